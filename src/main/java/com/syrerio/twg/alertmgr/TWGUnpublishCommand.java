package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

/**
 * TWGUnpublishCommand is a specific command used to send an unpublish
 * to the TWGServer.  Multiple unpublish requests can be sent in a
 * single command; only unpublish requests can be added to it.
 */

@Copyright("\n\n" +
		   "Licensed Materials - Property of ExampleCo\n\n" +
		   "(C) Copyright ExampleCo 2002, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "ExampleCo.\n\n\n")
public class TWGUnpublishCommand extends Command {
	
	/**
	 * addUnpublish checks the command code set here. Each unpublish is attached as its own
	 * serialized input parm, and the first one is attached here.
	 */
	public TWGUnpublishCommand(TWGUnpublishEventType unpublish) {
		
		// Set Command Code
		super(24581L);

		SetDestinationAddress("TWGServer");
		
		com.syrerio.twg.libs.IntelByteBuffer buffer = unpublish.toIntelByteBuffer() ;
		AttachInputParm(buffer.GetBuffer());
		
	}
	
	public void addUnpublish(TWGUnpublishEventType unpublish) {
		com.syrerio.twg.libs.IntelByteBuffer buffer = null ;
		// Make sure this is an unpublish command
		if (CommandCode() == 24581L ) {
			buffer = unpublish.toIntelByteBuffer() ;
			AttachInputParm(buffer.GetBuffer());
		} else {
			 throw new IllegalArgumentException();
		}
	}
}
