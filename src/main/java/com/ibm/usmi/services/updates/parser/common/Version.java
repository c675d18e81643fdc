package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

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
public class Version {

	/**
	 * All fields are independent and unvalidated; null means unset. Nothing here enforces that min
	 * is below max.
	 */
	private String m_version = null;

	private String m_minVersion = null;

	private String m_maxVersion = null;

	private List<String> m_fixNames = new ArrayList<String>();

	/**
	 * Defaults to exclusive. There is no matching flag for the minimum.
	 */
	private boolean m_maxVersionInclusive = false;

	/**
	 * @return the version
	 */
	public String getDiscreteVersion() {
		return m_version;
	}

	/**
	 * @param version
	 *            the version to set
	 */
	public void setDiscreteVersion(String version) {
		this.m_version = version;
	}

	/**
	 * @return the maxVersion
	 */
	public String getMaxVersion() {
		return m_maxVersion;
	}

	/**
	 * @param maxVersion
	 *            the maxVersion to set
	 */
	public void setMaxVersion(String maxVersion) {
		this.m_maxVersion = maxVersion;
	}

	/**
	 * @return the minVersion
	 */
	public String getMinVersion() {
		return m_minVersion;
	}

	/**
	 * @param minVersion
	 *            the minVersion to set
	 */
	public void setMinVersion(String minVersion) {
		this.m_minVersion = minVersion;
	}

	/**
	 * @return the fix[N]ames
	 */
	public List<String> getFixNames() {
		// Returns the live list; changes by the caller alter this Version.
		return m_fixNames;
	}

	/**
	 * @param fixNames
	 *            the fixNames to set
	 */
	public void setFixNames(List<String> fixNames) {
		this.m_fixNames = fixNames;
	}

	/**
	 * Adds a single fixName to the list of fixNames
	 * 
	 * @param name
	 */
	public void addFixName(String name) {
		m_fixNames.add(name);
	}

	/**
	 * Indicates whether the maximum version in this constraint is inclusive
	 * when evaluating if this version is satisfied.
	 */
	public boolean isMaxVersionInclusive() {
		return m_maxVersionInclusive;
	}

	/**
	 * Sets whether the maximum version in this constraint is inclusive when
	 * evaluating if this version is satisfied.
	 */
	public void setMaxVersionInclusive(boolean maxVersionInclusive) {
		m_maxVersionInclusive = maxVersionInclusive;
	}

}
