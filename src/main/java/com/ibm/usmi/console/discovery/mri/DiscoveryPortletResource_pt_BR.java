/*
 * Supplies the Brazilian Portuguese text for a system discovery user interface as a
 * ListResourceBundle. Each public String constant holds a lookup key equal to its own field name,
 * and the CONTENTS table pairs each key with its translated message. When a lookup is made,
 * ResourceBundle calls getContents once to build its key map and then resolves keys against it.
 * For example, getString(promptSingleV4) yields "Endereço IPv4 Único". Callers can reference the
 * constants instead of literal keys, so a misspelled key fails at compile time rather than at
 * lookup.
 */
package com.ibm.usmi.console.discovery.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the _pt_BR suffix to the base bundle name
 * when the requested locale is Brazilian Portuguese. It creates the instance through the implicit
 * public no-argument constructor, so adding a constructor that takes arguments would stop the
 * bundle from loading.
 */
public class DiscoveryPortletResource_pt_BR extends ListResourceBundle {
/**
 * NLS purposes.  Static Strings that provide the bundle name and the message bundle contents.
 */

	public static final String 	COPYRIGHT					=
    	"Materiais Licenciados - Propriedade da IBM " +
    	"(C) Copyright IBM Corp. 2007, 2010 " +
    	"Todos os Direitos Reservados " +
    	"Direitos Restritos para Usu\u00E1rios do Governo dos Estados Unidos - " +
    	"Uso, duplica\u00E7\u00E3o ou divulga\u00E7\u00E3o restritos pelo documento" +
    	" GSA ADP Schedule Contract com a IBM Corp.";

	/**
	 * Holds this class's fully qualified name as plain text, so renaming or moving the class does
	 * not update it and both must be changed together.
	 */
	public static final String 	CLASS_NAME					=
		"com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource_pt_BR";

	// general purpose messages
	public static final String 	msg_Processing_in_progress	=
		"msg_Processing_in_progress";
	/**
	 * Progress text for the stop state, paired with msg_Processing_in_progress for the running
	 * state.
	 */
	public static final String 	msg_Processing_stopping	    =
		"msg_Processing_stopping";
	/**
	 * Its message is a confirmation prompt that asks the user to choose OK or Cancel before a
	 * large address range is processed.
	 */
	public static final String 	msg_Big_range_warning	    =
		"msg_Big_range_warning";

	/**
	 * Column heading and its two cell values: one for a system already known from an earlier
	 * discovery and one for a newly found system.
	 */
	public static final String 	SystemExistedColumnName   	= "SystemExistedColumnName";
	/**
	 * Shown in the column named by SystemExistedColumnName for a previously discovered system.
	 */
	public static final String 	SystemExistedColumnValue   	= "SystemExistedColumnValue";
	/**
	 * Shown in the same column for a system found for the first time.
	 */
	public static final String 	SystemNewColumnValue   		= "SystemNewColumnValue";

	/**
	 * Labels for the four address-entry modes, which combine IPv4 or IPv6 with a single address or
	 * a range.
	 */
	public static final String promptSingleV4		 	 	= "promptSingleV4";
	public static final String promptRangeV4		 		= "promptRangeV4";
	public static final String promptSingleV6		 	 	= "promptSingleV6";
	public static final String promptRangeV6		 		= "promptRangeV6";
	/**
	 * Label for discovering one system by host name instead of by address.
	 */
	public static final String promptSingleHostname    	= "promptSingleHostname";
	/**
	 * Prompts and links for running or managing saved discovery profiles.
	 */
	public static final String promptSelectProfile        = "promptSelectProfile";
	public static final String promptDiscoveryProfile     = "promptDiscoveryProfile";
	public static final String discoveryProfileTableHeader = "discoveryProfileTableHeader";
	public static final String createNewProfileLink      = "createNewProfileLink";
	public static final String manageProfilesLink         = "manageProfilesLink";
	public static final String viewHistoryLink            = "viewHistoryLink";
	/**
	 * Labels for the discovery jobs view, reached from viewHistoryLink.
	 */
	public static final String discoveryJobsTitle         = "discoveryJobsTitle";
	/**
	 * The title, two body paragraphs and two buttons form one dialog. It is shown when a new
	 * discovery is started while another is still running: OK runs the new one in addition, and
	 * Cancel keeps only the current one.
	 */
	public static final String newDiscPopupTitle         = "newDiscPopupTitle";
	public static final String newDiscPopupTextOne      = "newDiscPopupTextOne";
	public static final String newDiscPopupTextTwo      = "newDiscPopupTextTwo";
	public static final String newDiscPopupOkButton     = "newDiscPopupOkButton";
	public static final String newDiscPopupCancelButton        = "newDiscPopupCancelButton";
	/**
	 * Help link text and the alternate text for its icon.
	 */
	public static final String discoveryEUALink				= "discoveryEUALink";
    public static final String learn_more_alt                   = "learn_more_alt";
	/**
	 * Introductory paragraph describing the single-address, range and profile discovery options.
	 */
	public static final String explainPanel1 					= "explainPanel1";

	/**
	 * Keys for the basic discovery form: the method choice, the address or host name fields, the
	 * resource type selector and the action buttons.
	 */
	public static final String 	prompt_IP_Address_format			= "prompt_IP_Address_format";
	public static final String 	basicDiscovery_prompt_Select_Discovery_Method = "basicDiscovery_prompt_Select_Discovery_Method";
	public static final String 	basicDiscovery_prompt_Single_System		= "basicDiscovery_prompt_Single_System";
	public static final String 	basicDiscovery_prompt_Multiple_systems	= "basicDiscovery_prompt_Multiple_systems";
	public static final String 	basicDiscovery_prompt_hostname			= "basicDiscovery_prompt_hostname";
	public static final String 	prompt_Enter_IP_Address	= "prompt_Enter_IP_Address";
	public static final String 	prompt_Starting_IP		= "prompt_Starting_IP";
	public static final String 	prompt_Ending_IP        = "prompt_Ending_IP";
	public static final String 	prompt_Hostname         = "prompt_Hostname";
	public static final String 	prompt_Resource_Type    = "prompt_Resource_Type";
	/**
	 * Name given to a discovery job when the user supplies none.
	 */
	public static final String 	defaultJobName			= "defaultJobName";
	public static final String 	basicDiscovery_btn_Discover	= "basicDiscovery_btn_Discover";
	public static final String 	basicDiscovery_btn_Schedule	= "basicDiscovery_btn_Schedule";
	/**
	 * Stop and New Discovery buttons shown while or after a discovery runs.
	 */
	public static final String 	CancelDiscovery_btn			= "CancelDiscovery_btn";
	public static final String 	RunAnother_btn			    = "RunAnother_btn";
	/**
	 * Title and summary pairs for the task entry and the welcome page.
	 */
	public static final String 	taskTitle				    = "taskTitle";
	public static final String 	taskMsg				    	= "taskMsg";
	public static final String 	welcomePageTitle	    	= "welcomePageTitle";
	public static final String 	welcomePageMsg	     	    = "welcomePageMsg";
	public static final String 	discoveredSystemsLabel  	= "discoveredSystemsLabel";
	/**
	 * Selector entry meaning every resource type, rendered as "Todas".
	 */
	public static final String  all_Resource_Types      	= "all_Resource_Types";

	// messages related to validation

	public static final String 	IP_ADDRESS_INVALID 	        = "IP_ADDRESS_INVALID";
	public static final String 	IP_ADDRESS_INVALID_RANGE 	= "IP_ADDRESS_INVALID_RANGE";
	public static final String 	INVALID_HOSTNAME 	        = "INVALID_HOSTNAME";
	/**
	 * Distinct from IP_ADDRESS_INVALID_RANGE: the range is well formed but holds too many
	 * addresses to process.
	 */
	public static final String 	INVALID_IP_RANGE	        = "INVALID_IP_RANGE";
	public static final String 	MEP_ALREADY_EXISTED_SINGLE  = "MEP_ALREADY_EXISTED_SINGLE";
	/**
	 * Its message contains a {0} placeholder for the systems found. getString returns the pattern
	 * unformatted, so the caller must substitute the value with MessageFormat or similar.
	 */
	public static final String 	MEP_ALREADY_EXISTED_MULTIPLE = "MEP_ALREADY_EXISTED_MULTIPLE";
	/**
	 * Its text matches INVALID_HOSTNAME apart from the code, so the code is the only way to tell
	 * the two failures apart.
	 */
	public static final String  CANNOT_RESOLVE_HOSTNAME     = "CANNOT_RESOLVE_HOSTNAME";
	/**
	 * Single-address and range variants of the loopback rejection.
	 */
	public static final String 	LOOPBACK			        = "LOOPBACK";
	public static final String 	LOOPBACK_RANGE			    = "LOOPBACK_RANGE";
	/**
	 * Raised when an address or host name is valid but discovery cannot manage it.
	 */
	public static final String  NOT_MANAGEABLE_SINGLE       = "NOT_MANAGEABLE_SINGLE";
	/**
	 * Rejects an IPv6 address given in a form that discovery does not support.
	 */
	public static final String  IPV6_WITH_SUFFIX            = "IPV6_WITH_SUFFIX";

	/** The message table containing the localized strings for each key */
	private static final Object[][] CONTENTS =
	{

		{msg_Processing_in_progress, "Processando protocolos de descoberta"},
        {msg_Processing_stopping, "Parando Protocolos de Descoberta"},
        {msg_Big_range_warning,	"O intervalo de endere\u00E7os IP fornecido para " +
		"ser descoberto \u00E9 muito grande. O processamento de tantos endere\u00E7os IP " +
		"pode levar um tempo consider\u00E1vel. " +
		"Clique em OK para continuar ou em Cancelar para parar"},

		{SystemExistedColumnName,		"Descoberto"},
		{SystemExistedColumnValue,		"Voltar"},
		{SystemNewColumnValue,			"Novo"},

		{promptSingleV4,		  			"Endere\u00E7o IPv4 \u00DAnico"},
		{promptRangeV4,					"Intervalo de Endere\u00E7os IPv4"},
		{promptSingleV6,		  			"Endere\u00E7o IPv6 \u00DAnico"},
		{promptRangeV6,					"Intervalo de Endere\u00E7os IPv6"},
		{promptSingleHostname,			"Nome do Host \u00DAnico"},
		{promptSelectProfile,			"Selecionar um perfil de descoberta para ser executado"},
		{promptDiscoveryProfile,			"Perfil de descoberta a ser executado:"},
		{discoveryProfileTableHeader,		"Tarefas Avan\u00E7adas"},
		{createNewProfileLink,			"Criar Novo Perfil"},
		{manageProfilesLink,				"Gerenciar perfis de descoberta"},
		{viewHistoryLink,                	"Tarefas de Descoberta"},
		{discoveryJobsTitle,					"Descoberta"},
		{newDiscPopupTitle,				"Nova Descoberta"},
		{newDiscPopupTextOne,				"Clique em OK para executar uma nova descoberta enquanto " +
                                              "a descoberta atual continua executando no plano de fundo. " +
                                              "A p\u00E1gina Descoberta do Sistema exibe somente os resultados " +
                                                "da nova descoberta. Para visualizar os resultados posteriormente " +
                                                "para a descoberta atual, clique em tarefas de Descoberta, " +
                                                "selecione a tarefa que deseja examinar e, em seguida, " +
                                                "visualize os resultados na p\u00E1gina de Sistemas Descobertos."},
		{newDiscPopupTextTwo,				"Clique em Cancelar para continuar executando a descoberta " +
                                              "sem executar uma nova descoberta."},
		{newDiscPopupOkButton,				"OK"},
		{newDiscPopupCancelButton,		"Cancelar"},
		{discoveryEUALink,				"Saiba mais sobre a utiliza\u00E7\u00E3o da descoberta"},
		{learn_more_alt,				"Informa\u00E7\u00F5es adicionais"},
		{explainPanel1, 					"Use a descoberta do sistema para " +
                                              "descobrir recursos gerenci\u00E1veis agora ou planejar " +
                                              "sua descoberta para executar mais tarde. " +
                                              "\u00C9 poss\u00EDvel descobrir um recurso para um " +
                                              "\u00FAnico endere\u00E7o IP ou nome do host, " +
                                              "descobrir recursos do mesmo tipo para um " +
                                              "intervalo de endere\u00E7os IP ou usar um perfil " +
                                              "de descoberta. Os perfis de descoberta possibilitam " +
                                              "que voc\u00EA customize as descobertas, inclusive " +
                                              "importando endere\u00E7os IP e solicitando acesso " +
                                              "e coletando invent\u00E1rio para os recursos descobertos."},
		{prompt_IP_Address_format,				"Formato do endere\u00E7o IP"},
		{basicDiscovery_prompt_Select_Discovery_Method, "Selecionar uma Op\u00E7\u00E3o de Descoberta:"},
		{basicDiscovery_prompt_Single_System,	"Sistema \u00FAnico (endere\u00E7o IP)"},
		{basicDiscovery_prompt_Multiple_systems,"V\u00E1rios sistemas (Intervalo de endere\u00E7os IP)"},
		{basicDiscovery_prompt_hostname,		"Sistema \u00DAnico (Nome do Host)"},
		{prompt_Enter_IP_Address,				"Endere\u00E7o IP:"},
		{prompt_Starting_IP,					"Endere\u00E7o IP inicial:"},
		{prompt_Ending_IP,						"Endere\u00E7o IP final:"},
		{prompt_Hostname,                  		"Nome do Host:"},
		{prompt_Resource_Type,             	    "Selecionar o tipo de recurso a ser descoberto:"},
		{defaultJobName,					"Descoberta do Sistema"},
		{basicDiscovery_btn_Discover,			"Descobrir Agora"},
		{basicDiscovery_btn_Schedule,			"Planejar..."},
		{CancelDiscovery_btn,             	    "Parar"},
		{RunAnother_btn,             	    	"Nova Descoberta..."},
		{taskTitle,								"Descoberta do Sistema"},
		{taskMsg,								"Descobrir recursos a serem gerenciados"},
		{welcomePageTitle,						"Descoberta do Sistema"},
		{welcomePageMsg,						"Descobrir recursos do sistema a serem gerenciados"},
		{discoveredSystemsLabel,				"Sistemas Gerenci\u00E1veis Descobertos:"},
		{all_Resource_Types,					"Todas"},
		// message related to validation
		{IP_ADDRESS_INVALID,              		"ATKDIS001E O endere\u00E7o IP fornecido " +
                                                 "n\u00E3o \u00E9 v\u00E1lido."},
		{IP_ADDRESS_INVALID_RANGE,        		"ATKDIS002E O intervalo de endere\u00E7os IP fornecido " +
                                                 "n\u00E3o \u00E9 v\u00E1lido."},
		{INVALID_HOSTNAME,               		"ATKDIS003E O nome do host fornecido " +
                                                 "n\u00E3o \u00E9 v\u00E1lido."},
		{INVALID_IP_RANGE,               		"ATKDIS004E O intervalo de endere\u00E7os " +
                                                 "IP fornecido \u00E9 muito grande para processar."},
		{MEP_ALREADY_EXISTED_SINGLE, 	  		"ATKDIS005I Um sistema ou recurso foi descoberto " +
                                                 "anteriormente em um ou mais locais especificados."},
		{MEP_ALREADY_EXISTED_MULTIPLE, 			"ATKDIS006I Os sistemas ou recursos {0} foram anteriormente " +
                                                 "descobertos em um ou mais dos locais especificados."},
		{CANNOT_RESOLVE_HOSTNAME, 	  			"ATKDIS007E O nome do host fornecido n\u00E3o " +
                                                 "\u00E9 v\u00E1lido."},
		{LOOPBACK, 			    				"ATKDIS008E O endere\u00E7o IP fornecido \u00E9 um " +
                                                 "endere\u00E7o de autorretorno, o qual a descoberta n\u00E3o suporta."},
		{LOOPBACK_RANGE, 						"ATKDIS009E O intervalo de endere\u00E7os IP especificado " +
                                                 "cont\u00E9m um endere\u00E7o de autorretorno, o qual a " +
                                                 "descoberta n\u00E3o suporta."},
		{NOT_MANAGEABLE_SINGLE,		  			"ATKDIS010E A Descoberta n\u00E3o pode gerenciar o " +
                                                 "endere\u00E7o IP ou o nome do host fornecido."},
        {IPV6_WITH_SUFFIX,							"ATKDIS011E O endere\u00E7o IPv6 fornecido n\u00E3o " +
		                                         "\u00E9 suportado."}
	};

	/**
	 * Returns the contents of this message bundle.
	 *
	 * @return The key/value pairs of this bundle.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static table itself rather than a copy. Every row must be a key
		// followed by a non-null value, because ListResourceBundle throws NullPointerException on
		// a null key or value when it builds its lookup. A key absent here falls through to any
		// parent bundle chained by getBundle.
		return CONTENTS;
	}
}
