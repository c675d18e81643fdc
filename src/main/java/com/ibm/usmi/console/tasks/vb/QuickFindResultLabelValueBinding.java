/*
 * Gives the display name of the quick-find result at one position fixed at construction, so one
 * instance backs one result row's label.
 */
package com.ibm.usmi.console.tasks.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.tasks.QuickFindBean;
import com.ibm.usmi.services.manageableelement.ManageableElementReference;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class QuickFindResultLabelValueBinding extends BaseValueBinding {

	public static final String COPYRIGHT = 
	    "\n\n" +
	    "Licensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n";
    
    private QuickFindBean m_bean;
    private int m_index;
    
    public QuickFindResultLabelValueBinding(int index) {
        m_bean = QuickFindBean.getInstance();
        m_index = index;
    }
        
	public Object getValue(FacesContext context)	throws EvaluationException, PropertyNotFoundException {
	    List<ManageableElementReference> results = m_bean.getResults();
	    // A null result list, or an index at or past the end, gives no name. For example, index 3
	    // with 3 results fails the size check.
	    if (results != null && m_index < results.size()) {
	        return results.get(m_index).getName();
	    }
	    
		// An empty string rather than null keeps the bound label rendering as blank when its row
		// has no result.
		return "";
	}
}
