/*
 * Supplies French texts for the installer messages under the shared keys, served through
 * ListResourceBundle. ResourceBundle.getBundle selects this class for French locales, with the
 * default class linked as its parent. All eight keys are present, so a French lookup is resolved
 * here and never falls back. The label row's value is the same English sentence the default table
 * holds, while the message rows are in French.
 */
package com.ibm.director.updates.legacy.installation.IPCInstaller.mri;

import java.util.ListResourceBundle;

/**
 * French Resources
 */

public class IPCInstallerResources_fr extends ListResourceBundle {

    /**
     * Notice kept as a static constant, outside CONTENTS, so the bundle never returns it.
     */
    public static final String COPYRIGHT = "El\u00E9ments sous licence - Propri\u00E9t\u00E9 d'IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Matches this class's own qualified name with the _fr suffix; keep it in step with the
     * declaration below.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.IPCInstaller.mri.IPCInstallerResources_fr";

    /**
     * Key values are identical across all locale classes and equal each constant's own identifier.
     */
    public static final String IPCInstaller_EXTENSION_LABEL = "IPCInstaller_EXTENSION_LABEL";
    /**
     * The row for this key returns the same dotted name string as in the default table.
     */
    public static final String copyright = "copyright";


    public static final String BLK_FILE_NOT_FOUND = "BLK_FILE_NOT_FOUND";
    public static final String IPC_DISTRIBUTOR_EXCEP = "IPC_DISTRIBUTOR_EXCEP";
    public static final String IPC_INSTALLER_EXCEP = "IPC_INSTALLER_EXCEP";
    public static final String COULD_NOT_FIND_CLASS = "COULD_NOT_FIND_CLASS";
    public static final String COULD_NOT_FIND_BLK_FILE = "COULD_NOT_FIND_BLK_FILE";

    public static final String REDISCOVER_CAS_AGENT = "REDISCOVER_CAS_AGENT";


    /**
     * Returns the static array without copying; ListResourceBundle reads it to fill its lookup
     * map.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Rows are {key, text}, and order within the array does not affect lookup. Each backslash-u
     * escape with four hex digits is converted by the compiler into one character, so the French
     * accents reach the user even when the source is read as ASCII. The 351, 352 and 355 rows
     * repeat one French sentence, and as elsewhere, only the leading code token distinguishes
     * them.
     */
    private static final Object[][] CONTENTS = { {IPCInstaller_EXTENSION_LABEL, "Installation Provider for IBM Systems Director 5.2 LL2 Agents."},
                                         {copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT" },


                                         {BLK_FILE_NOT_FOUND, "DNZSWD351E La demande d'installation a \u00E9chou\u00E9 car la mise \u00E0 jour n'a pas \u00E9t\u00E9 distribu\u00E9e avec succ\u00E8s sur " +
                                                                 "le syst\u00E8me distant. V\u00E9rifiez que vous \u00EAtes connect\u00E9 \u00E0 un protocole IPC accessible " +
                                                                 "sur le syst\u00E8me distant et que le syst\u00E8me est accessible. Lancez une demande de transfert d'installation pour distribuer \u00E0 nouveau la " +
                                                                 "mise \u00E0 jour sur le syst\u00E8me distant puis renouvelez l'op\u00E9ration."},
                                         {IPC_DISTRIBUTOR_EXCEP, "DNZSWD352E La demande d'installation a \u00E9chou\u00E9 car la mise \u00E0 jour n'a pas \u00E9t\u00E9 distribu\u00E9e avec succ\u00E8s " +
                                                                 "sur le syst\u00E8me distant. V\u00E9rifiez que vous \u00EAtes connect\u00E9 \u00E0 un protocole IPC accessible sur le syst\u00E8me distant " +
                                                                 "et que le syst\u00E8me est accessible. Lancez une demande de transfert d'installation pour distribuer \u00E0 nouveau la mise \u00E0 jour " +
                                                                 "sur le syst\u00E8me distant puis renouvelez l'op\u00E9ration."},
                                         {IPC_INSTALLER_EXCEP, "DNZSWD353E Une erreur s'est produite lors de la t\u00E2che d'installation de la mise \u00E0 jour. " +
                                                                 "V\u00E9rifiez que vous \u00EAtes connect\u00E9 \u00E0 un protocole IPC accessible sur le syst\u00E8me distant " +
                                                                 "et que le syst\u00E8me est accessible, puis renouvelez l'op\u00E9ration. Si le probl\u00E8me persiste, ouvrez le fichier .dd.xml " +
                                                                 "pour la mise \u00E0 jour et entrez la commande d'installation r\u00E9pertori\u00E9e pour installer la mise \u00E0 jour manuellement."},
                                         {COULD_NOT_FIND_CLASS, "DNZSWD354E Un service requis n'a pas pu \u00EAtre localis\u00E9 pour terminer l'op\u00E9ration demand\u00E9e. " +
                                                                "Red\u00E9marrez le serveur et renouvelez l'op\u00E9ration."},
                                         {COULD_NOT_FIND_BLK_FILE, "DNZSWD355E La demande d'installation a \u00E9chou\u00E9 car la mise \u00E0 jour n'a pas \u00E9t\u00E9 distribu\u00E9e avec succ\u00E8s sur " +
                                                                   "le syst\u00E8me distant. V\u00E9rifiez que vous \u00EAtes connect\u00E9 \u00E0 un protocole IPC accessible " +
                                                                   "sur le syst\u00E8me distant et que le syst\u00E8me est accessible. Lancez une demande de transfert d'installation pour distribuer \u00E0 nouveau la " +
                                                                   "mise \u00E0 jour sur le syst\u00E8me distant puis renouvelez l'op\u00E9ration."},
                                         {REDISCOVER_CAS_AGENT, "DNZSWD357I Une erreur s'est produite lors de la t\u00E2che d'installation de la mise \u00E0 jour. " +
                                                                   "Il y a peut-\u00EAtre un probl\u00E8me de red\u00E9marrage d'IBM Systems Director sur le syst\u00E8me distant. " +
                                                                   "V\u00E9rifiez la connexion au syst\u00E8me distant, puis collectez l'inventaire logiciel du syst\u00E8me et assurez-vous " +
                                                                   "que l'installation a r\u00E9ussi. Si le probl\u00E8me persiste, v\u00E9rifiez que vous \u00EAtes connect\u00E9 \u00E0 un " +
                                                                   "protocole IPC accessible sur le syst\u00E8me distant et que le syst\u00E8me est accessible, puis renouvelez l'op\u00E9ration."},
                                       };



};
