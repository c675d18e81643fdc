/*
 * Supplies Portuguese display text for the engine as a Java ListResourceBundle, mapping keys to
 * translated strings. These cover association and status labels, filter and group-action prompts,
 * scheduler, console and topology event text, privileges, license and discovery messages, device
 * attribute labels, icon descriptions and OS and architecture names. ResourceBundle.getBundle
 * picks this class by its _pt suffix for Portuguese locales. Keys missing here are looked up in
 * the parent bundles. Values with {0}, {1} and so on are MessageFormat-style patterns. The bundle
 * returns them unformatted, so callers must supply the arguments in the order each pattern numbers
 * them.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * This class contains locale specific information for the
 * Engine component.  The keys and values are all Strings.
 */
public class EngineNLS_pt extends ListResourceBundle
{
  /**
   * Returns the contents of this instance of the resource
   * bundle.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself, so every instance shares the same rows. ListResourceBundle
    // calls this once, on the first lookup, and copies the rows into a hash map. Later changes to
    // the array therefore never reach that map. Each row must be a String key followed by a
    // non-null value, or the map build throws. If a key appears twice, the later row replaces the
    // earlier one. For example, getString("state.lbl.online") finds "On-line" through that map.
    return contents;
  }

  /** The portuguese contents */
  private static final Object[][] contents =
  {
    { "assoc.ipxaddr.name", "IDs de Rede IPX" },

    { "assoc.ipaddr.name", "Endere\u00E7os TCP/IP" },

    /* domain labels */
    { "assoc.domain.domainlabel", "Dom\u00EDnio {0}" }, /* value should be domain name */
    { "assoc.domain.workgrouplabel", "Grupo de trabalho {0}" }, /* value should be work group name */
    { "assoc.domain.name", "Dom\u00EDnios/Grupos de Trabalho" },

    /* status association */
    { "assoc.status.name", "Status" },

    /* default label */
    { "assoc.none.name", "Nenhuma" },

    /* object type label */
    { "assoc.type.name", "Tipo de Objeto" },

    { "assoc.dnsrouter.rtrlabel", "Roteador {0}" }, /* value is the router (gateway) name */
    { "assoc.dnsrouter.subnetlabel", "Sub-rede {0} (m\u00E1scara={1})" }, /* value1 is subnet, value2 is mask */
    { "assoc.dnsrouter.dnslabel", "Servidor de Nomes {0}" }, /* value is the name server name */
    { "assoc.dnsrouter.netlabel", "Rede {0}" }, /* value is the network */
    { "assoc.dnsrouter.name", "TCP/Roteadores IP/DNS" },

    /* access denied status */
    { "statdef.mo.accessdenied.name", "Acesso Negado (pedido suportado)" }, /* name for status */
    { "statdef.mo.accessdenied.hover", "O servidor recusou acesso ao dispositivo, mas o acesso \u00E9 solicit\u00E1vel" }, /* tooltip for status */
    { "statdef.mo.accessdeniednoreq.name", "Acesso Negado (nenhum pedido suportado)" }, /* name for status */
    { "statdef.mo.accessdeniednoreq.hover", "O servidor recusou acesso ao dispositivo, e o acesso n\u00E3o \u00E9 solicit\u00E1vel" }, /* tooltip for status */

    /* generic descriptions */
    { "statgrp.generic.name", "Status Gen\u00E9rico" },
    { "statgrp.generic.hover", "Status gen\u00E9rico definido pelas a\u00E7\u00F5es do usu\u00E1rio e de evento" },

    /* ... Status groups per family */
    { "statgrp.mo.name", "Status do Dispositivo Base" },
    { "statgrp.mo.hover", "Defini\u00E7\u00F5es de status comum para todos os objetos gerenciados" },

    { "statdef.System.info.name", "Informa\u00E7\u00F5es do Sistema " },
    { "statdef.System.warn.name", "Aviso do Sistema" },
    { "statdef.System.error.name", "Erro de Sistema" },
    { "statdef.Disk.info.name", "Informa\u00E7\u00F5es do Disco" },
    { "statdef.Disk.warn.name", "Aviso no Disco" },
    { "statdef.Disk.error.name", "Erro no Disco" },
    { "statdef.Net.info.name", "Informa\u00E7\u00F5es de Rede" },
    { "statdef.Net.warn.name", "Aviso de Rede" },
    { "statdef.Net.error.name", "Erro de Rede" },

    { "statdef.User.info.name", "Informa\u00E7\u00F5es sobre o Usu\u00E1rio" },
    { "statdef.User.warn.name", "Aviso do Usu\u00E1rio" },
    { "statdef.User.error.name", "Erro do Usu\u00E1rio" },

    { "statdef.App.info.name", "Informa\u00E7\u00F5es do Aplicativo" },
    { "statdef.App.warn.name", "Aviso do Aplicativo" },
    { "statdef.App.error.name", "Erro do Aplicativo" },

    { "statdef.OS.info.name", "Informa\u00E7\u00F5es do Sistema Operacional" },
    { "statdef.OS.warn.name", "Aviso do Sistema Operacional" },
    { "statdef.OS.error.name", "Erro do Sistema Operacional" },

    { "statdef.Security.info.name", "Informa\u00E7\u00F5es de Seguran\u00E7a" },
    { "statdef.Security.warn.name", "Aviso de Seguran\u00E7a" },
    { "statdef.Security.error.name", "Erro de Seguran\u00E7a" },

    /* discovery task */
    { "DiscoverAllTaskTitle", "Descobrir Todos os Objetos Gerenciados" },
    { "DiscoverAllSubtaskLabel", "Descobrir Todos os Objetos Gerenciados" },

    /* !---- Filters ----! */
    { "filter.all.name", "Todos os Objetos Gerenciados" },
    // filter error message
    { "filter.deleted.Title", "O filtro foi exclu\u00EDdo" },
    { "filter.deleted.Text", "O filtro {0} foi exclu\u00EDdo. Uma tabela ou coluna que foi mencionada pelo filtro n\u00E3o foi localizada." },

    /* !---- Cats ----! */
    { "category.all.name", "Todos os Grupos" },
    { "category.root.name", "Categoria-raiz" },

    /* static group event action fields */
    { "SourceGroupNameFieldLabel", "Grupo de origem" },
    { "SourceGroupNameFieldLabel.accessible.name", "Grupo de origem" },
    { "SourceGroupNameFieldLabel.accessible.description", "Especifica o nome do grupo de origem cujos membros devem ser inclu\u00EDdos ou removidos quando um evento especificado ocorre." },
    { "SourceGroupNameFieldSubLabel", "Grupo no qual os membros ser\u00E3o inclu\u00EDdos ou removidos do grupo est\u00E1tico de destino." },
    { "SourceGroupNameFieldSubLabel.accessible.name", "Grupo no qual os membros ser\u00E3o inclu\u00EDdos ou removidos do grupo est\u00E1tico de destino." },
    { "SourceGroupNameFieldSubLabel.accessible.description", "Especifica o nome do grupo de origem cujos membros devem ser inclu\u00EDdos ou removidos quando um evento especificado ocorre." },

    { "GroupNameFieldLabel", "Nome do grupo de destinos" },
    { "GroupNameFieldLabel.accessible.name", "Nome do grupo de destinos" },
    { "GroupNameFieldLabel.accessible.description", "Especifica o nome do grupo est\u00E1tico no qual o sistema \u00E9 inclu\u00EDdo ou do qual foi removido quando um evento especificado ocorre. Se voc\u00EA estiver incluindo o sistema em um grupo que ainda n\u00E3o exista, ent\u00E3o esse grupo ser\u00E1 criado quando o evento ocorrer." },

    { "GroupNameFieldSubLabel", "Nome do grupo est\u00E1tico no qual incluir ou remover o sistema que gerou o evento: se o grupo n\u00E3o for localizado, um novo grupo ser\u00E1 criado" },
    { "GroupNameFieldSubLabel.accessible.name", "O nome do grupo est\u00E1tico no qual incluir ou remover o membro: se o grupo n\u00E3o for localizado, um novo grupo ser\u00E1 criado" },
    { "GroupNameFieldSubLabel.accessible.description", "Especifica o nome do grupo est\u00E1tico no qual o sistema \u00E9 inclu\u00EDdo ou do qual foi removido quando um evento especificado ocorre. Se voc\u00EA estiver incluindo o sistema em um grupo que ainda n\u00E3o exista, ent\u00E3o esse grupo ser\u00E1 criado quando o evento ocorrer." },

    { "TargetGroupNameFieldLabel", "Grupo est\u00E1tico de destino" },
    { "TargetGroupNameFieldLabel.accessible.name", "Grupo est\u00E1tico de destino" },
    { "TargetGroupNameFieldLabel.accessible.description", "Especifica o nome do grupo de destino em que os membros do grupo de destinos foram inclu\u00EDdos. Se o grupo de destino ainda n\u00E3o existir, ent\u00E3o esse grupo ser\u00E1 criado quando o evento especificado ocorrer." },
    { "TargetGroupNameFieldSubLabel", "Grupo est\u00E1tico a ser atualizado; se o grupo n\u00E3o estiver definido, ser\u00E1 criado" },
    { "TargetGroupNameFieldSubLabel.accessible.name", "Grupo est\u00E1tico a ser atualizado; se o grupo n\u00E3o estiver definido, ser\u00E1 criado" },
    { "TargetGroupNameFieldSubLabel.accessible.description", "Especifica o nome do grupo de destino em que os membros do grupo de destinos foram inclu\u00EDdos. Se o grupo de destino ainda n\u00E3o existir, ent\u00E3o esse grupo ser\u00E1 criado quando o evento especificado ocorrer." },

    { "AddRemoveGroupOptionFieldLabel", "Op\u00E7\u00E3o de inclus\u00E3o/remo\u00E7\u00E3o" },
    { "AddRemoveGroupOptionFieldLabel.accessible.name", "Op\u00E7\u00E3o de inclus\u00E3o/remo\u00E7\u00E3o" },

    { "AddRemoveOptionFieldLabel", "Op\u00E7\u00E3o de inclus\u00E3o/remo\u00E7\u00E3o" },
    { "AddRemoveOptionFieldLabel.accessible.name", "Op\u00E7\u00E3o de inclus\u00E3o/remo\u00E7\u00E3o" },
    { "AddRemoveOptionFieldLabel.accessible.description", "Especifica uma op\u00E7\u00E3o para incluir ou remover sistemas quando um evento ocorrer." },
    { "AddRemoveGroupOptionFieldLabel.accessible.description", "Especifica uma op\u00E7\u00E3o para incluir ou remover sistemas quando um evento ocorrer." },

    { "AddRemoveGroupOptionFieldSubLabel", "Especifica se os membros do grupo de origem devem ser inclu\u00EDdos ou removidos do grupo de destino" },
    { "AddRemoveGroupOptionFieldSubLabel.accessible.name", "Especifica se os membros do grupo de origem devem ser inclu\u00EDdos ou removidos do grupo de destino" },
    { "AddRemoveGroupOptionFieldSubLabel.accessible.description", "Especifica uma op\u00E7\u00E3o para incluir ou remover sistemas quando um evento ocorrer." },

    { "AddRemoveOptionFieldSubLabel", "Especifica se incluir ou remover do grupo o sistema que gerou o evento" },
    { "AddRemoveOptionFieldSubLabel.accessible.name", "Especifica se incluir ou remover do grupo o sistema que gerou o evento" },
    { "AddRemoveOptionFieldSubLabel.accessible.description", "Especifica uma op\u00E7\u00E3o para incluir ou remover sistemas quando um evento ocorrer." },

    { "AddSenderMOIDToStatic", "Incluir o sistema de gera\u00E7\u00E3o de eventos no grupo de destinos" },
    { "RemoveSenderMOIDFromStatic", "Remover o sistema de gera\u00E7\u00E3o de eventos do grupo de destinos" },
    { "RemoveAllMOIDsFromStatic", "Remover todos os sistemas do grupo de destinos" },

    { "AddRemoveStaticGroupMOIDHandler", "Grupo est\u00E1tico: incluir ou remover sistema de gera\u00E7\u00E3o de eventos" },

    { "AddSourceGroupToStatic", "Incluir membros do grupo de origem no grupo de destino" },
    { "RemoveSourceGroupFromStatic", "Remover membros do grupo de origem do grupo de destino" },

    { "AddRemoveGroupToStaticGroupHandler", "Grupo est\u00E1tico: incluir ou remover membros do grupo" },

    { "AddRemoveStaticInputRequired", "Entrada necess\u00E1ria para o nome do grupo." },
    { "AddRemoveSrcGroupInputRequired", "Entrada necess\u00E1ria para o nome do grupo de origem." },
    { "AddRemoveTgtGroupInputRequired", "Entrada necess\u00E1ria para o nome do grupo de destino." },
    { "AddRemoveStaticBadOption", "A op\u00E7\u00E3o incluir ou remover n\u00E3o era v\u00E1lida." },
    { "AddRemoveGroupBadOption", "A op\u00E7\u00E3o incluir ou remover n\u00E3o era v\u00E1lida." },
    { "AddRemoveStaticNoMOIDInAdd", "Nenhum sistema foi mencionado pelo evento; n\u00E3o \u00E9 poss\u00EDvel incluir um sistema no grupo." },
    { "AddRemoveStaticNoMOIDInRemove", "O evento n\u00E3o se referiu a um sistema: n\u00E3o \u00E9 poss\u00EDvel remover do grupo." },
    { "AddRemoveStaticSendMsgErr", "Erro ao enviar o pedido para incluir ou remover." },
    { "AddRemoveStaticSuccessfulUpdate", "O grupo est\u00E1tico foi atualizado." },

    /* scheduled events */
    { "scheduler.event.qualifier", "Planejador" },
    { "scheduler.event.text.client.success", "O job {0} em {1} para o sistema {2} foi conclu\u00EDdo com \u00EAxito" },
    { "scheduler.event.text.client.failure", "O job {0} em {1} para o sistema {2} foi conclu\u00EDdo com erros" },
    { "scheduler.event.text.job.success", "Job {0} em {1} conclu\u00EDdo com \u00EAxito" },
    { "scheduler.event.text.job.failure", "Job {0} em {1} conclu\u00EDdo com erros" },
    { "scheduler.event.text.job.cancel", "Job {0} em {1} cancelado" },
    { "scheduler.event.qualifier.client", "Sistema" },
    { "scheduler.event.qualifier.job", "Tarefa" },
    { "scheduler.event.qualifier.job.label", "Job {0}" },
    { "scheduler.event.qualifier.success", "\u00CAxito" },
    { "scheduler.event.qualifier.failure", "Erro" },
    { "scheduler.event.qualifier.cancel", "Cancelar" },

    /* console events */
    { "ConsoleLogonEvent", "Logon do Usu\u00E1rio" },
    { "ConsoleLogoffEvent", "Logoff do Usu\u00E1rio" },
    { "ConsoleEvent", "Console" },
    { "ConsoleLogonTextTemplate", "O usu\u00E1rio {0} ({1}) efetuou logon no servidor de {2}." },
    { "ConsoleLogoffTextTemplate", "O usu\u00E1rio {0} ({1}) efetuou logoff no servidor de {2}." },

    /* console logon failure event */
    { "ConsoleLogonFailureEvent", "Falha de Logon" },
    { "ConsoleLogonFailureDownlevelEvent", "Console de N\u00EDvel Inferior" },
    { "ConsoleLogonFailureUplevelEvent", "Console de N\u00EDvel Superior" },
    { "ConsoleLogonFailureActiveLogonsEvent", "Muitos Logons Ativos" },
    { "ConsoleLogonFailureBadPWDEvent", "Senha Inv\u00E1lida" },
    { "ConsoleLogonFailureBadUIDEvent", "ID do Usu\u00E1rio Inv\u00E1lido" },
    { "ConsoleLogonFailureDiabledUIDEvent", "ID do Usu\u00E1rio Desativado" },
    { "ConsoleLogonFailureActiveIDsEvent", "Muitos IDs Ativos" },
    { "ConsoleLogonFailureExpiredPWDEvent", "Senha Expirada" },

    { "ConsoleLogonFailureDownlevelText", "O logon no servidor pelo ID do Usu\u00E1rio {0} de {1} falhou (Console de N\u00EDvel Inferior)." },
    { "ConsoleLogonFailureUplevelText", "O logon no servidor pelo ID do Usu\u00E1rio {0} de {1} falhou (Console de N\u00EDvel Superior)." },
    { "ConsoleLogonFailureActiveLogonsText", "O logon no servidor pelo ID do Usu\u00E1rio {0} de {1} falhou (N\u00FAmero Excessivo de Logons Ativos)." },
    { "ConsoleLogonFailureBadPWDText", "O logon no servidor pelo ID do Usu\u00E1rio {0} de {1} falhou (Senha Inv\u00E1lida)." },
    { "ConsoleLogonFailureBadUIDText", "O logon no servidor pelo ID do Usu\u00E1rio {0} de {1} falhou (ID do Usu\u00E1rio Inv\u00E1lido)." },
    { "ConsoleLogonFailureDiabledUIDText", "O logon no servidor pelo ID do Usu\u00E1rio {0} de {1} falhou (ID do Usu\u00E1rio Desativado)." },
    { "ConsoleLogonFailureActiveIDsText", "O logon no servidor pelo ID do Usu\u00E1rio {0} de {1} falhou (N\u00FAmero Excessivo de IDs Ativos)." },
    { "ConsoleLogonFailureExpiredPWDText", "O logon no servidor pelo ID do Usu\u00E1rio {0} de {1} falhou (Senha Expirada)." },
    { "ConsoleLogonFailureTextTemplate", "O logon no servidor pelo ID do Usu\u00E1rio {0} de {1} falhou." },

    /* locked out user */
    { "ConsoleLogonFailureUserLockedOut", "Conta do Usu\u00E1rio Bloqueada" },
    { "ConsoleLogonFailureUserLockedOutText", "O logon no servidor pelo ID do Usu\u00E1rio {0} de {1} falhou (Conta de Usu\u00E1rio Bloqueada)." },

    /* user description entries */
    { "UserID", "ID de Usu\u00E1rio" },
    { "UserName", "Nome do Usu\u00E1rio" },
    { "UserDesc", "Descri\u00E7\u00E3o" },
    { "UserLocale", "C\u00F3digo do Idioma" },
    { "Address", "Endere\u00E7o" },

    { "addressshadow.ipcpath.name", "Caminho de Comunica\u00e7\u00e3o Interprocessos" },
    { "assoc.iphost.name", "Nomes de Host TCP/IP" },

    /* operation privileges */
    { "privtok.engine.shutdownMOs", "Permitir encerramento de sistemas" },
    { "privtok.engine.restartMOs", "Permitir rein\u00EDcio de sistemas" },
    { "privtok.engine.wakeupMOs", "Permitir ativa\u00E7\u00E3o de sistemas" },
    { "privtok.engine.powerdownMOs", "Permitir desligamento de sistemas" },
    { "privtok.engine.discoverreq", "Permitir pedidos de descoberta" },
    { "privtok.engine.modifyLicenses", "Permitir manipula\u00E7\u00E3o de licen\u00E7a do produto" },
    { "privtok.engine.secureclients", "Permitir a\u00E7\u00F5es seguras/n\u00E3o-seguras em agentes" },
    { "privtok.engine.modifyMOs", "Permitir opera\u00E7\u00F5es de cria\u00E7\u00E3o/modifica\u00E7\u00E3o/exclus\u00E3o do sistema" },
    { "privtok.engine.modifyCatAccess", "Permitir altera\u00E7\u00F5es para acesso \u00E0 categoria" },
    { "privtok.engine.serverprops", "Permitir acesso \u00E0s prefer\u00EAncias do servidor" },
    { "privtok.engine.discoveryprops", "Permitir acesso \u00E0s prefer\u00EAncias de descoberta" },
    { "privtok.engine.serverFileAccess", "Permitir acesso ao sistema de arquivo do servidor" },
    { "privtok.engine.databaseadmin", "Permitir configura\u00E7\u00E3o do banco de dados" },
    { "privtok.engine.useradmin", "Permitir administra\u00E7\u00E3o de conta de usu\u00E1rio" },
    { "privtok.engine.auditAdmin", "Permitir administra\u00E7\u00E3o de auditoria" },
    { "privtok.engine.encryptAdmin", "Permitir administra\u00E7\u00E3o de criptografia" },

    /* license messages */
    { "license.server.upgraded.title", "Funcionalidade do Servidor Atualizada - Rein\u00EDcio Necess\u00E1rio" },
    { "license.server.upgraded.msg", "O servidor instalou com \u00EAxito uma chave de upgrade funcional. O servidor deve ser reiniciado para ativar totalmente o upgrade." },
    { "license.duplicate.title", "Chave de Licen\u00E7a {0}-{1}-{2}-{3}-{4} tamb\u00E9m em uso em {5}" },
    { "license.duplicate.msg", "A chave de licen\u00E7a {0}-{1}-{2}-{3}-{4} tamb\u00E9m est\u00E1 em uso neste servidor e no servidor {5} em {7} no protocolo {6}.  O uso desta chave em mais de um servidor \u00E9 uma viola\u00E7\u00E3o do Contrato de Licen\u00E7a.  Voc\u00EA deve interromper o uso da chave em um dos servidores." },
    { "license.expired.title", "Chave de Licen\u00E7a {0}-{1}-{2}-{3}-{4} expirou" },
    { "evaluation.period.ended.title", "Per\u00EDodo de Avalia\u00E7\u00E3o Encerrado" },
    { "evaluation.period.ended.msg", "O per\u00EDodo de avalia\u00E7\u00E3o do Server Plus Pack e do Premium Software Distribution foi encerrado.\nEntre em contato com um representante de suporte IBM para comprar." },

    /* discovery */
    { "discprov.availableProtocols", "Protocolos Dispon\u00EDveis" },
    { "discprov.specifyIP", "Especificar Endere\u00E7o de Rede" },
    { "discprov.specifyName", "Especificar Nome" },
    { "discprov.specifyNetwork", "Especificar Protocolo de Rede" },
    { "discprov.optional", "Opcional" },
    { "exec.err.discprov.getNetworksFailed", "Erro de execu\u00E7\u00E3o: Ocorreu um erro ao recuperar redes para a seguinte defini\u00E7\u00E3o: {0}.\n " },
    { "exec.err.discprov.invalidProtocol", "Erro de execu\u00E7\u00E3o: O protocolo de rede especificado n\u00E3o existe: {0}.\n " },
    { "exec.err.discprov.invalidIP", "Erro de execu\u00E7\u00E3o: O endere\u00E7o de rede especificado \u00E9 inv\u00E1lido: {0}.\n " },
    { "exec.err.discprov.addFailed", "Erro de execu\u00E7\u00E3o: Ocorreu um erro ao tentar incluir a seguinte defini\u00E7\u00E3o: {0}.\n " },
    { "exec.err.discprov.objectExists", "Erro de execu\u00E7\u00E3o: Um objeto gerenciado com a defini\u00E7\u00E3o especificada j\u00E1 existe: {0}\n" },

    /* topology events */
    { "topology.event.qualifier", "Topologia" },
    { "topology.event.qualifier.create", "Criar" },
    { "topology.event.text.create", "O sistema {0} foi criado" },
    { "topology.event.qualifier.online", "On-line" },
    { "topology.event.text.online", "O sistema {0} est\u00E1 on-line" },
    { "topology.event.qualifier.offline", "Off-line" },
    { "topology.event.text.offline", "O sistema {0} est\u00E1 off-line" },
    { "topology.event.qualifier.change", "Alterar" },
    { "topology.event.text.change", "O sistema {0} foi alterado" },
    { "topology.event.text.error.online", "O sistema {0} est\u00E1 on-line com erros" },
    { "topology.event.text.error.offline", "O sistema {0} est\u00E1 off-line com erros" },
    { "topology.event.qualifier.destroy", "Destruir" },
    { "topology.event.text.destroy", "O sistema {0} foi exclu\u00EDdo" },

    // device attribs
    { "attrib.lbl.address_entry", "Endere\u00E7o Bin\u00E1rio" },
    { "attrib.lbl.status_subtaskids", "IDs da Subtarefa de Status" },
    { "attrib.lbl.status_taskids", "IDs da Tarefa de Status" },
    { "attrib.lbl.MACAddress", "Endere\u00E7o MAC" },
    { "attrib.lbl.MACAddrList", "Endere\u00E7os MAC" },
    { "attrib.lbl.all_ipc_paths", "Caminhos IPC Dispon\u00EDveis" },
    { "attrib.lbl.task_ids", "Lista de IDs de Tarefa do Sistema" },

    // device status attribs
    { "attrib.lbl.status_group_name", "Nome do Grupo de Status" },
    { "attrib.lbl.status_group_sortweight", "Peso da Classifica\u00E7\u00E3o do Grupo de Status" },
    { "attrib.lbl.status_group_desc", "Descri\u00E7\u00E3o do Grupo do Status" },
    { "attrib.lbl.status_keys", "Chaves de Status" },
    { "attrib.lbl.status_ids", "IDs de Status" },
    { "attrib.lbl.status_names", "Nomes de Status" },
    { "attrib.lbl.status_sevs", "Gravidades de Status" },
    { "attrib.lbl.status_sortweights", "Pesos de Classifica\u00E7\u00E3o do Status" },
    { "attrib.lbl.status_descs", "Descri\u00E7\u00F5es de Status" },
    { "attrib.lbl.statusid", "ID do Status" },
    { "attrib.lbl.statgrpid", "ID do Grupo do Status" },
    { "attrib.lbl.statusmembers.nonpers", "Status configurado dos membros (n\u00E3o-persistente)" },
    { "attrib.lbl.agenttimezoneoff", "Deslocamento do fuso hor\u00E1rio do agente (GMT+minutos)" },
    { "attrib.lbl.accessdenied", "Acesso Negado" },
    { "attrib.lbl.children", "Filhos" },

    // device status states
    { "state.lbl.err_online", "On-line (Erro)" },
    { "state.lbl.unknown", "Desconhecido " },
    { "state.lbl.online", "On-line" },
    { "state.lbl.indeterminate", "Indeterminado" },
    { "state.lbl.err_offline", "Off-line (Erro)" },
    { "state.lbl.offline", "Off-line" },
    { "state.lbl.unlicensed", "N\u00E3o licenciado" },

    // image descriptions
    { "image.desc.com.tivoli.twg.engine.images.MissingImage16.gif", "\u00CDcone do Grupo de Imagens Ausentes" },
    { "image.desc.com.tivoli.twg.engine.images.MissingImage32.gif", "\u00CDcone do Grupo de Imagens Ausentes" },
    { "image.desc.com.tivoli.twg.engine.images.allgrp16.gif", "\u00CDcone do Grupo de Todos os Objetos Gerenciados" },
    { "image.desc.com.tivoli.twg.engine.images.allgrp32.gif", "\u00CDcone do Grupo de Todos os Objetos Gerenciados" },
    { "image.desc.com.tivoli.twg.engine.images.clus16on.gif", "\u00CDcone do Grupo de Clusters" },
    { "image.desc.com.tivoli.twg.engine.images.clus32on.gif", "\u00CDcone do Grupo de Clusters" },
    { "image.desc.com.tivoli.twg.engine.images.defcio16.gif", "\u00CDcone de Pasta Fechada" },
    { "image.desc.com.tivoli.twg.engine.images.defcio32.gif", "\u00CDcone de Pasta Fechada" },
    { "image.desc.com.tivoli.twg.engine.images.dsk16ind.gif", "Sistema IBM Director, Desktop, Indeterminado" },
    { "image.desc.com.tivoli.twg.engine.images.dsk16of.gif", "Sistema IBM Director, Desktop, Off-line" },
    { "image.desc.com.tivoli.twg.engine.images.dsk16ofe.gif", "Sistema IBM Director, Desktop, Off-line (Erro)" },
    { "image.desc.com.tivoli.twg.engine.images.dsk16on.gif", "Sistema IBM Director, Desktop, On-line" },
    { "image.desc.com.tivoli.twg.engine.images.dsk16one.gif", "Sistema IBM Director, Desktop, On-line (Erro)" },
    { "image.desc.com.tivoli.twg.engine.images.dsk16unl.gif", "Sistema IBM Director, Desktop, N\u00E3o licenciado" },
    { "image.desc.com.tivoli.twg.engine.images.dsk32ind.gif", "Sistema IBM Director, Desktop, Indeterminado" },
    { "image.desc.com.tivoli.twg.engine.images.dsk32of.gif", "Sistema IBM Director, Desktop, Off-line" },
    { "image.desc.com.tivoli.twg.engine.images.dsk32ofe.gif", "Sistema IBM Director, Desktop, Off-line (Erro)" },
    { "image.desc.com.tivoli.twg.engine.images.dsk32on.gif", "Sistema IBM Director, Desktop, On-line" },
    { "image.desc.com.tivoli.twg.engine.images.dsk32one.gif", "Sistema IBM Director, Desktop, On-line (Erro)" },
    { "image.desc.com.tivoli.twg.engine.images.dsk32unl.gif", "Sistema IBM Director, Desktop, N\u00E3o licenciado" },
    { "image.desc.com.tivoli.twg.engine.images.ggdy16.gif", "\u00CDcone de Grupo Din\u00E2mico" },
    { "image.desc.com.tivoli.twg.engine.images.ggdy32.gif", "\u00CDcone de Grupo Din\u00E2mico" },
    { "image.desc.com.tivoli.twg.engine.images.ggst16.gif", "\u00CDcone de Grupo Est\u00E1tico" },
    { "image.desc.com.tivoli.twg.engine.images.ggst32.gif", "\u00CDcone de Grupo Est\u00E1tico" },
    { "image.desc.com.tivoli.twg.engine.images.gpcato16.gif", "\u00CDcone da Categoria do Grupo Aberto" },
    { "image.desc.com.tivoli.twg.engine.images.gpcato32.gif", "\u00CDcone da Categoria do Grupo Aberto" },
    { "image.desc.com.tivoli.twg.engine.images.gpcatc16.gif", "\u00CDcone da Categoria do Grupo Fechado" },
    { "image.desc.com.tivoli.twg.engine.images.gpcatc32.gif", "\u00CDcone da Categoria do Grupo Fechado" },
    { "image.desc.com.tivoli.twg.engine.images.tskcto16.gif", "\u00CDcone de Pasta Aberta" },
    { "image.desc.com.tivoli.twg.engine.images.tskcto32.gif", "\u00CDcone de Pasta Aberta" },
    { "image.desc.com.tivoli.twg.engine.images.tskctc16.gif", "\u00CDcone de Pasta Fechada" },
    { "image.desc.com.tivoli.twg.engine.images.tskctc32.gif", "\u00CDcone de Pasta Fechada" },
    { "image.desc.com.tivoli.twg.engine.images.task_group_m.gif", "\u00CDcone de Grupo Baseado na Tarefa" },
    { "image.desc.com.tivoli.twg.engine.images.task_group_t.gif", "\u00CDcone de Grupo Baseado na Tarefa" },

    { "attrib.lbl.pingtime", "Configura\u00E7\u00E3o da Verifica\u00E7\u00E3o de Presen\u00E7a do Sistema (minutos)" },
    { "attrib.pingtime.disabled", "Desativado" },

    { "attrib.lbl.parents", "Pais" },

    { "attrib.agenttype.agent", "Agente" },
    { "attrib.agenttype.agentless", "Sem agente" },
    { "attrib.agenttype.server", "Servidor" },
    { "attrib.agenttype.core", "Servi\u00E7os Centrais" },

    { "attrib.ostype.AIX", "IBM AIX\u2122" },
    { "attrib.ostype.DOS", "DOS" },
    { "attrib.ostype.HPUX", "HP-UX\u2122" },
    { "attrib.ostype.IRIX", "SGI IRIX\u00AE" },
    { "attrib.ostype.LINUX", "Linux" },
    { "attrib.ostype.NETWARE", "Novell NetWare\u2122" },
    { "attrib.ostype.OPENBSD", "OpenBSD" },
    { "attrib.ostype.OS2", "IBM OS/2\u2122" },
    { "attrib.ostype.OS400", "IBM i5/OS\u2122" },
    { "attrib.ostype.SOLARIS", "Sun Solaris\u2122" },
    { "attrib.ostype.FREEBSD", "FreeBSD" },
    { "attrib.ostype.SUNOS", "SunOS\u2122" },
    { "attrib.ostype.SCOUNIX", "SCO UnixWare\u2122" },
    { "attrib.ostype.UNIXWARE.8", "Open UNIX\u2122" },
    { "attrib.ostype.UNIX_SYS_V", "Unix\u2122 System V" },
    { "attrib.ostype.VINES", "Banyan Vines\u2122" },
    { "attrib.ostype.WINDOWS", "Microsoft Windows\u2122" },
    { "attrib.ostype.WINDOWS_9X", "Microsoft Windows 9x" },
    { "attrib.ostype.WINDOWS_NT", "Microsoft Windows NT\u2122" },
    { "attrib.ostype.WINDOWS_9X.4.0", "Microsoft Windows 95" },
    { "attrib.ostype.WINDOWS_9X.4.10", "Microsoft Windows 98" },
    { "attrib.ostype.WINDOWS_9X.4.90", "Microsoft Windows Me" },
    { "attrib.ostype.WINDOWS_NT.5", "Microsoft Windows 2000\u2122" },
    { "attrib.ostype.WINDOWS_NT.5.1", "Microsoft Windows XP\u2122" },
    { "attrib.ostype.WINDOWS_NT.5.2", "Microsoft Windows Server 2003\u2122" },
    { "attrib.ostype.WINDOWS_XP64", "Microsoft Windows XP\u2122" },
    { "attrib.ostype.WINDOWS_XP64.5.2", "Microsoft Windows XP\u2122" },
    { "attrib.ostype.WINDOWS_NT.6.0", "Microsoft Windows Vista\u2122" },

    { "attrib.arch_type.7", "RISC" },
    { "attrib.arch_type.6", "x86_64" },
    { "attrib.arch_type.5", "S390" },
    { "attrib.arch_type.4", "POWER" },
    { "attrib.arch_type.3", "POWER de 32 bits" },
    { "attrib.arch_type.2", "IA64" },
    { "attrib.arch_type.1", "IA32" },

    { "extension.vendor", "IBM" },
    { "extension.name", "Suporte Base" },
    { "nativemof.name", "Sistemas Director" },

    { "attrib.lbl.agt_type", "Tipo de Agente" },
    { "attrib.lbl.agt_version", "Vers\u00E3o do Agente" },
    { "attrib.lbl.agt_date", "Data de Constru\u00E7\u00E3o do Agente" },
    { "attrib.lbl.has_license", "Licen\u00E7a Concedida" },

    { "attrib.lbl.client_svcs", "Lista de Servi\u00E7os do Cliente" },
    { "attrib.lbl.computer_name", "Nome do Computador" },
    { "attrib.lbl.factor_id", "ID do Dep\u00F3sito de Informa\u00E7\u00F5es do Sistema" },

    { "attrib.lbl.ip_addrs", "Endere\u00E7os TCP/IP" },

    { "attrib.lbl.ip_hosts", "Hosts TCP/IP" },
    { "attrib.lbl.ipc_path", "Caminho IPC Preferencial" },
    { "attrib.lbl.ipx_addrs", "Endere\u00E7os IPX" },
    { "attrib.lbl.mo_name", "Nome do Sistema" },
    { "attrib.lbl.os_min_ver", "Vers\u00E3o Menor do SO" },
    { "attrib.lbl.os_maj_ver", "Vers\u00E3o Principal do SO" },
    { "attrib.lbl.os_type", "Sistema Operacional" },

    { "attrib.lbl.os_arch_type", "Arquitetura do SO" },
    { "attrib.lbl.secunsecsupport", "Suporte Seguro/N\u00E3o-seguro" },

    { "attrib.lbl.state", "Estado do Sistema" },
    { "attrib.lbl.statuskey", "Chave do Status" },

    { "attrib.lbl.agent_level", "N\u00EDvel do Agente" },

    { "attrib.lbl.unsecureclient", "Agente N\u00E3o seguro" },
    { "attrib.lbl.encryptenabled", "Criptografia Ativada" },

    { "attrib.lbl.unique_id", "ID do Sistema Exclusivo" },
    { "attrib.lbl.arch_type", "Arquitetura do Agente" },
    { "attrib.lbl.statusmembers.pers", "Status configurado dos membros (persistente)" },

    { "attrib.lbl.imageset", "ID do Conjunto de Imagens do Sistema" },
    { "attrib.lbl.objType", "Tipo de Objeto" },
    { "attrib.lbl.UUID", "UUID do Sistema" },

    // server startup error
    { "Server.Startup.Error.SLPInit", "Configura\u00E7\u00E3o de Rede Inv\u00E1lida/Corrompida: N\u00E3o \u00E9 Poss\u00EDvel Iniciar o Servidor" },

  };
}
