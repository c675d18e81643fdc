/*
 * Turns compliance issue and recommendation records into localized text. It reads each record's
 * Instructions property as a message key and looks that key up in the UpdateComplianceResources
 * bundle for the given locale.
 */
package com.ibm.usmi.services.updates.compliance.util;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of ExampleSoft\n\n(C) Copyright ExampleSoft Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleSoft Corp.\n\n\n")
public class UpdateComplianceMRI
{
    /**
     * Issue instructions carry extra text after the key; for example, "KEY|a|b" yields the key
     * "KEY". A value with no '|' makes indexOf return -1, and substring then throws
     * StringIndexOutOfBoundsException.
     */
    public static String getIssueInformation(ResourceInstance complianceIssue, Locale locale)
	{
	    String instructions = null;
	    String data = complianceIssue.getProperty("Instructions").getValue();
	    // The message key is the part before the first '|'
	    String key = data.substring(0, data.indexOf('|'));
	    instructions = UpdateStringFetcher.getString(MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), key, "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources", locale, (String) null, "Failed to lookup message key");
		return instructions;
	}
    
    /**
     * Here the whole Instructions value is the key. The bundle is loaded through
     * UpdateComplianceResources' own class loader rather than the bundle activator's.
     */
    public static String getRecommendationInstructions(ResourceInstance complianceRecommendation, Locale locale)
	{
	    String instructions = null;
	    String key = complianceRecommendation.getProperty("Instructions").getValue();
	    instructions = UpdateStringFetcher.getString(UpdateComplianceResources.class.getClassLoader(), key, "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources", locale, (String) null, "Failed to lookup message key");
		return instructions;
	}
    
    
    /**
     * Returns null when the element has no Description property.
     */
    private static String getDescription(ResourceInstance element)
    {
    	Property description = element.getProperty("Description");
    	return (description != null) ? description.getValue() : null;
	}

}
