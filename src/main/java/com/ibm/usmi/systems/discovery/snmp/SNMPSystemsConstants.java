package com.ibm.usmi.systems.discovery.snmp;

/**
 * The class contains some well known system related SNMP OIDs.
 * 
 */
public class SNMPSystemsConstants {
    
    /**
     * SNMPOSData compares sysObjectID against these OIDs. It matches MICROSOFT_WINDOWS_NT_AGENT
     * and NETWARE_AGENT as prefixes and the others it uses by exact match, so
     * MICROSOFT_WINDOWS_NT_AGENT_WS is told apart only inside the NT branch. The *_SPACE strings
     * end in a space and are found with indexOf, and the text right after them is parsed as the
     * version. Removing that trailing space would put a leading space in front of the version, and
     * parsing would fail.
     */
    public static final String COPYRIGHT = 
        "\n\n" +  //$NON-NLS-1$
        "Licensed Materials - Property of IBM\n\n" +  //$NON-NLS-1$
        "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +  //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" +  //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" +  //$NON-NLS-1$
        "IBM Corp.\n\n\n";  //$NON-NLS-1$
    
    /**
     * This is the SNMP object ID (OID) for the Windows NT/2000 Agent (1.3.6.1.4.1.311.1.1.3.1).
     * Base Windows
     */
    public static final String MICROSOFT_WINDOWS_NT_AGENT = "1.3.6.1.4.1.311.1.1.3.1";
    
    /**
     * This is the SNMP object ID (OID) for the Windows workstation Agent (1.3.6.1.4.1.311.1.1.3.1.1).
     */
    public static final String MICROSOFT_WINDOWS_NT_AGENT_WS = MICROSOFT_WINDOWS_NT_AGENT + ".1"; //$NON-NLS-1$
    
    /**
     * This is the SNMP object ID (OID) for the earlier Windows agents (1.3.6.1.4.1.311.1.1.3.2).
     * This contains Windows 95, 98, and ME
     */
    public static final String MICROSOFT_WINDOWS_AGENT = "1.3.6.1.4.1.311.1.1.3.2";
    
    /**
     * This value is returned by the MG-SOFT agent running on Windows servers
     */
    public static final String MG_SOFT_AGENT = "1.3.6.1.4.1.1315";
    
    /**
     * This is the SNMP object ID (OID) for the Linux UCD Agent (1.3.6.1.4.1.2021.250.10).
     */
    public static final String LINUX_UCD_SNMP_AGENT = "1.3.6.1.4.1.2021.250.10";
    
    /**
     * This is the SNMP object ID (OID) for the HPUX 9 Agent (1.3.6.1.4.1.8072.3.2.1).
     */
    public static final String HPUX9_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.1";
    
    /**
     * This is the SNMP object ID (OID) for the SunOS 4 Agent (1.3.6.1.4.1.8072.3.2.2).
     */
    public static final String SUNOS4_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.2";
    
    /**
     * This is the SNMP object ID (OID) for the Solaris Agent (1.3.6.1.4.1.8072.3.2.3).
     */
    public static final String SOLARIS_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.3"; 
    
    /**
     * This is the SNMP object ID (OID) for the OSF Agent (1.3.6.1.4.1.8072.3.2.4).
     */
    public static final String OSF_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.4";
    
    /**
     * This is the SNMP object ID (OID) for the Ultrix Agent (1.3.6.1.4.1.8072.3.2.5).
     */
    public static final String ULTRIX_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.5";
    
    /**
     * This is the SNMP object ID (OID) for the HPUX 10 Agent (1.3.6.1.4.1.8072.3.2.6).
     */
    public static final String HPUX10_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.6";
    
    /**
     * This is the SNMP object ID (OID) for the NetBSD1 Agent (1.3.6.1.4.1.8072.3.2.7).
     */
    public static final String NETBSD1_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.7";
    
    /**
     * This is the SNMP object ID (OID) for the FreeBSD Agent (1.3.6.1.4.1.8072.3.2.8).
     */
    public static final String FREEBSD_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.8";
    
    /**
     * This is the SNMP object ID (OID) for the IRIX Agent (1.3.6.1.4.1.8072.3.2.9).
     */
    public static final String IRIX_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.9";
    
    /**
     * This is the SNMP object ID (OID) for the Linux Agent (1.3.6.1.4.1.8072.3.2.10).
     */
    public static final String LINUX_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.10";
    
    
    /**
     * This is the SNMP object ID (OID) for the BSD I Agent (1.3.6.1.4.1.8072.3.2.11).
     */
    public static final String BSDI_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.11";
    
    /**
     * This is the SNMP object ID (OID) for the OpenBSD Agent (1.3.6.1.4.1.8072.3.2.12).
     */
    public static final String OPENBSD_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.12";
    
    /**
     * This is the SNMP object ID (OID) for the Windows Agent (1.3.6.1.4.1.8072.3.2.13).
     */
    public static final String WINDOWS_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.13";
    
    /**
     * This is the SNMP object ID (OID) for the HPUX11 Agent (1.3.6.1.4.1.8072.3.2.14).
     */
    public static final String HPUX11_NET_SNMP_AGENT = "1.3.6.1.4.1.8072.3.2.14";
    
    /**
     * This is the SNMP object ID (OID) for the IBM AIX Agent (1.3.6.1.4.1.2.3.1.2.1.1.3).
     */
    public static final String IBM_AIX_AGENT = "1.3.6.1.4.1.2.3.1.2.1.1.3";
    
    /**
     * This is the SNMP object ID (OID) for the IBM System i agent (1.3.6.1.4.1.2.6.11)
     */
    public static final String IBM_OS400_AGENT = "1.3.6.1.4.1.2.6.11";

    /**
     * This is the SNMP object ID (OID) for the IBM System i agent (1.3.6.1.4.1.2.9.1)
     */
    public static final String IBM_OS400_ID = "1.3.6.1.4.1.2.9.1";
    
    /**
     * This is the SNMP object ID (OID) for the NetWare Agent (1.3.6.1.4.1.23.1.6).
     */
    public static final String NETWARE_AGENT = "1.3.6.1.4.1.23.1.6";
    
    /**
     * This is the SNMP object ID (OID) for the Solaris Agent (1.3.6.1.4.1.42.2.1.1).
     */
    public static final String SOLARIS_AGENT = "1.3.6.1.4.1.42.2.1.1"; 
    
    /**
     * This is the SNMP object ID (OID) for the UnixWare Agent (1.3.6.1.4.1.23.1.13.2).
     */
    public static final String UNIXWARE_AGENT = "1.3.6.1.4.1.23.1.13.2"; 
    
    /**
     * This is the SNMP object ID (OID) for the HPUX Agent (1.3.6.1.4.1.11.2.3.2.3).
     */
    public static final String HPUX_AGENT = "1.3.6.1.4.1.11.2.3.2.3";
    
    /**
     * This is the SNMP object ID (OID) for the HPUX Agent (1.3.6.1.4.1.11.2.3.2.5).
     */
    public static final String HPUX_AGENT2 = "1.3.6.1.4.1.11.2.3.2.5";
    
    /**
     * This is the SNMP object ID (OID) for the HPUX Agent (1.3.6.1.4.1.11.2.3.2.6).
     */
    public static final String HPUX_AGENT3 = "1.3.6.1.4.1.11.2.3.2.6";
    
    /**
     * This is the SNMP object ID (OID) for the HPUX Agent (1.3.6.1.4.1.11.2.3.2.3).
     */
    public static final String HPUX_AGENT4 = "1.3.6.1.4.1.11.2.3.2.3";
    
    /**
     * this is the SNMP object ID for the H/P with SunOS
     */
    public static final String SUNOS_HP_AGENT = "1.3.6.1.4.1.11.2.3.10.1.2";
    
    
    
    /**
     * This represents the OID that is used for PET traps
     */
    public static final String PET_TRAP_OID = "1.3.6.1.4.1.3183.1";
    
    /**
     * The netware number OID for the IPX_BASIC_SYS_NET_NUMBER_OID
     */
    public static final String IPX_BASIC_SYS_NET_NUMBER_OID = "1.3.6.1.4.1.23.2.5.1.1.1.3";
    
    /**
     * The netware ID OID for the IPX_BASIC_SYS_NODE_OID
     */
    public static final String IPX_BASIC_SYS_NODE_OID = "1.3.6.1.4.1.23.2.5.1.1.1.4";
    
    /**
     * Used when searching for and parsing the version space
     */
    public static final String VERSION_SPACE = "Version ";
    
    /**
     * Used when searching for and parsing the netware space
     */
    public static final String NETWARE_SPACE = "NetWare ";
    
    /**
     * Used when searching for and parsing the OS400 space
     */
    public static final String OS_400_SPACE = "OS/400 ";
    
    /**
     * The AIX space to search for when parsing out the version
     */
    public static final String AIX_VERSION_SPACE = "Base Operating System Runtime AIX version: ";
    
}
