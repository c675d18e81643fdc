/*
 * Supplies the Spanish text for the alert manager's event keys as a
 * `java.util.ListResourceBundle`. `ResourceBundle.getBundle` selects it through the `_es` suffix
 * on the class name for Spanish locales. `ListResourceBundle` then calls `getContents` once, when
 * it builds its internal key-to-value map on the first lookup. Every later `getString` or
 * `getObject` call is answered from that map. Keys are case-sensitive and the order of rows has no
 * effect on lookup. A key missing from this table and from any parent bundle makes `getString`
 * throw `MissingResourceException`.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The class holds no instance state, only the static table below, so every instance created by the
 * bundle loader serves identical content.
 */
public class PublishCIMEventsResources_es extends ListResourceBundle {

	/**
	 * `ListResourceBundle` calls this when it builds its lookup map, not on every key request, so
	 * a change to the table only shows up in a newly loaded bundle. It returns the static array
	 * directly. Because of that, the rows are read exactly as declared below, with index 0 of each
	 * row as the key and index 1 as the value.
	 */
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = {

		{ "MODEL", "Modelo" }, { "ServeRAID_Array_Flash_Copy_Detected", "Copia flash de matriz RAID detectada" },
		{ "ServeRAID_Enclosure_Fan_Fail", "Ventilador de alojamiento de RAID anómalo" },
		{ "ServeRAID_Expansion_Complete", "Expansión de RAID completada" }, { "Host_Bus_Adapter", "Adaptador de bus de host" },
		{ "ServeRAID_Polling_Fail", "Sondeo RAID anómalo" }, { "IPMI_Log", "Registro IPMI" }, { "Automatic_Server_Restart",
		        "Reinicio de servidor automático" }, { "UUID", "UUID" }, { "ServeRAID_FlashCopy_Complete", "Copia flash de RAID completada" },
		{ "ServeRAID_Controller_Failover", "Migración tras error de controlador RAID" }, {
		        "ServeRAID_Controller_Status_Change", "Cambio de estado del controlador RAID" }, {
		        "Failed", "Anómalo" }, { "ServeRAID_Logical_Drive_Status_Change",
		        "Cambio de estado de la unidad lógica RAID" }, { "ServeRAID_Init_Fail",
		        "Inicialización de RAID anómala" }, { "IP_Change", "Cambio de IP" }, { "Online", "En línea" }, {
		        "ServeRAID_FlashCopy_Detected", "Copia flash de RAID detectada" }, { "ServeRAID_Controller_Replaced",
		        "Controlador RAID sustituido" }, { "Adapter_Beacon_Change", "Cambio del beacon del adaptador" }, {
		        "ServeRAID_Drive_Removed", "Unidad RAID eliminada" }, {
		        "ServeRAID_Enclosure_Power_Supply_Removed", "Fuente de alimentación del alojamiento de RAID eliminada" }, {
		        "ServeRAID_Controller_Mismatched_Versions", "Versiones discrepantes de controlador RAID" }, {
		        "ServeRAID_Enclosure_Temp_Ok", "Temperatura del alojamiento de RAID correcta" }, {
		        "ServeRAID_Logical_Drive_Off_Line", "Unidad lógica RAID fuera de línea" }, {
		        "ServeRAID_Compression_Fail", "Compresión de RAID anómala" }, { "Memory_PFA", "PFA de memoria" },
		{ "ServeRAID_Expansion_Detected", "Expansión de RAID detectada" }, { "ServeRAID_Array_Flash_Copy_Fail",
		        "Copia flash de matriz RAID anómala" }, { "ServeRAID_Compression_Complete", "Compresión de RAID completada" }, {
		        "POWERSTATE", "Estado de alimentación" }, { "ServeRAID_Drive_Clear_Complete",
		        "Borrado en unidad RAID completado" }, { "ServeRAID_FlashCopy_Fail", "Copia flash de RAID anómala" }, {
		        "CATEGORY", "Categoría" }, { "ServeRAID_Copyback_Complete", "Copia diferida de RAID completada" }, {
		        "ServeRAID_Compression_Detected", "Compresión de RAID detectada" }, { "ServeRAID_Sync_Fail",
		        "Sincronización de RAID anómala" }, { "ServeRAID_Drive_Clear_Detected",
		        "Borrado en unidad RAID detectado" }, { "Event_Log_Cleared", "Registro de sucesos vacío" }, {
		        "ServeRAID_Enclosure_Power_Supply_Fail", "Fuente de alimentación del alojamiento de RAID anómala" }, {
		        "Network_Adapter", "Adaptador de red " }, { "ServeRAID_Hot_Spare_Failed", "Repuesto en caliente de RAID anómalo" },
		{ "Fan", "Ventilador" }, { "EVENTID", "ID de suceso" },
		{ "ServeRAID_Copyback_Detected", "Copia diferida de RAID detectada" }, { "ServeRAID_Migration_Fail",
		        "Migración de RAID anómala" }, { "ServeRAID_Clear_Fail", "Borrado en unidad RAID anómalo" }, {
		        "TYPE", "Tipo" }, { "INDICATIONTIME", "Hora de la indicación" }, {
		        "ServeRAID_Controller_Added", "Controlador RAID añadido" }, { "LPARID", "ID de LPAR" }, {
		        "ServeRAID_Array_Sync_Complete", "Sincronización de matriz RAID completada" }, {
		        "ServeRAID_Compaction_Stopped", "Compactación de RAID detenida" }, { "Adapter_Flash_Change",
		        "Cambio del adaptador Flash" }, { "ServeRAID_Array_Rebuild_Stopped", "Reconstrucción de matriz RAID detenida" },
		{ "Error_Log", "Registro de errores" }, { "ServeRAID_Rebuild_Fail", "Reconstrucción de RAID anómala" }, {
		        "ServeRAID_Drive_Clear_Stopped", "Borrado de unidad RAID detenido" }, {
		        "ServeRAID_Array_Sync_Detected", "Sincronización de matriz RAID detectada" }, {
		        "ServeRAID_Defunct_Drive_FRU", "FRU de unidad fuera de servicio RAID" }, { "Event_Log_Full",
		        "Registro de sucesos lleno" }, { "ServeRAID_Array_Rebuild_Fail", "Reconstrucción de matriz RAID anómala" }, {
		        "Redundant_Network_Adapter_Switchover", "Conmutación a adaptador de red redundante" }, {
		        "Lease_Expiration", "Caducidad de alquiler" }, { "Voltage", "Voltaje" }, {
		        "ServeRAID_Controller_Bad_Stripes", "Bandas incorrectas de controlador RAID" }, {
		        "ServeRAID_Expansion_Stopped", "Expansión de RAID detenida" }, { "NEWIPADDRESS",
		        "Dirección IP nueva" }, { "ServeRAID_Compaction_Complete", "Compactación de RAID completada" }, {
		        "Processor_PFA", "PFA de procesador" }, { "ServeRAID_Enclosure_Fan_Installed",
		        "Ventilador de alojamiento de RAID instalado" }, { "ServeRAID_No_Controllers",
		        "No hay controladores RAID" }, { "Redundant_Network_Adapter_Switchback",
		        "Conmutación de retorno de adaptador de red redundante" }, { "ServeRAID_Logical_Drive_Optimal",
		        "Unidad lógica RAID óptima" }, { "Adapter_Status_Change", "Cambio de estado del adaptador" }, {
		        "ServeRAID_Array_Status_Change", "Cambio de estado de la matriz RAID" }, {
		        "ServeRAID_Logical_Drive_Offline", "Unidad lógica RAID fuera de línea" }, { "ServeRAID", "RAID" }, {
		        "ServeRAID_Compaction_Detected", "Compactación de RAID detectada" }, {
		        "LIFECYCLEEVENT", "Suceso de ciclo de vida" }, { "OLDIPADDRESS", "Dirección IP antigua" }, {
		        "ServeRAID_Logical_Drive_Blocked", "Unidad lógica RAID bloqueada" }, {
		        "ServeRAID_Config_Fail", "Configuración RAID anómala" }, { "PFA", "PFA" }, {
		        "ServeRAID_Drive_Sync_Stopped", "Sincronización de unidad RAID detenida" }, {
		        "System_Event", "Suceso de sistema" }, { "ServeRAID_Enclosure_Fan_Removed",
		        "Ventilador de alojamiento de RAID eliminado" }, { "ServeRAID_FlashCopy_Stopped",
		        "Copia flash de RAID detenida" }, { "SERIALNUMBER", "Número de serie" }, { "Service_Processor",
		        "Procesador de servicio" }, { "ServeRAID_Array_Sync_Fail", "Sincronización de matriz RAID anómala" }, {
		        "Offline", "Fuera de línea" }, { "ServeRAID_Drive_Erase_Stopped", "Borrado en unidad RAID detenido" },
		{ "PROVIDERNAME", "Nombre del proveedor" }, { "Server_Power_Supply",
		        "Fuente de alimentación del servidor" }, { "ServeRAID_Enclosure_OK", "Alojamiento de RAID correcto" }, {
		        "ServeRAID_Enclosure_Power_Supply_Ok", "Fuente de alimentación del alojamiento de RAID correcta" }, {
		        "ServeRAID_Enclosure_Fail", "Alojamiento de RAID anómalo" }, { "ServeRAID_Dead_Battery",
		        "Batería agotada de RAID" }, { "ServeRAID_Array_Rebuild_Complete",
		        "Reconstrucción de matriz RAID completada" }, { "ServeRAID_Logical_Drive_Critical_Periodic",
		        "Unidad lógica RAID crítica periódica" }, { "ServeRAID_Logical_Drive_Critical",
		        "Unidad lógica RAID crítica" }, { "ServeRAID_Array_FlashCopy_Stopped",
		        "Copia flash de matriz RAID detenida" }, { "ServeRAID_Sync_Stopped", "Sincronización de RAID detenida" },
		{ "Diagnostic_Mode", "Modalidad de diagnóstico" }, {
		        "ServeRAID_Array_Rebuild_Detected", "Reconstrucción de matriz RAID detectada" }, {
		        "ServeRAID_Hot_Spare_Added", "Repuesto en caliente de RAID añadido" }, {
		        "ServeRAID_Controller_Fail", "Controlador RAID anómalo" }, { "ServeRAID_Drive_Verify_Complete",
		        "Verificación de unidad RAID completada" }, { "Service_Event", "Suceso de servicio" }, {
		        "ServeRAID_Decompression_Stopped", "Descompresión de RAID detenida" }, { "Threshold_Indication",
		        "Indicación de umbral" }, { "ServeRAID_Array_Sync_Stopped", "Sincronización de matriz RAID detenida" }, {
		        "Life_Cycle", "Ciclo de vida" }, { "ServeRAID_PFA_Drive_FRU", "PFA en FRU de unidad RAID" }, {
		        "ServeRAID_Logical_Drive_Init_Failed", "Inicialización de unidad lógica RAID anómala" }, {
		        "ServeRAID_Drive_Status_Change", "Cambio de estado de la unidad RAID" }, {
		        "ServeRAID_Logical_Drive_Added", "Unidad lógica RAID añadida" }, { "Temperature", "Temperatura" }, {
		        "ServeRAID_Health_Event", "Suceso de salud de RAID" }, { "ServeRAID_Expansion_Fail",
		        "Expansión de RAID anómala" }, { "ServeRAID_Compaction_Fail", "Compactación de RAID anómala" }, {
		        "System_Enclosure", "Alojamiento del sistema" }, { "Warranty_Expiration", "Caducidad de garantía" },
		{ "ServeRAID_Logical_Drive_Degraded", "Unidad lógica RAID degradada" }, { "PROBABLECAUSE", "Causa probable" },
		{ "ServeRAID_Migration_Complete", "Migración de RAID completada" }, { "SYSTEMCREATIONCLASSNAME",
		        "Nombre de clase de creación del sistema" }, { "System", "Sistema" }, { "Host_Shutdown",
		        "Conclusión del host" }, { "ServeRAID_Copyback_Fail", "Copia diferida de RAID anómala" }, {
		        "ServeRAID_Drive_Verify_Detected", "Verificación de unidad RAID detectada" }, {
		        "Unknown", "Desconocido" }, { "ServeRAID_Migration_Detected", "Migración de RAID detectada" }, {
		        "LUN_Path_Change", "Cambio de la vía de acceso de LUN" }, { "ServeRAID_Init_Stopped",
		        "Inicialización de RAID detenida" }, { "ServeRAID_Compression_Stopped", "Compresión de RAID detenida" },
		{ "SMART_Drive", "Unidad SMART" }, { "ServeRAID_Rebuild_Stopped", "Reconstrucción de RAID detenida" }, {
		        "Disk_Space_Low", "Espacio de disco bajo" }, { "ServeRAID_Decompression_Fail",
		        "Descompresión de RAID anómala" }, { "ServeRAID_Migration_Stopped", "Migración de RAID detenida" }, {
		        "ServeRAID_Battery_Temp_Normal", "Temperatura normal de la batería del controlador RAID" }, {
		        "OTHERALERTTYPE", "Otro tipo de alerta" }, { "ServeRAID_Copyback_Stopped",
		        "Copia diferida de RAID detenida" }, { "ServeRAID_Logical_Drive_OK",
		        "Unidad lógica RAID correcta" }, { "ServeRAID_Logical_Drive_Init_Complete",
		        "Inicialización de unidad lógica RAID completada" }, { "ServeRAID_Init_Complete",
		        "Inicialización de RAID completada" }, { "SYSTEMNAME", "Nombre del sistema" }, {
		        "ServeRAID_Rebuild_Complete", "Reconstrucción de RAID completada" }, { "Remote_Login",
		        "Inicio de sesión remoto" }, { "ServeRAID_Decompression_Complete",
		        "Descompresión de RAID completada" }, { "Configuration_Change", "Cambio de la configuración" }, {
		        "ServeRAID_Unsupported_Drive", "Unidad RAID no soportada" }, { "ServeRAID_Dead_Cache_Battery",
		        "Batería de memoria caché agotada de RAID" }, { "ServeRAID_Drive_Added", "Unidad RAID añadida" }, {
		        "EVENTTIME", "Hora del suceso" }, { "ServeRAID_Test_Event", "Suceso de prueba de RAID" }, {
		        "PROBABLECAUSEDESCRIPTION", "Descripción de causa probable" }, { "Power_Supply", "Fuente de alimentación" }, {
		        "ServeRAID_Rebuild_Detected", "Reconstrucción de RAID detectada" }, {
		        "ServeRAID_Decompression_Detected", "Descompresión de RAID detectada" }, {
		        "ServeRAID_PFA_Drive", "PFA en unidad RAID" }, { "Event_Log_Entry", "Entrada de registro de sucesos" }, {
		        "ServeRAID_Logical_Drive_Removed", "Unidad lógica RAID eliminada" }, { "Adapter_NVRAM_Change",
		        "Cambio del adaptador NVRAM" }, { "Adapter_Feature_Change", "Cambio de la característica del adaptador" }, {
		        "ALERTINGMANAGEDELEMENT", "Elemento gestionado de alerta" }, {
		        "ServeRAID_Controller_Battery_Overtemp", "Temperatura excesiva de la batería del controlador RAID" }, {
		        "ServeRAID_Health", "Salud de RAID" }, { "ServeRAID_Enclosure_Temp_Fail",
		        "Temperatura del alojamiento de RAID anómala" }, { "ServeRAID_Drive_Verify_Stopped",
		        "Verificación de unidad RAID detenida" }, { "ServeRAID_Defunct_Replaced",
		        "Unidad fuera de servicio RAID sustituida" }, { "Memory", "Memoria" }, {
		        "ServeRAID_Enclosure_Power_Supply_Installed", "Fuente de alimentación del alojamiento de RAID instalada" }, {
		        "DASD_Backplane", "Placa posterior DASD" }, { "ServeRAID_Init_Detected",
		        "Inicialización de RAID detectada" }, { "ServeRAID_Logical_Drive_Unblocked",
		        "Unidad lógica RAID desbloqueada" }, { "Power_State", "Estado de alimentación" }, {
		        "ServeRAID_Defunct_Drive", "Unidad RAID fuera de servicio" }, { "ServeRAID_Sync_Complete",
		        "Sincronización de RAID completada" }, { "Processor", "Procesador" }, {
		        "Redundant_Network_Adapter_Failover", "Migración tras error de adaptador de red redundante" }, {
		        "Director_Agent_Events", "Sistema" }, { "ServeRAID_Drive_Verify_Fail",
		        "Verificación de unidad RAID anómala" }, { "ServeRAID_Array_Flash_Copy_Complete",
		        "Copia flash de matriz RAID completada" }, { "Target_Beacon_Change", "Cambio del beacon de destino" }, {
		        "Alert_Indication", "Indicación de alerta" }, { "ServeRAID_Part_of_Logical_Drive_Failed",
		        "Parte RAID de unidad lógica ha fallado" }, { "ServeRAID_Sync_Detected", "Sincronización de RAID detectada" }, {
		        "ServeRAID_Enclosure_Fan_Ok", "Ventilador de alojamiento de RAID correcto" } };

}
