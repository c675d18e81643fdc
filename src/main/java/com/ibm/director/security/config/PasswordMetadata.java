package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * This class provides a wrapper class for passing PasswordStoreLocation object
 * and isGenerated value across
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PasswordMetadata {
	/**
	 * Carries whether a password was generated, what it is for and where it is stored.
	 */
	private boolean isGenerated;
	/**
	 * Starts as an empty list, so addPasswordStoreLocation works without calling the setter first.
	 */
	private List<IPasswordStoreLocation> passwordStoreLocationList = new Vector<IPasswordStoreLocation>();
	private String passwordFor;

	public PasswordMetadata() {
	}

	private PasswordMetadata(boolean isGenerated, String passwordFor) {
		this.isGenerated = isGenerated;
		this.passwordFor = passwordFor;
	}

	/**
	 * Is Generated ?
	 * 
	 * @return boolean
	 */
	public boolean isGenerated() {
		return isGenerated;
	}

	/**
	 * Sets Is Generated
	 * 
	 * @param isGenerated
	 *            whether the password was generated
	 */
	public void setGenerated(boolean isGenerated) {
		this.isGenerated = isGenerated;
	}

	/**
	 * Gets Password Store List
	 * 
	 * @return passwordStoreLocation
	 */
	public List<IPasswordStoreLocation> getStoreLocationList() {
		return passwordStoreLocationList;
	}

	/**
	 * Sets Password Store List
	 * 
	 * @param storeLocationList
	 *            the password store locations
	 */
	public void setStoreLocationList(
			List<IPasswordStoreLocation> storeLocationList) {
		// The given list itself is kept, so later additions go into the caller's list. A null list
		// makes later adds and toString throw NullPointerException.
		this.passwordStoreLocationList = storeLocationList;
	}

	/**
	 * get password For
	 * 
	 * @return passwordFor
	 */
	public String getPasswordFor() {
		return passwordFor;
	}

	/**
	 * set password For
	 * 
	 * @param passwordFor
	 *            what the password is for
	 */
	public void setPasswordFor(String passwordFor) {
		this.passwordFor = passwordFor;
	}

	/**
	 * Add password Store Location
	 * 
	 * @param passwordStoreLocation
	 *            the location to add
	 */
	public void addPasswordStoreLocation(
			IPasswordStoreLocation passwordStoreLocation) {
		passwordStoreLocationList.add(passwordStoreLocation);
	}

	/**
	 * overriding toString
	 */
	@Override
	public String toString() {
		// Prints isGenerated and then one line per location. passwordFor is not included.
		StringBuffer passMetadataStr = new StringBuffer();
		passMetadataStr.append("isGenerated " + isGenerated);
		passMetadataStr.append("\n");

		Iterator<IPasswordStoreLocation> passwordStoreLocationItr = this.passwordStoreLocationList
				.iterator();
		IPasswordStoreLocation loc;
		while (passwordStoreLocationItr.hasNext()) {
			loc = passwordStoreLocationItr.next();
			passMetadataStr.append("Loc " + loc);
			passMetadataStr.append("\n");
		}
		return passMetadataStr.toString();
	}
}
