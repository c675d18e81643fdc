/*
 * Reports, as a render flag, whatever the QuickFindBean's noResults method returns, read fresh on
 * each evaluation.
 */
package com.ibm.usmi.console.tasks.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.tasks.QuickFindBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class QuickFindNoResultsRenderedValueBinding extends BaseValueBinding {

	public static final String COPYRIGHT = 
	    "\n\n" +
	    "Licensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n";

    private QuickFindBean m_bean;
    
    public QuickFindNoResultsRenderedValueBinding() {
        m_bean = QuickFindBean.getInstance();
    }
    
	public Object getValue(FacesContext context)
		throws EvaluationException, PropertyNotFoundException {
	    
	    // No count is compared here; what counts as "no results" is decided entirely inside the
	    // bean's noResults.
	    return new Boolean(m_bean.noResults());
	}
}
