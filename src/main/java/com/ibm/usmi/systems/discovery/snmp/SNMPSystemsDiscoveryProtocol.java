package com.ibm.usmi.systems.discovery.snmp;

import com.ibm.usmi.services.discovery.snmp.SNMPDiscoveryProtocol;

import java.util.Collections;
import java.util.List;

/**
 * DiscoveryProtocol for SNMP systems discovery: an agent whose sysObjectID lies under the
 * enterprises subtree is taken as a system; none is excluded.
 */
public class SNMPSystemsDiscoveryProtocol extends SNMPDiscoveryProtocol {

    private static final String identifier = SNMPSystemsDiscoveryProtocol.class.getName();

    /**
     * Constructor: Initializes the protocol with this class name as its identifier.
     */
    public SNMPSystemsDiscoveryProtocol() {
        super(identifier);
    }

    public List<String> getIncludeOIDs() {
        return Collections.singletonList("1.3.6.1.4.1.");
    }

    public List<String> getExcludeOIDs() {
        return Collections.emptyList();
    }
}
