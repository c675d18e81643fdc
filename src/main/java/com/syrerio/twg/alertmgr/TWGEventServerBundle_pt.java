package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGEventServerBundle_pt extends ListResourceBundle 
{

    //=====================================================================
    // Constructor
    //=====================================================================

    public TWGEventServerBundle_pt() 
    {
        // ResourceBundle.getBundle creates bundle classes by reflection through a public
        // no-argument constructor, so this constructor must stay public and take no parameters.
        // The explicit super() call does nothing beyond what Java would insert on its own.
        super();
    }

 
    //=====================================================================
    // Public Methods
    //=====================================================================

    @Override
    public Object[][] getContents() 
    {
        // Returns the static contents array declared below. It is built once when the class is
        // initialized, before any instance exists, so the array is already filled when the first
        // lookup calls this method. Every instance returns the same array object.
        // ListResourceBundle copies the rows into a map on the first key lookup, so editing the
        // array after that point has no effect on results. If two rows share a key, the later
        // row's value is the one kept in the map.
        return contents;
    }

 
	//=====================================================================
	//  Constants
	//=====================================================================

	private static final Object [][] contents = 
	{
	{"secticktape", "Ticker Tape para Eventos de Seguran\u00e7a"},
       
		/* Panel accessibility descriptions */
        {"actionPanelAccessibleDesc", "Utilize esta janela para especificar configura\u00e7\u00f5es para entradas do hist\u00f3rico de a\u00e7\u00e3o."},
        {"eventPanelAccessibleDesc", "Utilize esta janela para especificar configura\u00e7\u00f5es para entradas de log de eventos."},
        {"failoverPanelAccessibleDesc", "Utilize esta janela para especificar um endere\u00e7o do servidor de failover."},
        {"failoverTextFieldAccessibleDesc", "Digite um endere\u00e7o do servidor de failover seguindo o formato de TCPIP::NTSERVER3."},

	{"TASK_LAUNCHER_LABEL_TASK_NAME", "Tarefa"},
	{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Especifica uma tarefa. A lista de tarefas não-interativas é dinâmica e construída quando você cria a ação de evento customizada. Depois que você salva a ação de evento, a lista é congelada. Só a criação de uma nova ação de evento customizada atualizará a lista. "},
	{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Tarefa"},
	
	{"TASK_LAUNCHER_ACTION_TITLE", "Iniciar uma tarefa no sistema que gerou o evento"},
	{"extension.name", "Suporte a Eventos"},
	{"extension.vendor", "IBM"},
	{"TASK_LAUNCHER_TASK_NOT_FOUND", "A tarefa {0} n\u00e3o foi localizada."},
	{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Exce\u00e7\u00e3o conclu\u00edda."},
	{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "A ativa\u00e7\u00e3o foi conclu\u00edda."},
	{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "A exce\u00e7\u00e3o foi conclu\u00edda com erros."},
	{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "Falha na ativa\u00e7\u00e3o."},
	
	{"TASK_LAUNCHER_SUBLABEL_TASK_NAME", "Selecione uma tarefa"},
	{"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.description", "Especifica uma tarefa. A lista de tarefas não-interativas é dinâmica e construída quando você cria a ação de evento customizada. Depois que você salva a ação de evento, a lista é congelada. Só a criação de uma nova ação de evento customizada atualizará a lista. "},
	{"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.name", "Selecione uma tarefa"},
	{"TASK_LAUNCHER_NO_SELECTION", "Nenhuma tarefa foi selecionada."},
	{"TASK_LAUNCHER_MOID_INVALID", "O sistema de destino especificado n\u00e3o \u00e9 v\u00e1lido."},
           
	{"FORWARD_EVENT_ACTION_TITLE", "Encaminhar para Outro Servidor"},
	{"FORWARD_EVENT_ACTION_LABEL_DEST_ADDR", "Endere\u00e7o de Destino Principal"},
	{"FORWARD_EVENT_ACTION_LABEL_SEC_DEST_ADDR", "Endere\u00e7o de Destino Alternativo"},
	{"FORWARD_EVENT_ACTION_SUBLABEL_DEST_ADDR", "(Exemplo: NETBIOS::TWGSvr1)"},
	{"FORWARD_EVENT_ACTION_SUBLABEL_SEC_DEST_ADDR", "(Exemplo: TCPIP::Backup1.corp.example)"},
	{"FORWARD_EVENT_ACTION_LABEL_SERVER_PATH", "Caminho do Servidor"},     
	{"FORWARD_EVENT_ACTION_LABEL_TIME_TO_LIVE", "Vida \u00datil"},
	{"FORWARD_EVENT_ACTION_SUBLABEL_TIME_TO_LIVE", "Minutos"},
      {"FORWARD_EVENT_ACTION_SUBLABEL_SERVER_PATH", "Anexar cadeia ao caminho do servidor do evento"},
	{"FORWARD_EVENT_BUFFERED", "Buffer do evento"},

	{"FORWARD_TO_TEC_ACTION_TITLE", "Enviar um evento do Tivoli Enterprise Console"},
	{"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR", "Local do servidor"},
        {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.name", "Local do servidor"},
        {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.description", "Especifica o endere\u00e7o IP ou o nome do host do servidor de eventos do Tivoli Enterprise Console."},
	{"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR", "Endere\u00e7o IP ou nome do host"},
        {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.name", "Endere\u00e7o IP ou nome do host"},
        {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.description", "Especifica o endere\u00e7o IP ou o nome do host do servidor de eventos do Tivoli Enterprise Console."},
	{"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM", "Porta do servidor"},
        {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.name", "Porta do servidor"},
        {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.description", "Especifica a porta de destino do servidor de eventos do Tivoli Enterprise Console. Se voc\u00ea n\u00e3o digitar um n\u00famero de porta expl\u00edcito, poder\u00e1 deixar este campo em branco e utilizar o portmapper para localizar um servi\u00e7o no host especificado."},
	{"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM", "Branco para portmapper"},
        {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.name", "Branco para portmapper"},
        {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.description", "Especifica a porta de destino do servidor de eventos do Tivoli Enterprise Console. Se voc\u00ea n\u00e3o digitar um n\u00famero de porta expl\u00edcito, poder\u00e1 deixar este campo em branco e utilizar o portmapper para localizar um servi\u00e7o no host especificado."},
	{"FORWARD_TO_TEC_ACTION_LABEL_CONN_MODE", "Modo de conex\u00e3o"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_CONN_MODE", "Codifica\u00e7\u00e3o de dados do evento"},
		{"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.1", "Sem conex\u00e3o"},
		{"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.2", "Conex\u00e3o orientada"},
	{"FORWARD_TO_TEC_ACTION_LABEL_ENCODING", "Codificando"},
                          {"FORWARD_TO_TEC_ACTION_SUBLABEL_ENCODING", "Branco para padr\u00e3o"},
	{"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS", "Par\u00e2metros de Configura\u00e7\u00e3o"},
        {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.name", "Par\u00e2metros de Configura\u00e7\u00e3o"},
        {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.description", "Digite pares palavra-chave=valor para controlar a manipula\u00e7\u00e3o de eventos. Esta a\u00e7\u00e3o utiliza o Tivoli EIF (Event Integration Facility) para enviar eventos para o servidor de eventos do Tivoli Enterprise Console. Consulte a documenta\u00e7\u00e3o do adaptador do Tivoli Enterprise Console para obter mais informa\u00e7\u00f5es."},
	{"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS", "Pares <keyword>=<value> opcionais.  Digite um par por linha."},
        {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.name", "Pares <keyword>=<value> opcionais.  Digite um par por linha."},
        {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.description", "Digite pares palavra-chave=valor para controlar a manipula\u00e7\u00e3o de eventos. Esta a\u00e7\u00e3o utiliza o Tivoli EIF (Event Integration Facility) para enviar eventos para o servidor de eventos do Tivoli Enterprise Console. Consulte a documenta\u00e7\u00e3o do adaptador do Tivoli Enterprise Console para obter mais informa\u00e7\u00f5es."},
	{"FORWARD_TO_TEC_ACTION_LABEL_CACHING", "Armazenamento em cache de eventos"},
        {"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.name", "Armazenamento em cache de eventos"},
        {"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.description", "Especifica se o armazenamento em cache de eventos est\u00e1 ativado ou desativado. O armazenamento em cache de eventos \u00e9 utilizado quando os eventos n\u00e3o podem ser redirecionados para os destinos especificados. A ativa\u00e7\u00e3o do armazenamento em cache de eventos faz com que esses eventos sejam salvos em um arquivo at\u00e9 que possam ser enviados com \u00eaxito. Quando o armazenamento em cache de eventos est\u00e1 desativado, os eventos que n\u00e3o podem ser enviados para os destinos especificados s\u00e3o descartados."},
		{"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.1", "Desativado"},
		{"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.2", "Ativado"},
	{"FORWARD_TO_TEC_ACTION_LABEL_CACHE", "Local de buffer"},
        {"FORWARD_TO_TEC_ACTION_SUBLABEL_CACHE", "Nome do arquivo ou branco para nenhum buffer"},
	{"FORWARD_TO_TEC_ACTION_HISTORY_SUCCESSFUL", "Redirecionamento de evento para o servidor ''{0}'' utilizando a porta ''{1}'' bem-sucedido"},
	{"FORWARD_TO_TEC_ACTION_HISTORY_FAILED", "Redirecionamento de evento para o servidor ''{0}'' utilizando a porta ''{1}'' falhou"},
	{"FORWARD_TO_TEC_ACTION_EVENT_FILTERED", "Evento filtrado"},
	{"FORWARD_TO_TEC_ACTION_EVENT_NO_TEC_AGENT", "Nenhum objeto de agente do Tivoli Enterprise Console está disponível."},
	{"FORWARD_TO_TEC_ACTION_EVENT_NO_MAP", "Não é possível mapear o evento para um evento do Tivoli Enterprise Console."},

	{"EVENT_LOGGER_ACTION_TITLE", "Incluir no log de eventos"},
	{"POPUP_EVENT_ACTION_TITLE", "Enviar uma Mensagem do Evento para um Usu\u00e1rio do Console"},
	{"POPUP_EVENT_ACTION_LABEL_DELIVERY", "Crit\u00e9rios de Entrega"},
        {"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.name", "Crit\u00e9rios de Entrega"},
        {"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.description", "selecione no menu suspenso se os destinat\u00e1rios especificados nesta mensagem devem efetuar logon"},
	{"POPUP_NEXT_LOGON", "No Pr\u00f3ximo Logon"},
	{"POPUP_IMMED_ONLY", "Usu\u00e1rios Ativos Apenas"},
	{"POPUP_WINDOW_TITLE", "Notifica\u00e7\u00e3o de Eventos"},
       {"POPUP_EVENT_ACTION_LABEL_MESSAGE", "Mensagem"},
	{"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.name", "Mensagem"},
	{"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.description", "Exibe o texto da mensagem"},
	{"POPUP_EVENT_ACTION_LABEL_USER", "Usu\u00e1rios"},
        {"POPUP_EVENT_ACTION_LABEL_USER.accessible.name", "Usu\u00e1rios"},
        {"POPUP_EVENT_ACTION_LABEL_USER.accessible.description", "Especifica os nomes dos usu\u00e1rios do console do Director que devem receber esta mensagem"},
	{"POPUP_EVENT_ACTION_SUBLABEL_USER", "(Exemplo: User1, Administrator)"},
        {"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.name", "(Exemplo: User1, Administrator)"},
        {"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.description", "Especifica os nomes dos usu\u00e1rios do console do Director que devem receber esta mensagem"},
	{"POPUP_EVENT_ACTION_LABEL_WINDOW", "T\u00edtulo da Janela"},

	{"DIST_EVENT_ACTION_PLANS", "Planejamentos de Automa\u00e7\u00e3o de Evento Distribu\u00eddos"},
	{"REMOTE_COMMAND_ACTION_TITLE", "Iniciar um programa em um sistema"},
	{"REMOTE_COMMAND_ACTION_LABEL_TARGET", "Endere\u00e7o IP ou nome do host"},
        {"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.name", "Endere\u00e7o IP ou nome do host"},
        {"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.description", "Especifica o endere\u00e7o do sistema em que o programa \u00e9 executado. "},
	{"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET", "(Exemplo: TCPIP::NTCLIENT2)"},
        {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.name", "(Exemplo: TCPIP::NTCLIENT2)"},
        {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.description", "Especifica o endere\u00e7o do sistema em que o programa \u00e9 executado."},
	{"REMOTE_COMMAND_ACTION_LABEL_COMMAND", "Nome do arquivo de programa"},
        {"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.name", "Nome do arquivo de programa"},
        {"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.description", "Especifica o nome do arquivo de programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo de programa pode incluir as informa\u00e7\u00f5es de diret\u00f3rio e da unidade relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \u00e9 utilizar um diret\u00f3rio de trabalho."},
	{"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND", "(Exemplo: C:\\WINNT\\MYPROG.EXE)"},
        {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name", "(Exemplo: C:\\WINNT\\MYPROG.EXE)"},
        {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description", "Especifica o nome do arquivo de programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo de programa pode incluir as informa\u00e7\u00f5es de diret\u00f3rio e da unidade relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \u00e9 utilizar um diret\u00f3rio de trabalho."},
	{"REMOTE_COMMAND_ACTION_LABEL_WORKDIR", "Diret\u00f3rio de Trabalho"},
        {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.name", "Diret\u00f3rio de Trabalho"},
        {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.description", "Especifica o diret\u00f3rio de trabalho utilizado pelo programa. Especificar um diret\u00f3rio de trabalho tem o mesmo efeito que alterar o diret\u00f3rio atual para uma unidade e um diret\u00f3rio especificados antes de iniciar um programa. Esse recurso ser\u00e1 \u00fatil se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\u00e3o no mesmo local."},
	{"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR", "(Exemplo: C:\\MYAPPS\\BIN)"},
        {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name", "(Exemplo: C:\\MYAPPS\\BIN)"},
        {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description", "Especifica o diret\u00f3rio de trabalho utilizado pelo programa. Especificar um diret\u00f3rio de trabalho tem o mesmo efeito que alterar o diret\u00f3rio atual para uma unidade e um diret\u00f3rio especificados antes de iniciar um programa. Esse recurso ser\u00e1 \u00fatil se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\u00e3o no mesmo local."},

	{"LOCAL_COMMAND_ACTION_TITLE", "Iniciar um programa no servidor de gerenciamento"},
	{"LOCAL_COMMAND_ACTION_LABEL_COMMAND", "Nome do arquivo de programa"},
        {"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.name", "Nome do arquivo de programa"},
        {"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.description", "Especifica o nome do arquivo de programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo de programa pode incluir as informa\u00e7\u00f5es de diret\u00f3rio e da unidade relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \u00e9 utilizar um diret\u00f3rio de trabalho."},
	{"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND", "(Exemplo: MYPROG.EXE)"},
        {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name", "(Exemplo: MYPROG.EXE)"},
        {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description", "Especifica o nome do arquivo de programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo de programa pode incluir as informa\u00e7\u00f5es de diret\u00f3rio e da unidade relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \u00e9 utilizar um diret\u00f3rio de trabalho."},
	{"LOCAL_COMMAND_ACTION_LABEL_WORKDIR", "Diret\u00f3rio de Trabalho"},
        {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.name", "Diret\u00f3rio de Trabalho"},
        {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.description", "Especifica o diret\u00f3rio de trabalho utilizado pelo programa. Especificar um diret\u00f3rio de trabalho tem o mesmo efeito que alterar o diret\u00f3rio atual para uma unidade e um diret\u00f3rio especificados antes de iniciar um programa. Esse recurso ser\u00e1 \u00fatil se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\u00e3o no mesmo local."},
	{"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR", "(Exemplo: C:\\MYAPPS\\BIN)"},
        {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name", "(Exemplo: C:\\MYAPPS\\BIN)"},
        {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description", "Especifica o diret\u00f3rio de trabalho utilizado pelo programa. Especificar um diret\u00f3rio de trabalho tem o mesmo efeito que alterar o diret\u00f3rio atual para uma unidade e um diret\u00f3rio especificados antes de iniciar um programa. Esse recurso ser\u00e1 \u00fatil se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\u00e3o no mesmo local."},

	{"NATIVE_MPM_REMOTE_CMD_ACTION_TITLE", "Iniciar um programa no sistema que gerou o evento"},
	{"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND", "Nome do arquivo de programa"},
        {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.name", "Nome do arquivo de programa"},
        {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.description", "Especifica o nome do arquivo de programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo de programa pode incluir as informa\u00e7\u00f5es de diret\u00f3rio e da unidade relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \u00e9 utilizar um diret\u00f3rio de trabalho."},
	{"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND", "(Exemplo: MYPROG.EXE)"},
        {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.name", "(Exemplo: MYPROG.EXE)"},
        {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.description", "Especifica o nome do arquivo de programa que deve ser executado no sistema de destino. Ao executar um programa, o nome do arquivo de programa pode incluir as informa\u00e7\u00f5es de diret\u00f3rio e da unidade relativas ao sistema de destino. Uma alternativa para qualificar completamente o programa \u00e9 utilizar um diret\u00f3rio de trabalho."},
	{"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR", "Diret\u00f3rio de Trabalho"},
        {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.name", "Diret\u00f3rio de Trabalho"},
        {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.description", "Especifica o diret\u00f3rio de trabalho utilizado pelo programa. Especificar um diret\u00f3rio de trabalho tem o mesmo efeito que alterar o diret\u00f3rio atual para uma unidade e um diret\u00f3rio especificados antes de iniciar um programa. Esse recurso ser\u00e1 \u00fatil se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\u00e3o no mesmo local."},
	{"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR", "(Exemplo: C:\\MYAPPS\\BIN)"},
        {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.name", "(Exemplo: C:\\MYAPPS\\BIN)"},
        {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.description", "Especifica o diret\u00f3rio de trabalho utilizado pelo programa. Especificar um diret\u00f3rio de trabalho tem o mesmo efeito que alterar o diret\u00f3rio atual para uma unidade e um diret\u00f3rio especificados antes de iniciar um programa. Esse recurso ser\u00e1 \u00fatil se o programa sendo iniciado precisar carregar outros arquivos ou programas que supostamente est\u00e3o no mesmo local."},

	{"NETVIEW_SNMP_ACTION_TITLE", "Enviar um SNMP trap com seguran\u00e7a para um host NetView"},
	{"SEND_SNMP_ACTION_TITLE", "Enviar um SNMP trap para um host IP"},
	{"SEND_SNMP_ENHANCED_ACTION_TITLE", "Enviar um pedido de informa\u00e7\u00f5es SNMP para um host IP"},
	{"SEND_SNMP_ACTION_LABEL_IP_ADDRESS", "Endere\u00e7o IP ou nome do host de destino"},
        {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.name", "Endere\u00e7o IP ou nome do host de destino"},
        {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.description", "Especifica o endere\u00e7o IP em formato decimal pontilhado ou o nome do host do sistema para o qual voc\u00ea deseja enviar um SNMP trap quando ocorre um evento associado. Para inserir v\u00e1rios locais (endere\u00e7os e/ou nomes de host), utilize uma v\u00edrgula ou um espa\u00e7o para separar os destinos."},
	{"SEND_SNMP_ACTION_LABEL_COMMUNITY", "Nome da comunidade"},
        {"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.name", "Nome da comunidade"},
        {"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.description", "Especifica o nome da comunidade utilizado pelo host de destino. O valor padr\u00e3o \u00e9 p\u00fablico, indicando que o host de destino est\u00e1 utilizando um nome de comunidade p\u00fablico. Se o host de destino exigir um nome de comunidade diferente de p\u00fablico, digite o nome da comunidade neste campo."},
	
	{"BOSSMAN_TEST_ACTION_TEXT", "Foi gerado um evento internamente para testar a configura\u00e7\u00e3o de a\u00e7\u00e3o do ''{0}''."},

	{"TICKER_TAPE_ACTION_TITLE", "Incluir uma Mensagem no Ticker Tape do Console"},
	{"TICKER_MESSAGE_TITLE", "Mensagem Teleimpressa do Evento"},
	{"TICKER_TAPE_ACTION_LABEL_USER", "Usu\u00e1rio(s)"},
        {"TICKER_TAPE_ACTION_LABEL_USER.accessible.name", "Usu\u00e1rio(s)"},
        {"TICKER_TAPE_ACTION_LABEL_USER.accessible.description", "Digite os nomes dos usu\u00e1rios do Director que devem visualizar esta mensagem no ticker tape do console"},
	{"TICKER_TAPE_ACTION_SUBLABEL_USER", "(Exemplo: User1, Administrator)"},
        {"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.name", "(Exemplo: User1, Administrator)"},
        {"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.description", "Digite os nomes dos usu\u00e1rios do Director que devem visualizar esta mensagem no ticker tape do console"},
	{"TICKER_TAPE_ACTION_LABEL_MESSAGE", "Mensagem"},
	{"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.name", "Mensagem"},
        {"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.description", "Digite a mensagem exibida no ticker tape do Console do Director"},
	{"TICKER_TAPE_ACTION_SUCCESSFUL", "Bem-sucedido"},
	{"TICKER_TAPE_ACTION_FAILED_PARMS", "Falha; par\u00e2metros inv\u00e1lidos"},
	{"TICKER_TAPE_ACTION_FAILED_UNKNOWN", "Falha; motivo desconhecido"},
	{"TICKER_TAPE_ACTION_FAILED_CONN_DIED", "Falha; erro de comunica\u00e7\u00e3o"},
	{"TICKER_TAPE_ACTION_FAILED_USER_LIST", "Falha; usu\u00e1rio n\u00e3o localizado"},
   /* Alphanumeric pager action required labels */
   {"ALPHA_PAGER_ACTION_TITLE", "Enviar uma p\u00e1gina alfanum\u00e9rica (utilizando TAP)"},
   {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS", "N\u00famero de acesso \u00e0 rede de pagina\u00e7\u00e3o"},
        {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name", "N\u00famero de acesso \u00e0 rede de pagina\u00e7\u00e3o"},
        {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description", "Digite o n\u00famero de telefone da rede de pagina\u00e7\u00e3o."},
   {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER", "ID do Pager ou PIN"},
        {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.name", "ID do Pager ou PIN"},
        {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.description", "Digite o ID do pager ou PIN da pessoa para a qual voc\u00ea est\u00e1 tentado enviar o pager."},
   {"ALPHA_PAGER_ACTION_LABEL_COM_PORT", "Nome do dispositivo de porta serial"},
        {"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.name", "Nome do dispositivo de porta serial"},
        {"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.description", "Selecione uma das quatro portas de comunica\u00e7\u00e3o serial: COM1, COM2, COM3 ou COM4. A sele\u00e7\u00e3o de uma porta informa ao software de discagem onde encontrar o modem pelo qual a mensagem de pagina\u00e7\u00e3o \u00e9 enviada."},
   {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT", "Cadeia de inicializa\u00e7\u00e3o do modem"},
        {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name", "Cadeia de inicializa\u00e7\u00e3o do modem"},
        {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description", "Este campo \u00e9 opcional; utilize-o para inserir os caracteres necess\u00e1rios para inicializar o modem."},
   {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG", "Mensagem de texto a ser enviada"},
        {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.name", "Mensagem de texto a ser enviada"},
        {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.description", "Digite as informa\u00e7\u00f5es a serem exibidas no pager."},
   {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT", "[opcional]"},
        {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name", "[opcional]"},
        {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description", "Este campo \u00e9 opcional; utilize-o para inserir os caracteres necess\u00e1rios para inicializar o modem."},

   /* Numerical pager action required labels */
   {"NUMERICAL_PAGER_ACTION_TITLE", "Enviar uma p\u00e1gina num\u00e9rica"},
   {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS", "N\u00famero do pager (d\u00edgitos de discagem)"},
        {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name", "N\u00famero do pager (d\u00edgitos de discagem)"},
        {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description", "Especifica o n\u00famero de telefone da rede de pagina\u00e7\u00e3o."},
   {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT", "Nome do dispositivo de porta serial"},
        {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.name", "Nome do dispositivo de porta serial"},
        {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.description", "Selecione uma das quatro portas de comunica\u00e7\u00e3o serial: COM1, COM2, COM3 ou COM4. A sele\u00e7\u00e3o de uma porta informa ao software de discagem onde encontrar o modem pelo qual a mensagem de pagina\u00e7\u00e3o \u00e9 enviada."},
   {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT", "Cadeia de inicializa\u00e7\u00e3o do modem"},
        {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name", "Cadeia de inicializa\u00e7\u00e3o do modem"},
        {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description", "Este campo \u00e9 opcional; utilize-o para inserir os caracteres necess\u00e1rios para inicializar o modem."},
   {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE", "Mensagem num\u00e9rica"},
        {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.name", "Mensagem num\u00e9rica"},
        {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.description", "Digite os caracteres de preenchimento de telefone necess\u00e1rios para manipular o menu do dispositivo de atendimento e a parte num\u00e9rica da mensagem (seu n\u00famero de telefone)."},
   {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT", "[opcional]"},
        {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name", "[opcional]"},
        {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description", "Este campo \u00e9 opcional; utilize-o para inserir os caracteres necess\u00e1rios para inicializar o modem."},

        
   {"DEF_FILTER_ALL_EVENTS_DESC", "Processa quaisquer eventos que ocorrem em qualquer sistema, exceto para eventos espec\u00edficos do Windows e do IBM i"},
   {"DEF_FILTER_UNKNOWN_EVENTS_DESC", "Processa apenas os eventos que tenham uma gravidade Desconhecida"},
   {"DEF_FILTER_HARMLESS_EVENTS_DESC", "Processa apenas aqueles eventos que t\u00eam uma gravidade Informativa"},
   {"DEF_FILTER_WARNING_EVENTS_DESC", "Processa apenas os eventos que tenham uma gravidade de Aviso"},
   {"DEF_FILTER_MINOR_EVENTS_DESC", "Processa apenas os eventos que tenham uma gravidade Menor"},
   {"DEF_FILTER_CRITICAL_EVENTS_DESC", "Processa apenas os eventos que tenham uma gravidade Cr\u00edtica"},
   {"DEF_FILTER_FATAL_EVENTS_DESC", "Processa apenas os eventos que tenham uma gravidade Fatal"},

	{"EVENT_CATEGORY_RESOLUTION", "Resolu\u00e7\u00e3o"},
	{"EVENT_CATEGORY_ALERT", "Alerta"},
	{"EVENT_CATEGORY_UPDATE", "Atualizar"},

   {"image.desc.com.tivoli.twg.alertmgr.images.evacpl16.gif", "\u00cdcone de Planejamento de Automa\u00e7\u00e3o de Evento"},
   {"image.desc.com.tivoli.twg.alertmgr.images.evacpl24.gif", "\u00cdcone de Planejamento de Automa\u00e7\u00e3o de Evento"},
   {"image.desc.com.tivoli.twg.alertmgr.images.evacpl32.gif", "\u00cdcone de Planejamento de Automa\u00e7\u00e3o de Evento"},
   {"image.desc.com.tivoli.twg.alertmgr.images.exacpl16.gif", "\u00cdcone de Planejamento de Automa\u00e7\u00e3o de Evento Irrestrito"},
   {"image.desc.com.tivoli.twg.alertmgr.images.exacpl24.gif", "\u00cdcone de Planejamento de Automa\u00e7\u00e3o de Evento Irrestrito"},
   {"image.desc.com.tivoli.twg.alertmgr.images.exacpl32.gif", "\u00cdcone de Planejamento de Automa\u00e7\u00e3o de Evento Irrestrito"},
   {"image.desc.com.tivoli.twg.alertmgr.images.filter16.gif", "\u00cdcone do Filtro de Eventos"},
   {"image.desc.com.tivoli.twg.alertmgr.images.filter32.gif", "\u00cdcone do Filtro de Eventos"},

   {"DEF_FILTER_ALL_EVENTS", "Todos os Eventos"},
   {"DEF_FILTER_TEC_EVENTS", "Todos os Eventos do Tivoli Enterprise Console"},
   {"DEF_FILTER_UNKNOWN_EVENTS", "Eventos Desconhecidos"},
   {"DEF_FILTER_HARMLESS_EVENTS", "Eventos Informativos"},
   {"DEF_FILTER_WARNING_EVENTS", "Eventos de Aviso"},
   {"DEF_FILTER_MINOR_EVENTS", "Eventos Menores"},
   {"DEF_FILTER_CRITICAL_EVENTS", "Eventos Cr\u00edticos"},
   {"DEF_FILTER_FATAL_EVENTS", "Eventos Fatais"},

   {"EventmgrSimpleEventFilter", "Filtro de Eventos Simples"},
   {"EventmgrSimpleEventFilterBuilder", "Construtor do Filtro de Eventos Simples:"},
   {"EventmgrExclusionEventFilter", "Filtro de Eventos de Exclus\u00e3o"},
   {"EventmgrExclusionEventFilterBuilder", "Construtor do Filtro de Eventos de Exclus\u00e3o:"},
   {"EventmgrDuplicationEventFilter", "Filtro de Eventos de Duplica\u00e7\u00e3o"},
   {"EventmgrDuplicationEventFilterBuilder", "Construtor do Filtro de Eventos de Duplica\u00e7\u00e3o:"},
   {"EventmgrThresholdEventFilter", "Filtro de Eventos de Limite"},
   {"EventmgrThresholdEventFilterBuilder", "Construtor do Filtro de Eventos de Limite:"},
   {"EventmgrShowObjects", "Mostrar Implementa\u00e7\u00f5es"},

   {"DEF_PLAN_LOG_ALL_EVENTS", "Registrar Todos os Eventos"},

   {"NullReplacementString", "N\u00e3o Aplic\u00e1vel"},

   {"EVENT_TYPE_QUALIFIER_TEST", "Testar"},
   {"EVENT_TYPE_QUALIFIER_ACTION", "A\u00e7\u00e3o"},

   {"SysVarIDFieldLabel", "Nome da vari\u00e1vel"},
   {"SysVarIDFieldLabel.accessible.name", "Nome da vari\u00e1vel"},
   {"SysVarIDFieldLabel.accessible.description", "Especifica o nome da vari\u00e1vel do sistema."},
   {"SysVarIDFieldSubLabel", "(Necess\u00e1rio, cadeia de nomes com distin\u00e7\u00e3o entre mai\u00fasculas e min\u00fasculas)"},
   {"SysVarIDFieldSubLabel.accessible.name", "(Necess\u00e1rio, cadeia de nomes com distin\u00e7\u00e3o entre mai\u00fasculas e min\u00fasculas)"},
   {"SysVarIDFieldSubLabel.accessible.description", "Especifica o nome da vari\u00e1vel do sistema."},
	{"SysVarValueFieldLabel", "Novo Valor"},
	{"SysVarValueFieldLabel.accessible.name", "Novo Valor"},
	{"SysVarValueFieldLabel.accessible.description", "Especifica o valor designado \u00e0 vari\u00e1vel do sistema quando esta a\u00e7\u00e3o \u00e9 iniciada."},
   {"SysVarValueFieldSubLabel", "(Valor da cadeia ou prefixo com (int), (longo), (booleano) ou (registro de data e hora) para os dados digitados)"},
   {"SysVarValueFieldSubLabel.accessible.name", "(Valor da cadeia ou prefixo com (int), (longo), (booleano) ou (registro de data e hora) para os dados digitados)"},
   {"SysVarValueFieldSubLabel.accessible.description", "Especifica o valor designado \u00e0 vari\u00e1vel do sistema quando esta a\u00e7\u00e3o \u00e9 iniciada."},
   {"SysVarResetValueFieldLabel", "Reconfigurar valor a ser utilizado quando o IBM Director Server for reiniciado (opcional)"},
   {"SysVarResetValueFieldLabel.accessible.name", "Reconfigurar valor a ser utilizado quando o IBM Director Server for reiniciado (opcional)"},
   {"SysVarResetValueFieldLabel.accessible.description", "(Opcional)  Especifica o valor a ser configurado para a vari\u00e1vel do sistema se um dos seguintes crit\u00e9rios for atendido: (1) O intervalo especificado no campo Tempo at\u00e9 reconfigura\u00e7\u00e3o autom\u00e1tica de valor expirou. (2) O IBM Systems Director Server \u00e9 reiniciado. "},
   {"SysVarResetValueFieldSubLabel", "(Opcional, branco para nenhum valor de reconfigura\u00e7\u00e3o, * para preservar valor de reconfigura\u00e7\u00e3o existente)"},
   {"SysVarResetValueFieldSubLabel.accessible.name", "(Opcional, branco para nenhum valor de reconfigura\u00e7\u00e3o, * para preservar valor de reconfigura\u00e7\u00e3o existente)"},
   {"SysVarResetValueFieldSubLabel.accessible.description", "(Opcional)  Especifica o valor a ser configurado para a vari\u00e1vel do sistema se um dos seguintes crit\u00e9rios for atendido: (1) O intervalo especificado no campo Tempo at\u00e9 reconfigura\u00e7\u00e3o autom\u00e1tica de valor expirou. (2) O IBM Systems Director Server \u00e9 reiniciado. "},
   {"SysVarAutoResetPeriodFieldLabel", "Tempo at\u00e9 reconfigura\u00e7\u00e3o autom\u00e1tica de valor"},
   {"SysVarAutoResetPeriodFieldLabel.accessible.name", "Tempo at\u00e9 reconfigura\u00e7\u00e3o autom\u00e1tica de valor"},
   {"SysVarAutoResetPeriodFieldLabel.accessible.description", "Especifica o intervalo, em segundos, que deve decorrer antes que o valor da vari\u00e1vel do sistema seja reconfigurado. O intervalo come\u00e7a quando esta a\u00e7\u00e3o \u00e9 iniciada, ou seja, quando o valor \u00e9 reconfigurado. Esta configura\u00e7\u00e3o s\u00f3 ser\u00e1 aplic\u00e1vel se voc\u00ea tiver especificado um valor de reconfigura\u00e7\u00e3o."},
   {"SysVarAutoResetPeriodFieldSubLabel", "(em segundos, 0=nunca)"},
   {"SysVarAutoResetPeriodFieldSubLabel.accessible.name", "(em segundos, 0=nunca)"},
   {"SysVarAutoResetPeriodFieldSubLabel.accessible.description", "Especifica o intervalo, em segundos, que deve decorrer antes que o valor da vari\u00e1vel do sistema seja reconfigurado. O intervalo come\u00e7a quando esta a\u00e7\u00e3o \u00e9 iniciada, ou seja, quando o valor \u00e9 reconfigurado. Esta configura\u00e7\u00e3o s\u00f3 ser\u00e1 aplic\u00e1vel se voc\u00ea tiver especificado um valor de reconfigura\u00e7\u00e3o."},


	{"StatusDefFieldLabel", "Status"},
	{"StatusDefFieldLabel.accessible.name", "Status"},
	{"StatusDefFieldLabel.accessible.description", "Especifica a descri\u00e7\u00e3o de origem e o n\u00edvel de gravidade apropriado (informa\u00e7\u00f5es, erro ou aviso) que deve ser configurado ou limpo para o sistema para o qual o evento foi gerado."},
	{"StatusDefFieldSubLabel", "Status a ser configurado ou limpo no sistema que gerou o evento"},
	{"StatusDefFieldSubLabel.accessible.name", "Status a ser configurado ou limpo no sistema que gerou o evento"},
  	{"StatusDefFieldSubLabel.accessible.description", "Especifica a descri\u00e7\u00e3o de origem e o n\u00edvel de gravidade apropriado (informa\u00e7\u00f5es, erro ou aviso) que deve ser configurado ou limpo para o sistema para o qual o evento foi gerado."},

	{"SetClearDefFieldLabel", "A\u00e7\u00e3o"},
	{"SetClearDefFieldLabel.accessible.name", "A\u00e7\u00e3o"},
	{"SetClearDefFieldLabel.accessible.description", "Especifica uma das seguintes op\u00e7\u00f5es para configurar ou limpar a descri\u00e7\u00e3o selecionada no campo Status."},

	{"SetClearDefFieldSubLabel", "As configura\u00e7\u00f5es de status persistente s\u00e3o mantidas se o servidor for reiniciado"},
	{"SetClearDefFieldSubLabel.accessible.name", "As configura\u00e7\u00f5es de status persistente s\u00e3o mantidas se o servidor for reiniciado"},
  	{"SetClearDefFieldSubLabel.accessible.description", "Especifica uma das seguintes op\u00e7\u00f5es para configurar ou limpar a descri\u00e7\u00e3o selecionada no campo Status."},

	{"SetStatusDefPersist", "Configurar status (persistente)"},
	{"SetStatusDefTransient", "Configurar status"},
	{"ClearStatusDefPersist", "Limpar status (persistente)"},
	{"ClearStatusDefTransient", "Limpar status"},

	{"SERIAL_FORWARD_EVENT_ACTION_TITLE", "Encaminhar Evento por uma Conex\u00e3o Serial"},
	{"SERIAL_FORWARD_EVENT_ACTION_LABEL_CONN_NAME", "Nome da Conex\u00e3o Serial"},

	{"FAILOVER_SERVER_ADDR_PROMPT", "(Exemplo: TCPIP::NTSERVER3)"},
	{"FAILOVER_SERVER_ADDR", "Endere\u00e7o do Servidor de Failover"},
	{"MAX_ACTION_LOG_ENTRIES_PROMPT", "Digite o n\u00famero m\u00e1ximo de entradas do hist\u00f3rico de a\u00e7\u00e3o"},
	{"MAX_ACTION_LOG_ENTRIES", "Entradas do hist\u00f3rico de a\u00e7\u00e3o"},
	{"MAX_EVENT_LOG_ENTRIES_PROMPT", "Digite o n\u00famero m\u00e1ximo de entradas de log do evento"},
	{"MAX_EVENT_LOG_ENTRIES", "Entradas do log de eventos"},
	{"EVENT_ACTION_PLANS", "Planejamentos de Automa\u00e7\u00e3o de Evento"},
	{"EVENT_SERVER_PREF_TAB", "Gerenciamento de Eventos"},
	{"EAPWizardLauncher", "Editar planejamento com assistente..."},
	
	// MPM plug-in handler names
	{"TWGSetSysVarHandlerName","Definir uma vari\u00e1vel de sistema do evento"},
	{"SetClearMOStatusHandlerName","Atualizar o status do sistema que gerou o evento"},

	{"snmpTrapVersionLabel", "Vers\u00e3o do SNMP trap"},
	{"snmpTrapVersionLabel.accessible.name", "Vers\u00e3o do SNMP trap"},
	{"snmpTrapVersionLabel.accessible.description", "Especifica a vers\u00e3o, SNMPv1 ou SNMPv2c, do trap sendo enviado para o endere\u00e7o IP ou nome do host."},

	{"snmpVersion1", "SNMPv1"},
	{"snmpVersion2", "SNMPv2c"},

		// Error messages
		
		//  General messages
		{"REMOTE_EXECUTION_NOT_SUPPORTED", "A execu\u00e7\u00e3o remota n\u00e3o \u00e9 suportada."},
		{"ADDRESS_NOT_FOUND", "O endere\u00e7o n\u00e3o foi encontrado."},
		{"INPUT_ERROR", "Erro"},
		{"MPM_PATH_NOT_FOUND", "Erro MPM = {0}; caminho ou programa n\u00e3o localizado"},
		{"MPM_AGENT_NOT_AVAILABLE", "Erro MPM = {0}; agente de destino n\u00e3o carregado"},
		{"MPM_PROVIDER_NOT_FOUND", "Provedor MPM com o ID do fornecedor {0} n\u00e3o localizado em {1}."},
		{"MPM_ERROR_CODE", "Erro MPM = {0}"},
		{"POPUP_FAILED_PARMS", "Falha; par\u00e2metros inv\u00e1lidos"},
		{"POPUP_FAILED_UNKNOWN", "Falha; motivo desconhecido"},
		{"POPUP_FAILED_CONN_DIED", "Falha; erro de comunica\u00e7\u00e3o"},
		{"POPUP_FAILED_USER_LIST", "Falha; usu\u00e1rio n\u00e3o localizado"},
		{"POPUP_SUCCESSFUL", "Bem-sucedido"},


		// command result messages
		{"APPLICATION_RETURN_CODE", "C\u00f3digo de retorno do aplicativo = {0}"},
		{"COMMUNICATION_ERROR", "Erro de comunica\u00e7\u00e3o = {0}"},
		{"SOFTWARE_COMMUNICATION_ERROR", "Erro de comunica\u00e7\u00e3o do software = {0}"},
		{"TIMEOUT_ERROR", "Tempo Limite"},
		{"SOFTWARE_ERROR", "Erro do software"},
		{"NULL_RESPONSE_ERROR", "Resposta nula"},
		{"RESPONSE_MISSING", "A resposta est\u00e1 ausente."},

		// paging messages
		{"PAGING_SUCCESSFUL", "Pagina\u00e7\u00e3o bem-sucedida."},
		{"PAGING_FAILED", "C\u00f3digo de retorno de pagina\u00e7\u00e3o = {0}"},
		
		// input validation messages
		{"VALIDATE_UNKNOWN_HOST", "host desconhecido"},
		{"VALIDATE_INVALID_FILENAME", "nome do arquivo inv\u00e1lido"},
		{"VALIDATE_INVALID_PROTOCOL", "protocolo inv\u00e1lido"},
		{"VALIDATE_INVALID_ADDRESS", "endere\u00e7o inv\u00e1lido"},
		{"VALIDATE_INVALID_ENCODING", "codifica\u00e7\u00e3o inv\u00e1lida"},
		{"VALIDATE_INVALID_PORT", "n\u00famero da porta inv\u00e1lido"},
		{"VALIDATE_INVALID_CHAR", "caracteres inv\u00e1lidos"},
		{"VALIDATE_INVALID_CONN_NAME", "nome da conex\u00e3o inv\u00e1lido"},

		{"VALIDATE_INVALID_LENGTH", "entrada longa demais"},
		{"VALIDATE_INVALID_PARM", "par\u00e2metro inv\u00e1lido"},
		{"VALIDATE_INPUT_REQUIRED", "entrada necess\u00e1ria"},

		{"COM_PORT1", "COM1"},
		{"COM_PORT2", "COM2"},
		{"COM_PORT3", "COM3"},
		{"COM_PORT4", "COM4"},
		{"ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL", "Bem-sucedido"},
		{"ACTION_LOG_LAUNCH_STATUS_FAILED", "Falha"},
		{"ACTION_LOG_LAUNCH_STATUS_UNKNOWN", "Desconhecido "},
		{"ACTION_LOG_END_STATUS_SUCCESSFUL", "Bem-sucedido"},
		{"ACTION_LOG_END_STATUS_FAILED", "Falha"},
		{"ACTION_LOG_END_STATUS_UNKNOWN", "Desconhecido "},
		{"ACTION_LOG_END_STATUS_NOT_PERFORMED", "N\u00e3o executado"},
		{"EVENT_STATE_OPEN", "Abrir"},
		{"EVENT_STATE_RESOLVED", "Resolvido"},
		{"EVENT_STATE_ACKNOWLEDGED", "Reconhecido"},
		{"EVENT_STATE_CLOSED", "Fechado"},
		{"EVENT_STATE_AUTOMATED", "Automatizado"}
	};
}
