package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * This class represents a Set of ManagedObject's.
 * 
 * 
 * @see TWGConObject
 */
public class TWGConManagedObjectSet extends TWGConObject {

	// Binary Shadow Record format.
	private static final int MOS_SHAD_OFFADDLIST_OFF = 0x00;
	private static final int MOS_SHAD_OFFDELLIST_OFF = 0x04;
	private static final int MOS_SHAD_HDRLEN = 0x08;

	private com.syrerio.twg.libs.LongValueSet values; // object list

	/**
	 * The constructor.
	 *
	 * @param obj_id
	 *            object id to be assigned to the new managed object set
	 * @exception DuplicateObjectIDException
	 *                a duplicate object ID was found during object insertion
	 */
	public TWGConManagedObjectSet(long obj_id) throws DuplicateObjectIDException {
		super(obj_id);
		values = new com.syrerio.twg.libs.LongValueSet();
	}

	/*
	 * Managed object set shadow structure...
	 *      <node name="Shadow">
	 *          <node name="shadAddOff" type="Long"/>
	 *          <node name="shadDelOff" type="Long"/>
	 *          <node name="shadAddSet" type="IntValueSet"/>
	 *          <node name="shadDelSet" type="IntValueSet"/>
	 *      </node>
	 */

	/**
	 * Update the object instance from the shadow record passed as a parameter.
	 * The param information is obtained from the update notification message.
	 * publish/subscribe messaging protocol.
	 *
	 * @param buffer
	 *            the update buffer
	 * @param rec_off
	 *            the update buffer offset
	 * @param rec_len
	 *            the update record length
	 */
	public void UpdateUsingShadowRecord(byte[] buffer, int rec_off, int rec_len) {
		// Get the additive list offset
		int shadAddOff = IntelByteBuffer.ReadLONG(buffer, rec_off + MOS_SHAD_OFFADDLIST_OFF);

		// Get the delete list offset
		int shadDelOff = IntelByteBuffer.ReadLONG(buffer, rec_off + MOS_SHAD_OFFDELLIST_OFF);

		// Get the add list
		com.syrerio.twg.libs.LongValueSet addlist = new com.syrerio.twg.libs.LongValueSet(IntelByteBuffer.ReadIntValueSet(buffer, rec_off + shadAddOff));

		// If the delete offset is zero, change the values set to addlist
		// and return.
		if (shadDelOff == 0)
			values = addlist;
		// otherwise, get new delete list, remove it from current
		// set and then add the new additive set.
		else {
			com.syrerio.twg.libs.LongValueSet deletelist = new com.syrerio.twg.libs.LongValueSet(IntelByteBuffer.ReadIntValueSet(buffer, rec_off + shadDelOff));
			values.DifferenceSet(deletelist);
			values.InsertSet(addlist);
		}
	}

	/**
	 * Returns a String representation of the managed object set.
	 *
	 * @return the managed object set rendered as a String
	 */
	public String toString() {
		// Prepare managed object for rendering.
		StringBuffer s = new StringBuffer(super.toString());

		// Render the set.
		s.append(", set={");
		long[] ids = values.AccessValues();
		int len = values.Length();
		for (int i = 0; i < len; i++)
			if (i > 0)
				s.append(", " + ids[i]);
			else
				s.append(ids[i]);
		s.append("}");

		// Return completed String.
		return s.toString();
	}

	/**
	 * Returns the object list...
	 *
	 * @return LongValueSet of the managed objects...
	 */
	public com.syrerio.twg.libs.LongValueSet getManagedObjectIDs() {
		return values;
	}
}
