/*
 * Reaches managed systems over SSH to check that they answer, validate and store login
 * credentials, collect inventory properties, revoke stored credentials and restart them. query and
 * the requestAccess methods parse the address and port from the access info string, get a session
 * from the plugin's remote session service and hand it to getProperties. That method works out an
 * integer OS type from uname or ver, checks the user's admin rights, then fills the
 * PropertyHintList from remote commands, SFTP reads and a SystemRuntime environment. Every per-OS
 * helper switches on that same type id. Protocol weights are static, shared by all instances, and
 * set by setInitializationData.
 */
package com.ibm.usmi.systems.accesspoint.ssh;

import com.ibm.net.ssh.FileAttributes;
import com.ibm.net.ssh.Handle;
import com.ibm.net.ssh.PrivateKeyFile;
import com.ibm.net.ssh.RemoteIOException;
import com.ibm.net.ssh.SecureFTP;
import com.ibm.net.ssh.SecureProcess;
import com.ibm.net.ssh.SecureSession;
import com.ibm.net.ssh.Status;
import com.ibm.security.auth.UsernamePrincipal;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.usmi.client.remotesession.IRemoteSession;
import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.client.remotesession.ISSHRemoteSession;
import com.ibm.usmi.client.remotesession.rxaimpl.RemoteSessionSecurityClient;
import com.ibm.usmi.server.security.cts.impl.credential.rsa.RSACredential;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.IServicePowerAccessPoint;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.libs.TWGStringArray;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.Subject;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Carries no instance state: configuration lives in static fields and every helper below is
 * static, so all instances behave alike once setInitializationData has run.
 */
public class SSHServiceAccessPoint implements IServiceAccessPoint, IServicePowerAccessPoint {

    /**
     * Prefix for client service ids; RSESSION_CLIENT_SERVICE, built on it, is the single entry
     * getServices reports under the ClientServices property.
     */
    public static final String MO_CLIENT_SERVICE_PREFIX = "MO.";

    public static final String RSESSION_CLIENT_SERVICE = MO_CLIENT_SERVICE_PREFIX + "RCSHD";
    
    
    /**
     * SSH version property ID
     */
    public static final String PROPID_SSH_VERSION = "SSHVersion";

    /**
     * SSH version property type ID
     */
    public static final int PROPTYPE_SSH_VERSION = 1;
    
    /**
     * SSH fingerprint property ID
     */
    public static final String PROPID_SSH_FINGERPRINT = "SSHFingerprint";

    /**
     * SSH fingerprint property type ID
     */
    public static final int PROPTYPE_SSH_FINGERPRINT = 7;
    
    /**
     * SSH port property ID
     */
    public static final String PROPID_SSH_PORT = "SSHPort";

    /**
     * SSH port property type ID
     */
    public static final int PROPTYPE_SSH_PORT = 7;
      
    /*
     * Power request of IServicePowerAccessPoint: restarts the OS with the command for its type.
     * Returns 1 on success, 2 otherwise.
     */
    public int requestPowerAction(String accessInfo, int action, int osTypeId) {
        // Only osTypeId 9, 29 and 36 map to a command. Any other value runs nothing and returns 2.
        // Only a restart has a command: a shutdown or power down runs nothing and returns 2.
        // The finally block ends
        // the session and disconnects on every exit, including the early success return.
        IRemoteSession session = null;
        // Declared outside the try so the finally block can disconnect it whichever path leaves
        // the method.
        SecureSession sshSession = null;
        // Starts at the failure code 2 and is set to 1 only on the one path where the restart
        // command exits with status 0.
        int returnCode = 2;

        try
        {
            // The session is looked up from the access info alone, so it logs in with the
            // credentials stored earlier by requestAccess; a null session skips to the return of
            // 2.
            session = SSHAccessPointPlugin.getRemoteClientService().getSession(accessInfo);
            if (session != null){
               // The cast assumes the service returns an SSH session; any other kind raises
               // ClassCastException, which the generic catch below turns into a return of 2.
               sshSession = ((ISSHRemoteSession)session).getSecureSession();
               if (sshSession != null){
                  String command = null;
                  switch (osTypeId) {
                    case 9:
                        command = AIX_RESTART;
                        break;
                    case 29:
                        command = SOLARIS_RESTART;
                        break;
                    case 36:
                        command = LINUX_RESTART;
                        break;                    
                    default:
                        break;
                  }
                  if (action != POWER_ACTION_REBOOT) {
                     command = null;
                  }
                  if (command != null) {
                     SecureProcess process = sshSession.executeCommand(command, false);
                     if (process != null) { 
                        // Starts at -1 so an interrupted wait, which leaves it unchanged, counts
                        // as failure rather than success.
                        int exitStatus = -1;
                        try {
                        exitStatus = process.waitFor();
                        } catch (InterruptedException e) {}
                        if (exitStatus == 0) {
                           returnCode = 1;
                           try {
                              process.close();
                           }
                           catch (IOException e) {}
                           sshSession.disconnect();
                           // Returns from inside the try; the finally block still runs, ending the
                           // session and calling disconnect a second time.
                           return returnCode;
                        } 
                        else {
                             logger.log(Level.FINE,"requestPowerAction : exit status : "+exitStatus);
                        }
                        try {
                            process.close();
                        } catch (IOException e) {}
                     }
                     else {
                            logger.log(Level.FINE,"requestPowerAction : process is null");
                     }
                  }
                  sshSession.disconnect();
              }
              session.endSession();
              // Cleared after ending the session so the finally block does not end it again.
              session = null;
            }
            else {
                logger.log(Level.FINE,"requestPowerAction : secure session is null");
            }
        }
        catch (Exception e) {
            logger.log(Level.FINE, "SSH exception: "+e.toString());
        } 
        finally {
           if (session != null) {
             session.endSession();
           }
           if(sshSession != null) {
               sshSession.disconnect();
           }
        }
        return returnCode;
    }
     
    /**
     * Weighting for the SSH access point, read from the extension configuration in setInitializationData.
     */
    private static String PROTOCOL_NAME = null;
    /**
     * The three weights stay -1 until setInitializationData runs; getWeighting returns them as
     * they stand, so an access point that was never initialised reports -1 for every operation.
     */
    private static int    PROTOCOL_ACCESS_WEIGHT = -1;
    private static int    PROTOCOL_QUERY_WEIGHT = -1;
    private static int    PROTOCOL_MGMT_WEIGHT = -1;
    public static final String OPERATION_CONTEXT = "DEFAULT";
    public static final char REGISTRY_PW[] = { 'p','w'};
    public static final String CLASSNAME = SSHServiceAccessPoint.class.getName();
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");


    /**
     * UNIX commands
     */
    private static final String UNIX_LSHMC = "lshmc -V";
    private static final String UNIX_UNAME_A = "uname -a";
    private static final String UNIX_UNAME_P = "uname -p";
    private static final String LINUX_CPUINFO = "cat /proc/cpuinfo";
    
    private static final String WINDOWS_VER = "cmd /c ver";
    private static final String WINDOWS_ARCH = "cmd /c set PROCESSOR_ARCHITECTURE";
    
    private static final String DATE_CMD_UNIX = "date +%y%m%d10/22/07M;date -u +%y%m%d10/22/07M";

    private static final String AIX_MAC_ADDR = "netstat -i | grep -E '([0-9a-zA-Z]+\\.){5}'| awk '{printf $4 \" \"}'";
    private static final String IFCONFIG_UNIX = "ifconfig -a";

    private static final String AIX_IS_VIRTUAL = "/usr/lpp/diagnostics/bin/update_flash -s";
    private static final String INET_STRING = "inet ";
    private static final String INETADDR_STRING = "inet addr:";
    private static final String HWADDR_STRING = "HWaddr ";

    /**
     * Seventeen characters: six two-digit hex groups plus the five colons between them (12 + 5),
     * which is exactly how many characters getAddresses copies after each HWaddr marker.
     */
    private static final int HWADDR_LENGTH = 17;

    private static final String UID_DIR_NAME = "/etc/TWGagent";
    private static final String UID_FILE_NAME = UID_DIR_NAME+"/TWGagent.uid";

    private static final String UID_STD_DIR_NAME = "/etc/ibm/director/twgagent";
    private static final String UID_STD_FILE_NAME = UID_STD_DIR_NAME+"/twgagent.uid";

    /**
     * Eight bytes, the size of a Java long, matching DataOutputStream.writeLong in writeUniqueId
     * and readLong in getUniqueId.
     */
    private static final int UID_LENGTH = 8;

    private static final String MACHINE_TYPE_MODEL_FILE_NAME = "/proc/device-tree/model";

    private static final String SERIAL_NUM_FILE_NAME = "/proc/device-tree/system-id";
    
    private static final String LPAR_ID_FILE_NAME = "/proc/ppc64/lparcfg";
    /**
     * Line prefix searched for in the partition config file; the rest of the matching line after
     * these characters becomes the LPAR id.
     */
    private static final String PARTITION_ID = "partition_id=";

    /**
     * AIX
     */
    private static final String AIX_MTM_CMD = "uname -M";
    private static final String AIX_SERIAL_NUM_CMD = "lscfg -vpl sysplanar0 |grep -p \"System\" |grep \"Machine/Cabinet\"";
    private static final String AIX_LPAR_ID_CMD = "uname -L";

    // vio
    private static final String VIOS_MTM_CMD = "ioscli uname -M";
    private static final String VIOS_MANUFACTURE_CMD = "lsdev -dev sys0 -attr modelname";
    private static final String VIOS_LPAR_ID_CMD = "ioscli uname -L";
    private static final String VIOS_UNAME_P = "ioscli uname -p";
    private static final String VIOS_OEM_SETUP_ENV = "ioscli oem_setup_env";
    private static final String IVM_LSIVM_CMD = "lsivm";
    private static final String VIOS_OSLEVEL_CMD = "ioscli ioslevel";


    // VIOS network commands
    private static final String VIOS_IFCONFIG ="ioscli oem_setup_env <<EOF \n ifconfig -a \nEOF";
    /**
     * Each heredoc feeds its command to oem_setup_env on standard input, so ifconfig and netstat
     * run inside the environment that command starts rather than directly in the login shell.
     */
    private static final String VIOS_MAC_ADDR ="ioscli oem_setup_env <<EOF \n netstat -i \nEOF";
    
    /**
     * XEN DomU
     */
    private static final String TMP_DIRECTORY = "/tmp/";

    private static final String DOMU_UUID_CLI = "uuiddomu";
    private static final String DOMU_UUID_LIBRARY = "libibmxenprobe.so.1";

    /**
     * Intel
     */
    private static final String PHYS_MEM_FILE = "/dev/mem";

    /**
     * The five ASCII bytes of the _DMI_ marker.
     */
    private static final byte[] DMI_SIG = new byte[] { (byte)'_',
                                                          (byte)'D',
                                                          (byte)'M',
                                                          (byte)'I',
                                                          (byte)'_', };

    /**
     * Upper bound on a single SFTP read in readPhysicalMemory; a longer request is split into
     * chunks of at most this size.
     */
    private static final int MAX_READ_BYTES = 16 * 1024;

    private static final long DMI_START_ADDR = 0xF0000;
    /**
     * 0x10000 is 65536 bytes, so a complete read for getF000ROM takes four full chunks of
     * MAX_READ_BYTES (4 × 16384).
     */
    private static final int  DMI_LENGTH     = 0x10000;

    /**
     * Windows
     */
    private static final String SCRIPT_EXEC = "cscript //nologo ";
    /**
     * The script is written under this relative name in the SFTP default directory, run with
     * SCRIPT_EXEC and then removed.
     */
    private static final String SCRIPT_NAME = "attr.vbs";

    /**
     * VBScript whose standard output parseScriptOutput reads line by line, so the order of
     * WriteLine calls here and the order of reads there must change together. Each optional value
     * is preceded by a flag line, 1 when present and 0 when absent. The network part first prints
     * a count of adapters that have IP addresses, then for each one a count of its addresses, the
     * addresses themselves, and flagged host and MAC lines.
     */
    private static final String[] ATTRIBUTE_SCRIPT = new String[] {
    "Set StdOut = WScript.StdOut\n",
    "Set wshShell = WScript.CreateObject(\"WScript.Shell\")\n",
    "Set wbemServices = GetObject(\"winmgmts:\\\\\" & \".\")\n",
    "Set csObjectSet = wbemServices.InstancesOf(\"Win32_ComputerSystemProduct\")\n",
    "Set nicConfigObjectSet = wbemServices.InstancesOf(\"Win32_NetworkAdapterConfiguration\")\n",

    "Dim tzOffset\n",
    "tzOffset = wshShell.RegRead(\"HKLM\\SYSTEM\\CurrentControlSet\\Control\\TimeZoneInformation\\ActiveTimeBias\")\n",
    "StdOut.WriteLine \"1\"\n",
    "StdOut.WriteLine -tzOffset\n",

    "Dim computerName\n",
    "computerName = wshShell.RegRead(\"HKLM\\SYSTEM\\CurrentControlSet\\Control\\ComputerName\\ComputerName\\ComputerName\")\n",
    "If Len(computerName) > 0 Then\n",
    "StdOut.WriteLine \"1\"\n",
    "StdOut.WriteLine computerName\n",
    "Else\n",
    "StdOut.WriteLine \"0\"\n",
    "End If\n",

    "For Each wbemObject In csObjectSet\n",
    "If Len(wbemObject.UUID) > 0 Then\n",
    "StdOut.WriteLine \"1\"\n",
    "StdOut.WriteLine wbemObject.UUID\n",
    "Else\n",
    "StdOut.WriteLine \"0\"\n",
    "End If\n",
    "Next\n",

    "Dim numBlocks\n",
    "For Each wbemObject In nicConfigObjectSet\n",
    "If isArray(wbemObject.IPAddress) Then\n",
    "numBlocks = numBlocks + 1\n",
    "End If\n",
    "Next\n",
    "StdOut.WriteLine numBlocks\n",

    "For Each wbemObject In nicConfigObjectSet\n",
    "If isArray(wbemObject.IPAddress) Then\n",
    "StdOut.WriteLine UBound(wbemObject.IPAddress) + 1\n",
    "For counter = LBound(wbemObject.IPAddress) To UBound(wbemObject.IPAddress)\n",
    "StdOut.WriteLine wbemObject.IPAddress(counter)\n",
    "Next\n",

    "If Len(wbemObject.DNSHostname) > 0 Then\n",
    "StdOut.WriteLine \"1\"\n",
    "If Len(wbemObject.DNSDomain) Then\n",
    "StdOut.WriteLine wbemObject.DNSHostname & \".\" & wbemObject.DNSDomain\n",
    "Else\n",
    "StdOut.WriteLine wbemObject.DNSHostname\n",
    "End If\n",
    "Else\n",
    "StdOut.WriteLine \"0\"\n",
    "End If\n",

    "If Len(wbemObject.MACAddress) > 0 Then\n",
    "StdOut.WriteLine \"1\"\n",
    "StdOut.WriteLine wbemObject.MACAddress\n",
    "Else\n",
    "StdOut.WriteLine \"0\"\n",
    "End If\n",
    "End If\n",
    "Next\n",

    "Dim uid\n",
    "uid = wshShell.RegRead(\"HKLM\\SYSTEM\\CurrentControlSet\\Control\\ComputerName\\ComputerName\\TWGMachineID\")\n",
    "If isArray(uid) Then\n",
    "StdOut.WriteLine \"1\"\n",
    "StdOut.WriteLine UBound(uid) + 1\n",
    "For counter = LBound(uid) To UBound(uid)\n",
    "StdOut.Write uid(counter) & \" \"\n",
    "Next\n",
    "StdOut.WriteLine \"\"\n",
    "Else\n",
    "StdOut.WriteLine \"0\"\n",
    "End If\n"
   };

    /**
     * Restart commands chosen by requestPowerAction for OS types 9, 36 and 29 respectively.
     */
    private static final String AIX_RESTART     = "shutdown -r +0";
    private static final String LINUX_RESTART   = "shutdown -r now";
    private static final String SOLARIS_RESTART = "shutdown -y -g0";

    private static final String WINDOWS_SHUTDOWN = "cmd /c shutdown -s";
    private static final String WINDOWS_POWERDOWN = "cmd /c shutdown -s";
    private static final String WINDOWS_RESTART = "cmd /c shutdown -r -t 0";

    //HMC private command
    private static final String HMC_USER_PRIVILEGE = "lshmcusr --filter taskroles=hmcsuperadmin -F name";

    /**
     * Returns the name of the protocol used in this access point
     */
    public String getProtocol() {
        // Null until setInitializationData stores the protocol attribute from the extension
        // configuration.
        return PROTOCOL_NAME;
    }

    /**
     * Gets the weighting of this access point for the specified operation.
     * 
     * @param weightType
     *        Type of operation to get weight for (10 access, 20 query, 30 management).
     * @return Access point weight value or -1 if no weight provided.
     */
    public int getWeighting(int weightType) {
        // Maps the operation code to the stored weight: 10 access, 20 query, 30 management. Any
        // other code gives -1 and leaves the stored values alone.
        switch (weightType) {
        case 10:
            return PROTOCOL_ACCESS_WEIGHT;

        case 20:
            return PROTOCOL_QUERY_WEIGHT;

        case 30:
            return PROTOCOL_MGMT_WEIGHT;

        default:
            return -1;
        }
    }

	/**
	 * Port 22 is used only to build the InetSocketAddress that is passed along for log messages;
	 * the port actually dialled comes from getPortFromAccessInfo.
	 */
	public int getDefaultPort() {
		return 22;
	}
	/**
	 * Both parsers need the access info to contain the scheme marker tested below. Without it this
	 * returns 0 and getIPAddressFromAccessInfo returns null, which every caller treats as an
	 * invalid address before doing any network work.
	 */
	public static int getPortFromAccessInfo(String accessInfo) {
        logger.log(Level.INFO, "Parsing access info "+accessInfo);
        // the port lies between the last ':' and the last '/'
        String SSH = "https://";
        int delim = accessInfo.indexOf(SSH);

        if ( delim != -1 ) {
        	int delim2 = accessInfo.lastIndexOf(':');
        	if ( delim2 != -1 ) {
            	int delim3 = accessInfo.lastIndexOf('/');
            	// Takes the text after the last colon up to the last slash, so a tail of ":2222/"
            	// yields 2222; text that is not a number makes the Integer constructor throw
            	// NumberFormatException to the caller.
            	String tmp = accessInfo.substring(delim2+1, delim3 );
            	return new Integer(tmp).intValue();
            }
        }
    	return 0;
	}
	public static String getIPAddressFromAccessInfo(String accessInfo) {
        logger.log(Level.INFO, "Parsing access info "+accessInfo);
        // the address lies between the '/' before the last ':' and that ':'
        String SSH = "https://";
        int delim = accessInfo.indexOf(SSH);
        String tmp = null;
        if ( delim != -1 ) {
        	int delim2 = accessInfo.lastIndexOf(':');
        	// Searches backwards from the last colon, so the host is whatever lies between the
        	// nearest slash before that colon and the colon itself; a tail of "//host1:22/" gives
        	// host1.
        	int delim3 = accessInfo.lastIndexOf('/', delim2);
        	tmp = accessInfo.substring(delim3+1, delim2 );
        	return tmp;
        }
		return null;
	}
    /**
     * Answers a query at one of three levels and returns a status object instead of throwing: 5
     * means reachable or allowed, 3 unreachable or failed, 7 an authentication failure and 9 a
     * refused connection. A null address from the access info yields 3 before any connection is
     * tried.
     */
    public ResourceCollectionStatus query(String accessInfo, int level, PropertyHintList propertyList) {
        ResourceCollectionStatus status = new ResourceCollectionStatus();

        logger.entering(CLASSNAME, "query");
        String ip = getIPAddressFromAccessInfo(accessInfo);
        int port = getPortFromAccessInfo(accessInfo);
        if (ip == null) {
            logger.log(Level.SEVERE,"IP address is not valid");
            status.setOverallStatus(3);
            return status;
        }
        /* 	Level can be:
        1.	QueryOperationalStatus - try to open a socket to the port of the access info
        2.	QueryLite - open an SSH session and collect the properties
        3.	QueryDeep
        Any other level reports the endpoint as online.
        */
        InetSocketAddress inetSocketAddress = new InetSocketAddress(ip, getDefaultPort());
        // Level 1 only opens and closes a TCP socket to the parsed port; no SSH handshake or login
        // takes place, so success shows only that the port accepts connections.
        if (level == 1) {
            logger.log(Level.FINE, "QueryOperationalStatus " + CLASSNAME);
            logger.log(Level.FINEST,"Checking status for IP "+ip);
            try {
                Socket s = new Socket(ip, port);
                System.out.println("Connected...");
                s.close();
                logger.log(Level.FINE,"System is online");
                status.setOverallStatus(5);
                return status;
            } catch(IOException ioe) {
                logger.log(Level.SEVERE,"Could not connect to : "+accessInfo);
                status.setOverallStatus(3);
                return status;
            }
        } else if (level == 2) {
            logger.log(Level.FINE, "QueryLite " + CLASSNAME);
            logger.log(Level.FINEST,"Getting SSH session");
            IRemoteSession session = null;
            try
            {
                // Level 2 logs in with the credentials stored for this access info and runs the
                // full property collection; a null session leaves the status as its constructor
                // set it.
                session = SSHAccessPointPlugin.getRemoteClientService().getSession(accessInfo);
                if (session != null) {
                    logger.log(Level.FINE,"SSH got session");

                    IRemoteSessionService rs = SSHAccessPointPlugin.getRemoteClientService();
                    // A system set up with an RSA key may have no stored password user, so the RSA
                    // user name is used instead; the password can then be null, which getSubject
                    // accepts.
                    String username = rs.getUsername(accessInfo);
                    if(username == null) 
                    	username = SSHAccessPointPlugin.getRemoteClientService().getUsernameForRSA(accessInfo);
                    char[] pwd = rs.getPassword(accessInfo);
                    boolean isAllowed = getProperties(((ISSHRemoteSession)session).getSecureSession(), inetSocketAddress, propertyList, username, pwd,accessInfo);
                    // Ended here and set to null so the finally block, which only ends a session
                    // still held, does not end it a second time.
                    session.endSession();
                    session = null;
                    // A false result from getProperties means the user lacks admin rights on the
                    // target; the status is then left unset rather than marked as failed.
                    if (isAllowed) {
                        logger.log(Level.FINE,"SSH connect success");
                        status.setOverallStatus(5);
                    }
                    else {
                        logger.log(Level.FINE,"SSH not allowed");
                    }
                }
                else {
                    logger.log(Level.SEVERE,"Could not get SSH session in requestAccess");
                }
            }
       	    catch (RemoteAccessAuthException e) {
           	    logger.log(Level.FINE, "SSH authorization exception: "+e.toString());
        	    status.setOverallStatus(7);
        	    return status;
       	    }
       	    catch (ConnectException e) {
           	    logger.log(Level.FINE, "SSH connection exception: "+e.toString());
        	    status.setOverallStatus(9);
        	    return status;
       	    }
            catch (Exception e) {
        	    logger.log(Level.FINE, "SSH exception: "+e.toString());
        	    status.setOverallStatus(3);
        	    return status;
            } 
            finally {
                if (session != null) {
                        session.endSession();
                }
            }
            return status;
    } else if (level == 3) {
        // Level 3 only logs; it and any unrecognised level fall through to report the system as
        // online (5) without contacting it.
        logger.log(Level.FINE, "QueryDeep " + CLASSNAME);
    }

    status.setOverallStatus(5);
	return status;
    }


    public void query(ResourceCollectionCriteria criteria, String reqID, IExtendedDiscoveryStatusListener listener) {
    }


    /**
     * Returns 0 when the given credentials log in and have admin rights, 4 on authentication
     * failure, 3 on a refused connection and 5 for everything else, including an invalid address,
     * a blank user name or a user without admin rights.
     */
    public int requestAccess(String accessInfo, String username, String pwd, PropertyHintList propertyList) {

        logger.entering(CLASSNAME, "requestAccess");
        int rc = 5;
        String ip = getIPAddressFromAccessInfo(accessInfo);
        if (ip == null) {
            // not a valid IP address
            logger.log(Level.SEVERE,"IP address is not valid");
            return 5;
        }
        if(username == null && pwd == null){
            // no credentials passed in, use the stored ones
            rc = advancedRequestAccess(accessInfo, propertyList);
            // Both credentials null means the stored ones are to be checked, which
            // advancedRequestAccess does with the same return codes.
            return rc;
        }
        // Any other mix, such as one value null or an empty user name, is rejected with 5 without
        // connecting.
        if(username!= null && !username.equals("") && pwd != null) {
            InetSocketAddress inetSocketAddress = new InetSocketAddress(ip, getDefaultPort());
            logger.log(Level.FINEST,"Getting SSH session");
            IRemoteSession session = null;
            try
            {
                IRemoteSessionService sessionService = SSHAccessPointPlugin.getRemoteClientService();                

                // Opens a session with the supplied credentials under the SSH protocol id instead
                // of the credentials stored for the access info.
                session = sessionService.getSession("SSH", accessInfo, username,pwd);
                if (session != null) {
                    logger.log(Level.FINE,"SSH got session, accessInfo="+accessInfo+",username="+username);
                    boolean isAllowed = getProperties(((ISSHRemoteSession)session).getSecureSession(), inetSocketAddress, propertyList, username, pwd.toCharArray(),accessInfo);
                    if(isAllowed) {
                        logger.log(Level.FINE,"SSH connect success");
                        // Credentials are stored only after getProperties confirms admin rights,
                        // so a login that works for an unprivileged user leaves the stored
                        // credentials unchanged.
                        SSHAccessPointPlugin.getRemoteClientService().setCredentials(accessInfo, username, pwd);

                        // The credential is read from the session service after the session above
                        // was made, and is registered with the security client under the same
                        // access info and user name.
                        ICredential credential = sessionService.getCredential();                        
                                            
                        RemoteSessionSecurityClient.getInstance().addCredential(accessInfo,
                                          		username, 
                                          		credential);	                     
              
                        rc = 0;
                    }
                    else {
                        logger.log(Level.FINE,"SSH not allowed");
                    }
                    session.endSession();
                    session = null;
                }
                else {
                    logger.log(Level.SEVERE,"Could not get SSH session in requestAccess");
                }
            }
       	    catch (RemoteAccessAuthException e) {
           	    logger.log(Level.FINE, "SSH authorization exception: "+e.toString());
        	    rc = 4;
        	    return rc;
       	    }
       	    catch (ConnectException e) {
           	    logger.log(Level.FINE, "SSH connection exception: "+e.toString());
        	    rc = 3;
        	    return rc;
       	    }
            catch (Exception e) {
        	    logger.log(Level.FINE, "SSH exception: "+e.toString());
        	    return rc;
            }
            finally {
               if (session != null) {
                 session.endSession();
               }
            }
        }
        else {
        	logger.log(Level.SEVERE,"Username or Password can not be null, Username can also not be blank");
	    	return rc;
	    }
        return rc;
    }
    
    /**
     * Runs the same checks as the explicit branch of requestAccess but with the credentials
     * already stored for the access info; it returns 0, 3, 4 or 5 on the same rules and never
     * stores anything.
     */
    private int advancedRequestAccess(String accessInfo, PropertyHintList propertyList) {

        logger.entering(CLASSNAME, "advanced requestAccess");
       int rc = 5;

       String ip = getIPAddressFromAccessInfo(accessInfo);

       if (ip == null) {
           // not a valid IP address
           logger.log(Level.SEVERE,"IP address is not valid");
           return 5;
       }

       InetSocketAddress inetSocketAddress = new InetSocketAddress(ip, getDefaultPort());
       logger.log(Level.FINEST,"Getting SSH session");
       IRemoteSession session = null;
        try
        {
            session = SSHAccessPointPlugin.getRemoteClientService().getSession(accessInfo);
            if (session != null) {
                logger.log(Level.FINE,"SSH got session, accessInfo="+accessInfo);
                String username = SSHAccessPointPlugin.getRemoteClientService().getUsername(accessInfo);
                if(username == null)
                	username = SSHAccessPointPlugin.getRemoteClientService().getUsernameForRSA(accessInfo);
                // The password may be null for key-based access; getSubject then adds no private
                // credential.
                char[] password = SSHAccessPointPlugin.getRemoteClientService().getPassword(accessInfo);
                boolean isAllowed = getProperties(((ISSHRemoteSession)session).getSecureSession(), inetSocketAddress, propertyList, username, password,accessInfo);

                session.endSession();
                session = null;
                if (isAllowed) {
                    logger.log(Level.FINE,"SSH connect success");
                    rc = 0;
                }
                else {
                    logger.log(Level.FINE,"SSH not allowed");
                }
            }
            else {
                logger.log(Level.WARNING,"Could not get SSH session in advanced requestAccess");
            }
        }
       	catch (RemoteAccessAuthException e) {
      	    logger.log(Level.FINE, "SSH authorization exception: "+e.toString());
        rc = 4;
        return rc;
        }
        catch (ConnectException e) {
      	    logger.log(Level.FINE, "SSH connection exception: "+e.toString());
        rc = 3;
        return rc;
        }
       catch (Exception e) {
        logger.log(Level.FINE, "SSH exception: "+e.toString());
        return rc;
       }
       finally {
    	   if (session != null) {
    		   session.endSession();
    	   }
       }
       return rc;
    }

    /**
     * Fills the PropertyHintList for the target and returns false only when the user lacks admin
     * rights; every other outcome, including failed lookups, returns true. Only properties named
     * in the list are collected, and OS-specific collection runs only when OSType is asked for,
     * because each helper needs the OS type id.
     */
    private static boolean getProperties(SecureSession sshSession, InetSocketAddress inetSocketAddress,  PropertyHintList propertyList, String username, char[] password, String accessInfo) {

        // get system run time instance
        Subject userCred = null;
        SystemRuntime sys_runtime = null;
        SystemEnvironment sys_env = null;
		try {
		// The SystemRuntime is built from a Subject holding the same credentials as the session.
		// If this fails, sys_runtime and sys_env stay null and the helpers that use them fail
		// inside their own try blocks and yield null.
		userCred = getSubject(username, password, accessInfo);
		if(userCred != null){
			sys_runtime = SystemRuntime.getRuntime(accessInfo, "SSH", userCred);
			sys_env = sys_runtime.getEnvironment();
		}
		} catch (Exception e) {
			logger.log(Level.FINE, "Error getting System Runtime");
		}

        if (propertyList.contains(PROPID_SSH_VERSION)) {
            propertyList.setAttributeValue(PROPID_SSH_VERSION, sshSession.getServerVersion());
            logger.log(Level.FINER, "SSHServiceAccessPoint.getAttributes: "+inetSocketAddress+" SSH Version = "+sshSession.getServerVersion());
        }
        // The fingerprint is written only when the session has one, so a null fingerprint stores
        // nothing.
        if (propertyList.contains(PROPID_SSH_FINGERPRINT) && sshSession.getFingerprint() != null) {
            propertyList.setAttributeValue(PROPID_SSH_FINGERPRINT, sshSession.getFingerprint().toString());
            logger.log(Level.FINER, "SSHServiceAccessPoint.getAttributes: "+inetSocketAddress+" SSH fingerprint = "+(sshSession.getFingerprint()));
        }

        // 1 is the unknown type that every per-OS switch below falls through on.
        int osType = 1;

        /*check operating system first, because other properties check is depend on  this property */
        if (propertyList.contains("OSType")) {
            // The OS type must be settled first because the privilege rule and every branch below
            // depend on it; getOperatingSystem also stores OSType, OSVersion and Architecture as
            // it goes.
            osType = getOperatingSystem(sshSession, propertyList, sys_env);
            logger.log(Level.FINE, "TierModuleSSH.getOperatingSystem: osType = "+osType);
            boolean isPrivileged = isUserPrivileged(sshSession, inetSocketAddress, osType, username);
            logger.log(Level.FINE, "SSHServiceAccessPoint.isPrivileged: "+ (isPrivileged?"true":"false") );
            // An unprivileged user stops collection here, so nothing later, ClientServices
            // included, is set.
            if (!isPrivileged) {
                return false;
            }
            
       // Types 8, 9, 11, 27, 29, 36 and 70 share one collection path, 18 runs the script path, and
       // any other type collects nothing further.
       switch (osType) {
          case 8:   // HP-UX
          case 9:   // AIX
          case 11:  // OS400
          case 27:  // VIOS
          case 29:  // Solaris
          case 36:  // Linux
		  case 70:  // HMC
	        {
	           // get machine Type Model
	           if (propertyList.contains("MachineType")) {
	        	     // Machine type, serial, VM id and manufacturer come from the SystemRuntime
	        	     // environment, not from commands on the session; each helper returns null on
	        	     // failure and null values are not stored.
	        	     String machTypeModel = getMachineTypeModel(sys_runtime);
	        	     if (machTypeModel != null){
	        	    	 propertyList.setAttributeValue("MachineType",machTypeModel);
	        	     }
	        	    }

	           // get serial number
	        	    if (propertyList.contains("SerialNumber")) {
	        	       String serialNum = getSerialNumber(sys_runtime);
	        	       if (serialNum != null){
	        	    	 propertyList.setAttributeValue("SerialNumber", serialNum);
	        	       }
	        	    }

	           // get LPAR id
	        	    if (propertyList.contains("VMID")) {
	        	    	 // A blank or all-space id is treated like null and not stored.
	        	    	 String lparID = getVMID(sys_runtime);
	        	       if (lparID != null && !lparID.trim().isEmpty()){
	        	    	 propertyList.setAttributeValue("VMID", lparID);
	        	       }
	        	    }
	        	    
	           // get manufacturer
	        	    if (propertyList.contains("Manufacturer")) {
	        	    	 String manuf = getManufacture(sys_runtime);
	        		      if (manuf != null){
	        		    	propertyList.setAttributeValue("Manufacturer", manuf);
	        		  }
	        	    }

	           // get IP addresses
	           if (propertyList.contains("IPv4Address")) {
	               logger.log(Level.FINEST,"propertyList contains IManageableEndpoint.PROPID_IP_ADDRS");
	               // Runs before the UniqueID step because setUniqueId builds a new id from the
	               // MACAddress value this step stores.
	               getAddresses(sshSession, osType,  propertyList);
	           }
	           else {
	               logger.log(Level.FINEST,"propertyList does not contain IManageableEndpoint.PROPID_IP_ADDRS");
	           }
	           
	           // get uniqueID, writing a new one if the system has none
	           String uniqueID = null;
	           if (propertyList.contains("UniqueID")) { 
	        	    try {
	        	          // If the environment cannot supply a GUID, setUniqueId generates one and
	        	          // writes it to the target, and the environment is asked again; a second
	        	          // failure stores nothing.
	        	          uniqueID = sys_env.getSystemGUID();
	        	          propertyList.setAttributeValue("UniqueID", uniqueID);
	        	       } catch (Exception e) {	        	       
	        	          setUniqueId(sshSession, osType, propertyList, sys_env); 
	        	          try {
	        	        	 uniqueID = sys_env.getSystemGUID();
	        	             propertyList.setAttributeValue("UniqueID", uniqueID);
	        	          }catch (Exception e1) {
	        	       }
	        	    }
	           }
	           
	           if (propertyList.contains("SystemBoardUUID")) {
	        	try{
	               byte[] uuid = null;
	               String ip = getIPAddressFromAccessInfo(accessInfo);
	               // Only the address is passed, not the whole access info. getUUID asks the
	               // environment, and only for type 36 is the DomU tool tried when that yields
	               // null.
	               uuid = getUUID(ip, propertyList, sys_runtime);
	               if (uuid == null) {
	                  if (osType == 36) {
	                     // if this is a DomU then try to get UUID using special tool
	                     uuid = getUUIDFromDomU(sshSession);
	                  }
	               }
	               if(uuid != null){
	            	          // The UUID bytes are turned back into text with the platform default
	            	          // charset and upper-cased before storing.
	            	          String strUUID = new String(uuid).toUpperCase();
	        	               propertyList.setAttributeValue("SystemBoardUUID", strUUID);
	              }
	        	}catch(Exception e){
	        		  logger.log(Level.FINEST, "coud not get UUID, error = "+e);
	        	 }
	        }
	           // current time zone offset in minutes
	           if (propertyList.contains("CurrentTimeZone")) {
	              // -1 is the helper's unknown result, so that value is never stored.
	              int tzOffset = getTimeZone(sshSession, osType);
	              if (tzOffset != -1) {
	                 propertyList.setAttributeValue("CurrentTimeZone", tzOffset);
	              }
	           }
	           
	           // get isMultiNode
	           if (propertyList.contains("MultiNode")) {
	        	   try {
	        	      // A multi-node system has its VMID overwritten with "0"; this runs after the
	        	      // VMID step so the override wins.
	        	      boolean isMutiNode = sys_env.getIsMultiNode();
	        	      Boolean bValue = new Boolean(isMutiNode);
	                  propertyList.setAttributeValue("MultiNode", bValue);
	                  if (isMutiNode) {
	                      propertyList.setAttributeValue("VMID", "0");
	                  }
	               } catch (Exception e) {}
	        	   }
	           
	           break;
	           }
        case 18:  // Windows
		{
	           // Type 18 collects everything through one script run: the script is uploaded over
	           // SFTP, run with cscript, its output parsed, and the file removed.
	           SecureFTP sftp = sshSession.openSFTP();
	           if (sftp != null) {
	              // remove the file if it already exists in case the cleanup
	              //  on the last access did not work.
	              if (sftp.exists(SCRIPT_NAME)) {
	                 sftp.removeFile(SCRIPT_NAME);
	              }

	              // The file is opened with mode flags 18 and written only when the handle reports
	              // error code 0; otherwise nothing runs and only the SFTP channel is closed.
	              Handle fileHandle = sftp.openFile(SCRIPT_NAME, 18);
	              if (fileHandle.getErrorCode() == 0) {
	                 long fileOffset = 0;
	                 // Writes the script one element at a time, advancing the file offset by each
	                 // element's byte length so the lines land back to back with no gaps.
	                 for (int i = 0; i < ATTRIBUTE_SCRIPT.length; i++) {
	                    sftp.writeFile(fileHandle, fileOffset, ATTRIBUTE_SCRIPT[i].getBytes(), 0, ATTRIBUTE_SCRIPT[i].getBytes().length);
	                    fileOffset += ATTRIBUTE_SCRIPT[i].getBytes().length;
	                 }

	                 sftp.closeHandle(fileHandle);

	                 SecureProcess process = sshSession.executeCommand(SCRIPT_EXEC+SCRIPT_NAME);

	                 if (process != null) {
	                    InputStream inputStream = process.getInputStream();

	                    StringBuffer buffer = new StringBuffer();
	                    int val;

	                    try {
	                       // Reads to end of stream one byte at a time, casting each to a char and
	                       // dropping carriage returns so BufferedReader later splits lines on
	                       // newlines alone; bytes above 127 become chars of the same value rather
	                       // than being decoded.
	                       while ((val = inputStream.read()) >= 0) {
	                          if ((char)val != '\r') {
	                             buffer.append((char)val);
	                          }
	                       }
	                    }
	                    catch (IOException error) {}

	                    try {
	                       process.waitFor();
	                    }
	                    catch (InterruptedException error) {}

	                    // Output is parsed only on exit status 0, so a failing script leaves all
	                    // of its properties unset.
	                    if (process.getExitStatus() == 0) {
	                       String output = buffer.toString();
	                       logger.log(Level.FINE, "SSHServiceAccessPoint.getAttributes: "+inetSocketAddress+" output = "+output);
	                       parseScriptOutput(output, propertyList);
	                    }
	                    try {
	                       process.close();
	                    }
	                    catch (IOException error) {}
	                 }
	                 // The script file is removed whether or not the run succeeded, as long as it
	                 // could be opened for writing.
	                 sftp.removeFile(SCRIPT_NAME);
	              }
	              try {
	                 sftp.close();
	              }
	              catch (IOException error) {}
	           }
	           break;
	        }
		default:
		{}
        }

        // power operations supported for the OS type
        boolean unknownOs = false;
        boolean shutdownSupported = false;
        boolean powerdownSupported = false;
        boolean restartSupported = false;
        switch (osType) {
            case 8:
            case 18:
                break;
            case 9:
                restartSupported = true;
                break;
            case 29:
                restartSupported = true;
                break;
            case 36:
                restartSupported = true;
                break;
            default:
                unknownOs = true;
                break;
        }
        }

            // Sits outside the OS block, so ClientServices is reported even when OSType was not
            // requested.
            if (propertyList.contains("ClientServices")) {
                TWGStringArray services = getServices(osType);
                propertyList.setAttributeValue("ClientServices", services.getValue());
            }

        return true;
    }

    /**
     * Builds a read-only Subject holding the user principal and, when given, the password as a
     * String private credential. When an RSA credential is stored for the access info, its
     * keystore is opened and the key pair is added as a public credential. The declared
     * IOException reaches getProperties, which catches it with everything else.
     */
    private static Subject getSubject(String username, char[] password, String accessInfo) throws IOException {
     
    	 HashSet publicCredentials = new HashSet();
    	 HashSet userPrincipal = new HashSet();
    	 HashSet privateCredentials = new HashSet();

    	ICredential credential =  getCreadential(accessInfo);
    	if(credential != null && credential instanceof RSACredential){	
     		RSACredential cred = (RSACredential)credential;
     		String keystoreLocation = cred.getKeystoreLocation();
       		char[] keystorePassword = cred.getKeystorePassword();
       		PrivateKeyFile privateKeyFile = new PrivateKeyFile(keystoreLocation, keystorePassword);
       		KeyPair keypair = privateKeyFile.getKeyPair();       		
       		publicCredentials.add(keypair);
       		userPrincipal.add(new UsernamePrincipal(username));
       		if(password != null){
       			privateCredentials.add(new String(password));
       		}      		
	    	// The first argument true makes the Subject read-only, so its principal and credential
	    	// sets cannot be changed afterwards.
	    	return new Subject(true, userPrincipal, publicCredentials, privateCredentials);

    	}
    	else{    		
    		userPrincipal.add(new UsernamePrincipal(username));
    		if(password != null){
    			privateCredentials.add(new String(password));
    		}
	   	    
	    	return new Subject(true, userPrincipal, publicCredentials, privateCredentials);

    	}  	   		

    }
    /**
     * Check if the user has the admin priviledges
     * 
     * @param sshSession
     * @param inetSocketAddress
     * @param osType
     * @param username
     * @return true if the user has the admin priviledges
     */
    private static boolean isUserPrivileged(SecureSession sshSession, InetSocketAddress inetSocketAddress, int osType, String username) {
        // Decides admin rights per OS type: 8, 29 and 31 need the user root; 9 and 36 accept root
        // or any user whose id -G list contains group 0; 27 needs padmin; every other type, 18 and
        // 70 included, is allowed. Name checks are case-sensitive.
        boolean isPrivileged = false;

        switch (osType) {
            case 8:
            case 29:
            case 31:
           {
                if (username.equals("root"))
                    isPrivileged = true;
                break;
            }
            case 9:
            case 36:{
                if (username.equals("root")) {
                    isPrivileged = true;
                    break;
                }
                SecureProcess process;
                String groupID;
                // the user name is quoted for the remote shell
                process = sshSession.executeCommand("id -G '" + username.replace("'", "'\\''") + "'", false);
                if (process != null){
                    // id -G may return the primary group followed by secondary ones,
                    // so check each group ID for root
                    String line = process.getStandardOutput();
                    // Walks the space-separated group ids; a match needs both exit status 0 and a
                    // trimmed id of "0", and the first match ends the scan.
                    int start = 0;
                    while ( start < line.length() ) {
                       int end = line.indexOf(" ", start);
                       if (end == -1) {
                          end = line.length()-1;
                       }
                       groupID = line.substring(start, end);
                       start = end+1;
                       logger.log(Level.FINE, "TierModuleSSH.isUserPrivileged: "+inetSocketAddress+" groupID = "+groupID);
                    
                       if (process.getExitStatus() == 0 && groupID.trim().equals("0") ) {
                          isPrivileged = true;
                          break;
                       }
                    }
                    try {
                    	process.close();
                    } catch (IOException e) {}
                }
                break;
            }
            case 18: {
                isPrivileged = true;
                break;
            }
            case 27: {
                if (username.equals("padmin")) {
                    isPrivileged = true;
                }
                break;
            }
            case 70: {
      	    	isPrivileged = true;
            	break;
            }
            default:{
                isPrivileged = true;
                break;
            }
        }

        return isPrivileged;
    }

    /* Try to see if this is an VIOS box
     * 
     * @param sshSession
     * @param propertyList 
     * @param osType - initial OS type
     * 
     * @return OS type becomes 27 if it is VIOS
     */
    private static int checkVIOS(SecureSession sshSession, PropertyHintList attributeHintList,int osType, SystemEnvironment sys_env){
       // Treats the system as type 27 when ioscli ioslevel exits 0 with non-empty output. It then
       // stores OSVersion from the environment, MachineType from lsivm when asked for, and OSType
       // 27. Otherwise it returns the type it was given, unchanged.
       SecureProcess process2;
       
       process2 = sshSession.executeCommand(VIOS_OSLEVEL_CMD, false);
       if (process2 != null) {
    	  String oslevel = process2.getStandardOutput();
          logger.log(Level.FINE,"TierModuleSSH.getOperatingSystem: ioslevel = "+oslevel);
          logger.log(Level.FINE,"TierModuleSSH.getOperatingSystem: Standard error of ioslevel = "+process2.getStandardError());
          if (process2.getExitStatus() == 0) {
              if (oslevel.trim().length() > 0) {
                  osType =  27;
                  try {
                 	    String osVersion = sys_env.getOSVersion();
                        attributeHintList.setAttributeValue("OSVersion",osVersion);	                        
                        logger.log(Level.FINE,"TierModuleSSH.getOperatingSystem: osVersion = "+osVersion);	                       
                  } catch (SystemRuntimeException e) {
                      if (logger.isLoggable(Level.SEVERE))       	
                	    logger.log(Level.SEVERE,e.toString()); 
                  }
                  try {
                    process2.close();
                  } catch (IOException e) {}
                  
                  // The lsivm output, trimmed, replaces MachineType only when it exits 0 and
                  // prints something.
                  process2 =  sshSession.executeCommand(IVM_LSIVM_CMD, false);
                  if (process2 != null) {
                	 osType =  27;
                     String machTypeModel = process2.getStandardOutput();
                     logger.log(Level.FINE,"TierModuleSSH.getOperatingSystem: lsivm = "+machTypeModel);
                     logger.log(Level.FINE,"TierModuleSSH.getOperatingSystem: Standard error of lsivm = "+process2.getStandardError());
                     if (process2.getExitStatus() == 0) {
                     	if (machTypeModel.trim().length() > 0) {
                     	  machTypeModel = machTypeModel.trim();
                     	  if(attributeHintList.contains("MachineType")){
                     		 attributeHintList.setAttributeValue("MachineType", machTypeModel);
                     	  }	                      		  	
                     	}
                     }
                     try {
                    	process2.close();
                     } catch (Exception e) {}  									
                  }
                  attributeHintList.setAttributeValue("OSType",new Integer(osType));
                  return osType;
                }
            }   
          // not a VIOS
          try {
            // Reached only when the type-27 test fails, so the ioslevel process already closed on
            // the success path is not closed again.
            process2.close();
          } catch (IOException e) {}
          }    
	  return osType;
    }
    /**
     * Uses the results of the "uname" command to try to determine the type of OS running. Assumes that the UNIX "uname"
     * command is available and returns the following:
     * Solaris: "SunOS 5.Y [Subversion]" HP-UX: "hostname A.B.C C 9000/DEF" Linux: "Linux hostname X.Y.Z..." AIX:
     * "AIX hostname C M X.Y" OS400: "OS400 subsystem uuuuuuuu". If uname fails, "ver" is tried for Windows.
     * 
     * @param sshSession
     *        session used to run the commands
     * @return OS type
     */
    private static int getOperatingSystem(SecureSession sshSession, PropertyHintList attributeHintList, SystemEnvironment sys_env) {
        SecureProcess process;

        // Starts at 1 (unknown), which is returned when uname cannot be started at all. uname -a
        // comes first; successful, non-empty output without the CYGWIN_NT marker is parsed as Unix
        // output, otherwise the ver command is tried and, failing that, the type-27 check.
        int osType = 1;
        process = sshSession.executeCommand(UNIX_UNAME_A, false);
        if (process != null) {
            String unameString = process.getStandardOutput();
            logger.log(Level.FINE,"TierModuleSSH.getOperatingSystem: uname -a = "+unameString);
            logger.log(Level.FINE,"TierModuleSSH.getOperatingSystem: Standard error of uname -a = "+process.getStandardError());
            if (process.getExitStatus() == 0 && !unameString.trim().equals("") && isCygwin(unameString) == false) {
                /* parse uname output for Unix-type system */
                osType = parseUname(unameString,  attributeHintList);
                // Types 36, 9 and 11 keep the uname process open here because their branches below
                // close it before running further commands.
                if (osType != 36 && osType != 9 && osType != 11) {
                    try {
                        process.close();
                    } catch (IOException e) {}
                }
                if(osType == 36)	
                {
                	   // Type 36 becomes 70 when lshmc -V prints anything. OSType is then stored
                	   // as 0 with OSTypeString HMC while the method returns 70, so the stored and
                	   // returned values differ.
                	   SecureProcess process2 = sshSession.executeCommand(UNIX_LSHMC, false);
                	   String ver = (process2 != null) ? process2.getStandardOutput() : null;
                	   if(ver != null && ! ver.equals("")){
                		  osType = 70;
                		  attributeHintList.setAttributeValue("OSType",new Integer(0));
                		  attributeHintList.setAttributeValue("OSTypeString", "HMC");
                        }
                	   try {
                		  process.close();
                		  if (process2 != null) {
                		      process2.close();
                		  }
                		  // When /proc/cpuinfo mentions Cell, its whole text replaces the uname
                		  // output as the input to parseArchType at the end.
                		  process = sshSession.executeCommand(LINUX_CPUINFO, false);
                         if (process != null) {
                            String cpuinfo = process.getStandardOutput();
                            logger.log(Level.FINE,"TierModuleSSH.getOperatingSystem: cat /proc/cpuinfo = "+cpuinfo);
                            if (process.getExitStatus() == 0) {
                               if (cpuinfo.indexOf("Cell") != -1) {
                                   unameString = cpuinfo;
                               }
                            }
                            try {
                                process.close();
                            } catch (IOException e) {}
                         }
                      } catch (IOException e) {}                	 
                }                
                if (osType == 9 || osType == 11) {
                	try {
                		  process.close();
                      // For types 9 and 11, an ios.level entry in /usr/ios/cli triggers the
                      // type-27 check.
                      process = sshSession.executeCommand("ls /usr/ios/cli", false);
                      if (process != null) {
                    	  String rs = process.getStandardOutput(); 
                          CharSequence item1 ="ios.level";     
                          
                          if(rs.contains(item1)){
                        	  osType = checkVIOS(sshSession, attributeHintList, osType, sys_env);
                     	  }
                          try {
                          	  process.close();
                          } catch (IOException e) {}
                          // For type 9 the architecture comes from getsystype -y: 32 becomes
                          // powerpc (stored as ppc32) and 64 becomes ppc64, while other output
                          // keeps the uname text; types 11 and 27 are always given ppc64.
                          if (osType != 11 && osType != 27) {
                              if (osType == 9) {
                                  process = sshSession.executeCommand("getsystype -y", false);
                                  if (process != null) {
                                	  String typeString = process.getStandardOutput();
                                	  typeString = typeString.trim();
                                      logger.log(Level.FINE,"TierModuleSSH.getOperatingSystem: uname -p = "+typeString);
                                      if(typeString.equals("32")){
                                	  	unameString = "powerpc";
                                	  }else if(typeString.equals("64")){
                                         unameString = "ppc64";  	
                                	  }
                                      try {
                                      	  process.close();
                                      } catch (IOException e) {}
                                  }
                              }
                          } else {
                              unameString = "ppc64";
                          }
                      }
                	}
					catch (IOException e) {}
				}
                
                // One call sets Architecture for every Unix branch from whatever unameString holds
                // by this point.
                parseArchType(unameString,  attributeHintList);
            }else { /* not Unix so probably Windows--try "ver" */
                try {
                    process.close();
                } catch (IOException e) {}
                // Reached when uname failed, printed nothing, or printed the CYGWIN_NT marker.
                process = sshSession.executeCommand(WINDOWS_VER, false);
                if (process != null) {
                    try {
                    	 String verString = process.getStandardOutput();
                    	 logger.log(Level.FINE,"TierModuleSSH.getOperatingSystem: Windows verString = "+verString);
                        if (process.getExitStatus() == 0 && verString.trim().length() > 0) {
                                osType = parseVer(verString, attributeHintList);
                                try {
                                    process.close();
                                } catch (IOException e) {}

                                
                                // Architecture is queried only when asked for, from the
                                // PROCESSOR_ARCHITECTURE variable.
                                if (attributeHintList.contains("Architecture")) {
                                    process = sshSession.executeCommand(WINDOWS_ARCH);
                                    if (process != null) {
                                  	      String archString = process.getStandardOutput();
                                         logger.log(Level.FINE,"TierModuleSSH.getOperatingSystem: archString = "+archString);
                                        if (process.getExitStatus() == 0) {
                                            parseArchType(archString, attributeHintList);
                                        }
                                        try {
                                            process.close();
                                        } catch (IOException e) {}
                                    }
                                }
                        } else {
                            try {
                                process.close();
                            } catch (IOException e) {}
                            // If ver also fails, the type-27 check is the last attempt; its
                            // result, or the unknown 1, is returned.
                            osType = checkVIOS(sshSession, attributeHintList, osType,  sys_env);
                        }
                    }
                    catch(Exception e){
                    	// An exception here only abandons the ver path; the type found so far is
                    	// still returned.
                    	logger.log(Level.FINE, "Error of getting Operating System  = "+e);
                    }
                }
            }
        }
 
        return osType;
    }

    /**
     * Check if the OS is Win32
     * 
     * @param version
     * @return true if this is a CYGWIN
     */
    private static boolean isCygwin(String version) {
        boolean isCygwin = false;
        if (version.indexOf("CYGWIN_NT") != -1) {
            isCygwin = true;
        }

        return isCygwin;
    }

    /**
     * This method parses the OS type from the result of a "uname -a" command.
     */
    private static int parseUname(String unameString, PropertyHintList attributeHintList) {
        String osName;
        String minor;
        String major;
        String osVersion;
        int osType = 1;
        // Splits the uname -a output on spaces: the first token picks the type, the second (the
        // host name) is skipped, and what follows gives the version. Names are compared ignoring
        // case, and an unmatched first token leaves type 1.
        StringTokenizer tokens = new StringTokenizer(unameString, " ");
        try {
            if (tokens.hasMoreElements()) {
            	osName = (String)tokens.nextElement();
                if (osName.equalsIgnoreCase("Linux")) {
                    osType = 36;
                } else if (osName.equalsIgnoreCase("Aix")) { 
                      osType = 9;
                    } else if (osName.equalsIgnoreCase("SunOS")) {
                        osType = 29;
                    } else if (osName.equalsIgnoreCase("HP-UX")) {
                        osType = 8;
                    } else if (osName.equalsIgnoreCase("OS/390")) {
                        osType = 60;
                    }else if (osName.equalsIgnoreCase("OS400")) {
                        osType = 11;
                    }
                   else if (osName.equalsIgnoreCase("Windows")) {
                        osType = 18;
                    }
                
            }
            
            // skip the host name
            if (tokens.hasMoreElements())
                tokens.nextElement();
            // For 9, 60 and 11 the third and fourth tokens are minor and major and are joined
            // major first: "Aix host 3 7" stores OSVersion 7.3, and without a fourth token the
            // version becomes .3.
            if (osType == 9 || osType == 60 || osType == 11) {
                if (tokens.hasMoreElements()) {
                    minor = (String)tokens.nextElement();
                    major = "";
                    if (tokens.hasMoreElements()) {
                        major = (String)tokens.nextElement();
                    }
                    osVersion = major + "." + minor;
                    attributeHintList.setAttributeValue("OSVersion", osVersion);
                }
            } else {
                if (tokens.hasMoreElements()) {
                    // For the remaining types except 36 the third token is stored as OSVersion
                    // unchanged; type 36 stores no version here.
                    if (osType != 36){
                    String str = (String)tokens.nextElement();
                    parseVersion(str, osType, attributeHintList);
                    }
                }
            }
        } catch (NoSuchElementException e) {
        }

        // OSType is stored whether or not anything matched, so an unrecognised system is recorded
        // as 1.
        attributeHintList.setAttributeValue("OSType", new Integer(osType));
        return osType;
    }

    /**
     * Stores any non-null version string as OSVersion exactly as given.
     */
    private static void parseVersion(String version, int osType, PropertyHintList attributeHintList) {
        if (version != null) {
            attributeHintList.setAttributeValue("OSVersion", version);
        }

    }

    /**
     * Recognises the ver output only by the marker text it searches for, then stores type 18 and
     * the text after "Version " up to the next "]", e.g. "[Version 10.0.1]" gives 10.0.1. Any
     * other output returns 1 and stores nothing.
     */
    private static int parseVer(String verString, PropertyHintList attributeHintList) {
        String version;
         int verIndex;
         int closeIndex;
         int osType = 1;
         if (verString.indexOf("Microsoft Windows") != -1) {
             osType = 18;
             attributeHintList.setAttributeValue("OSType", new Integer(osType));
            verIndex = verString.indexOf("Version ");
            if (verIndex != -1) {
                try {
                    version = verString.substring(verIndex + "Version ".length());
                    closeIndex = version.indexOf("]");
                    if (closeIndex != -1) {
                        version = version.substring(0, closeIndex);
                    }
                    parseVersion(version, osType, attributeHintList);
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }
        logger.log(Level.FINE, "TierModuleSSH.parseVer: osTypeId = "+osType);
        return osType;
    }

    /**
     * Tests markers in a fixed order and the first match wins. The order matters because later
     * markers are substrings of earlier ones: x86_64 contains x86 and ppc64 contains ppc. Text
     * with no marker stores no Architecture.
     */
    private static void parseArchType(String archString, PropertyHintList attributeHintList) {
        String architectureType = null;
        if (archString.indexOf("x86_64") != -1) {
            architectureType = "x86_64";
        } else if (archString.indexOf("ia64") != -1) {
            architectureType = "IA64";
        } else if (archString.indexOf("ppc64") != -1) {
            architectureType = "ppc64";
        } else if (archString.indexOf("powerpc") != -1 || archString.indexOf("ppc") != -1) {
            architectureType = "ppc32";
        } else if (archString.indexOf("RISC") != -1) {
            architectureType = "risc";
        } else if (archString.indexOf("s390") != -1) {
            architectureType = "s390";
        } else if (archString.indexOf("i686") != -1 || archString.indexOf("x86") != -1 || archString.indexOf("i86pc") != -1) {
            architectureType = "x86";
        } else if (archString.indexOf("Cell") != -1) {
            architectureType = "Cell BE";
        }
        logger.log(Level.FINE, "TierModuleSSH.parseArchType: architectureType = "+architectureType);
        if (architectureType != null) {
            attributeHintList.setAttributeValue("Architecture", architectureType);
        }
    }

    /**
     * Reads the script output in the order ATTRIBUTE_SCRIPT writes it: time zone, computer name,
     * UUID, network blocks, then machine id. An IOException ends parsing, keeping whatever was
     * stored so far.
     */
    private static void parseScriptOutput(String output, PropertyHintList attributeHintList) {
        try {
            BufferedReader reader = new BufferedReader(new StringReader(output));
            String line;
            int tzOffset;

            // Time zone
            line = reader.readLine();
            if (line != null && line.equals("1")) {
                line = reader.readLine();
                if (line != null) {
                    try {
                        // The script negates the registry bias before printing, so the number is
                        // stored as read.
                        tzOffset = Integer.parseInt(line);
                        attributeHintList.setAttributeValue("CurrentTimeZone", tzOffset);
                    }
                    catch (NumberFormatException exc){
                    	logger.log(Level.SEVERE, exc.toString());
                    }
                }
            }

            // Computer name
            line = reader.readLine();
            if (line != null && line.equals("1")) {
                String compName = reader.readLine();
                if (compName != null) {
                    attributeHintList.setAttributeValue("ComputerName", compName);
                }
            }

            // uuid, read and skipped
            line = reader.readLine();
            // The UUID value is read only to keep the later reads aligned; it is not stored.
            if (line != null && line.equals("1")) {
                line = reader.readLine();
            }

            // network block data
            try {
                line = reader.readLine();
                if (line != null) {
                    int numIPAddrBlocks;
                    // A count line that is not a number ends the network part through the catch
                    // below, so no address properties are stored; reading then carries on with the
                    // machine id.
                    numIPAddrBlocks = Integer.parseInt(line);
                    ArrayList ipAddresses = new ArrayList();
                    ArrayList hostNames = new ArrayList(numIPAddrBlocks);
                    ArrayList macAddresses = new ArrayList(numIPAddrBlocks);
                    byte[] macAddr;

                    for (int counter = 0; counter < numIPAddrBlocks; counter++) {
                        line = reader.readLine();
                        if (line != null) {
                            int numIPAddrs = Integer.parseInt(line);
                            for (int i = 0; i < numIPAddrs; i++) {
                                String ipAddr = reader.readLine();
                                // Blank lines, the all-zero address and duplicates are skipped,
                                // keeping the first occurrence of each address in order.
                                if (ipAddr != null && !ipAddr.equals("") && !ipAddr.equals("0.0.0.0")) {
                                    if (!ipAddresses.contains(ipAddr)) {
                                        try {
                                            InetAddress.getByName(ipAddr).getAddress();
                                            ipAddresses.add(ipAddr);
                                        } catch (NumberFormatException exc) {
                                        }
                                    }
                                }
                            }

                            line = reader.readLine();
                            if (line != null && line.equals("1")) {
                                String host = reader.readLine();
                                if (host != null) {
                                    if (!hostNames.contains(host)) {
                                        hostNames.add(host);
                                    }
                                }
                            }

                            line = reader.readLine();
                            if (line != null && line.equals("1")) {
                                line = reader.readLine();
                                if (line != null) {
                                    // Colon-separated MACs are turned into bytes and stored as the
                                    // text ByteBufferUtils.BytesToString gives for them, with
                                    // duplicates dropped.
                                    macAddr = macStringToBytes(line, ":");
                                    if (macAddr != null) {
                                        String hex = ByteBufferUtils.BytesToString(macAddr);
                                        if (!macAddresses.contains(hex)) {
                                            macAddresses.add(hex);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Even an empty list gives an empty array, so all three properties are set
                    // whenever the block count parsed.
                    String ipAddressStringArray[] = new String[ipAddresses.size()];
                    for (int i = 0; i < ipAddresses.size(); i++) {
                        ipAddressStringArray[i] = (String)ipAddresses.get(i);
                    }
                    attributeHintList.setAttributeValue("IPv4Address", ipAddressStringArray);
                    ipAddresses.clear();

                    String hostNameStringArray[] = new String[hostNames.size()];
                    for (int i = 0; i < hostNames.size(); i++) {
                        hostNameStringArray[i] = (String)hostNames.get(i);
                    }
                    attributeHintList.setAttributeValue("HostName", hostNameStringArray);
                    hostNames.clear();

                    String macAddressStringArray[] = new String[macAddresses.size()];
                    for (int i = 0; i < macAddresses.size(); i++) {
                        macAddressStringArray[i] = (String)macAddresses.get(i);
                    }
                    attributeHintList.setAttributeValue("MACAddress", macAddressStringArray);
                    macAddresses.clear();
                }
            } catch (NumberFormatException exc) {
            	logger.log(Level.SEVERE, exc.toString());
            }

            // uid
            line = reader.readLine();
            if (line != null && line.equals("1")) {
                try {
                    line = reader.readLine();
                    if (line != null) {
                        // The machine id arrives as a byte count and then one line of
                        // space-separated decimal values, each narrowed with byteValue; a line
                        // with too few values throws NoSuchElementException, caught below.
                        int numUidBytes = Integer.parseInt(line);
                        byte[] byteArray = new byte[numUidBytes];

                        line = reader.readLine();
                        if (line != null) {
                            StringTokenizer tokens = new StringTokenizer(line, " ");
                            for (int i = 0; i < byteArray.length; i++) {
                                byteArray[i] = (new Integer(tokens.nextToken())).byteValue();
                            }

                            ByteBufferUtils.ReadLong64(byteArray, 0);
                        }
                    }
                } catch (NumberFormatException exc) {
                	logger.log(Level.SEVERE, exc.toString());
                }catch (NoSuchElementException exc) {
                	logger.log(Level.SEVERE, exc.toString());
                }
            }
        }
        catch (IOException exc) {
        	logger.log(Level.SEVERE, exc.toString());
        }
    }

    /**
     * This method uses the passed ssh session to run the remote command necessary to get the OS/AIX machine
     * type/model.
     * 
     * @param sshSession
     * 
     * @return machine type/model
     */
    private static String getMachineTypeModel(SecureSession sshSession, int osType, String output) {

        // Gets the raw string per type: uname -M for 9, ioscli uname -M for 27, and the first line
        // of the device-tree model file over SFTP for 36; other types give null.
        SecureProcess process = null;
        String machTypeModel = null;
        switch (osType) {
            case 9: {
                process = sshSession.executeCommand(AIX_MTM_CMD, false);
                if (process != null) {
                    String str = process.getStandardOutput();
                    if (process.getExitStatus() == 0) {
                        machTypeModel =  str.trim();
                    }
                    try {
                    	process.close();
                    } catch (IOException e) {}
                 }
                break;
            }
            case 27: {
                process = sshSession.executeCommand(VIOS_MTM_CMD, false);
                if (process != null) {
                    String str = process.getStandardOutput();
                    logger.log(Level.FINEST,"TierModuleSSH.getMachineTypeModel: "+ VIOS_MTM_CMD + " = "+str);
                    if (process.getExitStatus() == 0) {
                      	machTypeModel = str.trim();
                    }
                    try {
                    	process.close();
                    } catch (IOException e) {}
                }
                break;
            }
            case 36: {
                SecureFTP sftp = sshSession.openSFTP();
                if (sftp != null) {
                    BufferedReader reader = null;

                    try {
                        reader = new BufferedReader(new InputStreamReader(sftp.getFileInputStream(MACHINE_TYPE_MODEL_FILE_NAME)));
                        machTypeModel = reader.readLine();
                        if (machTypeModel != null) {
                            machTypeModel = machTypeModel.trim();
                        }
                    }
                    catch (IOException error) {}

                    if (reader != null) {
                        try {
                            reader.close();
                        }
                        catch (IOException error) {}
                    }

                    try {
                        sftp.close();
                    }
                    catch (IOException error) {}
                }
                break;
            }
            default: {
                break;
            }
        }
        if (machTypeModel != null ){
          // The four-character vendor prefix is cut off, the rest is cut to 8 characters and
          // dashes are removed, so "1234-ABCD" becomes "1234-ABC" and then "1234ABC".
          if (machTypeModel.startsWith("IBM,") && machTypeModel.length() > 4) {
            machTypeModel = machTypeModel.substring(4);
          }

          // truncate any trailing blanks or special chars etc
          if (machTypeModel.length() > 8) {
            machTypeModel = machTypeModel.substring(0, 8);
          }
          // remove any "-"  from machtype like for example
          //  8233-E8B
          machTypeModel = machTypeModel.replaceAll("-","");
        }
        logger.log(Level.FINE, "TierModuleSSH.getMachineTypeModel: modelString = " + machTypeModel+", osType="+osType);
        return machTypeModel;
    }
    /**
     * This method uses the passed SystemRuntime to get the OS/AIX machine type/model.
     * 
     * @param runtime
     * 
     * @return machine type/model
     */
    private static String getMachineTypeModel(SystemRuntime runtime) {
    	    // Concatenates machine type and model from the environment. A machine-type failure
    	    // leaves it empty so the model alone is returned, while a model failure or a null
    	    // runtime returns null. Type 1234 and model ABC give 1234ABC.
    	    SystemEnvironment sysEnv ;
    	    String machTypeModel = null;
    	    try{
    	    	    String model = ""; 
    	    	    String mtypeStr = ""; 
    	    	    sysEnv = runtime.getEnvironment();   	    	    
    	    	    try{
    	    	      mtypeStr = sysEnv.getMachineType();
    	    	      
    	    	    }catch(Exception e1){
    	    	       
    	    	    }
    	    	    model  = sysEnv.getModelNumber();
    	    	    machTypeModel = mtypeStr + model;
    	    }catch(Exception e){
    	    	logger.log(Level.FINEST, "coud not get MachineTypeModel, error = "+e);
    	    }
    	    
		return machTypeModel;
    }
    /**
     * This method uses the passed SystemRuntime to get Serial Number.
     * 
     * @param runtime
     * 
     * @return serial number
     */
    private static String getSerialNumber(SystemRuntime runtime) {
	    // Like the other runtime getters, returns null when the runtime is null or the environment
	    // call throws; the exception is only logged at FINEST.
	    SystemEnvironment sysEnv ;
	    String sn = null;
	    try{
	    	    sysEnv = runtime.getEnvironment();
	    	    sn  = sysEnv.getSerialNumber();
	    }catch(Exception e){
	    	logger.log(Level.FINEST, "coud not get UUID, error = "+e);
	    }
	    
	    return sn;
     }
    /**
     * This method uses the passed SystemRuntime to get Manufacture.
     * 
     * @param runtime
     * 
     * @return manufacture
     */
    private static String getManufacture(SystemRuntime runtime) {
	    SystemEnvironment sysEnv ;
	    String manufacture = null;
	    
	    try{
	    	sysEnv = runtime.getEnvironment();
	    	manufacture = sysEnv.getManufacturer();	    	    
	      }catch(Exception e){
	    	logger.log(Level.FINEST, "coud not get UUID, error = "+e);
	      }
	    
	    return manufacture;
     }
    
  /**
    * This method uses the passed SystemRuntime to get LPAR_ID.
    * 
    * @param runtime
    * 
    * @return lparID
    */
    private static String getVMID(SystemRuntime runtime) {
   	    // Returns the environment's VM id as given; getProperties then ignores it when blank.
   	    SystemEnvironment sysEnv ;
   	    String vmid = null;   	    
   	    try{
   	    	sysEnv = runtime.getEnvironment();
   	    	vmid = sysEnv.getVMID();	    	    
   	      }catch(Exception e){
   	    	logger.log(Level.FINEST, "coud not get VMID, error = "+e);
   	      }
   	    
   	    return vmid;
    }
         
   /**
     * This method gets the OS Serial Number from the output of a lscfg command. Parse the serial string in following form
     * 
     * SERIAL_NUMBER: "name ....2C48386"
     * 
     * @return serialString -- typically "2C48386"
     */
    private static String parseSerialNumber(String output) {
        // Takes the seven characters starting three past the first "..." when that many remain;
        // otherwise the trimmed input is returned unchanged.
        String serialString;
        serialString = output.trim();
        int index = serialString.indexOf("...");
        if ( index != -1 && serialString.length() >= (index+3+7)) {
            serialString = serialString.substring(index+3, index+3+7);
        }

        return serialString;
    }
    
  /**
   * This method gets the VIOS OS Serial Number from the output of a uname -L command. Parse the serial string in following form
   * 
   * "partition_id serial_number"
   * 
   * @return serialString -- typically "2C48386"
   */
   private static String parseViosSerialNumber(String output) {
 	  // Skips the first token and returns the second with dashes removed, so "3 AB-12345" gives
 	  // AB12345; with fewer than two tokens the empty string is returned.
 	  String result = "";
 	  output = output.trim();
 	  StringTokenizer tokens = new StringTokenizer(output, " ");
      if (tokens.hasMoreElements()){
         tokens.nextToken();
      }
      if(tokens.hasMoreElements()){
         result = tokens.nextToken();
         result = result.replaceAll("-", "");
      }
 	  return result;
   }

   /**
    * This method uses the passed ssh session to run the remote command necessary to get the OS/AIX component serial.
    * 
    * @param sshSession
    * 
    * @return serial number
    */
   private static String getSerialNumber(SecureSession sshSession, int osType, String output) {

       // Type 9 parses the lscfg line, 27 takes the second token of ioscli uname -L, and 36 reads
       // the device-tree system-id file; other types give null.
       SecureProcess process = null;
       String serialString = null;
       switch (osType) {
           case 9: {
               process = sshSession.executeCommand(AIX_SERIAL_NUM_CMD, false);
               if (process != null) {
                   String str = process.getStandardOutput();
                   if (process.getExitStatus() == 0) {
                    serialString = parseSerialNumber(str);
                   }
                   try {
                  	    process.close();
                   } catch (IOException e) {
                   }
               }  
               break;     
           }    
           case 27: {
               process = sshSession.executeCommand(VIOS_LPAR_ID_CMD, false);
               if (process != null) {
              	   String lparStr = process.getStandardOutput();
               	   logger.log(Level.FINEST,"TierModuleSSH.getSerialNumber: "+ VIOS_LPAR_ID_CMD + " = "+lparStr);
                   if (process.getExitStatus() == 0) {
                	serialString = parseViosSerialNumber(lparStr);
                   }
               }
               try {
             	   process.close();
               } catch (IOException e) {
               }
               break;
           }
           case 36: {
               SecureFTP sftp = sshSession.openSFTP();
               if (sftp != null) {
                   BufferedReader reader = null;

                   try {
                       reader = new BufferedReader(new InputStreamReader(sftp.getFileInputStream(SERIAL_NUM_FILE_NAME)));
                       serialString = reader.readLine().trim();
                       if (serialString != null) {
                           serialString = serialString.trim();
                           // remove prefix i.e. get rid of IBM, and trailing white space characters
                           int index = serialString.indexOf(',');
                           // Keeps only the text after the first comma, provided something follows
                           // it, so "AB,XYZ123" becomes XYZ123.
                           if (index != -1 && serialString.length() > index+1) {
                               serialString = serialString.substring(index+1);
                           }
                       }
                   } catch (IOException error) {
                   }

                   if (reader != null) {
                       try {
                           reader.close();
                       } catch (IOException error) {
                       }
                   }
                   try {
                       sftp.close();
                   }
                   catch (IOException error) {}
               }
               break;
           }
           default: {
               break;
           }
       }
       logger.log(Level.FINE, "TierModuleSSH.getSerialNumber: serialString = " + serialString+", osType="+osType);
       return serialString;
   }

   /**
    * This method uses the passed ssh session to run the remote command necessary to get LPAR ID, For non-LPAR
    * environment it returns null
    * 
    * @param sshSession
    * 
    * @return lparID
    */
   private static String getLparID(SecureSession sshSession, int osType, String output) {

       // For 9 and 27 the id is the text before the first space of the uname -L output; "-1" gives
       // null, and so does output without a space.
       SecureProcess process = null;
       String lparID = null;
       switch (osType) {           
           case 9: 
           case 27: {
        	   //for VIOS // ioscli uname -L 
        	   String command = AIX_LPAR_ID_CMD;
        	   if(osType == 27){
        		  command = VIOS_LPAR_ID_CMD;
        	   }
               process = sshSession.executeCommand(command, false);
               if (process != null) {
                   String lparStr = process.getStandardOutput();
                   logger.log(Level.FINEST,"TierModuleSSH.getLparID: uname -L = "+lparStr);
                   if (process.getExitStatus() == 0) {
                        int index = lparStr.indexOf(' ');
                        if (index != -1) {
                            lparStr = lparStr.substring(0, index);
                            if (!lparStr.equals("-1")) {   // -1 means non-LPAR
                                lparID = lparStr;
                            }
                        }
                    }
                    try {
                    	process.close();
                    } catch (IOException e) {}
                    // partition ID 1 on AIX: if update_flash -s succeeds the system is not partitioned
                    if (osType == 9 && lparID != null && lparID.trim().equals("1")) {
                         process = sshSession.executeCommand(AIX_IS_VIRTUAL, false);
                         if (process != null) {
                             if (process.getExitStatus() == 0) {
                                 if (logger.isLoggable(Level.FINEST)) {
                                     logger.log(Level.FINEST,"TierModuleSSH.getLparID: update_flash -s = "+ process.getStandardOutput());
                                 }
                                 lparID = null;
                             }
                             try {
                                 process.close();
                             } catch (IOException e) {}
                         }
                     }
                
                }
                break;
            }            
            case 36: {
                // get partition id
                SecureFTP sftp = sshSession.openSFTP();
                // For 36 the id is the rest of the first line of the lparcfg file that starts with
                // the partition marker; without such a line it stays null.
                if (sftp != null) {
                    BufferedReader reader = null;
                    
                    try {
                        reader = new BufferedReader(new InputStreamReader(sftp.getFileInputStream(LPAR_ID_FILE_NAME)));
                       
                        String line;
                        do {
                            line = reader.readLine();
                            if (line != null && line.startsWith(PARTITION_ID)) {
                                lparID = line.substring(PARTITION_ID.length());
                                break;
                            }
                        } while (line != null);
                    }
                    catch (IOException error) {}

                    if (reader != null) {
                        try {
                            reader.close();
                        }
                        catch (IOException error) {}
                    }
                        
                    try {
                        sftp.close();
                    }
                    catch (IOException error) {}
                }
                // partition ID 1: the script prints 0 when the system can update its flash, i.e. is not partitioned
                if (lparID !=null && lparID.trim().equals("1")) {
                            // Assembled as shell text; the two placeholder words are replaced with
                            // the validate_flash path and the -9002 literal once the script is
                            // complete, so those words must not appear anywhere else in it.
                            String myScript = "if [ ! -r PROCVALIDATE ]; then \n";
                                myScript += "modprobe rtas_flash || echo 1 \n";
                                myScript += "fi \n";
                                myScript += "if [ -e /proc/device-tree/rtas/ibm,manage-flash-image ]; then \n";
                                myScript += "grep \\\\VALIDATE_AUTH PROCVALIDATE > /dev/null \n";
                                myScript += "if [ \"$?\" -ne 0 ]; then \n";
                                myScript += "# validate-flash did not return \"not authorized\" \n";
                                myScript += "head --bytes=4k /dev/zero > PROCVALIDATE 2>/dev/null \n";
                                myScript += "grep 1 PROCVALIDATE > /dev/null \n";
                                myScript += "if [ \"$?\" -ne 0 ]; then \n";
                                myScript += "# validate-flash did not return \"not authorized\" \n";
                                myScript += "echo 0 \n";
                                myScript += "else \n";
                                myScript += "echo 1 \n";
                                myScript += "fi \n";
                                myScript += "else \n";
                                myScript += "echo 1 \n";
                                myScript += "fi \n";
                                myScript += "else \n";
                                myScript += "if [ -e \"/proc/device-tree/rtas/ibm,update-flash-64-and-reboot\"] || [ -e \"/proc/device-tree/rtas/udpate-flash-and-reboot\"]; then \n";
                                myScript += "echo 0 \n";
                                myScript += "else \n";
                                myScript += "echo 1 \n";
                                myScript += "fi \n"; 
                                myScript += "fi \n";
                                myScript = myScript.replaceAll("PROCVALIDATE", "/proc/ppc64/rtas/validate_flash");
                                myScript = myScript.replaceAll("VALIDATE_AUTH", "-9002");
                        	
                        	process = sshSession.executeCommand(myScript,false);
                        	if (process != null) {
                                String isVirtual = process.getStandardOutput();
                                if (logger.isLoggable(Level.FINEST)){
                                    logger.log(Level.FINEST,"TierModuleSSH.getLparID: update_flash -s = "+ isVirtual);
                                }
                                // Only an output of exactly 0 after trimming clears the id; 1 or
                                // anything else keeps partition id 1.
                                if(isVirtual.trim().equals("0")){
                               	  lparID = null;
                                }
                                try {
                                    process.close();
                                } catch (IOException e) {}
                        }
                }                
                break;
            }
                    
           default: {
               break;
           }
       }
       logger.log(Level.FINE, "TierModuleSSH.getLparID: lparID = " + lparID+", osType="+osType);
       return lparID;
   }

   
    /**
     * This method gets the time zone offset of an AIX/HP-UX/Solaris/Linux system from its local and UTC date.
     * 
     * @param sshSession
     * @return offset of local time from UTC in minutes, or -1 if it could not be determined
     */
    private static int getTimeZone(SecureSession sshSession, int osType) {
        // Runs the local and UTC date commands for types 8, 9, 29 and 36 and returns local minus
        // UTC in minutes; other types, a failing local command or unparsable output give -1.
        SecureProcess process = null;
        SecureProcess process2 = null;

        int tzOffset = -1;
        
        switch (osType) {
          case 8:
          case 9:
          case 29:
          case 36:
            process = sshSession.executeCommand("date +%y%m%d%H%M", false);
            process2 = sshSession.executeCommand("date -u +%y%m%d%H%M", false);
            break;
          default:
        	  break;
        }

        if (process != null) { 
            String time = process.getStandardOutput();
            String utcTime = process2.getStandardOutput();
            if (process.getExitStatus() == 0) {
                switch (osType) {
                     case 8:
                     case 9:
                     case 29:
                     case 36: {
						try {
							BufferedReader bufferedReader = new BufferedReader(new StringReader(time));
							BufferedReader bufferedReader2 = new BufferedReader(new StringReader(utcTime));

							// Each output's first line is read as a number of the form yymmddhhmm;
							// only the local command's exit status is checked.
							long date = Long.parseLong(bufferedReader.readLine());
							long utcDate = Long.parseLong(bufferedReader2.readLine());

							// split the time stamps (yymmddhhmm) into
							// year, month, day of month, hours and minutes
							int year = (int) ((date / 100000000) % 100) + 2000;
							// Fields are peeled off by division: for a value ending in 1230, hours
							// are (v / 100) % 100 = 12 and minutes v % 100 = 30; the two-digit
							// year is offset by 2000.
							int utcYear = (int) ((utcDate / 100000000) % 100) + 2000;

							// Calendar months are zero based, hence the minus one.
							int month = (int) ((date / 1000000) % 100) - 1; //zero based
							int utcMonth = (int) ((utcDate / 1000000) % 100) - 1;

							int day = (int) ((date / 10000) % 100);
							int utcDay = (int) ((utcDate / 10000) % 100);

							int hours = (int) ((date / 100) % 100);
							int utcHours = (int) ((utcDate / 100) % 100);

							int minutes = (int) (date % 100);
							int utcMinutes = (int) (utcDate % 100);
							//get the current time and the current utc time based on these dates
							GregorianCalendar cal = new GregorianCalendar(year,
									month, day, hours, minutes);
							GregorianCalendar utcCal = new GregorianCalendar(utcYear,
									utcMonth, utcDay, utcHours, utcMinutes);

							// Comparing whole calendars instead of hours handles a day boundary:
							// local 00:30 on day 16 against UTC 23:30 on day 15 gives +60, and
							// local 12:00 against UTC 10:30 gives 90. Both calendars use the JVM's
							// default zone, so only their wall-clock gap counts.
							long mins = cal.getTimeInMillis() / 1000 / 60;
							long utcMins = utcCal.getTimeInMillis() / 1000 / 60;

							// time zone offsets are in minutes
							tzOffset = (int) (mins - utcMins);
						}
						catch (IOException e){
							logger.log(Level.FINE, "TierModuleSSH.getTimeZone: IOException reading date string");
						}
						catch(IndexOutOfBoundsException e){
							logger.log(Level.FINE, "TierModuleSSH.getTimeZone: IndexOutOfBoundsException reading date string");
						}
						catch(NumberFormatException e){
							logger.log(Level.FINE, "TierModuleSSH.getTimeZone: NumberFormatException parsing time or utcTime");
						}
						break;
                      }
                      default:{
                   	      break;
                      }
                    }
                }
                try {
                    process.close();
                    process2.close();
                } catch (IOException e) {
                }
            }
        logger.log(Level.FINE, "TierModuleSSH.getTimeZone: tzOffset = "+tzOffset);
        return tzOffset;
    }
    
    /**
     * Finds every run of six alphanumeric groups joined by dots, converts each group as hex (1a
     * gives 26) and stores the upper-cased text; every match is kept, duplicates included.
     */
    private static void parseVIOSMacAddress(String output, PropertyHintList attributeHintList){
    	ArrayList macList = new ArrayList();    	
    	String regex= "([0-9a-zA-Z]+\\.){5}[0-9a-zA-Z]+"; 
    	
    	byte [] macAddr;
    	
    	Pattern p = Pattern.compile(regex);
    	Matcher m = p.matcher(output);
    	while(m.find()) {     	  
    	  macAddr = macStringToBytes(m.group().trim(), ".");
    	  String hex;
          if (macAddr != null) {
            hex = ByteBufferUtils.BytesToString(macAddr).toUpperCase();                          
            macList.add(hex);
          }
    	}
    	
    	String macAddressStringArray[] = new String[macList.size()];
        for (int i = 0; i < macList.size(); i++) {
            macAddressStringArray[i] = (String)macList.get(i);
            logger.log(Level.FINE, "TierModuleSSH.parseVIOSMacAddress: macAddress = "+macAddressStringArray[i]);
        }
        attributeHintList.setAttributeValue("MACAddress", macAddressStringArray);
        macList.clear();
    	
    }
    /**
     * This method gets the IP addresses from ifconfig output, skipping 127.0.0.1.
     */
    private static void parseIPAddress(String ifconfigString, int osType, PropertyHintList attributeHintList){
    	 // The marker is "inet addr:" for type 36 and "inet " otherwise; the text after each
    	 // marker up to the next space is taken, the loopback address is left out, and a marker
    	 // with no space after it adds nothing. The list is stored even when empty.
    	 ArrayList ipList;
         String ipString;
         String inet = null;
         int index;
         String sub;
         
         ipList = new ArrayList();

         if (osType == 36) { 
             inet = INETADDR_STRING;
         } else {
              inet = INET_STRING;
         }    		
         
         index = ifconfigString.indexOf(inet);
         sub = ifconfigString;
        
         while (index != -1) {
             try {                
                  
                  // Each pass cuts sub just past the marker, so the next indexOf finds the
                  // following marker and the loop ends when none is left.
                  sub = sub.substring(index + inet.length());
                  int ipend = sub.indexOf(" ");
                  if(ipend != -1){
                    ipString = sub.substring(0, ipend);
                    if(ipString.equals("127.0.0.1") == false) {
                        logger.log(Level.FINE, "TierModuleSSH.getAddresses: ipString = " + ipString);
                        ipList.add(ipString);
                      }
                   }
               } 
              catch (IndexOutOfBoundsException e) {
              }
              index = sub.indexOf(inet);
          }

          String ipAddressStringArray[] = new String[ipList.size()];
          for (int i = 0; i < ipList.size(); i++) {
              ipAddressStringArray[i] = (String) ipList.get(i);
          }
          
          attributeHintList.setAttributeValue("IPv4Address", ipAddressStringArray);

          ipList.clear();   	
    	
    }
    /**
     * This method gets the IP addresses and MAC addresses from ifconfig/netstat output.
     * MAC addresses are read after "HWaddr " for HP-UX/Solaris/Linux, from netstat for AIX
     * and from netstat in oem_setup_env for VIOS.
     */
    private static void getAddresses(SecureSession sshSession, int osType, PropertyHintList attributeHintList) {

       // Types 8, 29 and 36 take IPs and MACs from ifconfig -a; 9 takes IPs from ifconfig -a and
       // MACs from a netstat pipeline; 27 runs both through oem_setup_env. Other types store
       // nothing. IPs go to IPv4Address and MACs to MACAddress.
       SecureProcess process = null;

       int index;

       String macAddressString;

       ArrayList macList; 

       String ifconfigString;
       String sub;

       byte[] arr;
       String hex;
       StringTokenizer tokens;

       switch (osType) {
          case 8:
          case 29:
          case 36: {
              process = sshSession.executeCommand(IFCONFIG_UNIX, false);
              if (process != null) {
                  ifconfigString = process.getStandardOutput();
                  ifconfigString = ifconfigString.trim();

                  if (process.getExitStatus() == 0) {
                	  logger.log(Level.FINE, "TierModuleSSH.getAddresses: ifconfigString = " + ifconfigString);
                      parseIPAddress(ifconfigString, osType, attributeHintList);

                      macList = new ArrayList();
                      index = ifconfigString.indexOf(HWADDR_STRING);
                      sub = ifconfigString;
                      while (index != -1) {
                          try {
                              sub = sub.substring(index + HWADDR_STRING.length());
                              // Copies exactly HWADDR_LENGTH characters after each marker; if
                              // fewer remain, the IndexOutOfBoundsException is caught and, since
                              // sub was already advanced, the scan moves on to the next marker.
                              macAddressString = sub.substring(0, HWADDR_LENGTH);

                              arr = macStringToBytes(macAddressString, ":");
                              if (arr != null) {
                                  hex = ByteBufferUtils.BytesToString(arr);
                                  macList.add(hex);
                              }
                              logger.log(Level.FINE, "TierModuleSSH.getAddresses: macString = " + macAddressString);

                          } catch (IndexOutOfBoundsException e) {
                          }

                          index = sub.indexOf(HWADDR_STRING);
                      }
                      String macAddressStringArray[] = new String[macList.size()];
                      for (int i = 0; i < macList.size(); i++) {
                          macAddressStringArray[i] = (String)macList.get(i);
                      }
                      attributeHintList.setAttributeValue("MACAddress", macAddressStringArray);
                      macList.clear();
                  }
                  try {
                  	process.close();
                  } catch (IOException e) {}
              }
              break;
          }
          case 9: {
              process = sshSession.executeCommand(IFCONFIG_UNIX, false);
              if (process != null) {
                  ifconfigString = process.getStandardOutput();
                  ifconfigString = ifconfigString.trim();

                  if (process.getExitStatus() == 0) {
                	  logger.log(Level.FINE, "TierModuleSSH.getAddresses: ifconfigString = " + ifconfigString + ", osType=" + osType);
                      parseIPAddress(ifconfigString, osType, attributeHintList);
                      try {
                      	process.close();
                      } catch (IOException e) {}

                      process = sshSession.executeCommand(AIX_MAC_ADDR, false);
                      if (process != null) {
                          String macAddrString = process.getStandardOutput();
                          macAddrString = macAddrString.trim();

                          if (process.getExitStatus() == 0) {
                              logger.log(Level.FINE, "TierModuleSSH.getAddresses: macAddressString = "+macAddrString+", osType="+osType);

                              macList = new ArrayList();
                              // These netstat tokens are stored as printed, not converted to bytes
                              // as the other types' MACs are.
                              tokens = new StringTokenizer(macAddrString, " ");                            
                              while(tokens.hasMoreElements()){
                            	 macList.add(tokens.nextToken());                                 
                              }

                              String macAddressStringArray[] = new String[macList.size()];
                              for (int i = 0; i < macList.size(); i++) {
                                  macAddressStringArray[i] = (String)macList.get(i);
                              }
                              attributeHintList.setAttributeValue("MACAddress", macAddressStringArray);
                              macList.clear();
                          }
                      }
                  }
                  // Closes whichever process is still held: the ifconfig one when it failed,
                  // otherwise the netstat one.
                  if (process != null) {
                      try {
                      	process.close();
                      } catch (IOException e) {}
                  }
              }
              break;
          }
          case 27: {
        	  process = sshSession.executeCommand(VIOS_IFCONFIG, false);
        	  logger.log(Level.FINE, "try to execute "+VIOS_IFCONFIG);
              if (process != null) {
                 ifconfigString = process.getStandardOutput();
                 ifconfigString = ifconfigString.trim();

                 if (process.getExitStatus() == 0) {
                	 logger.log(Level.FINE, "TierModuleSSH.getAddresses: ifconfigString = " + ifconfigString + ", osType=" + osType);
                	 logger.log(Level.FINEST, "TierModuleSSH.getAddresses: VIOS_IFCONFIG error= "+process.getStandardError() + ", osType=" + osType);
                     parseIPAddress(ifconfigString, osType, attributeHintList);

                     try {
                     	process.close();
                     } catch (IOException e) {}
                     
                     process = sshSession.executeCommand(VIOS_MAC_ADDR, false);
                     logger.log(Level.FINE, "try to execute "+VIOS_MAC_ADDR);
                     
                     if (process != null) {
                        String macAddrString = process.getStandardOutput();
                        macAddrString = macAddrString.trim();

                        if (process.getExitStatus() == 0) {
                            logger.log(Level.FINE, "TierModuleSSH.getAddresses: macAddressString = "+macAddrString+", osType="+osType);
                            logger.log(Level.FINEST, "TierModuleSSH.getAddresses: VIOS_MAC_ADDR error = "+process.getStandardError() + ", osType=" + osType);
                            parseVIOSMacAddress(macAddrString,  attributeHintList);
                        }                                    
                    }
                }
                if (process != null) {
                    try {
                    	process.close();
                    } catch (IOException e) {}
                }
             }
              break;
          }
          default:
        	  break;
        }
    }
    
    /**
     * This method reads the unique id stored in the twgagent.uid file, trying the
     * /etc/ibm/director/twgagent location first and then /etc/TWGagent.
     * 
     * @param sshSession
     *        session used to read the file
     * 
     * @return unique id, or 0 if it could not be read
     */
    private static long getUniqueId(SecureSession sshSession) {
        // Tries the standard uid file first and then the older location, reading up to eight bytes
        // as a big-endian long; a missing file or failed read returns 0.
        long uid = 0;

        SecureFTP sftp = sshSession.openSFTP();
        if (sftp != null) {
            Handle fileHandle = sftp.openFile(UID_STD_FILE_NAME, 1);
            if (fileHandle.getErrorCode() != 0) {
                fileHandle = sftp.openFile(UID_FILE_NAME, 1);
            }

            if (fileHandle.getErrorCode() == 0) {
                byte[] uidData = new byte[UID_LENGTH];
                int numRead = 0;

                try {
                    numRead = sftp.readFile(fileHandle, 0, uidData.length, uidData, 0);
                }
                catch (RemoteIOException error) {}

                // The buffer is always eight bytes, so readLong never runs short; a partial read
                // just leaves the remaining low-order bytes zero.
                if (numRead > 0) {
                    DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(uidData));

                    try {
                        uid = inputStream.readLong();
                    }
                    catch (IOException error) {}
                }

                sftp.closeHandle(fileHandle);
            }
            try {
                sftp.close();
            }
            catch (IOException error) {}
        }

        return uid;
    }

    /**
     * Generates an id from the first stored MAC address and the environment's host name, also
     * storing HostName, and writes it to the target. Any failure, such as no MACAddress value, is
     * logged and 0 returned.
     */
    private static long setUniqueId(SecureSession sshSession, int osType, PropertyHintList attributeHintList, SystemEnvironment sys_env) {
        long uid = 0;
        try {
           String[] macAddresses = (String[])attributeHintList.getAttributeValue("MACAddress");
           
           String host = null;
        	  try{
        		 host = sys_env.getHostName();
        		 attributeHintList.setAttributeValue("HostName", host);
              }catch(Exception e){
                 logger.log(Level.FINEST, "Could no get hostname error =  "+e);
              }
           // With an empty separator macStringToBytes accepts only a string of exactly 12
           // characters and returns its character bytes rather than parsed hex.
           byte[] macAddress  = macStringToBytes(macAddresses[0],"");
           uid = GlobalUniqueID.generateId(macAddress, host);
           writeUniqueId(sshSession, osType, uid);
        }catch(Exception e){
        	logger.log(Level.FINEST, "SSHServiceAcessPoint.setUnigueId error =  "+e);        	
        }
        return uid;
    }

    /**
     * For 8, 9, 29 and 36 writes the id as eight big-endian bytes to the standard uid file over
     * SFTP after creating its directories; for 27 the bytes go to createViosUID; other types write
     * nothing.
     */
    private static boolean writeUniqueId(SecureSession sshSession, int osType, long uid) {
       boolean result = false;

       switch (osType) {
           case 8:
           case 9:
           case 29:
           case 36: {

               SecureFTP sftp = sshSession.openSFTP();
               if (sftp != null) {
                   Status status = sftp.makeDirectories(UID_STD_DIR_NAME);
                   Handle fileHandle = sftp.openFile(UID_STD_FILE_NAME, 18);

                   if (fileHandle.getErrorCode() == 0) {

                       ByteArrayOutputStream outputStream = new ByteArrayOutputStream(UID_LENGTH);
                       DataOutputStream dataStream = new DataOutputStream(outputStream);

                       try {
                           dataStream.writeLong(uid);

                           status = sftp.writeFile(fileHandle, 0, outputStream.toByteArray(), 0, outputStream.toByteArray().length);
                           // True only when the SFTP write itself reports error code 0.
                           if (status.getErrorCode() == 0) {
                               result=true;
                           }
                           dataStream.close();
                       }
                       catch (IOException error) {}

                       sftp.closeHandle(fileHandle);
                   }

                   try {
                       sftp.close();
                   }
                   catch (IOException error) {}
               }
               break;
           }
           case 27:{
        	       
        		try{
        		   ByteArrayOutputStream outputStream = new ByteArrayOutputStream(UID_LENGTH);
        		   DataOutputStream dataStream = new DataOutputStream(outputStream);
        		
        		   dataStream.writeLong(uid);
        		   byte[] uids = outputStream.toByteArray();        		
        		  createViosUID(sshSession, uids);
        	    } catch (Exception e) {
        	    	logger.log(Level.FINEST, "eorror to create VIOSGUID  is "+e);
        	    }
        	  break;
           }
           default: {
        	  break;
           }
       }

       return result;
     }


    /**
     * This method gets the UUID from the DomU console using the uuiddomu cli and libibmxenprobe sharedlibrary.
     * 
     * @param sshSession
     *        session used to copy and run the tool
     * 
     * @return UUID
     */
    private static byte[] getUUIDFromDomU(SecureSession sshSession) {
        // Uploads the library and the uuiddomu tool from the local working directory
        // (binaryDirectory is empty, so the names are relative) to /tmp, marks the tool
        // executable, runs it and returns its trimmed output bytes. Each step runs only when the
        // one before reported status 0, and both remote files are removed afterwards either way.
        byte[] uuid = null;
        String binaryDirectory = "";
        SecureFTP sftp;
        Status status;
        SecureProcess process;

        sftp = sshSession.openSFTP();
        if (sftp != null) {
            if (!sftp.exists(TMP_DIRECTORY)) {
                sftp.makeDirectories(TMP_DIRECTORY);
            }

            File file = new File(binaryDirectory+DOMU_UUID_LIBRARY);
            status = sftp.putFile(file, TMP_DIRECTORY, true);
            if (status.getErrorCode() == 0) {
                file = new File(binaryDirectory+DOMU_UUID_CLI);
                status = sftp.putFile(file, TMP_DIRECTORY, true);
                if (status.getErrorCode() == 0) {
                    FileAttributes attributes = new FileAttributes();
                    attributes.setFilename(TMP_DIRECTORY+DOMU_UUID_CLI);
                    // 0755 is an octal literal: read, write and execute for the owner, read and
                    // execute for group and others.
                    int oldPermission = 0755;
                    attributes.setPermissions(oldPermission);
                    status = sftp.setAttributes(attributes);
                    if (status.getErrorCode() == 0) {
                        // Changes to /tmp first so the tool runs in the directory holding the
                        // uploaded library.
                        process = sshSession.executeCommand("cd /tmp;"+TMP_DIRECTORY+DOMU_UUID_CLI);
                        if (process != null) {
                            String uuidString = process.getStandardOutput();
                            logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: uuiddomu = "+uuidString);
                            if (process.getExitStatus() == 0) {
                                uuid = uuidString.trim().getBytes();
                            }
                            try {
                                process.close();
                            } catch (IOException e) {}
                        }
                        else {
                            logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: process null");
                        }
                    }
                    else {
                        logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: set attr error status = "+status.getErrorCodeAsString());
                    }
                }
                else {
                    logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: put cli file error status = "+status.getErrorCodeAsString());
                }
            }
            else {
                logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: put lib file error status = "+status.getErrorCodeAsString());
            }

            status = sftp.removeFile(TMP_DIRECTORY+DOMU_UUID_LIBRARY);
            if (status.getErrorCode() != 0) {
                logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: remove lib file error status = "+status.getErrorCodeAsString());
            }
            status = sftp.removeFile(TMP_DIRECTORY+DOMU_UUID_CLI);
            if (status.getErrorCode() != 0) {
                logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: remove cli file error status = "+status.getErrorCodeAsString());
            }

        }
        else {
            logger.log(Level.FINE, "TierModuleSSH.getUUIDFromDomU: sftp null");
        }

        try {
            sftp.close();
        }
        catch (Exception e){}
        return uuid;
    }


    /**
     * This method gets the system board UUID from the system environment.
     * 
     * @return the UUID, or null if it is not available
     */
    private static byte[] getUUID(String accessInfo,  PropertyHintList attributeHintList, SystemRuntime runtime) {
    	// Returns the environment's board UUID as bytes in the default charset, or null when the
    	// runtime is null, the call throws, or the value is null.
    	SystemEnvironment sysEnv  = null;
        String uuid = null;
        try { 
        	sysEnv = runtime.getEnvironment();
            uuid = sysEnv.getSystemBoardUUID();        
        }catch(Exception e){
            logger.log(Level.FINEST, "coud not get UUID, error = "+e);          
        }
        if (uuid == null)
           return null;
        else
          return uuid.getBytes();     

    }
 
    /**
     * This method gets the F000 ROM.
     * 
     * @return byte array of the F000 ROM
     */
    private static byte[] getF000ROM(SecureSession sshSession) {
        // Allocates the full 64 KiB buffer up front; a short read returns null rather than partial
        // data.
        byte[] f000_rom = new byte[DMI_LENGTH];

        if (!readPhysicalMemory(sshSession, f000_rom, DMI_START_ADDR, DMI_LENGTH)) {
            f000_rom = null;
        }

        return f000_rom;
    }

    /**
     * This method uses the passed ssh session to read physical memory from /dev/mem.
     * 
     * @param sshSession
     * @param buffer
     * @param addr
     * @param length
     * 
     * @return true if we were able to read the /dev/mem file.
     */
    private static boolean readPhysicalMemory(SecureSession sshSession, byte[] buffer, long addr, int length) {
        // Reads length bytes of /dev/mem starting at addr over SFTP, in chunks of at most
        // MAX_READ_BYTES, into buffer from index 0; returns true only when exactly length bytes
        // arrived.
        SecureFTP sftp = sshSession.openSFTP();
        if (sftp != null) {
            Handle fileHandle = sftp.openFile(PHYS_MEM_FILE, 1);
            if (fileHandle.getErrorCode() == 0) {
                int numRead = 0;
                long offset = 0;
                byte[] data = new byte[MAX_READ_BYTES];

                try {
                    numRead = sftp.readFile(fileHandle, addr+offset, Math.min(length, MAX_READ_BYTES), data, 0);
                }
                catch (RemoteIOException error) {}

                if (numRead > 0) {
                    System.arraycopy(data, 0, buffer, (int)offset, numRead);
                    offset += numRead;

                    // Stops on a zero-length read or on a RemoteIOException, which counts as zero;
                    // with length 65536 a complete read takes four passes of 16384.
                    while (numRead > 0 && offset < length) {
                        try {
                            numRead = sftp.readFile(fileHandle, addr+offset, Math.min(length-(int)offset, MAX_READ_BYTES), data, 0);
                        }
                        catch (RemoteIOException error) {
                            numRead = 0;
                        }

                        System.arraycopy(data, 0, buffer, (int)offset, numRead);
                        offset += numRead;
                    }
                }

                sftp.closeHandle(fileHandle);

                try {
                    sftp.close();
                }
                catch (IOException error) {}

                if (offset == length) {
                    return true;
                }
            }
            else {
                try {
                    sftp.close();
                }
                catch (IOException error) {}
            }
        }

        return false;
    }

    /**
     * This method gets the offset to the next structure in the SMBIOS table next to the current one.
     * 
     * @param table
     *        SMBIOS table byte array
     * @param off
     *        offset of current structure
     * 
     * @return offset of next structure
     */
    private static int getNextStruct(byte[] table, int off) {
        // Per SMBIOS, the byte after the type is the formatted-area length. After skipping it, the
        // string set is scanned up to two consecutive zero bytes, and the offset just past them
        // starts the next structure: length 0x1A at offset 0 followed by A, 0, B, 0, 0 ends at 26
        // + 5 = 31.
        off += (table[off + 1] & 0xff);
        while (!((table[off] == 0) && (table[off + 1] == 0))) {
            off++;
        }
        off += 2;
        return off;
    }

    /**
     * This method uses the SMBIOS structure starting at the specified offset to get a list of all the strings at the
     * end of the table.
     * 
     * @param buff
     *        SMBIOS table byte array
     * @param struct_off
     *        offset to current structure
     * 
     * @return ArrayList of strings
     */
    private static ArrayList getSMBIOSStrings(byte[] buff, int struct_off) {
        String str;
        int len = 0;
        int i;
        ArrayList strs;

        // Skips the formatted area, then collects zero-terminated strings in order, advancing by
        // the length ByteBufferUtils reports, until the offset lands on a zero byte.
        len = buff[struct_off + 1] & 0xff;
        struct_off += len;
        i = 0;
        len = 0;
        strs = new ArrayList();
        do {
            str = ByteBufferUtils.ReadASCIIZ(buff, struct_off);
            len = ByteBufferUtils.GetASCIIZLength(str);
            struct_off += len;
            strs.add(i, str);
            i++;

        } while (buff[struct_off] != 0);

        return strs;
    }

    /**
     * This method converts a mac address string to bytes. With a separator each token is parsed as a hex byte;
     * without one, a string of twelve characters is returned as its character bytes.
     * 
     * @param macAddressString
     *        mac address string
     * @param separator
     *        delimiter in mac address string
     * 
     * @return byte array representing mac address string, or null if it could not be converted
     */
    private static byte[] macStringToBytes(String macAddressString, String separator) {
        // With a separator, each token is parsed as hex into the next of six bytes, so 1a gives
        // 26; fewer than six tokens leave the rest zero, and a token that is not hex returns null.
        byte[] macAddress = new byte[6];

        int macIndex = 0;

        if ( separator != null && ! separator.equals("") ) {
        StringTokenizer st = new StringTokenizer(macAddressString, separator);
        try {
            while (st.hasMoreElements()) {
                macAddress[macIndex] = new Integer(Integer.parseInt(st.nextToken(), 16)).byteValue();
                macIndex++;
            }
        }
        catch (NoSuchElementException e) {
            macAddress = null;
        }
        catch(NumberFormatException exc) {
            macAddress = null;
        }
       }
       else {
           // Without a separator only a string of exactly 12 characters (6 × 2) is accepted, and
           // its character bytes are returned as they are.
           if (macAddressString.length() == macAddress.length * 2) {
               macAddress = macAddressString.getBytes();
           }
           else {
               macAddress = null;
           }
       }
        return macAddress;
    }

    /**
     * Gets the set of services supported.
     * 
     * @return String containing list
     */
    private static TWGStringArray getServices(int osType) {
        // Reports the single remote session service, whatever the OS type.
        TWGStringArray servicesArray = new TWGStringArray();
 
        servicesArray.appendValue(RSESSION_CLIENT_SERVICE);                  

        return servicesArray;
    }

    /*
     * Revoke access for a system by removing its stored credentials.
     * @param accessInfo
     *            This will be used to access a managed system
     * @return 0 on success, otherwise an error code
     * 
     */
    public int revokeAccess(String accessInfo) {

        logger.entering(CLASSNAME, "revokeAccess");
        // Removes every stored credential for the access info once a session opened with them
        // succeeds, returning 0. A failing login ends in the catch clauses and leaves the
        // credentials stored, with codes as in requestAccess: 4 authentication, 3 refused
        // connection, 5 anything else.
        int rc = 5;
        String ip = getIPAddressFromAccessInfo(accessInfo);
        if (ip == null) {
            // not a valid IP address
            logger.log(Level.SEVERE,"IP address is not valid");
            return 5;
        }            
        IRemoteSession session = null;
        try {
          session = SSHAccessPointPlugin.getRemoteClientService().getSession(accessInfo);
          if (session != null) {
             logger.log(Level.FINE,"SSH connect success");   
             SSHAccessPointPlugin.getRemoteClientService().removeAllCredentials(accessInfo);       
             rc = 0;                
          }
          else {
             logger.log(Level.SEVERE,"Could not get SSH session in requestAccess");
          }
          session.endSession();
          session = null;
       }
       catch (RemoteAccessAuthException e) {
          logger.log(Level.FINE, "SSH authorization exception: "+e.toString());
    	  rc = 4;
    	  return rc;
       }
       catch (ConnectException e) {
          logger.log(Level.FINE, "SSH connection exception: "+e.toString());
    	  rc = 3;
    	  return rc;
       }
       catch (Exception e) {
    	  logger.log(Level.FINE, "SSH exception: "+e.toString());
    	  return rc;
       }
       finally {
    	   if (session != null) {
              session.endSession();
           }
    	}
        return rc;
    }
    /**
     * Initialize the SSHAccessPoint from the extension configuration.
     * 
     * @param config
     *        Information provided in the plugin.xml for this extension.
     * @param propertyName
     *        The name of the property.
     * @param data
     *        Extension data.
     */
    public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {

        // Extract the parameters sent in the plugin.xml.
        String protocol = config.getAttribute("protocol");
        // Missing attributes are only logged. A missing weight then reaches Integer.parseInt as
        // null, which throws NumberFormatException; it is rethrown and the static fields are left
        // unchanged. A missing protocol alone is stored as null.
        String accessWeightString = config.getAttribute("accessweight");
        String queryWeightString = config.getAttribute("queryweight");
        String mgmtWeightString = config.getAttribute("mgmtweight");

        // Check for missing attributes
        if ((protocol == null) || (accessWeightString == null) || (queryWeightString == null) || (mgmtWeightString == null)) {
            logger.log(Level.SEVERE, "Invalid plugin.xml: No protocol name or weight specified");
        }

        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}", new Object[] { protocol, accessWeightString, queryWeightString, mgmtWeightString });
        }

        // Convert the weightings to integers.
        int accessWeight = -1;
        int queryWeight = -1;
        int mgmtWeight = -1;
        try {
            accessWeight = Integer.parseInt(accessWeightString);
            queryWeight = Integer.parseInt(queryWeightString);
            mgmtWeight = Integer.parseInt(mgmtWeightString);
        }
        catch (NumberFormatException ex) {
            logger.log(Level.SEVERE, "Invalid plugin.xml: weight is not an integer");
            throw ex;
        }

        // Update module variables.
        PROTOCOL_NAME = protocol;
        // The four statics are assigned only after every weight has parsed, so a failure never
        // leaves them half updated.
        PROTOCOL_ACCESS_WEIGHT = accessWeight;
        PROTOCOL_QUERY_WEIGHT = queryWeight;
        PROTOCOL_MGMT_WEIGHT = mgmtWeight;
    }

	public Property getProperty(String propID, Locale locale) {
		return null;
	}

	public List<String> getPropertyIDList() {
		// Arrays.asList gives a fixed-size list backed by PROP_KEYS, so callers cannot add or
		// remove ids, and setting an element writes through to the array.
		return Arrays.asList(PROP_KEYS);
	}

	public List<Property> getProperties(List<String> IDs, Locale locale) {
		return null;
	}
	
	 /**
	  * The three SSH property ids that getPropertyIDList reports.
	  */
	 static final String PROP_KEYS[] = { PROPID_SSH_VERSION,
	        PROPID_SSH_FINGERPRINT,
	        PROPID_SSH_PORT,
		  };
	
	private static ICredential getCreadential(String accessInfo){
		// Asks the session service for identities of credential type 2 and returns the first
		// identity credential whose own type is 2, or null when there is none.
		List<Integer> credentialTypes = new ArrayList<Integer>();
		credentialTypes.add(2);
		ICredential credential = null;	

		IRemoteSessionService remoteService = SSHAccessPointPlugin.getRemoteClientService();

		List<IIdentity> identities = remoteService.getCredentials(accessInfo, credentialTypes);

		if(identities != null){
		  Iterator j = identities.iterator();
		 while (j.hasNext()){
			IIdentity identity = (IIdentity) j.next();
				
			if(identity.hasCredential()){
			   credential = identity.getCredential();
			   int type = 0; 
			   type = credential.getCredentialType();
			   
			   // 2 is the RSA key credential type
			   if(type == 2){
				 return credential;										   
			    }
		      }	   
	        }
		}  		
		return null;
	}
       
    /**
     * For 9 and 36 the fixed vendor string is returned whenever the command could be started,
     * whatever it printed. For 27 the output is searched for that string, and otherwise the text
     * before its first comma is returned.
     */
    private static String getManufacture(SecureSession sshSession, int osType, String output) {
        String result = null;

        SecureProcess process = null;
         switch (osType) {
             case 9:
             case 36:
             {
                 process = sshSession.executeCommand(VIOS_MTM_CMD, false);
                 if (process != null) {
                     result = "IBM";
                     try {
                     	process.close();
                     } catch (IOException e) {}
                 }
                 break;
             }
             case 27: {
                 process = sshSession.executeCommand(VIOS_MTM_CMD, false);
                 if (process != null) {
                	 String str = process.getStandardOutput();
                	 CharSequence item1 ="IBM";
                	                          
                     if(str.contains(item1)){
                    	 result = "IBM";
                    	 break;
                     }
                     int end = str.indexOf(",");
                     result = str.substring(0, end);
                 }
                 break;
             }
             default: {
                break;
             }
         }
         logger.log(Level.FINE, "TierModuleSSH.getManufacture:manufacture = " + result);
         return result;
     }   
    
    /*
     * Writes the twgagent.uid file on a VIOS by running a perl script through ioscli oem_setup_env.
     * 
     * @param sshSession
     * 
     * @param uids bytes of the unique id
     */
   private static void createViosUID(SecureSession sshSession, byte[] uids) {
        
       try {
    	   // Writes the id bytes to twgagent.uid on the target by echoing a perl one-liner into
    	   // ioscli oem_setup_env, which runs it; the script creates any missing directories under
    	   // umask 022 and writes the bytes in binary mode.
    	   StringBuilder escapedUid = new StringBuilder();
           // Each byte becomes two backslashes, x and two hex digits; Formatter prints a negative
           // byte unsigned, so -1 gives ff and 10 gives 0a, which lets any binary value travel
           // through the quoting as plain text.
           for (byte b : uids) {
               escapedUid.append(String.format("\\\\x%02x", b));
           }

    	   
    	   String cmd = "echo \"perl -e '\\\\\numask 022;\\\\\n" +
    	           "[ ! -d \\\"/etc/ibm\\\" ] && mkdir \\\"/etc/ibm\\\";\\\\\n" +                   
    	           "[ ! -d \\\"/etc/ibm/director\\\" ] && mkdir \\\"/etc/ibm/director\\\";\\\\\n" +
    	           "[ ! -d \\\"/etc/ibm/director/twgagent\\\" ] && mkdir \\\"/etc/ibm/director/twgagent\\\";\\\\\n" +
    	           "open FILE, \\\">/etc/ibm/director/twgagent/twgagent.uid\\\" or die \\\"Unable to create twgagent.uid file\\\";\\\\\n" +
    	           "binmode FILE;\\\\\n" +
    	           "print FILE \\\"";
    	   cmd += escapedUid.toString();
    	   cmd += "\\\";\\\\\n" +
    	           "close FILE'\" | ioscli oem_setup_env\n";    	   

           SecureProcess process = sshSession.executeCommand(cmd);
           int rc = -1;
           
           // Retries waitFor until it returns without interruption, so the process is closed only
           // after the script has finished.
           while (true) {
               try {
                   rc = process.waitFor();
                   break;
               } catch (InterruptedException e) {

               }
           }
           process.close();
       } catch (Exception e) {
    	   logger.log(Level.FINEST, "Exception in createViosUID is "+e);
       }
   } 
  }
