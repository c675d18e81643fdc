/*
 * Supplies product-branded help text for the security pages. Each getter looks up the globalized
 * full product name for the current security locale. It then passes that name as the only
 * parameter of a message key fetched through StringFetcher.
 */
package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * @UseCasesActor: Any role
 * @usecasename: actor sees a message customized for the product
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SecurityBrandingMessageBean {

	/**
	 * Fetched once in the constructor and shared by all three getters.
	 */
	private BrandingService m_branding = null;

	public SecurityBrandingMessageBean() {
		super();
		m_branding = BrandingService.getInstance();
	}

	public String getUserViewAuthInstructions() {

		// The locale is read on every call, so the product name follows the locale in effect at
		// that call.
		String productName = m_branding.getGlobalizedString(SecurityUtilities
				.getLocale(), "FULL_PRODUCT_NAME");

		return StringFetcher.getString("USER_VIEW_AUTH_INSTRUCTIONS",
				new Object[] { productName });
	}

	public String getAuthUserGroupsWelcomeDescription() {

		String productName = m_branding.getGlobalizedString(SecurityUtilities
				.getLocale(), "FULL_PRODUCT_NAME");
		return StringFetcher
				.getString("AUTH_USER_GROUPS_WELCOME_DESCRIPTION",
						new Object[] { productName });

	}
	
	public String getAuthSummaryHelp() {

		String productName = m_branding.getGlobalizedString(SecurityUtilities
				.getLocale(), "FULL_PRODUCT_NAME");
		return StringFetcher
				.getString("AUTH_SUMMARY_HELP",
						new Object[] { productName });

	}

}
