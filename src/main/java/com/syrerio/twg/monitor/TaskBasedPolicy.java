package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;

/**
 * Threshold target policy for a task.  It keeps the individual systems and the
 * groups the policy applies to, together with the systems known for each group,
 * and reports systems that are added to or removed from the policy to the
 * threshold state record.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TaskBasedPolicy extends TWGMonThresholdTargetPolicy implements TWGMonGroupListener
{
	/**
	 * systemsByGroup holds one system set per policy group. The policy's targets are the union of
	 * policySystems and every group's set.
	 */
	private LongValueSet policyGroupIds  = null;
	private LongKeyTable systemsByGroup  = null;
	private IntValueSet  policySystems   = null;
	private long 		 policyTaskId    = -1;

	private static final int CURRENT_VERSION = 1;

	/**
	 * This method takes a threshold state record, a task id, a list of individual systems to which
	 * the policy should be applied, and a list of groups to which the policy should be applied.
	 *
	 * @param myBackLink The backlink to the thresh state record
	 * @param task The id of the task that this threshold policy is used for
	 * @param groups A list of groups to which this policy is applied
	 * @param systems A list of individual systems to which this policy is applied
	 */
	public TaskBasedPolicy(TWGMonThresholdStateRecord myBackLink, long task, LongValueSet groups, IntValueSet systems)
	{
		super(myBackLink);
		policyTaskId   = task;
		policyGroupIds = new LongValueSet(groups);
		systemsByGroup = new LongKeyTable();
		// The caller's system set is held directly, not copied, so addSystems and removeSystems
		// change that same object. The group set is copied.
		policySystems  = systems;

		// Initialize this structure
		for(int i = 0; i < policyGroupIds.Length(); i++)
		{
			// Each group starts with no systems. Its members arrive through groupIDsAdded
			// notifications.
			systemsByGroup.InsertObject(policyGroupIds.GetValue(i), new IntValueSet());
		}
	}

	/**
	 * Once you've added the system and group policies, this method mates the policy
	 */
	public void establishPolicy()
	{
		// Add notification for group changes (otherwise group additions and removals
		// do not affect the policy)
		for(int i = 0; i < policyGroupIds.Length(); i++)
		{
			TWGMonGroupManager.addWatcherForFilter(policyGroupIds.GetValue(i), this);
		}

		// Only the individual systems are reported here. Group members are reported as
		// groupIDsAdded delivers them.
		stateRecord.systemsAdded(policySystems);
	}

	public TaskBasedPolicy(TWGMonThresholdStateRecord myBackLink, IntelByteBuffer iBuf) 
		throws TWGMonThresholdManagerException
	{
		super(myBackLink);
		// The stored length counts from the start of its own 4-byte field. For example, a 40-byte
		// record at offset 100 ends at 140.
		int finishOffset = iBuf.GetOffset() + iBuf.ReadLONG();
		int readVersion = iBuf.ReadLONG();
		int numEntries;
		long groupId;
		IntValueSet systemList;

		switch(readVersion)
		{
			case CURRENT_VERSION:
				policyTaskId    = iBuf.ReadLong64();
				policySystems   = iBuf.ReadIntValueSet();
				policyGroupIds  = iBuf.ReadLongValueSet();
				systemsByGroup = new LongKeyTable();

				numEntries = iBuf.ReadLONG();
				for(int i = 0; i < numEntries; i++)
				{
					groupId = iBuf.ReadLong64();
					systemList = iBuf.ReadIntValueSet();
					systemsByGroup.InsertObject(groupId, systemList);
				}

				// Add notification for group changes (otherwise group additions and removals
				// do not affect the policy)
				long groupIds[] = systemsByGroup.GetAllKeys();
				// Watchers are registered from the table keys read from the buffer.
				for(int i = 0; i < groupIds.length; i++)
				{
					TWGMonGroupManager.addWatcherForFilter(groupIds[i], this);
				}

				// Move past this object
				iBuf.SetOffset(finishOffset);
				// Jumping to finishOffset leaves the buffer at the end of the record even if some
				// of its bytes were not read.
				break;
			default:
				throw new TWGMonThresholdManagerException("TaskBasedPolicy.constructor: "
					+ "Unsupported record version read from IntelByteBuffer. Version read was:" 
					+ readVersion);
		}
	}

	public synchronized int getIntelByteBufferSize()
	{
		int retVal = 0;

		// length, version, taskid, systems, groups, numEntries groups and systems table
		retVal += 4; retVal += 4; retVal += 8; 
		// The layout is 4 length + 4 version + 8 task id + both sets + 4 count + (8 id + set) per
		// group. It must match the write order in writeIntelByteBuffer.
		retVal += IntelByteBuffer.GetIntValueSetLength(policySystems);
		retVal += IntelByteBuffer.GetLongValueSetLength(policyGroupIds);
		long[] groupIds = systemsByGroup.GetAllKeys();
		Object[] intSets = systemsByGroup.GetAllObjects();

		retVal += 4;
		for(int i = 0; i < groupIds.length; i++)
		{
			retVal += 8;
			IntValueSet set = (IntValueSet)intSets[i];
			retVal += IntelByteBuffer.GetIntValueSetLength(set);
		}

		return retVal;
	}

	public synchronized IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
	{
		int originalPos = iBuf.GetOffset();

		// Reserves 4 bytes for the length, which is filled in once the record size is known.
		iBuf.SetOffset(originalPos + 4);
		iBuf.WriteLONG(CURRENT_VERSION);
		iBuf.WriteLong64(policyTaskId);
		iBuf.WriteIntValueSet(policySystems);
		iBuf.WriteLongValueSet(policyGroupIds);

		long[] groupIds = systemsByGroup.GetAllKeys();
		Object[] intSets = systemsByGroup.GetAllObjects();
		// The keys and objects arrays are paired by index, with key i owning set i.
		iBuf.WriteLONG(groupIds.length);

		for(int i = 0; i < groupIds.length; i++)
		{
			iBuf.WriteLong64(groupIds[i]);
			IntValueSet set = (IntValueSet)intSets[i];
			iBuf.WriteIntValueSet(set);
		}		

		int finalPos = iBuf.GetOffset();
		iBuf.WriteLONG(finalPos - originalPos, originalPos);
		return iBuf;
	}

	public IntValueSet getTargetMoidSet()
	{
		// A system found in several groups, or also listed individually, appears once in the
		// result.
		IntValueSet retVal = new IntValueSet(policySystems);
		Object[] groups = systemsByGroup.GetAllObjects();
		for(int i = 0; i < groups.length; i++)
		{
			retVal.InsertSet((IntValueSet)groups[i]);
		}

		return retVal;
	}

	public long getPolicyTaskId()
	{
		return policyTaskId;
	}

	public IntValueSet getPolicySystemSet()
	{
		return new IntValueSet(policySystems);
	}

	public IntValueSet getPolicyGroupSet()
	{
		return new IntValueSet(policyGroupIds);
	}

	public boolean isEventingSystemInGroup(int moid, int group)
	{
		IntValueSet systemList = (IntValueSet)systemsByGroup.FindObject(group);

		if(systemList != null)
		{
			return systemList.containsValue(moid);
		}
		else
		{
			return false;
		}
	}

	public void notifyMoidDestroyed(int moid)
	{
		IntValueSet destroyedMoid = new IntValueSet();
		destroyedMoid.InsertValue(moid);
		// Reports the removal without changing the stored sets.
		stateRecord.systemsRemoved(destroyedMoid);
	}

	public void destroy()
	{
		// Remove the notification requests
		long[] tempGroups = systemsByGroup.GetAllKeys();
		for(int i = 0; i < tempGroups.length; i++)
		{
			TWGMonGroupManager.removeWatcherForFilter(tempGroups[i], this);
		}

		// Make sure that we decrement all systems
		IntValueSet tempSystems = getTargetMoidSet();
		stateRecord.systemsRemoved(tempSystems);

		// Call the base class destroy as well to do any attribute specific stuff
		super.destroy();
	}

	/**
	 * If a group with systems in it is deleted, all of its systems that are no longer
	 * targeted by the policy must be removed.
	 */
	public void groupDeleted(long groupFilterId)
	{
		TWGMonGroupManager.removeWatcherForFilter(groupFilterId, this);
		// Comparing the target set before and after keeps systems that are still reached through
		// another group or individually.
		IntValueSet oldSet = getTargetMoidSet();

		this.systemsByGroup.RemoveObject(groupFilterId);
		this.policyGroupIds.RemoveValue(groupFilterId);

		IntValueSet newSet = getTargetMoidSet();
		IntValueSet removedSet = IntValueSet.Difference(oldSet, newSet);
		stateRecord.systemsRemoved(removedSet);
	}

	public void groupIDsAdded(long groupFilterId, IntValueSet systemIDAdded)
	{
		IntValueSet oldValues = getTargetMoidSet();
		IntValueSet systems = (IntValueSet)this.systemsByGroup.FindObject(groupFilterId);
		// Assumes the group has a table entry. Watchers are only registered for groups that do.
		systems.InsertSet(systemIDAdded);

		IntValueSet newValues = getTargetMoidSet();
		IntValueSet addedValues = IntValueSet.Difference(newValues, oldValues);

		stateRecord.systemsAdded(addedValues);
	}

	/**
	 * Membership changes reported this way are ignored.
	 */
	public void groupIDsChanged(long groupFilterId, IntValueSet systemIDList)
	{
	}

	public void groupIDsRemoved(long groupFilterId, IntValueSet systemIDRemoved)
	{
		// Get my current systems
		IntValueSet oldValues = getTargetMoidSet();

		// Remove the systems from my storage and get my new list
		IntValueSet systems = (IntValueSet) this.systemsByGroup.FindObject(groupFilterId);
		systems.DifferenceSet(systemIDRemoved);

		IntValueSet newValues = getTargetMoidSet();
		IntValueSet removedValues = IntValueSet.Difference(oldValues, newValues);

		// Use IntValueSet.Difference since the difference indicates which systems are to be removed.
		stateRecord.systemsRemoved(removedValues);
	}

	/**
	 * Adds new group ids to the policy
	 *
	 * @param newGroups The groups that have been added
	 */
	public void addGroups(LongValueSet newGroups)
	{
		// Only groups not already in the policy get a new empty set and a watcher. Re-adding an
		// existing group keeps its systems. Nothing is reported yet because new groups start
		// empty.
		LongValueSet onlyExistingGroups = LongValueSet.Intersect(policyGroupIds, newGroups);
		LongValueSet onlyNewGroups = LongValueSet.Difference(newGroups, onlyExistingGroups);

		long[] newGroupIds = onlyNewGroups.GetValues();
		policyGroupIds.InsertSet(onlyNewGroups);

		for(int i = 0; i < newGroupIds.length; i++)
		{
			this.systemsByGroup.InsertObject(newGroupIds[i], new IntValueSet());
			TWGMonGroupManager.addWatcherForFilter(newGroupIds[i], this);
		}
	}

	/**
	 * Removes groups from the policy and removes the systems that are no longer targeted
	 *
	 * @param removedGroups The groups to be removed
	 */
	public void removeGroups(LongValueSet removedGroups)
	{
		// Groups that are not in the policy are ignored.
		LongValueSet onlyRemoveableGroups = LongValueSet.Intersect(policyGroupIds, removedGroups);
		IntValueSet oldValues = getTargetMoidSet();

		policyGroupIds.DifferenceSet(onlyRemoveableGroups);

		long[] removedGroupIds = onlyRemoveableGroups.GetValues();

		for(int i = 0; i < removedGroupIds.length; i++)
		{
			TWGMonGroupManager.removeWatcherForFilter(removedGroupIds[i], this);
			systemsByGroup.RemoveObject(removedGroupIds[i]);
		}
		
		IntValueSet removedValues = 
			IntValueSet.Difference(oldValues, getTargetMoidSet());
		stateRecord.systemsRemoved(removedValues);
	}

	/** 
	 * Add an individual system to the processing that we are looking for
	 *
	 * @param addedSystems The moids that should be added
	 */
	public void addSystems(IntValueSet addedSystems)
	{
		IntValueSet oldValues = getTargetMoidSet();
		policySystems.InsertSet(addedSystems);
		// Only systems not already targeted through a group are reported as added.
		IntValueSet addedValues = IntValueSet.Difference(getTargetMoidSet(), oldValues);
		stateRecord.systemsAdded(addedValues);
	}

	/**
	 * Remove an individual system from the processing that we are looking for
	 *
	 * @param removedSystems The set of moids that should be removed
	 */
	public void removeSystems(IntValueSet removedSystems)
	{
		IntValueSet oldValues = getTargetMoidSet();
		policySystems.DifferenceSet(removedSystems);
		IntValueSet removedValues = IntValueSet.Difference(oldValues, getTargetMoidSet());
		stateRecord.systemsRemoved(removedValues);
	}

	public String toString()
	{
		String result = "TaskBasedPolicy: ";
		result += "policyTaskId   = " + policyTaskId;
		result += "policySystems  = " + policySystems;
		result += "policyGroupIds = " + policyGroupIds;
		return result;
	}


}
