/*
 * Registers an inventory service node named TWGInv, asks for a periodic callback every TIMER_DELAY
 * milliseconds and installs itself as the default command listener. A thread running run() serves
 * commands through ProcessCommands and logs any ServiceNodeException or interruption that ends it.
 * The periodic callback does no work. Every command delivered to CommandReceived is logged and
 * answered by throwing UnsupportedOperationException.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public class TWGInvServiceNode extends ServiceNode
  implements Runnable, CommandReceivedListener {

	/**
	 * 300000 ms means the periodic callback fires every five minutes.
	 */
	static final int TIMER_DELAY = 300000;    // no of msecs, polling time

  public static final String SERVICENODE_NAME = "TWGInv";

  // Threading support
  private Thread workThread = null;

  // Private vars
  private TWGInv workQRef = null;   // A reference to the TWGInv object

  /**
   * The super call registers the node name and must come first. The callback interval and the
   * command listener are set only after the TWGInv reference is stored.
   */
  public TWGInvServiceNode(TWGInv workQRef) throws
                      BadServiceNodeImplException,
                      ServiceNodeClosedException,
                      ServiceNodeException
  {
    super(SERVICENODE_NAME);
      if ( TWGRas.isTraceINVENTORY )
      {
          TWGRas.entryExit(16L,"Inventory Service Node Initialization");
      }

    this.workQRef = workQRef;

    // register for periodic callback
    SetPeriodicCallback(TIMER_DELAY);
    
    // register me as the listener for Commands
    RegisterDefaultCommandListener(this);
  }

  /**
   * Serves the node's commands until it is closed.
   */
  public void run()
  {
    try {
      ProcessCommands();
    } catch (ServiceNodeException | InterruptedException e) {
      // Either exception ends command processing and is only logged, so the thread then returns.
      TWGRas.error(16L, "TWGInvServiceNode.run", e);
    }
  }

  /**
   * Does nothing and reports success on each timer tick.
   */
  public boolean PeriodicCallback()
  {
    // nothing is processed periodically
    return true;
  }

  public boolean CommandReceived(ServiceNode mySn, Command cmd)
  {
    // Commands are no longer processed here; every command is rejected
    int commandCode = (int)cmd.CommandCode();
    // The entry log records the code and input parameter count before the throw. When inventory
    // tracing is off, this is the only trace of a rejected command.
    TWGRas.entry(16L,"CommandRcv: Code=" + commandCode + ", NumInputParms=" + cmd.NumInputParms()); 
    
      if ( TWGRas.isTraceINVENTORY )
      {
          TWGRas.debug(16L,"About to throw an exception, I don't think this method should be called");
      }
    
      // When inventory tracing is on, this same exception object is logged with its stack trace
      // and then thrown.
      UnsupportedOperationException e =
          new UnsupportedOperationException("This operation is no longer supported in the Hatteras version of the product");
      if ( TWGRas.isTraceINVENTORY )
      {
          TWGRas.debug(16L,"Throwing exception, I don't think this legacy method should be called in Hatteras",e);
      }
     throw e;
  }
}
