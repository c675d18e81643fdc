/*
 * Supplies Spanish text for the six status messages on publishing data to, and removing it from,
 * the registry, used by ResourceBundle for locales whose language is es. Keys repeat those of the
 * root DataExportResources, so one key constant serves every locale class, and a key absent here
 * would be looked up in the root.
 */
package com.ibm.usmi.kernel.dataexport.exporter.dis;

import java.util.ListResourceBundle;

public class DataExportResources_es extends ListResourceBundle
{

    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp.";
    /**
     * A hand-written copy of the qualified class name; nothing checks it against the class's real
     * name.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.dataexport.exporter.dis.DataExportResources_es";

    public static final String DataExportDeleteFailureConnection = "DataExportDeleteFailureConnection";
    public static final String DataExportDeleteFailureWithException = "DataExportDeleteFailureWithException";
    public static final String DataExportDeleteSuccess = "DataExportDeleteSuccess";
    public static final String DataExportFailureConnection = "DataExportFailureConnection";
    public static final String DataExportFailureWithException = "DataExportFailureWithException";
    public static final String DataExportSuccess = "DataExportSuccess";

    public Object[][] getContents()
    {
        return CONTENTS;
    }
    
    /**
     * Each row is {key, text}; accented letters are literal, so javac's source encoding must match
     * the file, and {0} is where the exception message is placed.
     */
    private static final Object[][] CONTENTS = {
        { "DataExportDeleteFailureConnection","Los datos no se eliminaron del Registro de TI porque no se pudo conectar a la base de datos."},
        { "DataExportDeleteFailureWithException","Los datos no se eliminaron del Registro de TI debido a la siguiente excepción: {0}"},
        { "DataExportDeleteSuccess", "Datos eliminados correctamente del Registro de TI."},
        { "DataExportFailureConnection","Los datos no se publicaron en el Registro de TI porque no se pudo conectar a la base de datos."},
        { "DataExportFailureWithException","Los datos no se publicaron en el Registro de TI debido a la siguiente excepción: {0}"},
        { "DataExportSuccess", "Datos publicados correctamente en el Registro de TI."}
        };

}
