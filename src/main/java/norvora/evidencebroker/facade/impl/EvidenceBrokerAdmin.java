/*
 * Administers evidence broker sharing configuration by passing each request to an
 * EvidenceBrokerConfigAdmin service, which EvidenceBrokerConfigAdminFactory creates anew on every
 * call, and by post-processing what the service returns. Create, modify and cancel requests first
 * call TransactionInfo.setInformationalManager, and some of them force the sharing type on the
 * request before passing it on. List results are copied into an ArrayList, sorted with
 * case-sensitive String.compareTo on names or descriptions, and rebuilt into a fresh list struct.
 * Two of the sort helpers put a wildcard entry first. Other methods toggle the shareable flag on
 * product, admin IC and PDC evidence links, or list active target systems through the injected
 * DAO.
 */
package norvora.evidencebroker.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.SYSTEMSERVICENAME;
import norvora.codetable.TARGETSYSTEMSTATUS;
import norvora.core.facade.struct.SystemDetailsList;
import norvora.core.sl.infrastructure.entity.fact.AdminICEvidenceLinkFactory;
import norvora.core.sl.infrastructure.entity.fact.PDCEvidenceLinkFactory;
import norvora.core.sl.infrastructure.entity.fact.ProductEvidenceLinkFactory;
import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ShareableByICDetails;
import norvora.core.sl.infrastructure.entity.struct.ShareableByProductDetails;
import norvora.core.sl.infrastructure.entity.struct.ShareableIndStruct;
import norvora.core.sl.struct.CaseEvidenceSharingConfigList;
import norvora.core.sl.struct.SharedEvidenceTypeSourceTargetList;
import norvora.core.struct.InformationalMsgDtls;
import norvora.ctm.sl.entity.struct.NameAndStatusKey;
import norvora.ctm.targetsystem.impl.TargetSystemServiceDAO;
import norvora.evidencebroker.facade.struct.SharedEvidenceTypeDetailsSourceTargetList;
import norvora.evidencebroker.sl.entity.struct.EvidenceAttributeConfigIDAndVersionKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigIDAndVersionNoDetails;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.fact.EvidenceBrokerConfigAdminFactory;
import norvora.evidencebroker.sl.intf.EvidenceBrokerConfigAdmin;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigListDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigListDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigSourceAndTargetDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigurationDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigurationDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceSharingConfigDetails;
import norvora.evidencebroker.sl.struct.MultipleEvidenceSharingConfigCreateDetails;
import norvora.evidencebroker.sl.struct.ReadEvidenceSharingConfigDetails;
import norvora.evidencebroker.sl.struct.SharedEvidenceTypeDetails;
import norvora.evidencebroker.sl.struct.SharedEvidenceTypeDetailsList;
import norvora.evidencebroker.sl.struct.SharingPartyDetails;
import norvora.evidencebroker.sl.struct.SharingPartyDetailsList;
import norvora.evidencebroker.sl.struct.SharingPartyKey;
import norvora.evidencebroker.sl.struct.SharingPartyLists;
import norvora.evidencebroker.sl.struct.SharingPartySourceAndTargetStringDetails;
import norvora.evidencebroker.sl.struct.SourceAndTargetEvidenceTypeList;
import norvora.evidencebroker.sl.struct.SourceAndTargetKey;
import norvora.evidencebroker.sl.struct.SourceAndTargetNameDetails;
import norvora.evidencebroker.sl.struct.SourceAndTargetTypeKey;
import norvora.message.BPOWILDCARDTEXT;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Facade to perform administrative operations for the evidence broker
 * configuration.
 */
public abstract class EvidenceBrokerAdmin extends norvora.evidencebroker.facade.base.EvidenceBrokerAdmin {

  /**
   * DAO used only by listEvidenceBrokerTargetSystems. It is filled by member injection in the
   * constructor, not by constructor arguments.
   */
  @Inject
  protected TargetSystemServiceDAO targetSystemServiceDAO;

  public EvidenceBrokerAdmin() {
    // Populates the @Inject field on this instance through Guice at construction. Without this
    // call targetSystemServiceDAO stays null, and listEvidenceBrokerTargetSystems would throw
    // NullPointerException when it dereferences it.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Cancels an existing evidence broker configuration record.
   *
   * @param key The key of evidence broker config to cancel.
   *
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public void cancelEvidenceBrokerConfig(
    EvidenceBrokerConfigIDAndVersionNoDetails key) throws AppException,
      InformationalException {

    // Called before the service call so that the informational manager for this transaction is set
    // up before the cancel runs.
    TransactionInfo.setInformationalManager();
    EvidenceBrokerConfigAdminFactory.newInstance().cancelEvidenceBrokerConfig(
      key);

  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public void createIdenticalEvidenceBrokerConfig(
    MultipleEvidenceSharingConfigCreateDetails details)
    throws AppException, InformationalException {

    // Same preparation as the other write operations, and done before the service is invoked.
    TransactionInfo.setInformationalManager();
    // Overwrites whatever sharing type the caller set on the nested details. Every record created
    // through this path is IDENTICAL, and the caller's details object carries that value after the
    // call.
    details.sharingConfigDetails.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;
    EvidenceBrokerConfigAdminFactory.newInstance().createMultipleEvidenceBrokerConfig(
      details);

  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public void createNonIdenticalEvidenceBrokerConfig(
    EvidenceBrokerConfigDtls details) throws AppException,
      InformationalException {

    // The informational manager is set up before the sharing type is forced and the record is
    // created.
    TransactionInfo.setInformationalManager();
    // Forces NONIDENTICAL on the caller's details object itself. A caller who reuses the same
    // struct later will see this value.
    details.sharedType = EVIDENCESHARINGTYPE.NONIDENTICAL;

    // Creates a single configuration record. The identical path above instead calls
    // createMultipleEvidenceBrokerConfig with a multiple-create struct.
    EvidenceBrokerConfigAdminFactory.newInstance().createEvidenceBrokerConfig(
      details);

  }

  @Override
  public EvidenceBrokerConfigSourceAndTargetDetails selectSourceAndTarget(
    SharingPartySourceAndTargetStringDetails key) throws AppException,
      InformationalException {

    // Sets up the informational manager even though this is a selection, so any messages the
    // service raises have a manager to go to.
    TransactionInfo.setInformationalManager();
    // Returns the service's source and target details unchanged, with no sorting.
    return EvidenceBrokerConfigAdminFactory.newInstance().selectSourceAndTarget(
      key);

  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public SharedEvidenceTypeDetailsList listEvidenceAvailableForSharingParties(
    SourceAndTargetKey key) throws AppException, InformationalException {

    // Sorts the common sharable evidence by evidenceDescription only. This helper adds no wildcard
    // entry, unlike sortSharedEvidenceTypeDetails. No informational manager is set up on this
    // path.
    return sortCommonSharedEvidenceTypeDetails(EvidenceBrokerConfigAdminFactory.newInstance().listCommonSharableEvidence(
      key));
  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public SharedEvidenceTypeDetailsSourceTargetList listEvidenceAvailableForSharing(
    SourceAndTargetKey key) throws AppException, InformationalException {

    SharedEvidenceTypeDetailsSourceTargetList returnList = new SharedEvidenceTypeDetailsSourceTargetList();
    // A single SharingPartyKey is filled with the source type and ID, queried and sorted, and only
    // then overwritten with the target type and ID for the second query. The source result is
    // therefore fetched before the fields change.
    SharingPartyKey sharingPartyKey = new SharingPartyKey();
    // The service instance is created once and shared by both the source and the target lookups.
    EvidenceBrokerConfigAdmin sharedEvidenceConfigAdminObj = EvidenceBrokerConfigAdminFactory.newInstance();
    sharingPartyKey.sharingPartyCaseType = key.sourceType;
    sharingPartyKey.sharingPartyID = key.sourceID;
    // Each party's list is sorted on its own, so source and target entries never mix in the
    // result.
    returnList.listSourceDetails = sortCommonSharedEvidenceTypeDetails(sharedEvidenceConfigAdminObj.listEvidenceForSharingParty(sharingPartyKey));

    sharingPartyKey.sharingPartyCaseType = key.targetType;
    sharingPartyKey.sharingPartyID = key.targetID;
    returnList.listTargetDetails = sortCommonSharedEvidenceTypeDetails(sharedEvidenceConfigAdminObj.listEvidenceForSharingParty(sharingPartyKey));

    return returnList;
  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public EvidenceBrokerConfigListDetailsList listIdenticalEvidenceBrokerConfig()
    throws AppException, InformationalException {
    // Identical configurations are sorted by source party name, then target party name, then
    // source evidence description, then target evidence description.
    return sortSharedEvidenceConfigDetails(EvidenceBrokerConfigAdminFactory.newInstance().listEvidenceBrokerConfigForIdentical());
  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public EvidenceBrokerConfigListDetailsList listNonIdenticalEvidenceBrokerConfig()
    throws AppException, InformationalException {
    // Uses the same four-key ordering as the identical list, applied to the non-identical records.
    return sortSharedEvidenceConfigDetails(EvidenceBrokerConfigAdminFactory.newInstance().listEvidenceBrokerConfigForNonIdentical());
  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public EvidenceBrokerConfigListDetailsList listNonIdenticalEvidenceBrokerConfigBySourceAndTarget(
    SourceAndTargetKey key) throws AppException, InformationalException {
    // Overwrites sharedType on the caller's key before querying. The search is always NONIDENTICAL
    // whatever the caller passed, and the key keeps that value afterwards.
    key.sharedType = EVIDENCESHARINGTYPE.NONIDENTICAL;
    return sortSharedEvidenceConfigDetails(EvidenceBrokerConfigAdminFactory.newInstance().listEvidenceBrokerConfigForSharingParties(
      key));
  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public SharingPartyLists listEvidenceBrokerConfigSourceAndTarget()
    throws AppException, InformationalException {

    // The service returns a struct holding both lists. The two list fields are replaced with
    // sorted copies, and the same struct is returned.
    SharingPartyLists sharingSourceAndTargetLists = EvidenceBrokerConfigAdminFactory.newInstance().getSourceAndTargetSharingPartyLists();
    // Source and target are sorted separately by partyName. Neither list gets a wildcard entry,
    // unlike the lists returned by listEvidenceSharingConfigSourceAndTarget.
    sharingSourceAndTargetLists.sourceList = sortSharingPartyDetails(sharingSourceAndTargetLists.sourceList);
    sharingSourceAndTargetLists.targetList = sortSharingPartyDetails(sharingSourceAndTargetLists.targetList);

    return sharingSourceAndTargetLists;
  }

  /**
   * Modifies an existing evidence broker configuration record.
   *
   * @param details Details of evidence broker config to modify.
   *
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public void modifyEvidenceBrokerConfig(EvidenceBrokerConfigDtls details)
    throws AppException, InformationalException {

    // Prepares the informational manager before the modify is delegated.
    TransactionInfo.setInformationalManager();
    EvidenceBrokerConfigAdminFactory.newInstance().modifyEvidenceBrokerConfig(
      details);

  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public ReadEvidenceSharingConfigDetails readEvidenceBrokerConfig(
    EvidenceBrokerConfigKey key) throws AppException, InformationalException {

    // Read operations here skip setInformationalManager and return the service result unchanged.
    return EvidenceBrokerConfigAdminFactory.newInstance().readEvidenceBrokerConfig(
      key);

  }

  @Override
  public void setProductEvidenceLinkShareInd(ProductEvidenceLinkKey key)
    throws AppException, InformationalException {

    // The details struct carries only the flag, and the key chooses which product evidence link is
    // updated.
    ShareableByProductDetails details = new ShareableByProductDetails();
    // True marks the link as shareable. unsetProductEvidenceLinkShareInd is identical except that
    // it passes false.
    details.shareableInd = true;

    ProductEvidenceLinkFactory.newInstance().modifyShareableByProductInd(key,
      details);
  }

  @Override
  public void unsetProductEvidenceLinkShareInd(ProductEvidenceLinkKey key)
    throws AppException, InformationalException {

    ShareableByProductDetails details = new ShareableByProductDetails();
    // False clears the shareable flag through the same entity modify call that the set method
    // uses.
    details.shareableInd = false;

    ProductEvidenceLinkFactory.newInstance().modifyShareableByProductInd(key,
      details);
  }

  @Override
  public void setAdminICEvidenceLinkShareInd(AdminICEvidenceLinkKey key)
    throws AppException, InformationalException {

    // Admin IC links use their own struct and modifyShareableByICInd, but follow the same
    // set/unset pattern as product links.
    ShareableByICDetails details = new ShareableByICDetails();
    details.shareableInd = true;

    AdminICEvidenceLinkFactory.newInstance().modifyShareableByICInd(key,
      details);
  }

  @Override
  public void unsetAdminICEvidenceLinkShareInd(AdminICEvidenceLinkKey key)
    throws AppException, InformationalException {

    ShareableByICDetails details = new ShareableByICDetails();
    // Clears the flag on the admin IC evidence link that the key identifies.
    details.shareableInd = false;

    AdminICEvidenceLinkFactory.newInstance().modifyShareableByICInd(key,
      details);
  }

  /**
   * Copies the items into an ArrayList because Collections.sort needs a java.util.List. Sorts them
   * with a four-key comparator and adds them in order to a new list struct. The input struct is
   * not reordered, and an empty input gives an empty result.
   */
  protected EvidenceBrokerConfigListDetailsList sortSharedEvidenceConfigDetails(
    EvidenceBrokerConfigListDetailsList unsortedList) {

    List<EvidenceBrokerConfigListDetails> evidenceConfigList
    = new ArrayList<EvidenceBrokerConfigListDetails>();

    // j holds the size, read once before the loop, so the copy covers exactly the items present at
    // the start.
    for (int i = 0, j = unsortedList.detailsList.size(); i < j; i++) {
      evidenceConfigList.add(unsortedList.detailsList.item(i));
    }

    // Collections.sort is stable, so records equal on all four keys keep the relative order the
    // service returned.
    Collections.sort(evidenceConfigList,
      new Comparator<EvidenceBrokerConfigListDetails>() {

        @Override
        public int compare(EvidenceBrokerConfigListDetails lhs,
          EvidenceBrokerConfigListDetails rhs) {

          // compareTo is case-sensitive and uses UTF-16 code units, so "Zeta" sorts before
          // "alpha". A null name would throw NullPointerException here.
          int compareValue = lhs.sourcePartyName.compareTo(rhs.sourcePartyName);

          // Each later key is compared only when all earlier keys tie. Example: (A,B,x,y) and
          // (A,A,z,w) tie on source "A", then "A" < "B" on target, so the second record comes
          // first and the descriptions are never compared.
          if (compareValue == 0) {
            compareValue = lhs.targetPartyName.compareTo(rhs.targetPartyName);

            if (compareValue == 0) {
              compareValue = lhs.sourceEvidenceDesc.compareTo(rhs.sourceEvidenceDesc);

              if (compareValue == 0) {
                compareValue = lhs.targetEvidenceDesc.compareTo(rhs.targetEvidenceDesc);
              }
            }
          }
          return compareValue;
        }
      });

    // A fresh result struct is built instead of reordering the input's own list in place.
    EvidenceBrokerConfigListDetailsList evidenceConfigListRet
    = new EvidenceBrokerConfigListDetailsList();

    for (int m = 0, n = evidenceConfigList.size(); m < n; m++) {
      evidenceConfigListRet.detailsList.addRef(evidenceConfigList.get(m));
    }

    return evidenceConfigListRet;

  }

  /**
   * Sorts sharing parties by partyName alone and adds no wildcard entry. Parties with the same
   * name keep their incoming order because the sort is stable.
   */
  protected SharingPartyDetailsList sortSharingPartyDetails(
    SharingPartyDetailsList unsortedList) {
    List<SharingPartyDetails> partyList
    = new ArrayList<SharingPartyDetails>();

    for (int i = 0, j = unsortedList.listDetails.size(); i < j; i++) {
      partyList.add(unsortedList.listDetails.item(i));
    }

    // Compares case-sensitively, so a party named "bravo" sorts after "Zulu".
    Collections.sort(partyList,
      new Comparator<SharingPartyDetails>() {

        @Override
        public int compare(SharingPartyDetails lhs, SharingPartyDetails rhs) {

          return lhs.partyName.compareTo(rhs.partyName);

        }
      });

    SharingPartyDetailsList sharingPartyDetailsList = new SharingPartyDetailsList();

    for (int m = 0, n = partyList.size(); m < n; m++) {
      sharingPartyDetailsList.listDetails.addRef(partyList.get(m));
    }

    return sharingPartyDetailsList;
  }

  /**
   * Sorts by evidenceDescription only and returns the sorted entries with nothing added. Compare
   * sortSharedEvidenceTypeDetails, which works on the core struct type and puts a wildcard first.
   */
  protected SharedEvidenceTypeDetailsList sortCommonSharedEvidenceTypeDetails(
    SharedEvidenceTypeDetailsList unsortedList) {

    List<SharedEvidenceTypeDetails> evidenceTypeList
    = new ArrayList<SharedEvidenceTypeDetails>();

    for (int i = 0, j = unsortedList.listDetails.size(); i < j; i++) {
      evidenceTypeList.add(unsortedList.listDetails.item(i));
    }

    Collections.sort(evidenceTypeList,
      new Comparator<SharedEvidenceTypeDetails>() {

        @Override
        public int compare(SharedEvidenceTypeDetails lhs,
          SharedEvidenceTypeDetails rhs) {

          int compareValue = lhs.evidenceDescription.compareTo(rhs.evidenceDescription);
          return compareValue;

        }
      });

    SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList
    = new SharedEvidenceTypeDetailsList();

    for (int m = 0, n = evidenceTypeList.size(); m < n; m++) {
      sharedEvidenceTypeDetailsList.listDetails.addRef(evidenceTypeList.get(m));
    }

    return sharedEvidenceTypeDetailsList;

  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public void createNonIdenticalEvidenceSharingConfig(
    EvidenceBrokerConfigurationDetails details)
    throws AppException, InformationalException {
    // Sets up the informational manager before the sharing type is forced and the configuration is
    // created.
    TransactionInfo.setInformationalManager();
    // Forces NONIDENTICAL on the nested sharing config of the caller's details, whatever value was
    // supplied.
    details.sharingConfigDetails.sharedType = EVIDENCESHARINGTYPE.NONIDENTICAL;
    EvidenceBrokerConfigAdminFactory.newInstance().createNonIdenticalEvidenceSharingConfig(
      details);
  }

  @Override
  public SharedEvidenceTypeSourceTargetList listEvidenceTypesAvailableForSharing(
    SourceAndTargetKey key) throws AppException, InformationalException {

    SharedEvidenceTypeSourceTargetList sharedEvidenceTypeSourceTargetList
    = new SharedEvidenceTypeSourceTargetList();
    // As in listEvidenceAvailableForSharing, one key is reused: it is first filled for the source
    // and queried, then refilled for the target.
    SharingPartyKey sharingPartyKey = new SharingPartyKey();
    EvidenceBrokerConfigAdmin sharedEvidenceConfigAdminObj = EvidenceBrokerConfigAdminFactory.newInstance();
    sharingPartyKey.sharingPartyCaseType = key.sourceType;
    sharingPartyKey.sharingPartyID = key.sourceID;
    // This sort helper puts the wildcard at index 0, so the source list and the target list each
    // start with a wildcard entry.
    sharedEvidenceTypeSourceTargetList.listSourceDetails = sortSharedEvidenceTypeDetails(sharedEvidenceConfigAdminObj.listEvidenceTypesForSharingParty(sharingPartyKey));
    sharingPartyKey.sharingPartyCaseType = key.targetType;
    sharingPartyKey.sharingPartyID = key.targetID;
    // The target lookup runs after the source list has been sorted and stored, because it
    // overwrites the shared key.
    sharedEvidenceTypeSourceTargetList.listTargetDetails = sortSharedEvidenceTypeDetails(sharedEvidenceConfigAdminObj.listEvidenceTypesForSharingParty(sharingPartyKey));

    return sharedEvidenceTypeSourceTargetList;

  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public EvidenceBrokerConfigDetailsList listEvidenceSharingConfigBySourceAndTarget(
    SourceAndTargetKey key)
    throws AppException, InformationalException {
    // Overwrites sharedType on the caller's key, so only non-identical configurations are listed.
    key.sharedType = EVIDENCESHARINGTYPE.NONIDENTICAL;
    // Results are ordered by the four name and description keys inside each record's
    // evidenceConfigdetails.
    return sortEvidenceConfigDetails(EvidenceBrokerConfigAdminFactory.newInstance().listEvidenceSharingConfigBySourceAndTarget(
      key));
  }

  @Override
  public SourceAndTargetNameDetails getSourceAndTargetCaseCategoryDesc(
    SourceAndTargetTypeKey key) throws AppException,
      InformationalException {

    // The category descriptions are returned exactly as the service produces them.
    return EvidenceBrokerConfigAdminFactory.newInstance().getSourceAndTargetCaseCategoryDesc(
      key);

  }

  @Override
  public CaseEvidenceSharingConfigList listEvidenceSharingConfigSourceAndTarget()
    throws AppException, InformationalException {

    // The service's list struct is read only for its two lists. The method returns a new struct
    // holding the sorted copies.
    CaseEvidenceSharingConfigList caseEvidenceSharingConfigList
    = EvidenceBrokerConfigAdminFactory.newInstance().listEvidenceSharingConfigSourceAndTarget();
    CaseEvidenceSharingConfigList evidenceSharingConfigList = new CaseEvidenceSharingConfigList();
    // Each party list is sorted by partyName, and a wildcard entry with sharing party ID -1 is put
    // in front. An empty source list therefore comes back as one wildcard entry.
    evidenceSharingConfigList.sourceList = sortEvidenceSharingPartyDetails(caseEvidenceSharingConfigList.sourceList);
    evidenceSharingConfigList.targetList = sortEvidenceSharingPartyDetails(caseEvidenceSharingConfigList.targetList);
    return evidenceSharingConfigList;
  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public EvidenceSharingConfigDetails readEvidenceSharingConfigDetails(
    EvidenceBrokerConfigKey key) throws AppException, InformationalException {
    // Passes the configuration key straight to the service and returns its result unsorted.
    return EvidenceBrokerConfigAdminFactory.newInstance().readEvidenceSharingConfigDetails(
      key);
  }

  @Override
  public norvora.core.sl.struct.SharedEvidenceTypeDetailsList listEvidenceTypesForSharing(
    SourceAndTargetKey key) throws AppException, InformationalException {

    // Unlike listEvidenceAvailableForSharingParties, this path uses the wildcard-adding sort, so
    // the common list starts with a wildcard entry.
    return sortSharedEvidenceTypeDetails(EvidenceBrokerConfigAdminFactory.newInstance().listCommonSharableEvidenceType(
      key));

  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public EvidenceBrokerConfigDetailsList listIdenticalEvidenceSharingConfig()
    throws AppException, InformationalException {
    // Uses sortEvidenceConfigDetails, so the nested evidenceConfigdetails names decide the order.
    return sortEvidenceConfigDetails(EvidenceBrokerConfigAdminFactory.newInstance().listIdenticalEvidenceSharingConfig());
  }

  /**
   * @deprecated An alternative implementation is available for use.
   * Applications should be migrated to use this alternative implementation.
   *
   */
  @Override
@Deprecated
  public EvidenceBrokerConfigDetailsList listNonIdenticalEvidenceSharingConfig()
    throws AppException, InformationalException {
    // Same ordering as the identical list: source party, target party, source evidence, target
    // evidence.
    return sortEvidenceConfigDetails(EvidenceBrokerConfigAdminFactory.newInstance().listNonIdenticalEvidenceSharingConfig());
  }

  /**
   * Same four-key sort as sortSharedEvidenceConfigDetails, but it reads the keys through each
   * record's evidenceConfigdetails. A record whose evidenceConfigdetails or any key is null would
   * throw NullPointerException during the sort.
   */
  protected EvidenceBrokerConfigDetailsList sortEvidenceConfigDetails(
    EvidenceBrokerConfigDetailsList unsortedList) {

    List<EvidenceBrokerConfigDetails> evidenceBrokerConfigDetailsList
    = new ArrayList<EvidenceBrokerConfigDetails>();

    for (int i = 0, j = unsortedList.details.size(); i < j; i++) {
      evidenceBrokerConfigDetailsList.add(unsortedList.details.item(i));
    }

    Collections.sort(evidenceBrokerConfigDetailsList,
      new Comparator<EvidenceBrokerConfigDetails>() {

        @Override
        public int compare(EvidenceBrokerConfigDetails lhs,
          EvidenceBrokerConfigDetails rhs) {

          // The nested source party name is the primary key. Later keys are compared only while
          // every earlier key ties.
          int compareValue = lhs.evidenceConfigdetails.sourcePartyName.compareTo(rhs.evidenceConfigdetails.sourcePartyName);

          if (compareValue == 0) {
            compareValue = lhs.evidenceConfigdetails.targetPartyName.compareTo(rhs.evidenceConfigdetails.targetPartyName);

            if (compareValue == 0) {
              compareValue = lhs.evidenceConfigdetails.sourceEvidenceDesc.compareTo(rhs.evidenceConfigdetails.sourceEvidenceDesc);

              if (compareValue == 0) {
                compareValue = lhs.evidenceConfigdetails.targetEvidenceDesc.compareTo(rhs.evidenceConfigdetails.targetEvidenceDesc);
              }
            }
          }
          return compareValue;
        }
      });

    // The new struct gets the sorted records in order, and the input struct's own list is left as
    // it was.
    EvidenceBrokerConfigDetailsList evidenceBrokerConfigList
    = new EvidenceBrokerConfigDetailsList();

    for (int m = 0, n = evidenceBrokerConfigDetailsList.size(); m < n; m++) {
      evidenceBrokerConfigList.details.addRef(evidenceBrokerConfigDetailsList.get(m));
    }

    return evidenceBrokerConfigList;

  }

  /**
   * Sorts parties by partyName and returns a list one entry longer than the input, with a wildcard
   * first. Example: parties "Beta" and "Alpha" come back as wildcard, "Alpha", "Beta".
   */
  protected norvora.core.sl.struct.SharingPartyDetailsList sortEvidenceSharingPartyDetails(
    norvora.core.sl.struct.SharingPartyDetailsList unsortedList) {
    List<norvora.core.sl.struct.SharingPartyDetails> sharingPartyDetailsList
    = new ArrayList<norvora.core.sl.struct.SharingPartyDetails>();

    for (int i = 0, j = unsortedList.listDetails.size(); i < j; i++) {
      sharingPartyDetailsList.add(unsortedList.listDetails.item(i));
    }

    // Only the real parties are sorted here. The wildcard is created afterwards, so its text never
    // takes part in the comparison.
    Collections.sort(sharingPartyDetailsList,
      new Comparator<norvora.core.sl.struct.SharingPartyDetails>() {

        @Override
        public int compare(norvora.core.sl.struct.SharingPartyDetails lhs,
          norvora.core.sl.struct.SharingPartyDetails rhs) {

          return lhs.partyName.compareTo(rhs.partyName);

        }
      });

    norvora.core.sl.struct.SharingPartyDetailsList evidenceSharingDetailsList
    = new norvora.core.sl.struct.SharingPartyDetailsList();
    // Wildcard entry placed first in the list
    norvora.core.sl.struct.SharingPartyDetails allSharingPartyDetails
    = new norvora.core.sl.struct.SharingPartyDetails();
    // The localized wildcard text fills both the party name and the case type description, so
    // either column shows the wildcard label.
    allSharingPartyDetails.partyName = BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText();
    allSharingPartyDetails.caseTypeDescription = BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText();
    // The wildcard gets ID -1. Because it is added before the sorted parties, it stays first
    // however its text compares with the party names.
    allSharingPartyDetails.sharingPartyID = -1;
    evidenceSharingDetailsList.listDetails.addRef(allSharingPartyDetails);

    for (int m = 0, n = sharingPartyDetailsList.size(); m < n; m++) {
      evidenceSharingDetailsList.listDetails.addRef(sharingPartyDetailsList.get(
        m));
    }

    return evidenceSharingDetailsList;

  }

  /**
   * Works like sortEvidenceSharingPartyDetails but for evidence types: it sorts by
   * evidenceDescription and puts one wildcard entry first. Example: "Income" and "Assets" come
   * back as wildcard, "Assets", "Income".
   */
  protected norvora.core.sl.struct.SharedEvidenceTypeDetailsList sortSharedEvidenceTypeDetails(
    norvora.core.sl.struct.SharedEvidenceTypeDetailsList unsortedList) {

    List<norvora.core.sl.struct.SharedEvidenceTypeDetails> sharedEvidenceTypeDetailsList
    = new ArrayList<norvora.core.sl.struct.SharedEvidenceTypeDetails>();

    for (int i = 0, j = unsortedList.listDetails.size(); i < j; i++) {
      sharedEvidenceTypeDetailsList.add(unsortedList.listDetails.item(i));
    }

    // The comparator reads only evidenceDescription. Two types with the same description keep
    // their incoming order, because the sort is stable.
    Collections.sort(sharedEvidenceTypeDetailsList,
      new Comparator<norvora.core.sl.struct.SharedEvidenceTypeDetails>() {

        @Override
        public int compare(norvora.core.sl.struct.SharedEvidenceTypeDetails lhs,
          norvora.core.sl.struct.SharedEvidenceTypeDetails rhs) {

          return lhs.evidenceDescription.compareTo(rhs.evidenceDescription);

        }
      });

    norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedEvidenceTypesDetailsList
    = new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();
    // Wildcard entry placed first in the list
    norvora.core.sl.struct.SharedEvidenceTypeDetails allSharedEvidenceTypeDetails
    = new norvora.core.sl.struct.SharedEvidenceTypeDetails();
    // The wildcard description comes from the localized message text, not from the evidence data.
    allSharedEvidenceTypeDetails.evidenceDescription = BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText();
    // evidenceTypeCode is a String, so the wildcard code is the text "-1", produced by
    // String.valueOf.
    allSharedEvidenceTypeDetails.evidenceTypeCode = String.valueOf(-1);
    // Added before any real type, so the wildcard is always at index 0 of the result.
    sharedEvidenceTypesDetailsList.listDetails.addRef(allSharedEvidenceTypeDetails);

    for (int m = 0, n = sharedEvidenceTypeDetailsList.size(); m < n; m++) {
      sharedEvidenceTypesDetailsList.listDetails.addRef(sharedEvidenceTypeDetailsList.get(
        m));
    }

    return sharedEvidenceTypesDetailsList;

  }

  @Override
  public SystemDetailsList listEvidenceBrokerTargetSystems()
    throws AppException, InformationalException {

    // The search key limits the lookup to target systems registered for the evidence broker
    // service that have ACTIVE status.
    NameAndStatusKey nameAndStatusKey = new NameAndStatusKey();
    nameAndStatusKey.name = SYSTEMSERVICENAME.EVIDENCEBROKER;
    nameAndStatusKey.status = TARGETSYSTEMSTATUS.ACTIVE;

    SystemDetailsList systemDetailsList = new SystemDetailsList();
    // Copies the DAO result's dtls into a new SystemDetailsList, so the caller receives this
    // method's own struct.
    systemDetailsList.dtls.addAll(
      targetSystemServiceDAO.listTargetSystemsByServiceName(
        nameAndStatusKey).dtls);

    return systemDetailsList;
  }

  @Override
@Deprecated
  public EvidenceBrokerConfigurationDetailsList getEvidenceSharingConfigDetailsListBySourceAndTarget(
    SourceAndTargetKey sourceAndTargetKey) throws AppException,
      InformationalException {

    // The result bundles the sorted configuration list with any informational messages collected
    // during the query.
    EvidenceBrokerConfigurationDetailsList evidenceBrokerConfigurationDetailsList
    = new EvidenceBrokerConfigurationDetailsList();

    // Non-Identical sharing config
    sourceAndTargetKey.sharedType = EVIDENCESHARINGTYPE.NONIDENTICAL;
    // sharedType was just forced to NONIDENTICAL on the caller's key. The service result is sorted
    // with the four-key comparator before it is stored.
    evidenceBrokerConfigurationDetailsList.dtls = sortEvidenceConfigDetails(
      EvidenceBrokerConfigAdminFactory.newInstance()
        .listEvidenceSharingConfigBySourceAndTarget(
          sourceAndTargetKey));

    // Get information messages
    InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    // Reads the informational messages held by the transaction's manager after the query has run,
    // so any messages the listing raised are included.
    String[] infos = informationalManager.obtainInformationalAsString();

    // Each message becomes one InformationalMsgDtls, added in the order the manager returns them.
    // If there are no messages the list stays empty.
    for (String message : infos) {
      InformationalMsgDtls informationalMsgDtls = new InformationalMsgDtls();
      informationalMsgDtls.informationMsgTxt = message;
      evidenceBrokerConfigurationDetailsList.informationalMsgDtls.dtls.addRef(
        informationalMsgDtls);

    }

    return evidenceBrokerConfigurationDetailsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPDCvidenceLinkShareInd(PDCEvidenceLinkKey key)
    throws AppException, InformationalException {
    // PDC links use ShareableIndStruct and modifyShareableInd, following the same true/false
    // pattern as the product and admin IC links.
    ShareableIndStruct details = new ShareableIndStruct();
    details.shareableInd = true;

    PDCEvidenceLinkFactory.newInstance().modifyShareableInd(key, details);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void unsetPDCEvidenceLinkShareInd(PDCEvidenceLinkKey key)
    throws AppException, InformationalException {
    ShareableIndStruct details = new ShareableIndStruct();
    // False clears the shareable flag on the PDC evidence link chosen by the key.
    details.shareableInd = false;

    PDCEvidenceLinkFactory.newInstance().modifyShareableInd(key, details);
  }

  /**
   *
   * @deprecated This method should no longer be used.
   *
   */
  @Override
  @Deprecated
  public void createNonIdenticalAttributeConfig(
    EvidenceBrokerAttributeConfigDtls configDtls)
    throws AppException, InformationalException {

    // Passes the attribute configuration straight to the service without setting up an
    // informational manager.
    EvidenceBrokerConfigAdminFactory.newInstance().createNonIdenticalAttributeConfig(
      configDtls);

  }

  /**
   *
   * @deprecated This method should no longer be used.
   *
   */
  @Override
  @Deprecated
  public SourceAndTargetEvidenceTypeList listEvidenceTypesForMapping()
    throws AppException, InformationalException {

    // Returns the service's source and target type lists exactly as the service returns them, with
    // no sorting and no wildcard.
    return EvidenceBrokerConfigAdminFactory.newInstance().listEvidenceTypesForMapping();
  }

  /**
   *
   * @deprecated This method should no longer be used.
   *
   */
  @Override
  @Deprecated
  public void cancelNonIdenticalAttributeConfig(
    EvidenceAttributeConfigIDAndVersionKey key)
    throws AppException, InformationalException {

    // Passes the ID and version key straight to the service's attribute configuration cancel.
    EvidenceBrokerConfigAdminFactory.newInstance().cancelNonIdenticalAttributeConfig(
      key);
  }
}
