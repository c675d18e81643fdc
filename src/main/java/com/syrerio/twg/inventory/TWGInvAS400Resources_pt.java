/*
 * Supplies Brazilian or generic Portuguese display text for the iSeries inventory tables. It does
 * this through a standard Java ListResourceBundle, whose only data is one fixed table of key and
 * text pairs. Java's ResourceBundle lookup picks this class by its _pt name suffix when a
 * Portuguese locale is requested. It then reads the pairs through getContents and answers
 * getString calls by exact, case-sensitive key match. Keys follow a dotted scheme: a factory name,
 * a system name, TableName.<table>, ColumnName.<table>.<column>, and
 * ColumnValue.<table>.<column>.<value> for coded cell values. A key absent here is looked up in
 * the parent bundle of the chain, if one exists, and otherwise getString throws
 * MissingResourceException.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * Holds no state besides the static table and needs no setup; the ResourceBundle machinery creates
 * the instance and calls getContents itself. Other locales are expected to provide sibling classes
 * that differ only in suffix and in the text column. Callers therefore depend on the keys being
 * identical across them, and adding, renaming or removing a key here changes the result only for
 * Portuguese lookups. ListResourceBundle requires each key to be a String and rejects a null key
 * or value with a NullPointerException when the table is first loaded, so every row must keep
 * exactly a String key followed by non-null text.
 */
public class TWGInvAS400Resources_pt extends ListResourceBundle {
  private static final Object[][] contents = {

        {"FactoryName.Inventory.as400", "Inventário (iSeries)"},                //$NON-NLS-1$
        {"TWGSystemNameAS400", "IBM iSeries"},                                  //$NON-NLS-1$
        {"TableName.TWGAS400HardwareTable", "Hardware iSeries"},                //$NON-NLS-1$
        {"TableName.TWGAS400ASPTable", "ASP"},                                  //$NON-NLS-1$

        {"ColumnName.TWGAS400HardwareTable.RESOURCE_INDEX", "Índice"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_NAME", "Nome do Recurso Físico"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_TYPE", "Tipo"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_MODEL", "Modelo"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_SERIAL_NUMBER", "Número de Série"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_FREE_SIZE_KB", "Espaço Livre Restante (KB)"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_CAPACITY_KB", "Capacidade (KB)"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_DESCRIPTION", "Descrição"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_STATUS", "Status"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_LEVEL", "Nível"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_FUNCTION", "Função do Recurso"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.PREVIOUS_LEVEL_RESOURCE_NAME", "Nome do recurso físico do nível anterior"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.PREVIOUS_LEVEL_CONFIGURATION", "Nome da configuração lógica do nível anterior"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_PART_NUMBER", "Número de Peça"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_NAME", "Nome do Sistema Acoplado"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_TYPE", "Tipo do Sistema Acoplado"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_MODEL", "Modelo do Sistema Acoplado"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_SERIAL_NUMBER", "Número de Série do Sistema Acoplado"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_ASP", "Conjunto de Armazenamento Auxiliar"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.PROCESSOR_FEATURE_CODE", "Código de Recurso do Processador"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_IO_BUS", "Barramento de E/S de Armazenamento de Recurso"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_DEVICE", "Dispositivo de Armazenamento de Recurso"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_ADAPTER", "Adaptador de Armazenamento de Recurso"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_PORT", "Porta de Armazenamento de Recurso"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_CONTROLLER", "Controlador de Armazenamento de Recurso"},                                  //$NON-NLS-1$
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_SYSTEM_BOARD", "Placa-mãe do Recurso"},
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_SYSTEM_BUS", "Barramento do Sistema de Recurso"},
        {"ColumnName.TWGAS400HardwareTable.PHYSICAL_FRAME_ID", "ID do Quadro Físico"},
        {"ColumnName.TWGAS400HardwareTable.PHYSICAL_CARD_POSITION", "Posição da Placa Física"},
        {"ColumnName.TWGAS400HardwareTable.PHYSICAL_DEVICE_POSITION", "Posição do Dispositivo Físico"},
        {"ColumnName.TWGAS400HardwareTable.CONFIGURATION_OBJECT_NAME", "Nome do Objeto de Configuração Lógica"},
        {"ColumnName.TWGAS400HardwareTable.RESOURCE_SYSTEM_CARD", "Placa do Sistema de Recurso"},
        {"ColumnName.TWGAS400HardwareTable.MANAGED_OBJ_ID", "ID do Objeto Gerenciado"},

        {"ColumnName.TWGAS400ASPTable.RESOURCE_INDEX", "Índice"},
        {"ColumnName.TWGAS400ASPTable.ASP_NUMBER", "Conjunto de Armazenamento Auxiliar"},
        {"ColumnName.TWGAS400ASPTable.TYPE", "Tipo"},
        {"ColumnName.TWGAS400ASPTable.NUMBER_DISK_UNITS", "Número de Unidades de Disco"},
        {"ColumnName.TWGAS400ASPTable.NUMBER_MULTIPLE_CONN_DISKS", "Número de Discos Múltiplos Conectados"},
        {"ColumnName.TWGAS400ASPTable.COMPRESSED_DISK_UNITS", "Unidades de Disco Compactadas"},
        {"ColumnName.TWGAS400ASPTable.CAPACITY_UNPROTECTED", "Capacidade Desprotegida (MB)"},
        {"ColumnName.TWGAS400ASPTable.CAPACITY_PROTECTED", "Capacidade Protegida (MB)"},
        {"ColumnName.TWGAS400ASPTable.CAPACITY_TOTAL", "Capacidade Total(MB)"},
        {"ColumnName.TWGAS400ASPTable.CAPACITY_UNPROTECTED_AVAIL", "Capacidade Disponível Desprotegida (MB)"},
        {"ColumnName.TWGAS400ASPTable.CAPACITY_PROTECTED_AVAIL", "Capacidade Disponível Protegida (MB)"},
        {"ColumnName.TWGAS400ASPTable.CAPACITY_TOTAL_AVAILABLE", "Capacidade Disponível Total(MB)"},
        {"ColumnName.TWGAS400ASPTable.SYSTEM_STORAGE", "Sistema de Armazenamento (MB)"},
        {"ColumnName.TWGAS400ASPTable.OVERFLOW_STORAGE", "Armazenamento de Estouro (MB)"},
        {"ColumnName.TWGAS400ASPTable.END_IMMEDIATE_CONTROL", "Encerrar Controle Imediato"},
        {"ColumnName.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY", "Política de Recuperação de Compactação"},
        {"ColumnName.TWGAS400ASPTable.OVERFLOW_RECOVERY", "Resultado da Recuperação de Estouro"},

        {"ColumnValue.TWGAS400ASPTable.TYPE.USER_WITH_LIB", "ASP de usuário que contém bibliotecas"},
        {"ColumnValue.TWGAS400ASPTable.TYPE.USER_NO_LIB", "ASP de usuário que não contém bibliotecas"},
        {"ColumnValue.TWGAS400ASPTable.TYPE.SYSTEM", "ASP do sistema"},
        {"ColumnValue.TWGAS400ASPTable.COMPRESSED_DISK_UNITS.SOME", "Alguns"},
        {"ColumnValue.TWGAS400ASPTable.COMPRESSED_DISK_UNITS.NONE", "Nenhum"},
        {"ColumnValue.TWGAS400ASPTable.COMPRESSED_DISK_UNITS.ALL", "Todos"},
        {"ColumnValue.TWGAS400ASPTable.END_IMMEDIATE_CONTROL.CONTROL_CONTINUE", "Continuar executando (apenas ASP do Sistema)"},
        {"ColumnValue.TWGAS400ASPTable.END_IMMEDIATE_CONTROL.CONTROL_END", "Encerrar imediatamente (apenas ASP do Sistema)"},
        {"ColumnValue.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY.IMMEDIATE", "Estoura imediatamente no ASP do sistema"},
        {"ColumnValue.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY.POST_MESSAGE", "Poste uma mensagem do sistema e aguarde por um tempo limitado antes que dados estourem no ASP do sistema"},
        {"ColumnValue.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY.USER_ACTION_REQ", "Aguarde ação do usuário antes de retomar a operação normal"},
        {"ColumnValue.TWGAS400ASPTable.OVERFLOW_RECOVERY.RECOVERY_SUCCESSFUL", "Todo o armazenamento de estouro foi movido com sucesso"},
        {"ColumnValue.TWGAS400ASPTable.OVERFLOW_RECOVERY.RECOVERY_FAILED", "Falha na recuperação de estouro devido ao espaço insuficiente no ASP do usuário"},
        {"ColumnValue.TWGAS400ASPTable.OVERFLOW_RECOVERY.RECOVERY_CANCELLED", "Recuperação de estouro foi cancelada antes da conclusão"},

        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.OPERATIONAL", "Operacional"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.INOPERATIVE", "Inoperante"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.NOT_READY", "Não pronto"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.NOT_DETECTED", "Não detectado"},

        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.COMMUNICATIONS", "Comunicações"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.PROCESSOR", "Processador"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.CRYPTOGRAPHIC", "Criptográfico"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.LOCAL_WORK_STATION", "Estação de Trabalho Local"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.COUPLED_SYSTEM_ADAPTER", "Adaptador Acoplado"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.COMBINED", "Combinado"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.STORAGE", "Armazenamento"},

        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMMUNICATIONS_ADAPTER", "Adaptador de comunicações"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ASCII_WORK_STATION_CONTROLLER", "Controlador de estação de trabalho ASCII"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISKETTE_CONTROLLER", "Controlador de disquete"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.BUS_EXPANSION_ADAPTER", "Adaptador de expansão de barramento"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISKETTE_UNIT", "Unidade de disquete"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STAION_PROCESSOR", "Processador de estação de trabalho"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.PRINTER_DEVICE", "Dispositivo de impressora"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STATION_DEVICE", "Dispositivo de estação de trabalho"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.INTERACTIVE_CARD", "Placa Interativa"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SERVICE_PROCESSOR", "Processador de serviço"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMMUNICATIONS_PORT", "Porta de comunicações"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STATION_PRINTER", "Impressora de estação de trabalho"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.PROCESSOR_CAPACITY_CARD", "Placa de Capacidade do Processador"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V24_PORT", "Porta V.24"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V24_ENHANCED_PORT", "Porta otimizada V.24"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SDDI_PORT", "Porta SDDI"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FDDI_PORT", "Porta FDDI"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ISDN_PORT", "Porta ISDN"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.LAN_PORT", "Porta LAN"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_25MBPS", "Porta ATM 25Mbps"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_34MBPS", "Porta ATM 34Mbps"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_145MBPS", "Porta ATM 45Mbps"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_100MBPS", "Porta ATM 100Mbps"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_155MBPS", "Porta ATM 155Mbps"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_622MBPS", "Porta ATM 622Mbps"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT", "Porta ATM"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.X21_PORT", "Porta X.21"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V35_PORT", "Porta V.35"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V36_PORT", "Porta V.36"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FAX_PORT", "Porta de fax"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.AUTOCALL_PORT", "Porta de chama automática"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ETHERNET_PORT", "Porta Ethernet"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TOKEN_RING_PORT", "Porta de token-ring"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WIRELESS_CONNECTION", "Conexão wireless"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.VIRTUAL_PORT", "Porta virtual"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SI_CONTROLLER", "Controlador SI"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.MFIO_PROCESSOR", "Processador MFIO"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.AIX_IO_PROCESSOR", "Processador de ES AIX"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_IO_UNIT", "Processador de entrada/saída de fita"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DEVICE_SERVICES", "Serviços de Dispositivo"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.VIRTUAL_CONTROLLER", "Controlador virtual"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.LAN_ADAPTER", "Adaptador LAN"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STATION_CONTROLLER", "Controlador de estação de trabalho"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.BUS_EXTENDER", "Extensor de barramento"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FAX_ADAPTER", "Adaptador de fax"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ISDN_ADAPTER", "Adaptador ISDN"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FILE_SERVER_ADAPTER", "Adaptador de servidor de arquivo"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FILE_SERVER_IO_PROCESSOR", "Processador de ES de servidor de arquivo"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMBINED_IO_PROCESSOR", "Processador de ES de função combinada"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMBINED_FUNCTION_IO_PROCESSOR", "Processador de ES de função combinada"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.OPTICAL_CONTROLLER", "Controlador ótico"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.OPTICAL_STORAGE_UNIT", "Unidade de armazenamento ótico"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.HOST_BUS", "Barramento do host"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.NONHOST_BUS", "Barramento do não-host"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.CRYPTO_PROCESSOR", "Processador cripto"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.VIRTUAL_ADAPTER", "Adaptador virtual"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.CRYPTO_ADAPTER", "Adaptador cripto"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SHARED_BUS_EXPANSION_ADAPTER", "Adaptador de expansão de barramento compartilhado"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.CRYPTO_DEVICE", "Dispositivo cripto"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.MAIN_STORAGE_CARD", "Placa de armazenamento principal"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.READ_CACHE", "Cache de leitura"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_UNIT", "Unidade de fita"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_CONTROLLER", "Controlador de fita"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_LIBRARY", "Biblioteca de Fitas"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.OPTICAL_LIBRARY", "Biblioteca ótica"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SYSTEM_PROCESSOR", "Processador de sistema"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISK_STORAGE_CONTROLLER", "Controlador de armazenamento em disco"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SYSTEM_CONTROL_PANEL", "Painel de controle do sistema"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.STORAGE_CONTROLLER", "Controlador de armazenamento"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISK_UNIT", "Unidade de disco"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMMUNICATIONS_PROCESSOR", "Processador de comunicações"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.NEXT_LEVEL_MAIN_STORAGE_CARD", "Placa de armazenamento principal do próximo nível"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.MAIN_CARD_ENCLOSURE", "Fechamento de placa principal"},
        {"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.UNKNOWN", "Desconhecido"},

  };

  /**
   * This is the single hook ListResourceBundle requires. The superclass calls it when it first
   * needs to resolve a key and builds its lookup from the returned rows, so getString, getObject
   * and getKeys all draw their answers from this table. A key is found only if a row here has
   * exactly that string at index 0.
   */
  public Object[][] getContents() {

  // This returns the same static array on every call, shared by all instances of this bundle,
  // rather than building a fresh table. The contents are fixed at class initialization, so
  // repeated lookups across threads and instances see the same pairs.
  return contents;

  }

}
