package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Portuguese messages for this package's resource bundle. ResourceBundle.getBundle picks this
 * class by its "_pt" suffix for any locale whose language is "pt", including Brazilian and other
 * country variants when no more specific bundle exists. A key absent here is looked up in the
 * parent bundle for the base name, and getString throws MissingResourceException only when no
 * bundle in that chain has it. So a key added elsewhere without a Portuguese entry still resolves,
 * but to the parent's text. Keys are matched exactly and case-sensitively, so each key here must
 * be spelled as in the base bundle or it is simply never found.
 */
public class ProcManResources_pt extends ListResourceBundle
{
   /**
    * ResourceBundle.getBundle creates the bundle by reflection, so this class and its no-argument
    * constructor must stay public. Adding required parameters or narrowing access makes loading
    * fail for this locale, and lookups then fall back to another bundle instead of reporting an
    * error here.
    */
   public ProcManResources_pt()
   {
      // This explicit call does the same as the implicit one; ListResourceBundle's constructor
      // only sets up an empty bundle. The table is not read until the first lookup.
      super();
   }
   /**
    * ListResourceBundle calls this when a bundle instance first needs its table, then copies every
    * pair into its own map. It does not call it again for later lookups, so a change made after
    * that point to the array's contents is not seen by an instance that has already loaded.
    */
   public Object[][] getContents()
   {
      // This hands out the same static array on every call, not a copy, so every instance of this
      // class loads from one shared table.
      return contents;
   }

   private static final Object[][] contents =
   {

{"PMHelp", "Ajuda"} // Help
, {"PMRCAccessibleDesc", "C\u00f3digo de retorno da execu\u00e7\u00e3o."} // Execution return code
, {"PMNA", "N/D"} // Not Applicable
, {"PMAgentOffline", "O agente est\u00e1 off-line ou inacess\u00edvel.\nNenhuma informa\u00e7\u00e3o do processo pode ser obtida."} // The agent is offline or unavailable.\nNo process information is available.
, {"process.started", "O processo \"{0}\" foi iniciado."} // The Process {0} was started.
, {"PMLogSendFail", "Falha no envio do comando"} // Command Send Fail
, {"PMGrab", "Recuperar Monitores"} // Retrieve Thresholds
, {"PMLogExecNotFound", "Execut\u00e1vel n\u00e3o localizada"} // Executable not Found
, {"PMProcMons", "Monitores de Processo"} // Process Thresholds
, {"PMDisplayNode3", "Alerta do Processo"} // Process Alert
, {"PMDisplayNode2", "Monitores de Processo"} // Process Thresholds
, {"PMDisplayNode1", "Director Agent"} // Director Agent
, {"PMPasswordAccessibleDesc", "Uma Senha para o ID do Usu\u00e1rio especificado."} // A password for this user id
, {"PMHelpIndex", "\u00cdndice"} // Index
, {"PMVersionAccessibleDesc", "A Vers\u00e3o do Sistema Operacional \u00e9 {0}."} // Operating System version is {0}
, {"PMUseUserid", "Especificar ID do usu\u00e1rio"} // Supply a user id
, {"PMExecBadFormat", "Existe um problema com o programa especificado."} // Problem with specified program
, {"PMSaving", "Salvando..."} // Saving...
, {"PMSubtaskAccessibleDesc", "O nome da subtarefa."} // The name of this subtask
, {"PMGeneratedThreshold", "Limite gerado do gerenciador de processos"} // Process Manager generated threshold
, {"PMExecNotFound", "Execut\u00e1vel n\u00e3o localizada.\nVerifique o comando."} // Executable Not Found.\nVerify the command.
, {"PMRemoveProcsFrom", "Remover Monitores do Processo"} // Remove process Thresholds from
, {"PMSaveTaskAsAccessibleDesc", "Pressione Salvar Como... para salvar esta Defini\u00e7\u00e3o de Comando em um arquivo especificado."} // Click SaveAs to save this command definition to a user specified file.
, {"PMOSMenu", "Informa\u00e7\u00f5es do SO"} // OS Information
, {"PMExecBadIdPw", "ID do usu\u00e1rio ou senha fornecido inv\u00e1lido."} // Invalid user id or password supplied
, {"SIG_ACCESS_DENIED", "Acesso negado"} // Access Denied
, {"PMRefreshing", "Atualizando..."} // Refreshing...
, {"ProcManTitle", "Gerenciamento do Processo"} // Process Management
, {"PMOpenMonitorAccessibleDesc", "Pressione Abrir... para abrir e editar um Monitor do Processo existente."} // Click Open to open and edit an existing process monitor.
, {"PMStopAccessibleDesc", "Pressione Parar para parar esta execu\u00e7\u00e3o."} // Click Stop to stop this execution.
, {"PMUserID", "ID de Usu\u00e1rio"} // User ID
, {"PMFailToConfigure2", "Falha na recupera\u00e7\u00e3o da configura\u00e7\u00e3o! \nImposs\u00edvel continuar a intera\u00e7\u00e3o com o sistema."} // failed to get config information. Unable to continue with interaction.
, {"PMAlertSTART", "Processo Iniciado"} // Process Start
, {"PMLogOutput", "Sa\u00edda:"} // Output:
, {"PMRunCom", "Executar comando"} // Run Command
, {"PMLogSecureFail", "Falha de seguran\u00e7a"} // Security Fail
, {"PMRun", "Executar Comando..."} // Run Command...
, {"PMExecuteAccessibleDesc", "Pressione Executar para executar este comando."} // Click Execute to execute this command.
, {"PMSIGNAL1AccessibleDesc", "Pressione Ctrl-Espa\u00e7o para parar este processo."} // Click Ctrl-Space to stop this process.
, {"ProcMan.Description", "Gerenciar monitores e tarefas do processo."} // Manage process thresholds and tasks
, {"PMSIGNAL23AccessibleDesc", "Pressione Reiniciar Servi\u00e7o para reiniciar este Servi\u00e7o."} // Click Restart Service to restart this service.
, {"PMJobType8", "SCPF"} // SCPF
, {"PMJobType7", "Gravadora"} // Writer
, {"PMOS12", "i5/OS"} // i5/OS
, {"PMConfirm", "Confirmar A\u00e7\u00e3o"} // Confirm Action
, {"PMJobType6", "Sistema"} // System
, {"PMOS11", "Windows 95"} // Windows 95
, {"PMJobType5", "Leitora"} // Reader
, {"PMOS10", "Workplace/OS"} // Workplace/OS
, {"PMJobType4", "Monitor de Subsistema"} // Subsystem Monitor
, {"PMJobType3", "Interativo"} // Interactive
, {"PMJobType2", "Batch"} // Batch
, {"PMJobType1", "Auto-inicializa\u00e7\u00e3o"} // Auto-Initialization
, {"PMSIGNAL8AccessibleDesc", "Pressione Parar Servi\u00e7o para parar este Servi\u00e7o."} // Click Stop Service to stop this service.
, {"PMSaveTaskAccessibleDesc", "Pressione Salvar para salvar essa Defini\u00e7\u00e3o de Comando."} // Click Save to save this command definition.
, {"PMCreateTaskTitle", "Criar Defini\u00e7\u00e3o de Comando"} // Create Command Definition
, {"PMSIGNAL0AccessibleDesc", "Pressione Ctrl-C para parar este processo."} // Click Ctrl-C to stop this process.
, {"PMProcMonsAccessibleDesc", "Pressione para criar uma nova tarefa de Monitor do Processo."} // Click to create a new Process Monitor task
, {"SIG_UNKNOWN_TARGET", "Destino de a\u00e7\u00e3o inv\u00e1lido"} // Invalid action target
, {"PMTaskExitConfirm", "Deseja salvar as altera\u00e7\u00f5es antes de sair?"} // Would you like to save your changes before exiting?
, {"PMGrabConfirm", "Tem certeza de que deseja recuperar monitores?\n(As informa\u00e7\u00f5es atuais ser\u00e3o perdidas)"} // Are you sure you want to retrieve the thresholds?\n(Current information will be lost)
, {"PMSIGNAL22AccessibleDesc", "Pressione Alto para selecionar esta prioridade."} // Click High Priority to make the process run at this priority.
, {"PMAgentNotTalking", "O agente interrompeu a comunica\u00e7\u00e3o.\nReabra a janela Gerenciamento de Processos para tentar novamente."} // The agent has stopped talking.\nClose and reopen the Process Management window to try again.
, {"PMInitialConfig", "Reunindo configura\u00e7\u00e3o..."} // Retrieving configuration...
, {"PMNoOutput", "[Nenhuma sa\u00edda retornada do comando]"} // [no output from command]
, {"PMVersion", "{0}.{1}.{2}"} // {0}.{1}.{2}
, {"PMPMVersionAccessibleDesc", "A Vers\u00e3o do Agente de Gerenciamento do Processo \u00e9 {0}."} // The Process Management agent version is {0}.
, {"PMSureMessage", "Tem certeza de que deseja executar a a\u00e7\u00e3o: {0}?"} // Are you sure you want to execute the action: {0}?
, {"PMServNodeClosedExc2", "Link de comunica\u00e7\u00e3o com o servidor fechado inesperadamente! \n Imposs\u00edvel continuar a intera\u00e7\u00e3o com o sistema."} // communication link with server closed unexpectedly.\n unable to continue with interaction.
, {"PMSubtaskCreate", "Nomear Tarefa"} // Name Task
, {"extension.name", "Suporte ao Gerenciador de Processos"} // Process Manager Support
, {"PMOSTitle", "Informa\u00e7\u00f5es do Sistema Operacional"} // Operating System Information
, {"PMSIGNAL7AccessibleDesc", "Pressione Continuar Servi\u00e7o para continuar este Servi\u00e7o."} // Click Continue Service to continue this service.
, {"PMOS_WIN2000", "Windows 2000"} // Windows 2000
, {"PMRunComClient", "Executar Comando - {0}"} // Run Command - {0}
, {"PMIOException", "N\u00e3o foi poss\u00edvel criar a nova tarefa devido a um erro interno"} // The new task could not be created due to an internal error
, {"PMCreate", "Criar Monitor do Processo"} // Create Process Monitor
, {"PMServNodeExc2", "Erro de Comunica\u00e7\u00e3o! \nImposs\u00edvel continuar a intera\u00e7\u00e3o com o sistema."} // communication error.\nunable to continue with interaction.
, {"PMFeatures", "Recursos"} // Features
, {"PMTaskMode", "Modo da Tarefa:"} // Task Mode:
, {"PMFEAT10", "Monitoramento do Processo"} // Process Monitoring
, {"PMDisplayNode4Stopped", "Processo Parado"} // Process Stop
, {"PMTaskReplace", "Substituir"} // Replace
, {"PMDeleteMonsTask", "Remover Monitores do Processo"} // Remove Process Thresholds
, {"PMManageOn.Description", "Processos de gerenciamento em execu\u00e7\u00e3o em um sistema operacional."} // Manage processes running on an operating system
, {"PMExistingMonitors", "Monitores Existentes"} // Existing Monitors
, {"PMSIGNAL6AccessibleDesc", "Pressione Pausar Servi\u00e7o para pausar este Servi\u00e7o."} // Click Pause Service to pause this service.
, {"PMCreateMonitorAccessibleDesc", "Pressione Criar Tarefa... para criar um novo Monitor do Processo."} // Click Create Task to create a new process monitor.
, {"PMOpenTaskAccessibleDesc", "Pressione Abrir... para abrir e editar uma Defini\u00e7\u00e3o de Comando existente."} // Click Open to open and edit an existing command definition.
, {"PMInterruptedExc2", "A comunica\u00e7\u00e3o com o servidor foi interrompida! \nImposs\u00edvel continuar a intera\u00e7\u00e3o com o sistema."} // communication with server was interrupted!\nunable to continue with interaction.
, {"PMExecConfirm", "Confirma\u00e7\u00e3o"} // Confirm
, {"PMTaskify", "Taskify"} // Taskify
, {"PMFEAT08", "Execu\u00e7\u00e3o do Programa"} // Program Execution
, {"PMFEAT04", "Aguardar para Execu\u00e7\u00e3o at\u00e9 a Conclus\u00e3o"} // Wait for Execution to Complete
, {"PMInformation", "Informa\u00e7\u00f5es"} // Information
, {"PMSIGNAL15AccessibleDesc", "Pressione Encerrar Servidor para parar este servidor."} // Click Terminate Server to stop this server.
, {"PMFEAT02", "Login"} // Login
, {"PMFEAT01", "Captura de Sa\u00edda"} // Output Capture
, {"PMProcMons.Description", "Gerenciar monitores do processo em um recurso."} // Manage process thresholds on a resource
, {"PMOpenTask", "Abrir..."} // Open...
, {"PMExistingTasks", "Tarefas Existentes"} // Existing Tasks
, {"PMUnableToTaskify", "Pelo menos um nome execut\u00e1vel deve ser especificado\n para criar uma nova tarefa de monitor."} // At least one executable name must be specified\n to create a new monitor task.
, {"PMOS9", "UNIX System V"} // UNIX System V
, {"PMAlertFAILRaw", "0000002306"} // 0000002306
, {"PMTaskError", "Erro ao criar a nova tarefa:"} // Error creating new task:
, {"PMNoMonitors", "N\u00e3o havia monitores do processo definidos"} // There were no process thresholds defined
, {"PMOS8", "Xenix"} // Xenix
, {"PMOS7", "PC-DOS"} // PC-DOS
, {"PMOS6", "Banyan VINES"} // Banyan VINES
, {"PMOS5", "AIX"} // AIX
, {"PMDMThresholdTitle", "Limite do Monitor de Dispositivo"} // Device Monitor Threshold
, {"PMOS4", "Windows NT"} // Windows NT
, {"PMOS3", "Netware"} // Netware
, {"PMLogSuccess", "\u00caxito"} // Success
, {"PMOS2", "Windows"} // Windows
, {"PMOS1", "OS/2"} // OS/2
, {"PMOS0", "Desconhecido"} // Unknown
, {"SIG_UNSUPPORTED_SIG", "N\u00e3o \u00e9 poss\u00edvel processar esta a\u00e7\u00e3o\nno destino especificado."} // Unable to process this action on\n target method specified
, {"SIG_SIGNAL_FAILED", "N\u00e3o \u00e9 poss\u00edvel processar esta a\u00e7\u00e3o\nno destino especificado."} // Unable to process this action on\n target method specified
, {"PMOS_WIN98", "Windows 98"} // Windows 98
, {"PMSignals", "A\u00e7\u00f5es"} // Actions
, {"PMFIELD28", "Tempo de CPU"} // CPU Time
, {"PMApplyMonitors", "Substituir Monitores do Agente"} // Replace Agent Thresholds
, {"PMSIGNAL14AccessibleDesc", "Pressione Iniciar Servidor para iniciar este servidor."} // Click Start Server to start this server.
, {"PMFIELD27", "%CPU"} // %CPU
, {"PMFIELD26", "Servidor"} // Server
, {"PMFIELD25", "Biblioteca"} // Library
, {"PMFIELD24", "Cadeia de Filtros"} // Filter Chain
, {"PMFIELD23", "Conjuntos de Armazenamentos"} // Storage Pools
, {"PMFIELD22", "Armazenamento Total"} // Total Storage
, {"PMFIELD21", "Contagem de Jobs Ativos"} // Active Job Count
, {"PMLogOther", "Outro Erro"} // Other Error
, {"PMFIELD20", "Subsistema"} // Subsystem
, {"PMStopAlert", "Parar"} // Stop
, {"PMVersion2", "{0}.{1}"} // {0}.{1}
, {"PMLogExecStart", "Tarefa Iniciada"} // Task Started
, {"PMDeleteRow", "Excluir Linha"} // Delete Row
, {"PMAddDeviceThresholdAccessibleDesc", "Pressione Incluir Limite do Dispositivo... para criar um limite para monitora\u00e7\u00e3o do status de um dispositivo."} // Click Add Device Threshold to create a threshold on a device's status.
, {"PMAlertSTOPRaw", "0000002305"} // 0000002305
, {"PMFIELD19", "Status"} // Status
, {"PMFIELD18", "N\u00famero do Job"} // Job Number
, {"PMFIELD17", "Uso de Mem\u00f3ria"} // Memory Usage
, {"PMFIELD16", "Monitorado"} // Monitored
, {"PMUnableToContinue", "Imposs\u00edvel continuar a intera\u00e7\u00e3o com o sistema"} // Unable to continue with interaction.
, {"PMFIELD15", "Status do Servi\u00e7o"} // Service Status
, {"PMAlertFAIL", "Falha no Processo ao Iniciar"} // Process Start Failure
, {"PMFIELD14", "Inicializa\u00e7\u00e3o do Servi\u00e7o"} // Service Bootstrap
, {"PMFIELD13", "Descri\u00e7\u00e3o"} // Description
, {"PMFIELD12", "Data"} // Date
, {"PMSIGNAL13AccessibleDesc", "Pressione Encerrar Subsistema para parar este subsistema."} // Click Terminate Subsystem to stop this subsystem.
, {"PMFIELD11", "Vers\u00e3o"} // Version
, {"PMFIELD10", "Hor\u00e1rio de In\u00edcio"} // Start Time
, {"PMExecute", "Execu\u00e7\u00e3o"} // Execute
, {"PMAlertSTOP", "Processo Terminado"} // Process Terminate
, {"PMNewRow", "Nova Linha"} // New Row
, {"PMRunAccessibleDesc", "Pressione Executar Comando... para executar um comando."} // Click Run Command... to run a command
, {"PMCloseProcMonDialog", "\"CloseProcMonDialog\""} // CloseProcMonDialog
, {"PMServiceMonDisplayNode3", "Estado do Servi\u00e7o"} // Service State
, {"PMFEAT04AccessibleDesc", "Aguardar para Execu\u00e7\u00e3o at\u00e9 a Conclus\u00e3o \u00e9 um recurso suportado deste Sistema Operacional."} // \"Wait to Completion\" is supported on this operating system
, {"PMServiceMonDisplayNode1", "Monitores do Servi\u00e7o NT"} // NT Service Thresholds
, {"PMDelTask", "Excluir"} // Delete
, {"PMUnknownSig", "O comando de sinal foi retornado com um c\u00f3digo de retorno inv\u00e1lido."} // The signal command returned an unexpected return code
, {"ProcessMonitorEditor", "Monitores de Processo"} // Process Thresholds
, {"PMLogExecDoneWithRC", "Tarefa Conclu\u00edda com C\u00f3digo de Erro"} // Task Completed With Error code
, {"SIG_INFRA_FAILED", "Acesso negado"} // Access Denied
, {"PMSaveMons", "Deseja salvar as altera\u00e7\u00f5es?"} // Do you want to save your changes?
, {"PMManageProcsOn", "Gerenciar Processos em {1}"} // Manage Processes On {1}
, {"PMRCOutputAccessibleDesc", "Exibe o status do comando executando; incluindo a sa\u00edda do programa."} // Shows the status of the command executing; including program output.
, {"PMExecShareViolation", "Este programa est\u00e1 atualmente sendo utilizado."} // This program is currently being utilized.
, {"PMSynch", "Aguardar para Concluir"} // Wait to Complete
, {"image.desc.com.tivoli.twg.procman.images.prcmgr32.gif", "\u00cdcone do Gerenciador de Processos"} // Process Manager icon
, {"PMAddServiceThresholdAccessibleDesc", "Pressione Incluir Limite do Dispositivo... para criar um limite para monitora\u00e7\u00e3o do status de um servi\u00e7o."} // Click Add Device Threshold to create a threshold on a service's status.
, {"ProcManNotebkAccessibleName", "Visualiza\u00e7\u00f5es de Gerenciamento do Processo"} // Process Manager page tabs
, {"PMOpenConfirm", "Tem certeza de que deseja abrir uma nova tarefa?\n  (As informa\u00e7\u00f5es atuais ser\u00e3o perdidas)"} // Are you sure you want to open a new task?\n  (Current information will be lost)
, {"image.desc.com.tivoli.twg.procman.images.prcmgr24.gif", "\u00cdcone do Gerenciador de Processos"} // Process Manager icon
, {"PMPMVersionLabel", "Vers\u00e3o do Agente de Gerenciamento do Processo"} // Process Management agent version
, {"PMServiceStatus7", "Em Pausa"} // Paused
, {"PMSIGNAL9", "Iniciar Servi\u00e7o"} // Start Service
, {"PMServiceStatus6", "Pausar Pendente"} // Pause Pending
, {"PMSIGNAL8", "Parar Servi\u00e7o"} // Stop Service
, {"image.desc.com.tivoli.twg.procman.images.prcmgr16.gif", "\u00cdcone do Gerenciador de Processos"} // Process Manager icon
, {"PMServiceStatus5", "Continuar Pendente"} // Continue Pending
, {"PMSIGNAL7", "Continuar Servi\u00e7o"} // Continue Service
, {"PMServiceStatus4", "Em execu\u00e7\u00e3o"} // Running
, {"PMSIGNAL6", "Pausar Servi\u00e7o"} // Pause Service
, {"PMServiceStatus3", "Parar Pendente"} // Stop Pending
, {"PMSIGNAL5", "Fechar Aplicativo"} // Close Application
, {"PMCommandAccessibleDesc", "O comando que esta tarefa deve executar."} // The command this task should execute
, {"PMServiceStatus2", "Iniciar Pendente"} // Start Pending
, {"PMSIGNAL4", "Terminar Sinal"} // Terminate Signal
, {"PMServiceStatus1", "Parado"} // Stopped
, {"PMSIGNAL3", "Descarregar M\u00f3dulo"} // Unload Module
, {"PMSIGNAL2", "Eliminar Processo"} // Kill Process
, {"PMSIGNAL1", "Ctrl-Espa\u00e7o"} // Ctrl-Space
, {"PMDllCooked", "Monitores de Processo"} // Process Thresholds
, {"PMPriority9", "Tempo Real"} // Realtime
, {"PMSIGNAL0", "Ctrl-C"} // Ctrl-C
, {"PMPriority8", "Tempo Cr\u00edtico"} // Time Critical
, {"PMUserParams", "Login"} // Login
, {"PMExecOSError", "N\u00e3o foi poss\u00edvel executar este comando."} // Unable to execute the command
, {"PMTimeout", "Tempo Limite (Segundos)"} // Timeout (Seconds)
, {"PMPriority7", "Servidor"} // Server
, {"PMTimeoutTextAccessibleDesc", "Digite o n\u00famero de segundos para permitir que a espera desta tarefa seja conclu\u00edda ou atinja o tempo limite."} // Enter number of seconds to allow for this task to complete or time out
, {"PMPriority6", "Alto"} // High
, {"PMPriority5", "Primeiro Plano"} // Foreground
, {"PMPriority4", "Normal"} // Normal
, {"PMSIGNAL19AccessibleDesc", "Pressione Normal para selecionar esta prioridade."} // Click Normal Priority to make the process run at this priority.
, {"PMApplyTo", "Aplicar a {1}"} // Push to {1}
, {"PMPriority3", "Plano de Fundo"} // Background
, {"PMPriority2", "Baixo"} // Low
, {"PMPriority1", "Inativo"} // Idle
, {"PMRunComAccessibleDesc", "Pressione para visualizar a ajuda do {0}."} // Click to view {0} Help.
, {"PMClient", "Agente"} // Agent
, {"PMEraseMonitors", "Apagar Monitores do Agente"} // Erase Agent Thresholds
, {"PMTaskEditTitleNoMode", "Monitores: {0}"} // Monitors: {0}
, {"PMCommand", "Comando"} // Command
, {"PMDisplayNode4Started", "Processo Iniciado"} // Process Started
, {"PMSIGNAL21AccessibleDesc", "Pressione Alto para selecionar esta prioridade."} // Click High Priority to make the process run at this priority.
, {"PMTimeoutAccessibleDesc", "N\u00famero de segundos a esperar antes de atingir o tempo limite."} // Number of seconds to wait before timing out
, {"PMSMThresholdTitle", "Limite do Monitor de Servi\u00e7o"} // Service Monitor Threshold
, {"extension.vendor", "Example Vendor"}
, {"PMDeleteTask", "Tem certeza de que deseja excluir a tarefa ''{0}''?"} // Are you sure you want to delete the task {0}?
, {"PMExecuting", "Executando..."} // Executing...
, {"PMMonitorListAccessibleDesc", "Selecione um monitor existente."} // Select an existing monitor.
, {"PMNoAddress", "N\u00e3o foi poss\u00edvel recuperar o endere\u00e7o do agente"} // Agent address was not able to be retrieved
, {"PMCloseAccessibleDesc", "Pressione Fechar para fechar esta janela."} // Click Close to close this window.
, {"PMOutputPane", "Sa\u00edda"} // Output
, {"PMAgentUnstarted", "N\u00e3o foi poss\u00edvel localizar o servi\u00e7o necess\u00e1rio em {0}"} // Unable to locate the required agent service on {0}
, {"PMReady", "Pronto"} // Ready
, {"PMUSERIDREQUIRED", "Voc\u00ea deve fornecer um ID do usu\u00e1rio se uma senha for digitada."} // You must supply a user id if a password is supplied.
, {"PMCommandTextAccessibleDesc", "Digite o comando que esta tarefa deve executar."} // Enter the command this task should execute.
, {"PMSIGNAL20AccessibleDesc", "Pressione Normal Alto para selecionar esta prioridade."} // Click High Normal Priority to make the process run at this priority.
, {"PMTaskUpdate", "Atualizar"} // Update
, {"PMPasswordTextAccessibleDesc", "Digite uma Senha para o ID do Usu\u00e1rio especificado."} // Enter a password for this user id
, {"PMSeverity", "Gravidade"} // Severity
, {"ProcManMon", "Monitores de Processo"} // Process Thresholds
, {"PMClose", "Fechar"} // Close
, {"PMPMVersion", "{0}.{1}"} // {0}.{1}
, {"PMNITTitleNamed", "Defini\u00e7\u00e3o de Comando : {0}"} // Command Definition : {0}
, {"PMExecTimeout", "A execu\u00e7\u00e3o atingiu o tempo limite."} // Run Command: Timeout exceeded.
, {"PMSIGNAL5AccessibleDesc", "Pressione Fechar Aplicativo para fechar este aplicativo."} // Click Close Application to close this application
, {"PMPMVersionLabelAccessibleDesc", "A Vers\u00e3o do Agente de Gerenciamento do Processo."} // The Process Management agent version
, {"ProcManNotebkAccessibleDesc", "Utilize este bloco de notas para gerenciar processos ou outros itens em execu\u00e7\u00e3o em um sistema."} // Use this notebook to manage the processes or other items running on a system.
, {"PMClientServNodeClosedExc2", "Link de comunica\u00e7\u00e3o com o agente fechado! \nImposs\u00edvel continuar a intera\u00e7\u00e3o com o sistema."} // communication link with the agent closed. unable to continue with interaction.
, {"PMMonitors", "Monitores"} // Monitors
, {"PMDirectorCooked", "Director Agent"} // Director Agent
, {"PMLogTimeout", "Tempo Limite"} // Timeout
, {"PMRefreshFailure", "Falha no comando de atualiza\u00e7\u00e3o"} // Refresh Command Failed
, {"PMExecDynaLink", "N\u00e3o foi poss\u00edvel localizar um dos componentes\nnecess\u00e1rios do programa."} // Unable to find one of the required program components.
, {"PMDisplayNode4Failed", "Falha no Processo ao Iniciar"} // Process Start Failure
, {"PMAgentAccessDenied", "O acesso foi negado para {0}"} // Access denied to {0}
, {"PMFEAT10AccessibleDesc", "Monitoramento do Processo \u00e9 um recurso suportado deste Sistema Operacional."} // \"Process Monitoring\" is supported on this operating system
, {"PMDataConfirm", "Tem certeza de que deseja substituir esta tarefa?"} // Are you sure you want to replace this task?
, {"PMSIGNAL4AccessibleDesc", "Pressione Terminar Sinal para sinalizar este processo para parada."} // Click Terminate Signal to signal this process to stop.
, {"PMPassword", "Senha"} // Password
, {"PMSetPriority", "Configurar Prioridade"} // Set Priority
, {"PMExecParams", "Comando"} // Command
, {"PMRunOn", "Executar em {1}"} // Run on {1}
, {"PMCreateTaskAccessibleDesc", "Pressione Criar Tarefa... para criar uma nova Defini\u00e7\u00e3o de Comando."} // Click Create Task to create a new command definition.
, {"PMNewRowAccessibleDesc", "Pressione Nova Linha para incluir uma linha em branco na lista de entradas. "} // Click New Row to add a blank item into the list
, {"PMFile", "Arquivo"} // File
, {"PMLogExecRC", "Comando Retornado"} // Command Returned
, {"PMMonAttrPath", "Agente {0}"} // Agent {0}
, {"PMFailAlert", "Falha"} // Failure
, {"PMUpdatePerfProcUnavail", "A extens\u00e3o do Monitor de Desempenho do Processo n\u00e3o est\u00e1 dispon\u00edvel no sistema gerenciado."} // The Process Performance Monitor extension is not available on the managed system.
, {"PMIndepName", "Alerta do Processo"} // Process Alert
, {"PMSaveTaskAs", "Salvar Como..."} // SaveAs...
, {"PMSIGNAL3AccessibleDesc", "Pressione Descarregar M\u00f3dulo para descarregar este m\u00f3dulo."} // Click Unload Module to unload this module.
, {"PMSaveMonitorAccessibleDesc", "Pressione Salvar para salvar este Monitor do Processo."} // Click Save to save this Process Monitor.
, {"PMTableAccessibleName", "Tabela de Monitores do Processo."} // Table of Process Thresholds
, {"PMAddDeviceThreshold", "Incluir Limite do Dispositivo..."} // Add Device Threshold...
, {"PMSIGNAL12AccessibleDesc", "Pressione Iniciar Subsistema para iniciar este subsistema."} // Click Start Subsystem to start this subsystem.
, {"PMAddToMonAccessibleDesc", "Pressione Incluir em Monitores para incluir uma entrada de monitor no aplicativo selecionado."} // Click Add to Process Thresholds to add a threshold item to the selected application.
, {"process.stopped", "O processo \"{0}\" foi encerrado."} // The Process {0} was stopped.
, {"PMMonWipeConfirm", "Tem certeza de que deseja\napagar os monitores deste agente?"} // Are you sure you want to\nerase the thresholds on this agent?
, {"PMClientIntExc2", "A comunica\u00e7\u00e3o com o Agente foi interrompida! \nImposs\u00edvel continuar a intera\u00e7\u00e3o com o sistema."} // communication with Agent was interrupted!\nunable to continue with interaction.
, {"PMSIGNAL2AccessibleDesc", "Pressione Eliminar Processo para eliminar este processo."} // Click Kill Process to kill this process.
, {"PMExecAccessDenied", "N\u00e3o foi poss\u00edvel obter acesso ao programa.\nVerifique suas permiss\u00f5es."} // Unable to get access to the program.\nVerify your permissions.
, {"PMUseUseridAccessibleDesc", "Marque esta caixa para utilizar um ID do usu\u00e1rio diferente"} // Click this box to use an alternate user id
, {"PMOSAccessibleDesc", "A Vers\u00e3o do Sistema Operacional."} // Operating System version
, {"PMAlertSTARTRaw", "0000002304"} // 0000002304
, {"PMProcName", "Nome do Programa"} // Program Name
, {"PMSIGNAL11AccessibleDesc", "Pressione Encerrar Job para parar este job."} // Click Terminate Job to stop this job.
, {"MenuAccessibleDesc", "Pressione para selecionar no menu {0}."} // Click to select {0} menu.
, {"PMDeviceMonDisplayNode3", "Estado do Dispositivo"} // Device State
, {"PMAlteredCommandLine", "***** Nota: Todos os s\u00edmbolos de barra vertical foram alterados para \"!\" para exibi\u00e7\u00e3o apenas*****"} // * Note: Vertical bar symbols changed to "!" for display only * * *
, {"PMBOOL1", "Sim"} // Yes
, {"PMBOOL0", "N\u00e3o"} // No
, {"PMDeviceMonDisplayNode1", "Monitores do Dispositivo NT"} // NT Device Thresholds
, {"PMTAB4", "Servidores"} // Servers
, {"PMTaskEditTitle", "Monitores do Processo: {0}"} // Process Monitors: {0}
, {"PMRetrieveInfo", "Recuperando informa\u00e7\u00f5es de configura\u00e7\u00e3o"} // Retrieving the configuration information...
, {"PMTAB3", "Subsistemas"} // Subsystems
, {"PMError", "Erro"} // Error
, {"PMTAB2", "Servi\u00e7os de Dispositivo"} // Device Services
, {"PMTAB1", "Servi\u00e7os"} // Services
, {"PMTAB0", "Aplicativo"} // Application
, {"PMAddServiceThreshold", "Incluir Limite do Servi\u00e7o..."} // Add Service Threshold...
, {"PMSIGNAL9AccessibleDesc", "Pressione Iniciar Servi\u00e7o para iniciar este Servi\u00e7o."} // Click Start Service to start this service.
, {"ExecuteDlgNotebkAccessibleName", "Configura\u00e7\u00f5es de comando"} // Command settings
, {"PMFEAT02AccessibleDesc", "O login \u00e9 um recurso suportado deste Sistema Operacional."} // \"Login\" is supported on this operating system
, {"PMHelpContents", "Conte\u00fado"} // Contents
, {"PMCreateTask", "Criar Tarefa..."} // Create Task...
, {"PMLogAccessibleDesc", "Marque esta caixa se a sa\u00edda padr\u00e3o e informa\u00e7\u00f5es de erro precisarem ser registradas no Log do Planejador."} // Click this box if command standard output and error information is desired to be written to the Scheduler Log
, {"PMSvcNodeFailure", "N\u00e3o foi poss\u00edvel construir o link de comunica\u00e7\u00e3o com o agente"} // Unable to establish a communication link to the agent
, {"PMSIGNAL18AccessibleDesc", "Pressione Normal Baixo para selecionar esta prioridade."} // Click Below Normal Priority to make the process run at this priority.
, {"PMSIGNAL10AccessibleDesc", "Pressione Mostrar Jobs para mostrar jobs."} // Click Show Jobs to show jobs.
, {"PMMonUpdateConfirm", "Tem certeza de que\ndeseja substituir monitores?"} // Are you sure you want to\nreplace the thresholds?
, {"PMExit", "Sair"} // Exit
, {"PMStop", "Parar"} // Stop
, {"PMExecNoAnon", "O agente requer que um login seja especificado."} // The agent requires logon information be specified.
, {"PMStartAlert", "In\u00edcio"} // Start
, {"PMRC", "C\u00f3digo de Retorno"} // Return Code
, {"PMUserIDAccessibleDesc", "Um ID de usu\u00e1rio a ser utilizado no lugar do ID do usu\u00e1rio padr\u00e3o."} // A user id to use in place of the default user id
, {"PMAgentUnlicensed", "N\u00e3o foi concedida uma licen\u00e7a para {0}"} // Lacking a license for {0}
, {"PMNEEDUSERID", "Voc\u00ea deve fornecer pelo menos um ID do usu\u00e1rio \nse \"Especificar ID do Usu\u00e1rio\" for selecionado."} // You must supply at least one user id if "Supply a User id" is selected.
, {"PMFIELD9", "Prioridade"} // Priority
, {"PMExecTooManyFiles", "Muitos arquivos abertos.  Feche alguns\narquivos no destino e tente novamente."} // Too many files open.  Close some files\non the target and try again.
, {"PMFeaturesAccessibleDesc", "Recursos suportados por este Sistema Operacional:"} // Features supported on this operating system:
, {"PMFIELD8", "Usu\u00e1rio"} // User
, {"PMFIELD7", "ID da Sess\u00e3o"} // Session ID
, {"PMFIELD6", "ID do processo-pai"} // Parent Process ID
, {"PMFIELD5", "Contagem de Arquivos Abertos"} // Open Files Count
, {"PMFIELD4", "Contagem de Encadeamentos"} // Thread Count
, {"PMFIELD3", "Linha de Comando"} // Command Line
, {"PMFIELD2", "Nome"} // Name
, {"PMFIELD1", "ID do Processo"} // Process ID
, {"PMFEAT01AccessibleDesc", "Captura de Sa\u00edda \u00e9 um recurso suportado deste Sistema Operacional."} // \"Output Capture\" is supported on this operating system
, {"PMFIELD0", "Tipo"} // Type
, {"PMNoPath2", "N\u00e3o foi poss\u00edvel obter caminho para o agente \nImposs\u00edvel continuar a intera\u00e7\u00e3o com o sistema."} // Unable to get the path to the agent.\n unable to continue with interaction.
, {"PMLogExecDone", "Tarefa Conclu\u00edda"} // Task Completed
, {"PMLoadTask", "Abrir"} // Open
, {"PMDeleteRowAccessibleDesc", "Pressione Excluir Linha para remover a linha selecionada no momento da lista."} // Click Delete Row to remove the currently selected row from the list
, {"PMAgentSecured", "Acesso negado ao {0}"} // Access is denied to {0}
, {"PMLog", "Log"} // Log
, {"SIG_INVALID_GROUP", "Grupo inv\u00e1lido especificado"} // Invalid group specified
, {"PMSIGNAL23", "Reiniciar Servi\u00e7o"} // Restart Service
, {"PMExecNoMem", "N\u00e3o h\u00e1 mem\u00f3ria suficiente para executar este programa."} // There was not enough memory to run this program.
, {"PMSIGNAL22", "Tempo Real"} // Real-time
, {"PMSIGNAL21", "Alto"} // High
, {"PMSIGNAL20", "Normal Alto"} // High Normal
, {"PMSIGNAL17AccessibleDesc", "Pressione Baixo para selecionar esta prioridade."} // Click Low Priority to make the process run at this priority.
, {"PMTableAccessibleDesc", "Selecione um Monitor do Processo."} // Select a Process Monitor.
, {"PMEdit", "Editar"} // Edit
, {"ProcManNIT", "Defini\u00e7\u00f5es de Comandos"} // Command Definitions
, {"PMSIGNAL19", "Normal"} // Normal
, {"PMFEAT08AccessibleDesc", "Execu\u00e7\u00e3o do Programa \u00e9 um recurso suportado deste Sistema Operacional."} // \"Program Execution\" is supported on this operating system
, {"PMSIGNAL18", "Normal Baixo"} // Below Normal
, {"PMSaveTask", "Salvar"} // Save
, {"PMSIGNAL17", "Baixo"} // Low
, {"PMSIGNAL16", "Encerrar Job Imediatamente"} // Terminate Immediately
, {"PMManageOn", "Gerenciar Processos"} // Manage Processes
, {"PMSIGNAL15", "Encerrar Servidor"} // Terminate Server
, {"PMSIGNAL14", "Iniciar Servidor"} // Start Server
, {"PMSIGNAL13", "Encerrar Subsistema"} // Terminate Subsystem
, {"PMSIGNAL12", "Iniciar Subsistema"} // Start Subsystem
, {"PMSubtaskTextAccessibleDesc", "Digite um nome para esta subtarefa."} // Enter a name for this subtask
, {"PMSIGNAL11", "Encerrar Job"} // Terminate Job
, {"PMSIGNAL10", "Mostrar Jobs"} // Show Jobs
, {"PMCorruptInfo2", "Informa\u00e7\u00f5es de configura\u00e7\u00e3o corrompidas! \nImposs\u00edvel continuar a intera\u00e7\u00e3o com o sistema."} // configuration information is corrupted! unable to continue with interaction.
, {"PMCancel", "Cancelar"} // Cancel
, {"PMProcMgr", "ProcMgr"} // ProcMgr
, {"PMRCTextAccessibleDesc", "O c\u00f3digo de retorno da execu\u00e7\u00e3o \u00e9 {0}."} // Execution return code is {0}
, {"PMAddToMon", "Incluir em Monitores"} // Add to Thresholds
, {"PMExecFailed", "Falha na execu\u00e7\u00e3o.\nVerifique o comando."} // Execution Failed.\nVerify the command.
, {"PMNITTitleHelpMenuAccessibleDesc", "Pressione para visualizar a ajuda do {0}."} // Click to view {0} Help.
, {"PMSIGNAL16AccessibleDesc", "Pressione Encerrar Job Imediatamente para parar este job imediatamente."} // Click Terminate Immediately to stop this job immediately.
, {"PMNITTitle", "Defini\u00e7\u00e3o de Comando"} // Command Definition
, {"PMSynchAccessibleDesc", "Marque esta caixa se a caixa Tempo Limite - status de conclus\u00e3o for monitorada e os resultados forem exibidos na \u00e1rea de janela Sa\u00edda."} // Click this box if the Timeout - Completion status box is to be monitored and the results are to be displayed in the output window pane
, {"PMOS", "Vers\u00e3o do Sistema Operacional"} // Operating System Version
, {"PMUserIDTextAccessibleDesc", "Digite um ID de usu\u00e1rio que ser\u00e1 utilizado no lugar do ID do usu\u00e1rio padr\u00e3o."} // Enter a user id to use in place of the default user id
, {"PMOK", "OK"} // OK
, {"PMSubtask", "Nome"} // Name
, {"PMPriority11", "Normal Alto"} // High Normal
, {"PMPriority10", "Normal Baixo"} // Below Normal
, {"PMAlteredCommandOutput", "* NOTA: Todos os s\u00edmbolos de barra vertical foram alterados para \"!\" para exibi\u00e7\u00e3o"} // * Note: Vertical bar symbols are changed to "!" for display only *
, {"SIG_INVALID_STATE", "N\u00e3o \u00e9 poss\u00edvel processar esta a\u00e7\u00e3o\nno destino especificado neste momento."} // Unable to process this action on\n target method specified at this time.
, {"PMSaveMonitorAsAccessibleDesc", "Pressione Salvar Como... para salvar este Monitor do Processo em um arquivo especificado."} // Click SaveAs to save this Process Monitor to a user specified file.
, {"ExecuteDlgNotebkAccessibleDesc", "Utilize este bloco de notas para especificar par\u00e2metros e visualizar sa\u00edda para o comando."} // Use this notebook to specify parameters and view output for the command.
, {"process.failed", "O processo \"{0}\" falhou ao ser iniciado."} // The Process {0} failed to start.
, {"PMTaskListAccessibleDesc", "Selecione uma tarefa existente."} // Select an existing task.
, {"PMInvalidTimeout", "O valor de tempo limite n\u00e3o pode exceder 65535 segundos."} // The timeout value cannot exceed 65535 seconds.
, {"PMLogScheduler", "O comando \"{0}\" com destino {1} foi conclu\u00eddo com {2}"} // The Command "{0}" on {1} Completed With {2}
  };

}
