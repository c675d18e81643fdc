package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\n"
        + "Licensed Materials - Property of Sample Vendor\n\n"
        + "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Sample Vendor.\n\n\n")

public class TWGContentInfoBeansDataStoreTextPrinter implements DataStoreTextPrinterInterface {
	/*
	 ** header layout of the ContentInfoBeans data store:
	 ** byte 0 - 4:   header length
	 ** byte 4 - 8:   offset to instance id variable
	 ** byte 8 - 12:  sort weight
	 ** byte 12 - 16: offset to nls bundle name variable
	 ** byte 16 - 20: offset to menu label variable
	 ** byte 20 - 24: offset to object handler name variable
	 ** byte 24 - 28: offset to event handler name variable
	 **
	 ** The strings at these offsets are read as compressed unicode.
	 */

	private static final int PREC_HDRLEN_OFF = 0; /* header length - 4 bytes */
	private static final int PREC_OFFINSTID_OFF = 4; /* offset to instance ID - 4 bytes */
	private static final int PREC_SORTWEIGHT_OFF = 8; /* sort weight - 4 bytes */
	private static final int PREC_OFFNLSBUND_OFF = 12; /* offset to NLS Bundle Name - 4 bytes */
	private static final int PREC_OFFMENULBL_OFF = 16; /* offset to menu label - 4 bytes */
	private static final int PREC_OFFOBJHDLNAME_OFF = 20; /* offset to object handler name - 4 bytes */
	private static final int PREC_OFFEVTHDLNAME_OFF = 24; /* offset to event handler name - 4 bytes */
	/**
	 * 28 = seven 4-byte fields, 0 through 24.
	 */
	private static final int PREC_HDRLEN = 28; /* total length in bytes of the header */

	public TWGContentInfoBeansDataStoreTextPrinter() {
		super();
	}

	/**
	 * Same first four header fields as the panel beans layout. After them come three single
	 * strings instead of counted lists.
	 */
	@Override
	public StringBuffer dataToText(byte[] buf)
	{
		StringBuffer strbuf = new StringBuffer();
		int off=0;
		int sort_weight = 0;

		off = IntelByteBuffer.ReadLONG(buf, PREC_OFFINSTID_OFF);
		strbuf.append("\n Offset to Instance ID: " + off);
		String instance_id = IntelByteBuffer.ReadCompUnicode( buf, off );
		strbuf.append("\n Instance ID: " + instance_id );

		sort_weight = IntelByteBuffer.ReadLONG(buf, PREC_SORTWEIGHT_OFF);
		strbuf.append("\n sort_weight: " + sort_weight);

		off = IntelByteBuffer.ReadLONG(buf, PREC_OFFNLSBUND_OFF);
		strbuf.append("\n Offset to NLS Bundle: " + off);
		// Only the bundle name is optional; zero or less skips it. The menu label and both handler
		// names are always read at their offsets.
		if (off > 0)
		{ 
			String nls_bundle_name = IntelByteBuffer.ReadCompUnicode( buf, off );
			strbuf.append("\n NLS Bundle Name: " + nls_bundle_name);
		}

		off = IntelByteBuffer.ReadLONG(buf, PREC_OFFMENULBL_OFF);
		strbuf.append("\n Offset to Menu Label: " + off);
		String menu_label = IntelByteBuffer.ReadCompUnicode( buf, off );
		strbuf.append("\n Menu Label: " + menu_label );

		off = IntelByteBuffer.ReadLONG(buf, PREC_OFFOBJHDLNAME_OFF);
		strbuf.append("\n Offset to Object Handler Name: " + off);
		String ci_object_handler = IntelByteBuffer.ReadCompUnicode( buf, off );
		strbuf.append("\n Object Handler Name: " + ci_object_handler);

		off = IntelByteBuffer.ReadLONG(buf, PREC_OFFEVTHDLNAME_OFF);
		strbuf.append("\n Offset to Event Handler Name: " + off);
		String ci_event_handler = IntelByteBuffer.ReadCompUnicode( buf, off );
		strbuf.append("\n Event Handler Name: " + ci_event_handler);

		return strbuf;
	}
}
