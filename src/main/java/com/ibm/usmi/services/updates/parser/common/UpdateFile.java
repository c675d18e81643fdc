/*
 * Holds one file entry of an update package: id, path, size, purpose, locale, encoding, checksum
 * with its type, and an optional URL for externally hosted content. The constructor computes the
 * metadata flag once from the purpose: a null purpose, or one in the binary purpose set, means
 * binary, and any other purpose means metadata. Marking the entry as an artifact reference clears
 * the metadata flag and makes the instance isBinaryFile return true whatever the purpose is.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.parser.UpdateParserConstants;

import java.util.Locale;

/**
 * Represents a file in the update package. This is loaded from &lt;File&gt;
 * tags in the SDD file.
 * 
 */
@Copyright("\n" + //
        "\n" + //
        "Licensed Materials - Property of Exemplar Systems\n" + //
        "\n" + //
        "(C) Copyright Exemplar Systems 2006, 2012 All Rights Reserved.\n" + //
        "\n" + //
        "US Government Users Restricted Rights - Use, duplication or\n" + //
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //
        "Exemplar Systems.\n" + //
        "\n" + //
        "\n")
public class UpdateFile {

	private boolean m_metadata = false;

	/**
	 * -1 means the size is unknown; the parser passes -1 when no length attribute is present.
	 */
	private long m_size = -1;

	private String m_pathname = null;

	private String m_purpose = null;

	private String m_id = null;

	/**
	 * Computed when the object is created; the parser replaces it only when a locale attribute
	 * exists.
	 */
	private String m_locale = Locale.getDefault().toString();

	private String m_charEncoding = null;

	private String m_checksum = null;

	private String m_checksumType = null;

	private String m_url = null;

	private boolean m_artifactRef = false;

	/**
	 * A null purpose counts as binary, so an entry with no purpose is never metadata.
	 */
	public static boolean isBinaryFile(String purpose) {
		if (purpose == null
				|| UpdateParserConstants.SDD_FILE_PURPOSE_BINARY_VALUES.contains(purpose)) {
			return true;
		}
		return false;
	}

	public UpdateFile(String id, String pathname, long size, String purpose) {
		m_id = id;
		m_pathname = pathname;
		m_size = size;
		m_purpose = purpose;

		// Purpose has no setter, so only setArtifactRef can change this flag afterwards.
		m_metadata = !isBinaryFile(purpose);
	}

	public boolean isBinaryFile() {
		return isArtifactRef() || isBinaryFile(m_purpose);
	}

	/**
	 * Returns the text after the last dot, so "pkg/update.tar.gz" gives "gz", and a path with no
	 * dot gives null. A dot only in a directory name also counts, so "dir.v1/readme" gives
	 * "v1/readme". A null pathname throws NullPointerException.
	 */
	public String getFileExtension() {
		if (!m_pathname.contains(".")) {
			return null;
		}
		return m_pathname.substring(m_pathname.lastIndexOf('.') + 1);
	}

	public String getPathname() {
		return m_pathname;
	}

	public String getPurpose() {
		return m_purpose;
	}

	public long getSize() {
		return m_size;
	}

	public void setSize(long size) {
		m_size = size;
	}

	public boolean isMetadata() {
		return m_metadata;
	}

	// An artifact reference is never treated as metadata.
	public void setArtifactRef(boolean artifactRef) {
		m_artifactRef = artifactRef;
		// Passing false afterwards leaves m_metadata as it is, so the flag stays false once it has
		// been cleared.
		if (m_artifactRef) {
			m_metadata = false;
		}
	}

	public boolean isArtifactRef() {
		return m_artifactRef;
	}

	public String getId() {
		return m_id;
	}

	public String getLocale() {
		return m_locale;
	}

	public void setLocale(String locale) {
		m_locale = locale;
	}

	/**
	 * @return the checksum
	 */
	public String getChecksum() {
		return m_checksum;
	}

	/**
	 * @param checksum
	 *            the checksum to set
	 */
	public void setChecksum(String checksum) {
		this.m_checksum = checksum;
	}

	/**
	 * @return the checksumType
	 */
	public String getChecksumType() {
		return m_checksumType;
	}

	/**
	 * @param checksumType
	 *            the checksumType to set
	 */
	public void setChecksumType(String checksumType) {
		this.m_checksumType = checksumType;
	}

	public String getCharEncoding() {
		return m_charEncoding;
	}

	public void setCharEncoding(String charEncoding) {
		this.m_charEncoding = charEncoding;
	}

	public String getUrl() {
		return m_url;
	}

	public void setUrl(String url) {
		m_url = url;
	}

	/**
	 * True only after setUrl with a non-null value, which the parser does for the reference form
	 * of an entry.
	 */
	public boolean isExternallyHosted() {
		return m_url != null;
	}

	@Override
	public String toString() {
		return getPathname();
	}

}
