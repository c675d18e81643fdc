package com.ibm.usmi.kernel.externallaunch.externalLaunchresources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _de suffix for German locales. Renaming it or
 * changing the suffix makes German lookups fall back to the base bundle's text.
 */
public class ExternalLaunchResources_de extends ListResourceBundle
{
/**
 * Folded to one constant string at compile time, the int included.
 */
public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (5698-FRA) " +
			"(C) Copyright Example Vendor (" + 2000 + "). Alle Rechte vorbehalten US Government Users " +
			"Restricted Rights - Use, duplication, or disclosure restricted " +
			"by GSA ADP Schedule Contract with Example Vendor."; 
    // Keys
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.externallaunch.externalLaunchresources.ExternalLaunchResources_de";
	/**
	 * These key strings must match the base bundle exactly; only the texts are translated.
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
			"Die Daten wurden nicht im CMS veröffentlicht. Weitere Informationen finden Sie in den Fehlerprotokollen unter &lt install_path &gt/lwi/logs."},
		    {CMSRegistrationSuccess,
			"Die Daten wurden erfolgreich im CMS veröffentlicht."},       
		    {CMSUnregistrationFailure,
			"Die Daten wurden nicht aus dem CMS entfernt. Weitere Informationen finden Sie in den Fehlerprotokollen unter &lt install_path &gt/lwi/logs."},  
		    {CMSUnregistrationSuccess,
			"Die Daten wurden erfolgreich aus dem CMS entfernt."},        
		 	{CMSorITRegistrationDatabaseConnectionFailure,
			"Es wurde keine Verbindung zu der CMS- oder IT-Registry-Datenbank hergestellt. Weitere Informationen finden Sie in den Fehlerprotokollen unter &lt install_path &gt/lwi/logs."},       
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
        // Returns the shared array, not a copy. It is read once, on the first lookup.
        return CONTENTS;
    }
}
