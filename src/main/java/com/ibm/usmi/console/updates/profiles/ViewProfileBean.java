/*
 * Builds the ViewProfile page description from localized strings. The full product name is
 * inserted into the intro and install-step texts, and the intro is followed by the three steps as
 * an HTML ordered list.
 */
package com.ibm.usmi.console.updates.profiles;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.updates.UpdateListBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

/**
 * ViewProfileBean is the bean for ViewProfile page
 */
@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" +
		"(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n\n\n" )
public class ViewProfileBean extends UpdateListBaseBean {
	/**
	 * Copyright String
	 */
	final static String copyright = "(C) Copyright Example Vendor 2006, 2010."; //$NON-NLS-1$
	
	public String getPageDescription() {
		// Looked up once and reused for both strings that take the product name.
		String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", this.getLocale());
		String descriptionText = UpdateStringFetcher.getString("LIST_UPDATES_PAGEDESCRIPTION", this.getLocale(), product);
		String stepCollectInventoryText = UpdateStringFetcher.getString("LIST_UPDATES_COLLECT_STEP", this.getLocale());
		String stepCheckForUpdatesText = UpdateStringFetcher.getString("LIST_UPDATES_CHECK_STEP", this.getLocale());
		String stepInstallUpdatesText = UpdateStringFetcher.getString("LIST_UPDATES_INSTALL_STEP", this.getLocale(), product);
		
		// Plain concatenation, so each localized text goes into the markup as is. Intro "X" with
		// steps A, B, C gives "X<ol><li>A</li><li>B</li><li>C</li></ol>".
		String description = descriptionText + "<ol>" +
														"<li>" + stepCollectInventoryText + "</li>" +
														"<li>" + stepCheckForUpdatesText + "</li>" +
														"<li>" + stepInstallUpdatesText + "</li>" +
														"</ol>";
		
		return description;
	}
}
