/*
 * Implements the lsupdatereqs test command. It reads one update OID operand, looks the element up
 * through the manageable element service, and hands it to UpdateCommandUtilities.lsupdatereqs,
 * which prints its requirements tree, then returns 0. A missing operand returns 1, and an
 * unparsable or unknown OID returns 27.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class CmdLsUpdateReqs implements SingleCmdInterface
{	
	final static String copyright = "(C) Copyright Example Corp. 2006, 2010.";
		
	public int doCommand(CommandData data) throws Exception
	{
		PrintWriter pw = data.getPWriter();
		
		if(data.getOperands().length==0)
		{
			pw.println("Invalid operand usage. Update OID is required.");
			return 1;
		}
		
		final String updateOID = data.getOperands()[0];
		
		long oid;
		
		try
		{
			// The OID must be decimal: "1234" parses, while "0x4D2" throws and returns 27.
			oid = Long.parseLong(updateOID);
		}
		catch(NumberFormatException nfe)
		{
			pw.println("Invalid update OID format.");
			return 27;
		}
		
		final List<Long> oids = new ArrayList<Long>(1);
		// getByID takes a list, so the single OID is wrapped in a one-element list.
		oids.add(oid);
		
		final List<IManageableElement> updates = 
			UpdateServicesPlugin.getDefault().getManageableElementService().getByID(oids);
		
		if(updates.isEmpty())
		{
			pw.println("Update not found with OID '" + oid + "'.");
			return 27;
		}
				
		// The first element found is cast to IManageableUpdate, so an OID that belongs to a
		// non-update element fails with ClassCastException.
		UpdateCommandUtilities.lsupdatereqs((IManageableUpdate)updates.get(0), data.getCliContext(), 0);
		
		return 0;
	}
	
	/**
	 * Prints fixed usage text and reads nothing from data except its writer.
	 */
	public void printHelp(CommandData data) throws IOException
	{		    	
		final String ltab = "\n   ";
		final String ltabtab = "\n      ";
		
		data.getPWriter().println(
			"Update Test Command: lsupdatereqs" +
			ltab +
			"==>Prints the requirements tree for a given update." +
			"\n" +
			ltab +
			"Usage:" +
			ltabtab +
			"lsupdatereqs -h|--help" +
			ltabtab +
			"lsupdatereqs updateOID" 
		);
	}
}
