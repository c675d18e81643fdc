/*
 * Supplies the resource types List of the add-criterion dialog bean to the view. getValue looks
 * the bean up through the AddCriterionDialogBeanValueBinding on every call, so it returns whatever
 * list the bean currently holds. That includes a list reloaded after a category change. The view
 * state holds only the base state and the inner binding, in that order.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.AddCriterionDialogBean;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AddCriterionResourceTypesValueBinding extends BaseValueBinding {
		
	/**
	 * ValueBinding that points to our AddCriterionDialogBean.
	 */
	private AddCriterionDialogBeanValueBinding m_beanBinding;
	
	/**
	 * Leaves m_beanBinding null until restoreState supplies it, so getValue must not run before
	 * that.
	 */
	public AddCriterionResourceTypesValueBinding() { }

	public AddCriterionResourceTypesValueBinding(AddCriterionDialogBean bean) {
		// List.class matches the type that getResourceTypes is returned as.
		super(false, List.class);
		m_beanBinding = bean.getAddCriterionDialogBeanValueBinding();
	}

	public void cleanUp() {
		// This class does not override setValue, so what null does here is decided by
		// BaseValueBinding.
		setValue(FacesContext.getCurrentInstance(), null);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	@Override
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
		AddCriterionDialogBean bean = (AddCriterionDialogBean)m_beanBinding.getValue(context);
		return bean.getResourceTypes();
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[])state;
		int i = 0;

		super.restoreState(context, values[i++]);
		
		// The inner binding is rebuilt from index 1, in the order saveState wrote it, and then
		// finds the bean again by its id.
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
