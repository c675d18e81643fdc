/*
 * Describes a request for stored queries, selected by query id, by table classes or by database
 * name, together with the locale to use. The request converts to and from one little-endian
 * buffer. A 32-byte header holds an 8-byte query id and absolute offsets to the optional strings
 * and value set that follow it. setIntelByteBufferParms sizes the buffer with getBufferLen, fills
 * it and adds it to a Command. The byte-array constructor reverses this through initParmsByBuf,
 * treating zero ids and offsets as absent.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

import java.io.Serializable;
import java.util.Locale;

@Copyright(value="\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public class TWGDbGetQueriesCmd implements Serializable {

    /**
     * Command Code for DB_Get_Queries command
     */
    public final static int TWG_DB_GET_QUERY_CMD = 0x00020003;
    public final static int TWG_DB_GET_QUERY_CMD_INTEL = 0x00040003;

    // Class global fields
    private Long queryId = null;
    private String dbName = "";
    private Locale queryLocale = Locale.getDefault();
    private StringValueSet table_classes = null;

    // define constants
    static final long serialVersionUID = -6196247994972074538L;
    private static final int HDRLEN_OFF = 0;
    /**
     * The query id takes the 8 bytes from byte 4. From byte 12, each field is a 4-byte absolute
     * offset to the table classes, database name, language, country and variant; an offset of 0
     * means the field is absent.
     */
    private static final int QUERYID = 4;
    private static final int TABLE_CLASS_OFF = 12;
    private static final int DB_NAME_OFF = 16;
    private static final int LANGUAGE_OFF = 20;
    private static final int COUNTRY_OFF = 24;
    private static final int VARIANT_OFF = 28;
    private static final int HDRLEN = 32;

    /**
     * TWGDbGetQueriesCmd constructor.
     * @param db_name name of the database to get queries from
     */
    public TWGDbGetQueriesCmd(String db_name) {
        dbName = db_name;
    }

    public TWGDbGetQueriesCmd() {
        this("TWGSERVER");
    }

    public TWGDbGetQueriesCmd(String db_name, StringValueSet table_classes) {
        dbName = db_name;
        this.table_classes = table_classes;
    }

    public TWGDbGetQueriesCmd(StringValueSet table_classes) {
        this("TWGSERVER", table_classes);
    }

    /**
     * TWGDbGetQueriesCmd constructor.
     * @param queryId id of the query to get
     */
    public TWGDbGetQueriesCmd(Long queryId) {
        this.queryId = queryId;
    }

    /**
     * TWGDbGetQueriesCmd constructor.
     * @param queryId id of the query to get
     */
    public TWGDbGetQueriesCmd(long queryId) {
        // Boxes the primitive id so that getQueryId returns a non-null Long.
        this.queryId = new Long(queryId);
    }

    public TWGDbGetQueriesCmd(byte[] buf) throws TWGDbException {
        initParmsByBuf(buf);
    }

    public void setLocale(Locale loc) {
        queryLocale = loc;
    }

    public void setLocale(String language, String country) {
        queryLocale = new Locale(language, country);
    }

    public void setLocale(String language, String country, String variant) {
        queryLocale = new Locale(language, country, variant);
    }

    public Locale getLocale() {
        return queryLocale;
    }

    /**
     * Return String containing database name specified in this command
     */
    public String getDatabaseName() {
        return dbName;
    }

    public StringValueSet getTableClasses() {
        return table_classes;
    }

    /**
     * Return Long containing queryId specified in this command
     */
    public Long getQueryId() {
        return queryId;
    }

    private void initParmsByBuf(byte[] buf) throws TWGDbException {
        // A header shorter than 32 bytes is rejected. A longer one is accepted, since every field
        // is found by absolute offset.
        int hdrlen = IntelByteBuffer.ReadLONG(buf, HDRLEN_OFF);
        if (hdrlen < HDRLEN) {
            throw new TWGDbException(
                    new StringBuilder().append(" received header length ").append(hdrlen).append(" is less than ").append(
                    " minimum requirement: ").append(HDRLEN).toString());
        }
        long query_id = IntelByteBuffer.ReadLong64(buf, QUERYID);
        // A stored id of 0 is read as no query id and leaves queryId null.
        if (query_id != 0) {
            queryId = new Long(query_id);
        }
        int off = IntelByteBuffer.ReadLONG(buf, TABLE_CLASS_OFF);
        if (off != 0) {
            table_classes = IntelByteBuffer.ReadStringValueSet(buf, off);
        }
        off = IntelByteBuffer.ReadLONG(buf, DB_NAME_OFF);
        if (off != 0) {
            dbName = IntelByteBuffer.ReadCompUnicode(buf, off);
        }
        // Missing locale parts fall back to the US language "en" and country "US" with an empty
        // variant, not to the JVM default locale that the other constructors start with.
        String language = Locale.US.getLanguage();
        String country = Locale.US.getCountry();
        String variant = "";
        off = IntelByteBuffer.ReadLONG(buf, LANGUAGE_OFF);
        if (off != 0) {
            language = IntelByteBuffer.ReadCompUnicode(buf, off);
        }
        off = IntelByteBuffer.ReadLONG(buf, COUNTRY_OFF);
        if (off != 0) {
            country = IntelByteBuffer.ReadCompUnicode(buf, off);
        }
        off = IntelByteBuffer.ReadLONG(buf, VARIANT_OFF);
        if (off != 0) {
            variant = IntelByteBuffer.ReadCompUnicode(buf, off);
        }

        queryLocale = new Locale(language, country, variant);
    }

    /**
     * Fills supplied Command object
     * @param cmd Command object to store command parms in
     */
    public void setIntelByteBufferParms(Command cmd) throws TWGDbException {
        // The new array is zero-filled, and getBufferParms relies on this: the query id and the
        // offsets it skips stay 0 and read back as absent.
        byte buf[] = new byte[getBufferLen()];
        getBufferParms(buf);
        cmd.AddInputParm(buf);
    }

    private void getBufferParms(byte[] buf) throws TWGDbException {
        int off = HDRLEN;
        IntelByteBuffer.WriteLONG(buf, HDRLEN, HDRLEN_OFF);
        if (queryId != null) {
            IntelByteBuffer.WriteLong64(buf, queryId.longValue(), QUERYID);
        }
        if (table_classes != null) {
            // Table classes always start right after the header, at byte 32, and the following
            // strings continue from where they end.
            IntelByteBuffer.WriteLONG(buf, HDRLEN, TABLE_CLASS_OFF);
            off = IntelByteBuffer.WriteStringValueSet(buf, table_classes, HDRLEN);
        }
        // An empty database name is not written and its offset stays 0. For example, with no table
        // classes and the name "TWGSERVER", the name starts at byte 32 and the language follows
        // where it ends.
        if (!dbName.equals("")) {
            IntelByteBuffer.WriteLONG(buf, off, DB_NAME_OFF);
            off = IntelByteBuffer.WriteCompUnicode(buf, dbName, off);
        }
        // The locale parts are always written, even when empty, in the order language, country,
        // variant, each offset recorded just before its string.
        IntelByteBuffer.WriteLONG(buf, off, LANGUAGE_OFF);
        off = IntelByteBuffer.WriteCompUnicode(buf, queryLocale.getLanguage(), off);
        IntelByteBuffer.WriteLONG(buf, off, COUNTRY_OFF);
        off = IntelByteBuffer.WriteCompUnicode(buf, queryLocale.getCountry(), off);
        IntelByteBuffer.WriteLONG(buf, off, VARIANT_OFF);
        off = IntelByteBuffer.WriteCompUnicode(buf, queryLocale.getVariant(), off);
    }

    protected int getBufferLen() {
        int table_class_len = 0;
        if (table_classes != null) {
            table_class_len = IntelByteBuffer.GetStringValueSetLength(table_classes);
        }
        // The dbName length is always counted, even when the name is empty and getBufferParms
        // skips it.
        int len = HDRLEN +
                  table_class_len +
                  IntelByteBuffer.GetCompUnicodeLength(dbName) +
                  IntelByteBuffer.GetCompUnicodeLength(queryLocale.getCountry()) +
                  IntelByteBuffer.GetCompUnicodeLength(queryLocale.getLanguage()) +
                  IntelByteBuffer.GetCompUnicodeLength(queryLocale.getVariant());
        return len;

    }
}
