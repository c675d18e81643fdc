package com.ibm.usmi.console.utils;

import com.ibm.sysmgmt.utils.ISession;

import javax.servlet.http.HttpSessionBindingListener;

/**
 * <p>
 * A console session that is notified when it is bound to or unbound from an
 * HTTP session.
 * </p>
 * 
 */
public interface IConsoleSession 
    extends HttpSessionBindingListener, ISession
{
	
    /** Copyright message */
    public static final String COPYRIGHT = "\n\n" +                    //$NON-NLS-1$
            "Licensed Materials - Property of Acme\n\n" +               //$NON-NLS-1$
            "(C) Copyright Acme Ltd. 2000, 2010 All Rights Reserved.\n\n" +   //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
            "disclosure restricted by GSA ADP Schedule Contract with\n" +     //$NON-NLS-1$
            "Acme Ltd.\n\n" +                                          //$NON-NLS-1$
            "\n";                                                      //$NON-NLS-1$
}
