package com.ibm.usmi.console.portlet.utils.table;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.TextLogEvent;

import javax.portlet.PortletRequest;

/** 
 *  This abstract class specifies a command listener base class.
 *  It is intended for use in cell hyperlinks where the
 *  command listener is sufficiently generic to work on any
 *  cell in a table.
 *  A cell that supplies this as the hyperlink command listener
 *  for a hyperlink is expected to attach the cell's row
 *  and column as properties, using the RID_ROW and RID_COLUMN
 *  property names specified here.
 */
public abstract class CellHyperlinkCommandListener
implements ICommandListener
{
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM" + "\n"
			+ "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure"
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
			
	/**
	 * Request identifier for the row (in properties).
	 */
	public static final String RID_ROW          = 
		CellHyperlinkCommandListener.class.getName() + "RID_ROW";
	
	/**
	 * Request identifier for the column (in properties).
	 */
	public static final String RID_COLUMN       = 
		CellHyperlinkCommandListener.class.getName() + "RID_COLUMN";

	/**
	 * Called when a cell hyperlink is selected, with the row
	 * and column of the selected cell.
	 */
	public abstract void linkSelected (CommandEvent e, int row, int column);

	/**
	 * Reads the selected row and column from the request parameters
	 * and passes them to linkSelected.
	 * 
	 * @param event the command event to handle.
	 */
	public void commandPerformed (CommandEvent event)
	{
		// The method name is used in the entry, trace and exit log events.
		String                  METHOD                    =
			"commandPerformed";
		Jsr47Log.logger.debug (new EntryLogEvent (this, METHOD));
		
		// Get the command's properties.
		PortletRequest         request      =
			event.getTriggerContext().getRequest();
		// The keys are the class name followed directly by "RID_ROW" or "RID_COLUMN", with no
		// separator. They must match the property names the hyperlink was built with.
		String                 rowStr       = request.getParameter(RID_ROW);
		String                 columnStr    =
			request.getParameter(RID_COLUMN);
			
		Jsr47Log.logger.trace (new TextLogEvent (this, METHOD,
				new StringBuffer ("Selected row is: ").append
					(rowStr).toString()));
		Jsr47Log.logger.trace (new TextLogEvent (this, METHOD,
				new StringBuffer ("Selected column is: ").append
					(columnStr).toString()));
					
		// Notify of the link selection.
		linkSelected (
				event,
				Integer.parseInt (rowStr),
				Integer.parseInt (columnStr)
			);
		// This is reached only if both values parse. A missing or non-numeric parameter makes
		// parseInt throw NumberFormatException, so neither linkSelected nor this exit log runs.
		Jsr47Log.logger.debug (new ExitLogEvent (this, METHOD));
	}
}
