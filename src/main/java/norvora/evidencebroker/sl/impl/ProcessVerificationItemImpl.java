/*
 * Copies verification items shared from a source case onto the matching verification links of a
 * newly created target evidence descriptor, then decides per item whether sharing is allowed. The
 * entry method delegates to processSharedVerificationItemsProvided, which reads the pending shared
 * items aimed at the target descriptor and the target's own links with their data item IDs. For
 * each target link whose data item matches a shared item's source link,
 * checkVerificationShareOption is consulted before a new item and its attachments are created. The
 * verification status of each target link that receives an item is then recomputed. Each pending
 * shared record is removed once its matches are handled.
 */
package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.VERIFICATIONSHAREOPTION;
import norvora.codetable.impl.EVIDENCEDESCRIPTORSTATUSEntry;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.impl.EnvVars;
import norvora.core.sl.impl.ProcessPostponedVItem;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtlsList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDCaseIDStatusCodes;
import norvora.core.sl.infrastructure.impl.EvidenceVerification;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingConfigKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.verification.sl.entity.struct.VerifiableDataItemKey;
import norvora.verification.sl.infrastructure.entity.fact.VDIEDLinkFactory;
import norvora.verification.sl.infrastructure.entity.fact.VerificationAttachmentLinkFactory;
import norvora.verification.sl.infrastructure.entity.fact.VerificationItemProvidedFactory;
import norvora.verification.sl.infrastructure.entity.intf.VDIEDLink;
import norvora.verification.sl.infrastructure.entity.intf.VerificationAttachmentLink;
import norvora.verification.sl.infrastructure.entity.intf.VerificationItemProvided;
import norvora.verification.sl.infrastructure.entity.struct.VDIEDLinkAndDataItemIDDetails;
import norvora.verification.sl.infrastructure.entity.struct.VDIEDLinkAndDataItemIDDetailsList;
import norvora.verification.sl.infrastructure.entity.struct.VDIEDLinkKey;
import norvora.verification.sl.infrastructure.entity.struct.VerificationAttachmentSummaryDetails;
import norvora.verification.sl.infrastructure.entity.struct.VerificationAttachmentSummaryDetailsList;
import norvora.verification.sl.infrastructure.entity.struct.VerificationItemProvidedDtls;
import norvora.verification.sl.infrastructure.entity.struct.VerificationItemProvidedKey;
import norvora.verification.sl.infrastructure.fact.SharedVERItemProvidedFactory;
import norvora.verification.sl.infrastructure.fact.VerificationFactory;
import norvora.verification.sl.infrastructure.intf.SharedVERItemProvided;
import norvora.verification.sl.infrastructure.intf.Verification;
import norvora.verification.sl.infrastructure.struct.CreateVerificationAttachmentLinkDetails;
import norvora.verification.sl.infrastructure.struct.ReadVerificationAttachmentLinkDetails;
import norvora.verification.sl.infrastructure.struct.ReadVerificationAttachmentLinkKey;
import norvora.verification.sl.infrastructure.struct.SharedVERItemProvidedDtls;
import norvora.verification.sl.infrastructure.struct.SharedVERItemProvidedDtlsList;
import norvora.verification.sl.infrastructure.struct.SharedVERItemProvidedKey;
import norvora.verification.sl.infrastructure.struct.TargetEvidenceDescriptorKey;

/**
 * This is an implementation class for process postponed Verification.
 */
@Deprecated
public class ProcessVerificationItemImpl implements ProcessPostponedVItem {

  /**
   * Injection binding
   */
  @Deprecated
  @Inject
  protected EvidenceVerification evidenceVerification;

  /**
   * Injection binding
   */
  @Deprecated
  @Inject
  protected ProcessEvidenceHelper processEvidenceHelper;

  /**
   * Default constructor for the class
   */
  @Deprecated
  public ProcessVerificationItemImpl() {

    // Injector used to inject the objects.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Processes the postponed Verification Item.
   *
   * @param evidenceDescriptorDtls
   * @throws AppException,InformationalException
   */
  @Deprecated
  public void processPostponedVerificationItem(
      EvidenceDescriptorDtls evidenceDescriptorDtls)
      throws AppException, InformationalException {


    // All the work is done by the shared-items routine, so calling either method has the same
    // effect.
    processSharedVerificationItemsProvided(evidenceDescriptorDtls);
  }

  /**
   * Represents a hook used for Matching All the EDL and Creating the
   * Verification Items Provided from the shared ones for the newly created
   * EvidenceDescriptor.
   *
   * @param targetEvidenceDescriptorDtls
   */
  @Deprecated
  public void processSharedVerificationItemsProvided(
      EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
      throws AppException, InformationalException {

    EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

    // Reused for two lookups: each outer iteration first sets it to the source link, and after a
    // copy it is overwritten with the target link for the status update.
    VDIEDLinkKey vdiedLinkKey = new VDIEDLinkKey();
    // Reused for each copied item; it holds the source item's ID so that the source item's
    // attachments can be searched.
    VerificationItemProvidedKey verificationItemProvidedKey =
      new VerificationItemProvidedKey();

    VerificationItemProvided verificationItemProvidedObj =
      VerificationItemProvidedFactory.newInstance();

    VDIEDLink vDIEDLinkObj = VDIEDLinkFactory.newInstance();
    SharedVERItemProvided SharedVERItemProvidedObj =
      SharedVERItemProvidedFactory.newInstance();

    VerificationAttachmentLink verificationAttachmentLink =
      VerificationAttachmentLinkFactory.newInstance();

    VerifiableDataItemKey verifiableDataItemKey = new VerifiableDataItemKey();

    // Fully qualified because the entity-level VerificationAttachmentLink imported above has the
    // same simple name; this one reads and creates whole attachment links, the entity one inserts
    // bare link rows.
    norvora.verification.sl.infrastructure.intf.VerificationAttachmentLink vAttachmentLink =
      norvora.verification.sl.infrastructure.fact.VerificationAttachmentLinkFactory.newInstance();

    TargetEvidenceDescriptorKey targetEvidenceDescriptorKey =
      new TargetEvidenceDescriptorKey();

    SharedVERItemProvidedDtlsList sourceVerificationItemProvidedDtlsList;
    VDIEDLinkAndDataItemIDDetailsList vdiedLinkAndDataItemIDDetailsList;

    // From the "targetEvidenceDescriptorDtls" get all the SharedVERItemProvided
    // where "targetEvidenceDescriptorID = targetEvidenceDescriptor"
    targetEvidenceDescriptorKey.targetEvidenceDescriptorID =
      targetEvidenceDescriptorDtls.evidenceDescriptorID;

    // These records are the verification items waiting to be shared with the target descriptor,
    // each naming the source link it came from.
    sourceVerificationItemProvidedDtlsList =
      SharedVERItemProvidedObj.searchByEvidenceDescriptorID(
        targetEvidenceDescriptorKey);

    evidenceDescriptorKey.evidenceDescriptorID =
      targetEvidenceDescriptorDtls.evidenceDescriptorID;

    // Read once, before the loop, because the target's links do not change while shared items are
    // processed; every shared item is compared against this same list.
    vdiedLinkAndDataItemIDDetailsList =
      vDIEDLinkObj.readByEvidenceDescriptor(evidenceDescriptorKey);


    // For each sourceVerificationItemProvidedDtls in the list...
    for (SharedVERItemProvidedDtls sourceVerificationItemProvidedDtls: sourceVerificationItemProvidedDtlsList.dtls.items()) {

      // From the sourceVDIEDLinkID get the DataItemID
      vdiedLinkKey.VDIEDLinkID = sourceVerificationItemProvidedDtls.sourceVDIEDLinkID;
      // Matching is by verifiable data item, not by link ID, since source and target links belong
      // to different descriptors.
      verifiableDataItemKey = vDIEDLinkObj.readDataItemIDByVDIEDLinkID(
        vdiedLinkKey);

      // Get all the VDIEDLink of the targetEvidenceDescriptor with the
      // DataItemID matching the DataItemID of the sourceVDIEDLinkID
      for (VDIEDLinkAndDataItemIDDetails vdiedLinkAndDataItemIDDetails: vdiedLinkAndDataItemIDDetailsList.dtls.items()) {

        // Example: a source link pointing to data item 7 matches every target link whose data item
        // is also 7; links with other data items are skipped.
        if (vdiedLinkAndDataItemIDDetails.verifiableDataItemID ==
          verifiableDataItemKey.verifiableDataItemID) {
          // A target link that is the source link itself already has the item, so copying it again
          // would duplicate it.
          if (sourceVerificationItemProvidedDtls.sourceVDIEDLinkID ==
            vdiedLinkAndDataItemIDDetails.vdIEDLinkID) {
            continue;
          }

          // The share option and the target case's requirements can veto the copy; when they do,
          // no item, attachment or status update is made for this link.
          if (!checkVerificationShareOption(sourceVerificationItemProvidedDtls,
            targetEvidenceDescriptorDtls)) {
            continue;
          }

          // Create a new VerificationItemProvided with the VDIEDLinkID from the
          // EvidenceDescriptorToVDIEDLink_Id foreign key
          VerificationItemProvidedDtls verificationItemProvidedDtls =
            new VerificationItemProvidedDtls();
          // Copies every matching field from the shared record, then overrides the link and the ID
          // so the new row belongs to the target link.
          verificationItemProvidedDtls.assign(sourceVerificationItemProvidedDtls);
          verificationItemProvidedDtls.VDIEDLinkID =
            vdiedLinkAndDataItemIDDetails.vdIEDLinkID;
          // Cleared so the inserted row does not reuse the source item's ID.
          verificationItemProvidedDtls.verificationItemProvidedID = 0;
          verificationItemProvidedObj.insert(verificationItemProvidedDtls);

          // Attachments are looked up on the source item, so the copies below mirror what the
          // source already had.
          verificationItemProvidedKey.verificationItemProvidedID =
            sourceVerificationItemProvidedDtls.verificationItemProvidedID;

          VerificationAttachmentSummaryDetailsList verificationAttachmentSummaryDetailsList =
            verificationAttachmentLink.searchAttachmentByVerificationItemProvided(
              verificationItemProvidedKey);
          for (VerificationAttachmentSummaryDetails verificationAttachmentSummaryDetails: verificationAttachmentSummaryDetailsList.dtls) {

            ReadVerificationAttachmentLinkKey readVerificationAttachmentLinkKey =
              new ReadVerificationAttachmentLinkKey();

            readVerificationAttachmentLinkKey.verificationAttachmentLinkID =
              verificationAttachmentSummaryDetails.verificationAttachmentLinkID;

            ReadVerificationAttachmentLinkDetails readVerificationAttachmentLinkDetails =
              vAttachmentLink.readVerificationAttachmentLink(
                readVerificationAttachmentLinkKey);

            // The second link is then created
            CreateVerificationAttachmentLinkDetails createVerificationAttachmentLinkDetails =
              new CreateVerificationAttachmentLinkDetails();

            createVerificationAttachmentLinkDetails.createLinkDtls.description =
              verificationAttachmentSummaryDetails.description;
            // Taken from the new item's details after the insert above, so the attachment is
            // linked to the copied item, not the source one.
            createVerificationAttachmentLinkDetails.createLinkDtls.verificationItemProvidedID =
              verificationItemProvidedDtls.verificationItemProvidedID;

            // The attachment contents read from the source link are passed on, so the "no" branch
            // creates its link with an attachment built from the same contents.
            createVerificationAttachmentLinkDetails.createAttachmentDtls =
              readVerificationAttachmentLinkDetails.readAttachmentDtls;

            // The property picks how attachments are carried over: "no" creates a link along with
            // new attachment details, "yes" reuses the existing attachment ID. Any other value,
            // including a missing property, matches neither branch, so no attachment is linked.
            if ("no".equalsIgnoreCase(
              Configuration.getProperty(
                EnvVars.ENV_PREVENT_DUPLICATE_VERIFICATION_ITEM_ATTACHMENT))) {
              vAttachmentLink.createVerificationAttachmentLink(
                createVerificationAttachmentLinkDetails);
            } else if ("yes".equalsIgnoreCase(
              Configuration.getProperty(
                EnvVars.ENV_PREVENT_DUPLICATE_VERIFICATION_ITEM_ATTACHMENT))) {
              // Link the existing attachment instead of creating a duplicate
              createVerificationAttachmentLinkDetails.createLinkDtls.attachmentID =
                readVerificationAttachmentLinkDetails.readAttachmentDtls.attachmentID;
              // Only the bare link row is inserted here, so its record status has to be set
              // explicitly.
              createVerificationAttachmentLinkDetails.createLinkDtls.recordStatus =
                RECORDSTATUS.DEFAULTCODE;
              verificationAttachmentLink.insert(
                createVerificationAttachmentLinkDetails.createLinkDtls);
            }

          }

          // Overwriting this key is harmless for later source items because the outer loop sets it
          // again at the start of each iteration.
          vdiedLinkKey.VDIEDLinkID = verificationItemProvidedDtls.VDIEDLinkID;

          // Call the determineVerificationStatusForRemoveAndView in the
          // verification SL to update the parent
          // VDIEDLinkVerificationStatusType.
          Verification verification = VerificationFactory.newInstance();
          // Runs once per copied item, after its attachments, so the target link's status reflects
          // the newly provided item.
          verification.determineVerificationStatusForRemoveAndView(vdiedLinkKey);

        }
      }

      // Reached for each shared record whether or not any target link matched or sharing was
      // allowed, so a denied or unmatched item is dropped rather than retried later.
      SharedVERItemProvidedKey postponedVItemProvidedKey =
        new SharedVERItemProvidedKey();
      postponedVItemProvidedKey.sharedVERItemProvidedID =
        sourceVerificationItemProvidedDtls.sharedVERItemProvidedID;

      // Remove Shared Verification Item
      SharedVERItemProvidedObj.remove(postponedVItemProvidedKey);

    }

  }

  /**
   * Method to validate Verification Sharing Configuration Option.
   *
   */
  @Deprecated
  public boolean checkVerificationShareOption(
    SharedVERItemProvidedDtls sharedVERItemProvidedDtls,
    final EvidenceDescriptorDtls evidenceDescriptorDtls) throws AppException, InformationalException {

    // Initialize the final desicion to sharing as false
    boolean allowSharing = false;

    // Let us read the obj for Sharing information
    SharedInstanceIDCaseIDStatusCodes sharedInstanceIDCaseIDStatusCodes =
      new SharedInstanceIDCaseIDStatusCodes();

    // Source Evidence Descriptor read from shared Instance
    EvidenceDescriptorDtls sourceEvidenceDescriptor = null;

    // Read all the Shared Evidences for this case
    sharedInstanceIDCaseIDStatusCodes.caseID =
      evidenceDescriptorDtls.sourceCaseID;
    // Together with the source case ID and the active status, this limits the search to the active
    // source descriptors that share this evidence instance.
    sharedInstanceIDCaseIDStatusCodes.sharedInstanceID =
      evidenceDescriptorDtls.sharedInstanceID;
    sharedInstanceIDCaseIDStatusCodes.statusCode1 =
      EVIDENCEDESCRIPTORSTATUSEntry.ACTIVE.getCode();

    // The search runs against the source case, not the target case, because the source descriptor
    // is needed to work out the target evidence type.
    final EvidenceDescriptorDtlsList sourceEvidenceDescriptorDetailsList =
      EvidenceDescriptorFactory.newInstance().searchBySharedInstanceIDCaseIDStatusCodes(sharedInstanceIDCaseIDStatusCodes);

    // Read the target case object
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    caseHeaderKey.caseID = evidenceDescriptorDtls.caseID;

    // Obtain the appropriate case Information
    final CaseHeaderDtls targetCaseHeaderDtls =
      CaseHeaderFactory.newInstance().read(caseHeaderKey);

    // First load source Evidence Descriptor
    for (EvidenceDescriptorDtls sourceevidenceDescriptorDtls: sourceEvidenceDescriptorDetailsList.dtls.items()) {

      // The last descriptor in the list that passes this check is kept; if the list is empty, the
      // source descriptor stays null when it is passed to the helper.
      if (sourceevidenceDescriptorDtls.sharedInstanceID ==
        evidenceDescriptorDtls.sharedInstanceID) {
        sourceEvidenceDescriptor = sourceevidenceDescriptorDtls;
      }

    }

    // The Type and Descriptor first selects the shared type and then
    // subselects the target EvidenceType
    final EvidenceSharingConfigKey evidenceSharingConfigKey =
      new EvidenceSharingConfigKey();

    // The helper maps the source descriptor to the evidence type used on the target case's type,
    // which may differ from the descriptor's own type.
    final String targetEvidenceType = this.processEvidenceHelper.getTargetEvidenceType(
      sourceEvidenceDescriptor, targetCaseHeaderDtls);

    // Example: a descriptor of type A with target type B gives NONIDENTICAL and B; if the target
    // type is null, equals is false but the null check fails, so the identical branch uses A.
    if (!evidenceDescriptorDtls.evidenceType.equals(targetEvidenceType) &&
      targetEvidenceType != null) {
      // Setting to non - identical as the two types are different
      evidenceSharingConfigKey.sharedType = EVIDENCESHARINGTYPE.NONIDENTICAL;
      // Only targetEvidenceType from this key feeds the requirements check below; sharedType is
      // not read again in this method.
      evidenceSharingConfigKey.targetEvidenceType = targetEvidenceType;
    } else {
      // Setting to identical as types are same
      evidenceSharingConfigKey.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;

      // Target EvidenceSharingConfig will be same
      evidenceSharingConfigKey.targetEvidenceType =
        evidenceDescriptorDtls.evidenceType;
    }

    // check whether the Verification Share Option is not never
    if (!VERIFICATIONSHAREOPTION.NEVER.equals(
      sharedVERItemProvidedDtls.shareVerificationsOption)) {
      // check whether the Verification Share Option is always
      if (VERIFICATIONSHAREOPTION.ALWAYS.equals(
        sharedVERItemProvidedDtls.shareVerificationsOption)) {
        // ALWAYS allows the copy without looking at the target case's requirements.
        allowSharing = true;

      } else {
        // Any option other than NEVER or ALWAYS, including a null one, falls here, and sharing
        // then depends on the target case requiring verification for this evidence type.
        CaseIDAndEvidenceTypeKey caseIDAndEvidenceTypeKey =
          new CaseIDAndEvidenceTypeKey();

        // The target case and the resolved target evidence type are used, so a non-identical share
        // is checked against the type the evidence takes on the target case.
        caseIDAndEvidenceTypeKey.caseID = targetCaseHeaderDtls.caseID;
        caseIDAndEvidenceTypeKey.evidenceType =
          evidenceSharingConfigKey.targetEvidenceType;
 
        EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
        evidenceDescriptorKey.evidenceDescriptorID =
          evidenceDescriptorDtls.evidenceDescriptorID;
 
        allowSharing =
          this.evidenceVerification.getVerificationImpl().checkIfVerificationRequirementsExistsForCase(
            caseIDAndEvidenceTypeKey, evidenceDescriptorKey);
      }

    }
    // Stays false only for NEVER, or when no verification requirement exists on the target case
    // for the other options.
    return allowSharing;
  }
}
