package com.ibm.director.updates.director.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle class for any strings that are collected, displayed, or logged by
 * any component within the acquisition provider.
 */
public class DirectorAcquisitionResources_fr extends ListResourceBundle 
	{
		
	// ************************************* Static Objects ****************************************
	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM (C) Copyright IBM Corp. 1999, 2012 " +
			"All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted " +
			"by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Names the _fr locale class; change it whenever the class is renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources_fr";
	
	/**
	 * static fields to allow external objects to correctly reference MRI keys
	 */
	public static final String LABEL_DIRECTOR_ACQUISITION_PROVIDER = 	"LABEL_DIRECTOR_ACQUISITION_PROVIDER";
	/**
	 * Key strings must match the base bundle exactly; only the values are translated.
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
		// The acquisition-provider value doubles its apostrophe, which MessageFormat prints as
		// one. Read with getString alone, both characters appear. Any new apostrophe in a
		// formatted value needs the same doubling.
		return CONTENTS;
		}
	
	/**
	 * Internal contents of the resource bundle.
	 */
	private static final Object[][] CONTENTS = 
		{
			{ LABEL_DIRECTOR_ACQUISITION_PROVIDER, "{0} fournisseur d''acquisition" },
			{ LABEL_DIRECTOR_VERSION, "Version" },
			{ LABEL_DIRECTOR_BRANDING, "Gestionnaire des mises à jour" },
			{ REFERENCE_DEFAULT_GROUP, "Toutes les mises à jour {0} 6.3" },
			{ REFERENCE_DEFAULT_GROUP_DESC, "Contient toutes les mises à jour {0} 6.3" },
			{ LABEL_DIRECTOR_AGENT, "Agent IBM Systems Director" }
		};

	}
