/*
 * Tracks, for each status of a status group, the set of managed object ids that currently have
 * that status. The sets are built from shadow records that carry either a full set or add and
 * delete deltas. Each set is registered under "groupId/statusId" in a shared table. A new set
 * waits in a pending list until getAllDefinitionsForMO can resolve its StatusDefinition; it then
 * joins a collection ordered by the definition's sort string, so results come out by severity,
 * group weight and definition weight. The shared state is kept per web context or per process.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.Vect;

import java.util.Enumeration;
import java.util.Hashtable;

@Copyright( "\n\n"+
            "Licensed Materials - Property of Example Vendor\n\n"+
            "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\n"+
            "US Government Users Restricted Rights - Use, duplication or\n"+
            "disclosure restricted by GSA ADP Schedule Contract with\n"+
            "Example Vendor.\n\n\n" )

public class TWGConManagedObjectStatusSet extends TWGConObject {
	/**
	 * all_sets maps "group/status" to a set. sets_by_sortstr holds only sets already linked to a
	 * definition, ordered by sort string. sets_to_link holds sets still waiting for one.
	 */
	private static class StaticFields {
		private Hashtable<String, Object> all_sets = new Hashtable<String, Object>();
		private StringSortSet   sets_by_sortstr = new StringSortSet();
		private Vect    sets_to_link = new Vect();
	}
	
	private static StaticFields staticFields = null;
	
	private LongValueSet     values;
	private LongValueSet     last_added_values;
	private LongValueSet     last_removed_values;
	private String   status_group_id;
	private String   status_id;
	private String   status_key;

	private TWGConManagedObjectStatusGroup.StatusDefinition status_def;
	private String   sort_str;
	
	private static StaticFields getStaticFields() {
		 StaticFields sFields;
		if (StaticFieldHandler.isWeb()) {
			sFields = (StaticFields)StaticFieldHandler.getStaticFields("TWGConManagedObjectStatusSet");
			if (sFields == null) {
				sFields = new StaticFields();
				StaticFieldHandler.putStaticFields("TWGConManagedObjectStatusSet", sFields);
			}
		} else {
				if (staticFields == null) {
					staticFields = new StaticFields();
				}
				sFields = staticFields;
		}
		return sFields;
	}
	
	public TWGConManagedObjectStatusSet(long obj_id)
	throws DuplicateObjectIDException {
		super(obj_id);

		StaticFields sFields = getStaticFields();
		// All three fields start as the same empty set instance.
		last_removed_values = last_added_values = values = new LongValueSet();
		// Queued because the matching definition may not exist yet; linking happens in
		// getAllDefinitionsForMO.
		sFields.sets_to_link.addElement(this);
		status_def = null;
		sort_str = null;
	}

	/**
	 * Header: +4 group id offset and +8 status id offset, where an offset of 0 keeps the previous
	 * id; +12 add set; +16 delete set, where 0 means the add set is the full new set.
	 */
	public void UpdateUsingShadowRecord(byte[] buf, int rec_off, int rec_len) {
		StaticFields sFields = getStaticFields();
		int     sg_id_off;

		if ((sg_id_off = IntelByteBuffer.ReadLONG(buf, rec_off + 4)) > 0) {
			status_group_id   = IntelByteBuffer.ReadCompUnicode(buf, rec_off+sg_id_off);
		}

		int     s_id_off;

		if ((s_id_off = IntelByteBuffer.ReadLONG(buf, rec_off + 8)) > 0) {
			status_id   = IntelByteBuffer.ReadCompUnicode(buf, rec_off+s_id_off);
		}

		int     addoff = IntelByteBuffer.ReadLONG(buf, rec_off + 12);
		int     deloff = IntelByteBuffer.ReadLONG(buf, rec_off + 16);
		LongValueSet    addset = IntelByteBuffer.ReadLongValueSet(buf, rec_off+addoff);

		// Full replacement. Old {1,2,3} and record {2,3,4} give added {4}, removed {1} and values
		// {2,3,4}.
		if (deloff == 0) {
			last_added_values = new LongValueSet(addset);
			last_added_values.DifferenceSet(values);
			last_removed_values = new LongValueSet(values);
			last_removed_values.DifferenceSet(addset);
			values = addset;
		}
		else {
			// Delta update: deletes are applied before adds, so an id in both sets ends up
			// present. Values {1,2}, delete {1} and add {5} give {2,5}. The last-added and
			// last-removed sets are taken from the record exactly as given.
			LongValueSet    delset = IntelByteBuffer.ReadLongValueSet(buf, rec_off+deloff);
			last_added_values = addset;
			last_removed_values = delset;
			values.DifferenceSet(delset);
			values.InsertSet(addset);
		}

		// An id that was never set appears as "null" in the key through string concatenation.
		String  new_status_key = status_group_id+'/'+status_id;

		if ( (status_key != null) && !status_key.equals(new_status_key) ) {
			sFields.all_sets.remove(status_key);
		}

		if ( (status_key == null) || !status_key.equals(new_status_key) ) {
			sFields.all_sets.put(new_status_key, this);
			status_key = new_status_key;
		}
	}

	/**
	 * The set is removed from all three shared structures; the sorted one is affected only if the
	 * set had been linked.
	 */
	public void Delete() {
		StaticFields sFields = getStaticFields();

		if (status_key != null) {
			sFields.all_sets.remove(status_key);
		}

		sFields.sets_to_link.removeElement(this);

		if (sort_str != null) {
			sFields.sets_by_sortstr.RemoveValue(sort_str);
		}

		super.Delete();
	}

	public String toString() {
		StringBuffer    s = new StringBuffer(super.toString());

		s.append(", status_group_id="); s.append(status_group_id);
		s.append(", status_id="); s.append(status_id);
		s.append(", set={");

		// The loop is bounded by Length(), not by the array's size.
		long[]  ids = values.AccessValues();
		int     len = values.Length();
		int     i;

		for (i = 0; i < len; i++) {
			if (i > 0) {
				s.append(", ");
			}

			s.append(ids[i]);
		}

		s.append("}, new_add_set={");
		ids = last_added_values.AccessValues();
		len = last_added_values.Length();

		for (i = 0; i < len; i++) {
			if (i > 0) {
				s.append(", ");
			}

			s.append(ids[i]);
		}

		s.append("}, new_remove_set={");
		ids = last_removed_values.AccessValues();
		len = last_removed_values.Length();

		for (i = 0; i < len; i++) {
			if (i > 0) {
				s.append(", ");
			}

			s.append(ids[i]);
		}

		s.append("}");

		return s.toString();
	}

	public LongValueSet getManagedObjectIDs() {
		return values;
	}

	public LongValueSet getNewlyAddedManagedObjectIDs() {
		return last_added_values;
	}

	public LongValueSet getNewlyRemovedManagedObjectIDs() {
		return last_removed_values;
	}

	/**
	 * Builds the key the same way UpdateUsingShadowRecord does.
	 */
	public static TWGConManagedObjectStatusSet findStatusSet(String status_group, String status) {
		StaticFields sFields = getStaticFields();
		return (TWGConManagedObjectStatusSet)sFields.all_sets.get(status_group+'/'+status);
	}

	public static Enumeration getAllStatusSets() {
		StaticFields sFields = getStaticFields();
return sFields.all_sets.elements();
	}

	public String getStatusGroupID() {
		return status_group_id;
	}

	public String getStatusID() {
		return status_id;
	}

	/**
	 * Find returns a negative value when the id is absent.
	 */
	public boolean isObjectAssociatedWithStatusSet(long moid) {
		return (values.Find(moid) >= 0);
	}

	/**
	 * Pending sets are linked first: each one whose definition now resolves caches its sort string
	 * and joins the sorted collection, and the rest stay queued for a later call. Linked sets are
	 * removed from the queue after the enumeration ends. The method then scans every linked set in
	 * sort order and collects the definition of each set that contains moid. The returned array
	 * may be empty but is never null.
	 */
	public static TWGConManagedObjectStatusGroup.StatusDefinition[] getAllDefinitionsForMO(long moid) {
		StaticFields sFields = getStaticFields();
		if (sFields.sets_to_link.size() > 0) {
			Vect    sets_linked = new Vect();

			Enumeration  e = sFields.sets_to_link.elements();

			while (e.hasMoreElements()) {
				TWGConManagedObjectStatusSet ss = (TWGConManagedObjectStatusSet)e.nextElement();

				ss.status_def = TWGConManagedObjectStatusGroup.getStatusDefinitionByID(ss.status_group_id, ss.status_id);

				if (ss.status_def != null) {
					sets_linked.addElement(ss);
					ss.sort_str = ss.status_def.getStatusDefinitionSortString();
					sFields.sets_by_sortstr.InsertValue(ss.sort_str, ss);
				}
			}

			e = sets_linked.elements();

			while (e.hasMoreElements()) {
				TWGConManagedObjectStatusSet ss = (TWGConManagedObjectStatusSet)e.nextElement();

				sFields.sets_to_link.removeElement(ss);
			}
		}

		int     i;
		Vect    rslt = new Vect();

		// Visits every linked set, so the cost grows with the number of sets.
		for (i = 0; i < sFields.sets_by_sortstr.Length(); i++) {
			TWGConManagedObjectStatusSet ss = (TWGConManagedObjectStatusSet)sFields.sets_by_sortstr.GetObject(i);

			if (ss.isObjectAssociatedWithStatusSet(moid)) {
				rslt.addElement(ss.status_def);
			}
		}

		TWGConManagedObjectStatusGroup.StatusDefinition[]    rslta
			= new TWGConManagedObjectStatusGroup.StatusDefinition[rslt.size()];

		for (i = 0; i < rslt.size(); i++) {
			rslta[i] = (TWGConManagedObjectStatusGroup.StatusDefinition)rslt.elementAt(i);
		}

		return rslta;
	}

}
