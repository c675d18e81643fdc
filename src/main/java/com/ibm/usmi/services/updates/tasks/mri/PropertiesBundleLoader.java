package com.ibm.usmi.services.updates.tasks.mri;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.ResourceBundle;

/**
* Provides convenience method for loading strings from a Properties resource bundle.
*
*/
@Copyright(
"\n\nLicensed Materials - Property of ExampleCo\n\n"
+ "(C) Copyright ExampleCo 1999, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "ExampleCo.\n\n\n")
public class PropertiesBundleLoader
{
    private ResourceBundle resources_ = null;
    private Locale locale_ = null;

    /**
     * constructor which initializes the resource bundle properly
     * given the resource string, locale and class loader.  If no
     * locale is given, the default locale is used.
     *
     * @param resourcebundle the resource string for the resource bundle
     * @param loc the locale to use when retrieving the resource bundle
     * @param loader the class loader associated with this resource bundle
     */
    public PropertiesBundleLoader(String resourcebundle, Locale loc, ClassLoader loader)
    {
        locale_ = loc;
        // A null locale is replaced by the JVM default once, here; later changes to the default
        // locale do not affect this loader.
        if(locale_ == null) { locale_ = Locale.getDefault(); }

        // ResourceBundle.getBundle throws MissingResourceException when no bundle matches, so a
        // missing bundle makes construction fail.
        resources_ = ResourceBundle.getBundle(resourcebundle, locale_, loader);
        if(resources_ == null)
        {
        }
    }
    
    /**
     * Get the string from the resource bundle corresponding to the specified key.
     * Keys starting with "MYB_" get the key prefixed to the returned string; a key
     * that cannot be resolved is returned as "_@" followed by the key.
     * @param key the key identifying the string to return
     * @return the string
     */
    public String getTString(String key)
    {
    	String s = null;
    	
    	// Any exception, including a missing key or a null key, is turned into a marker string
    	// rather than thrown. For example, an unknown key "ABC" returns "_@ABC".
    	try {
		s = resources_.getString(key);
		// The prefix is added only when the key resolved. For example, key "MYB_X" with text
		// "Done" returns "MYB_X: Done".
		if (key.startsWith("MYB_"))
		    s = key + ": " + s;
		}
	  catch (Exception e)
		{ s = "_@" + key; }

    	return s;
    }
    
    /**
     * Get the string from the resource bundle corresponding to the specified key
     * and substitute the values in the supplied string array into the string.<br>
     * The string may contain "{n}", where "n" represents an array
     * index.  The first occurrence of each marker is replaced with the value at the
     * corresponding array index in the supplied array.
     * 
     * @param key the key identifying the string to return
     * @param values the array of values to substitute into the string
     * @return the string
     */
    public String getTString(String key, String[] values)
    {
    	// Get the raw text
    	String s = getTString(key);
    	
    	// Substitute the values into the names
    	String outString = this.substitute(s, values);

    	return outString;
    }
    
    /**
     * Given a string with values represented by a string indexed identifier substitute
     * the supplied values into the string.
     * @param inString the string containing substitution values
     * @param values the list of values to substitute
     * @return the resulting string
     */
    private String substitute(String inString, String[] values)
    {
    	String outString = inString;
    	
    	// Only the first "{i}" for each index is replaced. With text "{0} and {0}" and values
    	// ["a"], the result is "a and {0}". Markers with no matching value stay as they are. A
    	// value inserted earlier that contains a later marker such as "{1}" is itself substituted
    	// on a later pass.
    	for(int i = 0; i < values.length; i++)
    	{
    		String compare = "{" + i + "}";
    		int pos = outString.indexOf(compare);
    		if(pos >= 0)
    		{
            	StringBuffer sb = new StringBuffer();
            	sb.append(outString.substring(0, pos));
            	sb.append(values[i]);
            	sb.append(outString.substring(pos+compare.length()));
            	outString = sb.toString();       	        		
    		}    		
    	}
    	
    	return outString;
    }
    
    /**
     * gets locale for loaded resource bundle
     *
     *  @return locale
     */
    public Locale getLocale() { return locale_; }

    /**
     * sets the locale
     *
     * @param loc the new locale
     */
    public void setLocale(Locale loc)
    {
        // Only the stored locale changes. The bundle loaded in the constructor is kept, so
        // getLocale may no longer match the bundle's locale.
        locale_ = loc;
    }   
}
