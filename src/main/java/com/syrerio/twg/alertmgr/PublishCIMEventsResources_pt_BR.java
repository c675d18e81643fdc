/*
 * Supplies Brazilian Portuguese display labels for alert and CIM event terms as a
 * ListResourceBundle. Each public constant holds a string spelled exactly like its own name, and
 * that string is the key of one row in the contents table, whose second column is the label.
 * Because of the _pt_BR suffix, ResourceBundle.getBundle picks this class when asked for the base
 * name com.syrerio.twg.alertmgr.PublishCIMEventsResources with the pt_BR locale. On the first
 * lookup, ListResourceBundle calls getContents and copies the rows into its own map. After that,
 * getString or getObject answers by key and falls back to parent bundles for any key not listed
 * here.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state: all lookup behavior comes from ListResourceBundle. Adding a label
 * therefore takes two edits, a constant and a matching row in contents. A constant with no row
 * cannot be resolved through this bundle's own table.
 */
public class PublishCIMEventsResources_pt_BR extends ListResourceBundle {
 /**
  * Not a row of contents, so a getString call using this text as a key gets no answer from this
  * bundle's own table; it can only be read as a Java field.
  */
 public final static String COPYRIGHT = "Materiais Licenciados - Propriedade da Empresa Exemplo (5698-FRA) (C) Copyright Empresa Exemplo (2000). Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a Empresa Exemplo.";
 public final static String CLASS_NAME = "com.syrerio.twg.alertmgr.PublishCIMEventsResources_pt_BR";


  /**
   * Keys are case-sensitive strings in one flat namespace, so this all-capitals key and any other
   * spelling of it are separate keys. Because the value matches the name, a caller can pass either
   * the constant or the literal text and reach the same row.
   */
  public static final String ALERTINGMANAGEDELEMENT = "ALERTINGMANAGEDELEMENT";
  /**
   * The five Adapter_ change keys through Adapter_Status_Change each map to a phrase that starts
   * with Alteração; for example, this key yields Alteração do Indicador do Adaptador.
   */
  public static final String Adapter_Beacon_Change = "Adapter_Beacon_Change";
  public static final String Adapter_Feature_Change = "Adapter_Feature_Change";
  public static final String Adapter_Flash_Change = "Adapter_Flash_Change";
  public static final String Adapter_NVRAM_Change = "Adapter_NVRAM_Change";
  public static final String Adapter_Status_Change = "Adapter_Status_Change";
  /**
   * Shares the word Indicação with Threshold_Indication, which yields Indicação de Limite, while
   * this key yields Indicação de Alerta.
   */
  public static final String Alert_Indication = "Alert_Indication";
  public static final String Automatic_Server_Restart = "Automatic_Server_Restart";
  /**
   * The all-capitals keys such as CATEGORY, EVENTID, TYPE and SERIALNUMBER map to field captions
   * rather than event names; this one yields Categoria.
   */
  public static final String CATEGORY = "CATEGORY";
  public static final String Configuration_Change = "Configuration_Change";
  public static final String DASD_Backplane = "DASD_Backplane";
  public static final String Diagnostic_Mode = "Diagnostic_Mode";
  /**
   * Yields Sistema, the same label the System key yields, so the two keys cannot be told apart in
   * the translated text.
   */
  public static final String Director_Agent_Events = "Director_Agent_Events";
  public static final String Disk_Space_Low = "Disk_Space_Low";
  public static final String EVENTID = "EVENTID";
  /**
   * Distinct from INDICATIONTIME: this key yields Hora do Evento and that one yields Hora da
   * Indicação, though both begin with Hora.
   */
  public static final String EVENTTIME = "EVENTTIME";
  public static final String Error_Log = "Error_Log";
  public static final String Event_Log_Cleared = "Event_Log_Cleared";
  public static final String Event_Log_Entry = "Event_Log_Entry";
  public static final String Event_Log_Full = "Event_Log_Full";
  /**
   * A bare status word; Offline, Online and Unknown sit beside it in the same style and yield
   * Off-line, On-line and Desconhecido.
   */
  public static final String Failed = "Failed";
  public static final String Fan = "Fan";
  public static final String Host_Bus_Adapter = "Host_Bus_Adapter";
  public static final String Host_Shutdown = "Host_Shutdown";
  public static final String INDICATIONTIME = "INDICATIONTIME";
  public static final String IPMI_Log = "IPMI_Log";
  public static final String IP_Change = "IP_Change";
  /**
   * Not the same key as Life_Cycle: this one yields Evento do Ciclo de Vida, and Life_Cycle yields
   * Ciclo de Vida without the Evento prefix.
   */
  public static final String LIFECYCLEEVENT = "LIFECYCLEEVENT";
  public static final String LPARID = "LPARID";
  public static final String LUN_Path_Change = "LUN_Path_Change";
  /**
   * Pairs with Warranty_Expiration; both labels begin with Expiração, giving Expiração do Leasing
   * here and Expiração de Garantia there.
   */
  public static final String Lease_Expiration = "Lease_Expiration";
  public static final String Life_Cycle = "Life_Cycle";
  public static final String MODEL = "MODEL";
  public static final String Memory = "Memory";
  /**
   * The PFA abbreviation stays untranslated in every key that contains it: PFA yields PFA, this
   * key yields PFA da Memória, and Processor_PFA yields PFA do Processador.
   */
  public static final String Memory_PFA = "Memory_PFA";
  /**
   * Pairs with OLDIPADDRESS; both keep IP as is and differ only by Novo or Antigo, which gives
   * Novo Endereço IP here.
   */
  public static final String NEWIPADDRESS = "NEWIPADDRESS";
  public static final String Network_Adapter = "Network_Adapter";
  public static final String OLDIPADDRESS = "OLDIPADDRESS";
  public static final String OTHERALERTTYPE = "OTHERALERTTYPE";
  public static final String Offline = "Offline";
  public static final String Online = "Online";
  public static final String PFA = "PFA";
  /**
   * Yields Estado de Energia, exactly the label of the Power_State key, so either key gives the
   * same output string.
   */
  public static final String POWERSTATE = "POWERSTATE";
  public static final String PROBABLECAUSE = "PROBABLECAUSE";
  public static final String PROBABLECAUSEDESCRIPTION = "PROBABLECAUSEDESCRIPTION";
  public static final String PROVIDERNAME = "PROVIDERNAME";
  public static final String Power_State = "Power_State";
  /**
   * Not the same key as Server_Power_Supply or the ServeRAID enclosure power-supply keys; this one
   * yields plain Fonte de Alimentação.
   */
  public static final String Power_Supply = "Power_Supply";
  public static final String Processor = "Processor";
  public static final String Processor_PFA = "Processor_PFA";
  /**
   * The three Redundant_Network_Adapter keys keep the English terms Failover, Switchback and
   * Switchover inside the Portuguese phrase, for example Failover do Adaptador de Rede Redundante.
   */
  public static final String Redundant_Network_Adapter_Failover = "Redundant_Network_Adapter_Failover";
  public static final String Redundant_Network_Adapter_Switchback = "Redundant_Network_Adapter_Switchback";
  public static final String Redundant_Network_Adapter_Switchover = "Redundant_Network_Adapter_Switchover";
  public static final String Remote_Login = "Remote_Login";
  public static final String SERIALNUMBER = "SERIALNUMBER";
  /**
   * SMART stays in capitals in the output, giving Unidade SMART.
   */
  public static final String SMART_Drive = "SMART_Drive";
  public static final String SYSTEMCREATIONCLASSNAME = "SYSTEMCREATIONCLASSNAME";
  public static final String SYSTEMNAME = "SYSTEMNAME";
  /**
   * Yields just RAID. Every key from here through ServeRAID_Unsupported_Drive produces a label
   * that contains RAID in place of the ServeRAID prefix.
   */
  public static final String ServeRAID = "ServeRAID";
  /**
   * Written with FlashCopy as one word, while the next three Array keys use Flash_Copy. Callers
   * must match each spelling exactly, because a lookup with the other spelling misses the row.
   */
  public static final String ServeRAID_Array_FlashCopy_Stopped = "ServeRAID_Array_FlashCopy_Stopped";
  public static final String ServeRAID_Array_Flash_Copy_Complete = "ServeRAID_Array_Flash_Copy_Complete";
  public static final String ServeRAID_Array_Flash_Copy_Detected = "ServeRAID_Array_Flash_Copy_Detected";
  public static final String ServeRAID_Array_Flash_Copy_Fail = "ServeRAID_Array_Flash_Copy_Fail";
  /**
   * Array operation keys follow one pattern: Complete gives Concluída, Detected gives Detectada,
   * Fail gives a label opening with Falha na, and Stopped gives Parada. For example, this key
   * yields Reconstrução da Matriz RAID Concluída.
   */
  public static final String ServeRAID_Array_Rebuild_Complete = "ServeRAID_Array_Rebuild_Complete";
  public static final String ServeRAID_Array_Rebuild_Detected = "ServeRAID_Array_Rebuild_Detected";
  public static final String ServeRAID_Array_Rebuild_Fail = "ServeRAID_Array_Rebuild_Fail";
  public static final String ServeRAID_Array_Rebuild_Stopped = "ServeRAID_Array_Rebuild_Stopped";
  public static final String ServeRAID_Array_Status_Change = "ServeRAID_Array_Status_Change";
  public static final String ServeRAID_Array_Sync_Complete = "ServeRAID_Array_Sync_Complete";
  public static final String ServeRAID_Array_Sync_Detected = "ServeRAID_Array_Sync_Detected";
  public static final String ServeRAID_Array_Sync_Fail = "ServeRAID_Array_Sync_Fail";
  public static final String ServeRAID_Array_Sync_Stopped = "ServeRAID_Array_Sync_Stopped";
  /**
   * Yields Temperatura Normal da Bateria do Controlador RAID, naming the controller although the
   * key itself does not mention one.
   */
  public static final String ServeRAID_Battery_Temp_Normal = "ServeRAID_Battery_Temp_Normal";
  public static final String ServeRAID_Clear_Fail = "ServeRAID_Clear_Fail";
  /**
   * The four Compaction keys and the four Compression keys below return the same four labels in
   * pairs. For example, this key and ServeRAID_Compression_Complete both yield Compactação RAID
   * Concluída.
   */
  public static final String ServeRAID_Compaction_Complete = "ServeRAID_Compaction_Complete";
  public static final String ServeRAID_Compaction_Detected = "ServeRAID_Compaction_Detected";
  public static final String ServeRAID_Compaction_Fail = "ServeRAID_Compaction_Fail";
  public static final String ServeRAID_Compaction_Stopped = "ServeRAID_Compaction_Stopped";
  /**
   * See the Compaction keys above: each Compression key maps to the identical text of its
   * Compaction counterpart.
   */
  public static final String ServeRAID_Compression_Complete = "ServeRAID_Compression_Complete";
  public static final String ServeRAID_Compression_Detected = "ServeRAID_Compression_Detected";
  public static final String ServeRAID_Compression_Fail = "ServeRAID_Compression_Fail";
  public static final String ServeRAID_Compression_Stopped = "ServeRAID_Compression_Stopped";
  /**
   * The label is abbreviated, giving Falha na Config. RAID.
   */
  public static final String ServeRAID_Config_Fail = "ServeRAID_Config_Fail";
  public static final String ServeRAID_Controller_Added = "ServeRAID_Controller_Added";
  /**
   * Yields Faixas Inválidas do Controlador RAID.
   */
  public static final String ServeRAID_Controller_Bad_Stripes = "ServeRAID_Controller_Bad_Stripes";
  public static final String ServeRAID_Controller_Battery_Overtemp = "ServeRAID_Controller_Battery_Overtemp";
  public static final String ServeRAID_Controller_Fail = "ServeRAID_Controller_Fail";
  public static final String ServeRAID_Controller_Failover = "ServeRAID_Controller_Failover";
  public static final String ServeRAID_Controller_Mismatched_Versions = "ServeRAID_Controller_Mismatched_Versions";
  public static final String ServeRAID_Controller_Replaced = "ServeRAID_Controller_Replaced";
  public static final String ServeRAID_Controller_Status_Change = "ServeRAID_Controller_Status_Change";
  public static final String ServeRAID_Copyback_Complete = "ServeRAID_Copyback_Complete";
  public static final String ServeRAID_Copyback_Detected = "ServeRAID_Copyback_Detected";
  public static final String ServeRAID_Copyback_Fail = "ServeRAID_Copyback_Fail";
  public static final String ServeRAID_Copyback_Stopped = "ServeRAID_Copyback_Stopped";
  /**
   * Distinct from ServeRAID_Dead_Cache_Battery, whose label adds de Cache: Bateria Esgotada RAID
   * here against Bateria de Cache Esgotada RAID there.
   */
  public static final String ServeRAID_Dead_Battery = "ServeRAID_Dead_Battery";
  public static final String ServeRAID_Dead_Cache_Battery = "ServeRAID_Dead_Cache_Battery";
  public static final String ServeRAID_Decompression_Complete = "ServeRAID_Decompression_Complete";
  public static final String ServeRAID_Decompression_Detected = "ServeRAID_Decompression_Detected";
  public static final String ServeRAID_Decompression_Fail = "ServeRAID_Decompression_Fail";
  public static final String ServeRAID_Decompression_Stopped = "ServeRAID_Decompression_Stopped";
  /**
   * The Defunct keys map Defunct to Extinta; the FRU variant keeps FRU untranslated, giving FRU da
   * Unidade Extinta RAID.
   */
  public static final String ServeRAID_Defunct_Drive = "ServeRAID_Defunct_Drive";
  public static final String ServeRAID_Defunct_Drive_FRU = "ServeRAID_Defunct_Drive_FRU";
  public static final String ServeRAID_Defunct_Replaced = "ServeRAID_Defunct_Replaced";
  public static final String ServeRAID_Drive_Added = "ServeRAID_Drive_Added";
  public static final String ServeRAID_Drive_Clear_Complete = "ServeRAID_Drive_Clear_Complete";
  public static final String ServeRAID_Drive_Clear_Detected = "ServeRAID_Drive_Clear_Detected";
  public static final String ServeRAID_Drive_Clear_Stopped = "ServeRAID_Drive_Clear_Stopped";
  /**
   * Erase appears only with Stopped among the keys here, and it yields Exclusão da Unidade RAID
   * Parada.
   */
  public static final String ServeRAID_Drive_Erase_Stopped = "ServeRAID_Drive_Erase_Stopped";
  public static final String ServeRAID_Drive_Removed = "ServeRAID_Drive_Removed";
  public static final String ServeRAID_Drive_Status_Change = "ServeRAID_Drive_Status_Change";
  public static final String ServeRAID_Drive_Sync_Stopped = "ServeRAID_Drive_Sync_Stopped";
  public static final String ServeRAID_Drive_Verify_Complete = "ServeRAID_Drive_Verify_Complete";
  public static final String ServeRAID_Drive_Verify_Detected = "ServeRAID_Drive_Verify_Detected";
  public static final String ServeRAID_Drive_Verify_Fail = "ServeRAID_Drive_Verify_Fail";
  public static final String ServeRAID_Drive_Verify_Stopped = "ServeRAID_Drive_Verify_Stopped";
  /**
   * The Enclosure keys through ServeRAID_Enclosure_Temp_Ok use Gabinete for enclosure. Their OK
   * and Ok variants both end in OK in the label, for example Ventilador do Gabinete RAID OK.
   */
  public static final String ServeRAID_Enclosure_Fail = "ServeRAID_Enclosure_Fail";
  public static final String ServeRAID_Enclosure_Fan_Fail = "ServeRAID_Enclosure_Fan_Fail";
  public static final String ServeRAID_Enclosure_Fan_Installed = "ServeRAID_Enclosure_Fan_Installed";
  public static final String ServeRAID_Enclosure_Fan_Ok = "ServeRAID_Enclosure_Fan_Ok";
  public static final String ServeRAID_Enclosure_Fan_Removed = "ServeRAID_Enclosure_Fan_Removed";
  public static final String ServeRAID_Enclosure_OK = "ServeRAID_Enclosure_OK";
  public static final String ServeRAID_Enclosure_Power_Supply_Fail = "ServeRAID_Enclosure_Power_Supply_Fail";
  public static final String ServeRAID_Enclosure_Power_Supply_Installed = "ServeRAID_Enclosure_Power_Supply_Installed";
  public static final String ServeRAID_Enclosure_Power_Supply_Ok = "ServeRAID_Enclosure_Power_Supply_Ok";
  public static final String ServeRAID_Enclosure_Power_Supply_Removed = "ServeRAID_Enclosure_Power_Supply_Removed";
  public static final String ServeRAID_Enclosure_Temp_Fail = "ServeRAID_Enclosure_Temp_Fail";
  public static final String ServeRAID_Enclosure_Temp_Ok = "ServeRAID_Enclosure_Temp_Ok";
  /**
   * Follows the same four-step pattern as the other operation groups: Expansão RAID Concluída,
   * Detectada, Parada, and Falha na Expansão RAID.
   */
  public static final String ServeRAID_Expansion_Complete = "ServeRAID_Expansion_Complete";
  public static final String ServeRAID_Expansion_Detected = "ServeRAID_Expansion_Detected";
  public static final String ServeRAID_Expansion_Fail = "ServeRAID_Expansion_Fail";
  public static final String ServeRAID_Expansion_Stopped = "ServeRAID_Expansion_Stopped";
  /**
   * The FlashCopy keys without Array drop da Matriz from the label, giving for example FlashCopy
   * RAID Concluída.
   */
  public static final String ServeRAID_FlashCopy_Complete = "ServeRAID_FlashCopy_Complete";
  public static final String ServeRAID_FlashCopy_Detected = "ServeRAID_FlashCopy_Detected";
  public static final String ServeRAID_FlashCopy_Fail = "ServeRAID_FlashCopy_Fail";
  public static final String ServeRAID_FlashCopy_Stopped = "ServeRAID_FlashCopy_Stopped";
  /**
   * Yields Funcionamento do RAID; the Health_Event key below prefixes it with Evento de.
   */
  public static final String ServeRAID_Health = "ServeRAID_Health";
  public static final String ServeRAID_Health_Event = "ServeRAID_Health_Event";
  /**
   * Hot Spare stays in English inside the label, giving Hot Spare RAID Incluída, and the failure
   * key gives Falha na Hot Spare RAID.
   */
  public static final String ServeRAID_Hot_Spare_Added = "ServeRAID_Hot_Spare_Added";
  public static final String ServeRAID_Hot_Spare_Failed = "ServeRAID_Hot_Spare_Failed";
  public static final String ServeRAID_Init_Complete = "ServeRAID_Init_Complete";
  public static final String ServeRAID_Init_Detected = "ServeRAID_Init_Detected";
  public static final String ServeRAID_Init_Fail = "ServeRAID_Init_Fail";
  public static final String ServeRAID_Init_Stopped = "ServeRAID_Init_Stopped";
  /**
   * Each Logical_Drive key yields a label that begins with Unidade Lógica RAID, or with
   * Inicialização da or Falha na Inicialização da for the two Init keys.
   */
  public static final String ServeRAID_Logical_Drive_Added = "ServeRAID_Logical_Drive_Added";
  public static final String ServeRAID_Logical_Drive_Blocked = "ServeRAID_Logical_Drive_Blocked";
  public static final String ServeRAID_Logical_Drive_Critical = "ServeRAID_Logical_Drive_Critical";
  public static final String ServeRAID_Logical_Drive_Critical_Periodic = "ServeRAID_Logical_Drive_Critical_Periodic";
  /**
   * Degraded maps to Comprometida, giving Unidade Lógica RAID Comprometida.
   */
  public static final String ServeRAID_Logical_Drive_Degraded = "ServeRAID_Logical_Drive_Degraded";
  public static final String ServeRAID_Logical_Drive_Init_Complete = "ServeRAID_Logical_Drive_Init_Complete";
  public static final String ServeRAID_Logical_Drive_Init_Failed = "ServeRAID_Logical_Drive_Init_Failed";
  public static final String ServeRAID_Logical_Drive_OK = "ServeRAID_Logical_Drive_OK";
  /**
   * Yields Unidade Lógica RAID Off-line, the same text as the ServeRAID_Logical_Drive_Offline key
   * on the next line. The two spellings are separate keys but give one label.
   */
  public static final String ServeRAID_Logical_Drive_Off_Line = "ServeRAID_Logical_Drive_Off_Line";
  public static final String ServeRAID_Logical_Drive_Offline = "ServeRAID_Logical_Drive_Offline";
  /**
   * Optimal maps to Ideal, giving Unidade Lógica RAID Ideal.
   */
  public static final String ServeRAID_Logical_Drive_Optimal = "ServeRAID_Logical_Drive_Optimal";
  public static final String ServeRAID_Logical_Drive_Removed = "ServeRAID_Logical_Drive_Removed";
  public static final String ServeRAID_Logical_Drive_Status_Change = "ServeRAID_Logical_Drive_Status_Change";
  public static final String ServeRAID_Logical_Drive_Unblocked = "ServeRAID_Logical_Drive_Unblocked";
  public static final String ServeRAID_Migration_Complete = "ServeRAID_Migration_Complete";
  public static final String ServeRAID_Migration_Detected = "ServeRAID_Migration_Detected";
  public static final String ServeRAID_Migration_Fail = "ServeRAID_Migration_Fail";
  public static final String ServeRAID_Migration_Stopped = "ServeRAID_Migration_Stopped";
  public static final String ServeRAID_No_Controllers = "ServeRAID_No_Controllers";
  public static final String ServeRAID_PFA_Drive = "ServeRAID_PFA_Drive";
  public static final String ServeRAID_PFA_Drive_FRU = "ServeRAID_PFA_Drive_FRU";
  /**
   * Word order in the label differs from the key: it yields Falha na Parte RAID da Unidade Lógica.
   */
  public static final String ServeRAID_Part_of_Logical_Drive_Failed = "ServeRAID_Part_of_Logical_Drive_Failed";
  /**
   * Uses Falha de rather than the Falha na used by the other failure keys, giving Falha de
   * Sondagem RAID.
   */
  public static final String ServeRAID_Polling_Fail = "ServeRAID_Polling_Fail";
  public static final String ServeRAID_Rebuild_Complete = "ServeRAID_Rebuild_Complete";
  public static final String ServeRAID_Rebuild_Detected = "ServeRAID_Rebuild_Detected";
  public static final String ServeRAID_Rebuild_Fail = "ServeRAID_Rebuild_Fail";
  public static final String ServeRAID_Rebuild_Stopped = "ServeRAID_Rebuild_Stopped";
  public static final String ServeRAID_Sync_Complete = "ServeRAID_Sync_Complete";
  public static final String ServeRAID_Sync_Detected = "ServeRAID_Sync_Detected";
  public static final String ServeRAID_Sync_Fail = "ServeRAID_Sync_Fail";
  public static final String ServeRAID_Sync_Stopped = "ServeRAID_Sync_Stopped";
  /**
   * Yields Evento de Teste RAID.
   */
  public static final String ServeRAID_Test_Event = "ServeRAID_Test_Event";
  /**
   * Yields Unidade Não-suportada RAID.
   */
  public static final String ServeRAID_Unsupported_Drive = "ServeRAID_Unsupported_Drive";
  /**
   * Adds do Servidor to the plain Power_Supply label, giving Fonte de Alimentação do Servidor.
   */
  public static final String Server_Power_Supply = "Server_Power_Supply";
  public static final String Service_Event = "Service_Event";
  public static final String Service_Processor = "Service_Processor";
  /**
   * Yields Sistema, which is also what Director_Agent_Events yields; System_Enclosure and
   * System_Event extend it to Gabinete do Sistema and Evento do Sistema.
   */
  public static final String System = "System";
  public static final String System_Enclosure = "System_Enclosure";
  public static final String System_Event = "System_Event";
  public static final String TYPE = "TYPE";
  public static final String Target_Beacon_Change = "Target_Beacon_Change";
  public static final String Temperature = "Temperature";
  public static final String Threshold_Indication = "Threshold_Indication";
  /**
   * Identity translation: the label is also UUID, the same as the key.
   */
  public static final String UUID = "UUID";
  public static final String Unknown = "Unknown";
  /**
   * Yields Voltagem.
   */
  public static final String Voltage = "Voltage";
  /**
   * Last constant; its row is also the last in contents and has no trailing comma.
   */
  public static final String Warranty_Expiration = "Warranty_Expiration";
  // keys to locate translated strings passed in on the CIM event.

  public java.lang.Object[][] getContents() {
    // Returns the shared static table itself. ListResourceBundle reads it while building its
    // lookup map on first access and throws NullPointerException if any row has a null key or
    // value, so each row must hold two non-null entries. Row order does not affect lookup, because
    // rows are stored in a map keyed by the first column. If two rows ever shared a key, the later
    // row's label would be the one kept.
    return contents;	
  }
  /**
   * Each inner array is a key and label pair, built during class initialization from the
   * compile-time constant keys above. Rows and constants are both sorted by key in plain
   * character-code order, so for example ALERTINGMANAGEDELEMENT comes before Adapter_Beacon_Change
   * because L sorts before d. This order exists only to help a reader pair each row with its
   * constant.
   */
  private static final Object[][] contents = {    
    
{ALERTINGMANAGEDELEMENT, "Elemento Gerenciado de Alerta"},
{Adapter_Beacon_Change, "Alteração do Indicador do Adaptador"},
{Adapter_Feature_Change, "Alteração de Recurso do Adaptador"},
{Adapter_Flash_Change, "Alteração de Flash do Adaptador"},
{Adapter_NVRAM_Change, "Alteração de NVRAM do Adaptador"},
{Adapter_Status_Change, "Alteração de Status do Adaptador"},
{Alert_Indication, "Indicação de Alerta"},
{Automatic_Server_Restart, "Reinicialização Automática de Servidor"},
{CATEGORY, "Categoria"},
{Configuration_Change, "Alteração na Configuração"},
{DASD_Backplane, "Painel Traseiro DASD"},
{Diagnostic_Mode, "Modo de Diagnóstico"},
{Director_Agent_Events, "Sistema"},
{Disk_Space_Low, "Pouco Espaço em Disco"},
{EVENTID, "ID de Evento"},
{EVENTTIME, "Hora do Evento"},
{Error_Log, "Log de Erros"},
{Event_Log_Cleared, "Log de Eventos Limpo"},
{Event_Log_Entry, "Entrada do Log de Eventos"},
{Event_Log_Full, "Log de Eventos Completo"},
{Failed, "Falha"},
{Fan, "Ventilador"},
{Host_Bus_Adapter, "Adaptador de Barramento do Host"},
{Host_Shutdown, "Encerramento do Host"},
{INDICATIONTIME, "Hora da Indicação"},
{IPMI_Log, "Log IPMI"},
{IP_Change, "Alteração do IP"},
{LIFECYCLEEVENT, "Evento do Ciclo de Vida"},
{LPARID, "ID LPAR"},
{LUN_Path_Change, "Alteração do Caminho do LUN"},
{Lease_Expiration, "Expiração do Leasing"},
{Life_Cycle, "Ciclo de Vida"},
{MODEL, "Modelo"},
{Memory, "Memória"},
{Memory_PFA, "PFA da Memória"},
{NEWIPADDRESS, "Novo Endereço IP"},
{Network_Adapter, "Adaptador de Rede"},
{OLDIPADDRESS, "Endereço IP Antigo"},
{OTHERALERTTYPE, "Outro Tipo de Alerta"},
{Offline, "Off-line"},
{Online, "On-line"},
{PFA, "PFA"},
{POWERSTATE, "Estado de Energia"},
{PROBABLECAUSE, "Causa Provável"},
{PROBABLECAUSEDESCRIPTION, "Descrição da Causa Provável"},
{PROVIDERNAME, "Nome do Fornecedor"},
{Power_State, "Estado de Energia"},
{Power_Supply, "Fonte de Alimentação"},
{Processor, "Processador"},
{Processor_PFA, "PFA do Processador"},
{Redundant_Network_Adapter_Failover, "Failover do Adaptador de Rede Redundante"},
{Redundant_Network_Adapter_Switchback, "Switchback do Adaptador de Rede Redundante"},
{Redundant_Network_Adapter_Switchover, "Switchover do Adaptador de Rede Redundante"},
{Remote_Login, "Login Remoto"},
{SERIALNUMBER, "Número de Série"},
{SMART_Drive, "Unidade SMART"},
{SYSTEMCREATIONCLASSNAME, "Nome da Classe de Criação do Sistema"},
{SYSTEMNAME, "Nome do Sistema"},
{ServeRAID, "RAID"},
{ServeRAID_Array_FlashCopy_Stopped, "FlashCopy da Matriz RAID Parada"},
{ServeRAID_Array_Flash_Copy_Complete, "FlashCopy da Matriz RAID Concluída"},
{ServeRAID_Array_Flash_Copy_Detected, "FlashCopy da Matriz RAID Detectada"},
{ServeRAID_Array_Flash_Copy_Fail, "Falha na FlashCopy da Matriz RAID"},
{ServeRAID_Array_Rebuild_Complete, "Reconstrução da Matriz RAID Concluída"},
{ServeRAID_Array_Rebuild_Detected, "Reconstrução da Matriz RAID Detectada"},
{ServeRAID_Array_Rebuild_Fail, "Falha na Reconstrução da Matriz RAID"},
{ServeRAID_Array_Rebuild_Stopped, "Reconstrução da Matriz RAID Parada"},
{ServeRAID_Array_Status_Change, "Alteração de Status do Matriz RAID"},
{ServeRAID_Array_Sync_Complete, "Sincronização da Matriz RAID Concluída"},
{ServeRAID_Array_Sync_Detected, "Sincronização da Matriz RAID Detectada"},
{ServeRAID_Array_Sync_Fail, "Falha na Sincronização da Matriz RAID"},
{ServeRAID_Array_Sync_Stopped, "Sincronização da Matriz RAID Parada"},
{ServeRAID_Battery_Temp_Normal, "Temperatura Normal da Bateria do Controlador RAID"},
{ServeRAID_Clear_Fail, "Falha na Limpeza da Unidade RAID"},
{ServeRAID_Compaction_Complete, "Compactação RAID Concluída"},
{ServeRAID_Compaction_Detected, "Compactação RAID Detectada"},
{ServeRAID_Compaction_Fail, "Falha na Compactação RAID"},
{ServeRAID_Compaction_Stopped, "Compactação RAID Parada"},
{ServeRAID_Compression_Complete, "Compactação RAID Concluída"},
{ServeRAID_Compression_Detected, "Compactação RAID Detectada"},
{ServeRAID_Compression_Fail, "Falha na Compactação RAID"},
{ServeRAID_Compression_Stopped, "Compactação RAID Parada"},
{ServeRAID_Config_Fail, "Falha na Config. RAID"},
{ServeRAID_Controller_Added, "Controlador RAID Incluído"},
{ServeRAID_Controller_Bad_Stripes, "Faixas Inválidas do Controlador RAID"},
{ServeRAID_Controller_Battery_Overtemp, "Excesso de Temperatura da Bateria do Controlador RAID"},
{ServeRAID_Controller_Fail, "Falha no Controlador RAID"},
{ServeRAID_Controller_Failover, "Failover do Controlador RAID"},
{ServeRAID_Controller_Mismatched_Versions, "Versões Incompatíveis do Controlador RAID"},
{ServeRAID_Controller_Replaced, "Controlador RAID Substituído"},
{ServeRAID_Controller_Status_Change, "Alteração de Status do Controlador RAID"},
{ServeRAID_Copyback_Complete, "Copyback RAID Concluída"},
{ServeRAID_Copyback_Detected, "Copyback RAID Detectada"},
{ServeRAID_Copyback_Fail, "Falha na Copyback RAID"},
{ServeRAID_Copyback_Stopped, "Copyback RAID Parada"},
{ServeRAID_Dead_Battery, "Bateria Esgotada RAID"},
{ServeRAID_Dead_Cache_Battery, "Bateria de Cache Esgotada RAID"},
{ServeRAID_Decompression_Complete, "Descompactação RAID Concluída"},
{ServeRAID_Decompression_Detected, "Descompactação RAID Detectada"},
{ServeRAID_Decompression_Fail, "Falha na Descompactação RAID"},
{ServeRAID_Decompression_Stopped, "Descompactação RAID Parada"},
{ServeRAID_Defunct_Drive, "Unidade Extinta RAID"},
{ServeRAID_Defunct_Drive_FRU, "FRU da Unidade Extinta RAID"},
{ServeRAID_Defunct_Replaced, "RAID Extinta Substituída"},
{ServeRAID_Drive_Added, "Unidade RAID Incluída"},
{ServeRAID_Drive_Clear_Complete, "Limpeza da Unidade RAID Concluída"},
{ServeRAID_Drive_Clear_Detected, "Limpeza da Unidade RAID Detectada"},
{ServeRAID_Drive_Clear_Stopped, "Limpeza da Unidade RAID Parada"},
{ServeRAID_Drive_Erase_Stopped, "Exclusão da Unidade RAID Parada"},
{ServeRAID_Drive_Removed, "Unidade RAID Removida"},
{ServeRAID_Drive_Status_Change, "Alteração de Status da Unidade RAID"},
{ServeRAID_Drive_Sync_Stopped, "Sincronização da Unidade RAID Parada"},
{ServeRAID_Drive_Verify_Complete, "Verificação de Unidade RAID Concluída"},
{ServeRAID_Drive_Verify_Detected, "Verificação de Unidade RAID Detectada"},
{ServeRAID_Drive_Verify_Fail, "Falha na Verificação de Unidade RAID"},
{ServeRAID_Drive_Verify_Stopped, "Verificação da Unidade RAID Parada"},
{ServeRAID_Enclosure_Fail, "Falha no Gabinete RAID"},
{ServeRAID_Enclosure_Fan_Fail, "Falha no Ventilador do Gabinete RAID"},
{ServeRAID_Enclosure_Fan_Installed, "Ventilador do Gabinete RAID Instalado"},
{ServeRAID_Enclosure_Fan_Ok, "Ventilador do Gabinete RAID OK"},
{ServeRAID_Enclosure_Fan_Removed, "Ventilador do Gabinete RAID Removido"},
{ServeRAID_Enclosure_OK, "Gabinete RAID OK"},
{ServeRAID_Enclosure_Power_Supply_Fail, "Falha na Fonte de Alimentação do Gabinete RAID"},
{ServeRAID_Enclosure_Power_Supply_Installed, "Fonte de Alimentação do Gabinete RAID Instalada"},
{ServeRAID_Enclosure_Power_Supply_Ok, "Fonte de Alimentação do Gabinete RAID OK"},
{ServeRAID_Enclosure_Power_Supply_Removed, "Fonte de Alimentação do Gabinete RAID Removida"},
{ServeRAID_Enclosure_Temp_Fail, "Falha na Temperatura do Gabinete RAID"},
{ServeRAID_Enclosure_Temp_Ok, "Temperatura do Gabinete RAID OK"},
{ServeRAID_Expansion_Complete, "Expansão RAID Concluída"},
{ServeRAID_Expansion_Detected, "Expansão RAID Detectada"},
{ServeRAID_Expansion_Fail, "Falha na Expansão RAID"},
{ServeRAID_Expansion_Stopped, "Expansão RAID Parada"},
{ServeRAID_FlashCopy_Complete, "FlashCopy RAID Concluída"},
{ServeRAID_FlashCopy_Detected, "FlashCopy RAID Detectada"},
{ServeRAID_FlashCopy_Fail, "Falha na FlashCopy RAID"},
{ServeRAID_FlashCopy_Stopped, "FlashCopy RAID Parada"},
{ServeRAID_Health, "Funcionamento do RAID"},
{ServeRAID_Health_Event, "Evento de Funcionamento do RAID"},
{ServeRAID_Hot_Spare_Added, "Hot Spare RAID Incluída"},
{ServeRAID_Hot_Spare_Failed, "Falha na Hot Spare RAID"},
{ServeRAID_Init_Complete, "Inicialização RAID Concluída"},
{ServeRAID_Init_Detected, "Inicialização RAID Detectada"},
{ServeRAID_Init_Fail, "Falha na Inicialização RAID"},
{ServeRAID_Init_Stopped, "Inicialização RAID Parada"},
{ServeRAID_Logical_Drive_Added, "Unidade Lógica RAID Incluída"},
{ServeRAID_Logical_Drive_Blocked, "Unidade Lógica RAID Bloqueada"},
{ServeRAID_Logical_Drive_Critical, "Unidade Lógica RAID Crítica"},
{ServeRAID_Logical_Drive_Critical_Periodic, "Unidade Lógica RAID Crítica Periódica"},
{ServeRAID_Logical_Drive_Degraded, "Unidade Lógica RAID Comprometida"},
{ServeRAID_Logical_Drive_Init_Complete, "Inicialização da Unidade Lógica RAID Concluída"},
{ServeRAID_Logical_Drive_Init_Failed, "Falha na Inicialização da Unidade Lógica RAID"},
{ServeRAID_Logical_Drive_OK, "Unidade Lógica RAID OK"},
{ServeRAID_Logical_Drive_Off_Line, "Unidade Lógica RAID Off-line"},
{ServeRAID_Logical_Drive_Offline, "Unidade Lógica RAID Off-line"},
{ServeRAID_Logical_Drive_Optimal, "Unidade Lógica RAID Ideal"},
{ServeRAID_Logical_Drive_Removed, "Unidade Lógica RAID Removida"},
{ServeRAID_Logical_Drive_Status_Change, "Alteração de Status da Unidade Lógica RAID"},
{ServeRAID_Logical_Drive_Unblocked, "Unidade Lógica RAID Desbloqueada"},
{ServeRAID_Migration_Complete, "Migração RAID Concluída"},
{ServeRAID_Migration_Detected, "Migração RAID Detectada"},
{ServeRAID_Migration_Fail, "Falha na Migração RAID"},
{ServeRAID_Migration_Stopped, "Migração RAID Parada"},
{ServeRAID_No_Controllers, "Sem Controladores RAID"},
{ServeRAID_PFA_Drive, "Unidade PFA RAID"},
{ServeRAID_PFA_Drive_FRU, "FRU da Unidade PFA RAID"},
{ServeRAID_Part_of_Logical_Drive_Failed, "Falha na Parte RAID da Unidade Lógica"},
{ServeRAID_Polling_Fail, "Falha de Sondagem RAID"},
{ServeRAID_Rebuild_Complete, "Reconstrução RAID Concluída"},
{ServeRAID_Rebuild_Detected, "Reconstrução RAID Detectada"},
{ServeRAID_Rebuild_Fail, "Falha na Reconstrução RAID"},
{ServeRAID_Rebuild_Stopped, "Reconstrução RAID Parada"},
{ServeRAID_Sync_Complete, "Sincronização RAID Concluída"},
{ServeRAID_Sync_Detected, "Sincronização RAID Detectada"},
{ServeRAID_Sync_Fail, "Falha na Sincronização RAID"},
{ServeRAID_Sync_Stopped, "Sincronização RAID Parada"},
{ServeRAID_Test_Event, "Evento de Teste RAID"},
{ServeRAID_Unsupported_Drive, "Unidade Não-suportada RAID"},
{Server_Power_Supply, "Fonte de Alimentação do Servidor"},
{Service_Event, "Evento de Serviço"},
{Service_Processor, "Processador de Serviço"},
{System, "Sistema"},
{System_Enclosure, "Gabinete do Sistema"},
{System_Event, "Evento do Sistema"},
{TYPE, "Tipo"},
{Target_Beacon_Change, "Alteração do Indicador de Destino"},
{Temperature, "Temperatura"},
{Threshold_Indication, "Indicação de Limite"},
{UUID, "UUID"},
{Unknown, "Desconhecido"},
{Voltage, "Voltagem"},
{Warranty_Expiration, "Expiração de Garantia"}
                              };
}
