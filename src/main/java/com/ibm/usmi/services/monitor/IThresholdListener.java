package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Callbacks carry only the server name and threshold ID, not the IThreshold itself. Listeners are
 * added with IMonitorService.registerThresholdListener.
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of Acme Systems\n" +
"\n" +
"(C) Copyright Acme Systems 2007, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Systems\n" +
"\n" +
"\n")
public interface IThresholdListener 
{
    /**
     * A threshold has been added
     * 
     * @param serverName The server on which the threshold has been added
     * @param threshID The ID of the threshold that was added
     */
    public void added(String serverName, int threshID);
    
    /**
     * A threshold has been changed
     * 
     * @param serverName The server on which the threshold has been changed
     * @param threshID The ID of the threshold that was changed
     */
    public void changed(String serverName, int threshID);

    /**
     * A threshold has been removed
     * 
     * @param serverName The server on which the threshold has been removed
     * @param threshID The ID of the threshold that was removed
     */
    public void removed(String serverName, int threshID);
}
