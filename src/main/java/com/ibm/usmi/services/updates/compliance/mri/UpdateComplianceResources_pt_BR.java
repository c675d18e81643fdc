/*
 * Supplies Brazilian Portuguese texts for the update-compliance messages through the standard
 * ListResourceBundle mechanism. Public String constants serve as lookup keys, and a private static
 * table pairs each key with its translated text. ResourceBundle calls getContents to get that
 * table and builds its key lookup from it, so callers only fetch strings by key. Most texts carry
 * numbered placeholders such as {0} that a caller fills in when formatting. Accented characters
 * are written as Unicode escapes, so the source stays ASCII while the strings hold the real
 * characters.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by naming convention: the base name
 * UpdateComplianceResources in this package plus the _pt_BR language and country suffix, requested
 * for the pt_BR locale. Renaming the class or changing the suffix breaks that lookup.
 */
public class UpdateComplianceResources_pt_BR extends ListResourceBundle {

    /**
     * Not a bundle key, because it has no row in the contents table, so a key lookup for it finds
     * no entry in this bundle.
     */
    public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Exemplo (C) Copyright Exemplo Ltda. 1999, 2012 Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o e divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Exemplo Ltda.";
	 /**
	  * Holds the fully qualified name of this class as a plain literal, so it has to be edited by
	  * hand if the class is moved or renamed.
	  */
	 public static final String CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources_pt_BR";
		/**
		 * Each key constant holds a string equal to its own name, so getString with the constant
		 * or with the same literal reaches the same entry. A new key needs both a constant and a
		 * row in the contents table. Otherwise the lookup throws MissingResourceException unless a
		 * parent bundle supplies the key.
		 */
		public static final String UNABLE_TO_FIND_PROVIDER_ERROR = "UNABLE_TO_FIND_PROVIDER_ERROR"; 
		public static final String NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR = "NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR"; 
		public static final String REQUEST_ALREADY_IN_PROGRESS = "REQUEST_ALREADY_IN_PROGRESS"; 
		public static final String STATUS_INFO_NO_ENDPOINTS = "STATUS_INFO_NO_ENDPOINTS"; 
		public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";

    /**
     * The texts for NO_ENDPOINTS and NO_UPDATES take one argument, {0}, shown in quotes after the
     * word for provider. The NO_PROVIDERS text takes no argument.
     */
    public static final String STATUS_WARNING_NO_ENDPOINTS   = "STATUS_WARNING_NO_ENDPOINTS";
    public static final String STATUS_WARNING_NO_PROVIDERS   = "STATUS_WARNING_NO_PROVIDERS";
    public static final String STATUS_WARNING_NO_UPDATES     = "STATUS_WARNING_NO_UPDATES";
    public static final String STATUS_REQUEST_CANCELLED      = "STATUS_REQUEST_CANCELLED";
    public static final String WARNING_NO_UPDATES_OR_ENDPOINTS = "WARNING_NO_UPDATES_OR_ENDPOINTS";
	public static final String STATUS_PROVIDER_ACTIVE          = "STATUS_PROVIDER_ACTIVE";         
    public static final String STATUS_PROVIDER_COMPLETE        = "STATUS_PROVIDER_COMPLETE";       
    public static final String STATUS_PROVIDER_NOT_STARTED     = "STATUS_PROVIDER_NOT_STARTED";    
    public static final String STATUS_PROVIDER_FAILED          = "STATUS_PROVIDER_FAILED";         
	public static final String STATUS_UPDATE_UNKNOWN           = "STATUS_UPDATE_UNKNOWN";          
    /**
     * ALREADY_INSTALLED, APPLIES_TO, NEEDS and NOT_APPLICABLE each use two placeholders, {0} for
     * the update and {1} for the system. For example, formatting the NEEDS text with "U1" and "S1"
     * puts U1 in the first pair of quotes and S1 in the second.
     */
    public static final String STATUS_UPDATE_ALREADY_INSTALLED = "STATUS_UPDATE_ALREADY_INSTALLED";
    public static final String STATUS_UPDATE_APPLIES_TO        = "STATUS_UPDATE_APPLIES_TO";
    public static final String STATUS_UPDATE_NEEDS        	   = "STATUS_UPDATE_NEEDS";
    public static final String STATUS_UPDATE_NOT_APPLICABLE	   = "STATUS_UPDATE_NOT_APPLICABLE";
    /**
     * This is the only key whose text uses three placeholders, {0} to {2}: the status, then the
     * update, then the system. Formatted with java.text.MessageFormat and only two arguments, the
     * last quotes would keep the literal {2}.
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE	   = "WARNING_UNKNOWN_CHECK_STATE";
    /**
     * The four LABEL keys map to plain phrases with no identifier code and no placeholders. Both
     * RECOMMENDATON keys map to the same text.
     */
    public static final String LABEL_ISSUE_ALLOF	           = "LABEL_ISSUE_ALLOF";
    public static final String LABEL_ISSUE_ONEOF               = "LABEL_ISSUE_ONEOF";
	public static final String LABEL_RECOMMENDATON_ALLOF       = "LABEL_RECOMMENDATON_ALLOF";
	public static final String LABEL_RECOMMENDATON_ONEOF       = "LABEL_RECOMMENDATON_ONEOF";
	/**
	 * Takes two arguments: {0} for the system and {1} for the error text, both shown in quotes.
	 */
	public static final String SUMMARY_UPDATE_ERROR = "SUMMARY_UPDATE_ERROR";
	
	/**
	 * STATUS_REQUEST_FAILED and its WITH_CONTINUE variant take no arguments. The variant's text
	 * adds that update processing goes on despite the failure.
	 */
	public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
	public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE = "STATUS_REQUEST_FAILED_WITH_CONTINUE";
	/**
	 * The EXC keys each take one argument, {0}, which the text shows in quotes.
	 */
	public static final String EXC_RESOURCE_COLLECTION = "EXC_RESOURCE_COLLECTION";
	public static final String EXC_GENERIC = "EXC_GENERIC";
	public static final String EXC_PARAMETER_MISSING = "EXC_PARAMETER_MISSING";
	public static final String EXC_DUPLICATES_FOUND = "EXC_DUPLICATES_FOUND";
	public static final String EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE";
	public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";
	/**
	 * Takes one argument, {0}, for the system whose policy validation was cancelled.
	 */
	public static final String SYSTEM_VALIDATION_CANCELLED = "SYSTEM_VALIDATION_CANCELLED";
    /**
     * The STATUS_REQUEST keys for the initialized, active, complete and unknown states take no
     * arguments.
     */
    public static final String STATUS_REQUEST_INITIALIZED      = "STATUS_REQUEST_INITIALIZED";
	public static final String STATUS_REQUEST_ACTIVE      	   = "STATUS_REQUEST_ACTIVE";
	public static final String STATUS_REQUEST_COMPLETE 		   = "STATUS_REQUEST_COMPLETE";
	public static final String STATUS_REQUEST_UNKNOWN =  "STATUS_REQUEST_UNKNOWN";

    /**
     * ListResourceBundle calls this when it first needs its lookup table and builds a key map from
     * the returned rows. Each row must therefore be a two-element array with a String key and a
     * non-null value.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call rather than building a new one.
        return contents;
    }
    
    private static final Object[][] contents = {
        
      {STATUS_WARNING_NO_ENDPOINTS, "ATKUPD500W O pedido para considerar atualiza\u00E7\u00F5es necess\u00E1rias ou aplic\u00E1veis n\u00E3o possui " +
                                   "nenhum sistema suportado para o provedor \"{0}\"."},
      {STATUS_WARNING_NO_PROVIDERS, "ATKUPD501W Nenhum provedor de conformidade para este pedido."},
      {STATUS_WARNING_NO_UPDATES, "ATKUPD502I O pedido para considerar atualiza\u00E7\u00F5es necess\u00E1rias ou aplic\u00E1veis n\u00E3o possui " +
                                  "nenhuma atualiza\u00E7\u00E3o suportada para o provedor \"{0}\"."},
	   {UNABLE_TO_FIND_PROVIDER_ERROR, "ATKUPD503E Falha ao localizar o provedor de relacionamento de conformidade \"{0}\". Assegure-se " +
	                                                       "de que o provedor de relacionamento esteja dispon\u00EDvel e registrado. Detalhes do erro: {1}"},
	   {REQUEST_ALREADY_IN_PROGRESS, "ATKUPD504E Esse pedido de relacionamento de conformidade j\u00E1 est\u00E1 em andamento. Aguarde " +
	                                                        "a conclus\u00E3o do pedido atual antes de emitir novos pedidos."},
      {STATUS_REQUEST_CANCELLED, "ATKUPD506I A solicita\u00E7\u00E3o de relacionamento de conformidade da atualiza\u00E7\u00E3o foi cancelada."},
	  {STATUS_REQUEST_UNKNOWN, "ATKUPD507I O status do pedido de relacionamento de conformidade da atualiza\u00E7\u00E3o \u00E9 desconhecido."},
	  {STATUS_REQUEST_INITIALIZED, "ATKUPD508I O pedido de relacionamento de conformidade da atualiza\u00E7\u00E3o foi inicializado."},
	  {STATUS_REQUEST_ACTIVE, "ATKUPD509I Um novo pedido de relacionamento de conformidade da atualiza\u00E7\u00E3o est\u00E1 ativo."},
	  {STATUS_REQUEST_COMPLETE, "ATKUPD510I O pedido de relacionamento de conformidade da atualiza\u00E7\u00E3o foi conclu\u00EDdo."},
	  {STATUS_REQUEST_FAILED, "ATKUPD511E O pedido de relacionamento de conformidade da atualiza\u00E7\u00E3o falhou. Procure acima por erros pr\u00E9vios relatados, " + 
	  														 "corrija cada erro e, em seguida, tente a opera\u00E7\u00E3o novamente."},
	  {STATUS_REQUEST_FAILED_WITH_CONTINUE, "ATKUPD512E Falha na solicita\u00E7\u00E3o de relacionamento de conformidade de atualiza\u00E7\u00E3o. O processamento " +
														 								  "de relacionamento de atualiza\u00E7\u00E3o continuar\u00E1. Procure acima por erros pr\u00E9vios relatados, corrija " + 
																 						  "cada erro e, em seguida, tente a opera\u00E7\u00E3o novamente."},
		{NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR, "ATKUPD513E O processamento de relacionamento de atualiza\u00E7\u00E3o n\u00E3o pode determinar um provedor " +
		                                                                        "de relacionamento que suporte a atualiza\u00E7\u00E3o \"{0}\" e o sistema \"{1}\". Assegure-se de que os filtros de " +
		                                                                       "terminais dos provedores registrados suportem o sistema."},
	  {STATUS_INFO_NO_ENDPOINTS,                  "ATKUPD514I O pedido para considerar atualiza\u00E7\u00F5es necess\u00E1rias ou aplic\u00E1veis n\u00E3o possui " +   
              "nenhum sistema suportado para o provedor \"{0}\"."},
	  {WARNING_NO_UPDATES_OR_ENDPOINTS,           "ATKUPD520W N\u00E3o h\u00E1 atualiza\u00E7\u00F5es ou sistemas para o provedor de relacionamento " +
	                                                                                                  "\"{0}\". Nada a ser feito."},
	  {STATUS_PROVIDER_ACTIVE,                    "ATKUPD521I O provedor de relacionamento de atualiza\u00E7\u00E3o \"{0}\" est\u00E1 ativo."},
	  {STATUS_PROVIDER_COMPLETE,                  "ATKUPD522I O provedor de relacionamento de atualiza\u00E7\u00E3o \"{0}\" foi conclu\u00EDdo."},
	  {STATUS_PROVIDER_NOT_STARTED,               "ATKUPD523I O provedor de relacionamento de atualiza\u00E7\u00E3o \"{0}\" n\u00E3o est\u00E1 ativo."},
	  {STATUS_PROVIDER_FAILED,                    "ATKUPD524E Falha na conformidade do provedor \"{0}\". Procure acima por erros pr\u00E9vios relatados, " +
	                                                                                            "corrija cada erro e, em seguida, tente a opera\u00E7\u00E3o novamente."},
	  {STATUS_UPDATE_UNKNOWN,                     "ATKUPD525I O status da verifica\u00E7\u00E3o de conformidade \"{0}\" \u00E9 desconhecido."},
	  {STATUS_UPDATE_ALREADY_INSTALLED,           "ATKUPD526I A atualiza\u00E7\u00E3o \"{0}\" j\u00E1 est\u00E1 instalada no sistema \"{1}\"."},
	  {STATUS_UPDATE_APPLIES_TO,                   "ATKUPD527I A atualiza\u00E7\u00E3o \"{0}\" aplica-se ao sistema \"{1}\"."},
	  {STATUS_UPDATE_NEEDS,                        "ATKUPD528I A atualiza\u00E7\u00E3o \"{0}\" \u00E9 necess\u00E1ria no sistema \"{1}\"."},
	  {STATUS_UPDATE_NOT_APPLICABLE,               "ATKUPD529I A atualiza\u00E7\u00E3o \"{0}\" n\u00E3o \u00E9 aplic\u00E1vel ao sistema \"{1}\"."},
	  {STATUS_UPDATE_ERROR,                        "ATKUPD530E Ocorreu um erro ao verificar a conformidade na atualiza\u00E7\u00E3o " +
	                                                                            "\"{0}\" e sistema \"{1}\". Procure acima por erros pr\u00E9vios " +
	                                                                             "relatados, corrija cada erro e, em seguida, tente a opera\u00E7\u00E3o novamente."},
	  {WARNING_UNKNOWN_CHECK_STATE,                "ATKUPD531W O status \"{0}\" n\u00E3o est\u00E1 definido para a atualiza\u00E7\u00E3o \"{1}\" " +
	                                                                                                   "e sistema \"{2}\"."},  
	  {LABEL_ISSUE_ALLOF,                    "A atualiza\u00E7\u00E3o n\u00E3o foi instalada."},
	  {LABEL_ISSUE_ONEOF ,                    "A atualiza\u00E7\u00E3o a partir do grupo de atualiza\u00E7\u00F5es n\u00E3o foi instalada."},
	  {LABEL_RECOMMENDATON_ALLOF,                    "Instala\u00E7\u00E3o"},
	  {LABEL_RECOMMENDATON_ONEOF,                    "Instala\u00E7\u00E3o"},
	  {SUMMARY_UPDATE_ERROR,                    "ATKUPD579W Falha ao modificar a Tabela de Resumo para o sistema \"{0}\" com erro: \"{1}\"."},    
	  {EXC_RESOURCE_COLLECTION,                    "ATKUPD580W O processamento de conformidade encontrou um erro de coleta de recursos: \"{0}\"."},       
	  {EXC_GENERIC,                    "ATKUPD581W O processamento de conformidade encontrou um erro: \"{0}\"."},   
	  {EXC_PARAMETER_MISSING,                    "ATKUPD582W O processamento da conformidade foi chamado com par\u00E2metro nulo ou ausente: \"{0}\"."}, 
	  {EXC_DUPLICATES_FOUND,                    "ATKUPD583W O processamento de conformidade encontrou v\u00E1rios objetos ComplianceCheckData para um "+
	  		                                                               "\u00FAnico sistema ou grupo do sistema: \"{0}\"."},
	  {EXC_MULTIPLE_GROUPS_DSE,                    "ATKUPD584W O processamento de conformidade localizou DesiredStateElement \"{0}\" "+
	  		                                                            "associado com nenhum ou com m\u00FAltiplos Grupos de Atualiza\u00E7\u00E3o."},                                                    
	  {EXC_RESOURCE_CACHING,                    "ATKUPD585W O processamento de conformidade encontrou uma exce\u00E7\u00E3o de armazenamento em "+
	  		                                                     "cache de recurso: \"{0}\" ."},
	  {SYSTEM_VALIDATION_CANCELLED, "ATKUPD586I A valida\u00E7\u00E3o da pol\u00EDtica de conformidade foi cancelada para o sistema \"{0}\"."}
    };
}
