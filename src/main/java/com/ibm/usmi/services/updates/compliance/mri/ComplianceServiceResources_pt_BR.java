package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Contains the externalized messages for the Compliance Service.
 */
public class ComplianceServiceResources_pt_BR extends ListResourceBundle
{
	/**
	 * 
	 * <p>
	 * Contains the required licensed material string.
	 * </p>
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (xxxx-xxx) (C) Copyright IBM Corp. (2007). Todos os direitos reservados Direitos Restritos para Usu\u00E1rios do Governo dos Estados Unidos - Uso, duplica\u00E7\u00E3o ou divulga\u00E7\u00E3o restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";

	/**
	 * 
	 * <p>
	 * The name of this class.
	 * </p>
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources_pt-BR";
	
	// STATUS_ elements are for application subtask request and status
	
	/**
	 * <p>
	 * Message {@value}: The request has no supported systems for provider {0}.
	 * </p>
	 */
	public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";
	
	/**
	 * <p>
	 * Message {@value}: No compliance providers for this request.
	 * </p>
	 */
	public static final String STATUS_WARNING_NO_PROVIDERS = "STATUS_WARNING_NO_PROVIDERS";
									
	/**
	 * <p>
	 * Message {@value}: No updates found for the provider {0}.
	 * </p>
	 */
	public static final String STATUS_WARNING_NO_UPDATES = "STATUS_WARNING_NO_UPDATES";

	/**
	 * <p>
	 * Message {@value}: Unable to find the compliance provider named {0}. Original error: {1}
	 * </p>
	 */
	public static final String UNABLE_TO_FIND_PROVIDER_ERROR = "UNABLE_TO_FIND_PROVIDER_ERROR";

	/**
	 * <p>
	 * Message {@value}: This request is already in progress.
	 * </p>
	 */
	public static final String REQUEST_ALREADY_IN_PROGRESS = "REQUEST_ALREADY_IN_PROGRESS";

	/**
	 * <p>
	 * Message {@value}: No compliance provider found that supports update {0}.
	 * </p>
	 */
	public static final String NO_PROVIDER_FOR_UPDATE_ERROR = "NO_PROVIDER_FOR_UPDATE_ERROR";
	
	/**
	 * <p>
	 * Message {@value}: {0} duplicate compliance extension provider registered for {1} provider type and {2} provider subtype. Combination already registered to {3}.
	 * </p>
	 */
	public static final String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED";
	
	/**
	 * <p>
	 * Message {@value}: The Request status is unknown.
	 * </p>
	 */
	public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
	
	/**
	 * <p>
	 * Message {@value}: The Request has been initialized.
	 * </p>
	 */
	public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
	
	/**
	 * <p>
	 * Message {@value}: A New Request is active.
	 * </p>
	 */
	public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
	
	/**
	 * <p>
	 * Message {@value}: A Request has been completed.
	 * </p>
	 */
	public static final String STATUS_REQUEST_COMPLETE = "STATUS_REQUEST_COMPLETE";
	
	/**
	 * <p>
	 * Message {@value}: A Request has failed.
	 * </p>
	 */
	public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
	
	/**
	 * <p>
	 * Message {@value}: A Request has failed but processing will continue.
	 * </p>
	 */
	public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE = "STATUS_REQUEST_FAILED_WITH_CONTINUE";
	
	/**
	 * <p>
	 * Message {@value}: No updates or systems for provider {0}.  Nothing to do.
	 * </p>
	 */
	public static final String WARNING_NO_UPDATES_OR_ENDPOINTS = "WARNING_NO_UPDATES_OR_ENDPOINTS";
	
	/**
	 * <p>
	 * Message {@value}: Provider \"{0}\" is active.
	 * </p>
	 */
	public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
	
	/**
	 * <p>
	 * Message {@value}: Provider \"{0}\" has been completed.
	 * </p>
	 */
	public static final String STATUS_PROVIDER_COMPLETE = "STATUS_PROVIDER_COMPLETE";
	
	/**
	 * <p>
	 * Message {@value}: Provider \"{0}\" is not active.
	 * </p>
	 */
	public static final String STATUS_PROVIDER_NOT_STARTED = "STATUS_PROVIDER_NOT_STARTED";
	
	/**
	 * <p>
	 * Message {@value}: Provider \"{0}\" compliance has Failed.
	 * </p>
	 */
	public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
	
	/**
	 * <p>
	 * Message {@value}: The ComplianceCheckResult {0} is unknown.
	 * </p>
	 */
	public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
	
	/**
	 * <p>
	 * Message {@value}: Update {0} is already installed to system {1}.
	 * </p>
	 */
	public static final String STATUS_UPDATE_ALREADY_INSTALLED = "STATUS_UPDATE_ALREADY_INSTALLED";
	
	/**
	 * <p>
	 * Message {@value}: Update {0} does apply to system {1}.
	 * </p>
	 */
	public static final String STATUS_UPDATE_APPLIES_TO = "STATUS_UPDATE_APPLIES_TO";
	
	/**
	 * <p>
	 * Message {@value}: Update {0} is needed for system {1}.
	 * </p>
	 */
	public static final String STATUS_UPDATE_NEEDS = "STATUS_UPDATE_NEEDS";
	
	/**
	 * <p>
	 * Message {@value}: Update {0} does not apply to system {1}.
	 * </p>
	 */
	public static final String STATUS_UPDATE_NOT_APPLICABLE = "STATUS_UPDATE_NOT_APPLICABLE";
	
	/**
	 * <p>
	 * Message {@value}: An error occured compliance checking update {0} and system {1}.
	 * </p>
	 */
	public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
	
	/**
	 * <p>
	 * Message {@value}: The status "{0}" is not defined for update {1} and system {2}.
	 * </p>
	 */
	public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";
	
	// LABEL_ are for creating text strings
	
	/**
	 * <p>
	 * Message {@value}: The update {0} is not installed.
	 * </p>
	 */
	public static final String LABEL_ISSUE_ALLOF = "LABEL_ISSUE_ALLOF";
	
	/**
	 * <p>
	 * Message {@value}: None of the updates from the update group {0} are installed.
	 * </p>
	 */
	public static final String LABEL_ISSUE_ONEOF = "LABEL_ISSUE_ONEOF";
	
	/**
	 * <p>
	 * Message {@value}: Install the needed update {0} and its requisites.
	 * </p>
	 */
	public static final String LABEL_RECOMMENDATON_ALLOF = "LABEL_RECOMMENDATON_ALLOF";
	
	/**
	 * <p>
	 * Message {@value}: Install the update {0} from the update group.
	 * </p>
	 */
	public static final String LABEL_RECOMMENDATON_ONEOF = "LABEL_RECOMMENDATON_ONEOF";
		
	/**
	 * <p>
	 * Message {@value}: Failed updating the summary table for system {0} with error {1}.
	 * </p>
	 */
	public static final String SUMMARY_UPDATE_ERROR = "SUMMARY_UPDATE_ERROR";
		
	/**
	 * <p>
	 * Message {@value}: Compliance processing found a Resource Collection exception.
	 * </p>
	 */
	public static final String EXC_RESOURCE_COLLECTION = "EXC_RESOURCE_COLLECTION";
	
	/**
	 * <p>
	 * Message {@value}: Exception error in Compliance Event.
	 * </p>
	 */
	public static final String EXC_GENERIC = "EXC_GENERIC";
	
	/**
	 * <p>
	 * Message {@value}: Exception error, compliance was called with a null or missing parameter.
	 * </p>
	 */
	public static final String EXC_PARAMETER_MISSING = "EXC_PARAMETER_MISSING";
	
	/**
	 * <p>
	 * Message {@value}: Exception error, compliance found multiple ComplianceCheckData objects for a single system or system group.
	 * </p>
	 */
	public static final String EXC_DUPLICATES_FOUND = "EXC_DUPLICATES_FOUND";
	
	/**
	 * <p>
	 * Message {@value}: Exception error, compliance found a DesiredStateElement not associated with exactly one update group.
	 * </p>
	 */
	public static final String EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE";
	
	/**
	 * <p>
	 * Message {@value}: Exception error, compliance found exception in Resource Caching.
	 * </p>
	 */
	public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";

	
	/** 
	 * Creates the object contents resource bundle.
	 * 
	 * @return the key and message pairs of this resource bundle.
	 * @see java.util.ResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
		return CONTENTS;
	}

	/** The array object that represents the object contents resources for this class. */
	static private final Object[][] CONTENTS = 
	{
			{ STATUS_WARNING_NO_ENDPOINTS,											"ATKUPD500W Servi\u00E7o de relacionamento de atualiza\u00E7\u00E3o: O pedido para considerar atualiza\u00E7\u00F5es necess\u00E1rias ou aplic\u00E1veis n\u00E3o tem sistemas suportados para o provedor \"{0}\"."}, //$NON-NLS-1$ 
			{ STATUS_WARNING_NO_PROVIDERS,											"ATKUPD501W Servi\u00E7o de relacionamento de atualiza\u00E7\u00E3o: Nenhum provedor de conformidade para este pedido."}, //$NON-NLS-1$
			{ STATUS_WARNING_NO_UPDATES,											"ATKUPD502I Servi\u00E7o de relacionamento de atualiza\u00E7\u00E3o: O pedido para considerar atualiza\u00E7\u00F5es necess\u00E1rias ou aplic\u00E1veis n\u00E3o tem atualiza\u00E7\u00F5es suportadas para o provedor \"{0}\"."}, //$NON-NLS-1$
			{ UNABLE_TO_FIND_PROVIDER_ERROR,										"ATKUPD503E Falha ao localizar o provedor \"{0}\" para o pedido. Erro original: {1}"}, //$NON-NLS-1$
			{ REQUEST_ALREADY_IN_PROGRESS,											"ATKUPD504E Este pedido est\u00E1 em andamento no momento"}, //$NON-NLS-1$
			{ NO_PROVIDER_FOR_UPDATE_ERROR,											"ATKUPD505E N\u00E3o foi encontrado provedor de relacionamento de conformidade que suporte a atualiza\u00E7\u00E3o \"{0}\"."}, //$NON-NLS-1$
			{ DUPLICATE_PROVIDER_REGISTERED,										"ATKUPD506E O provedor de extens\u00E3o do relacionamento de conformidade duplicado \"{0}\" registrado para o tipo de provedor \"{1}\" e subtipo de provedor \"{2}\". Esta combina\u00E7\u00E3o j\u00E1 est\u00E1 registrada no provedor \"{3}\"."}, //$NON-NLS-1$
			{ STATUS_REQUEST_UNKNOWN,												"ATKUPD507I Servi\u00E7o de relacionamento de atualiza\u00E7\u00E3o: O status do pedido \u00E9 desconhecido."}, //$NON-NLS-1$
			{ STATUS_REQUEST_INITIALIZED,											"ATKUPD508I Servi\u00E7o de relacionamento de atualiza\u00E7\u00E3o: o pedido foi inicializado."}, //$NON-NLS-1$
			{ STATUS_REQUEST_ACTIVE,												"ATKUPD509I Servi\u00E7o de relacionamento de atualiza\u00E7\u00E3o: Um novo pedido est\u00E1 ativo."}, //$NON-NLS-1$
			{ STATUS_REQUEST_COMPLETE,												"ATKUPD510I Servi\u00E7o de relacionamento de atualiza\u00E7\u00E3o: O pedido foi conclu\u00EDdo."}, //$NON-NLS-1$
			{ STATUS_REQUEST_FAILED,												"ATKUPD511E Servi\u00E7o de relacionamento de atualiza\u00E7\u00E3o: Um pedido falhou."}, //$NON-NLS-1$
			{ STATUS_REQUEST_FAILED_WITH_CONTINUE,									"ATKUPD512E Servi\u00E7o de relacionamento de atualiza\u00E7\u00E3o: Foi encontrado um erro, mas o processamento do pedido continuar\u00E1."}, //$NON-NLS-1$
			{ WARNING_NO_UPDATES_OR_ENDPOINTS,										"ATKUPD520W N\u00E3o h\u00E1 atualiza\u00E7\u00F5es ou sistemas para o provedor \"{0}\". Nada a fazer."}, //$NON-NLS-1$
			{ STATUS_PROVIDER_ACTIVE,												"ATKUPD521I Servi\u00E7o de relacionamento de atualiza\u00E7\u00E3o: O provedor \"{0}\" est\u00E1 ativo."}, //$NON-NLS-1$
			{ STATUS_PROVIDER_COMPLETE,												"ATKUPD522I Servi\u00E7o de relacionamento de atualiza\u00E7\u00E3o: O provedor \"{0}\" foi conclu\u00EDdo."}, //$NON-NLS-1$
			{ STATUS_PROVIDER_NOT_STARTED,											"ATKUPD523I Servi\u00E7o de relacionamento de atualiza\u00E7\u00E3o: O provedor \"{0}\" n\u00E3o est\u00E1 ativo."}, //$NON-NLS-1$
			{ STATUS_PROVIDER_FAILED,												"ATKUPD524E Servi\u00E7o de relacionamento de atualiza\u00E7\u00E3o: Falha de conformidade para o provedor \"{0}\"."}, //$NON-NLS-1$
			{ STATUS_UPDATE_UNKNOWN,												"ATKUPD525I O status da verifica\u00E7\u00E3o de conformidade \"{0}\" \u00E9 desconhecido."}, //$NON-NLS-1$
			{ STATUS_UPDATE_ALREADY_INSTALLED,										"ATKUPD526I A atualiza\u00E7\u00E3o \"{0}\" j\u00E1 est\u00E1 instalada no sistema \"{1}\"."}, //$NON-NLS-1$
			{ STATUS_UPDATE_APPLIES_TO,												"ATKUPD527I A atualiza\u00E7\u00E3o \"{0}\" aplica-se ao sistema \"{1}\"."}, //$NON-NLS-1$
			{ STATUS_UPDATE_NEEDS,													"ATKUPD528I A atualiza\u00E7\u00E3o \"{0}\" \u00E9 necess\u00E1ria no sistema \"{1}\"."}, //$NON-NLS-1$
			{ STATUS_UPDATE_NOT_APPLICABLE,											"ATKUPD529I A atualiza\u00E7\u00E3o \"{0}\" n\u00E3o \u00E9 aplic\u00E1vel ao sistema \"{1}\"."}, //$NON-NLS-1$
			{ STATUS_UPDATE_ERROR,													"ATKUPD530E Ocorreu um erro ao verificar a conformidade na atualiza\u00E7\u00E3o \"{0}\" e sistema \"{1}\"."}, //$NON-NLS-1$
			{ WARNING_UNKNOWN_CHECK_STATE,											"ATKUPD531W O status \"{0}\" n\u00E3o est\u00E1 definido para a atualiza\u00E7\u00E3o \"{1}\" e sistema \"{2}\"."}, //$NON-NLS-1$
			{ LABEL_ISSUE_ALLOF,													"A atualiza\u00E7\u00E3o \"{0}\" n\u00E3o est\u00E1 instalada."}, //$NON-NLS-1$
			{ LABEL_ISSUE_ONEOF,													"Nenhuma atualiza\u00E7\u00E3o do grupo \"{0}\" est\u00E1 instalada."}, //$NON-NLS-1$
			{ LABEL_RECOMMENDATON_ALLOF,											"Instale a atualiza\u00E7\u00E3o \"{0}\" e suas atualiza\u00E7\u00F5es necess\u00E1rias."}, //$NON-NLS-1$
			{ LABEL_RECOMMENDATON_ONEOF,											"Instale a atualiza\u00E7\u00E3o \"{0}\" do grupo de atualiza\u00E7\u00E3o."}, //$NON-NLS-1$
			{ SUMMARY_UPDATE_ERROR,													"ATKUPD579W Falha ao modificar a Tabela de resumo para o sistema \"{0}\", com erro: \"{1}\"."},	//$NON-NLS-1$
			{ EXC_RESOURCE_COLLECTION,												"ATKUPD580W O processamento de conformidade encontrou uma exce\u00E7\u00E3o: \"{0}\"."}, //$NON-NLS-1$
			{ EXC_GENERIC,															"ATKUPD581W O processamento de conformidade encontrou uma exce\u00E7\u00E3o: \"{0}\"."}, //$NON-NLS-1$
			{ EXC_PARAMETER_MISSING,												"ATKUPD582W O processamento da conformidade foi chamado com par\u00E2metro nulo ou ausente: \"{0}\"."}, //$NON-NLS-1$
			{ EXC_DUPLICATES_FOUND,													"ATKUPD583W O processamento de conformidade encontrou v\u00E1rios objetos ComplianceCheckData para um \u00FAnico sistema ou grupo do sistema: \"{0}\"."}, //$NON-NLS-1$
			{ EXC_MULTIPLE_GROUPS_DSE,												"ATKUPD584W O processamento de conformidade encontrou DesiredStateElement: \"{0}\" associado a um nenhum ou v\u00E1rios grupos de atualiza\u00E7\u00E3o."}, //$NON-NLS-1$
			{ EXC_RESOURCE_CACHING,													"ATKUPD585W O processamento de conformidade encontrou uma Exce\u00E7\u00E3o no Armazenamento em Cache do Recurso: \"{0}\"."}, //$NON-NLS-1$
	};

}
