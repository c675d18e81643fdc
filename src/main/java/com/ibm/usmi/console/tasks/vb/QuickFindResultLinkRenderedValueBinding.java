/*
 * Decides whether the result link at one fixed position is shown by comparing that position with
 * the bean's current result count on every evaluation.
 */
package com.ibm.usmi.console.tasks.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.tasks.QuickFindBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class QuickFindResultLinkRenderedValueBinding extends BaseValueBinding {

	public static final String COPYRIGHT = 
	    "\n\n" +
	    "Licensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n";
    
    private QuickFindBean m_bean;
    private int m_index;
    
    public QuickFindResultLinkRenderedValueBinding(int index) {
        m_bean = QuickFindBean.getInstance();
        m_index = index;
    }
    
	public Object getValue(FacesContext context)
		throws EvaluationException, PropertyNotFoundException {
	    
	    // Index 2 renders with 3 results (2 < 3) and hides with 2, matching the upper bound
	    // checked by the result link's invoke.
	    return new Boolean(m_index < m_bean.getResultCount());
	}
}
