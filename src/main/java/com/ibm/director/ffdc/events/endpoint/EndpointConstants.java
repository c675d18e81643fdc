/*
 * Shared string keys and a locale for the endpoint lookups: property IDs used in filter
 * expressions and property reads, relationship types, and resource type names passed to resource
 * filters and metadata type checks.
 */
package com.ibm.director.ffdc.events.endpoint;

import java.util.Locale;

/**
 * Constants used in generating endpoint information
 */
public class EndpointConstants {
    
    /** Property ID for element name */
    public static final String PROPID_NAME    = "Name"; //$NON-NLS-NA$
    
    /**
     * Captured once when the class is initialized, so later changes to the JVM default locale do
     * not change the locale used to read Name properties.
     */
    public static final Locale DEFAULT_SERVER_LOCALE = Locale.getDefault();
    
    /** FFDC Event constants */
    public static final String RELATIONSHIP_TYPE_RUNS_ON = "runsOn";
    /**
     * The legacy lookup uses this with a System as the relationship source and an IP or DNS
     * protocol endpoint as the target.
     */
    public static final String RELATIONSHIP_TYPE_HOSTS = "hosts";
    
    public static final String PROPID_IPV4ADDRESS = "IPv4Address";
    public static final String PROPID_IPV6ADDRESS = "IPv6Address";
    /** Property ID for host name */
    public static final String PROPID_HOSTNAME = "HostName";
    
    public static final String RESOURCE_TYPE_SYSTEM = "System";
    public static final String RESOURCE_TYPE_COMPUTER_SYSTEM = "ComputerSystem";
    public static final String RESOURCE_TYPE_SOFTWARE = "Software";
    public static final String RESOURCE_TYPE_SERVER = "Server";
    public static final String RESOURCE_TYPE_OPERATING_SYSTEM = "OperatingSystem";
    public static final String RESOURCE_TYPE_IP_PROTOCOL_ENDPOINT = "IPProtocolEndpoint";
    public static final String RESOURCE_TYPE_DNS_PROTOCOL_ENDPOINT = "DNSProtocolEndpoint";
    
    /** Copyright statement */
    public static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of Sample Vendor\n\n" +
        "(C) Copyright Sample Vendor Inc. 2010, 2011 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - " +
        "Use, duplication or\ndisclosure restricted by GSA ADP Schedule " +
        "Contract with\nSample Vendor Inc.\n\n\n";

}
