package com.syrerio.twg.inventory;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Vector;

/**
 * A product of the software dictionary, as one record: a 28 byte header, then the strings (UTF-8,
 * each ended by a 0 byte) that its offsets point to; an offset of 0 means no string. A subclass
 * puts its own description fields between the header and the strings.
 * <pre>
 *  0 header length   1 description type (0 product, 1 CSD)   2 product id (4 bytes)
 *  6 vendor name   8 product name   10 description   12 version   14 revision
 * 16 revision level (4 bytes)   20 application type   21 flags
 * 22 change object   24 location token   26 application keyword
 * </pre>
 */
public class TWGInvProductEntry {

    /** length of the header that every product record starts with */
    static final int HEADER_LENGTH = 28;

    protected long prod_id;
    protected int prod_desc_type;
    protected int header_len = HEADER_LENGTH;
    protected long rev_level;
    protected int app_type;
    protected int flags;

    protected int off_vendor_name;
    protected int off_product_name;
    protected int off_description;
    protected int off_version;
    protected int off_revision;
    protected int off_nvdm_chg_obj;
    protected int off_nvdm_loc_token;
    protected int off_app_keyword;

    protected String vendor_name;
    protected String product_name;
    protected String description;
    protected String version;
    protected String revision;
    protected String nvdm_chg_obj;
    protected String nvdm_loc_token;
    protected String app_keyword;

    /** the files whose presence tells that the product is installed */
    protected Vector matchingFileTable = new Vector();

    /**
     * Reads a product record, with tag as its product id.
     */
    public TWGInvProductEntry(long tag, byte[] buf) {
        this(buf);
        this.prod_id = tag;
    }

    /**
     * Reads a product record.
     */
    public TWGInvProductEntry(byte[] buf) {
        header_len = IntelByteBuffer.ReadUCHAR(buf, 0);
        prod_desc_type = IntelByteBuffer.ReadUCHAR(buf, 1);
        prod_id = IntelByteBuffer.ReadULONG(buf, 2);
        off_vendor_name = IntelByteBuffer.ReadUSHORT(buf, 6);
        off_product_name = IntelByteBuffer.ReadUSHORT(buf, 8);
        off_description = IntelByteBuffer.ReadUSHORT(buf, 10);
        off_version = IntelByteBuffer.ReadUSHORT(buf, 12);
        off_revision = IntelByteBuffer.ReadUSHORT(buf, 14);
        rev_level = IntelByteBuffer.ReadULONG(buf, 16);
        app_type = IntelByteBuffer.ReadUCHAR(buf, 20);
        flags = IntelByteBuffer.ReadUCHAR(buf, 21);
        off_nvdm_chg_obj = IntelByteBuffer.ReadUSHORT(buf, 22);
        off_nvdm_loc_token = IntelByteBuffer.ReadUSHORT(buf, 24);
        off_app_keyword = IntelByteBuffer.ReadUSHORT(buf, 26);
        vendor_name = read(buf, off_vendor_name);
        product_name = read(buf, off_product_name);
        description = read(buf, off_description);
        version = read(buf, off_version);
        revision = read(buf, off_revision);
        nvdm_chg_obj = read(buf, off_nvdm_chg_obj);
        nvdm_loc_token = read(buf, off_nvdm_loc_token);
        app_keyword = read(buf, off_app_keyword);
    }

    /**
     * A new product, with no id yet.
     *
     * @param apptype application type
     * @param vn vendor name
     * @param pn product name
     * @param rev revision
     * @param ver version
     * @param desc description
     */
    public TWGInvProductEntry(int apptype, String vn, String pn, String rev, String ver, String desc) {
        app_type = apptype;
        vendor_name = vn;
        product_name = pn;
        revision = rev;
        version = ver;
        description = desc;
    }

    private static String read(byte[] buf, int off) {
        return off == 0 ? null : IntelByteBuffer.ReadUTF8(buf, off);
    }

    /**
     * The record of this product. Sets the string offsets to where the strings stand in it.
     *
     * @return the record
     */
    public byte[] getBuffer() {
        String[] strings = { vendor_name, product_name, description, version, revision, nvdm_chg_obj, nvdm_loc_token, app_keyword };
        int[] offsets = new int[strings.length];
        int len = HEADER_LENGTH;
        for (int i = 0; i < strings.length; i++) {
            offsets[i] = strings[i] == null ? 0 : len;
            len += strings[i] == null ? 0 : IntelByteBuffer.GetUTF8Length(strings[i]);
        }
        off_vendor_name = offsets[0];
        off_product_name = offsets[1];
        off_description = offsets[2];
        off_version = offsets[3];
        off_revision = offsets[4];
        off_nvdm_chg_obj = offsets[5];
        off_nvdm_loc_token = offsets[6];
        off_app_keyword = offsets[7];
        header_len = HEADER_LENGTH;
        byte[] buf = new byte[len];
        IntelByteBuffer.WriteUCHAR(buf, header_len, 0);
        IntelByteBuffer.WriteUCHAR(buf, prod_desc_type, 1);
        IntelByteBuffer.WriteULONG(buf, prod_id, 2);
        IntelByteBuffer.WriteUSHORT(buf, off_vendor_name, 6);
        IntelByteBuffer.WriteUSHORT(buf, off_product_name, 8);
        IntelByteBuffer.WriteUSHORT(buf, off_description, 10);
        IntelByteBuffer.WriteUSHORT(buf, off_version, 12);
        IntelByteBuffer.WriteUSHORT(buf, off_revision, 14);
        IntelByteBuffer.WriteULONG(buf, rev_level, 16);
        IntelByteBuffer.WriteUCHAR(buf, app_type, 20);
        IntelByteBuffer.WriteUCHAR(buf, flags, 21);
        IntelByteBuffer.WriteUSHORT(buf, off_nvdm_chg_obj, 22);
        IntelByteBuffer.WriteUSHORT(buf, off_nvdm_loc_token, 24);
        IntelByteBuffer.WriteUSHORT(buf, off_app_keyword, 26);
        for (int i = 0; i < strings.length; i++)
            if (strings[i] != null)
                IntelByteBuffer.WriteUTF8(buf, strings[i], offsets[i]);
        return buf;
    }

    /** @return 0 for a product, 1 for a CSD */
    public int getDescriptionType() {
        return prod_desc_type;
    }

    public void setProductID(long id) {
        prod_id = id;
    }

    /** Sets the dictionary revision level that the product was stored at. */
    public void setRevisionLevel(long level) {
        rev_level = level;
    }
}
