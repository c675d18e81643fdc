/*
 * Supplies Brazilian Portuguese text for the data viewer's labels and buttons. Seven key constants
 * and a static table of key/text pairs feed ListResourceBundle's lookup through getContents.
 */
package com.ibm.usmi.console.widgets.dataviewer;

import java.util.ListResourceBundle;

public class DataViewerUIMRI_pt_BR extends ListResourceBundle
{
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (09N6996) (C) Copyright IBM Corp. (2007). Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.dataviewer.DataViewerUIMRI_pt-BR";
	
	public static final String METRIC_LABEL = "METRIC_LABEL";
	public static final String PATH_LABEL = "PATH_LABEL";
	public static final String TARGET_LABEL = "TARGET_LABEL";
	public static final String ZOOM_IN = "ZOOM_IN";
	public static final String ZOOM_OUT = "ZOOM_OUT";
	public static final String TABLE_VIEW_LABEL = "TABLE_VIEW_LABEL";
	public static final String DASHBOARD_BUTTON_LABEL = "DASHBOARD_BUTTON_LABEL";

	/**
	 * The suffix _pt_BR in the class name is what ResourceBundle.getBundle matches against a
	 * requested pt_BR locale. Renaming the class breaks lookup for that locale.
	 */
	@Override
	public Object[][] getContents()
    {
        return(CONTENTS);
    }

	/**
	 * Example: getString(TABLE_VIEW_LABEL) on this bundle finds the key "TABLE_VIEW_LABEL" in the
	 * sixth row and returns that row's second column.
	 */
	private static final Object[][] CONTENTS =
	{
        {DataViewerUIMRI_pt_BR.METRIC_LABEL, "Monitor:" },
        {DataViewerUIMRI_pt_BR.PATH_LABEL, "Caminho:" },
        {DataViewerUIMRI_pt_BR.TARGET_LABEL, "Destino:" },
        {DataViewerUIMRI_pt_BR.ZOOM_IN, "Aumentar Zoom" },
        {DataViewerUIMRI_pt_BR.ZOOM_OUT, "Diminuir Zoom" },
        {DataViewerUIMRI_pt_BR.TABLE_VIEW_LABEL, "Visualiza\u00e7\u00e3o de Tabela" },
        {DataViewerUIMRI_pt_BR.DASHBOARD_BUTTON_LABEL, "Incluir no Painel..."}
	};
}
