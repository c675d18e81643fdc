/*
 * Supplies Brazilian Portuguese text for the platform agent update-installation messages as a Java
 * ListResourceBundle. Each public String constant holds a lookup key whose value is its own name,
 * and the private CONTENTS table pairs those keys with translated message text. The ResourceBundle
 * machinery finds this class by the pt_BR suffix on its name, creates it through the public
 * no-argument constructor and then calls getContents to build its key-to-text map. Most values
 * carry numbered placeholders such as {0} for names and messages to be substituted into the text.
 */
package com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the pt_BR locale only because its name is the base
 * bundle name plus the _pt_BR suffix. Renaming the class or moving it to another package makes
 * lookups for this locale fall back to a more general bundle.
 */
public class PlatformAgentInstallResources_pt_BR extends ListResourceBundle
{
	/**
	 * This is a culture sensitive class members will have data for a given culture in them
	 */
	
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (C) Copyright IBM Corp. 1999, 2014 Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação ou divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp."; //$NON-NLS-1$
	/**
	 * Holds this class's fully qualified name as plain text, so it will not follow the class if
	 * the class is renamed or moved.
	 */
	public static final String  CLASS_NAME = "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources_pt_BR";

	public static final String copyright								= "copyright";			    //$NON-NLS-1$
	/**
	 * Every key constant's value equals its own name, and the same key strings must appear in each
	 * language variant. A key absent here is searched for in parent bundles, and getString throws
	 * MissingResourceException when no bundle has it.
	 */
	public static final String BUNDLE_NAME							= "BUNDLE_NAME";			//$NON-NLS-1$
 	public static final String INVALID_ENDPOINT        = "INVALID_ENDPOINT";      //$NON-NLS-1$
 	public static final String NO_CONNECTION_TO_MEP        = "NO_CONNECTION_TO_MEP";      //$NON-NLS-1$
	public static final String INSTALLING_ERROR        = "INSTALLING_ERROR";      //$NON-NLS-1$
	/**
	 * The message for this key uses {0} twice, so one argument fills both the update name and the
	 * command shown to the user.
	 */
	public static final String CANT_GET_INSTALL_CMD_LINE        = "CANT_GET_INSTALL_CMD_LINE";      //$NON-NLS-1$
	public static final String CANT_VALIDATE_PATH        = "CANT_VALIDATE_PATH";      //$NON-NLS-1$
	/**
	 * The message for this key expects two arguments: {0} for the update and {1} for the system.
	 */
	public static final String UPDATE_NOT_INSTALLED        = "UPDATE_NOT_INSTALLED";    //$NON-NLS-1$
	/**
	 * The message for this key expects four arguments, {0} through {3}. These are the update, the
	 * system, the error text and the install command to run by hand.
	 */
	public static final String UPDATE_NOT_INSTALLED_CMD_STR        = "UPDATE_NOT_INSTALLED_CMD_STR";    //$NON-NLS-1$
	public static final String PROMOTETOCIM_SYSTEMDISCOVERY_FAILED  = "PROMOTETOCIM_SYSTEMDISCOVERY_FAILED"; //$NON-NLS-1$
	public static final String RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED  = "RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED"; //$NON-NLS-1$
	public static final String RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED  = "RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED"; //$NON-NLS-1$
	public static final String AGENT_INSTALL_MSG	= "AGENT_INSTALL_MSG"; 			//$NON-NLS-1$
	public static final String WAIT_FOR_CAS_RESTART	= "WAIT_FOR_CAS_RESTART"; 			//$NON-NLS-1$
	/**
	 * The message for this key also expects four arguments: the command line that failed, the
	 * system, the error text and the command line to retry manually.
	 */
	public static final String CIM_SERVER_STATUS_FAILED	= "CIM_SERVER_STATUS_FAILED"; 	//$NON-NLS-1$
	public static final String PA_UPDATING_VALIDATOR_EXCEPTION	= "PA_UPDATING_VALIDATOR_EXCEPTION"; 	//$NON-NLS-1$
	
	/**
	 * Constructor
	 */
	public PlatformAgentInstallResources_pt_BR()
	{
		// getBundle creates the bundle reflectively, so this constructor must stay public and take
		// no arguments.
		super();
	}

	/**
	 * ListResourceBundle calls this when the bundle's lookup table is first needed and caches the
	 * result, so later lookups do not call it again.
	 */
	@Override
	public Object[][] getContents()
	{
		// The shared static table is returned without a copy, so modifying its rows changes the
		// text for every user of the class. Each row is a key and value pair, and a null key or
		// value makes loading fail with a NullPointerException. The trailing comma after the last
		// row is legal in a Java array initializer.
		return CONTENTS;
	}

	/**
	 * Culture sensitive strings.
	 * For IBM development only.  Put the culture specific strings in your language variant.
	 * To change a culture specific string, please roll down to your language variant in 
	 * com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources_xx.java.
	 */
	private static final Object[][] CONTENTS = {
													{ copyright,																	"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" }, //$NON-NLS-1$
													
													{ BUNDLE_NAME,														  "Extensão de Instalação do Agente de Plataforma."  },//$NON-NLS-1$
													{ INVALID_ENDPOINT,												        "DNZSWD300E O protocolo de comunicação do sistema \"{0}\" não está acessível ou não é suportado. Conecte-se a um protocolo CAS ou CIM acessível e tente a operação novamente." }, //$NON-NLS-1$
													{ NO_CONNECTION_TO_MEP,												    "DNZSWD301E Não é possível acessar completamente o sistema: \"{0}\". Verifique se você está conectado ao sistema e se ele está acessível e tente a operação novamente."}, //$NON-NLS-1$
													{ INSTALLING_ERROR,												        "DNZSWD302E Ocorreu um erro durante a tarefa de instalação da atualização. Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente."}, //$NON-NLS-1$
													{ CANT_GET_INSTALL_CMD_LINE,										    "DNZSWD304E Não é possível recuperar o comando de instalação para atualizar \"{0}\". Provavelmente há erros no banco de dados associado ou o arquivo da linha de comandos está ausente ou não está definido. Execute o comando \"smcli cleanupd -m -F -v {0}\" para excluir a atualização e adquira a atualização novamente e tente a operação outra vez. Se o problema persistir, abra o arquivo .dd.xml para a atualização e insira o comando de instalação listado para instalar manualmente a atualização."}, //$NON-NLS-1$
													{ CANT_VALIDATE_PATH,												    "DNZSWD305E Não é possível validar o caminho de atualização no sistema \"{0}\" para prosseguir com a instalação da atualização. Assegure-se de que esteja conectado ao sistema e que ele esteja acessível e, em seguida, tente a operação novamente."}, //$NON-NLS-1$
													{ UPDATE_NOT_INSTALLED,												    "DNZSWD306E A atualização \"{0}\" não foi instalada no sistema \"{1}\" devido a problemas ou erros no sistema da atualização. Verifique se você está conectado ao sistema e se ele está acessível e tente a operação novamente. Se o problema persistir, abra o arquivo .dd.xml para a atualização e insira o comando de instalação listado para instalar manualmente a atualização."}, //$NON-NLS-1$
													{ UPDATE_NOT_INSTALLED_CMD_STR,												    "DNZSWD313E A atualização \"{0}\" não foi instalada no sistema \"{1}\" devido a problemas ou erros no sistema da atualização. A mensagem de erro é: \"{2}\". Verifique se o pré-requisito de espaço livre é satisfeito e se você está conectado ao sistema acessível; em seguida, tente a operação novamente. Se o problema persistir, execute o comando install \"{3}\" manualmente no sistema."}, //$NON-NLS-1$
													{ PROMOTETOCIM_SYSTEMDISCOVERY_FAILED,									"DNZSWD307W Falha de descoberta do sistema do sistema \"{0}\" ou não foi concluído dentro do limite de tempo configurado. Assegure-se de que esteja conectado ao sistema e que ele esteja acessível usando o protocolo SSH ou SCOM. Inicie manualmente uma tarefa de \"Descoberta do Sistema\" para o sistema e, em seguida, certifique-se de que o sistema esteja acessível usando o protocolo CIM. Se o problema persistir, remova os recursos de \"Sistema operacional\" e \"Servidor\" para o sistema; em seguida, inicie manualmente uma tarefa de \"Descoberta do Sistema\" para o sistema."}, //$NON-NLS-1$
													{ RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED,									"DNZSWD308W O Common Agent em sistema RHEL \"{0}\" está off-line após atualização do IBM Director Core Services 5.2x para o Platform Agent 6.x. Remova os recursos do \"Sistema operacional\" e do \"Servidor\" para o sistema em seguida, inicie manualmente uma tarefa de \"Descoberta de Sistema\" para o sistema. Se o problema persistir, certifique-se de que o sistema esteja acessível usando o protocolo CAS."}, //$NON-NLS-1$
													{ RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED,									"DNZSWD309W O Platform Agent em sistema RHEL \"{0}\" está off-line após atualização do IBM Director Core Services 5.2x para o Platform Agent 6.x. Remova os recursos do \"Sistema operacional\" e do \"Servidor\" para o sistema em seguida, inicie manualmente uma tarefa de \"Descoberta de sistema\" para o sistema. Se o problema persistir, certifique-se de que o sistema esteja acessível usando o protocolo CIM e um protocolo SSH ou DCOM."}, //$NON-NLS-1$
													{ AGENT_INSTALL_MSG,									        	"DNZSWD310E Mensagem de erro a partir do programa de instalação de atualização: \"{0}\"."}, //$NON-NLS-1$
													{ WAIT_FOR_CAS_RESTART,									        	"DNZSWD311I Esperando os serviços do agente comum reiniciarem no sistema \"{0}\". Isso pode levar até uma hora."}, //$NON-NLS-1$
													{ CIM_SERVER_STATUS_FAILED,									        "DNZSWD312W O Agente de Plataforma é atualizado. No entanto, o servidor CIM falhou ao reiniciar com a linha de comandos \"{0}\" no sistema \"{1}\". A mensagem de erro é: \"{2}\". Reinicie o servidor CIM com a linha de comandos \"{3}\" manualmente. Se o servidor CIM ainda não reinicializar, reinicie esse sistema manualmente e colete o inventário novamente."}, //$NON-NLS-1$
													{ PA_UPDATING_VALIDATOR_EXCEPTION,									"DNZSWD314E Ocorreram erros durante a validação da atualização do \"{0}\" para o sistema \"{1}\"."}, //$NON-NLS-1$

	};


}
