/*
 * Provides French text for the six publish and remove status messages, picked by ResourceBundle
 * for locales whose language is fr, with keys matching the root bundle.
 */
package com.ibm.usmi.kernel.dataexport.exporter.dis;

import java.util.ListResourceBundle;

public class DataExportResources_fr extends ListResourceBundle
{

    public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.dataexport.exporter.dis.DataExportResources_fr";

    public static final String DataExportDeleteFailureConnection = "DataExportDeleteFailureConnection";
    public static final String DataExportDeleteFailureWithException = "DataExportDeleteFailureWithException";
    public static final String DataExportDeleteSuccess = "DataExportDeleteSuccess";
    public static final String DataExportFailureConnection = "DataExportFailureConnection";
    public static final String DataExportFailureWithException = "DataExportFailureWithException";
    public static final String DataExportSuccess = "DataExportSuccess";

    /**
     * Hands ListResourceBundle the static array of pairs directly.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }
    
    /**
     * In the two rows with {0}, apostrophes are doubled because java.text.MessageFormat treats a
     * single quote as the start of quoted text: n''ont prints as n'ont, while a lone quote would
     * swallow {0} and print it literally. Rows without {0} keep single apostrophes, which come out
     * unchanged when read with getString alone.
     */
    private static final Object[][] CONTENTS = {
        { "DataExportDeleteFailureConnection","Les données n'ont pas été supprimées du registre IT car la connexion à la base de données a échoué."},
        { "DataExportDeleteFailureWithException","Les données n''ont pas été supprimées du registre IT en raison de l''exception suivante : {0}"},
        { "DataExportDeleteSuccess", "Les données ont été supprimées du registre IT."},
        { "DataExportFailureConnection","Les données n'ont pas été publiées dans le registre IT car la connexion à la base de données a échoué."},
        { "DataExportFailureWithException","Les données n''ont pas été publiées dans le registre IT en raison de l''exception suivante : {0}"},
        { "DataExportSuccess", "Les données ont été publiées dans le registre IT."}
        };

}
