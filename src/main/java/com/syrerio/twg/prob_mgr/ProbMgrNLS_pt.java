/*
 * Supplies the Portuguese ("pt") translations of the problem manager's user-facing text as a Java
 * ListResourceBundle. ResourceBundle.getBundle finds this class through the "_pt" suffix
 * convention when asked for the base name ending in ProbMgrNLS with a Portuguese locale, creates
 * it with the no-argument constructor, and asks getContents for its key/value pairs. The one
 * static table holds every pair. Callers look strings up by key and often pass them to
 * java.text.MessageFormat, so the placeholders and quoting in the values must stay intact. No call
 * order is needed beyond what ResourceBundle itself does.
 */
package com.syrerio.twg.prob_mgr;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so key lookup, key enumeration and fallback come from that library
 * class. This class only provides the table. A key not found here is looked up in the parent
 * bundle that getBundle links in, such as the one without a locale suffix. If no bundle in the
 * chain has the key, getString throws MissingResourceException. Every key therefore needs a
 * counterpart in the base bundle, or that lookup fails whenever this locale is in use.
 */
public class ProbMgrNLS_pt extends ListResourceBundle
{

    /**
     * Left empty because all state is the static table. It must stay public and take no arguments:
     * ResourceBundle.getBundle creates bundle classes by reflection through a nullary constructor,
     * and the bundle would fail to load without one.
     */
    public ProbMgrNLS_pt()
    {
    }

    /**
     * ListResourceBundle calls this once, on the first lookup or key listing, and copies the pairs
     * into a hash table. Element [0] of each row is the key and element [1] is the value. A null
     * key or null value at that point throws NullPointerException. If the same key appeared twice,
     * the later row would overwrite the earlier one in that table.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a new copy. Every instance of the
        // bundle hands out the same rows, and the library reads them once to build its lookup
        // table.
        return contents;
    }

    /**
     * Each inner array is a {key, text} pair, and row order does not affect lookup. Many values
     * are MessageFormat patterns, where {n} is replaced by the n-th argument. For example,
     * "ProbMgrRequestingAck" with argument 3 gives "Confirmando 3 relatório(s) de problemas". A
     * doubled apostrophe gives one literal apostrophe, so "Falha ao Alterar o Valor ''{0}''" with
     * "x" gives "Falha ao Alterar o Valor 'x'". Indexes set the word order: in "Nota incluída por
     * \"{1}\" em {0,date,long} {0,time,long}" the user name is argument 1 but comes first.
     * Argument 0 must be a Date or number, printed as a long date and then a long time. "\n" puts
     * a line break inside a message.
     */
    private static final Object contents[][] = {
        {
            "ProblemSevUseEventSev", "Utilizar Gravidade do Evento"
        }, {
            "all_active_problem_filter_label", "Todos os problemas ativos"
        }, {
            "all_active_critical_problem_filter_label", "Todos os problemas ativos com gravidade crítica"
        }, {
            "ReceivingProblemReports", "Recebendo relatórios de problemas...aguarde"
        }, {
            "ProbMgrHelpMenu", "Ajuda"
        }, {
            "OpenProblemReportLabel", "Digitar atributos do novo problema:"
        }, {
            "UpdateProblemOwnerFieldLabel", "Novo proprietário do problema (branco para nenhuma alteração)"
        }, {
            "ProblemSevCritical", "Crítica"
        }, {
            "ProbAccessList", "Lista de Acesso"
        }, {
            "ProblemDupIDUpdateSevIfHigherSev", "Atualizar gravidade se nova gravidade for mais elevada"
        }, {
            "ProbMgrOurHelpMenu", "Gerenciador de Problemas"
        }, {
            "QUAL_0_ID", "Alarme Acionado"
        }, {
            "ProbMgrFileMenu", "Arquivo"
        }, {
            "ProblemSeverityFieldSubLabel.accessible.name", "(Determina a gravidade do evento gerado; pode ser baseado no último evento recebido.)"
        }, {
            "ProbMgrRequestingNewValue", "Alterando ''{0}'' para ''{1}'' em {2} relatórios de problemas"
        }, {
            "all_problem_filter_label", "Todos os problemas"
        }, {
            "ProblemSev", "Gravidade do Problema"
        }, {
            "AddProblemNoteFieldLabel", "Comentários a serem incluídos no relatório de problemas"
        }, {
            "all_active_unknown_problem_filter_label", "Todos os problemas ativos com gravidade desconhecida"
        }, {
            "ProbmgrConfirmChangesMade", "Salvar alterações antes de fechar?"
        }, {
            "TimedAlarmIDLabel.accessible.name", "ID do alarme com hora"
        }, {
            "ProbMgrRequestingAck", "Confirmando {0} relatório(s) de problemas"
        }, {
            "ProbSubfilterNote", "Os relatórios de problemas devem corresponder a pelo menos um dos subfiltros selecionados"
        }, {
            "ProbMgrErrorNoDetailSlotsToDrop", "Nenhum slot detalhado está em uso no momento na\n tabela do relatório de problemas."
        }, {
            "EventSeverityFieldLabel", "Gravidade do novo evento"
        }, {
            "ProbReqSubfilter", "Subfiltros Necessários"
        }, {
            "TimedAlarmIDSubLabel.accessible.name", "Cada cadeia de ID exclusivo define um alarme diferente"
        }, {
            "TimedAlarmWorkDirLabel.accessible.name", "Caminho do Programa"
        }, {
            "all_active_unowned_problem_filter_label", "Todos os problemas ativos não-pertencentes"
        }, {
            "ProbMgrAssignOwnerMenu", "Designar Proprietário do Problema..."
        }, {
            "ProbMgrChangeProblemSevError", "Falha ao Alterar Gravidade do Problema"
        }, {
            "ProbReportFilter", "Filtro de Relatório de Problemas"
        }, {
            "ProblemTitleFieldLabel", "Título do Relatório de Problemas"
        }, {
            "NewEventAlarmAddedMsg", "Novo alarme incluído \"{0}\", subtipo=\"{1}\", período={2}, gravidade={3}"
        }, {
            "missing_field_error_title", "Entrada necessária ausente"
        }, {
            "TimedAlarmEventSubtypeSubLabel", "(Gera eventos com o tipo de evento Director.Alarm Triggered.<subtype>)"
        }, {
            "ProbMgrQueryChangeTextConfirm", "A ação solicitada alterará o título do \nproblema selecionado para ''{0}''."
        }, {
            "problem_report_status_group.label", "Relatório de Problemas Ativos"
        }, {
            "ProbMgrCancelMenu", "Cancelar Problemas..."
        }, {
            "ProbRptDeletedEvent", "Excluído"
        }, {
            "ProbMgrError", "Erro no Gerenciador de Problemas"
        }, {
            "AlarmDroppedMsg", "Alarme com hora eliminado \"{0}\""
        }, {
            "SlotSettingsSubLabel.accessible.name", "O formato é uma lista de pares de nome=valor ou nome=\"valor\""
        }, {
            "ProbMgrRequestingNoteAdd", "Incluindo nota em {0} relatórios de problemas."
        }, {
            "OpenProblemReportHandler", "Abrir um Relatório de Problemas"
        }, {
            "NoteStringCategory", "Categoria: {0}"
        }, {
            "UpdateProblemTitleFieldLabel", "Novo título do problema (branco para nenhuma alteração)"
        }, {
            "ProbMgrRenameFiltersError", "Falha ao renomear filtros de relatório de problemas"
        }, {
            "ProbMgrReopenTooltip", "Reabrir problemas selecionados"
        }, {
            "ProbRptUpdatedEvent", "Atualizado"
        }, {
            "OpenProblemSubtask", "Abrir Relatório de Problemas"
        }, {
            "ProblemIntSlotTableHeader", "Slots Detalhados do Problema - Números Inteiros"
        }, {
            "ProbMgrNoteUpdatedNoUser", "Atualizado em {0,date,long} {0,time,long}"
        }, {
            "ProbMgrRequestingReopen", "Configurando {0} relatório(s) de problemas a serem abertos"
        }, {
            "EventSeverityFieldSubLabel.accessible.description", "Especifica que você deseja manter a gravidade designada ao evento que aciona esta ação (Utilizar gravidade do evento) ou que deseja utilizar outro nível de gravidade na lista."
        }, {
            "TimedAlarmPeriodLabel.accessible.description", "Especifica o intervalo, em segundos, durante o qual o evento associado a esta ação deve ser recebido para evitar o acionamento desta ação. Se o evento associado for recebido dentro do intervalo especificado, esta ação não será acionada e o cronômetro será reconfigurado para iniciar a contagem regressiva novamente. "
        }, {
            "TimedAlarmPeriodSubLabel", "Tempo até que o alarme seja acionado: reconfiguração em cada chamada de ação"
        }, {
            "ProbMgrQueryAckConfirm", "A ação solicitada confirmará {0} relatório(s) de problemas e designará o ID do usuário como seu proprietário."
        }, {
            "ProbMgrErrorNoViewsAvailable", "Nenhuma visualização de relatório de problemas está disponível para esta conta."
        }, {
            "TimedAlarmWorkDirLabel", "Caminho do Programa"
        }, {
            "ProbMgrUpdatedState", "<Estado do Problema configurado como {0}>"
        }, {
            "ProbCreateTime", "Criado"
        }, {
            "ProbRptDeletedTextTemplate", "Relatório de problemas ''{0}'' (ID={1}) excluído"
        }, {
            "ProbMgrAssignOwnerProblemsError", "Falha ao designar proprietário do problema"
        }, {
            "ProblemDupIDUpdateAll", "Atualizar todos os campos do problema existente"
        }, {
            "ProbEscalationRepeatLabel", "Tempo entre os eventos de escalação de repetição (em minutos):"
        }, {
            "ProbMgrChangeText", "Alterar Título do Relatório de Problemas"
        }, {
            "ProbMgrNoteNoteAdded", "Nota incluída por \"{1}\" em {0,date,long} {0,time,long}"
        }, {
            "ProblemState", "Estado do Problema"
        }, {
            "ProbRptCreatedTextTemplate", "Relatório de problemas ''{0}'' (ID={1}) criado"
        }, {
            "TimedAlarmLocalCommandTitle", "Alarme com hora que inicia um programa"
        }, {
            "ProbMgrErrorNoProblemsSelected", "Um ou mais registros de problema devem ser selecionados para processar este pedido."
        }, {
            "UpdateProblemIDFieldLabel", "ID do Problema"
        }, {
            "TimedAlarmTextLabel.accessible.description", "Digite o texto do evento que você deseja associar a esta ação."
        }, {
            "ProbMgrSubtask", "Gerenciar Problemas"
        }, {
            "extension.name", "Serviço do Gerenciador de Problemas"
        }, {
            "NoteStringEventType", "Tipo de Evento: {0}"
        }, {
            "ProbRptUpdatedTextTemplate", "Relatório de problemas ''{0}'' (ID={1}) atualizado"
        }, {
            "NoteStringSlotValue", "Novo Valor do Slot: {0}"
        }, {
            "ProbMgrUpdatedOwner", "<Proprietário do Problema configurado como \"{0}\">"
        }, {
            "AddNoteButton", "Incluir Nota"
        }, {
            "TimedAlarmTextLabel", "Texto do evento"
        }, {
            "ProbSlotId", "ID do Slot"
        }, {
            "ProbMgrInvalidSetting", "Uma ou mais atualizações falharam devido a entradas inválidas"
        }, {
            "unknown_status.hover", "Este sistema possui um ou mais relatórios de problemas de gravidade desconhecida abertos ou em execução"
        }, {
            "ProbMgrRequestingOpen", "Solicitando abertura do problema \"{0}\""
        }, {
            "ProbMgrSelectDetailSlotToDrop", "Selecione o nome do slot detalhado a ser eliminado:"
        }, {
            "ProbMgrValues", "Valores"
        }, {
            "probmgr_events_chkbox", "Gerar eventos para atualizações de problema"
        }, {
            "all_active_snmp_problem_filter_label", "Todos os problemas ativos SNMP"
        }, {
            "ProblemUserID", "ID de Usuário"
        }, {
            "ProbmgrErrorInvalidFilterParms", "Os seguintes parâmetros não têm nada selecionado\n ou estão com erro:"
        }, {
            "ProbMgrResolveTooltip", "Resolver problemas selecionados"
        }, {
            "ProbMgrResolveProblemsError", "Falha ao resolver problemas"
        }, {
            "ChangeProbSevMenu", "Alterar Gravidade do Problema..."
        }, {
            "ProbMgrDropDetailSlotErr", "Erro ao Eliminar Coluna do Slot Detalhado"
        }, {
            "generic_status.hover", "Este sistema possui um ou mais relatórios de problemas correspondentes ao filtro ''{0}''"
        }, {
            "ProbMgrDeselectAllMenu", "Cancelar seleção de tudo"
        }, {
            "UpdateProblemIDFieldSubLabel", "Identificador exclusivo para o relatório de problemas a ser atualizado (necessário)"
        }, {
            "ProblemOwner", "Proprietário do Problema"
        }, {
            "ProbMgrTitle", "Gerenciador de Problemas"
        }, {
            "ProbMgrNoteNoteAddedNoUser", "Nota incluída em {0,date,long} {0,time,long}"
        }, {
            "ProbMgrRequestingResolve", "Configurando {0} relatório(s) de problemas a serem resolvidos"
        }, {
            "TimedAlarmWorkDirSubLabel", "Diretório no servidor no qual executar o comando"
        }, {
            "TimedAlarmCommandLabel", "Especificação do Programa"
        }, {
            "ProbMgrDeleteFiltersError", "Falha ao excluir filtros de relatório de problemas"
        }, {
            "warning_status.hover", "Este sistema possui um ou mais relatórios de problemas de gravidade de aviso abertos ou em execução"
        }, {
            "TimedAlarmTextLabel.accessible.name", "Texto do evento"
        }, {
            "InvalidProblemReportIDError", "Erro: ID do relatório de problemas inválido"
        }, {
            "DeleteProbReportFilters", "Excluindo filtros de relatório de problemas...aguarde"
        }, {
            "ProblemSeverityFieldLabel.accessible.name", "Gravidade do Problema"
        }, {
            "ProbMgrKeywords", "Palavras-chave"
        }, {
            "InvalidUserIDError", "ID do usuário inválido"
        }, {
            "NoteText", "Texto"
        }, {
            "EventTextLabel.accessible.name", "Texto do novo evento"
        }, {
            "EventTextLabel", "Texto do novo evento"
        }, {
            "ProbMgrAckMenu", "Confirmar Problemas..."
        }, {
            "ProbMgrSelectDetailSlotToAdd", "Selecione o nome do slot detalhado a ser incluído:"
        }, {
            "ProbMgrQueryReopenConfirm", "A ação solicitada marcará {0} relatório(s) de problemas como abertos."
        }, {
            "UpdateProblemReportHandler", "Atualizar um Relatório de Problemas"
        }, {
            "TimedAlarmCommandSubLabel.accessible.description", "Especifica o arquivo do programa que será executado no sistema de destino. Ao executar um programa, a especificação do programa pode incluir as informações de unidade e de diretório relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa é utilizar um diretório de trabalho."
        }, {
            "EventTextSubLabel", "Utilizar &texto para deixar o texto inalterado"
        }, {
            "EventSeverityFieldSubLabel.accessible.name", "Usar gravidade do evento (mantém o valor inalterado)"
        }, {
            "ProblemStateCancelled", "Cancelado"
        }, {
            "TimedAlarmTextSubLabel.accessible.name", "(Texto do evento enviado quando o alarme é acionado)"
        }, {
            "ProbType", "Tipo"
        }, {
            "ProbMgrGetProblemText", "Digitar título do novo relatório de problemas"
        }, {
            "privtok.ProbMgr.OpenProblem", "Permitir criação de novos relatórios de problemas"
        }, {
            "ProbMgrQueryAssignOwnerConfirm", "A ação solicitada designará \"{0}\" como o proprietário de {1} relatório(s) de problemas."
        }, {
            "ProblemTableHeader", "Relatórios de Problemas"
        }, {
            "ProblemSeverityFieldSubLabel.accessible.description", "Especifica que você deseja manter a gravidade designada ao evento que aciona esta ação (Utilizar gravidade do evento) ou escolha outro nível de gravidade na lista."
        }, {
            "CommunicationsError", "Erro ao solicitar relatórios de problemas"
        }, {
            "ProbMgrViewProblemNotesError", "Erro ao visualizar notas do problema"
        }, {
            "ProbSetting", "Configurações"
        }, {
            "ProbMgrUpdatedIntType", "<Tipo de Problema (interno) configurado como {0}>"
        }, {
            "ProbMgrQueryDeleteConfirm", "A ação solicitada excluirá permanentemente {0} relatório(s) de problemas."
        }, {
            "critical_status.hover", "Este sistema possui um ou mais relatórios de problemas de gravidade crítica abertos ou em execução"
        }, {
            "TWGViewProbRptNotesTitle", "Visualizar Notas do Relatório de Problemas"
        }, {
            "ProbSev", "Gravidade"
        }, {
            "ProblemSevLeaveUnchanged", "Deixar inalterado"
        }, {
            "NoteStringSystemName", "Nome do Sistema: {0}"
        }, {
            "ProbSubfilter", "Subfiltros"
        }, {
            "UpdateSlotValueFieldSubLabel", "Novo valor para o slot.  O valor é considerado como uma cadeia a menos que prefixada por (int), (longo), (curto), (flutuação), (duplo) ou (registro de data e hora)."
        }, {
            "ProblemDupIDFieldLabel", "Ação quando corresponde ao ID do problema existente"
        }, {
            "fatal_status.hover", "Este sistema possui um ou mais relatórios de problemas de gravidade fatal abertos ou em execução"
        }, {
            "PositiveNumberRequired", "Valor numérico positivo necessário"
        }, {
            "SlotSettingsLabel.accessible.name", "Configurações do Slot Detalhado"
        }, {
            "NoteEventUsedToUpdate", "Atributos do evento que acionou a atualização do relatório de problemas:"
        }, {
            "ProbMgrNoteReopenedNoUser", "Reaberto em {0,date,long} {0,time,long}"
        }, {
            "TimedAlarmCommandSubLabel.accessible.name", "Programa executado se o tempo para o alarme decorrer sem reconfiguração"
        }, {
            "ProblemSeverityFieldLabel", "Gravidade do Problema"
        }, {
            "ProbMgrNoteOpened", "Aberto por \"{1}\" em {0,date,long} {0,time,long}"
        }, {
            "CancelButton", "Cancelar"
        }, {
            "ProbMgrAddDetailSlotColumn", "Incluir Coluna do Slot Detalhado..."
        }, {
            "ProbMgrReopenProblemsError", "Falha ao reabrir problemas"
        }, {
            "ProblemSevUnknown", "Desconhecido"
        }, {
            "NoteStringEventTime", "Hora do Evento: {0,date,long} {0,time,long}"
        }, {
            "NoteStringActionName", "Criando/Atualizando Manipulador de Ações: {0}"
        }, {
            "OKButton", "OK"
        }, {
            "OpenProblemSuccessful", "Problema criado com êxito"
        }, {
            "ProbMgrNoteAssignedOwnerNoUser", "Proprietário designado em {0,date,long} {0,time,long}"
        }, {
            "ProbMgrDupProblemID", "Falha ao abrir relatório de problemas: o ID do problema solicitado\n corresponde ao de um relatório de problemas existente."
        }, {
            "ProbMgrSaveMenuItem", "Salvar"
        }, {
            "ProbMgrFind", "Localizar"
        }, {
            "ProbRptCreatedEvent", "Criado"
        }, {
            "UpdateSlotIDFieldSubLabel", "ID do slot a ser criado ou atualizado"
        }, {
            "SlotSettingsSubLabel", "O formato é uma lista de pares de nome=valor ou nome=\"valor\""
        }, {
            "ProbMgrAckProblemsError", "Falha ao confirmar problemas"
        }, {
            "ProbMgrErrorTitleTextRequired", "Texto necessário no campo título do relatório de problemas."
        }, {
            "OpenProblemDupIDError", "O problema com o ID já existe"
        }, {
            "SlotSettingsLabel", "Configurações do Slot Detalhado"
        }, {
            "ProbMgrResolveMenu", "Resolver Problemas..."
        }, {
            "ProbDelete", "Excluir"
        }, {
            "minor_status.label", "Problema Menor Ativo"
        }, {
            "ProbMgrOpenMenu", "Abrir Problema..."
        }, {
            "TimedAlarmPeriodSubLabel.accessible.name", "Tempo até que o alarme seja acionado: reconfiguração em cada chamada de ação"
        }, {
            "RequestProblemReports", "Solicitando relatórios de problemas...aguarde"
        }, {
            "ProbMgrUpdatedType", "<Tipo de Problema configurado como \"{0}\">"
        }, {
            "ProblemCreateTime", "Problema Criado"
        }, {
            "ProbMgrReopenMenu", "Reabrir Problemas..."
        }, {
            "ProbMgrSaveAsMenuItem", "Salvar Como"
        }, {
            "ProblemStateResolved", "Resolvido"
        }, {
            "ProblemIDFieldLabel", "ID Exclusivo do Problema (branco para ID aleatório)"
        }, {
            "enab_probmgr_task_chkbox", "Ativar tarefa do Gerenciador de Problemas"
        }, {
            "ProbMgrDeleteTooltip", "Excluir problemas selecionados"
        }, {
            "ProbSlot", "Slot"
        }, {
            "ProblemNotesTableHeader", "Notas do Relatório de Problemas"
        }, {
            "all_active_owned_problem_filter_label", "Todos os problemas ativos pertencentes ao visualizador"
        }, {
            "harmless_status.label", "Problema Inofensivo Ativo"
        }, {
            "all_active_threshold_problem_filter_label", "Todos os problemas ativos de limite do monitor"
        }, {
            "ProbMgrQueryChangeSeverityConfirm", "A ação solicitada alterará a gravidade dos \n{1} problemas selecionados para ''{0}''."
        }, {
            "all_active_tec_problem_filter_label", "Todos os problemas ativos TEC"
        }, {
            "TWGOpenProblemReportTitle", "Abrir novo relatório de problemas"
        }, {
            "privtok.ProbMgr.ModifyProbMgrFilter", "Permitir modificação de filtros de relatório de problemas"
        }, {
            "NoteEventUsedToUpdateSlot", "Atributos do evento que acionou a atualização do slot detalhado no relatório de problemas:"
        }, {
            "ProblemType", "Tipo de Problema"
        }, {
            "ProbMgrConfigPanel", "Gerenciador de Problemas"
        }, {
            "ProblemStateLeaveUnchanged", "Deixar inalterado"
        }, {
            "ProblemStringSlotTableHeader", "Slots Detalhados do Problema - Cadeias"
        }, {
            "ProbMgrNoteUpdated", "Atualizado por \"{1}\" em {0,date,long} {0,time,long}"
        }, {
            "update_log_filename", "Nome do arquivo para o log de atualização do relatório (branco, se não houver nenhum)"
        }, {
            "resolved_delete_time", "Hora de exclusão automática para problemas resolvidos (horas, -1=never)"
        }, {
            "ProblemCatResolve", "Resolvido"
        }, {
            "EventSeverityFieldSubLabel", "Usar gravidade do evento (mantém o valor inalterado)"
        }, {
            "TimedAlarmTextSubLabel.accessible.description", "Digite o texto do evento que você deseja associar a esta ação."
        }, {
            "problem_report_status_group.hover", "Definições de status referentes aos relatórios de problemas ativos"
        }, {
            "TimedAlarmPeriodSubLabel.accessible.description", "Especifica o intervalo, em segundos, durante o qual o evento associado a esta ação deve ser recebido para evitar o acionamento desta ação. Se o evento associado for recebido dentro do intervalo especificado, esta ação não será acionada e o cronômetro será reconfigurado para iniciar a contagem regressiva novamente. "
        }, {
            "ProbExcSubfilterNote", "Os relatórios de problemas devem corresponder a nenhum dos subfiltros selecionados"
        }, {
            "ProbMgrViewAllProblems", "Todos os Problemas"
        }, {
            "ProbAny", "Qualquer um"
        }, {
            "replace_opt_dropoldest", "Excluir relatórios mais antigos primeiro"
        }, {
            "NoteStringSenderName", "Nome do Emissor: {0}"
        }, {
            "ProbMgrOpenTooltip", "Abrir novo problema"
        }, {
            "TimedAlarmCommandLabel.accessible.description", "Especifica o arquivo do programa que será executado no sistema de destino. Ao executar um programa, a especificação do programa pode incluir as informações de unidade e de diretório relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa é utilizar um diretório de trabalho."
        }, {
            "ProbMgrTaskTitle", "Gerenciador de Problemas"
        }, {
            "NoteStringSlotName", "Nome do Slot Atualizado: {0}"
        }, {
            "ProbHostName", "Nome do Sistema"
        }, {
            "TimedAlarmCommandLabel.accessible.name", "Especificação do Programa"
        }, {
            "ProbMgrNoteAcked", "Confirmado por \"{1}\" em {0,date,long} {0,time,long}"
        }, {
            "TimedAlarmTextSubLabel", "(Texto do evento enviado quando o alarme é acionado)"
        }, {
            "ProblemNoteAdded", "Nota Incluída"
        }, {
            "max_report_count", "Número máximo de relatórios de problemas"
        }, {
            "extension.vendor", "IBM"
        }, {
            "AddProblemNoteHandler", "Incluir uma Nota em um Relatório de Problemas"
        }, {
            "ProbMgrNoteResolved", "Resolvido por \"{1}\" em {0,date,long} {0,time,long}"
        }, {
            "ProbMgrUpdate", "Atualizar"
        }, {
            "ProblemDupIDKeepExisting", "Deixar problema existente inalterado"
        }, {
            "ProbMgrNoteOpenedNoUser", "Aberto em {0,date,long} {0,time,long}"
        }, {
            "ProbMgrChangeDetailSlotError", "Falha ao Alterar o Valor ''{0}''"
        }, {
            "ProblemID", "ID do Problema"
        }, {
            "ProbMgrUpdatedMOID", "<ID do Objeto Gerenciado do Problema configurado como {0}>"
        }, {
            "ProbMgrAddDetailSlotErr", "Erro ao Incluir Coluna do Slot Detalhado"
        }, {
            "ProblemCatAlert", "Alerta"
        }, {
            "ProbMgrConfigPanelTitle", "Configuração do Gerenciador de Problemas"
        }, {
            "EventTextSubLabel.accessible.description", "Exibe o texto do novo evento. Você pode utilizar as variáveis de substituição de dados do evento no texto para incluir os atributos do evento associado a esta ação."
        }, {
            "ProbRawType", "Tipo (interno)"
        }, {
            "ProblemTimestampSlotTableHeader", "Slots Detalhados do Problema - Registros de Data e Hora"
        }, {
            "ProbEscalationInitLabel", "Tempo antes do evento de escalação inicial (em minutos):"
        }, {
            "NoteType", "Tipo de Atualização"
        }, {
            "ProbMgrRequestingNewSeverity", "Solicitando alteração de gravidade em ''{0}'' em {1} relatórios de problemas"
        }, {
            "privtok.ProbMgr.DelProblem", "Permitir exclusão de relatórios de problemas"
        }, {
            "NoteStringGroupName", "Nome do Grupo: {0}"
        }, {
            "InvalidAlarmPeriodErr", "O período de alarme não é válido"
        }, {
            "TimedAlarmPeriodLabel.accessible.name", "Tempo até que o alarme seja acionado, em segundos (0=Cancelar)"
        }, {
            "ProbMgrUpdatedSlot", "<Slot \"{0}\" configurado como {1}>"
        }, {
            "ProbLastUpdateTime", "Última Atualização"
        }, {
            "ProbNew", "Novo"
        }, {
            "EventSeverityFieldLabel.accessible.description", "Especifica que você deseja manter a gravidade designada ao evento que aciona esta ação (Utilizar gravidade do evento) ou que deseja utilizar outro nível de gravidade na lista."
        }, {
            "ProbMgrRename", "Renomear"
        }, {
            "ProbMgrGetDetailSlotValue", "Digite novo valor para ''{0}''"
        }, {
            "NoteTimestamp", "Tempo de Atualização"
        }, {
            "ProblemFloatSlotTableHeader", "Slots Detalhados do Problema - Ponto de Flutuação"
        }, {
            "ProblemDupIDUpdateTextIfClosed", "Atualizar título do problema, se o problema foi resolvido ou cancelado"
        }, {
            "ProbMgrViewNotesMenu", "Visualizar Notas do Relatório de Problemas..."
        }, {
            "ProblemSeverityFieldLabel.accessible.description", "Especifica que você deseja manter a gravidade designada ao evento que aciona esta ação (Utilizar gravidade do evento) ou escolha outro nível de gravidade na lista."
        }, {
            "ProbMgrHelpIndexMenu", "Índice"
        }, {
            "ProbMgrDeleteProblemsError", "Falha ao excluir problemas"
        }, {
            "ProbTitle", "Título"
        }, {
            "ProbMgrSelectNewSeverity", "Selecionar nova gravidade para o problema"
        }, {
            "replace_opt_blocknew", "Impedir criação de novos relatórios"
        }, {
            "ProbMgrNoteAssignedOwner", "Proprietário designado por \"{1}\" em {0,date,long} {0,time,long}"
        }, {
            "ProbStatusDefIDLabel", "Definição de status vinculada ao filtro:"
        }, {
            "InputRequired", "Entrada necessária"
        }, {
            "ProbMgrSetNewSeverity", "Alterar Gravidade do Problema"
        }, {
            "ProbRptEscalationEvent", "Escalação"
        }, {
            "ProblemDupIDUpdateTextSevIfClosed", "Atualizar título do problema e gravidade, se o problema foi resolvido ou cancelado"
        }, {
            "ProbMgrNoteResolvedNoUser", "Resolvido em {0,date,long} {0,time,long}"
        }, {
            "TimedAlarmEventSubtypeLabel", "Subtipo do evento de alarme"
        }, {
            "ProbmgrSaveFilterTitle", "Salvar Filtro de Problemas"
        }, {
            "ProbMgrNoteCancelled", "Cancelado por \"{1}\" em {0,date,long} {0,time,long}"
        }, {
            "ProbMgrViewMenu", "Visualização"
        }, {
            "TimedAlarmWorkDirSubLabel.accessible.description", "Especifica o diretório de trabalho utilizado pelo programa. Especificar um diretório de trabalho tem o mesmo efeito que alterar o diretório atual para uma unidade e um diretório especificados antes de iniciar um programa. Esse recurso será útil se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente estão no mesmo local."
        }, {
            "ResendModifiedEventTitle", "Modificar um evento e enviá-lo"
        }, {
            "full_log_updated_chkbox", "Relatório completo incluído para cada atualização (e não apenas alterações)"
        }, {
            "EventTextLabel.accessible.description", "Exibe o texto do novo evento. Você pode utilizar as variáveis de substituição de dados do evento no texto para incluir os atributos do evento associado a esta ação."
        }, {
            "UpdateSlotIDFieldLabel", "ID do Slot Detalhado"
        }, {
            "ChangeProbTextMenu", "Alterar Título do Relatório de Problemas..."
        }, {
            "ProbMgrRequestingCancel", "Configurando {0} relatório(s) de problemas a serem cancelados"
        }, {
            "TimedAlarmWorkDirLabel.accessible.description", "Especifica o diretório de trabalho utilizado pelo programa. Especificar um diretório de trabalho tem o mesmo efeito que alterar o diretório atual para uma unidade e um diretório especificados antes de iniciar um programa. Esse recurso será útil se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente estão no mesmo local."
        }, {
            "supress_notes_in_log_chkbox", "Não incluir notas no log de atualização"
        }, {
            "ProbMgrRequestingNewText", "Alterando título do problema para ''{0}''"
        }, {
            "ProbMgrCreateFilter", "Criar Filtro de Relatório de Problemas"
        }, {
            "EnableProblemsInDB", "Armazenar relatórios de problemas no banco de dados"
        }, {
            "ProblemReopened", "Reaberto"
        }, {
            "ProblemSevMinor", "Secundário"
        }, {
            "ProbmgrSaveFilterText", "Digite um nome descritivo para o filtro de problemas."
        }, {
            "TimedAlarmCommandSubLabel", "Programa executado se o tempo para o alarme decorrer sem reconfiguração"
        }, {
            "UpdateProblemStateFieldLabel", "Novo estado do problema"
        }, {
            "NoteIndex", "Índice"
        }, {
            "all_open_problem_filter_label", "Todos os problemas abertos"
        }, {
            "ProblemOwnerAssigned", "Proprietário Designado"
        }, {
            "replace_opt_droplowestsev", "Excluir relatórios com gravidade mais baixa primeiro"
        }, {
            "ProbMgrSelectAllMenu", "Selecionar tudo"
        }, {
            "ProblemDupIDUpdateSevIfClosed", "Atualizar gravidade, se o problema foi resolvido ou cancelado"
        }, {
            "SlotSettingsLabel.accessible.description", "Especifica um ID do slot e seu valor. Para especificar vários IDs e valores de slot, separe cada entrada com um espaço."
        }, {
            "TimedAlarmEventSubtypeLabel.accessible.description", "Especifica um subtipo definido pelo usuário. Quando você salva esta ação, o tipo de evento é definido no IBM Systems Director Server como Director.Alarm Triggered e o subtipo do texto digitado neste campo especifica a parte do subtipo de Director.Alarm Triggered.subtype. Quando o IBM Systems Director Server detecta esse tipo de evento, você pode selecioná-lo ao criar um filtro de eventos."
        }, {
            "ProbMgrNoteAckedNoUser", "Confirmado em {0,date,long} {0,time,long}"
        }, {
            "ProbExcludedType", "Tipo Excluído"
        }, {
            "ProblemCommentsLabel", "Comentários"
        }, {
            "UpdateProblemDetailSlotHandler", "Atualizar Slot Detalhado em um Relatório de Problemas"
        }, {
            "ProbMgrDetails", "Detalhes do Relatório de Problemas"
        }, {
            "ProbMgrGetUserName", "Digite o ID do usuário do novo proprietário:"
        }, {
            "ProblemStateOpen", "Abrir"
        }, {
            "ProbMgrOpenProblemError", "Abrir erro do problema"
        }, {
            "TimedAlarmEventSubtypeLabel.accessible.name", "Subtipo do evento de alarme"
        }, {
            "ProblemSevHarmless", "Informativo"
        }, {
            "all_active_fatal_problem_filter_label", "Todos os problemas ativos com gravidade fatal"
        }, {
            "TimedAlarmIDSubLabel", "Cada cadeia de ID exclusivo define um alarme diferente"
        }, {
            "update_log_file_size", "Tamanho máximo do log de atualização do relatório (KB)"
        }, {
            "ProblemSeverityFieldSubLabel", "(Determina a gravidade do evento gerado; pode ser baseado no último evento recebido.)"
        }, {
            "TimedAlarmWorkDirSubLabel.accessible.name", "Diretório no servidor no qual executar o comando"
        }, {
            "NoDeleteProblemsFromDB", "Não remover relatórios de problemas excluídos do banco de dados"
        }, {
            "TimedAlarmPeriodLabel", "Tempo até que o alarme seja acionado, em segundos (0=Cancelar)"
        }, {
            "TimedAlarmEventSubtypeSubLabel.accessible.description", "Especifica um subtipo definido pelo usuário. Quando você salva esta ação, o tipo de evento é definido no IBM Systems Director Server como Director.Alarm Triggered e o subtipo do texto digitado neste campo especifica a parte do subtipo de Director.Alarm Triggered.subtype. Quando o IBM Systems Director Server detecta esse tipo de evento, você pode selecioná-lo ao criar um filtro de eventos."
        }, {
            "ProbMgrDeleteMenu", "Excluir Problemas..."
        }, {
            "ProbMgrQueryChangeDetailSlotConfirm", "A ação solicitada alterará o\nvalor de ''{0}'' para ''{1}'' nos {2} relatórios de problemas\nselecionados."
        }, {
            "ProbMgrFilterDlgTitle", "Construtor do Filtro de Relatório de Problemas"
        }, {
            "ProbReqSubfilterNote", "Os relatórios de problemas devem corresponder a todos os subfiltros selecionados"
        }, {
            "ProblemTypeInt", "Tipo de Problema (interno)"
        }, {
            "TimedAlarmIDSubLabel.accessible.description", "Especifica o ID do alarme com hora. Você pode utilizar a substituição de dados do evento para incluir texto do evento que gera esta ação."
        }, {
            "ProbMgrQueryResolveConfirm", "A ação solicitada marcará {0} relatório(s) de problemas como resolvido(s) e designará o ID do usuário como seu proprietário."
        }, {
            "OpenProblemSuccessfulUpdate", "Problema existente atualizado com êxito"
        }, {
            "ProbMgrEditMenu", "Editar"
        }, {
            "ChangeDetailSlotMenu", "Alterando o Valor ''{0}''..."
        }, {
            "EventSeverityFieldLabel.accessible.name", "Gravidade do novo evento"
        }, {
            "ProbMgrChangeProblemTextError", "Falha ao Alterar Título do Relatório de Problemas"
        }, {
            "NumberRequired", "Um valor numérico é necessário e deve estar entre 0 e 2^64-1."
        }, {
            "ProbMgrCancelTooltip", "Cancelar problemas selecionados"
        }, {
            "ProbEscalationEnableLabel", "Ativar eventos de escalação em relatórios de problemas inalterados"
        }, {
            "replicate_problems_into_database_chkbox", "Replicar Problemas no Banco de Dados"
        }, {
            "TimedAlarmIDLabel.accessible.description", "Especifica o ID do alarme com hora. Você pode utilizar a substituição de dados do evento para incluir texto do evento que gera esta ação."
        }, {
            "EventTextSubLabel.accessible.name", "Utilizar &texto para deixar o texto inalterado"
        }, {
            "unknown_status.label", "Problema Desconhecido Ativo"
        }, {
            "NewAlarmAddedMsg", "Novo alarme incluído \"{0}\", comando=\"{1}\", período={2}"
        }, {
            "generic_status.label", "Problemas Correspondentes ao Filtro ''{0}''"
        }, {
            "ProblemDupIDUpdateAllIfHigherSev", "Atualizar todos os campos se nova gravidade for mais elevada"
        }, {
            "ProblemSevWarning", "Aviso"
        }, {
            "ProbExcSubfilter", "Subfiltros Excluídos"
        }, {
            "ProbmgrWarningSureDeleteSingleFilter", "Tem certeza de que deseja excluir ''{0}'' dos Filtros de Relatório de Problemas?"
        }, {
            "ProbSystem", "Sistema"
        }, {
            "SelectionRequired", "Seleção necessária"
        }, {
            "SlotSettingsSubLabel.accessible.description", "Especifica um ID do slot e seu valor. Para especificar vários IDs e valores de slot, separe cada entrada com um espaço."
        }, {
            "ProbNoStatusID", "<nenhum status vinculado>"
        }, {
            "missing_field_error_msg", "O campo ''{0}'' requer um valor."
        }, {
            "ProblemDupIDUpdateAllIfClosed", "Atualizar todos os campos, se o problema foi resolvido ou cancelado"
        }, {
            "TimedAlarmEventTitle", "Alarme com hora que gera um evento"
        }, {
            "warning_status.label", "Problema de Aviso Ativo"
        }, {
            "ProbMgrRequestingDelete", "Solicitando exclusão de {0} relatório(s) de problemas"
        }, {
            "AddNoteToProbMenu", "Incluir Nota do Problema..."
        }, {
            "ProbRptEvent", "Relatório de Problemas"
        }, {
            "ProbMgrStatusReady", "Pronto"
        }, {
            "ProbMgrCloseMenuItem", "Fechar"
        }, {
            "ResetEventAlarmMsg", "Reconfigurar alarme \"{0}\", subtipo=\"{1}\", período={2}, gravidade={3}"
        }, {
            "ProbMgrUpdatedSeverity", "<Gravidade do Problema configurada como {0}>"
        }, {
            "minor_status.hover", "Este sistema possui um ou mais relatórios de problemas de gravidade menor abertos ou em execução"
        }, {
            "ProbMgrUpdatedTitle", "<Título do Problema configurado como \"{0}\">"
        }, {
            "ProbmgrError", "Erro"
        }, {
            "ProbReportFilters", "Filtros do Relatório de Problemas"
        }, {
            "ProbSlotValue", "Valor do Slot"
        }, {
            "critical_status.label", "Problema Crítico Ativo"
        }, {
            "ProbMgrCompletedSuccessfully", "A ação foi concluída com êxito."
        }, {
            "all_active_minor_problem_filter_label", "Todos os problemas ativos com gravidade menor"
        }, {
            "NoteStringSeverity", "Gravidade: {0}"
        }, {
            "ProbMgrNoteCancelledNoUser", "Cancelado em {0,date,long} {0,time,long}"
        }, {
            "NoteEventUsedToOpen", "Atributos do evento que acionou a abertura do relatório de problemas:"
        }, {
            "ProblemDupIDUpdateSev", "Atualizar gravidade do problema existente"
        }, {
            "harmless_status.hover", "Esse sistema possui um ou mais relatórios de problemas de gravidade informativa abertos ou em execução."
        }, {
            "ProblemTitle", "Título do Problema"
        }, {
            "cancel_delete_time", "Hora de exclusão automática para problemas cancelados (horas, -1=never)"
        }, {
            "fatal_status.label", "Problema Fatal Ativo"
        }, {
            "ProbMgrErrorNoDetailSlotsKnown", "Nenhum slot detalhado adicional está disponível atualmente."
        }, {
            "TimedAlarmIDLabel", "ID do alarme com hora"
        }, {
            "ProbRptEscalationTextTemplate", "O relatório de problemas ''{0}'' (ID={1}) no filtro ''{2}'' foi atualizado desde {3}"
        }, {
            "ProbMgrRequestingAssignOwner", "Designando proprietário \"{0}\" para {1} relatório(s) de problemas"
        }, {
            "NoteStringEventTitle", "Texto do Evento: {0}"
        }, {
            "AddNoteErr", "Erro ao Incluir Nota do Problema"
        }, {
            "ProbmgrConfirm", "Selecionar uma Opção"
        }, {
            "ProbState", "Estado"
        }, {
            "replace_opt", "Ação quando o máximo de relatórios foi atingido"
        }, {
            "ProbMgrConfirmOverrideStatusLink", "A definição de status {0} está vinculada no momento a {1}. \nIsso deve ser sobreposto?"
        }, {
            "EnableNotesInDB", "Incluir notas do relatório de problemas no banco de dados"
        }, {
            "ResetAlarmMsg", "Reconfigurar alarme \"{0}\", comando=\"{1}\", período={2}"
        }, {
            "AddNoteConfirmMsg", "Digite os comentários para a nota a ser incluída \nnos {0} relatórios de problemas selecionados."
        }, {
            "ProbAdd", "Incluir"
        }, {
            "ProbmgrWarningSureDeleteMultiFilter", "Tem certeza de que deseja excluir estes {0} filtros de relatório de problemas?"
        }, {
            "ProbMgrNoteReopened", "Reaberto por \"{1}\" em {0,date,long} {0,time,long}"
        }, {
            "all_active_warning_problem_filter_label", "Todos os problemas ativos com gravidade de aviso"
        }, {
            "TimedAlarmEventSubtypeSubLabel.accessible.name", "(Gera eventos com o tipo de evento Director.Alarm Triggered.<subtype>)"
        }, {
            "ProblemOwnerFieldLabel", "Proprietário do problema inicial (ID do usuário ou branco para nenhum)"
        }, {
            "ProblemStateAck", "Reconhecido"
        }, {
            "ProbNone", "Nenhuma"
        }, {
            "ProblemSevFatal", "Fatal"
        }, {
            "ProbMgrDropDetailSlotColumn", "Eliminar Coluna do Slot Detalhado..."
        }, {
            "all_active_offline_problem_filter_label", "Todos os problemas ativos de sistema off-line"
        }, {
            "UpdateProblemSeverityFieldLabel", "Nova gravidade do problema"
        }, {
            "ProbMgrQueryCancelConfirm", "A ação solicitada marcará {0} relatório(s) de problemas como cancelado(s) e designará o ID do usuário como seu proprietário."
        }, {
            "ProblemLastUpdateTime", "Última Atualização do Problema"
        }, {
            "all_active_scheduler_problem_filter_label", "Todos os problemas ativos do planejador"
        }, {
            "ProbMgrFilterDlgTitleWithSeparator", "Construtor do Filtro de Relatório de Problemas:"
        }, {
            "ProbMgrCancelProblemsError", "Falha ao cancelar problemas"
        }, {
            "ProbMgrChangeDetailSlot", "Alterar Valor ''{0}''"
        }, {
            "ProbMgrAssignOwnerTooltip", "Designar proprietário para problemas selecionados"
        }, {
            "ProbMgrUpdatedMOName", "<Objeto Gerenciado do Problema configurado como \"{0}\">"
        }, {
            "OpenProblemSendMsgErr", "Erro de comunicação do mecanismo"
        }, {
            "privtok.ProbMgr.ModifyProblem", "Permitir modificação de relatórios de problemas existentes"
        }, {
            "ProbOwner", "Proprietário"
        }, {
            "ProbMgrUserDefinedProblem", "Problema Definido pelo Usuário"
        }, {
            "ProblemSysName", "Nome de Sistema do Problema"
        }, {
            "ProbMgrAckTooltip", "Confirmar problemas selecionados"
        }, {
            "all_active_harmless_problem_filter_label", "Todos os problemas ativos com gravidade informativa."
        }, {
            "ProbmgrOverwriteFilter", "Já existe um filtro de relatório de problemas com este nome. Deseja substituí-lo?"
        }, {
            "all_owned_problem_filter_label", "Todos os problemas pertencentes ao visualizador"
        }, {
            "UpdateSlotValueFieldLabel", "Valor do Slot Detalhado"
        }
    };
}
