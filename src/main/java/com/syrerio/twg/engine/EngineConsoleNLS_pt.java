/*
 * Supplies the Portuguese text for the engine console's dialogs, labels, tooltips and
 * accessibility descriptions as a ListResourceBundle. ResourceBundle.getBundle picks this class
 * when the requested locale resolves to the "_pt" suffix. Lookups of keys absent here fall through
 * to the parent bundle chain that getBundle sets up. Each key names its screen area, widget and
 * role, such as "addpanel.label.address" and "addpanel.field.address.AccDesc". Several values
 * carry a {0} placeholder in MessageFormat pattern style, and others embed "\n" so dialog messages
 * wrap at fixed points. The period labels state units: hours for discovery and minutes for the
 * presence check.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * 
 * Resource bundle that contains strings for the portions of the engine console that is not tied to a model type. Anything directly under the model
 * root in the console are part of this bundle.
 */
public class EngineConsoleNLS_pt extends ListResourceBundle {

  /**
   * Default constructor.
   */
  public EngineConsoleNLS_pt() {
  }

  /**
   * Get the array of key value pair strings.
   * 
   * @return - the array of key value pair strings.
   */
  public Object[][] getContents() {
    // ListResourceBundle calls this method when the first key is looked up, and it copies every
    // pair into its own lookup table. Each row must therefore be a two-element array whose first
    // element is a non-null String key and whose second element is a non-null value, or that load
    // fails. Row order has no effect on lookup. If a key appears twice, the later row replaces the
    // earlier one. To keep the locales aligned, a key added here should also be added to the other
    // locale bundles, otherwise that key resolves through the parent chain for them.
    return contents;
  }

  /* Array of key value pair strings. */
  private static final Object[][] contents = {
      {
        "mofconfig.label.autodiscperiod.accessibleDesc",
        "O número de horas entre as tentativas para descobrir automaticamente dispositivos SNMP para gerenciamento."
      },
      {
        "addobject.goodrslt.title",
        "Inclusão Bem-sucedida"
      },
      {
        "addpanel.label.note",
        "* denota campos necessários"
      },
      {
        "servprefs.message.noconn",
        "Se ambas as conexões TCP e SSL estiverem desativadas, o\nconsole não poderá se conectar ao servidor."
      },
      {
        "mofconfig.label.autoclientsecure",
        "Proteger automaticamente sistemas não-seguros"
      },
      {
        "mofconfig.label.autoadd",
        "Incluir automaticamente agentes desconhecidos que entram em contato com o servidor"
      },
      {
        "addpanel.combo.protocol.AccDesc",
        "Selecione um protocolo de rede nesta caixa de combinação."
      },
      {
        "mofconfig.accessibleDesc.autodiscperiod",
        "Selecione nesta caixa de combinação a freqüência com a qual o servidor tenta descobrir automaticamente outro {0} para gerenciamento."
      },
      {
        "addpanel.indicator.searching",
        "Procurando..."
      },
      {
        "servlinkprefs.title.border",
        "Conexões do Console"
      },
      {
        "mofconfig.accessibleDesc.autoadd",
        "Marque esta caixa para que o servidor inclua automaticamente na área de janela Conteúdo do Grupo um {0} desconhecido que entre em contato com o servidor."
      },
      {
        "addpanel.field.address.AccDesc",
        "Digite o endereço de rede neste campo."
      },
      {
        "addpanel.err.msg",
        "Ocorreu um erro de comunicação ao tentar acessar\nos protocolos de rede suportados."
      },
      {
        "mofconfig.label.disabled",
        "Desativado"
      },
      {
        "addpanel.indicator.ready",
        "Pronto"
      },
      {
        "servlinkprefs.label.tabtooltip",
        "Essa guia permite configurar as conexões do console."
      },
      {
        "mofconfig.accessibleDesc.autoclientsecure",
        "Marque esta caixa para instruir o servidor a proteger automaticamente qualquer {0} não-seguro que encontre e possa gerenciar."
      },
      {
        "mofconfig.accessibleDesc.autopingperiod",
        "Selecione nesta caixa de combinação a freqüência com a qual o servidor verifica o status do {0} que ele pode gerenciar."
      },
      {
        "addobject.badothrrslt.title",
        "Erro ao Incluir Sistema"
      },
      {
        "servlinkprefs.label.sslcon",
        "Permitir conexões do console SSL seguras."
      },
      {
        "servprefs.message.restart",
        "As alterações nas configurações de Conexões do Console\nnão terão efeito até que o servidor seja reiniciado."
      },
      {
        "addobject.badaddrrslt.msg",
        "O endereço fornecido para o novo sistema não é válido."
      },
      {
        "addpanel.err.title",
        "Erro de Comunicação do Servidor"
      },
      {
        "mofconfig.label.autodiscperiod",
        "Período de descoberta automática (horas)"
      },
      {
        "servprefs.title.noconn",
        "Nenhuma conexão configurada"
      },
      {
        "addpanel.indicator.protocols",
        "Determinando protocolos..."
      },
      {
        "addpanel.label.protocol",
        "Protocolo de Rede *"
      },
      {
        "addpanel.label.sysname",
        "Nome do Sistema"
      },
      {
        "mofconfig.label.autopingperiod",
        "Período Verificação de Presença (minutos)"
      },
      {
        "servlinkprefs.title.panel",
        "Conexões"
      },
      {
        "servprefs.title.restart",
        "Reinício Necessário"
      },
      {
        "addobject.goodrslt.msg",
        "O pedido de incluir um novo sistema foi concluído.\nO novo sistema pode não aparecer imediatamente se não estiver\non-line no momento e executando o agente do {0}."
      },
      {
        "mofconfig.accessibleDesc.clientpanel",
        "Este painel permite especificar as preferências de descoberta, verificação de presença e de segurança automática para {0}."
      },
      {
        "addobject.badaddrrslt.title",
        "Erro de Endereço Inválido"
      },
      {
        "addobject.badothrrslt.msg",
        "Ocorreu um erro ao tentar incluir o novo sistema.\nO sistema não foi incluído."
      },
      {
        "addpanel.label.address",
        "Endereço de Rede *"
      },
      {
        "servlinkprefs.label.tcpcon",
        "Permitir conexões do console TCP não-seguras."
      },
      {
        "mofconfig.label.autopingperiod.accessibleDesc",
        "O número de minutos entre as tentativas para verificar o status de cada dispositivo SNMP gerenciado."
      },
      {
        "addpanel.field.sysname.AccDesc",
        "Digite o nome do sistema neste campo."
      } };
}
