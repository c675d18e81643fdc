package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\n"
        + "Licensed Materials - Property of Sample Vendor\n\n"
        + "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Sample Vendor.\n\n\n")


public class TWGConfigPanelBeansDataStoreTextPrinter implements DataStoreTextPrinterInterface {
    /*
     ** header layout of the PanelBeans data store:
     ** byte 0 - 4:   header length
     ** byte 4 - 8:   offset to instance id variable
     ** byte 8 - 12:  sort weight
     ** byte 12 - 16: offset to nls bundle name variable
     ** byte 16 - 20: offset to tab labels
     ** byte 20 - 24: count of tab label variables
     ** byte 24 - 28: offset to panel bean class name variables
     ** byte 28 - 32: count of panel bean class name variables
     **
     ** The strings at these offsets are read as compressed unicode.
     */

    private static final int PREC_HDRLEN_OFF = 0; /* header length - 4 bytes */
    private static final int PREC_OFFINSTID_OFF = 4; /* offset to instance ID - 4 bytes */
    private static final int PREC_SORTWEIGHT_OFF = 8; /* sort weight - 4 bytes */
    private static final int PREC_OFFNLSBUND_OFF = 12; /* offset to NLS Bundle Name - 4 bytes */
    private static final int PREC_OFFTABLBLS_OFF = 16; /* offset to Tab Labels - 4 bytes */
    private static final int PREC_NUMTABLBLS_OFF = 20; /* count of Tab Labels - 4 bytes */
    private static final int PREC_OFFBEANNAMES_OFF = 24; /* offset to Bean Classnames - 4 bytes */
    private static final int PREC_NUMBEANNAMES_OFF = 28; /* count of Bean Classnames - 4 bytes */
    /**
     * 32 = eight 4-byte fields, 0 through 28.
     */
    private static final int PREC_HDRLEN = 32; /* total length in bytes of the header */


    public TWGConfigPanelBeansDataStoreTextPrinter() {
	super();
    }

    /**
     * Prints the header fields in stored order: instance ID, sort weight, bundle name, tab labels,
     * then bean class names. The header length at offset 0 is not read. Each offset is used as
     * stored, so buf must be the whole record the offsets point into.
     */
    @Override
    public StringBuffer dataToText(byte[] buf)
    {
	StringBuffer strbuf = new StringBuffer();
	int off=0;
	int cnt=0;
        int i=0;
        int sort_weight = 0;

	    // The instance ID is always read, even when its offset is zero, unlike the bundle name
	    // below.
	    off = IntelByteBuffer.ReadLONG(buf, PREC_OFFINSTID_OFF);
            strbuf.append("\n Offset to Instance ID: " + off);
	    String instance_id = IntelByteBuffer.ReadCompUnicode( buf, off );
            strbuf.append("\n Instance ID: " + instance_id );
	    

	    sort_weight = IntelByteBuffer.ReadLONG(buf, PREC_SORTWEIGHT_OFF);
            strbuf.append("\n Sort Weight: " + sort_weight);

	    off = IntelByteBuffer.ReadLONG(buf, PREC_OFFNLSBUND_OFF);
            strbuf.append("\n Offset to Bundle Name: " + off);
            // An offset of zero or less means the record has no bundle name, so nothing is read
            // for it.
            if (off > 0)
            {
	        String nls_bundle_name = IntelByteBuffer.ReadCompUnicode( buf, off );
                strbuf.append("\n Bundle Name: " + nls_bundle_name);
            }

	    off = IntelByteBuffer.ReadLONG(buf, PREC_OFFTABLBLS_OFF);
            strbuf.append("\n Offset to tab labels: " + off);
	    cnt = IntelByteBuffer.ReadLONG(buf, PREC_NUMTABLBLS_OFF);
            strbuf.append("\n count of tab labels: " + cnt);

            // Labels are packed back to back from the first offset. SkipCompUnicode moves off past
            // each one, so only the count ends the list. A count of zero or less prints no labels.
            for (i=0;i<cnt;i++)
            {
		String tab_labels = IntelByteBuffer.ReadCompUnicode( buf, off );
		strbuf.append("\n Tab Labels[" + i + "]: " + tab_labels );
	        off = IntelByteBuffer.SkipCompUnicode( buf, off );
            }

	    // off is reloaded from the header, so the bean names do not depend on where the label walk
	    // stopped.
	    off = IntelByteBuffer.ReadLONG(buf, PREC_OFFBEANNAMES_OFF);
            strbuf.append("\n Offset to Bean Names: " + off);
	    cnt = IntelByteBuffer.ReadLONG(buf, PREC_NUMBEANNAMES_OFF);
            strbuf.append("\n Count of Bean Names: " + cnt);

            for (i=0;i<cnt;i++)
	    {
		String panel_bean_classes = IntelByteBuffer.ReadCompUnicode( buf, off );
		strbuf.append("\n Panel Bean Class[" + i + "]: " + panel_bean_classes);
	        off = IntelByteBuffer.SkipCompUnicode( buf, off );
	    }
            return strbuf;
    }
}
