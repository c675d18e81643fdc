/*
 * Supplies the Portuguese text for the auditing log as a standard java.util.ListResourceBundle:
 * category names, application and status labels, and message templates, each looked up by a fixed
 * string key. ResourceBundle.getBundle picks this class by its "_pt" suffix when the requested
 * locale's language is Portuguese. A key not listed here is then looked up in the parent bundle.
 * The only state is the static contents table. The one overridden method hands that table to the
 * ListResourceBundle base class, which turns it into its key lookup the first time a key is
 * requested.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
	Portuguese messages for the auditing log.
**/
public class TWGAuditingResourceBundle_pt extends ListResourceBundle {
   /**
    * ListResourceBundle calls this method when it builds its lookup map and copies every row into
    * a hash map. Each row must hold exactly a non-null key and a non-null value, or that load
    * fails with an exception. If two rows ever share a key, the later row silently replaces the
    * earlier one. Editing the table therefore affects every caller of this bundle, and a key added
    * here must use the exact spelling callers pass to getString or getObject.
    */
   @Override
   public Object[][] getContents()  {
       // Hands back the static array itself, not a copy, so every bundle instance reads the same
       // rows built once at class initialisation. The base class reads it once per bundle
       // instance, so later changes to the array would not reach an already loaded lookup.
       return contents;
   }

   private static final Object[][] contents = {
			   // Categories
			   {"CAT_SECURITY", "Seguran\u00e7a"},
			   {"CAT_SYSTEM_CONFIGURATION", "Configura\u00e7\u00e3o do Sistema"},
			   {"CAT_TASK", "Tarefa"},
			   {"CAT_SYSTEM_TRIGGERS", "Acionadores do Sistema"},

			   // Application names
			   {"IBM_DIRECTOR_AUDITING", "IBM Director Auditing"},
			   
			   // Logging status
			   {"INITIALIZING_AUDITING", "Inicializando Auditoria"},
			   {"CHANGING_AUDITING_SETTINGS", "Alterando Configura\u00e7\u00f5es de Auditoria"},
			   
			   {"FILE_WRITE", "Grava\u00e7\u00e3o de arquivo"},
			   {"FILE_READ", "Leitura de arquivo"},
			   
			   {"TASK_ACTIVATE_DEACTIVATE", "Ativa\u00e7\u00e3o/desativa\u00e7\u00e3o da tarefa"},
			   {"PROCESS_MANAGEMENT", "Gerenciamento do Processo"},
			   {"REMOTE_ACCESS", "Acesso remoto"},
			   {"USER_ADMIN", "Cria\u00e7\u00e3o/exclus\u00e3o/modifica\u00e7\u00e3o do usu\u00e1rio"},
			   {"REMOTE_COMMAND", "Execu\u00e7\u00e3o de comando remoto"},
			   {"CIM", "CIM"},
			   {"CLI", "Interface da linha de comandos"},
			   {"SECURITY", "Seguran\u00e7a"},
			   
			   {"CONFIGURATION", "Altera\u00e7\u00f5es na configura\u00e7\u00e3o"},
			   
			   // Auditing events
			   {"JOB_CREATED_RECORD", "Tarefa \"{0}\" planejada para ser executada em \"{1}\" no \"{2}\""},
			   {"JOB_EXECUTE_RECORD", "Tarefa \"{0}\" est\u00e1 em execu\u00e7\u00e3o no \"{1}\""},
			   {"JOB_CANCELLED_RECORD", "Tarefa \"{0}\", que devia ser executada em \"{1}\" no \"{2}\", foi cancelada"},
			   {"JOB_DELETED_RECORD", "Tarefa \"{0}\", que devia ser executada em \"{1}\" no \"{2}\", foi exclu\u00edda"},
			   
			   {"MEP_PROPERTY_MODIFIED", "Propriedade \"{0}\" do terminal \"{1}\" alterada para \"{2}\""},
			   {"MEP_DELETE_RECORD", "Exclus\u00e3o solicitada para o terminal \"{0}\""},
			   {"MEP_ACCESS_STATE_CHANGED", "Estado de acesso do terminal \"{0}\" alterado para \"{1}\""},
			   
			   {"AUTO_ADD_PREF_RECORD", "Ser\u00e1 coletado invent\u00e1rio b\u00e1sico para recursos \"{0}\" que entrarem em contato com o servidor"},
			   {"PINGTIME_ADD_PREF_RECORD", "Frequ\u00eancia do intervalo de ping para o tipo de recurso \"{0}\" configurada como \"{1}\" milissegundos"},
			   {"OPSTATUS_TIME_PREF_RECORD", "Intervalo para Consultar Propriedades Vitais do tipo de recurso \"{0}\" configurado como \"{1}\" milissegundos"},
			   {"SERVER_STATUS_PREF_RECORD", "Intervalo de atualiza\u00e7\u00e3o do status do sistema e das contagens de membros do grupo configurado como \"{0}\""},
			   {"SERVER_EVENT_LOG_PREF_RECORD", "N\u00famero m\u00e1ximo de eventos armazenados no servidor de gerenciamento configurado como \"{0}\""},
			   
			   {"AUTO_RENAME_AFTER_DISCOVERY", "Modelo de renomea\u00e7\u00e3o autom\u00e1tica do perfil \"{0}\" \u00e9 \"{1}\" para ser renomeado automaticamente ap\u00f3s a descoberta"},
			   {"AUTO_RENAME_RESOURCE_MANUALLY", "Recurso \"{0}\" renomeado manualmente para \"{1}\" com base no modelo \"{2}\""},
			   {"EDIT_RENAME_TEMPLATE", "Modelo de renomea\u00e7\u00e3o autom\u00e1tica alterado para o valor \"{0}\" para o perfil \"{1}\""},
			   {"AUTO_RENAME_RESOURCE_AFTER_DISCOVERY", "Recurso \"{0}\" renomeado automaticamente para \"{1}\" com base no modelo \"{2}\""},
			   
			   {"EVENTLOGS_NUMBER_MODIFIED", "Prefer\u00eancias do log de eventos modificadas para recuperar o m\u00e1ximo de \"{0}\" entradas"},
			   {"EVENTLOGS_TIME_MODIFIED", "Prefer\u00eancias do log de eventos modificadas para recuperar entradas da(s) \u00faltima(s) \"{0}\" \"{1}\""},
			   
			   {"GLOBAL_AUDITING_MODIFIED", "Auditoria global configurada como \"{0}\""},
			   
			   {"AUDITING_ENABLED", "Auditoria ativada para uma ou mais categorias \"{0}\""},
			   {"AUDITING_DISABLED", "Auditoria desativada para uma ou mais categorias \"{0}\""},
			   {"AUDIT_LOGS_DELETED", "Logs de auditoria exclu\u00eddos com \u00eaxito de uma ou mais categorias \"{0}\""},
			   {"AUDITING_DEFAULT_RESTORED", "Configura\u00e7\u00e3o de auditoria restaurada para valor-padr\u00e3o"},
			   {"AUDIT_CURRENT_RECORD", "Auditoria de seguran\u00e7a; auditoria atualmente [{3}] no(s) arquivo(s) {4} {5} cada um com tamanho de {6} MB, {0}, {1}, {2}, {7}"},
			   {"AUDIT_PREVIOUS_RECORD", "Alterando auditoria de seguran\u00e7a; auditoria anteriormente [{3}] no(s) arquivo(s) {4} {5} cada um com tamanho de {6} MB, {0}, {1}, {2}, {7}"},
			   
			   {"GROUPS_EXPORTED", "Lista de grupos exportada de \"{1}\" para o arquivo \"{2}\" em \"{3}\""},
			   {"GROUPS_IMPORTED", "Lista de grupos importada do arquivo \"{1}\" em \"{2}\" para \"{3}\""},
			   
			   {"USER_LOGON_SUCCESS_RECORD", "Usu\u00e1rio \"{0}\" com logon efetuado em \"{1}\""},
			   {"USER_LOGON_FAILED_RECORD", "Logon do usu\u00e1rio \"{0}\" falhou em \"{1}\""},
			   {"USER_LOGOFF_RECORD", "Usu\u00e1rio \"{0}\" efetuou logoff de \"{1}\" depois de estar com login efetuado por \"{3}\" segundos"},

			   {"STATIC_GROUP_CREATED", "Novo grupo est\u00e1tico \"{0}\" criado com \u00eaxito com o ID de grupo \"{1}\""},
			   {"DYNAMIC_GROUP_CREATED", "Novo grupo din\u00e2mico \"{0}\" criado com \u00eaxito com o ID de grupo \"{1}\""},
			   {"GROUP_PROP_MODIFIED", "Propriedade \"{0}\" do grupo \"{1}\" alterada para \"{2}\""},
			   {"GROUP_DELETE_SUCCESS", "Grupo \"{0}\" exclu\u00eddo com \u00eaxito"},
			   {"GROUP_DELETE_FAILED", "A exclus\u00e3o do grupo \"{0}\" falhou devido ao erro \"{3}\""},
			   
			   //CLI events
			   {"CLI_COMMAND_SUCCESS_RECORD", "Comando CLI \"{3}\" do IBM Systems Director bem-sucedido"},
			   {"CLI_COMMAND_NOT_EXECUTED_RECORD", "Comando CLI \"{3}\" do IBM Systems Director falhou e n\u00e3o foi executado"},
			   {"CLI_COMMAND_FAILED_RECORD", "Comando CLI \"{3}\" do IBM Systems Director falhou com o c\u00f3digo de erro \"{4}\""},
			   
			   //ASSET Configuration
			   {"ASSET_CONFIG_CHANGE_RECORD", "Configura\u00e7\u00e3o do ID do Ativo Alterada; A configura\u00e7\u00e3o do ID do Ativo no sistema {2} foi alterada {0}, {1}, {2}, {3}"},

			   //ASF Configuration
			   {"ASF_CONFIG_CHANGE_RECORD", "Configura\u00e7\u00e3o ASF Alterada; A configura\u00e7\u00e3o ASF no sistema {2} foi alterada {0}, {1}, {2}, {3}"},

			   //NETWORK Configuration
			   {"NETWORK_CONFIG_CHANGE_RECORD", "Configura\u00e7\u00e3o de Rede Alterada; A configura\u00e7\u00e3o de rede no sistema {2} foi alterada {0}, {1}, {2}, {3}"},
			   {"NETWORK_CONFIG_RESTART_RECORD", "Rede Reiniciada, Rede reiniciada no sistema {2} devido a uma altera\u00e7\u00e3o na configura\u00e7\u00e3o {0}, {1}, {2}, {3}"},

			   // SNMP Configuration			   
			   {"SNMP_CONFIG_CHANGE_RECORD", "Configura\u00e7\u00e3o SNMP Alterada; A configura\u00e7\u00e3o SNMP no sistema {2} foi alterada {0}, {1}, {2}, {3}"},

			   {"REMOTE_SESSION_STARTED_RECORD", "Sess\u00e3o Remota Iniciada; Iniciada uma Sess\u00e3o Remota para o sistema {3}, {0}, {1}, {2}, {4}"},
			   {"REMOTE_SESSION_ENDED_RECORD", "Sess\u00e3o Remota Encerrada; Encerrada uma Sess\u00e3o Remota para o sistema {3}, {0}, {1}, {2}, {4}"},
			   {"CIM_MODIFY_INSTANCE_RECORD", "ModifyInstance Chamada; ModifyInstance chamada na classe {3} para o identificador da inst\u00e2ncia {4}, {0}, {1}, {2}, {5}"},
			   {"CIM_CREATE_INSTANCE_RECORD", "CreateInstance Chamada; CreateInstance chamada na classe {3} com o identificador da inst\u00e2ncia {4}, {0}, {1}, {2}, {5}"},
			   {"CIM_DELETE_INSTANCE_RECORD", "DeleteInstance Chamada; DeleteInstance chamada na classe {3} para o identificador da inst\u00e2ncia {4}, {0}, {1}, {2}, {5}"},
			   {"CIM_INVOKE_METHOD_RECORD", "InvokeMethod Chamado; m\u00e9todo {3} chamado na inst\u00e2ncia {4} da classe {5}, {0}, {1}, {2}, {6}"},
			   {"CIM_SET_PROPERTY_RECORD", "SetProperty Chamada; setProperty chamada na inst\u00e2ncia {3} da classe {4}.  Propriedade {5} configurada como {6}, {0}, {1}, {2}, {7}"},

			   {"ROLE_CREATED_RECORD", "Fun\u00e7\u00e3o \"{0}\" criada com \u00eaxito"},
			   {"ROLE_REMOVED_FOR_USER", "Fun\u00e7\u00e3o \"{1}\" removida com \u00eaxito do usu\u00e1rio \"{0}\""},
			   {"ROLE_ADDED_TO_USER", "Fun\u00e7\u00e3o \"{1}\" inclu\u00edda com \u00eaxito no usu\u00e1rio \"{0}\""},
			   {"ROLE_REMOVED_RECORD", "Fun\u00e7\u00e3o \"{0}\" removida com \u00eaxito"},
			   {"PERMISSION_REMOVED_FOR_ROLE", "Permiss\u00e3o \"{1}\" removida com \u00eaxito da fun\u00e7\u00e3o \"{0}\""},
			   {"PERMISSION_ADDED_TO_ROLE", "Permiss\u00e3o \"{1}\" inclu\u00edda com \u00eaxito na fun\u00e7\u00e3o \"{0}\""},

			   {"USER_CREATE_FAILED_RECORD", "Falha na Cria\u00e7\u00e3o do Usu\u00e1rio; Falha ao criar o usu\u00e1rio {3} no sistema {2} devido ao c\u00f3digo do erro{4}, {0}, {1}, {2}, {5}"},
			   {"USER_CREATE_SUCCESS_RECORD", "Usu\u00e1rio Criado com \u00caxito; Usu\u00e1rio criado com \u00eaxito {3} no sistema {2}, {0}, {1}, {2}, {4}"},
			   {"USER_DELETE_FAILED_RECORD", "Falha na Exclus\u00e3o do Usu\u00e1rio; Falha ao excluir o usu\u00e1rio {3} no sistema {2} devido ao c\u00f3digo do erro{4}, {0}, {1}, {2}, {5}"},			   
			   {"USER_DELETE_SUCCESS_RECORD", "Usu\u00e1rio Exclu\u00eddo com \u00caxito; Usu\u00e1rio exclu\u00eddo com \u00eaxito {3} no sistema {2}, {0}, {1}, {2}, {4}"},			   
			   {"USER_ADMINISTRATION_CHANGED_RECORD", "Administra\u00e7\u00e3o de Usu\u00e1rio Alterada; As configura\u00e7\u00f5es de administra\u00e7\u00e3o de usu\u00e1rio {3} neste IBM Director Server foram alteradas, {0}, {1}, {2}, {4}"},
			   
					{"TASK_ACTIVATION_RECORD", "Tarefa \"{4}\" ativada. O ID da tarefa \u00e9 \"{3}\" e o ID da subtarefa \u00e9 \"{5}\""},
					{"TASK_SCHEDULED_RECORD", "Tarefa \"{4}\" planejada para ocorrer \"{6}\" em \"{7}\". O ID da tarefa \u00e9 \"{3}\" e o ID da subtarefa \u00e9 \"{5}\"."}, 
					{"TASK_DEACTIVATION_RECORD", "Tarefa \"{4}\" desativada depois de estar ativa por \"{6}\" segundos. O ID da tarefa \u00e9 \"{3}\" e o ID da subtarefa \u00e9 \"{5}\"."}, 

					{"FILE_RENAME_RECORD",  "Arquivo ou Diret\u00f3rio Renomeado; O arquivo ou diret\u00f3rio {3} foi renomeado para {4}, {0}, {1}, {2}, {5}"},
					{"FILE_TRANSFER_FROM_RECORD",  "Arquivo Transferido; O arquivo {3} foi transferido do sistema {4} para este sistema {0}, {1}, {2}, {5}"},
					{"FILE_TRANSFER_TO_RECORD",  "Arquivo Transferido; O arquivo {3} foi transferido para o sistema {4} do sistema {0}, {1}, {2}, {5}"},
					{"DIRECTORY_CREATE_RECORD",  "Diret\u00f3rio Criado; O diret\u00f3rio {3} foi criado neste sistema {0}, {1}, {2}, {4}"},
					{"FILE_DELETE_RECORD",  "Arquivo Exclu\u00eddo; O arquivo {3} foi exclu\u00eddo deste sistema {0}, {1}, {2}, {4}"},
					{"DIRECTORY_DELETE_RECORD",  "Diret\u00f3rio Exclu\u00eddo; O diret\u00f3rio {3} foi exclu\u00eddo deste sistema {0}, {1}, {2}, {4}"},

					{"GROUP_CREATE_SUCCESS_RECORD",  "Grupo de Usu\u00e1rios Criado com \u00caxito; Grupo de usu\u00e1rios criado com \u00eaxito {3} no sistema {2}, {0}, {1}, {2}, {4}"},
					{"GROUP_DELETE_FAILED_RECORD",  "Falha na Exclus\u00e3o do Grupo de Usu\u00e1rios; Falha ao excluir o grupo de usu\u00e1rios {3} no sistema {2} devido ao c\u00f3digo do erro {4}, {0}, {1}, {2}, {5}"},
					{"GROUP_ADD_USER_RECORD",  "Usu\u00e1rio Inclu\u00eddo no Grupo; Usu\u00e1rio inclu\u00eddo {3} no grupo {4} no sistema {2}, {0}, {1}, {2}, {5}"},
					{"GROUP_REMOVE_USER_RECORD",  "Usu\u00e1rio Removido do Grupo; Usu\u00e1rio removido {3} do grupo {4} no sistema {2}, {0}, {1}, {2}, {5}"},
					{"GROUP_CREATE_FAILED_RECORD",  "Falha na Cria\u00e7\u00e3o do Grupo de Usu\u00e1rios; Falha ao criar o grupo de usu\u00e1rios {3} no sistema {2} devido ao c\u00f3digo do erro {4}, {0}, {1}, {2}, {5}"},
					{"GROUP_DELETE_SUCCESS_RECORD",  "Grupo de Usu\u00e1rios Exclu\u00eddo com \u00caxito; Grupo de usu\u00e1rios exclu\u00eddo com \u00eaxito {3} no sistema {2}, {0}, {1}, {2}, {4}"},

					{"GROUP_MODIFY_RECORD", "Grupo de usu\u00e1rios \"{3}\", propriedade \"{4}\", modificado no sistema \"{2}\""},
					{"USER_MODIFY_RECORD", "Usu\u00e1rio \"{3}\", propriedade \"{4}\", modificado no sistema \"{2}\""},

					{"RUN_COMMAND_SUCCESS_RECORD",  "Comando Remoto Bem-sucedido; Comando remoto {3} executado com \u00eaxito no sistema {2}, {0}, {1}, {2}, {4}"},
					{"RUN_COMMAND_FAILED_RECORD",  "Falha no Comando Remoto; Falha no comando remoto {3} no sistema {2} com o c\u00f3digo de erro [{4}], {0}, {1}, {2}, {5}"},

					{"REMOTE_CONTROL_SESSION_RECORD", "Sess\u00e3o de Controle Remoto; a Sess\u00e3o de Controle Remoto com o id [{3}] para o sistema {2} agora est\u00e1 no estado {4} {0}, {1}, {2}, {5}"},

					{"MC_PROFILE_CHANGED_RECORD", "Perfil de Config. em Massa Alterado; {3} {2} agora tem os seguintes perfis {4} aplicados {5}, {0}, {1}, {2}, {6}"},
					{"MC_PROFILE_REMOVED_RECORD", "Perfil de Config. em Massa Removido; {3} {2} agora tem os seguintes perfis {4} aplicados: {5}, {0}, {1}, {2}, {6}"},
					{"MC_PROFILE_ADDED_RECORD", "Perfil de Config. em Massa Inclu\u00eddo; {3} {2} agora tem os seguintes perfis {4} aplicados: {5}, {0}, {1}, {2}, {6}"},

					{"SERVER_SSL_CONNECTION_DISABLED_RECORD", "Conex\u00e3o SSL Desativada; As configura\u00e7\u00f5es do servidor foram alteradas para recusar todas as conex\u00f5es SSL seguras do console {0}, {1}, {2}, {3}"},
					{"SERVER_SSL_CONNECTION_ENABLED_RECORD", "Conex\u00e3o SSL Ativada; As configura\u00e7\u00f5es do servidor foram alteradas para permitir conex\u00f5es SSL seguras do console {0}, {1}, {2}, {3}"},
					{"SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "Conex\u00e3o TCP Desativada; As configura\u00e7\u00f5es do servidor foram alteradas para recusar todas as conex\u00f5es TCP n\u00e3o-seguras do console {0}, {1}, {2}, {3}"},
					{"SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "Conex\u00e3o TCP Ativada; As configura\u00e7\u00f5es do servidor foram alteradas para permitir conex\u00f5es TCP n\u00e3o-seguras do console {0}, {1}, {2}, {3}"},
					
			   {"EXTENSIONS", "Extens\u00f5es"},
			   {"CIMASFDIRECT", "Configurar Formato Padr\u00e3o de Alerta"},
			   {"CIMSNMPDIRECT", "Configurar Agente do SNMP"},
			   {"NETWORKDIRECT", "Configura\u00e7\u00e3o de Rede"},
			   {"ASSETIDDIRECT", "ID do Ativo"},
			   {"SYSTEM_STR", "Sistema"},
			   {"GROUP_STR", "Grupo"},
			   {"STATUS_3", "Ativo"},
			   {"STATUS_4", "Monitor"},
			   {"STATUS_5", "Suspenso"},
			   {"STATUS_6", "Finalizado"},
			   {"SCHEDULE_0", "uma vez"},
			   {"SCHEDULE_1", "a cada hora"},
			   {"SCHEDULE_2", "diariamente"},
			   {"SCHEDULE_3", "semanalmente"},
			   {"SCHEDULE_4", "mensalmente"},
			   {"SCHEDULE_5", "mensalmente"},
			   {"SCHEDULE_6", "anualmente"},
			   {"SCHEDULE_7", "em datas espec\u00edficas"},
			   
			   {"auditAdminTitle", "Administra\u00e7\u00e3o de Auditoria"},
			   {"auditAdminServerTitle", "Administra\u00e7\u00e3o de Auditoria..."},
			   
			   {"HMS_CONFIGEN_RECORD", "Gerenciamento de m\u00faltiplos IBM Systems Director Servers ativado"},
			   {"HMS_CONFIGDIS_RECORD", "Gerenciamento de m\u00faltiplos IBM Systems Director Servers desativado"},
			   {"ENCRYPTION_DISABLED_RECORD", "Criptografia desativada para o IBM Systems Director Server \"{1}\""},
			   {"ENCRYPTION_ENABLED_RECORD", "Criptografia ativada para o IBM Systems Director Server \"{1}\""},
			   {"CREDENTIAL_CREATED_RECORD", "Credencial criada com \u00eaxito para o ID de identidade \"{0}\"  "},
			   {"CREDENTIAL_MODIFIED_RECORD", "Credencial modificada com \u00eaxito para o ID de identidade \"{0}\""},
			   {"CREDENTIAL_DELETED_RECORD", "Credencial removida com \u00eaxito para o ID de identidade \"{0}\""},
			   {"MAPPING_CREATED_RECORD", "Mapeamento criado com \u00eaxito para o ID de mapeamento \"{0}\""},
			   {"MAPPING_MODIFIED_RECORD", "Mapeamento modificado com \u00eaxito para o ID de mapeamento \"{0}\""},
			   {"MAPPING_DELETED_RECORD", "Mapeamento removido com \u00eaxito para o ID de mapeamento \"{0}\""},
			   {"REVOKE_ACCESS_SUCCESS", "Acesso de revoga\u00e7\u00e3o bem-sucedido ao terminal \"{0}\""},
			   {"REVOKE_ACCESS_FAILED", "Falha do acesso de revoga\u00e7\u00e3o no sistema \"{0}\" devido ao c\u00f3digo de erro \"{1}\""},
			   {"REQUEST_ACCESS_RECORD", "Acesso solicitado pelo IBM Systems Director Server ao sistema \"{0}\""},
			   {"REQUEST_ACCESS_FAILED_RECORD", "Falha do pedido de acesso do IBM Systems Director Server ao sistema \"{0}\" devido ao c\u00f3digo de erro \"{1}\""},
			   {"MIB_LOAD_SUCCESS", "Nova(s) Management Information Base(s) \"{0}\" carregada(s) no sistema \"{2}\""},
			   {"MIB_UNLOAD_SUCCESS", "Management Information Base(s) \"{0}\" descarregada(s) do sistema \"{2}\""},
			   {"COMPILE_IMPORTED_MIB_SUCCESS", "Nova Management Information Base \"{0}\" importada do sistema \"{1}\""},
			   {"COMPILE_IMPORTED_MIB_FAILED", "Nova Management Information Base \"{0}\" n\u00e3o p\u00f4de ser importada do sistema \"{1}\" devido ao c\u00f3digo de erro \"{4}\""},
	};
}
