package com.ibm.director.updates.director.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle class for any strings that are collected, displayed, or logged by
 * any component within the acquisition provider.
 */
public class DirectorAcquisitionResources_es extends ListResourceBundle 
	{
		
	// ************************************* Static Objects ****************************************
	public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (C) Copyright " +
			"IBM Corp. 1999, 2012 Reservados todos los derechos Derechos restringidos de los usuarios del " +
			"gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos por el GSA ADP " +
			"Schedule Contract con IBM Corp.";

	/**
	 * Must equal this class's full name, including the _es suffix. The compiler never checks it
	 * against the class.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources_es";
	
	/**
	 * static fields to allow external objects to correctly reference MRI keys
	 */
	public static final String LABEL_DIRECTOR_ACQUISITION_PROVIDER = 	"LABEL_DIRECTOR_ACQUISITION_PROVIDER";
	public static final String LABEL_DIRECTOR_VERSION = 				"LABEL_DIRECTOR_VERSION";
	public static final String LABEL_DIRECTOR_BRANDING = 				"LABEL_DIRECTOR_BRANDING";
	/**
	 * Spanish places {0} at the end, as in "Proveedor de adquisición de X". The name must
	 * therefore be passed as a format argument, not prepended.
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
		// Values contain accented characters, so the compiler's source encoding must match this
		// file's. Any key missing here is served from the base bundle.
		return CONTENTS;
		}
	
	/**
	 * Internal contents of the resource bundle.
	 */
	private static final Object[][] CONTENTS = 
		{
			{ LABEL_DIRECTOR_ACQUISITION_PROVIDER, "Proveedor de adquisición de {0}" },
			{ LABEL_DIRECTOR_VERSION, "Versión" },
			{ LABEL_DIRECTOR_BRANDING, "Gestor de actualizaciones" },
			{ REFERENCE_DEFAULT_GROUP, "Todas las actualizaciones de {0} 6.3" },
			{ REFERENCE_DEFAULT_GROUP_DESC, "Contiene todas las actualizaciones de {0} 6.3" },
			{ LABEL_DIRECTOR_AGENT, "Agente IBM Systems Director" }
		};

	}
