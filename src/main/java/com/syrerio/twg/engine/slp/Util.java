package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Utility methods and constants.
 */
final class Util {

	/**
	 * The size of a byte (1 byte).
	 */
	static final int SIZEOF_BYTE = 1;

	/**
	 * The size of a short (2 bytes).
	 */
	static final int SIZEOF_SHORT = 2;

	/**
	 * The size of an int (4 bytes).
	 */
	static final int SIZEOF_INT = 4;

	/**
	 * The size of a long (8 bytes).
	 */
	static final int SIZEOF_LONG = 8;

	/**
	 * The maximum value of an unsigned short (65535).
	 */
	static final int    UNSIGNED_SHORT_MAX_VALUE = 65535;

	/**
	 * The escape character.
	 */
	static final char ESCAPE_CHARACTER = '\\';

	/**
	 * The reserved characters.
	 */
	static final String RESERVED    = "(),\\!<=>~;*";

    /**
     * The value reserved characters.
     */
    static final String VALRESERVED = "(),\\!<=>~;" ;

	/**
	 * Returns the <code>byte</code> value at the specified offset.
	 * 
	 * @param buf
	 *    the buffer
	 * @param off 
	 *    the offset
	 */
	static byte readByte(byte[] buf, int off) {

		// byte
		byte b = buf[off];

		// return
		return b;
	}

	/**
	 * Writes a <code>byte</code> value at the specified offset.
	 *
	 * @param buf 
	 *    the buffer
	 * @param off
	 *    the offset
	 * @param v
	 *    the value
	 */
	static void writeByte(byte[] buf, int off, byte v) {
		
		// write
		buf[off] = v;
	}

	/**
	 * Returns a <code>short</code> value at the specified offset stored in BIG
	 * ENDIAN order.
	 *
	 * @param buf
	 *    the buffer
	 * @param off
	 *    the offset
	 */
	static short readShort(byte[] buf, int off) {

		// short
		short s = (short) (
				((buf[off] & 0xFF) <<  8) +
				((buf[off + 1] & 0xFF)));

		// return
		return s;
	}

	/**
	 * Writes a <code>short</code> value at the specified offset stored in BIG
	 * ENDIAN order.
	 *
	 * @param buf 
	 *    the buffer
	 * @param off
	 *    the offset
	 * @param v
	 *    the value
	 */
	static void writeShort(byte[] buf, int off, short v) {
		
		// write
		buf[off    ] = (byte)((v >>> 8) & 0xFF);
		// The high byte is written first; for example, 0x1234 is stored as 0x12 then 0x34. The
		// unsigned shift with the mask keeps negative shorts to two clean bytes.
		buf[off + 1] = (byte)((v      ) & 0xFF);
	}

	/**
	 * Returns the three byte value of an <code>int</code> at the
	 * specified offset stored in BIG ENDIAN order.
	 *
	 * @param buf
	 *    the buffer
	 * @param off
	 *    the offset
	 */
	static int readInt24(byte[] buf, int off) {

		// int
		int i = (((buf[off] & 0xFF) << 16) +
				 ((buf[off + 1] & 0xFF) << 8) +
				 ((buf[off + 2] & 0xFF)));

		// return
		return i;
	}

	/**
	 * Writes the low three bytes of an <code>int</code> at the
	 * specified offset stored in BIG ENDIAN order.
	 *
	 * @param buf 
	 *    the buffer
	 * @param off
	 *    the offset
	 * @param v
	 *    the value
	 */
	static void writeInt24(byte[] buf, int off, int v) {
		
		// write
		buf[off    ] = (byte)((v >>> 16) & 0xFF);
		// Only the low three bytes are written, high first. For example, 0x01ABCDEF is stored as
		// AB CD EF, and the top byte is dropped.
		buf[off + 1] = (byte)((v >>>  8) & 0xFF);
		buf[off + 2] = (byte)((v       ) & 0xFF);
	}

	/**
	 * The set of hexadecimal digits.
	 */
	private static final char[] HEXADECIMAL_DIGITS = {
		'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
		'A', 'B', 'C', 'D', 'E', 'F'
	};

	/**
	 * Returns a stringified representation of a byte array.
	 * Each byte of the array is formatted as a two digit hexadecimal number.
	 * For example, the byte array { 0x00, 0x00, 0x42 } is represented by
	 * the string "000042".
	 *
	 * @param byteArray 
	 *    the byte array
	 */
	static String byteArrayToString(byte[] byteArray) {

		// return
		return byteArrayToString(byteArray, 0, byteArray.length);
	}

	/**
	 * Returns a stringified representation of a byte array.
	 * Each byte of the array is formatted as a two digit hexadecimal number.
	 * For example, the byte array { 0x00, 0x00, 0x42 } is represented by
	 * the string "000042".
	 *
	 * @param byteArray 
	 *    the byte array
	 * @param offset
	 *    the offset
	 * @param count
	 *    the count
	 */
	static String byteArrayToString(byte[] byteArray, int offset, int count) {

		// allocate
		char[] charArray = new char[count * 2];

		// build
		for (int i = 0; i < count; i++) {

			// get
			byte b = byteArray[offset + i];

			// append
			charArray[i * 2    ] = HEXADECIMAL_DIGITS[(b >> 4) & 0x0F];
			// The mask after the shift is needed because bytes sign-extend. For example,
			// (byte)0xF3 >> 4 is -1, and masking gives 15 ('F'), so the byte prints as "F3".
			charArray[i * 2 + 1] = HEXADECIMAL_DIGITS[(b     ) & 0x0F];
		}

		// return
		return new String(charArray);
	}

	/**
	 * The set of supported scope names.
	 */
	private static final Set SUPPORTED_SCOPES = new TreeSet(ServiceLocation.COMPARATOR);
	static {
		// Supported scopes are loaded once when the class initializes, so later configuration
		// changes are not seen. Membership follows ServiceLocation.COMPARATOR, not String.equals.
		SUPPORTED_SCOPES.addAll(Configuration.getInstance().getScopes());
	}

	/**
	 * Returns <code>true</code> if one of the scope names specified is
	 * supported locally.
	 * 
	 * @param scopeList
	 *    the non-null list of zero or more scope names
	 *
	 * @return 
	 *    <code>true</code> if any scope name in scopeList intersects
	 *    with <code>SUPPORTED_SCOPES</code>
	 *
	 * @throws java.lang.NullPointerException
	 *    if scopeList is <code>null</code>
	 */
	static boolean isAnyScopeSupported(List scopeList) {
		if (scopeList == null) 
            {
		    throw new NullPointerException("scopeList is null");
		}

		// check
		boolean supported = false;
		// Locking the list keeps iteration consistent for lists wrapped by
		// Collections.synchronizedList, which must be locked while iterating. The scan stops at
		// the first match, and an empty list yields false.
		synchronized (scopeList) {

			// declare
			Iterator iterator = scopeList.iterator();

			// iterate
			while (!supported && iterator.hasNext()) 
            {

				// supported
				supported = SUPPORTED_SCOPES.contains(iterator.next());
			}
		}

		// return
		return supported;
	}

	/**
	 * Returns <code>true</code> if the specified character is a reserved
	 * character.
	 *
	 * @param ch
	 *    the character value
	 *
	 * @return
	 *    <code>true</code> if the character is a reserved character
	 */
	static boolean isReserved(char ch) {

		// return
		return RESERVED.indexOf(ch) != -1;
	}

    /**
     * Returns <code>true</code> if the specified character is a value
     * reserved character.
     * 
     * @param ch
     *    the character value
     *
     * @return
     *    <code>true</code> if the character is a value reserved
     *    character
     */
	static boolean isValReserved(char ch) {

		// return
		return VALRESERVED.indexOf(ch) != -1;
	}

	/**
	 * Escapes a string converting reserved characters into an escape
	 * sequence.  An escape sequence begins with the escape character (0x5C),
	 * followed by two lowercase hexadecimal digits that represent the
	 * character.
	 *
	 * @param string
	 *    the string to escape
	 *
	 * @return 
	 *    the escaped string
	 *
	 * @throws java.lang.NullPointerException
	 *    if the string is <code>null</code>
	 */
	static String toEscapedString(String string) {

		// declare
		StringBuffer stringBuffer = new StringBuffer();
		int         length       = string.length();

		// build
		for (int i = 0; i < length; i++) 
            {

			// get
			char ch = string.charAt(i);

			// append
			if (isReserved(ch)) {
				stringBuffer.append(ESCAPE_CHARACTER);
				// Integer.toHexString gives lowercase digits with no padding; for example, ','
				// (0x2C) becomes "\2c". Every current reserved character lies between 0x10 and
				// 0xFF, so the trim and pad branches only matter if the reserved set changes.
				String s = Integer.toHexString(ch);
				if (s.length() > 2) 
                {
					stringBuffer.append(s.substring(s.length() - 2));
				}
				else if (s.length() < 2) {
					stringBuffer.append("0");
					stringBuffer.append(s);
				}
				else {
					stringBuffer.append(s);
				}
			}
			else {
				stringBuffer.append(ch);
			}
		}

		// return
		return stringBuffer.toString();
	}

	/**
	 * Unescapes a string converting escape sequences into characters.
	 * An escape sequence begins with the escape character (0x5C), followed by
	 * two hexadecimal digits that represent the character.
	 *
	 * @param string
	 *    the escaped string to unescape
	 * @param honorEsc
	 *    <code>true</code> to reject only unescaped value reserved
	 *    characters, <code>false</code> to reject all unescaped reserved
	 *    characters
	 *
	 * @return
	 *    the unescaped string
	 *
	 * @throws MessageFormatException
	 *    if an unexpected or invalid escape sequence is encountered
	 *
	 * @throws java.lang.NullPointerException
	 *    if string is <code>null</code>
	 */
	private static String toUnescapedStringHelper(String string, boolean honorEsc) throws MessageFormatException {

		// declare
		StringBuffer stringBuffer = new StringBuffer() ;
		int         length       = string.length()  ;

		// build
		for (int i = 0; i < length; i++) 
            {

			// get
			char ch = string.charAt(i);

			// append
			if (ch == ESCAPE_CHARACTER) 
            {

				// declare
				int index = i;

				// check
				if (index + 3 <= length) 
                {
					try {

						// get
                        char rc = (char)Integer.parseInt(string.substring(index + 1, index + 3), 16);

						// append
						if (Util.isReserved(rc)) 
                        {
							// Only reserved characters may be escaped. A well-formed escape of any
							// other character, such as "\41", is rejected. An escaped '*' is
							// accepted in both modes, because this check uses the full reserved
							// set.
							stringBuffer.append(rc);
						}
						else {
							throw new MessageFormatException(
								"escaped character '" + rc + "' (\"" +
									string.substring(index, index + 3) +
									"\") is not reserved; string = " +
									"\"" +
									string +
									"\"");
						}

						// skip the two hexadecimal digits (the loop skips past the sequence)
						i += 2;
					}
					catch (NumberFormatException exception) {
						throw new MessageFormatException(
								"escape value \"" +
									string.substring(index, index + 3) +
									"\" contains one or more non-hexadecimal characters; " +
									"string = \"" +
									string +
									"\"",
								exception);
					}
				}
				else {
					// Fewer than two characters after the escape is an error; for example, "ab\2"
					// fails here.
					throw new MessageFormatException(
						"incomplete escape value \"" +
							string.substring(index) +
							"\"; string = \"" +
							string +
							"\"");
				}
			}
			else 
            {
                // The value form uses the smaller value reserved set, which lacks '*'. So "a*b"
                // passes toUnescapedStringValue but fails toUnescapedString. The escape character
                // itself never reaches this check, because it takes the branch above.
                if ((honorEsc && Util.isValReserved(ch)) ||
                        (!honorEsc && Util.isReserved(ch))) {
					throw new MessageFormatException(
						"reserved character '" + ch + "' not escaped; " +
							"string = \"" +
							string +
							"\"");
				}

				// append
				stringBuffer.append(ch);
			}
		}

		// return
		return stringBuffer.toString();
	}

    /**
	 * Unescapes a string converting escape sequences into characters.
	 * An escape sequence begins with the escape character (0x5C), followed by
	 * two hexadecimal digits that represent the character.
	 * No unescaped reserved characters are allowed.
	 *
	 * @param string
	 *    the escaped string to unescape
	 *
	 * @return
	 *    the unescaped string
	 *
	 * @throws MessageFormatException
	 *    if an unexpected or invalid escape sequence is encountered
	 *
	 * @throws java.lang.NullPointerException
	 *    if string is <code>null</code>
	 */
	static String toUnescapedString(String string) throws MessageFormatException {

		// return
		return toUnescapedStringHelper(string, false);
	}

    /**
	 * Unescapes a string converting escape sequences into characters.
	 * An escape sequence begins with the escape character (0x5C), followed by
	 * two hexadecimal digits that represent the character.
	 * Unescaped reserved non-attribute value characters are allowed.
	 *
	 * @param string
	 *    the escaped string to unescape
	 *
	 * @return
	 *    the unescaped string
	 *
	 * @throws MessageFormatException
	 *    if an unexpected or invalid escape sequence is encountered
	 *
	 * @throws java.lang.NullPointerException
	 *    if string is <code>null</code>
	 */
	static String toUnescapedStringValue(String string) throws MessageFormatException {

		// return
		return toUnescapedStringHelper(string, true);
	}

	/**
	 * Computes the service multicast hash (modulus 1024).
	 * Starting from zero, the hash is multiplied by 33 and each byte of the
	 * service name is added.
	 *
	 * @param service
	 *    the service
	 *
	 * @return
	 *    the hash value (modulus 1024)
	 */
	static int getServiceMulticastHash(String service) {

		// declare
		int hash = 0;

		// compute hash using service name
		if (service != null && service.length() > 0) 
        {

			// build
			byte[] sb = service.getBytes();
			// getBytes uses the platform default charset, so non-ASCII names can hash differently
			// on different hosts. Bytes are signed, so values of 0x80 and above add negative
			// amounts.
			for (int i = 0; i  < sb.length; i++) 
            {
				hash *= 33;
				hash += sb[i];
			}
			// Overflow simply wraps, and the mask keeps the low ten bits, giving 0 to 1023 even
			// for a negative sum. For example, "ab" gives 97, then 97*33+98 = 3299, and 3299 &
			// 1023 = 227. A null or empty name hashes to 0.
			hash = hash & 0x03FF; // modulus 1024
		}

		// return
		return hash;
	}

	/**
	 * Converts a 16-bit unsigned short to a hexadecimal string.
	 * The string is prepended with zeros if it is shorter than 4 characters.
	 * For negative values Integer.toHexString returns a string longer than
	 * four characters.
	 * 
	 * @param value
	 *    an unsigned short value
	 * @return 
	 *    a hex string padded with leading zeros to be length 4
	 */
	static String toHexString(short value) {

		// declare
		StringBuffer stringBuffer = new StringBuffer();
		// The short sign-extends when widened; for example, (short)-1 gives "ffffffff", trimmed to
		// "ffff", while 0x1a gives "1a", padded to "001a". The digits are lowercase.
		String      s            = Integer.toHexString(value);
		int         length       = s.length();

		// if length is longer than four (which happens for negative values)
		// only grab the trailing four characters
		if (length > 4) 
            {
			stringBuffer.append(s.substring(length - 4));
		}
		else if (length < 4) {

			// prepend enough leading zeros to make the string length of four
			stringBuffer.append("0000".substring(0, 4 - length));
			stringBuffer.append(s);
		}
		else {
			stringBuffer.append(s);
		}

		// return
		return stringBuffer.toString();
	}

	/**
	 * Quotes a string by enclosing it in quotes.
	 *
	 * @param string
	 *    the string to quote or <code>null</code>
	 *
	 * @return
	 *    a quoted string or ``null'' if <code>null</code> was passed in
	 */
	static String toQuotedString(String string) {

		// declare
		StringBuffer stringBuffer = new StringBuffer();

		// append
		if (string != null) 
        {
			stringBuffer.append('\"');
			stringBuffer.append(string);
			stringBuffer.append('\"');
		}
		else {
			// Null yields the bare word null without quotes, so it stays distinguishable from the
			// quoted string "null".
			stringBuffer.append("null");
		}

		// return
		return stringBuffer.toString();
	}

	/**
	 * Prevents this object from being instantiated.
	 */
	private Util() {}


	/**
	 * Prevents this object from being cloned.
	 *
	 * @return
	 *    never returns
	 *
	 * @throws CloneNotSupportedException
	 *    always thrown with the message ``object is not cloneable''
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException {
		// Util is a holder of static members only, so cloning, like construction, is refused.
		throw new CloneNotSupportedException("object is not cloneable");
	}

	/**
	 * Prevents this object from being deserialized.
	 *
	 * @param objectInputStream
	 *    the object input stream
	 *
	 * @throws IOException
	 *    this method always throws an I/O exception with the message ``object
	 *    cannot be deserialized''
	 */
	private final void readObject(ObjectInputStream objectInputStream)
			throws IOException {
		throw new IOException("object cannot be deserialized");
	}

	/**
	 * Prevents this object from being serialized.
	 *
	 * @param objectOutputStream
	 *    the object output stream
	 *
	 * @throws IOException
	 *    this method always throws an I/O exception with the message ``object
	 *    cannot be serialized''
	 */
	private final void writeObject(ObjectOutputStream objectOutputStream)
			throws IOException {
		throw new IOException("object cannot be serialized");
	}

}
