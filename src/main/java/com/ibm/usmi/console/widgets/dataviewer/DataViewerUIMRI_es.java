/*
 * Supplies Spanish text for the data viewer's labels and buttons. It extends ListResourceBundle
 * with seven key constants and a static table of key/text pairs that getContents returns for
 * lookup.
 */
package com.ibm.usmi.console.widgets.dataviewer;

import java.util.ListResourceBundle;

public class DataViewerUIMRI_es extends ListResourceBundle
{
	public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (09N6996) (C) Copyright IBM Corp. (2007). Reservados todos los derechos. Derechos restringidos de los usuarios del gobierno de los Estados Unidos - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule Contract con IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.dataviewer.DataViewerUIMRI_es";
	
	public static final String METRIC_LABEL = "METRIC_LABEL";
	public static final String PATH_LABEL = "PATH_LABEL";
	public static final String TARGET_LABEL = "TARGET_LABEL";
	public static final String ZOOM_IN = "ZOOM_IN";
	public static final String ZOOM_OUT = "ZOOM_OUT";
	public static final String TABLE_VIEW_LABEL = "TABLE_VIEW_LABEL";
	public static final String DASHBOARD_BUTTON_LABEL = "DASHBOARD_BUTTON_LABEL";

	/**
	 * ListResourceBundle calls this when it first needs its lookup table. It returns the same
	 * static array on every call, without copying it.
	 */
	@Override
	public Object[][] getContents()
    {
        return(CONTENTS);
    }

	/**
	 * Each row is {key, text}. A null in either column makes the bundle's lookup fail with a
	 * NullPointerException. A key with no row here is searched for in a parent bundle, if one
	 * exists.
	 */
	private static final Object[][] CONTENTS =
	{
        {DataViewerUIMRI_es.METRIC_LABEL, "Supervisor:" },
        {DataViewerUIMRI_es.PATH_LABEL, "V\u00eda de acceso:" },
        {DataViewerUIMRI_es.TARGET_LABEL, "Destino:" },
        {DataViewerUIMRI_es.ZOOM_IN, "Zoom para acercar" },
        {DataViewerUIMRI_es.ZOOM_OUT, "Zoom para alejar" },
        {DataViewerUIMRI_es.TABLE_VIEW_LABEL, "Vista de Tabla" },
        {DataViewerUIMRI_es.DASHBOARD_BUTTON_LABEL, "A\u00f1adir al panel de instrumentos..."}
	};
}
