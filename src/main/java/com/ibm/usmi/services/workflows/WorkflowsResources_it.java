/*
 * Supplies the Italian text for the same workflow error messages. ResourceBundle.getBundle selects
 * this class by its _it suffix, then calls getContents once to load the key-to-text pairs. The
 * keys are the String constants declared below, each equal to its own name and identical to the
 * keys of the French bundle. Each text begins with the same message identifier used in the other
 * locales, then the Italian sentence with {n} placeholders for caller-supplied arguments. The
 * table is fixed at class initialization and shared by all instances.
 */
package com.ibm.usmi.services.workflows;

import java.util.ListResourceBundle;

/**
 * Only getContents is written here; ListResourceBundle supplies lookup, and keys missing from this
 * table are resolved through any parent bundle that getBundle links in.
 */
public class WorkflowsResources_it extends ListResourceBundle
{

   /**
    * Not part of CONTENTS, so it cannot be reached through a bundle key lookup.
    */
   public static final String COPYRIGHT = "Materiali di origine OCO Materiali su licenza - Proprietà di IBM 09N6996 (C) Copyright IBM Corp. 2008, 2011 Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp.";

   /**
    * A literal copy of this class's fully qualified name; renaming or moving the class does not
    * update it.
    */
   public final static String CLASS_NAME = "com.ibm.usmi.services.workflows.WorkflowsResources_it";

   /**
    * Each key's value equals its constant name, and callers match on the exact string. Keeping
    * these values the same as in the other locales is what lets one key find its text in every
    * language.
    */
   public final static String REQUIRED_ATTRIB_MISSING = "REQUIRED_ATTRIB_MISSING";

   /**
    * Its text takes one argument, the searched ID, in {0}, written directly after the colon with
    * no space.
    */
   public final static String NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID = "NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID";

   public final static String NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID = "NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID";

   /**
    * The Italian text describes the wrong count as different from 1.
    */
   public final static String INCORRECT_NUM_OF_SOFTWARE_INSTALL = "INCORRECT_NUM_OF_SOFTWARE_INSTALL";

   /**
    * {0} receives how many SoftwareInstallation resources were found.
    */
   public final static String SUB_AGENT_FEATURE_INSTALLED = "SUB_AGENT_FEATURE_INSTALLED";

   public final static String INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE = "INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE";

   public final static String NO_FILES_INSTALLED_ON_AGENT = "NO_FILES_INSTALLED_ON_AGENT";

   public final static String NO_RSAP_FOR_SERVER = "NO_RSAP_FOR_SERVER";

   /**
    * Takes two arguments, {0} and {1}; the text ends with a trailing space.
    */
   public final static String COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM = "COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM";

   /**
    * The angle-bracketed log path token is plain text, not an argument slot.
    */
   public final static String INSTALL_FAILED_FOR_UNKNOWN_REASON = "INSTALL_FAILED_FOR_UNKNOWN_REASON";

   public final static String NO_MANAGEABLEELEMENT_FOR_SERVER = "NO_MANAGEABLEELEMENT_FOR_SERVER";

   public final static String WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE = "WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE";

   public final static String NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER = "NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER";

   public final static String NO_ACCESSINFO_ATTRIBUTE_ON_RSAP = "NO_ACCESSINFO_ATTRIBUTE_ON_RSAP";

   public final static String NO_PORT_ATTRIBUTE_ON_RSAP = "NO_PORT_ATTRIBUTE_ON_RSAP";

   /**
    * Takes four arguments, {0} to {3}: a file, a destination, and two values shown as {2}:{3}.
    */
   public final static String COPY_OF_FILE_FAILED = "COPY_OF_FILE_FAILED";

   /**
    * Its text begins with the exception class name java.lang.reflect.InvocationTargetException
    * before the explanation.
    */
   public final static String INVALID_FILES_FOR_SOFTWARE_INSTALLABLE = "INVALID_FILES_FOR_SOFTWARE_INSTALLABLE";

   public final static String NO_SOFTWARE_INSTALLABLE_FOUND_ID = "NO_SOFTWARE_INSTALLABLE_FOUND_ID";

   public final static String NO_SERVER_FOUND_ID = "NO_SERVER_FOUND_ID";

   public final static String NO_TEMP_DIRECTORY_DEFINED = "NO_TEMP_DIRECTORY_DEFINED";

   public final static String FAILED_TO_CHMOD_INSTALLABLE_FILE = "FAILED_TO_CHMOD_INSTALLABLE_FILE";

   public final static String NO_MATCHED_SAP_EXECUTOR = "NO_MATCHED_SAP_EXECUTOR";

   public final static String FAIL_TO_CLEAN_UP_TEMP_DIRECTORY = "FAIL_TO_CLEAN_UP_TEMP_DIRECTORY";

   public final static String FAIL_TO_CREATE_TEMP_DIRECTORY = "FAIL_TO_CREATE_TEMP_DIRECTORY";

   public final static String FAILED_TO_EXECUTE_NATIVE_INSTALLER = "FAILED_TO_EXECUTE_NATIVE_INSTALLER";

   public final static String REQUIRED_PORT_ATTRIBUTE_MISSING = "REQUIRED_PORT_ATTRIBUTE_MISSING";

   public final static String NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP = "NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP";

   public final static String NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE = "NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE";

   public final static String COULD_NOT_GET_REMOTE_AGENT_CLIENT = "COULD_NOT_GET_REMOTE_AGENT_CLIENT";

   public final static String INSTALL_COMMAND_IS_NULL = "INSTALL_COMMAND_IS_NULL";

   /**
    * Invoked by ListResourceBundle when the bundle first needs its lookup map. Each row must be a
    * two-element key and text pair, and a null key or value makes the superclass throw
    * NullPointerException.
    */
   public Object[][] getContents()
   {
      // Hands back the static array itself, shared by every instance.
      return CONTENTS;
   }

   /**
    * Identifiers 115 to 144 follow the constant order, one per key, matching the French bundle.
    * None of the texts that take placeholders contains an apostrophe, so none needs
    * MessageFormat's doubled '' escape. For example, formatting the NO_SERVER_FOUND_ID text with
    * argument "42" yields "ATKAIU133E Nessuna risorsa Server trovata con ID:42.".
    */
   private static final Object[][] CONTENTS = {
       {REQUIRED_ATTRIB_MISSING, "ATKAIU115E " +
          "Attributo obbligatorio mancante."},
       {NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID, "ATKAIU116E " +
          "Nessuna risorsa SoftwareResourceTemplate trovata con ID:{0}."},
       {NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID, "ATKAIU117E " +
          "Nessuna risorsa SoftwareResourceTemplate trovata per il GUID: {0}."},
       {INCORRECT_NUM_OF_SOFTWARE_INSTALL, "ATKAIU118E " +
          "Possibile errore interno: numero errato di SoftwareInstallation (diverso da 1)."},
       {SUB_AGENT_FEATURE_INSTALLED, "ATKAIU119E " +
          "Un agent secondario con una versione più recente o uguale è già stato installato (trovate {0} risorse SoftwareInstallation)."},
       {INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU120E " +
          "Numero errato di file (diverso da 1) per SoftwareInstallable."},
       {NO_FILES_INSTALLED_ON_AGENT, "ATKAIU121E " +
          "Nessun file installato sull'agent."},
       {NO_RSAP_FOR_SERVER, "ATKAIU122E " +
          "Nessun RemoteServiceAccessPoint per il server."},
       {COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM, "ATKAIU123E " +
          "Impossibile richiamare la directory di installazione agent da {0} :{1} "},
       {INSTALL_FAILED_FOR_UNKNOWN_REASON, "ATKAIU124E " +
          "Installazione non riuscita per un motivo sconosciuto. Per ulteriori dettagli, consultare i log sul sistema agent. Percorso file di log = <Director_install_path>/agent/log/updateinstaller.log"},
       {NO_MANAGEABLEELEMENT_FOR_SERVER, "ATKAIU125E " +
          "Nessun ManageableElement per il server {0}."},
       {WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE, "ATKAIU126E " +
          "Numero errato di featureId TemplateParameter per SoftwareResourceTemplate."},
       {NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER, "ATKAIU127E " +
          "Nessuna proprietà Value per featureId TemplateParameter."},
       {NO_ACCESSINFO_ATTRIBUTE_ON_RSAP, "ATKAIU128E " +
          "Nessun attributo AccessInfo su RemoteServiceAccessPoint."},
       {NO_PORT_ATTRIBUTE_ON_RSAP, "ATKAIU129E " +
          "Nessun attributo Port su RemoteServiceAccessPoint."},
       {COPY_OF_FILE_FAILED, "ATKAIU130E " +
          "Copia del file {0} in {1} su {2}:{3} non riuscita."},
       {INVALID_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU131E " +
          "java.lang.reflect.InvocationTargetException. L'agent secondario non può essere installato poiché il sistema di destinazione non soddisfa i prerequisiti dell'agent secondario. Verificare che tali prerequisiti, elencati in InfoCenter vengano soddisfatti, quindi provare a installare nuovamente l'agent secondario. I messaggi di errore dettagliati relativi all'errore di installazione dell'agent secondario sono disponibili sul sistema di destinazione in <Director_install_path>/agent/logs."},
       {NO_SOFTWARE_INSTALLABLE_FOUND_ID, "ATKAIU132E " +
          "Nessuna risorsa SoftwareInstallable trovata con ID:{0}."},
       {NO_SERVER_FOUND_ID, "ATKAIU133E " +
          "Nessuna risorsa Server trovata con ID:{0}."},
       {NO_TEMP_DIRECTORY_DEFINED, "ATKAIU134E " +
          "Nessuna directory temp definita in SRT per aggiornamento dell'agent CAS per il server."},
       {FAILED_TO_CHMOD_INSTALLABLE_FILE, "ATKAIU135E " +
          "Esecuzione del comando chmod sul file installabile non riuscita."},
       {NO_MATCHED_SAP_EXECUTOR, "ATKAIU136E " +
          "Errore interno. Impossibile trovare un esecutore SAP corrispondente."},
       {FAIL_TO_CLEAN_UP_TEMP_DIRECTORY, "ATKAIU137E " +
          "Ripulitura della directory temp di installazione non riuscita."},
       {FAIL_TO_CREATE_TEMP_DIRECTORY, "ATKAIU138E " +
          "Creazione della directory temp di installazione non riuscita."},
       {FAILED_TO_EXECUTE_NATIVE_INSTALLER, "ATKAIU139E " +
          "Impossibile eseguire il programma di installazione nativo oppure l'installazione dell'agent non è riuscita per un motivo sconosciuto. Per ulteriori dettagli, consultare i log sul sistema agent. Percorso file di log = <Director_install_path>/agent/log/updateinstaller.log"},
       {REQUIRED_PORT_ATTRIBUTE_MISSING, "ATKAIU140E " +
          "Attributo porta richiesto mancante."},
       {NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP, "ATKAIU141E " +
          "Nessun attributo AccessType su RemoteServiceAccessPoint."},
       {NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE, "ATKAIU142E " +
          "Nessuna versione porta su SoftwareInstallable."},
       {COULD_NOT_GET_REMOTE_AGENT_CLIENT, "ATKAIU143E " +
          "Impossibile richiamare un client agent remoto."},
       {INSTALL_COMMAND_IS_NULL, "ATKAIU144E " +
          "Il comando di installazione è NULL."}
   };

}
