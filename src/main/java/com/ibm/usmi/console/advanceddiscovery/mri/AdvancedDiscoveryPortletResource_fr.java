/*
 * Supplies French display text for the advanced discovery console through the ListResourceBundle
 * contract. ResourceBundle lookup calls getContents, which hands back the static CONTENTS table of
 * key/value pairs, and getString or getObject then resolves a key against that table. The public
 * String constants after the table each hold the same text as their own names, which matches a key
 * in CONTENTS, so code can name a key through a field instead of a literal. Values carrying {0} or
 * {1} are java.text.MessageFormat patterns and write each apostrophe as two. The only shared state
 * is the static array, and no call order is needed beyond normal class loading.
 */
package com.ibm.usmi.console.advanceddiscovery.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class for a French locale by adding the _fr suffix to the
 * base name, so renaming the class or moving its package breaks that lookup even though everything
 * still compiles. If a bundle with the same base name and no suffix exists, ResourceBundle makes
 * it the parent of this one. In that case getObject falls back to the parent for a key this table
 * lacks, and throws MissingResourceException only when neither bundle has the key.
 */
public class AdvancedDiscoveryPortletResource_fr extends ListResourceBundle
{
	
	public static final String				COPYRIGHT				= "El\u00e9ments sous licence - Propri\u00e9t\u00e9 de Sample Vendor (C) Copyright Sample Vendor 2007, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";


	
	/**
	 * ListResourceBundle calls this method to get the pairs and builds its own key lookup from
	 * them. Each inner array must be exactly two elements long, a String key followed by a
	 * non-null value. A null key or a null value makes that lookup fail with NullPointerException.
	 * The method returns the same static array on every call and does not build a new one.
	 */
	@Override
	public Object[][] getContents()
	{
		// CONTENTS is declared further down the class, but static fields are initialized when the
		// class is initialized, which happens before any instance exists to call this method. The
		// array is therefore always set by the time it is read here.
		return CONTENTS;
	}
	
	/**
	 * Each row pairs a key with its French text. Keys match exactly and are case-sensitive:
	 * SelectMessagePage and selectMessagePageTitle are separate entries, and so are SLP and
	 * SLP_DisplayName. Accented letters are written as backslash-u escapes, which javac turns into
	 * the real characters before compiling, so the source stays ASCII while getString returns
	 * accented text. Adjacent literals joined with + form one constant string. A message split
	 * over two lines must therefore keep its separating space at the end of the first piece, as
	 * the history tab text does before les resultats.
	 */
	private static final Object[][]	CONTENTS				=
															{
			
	{ "AdvancedDiscoveryWizardTaskDescription",	"Utilisez cette t\u00e2che pour g\u00e9rer les profils de reconnaissance" },
	{ "AdvancedDiscoveryWizardTaskTitle",		"G\u00e9rer les profils de reconnaissance" },
	{ "AdvancedDiscoveryTaskDescription",		"Cr\u00e9er, \u00e9diter, ex\u00e9cuter et supprimer des profils de reconnaissance" },
	{ "AdvancedDiscoveryTaskTitle",				"G\u00e9rer les profils de reconnaissance" },
	
	{ "DiscoveryHistoryTaskDescription",		"Utilisez cette t\u00e2che pour afficher l'historique d'un travail de reconnaissance des syst\u00e8mes" },
	{ "DiscoveryHistoryTabTitle",				"Syst\u00e8mes d\u00e9tect\u00e9s" },
	{ "DiscoveryHistoryTabInfo",					"Les ressources r\u00e9pertori\u00e9es dans la table Syst\u00e8mes g\u00e9rables d\u00e9tect\u00e9s repr\u00e9sentent " +
													"les r\u00e9sultats de l'occurrence la plus r\u00e9cente de ce travail." },
	
	{ "com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory",		"Fabrique de noeud final" },

	{ "all_subTypes",										"Tous" },
	{ "com_ibm_usmi_systems_discovery_richagent",			"Syst\u00e8mes avec agent commun" },
	{ "com_ibm_usmi_systems_discovery_agentless",			"Syst\u00e8mes sans agent" },
	{ "com_ibm_usmi_systems_discovery_platformagent",		"Syst\u00e8mes avec agent de plateforme" },

	{ "com_ibm_director_services_discovery_smis",			"Syst\u00e8mes avec proxy de stockage" },
	
	// BMCRSA discovery provider translations
	{ "com_ibm_director_systems_discovery_bmcrsa",		"Serveurs System x avec processeurs de service" },
	
	// FSP_POWER discovery provider translations
	{ "com_ibm_director_systems_discovery_fsp_power",		"Serveurs Power System avec processeurs de service" },
	
	// HMC_POWER discovery provider translations
	{ "com_ibm_director_systems_discovery_hmc_power",		"Syst\u00e8mes Power System de gestion HMC" },
	
	// IVM_POWER discovery provider translations
	{ "com_ibm_director_systems_discovery_ivm_power",		"Syst\u00e8mes Power System de gestion IVM" },
	
	// ZHMC discovery provider translations
	{ "com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory","Serveurs z du syst\u00e8me de gestion HMC" },

	{ "com_ibm_director_snmp_discovery_snmpdevice",			"Imprimantes" },
	{ "com_ibm_director_snmp_discovery_powerunits",			"Unit\u00e9s d'alimentation" },
	{ "com_ibm_director_systems_discovery_bcchassis_chassis",	"Bo\u00eetier BladeCenter" },
	{ "com_ibm_director_systems_discovery_chassis_flex",	"Bo\u00eetier Flex" },
	{ "com_ibm_director_systems_discovery_snmpswitches_switch",	"Modules de commutation" },
	{ "com_ibm_director_systems_discovery_snmpswitchs_passthru",	"Modules passe-syst\u00e8me" },
	{ "com_ibm_director_systems_discovery_farm_storagefarm",	"Parc de serveurs de stockage" },

	{ "learn_more_alt",							"En savoir plus" },
	{ "required_field",					"Indique une zone obligatoire" },
	
	
	
	{ "discoveryEditorWizardTitle",				"Assistant de cr\u00e9ation de profils pour la reconnaissance de syst\u00e8mes" },

	// Entry for the class covering all computer systems

	{ "SystemsComputerSystem",					"Tous les syst\u00e8mes informatiques" },
	{ "SystemsComputerSystem_desc",			   "Syst\u00e8mes avec ou sans agent" },

	// Entry for the unitary computer system class

	{ "UnitaryComputerSystem",					"Syst\u00e8me informatique unitaire" },
	{ "UnitaryComputerSystem_desc",			   "Description du syst\u00e8me informatique unitaire" },
	
	/*
	 * Advanced Discovery Profile List table column titles
	 */
	{ "ColumnTitleSelect",						"S\u00e9lectionner" },
	{ "ColumnTitleProfileName",					"Nom de profil" },
	{ "ColumnTitleRunDate",					    "Derni\u00e8re ex\u00e9cution" },
	{ "ColumnTitleProfileType",					"Type de profil" },
	{ "ColumnTitleProfileDescription",			"Description de profil" },
	{ "ColumnTitleDiscoveryType",			    "Type de ressource" },
	{ "ColumnTitleDiscription",				    "Description" },
	{ "ColumnTitleScheduled",				    "Planifi\u00e9" },
    { "btn_Run",	    "Ex\u00e9cuter" },
	
	{ "btn_CreateLike",							"Cr\u00e9er comme" },
	{ "createLike_desc",						"Cr\u00e9ez une copie d'un profil de reconnaissance existant"},
	{ "btn_Create",	    "Cr\u00e9er" },
	{ "createProfile_desc",	    "Cr\u00e9ez un profil de reconnaissance" },
	{ "btn_Edit",	    "Editer" },
	{ "editProfile_desc",	    "Editez un profil de reconnaissance existant" },
	{ "btn_Delete",	    "Supprimer" },
	{ "deleteProfile_desc",	    "Supprimez un profil de reconnaissance" },
	
	/*
	 * Validation Messages
	 */
	{ "msg_Invalid_IP",					"L'adresse IP indiqu\u00e9e n'est pas valide." },
	
	/*
	 * Buttons
	 */
	{ "BUTTON_BACK",						"Pr\u00e9c\u00e9dent" },
	{ "BUTTON_NEXT",						"Suivant" },
	{ "BUTTON_FINISH",						"Terminer" },
	{ "BUTTON_CANCEL",						"Annuler" },
		
	/* 
	 * Wizard Steps
	 */
	{ "welcomeStep",						     "Il s'agit de l'\u00e9tape d'accueil" },
	{ "nameParentStep",							 "Il s'agit de l'\u00e9tape parent" },
		
	/* 
	 * Welcome Page
	 */
	{ "welcomePageTitle",					    "Bienvenue" },
	{ "welcomePageHeading",                      "Cr\u00e9er et modifier des profils de reconnaissance." },
	{ "welcomePageDescription",					"Cet assistant vous permet de cr\u00e9er un profil de reconnaissance ou de modifier les param\u00e8tres d'un profil que vous avez cr\u00e9\u00e9 pr\u00e9c\u00e9demment. " + 
												"Les param\u00e8tres du profil comprennent le type de ressource et l'adresse IP (ou des plages d'adresses IP) que vous souhaitez reconna\u00eetre." },
	{ "wizardShowWelcomePage",                  "Afficher la page Bienvenue la prochaine fois."}, 
                                                      
	/* 
	 * Select Message Page
	 */
	{ "NAME",							"Nom" },
	{ "TYPE",							"Type de ressource" },
	{ "DESC",							"Description" },
	{ "CLASSNAME",						"CLASSNAME" },
	{ "DISCOVERY_TYPE_LABEL",			"Profils de la reconnaissance :" },
	{ "PLAN_TYPE_LABEL",				"Plan" },
	{ "FILTER_TYPE_LABEL",				"Filtrer" },
	{ "DISCOVERY_TYPE_DESC",			"nul" },
	{ "selectMessagePageTitle",			"S\u00e9lection du protocole" },
	{ "selectMessagePageHeading",		"S\u00e9lectionnez au moins un type de ressource cible ou un protocole \u00e0 configurer." },
	{ "selectMessagePageName",			"Nom" },
	{ "selectMessagePageDescription",	"Il s'agit de la description de la page de messages s\u00e9lectionn\u00e9e." },
	{ "SelectMessagePage",				"Ma page de messages" },

	/*
	 * Profile Name Configuration Page
	 */
	{ "profileNamePageTitle",				"Propri\u00e9t\u00e9s du profil" },
	{ "profileNamePageHeading",				"Indiquez un nom et d'autres d\u00e9tails sur le profil." },
	{ "ProfileNameConfigPage",				"ProfileNameConfigPage" },
	{ "profileNamePageName",				"Nom" },
	{ "profileNamePrompt",					"Nom du profil :" },
	
	{ "profileTypePrompt",					"Type de ressource :" },
	{ "profileSubTypePrompt",               "Sous-type de ressource :" },
	{ "profileDescPrompt",					"Description du profil :" },
	
	/*
	 * Unicast Configuration Page
	 */
	{ "unicastImport",						 "Importez les adresses IP d'un profil externe" },
	{ "unicastHeadingTwo",					 "Vous pouvez aussi importer un ou plusieurs fichiers r\u00e9pertoriant les adresses IP que vous souhaitez reconna\u00eetre." },
	{ "unicastBeginningRange",				 "Adresse IP unique ou plage de d\u00e9but :" },
	{ "unicastEndingRange",					 "Plage de fin :" },
	{ "unicastAddBtn",						 "Ajouter" },
	{ "unicastDeleteBtn",					 "Supprimer" },
	{ "unicastIncludeBtn",					 "Inclure" },
	{ "unicastExcludeBtn",					 "Exclure" },
	{ "unicastImportBtn",					 "Importer" },
	{ "unicastImportFromPopupHeading",	 	 "Importer un fichier" },
	{ "unicastImportFromFileBtn",			 "Importer \u00e0 partir d'un fichier..." },
	{ "unicastCloseBtn",					 "Fermer" },
	{ "unicastTableLabel",					 "Adresses IP :" },
	{ "unicastIPColumn",					 "Entr\u00e9e d'adresse IP" },
	{ "unicastTypeColumn",					 "Type" },
	{ "unicastTypeInclude",					 "Inclure" },
	{ "unicastTypeExclude",					 "Exclure" },
	{ "importFileEUALink",					 "En savoir plus sur l'importation des adresses IP" },
	
	/*
	 * SLP Configuration Page
	 */
	{ "slpMainPrompt",                   "Utilisez cette section pour configurer l'unicast, la diffusion ou la multidiffusion." },
	{ "slpUnicastMulticastEUALink",      "En savoir plus sur l'utilisation de l'unicast, de la multidiffusion et de la diffusion." },
	
	{ "slpUnicastPrompt",				  "Choisissez un m\u00e9canisme de reconnaissance des syst\u00e8mes sur la base de l'adresse IP :" },
	{ "slpUnicastLabel",				   "Unicast" },
	{ "slpMulticastLabel",				   "Diffusion / Multidiffusion" },
	{ "slpConfigDirAgentInst",              "Cette section vous permet de configurer les agents de reconnaissance Service Location Protocol (SLP)." },
	{ "slpConfigDirAgentLabel",           "Configurer les agents de r\u00e9pertoire SLP" },
	{ "slpConfigDirAgentEUALink",         "En savoir plus sur la configuration des agents de r\u00e9pertoire SLP" },
	{ "slpConfigDirAgentPrompt",            "Utilisez cette section pour configurer les agents de r\u00e9pertoire. S\u00e9lectionnez la m\u00e9thode que vous souhaitez utiliser pour indiquer vos syst\u00e8mes d'agent de r\u00e9pertoire." },
	
	{ "slpProxyTableLabel",				"Agents de r\u00e9pertoire :" },
	{ "slpScopePrompt",					 "Utilisez cette section pour configurer les port\u00e9es des agents de r\u00e9pertoire." },
	{ "slpScopeTableLabel",				"Port\u00e9es des agents de r\u00e9pertoire :" },
	
	/*
	 * SSH Configuration Page
	 */
	{"SSH_DisplayName", "Reconnaissance Secure Shell (SSH) sans agent"},
	{ "sshConfigPageTitle",					"Configuration sans agent Secure Shell (SSH)" },
	{ "sshConfigPageTOC",					"Configuration sans agent SSH" },
	{ "sshConfigPageHeading",				"Configurer les adresses IP pour la reconnaissance sans agent SSH." },
	
    { "selectMsg",							"Les diff\u00e9rents types de ressources que vous pouvez reconna\u00eetre utilisent une vari\u00e9t\u00e9 de m\u00e9thodes de communication en r\u00e9seau "
    											+ "appel\u00e9es protocoles. Chaque protocole de reconnaissance offre un m\u00e9canisme diff\u00e9rent qui permet \u00e0 {0} de d\u00e9tecter de mani\u00e8re dynamique "
    											+ "la pr\u00e9sence d''un type de ressource sp\u00e9cifique." },
    			
    { "selectProtocolsMsg",					"S\u00e9lectionnez le protocole ou la ressource cible \u00e0 configurer." },
    { "youAreConfiguringMsg",               "Type de ressource s\u00e9lectionn\u00e9 :" },
    { "youAreConfiguringSubtypeMsg",        "Sous-type de ressource s\u00e9lectionn\u00e9 :" },
    { "selectOneToProceedMsg",				"S\u00e9lectionnez au moins un protocole \u00e0 traiter." },
    { "selectManyIncreasesTraffic",			"La reconnaissance peut durer plus longtemps lorsque vous s\u00e9lectionnez plusieurs cibles ou protocoles en raison de l'accroissement du trafic sur le r\u00e9seau." },
    { "sshExplain1",                        "Sp\u00e9cifiez une combinaison d'adresses IP uniques et de plages d'adresses IP pour les ressources sans agent Secure Shell (SSH) sur lesquelles vous souhaitez effectuer la reconnaissance."},
    { "sshExplain2",                        "Vous pouvez aussi importer un ou plusieurs fichiers r\u00e9pertoriant les adresses IP que vous souhaitez reconna\u00eetre."},
    
    { "selectType",				  			"Choisissez comment sp\u00e9cifier les adresses IP que vous souhaitez reconna\u00eetre :" },
    { "addSingle",							"Ajouter une adresse IP unique" },
    { "addRange",							"Ajouter une plage d'adresses IP" }, 
    
    
    /*
	 * DCOM Configuration Page
	 */
	{"DCOM_DisplayName", "Reconnaissance sans agent Windows (DCOM)"},
	{ "dcomConfigPageTitle",			 "Configuration sans agent Windows (DCOM)" },
	{ "dcomConfigPageTOC",			 	 "Configuration sans agent Windows" },
	{ "dcomConfigPageHeading",		 	 "Configurer les adresses IP pour la reconnaissance sans agent Windows" },
	{ "dcomExplain1",                    "Sp\u00e9cifiez une combinaison d'adresses IP uniques et de plages d'adresses IP pour les ressources sans agent Windows sur lesquelles vous souhaitez effectuer la reconnaissance."},
    { "dcomExplain2",                    "Vous pouvez aussi importer un ou plusieurs fichiers r\u00e9pertoriant les adresses IP que vous souhaitez reconna\u00eetre."},

    /*
     * AgentMgr configuration page
     */
    { "AgentMgr_DisplayName", "Reconnaissance Agent Manager" },
	{ "agentMgrExplain1", 					"La reconnaissance Agent Manager vous permet de reconna\u00eetre les ressources qui utilisent Common Agents 6.x. Le processus de reconnaissance contacte chaque gestionnaire d'agents pour obtenir " + 
													"des informations sur les ressources de cet environnement qui utilise les agents communs."},
	{ "agentMgrExplain2",					"La liste suivante affiche les gestionnaires d'agents connus. S\u00e9lectionnez un ou plusieurs gestionnaires d'agents que vous souhaitez utiliser pour cette reconnaissance."},
	{ "agentMgrExplain3", 					"Remarque : la liste d'agents de r\u00e9pertoire est la m\u00eame que lors de la derni\u00e8re reconnaissance d'agents de r\u00e9pertoire avec l'interface CLI."},
    { "agentMgrColumnSelect", 				"S\u00e9lectionner" },
    { "agentMgrTabelLabel",					"Gestionnaires d'agents :"},
    { "agentMgrColumnIPAddress",			"Adresse IP"},
    { "agentMgrColumnHostname",				"Nom d'h\u00f4te"},
    { "agentMgrUseAllAgents",				"Utilisez tous les gestionnaires d'agents disponibles lors de l'ex\u00e9cution de ce profil."},
    
    /*
	 * SNMP Configuration Page
	 */
    { "SNMP_DisplayName", 								"Reconnaissance SNMP" },
	{ "snmpConfigPageTitle",		 					"Configuration du protocole SNMP" },
	{ "snmpConfigPageHeading",							"Configurer les adresses IP pour la reconnaissance SNMP." },
	{ "snmpConfigPageTOC",									"Configuration SNMP" },
	{ "SNMPConfigPage",									"Ma page de configuration SNMP" },
	{ "snmpExplain1", 										"Sp\u00e9cifiez une combinaison d'adresses IP uniques et de plages d'adresses IP pour les ressources sans agent Simple Network " + 
														"Management Protocol (SNMP) sur lesquelles vous souhaitez effectuer la reconnaissance."},
    { "snmpExplain2",                    			 	"Vous pouvez aussi importer un ou plusieurs fichiers r\u00e9pertoriant les adresses IP que vous souhaitez reconna\u00eetre."},
    
    { "snmpV1ConfigPageTitle",									"Configuration SNMPv1/v2c" },
    { "snmpV1ConfigPageHeading",							"(Facultatif) Configurer les noms de communaut\u00e9 pour la reconnaissance SNMPv1 ou SNMP-v2c." },
    { "snmpV1Explain1",										"Cet \u00e9cran facultatif vous permet de sp\u00e9cifier l'utilisation du protocole SNMPv1 ou SNMPv2c pour les noms de communaut\u00e9s que vous utilisez pour la reconnaissance SNMP." },
    { "snmpV1Explain2",										"Cet \u00e9cran facultatif vous permet de sp\u00e9cifier les noms de communaut\u00e9s lors de l'utilisation de la reconnaissance SNMP. " +
    													"Vous pouvez utiliser SNMPv1 ou SNMPv2c ; les deux prennent en charge les noms de communaut\u00e9s." },
    { "snmpV1CommNames",									"Nom de communaut\u00e9 SNMP :" },
    { "useSNMPV1",											"Utiliser SNMPv1" },
    { "useSNMPV2",											"Utiliser SNMPv2c" },	

    { "snmpV3ConfigPageTitle",								"Configuration SNMPv3" },
    { "snmpV3ConfigPageHeading",						"(Facultatif) Cr\u00e9er un ou plusieurs profils pour la reconnaissance SNMPv3." },
    { "snmpV3Explain1",										"Cet \u00e9cran facultatif vous permet de sp\u00e9cifier si vous souhaitez reconna\u00eetre les ressources en cr\u00e9ant et en utilisant les profils SNMPv3." },
    { "snmpV3Explain2",										"Un profil SNMPv3 repr\u00e9sente une collection de donn\u00e9es, telle que des ID utilisateur et des mots de passe qui sont utilis\u00e9s lors du processus de reconnaissance." },
    { "SNMPV3ColumnSelect",								"S\u00e9lectionner" },
    { "SNMPV3ColumnProfileName",					"Nom de profil" },
    { "snmpV3ProfileNamePrompt",					"Nom du profil :" },
    { "snmpV3UIDPrompt",										"ID utilisateur :" },
    { "snmpV3NonePrompt",									"Aucun" },
    { "snmpV3AuthenProtocolPrompt",				"Protocole d'authentification :" },
    { "snmpV3AuthenPasswordPrompt",				"Mot de passe d'authentification :" },
    { "snmpV3ConfirmAuthenPasswordPrompt",		"Confirmer le mot de passe d'authentification :" },
    { "snmpV3PrivacyProtocolPrompt",				"Protocole de confidentialit\u00e9 :" },
    { "snmpV3PrivacyPasswordPrompt",				"Mot de passe de confidentialit\u00e9 :" },
    { "snmpV3ConfirmPrivacyPasswordPrompt",		"Confirmer le mot de passe de confidentialit\u00e9 :" },
    { "snmpV3TrapIPPrompt",								"Adresse IP d'alerte ou nom d'h\u00f4te :" },
    { "SNMPV3TableHeading",								"Profils SNMPv3 :" },
    { "snmpV3ContextEngine",							"Nom du moteur de contexte (facultatif) :" },
    { "snmpV3ContextEngineId",							"ID moteur de contexte (facultatif) :" },
    { "prompt_snmpV1CommunityName",					"Nom de communaut\u00e9 :" },
    { "btn_snmpV1Add",										"Ajouter" },
    { "btn_snmpV1Delete",										"Supprimer" },
    { "btn_snmpV3Create",									"Cr\u00e9er un profil" },
    { "btn_snmpV3Delete",									"Supprimer un profil" },
    { "btn_snmpV3Edit",										"Editer un profil" },
    { "btn_snmpV3Apply",									"Appliquer" },
    { "btn_snmpV3Cancel",									"Annuler" },

    /*
    	 * CAS configuration page
    	 */
    	{"CAS_DisplayName", "Reconnaissance de Common Agent 6.x (CAS)"},
		{ "casExplain1",						"Configurez le mode de reconnaissance des ressources Common Agent 6.x." },
		{ "casExplain2",						"Utilisez l'unicast ou bien la diffusion et la multidiffusion pour effectuer cette reconnaissance. Vous pouvez \u00e9galement configurer les agents de r\u00e9pertoire " +
													 "Service Location Protocol (SLP)." },

    	{ "casConfigPageTitle", 				"Configuration de Common Agent 6.x (CAS)" },
        { "casConfigPageHeading", 				"Configurer la reconnaissance de Common Agent 6.x." },
        { "casConfigPageTOC", 					"Configuration de Common Agent 6.x" },
        { "CASColumnBroadcastType", 			"Type de diffusion" },
        
        /*
    	 * CIM configuration page
    	 */
        { "CIM_DisplayName", 					"Reconnaissance de Platform Agent et de CIM" },
 		{ "cimExplain1",						"Configurez le mode de reconnaissance des ressources Platform Agent ou d'autres ressources utilisant le protocole CIM (Common Information Model). CIM est un standard ouvert qui permet " + 
 													"au clients de localiser des syst\u00e8mes et d'autres ressources sur le r\u00e9seau."},
 		{ "cimExplain2",						"Utilisez l'unicast ou bien la diffusion et la multidiffusion pour effectuer cette reconnaissance. Vous pouvez \u00e9galement configurer les agents de r\u00e9pertoire " + 
 													"Service Location Protocol (SLP)."},

 		{ "cimConfigPageTitle", 				"Configuration de Platform Agent et de CIM" },
 	    { "cimConfigPageTOC", 					"Configuration de Platform Agent et de CIM" },
 	    { "cimConfigPageHeading", 				"Configurer la reconnaissance de Platform Agent et de CIM." },
        
        /*
    	 * SLP Configuration Page
    	 */
    	{"SLP_DisplayName", 					"Reconnaissance Service Location Protocol (SLP)"},
	    { "slpExplain1",						"Indiquez comment configurer la reconnaissance SLP." },
	    { "slpExplain2",						"Vous pouvez utiliser l'unicast ou bien la diffusion et la multidiffusion pour effectuer cette reconnaissance. Vous pouvez \u00e9galement configurer les agents de r\u00e9pertoire " + 
	    											"Service Location Protocol (SLP)." },
    	{ "slpConfigPageTitle",                 "Configuration de Service Location Protocol (SLP)" },
        { "slpConfigPageHeading",               "Configurer les param\u00e8tres pour la reconnaissance SLP." },
        { "slpConfigPageTOC",                   "Configuration SLP"},
    	{ "slpSelectPrompt", 					"Utilisez cette section pour configurer l'unicast." },
    	{ "slpSelectPrompt1", 					"Utilisez cette section pour configurer la diffusion et la multidiffusion." },
    	{ "slpSelectPrompt2",                	"Utilisez cette section pour configurer les agents de r\u00e9pertoire." },
    	{ "SLPColumnBroadcastType", 			"Type de diffusion" },
    	{ "SLPColumnSubnetMask",			    "Masque de sous-r\u00e9seau" },
    	{ "SLPColumnIPAddress",           		"Adresse IP" },
    	{ "SLPColumnSelect",                    "S\u00e9lectionner" },
    	{ "SLPRelayDirectedTableHeading",     	"Table de donn\u00e9es de relais" },
        { "slpEnableMulticastCheckbox",         "Activer la multidiffusion" },
        { "slpTimeToLive",                      "D\u00e9lai d'attente (en secondes) :" },
        { "slpMulticastIP",                     "Adresse IP de multidiffusion :" },
        { "slpEnableGenBroadcast",              "Activer la diffusion g\u00e9n\u00e9rale" },
        { "slpBlockingMsg",						"Etant donn\u00e9 que de nombreux r\u00e9seaux emp\u00eachent les messages de diffusion de traverser les sous-r\u00e9seaux, vous pouvez choisir d'utiliser l'option de diffusion par relais." },
    	{ "slpAddRelayBtn", 					"Ajouter un relais" },
    	{ "slpAddDirectedBtn", 					"Ajouter une diffusion dirig\u00e9e" },
    	{ "slpDeleteEntryBtn", 					"Supprimer l'entr\u00e9e" },
    	{ "slpRelayMsg", 						"Ajoutez une diffusion par relais - \u00e9galement appel\u00e9e diffusion par proxy) " + 
    		                                    "qui utilise l'agent pour envoyer un message de diffusion."},
    	{ "slpRelayMsg2", 						"Entrez l'adresse IP et le masque de sous-r\u00e9seau de l'agent qui envoie la diffusion."},
    	{ "slpIPAddressPrompt", 				"Adresse IP :" },
    	{ "slpSubnetPrompt", 					"Masque de sous-r\u00e9seau :" },
    	{ "slpRelayAddToTableBtn", 				"Ajouter \u00e0 une table" },
    	{ "slpRelayCancelBtn", 					"Annuler" },
    	{ "slpBroadcastMsg1", 					"Ajoutez une diffusion dirig\u00e9e : les diffusions sont envoy\u00e9es \u00e0 partir du serveur de gestion vers un sous-r\u00e9seau d\u00e9riv\u00e9 de l'adresse de d\u00e9part fournie." },
        { "slpBroadcastMsg2", 					"Entrez l'adresse IP de d\u00e9part \u00e0 utiliser." },
        { "slpRadioAddIPAddress",				"Ajouter une adresse IP" },
        { "slpRadioAddHostname",				"Ajouter un nom d'h\u00f4te" },
        { "slpPromptHostname", 					"Nom d'h\u00f4te :" },
        { "slpPromptScope", 					"Port\u00e9e :" },
        
        /*
         * Summary Configuration Page
         */
        { "summaryConfigPageTitle",              "R\u00e9capitulatif" },
        { "summaryConfigPageHeading",             "R\u00e9capitulatif des profils s\u00e9lectionn\u00e9s" },
        { "SummaryConfigPage",                   "Ma page R\u00e9capitulatif" },
        
        /*
         * Auto Request Access Configuration Page
         */
        { "autoUnlockPageTitle",				"Demande d'acc\u00e8s" },
        { "AutoUnlockConfigPage",				"Configurer les param\u00e8tres pour l'automatisation des demandes d'acc\u00e8s aux syst\u00e8mes reconnus." },
        { "autoUnlockUIDPrompt",				"ID utilisateur :"},
        { "autoUnlockPasswordPrompt",			"Mot de passe :"},
        { "autoUnlockPageHeading",				"Configurer les param\u00e8tres pour l'automatisation des demandes d'acc\u00e8s aux syst\u00e8mes reconnus." },
        { "autoUnlockRadioDisabled",			"Demander un acc\u00e8s ult\u00e9rieur" },
        { "autoUnlockRadioUsePreviousInfo",	"Utilisez la connexion utilisateur d\u00e9j\u00e0 entr\u00e9e pour \"{0}\"" },
        { "autoUnlockRadioEnabled",				"Utilisez l'ID utilisateur et le mot de passe suivants" },
        
        /*
         * Unknown Configuration Page
         */
        { "unknownConfigPageTitle",              "Configuration inconnue" },
        { "unknownConfigPageHeading",            "Ecran inconnu" },
        { "UnknownConfigPage",                   "Ma page Inconnu" },
        
        /*
         * Agent Manager Configuration Page
         */
        { "agentMgrConfigPageTitle",             "Configuration du gestionnaire d'agents" },
        { "agentMgrConfigPageHeading",           "Configurer les param\u00e8tres pour la reconnaissance Agent Manager." },
        
        /*
    	 * IPC configuration page
    	 */
    	{"IPC_DisplayName", "Reconnaissance de Common Agent 5.x (IPC)"},
    	{ "IPCConfigPageTitle", 				"Configuration de Common Agent 5.x (IPC)" },
        { "IPCConfigPageTOC", 				"Configuration de Common Agent 5.x" },
        { "IPCConfigPageHeading", 				"Configurer la reconnaissance de Common Agent 5.x." },
 		{ "IPCMulticastBCastEUALink", 			"En savoir plus sur l'utilisation de la multidiffusion et de la diffusion"},
 		{ "IPCConfigPage", 						"Ma page IPC" },
        
        { "IPCColumnSelect", "S\u00e9lectionner"},
        { "IPCColumnIPAddress", "Adresse IP"},
        { "IPCColumnSubnetMask", "Masque de sous-r\u00e9seau"},
        { "IPCColumnBroadcastType", "Type de diffusion"},
        
        { "IPC", 							"IPC" },
        { "Unknown_discovery_protocol",           "Protocole de reconnaissance inconnu"},
        
        { "ipcExplain1",                        "Configurez le mode de reconnaissance des ressources Common Agent 5.x. Vous pouvez utiliser une ou toutes les m\u00e9thodes suivantes : diffusion unique, multidiffusion, " + 
        														"la diffusion g\u00e9n\u00e9rale, la diffusion dirig\u00e9e et la diffusion par relais."},
        { "ipcExplain2",                        "Pour la diffusion unique, vous pouvez sp\u00e9cifier une ou plusieurs adresses IP et plages d'adresses IP. Vous pouvez aussi importer un ou " + 
        														"plusieurs fichiers r\u00e9pertoriant les adresses IP que vous souhaitez reconna\u00eetre."},
        { "ipcExplain3",                        "Etant donn\u00e9 que de nombreux r\u00e9seaux emp\u00eachent les messages de diffusion de traverser les sous-r\u00e9seaux, vous pouvez choisir " + 
        														"d'utiliser l'option de diffusion par relais."},
        
        { "ipcAddButton",                       "Ajouter" },
    	{ "ipcDeleteButton",                    "Supprimer" },
        { "ipcMulticastInst",                   "Si vous le souhaitez, configurez la multidiffusion, la diffusion g\u00e9n\u00e9rale, la diffusion dirig\u00e9e et la diffusion par relais."},
        { "ipcMultiBroadEUALink",               "En savoir plus sur l'utilisation de la multidiffusion et de la diffusion"},
        { "ipcEnableMulticast",                 "Activer la multidiffusion" },
    	{ "ipcMulticastIPAddress",              "Adresse IP de multidiffusion :" },
        { "ipcTimeToLive",                      "P\u00e9riode de d\u00e9lai d'attente de multidiffusion (en secondes) :" },
        
    	{ "ipcEnableGeneralBroadcast",          "Activer la diffusion g\u00e9n\u00e9rale" },
        { "ipcEnableDirectedBroadcast",         "Activer la diffusion dirig\u00e9e" },
        { "ipcConfigRelayBroadcast",            "Configurer la diffusion par relais" },
        { "ipcTableHeading",                    "Table des donn\u00e9es de relais :"},
        { "ipcAddRelayMessage",                 "Ajoutez une diffusion par relais \u00e9galement appel\u00e9e diffusion par proxy qui utilise l'agent pour envoyer un message de diffusion."},
        { "ipcEnterIPMessage",                  "Entrez l'adresse IP et le masque de sous-r\u00e9seau de l'agent qui envoie la diffusion."},
        { "ipcIPPrompt",                        "Adresse IP :"},
        { "ipcSubnetPrompt",                    "Masque de sous-r\u00e9seau :"},
        { "ipcAddToTable",                      "Ajouter \u00e0 une table" },
        { "ipcAddDirectedMessage",              "Ajoutez une diffusion dirig\u00e9e : les diffusions sont envoy\u00e9es \u00e0 partir du serveur de gestion vers un sous-r\u00e9seau d\u00e9riv\u00e9 de l'adresse de d\u00e9part fournie." },
    	{ "ipcEnterSeedIP",                      "Entrez l'adresse IP de d\u00e9part \u00e0 utiliser." },
    
    	/*
    	 * Advanced discovery summary panel
    	 */
    	{ "summaryStatement1",					 "L'assistant Profil de reconnaissance est termin\u00e9. V\u00e9rifiez le r\u00e9capitulatif des s\u00e9lections de votre profil." },
    	{ "summaryStatement2",					 "Cliquez sur Terminer pour terminer la cr\u00e9ation de ce profil ou cliquez sur Pr\u00e9c\u00e9dent pour revenir \u00e0 la " +
    											 "page pr\u00e9c\u00e9dente et modifier vos s\u00e9lections." },
    	{ "summaryName",									"Nom de profil" },
    	{ "summaryDescription",							"Description du profil" },
    	{ "summaryProtocols",									   "Protocoles" },
    	{ "summaryRequestAccess",							"Demande d'acc\u00e8s automatique" },
    	{ "summaryInventoryCollection",				"Collecte d'inventaire automatique" },
    	{ "enabled",											    "Activ\u00e9" },
    	{ "disabled",											   "D\u00e9sactiv\u00e9" },
    	
    	/*
    	 * Advanced discovery profile properties panel
    	 */
    	{ "nameProfileStatement",								"Lorsque vous indiquez le nom et la description, ayez \u00e0 l'esprit que vous devez ult\u00e9rieurement trier les profils disponibles en fonction " + 
    																	"de ces valeurs." },
    	{ "profilePropEUALink",									"En savoir plus sur les options \u00e0 s\u00e9lectionner pour la ressource \u00e0 reconna\u00eetre" },
    	
    	/*
    	 * Advanced discovery auto unlock panel
    	 */
    	{ "autoUnlock1",											"Vous pouvez indiquer que vous souhaitez demander automatiquement l'acc\u00e8s \u00e0 une ressource qui a \u00e9t\u00e9 reconnue." },
    	{ "autoUnlock2",											"Remarque : Lors de la reconnaissance de stockage, toujours demander l'acc\u00e8s automatique." },
    	{ "autoUnlockWarning",									"La demande d'acc\u00e8s automatique risque d'augmenter de mani\u00e8re significative la dur\u00e9e de la reconnaissance." },
    	
    	/*
    	 * Deletion of profiles
    	 */
    	{ "confirm_profile_delete_title",									"Confirmer la suppression" },
    	{ "delete_profile_question",											"Supprimer les profils s\u00e9lectionn\u00e9s" },
    	
    	{ "Delete_OK_Button_Label",												"OK" },
    	{ "Delete_Cancel_Button_Label",											"Annuler" },
    	{ "Discovery_bread_crumb",										"Reconnaissance" },
    	{ "confirm_delete_title",									"Confirmer la suppression" },
    	
    	/*
    	 * Advanced Discovery Inventory Collection panel
    	 */
    	{ "inventoryConfigPageTitle",							"Reconnaissance d'inventaire" },
    	{ "inventoryConfigPageHeading",							"Configurer les param\u00e8tres pour l'automatisation de la reconnaissance (collecte) d'inventaire." },
    	{ "inventoryExplain1",										"Vous pouvez configurer {0} pour qu''il collecte automatiquement l''inventaire sur une ressource g\u00e9rable " + 
    																		"qui a \u00e9t\u00e9 reconnue." },
    	{ "inventoryExplain2",										"Si vous collecter automatiquement l'inventaire, effectuer \u00e9galement une demande d'acc\u00e8s automatique afin d'\u00e9viter les probl\u00e8mes " + 
    																		"qui peuvent se produire lors de la tentative de collecte d'inventaire pour les ressources auxquelles vus n'avez pas acc\u00e8s." },
    	{ "doNotRunInventoryDiscovery",							"Effectuer la reconnaissance (collecte) d'inventaire plus tard" },
    	{ "runInventoryDiscovery",									"Collecter automatiquement l'inventaire \u00e0 l'aide du profil d'inventaire par d\u00e9faut All Inventory" },
    	{ "runInventoryWarning",									"La collecte automatique d'inventaire risque d'augmenter de mani\u00e8re significative la dur\u00e9e de la reconnaissance. " + 
    																		"Vous pouvez envisager d'effectuer une collecte d'inventaire ult\u00e9rieurement si vous devez reconna\u00eetre plusieurs ressources." },
    	{ "inventoryProfiles",										"Profils d'inventaire :" },
    	{ "inventoryProfileColumnProfileName",					"Nom de profil"},
    	{ "inventoryProfileColumnSelect",						"S\u00e9lectionner"},
    	{ "inventory_No_Profiles", "Impossible d'extraire des profils d'inventaire." },
    	{ "copy_of", "Copie de" },
    	
    	{ "SLP", 											"SLP" },
    	{ "TCP", 											"TCP" },
    	{ "SNMP", 											"SNMP" },

    	{ "profiles_run_msg", 								"Les profils s\u00e9lectionn\u00e9s ont \u00e9t\u00e9 ex\u00e9cut\u00e9s. Les r\u00e9sultats s'affichent dans le navigateur de ressources au bout de quelques minutes" },
    	
    	{ "file_Import_OK_Button_Label",					"OK" },
    	
    	/*
    	 * Advanced discovery profile list panel
    	 */
    	{ "explainProfiles1",									"Les profils de reconnaissance sont utiles pour d\u00e9tecter d'autres cat\u00e9gories sp\u00e9cifiques de types de ressource ou sp\u00e9cifier plusieurs plages d'adresses IP. " + 
    																		"Vous pouvez \u00e9galement effectuer une demande d'acc\u00e8s automatique et collecter l'inventaire pour les ressources r\u00e9cemment reconnues." },
    	{ "explainProfiles2",									"Les profils par d\u00e9faut inclus facilitent la reconnaissance de certains types sp\u00e9cifiques de ressources. Ces profils en lecture seule reconnaissent des ressources sur le sous-r\u00e9seau principal du serveur {0}. " + 
    																		"Les profils sont con\u00e7us de mani\u00e8re \u00e0 ce que vous puissiez les copier (en utilisant la fonction \"Cr\u00e9er comme\") et disposer de nouveaux profils pr\u00eats \u00e0 l''emploi en rempla\u00e7ant uniquement les adresses IP."},
    	
    	{ "Default_CAS_discovery",							 "Reconnaissance CAS par d\u00e9faut" },
    	{ "Default_Operating_System_CAS_discovery",			 "Reconnaissance CAS du syst\u00e8me d'exploitation par d\u00e9faut" },
    	{ "Default_CIM_discovery",							 "Reconnaissance CIM par d\u00e9faut" },
    	{ "Default_Operating_System_CIM_discovery",			 "Reconnaissance CIM du syst\u00e8me d'exploitation par d\u00e9faut" },
    	{ "Default_IPC_discovery",							 "Reconnaissance IPC par d\u00e9faut" },
    	{ "Default_Operating_System_IPC_discovery",			 "Reconnaissance IPC du syst\u00e8me d'exploitation par d\u00e9faut" },
    	
    	{ "Default_Agentless_discovery",					 "Reconnaissance sans agent par d\u00e9faut" },
    	{ "Default_Agentless_discovery_desc",				 "Reconnaissance sans agent Windows et Secure Shell (SSH) du syst\u00e8me d'exploitation par d\u00e9faut" },
    	{ "Default_Platform_Agent_discovery",				 "Reconnaissance sans agent de Platform Agent par d\u00e9faut" },
    	{ "Default_Platform_Agent_discovery_desc",			 "Reconnaissance sans agent du syst\u00e8me d'exploitation et Platform Agent par d\u00e9faut" },
    	{ "Default_Common_Agent_discovery",					 "Reconnaissance Common Agent par d\u00e9faut" },
    	{ "Default_Common_Agent_discovery_desc",			 "Reconnaissance Common Agent du syst\u00e8me d'exploitation par d\u00e9faut" },
    	
    	{ "Default_HMC_discovery",							 "Reconnaissance de syst\u00e8mes IBM Power Systems de gestion HMC" },
    	{ "Default_HMC_discovery_desc",						 "Reconnaissance de syst\u00e8mes Power Systems de gestion HMC de serveur par d\u00e9faut" },
    	{ "Default_BladeCenter_discovery",					 "Reconnaissance de bo\u00eetier syst\u00e8me par d\u00e9faut" },
    	{ "Default_BladeCenter_discovery_desc",						 "Reconnaissance du bo\u00eetier par d\u00e9faut" },
    	{ "Default_Power_Service_Procs_discovery",			 "Reconnaissance des serveurs IBM Power Systems avec des processeur de service par d\u00e9faut" },
    	{ "Default_Power_Service_Procs_discovery_desc",			 "Reconnaissance des serveurs IBM Power Systems avec des processeur de service par d\u00e9faut" },
    	{ "Default_SystemX_Service_Procs_discovery",		 "Reconnaissance par d\u00e9faut des serveurs IBM System x avec des processeurs de service" },
    	{ "Default_SystemX_Service_Procs_discovery_desc",			 "Reconnaissance des serveurs System x avec des processeurs de service par d\u00e9faut" },
    	{ "Default_GettingStarted_discovery",				 "Reconnaissance de mise en route par d\u00e9faut" },
    	{ "Default_GettingStarted_discovery_desc",			 "Profil par d\u00e9faut pour reconna\u00eetre des syst\u00e8mes Common Agent, syst\u00e8me Platform Agent, syst\u00e8mes sans agent, syst\u00e8mes CIM, syst\u00e8mes SNMP et syst\u00e8mes reconnus dans les gestionnaires d'agents" },
    	
    	{ "Inventory_default_profile_description",			 "Profil par d\u00e9faut ; recommand\u00e9 pour utilisation g\u00e9n\u00e9rale" },
    	
    	/*
    	 * Validation Messages
    	 */
    	{ "IP_ADDRESS_INVALID", "ATKDIS050E L'adresse IP indiqu\u00e9e n'est pas valide." },
    	{ "IP_ADDRESS_INVALID_RANGE", "ATKDIS051E La plage d'adresses IP indiqu\u00e9e n'est pas valide." },
    	{ "INVALID_HOSTNAME", "ATKDIS052E Le nom d'h\u00f4te sp\u00e9cifi\u00e9 n'est pas valide." },
    	{ "PROFILE_NAME_REQUIRED", "ATKDIS053E Le profil ne porte pas de nom." },
    	{ "PROTOCOL_SELECTION_REQUIRED", "ATKDIS054E Aucun protocole s\u00e9lectionn\u00e9." },
    	{ "CONTAINS_INVALID_IP", "ATKDIS055E L'entr\u00e9e ou les entr\u00e9es mises en \u00e9vidence contiennent une adresse IP ou une plage d'adresses IP non valide." },
    	{ "MULTICAST_IP_ADDRESS_INVALID", "ATKDIS056E L'adresse IP multidiffusion indiqu\u00e9e n'est pas valide." },
    	{ "INVALID_RELAY_DIRECTED_DATA", "ATKDIS057E Le tableau contient une ligne compos\u00e9e de donn\u00e9es dirig\u00e9es ou de relais non valides. La ligne a \u00e9t\u00e9 s\u00e9lectionn\u00e9e." },
    	{ "CONTAINS_INVALID_IP_HOSTNAME", "ATKDIS058E La ligne de la liste mise en \u00e9vidence contient une adresse IP non valide ou un nom d'h\u00f4te non valide." },
    	{ "MUST_HAVE_UID_PW", "ATKDIS059E Un ID utilisateur et un mot de passe sont requis." },
    	{ "CONTAINS_NO_DATA", "ATKDIS060E Aucune donn\u00e9e n'a \u00e9t\u00e9 entr\u00e9e." },
    	{ "AGENT_MGR_DATA_REQUIRED", "ATKDIS061E Aucune donn\u00e9e n'a \u00e9t\u00e9 entr\u00e9e." },
    	{ "CONTAINS_INVALID_IP_HOSTNAME_REMOVED", "ATKDIS062E La liste contient une ou plusieurs lignes compos\u00e9es d'adresses IP ou de noms d'h\u00f4te non valides. La ligne a \u00e9t\u00e9 supprim\u00e9e." },
    	{ "PROFILE_NAME_DUPLICATE", "ATKDIS063E Le nom de profil indiqu\u00e9 existe d\u00e9j\u00e0." },
    	{ "DIRECTED_IP_INVALID", "ATKDIS064E L'adresse IP de multidiffusion directe n'est pas valide." },
    	{ "DIRECTED_SUBNET_MASK_INVALID", "ATKDIS065E Le masque de sous-r\u00e9seau de diffusion directe n'est pas valide." },
    	{ "SUBNET_MASK_INVALID", "ATKDIS066E Le masque de sous-r\u00e9seau fourni n'est pas valide." },
    	{ "SNMPV3_PROFILE_NAME_REQUIRED", "ATKDIS067E Le profil SNMP v3 ne porte pas de nom." },
    	{ "SNMPV3_AUTH_PWD_NOT_MATCH", "ATKDIS068E Les mot de passe d'authentification et la confirmation ne concordent pas." },
    	{ "SNMPV3_PRIV_PWD_NOT_MATCH", "ATKDIS069E Le mot de passe de confidentialit\u00e9 et le mot de passe de confirmation ne concordent pas." },
    	{ "INV_WITHOUT_ACCESS", "ATKDIS070W Vous configurez ce profil pour collecter automatiquement l'inventaire des ressources r\u00e9cemment reconnues, mais non pour demander automatiquement " + 
    														"l'acc\u00e8s \u00e0 ces ressources. La collecte automatique de l'inventaire fonctionne de mani\u00e8re optimale lorsque vous demandez aussi " + 
    														"l'acc\u00e8s automatique." },
    	{ "LOOPBACK", "ATKDIS071E L'adresse IP fournie est une adresse de bouclage qui n'est pas prise en charge par la reconnaissance. La reconnaissance ne prend pas en charge les adresses de bouclage qui sont souvent utilis\u00e9es pour les tests. Une adresse de bouclage courante pour IPv4 est 127.0.0.1 et 0:0:0:0:0:0:0:1 pour IPv6." },
    	{ "LOOPBACK_RANGE", "ATKDIS072E La plage d'adresses IP indiqu\u00e9e contient une adresse de bouclage, ce qui n'est pas pris en charge par la reconnaissance." },
    	{ "CREATE_PROFILE_COMPLETE", "ATKDIS073I Le profil \"{0}\" a \u00e9t\u00e9 cr\u00e9\u00e9 avec succ\u00e8s. Cliquez sur \"{1}\" pour proc\u00e9der \u00e0 la reconnaissance du syst\u00e8me \u00e0 l''aide de ce profil." },
    	{ "EDIT_PROFILE_MANAGE_PROFILES", "ATKDIS074I Le profil \"{0}\" a \u00e9t\u00e9 modifi\u00e9 avec succ\u00e8s. Cliquez sur \"{1}\" pour proc\u00e9der \u00e0 la reconnaissance du syst\u00e8me \u00e0 l''aide de ce profil." },
    	{ "NOT_MANAGEABLE_SINGLE", "ATKDIS075E La reconnaissance ne peut pas g\u00e9rer l'adresse IP fournie." },
    	{ "IPV6_WITH_SUFFIX", "ATKDIS076E L'adresse IPv6 indiqu\u00e9e n'est pas prise en charge." },
    	{ "MAX_IPS_DISPLAYED", "ATKDIS077I M\u00eame si le nombre d''entr\u00e9es de la liste d''adresses IP est {0}, la page de configuration affiche uniquement les entr\u00e9es {1}. Le panneau de configuration ne peut pas afficher les entr\u00e9es restantes, mais le profil de reconnaissance contient toutes les entr\u00e9es d''adresse IP indiqu\u00e9es. Vous pouvez supprimer uniquement les entr\u00e9es affich\u00e9es dans la liste d''adresses IP." },
    	{ "ALL_DEPS_REQUIRED", "ATKDIS078E Pour utiliser le protocole {0}, il convient de s\u00e9lectionner tous les protocoles de reconnaissance suppl\u00e9mentaires suivants : {1} " },
    	{ "ANY_DEP_REQUIRED", "ATKDIS079E Pour utiliser le protocole {0}, il convient de s\u00e9lectionner un ou plusieurs protocoles parmi les suivants : {1} " },
	};
	
	/**
	 * Fully qualified class name of this resource bundle
	 */
	public static final String				CLASS_NAME				= "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource_fr";
	
	/**
	 * Wizard task titles and descriptions
	 */
	public static final String				AdvancedDiscoveryWizardTaskDescription	= "AdvancedDiscoveryWizardTaskDescription";
	/**
	 * Like every key constant below, this is a static final String set from a literal, which makes
	 * it a compile-time constant that javac copies into each class referring to it. If the value
	 * changes here, classes that are not recompiled keep looking up the old key. Reading the
	 * constant also does not trigger initialization of this class. The field name may change
	 * freely, but the value must stay equal to the key of its row in CONTENTS.
	 */
	public static final String				AdvancedDiscoveryWizardTaskTitle		= "AdvancedDiscoveryWizardTaskTitle";
	
	/**
	 * AdvancedDiscoveryTaskTitle holds exactly the same French text as
	 * AdvancedDiscoveryWizardTaskTitle, but the two are separate rows. Editing one translation
	 * leaves the other unchanged, and both rows must be edited to keep the titles the same.
	 */
	public static final String				AdvancedDiscoveryTaskDescription		= "AdvancedDiscoveryTaskDescription";
	public static final String				AdvancedDiscoveryTaskTitle				= "AdvancedDiscoveryTaskTitle";
	
	/**
	 * Discovery history task titles and descriptions
	 */
	public static final String				DiscoveryHistoryTaskDescription			= "DiscoveryHistoryTaskDescription";
	/**
	 * The tab title and the tab information text share the DiscoveryHistory prefix but are looked
	 * up independently. The information value is built from two adjacent literals and reaches the
	 * caller as one sentence with no line break in it.
	 */
	public static final String				DiscoveryHistoryTabTitle				= "DiscoveryHistoryTabTitle";
	public static final String				DiscoveryHistoryTabInfo					= "DiscoveryHistoryTabInfo";
	
	/**
	 * Display name key for the systems endpoint factory
	 */
	public static final String				com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory	= "com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory";
	
	/**
	 * Display name keys for discovery providers and their resource subtypes
	 */
	public static final String				all_subTypes								= "all_subTypes";
	/**
	 * These provider keys are spelled like dotted names with underscores in place of the dots.
	 * Lookup compares the whole string, so changing any single segment, even one letter, produces
	 * a key that no row in CONTENTS has.
	 */
	public static final String				com_ibm_usmi_systems_discovery_richagent	= "com_ibm_usmi_systems_discovery_richagent";
	public static final String				com_ibm_usmi_systems_discovery_agentless	= "com_ibm_usmi_systems_discovery_agentless";
	public static final String				com_ibm_usmi_systems_discovery_platformagent= "com_ibm_usmi_systems_discovery_platformagent";
	
	/**
	 * This storage proxy provider key has its own row in CONTENTS, placed in a separate group from
	 * the agent-based system types above it, but it is looked up the same way.
	 */
	public static final String				com_ibm_director_services_discovery_smis	= "com_ibm_director_services_discovery_smis";

	/**
	 * Each of these five provider keys has its own row in CONTENTS, with a one-line comment above
	 * the row that names the provider. The French values name hardware families that are reached
	 * through service processors or through management consoles.
	 */
	public static final String				com_ibm_director_systems_discovery_bmcrsa	            = "com_ibm_director_systems_discovery_bmcrsa";
	public static final String				com_ibm_director_systems_discovery_fsp_power	        = "com_ibm_director_systems_discovery_fsp_power";
	public static final String				com_ibm_director_systems_discovery_hmc_power	        = "com_ibm_director_systems_discovery_hmc_power";
	public static final String				com_ibm_director_systems_discovery_ivm_power	        = "com_ibm_director_systems_discovery_ivm_power";
	/**
	 * This key differs from its neighbours: it ends in a factory class name rather than a short
	 * provider token, and the constant repeats that long spelling. Shortening the field name is
	 * harmless, but the value must stay equal to the row key character for character.
	 */
	public static final String				com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory = "com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory";
	
	/**
	 * These keys map to French nouns for printers, power units, chassis and switch modules. The
	 * two switch keys are spelled snmpswitches_switch and snmpswitchs_passthru. Each constant's
	 * value must stay exactly as written to find its row.
	 */
	public static final String				com_ibm_director_snmp_discovery_snmpdevice          = "com_ibm_director_snmp_discovery_snmpdevice";
	public static final String				com_ibm_director_snmp_discovery_powerunits	        = "com_ibm_director_snmp_discovery_powerunits";
	public static final String				com_ibm_director_systems_discovery_bcchassis_chassis = "com_ibm_director_systems_discovery_bcchassis_chassis";
	public static final String 				com_ibm_director_systems_discovery_chassis_flex      = "com_ibm_director_systems_discovery_chassis_flex";
	public static final String				com_ibm_director_systems_discovery_snmpswitches_switch = "com_ibm_director_systems_discovery_snmpswitches_switch";
	public static final String				com_ibm_director_systems_discovery_snmpswitchs_passthru = "com_ibm_director_systems_discovery_snmpswitchs_passthru";
	public static final String 				com_ibm_director_systems_discovery_farm_storagefarm = "com_ibm_director_systems_discovery_farm_storagefarm";
	
	/**
	 * Locale key string for accessiblity learn more alt value
	 */
	public static final String				learn_more_alt							= "learn_more_alt";
	
	/**
	 * Locale key string for accessibility required field (*) alt value
	 */
	public static final String				required_field							= "required_field";
	
	/**
	 * The value is the full title of the wizard for creating system discovery profiles. The short
	 * titles of the individual steps come from the page keys further down.
	 */
	public static final String				discoveryEditorWizardTitle				= "discoveryEditorWizardTitle";
	
	/**
	 * Class name to use when specifying all systems compute server resources
	 */
	public static final String				SystemsComputerSystem					= "SystemsComputerSystem";
	/**
	 * The _desc suffix pairs a description with the key that has the same stem. For the
	 * all-systems entry the description reads as systems with or without an agent. The unitary
	 * pair below follows the same naming.
	 */
	public static final String				SystemsComputerSystem_desc				= "SystemsComputerSystem_desc";
	
	/**
	 * Class name to use when specifying a unitary system
	 */
	public static final String				UnitaryComputerSystem					= "UnitaryComputerSystem";
	/**
	 * UnitaryComputerSystem_desc is the description half of the unitary pair, looked up under its
	 * own key, separately from the name above it.
	 */
	public static final String				UnitaryComputerSystem_desc				= "UnitaryComputerSystem_desc";
	
	/**
	 * These are the column titles of the profile list table. ColumnTitleDiscoveryType resolves to
	 * the words for resource type. ColumnTitleDiscription, spelled as it stands, holds the single
	 * word Description and is a different row from ColumnTitleProfileDescription.
	 */
	public static final String				ColumnTitleSelect						= "ColumnTitleSelect";
	public static final String				ColumnTitleProfileName					= "ColumnTitleProfileName";
	public static final String				ColumnTitleRunDate					    = "ColumnTitleRunDate";
	public static final String				ColumnTitleProfileType					= "ColumnTitleProfileType";
	public static final String				ColumnTitleProfileDescription			= "ColumnTitleProfileDescription";
	public static final String				ColumnTitleDiscoveryType			    = "ColumnTitleDiscoveryType";
	public static final String				ColumnTitleDiscription				    = "ColumnTitleDiscription";
	public static final String				ColumnTitleScheduled				    = "ColumnTitleScheduled";
	/**
	 * btn_Run has no matching _desc row in this group. The create, create-like, edit and delete
	 * buttons that follow each have a description key whose value is an imperative sentence.
	 */
	public static final String              btn_Run                                 = "btn_Run";
	
	/**
	 * The create-like label is the same phrase that explainProfiles2 quotes inside escaped double
	 * quotes. Changing this label without also changing that text leaves the explanation quoting a
	 * button name that no longer appears on screen.
	 */
	public static final String				btn_CreateLike							= "btn_CreateLike";
	public static final String				createLike_desc							= "createLike_desc";
	public static final String				btn_Create								= "btn_Create";
	public static final String				createProfile_desc						= "createProfile_desc";
	public static final String				btn_Edit								= "btn_Edit";
	public static final String				editProfile_desc						= "editProfile_desc";
	public static final String				btn_Delete								= "btn_Delete";
	public static final String				deleteProfile_desc						= "deleteProfile_desc";
	
	/**
	 * Validation Messages
	 */
	public static final String				msg_Invalid_IP							= "msg_Invalid_IP";

	/**
	 * Wizard Buttons
	 */
	public static final String				BUTTON_BACK								= "BUTTON_BACK";
	/**
	 * These are the wizard navigation labels. The text of summaryStatement2 names the finish and
	 * back buttons with the same French words that BUTTON_FINISH and BUTTON_BACK hold, so the two
	 * must change together.
	 */
	public static final String				BUTTON_NEXT								= "BUTTON_NEXT";
	public static final String				BUTTON_FINISH							= "BUTTON_FINISH";
	public static final String				BUTTON_CANCEL							= "BUTTON_CANCEL";
	
	/**
	 * Both step keys hold descriptive sentences, one for the welcome step and one for the parent
	 * step, rather than short titles.
	 */
	public static final String				welcomeStep								= "welcomeStep";
	public static final String				nameParentStep							= "nameParentStep";

	/**
	 * The welcome page has a title, a heading and a two-piece description. The first piece of the
	 * description ends in a space so that the two sentences join cleanly into one paragraph.
	 */
	public static final String				welcomePageTitle						= "welcomePageTitle";
	public static final String				welcomePageHeading						= "welcomePageHeading";
	public static final String				welcomePageDescription					= "welcomePageDescription";
	/**
	 * The value is a full sentence about showing the welcome page next time. The field is padded
	 * differently from its neighbours, but its value still equals its own name.
	 */
	public static final String				wizardShowWelcomePage     = "wizardShowWelcomePage";
	
	/**
	 * 
	 * Select Message Page
	 * 
	 */
	public static final String				NAME									= "NAME";
	/**
	 * NAME, TYPE and DESC resolve to the French words for name, resource type and description.
	 * CLASSNAME maps to the unchanged word CLASSNAME, so a lookup of that key returns the key text
	 * itself.
	 */
	public static final String				TYPE									= "TYPE";
	public static final String				DESC									= "DESC";
	public static final String				CLASSNAME								= "CLASSNAME";
	
	/**
	 * The label value ends with a space before the colon, which is French punctuation. Other
	 * prompt values, such as profileNamePrompt and unicastTableLabel, end the same way.
	 */
	public static final String				DISCOVERY_TYPE_LABEL					= "DISCOVERY_TYPE_LABEL";
	public static final String				PLAN_TYPE_LABEL							= "PLAN_TYPE_LABEL";
	public static final String				FILTER_TYPE_LABEL						= "FILTER_TYPE_LABEL";
	/**
	 * The value here is the three-letter word nul. It is neither an empty string nor a Java null,
	 * so getString returns that word.
	 */
	public static final String				DISCOVERY_TYPE_DESC						= "DISCOVERY_TYPE_DESC";
	/**
	 * The page title names this step protocol selection. The heading, by contrast, asks the user
	 * to choose at least one target resource type or protocol.
	 */
	public static final String				selectMessagePageTitle					= "selectMessagePageTitle";
	public static final String				selectMessagePageHeading				= "selectMessagePageHeading";
	public static final String				selectMessagePageName					= "selectMessagePageName";
	public static final String				selectMessagePageDescription				= "selectMessagePageDescription";
	/**
	 * This capitalized key is a different row from the lowercase selectMessagePage keys above it,
	 * because lookup is case-sensitive. Its value reads as my message page.
	 */
	public static final String				SelectMessagePage						= "SelectMessagePage";
	
	/**
	 * 
	 * Profile Name Configuration Page
	 * 
	 */
	public static final String				profileNamePageTitle					= "profileNamePageTitle";
	public static final String				profileNamePageHeading					= "profileNamePageHeading";
	/**
	 * ProfileNameConfigPage maps to the identical untranslated text, so getString returns the key
	 * string unchanged.
	 */
	public static final String				ProfileNameConfigPage					= "ProfileNameConfigPage";
	public static final String				profileNamePageName						= "profileNamePageName";
	public static final String				profileNamePrompt						= "profileNamePrompt";
	/**
	 * The type and subtype prompts differ only by the Sous- prefix. youAreConfiguringMsg and
	 * youAreConfiguringSubtypeMsg further down follow the same pairing, but their wording speaks
	 * of the selected resource type.
	 */
	public static final String				profileTypePrompt						= "profileTypePrompt";
    public static final String              profileSubTypePrompt                                        = "profileSubTypePrompt";
	public static final String				profileDescPrompt						= "profileDescPrompt";
	
	/**
	 * 
	 * Unicast Configuration Page
	 * 
	 */
	public static final String				unicastImport							= "unicastImport";
	/**
	 * This value is the same French sentence as sshExplain2, dcomExplain2 and snmpExplain2, each
	 * stored under its own key. A change of wording has to be repeated in all four rows to keep
	 * the text the same.
	 */
	public static final String				unicastHeadingTwo						= "unicastHeadingTwo";
	/**
	 * The beginning value reads as a single IP address or the start of a range. The ending value
	 * that follows reads only as the end of the range.
	 */
	public static final String				unicastBeginningRange					= "unicastBeginningRange";
	public static final String				unicastEndingRange						= "unicastEndingRange";
	/**
	 * unicastDeleteBtn and btn_Delete hold the same word under separate keys. The same is true of
	 * unicastIncludeBtn and unicastTypeInclude, and of unicastExcludeBtn and unicastTypeExclude.
	 */
	public static final String				unicastAddBtn							= "unicastAddBtn";
	public static final String				unicastDeleteBtn						= "unicastDeleteBtn";
	public static final String				unicastIncludeBtn						= "unicastIncludeBtn";
	public static final String				unicastExcludeBtn						= "unicastExcludeBtn";
	public static final String				unicastImportBtn						= "unicastImportBtn";
	/**
	 * The popup heading, the import-from-file label ending in three dots, and the close label make
	 * up the file import wording. unicastImportBtn is a separate key that holds the bare import
	 * verb.
	 */
	public static final String				unicastImportFromPopupHeading			= "unicastImportFromPopupHeading";
	public static final String				unicastImportFromFileBtn				= "unicastImportFromFileBtn";
	public static final String				unicastCloseBtn							= "unicastCloseBtn";
	public static final String				unicastTableLabel						= "unicastTableLabel";
	public static final String				unicastIPColumn							= "unicastIPColumn";
	public static final String				unicastTypeColumn						= "unicastTypeColumn";
	public static final String				unicastTypeInclude						= "unicastTypeInclude";
	public static final String				unicastTypeExclude						= "unicastTypeExclude";
	/**
	 * Keys with EUALink in their names hold sentences that begin with learn more about. The same
	 * pattern appears again for SLP, the profile properties and IPC broadcasting.
	 */
	public static final String				importFileEUALink						= "importFileEUALink";
	
	/**
	 * 
	 * SLP Configuration Page
	 * 
	 */
	public static final String				slpMainPrompt                           = "slpMainPrompt";
	/**
	 * The SLP main prompt covers unicast, broadcast and multicast together. The link key after it
	 * repeats those three terms in its learn-more sentence.
	 */
	public static final String				slpUnicastMulticastEUALink 				= "slpUnicastMulticastEUALink";
	public static final String				slpUnicastPrompt                        = "slpUnicastPrompt";
	public static final String              slpUnicastLabel                         = "slpUnicastLabel";
	public static final String              slpMulticastLabel                       = "slpMulticastLabel";
	/**
	 * The directory agent instruction spells out Service Location Protocol in full inside its
	 * value. The label, link and prompt keys use the short form or none.
	 */
	public static final String              slpConfigDirAgentInst                   = "slpConfigDirAgentInst";
	public static final String              slpConfigDirAgentLabel                  = "slpConfigDirAgentLabel";
	public static final String              slpConfigDirAgentEUALink                = "slpConfigDirAgentEUALink";
	public static final String              slpConfigDirAgentPrompt                 = "slpConfigDirAgentPrompt";
	
    /**
     * The constant speaks of a proxy table, but its French value labels a list of directory
     * agents. That value is the text a lookup returns.
     */
    public static final String              slpProxyTableLabel                      = "slpProxyTableLabel";
	public static final String				slpScopePrompt							= "slpScopePrompt";
	public static final String				slpScopeTableLabel						= "slpScopeTableLabel";
	
	
	/**
	 * 
	 * SSH (Secure Shell) Configuration Page
	 * 
	 */
	
	public static final String              SSH_DisplayName                          = "SSH_DisplayName";
	/**
	 * The SSH page has a display name, a title, a table of contents entry and a heading. The table
	 * of contents value is the shortest of these and leaves out the words Secure Shell.
	 */
	public static final String				sshConfigPageTitle						= "sshConfigPageTitle";
	public static final String				sshConfigPageTOC						= "sshConfigPageTOC";
	public static final String				sshConfigPageHeading					= "sshConfigPageHeading";
	
	/**
	 * selectMsg is a MessageFormat pattern with one argument: {0} is replaced by the first
	 * argument, and the doubled apostrophe in d''un comes out as a single one. With the argument
	 * X, the text reads qui permet a X de detecter, ending with la presence d'un type. With a
	 * single apostrophe there, MessageFormat would start a quoted section instead, drop the
	 * apostrophe and print the text that follows it literally.
	 */
	public static final String				selectMsg								= "selectMsg";
	public static final String				selectProtocolsMsg 						= "selectProtocolsMsg";
	public static final String				youAreConfiguringMsg 					= "youAreConfiguringMsg";
	public static final String				youAreConfiguringSubtypeMsg 			= "youAreConfiguringSubtypeMsg";
	public static final String				selectOneToProceedMsg 					= "selectOneToProceedMsg";
	/**
	 * The values from here on carry no placeholder and write apostrophes singly, as in
	 * l'accroissement. Passed through MessageFormat unchanged, such a value would lose that
	 * apostrophe and quote the rest of the sentence.
	 */
	public static final String              selectManyIncreasesTraffic              = "selectManyIncreasesTraffic";
	/**
	 * sshExplain1 names the SSH resources in a single sentence. sshExplain2 is the shared import
	 * sentence that several other protocol pages repeat under their own keys.
	 */
	public static final String				sshExplain1								= "sshExplain1";
	public static final String				sshExplain2								= "sshExplain2";
	
	/**
	 * The selectType prompt introduces a choice between addSingle and addRange. Their values read
	 * as adding a single IP address and adding an IP address range.
	 */
	public static final String				selectType								= "selectType";
	public static final String				addSingle								= "addSingle";
	public static final String				addRange								= "addRange";
	
	/**
	 * 
	 * Windows (DCOM) Configuration Page
	 * 
	 */
	public static final String          	DCOM_DisplayName                        = "DCOM_DisplayName";
	/**
	 * Protocol pages share a shape: a _DisplayName key, a page title, a table of contents entry, a
	 * heading and numbered Explain keys. The DCOM set follows that shape with two explain keys.
	 */
	public static final String				dcomConfigPageTitle						= "dcomConfigPageTitle";
	public static final String				dcomConfigPageTOC						= "dcomConfigPageTOC";
	public static final String				dcomConfigPageHeading					= "dcomConfigPageHeading";
	public static final String				dcomExplain1							= "dcomExplain1";
	public static final String				dcomExplain2							= "dcomExplain2";
	
	/**
	 * Agent Manager configuration page
	 */
	public static final String              AgentMgr_DisplayName                    = "AgentMgr_DisplayName";
	/**
	 * agentMgrExplain1 is two literals, and the first ends with a space before the word des. The
	 * three explain values are independent rows, and only the first is split.
	 */
	public static final String				agentMgrExplain1                        = "agentMgrExplain1";
	public static final String              agentMgrExplain2                        = "agentMgrExplain2";
	public static final String              agentMgrExplain3                        = "agentMgrExplain3";
	public static final String              agentMgrColumnSelect                    = "agentMgrColumnSelect";
	/**
	 * The key keeps the spelling Tabel in its value string. That string must stay as written for
	 * the row to be found, whatever the field name is.
	 */
	public static final String              agentMgrTabelLabel                      = "agentMgrTabelLabel";
	public static final String              agentMgrColumnIPAddress                 = "agentMgrColumnIPAddress";
	public static final String              agentMgrColumnHostname                  = "agentMgrColumnHostname";
	/**
	 * The value is a full sentence about using every available agent manager when the profile
	 * runs. It contains no placeholder.
	 */
	public static final String              agentMgrUseAllAgents                    = "agentMgrUseAllAgents";
	
	/**
	 * 
	 * SNMP Configuration Page
	 * 
	 */
	public static final String              SNMP_DisplayName                        = "SNMP_DisplayName";
	/**
	 * The SNMP page key set has a title, a heading, a table of contents entry and two explain
	 * keys. snmpExplain1 spells out Simple Network Management Protocol across two joined literals.
	 */
	public static final String				snmpConfigPageTitle						= "snmpConfigPageTitle";
	public static final String				snmpConfigPageHeading					= "snmpConfigPageHeading";
	public static final String				snmpConfigPageTOC						= "snmpConfigPageTOC";
	/**
	 * SNMPConfigPage is a capitalized key that is separate from the lowercase snmpConfigPage keys.
	 * Like SelectMessagePage, SummaryConfigPage, UnknownConfigPage and IPCConfigPage, its value
	 * reads as my page followed by a name.
	 */
	public static final String				SNMPConfigPage						= "SNMPConfigPage";
	public static final String				snmpExplain1							= "snmpExplain1";
	public static final String				snmpExplain2							= "snmpExplain2";

	/**
	 * The v1/v2c keys cover community names. useSNMPV2 holds text naming SNMPv2c even though the
	 * key itself says V2. The page heading marks the page as optional inside the value.
	 */
	public static final String				snmpV1ConfigPageTitle						= "snmpV1ConfigPageTitle";
	public static final String				snmpV1ConfigPageHeading						= "snmpV1ConfigPageHeading";
	public static final String				snmpV1Explain1							= "snmpV1Explain1";
	public static final String				snmpV1Explain2							= "snmpV1Explain2";
	public static final String				snmpV1CommNames							= "snmpV1CommNames";
	public static final String				useSNMPV1							= "useSNMPV1";
	public static final String				useSNMPV2							= "useSNMPV2";
	
	/**
	 * The v3 keys cover editing a profile: its name, user ID, authentication and privacy protocols
	 * with their passwords and confirmations, the trap address, and the context engine fields.
	 */
	public static final String				snmpV3ConfigPageTitle						= "snmpV3ConfigPageTitle";
	public static final String				snmpV3ConfigPageHeading						= "snmpV3ConfigPageHeading";
	public static final String				snmpV3Explain1							= "snmpV3Explain1";
	public static final String				snmpV3Explain2							= "snmpV3Explain2";
	public static final String				SNMPV3ColumnSelect							= "SNMPV3ColumnSelect";
	public static final String				SNMPV3ColumnProfileName						= "SNMPV3ColumnProfileName";
	public static final String				snmpV3ProfileNamePrompt						= "snmpV3ProfileNamePrompt";
	public static final String				snmpV3UIDPrompt						= "snmpV3UIDPrompt";
	/**
	 * snmpV3NonePrompt holds Aucun, the French word for none. It is a separate row from the other
	 * v3 prompts, all of which end with a colon.
	 */
	public static final String				snmpV3NonePrompt						= "snmpV3NonePrompt";
	public static final String				snmpV3AuthenProtocolPrompt						= "snmpV3AuthenProtocolPrompt";
	public static final String				snmpV3AuthenPasswordPrompt						= "snmpV3AuthenPasswordPrompt";
	/**
	 * Each v3 password prompt has a confirm counterpart. SNMPV3_AUTH_PWD_NOT_MATCH and
	 * SNMPV3_PRIV_PWD_NOT_MATCH near the end of the class hold the mismatch messages for the two
	 * pairs.
	 */
	public static final String				snmpV3ConfirmAuthenPasswordPrompt						= "snmpV3ConfirmAuthenPasswordPrompt";
	public static final String				snmpV3PrivacyProtocolPrompt						= "snmpV3PrivacyProtocolPrompt";
	public static final String				snmpV3PrivacyPasswordPrompt						= "snmpV3PrivacyPasswordPrompt";
	public static final String				snmpV3ConfirmPrivacyPasswordPrompt						= "snmpV3ConfirmPrivacyPasswordPrompt";
	public static final String				snmpV3TrapIPPrompt						= "snmpV3TrapIPPrompt";
	public static final String				SNMPV3TableHeading						= "SNMPV3TableHeading";
	/**
	 * Both context engine prompts mark the field as optional with the word facultatif inside the
	 * value itself.
	 */
	public static final String				snmpV3ContextEngine						= "snmpV3ContextEngine";
	public static final String				snmpV3ContextEngineId						= "snmpV3ContextEngineId";
	/**
	 * These are the community name prompt and its add and delete buttons. The v3 buttons that
	 * follow act on whole profiles. btn_snmpV3Cancel holds the same word as BUTTON_CANCEL under a
	 * separate key.
	 */
	public static final String				prompt_snmpV1CommunityName						= "prompt_snmpV1CommunityName";
	public static final String				btn_snmpV1Add						= "btn_snmpV1Add";
	public static final String				btn_snmpV1Delete						= "btn_snmpV1Delete";
	public static final String				btn_snmpV3Create						= "btn_snmpV3Create";
	public static final String				btn_snmpV3Delete						= "btn_snmpV3Delete";
	public static final String				btn_snmpV3Edit						= "btn_snmpV3Edit";
	public static final String				btn_snmpV3Apply						= "btn_snmpV3Apply";
	public static final String				btn_snmpV3Cancel						= "btn_snmpV3Cancel";
	
	/**
	 * CAS configuration page 
	 */
	public static final String              CAS_DisplayName                         = "CAS_DisplayName";
	/**
	 * casExplain2 holds exactly the same text as cimExplain2. slpExplain2 differs from both,
	 * because it opens with Vous pouvez utiliser.
	 */
	public static final String				casExplain1								= "casExplain1";
	public static final String				casExplain2								= "casExplain2";
	public static final String              casConfigPageTitle                      = "casConfigPageTitle";
	public static final String              casConfigPageHeading                    = "casConfigPageHeading";
	public static final String              casConfigPageTOC                        = "casConfigPageTOC";
	/**
	 * Separate broadcast type column keys exist for CAS, SLP and IPC, and all three hold the same
	 * French value.
	 */
	public static final String              CASColumnBroadcastType                  = "CASColumnBroadcastType";
	
	/**
	 * CIM configuration page 
	 */
	public static final String              CIM_DisplayName                         = "CIM_DisplayName";
	/**
	 * cimExplain1 is split into two literals after the word permet and a space, so the sentence
	 * continues without a break.
	 */
	public static final String				cimExplain1								= "cimExplain1";
	public static final String				cimExplain2								= "cimExplain2";
	public static final String              cimConfigPageTitle                      = "cimConfigPageTitle";
	/**
	 * cimConfigPageTOC holds exactly the same text as cimConfigPageTitle. The table of contents
	 * values of the SSH, DCOM, SNMP, CAS, SLP and IPC pages are shorter than their titles.
	 */
	public static final String              cimConfigPageTOC                        = "cimConfigPageTOC";
	public static final String              cimConfigPageHeading                    = "cimConfigPageHeading";
	
	/**
	 * 
	 * SLP Configuration Page
	 * 
	 */
	public static final String              SLP_DisplayName                         = "SLP_DisplayName";
	/**
	 * The SLP page has a display name, two explain keys, a title, a heading and a table of
	 * contents entry. slpExplain2 is split over two literals joined with +.
	 */
	public static final String              slpExplain1                             = "slpExplain1";
	public static final String				slpExplain2								= "slpExplain2";
	public static final String				slpConfigPageTitle						= "slpConfigPageTitle";
	public static final String				slpConfigPageHeading					= "slpConfigPageHeading";
	public static final String				slpConfigPageTOC						= "slpConfigPageTOC";
	/**
	 * The three select prompts, with the suffixes none, 1 and 2, address unicast, broadcast with
	 * multicast, and directory agents, in that order.
	 */
	public static final String				slpSelectPrompt							= "slpSelectPrompt";
	public static final String				slpSelectPrompt1						= "slpSelectPrompt1";
	public static final String				slpSelectPrompt2						= "slpSelectPrompt2";
	/**
	 * The column title keys for the SLP relay and directed broadcast table: broadcast type, subnet
	 * mask, IP address and select. The table heading key after them has no colon.
	 */
	public static final String				SLPColumnBroadcastType					= "SLPColumnBroadcastType";
	public static final String				SLPColumnSubnetMask						= "SLPColumnSubnetMask";
	public static final String				SLPColumnIPAddress						= "SLPColumnIPAddress";
	public static final String				SLPColumnSelect							= "SLPColumnSelect";
	public static final String				SLPRelayDirectedTableHeading			= "SLPRelayDirectedTableHeading";
	public static final String				slpEnableMulticastCheckbox				= "slpEnableMulticastCheckbox";
	/**
	 * The value describes a waiting time in seconds, and ipcTimeToLive further down describes a
	 * multicast timeout period in seconds. The unit appears only in the text and is not checked
	 * anywhere in these strings.
	 */
	public static final String				slpTimeToLive							= "slpTimeToLive";
	public static final String				slpMulticastIP							= "slpMulticastIP";
	public static final String				slpEnableGenBroadcast					= "slpEnableGenBroadcast";
	/**
	 * slpBlockingMsg holds the same sentence as ipcExplain3. The IPC copy is split over two
	 * literals, but it joins to identical text.
	 */
	public static final String				slpBlockingMsg							= "slpBlockingMsg";
	public static final String				slpAddRelayBtn							= "slpAddRelayBtn";
	public static final String				slpAddDirectedBtn						= "slpAddDirectedBtn";
	public static final String				slpDeleteEntryBtn						= "slpDeleteEntryBtn";
	/**
	 * slpRelayMsg and slpRelayMsg2 describe relay broadcasting and ask for the IP address and
	 * subnet mask of the agent sending it. ipcAddRelayMessage and ipcEnterIPMessage hold closely
	 * matching text for IPC under their own keys.
	 */
	public static final String				slpRelayMsg								= "slpRelayMsg";
	public static final String				slpRelayMsg2							= "slpRelayMsg2";
	public static final String				slpIPAddressPrompt						= "slpIPAddressPrompt";
	public static final String				slpSubnetPrompt							= "slpSubnetPrompt";
	public static final String				slpRelayAddToTableBtn					= "slpRelayAddToTableBtn";
	public static final String				slpRelayCancelBtn						= "slpRelayCancelBtn";
	/**
	 * slpBroadcastMsg1 matches ipcAddDirectedMessage word for word, and slpBroadcastMsg2 matches
	 * ipcEnterSeedIP. Each pair must be edited together to stay identical.
	 */
	public static final String				slpBroadcastMsg1						= "slpBroadcastMsg1";
	public static final String				slpBroadcastMsg2						= "slpBroadcastMsg2";
	/**
	 * The radio labels choose between entering an IP address and a host name. slpPromptHostname
	 * and slpPromptScope hold the prompts for the host name and scope fields.
	 */
	public static final String              slpRadioAddIPAddress                    = "slpRadioAddIPAddress";
	public static final String              slpRadioAddHostname                    = "slpRadioAddHostname";
	public static final String              slpPromptHostname                    = "slpPromptHostname";
	public static final String              slpPromptScope                  = "slpPromptScope";
	
	/**
	 * Summary configuration page
	 */
	public static final String              summaryConfigPageTitle                  = "summaryConfigPageTitle";
	/**
	 * The summary heading reads as a summary of the selected profiles. SummaryConfigPage holds the
	 * my-page style value, like the other capitalized page keys.
	 */
	public static final String              summaryConfigPageHeading                = "summaryConfigPageHeading";
	public static final String              SummaryConfigPage                      = "SummaryConfigPage";
	
	/**
	 * Auto unlock configuration page
	 */
	public static final String				autoUnlockPageTitle						= "autoUnlockPageTitle";
	/**
	 * Unlike the other capitalized page keys, AutoUnlockConfigPage holds the same sentence as
	 * autoUnlockPageHeading and not a my-page label.
	 */
	public static final String				AutoUnlockConfigPage				= "AutoUnlockConfigPage";
	public static final String				autoUnlockUIDPrompt						= "autoUnlockUIDPrompt";
	public static final String				autoUnlockPasswordPrompt				= "autoUnlockPasswordPrompt";
	public static final String				autoUnlockPageHeading					= "autoUnlockPageHeading";
	public static final String				autoUnlockRadioDisabled					= "autoUnlockRadioDisabled";
	/**
	 * A MessageFormat pattern with one argument wrapped in escaped double quotes. Double quotes
	 * need no doubling in MessageFormat, and the value has no apostrophe. Formatting it with the
	 * argument admin gives text ending in pour "admin".
	 */
	public static final String				autoUnlockRadioUsePreviousInfo			= "autoUnlockRadioUsePreviousInfo";
	public static final String				autoUnlockRadioEnabled					= "autoUnlockRadioEnabled";
	
	/**
	 * Unknown configuration page
	 */
	public static final String              unknownConfigPageTitle                  = "unknownConfigPageTitle";
	/**
	 * The unknown-page keys provide a title, a heading and a my-page label for a configuration
	 * screen that no other key set describes.
	 */
	public static final String              unknownConfigPageHeading                = "unknownConfigPageHeading";
	public static final String              UnknownConfigPage                      = "UnknownConfigPage";
	
	/**
	 * Agent Manager configuration page
	 */
	public static final String              agentMgrConfigPageTitle                 = "agentMgrConfigPageTitle";
	/**
	 * The agent manager page title and heading are separate from the AgentMgr_DisplayName and
	 * agentMgrExplain keys defined earlier, although they cover the same page.
	 */
	public static final String              agentMgrConfigPageHeading               = "agentMgrConfigPageHeading";
	/**
	 *  IPC configuration page
	 */
	public static final String              IPC_DisplayName                         = "IPC_DisplayName";
	/**
	 * The IPC page keys start with uppercase IPC, while the explain and control keys further down
	 * start with lowercase ipc. Both spellings must match their rows exactly.
	 */
	public static final String              IPCConfigPageTitle                      = "IPCConfigPageTitle";
	public static final String              IPCConfigPageTOC                        = "IPCConfigPageTOC";
	public static final String              IPCConfigPageHeading                    = "IPCConfigPageHeading";
	/**
	 * IPCMulticastBCastEUALink and ipcMultiBroadEUALink hold the same learn-more sentence under
	 * two keys.
	 */
	public static final String              IPCMulticastBCastEUALink                = "IPCMulticastBCastEUALink";
	public static final String				IPCConfigPage                           = "IPCConfigPage";
	public static final String              IPCColumnSelect                         = "IPCColumnSelect";
	public static final String				IPCColumnIPAddress                      = "IPCColumnIPAddress";
	public static final String				IPCColumnSubnetMask                     = "IPCColumnSubnetMask";
	public static final String				IPCColumnBroadcastType                  = "IPCColumnBroadcastType";
	/**
	 * IPC maps to itself, and so do SLP, TCP and SNMP further down. These keys are short protocol
	 * tokens whose French value is the token unchanged.
	 */
	public static final String              IPC                                     = "IPC";
	
	/**
	 * The value is a generic label for an unknown discovery protocol. It contains no placeholder
	 * for the protocol name.
	 */
	public static final String              Unknown_discovery_protocol              = "Unknown_discovery_protocol";
	
	/**
	 * ipcExplain1 and ipcExplain2 are each two joined literals, and the first piece of each ends
	 * with a space. The methods that ipcExplain1 lists are written out in the text and are not
	 * separate keys.
	 */
	public static final String				ipcExplain1                             = "ipcExplain1";
	public static final String				ipcExplain2                             = "ipcExplain2";
	public static final String				ipcExplain3                             = "ipcExplain3";
	public static final String              ipcAddButton                            = "ipcAddButton";
	public static final String              ipcDeleteButton                         = "ipcDeleteButton";
	public static final String              ipcMulticastInst                        = "ipcMulticastInst";
	public static final String              ipcMultiBroadEUALink                    = "ipcMultiBroadEUALink";
	public static final String              ipcEnableMulticast                      = "ipcEnableMulticast";
	public static final String              ipcMulticastIPAddress                   = "ipcMulticastIPAddress";
	public static final String              ipcTimeToLive                           = "ipcTimeToLive";
	
	/**
	 * These are the labels for the general broadcast, directed broadcast and relay options.
	 * ipcTableHeading ends with a colon, while SLPRelayDirectedTableHeading has none.
	 */
	public static final String              ipcEnableGeneralBroadcast               = "ipcEnableGeneralBroadcast";
	public static final String              ipcEnableDirectedBroadcast              = "ipcEnableDirectedBroadcast";
	public static final String              ipcConfigRelayBroadcast                 = "ipcConfigRelayBroadcast";
	public static final String              ipcTableHeading                         = "ipcTableHeading";
	public static final String              ipcAddRelayMessage                      = "ipcAddRelayMessage";
	public static final String              ipcEnterIPMessage                       = "ipcEnterIPMessage";
	public static final String              ipcIPPrompt                             = "ipcIPPrompt";
	public static final String              ipcSubnetPrompt                         = "ipcSubnetPrompt";
	public static final String              ipcAddToTable                           = "ipcAddToTable";
	public static final String              ipcAddDirectedMessage                   = "ipcAddDirectedMessage";
	public static final String              ipcEnterSeedIP                          = "ipcEnterSeedIP";

	/*
	 * Advanced discovery summary panel
	 */
	public static final String				summaryStatement1						= "summaryStatement1";
	/**
	 * summaryStatement2 joins two literals, with the space kept after the word la. It names the
	 * finish and back buttons with the French words held by BUTTON_FINISH and BUTTON_BACK.
	 */
	public static final String				summaryStatement2						= "summaryStatement2";
	/**
	 * summaryName holds the same words as ColumnTitleProfileName. summaryDescription reads
	 * differently from ColumnTitleProfileDescription, using du instead of de.
	 */
	public static final String				summaryName								= "summaryName";
	public static final String				summaryDescription						= "summaryDescription";
	public static final String				summaryProtocols						= "summaryProtocols";
	public static final String				summaryRequestAccess					= "summaryRequestAccess";
	public static final String				summaryInventoryCollection				= "summaryInventoryCollection";
	/**
	 * These are generic words for enabled and disabled, next to the summary rows for automatic
	 * access requests and inventory collection. Neither value contains a placeholder.
	 */
	public static final String				enabled								 	= "enabled";
	public static final String				disabled							 	= "disabled";
	
	/*
	 * Advanced discovery profile properties panel
	 */
	public static final String				nameProfileStatement					= "nameProfileStatement";
	/**
	 * The profile properties statement is two literals joined after the words en fonction. The
	 * link key after it follows the EUALink learn-more pattern.
	 */
	public static final String				profilePropEUALink						= "profilePropEUALink";
	
	/*
	 * Advanced discovery auto unlock panel
	 */
	public static final String				autoUnlock1								= "autoUnlock1";
	/**
	 * autoUnlock2 is written as a note starting with Remarque. autoUnlockWarning says that
	 * automatic access requests can lengthen discovery significantly.
	 */
	public static final String				autoUnlock2								= "autoUnlock2";
	public static final String				autoUnlockWarning						= "autoUnlockWarning";
	
	/*
	 * Deletion of profiles
	 */
	public static final String  			confirm_profile_delete_title	= "confirm_profile_delete_title";
	/**
	 * confirm_profile_delete_title and confirm_delete_title hold the same title text under two
	 * keys. delete_profile_question asks about deleting the selected profiles.
	 */
	public static final String  			delete_profile_question			= "delete_profile_question";
	
	/**
	 * Delete_OK_Button_Label and file_Import_OK_Button_Label each hold the unchanged word OK.
	 * Delete_Cancel_Button_Label repeats the cancel word under its own key.
	 */
	public static final String  			Delete_OK_Button_Label          	= "Delete_OK_Button_Label";
	public static final String  			Delete_Cancel_Button_Label       	= "Delete_Cancel_Button_Label";
	public static final String				Discovery_bread_crumb				= "Discovery_bread_crumb";
	public static final String      		confirm_delete_title         		= "confirm_delete_title";
	
	/*
	 * Advanced Discovery Inventory Collection panel
	 */
	public static final String				inventoryConfigPageTitle				= "inventoryConfigPageTitle";
	public static final String				inventoryConfigPageHeading				= "inventoryConfigPageHeading";
	/**
	 * inventoryExplain1 is a MessageFormat pattern whose {0} receives the first argument. The
	 * doubled apostrophes in qu''il and l''inventaire come out single after formatting. With the
	 * argument X, the text begins Vous pouvez configurer X pour qu'il collecte.
	 */
	public static final String				inventoryExplain1						= "inventoryExplain1";
	/**
	 * inventoryExplain2 has no placeholder and writes its apostrophes singly, so it is meant to be
	 * displayed as it stands.
	 */
	public static final String				inventoryExplain2						= "inventoryExplain2";
	public static final String				doNotRunInventoryDiscovery				= "doNotRunInventoryDiscovery";
	/**
	 * The value names the default inventory profile, All Inventory, in English inside the French
	 * sentence. runInventoryWarning, next to it, is two joined literals.
	 */
	public static final String				runInventoryDiscovery 					= "runInventoryDiscovery";
	public static final String				runInventoryWarning						= "runInventoryWarning";
	public static final String				inventoryProfiles						= "inventoryProfiles";
	public static final String    			inventoryProfileColumnProfileName		= "inventoryProfileColumnProfileName";
	public static final String    			inventoryProfileColumnSelect			= "inventoryProfileColumnSelect";
	public static final String              inventory_No_Profiles                   = "inventory_No_Profiles";
	/**
	 * copy_of holds Copie de, with no trailing space and no placeholder. Any text appended after
	 * it therefore needs its own separator.
	 */
	public static final String              copy_of                                 = "copy_of";
	
	public static final String              SLP                                 = "SLP";
	public static final String              TCP                                 = "TCP";
	public static final String              SNMP                                 = "SNMP";

	/**
	 * profiles_run_msg contains no argument, so it reads the same whichever profiles were run.
	 */
	public static final String 				profiles_run_msg					= "profiles_run_msg";
	
	public static final String  			file_Import_OK_Button_Label         = "file_Import_OK_Button_Label";
	
	
	/*
	 * Advanced discovery profile list panel
	 */
	public static final String				explainProfiles1						= "explainProfiles1";
	/**
	 * explainProfiles2 is a MessageFormat pattern with one argument. It writes l''emploi with a
	 * doubled apostrophe and puts the create-like label inside escaped double quotes, and those
	 * quotes pass through formatting unchanged.
	 */
	public static final String				explainProfiles2						= "explainProfiles2";
	/**
	 * These are the names of the built-in profiles. The first six come in plain and
	 * Operating_System pairs and have no _desc row.
	 */
	public static final String				Default_CAS_discovery					= "Default_CAS_discovery";
	public static final String				Default_Operating_System_CAS_discovery	= "Default_Operating_System_CAS_discovery";
	public static final String				Default_CIM_discovery					= "Default_CIM_discovery";
	public static final String				Default_Operating_System_CIM_discovery	= "Default_Operating_System_CIM_discovery";
	public static final String				Default_IPC_discovery					= "Default_IPC_discovery";
	public static final String				Default_Operating_System_IPC_discovery	= "Default_Operating_System_IPC_discovery";
	
	/**
	 * From the agentless entry on, each profile name has a _desc row with the same stem. Both keys
	 * of a pair are needed to show a name together with its description.
	 */
	public static final String				Default_Agentless_discovery 				= "Default_Agentless_discovery";
	public static final String				Default_Agentless_discovery_desc				= "Default_Agentless_discovery_desc";
	public static final String				Default_Platform_Agent_discovery			= "Default_Platform_Agent_discovery";
	public static final String				Default_Platform_Agent_discovery_desc		= "Default_Platform_Agent_discovery_desc";
	public static final String				Default_Common_Agent_discovery				= "Default_Common_Agent_discovery";
	public static final String				Default_Common_Agent_discovery_desc			= "Default_Common_Agent_discovery_desc";
	
	/**
	 * These are the hardware-specific default profiles. Default_Power_Service_Procs_discovery and
	 * its _desc row hold identical text, while the other pairs have a longer name or description.
	 */
	public static final String				Default_HMC_discovery 						= "Default_HMC_discovery";
	public static final String				Default_HMC_discovery_desc					= "Default_HMC_discovery_desc";
	public static final String				Default_BladeCenter_discovery				= "Default_BladeCenter_discovery";
	public static final String				Default_BladeCenter_discovery_desc			= "Default_BladeCenter_discovery_desc";
	public static final String				Default_Power_Service_Procs_discovery		= "Default_Power_Service_Procs_discovery";
	public static final String				Default_Power_Service_Procs_discovery_desc	= "Default_Power_Service_Procs_discovery_desc";
	public static final String				Default_SystemX_Service_Procs_discovery		= "Default_SystemX_Service_Procs_discovery";
	public static final String				Default_SystemX_Service_Procs_discovery_desc= "Default_SystemX_Service_Procs_discovery_desc";
	
	/**
	 * The getting-started description lists the system kinds the profile covers: common agent,
	 * platform agent, agentless, CIM and SNMP systems, plus systems known to agent managers.
	 */
	public static final String				Default_GettingStarted_discovery			= "Default_GettingStarted_discovery";
	public static final String				Default_GettingStarted_discovery_desc		= "Default_GettingStarted_discovery_desc";
	/**
	 * The value describes a default inventory profile as recommended for general use. No key here
	 * holds that profile's name.
	 */
	public static final String				Inventory_default_profile_description		= "Inventory_default_profile_description";

	/**
	 * Validation Messages
	 */
	public static final String				IP_ADDRESS_INVALID						= "IP_ADDRESS_INVALID";
	/**
	 * Each validation value begins with a fixed uppercase token followed by a space and then the
	 * French sentence. The token is part of the stored string, so getString returns it together
	 * with the text.
	 */
	public static final String				IP_ADDRESS_INVALID_RANGE				= "IP_ADDRESS_INVALID_RANGE";
	public static final String				INVALID_HOSTNAME						= "INVALID_HOSTNAME";
	public static final String				PROFILE_NAME_REQUIRED					= "PROFILE_NAME_REQUIRED";
	public static final String				PROTOCOL_SELECTION_REQUIRED				= "PROTOCOL_SELECTION_REQUIRED";
	/**
	 * CONTAINS_INVALID_IP refers to highlighted entries. CONTAINS_INVALID_IP_HOSTNAME refers to a
	 * highlighted row that holds either a bad IP address or a bad host name.
	 */
	public static final String				CONTAINS_INVALID_IP						= "CONTAINS_INVALID_IP";
	public static final String				MULTICAST_IP_ADDRESS_INVALID			= "MULTICAST_IP_ADDRESS_INVALID";
	/**
	 * The relay and directed data message says that the offending table row has been selected. It
	 * contains no placeholder that identifies the row.
	 */
	public static final String				INVALID_RELAY_DIRECTED_DATA				= "INVALID_RELAY_DIRECTED_DATA";
	public static final String				CONTAINS_INVALID_IP_HOSTNAME			= "CONTAINS_INVALID_IP_HOSTNAME";
	public static final String              MUST_HAVE_UID_PW                		= "MUST_HAVE_UID_PW";
	public static final String              CONTAINS_NO_DATA                		= "CONTAINS_NO_DATA";
	/**
	 * CONTAINS_NO_DATA and AGENT_MGR_DATA_REQUIRED hold the same sentence, and only their leading
	 * tokens differ.
	 */
	public static final String              AGENT_MGR_DATA_REQUIRED                 = "AGENT_MGR_DATA_REQUIRED";
	/**
	 * Unlike CONTAINS_INVALID_IP_HOSTNAME, this value says that the invalid row has been removed
	 * from the list, not highlighted.
	 */
	public static final String              CONTAINS_INVALID_IP_HOSTNAME_REMOVED    = "CONTAINS_INVALID_IP_HOSTNAME_REMOVED";
	public static final String              PROFILE_NAME_DUPLICATE                  = "PROFILE_NAME_DUPLICATE";
	/**
	 * The directed IP and directed subnet mask messages are separate from SUBNET_MASK_INVALID,
	 * which covers a subnet mask entered elsewhere.
	 */
	public static final String              DIRECTED_IP_INVALID                     = "DIRECTED_IP_INVALID";
	public static final String              DIRECTED_SUBNET_MASK_INVALID            = "DIRECTED_SUBNET_MASK_INVALID";
	public static final String				SUBNET_MASK_INVALID						= "SUBNET_MASK_INVALID";
	public static final String				SNMPV3_PROFILE_NAME_REQUIRED			= "SNMPV3_PROFILE_NAME_REQUIRED";
	public static final String				SNMPV3_AUTH_PWD_NOT_MATCH				= "SNMPV3_AUTH_PWD_NOT_MATCH";
	public static final String				SNMPV3_PRIV_PWD_NOT_MATCH				= "SNMPV3_PRIV_PWD_NOT_MATCH";
	/**
	 * INV_WITHOUT_ACCESS joins three literals, and each of the first two ends with a space before
	 * l'acces. It has no placeholder, and its token ends in W where its neighbours end in E.
	 */
	public static final String				INV_WITHOUT_ACCESS						= "INV_WITHOUT_ACCESS";
	public static final String				LOOPBACK								= "LOOPBACK";
	public static final String				LOOPBACK_RANGE							= "LOOPBACK_RANGE";
	/**
	 * A pattern with two arguments: {0} is the profile name and {1} is a label, each shown inside
	 * escaped double quotes. With the arguments P1 and Run, it reads Le profil "P1" a ete cree ...
	 * Cliquez sur "Run", and l''aide becomes l'aide.
	 */
	public static final String				CREATE_PROFILE_COMPLETE					= "CREATE_PROFILE_COMPLETE";
	/**
	 * EDIT_PROFILE_MANAGE_PROFILES follows the same two-argument pattern as the creation message.
	 * Only the verb differs, modifie instead of cree.
	 */
	public static final String				EDIT_PROFILE_MANAGE_PROFILES			= "EDIT_PROFILE_MANAGE_PROFILES";
	public static final String				NOT_MANAGEABLE_SINGLE					= "NOT_MANAGEABLE_SINGLE";
	/**
	 * The IPv6 message contains no placeholder, so it does not repeat the rejected address back.
	 */
	public static final String				IPV6_WITH_SUFFIX						= "IPV6_WITH_SUFFIX";
	/**
	 * {0} is the total number of entries and {1} is the number shown. With 500 and 100, the text
	 * reads est 500 and then affiche uniquement les entrees 100. Every apostrophe is doubled
	 * because the value is a pattern.
	 */
	public static final String				MAX_IPS_DISPLAYED						= "MAX_IPS_DISPLAYED";
	/**
	 * ALL_DEPS_REQUIRED and ANY_DEP_REQUIRED both take the protocol in {0} and the list of other
	 * protocols in {1}. Both values end with a space after {1}.
	 */
	public static final String				ALL_DEPS_REQUIRED						= "ALL_DEPS_REQUIRED";
	public static final String				ANY_DEP_REQUIRED						= "ANY_DEP_REQUIRED";
	
}
