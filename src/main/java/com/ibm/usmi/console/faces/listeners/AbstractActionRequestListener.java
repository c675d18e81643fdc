/*
 * Lets a listener treat a request action exactly like a plain action: processRequestAction drops
 * the request tokens and forwards the event to processAction, which concrete subclasses provide.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.event.ActionEvent;

/**
 * Convenient class to provide dummy implementation of some methods on 
 * IActionRequestListener. 
 */

@Copyright(
"\n\n"+
"Licensed Materials - Property of Acme Systems\n\n"+
"(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Acme Systems.\n\n\n") 
public abstract class AbstractActionRequestListener implements
        IActionRequestListener {

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.listeners.IActionRequestListener#processRequestAction(javax.faces.event.ActionEvent, java.lang.String[])
     */
    @Override
    public void processRequestAction(ActionEvent event, String[] tokens) {
        // The tokens are ignored, so any token content gives the same handling as a normal action.
        processAction(event);
    }
}
