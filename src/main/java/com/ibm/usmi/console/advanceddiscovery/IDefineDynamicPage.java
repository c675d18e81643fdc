/*
 * Adds a backing bean alias to the page contract and defines three key strings. Like all interface
 * fields, these strings are implicitly public, static and final.
 */
package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Used to install beans dynamically
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public interface IDefineDynamicPage extends IDefinePage{
	static final String ADV_DISC_PREFIX = "advdisckey";
	static final String ADV_DISC_ACTION_PREFIX = "advdiscactionkey";
	static final String ADV_DISC_INSTANCE_SUFFIX = "advdiscinstancekey";
	public String getBackingBeanAlias();
}
