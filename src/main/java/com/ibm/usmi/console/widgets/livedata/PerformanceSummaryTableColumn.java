package com.ibm.usmi.console.widgets.livedata;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;

import java.util.logging.Logger;

/**
 * <code>PerformanceSummaryTableColumn</code> is a table column used in a
 * performance summary table.
 */
public class PerformanceSummaryTableColumn extends NavTableColumnDescriptor {
	public static final String  COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Systems\n\n"
		+ "(C) Copyright Example Systems Ltd. 2000, 2010 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Systems Ltd.\n\n\n";
	
	private static final String     m_className = PerformanceSummaryTableColumn.class.getName ();
	private static Logger           m_logger = Logger.getLogger (m_className);
	
	String m_label = null;
	
	/**
	 * Create a <code>PerformanceSummaryTableColumn</code>.
	 * 
	 * @param theByteArray - array containing instance data. 
	 */
	public PerformanceSummaryTableColumn (byte[] theByteArray) {
		super (theByteArray, null, "");
	}
	
	/**
	 * Create a <code>PerformanceSummaryTableColumn</code>.
	 * 
	 * @param theId - column ID. 
	 * @param theDataType - data type of column.
	 */
	public PerformanceSummaryTableColumn (String theId, int theDataType) {
		// Short form: the column is sortable and ascending, with -1 passed for both sort priority
		// and width.
		super (theId, theDataType, true, true, -1, -1, null, "");
	}
	
	/**
	 * Create a <code>PerformanceSummaryTableColumn</code>.
	 * 
	 * @param theId - column ID.
	 * @param theDataType - data type.
	 * @param theIsSortable
	 * @param theIsSortAscending
	 * @param theSortPriority
	 * @param theWidth
	 */
	public PerformanceSummaryTableColumn (String theId, int theDataType,
			boolean theIsSortable, boolean theIsSortAscending, int theSortPriority,
			int theWidth) {
		super (theId, theDataType, theIsSortable, theIsSortAscending, theSortPriority,
				theWidth, null, "");
	}
	
	/**
	 * Get the label for this column.
	 * 
	 * @return the display name of the column's dynamic property, or the column ID
	 */
	public String getLabel () {
		// Computed once under the locale current at the first call and reused after, even if the
		// locale changes.
		if (m_label == null) {
			// Drops the "DYNAMIC_PROP:" prefix when present; for example, "DYNAMIC_PROP:CpuUtil"
			// becomes "CpuUtil". An ID without the prefix is looked up as it is.
			String tempid = getId ();
			if (tempid.startsWith ("DYNAMIC_PROP:")) {
				tempid = tempid.substring ("DYNAMIC_PROP:".length ());
			}
			Property prop = UsmiService.DynamicProperty.getSupportedProperty (tempid, NavLocale.current ());
			// With no supported property, the full ID, prefix included, is the label.
			m_label = (prop != null) ? prop.getDisplayName () : getId ();
		}
		
		return m_label;
	}
}
