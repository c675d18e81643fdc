/*
 * Defines the SSH discovery protocol, a DiscoveryProtocol subclass whose only setup is handing its
 * own fully qualified class name to the superclass as its identifier.
 */
package com.ibm.usmi.systems.discovery.ssh;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

/**
 * DiscoveryProtocol for SSH
 *
 */
@Copyright (value="\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SSHDiscoveryProtocol extends DiscoveryProtocol {

    // Taken from the class itself rather than a literal, so renaming or moving the class changes
    // the identifier too.
    private static final String identifier = SSHDiscoveryProtocol.class.getName();
    private static final String defaultTemplate = null;

    /**
     * Constructor: Initializes the protocol with this class name as its identifier.
     */
    public SSHDiscoveryProtocol() {
        super(identifier);
    }
}
