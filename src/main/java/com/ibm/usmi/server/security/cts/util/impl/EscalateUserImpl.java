package com.ibm.usmi.server.security.cts.util.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.util.IEscalateUser;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads from the system properties whether the user can do escalate.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class EscalateUserImpl implements IEscalateUser {

    // Class level variables
    private static final String CLASS_NAME = EscalateUserImpl.class.getName();
    private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
    private static final Logger LOGGER = Logger.getLogger(LOGGER_NAME);

    /**
     * Escalate User Flag
     */
    static public boolean isEscalateUser = false;

    /**
     * Default Constructor
     */
    public EscalateUserImpl() {
        // The flag is static and shared by all instances, and every new instance reloads it here.
        // An unset or unrecognised property leaves whatever value an earlier load set; it does not
        // reset the flag to false.
        loadSystemProperties();
    }

    /**
     * Method to load System properties configurable by end users.
     * 
     * Properties currently configured in this method: 
     *     1. com.ibm.usmi.server.security.cts.util.escalateUser
     *          - Sets if the "sudo" should be used to run commands.
     *          - Valid Inputs are case-insensitive: 
     *              - True
     *              - False [default value if not set]
     *          - sets the value to "True" if "sudo" should be used
     */
    public final void loadSystemProperties() {
        String method_name = "getSystemProperties()";
        LOGGER.entering(CLASS_NAME, method_name);

        String userEscalateStr = null;

        userEscalateStr = System.getProperty("com.ibm.usmi.server.security.cts.util.escalateUser");

        // Checking if userEscalate is set in Property File or not.
        if (null == userEscalateStr) {
            // The warning is logged only when FINEST is enabled, so at normal log levels a missing
            // property produces no output.
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.warning("Value not set for escalateUser configuration parameter." + "Running with defaults. ");
            }
        } else if (userEscalateStr.equalsIgnoreCase("true") || userEscalateStr.equalsIgnoreCase("false")) {
            // Only "true" or "false", in any case, reach this line, so "TRUE" sets the flag to
            // true.
            isEscalateUser = Boolean.valueOf(userEscalateStr).booleanValue();
        } else {
            // For other values, a warning message is logged.
            // "False" will be used as default
            if (LOGGER.isLoggable(Level.FINEST)) {
                // Values such as "yes" or "1" leave the flag unchanged.
                LOGGER.warning("Invalid value is set for escalateUser configuration parameter: " + userEscalateStr);
            }
        }
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.server.security.cts.util.IEscalateUser#isUserEscalateEnabled()
     */
    @Override
    public boolean isUserEscalateEnabled() {
        return isEscalateUser;
    }

}
