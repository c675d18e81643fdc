/*
 * Packs long and int values into little-endian byte arrays and unpacks them again, and limits a
 * file's permissions to its owner. The size constants give the byte widths that IDXNode adds up
 * into its fixed header, and IDXNode passes its data location and length through the long
 * converter when it computes its CRC. The converters keep no state and can be called in any order;
 * converttobytes followed by converttolong returns the original value.
 */
package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * Tool methods for use with the BTree components
 */
@Copyright("\n\nLicensed Materials - Property of Fabrikam\n\n(C) Copyright Fabrikam Ltd. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nFabrikam Ltd.\n\n\n")
public class BTreeTools {

    /**
     * Byte widths of the primitive fields; IDXNode sums them as 4 + 4 + 8 + 8 + 8 + 8 = 40 for
     * IDXNODELEN.
     */
    public static final int SIZEOFLONG = 8;
    public static final int SIZEOFINT = 4;
    public static final int SIZEOFBYTE = 1;

    public static final int MAXKEYSIZE = 1000;

    @SuppressWarnings( { "unused", "boxing"})
    public static byte[] converttobytes(long val) {
        byte retbytes[] = new byte[SIZEOFLONG];
        // Least significant byte first: 0x0102L gives {0x02, 0x01, 0, 0, 0, 0, 0, 0}.
        retbytes[0] = (byte) ((val) & 0xff);
        retbytes[1] = (byte) ((val >> 8) & 0xff);
        retbytes[2] = (byte) ((val >> 16) & 0xff);
        retbytes[3] = (byte) ((val >> 24) & 0xff);
        retbytes[4] = (byte) ((val >> 32) & 0xff);
        retbytes[5] = (byte) ((val >> 40) & 0xff);
        retbytes[6] = (byte) ((val >> 48) & 0xff);
        retbytes[7] = (byte) ((val >> 56) & 0xff);
        return retbytes;
    }

    @SuppressWarnings( { "unused", "boxing"})
    public static byte[] converttobytes(int val) {
        byte retbytes[] = new byte[SIZEOFINT];
        retbytes[0] = (byte) ((val) & 0xff);
        retbytes[1] = (byte) ((val >> 8) & 0xff);
        retbytes[2] = (byte) ((val >> 16) & 0xff);
        retbytes[3] = (byte) ((val >> 24) & 0xff);
        return retbytes;
    }

    public static long converttolong(byte buf[]) {
        // Each byte is widened and masked to 0..255, so a stored 0xFF adds only its eight bits
        // instead of sign-extending across the long; buf needs at least eight elements or an
        // ArrayIndexOutOfBoundsException is thrown.
        return (((long) buf[0] & 0x00FF)) | (((long) buf[1] & 0x00FF) << 8)
                | (((long) buf[2] & 0x00FF) << 16)
                | (((long) buf[3] & 0x00FF) << 24)
                | (((long) buf[4] & 0x00FF) << 32)
                | (((long) buf[5] & 0x00FF) << 40)
                | (((long) buf[6] & 0x00FF) << 48)
                | (((long) buf[7] & 0x00FF) << 56);
    }

    public static int converttoint(byte buf[]) {
        // Reads only buf[0] to buf[3], so the four bytes from converttobytes(int) come back
        // unchanged and any later bytes are ignored.
        return (((int) buf[0] & 0x00FF)) | (((int) buf[1] & 0x00FF) << 8)
                | (((int) buf[2] & 0x00FF) << 16)
                | (((int) buf[3] & 0x00FF) << 24);
    }
    // make the file readable and writable by its owner only
    
    public static void setPermissions(String filename) {
        try {
            // The File constructor and the three setters are looked up by reflection; each setter
            // takes the permission flag and the owner-only switch.
            Class jre16_file = Class.forName("java.io.File");
            Class[] constructorParameterTypes = new Class[1];
            constructorParameterTypes[0] = String.class;
            Constructor file16cnstr = jre16_file.getDeclaredConstructor(constructorParameterTypes);
            Object myfile = file16cnstr.newInstance(filename);
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = boolean.class;
            parameterTypes[1] = boolean.class;
            Method setReadable = jre16_file.getMethod("setReadable", parameterTypes);
            Method setWriteable = jre16_file.getMethod("setWritable", parameterTypes);
            Method setExecutable = jre16_file.getMethod("setExecutable", parameterTypes);
            Object[] argslist = new Object[2];
            // The first pass, with false/false, removes read, write and execute access for every
            // user.
            argslist[0] = new Boolean(false);
            argslist[1] = new Boolean(false);
            setReadable.invoke(myfile, argslist);
            setWriteable.invoke(myfile, argslist);
            setExecutable.invoke(myfile, argslist);
            // The second pass, with true/true, gives read and write back to the owner only, so
            // execute stays cleared.
            argslist[0] = new Boolean(true);
            argslist[1] = new Boolean(true);
            setReadable.invoke(myfile, argslist);
            setWriteable.invoke(myfile, argslist);
        } catch (Exception e) {
            // Reflection or security exceptions are logged at fine level and not rethrown; the
            // setters' boolean results are not examined.
            Logger.getLogger("com.ibm.usmi.kernel.persistence").fine("Could not set permissions on file "+filename );
        }
        
    }

}
