package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;

/**************************************************************************
* GroupBasedPolicy extends the abstract class TWGMonThresholdTargetPolicy
* and represents a policy that runs on only those systems which belong to
* a TWGMonGroupManager system filter whose filter id is the policyGroupId.
*
*************************************************************************/
public class GroupBasedPolicy extends TWGMonThresholdTargetPolicy implements TWGMonGroupListener {

  /** Id of the system filter represented by this policy. */
  private long policyGroupId = -1;

  /** The systems that belong to the filter . */
  private IntValueSet systems = null;

  /**
   * The version is the first field after the length. The reading constructor throws for any value
   * other than this one.
   */
  private static final int CURRENT_VERSION = 1;

  /** Creates the policy.
   * @param rec The TWGMonThresholdStateRecord to which this policy belongs.
   * @param group The id of the system filter to be associated with this policy.
   */
  public GroupBasedPolicy(TWGMonThresholdStateRecord rec, long group) {
    super(rec);
    systems = new IntValueSet();
    policyGroupId = group;
  }

  /** Starts watching the system filter associated with this policy.
   */
  public void establishPolicy() {
    TWGMonGroupManager.addWatcherForFilter(policyGroupId, this);
  }


  /** Creates the policy from data read from permanent storage.
   * @param rec The TWGMonThresholdStateRecord to which this policy belongs.
   * @param iBuf An IntelByteBuffer from which this policy is read.
   * @exception TWGMonThresholdManagerException when an irrecoverable error occurs.
   */
  public GroupBasedPolicy(TWGMonThresholdStateRecord rec, IntelByteBuffer iBuf) throws TWGMonThresholdManagerException {
    super(rec);

    // Java evaluates GetOffset() before ReadLONG(), so the stored length is counted from the start
    // of the length field itself. For example, a record starting at offset 100 with a stored
    // length of 28 ends at 128.
    int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

    int version = iBuf.ReadLONG();
    switch (version) {
    case CURRENT_VERSION:
      policyGroupId = iBuf.ReadLong64();
      systems = iBuf.ReadIntValueSet();
      // Jumping to the recorded end skips any trailing bytes this version does not read, leaving
      // the buffer positioned just after this record.
      iBuf.SetOffset(finalOffset);
      // This constructor registers with the filter immediately, while the (rec, group) constructor
      // waits for establishPolicy().
      TWGMonGroupManager.addWatcherForFilter(policyGroupId, this);
      break;

    default:
      throw new TWGMonThresholdManagerException("GroupBasedPolicy.constructor: Unsupported record version read "+
                                                "from IntelByteBuffer. Version read was:" + version);
    }

  }

  /** Returns size of the IntelByteBuffer need to store this policy.
   * @return Size of the IntelByteBuffer need to store this policy.
   */
  public synchronized int getIntelByteBufferSize() {
    // This must match the layout writeIntelByteBuffer produces: 4-byte length, 4-byte version,
    // 8-byte group id, then the systems set. An 8-byte set encoding gives 4+4+8+8 = 24.
    int offset  = 0;
    offset += 4; // Size
    offset += 4; // Version
    offset += 8; // Policy Group Id
    offset += IntelByteBuffer.GetIntValueSetLength(systems);
    return offset;
  }

  /** Writes this policy to an IntelByteBuffer.
  * @param iBuf The IntelByteBuffer to wite this policy to.
  * @return The same IntelByteBuffer.
  */
  public synchronized IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
    int initOffset = iBuf.GetOffset();
    int finalOffset;

    // Skip 4 bytes for the length field. It is filled in at the end, once the total size is known.
    iBuf.SetOffset(initOffset + 4);

    iBuf.WriteLONG(CURRENT_VERSION);
    iBuf.WriteLong64(policyGroupId);
    iBuf.WriteIntValueSet(systems);

    finalOffset = iBuf.GetOffset();
    // The length is written back at initOffset and includes its own 4 bytes, which is what the
    // reading constructor adds to its start offset.
    iBuf.WriteLONG(finalOffset-initOffset, initOffset);

    return iBuf;
  }



    /**
     * Method required by TWGMonThresholdTargetPolicy
     *
     * @return IntValueSet  List of all moid's affected
     */
    public IntValueSet getTargetMoidSet() {
      return systems;
    }

    /**
     * Method required by TWGMonThresholdTargetPolicy
     *
     * @return IntValueSet  Always return an empty valueset as this
     *   policy applies to groups of systems.
     */
    public IntValueSet getPolicySystemSet() {
      return new IntValueSet();
    }

    /**
     * Method required by TWGMonThresholdTargetPolicy
     *
     * @return IntValueSet  Return a valueset with a single entry
     * in it representing the group to which this policy applies.
     */
    public IntValueSet getPolicyGroupSet() {
      // The long group id is narrowed to int here and in isEventingSystemInGroup, so only its low
      // 32 bits are compared or reported.
      int[] groupIds = { (int) policyGroupId };
      return new IntValueSet(groupIds, 0, groupIds.length);
    }

    /**
     * Method required by TWGMonThresholdTargetPolicy
     *
     * @return boolean True if the specified moid is referenced in this policy
     * and the group id is the one of this policy.
     */
    public boolean isEventingSystemInGroup(int moid, int groupId) {
      // The system must be in this policy's set and the group must be this policy's filter; either
      // check failing gives false.
      boolean moidOk = systems.containsValue(moid);
      boolean groupOk = ((int) policyGroupId == groupId);
      return groupOk && moidOk;
    }


    /**
     * Ignored by this policy.
     *
     * @param moid The moid that changed.
     */
    public void notifyMoidDestroyed(int moid) {
      return;
    }


    /**
     * Stop watching for all of our systems
     *
     */
    public void destroy() {
      TWGMonGroupManager.removeWatcherForFilter(policyGroupId, this);
      // The state record drops every system this policy held before the base class cleanup runs.
      stateRecord.systemsRemoved(systems);
      super.destroy();
    }



    /****************************************************************************
    *  Interface TWGMonGroupListener callback method.                           *
    *  Notifies that the filter has been deleted.                               *
    **************************************************************************/
    public void groupDeleted(long filterId) {
      // Order matters: stop watching the filter, report every current system as removed, then
      // report the source deleted.
      TWGMonGroupManager.removeWatcherForFilter(filterId, this);
      IntValueSet obsoletedSystems = this.getTargetMoidSet();
      stateRecord.systemsRemoved(obsoletedSystems);
      stateRecord.policySourceDeleted();

    }

    /****************************************************************************
    *  Interface TWGMonGroupListener callback method.                           *
    *  Notifies of an event that indictaes one or more new systems have          *
    * been added to a system group.                                             *
    *                                                                           *
    * @param  filterId  Id of the group to which systems were added.           *
    * @param  ids IntValueSet giving the ids of systems that were added.        *
    **************************************************************************/
    public void groupIDsAdded(long filterId, IntValueSet ids) {
      IntValueSet newIds = new IntValueSet(ids);
      // Only ids not already in systems are inserted and passed to systemsAdded, so a repeated add
      // notifies nothing twice.
      IntValueSet duplicates = IntValueSet.Intersect(systems, newIds);
      newIds.DifferenceSet(duplicates);

      systems.InsertSet(newIds);

      stateRecord.systemsAdded(newIds);
    }

    /****************************************************************************
    *  Interface TWGMonGroupListener callback method.                           *
    *  Notifies of an event that indicates one or more systems have             *
    *  had their name changed.                                                   *
    *  This is ignored.
    * @param  filterId  Id of the group whose systems changed.                 *
    * @param  ids IntValueSet giving the ids of systems that changed.           *
     **************************************************************************/
    public void groupIDsChanged(long filterId, IntValueSet ids) {
      return;
    }


    /*****************************************************************************
     *  Interface TWGMonGroupListener callback method.
     *  Notifies of an event that indictaes one or more systems are
     * no longer in a filter.
     * @param  filterId  Id of the group from which systems were removed.
     * @param  ids IntValueSet giving the ids of systems that were removed.
     **************************************************************************/
    public void groupIDsRemoved(long filterId, IntValueSet ids) {
      IntValueSet oldIds = new IntValueSet(ids);
      // Only ids that are currently held are removed from systems and reported to the state
      // record; ids the policy never had leave the set unchanged.
      IntValueSet activeIds = IntValueSet.Intersect(systems, oldIds);
      systems.DifferenceSet(activeIds);
      stateRecord.systemsRemoved(activeIds);
    }

    /* ****************************************************************************
     * This method create a String representation of this object.
     *
     *
     * @return String representation of this object.
     *****************************************************************************/
    public String toString() {
      String result = "GroupBasedPolicy: ";
      result += " policyGroupId = " + policyGroupId;
      result += " systems = "+ systems;
      return result;
    }




}
