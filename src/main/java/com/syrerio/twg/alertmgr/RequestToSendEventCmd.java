package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

/**
 * The Request To Send Event command.
 * <p>
 * If the destination address is not specified (either null or zero-length
 * string), the command uses the default of 'TWGEvent'.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RequestToSendEventCmd extends Command
{
  public static final int CommandCode = 0x540000;

  private String dest;

  /**
   * RequestToSendEventCmd object constructor.
   */
  public RequestToSendEventCmd(String destination)
  {
    super(CommandCode);
    
    // The raw argument is kept as given, null or empty included. getServerAddress returns it, not
    // the expanded destination.
    dest = destination;
    // append event server name to destination address
    if (destination == null || destination.length() == 0)
      SetDestinationAddress("TWGEvent");
    else
      SetDestinationAddress(destination+"::"+"TWGEvent");
  } // RequestToSendEventCmd constructor
  
  public String getServerAddress()
  {
	  return(dest);
  }

} // RequestToSendEventCmd
