/*
 * Supplies Spanish text for a set of event filters through the standard Java resource bundle
 * mechanism, giving each filter a short name and a longer description. Public String constants are
 * the lookup keys, and one static two-column table pairs every key with its Spanish string.
 * ResourceBundle.getBundle picks this class by its "_es" suffix, creates it through the
 * no-argument constructor, and calls getContents to build its key-to-value map before answering
 * lookups.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * getString and getObject read from the table below. A key absent here is searched for in the
 * parent bundle that getBundle attaches, and if no bundle in the chain has it, a
 * MissingResourceException is thrown.
 */
public class TWGDefaultEventFilters_es extends ListResourceBundle {
	// COPYRIGHT CONSTANTS
    static final public String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (5698-FRA) "
       	+ "(C) Copyright IBM Corp. (2000). Reservados todos los derechos Derechos restringidos de los "
       	+ "usuarios del gobierno de EE.UU. - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n "
		+ "restringidos por el GSA ADP Schedule Contract con IBM Corp.";
	/**
	 * Holds this class's fully qualified name, which is the bundle base name plus the "_es" locale
	 * suffix. Nothing in the class checks it, so a rename or package move must update it by hand.
	 */
	static final public String CLASS_NAME = 
	    "com.syrerio.twg.alertmgr.TWGDefaultEventFilters_es";	
	/**
	 * Each key string equals its field name, so callers may pass either the constant or the
	 * literal. Keys come in pairs: the "desckey" entry is the longer description, and its partner
	 * is the short name of the same filter.
	 */
	public static final String auditfilterdesckey = "auditfilterdesckey";
	public static final String auditfilterkey = "auditfilterkey";
	public static final String cpufilterdesckey = "cpufilterdesckey";
	/**
	 * Lookups are exact and case-sensitive, so this key must stay spelled "cpukey" in every locale
	 * class even though it breaks the "filterkey" pattern of its neighbours.
	 */
	public static final String cpukey = "cpukey";
	public static final String diskdesckey = "diskdesckey";
	public static final String diskkey = "diskkey";
	public static final String envfilterdesckey = "envfilterdesckey";
	public static final String envfilterkey = "envfilterkey";
	public static final String hardwarefilterdesckey = "hardwarefilterdesckey";
	public static final String hardwarefilterkey = "hardwarefilterkey";
	public static final String inventorydesckey = "inventorydesckey";
	public static final String inventorykey = "inventorykey";
	public static final String memorydesckey = "memorydesckey";
	public static final String memorykey = "memorykey";
	public static final String securityfilterdesckey = "securityfilterdesckey";
	public static final String securityfilterkey = "securityfilterkey";
	public static final String directorsecurityfilterdesckey = "directorsecurityfilterdesckey";
	public static final String directorsecurityfilterkey = "directorsecurityfilterkey";
	public static final String storagefilterdesckey = "storagefilterdesckey";
	public static final String storagefilterkey = "storagefilterkey";
	public static final String systemofflinedesckey = "systemofflinedesckey";
	public static final String systemofflinekey = "systemofflinekey";
	public static final String SSMProcessErrEvtfilterdesckey = "SSMProcessErrEvtfilterdesckey";
	public static final String SSMProcessErrEvtfilterkey = "SSMProcessErrEvtfilterkey";
	public static final String SSMServiceEvtfilterdesckey = "SSMServiceEvtfilterdesckey";
	public static final String SSMServiceEvtfilterkey = "SSMServiceEvtfilterkey";
	public static final String ESAEventsEvtfilterdesckey = "ESAEventsEvtfilterdesckey";
	public static final String ESAEventsEvtfilterkey = "ESAEventsEvtfilterkey";
	public static final String ESAServiceRequestsEvtfilterdesckey = "ESAServiceRequestsEvtfilterdesckey";
	public static final String ESAServiceRequestsEvtfilterkey = "ESAServiceRequestsEvtfilterkey";
	
/**
 * Reflective creation by getBundle needs this constructor to be public and to take no arguments;
 * removing it or adding parameters makes that creation fail.
 */
public TWGDefaultEventFilters_es() {
	super();
}

/**
 * Returns the same static table on every call. ListResourceBundle reads it when it builds its
 * lookup map, and a row with a null key or value raises a NullPointerException at that point.
 */
public Object[][] getContents() {
	return contents;
}

    private static final Object[][] contents =
	{
	    {auditfilterdesckey, "Procesa s\u00f3lo aquellos sucesos que son generados como parte de la audici\u00f3n."},
		{auditfilterkey, "Sucesos de auditor\u00eda"},
		{cpufilterdesckey, "Procesa s\u00f3lo aquellos sucesos que se generan cuando el estado de un "
			+ "procesador (CPU) ha cambiado"},
		{cpukey, "Uso de procesador"},
		{diskdesckey, "Procesa s\u00f3lo aquellos sucesos que se generan cuando el espacio de disco duro "
			+ "disponible actualmente en un sistema cambia con respecto a la disponibilidad."},
		{diskkey, "Uso de disco"},
		{envfilterdesckey, "Procesa s\u00f3lo aquellos sucesos que est\u00e1n asociados a la condici\u00f3n "
			+ "de un entorno de sistema, como voltaje y temperatura."},
		{envfilterkey, "Sucesos de sensor ambiental"},
		{hardwarefilterdesckey, "Procesa s\u00f3lo aquellos sucesos que se generan cuando se detecta un "
			+ "An\u00e1lisis predictivo de errores para un componente de hardware."},
		{hardwarefilterkey, "Sucesos de alerta de anomal\u00eda predictiva de hardware"},
		{inventorydesckey, "Procesa s\u00f3lo aquellos sucesos que se generan cuando "
			+ "se detecta un cambio en el estado de inventario de Systems Director."},
		{inventorykey, "Inventario"},		
		{memorydesckey, "Procesa s\u00f3lo aquellos sucesos que se generan cuando la memoria disponible "
		    + "actualmente en un sistema con respecto a la disponibilidad"},
		{memorykey, "Uso de memoria"},
		{securityfilterdesckey, "Procesa s\u00f3lo aquellos sucesos que son generados por protocolos "
			+ "de hardware f\u00edsico"},
		{securityfilterkey, "Sucesos de seguridad de hardware f\u00edsico"},
		{directorsecurityfilterdesckey, "Procesa s\u00f3lo aquellos sucesos generados por "
			+ "protocolos de seguridad de servidor de gesti\u00f3n"},
		{directorsecurityfilterkey, "Sucesos de seguridad de servidor de gesti\u00f3n"},
		{storagefilterdesckey, "Procesa s\u00f3lo aquellos sucesos que son generados "
			+ "por componentes de almacenamiento, como por ejemplo configuraciones RAID"},
		{storagefilterkey, "Sucesos de almacenamiento"},
		{systemofflinedesckey, "Procesa s\u00f3lo aquellos sucesos que son generados por un "
			+ "sistema descubierto cuando pasa a estar fuera de l\u00ednea"},
		{systemofflinekey, "Sucesos de fuera de l\u00ednea del sistema"},
		{SSMProcessErrEvtfilterdesckey, "Procesa solo los eventos de proceso que se "
			+ "detectan en un sistema supervisado por Service and Support Manager."},
		{SSMProcessErrEvtfilterkey, "Eventos de error de proceso de Service and Support Manager"},
		{SSMServiceEvtfilterdesckey, "Procesa solo los eventos susceptibles de servicio "
		    + "que se detectan en un sistema supervisado por Service and Support Manager."},
		{SSMServiceEvtfilterkey, "Eventos susceptibles de servicio de Service and Support Manager"},
		{ESAEventsEvtfilterdesckey, "Procesa s\u00f3lo aquellos sucesos que son generados "
			+ "por componentes del Servicio y soporte electr\u00f3nico"},
		{ESAEventsEvtfilterkey, "Sucesos del Servicio y soporte electr\u00f3nico"},
		{ESAServiceRequestsEvtfilterdesckey, "Procesa s\u00f3lo aquellos sucesos asociados "
			+ "con la detecci\u00f3n e informe de problemas con posibilidad de servicio."},
		{ESAServiceRequestsEvtfilterkey, "Solicitudes de servicio electr\u00f3nico"}
	};
}
