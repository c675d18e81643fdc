/*
 * Looks up the endpoint named by the single operand, resolves the server system behind it and
 * prints the install staging location stored for that system. The three helper fields share one
 * endpoint-utilities instance: the task utilities find the endpoint, the endpoint utilities map it
 * to its computer system, and the locations persistence utility loads the location for that
 * system. A failed lookup returns 32, a persistence error returns 125, and success prints the
 * location and returns 0.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.io.PrintWriter;

/**
 * A Command to view the staging location for a given endpoint.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class CmdListStagingLocation implements IUpdateCommand
{
  /**
   * Declared first so it is already set when the two fields below pass it to their constructors;
   * reordering the fields would hand them null.
   */
  private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();
  private ITaskUtilities m_taskUtils = new TaskUtils(m_endpointUtilities);
  private ILocationsPersistenceUtil m_locationsPersUtils = new LocationsPersistenceUtil(m_endpointUtilities);

  /**
   * Perform the lsstagingloc command.
   */
  public int doCommand(UpdateCommandHelper data) throws Exception
  {
    String[] operands = data.getOperands();

    PrintWriter out = data.getOutputWriter();
    PrintWriter err = data.getErrorWriter();

    // Only the first operand is used, wrapped in a one-element array; getRequiredOperandCount
    // declares exactly one, given as a MEP name or OID per the usage text.
    final IManageableComponent endpoint = m_taskUtils.getManageableEndpoint(new String[] { operands[0] }, data.getCliContext());

    if (endpoint == null)
    {
      data.printMessage("CLI_UNABLE_TO_FIND_ENDPOINT", operands[0]);
      return 32;
    }

    // The location is loaded for the server system, so an OS endpoint with no server behind it
    // cannot be resolved and also exits with 32.
    final IManageableComponent computerSystem = m_endpointUtilities.getComputerSystemForTarget(endpoint);
    if (computerSystem == null)
    {
      data.printLine("This OperatingSystem MEP does not have a corresponding Server MEP, cannot continue.");
      return 32;
    }

    String location = null;
    try
    {
      // Only UpdateServiceException is caught here, with its message sent to the error writer;
      // other exceptions propagate out of doCommand.
      location = m_locationsPersUtils.loadUpdateLocation(computerSystem);
    }catch (UpdateServiceException e){
      err.println(e.getMessage());
      return 125;
    }

    // println of a null String prints 'null', so a null location shows that text and still returns
    // 0.
    out.println(location);

    return 0;
  }

  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
   */
  public int getRequiredOperandCount()
  {
    return 1;
  }

  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
   */
  public String[] getUsage()
  {
    return new String[] { "h|?", "help" };
  }

  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
   */
  public void printLongHelp(UpdateCommandHelper data)
  {
    printShortHelp(data);
  }

  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
   */
  public void printShortHelp(UpdateCommandHelper data)
  {
    PrintWriter out = data.getOutputWriter();

    out.println("lsstagingloc");
    out.println();
    out.println("This command will display the install staging (distribution) location for a given endpoint system.");
    printUsage(data);
  }
  
  /**
   * Called at the end of printShortHelp, so both help paths finish with these two usage lines.
   */
  public void printUsage(UpdateCommandHelper data)
  {
    PrintWriter out = data.getOutputWriter();

    out.println("    usage:  lsstagingloc -h | --help | -?");
    out.println("            lsstagingloc < mep name | mep oid >");
  }

}
