package com.ibm.usmi.services.metric.provider;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.persistence.IMetricPersistenceManager;

/**
 * The MetricProviderService creates and maintains the datastore used for
 * persisting the metric data. 
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of Acme Systems\n" +
"\n" +
"(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Systems\n" +
"\n" +
"\n")
public interface IMetricProviderService {

    /**
     * Returns the persistent manager that uses the default connection to the
     * datastore
     * 
     * @return IMetricPersistenceManager
     */
    public IMetricPersistenceManager getPersistenceManager();

    /**
     * Returns the persistent manager using an explicit connection type
     * 
     * @param ct
     *            The Connection type to use
     * @return IMetricPersistenceManager
     */
    public IMetricPersistenceManager getPersistenceManager(IJPAServices.ConnectionType ct);
}
