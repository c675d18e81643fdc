// Stands in for com.ibm.pvcws.osgi.proxy.WebServiceProvider (Expeditor web services, offered by the host runtime as an
// OSGi service): offers the OSGi service of a pid as a web service.
package com.ibm.pvcws.osgi.proxy;

public interface WebServiceProvider {

    void exportPid(String pid);
}
