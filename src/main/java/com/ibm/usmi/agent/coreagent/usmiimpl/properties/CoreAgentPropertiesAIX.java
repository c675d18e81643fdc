/*
 * Supplies AIX values for the core agent's properties by overriding the default implementation,
 * reading most of them from the runtime's SystemEnvironment, which the constructor captures once.
 * The OS type and version are read only once, at construction, and cached in fields; the other
 * getters query the environment or run shell commands on every call. A caught
 * SystemRuntimeException is logged and turns into null, or 0 for the OS type, rather than reaching
 * the caller. MAC addresses come from scanning command output with a pattern, and the LPAR id may
 * be cleared after two further commands when the VM id is 1 on Power.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.properties;

import com.ibm.sysmgmt.core.runtime.CommandProcess;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This CoreAgent property implementation is used when the operating system is
 * AIX; it extends the default implementation.
 * 
 */
@SuppressWarnings("nls")
@Copyright("\n\n" + "Licensed Materials - Property of Example\n\n" + "(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Corp.\n\n\n")
public class CoreAgentPropertiesAIX extends DefaultCoreAgentProperties {

    /**
     * Environment handle shared by most getters; it stays null when the constructor could not
     * obtain the runtime or its environment.
     */
    private SystemEnvironment env = null;
    /**
     * Cached OS type; it remains 0 when the system is not AIX or the lookup fails.
     */
    private int                osType  = 0;
    /**
     * Cached OS version; it remains null in the same cases as osType.
     */
    private String             osVersion = null;

    private static final Logger logger    = Logger
                                                  .getLogger("com.ibm.usmi.agent.coreagent.usmiimpl.properties");
    /**
     * Used as the source class name in every entering and exiting trace call.
     */
    private static final String CLASSNAME = CoreAgentPropertiesAIX.class.getName();

    /**
     * Constructor CoreAgentPropertiesAIX
     */
    public CoreAgentPropertiesAIX() {
        super();
        logger.entering(CLASSNAME, "CoreAgentPropertiesAIX");
        // If the runtime or environment lookup throws, the constructor returns early and skips
        // setOSTypeVersion, so osType stays 0 and osVersion null.
        try {
            SystemRuntime runtime = SystemRuntime.getRuntime();

            env = runtime.getEnvironment();
        } catch (SystemRuntimeException sre) {
            logger.exiting(CLASSNAME, "CoreAgentPropertiesAIX", sre);
            return;
        }
        // This call must follow the assignment of env, because setOSTypeVersion reads it.
        setOSTypeVersion();

        logger.exiting(CLASSNAME, "CoreAgentPropertiesAIX");

    }

    /** Reads the OS type and version when running on AIX. */
    private void setOSTypeVersion() {
        logger.entering(CLASSNAME, "getOSTypeVersion");
        try {
            // On a non-AIX environment neither field is touched, so the defaults remain.
            if (env.isAIX()) {
                osType = env.getBaseOSType();
                osVersion = env.getOSVersion();
            }
        } catch (SystemRuntimeException sre) {
            // The two reads are not atomic: if getBaseOSType succeeds and getOSVersion throws,
            // osType keeps its new value and osVersion stays null.
            logger.log(Level.WARNING, "Error getting OS Information", sre);
        }
    }

    /** @see CoreAgentProperties#getOSType() */
    @Override
    public int getOSType() {
        logger.entering(CLASSNAME, "getOSType");
        // The isLoggable guard skips building the log record when FINEST is off.
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "OSType is: {0}", osType);
        }
        logger.exiting(CLASSNAME, "getOSType");
        return osType;
    }

    /** @see CoreAgentProperties#getOSVersion() */
    @Override
    public String getOSVersion() {
        logger.entering(CLASSNAME, "getOSVersion");

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "OSVersion is: {0}", osVersion);
        }

        logger.exiting(CLASSNAME, "getOSVersion");

        return osVersion;
    }

    /** @see CoreAgentProperties#getArchitecture() **/
    @Override
    public String getArchitecture() {
        logger.entering(CLASSNAME, "getArchitecture");

        // This value is not cached; the environment is asked again on every call.
        String architecture = env.getArchitecture();

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Architecture is: {0}", architecture);
        }

        logger.exiting(CLASSNAME, "getArchitecture");

        return architecture;
    }

    /** @see CoreAgentProperties#getMACAddresses() **/
    @Override
    public String[] getMACAddresses() {
        logger.entering(CLASSNAME, "getMACAddresses");

        // This stays null when the command exits nonzero or the runtime fails. An empty array
        // means the command succeeded but no token matched.
        String[] macAddrArray = null;

        String macString;

        try {
            // Every command in this class is run with the same 120000 limit.
            CommandProcess proc = SystemRuntime.getRuntime().exec(AIX_MAC_ADDR, 120000);

            // The method waits for completion before reading the exit status and output, which are
            // only valid after the process ends.
            proc.waitForFinish();

            // Output is parsed only on a zero exit status.
            if (proc.exitValue() == 0) {
                macString = proc.getInputString();

                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "MAC string is: {0}", macString);
                }

                macAddrArray = parseMacAddress(macString);
            }
        } catch (SystemRuntimeException e) {
            logger.log(Level.WARNING, "Unable to get MAC from system runtime: {0}", e);
        }

        logger.exiting(CLASSNAME, "getMACAddresses");

        return macAddrArray;
    }

    /** @see CoreAgentProperties#getMachineTypeModel() **/
    @Override
    public String getMachineTypeModel() {
        logger.entering(CLASSNAME, "getMachineTypeModel");

        String mtm = null;

        try {
            String machineType = env.getMachineType();

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "MachineType is: {0}", machineType);
            }

            String model = env.getModelNumber();

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "ModelNumber is: {0}", model);
            }

            // Type and model are joined with no separator; for example, type "9117" and model
            // "MMA" give "9117MMA".
            mtm = new StringBuffer().append(machineType).append(model).toString();
        } catch (SystemRuntimeException e) {
            logger.log(Level.WARNING, "Unable to get MTM from system runtime: {0}", e);
        }

        logger.exiting(CLASSNAME, "getMachineTypeModel");

        return mtm;
    }

    /** @see CoreAgentProperties#getManufacturer() **/
    @Override
    public String getManufacturer() {
        logger.entering(CLASSNAME, "getManufacturer");

        // This stays null when the environment lookup fails.
        String manufacturer = null;

        try {
            manufacturer = env.getManufacturer();

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Manufacturer is: {0}", manufacturer);
            }
        } catch (SystemRuntimeException e) {
            logger.log(Level.WARNING, "Unable to get manufacturer from system runtime: {0}", e);
        }

        logger.exiting(CLASSNAME, "getManufacturer");

        return manufacturer;
    }

    /** @see CoreAgentProperties#getSerialNumber() **/
    @Override
    public String getSerialNumber() {
        logger.entering(CLASSNAME, "getSerialNumber");

        String serialNumber = null;

        try {
            serialNumber = env.getSerialNumber();

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "SerialNumber is: {0}", serialNumber);
            }
        } catch (SystemRuntimeException e) {
            logger.log(Level.WARNING, "Unable to get SerialNumber from system runtime: {0}", e);
        }

        logger.exiting(CLASSNAME, "getSerialNumber");

        return serialNumber;
    }

    /** @see CoreAgentProperties#getLPARId() **/
    @Override
    public String getLPARId() {
        logger.entering(CLASSNAME, "getLPARId");

        String lparID = null;

        try {
			lparID = env.getVMID();

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "LPARId is: {0}", lparID);
            }  
        } catch (SystemRuntimeException e) {
            // A failure here returns null at once and is recorded only as a trace exit, not as a
            // warning.
            logger.exiting(CLASSNAME, "getLPARId", e);

            return null;
        }
        
        // on Power, a VM id of 1 needs further checks before it is taken as the LPARId
		if ((lparID != null) && "1".equals(lparID.trim()) && env.isPowerArch()) {

			// The check runs only when the trimmed VM id is exactly "1" on Power. For example, " 1
			// " qualifies, while "12" is returned unchanged.
			try {
				CommandProcess proc = SystemRuntime.getRuntime().exec(AIX_IS_VIRTUAL, 120000);
				proc.waitForFinish();

				// if we got 0 for the return code from the command,
				// then it means we are on a virtual system
				if (proc.exitValue() == 0) {

					// check if the system is an IVM system
					CommandProcess isivm = SystemRuntime.getRuntime().exec(VIOS_IS_IVM_CMD, 120000);
					isivm.waitForFinish();
					
					// if the value is 1,
					// then the system is not an IVM system, so we need to change the lparID to null
					if (isivm.exitValue() == 1) {
						// Any other exit status from the IVM check, or a nonzero status from the
						// first command, keeps the VM id as read.
						lparID = null;
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "LPARId is changed to null");
						}
					}
				}
			} catch (SystemRuntimeException e) {
                // A failure of either command leaves lparID as it was read from the environment.
                logger.log(Level.WARNING, "Unable to execute command from system runtime: {0}", e);
            }
        }
        
        logger.exiting(CLASSNAME, "getLPARId");

        return lparID;
    }

    /** @see CoreAgentProperties#getSystemBoardUUID() **/
    @Override
    public String getSystemBoardUUID() {
        logger.entering(CLASSNAME, "getSystemBoardUUID");

        // No lookup is made, so this is null on every call.
        String serverUUID = null;

        logger.exiting(CLASSNAME, "getSystemBoardUUID");

        return serverUUID;
    }

    /** @see CoreAgentProperties#getTimeZone() **/
    @Override
    public String getTimeZone() {

        // The method delegates to the default implementation and only adds FINEST logging; it
        // makes no entering or exiting trace calls.
        String timeZone = super.getTimeZone();

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "TimeZone is: {0}", timeZone);
        }

        return timeZone;
    }

    /** @see CoreAgentProperties#getUniqueID() */
    @Override
    public String getUniqueID() {
        logger.entering(CLASSNAME, "getUniqueID");

        String uniqueID = null;

        try {
            // The system GUID is read on every call; the result stays null on failure.
            uniqueID = env.getSystemGUID();

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "UniqueID is: {0}", uniqueID);
            }
        } catch (SystemRuntimeException e) {
            logger.log(Level.WARNING, "Unable to get UniqueID from system runtime: {0}", e);
        }

        logger.exiting(CLASSNAME, "getUniqueID");

        return uniqueID;
    }

    /*
     * Parses the output of netstat -i and collects every token made of six
     * alphanumeric groups separated by dots as a MAC address.
     */
    private static String[] parseMacAddress(String macString) {
        ArrayList<String> macList = new ArrayList<String>();

        // The pattern needs exactly five dot-terminated alphanumeric groups followed by one more.
        // For example, "0.2.55.aa.bb.cc" matches whole, a four-group IP address does not match,
        // and in "1.2.3.4.5.6.7" only "1.2.3.4.5.6" is taken.
        String regex = "([0-9a-zA-Z]+\\.){5}[0-9a-zA-Z]+";

        Pattern pattern = Pattern.compile(regex);

        Matcher matcher = pattern.matcher(macString);

        // Each find resumes after the previous match, so the addresses are collected in output
        // order and repeats are kept.
        while (matcher.find()) {
            macList.add(matcher.group().trim());
        }

        // The list is copied into an array of its size, so input with no matches yields an empty
        // array, not null.
        String[] macAddressStringArray = new String[macList.size()];

        for (int i = 0; i < macList.size(); i++) {
            macAddressStringArray[i] = macList.get(i);

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "MAC address is: {0}", macAddressStringArray[i]);
            }
        }

        return macAddressStringArray;
    }

    // Commands run by this class
    private static final String AIX_IS_VIRTUAL                                    = "/usr/lpp/diagnostics/bin/update_flash -s";
    /**
     * The output of this command is what parseMacAddress scans.
     */
    private static final String AIX_MAC_ADDR                                      = "netstat -i";
    private static final String VIOS_OSLEVEL_CMD                                  = "/usr/ios/cli/ioscli ioslevel";
    /**
     * getLPARId reads exit status 1 of this command as "not an IVM system".
     */
    private static final String VIOS_IS_IVM_CMD                                   = "/usr/ios/lpm/bin/lsivm";
}
