/*
 * Supplies the Eclipse-backed help-ID service: it builds one EclipseNavHelpIdService on the first
 * request and returns that same instance on every later call.
 */
package com.ibm.usmi.console.navigator.model.help;

import com.ibm.usmi.console.navigator.model.INavHelpIdService;

public class EclipseNavHelpIdServiceFactory extends NavHelpIdServiceFactory {

    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. 2000, 2005.  All Rights Reserved.";

    private EclipseNavHelpIdService m_service = null;

    public INavHelpIdService getNavHelpIdService() { 
        if (m_service == null) m_service = new EclipseNavHelpIdService();
        return m_service;
    }
    
}
