package com.ibm.usmi.systems.discovery.snmp;

import com.ibm.usmi.kernel.discovery.integrator.USMSDiscoveryIntegratorService;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;

/**
 * The SNMP systems discovery's access to the kernel's services.
 */
public class SNMPSystemsDiscoveryPlugin {

    /**
     * @return the discovery integrator service, which stores what the module discovered
     */
    public static IDiscoveryIntegratorService getDiscoveryIntegratorService() {
        return USMSDiscoveryIntegratorService.getInstance();
    }
}
