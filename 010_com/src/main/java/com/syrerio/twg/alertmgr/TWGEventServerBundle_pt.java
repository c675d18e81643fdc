/*
 * Supplies a fixed table of Portuguese display strings to Java's ResourceBundle lookup, keyed by
 * identifiers that callers pass to getString or getObject. The class's only behavior is
 * getContents handing back a static two-column array. ListResourceBundle reads that array once and
 * builds its own key-to-value map, so the order of the rows has no effect on lookups. The values
 * are labels, accessibility names and descriptions, choice texts and message patterns with {0} and
 * {1} placeholders for a caller to fill. Non-ASCII letters are written as octal escapes, so the
 * source stays pure ASCII whatever encoding the compiler assumes.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a locale whose language is "pt" when the base name
 * com.syrerio.twg.alertmgr.TWGEventServerBundle is requested. That includes pt_BR unless a more
 * specific _pt_BR class exists. Keys absent here are resolved through the parent bundle that
 * getBundle links in, normally the class with no locale suffix.
 */
public class TWGEventServerBundle_pt extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this when it first needs the table, not on every getString. It
	 * copies each row into a map that serves all later lookups, so a row added or edited here
	 * shows up only in a freshly loaded bundle. A row whose key or value is null makes that
	 * loading fail with NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Hands back the same static array object on every call, with no copy. Anything a caller
		// wrote into a row before the library built its map would end up in the lookups.
		return contents;
	}

	/**
	 * Each inner array is one row of exactly two elements: a String key first, then its value.
	 * Give each key one row, since the library keeps a single value per key. The array is filled
	 * during class initialization, before getContents can run, even though it is declared after
	 * that method. Keys ending in .accessible.name or .accessible.description sit beside a base
	 * key with the same prefix, often with the same text. Suffixes .1 and .2 number the entries of
	 * a choice list. The \\ in example paths compiles to one backslash. If a pattern goes through
	 * MessageFormat, ''{0}'' with argument srv1 yields 'srv1' in single quotes. Read raw, both
	 * quote characters remain.
	 */
	private static final Object contents[][] =
	{
		{
			"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "Falha na ativa\347\343o."
		}, {
			"TICKER_TAPE_ACTION_FAILED_USER_LIST", "Falha; usu\341rio n\343o localizado"
		}, {
			"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name", "(Exemplo: C:\\MYAPPS\\BIN)"
		}, {
			"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR", "Endere\347o IP ou nome do host"
		}, {
			"image.desc.com.tivoli.twg.alertmgr.images.filter32.gif", "\315cone do Filtro de Eventos"
		}, {
			"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.name", "Selecione uma tarefa"
		}, {
			"failoverTextFieldAccessibleDesc", "Digite um endere\347o do servidor de failover seguindo o formato de TCPIP::NTSERVER3."
		}, {
			"VALIDATE_INVALID_FILENAME", "nome do arquivo inv\341lido"
		}, {
			"image.desc.com.tivoli.twg.alertmgr.images.filter16.gif", "\315cone do Filtro de Eventos"
		}, {
			"DEF_FILTER_UNKNOWN_EVENTS", "Eventos Desconhecidos"
		}, {
			"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.name", "Mensagem"
		}, {
			"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM", "Branco para portmapper"
		}, {
			"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.description",
			"Especifica o diret\363rio de trabalho utilizado pelo programa. Especificar um diret\363rio de trabalho tem o mesmo efeito que alterar o diret\363rio atual para uma unidade e um diret\363rio especificados antes de iniciar um programa. Esse recurso ser\341 \372til se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\343o no mesmo local."
		}
		, {
			"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Exce\347\343o conclu\355da."
		}, {
			"ClearStatusDefPersist", "Limpar status (persistente)"
		}, {
			"SysVarValueFieldLabel.accessible.description", "Especifica o valor designado \340 vari\341vel do sistema quando esta a\347\343o \351 iniciada."
		}, {
			"SERIAL_FORWARD_EVENT_ACTION_LABEL_CONN_NAME", "Nome da Conex\343o Serial"
		}, {
			"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM", "Porta do servidor"
		}, {
			"SEND_SNMP_ACTION_LABEL_IP_ADDRESS", "Endere\347o IP ou nome do host de destino"
		}, {
			"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.description",
			"Especifica o nome do arquivo de programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo de programa pode incluir as informa\347\365es de diret\363rio e da unidade relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \351 utilizar um diret\363rio de trabalho."
		}
		, {
			"ACTION_LOG_END_STATUS_UNKNOWN", "Desconhecido"
		}, {
			"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM", "Branco para portmapper"
		}, {
			"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.name", "Endere\347o IP ou nome do host de destino"
		}, {
			"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.name", "(Exemplo: C:\\MYAPPS\\BIN)"
		}, {
			"FORWARD_TO_TEC_ACTION_SUBLABEL_CACHE", "Nome do arquivo ou branco para nenhum buffer"
		}, {
			"snmpTrapVersionLabel.accessible.description", "Especifica a vers\343o, SNMPv1 ou SNMPv2c, do trap sendo enviado para o endere\347o IP ou nome do host."
		}, {
			"FORWARD_EVENT_ACTION_LABEL_SERVER_PATH", "Caminho do Servidor"
		}, {
			"snmpVersion2", "SNMPv2c"
		}, {
			"SysVarResetValueFieldLabel.accessible.name", "Reconfigurar valor a ser utilizado quando o Systems Director Server for reiniciado (opcional)"
		}, {
			"snmpVersion1", "SNMPv1"
		}, {
			"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR", "Local do servidor"
		}, {
			"SysVarValueFieldSubLabel.accessible.description", "Especifica o valor designado \340 vari\341vel do sistema quando esta a\347\343o \351 iniciada."
		}, {
			"SysVarIDFieldSubLabel", "(Necess\341rio, cadeia de nomes com distin\347\343o entre mai\372sculas e min\372sculas)"
		}, {
			"TASK_LAUNCHER_TASK_NOT_FOUND", "A tarefa {0} n\343o foi localizada."
		}, {
			"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.description",
			"Especifica o diret\363rio de trabalho utilizado pelo programa. Especificar um diret\363rio de trabalho tem o mesmo efeito que alterar o diret\363rio atual para uma unidade e um diret\363rio especificados antes de iniciar um programa. Esse recurso ser\341 \372til se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\343o no mesmo local."
		}
		, {
			"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS.accessible.description",
			"Digite pares palavra-chave=valor para controlar a manipula\347\343o de eventos. Esta a\347\343o utiliza o Tivoli EIF (Event Integration Facility) para enviar eventos para o servidor de eventos do Tivoli Enterprise Console. Consulte a documenta\347\343o do adaptador do Tivoli Enterprise Console para obter mais informa\347\365es."
		}
		, {
			"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.description",
			"Especifica o nome do arquivo de programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo de programa pode incluir as informa\347\365es de diret\363rio e da unidade relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \351 utilizar um diret\363rio de trabalho."
		}
		, {
			"FORWARD_EVENT_ACTION_LABEL_DEST_ADDR", "Endere\347o de Destino Principal"
		}, {
			"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name", "Cadeia de inicializa\347\343o do modem"
		}, {
			"POPUP_EVENT_ACTION_LABEL_USER.accessible.name", "Usu\341rios"
		}, {
			"EVENT_TYPE_QUALIFIER_TEST", "Testar"
		}, {
			"actionPanelAccessibleDesc", "Utilize esta janela para especificar configura\347\365es para entradas do hist\363rico de a\347\343o."
		}, {
			"FORWARD_TO_EIF_ACTION_EVENT_FILTERED", "Evento filtrado"
		}, {
			"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.name", "Nome do dispositivo de porta serial"
		}, {
			"EventmgrExclusionEventFilterBuilder", "Construtor do Filtro de Eventos de Exclus\343o:"
		}, {
			"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Tarefa"
		}, {
			"EVENT_CATEGORY_UPDATE", "Atualizar"
		}, {
			"FORWARD_TO_TEC_ACTION_LABEL_CACHE", "Local de buffer"
		}, {
			"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM.accessible.name", "Branco para portmapper"
		}, {
			"MPM_AGENT_NOT_AVAILABLE", "Erro MPM = {0}; agente de destino n\343o carregado"
		}, {
			"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.name", "(Exemplo: TCPIP::NTCLIENT2)"
		}, {
			"LOCAL_COMMAND_ACTION_LABEL_COMMAND", "Nome do arquivo de programa"
		}, {
			"DEF_FILTER_WARNING_EVENTS", "Eventos de Aviso"
		}, {
			"VALIDATE_INVALID_ENCODING", "codifica\347\343o inv\341lida"
		}, {
			"ClearStatusDefTransient", "Limpar status"
		}, {
			"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description",
			"Especifica o diret\363rio de trabalho utilizado pelo programa. Especificar um diret\363rio de trabalho tem o mesmo efeito que alterar o diret\363rio atual para uma unidade e um diret\363rio especificados antes de iniciar um programa. Esse recurso ser\341 \372til se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\343o no mesmo local."
		}
		, {
			"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM.accessible.description",
			"Especifica a porta de destino para a an\341lise do Tivoli Event Integration Facility (EIF). Se voc\352 n\343o digitar um n\372mero de porta expl\355cito, poder\341 deixar este campo em branco e utilizar o portmapper para localizar um servi\347o no host especificado."
		}
		, {
			"POPUP_EVENT_ACTION_LABEL_USER.accessible.description",
			"Especifica os nomes dos usu\341rios do console do Director que devem receber esta mensagem"
		}, {
			"image.desc.com.tivoli.twg.alertmgr.images.evacpl32.gif", "\315cone de Planejamento de Automa\347\343o de Evento"
		}, {
			"BOSSMAN_TEST_ACTION_TEXT", "Foi gerado um evento internamente para testar a configura\347\343o de a\347\343o do ''{0}''."
		}, {
			"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.name", "ID do Pager ou PIN"
		}, {
			"MAX_ACTION_LOG_ENTRIES_PROMPT", "Digite o n\372mero m\341ximo de entradas do hist\363rico de a\347\343o"
		}, {
			"image.desc.com.tivoli.twg.alertmgr.images.evacpl24.gif", "\315cone de Planejamento de Automa\347\343o de Evento"
		}, {
			"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "A ativa\347\343o foi conclu\355da."
		}, {
			"image.desc.com.tivoli.twg.alertmgr.images.evacpl16.gif", "\315cone de Planejamento de Automa\347\343o de Evento"
		}, {
			"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description",
			"Especifica o nome do arquivo de programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo de programa pode incluir as informa\347\365es de diret\363rio e da unidade relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \351 utilizar um diret\363rio de trabalho."
		}
		, {
			"extension.name", "Suporte a Eventos"
		}, {
			"DEF_FILTER_TEC_EVENTS", "Todos os Eventos do Tivoli Enterprise Console"
		}, {
			"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.name", "(Exemplo: User1, Administrator)"
		}, {
			"eventPanelAccessibleDesc", "Utilize esta janela para especificar configura\347\365es para entradas de log de eventos."
		}, {
			"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR.accessible.name", "Local do servidor"
		}, {
			"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description", "Especifica o n\372mero de telefone da rede de pagina\347\343o."
		}, {
			"StatusDefFieldSubLabel.accessible.description",
			"Especifica a descri\347\343o de origem e o n\355vel de gravidade apropriado (informa\347\365es, erro ou aviso) que deve ser configurado ou limpo para o sistema para o qual o evento foi gerado."
		}
		, {
			"POPUP_EVENT_ACTION_LABEL_MESSAGE", "Mensagem"
		}, {
			"StatusDefFieldLabel.accessible.name", "Status"
		}, {
			"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.description",
			"Especifica o endere\347o do sistema em que o programa \351 executado."
		}
		, {
			"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name", "(Exemplo: C:\\MYAPPS\\BIN)"
		}, {
			"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.name", "Porta do servidor"
		}, {
			"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND", "(Exemplo: C:\\WINNT\\MYPROG.EXE)"
		}, {
			"EventmgrShowObjects", "Mostrar Implementa\347\365es"
		}, {
			"TASK_LAUNCHER_SUBLABEL_TASK_NAME", "Selecione uma tarefa"
		}, {
			"FORWARD_TO_TEC_ACTION_EVENT_NO_TEC_AGENT", "Nenhum objeto de agente do Tivoli Enterprise Console est\341 dispon\355vel."
		}, {
			"TASK_LAUNCHER_ACTION_TITLE", "Iniciar uma tarefa no sistema que gerou o evento"
		}, {
			"EVENT_STATE_OPEN", "Abrir"
		}, {
			"SysVarAutoResetPeriodFieldSubLabel.accessible.name", "(em segundos, 0=nunca)"
		}, {
			"SetClearDefFieldLabel.accessible.name", "A\347\343o"
		}, {
			"ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL", "Bem-sucedido"
		}, {
			"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR.accessible.description",
			"Especifica o endere\347o IP ou o nome do host da an\341lise do Tivoli Event Integration Facility (EIF)."
		}, {
			"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.description", "selecione no menu suspenso se os destinat\341rios especificados nesta mensagem devem efetuar logon"
		}, {
			"secticktape", "Ticker Tape para Eventos de Seguran\347a"
		}, {
			"TICKER_TAPE_ACTION_LABEL_USER.accessible.name", "Usu\341rio(s)"
		}, {
			"POPUP_EVENT_ACTION_SUBLABEL_USER", "(Exemplo: User1, Administrator)"
		}, {
			"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description",
			"Este campo \351 opcional; utilize-o para inserir os caracteres necess\341rios para inicializar o modem."
		}
		, {
			"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.name", "Armazenamento em cache de eventos"
		}, {
			"SetClearDefFieldSubLabel.accessible.name", "As configura\347\365es de status persistente s\343o mantidas se o servidor for reiniciado"
		}, {
			"SysVarIDFieldSubLabel.accessible.description", "Especifica o nome da vari\341vel do sistema."
		}, {
			"FAILOVER_SERVER_ADDR_PROMPT", "(Exemplo: TCPIP::NTSERVER3)"
		}, {
			"SysVarValueFieldLabel.accessible.name", "Novo Valor"
		}, {
			"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.description",
			"Digite os caracteres de preenchimento de telefone necess\341rios para manipular o menu do dispositivo de atendimento e a parte num\351rica da mensagem (seu n\372mero de telefone)."
		}
		, {
			"EventmgrDuplicationEventFilter", "Filtro de Eventos de Duplica\347\343o"
		}, {
			"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.description",
			"Digite o ID do pager ou PIN da pessoa para a qual voc\352 est\341 tentado enviar o pager."
		}
		, {
			"FORWARD_EVENT_BUFFERED", "Buffer do evento"
		}, {
			"VALIDATE_INVALID_LENGTH", "entrada longa demais"
		}, {
			"SetClearDefFieldLabel", "A\347\343o"
		}, {
			"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.description",
			"Especifica se o armazenamento em cache de eventos est\341 ativado ou desativado. O armazenamento em cache de eventos \351 utilizado quando os eventos n\343o podem ser redirecionados para os destinos especificados. A ativa\347\343o do armazenamento em cache de eventos faz com que esses eventos sejam salvos em um arquivo at\351 que possam ser enviados com \352xito. Quando o armazenamento em cache de eventos est\341 desativado, os eventos que n\343o podem ser enviados para os destinos especificados s\343o descartados."
		}
		, {
			"EVENT_STATE_RESOLVED", "Resolvido"
		}, {
			"MAX_ACTION_LOG_ENTRIES", "Entradas do hist\363rico de a\347\343o"
		}, {
			"SetClearMOStatusHandlerName", "Atualizar o status do sistema que gerou o evento"
		}, {
			"TICKER_TAPE_ACTION_LABEL_MESSAGE", "Mensagem"
		}, {
			"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS", "Pares <keyword>=<value> opcionais.  Digite um par por linha."
		}, {
			"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR", "(Exemplo: C:\\MYAPPS\\BIN)"
		}, {
			"REMOTE_COMMAND_ACTION_TITLE", "Iniciar um programa em um sistema"
		}, {
			"DIST_EVENT_ACTION_PLANS", "Planos de Automa\347\343o de Evento Distribu\355dos"
		}, {
			"FORWARD_EVENT_ACTION_LABEL_SEC_DEST_ADDR", "Endere\347o de Destino Alternativo"
		}, {
			"StatusDefFieldLabel", "Status"
		}, {
			"POPUP_FAILED_CONN_DIED", "Falha; erro de comunica\347\343o"
		}, {
			"EVENT_CATEGORY_ALERT", "Alerta"
		}, {
			"TICKER_TAPE_ACTION_SUBLABEL_USER", "(Exemplo: User1, Administrator)"
		}, {
			"SysVarIDFieldLabel", "Nome da vari\341vel"
		}, {
			"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT", "Cadeia de inicializa\347\343o do modem"
		}, {
			"VALIDATE_INVALID_CHAR", "caracteres inv\341lidos"
		}, {
			"SysVarResetValueFieldSubLabel", "(Opcional, branco para nenhum valor de reconfigura\347\343o, * para preservar valor de reconfigura\347\343o existente)"
		}, {
			"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.description",
			"Especifica a porta de destino do servidor de eventos do Tivoli Enterprise Console. Se voc\352 n\343o digitar um n\372mero de porta expl\355cito, poder\341 deixar este campo em branco e utilizar o portmapper para localizar um servi\347o no host especificado."
		}
		, {
			"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND", "(Exemplo: MYPROG.EXE)"
		}, {
			"FORWARD_TO_EIF_ACTION_EVENT_NO_MAP",
			"N\343o \351 poss\355vel mapear o evento para o evento Enviar um Evento para An\341lise do Tivoli Event Integration Facility (EIF)."
		}
		, {
			"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.name", "Mensagem num\351rica"
		}, {
			"EVENT_TYPE_QUALIFIER_ACTION", "A\347\343o"
		}, {
			"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS", "N\372mero de acesso \340 rede de pagina\347\343o"
		}, {
			"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS", "Pares <keyword>=<value> opcionais.  Digite um par por linha."
		}, {
			"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.name", "Par\342metros de Configura\347\343o"
		}, {
			"SysVarResetValueFieldSubLabel.accessible.name",
			"(Opcional, branco para nenhum valor de reconfigura\347\343o, * para preservar valor de reconfigura\347\343o existente)"
		}, {
			"DEF_FILTER_FATAL_EVENTS_DESC", "Processa apenas os eventos que tenham uma gravidade Fatal"
		}, {
			"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS.accessible.name", "Par\342metros de Configura\347\343o"
		}, {
			"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.description",
			"Especifica o endere\347o do sistema em que o programa \351 executado. "
		}, {
			"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR.accessible.description",
			"Especifica o endere\347o IP ou o nome do host da an\341lise do Tivoli Event Integration Facility (EIF)."
		}, {
			"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name", "[opcional]"
		}, {
			"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name", "(Exemplo: MYPROG.EXE)"
		}, {
			"POPUP_EVENT_ACTION_TITLE", "Enviar uma Mensagem do Evento para um Usu\341rio do Console"
		}, {
			"PAGING_SUCCESSFUL", "Pagina\347\343o bem-sucedida."
		}, {
			"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.name", "Crit\351rios de Entrega"
		}, {
			"SysVarResetValueFieldLabel.accessible.description",
			"(Opcional)  Especifica o valor a ser configurado para a vari\341vel do sistema se um dos seguintes crit\351rios for atendido: (1) O intervalo especificado no campo Tempo at\351 reconfigura\347\343o autom\341tica de valor expirou. (2) O Systems Director Server \351 reiniciado. "
		}, {
			"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM.accessible.name", "Porta do servidor"
		}, {
			"DEF_FILTER_FATAL_EVENTS", "Eventos Fatais"
		}, {
			"POPUP_EVENT_ACTION_LABEL_WINDOW", "T\355tulo da Janela"
		}, {
			"POPUP_NEXT_LOGON", "No Pr\363ximo Logon"
		}, {
			"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR", "Local do servidor"
		}, {
			"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER", "ID do Pager ou PIN"
		}, {
			"FORWARD_EVENT_ACTION_SUBLABEL_DEST_ADDR", "(Exemplo: NETBIOS::TWGSvr1)"
		}, {
			"TIMEOUT_ERROR", "Tempo Limite"
		}, {
			"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description",
			"Este campo \351 opcional; utilize-o para inserir os caracteres necess\341rios para inicializar o modem."
		}
		, {
			"EventmgrExclusionEventFilter", "Filtro de Eventos de Exclus\343o"
		}, {
			"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name", "N\372mero de acesso \340 rede de pagina\347\343o"
		}, {
			"EVENT_ACTION_PLANS", "Planos de Automa\347\343o de Evento"
		}, {
			"TWGSetSysVarHandlerName", "Definir uma vari\341vel de sistema do evento"
		}, {
			"ALPHA_PAGER_ACTION_TITLE", "Enviar uma p\341gina alfanum\351rica (utilizando TAP)"
		}, {
			"FORWARD_TO_TEC_ACTION_LABEL_CONN_MODE", "Modo de conex\343o"
		}, {
			"EVENT_CATEGORY_RESOLUTION", "Resolu\347\343o"
		}, {
			"VALIDATE_INVALID_CONN_NAME", "nome da conex\343o inv\341lido"
		}, {
			"COM_PORT4", "COM4"
		}, {
			"COM_PORT3", "COM3"
		}, {
			"POPUP_EVENT_ACTION_LABEL_USER", "Usu\341rios"
		}, {
			"COM_PORT2", "COM2"
		}, {
			"COM_PORT1", "COM1"
		}, {
			"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM", "Porta do servidor"
		}, {
			"FORWARD_EVENT_ACTION_LABEL_TIME_TO_LIVE", "Vida \332til"
		}, {
			"ACTION_LOG_END_STATUS_SUCCESSFUL", "Bem-sucedido"
		}, {
			"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT", "Nome do dispositivo de porta serial"
		}, {
			"DEF_FILTER_HARMLESS_EVENTS_DESC", "Processa apenas aqueles eventos que t\352m uma gravidade Informativa"
		}, {
			"DEF_FILTER_MINOR_EVENTS_DESC", "Processa apenas os eventos que tenham uma gravidade Menor"
		}, {
			"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.name", "Nome do arquivo de programa"
		}, {
			"REMOTE_COMMAND_ACTION_LABEL_TARGET", "Endere\347o IP ou nome do host"
		}, {
			"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.2", "Conex\343o orientada"
		}, {
			"SysVarIDFieldSubLabel.accessible.name", "(Necess\341rio, cadeia de nomes com distin\347\343o entre mai\372sculas e min\372sculas)"
		}, {
			"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.1", "Sem conex\343o"
		}, {
			"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.name", "Local do servidor"
		}, {
			"FORWARD_TO_TEC_ACTION_TITLE", "Enviar um evento do Tivoli Enterprise Console"
		}, {
			"REMOTE_COMMAND_ACTION_LABEL_COMMAND", "Nome do arquivo de programa"
		}, {
			"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.description",
			"Especifica o endere\347o IP em formato decimal pontilhado ou o nome do host do sistema para o qual voc\352 deseja enviar um SNMP trap quando ocorre um evento associado. Para inserir v\341rios locais (endere\347os e/ou nomes de host), utilize uma v\355rgula ou um espa\347o para separar os destinos."
		}
		, {
			"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.description",
			"Especifica o endere\347o IP ou o nome do host do servidor de eventos do Tivoli Enterprise Console."
		}
		, {
			"EVENT_STATE_ACKNOWLEDGED", "Reconhecido"
		}, {
			"VALIDATE_UNKNOWN_HOST", "host desconhecido"
		}, {
			"SysVarResetValueFieldLabel", "Reconfigurar valor a ser utilizado quando o Systems Director Server for reiniciado (opcional)"
		}, {
			"MPM_PROVIDER_NOT_FOUND", "Provedor MPM com o ID do fornecedor {0} n\343o localizado em {1}."
		}, {
			"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.name", "Nome da comunidade"
		}, {
			"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.name", "Pares <keyword>=<value> opcionais.  Digite um par por linha."
		}, {
			"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.name", "Mensagem"
		}, {
			"VALIDATE_INVALID_PARM", "par\342metro inv\341lido"
		}, {
			"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.name", "Endere\347o IP ou nome do host"
		}, {
			"EventmgrDuplicationEventFilterBuilder", "Construtor do Filtro de Eventos de Duplica\347\343o:"
		}, {
			"TASK_LAUNCHER_LABEL_TASK_NAME", "Tarefa"
		}, {
			"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.description",
			"Especifica o nome do arquivo de programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo de programa pode incluir as informa\347\365es de diret\363rio e da unidade relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \351 utilizar um diret\363rio de trabalho."
		}
		, {
			"FORWARD_TO_EIF_ACTION_EVENT_NO_TEC_AGENT",
			"Nenhum objeto Enviar um Evento para An\341lise do Tivoli Event Integration Facility (EIF) est\341 dispon\355vel."
		}, {
			"FORWARD_TO_TEC_ACTION_LABEL_CACHING", "Armazenamento em cache de eventos"
		}, {
			"SysVarValueFieldSubLabel", "(Valor da cadeia ou prefixo com (int), (longo), (booleano) ou (registro de data e hora) para os dados digitados)"
		}, {
			"FORWARD_TO_TEC_ACTION_EVENT_FILTERED", "Evento filtrado"
		}, {
			"MPM_PATH_NOT_FOUND", "Erro MPM = {0}; caminho ou programa n\343o localizado"
		}, {
			"LOCAL_COMMAND_ACTION_TITLE", "Iniciar um programa no servidor de gerenciamento"
		}, {
			"DEF_FILTER_MINOR_EVENTS", "Eventos Menores"
		}, {
			"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.name", "Nome do dispositivo de porta serial"
		}, {
			"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.name", "Mensagem de texto a ser enviada"
		}, {
			"MPM_ERROR_CODE", "Erro MPM = {0}"
		}, {
			"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR.accessible.name", "Endere\347o IP ou nome do host"
		}, {
			"extension.vendor", "IBM"
		}, {
			"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description",
			"Este campo \351 opcional; utilize-o para inserir os caracteres necess\341rios para inicializar o modem."
		}
		, {
			"image.desc.com.tivoli.twg.alertmgr.images.exacpl32.gif",
			"\315cone de Planejamento de Automa\347\343o de Evento Irrestrito"
		}
		, {
			"REMOTE_COMMAND_ACTION_LABEL_WORKDIR", "Caminho do Programa"
		}, {
			"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.description", "Digite a mensagem exibida no ticker tape do Console do Director"
		}, {
			"image.desc.com.tivoli.twg.alertmgr.images.exacpl24.gif",
			"\315cone de Planejamento de Automa\347\343o de Evento Irrestrito"
		}, {
			"LOCAL_COMMAND_ACTION_LABEL_WORKDIR", "Caminho do Programa"
		}, {
			"image.desc.com.tivoli.twg.alertmgr.images.exacpl16.gif",
			"\315cone de Planejamento de Automa\347\343o de Evento Irrestrito"
		}
		, {
			"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.description",
			"Especifica o diret\363rio de trabalho utilizado pelo programa. Especificar um diret\363rio de trabalho tem o mesmo efeito que alterar o diret\363rio atual para uma unidade e um diret\363rio especificados antes de iniciar um programa. Esse recurso ser\341 \372til se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\343o no mesmo local."
		}
		, {
			"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.description",
			"Especifica os nomes dos usu\341rios do console do Director que devem receber esta mensagem"
		}, {
			"failoverPanelAccessibleDesc", "Utilize esta janela para especificar um endere\347o do servidor de failover."
		}, {
			"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.name", "Caminho do Programa"
		}, {
			"PAGING_FAILED", "C\363digo de retorno de pagina\347\343o = {0}"
		}, {
			"SetClearDefFieldSubLabel", "As configura\347\365es de status persistente s\343o mantidas se o servidor for reiniciado"
		}, {
			"ALPHA_PAGER_ACTION_LABEL_COM_PORT", "Nome do dispositivo de porta serial"
		}, {
			"TICKER_TAPE_ACTION_TITLE", "Incluir uma Mensagem no Ticker Tape do Console"
		}, {
			"VALIDATE_INPUT_REQUIRED", "entrada necess\341ria"
		}, {
			"SysVarAutoResetPeriodFieldSubLabel", "(em segundos, 0=nunca)"
		}, {
			"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND", "Nome do arquivo de programa"
		}, {
			"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name", "[opcional]"
		}, {
			"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS", "Par\342metros de Configura\347\343o"
		}, {
			"StatusDefFieldSubLabel.accessible.name", "Status a ser configurado ou limpo no sistema que gerou o evento"
		}, {
			"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.description",
			"Especifica o nome do arquivo de programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo de programa pode incluir as informa\347\365es de diret\363rio e da unidade relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \351 utilizar um diret\363rio de trabalho."
		}
		, {
			"POPUP_FAILED_UNKNOWN", "Falha; motivo desconhecido"
		}, {
			"EAPWizardLauncher", "Editar planejamento com assistente..."
		}, {
			"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.description", "Digite as informa\347\365es a serem exibidas no pager."
		}
		, {
			"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE", "Mensagem num\351rica"
		}, {
			"ACTION_LOG_END_STATUS_NOT_PERFORMED", "N\343o executado"
		}, {
			"TICKER_TAPE_ACTION_LABEL_USER.accessible.description",
			"Digite os nomes dos usu\341rios do Director que devem visualizar esta mensagem no ticker tape do console"
		}
		, {
			"FORWARD_TO_EIF_ACTION_TITLE", "Enviar um Evento para An\341lise do Tivoli Event Integration Facility (EIF)"
		}, {
			"EVENT_SERVER_PREF_TAB", "Gerenciamento de Eventos"
		}, {
			"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description",
			"Especifica o diret\363rio de trabalho utilizado pelo programa. Especificar um diret\363rio de trabalho tem o mesmo efeito que alterar o diret\363rio atual para uma unidade e um diret\363rio especificados antes de iniciar um programa. Esse recurso ser\341 \372til se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\343o no mesmo local."
		}
		, {
			"SERIAL_FORWARD_EVENT_ACTION_TITLE", "Encaminhar Evento por uma Conex\343o Serial"
		}, {
			"SysVarAutoResetPeriodFieldLabel.accessible.description",
			"Especifica o intervalo, em segundos, que deve decorrer antes que o valor da vari\341vel do sistema seja reconfigurado. O intervalo come\347a quando esta a\347\343o \351 iniciada, ou seja, quando o valor \351 reconfigurado. Esta configura\347\343o ser\341 aplic\341vel somente se voc\352 tiver especificado um valor de reconfigura\347\343o."
		}, {
			"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.name", "Nome do arquivo de programa"
		}, {
			"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.description",
			"Digite os nomes dos usu\341rios do Director que devem visualizar esta mensagem no ticker tape do console"
		}, {
			"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description",
			"Especifica o nome do arquivo de programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo de programa pode incluir as informa\347\365es de diret\363rio e da unidade relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \351 utilizar um diret\363rio de trabalho."
		}
		, {
			"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.description",
			"Especifica o endere\347o IP ou o nome do host do servidor de eventos do Tivoli Enterprise Console."
		}
		, {
			"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND", "(Exemplo: MYPROG.EXE)"
		}, {
			"COMMUNICATION_ERROR", "Erro de comunica\347\343o = {0}"
		}, {
			"SysVarResetValueFieldSubLabel.accessible.description",
			"(Opcional)  Especifica o valor a ser configurado para a vari\341vel do sistema se um dos seguintes crit\351rios for atendido: (1) O intervalo especificado no campo Tempo at\351 reconfigura\347\343o autom\341tica de valor expirou. (2) O Systems Director Server \351 reiniciado. "
		}
		, {
			"SysVarValueFieldSubLabel.accessible.name", "(Valor da cadeia ou prefixo com (int), (longo), (booleano) ou (registro de data e hora) para os dados digitados)"
		}, {
			"ACTION_LOG_END_STATUS_FAILED", "Com Falha"
		}, {
			"FORWARD_TO_EIF_ACTION_LABEL_CACHING", "Armazenamento em cache de eventos"
		}, {
			"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.name", "Endere\347o IP ou nome do host"
		}, {
			"DEF_FILTER_CRITICAL_EVENTS_DESC", "Processa apenas os eventos que tenham uma gravidade Cr\355tica"
		}, {
			"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT", "[opcional]"
		}, {
			"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.description",
			"Digite pares palavra-chave=valor para controlar a manipula\347\343o de eventos. Esta a\347\343o utiliza o Tivoli EIF (Event Integration Facility) para enviar eventos para o servidor de eventos do Tivoli Enterprise Console. Consulte a documenta\347\343o do adaptador do Tivoli Enterprise Console para obter mais informa\347\365es."
		}
		, {
			"TICKER_TAPE_ACTION_LABEL_USER", "Usu\341rio(s)"
		}, {
			"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT", "Cadeia de inicializa\347\343o do modem"
		}, {
			"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.description",
			"Especifica a porta de destino do servidor de eventos do Tivoli Enterprise Console. Se voc\352 n\343o digitar um n\372mero de porta expl\355cito, poder\341 deixar este campo em branco e utilizar o portmapper para localizar um servi\347o no host especificado."
		}
		, {
			"NullReplacementString", "N\343o Aplic\341vel"
		}, {
			"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.description",
			"Digite pares palavra-chave=valor para controlar a manipula\347\343o de eventos. Esta a\347\343o utiliza o Tivoli EIF (Event Integration Facility) para enviar eventos para o servidor de eventos do Tivoli Enterprise Console. Consulte a documenta\347\343o do adaptador do Tivoli Enterprise Console para obter mais informa\347\365es."
		}
		, {
			"FORWARD_TO_TEC_ACTION_EVENT_NO_MAP", "N\343o \351 poss\355vel mapear o evento para um evento do Tivoli Enterprise Console."
		}, {
			"DEF_FILTER_HARMLESS_EVENTS", "Eventos Informativos"
		}, {
			"SysVarIDFieldLabel.accessible.name", "Nome da vari\341vel"
		}, {
			"EVENT_STATE_CLOSED", "Fechado"
		}, {
			"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.name", "(Exemplo: User1, Administrator)"
		}, {
			"EventmgrThresholdEventFilterBuilder", "Construtor do Filtro de Eventos de Limite:"
		}, {
			"TICKER_TAPE_ACTION_SUCCESSFUL", "Bem-sucedido"
		}, {
			"SysVarAutoResetPeriodFieldLabel", "Tempo at\351 reconfigura\347\343o autom\341tica de valor"
		}, {
			"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR", "(Exemplo: C:\\MYAPPS\\BIN)"
		}, {
			"EVENT_LOGGER_ACTION_TITLE", "Incluir no log de eventos"
		}, {
			"POPUP_EVENT_ACTION_LABEL_DELIVERY", "Crit\351rios de Entrega"
		}, {
			"DEF_FILTER_CRITICAL_EVENTS", "Eventos Cr\355ticos"
		}, {
			"EventmgrThresholdEventFilter", "Filtro de Eventos de Limite"
		}, {
			"FORWARD_TO_TEC_ACTION_HISTORY_SUCCESSFUL", "Redirecionamento de evento para o servidor ''{0}'' utilizando a porta ''{1}'' bem-sucedido"
		}, {
			"SysVarValueFieldLabel", "Novo Valor"
		}, {
			"VALIDATE_INVALID_PROTOCOL", "protocolo inv\341lido"
		}, {
			"FORWARD_EVENT_ACTION_SUBLABEL_SERVER_PATH", "Anexar cadeia ao caminho do servidor do evento"
		}, {
			"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM.accessible.description",
			"Especifica a porta de destino para a an\341lise do Tivoli Event Integration Facility (EIF). Se voc\352 n\343o digitar um n\372mero de porta expl\355cito, poder\341 deixar este campo em branco e utilizar o portmapper para localizar um servi\347o no host especificado."
		}
		, {
			"SEND_SNMP_ACTION_TITLE", "Enviar um SNMP trap para um host IP"
		}, {
			"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG", "Mensagem de texto a ser enviada"
		}, {
			"FORWARD_EVENT_ACTION_SUBLABEL_SEC_DEST_ADDR", "(Exemplo: TCPIP::Backup1.server.example)"
		}, {
			"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name", "Cadeia de inicializa\347\343o do modem"
		}, {
			"SetStatusDefTransient", "Configurar status"
		}, {
			"REMOTE_EXECUTION_NOT_SUPPORTED", "A execu\347\343o remota n\343o \351 suportada."
		}, {
			"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR", "(Exemplo: C:\\MYAPPS\\BIN)"
		}, {
			"SysVarAutoResetPeriodFieldSubLabel.accessible.description",
			"Especifica o intervalo, em segundos, que deve decorrer antes que o valor da vari\341vel do sistema seja reconfigurado. O intervalo come\347a quando esta a\347\343o \351 iniciada, ou seja, quando o valor \351 reconfigurado. Esta configura\347\343o ser\341 aplic\341vel somente se voc\352 tiver especificado um valor de reconfigura\347\343o."
		}, {
			"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS.accessible.name", "Pares <keyword>=<value> opcionais.  Digite um par por linha."
		}, {
			"POPUP_FAILED_PARMS", "Falha; par\342metros inv\341lidos"
		}, {
			"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT", "[opcional]"
		}, {
			"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS.accessible.description",
			"Digite pares palavra-chave=valor para controlar a manipula\347\343o de eventos. Esta a\347\343o utiliza o Tivoli EIF (Event Integration Facility) para enviar eventos para o servidor de eventos do Tivoli Enterprise Console. Consulte a documenta\347\343o do adaptador do Tivoli Enterprise Console para obter mais informa\347\365es."
		}
		, {
			"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.name", "(Exemplo: MYPROG.EXE)"
		}, {
			"FORWARD_TO_EIF_ACTION_CACHING_CHOICE.2", "Ativado"
		}, {
			"FORWARD_TO_EIF_ACTION_CACHING_CHOICE.1", "Desativado"
		}, {
			"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR", "Endere\347o IP ou nome do host"
		}, {
			"TASK_LAUNCHER_NO_SELECTION", "Nenhuma tarefa foi selecionada."
		}, {
			"snmpTrapVersionLabel.accessible.name", "Vers\343o do SNMP trap"
		}, {
			"DEF_FILTER_ALL_EVENTS_DESC", "Processa quaisquer eventos que ocorrem em qualquer sistema, exceto para eventos espec\355ficos do Windows e do IBM i"
		}, {
			"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.description",
			"Especifica uma tarefa. A lista de tarefas n\343o-interativas \351 din\342mica e constru\355da quando voc\352 cria a a\347\343o de evento customizada. Depois que voc\352 salva a a\347\343o de evento, a lista \351 congelada. S\363 a cria\347\343o de uma nova a\347\343o de evento customizada atualizar\341 a lista. "
		}
		, {
			"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.name", "Caminho do Programa"
		}, {
			"FORWARD_TO_TEC_ACTION_SUBLABEL_CONN_MODE", "Codifica\347\343o de dados do evento"
		}, {
			"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description",
			"Este campo \351 opcional; utilize-o para inserir os caracteres necess\341rios para inicializar o modem."
		}
		, {
			"NATIVE_MPM_REMOTE_CMD_ACTION_TITLE", "Iniciar um programa no sistema que gerou o evento"
		}, {
			"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.description", "Exibe o texto da mensagem"
		}, {
			"SetStatusDefPersist", "Configurar status (persistente)"
		}, {
			"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.description",
			"Especifica o diret\363rio de trabalho utilizado pelo programa. Especificar um diret\363rio de trabalho tem o mesmo efeito que alterar o diret\363rio atual para uma unidade e um diret\363rio especificados antes de iniciar um programa. Esse recurso ser\341 \372til se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\343o no mesmo local."
		}
		, {
			"INPUT_ERROR", "Erro"
		}, {
			"FORWARD_TO_TEC_ACTION_SUBLABEL_ENCODING", "Branco para padr\343o"
		}, {
			"SysVarAutoResetPeriodFieldLabel.accessible.name", "Tempo at\351 reconfigura\347\343o autom\341tica de valor"
		}, {
			"POPUP_SUCCESSFUL", "Bem-sucedido"
		}, {
			"FORWARD_TO_EIF_ACTION_LABEL_CACHING.accessible.name", "Armazenamento em cache de eventos"
		}, {
			"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET", "(Exemplo: TCPIP::NTCLIENT2)"
		}, {
			"TICKER_TAPE_ACTION_FAILED_CONN_DIED", "Falha; erro de comunica\347\343o"
		}, {
			"POPUP_WINDOW_TITLE", "Notifica\347\343o de Eventos"
		}, {
			"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.description",
			"Selecione uma das quatro portas de comunica\347\343o serial: COM1, COM2, COM3 ou COM4. A sele\347\343o de uma porta informa ao software de discagem onde encontrar o modem pelo qual a mensagem de pagina\347\343o \351 enviada."
		}
		, {
			"POPUP_FAILED_USER_LIST", "Falha; usu\341rio n\343o localizado"
		}, {
			"EventmgrSimpleEventFilterBuilder", "Construtor do Filtro de Eventos Simples:"
		}, {
			"FAILOVER_SERVER_ADDR", "Endere\347o do Servidor de Failover"
		}, {
			"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.2", "Ativado"
		}, {
			"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.1", "Desativado"
		}, {
			"SOFTWARE_ERROR", "Erro do software"
		}, {
			"snmpTrapVersionLabel", "Vers\343o do SNMP trap"
		}, {
			"StatusDefFieldSubLabel", "Status a ser configurado ou limpo no sistema que gerou o evento"
		}, {
			"TICKER_TAPE_ACTION_FAILED_UNKNOWN", "Falha; motivo desconhecido"
		}, {
			"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS", "N\372mero do pager (d\355gitos de discagem)"
		}, {
			"FORWARD_TO_TEC_ACTION_HISTORY_FAILED", "Redirecionamento de evento para o servidor ''{0}'' utilizando a porta ''{1}'' falhou"
		}, {
			"EVENT_STATE_AUTOMATED", "Automatizado"
		}, {
			"NUMERICAL_PAGER_ACTION_TITLE", "Enviar uma p\341gina num\351rica"
		}, {
			"NULL_RESPONSE_ERROR", "Resposta nula"
		}, {
			"MAX_EVENT_LOG_ENTRIES_PROMPT", "Digite o n\372mero m\341ximo de entradas de log do evento"
		}, {
			"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description", "Digite o n\372mero de telefone da rede de pagina\347\343o."
		}, {
			"RESPONSE_MISSING", "A resposta est\341 ausente."
		}, {
			"FORWARD_TO_TEC_ACTION_LABEL_ENCODING", "Codificando"
		}, {
			"StatusDefFieldLabel.accessible.description",
			"Especifica a descri\347\343o de origem e o n\355vel de gravidade apropriado (informa\347\365es, erro ou aviso) que deve ser configurado ou limpo para o sistema para o qual o evento foi gerado."
		}
		, {
			"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "A exce\347\343o foi conclu\355da com erros."
		}, {
			"TICKER_MESSAGE_TITLE", "Mensagem Teleimpressa do Evento"
		}, {
			"FORWARD_EVENT_ACTION_SUBLABEL_TIME_TO_LIVE", "Minutos"
		}, {
			"FORWARD_EVENT_ACTION_TITLE", "Encaminhar para Outro Servidor"
		}, {
			"ACTION_LOG_LAUNCH_STATUS_FAILED", "Com Falha"
		}, {
			"ACTION_LOG_LAUNCH_STATUS_UNKNOWN", "Desconhecido"
		}, {
			"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.name", "Nome do arquivo de programa"
		}, {
			"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name", "(Exemplo: C:\\WINNT\\MYPROG.EXE)"
		}, {
			"APPLICATION_RETURN_CODE", "C\363digo de retorno do aplicativo = {0}"
		}, {
			"SEND_SNMP_ENHANCED_ACTION_TITLE", "Enviar um pedido de informa\347\365es SNMP para um host IP"
		}, {
			"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.name", "Caminho do Programa"
		}, {
			"EventmgrSimpleEventFilter", "Filtro de Eventos Simples"
		}, {
			"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR", "Caminho do Programa"
		}, {
			"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
			"Especifica uma tarefa. A lista de tarefas n\343o-interativas \351 din\342mica e constru\355da quando voc\352 cria a a\347\343o de evento customizada. Depois que voc\352 salva a a\347\343o de evento, a lista \351 congelada. S\363 a cria\347\343o de uma nova a\347\343o de evento customizada atualizar\341 a lista. "
		}
		, {
			"SEND_SNMP_ACTION_LABEL_COMMUNITY", "Nome da comunidade"
		}, {
			"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.name", "Branco para portmapper"
		}, {
			"SetClearDefFieldSubLabel.accessible.description",
			"Especifica uma das seguintes op\347\365es para configurar ou limpar a descri\347\343o selecionada no campo Status."
		}
		, {
			"DEF_FILTER_ALL_EVENTS", "Todos os Eventos"
		}, {
			"VALIDATE_INVALID_PORT", "n\372mero da porta inv\341lido"
		}, {
			"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS", "Par\342metros de Configura\347\343o"
		}, {
			"DEF_FILTER_WARNING_EVENTS_DESC", "Processa apenas os eventos que tenham uma gravidade de Aviso"
		}, {
			"SysVarIDFieldLabel.accessible.description", "Especifica o nome da vari\341vel do sistema."
		}, {
			"SetClearDefFieldLabel.accessible.description",
			"Especifica uma das seguintes op\347\365es para configurar ou limpar a descri\347\343o selecionada no campo Status."
		}
		, {
			"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name", "N\372mero do pager (d\355gitos de discagem)"
		}
		, {
			"TASK_LAUNCHER_MOID_INVALID", "O sistema de destino especificado n\343o \351 v\341lido."
		}, {
			"TICKER_TAPE_ACTION_FAILED_PARMS", "Falha; par\342metros inv\341lidos"
		}, {
			"ADDRESS_NOT_FOUND", "O endere\347o n\343o foi encontrado."
		}, {
			"MAX_EVENT_LOG_ENTRIES", "Entradas do log de eventos"
		}, {
			"DEF_FILTER_UNKNOWN_EVENTS_DESC", "Processa apenas os eventos que tenham uma gravidade Desconhecida"
		}, {
			"POPUP_IMMED_ONLY", "Usu\341rios Ativos Apenas"
		}, {
			"DEF_PLAN_LOG_ALL_EVENTS", "Registrar Todos os Eventos"
		}, {
			"FORWARD_TO_EIF_ACTION_LABEL_CACHING.accessible.description",
			"Especifica se o armazenamento em cache de eventos est\341 ativado ou desativado. O armazenamento em cache de eventos \351 utilizado quando os eventos n\343o podem ser redirecionados para os destinos especificados. A ativa\347\343o do armazenamento em cache de eventos faz com que esses eventos sejam salvos em um arquivo at\351 que possam ser enviados com \352xito. Quando o armazenamento em cache de eventos est\341 desativado, os eventos que n\343o podem ser enviados para os destinos especificados s\343o descartados."
		}
		, {
			"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.description",
			"Especifica o nome da comunidade utilizado pelo host de destino. O valor padr\343o \351 p\372blico, indicando que o host de destino est\341 utilizando um nome de comunidade p\372blico. Se o host de destino exigir um nome de comunidade diferente de p\372blico, digite o nome da comunidade neste campo."
		}
		, {
			"NETVIEW_SNMP_ACTION_TITLE", "Enviar um SNMP trap com seguran\347a para um host NetView"
		}, {
			"VALIDATE_INVALID_ADDRESS", "endere\347o inv\341lido"
		}, {
			"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.description",
			"Selecione uma das quatro portas de comunica\347\343o serial: COM1, COM2, COM3 ou COM4. A sele\347\343o de uma porta informa ao software de discagem onde encontrar o modem pelo qual a mensagem de pagina\347\343o \351 enviada."
		}
		, {
			"SOFTWARE_COMMUNICATION_ERROR", "Erro de comunica\347\343o do software = {0}"
		}
	};

}
