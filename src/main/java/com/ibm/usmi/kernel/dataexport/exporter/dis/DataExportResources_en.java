/*
 * Repeats the root bundle's English text under the _en suffix, so an English locale finds its own
 * class first in the ResourceBundle search instead of walking up to the root. The six keys and
 * texts match DataExportResources row for row; editing one class without the other lets English
 * locales and locales that fall back to the root see different wording.
 */
package com.ibm.usmi.kernel.dataexport.exporter.dis;

import java.util.ListResourceBundle;

public class DataExportResources_en extends ListResourceBundle
{

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.dataexport.exporter.dis.DataExportResources_en";

    /**
     * Each constant's value is its own name, which is also the key string in the first column of
     * CONTENTS.
     */
    public static final String DataExportDeleteFailureConnection = "DataExportDeleteFailureConnection";
    public static final String DataExportDeleteFailureWithException = "DataExportDeleteFailureWithException";
    public static final String DataExportDeleteSuccess = "DataExportDeleteSuccess";
    public static final String DataExportFailureConnection = "DataExportFailureConnection";
    public static final String DataExportFailureWithException = "DataExportFailureWithException";
    public static final String DataExportSuccess = "DataExportSuccess";

    /**
     * Returns the static array itself; ListResourceBundle reads these pairs to answer lookups.
     */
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
