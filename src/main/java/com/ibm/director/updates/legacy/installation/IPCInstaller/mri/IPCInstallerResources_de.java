/*
 * Supplies German texts for the installer messages under the same keys as the default bundle,
 * served through ListResourceBundle. ResourceBundle.getBundle picks this class for German locales.
 * All eight keys of the default table are defined here, so a German lookup is answered without
 * reaching the default parent. Any key added to the default class but not here would show the
 * default-table text to German users.
 */
package com.ibm.director.updates.legacy.installation.IPCInstaller.mri;

import java.util.ListResourceBundle;

/**
 * German Resources
 */

public class IPCInstallerResources_de extends ListResourceBundle {

    /**
     * Notice held as a constant only. It is not among the CONTENTS rows, so the bundle never hands
     * it out.
     */
    public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Holds this class's fully qualified name including the _de suffix, so it differs from the
     * default class's CLASS_NAME by that suffix alone.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.IPCInstaller.mri.IPCInstallerResources_de";

    /**
     * Key values are the same strings as in the default class, so callers can use the constants of
     * either class when querying this table.
     */
    public static final String IPCInstaller_EXTENSION_LABEL = "IPCInstaller_EXTENSION_LABEL";
    /**
     * Its row maps to the same dotted name string as the default table, with nothing translated.
     */
    public static final String copyright = "copyright";


    public static final String BLK_FILE_NOT_FOUND = "BLK_FILE_NOT_FOUND";
    public static final String IPC_DISTRIBUTOR_EXCEP = "IPC_DISTRIBUTOR_EXCEP";
    public static final String IPC_INSTALLER_EXCEP = "IPC_INSTALLER_EXCEP";
    public static final String COULD_NOT_FIND_CLASS = "COULD_NOT_FIND_CLASS";
    public static final String COULD_NOT_FIND_BLK_FILE = "COULD_NOT_FIND_BLK_FILE";

    public static final String REDISCOVER_CAS_AGENT = "REDISCOVER_CAS_AGENT";


    /**
     * Returns the shared static array directly; ListResourceBundle reads it when building its key
     * map.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Rows are {key, text}. Each backslash-u sequence with four hex digits is a Java Unicode
     * escape that the compiler turns into one character before parsing. This keeps the source
     * ASCII whatever encoding the build assumes. A backslash followed by u and anything other than
     * four hex digits, even inside a comment, stops compilation. Each leading code token matches
     * the token under the same key in the default table.
     */
    private static final Object[][] CONTENTS = { {IPCInstaller_EXTENSION_LABEL, "Installationsprovider f\u00FCr IBM Systems Director 5.2 LL2 Agenten."},
                                         {copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"},

                                         {BLK_FILE_NOT_FOUND, "DNZSWD351E Die Installationsanforderung ist fehlgeschlagen, da das Update nicht an das ferne System verteilt werden konnte. Stellen Sie sicher, dass " +
                                                                 "Sie mit einem zug\u00E4nglichen IPC-Protokoll auf dem fernen System verbunden sind und dass das System zug\u00E4nglich ist. L\u00F6sen Sie " +
                                                                 "eine Anforderung zum Zwischenspeichern der Installation aus, damit das Update noch einmal an das ferne System verteilt wird, und wiederholen Sie die Operation."},
                                         {IPC_DISTRIBUTOR_EXCEP, "DNZSWD352E Die Installationsanforderung ist fehlgeschlagen, da das Update nicht an das ferne System verteilt werden konnte. Stellen Sie sicher, dass " +
                                                                 "Sie mit einem zug\u00E4nglichen IPC-Protokoll auf dem fernen System verbunden sind und dass das System zug\u00E4nglich ist. L\u00F6sen Sie " +
                                                                 "eine Anforderung zum Zwischenspeichern der Installation aus, damit das Update noch einmal an das ferne System verteilt wird, und wiederholen Sie die Operation."},
                                         {IPC_INSTALLER_EXCEP, "DNZSWD353E Bei der Installation des Updates ist ein Fehler aufgetreten. Stellen Sie sicher, dass " +
                                                                 "Sie mit einem zug\u00E4nglichen IPC-Protokoll auf dem fernen System verbunden sind und dass das System zug\u00E4nglich ist, und "+
                                                                 "wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, \u00F6ffnen Sie die DD.XML-Datei f\u00FCr das Update und geben den aufgef\u00FChrten Installationsbefehl " +
                                                                 "ein, um das Update manuell zu installieren."},
                                         {COULD_NOT_FIND_CLASS, "DNZSWD354E Ein erforderlicher Service wurde nicht gefunden, um die angeforderte Operation abzuschlie\u00DFen. " +
                                                                "Starten Sie den Server erneut und wiederholen Sie die Operation."},
                                         {COULD_NOT_FIND_BLK_FILE, "DNZSWD355E Die Installationsanforderung ist fehlgeschlagen, da das Update nicht an das ferne System verteilt werden konnte. Stellen Sie sicher, dass " +
                                                                   "Sie mit einem zug\u00E4nglichen IPC-Protokoll auf dem fernen System verbunden sind und dass das System zug\u00E4nglich ist. L\u00F6sen Sie " +
                                                                   "eine Anforderung zum Zwischenspeichern der Installation aus, damit das Update noch einmal an das ferne System verteilt wird, und wiederholen Sie die Operation."},
                                         {REDISCOVER_CAS_AGENT, "DNZSWD357I Bei der Installation des Updates ist ein Fehler aufgetreten. M\u00F6glicherweise gibt es ein Problem mit " +
                                                                   "dem Neustart von IBM Systems Director auf dem fernen System. \u00DCberpr\u00FCfen Sie die Verbindung zum fernen System, erfassen Sie dann das Softwareinventar " +
                                                                   "f\u00FCr das System und \u00FCberpr\u00FCfen Sie, ob die Installation erfolgreich war. Sollte das Problem bestehen bleiben, stellen Sie sicher, dass Sie mit einem " +
                                                                   "zug\u00E4nglichen IPC-Protokoll auf dem fernen System verbunden sind und dass das System zug\u00E4nglich ist. Wiederholen Sie dann die Operation."},
                                         };



};
