/*
 * Supplies Simplified Chinese text for the data viewer's labels and buttons as a
 * ListResourceBundle. Callers look up the seven key constants and receive the matching entries of
 * CONTENTS, which getContents exposes.
 */
package com.ibm.usmi.console.widgets.dataviewer;

import java.util.ListResourceBundle;

public class DataViewerUIMRI_zh_CN extends ListResourceBundle
{
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (09N6996) \u00a9 Copyright IBM Corp. (2007). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.dataviewer.DataViewerUIMRI_zh-CN";
	
	public static final String METRIC_LABEL = "METRIC_LABEL";
	public static final String PATH_LABEL = "PATH_LABEL";
	public static final String TARGET_LABEL = "TARGET_LABEL";
	public static final String ZOOM_IN = "ZOOM_IN";
	public static final String ZOOM_OUT = "ZOOM_OUT";
	public static final String TABLE_VIEW_LABEL = "TABLE_VIEW_LABEL";
	public static final String DASHBOARD_BUTTON_LABEL = "DASHBOARD_BUTTON_LABEL";

	/**
	 * CONTENTS is declared below this method but is a static final field. It is set when the class
	 * initializes, so this method never returns null.
	 */
	@Override
	public Object[][] getContents()
    {
        return(CONTENTS);
    }

	/**
	 * The text values are written as Unicode escapes, so the source stays ASCII whatever encoding
	 * the compiler assumes.
	 */
	private static final Object[][] CONTENTS =
	{
        {DataViewerUIMRI_zh_CN.METRIC_LABEL, "\u76d1\u89c6\u5668\uff1a" },
        {DataViewerUIMRI_zh_CN.PATH_LABEL, "\u8def\u5f84\uff1a" },
        {DataViewerUIMRI_zh_CN.TARGET_LABEL, "\u76ee\u6807\uff1a" },
        {DataViewerUIMRI_zh_CN.ZOOM_IN, "\u653e\u5927" },
        {DataViewerUIMRI_zh_CN.ZOOM_OUT, "\u7f29\u5c0f" },
        {DataViewerUIMRI_zh_CN.TABLE_VIEW_LABEL, "\u8868\u89c6\u56fe" },
        {DataViewerUIMRI_zh_CN.DASHBOARD_BUTTON_LABEL, "\u6dfb\u52a0\u81f3\u4eea\u8868\u677f..."}
	};
}
