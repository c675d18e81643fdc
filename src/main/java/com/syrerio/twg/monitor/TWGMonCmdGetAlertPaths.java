package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;

/**
 * This class is a command to return the paths (attributes) being watched
 * in the alert plans for the given systems.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n" + "\n")
public class TWGMonCmdGetAlertPaths extends TWGMonCmd implements Serializable,
        TWGByteStreamable {

    /**
     * Kept fixed so that Java serialized forms stay compatible across builds of this class.
     */
    static final long serialVersionUID = 983385384959846217L;

    // byte stream version written by this class
    private static final int CURRENT_BYTESTREAM_VERSION = 1;
    private int version = CURRENT_BYTESTREAM_VERSION;

    /**
     * This default, and the empty systems set below, remain when a stream with an unsupported
     * version is read, because that path only logs.
     */
    private Locale responseLocale = Locale.getDefault();

    // the systems to get alert path names for during this exchange.
    private LongValueSet systems = new LongValueSet();

    //
    // Constructor
    //
    public TWGMonCmdGetAlertPaths(Locale responseLocale, LongValueSet systems) {

        // Both fields are replaced by the arguments; the set is kept by reference.
        this.responseLocale = responseLocale;
        this.systems = systems;

    }

    //
    // Raw IntelByteBuffer constructor
    //
    // Constructs the command from its byte stream form. An unsupported
    // version is logged and the defaults are kept.
    //
    public TWGMonCmdGetAlertPaths(IntelByteBuffer iBuf)
            throws TWGByteStreamException {

        // invoke the superclass constructor with the provided IntelByteBuffer
        // so that it can perform its work before this constructor executes
        super(iBuf);

        // GetOffset runs before ReadLONG, so finalOffset counts from the start of the length
        // field. The written length includes those 4 bytes.
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

        // read the version
        version = iBuf.ReadLONG();

        // Later versions are accepted too. Only the version 1 fields are read, and the SetOffset
        // below skips anything after them.
        if (version >= 1) {

            // Version 1 or afterwards

            String tempResponseLocale = iBuf.ReadCompUnicode();
            responseLocale = TWGMonLocale
                    .getLocaleFromString(tempResponseLocale);

            systems = iBuf.ReadLongValueSet();

        } else {

            // Version unsupported
            String message = "TWGMonCmdGetAlertPaths: Unsupported version = "
                    + version + " Expecting version = "
                    + CURRENT_BYTESTREAM_VERSION;
            // This is logged but not thrown, so the object keeps its field defaults. The SetOffset
            // below still skips the whole block, keeping the buffer aligned for what follows.
            TWGRas.error(512L, message);

        }

        iBuf.SetOffset(finalOffset);
        return;

    }

    //
    // getIntelByteBufferSize
    //
    // Returns the number of bytes this object needs in an IntelByteBuffer.
    //
    @Override
    public int getIntelByteBufferSize() {

        // start with the superclass size
        int offset = 0;
        offset += super.getIntelByteBufferSize();

        // this object is length + version + responseLocale string + the
        // LongValueSet

        offset += 4;
        // This is the version. The fixed part is 4 + 4 = 8 bytes, followed by the locale string
        // and the LongValueSet.
        offset += 4;
        String tempResponseLocale = TWGMonLocale
                .getStringFromLocale(responseLocale);
        offset += IntelByteBuffer.GetCompUnicodeLength(tempResponseLocale);
        offset += IntelByteBuffer.GetLongValueSetLength(systems);

        return offset;

    }

    //
    // writeIntelByteBuffer
    //
    // Method to marshall contents of this class into the supplied buffer.
    //
    // This method is implemented to satisfy the TWGByteStreamable contract;
    //
    @Override
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {

        // let the superclass write its part first
        super.writeIntelByteBuffer(iBuf);

        // leave room for the length, which is filled in at the end
        int initOffset = iBuf.GetOffset();
        // Skips the 4-byte length slot, which is filled in once the size is known.
        iBuf.SetOffset(initOffset + 4);
        iBuf.WriteLONG(version);

        // The same conversion as in getIntelByteBufferSize, so the written string matches the size
        // counted there.
        String tempResponseLocale = TWGMonLocale
                .getStringFromLocale(responseLocale);
        iBuf.WriteCompUnicode(tempResponseLocale);
        iBuf.WriteLongValueSet(systems);

        // The length is finalOffset - initOffset and includes the 4-byte slot, matching how the
        // reader adds it to its start offset.
        int finalOffset = iBuf.GetOffset();

        // write the actual length at the start of the buffer for this object
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);

        return iBuf;

    }

    //
    // Accessor for the list of systems
    //
    public LongValueSet getSystemList() {
        return (systems);
    }

    //
    // Get method for the response locale
    //
    public Locale getResponseLocale() {
        return (responseLocale);
    }

    //
    // Method to return a human-readable string representation of this object.
    //
    @Override
    public String toString() {

        String result = super.toString();
        result += " TWGMonCmdGetALertPaths object state:";
        result += " responseLocale = " + responseLocale;
        result += " systems = " + systems;

        return (result);
    }

}
