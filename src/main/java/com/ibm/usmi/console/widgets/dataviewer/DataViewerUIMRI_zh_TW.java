/*
 * Supplies Traditional Chinese text for the data viewer's labels and buttons. getContents returns
 * a static table of key/text pairs, and ListResourceBundle builds its lookup from that table.
 */
package com.ibm.usmi.console.widgets.dataviewer;

import java.util.ListResourceBundle;

public class DataViewerUIMRI_zh_TW extends ListResourceBundle
{
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (09N6996) \u00a9 Copyright IBM Corp. (2007). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.dataviewer.DataViewerUIMRI_zh-TW";
	
	/**
	 * These key values are identical to those in the other locale bundles, so one lookup key
	 * retrieves the right text whichever locale's bundle is chosen.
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

	/**
	 * Each value is an escaped Unicode string. A key missing from this table is searched for in a
	 * parent bundle if one exists; otherwise getString throws MissingResourceException.
	 */
	private static final Object[][] CONTENTS =
	{
        {DataViewerUIMRI_zh_TW.METRIC_LABEL, "\u76e3\u8996\u5668\uff1a" },
        {DataViewerUIMRI_zh_TW.PATH_LABEL, "\u8def\u5f91\uff1a" },
        {DataViewerUIMRI_zh_TW.TARGET_LABEL, "\u76ee\u6a19\uff1a" },
        {DataViewerUIMRI_zh_TW.ZOOM_IN, "\u653e\u5927" },
        {DataViewerUIMRI_zh_TW.ZOOM_OUT, "\u7e2e\u5c0f" },
        {DataViewerUIMRI_zh_TW.TABLE_VIEW_LABEL, "\u8868\u683c\u8996\u5716" },
        {DataViewerUIMRI_zh_TW.DASHBOARD_BUTTON_LABEL, "\u65b0\u589e\u81f3\u5100\u8868\u677f..."}
	};
}
