/*
 * Supplies the Portuguese text for a remote-control console: menu and button labels, accessibility
 * names and descriptions, status and error messages, and image descriptions, each looked up by a
 * string key. ResourceBundle.getBundle picks this class for a Portuguese locale because the class
 * name is the base name plus the _pt suffix. It then reads the key-value table through
 * getContents. A key this table lacks is looked up in the parent bundle, and getString throws
 * MissingResourceException if no bundle in the chain has it.
 */
package com.syrerio.twg.rcconsole;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it relies on the implicit public no-argument
 * constructor. The base name it answers to includes the package, so renaming the class, dropping
 * the _pt suffix or moving the package stops Portuguese lookups from finding it. Callers then
 * silently receive the parent bundle's text instead.
 */
public class RCResources_pt extends ListResourceBundle {

  /**
   * ListResourceBundle declares this method protected, and Java allows the override to widen it to
   * public. The superclass calls it lazily, on the first key lookup, and copies every row into its
   * own map. Each row's first element is cast to String and the second may be any Object. A null
   * key or null value makes that first lookup throw NullPointerException. If a key appears twice,
   * the later row replaces the earlier one.
   */
  public Object[][] getContents() {
    // Returns the same static array on every call rather than building a new table. The superclass
    // reads it only once, so the rows are shared by every instance of this bundle.
    return contents;
  }

  static private final Object[][] contents = {

    {"extension.vendor", "Example Corp"},
    {"extension.name", "Suporte para Controle Remoto"},

    {"RCRequestControl", "Solicitando controle ..."},
    {"RCRequestMessage",
     "Outro usu\u00e1rio est\u00e1 solicitando o controle.  Aceitar o pedido?"},
    {"RCConnect", "Conectando ..."},
    {"RCConnectMaxSessionsError",
     "O servi\u00e7o de controle remoto n\u00e3o p\u00f4de ser conectado, porque o m\u00e1ximo de sess\u00f5es permitidas foi excedido."},
    {"RCConnectError",
     "O servi\u00e7o de controle remoto n\u00e3o p\u00f4de ser conectado."},
    {"RCTransportError", "Ocorreu um erro de comunica\u00e7\u00e3o."},
    {"RCClientFailed",
     "O servi\u00e7o de controle remoto n\u00e3o p\u00f4de iniciar no sistema de destino."},

    {"RCKnockTimeout",
     "A autoriza\u00e7\u00e3o de acesso \u00e0 tela atingiu o tempo limite."},
    {"RCKnockReject", "Autoriza\u00e7\u00e3o de acesso \u00e0 tela rejeitada."},

    {"RCRequestDenied",
     "O pedido de controle foi negado ou o sistema de destino for\u00e7ou uma altera\u00e7\u00e3o de sess\u00e3o." },

    {"RCTimeoutError", "Tempo limite da comunica\u00e7\u00e3o."},
    {"RCRequestBusy", "Outro console est\u00e1 solicitando o controle no momento."},

    {"RCClientEnded", "A sess\u00e3o de controle remoto foi encerrada."},

    {"RCConsoleTitle", "Controle Remoto"},
    {"RCJavaError",
     "O console de controle remoto n\u00e3o p\u00f4de alocar um recurso java necess\u00e1rio."},
    {"RCFile", "Arquivo"},
    {"RCSession", "Sess\u00e3o"},
    {"RCExit", "Fechar"},
    {"RCActions", "A\u00e7\u00f5es"},
    {"RCRefresh", "Taxa de Atualiza\u00e7\u00e3o"},

    {"RCFastest", "Mais r\u00e1pido"},
    {"RCFastestAccessibleDesc",
     "Clique em Mais r\u00e1pido para selecionar esta taxa de atualiza\u00e7\u00e3o."},
    {"RCFast", "R\u00e1pido"},
    {"RCFastAccessibleDesc",
     "Clique em R\u00e1pido para selecionar esta taxa de atualiza\u00e7\u00e3o."},
    {"RCMedium", "M\u00e9dio"},
    {"RCMediumAccessibleDesc",
     "Clique em M\u00e9dio para selecionar esta taxa de atualiza\u00e7\u00e3o."},
    {"RCSlow", "Lento"},
    {"RCSlowAccessibleDesc",
     "Clique em Lento para selecionar esta taxa de atualiza\u00e7\u00e3o."},
    {"RCHelp", "Ajuda"},
    {"RCAbout", "Sobre"},
    {"RCContents", "Conte\u00fado"},

    {"RCActive", "Ativo"},
    {"RCActiveAccessibleDesc",
     "Pressione Ativar para solicitar controle ativo."},
    {"RCMonitor", "Monitor"},
    {"RCMonitorAccessibleDesc",
     "Pressione Monitor para chamar o estado do controle do Monitor."},
    {"RCSuspend", "Suspender"},
    {"RCSuspendAccessibleDesc",
     "Pressione Suspender para chamar o estado do controle da suspens\u00e3o."},

    {"RCTransfer", "Transferir \u00c1rea de Transfer\u00eancia"},
    {"RCTransferAccessibleDesc",
     "Pressione Transferir \u00c1rea de Transfer\u00eancia para copiar do console de gerenciamento para o sistema gerenciado."},
    {"RCAltEsc", "Alt+Esc"},
    {"RCAltEscAccessibleDesc",
     "Pressione Alt+Esc para enviar esta combina\u00e7\u00e3o de teclas para a sess\u00e3o de controle remoto."},
    {"RCAltTab", "Alt+Tab"},
    {"RCAltTabAccessibleDesc",
     "Pressione Alt+Tab para enviar esta combina\u00e7\u00e3o de teclas para a sess\u00e3o de controle remoto."},
    {"RCCtrlEsc", "Ctrl+Esc"},
    {"RCCtrlEscAccessibleDesc",
     "Pressione Ctrl+Esc para enviar esta combina\u00e7\u00e3o de teclas para a sess\u00e3o de controle remoto."},
    {"RCCtrlAltDel", "Ctrl+Alt+Del"},
    {"RCCtrlAltDelAccessibleDesc",
     "Pressione Ctrl+Alt+Del para enviar esta combina\u00e7\u00e3o de teclas para a sess\u00e3o de controle remoto."},
    {"RCDefaultState", "Padronizar estado de sess\u00e3o ao conectar-se com um agente"},
    {"RCDefaultStateAccessibleDesc",
     "O estado de sess\u00e3o padr\u00e3o a ser utilizado ao se conectar a um agente."},

    { "RCStateComboBoxAccessibleName", "Seletor de estado de sess\u00e3o." },
    { "RCStateComboBoxAccessibleDesc",
      "Selecione o estado padr\u00e3o da sess\u00e3o inicial." },

    {"RCConsoleList", "Lista de Console do Controle Remoto"},
    {"RCStartLog", "Iniciar Cria\u00e7\u00e3o de Log da Sess\u00e3o..."},
    {"RCStartLogAccessibleDesc",
     "Pressione Iniciar Cria\u00e7\u00e3o de Log da Sess\u00e3o... para iniciar a grava\u00e7\u00e3o de imagens da tela para esta sess\u00e3o."},
    {"RCStopLog", "Parar Cria\u00e7\u00e3o de Log da Sess\u00e3o"},
    {"RCStopLogAccessibleDesc",
     "Pressione Parar Cria\u00e7\u00e3o de Log da Sess\u00e3o... para parar a grava\u00e7\u00e3o de imagens da tela para esta sess\u00e3o."},
    {"RCUnknown", "Desconhecido"},

    {"RCIndex", "\u00cdndice"},
    {"RCUser", "Usu\u00e1rio"},
    {"RCConsoles", "Lista de Consoles"},
    {"RCConsolesAccessibleDesc",
     "Pressione Lista de Consoles para visualizar uma lista de Consoles que possuem sess\u00f5es remotas com este sistema."},
    {"RCConsoleListTableAccessibleDesc",
     "Mostrar uma lista de todos os Consoles do {0} que possuem sess\u00f5es remotas com {1}."},

    { "RCImagePanelAccessibleDesc", "Exiba uma imagem do desktop do sistema gerenciado: {0}." },

    {"RCLogSessionError",
      "A cria\u00e7\u00e3o de log da sess\u00e3o foi encerrada devido a um erro de grava\u00e7\u00e3o do disco no servidor.\nCertifique-se de que o servidor tenha espa\u00e7o suficiente dispon\u00edvel no disco r\u00edgido."},

    {"RCLogCreationError", "Erro na Cria\u00e7\u00e3o de Log."},

    {"RCCorruptFileError", "O arquivo de log est\u00e1 corrompido."},

    {"RCPlay", "Reproduzir"},
    {"RCPlayAccessibleDesc",
     "Pressione Reproduzir para iniciar a grava\u00e7\u00e3o."},
    {"RCPause", "Pausar"},
    {"RCPauseAccessibleDesc",
     "Pressione Pausar para pausar a grava\u00e7\u00e3o."},
    {"RCStop", "Parar"},
    {"RCStopAccessibleDesc",
     "Pressione Parar para parar a grava\u00e7\u00e3o."},
    {"RCSeconds", "segundo(s)."},

    {"RCKeys", "Pressionamentos de Tecla"},
    {"RCDescription", "Estabelece acesso de tela inteira a um sistema remoto."},

    {"RCSessionPlayerTitle", "Reprodutor da Sess\u00e3o de Controle Remoto"},

    {"RCErrorTitle", "Erro"},
    {"RCDeleteError", "N\u00e3o foi poss\u00edvel excluir o log."},
    { "RCConfirmTitle", "Confirma\u00e7\u00e3o" },
    { "RCDelete", "Excluir" },
    { "RCEdit", "Editar" },

    { "RCKeyboard1", "As informa\u00e7\u00f5es do teclado do cliente (" },
    { "RCKeyboard2", ") n\u00e3o foram localizadas no servidor.\nAs informa\u00e7\u00f5es padr\u00e3o do teclado US101 ser\u00e3o utilizadas." },


    {"RCTimeout", "Tempo Limite Autom\u00e1tico"},
    {"RCTimeoutAccessibleDesc",
     "Utilizado para definir as configura\u00e7\u00f5es de Tempo Limite Autom\u00e1tico."},
    {"RCConsoleTimeout",
     "Encerrar conex\u00e3o quando o console de controle remoto estiver inativo"},
    {"RCConsoleTimeoutAccessibleDesc",
     "Marque eta caixa para encerrar a conex\u00e3o quando o console de controle remoto estiver inativo."},
    {"RCConsoleTimeoutSpinnerAccessibleDesc",
     "Selecione ou digite o valor de tempo limite em minutos."},
    {"RCConsoleTimeoutSpinnerAccessibleName",
     "Configura\u00e7\u00e3o Autom\u00e1tica do Tempo Limite em minutos."},
    {"RCMinutes", "minuto(s)"},
    {"RCMinutesAccessibleDesc",
     "As unidades de tempo limite s\u00e3o especificadas em minuto(s)."},
    {"RCTimeoutExpired", "Tempo limite autom\u00e1tico expirado."},
    {"RCSaveSessionTitle", "Salvar Sess\u00e3o como..."},
    {"RCSaveSessionMessage",
     "Digite um nome descritivo para o arquivo de log da sess\u00e3o."},
     { "RCDuplicateError","J\u00e1 existe um log com esse nome." },
     { "RCImproperChars","Alguns caracteres do nome do log est\u00e3o em conflito com o sistema de arquivo." },
     { "RCDeleteConfirm", "Tem certeza de que deseja excluir o log selecionado?" },
     { "RCSelfControl", "O servi\u00e7o de controle remoto n\u00e3o suporta o controle dele mesmo." },

     { "RCDefaultStateTitle", "Iniciando Estado de Sess\u00e3o" },
     { "RCDefaultStateTitleAccessibleDesc", "Utilizado para definir as configura\u00e7\u00f5es do Estado de Sess\u00e3o Inicial." },
     { "RCDefaultStateTitleComboAccessibleName", "Configura\u00e7\u00f5es do Estado de Sess\u00e3o Inicial." },
     { "RCDefaultStateTitleComboAccessibleDesc", "Selecione o Estado de Sess\u00e3o Inicial desejado." },

     { "RCRefreshSettings", "Atualizar Configura\u00e7\u00f5es do Intervalo de Atualiza\u00e7\u00e3o" },

     { "RCAgentInUseError", "O agente solicitado j\u00e1 est\u00e1 em uso por outro servidor." },


     { "image.desc.com.tivoli.twg.rcconsole.images.remwc16.gif", "\u00cdcone de Controle Remoto" },
     { "image.desc.com.tivoli.twg.rcconsole.images.remwc24.gif", "\u00cdcone de Controle Remoto" },
     { "image.desc.com.tivoli.twg.rcconsole.images.remwc32.gif", "\u00cdcone de Controle Remoto" }
  };
}
