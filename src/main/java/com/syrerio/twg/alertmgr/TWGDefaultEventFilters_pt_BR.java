/*
 * Holds Brazilian Portuguese display names and descriptions for fifteen event filters as a
 * ListResourceBundle. It declares the same key constants, with the same string values, as the
 * other locale bundles of TWGDefaultEventFilters. That lets one key select the right text for
 * whichever locale ResourceBundle.getBundle resolves. Each filter contributes a short-name key and
 * a description key. CONTENTS maps all 30 keys to text, and getContents hands that table to the
 * base class, which turns it into a map on the first lookup.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix makes getBundle choose this class for language pt with country BR. A key
 * absent here is looked up in the parent chain getBundle sets up, and getString throws
 * MissingResourceException only if no bundle in the chain has it.
 */
public class TWGDefaultEventFilters_pt_BR extends ListResourceBundle
{
    /**
     * Key values equal the constant names and match those used in the Korean bundle. Changing one
     * here alone would make lookups through the constant miss in this locale, even though the row
     * still exists under the old string.
     */
    public static final String auditfilterdesckey = "auditfilterdesckey";
    public static final String auditfilterkey = "auditfilterkey";
    
    public static final String cpufilterdesckey = "cpufilterdesckey";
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

    /**
     * Both pairs of service-and-support keys follow the same scheme: the desckey entry is the
     * longer text, the plain key entry the short name.
     */
    public static final String SSMProcessErrEvtfilterdesckey = "SSMProcessErrEvtfilterdesckey";
    public static final String SSMProcessErrEvtfilterkey = "SSMProcessErrEvtfilterkey";

    public static final String SSMServiceEvtfilterdesckey = "SSMServiceEvtfilterdesckey";
    public static final String SSMServiceEvtfilterkey = "SSMServiceEvtfilterkey";
    
    /**
     * The two ESA filters are declared back to back, but they are still four independent keys,
     * each needing its own row in CONTENTS.
     */
    public static final String ESAEventsEvtfilterdesckey = "ESAEventsEvtfilterdesckey";
    public static final String ESAEventsEvtfilterkey = "ESAEventsEvtfilterkey";
    public static final String ESAServiceRequestsEvtfilterdesckey = "ESAServiceRequestsEvtfilterdesckey";
    public static final String ESAServiceRequestsEvtfilterkey = "ESAServiceRequestsEvtfilterkey";

   /**
    * Kept out of CONTENTS, so it is never returned by getString and does not appear among the
    * bundle's keys.
    */
   public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";
   /**
    * Repeats this class's fully qualified name as a plain string. Nothing ties it to the actual
    * class name, so it must be kept in step by hand.
    */
   public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGDefaultEventFilters_pt_BR";

   /**
    * Row order does not affect lookup, because ListResourceBundle loads the rows into a hash map.
    * For the same reason, getKeys and keySet return the keys in no guaranteed order. Keys and
    * values must be non-null, and a repeated key keeps only its last value.
    */
   private static final Object[][] CONTENTS = {
    {auditfilterdesckey, "Processa apenas os eventos gerados como parte da auditoria."},
    {auditfilterkey, "Eventos de Auditoria"},

    {cpufilterdesckey, "Processa apenas os eventos gerados quando o estado de um processador (CPU) é alterado"},
    {cpukey, "Uso do processador"},

    {diskdesckey, "Processa apenas aqueles eventos que são gerados quando o espaço em disco rígido atualmente disponível em um sistema é alterado com relação à disponibilidade."},
    {diskkey, "Uso do disco"},

    {envfilterdesckey, "Processa apenas os eventos associados à condição de um ambiente de sistema, como voltagem e temperatura."},
    {envfilterkey, "Eventos do sensor ambiental"},

    {hardwarefilterdesckey, "Processa apenas os eventos gerados quando uma Predictive Failure Analysis é detectada para um componente de hardware."},
    {hardwarefilterkey, "Eventos de Alerta Preventivo de Falha de Hardware"},

    {inventorydesckey, "Processa apenas os eventos gerados quando é detectada uma alteração no estado do inventário do Systems Director."},
    {inventorykey, "Inventário"},

    {memorydesckey, "Processa apenas os eventos gerados quando a memória disponível no momento em um sistema é alterada com respeito à disponibilidade"},
    {memorykey, "Uso da memória"},
    
    {securityfilterdesckey, "Processa apenas os eventos que são gerados pelos protocolos de segurança de hardware físico"},
    {securityfilterkey, "Eventos de segurança de hardware físico"},

    {directorsecurityfilterdesckey, "Processa apenas os eventos que são gerados pelos protocolos de segurança do servidor de gerenciamento"},
    {directorsecurityfilterkey, "Eventos de segurança do servidor de gerenciamento"},

    {storagefilterdesckey, "Processa apenas os eventos gerados por componentes de armazenamento, como configurações RAID"},
    {storagefilterkey, "Eventos de armazenamento"},

    {systemofflinedesckey, "Processa apenas aqueles eventos gerados por um sistema descoberto quando ele ficar offline"},
    {systemofflinekey, "Eventos do Sistema Offline"},

    {SSMProcessErrEvtfilterdesckey, "Processa apenas os eventos de erro de processamento detectados em um sistema monitorados pelo Service and Support Manager."},
    {SSMProcessErrEvtfilterkey, "Processamento de eventos de erro pelo Service and Support Manager"},

    {SSMServiceEvtfilterdesckey, "Processa apenas os eventos que permitem manutenção detectados em um sistema monitorados pelo Service and Support Manager."},
    {SSMServiceEvtfilterkey, "Eventos que permitem manutenção do Service and Support Manager"},
    
    {ESAEventsEvtfilterdesckey, "Processa apenas os eventos que são gerados pelos componentes de Electronic Service and Support"},
    {ESAEventsEvtfilterkey, "Electronic Service and Support Events"},
    
    {ESAServiceRequestsEvtfilterdesckey, "Processa apenas os eventos associados com a detecção e relatório dos problemas de capacidade de manutenção."},
    {ESAServiceRequestsEvtfilterkey, "Electronic Service Requests"}
   };

   /**
    * Hands back the shared static table; the base class reads it once on first lookup and serves
    * every later getString call from its own map.
    */
   public Object[][] getContents() {
      return CONTENTS;
   }        
}
