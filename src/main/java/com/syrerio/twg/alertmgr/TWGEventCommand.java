package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")

public class TWGEventCommand extends Command
{

	/**
	 * This command constructor is used to create a new
	 * event command with a single event. 
	 *
	 * @param 	event the event for the command.
	 */

	public TWGEventCommand( TWGBaseEvent event )
	{
		// Each event goes into its own input parameter. addEvent appends further ones, so one
		// command can carry several events in attach order.
		super( 24576L );
		SetDestinationAddress("TWGServer");

		IntelByteBuffer buffer = null;
		buffer = event.toIntelByteBuffer();
		AttachInputParm( buffer.GetBuffer() );
	}

	/**
	 * This method can be used by the requestor to add
	 * more events to an existing event command.
	 */

	public void addEvent( TWGBaseEvent event )
	{
		IntelByteBuffer buffer = null;
		buffer = event.toIntelByteBuffer();
		AttachInputParm( buffer.GetBuffer() );
	}


}	// End of Class Definition
