/*
 * Holds the shared string constants of the advanced discovery console: keys for persisted UI
 * settings, short and fully qualified task IDs, navigation element UIDs, the discovery permission
 * ID, and the identifiers of the discovery protocols. It has no methods and no per-instance state,
 * so other classes read these values directly by name.
 */
package com.ibm.usmi.console.advanceddiscovery;

public class DiscoveryConstants {
    
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" + 
        "IBM Corp.\n\n\n" ;
    
    //Persistence keys
    public static String PERSISTENCE_ADVANCEDDISCOVERY = "ADVDISCOVERY_UI";
    public static String PERSISTENCE_ADVANCEDDISCOVERY_WIZARD_SHOWWELCOME 
        = "AdvancedDiscoveryWizard.showWelcome";

    /**
     * These short task IDs are plain words, unlike the fully qualified task IDs that follow.
     */
    public static final String CREATE_TASK_ID = "Create";
    public static final String EDIT_TASK_ID = "Edit";
    public static final String COPY_TASK_ID = "Copy";
    
    //Task IDs
    public static final String ADVANCED_DISCOVERY_TASK_ID =
        "com.ibm.usmi.console.advanceddiscovery.AdvancedDiscoveryTask";
    public static final String ADVANCED_DISCOVERY_WIZARD_TASK_ID =
        "com.ibm.usmi.console.advanceddiscovery.wizard.AdvancedDiscoveryWizardTask";
    public static final String DISCOVERY_HISTORY_TASK_ID = 
        "com.ibm.usmi.console.advanceddiscovery.DiscoveryHistoryTask";
    public static final String DISCOVERY_JOB_HISTORY_TASK_ID = 
        "com.ibm.usmi.console.advanceddiscovery.DiscoveryJobHistoryTask";
    
    public static final String BASIC_DISCOVERY_TASK_ID = 
        "com.ibm.usmi.kernel.discovery.BasicDiscoveryTask";
    
    public static final String PROFILE_TASK_ID =
        "ProfileTask";
    
    public static final String ADV_DISC_PAGE_UID = 
        "com.ibm.usmi.console.advanceddiscovery.navigationElement";
    
    public static final String ADV_DISC_WIZ_PAGE_UID = 
        "com.ibm.usmi.console.advanceddiscovery.wizard.navigationElement";

    /**
     * The permission ID uses the same dotted task-style form as the task IDs above, not a separate
     * permission naming scheme.
     */
    public static final String DISCOVERY_PERMISSION_ID =
        "com.ibm.usmi.console.discovery.SystemsDiscoveryTask";

    /**
     * Protocol identifiers come in two forms here: some are fully qualified class names ending in
     * DiscoveryProtocol, others are shorter package-style names such as this SLP one and the SNMP
     * one below.
     */
    public static final String SLP_PROTOCOL = 
        "com.ibm.usmi.services.discovery.slp";
    
    public static final String CIM_PROTOCOL = 
        "com.ibm.usmi.systems.discovery.cim.CIMDiscoveryProtocol";

    public static final String CIM_LEGACY_PROTOCOL = 
        "com.ibm.usmi.systems.discovery.cimlegacy.CIMLegacyDiscoveryProtocol";

    public static final String CAS_PROTOCOL = 
        "com.ibm.usmi.systems.discovery.cas.CASDiscoveryProtocol";
    /**
     * CAS has two identifiers, one in each naming form. Code that matches the CAS protocol by ID
     * has to compare against both this and CAS_PROTOCOL.
     */
    public static final String OLD_CAS_PROTOCOL = 
        "com.ibm.usmi.services.discovery.cas";

    public static final String SSH_PROTOCOL = 
        "com.ibm.usmi.systems.discovery.ssh.SSHDiscoveryProtocol";

    public static final String WINDOWS_PROTOCOL =
        "com.ibm.usmi.systems.discovery.windows.WindowsDiscoveryProtocol";
    
    public static final String SNMP_PROTOCOL = 
        "com.ibm.usmi.services.discovery.snmp";
    /**
     * SNMP also has two identifiers, but here the class-name form is the OLD_ one. So the OLD_
     * prefix does not tell which naming form a constant uses.
     */
    public static final String OLD_SNMP_PROTOCOL = 
        "com.ibm.director.snmp.discovery.SNMPDeviceDiscoveryProtocol";

    public static final String SYSTEM_Z_PROTOCOL =
        "com.ibm.director.discovery.zhmc.SystemzDiscoveryProtocol";
    
    public static final String IPC_PROTOCOL = 
        "com.syrerio.twg.engine.IPCDiscoveryProtocol";

    public static final String AGENT_MGR_PROTOCOL = 
        "com.ibm.usmi.systems.discovery.agentmgr.AgentManagerDiscoveryProtocol";

    
}
