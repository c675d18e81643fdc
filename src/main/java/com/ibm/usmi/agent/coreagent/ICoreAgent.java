package com.ibm.usmi.agent.coreagent;

import com.ibm.sysmgmt.utils.PropertyHintList;

import java.util.List;

import javax.net.SocketFactory;

/**
 * The core agent service that a common agent registers in OSGi, and that the
 * server reaches as a pooled web service proxy: its name, the management
 * servers it reports to, its properties, roles, SLP advertisement and move to
 * another agent manager.
 */
public interface ICoreAgent {

    String getName();

    void addManagementServer(String[] serverURL);

    void removeManagementServer(String serverURL);

    List<String> getManagementServers();

    String getIPAddressForUID(String uid);

    String getInstallDirectory();

    String getSystemProperty(String propertyName);

    long getFreespace(String path);

    PropertyHintList query(PropertyHintList propertyList);

    boolean addRole(String role, String user);

    void readvertiseSLP();

    void migrate(String newAM, String agentregpassword);

    SocketFactory getSSLSocketFactory() throws Exception;

    void refreshAgentCache();
}
