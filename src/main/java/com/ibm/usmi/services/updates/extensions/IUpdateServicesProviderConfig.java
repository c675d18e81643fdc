package com.ibm.usmi.services.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Locale;

/**
 * getLabel has the same signature as in ILabelProvider, but this interface does not extend it, so
 * a config is not an ILabelProvider unless it implements both.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public interface IUpdateServicesProviderConfig
{
	/**
	 * Interface fields are implicitly public, static and final.
	 */
	final static String copyright = "(C) Copyright Example Vendor Inc. 2006, 2010.";
	
	/**
	 * Returns the Update Services Provider Configuration ID.
	 * @return the Update Services Provider Configuration ID.
	 */
	public abstract String getId();
	
	/**
	 * Returns the type of Update Services Provider Configuration being provided.
	 * @return the type of Update Services Provider Configuration being provided. 
	 */
	public abstract String getProviderType();
	
	/**
	 * Returns the list of update service provider subtypes implemented by this
	 * Update Services Provider Configuration.
	 * @return the list of update service provider subtypes implemented by this
	 * Update Services Provider Configuration.
	 */
	public abstract List<String> getProviderSubtypes();
	
	/**
	 * Returns the localized value for the property shown in the UI.
	 * @param locale the locale to get the label from.
	 * @return the localized value for the property shown in the UI.
	 */
	public abstract String getLabel(Locale locale);
}
