// Stands in for com.ibm.lwi.deployment.services.IFeatureServices (the host runtime's feature install service,
// offered by the host runtime as an OSGi service). The calls return 0 on success.
package com.ibm.lwi.deployment.services;

public interface IFeatureServices {

    long install(String featureId, String version, String fromSite, String toSite, String configId);

    long update(String featureId, String version, String fromSite, String configId);

    long rollback(String configId);

    String[] getFeaturesList();

    String getErrorMsg();

    String getOutputMsg();
}
