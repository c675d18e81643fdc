package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;

/**
 * This class encapsulates a request to find the nodes below a given
 * <code>TWGMonAttributePath</code>, answered in a requested locale.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n" + "\n")
public class TWGMonCmdFindNodes extends TWGMonCmdTargeted implements
        Serializable, TWGByteStreamable {

    /**
     * Kept fixed so that Java serialized forms stay compatible across builds of this class.
     */
    static final long serialVersionUID = -5975367683585332872L;
    // byte stream version written by this class
    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    /**
     * An object built from a stream holds the version read there, so writing that object again
     * emits the same version number.
     */
    private int version = CURRENT_BYTESTREAM_VERSION;

    // the attribute path queried
    private TWGMonAttributePath currentPath = null;

    // the locale the response is to be given in
    private Locale neededLocale = null;

    // correlator assigned by the requester
    private int requestCorrelator = 0;

    // the response context passed along with the request
    private long responseCC;

    /**
     * 
     * Constructs the <code>TWGMonCmdFindNodes</code> with an empty path.
     * 
     * @param correlator
     *            the correlator assigned by the requester.
     * @param responseCC
     *            the response context.
     * @param passedLocale
     *            the locale the response is to be given in.
     */
    public TWGMonCmdFindNodes(int correlator, long responseCC, Locale passedLocale) {

        TWGRas.entry(512L, "Entering TWGMonCmdFindNodes.ctor: creating TWGMonCmdFindNodes object /wo path");

        requestCorrelator = correlator;
        this.responseCC = responseCC;
        neededLocale = passedLocale;
        // The empty path is created here because sizing and writing call into currentPath and need
        // a path object.
        currentPath = new TWGMonAttributePath();

        TWGRas.exit(512L, "Exiting TWGMonCmdFindNodes.ctor: creating TWGMonCmdFindNodes object /wo path");

    }

    /**
     * 
     * Constructs the <code>TWGMonCmdFindNodes</code> for the given path.
     * 
     * @param correlator
     *            the correlator assigned by the requester.
     * @param responseCC
     *            the response context.
     * @param queryPath
     *            <code>TWGMonAttributePath</code> The fully qualified path to
     *            request submitted in this query.
     * @param passedLocale
     *            the locale the response is to be given in.
     */
    public TWGMonCmdFindNodes(int correlator, long responseCC, TWGMonAttributePath queryPath,
            Locale passedLocale) {

        TWGRas.entry(512L, "Entering TWGMonCmdFindNodes.ctor: creating TWGMonCmdFindNodes object /w path");

        requestCorrelator = correlator;
        this.responseCC = responseCC;
        neededLocale = passedLocale;
        // The caller's path object is kept by reference, so later changes to it show in this
        // command.
        currentPath = queryPath;

        TWGRas.exit(512L, "Exiting TWGMonCmdFindNodes.ctor: creating TWGMonCmdFindNodes object /w path");
    }

    /**
     * Constructs the <code>TWGMonCmdFindNodes</code> from an IntelByteBuffer.
     * 
     * @param iBuf
     *            the buffer to read from.
     */
    public TWGMonCmdFindNodes(IntelByteBuffer iBuf) throws TWGByteStreamException {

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
            requestCorrelator = iBuf.ReadLONG();
            responseCC = iBuf.ReadLong64();

            // the locale travels as a string
            String tempLoc = iBuf.ReadCompUnicode();
            // The locale travels as a string and is converted back through TWGMonLocale. Sizing
            // and writing use the matching getStringFromLocale.
            neededLocale = TWGMonLocale.getLocaleFromString(tempLoc);

            // The path reads itself from the buffer and comes last, so it must follow the locale
            // string here and in writeIntelByteBuffer.
            currentPath = new TWGMonAttributePath(iBuf);
        } else {
            // Version unsupported
            String message = "TWGMonCmdFindNOdes: Unsupported version = " + version + " Expecting version = "
                    + CURRENT_BYTESTREAM_VERSION;
            TWGRas.error(512L, message);
            throw new TWGByteStreamException(message);
        }

        // Moves the buffer to the end of this block, so fields added by a newer writer do not
        // misalign what follows.
        iBuf.SetOffset(finalOffset);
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

        // this object's size is length + version + correlator + responseCC +
        // locale + current path sizes.

        offset += 4;
        // This is the version, with the correlator at 334 and responseCC at 335. With the length
        // above, the fixed part is 4 + 4 + 4 + 8 = 20 bytes, before the locale string and the
        // path.
        offset += 4;
        offset += 4;
        offset += 8;

        // the locale travels as a string
        String tempLoc = TWGMonLocale.getStringFromLocale(neededLocale);
        // This must size the same string that writeIntelByteBuffer produces, so both convert
        // neededLocale the same way.
        offset += IntelByteBuffer.GetCompUnicodeLength(tempLoc);
        offset += currentPath.getIntelByteBufferSize();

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
        // The order is version, correlator, responseCC, locale string, path, which must match the
        // reading constructor.
        iBuf.WriteLONG(version);
        iBuf.WriteLONG(requestCorrelator);
        iBuf.WriteLong64(responseCC);

        // the locale travels as a string
        String tempLoc = TWGMonLocale.getStringFromLocale(neededLocale);
        iBuf.WriteCompUnicode(tempLoc);

        currentPath.writeIntelByteBuffer(iBuf);

        // The length is finalOffset - initOffset and includes the 4-byte slot, matching how the
        // reader adds it to its start offset.
        int finalOffset = iBuf.GetOffset();

        // write the actual length at the start of the buffer for this object
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);

        return iBuf;

    }

    /**
     * Return the attribute path for this request.
     * 
     * @return the path as a <code>TWGMonAttributePath</code>.
     */
    public TWGMonAttributePath getAttributePath() {
        return (currentPath);
    }

    /**
     * Return the correlator for this request.
     * 
     * @return the correlator.
     */
    public int getCorrelator() {
        return (requestCorrelator);
    }

    /**
     * Return the response context for this request.
     * 
     * @return the responseCC
     */
    public long getResponseCC() {
        return (responseCC);
    }

    /**
     * Return the requested locale for this request
     * 
     * @return the required response locale
     */
    public Locale getRequestedLocale() {
        return (neededLocale);
    }

    /**
     * Returns a human readable output string for this object.
     * 
     * @return A string representation of this object.
     */
    @Override
    public String toString() {

        String output = null;

        output = " \t" + "TWGMonCmdFindNodes Object: \n";
        output += " \t\t" + "Requested Locale for display strings: " + neededLocale + "\n";
        output += " \t\t" + "Requested Path: " + currentPath;

        return (output);
    }

}
