/*
 * Supplies the Spanish names and descriptions of nine event filters as a ListResourceBundle, which
 * ResourceBundle.getBundle picks through the _es suffix of the class name when the locale's
 * language is Spanish. Each filter has a name key and a matching desc key, and the text shown for
 * a key is read from the table that getContents returns.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit no-argument constructor, because getBundle creates the bundle
 * by reflection.
 */
public class TWGDefaultEventFilters_es extends ListResourceBundle {
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key followed by its text. ListResourceBundle copies the rows into a map, so
	 * their order does not matter, and a repeated key keeps its last value.
	 */
	private static final Object[][] contents = {
		{"hardwarefilterkey","Sucesos de alerta de anomalía predictiva de hardware"},
		{"memorykey","Uso de memoria"},
	    {"envfilterkey","Sucesos de sensor ambiental"},
		{"storagefilterkey","Sucesos de almacenamiento"},
		{"securityfilterdesckey","Procesa sólo aquellos sucesos que son generados por protocolos de seguridad"},
		{"inventorykey","Inventario"},
		{"envfilterdesckey","Procesa sólo aquellos sucesos que están asociados a la condición de un entorno de sistema, como voltaje y temperatura."},
		{"cpufilterdesckey","Procesa sólo aquellos sucesos que se generan cuando el estado de un procesador (CPU) ha cambiado"},
		{"inventorydesckey","Procesa sólo aquellos sucesos que se generan cuando se detecta un cambio en el estado de inventario de IBM Systems Director."},
		{"diskdesckey","Procesa sólo aquellos sucesos que se generan cuando el espacio de disco duro disponible actualmente en un sistema cambia con respecto a la disponibilidad."},
		{"systemofflinekey","Agente común fuera de línea"},
		{"cpukey","Uso de procesador"},
		{"storagefilterdesckey","Procesa sólo aquellos sucesos que son generados por componentes de almacenamiento, como por ejemplo configuraciones RAID"},
		{"systemofflinedesckey","Procesa sólo aquellos sucesos que son generados por el Agente común cuando éste pasa a fuera de línea"},
		{"hardwarefilterdesckey","Procesa sólo aquellos sucesos que se generan cuando se detecta un Análisis predictivo de errores para un componente de hardware."},
		{"diskkey","Uso de disco"},
		{"securityfilterkey","Sucesos de seguridad"},
		{"memorydesckey","Procesa sólo aquellos sucesos que se generan cuando la memoria disponible actualmente en un sistema con respecto a la disponibilidad "}
	};

}
