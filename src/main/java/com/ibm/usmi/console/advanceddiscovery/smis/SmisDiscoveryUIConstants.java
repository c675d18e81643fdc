/*
 * Gathers the fixed strings the discovery console shares: module and server class names, hardware
 * sub-module ids with their message keys, the three discovery options with their defaults, and the
 * property keys a discovery request carries. Defaults point at other constants, so changing one
 * value changes the default too.
 */
package com.ibm.usmi.console.advanceddiscovery.smis;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SmisDiscoveryUIConstants {

    public static final String SMIS_NLS = "com.ibm.usmi.console.advanceddiscovery.smis.mri.AdvancedDiscoverySMISPortletResource";

    public static final String SMIS_DISCOVERY_LOG_FILE_NAME = "com.ibm.usmi.console.advanceddiscovery.smis";

    /**
     * Also serves as the plug-in id and logger name in Activator, and is repeated as a literal in
     * SmisSlpDiscoveryModule.getScreenIds.
     */
    public static final String SMIS_MODULE_NAME = "com.ibm.usmi.console.advanceddiscovery.smis";
    
    /**
     * Fully qualified class name that getServerModuleName hands out as the server-side module.
     */
    public static final String SMIS_SERVER_MODULE_NAME = "com.ibm.director.services.discovery.smis.SmisSlpDiscoveryProtocol";

    public static final String SMIS_BACKING_BEAN_NAME = "DynamicPage";
    
    public static final String SMIS_DISPLAY = "";
    
    /**
     * A CSS inline declaration that hides an element; SMIS_DISPLAY is its counterpart.
     */
    public static final String SMIS_DISPLAY_NONE = "display:none";
    

    // sub-module list
    public static final String SMIS_HARDWARE_DS3K = "DS3K";

    public static final String SMIS_HARDWARE_DS4K = "DS4K";

    public static final String SMIS_HARDWARE_DS6K = "DS6K";

    public static final String SMIS_HARDWARE_BROCADE = "Brocade";

    public static final String SMIS_HARDWARE_RSSM = "RSSM";

    public static final String SMIS_HARDWARE_NSERIES = "NSeries";
    
    public static final String SMIS_HARDWARE_DS3K_DISPLAY_NAME = "smisDS3KDisplayName";

    public static final String SMIS_HARDWARE_DS4K_DISPLAY_NAME = "smisDS4KDisplayName";
    
    /**
     * One message key for DS3K and DS4K together, beside the keys for each alone; these are
     * message keys, not display text.
     */
    public static final String SMIS_HARDWARE_DS3KDS4K_DISPLAY_NAME = "smisDS3KDS4KDisplayName";

    public static final String SMIS_HARDWARE_DS6K_DISPLAY_NAME = "smisDS6KDisplayName";

    public static final String SMIS_HARDWARE_BROCADE_DISPLAY_NAME = "smisBrocadeDisplayName";

    public static final String SMIS_HARDWARE_RSSM_DISPLAY_NAME = "smisRSSMDisplayName";

    public static final String SMIS_HARDWARE_NSERIES_DISPLAY_NAME = "smisNSeriesDisplayName";

    public static final String SMIS_PROTOCOL_HTTP = "http";

    public static final String SMIS_PROTOCOL_HTTPS = "https";

    public static final String SMIS_PROTOCOL_HTTP_DISPLAY_NAME = "http";

    /**
     * The display names equal the protocol values, so each protocol shows as its own value.
     */
    public static final String SMIS_PROTOCOL_HTTPS_DISPLAY_NAME = "https";
    
    // discovery options constant
    public static final String SMIS_MULTICAST_VALUE ="ValueMB";     // multicast

    public static final String SMIS_PROXY_VALUE ="ValueProxy";                    // proxy server

    public static final String SMIS_DIRECT_CONNECTION_VALUE = "ValueDC";          // direct connection

    /**
     * The default option is multicast, and changing SMIS_MULTICAST_VALUE changes the default as
     * well.
     */
    public static final String SMIS_DEFAULT_DISCOVERY_OPTION = SMIS_MULTICAST_VALUE;

    public static final String SMIS_DEFAULT_DIRECT_HWTYPE = SMIS_HARDWARE_DS3K;

    public static final String SMIS_DEFAULT_DIRECT_PROTOCOL = SMIS_PROTOCOL_HTTPS;

    public static final String SMIS_DEFAULT_DIRECT_HTTP_PORT = "5988";

    /**
     * Pairs with SMIS_DEFAULT_DIRECT_PROTOCOL, which is https, so 5989 is the default direct port;
     * 5988 goes with http.
     */
    public static final String SMIS_DEFAULT_DIRECT_HTTPS_PORT = "5989";

    /**
     * Held as a string, as are the default ports.
     */
    public static final String SMIS_DEFAULT_MB_TIME_TO_LIVE = "5";
    
    // discovery request keys
    public static final String SMIS_DS3K_VALUE = "DS3K";

    public static final String SMIS_PROFILENAME_PROPKEY ="ProfileName";   //$NON-NLS-1$

    public static final String SMIS_USERID_PROPKEY ="UID";   //$NON-NLS-1$

    public static final String SMIS_SLP_CONFIGURATION_PROPKEY ="SLPConfiguration";   //$NON-NLS-1$
    
    /**
     * The SLPEnable and SLPTimeToLive keys go with the multicast option, and the SLPScopes and
     * host or IP data keys go with the proxy option.
     */
    public static final String SMIS_MULTI_SLPENABLEMULTI_PROPKEY ="SLPEnableMulticast";   //$NON-NLS-1$

    public static final String SMIS_MULTI_SLPENABLEBROAD_PROPKEY ="SLPEnableGeneralBroadcast";   //$NON-NLS-1$

    public static final String SMIS_MULTI_SLPTIMETOLIVE_PROPKEY ="SLPTimeToLive";   //$NON-NLS-1$
    
    public static final String SMIS_PROXY_SLPSCOPES_PROPKEY ="SLPScopes";   //$NON-NLS-1$

    public static final String SMIS_PROXY_SLPHOSTDATA_PROPKEY ="SLPHostData";   //$NON-NLS-1$
    
    public static final String SMIS_PROXY_SLPIPDATA_PROPKEY ="SLPIPData";   //$NON-NLS-1$

    /**
     * The PCL keys go with the direct connection option: hardware type, protocol, address, port,
     * and CIM user id and password.
     */
    public static final String SMIS_DIRECT_HWTYPE_PROPKEY ="PCLHardwareType";   //$NON-NLS-1$
    
    public static final String SMIS_DIRECT_PCLPROTOCOL_PROPKEY ="PCLProtocol";   //$NON-NLS-1$

    public static final String SMIS_DIRECT_PCLIPADDRESS_PROPKEY ="PCLIPAddress";   //$NON-NLS-1$
    
    public static final String SMIS_DIRECT_PCLPORT_PROPKEY ="PCLPort";   //$NON-NLS-1$

    public static final String SMIS_DIRECT_PCLCIMUID_PROPKEY ="PCLCIMUserID";   //$NON-NLS-1$
    
    public static final String SMIS_DIRECT_PCLCIMPWD_PROPKEY ="PCLCIMPwd";   //$NON-NLS-1$

}
