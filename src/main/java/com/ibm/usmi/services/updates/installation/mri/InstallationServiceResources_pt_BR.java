/*
 * Supplies Brazilian Portuguese text for the update installation service's status, warning and
 * error messages as a java.util.ListResourceBundle. Each row of the CONTENTS table pairs a lookup
 * key with a message pattern whose {n} markers take arguments such as a system, update or provider
 * name. The public String constants repeat each key exactly, so callers can look a message up by
 * constant instead of by literal. ResourceBundle reads the table through getContents on first use
 * and answers later lookups from the map it builds.
 */
package com.ibm.usmi.services.updates.installation.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the pt_BR locale by the _pt_BR suffix on its name,
 * so renaming the class or moving its package would stop it being found. A key absent from the
 * table is looked up in the parent bundle chain instead.
 */
public class InstallationServiceResources_pt_BR extends ListResourceBundle {

	// A class name constant
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources_pt_BR";

	/**
	 * ListResourceBundle calls this and turns the returned pairs into its lookup map. Each row
	 * must be a two-element array holding a non-null String key and a non-null value, or that
	 * loading throws. If a key appeared in two rows, only one of its values would survive.
	 */
	public Object[][] getContents() {
		// Hands back the static table itself, built once when the class loads, rather than a fresh
		// array on each call.
		return CONTENTS;
	}

	//LOCALIZE THE FOLLOWING STRINGS
	private static final Object[][] CONTENTS = {
		 {"STATUS_REQUEST_UNKNOWN", "ATKUPD700I O status do pedido de instalação da atualização para o sistema \"{0}\" é desconhecido."},
		 {"STATUS_REQUEST_INITIALIZED", "ATKUPD701I O pedido de instalação de atualização para o sistema \"{0}\" foi inicializado."},
		 {"STATUS_REQUEST_ACTIVE", "ATKUPD702I O pedido de instalação da atualização para o sistema \"{0}\" está ativo."},
		 {"STATUS_REQUEST_SUCCESS","ATKUPD703I O pedido de instalação da atualização para o sistema \"{0}\" está concluído."},
		 {"STATUS_REQUEST_CANCELED", "ATKUPD704I O pedido de instalação da atualização para o sistema \"{0}\" foi cancelado."},
		 {"STATUS_REQUEST_FAILED", "ATKUPD705E A solicitação de instalação de atualização não foi bem-sucedida para o sistema \"{0}\". Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente."},
		 {"SYSTEM_NOT_DEFINED_FOR_INSTALL", "ATKUPD713E Nenhum sistema foi definido para instalação. A instalação está terminando. Assegure-se de que um sistema esteja definido e tente a operação novamente."},
		 {"SERVICE_WARNING_UPDATE_NOT_APPLICABLE", "ATKUPD714W A atualização \"{0}\" não é aplicável ao sistema \"{1}\", a atualização não será instalada neste sistema."},
		 {"DUPLICATE_PROVIDER_REGISTERED", "ATKUPD715E O provedor de extensão de instalação duplicado \"{0}\" está registrado para o tipo de provedor \"{1}\" e o subtipo de provedor \"{2}\". Essa combinação já está registrada com o provedor \"{3}\". Encerre o servidor de gerenciamento, remova o provedor duplicado e tente novamente a operação."},
		 {"PROVIDER_FAILED_TO_INSTANTIATE", "ATKUPD716E O serviço de instalação da atualização não foi capaz de instanciar o provedor \"{0}\". Reinicie o servidor e tente novamente."},
		 {"PROVIDER_NOT_FOUND", "ATKUPD717E Nenhum provedor de instalação registrado para o tipo \"{0}\" e o subtipo \"{1}\". Reinicie o servidor e tente novamente."},
		 {"SERVICE_WARNING_UPDATE_SUPERSEDED", "ATKUPD718W A atualização \"{0}\" é suplantada no sistema \"{1}\" pela atualização \"{2}\". \"{0}\" não será desinstalado deste sistema."},
		 {"SERVICE_WARNING_UPDATE_INSTALLED", "ATKUPD719W A atualização \"{0}\" não está instalada no sistema \"{1}\", a atualização não será desinstalada do sistema."},
		 {"REQUISITE_UPDATE_GENERATION_FAILED", "ATKUPD722W Falha na geração do requisito de atualização; não é possível continuar a instalação."},
		 {"SERVICE_WARNING_UPDATE_NOT_INSTALLEDON", "ATKUPD750W Atualização \"{0}\" não está instalada no sistema \"{1}\", a atualização não será desinstalada deste sistema."},
		 {"SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON", "ATKUPD751W Atualização \"{0}\" já está instalada no sistema \"{1}\", a atualização não será instalada neste sistema."},
		 {"SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL", "ATKUPD752W Atualização \"{0}\" requer instalação manual. A atualização não será instalada no sistema \"{1}\"."},
		 {"SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL", "ATKUPD753W Atualização \"{0}\" requer desinstalação manual. A atualização não será desinstalada do sistema \"{1}\"."},
		 {"SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE", "ATKUPD754W Atualização \"{0}\" não pode ser desinstalada. A atualização não será desinstalada do sistema \"{1}\"."},
	 	 {"STATUS_PROVIDER_ACTIVE", "ATKUPD740I O provedor de instalação de atualização \"{0}\" está ativo."},
		 {"STATUS_PROVIDER_SUCCESS", "ATKUPD741I O provedor de instalação de atualização \"{0}\" foi concluído com êxito."},
		 {"STATUS_PROVIDER_CANCELED", "ATKUPD742W O pedido de instalação foi cancelado para \"{0}\"."},
		 {"STATUS_PROVIDER_FAILED", "ATKUPD743W O pedido de instalação de atualização falhou para o provedor \"{0}\"."},
		 {"STATUS_PROVIDER_TIMEDOUT", "ATKUPD744W A operação expirou para o provedor \"{0}\"."},
		 {"STATUS_PROVIDER_BAD_ENDPOINT", "ATKUPD745W Sistema ausente ou incorreto não suportado pelo provedor \"{0}\"."},
		 {"INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE", "ATKUPD747W O provedor \"{0}\" não pôde reiniciar o recurso local \"{1}\". O reinício deve ser executado manualmente para concluir a operação de instalação."},
		 {"UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE", "ATKUPD748W O provedor \"{0}\" não pôde reiniciar o recurso local \"{1}\". O reinício deve ser executado manualmente para concluir a operação de desinstalação."},
		 {"PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS", "ATKUPD749W O provedor \"{0}\" não pôde reiniciar um recurso no sistema \"{1}\". Verifique o log de erros para obter mais detalhes."},
		 {"UNABLE_TO_RESTART_NONE_ALLOWED", "ATKUPD756W As atualizações foram instaladas com êxito, mas um reinício é necessário para uma ou mais atualizações. A opção para reiniciar automaticamente os recursos após a instalação das atualizações não foi selecionada, portanto reinicie manualmente os recursos apropriados no sistema \"{0}\" e colete o inventário."},
		 {"RESOURCE_RESTART_SUCCESSFUL", "ATKUPD755I O provedor \"{0}\" reiniciou com sucesso o recurso \"{1}\" no sistema \"{2}\"."},
		 {"STATUS_UPDATE_INITIALIZED", "ATKUPD760I Iniciar processamento da atualização \"{0}\" e sistema \"{1}\"."},
		 {"STATUS_UPDATE_UNKNOWN", "ATKUPD761I O status da atualização \"{0}\" e sistema \"{1}\" é desconhecido."},
		 {"STATUS_UPDATE_AVAILABLE", "ATKUPD762I A atualização \"{0}\" está disponível para instalação no sistema \"{1}\"."},
		 {"STATUS_UPDATE_AVAILABLE_UNINSTALL", "ATKUPD763I A atualização \"{0}\" está disponível para desinstalar do sistema \"{1}\"."},
		 {"STATUS_UPDATE_INSTALLED_NEW", "ATKUPD764I A atualização \"{0}\" foi instalada no sistema \"{1}\" com êxito."},
		 {"STATUS_UPDATE_UNINSTALLED_NEW", "ATKUPD765I A atualização \"{0}\" foi desinstalada do sistema \"{1}\" com êxito."},
		 {"STATUS_UPDATE_ERROR", "ATKUPD766E Ocorreu um erro ao processar a atualização \"{0}\" e o sistema \"{1}\". Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente."},
		 {"STATUS_UPDATE_INSTALL_FAILED", "ATKUPD767E A instalação da atualização \"{0}\" não foi bem sucedida para o sistema \"{1}\". Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente."},
		 {"STATUS_UPDATE_UNINSTALL_FAILED", "ATKUPD768E A desinstalação da atualização \"{0}\" não foi bem sucedida para o sistema \"{1}\". Procure acima por erros prévios relatados, corrija cada erro e, em seguida, tente a operação novamente."},
		 {"STATUS_UPDATE_SKIPPED", "ATKUPD769I A instalação da atualização \"{0}\" no sistema \"{1}\" foi ignorada porque uma versão suplementar da atualização foi incluída na mesma solicitação e será instalada em seu lugar."},
		 {"STILL_PROCESSING_UPDATE", "ATKUPD770I Ainda processando a atualização \"{0}\" e o sistema \"{1}\"."},
		 {"UNEXPECTED_EXCEPTION", "ATKUPD771I A solicitação Atualizar Instalação para o sistema: \"{0}\" falhou devido a uma exceção inesperada."},
		};

	// Reference Copyright
	public static final String COPYRIGHT ="Materiais Licenciados - Propriedade da Nortec "+
			"(C) Copyright Nortec 1999, 2014 Todos os Direitos Reservados "+
			"Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, "+
			"duplicação ou divulgação restritos pelo documento GSA ADP Schedule "+
			"Contract com a Nortec.";

	// Constant to hold the different messages for the different statuses
	public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
	/**
	 * Every constant's value equals its own name and matches a key in CONTENTS. A constant whose
	 * value had no row there would make getString throw MissingResourceException, unless a parent
	 * bundle holds the key.
	 */
	public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
	public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
	/**
	 * If these patterns are formatted with java.text.MessageFormat, a single quote added to any
	 * text would begin a quoted section and must be written twice. Double quotes, written as \" in
	 * the literals, pass through unchanged.
	 */
	public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";
	public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";
	/**
	 * The failed-request pattern takes only the system name as {0}. It sends the reader to earlier
	 * reported errors rather than carrying the cause itself.
	 */
	public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
	/**
	 * Its pattern has no {n} marker, so it is formatted with no arguments.
	 */
	public static final String SYSTEM_NOT_DEFINED_FOR_INSTALL = "SYSTEM_NOT_DEFINED_FOR_INSTALL";
	/**
	 * Takes two arguments in order, the update as {0} and the system as {1}. Formatting with
	 * ("U1", "sysA") would give the update "U1" and the system "sysA"; passing them reversed swaps
	 * the names in the text.
	 */
	public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
	//For call with more than one insert
	public static final String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED";
	/**
	 * One argument, the provider that could not be instantiated, in {0}.
	 */
	public static final String PROVIDER_FAILED_TO_INSTANTIATE = "PROVIDER_FAILED_TO_INSTANTIATE";
	/**
	 * Two arguments, provider type as {0} and subtype as {1}. DUPLICATE_PROVIDER_REGISTERED
	 * reports the same pair as {1} and {2}, with the new provider in {0} and the already
	 * registered one in {3}, so it needs four arguments.
	 */
	public static final String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";
	/**
	 * Uses {0} twice, so the superseded update's name appears two times in the output. {1} is the
	 * system and {2} the superseding update, so three arguments are needed.
	 */
	public static final String SERVICE_WARNING_UPDATE_SUPERSEDED = "SERVICE_WARNING_UPDATE_SUPERSEDED";
	/**
	 * Its pattern reports that the update is not installed on the system and so will not be
	 * uninstalled, with the update in {0} and the system in {1}.
	 */
	public static final String SERVICE_WARNING_UPDATE_INSTALLED = "SERVICE_WARNING_UPDATE_INSTALLED";
	/**
	 * Its pattern has no markers and takes no arguments.
	 */
	public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";
	public static final String SERVICE_WARNING_UPDATE_NOT_INSTALLEDON = "SERVICE_WARNING_UPDATE_NOT_INSTALLEDON";
	public static final String SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON = "SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON";
	/**
	 * The manual-install, manual-uninstall and not-uninstallable warnings each take the update as
	 * {0} and the system as {1}.
	 */
	public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL";
	public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL";
	public static final String SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE = "SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE";

	// Constants for Installation providers
	public static final String STATUS_PROVIDER_ACTIVE =  "STATUS_PROVIDER_ACTIVE";
	/**
	 * The provider status patterns take just the provider name as {0}, unlike the request statuses
	 * above, which take a system name.
	 */
	public static final String STATUS_PROVIDER_SUCCESS =  "STATUS_PROVIDER_SUCCESS";
	public static final String STATUS_PROVIDER_CANCELED =  "STATUS_PROVIDER_CANCELED";
	public static final String STATUS_PROVIDER_FAILED =  "STATUS_PROVIDER_FAILED";
	public static final String STATUS_PROVIDER_TIMEDOUT =  "STATUS_PROVIDER_TIMEDOUT";
	/**
	 * Its pattern names only the provider in {0}, not the system it refers to.
	 */
	public static final String STATUS_PROVIDER_BAD_ENDPOINT =  "STATUS_PROVIDER_BAD_ENDPOINT";
	//For call with more than one insert
	public static final String INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
	/**
	 * The install and uninstall variants differ only in the operation named in the closing
	 * sentence. Both take the provider as {0} and the local resource as {1}.
	 */
	public static final String UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
	/**
	 * Here {1} is a system, not a resource, and the text points the reader to the error log.
	 */
	public static final String PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS = "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS";
	/**
	 * Takes only the system as {0}. Its text covers updates that installed but need a restart when
	 * automatic restart was not selected.
	 */
	public static final String UNABLE_TO_RESTART_NONE_ALLOWED = "UNABLE_TO_RESTART_NONE_ALLOWED";
	/**
	 * Three arguments in order: provider {0}, resource {1}, system {2}.
	 */
	public static final String RESOURCE_RESTART_SUCCESSFUL = "RESOURCE_RESTART_SUCCESSFUL";

	// Constant to hold the different messages for the different statuses
	public static final String STATUS_UPDATE_INITIALIZED = "STATUS_UPDATE_INITIALIZED";
	/**
	 * Every per-update status pattern from here down takes the update as {0} and the system as
	 * {1}, except UNEXPECTED_EXCEPTION, which takes only the system.
	 */
	public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
	public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";
	public static final String STATUS_UPDATE_AVAILABLE_UNINSTALL = "STATUS_UPDATE_AVAILABLE_UNINSTALL";
	public static final String STATUS_UPDATE_INSTALLED_NEW = "STATUS_UPDATE_INSTALLED_NEW";
	public static final String STATUS_UPDATE_UNINSTALLED_NEW = "STATUS_UPDATE_UNINSTALLED_NEW";
	public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
	public static final String STATUS_UPDATE_INSTALL_FAILED = "STATUS_UPDATE_INSTALL_FAILED";
	public static final String STATUS_UPDATE_UNINSTALL_FAILED = "STATUS_UPDATE_UNINSTALL_FAILED";
	/**
	 * Its text says a superseding version of the same update is in the same request and will be
	 * installed instead.
	 */
	public static final String STATUS_UPDATE_SKIPPED = "STATUS_UPDATE_SKIPPED";
	public static final String STILL_PROCESSING_UPDATE = "STILL_PROCESSING_UPDATE";
	/**
	 * Takes one argument, the system in {0}. The exception itself is not carried in the text.
	 */
	public static final String UNEXPECTED_EXCEPTION = "UNEXPECTED_EXCEPTION";
}
