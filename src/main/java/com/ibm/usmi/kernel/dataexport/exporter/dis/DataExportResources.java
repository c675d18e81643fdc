/*
 * Holds the default text of six status messages reporting whether data was published to, or
 * removed from, the registry, with a {0} slot for an exception in the two failure-with-exception
 * cases. As the class with no locale suffix, it is the root of the ResourceBundle lookup for this
 * base name, so locales without their own class, and keys missing from one, resolve here.
 */
package com.ibm.usmi.kernel.dataexport.exporter.dis;

import java.util.ListResourceBundle;

public class DataExportResources extends ListResourceBundle
{

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Written out as a literal, so it does not follow the class if the class is renamed or moved.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.dataexport.exporter.dis.DataExportResources";

    /**
     * Each key constant equals its own name and the first column of one CONTENTS row; getString
     * with a key not in that column throws MissingResourceException.
     */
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
    
    private static final Object[][] CONTENTS = {
        { "DataExportDeleteFailureConnection","Data was not removed from the IT Registry because it could not connect to the database."},
        { "DataExportDeleteFailureWithException","Data was not removed from the IT Registry because of this exception: {0}"},
        { "DataExportDeleteSuccess", "Data successfully removed from the IT Registry."},
        { "DataExportFailureConnection","Data was not published to the IT Registry because it could not connect to the database."},
        { "DataExportFailureWithException","Data was not published to the IT Registry because of this exception: {0}"},
        { "DataExportSuccess", "Data successfully published to the IT Registry."}
        };

}
