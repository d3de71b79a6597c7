// Stand-in for the host platform's read-and-upsert business object module (stubs/, not the module's own code).
package norvora.util.ctm.bom;

import java.util.Map;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import org.w3c.dom.Document;

/**
 * Writes a business object as XML, and upserts the rows of such a document: for each row,
 * {@link #setPrimaryKey} is called with each of its fields and then {@link #upsertEntity} with the
 * row, sharing one map per document.
 */
public interface ReadAndUpsertBOM extends BusinessObjectModule {

  /** The business object as a document (see BusinessObjectHelper for its form). */
  Document convertBusinessObjectContentToXML(BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException;

  /** Upserts every row of a document made by {@link #convertBusinessObjectContentToXML}. */
  void upsertBusinessObject(Document boDocument) throws AppException, InformationalException;

  /** Offers one field (name and value) of a row of the named entity, before its upsert. */
  void setPrimaryKey(Object key, Object value, String entityName,
    Map<String, Object> sharedDataMap);

  /** Inserts or modifies one row (a details struct) of the named entity. */
  void upsertEntity(String entityName, Object entityDtlsObj, Map<String, Object> sharedDataMap)
    throws AppException, InformationalException;

  /** The entity interface whose key is the business object key. */
  Class<?> getPrimaryEntityClassObject();

  /** The existence module of the same business object type. */
  Class<?> getExistenceBOMClassObject();
}
