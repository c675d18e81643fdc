// Stands in for com.ibm.lwi.application.services.ILWIApplicationServices (the host runtime's runtime control,
// offered by the host runtime as an OSGi service).
package com.ibm.lwi.application.services;

public interface ILWIApplicationServices {

    /** The runtime's state, "ACTIVE" once it runs. */
    String status();

    void stop();
}
