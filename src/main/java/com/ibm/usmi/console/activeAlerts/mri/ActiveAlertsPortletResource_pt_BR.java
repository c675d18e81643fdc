/*
 * Supplies the Brazilian Portuguese (pt_BR) translations of the same active-alerts console text as
 * a java.util.ListResourceBundle, declaring the same key constants as the Korean bundle.
 * ResourceBundle.getBundle selects this class for the pt_BR locale. If a key is not found here,
 * lookup continues into the parent chain, which for pt_BR includes a plain pt bundle and then the
 * base bundle, if those exist. getContents hands the CONTENTS pairs to ListResourceBundle, which
 * answers getString and getObject from them.
 */
package com.ibm.usmi.console.activeAlerts.mri;

import java.util.ListResourceBundle;

/**
 * The pt_BR suffix encodes both language and country. A request for locale pt_BR finds this class
 * before any pt-only bundle, while a request for plain pt or for pt_PT never reaches it.
 */
public class ActiveAlertsPortletResource_pt_BR extends ListResourceBundle {

	/**
	 * Translated notice text held only as a constant; it is not a CONTENTS key, so bundle lookups
	 * never return it.
	 */
	public final static String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM, (C) Copyright IBM Corp. 1998, 2007. Todos os Direitos Reservados.";

	/**
	 * Fully qualified class name as a literal string, which must be kept in step with the package
	 * and class name by hand.
	 */
	public final static String CLASS_NAME = "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource_pt_BR";

        /**
         * Keys whose values equal their own names. They must stay textually identical to the keys
         * in the other locale bundles: a key spelled differently here would be treated as a
         * separate entry, and lookups of the shared key would fall back to a parent bundle.
         */
        public static final String DateTime = "DateTime";
        public static final String SetName = "SetName";
        public static final String Membername = "Membername";
        public static final String Active_Alerts = "Active_Alerts";
        public static final String IGNORED_ALERTS = "IGNORED_ALERTS";
        public static final String Ignored_Alerts = "Ignored_Alerts";
        public static final String CatName = "CatName";
        public static final String SetDescription = "SetDescription";
        public static final String CatDescription = "CatDescription";
        public static final String Severity = "Severity";
        public static final String OK = "OK";
        public static final String Cancel = "Cancel";
        public static final String Yes = "Yes";
        public static final String No = "No";
        public static final String meNameLabel = "meNameLabel";
        public static final String Reset = "Reset";
        public static final String DeleteQuestion = "DeleteQuestion";
        public static final String ConfirmDelete = "ConfirmDelete";
        public static final String TaskTitle = "TaskTitle";
        public static final String ProblemsTaskTitle = "ProblemsTaskTitle";
        public static final String TaskDescription = "TaskDescription";
        public static final String ProblemsTaskDescription = "ProblemsTaskDescription";
        public static final String Delete = "Delete";
        public static final String ConfirmIgnore = "ConfirmIgnore";
        public static final String IgnoreQuestion = "IgnoreQuestion";
        public static final String Ignore = "Ignore";
        public static final String All = "All";
        public static final String SelectedEndpoints = "SelectedEndpoints";
        public static final String AllEndpoints = "AllEndpoints";
        public static final String UnignoreQuestion = "UnignoreQuestion";
        public static final String UnignoreQuestionSet = "UnignoreQuestionSet";
        public static final String ConfirmUnignore = "ConfirmUnignore";
        public static final String Unignore = "Unignore";
        public static final String ActiveAlertsResNavTaskID = "ActiveAlertsResNavTaskID";
        public static final String EventDateTime = "EventDateTime";
        public static final String EventComponentType = "EventComponentType";
        public static final String EventComponentCategory = "EventComponentCategory";
        public static final String EventComponentInstance = "EventComponentInstance";
        public static final String EventCondition = "EventCondition";
        public static final String EventConditionValue = "EventConditionValue";
        public static final String EventText = "EventText";
        public static final String EventSource = "EventSource";
        public static final String EventSeverity = "EventSeverity";
        public static final String EventCategory = "EventCategory";
        public static final String EventSenderName = "EventSenderName";
        public static final String DELETE_FAILED = "DELETE_FAILED";
        public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
        public static final String IGNORE_FAILED = "IGNORE_FAILED";
        public static final String IGNORE_SUCCESSFUL = "IGNORE_SUCCESSFUL";
        /**
         * EMPTY_COLLECTION_FOR_CATEGORY and BAD_CAT are patterns with a {0} argument. Under
         * java.text.MessageFormat each doubled quote '' prints as one literal quote, while a lone
         * quote would start a quoted section and suppress the placeholder.
         */
        public static final String EMPTY_COLLECTION_FOR_CATEGORY = "EMPTY_COLLECTION_FOR_CATEGORY";
        public static final String UNIGNORE_FAILED = "UNIGNORE_FAILED";
        public static final String UNIGNORE_SUCCESSFUL = "UNIGNORE_SUCCESSFUL";
        public static final String BAD_CAT = "BAD_CAT";
        public static final String CATEGORY_ALERT = "CATEGORY_ALERT";
        public static final String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";
        public static final String UNKNOWN = "UNKNOWN";
        public static final String MCNAME = "MCNAME";
        public static final String MEPNAME = "MEPNAME";
        public static final String AutoClear = "AutoClear";
        public static final String Details = "Details";
        public static final String Persisted = "Persisted";
        public static final String InstanceID = "InstanceID";
        /**
         * INTRO and INTRO2 each require one argument for {0}. The value returned by getString
         * still contains the literal placeholder until it is formatted.
         */
        public static final String INTRO = "INTRO";
        public static final String INTRO2 = "INTRO2";
        public static final String STATUS = "STATUS";
        public static final String PROBLEMS = "PROBLEMS";
        public static final String INTRO_TAB = "INTRO_TAB";
        public static final String NO_TEXT = "NO_TEXT";

	/**
	 * ListResourceBundle calls this to obtain its pairs and builds its lookup table from them. The
	 * shared static array itself is returned on each call.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

    private final static Object[][] CONTENTS = {
		{DateTime, "Hor\u00e1rio de Recebimento"},
		{SetName, "Nome"},
		{Membername, "Sistema"},
		{Active_Alerts, "Status Ativo"},
		{IGNORED_ALERTS, "Status Ignorado..."},
		{Ignored_Alerts, "Status Ignorado"},
		{CatName, "Categoria"},
		{SetDescription, "Descri\u00e7\u00e3o do Conjunto"},
		{CatDescription, "Descri\u00e7\u00e3o da Categoria"},
		{Severity, "Gravidade"},
		{OK, "OK"},
		{Cancel, "Cancelar"},
		{Yes,"Sim"}, 
                {No,"N\u00e3o"},
		{meNameLabel, "Destinos:"},
		{Reset, "Reconfigurar"},
		{DeleteQuestion, "Tem certeza de que deseja excluir as entradas selecionadas?"},
		{ConfirmDelete, "Confirma\u00e7\u00e3o de Exclus\u00e3o"},
		{TaskTitle,"Status Ativo"},
		{ProblemsTaskTitle,"Problemas"},
		{TaskDescription, "Exibe os recursos que relataram um status elevado de qualquer categoria de status"},
		{ProblemsTaskDescription, "Exibe os problemas ativos relatados de um sistema"},
		{Delete, "Excluir"},
		{ConfirmIgnore, "Confirma\u00e7\u00e3o de Ignorar"},
		{IgnoreQuestion, "Selecione o escopo da opera\u00e7\u00e3o ignorar:"},
		{Ignore, "Ignorar"},
		{All, "Todas"},
		{SelectedEndpoints, "Apenas Recursos Selecionados"},
		{AllEndpoints, "Todos os Recursos"},
		{UnignoreQuestion, "Tem certeza de que deseja ativar as entradas selecionadas?"},
		{UnignoreQuestionSet, "A ativa\u00e7\u00e3o de uma ou mais entradas selecionadas ativar\u00e1 todas as entradas nesse conjunto. Tem certeza de que deseja continuar?"},
		{ConfirmUnignore, "Confirma\u00e7\u00e3o de Ativar"},
		{Unignore, "Ativar"},
		{ActiveAlertsResNavTaskID,
		 "Propriedades"},
		{EventDateTime, "Data e Hora do Evento"},
		{EventComponentType, "Tipo de Componente do Evento"},
		{EventComponentCategory, "Categoria de Componente do Evento"},
		{EventComponentInstance, "Inst\u00e2ncia de Componente do Evento"},
		{EventCondition, "Condi\u00e7\u00e3o do Evento"},
		{EventConditionValue, "Valor de Condi\u00e7\u00e3o do Evento"},
		{EventText, "Texto do Evento"},
		{EventSource, "Fonte de Evento"},
		{EventSeverity, "Gravidade do Evento"},
		{EventCategory, "Categoria do Evento"},
		{EventSenderName, "Nome do Remetente do Evento"},
		{DELETE_FAILED, "ATKALT000E Houve um erro ao limpar as entradas de status selecionadas."},
		{DELETE_SUCCESSFUL, "ATKALT001I As entradas de status selecionadas foram limpas com \u00eaxito."},
		{IGNORE_FAILED, "ATKALT002E Houve um erro ao ignorar as entradas de status selecionadas."},
		{IGNORE_SUCCESSFUL, "ATKALT003I As entradas de status selecionadas foram ignoradas com \u00eaxito."},
		{EMPTY_COLLECTION_FOR_CATEGORY, "ATKALT004I N\u00e3o h\u00e1 nenhuma entrada de status para os destinos selecionados na categoria '' {0} ''."},
		{UNIGNORE_FAILED, "ATKALT005E Houve um erro ao n\u00e3o ignorar as entradas de status selecionadas."},
		{UNIGNORE_SUCCESSFUL, "ATKALT006I As entradas de status selecionadas foram n\u00e3o ignoradas com \u00eaxito."},
		{BAD_CAT, "ATKALT007E ''{0}'' n\u00e3o \u00e9 uma categoria de status v\u00e1lida."},
		{CATEGORY_ALERT, "Alerta"},
		{CATEGORY_RESOLUTION, "Resolu\u00e7\u00e3o"},
		{UNKNOWN, "Desconhecido"},
		{MCNAME, "Componente"},
		{MEPNAME, "Terminal"},
		{AutoClear, "Limpeza Autom\u00e1tica"},
		{Details, "Detalhes"},
		{Persisted, "Persistente"},
		{InstanceID, "ID da Inst\u00e2ncia"},
		{INTRO, "Visualizar o {0} relatado ativo para todos os sistemas descobertos."},
		{INTRO2, "Visualizar o {0} relatado ativo para os sistemas de destino."},
		{STATUS, "status"},
		{PROBLEMS, "problemas"},
		{INTRO_TAB, "Visualizar o status ativo relatado para {0}."},
		{NO_TEXT, "Sem texto"}
	};

}
