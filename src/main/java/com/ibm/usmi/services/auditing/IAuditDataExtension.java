package com.ibm.usmi.services.auditing;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ResourceBundle;

/**
 * Looks up audit text by resource bundle name and key. getValue returns one string, and
 * getResourceBundle returns the whole bundle registered under that name.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IAuditDataExtension {
	
	/**
	 * Return the audit string for the passed resource bundle and the passed key
	 * @param rbName
	 * @param key
	 * @return the audit string
	 */
	public String getValue(String rbName, String key);
	
	/*
	 * Get a resource bundle registered to the audit data extension service.
	 * @param bundleName resource bundle name
	 * @return ResourceBundle the resource bundle
	 */
	public ResourceBundle getResourceBundle(String bundleName);
}
