/*
 * Supplies the Portuguese text for audit-configuration labels and audit log messages as key/value
 * pairs that the standard ResourceBundle machinery looks up by key. Java's bundle naming rule ties
 * the _pt suffix to the Portuguese locale, so a getBundle call on the matching base name with that
 * locale can resolve to this class. The table is one static array, built once when the class
 * loads. getContents hands it to ListResourceBundle, which turns it into its own lookup map the
 * first time a key is requested. Most values are MessageFormat-style patterns whose numbered
 * placeholders are filled from a caller's argument array.
 */
package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;


/**
 * As a ListResourceBundle, the class only has to supply getContents; the inherited handleGetObject
 * and getKeys answer from the map built from that array. A key that is missing here makes
 * getObject or getString throw MissingResourceException, unless a parent bundle chained by
 * getBundle supplies it. Lookups match exact key strings, so renaming a key breaks every caller
 * that still uses the old name. Numbered keys such as SCHEDULE_0 to SCHEDULE_7 and STATUS_3 to
 * STATUS_6 exist only for those suffixes; for example, STATUS_0 has no entry here.
 */
public class AuditConfigResources_pt extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs its lookup map and copies each row into
     * that map. A row with a null key or a null value would make that load fail with
     * NullPointerException. If two rows shared a key, the later row would overwrite the earlier
     * one.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every call gets the same object.
        // A change to one of its rows would show in later calls. The inherited lookup map, once
        // built from this array, would keep its old values.
        return contents;
    }

    /**
     * Rows are {key, value} pairs. The Unicode escapes keep the source ASCII while the runtime
     * strings hold accented letters. Placeholders go by argument position, not by order of
     * appearance: formatting REQUEST_ACCESS_FAILED_RECORD with arguments srv1 and 42 puts srv1 in
     * the first quoted slot and 42 in the second. TASK_SCHEDULED_RECORD reads only positions 3 to
     * 7, and USER_LOGOFF_RECORD skips position 2. MessageFormat prints an index that has no
     * argument as literal braces. It also treats a single quote as an escape, so any apostrophe
     * added to a value must be doubled.
     */
    private static final Object[][] contents =
    {
        {"auditAdminTitle", "Administra\u00E7\u00E3o de Auditoria"},
        {"auditAdminServerTitle", "Administra\u00E7\u00E3o de Auditoria..."},

        {"HMS_CONFIGEN_RECORD", "Gerenciamento de m\u00FAltiplos IBM Systems Director Servers ativado"},
        {"HMS_CONFIGDIS_RECORD", "Gerenciamento de m\u00FAltiplos IBM Systems Director Servers desativado"},
        {"USER_CREATE_SUCCESS_RECORD", "Usu\u00E1rio Criado com \u00CAxito; Usu\u00E1rio criado com \u00EAxito {3} no sistema {2}, {0}, {1}, {2}, {4}"},
        {"USER_CREATE_FAILED_RECORD", "Falha na Cria\u00E7\u00E3o do Usu\u00E1rio; Falha ao criar o usu\u00E1rio {3} no sistema {2} devido ao c\u00F3digo do erro{4}, {0}, {1}, {2}, {5}"},
        {"USER_DELETE_SUCCESS_RECORD", "Usu\u00E1rio Exclu\u00EDdo com \u00CAxito; Usu\u00E1rio exclu\u00EDdo com \u00EAxito {3} no sistema {2}, {0}, {1}, {2}, {4}"},
        {"USER_DELETE_FAILED_RECORD", "Falha na Exclus\u00E3o do Usu\u00E1rio; Falha ao excluir o usu\u00E1rio {3} no sistema {2} devido ao c\u00F3digo do erro{4}, {0}, {1}, {2}, {5}"},
        {"USER_MODIFY_RECORD", "Usu\u00E1rio \"{3}\", propriedade \"{4}\", modificado no sistema \"{2}\""},
        {"USER_LOGON_FAILED_RECORD", "Logon do usu\u00E1rio \"{0}\" falhou em \"{1}\""},
        {"USER_LOGON_SUCCESS_RECORD", "Usu\u00E1rio \"{0}\" com logon efetuado em \"{1}\""},
        {"USER_LOGOFF_RECORD", "Usu\u00E1rio \"{0}\" efetuou logoff de \"{1}\" depois de estar com login efetuado por \"{3}\" segundos"},
        {"GROUP_CREATE_SUCCESS_RECORD", "Grupo de Usu\u00E1rios Criado com \u00CAxito; Grupo de usu\u00E1rios criado com \u00EAxito {3} no sistema {2}, {0}, {1}, {2}, {4}"},
        {"GROUP_CREATE_FAILED_RECORD", "Falha na Cria\u00E7\u00E3o do Grupo de Usu\u00E1rios; Falha ao criar o grupo de usu\u00E1rios {3} no sistema {2} devido ao c\u00F3digo do erro {4}, {0}, {1}, {2}, {5}"},
        {"GROUP_DELETE_SUCCESS_RECORD", "Grupo de Usu\u00E1rios Exclu\u00EDdo com \u00CAxito; Grupo de usu\u00E1rios exclu\u00EDdo com \u00EAxito {3} no sistema {2}, {0}, {1}, {2}, {4}"},
        {"GROUP_DELETE_FAILED_RECORD", "Falha na Exclus\u00E3o do Grupo de Usu\u00E1rios; Falha ao excluir o grupo de usu\u00E1rios {3} no sistema {2} devido ao c\u00F3digo do erro {4}, {0}, {1}, {2}, {5}"},
        {"GROUP_MODIFY_RECORD", "Grupo de usu\u00E1rios \"{3}\", propriedade \"{4}\", modificado no sistema \"{2}\""},
        {"GROUP_ADD_USER_RECORD", "Usu\u00E1rio Inclu\u00EDdo no Grupo; Usu\u00E1rio inclu\u00EDdo {3} no grupo {4} no sistema {2}, {0}, {1}, {2}, {5}"},
        {"GROUP_REMOVE_USER_RECORD", "Usu\u00E1rio Removido do Grupo; Usu\u00E1rio removido {3} do grupo {4} no sistema {2}, {0}, {1}, {2}, {5}"},
        {"USER_ADMINISTRATION_CHANGED_RECORD", "Administra\u00E7\u00E3o de Usu\u00E1rio Alterada; As configura\u00E7\u00F5es de administra\u00E7\u00E3o de usu\u00E1rio {3} neste IBM Director Server foram alteradas, {0}, {1}, {2}, {4}"},
        {"CREDENTIAL_CREATED_RECORD", "Credencial criada com \u00EAxito para o ID de identidade \"{0}\"  "},
        {"CREDENTIAL_MODIFIED_RECORD", "Credencial modificada com \u00EAxito para o ID de identidade \"{0}\""},
        {"CREDENTIAL_DELETED_RECORD", "Credencial removida com \u00EAxito para o ID de identidade \"{0}\""},
        {"MAPPING_CREATED_RECORD", "Mapeamento criado com \u00EAxito para o ID de mapeamento \"{0}\""},
        {"MAPPING_MODIFIED_RECORD", "Mapeamento modificado com \u00EAxito para o ID de mapeamento \"{0}\""},
        {"MAPPING_DELETED_RECORD", "Mapeamento removido com \u00EAxito para o ID de mapeamento \"{0}\""},
        {"REQUEST_ACCESS_RECORD", "Acesso solicitado pelo IBM Systems Director Server ao sistema \"{0}\""},
        {"REQUEST_ACCESS_FAILED_RECORD", "Falha do pedido de acesso do IBM Systems Director Server ao sistema \"{0}\" devido ao c\u00F3digo de erro \"{1}\""},
        {"CLI_COMMAND_SUCCESS_RECORD", "Comando CLI \"{3}\" do IBM Systems Director bem-sucedido"},
        {"CLI_COMMAND_FAILED_RECORD", "Comando CLI \"{3}\" do IBM Systems Director falhou com o c\u00F3digo de erro \"{4}\""},
        {"CLI_COMMAND_NOT_EXECUTED_RECORD", "Comando CLI \"{3}\" do IBM Systems Director falhou e n\u00E3o foi executado"},
        {"RUN_COMMAND_SUCCESS_RECORD", "Comando Remoto Bem-sucedido; Comando remoto {3} executado com \u00EAxito no sistema {2}, {0}, {1}, {2}, {4}"},
        {"RUN_COMMAND_FAILED_RECORD", "Falha no Comando Remoto; Falha no comando remoto {3} no sistema {2} com o c\u00F3digo de erro [{4}], {0}, {1}, {2}, {5}"},
        {"CIM_INVOKE_METHOD_RECORD", "InvokeMethod Chamado; m\u00E9todo {3} chamado na inst\u00E2ncia {4} da classe {5}, {0}, {1}, {2}, {6}"},
        {"CIM_CREATE_INSTANCE_RECORD", "CreateInstance Chamada; CreateInstance chamada na classe {3} com o identificador da inst\u00E2ncia {4}, {0}, {1}, {2}, {5}"},
        {"CIM_DELETE_INSTANCE_RECORD", "DeleteInstance Chamada; DeleteInstance chamada na classe {3} para o identificador da inst\u00E2ncia {4}, {0}, {1}, {2}, {5}"},
        {"CIM_MODIFY_INSTANCE_RECORD", "ModifyInstance Chamada; ModifyInstance chamada na classe {3} para o identificador da inst\u00E2ncia {4}, {0}, {1}, {2}, {5}"},
        {"CIM_SET_PROPERTY_RECORD", "SetProperty Chamada; setProperty chamada na inst\u00E2ncia {3} da classe {4}.  Propriedade {5} configurada como {6}, {0}, {1}, {2}, {7}"},
        {"TASK_SCHEDULED_RECORD", "Tarefa \"{4}\" planejada para ocorrer \"{6}\" em \"{7}\". O ID da tarefa \u00E9 \"{3}\" e o ID da subtarefa \u00E9 \"{5}\"."},
        {"TASK_ACTIVATION_RECORD", "Tarefa \"{4}\" ativada. O ID da tarefa \u00E9 \"{3}\" e o ID da subtarefa \u00E9 \"{5}\""},
        {"TASK_DEACTIVATION_RECORD", "Tarefa \"{4}\" desativada depois de estar ativa por \"{6}\" segundos. O ID da tarefa \u00E9 \"{3}\" e o ID da subtarefa \u00E9 \"{5}\"."},
        {"JOB_CREATED_RECORD", "Tarefa \"{0}\" planejada para ser executada em \"{1}\" no \"{2}\""},
        {"JOB_DELETED_RECORD", "Tarefa \"{0}\", que devia ser executada em \"{1}\" no \"{2}\", foi exclu\u00EDda"},
        {"JOB_CANCELLED_RECORD", "Tarefa \"{0}\", que devia ser executada em \"{1}\" no \"{2}\", foi cancelada"},
        {"JOB_EXECUTE_RECORD", "Tarefa \"{0}\" est\u00E1 em execu\u00E7\u00E3o no \"{1}\""},
        {"SCHEDULE_0", "uma vez"},
        {"SCHEDULE_1", "a cada hora"},
        {"SCHEDULE_2", "diariamente"},
        {"SCHEDULE_3", "semanalmente"},
        {"SCHEDULE_4", "mensalmente"},
        {"SCHEDULE_5", "mensalmente"},
        {"SCHEDULE_6", "anualmente"},
        {"SCHEDULE_7", "em datas espec\u00EDficas"},
        {"STATUS_3", "Ativo"},
        {"STATUS_4", "Monitor"},
        {"STATUS_5", "Suspenso"},
        {"STATUS_6", "Finalizado"},
        {"ENCRYPTION_ENABLED_RECORD", "Criptografia ativada para o IBM Systems Director Server \"{1}\""},
        {"ENCRYPTION_DISABLED_RECORD", "Criptografia desativada para o IBM Systems Director Server \"{1}\""},
        {"AUDITING_ENABLED", "Auditoria ativada para uma ou mais categorias \"{0}\""},
        {"AUDITING_DISABLED", "Auditoria desativada para uma ou mais categorias \"{0}\""},
        {"GLOBAL_AUDITING_MODIFIED", "Auditoria global configurada como \"{0}\""},
        {"INITIALIZING_AUDITING", "Inicializando Auditoria"},
        {"AUDITING_DEFAULT_RESTORED", "Configura\u00E7\u00E3o de auditoria restaurada para valor-padr\u00E3o"},
        {"AUDIT_LOGS_DELETED", "Logs de auditoria exclu\u00EDdos com \u00EAxito de uma ou mais categorias \"{0}\""},
        {"EVENTLOGS_TIME_MODIFIED", "Prefer\u00EAncias do log de eventos modificadas para recuperar entradas da(s) \u00FAltima(s) \"{0}\" \"{1}\""},
        {"EVENTLOGS_NUMBER_MODIFIED", "Prefer\u00EAncias do log de eventos modificadas para recuperar o m\u00E1ximo de \"{0}\" entradas"},
        {"CHANGING_AUDITING_SETTINGS", "Alterando Configura\u00E7\u00F5es de Auditoria"},
        {"SERVER_SSL_CONNECTION_DISABLED_RECORD", "Conex\u00E3o SSL Desativada; As configura\u00E7\u00F5es do servidor foram alteradas para recusar todas as conex\u00F5es SSL seguras do console {0}, {1}, {2}, {3}"},
        {"SERVER_SSL_CONNECTION_ENABLED_RECORD", "Conex\u00E3o SSL Ativada; As configura\u00E7\u00F5es do servidor foram alteradas para permitir conex\u00F5es SSL seguras do console {0}, {1}, {2}, {3}"},
        {"SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "Conex\u00E3o TCP Desativada; As configura\u00E7\u00F5es do servidor foram alteradas para recusar todas as conex\u00F5es TCP n\u00E3o-seguras do console {0}, {1}, {2}, {3}"},
        {"SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "Conex\u00E3o TCP Ativada; As configura\u00E7\u00F5es do servidor foram alteradas para permitir conex\u00F5es TCP n\u00E3o-seguras do console {0}, {1}, {2}, {3}"},
        {"AUDIT_CURRENT_RECORD", "Auditoria de seguran\u00E7a; auditoria atualmente [{3}] no(s) arquivo(s) {4} {5} cada um com tamanho de {6} MB, {0}, {1}, {2}, {7}"},
        {"AUDIT_PREVIOUS_RECORD", "Alterando auditoria de seguran\u00E7a; auditoria anteriormente [{3}] no(s) arquivo(s) {4} {5} cada um com tamanho de {6} MB, {0}, {1}, {2}, {7}"},
        {"SYSTEM_STR", "Sistema"},
        {"GROUP_STR", "Grupo"},
        {"CIMSNMPDIRECT", "Configurar Agente do SNMP"},
        {"CIMASFDIRECT", "Configurar Formato Padr\u00E3o de Alerta"},
        {"ASSETIDDIRECT", "ID do Ativo"},
        {"NETWORKDIRECT", "Configura\u00E7\u00E3o de Rede"},
        {"SERVER_STATUS_PREF_RECORD", "Intervalo de atualiza\u00E7\u00E3o do status do sistema e das contagens de membros do grupo configurado como \"{0}\""},
        {"AUTO_ADD_PREF_RECORD", "Ser\u00E1 coletado invent\u00E1rio b\u00E1sico para recursos \"{0}\" que entrarem em contato com o servidor"},
        {"PINGTIME_ADD_PREF_RECORD", "Frequ\u00EAncia do intervalo de ping para o tipo de recurso \"{0}\" configurada como \"{1}\" milissegundos"},
        {"OPSTATUS_TIME_PREF_RECORD", "Intervalo para Consultar Propriedades Vitais do tipo de recurso \"{0}\" configurado como \"{1}\" milissegundos"},
        {"SERVER_EVENT_LOG_PREF_RECORD", "N\u00FAmero m\u00E1ximo de eventos armazenados no servidor de gerenciamento configurado como \"{0}\""},
        {"REVOKE_ACCESS_FAILED", "Falha do acesso de revoga\u00E7\u00E3o no sistema \"{0}\" devido ao c\u00F3digo de erro \"{1}\""},
        {"REVOKE_ACCESS_SUCCESS", "Acesso de revoga\u00E7\u00E3o bem-sucedido ao terminal \"{0}\""},
        {"CAT_SECURITY", "Seguran\u00E7a"},
        {"CAT_TASK", "Tarefa"},
        {"CAT_SYSTEM_CONFIGURATION", "Configura\u00E7\u00E3o do Sistema"},
        {"CAT_SYSTEM_TRIGGERS", "Acionadores do Sistema"},
        {"CONFIGURATION", "Altera\u00E7\u00F5es na configura\u00E7\u00E3o"},
        {"SECURITY", "Seguran\u00E7a"},
        {"PROCESS_MANAGEMENT", "Gerenciamento do Processo"},
        {"REMOTE_ACCESS", "Acesso remoto"},
        {"REMOTE_COMMAND", "Execu\u00E7\u00E3o de comando remoto"},
        {"CLI", "Interface da linha de comandos"},
        {"EXTENSIONS", "Extens\u00F5es"},
        {"CIM", "CIM"},
        {"IBM_DIRECTOR_AUDITING", "IBM Director Auditing"},

        {"AUTO_RENAME_AFTER_DISCOVERY", "Modelo de renomea\u00E7\u00E3o autom\u00E1tica do perfil \"{0}\" \u00E9 \"{1}\" para ser renomeado automaticamente ap\u00F3s a descoberta"},
        {"EDIT_RENAME_TEMPLATE", "Modelo de renomea\u00E7\u00E3o autom\u00E1tica alterado para o valor \"{0}\" para o perfil \"{1}\""},
        {"AUTO_RENAME_RESOURCE_MANUALLY", "Recurso \"{0}\" renomeado manualmente para \"{1}\" com base no modelo \"{2}\""},
        {"AUTO_RENAME_RESOURCE_AFTER_DISCOVERY", "Recurso \"{0}\" renomeado automaticamente para \"{1}\" com base no modelo \"{2}\""},
        {"MEP_ACCESS_STATE_CHANGED", "Estado de acesso do terminal \"{0}\" alterado para \"{1}\""},
        {"MEP_PROPERTY_MODIFIED", "Propriedade \"{0}\" do terminal \"{1}\" alterada para \"{2}\""},
        {"MEP_DELETE_RECORD", "Exclus\u00E3o solicitada para o terminal \"{0}\""},
        {"REMOTE_CONTROL_SESSION_RECORD", "Sess\u00E3o de Controle Remoto; a Sess\u00E3o de Controle Remoto com o id [{3}] para o sistema {2} agora est\u00E1 no estado {4} {0}, {1}, {2}, {5}"},
        {"REMOTE_SESSION_STARTED_RECORD", "Sess\u00E3o Remota Iniciada; Iniciada uma Sess\u00E3o Remota para o sistema {3}, {0}, {1}, {2}, {4}"},
        {"REMOTE_SESSION_ENDED_RECORD", "Sess\u00E3o Remota Encerrada; Encerrada uma Sess\u00E3o Remota para o sistema {3}, {0}, {1}, {2}, {4}"},
        {"FILE_READ", "Leitura de arquivo"},
        {"FILE_WRITE", "Grava\u00E7\u00E3o de arquivo"},
        {"DIRECTORY_CREATE_RECORD", "Diret\u00F3rio Criado; O diret\u00F3rio {3} foi criado neste sistema {0}, {1}, {2}, {4}"},
        {"DIRECTORY_DELETE_RECORD", "Diret\u00F3rio Exclu\u00EDdo; O diret\u00F3rio {3} foi exclu\u00EDdo deste sistema {0}, {1}, {2}, {4}"},
        {"FILE_DELETE_RECORD", "Arquivo Exclu\u00EDdo; O arquivo {3} foi exclu\u00EDdo deste sistema {0}, {1}, {2}, {4}"},
        {"FILE_RENAME_RECORD", "Arquivo ou Diret\u00F3rio Renomeado; O arquivo ou diret\u00F3rio {3} foi renomeado para {4}, {0}, {1}, {2}, {5}"},
        {"FILE_TRANSFER_TO_RECORD", "Arquivo Transferido; O arquivo {3} foi transferido para o sistema {4} do sistema {0}, {1}, {2}, {5}"},
        {"FILE_TRANSFER_FROM_RECORD", "Arquivo Transferido; O arquivo {3} foi transferido do sistema {4} para este sistema {0}, {1}, {2}, {5}"},
        {"MC_PROFILE_ADDED_RECORD", "Perfil de Config. em Massa Inclu\u00EDdo; {3} {2} agora tem os seguintes perfis {4} aplicados: {5}, {0}, {1} {2}, {6}"},
        {"MC_PROFILE_REMOVED_RECORD", "Perfil de Config. em Massa Removido; {3} {2} agora tem os seguintes perfis {4} aplicados: {5}, {0}, {1}, {2}, {6}"},
        {"MC_PROFILE_CHANGED_RECORD", "Perfil de Config. em Massa Alterado; {3} {2} agora tem os seguintes perfis {4} aplicados {5}, {0}, {1}, {2}, {6}"},
        {"USER_ADMIN", "Cria\u00E7\u00E3o/exclus\u00E3o/modifica\u00E7\u00E3o do usu\u00E1rio"},
        {"TASK_ACTIVATE_DEACTIVATE", "Ativa\u00E7\u00E3o/desativa\u00E7\u00E3o da tarefa"},
        {"STATIC_GROUP_CREATED", "Novo grupo est\u00E1tico \"{0}\" criado com \u00EAxito com o ID de grupo \"{1}\""},
        {"DYNAMIC_GROUP_CREATED", "Novo grupo din\u00E2mico \"{0}\" criado com \u00EAxito com o ID de grupo \"{1}\""},
        {"GROUP_DELETE_SUCCESS", "Grupo \"{0}\" exclu\u00EDdo com \u00EAxito"},
        {"GROUP_DELETE_FAILED", "A exclus\u00E3o do grupo \"{0}\" falhou devido ao erro \"{3}\""},
        {"GROUP_PROP_MODIFIED", "Propriedade \"{0}\" do grupo \"{1}\" alterada para \"{2}\""},
        {"GROUPS_EXPORTED", "Lista de grupos exportada de \"{1}\" para o arquivo \"{2}\" em \"{3}\""},
        {"GROUPS_IMPORTED", "Lista de grupos importada do arquivo \"{1}\" em \"{2}\" para \"{3}\""},
        {"ROLE_CREATED_RECORD", "Fun\u00E7\u00E3o \"{0}\" criada com \u00EAxito"},
        {"ROLE_REMOVED_RECORD", "Fun\u00E7\u00E3o \"{0}\" removida com \u00EAxito"},
        {"ROLE_ADDED_TO_USER", "Fun\u00E7\u00E3o \"{1}\" inclu\u00EDda com \u00EAxito no usu\u00E1rio \"{0}\""},
        {"ROLE_REMOVED_FOR_USER", "Fun\u00E7\u00E3o \"{1}\" removida com \u00EAxito do usu\u00E1rio \"{0}\""},
        {"PERMISSION_ADDED_TO_ROLE", "Permiss\u00E3o \"{1}\" inclu\u00EDda com \u00EAxito na fun\u00E7\u00E3o \"{0}\""},
        {"PERMISSION_REMOVED_FOR_ROLE", "Permiss\u00E3o \"{1}\" removida com \u00EAxito da fun\u00E7\u00E3o \"{0}\""},

        {"COMPILE_IMPORTED_MIB_SUCCESS", "Nova Management Information Base \"{0}\" importada do sistema \"{1}\""},
        {"COMPILE_IMPORTED_MIB_FAILED", "Nova Management Information Base \"{0}\" n\u00E3o p\u00F4de ser importada do sistema \"{1}\" devido ao c\u00F3digo de erro \"{4}\""},
        {"MIB_LOAD_SUCCESS", "Nova(s) Management Information Base(s) \"{0}\" carregada(s) no sistema \"{2}\""},
        {"MIB_UNLOAD_SUCCESS", "Management Information Base(s) \"{0}\" descarregada(s) do sistema \"{2}\""},

        {"SNMP_CONFIG_CHANGE_RECORD", "Configura\u00E7\u00E3o SNMP Alterada; A configura\u00E7\u00E3o SNMP no sistema {2} foi alterada {0}, {1}, {2}, {3}"},

        {"ASSET_CONFIG_CHANGE_RECORD", "Configura\u00E7\u00E3o do ID do Ativo Alterada; A configura\u00E7\u00E3o do ID do Ativo no sistema {2} foi alterada {0}, {1}, {2}, {3}"},

        {"ASF_CONFIG_CHANGE_RECORD", "Configura\u00E7\u00E3o ASF Alterada; A configura\u00E7\u00E3o ASF no sistema {2} foi alterada {0}, {1}, {2}, {3}"},

        {"NETWORK_CONFIG_CHANGE_RECORD", "Configura\u00E7\u00E3o de Rede Alterada; A configura\u00E7\u00E3o de rede no sistema {2} foi alterada {0}, {1}, {2}, {3}"},
        {"NETWORK_CONFIG_RESTART_RECORD", "Rede Reiniciada, Rede reiniciada no sistema {2} devido a uma altera\u00E7\u00E3o na configura\u00E7\u00E3o {0}, {1}, {2}, {3}"},

    };
}
