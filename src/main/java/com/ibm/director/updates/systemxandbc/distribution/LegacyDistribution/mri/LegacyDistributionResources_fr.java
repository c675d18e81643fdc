/*
 * Supplies the French texts for the legacy distribution provider's label and its ten status
 * messages as a ListResourceBundle. A caller looks up a text by one of the key constants below.
 * The standard ResourceBundle lookup picks this class for a French locale because of its _fr
 * suffix, and for keys it lacks it falls back along the parent chain. The key set matches the
 * Italian and Japanese bundles exactly, so one constant works in every locale.
 */
package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle answers getString and getObject by searching the key/text pairs returned from
 * getContents, so that override is the only behaviour this class needs.
 */
public class LegacyDistributionResources_fr extends ListResourceBundle {
    
    /**
     * This is a compile-time constant only. It is not among the CONTENTS pairs, so getString
     * cannot return it.
     */
    public static final String COPYRIGHT =
    "Eléments sous licence - Propriété de Northwind Systems (5698-FRA) (C) Copyright Northwind Systems (2008). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    public static final String CLASS_NAME = "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources_fr";
    
    
    /*
     * List of key variables used in the NLS file
     */
    public static final String LEGACY_DISTRIBUTION_EXTENSION_LABEL   = "LEGACY_DISTRIBUTION_EXTENSION_LABEL";
    
    /************* Messages **********/
    public static final String copyright 									= "copyright";
    
    /**
     * Each key constant's value is its own name. If a key were missing from CONTENTS, getString
     * would throw MissingResourceException unless a parent bundle supplied the key.
     */
    public static final String LD_MESSAGE_STATUS_INITIALIZED				="LD_MESSAGE_STATUS_INITIALIZED";
    public static final String LD_MESSAGE_STATUS_PROVIDER_CANCELED			="LD_MESSAGE_STATUS_PROVIDER_CANCELED";
    public static final String LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST			="LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST";
    public static final String LD_MESSAGE_STATUS_CURRENT_UPDATE				="LD_MESSAGE_STATUS_CURRENT_UPDATE";
    public static final String LD_MESSAGE_STATUS_LDO_EXCEPTION				="LD_MESSAGE_STATUS_LDO_EXCEPTION";
    public static final String LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED		="LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED";
    public static final String LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR		="LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR";
    public static final String LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING		="LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING";
    public static final String LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT	="LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT";
    public static final String LD_MESSAGE_STATUS_FINISH_SUCCESSFUL			="LD_MESSAGE_STATUS_FINISH_SUCCESSFUL";
    
    
    /*
     * The list of contents. It must have a list of pairs. The first object of each pair is the key, and the second is the
     * text for that key.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so changing an element
        // changes it for every instance.
        return CONTENTS;
    }
    
    private static final Object[][] CONTENTS = {
        {
            LEGACY_DISTRIBUTION_EXTENSION_LABEL, "Fournisseur de distribution existant pour agents de niveau 2"
        },
        {
            copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"
        },
        {
        	LD_MESSAGE_STATUS_INITIALIZED, "DNZSWD001D La tâche de transfert d'installation a été initialisée."
        },
        {
        	LD_MESSAGE_STATUS_PROVIDER_CANCELED,"DNZSWD002D La tâche courante de transfert d'installation a été annulée. Le fournisseur de distribution est en cours de fermeture."
        },
        {
        	LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST,"DNZSWD003D Aucune mise à jour ne peut être distribuée dans la requête de transfert d'installation. Le fournisseur de distribution est en cours de fermeture."
        },
        {
        	LD_MESSAGE_STATUS_CURRENT_UPDATE,"DNZSWD004D Le fournisseur de distribution distribue la mise à jour courante."
        },
        {
        	LD_MESSAGE_STATUS_LDO_EXCEPTION,"DNZSWD005D La tâche de transfert d'installation ne peut pas continuer du fait d'une erreur interne inattendue dans le fournisseur de distribution. L'opération de distribution prend fin. Pour plus d'informations, consultez les fichiers journaux."
        },
        {
        	LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED,"DNZSWD006D La tâche de transfert d'installation ne peut pas continuer car les mises à jour n'ont pas été téléchargées sur le système du serveur de gestion local."
        },
        {
        	LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR,"DNZSWD007D Une erreur s'est produite lors de l'accès au modèle de centre de données."
        },
        {
        	LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING,"DNZSWD008D Une erreur s'est produite lors de la sauvegarde du résultat dans le modèle de centre de données. Pour plus d'informations, consultez les fichiers journaux."
        },
        {
        	LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT,"DNZSWD009D L'opération du fournisseur de distribution se termine avec des avertissements. Pour plus d'informations, consultez les fichiers journaux."
        },
        {
        	LD_MESSAGE_STATUS_FINISH_SUCCESSFUL,"DNZSWD010D Le transfert d'installation s'est terminé avec succès."
        }
    };
}
