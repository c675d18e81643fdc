/*
 * Diagnoses cycles in the update prerequisite graph, using a graph log file given by -f or else
 * the default path from SearchRing. Help exits with 1. -d prints the dependency list for a
 * comma-separated set of updates. Otherwise SearchRing finds a ring, optionally one that contains
 * the -u update. Each name in the ring is mapped to an update object, and the three
 * DiagRingScenarios checks then run on them. The exit codes are 0 for success, 50 for a missing
 * name or an unresolved update, and 125 when no ring is found.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiagRing implements IUpdateCommand {

    private final static String HELP = "Usage:\n\tsmcli diagring <-u|--update updatePackageName> <-f|--file absoluteRingFilePath> <-d|--dump dumpUpdateList>\n"
                    + "Description:\n\tCheck if exists required ring 'A->B->C-A' in update required graph, \n"
                    + "\tprint the shortest ring in DirRoot/log/UpdateManager/updateRequisiteGraph.log OR no ring message by default.\n"
                    + "\tThen check different scenarios for possible reasons, check all scenarios by default. \n"
                    + "\t<-u|--update updatePackageName>     check if exists required ring which this package included;\n"
                    + "\t<-f|--file absoluteRingFilePath>    check if exists required ring in this file;\n"
                    + "\t<-d|--dump dumpUpdateList>          dump updates list depends on given update(s),";

    /**
     * These are the option specs returned to the CLI framework; doCommand reads h, help, u, f and
     * d.
     */
    private final static String[] USAGE = { "h|?", "help", "v|verbose", "u|update=", "f|file=", "d|dump=" };

    @Override
    public int doCommand(UpdateCommandHelper helper) throws Exception {
        String updateStr = null;
        String ringFilePath = null;
        List<String> dumpUpdates = null, ring = null;

        CLIGetOpts options = helper.getOptions();

        if (options.argumentGiven("u|update=")) {
            updateStr = options.argumentValue("u|update=");
        }
        if (options.argumentGiven("f|file=")) {
            ringFilePath = options.argumentValue("f|file=");
        }

        // default ring log path: DirRoot/log/UpdateManager/updateRequisiteGraph.log
        if (null == ringFilePath) {
            // The default path is resolved and printed before the help check, so this line also
            // appears when -h is given.
            ringFilePath = SearchRing.getRinglogPath();
            helper.printLine("Default pre-requisite graph file: " + ringFilePath + "\n");
        }

        if (options.argumentGiven("h|?") || options.argumentGiven("help")) {
            printLongHelp(helper); // display help
            return 1;
        }
        else if (options.argumentGiven("d|dump=")) {
            // Splits on commas, so for example "A,B" becomes the two names "A" and "B", which are
            // passed to SearchRing together with the graph file path.
            dumpUpdates = Arrays.asList(options.argumentValue("d|dump=").split(","));
            if (null != dumpUpdates && (!dumpUpdates.isEmpty())) {
                helper.printLine("{Dependency List}:");
                helper.printLine(SearchRing.getDependencyList(ringFilePath, dumpUpdates));
                return 0;
            }
            else {
                helper.printLine("Please give at least one update name for option -d|--dump.\nFor multiple updates, please split them by comma.");
                return 50;
            }
        }
        else {
            // search for ring
            ring = SearchRing.searchRing(updateStr, ringFilePath);
            // A null result means no ring was found; the message depends on whether the search was
            // limited to one update by -u.
            if (null == ring) {
                if (null == updateStr) {
                    helper.printLine("No ring exists in '" + ringFilePath + "'.");
                }
                else {
                    helper.printLine("Update [" + updateStr + "] does not involved in any ring, check is interruppted.");
                }
                return 125;
            }
            helper.printLine("{ring}: " + ring + "\n");

            // diag ring
            List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>();
            IManageableUpdate update = null;

            // Each ring node must resolve to an update; the first one that does not ends the
            // command with 50 before any diagnosis runs.
            for (String node : ring) {
                update = DiagRingScenarios.getIMUpdate(node);
                if (null != update) {
                    updates.add(update);
                }
                else {
                    helper.printLine("Could not find update related with given updateName [" + node + "], check stop.");
                    return 50;
                }
            }

            // Because updates is filled in ring order and aborts on any miss, updates and ring
            // line up index by index for the checks that take both.
            helper.printLine(DiagRingScenarios.diagLatestCollection(updates, ring));
            helper.printLine(DiagRingScenarios.diagSameCollection(updates, ring));
            helper.printLine(DiagRingScenarios.diagSameBranch(updates));

        }
        return 0;
    }

    @Override
    public String[] getUsage() {
        return USAGE;
    }

    @Override
    public void printShortHelp(UpdateCommandHelper helper) {
        // The short help is the same as the full usage text.
        printLongHelp(helper);

    }

    @Override
    public void printLongHelp(UpdateCommandHelper helper) {
        helper.printLine(HELP);

    }

    /**
     * No operands are required; all input comes from the options.
     */
    public int getRequiredOperandCount() {
        return 0;
    }

}
