package com.ibm.usmi.console.portlet.utils.table;

import com.ibm.psw.wcl.core.cell.AWCell;

/**
 * This is a cell that holds a hyperlink command listener.  Its
 * rendering agent adds a hyperlink using this listener to the cell
 * while rendering and removes it again afterwards.
 */
public class BasicHyperlinkCell extends AWCell
{
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM" + "\n"
			+ "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
			
	/**
	 * This cell's command listener, which must be supplied by the
	 * cell's constructor.
	 */
	private CellHyperlinkCommandListener m_commandListener = null;
	
	/**
	 * Constructs the cell with the command listener to use with
	 * this cell's hyperlink.
	 * 
	 * @param cl the command listener to use for this cell's
	 * hyperlink.
	 */
	public BasicHyperlinkCell (CellHyperlinkCommandListener cl)
	{
		super();
		// The listener is not checked here. The renderer passes it to every hyperlink it builds
		// for this cell.
		m_commandListener = cl;
	}
	
	/**
	 * Gets the command listener for handling command events
	 * from this cell's hyperlink.
	 * 
	 * @return the command listener for this cell's hyperlink
	 */
	public CellHyperlinkCommandListener getCommandListener ()
	{
		return m_commandListener;
	}
	
}
