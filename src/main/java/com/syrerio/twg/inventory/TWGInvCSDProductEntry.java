package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGOutput;

/**
 * This class allows the inventory scanner to recognize CSD entries.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
         + "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "IBM Corp.\n\n\n")
public class TWGInvCSDProductEntry extends TWGInvProductEntry {

    /** String to be stored in the fields of a reply when the field will be ignored by the agent */
    public static final String UNDEFINED_STRING = "*";
    /** number to be stored in the sysId field when the field will be ignored by the agent */
    public static final int UNDEFINED_SYS_ID = 0xFFFF;
    /** the filename associated with CSD entries */
    public static final String CSD_FILENAME = "SYSLEVEL.";
    /** length of a packed CSD substructure */
    public static final int CSD_LENGTH = 4 + 12;

    /** CSD extension */
    private String ext;
    /** component ID */
    private String compId;
    /** system-level ID */
    private int sysId;

    /**
     * Constructor
     * 
     * @param tag product ID
     * @param buf buffer to retrieve entry information from
     */
    public TWGInvCSDProductEntry(long tag, byte[] buf) {
        // The buffer is parsed first, and then the tag overwrites the prod_id read from it.
        this(buf);
        super.prod_id = tag;
    }

    /**
     * Constructor
     * 
     * @param buf buffer to retrieve entry information from
     */
    public TWGInvCSDProductEntry(byte[] buf) {
        super(buf);
        // Only description type 1 has the 16-byte CSD block after the header; other types get
        // placeholder values.
        if (prod_desc_type == 1) {
            // The extension slot is 4 bytes at header_len, but only its first 3 are read.
            byte[] temp = IntelByteBuffer.ReadCHARArray(buf, header_len, 3);
            if (temp.length > 0)
                ext = new String(temp);
            else
                ext = UNDEFINED_STRING;

            // A blank value, or one starting with "*", is normalized to exactly "*".
            if (ext.startsWith(UNDEFINED_STRING) || "".equals(ext))
                ext = UNDEFINED_STRING;
            temp = IntelByteBuffer.ReadCHARArray(buf, header_len + 4, 10);
            if (temp.length > 0)
                compId = new String(temp);
            else
                compId = UNDEFINED_STRING;
            if (compId.startsWith(UNDEFINED_STRING) || "".equals(compId))
                compId = UNDEFINED_STRING;

            // Layout: extension at +0 (4 bytes), component ID at +4 (10 bytes), sysId USHORT at
            // +14, so 4+10+2 = CSD_LENGTH.
            sysId = IntelByteBuffer.ReadUSHORT(buf, header_len + 14);
        } else {
            ext = UNDEFINED_STRING;
            compId = UNDEFINED_STRING;
            sysId = UNDEFINED_SYS_ID;
        }
    }

    /**
     * Constructor
     * 
     * @param apptype application type
     * @param vn vendor name
     * @param pn product name
     * @param rev revision
     * @param ver version
     * @param desc description
     */
    public TWGInvCSDProductEntry(int apptype, String vn, String pn, String rev,
                                 String ver, String desc) {
        super(apptype, vn, pn, rev, ver, desc);
        // Setting type 1 makes the CSD getters, setters and getBuffer treat this as a CSD entry.
        this.prod_desc_type = 1;
        this.matchingFileTable = null;
        ext = UNDEFINED_STRING;
        compId = UNDEFINED_STRING;
        sysId = UNDEFINED_SYS_ID;
    }

    /**
     * Constructor
     * 
     * @param apptype application type
     * @param vn vendor name
     * @param pn product name
     * @param rev revision
     * @param ver version
     * @param desc description
     * @param ext extension string
     * @param cid component ID
     * @param sid system-level ID
     */
    public TWGInvCSDProductEntry(int apptype, String vn, String pn, String rev,
                                 String ver, String desc, String ext,
                                 String cid, int sid) {

        this(apptype, vn, pn, rev, ver, desc);
        this.ext = ext;
        this.compId = cid;
        this.sysId = sid;
        // This prints only when TWGOutput.outputEnabled is set.
        this.print();
    } // End of Constructor

    /**
     * Diagnostic print method
     * 
     */
    private void print() {

        if (TWGOutput.outputEnabled) {
            System.out.println("CSD extension=" + ext);
            System.out.println("component ID=" + compId);
            System.out.println("sys level ID=" + sysId);
        }
    }

    /**
     * Reset CSD fields
     * 
     */
    public void reset() {
        ext = UNDEFINED_STRING;
        compId = UNDEFINED_STRING;
        sysId = UNDEFINED_SYS_ID;
    }

    /**
     * Overrides TWGInvProductEntry.getBuffer(), adding extra 16 bytes to account for the CSD data. If the product
     * description type is not the CSD type, the buffer of the superclass method is returned unchanged.
     * 
     * @return product entry buffer, with CSD space added if appropriate
     */
    public byte[] getBuffer() {
        /* Get buffer for base product. */
        byte[] buf = super.getBuffer();
        if (buf != null && prod_desc_type == 1) {
            // The CSD block is inserted right after the header, so every string lies 16 bytes
            // further in.
            byte[] csd_buf = new byte[buf.length + 16];
            /* copy first part of original buffer. */
            System.arraycopy(buf, 0, csd_buf, 0, header_len);
            /* then offsets of all strings are offset by 16 in a modified buffer. */
            System.arraycopy(buf, header_len, csd_buf, header_len + 16,
                             buf.length - header_len);

            // Each nonzero base offset is shifted by 16 and stored in its header slot; a zero
            // offset is left as zero.
            if (off_vendor_name > 0)
                IntelByteBuffer.WriteUSHORT(csd_buf, off_vendor_name + 16, 6);

            // With no product name offset, null is returned instead of any buffer.
            if (off_product_name > 0) {
                IntelByteBuffer.WriteUSHORT(csd_buf, off_product_name + 16, 8);

                if (off_description > 0)
                    IntelByteBuffer.WriteUSHORT(csd_buf, off_description + 16,
                                                10);
                if (off_version > 0)
                    IntelByteBuffer.WriteUSHORT(csd_buf, off_version + 16, 12);

                if (off_revision > 0)
                    IntelByteBuffer.WriteUSHORT(csd_buf, off_revision + 16, 14);

                if (off_nvdm_chg_obj > 0)
                    IntelByteBuffer.WriteUSHORT(csd_buf, off_nvdm_chg_obj + 16,
                                                22);

                if (off_nvdm_loc_token > 0)
                    IntelByteBuffer.WriteUSHORT(csd_buf, off_nvdm_loc_token
                            + 16, 24);
                if (off_app_keyword > 0) {
                    IntelByteBuffer.WriteUSHORT(csd_buf, off_app_keyword + 16,
                                                26);
                }

                byte[] e = new byte[4];
                // ext must fit in 4 bytes, or arraycopy throws. For example, "A" is written as
                // 'A',0,0,0 and an empty string as '*',0,0,0.
                int l = ext.length();
                if (l > 0) {
                    System.arraycopy(ext.getBytes(), 0, e, 0, l);
                    for (int i = l; i < 4; i++)
                        e[i] = 0;
                } else {
                    e[0] = '*';
                    for (int i = 1; i < 4; i++)
                        e[i] = 0;
                }
                int tempOff = IntelByteBuffer.WriteCHARArray(csd_buf, e,
                                                             header_len);

                byte[] cid = new byte[10];
                // compId must fit in 10 bytes and is padded with zeros the same way as ext.
                l = compId.length();
                if (l > 0) {
                    System.arraycopy(compId.getBytes(), 0, cid, 0, l);
                    for (int i = l; i < 10; i++)
                        cid[i] = 0;
                } else {
                    cid[0] = '*';
                    for (int i = 1; i < 10; i++)
                        cid[i] = 0;
                }

                tempOff = IntelByteBuffer.WriteCHARArray(csd_buf, cid, tempOff);

                // sysId is written as an unsigned 16-bit value; UNDEFINED_SYS_ID (0xFFFF) is the
                // largest value that fits.
                tempOff = IntelByteBuffer.WriteUSHORT(csd_buf, sysId, tempOff);

                return csd_buf;
            } else {
                return null;
            }
        } else {
            return buf;
        }
    }

    /**
     * Current length of the description fields specified in this class. Must be defined by subclasses to read in the
     * extension description fields for their type of product entry.
     * 
     * @return 16
     */
    protected int figureDescriptionLength() {
        // This is 4 bytes of extension plus 12 for the 10-byte component ID and the 2-byte sysId.
        return CSD_LENGTH;
    }

    /**
     * Getter for filename
     * 
     * @return "SYSLEVEL." followed by the CSD extension
     */
    public String getFilename() {
        // For example, ext "A" gives "SYSLEVEL.A", and a reset entry gives "SYSLEVEL.*".
        return TWGInvCSDProductEntry.CSD_FILENAME + this.ext;
    }

    /**
     * Getter for CSD extension, or return null if this entry type does not support this field.
     * 
     * @return extension
     */
    public String getExtension() {
        if (prod_desc_type == 1)
            return ext;
        else
            return null;
    }

    /**
     * Setter for CSD extension
     * 
     * @param x extension string
     */
    public void setExtension(String x) {
        // This and the other setters do nothing unless the description type is 1.
        if (prod_desc_type == 1)
            ext = x;
    }

    /**
     * Getter for component ID, or return null if this entry type does not support this field.
     * 
     * @return component ID
     */
    public String getComponentID() {
        if (prod_desc_type == 1)
            return compId;
        else
            return null;
    }

    /**
     * Setter for component ID
     * 
     * @param x component ID string
     */
    public void setComponentID(String x) {
        if (prod_desc_type == 1)
            compId = x;
    }

    /**
     * Getter for system-level ID field
     * 
     * @return system-level ID, or UNDEFINED_SYS_ID if this entry type does not support this field
     */
    public int getSysID() {
        if (prod_desc_type == 1)
            return sysId;
        else
            return UNDEFINED_SYS_ID;
    }

    /**
     * Getter for system-level ID field
     * 
     * @return system-level ID, or 0xFFFF if this entry type does not support this field
     */
    public String getSysIDasHex() {
        // Integer.toHexString gives lowercase with no padding, so UNDEFINED_SYS_ID yields "ffff".
        if (prod_desc_type == 1)
            return Integer.toHexString(sysId);
        else
            return Integer.toHexString(UNDEFINED_SYS_ID);
    }

    /**
     * Setter for system-level ID integer value.
     * 
     * @param s new system-level ID
     */
    public void setSysID(int s) {
        if (prod_desc_type == 1)
            this.sysId = s;
    }

    /**
     * Setter for system-level ID hex string.
     * 
     * @param s new system-level ID
     */
    public void setSysID(String s) {
        // The value is parsed as hex, so "1A" sets 26; input that cannot be parsed leaves sysId
        // unchanged and only prints the stack trace.
        try {
            if (prod_desc_type == 1)
                sysId = Integer.parseInt(s, 16);
        } catch (NumberFormatException x) {
            x.printStackTrace();
        }
    }

} // End of TWGInvCSDProductEntry class
