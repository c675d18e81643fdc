/*
 * Supplies the localized text of the link shown after the quick-find results. The text is chosen
 * from the bean's result count each time getValue is evaluated.
 */
package com.ibm.usmi.console.tasks.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.tasks.CommonTasksUIStringFetcher;
import com.ibm.usmi.console.tasks.QuickFindBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class QuickFindMoreLabelValueBinding extends BaseValueBinding {

	public static final String COPYRIGHT = 
	    "\n\n" +
	    "Licensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n";
	
    private QuickFindBean m_bean;
    
    public QuickFindMoreLabelValueBinding() {
        m_bean = QuickFindBean.getInstance();
    }
    
	public Object getValue(FacesContext context)
		throws EvaluationException, PropertyNotFoundException {
	    
	    int numResults = m_bean.getResultCount();
	    
	    // From 1 to 10 results the text is DETAILS_LABEL. A count of 0, or more than 10 such as
	    // 11, gives MORE_LABEL, and both are fetched in NavLocale.current() at call time.
	    if (numResults > 0 && numResults <= 10)
	        return CommonTasksUIStringFetcher.getString("DETAILS_LABEL", NavLocale.current());
	    
	    return CommonTasksUIStringFetcher.getString("MORE_LABEL", NavLocale.current());
	}
}
