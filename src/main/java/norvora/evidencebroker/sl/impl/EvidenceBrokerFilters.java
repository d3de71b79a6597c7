package norvora.evidencebroker.sl.impl;

import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtlsList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.ParentKey;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.fact.EvidenceRelationshipFactory;
import norvora.core.sl.infrastructure.struct.ChildList;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.sl.infrastructure.struct.EvidenceKeyList;
import norvora.core.sl.infrastructure.struct.ParentList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *
 * Filter class for Evidence Broker
 *
 * This class filter evidences based on parent relationships
 * and evidence shared indicator.
 */
@Deprecated
public class EvidenceBrokerFilters {

  /**
   * The method takes a list of evidence descriptor references.
   * It then determines if any of the evidences referred by the supplied evidence
   * descriptors have one or more evidences referenced to them looking down the
   * evidence relationship hierarchy.
   *
   * The parent evidences are added to the supplied list in the order of brokering.
   *
   * Example : Income (#10) -> Employment (#13), other income (#14) -> SS (#15).
   *
   * read the evidence descriptor details and pick the related ID and type.
   * From the Income(#10), check if any evidence is related ID and type.
   * if #10 has parent, check if the parent is part of the supplied evidence
   * descriptor list.
   * Keep moving down the hierarchy and add the parent evidences to the return
   * list. Once the end of the hierarchy is reached, add the child
   * evidences to the return list.
   * Example: Begin node-Income (#10)
   *
   * Return list: Employee (#13), Other Income (#14),SS (#15),Income (#10)
   *
   * It is possible to have multiple parents for a single evidence but not
   * multiple children.
   *
   * @param evidenceDescriptorDtlsList - The details of  <CODE>EvidenceDescriptorDtls</CODE>.
   *
   * @return list of sorted <CODE>EvidenceDescriptorDtls</CODE>.
   *
   * @throws AppException
   *           Generic Exception signature.
   * @throws InformationalException
   *           Generic Exception signature.
   */
  @Deprecated
  public EvidenceDescriptorDtlsList
    sortParentChildEvidences(
      EvidenceDescriptorDtlsList evidenceDescriptorDtlsList)
      throws AppException, InformationalException {

    EvidenceKeyList evidenceKeyList = new EvidenceKeyList();
    EvidenceKey evidenceKey = new EvidenceKey();

    // Loop through supplied list to construct EvidenceKeyList
    for (EvidenceDescriptorDtls evidenceDescriptorDtls : evidenceDescriptorDtlsList.dtls.items()) {
      evidenceKey = new EvidenceKey();
      evidenceKey.evidenceDescriptorID = evidenceDescriptorDtls.evidenceDescriptorID;
      evidenceKeyList.dtls.add(evidenceKey);
    }

    // Only the descriptor IDs are carried over. The overload below re-reads each descriptor, so
    // the other fields of the supplied records do not affect the result. An empty input gives an
    // empty result.
    return sortParentChildEvidences(evidenceKeyList);
  }

  /**
   * The method takes a list of evidence descriptor references.
   * It then determines if any of the evidences referred by the supplied evidence
   * descriptors have one or more evidences referenced to them looking down the
   * evidence relationship hierarchy.
   *
   * The parent evidences are added to the supplied list in the order of brokering.
   *
   * Example : Income (#10) -> Employment (#13), other income (#14) -> SS (#15).
   *
   * read the evidence descriptor details and pick the related ID and type.
   * From the Income(#10), check if any evidence is related ID and type.
   * if #10 has parent, check if the parent is part of the supplied evidence
   * descriptor list.
   * keep moving down the hierarchy and add the parent evidences to the return
   * list. Once the end of the hierarchy is reached, add the child
   * evidences to the return list.
   * Example: Begin node-Income (#10)
   *
   * Return list: Employee (#13), Other Income (#14),SS (#15),Income (#10)
   *
   * It is possible to have multiple parents for a single evidence but not
   * multiple children.
   *
   * @param evidenceKeyList - Details of the evidences. see
   * <code> EvidenceKeyList</code> for more information.
   *
   * @return list of sorted <CODE>EvidenceDescriptorDtls</CODE>.
   *
   * @throws AppException
   *           Generic Exception signature.
   * @throws InformationalException
   *           Generic Exception signature.
   */
  @Deprecated
  public EvidenceDescriptorDtlsList
    sortParentChildEvidences(EvidenceKeyList evidenceKeyList)
      throws AppException, InformationalException {

    // These key objects are reused for every evidence. Each one is filled and passed straight to a
    // read, so no value carries over from the previous iteration.
    EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
    EvidenceDescriptorDtlsList filteredEvidenceDescriptorDtlsList = new EvidenceDescriptorDtlsList();
    EvidenceDescriptorDtlsList parentEvidenceDescriptorDtlsList = new EvidenceDescriptorDtlsList();
    EvidenceDescriptorDtlsList childEvidenceDescriptorDtlsList = new EvidenceDescriptorDtlsList();

    EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();
    // Shared by the whole sort, including every recursive call, so an evidence descriptor appears
    // at most once in the output even when it is reached both directly and as an ancestor of
    // another supplied evidence.
    Set<Long> setOfIncludedEvidences = new HashSet<Long>();

    ChildList childList = new ChildList();
    ParentList parentList = new ParentList();

    // Loop through all supplied evidence
    for (EvidenceKey evidenceKey : evidenceKeyList.dtls.items()) {

      // Prepare the evidence descriptor key
      evidenceDescriptorKey.evidenceDescriptorID = evidenceKey.evidenceDescriptorID;

      // Read current evidence descriptor DTLS
      EvidenceDescriptorDtls evidenceDescriptorDtls = EvidenceDescriptorFactory
        .newInstance().read(evidenceDescriptorKey);

      // Prepare the EI key
      eiEvidenceKey.evidenceID = evidenceDescriptorDtls.relatedID;
      // The relationship lookups are keyed by related ID and evidence type, not by the descriptor
      // ID.
      eiEvidenceKey.evidenceType = evidenceDescriptorDtls.evidenceType;

      // Invoke service method to retrieve the child evidences
      childList = EvidenceRelationshipFactory.newInstance().getChildKeyList(
        eiEvidenceKey);

      // Invoke service method to retrieve the parent evidences
      parentList = EvidenceRelationshipFactory.newInstance().getParentKeyList(
        eiEvidenceKey);

      // If evidence descriptor is already added by recurring call then do nothing
      if (setOfIncludedEvidences.contains(evidenceDescriptorDtls.evidenceDescriptorID) == false) {

        // If there is no Child of current evidence, add directly to return child list
        if (0 == childList.list.dtls.size()) {
          // An evidence with no children goes straight to the trailing group. An evidence with
          // children goes through the parent search, and the results of that search form the
          // leading group.
          childEvidenceDescriptorDtlsList.dtls.add(evidenceDescriptorDtls);

          setOfIncludedEvidences.add(evidenceDescriptorDtls.evidenceDescriptorID);
        } else {
          // Recurse to find for corresponding parent(s), if any
          parentEvidenceDescriptorDtlsList.dtls.addAll(getParentEvidencesToBeBrokered(
            evidenceDescriptorDtls, parentList, evidenceKeyList,
            setOfIncludedEvidences).dtls);
        }
      }

    }

    // At this point, add to filtered list
    // First Build the return parent list

    // Sort the parent list to place non-shared first
    filteredEvidenceDescriptorDtlsList.dtls.addAll(
      sortEvidenceDescriptorDtlsListBySharedInd(parentEvidenceDescriptorDtlsList).dtls);

    // Next Build the return child list
    // Sort the child decriptor details list to place non-shared first
    filteredEvidenceDescriptorDtlsList.dtls.addAll(
      sortEvidenceDescriptorDtlsListBySharedInd(childEvidenceDescriptorDtlsList).dtls);

    // The output is the parent-search group followed by the no-children group, each ordered
    // non-shared first. For example, a parent group [#15 shared, #13] and a leaf group [#10
    // shared, #14] return [#13, #15, #14, #10].
    return filteredEvidenceDescriptorDtlsList;
  }

  /**
   * The <code>sortEvidenceDescriptorDtlsListBySharedInd</code> method sorts the
   * evidence by shared indicator, non-shared first.
   *
   * @param sourceEvidenceDescriptorDtlsList
   *        The source evidence details read from the database.
   *
   * @return The sorted (non-shared first) evidence list.
   */
  @Deprecated
  public EvidenceDescriptorDtlsList
    sortEvidenceDescriptorDtlsListBySharedInd(
      EvidenceDescriptorDtlsList sourceEvidenceDescriptorDtlsList) {

    EvidenceDescriptorDtlsList filteredEvidenceDescriptorDtlsList = new EvidenceDescriptorDtlsList();
    // The items are copied into a java.util.List so that Collections.sort can be used; the source
    // list itself is not reordered.
    List<EvidenceDescriptorDtls> sortedlist = new ArrayList<EvidenceDescriptorDtls>();

    for (EvidenceDescriptorDtls evidenceDescriptorDtls : sourceEvidenceDescriptorDtlsList.dtls){
      sortedlist.add(evidenceDescriptorDtls);
    }

    // Collections.sort is stable, so the incoming order is kept within the non-shared group and
    // within the shared group, ancestors still ahead of their descendants. A shared ancestor can
    // still end up behind a non-shared descendant.
    Collections.sort(sortedlist, new Comparator<EvidenceDescriptorDtls>() {
      @Override
      public int compare(EvidenceDescriptorDtls lhs,
          EvidenceDescriptorDtls rhs) {
        // false sorts before true, so non-shared evidence comes first
       return new Boolean(lhs.sharedInd).compareTo(rhs.sharedInd);
      }
    });

    filteredEvidenceDescriptorDtlsList.dtls.addAll(sortedlist);

    return filteredEvidenceDescriptorDtlsList;
  }

  /**
   * The <code>checkParentEvidenceValidity</code> method checks if there any
   * parent records to be brokered for the specified parent list. The valid
   * record is that, the parent must be one of the evidences of the given
   * evidence key list.
   *
   * @param parentList
   *        List of Parent records to be checked.
   * @param evidenceKeyList
   *        List of evidence keys.
   * @param includedEvidences
   *        List of evidences already included for brokering.
   *
   * @return <code>true</code> if there is no parent record to be brokered.
   *         <code>false</code> otherwise.
   *
   * @throws AppException
   *           Generic Exception signature.
   * @throws InformationalException
   *           Generic Exception signature.
   */
  @Deprecated
  protected boolean checkParentEvidenceValidity(ParentList parentList,
    EvidenceKeyList evidenceKeyList, Set<Long> includedEvidences)
    throws AppException, InformationalException {

    // Stays false only when some parent is in the batch and none of those parents is included yet;
    // that tells the caller to recurse into the parents.
    boolean noParentToBeBrokered = false;

    RelatedIDAndEvidenceTypeKey relatedIDAndEvidenceKey = new RelatedIDAndEvidenceTypeKey();
    EvidenceDescriptorDtls parentEvidenceDescriptor;
    Set<Long> setOfParentIDs = new HashSet<Long>();

    // Loop through all selected evidences
    for (EvidenceKey evidenceKey : evidenceKeyList.dtls.items()) {

      // Loop through all parent records
      for (ParentKey parentKey : parentList.list.dtls.items()) {

        // 1. Prepare related ID and Evidence type key - reading by related ID and Evidence Type is a
        // unique operation
        relatedIDAndEvidenceKey.relatedID = parentKey.parentID;
        relatedIDAndEvidenceKey.evidenceType = parentKey.parentType;

        // 2. Read Evidence Descriptor details
        parentEvidenceDescriptor = EvidenceDescriptorFactory.newInstance().readByRelatedIDAndType(
          relatedIDAndEvidenceKey);

        // Add the evidence descriptor ID of parent to the set, if the parent evidence is one of the selected
        // evidences of the broker batch.
        if (parentEvidenceDescriptor.evidenceDescriptorID == evidenceKey.evidenceDescriptorID) {
          // The nested loops read each parent descriptor once per supplied key, so the number of
          // reads is keys times parents. A parent counts only when its descriptor ID matches a
          // supplied key. For example, keys {#10, #13} with parents #13 and #20 give the set
          // {#13}.
          setOfParentIDs.add(parentEvidenceDescriptor.evidenceDescriptorID);
        }
      }
    }

    // If the size of set is zero, then there is no valid parent record to be brokered.
    if (0 == setOfParentIDs.size()) {
      // No parent of this evidence is among the supplied keys, so nothing above it has to be
      // brokered first. An empty parent list also ends here.
      noParentToBeBrokered = true;
    } else {
      // Check if any of the evidence descriptors is already brokered. In this case, the parent
      // should have been brokered/considered already in brokering.
      for (Long parentID : setOfParentIDs) {
        if (true == includedEvidences.contains(parentID)) {
          // One parent that is already included is enough to return true, even if other parents in
          // the batch are not yet included. The loop does not stop early, but the result would be
          // the same.
          noParentToBeBrokered = true;
        }
      }
    }

    return noParentToBeBrokered;
  }

  /**
   * The <code>getParentEvidencesToBeBrokered</code> method determines
   * if any of the supplied evidences should be brokered.
   * It will check the following validations:
   * 1. The evidence should have <em>NOT</em> have parent records.
   * 2. The evidence should have <em>NOT</em> have parent records and
   *    the parent records <em>should not</em> be one of the evidences of the supplied
   *    evidence key list.
   * 3. The evidence should have <em>NOT</em> have parent records and
   *    the parent records <em>should</em> be one of the evidences of the supplied
   *    evidence key list <em>BUT</em> the parent evidences are already brokered.
   *
   * @param currentEvidenceDescriptorDtls
   *        Current evidence details.
   * @param parentList
   *        Parent list of current evidence.
   * @param evidenceKeyList
   *        List of evidence keys of the list.
   * @param setOfIncludedEvidences
   *        Set of evidences already found.
   *
   * @return List of evidences to be included in brokering.
   *
   * @throws AppException
   *           Generic Exception signature.
   * @throws InformationalException
   *           Generic Exception signature.
   */
  @Deprecated
  protected EvidenceDescriptorDtlsList getParentEvidencesToBeBrokered(
    EvidenceDescriptorDtls currentEvidenceDescriptorDtls, ParentList parentList,
    EvidenceKeyList evidenceKeyList, Set<Long> setOfIncludedEvidences)
    throws AppException, InformationalException {

    // Declare local variables
    EvidenceDescriptorDtls parentEvidenceDescriptor;
    RelatedIDAndEvidenceTypeKey relatedIDAndEvidenceKey = new RelatedIDAndEvidenceTypeKey();
    EIEvidenceKey eiEvidenceKey = new EIEvidenceKey();
    ParentList ancestorList;

    EvidenceDescriptorDtlsList fileteredEvidenceDescriptorDtlsList = new EvidenceDescriptorDtlsList();
    EvidenceDescriptorDtlsList parentEvidenceDescriptorDtlsList = new EvidenceDescriptorDtlsList();
    EvidenceDescriptorDtlsList childEvidenceDescriptorDtlsList = new EvidenceDescriptorDtlsList();
    EvidenceDescriptorDtlsList eligibleAncestors = new EvidenceDescriptorDtlsList();

    // If there are parent records still to be brokered
    if ((parentList.list.dtls.size() > 0)
      && (false == checkParentEvidenceValidity(parentList, evidenceKeyList,
        setOfIncludedEvidences))) {

      // Add Current Evidence to return list
      if (setOfIncludedEvidences.contains(currentEvidenceDescriptorDtls.evidenceDescriptorID) == false) {
        // The current evidence is marked as included before its parents are visited, so a
        // recursive path that leads back to it does not add it a second time.
        childEvidenceDescriptorDtlsList.dtls.add(currentEvidenceDescriptorDtls);
        setOfIncludedEvidences.add(currentEvidenceDescriptorDtls.evidenceDescriptorID);
      }

      // Process each parent record
      for (ParentKey parentKey : parentList.list.dtls.items()) {

        // 1. Prepare related ID and Evidence type key - reading by related ID and Evidence Type is a
        // unique operation
        relatedIDAndEvidenceKey.relatedID = parentKey.parentID;
        relatedIDAndEvidenceKey.evidenceType = parentKey.parentType;

        // 2. Read Evidence Descriptor details
        parentEvidenceDescriptor = EvidenceDescriptorFactory.newInstance().readByRelatedIDAndType(
          relatedIDAndEvidenceKey);

        // 3. Prepare the EI type key
        eiEvidenceKey.evidenceID = parentEvidenceDescriptor.relatedID;
        // The parent's own parents are looked up by its related ID and type, the same way as for a
        // supplied evidence.
        eiEvidenceKey.evidenceType = parentEvidenceDescriptor.evidenceType;

        // 4. Invoke service method to retrieve the parent evidences
        // This relation is done, because the current parent might be
        // a child of other parent
        ancestorList = EvidenceRelationshipFactory.newInstance().getParentKeyList(
          eiEvidenceKey);

        // 5. Recurse to find for corresponding parent(s), if any
        // Here temp list is returned to avoid circular update when
        // returning values
        eligibleAncestors = getParentEvidencesToBeBrokered(
          parentEvidenceDescriptor, ancestorList, evidenceKeyList,
          setOfIncludedEvidences);

        // Ancestor results are collected ahead of the current evidence, so each returned list runs
        // from the furthest ancestor down to the evidence itself. For example, if #10 has parent
        // #13, #13 has parent #15, and all three are supplied, the result is [#15, #13, #10].
        parentEvidenceDescriptorDtlsList.dtls.addAll(eligibleAncestors.dtls);

        for (EvidenceDescriptorDtls parentEvidenceDescriptorDtls : eligibleAncestors.dtls.items()) {
          // These IDs were already added inside the recursive call, so adding them again leaves
          // the set unchanged.
          setOfIncludedEvidences.add(parentEvidenceDescriptorDtls.evidenceDescriptorID);
        }
      }
      // If Parent Record is not found OR
      // If no valid parent records found in the supplied list
      // Eg: the current evidence is parent of some other evidence and then
      // this follows
    } else {
      // Add to return list, the current evidence descriptor details
      if (setOfIncludedEvidences.contains(currentEvidenceDescriptorDtls.evidenceDescriptorID) == false) {
        // This branch is reached when there are no parent records or the parent check returned
        // true. The evidence is then returned on its own, or an empty list is returned if it is
        // already included.
        childEvidenceDescriptorDtlsList.dtls.add(currentEvidenceDescriptorDtls);
        setOfIncludedEvidences.add(currentEvidenceDescriptorDtls.evidenceDescriptorID);
      }
    }

    fileteredEvidenceDescriptorDtlsList.dtls.addAll(parentEvidenceDescriptorDtlsList.dtls);

    // The order matters here: ancestors come first, then this evidence.
    fileteredEvidenceDescriptorDtlsList.dtls.addAll(childEvidenceDescriptorDtlsList.dtls);

    return fileteredEvidenceDescriptorDtlsList;
  }

}
