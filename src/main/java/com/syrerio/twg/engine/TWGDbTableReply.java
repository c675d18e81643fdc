/*
 * Converts one table's description between Java fields and a flat byte buffer. The description is
 * four strings, a version string and two lists of column names. A buffer starts with a 32-byte
 * header of eight 4-byte slots: slot 0 holds the header length, and each later slot holds the
 * buffer position where one value begins. setBufferParms packs the fields into a buffer sized by
 * getBufLen and hands it to a Command. The byte-array constructor reads the same layout back
 * through initParmsByBuf.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGStringArray;

import java.io.Serializable;

/**************************************************************************
 *
 * pDescription:
 *            Reply object holding a table's token, real and display names,
 *            its graphic and its column names; it can be built from or
 *            packed into an Intel byte buffer.
 *
 *****************************************************************************
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGDbTableReply implements Serializable {

    //definition of offsets in the buffer
    private static final int PREC_HDRLEN_OFF = 0;
    /**
     * Each *_OFF constant is a byte position inside the fixed header; slot 0 holds the header
     * length, and slots 4 through 28 each hold the position of one packed value, with 0 meaning
     * absent.
     */
    private static final int PREC_VERSION_OFF = 4;
    private static final int PREC_TABLETOKEN_OFF = 8;
    private static final int PREC_TBLREALNAME_OFF = 12;
    private static final int PREC_TBLDISPLAYNAME_OFF = 16;
    private static final int PREC_TBLGRAPHIC_OFF = 20;
    private static final int PREC_COLTOKENS_OFF = 24;
    private static final int PREC_COLREALNAME_OFF = 28;
    /**
     * The header is eight 4-byte slots (0 to 28), so packed data starts at byte 32, and a buffer
     * declaring a smaller header is rejected when read.
     */
    private static final int PREC_HDRLEN = 32;

    // members
    private String dbVersion = "1.0"; // default version code
    /**
     * These empty-string defaults remain whenever a received buffer gives 0 in the matching header
     * slot.
     */
    private String tableTokenName = "";
    private String tableRealName = "";
    private String tableDisplayName = "";
    private String tableGraphic = "";
    /**
     * The column lists start empty and are filled in place by readDataValue when the object is
     * built from a buffer.
     */
    private TWGStringArray columnTokenNames = new TWGStringArray();
    private TWGStringArray columnDisplayNames = new TWGStringArray();

    // serialization ID
    static final long serialVersionUID = -3838296713504430827L;

    /**************************************************************************
     * TWGDbTableReply constructor
     *
     * Role: constructor
     *
     *****************************************************************************
     */
    public TWGDbTableReply(String[] columnTokens,
                           String[] columnDisplayNames,
                           String tableTokenName,
                           String tableRealName,
                           String tableDisplayName,
                           String tableGraphic) {
        // Both arrays must be non-null, because their length is read here and a null array throws
        // NullPointerException; each array is wrapped whole, from index 0.
        this.columnTokenNames = new TWGStringArray(columnTokens, 0,
                                                   columnTokens.length);
        this.columnDisplayNames = new TWGStringArray(columnDisplayNames, 0,
                columnDisplayNames.length);
        this.tableTokenName = tableTokenName;
        this.tableRealName = tableRealName;
        this.tableDisplayName = tableDisplayName;
        this.tableGraphic = tableGraphic;
    }

    /**************************************************************************
     * TWGDbTableReply constructor
     *
     */
    public TWGDbTableReply(byte[] buf) throws
            TWGDbException {
        // All fields start at their declared defaults, and initParmsByBuf then overwrites those
        // whose header slot is non-zero; a header shorter than 32 bytes makes construction fail
        // with TWGDbException.
        initParmsByBuf(buf);
    }

    /**************************************************************************
     * getTableTokenName
     *
     * Role: Getter.
     *
     *****************************************************************************
     */
    public String getTableTokenName() {
        return tableTokenName;
    }

    /**************************************************************************
     * getTableRealName
     *
     * Role: Getter.
     *
     *****************************************************************************
     */
    public String getTableRealName() {
        return tableRealName;
    }

    /**************************************************************************
     * getTableDisplayName
     *
     * Role: Getter.
     *
     *****************************************************************************
     */
    public String getTableDisplayName() {
        return tableDisplayName;
    }

    /**************************************************************************
     * getTableGraphic
     *
     * Role: Getter.
     *
     *****************************************************************************
     */
    public String getTableGraphic() {
        return tableGraphic;
    }

    /**************************************************************************
     * getColumnTokenNames
     *
     * Role: Getter.
     *
     *****************************************************************************
     */
    public String[] getColumnTokenNames() {
        return columnTokenNames.getValue();
    }

    /**************************************************************************
     * getColumnDisplayNames
     *
     * Role: Getter.
     *
     *****************************************************************************
     */
    public String[] getColumnDisplayNames() {
        return columnDisplayNames.getValue();
    }

    /**************************************************************************
     * initParmsByBuf
     *
     * Role:  method to extract real values from buffer, when constructed from
     *        buffer
     *
     *****************************************************************************
     */
    private void initParmsByBuf(byte[] buf) throws
            TWGDbException {

        // extract header length from header
        int hdrlen = IntelByteBuffer.ReadLONG(buf, PREC_HDRLEN_OFF);

        // A declared length below 32 means slots 4 to 28 cannot all be present; for example,
        // hdrlen 24 throws, while 40 is accepted and the extra header bytes are never read.
        if (hdrlen < PREC_HDRLEN)
            throw new TWGDbException(" received header length " + hdrlen
                                     + " is less than " + " minimum requirement: "
                                     + PREC_HDRLEN);

        // extract the string objects
        int off = 0;

        // Each slot holds an absolute position in buf; a 0 marks a value that was not sent and
        // keeps the field's default, so the version stays "1.0".
        off = IntelByteBuffer.ReadLONG(buf, PREC_VERSION_OFF);

        if (off != 0)
            dbVersion = IntelByteBuffer.ReadCompUnicode(buf, off);

        off = IntelByteBuffer.ReadLONG(buf, PREC_TABLETOKEN_OFF);

        if (off != 0)
            tableTokenName = IntelByteBuffer.ReadCompUnicode(buf, off);

        off = IntelByteBuffer.ReadLONG(buf, PREC_TBLREALNAME_OFF);

        if (off != 0)
            tableRealName = IntelByteBuffer.ReadCompUnicode(buf, off);

        off = IntelByteBuffer.ReadLONG(buf, PREC_TBLDISPLAYNAME_OFF);

        if (off != 0)
            tableDisplayName = IntelByteBuffer.ReadCompUnicode(buf, off);

        off = IntelByteBuffer.ReadLONG(buf, PREC_TBLGRAPHIC_OFF);

        if (off != 0)
            tableGraphic = IntelByteBuffer.ReadCompUnicode(buf, off);

        // The column lists are read into the existing TWGStringArray objects rather than replacing
        // them.
        off = IntelByteBuffer.ReadLONG(buf, PREC_COLTOKENS_OFF);

        if (off != 0)
            columnTokenNames.readDataValue(buf, off);

        // The slot at 28 supplies the column display names.
        off = IntelByteBuffer.ReadLONG(buf, PREC_COLREALNAME_OFF);

        if (off != 0)
            columnDisplayNames.readDataValue(buf, off);
    }

    /**************************************************************************
     * setBufferParms
     *
     * Role: Method to package the local Data.
     *
     *****************************************************************************
     */
    protected void setBufferParms(Command cmd) {
        // off receives the position just past each value written, and ofsbuf is where the next
        // header value or data value goes.
        int off = 0;
        int ofsbuf = 0;
        // The buffer is sized exactly by getBufLen, so the values written below must be the same
        // ones, in the same order and encoding, that getBufLen measures; changing one method
        // without the other overruns the buffer or leaves a gap.
        byte[] buf = new byte[this.getBufLen()];

        // Set up struct header length
        IntelByteBuffer.WriteLONG(buf, PREC_HDRLEN, ofsbuf);

        // Now write each data offset into its header slot, then the data
        ofsbuf = 32;
        // off is still 0 here, so this writes 32, the start of the version string, into slot 4.
        IntelByteBuffer.WriteLONG(buf, ofsbuf, off + PREC_VERSION_OFF);
        // WriteCompUnicode returns the position after the string it wrote, and that becomes the
        // next value's start; if the version took 10 bytes, the table token would begin at 42 and
        // 42 would go into slot 8.
        off = IntelByteBuffer.WriteCompUnicode(buf, dbVersion, ofsbuf);
        ofsbuf = off;
        IntelByteBuffer.WriteLONG(buf, ofsbuf, PREC_TABLETOKEN_OFF);
        off = IntelByteBuffer.WriteCompUnicode(buf, tableTokenName, ofsbuf);
        ofsbuf = off;
        IntelByteBuffer.WriteLONG(buf, ofsbuf, PREC_TBLREALNAME_OFF);
        off = IntelByteBuffer.WriteCompUnicode(buf, tableRealName, ofsbuf);
        ofsbuf = off;
        IntelByteBuffer.WriteLONG(buf, ofsbuf, PREC_TBLDISPLAYNAME_OFF);
        off = IntelByteBuffer.WriteCompUnicode(buf, this.tableDisplayName,
                ofsbuf);
        ofsbuf = off;
        IntelByteBuffer.WriteLONG(buf, ofsbuf, PREC_TBLGRAPHIC_OFF);
        off = IntelByteBuffer.WriteCompUnicode(buf, this.tableGraphic, ofsbuf);
        ofsbuf = off;
        IntelByteBuffer.WriteLONG(buf, ofsbuf, PREC_COLTOKENS_OFF);
        // Each list writes its own encoding and likewise returns the next free position.
        off = this.columnTokenNames.writeDataValue(buf, ofsbuf);
        ofsbuf = off;
        IntelByteBuffer.WriteLONG(buf, ofsbuf, PREC_COLREALNAME_OFF);
        // When getBufLen and these writes agree, this last position equals buf.length.
        off = this.columnDisplayNames.writeDataValue(buf, ofsbuf);

        // Add buffer
        cmd.AddOutputParm(buf);
    }

    /**************************************************************************
     * getBufLen
     *
     * Role: Utility method. Return the buffer length needed for the parameters
     *****************************************************************************
     */
    protected int getBufLen() {
        // The length starts with the 32 header bytes and then adds each value's encoded size, in
        // the same order setBufferParms writes them.
        int len = PREC_HDRLEN;

        len += IntelByteBuffer.GetCompUnicodeLength(dbVersion);
        len += IntelByteBuffer.GetCompUnicodeLength(tableTokenName);
        len += IntelByteBuffer.GetCompUnicodeLength(tableRealName);
        len += IntelByteBuffer.GetCompUnicodeLength(tableDisplayName);
        len += IntelByteBuffer.GetCompUnicodeLength(tableGraphic);
        len += columnTokenNames.writeDataValueLength();
        len += columnDisplayNames.writeDataValueLength();

        return len;
    }

    /**************************************************************************
     * toString
     *
     * Role: Return a readable version of the object.
     *
     *****************************************************************************
     */
    public String toString() {
        String out = null;

        // Values are concatenated as they stand, so a string field that was given as null prints
        // as "null".
        out = " TWGDbTableReply object: \n" + " \tversion:      "
              + dbVersion + "\n" + " \ttable token:  " + tableTokenName + "\n"
              + " \ttable real name:" + tableRealName + "\n"
              + " \ttable display name:" + tableDisplayName + "\n"
              + " \ttable graphic:" + tableGraphic + "\n"
              + " \tcolumn tokens:" + columnTokenNames.toString() + "\n"
              + " \tcolumn real names:" + columnDisplayNames.toString();
        return out;
    }
}
