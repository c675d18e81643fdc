package com.ibm.usmi.systems.discovery.agentmgr;

import com.ibm.usmi.services.discovery.DiscoveryProtocol;

/**
 * Discovery protocol definition for the agent manager.
 * 
 */

public class AgentManagerDiscoveryProtocol extends DiscoveryProtocol
{

  /**
   * Constant for the protocol identifier.
   */
  private static final String identifier = AgentManagerDiscoveryProtocol.class.getName();
  
  /**
   * Constant for the default template used by this protocol.
   */
  private static final String defaultTemplate = null;
  
  /**
   * Constructs a new instance of this protocol.
   */
  public AgentManagerDiscoveryProtocol()
  {
    // The identifier is this class's fully qualified name.
    super( identifier );
  }
}
