package com.ibm.usmi.systems.discovery.agentmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

/**
 * AgentManagerDiscoveryProtocol is responsible for discovering systems with
 * the AgentManager.
 *
 * @see DiscoveryProtocol
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class AgentManagerDiscoveryProtocol extends DiscoveryProtocol
{

    /**
     * Discovery protocol identifier
     */
    private static final String identifier = AgentManagerDiscoveryProtocol.class.getName();

    /**
     * Default template to scope discovery to
     */
    private static final String defaultTemplate = null;

    /**
     * Set up the identifier for the protocol.
     */
    public AgentManagerDiscoveryProtocol()
    {
        // The class name is the protocol identifier, so renaming or moving this class changes the
        // identifier.
        super ( AgentManagerDiscoveryProtocol.identifier );
    }

}
