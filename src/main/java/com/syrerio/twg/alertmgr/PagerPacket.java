/*
 * Builds a fixed-layout pager request packet and writes it into an IntelByteBuffer. The
 * constructor sets the subcommand code and allocates zero-filled byte arrays for name, number,
 * user ID and password. The setters fill those arrays with UTF-8 bytes, cut to each array's
 * length. writeIntelByteBuffer then writes the fields in a fixed order, and sizeOfPagerPacket
 * gives the total length.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.UnsupportedEncodingException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class PagerPacket {

	/**
	 * FIRST_ALERT and LAST_ALERT are one below and one above the five subcommand codes between
	 * them.
	 */
	public final static int FIRST_ALERT = 0x7f;
	public final static int NETFINITY_ALERT = 0x80;
	public final static int ALPHA_ALERT = 0x81;
	public final static int NUMERIC_ALERT = 0x82;
	public final static int BOSSMAN_EVENT = 0x83;
	public final static int ALPHA_TEXT = 0x84;
	public final static int LAST_ALERT = 0x85;
	public final static String PAUSECHARS = ",,,,,";

	public final static int MAX_PACKET_SIZE = 35;
	public final static int SIZEOF_NAME = 40;
	public final static int SIZEOF_NUMBER = 40;
	public final static int SIZEOF_USERID = 9;
	public final static int SIZEOF_PASSWORD = 9;

	int subCommandType;
	byte[] name; // 40
	byte[] number; // 40
	byte[] userId;
	byte[] password;
	int baud;
	short comPort;
	boolean flag;

	/**
	 * comPort starts at 1, baud at 0 and flag at false, so a packet with no setter calls still
	 * writes those values.
	 */
	PagerPacket(int type) {
		subCommandType = type;
		name = new byte[SIZEOF_NAME];
		number = new byte[SIZEOF_NUMBER];
		userId = new byte[SIZEOF_USERID];
		password = new byte[SIZEOF_PASSWORD];
		baud = 0;
		comPort = 1;
		flag = false;
	}

	/**
	 * Copies the encoded bytes of the string, capped at 40, and the rest stays zero. A
	 * 40-byte value leaves no zero byte at the end. A shorter value set after a longer one keeps
	 * the older trailing bytes.
	 */
	public void setName(String name) {
		if (name != null) {
			int size = name.length();
			byte[] nameBytes = null;
			try {
				// Truncation counts encoded bytes, not characters, so a name of 40 characters with
				// one two-byte character loses its last byte.
				nameBytes = name.getBytes("UTF8");
			} catch (UnsupportedEncodingException uee) {
				nameBytes = name.getBytes();
			}
			size = nameBytes.length;
			System.arraycopy(nameBytes, 0, this.name, 0, size < SIZEOF_NAME ? size : SIZEOF_NAME);
		}
	}

	public void setPhoneNumber(String Number) {
		if (Number != null) {
			// The full number is logged before it is cut to 40 bytes.
			TWGRas.debug(128L, "Dial digits (to be sent to modem) : " + Number);
			int size = Number.length();
			if (number == null)
				number = new byte[SIZEOF_NUMBER];

			byte[] NumberBytes = null;

			try {
				NumberBytes = Number.getBytes("UTF8");
			} catch (UnsupportedEncodingException uee) {
				NumberBytes = Number.getBytes();
			}
			size = NumberBytes.length;
			// Same copy rule as setName: at most 40 bytes, and older trailing bytes stay if a
			// shorter number is set later.
			System.arraycopy(NumberBytes, 0, number, 0, size < SIZEOF_NUMBER ? size : SIZEOF_NUMBER);
		}
	}

	public void setUserId(String userid) {
		if (userid != null) {
			int size = userid.length();

			byte[] useridBytes = null;

			try {
				useridBytes = userid.getBytes("UTF8");
			} catch (UnsupportedEncodingException uee) {
				useridBytes = userid.getBytes();
			}
			size = useridBytes.length;

			// Capped at 9 bytes; a 9-byte ID leaves no zero byte after it.
			System.arraycopy(useridBytes, 0, userId, 0, size < SIZEOF_USERID ? size : SIZEOF_USERID);
		}
	}

	public void setPassword(String pw) {
		if (pw != null) {
			int size = pw.length();
			byte[] pwBytes = null;
			try {
				pwBytes = pw.getBytes("UTF8");
			} catch (UnsupportedEncodingException uee) {
				pwBytes = pw.getBytes();
			}
			size = pwBytes.length;

			// Same 9-byte cap and no-terminator case as setUserId.
			System.arraycopy(pwBytes, 0, password, 0, size < SIZEOF_PASSWORD ? size : SIZEOF_PASSWORD);
		}
	}

	public void setBaud(int baudRate) {
		baud = baudRate;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public void setComPort(short port) {
		comPort = port;
	}

	public IntelByteBuffer toIntelByteBuffer() {
		// The buffer is sized exactly to the packet, so any change to the write order or field
		// widths must be matched in sizeOfPagerPacket.
		IntelByteBuffer buf = new IntelByteBuffer(sizeOfPagerPacket());
		writeIntelByteBuffer(buf);
		return buf;
	}

	/**
	 * The write order below fixes the byte layout; the return value is the computed size, not a
	 * count of bytes actually written.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf) {
		buf.WriteUSHORT(subCommandType);
		buf.WriteCHARArray(name);
		buf.WriteCHARArray(number);
		buf.WriteCHARArray(userId);
		buf.WriteCHARArray(password);
		buf.WriteULONG(baud); // 4 bytes
		buf.WriteSHORT(comPort);
		// The boolean goes out as a four-byte 1 or 0.
		if (flag) {
			buf.WriteLONG(1);
		} else {
			buf.WriteLONG(0);
		}
		return sizeOfPagerPacket();
	}

	/**
	 * With the arrays made by the constructor this gives 12 + 40 + 40 + 9 + 9 = 110 bytes.
	 */
	public int sizeOfPagerPacket() {
		// fixed fields: subCommandType (2), baud (4), comPort (2), flag (4)
		return 12 + 1 * name.length + 1 * number.length + 1 * password.length + 1 * userId.length;
	}
}
