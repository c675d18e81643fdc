/*
 * Exposes a user-state status as a navigator status property with the id "STATE", whose label is
 * looked up through StringFetcher under that same key.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;
import com.ibm.usmi.console.security.StringFetcher;

@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor Corp.\n\n\n")
public class UsmiUserStateProperty extends UsmiStatusProperty {
	
	/**
	 * A property whose value indicates one of: ACTIVE, 
	 * OFFLINE, LOCKED
	 */
	public static final String PROPID_USER_STATE = "STATE";
	
	public UsmiUserStateProperty(INavStatus status) {
		super(PROPID_USER_STATE, status);
	}
	
	@Override
	public String getLabel() {
		// The property id doubles as the resource key for the label.
		// UsmiUserStateStatus.getExpression also builds its filter from this id, so changing it
		// affects both.
		return StringFetcher.getString(PROPID_USER_STATE);
	}
}
