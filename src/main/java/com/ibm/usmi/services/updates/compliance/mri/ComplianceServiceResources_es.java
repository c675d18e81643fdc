/*
 * Supplies the Spanish message texts of the compliance service as a java.util.ListResourceBundle,
 * chosen by ResourceBundle.getBundle when the requested locale resolves to the "_es" suffix. It
 * defines the same key constants as the English class and pairs each with translated text in
 * CONTENTS, keeping the message ID at the start of each text unchanged so a log line can be tied
 * to its English counterpart. Lookups read the map that ListResourceBundle builds from getContents
 * on first use. Placeholders are numbered, so a translation may reorder them without callers
 * changing the order of their arguments.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; lookups are answered from the static CONTENTS table.
 */
public class ComplianceServiceResources_es extends ListResourceBundle {

    /**
     * A translated notice string, not a bundle key: it has no row in CONTENTS.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (xxxx-xxx) (C) Copyright IBM Corp. (2007). Reservados todos los derechos. Derechos restringidos de los usuarios del gobierno de los Estados Unidos - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp."; 
    
    /**
     * Equals this class's fully qualified name and ends in "_es", so it has to change together
     * with any package or class rename.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources_es";
	/**
	 * Key values must stay identical to the English class's, character for character; the
	 * translations differ only in the text half of each CONTENTS row, and a key spelled
	 * differently here would not be found by callers using the shared constant names.
	 */
	public static final String STATUS_WARNING_NO_ENDPOINTS           = "STATUS_WARNING_NO_ENDPOINTS";
	public static final String STATUS_WARNING_NO_PROVIDERS           = "STATUS_WARNING_NO_PROVIDERS";
	public static final String STATUS_WARNING_NO_UPDATES             = "STATUS_WARNING_NO_UPDATES";
	/**
	 * Its text takes {0} as the provider and {1} as the original error.
	 */
	public static final String UNABLE_TO_FIND_PROVIDER_ERROR         = "UNABLE_TO_FIND_PROVIDER_ERROR";
	public static final String REQUEST_ALREADY_IN_PROGRESS           = "REQUEST_ALREADY_IN_PROGRESS";
	public static final String NO_PROVIDER_FOR_UPDATE_ERROR          = "NO_PROVIDER_FOR_UPDATE_ERROR";
	/**
	 * Its text uses all four arguments {0} to {3} in the same order as the English text, so
	 * callers pass the same array for either locale.
	 */
	public static final String DUPLICATE_PROVIDER_REGISTERED         = "DUPLICATE_PROVIDER_REGISTERED";
	public static final String STATUS_REQUEST_UNKNOWN                = "STATUS_REQUEST_UNKNOWN";
	public static final String STATUS_REQUEST_INITIALIZED            = "STATUS_REQUEST_INITIALIZED";
	public static final String STATUS_REQUEST_ACTIVE                 = "STATUS_REQUEST_ACTIVE";
	public static final String STATUS_REQUEST_COMPLETE               = "STATUS_REQUEST_COMPLETE";
	public static final String STATUS_REQUEST_FAILED                 = "STATUS_REQUEST_FAILED";
	public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE   = "STATUS_REQUEST_FAILED_WITH_CONTINUE";
	public static final String WARNING_NO_UPDATES_OR_ENDPOINTS       = "WARNING_NO_UPDATES_OR_ENDPOINTS";
	public static final String STATUS_PROVIDER_ACTIVE                = "STATUS_PROVIDER_ACTIVE";
	public static final String STATUS_PROVIDER_COMPLETE              = "STATUS_PROVIDER_COMPLETE";
	public static final String STATUS_PROVIDER_NOT_STARTED           = "STATUS_PROVIDER_NOT_STARTED";
	public static final String STATUS_PROVIDER_FAILED                = "STATUS_PROVIDER_FAILED";
	public static final String STATUS_UPDATE_UNKNOWN                 = "STATUS_UPDATE_UNKNOWN";
	public static final String STATUS_UPDATE_ALREADY_INSTALLED       = "STATUS_UPDATE_ALREADY_INSTALLED";
	public static final String STATUS_UPDATE_APPLIES_TO              = "STATUS_UPDATE_APPLIES_TO";
	/**
	 * In the Spanish text {1} comes before {0}: with arguments ("U", "S") it renders El sistema
	 * "S" necesita la actualización "U", while the English text puts "U" first, so callers keep
	 * {0} as the update and {1} as the system whatever the locale.
	 */
	public static final String STATUS_UPDATE_NEEDS                   = "STATUS_UPDATE_NEEDS";
	public static final String STATUS_UPDATE_NOT_APPLICABLE          = "STATUS_UPDATE_NOT_APPLICABLE";
	public static final String STATUS_UPDATE_ERROR                   = "STATUS_UPDATE_ERROR";
	/**
	 * Its text takes three arguments, {0} status, {1} update, {2} system, in the same positions as
	 * in English.
	 */
	public static final String WARNING_UNKNOWN_CHECK_STATE           = "WARNING_UNKNOWN_CHECK_STATE";
	/**
	 * Label texts have no message ID and take one argument each, the update name or the group
	 * name.
	 */
	public static final String LABEL_ISSUE_ALLOF                     = "LABEL_ISSUE_ALLOF";
	public static final String LABEL_ISSUE_ONEOF                     = "LABEL_ISSUE_ONEOF";
	public static final String LABEL_RECOMMENDATON_ALLOF             = "LABEL_RECOMMENDATON_ALLOF";
	public static final String LABEL_RECOMMENDATON_ONEOF             = "LABEL_RECOMMENDATON_ONEOF";
	/**
	 * Its text takes the system as {0} and the error as {1}.
	 */
	public static final String SUMMARY_UPDATE_ERROR                  = "SUMMARY_UPDATE_ERROR";
	

	/**
	 * Exception-report keys; each has a row in CONTENTS below, and one with no row anywhere in the
	 * bundle chain would make getString throw MissingResourceException.
	 */
	public static final String EXC_RESOURCE_COLLECTION                  = "EXC_RESOURCE_COLLECTION";
	public static final String EXC_GENERIC                               = "EXC_GENERIC";
	public static final String EXC_PARAMETER_MISSING                                = "EXC_PARAMETER_MISSING";
	public static final String EXC_DUPLICATES_FOUND                                = "EXC_DUPLICATES_FOUND";
	public static final String EXC_MULTIPLE_GROUPS_DSE                                = "EXC_MULTIPLE_GROUPS_DSE";
	public static final String EXC_RESOURCE_CACHING                                = "EXC_RESOURCE_CACHING";	

    /**
     * Called by ListResourceBundle on the first lookup, which copies the pairs into a map; edits
     * to the array afterwards are not seen, and a null key or value in a row makes the load throw
     * NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Rows are {key, text} pairs in no required order, and a duplicated key keeps only the later
     * text. The accented letters are written directly in the source, so the file must be compiled
     * with the encoding it is saved in or those characters change; a single quote added to a text
     * would need doubling if formatted with MessageFormat.
     */
    private static final Object[][] CONTENTS = {
    
		{
	     STATUS_WARNING_NO_ENDPOINTS,
		 "ATKUPD500W Servicio de relación de actualizaciones: la solicitud de considerar las actualizaciones necesarias o aplicables no tiene ningún sistema soportado para el proveedor \"{0}\"."
	    },
		{
	     STATUS_WARNING_NO_PROVIDERS,				 
		 "ATKUPD501W Servicio de relación de actualizaciones: no hay ningún proveedor de conformidad para esta solicitud."
	    },
		{
		 STATUS_WARNING_NO_UPDATES,				 
		 "ATKUPD502I Servicio de relación de actualizaciones: la solicitud de considerar las actualizaciones necesarias o aplicables no tiene ninguna actualización soportada para el proveedor \"{0}\"."
	    },
		{
	     UNABLE_TO_FIND_PROVIDER_ERROR,				 
		 "ATKUPD503E No se puede encontrar el proveedor \"{0}\" para la solicitud. Error original: {1}"
	    },
		{
	     REQUEST_ALREADY_IN_PROGRESS,		  		 
		 "ATKUPD504E Esta solicitud está actualmente en curso"
	    },
		{
	     NO_PROVIDER_FOR_UPDATE_ERROR,		  		 
		 "ATKUPD505E No se ha encontrado ningún proveedor de relación de conformidad que dé soporte a la actualización \"{0}\"."
	    },
		{
	     DUPLICATE_PROVIDER_REGISTERED,		  		 
		 "ATKUPD506E Se ha registrado un proveedor de extensión de relación de conformidad duplicado \"{0}\" para el tipo de proveedor \"{1}\" y el subtipo de proveedor \"{2}\". Esta combinación ya está registrada con el proveedor \"{3}\"."
	    },
		 
		 {
	     STATUS_REQUEST_UNKNOWN,		  		 
		 "ATKUPD507I Servicio de relación de actualizaciones: el estado de la solicitud es desconocido."
	    },
		 {
	     STATUS_REQUEST_INITIALIZED,		  		 
		 "ATKUPD508I Servicio de relación de actualizaciones: la solicitud se inicializa."
	    },
		 {
	     STATUS_REQUEST_ACTIVE,		  		 
		 "ATKUPD509I Servicio de relación de actualizaciones: hay una nueva solicitud activa."
	    },
		 {
	     STATUS_REQUEST_COMPLETE,		  		 
		 "ATKUPD510I Servicio de relación de actualizaciones: solicitud completada."
	    },
		{
	     STATUS_REQUEST_FAILED,		  		 
		 "ATKUPD511E Servicio de relación de actualizaciones: una solicitud ha fallado."
	    },
		 {
	     STATUS_REQUEST_FAILED_WITH_CONTINUE,		  		 
		 "ATKUPD512E Servicio de relación de actualizaciones: se ha encontrado un error, pero el proceso de solicitudes continuará."
	    },
	    {
		 WARNING_NO_UPDATES_OR_ENDPOINTS,				 
		 "ATKUPD520W No hay actualizaciones o sistemas para el proveedor \"{0}\". No hay nada que hacer."
		},
		{
	     STATUS_PROVIDER_ACTIVE,				 
		 "ATKUPD521I Servicio de relación de actualizaciones: el proveedor \"{0}\" está activo."
	    },
		{
	     STATUS_PROVIDER_COMPLETE,				 
		 "ATKUPD522I Servicio de relación de actualizaciones: el proveedor \"{0}\" se ha completado."
	    },
		{
	     STATUS_PROVIDER_NOT_STARTED,				 
		 "ATKUPD523I Servidor de relación de actualizaciones: el proveedor \"{0}\" no está activo."
	    },
		{
	     STATUS_PROVIDER_FAILED,				 
		 "ATKUPD524E Servicio de relación de actualizaciones: ha fallado la conformidad para el proveedor \"{0}\"."
	    },		
		
		{
		STATUS_UPDATE_UNKNOWN,				 
		"ATKUPD525I El estado de comprobación de la conformidad \"{0}\" es desconocido."
	    },		
		{
		STATUS_UPDATE_ALREADY_INSTALLED,				 
		"ATKUPD526I La actualización \"{0}\" ya está instalado en el sistema \"{1}\"."
	    },
		{
		STATUS_UPDATE_APPLIES_TO,				 
		"ATKUPD527I La actualización \"{0}\" se aplica al sistema \"{1}\"."
	    },		
		{
		STATUS_UPDATE_NEEDS,				 
		"ATKUPD528I El sistema \"{1}\" necesita la actualización \"{0}\"."
	    },		
		{
		STATUS_UPDATE_NOT_APPLICABLE,				 
		"ATKUPD529I La actualización \"{0}\" no se puede aplicar al sistema \"{1}\"."
	    },		
		{
		STATUS_UPDATE_ERROR,				 
		"ATKUPD530E Se ha producido un error al comprobar la conformidad de la actualización \"{0}\" y el sistema \"{1}\"."
	    },
		{
		WARNING_UNKNOWN_CHECK_STATE,				 
		"ATKUPD531W El estado \"{0}\" no se ha definido para la actualización \"{1}\" y el sistema\"{2}\"."
	    },
		{
		LABEL_ISSUE_ALLOF,				 
		"La actualización \"{0}\" no está instalada."
	    },
		{
		LABEL_ISSUE_ONEOF,				 
		"No hay ninguna actualización instalada del grupo \"{0}\"."
	    },
		{
		LABEL_RECOMMENDATON_ALLOF,				 
		"Instale la actualización \"{0}\" y sus actualizaciones necesarias."
	    },
		{
		LABEL_RECOMMENDATON_ONEOF,				 
		"Instale la actualización \"{0}\" del grupo de actualizaciones."
	    },
		{
		SUMMARY_UPDATE_ERROR,				 
		"ATKUPD579W No se ha podido modificar la tabla de resumen para el sistema \"{0}\", con el error: \"{1}\"."
	    },
		{
		EXC_RESOURCE_COLLECTION,				 
		"ATKUPD580W El proceso de conformidad ha encontrado una excepción de recopilación de recursos: \"{0}\"."
	    },
		{
		EXC_GENERIC,				 
		"ATKUPD581W El proceso de conformidad ha encontrado una excepción: \"{0}\"."
	    },
		{
		EXC_PARAMETER_MISSING,				 
		"ATKUPD582W Se ha llamado al proceso de conformidad con un parámetro nulo o que falta: \"{0}\"."
	    },
		{
		EXC_DUPLICATES_FOUND,				 
		"ATKUPD583W El proceso de conformidad ha encontrado varios objetos ComplianceCheckData para un solo sistema o grupo de sistemas: \"{0}\"."
	    },
		{
		EXC_MULTIPLE_GROUPS_DSE,				 
		"ATKUPD584W El proceso de conformidad ha encontrado el DesiredStateElement: \"{0}\" asociado con ninguno o varios grupos de actualizaciones."
	    },
		{
		EXC_RESOURCE_CACHING,				 
		"ATKUPD585W El proceso de conformidad ha encontrado una excepción de almacenamiento en memoria caché de recursos:\"{0}\"."
	    },
				
   };

}
