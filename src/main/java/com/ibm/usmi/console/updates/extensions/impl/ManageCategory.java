/*
 * Summary category for manage work, identified by the same string as
 * UpdateExtensionConstants.CATEGORY_MANAGE, weighted 200, with a label localized from the
 * SUMMARY_CHECK key.
 */
package com.ibm.usmi.console.updates.extensions.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.summary.ISummaryCategory;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;

/**
 * Top-level category for the Manage type of work.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManageCategory implements ISummaryCategory {

	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	public String getCategoryID() {
		// This literal must stay equal to CATEGORY_MANAGE, which ManageSummaryComponent returns as
		// its parent category ID.
		return "com.ibm.usmi.console.updates.extensions.impl.ManageCategory";
	}

	public String getLabel(Locale locale) {
		return UpdateStringFetcher.getString("SUMMARY_CHECK", locale);
	}

	public String getDescription(Locale locale) {
		return "";
	}

	public int getUISortWeight() {
		return 200;
	}
}
