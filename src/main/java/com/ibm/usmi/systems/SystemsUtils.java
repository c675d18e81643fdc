package com.ibm.usmi.systems;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\n" + 
		"Licensed Materials - Property of Acme Systems\n\n" + 
		"(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"Acme Systems.\n\n\n")
public class SystemsUtils {

	/**
	 * Parses a hex string (optionally prefixed with 0x or 0X). This method
	 * mimics Long.parseLong except that it can handle unsigned values
	 * (negatives and values greater than 0x7fffffffffffffff) The limit on the
	 * size of the hex string is 16 hex chars (excluding leading "0x" or
	 * "0X") Anything longer returns 0.
	 * 
	 * @param hexString
	 *            The hex string to parse.
	 * @return the parsed value
	 * @throws NumberFormatException
	 *             if the hex string is an illegal format
	 */
	public static long parseHexStringToLong(String hexString)
			throws NumberFormatException {
		if (hexString == null)
			throw new NumberFormatException("null");
		int len = hexString.length();
		int newStart = 0;
		// A prefix counts only when both characters are present, so "0" alone is parsed as the
		// digit zero.
		if (len > 1 && hexString.charAt(0) == '0') {
			char c = hexString.charAt(1);
			if (c == 'x' || c == 'X') {
				newStart = 2;
				len = len - 2;
			}
		}
		// A sign is rejected here because Long.parseLong would accept it.
		if (len > 0 && hexString.charAt(newStart) == '-') {
			throw new NumberFormatException("Leading '-' for input string: "
					+ "\"" + hexString + "\"");
		}
		// Instead of checking to make sure all chars are valid
		// hex chars, just rely on the thrown NumberFormatExceptions
		long val = 0;

		// More than 16 digits returns 0 without checking the characters.
		if (len > 16) {
			return val;
		} else if (len > 15) {
			// parse the lower 15 digits, then add the left digit
			String leftStr = hexString.substring(newStart + 1, newStart + 16);
			val = Long.parseLong(leftStr, 16);
			byte leftDigit = Byte.parseByte(hexString.substring(newStart,
					newStart + 1), 16);
			long left = (leftDigit & 0xF);
			left = ((left << 60) & 0xF000000000000000L);
			val = (left | val);
		} else {
			// just do it as a regular Long.parseLong.
			if (newStart > 0) {
				// prefix must be stripped for Long.parseLong
				hexString = hexString.substring(newStart);
			}
			// A bare "0x" leaves an empty string, which Long.parseLong rejects.
			val = Long.parseLong(hexString, 16);
		}
		return val;
	}

	/**
	 * Returns the machine type and machine model for a type/model string.
	 * The string is not parsed; both entries are always null.
	 * 
	 * @param typeModel
	 *            a combination of machine type and machine model
	 * @return a string array with two null entries
	 */
	public static String[] getIBMTypeAndModel(String typeModel) {
		// The argument is never read, and callers always get two null entries.
		String[] typeModelVal = new String[2];
		typeModelVal[0] = null;
		typeModelVal[1] = null;

		return typeModelVal;
	}
}
