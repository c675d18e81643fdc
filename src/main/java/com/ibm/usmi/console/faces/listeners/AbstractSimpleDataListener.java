package com.ibm.usmi.console.faces.listeners;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.event.ActionEvent;

/**
 * This class is used to wrap up functionality of data listeners. 
 * 
 *
 */
@Copyright(
"\n\n"+
"Licensed Materials - Property of Acme Systems\n\n"+
"(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Acme Systems.\n\n\n") 
public abstract class AbstractSimpleDataListener extends DataListener {

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.faces.listeners.DataListener#processRequestAction
     * (javax.faces.event.ActionEvent, java.lang.String[])
     */
    @Override
    public void processRequestAction(ActionEvent event, String[] tokens) {
        // The tokens are dropped and the request goes through processAction. Subclasses implement
        // only the plain action path.
        processAction(event);
    }

}
