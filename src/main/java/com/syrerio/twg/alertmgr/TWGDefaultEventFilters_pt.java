/*
 * Provides the Portuguese names and descriptions of the default event filters as a locale bundle.
 * It is loaded by the _pt suffix, so a locale such as pt_BR also reaches it when no more specific
 * class exists. Lookups use the same twenty keys as the other language bundles, and any key
 * missing here is resolved through the parent bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Must keep its exact class name, because getBundle builds that name from the base name plus the
 * locale suffix.
 */
public class TWGDefaultEventFilters_pt extends ListResourceBundle 
{
   /**
    * Returns the pairs that ListResourceBundle loads into its map the first time a key is
    * requested.
    */
   public Object [][] getContents()
   {
	   return contents;
   }
   private static final Object [][] contents =
   {
    {"hardwarefilterkey","Eventos de Alerta Preventivo de Falha de Hardware"},
    {"memorykey","Uso da mem\u00F3ria"},
    {"envfilterkey","Eventos do sensor ambiental"},
    {"storagefilterkey","Eventos de armazenamento"},
    {"auditfilterkey","Eventos de Auditoria"},
    {"securityfilterdesckey","Processa apenas os eventos gerados por protocolos de seguran\u00E7a"},
    {"inventorykey","Invent\u00E1rio"},
    {"envfilterdesckey","Processa apenas os eventos associados \u00E0 condi\u00E7\u00E3o de um ambiente de sistema, como voltagem e temperatura."},
    {"cpufilterdesckey","Processa apenas os eventos gerados quando o estado de um processador (CPU) \u00E9 alterado"},
    {"inventorydesckey","Processa apenas aqueles eventos que s\u00E3o gerados quando uma altera\u00E7\u00E3o no estado do invent\u00E1rio do IBM Systems Director \u00E9 detectada."},
    {"diskdesckey","Processa apenas aqueles eventos que s\u00E3o gerados quando o espa\u00E7o em disco r\u00EDgido atualmente dispon\u00EDvel em um sistema \u00E9 alterado com rela\u00E7\u00E3o \u00E0 disponibilidade."},
    {"systemofflinekey","Common Agent off-line"},
    {"cpukey","Uso do processador"},
    {"storagefilterdesckey","Processa apenas os eventos gerados por componentes de armazenamento, como configura\u00E7\u00F5es RAID"},
    {"auditfilterdesckey","Processa apenas os eventos gerados como parte da auditoria."},
    {"systemofflinedesckey","Processa apenas os eventos gerados pelo Common Agent quando est\u00E1 off-line"},
    {"hardwarefilterdesckey","Processa apenas os eventos gerados quando uma Predictive Failure Analysis \u00E9 detectada para um componente de hardware."},
    {"diskkey","Uso do disco"},
    {"securityfilterkey","Eventos de seguran\u00E7a"},
    {"memorydesckey","Processa apenas os eventos gerados quando a mem\u00F3ria dispon\u00EDvel no momento em um sistema \u00E9 alterada com respeito \u00E0 disponibilidade "}
   };
}
