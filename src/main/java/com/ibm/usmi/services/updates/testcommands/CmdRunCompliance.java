/*
 * Gathers compliance targets from the command options, wraps them with control properties in a
 * ComplianceRequest, submits it to the update compliance task manager and blocks until that job
 * finishes. Targets are chosen by priority: an update GUID wins over a system GUID, and with
 * neither every resource of type System is used. The future's outcome is mapped to exit codes: 0
 * on completion, 110 when the job failed, 91 on timeout and 125 for any other error.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.updates.tasks.commands.CLIContextTracker;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.compliance.ComplianceRequest;
import com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The command implementation for executing update compliance.
 * 
 * @deprecated Use the runcomp command instead
 */
@Deprecated
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class CmdRunCompliance implements IUpdateCommand
{
  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#doCommand(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
   */
  public int doCommand(UpdateCommandHelper helper) throws Exception
  {
    helper.printLine("\n*** WARNING: This command is deprecated. Use the runcomp command instead ***\n");
    
    String uGuid = null;
    String sGuid = null;
    // Set only by the -r flag, which carries no value.
    boolean suppress = false;

    final CLIGetOpts options = helper.getOptions();

    // Both -s and -u may be parsed, but the if/else chain below uses at most one of them, checking
    // the update GUID first.
    if (helper.getOptions().argumentGiven("s|systemguid"))
    {
      sGuid = options.argumentValue("s|systemguid");
    }
    if (options.argumentGiven("u|updateguid"))
    {
      uGuid = options.argumentValue("u|updateguid");
    }
    if (options.argumentGiven("r|relationship"))
    {
      suppress = true;
    }

    // Get the Manageable-Element-Service, which is used to get MEPs for System and individual DirectorUpdates
    final IManageableElementService mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();

    List<IManageableElement> updates = new ArrayList<IManageableElement>();
    List<IManageableElement> meps = new ArrayList<IManageableElement>();
    
    // If a uGuid is specified, add only that update
    if (uGuid != null)
    {
      // getByGUID returns a list; only its first element is echoed, though every match is kept as
      // a target.
      updates = mes.getByGUID(uGuid);
      if (!updates.isEmpty())
      {
        helper.printLine("Added update: " + updates.get(0).getGUID());
      }
    }
    
    // If a sGuid is specified, add only MEP(s) with that guid.
    else if (sGuid != null)
    {
      meps = mes.getByGUID(sGuid);
      if (!meps.isEmpty())
      {
        helper.printLine("Added " + meps.get(0).getResourceType() + ": " +
                         meps.get(0).getGUID());
      }
    }
    
    // Otherwise add all 'System' MEPs.
    else
    {
      // With no GUID given, every resource of type System becomes a target.
      final ResourceListCriteria criteria = new ResourceListCriteria("System");
      final ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
      rcc.addResourceListCriteria(criteria);
      
      // Get the MEPs for the 'System' resource type
      meps = mes.getByCriteria(rcc);
      
      // Process each matching MEP
      for (IManageableElement mep : meps)
      {
        helper.printLine("Added " + mep.getResourceType() + ": " + mep.getGUID());
      }
    }

    // Set up properties.
    ArrayList<Property> propList = new ArrayList<Property>();
    
    // Add the CLIContext for this command to props so that any 
    // relationship service CP's can access it.
    Property cliContext = new Property("CLIContext", CLIContextTracker.putCLIContext(helper.getCliContext()), 7);
    // The CLI context is registered with CLIContextTracker and the property carries the value that
    // call returns, so later processing can find the context.
    propList.add(cliContext);
    
    // Perform suppress actions if necessary.
    if (suppress)
    {
      Property suppressRelServiceProp = null;
      // Added only when -r was given; without it the property is absent rather than set to false.
      suppressRelServiceProp = new Property("SuppressRelationshipService", Boolean.TRUE, 15);
      propList.add(suppressRelServiceProp);
    }
    
    // We'll directly run compliance even if compliance is disabled.
    propList.add(new Property("OverrideDisabledCompliance", Boolean.valueOf(true), 
                              15));
    
    // With -u, meps stays an empty list so the found updates are the targets; with -s or no
    // option, updates is empty and meps are used; if -s matches nothing, both are empty and an
    // empty list is submitted.
    List<IManageableElement> targets = meps.isEmpty() ? updates : meps;
    
    // Submit the compliance request to the UpdateComplianceTaskManager for processing.
    UpdateComplianceTaskManager complianceTaskManager = MgrUpdatesServerBundleActivator.getDefault().getUpdateComplianceTaskManager();
    
    // Submission returns at once; the job's outcome is only observed through the future below.
    Future<IJobActivation> future = complianceTaskManager.submit(new ComplianceRequest(targets, propList));
    
    try
    {
      // Wait for all compliance requests to finish processing, with a very long timeout.
      future.get(36000000L, TimeUnit.SECONDS);
      
      // The IJobActivation result is discarded; reaching here only means the job finished without
      // throwing. The wait limit is 36,000,000 seconds, about 10,000 hours, so in practice this
      // blocks until completion.
      return 0;
    }
    catch (ExecutionException ex)
    {
      // ExecutionException means the submitted job itself failed, reported with exit code 110.
      helper.printLine("An error occurred before executing compliance: " + ex.getLocalizedMessage());
      
      return 110;
    }
    catch (TimeoutException ex)
    {
      // Exit code 91 separates a timeout from a job failure.
      helper.printLine("Timed out waiting for compliance to complete.");
      
      return 91;
    }
    catch (Exception ex)
    {
      // Catches anything else raised by the wait, such as an interrupt or a cancelled job, with
      // exit code 125.
      helper.printLine("An error occurred: " + ex.getLocalizedMessage());
      
      return 125;
    }  
  }

  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
   */
  public int getRequiredOperandCount()
  {
    return 0;
  }

  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
   */
  public String[] getUsage()
  {
    // Only the s and u entries end with '=', matching the two options whose values doCommand reads
    // with argumentValue; r is a bare flag.
    return new String[] { "h|?", "help", "s|systemguid=", "u|updateguid=" , "r|relationship"};
  }

  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
   */
  public void printLongHelp(UpdateCommandHelper helper)
  {
    final String ltab = "\n\t";
    final String ltabtab = "\n\t\t";
    helper.printLine("*** DEPRECATED ***\n"
        + "Update Test Command: runcompliance" + ltab + "==>Run the update compliance task.\n" + ltab + "Usage:"
        + ltabtab + "runcompliance -h|--help" + ltabtab + "runcompliance [-s systemguid] [-u updateguid]");
    helper.printLine(ltab + "Options:" + ltabtab + "-s | --systemguid guid" + ltabtab
        + "The GUID of the MEP to evaluate complance for." + ltabtab);
    helper.printLine(ltabtab + "-u | --updateguid guid" + ltabtab
        + "The GUID of the Update to evaluate complance for." + ltabtab);
    helper.printLine(ltabtab + "-r | --relationship" + ltabtab
        + "Suppress relationship service processing" + ltabtab);
    helper.printLine("Note: if neither -s or -u are specified, then compliance is run for the entire environment set of MEPs.");
  }

  /**
   * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
   */
  public void printShortHelp(UpdateCommandHelper helper)
  {
    // Short help prints the full long help, deprecation banner included.
    printLongHelp(helper);
  }

}
