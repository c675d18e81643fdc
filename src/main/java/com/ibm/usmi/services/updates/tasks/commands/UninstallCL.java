package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.tasks.BaseInstallTask;
import com.ibm.usmi.services.updates.tasks.UpdateUninstallTask;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;

import java.util.List;

@Copyright ("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class UninstallCL extends BaseInstallCL
{
    static final String CLASS = UninstallCL.class.getName();

    // Adds -F|--force to the install-style options and has no -P|--patchfilter.
    static final String[] USAGE =
       {"h|?", "help", "f|file=", "w|where=", "i|ipaddress=", "N|groups=",
        "n|names=", "u|updates=", "U|updategroups=",
        "W|wait=", "t|type=", "v|verbose", "s|skip=",
        "F|force"};



    /**
     * Get the required operand count.
     *
     * @return the required operand count
     */
    @Override
    public int getRequiredOperandCount()
    {
        return 0;
    }

    /**
     * Print the long help for the "uninstallupd"
     * command.
     *
     * @param data
     *        data for this "uninstallupd" command
     */
    @Override
    public void printLongHelp(UpdateCommandHelper data)
    {
        data.printPropertiesResourceString("manpage.uninstallupd.header.main");
        data.printPropertiesResourceString("manpage.uninstallupd.header.synopsis");
        data.printPropertiesResourceString("manpage.uninstallupd.header.description");
        data.printPropertiesResourceString("manpage.uninstallupd.header.operands");
        data.printPropertiesResourceString("manpage.uninstallupd.header.options");
        data.printPropertiesResourceString("manpage.uninstallupd.trailer");
    }

    /**
     * Print the short help for the "uninstallupd"
     * command.
     *
     * @param data
     *        data for this "uninstallupd" command
     */
    @Override
    public void printShortHelp(UpdateCommandHelper data)
    {
        data.printPropertiesResourceString("usage.display.uninstallupd");
    }

    /**
     *
     * @return the usage
     */
    @Override
    public String[] getUsage()
    {
        return USAGE;
    }

    /**
     *
     * @return the update specific options
     */
    @Override
    public String[] getUpdateOptions()
    {
        // Only -u and -U count as update-selecting options for this command.
        return new String[]{"u|updates=", "U|updategroups="};
    }

    /**
     *
     * @return The Uninstall command name
     */
    @Override
    protected String getCommandName()
    {
        return "uninstallupd";
    }

    /**
     *
     * @param updates A list of IManageableUpdate objects
     * @param systems A list of Target MEPs
     *
     * @return The list of properties to pass to the job
     */
    @Override
    public List<Property> createProperties(CLIGetOpts options,
                                           List<IManageableUpdate> updates,
                                           List<? extends IManageableElement>systems,
                                           CLIContext cli)
        throws UpdateServiceRCException
    {
        // Uses the five-argument overload, passing true.
        return createProperties(options, updates, systems, cli, true);
    }

    /**
     *
     * @return The Uninstall update task
     */
    @Override
    public BaseInstallTask getTask()
    {
        ITaskService taskService = null;
        UpdateUninstallTask uninstallTask = null;

        //get the Task service from the activator
         taskService = MgrUpdatesServerBundleActivator.getDefault().getTaskService();

         // The task registered under this id must be an UpdateUninstallTask, or the cast throws
         // ClassCastException. If none is registered, null is returned.
         uninstallTask = (UpdateUninstallTask) taskService.getByTaskID("UpdateUninstallTask");

         return uninstallTask;
    }

}
