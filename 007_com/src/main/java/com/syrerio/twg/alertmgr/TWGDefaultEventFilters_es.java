/*
 * Supplies the Spanish names and descriptions of the default event filters as a locale bundle.
 * ResourceBundle.getBundle finds this class by the _es suffix on the shared base name when the
 * requested language is Spanish. getString then looks a key up here and falls back to a parent
 * bundle for any key not listed.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Must stay public, with its implicit public no-argument constructor, so getBundle can create it
 * by reflection.
 */
public class TWGDefaultEventFilters_es extends ListResourceBundle 
{
   /**
    * ListResourceBundle calls this on the first lookup and copies the pairs into its own map, so
    * their order in the array does not matter.
    */
   public Object [][] getContents()
   {
	   return contents;
   }
   /**
    * Ten filters, each with a name key and a description key; callers must pass these exact
    * strings, for example cpukey pairs with cpufilterdesckey.
    */
   private static final Object [][] contents =
   {
    {"hardwarefilterkey","Sucesos de alerta de anomal\u00eda predictiva de hardware"},
    {"memorykey","Uso de memoria"},
    {"envfilterkey","Sucesos de sensor ambiental"},
    {"storagefilterkey","Sucesos de almacenamiento"},
    {"auditfilterkey","Sucesos de auditor\u00eda"},
    {"securityfilterdesckey","Procesa s\u00f3lo aquellos sucesos que son generados por protocolos de seguridad"},
    {"inventorykey","Inventario"},
    {"envfilterdesckey","Procesa s\u00f3lo aquellos sucesos que est\u00e1n asociados a la condici\u00f3n de un entorno de sistema, como voltaje y temperatura."},
    {"cpufilterdesckey","Procesa s\u00f3lo aquellos sucesos que se generan cuando el estado de un procesador (CPU) ha cambiado"},
    {"inventorydesckey","Procesa s\u00f3lo aquellos sucesos que se generan cuando se detecta un cambio en el estado de inventario de IBM Systems Director."},
    {"diskdesckey","Procesa s\u00f3lo aquellos sucesos que se generan cuando el espacio de disco duro disponible actualmente en un sistema cambia con respecto a la disponibilidad."},
    {"systemofflinekey","Agente com\u00fan fuera de l\u00ednea"},
    {"cpukey","Uso de procesador"},
    {"storagefilterdesckey","Procesa s\u00f3lo aquellos sucesos que son generados por componentes de almacenamiento, como por ejemplo configuraciones RAID"},
    {"auditfilterdesckey","Procesa s\u00f3lo aquellos sucesos que son generados como parte de la audici\u00f3n."},
    {"systemofflinedesckey","Procesa s\u00f3lo aquellos sucesos que son generados por el Agente com\u00fan cuando \u00e9ste pasa a fuera de l\u00ednea"},
    {"hardwarefilterdesckey","Procesa s\u00f3lo aquellos sucesos que se generan cuando se detecta un An\u00e1lisis predictivo de errores para un componente de hardware."},
    {"diskkey","Uso de disco"},
    {"securityfilterkey","Sucesos de seguridad"},
    {"memorydesckey","Procesa s\u00f3lo aquellos sucesos que se generan cuando la memoria disponible actualmente en un sistema con respecto a la disponibilidad "}
   };
}
