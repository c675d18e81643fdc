package com.ibm.usmi.kernel.externallaunch.externalLaunchresources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _es suffix for Spanish locales. The trailing
 * comma after the last row in CONTENTS is legal Java and adds no row.
 */
public class ExternalLaunchResources_es extends ListResourceBundle
{
/**
 * All parts, the int included, are constants, so the compiler joins them into one inlined string.
 */
public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Example Vendor (5698-FRA) " + 
			"(C) Copyright Example Vendor (" + 2000 + "). Reservados todos los derechos " + "Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la " + "duplicación o la divulgación están restringidos por el GSA ADP Schedule " + "Contract con Example Vendor."; 
    // Keys
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.externallaunch.externalLaunchresources.ExternalLaunchResources_es";
	/**
	 * These key strings must equal the base bundle's; a mismatch makes the lookup fall back to the
	 * base text.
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
			"Los datos no se publicaron en el Servicio de menú contextual. Para obtener más información, consulte los registros de errores en &lt ruta_instalación &gt/lwi/logs."},
		    {CMSRegistrationSuccess,
			"Los datos se publicaron correctamente en el Servicio de menú contextual."},    
		    {CMSUnregistrationFailure,
			"Los datos no se eliminaron del Servicio de menú contextual. Para obtener más información, consulte los registros de errores en &lt ruta_instalación &gt/lwi/logs."},   
		    {CMSUnregistrationSuccess,
			"Los datos se eliminaron correctamente del Servicio de menú contextual."},     
		  	{CMSorITRegistrationDatabaseConnectionFailure,
			"No se ha establecido una conexión con el Servicio de menú contextual o la base de datos del Registro de TI. Para obtener más información, consulte los registros de errores en &lt ruta_instalación &gt/lwi/logs."},    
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
        // Returns the shared array, not a copy. It is read once, when the first key is looked up.
        return CONTENTS;
    }
}
