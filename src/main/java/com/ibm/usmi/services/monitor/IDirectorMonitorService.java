package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Locale;

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of Acme Systems\n" +
"\n" +
"(C) Copyright Acme Systems 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Systems\n" +
"\n" +
"\n")
public interface IDirectorMonitorService
{

    /**
     * Outcome is reported both by the int return and by a thrown Exception, so callers must handle
     * both.
     */
    public int startMonitoring(String monitorDomain, IManageableElement me, IMonPath path) throws Exception;
    public int stopMonitoring(String monitorDomain, IManageableElement me) throws Exception;

    public Object getMetricValue(String monitorDomain, long moid);

    /*
     * Determines the polling interval at which the monitored attribute
     * value is fetched.
     */
    public long getPollingInterval();
    /**
     * The parameter is named resolution, but it sets the value that getPollingInterval returns.
     */
    public void setPollingInterval(long resolution);


    /**
     * Gets and sets the locale for any returned IMonPath
     */
    public Locale getLocale();
    public void setLocale(Locale mylocale);
}
