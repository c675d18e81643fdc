/*
 * Supplies French text for the data viewer's labels and buttons. The key constants, the CONTENTS
 * table and getContents together form a ListResourceBundle that ResourceBundle.getBundle can pick
 * for a French locale by the class name's suffix.
 */
package com.ibm.usmi.console.widgets.dataviewer;

import java.util.ListResourceBundle;

public class DataViewerUIMRI_fr extends ListResourceBundle
{
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (09N6996) (C) Copyright IBM Corp. (2007). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.dataviewer.DataViewerUIMRI_fr";
	
	/**
	 * The key strings must match the keys used in the sibling locale bundles character for
	 * character. A key spelled differently here would not be found for French, and lookup would
	 * fall back to a parent bundle if any.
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
	 * ListResourceBundle stores these rows in a map, so their order does not affect lookups.
	 * Adding a label means adding both a key constant and a row.
	 */
	private static final Object[][] CONTENTS =
	{
        {DataViewerUIMRI_fr.METRIC_LABEL, "Contr\u00f4leur :" },
        {DataViewerUIMRI_fr.PATH_LABEL, "Chemin d'acc\u00e8s :" },
        {DataViewerUIMRI_fr.TARGET_LABEL, "Cible :" },
        {DataViewerUIMRI_fr.ZOOM_IN, "Zoom avant" },
        {DataViewerUIMRI_fr.ZOOM_OUT, "Zoom arri\u00e8re" },
        {DataViewerUIMRI_fr.TABLE_VIEW_LABEL, "Vue Table" },
        {DataViewerUIMRI_fr.DASHBOARD_BUTTON_LABEL, "Ajouter au tableau de bord..."}
	};
}
