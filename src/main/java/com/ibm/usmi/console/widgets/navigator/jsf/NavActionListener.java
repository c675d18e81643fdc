package com.ibm.usmi.console.widgets.navigator.jsf;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * ActionListener that adds support for launching navigation.
 */
public abstract class NavActionListener implements ActionListener 
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /* (non-Javadoc)
     * @see javax.faces.event.ActionListener#processAction(javax.faces.event.ActionEvent)
     */
    public void processAction(ActionEvent event) throws AbortProcessingException
    {
        // The JSF entry point only delegates; subclasses put their work in processActionImpl, and
        // nothing here throws AbortProcessingException itself.
        processActionImpl( event );
    }

    /**
     * Implement this to provide your action code.
     * @param event the UI Action event that may cause a navigation
     */
    public abstract void processActionImpl( ActionEvent event );

}
