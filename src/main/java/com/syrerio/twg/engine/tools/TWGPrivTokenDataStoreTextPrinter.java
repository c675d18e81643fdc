/*
 * Turns a privilege-token record into a text dump. Four 4-byte fields at offsets 4 to 16 point to
 * compact Unicode strings for the token id, name, NLS bundle and extension class, and a flags word
 * sits at 20. The id and name are always followed. The bundle and extension class are followed
 * only when their offset is nonzero. The header length at 0 is not read.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright(Copyright.COPYRIGHT)
public
class TWGPrivTokenDataStoreTextPrinter implements DataStoreTextPrinterInterface {

	static private final int PREC_HDRLEN_OFF = 0;
	static private final int PREC_OFFID_OFF = 4;
	static private final int PREC_OFFNAME_OFF = 8;
	static private final int PREC_OFFNLS_OFF = 12;
	static private final int PREC_OFFEXT_OFF = 16;
	static private final int PREC_FLAGS_OFF = 20;

	static private final int PREC_HDRLEN_V1 = 24;

	static private final int PREC_HDRLEN = PREC_HDRLEN_V1;

	public StringBuffer dataToText(byte[] buf) {
		StringBuffer strbuf = new StringBuffer();
		int off;
		int flags;

		off = IntelByteBuffer.ReadLONG(buf, PREC_OFFID_OFF);
		strbuf.append("\n Offset to ID: " + off);
		String token_id = IntelByteBuffer.ReadCompUnicode(buf, off);
		strbuf.append("\n token id: " + token_id);

		off = IntelByteBuffer.ReadLONG(buf, PREC_OFFNAME_OFF);
		strbuf.append("\n Offset to Name: " + off);
		String name = IntelByteBuffer.ReadCompUnicode(buf, off);
		strbuf.append("\n Name: " + name);

		off = IntelByteBuffer.ReadLONG(buf, PREC_OFFNLS_OFF);
		strbuf.append("\n offset to NLS Bundle: " + off);
		// A zero offset means no bundle is stored, and only the offset line is printed.
		if (off != 0) {
			String nls_bundle = IntelByteBuffer.ReadCompUnicode(buf, off);
			strbuf.append("\n NLS Bundle: " + nls_bundle);
		}

		off = IntelByteBuffer.ReadLONG(buf, PREC_OFFEXT_OFF);
		strbuf.append("\n Offset to Extension Class: " + off);
		if (off != 0) {
			String extension_class = IntelByteBuffer.ReadCompUnicode(buf, off);
			strbuf.append("\n Extension Class: " + extension_class);
		}

		flags = IntelByteBuffer.ReadLONG(buf, PREC_FLAGS_OFF);
		strbuf.append("\n Flags: " + flags + " Hex: "
				+ Long.toHexString(flags));
		return strbuf;
	}
}
