package com.ibm.usmi.console.widgets.dataviewer;

import java.util.ListResourceBundle;

/**
 * English texts of the data viewer widget (the live data view of a monitor), the parent of its
 * locale bundles, which hold the same keys.
 */
public class DataViewerUIMRI extends ListResourceBundle
{
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.dataviewer.DataViewerUIMRI";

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
		return CONTENTS;
	}

	private static final Object[][] CONTENTS =
	{
		{METRIC_LABEL, "Monitor:"},
		{PATH_LABEL, "Path:"},
		{TARGET_LABEL, "Target:"},
		{ZOOM_IN, "Zoom In"},
		{ZOOM_OUT, "Zoom Out"},
		{TABLE_VIEW_LABEL, "Table View"},
		{DASHBOARD_BUTTON_LABEL, "Add to Dashboard..."}
	};
}
