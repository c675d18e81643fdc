package com.ibm.usmi.agent.coreagent;

/**
 * The system properties of the agent's host that a platform's property
 * handler (an extension of the core agent plug-in, one per OS type) reads.
 */
public interface ICoreAgentNativeProperties {

    int getOSType();

    String getOSVersion();

    String getArchitecture();

    String[] getMACAddresses();

    String getMachineTypeModel();

    String getManufacturer();

    String getSerialNumber();

    String getSystemBoardUUID();

    String getTimeZone();

    String getLPARId();

    Boolean getMultiNode();

    String getUniqueID();
}
