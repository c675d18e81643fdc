/*
 * Supplies the Brazilian Portuguese texts for workflow error messages through the standard
 * ListResourceBundle mechanism. Each public string constant serves as a lookup key, and the
 * private CONTENTS table pairs every key with its localized text, which starts with a message code
 * such as ATKAIU115E. The library calls getContents to load the table, so callers need only a key
 * constant and, for texts with placeholders like {0}, the arguments to fill in. Each key's value
 * is spelled exactly like its constant name, so looking up by the constant or by the literal name
 * gives the same text.
 */
package com.ibm.usmi.services.workflows;

import java.util.ListResourceBundle;

/**
 * Resource bundle with the Brazilian Portuguese workflow messages.
 *
 */
public class WorkflowsResources_pt_BR extends ListResourceBundle { 
	/** copyright **/
	 public final static String COPYRIGHT = "Materiais de Origem OCO "
     + "Materiais Licenciados - Propriedade da IBM "
     + "09N6996 "
     + "(C) Copyright IBM Corp. 2008, 2011 "
     + "Todos os Direitos Reservados "
	 + "Direitos Restritos para Usuários do Governo dos Estados Unidos - "
	 + "Uso, duplicação ou divulgação restritos pelo documento GSA ADP "
	 + "Schedule Contract com a IBM Corp.";
	
	
	/**
	 * Fully qualified name of this bundle class
	 */
	public final static String CLASS_NAME = "com.ibm.usmi.services.workflows.WorkflowsResources_pt_BR";
	
	/**
	 * The keys appear in the same order as their messages in CONTENTS. Their codes run from
	 * ATKAIU115E for this key to ATKAIU144E for INSTALL_COMMAND_IS_NULL, one per key, thirty in
	 * all.
	 */
	public final static String REQUIRED_ATTRIB_MISSING ="REQUIRED_ATTRIB_MISSING";
	/**
	 * Its text has one placeholder, {0}, for the ID that was searched. With argument 42 it would
	 * end in "com o ID:42." because the text puts no space after the colon.
	 */
	public final static String NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID = "NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID";
	/**
	 * Also takes one placeholder, but here a space follows the colon, so argument abc renders as
	 * "GUID: abc.".
	 */
	public final static String NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID= "NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID";
	public final static String INCORRECT_NUM_OF_SOFTWARE_INSTALL= "INCORRECT_NUM_OF_SOFTWARE_INSTALL";
	/**
	 * The single placeholder holds the number of SoftwareInstallation resources found, which the
	 * text shows inside parentheses.
	 */
	public final static String SUB_AGENT_FEATURE_INSTALLED = "SUB_AGENT_FEATURE_INSTALLED";
	public final static String INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE= "INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE";
	public final static String NO_FILES_INSTALLED_ON_AGENT= "NO_FILES_INSTALLED_ON_AGENT";
	public final static String NO_RSAP_FOR_SERVER = "NO_RSAP_FOR_SERVER";
	/**
	 * Takes two arguments, which the text places as "{0} :{1}" with a space before the colon and a
	 * trailing space after. Arguments A and B would therefore render as "de A :B ".
	 */
	public final static String COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM = "COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM";
	/**
	 * This text, like the FAILED_TO_EXECUTE_NATIVE_INSTALLER text, ends with a literal
	 * <Director_install_path>. That is plain text in angle brackets, not a numbered placeholder,
	 * so nothing is substituted there.
	 */
	public final static String INSTALL_FAILED_FOR_UNKNOWN_REASON = "INSTALL_FAILED_FOR_UNKNOWN_REASON";
	/**
	 * The single placeholder {0} names the server in the rendered message.
	 */
	public final static String NO_MANAGEABLEELEMENT_FOR_SERVER = "NO_MANAGEABLEELEMENT_FOR_SERVER";
	public final static String WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE = "WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE";
	public final static String NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER =  "NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER";
	public final static String NO_ACCESSINFO_ATTRIBUTE_ON_RSAP = "NO_ACCESSINFO_ATTRIBUTE_ON_RSAP";
	public final static String NO_PORT_ATTRIBUTE_ON_RSAP = "NO_PORT_ATTRIBUTE_ON_RSAP";
	/**
	 * Needs four arguments, in order: the file, the destination, and two values that the text
	 * writes as {2}:{3} joined by a colon.
	 */
	public final static String COPY_OF_FILE_FAILED = "COPY_OF_FILE_FAILED";
	public final static String INVALID_FILES_FOR_SOFTWARE_INSTALLABLE = "INVALID_FILES_FOR_SOFTWARE_INSTALLABLE";
	/**
	 * Takes one placeholder for the SoftwareInstallable ID, written with no space after the colon,
	 * like the other ID-lookup messages.
	 */
	public final static String NO_SOFTWARE_INSTALLABLE_FOUND_ID = "NO_SOFTWARE_INSTALLABLE_FOUND_ID";
	/**
	 * Takes one placeholder for the Server ID, using the same "ID:{0}" layout as the entries for
	 * keys 28 and 44.
	 */
	public final static String NO_SERVER_FOUND_ID ="NO_SERVER_FOUND_ID";
	public final static String NO_TEMP_DIRECTORY_DEFINED = "NO_TEMP_DIRECTORY_DEFINED";
	public final static String FAILED_TO_CHMOD_INSTALLABLE_FILE = "FAILED_TO_CHMOD_INSTALLABLE_FILE";
	public final static String NO_MATCHED_SAP_EXECUTOR = "NO_MATCHED_SAP_EXECUTOR";
	public final static String FAIL_TO_CLEAN_UP_TEMP_DIRECTORY = "FAIL_TO_CLEAN_UP_TEMP_DIRECTORY";
	public final static String FAIL_TO_CREATE_TEMP_DIRECTORY = "FAIL_TO_CREATE_TEMP_DIRECTORY";
	public final static String FAILED_TO_EXECUTE_NATIVE_INSTALLER = "FAILED_TO_EXECUTE_NATIVE_INSTALLER";
	public final static String REQUIRED_PORT_ATTRIBUTE_MISSING = "REQUIRED_PORT_ATTRIBUTE_MISSING";
	public final static String NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP = "NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP";
	public final static String NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE = "NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE";
	public final static String COULD_NOT_GET_REMOTE_AGENT_CLIENT = "COULD_NOT_GET_REMOTE_AGENT_CLIENT";
	/**
	 * The last key in the table. Its message, ATKAIU144E, has no placeholders, which is true of
	 * most entries here; only eight of the thirty take arguments.
	 */
	public final static String INSTALL_COMMAND_IS_NULL = "INSTALL_COMMAND_IS_NULL";
	

/** Constructor */
public WorkflowsResources_pt_BR() {}

/**
 * Get the message key/text pairs of this bundle.
 * @return list of message keys and texts
 */
@Override
public Object[][] getContents() {
	// Returns the shared static table rather than building a new array on each call.
	// ListResourceBundle reads it to build its key lookup, and the table lists each of the thirty
	// keys exactly once.
	return CONTENTS;
}


 /** the message keys and texts */
  private static final Object[][] CONTENTS =  new Object[][] 
  {
	
	{REQUIRED_ATTRIB_MISSING, "ATKAIU115E Atributo necessário ausente."},
	{NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID,"ATKAIU116E Nenhum recurso SoftwareResourceTemplate localizado com o ID:{0}."},
	{NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID, "ATKAIU117E Nenhum recurso SoftwareResourceTemplate localizado para o GUID: {0}."},
	{INCORRECT_NUM_OF_SOFTWARE_INSTALL, "ATKAIU118E Possível erro interno: Número incorreto de SoftwareInstallations (não 1)."},
	{SUB_AGENT_FEATURE_INSTALLED, "ATKAIU119E Um subagente mais recente ou equivalente já foi instalado (localizado {0} recursos de SoftwareInstallation)."},
	{INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU120E Número incorreto de Arquivos (não 1) para SoftwareInstallable."},
	{NO_FILES_INSTALLED_ON_AGENT, "ATKAIU121E Nenhum arquivo instalado no agente."},
	{NO_RSAP_FOR_SERVER, "ATKAIU122E Nenhum RemoteServiceAccessPoint para o Servidor."},
	{COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM, "ATKAIU123E Não foi possível obter o diretório de instalação do agente de {0} :{1} "},
	{INSTALL_FAILED_FOR_UNKNOWN_REASON, "ATKAIU124E A instalação falhou por um motivo desconhecido. Consulte os logs no sistema de agente para obter detalhes adicionais. Caminho de arquivo de log = <Director_install_path>/agent/log/updateinstaller.log"},
	{NO_MANAGEABLEELEMENT_FOR_SERVER, "ATKAIU125E Nenhum ManageableElement para o Servidor {0}."},
	{WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE, "ATKAIU126E Número errado de featureId TemplateParameters para SoftwareResourceTemplate."},
	{NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER, "ATKAIU127E Nenhuma propriedade Valor para um featureId TemplateParameter."},
	{NO_ACCESSINFO_ATTRIBUTE_ON_RSAP, "ATKAIU128E Nenhum atributo AccessInfo em RemoteServiceAccessPoint."},
	{NO_PORT_ATTRIBUTE_ON_RSAP, "ATKAIU129E Nenhum atributo Porta em RemoteServiceAccessPoint."},
	{COPY_OF_FILE_FAILED,"ATKAIU130E Falha ao copiar o arquivo {0} para {1} em {2}:{3}."},
	{INVALID_FILES_FOR_SOFTWARE_INSTALLABLE,"ATKAIU131E java.lang.reflect.InvocationTargetException. O subagente não pode ser instalado, pois o sistema de destino não atende aos pré-requisitos do subagente. Assegure-se de que os pré-requisitos do subagente listados no Centro de Informações sejam atendidos e tente instalar o subagente novamente. Mensagens de erro detalhadas relacionadas à falha de instalação do subagente podem ser encontradas no sistema de destino em <Director_install_path>/agent/logs."},
	{NO_SOFTWARE_INSTALLABLE_FOUND_ID,"ATKAIU132E Nenhum recurso SoftwareInstallable localizado com o ID:{0}."},
	{NO_SERVER_FOUND_ID,"ATKAIU133E Nenhum recurso Server localizado com o ID:{0}."},
	{NO_TEMP_DIRECTORY_DEFINED,"ATKAIU134E Nenhum diretório temporário definido em SRT para o upgrade do agente CAS para o servidor."},
	{FAILED_TO_CHMOD_INSTALLABLE_FILE, "ATKAIU135E Falha no arquivo instalável chmod."},
	{NO_MATCHED_SAP_EXECUTOR, "ATKAIU136E Erro Interno, falha ao localizar o executor SAP correspondido."},
	{FAIL_TO_CLEAN_UP_TEMP_DIRECTORY, "ATKAIU137E Falha ao limpar o diretório temporário de instalação."},
	{FAIL_TO_CREATE_TEMP_DIRECTORY, "ATKAIU138E Falha ao criar o diretório temporário de instalação."},
	{FAILED_TO_EXECUTE_NATIVE_INSTALLER, "ATKAIU139E Não é possível executar o instalador nativo, ou a instalação do agente falhou por um motivo desconhecido. Consulte os logs no sistema de agente para obter detalhes adicionais. Caminho de arquivo de log = <Director_install_path>/agent/log/updateinstaller.log"},
	{REQUIRED_PORT_ATTRIBUTE_MISSING, "ATKAIU140E Atributo de porta necessário ausente."},
	{NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP, "ATKAIU141E Nenhum atributo AccessType no RemoteServiceAccessPoint."},
	{NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE, "ATKAIU142E Nenhuma Versão de Porta em SoftwareInstallable."},
	{COULD_NOT_GET_REMOTE_AGENT_CLIENT, "ATKAIU143E Não foi possível obter um cliente de agente remoto."},
	{INSTALL_COMMAND_IS_NULL, "ATKAIU144E Comando de Instalação é NULL."}
	
	};

	
}
