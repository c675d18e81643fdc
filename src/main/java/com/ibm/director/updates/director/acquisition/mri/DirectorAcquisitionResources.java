package com.ibm.director.updates.director.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle class for any strings that are collected, displayed, or logged by
 * any component within the acquisition provider.
 */
public class DirectorAcquisitionResources extends ListResourceBundle 
	{
		
	// ************************************* Static Objects ****************************************
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
		"(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved US Government Users Restricted " +
		"Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * A plain literal of this class's full name. Renaming or moving the class does not update it,
	 * and the compiler never checks it.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources";
	
	/**
	 * static fields to allow external objects to correctly reference MRI keys
	 */
	public static final String LABEL_DIRECTOR_ACQUISITION_PROVIDER = 	"LABEL_DIRECTOR_ACQUISITION_PROVIDER";
	/**
	 * Each key's value equals its field name, and every locale class must use the same strings. A
	 * key missing from a locale class falls back to this base bundle.
	 */
	public static final String LABEL_DIRECTOR_VERSION = 				"LABEL_DIRECTOR_VERSION";
	public static final String LABEL_DIRECTOR_BRANDING = 				"LABEL_DIRECTOR_BRANDING";
	/**
	 * The {0} placeholder takes one argument. Formatted with "X", this value reads "All X 6.3
	 * Updates".
	 */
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
		return CONTENTS;
		}
	
	/**
	 * Internal contents of the resource bundle.
	 */
	private static final Object[][] CONTENTS = 
		{
			{ LABEL_DIRECTOR_ACQUISITION_PROVIDER, "{0} Acquisition Provider" },
			{ LABEL_DIRECTOR_VERSION, "Version" },
			{ LABEL_DIRECTOR_BRANDING, "Update Manager" },
			{ REFERENCE_DEFAULT_GROUP, "All {0} 6.3 Updates" },
			{ REFERENCE_DEFAULT_GROUP_DESC, "Contains all {0} 6.3 Updates" },
			{ LABEL_DIRECTOR_AGENT, "IBM Systems Director agent" }
		};

	}
