/*
 * Test command that prints whether the local environment is configured for high availability; it
 * takes no operands and returns 0 whenever the check itself does not throw.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.util.LocalUtilities;

/**
 * Test command that checks whether we are configured to run High Availability.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class CmdIsHA implements IUpdateCommand
{

  public CmdIsHA()
  {
    super();
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#doCommand(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
   */
  public int doCommand(UpdateCommandHelper helper) throws Exception
  {
    // The boolean is concatenated directly, so the output reads 'Configured for HA? true' or
    // 'Configured for HA? false'.
    helper.printLine("Configured for HA? " + LocalUtilities.isConfiguredForHA());

    return 0;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
   */
  public int getRequiredOperandCount()
  {
    return 0;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
   */
  public String[] getUsage()
  {
    // Only the help flags are accepted; the command has no options of its own.
    return new String[]{"h|?", "help"};
  }


  /* (non-Javadoc)
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
   */
  public void printLongHelp(UpdateCommandHelper helper)
  {
    // Long help delegates to short help, so both print the same single description line.
    printShortHelp(helper);
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
   */
  public void printShortHelp(UpdateCommandHelper helper)
  {
    helper.printLine("Description: Test command to see if the local environment is configured for high availability.");
  }

}
