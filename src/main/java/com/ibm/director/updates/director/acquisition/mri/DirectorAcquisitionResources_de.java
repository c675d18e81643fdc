package com.ibm.director.updates.director.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle class for any strings that are collected, displayed, or logged by
 * any component within the acquisition provider.
 */
public class DirectorAcquisitionResources_de extends ListResourceBundle 
	{
		
	// ************************************* Static Objects ****************************************
	public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von IBM (C) Copyright " +
		"IBM Corp. 1999, 2012. Alle Rechte vorbehalten. US Government Users Restricted Rights - Use, " +
		"duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Includes the _de suffix, so it names this locale class, not the base bundle. Keep it in step
	 * with the class name.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources_de";
	
	/**
	 * static fields to allow external objects to correctly reference MRI keys
	 */
	public static final String LABEL_DIRECTOR_ACQUISITION_PROVIDER = 	"LABEL_DIRECTOR_ACQUISITION_PROVIDER";
	public static final String LABEL_DIRECTOR_VERSION = 				"LABEL_DIRECTOR_VERSION";
	/**
	 * These are the same key strings as the base bundle, and ResourceBundle matches entries only
	 * by key. If a string changes here, lookups on the original key fall back to the base text.
	 */
	public static final String LABEL_DIRECTOR_BRANDING = 				"LABEL_DIRECTOR_BRANDING";
	public static final String REFERENCE_DEFAULT_GROUP = 				"REFERENCE_DEFAULT_GROUP";
	public static final String REFERENCE_DEFAULT_GROUP_DESC = 			"REFERENCE_DEFAULT_GROUP_DESC";
	public static final String LABEL_DIRECTOR_AGENT =					"LABEL_DIRECTOR_AGENT";
	
	/**
	 * Access the contents of the resource bundle.
	 * 
	 * @return Contents of the resource bundle.
	 */
	@Override
	public Object[][] getContents()
		{
		// Some values contain non-ASCII text such as "Ü", so the build's source encoding must
		// match this file's.
		return CONTENTS;
		}
	
	/**
	 * Internal contents of the resource bundle.
	 */
	private static final Object[][] CONTENTS = 
		{
			{ LABEL_DIRECTOR_ACQUISITION_PROVIDER, "{0} Übernahmeprovider" },
			{ LABEL_DIRECTOR_VERSION, "Version" },
			{ LABEL_DIRECTOR_BRANDING, "Update Manager" },
			{ REFERENCE_DEFAULT_GROUP, "Alle Aktualisierungen für {0} 6.3" },
			{ REFERENCE_DEFAULT_GROUP_DESC, "Enthält alle Aktualisierungen für {0} 6.3" },
			{ LABEL_DIRECTOR_AGENT, "IBM Systems Director Agent" }
		};

	}
