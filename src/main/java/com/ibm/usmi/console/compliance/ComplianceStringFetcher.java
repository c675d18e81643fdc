package com.ibm.usmi.console.compliance;

import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

/**
 * Localized strings in the Compliance UI.
 *
 *
 */
public class ComplianceStringFetcher 
{

	public static String getBundle() 
	{
		return ComplianceConstants.BUNDLE;
	}
	
    
    /**
     * Returns the string in the resource file according to passed locale.
     * 
     * 
     * @param key
     *            String object representing the key that maps to localized
     *            string in resource file.
     * @param loc
     *            Locale object representing the locale of the requested string
     * @param params
     *            Object array of parameters required to insert into the
     *            localized string
     * @return String representing the localized string.
     */
    
    public static String getString(String key, Locale loc, Object... params) 
    {
    	// Empty varargs are passed on as null rather than as a zero-length array. An explicit null
    	// array throws NullPointerException at params.length.
    	Object[] parameters = null;
    	if(params.length > 0) 
    	{
    		parameters = params;
    	}	
        // The bundle is looked up through this class's loader, and the key is passed again as the
        // final argument.
        return BaseLocalizedStringFetcher.getString(ComplianceStringFetcher.class.getClassLoader(), key, getBundle(), loc, parameters, key);
    }//getString
    

}//ComplianceStringFetcher
