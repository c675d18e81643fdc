/*
 * A Constraint whose value is a Version, which starts as an empty Version rather than null. Both
 * property-name accessors throw a RuntimeException, so callers must check the constraint type
 * before they use a property name.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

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
public class VersionConstraint extends Constraint {

	private Version m_version = new Version();

	/**
	 * @return the version
	 */
	public Version getVersion() {
		return m_version;
	}

	/**
	 * @param version
	 *            the version to set
	 */
	public void setVersion(Version version) {
		this.m_version = version;
	}

	@Override
	public void setPropertyName(String propertyName) {
		// Unchecked, so a caller that treats every Constraint alike fails here at runtime instead
		// of getting a null.
		throw new RuntimeException(
				"PropertyName field is not used by a VersionConstraint.");
	}

	@Override
	public String getPropertyName() {
		throw new RuntimeException(
				"PropertyName field is not used by a VersionConstraint.");
	}

}
