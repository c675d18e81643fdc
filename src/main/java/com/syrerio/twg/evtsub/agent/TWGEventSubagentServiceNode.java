package com.syrerio.twg.evtsub.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

/** 
 * Service node of the Event Subagent.
 */
@Copyright(
      "\n\nLicensed Materials - Property of IBM\n\n"
      + "(C) Copyright IBM Corp. 2002, 2010 All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n"
      + "IBM Corp.\n\n\n")
public class TWGEventSubagentServiceNode
extends ServiceNode
{


   /** Class name */
   public static final String CLASS_NAME = "com.syrerio.twg.evtsub.agent.TWGEventSubagentServiceNode";

   /** Service node name of this service node */
   public static final String SERVICE_NODE_NAME = "TWGEventSubagent";
   

   // Commands that we accept from others.

   /** Sets the Servers */
   public static final int COMMAND_NOTIFY_SERVER_CHANGE             = 0x1001;

   /** Sets the Subscription list */
   public static final int COMMAND_NOTIFY_SUBSCRIPTION_CHANGE       = 0x1002;

   // Return code values

   /** Return code value indicating invalid command code. */
   public static final int RETURN_CODE_INVALID_COMMAND  = 0x0001;
   
   
   /**
    * Constructor, takes no arguments.
    * 
    * @exception ServiceNodeException  If the service node cannot be created.
    * 
    * @exception BadServiceNodeImplException  If the service node implementation
    *                                         is not valid.
    */
   public TWGEventSubagentServiceNode()
   throws BadServiceNodeImplException, ServiceNodeException
   {
      // Registers under SERVICE_NODE_NAME, the same address that SendEventCommand sets as its
      // destination.
      super(SERVICE_NODE_NAME);
   }

   /**
    * The <code>CommandReceived</code> method is called when a command has been
    * received of which this service node is a recipient.
    * <p>
    * Unknown command codes are answered with
    * {@link #RETURN_CODE_INVALID_COMMAND}.
    * 
    * @param cmd   Reference to the <code>Command</code> object received.
    * 
    * @return always <code>true</code>
    */
   public boolean CommandReceived(Command cmd)
   {
      // Assume success
      cmd.SetReturnCode(0L);
      
      // The code is cast to int for the switch. Every case reports success through the 0 set above
      // unless its handler changes the return code.
      switch ((int) cmd.CommandCode())
      {
         case COMMAND_NOTIFY_SERVER_CHANGE:
            TWGEventSubagent.setServers(cmd, false);
            break;
         case COMMAND_NOTIFY_SUBSCRIPTION_CHANGE:
            TWGEventSubagent.setSubscriptions(cmd, false);
            break;
         // Commands built by SendEventCommand (code 0x0200) land here; this value must stay
         // distinct from 0x1001 and 0x1002.
         case SendEventCommand.COMMAND_CODE:
            TWGEventSubagent.sendEvent(cmd);
            break;
         default:
            if (TWGRas.isTraceALERTS)
               TWGRas.debug(128L, "TWGEventSubagentServiceNode: invalid command code = " + cmd.CommandCode());
            // Overwrites the 0 preset, so the caller sees 0x0001 for any code not handled above.
            cmd.SetReturnCode(RETURN_CODE_INVALID_COMMAND);
      }
      // Returns true even for unknown codes; a failure shows only in the command's return code.
      return true;
   }
   
}
