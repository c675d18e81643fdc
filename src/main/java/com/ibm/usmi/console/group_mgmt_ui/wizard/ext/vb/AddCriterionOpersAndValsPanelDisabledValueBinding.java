/*
 * Tells the view whether the operators-and-values panel of the add-criterion dialog is disabled.
 * On every getValue, the bean is fetched through the AddCriterionDialogBeanValueBinding, and its
 * isOpersAndValsPanelDisabled flag is boxed into a Boolean. The only state saved is the base state
 * followed by the inner binding. Because of that, the panel flag always comes from the bean in the
 * session.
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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AddCriterionOpersAndValsPanelDisabledValueBinding extends BaseValueBinding {

	/**
	 * ValueBinding that points to our AddCriterionDialogBean.
	 */
	private AddCriterionDialogBeanValueBinding m_beanBinding;
	
	/**
	 * Leaves m_beanBinding null; restoreState must fill it in before getValue runs.
	 */
	public AddCriterionOpersAndValsPanelDisabledValueBinding() { }
	
	public AddCriterionOpersAndValsPanelDisabledValueBinding(AddCriterionDialogBean bean) {
		// Boolean.class matches the boxed flag that getValue returns.
		super(false, Boolean.class);
		m_beanBinding = bean.getAddCriterionDialogBeanValueBinding();
	}
	
	public void cleanUp() {
		// setValue is inherited and not overridden, so the effect of null is decided by
		// BaseValueBinding.
		setValue(FacesContext.getCurrentInstance(), null);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	@Override
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
		AddCriterionDialogBean bean = (AddCriterionDialogBean)m_beanBinding.getValue(context);
		// Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE instance instead of
		// creating a new object.
		return Boolean.valueOf(bean.isOpersAndValsPanelDisabled());
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[])state;
		int i = 0;

		super.restoreState(context, values[i++]);
		
		// Index 1 is the inner binding written by saveAttachedState in saveState, and it is read
		// after the base state at index 0.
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
