package com.ibm.director.ecosystem.outboundlaunch.utils;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n"
)
public class OutboundLaunchConstants {

	
    /**
     * All internal logging statements will go through this logger. 
     */
    public static final String OUTBOUND_LAUNCH_COMMON_LOGGER = "com.ibm.director.ecosystem.outboundlaunch";

    /**
     * The resource bundle holding the outbound launch messages.
     */
    public static final String OUTBOUND_TMS_RESOURCE_BUNDLE = "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI";


    /**
     * The version of the underlying product code.
     * <p>
     * The format of this field follows the following convention:
     * 
     * [major-product-version].[minor-product-version].[patch-number].[ifix-number]
     */
    public static final String CURRENT_VERSION               = "6.2.0.0";

    /**
     * Delimiter used when concatenating parts of an ID.
     */
    public static final String ID_CONCAT_DELIMITER           = ";";

    /**
     * The name of the resource bundle used by the command-line interface.
     */
    public static final String COMMON_CLI_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";
    public static final String OUTBOUND_CLI_RESOURCE_BUNDLE = "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunch";
    public static final int RC_PARSING_EXCEPTION = 40;

    public static final String MANAGEMENT_IP_SUBST_VARIABLE = "ManagementIP";
    public static final String HOSTNAME_SUBST_VARIABLE = "{hostname}";
    public static final String BROWSER_WIN_ID_SUBST_VARIABLE = "{browserWindowID}";
    public static final String DEFAULT_USER_NAME_KEY = "userName";
    public static final String DEFAULT_PASSWORD_KEY = "password";
    
    public static final String UTF8_ENCODING = "UTF-8";
	
	public static final String EXT_MGMT_LAUNCH_CONSOLE_NAME = "Extended Management Console";
	
	// Common URL strings
    public static final String FWD_SLASH = "/";
    public static final String BK_SLASH = "\\";
	public static final String EQUAL = "=";
	public static final String AMPERSAND = "&";
    public static final String COLON = ":";
    public static final String QUESTIONMARK = "?";
    public static final String HTTP_PROTOCOL_STR =  "http";
    public static final String HTTPS_PROTOCOL_STR ="https";
	
	public static final String ID_VALIDATION_REGX = "[A-Za-z0-9-_\\.]{1,50}";
	public static final String BROWSER_WINDOW_ID_VALIDATION_REGX = "[A-Za-z0-9-_\\.]{1,128}";
	
	public static final String SYSTEM_RESOURCE_TYPE = "System";

}
