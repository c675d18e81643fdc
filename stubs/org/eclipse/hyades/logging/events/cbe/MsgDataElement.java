// Stand-in for the Common Base Event model of Eclipse TPTP (org.eclipse.hyades.logging.events.cbe): the catalog message of an event and its tokens.
package org.eclipse.hyades.logging.events.cbe;

public interface MsgDataElement {
    String getMsgCatalogId();
    String[] getMsgCatalogTokensAsStrings();
}
