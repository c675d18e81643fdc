/*
 * Connects the tabbed panel component to TabHandler: after the base init, the handler is
 * initialized once, the handler's own flag stopping repeats.
 */
package com.ibm.usmi.console.security.tab;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.UITabbedPanel;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")
public class TabbedPanel extends UITabbedPanel
{

    @Override
    public void init(FacesContext context)
    {
        super.init(context);

        // The handler must be a TabHandler, or this cast throws ClassCastException.
        TabHandler handler = (TabHandler)getHandler();
        if (!handler.isInitialized())
        {
            handler.initalize();
        }
    }

}
