// Stand-in for the Common Base Event model of Eclipse TPTP (org.eclipse.hyades.logging.events.cbe): an event as a component reports it: message, severity, time, situation and the components involved.
package org.eclipse.hyades.logging.events.cbe;

public interface CommonBaseEvent extends java.io.Serializable {
    String getMsg();
    short getSeverity();
    long getCreationTimeAsLong();
    MsgDataElement getMsgDataElement();
    ComponentIdentification getSourceComponentId();
    ComponentIdentification getReporterComponentId();
    Situation getSituation();
}
