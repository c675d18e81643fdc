// Stand-in for the Common Base Event model of Eclipse TPTP (org.eclipse.hyades.logging.events.cbe): one substitution token of a catalog message.
package org.eclipse.hyades.logging.events.cbe;

public interface MsgCatalogToken {
}
