/*
 * Turns a managed-object factory record into a text dump, one "\n"-prefixed line per field. It
 * reads the header length at offset 0 and stops unless at least 32 bytes are declared. It then
 * prints the fixed fields: discover and ping intervals as 64-bit values, ping type, image set oid,
 * and the tasks offset, which is shown but not followed. Three later fields are added only when
 * the header length strictly exceeds 32, 40 and 48.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright(Copyright.COPYRIGHT)
public class TWGManagedObjectFactoryDataStoreTextPrinter implements DataStoreTextPrinterInterface
{
    
    static final int VERSION = 1;

    private static final int PREC_HDRLEN_OFF        =  0;
    private static final int PREC_DISCINT_OFF       =  4;
    private static final int PREC_PINGTYPE_OFF      = 12;
    private static final int PREC_PINGINT_OFF       = 16;
    private static final int PREC_IMGSET_OFF        = 24;
    private static final int PREC_TASKS_OFF         = 28;

    /**
     * End of the fixed block: the tasks offset at 28 is its last field and fills bytes 28 to 31.
     */
    private static final int PREC_HDRLEN_V001       = 32;
    private static final int PREC_LASTDISC_OFF      = 32;
    private static final int PREC_HDRLEN_V002       = 40;
    private static final int PREC_MORPHINT_OFF      = 40;
    private static final int PREC_HDRLEN_V003       = 48;
    private static final int PREC_ATTRIBS_OFF       = 48;
    private static final int PREC_HDRLEN_V004       = 52;
    private static final int PREC_HDRLEN            = PREC_HDRLEN_V004;

    /**
     * Independent bit masks tested against the attribute word, so a value of 3 reports both flags
     * true.
     */
    private static final int ATTRIB_FLAG_AUTOSECURE = 1;
    private static final int ATTRIB_FLAG_AUTOADD    = 2;

    public 
    StringBuffer 
    dataToText(byte [] data)
    {
        StringBuffer strbuf=new StringBuffer();
        long discover_interval;
        long pingInterval;
        int pingType;
        int imageSetOid;
        int off, hdrlen;
        int attribs;

        hdrlen = IntelByteBuffer.ReadLONG(data,PREC_HDRLEN_OFF);
        strbuf.append("\n Header Length: " + hdrlen );

        if (hdrlen<PREC_HDRLEN_V001) {
            strbuf.append("\nInvalid Header.. Bailing");
            return strbuf;
        }

        discover_interval = IntelByteBuffer.ReadLong64(data,PREC_DISCINT_OFF);
        strbuf.append("\n discover_interval: " + discover_interval);

        pingType = IntelByteBuffer.ReadLONG(data, PREC_PINGTYPE_OFF);
        strbuf.append("\n ping Type: " + pingType);

        pingInterval = IntelByteBuffer.ReadLong64(data, PREC_PINGINT_OFF);
        strbuf.append("\n ping interval: " + pingInterval);

        imageSetOid = IntelByteBuffer.ReadLONG(data, PREC_IMGSET_OFF);
        strbuf.append("\n image set oid: "+imageSetOid);

        off = IntelByteBuffer.ReadLONG(data, PREC_TASKS_OFF);
        strbuf.append("\n off: " + off);

        // Comparisons are strict. A 40-byte header prints the last discovery time (bytes 32 to 39)
        // but not the morph interval, since 40 is not greater than 40.
        if (hdrlen>PREC_HDRLEN_V001 ) {
            long last_disc_time = IntelByteBuffer.ReadLong64(data, PREC_LASTDISC_OFF);
            strbuf.append("\n last_disc_time: "+ last_disc_time);
        }

        if (hdrlen>PREC_HDRLEN_V002 ) {
            long morphInterval = IntelByteBuffer.ReadLong64( data, PREC_MORPHINT_OFF );
            strbuf.append("\n last_morph Interval: " + morphInterval );
        }

        // The attribute word sits at 48. It is printed with hdrlen 52 but not with hdrlen 48.
        if (hdrlen>PREC_HDRLEN_V003 ) {
            attribs = IntelByteBuffer.ReadLONG( data, PREC_ATTRIBS_OFF );
            strbuf.append("\n attribs: " + attribs);
            // Each flag always gets a true or false line. For example, attribs 2 gives autosecure
            // false and autoadd true.
            if ( (attribs & ATTRIB_FLAG_AUTOSECURE) != 0) {
                strbuf.append("\n attribs: autosecure = true");
            } else {
                strbuf.append("\n attribs: autosecure = false");
            }
            if ( (attribs & ATTRIB_FLAG_AUTOADD) != 0) {
                strbuf.append("\n attribs: autoadd = true");
            } else {
                strbuf.append("\n attribs: autoadd = false");
            }
        }

        return strbuf;
    }
}
