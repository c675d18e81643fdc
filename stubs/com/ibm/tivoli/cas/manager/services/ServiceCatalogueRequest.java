// Stand-in for the common agent services client (com.ibm.tivoli.cas): the agent manager's web service that hands
// out its service catalogue.
package com.ibm.tivoli.cas.manager.services;

public interface ServiceCatalogueRequest {
    ServiceCatalogue getServiceCatalogue();
}
