package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * This stores the locale-indendent key (\CECKey\CEC), and the associated locale-indendent
 * locale-specific text string.
 */
@Copyright(
  "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2002, 2011 All Rights Reserved."
		+ "\n\nUS Government Users Restricted Rights - Use, duplication or"
		+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
		+ "\nExample Vendor.\n\n\n")
public class LocaleStringWithKey
{
	/**
	 * The locale.
	 */
	Locale locale;

	/**
	 * The key.
	 */
	String keyword;

	/**
	 * The string mostly because of the locale translation.
	 */
	String localeSpecificString;

	/**
	 * The version number of the internal layout of interface.
	 */
	int version;

	/**
	 * The flag indicating whether the information is logically deleted.
	 */
	boolean logicalDelete = false;

	/**
	 * The length of the header.
	 */
	private static final int VERSION_01_HEADER_LEN = 24;

	/**
	 * The Constructor.
	 * @param keyword Keyword which is translated by locale.
	 * @param locale The local and time language related with a language.
	 * @param localeSpecificString The language-based text string.
	 * @param version The version for this record.
	 */
	LocaleStringWithKey(String keyword, Locale locale, String localeSpecificString, int version)
	{
		this.setKeyword(keyword);
		this.setLocale(locale);
		// new String in setLocaleSpecificString throws NullPointerException for a null
		// localeSpecificString. keyword and locale may be null.
		this.setLocaleSpecificString(localeSpecificString);
		this.setVersion(version);
	}

	/**
	 * To set the keyword associated with this record.
	 * @param keyword The keyword associated with this record.
	 */
	public void setKeyword(String keyword)
	{
		this.keyword = keyword;
	}

	/**
	 * Get the keyword associated with this record.
	 * @return The keyword associated with this record.
	 */
	public String getKeyword()
	{
		return keyword;
	}

	/**
	 * Get the local and time associated with this record.
	 * @return The local and time.
	 */
	public Locale getLocale()
	{
		return locale;
	}

	/**
	 * Set the local and time associated with this record.
	 * @param locale The local and time language for the translation.
	 */
	public void setLocale(Locale locale)
	{
		this.locale = locale;
	}

	/**
	 * Set the locale specific string.
	 * @param localeSpecficString The translated text string because of local language.
	 */
	private void setLocaleSpecificString(String localeSpecficString)
	{
		localeSpecificString = new String(localeSpecficString);
	}

	/**
	 * Get the locale specific string.
	 * @return The translated text string because of local language.
	 */
	public String getLocaleSpecificString()
	{
		return localeSpecificString;
	}

	/**
	 * The version for this record.
	 * @param version The version for this record.
	 */
	public void setVersion(int version)
	{
		this.version = version;
	}

	/**
	 * Get the version for this record.
	 * @return The version for this record.
	 */
	public int getVersion()
	{
		return version;
	}

	/**
	 * Set the logical delete flag.
	 * @param flag The boolean flag.
	 */
	public void setLogicalDeleteFlag(boolean flag) {
		logicalDelete = flag;
	}

	/**
	 * Indicates whether the information is logically deleted.
	 * @return The flag result.
	 */
	public boolean isLogicallyDeleted() {
		return logicalDelete;
	}

	/**
	 * This method converts the record into a buffer. Each field of
	 * the structure will be written into a buffer in Intel byte-order.
	 *
	 * @return the buffer containing the record
	 */
	public IntelByteBuffer toIntelByteBuffer() {
		int overallLen = this.sizeOfLocaleStringWithKey();
		IntelByteBuffer buf = new IntelByteBuffer(overallLen);
		writeIntelByteBuffer(buf);
		return buf;
	}

	/**
	 * This method writes the structure into the specified IntelByteBuffer.
	 *
	 * @param buf
	 *            The Buffer needed.
	 * @return The offset following the written LocaleStringWithKey.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf) {
		int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		return newOff;
	}

	/**
	 * This method writes the structure into the specified IntelByteBuffer.
	 *
	 * @param buf
	 *            The buffer needed.
	 * @param off
	 *            The offset needed.
	 * @return The offset following the written LocaleStringWithKey.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
		// Backup variables
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		// Set current start + offset
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);
		int overallLen = sizeOfLocaleStringWithKey();
		// Header is overall length 4, header length 4, version 4, then 4-byte offsets for locale,
		// keyword and string, then the 2-byte delete flag: 26 bytes. The strings follow in that
		// same order.
		int appendOff = sizeOfHdr();
		buf.WriteLONG(overallLen);
		buf.WriteLONG(appendOff);
		buf.WriteLONG(getVersion());
		if (locale != null) {
			// Locale is stored as the ASCIIZ text of Locale.toString(), for example "en_US". A 0
			// offset marks a null field, since no data starts inside the header.
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(getLocale().toString(), appendOff);
		}
		else
			buf.WriteLONG(0);
		if (keyword != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(getKeyword(), appendOff);
		}
		else
			buf.WriteLONG(0);
		if (localeSpecificString != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(getLocaleSpecificString(),appendOff);
		}
		else
			buf.WriteLONG(0);
		if (logicalDelete) {
			buf.WriteSHORT(1);
		}
		else {
			buf.WriteSHORT(0);
		}
		// Reset start and offset
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		// Returns the absolute end of this record. It is right only while
		// sizeOfLocaleStringWithKey() counts the same fields that were written.
		return off + overallLen;
	}

	/**
	 * This constructor who's invoked from the relative buffer.
	 *
	 * @param buf
	 *            the buffer contains the structure.
	 */
	public LocaleStringWithKey(IntelByteBuffer buf) {
		// Moves the buffer offset past the record, so the next record can be read by the same
		// call.
		int newOff = readLocaleStringWithKey(buf, buf.GetOffset());
		buf.SetOffset(newOff);
	}

	/**
	 * This constructor who's invoked from the relative buffer.
	 *
	 * @param buf
	 *            the buffer contains the structure.
	 * @param off
	 *            The offset needed.
	 */
	public LocaleStringWithKey(IntelByteBuffer buf, int off) {
		// Reads at the given offset without moving the buffer's own offset.
		readLocaleStringWithKey(buf, off);
	}

	/**
	 * This method reads the structure from the specified IntelByteBuffer.
	 *
	 * @param buf
	 *            The buffer needed.
	 * @param off
	 *            The offset needed.
	 * @return The offset following the read LocaleStringWithKey.
	 */
	public int readLocaleStringWithKey(IntelByteBuffer buf, int off) {
		// Keep current buffer parameters
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		// Set the new start and offset
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);
		// Get the any parameters
		int overallLen = buf.ReadLONG();
		int headerLen = buf.ReadLONG();
		version = buf.ReadLONG();
		int offLocale = buf.ReadLONG();
		int offKeyword = buf.ReadLONG();
		int offLocaleSpecificString = buf.ReadLONG();
		// A header of only 24 bytes carries no delete flag, and the record reads as not deleted.
		if ( headerLen > VERSION_01_HEADER_LEN ) { // ver 1
			if ( buf.ReadSHORT() == 1 ) logicalDelete = true;
		}
		// Read from buffer
		if (offLocale > 0) {
			// TWGLocale.toLocale turns the text back into a Locale, so the stored form has to stay
			// what Locale.toString() writes.
			String locale = new String(buf.ReadASCIIZ(offLocale));
			this.locale = TWGLocale.toLocale(locale);
		}
		// Each string is read only when its offset is positive. A 0 offset leaves the field null
		// for a new object.
		if (offKeyword > 0)
			keyword = buf.ReadCompUnicode(offKeyword);
		if (offLocaleSpecificString > 0)
			localeSpecificString = buf.ReadCompUnicode(offLocaleSpecificString);
		// Reset buffer parameters to original
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return off + overallLen;
	}

	/**
	 * This method returns the size of the structure described in bytes.
	 *
	 * @return The size of the LocaleStringWithKey
	 */
	public static int sizeOfHdr()
	{
		// Same 26-byte size as in LocaleString, though here three 4-byte offsets take the place of
		// the 8-byte key and single offset.
		return VERSION_01_HEADER_LEN + 2;
	}

	/**
	 * This method returns the size of the LocaleStringWithKey described in bytes.
	 *
	 * @return The size of the LocaleStringWithKey
	 */
	public int sizeOfLocaleStringWithKey()
	{
		int size = 0;
		size+=sizeOfHdr();
		// Each null field adds nothing, so a record with all three null is just the 26-byte
		// header.
		if(locale != null)
			size += IntelByteBuffer.GetASCIIZLength(locale.toString());
		if(keyword != null)
			size += IntelByteBuffer.GetCompUnicodeLength(keyword);
		if(localeSpecificString != null)
			size += IntelByteBuffer.GetCompUnicodeLength(localeSpecificString);
		return size;
	}

	/**
	 * Aid method for program debugging.
	 */
	public void print()
	{
		TWGRas.debug(128L, "	Version            = " + version);
		TWGRas.debug(128L, "	Locale             = " + locale);
		TWGRas.debug(128L, "	Keyword            = " + keyword);
		TWGRas.debug(128L, "	Locale specific    = " + localeSpecificString);
		TWGRas.debug(128L, "	Logically deleted? = " + (isLogicallyDeleted() ? "Yes" : "No") );
	}

}
