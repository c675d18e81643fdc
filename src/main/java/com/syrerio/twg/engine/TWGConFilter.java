/*
 * Copies a filter's settings out of a binary shadow record: name, a packed type word, an optional
 * ID string, an image set ID and a default association. The type word holds a kind code in its low
 * byte plus flag bits. getType, the is... methods and toString all decode that word. Older,
 * shorter records are tolerated because the header length decides whether the image-set and
 * default-association fields are read. getCurrentImage turns the image set ID into an icon, using
 * built-in resource images in some cases.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.net.URL;

import javax.swing.ImageIcon;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGConFilter extends TWGConObject {

	/**
	 * Slot positions from the record start. The name and ID-string slots hold offsets from the
	 * record start, while the type, image set and default-association slots hold values.
	 */
	private static final int FILTER_SHAD_HDRLEN_OFF = 0;
	private static final int FILTER_SHAD_TYPE_OFF = 4;
	private static final int FILTER_SHAD_NAMEOFF_OFF = 8;
	private static final int FILTER_SHAD_IDSTRINGOFF_OFF = 12;
	private static final int FILTER_SHAD_IMGSET_OFF = 16;
	private static final int FILTER_SHAD_DEF_ASSOC_OFF = 20;
	private static final int FILTER_SHAD_HDRLEN = 28;


	private String name;

	private int type;

	private String id_string;

	private int imageSetOid;

	private long defaultAssociation = -1L;

	
	/**
	 * The low 8 bits of the type word give the filter kind and bits 8–11 are flags. For example,
	 * type 0x301 gives getType 1 (static), read-only and default true, deletable true because bit
	 * 0x400 is clear, and hidden false.
	 */
	private static final int FILTER_TYPE_MASK = 0x000000FF;
	private static final int FILTER_TYPE_READONLY_BIT = 0x00000100;
	private static final int FILTER_TYPE_DEFAULT_BIT = 0x00000200;
	private static final int FILTER_TYPE_NON_DELETE_BIT = 0x00000400;
	private static final int FILTER_TYPE_HIDDEN_BIT = 0x00000800;

	public static final int FILTER_TYPE_FUNCTIONAL = 0;
	public static final int FILTER_TYPE_STATIC = 1;
	public static final int FILTER_TYPE_TASK = 3;

	/**
	 * Flags accepted by getCurrentImage. Icon view is 0, meaning the detail-view bit is absent.
	 */
	public static final int FLT_IMAGE_DETAILVIEW = 0x00000001;
	public static final int FLT_IMAGE_ICONVIEW   = 0x00000000;

	private static final int IMGSET_DETAILVIEW = 0;
	private static final int IMGSET_ICONVIEW = 1;
	
	/**
	 * Resource paths ordered to match the image set indexes, with the detail-view (16-pixel) image
	 * first and the icon-view (32-pixel) image second.
	 */
	final static String defaultGroupImageIconNames[] = {
		"/com/syrerio/twg/engine/images/MissingImage16.gif",
		"/com/syrerio/twg/engine/images/MissingImage32.gif"};
	final static String defaultDynamicGroupImageIconNames[] = {"/com/syrerio/twg/engine/images/ggdy16.gif","/com/syrerio/twg/engine/images/ggdy32.gif"};

	/**
	 * Starts with no ID string and no image set (-1), so getCurrentImage returns null until an
	 * update supplies a set.
	 */
	public TWGConFilter(long obj_id) throws DuplicateObjectIDException {
		super(obj_id);
		name = "";
		type = 0;
		id_string = null;
		imageSetOid = -1;
	}

	public void UpdateUsingShadowRecord(byte[] rec, int rec_off, int rec_len) {
		int hdrlen = IntelByteBuffer.ReadLONG(rec, rec_off
				+ FILTER_SHAD_HDRLEN_OFF);

		type = IntelByteBuffer.ReadLONG(rec, rec_off + FILTER_SHAD_TYPE_OFF);

		name = IntelByteBuffer.ReadCompUnicode(rec, rec_off
				+ IntelByteBuffer.ReadLONG(rec, rec_off
						+ FILTER_SHAD_NAMEOFF_OFF));

		int off = IntelByteBuffer.ReadLONG(rec, rec_off
				+ FILTER_SHAD_IDSTRINGOFF_OFF);

		// A zero offset marks a record without an ID string, and getIDString then returns null.
		if (off != 0x00000000) {
			id_string = IntelByteBuffer.ReadCompUnicode(rec, rec_off + off);
		} else {
			id_string = null;
		}

		// The image set slot starts at byte 16 and the default association at byte 20, so each is
		// read only if the header extends past it. Otherwise the field keeps its earlier value,
		// for example -1 from construction.
		if (hdrlen > 16) {
			imageSetOid = IntelByteBuffer.ReadLONG(rec, rec_off
					+ FILTER_SHAD_IMGSET_OFF );
		}

		if (hdrlen > 20) {
			defaultAssociation = IntelByteBuffer.ReadLONG(rec, rec_off
					+ FILTER_SHAD_DEF_ASSOC_OFF );
		}

	}

	public String toString() {
		StringBuffer s = new StringBuffer(super.toString());

		s.append(", name='");
		s.append(name);
		s.append("'");

		s.append(", type=");
		s.append(getType());

		s.append(", is_default=");
		s.append(isDefault());

		s.append(", is_rdonly=");
		s.append(isReadOnly());

		s.append(", is_deletable=");
		s.append(isConsoleDeletable());

		s.append(", is_hidden=");
		s.append(isConsoleHidden());

		s.append(", image_set=");
		s.append(imageSetOid);
		
		s.append(", defaultAssociation=");
		s.append(defaultAssociation);

		if (id_string != null) {
			s.append(", idstring=");
			s.append(id_string);
		}

		return s.toString();
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return (type & FILTER_TYPE_MASK );
	}
	
	public boolean isReadOnly() {
		return ((type & FILTER_TYPE_READONLY_BIT) != 0x00000000);
	}

	public boolean isDefault() {
		return ((type & FILTER_TYPE_DEFAULT_BIT) != 0x00000000);
	}
	
	/**
	 * The flag bit marks a filter that may not be deleted, so this returns true while the bit is
	 * clear.
	 */
	public boolean isConsoleDeletable() {
		return ((type & FILTER_TYPE_NON_DELETE_BIT) == 0x00000000);
	}

	public boolean isStatic() {
		return getType() == FILTER_TYPE_STATIC;
	}

	public boolean isFunctional() {
		return getType() == FILTER_TYPE_FUNCTIONAL;
	}
	
	/**
	 * Compares the masked kind code with 2, a kind that has no named constant here.
	 */
	public boolean isMOClass() {
		return getType() == 2;
	}
	public boolean isTask() {
		return getType() == FILTER_TYPE_TASK;
	}
	public boolean isConsoleHidden() {
		return ((type & FILTER_TYPE_HIDDEN_BIT) != 0x00000000);
	}

	public long getDefaultAssociation() {
		return defaultAssociation;
	}
	
	public javax.swing.ImageIcon getCurrentImage(int flags) {
		TWGConImageSet imgset = null;
		javax.swing.ImageIcon img=null;
		int index = 0;
		// When an image set ID is set but the object found under it is not a TWGConImageSet, the
		// first dynamic-group resource image is returned at once, whatever the requested flags.
		if (imageSetOid != -1) {
			Object ob = TWGConObject.FindObject(imageSetOid);
			if (!(ob instanceof TWGConImageSet)) {
				URL url = this.getClass().getResource(defaultDynamicGroupImageIconNames[0]);
				img = new javax.swing.ImageIcon(url);
				return img;
			} else {
				imgset = (TWGConImageSet)ob;			
			}
		}
		// The flag picks the index: FLT_IMAGE_DETAILVIEW gives 0 and any other value gives 1. The
		// default resource names are passed to the image set's getImage together with that index.
		if (imgset != null) {
			if ((flags & FLT_IMAGE_DETAILVIEW)!=0) {
				index = IMGSET_DETAILVIEW;
			} else {
				index = IMGSET_ICONVIEW;
			}
			img = imgset.getImage(index, defaultGroupImageIconNames);
		}
		return img;	
	}

	public String getIDString() {
		return id_string;
	}
}
