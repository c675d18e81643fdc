/*
 * Lists the symbolic names of installed OSGi bundles whose Bundle-SymbolicName header does not
 * declare singleton as true. The names are split into fragments, which have a Fragment-Host
 * header, and ordinary bundles. doCommand gets the bundles from the activator's bundle context and
 * skips any whose symbolic name starts with one of the optional --filter prefixes. It sorts the
 * rest into two sets and prints each set with its total. It returns 2 when the framework reports
 * no bundles and 0 otherwise.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Dictionary;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.osgi.framework.Bundle;

/**
 * Command implementation to dump all bundles in the platform runtime
 * which are not singletons.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, "
        + "duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CmdDumpNonSingletons implements IUpdateCommand
{
    public CmdDumpNonSingletons()
    {
    }

    @Override
    public int doCommand(UpdateCommandHelper helper) throws Exception
    {
        // check if there are any bundles or bundle symbolic names of bundles to filter out
        final List<String> filters;
        if (helper.getOptions().argumentGiven("filter="))
        {
            // The value is split on a literal '|', which must be escaped because split takes a
            // regular expression, so "org.eclipse|org.apache" gives two prefixes. Without the
            // option the list is empty and no bundle is skipped.
            filters = Arrays.asList(helper.getOptions().argumentValue("filter=").split("\\|"));
            helper.printLine("\nFilters: " + filters);
        }
        else
        {
            filters = new ArrayList<String>(0);
        }

        // The TreeSets keep names sorted for printing and collapse bundles that share an identical
        // header value into one entry.
        Set<String> nonSingletonBundles  = new TreeSet<String>();
        Set<String> nonSingletonFragments = new TreeSet<String>();
        final Bundle[] bundles = MgrUpdatesServerBundleActivator.getDefault().getBundleContext().getBundles();
        if( bundles == null || bundles.length == 0 )
        {
            helper.printLine("No bundles found.");
            return 2;
        }
        for(final Bundle bundle: bundles)
        {
            // check if we've been asked to filter this bundle
            boolean moveOn = false;
            // Filters are matched against the framework's symbolic name, while the lists below
            // store the raw header value, which can still include directives after a ';'.
            String sn = bundle.getSymbolicName();
            for(String filter: filters) {
                if( sn != null && sn.startsWith(filter)) {
                    moveOn = true;
                    break;
                }
            }
            if( moveOn)
            {
                continue;
            }
            
            Dictionary<String, String> headers = bundle.getHeaders();

            // get symbolic name from manifest
            String symbolicName = headers.get("Bundle-SymbolicName");
            // Bundles with no Bundle-SymbolicName header are left out of both lists.
            if (symbolicName != null) {
                boolean singleton = true;
                // if there is a ';' in the value, then this is a directive and there can be other parts
                int index = symbolicName.indexOf(';');
                // Only the text after the first ';' is searched for one of the four singleton-true
                // spellings. For example, "a.b;singleton:=true" counts as a singleton, while "a.b"
                // and "a.b;singleton:=false" do not. A ';' at position 0 is treated like no
                // directive at all.
                if (index > 0)
                {
                    String suffix = symbolicName.substring(index + 1).trim();
                    if (!(suffix.contains("singleton:=true") || suffix.contains("singleton=true")
                            || suffix.contains("singleton:=\"true\"") || suffix.contains("singleton=\"true\"")))
                    {
                        singleton = false;
                    }
                }
                else
                {
                    singleton = false;
                }
                if (!singleton)
                {
                    if( headers.get("Fragment-Host") != null) {
                        nonSingletonFragments.add(symbolicName);
                    } else {
                        nonSingletonBundles.add(symbolicName);
                    }
                }
            }
        }

        helper.printLine("\nBundles which are not singletons:");
        helper.printLine("=================================");
        for( String symbolicName: nonSingletonBundles) {
            // A bundle name ending in .nl1 gets a note, but only in the printed line. The set
            // itself is unchanged, so the total is unaffected.
            if( symbolicName.endsWith(".nl1") ) {
                symbolicName += " (should be fragment?)";
            }
            helper.printLine(symbolicName);
        }
        helper.printLine("\nTotal: " + nonSingletonBundles.size());
        
        helper.printLine("\nFragments which are not singletons:");
        helper.printLine("=================================");
        for( String symbolicName: nonSingletonFragments) {
            helper.printLine(symbolicName);
        }
        helper.printLine("\nTotal: " + nonSingletonFragments.size() + "\n");

        return 0;
    }

    @Override
    public int getRequiredOperandCount()
    {
        return 0;
    }

    @Override
    public String[] getUsage()
    {
        // "filter=" declares the option that carries a value. doCommand reads it through
        // argumentGiven and argumentValue with the same key.
        return new String[]{ "h|?", "help", "filter=" };
    }

    @Override
    public void printLongHelp(UpdateCommandHelper helper)
    {
        helper.printLine("\tThis command goes through the bundles in the platform runtime\n" +
                "\tand checks for non-singleton bundles.\n");
        helper.printLine("Usage: smcli dumpnonsingletons (--filter)\n");
        helper.printLine("\t--filter\tUse this option to filter bundles given\n" +
        		"\t\ta '|' delimited list of bundle symbolic name prefixes.\n\t\t"
                + "For example: --filter \"org.eclipse|org.apache|com.ibm.lwi\"");
    }

    @Override
    public void printShortHelp(UpdateCommandHelper helper)
    {
        // The short help prints the same text as the long help.
        printLongHelp(helper);
    }

}
