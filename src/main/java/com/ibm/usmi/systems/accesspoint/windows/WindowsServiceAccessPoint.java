/*
 * Checks whether Windows systems can be reached, logs in to them over remote sessions, collects
 * system properties and requests shutdown or reboot; sessions and stored credentials come from the
 * plugin's remote client service. query either probes a TCP port (level 1) or hands off to
 * queryLite (level 2). queryLite checks that the login is privileged, then fills the caller's
 * PropertyHintList from OS info, registry values, a VBScript uploaded and run on the target, and a
 * lazily created DCOM SystemRuntime. requestAccess validates supplied credentials and stores them
 * under the access info; advancedRequestAccess, queryLite and requestPowerAction reuse the stored
 * ones and revokeAccess removes them. Protocol name and weights are static, set by
 * setInitializationData, and results are small integer codes, with most failures logged and
 * swallowed.
 */
package com.ibm.usmi.systems.accesspoint.windows;

import com.ibm.security.auth.UsernamePrincipal;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.tivoli.remoteaccess.OSInfo;
import com.ibm.tivoli.remoteaccess.OSResourceType;
import com.ibm.tivoli.remoteaccess.ProgramOutput;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.usmi.client.remotesession.IRemoteSession;
import com.ibm.usmi.client.remotesession.IWindowsRemoteSession;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.IServicePowerAccessPoint;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Access service for Windows systems.
 */
@Copyright("\n"
         + "\n"
         + "Licensed Materials - Property of Acme\n"
         + "\n"
         + "(C) Copyright Acme Corp. 2006, 2011 All Rights Reserved.\n"
         + "\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "Acme Corp.\n" + "\n" + "\n" + "")
public class WindowsServiceAccessPoint implements IServiceAccessPoint,
         IServicePowerAccessPoint
{

   /**
     * Shuts down or reboots the system.
     *
     * @param accessInfo
     * @param action
     * @param osTypeId
     * @return int
     */
   @Override
   public int requestPowerAction(final String accessInfo, final int action,
            final int osTypeId)
   {
      // Power requests report 2 on every failure path and 1 only after shutdown has returned; no
      // other value is ever returned.
      int returnCode = 2;
      IRemoteSession session = null;

      try
      {
         // getSession is given only accessInfo, so the login relies on whatever the remote client
         // service holds for it, such as credentials stored earlier by requestAccess.
         session = WindowsAccessPointPlugin.getRemoteClientService()
                  .getSession(accessInfo);
         if (session != null)
         {
            if (WindowsServiceAccessPoint.logger
                     .isLoggable(Level.FINE))
            {
               WindowsServiceAccessPoint.logger.log(Level.FINE,
                        "requestPowerAction : Windows got session");
            }
            // The stored username must be privileged before anything is shut down; otherwise the
            // session is ended here and 2 is returned without attempting the action.
            if (!session.isPrivilegedLogin(WindowsAccessPointPlugin
                     .getRemoteClientService().getUsername(accessInfo)))
            {
               WindowsServiceAccessPoint.logger.log(Level.WARNING,
                        "requestPowerAction : User is not privileged");
               session.endSession();
               return returnCode;
            }
            else
            {
               if (WindowsServiceAccessPoint.logger
                        .isLoggable(Level.FINER))
               {
                  WindowsServiceAccessPoint.logger.log(Level.FINER,
                           "requestPowerAction : Logon success, storing credentials");
               }
            }
         }
         else
         {
            // A null session is not an early return: it leaves winSession null, which skips the
            // shutdown block below and ends with 2.
            WindowsServiceAccessPoint.logger
                     .log(Level.WARNING,
                              "requestPowerAction : Could not get Windows session in query");
         }
      }
      catch (RemoteAccessAuthException e)
      {
         if (WindowsServiceAccessPoint.logger.isLoggable(Level.FINE))
         {
            WindowsServiceAccessPoint.logger.log(Level.FINE,
                     "requestPowerAction : Windows authorization exception: " + e.toString());
         }
         return returnCode;
      }
      catch (ConnectException e)
      {
         if (WindowsServiceAccessPoint.logger.isLoggable(Level.FINE))
         {
            WindowsServiceAccessPoint.logger.log(Level.FINE,
                     "requestPowerAction : Windows connection exception: " + e.toString());
         }
         return returnCode;
      }
      catch (Exception e)
      {
         // Any failure while opening the session or checking privilege returns 2 without
         // attempting the action; the exception types differ only in their log messages.
         if (WindowsServiceAccessPoint.logger.isLoggable(Level.FINE))
         {
            WindowsServiceAccessPoint.logger.log(Level.FINE,
                     "requestPowerAction : Windows exception: " + e.toString());
         }
         return returnCode;
      }

      // Requires the session to implement IWindowsRemoteSession; the cast sits outside the try
      // blocks, so any other session type throws ClassCastException to the caller.
      final IWindowsRemoteSession winSession = (IWindowsRemoteSession) session;
      if (winSession != null)
      {
         boolean reboot = false;
         // Every action other than 2, including values this code does not know, falls through with
         // reboot left false and so requests a plain shutdown.
         switch (action)
         {
            // action 2 requests a reboot
            case 2:
               reboot = true;
               break;
         }
         try
         {
            // The empty string and 0 are passed to shutdown as given; on success the session is
            // ended and 1 returned, while any of the three caught exceptions falls through to the
            // cleanup below and yields 2.
            winSession.shutdown(reboot, "", 0);
            winSession.endSession();
            return 1;
         }
         catch (final ConnectException exception)
         {
            if (WindowsServiceAccessPoint.logger.isLoggable(Level.FINE))
            {
               WindowsServiceAccessPoint.logger.log(Level.FINE,
                        "winSession.shutDown exception: {0}",
                        exception);
            }
         }
         catch (final RemoteAccessAuthException exception)
         {
            if (WindowsServiceAccessPoint.logger.isLoggable(Level.FINE))
            {
               WindowsServiceAccessPoint.logger.log(Level.FINE,
                        "winSession.shutDown exception: {0}",
                        exception);
            }
         }
         catch (final IOException exception)
         {
            if (WindowsServiceAccessPoint.logger.isLoggable(Level.FINE))
            {
               WindowsServiceAccessPoint.logger.log(Level.FINE,
                        "winSession.shutDown exception: {0}",
                        exception);
            }
         }
      }

      // Reached when the session was null or shutdown threw; ending the session here releases it
      // before 2 is reported.
      if (session != null)
      {
         session.endSession();
      }
      if (winSession != null)
      {
         winSession.endSession();
      }

      return returnCode;
   }

   /**
    * Empty, so getPropertyIDList reports no property IDs.
    */
   static final String[] PROP_KEYS = new String[]
   {};

   /**
    * These four are static, so setInitializationData overwrites them for every instance; until it
    * runs, getProtocol returns null and getWeighting returns -1 for every weight type.
    */
   private static String PROTOCOL_NAME = null;
   private static int PROTOCOL_ACCESS_WEIGHT = -1;
   private static int PROTOCOL_QUERY_WEIGHT = -1;
   private static int PROTOCOL_MGMT_WEIGHT = -1;

   public static final String CLASSNAME = WindowsServiceAccessPoint.class
            .getName();
   /**
    * Port that query level 1 connects to when the access info names no port; requestAccess also
    * uses it in the address it logs.
    */
   public static final int DEFAULT_PORT = 139; // port 139 for netbios
   /**
    * Fallback that query level 1 tries whenever the first connection attempt throws, even when the
    * access info named its own port.
    */
   public static final int DEFAULT_PORT2 = 445; // default port 445
   /**
    * Static and package-visible, so the static helpers of this class log through the same named
    * logger as the instance methods.
    */
   static Logger logger = Logger
            .getLogger("com.ibm.usmi.systems.accesspoint.windows");

   // Registry key for Timezone information
   private static final String REGISTRY_TIMEZONE = "SYSTEM\\CurrentControlSet"
            + "\\Control\\TimeZoneInformation" + "\\ActiveTimeBias";

   // Registry key for the MAC address
   private static final String REGISTRY_MAC_ADDRESS = "SOFTWARE\\Description"
            + "\\Microsoft\\Rpc\\UuidTemporaryData\\NetworkAddress";

   // Registry key for the machine unique ID
   private static final String REGISTRY_UID = "SYSTEM\\CurrentControlSet" +
            "\\Control\\ComputerName\\ComputerName\\TWGMachineID";

   /**
    * queryLite appends the remote temp directory and script name to this prefix, so it must keep
    * its trailing space.
    */
   private static final String SCRIPT_EXEC = "cscript //nologo ";

   /**
    * Fixed local name that createScript deletes if a file of that name is present in the working
    * directory; the script itself is written to a temp file with a generated name.
    */
   private static final String SCRIPT_NAME = "attr_winsap.vbs";

   /**
    * VBScript run on the target by queryLite; parseScriptOutput reads its stdout in exactly this
    * order, so both must change together. It prints the count of adapters with an IP address
    * array, then per such adapter the address count, each address, a 1/0 flag followed by the
    * hostname (with DNS domain appended when present), and a 1/0 flag followed by the MAC. It then
    * walks the Tcpip6 interface registry keys recursively, echoing "ipv6" and the subkey for each
    * key path containing a colon but not "http".
    */
   private static final String[] ATTRIBUTE_SCRIPT =
   {
            "Set StdOut = WScript.StdOut \n",
            "Set wbemServices = GetObject(\"winmgmts:\\\\\" & \".\")",
            "Set csObjectSet = wbemServices.InstancesOf(\"Win32_ComputerSystemProduct\")",
            "Set nicConfigObjectSet = wbemServices.InstancesOf(\"Win32_NetworkAdapterConfiguration\")",

            // IP addresses, hostname, and MAC addresses
            "Dim numBlocks", "For Each wbemObject In nicConfigObjectSet",
            "If isArray(wbemObject.IPAddress) Then", "numBlocks = numBlocks + 1", "End If", "Next",
            "StdOut.WriteLine numBlocks", "For Each wbemObject In nicConfigObjectSet",
            "If isArray(wbemObject.IPAddress) Then", "StdOut.WriteLine UBound(wbemObject.IPAddress) + 1",
            "For counter = LBound(wbemObject.IPAddress) To UBound(wbemObject.IPAddress)",
            "StdOut.WriteLine wbemObject.IPAddress(counter)", "Next",

            "If Len(wbemObject.DNSHostname) > 0 Then", "StdOut.WriteLine \"1\"", "If Len(wbemObject.DNSDomain) Then",
            "StdOut.WriteLine wbemObject.DNSHostname & \".\" & wbemObject.DNSDomain", "Else",
            "StdOut.WriteLine wbemObject.DNSHostname", "End If", "Else", "StdOut.WriteLine \"0\"", "End If",

            "If Len(wbemObject.MACAddress) > 0 Then", "StdOut.WriteLine \"1\"",
            "StdOut.WriteLine wbemObject.MACAddress", "Else", "StdOut.WriteLine \"0\"", "End If",

            "End If", "Next",

            "const HKEY_LOCAL_MACHINE = &H80000002 ", "strComputer = \".\"", "Set StdOut = WScript.StdOut",
            "Set oReg=GetObject(\"winmgmts:{impersonationLevel=impersonate}!\\\\\" & strComputer & "
            + "\"\\root\\default:StdRegProv\")",
            "strKeyPath = \"SYSTEM\\CurrentControlSet\\Services\\Tcpip6\\Parameters\\Interfaces\" ",
            "Dowork HKEY_LOCAL_MACHINE, strKeyPath", "Sub Dowork(HKEY_LOCAL_MACHINE, strKeyPath)",
            "oReg.EnumKey HKEY_LOCAL_MACHINE, strKeyPath, arrSubKeys ", "If IsArray(arrSubKeys) Then",
            "For Each subkey In arrSubKeys",
            "dowork HKEY_LOCAL_MACHINE, strKeyPath & \"\\\\\" & subkey ",
            "strFullKeyPath = strKeyPath & \"\\\\\" & subkey",
            "If InStr(strFullkeyPath, \":\") > 0 Then ",
            "if InStr(strFullkeyPath, \"http\") = 0 then ",
            "Wscript.Echo \"ipv6\" ",
            "Wscript.Echo subkey ",
            "End If",
            "End If",
            "Next",
            "End If ",
            "End Sub"

   };


   /**
    * Null until setInitializationData has stored the configured protocol attribute.
    */
   @Override
   public String getProtocol()
   {
      return WindowsServiceAccessPoint.PROTOCOL_NAME;
   }

   /**
    * Weight types 10, 20 and 30 select the access, query and management weights read by
    * setInitializationData; any other type gives -1.
    */
   @Override
   public int getWeighting(final int weightType)
   {
      switch (weightType)
      {
         case 10:
            return WindowsServiceAccessPoint.PROTOCOL_ACCESS_WEIGHT;
         case 20:
            return WindowsServiceAccessPoint.PROTOCOL_QUERY_WEIGHT;
         case 30:
            return WindowsServiceAccessPoint.PROTOCOL_MGMT_WEIGHT;
      }
      return -1;
   }

   /**
    * Always 139; requestAccess uses it only to build the address it logs.
    */
   @Override
   public int getDefaultPort()
   {
      return DEFAULT_PORT;
   }

   private String getFormattedUsername(String uid)
   {
      // transform the uid to uid@domain
      if (uid.startsWith("\\\\"))
      {
         String tempUsername = uid.substring(2);
         // In Java source the pattern "\\\\" is the regular expression for one literal backslash.
         String[] domainParts = tempUsername.split("\\\\");
         if (domainParts.length == 2)
         {
            uid = domainParts[1] + "@" + domainParts[0];
         }
      }
      return uid;
   }

   /**
    * Parses the IP address out of the accessinfo
    */
   public static String getIPAddressFromAccessInfo(final String accessInfo)
   {
      if (WindowsServiceAccessPoint.logger
               .isLoggable(Level.INFO))
      {
         WindowsServiceAccessPoint.logger.log(Level.INFO,
                  "Parsing access info " + accessInfo);
      }
      String host = "";
      try
      {
         final URI u = new URI(accessInfo);
         host = u.getHost();
         if (host == null)
         {
            host = accessInfo;
         }
      }
      catch (final Exception e)
      {
          if (WindowsServiceAccessPoint.logger.isLoggable(Level.WARNING))
          {
              logger.log(Level.WARNING, "Could not get IP.  Error is: " + e);
          }
      }

      return host;
   }

   /**
    * Queries the status of a managed resource using the supplied access info.
    *
    * @param accessInfo The access info to use for the query.
    * @param level The level of the query
    * @return The status of the resource
    */
   @Override
    public ResourceCollectionStatus query(final String accessInfo, final int level, final PropertyHintList propertyList)
    {
        logger.entering(CLASSNAME, "query");
        if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "New query");
        }
        // A new status is built for every call, and each level sets its overall status before
        // returning.
        final ResourceCollectionStatus status = new ResourceCollectionStatus();

        // Level 1 is only a reachability probe: it opens and closes a TCP connection and never
        // logs in or reads properties.
        if (level == 1)
        {
            // check whether the system accepts connections
            final String ip = getIPAddressFromAccessInfo(accessInfo);

            if (logger.isLoggable(Level.FINEST))
            {
                logger.log(Level.FINEST, "Checking status for IP " + ip);
            }

            // get the status
            if (ip == null)
            {
                logger.log(Level.WARNING, "Could not parse IP");
                status.setOverallStatus(3);
                return status;
            }

            try
            {
                // The URI is parsed again to get the port; when it has no host the value from
                // getIPAddressFromAccessInfo (the raw access info) is used, and a missing port
                // (-1) becomes 139.
                URI u = new URI(accessInfo);
                String host = u.getHost();
                int port = u.getPort();
                if (host == null)
                {
                    host = ip;
                }
                if (port == -1)
                {
                    port = DEFAULT_PORT;
                }

                // A name that cannot be resolved throws UnknownHostException, an IOException, so
                // it is reported as status 3 just like a refused connection.
                InetAddress inetaddress = InetAddress.getByName(host);
                Socket s = null;
                try
                {
                    // Any exception from the first connect triggers exactly one retry on 445; if
                    // that retry also throws, the IOException reaches the outer catch and gives
                    // status 3.
                    s = new Socket(inetaddress, port);
                }
                catch (Exception e)
                {
                    if (logger.isLoggable(Level.FINE))
                    {
                        logger.log(Level.FINE, "Socket could not connect to: " + accessInfo);
                    }
                    // If the first port does not work, try again with 445
                    s = new Socket(inetaddress, DEFAULT_PORT2);
                }
                // The socket is only a probe and is closed at once; a successful connect on either
                // port is what yields status 5.
                s.close();

                if (logger.isLoggable(Level.FINE))
                {
                    logger.log(Level.FINE, "System is online");
                }
                status.setOverallStatus(5);
                return status;
                
            }
            catch (IOException ioe)
            {
                logger.log(Level.WARNING, "Could not connect to : " + accessInfo);
                status.setOverallStatus(3);
                return status;
            }
            catch (URISyntaxException use)
            {
                // An access info that is not a valid URI also reports 3, the same status as an
                // unreachable system.
                logger.log(Level.WARNING, "Could not parse : " + accessInfo);
                status.setOverallStatus(3);
                return status;
            }
        }

        // Level 2 delegates session handling, property collection and the status entirely to
        // queryLite.
        if (level == 2)
        {
            return queryLite(accessInfo, propertyList);
        }

        // Level 3 is accepted with only a FINE note, while any level other than 1, 2 or 3 logs a
        // warning; neither collects any data.
        if (level == 3)
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.log(Level.FINE, "Deep query not supported yet");
            }
        }
        else
        {
            logger.log(Level.WARNING, "Query level is not valid");
        }
        // Deep and unknown levels report status 5
        status.setOverallStatus(5);
        return status;
    }

    /**
     * Collects the requested properties of a Windows system over a remote session.
     *
     * @param accessInfo
     * @param propertyList
     * @return the query status
     */
    private ResourceCollectionStatus queryLite(final String accessInfo, 
            final PropertyHintList propertyList)
    {   
        logger.entering(CLASSNAME, "queryLite");
        final ResourceCollectionStatus status = new ResourceCollectionStatus();
        // Starts at 3, which remains the result when getSession returns null or throws an
        // exception other than the two handled specially below.
        status.setOverallStatus(3);

        // Check that we have a valid IP address
        String ip = WindowsServiceAccessPoint.getIPAddressFromAccessInfo(accessInfo);
        if (ip == null)
        {
            logger.log(Level.WARNING, "IP address is not valid");
            return status;
        }

        // runtime is created lazily by the first block that needs the DCOM environment and reused
        // by the later blocks; the session is ended in the outer finally on every exit, including
        // the early return after the login check.
        IRemoteSession session = null;
        SystemRuntime runtime = null;

        try
        {
                try
                {
                    // Logs in with the credentials held for accessInfo; the privileged check below
                    // uses the stored username exactly as returned, without formatting.
                    session = WindowsAccessPointPlugin.getRemoteClientService().getSession(accessInfo);
                    if (session != null)
                    {
                        if (logger.isLoggable(Level.FINE))
                        {
                            logger.log(Level.FINE, "Windows got session");
                        }
                        if (!session.isPrivilegedLogin(WindowsAccessPointPlugin.getRemoteClientService().getUsername(accessInfo)))
                        {
                            logger.log(Level.WARNING, "User is not privileged");
                            status.setOverallStatus(7);
                        }
                        else
                        {
                            if (logger.isLoggable(Level.FINER))
                            {
                                logger.log(Level.FINER, "Logon success, storing credentials");
                            }
                            status.setOverallStatus(5);
                        }
                    }
                    else
                    {
                        logger.log(Level.WARNING, "Could not get Windows session in query");
                    }
                }
                catch (RemoteAccessAuthException e)
                {
                    logger.log(Level.WARNING, "Windows authorization exception: " + e.toString());
                    status.setOverallStatus(7);
                }
                catch (ConnectException e)
                {
                    // Login outcome codes: 5 for a privileged login, 7 for an unprivileged login
                    // or an authentication failure, 9 for a connection failure, and 3 for any
                    // other failure.
                    logger.log(Level.WARNING, "Windows connection exception: " + e.toString());
                    status.setOverallStatus(9);
                }
                catch (Exception e)
                {
                    logger.log(Level.WARNING, "Windows exception: " + e.toString());
                }

                // Only a privileged login goes on to collect properties; 3, 7 or 9 are returned as
                // they are, and the outer finally still ends any session that was opened.
                if (status.getOverallStatus() != 5)
                {
                    return status;
                }

                // The registry, file-transfer and run calls below all need the Windows-specific
                // session type.
                final IWindowsRemoteSession winSession = (IWindowsRemoteSession) session;
                OSInfo osInfo = null;

                try
                {
                    // Only ConnectException is caught here; it leaves osInfo null, which skips the
                    // OS-type block and both MAC branches, while any other failure reaches the
                    // outer Throwable catch.
                    osInfo = session.getOS();
                }
                catch (ConnectException e)
                {
                    logger.log(Level.WARNING, "Exception while trying to connect: {0}", e);
                }

                // Get OS type and version
                if (propertyList.contains("OSType") && osInfo != null && osInfo.isWindows())
                {
                    if (logger.isLoggable(Level.FINEST))
                    {
                        logger.log(Level.FINEST, "Version : " + osInfo.getVersionString() + ", OS Name: " + osInfo.getFreeformOSName());
                    }

                    // map the OS resource type to an OS type id
                    OSResourceType osResourceType = osInfo.getOSResourceType();
                    // Only these four OS resource types get an OSType id; any other Windows type
                    // leaves OSType unset, while OSVersion and Architecture are still filled.
                    if (osResourceType == OSResourceType.MicrosoftWindows2003)
                    {
                        propertyList.setAttributeValue("OSType", 69);
                    }
                    else if (osResourceType == OSResourceType.MicrosoftWindowsXP)
                    {
                        propertyList.setAttributeValue("OSType", 67);                        
                    }
                    else if (osResourceType == OSResourceType.MicrosoftWindowsVista)
                    {
                         propertyList.setAttributeValue("OSType", 73);
                    }
                    else if (osResourceType == OSResourceType.MicrosoftWindows2008)
                    {
                        propertyList.setAttributeValue("OSType", 76);
                    }
                    
                    // Built as version and release joined by a dot, e.g. 6 and 1 give "6.1".
                    String versionString = osInfo.getVerVersion() + "."
                             + osInfo.getVerRelease();

                    propertyList.setAttributeValue("OSVersion", versionString);

                    // Get the architecture type for windows system.
                    try
                    {
                        // Architecture needs the DCOM SystemRuntime; creating it here lets the
                        // later blocks reuse it, and any failure only leaves Architecture unset.
                        Subject subject = getSubject(accessInfo);
                        if (runtime == null)
                        {
                            runtime = SystemRuntime.getRuntime(accessInfo, "DCOM", subject);
                        }
                        SystemEnvironment env = runtime.getEnvironment();
                        String archType = env.getArchitecture();
                        if (archType != null)
                        {
                            propertyList.setAttributeValue("Architecture", archType);
                        }
                    }
                    catch (Exception e)
                    {
                        if (logger.isLoggable(Level.FINEST))
                        {
                            logger.logp(Level.FINE, CLASSNAME, "queryLite", "Exception occurred during getting architecture", e);
                        }
                    }
                }

                if (propertyList
                        .contains("CurrentTimeZone"))
                {
                    try
                    {
                        // The DWORD is read as a long, narrowed to int and negated when stored, so
                        // 300 becomes -300, and a value read as 4294967236 narrows to -60 and is
                        // stored as 60. Only ConnectException is handled; any other failure ends
                        // the remaining collection through the outer catch.
                        final int tzOffset = new Long(winSession
                                .getRegistryKeyDWORD(REGISTRY_TIMEZONE))
                                .intValue();

                        propertyList
                                .setAttributeValue(
                                        "CurrentTimeZone",
                                        new Integer(-tzOffset));
                    }
                    catch (final ConnectException exception)
                    {
                        logger
                                .log(
                                        Level.WARNING,
                                        "Exception while trying to get timesone offset: {0}",
                                        exception);
                    }
                }

                // On an NT system the MAC address comes from the registry,
                // on later Windows versions it comes from the attribute script.
                if (osInfo != null && osInfo.getOSResourceType() == OSResourceType.MicrosoftWindowsNT)
                {
                    if (propertyList
                            .contains("MACAddress"))
                    {
                        byte[] macAddress = null;
                        try
                        {
                            macAddress = winSession
                                    .getRegistryKeyBin(REGISTRY_MAC_ADDRESS);
                        }
                        catch (final ConnectException exception)
                        {
                            logger
                                    .log(
                                            Level.WARNING,
                                            "Exception while trying to get MAC addresses: {0}",
                                            exception);
                        }

                        // A null read stores nothing, while a blank string from BytesToString
                        // stores an empty array for MACAddress.
                        if (macAddress != null)
                        {
                            final ArrayList<String> macAddressStringArray = new ArrayList<String>();

                            final String physicalAddress = ByteBufferUtils
                                    .BytesToString(macAddress);
                            if (!physicalAddress.trim().equals(""))
                            {
                                macAddressStringArray.add(physicalAddress);
                            }

                            propertyList
                                    .setAttributeValue(
                                            "MACAddress",
                                            macAddressStringArray
                                                    .toArray(new String[0]));
                        }
                    }
                }
                else
                { // if it is not windows nt, it is windows 2000 or later
                    // The script runs only when HostName or SystemBoardUUID is requested, so on
                    // these systems a request for MACAddress or IPv4Address alone does not fill
                    // them.
                    if (osInfo != null && osInfo.isWindows()
                            && (propertyList
                                    .contains("HostName")
                                || propertyList
                                    .contains("SystemBoardUUID")))
                    {
                        final File script = WindowsServiceAccessPoint
                                .createScript();
                        try
                        {
                            // Uploads the locally written script to the remote temp directory
                            // and runs it; both copies are removed in the finally block.
                            winSession.putFile(script.getAbsolutePath(),
                                    winSession.getTempDir()
                                            + script.getName());
                            // The remote path is built from getTempDir() plus the generated script
                            // name for the upload, the run and the removal alike, so all three
                            // must stay the same; only stdout is passed on for parsing.
                            final ProgramOutput programOutput = winSession
                                    .run(SCRIPT_EXEC
                                            + winSession.getTempDir()
                                            + script.getName());

                            final String output = programOutput.getStdout();
                            WindowsServiceAccessPoint
                                    .parseScriptOutput(output, propertyList);
                        }
                        catch (final ConnectException exception)
                        {
                            logger
                                    .log(
                                            Level.WARNING,
                                            "Exception while trying to run lite query VBS script: {0}",
                                            exception);
                        }
                        catch (final FileNotFoundException exception)
                        {
                            logger
                                    .log(
                                            Level.WARNING,
                                            "Exception while trying to run lite query VBS script: {0}",
                                            exception);
                        }
                        catch (final IOException exception)
                        {
                            logger
                                    .log(
                                            Level.WARNING,
                                            "Exception while trying to run lite query VBS script: {0}",
                                            exception);
                        }
                        finally
                        {
                            try
                            {
                                // The two boolean flags are passed to rm as given; the local temp
                                // file is deleted afterwards even when the remote removal threw.
                                winSession.rm(winSession.getTempDir()
                                        + script.getName(), false, true);
                            }
                            catch (final IOException exception)
                            {
                                logger
                                        .log(
                                                Level.WARNING,
                                                "Exception while trying to remove lite query VBS script: {0}",
                                                exception);
                            }
                            script.delete();
                        }

                        // Get and set System Environment information.  Not all systems will have the capability
                        // to gather this information.
                        try 
                        {    
                            // Each environment property is fetched in its own try, so one value
                            // that cannot be read leaves only that property unset; a failure to
                            // get the runtime or environment skips all five.
                            Subject subject = getSubject(accessInfo);
                            if (runtime == null) {
                                runtime = SystemRuntime.getRuntime(accessInfo,
                                        "DCOM", subject);
                            }

                            SystemEnvironment env = runtime.getEnvironment();
                            if (logger.isLoggable(Level.FINEST))
                            {
                                logger.log(Level.FINEST, "Getting SystemEnvironment properties");
                            }
                            
                            // Get the Manufacturer ID
                            try {
                                String manufacture = env.getManufacturer();
                                propertyList.setAttributeValue("Manufacturer",
                                        manufacture);
                            } catch (Exception e) {
                                if (logger.isLoggable(Level.FINEST))
                                {
                                    logger.log(Level.FINEST, "Error getting Manufacturer ID error is: " + e);
                                }
                            }

                            // Get the machine type
                            try {
                                String machineType = env.getMachineType();
                                propertyList.setAttributeValue("MachineType",
                                        machineType);
                            } catch (Exception e) {
                                if (logger.isLoggable(Level.FINEST))
                                {
                                    logger.log(Level.FINEST, "Error getting machine type error is: " + e);
                                }
                            }

                            // Get the model number
                            try {
                                String model = env.getModelNumber();
                                propertyList.setAttributeValue("Model",
                                        model);
                            } catch (Exception e) {
                                if (logger.isLoggable(Level.FINEST))
                                {
                                    logger.log(Level.FINEST, "Error getting model number error is: " + e);
                                }
                            }

                            // get the serial number
                            try {
                                String serial = env.getSerialNumber();
                                propertyList.setAttributeValue("SerialNumber",
                                        serial);
                            } catch (Exception e) {
                                if (logger.isLoggable(Level.FINEST))
                                {
                                    logger.log(Level.FINEST, "Error getting serial number error is: " + e);
                                }
                            }
                        
                            // get the UUID
                            try {
                                // SystemBoardUUID comes from the DCOM environment, not from the
                                // script, even though requesting it is one of the two things that
                                // start the script run.
                                String uuid = env.getSystemBoardUUID();
                                propertyList.setAttributeValue("SystemBoardUUID",
                                        uuid);
                            } catch (Exception e) {
                                if (logger.isLoggable(Level.FINEST))
                                {
                                    logger.log(Level.FINEST, "Error getting UUID number error is: " + e);
                                }
                            }
                            if (logger.isLoggable(Level.FINEST))
                            {
                                logger.log(Level.FINEST, "Done getting SystemEnvironment properties");
                            }
                        }
                        catch (Exception e)
                        {
                            logger.log(Level.WARNING, "Exception while trying to get SystemEnvironment properties: {0}",
                                    e);              
                        }                        
                    }
                }
                
                if (propertyList
                        .contains("UniqueID"))
                {
                    byte[] uidBytes = null;
                    // Zero means no ID was read: it stays 0 when the registry read fails or
                    // returns null, and a stored value of 0 is treated the same way.
                    long uniqueId = 0;

                    try
                    {
                        if (logger.isLoggable(Level.FINEST))
                        {
                            logger.log(Level.FINEST, "Getting UID from registry");
                        }

                        // Only ConnectException is handled; other failures skip the rest of the
                        // collection through the outer catch.
                        uidBytes = winSession.getRegistryKeyBin(REGISTRY_UID);
                    }
                    catch (ConnectException exception)
                    {
                        logger.log(Level.WARNING, "Exception while trying to get UID from registry: {0}",
                                    exception);
                    }

                    if (uidBytes != null)
                    {
                        // Reads a long at offset 0, the counterpart of the WriteLong64 call at
                        // offset 0 in setUniqueId.
                        uniqueId = ByteBufferUtils.ReadLong64(uidBytes, 0);
                    }

                    // if the UID has not been created yet, go
                    // generate one
                    if (uniqueId == 0)
                    {
                        // A new ID is generated and written only when none was read; setUniqueId
                        // returns 0 if the write failed, and UniqueID is then left unset.
                        uniqueId = setUniqueId(winSession, propertyList);
                    }

                    if (uniqueId != 0)
                    {
                        // Long.toHexString gives unpadded lowercase hex of the bits taken as
                        // unsigned, e.g. 0x1a2b gives "1a2b" and -1 gives "ffffffffffffffff".
                        propertyList
                                .setAttributeValue(
                                        "UniqueID",
                                        Long.toHexString(uniqueId));
                    }
                }

                if (propertyList
                        .contains("ComputerName"))
                {
                    if (logger.isLoggable(Level.FINEST))
                    {
                        logger.log(Level.FINEST, "Getting computer name props");
                    }
                    // Unlike the earlier blocks, failures to get the runtime or environment here
                    // are not caught locally, so they end collection through the outer catch with
                    // the status still at 5.
                    Subject subject = getSubject(accessInfo);

                    if (runtime == null)
                    {
                        runtime = SystemRuntime.getRuntime(accessInfo,
                                "DCOM", subject);
                    }

                    SystemEnvironment env = runtime.getEnvironment();
                    // COMPUTERNAME is read first and HOSTNAME only when it is null; when both are
                    // null ComputerName is left unset.
                    String computerName = env.getEnvVar("COMPUTERNAME");
                    if (computerName == null)
                    {
                        computerName = env.getEnvVar("HOSTNAME");
                    }

                    if (computerName != null)
                    {
                        propertyList
                                .setAttributeValue(
                                        "ComputerName",
                                        computerName);
                    }
                }
                if (propertyList
                        .contains("MultiNode"))
                {
                    if (logger.isLoggable(Level.FINEST))
                    {
                        logger.log(Level.FINEST, "Getting multinode props");
                    }
                    Subject subject = getSubject(accessInfo);
                    if (runtime == null)
                    {
                        runtime = SystemRuntime.getRuntime(accessInfo,
                                "DCOM", subject);
                    }
                    SystemEnvironment env = runtime.getEnvironment();
                    // Defaults to false, so when getIsMultiNode throws, MultiNode is still stored
                    // as false rather than left unset.
                    boolean multiNode = false;

                    try
                    {
                        multiNode = env.getIsMultiNode();
                    }
                    catch (final Exception exception)
                    {
                        if (logger.isLoggable(Level.FINE))
                        {
                            logger.log(Level.FINE, "Exception while trying to get multinode property:", exception);
                        }
                    }

                    propertyList
                            .setAttributeValue(
                                    "MultiNode",
                                    new Boolean(multiNode));
                    // A multi-node system also gets VMID "0"; for a single-node system VMID is not
                    // set.
                    if (multiNode)
                    {
                        propertyList
                                .setAttributeValue(
                                        "VMID",
                                        "0");
                    }
                    if (logger.isLoggable(Level.FINEST))
                    {
                        logger.log(Level.FINEST, "Done getting multinode props");
                    }

                }
        
                if (propertyList.contains(
                        "Virtual"))
                {
                    // Unlike MultiNode, any failure here, including getting the runtime, leaves
                    // Virtual unset.
                    try
                    {
                        if (logger.isLoggable(Level.FINEST))
                        {
                            logger.log(Level.FINEST, "Getting virtual props");
                        }
                        Subject subject = getSubject(accessInfo);
                        if (runtime == null)
                        {
                            runtime = SystemRuntime.getRuntime(accessInfo,
                                    "DCOM", subject);
                        }
                        SystemEnvironment env = runtime.getEnvironment();
                        boolean isVirtual = env.getIsVirtual();
                        propertyList
                                .setAttributeValue(
                                        "Virtual",
                                        new Boolean(isVirtual));
                    }
                    catch (Exception e)
                    {
                        if (logger.isLoggable(Level.FINE))
                        {
                            logger.log(Level.FINE, "Exception while trying to get IsVirtual", e);
                        }
                    }
                }

                // The status already holds 5 from the login step, so when a Throwable is caught
                // below the call still returns 5, with whatever properties were set before the
                // failure.
                status.setOverallStatus(5);
        }
        catch (Throwable t)
        {
            logger.log(Level.WARNING, "Exception thrown while in queryLite", t);
        }
        finally
        {
            // make sure we always clean up the session
            if (session != null)
            {
                session.endSession();
            }
        }

        if (logger.isLoggable(Level.FINEST))
        {
            logger.log(java.util.logging.Level.FINEST,
                       "Collected properties: {0}", propertyList);
        }
        logger.exiting(CLASSNAME, "queryLite");
        return status;
    }

   /**
    * Builds a read-only Subject (first argument true) from the stored credentials: the stored
    * username as the only principal, the password copied into a String as the only private
    * credential, and an empty public credential set. Because it is read-only, its principal and
    * credential sets cannot be changed after construction.
    */
   private static Subject getSubject(final String accessInfo)
   {
      final HashSet publicCredentials = new HashSet();
      final HashSet userPrincipal = new HashSet();
      final HashSet privateCredentials = new HashSet();

      final String username = WindowsAccessPointPlugin.getRemoteClientService()
               .getUsername(accessInfo);
      final char[] pwd = WindowsAccessPointPlugin.getRemoteClientService()
               .getPassword(accessInfo);

      userPrincipal.add(new UsernamePrincipal(username));
      privateCredentials.add(new String(pwd));

      final Subject subject = new Subject(true, userPrincipal, publicCredentials,
               privateCredentials);
      return subject;
   }

   /**
    * Writes the script to a temporary file of its own for each call, one line per array entry.
    * Any earlier file of the fixed name in the JVM's working directory is still removed, and that
    * name is returned if no temporary file could be created. The File is returned even when
    * writing failed, so callers cannot assume it exists.
    */
   private static File createScript()
   {
      File script = new File(SCRIPT_NAME);
      // If the file already exists, delete it.
      if (script.exists())
      {
         script.delete();
      }

      // now create the file
      try
      {
         // createTempFile picks a unique name such as attr_winsap123.vbs in the default temp
         // directory, so concurrent calls do not share a file; queryLite reuses this generated
         // name for the remote copy.
         script = File.createTempFile("attr_winsap", ".vbs");
         // PrintStream never throws IOException while writing, so only creating the temp file or
         // opening the stream can reach the catch below.
         final PrintStream printStream = new PrintStream(new FileOutputStream(
                  script));

         for (int i = 0; i < ATTRIBUTE_SCRIPT.length; i++)
         {
            // println ends each array entry with the platform line separator, so each entry
            // becomes one script line; an entry that already ends with \n adds a blank line.
            printStream.println(ATTRIBUTE_SCRIPT[i]);
         }

         printStream.close();

      }
      catch (final IOException exception)
      {
         logger.log(Level.WARNING,
                  "Exception while trying to create lite query VBS script: {0}",
                  exception);
      }

      return (script);
   }

   /**
    * Generates a random unique ID and stores it in the registry.
    * Returns 0 if the registry value could not be set.
    */
   private static long setUniqueId(final IWindowsRemoteSession winSession,
            final PropertyHintList propertyList)
   {
      final String[] macAddresses = (String[]) propertyList
               .getAttributeValue("MACAddress");
      final String[] hostnames = (String[]) propertyList
               .getAttributeValue("HostName");

      final UUID uuid = UUID.randomUUID();
      // The most significant half of a version 4 UUID contains the version bits, so uid is never 0
      // here, and a 0 return can only come from a failed registry write.
      long uid = uuid.getMostSignificantBits();

      final byte[] uidBytes = new byte[8];
      // Encoded into exactly eight bytes at offset 0, the layout queryLite reads back with
      // ReadLong64.
      ByteBufferUtils.WriteLong64(uidBytes, uid, 0);

      try
      {
         // Only ConnectException resets uid to 0; any other exception from setRegistryValue
         // propagates to queryLite's outer catch.
         winSession.setRegistryValue(REGISTRY_UID, uidBytes);
      }
      catch (final ConnectException exception)
      {
         logger.log(Level.WARNING,
                  "Exception while trying to set UID registry value: {0}",
                  exception);
         uid = 0;
      }

      return uid;
   }

   private static void parseScriptOutput(final String output,
            final PropertyHintList propertyList)
   {
      try
      {
         // Reset for each block: the hostnames and MACs of an adapter are kept only when it yields
         // a manageable address.
         boolean isValidIPAddress = false;
         final ArrayList<String> addressList = new ArrayList<String>();
         final ArrayList<String> hostList = new ArrayList<String>();
         final ArrayList<String> macList = new ArrayList<String>();

         final BufferedReader bufferedReader = new BufferedReader(
                  new StringReader(output));

         String line = bufferedReader.readLine();

         if (line != null)
         {
            // A non-numeric count here or in a block throws NumberFormatException, which the catch
            // at the end logs, and then none of the three properties are set.
            final int numBlocks = Integer.parseInt(line);

            for (int i = 0; i < numBlocks; i++)
            {
               isValidIPAddress = false;
               // Get the number of IP addresses in this block
               line = bufferedReader.readLine();

               if (line != null)
               {
                  int numAddresses = Integer.parseInt(line);

                  // Each address line is trimmed and passed through
                  // IpAddrUtil.getManageableIPAddress; rejected addresses (null) are skipped, and
                  // accepted ones are added once, in first-seen order.
                  for (int j = 0; j < numAddresses; j++)
                  {
                     String ipAddress = bufferedReader.readLine();
                     ipAddress = ipAddress.trim();

                     if (ipAddress != null && ipAddress.length() > 0)
                     {
                        ipAddress = IpAddrUtil.getManageableIPAddress(ipAddress);
                        if (ipAddress != null)
                        {
                           isValidIPAddress = true;
                           if (!addressList.contains(ipAddress))
                           {
                              if (logger.isLoggable(Level.FINER))
                                 logger.log(Level.FINER, "Get a valid ip {0}", ipAddress);
                              addressList.add(ipAddress);
                           }
                        }
                        else
                        {
                           if (logger.isLoggable(Level.FINE))
                              logger.log(Level.FINE, "Not real ip, skip: {0}", ipAddress);
                        }
                     }
                  }

                  // Get the hostname, if we have one
                  line = bufferedReader.readLine();

                  if (line != null)
                  {
                     // The hostname line is consumed whenever the flag is 1 so the reader stays
                     // aligned, but it is kept only if this block kept an address, the name
                     // contains a dot and it is new; a bare name such as pc1 is dropped.
                     if (line.equals("1"))
                     {
                        final String hostname = bufferedReader.readLine();
                        if (isValidIPAddress && hostname != null && hostname.indexOf('.') != -1 && !hostList.contains(hostname))
                        {
                           hostList.add(hostname);
                        }
                     }
                  }

                  // Get the MAC address, if we have one
                  line = bufferedReader.readLine();

                  if (line != null)
                  {
                     if (line.equals("1"))
                     {
                        line = bufferedReader.readLine();
                        
                        if (line != null && isValidIPAddress)
                        {
                           // The script prints the MAC colon-separated; it is converted to bytes
                           // and back with ByteBufferUtils.BytesToString, the same form the NT
                           // registry branch stores, and duplicates are dropped.
                           final byte[] macAddr = macStringToBytes(line, ":");
                           if (macAddr != null)
                           {
                              String physicalAddress = ByteBufferUtils.BytesToString(macAddr);
                              if (!macList.contains(physicalAddress))
                              {
                                 macList.add(physicalAddress);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // Remaining lines hold the IPv6 interface entries
         while ((line = bufferedReader.readLine()) != null) {
            if (line != null) {
                // Each "ipv6" marker is followed by an interface subkey line, which is normalized
                // and then passed through the same manageability check and de-duplication as the
                // block addresses.
                if (line.contains("ipv6")) {
                    line = bufferedReader.readLine();
                    String[] tmp = line.split(":");
                    line = "";
                    int len = tmp.length;
                    // Strips leading zeros from each group, keeping the last digit: "fe80:0000:0001"
                    // becomes "fe80:0:1".
                    for (int i = 0; i < len; i++) {
                        String tmp2 = tmp[i];
                        // Empty groups from "::" stay empty, so "fe80::0001" splits into fe80, an
                        // empty group and 0001 and is rebuilt as "fe80::1".
                        line += tmp2.replaceAll("^0+(?=.)", "");
                        if (i < len - 1) {
                            line += ":";
                        }
                    }
                    String ipAddress = line.trim();
                    if (ipAddress != null && ipAddress.length() > 0) {
                        ipAddress = IpAddrUtil.getManageableIPAddress(ipAddress);
                        if (ipAddress != null) {
                            if (!addressList.contains(ipAddress)) {
                                if (logger.isLoggable(Level.FINER)) {
                                    logger.log(Level.FINER,
                                            "Get a valid ip {0}", ipAddress);
                                }
                                addressList.add(ipAddress);
                            }
                        } else if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "Not real ip, skip: {0}",
                                    ipAddress);
                        }
                    }
                }
            }
        }
        // Put the IP address array into the property list
         String[] ipAddresses = new String[addressList.size()];
         for (int i = 0; i < addressList.size(); i++)
         {
            ipAddresses[i] = addressList.get(i);
         }

         propertyList
                  .setAttributeValue(
                           "IPv4Address",
                           ipAddresses);

         // Put the hostname array into the property list
         String[] hostnames = new String[hostList.size()];
         for (int i = 0; i < hostList.size(); i++)
         {
            hostnames[i] = hostList.get(i);
         }

         propertyList
                  .setAttributeValue(
                           "HostName",
                           hostnames);
         hostList.clear();

         // Put the MAC array into the property list
         final String[] macAddressStringArray = new String[macList.size()];
         for (int i = 0; i < macList.size(); i++)
         {
            macAddressStringArray[i] = macList.get(i);
         }

         propertyList
                  .setAttributeValue(
                           "MACAddress",
                           macAddressStringArray);
         macList.clear();

      }
      catch (final NumberFormatException exception)
      {
         logger
                  .log(
                           Level.WARNING,
                           "Exception while trying to get network information: {0}",
                           exception);
      }
      catch (final IOException exception)
      {
         logger
                  .log(
                           Level.WARNING,
                           "Exception while trying to get network information: {0}",
                           exception);
      }
   }

   /**
    * Converts a MAC string to six bytes, returning null when a token is not hex. parseScriptOutput
    * always passes ":", so each token is parsed as hex and stored in order; fewer than six tokens
    * leave the remaining bytes 0.
    */
   private static byte[] macStringToBytes(final String macAddressString,
            final String separator)
   {
      final byte[] macAddress = new byte[6];
      int macIndex = 0;

      // If the string is a certain length without any separator characters in
      // it,
      // assume that it is a formatted correctly without separators and off we
      // go.
      if (separator != null && !separator.equals(""))
      {
         final StringTokenizer stringTokenizer = new StringTokenizer(
                  macAddressString, separator);

         try
         {
            while (stringTokenizer.hasMoreElements())
            {
               // parseInt accepts the whole int range and byteValue keeps the low eight bits, so
               // the token "FF" gives 255 and is stored as -1.
               macAddress[macIndex] = new Integer(Integer.parseInt(
                        stringTokenizer.nextToken(), 16)).byteValue();
               macIndex++;
            }
            return macAddress;
         }
         catch (final NoSuchElementException exception)
         {
            return null;
         }
         catch (final NumberFormatException exception)
         {
            logger.log(Level.WARNING, "Bad mac address: {0}", macAddressString);
            return null;
         }

      }
      else
      {
         if (macAddressString.length() == (macAddress.length * 2))
         {
            try
            {
               for (int i = 0; i < macAddress.length; i++)
               {
                  macAddress[i] = Byte
                           .parseByte(macAddressString.substring(i * 2,
                                    (i * 2) + 2), 16);
               }
            }
            catch (final IndexOutOfBoundsException exception)
            {
               logger.log(Level.WARNING,
                        "MAC address isn't the right length: {0}",
                        macAddressString);
               return null;
            }
            catch (final NumberFormatException exception)
            {
               logger.log(Level.WARNING, "Bad MAC address: {0}",
                        macAddressString);
               return null;
            }
         }
      }

      return null;
   }

    // Not implemented.
    @Override
    public void query(ResourceCollectionCriteria criteria, String reqID, IExtendedDiscoveryStatusListener listener)
    {
    }

    /**
     * Checks a supplied username and password by logging in over DCOM and, when the login is
     * privileged, stores them under accessInfo for the calls that take no credentials. Return
     * codes: 0 for stored, 4 for unprivileged or rejected, 3 for a connection failure, and 5 for
     * bad input, no session or any other exception.
     */
    @Override
    public int requestAccess(final String accessInfo, final String uid,
            final String pwd, final PropertyHintList propertyList)
    {
        logger.entering(CLASSNAME, "requestAccess");
        int rc = 5;

        // Check that we have a valid IP address
        String ip = WindowsServiceAccessPoint
                .getIPAddressFromAccessInfo(accessInfo);
        if (ip == null)
        {
            logger.log(Level.WARNING, "IP address is not valid");
            return 5;
        }

        // Null username and password: use the stored credentials
        if (uid == null && pwd == null)
        {
            // Both-null is tested before the blank checks, so it is the only way into the
            // stored-credential path; the code from advancedRequestAccess is returned unchanged.
            rc = advancedRequestAccess(accessInfo, propertyList);
            return rc;
        }

        // Exactly one of uid and pwd being null, or a blank uid, is rejected with 5; an empty
        // password is allowed through.
        if (uid == null || uid.equals("") || pwd == null)
        {
            logger.log(Level.WARNING, "Username or Password can not be null, Username can also not be blank");
            return 5;
        }

        // Built only for the log line below, while the login itself uses ip and the formatted
        // name; constructing it from a host name may attempt to resolve it.
        InetSocketAddress inetSocketAddress = new InetSocketAddress(ip, getDefaultPort());
        String formattedUsername = getFormattedUsername(uid);
        logger.log(Level.FINER, "requestAccess: " + inetSocketAddress.getAddress()
                + " username = " + formattedUsername);

        if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "Getting Windows session");
        }
        IRemoteSession session = null;
        try
        {
            // Unlike the stored-credential calls, this session is opened with the explicit "DCOM"
            // protocol, the parsed ip and the user@DOMAIN form of the name.
            session = WindowsAccessPointPlugin.getRemoteClientService()
                    .getSession("DCOM",
                            ip,
                            formattedUsername,
                            pwd);
            if (session != null)
            {
                if (logger.isLoggable(Level.FINE))
                {
                    logger.log(Level.FINE, "Windows got session");
                }
                // check whether login account is privileged account.
                if (!session.isPrivilegedLogin(formattedUsername))
                {
                    logger.log(Level.WARNING, "User is not privileged");
                    rc = 4;
                }
                else
                {
                    if (logger.isLoggable(Level.FINER))
                    {
                        logger.log(Level.FINER, "Logon success, storing credentials");
                    }
                    // Store the credentials before calling endSession
                    WindowsAccessPointPlugin.getRemoteClientService().setCredentials(
                            accessInfo,
                            formattedUsername,
                            pwd);
                    rc = 0;
                }
                session.endSession();
                // Set to null after ending the session so the finally block does not end it again;
                // the finally then only ends a session left open by an exception.
                session = null;
            }
            else
            {
                logger.log(Level.WARNING,
                        "Could not get Windows session in requestAccess");
            }
        }
        catch (final RemoteAccessAuthException e)
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.log(
                        Level.FINE,
                        "Windows authorization exception: " + e.toString());
            }
            rc = 4;
        }
        catch (final ConnectException e)
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.log(Level.FINE, "Windows connection exception: "
                        + e.toString());
            }
            rc = 3;
        }
        catch (final Exception e)
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.log(Level.FINE, "Windows exception: " + e.toString());
            }
        }
        finally
        {
            if (session != null)
            {
                session.endSession();
            }
        }

        return rc;
    }

   /**
    * This function allows for requesting access without specifying a UID/pwd
    * pair. It uses the credentials already stored for the access info.
    *
    * @param accessInfo
    * @param propertyList
    * @return Return code
    */
   private int advancedRequestAccess(final String accessInfo,
            final PropertyHintList propertyList)
   {
      logger.entering(CLASSNAME, "advanced requestAccess");
      // Uses the same codes as requestAccess: 0 privileged, 4 unprivileged or rejected, 3
      // connection failure, 5 for a null session, a null stored name or any other exception;
      // nothing new is stored.
      int rc = 5;

      if (logger.isLoggable(Level.FINEST))
      {
         logger.log(Level.FINEST, "Getting Windows session");
      }
      IRemoteSession session = null;
      try
      {
         session = WindowsAccessPointPlugin.getRemoteClientService()
                  .getSession(accessInfo);

         if (session != null)
         {
            if (logger.isLoggable(Level.FINE))
            {
               logger.log(Level.FINE, "Windows got session");
            }
            // look up the stored UID
            String uid = WindowsAccessPointPlugin.getRemoteClientService()
                  .getUsername(accessInfo);
            // A name that requestAccess stored as user@DOMAIN has no leading backslashes, so
            // formatting leaves it unchanged and the privileged check sees the same name that was
            // validated.
            String formattedUsername = getFormattedUsername(uid);
            if (logger.isLoggable(Level.FINE))
            {
               logger.log(Level.FINE, "advanced requestaccess got uid:" + uid);
            }

            if (uid == null)
            {
               logger.log(Level.WARNING, "UID in advanced requestaccess is null");
               rc = 5;
            }
            else
            {

               // check whether login account is privileged account.
              if (!session.isPrivilegedLogin(formattedUsername))
               {
                  logger.log(Level.WARNING, "User is not privileged");
                  rc = 4;
               }
               else
               {
                  if (logger.isLoggable(Level.FINE))
                  {
                     logger.log(Level.FINER, "Logon success");
                  }
                  rc = 0;
               }
            }
            session.endSession();
            session = null;
         }
         else
         {
            logger
                  .log(Level.WARNING,
                           "Could not get Windows session in requestAccess");
            rc = 5;
         }
      }
      catch (final RemoteAccessAuthException e)
      {
         if (logger.isLoggable(Level.FINE))
         {
            logger.log(Level.FINE, "Windows authorization exception: "
                  + e.toString());
         }
         rc = 4;
      }
      catch (final ConnectException e)
      {
         if (logger.isLoggable(Level.FINE))
         {
            logger.log(Level.FINE, "Windows connection exception: "
                  + e.toString());
         }
         rc = 3;
      }
      catch (final Exception e)
      {
         if (logger.isLoggable(Level.FINE))
         {
            logger.log(Level.FINE, "Windows exception: " + e.toString());
         }
      }
      finally
      {
         if (session != null)
         {
            session.endSession();
         }
      }

      logger.exiting(CLASSNAME, "advanced requestAccess");

      return rc;
   }

   /**
    * Returns 0 once removeAllCredentials completes and 5 if it throws anything.
    */
   @Override
    public int revokeAccess(String accessInfo)
    {
        logger.entering(CLASSNAME, "revokeAccess");
        int rc = 5;

        // remove the stored credentials
        try
        {
            WindowsAccessPointPlugin.getRemoteClientService().removeAllCredentials(accessInfo);
            rc = 0;
        }
        catch (final Exception e)
        {
            if (logger.isLoggable(Level.FINE))
            {
                logger.log(Level.FINE, "Windows exception: " + e.toString());
            }
        }

        return rc;
    }

    /**
     * Reads the protocol name and the three weights from the configuration element into the static
     * fields used by getProtocol and getWeighting. A missing attribute only logs a warning, but a
     * missing or non-integer weight makes Integer.parseInt throw NumberFormatException, which is
     * logged and rethrown before any field is assigned, so the previous values stay. A missing
     * protocol with valid weights stores null as the protocol name.
     */
    public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException
    {
        String protocol = config.getAttribute("protocol");
        String accessWeightString = config.getAttribute("accessweight");
        String queryWeightString = config.getAttribute("queryweight");
        String mgmtWeightString = config.getAttribute("mgmtweight");

        if (protocol == null ||
                accessWeightString == null ||
                queryWeightString == null ||
                mgmtWeightString == null)
        {
            logger.log(Level.WARNING, "Invalid plugin.xml: No protocol name or weight specified");
        }

        if (logger.isLoggable(Level.FINE))
        {
            logger.log(Level.FINE, "Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}",
                    new Object[]
                    {
                        protocol, accessWeightString, queryWeightString, mgmtWeightString
                    });
        }

        int accessWeight = -1;
        int queryWeight = -1;
        int mgmtWeight = -1;
        try {
            accessWeight = Integer.parseInt(accessWeightString);
            queryWeight = Integer.parseInt(queryWeightString);
            mgmtWeight = Integer.parseInt(mgmtWeightString);
        } catch (NumberFormatException ex) {
            logger.log(Level.WARNING, "Invalid plugin.xml: weight is not an integer");
            throw ex;
        }

        // Because these fields are static, the most recently applied configuration element decides
        // the values for every instance of this class.
        WindowsServiceAccessPoint.PROTOCOL_NAME = protocol;
        WindowsServiceAccessPoint.PROTOCOL_ACCESS_WEIGHT = accessWeight;
        WindowsServiceAccessPoint.PROTOCOL_QUERY_WEIGHT = queryWeight;
        WindowsServiceAccessPoint.PROTOCOL_MGMT_WEIGHT = mgmtWeight;

    }

    /**
     * Returns null whatever IDs and locale are given, so callers must handle a null list.
     */
    @Override
    public List getProperties(
            List IDs,
            java.util.Locale locale)
    {
        return null;
    }

    /**
     * Returns null for every property ID and locale.
     */
    @Override
    public Property getProperty(
            String propID,
            java.util.Locale locale)
    {
        return null;
    }

   /**
    * Arrays.asList over the empty PROP_KEYS gives a fixed-size empty list, so add or remove on it
    * throws UnsupportedOperationException.
    */
   @Override
   public List getPropertyIDList()
   {
      return Arrays.asList(PROP_KEYS);
   }
   
   public static int getPortFromAccessInfo(String accessInfo)
   {
       if (WindowsServiceAccessPoint.logger
               .isLoggable(Level.INFO))
      {
         WindowsServiceAccessPoint.logger.log(Level.INFO,
                  "Parsing access info " + accessInfo);
      }
      int port = 0;
      try
      {
         final URI u = new URI(accessInfo);
         port = u.getPort();
      }
      catch (final Exception e)
      {
          if (WindowsServiceAccessPoint.logger.isLoggable(Level.WARNING))
          {
              logger.log(Level.WARNING, "Could not get port number.  Error is: " + e);
          }
      }

      return port;
   }
}
