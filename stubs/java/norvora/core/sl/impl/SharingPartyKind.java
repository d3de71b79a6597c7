// Stand-in for the host platform's sharing-party tables (stubs/, not the module's own code).
package norvora.core.sl.impl;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import norvora.codetable.CASETYPECODE;
import norvora.core.sl.struct.SharingPartyDetails;
import norvora.message.INFRASTRUCTURE;
import norvora.util.exception.AppException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;

/**
 * The kinds of sharing party, one per sharing-party case type. Each kind keeps its parties (ID and
 * name) in one host table and their evidence links (party, evidence type, shareable flag) in
 * another; see host-schema.sql.
 */
public enum SharingPartyKind {

  /** Products. */
  PRODUCT(CASETYPECODE.PRODUCTDELIVERY, "Product", "productID", "ProductEvidenceLink"),

  /** Integrated-case types. */
  INTEGRATED_CASE(CASETYPECODE.INTEGRATEDCASE, "AdminIntegratedCase", "adminIntegratedCaseID",
    "AdminICEvidenceLink"),

  /** Participant-data-case types. */
  PARTICIPANT_DATA_CASE(CASETYPECODE.PARTICIPANTDATACASE, "ParticipantDataCaseType", "pdcTypeID",
    "PDCEvidenceLink");

  private final String caseType;

  private final String partyTable;

  private final String partyIDColumn;

  private final String linkTable;

  SharingPartyKind(final String caseType, final String partyTable, final String partyIDColumn,
    final String linkTable) {
    this.caseType = caseType;
    this.partyTable = partyTable;
    this.partyIDColumn = partyIDColumn;
    this.linkTable = linkTable;
  }

  /** The kind of a sharing-party case type code, or null when no kind has that code. */
  public static SharingPartyKind of(final String caseType) {
    for (final SharingPartyKind kind : values()) {
      if (kind.caseType.equals(caseType)) {
        return kind;
      }
    }
    return null;
  }

  public String getCaseType() {
    return caseType;
  }

  /** The parties of this kind, in ID order. */
  public Set<SharingPartyDetails> listParties() throws AppException {
    final String description = CodeTable.getOneItem(CASETYPECODE.TABLENAME, caseType);
    final Set<SharingPartyDetails> parties = new LinkedHashSet<>();
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "SELECT " + partyIDColumn + ", name FROM " + partyTable + " ORDER BY " + partyIDColumn);
      ResultSet rows = statement.executeQuery()) {
      while (rows.next()) {
        final SharingPartyDetails party = new SharingPartyDetails();
        party.sharingPartyID = rows.getLong(1);
        party.partyName = rows.getString(2);
        party.sharingPartyCaseType = caseType;
        party.caseTypeDescription = description;
        parties.add(party);
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
    return parties;
  }

  /** The name of a party of this kind; fails when there is no such party. */
  public String getPartyName(final long partyID) throws AppException {
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "SELECT name FROM " + partyTable + " WHERE " + partyIDColumn + " = ?")) {
      statement.setLong(1, partyID);
      try (ResultSet rows = statement.executeQuery()) {
        if (!rows.next()) {
          throw new AppException(INFRASTRUCTURE.ERR_RECORD_NOT_FOUND).arg(partyTable);
        }
        return rows.getString(1);
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The ID of the party of this kind with the name; fails when there is none. */
  public long getPartyID(final String name) throws AppException {
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "SELECT " + partyIDColumn + " FROM " + partyTable + " WHERE name = ? ORDER BY "
        + partyIDColumn)) {
      statement.setString(1, name);
      try (ResultSet rows = statement.executeQuery()) {
        if (!rows.next()) {
          throw new AppException(INFRASTRUCTURE.ERR_RECORD_NOT_FOUND).arg(partyTable);
        }
        return rows.getLong(1);
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The evidence types that the party's links mark shareable, in code order. */
  public List<String> listShareableEvidenceTypes(final long partyID) {
    final List<String> evidenceTypes = new ArrayList<>();
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "SELECT DISTINCT evidenceType FROM " + linkTable + " WHERE " + partyIDColumn
        + " = ? AND shareableInd = TRUE ORDER BY evidenceType")) {
      statement.setLong(1, partyID);
      try (ResultSet rows = statement.executeQuery()) {
        while (rows.next()) {
          evidenceTypes.add(rows.getString(1));
        }
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
    return evidenceTypes;
  }
}
