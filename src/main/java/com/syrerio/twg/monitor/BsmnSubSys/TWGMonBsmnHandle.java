package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Java form of the native "handle" structure, which a user gets back and
 * then uses as a reference for other Monitor API commands.
 */
@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n\n")
public class TWGMonBsmnHandle {
    // Logger and name of this class (for logging).
    private static final Logger logger =
            Logger.getLogger(TWGMonBsmnHandle.class.getPackage().getName());
    private static final String CLASSNAME = TWGMonBsmnHandle.class.getName();

    // Define the current version of the NC_HANDLE
    public static final byte NC_HANDLE_VERSION_1 = 0x01;

    // Members
    private byte version;
    private int rc;
    private String sHandle;
    private int iHandle;

    /**
     * Standard constructor for this class. Creates an object with an
     * error return code and no handle.
     */
    public TWGMonBsmnHandle() {
        version = NC_HANDLE_VERSION_1;
        // With no handle given, rc 8 marks the object as an error result, the same code the
        // IntelByteBuffer constructor uses for an unsupported version. sHandle stays null and
        // iHandle 0, so toString shows "Handle=null".
        rc = 8;
    }

    /**
     * This constructor is used to create an instance of this object
     * when the user wants to pass in their own handle, or return a handle
     * to the user.
     * 
     * @param handle The String version of the value of the handle.
     */
    public TWGMonBsmnHandle(String handle) {
        version = NC_HANDLE_VERSION_1;
        rc = 0; // Successful if we could get to this point !

        sHandle = handle;
        // parseInt throws NumberFormatException for null or non-numeric text, so no object is
        // built from a bad handle. sHandle keeps the text as given, so "007" stays "007" while
        // iHandle is 7.
        iHandle = Integer.parseInt(handle);
    }

    /**
     * This constructor is used to create an instance of this object
     * when the user wants to pass in their own handle, or return a handle
     * to the user.
     * 
     * @param handle The Integer version of the value of the handle.
     */
    public TWGMonBsmnHandle(int handle) {
        version = NC_HANDLE_VERSION_1;
        rc = 0; // Successful if I could get to this point !
        iHandle = handle;
        // Both forms come from the same int, so they always agree here.
        sHandle = String.valueOf(handle);
    }

    /**
     * This method is used to create an instance of this object
     * when the configuration data that will build this object is already
     * stored away in an IntelByteBuffer.
     * 
     * @param iBuf The IntelByteBuffer that contains the data.
     */
    public TWGMonBsmnHandle(IntelByteBuffer iBuf) {
        String METHODNAME = "TWGMonBsmnHandle(iBuf)";

        iBuf.GetOffset();

        // Skip total size of buffer
        iBuf.ReadLONG();

        // Get version of buffer
        version = iBuf.ReadCHAR();

        // If this version can interpret the given byte[], then do so.
        if (version >= NC_HANDLE_VERSION_1) {
            // Read order is rc then handle, each 4 bytes after the 1-byte version. It must match
            // writeIntelByteBuffer.
            rc = iBuf.ReadLONG();
            iHandle = iBuf.ReadLONG();
            // The string form is rebuilt from the int, so leading zeros or signs in a handle
            // passed as a String are not kept through encoding.
            sHandle = String.valueOf(iHandle);
        } else {
            // Version not supported.
            logger.logp(Level.SEVERE,
                    CLASSNAME,
                    METHODNAME,
                    "TWGMonBsmnHandle.ctor: Received an unsupported IntelByteBuffer version of " +
                    version);
            // The unread rc and handle bytes are left in the buffer, and the handle stays null/0.
            rc = 8;
        }
    }

    /**
     * Answers with an integer with how large this object
     * is as an IntelByteBuffer.
     * 
     * @return The current size of byte[] if created.
     */
    public int getIntelByteBufferSize() {
        // The layout has a fixed length: 4 + 1 + 4 + 4 = 13 bytes for any handle value.
        int offset = 0;
        offset += 4;                // Size
        offset += 1;                // Version
        offset += 4;                // rc
        offset += 4;                // Handle
        return offset;
    }

    /**
     * Put all of the data for this object into the given IntelByteBuffer
     * as an encoded byte[].
     * <p>
     * Returns the given Buffer with this object's data added.
     * <p>
     * @param iBuf The IntelByteBuffer to add the data onto the end of.
     */
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
        // Size 
        iBuf.WriteLONG(getIntelByteBufferSize());

        // Version 
        iBuf.WriteCHAR(NC_HANDLE_VERSION_1);

        // RC 
        iBuf.WriteLONG(rc);

        // Handle
        iBuf.WriteLONG(iHandle);

        // The version written is always version 1, not the version field. The reader accepts any
        // version of 1 or more and reads only these version-1 fields.
        return iBuf;
    }

    /**
     * Returns the IntelByteBuffer that contains the encoded configuration data.
     * <p>
     * @return <code>IntelByteBuffer</code> The byte buffer that contains
     *         the encoded configuration data.
     */
    public IntelByteBuffer getIntelByteBuffer() {
        // The buffer is sized exactly to the 13 bytes written.
        int iSize = getIntelByteBufferSize();
        IntelByteBuffer iBuf = new IntelByteBuffer(iSize);

        return writeIntelByteBuffer(iBuf);
    }

    /**
     * Use this to change the RC associated with this object.
     * 
     * @param rc The integer RC value.
     */
    public void setRC(int rc) {
        this.rc = rc;
    }

    /**
     * Access method to get the Handle as a String. The handle is opaque
     * to Twg monitor.
     * 
     * @return String The value of the handle.
     */
    public String getHandleAsString() {
        return sHandle;
    }

    /**
     * Access method to get the Handle as an Integer. The handle is opaque
     * to Twg monitor.
     * 
     * @return int The value of the handle.
     */
    public int getHandleAsInt() {
        return iHandle;
    }

    /**
     * Returns the RC of the object.
     * @return <code>int</code> The current RC of the object.
     */
    public int getRC() {
        return rc;
    }

    /**
     * Causes this object to answer with a String that describes itself.
     * 
     * @return The string describing this object.
     */
    @Override
    public String toString() {
        String output = "Handle=" + sHandle;
        output += ", rc=" + rc;
        return output;
    }
}
