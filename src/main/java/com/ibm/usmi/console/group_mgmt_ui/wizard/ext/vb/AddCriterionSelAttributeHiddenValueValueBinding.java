/*
 * getValue and setValue do not keep the hidden value themselves. On each call they fetch the
 * dialog bean through the AddCriterionDialogBeanValueBinding and pass the String to or from that
 * bean. The bean is held in the console session, so only the base state and the inner binding
 * travel with the view, written and read in that order.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.AddCriterionDialogBean;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * ValueBinding that reads and writes <code>selAttributeHiddenValue</code> of the associated <i>AddCriterionDialogBean</i>.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AddCriterionSelAttributeHiddenValueValueBinding extends BaseValueBinding {
	
	/**
	 * ValueBinding that points to our AddCriterionDialogBean.
	 */
	private AddCriterionDialogBeanValueBinding m_beanBinding;
	
	/**
	 * Leaves m_beanBinding null; getValue and setValue both need restoreState to have supplied it
	 * first.
	 */
	public AddCriterionSelAttributeHiddenValueValueBinding() { }
	
	public AddCriterionSelAttributeHiddenValueValueBinding(AddCriterionDialogBean bean) {
		// String.class matches what getSelAttributeHiddenValue returns and what setValue casts to.
		super(false, String.class);
		m_beanBinding = bean.getAddCriterionDialogBeanValueBinding();
	}
	
	public void cleanUp() {
		// Goes through this class's setValue, so it sets the bean's hidden attribute value to
		// null. The bean itself stays in the session.
		setValue(FacesContext.getCurrentInstance(), null);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	@Override
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
		AddCriterionDialogBean bean = (AddCriterionDialogBean)m_beanBinding.getValue(context);
		return bean.getSelAttributeHiddenValue();
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
		AddCriterionDialogBean bean = (AddCriterionDialogBean)m_beanBinding.getValue(context);
		// value must be a String or null; any other type throws ClassCastException here. A null
		// clears the stored value, as cleanUp does.
		bean.setSelAttributeHiddenValue((String)value);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[])state;
		int i = 0;

		super.restoreState(context, values[i++]);
		
		// Index 1 is the inner binding that saveAttachedState wrote in saveState. Both methods
		// must keep the same order for the casts to match.
		m_beanBinding = (AddCriterionDialogBeanValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#saveState(javax.faces.context.FacesContext)
	 */
	@Override
	public Object saveState(FacesContext context) {
		ArrayList<Object> list = new ArrayList<Object>();
		
		list.add(super.saveState(context));
		list.add(UIComponentBase.saveAttachedState(context, m_beanBinding));
		
		return list.toArray();
	}
	
}
