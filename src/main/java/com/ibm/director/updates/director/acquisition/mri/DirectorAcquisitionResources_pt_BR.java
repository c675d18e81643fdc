package com.ibm.director.updates.director.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle class for any strings that are collected, displayed, or logged by
 * any component within the acquisition provider.
 */
public class DirectorAcquisitionResources_pt_BR extends ListResourceBundle 
	{
		
	// ************************************* Static Objects ****************************************
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM " +
			"(C) Copyright IBM Corp. 1999, 2012 Todos os Direitos Reservados Direitos Restritos para " +
			"Usuários do Governo dos Estados Unidos - Uso, duplicação ou divulgação restritos pelo " +
			"documento GSA ADP Schedule Contract com a IBM Corp.";

	/**
	 * Names this pt_BR class, which getBundle finds by its language and country suffix. Keep it
	 * equal to the class name.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources_pt_BR";
	
	/**
	 * static fields to allow external objects to correctly reference MRI keys
	 */
	public static final String LABEL_DIRECTOR_ACQUISITION_PROVIDER = 	"LABEL_DIRECTOR_ACQUISITION_PROVIDER";
	/**
	 * Keys must match the base bundle exactly; only the values are translated.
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
		// Here {0} ends the provider label, as in "Provedor de Aquisição X", so callers must
		// supply the name as an argument. Accented text needs a matching source encoding.
		return CONTENTS;
		}
	
	/**
	 * Internal contents of the resource bundle.
	 */
	private static final Object[][] CONTENTS = 
		{
			{ LABEL_DIRECTOR_ACQUISITION_PROVIDER, "Provedor de Aquisição {0}" },
			{ LABEL_DIRECTOR_VERSION, "Versão" },
			{ LABEL_DIRECTOR_BRANDING, "Gerenciador de Atualização" },
			{ REFERENCE_DEFAULT_GROUP, "Todas as Atualizações do {0} 6.3" },
			{ REFERENCE_DEFAULT_GROUP_DESC, "Contém todas as Atualizações do {0} 6.3" },
			{ LABEL_DIRECTOR_AGENT, "Agente IBM Systems Director" }
		};

	}
