/*
 * Summary category for systems work, identified by the string in
 * UpdateExtensionConstants.CATEGORY_SYSTEMS and weighted 100, with a label from the
 * SUMMARY_SYSTEMS key.
 */
package com.ibm.usmi.console.updates.extensions.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.summary.ISummaryCategory;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;

/**
 * Top-level category for the Systems type of work.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemCategory implements ISummaryCategory {

	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	public String getCategoryID() {
		return "com.ibm.usmi.console.updates.extensions.impl.SystemCategory";
	}

	public String getLabel(Locale locale) {
		return UpdateStringFetcher.getString("SUMMARY_SYSTEMS", locale);
	}

	public String getDescription(Locale locale) {
		// The description is JSF expression text rather than localized text, and the locale is not
		// used; the monitoring summary appears only if whatever displays it evaluates the
		// expression against systemHealthBean.
		return "#{systemHealthBean.monitoringSummary}";
	}
	
	public int getUISortWeight() {
		return 100;
	}
}
