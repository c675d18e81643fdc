/*
 * Renders table cells with text wrapping turned on by clearing each cell's no-wrap flag and then
 * handing the cell to the inherited HTML table cell rendering.
 */
package com.ibm.usmi.console.portlet.drilldown;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer;

public class TextWrapRenderer extends HTMLTableCellRenderer 
{


	/**
	 * Renders the cell with text wrapping enabled.
	 *
	 * @see com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer#renderCell(com.ibm.psw.wcl.core.RenderingContext, com.ibm.psw.wcl.core.cell.AWCell, com.ibm.psw.wcl.core.cell.CellInfo)
	 */
	public IOutput renderCell(RenderingContext context, AWCell cell, CellInfo cellInfo) 
		throws RendererException 
	{	
		// Set before delegating so the inherited renderer gets the cell with wrapping allowed; the
		// flag is changed on the cell object passed in.
		cell.setNoWrap(false);
		return super.renderCell(context,cell, cellInfo);
	}

	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM\n"
			+ "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; 

}
