/*
 * Gives the _de locale its wording of the six publish and remove status messages, under exactly
 * the keys of the root bundle. ResourceBundle.getBundle picks this class for locales whose
 * language is de, and falls back to the root class for any key not listed here.
 */
package com.ibm.usmi.kernel.dataexport.exporter.dis;

import java.util.ListResourceBundle;

public class DataExportResources_de extends ListResourceBundle
{

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Alle Rechte vorbehalten US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.dataexport.exporter.dis.DataExportResources_de";

    public static final String DataExportDeleteFailureConnection = "DataExportDeleteFailureConnection";
    public static final String DataExportDeleteFailureWithException = "DataExportDeleteFailureWithException";
    public static final String DataExportDeleteSuccess = "DataExportDeleteSuccess";
    public static final String DataExportFailureConnection = "DataExportFailureConnection";
    public static final String DataExportFailureWithException = "DataExportFailureWithException";
    public static final String DataExportSuccess = "DataExportSuccess";

    /**
     * ListResourceBundle builds its key lookup from this array; the shared static array is
     * returned, not a copy.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }
    
    /**
     * Non-ASCII letters such as ö are written literally, so the source encoding given to javac
     * must match the file's own; {0} marks where the exception text goes when the message is
     * formatted with java.text.MessageFormat.
     */
    private static final Object[][] CONTENTS = {
        { "DataExportDeleteFailureConnection","Die Daten wurden nicht aus der IT-Registry entfernt, weil keine Verbindung zur Datenbank hergestellt werden konnte."},
        { "DataExportDeleteFailureWithException","Die Daten wurden aufgrund der folgenden Ausnahmebedingung nicht aus der IT-Registry entfernt: {0}"},
        { "DataExportDeleteSuccess", "Die Daten wurden erfolgreich aus der IT-Registry entfernt."},
        { "DataExportFailureConnection","Die Daten wurden nicht in der IT-Registry veröffentlicht, weil keine Verbindung zur Datenbank hergestellt werden konnte."},
        { "DataExportFailureWithException","Die Daten wurden aufgrund der folgenden Ausnahmebedingung nicht in der IT-Registry veröffentlicht: {0}"},
        { "DataExportSuccess", "Die Daten wurden erfolgreich in der IT-Registry veröffentlicht."}
        };

}
