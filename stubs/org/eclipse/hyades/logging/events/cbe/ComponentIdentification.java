// Stand-in for the Common Base Event model of Eclipse TPTP (org.eclipse.hyades.logging.events.cbe): the component that an event comes from or that reports it.
package org.eclipse.hyades.logging.events.cbe;

public interface ComponentIdentification {
    String getComponent();
    String getSubComponent();
    String getComponentType();
    String getLocation();
    String getLocationType();
}
