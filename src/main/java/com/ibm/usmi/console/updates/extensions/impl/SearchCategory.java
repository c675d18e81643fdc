/*
 * Summary category for search, identified by the string in
 * UpdateExtensionConstants.CATEGORY_SEARCH and weighted 300, the largest of the three category
 * weights, with a label from the SUMMARY_VIEW key.
 */
package com.ibm.usmi.console.updates.extensions.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.summary.ISummaryCategory;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;

/**
 * Top-level category for the search feature
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SearchCategory implements ISummaryCategory {

	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	public String getCategoryID() {
		return "com.ibm.usmi.console.updates.extensions.impl.SearchCategory";
	}
	
	public String getLabel(Locale locale) {
		return UpdateStringFetcher.getString("SUMMARY_VIEW", locale);
	}

	public String getDescription(Locale locale) {
		// Returns null as the description, whereas ManageCategory returns an empty string, so code
		// reading descriptions meets both forms.
		return null;
	}
	
	public int getUISortWeight() {
		return 300;
	}
}
