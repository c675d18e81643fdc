/*
 * Holds one group category as decoded from a shadow record: its name, image set id, attribute bit
 * flags, group id list and user list. UpdateUsingShadowRecord must run before the accessors return
 * anything but defaults; it reads a header of offsets and then the value each offset points at.
 * The flag accessors test single bits of the stored attributes. isValidForCurrentUser matches the
 * user list against the current TWGConUser, and getCurrentImage resolves the image set id through
 * TWGConObject.FindObject, then picks one of its images.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

import javax.swing.ImageIcon;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGConGroupCategory
extends TWGConObject {
    public static final int SMALL_COLLAPSED_IMAGE = 0;
    public static final int SMALL_EXPANDED_IMAGE = 1;
    public static final int LARGE_COLLAPSED_IMAGE = 2;
    public static final int LARGE_EXPANDED_IMAGE = 3;
    private static final int GRPCAT_FLAG_DEFAULT_BIT = 1;
    private static final int GRPCAT_FLAG_NON_DELETE_BIT = 2;
    private static final int GRPCAT_FLAG_NON_EDIT_BIT = 4;
    private static final int GRPCAT_FLAG_ROOT_BIT = 8;
    private static final int GRPCAT_IMGSET_DETAILVIEW_CLOSED = 0;
    private static final int GRPCAT_IMGSET_DETAILVIEW_OPEN = 1;
    private static final int GRPCAT_IMGSET_ICONVIEW_CLOSED = 2;
    private static final int GRPCAT_IMGSET_ICONVIEW_OPEN = 3;
    private static final int GRPCAT_SHADOW_HDRLEN = 24;
    private static final int GRPCAT_SHADOW_HDRLEN_OFF = 0;
    private static final int GRPCAT_SHADOW_NAME_OFF = 4;
    private static final int GRPCAT_SHADOW_IMGS_OFF = 8;
    private static final int GRPCAT_SHADOW_ATTR_OFF = 12;
    private static final int GRPCAT_SHADOW_GRPS_OFF = 16;
    private static final int GRPCAT_SHADOW_USRS_OFF = 20;
    private String categoryName = null;
    private IntValueSet groupList = new IntValueSet();
    private StringValueSet userList = new StringValueSet();
    /**
     * Stays -1 until a shadow record sets it; while it is -1 getCurrentImage returns null without
     * looking up any object.
     */
    private int imageSetID = -1;
    /**
     * Bit field read by the is* methods: bit 1 marks the default category, bit 8 the root, and
     * bits 2 and 4 forbid console delete and edit when set.
     */
    private int categoryAttributes = 0;

    public TWGConGroupCategory(long obj_id) throws DuplicateObjectIDException {
        super(obj_id);
    }

    @Override
    public void UpdateUsingShadowRecord(byte[] rec, int rec_off, int rec_len) {
        // The header slots at 4, 8, 12, 16 and 20 each hold an offset relative to rec_off, not an
        // absolute position, so every value is read at rec_off plus the offset found in its slot.
        int off = IntelByteBuffer.ReadLONG(rec, rec_off + 4);
        this.categoryName = IntelByteBuffer.ReadCompUnicode(rec, rec_off + off);
        off = IntelByteBuffer.ReadLONG(rec, rec_off + 8);
        this.imageSetID = IntelByteBuffer.ReadLONG(rec, rec_off + off);
        off = IntelByteBuffer.ReadLONG(rec, rec_off + 12);
        this.categoryAttributes = IntelByteBuffer.ReadLONG(rec, rec_off + off);
        off = IntelByteBuffer.ReadLONG(rec, rec_off + 16);
        IntValueSet groupSet = IntelByteBuffer.ReadIntValueSet(rec, rec_off + off);
        // The existing sets are cleared and refilled rather than replaced, so a set a caller got
        // earlier from getCategoryContents or getCategoryUsers shows the new contents.
        this.groupList.reset();
        this.groupList.InsertSet(groupSet);
        off = IntelByteBuffer.ReadLONG(rec, rec_off + 20);
        StringValueSet userSet = IntelByteBuffer.ReadStringValueSet(rec, rec_off + off);
        this.userList.reset();
        this.userList.InsertSet(userSet);
    }

    @Override
    public String toString() {
        StringBuffer s = new StringBuffer(super.toString());
        s.append(", catName=" + this.categoryName);
        s.append(", grps={");
        for (int i = 0; i < this.groupList.Length(); ++i) {
            if (i > 0) {
                s.append(", ");
            }
            s.append(this.groupList.GetValue(i));
        }
        s.append("}, users={");
        for (int i = 0; i < this.userList.Length(); ++i) {
            if (i > 0) {
                s.append(", ");
            }
            s.append(this.userList.GetValue(i));
        }
        s.append("}, imgsetid=" + this.imageSetID);
        // Only the delete bit is reported here; the other attribute bits are not printed, and the
        // text ends with a newline.
        s.append(", canDelete=" + this.isConsoleDeletable() + "\n");
        return s.toString();
    }

    public String getName() {
        return this.categoryName;
    }

    /**
     * Returns the category's own set, not a copy, so changes a caller makes show up in this
     * category until the next shadow record refills it.
     */
    public IntValueSet getCategoryContents() {
        return this.groupList;
    }

    public StringValueSet getCategoryUsers() {
        return this.userList;
    }

    /**
     * With no current user the answer is false; otherwise a "*" entry admits everyone, or the
     * current user's name, lowercased first, must be found in the list.
     */
    public boolean isValidForCurrentUser() {
        TWGConUser cu = TWGConUser.getCurrent();
        if (cu == null) {
            return false;
        }
        String curruser = cu.getName().toLowerCase();
        return this.userList.Find("*") >= 0 || this.userList.Find(curruser) >= 0;
    }

    public boolean isDefault() {
        return (this.categoryAttributes & 1) != 0;
    }

    public boolean isRoot() {
        return (this.categoryAttributes & 8) != 0;
    }

    /**
     * Worked example: attributes 0x0A set bits 2 and 8, so the category is root and not deletable,
     * yet still editable and not default.
     */
    public boolean isConsoleDeletable() {
        return (this.categoryAttributes & 2) == 0;
    }

    public boolean isConsoleEditable() {
        return (this.categoryAttributes & 4) == 0;
    }

    /**
     * The flag values match the image constants: 0, 1 and 3 pick that same index, and 2 or any
     * other value (say 7) picks index 2, the large collapsed image; the result is null when there
     * is no image set id, when no such object is found, or when getImage returns null.
     */
    public ImageIcon getCurrentImage(int flags) {
        TWGConImageSet imgset = null;
        if (this.imageSetID != -1) {
            imgset = (TWGConImageSet)TWGConObject.FindObject(this.imageSetID);
        }
        ImageIcon img = null;
        if (imgset != null) {
            int index;
            if (flags == 0) {
                index = 0;
            } else if (flags == 1) {
                index = 1;
            } else if (flags == 3) {
                index = 3;
            } else {
                index = 2;
            }
            img = imgset.getImage(index);
        }
        return img;
    }
}
