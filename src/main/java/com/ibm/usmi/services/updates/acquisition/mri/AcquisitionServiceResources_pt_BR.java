/*
 * Supplies the Brazilian Portuguese texts for the update acquisition service's error messages,
 * status events and service label as a java.util.ListResourceBundle. Each public String key
 * constant holds its own name. The private contents table pairs those keys with translated text,
 * and getContents hands that table to ListResourceBundle, which builds its key lookup from it.
 * ResourceBundle.getBundle picks this class for the pt_BR locale through the _pt_BR suffix on the
 * base name, and a key missing here is searched for in any parent bundles. Texts carry {n}
 * placeholders that callers fill with arguments in a fixed order.
 */
package com.ibm.usmi.services.updates.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * Only getContents is written here; ListResourceBundle supplies handleGetObject and getKeys from
 * the table it returns, so the class holds data only and has no instance state.
 */
public class AcquisitionServiceResources_pt_BR extends ListResourceBundle 
{
	/**
	 * Not a row of the contents table, so getString cannot fetch it; it is reachable only as a
	 * static field.
	 */
	public static final String COPYRIGHT =
		"Materiais Licenciados - Propriedade da Empresa Exemplo (C) Copyright Empresa Exemplo 1999, 2011 Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Empresa Exemplo.";

	/**
	 * Written out literally rather than taken from getClass, so moving or renaming the class
	 * leaves this string stale unless it is edited by hand.
	 */
	public static final String CLASS_NAME                   = "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources_pt_BR";

        /**
         * Every key constant below holds a string identical to its own name, so callers and the
         * contents table share one spelling. Adding a message needs both a constant and a matching
         * row, because getString on a key that has no row anywhere in the bundle chain throws
         * MissingResourceException.
         */
        public static final String ERROR_REQUEST_IN_PROGRESS = "ERROR_REQUEST_IN_PROGRESS";
        /**
         * One argument, the provider that could not be instantiated, shown in quotes.
         */
        public static final String AS_CREATE_PROVIDER_FAILED = "AS_CREATE_PROVIDER_FAILED";
        /**
         * Takes three arguments in order: update ID, update type and update subtype. Argument 0 is
         * reused inside the suggested cleanup command, so formatting with U1, T and S shows U1
         * both in the ID field and in the command.
         */
        public static final String ERROR_GET_PROVIDERCONFIG_FOR_UPDATE = "ERROR_GET_PROVIDERCONFIG_FOR_UPDATE";
        /**
         * One argument, the rejected update status value.
         */
        public static final String ACQ_ERROR_INVALID_UPDATE_STATUS = "ACQ_ERROR_INVALID_UPDATE_STATUS";
        /**
         * One argument, the rejected supersede mode.
         */
        public static final String ACQ_ERROR_INVALID_SUPERSEDE_MODE = "ACQ_ERROR_INVALID_SUPERSEDE_MODE";
        /**
         * Takes no arguments and points the user to the error logs instead.
         */
        public static final String ACQ_UNEXPECTED_ERROR = "ACQ_UNEXPECTED_ERROR";
        /**
         * Same argument layout as the update case above, including the repeated argument 0, but
         * worded for a requisite update.
         */
        public static final String ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE = "ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE";
        /**
         * One argument, the update, used both in the message and in the cleanup command.
         */
        public static final String ERROR_ADD_UPDATE_TO_RCS = "ERROR_ADD_UPDATE_TO_RCS";
        /**
         * This key and the four after it each take one argument, the rejected value, echoed in
         * quotes.
         */
        public static final String INVALID_CRITERIA_QUERY_TYPE = "INVALID_CRITERIA_QUERY_TYPE";
        public static final String INVALID_CRITERIAVALUE_CONFIG_ID = "INVALID_CRITERIAVALUE_CONFIG_ID";
        public static final String INVALID_CRITERIAVALUE_ORDER_VALUE = "INVALID_CRITERIAVALUE_ORDER_VALUE";
        public static final String INVALID_HTTP_CONNECTION_TYPE = "INVALID_HTTP_CONNECTION_TYPE";
        public static final String AS_CREATE_CRITERIACONFIG_FAILED = "AS_CREATE_CRITERIACONFIG_FAILED";

        /**
         * Status texts from here through STATUS_REQUEST_FAILED take no arguments;
         * STATUS_POSTPROVIDER_FAILED takes one, quoted at the start of its text.
         */
        public static final String STATUS_UNKNOWN = "STATUS_UNKNOWN";
        public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
        public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
        public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
        /**
         * START and END keys come in pairs that bracket one phase of a request; their texts are
         * fixed and carry no placeholders.
         */
        public static final String STATUS_REQUEST_INITIAL_ACQUIRES_START = "STATUS_REQUEST_INITIAL_ACQUIRES_START";
        public static final String STATUS_REQUEST_INITIAL_ACQUIRES_END = "STATUS_REQUEST_INITIAL_ACQUIRES_END";
        public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_START = "STATUS_REQUEST_REQUISITE_ACQUIRES_START";
        public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_END = "STATUS_REQUEST_REQUISITE_ACQUIRES_END";
        /**
         * Success, cancel and failure are the closing states of a request; only the failure text
         * asks the user to look back through the task log.
         */
        public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";
        public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";
        public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
        public static final String STATUS_POSTPROVIDER_FAILED = "STATUS_POSTPROVIDER_FAILED";

        /**
         * Takes two arguments, update type then update subtype; unlike the lookups above, this
         * text has no update ID.
         */
        public static final String ERROR_GET_MATCHING_PROVIDERCONFIG = "ERROR_GET_MATCHING_PROVIDERCONFIG";
        /**
         * Argument 0 is the directory and argument 1 goes into the cleanup command, so callers
         * must pass them in that order; swapping them puts the directory into the command.
         */
        public static final String GENERATE_DESCRIPTORS = "GENERATE_DESCRIPTORS";

        /**
         * Every provider status text takes one argument, quoted at the start, naming the subject
         * of the event.
         */
        public static final String STATUS_PROVIDER_QUERY_ACTIVE = "STATUS_PROVIDER_QUERY_ACTIVE";
        public static final String STATUS_PROVIDER_DOWNLOAD_ACTIVE = "STATUS_PROVIDER_DOWNLOAD_ACTIVE";
        public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
        public static final String STATUS_PROVIDER_NOUPDATESMATCHCRITERIA = "STATUS_PROVIDER_NOUPDATESMATCHCRITERIA";
        public static final String STATUS_PROVIDER_NOUPDATESMATCHIDS = "STATUS_PROVIDER_NOUPDATESMATCHIDS";
        public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
        /**
         * The text blames a configured maximum processing time; nothing in this class reads or
         * holds that setting.
         */
        public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
        public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";

        /**
         * Every update status text takes one argument, the update, quoted in the message. The
         * generate, parse and load failure texts also repeat it inside the cleanup command.
         */
        public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
        public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";
        public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
        public static final String STATUS_UPDATE_NOT_FOUND = "STATUS_UPDATE_NOT_FOUND";
        public static final String STATUS_UPDATE_DISABLED = "STATUS_UPDATE_DISABLED";
        /**
         * The DOWNLOAD and DOWNLOAD_METADATA keys form parallel pairs: one reports on the update
         * itself, the other on information about the update, with matching active, existing, new
         * and failed variants.
         */
        public static final String STATUS_UPDATE_DOWNLOAD_ACTIVE = "STATUS_UPDATE_DOWNLOAD_ACTIVE";
        public static final String STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE = "STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE";
        public static final String STATUS_UPDATE_DOWNLOADED_EXISTING = "STATUS_UPDATE_DOWNLOADED_EXISTING";
        public static final String STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING = "STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING";
        public static final String STATUS_UPDATE_DOWNLOADED_NEW = "STATUS_UPDATE_DOWNLOADED_NEW";
        public static final String STATUS_UPDATE_DOWNLOADED_METADATA_NEW = "STATUS_UPDATE_DOWNLOADED_METADATA_NEW";
        public static final String STATUS_UPDATE_DOWNLOAD_FAILED = "STATUS_UPDATE_DOWNLOAD_FAILED";
        public static final String STATUS_UPDATE_DOWNLOAD_METADATA_FAILED = "STATUS_UPDATE_DOWNLOAD_METADATA_FAILED";
        public static final String STATUS_UPDATE_GEN_SDD_FAILED = "STATUS_UPDATE_GEN_SDD_FAILED";
        public static final String STATUS_UPDATE_PARSE_SDD_FAILED = "STATUS_UPDATE_PARSE_SDD_FAILED";
        public static final String STATUS_LOAD_DESCRIPTOR_FAILED = "STATUS_LOAD_DESCRIPTOR_FAILED";

        /**
         * Two arguments, update ID then update type.
         */
        public static final String INCORRECT_UPDATE_PROVIDER_TYPE = "INCORRECT_UPDATE_PROVIDER_TYPE";

        /**
         * Fixed start and end texts that bracket processing of update information; neither takes
         * an argument.
         */
        public static final String PROCESS_SDD_START = "PROCESS_SDD_START";
        public static final String PROCESS_SDD_END = "PROCESS_SDD_END";
        
        /**
         * Unlike every other entry, its text has no leading message code and no placeholder, so it
         * reads as a plain label.
         */
        public static final String LABEL_SERVICE_NAME = "LABEL_SERVICE_NAME";

/**
 * Returns the shared static table itself rather than a copy. ListResourceBundle reads it the first
 * time it needs to look up a key and answers from its own map afterwards.
 */
@Override
public Object[][] getContents() {
	return contents;
}

/**
 * Each row is a key followed by its text, and row order does not affect lookup. A null key or text
 * makes ListResourceBundle throw NullPointerException when it builds its lookup, and a duplicated
 * key keeps only the later row's text. Non-ASCII letters are written as Unicode escape sequences,
 * which the compiler turns into characters before parsing, so the source stays ASCII. If a text is
 * formatted with java.text.MessageFormat, any apostrophe added to it must be doubled, since a
 * single one starts a quoted section. The double quotes around placeholders pass through as
 * ordinary characters.
 */
private static final Object[][] contents =
{
        {ERROR_REQUEST_IN_PROGRESS, "ATKUPD400E O pedido de aquisi\u00E7\u00E3o n\u00E3o pode ser modificado enquanto a aquisi\u00E7\u00E3o estiver em andamento. Aguarde a conclus\u00E3o da aquisi\u00E7\u00E3o atual e tente a opera\u00E7\u00E3o novamente."},
        {AS_CREATE_PROVIDER_FAILED, "ATKUPD402E Falha ao instanciar o provedor de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o \"{0}\". Reinicie o servidor e tente a opera\u00E7\u00E3o novamente."},
        {ERROR_GET_PROVIDERCONFIG_FOR_UPDATE, "ATKUPD403E N\u00E3o \u00E9 poss\u00EDvel localizar um provedor de aquisi\u00E7\u00E3o para a atualiza\u00E7\u00E3o. ID da Atualiza\u00E7\u00E3o: \"{0}\", Tipo de Atualiza\u00E7\u00E3o: \"{1}\", Subtipo de Atualiza\u00E7\u00E3o: \"{2}\". O provedor de aquisi\u00E7\u00E3o provavelmente n\u00E3o foi carregado ou provavelmente h\u00E1 erros na atualiza\u00E7\u00E3o. Reinicie o servidor e tente a opera\u00E7\u00E3o novamente. Se o problema persistir, execute o comando \"smcli cleanupd -m -F -v {0}\" para excluir a atualiza\u00E7\u00E3o e adquira a atualiza\u00E7\u00E3o novamente e tente a opera\u00E7\u00E3o outra vez."},
        {ACQ_ERROR_INVALID_UPDATE_STATUS, "ATKUPD407E Status de atualiza\u00E7\u00E3o da aquisi\u00E7\u00E3o incorreto \"{0}\". Procure as mensagens anteriores no log da tarefa do primeiro erro ocorrido e siga o recurso dessa mensagem. Se o problema persistir, tente a opera\u00E7\u00E3o novamente mais tarde."},
        {ACQ_ERROR_INVALID_SUPERSEDE_MODE, "ATKUPD408E O pedido de aquisi\u00E7\u00E3o possui um modo de substitui\u00E7\u00E3o incorreto. Modo de Substitui\u00E7\u00E3o: \"{0}\". Corrija o modo de substitui\u00E7\u00E3o e tente a opera\u00E7\u00E3o novamente."},
        {ACQ_UNEXPECTED_ERROR, "ATKUPD409E Ocorreu um erro inesperado de aquisi\u00E7\u00E3o. Verifique os logs de erros para obter detalhes."},
        {ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE, "ATKUPD410E N\u00E3o \u00E9 poss\u00EDvel localizar um provedor de aquisi\u00E7\u00E3o para a atualiza\u00E7\u00E3o de requisitos. ID da Atualiza\u00E7\u00E3o: \"{0}\", Tipo de Atualiza\u00E7\u00E3o: \"{1}\", Subtipo de Atualiza\u00E7\u00E3o: \"{2}\". O provedor de aquisi\u00E7\u00E3o provavelmente n\u00E3o foi carregado ou provavelmente h\u00E1 erros na atualiza\u00E7\u00E3o. Reinicie o servidor e tente a opera\u00E7\u00E3o novamente. Se o problema persistir, execute o comando \"smcli cleanupd -m -F -v {0}\" para excluir a atualiza\u00E7\u00E3o e adquira a atualiza\u00E7\u00E3o novamente e tente a opera\u00E7\u00E3o outra vez."},
        {ERROR_ADD_UPDATE_TO_RCS, "ATKUPD411E Ocorreu um erro ao inserir recursos na atualiza\u00E7\u00E3o \"{0}\". Provavelmente h\u00E1 erros no banco de dados associado ou nos arquivos de atualiza\u00E7\u00E3o. Execute o comando \"smcli cleanupd -m -F -v {0}\" para excluir a atualiza\u00E7\u00E3o e adquira a atualiza\u00E7\u00E3o novamente e tente a opera\u00E7\u00E3o outra vez."},
        {INVALID_CRITERIA_QUERY_TYPE, "ATKUPD412E Foi especificado um tipo de consulta de crit\u00E9rios de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o incorreto de \"{0}\". Corrija o tipo de consulta e tente a opera\u00E7\u00E3o novamente."},
        {INVALID_CRITERIAVALUE_CONFIG_ID, "ATKUPD413E Foi especificado um ID de configura\u00E7\u00E3o incorreto de crit\u00E9rios de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o de \"{0}\". Corrija o ID de configura\u00E7\u00E3o dos crit\u00E9rios de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o e tente a opera\u00E7\u00E3o novamente."},
        {INVALID_CRITERIAVALUE_ORDER_VALUE, "ATKUPD414E Foi especificado um valor de crit\u00E9rios de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o incorreto de \"{0}\". Corrija o valor de crit\u00E9rios de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o e tente a opera\u00E7\u00E3o novamente."},
        {INVALID_HTTP_CONNECTION_TYPE, "ATKUPD416E Foi especificado um tipo de conex\u00E3o HTTP incorreto de \"{0}\". Corrija o tipo de conex\u00E3o HTTP e tente a opera\u00E7\u00E3o novamente."},
        {AS_CREATE_CRITERIACONFIG_FAILED, "ATKUPD417E N\u00E3o \u00E9 poss\u00EDvel carregar o provedor de crit\u00E9rios de \"{0}\". Reinicie o servidor e tente a opera\u00E7\u00E3o novamente."},
        {STATUS_UNKNOWN, "ATKUPD418W Um tipo desconhecido de evento de status foi gerado."},
        {STATUS_REQUEST_UNKNOWN, "ATKUPD419W O status do pedido de aquisi\u00E7\u00E3o \u00E9 desconhecido."},
        {STATUS_REQUEST_INITIALIZED, "ATKUPD420I O pedido de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o foi inicializado."},
        {STATUS_REQUEST_ACTIVE, "ATKUPD421I Um novo pedido de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o est\u00E1 ativo."},
        {STATUS_REQUEST_INITIAL_ACQUIRES_START, "ATKUPD422I Invocando provedores de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o."},
        {STATUS_REQUEST_INITIAL_ACQUIRES_END, "ATKUPD423I Conclu\u00EDda a chamada dos provedores de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o."},
        {STATUS_REQUEST_REQUISITE_ACQUIRES_START, "ATKUPD424I Adquirindo informa\u00E7\u00F5es sobre as atualiza\u00E7\u00F5es de requisito."},
        {STATUS_REQUEST_REQUISITE_ACQUIRES_END, "ATKUPD425I Aquisi\u00E7\u00E3o de informa\u00E7\u00F5es sobre as atualiza\u00E7\u00F5es de requisito conclu\u00EDda."},
        {STATUS_REQUEST_SUCCESS, "ATKUPD426I O pedido de aquisi\u00E7\u00E3o da atualiza\u00E7\u00E3o foi encerrado com \u00EAxito."},
        {STATUS_REQUEST_CANCELED, "ATKUPD427I O pedido de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o foi cancelado."},
        {STATUS_REQUEST_FAILED, "ATKUPD428E O pedido de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o falhou. Procure as mensagens anteriores no log da tarefa do primeiro erro ocorrido e siga o recurso dessa mensagem. Se o problema persistir, tente a opera\u00E7\u00E3o novamente mais tarde."},
        {STATUS_POSTPROVIDER_FAILED, "ATKUPD429E \"{0}\" falhou durante o processamento final. Procure as mensagens anteriores no log da tarefa do primeiro erro ocorrido e siga o recurso dessa mensagem. Se o problema persistir, verifique o log de erros para obter mais detalhes."},
        {ERROR_GET_MATCHING_PROVIDERCONFIG, "ATKUPD432E N\u00E3o \u00E9 poss\u00EDvel localizar um provedor de aquisi\u00E7\u00E3o para adquirir atualiza\u00E7\u00F5es. Tipo de Atualiza\u00E7\u00E3o: \"{0}\". Subtipo de Atualiza\u00E7\u00E3o: \"{1}\". Verifique o log de erros para obter mais detalhes."},
        {GENERATE_DESCRIPTORS, "ATKUPD433E N\u00E3o \u00E9 poss\u00EDvel gerar descritores de atualiza\u00E7\u00E3o no diret\u00F3rio \"{0}\". Execute o comando \"smcli cleanupd -m -F -v {1}\" para excluir a atualiza\u00E7\u00E3o e adquira a atualiza\u00E7\u00E3o novamente e tente a opera\u00E7\u00E3o outra vez."},
        {STATUS_PROVIDER_QUERY_ACTIVE, "ATKUPD434I \"{0}\" est\u00E1 consultando as atualiza\u00E7\u00F5es."},
        {STATUS_PROVIDER_DOWNLOAD_ACTIVE, "ATKUPD435I \"{0}\" est\u00E1 adquirindo informa\u00E7\u00F5es ou arquivos de atualiza\u00E7\u00E3o."},
        {STATUS_PROVIDER_SUCCESS, "ATKUPD436I \"{0}\" foi conclu\u00EDdo com \u00EAxito."},
        {STATUS_PROVIDER_NOUPDATESMATCHCRITERIA, "ATKUPD437I \"{0}\" foi conclu\u00EDdo com \u00EAxito, mas nenhuma atualiza\u00E7\u00E3o que corresponde aos crit\u00E9rios est\u00E1 dispon\u00EDvel para ser adquirida."},
        {STATUS_PROVIDER_NOUPDATESMATCHIDS, "ATKUPD438E \"{0}\" falhou porque nenhuma das atualiza\u00E7\u00F5es especificadas foi localizada. Especifique atualiza\u00E7\u00F5es diferentes e tente a opera\u00E7\u00E3o novamente ou tente a opera\u00E7\u00E3o novamente mais tarde."},
        {STATUS_PROVIDER_FAILED, "ATKUPD439E \"{0}\" falhou durante a aquisi\u00E7\u00E3o da atualiza\u00E7\u00E3o. Procure as mensagens anteriores no log da tarefa do primeiro erro ocorrido e siga o recurso dessa mensagem. Se o problema persistir, tente a opera\u00E7\u00E3o novamente mais tarde."},
        {STATUS_PROVIDER_TIMEDOUT, "ATKUPD440E \"{0}\" falhou porque o tempo necess\u00E1rio para processar o pedido excedeu a configura\u00E7\u00E3o m\u00E1xima. Verifique a conectividade de rede e tente a opera\u00E7\u00E3o novamente. Se o problema persistir, tente a opera\u00E7\u00E3o novamente mais tarde."},
        {STATUS_PROVIDER_CANCELED, "ATKUPD441I \"{0}\" foi cancelado."},
        {STATUS_UPDATE_UNKNOWN, "ATKUPD442W O status da atualiza\u00E7\u00E3o \"{0}\" \u00E9 desconhecido."},
        {STATUS_UPDATE_AVAILABLE, "ATKUPD443I A atualiza\u00E7\u00E3o de \"{0}\" est\u00E1 dispon\u00EDvel para ser adquirida."},
        {STATUS_UPDATE_ERROR, "ATKUPD444E O servidor de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o relatou um erro de atualiza\u00E7\u00E3o do \"{0}\". Procure nas mensagens anteriores no log de tarefa pelo primeiro erro ocorrido e siga o recurso dessa mensagem. Se o problema persistir, tente a opera\u00E7\u00E3o novamente mais tarde."},
        {STATUS_UPDATE_NOT_FOUND, "ATKUPD445E A atualiza\u00E7\u00E3o de \"{0}\" n\u00E3o pode ser localizada no servidor de aquisi\u00E7\u00E3o de atualiza\u00E7\u00E3o. Especifique uma atualiza\u00E7\u00E3o diferente e tente a opera\u00E7\u00E3o novamente ou tente a opera\u00E7\u00E3o novamente mais tarde."},
        {STATUS_UPDATE_DISABLED, "ATKUPD446W A atualiza\u00E7\u00E3o de \"{0}\" n\u00E3o pode ser adquirida neste momento. Se essa for uma atualiza\u00E7\u00E3o restrita que requer uma credencial, obtenha a credencial e, em seguida, tente novamente a opera\u00E7\u00E3o de aquisi\u00E7\u00E3o. Se a atualiza\u00E7\u00E3o ainda n\u00E3o foi liberada, aguarde a atualiza\u00E7\u00E3o ser liberada e, em seguida, tente novamente a opera\u00E7\u00E3o de aquisi\u00E7\u00E3o."},
        {STATUS_UPDATE_DOWNLOAD_ACTIVE, "ATKUPD447I Adquirindo a atualiza\u00E7\u00E3o de \"{0}\"."},
        {STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE, "ATKUPD448I Adquirindo informa\u00E7\u00F5es para a atualiza\u00E7\u00E3o \"{0}\"."},
        {STATUS_UPDATE_DOWNLOADED_EXISTING, "ATKUPD449W Atualiza\u00E7\u00E3o \"{0}\" adquirida novamente."},
        {STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING, "ATKUPD450I Informa\u00E7\u00F5es adquiridas novamente para a atualiza\u00E7\u00E3o \"{0}\"."},
        {STATUS_UPDATE_DOWNLOADED_NEW, "ATKUPD451I Nova atualiza\u00E7\u00E3o adquirida para \"{0}\"."},
        {STATUS_UPDATE_DOWNLOADED_METADATA_NEW, "ATKUPD452I Novas informa\u00E7\u00F5es adquiridas para a atualiza\u00E7\u00E3o \"{0}\"."},
        {STATUS_UPDATE_DOWNLOAD_FAILED, "ATKUPD453E Falha ao adquirir a atualiza\u00E7\u00E3o \"{0}\". Procure as mensagens anteriores no log da tarefa pelo primeiro erro ocorrido e siga o recurso dessa mensagem. Se o problema persistir, tente a opera\u00E7\u00E3o novamente mais tarde."},
        {STATUS_UPDATE_DOWNLOAD_METADATA_FAILED, "ATKUPD454E Falha ao adquirir informa\u00E7\u00F5es da atualiza\u00E7\u00E3o \"{0}\". Procure as mensagens anteriores no log da tarefa do primeiro erro ocorrido e siga o recurso dessa mensagem. Se o problema persistir, tente a opera\u00E7\u00E3o novamente mais tarde."},
        {STATUS_UPDATE_GEN_SDD_FAILED, "ATKUPD455E Falha ao gerar arquivos de informa\u00E7\u00F5es de atualiza\u00E7\u00E3o da atualiza\u00E7\u00E3o \"{0}\". Provavelmente h\u00E1 erros nos arquivos de informa\u00E7\u00F5es de atualiza\u00E7\u00E3o. Execute o comando \"smcli cleanupd -m -F -v {0}\" para excluir a atualiza\u00E7\u00E3o e adquira a atualiza\u00E7\u00E3o novamente e tente a opera\u00E7\u00E3o outra vez."},
        {STATUS_UPDATE_PARSE_SDD_FAILED, "ATKUPD456E Falha ao analisar arquivos de informa\u00E7\u00F5es de atualiza\u00E7\u00E3o da atualiza\u00E7\u00E3o \"{0}\". Provavelmente h\u00E1 erros nos arquivos de informa\u00E7\u00F5es de atualiza\u00E7\u00E3o. Execute o comando \"smcli cleanupd -m -F -v {0}\" para excluir a atualiza\u00E7\u00E3o e adquira a atualiza\u00E7\u00E3o novamente e tente a opera\u00E7\u00E3o outra vez."},
        {STATUS_LOAD_DESCRIPTOR_FAILED, "ATKUPD457E Falha ao carregar as informa\u00E7\u00F5es de atualiza\u00E7\u00E3o para a seguinte atualiza\u00E7\u00E3o: \"{0}\". Provavelmente h\u00E1 erros nos arquivos de informa\u00E7\u00F5es de atualiza\u00E7\u00E3o. Execute o comando \"smcli cleanupd -m -F -v {0}\" para excluir a atualiza\u00E7\u00E3o e adquira a atualiza\u00E7\u00E3o novamente e tente a opera\u00E7\u00E3o outra vez."},
        {INCORRECT_UPDATE_PROVIDER_TYPE, "ATKUPD459E O tipo de atualiza\u00E7\u00E3o \u00E9 incorreto. ID da Atualiza\u00E7\u00E3o: \"{0}\", Tipo de Atualiza\u00E7\u00E3o: \"{1}\". Corrija o tipo de atualiza\u00E7\u00E3o e tente a opera\u00E7\u00E3o novamente."},
        {PROCESS_SDD_START, "ATKUPD461I Processando as informa\u00E7\u00F5es de atualiza\u00E7\u00E3o."},
        {PROCESS_SDD_END, "ATKUPD462I Processamento das informa\u00E7\u00F5es de atualiza\u00E7\u00E3o conclu\u00EDdo."},
        {LABEL_SERVICE_NAME, "Servi\u00E7o de Aquisi\u00E7\u00E3o de Atualiza\u00E7\u00E3o"},
};

}
