package com.ibm.usmi.kernel.externallaunch.externalLaunchresources;

import java.util.ListResourceBundle;

/**
 * This class is picked for French locales. These texts contain single quotes and no {n} slots. If
 * a slot is ever added and the text is formatted with MessageFormat, each quote must be doubled or
 * it is dropped.
 */
public class ExternalLaunchResources_fr extends ListResourceBundle
{
public static final String COPYRIGHT = "Eléments sous licence - Propriété d'Example Vendor (5698-FRA) " +
			"(C) Copyright Example Vendor (" + 2000 + "). All Rights Reserved US Government Users " +
			"Restricted Rights - Use, duplication, or disclosure restricted " +
			"by GSA ADP Schedule Contract with Example Vendor."; 

	// Keys
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.externallaunch.externalLaunchresources.ExternalLaunchResources_fr";
	/**
	 * Key strings must match the base bundle exactly, or French lookups silently fall back to it.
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
			"Les données n'ont pas été publiées dans le service de menu contextuel. Pour plus d'informations, consultez les journaux des erreurs dans &lt répertoire_install &gt/lwi/logs."},
		    {CMSRegistrationSuccess,
			"Les données ont été publiées dans le service de menu contextuel"},     
		    {CMSUnregistrationFailure,
			"Les données n'ont pas été supprimées du service de menu contextuel. Pour plus d'informations, consultez les journaux des erreurs dans &lt répertoire_install &gt/lwi/logs."},       
		    {CMSUnregistrationSuccess,
			"Les données ont été supprimées du service de menu contextuel."},   
		    {CMSorITRegistrationDatabaseConnectionFailure,
			"Aucune connexion n'a été établie avec le service de menu contextuel ni avec la base de données du registre IT. Pour plus d'informations, consultez les journaux des erreurs dans &lt répertoire_install &gt/lwi/logs."},        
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
        // Returns the same array each call; the lookup table is built from it once.
        return CONTENTS;
    }
}
