/*
 * Supplies German text for the data viewer's labels and buttons as a ListResourceBundle. The key
 * constants name lookup keys, CONTENTS pairs each key with its text, and getContents hands that
 * table to the ResourceBundle machinery, which builds its key lookup from it. A caller asking this
 * bundle for ZOOM_IN gets the text in that row.
 */
package com.ibm.usmi.console.widgets.dataviewer;

import java.util.ListResourceBundle;

public class DataViewerUIMRI_de extends ListResourceBundle
{
	public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der IBM (09N6996) (C) Copyright IBM Corp. (2007). Alle Rechte vorbehalten. US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.dataviewer.DataViewerUIMRI_de";

	/**
	 * Each key constant holds its own name as its value, so callers may pass the constant or the
	 * literal. The other locale bundles define the same seven key strings.
	 */
	public static final String METRIC_LABEL = "METRIC_LABEL";
	public static final String PATH_LABEL = "PATH_LABEL";
	public static final String TARGET_LABEL = "TARGET_LABEL";
	public static final String ZOOM_IN = "ZOOM_IN";
	public static final String ZOOM_OUT = "ZOOM_OUT";
	public static final String TABLE_VIEW_LABEL = "TABLE_VIEW_LABEL";
	public static final String DASHBOARD_BUTTON_LABEL = "DASHBOARD_BUTTON_LABEL";

	@Override
	public Object[][] getContents()
    {
        return(CONTENTS);
    }

	private static final Object[][] CONTENTS =
	{
        {DataViewerUIMRI_de.METRIC_LABEL, "Monitor:" },
        {DataViewerUIMRI_de.PATH_LABEL, "Pfad:" },
        {DataViewerUIMRI_de.TARGET_LABEL, "Ziel:" },
        {DataViewerUIMRI_de.ZOOM_IN, "Vergr\u00f6\u00dfern" },
        {DataViewerUIMRI_de.ZOOM_OUT, "Verkleinern" },
        {DataViewerUIMRI_de.TABLE_VIEW_LABEL, "Tabellenansicht" },
        {DataViewerUIMRI_de.DASHBOARD_BUTTON_LABEL, "Zur Status\u00fcbersicht hinzuf\u00fcgen..."}
	};
}
