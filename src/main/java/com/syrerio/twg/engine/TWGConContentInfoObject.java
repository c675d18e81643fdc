/*
 * Copies a content-info object's settings out of a binary shadow record: its name, state, image
 * set ID, attribute flags, linked bean ID and a set of associated object IDs. getCurrentImage
 * turns the stored image set ID into an icon. It looks the set up among the shared objects through
 * FindObject and picks an entry by the requested size. isPrimaryContentInfo tests one attribute
 * bit, and the other getters return the fields as last updated.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

import javax.swing.ImageIcon;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGConContentInfoObject extends TWGConObject {
	/**
	 * Public size flags for getCurrentImage. Only the IMAGE_16x16 bit is tested, so passing 0
	 * (IMAGE_32x32) selects the icon-view image.
	 */
	public static final int IMAGE_32x32 = 0;
	public static final int IMAGE_16x16 = 1;

	private static final int CONINF_IMGSET_DETAILVIEW = 0;
	private static final int CONINF_IMGSET_ICONVIEW = 1;
	private static final int CIO_PRIMARY_INFO_OBJ_BIT = 0x00000001;

	public TWGConContentInfoObject(long obj_id)
			throws DuplicateObjectIDException {
		super(obj_id);
	}

	private String name = null;
	protected int state = 0;
	/**
	 * The value -1 in the two ID fields below means no bean or image set has been read yet.
	 * getCurrentImage skips the lookup while the image set ID is still -1.
	 */
	private LongValueSet assoc_object_ids = new LongValueSet();
	private long content_bean_oid = -1;
	private int image_set_oid = -1;
	private int attrib_flags = 0;

	/**
	 * Header slot positions within the record. The name and ID-list slots hold offsets from the
	 * record start; the other slots hold their values directly.
	 */
	private static final int SREC_HDRLEN_OFF = 0;
	private static final int SREC_OFFOBJNAME_OFF = 4;
	private static final int SREC_STATE_OFF = 8;
	private static final int SREC_IMGSET_OFF = 12;
	private static final int SREC_ATTRIBFLAGS_OFF = 16;
	private static final int SREC_CIBEANID_OFF = 20;
	private static final int SREC_OFFOIDLIST_OFF = 24;
	private static final int SREC_HDRLEN = 28;

	public void UpdateUsingShadowRecord(byte[] rec, int rec_off, int rec_len) {
		int off = IntelByteBuffer.ReadLONG(rec, rec_off + SREC_OFFOBJNAME_OFF)
				+ rec_off;

		name = IntelByteBuffer.ReadCompUnicode(rec, off);

		state = IntelByteBuffer.ReadLONG(rec, rec_off + SREC_STATE_OFF);

		image_set_oid = IntelByteBuffer
				.ReadLONG(rec, rec_off + SREC_IMGSET_OFF);

		attrib_flags = IntelByteBuffer.ReadLONG(rec, rec_off
				+ SREC_ATTRIBFLAGS_OFF);

		content_bean_oid = IntelByteBuffer.ReadLONG(rec, rec_off
				+ SREC_CIBEANID_OFF);

		// This offset is relative to the record start; for example, rec_off 200 with a stored
		// offset 60 reads the set at byte 260.
		off = IntelByteBuffer.ReadLONG(rec, rec_off + SREC_OFFOIDLIST_OFF);

		LongValueSet ol = IntelByteBuffer.ReadLongValueSet(rec, rec_off + off);
		// Clears the existing set object and refills it instead of replacing the reference. A
		// reference obtained earlier from getAssociatedObjectIDs is therefore the same object that
		// is updated here.
		assoc_object_ids.reset();

		assoc_object_ids.InsertSet(ol);
	}

	public String getName() {
		return name;
	}

	public LongValueSet getAssociatedObjectIDs() {
		return assoc_object_ids;
	}

	public javax.swing.ImageIcon getCurrentImage(int flags) {
		TWGConImageSet imgset = null;

		if (image_set_oid != -1) {
			imgset = (TWGConImageSet) TWGConObject.FindObject(image_set_oid);
		}

		javax.swing.ImageIcon img = null;
		if (imgset != null) {
			int index;

			// For example, flags 1 (IMAGE_16x16) selects index 0, the detail-view image; flags 0
			// selects index 1, the icon-view image.
			if ((flags & TWGConContentInfoObject.IMAGE_16x16) != 0) {
				index = CONINF_IMGSET_DETAILVIEW;
			} else {
				index = CONINF_IMGSET_ICONVIEW;
			}

			img = imgset.getImage(index);

		}
		return img;
	}

	public boolean isPrimaryContentInfo() {
		return ((attrib_flags & CIO_PRIMARY_INFO_OBJ_BIT) != 0);
	}

	public long getContentInfoBeanID() {
		return content_bean_oid;
	}

	public int getImageSet() {
		return image_set_oid;
	}

	public String toString() {
		StringBuffer s = new StringBuffer(super.toString());

		s.append(", name=");
		s.append(name);

		s.append(", beanid=");
		s.append(content_bean_oid);

		s.append(", imgset=");
		s.append(image_set_oid);

		s.append(", assoc_ids=");

		s.append(assoc_object_ids);

		s.append(", attribs=0x");
		s.append(Integer.toHexString(attrib_flags));

		s.append(", state=");
		s.append(state);

		return s.toString();
	}
}
