// Stand-in for the Common Base Event model of Eclipse TPTP (org.eclipse.hyades.logging.events.cbe): what kind of situation an event reports.
package org.eclipse.hyades.logging.events.cbe;

public interface Situation {
    SituationType getSituationType();
}
