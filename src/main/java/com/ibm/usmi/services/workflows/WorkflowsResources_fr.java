/*
 * Supplies the French text for the workflow error messages through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class by its _fr suffix when a French locale is
 * requested, and on first lookup it calls getContents to build its key-to-text map. Each key is
 * one of the String constants below, whose value equals its own name. Each text starts with a
 * message identifier, followed by the French sentence with {n} placeholders for the caller to
 * fill. Nothing here changes after class initialization, so every instance shares the same table.
 */
package com.ibm.usmi.services.workflows;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; a key absent from this
 * table falls through to whatever parent bundle ResourceBundle.getBundle chains in.
 */
public class WorkflowsResources_fr extends ListResourceBundle
{

   /**
    * Kept as a plain constant rather than a CONTENTS entry, so no key lookup on the bundle ever
    * returns it.
    */
   public static final String COPYRIGHT = "Eléments source OCO Eléments sous licence - Propriété d'IBM 09N6996 (C) Copyright IBM Corp. 2008, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Holds this class's fully qualified name as a literal string that is not derived from the
    * class, so it must be edited by hand if the class is renamed or moved.
    */
   public final static String CLASS_NAME = "com.ibm.usmi.services.workflows.WorkflowsResources_fr";

   /**
    * Every key constant's value equals its name, and the same strings key the Italian bundle. A
    * lookup matches only on the exact string, so changing a value here without changing it in
    * every locale leaves that locale without the entry.
    */
   public final static String REQUIRED_ATTRIB_MISSING = "REQUIRED_ATTRIB_MISSING";

   /**
    * Its text takes one argument, the ID that was searched for, in {0}.
    */
   public final static String NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID = "NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID";

   public final static String NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID = "NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID";

   /**
    * The French text describes the wrong count as greater than 1.
    */
   public final static String INCORRECT_NUM_OF_SOFTWARE_INSTALL = "INCORRECT_NUM_OF_SOFTWARE_INSTALL";

   /**
    * {0} receives the number of SoftwareInstallation resources found.
    */
   public final static String SUB_AGENT_FEATURE_INSTALLED = "SUB_AGENT_FEATURE_INSTALLED";

   public final static String INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE = "INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE";

   public final static String NO_FILES_INSTALLED_ON_AGENT = "NO_FILES_INSTALLED_ON_AGENT";

   public final static String NO_RSAP_FOR_SERVER = "NO_RSAP_FOR_SERVER";

   /**
    * Takes two arguments, {0} and {1}, and its text ends with a trailing space.
    */
   public final static String COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM = "COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM";

   /**
    * The angle-bracketed path token in its text is literal, not a placeholder, so no argument
    * replaces it.
    */
   public final static String INSTALL_FAILED_FOR_UNKNOWN_REASON = "INSTALL_FAILED_FOR_UNKNOWN_REASON";

   public final static String NO_MANAGEABLEELEMENT_FOR_SERVER = "NO_MANAGEABLEELEMENT_FOR_SERVER";

   public final static String WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE = "WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE";

   public final static String NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER = "NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER";

   public final static String NO_ACCESSINFO_ATTRIBUTE_ON_RSAP = "NO_ACCESSINFO_ATTRIBUTE_ON_RSAP";

   public final static String NO_PORT_ATTRIBUTE_ON_RSAP = "NO_PORT_ATTRIBUTE_ON_RSAP";

   /**
    * Takes four arguments, {0} to {3}: a file, a destination, then two values printed with a colon
    * between them.
    */
   public final static String COPY_OF_FILE_FAILED = "COPY_OF_FILE_FAILED";

   /**
    * Its text opens with the exception class name java.lang.reflect.InvocationTargetException
    * before the explanatory sentences.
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
    * ListResourceBundle calls this on first lookup, not application code. Each inner array must be
    * a two-element key and text pair, and the superclass throws NullPointerException for a null
    * key or value.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself, so all instances read one table.
      return CONTENTS;
   }

   /**
    * Message identifiers run consecutively from 115 to 144, one per key, in the same order as the
    * constants above. Texts with placeholders write apostrophes as '' because
    * java.text.MessageFormat turns '' into one apostrophe. For example, formatting the
    * NO_SERVER_FOUND_ID text with argument "42" gives "ATKAIU133E Aucune ressource de serveur n'a
    * été trouvée avec l'ID : 42.".
    */
   private static final Object[][] CONTENTS = {
       {REQUIRED_ATTRIB_MISSING, "ATKAIU115E " +
          "Attribut requis manquant."},
       {NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID, "ATKAIU116E " +
          "Aucune ressource SoftwareResourceTemplate n''a été trouvée pour l''ID : {0}."},
       {NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID, "ATKAIU117E " +
          "Aucune ressource SoftwareResourceTemplate n''a été trouvée pour l''identificateur global unique {0}."},
       {INCORRECT_NUM_OF_SOFTWARE_INSTALL, "ATKAIU118E " +
          "Erreur interne possible : nombre incorrect d'installations de logiciel (supérieur à 1)."},
        {SUB_AGENT_FEATURE_INSTALLED, "ATKAIU119E " +
          "Une version équivalente ou plus récente du sous-agent est déjà installée ({0} ressources SoftwareInstallation trouvées)."},
       {INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU120E " +
          "Nombre incorrect de fichiers (supérieur à 1) pour SoftwareInstallable."},
       {NO_FILES_INSTALLED_ON_AGENT, "ATKAIU121E " +
          "Aucun fichier n'est installé sur l'agent."},
       {NO_RSAP_FOR_SERVER, "ATKAIU122E " +
          "Aucun élément RemoteServiceAccessPoint pour le serveur."},
       {COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM, "ATKAIU123E " +
          "Impossible d''obtenir le répertoire d''installation de l''agent à partir de {0} : {1} "},
       {INSTALL_FAILED_FOR_UNKNOWN_REASON, "ATKAIU124E " +
          "L'installation a échoué pour des raisons inconnues. Consultez les journaux du système d'agent pour plus de détails. Chemin du fichier journal = <Director_install_path>/agent/log/updateinstaller.log"},
       {NO_MANAGEABLEELEMENT_FOR_SERVER, "ATKAIU125E " +
          "Aucun élément ManageableElement pour le serveur {0}."},
       {WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE, "ATKAIU126E " +
          "Nombre incorrect d'éléments featureId TemplateParameters pour SoftwareResourceTemplate."},
       {NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER, "ATKAIU127E " +
          "Propriété de valeur manquante pour un élément featureId TemplateParameter."},
       {NO_ACCESSINFO_ATTRIBUTE_ON_RSAP, "ATKAIU128E " +
          "Aucun attribut AccessInfo sur RemoteServiceAccessPoint."},
       {NO_PORT_ATTRIBUTE_ON_RSAP, "ATKAIU129E " +
          "Aucun attribut de port sur RemoteServiceAccessPoint."},
       {COPY_OF_FILE_FAILED, "ATKAIU130E " +
           "La copie du fichier {0} dans {1} sur{2}:{3} a échoué."},
       {INVALID_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU131E " +
           "java.lang.reflect.InvocationTargetException. Le sous-agent ne peut être installé, car le système cible ne répond pas aux conditions prérequises du sous-agent. Vérifiez que les conditions prérequises du sous-agent listées dans InfoCenter sont satisfaites, puis essayez d'installer à nouveau le sous-agent. Des messages d'erreur détaillés concernant l'échec d'installation du sous-agent se trouvent sur le système cible dans <Director_install_path>/agent/logs."},
       {NO_SOFTWARE_INSTALLABLE_FOUND_ID, "ATKAIU132E " +
          "Aucune ressource SoftwareInstallable n''a été trouvée avec l''ID : {0}."},
       {NO_SERVER_FOUND_ID, "ATKAIU133E " +
          "Aucune ressource de serveur n''a été trouvée avec l''ID : {0}."},
       {NO_TEMP_DIRECTORY_DEFINED, "ATKAIU134E " +
          "Aucun répertoire temporaire n'a été défini dans SRT pour la mise à niveau de l'agent CAS pour le serveur."},
       {FAILED_TO_CHMOD_INSTALLABLE_FILE, "ATKAIU135E " +
          "Impossible d'appliquer chmod sur le fichier installable."},
       {NO_MATCHED_SAP_EXECUTOR, "ATKAIU136E " +
          "Erreur interne, exécuteur SAP introuvable."},
       {FAIL_TO_CLEAN_UP_TEMP_DIRECTORY, "ATKAIU137E " +
           "Echec du nettoyage du répertoire temporaire d'installation."},
       {FAIL_TO_CREATE_TEMP_DIRECTORY, "ATKAIU138E " +
           "Echec de création du répertoire temporaire d'installation."},
       {FAILED_TO_EXECUTE_NATIVE_INSTALLER, "ATKAIU139E " +
          "Impossible d'exécuter le programme d'installation natif ou l'installation de l'agent a échoué pour une raison inconnue. Consultez les journaux du système d'agent pour plus de détails. Chemin du fichier journal = <Director_install_path>/agent/log/updateinstaller.log"},
       {REQUIRED_PORT_ATTRIBUTE_MISSING, "ATKAIU140E " +
          "Attribut de port requis manquant."},
       {NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP, "ATKAIU141E " +
          "Aucun attribut AccessType sur RemoteServiceAccessPoint."},
       {NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE, "ATKAIU142E " +
          "Aucune version de port sur SoftwareInstallable."},
       {COULD_NOT_GET_REMOTE_AGENT_CLIENT, "ATKAIU143E " +
          "Impossible d'obtenir un client d'agent distant."},
       {INSTALL_COMMAND_IS_NULL, "ATKAIU144E " +
          "La commande d'installation est NULL."}
   };

}
