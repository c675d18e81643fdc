/*
 * Runs the configbetamode command. It reads the action flags, then asks the task utilities whether
 * an update check, acquire or install job is running. It then either switches beta mode on or off,
 * lists the credentials, or adds or removes one vendor's credentials, all on the shared
 * BetaAcquisitionCredentialData.INSTANCE. While such a job runs, or when that check fails, only
 * listing goes ahead, and any other action prints a retry message. The command returns 1 after
 * printing the synopsis for a bad call and 0 otherwise.
 */
package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.updates.acquisition.eccbase.impl.EccCredentialFields;
import com.ibm.usmi.services.updates.acquisition.impl.BetaAcquisitionCredentialData;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CLI command: configbetamode
 * This command is used to configure beta mode.
 * 
 * Syntax:
 * configbetamode [ -h | -? | --help]
 * configbetamode -e
 * configbetamode -d
 * configbetamode -l
 * configbetamode -a -t <vendor> [-n <newproduct>] [-o <authority>] [-k <key>] [-i <id>] 
 *                [-u <user_name>] [-p <password>] [-m <machineType>] [-s <serial>] [-c <country>]
 * configbetamode -r -t <vendor>
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
public class ConfigBetaModeCL implements IUpdateCommand {

    /** Class name for logging */
    private static final String CLASS = ConfigBetaModeCL.class.getName();

    /** Standard logger for this class */
    private static final Logger m_logger = Logger.getLogger(ConfigBetaModeCL.class.getPackage().getName());
    
    /** The TaskUtilities instance to use. */
    private final ITaskUtilities m_taskUtils = new TaskUtils();

    /**
     * The five actions -e, -d, -l, -a and -r exclude each other. Each branch rechecks the other
     * four flags, so a call such as "-e -l" prints the synopsis and returns 1.
     */
    @Override
    public int doCommand(UpdateCommandHelper data) throws Exception {
        final String METHOD = "doCommand";
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD);
        }

        CLIContext cliContext = data.getCliContext();
        CLIGetOpts options = data.getOptions();

        String[] args = cliContext.getArgs();
        // With no arguments at all, no flag can be given, so the synopsis is printed at once.
        if (args.length == 0) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "args.length == 0"); //$NON-NLS-1$
            printUsage(data);
            return 1;
        }

        // Each key must match a spec returned by getUsage, since the options were parsed against
        // that list.
        boolean enable = options.argumentGiven("e|enable");
        boolean disable = options.argumentGiven("d|disable");
        boolean list = options.argumentGiven("l|list");
        boolean add = options.argumentGiven("a|add");
        boolean remove = options.argumentGiven("r|rm");
        // The -t flag is only checked by the add and remove branches, which both need it.
        boolean provider = options.argumentGiven("t|providertype=");
        
        // The running-job check comes before the flag checks, so it runs even for a call that
        // later fails as invalid.
        if (hasIncompatibleTask()) {
            if (list) {
                if (enable || disable || add || remove) {
                    printUsage(data);
                    return 1;
                }
                // Listing only prints the credential data's toString text, so it is the one action
                // still done while a conflicting job runs.
                String display = BetaAcquisitionCredentialData.INSTANCE.toString();
                data.printLine(display);
            } else {
                // Enable, disable, add and remove are refused here, yet control falls through to
                // the final return 0.
                data.printMessage("TRY_CONFIG_BETA_COMMAND_AGAIN_LATER");
            }
        } else if (enable) {
            if (disable || list || add || remove) {
                printUsage(data);
                return 1;
            }
            // The mode is set on the shared INSTANCE rather than on an object owned by this
            // command.
            BetaAcquisitionCredentialData.INSTANCE.setBetaMode(true);
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Enable beta mode successful.");
            }
        } else if (disable) {
            if (enable || list || add || remove) {
                printUsage(data);
                return 1;
            }
            BetaAcquisitionCredentialData.INSTANCE.setBetaMode(false);
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Disable beta mode successful.");
            }
        } else if (list) {
            if (enable || disable || add || remove) {
                printUsage(data);
                return 1;
            }
            String display = BetaAcquisitionCredentialData.INSTANCE.toString();
            data.printLine(display);
        } else if (add) {
            // Add needs -t for the vendor; "-a -n x" without -t prints the synopsis and returns 1.
            if (enable || disable || list || remove || !provider) {
                printUsage(data);
                return 1;
            }
            String providerType = options.argumentValue("t|providertype=");
            // Only the options actually given are set on the new fields object; the rest are left
            // as EccCredentialFields holds them.
            EccCredentialFields credentialField = new EccCredentialFields();
            if (options.argumentGiven("n|newproduct=")) {
                String newProduct = options.argumentValue("n|newproduct=");
                credentialField.setProduct(newProduct);
            }
            if (options.argumentGiven("o|authority=")) {
                String authority = options.argumentValue("o|authority=");
                credentialField.setAuthority(authority);
            }
            if (options.argumentGiven("k|key=")) {
                String key = options.argumentValue("k|key=");
                credentialField.setKey(key);
            }
            if (options.argumentGiven("i|id=")) {
                String id = options.argumentValue("i|id=");
                credentialField.setId(id);
            }
            if (options.argumentGiven("u|username=")) {
                String username = options.argumentValue("u|username=");
                credentialField.setUsername(username);
            }
            if (options.argumentGiven("p|password=")) {
                String password = options.argumentValue("p|password=");
                credentialField.setPassword(password);
            }
            if (options.argumentGiven("m|machinetype=")) {
                String machineType = options.argumentValue("m|machinetype=");
                credentialField.setMachineType(machineType);
            }
            if (options.argumentGiven("s|serial=")) {
                String serial = options.argumentValue("s|serial=");
                credentialField.setSerial(serial);
            }
            if (options.argumentGiven("c|country=")) {
                String country = options.argumentValue("c|country=");
                credentialField.setCountry(country);
            }
            BetaAcquisitionCredentialData.INSTANCE.addCredential(providerType, credentialField);
        } else if (remove) {
            // Remove needs only -t; any credential options given with it are ignored.
            if (enable || disable || list || add || !provider) {
                printUsage(data);
                return 1;
            }
            String providerType = options.argumentValue("t|providertype=");
            BetaAcquisitionCredentialData.INSTANCE.removeCredential(providerType);
        } else {
            // Reached when no action flag is given, for example with only "-t x" or "-h".
            printUsage(data);
            return 1;
        }
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD, 0);
        }
        return 0;
    }

    /**
     * Print the usage of the command.
     * 
     * @param data Helper of CLI..
     */
    private void printUsage(UpdateCommandHelper data) {
        // Prints only the synopsis section, the same resource that printLongHelp prints second.
        data.printPropertiesResourceString("manpage.configbetamode.header.synopsis");
    }
    
    @Override
    public void printShortHelp(UpdateCommandHelper data) {
        data.printPropertiesResourceString("usage.display.configbetamode");
    }

    @Override
    public void printLongHelp(UpdateCommandHelper data) {
        data.printPropertiesResourceString("manpage.configbetamode.header.main");
        data.printPropertiesResourceString("manpage.configbetamode.header.synopsis");
        data.printPropertiesResourceString("manpage.configbetamode.header.description");
        data.printPropertiesResourceString("manpage.configbetamode.header.options");
        data.printPropertiesResourceString("manpage.configbetamode.trailer");
    }

    @Override
    public int getRequiredOperandCount() {
        // Zero means the command needs no operands; everything comes through options.
        return 0;
    }

    @Override
    public String[] getUsage() {
        // A trailing "=" marks options that take a value, which are the only ones read with
        // argumentValue.
        String[] usage = {"h|?", "help", "e|enable", "d|disable", "l|list", "a|add", "r|rm", "t|providertype=", 
                          "n|newproduct=", "o|authority=", "k|key=", "i|id=", "u|username=", "p|password=", 
                          "m|machinetype=", "s|serial=", "c|country="};
        return usage;
    }

    /**
     * This method is to check if there is any incompatible task is running or not.
     * @return
     *     True if there at least one incompatible task is running or the check failed. False for no incompatible task is running. 
     */
    private boolean hasIncompatibleTask() {
        final String METHOD = "checkIncompatibleTask";
        m_logger.entering(CLASS, METHOD);
        
        // Starts false and becomes true if the lookup fails or finds at least one job.
        boolean result = false; 
        
        // Setup the incompatible policies for the case.
        List<String> incompatibleJobList = new ArrayList<String>();
        // These four job names are the ones that block beta-mode changes.
        incompatibleJobList.add("UpdateCheckTask");
        incompatibleJobList.add("UpdateAcquireTask");
        incompatibleJobList.add("InstallNeededTask");
        incompatibleJobList.add("UpdateInstallTask");

        // Check the incompatible jobs
        List<IJob> incompatibleJob = null; 
        try {
            // Any exception of another type is not caught here and propagates out of doCommand.
            incompatibleJob = m_taskUtils.checkIncompatibleJobs(("") , null, incompatibleJobList);
        }
        catch (UpdateServiceException e) {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Failed to invoke task Utils function."); 
            // A failed lookup counts as a running job, so doCommand refuses changes rather than
            // risk them.
            result = true;
        }
        
        // The list is null when the lookup threw; result then keeps the true set in the catch.
        if (incompatibleJob != null && !incompatibleJob.isEmpty()) {
            result = true;
            // Get the UI name of the incompatible tasks
            StringBuilder sb = new StringBuilder(); 
            // Counts down to decide where commas go: with three jobs A, B and C, the remaining
            // counts after each decrement are 2, 1 and 0, giving "A", "B", "C" with no trailing
            // comma.
            int jobNumber = incompatibleJob.size(); 
            for (IJob job : incompatibleJob) {
                try {
                    String jobName = job.getDisplayInfo().getTitle();
                    sb.append('"').append(jobName).append('"');
                    if (--jobNumber > 0) {
                         sb.append(", "); //$NON-NLS-1$
                    }
                }
                catch (Exception e) {
                    // A job whose title can't be read is left out of the logged names but still
                    // counts toward result.
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Failed to get job's title information."); 
                }
            }
            
            m_logger.logp(Level.WARNING, CLASS, METHOD, 
                    "There are incompatible tasks are running. The tasks are: " + sb.toString()); 
        }
        
        // Entry and exit are logged here without a level check, unlike doCommand, which tests for
        // FINER first.
        m_logger.exiting(CLASS, METHOD, result);
        return result;
    }

}
