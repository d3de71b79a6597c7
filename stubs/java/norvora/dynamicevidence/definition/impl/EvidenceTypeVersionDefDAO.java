// Stand-in for the host platform's type version reader (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.impl;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import norvora.codetable.RECORDSTATUS;
import norvora.dynamicevidence.codetable.impl.DE_DATATYPEEntry;
import norvora.dynamicevidence.definition.ui.impl.AddressCluster;
import norvora.dynamicevidence.definition.ui.impl.ClusterCommon;
import norvora.dynamicevidence.definition.ui.impl.CommentsCluster;
import norvora.dynamicevidence.definition.ui.impl.FieldCommon;
import norvora.dynamicevidence.definition.ui.impl.LocalizableText;
import norvora.dynamicevidence.definition.ui.impl.RelCPCluster;
import norvora.dynamicevidence.definition.ui.impl.RelatedEmploymentCluster;
import norvora.dynamicevidence.definition.ui.impl.UserInterface;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

/**
 * Reads dynamic evidence type versions from the EvidenceTypeVersionDef table and their attributes
 * and clusters from the EvidenceTypeAttributeDef table (see host-schema.sql).
 */
public class EvidenceTypeVersionDefDAO {

  private static final String VERSION_AT_DATE =
    " v.recordStatus = ? AND v.effectiveDate <= ?"
      + " ORDER BY v.effectiveDate DESC, v.evidenceTypeVersionDefID DESC FETCH FIRST 1 ROW ONLY";

  /**
   * The active version of a type at a date: of its NORMAL versions effective on or before the
   * date, the latest; null when there is none.
   */
  public EvidenceTypeVersionDef getActiveEvidenceTypeVersionAtDate(
    final EvidenceTypeDef evidenceTypeDef, final Date date) {
    return readAtDate("SELECT v.evidenceTypeVersionDefID FROM EvidenceTypeVersionDef v"
      + " WHERE v.evidenceTypeDefID = ? AND" + VERSION_AT_DATE,
      evidenceTypeDef.evidenceTypeDefID, RECORDSTATUS.NORMAL, date.toLocalDate());
  }

  /**
   * The active version at a date of the active definition of an evidence type code; null when
   * there is none.
   */
  public EvidenceTypeVersionDef getActiveEvidenceTypeVersionAtDate(
    final String evidenceTypeCode, final Date date) {
    return readAtDate("SELECT v.evidenceTypeVersionDefID FROM EvidenceTypeVersionDef v"
      + " JOIN EvidenceTypeDef d ON d.evidenceTypeDefID = v.evidenceTypeDefID"
      + " WHERE d.evidenceTypeCode = ? AND d.recordStatus = ? AND" + VERSION_AT_DATE,
      evidenceTypeCode, RECORDSTATUS.NORMAL, RECORDSTATUS.NORMAL, date.toLocalDate());
  }

  private EvidenceTypeVersionDef readAtDate(final String sql, final Object... values) {
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(sql)) {
      for (int i = 0; i < values.length; i++) {
        statement.setObject(i + 1, values[i]);
      }
      try (ResultSet row = statement.executeQuery()) {
        return row.next() ? readVersion(row.getLong(1)) : null;
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  private EvidenceTypeVersionDef readVersion(final long evidenceTypeVersionDefID)
    throws SQLException {
    final List<Attribute> attributes = new ArrayList<>();
    // Rows of each cluster, clusters in the order of their first row.
    final Map<String, List<FieldRow>> clusters = new LinkedHashMap<>();
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "SELECT attributeName, attributeCategory, dataType, codeTableName, fieldLabel,"
        + " clusterName, clusterTitle, onViewPage FROM EvidenceTypeAttributeDef"
        + " WHERE evidenceTypeVersionDefID = ? ORDER BY attributeDefID")) {
      statement.setLong(1, evidenceTypeVersionDefID);
      try (ResultSet row = statement.executeQuery()) {
        while (row.next()) {
          final String name = row.getString(1);
          final AttributeCategory category = AttributeCategory.valueOf(row.getString(2));
          final String codeTableName = row.getString(4);
          final DomainType domainType = new DomainType(DE_DATATYPEEntry.get(row.getString(3)),
            codeTableName == null ? null : new CodeTableOptions(codeTableName));
          attributes.add(newAttribute(name, category, domainType));
          final String clusterName = row.getString(6);
          if (clusterName != null) {
            clusters.computeIfAbsent(clusterName, key -> new ArrayList<>()).add(new FieldRow(
              name, category, row.getString(5), row.getString(7), row.getBoolean(8)));
          }
        }
      }
    }
    final List<ClusterCommon> clustersList = new ArrayList<>();
    for (final List<FieldRow> rows : clusters.values()) {
      clustersList.add(newCluster(rows));
    }
    return new EvidenceTypeVersionDefImpl(attributes, new UserInterface(clustersList));
  }

  private static Attribute newAttribute(final String name, final AttributeCategory category,
    final DomainType domainType) {
    switch (category) {
      case DATA_ATTRIBUTE:
        return new DataAttribute(name, domainType);
      case CALCULATED_ATTRIBUTE:
        return new CalculatedAttribute(name, domainType);
      case RELATED_CP_ATTRIBUTE:
        return new RelatedCaseParticipantAttribute(name, domainType);
      case EMPLOYMENT_ATTRIBUTE:
        return new RelatedEmploymentAttribute(name, domainType);
      default:
        return new Attribute(name, category, domainType);
    }
  }

  /** One attribute row shown in a cluster. */
  private record FieldRow(String name, AttributeCategory category, String label,
    String clusterTitle, boolean onViewPage) {
  }

  /**
   * A cluster from its rows. The first row gives the title and the view-page flag; the first
   * address, related case participant, employment or comments attribute among the rows makes it a
   * cluster of that kind.
   */
  private static ClusterCommon newCluster(final List<FieldRow> rows) {
    final List<FieldCommon> fields = new ArrayList<>();
    AttributeCategory kind = AttributeCategory.DATA_ATTRIBUTE;
    for (final FieldRow row : rows) {
      fields.add(new FieldCommon(row.name(), text(row.label())));
      if (kind == AttributeCategory.DATA_ATTRIBUTE
        && row.category() != AttributeCategory.CALCULATED_ATTRIBUTE) {
        kind = row.category();
      }
    }
    final LocalizableText title = text(rows.get(0).clusterTitle());
    final boolean onViewPage = rows.get(0).onViewPage();
    switch (kind) {
      case ADDRESS_ATTRIBUTE:
        return new AddressCluster(onViewPage, fields, title);
      case RELATED_CP_ATTRIBUTE:
        return new RelCPCluster(onViewPage, fields, title);
      case EMPLOYMENT_ATTRIBUTE:
        return new RelatedEmploymentCluster(onViewPage, fields, title);
      case COMMENTS_ATTRIBUTE:
        return new CommentsCluster(onViewPage, fields, title);
      default:
        return new ClusterCommon(onViewPage, fields);
    }
  }

  private static LocalizableText text(final String value) {
    return value == null ? null : new LocalizableText(value);
  }
}
