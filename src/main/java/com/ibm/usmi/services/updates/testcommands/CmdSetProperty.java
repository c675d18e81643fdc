/*
 * Implements a command that finds a resource by the GUID in its first operand and sets a named
 * property on it to a given value. If the resource lacks that property, the property is created,
 * using the optional fourth operand as its type. doCommand returns 0 on success, 26 when no
 * resource matches and 125 when reading or writing the property fails. The help text is built once
 * in printLongHelp, and both printShortHelp and main reuse it.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;

import java.io.PrintWriter;
import java.util.List;
import java.util.Locale;

/**
 * The implementation for the UpdateCommand which sets a property on a resource.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class CmdSetProperty
        implements IUpdateCommand {
    /**
     * Option keys handed to the command parser: the short forms h or ? and the long form help.
     */
    private static final String[] USAGE =
            new String[] { "h|?" , "help" };


    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#doCommand(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public int doCommand(UpdateCommandHelper helper)
            throws Exception {
        // Operands are, in order: GUID, property name, value and an optional type. The indexes
        // read below assume at least the three operands reported by getRequiredOperandCount.
        final String[] args = helper.getOperands();

        final String guid = args[0];
        // Only the first element returned for the GUID is used. An empty list is treated the same
        // as a missing resource.
        List<IManageableElement> elements =
                MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().
                        getByGUID(guid);
        final IManageableElement resource =
                elements.isEmpty() ? null : elements.get(0);
        if (resource == null) {
            helper.printLine("Error: Resource with GUID not found: " + guid);
            // 26 is the code that the help text documents as resource not found.
            return 26;
        }

        final String name = args[1];
        final String value = args[2];
        // The type is read only when there are exactly four operands. With three operands it is
        // null, and with five or more it is also null because the test is for equality.
        final String type = args.length == 4 ? args[3] : null;

        Property property = null;

        try {
            // The lookup uses the default locale. A missing property is built from name, value and
            // the possibly null type, while an existing property only has its value replaced and
            // keeps its current type.
            property = resource.getProperty(name, Locale.getDefault());
            if (property == null) {
                property = new Property(name, value, type);
            } else {
                property.setValue(value);
            }
        } catch (final ResourceCollectionException e) {
            // A ResourceCollectionException from the lookup or from building or updating the
            // Property is reported with the resource and the exception message, and returns 125.
            helper.printLine("An error occurred setting property '" + name + "' on resource: " +
                             resource);
            helper.printLine(e.getMessage());
            return 125;
        }

        // The write-back happens outside the try block, so exceptions from setProperty propagate
        // out of doCommand. A false result is reported as a failure with code 125.
        if (resource.setProperty(property)) {
            helper.printLine("Successfully set property '" + property + "' on resource: " +
                             resource);
            return 0;
        }

        helper.printLine("Failed to set the property on resource '" + resource + "'; ensure " +
                         "the property is not read-only.");
        return 125;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public void printShortHelp(UpdateCommandHelper helper) {
        // Short and long help print the same text.
        printLongHelp(helper);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public void printLongHelp(UpdateCommandHelper helper) {
        final StringBuilder sb = new StringBuilder();

        sb.append("Command: setprop (options) ");
        sb.append("[property name] [property value] (property type)\n");
        sb.append("\nDescription: Used to set a property on a resource. The property name and \n");
        sb.append("\tproperty value arguments are required. The property type argument is " +
                  "optional\n");
        sb.append("\tunless the property does not already exist on the resource.\n");
        sb.append("\nOptions:\n");

        sb.append("\n\t-h | -? | --help: Prints this usage statement.\n");

        sb.append("\nReturn Codes:\n");
        sb.append("\n\t0 - The command completed with success.\n");
        sb.append("\n\t26 - Resource with GUID not found.\n");
        sb.append("\n\t27 - Invalid attribute.\n");
        sb.append("\n\t125 - An error occurred while running the command.\n");

        helper.printLine(sb.toString());
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
     */
    @Override
    public int getRequiredOperandCount() {
        return 3;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
     */
    @Override
    public String[] getUsage() {
        return USAGE;
    }

    /**
     * Prints the long help of this command to standard output.
     * 
     * @param args n/a
     */
    public static final void main(String[] args) {
        final CmdSetProperty cmd = new CmdSetProperty();

        final PrintWriter out = new PrintWriter(System.out);

        // The same PrintWriter over standard output is passed for both writer arguments.
        final UpdateCommandHelper helper = new UpdateCommandHelper(null, out, out, null, null);
        cmd.printLongHelp(helper);

        // Flushing pushes the buffered help text out. Closing the PrintWriter also closes
        // System.out, so nothing can be printed to it after main ends.
        out.flush();
        out.close();
    }
}
