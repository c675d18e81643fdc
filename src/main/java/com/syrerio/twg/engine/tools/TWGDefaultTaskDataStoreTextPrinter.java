/*
 * Reads a default task record from the start of a byte array in a fixed order and appends one
 * labelled line per field to a new buffer. The order is flags, command code, class name count,
 * that many class names, then an optional 16-byte hash. Each field is read from where the previous
 * one ended, so the order of reads must match the layout the record was written with. A malformed
 * string stops the dump early, and the text gathered so far is returned with the error appended.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.UTFDataFormatException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n"
        +
        "disclosure restricted by GSA ADP Schedule Contract with\n"
        +
        "IBM Corp.\n\n\n")

public class TWGDefaultTaskDataStoreTextPrinter implements DataStoreTextPrinterInterface {

    /**
     * Renders the serialized default task data as readable text.
     */
    @Override
    public StringBuffer dataToText(byte[] classData) {
        StringBuffer strbuf = new StringBuffer();
        try {
            strbuf.append("\n  --- Default Task Data --- ");
            TWGByteArrayInputStream buffer1 = new TWGByteArrayInputStream(classData, 0, classData.length);
            // The cast keeps only the low 8 bits of the int that was read, so a stored 0x000001FF
            // prints as -1.
            byte ipcFlags = (byte) buffer1.readInt();
            strbuf.append("\n   ipcFlags: " + ipcFlags);
            long commandCode = buffer1.readLong();
            strbuf.append("\n   commandCode: " + commandCode + " Hex: " + Long.toHexString(commandCode));
            int classCount = buffer1.readInt();
            strbuf.append("\n   classCount: " + classCount);

            String className;
            //read each class name
            for (int i = 0; i < classCount; i++) {
                className = buffer1.readUTF();
                strbuf.append("\n   Class Name: " + className);
            }

            //read the md5hash
            if (buffer1.available() > 0) {
                byte[] md5Hash = new byte[16];
                buffer1.read(md5Hash, 0, md5Hash.length);
                strbuf.append("\n   md5hash byte sequence: ");
                for (int i = 0; i < 16; i++) {
                    // Java bytes are signed, so a hash byte of 0xF0 prints as -16 rather than 240.
                    strbuf.append(md5Hash[i] + " ");
                }
                strbuf.append("\n");
                strbuf.append("   String version of the Hash: " + IntelByteBuffer.BytesToString(md5Hash));
                strbuf.append("\n");
            }
        } catch (UTFDataFormatException udfe) {
            strbuf.append("\nBad UTF Data " + udfe.toString());
        }

        return strbuf;
    }
}
