package com.ibm.director.updates.director.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle class for any strings that are collected, displayed, or logged by
 * any component within the acquisition provider.
 */
public class DirectorAcquisitionResources_en extends ListResourceBundle 
	{
		
	// ************************************* Static Objects ****************************************
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
		"(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved US Government Users Restricted " +
		"Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Names this _en class. getBundle finds it for English locales, and its parent is the base
	 * bundle.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources_en";
	
	/**
	 * static fields to allow external objects to correctly reference MRI keys
	 */
	public static final String LABEL_DIRECTOR_ACQUISITION_PROVIDER = 	"LABEL_DIRECTOR_ACQUISITION_PROVIDER";
	/**
	 * Keys must stay identical to the base bundle's. The values here repeat the base text, so an
	 * English edit made in only one file makes English and default output differ.
	 */
	public static final String LABEL_DIRECTOR_VERSION = 				"LABEL_DIRECTOR_VERSION";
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
		// Returns the shared static array. ListResourceBundle throws NullPointerException on first
		// lookup if any key or value is null.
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
