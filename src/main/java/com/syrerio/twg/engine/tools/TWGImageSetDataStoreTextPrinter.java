/*
 * Prints an image set record. The header holds its own length, a count of image names and an
 * offset to the first name, and a version 2 header also holds an offset to a resource bundle name.
 * The names follow back to back. The count sizes both the name array and the loop, and each name's
 * encoded length moves the offset on to the next name.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n"
        +
        "disclosure restricted by GSA ADP Schedule Contract with\n"
        +
        "IBM Corp.\n\n\n")
public class TWGImageSetDataStoreTextPrinter implements DataStoreTextPrinterInterface {
    private static final int IMGSET_PERSIST_HDRLEN_OFF = 0;
    private static final int IMGSET_PERSIST_NUMRECS_OFF = 4;
    private static final int IMGSET_PERSIST_OFFRECS_OFF = 8;
    private static final int IMGSET_PERSIST_OFFBUNDLE_OFF = 12;

    private static final int IMGSET_PERSIST_HDRLEN_V1 = 12;
    private static final int IMGSET_PERSIST_HDRLEN_V2 = 16;

    @Override
    public StringBuffer dataToText(byte[] buf) {
        StringBuffer strbuf = new StringBuffer();
        int off = 0;
        // Slots 0 (length), 4 (count) and 8 (offset to the records) are read with literal offsets
        // that match the constants above.
        int len = IntelByteBuffer.ReadLONG(buf, 0);
        strbuf.append("\n Length: " + len);
        int cnt = IntelByteBuffer.ReadLONG(buf, 4);
        strbuf.append("\n Cnt: " + cnt);

        off = IntelByteBuffer.ReadLONG(buf, 8);
        strbuf.append("\n offset to records: " + off);

        String images[] = new String[cnt];
        for (int i = 0; i < cnt; i++) {
            images[i] = IntelByteBuffer.ReadCompUnicode(buf, off);
            strbuf.append("\n Image[" + i + "]: " + images[i]);
            // Example: with the first name at 12 and an encoded length of 10 bytes, the second
            // name is read at 22.
            off += CompUnicodeString.GetEncodedLength(images[i]);
            strbuf.append("\n Offset to next: " + off);
        }
        // Only version 2 headers carry the resource bundle offset
        if (len >= IMGSET_PERSIST_HDRLEN_V2) {
            off = IntelByteBuffer.ReadLONG(buf, IMGSET_PERSIST_OFFBUNDLE_OFF);
            strbuf.append("\n Offset to bundle: " + off);
            if (off > 0) {
                String resourceBundle = IntelByteBuffer.ReadCompUnicode(buf, off);
                strbuf.append("\n resourceBundle: " + resourceBundle);
            }
        }
        return strbuf;

    }
}
