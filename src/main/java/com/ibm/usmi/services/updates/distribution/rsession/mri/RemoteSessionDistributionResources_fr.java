/*
 * Supplies the French text for the remote session distribution labels and messages as a
 * ListResourceBundle, which ResourceBundle lookups for a French locale find through the _fr suffix
 * of the class name. Each public String constant is a lookup key whose value is exactly its own
 * name. CONTENTS pairs every key with a French label or message template. getContents hands that
 * table to the ListResourceBundle machinery, which then answers getString calls from it. A key
 * absent here is looked up in the parent bundle of the lookup chain, if one exists. The keys match
 * the Italian bundle one for one, so callers pass the same constant whatever the locale.
 */
package com.ibm.usmi.services.updates.distribution.rsession.mri;

import java.util.ListResourceBundle;

/**
 * Localized strings for accessing the resource bundle
 * used for Remote Session Distribution provider strings.
 * <p>
 */

public class RemoteSessionDistributionResources_fr
        extends ListResourceBundle {


    /**
     * Constants used for indexing in to the resource bundle
     */
    public static final String COPYRIGHT =
            "Eléments sous licence - Propriété d'IBM " +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved " +
            "US Government Users Restricted Rights - Use, duplicate or " +
            "disclosure restricted by GSA ADP Schedule Contract with " +
            "IBM Corp.";
    /**
     * Holds this class's fully qualified name as a plain string. Nothing ties it to the real name,
     * so it has to be edited by hand if the class is renamed or moved.
     */
    public final static String CLASS_NAME =
            "com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources_fr";

    //Labels.
    public static final String ID_LABEL_REMOTE_SESSION_PROVIDER =
            "ID_LABEL_REMOTE_SESSION_PROVIDER";


    //Messages.
    public static final String ID_MESSAGE_INTERNAL_ERROR =
            "ID_MESSAGE_INTERNAL_ERROR";
    /**
     * Maps to a message with no {n} placeholder, so callers need not supply any arguments when
     * they use it.
     */
    public static final String ID_MESSAGE_CACHING_SERVICE_ERROR =
            "ID_MESSAGE_CACHING_SERVICE_ERROR";
    /**
     * The template takes one argument, {0}, the location named in the text. For example,
     * formatting it with "/lib" ends the sentence with dans "/lib".
     */
    public static final String ID_MESSAGE_REVERSE =
            "ID_MESSAGE_REVERSE";
    /**
     * Also free of placeholders. The text reports that the operation was canceled and that the
     * provider is closing.
     */
    public static final String ID_MESSAGE_CANCELED =
            "ID_MESSAGE_CANCELED";
    /**
     * Takes {0}, the file, and {1}, the remote system. From here on, each apostrophe is written as
     * '', which java.text.MessageFormat pattern syntax turns into a single apostrophe once
     * formatted. Keep them doubled when editing.
     */
    public static final String ID_MESSAGE_DELETE_ERROR =
            "ID_MESSAGE_DELETE_ERROR";
    /**
     * Takes {0}, the remote file, {1}, the remote system, and {2}, the local destination, in that
     * order in the text.
     */
    public static final String ID_MESSAGE_GET_FILE_ERROR =
            "ID_MESSAGE_GET_FILE_ERROR";
    /**
     * Placeholders index arguments, not positions, and this text uses {2} before {1}. Arguments
     * ("a.bin", "hostA", "/opt/upd") give vers l'emplacement "/opt/upd" sur le système "hostA".
     * Callers always pass file, system, then target path, wherever a translation places them.
     */
    public static final String ID_MESSAGE_PUT_FILE_ERROR =
            "ID_MESSAGE_PUT_FILE_ERROR";
    /**
     * Takes {0}, the file whose existence was checked, and {1}, the remote system.
     */
    public static final String ID_MESSAGE_CHECK_EXISTENCE =
            "ID_MESSAGE_CHECK_EXISTENCE";
    /**
     * Takes {0}, the staging server, and {1}, the path on it where updates are copied.
     */
    public static final String ID_MESSAGE_STAGING_SERVER_USED =
            "ID_MESSAGE_STAGING_SERVER_USED";
    /**
     * Takes three arguments: {0}, the alternate base directory, {1}, the system, and {2}, the
     * default location it replaces.
     */
    public static final String ID_MESSAGE_OVERRIDE_BASE_PATH =
            "ID_MESSAGE_OVERRIDE_BASE_PATH";
    /**
     * Takes one argument, {0}, the name of the system that cannot be reached.
     */
    public static final String ID_MESSAGE_SYSTEM_LOCKED =
            "ID_MESSAGE_SYSTEM_LOCKED";
    /**
     * Takes {0}, the file, and {1}, the system. The text names the
     * AgentlessDistributionTimeoutInMinutes property and an update.properties path as words only.
     * The Italian counterpart holds the same name and path, so the two must be kept in step.
     */
    public static final String ID_MESSAGE_TIMEOUT = "ID_MESSAGE_TIMEOUT";
    /**
     * Takes {0}, the system for which no user name and password are defined.
     */
    public static final String ID_MESSAGE_MISSING_CREDENTIALS_ERROR =
            "ID_MESSAGE_MISSING_CREDENTIALS_ERROR";
    /**
     * Takes {0}, the system that refused the supplied user name or password.
     */
    public static final String ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR =
            "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR";
    /**
     * Takes {0}, the distribution provider that could not be resolved, and {1}, the target system.
     */
    public static final String ID_MESSAGE_STAGING_SERVER_NOT_FOUND =
            "ID_MESSAGE_STAGING_SERVER_NOT_FOUND";
    /**
     * Takes {0}, the system none of whose service access points can be used.
     */
    public static final String ID_MESSAGE_NO_SAPS_ERROR =
            "ID_MESSAGE_NO_SAPS_ERROR";
    /**
     * Takes {0}, the system, and {1}, the remote service access point that lacks AccessInfo or
     * AccessType.
     */
    public static final String ID_MESSAGE_MISSING_INFORMATION_ERROR =
            "ID_MESSAGE_MISSING_INFORMATION_ERROR";
    /**
     * Takes {0}, the oversized file, and {1}, the system whose size limit it exceeds.
     */
    public static final String ID_MESSAGE_FILE_TOO_LARGE_ERROR =
            "ID_MESSAGE_FILE_TOO_LARGE_ERROR";



    /**
     * Returns the same static table on every call, without copying it here. ListResourceBundle
     * reads it to build its key lookup, so each row must be a two-element {key, value} pair whose
     * key is a String.
     */
    public Object[][] getContents() {
        // CONTENTS is declared further down. As a static field it is set when the class
        // initializes, which happens before any instance can call this method.
        return CONTENTS;
    }

    //Some static constants that will be used for the resource contents of this file.
    private static final Object[][] CONTENTS = {

            // Labels

            {ID_LABEL_REMOTE_SESSION_PROVIDER,
                    "Fournisseur de distribution Remote Execution and Access (RXA)"},


            // Messages

            {ID_MESSAGE_INTERNAL_ERROR,
                    "ATKUPD901E Une erreur interne imprévue s'est produite " +
                            "dans le fournisseur de distribution ; l'opération de distribution prend fin. " +
                            "Recherchez ci-dessus les erreurs liées précédentes, corrigez-les et " +
                            "essayez à nouveau d'exécuter l'opération."
            },

            {ID_MESSAGE_CACHING_SERVICE_ERROR,
                    "ATKUPD902E Une erreur interne inattendue s'est produite lors de l'accès à la " +
                            "base de données. Recherchez ci-dessus les erreurs liées précédentes, corrigez-les" +
                            " et essayez à nouveau d'exécuter l'opération."
            },

            {ID_MESSAGE_REVERSE,
                    "ATKUPD903I Le fournisseur de distribution va extraire les mises à jour du système" +
                            " vers la bibliothèque des mises à jour du serveur de " +
                            "gestion local dans \"{0}\"."
            },

            {ID_MESSAGE_CANCELED,
                    "ATKUPD904I L'opération de distribution en cours a été "+
                            "annulée, le fournisseur de distribution est en cours de fermeture."
            },

            {ID_MESSAGE_DELETE_ERROR,
                    "ATKUPD907E Une erreur s''est produite lors d''une tentative de suppression "+
                            "du fichier \"{0}\" du système distant \"{1}\". "+
                            "Vérifiez que le fichier n''est pas en cours d''utilisation, puis supprimez-le "+
                            "manuellement."
            },

            {ID_MESSAGE_GET_FILE_ERROR,
                    "ATKUPD908E Une erreur s''est produite lors d''une tentative de copie du "+
                            "fichier \"{0}\" sur le système distant \"{1}\" "+
                            "vers le système local à l''emplacement \"{2}\". "+
                            "Vérifiez la connexion au système et renouvelez l''opération."
            },

            {ID_MESSAGE_PUT_FILE_ERROR,
                    "ATKUPD909E Une erreur s''est produite lors d''une tentative de copie du fichier "+
                            "\"{0}\" de la bibliothèque des mises à jour du serveur de gestion "+
                            "local vers l''emplacement \"{2}\" sur le système \"{1}\". "+
                            "Vérifiez la connexion au système et renouvelez l''opération."
            },

            {ID_MESSAGE_CHECK_EXISTENCE,
                    "ATKUPD910E Une erreur s''est produite lors d''une tentative de vérification de "+
                            "l''existence du fichier \"{0}\" sur le système distant "+
                            "\"{1}\". Vérifiez la connexion au système et renouvelez l''opération."
            },

            {ID_MESSAGE_STAGING_SERVER_USED,
                    "ATKUPD911I Les mises à jour seront copiées sur le serveur de transfert "+
                            "d''installation \"{0}\" au chemin \"{1}\"."
            },

            {ID_MESSAGE_OVERRIDE_BASE_PATH,
                    "ATKUPD912I Un répertoire de base de mises à jour alternatif "+
                            "\"{0}\" sera utilisé sur le système \"{1}\". Il se substitue à "+
                            "l''emplacement par défaut \"{2}\"."
            },

            {ID_MESSAGE_SYSTEM_LOCKED,
                    "ATKUPD913E Le système \"{0}\"n''est pas accessible. "+
                            "Il doit être rendu accessible avant de pouvoir transférer les mises à jour. " +
                            "Accédez au système et réessayez."
            },

            {ID_MESSAGE_TIMEOUT,
                    "ATKUPD914E Un délai d''attente est arrivé à expiration pendant le transfert "+
                            "du fichier \"{0}\" depuis ou vers le système \"{1}\" " +
                            "Par défaut, une distribution de mise à jour vers un système sans agent arrive à expiration au bout de "+
                            "120 minutes. Accédez au répertoire d''installation du produit et éditez le fichier "+
                            "./lwi/runtime/core/workspace/.metadata/.plugins/com.ibm.mgr.updates.server/update.properties. "+
                            "Ajoutez une ligne avec la propriété : \"AgentlessDistributionTimeoutInMinutes=120\" "+
                            "(où 120 est le nombre de minutes du délai d''expiration du transfert) et réessayez."
            },

            {ID_MESSAGE_MISSING_CREDENTIALS_ERROR,
                    "ATKUPD915E Une erreur s''est produite lors d''une tentative de connexion " +
                            "au système \"{0}\". Les données d''identification du nom d''utilisateur et du mot de passe ne sont pas " +
                            "définies. Pour les systèmes IBM i, vérifiez que le point d''accès au service distant de la console contient les " +
                            "données d''identification."
            },

            {ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR,
                    "ATKUPD916E Une erreur s''est produite lors d''une tentative de connexion " +
                            "au système \"{0}\". Le nom d''utilisateur ou le mot de passe fourni est incorrect. " +
                            "Vérifiez que le nom d''utilisateur et le mot de passe entrés pour ce système correspondent et sont corrects. " +
                            "Vérifiez les données d''identification et faites une nouvelle tentative."
            },

            {ID_MESSAGE_STAGING_SERVER_NOT_FOUND,
                    "ATKUPD917E Le fournisseur de distribution \"{0}\" n''a pas été converti "+
                            "en un serveur de transfert valide pour le système \"{1}\". "+
                            "Vérifiez que le serveur de transfert configuré est reconnu correctement et déverrouillé, "+
                            "vérifiez la connexion établie avec le serveur de transfert, "+
                            "puis relancez l''opération."
            },

            {ID_MESSAGE_NO_SAPS_ERROR,
                    "ATKUPD924E Impossible de se connecter au système \"{0}\". Aucun des points d''accès au service "+
                            "pour le système ne peut être utilisé pour la distribution des mises à jour. Des points d''accès "+
                            "au service SSH ou Windows sont requis. Collectez l''inventaire sur le système et renouvelez "+
                            "l''opération."
            },

            {ID_MESSAGE_MISSING_INFORMATION_ERROR,
                    "ATKUPD925E Impossible de se connecter au système \"{0}\". Le point d''accès au service distant "+
                            "\"{1}\" ne contient pas la propriété AccessInfo ou la propriété AccessType. "+
                            "Vérifiez que les points d''accès au service distant pour le système sont correctement définis "+
                            "et relancez l''opération."
            },

            {ID_MESSAGE_FILE_TOO_LARGE_ERROR,
                    "ATKUPD926E La taille du fichier \"{0}\" dépasse la taille maximale autorisé sur "+
                            "le système \"{1}\". Sur des systèmes AIX et Linux, la commande ulimit peut être utilisée "+
                            "pour afficher et modifier cette limite. Augmentez la taille maximale du fichier "+
                            "puis faites une nouvelle tentative."
            },

    };

}
