/*
 * Holds Italian text for the six status messages about publishing to and removing from the
 * registry; ResourceBundle selects it for locales whose language is it, falling back to the root
 * bundle for any key not listed.
 */
package com.ibm.usmi.kernel.dataexport.exporter.dis;

import java.util.ListResourceBundle;

public class DataExportResources_it extends ListResourceBundle
{

    public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Tutti i diritti riservati Diritti limitati per gli utenti del Governo degli Stati Uniti - Uso, duplicazione o divulgazione limitati dal GSA ADP Schedule Contract con IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.dataexport.exporter.dis.DataExportResources_it";

    /**
     * Keys repeat the root bundle's, so the same constant works against any locale's bundle.
     */
    public static final String DataExportDeleteFailureConnection = "DataExportDeleteFailureConnection";
    public static final String DataExportDeleteFailureWithException = "DataExportDeleteFailureWithException";
    public static final String DataExportDeleteSuccess = "DataExportDeleteSuccess";
    public static final String DataExportFailureConnection = "DataExportFailureConnection";
    public static final String DataExportFailureWithException = "DataExportFailureWithException";
    public static final String DataExportSuccess = "DataExportSuccess";
    
    /**
     * ListResourceBundle reads the pairs returned here to fill its lookup table.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }
    
    /**
     * Texts are returned exactly as typed, so the space after {0} in the
     * DataExportFailureWithException row is part of that message; each {0} receives the exception
     * text when formatted.
     */
    private static final Object[][] CONTENTS = {
        { "DataExportDeleteFailureConnection","Dati non rimossi dal Registro IT per mancata connessione al database."},
        { "DataExportDeleteFailureWithException","Dati non rimossi dal Registro IT a causa di questa eccezione: {0}"},
        { "DataExportDeleteSuccess", "Dati rimossi correttamente dal Registro IT."},
        { "DataExportFailureConnection","Dati non pubblicati nel Registro IT per mancata connessione al database."},
        { "DataExportFailureWithException","Dati non pubblicati nel Registro IT a causa di questa eccezione: {0} "},
        { "DataExportSuccess", "Dati pubblicati correttamente nel Registro IT."}
        };

}
