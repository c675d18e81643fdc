/*
 * Prints a group category record whose 24-byte header holds the header length and then five
 * offsets into the same array: name, image set ID, attributes, group ID set and user name set.
 * Every value, even the single ints, is reached indirectly, by reading its offset from the header
 * and then decoding at that position. None of the offsets is checked for zero before use.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n"
        +
        "disclosure restricted by GSA ADP Schedule Contract with\n"
        +
        "IBM Corp.\n\n\n")
public class TWGGroupCategoryDataStoreTextPrinter implements DataStoreTextPrinterInterface {

    private static final int GRPCAT_PERSIST_HDRLEN = 24;
    private static final int GRPCAT_PERSIST_HDRLEN_OFF = 0;
    private static final int GRPCAT_PERSIST_NAME_OFF = 4;
    private static final int GRPCAT_PERSIST_IMGS_OFF = 8;
    private static final int GRPCAT_PERSIST_ATTR_OFF = 12;
    private static final int GRPCAT_PERSIST_GRPS_OFF = 16;
    private static final int GRPCAT_PERSIST_USRS_OFF = 20;

    @Override
    public StringBuffer dataToText(byte[] buf) {
        StringBuffer strbuf = new StringBuffer();
        int off = IntelByteBuffer.ReadLONG(buf, GRPCAT_PERSIST_NAME_OFF);
        strbuf.append("\n Offset to Persistent Name: " + off);

        String catName = IntelByteBuffer.ReadCompUnicode(buf, off);
        strbuf.append("\n Persisten Name: " + catName);

        off = IntelByteBuffer.ReadLONG(buf, GRPCAT_PERSIST_IMGS_OFF);
        strbuf.append("\n Offset to Persistent Images: " + off);
        // The image set ID is not stored in the header slot itself; the slot holds the position of
        // the ID.
        int imageSetID = IntelByteBuffer.ReadLONG(buf, off);
        strbuf.append("\n Images Set ID: " + imageSetID);

        off = IntelByteBuffer.ReadLONG(buf, GRPCAT_PERSIST_ATTR_OFF);
        strbuf.append("\n Offset to Persistent Attribs: " + off);

        // The attributes are fetched the same indirect way, through the offset just read from slot
        // 12.
        int catAttribs = IntelByteBuffer.ReadLONG(buf, off);
        strbuf.append("\n Persistent Attribs: " + catAttribs);

        off = IntelByteBuffer.ReadLONG(buf, GRPCAT_PERSIST_GRPS_OFF);
        strbuf.append("\n Offset to Persistent Groups: " + off);

        // Groups are decoded as a set of ints and users as a set of strings, each starting at its
        // own offset.
        IntValueSet tl = IntelByteBuffer.ReadIntValueSet(buf, off);
        strbuf.append("\n Persistent Groups: " + tl.toString());

        off = IntelByteBuffer.ReadLONG(buf, GRPCAT_PERSIST_USRS_OFF);
        strbuf.append("\n Offset to Persistent Users: " + off);

        StringValueSet cl = IntelByteBuffer.ReadStringValueSet(buf, off);
        strbuf.append("\n Persistent Users: " + cl.toString());
        return strbuf;

    }
}
