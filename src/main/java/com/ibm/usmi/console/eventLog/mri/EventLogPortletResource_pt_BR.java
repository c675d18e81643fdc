/*
 * Supplies the Brazilian Portuguese strings for the event log console pages as a
 * java.util.ListResourceBundle. Each public String constant holds a lookup key whose value equals
 * its own name, and the CONTENTS table pairs those keys with translated text.
 * ResourceBundle.getBundle picks this class for the pt_BR locale by the suffix on the class name.
 * On the first key lookup it reads the pairs through getContents. Some values are
 * java.text.MessageFormat patterns whose {n} placeholders the caller fills, so their quoting and
 * placeholder numbers must be kept when a translation is edited.
 */
package com.ibm.usmi.console.eventLog.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class only through the _pt_BR suffix appended to the family
 * name, so renaming the class or dropping the suffix stops it being used for that locale.
 */
public class EventLogPortletResource_pt_BR extends ListResourceBundle {

    /**
     * Legal notice kept as a plain constant. It is not in CONTENTS, so getString cannot fetch it
     * and it never reaches page text.
     */
    public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Exemplo " +
                                           "(C) Copyright Exemplo Corp. 2007, 2014 Todos os Direitos Reservados " +
                                           "Direitos Restritos para Usuários do Governo dos Estados Unidos " +
                                           "- Uso, duplicação e divulgação restritos pelo documento GSA ADP " +
                                           "Schedule Contract com a Exemplo Corp.";

    /**
     * Fully qualified name of this class as a string. Nothing ties it to the real name, so it must
     * be edited by hand with any package or class rename.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource_pt_BR";

    /**
     * Column and field label keys. Each value equals its constant's name, so getString(Severity)
     * and getString("Severity") find the same entry, here "Gravidade". A key missing from every
     * bundle in the locale chain makes getString throw MissingResourceException.
     */
    public static final String DateTime = "DateTime";
    public static final String ComponentType = "ComponentType";
    public static final String ComponentCategory = "ComponentCategory";
    public static final String ComponentInstance = "ComponentInstance";
    public static final String Condition = "Condition";
    public static final String ConditionValue = "ConditionValue";
    public static final String EventText = "EventText";
    public static final String SBLIMJCC_SenderIPAddress = "SBLIMJCC_SenderIPAddress";
    public static final String Source = "Source";
    public static final String Severity = "Severity";
    public static final String Category = "Category";
    public static final String SenderName = "SenderName";
    public static final String ReceivedTime = "ReceivedTime";
    public static final String OccurredTime = "OccurredTime";

    /** Event Viewer */
    public static final String Event_Log = "Event_Log";

    /** Event Log Message_Reply bundle keys **/
    public static final String MSG_REPLY_TASK = "MSG_REPLY_TASK";
    public static final String MSG_REPLY = "MSG_REPLY";
    public static final String MSG_TEXT = "MSG_TEXT";
    public static final String MSG_REPLY_TIP = "MSG_REPLY_TIP";
    public static final String MSG_REMOVE_LABEL = "MSG_REMOVE_LABEL";

    /** bean keys **/
    public static final String EventFilterComboLabel = "EventFilterComboLabel";
    /**
     * Keys for creating event filters and choosing severities. The severity words FATAL through
     * INFO have no placeholders, so they can be shown without formatting.
     */
    public static final String EventFilters = "EventFilters";
    public static final String CreateFilter = "CreateFilter";
    public static final String CREATE_FILTER = "CREATE_FILTER";
    public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG";
    public static final String FILTER_NAME = "FILTER_NAME";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String EVENT_TYPE = "EVENT_TYPE";
    public static final String EVENT_SEVERITY = "EVENT_SEVERITY";
    public static final String LESS_SPECIFIC = "LESS_SPECIFIC";
    public static final String MORE_SPECIFIC = "MORE_SPECIFIC";
    public static final String ALL = "ALL";
    public static final String CUSTOM = "CUSTOM";
    public static final String FATAL = "FATAL";
    public static final String CRITICAL = "CRITICAL";
    public static final String MINOR = "MINOR";
    public static final String WARNING = "WARNING";
    public static final String INFO = "INFO";
    /**
     * TaskTitle and Event_Log both map to "Log de Eventos", and TaskTitlePrefs repeats the
     * Preferences text. Editing one of these texts leaves its twin unchanged.
     */
    public static final String TaskTitle = "TaskTitle";
    public static final String TaskDescription = "TaskDescription";
    public static final String NoFilterService = "NoFilterService";
    public static final String NoFilterServiceLong = "NoFilterServiceLong";
    public static final String NoFilters = "NoFilters";
    public static final String NoName = "NoName";
    public static final String Delete = "Delete";
    public static final String DeleteDesc = "DeleteDesc";

    /*preferences*/
    public static final String Preferences = "Preferences";
    /**
     * Preference page labels. These entries only supply wording; nothing in this bundle reads or
     * checks a preference value.
     */
    public static final String PreferencesIntro = "PreferencesIntro";
    public static final String PreferencesIntro2 = "PreferencesIntro2";
    public static final String TimeRange = "TimeRange";
    public static final String Hours = "Hours";
    public static final String Days = "Days";
    public static final String Weeks = "Weeks";
    public static final String NumEntriesToRetrieve = "NumEntriesToRetrieve";
    public static final String SettingsSpan = "SettingsSpan";
    /**
     * MinMax only displays the limits 1 and 50.000, the pt_BR grouping of fifty thousand. Nothing
     * here checks an entered count against them.
     */
    public static final String MinMax = "MinMax";
    /**
     * Has one placeholder {0}. A MessageFormat built for the pt_BR locale formats the Integer
     * 10000 as "10.000", giving "...entradas de log de eventos do 10.000.".
     */
    public static final String MaximumServerEntries = "MaximumServerEntries";
    public static final String MaximumServerEntries2 = "MaximumServerEntries2";
    public static final String OK = "OK";
    public static final String Cancel = "Cancel";
    public static final String Save = "Save";
    public static final String Restore = "Restore";
    public static final String Apply = "Apply";
    public static final String ServerLogSize = "ServerLogSize";
    public static final String meNameLabel = "meNameLabel";
    public static final String Reset = "Reset";

    public static final String DeleteQuestion = "DeleteQuestion";
    public static final String ConfirmDelete = "ConfirmDelete";
    public static final String TaskTitlePrefs = "TaskTitlePrefs";
    public static final String TaskDescriptionPrefs = "TaskDescriptionPrefs";

    /**
     * Same sentence as EVENTING_UNAVAILABLE but without the ATKEVT000I prefix, so the two texts
     * have to be kept in step by hand when retranslating.
     */
    public static final String NoEventServices = "NoEventServices";

    /** Reusable common keys **/
    public static final String Refresh = "Refresh";
    public static final String Events = "Events";
    public static final String EventLogResNavTaskID = "EventLogResNavTaskID";

    /* Message Bundle Keys */
    public static final String EVENTING_UNAVAILABLE = "EVENTING_UNAVAILABLE";
    public static final String NO_EVENT_FILTERS = "NO_EVENT_FILTERS";
    public static final String DELETE_FAILED = "DELETE_FAILED";
    public static final String REFRESH_FAILED = "REFRESH_FAILED";
    /**
     * In a MessageFormat pattern each pair of single quotes becomes one literal quote. Formatting
     * with the argument Erros therefore turns '' {0} '' into ' Erros '. A lone single quote would
     * open a quoted section and leave {0} unreplaced.
     */
    public static final String EMPTY_COLLECTION_FOR_FILTER = "EMPTY_COLLECTION_FOR_FILTER";
    public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
    public static final String PREFS_SAVE_SUCCESSFUL = "PREFS_SAVE_SUCCESSFUL";
    public static final String PREFS_SAVE_FAILED = "PREFS_SAVE_FAILED";
    public static final String NO_DEFAULT_FILTER = "NO_DEFAULT_FILTER";
    public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED";
    public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL";
    /**
     * Wraps the filter name in parentheses instead of doubled quotes, so no quote escaping is
     * involved for this pattern.
     */
    public static final String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST";
    /**
     * {0} is a field name placed after the feminine article "A", so the surrounding wording
     * assumes a feminine field label.
     */
    public static final String ATKINPUT_INVALID = "ATKINPUT_INVALID";
    public static final String MSG_REPLY_SUCCESS = "MSG_REPLY_SUCCESS";
    public static final String MSG_REPLY_ENDPOINT_NOT_FOUND = "MSG_REPLY_ENDPOINT_NOT_FOUND";
    public static final String MSG_REPLY_SAP_NOT_FOUND = "MSG_REPLY_SAP_NOT_FOUND";

    /**
     * The pattern holds a \n escape before {0}, so once formatted the error description starts on
     * its own line.
     */
    public static final String MSG_REPLY_COMMAND_EXEC_FAILE = "MSG_REPLY_COMMAND_EXEC_FAILE";
    public static final String MSG_REPLY_FAILE_UNKNOWN = "MSG_REPLY_FAILE_UNKNOWN";

    public static final String Number_of_entries_to_retrieve = "Number_of_entries_to_retrieve";
    /**
     * States that the count must be greater than 0, matching the minimum of 1 shown by MinMax.
     */
    public static final String Number_of_entries_to_retrieve_min = "Number_of_entries_to_retrieve_min";

    /* Event Handler bean keys */
    public static final String CATEGORY_ALERT = "CATEGORY_ALERT";
    /**
     * Labels used when events are handled and shown. Only FULL_PREFS among them takes arguments.
     */
    public static final String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String INTRO = "INTRO";
    /**
     * Two placeholders: {0} is the maximum number of events and {1} the time span. With the
     * arguments 500 and "7 Dias" it formats to "Visualizando no máximo 500 eventos do último 7
     * Dias.".
     */
    public static final String FULL_PREFS = "FULL_PREFS";
    public static final String LAST_UPDATED = "LAST_UPDATED";
    public static final String NO_TEXT = "NO_TEXT";

    /**
     * Public no-argument constructor, which ResourceBundle.getBundle needs to create the class by
     * reflection. It does no work because all data lives in CONTENTS.
     */
    public EventLogPortletResource_pt_BR() {}

    /**
     * Rows are pairs in the layout ListResourceBundle expects: element 0 is a String key and
     * element 1 is its value. A null key or value makes ListResourceBundle throw
     * NullPointerException when it loads the table. If a key appears twice, the later row replaces
     * the earlier one in the lookup map. The trailing comma after the last row is legal in a Java
     * array initializer.
     */
    private static final Object[][] CONTENTS =
    {
        // LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
        { DateTime, "Data e Hora" },
        { ComponentType, "Tipo de Componente" },
        { ComponentCategory, "Categoria do Componente" },
        { ComponentInstance, "Instância do Componente" },
        { Condition, "Condição" },
        { ConditionValue, "Valor de Condição" },
        { EventText, "Texto do Evento" },
        { SBLIMJCC_SenderIPAddress, "Endereço IP do Emissor" },
        { Source, "Origem" },
        { Severity, "Gravidade" },
        { Category, "Categoria" },
        { SenderName, "Nome do Remetente" },
        { ReceivedTime, "Evento de Tempo Recebido" },
        { OccurredTime, "Evento de Tempo Ocorrido" },
        /* Event Log */
        { Event_Log, "Log de Eventos" },
        {MSG_REPLY_TASK, "Responder..."},
        {MSG_REPLY, "Responder à Mensagem"},
        {MSG_TEXT, "Texto da Mensagem Original:"},
        {MSG_REPLY_TIP, "Resposta:"},
        {MSG_REMOVE_LABEL, "Remova a mensagem do sistema gerenciado"},
        /* bean keys */
        {EventFilterComboLabel, "Filtro de eventos:"},
        {EventFilters, "Filtros de Eventos"},
        {CreateFilter, "Criar Filtro..."},
        {CREATE_FILTER, "Criar Filtro de Eventos Simples"},
        {CREATE_FILTER_MSG, "Digite um nome e descrição para o novo filtro de eventos simples. Este filtro de eventos detectará o tipo de evento indicado abaixo."},
        {FILTER_NAME, "Nome do Filtro de Eventos:"},
        {DESCRIPTION , "Descrição:"},
        {EVENT_TYPE,  "Tipo de Evento:"},
        {EVENT_SEVERITY, "Gravidade do evento a ser incluída:"},

        {LESS_SPECIFIC, "menos específico"},
        {MORE_SPECIFIC, "mais específico"},
        {ALL, "Todas" },
        {CUSTOM, "Customizado"},
        {FATAL, "Fatal"},
        {CRITICAL, "Crítica"},
        {MINOR, "Secundário"},
        {WARNING, "Aviso"},
        {INFO, "Informativo"},
        {TaskTitle, "Log de Eventos"},
        {TaskDescription, "Exibe os eventos recebidos de recursos gerenciados"},
        {NoFilterService, "Serviço de Filtro indisponível"},
        {NoFilterServiceLong, "O Serviço de Filtro está indisponível."},
        {NoFilters, "Nenhum filtro está disponível."},
        {NoName, "Nenhum Nome"},
        {Delete, "Excluir"},
        {DeleteDesc, "Excluir um evento do log de eventos."},
        /*preferences*/
        {Preferences, "Preferências do Log de Eventos"},
        {PreferencesIntro, "Modifique as configurações abaixo para alterar o comportamento da página Log de Eventos."},
        {PreferencesIntro2, "Essas configurações são basicamente por usuário."},
        {TimeRange, "Intervalo de Tempo:"},
        {Hours, "Horas"},
        {Days, "Dias"},
        {Weeks, "Semanas"},
        {NumEntriesToRetrieve, "Número de entradas a serem recuperadas:"},
        {SettingsSpan, "Nota: As configurações abrangem todas as instâncias do Visualizador de Log de Eventos."},
        {MinMax, "(Mínimo: 1 - Máximo: 50.000)"},
        {MaximumServerEntries, "O servidor está atualmente configurado para armazenar as entradas de log de eventos do {0}."},
        {MaximumServerEntries2, "Para alterar essa configuração, visite a página Preferências do Servidor."},
        {OK, "OK"},
        {Cancel, "Cancelar"},
        {Save, "Salvar"},
        {Restore, "Restaurar Padrões"},
        {Apply, "Aplicar"},
        {ServerLogSize, "Tamanho do arquivo de log no servidor de gerenciamento:"},
        {meNameLabel, "Destinos:"},
        {Reset, "Reconfigurar"},
        {DeleteQuestion, "Tem certeza de que deseja excluir as entradas do log de eventos selecionadas?"},
        {ConfirmDelete, "Confirmação de Exclusão"},
        {TaskTitlePrefs, "Preferências do Log de Eventos"},
        {TaskDescriptionPrefs, "Ajuda a configurar o número de eventos recuperados pelo log de eventos, o intervalo de tempo em que esses eventos são recuperados e o tamanho máximo do arquivo para o log de eventos"},

        {NoEventServices, "O Serviço de Evento Estendido está indisponível."},
        {Refresh, "Atualizar"},
        {Events, "Eventos"},
        {EventLogResNavTaskID, "Propriedades de Origem"},
        {EVENTING_UNAVAILABLE, "ATKEVT000I O Serviço de Evento Estendido está indisponível."},
        {NO_EVENT_FILTERS, "ATKEVT001I Nenhum filtro de evento está disponível neste momento."},
        {DELETE_FAILED, "ATKEVT002E Ocorreu um erro ao excluir os eventos selecionados."},
        {REFRESH_FAILED, "ATKEVT003E Ocorreu um erro ao atualizar o Visualizador de Log de Eventos."},
        {EMPTY_COLLECTION_FOR_FILTER, "ATKEVT004I Não há entradas do log de eventos correspondentes aos destinos atuais e ao filtro de eventos selecionado '' {0} ''."},
        {DELETE_SUCCESSFUL, "ATKEVT005I As entradas do log de eventos selecionadas foram excluídas com êxito."},
        {PREFS_SAVE_SUCCESSFUL, "ATKEVT006I As preferências do log de eventos foram salvas com êxito."},
        {PREFS_SAVE_FAILED, "ATKEVT007E Houve um erro ao salvar as preferências do log de eventos."},
        {NO_DEFAULT_FILTER , "ATKEVT008E Nenhum filtro de eventos padrão foi localizado. Use a lista para selecionar o filtro apropriado."},
        {CREATE_FLTR_FAILED, "ATKEVT009E Ocorreu um erro ao criar o filtro de eventos."},
        // Message Param 0 {0} is the event filter name
        {CREATE_FLTR_SUCCESSFUL, "ATKEVT010I O seguinte filtro de eventos simples foi criado com êxito: '' {0} ''"},
        {CREATE_FLTR_NAME_EXIST, "ATKEVT011E O nome do filtro de eventos especificado ({0}) já existe."},
        // Message Param 0 {0} is the field name
        {ATKINPUT_INVALID, "ATKEVT012E A {0} especificada é inválida."},
        {MSG_REPLY_SUCCESS, "ATKEVT013I A resposta da mensagem foi enviada com sucesso."},
        {MSG_REPLY_ENDPOINT_NOT_FOUND, "ATKEVT014E Não é possível localizar o sistema gerenciado, ele pode ter sido excluído."},
        {MSG_REPLY_SAP_NOT_FOUND, "ATKEVT015E Não é possível localizar a credencial do console para o sistema gerenciado. Certifique-se de ter criado uma."},
        //PARAM: {0} is the error message description
        {MSG_REPLY_COMMAND_EXEC_FAILE, "ATKEVT016E Falha no comando de resposta da mensagem:\n {0}"},
        {MSG_REPLY_FAILE_UNKNOWN, "ATKEVT017E Falha da resposta da mensagem por motivo desconhecido."},

        {Number_of_entries_to_retrieve, "ATKEVT018E Número de entradas para recuperar não pode exceder o máximo de" },
        {Number_of_entries_to_retrieve_min, "ATKEVT019E Número de entradas para recuperar deve ser maior que 0."},

        // Event handler
        {CATEGORY_ALERT, "Alerta"},
        {CATEGORY_RESOLUTION, "Resolução"},
        {UNKNOWN, "Desconhecido"},
        {INTRO, "Selecione um filtro de eventos para exibir um conjunto de eventos específico. Selecione Preferências do Log de Eventos para customizar quantos eventos exibir."},
        {FULL_PREFS, "Visualizando no máximo {0} eventos do último {1}."},
        {LAST_UPDATED, "Última Atualização:"},
        {NO_TEXT, "Sem texto"},


     };

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call rather than a copy. ListResourceBundle
        // copies the pairs into its own lookup map on the first key request, so later lookups do
        // not call this method again.
        return CONTENTS;
    }

}
