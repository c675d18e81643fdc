// Stands in for com.ibm.lwi.ws.featureservices.FeatureServiceWS (the host runtime's feature install web
// service, reached on a remote agent). The calls return 0 on success.
package com.ibm.lwi.ws.featureservices;

import java.rmi.RemoteException;

public interface FeatureServiceWS {

    long installWithConfigId(String featureId, String version, String fromSite, String toSite, String configId)
        throws RemoteException;

    long updateWithConfigId(String featureId, String version, String fromSite, String configId)
        throws RemoteException;

    long rollback(String configId) throws RemoteException;

    String[] getFeaturesList() throws RemoteException;

    String getErrorMsg() throws RemoteException;

    String getOutputMsg() throws RemoteException;
}
