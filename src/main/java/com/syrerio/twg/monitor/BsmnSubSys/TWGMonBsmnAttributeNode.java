package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.monitor.TWGMonAttributeNode;
import com.syrerio.twg.monitor.TWGMonLocale;

import java.util.Locale;

/**
 * Contains descriptive information about a node for use with graphical
 * applications
 * 
 * This buffer contains the byte array of the attributes node
 * structure. The structure is laid out as follows:
 *
 * Bytes   | Type        | Description
 * 0..3    | ULONG       | buffer size
 * 4..4    | CHAR        | version
 * 5..10   | COMP_STRING | Locale string
 * 11..11  | CHAR        | Node Type
 * 12..12  | CHAR        | Monitor type
 * 13..16  | DWORD       | display name offset
 * 17..20  | DWORD       | program name offset
 * offset  | Comp unicode | Locale specific node name
 * offset  | Comp unicode | program name
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGMonBsmnAttributeNode {

    /* current buffer version */
    public static final int CURRENT_BUF_VERSION = 1;

    /** Buffer size */
    protected static final int BUFFER_FIXED_LEN = 21; // ( 4 + 1 + 6 + 1 + 1 + 4 + 4 );

    /**
     * Creates a TWGMonAttributeNode object from an IntelByteBuffer.
     * 
     * @param buf
     *            contains the byte array of an attribute node.
     * @param moid
     *            the Moid of the data node retrieved.
     * @return The newly created object.
     */
    public static TWGMonAttributeNode createMonAttributeNode(byte[] buf,
            long moid) {
        // The header is 4 + 1 + 6 + 1 + 1 + 4 + 4 = 21 bytes. The two name offsets are read as
        // positions from the start of buf, not from the end of the header.
        int nodeDisplayNameOffset = 0;
        int nodeNameOffset = 0;
        int nodeType;
        int monitorType;

        // The locale is a compressed Unicode string at byte 5, inside a fixed 6-byte field.
        Locale locale = TWGMonLocale
                .getLocaleFromString(IntelByteBuffer.ReadCompUnicode(buf, 5));
        // a non-zero node type byte maps to node type 1, otherwise 2
        if (IntelByteBuffer.ReadCHAR(buf, 11) != 0)
            nodeType = 1;
        else
            nodeType = 2;
        // The monitor type byte is passed through unchanged, while the node type byte is collapsed
        // to 1 or 2 above.
        monitorType = IntelByteBuffer.ReadCHAR(buf, 12);

        // These are read as signed 32-bit values and used directly as indexes into buf.
        nodeDisplayNameOffset = IntelByteBuffer.ReadLONG(buf, 13);
        nodeNameOffset = IntelByteBuffer.ReadLONG(buf, 17);

        String displayNodeName = IntelByteBuffer.ReadCompUnicode(buf,
                nodeDisplayNameOffset);
        String programmaticNodeName = IntelByteBuffer.ReadCompUnicode(buf,
                nodeNameOffset);

        // moid is not part of the buffer; it comes from the caller.
        return new TWGMonAttributeNode(displayNodeName, programmaticNodeName,
                locale, moid, nodeType, monitorType);
    }

}
