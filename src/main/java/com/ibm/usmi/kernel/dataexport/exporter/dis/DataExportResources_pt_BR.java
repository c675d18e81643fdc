/*
 * Supplies Brazilian Portuguese text for the six status messages under the root bundle's keys.
 * ResourceBundle matches this class for a locale with language pt and country BR; for such a
 * locale a key not found here is sought next in a DataExportResources_pt class if one exists, then
 * in the root.
 */
package com.ibm.usmi.kernel.dataexport.exporter.dis;

import java.util.ListResourceBundle;

public class DataExportResources_pt_BR extends ListResourceBundle
{

    public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.dataexport.exporter.dis.DataExportResources_pt_BR";

    public static final String DataExportDeleteFailureConnection = "DataExportDeleteFailureConnection";
    public static final String DataExportDeleteFailureWithException = "DataExportDeleteFailureWithException";
    public static final String DataExportDeleteSuccess = "DataExportDeleteSuccess";
    public static final String DataExportFailureConnection = "DataExportFailureConnection";
    public static final String DataExportFailureWithException = "DataExportFailureWithException";
    public static final String DataExportSuccess = "DataExportSuccess";

    /**
     * Returns the shared static array, not a copy.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }
    
    /**
     * Accented letters such as ã and ê are literal, so the compile encoding must match the file;
     * {0} is filled with the exception text.
     */
    private static final Object[][] CONTENTS = {
        { "DataExportDeleteFailureConnection","Os dados não foram removidos do Registro de TI porque não foi possível conectar-se ao banco de dados."},
        { "DataExportDeleteFailureWithException","Os dados não foram removidos do Registro de TI por causa desta exceção: {0}"},
        { "DataExportDeleteSuccess", "Dados removidos com êxito do Registro de TI."},
        { "DataExportFailureConnection","Os dados não foram publicados no Registro de TI porque não foi possível se conectar ao banco de dados."},
        { "DataExportFailureWithException","Os dados não foram publicados no Registro de TI por causa desta exceção: {0}"},
        { "DataExportSuccess", "Dados publicados com êxito no Registro de TI."}
        };

}
