package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The System-based Policy is implemented when a policy references a
 * single system.
 */
@Copyright("""


		Licensed Materials - Property of Example Systems

		(C) Copyright Example Systems 1999, 2011 All Rights Reserved.

		US Government Users Restricted Rights - Use, duplication or
		disclosure restricted by GSA ADP Schedule Contract with
		Example Systems.


		""")

public class SystemBasedPolicy
extends TWGMonThresholdTargetPolicy
{

	// Constants		
	private static final int							CURRENT_VERSION = 1;

	// Private member variables
	private IntValueSet								policySystems = null;

	/**
	 * Constructor for a policy over a single system.
	 */
	public SystemBasedPolicy(TWGMonThresholdStateRecord rec, long system)
		{
			super(rec);
			this.policySystems = new IntValueSet();
			// The long system id is narrowed to int, so only its low 32 bits are kept.
			policySystems.InsertValue((int)system);
		}
		
	/**
	 * Reports the systems of this policy to the state record
	 */
	public void establishPolicy()
		{
			stateRecord.systemsAdded(policySystems);
		}
		
	/**
	 * Constructor reading the policy from a buffer
	 */
	public SystemBasedPolicy(
		TWGMonThresholdStateRecord rec,
		IntelByteBuffer in)
		throws TWGMonThresholdManagerException
	{
		super(rec);

		// Get unmarshalled Length
		int finalOffset = in.GetOffset();
		// The stored length counts from the start of the record, including its own four bytes, so
		// this gives the absolute offset where the record ends.
		finalOffset += in.ReadLONG();

		// Get Version & switch
		int version = in.ReadLONG();
	
		switch (version)
		{
			case 1:
				// Read byte stream
				this.policySystems = in.ReadIntValueSet();
				// Jumping to the recorded end skips any bytes the set reader did not consume, so
				// the next record starts in the right place.
				in.SetOffset(finalOffset);
				break;

			default:
				// Only version 1 is read; any other value fails here with the offset just past the
				// version field.
				throw new TWGMonThresholdManagerException(
						"SystemBasedPolicy.constructor: Unsupported "
					+ "record version read from IntelByteBuffer. "
					+ "Version read was:" + version);
		}
	}
	
	/**
	 * Returns the size of the buffer needed to transform this
	 * object onto the byte stream defined by com.syrerio.twg.libs.IntelByteBuffer
	 */
	public synchronized int getIntelByteBufferSize()
	{
		int offset = 0;

		// Length
		offset += 4;

		// Version
		offset += 4;

		// Systems
		offset += IntelByteBuffer.GetIntValueSetLength(policySystems);

		// Must equal the bytes writeIntelByteBuffer emits: 4 for the length, 4 for the version,
		// then the set.
		return (offset);
	}

	/**
	 * Writes this object onto the given buffer in the format defined by
	 * com.syrerio.twg.libs.IntelByteBuffer
	 */
	public synchronized IntelByteBuffer writeIntelByteBuffer(
			IntelByteBuffer in)
	{
		// Save initial offset
		int initOffset = in.GetOffset();
		in.SetOffset(initOffset + 4);

		// Write version number
		in.WriteLONG(CURRENT_VERSION);

		// Write Systems
		in.WriteIntValueSet(this.policySystems);

		// Write final length and correct offset
		int finalOffset = in.GetOffset();
		// Written back into the four bytes reserved at the start. The value includes those four
		// bytes, so it matches what the reading constructor adds to its start offset.
		in.WriteLONG(finalOffset - initOffset, initOffset);

		return (in);
	}
	/**
	 * Returns the Agent ObjectIDs for this Policy
	 * May be length zero.
	 */
	public IntValueSet getTargetMoidSet()
	{
		// This is the policy's own set, not a new one, so changes a caller makes to it change the
		// policy. getPolicySystemSet builds a new set instead.
		return (this.policySystems);
	}
	
	/**
	 * Returns the Agent ObjectIDs for the Systems managed by this Policy
	 * May be length zero.
	 */
	public IntValueSet getPolicySystemSet()
	{
		return (new IntValueSet(this.policySystems));
	}

	/**
	 * Returns the Agent ObjectIds for the Groups managed by this Policy
	 * May be of length zero
	 */
	public IntValueSet getPolicyGroupSet()
	{
		return (new IntValueSet());
	}

	/**
	 * Always returns false, as a system-based policy has no groups
	 */
	public boolean isEventingSystemInGroup(int systemMoid, int groupMoid)
	{
		// do nothing for system based policies
		return (false);
	}

/**
 * 	Event notification that a specific moid has been destroyed.
 *  If the moid is one of this policy's systems, the state record is told
 *  that the policy source was deleted.
 */
public void notifyMoidDestroyed(int moid)
{
	if (this.policySystems.containsValue(moid))
	{
		this.stateRecord.policySourceDeleted();
	}
}

	/**
	 * Method to remove System From Policy
	 */
	public void destroy()
	{
		this.stateRecord.systemsRemoved(this.policySystems);
		// call superclass of this method
		super.destroy();
	}
	/**
	 * Sufficiently verbose toString() method
	 */
	public String toString()
	{
		String result = "SystemBasedPolicy: ";
		result += " policySystems = " + this.policySystems;
		return (result);
	}

}
