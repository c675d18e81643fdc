/*
 * Prints a table of the extensions registered in the Eclipse extension registry, for one Update
 * Services extension point or for all of them. doCommand reads the optional -t/--type option,
 * which defaults to "all". It calls findExtensions once for each extension point whose type
 * matches. findExtensions makes two passes over the point's configuration elements: the first
 * measures column widths, and the second prints a padded header, an underline and one row per
 * element through a shared format string. dashString builds the underlines. An unrecognized type
 * prints an error and sets return code 25.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.PrintWriter;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CmdDumpExtensions implements SingleCmdInterface {
    public CmdDumpExtensions() {
    }
    /**
     * Each matching branch overwrites ran, and findExtensions always returns 1, so ran is nonzero
     * exactly when at least one type matched. The value returned is whatever code CommandData
     * holds afterwards, 25 in the unrecognized case.
     */
    public int doCommand(CommandData data) throws Exception {
        PrintWriter cliOut = data.getPWriter();

        // Get the registry
        IExtensionRegistry registry = Platform.getExtensionRegistry();

        boolean isAll = false;
        String type = "all";
        if (data.getOptions().argumentGiven("t|type") ) {
            type = data.getOptions().argumentValue("t|type");
        }
        // The match is case-sensitive. "all", given explicitly or by default, selects every
        // extension point below, while "ALL" matches nothing and ends in the error path.
        if( "all".equals(type) )  {
            isAll = true;
        }
        int ran = 0;
        if( isAll || "criteria".equals(type) ) {
            ran = findExtensions(registry, "com.ibm.usmi.services.updates.acquisition.criteria", "CRITERIA", cliOut);
        }
        if( isAll || "acquire".equals(type) ) {
            ran = findExtensions(registry, "com.ibm.usmi.services.updates.acquisition.acquisition", "ACQUISITION", cliOut);
        }
        if( isAll || "compliance".equals(type) ) {
            ran = findExtensions(registry, "com.ibm.usmi.services.updates.compliance.complianceRelationship", "COMPLIANCE-RELATIONSHIP", cliOut);
        }
        if( isAll || "install".equals(type) ) {
            ran = findExtensions(registry, "com.ibm.usmi.services.updates.installation.install", "INSTALLATION", cliOut);
        }
        if( isAll || "distribute".equals(type) ) {
            ran = findExtensions(registry, "com.ibm.usmi.services.updates.distribution.distribution", "DISTRIBUITION", cliOut);
        }
        if( isAll || "testconnection".equals(type) ) {
            ran = findExtensions(registry, "com.ibm.usmi.services.updates.acquisition.testConnection", "TEST-CONNECTION", cliOut);
        }
        if( isAll || "filecontent".equals(type) ) {
            ran = findExtensions(registry, "com.ibm.usmi.services.updates.fileContentFormatter", "FILE-CONTENT-FORMATTER", cliOut);
        }
        if( isAll || "gensdd".equals(type) ) {
            ran = findExtensions(registry, "com.ibm.usmi.services.updates.parser.commonDescriptorGenerator", "SDD-GENERATOR", cliOut);
        }
        if (ran == 0) {
            cliOut.println("Error: Unrecognized extension type: " + type);
            data.setRetCode(25);
        }

        return data.getRetCode();
    }

    /**
     * The help lists the same eight type values that doCommand accepts. "all" is not listed
     * because it is what applies when -t is omitted.
     */
    public void printHelp(CommandData data) throws IOException {
        String ltab = "\n   ";
        String ltabtab = "\n      ";
        
        PrintWriter cliOut = data.getPWriter();
        cliOut.println(
                        "Update Test Command: dumpextensions"
                        + ltab + "==>Dump the registered extensions for Update Services extension points."
                        + "\n" + ltab + "Usage:" 
                        + ltabtab + "dumpextensions -h|--help" 
                        + ltabtab + "dumpextensions [-t type]" 
        );
        cliOut.println(
                        ltab + "Options:" 
                        + ltabtab + "-t | --type type" 
                        + ltabtab + "The type is one of: acquire,criteria,install,distribute," 
                        + ltabtab + "compliance,gensdd,filecontent,testconnection" 
        );
    }
    
    /**
     * Prints the heading line, then the table, then a blank line, and returns 1 whether or not the
     * point has extensions. With no elements, only the header and underline rows print, at their
     * minimum widths.
     */
    private int findExtensions(IExtensionRegistry registry, String extPointId, String extensionString, PrintWriter outw) {
        final IConfigurationElement[] criConfig = registry.getConfigurationElementsFor(extPointId);
        outw.println(extensionString + " " + " [point=" + extPointId + "]");
        
        final String COL1 = "ExtensionId";
        final String COL2 = "ProviderType";
        final String COL3 = "ProviderSubtype";
        final String COL4 = "Priority";
        final String SPACER = "    ";
        // Each width starts at the length of its header text, so a column is never narrower than
        // its title.
        int trackLen1 = COL1.length();
        int trackLen2 = COL2.length();
        int trackLen3 = COL3.length();
        boolean hasPriority = false;

        // The first pass widens columns to the longest id, providerType and providerSubtype. A
        // missing id is measured as the four-character "null" it will print as. A single element
        // with a priority attribute turns on the fourth column for the whole table.
        for (IConfigurationElement extension : criConfig) {
            String curId = extension.getAttribute("id");
            if (curId == null) {
                curId = "null";
            }
            trackLen1 = (curId.length() > trackLen1 ? curId.length() : trackLen1);
            String providerType = extension.getAttribute("providerType");
            if (providerType != null && providerType.length() > trackLen2) {
                trackLen2 = providerType.length();
            }
            String providerSubtype = extension.getAttribute("providerSubtype");
            if (providerSubtype != null && providerSubtype.length() > trackLen3) {
                trackLen3 = providerSubtype.length();
            }
            String priority = extension.getAttribute("priority");
            // Priority is optional
            if (priority != null) {
                hasPriority = true;
            }
        }

        // Setup the format string
        String format = "%s" + "%-"
                + (trackLen1 + SPACER.length()) + "s" + "%-"
                + (trackLen2 + SPACER.length());
        // With default widths and no priority, the format is "%s%-15s%-16s%s%n" (11+4 and 12+4),
        // and the subtype value goes unpadded in the last column. When a priority exists, the
        // subtype column is padded too, giving "%s%-15s%-16s%-19s%s%n". The leading %s always
        // takes SPACER as an indent.
        if (hasPriority) {
            format += "s" + "%-"
                + (trackLen3 + SPACER.length());
        }
        format += "s%s%n";
        // Print Headers.
        if (hasPriority) {
            outw.printf(format, SPACER, COL1, COL2, COL3, COL4);
            // The third and fourth underlines use the header text length rather than trackLen3, so
            // they match the titles even when subtype values are longer.
            outw.printf(format, SPACER, dashString(trackLen1), dashString(trackLen2), dashString(COL3.length()), dashString(COL4.length()));
        } else {
            outw.printf(format, SPACER, COL1, COL2, COL3);
            outw.printf(format, SPACER, dashString(trackLen1), dashString(trackLen2), dashString(COL3.length()));
        }
        // Print Table Rows
        for (IConfigurationElement extension : criConfig) {
            String curId = extension.getAttribute("id");
            if (curId == null) {
                curId = "null";
            }
            String providerType = extension.getAttribute("providerType");
            if (providerType == null) {
                providerType = "n/a";
            }
            String providerSubtype = extension.getAttribute("providerSubtype");
            if (providerSubtype == null) {
                providerSubtype = "n/a";
            }
            String priority = extension.getAttribute("priority");
            if (priority == null) {
                priority = "n/a";
            }

            if (hasPriority) {
                outw.printf(format, SPACER, curId, providerType, providerSubtype, priority);
            } else {
                outw.printf(format, SPACER, curId, providerType, providerSubtype);
            }
        }
        outw.println();
        return 1;
    }

    /**
     * Generate a string of dashes up to 36.
     */
    private String dashString(int len) {
        byte[] dashes = new byte[] {'-','-','-','-','-','-','-','-','-','-',
                                    '-','-','-','-','-','-','-','-','-','-',
                                    '-','-','-','-','-','-','-','-','-','-',
                                    '-','-','-','-','-','-'};
        // The length is capped at the 36 dashes in the array. For example, dashString(11) gives 11
        // dashes, while dashString(40) gives only 36, so a wider column gets a shorter underline.
        return new String(dashes, 0, (len > dashes.length ? dashes.length : len));
    }
 
}
