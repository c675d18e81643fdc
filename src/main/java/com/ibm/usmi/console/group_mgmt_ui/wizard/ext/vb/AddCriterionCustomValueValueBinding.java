/*
 * Reads and writes the custom value String of the add-criterion dialog bean. getValue and setValue
 * each fetch the bean on every call through the AddCriterionDialogBeanValueBinding, which keeps it
 * in the console session. The value therefore lives in that bean and not in this object. Only the
 * base state and the inner binding are saved with the view, in that order.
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
public class AddCriterionCustomValueValueBinding extends BaseValueBinding {

	/**
	 * ValueBinding that points to our AddCriterionDialogBean.
	 */
	private AddCriterionDialogBeanValueBinding m_beanBinding;
	
	/**
	 * Leaves m_beanBinding null; getValue and setValue both need restoreState to have supplied it
	 * first.
	 */
	public AddCriterionCustomValueValueBinding() { }

	public AddCriterionCustomValueValueBinding(AddCriterionDialogBean bean) {
		// String.class matches what getCustomValue returns and what setValue casts to.
		super(false, String.class);
		m_beanBinding = bean.getAddCriterionDialogBeanValueBinding();
	}
	
	/**
	 * Goes through this class's setValue, so it sets the bean's custom value to null. The bean
	 * itself stays in the session.
	 */
	public void cleanUp() {
		setValue(FacesContext.getCurrentInstance(), null);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	@Override
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
		AddCriterionDialogBean bean = (AddCriterionDialogBean)m_beanBinding.getValue(context);
		return bean.getCustomValue();
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void setValue(FacesContext context, Object value) throws EvaluationException,
			PropertyNotFoundException {
		AddCriterionDialogBean bean = (AddCriterionDialogBean)m_beanBinding.getValue(context);
		// value must be a String or null; any other type throws ClassCastException here. A null
		// clears the custom value, which is what cleanUp relies on.
		bean.setCustomValue((String)value);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[])state;
		int i = 0;

		super.restoreState(context, values[i++]);
		
		// Index 1 is the inner binding that saveAttachedState wrote in saveState. A different
		// order in either method would mismatch the casts.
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
