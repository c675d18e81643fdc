/*
 * Wraps a single name as a serializable java.security.Principal; the name is fixed at construction
 * and returned by getName, and two principals compare equal when their names match exactly.
 */
package com.ibm.usmi.kernel.security.cts.accounts;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;
import java.security.Principal;

@Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n(C) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class USMIPrincipal implements Principal, Serializable {

	public USMIPrincipal(String principalName) {
		this.principalName = principalName;
	}

	private static final long serialVersionUID = -3625619433365894472L;

	/**
	 * Set only by the constructor; there is no setter, so the name never changes after creation.
	 */
	private String principalName = null;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.security.Principal#getName()
	 */
	@Override
	public String getName() {
		return principalName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "USMIPrincipal:  " + this.principalName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (!(obj instanceof USMIPrincipal))
			return false;

		USMIPrincipal other = (USMIPrincipal) obj;
		// Comparison is case-sensitive String.equals, so "Admin" and "admin" are different
		// principals, and a subclass instance may compare equal too.
		if (this.getName().equals(other.getName()))
			return true;
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// A constant hash code stays consistent with name-based equals, since equal principals
		// always get the same value.
		return 0;
	}
	
}
