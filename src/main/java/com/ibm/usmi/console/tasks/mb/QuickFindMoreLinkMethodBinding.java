/*
 * Handles the action that opens the full quick-find result list. On invoke it reads the current
 * search text from the QuickFindBean, finds the navigator GUI service on the current thread's
 * context, and asks it to launch a page whose home panel parameter carries that text. Both
 * arguments are ignored and the result is always null.
 */
package com.ibm.usmi.console.tasks.mb;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.tasks.QuickFindBean;

import java.util.Hashtable;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

public class QuickFindMoreLinkMethodBinding extends BaseMethodBinding {

	public static final String COPYRIGHT = 
	    "\n\n" +
	    "Licensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n";

    private QuickFindBean m_bean;
    
    public QuickFindMoreLinkMethodBinding() {
        // The bean is fetched once here, but the search text is read from it on each invoke.
        m_bean = QuickFindBean.getInstance();
    }
    
    public Object invoke(FacesContext context, Object[] parms)
        throws EvaluationException, MethodNotFoundException {
        // Define the home panel ID to use.
        Hashtable<String,String> params = new Hashtable<String,String>();
        params.put("homeID", "QUICK_FIND_ALL_RESULTS");
        // Hashtable rejects null values, so a null search text makes put throw
        // NullPointerException.
        params.put("homeParms", m_bean.getSearchText());

        // Now display a navigator task with the home panel specified.
        IThreadContext ctxt = ThreadContextService.getCurrent();
        INavGuiService guiService = (INavGuiService) ctxt.getAttribute(INavGuiService.class.getName());
        // With no GUI service on the thread context, nothing is launched and no error is raised.
        if (guiService != null) {
            guiService.launchPage("com.ibm.usmi.console.qfar.requestElement", params); 
        }

        return null;
    }
}
