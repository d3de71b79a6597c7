/*
 * Tells the generic pre-commit action base class which fields of three entities hold code table
 * values: the product evidence link, the evidence broker configuration and the admin IC evidence
 * link. getRelationshipSet builds one multi-parent code table relationship per entity by chaining
 * field-to-code-table links, and returns them in a set that keeps insertion order.
 */
package norvora.evidencebroker.bom.impl;

import norvora.core.bom.impl.relationship.impl.IRelationship;
import norvora.core.bom.impl.relationship.impl.RelationshipBuilder;
import norvora.core.bom.util.impl.GenericPrecommitActionBOMImpl;
import norvora.core.sl.infrastructure.entity.intf.AdminICEvidenceLink;
import norvora.core.sl.infrastructure.entity.intf.ProductEvidenceLink;
import norvora.evidencebroker.impl.EvidenceBrokerConst;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Pre-commit action business object module for evidence broker
 * configurations. It defines the code table relationships of the business
 * object.
 *
 */
@Deprecated
public class EvidencePreCommitActionBOMImpl
  extends GenericPrecommitActionBOMImpl {

  /**
   * Creates the pre-commit action business object module.
   */
  @Deprecated
  public EvidencePreCommitActionBOMImpl() {
    // Uses the same business object type constant and second argument as the security module.
    super(EvidenceBrokerConst.kEvidenceBrokerBOType, 4);
  }

  /**
   * Return the relationship set linking the evidence link and evidence broker
   * configuration fields to their code tables.
   */
  @Deprecated
  @Override
  protected Set<IRelationship> getRelationshipSet() {

    // A LinkedHashSet keeps the three relationships in the order added: product link,
    // configuration, admin IC link.
    final Set<IRelationship> relationships = new LinkedHashSet<IRelationship>();
    IRelationship relationship = null;

    relationships.add(RelationshipBuilder.buildMultiParentCodeTableEndsRelationship(
      ProductEvidenceLink.class).addChildFieldAndLinkWithCodeTable("category",
      "EvidenceCategory"));
    // The configuration links eight fields; sourceType and targetType share the
    // SharingPartyCaseType table, and both evidence type fields share EvidenceType. Field names
    // are strings that must match the entity's fields exactly.
    relationships.add(RelationshipBuilder.buildMultiParentCodeTableEndsRelationship(
      EvidenceBrokerConfig.class).addChildFieldAndLinkWithCodeTable(
        "targetType", "SharingPartyCaseType").addChildFieldAndLinkWithCodeTable(
          "targetEvidenceType", "EvidenceType").addChildFieldAndLinkWithCodeTable(
            "sourceType", "SharingPartyCaseType").addChildFieldAndLinkWithCodeTable(
              "sourceEvidenceType", "EvidenceType").addChildFieldAndLinkWithCodeTable(
                "sharedType", "EvidenceSharingType").addChildFieldAndLinkWithCodeTable(
                  "recordStatus", "RecordStatus").addChildFieldAndLinkWithCodeTable(
                    "shareLimitType", "EvidenceSharingLimitType").addChildFieldAndLinkWithCodeTable(
                      "shareLastOption", "EvidenceShareLastOption"));
    relationships.add(RelationshipBuilder.buildMultiParentCodeTableEndsRelationship(
      AdminICEvidenceLink.class).addChildFieldAndLinkWithCodeTable("category",
      "EvidenceCategory"));
    // Returns a new set on each call.
    return relationships;
  }
}
