/*
 * Supplies the Portuguese text for a native-system command-line tool as a key-to-string table that
 * java.util.ResourceBundle looks up by key. ResourceBundle.getBundle picks this class for a
 * Portuguese locale because of the _pt suffix on the class name. It then fills its lookup map from
 * getContents once, on the first lookup.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * A key not listed here is looked up in the parent bundles, so getString throws
 * MissingResourceException only when no bundle in the chain has it.
 */
public class NativeManagedObjectCliNLS_pt extends ListResourceBundle {
  /**
   * Each row is a {key, value} pair, and row order does not matter because the rows go into a map,
   * so MO_STATE.4 to 6 may come before MO_STATE.0. Command names after the tab stay untranslated,
   * and the LISTING labels are padded with dots to one width of 35 characters, as in "Estado" plus
   * 28 dots. A null key or value makes loading fail with NullPointerException.
   */
  private static final Object[][] contents = { { "TITLE", "Uso do Pacote Configurável da CLI do Sistema Nativo" }, { "USAGE.1", "Este pacote configurável oferece comandos de gerenciamento de sistemas nativos" }, { "CLI_COMMANDS.1", "Lista de Comandos do Pacote Configurável Nativo:" }, { "CLI_COMMANDS.2", "\tHelp" }, { "CLI_COMMANDS.3", "\tList" }, { "CLI_COMMANDS.4", "\tStartDiscovery" }, { "CLI_COMMANDS.5", "\tListSystems [-r|-report|-t|-terse]" }, { "CLI_COMMANDS.6", "\tAddSystem <SystemName> <Protocol> <Address>" }, { "MO_STATE.4", "On-line (Erro)" }, { "MO_STATE.5", "On-line" }, { "MO_STATE.6", "Não licenciado" }, { "MO_STATE.0", "Desconhecido" }, { "MO_STATE.1", "Indeterminado" }, { "MO_STATE.2", "Off-line (Erro)" }, { "MO_STATE.3", "Off-line" }, { "SUCCESS", "êxito" }, { "FAIL", "falhar" }, { "BOOLEAN_TRUE", "verdadeiro" }, { "BOOLEAN_FALSE", "falso" }, { "LISTING.NAME", "Nome do Sistema ..................." }, { "LISTING.UID", "ID Exclusivo (uid) ................" }, { "LISTING.UUID", "ID Exclusivo Universal ID (uuid)..." }, { "LISTING.OID", "ID do Objeto (oid) ................" }, { "LISTING.IP", "Endereço IP ......................." }, { "LISTING.OS", "Sistema Operacional ..............." }, { "LISTING.AGTVER", "Versão do Agente..................." }, { "LISTING.ACCESS", "Acesso Negado ....................." }, { "LISTING.HOSTNAME", "Nome do Host ......................" }, { "LISTING.MAC", "Endereço MAC ......................" }, { "LISTING.OSMAJOR", "Versão Principal do SO ............" }, { "LISTING.OSMINOR", "Versão Menor do SO ................" }, { "LISTING.STATE", "Estado ............................" }, { "ERROR.DEL_EXP", "Erro: falha na exclusão do sistema" }, { "ERROR.FAILED", "Erro: falha no pedido" }, { "ERROR.NOT_NMO", "Erro: o sistema não é nativo" }, { "ERROR.NUMFORMAT", "Erro: formato do id inválido" }, { "ERROR.PROTOCOL_ADDR", "Erro: protocolo ou endereço inválido" }, { "ERROR.RESULT_UNSUPPORTED", "Erro: pedidos de acesso não suportados pelo objeto" }, { "ERROR.SYNTAX", "Erro: sintaxe de comando inválida" }, { "ERROR.SYS_NOT_FOUND", "Erro: sistema não localizado" } };

  public Object[][] getContents() {
    // Every call returns the same static array.
    return contents;
  }
}
