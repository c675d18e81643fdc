/*
 * Supplies a static accessor that asks the shared service tracker singleton for the CIM client
 * factory. The directory agent extension in this package calls it each time it needs a CIM client
 * for an access point.
 */
package com.ibm.usmi.systems.accesspoint.cimprofile.diragent;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
        "(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Systems.\n\n\n")
public class CIMProfileSAPDirAgentExtensionPlugin {
    /**
     * This method returns the IUsmiCimClientFactory service
     *
     * @return IUsmiCimClientFactory service object
     *
     */

    public static IUsmiCimClientFactory getClientService()
    {
        // Nothing is cached here, so every call asks the tracker singleton again.
        return USMSServiceTracker.getInstance().getUsmiCimClientFactoryService();
    }

}
