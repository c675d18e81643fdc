package com.ibm.usmi.services.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public abstract interface ILabelProvider {
	/**
	 * Like every interface field, this is implicitly public and static, and implementers cannot
	 * change it.
	 */
	final static String copyright = "(C) Copyright Example Vendor Inc. 2006, 2010.";

	/**
	 * Returns the localized value for the property shown in the UI.
	 * @param locale the locale to get the label from.
	 * @return the localized value for the property shown in the UI.
	 */
	public abstract String getLabel(Locale locale);
}
