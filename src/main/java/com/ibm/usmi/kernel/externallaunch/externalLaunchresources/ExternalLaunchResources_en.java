package com.ibm.usmi.kernel.externallaunch.externalLaunchresources;

import java.util.ListResourceBundle;

/**
 * This class is matched for English locales. Its texts mirror the base bundle, so editing one
 * without the other makes English and fallback messages differ.
 */
public class ExternalLaunchResources_en extends ListResourceBundle
{
public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (5698-FRA) " +
			"(C) Copyright Example Vendor (" + 2000 + "). All Rights Reserved US Government Users " +
			"Restricted Rights - Use, duplication, or disclosure restricted " +
			"by GSA ADP Schedule Contract with Example Vendor."; 
    // Keys
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.externallaunch.externalLaunchresources.ExternalLaunchResources_en";
	/**
	 * Keys must stay identical to the base bundle, or lookups here fall through to the base text.
	 */
	public static final String CMSorITRegistrationDatabaseConnectionFailure = "CMSorITRegistrationDatabaseConnectionFailure";
	public static final String CMSUnregistrationSuccess = "CMSUnregistrationSuccess";
	public static final String CMSUnregistrationFailure = "CMSUnregistrationFailure";
	public static final String CMSRegistrationSuccess = "CMSRegistrationSuccess";
	public static final String CMSRegistrationFailure = "CMSRegistrationFailure";
	
    // Constant values
        private static final Object[][] CONTENTS =
        {
            // LOCALIZE THE FOLLOWING TEXT        
		    {CMSRegistrationFailure,
			"Data was not published to the Context Menu Service. For more information, see the error logs in &lt install_path &gt/lwi/logs."},
		    {CMSRegistrationSuccess,
			"Data was successfully published to the Context Menu Service."},     
		    {CMSUnregistrationFailure,
			"Data was not removed from the Context Menu Service. For more information, see the error logs in &lt install_path &gt/lwi/logs."},       
		    {CMSUnregistrationSuccess,
			"Data was successfully removed from the Context Menu Service."},       
		  	{CMSorITRegistrationDatabaseConnectionFailure,
			"A connection was not established with the Context Menu Service or IT Registry database. For more information, see the error logs in &lt install_path &gt/lwi/logs."},        
        };

    /**
     * Returns an array, where each item in the array is a pair of objects.
     * The first element of each pair is the key
     * which must be a String, and the second element is the value (message),
     * which is represented by a String.
     * @return The contents.
     */
    public Object[][] getContents()
    {
        // Returns the same array on every call. ListResourceBundle builds its lookup from it once.
        return CONTENTS;
    }
}
