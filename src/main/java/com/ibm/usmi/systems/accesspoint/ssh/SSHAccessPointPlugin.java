/*
 * Gives SSH access point code static access to two services held by the shared service tracker
 * singleton: the certificate service and the remote session service. Neither result is cached, so
 * each call asks the tracker again. The class keeps no state, and its empty public constructor
 * only allows instances to be created.
 */
package com.ibm.usmi.systems.accesspoint.ssh;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.services.ICTS;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
           "(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Acme Systems.\n\n\n")
public class SSHAccessPointPlugin {

    public SSHAccessPointPlugin() {
    }

        /**
         * This method returns the Certificate service
         *
         * @return ICTS Certificate service object
         *
         */

    public static ICTS getCTSService()
    {
        return USMSServiceTracker.getInstance().getCTSService();
    }

    /**
     * This method returns the IRemoteSessionService
     *
     * @return IRemoteSessionService object
     *
     */

    public static IRemoteSessionService getRemoteClientService()
    {
        return USMSServiceTracker.getInstance().getRemoteSessionService();
    }
}
