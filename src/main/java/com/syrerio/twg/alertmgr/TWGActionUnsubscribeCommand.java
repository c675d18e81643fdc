/*
 * Builds a command addressed to TWGEventServer under code 0xa0a020e; unlike the subscribe command,
 * it attaches no input parameter and offers no readers for its output.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGActionUnsubscribeCommand extends Command
{

  /**
   * Constructs a command to unsubscribe
   * 
*/
  public TWGActionUnsubscribeCommand()
  {
    super(0xa0a020eL);
    SetDestinationAddress("TWGEventServer");
  }

}
