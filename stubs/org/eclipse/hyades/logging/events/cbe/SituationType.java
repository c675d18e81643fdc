// Stand-in for the Common Base Event model of Eclipse TPTP (org.eclipse.hyades.logging.events.cbe): the type of a situation, with its reasoning scope (INTERNAL or EXTERNAL).
package org.eclipse.hyades.logging.events.cbe;

public interface SituationType {
    String getReasoningScope();
}
