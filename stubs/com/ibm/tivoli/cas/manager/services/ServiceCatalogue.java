// Stand-in for the common agent services client (com.ibm.tivoli.cas): the agent manager's service catalogue.
package com.ibm.tivoli.cas.manager.services;

public interface ServiceCatalogue {
    String getInstanceID();
}
