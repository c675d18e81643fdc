/*
 * Reports the current selection of a performance summary monitor chooser bean as this binding's
 * value. getValue asks the bean for its current selected context on every call instead of caching
 * it, so the value follows later changes made to the bean. Without a bean it yields a new empty
 * list.
 */
package com.ibm.usmi.console.widgets.livedata.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.widgets.livedata.PerformanceSummaryMonitorChooserBean;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

@Copyright("\n\n" +
		"Licensed Materials - Property of Example Vendor" +
		"\n\n" +
		"(C) Copyright Example Vendor 2009, 2010 All Rights Reserved." +
		"\n\n" +
		"US Government Users Restricted Rights - Use, duplication or" +
		"\n" +
		"disclosure restricted by GSA ADP Schedule Contract with" +
		"\n" +
		"Example Vendor." +
		"\n\n\n")
public class PerformanceSummaryChooserInitialSelectionValueBinding extends BaseValueBinding {

	private final static String CLASSNAME = PerformanceSummaryChooserInitialSelectionValueBinding.class.getName();
	private static Logger logger = Logger.getLogger(CLASSNAME);

    private PerformanceSummaryMonitorChooserBean m_bean = null;

    /**
     * The bean is kept by reference only, and each getValue call reads its selection anew.
     */
    public PerformanceSummaryChooserInitialSelectionValueBinding(PerformanceSummaryMonitorChooserBean bean)
    {
            super(true, List.class);
            m_bean = bean;
    }
	
	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	public Object getValue(FacesContext context) throws EvaluationException,
			PropertyNotFoundException {
		// A null bean, as when the constructor is given null, falls back to a fresh empty list
		// instead of null, so the caller always gets a list object.
		if (m_bean != null) {
			return  m_bean.getCurrentSelectedContext();
		}
		
		return new ArrayList<String>(0);
	}

	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void setValue(FacesContext context, Object value)
			throws EvaluationException, PropertyNotFoundException {

	}

}
