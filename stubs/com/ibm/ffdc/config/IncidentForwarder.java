// Stands in for com.ibm.ffdc.config.IncidentForwarder (first failure data capture): receives each incident.
package com.ibm.ffdc.config;

import com.ibm.ffdc.util.provider.Incident;

public interface IncidentForwarder {

    void process(Incident incident, Throwable t);
}
