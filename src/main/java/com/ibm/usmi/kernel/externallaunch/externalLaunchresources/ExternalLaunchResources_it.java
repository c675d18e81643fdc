package com.ibm.usmi.kernel.externallaunch.externalLaunchresources;

import java.util.ListResourceBundle;

/**
 * This class is picked for Italian locales. The last row's text is split with + across two lines,
 * but it is joined at compile time into one string.
 */
public class ExternalLaunchResources_it extends ListResourceBundle
{
public static final String COPYRIGHT = "Materiali su licenza - Proprietà di Example Vendor (5698-FRA) " +
			"(C) Copyright Example Vendor (" + 2000 + "). Tutti i diritti riservati Diritti limitati " +
			"per gli utenti del Governo degli Stati Uniti - Uso, duplicazione o divulgazione limitati " +
			"dal GSA ADP Schedule Contract con Example Vendor."; 
    // Keys
    
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.externallaunch.externalLaunchresources.ExternalLaunchResources_it";
	/**
	 * These key strings must match the base bundle, or the lookup falls back to its text.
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
			"Dati non pubblicati in CMS (Context Menu Service). Per ulteriori informazioni, consultare i log di errori in &lt percorso_installazione &gt/lwi/logs."},
		    {CMSRegistrationSuccess,
			"Dati pubblicati correttamente in CMS (Context Menu Service)."},       
		    {CMSUnregistrationFailure,
			"Dati non rimossi da CMS (Context Menu Service). Per ulteriori informazioni, consultare i log di errori in &lt percorso_installazione &gt/lwi/logs."},        
		    {CMSUnregistrationSuccess,
			"Dati rimossi correttamente da CMS (Context Menu Service)."},         
		 	{CMSorITRegistrationDatabaseConnectionFailure,
			"Non è stata stabilita una connessione al database CMS (Context Menu Service) o " +
			"Registro IT. Per ulteriori informazioni, consultare i log di errori in &lt percorso_installazione &gt/lwi/logs."}, 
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
        // Returns the shared array, not a copy. It is read once, on first lookup.
        return CONTENTS;
    }
}
