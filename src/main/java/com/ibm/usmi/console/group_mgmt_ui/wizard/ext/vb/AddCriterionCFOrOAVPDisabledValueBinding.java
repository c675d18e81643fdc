/*
 * Gives the view a Boolean that is true when either the custom field or the operators-and-values
 * panel of the add-criterion dialog is disabled. The dialog bean is not held here. Each getValue
 * fetches it through an AddCriterionDialogBeanValueBinding, which looks it up in the console
 * session by id. saveState and restoreState carry that inner binding as the second entry of a
 * two-entry array.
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
public class AddCriterionCFOrOAVPDisabledValueBinding extends BaseValueBinding {

	/**
	 * ValueBinding that points to our AddCriterionDialogBean.
	 */
	private AddCriterionDialogBeanValueBinding m_beanBinding;
	
	/**
	 * Leaves m_beanBinding null until restoreState fills it in, so getValue must not run before
	 * the state has been restored.
	 */
	public AddCriterionCFOrOAVPDisabledValueBinding() { }
	
	public AddCriterionCFOrOAVPDisabledValueBinding(AddCriterionDialogBean bean) {
		// Boolean.class matches the Boolean that getValue produces by autoboxing.
		super(false, Boolean.class);
		m_beanBinding = bean.getAddCriterionDialogBeanValueBinding();
	}
	
	/**
	 * setValue is not overridden in this class, so what a null does here is decided by
	 * BaseValueBinding.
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
		// || short-circuits: when the custom field is disabled, isOpersAndValsPanelDisabled is not
		// called. For example, false and true give true, while false and false give false.
		return bean.isCustomFieldDisabled() || bean.isOpersAndValsPanelDisabled();
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[])state;
		int i = 0;

		// Entries are read in the order saveState wrote them: index 0 holds the base state and
		// index 1 the inner binding.
		super.restoreState(context, values[i++]);
		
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
