package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

/**
 * Handler interface for server commands received by the TWGServer.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public interface TWGServerCommandHandler 
{
   /**
    * cmdstring is the name from input parameter 0. The handler reads any other parameters from
    * cmd.
    */
   public void ServerCommandReceived(		
	    String cmdstring, // the ServerCommandName() from the command
		Command cmd	   // the command parameters, record set, etc, for the command
	);

}
