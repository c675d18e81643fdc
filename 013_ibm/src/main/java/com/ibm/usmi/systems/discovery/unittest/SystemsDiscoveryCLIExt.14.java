package com.ibm.usmi.systems.discovery.unittest;
import com.ibm.security.auth.UsernamePrincipal;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.systems.discovery.extended.Filterer;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;

import javax.security.auth.Subject;

/**
 * Extended versions of the SystemsDiscovery CLI commands.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsDiscoveryCLIExt implements ICLI
{

    /**
     * See the ICLI interface
     */
    public int sysenv(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws IOException
    {
        // These usage examples are written with every usage error. The first argument selects the
        // mode: -local, -oid or -manual.
        StringBuffer sample = new StringBuffer();
        sample.append("\n");
        sample.append("\tsysenv -local\n");
        sample.append("\tsysenv -oid 1234\n");
        sample.append("\tsysenv -manual https://203.0.113.10:22/ SSH root passw0rd\n");
        sample.append("\tsysenv -manual https://203.0.113.20:139/ DCOM Administrator passw0rd\n");
        sample.append("\n");
        
        StringBuffer syntax = new StringBuffer();
        syntax.append("sysenv [-local] [-oid <OS oid>] [-manual <url> <type> <userid> <pwd>]\n");
        
        // args[0] is read right after this, so at least one argument must be present.
        if (!isValidMinimumNumberOfArgs(args,1,"\nGets the properties of an endpoint using the SystenEnvironment class\n",syntax.toString(),sample.toString(),out))
        {
            // 8 marks a usage error throughout this class. Every other outcome, including lookups
            // that find nothing, returns 0.
            return 8;
        }
        
        String param = args[0];      
        String oid = null;            // OS oid
        String type = null;           // tunnel connection type
        String userid = null;         // userid for the tunnel connection
        String pwd = null;            // password for the tunnel connection
        String accessInfo = null;     // accessInfo for the tunnel connection
        SystemEnvironment env = null; // environment of the target system
        Subject subject = null;       // Permissions to access the remote system
        
        if (param.equals("-oid"))
        {
            // -oid takes exactly one value, the OS oid.
            if (args.length != 2)
            {
                out.write("Invalid params \n" + syntax + sample);
                return 8;
            }
            
            try
            {
                oid = args[1];
                
                ResourceInstance os = getResourceByOid(oid,"OperatingSystem"); // throws ResourceCachingException
                
                if (os == null)
                {
                    out.write("No OS was found for OID " + oid + "\n");
                    // No match is not treated as an error, so the code is 0.
                    return 0;
                }
                
                // The keys read below are built from these type names, "AccessInfo.SSH",
                // "Credential.DCOM" and so on. Both arrays must have one entry per type.
                Hashtable<String,Object> info = Filterer.getAccessInfo(os.getResourceId(),
                                                                       new String[] {"SSH","DCOM"},
                                                                       new String[] {"",""});
                
                // SSH is preferred over DCOM. A missing entry and the literal string "NULL" both
                // mean that access type is unusable, and the credential is read under the key for
                // the same type.
                if (((accessInfo = (String)info.get("AccessInfo.SSH")) != null) &&
                    !accessInfo.equals("NULL"))
                {
                    subject = (Subject)info.get("Credential.SSH");
                    type = "SSH";
                }
                else if (((accessInfo = (String)info.get("AccessInfo.DCOM")) != null) &&
                         !accessInfo.equals("NULL"))
                {
                    subject = (Subject)info.get("Credential.DCOM");
                    type = "DCOM";
                }
                else
                {
                    out.write("Could not find valid SSH or DCOM RSAP for OS " + os.getResourceName() + "\n");
                    return 0;
                }
            }
            catch (ResourceCachingException e)
            {
                out.write("Exception querying for OS in database for oid " + oid + " :" + e.toString() + "\n");
                return 0;
            }
        }
        else if (param.equals("-manual"))
        {
            // -manual takes exactly four values, in order: url, type, userid and password.
            if (args.length != 5)
            {
                out.write("Invalid params \n" + syntax + sample);
                return 8;
            }
            
            accessInfo = args[1];
            type = args[2];
            userid = args[3];
            pwd = args[4];
            
            HashSet userPrincipal = new HashSet();
            HashSet privateCredentials = new HashSet();
            userPrincipal.add(new UsernamePrincipal(userid));
            privateCredentials.add(pwd);
            // The Subject is built read-only, with no public credentials. The password is held as
            // a plain String in the private credentials.
            subject = new Subject(true,userPrincipal,new HashSet(),privateCredentials);
        }
        else if (param.equals("-local"))
        {
            // -local takes no further values.
            if (args.length != 1)
            {
                out.write("Invalid params \n" + syntax + sample);
                return 8;
            }
        }
        else
        {
            out.write("Invalid params \n" + syntax + sample);
            return 8;
        }
        
        try
        {
            if (param.equals("-local"))
            {
                out.write("\nGetting properties from the local system\n\n");
                // The local environment needs no access info or credentials.
                env = SystemRuntime.getRuntime().getEnvironment();
            }
            else 
            {
                out.write("\nGetting properties from access info " + accessInfo + "\n\n");
                // accessInfo, type and subject come from either the -oid or the -manual branch.
                // Every other value of param already returned above.
                env = SystemRuntime.getRuntime(accessInfo,type,subject).getEnvironment();
            }
        }
        catch (SystemRuntimeException e)
        {
            // A connection failure is reported as text with return code 0. Only argument errors
            // return 8.
            out.write("Could not connect to OS: " + e.toString() + "\n");
            return 0;
        }
        
        // Each property is read in its own try, so a getter that throws prints "Not Supported" for
        // that line only and the rest are still printed.
        try { out.write("SystemGUID\t= " + env.getSystemGUID() + "\n"); } catch (Exception e) { out.write("SystemGUID\tNot Supported\n"); }
        try { out.write("OSType\t\t= " + env.getBaseOSType() + "\n"); } catch (Exception e) { out.write("OSType\t\tNot Supported\n"); }
        try { out.write("OSTypeString\t= " + env.getOSType() + "\n"); } catch (Exception e) { out.write("OSTypeString\tNot Supported\n"); }
        try { out.write("OSVersion\t= " + env.getOSVersion() + "\n"); } catch (Exception e) { out.write("OSVersion\tNot Supported\n"); }
        try { out.write("KernelVersion\t= " + env.getKernelVersion() + "\n"); } catch (Exception e) { out.write("KernelVersion\tNot Supported\n"); }
        try { out.write("KernelType\t= " + env.getKernelType() + "\n"); } catch (Exception e) { out.write("KernelType\tNot Supported\n"); }
        try { out.write("KernelString\t= " + env.getKernelTypeAsString() + "\n"); } catch (Exception e) { out.write("KernelString\tNot Supported\n"); }
        try { out.write("Hostname\t= " + env.getCanonicalHostName() + "\n"); } catch (Exception e) { out.write("Hostname\tNot Supported\n"); }
        try { out.write("DistroType\t= " + env.getDistroType() + "\n"); } catch (Exception e) { out.write("DistroType\tNot Supported\n"); }
        try { out.write("OSFlavor\t= " + env.getOSFlavor() + "\n"); } catch (Exception e) { out.write("OSFlavor\tNot Supported\n"); }
        try { out.write("BuildNumumber\t= " + env.getOSBuildNumber() + "\n"); } catch (Exception e) { out.write("BuildNumber\tNot Supported\n"); }
        try { out.write("SystemBoardUUID\t= " + env.getSystemBoardUUID() + "\n"); } catch (Exception e) { out.write("SystemBoardUUID\tNot Supported\n"); }
        try { out.write("MachineType\t= " + env.getMachineType() + "\n"); } catch (Exception e) { out.write("MachineType\tNot Supported\n"); }
        try { out.write("Model\t\t= " + env.getModelNumber() + "\n"); } catch (Exception e) { out.write("Model\t\tNot Supported\n"); }
        try { out.write("SerialNumber\t= " + env.getSerialNumber() + "\n"); } catch (Exception e) { out.write("SerialNumber\tNot Supported\n"); }
        try { out.write("Manufacturer\t= " + env.getManufacturer() + "\n"); } catch (Exception e) { out.write("Manufacturer\tNot Supported\n"); }
        try { out.write("Architecture\t= " + env.getArchitecture() + "\n"); } catch (Exception e) { out.write("Architecture\tNot Supported\n"); }
        try { out.write("VMID\t\t= " + env.getVMID() + "\n"); } catch (Exception e) { out.write("VMID\t\tNot Supported\n"); }
        try { out.write("isVirtual\t= " + env.getIsVirtual() + "\n"); } catch (Exception e) { out.write("isVirtual\tNot Supported\n"); }
        try { out.write("ResourceType\t= " + env.getResourceType() + "\n"); } catch (Exception e) { out.write("ResourceType\tNot Supported\n"); }
        try { out.write("FreePhyMem\t= " + env.getFreePhysicalMemory() + "\n"); } catch (Exception e) { out.write("FreePhyMem\tNot Supported\n"); }
        try { out.write("TotalPhyMem\t= " + env.getTotalPhysicalMemory() + "\n"); } catch (Exception e) { out.write("TotalPhyMem\tNot Supported\n"); }
        try { out.write("TotalSwapSpace\t= " + env.getTotalSwapSpace() + "\n"); } catch (Exception e) { out.write("TotalSwapSpace\tNot Supported\n"); }
        try { out.write("SystemRole\t= " + env.getSystemRole() + "\n"); } catch (Exception e) { out.write("SystemRole\tNot Supported\n"); }
        try { out.write("LocalDateTime\t= " + env.getOSLocalDateTime() + "\n"); } catch (Exception e) { out.write("LocalDateTime\tNot Supported\n"); }
        try { out.write("LastBootUpTime\t= " + env.getOSLastBootUpTime() + "\n"); } catch (Exception e) { out.write("LastBootUpTime\tNot Supported\n"); }
        try { out.write("CurrentUser\t= " + env.getCurrentUser() + "\n"); } catch (Exception e) { out.write("CurrentUser\tNot Supported\n"); }
        try { out.write("CountryCode\t= " + env.getCountryCode() + "\n"); } catch (Exception e) { out.write("CountryCode\tNot Supported\n"); }
        try { out.write("TimeZone\t= " + env.getCurrentTimeZone() + "\n"); } catch (Exception e) { out.write("TimeZone\tNot Supported\n"); }
        
        out.write("\n");

        return 0;
    }

    /**
     * This is read once, when the class loads. If the property is unset, the concatenated paths
     * below begin with the text "null".
     */
    private static final String DIRECTOR_DIR = System.getProperty("twg.directory.root");
    /**
     *@param locale: Locale for this process.
     *@param args: AM toolkit password.
     *@param fileBuffers: Not used.
     *@param out: Where output is written.
     *@param err: Not used.
     *@param stdin: Where input is read from, not used for this command.
     */
    public int RetrieveAgents(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
    {
        out.write("The command RetrieveAgents will return all the Tivoli Common Agent information.\n");
        
        // This expands to <root>/lwi/runtime/agentmanager/toolkit/bin/RetrieveAgents.sh, the same
        // directory executeScript uses when it is given a null path.
        String filepath = DIRECTOR_DIR + File.separator + "lwi" + File.separator + "runtime"
        + File.separator + "agentmanager" + File.separator + "toolkit" + File.separator + "bin" 
        + File.separator + "RetrieveAgents.sh";
        if(args.length != 1)
        {
            out.write("The number of arguments is invalid.\n");
            out.write("The standard command format is: smcli RetrieveAgents <AM_password>.\n");
            return 8;
        }
        String amPassword = args[0];
        
        int returnCode = -1;
        String outStr = null;
        
        // The password is passed as a process argument right after "-toolkitPassword".
        ProcessBuilder pb = new ProcessBuilder(filepath, "-toolkitPassword", amPassword);
        pb.redirectErrorStream(true);

        ProcessResult result = CasSetupUtils.executeProcess(pb);
        
        outStr = result.getStdout();
        if (outStr != null && outStr.length() > 0)
        {
            // The exit code is only trusted when the script produced output. Otherwise returnCode
            // stays -1 and the failure branch below is taken.
            returnCode = result.getExitCode();
            out.write("The return code of the shell script RetrieveAgents.sh is " + returnCode + ".\n");
        }
        else
        {
            out.write("The shell script RetrieveAgents.sh executes unsuccessfully.\n");
        }
        
        if (returnCode == 0) 
        {
            out.write("The Tivoli Common Agent information:\n");
            // The whole merged stdout and stderr is printed as the agent information.
            out.write(outStr);
        }
        else
        {
            out.write("Fail to get the Tivoli Common Agent information.\n");
        }
        
        // Script failure is reported only in text; the return value is 0 either way.
        return 0;
    }
    
    /**
     * @param locale: Locale for this process.
     * @param args: AM toolkit password and MeId of the Tivoli Common Agent to be deleted logically from the agent manager.
     * @param fileBuffers: Not used.
     * @param out: Where output is written.
     * @param err: Not used.
     * @param stdin: Where input is read from, not used for this command.
     */
    public int LogicallyDeleteAgent(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
    {
        out.write("The LogicallyDeleteAgent will delete the Tivoli Common Agent logically.\n");
        if(args.length != 2)
        {
            out.write("The number of arguments is invalid.\n");
            out.write("The standard command format is: smcli LogicallyDeleteAgent <AM_password> <MEID>.\n");
            return 8;
        }
        String amPassword = args[0];
        String meId = args[1];
        
        // A null directory selects the default toolkit bin directory inside executeScript.
        int rc = executeScript(null, "LogicallyDeleteAgents.sh", amPassword, meId, out);
        // rc is -1 when the script wrote nothing, whatever its exit code was.
        out.write("The return code of the shell script LogicallyDeleteAgents.sh is " + rc + ".\n");
        if(rc == 0)
        {
            out.write("The shell script LogicallyDeleteAgents.sh executes successfully.\n");
        }
        else
        {
            out.write("The shell script LogicallyDeleteAgents.sh executes unsuccessfully.\n");
        }
        
        return 0;
    }
    
    /**
     * @param locale: Locale for this process.
     * @param args: AM toolkit password and MeId of the Tivoli Common Agent to be purged from the agent manager.
     * @param fileBuffers: Not used.
     * @param out: Where output is written.
     * @param err: Not used.
     * @param stdin: Where input is read from, not used for this command.
     */
    public int PurgeAgent(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
    {
        out.write("The PurgeAgent will purge the Tivoli Common Agent from the agent manager.\n");
        if(args.length != 2)
        {
            out.write("The number of arguments is invalid.\n");
            out.write("The standard command format is: smcli PurgeAgent <AM_password> <MEID>.\n");
            return 8;
        }
        String amPassword = args[0];
        String meId = args[1];
        
        // This is the same contract as the logical delete: the default directory, and -1 when
        // there is no output.
        int rc = executeScript(null, "PurgeAgents.sh", amPassword, meId, out);
        out.write("The return code of the shell script PurgeAgents.sh is " + rc + ".\n");
        if(rc == 0)
        {
            out.write("The shell script PurgeAgents.sh executes successfully.\n");
        }
        else
        {
            out.write("The shell script PurgeAgents.sh executes unsuccessfully.\n");
        }
        
        return 0;
    }
    
    /**
     * @param locale: Locale for this process.
     * @param args: AM toolkit password and agent Ip address of the record to be deleted.
     * @param fileBuffers: Not used.
     * @param out: Where output is written.
     * @param err: Not used.
     * @param stdin: Where input is read from, not used for this command.
     */
    public int RemoveTivoliCAS(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err, Reader stdin) throws Exception
    {
        out.write("The command RemoveTivoliCAS is used to remove the data record with Tivoli Common Agent ip from agent manager.\n");
        if(args.length != 2)
        {
            out.write("The number of arguments is invalid.\n");
            out.write("The standard command format is: smcli RemoveTivoliCAS <AM_password> <Agent_IP>.\n");
            return 8;
        }
        
        String filepath = DIRECTOR_DIR + File.separator + "lwi" + File.separator + "runtime"
                        + File.separator + "agentmanager" + File.separator + "toolkit" + File.separator + "bin";
        String amPassword = args[0];
        String ip = args[1];
        String meId = null;
        int rc = -1;
        
        // The agent is looked up by ip first. Purge runs only after the logical delete returned 0,
        // and when no MeId is found neither script runs.
        meId = getMeIdByIPAddress(filepath, amPassword, ip, out);
        if(meId != null)
        {
            rc = executeScript(filepath, "LogicallyDeleteAgents.sh", amPassword, meId, out);
            if(rc == 0)
            {
                rc = executeScript(filepath, "PurgeAgents.sh", amPassword, meId, out);
                if(rc == 0)
                {
                    out.write("Remove the Tivoli Common Agent data record from the agent manager successfully.\n");
                }
                else
                {
                    out.write("Fail to execute the shell script PurgeAgents.sh.\n");
                }
            }
            else
            {
                out.write("Fail to execute the shell script LogicallyDeleteAgents.sh.\n");
            }
        }
        
        // The command returns 0 even when lookup or either script failed. Only the written
        // messages tell success from failure.
        return 0;
    }
    
    /**
     * @param filepath: The directory of the shell script, or null for the default toolkit directory.
     * @param scriptName: Shell script file name.
     * @param amPassword: password for AM access.
     * @param meId:ManagedEndId of the Tivoli Common Agent.
     * @param out: For printing inner information.
     * @return the exit code of the script, or -1 if it produced no output
     */
    public int executeScript(String filepath, String scriptName, String amPassword, String meId, Writer out) 
        throws Exception  
    {
        // A null directory falls back to the toolkit bin directory under DIRECTOR_DIR.
        if(filepath == null)
        {
            filepath = DIRECTOR_DIR + File.separator + "lwi" + File.separator + "runtime"
            + File.separator + "agentmanager" + File.separator + "toolkit" + File.separator + "bin";          
        }
        filepath = filepath + File.separator + scriptName;
        int returnCode = -1;
        String outStr = null;
        
        // The script receives exactly these four arguments, "-toolkitPassword <pwd> -me <MeId>".
        ProcessBuilder pb = new ProcessBuilder(filepath, "-toolkitPassword", amPassword, "-me", meId);
        // Stderr is merged into stdout, so a script that writes only errors still counts as having
        // output and its exit code is reported.
        pb.redirectErrorStream(true);

        ProcessResult result = CasSetupUtils.executeProcess(pb);
        
        outStr = result.getStdout();
        // The exit code is trusted only when the script produced output. With no output the method
        // returns -1 whatever the real exit code was.
        if (outStr != null && outStr.length() > 0)
        {
            returnCode = result.getExitCode();
        }
        // When stdout is null, string concatenation writes the literal text "null".
        out.write(outStr + "\n");
        
        return returnCode;
    }
    
    /**
     * @param filepath: The directory of the shell script.
     * @param amPassword: password for AM access.
     * @param ip: Ip address of the Tivoli Common Agent.
     * @param out: For printing inner information.
     * @return the MeId of the agent, or null if none was found
     */
    public String getMeIdByIPAddress(String filepath, String amPassword, String ip, Writer out) 
        throws Exception 
    {
        out.write("Get MEID of the Tivoli Common Agent with the ip address: " + ip + ".\n");
        // filepath must be the directory; the script name is appended here.
        filepath = filepath + File.separator + "RetrieveAgents.sh";
        String MeId = null;
        String outStr = null;
        int returnCode = -1;
        
        ProcessBuilder pb = new ProcessBuilder(filepath, "-toolkitPassword", amPassword);
        pb.redirectErrorStream(true);
        
        ProcessResult result = CasSetupUtils.executeProcess(pb);
        
        outStr = result.getStdout();
        if (outStr != null && outStr.length() > 0)
        {
            returnCode = result.getExitCode();
            out.write("The return code of the shell script RetrieveAgents.sh is " + returnCode + ".\n");
        }
        else
        {
            out.write("The shell script RetrieveAgents.sh executes unsuccessfully.\n");
        }
        
        // returnCode stays -1 when the script wrote nothing, so an empty listing counts as failure
        // even if the script exited with 0. outStr is only split on this path, so it is never null
        // here.
        if (returnCode == 0) 
        {
            String tempMeId;
            String[] splits = outStr.split("\n");
            for (int i = 0; i < splits.length; i++)
            {
                if(splits[i].contains(ip))
                {
                    // the MeId line follows three lines after the line holding the ip, as "<label>: <MeId>"
                    tempMeId = splits[i+3];
                    // Only the text between the first and second colon is kept. For example "ME
                    // Id: A1B2" gives " A1B2", which is trimmed to "A1B2".
                    splits = tempMeId.split(":");
                    tempMeId = splits[1];
                    MeId = tempMeId.trim();
                    out.write("Get the MeId: " + MeId + " with the ip: " + ip +  ".\n");
                    return MeId;
                }
            }
        }
        else
        {
            // MeId is still null on this path, so the message shows "null".
            out.write("Fail to get the MeId: " + MeId + " with the ip: " + ip +  ".\n");
        }
        
        return MeId;
    }
    
}
