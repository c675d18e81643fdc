/*
 * Holds three arrays for a composite update's requisites on top of UpdateRequirementSet: update
 * IDs, provider types and user-defined flags. Setters store the caller's array reference as given,
 * while getters return a fresh copy, so editing a returned array leaves the stored one unchanged.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Arrays;

@Copyright ( 
		"\n\nLicensed Materials - Property of Example Vendor\n\n"
				+ "(C) Copyright Example Vendor 2006, 2012"
				+ " All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - "
				+ "Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule "
				+ "Contract with\n"
				+ "Example Vendor.\n\n\n"
		)
/**
 * Represents the requisite update information for a composite update
 */
public class UpdateRequisiteRequirementSet extends UpdateRequirementSet {
	private static final long serialVersionUID = 200810205L;

	private String[] m_updateIDs = null;
	private String[] m_providerTypes = null;
	private boolean[] userDefined = null;

	public String[] getUpdateIDs() {
		// The copy reads m_updateIDs.length, so setUpdateIDs must have been called with a non-null
		// array before this getter; the same holds for getProviderTypes.
		String[] result = new String[m_updateIDs.length];
		System.arraycopy(m_updateIDs, 0, result, 0, m_updateIDs.length);

		return result;
	}

	public void setUpdateIDs(String[] updateIDs) {
		m_updateIDs = updateIDs;
	}

	public String[] getProviderTypes() {
		String[] result = new String[m_providerTypes.length];
		System.arraycopy(m_providerTypes, 0, result, 0, m_providerTypes.length);

		return result;
	}

	public void setProviderTypes(String[] providerTypes) {
		m_providerTypes = providerTypes;
	}

	public boolean[] getUserDefined() {
		// Unlike the other two getters, an unset flag array is answered with null rather than a
		// copy.
		if (userDefined == null) {
			return null;
		}

		boolean[] result = new boolean[userDefined.length];
		System.arraycopy(userDefined, 0, result, 0, userDefined.length);

		return result;
	}

	public void setUserDefined(boolean[] userDefined) {
		this.userDefined = userDefined;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Arrays.toString prints "null" for an unset array, so toString works even before any
		// setter has run.
		builder.append("UpdateRequisiteRequirementSet [m_updateIDs=").append(
				Arrays.toString(m_updateIDs)).append(", m_providerTypes=")
				.append(Arrays.toString(m_providerTypes))
				.append(", userDefined=").append(Arrays.toString(userDefined))
				.append("]");
		return builder.toString();
	}

}
