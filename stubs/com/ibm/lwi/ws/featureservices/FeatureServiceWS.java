// Stands in for com.ibm.lwi.ws.featureservices.FeatureServiceWS (Lightweight Infrastructure feature install web
// service, reached on a remote agent). The calls return 0 on success.
package com.ibm.lwi.ws.featureservices;

public interface FeatureServiceWS {

    long rollback(String configId);

    String[] getFeaturesList();

    String getErrorMsg();

    String getOutputMsg();
}
