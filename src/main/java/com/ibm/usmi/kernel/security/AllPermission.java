package com.ibm.usmi.kernel.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.security.IPermission;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public final class AllPermission extends AbstractPermission {

	public static final String ALL_PERMISSION_ID = "AllPermission";
	private static AllPermission instance = null;
	private static final String SECURITY_RESOURCE= "com.ibm.usmi.kernel.security.SecurityResource";

	private static final Class<AllPermission> CLASS = AllPermission.class; 
	private static final String CLASS_NAME = CLASS.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

	//Use static factory method to get All Permission
	private AllPermission() {
		//Use super constructor with ID = "AllPermission" and hidden=false
		super(ALL_PERMISSION_ID);
	}

	/**
	 * Get the only allowed instance of AllPermission
	 * @return Instance of AllPermission
	 */
	public static AllPermission getAllPermission() {
		final String METHOD_NAME = "getAllPermission";
		// The class lock makes sure only one instance is created, even when several threads call
		// this at the same time.
		synchronized(AllPermission.class) {
			if (instance == null) {
				instance = new AllPermission();
				if (LOGGER.isLoggable(Level.FINE))
					LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Creating new AllPermission instance");
			}
		}
		return instance;
	}

	// ********************** specified in IPermission *****************************
	@Override
	public boolean implies(@SuppressWarnings("unused") IPermission permission)	{
		//Always return true since it implies ALL permissions.
		return true;
	}


	/**
	 *  Return the user Readable name of this permission. Use *java.util.ResourceBundle.getBundle()* and 
	 *  the key = "AllPermission.Name.Key" on non-exception condition. When an MissingResourceException is thrown
	 *  return "All Permissions"
	 * 
	 * @param locale The Locale used by the caller.
	 * @return localized name of this permission.
	 */
	@Override
	public String getName( Locale locale ){

		final String METHOD_NAME = "getName";
		// The default text is returned when the bundle or key is missing. The failure is logged as
		// SEVERE and not rethrown.
		String name = "All Permissions";
		try {
			//Get the localized message.
			ResourceBundle resourceBundle = ResourceBundle.getBundle(SECURITY_RESOURCE, locale);
			name = resourceBundle.getString("AllPermission.Name.Key");
		}
		catch (MissingResourceException exception) {
			final String abort = "MissingResourceException thrown :";
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception.getMessage());			
		}
		return name;
	}



	/**
	 *  Return the description of this permission.
	 *  Use *java.util.ResourceBundle.getBundle()* and 
	 *  the key = "AllPermission.Description.Key" on non-exception condition.
	 *  When an MissingResourceException is thrown
	 *  return "This permission allows access to all actions."
	 * 
	 *  @return description of this permission.
	 */	
	@Override
	public String getDescription(Locale locale) {

		final String METHOD_NAME = "getDescription";
		// As in getName, this default survives a missing bundle or key.
		String description = "This permission allows access to all actions.";
		try {
			ResourceBundle resourceBundle = ResourceBundle.getBundle(SECURITY_RESOURCE, locale);
			description = resourceBundle.getString("AllPermission.Description.Key");
		}
		catch (MissingResourceException exception) {
			final String abort = "MissingResourceException";
			LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, abort, exception.getMessage());			
		}

		return description;
	}


	// ********************** specified in IPermission **********************************
	@Override
	public String getCategoryId() {
		// The empty category is what save() writes as the Category property.
		return "";
	}
}
