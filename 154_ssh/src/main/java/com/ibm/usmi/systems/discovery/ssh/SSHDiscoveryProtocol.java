/*
 * Declares the SSH discovery protocol, identified by this class's fully qualified name;
 * SSHDiscoveryModule lists it in its module definition.
 */
package com.ibm.usmi.systems.discovery.ssh;

import com.ibm.usmi.services.discovery.DiscoveryProtocol;

/**
 * SSH discovery protocol.
 */
public class SSHDiscoveryProtocol extends DiscoveryProtocol {

     private static final String identifier = SSHDiscoveryProtocol.class.getName();
     private static final String defaultTemplate = null;
     
     /** 
      * Constructor.
      * 
      */
    public SSHDiscoveryProtocol() {
        super(identifier);
    }

}
