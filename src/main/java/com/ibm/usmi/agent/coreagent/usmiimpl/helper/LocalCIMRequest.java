/*
 * Looks up the name, vendor and version of the management software registered on the local
 * machine, returned as a three-element array in that order. The synchronized entry point resolves
 * and caches the local CIMOM port, then takes one of two paths. On Windows with a secure port it
 * writes and runs a VBScript that queries WMI, and parses the script's standard output. Otherwise
 * it opens an SBLIM CIM-XML client with Pegasus local authentication, enumerates
 * IBMPSG_DirectorAgent instances and closes the client. On both paths the raw version is
 * reformatted by parseMgmtSoftwareVersion before it is returned.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.helper;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.PasswordCredential;
import javax.wbem.client.UserPrincipal;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientFactory;

import org.sblim.cimclient.WBEMClientSBLIM;
import org.sblim.cimclient.internal.http.PegasusLocalAuthInfo;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
                   "(C) Copyright Acme Systems Inc. 2000, 2011 All Rights Reserved.\n\n" +
                   "US Government Users Restricted Rights - Use, duplication or\n" +
                   "disclosure restricted by GSA ADP Schedule Contract with\n" +
                   "Acme Systems Inc.\n\n\n")
public class LocalCIMRequest
{
    private static Logger logger =  Logger.getLogger("com.ibm.usmi.agent.coreagent.usmiimpl.helper");
    private static final String  CLASSNAME = LocalCIMRequest.class.getName();
    private static final String  MGMTSWNAMESPACE = "root/ibmsd";
    private static final String  MGMTSWCLASSNAME = "IBMPSG_DirectorAgent";
    /**
     * The order matters: getProps fills slot i from MGMTSWPROPS[i], so slot 1 (IdentifyingNumber)
     * is the one later read as the version.
     */
    private static final String[]  MGMTSWPROPS = new String[] {
        "ProductName",
        "IdentifyingNumber",
        "Vendor" };

    /**
     * The script's bare file name is appended to this command, so cscript resolves it against the
     * process working directory, where createScript also writes it.
     */
    private static final String SCRIPT_EXEC = "cscript //nologo ";
    private static final String SCRIPT_NAME = "retrieveLiteAgent_LocalCIMRequest.vbs";
    /**
     * Written one element per line; it binds to the local WMI namespace matching MGMTSWNAMESPACE
     * and, for each instance, writes a flag line, followed by a value line only when the flag is
     * 1. The three values come out as ProductName, Vendor, IdentifyingNumber, which is the name,
     * vendor, version order the callers return.
     */
    private static final String[] ATTRIBUTE_SCRIPT =
    new String[]{
        "Set StdOut = WScript.StdOut",
        "Set wbemServices = GetObject(" +
        "\"winmgmts:\\\\\" & " +
            "\".\" & " +
            "\"\\root\\ibmsd\")",
        "Set liteAgentObjectSet = " +
        "wbemServices.InstancesOf(\"" + MGMTSWCLASSNAME + "\")",
        "For Each wbemObject In liteAgentObjectSet",
        "If Len(wbemObject.ProductName) > 0 Then",
        "StdOut.WriteLine \"1\"",
        "StdOut.WriteLine wbemObject.ProductName",
        "Else",
        "StdOut.WriteLine \"0\"",
        "End If",
        "If Len(wbemObject.IdentifyingNumber) > 0 Then",
        "StdOut.WriteLine \"1\"",
        "StdOut.WriteLine wbemObject.Vendor",
        "Else",
        "StdOut.WriteLine \"0\"",
        "End If",
        "If Len(wbemObject.Vendor) > 0 Then",
        "StdOut.WriteLine \"1\"",
        "StdOut.WriteLine wbemObject.IdentifyingNumber",
        "Else",
        "StdOut.WriteLine \"0\"",
        "End If",
        "Next"
    };

    /**
     * Port shared by both synchronized methods; it is looked up again only while it is null or
     * reports -1, so a found port is reused and a missing one is retried on the next call.
     */
    private static Port localCIMPort = null;

   /*
    * Retrieve management software name, vendor, and version using CIM
    *
    * return: String []
    *           strMsSwName
    *           strMsSwVendor
    *           strMsSwVersion
    */
    public static synchronized String[] retrieveLiteAgentManagementSoftwareInfo() {
        final   String METHODNAME = "retrieveLiteAgentManagementSoftwareInfo";
        logger.entering(CLASSNAME, METHODNAME);
        // The port must be known before choosing a path, because its secure flag decides between
        // the VBScript and the CIM client.
        if ((localCIMPort == null) || (localCIMPort.getPort() == -1)) {
            localCIMPort = getLocalCIMOMPort();
        }
        if (localCIMPort.getPort() == -1) {
            logger.logp(Level.INFO, CLASSNAME, METHODNAME, "local CIM port is not ready now, try again later");
            return null;
        }
        if (localCIMPort.isSecure() && isWindows()) {
            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "It's Windows and CIM Communication port is https port, use local acces via VBScript instead!");
            return retrieveLiteAgentManagementSoftwareInfoViaVBS();
        }
        // getLocalCIMClient repeats the port check itself and returns null on any setup failure,
        // which ends this call with null.
        WBEMClientSBLIM localCIMClient = getLocalCIMClient();
        if (localCIMClient == null) {
            logger.logp(Level.WARNING, CLASSNAME, METHODNAME,
                "Could not retrieve cim client");
            return null;
        }
        String  mgmtSoftwareName = null;
        String  mgmtSoftwareVersion = null;
        String  mgmtSoftwareVendor = null;
        try {
            // Get the product name, IdentifyingNumber, and Vendor
            String[] Props = getProps((WBEMClient) localCIMClient);
            mgmtSoftwareName = Props[0];
            mgmtSoftwareVersion = Props[1];
            mgmtSoftwareVendor = Props[2];
            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "retrieved lite agent mgmtSoftware: {0} with Vendor: {1} and version: {2}", new Object[]{mgmtSoftwareName, mgmtSoftwareVendor,mgmtSoftwareVersion});
        }
        catch (WBEMException e) {
            logger.log(Level.WARNING,
                    "Exception while retrieve LiteAgent MgmtSoftware info", e);
        }
        finally {
            // Runs even when enumeration throws, so each call closes the client it opened; a new
            // client is created per call.
            if (localCIMClient != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Closing client connection");
                }
                ((WBEMClient) localCIMClient).close();
            }
        }
        // If enumeration failed, all three values stay null and the name check below makes the
        // method return null.
        if (mgmtSoftwareVersion != null) {
            // Format the version into maj.min[.lvl01[.lvl02]]
            mgmtSoftwareVersion = parseMgmtSoftwareVersion(mgmtSoftwareVersion);
            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Got parsed version: {0}", mgmtSoftwareVersion);
        }
        // Only a missing name yields null; vendor or version may still be null inside the returned
        // array, for example when the version text has no space.
        if (mgmtSoftwareName != null) {
            logger.exiting(CLASSNAME, METHODNAME);
            return new String[]
                           {
                    mgmtSoftwareName,
                    mgmtSoftwareVendor,
                    mgmtSoftwareVersion
                           };
        }
        else {
            logger.exiting(CLASSNAME, METHODNAME);
            return null;
        }
    }

    /*
     * Retrieve management software name, vendor, and version using VBScript.
     * Used on Windows when the local CIM port is an https port.
     *
     * return: String []
     *           strMsSwName
     *           strMsSwVendor
     *           strMsSwVersion
     */

    public static String[] retrieveLiteAgentManagementSoftwareInfoViaVBS() {
        final String METHODNAME = "retrieveLiteAgentManagementSoftwareInfoViaVBS";
        logger.entering(CLASSNAME, METHODNAME);
        String[] props = null;
        try {
            // The script is rewritten on each call; an IOException from writing it or starting
            // cscript lands in the catch below, leaving props null.
            File script = createScript();
            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Succesfully create VBScript file!");
            Process process = Runtime.getRuntime().exec (SCRIPT_EXEC + script.getName());
            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Succesfully run VBScript!");
            // Blocks until cscript closes its standard output, then decodes it with the JVM
            // default encoding, falling back to ISO8859_1.
            props = parseScriptOutput(getInput (process.getInputStream (),
                System.getProperty("file.encoding", "ISO8859_1")));
            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "retrieved lite agent mgmtSoftware: {0} with Vendor: {1} and version: {2}", props);
        }
        catch (IOException ioe) {
            logger.logp(Level.WARNING, CLASSNAME, "createScript", "Failed to create VBScript file", ioe);
        }
        // parseScriptOutput always returns three slots, so this only guards the null left by an
        // IOException; slot 2 holds the IdentifyingNumber line.
        if ((props != null) && (props.length > 2) ) {
            String  mgmtSoftwareVersion = props[2];
            if (mgmtSoftwareVersion != null) {
                // Format the version into maj.min[.lvl01[.lvl02]]
                mgmtSoftwareVersion = parseMgmtSoftwareVersion(mgmtSoftwareVersion);
                props[2] = mgmtSoftwareVersion;
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Got parsed version: {0}", mgmtSoftwareVersion);
            }
        }
        logger.exiting(CLASSNAME, METHODNAME);
        return props;
    }
    /*
     * Get a CIM client pointing to the local CIM server.
     */
    public static synchronized WBEMClientSBLIM getLocalCIMClient() {
        final String METHODNAME = "getLocalCIMClient";
        logger.entering(CLASSNAME, METHODNAME);

        // Create a client using the CIM SBLIM Client Factory
        WBEMClientSBLIM client = null;
        try {
            // Any factory failure, including the cast to WBEMClientSBLIM failing, is logged and
            // turned into a null return.
            client = (WBEMClientSBLIM) WBEMClientFactory.getClient("CIM-XML");
        } catch (Exception e) {
            logger.logp(Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        "Could not retrieve local Cim client",
                        e);
        }
        if (client == null) {
            logger.logp(Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        "Could not retrieve local cim client");
            return null;
        }

        // Create subject used for authentication using a UserPrincipal and empty
        // password credential.
        HashSet userCredentials = new HashSet(1);
        // The principal is the user name from LocalCIMUtil; the Pegasus local auth module selected
        // below authenticates as that user.
        userCredentials.add(new UserPrincipal(getUserName()));
        HashSet publicCredentials = new HashSet(0);
        HashSet passwordCredentials = new HashSet(1);
        passwordCredentials.add(new PasswordCredential(""));

        // The first argument true makes the Subject read-only once built.
        Subject subject = new Subject(true,
                                      userCredentials,
                                      publicCredentials,
                                      passwordCredentials);

        // Configure the client properties

        // set authentication module to use Pegasus local authentication
        client.setLocalProperty("sblim.wbem.httpAuthModule", PegasusLocalAuthInfo.class.getName());
        logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Set authentication module as PegasusLocalAuthInfo");
        // Both properties are set on the client before initialize is called.
        client.setLocalProperty("sblim.wbem.performSslHandshake", "false");
        logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Disable SSL Handshake");
        // Also done here because this method is public and may be called without the port having
        // been resolved.
        if ((localCIMPort == null) || (localCIMPort.getPort() == -1)) {
            localCIMPort = getLocalCIMOMPort();
        }
        if (localCIMPort.getPort() == -1) {
            logger.logp(Level.INFO, CLASSNAME, METHODNAME, "Could not retrieve local cim client currently, try again later");
            return null;
        }

        // Create an URI identifying the target
        StringBuffer uri = new StringBuffer();
        if (localCIMPort.isSecure()) {
            uri.append("https://");
        }
        else {
            uri.append("http://");
        }
        uri.append(getLocalhost());
        uri.append(":");
        uri.append(localCIMPort.getPort());
        uri.append("/");

        // Initialize the client
        try {
            // Both failure types are logged and yield null, so callers only need to check for
            // null.
            client.initialize(new CIMObjectPath(uri.toString()), subject, null);
        }
        catch (IllegalArgumentException e) {
            logger.logp(Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        "Could not initialize local Cim client",
                        e);
            return null;
        }
        catch (WBEMException e) {
            logger.logp(Level.WARNING,
                        CLASSNAME,
                        METHODNAME,
                        "Could not initialize local Cim client",
                        e);
            return null;
        }
        logger.exiting(CLASSNAME, METHODNAME);
        return client;
    }

    /*
     * Gets the localhost.
     */
    private static String getLocalhost() {
        return LocalCIMUtil.getLocalHost();
    }

    /*
     * Gets the logged in user name.
     */
    private static String getUserName() {
        return LocalCIMUtil.getUserName();
    }

    /*
     * Gets the local cim port.
     */
    private static Port getLocalCIMOMPort() {
        return LocalCIMUtil.getLocalCIMOMPort();
     }

    /*
     * Parse management software version information from the number after the first space.
     */

    private static String parseMgmtSoftwareVersion(String value) {
        String  displayVersion = null;
        int     v = 0;
        int     maj, min, lvl01, lvl02;
        // Only the text after the first space is parsed; without a space, or when that text is not
        // an int (including values above Integer.MAX_VALUE), null is returned.
        int     index = value.indexOf(' ');

        if (index != -1) {
            try {
                v = (new Integer(value.substring(index+1))).intValue();
                maj = (v/100000000) % 100;
                min = (v/1000000) % 100;

                displayVersion = "" + maj + ".";
                // Minor values below 10 are zero-padded only when major is below 6: major 5, minor
                // 1 gives "5.01", but major 6, minor 1 gives "6.1".
                if ((min < 10) && (maj < 6))
                    displayVersion += ("0" + min);
                else
                    displayVersion += min;
                // Levels apply only from major 5; lvl01 is shown alone when lvl02 is 0, and both
                // are dropped when both are 0, for example "5.01".
                if (maj >= 5) {
                    lvl01 = (v/10000) % 100;
                    lvl02 = (v/100) % 100;

                    if (lvl02 != 0)
                        displayVersion += ("." + lvl01 + "." + lvl02);
                    else if (lvl01 != 0)
                        displayVersion += ("." + lvl01);
                }
            }
            catch (NumberFormatException e) {
                logger.logp(Level.WARNING, CLASSNAME, "parseMgmtSoftwareVersion", "Management software version is not an integer");
            }
        }
        return displayVersion;
    }

    /**
     * Retrieves the management software properties given the client
     * @param client The CIM client used to retrieve the info
     * @return The properties of management software
     * @throws WBEMException
     */
    private static String[] getProps(WBEMClient client) throws WBEMException {
        String[] Props = new String[3];
        CIMObjectPath cop = new CIMObjectPath(MGMTSWCLASSNAME, MGMTSWNAMESPACE);
        // The flags request deep enumeration with class origin and no qualifiers, and a null
        // property list returns every property.
        CloseableIterator it = client.enumerateInstances(cop, false, true, true, null);
        if (it != null) {
            while (it.hasNext()) {
                CIMInstance cimInstance = (CIMInstance)it.next();
                // Only non-null values are stored, so a later instance keeps earlier instances'
                // values in any slot it leaves null.
                for (int i=0;i<3;i++) {
                    CIMProperty property = cimInstance.getProperty(MGMTSWPROPS[i]);
                    if (property != null) {
                        String value = (String)property.getValue();
                        if (value != null) {
                            Props[i] = value;
                        }
                    }

                }
                // Enumeration stops at the first instance that supplied a ProductName; if none
                // does, every instance is scanned and slot 0 stays null.
                if (Props[0] != null) {
                    break;
                }
            }
        }
        return (Props);
    }

    private static File createScript() throws IOException {
        File script = new File(SCRIPT_NAME);
        // The script is written on each call, so a file that already exists under this name is
        // replaced; one that cannot be written is not run.
        try {
            script.createNewFile();
            // The file is removed only when the JVM exits, so it persists between calls and is
            // overwritten each time.
            script.deleteOnExit();
            PrintStream printStream = new PrintStream (new FileOutputStream (script));
            for (int i = 0; i < ATTRIBUTE_SCRIPT.length; i++) {
                printStream.println(ATTRIBUTE_SCRIPT[i]);
            }
            printStream.close();
        }
        catch (IOException exception) {
             logger.logp(Level.WARNING, CLASSNAME, "createScript", "Failed to create VBScript file", exception);
             throw exception;
        }
        return script;
    }

    /**
     * Reads until end of stream and ends every line with "\n"; an empty stream gives "".
     */
    private static String getInput(InputStream stream, String encoding) throws IOException {
        InputStreamReader ireader = new InputStreamReader (stream, encoding);

        BufferedReader instr = new BufferedReader(ireader);
        String rsp = "";
        StringBuffer sb = new StringBuffer();
        while (rsp != null) {
            rsp = instr.readLine();
            if (rsp != null) {
                sb.append(rsp);
                sb.append("\n");
            }
        }
        instr.close();
        ireader.close();
        return sb.toString();
    }

    private static String[] parseScriptOutput (String output) {

            //"1" "strValue1" is returned if the requested property is valid. Otherwise "0" is returned.
            //"1" "strValue2" is returned if the requested property is valid. Otherwise  "0" is returned.
            //"1" "strValue3" is returned if the requested property is valid. Otherwise  "0" is returned.

            String[] liteAgentProps = new String[3];
            try {
                BufferedReader bufferedReader = new BufferedReader(new StringReader(output));
                // Each of the three groups is a flag line, then a value line only when the flag is
                // exactly "1". Any other flag consumes no value, so the next line read is the next
                // group's flag.
                String line = bufferedReader.readLine();
                if (line != null && line.equals("1")) {
                    line = bufferedReader.readLine();
                    if (line != null) liteAgentProps[0]= line;
                }
                // Lines after the third group, such as output for further instances, are never
                // read, so only the first instance counts.
                line = bufferedReader.readLine();
                if (line != null && line.equals("1")) {
                    line = bufferedReader.readLine();
                    if (line != null) liteAgentProps[1]= line;
                }
                line = bufferedReader.readLine();
                if (line != null && line.equals("1")) {
                    line = bufferedReader.readLine();
                    if (line != null) liteAgentProps[2]= line;
                }
                if (bufferedReader != null) bufferedReader.close();
            }
            catch (IOException exception) {
                logger.logp(Level.WARNING, CLASSNAME, "parseScriptOutput", "Failed to parse output", exception);
            }
            // Always three slots; a missing or empty group leaves its slot null.
            return liteAgentProps;
        }

    public static boolean isWindows() {
        // Based on the os.name prefix, so any Windows edition matches.
        return System.getProperty("os.name").startsWith("Windows");
    }


    public static void main (String[] args ) {
        // Runs the CIM path with the first argument as a non-secure port; setting the cached port
        // directly bypasses LocalCIMUtil lookup.
        localCIMPort = new Port(Integer.parseInt(args[0]), false);
        String[] Props = LocalCIMRequest.retrieveLiteAgentManagementSoftwareInfo();
        if (Props != null) {
            for (String prop : Props) {
                System.out.println(prop);
            }
        }
        // The second argument is treated as a secure port, so on Windows this run takes the
        // VBScript path.
        localCIMPort = new Port(Integer.parseInt(args[1]), true);
        String[] Props2 = LocalCIMRequest.retrieveLiteAgentManagementSoftwareInfo();
        if (Props2 != null) {
            for (String prop : Props2) {
                System.out.println(prop);
            }
        }
     }
}
