/*
 * Implements a deprecated CLI command that records compliance policies: for each selected endpoint
 * and each selected update or update group, it creates one desired-state element. doCommand runs
 * in a fixed order. It checks for a management server, then validates the option combinations,
 * then resolves the endpoints through CommonUtilities and the updates or update groups through
 * UpdateCommandUtilities, and then loops over the endpoint-by-update pairs. m_returnCode carries
 * status between these stages, and an early return ends the command before any policy is created.
 * The other methods feed the CLI framework its option specs and help text.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.compliance.util.IUpdateComplianceUtilities;
import com.ibm.usmi.services.updates.compliance.util.SoftwareInstallationState;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * The CrtCompPolicyCL method implements a CLI command that create a compliance policy for an endpoint
 */
@Deprecated
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CrtCompPolicyCL implements IUpdateCommand {

    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /** The fully qualified class name. */
    static final String CLASS = CrtCompPolicyCL.class.getName();

    /** true if the command has completed */
    boolean m_completed = false;

    /**
     * Holds the exception which error out the command.
     */
    Exception m_exception = null;

    /** Holds the result code */
    int m_returnCode = 0;

    /**
     * Checks the options, resolves the target endpoints and the updates or update groups, then
     * creates one desired-state element for each target and update pair. It returns 86 with no
     * management server, 1 for option errors, 9 for a locale failure, 32 with no endpoints, 34
     * with no updates and 81 on any exception. Otherwise it returns m_returnCode, which stays 0
     * unless the endpoint error processing or an update lookup error sets it.
     */
    public int doCommand(UpdateCommandHelper data) {

        String METHOD = "doCommand";

        // Printed before any check, so the deprecation warning appears even when the command then
        // exits with an error code.
        data.printLine("\n*** WARNING: This command is deprecated. Use the mkpolicy command instead ***\n");

        Locale locale = data.getCliContext().getLocale();
        CLIGetOpts parser = data.getOptions();
        DefaultEndpointUtilities deu = new DefaultEndpointUtilities();

        // Checked before any option is parsed, so a missing management server yields 86 whatever
        // the arguments are.
        if (deu.getManagementServer() == null) {
            data.out("CLI_NO_MGT_SYSTEM_FOUND");
            return 86;
        }

        /** list to hold all Manageable endpoints selected for creating policy */
        List<IManageableElement> targets =  new ArrayList<IManageableElement>();

        // Captured outside the try block because the catch handler needs this loader to publish
        // the localized error message.
        ClassLoader m_loader = UpdateCommandResources.class.getClassLoader();
        CLIContext cliContext = data.getCliContext();

		// getRequiredArgCount and getRequiredOperandCount both return 0, so the empty-argument
		// case must be rejected here instead of by the framework.
		String args[] = cliContext.getArgs();

        try {

            boolean names   = parser.argumentGiven("n|names=");
            boolean groups  = parser.argumentGiven("N|groups=");
            boolean file    = parser.argumentGiven("f|file=");
            boolean where    = parser.argumentGiven("w|where=");
            boolean updates = parser.argumentGiven("u|updates=");
            boolean updategroups = parser.argumentGiven("U|updategroups=");
            boolean verbose = parser.argumentGiven("v|verbose");
            boolean oneOf = parser.argumentGiven("O|oneofgroup");

            /** These checks validate that processing can proceed on the command line args according to
              * the cli syntax requirements
            */
            if (args.length == 0) {
                data.printString("Invlaid number of operands, must specify at least one system and update.");
                printUsage(data);
                return 1;
            }
            // Because this rejects updates together with update groups, at most one of the two
            // creation loops further down ever runs in a single invocation.
            if ((names && groups) || (updates && updategroups)) {
                data.printString("Invalid Option, cannot specify system groups and systems, or upates and update groups in the same invocation.");
                printUsage(data);
                return 1;
            }
            if (names && groups) {
                data.printString("Invalid parameter, system names and groups cannot be specified in the same invocation.");
                printUsage(data);
                return 1;
            }
            // Needs one endpoint source and one update source; for example, giving only -u leaves
            // the first group all false, so the command prints usage and returns 1.
            if (((file || groups || where || names) == false) || ((updates || updategroups) == false)) {
                data.printString("Missing Paramter, must specify at least one system and update.");
                printUsage(data);
                return 1;
            }
            // The error writer is shared with the endpoint output processing below.
            PrintWriter errp = new PrintWriter(data.getErrorWriter());

            // The same file buffers are passed to both the endpoint lookup and the update lookups.
            String[] fileBuffers = cliContext.getFileBuffers();
            
            /*****
            This section extracts the MEPs from the command line options.
            */
            List<IManageableEndpoint> targetMeps = null;

            if (names || file || where) {


                CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
                // Lookup problems are gathered in errorOutputs rather than printed here, and are
                // reported together by processPkgOutputCodes below.
                targetMeps = CommonUtilities.getTargetMEPs(parser, args, fileBuffers, locale, errorOutputs);
			
				/******  After successful processing of the inputs and before doing any operation processing, 
                flush outputs to screen and handle return code
                */
                PrintWriter outp = new PrintWriter(data.getOutputWriter());
                
                ResourceBundleLoader common_resources = null;
                try{
                    final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";
                    // The common bundle is loaded only in this branch, because only the endpoint
                    // output processing needs it.
                    common_resources = new ResourceBundleLoader(COMMON_RESOURCE_BUNDLE, locale);
                }catch(Exception e){
                    data.out("CLI_INVALID_LOCALE");
                    return 9;
                }
                // A nonzero code returns at once, so no update lookup or policy creation happens
                // when the endpoint selection had errors.
                m_returnCode = CommonUtilities.processPkgOutputCodes(errorOutputs, outp, errp, verbose, common_resources,locale);

                if (m_returnCode != 0) {
                    return m_returnCode;
                }

            }
            else if (groups) {

                // This branch only echoes the group value and leaves targetMeps unassigned.
                String groupnames = parser.argumentValue("N|groups=");
                data.printString( "System group parameter is: " + groupnames + "\n");
            }

            // Successful targets available for processing, if they exist, the get updates to check on the selected MEPs
            if (targetMeps == null || targetMeps.isEmpty()) {
                data.out("CLI_UNABLE_TO_FIND_ENDPOINT");
                return 32;
            }

            targets.addAll(targetMeps);


            List<IManageableUpdate> targetUpdates       = null;
            List<IGroup>            targetUpdateGroups  = null;
            // Both update lookups add their failures to this one list, so displayErrors reports
            // them together.
            List<UpdateServiceRCException> errors = new ArrayList<UpdateServiceRCException>();

            if (updates) {

                targetUpdates = UpdateCommandUtilities.getTargetUpdates(parser, args,  fileBuffers, errors, locale, false, false, true, true);
            }
            if (updategroups) {
                targetUpdateGroups = UpdateCommandUtilities.getTargetUpdateGroups(parser, args,  fileBuffers, errors, locale, true);
            }
            // The code from displayErrors is kept but does not stop processing; the command still
            // goes on when at least one update or group was found, and then returns that code at
            // the end.
            m_returnCode = UpdateCommandUtilities.displayErrors(errors, data);

            if ((targetUpdates == null || targetUpdates.isEmpty()) && (targetUpdateGroups == null || targetUpdateGroups.isEmpty())) {
                data.out("CLI_UNABLE_TO_FIND_ANY_UPDATES");
                return 34;
            }
            // Set logging level
            if (verbose == true){
                cliContext.setLogLevel(150);
            }else {
                cliContext.setLogLevel(50);

            }

            // Determine installation state
            SoftwareInstallationState installationState = SoftwareInstallationState.ALL_OF_GROUP;
            // Without -O every policy gets ALL_OF_GROUP; the chosen state is passed unchanged to
            // every createDesiredStateElement call.
            if (oneOf == true) {
                installationState = SoftwareInstallationState.ONE_OF_GROUP;
            }

            IUpdateComplianceUtilities complianceUtils = new UpdateComplianceUtils();
            String dseName = null;

            // Target loop, create policy
            for (IManageableElement target : targets) {

                if (updates && targetUpdates != null) {

					for (IManageableUpdate update : targetUpdates) {

						// The name joins the two GUIDs with no separator; for example, target "T1"
						// and update "U7" give "dse-T1U7", so the same pair always maps to the
						// same name.
						dseName = "dse-" + target.getGUID() + update.getGUID();

                        complianceUtils.createDesiredStateElement(target, installationState, dseName, update);
                        data.printLine( "Created/Updated Policy: " + dseName + "\n\t for update ID: " + update.getGUID());
                    }

                }
                if (updategroups && targetUpdateGroups != null) {

					for (IGroup updateGroup : targetUpdateGroups) {

						// Uses the same naming scheme as single updates, but takes the group GUID
						// in place of the update GUID.
						dseName = "dse-" + target.getGUID() + updateGroup.getGUID();

                        complianceUtils.createDesiredStateElement(target, installationState, dseName, updateGroup);
                        data.printLine( "Created/Updated Policy: " + dseName + "\n\tfor update group: " + updateGroup.getName() + "\n\tID: " + updateGroup.getGUID());
                    }

                }
            }


        } catch (Exception ex) {
            // Any exception, including one raised by createDesiredStateElement partway through the
            // loop, ends the loop, is logged, and is published before the code becomes 81.
            UpdateLogUtilities.logException(ex, CrtCompPolicyCL.CLASS, "doCommand", Level.SEVERE);
		    UpdateLogUtilities.publishMessage(m_loader, "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
		        "CHECK_UPDATE_ERROR", new String[]{ex.getLocalizedMessage()}, 50,
		        0, null, cliContext);

		    m_returnCode = 81;
        }

        // Still 0 here unless the endpoint output processing or an update lookup error set it.
        return m_returnCode;
    }

    /**
     * Prints the five manpage sections from the resource bundle in this fixed order.
     */
    public void printLongHelp(UpdateCommandHelper data) {

         data.printPropertiesResourceString("manpage.crtcomppolicy.header.main");
         data.printPropertiesResourceString("manpage.crtcomppolicy.header.description");
         data.printPropertiesResourceString("manpage.crtcomppolicy.header.synopsis");
         data.printPropertiesResourceString("manpage.crtcomppolicy.header.operands");
         data.printPropertiesResourceString("manpage.crtcomppolicy.header.exit");

    }

    /**
     * Short help prints only the header line and the usage line, not the full manpage.
     */
    public void printShortHelp(UpdateCommandHelper data) {
        data.printPropertiesResourceString("manpage.crtcomppolicy.header.main");
        data.printPropertiesResourceString("usage.display.crtcomppolicy");
    }

    public String[] getUsage() {
        // Entries follow the short|long form that doCommand queries, and a trailing "=" marks an
        // option that takes a value; "u|update=" and "u|updates=" share the short letter u, but
        // doCommand tests only "u|updates=".
        String []usage = {"h|?", "help", "f|file=", "n|names=", "N|groups=", "w|where=", "u|update=", "u|updates=", "U|updategroups=", "O|oneofgroup", "v|verbose", "t|type=", "i|ipaddress=", "P|patchfilter="};

        return usage;
    }

    /**
     * Returns 0 so that operand checking is left to doCommand.
     */
    public int getRequiredArgCount() {
        return 0;
    }

    public void printUsage(UpdateCommandHelper data) {
        data.printPropertiesResourceString("usage.display.crtcomppolicy");

    }

    public int getRequiredOperandCount() {
        return 0;
    }
}
