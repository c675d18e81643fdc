/*
 * Gives Japanese text for the six status messages, chosen by ResourceBundle for locales whose
 * language is ja, under the same keys as the root bundle; any key missing here resolves through
 * the root.
 */
package com.ibm.usmi.kernel.dataexport.exporter.dis;

import java.util.ListResourceBundle;

public class DataExportResources_ja extends ListResourceBundle
{

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved";
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.dataexport.exporter.dis.DataExportResources_ja";

    public static final String DataExportDeleteFailureConnection = "DataExportDeleteFailureConnection";
    public static final String DataExportDeleteFailureWithException = "DataExportDeleteFailureWithException";
    public static final String DataExportDeleteSuccess = "DataExportDeleteSuccess";
    public static final String DataExportFailureConnection = "DataExportFailureConnection";
    public static final String DataExportFailureWithException = "DataExportFailureWithException";
    public static final String DataExportSuccess = "DataExportSuccess";

    /**
     * Returns the array as is for ListResourceBundle to index.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }
    
    /**
     * The Japanese strings are literal Unicode characters, so javac must read the file in its own
     * encoding or the messages come out garbled; {0} marks the exception text.
     */
    private static final Object[][] CONTENTS = {
        { "DataExportDeleteFailureConnection","データベースに接続できなかったため、データが IT レジストリーから削除されませんでした。"},
        { "DataExportDeleteFailureWithException","次の例外のため、データが IT レジストリーから削除されませんでした: {0}"},
        { "DataExportDeleteSuccess", "データが正常に IT レジストリーから削除されました。"},
        { "DataExportFailureConnection","データベースに接続できなかったため、データが IT レジストリーに公開されませんでした。"},
        { "DataExportFailureWithException","次の例外のため、データが IT レジストリーに公開されませんでした: {0}"},
        { "DataExportSuccess", "データが正常に IT レジストリーに公開されました。"}
        };

}
