/*
 * Supplies the French text for the update installation service's status, warning and error
 * messages as a ListResourceBundle. Public String constants name each message, and each constant's
 * value equals its own field name. Each constant also appears as the first column of a row in
 * CONTENTS, whose second column is the message pattern. Code holding a constant asks a
 * ResourceBundle for that key, then fills the pattern with the positional arguments the message
 * expects, such as update, system or provider names. getContents hands the table to
 * ListResourceBundle, which builds its lookup from it.
 */
package com.ibm.usmi.services.updates.installation.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a French locale because its name is the shared
 * base name plus the _fr suffix. A key missing here is looked up in the parent bundle chain, if
 * there is one, so only exactly equal key strings override a parent's entry.
 */
public class InstallationServiceResources_fr extends ListResourceBundle
{
   /**
    * Held only as a public constant; it is not a row of CONTENTS, so getString on this bundle
    * cannot return it.
    */
   public static final String COPYRIGHT =
   "Eléments sous licence - Propriété d'IBM (C) Copyright IBM Corp. 1999, 2014 " +
   "All Rights Reserved US Government Users Restricted Rights - Use, duplicate or " + 
   "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Must equal this class's fully qualified name; it is a plain string, so moving or renaming the
    * class leaves it different from the real name without any compile error.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources_fr";

   // The keys used in the contents table.
   public static final String STATUS_REQUEST_UNKNOWN                   = "STATUS_REQUEST_UNKNOWN";
   /**
    * Like STATUS_REQUEST_UNKNOWN above, this and the request statuses through
    * STATUS_REQUEST_FAILED take one argument, the system name, as {0}.
    */
   public static final String STATUS_REQUEST_INITIALIZED               = "STATUS_REQUEST_INITIALIZED";
   public static final String STATUS_REQUEST_ACTIVE                    = "STATUS_REQUEST_ACTIVE";
   public static final String STATUS_REQUEST_SUCCESS                   = "STATUS_REQUEST_SUCCESS";
   public static final String STATUS_REQUEST_CANCELED                  = "STATUS_REQUEST_CANCELED";
   public static final String STATUS_REQUEST_FAILED                    = "STATUS_REQUEST_FAILED";
   /**
    * Unlike the rows around it, this message has no placeholder; its text reports that no system
    * is defined and that installation stops.
    */
   public static final String SYSTEM_NOT_DEFINED_FOR_INSTALL           = "SYSTEM_NOT_DEFINED_FOR_INSTALL";
   /**
    * Takes the update as {0} and the system as {1}; the other SERVICE_WARNING keys keep that
    * order, and only SUPERSEDED adds a third argument.
    */
   public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE    = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
   /**
    * Its message takes four arguments: the duplicate provider {0}, the provider type {1}, the
    * subtype {2}, and the provider already registered for that type and subtype pair {3}.
    */
   public static final String DUPLICATE_PROVIDER_REGISTERED            = "DUPLICATE_PROVIDER_REGISTERED";
   /**
    * Takes one argument, the provider that could not be instantiated.
    */
   public static final String PROVIDER_FAILED_TO_INSTANTIATE           = "PROVIDER_FAILED_TO_INSTANTIATE";
   /**
    * Takes the provider type as {0} and the subtype as {1}, the pair for which no installation
    * provider is registered.
    */
   public static final String PROVIDER_NOT_FOUND                       = "PROVIDER_NOT_FOUND";
   /**
    * Takes three arguments and uses {0} twice, which MessageFormat allows: for update A, system S
    * and update B the text says A is replaced on S by B and that A is not uninstalled from S.
    */
   public static final String SERVICE_WARNING_UPDATE_SUPERSEDED        = "SERVICE_WARNING_UPDATE_SUPERSEDED";
   public static final String SERVICE_WARNING_UPDATE_INSTALLED         = "SERVICE_WARNING_UPDATE_INSTALLED";
   public static final String REQUISITE_UPDATE_GENERATION_FAILED           = "REQUISITE_UPDATE_GENERATION_FAILED";
   public static final String SERVICE_WARNING_UPDATE_NOT_INSTALLEDON   = "SERVICE_WARNING_UPDATE_NOT_INSTALLEDON";
   public static final String SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON = "SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON";
   public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL";
   public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL";
   public static final String SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE   = "SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE";
   /**
    * The provider statuses from here through STATUS_PROVIDER_BAD_ENDPOINT take the provider name
    * as their only argument.
    */
   public static final String STATUS_PROVIDER_ACTIVE                   = "STATUS_PROVIDER_ACTIVE";
   public static final String STATUS_PROVIDER_SUCCESS                  = "STATUS_PROVIDER_SUCCESS";
   public static final String STATUS_PROVIDER_CANCELED                 = "STATUS_PROVIDER_CANCELED";
   public static final String STATUS_PROVIDER_FAILED                   = "STATUS_PROVIDER_FAILED";
   public static final String STATUS_PROVIDER_TIMEDOUT                  = "STATUS_PROVIDER_TIMEDOUT";
   public static final String STATUS_PROVIDER_BAD_ENDPOINT             = "STATUS_PROVIDER_BAD_ENDPOINT";

   /**
    * The install and uninstall restart warnings both take the provider as {0} and the local
    * resource as {1}; they differ only in whether the text ends by naming installation or
    * uninstallation.
    */
   public static final String INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE   = "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
   public static final String UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE   = "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
   /**
    * Takes the provider {0} and the system {1}, and sends the reader to the error log instead of
    * naming the resource.
    */
   public static final String PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS = "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS";
   /**
    * Takes one argument, the system on which resources must be restarted by hand because automatic
    * restart after installation was not selected.
    */
   public static final String UNABLE_TO_RESTART_NONE_ALLOWED = "UNABLE_TO_RESTART_NONE_ALLOWED";
   /**
    * Takes three arguments: the provider {0}, the restarted resource {1} and the system {2}.
    */
   public static final String RESOURCE_RESTART_SUCCESSFUL = "RESOURCE_RESTART_SUCCESSFUL";

   /**
    * The update statuses from here through STILL_PROCESSING_UPDATE take the update as {0} and the
    * system as {1}.
    */
   public static final String STATUS_UPDATE_INITIALIZED                = "STATUS_UPDATE_INITIALIZED";
   public static final String STATUS_UPDATE_UNKNOWN                    = "STATUS_UPDATE_UNKNOWN";
   public static final String STATUS_UPDATE_AVAILABLE                  = "STATUS_UPDATE_AVAILABLE";
   public static final String STATUS_UPDATE_AVAILABLE_UNINSTALL                  = "STATUS_UPDATE_AVAILABLE_UNINSTALL";
   public static final String STATUS_UPDATE_INSTALLED_NEW              = "STATUS_UPDATE_INSTALLED_NEW";
   public static final String STATUS_UPDATE_UNINSTALLED_NEW              = "STATUS_UPDATE_UNINSTALLED_NEW";
   public static final String STATUS_UPDATE_ERROR                      = "STATUS_UPDATE_ERROR";
   public static final String STATUS_UPDATE_INSTALL_FAILED                   = "STATUS_UPDATE_INSTALL_FAILED";
   public static final String STATUS_UPDATE_UNINSTALL_FAILED                   = "STATUS_UPDATE_UNINSTALL_FAILED";
   /**
    * Also takes the update {0} and the system {1}; its text says the install was skipped because
    * another version of the same update in the same request will be installed instead.
    */
   public static final String STATUS_UPDATE_SKIPPED            = "STATUS_UPDATE_SKIPPED";
   public static final String STILL_PROCESSING_UPDATE                   = "STILL_PROCESSING_UPDATE";
   /**
    * Takes the system as its only argument.
    */
   public static final String UNEXPECTED_EXCEPTION                      = "UNEXPECTED_EXCEPTION";

   // The string constants for the messages.
   private static final Object[][] CONTENTS = {
       { STATUS_REQUEST_UNKNOWN, "ATKUPD700I L''état de la demande d''installation des mises à jour pour le système \"{0}\" est inconnu."},
       { STATUS_REQUEST_INITIALIZED, "ATKUPD701I La demande d''installation des mises à jour pour le système \"{0}\" est initialisée."},
       { STATUS_REQUEST_ACTIVE, "ATKUPD702I La demande d''installation des mises à jour pour le système \"{0}\" est active."},
       { STATUS_REQUEST_SUCCESS, "ATKUPD703I La demande d''installation des mises à jour pour le système \"{0}\" est terminée."},
       { STATUS_REQUEST_CANCELED, "ATKUPD704I La demande d''installation des mises à jour pour le système \"{0}\" est annulée."},
       { STATUS_REQUEST_FAILED, "ATKUPD705E Echec de la demande de mise à jour d\''installation pour le système \"{0}\". Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''ex\u00e9cuter l''opération."},
       { SYSTEM_NOT_DEFINED_FOR_INSTALL, "ATKUPD713E Aucun système n'est défini pour l'installation. L'installation se termine. Vérifiez qu'un système est défini, puis réessayez."},
       { SERVICE_WARNING_UPDATE_NOT_APPLICABLE, "ATKUPD714W La mise à jour \"{0}\" n''est pas disponible pour le système \"{1}\" ; la mise à jour ne sera pas installée sur ce système."},
       { DUPLICATE_PROVIDER_REGISTERED, "ATKUPD715E Le fournisseur d\''extension \"{0}\" de la double installation est enregistré pour le type de fournisseur \"{1}\" et le sous-type de fournisseur \"{2}\". Cette combinaison est déjà enregistrée avec le fournisseur \"{3}\". Arrêtez le serveur de gestion, supprimez le fournisseur en double et réessayez."},
       { PROVIDER_FAILED_TO_INSTANTIATE, "ATKUPD716E Le service d\''installation des mises à jour n''a pas pu instancier le fournisseur \"{0}\". Redémarrez le serveur et réessayez."},
       { PROVIDER_NOT_FOUND, "ATKUPD717E Aucun fournisseur d''installation n''est enregistré pour le type \"{0}\" et le sous-type \"{1}\". Redémarrez le serveur et réessayez."},
       { SERVICE_WARNING_UPDATE_SUPERSEDED, "ATKUPD718W La mise à jour \"{0}\" est remplacée sur le système \"{1}\" par la mise à jour \"{2}\". \"{0}\" n''est pas désinstallé de ce système."},
       { SERVICE_WARNING_UPDATE_INSTALLED, "ATKUPD719W La mise à jour \"{0}\" n''est pas installée sur le système \"{1}\" ; elle ne va pas être désinstallée de ce système."},
       { REQUISITE_UPDATE_GENERATION_FAILED, "ATKUPD722W Echec de la génération de prérequis de mise à jour, impossible de poursuivre l'installation."},
       { SERVICE_WARNING_UPDATE_NOT_INSTALLEDON, "ATKUPD750W La mise à jour \"{0}\" n''est pas installée sur le système \"{1}\" ; elle ne sera pas désinstallée de ce système."},
       { SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON, "ATKUPD751W La mise à jour \"{0}\" est déjà installée sur le système \"{1}\" ; elle ne sera pas installée sur ce système."},
       { SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL, "ATKUPD752W La mise à jour \"{0}\" requiert une installation manuelle. Elle ne sera pas installée sur le système \"{1}\"."},
       { SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL, "ATKUPD753W La mise à jour \"{0}\" requiert une désinstallation manuelle. Elle ne sera pas désinstallée du système \"{1}\"."},
       { SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE, "ATKUPD754W La mise à jour \"{0}\" ne peut pas être désinstallée. Elle ne sera pas désinstallée du système \"{1}\"."},
       { STATUS_PROVIDER_ACTIVE, "ATKUPD740I Le fournisseur d''installation des mises à jour \"{0}\" est actif."},
       { STATUS_PROVIDER_SUCCESS, "ATKUPD741I Le fournisseur d''installation des mises à jour \"{0}\" s''est terminé avec succès."},
       { STATUS_PROVIDER_CANCELED, "ATKUPD742W La demande d''installation a été annulée pour \"{0}\"."},
       { STATUS_PROVIDER_FAILED, "ATKUPD743W La demande d''installation des mises à jour a échoué pour le fournisseur \"{0}\"."},
       { STATUS_PROVIDER_TIMEDOUT, "ATKUPD744W Dépassement de délai pour l''opération du fournisseur \"{0}\"."},
       { STATUS_PROVIDER_BAD_ENDPOINT, "ATKUPD745W Système manquant ou incorrect non pris en charge par \"{0}\"."},
       { INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD747W Le fournisseur \"{0}\" n''a pas pu redémarrer la ressource locale \"{1}\". Le redémarrage doit être effectué manuellement pour terminer l''installation."},
       { UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD748W Le fournisseur \"{0}\" n''a pas pu redémarrer la ressource locale \"{1}\". Le redémarrage doit être effectué manuellement pour terminer la désinstallation."},
       { PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS, "ATKUPD749W Le fournisseur \"{0}\" n''a pas réussi à redémarrer une ressource du système \"{1}\". Pour plus d''informations, consultez le journal des erreurs."},
       { UNABLE_TO_RESTART_NONE_ALLOWED, "ATKUPD756W Les mises à jour ont été installées avec succès, mais un redémarrage est requis pour une ou plusieurs mises à jour. L''option de redémarrage automatique des ressources après l''installation des mises à jour n''a pas été sélectionnée, vous devez donc redémarrer manuellement les ressources adéquates sur le système \"{0}\", puis collecter l''inventaire."},
       { RESOURCE_RESTART_SUCCESSFUL, "ATKUPD755I Le fournisseur \"{0}\" a redémarré la ressource \"{1}\" sur le système \"{2}\"."},
       { STATUS_UPDATE_INITIALIZED, "ATKUPD760I Lancez le traitement de la mise à jour \"{0}\" et du système \"{1}\"."},
       { STATUS_UPDATE_UNKNOWN, "ATKUPD761I Le statut de la mise à jour \"{0}\" et du système \"{1}\" est inconnu."},
       { STATUS_UPDATE_AVAILABLE, "ATKUPD762I La mise à jour \"{0}\" est disponible pour l''installation sur le système \"{1}\"."},
       { STATUS_UPDATE_AVAILABLE_UNINSTALL, "ATKUPD763I La mise à jour \"{0}\" est disponible pour la désinstallation sur le système \"{1}\"."},
       { STATUS_UPDATE_INSTALLED_NEW, "ATKUPD764I La mise à jour \"{0}\" a été installée sur le système \"{1}\"."},
       { STATUS_UPDATE_UNINSTALLED_NEW, "ATKUPD765I La mise à jour \"{0}\" a été désinstallée du système \"{1}\"."},
       { STATUS_UPDATE_ERROR, "ATKUPD766E Une erreur s''est produite lors du traitement de la mise à jour \"{0}\" et du système \"{1}\". Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''ex\u00e9cuter l''opération."},
       { STATUS_UPDATE_INSTALL_FAILED, "ATKUPD767E L''installation de la mise à jour \"{0}\" n''a pas abouti pour le système \"{1}\". Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''ex\u00e9cuter l''opération."},
       { STATUS_UPDATE_UNINSTALL_FAILED, "ATKUPD768E La désinstallation de la mise à jour \"{0}\" n''a pas abouti pour le système \"{1}\". Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et essayez à nouveau d''ex\u00e9cuter l''opération."},
       { STATUS_UPDATE_SKIPPED, "ATKUPD769I L''installation de la mise à jour \"{0}\" sur le système \"{1}\" a été ignorée car une autre version de la mise à jour a été incluse dans la même demande et sera installée à la place."},
       { STILL_PROCESSING_UPDATE, "ATKUPD770I Traitement de la mise à jour toujours en cours pour \"{0}\" et le système \"{1}\"."},
       { UNEXPECTED_EXCEPTION, "ATKUPD771I La demande d''installation de mise à jour du système : \"{0}\" a échoué à cause d''une exception inattendue."},
    };

    /**
     * Returns the static table itself rather than a copy; ListResourceBundle reads it to fill its
     * lookup map, so each row must be a String key followed by its message. Patterns follow
     * MessageFormat rules: {n} is the nth argument, '' yields one apostrophe, and \'' in the Java
     * source is the same two apostrophes as ''. For example, STATUS_REQUEST_UNKNOWN formatted with
     * "srv1" gives ATKUPD700I L'état de la demande d'installation des mises à jour pour le système
     * "srv1" est inconnu.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
