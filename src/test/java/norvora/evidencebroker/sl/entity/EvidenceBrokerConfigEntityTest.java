/*
 * Checks that the configuration entity's source and target search matches rows for the exact
 * source and rows with source ID 0, and skips rows for other sources or of another record status.
 * Rows go in through the entity inside database.call, and the test compares the IDs that the
 * search returns.
 */
package norvora.evidencebroker.sl.entity;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.evidencebroker.HostDatabase;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingConfigKey;
import org.junit.Rule;
import org.junit.Test;

/** The entity layer on the stand-in host's database. */
public class EvidenceBrokerConfigEntityTest {

  @Rule
  public final HostDatabase database = new HostDatabase();

  private final EvidenceBrokerConfig entity = EvidenceBrokerConfigFactory.newInstance();

  /**
   * Every column except source ID and record status is fixed, so test rows differ only in those;
   * the struct is returned so callers can read the ID the insert set on it.
   */
  private EvidenceBrokerConfigDtls insert(final long sourceID, final String recordStatus)
    throws Exception {
    final EvidenceBrokerConfigDtls dtls = new EvidenceBrokerConfigDtls();
    dtls.sourceID = sourceID;
    // Source 0 with an empty source type is the wildcard row.
    dtls.sourceType = sourceID == 0 ? "" : "CT1";
    dtls.sourceEvidenceType = "ET1";
    dtls.targetID = 7;
    dtls.targetType = "CT2";
    dtls.targetEvidenceType = "ET1";
    dtls.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;
    dtls.recordStatus = recordStatus;
    database.call(() -> {
      entity.insert(dtls);
      return null;
    });
    return dtls;
  }

  @Test
  public void wildcardSourceMatchesAnySourceButNotAnotherOrCancelledRow() throws Exception {
    // Of these four rows, only the wildcard and the exact source 11 row should come back.
    final EvidenceBrokerConfigDtls wildcard = insert(0, RECORDSTATUS.NORMAL);
    final EvidenceBrokerConfigDtls exact = insert(11, RECORDSTATUS.NORMAL);
    insert(12, RECORDSTATUS.NORMAL);
    insert(11, RECORDSTATUS.CANCELLED);
    final EvidenceSharingConfigKey key = new EvidenceSharingConfigKey();
    key.sourceID = 11;
    key.sourceType = "CT1";
    key.sourceEvidenceType = "ET1";
    key.targetID = 7;
    key.targetType = "CT2";
    key.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;
    // Asking only for NORMAL rows is what leaves out the cancelled source 11 row.
    key.recordStatus = RECORDSTATUS.NORMAL;
    final List<Long> found = new ArrayList<>();
    for (final EvidenceBrokerConfigDtls dtls : database.call(
      () -> entity.searchBySourceTargetCaseEvidenceConfig(key)).dtls) {
      found.add(dtls.evidenceBrokerConfigID);
    }
    // Sorting by natural order makes the check independent of the search's row order. The expected
    // list then assumes the wildcard, inserted first, has the smaller ID.
    found.sort(null);
    assertEquals(List.of(wildcard.evidenceBrokerConfigID, exact.evidenceBrokerConfigID), found);
  }
}
