/*
 * Holds Korean text for the six publish and remove status messages, picked by ResourceBundle for
 * locales whose language is ko; keys are identical to the root bundle's, and lookups of keys
 * missing here go on to the root.
 */
package com.ibm.usmi.kernel.dataexport.exporter.dis;

import java.util.ListResourceBundle;

public class DataExportResources_ko extends ListResourceBundle
{

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.dataexport.exporter.dis.DataExportResources_ko";

    public static final String DataExportDeleteFailureConnection = "DataExportDeleteFailureConnection";
    public static final String DataExportDeleteFailureWithException = "DataExportDeleteFailureWithException";
    public static final String DataExportDeleteSuccess = "DataExportDeleteSuccess";
    public static final String DataExportFailureConnection = "DataExportFailureConnection";
    public static final String DataExportFailureWithException = "DataExportFailureWithException";
    public static final String DataExportSuccess = "DataExportSuccess";

    /**
     * ListResourceBundle turns this array into its key table.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }
    
    /**
     * Hangul text is written as literal characters, so javac must read the file in its saved
     * encoding; in the two exception rows the {0} slot sits at the end, after the period.
     */
    private static final Object[][] CONTENTS = {
        { "DataExportDeleteFailureConnection","데이터베이스에 연결할 수 없어서 데이터를 IT 레지스트리에서 제거하지 못했습니다."},
        { "DataExportDeleteFailureWithException","다음 예외로 인해 IT 레지스트리에서 데이터를 제거하지 못했습니다. {0}"},
        { "DataExportDeleteSuccess", "데이터를 IT 레지스트리에서 제거했습니다."},
        { "DataExportFailureConnection","데이터베이스에 연결할 수 없어서 데이터를 IT 레지스트리에 게시하지 못했습니다."},
        { "DataExportFailureWithException","다음 예외로 인해 IT 레지스트리에 데이터를 게시하지 못했습니다. {0}"},
        { "DataExportSuccess", "데이터를 IT 레지스트리에 게시했습니다."}
        };

}
