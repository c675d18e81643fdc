/*
 * Supplies French display texts for the Linux update services as a ListResourceBundle. Each public
 * String key constant holds its own name as its value, and the private CONTENTS table pairs every
 * such key with one French text. Callers look a key up through ResourceBundle. For texts with
 * {0}-style placeholders, they pass the returned pattern and their arguments to MessageFormat. The
 * table is the only state, and the bundle reads it through getContents when it first builds its
 * lookup map, so no call order is needed beyond a normal bundle lookup.
 */
package com.ibm.director.updates.linux.mri;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is what lets ResourceBundle.getBundle choose this class for a French locale under
 * the LinuxResources base name; a key not found in this table is looked up in the parent bundle
 * chain, and MissingResourceException is thrown if none has it.
 */
public class LinuxResources_fr extends ListResourceBundle {

    /**
     * Hands back the static table itself rather than a copy; ListResourceBundle calls this when it
     * builds its key-to-value map for an instance, and a null key or value in the table makes that
     * step throw NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    public static final String COPYRIGHT =
        "Eléments sous licence - Propriété d'IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String CLASS_NAME = "com.ibm.director.updates.linux.mri.LinuxResources_fr";

    /**
     * Message keys: each value is spelled exactly like its constant name, so a key printed in a
     * log or in a missing-resource error leads straight back to its constant, and each one has
     * exactly one row in CONTENTS.
     */
    public static final String STATUS_STARTUP = "STATUS_STARTUP";
    public static final String STATUS_ACQUISITION_STARTUP = "STATUS_ACQUISITION_STARTUP";
    public static final String STATUS_ACQUISITION_SEARCH_UPDATES = "STATUS_ACQUISITION_SEARCH_UPDATES";
    public static final String STATUS_ACQUISITION_COMPLETE = "STATUS_ACQUISITION_COMPLETE";
    public static final String STATUS_CHECK_ENDPOINT = "STATUS_CHECK_ENDPOINT";
    public static final String STATUS_INSTALL_UPDATES = "STATUS_INSTALL_UPDATES";
    public static final String STATUS_BEGIN_INSTALLATION_UPDATES = "STATUS_BEGIN_INSTALLATION_UPDATES";
    public static final String STATUS_REMOTE_COMMAND_EXECUTION = "STATUS_REMOTE_COMMAND_EXECUTION";
    public static final String STATUS_UPDATE_INSTALLED = "STATUS_UPDATE_INSTALLED";
    public static final String STATUS_RESTART_ENDPOINT = "STATUS_RESTART_ENDPOINT";
    public static final String STATUS_RESTART_ENDPOINT_SUCCESSFUL = "STATUS_RESTART_ENDPOINT_SUCCESSFUL";
    public static final String STATUS_BEGIN_DISTRIBUTION_UPDATES = "STATUS_BEGIN_DISTRIBUTION_UPDATES";
    public static final String MANUAL_SERVER_RESTART = "MANUAL_SERVER_RESTART";
    /**
     * Error keys; some of their texts take arguments, for example RELATIONSHIP_STATUS_UPDATE_ERROR
     * fills {0} and then {1}, so callers must pass the arguments in that order.
     */
    public static final String ERR_NO_UPDATE_REPO_XML = "ERR_NO_UPDATE_REPO_XML";
    public static final String ERR_PARSE_UPDATE_XML = "ERR_PARSE_UPDATE_XML";
    public static final String ERR_PARSE_SDD = "ERR_PARSE_SDD";
    public static final String ERR_NOT_ENDPOINT = "ERR_NOT_ENDPOINT";
    public static final String ERR_CANT_EXEC_COMM = "ERR_CANT_EXEC_COMM";
    public static final String RELATIONSHIP_STATUS_UPDATE_ERROR = "RELATIONSHIP_STATUS_UPDATE_ERROR";
    public static final String RELATIONSHIP_STATUS_PROVIDER_FAILED = "RELATIONSHIP_STATUS_PROVIDER_FAILED";
    public static final String ERR_FILE_NOT_WRITEABLE = "ERR_FILE_NOT_WRITEABLE";
    public static final String ERR_NO_UPDATES = "ERR_NO_UPDATES";
    public static final String ERR_NO_SERVICE_AGREEMENT = "ERR_NO_SERVICE_AGREEMENT";
    /**
     * Warning keys; WARNING_UNKNOWN_CHECK_STATE takes three arguments, which fill {0}, {1} and {2}
     * in the order given.
     */
    public static final String WARNING_NO_UPDATES = "WARNING_NO_UPDATES";
    public static final String WARNING_NO_ENDPOINTS = "WARNING_NO_ENDPOINTS";
    public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";
    /**
     * Its text takes one argument in {0}, and it asks the user to restart the remote system by
     * hand after the installation.
     */
    public static final String STATUS_RESTART_ENDPOINT_FAILED = "STATUS_RESTART_ENDPOINT_FAILED";
    
    /**
     * Label keys; their texts carry no placeholders, so they can be used straight from getString
     * without MessageFormat.
     */
    public static final String LABEL_LINUX_COMPLIANCE_PROVIDER = "LABEL_LINUX_COMPLIANCE_PROVIDER";
    public static final String LABEL_MAIN = "LABEL_MAIN";
    public static final String LABEL_NOVELL = "LABEL_NOVELL";
    public static final String LABEL_NOVELL_RECOMMENDED = "LABEL_NOVELL_RECOMMENDED";
    public static final String LABEL_NOVELL_OPTIONAL = "LABEL_NOVELL_OPTIONAL";
    public static final String LABEL_NOVELL_SECURITY = "LABEL_NOVELL_SECURITY";
    public static final String LABEL_RHEL = "LABEL_RHEL";
    public static final String LABEL_RHEL_BUGFIXES = "LABEL_RHEL_BUGFIXES";
    public static final String LABEL_RHEL_ENHANCEMENTS = "LABEL_RHEL_ENHANCEMENTS";
    public static final String LABEL_RHEL_SECURITY = "LABEL_RHEL_SECURITY";
    public static final String LABEL_RHEL_SECURITY_CRITICAL = "LABEL_RHEL_SECURITY_CRITICAL";
    public static final String LABEL_RHEL_SECURITY_IMPORTANT = "LABEL_RHEL_SECURITY_IMPORTANT";
    public static final String LABEL_RHEL_SECURITY_MODERATE = "LABEL_RHEL_SECURITY_MODERATE";
    public static final String LABEL_RHEL_SECURITY_LOW = "LABEL_RHEL_SECURITY_LOW";
    
    /**
     * The mixed-case suffixes such as _Install are part of the key strings themselves, so a lookup
     * must use that exact casing or it will not match.
     */
    public static final String LABEL_RHEL_Install = "LABEL_RHEL_Install";
    public static final String LABEL_SLES_Install = "LABEL_SLES_Install";
    public static final String LABEL_RHEL_Acquisition = "LABEL_RHEL_Acquisition";
    public static final String LABEL_SLES_Acquisition = "LABEL_SLES_Acquisition";
    public static final String LABEL_RHEL_Distribution = "LABEL_RHEL_Distribution";
    public static final String LABEL_SLES_Distribution = "LABEL_SLES_Distribution";
    
    /**
     * Each _DESC key holds the longer description for the group whose key is the same name without
     * that suffix.
     */
    public static final String LABEL_RHEL_DEFAULT_GROUP = "LABEL_RHEL_DEFAULT_GROUP";
    public static final String LABEL_RHEL_DEFAULT_GROUP_DESC = "LABEL_RHEL_DEFAULT_GROUP_DESC";
    public static final String LABEL_SLES_DEFAULT_GROUP = "LABEL_SLES_DEFAULT_GROUP";
    public static final String LABEL_SLES_DEFAULT_GROUP_DESC = "LABEL_SLES_DEFAULT_GROUP_DESC";
   
    

    /**
     * Lookup table read by getContents; in the texts with placeholders, a doubled apostrophe is
     * the MessageFormat escape for one apostrophe, because a lone quote there starts quoted text
     * that is not substituted. Example: formatting the WARNING_UNKNOWN_CHECK_STATE pattern with
     * the arguments A, B and C yields L'état "  A" n'est pas défini pour la mise à jour "  B" et
     * le système "  C", with each '' reduced to one apostrophe. A new key needs both a constant
     * above and a row here, and the key string must be unique within the table.
     */
    private static final Object[][] CONTENTS = {

      { STATUS_STARTUP, "DNZULX001I Le bundle des services de mise à jour Linux a démarré.\" "},
      { STATUS_ACQUISITION_STARTUP, "DNZULX002I Le service d'acquisition du module d'extension Linux a démarré.\" "},
      { STATUS_ACQUISITION_SEARCH_UPDATES, "DNZULX003I Recherche de mises à jour pour \"  {0}\" "},
      { STATUS_ACQUISITION_COMPLETE, "DNZULX004I Le service d'acquisition du module d'extension Linux s'est terminé avec succès. \" "},
      { STATUS_CHECK_ENDPOINT, "DNZULX005I Vérification du système d'exploitation du noeud final pour acquisition. \" "},
      { STATUS_INSTALL_UPDATES, "DNZULX006I Installation de mises à jour sur le noeud final \" "},
      { STATUS_BEGIN_INSTALLATION_UPDATES, "DNZULX007I Démarrage de l''installation des mises à jour pour \"  {0}\" "},
      { STATUS_REMOTE_COMMAND_EXECUTION, "DNZULX008I Exécution d''une commande distante sur le noeud final : \"  {0}\" "},
      { STATUS_UPDATE_INSTALLED, "DNZULX009I La mise à jour suivante a été installée avec succès sur le noeud final. \"  {0}\" "},
      { STATUS_RESTART_ENDPOINT, "DNZULX010I Redémarrage du noeud final \"  {0}\" "},
      { STATUS_RESTART_ENDPOINT_SUCCESSFUL, "DNZULX013I Le redémarrage du système distant \"{0}\" a abouti."},
      { STATUS_BEGIN_DISTRIBUTION_UPDATES, "DNZULX011I Démarrage du transfert des fichiers de mise à jour \" "},
      { MANUAL_SERVER_RESTART, "DNZULX012I Redémarrez manuellement le serveur de gestion une fois cette installation terminée pour activer les mises à jour."},
      { ERR_NO_UPDATE_REPO_XML, "DNZULX025E Les mises à jour Linux sont introuvables sur le système \"{0}\". Vérifiez que le logiciel de référentiel sous-jacent fonctionne correctement sur le système, puis renouvelez l''opération. Si le problème persiste, retirez le référentiel sous-jacent et reconfigurez-le."},
      { ERR_PARSE_UPDATE_XML, "DNZULX010E Erreur : Echec d''analyse du fichier xml de mise à jour. Vérifiez que le logiciel de référentiel sous-jacent fonctionne correctement sur le système et renouvelez l''opération. \"{0}\" "},
      { ERR_PARSE_SDD, "DNZULX011E Erreur : Echec d''analyse du fichier SDD. Supprimez toutes les mises à jour Linux, vérifiez que le logiciel de référentiel sous-jacent fonctionne correctement sur le système et renouvelez l''opération. \"  {0}\" "},
      { ERR_NOT_ENDPOINT, "DNZULX012E Erreur : La ressource gérée \"  {0}\" n''est pas un système valide. Assurez-vous que votre sélection cible est un système valide et renouvelez l''opération."},
      { ERR_CANT_EXEC_COMM, "DNZULX014E Erreur lors de l'exécution de la commande distante. Vérifiez que l'agent distant est en cours de fonctionnement et renouvelez l'opération."},
      { RELATIONSHIP_STATUS_UPDATE_ERROR, "DNZULX020E Une erreur s''est produite lors de la synchronisation des relations pour la mise à jour \"  {0}\" sur le système. \"  {1}\". Vérifiez que le logiciel de référentiel sous-jacent fonctionne correctement sur le système et renouvelez l''opération."},
      { RELATIONSHIP_STATUS_PROVIDER_FAILED, "DNZULX021E Echec de la synchronisation de relation pour le fournisseur \"  {0}\". Vérifiez que le logiciel de référentiel sous-jacent fonctionne correctement sur le système et renouvelez l''opération."},
      { ERR_FILE_NOT_WRITEABLE, "DNZULX031E Erreur : L'emplacement cible sur lequel des fichiers doivent être distribués sur le système n'est pas inscriptible. Vérifiez que les droits d'accès du fichier sur le répertoire cible autorise un accès en écriture, puis renouvelez l'opération."},
      { ERR_NO_UPDATES, "DNZULX032E Erreur : La liste des mises à jour sur le fournisseur de distribution est vide. Collectez à nouveau l'inventaire sur la cible, puis renouvelez l'opération."},
      { ERR_NO_SERVICE_AGREEMENT, "DNZULX043E Impossible d''acquérir les mises à jour pour \"  {0}\" le système \"  {1}\" car ce dernier n''est pas enregistré auprès du service de mise à jour des distributions Linux. Configurez le système avec le logiciel de référentiel approprié à votre type de distribution et renouvelez l''opération. \" "},
      { WARNING_NO_UPDATES, "DNZULX022W Il n''y a pas de mises à jour pour le fournisseur \"  {0}\" Il n''y a rien à faire."},
      { WARNING_NO_ENDPOINTS, "DNZULX023W Il n''y a pas de systèmes pour le fournisseur \"  {0}\" Il n''y a rien à faire."},
      { WARNING_UNKNOWN_CHECK_STATE, "DNZULX024W L''état \"  {0}\" n''est pas défini pour la mise à jour \"  {1}\" et le système \"  {2}\" "},
      { STATUS_RESTART_ENDPOINT_FAILED, "DNZULX015W Le redémarrage du système distant \"{0}\" a échoué. Redémarrez manuellement le système à la fin de cette installation pour activer les mises à jour."},

      { LABEL_LINUX_COMPLIANCE_PROVIDER, "Fournisseur de conformité pour les partenaires de distribution Linux" },
      { LABEL_MAIN, "Linux" },
      { LABEL_NOVELL, "SUSE/Novell Linux Enterprise Server" },
      { LABEL_NOVELL_RECOMMENDED, "Recommandé" },
      { LABEL_NOVELL_OPTIONAL, "Facultatif" },
      { LABEL_NOVELL_SECURITY, "Sécurité" },
      { LABEL_RHEL, "Red Hat Enterprise Linux Server" },
      { LABEL_RHEL_BUGFIXES, "Correctifs" },
      { LABEL_RHEL_ENHANCEMENTS, "Améliorations" },
      { LABEL_RHEL_SECURITY, "Mises à jour de sécurité" },
      { LABEL_RHEL_SECURITY_CRITICAL, "Critique" },
      { LABEL_RHEL_SECURITY_IMPORTANT, "Important" },
      { LABEL_RHEL_SECURITY_MODERATE, "Modéré" },
      { LABEL_RHEL_SECURITY_LOW, "Faible" },

      { LABEL_RHEL_Install, "Installation de Red Hat Enterprise Linux" }, 
      { LABEL_SLES_Install, "Installation de SUSE/Novell Linux Enterprise Server" },
      { LABEL_RHEL_Acquisition, "Acquisition de Red Hat Enterprise Linux" }, 
      { LABEL_SLES_Acquisition, "Acquisition de SUSE/Novell Linux Enterprise Server" },
      { LABEL_RHEL_Distribution, "Transfert d'installation des mises à jour de Red Hat Enterprise Linux" }, 
      { LABEL_SLES_Distribution, "Transfert d'installation des mises à jour de Linux SUSE/Novell Linux Enterprise Server" },

      { LABEL_RHEL_DEFAULT_GROUP, "Toutes les mises à jour RHEL" },
      { LABEL_RHEL_DEFAULT_GROUP_DESC, "Contient toutes les mises à jour de Red Hat Enterprise Linux Server" },

      { LABEL_SLES_DEFAULT_GROUP, "Toutes les mises à jour SLES" },
      { LABEL_SLES_DEFAULT_GROUP_DESC, "Contient toutes les mises à jour de SuSE/Novell Enterprise Linux Server" }
      
   };
}
