// Stand-in for the host platform's read-and-upsert module base (stubs/, not the module's own code).
package norvora.core.bom.util.impl;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.struct.Struct;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base of the read-and-upsert modules. The subclass writes its business object as XML and upserts
 * single rows; this class walks a document's body and hands each row to the subclass.
 */
public abstract class GenericReadAndUpsertBOMImpl extends BusinessObjectModuleImpl
  implements ReadAndUpsertBOM {

  protected GenericReadAndUpsertBOMImpl(final BusinessObjectType businessObjectType,
    final int version) {
    super(businessObjectType, version);
  }

  /**
   * For each entity element of the body, in document order, and each of its rows: offers every
   * field to setPrimaryKey, then passes the row to upsertEntity. One map serves the whole document.
   */
  @Override
  public void upsertBusinessObject(final Document boDocument)
    throws AppException, InformationalException {
    final Map<String, Object> sharedDataMap = new HashMap<>();
    final BusinessObjectHelper helper = new BusinessObjectHelper();
    final Element body =
      (Element) boDocument.getElementsByTagName(BusinessObjectHelper.kBody).item(0);
    if (body == null) {
      return;
    }
    for (final Element entity : BusinessObjectHelper.children(body)) {
      for (final Object dtls : helper.readEntityXML(entity)) {
        for (final Field field : Struct.fields(dtls.getClass())) {
          try {
            setPrimaryKey(field.getName(), field.get(dtls), entity.getTagName(), sharedDataMap);
          } catch (final IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
        }
        upsertEntity(entity.getTagName(), dtls, sharedDataMap);
      }
    }
  }
}
