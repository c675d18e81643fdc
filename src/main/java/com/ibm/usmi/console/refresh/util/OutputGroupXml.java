package com.ibm.usmi.console.refresh.util;

import java.io.StringWriter;

public class OutputGroupXml {

    public static final String COPYRIGHT =
    "Licensed Materials - Property of Example Vendor\n5724-I01\n" +
    "(C) Copyright Example Vendor 2003.  All Rights Reserved. US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * This is a utility program to facilitate creation of
     * the portal configuration xml for use in the portal services.
     * It is used to assign a group id to the appropriate
     * z portal groups.  The XML is written to standard output.
     *
     * The following groups are always updated:
     * zPMCustProcManager, zPMCustProcUser, hodOperator, zPMDebug,
     * mpTaskLauncher, mpRefresher.
     *
     * The following groups are updated depending on the flags:
     * Netview: zNVOper, zNVAdmin
     * CICS: cicsOperator, cicsAdministrator
     * RMF: rmfpmOperator
     * WHC: itmMonitor, itmOperator, itmAdministrator
     *
     * @param args  groupId, installNetview, installCICS, installRMF, installWHC
     */
    public static void main(String[] args) {
        // Exits with status -1 and prints nothing. A POSIX shell sees this status as 255.
        if (args.length != 5) {
            // Wrong number of parms
            System.exit(-1);
        }

        // The group id goes inside double-quoted attribute values in every group block. A quote,
        // ampersand or angle bracket in it would break the XML unless escaped.
        String groupId = escapeXml(args[0]);
        // new Boolean(String) is true only for "true", ignoring case. Any other text, including
        // "yes", "1" or a misspelling, turns the group off without an error.
        boolean installNetview = (new Boolean (args[1])).booleanValue();
        boolean installCICS = (new Boolean (args[2])).booleanValue();
        boolean installRMF = (new Boolean (args[3])).booleanValue();
        boolean installWHC = (new Boolean (args[4])).booleanValue();

        // No newlines are written, so the whole document is printed as one line followed by
        // println's line separator.
        StringWriter sw = new StringWriter();
        sw.write( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" );
        sw.write( "<request xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"PortalConfig_1.2.xsd\" create-oids=\"true\" type=\"update\">" );
        sw.write( "<portal action=\"locate\">" );
        sw.write( "<group action=\"update\" name=\"zPMCustProcManager\">" );
        sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
        sw.write( "</group>" );
        sw.write( "<group action=\"update\" name=\"zPMCustProcUser\">" );
        sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
        sw.write( "</group>" );
        sw.write( "<group action=\"update\" name=\"hodOperator\">" );
        sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
        sw.write( "</group>" );
        sw.write( "<group action=\"update\" name=\"zPMDebug\">" );
        sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
        sw.write( "</group>" );
        sw.write( "<group action=\"update\" name=\"mpTaskLauncher\">" );
        sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
        sw.write( "</group>" );
        sw.write( "<group action=\"update\" name=\"mpRefresher\">" );
        sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
        sw.write( "</group>" );
        // The groups controlled by the flags always follow the six fixed groups, in the order
        // Netview, CICS, RMF, WHC.
        if (installNetview) {
            sw.write( "<group action=\"update\" name=\"zNVOper\">" );
            sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
            sw.write( "</group>" );
            sw.write( "<group action=\"update\" name=\"zNVAdmin\">" );
            sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
            sw.write( "</group>" );

        }
        if (installCICS) {
            sw.write( "<group action=\"update\" name=\"cicsOperator\">" );
            sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
            sw.write( "</group>" );
            sw.write( "<group action=\"update\" name=\"cicsAdministrator\">" );
            sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
            sw.write( "</group>" );
        }
        if (installRMF) {
            sw.write( "<group action=\"update\" name=\"rmfpmOperator\">" );
            sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
            sw.write( "</group>" );
        }
        if (installWHC) {
            sw.write( "<group action=\"update\" name=\"itmMonitor\">" );
            sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
            sw.write( "</group>" );
            sw.write( "<group action=\"update\" name=\"itmOperator\">" );
            sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
            sw.write( "</group>" );
            sw.write( "<group action=\"update\" name=\"itmAdministrator\">" );
            sw.write( "<member-group id=\"" + groupId + "\" update=\"set\"/>" );
            sw.write( "</group>" );
        }
        sw.write( "</portal>" );
        sw.write( "</request>" );

        System.out.println(sw.toString());
    }

    /**
     * Escapes the characters that are special in XML attribute values.
     */
    private static String escapeXml(String value) {
        // The ampersand must be replaced first. Otherwise the ampersands in entities added by the
        // later replacements would be escaped again, so "<" would become "&amp;lt;" instead of
        // "&lt;".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
