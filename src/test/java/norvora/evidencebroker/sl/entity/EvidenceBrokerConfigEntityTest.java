package norvora.evidencebroker.sl.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.infrastructure.entity.struct.RecordStatusAndVersionNo;
import norvora.evidencebroker.HostDatabase;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingConfigKey;
import norvora.util.exception.AppException;
import norvora.util.type.NotFoundIndicator;
import org.junit.Rule;
import org.junit.Test;

/** The entity layer on the stand-in host's database. */
public class EvidenceBrokerConfigEntityTest {

  @Rule
  public final HostDatabase database = new HostDatabase();

  private final EvidenceBrokerConfig entity = EvidenceBrokerConfigFactory.newInstance();

  private EvidenceBrokerConfigDtls insert(final long sourceID, final String recordStatus)
    throws Exception {
    final EvidenceBrokerConfigDtls dtls = new EvidenceBrokerConfigDtls();
    dtls.sourceID = sourceID;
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
  public void insertFillsTheGeneratedKeyAndVersion() throws Exception {
    final EvidenceBrokerConfigDtls first = insert(11, RECORDSTATUS.NORMAL);
    final EvidenceBrokerConfigDtls second = insert(11, RECORDSTATUS.NORMAL);
    assertTrue(first.evidenceBrokerConfigID != 0);
    assertNotEquals(first.evidenceBrokerConfigID, second.evidenceBrokerConfigID);
    final EvidenceBrokerConfigKey key = new EvidenceBrokerConfigKey();
    key.evidenceBrokerConfigID = second.evidenceBrokerConfigID;
    assertEquals(second, database.call(() -> entity.read(key)));
  }

  @Test
  public void wildcardSourceMatchesAnySourceButNotAnotherOrCancelledRow() throws Exception {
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
    key.recordStatus = RECORDSTATUS.NORMAL;
    final List<Long> found = new ArrayList<>();
    for (final EvidenceBrokerConfigDtls dtls : database.call(
      () -> entity.searchBySourceTargetCaseEvidenceConfig(key)).dtls) {
      found.add(dtls.evidenceBrokerConfigID);
    }
    found.sort(null);
    assertEquals(List.of(wildcard.evidenceBrokerConfigID, exact.evidenceBrokerConfigID), found);
  }

  @Test
  public void staleVersionIsRefusedByModifyAndCancel() throws Exception {
    final EvidenceBrokerConfigDtls dtls = insert(11, RECORDSTATUS.NORMAL);
    final EvidenceBrokerConfigKey key = new EvidenceBrokerConfigKey();
    key.evidenceBrokerConfigID = dtls.evidenceBrokerConfigID;
    final int readVersion = dtls.versionNo;
    dtls.autoAcceptInd = true;
    database.call(() -> {
      entity.modify(key, dtls);
      return null;
    });
    final RecordStatusAndVersionNo cancel = new RecordStatusAndVersionNo();
    cancel.recordStatus = RECORDSTATUS.CANCELLED;
    cancel.versionNo = readVersion;
    try {
      database.call(() -> {
        entity.cancel(key, cancel);
        return null;
      });
      fail("a cancel with a stale version was taken");
    } catch (final AppException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("changed by another user"));
    }
    dtls.versionNo = readVersion;
    try {
      database.call(() -> {
        entity.modify(key, dtls);
        return null;
      });
      fail("a modify with a stale version was taken");
    } catch (final AppException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("changed by another user"));
    }
    cancel.versionNo = readVersion + 1;
    database.call(() -> {
      entity.cancel(key, cancel);
      return null;
    });
    assertEquals(RECORDSTATUS.CANCELLED, database.call(() -> entity.read(key)).recordStatus);
  }

  @Test
  public void readOfMissingRowThrowsOrSetsTheIndicator() throws Exception {
    final EvidenceBrokerConfigKey key = new EvidenceBrokerConfigKey();
    key.evidenceBrokerConfigID = 424242;
    try {
      database.call(() -> entity.read(key));
      fail("a missing row was read");
    } catch (final AppException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("does not exist"));
    }
    final NotFoundIndicator nf = new NotFoundIndicator();
    assertNull(database.call(() -> entity.read(nf, key)));
    assertTrue(nf.isNotFound());
  }
}
