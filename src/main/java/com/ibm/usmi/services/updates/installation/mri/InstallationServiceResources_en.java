/*
 * Supplies the English texts for update installation messages as a java.util.ListResourceBundle,
 * keyed by the public String constants declared below. Callers pass a constant to the bundle's
 * getString or getObject and get back a message pattern whose {0}, {1} and later placeholders are
 * filled with system, update, provider or resource names. The bundle class itself calls
 * getContents the first time a key is looked up and builds its key-to-text lookup from the
 * returned pairs. Each constant's value is identical to its own name, so the constant, the key in
 * the table and the key string a caller might type all match.
 */
package com.ibm.usmi.services.updates.installation.mri;

import java.util.ListResourceBundle;

/**
 * The _en suffix is what lets ResourceBundle.getBundle pick this class for English locales when
 * asked for the base name without the suffix, so renaming the class or moving its package changes
 * which locale it serves or stops it being found.
 */
public class InstallationServiceResources_en extends ListResourceBundle
{
	/**
	 * Kept as a public constant so the notice is compiled into the class; it is not a key in
	 * CONTENTS and cannot be fetched through the bundle.
	 */
	public static final String	COPYRIGHT													= "Licensed Materials - Property of Northwind Systems (C) Copyright Northwind Systems 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
	/**
	 * Holds the fully qualified name of this class as a literal, so it stays correct only if it is
	 * edited whenever the class or package is renamed.
	 */
	public static final String	CLASS_NAME													= "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources_en";

	/**
	 * Keys for messages about a whole installation request and about service-level problems such
	 * as missing systems or providers; every key declared here must also appear as the first
	 * element of a pair in CONTENTS, or a lookup with it throws MissingResourceException.
	 */
	public static final String
								STATUS_REQUEST_UNKNOWN										= "STATUS_REQUEST_UNKNOWN",
								STATUS_REQUEST_INITIALIZED									= "STATUS_REQUEST_INITIALIZED",
								STATUS_REQUEST_ACTIVE										= "STATUS_REQUEST_ACTIVE",
								STATUS_REQUEST_SUCCESS										= "STATUS_REQUEST_SUCCESS",
								STATUS_REQUEST_CANCELED										= "STATUS_REQUEST_CANCELED",
								STATUS_REQUEST_FAILED										= "STATUS_REQUEST_FAILED",
								SYSTEM_NOT_DEFINED_FOR_INSTALL								= "SYSTEM_NOT_DEFINED_FOR_INSTALL",
								SERVICE_WARNING_UPDATE_NOT_APPLICABLE						= "SERVICE_WARNING_UPDATE_NOT_APPLICABLE",
								DUPLICATE_PROVIDER_REGISTERED								= "DUPLICATE_PROVIDER_REGISTERED",
								PROVIDER_FAILED_TO_INSTANTIATE								= "PROVIDER_FAILED_TO_INSTANTIATE",
								PROVIDER_NOT_FOUND											= "PROVIDER_NOT_FOUND",
								SERVICE_WARNING_UPDATE_SUPERSEDED							= "SERVICE_WARNING_UPDATE_SUPERSEDED",
								SERVICE_WARNING_UPDATE_INSTALLED							= "SERVICE_WARNING_UPDATE_INSTALLED",
								REQUISITE_UPDATE_GENERATION_FAILED							= "REQUISITE_UPDATE_GENERATION_FAILED",
								SERVICE_WARNING_UPDATE_NOT_INSTALLEDON						= "SERVICE_WARNING_UPDATE_NOT_INSTALLEDON",
								SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON					= "SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON",
								SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL				= "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL",
								SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL			= "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL",
								SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE					= "SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE";

	/**
	 * Keys for messages reported for an installation provider, including the restart results after
	 * an install or uninstall, where {0} is the provider and later placeholders are the resource
	 * and the system.
	 */
	public static final String	STATUS_PROVIDER_ACTIVE										= "STATUS_PROVIDER_ACTIVE",
								STATUS_PROVIDER_SUCCESS										= "STATUS_PROVIDER_SUCCESS",
								STATUS_PROVIDER_CANCELED									= "STATUS_PROVIDER_CANCELED",
								STATUS_PROVIDER_FAILED										= "STATUS_PROVIDER_FAILED",
								STATUS_PROVIDER_TIMEDOUT									= "STATUS_PROVIDER_TIMEDOUT",
								STATUS_PROVIDER_BAD_ENDPOINT								= "STATUS_PROVIDER_BAD_ENDPOINT",
								INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE			= "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE",
								UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE			= "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE",
								PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS				= "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS",
								UNABLE_TO_RESTART_NONE_ALLOWED								= "UNABLE_TO_RESTART_NONE_ALLOWED",
								RESOURCE_RESTART_SUCCESSFUL									= "RESOURCE_RESTART_SUCCESSFUL";

	/**
	 * Keys for per-update messages, where each text puts the update in {0} and the system in {1}.
	 */
	public static final String	STATUS_UPDATE_INITIALIZED									= "STATUS_UPDATE_INITIALIZED",
								STATUS_UPDATE_UNKNOWN										= "STATUS_UPDATE_UNKNOWN",
								STATUS_UPDATE_AVAILABLE										= "STATUS_UPDATE_AVAILABLE",
								STATUS_UPDATE_AVAILABLE_UNINSTALL							= "STATUS_UPDATE_AVAILABLE_UNINSTALL",
								STATUS_UPDATE_INSTALLED_NEW									= "STATUS_UPDATE_INSTALLED_NEW",
								STATUS_UPDATE_UNINSTALLED_NEW								= "STATUS_UPDATE_UNINSTALLED_NEW",
								STATUS_UPDATE_ERROR											= "STATUS_UPDATE_ERROR",
								STATUS_UPDATE_INSTALL_FAILED								= "STATUS_UPDATE_INSTALL_FAILED",
								STATUS_UPDATE_UNINSTALL_FAILED								= "STATUS_UPDATE_UNINSTALL_FAILED",
								STATUS_UPDATE_SKIPPED										= "STATUS_UPDATE_SKIPPED",
								STILL_PROCESSING_UPDATE										= "STILL_PROCESSING_UPDATE";
	
	/**
	 * Key for the message used when a request for a system fails through an unexpected exception;
	 * its only placeholder is the system name.
	 */
	public static final String	UNEXPECTED_EXCEPTION										= "UNEXPECTED_EXCEPTION";
	/**
	 * Pairs of key and English pattern; the order and grouping of the pairs do not affect lookup,
	 * because ListResourceBundle copies them into a hash map, where a repeated key keeps its last
	 * text and a null key or text throws NullPointerException when the bundle loads. The
	 * placeholders follow java.text.MessageFormat syntax: for DUPLICATE_PROVIDER_REGISTERED,
	 * formatting with ("p1", "t", "s", "p0") gives Duplicate Installation extension provider "p1"
	 * is registered for provider type "t" and provider subtype "s", then already registered with
	 * provider "p0". A placeholder may repeat, as {0} does in the superseded text, and gets the
	 * same argument each time. If these patterns go through MessageFormat, a single apostrophe
	 * starts quoted text and must be written twice to print one.
	 */
	private static final Object	CONTENTS[][]												=
	{
		/**
		 * Installation request status texts
		 */
		{
			STATUS_REQUEST_UNKNOWN,
			"ATKUPD700I The status of the update installation request for system \"{0}\" is unknown."
		},
		{
			STATUS_REQUEST_INITIALIZED,
			"ATKUPD701I Update installation request for system \"{0}\" is initialized."
														},
		{
			STATUS_REQUEST_ACTIVE,
			"ATKUPD702I Update installation request for system \"{0}\" is active."
		},
		{
			STATUS_REQUEST_SUCCESS,
			"ATKUPD703I Update installation request for system \"{0}\" is complete."
		},
		{
			STATUS_REQUEST_CANCELED,
			"ATKUPD704I Update installation request for system \"{0}\" has been canceled."
		},
		{
			STATUS_REQUEST_FAILED,
			"ATKUPD705E The update installation request was not successful for system \"{0}\". Search above for previous related errors, fix each error, and then retry the operation."
		},
		{
			SYSTEM_NOT_DEFINED_FOR_INSTALL,
			"ATKUPD713E No system was defined for installation. The installation is terminating. Ensure that a system is defined, then retry the operation."
		},
		{
			SERVICE_WARNING_UPDATE_NOT_APPLICABLE,
			"ATKUPD714W The update \"{0}\" is not applicable to the system \"{1}\", the update will not be installed to this system."
		},
		{
			DUPLICATE_PROVIDER_REGISTERED,
			"ATKUPD715E Duplicate Installation extension provider \"{0}\" is registered for provider type \"{1}\" and provider subtype \"{2}\". This combination is already registered with provider \"{3}\". Shut down the management server, remove the duplicate provider, and retry the operation."
		},
		{
			PROVIDER_FAILED_TO_INSTANTIATE,
			"ATKUPD716E The update installation service was unable to instantiate the provider \"{0}\". Restart the server and try again."
		},
		{
			PROVIDER_NOT_FOUND,
			"ATKUPD717E No installation provider registered for type \"{0}\" and sub type \"{1}\". Restart the server and try again."
		},
		{
			SERVICE_WARNING_UPDATE_SUPERSEDED,
			"ATKUPD718W The update \"{0}\" is superseded on the system \"{1}\" by update \"{2}\". \"{0}\" will not be uninstalled from this system."
		},
		{	SERVICE_WARNING_UPDATE_INSTALLED,
			"ATKUPD719W The update \"{0}\" is not installed on system \"{1}\", the update will not be uninstalled from this system."
		},
		{	REQUISITE_UPDATE_GENERATION_FAILED,
			"ATKUPD722W Update requisite generation failed, unable to continue install."
		},
		{	SERVICE_WARNING_UPDATE_NOT_INSTALLEDON,
			"ATKUPD750W Update \"{0}\" is not installed on system \"{1}\", the update will not be uninstalled from this system."
		},
		{	SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON,
			"ATKUPD751W Update \"{0}\" is already installed on system \"{1}\", the update will not be installed on this system."
		},
		{	SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL,
			"ATKUPD752W Update \"{0}\" requires manual install. The update will not be installed on system \"{1}\"."
		},
		{
			SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL,
			"ATKUPD753W Update \"{0}\" requires manual uninstall. The update will not be uninstalled from system \"{1}\"."
		},
		{
			SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE,
			"ATKUPD754W Update \"{0}\" can not be uninstalled. The update will not be uninstalled from system \"{1}\"."

		},
		/**
		 * Installation provider status texts
		 */
		{
			STATUS_PROVIDER_ACTIVE,
			"ATKUPD740I Update installation provider \"{0}\" is active."
		},
		{
			STATUS_PROVIDER_SUCCESS,
			"ATKUPD741I Update installation provider \"{0}\" finished successfully."
		},
		{
			STATUS_PROVIDER_CANCELED,
			"ATKUPD742W The installation request was canceled for \"{0}\"."
		},
		{
			STATUS_PROVIDER_FAILED,
			"ATKUPD743W Update installation request failed for provider \"{0}\"."
		},
		{
			STATUS_PROVIDER_TIMEDOUT,
			"ATKUPD744W Operation timed out for provider \"{0}\"."
		},
		{
			STATUS_PROVIDER_BAD_ENDPOINT,
			"ATKUPD745W Missing or incorrect system not supported by provider \"{0}\"."
		},
		{
			INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE,
			"ATKUPD747W Provider \"{0}\" was unable to restart local resource \"{1}\". Restart must be performed manually to complete the install operation."
		},
		{
			UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE,
			"ATKUPD748W Provider \"{0}\" was unable to restart local resource \"{1}\". Restart must be performed manually to complete the uninstall operation."

		},
		{
			PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS,
			"ATKUPD749W Provider \"{0}\" was unable to restart a resource on system \"{1}\". Check the error log for more details."

		},
		{
			UNABLE_TO_RESTART_NONE_ALLOWED,
			"ATKUPD756W The updates installed successfully, but a restart is required for one or more updates. The option to automatically restart resources after installing updates was not selected, so manually restart the appropriate resources on system \"{0}\" and then collect inventory."
		},
		{
			RESOURCE_RESTART_SUCCESSFUL,
			"ATKUPD755I Provider \"{0}\" successfully restarted resource \"{1}\" on system \"{2}\"."
		},
		/************* Update status / message texts **************/
		{
			STATUS_UPDATE_INITIALIZED,
			"ATKUPD760I Start processing update \"{0}\" and system \"{1}\"."
		},
		{
			STATUS_UPDATE_UNKNOWN,
			"ATKUPD761I The status of update \"{0}\" and system \"{1}\" is unknown."
		},		
		{
			STATUS_UPDATE_AVAILABLE,
			"ATKUPD762I Update \"{0}\" is available for install on system \"{1}\"."
		},
		{
			STATUS_UPDATE_AVAILABLE_UNINSTALL,
			"ATKUPD763I Update \"{0}\" is available for uninstall from system \"{1}\"." 				
		},
		{
			STATUS_UPDATE_INSTALLED_NEW,
			"ATKUPD764I Update \"{0}\" was installed on system \"{1}\" successfully." 
				
		},
		{
			STATUS_UPDATE_UNINSTALLED_NEW,
			"ATKUPD765I Update \"{0}\" was uninstalled from system \"{1}\" successfully."
				
		},
		{
			STATUS_UPDATE_ERROR,
			"ATKUPD766E An error occurred while processing update \"{0}\" and system \"{1}\". Search above for previous related errors, fix each error, and then retry the operation."
				
		},
		{
			STATUS_UPDATE_INSTALL_FAILED,
			"ATKUPD767E The installation of update \"{0}\" was not successful for system \"{1}\". Search above for previous related errors, fix each error, and then retry the operation."					
		},
		{
			STATUS_UPDATE_UNINSTALL_FAILED,
			"ATKUPD768E The uninstallation of update \"{0}\" was not successful for system \"{1}\". Search above for previous related errors, fix each error, and then retry the operation."
		},
		{
			STATUS_UPDATE_SKIPPED,
			"ATKUPD769I The installation of update \"{0}\" on system \"{1}\" was skipped because a superseding version of the update was included in the same request and will be installed instead."
		},
		{
			STILL_PROCESSING_UPDATE,
			"ATKUPD770I Still processing update \"{0}\" and system \"{1}\"."			
				
		},
		{
			UNEXPECTED_EXCEPTION,
			"ATKUPD771I The Update installation request for system: \"{0}\" has failed due to an unexpected exception."
		}	
	};

	/**
	 * Called by ListResourceBundle rather than by application code, and only when the bundle first
	 * needs its lookup table; later lookups read the table built from that first result.
	 */
	@Override
	public Object[][] getContents()
	{
	    // Hands back the same static array on every call rather than a copy; the bundle reads it
	    // once, so changing the array after the first lookup does not change the texts a loaded
	    // bundle returns.
	    return CONTENTS;
	}

}
