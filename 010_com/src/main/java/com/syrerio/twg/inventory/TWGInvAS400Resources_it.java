/*
 * Supplies Italian display text for an IBM iSeries inventory as a Java ListResourceBundle, so a
 * ResourceBundle lookup for an Italian locale returns readable labels instead of raw keys. One
 * static key/value array holds names for the system, the inventory factory, two tables, their
 * columns and the coded values that some of those columns can hold. Keys follow dotted patterns:
 * TableName.<table>, ColumnName.<table>.<column> and ColumnValue.<table>.<column>.<value>. The key
 * text itself names the table, the column and, for value labels, the coded value being translated.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; ListResourceBundle supplies getString, getKeys and the rest of
 * the lookup API. ResourceBundle loading chooses this class for an Italian locale because of the
 * _it suffix on the base name. A key that is absent here is looked up in the parent bundle, if the
 * loader set one. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
public class TWGInvAS400Resources_it extends ListResourceBundle {
    /**
     * ListResourceBundle calls this lazily, on the first lookup or key listing, and copies every
     * pair into its own hash map, so later lookups do not read the array again. A null key or null
     * value in any row makes that load fail with NullPointerException. If a key appears twice, the
     * later row silently replaces the earlier one in the map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call rather than a copy; the bundle only reads it
        // once, to fill its map.
        return contents;
    }
    
    private static final Object[][] contents = {
	
	{"TWGSystemNameAS400","IBM iSeries"},

	{"FactoryName.Inventory.as400","Inventario (iSeries)"},	

	{"TableName.TWGAS400HardwareTable","Hardware iSeries"},	
	{"TableName.TWGAS400ASPTable","ASP"},
/************************
TWGAS400HardwareTable
************************/

	{"ColumnName.TWGAS400HardwareTable.RESOURCE_INDEX",
	 "Indice"},


	{"ColumnName.TWGAS400HardwareTable.RESOURCE_NAME", 
	 "Nome risorsa fisica"},

	{"ColumnName.TWGAS400HardwareTable.RESOURCE_TYPE", 
	 "Tipo"},	 

	{"ColumnName.TWGAS400HardwareTable.RESOURCE_MODEL",
	 "Modello"},

	{"ColumnName.TWGAS400HardwareTable.RESOURCE_SERIAL_NUMBER",
	 "Numero di serie"}, 
	 

	{"ColumnName.TWGAS400HardwareTable.RESOURCE_PART_NUMBER",
	 "Numero parte"},
	 
	{"ColumnName.TWGAS400HardwareTable.RESOURCE_DESCRIPTION",
	  "Descrizione"}, 
	  

	{"ColumnName.TWGAS400HardwareTable.CONFIGURATION_OBJECT_NAME",
	 "Nome oggetto configurazione logica"},  
	 
	 
	{"ColumnName.TWGAS400HardwareTable.PREVIOUS_LEVEL_CONFIGURATION",
	 "Nome configurazione logica di livello precedente"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.RESOURCE_CAPACITY_KB",
	 "Capacit\u00e0 (KB)"}, 
	 

	{"ColumnName.TWGAS400HardwareTable.RESOURCE_FREE_SIZE_KB",
	 "Spazio libero rimanente (KB)"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.RESOURCE_LEVEL",
	 "Livello"},	 
	 

	{"ColumnName.TWGAS400HardwareTable.PREVIOUS_LEVEL_RESOURCE_NAME",
	 "Nome risorsa fisica di livello precedente"}, 
	 
	{"ColumnName.TWGAS400HardwareTable.PROCESSOR_FEATURE_CODE",
	 "Codice funzione processore"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.RESOURCE_SYSTEM_BOARD",
	 "Scheda madre sistema di risorse"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_DEVICE",
	 "Unit\u00e0 archiviazione risorse"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.RESOURCE_SYSTEM_CARD",
	 "Scheda sistema di risorse"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_ADAPTER",
	 "Adattatore archiviazione risorse"}, 
	 

	{"ColumnName.TWGAS400HardwareTable.PHYSICAL_DEVICE_POSITION",
	 "Posizione unit\u00e0 fisica"}, 
	 

	{"ColumnName.TWGAS400HardwareTable.PHYSICAL_CARD_POSITION",
	 "Posizione scheda fisica"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.PHYSICAL_FRAME_ID",
	 "ID frame fisico"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.RESOURCE_SYSTEM_BUS",
	 "Bus sistema di risorse"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_CONTROLLER",
	 "Controller archiviazione risorse"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_IO_BUS",
	 "Bus I/O archiviazione risorse"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_PORT",
	 "Porta archiviazione risorse"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.RESOURCE_ASP",
	 "Pool di archiviazione ausiliario"}, 
	 

	{"ColumnName.TWGAS400HardwareTable.RESOURCE_STATUS",
	 "Stato"},	   
	 
	{"ColumnName.TWGAS400HardwareTable.RESOURCE_FUNCTION",
	 "Funzione risorsa"}, 
	 
	{"ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_NAME",
	 "Nome sistema accoppiato"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_MODEL",
	 "Modello sistema accoppiato"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_TYPE",
	 "Tipo di sistema accoppiato"},	 
	 
	{"ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_SERIAL_NUMBER",
	 "Numero di serie sistema accoppiato"},
	 
 	{"ColumnName.TWGAS400HardwareTable.MANAGED_OBJ_ID",
	 "ID oggetto gestito"},	 
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.OPERATIONAL",
	 "Operativo"}, 
	 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.INOPERATIVE",
	 "Inoperante"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.NOT_DETECTED",
	 "Non rilevato"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.NOT_READY",
	 "Non pronto"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.PROCESSOR",
	 "Processore"}, 
	 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.STORAGE",
	 "Memoria"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.COMBINED",
	 "Combinato"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.COMMUNICATIONS",
	 "Comunicazioni"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.CRYPTOGRAPHIC",
	 "Crittografico"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.COUPLED_SYSTEM_ADAPTER",
	 "Adattatore accoppiato"}, 
	 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.LOCAL_WORK_STATION",
	 "Stazione di lavoro locale"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.MFIO_PROCESSOR",
	 "Processore MFIO"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.CRYPTO_PROCESSOR",
	 "Processore Crypto"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMBINED_IO_PROCESSOR",
	 "Processore ID funzione combinata"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.AIX_IO_PROCESSOR",
	 "Processore IO AIX"}, 
	 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMMUNICATIONS_PROCESSOR",
	 "Processore comunicazioni"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FILE_SERVER_IO_PROCESSOR",
	 "Processore IO server di file"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_IO_UNIT",
	 "Processore input/output nastro"},
	 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMBINED_FUNCTION_IO_PROCESSOR",
	 "Processore ID funzione combinata"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SERVICE_PROCESSOR",
	 "Processore di servizio"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STAION_PROCESSOR",
	 "Processione stazione di lavoro"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMMUNICATIONS_ADAPTER",
	 "Adattatore comunicazioni"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.LAN_ADAPTER",
	 "Adattatore LAN"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SI_CONTROLLER",
	 "Controller SI"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT",
	 "Porta ATM"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V36_PORT",
	 "Porta V.36"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.X21_PORT",
	 "Porta X.21"},
	 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SDDI_PORT",
	 "Porta SDDI"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FDDI_PORT",
	 "Porta FDDI"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.LAN_PORT",
	 "Porta LAN"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.AUTOCALL_PORT",
	 "Porta chiamata automatica"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ISDN_PORT",
	 "Porta ISDN"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TOKEN_RING_PORT",
	 "Porta token-ring"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FAX_PORT",
	 "Porta fax"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ETHERNET_PORT",
	 "Porta Ethernet"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_25MBPS",
	 "Porta ATM 25 Mbps"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_100MBPS",
	 "Porta ATM 100 Mbps"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_155MBPS",
	 "Porta ATM 155 Mbps"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_34MBPS",
	 "Porta ATM 34 Mbps"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_145MBPS",
	 "Porta ATM 45 Mbps"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_622MBPS",
	 "Porta ATM 622 Mbps"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.READ_CACHE",
	 "Cache lettura"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.VIRTUAL_PORT",
	 "Porta virtuale"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.VIRTUAL_CONTROLLER",
	 "Controller virtuale"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.VIRTUAL_ADAPTER",
	 "Adattatore virtuale"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WIRELESS_CONNECTION",
	 "Connessione wireless"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SYSTEM_PROCESSOR",
	 "Processore di sistema"},	  

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DEVICE_SERVICES",
	 "Servizi unit\u00e0"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.INTERACTIVE_CARD",
	 "Scheda interattiva"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V35_PORT",
	 "Porta V.35"},   
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V24_PORT",
	 "Porta V.24"},	 
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V24_ENHANCED_PORT",
	 "Porta avanzata V.24"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STATION_CONTROLLER",
	 "Controller stazione di lavoro"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ASCII_WORK_STATION_CONTROLLER",
	 "Controller stazione di lavoro ASCII"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.BUS_EXTENDER",
	 "Extender bus"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_CONTROLLER",
	 "Controller nastro"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISKETTE_CONTROLLER",
	 "Controller dischetto"},
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FILE_SERVER_ADAPTER",
	 "Adattatore server di file"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FAX_ADAPTER",
	 "Adattatore fax"}, 
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ISDN_ADAPTER",
	 "Adattatore ISDN"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.OPTICAL_CONTROLLER",
	 "Controller ottico"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISK_STORAGE_CONTROLLER",
	 "Controller memoria disco"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.STORAGE_CONTROLLER",
	 "Controller memoria"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMMUNICATIONS_PORT",
	 "Porta comunicazioni"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.HOST_BUS",
	 "Bus host"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.NONHOST_BUS",
	 "Bus non host"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.BUS_EXPANSION_ADAPTER",
	 "Adattatore di espansione bus"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.PROCESSOR_CAPACITY_CARD",
	 "Scheda capacit\u00e0 processore"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.MAIN_STORAGE_CARD",
	 "Scheda di memoria principale"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.NEXT_LEVEL_MAIN_STORAGE_CARD",
	 "Scheda di memoria principale di livello successivo"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.MAIN_CARD_ENCLOSURE",
	 "Enclosure scheda principale"},  
	 
 	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SYSTEM_CONTROL_PANEL",
	 "Pannello di controllo di sistema"},
	 
   	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SHARED_BUS_EXPANSION_ADAPTER",
	 "Adattatore di espansione bus condiviso"},  
	 
   	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.PRINTER_DEVICE",
	 "Unit\u00e0 stampante"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STATION_PRINTER",
	 "Stampante stazione di lavoro"},

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISKETTE_UNIT",
	 "Unit\u00e0 dischetto"}, 
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISK_UNIT",
	 "Unit\u00e0 disco"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_UNIT",
	 "Unit\u00e0 a nastro"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STATION_DEVICE",
	 "Unit\u00e0 stazione di lavoro"}, 
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.OPTICAL_STORAGE_UNIT",
	 "Unit\u00e0 di memoria ottica"}, 
	 
	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_LIBRARY",
	 "Libreria nastri"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.OPTICAL_LIBRARY",
	 "Libreria ottica"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.CRYPTO_ADAPTER",
	 "Adattatore Crypto"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.CRYPTO_DEVICE",
	 "Unit\u00e0 Crypto"}, 

	{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.UNKNOWN",
	 "Sconosciuto"},		 
/**************************************
TWGAS400ASPTable
***************************************/

	{"ColumnName.TWGAS400ASPTable.RESOURCE_INDEX",
	 "Indice"},

	{"ColumnName.TWGAS400ASPTable.ASP_NUMBER",
	 "Pool di archiviazione ausiliario"},

	{"ColumnName.TWGAS400ASPTable.TYPE",
	 "Tipo"},

	{"ColumnValue.TWGAS400ASPTable.TYPE.SYSTEM",
	 "ASP sistema"}, 

	{"ColumnValue.TWGAS400ASPTable.TYPE.USER_WITH_LIB",
	 "ASP utente che contiene librerie"}, 

	{"ColumnValue.TWGAS400ASPTable.TYPE.USER_NO_LIB",
	 "ASP utente che non contiene librerie"}, 

	{"ColumnName.TWGAS400ASPTable.CAPACITY_TOTAL",
	 "Capacit\u00e0 totale (MB)"}, 

	{"ColumnName.TWGAS400ASPTable.CAPACITY_PROTECTED",
	 "Capacit\u00e0 protetta (MB)"},
	 
	{"ColumnName.TWGAS400ASPTable.CAPACITY_UNPROTECTED",
	 "Capacit\u00e0 non protetta (MB)"},

	{"ColumnName.TWGAS400ASPTable.CAPACITY_TOTAL_AVAILABLE",
	 "Capacit\u00e0 media totale (MB)"}, 

	{"ColumnName.TWGAS400ASPTable.CAPACITY_PROTECTED_AVAIL",
	 "Capacit\u00e0 media protetta (MB)"}, 

	{"ColumnName.TWGAS400ASPTable.CAPACITY_UNPROTECTED_AVAIL",
	 "Capacit\u00e0 media non protetta (MB)"}, 

	{"ColumnName.TWGAS400ASPTable.NUMBER_DISK_UNITS",
	 "Numero di unit\u00e0 disco"},


	{"ColumnName.TWGAS400ASPTable.COMPRESSED_DISK_UNITS",
	 "Unit\u00e0 disco compresse"}, 
	 
	{"ColumnValue.TWGAS400ASPTable.COMPRESSED_DISK_UNITS.NONE",
	 "Nessuno"},

	{"ColumnValue.TWGAS400ASPTable.COMPRESSED_DISK_UNITS.SOME",
	 "Alcune"},
	 
	{"ColumnValue.TWGAS400ASPTable.COMPRESSED_DISK_UNITS.ALL",
	 "Tutte"},
	 
	{"ColumnName.TWGAS400ASPTable.NUMBER_MULTIPLE_CONN_DISKS",
	 "Numero di dischi multipli collegati"}, 	 

	{"ColumnName.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY",
	 "Politica di recupero compressione"}, 

	{"ColumnValue.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY.USER_ACTION_REQ",
	 "Attende l'azione dell'utente prima di ripristinare il funzionamento normale"},

	{"ColumnValue.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY.IMMEDIATE",
	 "Effettua l'overflow immediatamente nell'ASP sistema"},

	{"ColumnValue.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY.POST_MESSAGE",
	 "Invia un messaggio di sistema e attende un tempo limitato prima dell'overflow dei dati nell'ASP sistema"},
	 
	{"ColumnName.TWGAS400ASPTable.OVERFLOW_RECOVERY",
	 "Risultato ripristino overflow"},
	 
	{"ColumnValue.TWGAS400ASPTable.OVERFLOW_RECOVERY.RECOVERY_SUCCESSFUL",
	 "Tutta la memoria in overflow \u00e8 stata spostata correttamente"},
	 
	{"ColumnValue.TWGAS400ASPTable.OVERFLOW_RECOVERY.RECOVERY_CANCELLED",
	 "Il ripristino dell'overflow \u00e8 stato annullato prima del completamento"},
	 
	{"ColumnValue.TWGAS400ASPTable.OVERFLOW_RECOVERY.RECOVERY_FAILED",
	 "Il ripristino dell'overflow non \u00e8 riuscito a causa di spazio insufficiente nell'ASP utente"},

	{"ColumnName.TWGAS400ASPTable.END_IMMEDIATE_CONTROL",
	 "Termina controllo immediato"},
	 
	{"ColumnValue.TWGAS400ASPTable.END_IMMEDIATE_CONTROL.CONTROL_CONTINUE",
	 "Continua esecuzione (solo ASP sistema)"},

	{"ColumnValue.TWGAS400ASPTable.END_IMMEDIATE_CONTROL.CONTROL_END",
	 "Termina immediatamente (solo ASP sistema)"},

	{"ColumnName.TWGAS400ASPTable.SYSTEM_STORAGE",
	 "Memoria sistema (MB)"},

	{"ColumnName.TWGAS400ASPTable.OVERFLOW_STORAGE",
	 "Memoria overflow (MB)"},
  
  };
}
