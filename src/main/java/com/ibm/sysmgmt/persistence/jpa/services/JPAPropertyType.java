/*
 * Int codes for every property type an entity property can have, numbered consecutively from NONE
 * = 0 to BITMASKARRAY = 36 with no gaps or repeats. Codes 1 to 19 are single values and 20 to 36
 * are array forms. Because these are plain ints rather than an enum, nothing here limits a caller
 * to this range.
 */
package com.ibm.sysmgmt.persistence.jpa.services;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Defines a list of all of the possible Property Types for JPA Persistent
 * Entities.
 * 
 */
@Copyright(value = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public interface JPAPropertyType
{

	/**
	 * Zero is also the default of an uninitialised int field, so an unset type code reads as NONE.
	 */
	public static final int NONE = 0;

	public static final int STRING = 1;

	public static final int DATE = 2;

	public static final int DATETIME = 3;

	public static final int TIME = 4;

	public static final int BYTE = 5;

	public static final int SHORT = 6;

	public static final int INT = 7;

	public static final int LONG = 8;

	/**
	 * Unsigned kinds get their own codes, separate from BYTE, SHORT, INT and LONG, so code that
	 * switches on the type must handle both the signed and unsigned codes.
	 */
	public static final int UBYTE = 9;

	public static final int USHORT = 10;

	public static final int UINT = 11;

	public static final int ULONG = 12;

	public static final int FLOAT = 13;

	public static final int DOUBLE = 14;

	public static final int BOOLEAN = 15;

	public static final int HEXBINARY = 16;

	public static final int BASE64BIN = 17;

	public static final int TOKENS = 18;

	public static final int BITMASK = 19;

	/**
	 * Array codes start here. The array forms cover string, the integer kinds, boolean, the float
	 * kinds, date, datetime, time, hexbinary and bitmask, but there is no array code for BASE64BIN
	 * or TOKENS.
	 */
	public static final int STRINGARRAY = 20;

	public static final int INTARRAY = 21;

	public static final int LONGARRAY = 22;

	public static final int BYTEARRAY = 23;

	public static final int SHORTARRAY = 24;

	public static final int BOOLEANARRAY = 25;

	public static final int DOUBLEARRAY = 26;

	public static final int FLOATARRAY = 27;

	public static final int DATEARRAY = 28;

	public static final int DATETIMEARRAY = 29;

	public static final int TIMEARRAY = 30;

	public static final int UBYTEARRAY = 31;

	public static final int USHORTARRAY = 32;

	public static final int UINTARRAY = 33;

	public static final int ULONGARRAY = 34;

	public static final int HEXBINARYARRAY = 35;

	/**
	 * The highest code in use is 36. Callers compare codes by int value, so a new type needs a
	 * value not already taken.
	 */
	public static final int BITMASKARRAY = 36;
}
