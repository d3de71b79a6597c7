// Stand-in for the host platform's business object identifier factory (stubs/, not the module's own code).
package norvora.util.ctm.bom.businessobjectidentifier;

/** Makes business object types, keys and identifiers. */
public interface BusinessObjectIdentifierFactory {

  BusinessObjectType createBusinessObjectType(String type);

  /** A type with a display name. */
  BusinessObjectType createBusinessObjectType(String type, String name);

  BusinessObjectKey createBusinessObjectKey(String key);

  BusinessObjectIdentifier createBusinessObjectIdentifier(BusinessObjectType type,
    BusinessObjectKey key);

  /** An identifier from a type string and a key text. */
  BusinessObjectIdentifier createBusinessObjectIdentifier(String type, String key);
}
