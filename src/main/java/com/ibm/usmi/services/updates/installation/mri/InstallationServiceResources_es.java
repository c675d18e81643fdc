package com.ibm.usmi.services.updates.installation.mri;

import java.util.ListResourceBundle;

/**
 * Spanish variant of the installation service messages. ResourceBundle.getBundle picks it for
 * Spanish locales from the "_es" suffix on the base name. Keys not found here fall back to the
 * parent bundle, and if none has them, lookup throws MissingResourceException.
 */
public class InstallationServiceResources_es extends ListResourceBundle {

	//COMPONENTPREFIX ATKUPD

	public static final String COPYRIGHT =
		"Materiales bajo licencia - Propiedad de Ejemplo Sistemas " +
		"(C) Copyright Ejemplo Sistemas 1999, 2014 " +
		"Reservados todos los derechos " +
		"Derechos restringidos de los usuarios del gobierno de EE.UU - " +
		"El uso, la duplicación o la divulgación están restringidos por el " +
		"GSA ADP Schedule Contract con Ejemplo Sistemas";


	//Fully qualified class name
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources_es";

	/* ======================================================================
	 * The following values are request status message identifiers
	 */
	public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
	/**
	 * Each key string equals its constant's name, and the same strings must be used by every
	 * locale variant of this bundle. If a value here is changed, lookups with the other variants'
	 * key stop matching and fall back or fail.
	 */
	public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
	/**
	 * The request status messages (700I to 705E) each take one argument, the system, placed in
	 * {0}.
	 */
	public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
	public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";
	public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";
	public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";

	/* ======================================================================
	 * The following values are error and warning message identifiers
	 */
	public static final String SYSTEM_NOT_DEFINED_FOR_INSTALL = "SYSTEM_NOT_DEFINED_FOR_INSTALL";
	/**
	 * Takes two arguments: the update in {0} and the system in {1}.
	 */
	public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
	/**
	 * Takes four arguments in order: the duplicate provider, the type, the subtype and the
	 * provider already registered. For example, format(msg, "P2", "T", "S", "P1") reports P2 as
	 * the duplicate of P1 for T/S.
	 */
	public static final String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED";
	/**
	 * Takes one argument, the provider. Message 717E under the next key takes two, the type and
	 * the subtype.
	 */
	public static final String PROVIDER_FAILED_TO_INSTANTIATE = "PROVIDER_FAILED_TO_INSTANTIATE";
	public static final String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";
	/**
	 * {0} appears twice in the text. MessageFormat reuses the same argument, so three arguments
	 * fill four places.
	 */
	public static final String SERVICE_WARNING_UPDATE_SUPERSEDED = "SERVICE_WARNING_UPDATE_SUPERSEDED";
	public static final String SERVICE_WARNING_UPDATE_INSTALLED = "SERVICE_WARNING_UPDATE_INSTALLED";
	public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";
	/**
	 * The keys from here to 754W each take the update in {0} and the system in {1}.
	 */
	public static final String SERVICE_WARNING_UPDATE_NOT_INSTALLEDON = "SERVICE_WARNING_UPDATE_NOT_INSTALLEDON";
	public static final String SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON = "SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON";
	public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL";
	public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL";
	public static final String SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE = "SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE";
	
	/* ======================================================================
	 * The following values are provider status message identifiers
	 */
	public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
	/**
	 * The provider status messages 740I to 745W take one argument, the provider, in {0}.
	 */
	public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
	public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
	public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
	public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
	public static final String STATUS_PROVIDER_BAD_ENDPOINT = "STATUS_PROVIDER_BAD_ENDPOINT";
	/**
	 * Takes the provider in {0} and the local resource in {1}. It differs from the next key only
	 * in naming the install operation instead of uninstall.
	 */
	public static final String INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
	public static final String UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
	/**
	 * Takes two arguments, the provider and the system, as the key's suffix says. Unlike the two
	 * keys above, it names a system, not a resource.
	 */
	public static final String PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS = "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS";
	
	/**
	 * Takes one argument, the system. It is used when restarts are needed but automatic restart
	 * was not selected.
	 */
	public static final String UNABLE_TO_RESTART_NONE_ALLOWED = "UNABLE_TO_RESTART_NONE_ALLOWED";
	/**
	 * Takes three arguments in order: the provider, the resource and the system.
	 */
	public static final String RESOURCE_RESTART_SUCCESSFUL = "RESOURCE_RESTART_SUCCESSFUL";
	
	/* ======================================================================
	 * The following values are update status message identifiers
	 */
	public static final String STATUS_UPDATE_INITIALIZED = "STATUS_UPDATE_INITIALIZED";
	/**
	 * The update status messages 760I to 769I and the 770I message each take the update in {0} and
	 * the system in {1}. If an argument is left out, MessageFormat prints the placeholder text
	 * "{1}" literally instead of failing.
	 */
	public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
	public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";
	public static final String STATUS_UPDATE_AVAILABLE_UNINSTALL = "STATUS_UPDATE_AVAILABLE_UNINSTALL";
	public static final String STATUS_UPDATE_INSTALLED_NEW = "STATUS_UPDATE_INSTALLED_NEW";
	public static final String STATUS_UPDATE_UNINSTALLED_NEW = "STATUS_UPDATE_UNINSTALLED_NEW";
	public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
	public static final String STATUS_UPDATE_INSTALL_FAILED = "STATUS_UPDATE_INSTALL_FAILED";
	public static final String STATUS_UPDATE_UNINSTALL_FAILED = "STATUS_UPDATE_UNINSTALL_FAILED";
	/**
	 * Used when a superseding version in the same request is installed in place of the update.
	 */
	public static final String STATUS_UPDATE_SKIPPED = "STATUS_UPDATE_SKIPPED";
	
	/* ======================================================================
	 * The following values are informational message identifiers
	 */
	public static final String STILL_PROCESSING_UPDATE = "STILL_PROCESSING_UPDATE";
	
	/* ======================================================================
	 * The following values are error message identifiers
	 */
	public static final String UNEXPECTED_EXCEPTION = "UNEXPECTED_EXCEPTION";



	/**
	 * ListResourceBundle calls this once, when the bundle is first looked up, and copies the pairs
	 * into its own lookup table. Entries added to CONTENTS afterward are not seen.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call, not a copy.
		return CONTENTS;
	}
	
	/**
	 * Each row is a key followed by its Spanish text. A null key or value causes a
	 * NullPointerException when the bundle loads. If a key appears twice, the later row silently
	 * replaces the earlier one. Placeholders are wrapped in literal double quotes, which
	 * MessageFormat leaves as they are. A single quote would start a quoted section in
	 * MessageFormat and stop the {n} inside it from being replaced, so any apostrophe in new text
	 * must be written as two quotes. Each message text begins with its ATKUPD identifier, and the
	 * English comment above each row gives the same message in English for translators.
	 */
	private static final Object [][] CONTENTS = {
		
		
		
		/************************************************************************
		 * Request Status Messages
		 ************************************************************************/
		// ATKUPD700I: The status of the update install request for system {0} is unknown.
		{   STATUS_REQUEST_UNKNOWN, 
		    "ATKUPD700I El estado de la solicitud de instalación de actualizaciones para el sistema \"{0}\" es desconocido." },
		
		// ATKUPD701I: The update install request for system {0} has been initialized.
		{   STATUS_REQUEST_INITIALIZED, 
		    "ATKUPD701I La solicitud de instalación de actualizaciones para el sistema \"{0}\" se ha inicializado." },

		// ATKUPD702I: The update install request for system {0} is active.
		{   STATUS_REQUEST_ACTIVE, 
		    "ATKUPD702I La solicitud de instalación de actualizaciones para el sistema \"{0}\" está activa." },

		// ATKUPD703I: The update install request for system {0} has completed.
		{   STATUS_REQUEST_SUCCESS, 
		    "ATKUPD703I La solicitud de instalación de actualizaciones para el sistema \"{0}\" se ha completado." },

		// ATKUPD704I: The update install request for system {0} has been canceled.
		{   STATUS_REQUEST_CANCELED, 
		    "ATKUPD704I La solicitud de instalación de actualizaciones para el sistema \"{0}\" se ha cancelado." },

		// ATKUPD705E: The update install request for system {0} failed. Look earlier for related errors, correct each error and retry the operation.
		{   STATUS_REQUEST_FAILED, 
		    "ATKUPD705E La solicitud de instalación de actualizaciones no fue satisfactoria para el sistema \"{0}\". Busque más arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operación." },

		
		
		
		
		/************************************************************************
		 * Error Messages
		 ************************************************************************/
		// ATKUPD713E: No system defined for installation. Installation is terminating. Ensure that a system is defined and retry the operation.
		{   SYSTEM_NOT_DEFINED_FOR_INSTALL, 
			"ATKUPD713E No se ha definido ningún sistema para la instalación. La instalación está terminando. Asegúrese de que haya un sistema definido, a continuación, vuelva a intentar la operación." },

		// ATKUPD714W: Update {0} is not applicable to system {1}, the update will not be installed on this system.
		{   SERVICE_WARNING_UPDATE_NOT_APPLICABLE, 
			"ATKUPD714W La actualización \"{0}\" no es aplicable al sistema \"{1}\", la actualización no se instalará en este sistema." },

		// ATKUPD715E: A duplicate install extension provider {0} has been registered for provider type {1} and provider subtype {2}. This combination is already registered with the provider {3}. Stop the management server, remove the duplicate provider and retry the operation.
		{   DUPLICATE_PROVIDER_REGISTERED, 
			"ATKUPD715E Se ha registrado un proveedor de extensión de instalación duplicado \"{0}\" para el tipo de proveedor \"{1}\" y el subtipo de proveedor \"{2}\". Esta combinación ya está registrada con el proveedor \"{3}\". Concluya el servidor de gestión, elimine el proveedor duplicado y vuelva a intentar la operación." },

		// ATKUPD716E: The update installation service was not able to instantiate provider {0}. Restart the server and retry the operation.
		{   PROVIDER_FAILED_TO_INSTANTIATE, 
			"ATKUPD716E El servicio de instalación de actualizaciones no ha podido crear una instancia del proveedor \"{0}\". Reinicie el servidor y vuelva a intentar la operación." },
		// ATKUPD717E: No provider registered for type {0} and subtype {1}. Restart the server and retry the operation.
		{   PROVIDER_NOT_FOUND, 
			"ATKUPD717E No hay ningún proveedor registrado para el tipo \"{0}\" y subtipo \"{1}\". Reinicie el servidor y vuelva a intentar la operación." },

		// ATKUPD718W: Update {0} has been superseded on system {1} by update {2}. {0} will not be uninstalled from this system.
		{   SERVICE_WARNING_UPDATE_SUPERSEDED, 
			"ATKUPD718W La actualización \"{0}\" se ha reemplazado en el sistema \"{1}\" por la actualización \"{2}\". \"{0}\" no se desinstalará de este sistema." },

		// ATKUPD719W: Update {0} is not installed on system {1}, the update will not be uninstalled from this system.
		{   SERVICE_WARNING_UPDATE_INSTALLED, 
			"ATKUPD719W La actualización \"{0}\" no está instalada en el sistema \"{1}\", la actualización no se desinstalará de este sistema." },
		// ATKUPD722W: Unable to generate requisite updates; the installation could not continue.
		{   REQUISITE_UPDATE_GENERATION_FAILED, 
			"ATKUPD722W No se han podido generar requisitos de actualizaciones; no se ha podido continuar la instalación." },
		
		// ATKUPD750W: Update {0} is not installed on system {1}, the update will not be uninstalled from this system.
		{   SERVICE_WARNING_UPDATE_NOT_INSTALLEDON, 
			"ATKUPD750W La actualización \"{0}\" no está instalada en el sistema \"{1}\", la actualización no se desinstalará de este sistema." },

		// ATKUPD751W: Update {0} is already installed on system {1}, the update will not be installed on this system.
		{   SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON, 
			"ATKUPD751W La actualización \"{0}\" ya está instalada en el sistema \"{1}\", la actualización no se instalará en este sistema." },

		// ATKUPD752W: Update {0} requires manual installation.  Update will not be installed on system {1}.
		{   SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL, 
			"ATKUPD752W La actualización \"{0}\" requiere una instalación manual. La actualización no se instalará en el sistema \"{1}\"." },
		
		// ATKUPD753W: Update {0} requires manual uninstall.  Update will not be uninstalled from system {1}.
		{   SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL, 
			"ATKUPD753W La actualización \"{0}\" requiere una desinstalación manual. La actualización no se desinstalará del sistema \"{1}\"." },
		
		// ATKUPD754W: Update {0} cannot be uninstalled. Update will not be uninstalled from system {1}.
		{   SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE, 
			"ATKUPD754W La actualización \"{0}\" no se puede desinstalar. La actualización no se desinstalará del sistema \"{1}\"." },
		
		
		
		/************************************************************************
		 * Provider status messages
		 ************************************************************************/
		// ATKUPD740I: Update install provider {0} is active.
		{   STATUS_PROVIDER_ACTIVE, 
			"ATKUPD740I El proveedor de instalación de actualizaciones \"{0}\" está activo." },

		// ATKUPD741I: Update install provider {0} completed successfully.
		{   STATUS_PROVIDER_SUCCESS, 
			"ATKUPD741I El proveedor de instalación de actualizaciones \"{0}\" ha finalizado satisfactoriamente." },

		// ATKUPD742W: Install request canceled for {0}.
		{   STATUS_PROVIDER_CANCELED, 
			"ATKUPD742W Se ha cancelado la solicitud de instalación para \"{0}\"." },

		// ATKUPD743W: Update install request failed for provider {0}.
		{   STATUS_PROVIDER_FAILED, 
			"ATKUPD743W Ha fallado la solicitud de instalación de actualizaciones para el proveedor \"{0}\"." },

		// ATKUPD744W: The operation for provider {0} timed out.
		{   STATUS_PROVIDER_TIMEDOUT, 
			"ATKUPD744W La operación para el proveedor \"{0}\" ha excedido el tiempo de espera." },

		// ATKUPD745W: Missing or incorrect system not supported by provider {0}.
		{   STATUS_PROVIDER_BAD_ENDPOINT, 
			"ATKUPD745W Sistema ausente o incorrecto no soportado por el proveedor \"{0}\"." },

		// ATKUPD747W: Provider {0} was unable to restart the local resource {1}. It must be restarted manually to complete the installation operation.
		{   INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, 
			"ATKUPD747W El proveedor \"{0}\" no ha podido reiniciar el recurso local \"{1}\". Debe reiniciarse manualmente para completar la operación de instalación." },

		// ATKUPD748W: Provider {0} was unable to restart the local resource {1}. It must be restarted manually to complete the uninstallation operation.
		{   UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, 
			"ATKUPD748W El proveedor \"{0}\" no ha podido reiniciar el recurso local \"{1}\". Debe reiniciarse manualmente para completar la operación de desinstalación." },
		
		// ATKUPD749W: Provider {0} was unable to restart a resource on system {1}. Check the error log for more details.
		{   PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS, 
			"ATKUPD749W El proveedor \"{0}\" no ha podido reiniciar un recurso en el sistema \"{1}\". Compruebe el registro cronológico de errores para obtener más detalles." },
		
		// ATKUPD756W: The updates were installed successfully, but a restart is required for one or more updates.  The option to automatically restart resources after installing updates was not selected, therefore restart the appropriate resources on system {0} and then collect inventory.
		{   UNABLE_TO_RESTART_NONE_ALLOWED, 
			"ATKUPD756W Las actualizaciones se han instalado correctamente, pero es necesario un reinicio para una o varias actualizaciones. No se ha seleccionado la opción para reiniciar automáticamente los recursos después de instalar las actualizaciones, por lo tanto, reinicie los recursos adecuados en el sistema \"{0}\" y, a continuación, recopile el inventario." },

		// ATKUPD755I: Provider {0} successfully restarted resource {1} on system {2}.
		{   RESOURCE_RESTART_SUCCESSFUL, 
			"ATKUPD755I El proveedor \"{0}\" ha reiniciado satisfactoriamente el recurso \"{1}\" en el sistema \"{2}\"." },
		
		
		
		
		/************************************************************************
		 * Update status messages
		 ************************************************************************/
		// ATKUPD760I: Starting processing for update {0} and system {1}.
		{   STATUS_UPDATE_INITIALIZED, 
			"ATKUPD760I Iniciar proceso de actualización \"{0}\" y sistema \"{1}\"." },

		// ATKUPD761I: The status of update {0} and system {1} is unknown.
		{   STATUS_UPDATE_UNKNOWN, 
			"ATKUPD761I El estado de la actualización \"{0}\" y el sistema \"{1}\" es desconocido." },

		// ATKUPD762I: Update {0} is available for installation on system {1}.
		{   STATUS_UPDATE_AVAILABLE, 
			"ATKUPD762I La actualización \"{0}\" está disponible para instalar en el sistema \"{1}\"." },

		// ATKUPD763I: Update {0} is available for uninstallation from system {1}.
		{   STATUS_UPDATE_AVAILABLE_UNINSTALL, 
			"ATKUPD763I La actualización \"{0}\" está disponible para desinstalar del sistema \"{1}\"." },

		// ATKUPD764I: Update {0} has been installed on system {1}.
		{   STATUS_UPDATE_INSTALLED_NEW, 
			"ATKUPD764I La actualización \"{0}\" se ha instalado en el sistema \"{1}\"." },

		// ATKUPD765I: Update {0} has been uninstalled from system {1}.
		{   STATUS_UPDATE_UNINSTALLED_NEW, 
			"ATKUPD765I La actualización \"{0}\" se ha desinstalado del sistema \"{1}\"." },
		
		// ATKUPD766E: An error has occurred while processing update {0} and system {1}.
		//             Look earlier for related errors, correct each error and retry the operation.
		{   STATUS_UPDATE_ERROR, 
			"ATKUPD766E Se ha producido un error al procesar la actualización \"{0}\" y el sistema \"{1}\"." +
					    "Busque más arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operación." },

		// ATKUPD767E: Installation of update {0} failed on system {1}. 
		//             Look earlier for related errors, correct each error and retry the operation.
		{   STATUS_UPDATE_INSTALL_FAILED, 
			"ATKUPD767E La instalación de la actualización \"{0}\" no ha sido satisfactoria para el sistema \"{1}\"." +
					    "Busque más arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operación." },
		
		// ATKUPD768E: Uninstallation of update {0} failed on system {1}. 
		//             Look earlier for related errors, correct each error and retry the operation.
		{   STATUS_UPDATE_UNINSTALL_FAILED, 
			"ATKUPD768E La desinstalación de la actualización \"{0}\" no ha sido satisfactoria para el sistema \"{1}\"." +
					    "Busque más arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operación." },
		
		// ATKUPD769I: Installation of update {0} on system {1} has been skipped because a superseding version 
		//             of the update is included in the same request and will be installed in its place.
		{   STATUS_UPDATE_SKIPPED, 
			"ATKUPD769I La instalación de la actualización \"{0}\" en el sistema \"{1}\" se ha omitido porque se ha incluido una versión de reemplazo de la actualización en la misma solicitud y se instalará en su lugar." },

		
		
		
		/************************************************************************
		 * Timeout & exception messages
		 ************************************************************************/
		// ATKUPD770I: Still processing update {0} and system {1}.
		{   STILL_PROCESSING_UPDATE, 
			"ATKUPD770I Todavía procesando la actualización \"{0}\" y el sistema \"{1}\"." },

		// ATKUPD771I: The update install request for system {0} failed due to an unexpected exception.
		{   UNEXPECTED_EXCEPTION, 
			"ATKUPD771I La solicitud de instalación de actualizaciones para el sistema: \"{0}\" ha fallado debido a una excepción inesperada." },

	};



}
