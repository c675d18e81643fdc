/*
 * Supplies OS/400 values for the core agent's properties over the default implementation. The OS
 * type and version come from the JVM's os.name and os.version system properties on each call. The
 * architecture, machine type and model, manufacturer, serial number, VM id and system GUID are
 * read from the runtime's SystemEnvironment, which the constructor captures. MAC addresses and the
 * system board UUID are not collected and come back null, and the time zone comes from the parent.
 * A caught SystemRuntimeException is logged and yields null.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.properties;

import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This CoreAgent property implementation is used when the operating system is
 * OS400; it extends the default implementation.
 * 
 */

@SuppressWarnings("nls")
@Copyright("\n\n" + "Licensed Materials - Property of Example\n\n" + "(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Corp.\n\n\n")
public class CoreAgentPropertiesOS400 extends DefaultCoreAgentProperties {

    /**
     * Environment handle used by most getters; it stays null when the constructor could not obtain
     * the runtime or its environment.
     */
    private SystemEnvironment  env     = null;
    private static final Logger logger    = Logger
                                                  .getLogger("com.ibm.usmi.agent.coreagent.usmiimpl.properties");
    private static final String CLASSNAME = CoreAgentPropertiesOS400.class.getName();

    /**
     * Constructor CoreAgentPropertiesOS400
     */
    public CoreAgentPropertiesOS400() {
        super();
        logger.entering(CLASSNAME, "CoreAgentPropertiesOS400");
        // Nothing is cached here, so an early return affects only env.
        try {
            SystemRuntime runtime = SystemRuntime.getRuntime();

            env = runtime.getEnvironment();
        } catch (SystemRuntimeException sre) {
            logger.exiting(CLASSNAME, "CoreAgentPropertiesOS400", sre);
            return;
        }
        logger.exiting(CLASSNAME, "CoreAgentPropertiesOS400");
    }

    /** @see CoreAgentProperties#getOSType() */
    @Override
    public int getOSType() {
        logger.entering(CLASSNAME, "getOSType");

        int osType = 0;

        // The name is uppercased before comparing, so "os/400" also matches.
        String osNameProp = System.getProperty("os.name").toUpperCase();

        // Only an exact match sets the type. For example, "OS/400" gives 11, while "OS/400 V5" or
        // any other name gives 0.
        if (osNameProp.equals("OS/400")) {
            osType = 11;
        }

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

        // The version is read from the system properties on every call rather than cached.
        String osVersion = System.getProperty("os.version");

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

        // This is queried on every call and is not wrapped in a try, so no fallback value applies.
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

        // No lookup is made, so this is null on every call.
        String[] macAddrArray = null;

        // MAC addresses are not collected on OS/400

        logger.exiting(CLASSNAME, "getMACAddresses");

        return macAddrArray;
    }

    /** @see CoreAgentProperties#getMachineTypeModel() **/
    @Override
    public String getMachineTypeModel() {
        logger.entering(CLASSNAME, "getMachineTypeModel");

        String mtm = null;

        try {
            // Both parts are trimmed before joining; for example, "9406 " and " 520" give
            // "9406520".
            String machineType = env.getMachineType().trim();

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "MachineType is: {0}", machineType);
            }

            String model = env.getModelNumber().trim();

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "ModelNumber is: {0}", model);
            }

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

        // This stays null when the environment lookup fails.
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
        	// The VM id is returned as read, with no special check for the value "1".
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

        logger.exiting(CLASSNAME, "getLPARId");

        return lparID;
    }

    /** @see CoreAgentProperties#getSystemBoardUUID() **/
    @Override
    public String getSystemBoardUUID() {
        logger.entering(CLASSNAME, "getSystemBoardUUID");

        // No lookup is made, so this is null on every call.
        String serverUUID = null;

        // the system board UUID is not collected on OS/400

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
}
