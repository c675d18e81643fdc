/*
 * Hands back, as this binding's value, the list of navigation nodes given to the constructor,
 * keeping the same reference without copying it.
 */
package com.ibm.usmi.console.widgets.livedata.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.navigator.model.INavNode;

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
public class PerformanceSummaryInitialContextValueBinding extends
		BaseValueBinding {

	
	private final static String CLASSNAME = PerformanceSummaryInitialContextValueBinding.class.getName();
	private static Logger logger = Logger.getLogger(CLASSNAME);

	private List<INavNode> m_context = null;

	/**
	 * The list is stored as given. If it is null, getValue returns null. Changes the caller later
	 * makes to the list also show up in the value.
	 */
	public PerformanceSummaryInitialContextValueBinding(List<INavNode> context) {
		super(true, List.class);
		m_context = context;
	}

	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	public Object getValue(FacesContext context) throws EvaluationException,
			PropertyNotFoundException {
		// The same list object is returned on every call, so every reader shares it.
		return m_context;
	}



}
