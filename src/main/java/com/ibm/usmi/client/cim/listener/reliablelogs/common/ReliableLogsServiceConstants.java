/*
 * Shared names and codes for the reliable logs listener: a service id, CIM property names,
 * namespace paths, operation codes and discovery stage values. All are compile-time constants, so
 * code that uses them has the values copied in at build time and must be rebuilt if one changes.
 */
package com.ibm.usmi.client.cim.listener.reliablelogs.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Common constants
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n(C) Copyright Example Vendor Inc. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class ReliableLogsServiceConstants {
    /**
     * Identifier string for the reliable logs service.
     */
    public final static String EXTENSION_POINT_ID = "com.ibm.usmi.client.cim.listener.reliablelogs.ReliableLogsService";
    public final static String ALERTING_MANAGED_ELEMENT = "AlertingManagedElement";
    /**
     * Property names matching the EventLogInstanceID and sequence number held by LogInstance.
     */
    public final static String EVENT_LOG_INSTANCE_ID = "EventLogInstanceID";
    public final static String EVENT_SEQUENCE_NUMBER = "EventSequenceNumber";
    public final static String TWG_DIRECTORY_DATA = "twg.directory.data";
    public final static String DIRECTOR_MAP = "directormap";
    /**
     * Three CIM namespace paths, for legacy data, profile data and asserted events.
     */
    public final static String LEGACY_NAMESPACE = "root/ibmsd";
    public final static String CIMPROFILE_NAMESPACE = "root/ibmse";
    public final static String ASSERTEDEVENTS_NAMESPACE = "root/cimv2";
    public final static String SYSTEM_UUID_STRING = "SystemUUID";
    public final static String SYSTEM_SERIAL_NUMBER_STRING = "SystemSerialNumber";
    public final static String SYSTEM_MACHINE_TYPE_MODEL_STRING = "SystemMachineTypeModel";
    public final static String SYSTEM_NAME_STRING = "SystemName";
    
    // Event processing operations
    public final static int PROCESS_HIST_LOGS            = 1;
    /**
     * Operation codes 1 to 4 are distinct, so any of them can be used as a switch case.
     */
    public final static int FINISH_PROCESS_HIST_LOGS     = 2;
    public final static int SYNCHRONIZE_LOGS             = 3;
    public final static int GET_MISSED_EVENTS            = 4;
    
    // Event service properties
    public final static String PROP_CHECK_TOPOLOGY = "CheckTopology";
    /**
     * Property name whose values appear to be the integer stage constants 0 to 2 below.
     */
    public final static String PROP_DISCOVERY_STAGE = "DiscoveryStage";
    public final static int DISCOVERY_STAGE_0  = 0;
    public final static int DISCOVERY_STAGE_1  = 1;
    public final static int DISCOVERY_STAGE_2  = 2;
    /**
     * Name of the property that switches asserted event synchronization on or off.
     */
    public final static String PROP_SYNCH_ASSERTED_EVENTS = "SynchAssertedEvents";
}
