package com.ibm.usmi.systems.accesspoint.windows;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.services.ICTS;

/**
 * Static access to services held by the shared USMSServiceTracker singleton.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class WindowsAccessPointPlugin {

    /**
     * <p>
     * Retrieves the ICTS service from the shared service tracker.
     * </p>
     * 
     * @return ICTS
     */
    public static ICTS getCTSService() {
        // Nothing is cached here; every call asks the tracker again.
        ICTS extran = USMSServiceTracker.getInstance().getCTSService();
        return extran;
    }

    /**
     * <p>
     * Retrieves the IRemoteSessionService instance from the shared service tracker.
     * </p>
     * 
     * @return IRemoteSessionService
     */
    public static IRemoteSessionService getRemoteClientService() {
        // Same lookup as getCTSService, through the same tracker instance.
        IRemoteSessionService remoteSession = USMSServiceTracker.getInstance().getRemoteSessionService();
        return remoteSession;
    }
}
