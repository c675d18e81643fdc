/*
 * Turns one managed-object record's byte image into a text dump, one "\n"-prefixed line per field,
 * appended to a new StringBuffer. The header length in the first 4-byte field decides how much is
 * read. Below 24 bytes only that length is printed. Otherwise the fixed fields at offsets 4 to 20
 * are shown, and the name, task set and client strings are read from the offsets those fields
 * hold. Later fields are printed only when the header is long enough to contain them: 32, 33 and
 * 35 bytes.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

@Copyright(Copyright.COPYRIGHT)
public
class TWGManagedObjectDataStoreTextPrinter implements DataStoreTextPrinterInterface {
    
    private static final int PREC_HDRLEN_OFF              =  0;
    private static final int PREC_NAMEOFF_OFF             =  4;
    private static final int PREC_TASKOFF_OFF             =  8;
    private static final int PREC_IMGSET_OFF              = 12;
    private static final int PREC_CLIENTOFF_OFF           = 16;
    private static final int PREC_FLAGS_OFF               = 20;

    /**
     * Length of the original fixed block: six 4-byte fields at offsets 0 through 20, ending at
     * byte 24.
     */
    private static final int PREC_HDRLEN_V1               = 24;

    private static final int PREC_PINGINT_OFF             = 24;

    /**
     * The ping interval is read as a 64-bit value at 24, so it fills bytes 24 to 31 and needs a
     * 32-byte header.
     */
    private static final int PREC_HDRLEN_V2               = 32;
	
    private static final int PREC_OEM_ID_OFF              = 32;
    /**
     * One unsigned byte at 32 for the OEM id brings the length to 33.
     */
    private static final int PREC_HDRLEN_V3               = 33;

    private static final int PREC_TZ_OFF_OFF              = 33;
    /**
     * A 2-byte timezone offset at 33 ends at byte 35.
     */
    private static final int PREC_HDRLEN_V4               = 35;

	private static final int PREC_HDRLEN                  = PREC_HDRLEN_V4;

    public 
    StringBuffer
    dataToText(byte [] buf)
    {
        StringBuffer strbuf=new StringBuffer();
        int off;
        int hdrlen;
        int imageSetOid;
        int attrib_flags;
        long pingInterval;
        short oem_id;
        short agent_timezone_off;

        hdrlen = IntelByteBuffer.ReadLONG(buf,PREC_HDRLEN_OFF);
        strbuf.append("\n Header Length: " + hdrlen );

        // A shorter header cannot hold every fixed field read below, so only the length line is
        // returned.
        if (hdrlen<PREC_HDRLEN_V1 ) {
            strbuf.append("\n Bad Header Length, bailing ");
            return strbuf;
        }
        off = IntelByteBuffer.ReadLONG (buf,PREC_NAMEOFF_OFF);
        strbuf.append("\n Offset to Name: " + off);
        String objName = IntelByteBuffer.ReadCompUnicode(buf, off);
        strbuf.append("\n Name: " + objName);

        off=IntelByteBuffer.ReadLONG (buf, PREC_TASKOFF_OFF );        
        strbuf.append("\n Offset to task off: " + off);
        IntValueSet tl = IntelByteBuffer.ReadIntValueSet(buf, off);
        strbuf.append("\n Task offs: "+ tl.toString() );

        imageSetOid = IntelByteBuffer.ReadLONG(buf,PREC_IMGSET_OFF);
        strbuf.append("\n Image Set Oid: " + imageSetOid);
        off = IntelByteBuffer.ReadLONG (buf,PREC_CLIENTOFF_OFF );
        strbuf.append("\n Offset to Client Offset: " + off);
        StringValueSet cl = IntelByteBuffer.ReadStringValueSet(buf, off );
        strbuf.append("\n Client Strings: "+ cl.toString() );
        attrib_flags = IntelByteBuffer.ReadLONG(buf, PREC_FLAGS_OFF);
        // Long.toHexString widens the int with its sign, so a negative flag word such as -1 prints
        // as sixteen f digits.
        strbuf.append("\n Attrib flags: " + Long.toHexString( attrib_flags ) ) ;
        if ( hdrlen >=  PREC_HDRLEN_V2 ) {
	        pingInterval = IntelByteBuffer.ReadLong64(buf, PREC_PINGINT_OFF);
	        strbuf.append("\n pingInterval: " + pingInterval );
		}
        if ( hdrlen >=  PREC_HDRLEN_V3 ) {
	        oem_id = IntelByteBuffer.ReadUCHAR(buf, PREC_OEM_ID_OFF);
	        strbuf.append("\n OEM ID: " + oem_id );
		}
        if ( hdrlen >=  PREC_HDRLEN ) {
	        agent_timezone_off = IntelByteBuffer.ReadSHORT(buf, PREC_TZ_OFF_OFF);
	        strbuf.append("\n agent timezone off: " + agent_timezone_off );
		}

        return strbuf;
    }

}
