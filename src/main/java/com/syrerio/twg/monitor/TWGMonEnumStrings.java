package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Format;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;

/**
 * Stores the value-string pair mapping for enumerate format string data.
 * 
 */
@Copyright("\n\n"
		+ "Licensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGMonEnumStrings implements TWGByteStreamable, Serializable {

	/**
	 * Generated serial version identifier for serialization interface.
	 */
	static final long serialVersionUID = 5490182814522804258L;

	private final int CURRENT_ENUMSTRINGS_VERSION = 1;

	private int version;

	private Locale locale;

	private StringSortSet enumSet;

	private boolean valid;

	/**
	 * Constructs an empty set of enumeration strings using the given locale.
	 * 
	 * @param eLocale
	 *            locale of the enumeration strings
	 */
	public TWGMonEnumStrings(Locale eLocale) {
		this.version = CURRENT_ENUMSTRINGS_VERSION;
		this.locale = null;
		this.enumSet = null;
		this.valid = true;
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryExitH(512L,
					"TWGMonEnumStrings.constructor: called with eLocale=" + eLocale.toString());
		}		
		this.enumSet = new StringSortSet();
		this.locale = eLocale;
	}

	/**
	 * Initializes a set of enumeration strings to the set provided and the
	 * given locale.
	 * 
	 * @param eSet
	 *            StringSortSet of enumeration values and value strings
	 * @param eLocale
	 *            locale of the enumeration strings
	 */
	public TWGMonEnumStrings(StringSortSet eSet, Locale eLocale) {
		this.version = CURRENT_ENUMSTRINGS_VERSION;
		this.locale = null;
		this.enumSet = null;
		this.valid = true;
		
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryExitH(512L,
					"TWGMonEnumStrings.constructor: called with eSet=" + eSet.toString() + ", eLocale="
							+ eLocale.toString());
		}		
		// The set is kept by reference, so the caller's later changes to it show up here.
		this.enumSet = eSet;
		this.locale = eLocale;		
	}

	/**
	 * Creates an instance of a TWGMonEnumStrings object using data from an
	 * IntelByteBuffer.
	 * 
	 * @param iBuf
	 *            buffer containing the TWGMonEnumStrings data
	 * @exception TWGByteStreamException
	 *                thrown in the case of buffer unpacking failure
	 */
	public TWGMonEnumStrings(IntelByteBuffer iBuf)
			throws TWGByteStreamException {
		this.version = CURRENT_ENUMSTRINGS_VERSION;
		this.locale = null;
		this.enumSet = null;
		this.valid = true;
		this.enumSet = new StringSortSet();
		// The leading size counts from the start of the record including itself, so this is the
		// offset just past the record.
		int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();
		this.version = iBuf.ReadLONG();
		// Every version from 1 upward is read with the version 1 layout. Zero or negative versions
		// throw before the offset is moved.
		if (this.version >= 1) {
			int elementCount = iBuf.ReadLONG();
			String localeStr = iBuf.ReadCompUnicode();
			this.locale = TWGMonLocale.getLocaleFromString(localeStr);
			for (int index = 0; index < elementCount; index++) {
				String enumId = iBuf.ReadCompUnicode();
				String enumString = iBuf.ReadCompUnicode();
				enumSet.AddUpdate(enumId, enumString);
			}
			this.valid = true;
		} else {
			// Version of object is unknown, dont know how to read buffer
			String message = "TWGMonEnumStrings: Unsupported version = "
					+ this.version + " Expecting version = "
					+ CURRENT_ENUMSTRINGS_VERSION;
			TWGRas.error(512L, message);
			this.valid = false;
			throw new TWGByteStreamException(message);
		}
		iBuf.SetOffset(finalOffset);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * 
	 * @see com.syrerio.twg.libs.TWGByteStreamable#getIntelByteBufferSize()
	 */
	@Override
	public int getIntelByteBufferSize() {
		int offset = 0;
		// The fixed part is 12 bytes: size, version and pair count. The locale string and each
		// id/string pair follow, in the same order as writeIntelByteBuffer.
		offset += 4;
		offset += 4;
		offset += 4;
		String localeStr = TWGMonLocale.getStringFromLocale(this.locale);
		offset += IntelByteBuffer.GetCompUnicodeLength(localeStr);
		for (int index = 0; index < enumSet.Length(); index++) {
			String enumId = enumSet.GetValue(index);
			String enumString = (String) (enumSet.GetObject(index));
			offset += IntelByteBuffer.GetCompUnicodeLength(enumId);
			offset += IntelByteBuffer.GetCompUnicodeLength(enumString);
		}
		return offset;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.syrerio.twg.libs.TWGByteStreamable#writeIntelByteBuffer(com.syrerio
	 * .twg.libs.IntelByteBuffer)
	 */
	@Override
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		int initOffset = iBuf.GetOffset();
		// Reserve 4 bytes for the record size, filled in at initOffset after the pairs are
		// written; the reader uses it to find the record end.
		iBuf.SetOffset(initOffset + 4);
		// This writes the version held by the instance, which for a buffer-built instance is the
		// version that was read, in front of the version 1 layout.
		iBuf.WriteLONG(this.version);
		// The count must equal the number of pairs written below, since the reader loops exactly
		// that many times.
		iBuf.WriteLONG(enumSet.Length());
		String localeStr = TWGMonLocale.getStringFromLocale(this.locale);
		iBuf.WriteCompUnicode(localeStr);
		for (int index = 0; index < this.enumSet.Length(); index++) {
			String enumId = this.enumSet.GetValue(index);
			String enumString = (String) this.enumSet.GetObject(index);
			iBuf.WriteCompUnicode(enumId);
			iBuf.WriteCompUnicode(enumString);
		}
		int finalOffset = iBuf.GetOffset();
		iBuf.WriteLONG(finalOffset - initOffset, initOffset);
		return iBuf;
	}

	/**
	 * Adds or updates the string for an enumeration value.
	 * 
	 * @param key
	 *            enumeration value
	 * @param value
	 *            string for the enumeration value
	 */
	public void addEnumStr(String key, String value) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryExitH(512L, "TWGMonEnumStrings.addEnumStr: called with key=" + key + ", value=" + value);
		}
		this.enumSet.AddUpdate(key, value);
	}

	/**
	 * Converts an enumeration value argument to its corresponding string.
	 * 
	 * @param key
	 *            value to obtain the string for
	 * @return corresponding string value or null if it is not found
	 */
	public String getEnumStr(String key) {
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.entryH(512L, "TWGMonEnumStrings.getEnumStr: called with key=" + key);
		}
		String value = "";
		// A negative index means the key is absent. Both that case and an out-of-range index
		// return null, never an empty string.
		int iVal = this.enumSet.Find(key);
		if (iVal >= 0) {
			try {
				value = (String) this.enumSet.GetObject(iVal);
			} catch (ArrayIndexOutOfBoundsException aie) {
				if (TWGRas.isDebugEnabledH(512L)) {
					TWGRas.debugH(512L, "TWGMonEnumStrings.getEnumStr: caught ArrayIndexOutOfBoundsException=" + aie);
				}				
				value = null;
			}
		} else {
			value = null;
		}
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.exitH(512L, "TWGMonEnumStrings.getEnumStr: returning value=" + value);
		}
		return value;
	}

	/**
	 * Converts an enumeration value argument to its corresponding string.
	 * 
	 * @param dKey
	 *            numerical value to obtain the string for
	 * @return corresponding string value or null if it is not found
	 */
	public String getEnumStr(double dKey) {
		// The key is the number's text with no fractional digits, so ids must be stored as "3",
		// not "3.0".
		String key = new Format("%0.0f").form(dKey);
		return getEnumStr(key);
	}
	
	/**
	 * Gets the StringSortSet that stores values mapped to strings. This makes
	 * the enum strings for this particular locale accessible.
	 * 
	 * @return StringSortSet of this instance
	 */
	public StringSortSet getEnumStringSet() {
		return this.enumSet;
	}

	/**
	 * Checks to see if the given locale matches the one used for the enumerated
	 * strings.
	 * 
	 * @param localeStr
	 *            locale string to check against
	 * @return true if the locales are the same, false otherwise
	 */
	public boolean matchesLocale(String localeStr) {
		// A null locale on either side gives false rather than an exception.
		if ((this.locale != null) && (localeStr != null)) {
			return localeStr.equals(TWGMonLocale.getStringFromLocale(this.locale));
		} else {
			return false;
		}
	}

	/**
	 * Gets the number of Value-String pairs that is stored within this object.
	 * 
	 * @return the number of Value-String pairs
	 */
	public int getEnumStrCount() {
		return this.enumSet.Length();
	}

}
