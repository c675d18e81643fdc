package com.ibm.director.updates.director.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle class for any strings that are collected, displayed, or logged by
 * any component within the acquisition provider.
 */
public class DirectorAcquisitionResources_it extends ListResourceBundle 
	{
		
	// ************************************* Static Objects ****************************************
	public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM (C) Copyright " +
			"IBM Corp. 1999, 2012 Tutti i diritti riservati Limitazioni previste per gli utenti del Governo " +
			"degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule " +
			"Contract con la IBM Corp.";

	/**
	 * Full name of this _it class as a plain literal. Renaming or moving the class leaves it
	 * unchanged.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources_it";
	
	/**
	 * static fields to allow external objects to correctly reference MRI keys
	 */
	public static final String LABEL_DIRECTOR_ACQUISITION_PROVIDER = 	"LABEL_DIRECTOR_ACQUISITION_PROVIDER";
	/**
	 * Keys repeat the base constants character for character. A missing Italian entry falls back
	 * to the base text rather than failing.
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
		// Any apostrophe in a value that goes through MessageFormat must be doubled, as the French
		// bundle does. The Italian entries currently contain none.
		return CONTENTS;
		}
	
	/**
	 * Internal contents of the resource bundle.
	 */
	private static final Object[][] CONTENTS = 
		{
			{ LABEL_DIRECTOR_ACQUISITION_PROVIDER, "{0} provider acquisizione" },
			{ LABEL_DIRECTOR_VERSION, "Versione" },
			{ LABEL_DIRECTOR_BRANDING, "Gestore aggiornamenti" },
			{ REFERENCE_DEFAULT_GROUP, "Tutti gli aggiornamenti {0} 6.3" },
			{ REFERENCE_DEFAULT_GROUP_DESC, "Contiene tutti gli aggiornamenti {0} 6.3" },
			{ LABEL_DIRECTOR_AGENT, "Agent IBM Systems Director" }
		};

	}
