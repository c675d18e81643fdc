/*
 * Carries a run-query request (a query id, an optional set of managed object ids and a locale) and
 * converts it to and from a byte buffer in the IntelByteBuffer format. setIntelByteBufferParms
 * sizes a buffer with getBufferLen, fills it through getBufferParms and hands it to a Command as
 * one input parameter. The byte[] constructor reverses this through initParmsByBuf. The buffer
 * opens with a fixed 28-byte header whose slots hold the header length, the query id and the start
 * offsets of the variable-length fields that follow it.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

import java.io.Serializable;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")



public class TWGDbRunQueryCmd implements Serializable {

    public static final int TWG_DB_RUN_QUERY_CMD = 0x20002;
    public static final int TWG_DB_RUN_QUERY_CMD_INTEL = 0x40002;
    private final static int PREC_HDRLEN_OFF = 0; // start of buffer
    /**
     * Header slots are at 0 for the header length and at 4 for the 8-byte query id (bytes 4 to
     * 11). Slots at 12, 16, 20 and 24 hold the offsets of the object id set, language, country and
     * variant, and the last 4-byte slot ends at 28.
     */
    private final static int PREC_HDRLEN = 28; // header length

    // 8 byte query id, right after the header length
    private final static int PREC_QUERYID = 4;
    // offset of the managed object ids
    private final static int PREC_MOIDS_OFF = 12;
    private final static int PREC_LANGUAGE_OFF = 16;
    private final static int PREC_COUNTRY_OFF = 20;
    private final static int PREC_VARIANT_OFF = 24;
    private Long queryId;
    private LongValueSet managed_obj_id = null;
    /**
     * Used when no setLocale call is made; the buffer constructor overwrites it with the locale
     * read from the buffer.
     */
    private Locale queryLocale = Locale.getDefault();

    static final long serialVersionUID = -5369926777519952935L;

    public TWGDbRunQueryCmd(long qId, LongValueSet managedObjId) {
        queryId = new Long(qId);
        managed_obj_id = managedObjId;
    }

    public TWGDbRunQueryCmd(long qId) {

        queryId = new Long(qId);

    }

    // recreates the command from its Intel byte buffer
    protected TWGDbRunQueryCmd(byte[] buf) throws TWGDbException {

        initParmsByBuf(buf);
    }

    public void setLocale(Locale queryLocale) {
        this.queryLocale = queryLocale;
    }

    public void setLocale(String language, String country) {
        this.queryLocale = new Locale(language, country);
    }

    public void setLocale(String language, String country, String variant) {
        this.queryLocale = new Locale(language, country, variant);
    }

    public Locale getLocale() {
        return queryLocale;
    }

    public Long getQueryId() {
        return queryId;
    }

    public LongValueSet getManagedObjId() {
        return managed_obj_id;
    }

    /**
     * Reads the header first and refuses a buffer whose recorded header is shorter than 28 bytes,
     * since the slots up to offset 24 would then not exist. A zero query id is rejected, and a
     * zero offset in any optional slot means that field was not sent.
     */
    private void initParmsByBuf(byte[] buf) throws TWGDbException {

        int off;
        int hdrlen = IntelByteBuffer.ReadLONG(buf, PREC_HDRLEN_OFF);

        if (hdrlen < PREC_HDRLEN) {
            throw new TWGDbException(" received header length " + hdrlen + " is less than " +
                    " minimum requirement: " + PREC_HDRLEN);
        }

        // get incoming queryId, verify that it's non-zero

        long query_id = IntelByteBuffer.ReadLong64(buf, PREC_QUERYID);

        if (query_id != 0) {
            queryId = new Long(query_id);
        } else {
            throw new TWGDbException(" no query id received to run query!");
        }

        // If user has selected managed objects, get them from the input
        // parameters

        off = IntelByteBuffer.ReadLONG(buf, PREC_MOIDS_OFF);
        // With no object ids sent, managed_obj_id keeps its null initial value.
        if (off != 0) {
            managed_obj_id = IntelByteBuffer.ReadLongValueSet(buf, off);
        }
        // extract the locale information from the buffer
        String language = Locale.US.getLanguage();
        String country = Locale.US.getCountry();
        String variant = "";
        // Missing locale parts fall back to the US language and country and an empty variant, so a
        // buffer with all three offsets at zero yields a locale equal to Locale.US.
        off = IntelByteBuffer.ReadLONG(buf, PREC_LANGUAGE_OFF);
        if (off != 0) {
            language = IntelByteBuffer.ReadCompUnicode(buf, off);
        }
        off = IntelByteBuffer.ReadLONG(buf, PREC_COUNTRY_OFF);
        if (off != 0) {
            country = IntelByteBuffer.ReadCompUnicode(buf, off);
        }
        off = IntelByteBuffer.ReadLONG(buf, PREC_VARIANT_OFF);
        if (off != 0) {
            variant = IntelByteBuffer.ReadCompUnicode(buf, off);
        }
        queryLocale = new Locale(language, country, variant);

    }

    public void setIntelByteBufferParms(Command cmd)
            throws TWGDbException {

        byte[] buf = new byte[getBufferLen()];

        getBufferParms(buf);
        cmd.AddInputParm(buf);
    }

    /**
     * Data is appended after the header, and before each field is written its start offset is
     * stored in the matching header slot; each Write call returns the next free offset. The object
     * id slot is written only when ids exist, so otherwise it keeps the zero of the freshly
     * allocated array, which initParmsByBuf reads as absent. Language, country and variant are
     * always written, even when empty.
     */
    private void getBufferParms(byte[] buf) throws TWGDbException {

        int off;

        off = PREC_HDRLEN; // first "free" offset
        IntelByteBuffer.WriteLONG(buf, PREC_HDRLEN, PREC_HDRLEN_OFF);

        if (queryId != null) {
            IntelByteBuffer.WriteLong64(buf, queryId.longValue(), PREC_QUERYID);

            if (managed_obj_id != null) {
                IntelByteBuffer.WriteLONG(buf, off, PREC_MOIDS_OFF);
                off = IntelByteBuffer.WriteLongValueSet(buf, managed_obj_id, off);
            }

            // add the locale information
            IntelByteBuffer.WriteLONG(buf, off, PREC_LANGUAGE_OFF);
            off = IntelByteBuffer.WriteCompUnicode(buf, queryLocale.getLanguage(), off);
            IntelByteBuffer.WriteLONG(buf, off, PREC_COUNTRY_OFF);
            off = IntelByteBuffer.WriteCompUnicode(buf, queryLocale.getCountry(), off);
            IntelByteBuffer.WriteLONG(buf, off, PREC_VARIANT_OFF);
            off = IntelByteBuffer.WriteCompUnicode(buf, queryLocale.getVariant(), off);

        } else {
            throw new TWGDbException(" no query id to run query!");
        }
    }

    /**
     * Must match what getBufferParms writes: the 28-byte header plus the encoded object id set and
     * the three locale strings. The query id needs no extra space because it sits inside the
     * header.
     */
    protected int getBufferLen() {
        int MOIDLen = 0;
        int len;
        if (managed_obj_id != null) {
            MOIDLen = IntelByteBuffer.GetLongValueSetLength(managed_obj_id);
        }
        len = PREC_HDRLEN + MOIDLen + IntelByteBuffer.GetCompUnicodeLength(queryLocale.getCountry()) +
                IntelByteBuffer.GetCompUnicodeLength(queryLocale.getLanguage()) +
                IntelByteBuffer.GetCompUnicodeLength(queryLocale.getVariant());



        return len;

    }
}
