/*
 * Runs a quick-find search when its bound action fires. invoke delegates to searchForResults on
 * the QuickFindBean taken at construction, and the value bindings that read result count and
 * results from QuickFindBean see whatever that search leaves behind.
 */
package com.ibm.usmi.console.tasks.mb;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.tasks.QuickFindBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

public class QuickFindSearchMethodBinding extends BaseMethodBinding {

	public static final String COPYRIGHT = 
	    "\n\n" +
	    "Licensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n";

    private QuickFindBean m_bean;
    
    public QuickFindSearchMethodBinding() {
        m_bean = QuickFindBean.getInstance();
    }
    
    public Object invoke(FacesContext context, Object[] parms)
        throws EvaluationException, MethodNotFoundException {
        // Both arguments are ignored and null is returned; the search outcome lives only in the
        // bean.
        m_bean.searchForResults();
        return null;
    }
}
