/*
 * German display text for an inventory view of a midrange system: a factory name, a system name,
 * and labels for two tables, one of hardware resources and one of storage pools. Each key follows
 * a dotted pattern: TableName.<table> for a table title, ColumnName.<table>.<column> for a column
 * heading, and ColumnValue.<table>.<column>.<value> for the text shown for a coded value. For
 * example, the key ColumnValue.TWGAS400ASPTable.TYPE.SYSTEM yields the pool type label
 * Systemzusatzspeicherpool. The class holds only data, and all behaviour comes from the
 * ListResourceBundle base class.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle pick this class for any locale whose language is
 * German, with this package's base name. A key missing here is looked up in the parent bundle
 * chain, ending at the base bundle without a suffix. If no bundle in the chain has the key,
 * getString throws MissingResourceException, so a key added elsewhere does not have to be added
 * here first. The class needs a public no-argument constructor, which the implicit default
 * constructor provides, because getBundle creates it by reflection.
 */
public class TWGInvAS400Resources_de extends ListResourceBundle {


    private static final Object contents[][] = {
    	{"FactoryName.Inventory.as400", "Bestand (iSeries)"},
    	{"TWGSystemNameAS400", "IBM iSeries"},
    	

    	// Hardware Resource Table

    	{"TableName.TWGAS400HardwareTable", "iSeries Hardware"},


		{"ColumnName.TWGAS400HardwareTable.RESOURCE_NAME"			,"Name der physischen Ressource"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_TYPE"			,"Typ"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_MODEL"			,"Modell"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_SERIAL_NUMBER"	,"Seriennummer"},
		{"ColumnName.TWGAS400HardwareTable.PROCESSOR_FEATURE_CODE"	,"Prozessorfeaturecode"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_DESCRIPTION"	,"Beschreibung"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_FUNCTION"	,"Funktion der Ressource"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_STATUS"	,"Status"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_SYSTEM_BUS",	"Ressourcensystembus"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_SYSTEM_CARD"	,"Ressourcensystemkarte"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_SYSTEM_BOARD"	,"Ressourcensystemplatine"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_IO_BUS"	,"E/A-Bus f\u00fcr Ressourcenspeicher"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_ADAPTER"	,"Ressourcenspeicheradapter"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_PORT"	,"Ressourcenspeicheranschluss"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_CONTROLLER"	,"Ressourcenspeichercontroller"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_STORAGE_DEVICE"	,"Ressourcenspeichereinheit"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_ASP"		,"Zusatzspeicherpool"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_CAPACITY_KB"	,"Kapazit\u00e4t (KB)"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_FREE_SIZE_KB"	,"Verbleibender freier Speicherbereich (KB)"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_LEVEL"	,"Ebene"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_PART_NUMBER",	"Teilenummer"},
		{"ColumnName.TWGAS400HardwareTable.CONFIGURATION_OBJECT_NAME"	,"Name des logischen Konfigurationsobjekts"},
		{"ColumnName.TWGAS400HardwareTable.PREVIOUS_LEVEL_CONFIGURATION"	,"Name der logischen Konfiguration der vorherigen Ebene"},
		{"ColumnName.TWGAS400HardwareTable.PREVIOUS_LEVEL_RESOURCE_NAME",	"Name der physischen Ressource der vorherigen Ebene"},
		{"ColumnName.TWGAS400HardwareTable.PHYSICAL_CARD_POSITION"	,"Position der physischen Karte"},
		{"ColumnName.TWGAS400HardwareTable.PHYSICAL_DEVICE_POSITION"	,"Position der physischen Einheit"},
		{"ColumnName.TWGAS400HardwareTable.PHYSICAL_FRAME_ID"		,"ID des physischen Rahmens"},
		{"ColumnName.TWGAS400HardwareTable.MANAGED_OBJ_ID"		,"ID des verwalteten Objekts"},
		{"ColumnName.TWGAS400HardwareTable.RESOURCE_INDEX"	,"Index"},
		{"ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_TYPE"	,"Systemkopplungstyp"},
		{"ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_MODEL"	,"Systemkopplungsmodell"},
		{"ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_SERIAL_NUMBER"	,"Seriennummer der Systemkopplung"},
		{"ColumnName.TWGAS400HardwareTable.COUPLED_SYSTEM_NAME"	,"Name der Systemkopplung"},

		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.PROCESSOR"	,"Prozessor"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.COMMUNICATIONS"	,"Datenfernverarbeitung"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.STORAGE"	,"Speicher"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.CRYPTOGRAPHIC"	,"Verschl\u00fcsselt"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.LOCAL_WORK_STATION"	,"Lokale Workstation"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.COMBINED"	,"Kombiniert"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_FUNCTION.COUPLED_SYSTEM_ADAPTER"	,"Gekoppelter Adapter"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.OPERATIONAL"	,"In Betrieb"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.NOT_DETECTED"	,"Nicht festgestellt"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.NOT_READY"	,"Nicht bereit"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_STATUS.INOPERATIVE"	,"Funktionsunf\u00e4hig"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISKETTE_CONTROLLER"	,"Diskettencontroller"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_IO_UNIT"	,"Band-E/A-Prozessor"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FDDI_PORT"	,"FDDI-Anschluss"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_CONTROLLER"	,"Bandcontroller"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMMUNICATIONS_PROCESSOR"	,"DFV-Prozessor"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.UNKNOWN"	,"Unbekannt"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.MAIN_CARD_ENCLOSURE"	,"Hauptkartengeh\u00e4use"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISK_UNIT"	,"Platteneinheit"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FILE_SERVER_ADAPTER"	,"Dateiserveradapter"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.LAN_PORT"	,"LAN-Port"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMMUNICATIONS_ADAPTER"	,"DFV-Adapter"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.INTERACTIVE_CARD"	,"Interaktive Karte"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_UNIT"	,"Bandeinheit"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SERVICE_PROCESSOR"	,"Serviceprozessor"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.STORAGE_CONTROLLER"	,"Hauptspeichercontroller"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.NEXT_LEVEL_MAIN_STORAGE_CARD"	,"Hauptspeicherkarte der n\u00e4chsten Ebene"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DEVICE_SERVICES"	,"Einheitenwartung"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TOKEN_RING_PORT"	,"Token-Ring-Anschluss"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.CRYPTO_PROCESSOR"	,"Verschl\u00fcsselungsprozessor"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.PRINTER_DEVICE"	,"Druckereinheit"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISKETTE_UNIT"	,"Disketteneinheit"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.OPTICAL_CONTROLLER"	,"Optischer Controller"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ISDN_PORT"	,"ISDN-Anschluss"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.AUTOCALL_PORT"	,"Anschluss f\u00fcr automatischen Anruf"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.BUS_EXTENDER"	,"Buserweiterung"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.MAIN_STORAGE_CARD"	,"Hauptspeicherkarte"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT"	,"ATM-Port"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.CRYPTO_ADAPTER"	,"Verschl\u00fcsselungsadapter"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.LAN_ADAPTER"	,"LAN-Adapter"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SYSTEM_PROCESSOR"	,"Systemprozessor"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SDDI_PORT"	,"SDDI-Anschluss"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.VIRTUAL_ADAPTER"	,"Virtueller Adapter"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_155MBPS"	,"ATM-Port 155 Mb/s"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMBINED_FUNCTION_IO_PROCESSOR"	,"E/A-Prozessor mit verschiedenen Funktionen"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V35_PORT"	,"V.35-Anschluss"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SHARED_BUS_EXPANSION_ADAPTER"	,"Freigegebener Buserweiterungsadapter"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STATION_DEVICE"	,"Workstationeinheit"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FILE_SERVER_IO_PROCESSOR"	,"E/A-Prozessor f\u00fcr Dateiserver"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STATION_PRINTER"	,"Workstationdrucker"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WIRELESS_CONNECTION"	,"Festnetzunabh\u00e4ngige Verbindung"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.CRYPTO_DEVICE"	,"Verschl\u00fcsselungseinheit"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_622MBPS"	,"ATM-Port 622 Mb/s"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SI_CONTROLLER"	,"SI-Controller"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.OPTICAL_STORAGE_UNIT"	,"Optische Speichereinheit"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_145MBPS"	,"ATM-Port 45 Mb/s"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.VIRTUAL_CONTROLLER"	,"Virtueller Controller"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.PROCESSOR_CAPACITY_CARD"	,"Prozessorkapazit\u00e4tskarte"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STAION_PROCESSOR"	,"Workstationprozessor"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMBINED_IO_PROCESSOR"	,"E/A-Prozessor mit verschiedenen Funktionen"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.NONHOST_BUS"	,"Nicht Host-f\u00e4higer Bus"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FAX_PORT"	,"Telefaxanschluss"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V24_ENHANCED_PORT"	,"Erweiterter V.24-Anschluss"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ETHERNET_PORT"	,"Ethernet-Anschluss"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.X21_PORT"	,"X.21-Anschluss"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ISDN_ADAPTER"	,"ISDN-Adapter"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.DISK_STORAGE_CONTROLLER"	,"Plattenspeichercontroller"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.FAX_ADAPTER"	,"Faxadapter"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.TAPE_LIBRARY"	,"Bandarchiv"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.WORK_STATION_CONTROLLER"	,"Workstation-Controller"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.OPTICAL_LIBRARY"	,"Optisches Plattenarchivsystem"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V36_PORT"	,"V.36-Anschluss"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.SYSTEM_CONTROL_PANEL"	,"Systemsteuerung"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_100MBPS"	,"ATM-Port 100 Mb/s"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.READ_CACHE",	"Lese-Cache"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.HOST_BUS",	"Host-Bus"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.V24_PORT",	"V.24-Anschluss"},
		
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_34MBPS",	"ATM-Port 34 Mb/s"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.COMMUNICATIONS_PORT",
		 "DFV-Anschluss"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.BUS_EXPANSION_ADAPTER",
		 "Buserweiterungsadapter"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.VIRTUAL_PORT",
		 "Virtueller Anschluss"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.AIX_IO_PROCESSOR",
		 "E/A-Prozessor f\u00fcr AIX"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ATM_PORT_25MBPS",
		 "ATM-Port 25 Mb/s"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.MFIO_PROCESSOR",
		 "MFIO-Prozessor"},
		{"ColumnValue.TWGAS400HardwareTable.RESOURCE_DESCRIPTION.ASCII_WORK_STATION_CONTROLLER",
		 "ASCII-Workstation-Controller"},


		// ASP table

    	{"TableName.TWGAS400ASPTable", "ASP"},

		{"ColumnName.TWGAS400ASPTable.ASP_NUMBER","Zusatzspeicherpool"},
		{"ColumnName.TWGAS400ASPTable.TYPE","Typ"},
		{"ColumnName.TWGAS400ASPTable.OVERFLOW_STORAGE","\u00dcberlaufspeicher (MB)"},
		{"ColumnName.TWGAS400ASPTable.RESOURCE_INDEX","Index"},
		{"ColumnName.TWGAS400ASPTable.OVERFLOW_RECOVERY","Ergebnis der \u00dcberlaufwiederherstellung"},
		{"ColumnName.TWGAS400ASPTable.CAPACITY_UNPROTECTED","Ungesch\u00fctzte Kapazit\u00e4t (MB)"},
		{"ColumnName.TWGAS400ASPTable.CAPACITY_PROTECTED","Gesch\u00fctzte Kapazit\u00e4t (MB)"},
		{"ColumnName.TWGAS400ASPTable.END_IMMEDIATE_CONTROL","Steuerung sofort beenden"},
		{"ColumnName.TWGAS400ASPTable.SYSTEM_STORAGE","Systemspeicher (MB)"},
		{"ColumnName.TWGAS400ASPTable.NUMBER_MULTIPLE_CONN_DISKS","Anzahl mehrfach verbundener Platten"},
		{"ColumnName.TWGAS400ASPTable.COMPRESSED_DISK_UNITS","Komprimierte Platteneinheiten"},
		{"ColumnName.TWGAS400ASPTable.CAPACITY_TOTAL","Gesamtkapazit\u00e4t (MB)"},
		{"ColumnName.TWGAS400ASPTable.CAPACITY_PROTECTED_AVAIL","Verf\u00fcgbare Kapazit\u00e4t, gesch\u00fctzt (MB)"},
		{"ColumnName.TWGAS400ASPTable.CAPACITY_UNPROTECTED_AVAIL","Verf\u00fcgbare Kapazit\u00e4t, ungesch\u00fctzt (MB)"},
		{"ColumnName.TWGAS400ASPTable.CAPACITY_TOTAL_AVAILABLE","Verf\u00fcgbare Kapazit\u00e4t, gesamt(MB)"},
		{"ColumnName.TWGAS400ASPTable.NUMBER_DISK_UNITS","Anzahl Platteneinheiten"},
		{"ColumnName.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY","Wiederherstellungsrichtlinie f\u00fcr Komprimierung"},


		{"ColumnValue.TWGAS400ASPTable.TYPE.SYSTEM","Systemzusatzspeicherpool"},
		{"ColumnValue.TWGAS400ASPTable.TYPE.USER_WITH_LIB","Benutzerzusatzspeicherpool enth\u00e4lt Bibliotheken"},
		{"ColumnValue.TWGAS400ASPTable.TYPE.USER_NO_LIB","Benutzerzusatzspeicherpool enth\u00e4lt keine Bibliotheken"},
		{"ColumnValue.TWGAS400ASPTable.OVERFLOW_RECOVERY.RECOVERY_FAILED","\u00dcberlaufwiederherstellung aufgrund von fehlendem Speicherplatz im Benutzerzusatzspeicherpool fehlgeschlagen"},
		{"ColumnValue.TWGAS400ASPTable.OVERFLOW_RECOVERY.RECOVERY_SUCCESSFUL","Der gesamte \u00dcberlaufspeicher wurde erfolgreich verschoben"},
		{"ColumnValue.TWGAS400ASPTable.OVERFLOW_RECOVERY.RECOVERY_CANCELLED","\u00dcberlaufwiederherstellung vor Beendigung abgebrochen"},
		{"ColumnValue.TWGAS400ASPTable.END_IMMEDIATE_CONTROL.CONTROL_END","Sofort beenden (nur Systemzusatzspeicherpool)"},
		{"ColumnValue.TWGAS400ASPTable.END_IMMEDIATE_CONTROL.CONTROL_CONTINUE","Ausf\u00fchrung fortsetzen (nur Systemzusatzspeicherpool)"},
		{"ColumnValue.TWGAS400ASPTable.COMPRESSED_DISK_UNITS.NONE","Keine"},
		{"ColumnValue.TWGAS400ASPTable.COMPRESSED_DISK_UNITS.SOME","Einige"},
		{"ColumnValue.TWGAS400ASPTable.COMPRESSED_DISK_UNITS.ALL","Alle"},
		{"ColumnValue.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY.POST_MESSAGE","Sendet Systemnachricht und wartet eine begrenzte Zeit, bevor Daten in den Systemzusatzspeicherpool \u00fcberlaufen"},
		{"ColumnValue.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY.USER_ACTION_REQ","Benutzeraktion abwarten, bevor normaler Betrieb wieder aufgenommen wird"},
		{"ColumnValue.TWGAS400ASPTable.COMPRESSION_RECOV_POLICY.IMMEDIATE","Sofortiger \u00dcberlauf in den Systemzusatzspeicherpool"},



	};



		/**
		 * This is the one abstract method a ListResourceBundle must supply. The base class calls
		 * it lazily, on the first getObject, getString or getKeys call on a bundle instance. It
		 * then copies every pair into a map, and all later lookups on that instance read the map
		 * rather than this array. Because getBundle caches bundle instances, the array is usually
		 * read once per class loader and locale. A row with a bad key or value therefore fails on
		 * that first lookup, not when the class loads.
		 */
		public Object[][] getContents() {

		// The same static array is returned on every call, with no copy made; the base class only
		// reads it while it fills its lookup map.
		return contents;
	}

}
