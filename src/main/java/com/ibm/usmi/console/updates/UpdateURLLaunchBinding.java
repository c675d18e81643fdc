/*
 * A JSF method binding that, when invoked, opens a stored URL in a browser through the navigator
 * GUI service in the current thread context, and always returns null. The URL survives JSF state
 * saving: saveState stores the superclass state and then the URL as a two-element array, and
 * restoreState reads them back in that order.
 */
package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.navigator.model.INavGuiService;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * Method binding for a URL that can be launched in a browser from a JSF
 * expression.
 */
@Copyright("\n\n"
				+ "Licensed Materials - Property of IBM\n\n"
				+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "IBM Corp.\n\n\n")
public class UpdateURLLaunchBinding  extends BaseMethodBinding {

    private String m_url = null;

    /**
     * Leaves the URL null until restoreState sets it, so invoking before then does nothing.
     */
    public UpdateURLLaunchBinding()
    {
    }

    public UpdateURLLaunchBinding(String url)
    {
        m_url = url;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.faces.el.MethodBinding#invoke(javax.faces.context.FacesContext,
     * java.lang.Object[])
     */
    @Override
    public Object invoke(FacesContext context, Object[] params)
                                                               throws EvaluationException,
                                                               MethodNotFoundException
    {
        // A null URL makes invoke a no-op that still returns null.
        if (m_url != null)
        {
            // The GUI service is looked up on every call from the thread context, keyed by the
            // interface's class name.
            INavGuiService guiService = (INavGuiService) ThreadContextService
                .getCurrent().getAttribute(
                    INavGuiService.class.getName());
            guiService.launchBrowser(m_url);
        }
        return null;
    }

    @Override
    public void restoreState(FacesContext context, Object state)
    {
        Object[] values = (Object[]) state;
        int count = 0;
        // The read order must match saveState: index 0 holds the superclass state and index 1 the
        // URL.
        super.restoreState(context, values[count++]);
        m_url = (String) values[count++];
    }

    @Override
    public Object saveState(FacesContext context)
    {
        ArrayList<Object> list = new ArrayList<Object>();
        list.add(super.saveState(context));
        list.add(m_url);
        return list.toArray();
    }

}
