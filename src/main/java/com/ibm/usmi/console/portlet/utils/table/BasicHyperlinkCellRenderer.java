package com.ibm.usmi.console.portlet.utils.table;

import com.ibm.psw.wcl.components.table.TableCellInfo;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.psw.wcl.core.markup.WImage;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableCellRenderer;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Properties;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 *  Implements a rendering agent WCL can use to render cells
 *  that contain hyperlinks.
 * 
 *  Cells that are not hyperlink cells are rendered as per WCL.
 *  For hyperlink cells a hyperlink carrying the cell's row and
 *  column is added to the cell, using the cell's value as the
 *  link text, before the cell's output is produced.
 */
public class BasicHyperlinkCellRenderer extends HTMLTableCellRenderer
{
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM" + "\n"
			+ "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
			
	/**
	 * Session ID for accessing the task hyperlinks.
	 */
	public static final String SID_TASK_HYPER   =
		BasicHyperlinkCellRenderer.class.getName() +
		".SID_TASK_HYPER";
	
	private Hashtable task_hyperlinks   = new Hashtable();
	
	
	/**
	 * Performs the basic rendering of all cells by calling the
	 * super or the specialized hyperlink cell rendering method
	 * as needed based on the type of cell being rendered.
	 * 
	 * @param rc the rendering context to use.
	 * @param cell a cell to render.
	 * @param info information describing the particular cell to
	 * render and its context in the table.
	 * @return the cell's output
	 */
	public IOutput renderCell (
			RenderingContext rc,
			AWCell cell, 
			CellInfo info) 
	throws RendererException
	{		
		// The cast goes through Object to reach TableCellInfo. Hyperlink cells must therefore be
		// rendered inside a table, or this cast throws ClassCastException.
		if (cell instanceof BasicHyperlinkCell)
			return prepareHyperlinkCell (
						rc, 
						(BasicHyperlinkCell) cell, 
						(TableCellInfo) (Object) info
					);
		else
			return super.renderCell (rc, cell, info);
	}
	
	/**
	 * Renders a cell that contains a hyperlink.  
	 * The cell is expected to be an instance of BasicHyperlinkCell
	 * or its derivative.
	 * 
	 * This method adds a hyperlink to the cell before producing
	 * the cell's output, and removes hyperlinks, text and images
	 * from the cell afterwards to keep children from building up
	 * between renders.
	 * 
	 * @param rc the rendering context to use.
	 * @param cell a cell to render.
	 * @param info information describing the particular cell to
	 * render and its context in the table.
	 * @return the cell's output.
	 */
	public IOutput prepareHyperlinkCell (
						RenderingContext rc,
						BasicHyperlinkCell cell, 
						TableCellInfo info) 
	throws RendererException
	{
		// Get the table of task hyperlinks from the session,
		// creating it if it is not there yet.
		PortletRequest	 request			= rc.getRequest();
		PortletSession session					= request.getPortletSession();
		// The field is replaced by the session's table on every render, so all renders in one
		// session share a single table.
		task_hyperlinks 						= 
			(Hashtable)session.getAttribute(SID_TASK_HYPER);
		if (task_hyperlinks == null)
		{
			task_hyperlinks = new Hashtable();
			session.setAttribute(SID_TASK_HYPER, task_hyperlinks);
		}
		
		// Pass the cell's row and column as hyperlink properties.
		Properties props = new Properties();
		// Row and column are passed as decimal strings, so row 3 becomes "3".
		// CellHyperlinkCommandListener parses them back under the same keys.
		props.put (
				CellHyperlinkCommandListener.RID_ROW, 
				new StringBuffer().append(info.getRow()).toString());
		props.put (
				CellHyperlinkCommandListener.RID_COLUMN, 
				new StringBuffer().append(info.getColumn()).toString());
		
		info.getValue().toString();
		// The cell's value must not be null, since its toString becomes the link text.
		WHyperlink hyperlink = 
			new WHyperlink(
					cell.getCommandListener(), info.getValue().toString(), props
				);
		hyperlink.setAnchoring (false);		
		cell.add (hyperlink);
		
		// Each hyperlink is stored under its cell, row and column. The table keeps a reference after
		// the hyperlink is removed from the cell below, and each render replaces the entry that an
		// earlier render made for the same cell, row and column.
		task_hyperlinks.put (Arrays.asList(cell, info.getRow(), info.getColumn()), hyperlink);
		
		// Let WCL's rendering mechanism run to produce the cell's
		// output.  Hyperlinks, text and images are then removed
		// from the cell.
		IOutput iOutput = cell.getOutput(rc);
		int cnt = cell.getChildComponentCount();
		// The loop walks backwards, so removing index i does not shift children that are still to
		// be checked. Children of other types stay in the cell.
		for (int i = cnt - 1; i >= 0; i -= 1)
			if (cell.getChildComponent(i) instanceof WHyperlink	 	||
				(Object) cell.getChildComponent(i) instanceof WTextComponent	||
				(Object) cell.getChildComponent(i) instanceof WImage			)
			{
				cell.remove(i);
			}
		return iOutput;
	}
	
}
