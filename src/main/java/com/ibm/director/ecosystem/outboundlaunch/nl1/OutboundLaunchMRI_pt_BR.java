/*
 * Supplies the Brazilian Portuguese texts for the outbound launch point service as a
 * java.util.ListResourceBundle. Each public String constant is a key whose value is the key's own
 * name, and CONTENTS pairs every such key with its translated text. ResourceBundle calls
 * getContents when the bundle is first used and builds its lookup table from the returned pairs,
 * so callers read a message with getString or getObject on one of these constants. Most texts
 * begin with an ATKEML message identifier. Many carry numbered placeholders such as {0} and {1},
 * which a caller fills in when it formats the message.
 */
package com.ibm.director.ecosystem.outboundlaunch.nl1;

import java.util.ListResourceBundle;

/**
 * A getBundle lookup for the pt_BR locale finds this class by the _pt_BR suffix on its name.
 * Renaming the class or moving it out of its package breaks that lookup, and callers then fall
 * back to whatever less specific bundle exists, or get a MissingResourceException when none does.
 */
public class OutboundLaunchMRI_pt_BR extends ListResourceBundle {

	/**
	 * Plain notice text kept as a constant. It is not one of the pairs in CONTENTS, so getString
	 * on the bundle cannot return it.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Example (C) Copyright Example Corp. 2009, 2013 Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Example Corp."; //$NON-NLS-1$

	/**
	 * Holds this class's fully qualified name as a literal, so it has to be edited by hand
	 * whenever the class or its package is renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI_pt_BR"; //$NON-NLS-1$

	/**
	 * Each key constant's value equals its own name, which keeps the key that callers pass
	 * identical to the key stored in CONTENTS. This key and the next map to plain labels with no
	 * placeholders and no ATKEML identifier.
	 */
	public static final String EXT_MGMT_LAUNCH_CAT_MENU = "EXT_MGMT_LAUNCH_CAT_MENU";
	public static final String EXT_MGMT_LAUNCH_CONSOLE_NAME = "EXT_MGMT_LAUNCH_CONSOLE_NAME";

	/**
	 * Keys from here on map to numbered ATKEML messages. A key declared here but left out of
	 * CONTENTS still compiles, yet getString on it throws MissingResourceException unless a parent
	 * bundle defines it.
	 */
	public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR"; //$NON-NLS-1$ 
	public static final String NULL_FILE_INPUT_ERROR = "NULL_FILE_INPUT_ERROR"; //$NON-NLS-1$     
	public static final String NO_LP_TO_REGISTER = "NO_LP_TO_REGISTER"; //$NON-NLS-1$ 
	public static final String NO_LP_TO_REMOVE = "NO_LP_TO_REMOVE"; //$NON-NLS-1$ 
	public static final String URI_LP_REMOVE_PERSISTENCE_ERROR = "URI_LP_REMOVE_PERSISTENCE_ERROR"; //$NON-NLS-1$ 	
	public static final String URI_LP_SAVE_PERSISTENCE_ERROR = "URI_LP_SAVE_PERSISTENCE_ERROR"; //$NON-NLS-1$  
	public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR"; //$NON-NLS-1$  
	/**
	 * Its message takes two arguments: {0} is the rejected version value and {1} is the bound that
	 * the text says the version must not exceed.
	 */
	public static final String PROPERTY_VERSION_ERROR = "PROPERTY_VERSION_ERROR"; //$NON-NLS-1$  
	public static final String PROPERTY_TYPE_ERROR = "PROPERTY_TYPE_ERROR"; //$NON-NLS-1$ 
	/**
	 * Its message uses {1} twice and {2} once, so the caller has to pass at least three arguments.
	 * The doubled single quotes around '.', '-' and '_' are how java.text.MessageFormat writes a
	 * literal quote, so they print as single quotes only when the text goes through MessageFormat.
	 */
	public static final String PROPERTY_INVALID_CHAR_ERROR = "PROPERTY_INVALID_CHAR_ERROR"; //$NON-NLS-1$ 
	public static final String APPID_ALREADY_REGISTERED_ERROR = "APPID_ALREADY_REGISTERED_ERROR"; //$NON-NLS-1$ 	
	public static final String LPID_ALREADY_REGISTERED_ERROR = "LPID_ALREADY_REGISTERED_ERROR"; //$NON-NLS-1$ 
	public static final String CAT_ID_NOT_FOUND = "CAT_ID_NOT_FOUND"; //$NON-NLS-1$    	    
	public static final String INVALID_BIND_OBJECTTYPE_ERROR = "INVALID_BIND_OBJECTTYPE_ERROR"; //$NON-NLS-1$ 
	public static final String NON_SYSTEM_BIND_OBJECTTYPE_ERROR = "NON_SYSTEM_BIND_OBJECTTYPE_ERROR"; //$NON-NLS-1$ 
	public static final String INVALID_VALUE_ERROR = "INVALID_VALUE_ERROR"; //$NON-NLS-1$
	public static final String CRITERIA_PARSING_ERROR = "CRITERIA_PARSING_ERROR"; //$NON-NLS-1$
	public static final String CRITERIA_INVALID_ERROR = "CRITERIA_INVALID_ERROR"; //$NON-NLS-1$ 
	/**
	 * Its message takes the validated item as {0} and the substitution value that uriBase is
	 * required to contain as {1}.
	 */
	public static final String MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR = "MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR"; //$NON-NLS-1$
	public static final String INVALID_URIBASE_ERROR = "INVALID_URIBASE_ERROR"; //$NON-NLS-1$ 
	public static final String CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG = "CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG"; //$NON-NLS-1$
	public static final String INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR"; //$NON-NLS-1$ 
	public static final String HOSTING_TARGET_NOT_FOUND_ERROR = "HOSTING_TARGET_NOT_FOUND_ERROR"; //$NON-NLS-1$ 	
	public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR"; //$NON-NLS-1$ 
	public static final String BAD_LOCALIZED_JSON_ERROR = "BAD_LOCALIZED_JSON_ERROR"; //$NON-NLS-1$ 
	public static final String INPUT_FILE_NOT_FOUND_ERROR = "INPUT_FILE_NOT_FOUND_ERROR"; //$NON-NLS-1$ 	
	public static final String MISSING_LAUNCH_TARGET_ERROR = "MISSING_LAUNCH_TARGET_ERROR"; //$NON-NLS-1$ 
	/**
	 * Its message takes the validated item as {0} and the substitution value that uriBase is not
	 * allowed to contain as {1}.
	 */
	public static final String CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR = "CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR"; //$NON-NLS-1$
	public static final String DUPLICATE_LP_ID_ERROR = "DUPLICATE_LP_ID_ERROR"; //$NON-NLS-1$ 
	public static final String MISSING_CUSTOM_TAG_VALUES_ERROR = "MISSING_CUSTOM_TAG_VALUES_ERROR"; //$NON-NLS-1$
	/**
	 * This message and the next have no placeholder and end with a colon. Any tag names therefore
	 * have to be shown alongside the text, since the text itself carries none.
	 */
	public static final String EXTRA_USER_CUSTOM_TAGS_ERROR = "EXTRA_USER_CUSTOM_TAGS_ERROR"; //$NON-NLS-1$ 
	public static final String EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR = "EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR"; //$NON-NLS-1$ 
	public static final String PARSING_USER_CUSTOM_TAGS_ERROR = "PARSING_USER_CUSTOM_TAGS_ERROR"; //$NON-NLS-1$ 
	public static final String PARSING_TEMPLATE_CUSTOM_TAGS_ERROR = "PARSING_TEMPLATE_CUSTOM_TAGS_ERROR"; //$NON-NLS-1$ 
	/**
	 * Last key in the list. Its message takes the target resource as {0} and the client browser's
	 * IP address as {1}.
	 */
	public static final String UNREACHABLE_TARGET_ERROR = "UNREACHABLE_TARGET_ERROR"; //$NON-NLS-1$

	/**
	 * Returns the same static array on every call rather than a copy. ListResourceBundle reads it
	 * when it builds its lookup map. A null key or value in the array makes that step throw
	 * NullPointerException, and a repeated key keeps only its last value.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Declared after the key constants it uses. Because those are compile-time constants, their
	 * values are already fixed when this initializer runs; a key computed at run time and declared
	 * below this array would still be null here. The identifiers inside run in key declaration
	 * order, from ATKEML001 through ATKEML035, after the two unnumbered labels.
	 */
	private static final Object[][] CONTENTS = {
			/*
			 * Outbound Launch Point Service Messages:
			 *  Prefixed lable: ATKEML
		     */
			{ EXT_MGMT_LAUNCH_CAT_MENU, "Gerenciamento Estendido" },
		    { EXT_MGMT_LAUNCH_CONSOLE_NAME, "Console de Gerenciamento Estendido" },
			{ SERVICE_UNAVAILABLE_ERROR, "ATKEML001E O servi\u00E7o solicitado \"{0}\" est\u00E1 indispon\u00EDvel." },
			{ NULL_FILE_INPUT_ERROR, "ATKEML002E Ocorreu uma exce\u00E7\u00E3o ao registrar os pontos de ativa\u00E7\u00E3o externos. Nenhum dado de entrada foi passado para o servi\u00E7o de registro do ponto de ativa\u00E7\u00E3o externo para processamento." },
			{ NO_LP_TO_REGISTER, "ATKEML003W Nenhum ponto de ativa\u00E7\u00E3o externo foi localizado no arquivo de entrada especificado." },
			{ NO_LP_TO_REMOVE, "ATKEML004W Nenhum ponto de ativa\u00E7\u00E3o externo foi localizado para o ID do aplicativo \"{0}\"." },
			{ URI_LP_REMOVE_PERSISTENCE_ERROR, "ATKEML005E Ocorreu uma exce\u00E7\u00E3o ao remover o ponto de ativa\u00E7\u00E3o externo. O erro associado \u00E9: \"{0}\"." },
			{ URI_LP_SAVE_PERSISTENCE_ERROR, "ATKEML006E Ocorreu uma exce\u00E7\u00E3o ao salvar o ponto de ativa\u00E7\u00E3o externo. O erro associado \u00E9: \"{0}\"." },
			{ PROPERTY_VALUE_REQUIRED_ERROR, "ATKEML007E O valor da seguinte propriedade \u00E9 necess\u00E1rio: \"{0}\"." },
			{ PROPERTY_VERSION_ERROR, "ATKEML008E O valor da propriedade da vers\u00E3o \"{0}\" n\u00E3o \u00E9 v\u00E1lido. A propriedade da vers\u00E3o que \u00E9 especificada deve ser menor ou igual a \"{1}\"." },
			{ PROPERTY_TYPE_ERROR, "ATKEML009E O valor da propriedade do tipo \"{0}\" n\u00E3o \u00E9 v\u00E1lido." },
			{ PROPERTY_INVALID_CHAR_ERROR, "ATKEML010E O valor \"{0}\" para a propriedade \"{1}\" n\u00E3o \u00E9 v\u00E1lido. \"{1}\" deve ter menos de \"{2}\" caracteres e conter apenas letras, n\u00FAmeros e os seguintes caracteres especiais: ''.'', ''-'', ''_''." },
			{ APPID_ALREADY_REGISTERED_ERROR, "ATKEML011E O ID do aplicativo \"{0}\" j\u00E1 est\u00E1 registrado." },
			{ LPID_ALREADY_REGISTERED_ERROR, "ATKEML012E O ID do ponto de ativa\u00E7\u00E3o \"{0}\" j\u00E1 est\u00E1 registrado para o ID do aplicativo \"{1}\"." },
            { CAT_ID_NOT_FOUND, "ATKEML013E O ID da categoria \"{0}\" n\u00E3o foi localizado." },
			{ INVALID_BIND_OBJECTTYPE_ERROR, "ATKEML014E A ObjectType de liga\u00E7\u00E3o \"{0}\" n\u00E3o \u00E9 v\u00E1lido." },
			{ NON_SYSTEM_BIND_OBJECTTYPE_ERROR, "ATKEML015E A ObjectType de liga\u00E7\u00E3o \"{0}\" n\u00E3o \u00E9 v\u00E1lido. O ObjectType de liga\u00E7\u00E3o deve ser uma subclasse do ''Sistema'' quando resolveURI for true." },
			{ INVALID_VALUE_ERROR, "ATKEML016E O valor \"{0}\" para a propriedade \"{1}\" n\u00E3o \u00E9 v\u00E1lido." },
			{ CRITERIA_PARSING_ERROR, "ATKEML017E Ocorreu uma exce\u00E7\u00E3o ao processar os crit\u00E9rios de liga\u00E7\u00E3o. O erro associado \u00E9: \"{0}\"." },
			{ CRITERIA_INVALID_ERROR, "ATKEML018E Ocorreu uma exce\u00E7\u00E3o ao validar os crit\u00E9rios de liga\u00E7\u00E3o \"{0}\". O erro associado \u00E9: \"{1}\"." },
			{ MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML019E Ocorreu uma exce\u00E7\u00E3o ao validar \"{0}\". A propriedade uriBase deve conter o valor de substitui\u00E7\u00E3o \"{1}\"." },
			{ INVALID_URIBASE_ERROR, "ATKEML020E Ocorreu uma exce\u00E7\u00E3o ao validar o \"{0}\". A propriedade uriBase n\u00E3o apresenta o nome do host ou as informa\u00E7\u00F5es do endere\u00E7o IP." },
			{ CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG, "ATKEML021I A tarefa \"{0}\" foi ativada sem credenciais de conex\u00E3o \u00FAnica. N\u00E3o foram localizadas credenciais de mapeamento para o aplicativo externo hospedado no recurso \"{1}\". Clique em Criar para configurar credenciais de conex\u00E3o \u00FAnica para futuras ativa\u00E7\u00F5es dessa tarefa." },
            { INTERNAL_SERVER_ERROR, "ATKEML022E Ocorreu um erro interno do servidor. O erro associado \u00E9: \"{0}\"." },
			{ HOSTING_TARGET_NOT_FOUND_ERROR, "ATKEML023E O nome do host especificado na propriedade uriBase \"{0}\" n\u00E3o \u00E9 gerenciado atualmente pelo {1}." },
			{ JSON_PARSING_MSG_ERROR, "ATKEML024E Ocorreu uma exce\u00E7\u00E3o ao analisar os dados de entrada. O erro associado \u00E9: \"{0}\"." },
			{ BAD_LOCALIZED_JSON_ERROR, "ATKEML025E Ocorreu uma exce\u00E7\u00E3o ao analisar o valor para o DisplayName ou Description localizada. A propriedade \"{0}\" requer um valor." }, 
			{ INPUT_FILE_NOT_FOUND_ERROR, "ATKEML026E O arquivo a seguir n\u00E3o foi localizado: \"{0}\"." },
			{ MISSING_LAUNCH_TARGET_ERROR, "ATKEML027E Nenhum destino foi especificado para a tarefa." },
			{ CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML028E Ocorreu uma exce\u00E7\u00E3o ao validar \"{0}\". A propriedade uriBase n\u00E3o pode conter o valor de substitui\u00E7\u00E3o \"{1}\", porque este valor n\u00E3o est\u00E1 resolvido no tempo de execu\u00E7\u00E3o." },
			{ DUPLICATE_LP_ID_ERROR, "ATKEML029E Um ID de ponto de ativa\u00E7\u00E3o duplicado \"{0}\" foi localizado ao processar os dados de entrada para o ID do aplicativo \"{1}\"." },
			{ MISSING_CUSTOM_TAG_VALUES_ERROR, "ATKEML030E O arquivo de modelo especificado tem tags de customiza\u00E7\u00E3o que devem ser substitu\u00EDdas antes do arquivo poder ser registrado." },
			{ EXTRA_USER_CUSTOM_TAGS_ERROR, "ATKEML031E Muitas tags de customiza\u00E7\u00E3o e valores de substitui\u00E7\u00E3o foram especificados. \u00c9 poss\u00EDvel especificar as tags de customiza\u00E7\u00E3o e os valores de substitui\u00E7\u00E3o somente para as tags de customiza\u00E7\u00E3o existentes no arquivo de modelo. As tags de customiza\u00E7\u00E3o extra a seguir foram especificadas:" }, 
			{ EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML032E N\u00E3o foram especificadas tags de customiza\u00E7\u00E3o e valores de substitui\u00E7\u00E3o suficientes. \u00c9 necess\u00E1rio especificar as tags de customiza\u00E7\u00E3o e os valores de substitui\u00E7\u00E3o para todas as tags de customiza\u00E7\u00E3o existentes no arquivo de modelo. As tags de customiza\u00E7\u00E3o a seguir existem no arquivo de modelo, mas n\u00E3o foram especificadas com os valores de substitui\u00E7\u00E3o:" },
			{ PARSING_USER_CUSTOM_TAGS_ERROR, "ATKEML033E Ocorreu uma exce\u00E7\u00E3o ao analisar a express\u00E3o de substitui\u00E7\u00E3o da op\u00E7\u00E3o -c ou --changetags." }, 
            { PARSING_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML034E Ocorreu uma exce\u00E7\u00E3o ao analisar o arquivo de entrada especificado." },
            { UNREACHABLE_TARGET_ERROR, "ATKEML035E N\u00E3o foi poss\u00EDvel localizar um endere\u00E7o IP ating\u00EDvel para o recurso de destino \"{0}\" que pode ser atingido a partir do IP do navegador do cliente \"{1}\"." }
}; 
} // end of class
/* File Name = OutboundLaunchMRI_pt_BR.java */
