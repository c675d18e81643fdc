/*
 * Keeps a shared registry of status groups, each rebuilt from a binary shadow record along with
 * its nested status definitions. UpdateUsingShadowRecord reads a header of offsets, fills one
 * definition per entry, and reuses definition objects whose ids already existed. It then files the
 * group under its id in a shared table, which findStatusGroup and the static
 * getStatusDefinitionByID search. The shared state sits in StaticFields: one copy per web context
 * through StaticFieldHandler, otherwise one per process. A definition's sort string reads its
 * group's sort weight through that table, so it depends on the group having been registered.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StaticFieldHandler;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.ImageIcon;

@Copyright( "\n\n"+
            "Licensed Materials - Property of Example Vendor\n\n"+
            "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\n"+
            "US Government Users Restricted Rights - Use, duplication or\n"+
            "disclosure restricted by GSA ADP Schedule Contract with\n"+
            "Example Vendor.\n\n\n" )

public class TWGConManagedObjectStatusGroup extends TWGConObject{
	/**
	 * Shared state for every group. It is reached only through getStaticFields, so that web and
	 * non-web modes each get their own copy.
	 */
	private static class StaticFields {
		/**
		 * Sixteen zeroes used as padding: substring(hex.length()) yields exactly the zeroes needed
		 * to make a hex field 16 characters wide. An int's hex form has at most 8 characters, so
		 * the substring never fails.
		 */
		private String     zeroes = "0000000000000000";
		/**
		 * Maps a group id to its group. Entries are added or re-keyed only in
		 * UpdateUsingShadowRecord and removed in Delete.
		 */
		private Hashtable<String, Object>  all_groups = new Hashtable<String, Object>();
	}

	private static StaticFields staticFields = null;

	private String   status_group_id;
	private String   status_group_label;
	private String   status_group_hover;
	private int      flags;
	private int      group_sortweight;
	/**
	 * Definitions in record order. The constructor starts this as an empty array, so counts and
	 * lookups work before the first update.
	 */
	private StatusDefinition[]   defs;
	private int      group_image_set_id;
	/**
	 * Maps a definition id to its definition object and is rebuilt on each update. The first loop
	 * of the update also reads it to reuse existing objects.
	 */
	private HashTbl  defs_by_id = new HashTbl();

	/**
	 * In web mode the state is stored under the class name with StaticFieldHandler and created on
	 * first use. Otherwise a single static instance is created lazily.
	 */
	private static StaticFields getStaticFields() {
		 StaticFields sFields;
		if (StaticFieldHandler.isWeb()) {
			sFields = (StaticFields)StaticFieldHandler.getStaticFields("TWGConManagedObjectStatusGroup");
			if (sFields == null) {
				sFields = new StaticFields();
				StaticFieldHandler.putStaticFields("TWGConManagedObjectStatusGroup", sFields);
			}
		} else {
				if (staticFields == null) {
					staticFields = new StaticFields();
				}
				sFields = staticFields;
		}
		return sFields;
	}

	/**
	 * One status within a group. The enclosing class's UpdateUsingShadowRecord writes its fields
	 * directly, and the getters only read them.
	 */
	public static class StatusDefinition implements java.io.Serializable {
		static final long serialVersionUID = 7099455607612368627L;
		private String status_group_id;
		private String status_id;
		private String status_label;
		private String status_hover;
		private int    status_flags;
		private String status_task_id;
		private String status_subtask_id;
		private int    status_image_set_id;
		private int    status_severity;
		private int    status_sortweight;
		private String status_sortstring;
		/**
		 * Cache of every image in the definition's image set. It is filled on the first image
		 * request and set back to null by each group update.
		 */
		private ImageIcon[] icons = null;

		private void writeObject(ObjectOutputStream s) throws IOException {
			s.defaultWriteObject();
		}

		private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
			s.defaultReadObject();
		}

		public String getStatusGroupID() {
			return status_group_id;
		}

		public String getStatusDefinitionID() {
			return status_id;
		}

		public String getStatusDefinitionLabel() {
			return status_label;
		}

		public String getStatusDefinitionHoverHelp() {
			return status_hover;
		}

		public int getStatusDefinitionFlags() {
			return status_flags;
		}

		public String getStatusDefinitionTaskID() {
			return status_task_id;
		}

		/**
		 * Returns null without a lookup when the record gave no task id.
		 */
		public TWGConTask getStatusDefinitionTask() {
			TWGConTask t = null;

			if (status_task_id != null) {
				t = TWGConTask.getTask(status_task_id);
			}

			return t;
		}

		public String getStatusDefinitionSubtaskID() {
			return status_subtask_id;
		}

		public TWGConImageSet getStatusDefinitionImageSet() {
			// Looks the numeric id up among all engine objects. It returns null when nothing is
			// found or when the object is not an image set.
			TWGConObject o = TWGConObject.FindObject(status_image_set_id);

			if ( (o == null) || !(o instanceof TWGConImageSet) ) {
				return null;
			}

			return (TWGConImageSet)o;
		}

		/**
		 * On the first call all images are copied into the cache at once, and ico then indexes
		 * that array, so an index outside the image count throws. When there is no image set the
		 * method returns null and leaves the cache empty, so the next call looks the set up again.
		 */
		public ImageIcon getStatusDefinitionImage(int ico) {
			if (icons != null) {
				return icons[ico];
			}

			TWGConImageSet is;

			is = getStatusDefinitionImageSet();

			if (is == null) {
			   return null;
			}

			icons = new ImageIcon[is.imageCount()];

			for (int i = 0; i < is.imageCount(); i++) {
				icons[i] = is.getImage(i);
			}

			return icons[ico];
		}

		public int getStatusDefinitionSeverity() {
			return status_severity;
		}

		public int getStatusDefinitionSortWeight() {
			return status_sortweight;
		}

		public String getStatusDefinitionSortString() {
			// The result is built once and cached. The group sort weight is read only at that
			// point, and the cache is cleared by each record update of the enclosing group.
			if (status_sortstring == null) {
				String sev = Integer.toHexString(status_severity);
				// If the group is not registered, this stays empty and pads to sixteen zeroes, the
				// same as a weight of 0.
				String grp_wt = "";

				TWGConManagedObjectStatusGroup grp = TWGConManagedObjectStatusGroup.findStatusGroup(status_group_id);

				if (grp != null) {
					grp_wt = Integer.toHexString(grp.getStatusGroupSortWeight());
				}

				// Example: severity 3, group weight 0x10, definition weight 5, group "G", id "S"
				// give "0000000000000003:0000000000000010:0000000000000005:G:S". Severity sorts
				// first, then group weight, then definition weight.
				String def_wt = Integer.toHexString(status_sortweight);

				// Each hex field is left-padded with zeroes to a fixed width so the string sorts correctly
				status_sortstring = TWGConManagedObjectStatusGroup.getStaticFields().zeroes.substring(sev.length()) + sev + ':' +
					TWGConManagedObjectStatusGroup.getStaticFields().zeroes.substring(grp_wt.length()) + grp_wt + ':' + 
					TWGConManagedObjectStatusGroup.getStaticFields().zeroes.substring(def_wt.length()) + def_wt + ':' + 
						status_group_id + ':' + status_id;
			}

			return status_sortstring;
		}

		public boolean isUserResetAllowed() {
			// Bit 0x1 of the per-definition flags from the record.
			return (status_flags & 0x1) != 0;
		}

		public boolean isPrivateSettableOnly() {
			return (status_flags & 0x2) != 0;
		}

		public boolean isGroupTaskRunOnGroupStatus() {
			// Bits 0x1c form one field. 0x4 means a group task, 0 means a member task and 0x8
			// means no task, so any other value makes all three tests false.
			return (status_flags & 0x1c) == 0x4;
		}

		public boolean isMemberTaskRunOnGroupStatus() {
			return (status_flags & 0x1c) == 0;
		}

		public boolean isNoTaskRunOnGroupStatus() {
			return (status_flags & 0x1c) == 0x8;
		}

		public boolean isHiddenByDefault() {
			// Bit 0x20 of the per-definition flags.
			return (status_flags & 0x20) != 0;
		}

	}

	/**
	 * super may throw DuplicateObjectIDException for an id already in use. The definitions start
	 * empty until the first record arrives.
	 */
	public TWGConManagedObjectStatusGroup(long obj_id)
	throws DuplicateObjectIDException {
		super(obj_id);

		defs = new StatusDefinition[0];
	}

	/**
	 * Each header slot at rec_off is read with ReadLONG, and offsets are relative to rec_off. +4
	 * group id, +8 label, +12 hover, +16 count, +20 ids, +24 labels, +28 hovers, +32 flags array,
	 * +36 task ids, +40 subtask ids, +44 group flags, +48 image set ids, +52 group image set id,
	 * +56 one-byte severities, +60 four-byte sort weights, +64 group sort weight.
	 */
	public void UpdateUsingShadowRecord(byte[] buf, int rec_off, int rec_len) {
		StaticFields sFields = getStaticFields();
		int off = IntelByteBuffer.ReadLONG(buf, rec_off + 4);
		String new_status_group_id = IntelByteBuffer.ReadCompUnicode(buf, rec_off+off);

		off = IntelByteBuffer.ReadLONG(buf, rec_off + 8);
		status_group_label = IntelByteBuffer.ReadCompUnicode(buf, rec_off+off);

		off = IntelByteBuffer.ReadLONG(buf, rec_off + 12);
		status_group_hover = IntelByteBuffer.ReadCompUnicode(buf, rec_off+off);

		flags   = IntelByteBuffer.ReadLONG(buf, rec_off + 44);

		int     i, num_defs;
		num_defs = IntelByteBuffer.ReadLONG(buf, rec_off + 16);

		off = IntelByteBuffer.ReadLONG(buf, rec_off + 20);

		defs = new StatusDefinition[num_defs];

		// Ids are packed back to back, so the offset moves by the length of each string just read.
		// A definition with the same id is reused, which means holders of its reference, such as
		// status sets, see the new values. Its cached sort string is dropped because the weights
		// may change.
		for (i = 0; i < num_defs; i++) {
			String  def_id = IntelByteBuffer.ReadCompUnicode(buf, rec_off+off);

			off += IntelByteBuffer.GetCompUnicodeLength(def_id);

			defs[i]   = (StatusDefinition)defs_by_id.get(def_id);

			if (defs[i] == null) {
				defs[i] = new StatusDefinition();
			}

			defs[i].status_id = def_id;
			defs[i].status_group_id = new_status_group_id;
			defs[i].status_sortstring = null;
		}

		// The map is cleared only after the reuse loop has read it, so ids absent from the new
		// record drop out here. The next loop refills it.
		defs_by_id.clear();

		off = IntelByteBuffer.ReadLONG(buf, rec_off + 24);

		for (i = 0; i < num_defs; i++) {
			defs[i].status_label = IntelByteBuffer.ReadCompUnicode(buf, rec_off+off);

			off += IntelByteBuffer.GetCompUnicodeLength(defs[i].status_label);

			// If an id appears twice, the later entry is the one the map keeps.
			defs_by_id.put(defs[i].status_id, defs[i]);
		}

		off = IntelByteBuffer.ReadLONG(buf, rec_off + 28);

		for (i = 0; i < num_defs; i++) {
			defs[i].status_hover = IntelByteBuffer.ReadCompUnicode(buf, rec_off+off);

			off += IntelByteBuffer.GetCompUnicodeLength(defs[i].status_hover);
		}

		off = IntelByteBuffer.ReadLONG(buf, rec_off + 36);

		for (i = 0; i < num_defs; i++) {
			defs[i].status_task_id = IntelByteBuffer.ReadCompUnicode(buf, rec_off+off);

			off += IntelByteBuffer.GetCompUnicodeLength(defs[i].status_task_id);
		}

		off = IntelByteBuffer.ReadLONG(buf, rec_off + 40);

		for (i = 0; i < num_defs; i++) {
			defs[i].status_subtask_id = IntelByteBuffer.ReadCompUnicode(buf, rec_off+off);

			off += IntelByteBuffer.GetCompUnicodeLength(defs[i].status_subtask_id);
		}

		off = IntelByteBuffer.ReadLONG(buf, rec_off + 32);

		// Reads num_defs values starting at the offset in a single call.
		int status_flags[] = IntelByteBuffer.ReadLONGArray(buf, rec_off+off, num_defs);

		for (i = 0; i < num_defs; i++) {
			defs[i].status_flags            = status_flags[i];
		}

		off = IntelByteBuffer.ReadLONG(buf, rec_off + 48);

		int status_image_set_ids[] = IntelByteBuffer.ReadLONGArray(buf, rec_off+off, num_defs);

		for (i = 0; i < num_defs; i++) {
			defs[i].status_image_set_id     = status_image_set_ids[i];
			// Drops the cached icons so the next request loads from the possibly changed image
			// set.
			defs[i].icons = null;
		}

		group_image_set_id = IntelByteBuffer.ReadLONG(buf, rec_off + 52);

		off = IntelByteBuffer.ReadLONG(buf, rec_off + 56);

		for (i = 0; i < num_defs; i++) {
			// Severity is one unsigned byte (0 to 255), and the offset moves by 1 per definition.
			defs[i].status_severity = IntelByteBuffer.ReadUCHAR(buf, rec_off+off);
			off++;
		}

		off = IntelByteBuffer.ReadLONG(buf, rec_off + 60);

		for (i = 0; i < num_defs; i++) {
			// Sort weights are four bytes each, so the offset moves by 4.
			defs[i].status_sortweight = IntelByteBuffer.ReadLONG(buf, rec_off+off);
			off+=4;
		}

		group_sortweight = IntelByteBuffer.ReadLONG(buf, rec_off + 64);

		// The group is re-keyed only when its id changed; the first update registers it. A put
		// under an id already held by another group replaces that entry.
		if ( (status_group_id != null) && !status_group_id.equals(new_status_group_id) ) {
			sFields.all_groups.remove(status_group_id);
		}

		if ( (status_group_id == null) || !status_group_id.equals(new_status_group_id) ) {
			sFields.all_groups.put(new_status_group_id, this);
			status_group_id = new_status_group_id;
		}
	}

	/**
	 * The registry entry goes before the base object is deleted, so findStatusGroup stops
	 * returning this group.
	 */
	public void Delete() {
		StaticFields sFields = getStaticFields();

		if (status_group_id != null) {
			sFields.all_groups.remove(status_group_id);
		}

		super.Delete();
	}

	/**
	 * Each definition field is printed as its own comma-separated list, in defs order, so
	 * positions line up across the lists.
	 */
	public String toString() {
		StringBuffer    s = new StringBuffer(super.toString());

		s.append(", status_group_id="); s.append(status_group_id);
		s.append(", label=\""); s.append(status_group_label);
		s.append("\", hover=\""); s.append(status_group_hover);
		s.append("\", flags=0x"); s.append(Integer.toHexString(flags));
		s.append(", status_ids={ ");

		int     i;

		for (i = 0; i < defs.length; i++) {
			if (i > 0) {
				s.append(", ");
			}

			s.append(defs[i].status_id);
		}

		s.append(" }, status_labels={ ");

		for (i = 0; i < defs.length; i++) {
			if (i > 0) {
				s.append(", ");
			}

			s.append(defs[i].status_label);
		}

		s.append(" }, status_hovers={ ");

		for (i = 0; i < defs.length; i++) {
			if (i > 0) {
				s.append(", ");
			}

			s.append(defs[i].status_hover);
		}

		s.append(" }, status_flags={ ");

		for (i = 0; i < defs.length; i++) {
			if (i > 0) {
				s.append(", ");
			}

			s.append(defs[i].status_flags);
		}

		s.append(" }, status_task_ids={ ");

		for (i = 0; i < defs.length; i++) {
			if (i > 0) {
				s.append(", ");
			}

			s.append(defs[i].status_task_id);
		}

		s.append(" }, status_subtask_ids={ ");

		for (i = 0; i < defs.length; i++) {
			if (i > 0) {
				s.append(", ");
			}

			s.append(defs[i].status_subtask_id);
		}

		s.append(" }, status_image_set_ids={ ");

		for (i = 0; i < defs.length; i++) {
			if (i > 0) {
				s.append(", ");
			}

			s.append(defs[i].status_image_set_id);
		}

		s.append(" }, status_severities={ ");

		for (i = 0; i < defs.length; i++) {
			if (i > 0) {
				s.append(", ");
			}

			s.append(defs[i].status_severity);
		}

		s.append(" }, status_sortweight={ ");

		for (i = 0; i < defs.length; i++) {
			if (i > 0) {
				s.append(", ");
			}

			s.append(defs[i].status_sortweight);
		}

		s.append(" }, group_image_set_id="); s.append(group_image_set_id);
		s.append(", group_sortweight="); s.append(group_sortweight);

		return s.toString();
	}

	/**
	 * Returns null for an unknown id. A null id throws, because Hashtable rejects null keys.
	 */
	public static TWGConManagedObjectStatusGroup findStatusGroup(String status_group) {
		StaticFields sFields = getStaticFields();
		return (TWGConManagedObjectStatusGroup)sFields.all_groups.get(status_group);
	}

	/**
	 * The enumeration runs directly over the shared table's values.
	 */
	public static Enumeration getAllStatusGroups() {
		StaticFields sFields = getStaticFields();
		return sFields.all_groups.elements();
	}

	public String getStatusGroupID() {
		return status_group_id;
	}

	public String getStatusGroupLabel() {
		return status_group_label;
	}

	public int getStatusGroupSortWeight() {
		return group_sortweight;
	}

	public String getStatusGroupHoverHelp() {
		return status_group_hover;
	}

	public int getStatusGroupFlags() {
		return flags;
	}

	public int getNumberOfStatusDefinitions() {
		return defs.length;
	}

	/**
	 * Any index out of range, negative included, returns null instead of throwing.
	 */
	public StatusDefinition getStatusDefinition(int n) {
		try {
			return defs[n];
		}
		catch (ArrayIndexOutOfBoundsException    aioobx) {
			return null;
		}

	}

	public StatusDefinition getStatusDefinitionByID(String id) {
		return (StatusDefinition)defs_by_id.get(id);
	}

	/**
	 * Returns null when either the group or the definition id is unknown.
	 */
	public static StatusDefinition getStatusDefinitionByID(String grp_id, String id) {
		TWGConManagedObjectStatusGroup sg = TWGConManagedObjectStatusGroup.findStatusGroup(grp_id);
		StatusDefinition sd = null;

		if (sg != null) {
			sd = (StatusDefinition)sg.defs_by_id.get(id);
		}

		return sd;
	}

	/**
	 * Returns null when the id does not name an image set.
	 */
	public TWGConImageSet getGroupImageSet() {
		TWGConObject o = TWGConObject.FindObject(group_image_set_id);

		if ( (o == null) || !(o instanceof TWGConImageSet) ) {
return  null;
		}

		return (TWGConImageSet)o;
	}

}
