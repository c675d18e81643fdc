/*
 * Implements a command that resolves an endpoint from its first operand, maps that endpoint to its
 * computer system and persists the second operand as the system's update staging location. The
 * three utility fields share one DefaultEndpointUtilities instance, so endpoint lookup,
 * computer-system mapping and persistence all work through the same helper. It returns 0 when the
 * location is stored, 32 when either the endpoint or its computer system cannot be found, and 125
 * when storing fails. printLongHelp delegates to printShortHelp, which prints localized labels.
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
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;

import java.util.logging.Logger;

/**
 * Stores the update staging location for the computer system
 * that corresponds to a given endpoint.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CmdSetStagingLocation
        implements IUpdateCommand {
    /**
     * The two fields below receive this instance in their initializers. Java runs field
     * initializers in textual order, so moving this field below them would hand them null.
     */
    private IEndpointUtilities m_endpointUtilities =
            new DefaultEndpointUtilities();

    private ITaskUtilities m_taskUtils =
            new TaskUtils(m_endpointUtilities);

    private ILocationsPersistenceUtil m_locationsPersUtils = new
            LocationsPersistenceUtil(m_endpointUtilities);

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#doCommand(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public int doCommand(UpdateCommandHelper data)
            throws Exception {
        final String[] operands = data.getOperands();

        // The endpoint lookup takes a one-element array holding the first operand, together with
        // the CLI context from the helper.
        final IManageableComponent endpoint =
                m_taskUtils.getManageableEndpoint(new String[] { operands[0] },
                        data.getCliContext());

        if (endpoint == null) {
            data.printMessage("CLI_UNABLE_TO_FIND_ENDPOINT", //$NON-NLS-1$
                operands[0]);
            // The same code, 32, covers both an unknown endpoint and an endpoint without a
            // computer system.
            return 32;
        }
        
        // Maps the endpoint to its computer system; a null result stops the command.
        final IManageableComponent computerSystem =
                m_endpointUtilities.getComputerSystemForTarget(endpoint);

        if (computerSystem == null) {
            data.printLine("This OperatingSystem MEP does not have a " +
                       "corresponding Server MEP, cannot continue.");
            return 32;
        }

        // The second operand is stored as given, with no check on the path's form.
        final String path = data.getOperands()[1];

        try {
            m_locationsPersUtils.storeUpdateLocation(computerSystem,
                    path);
            return 0;
        } catch (final UpdateServiceException e) {
            // A storage failure is printed through the helper and also logged at SEVERE level to
            // the logger named after this class's package.
            data.printException(e);
            Logger.getLogger(getClass().getPackage().getName()).
                severe(e.getMessage());
            return 125;

        } catch (final RuntimeException e) {
            data.printLine(e.getMessage());
            return 125;
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
     */
    @Override
    public int getRequiredOperandCount() {
        return 2;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
     */
    @Override
    public String[] getUsage() {
        // A new array is built on each call, so callers cannot alter a shared copy.
        return new String[] { "h|?" , //$NON-NLS-1$
                "help" }; //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public void printLongHelp(UpdateCommandHelper data) {
        // Long help is identical to short help.
        printShortHelp(data);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public void printShortHelp(UpdateCommandHelper data) {
        data.printLabelLine("SET_STAGING_LOCATION_CMD_DESC"); //$NON-NLS-1$
        data.printLabelLine("SET_STAGING_LOCATION_CMD_USAGE"); //$NON-NLS-1$
        data.printLabelLine("CLI_OPTIONS"); //$NON-NLS-1$
        // The option text is passed through getFixedWidthString with width 30 as the argument to
        // the CLI_CMD_HELP label.
        data.printLabelLine("CLI_CMD_HELP", //$NON-NLS-1$
                UpdateCommandUtilities.getFixedWidthString(
                        "-h, -? --help", 30)); //$NON-NLS-1$
    }

    /**
     * Prints the usage and options of this command.
     */
    public void printUsage(UpdateCommandHelper data) {
        // Prints the same lines as printShortHelp but leaves out the description label.
        data.printLabelLine("SET_STAGING_LOCATION_CMD_USAGE"); //$NON-NLS-1$
        data.printLabelLine("CLI_OPTIONS"); //$NON-NLS-1$
        data.printLabelLine("CLI_CMD_HELP", //$NON-NLS-1$
                UpdateCommandUtilities.getFixedWidthString(
                        "-h, -? --help", 30)); //$NON-NLS-1$
    }
}
