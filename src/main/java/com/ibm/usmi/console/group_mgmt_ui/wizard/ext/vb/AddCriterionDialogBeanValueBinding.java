/*
 * Keeps an AddCriterionDialogBean in the console session under the bean's id and hands it back on
 * request. Only the id belongs to this object's state, so the bean is not written out with the
 * view and stays in the session between requests. The other add-criterion value bindings obtain it
 * from the bean and read the bean through it on every call.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.AddCriterionDialogBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * This class is returned from {@link AddCriterionDialogBean#getAddCriterionDialogBeanValueBinding()}.
 * It keeps the AddCriterionDialogBean in the console session under the bean's id.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AddCriterionDialogBeanValueBinding extends BaseValueBinding {
	/**
	 * Session attribute key. It is set from the bean's id in the constructor, or from the saved
	 * state in restoreState.
	 */
	private String m_id;
	
	/**
	 * Leaves m_id null until restoreState fills it in.
	 */
	public AddCriterionDialogBeanValueBinding() { }

	public AddCriterionDialogBeanValueBinding(AddCriterionDialogBean bean) {
		super(false, AddCriterionDialogBean.class);
		// m_id has to be set before the setValue below, because setValue uses it as the session
		// key.
		m_id = bean.getId();
		setValue(FacesContext.getCurrentInstance(), bean);
	}

	public void cleanUp() {
		// Passing null removes the session entry rather than storing a null value.
		setValue(FacesContext.getCurrentInstance(), null);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	@Override
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
		// The FacesContext argument is not used; the lookup goes only by m_id.
		return (AddCriterionDialogBean)UsmcUIUtils.getConsoleSessionAttribute(m_id);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
		// There are three cases: a dialog bean is stored under m_id, null removes the entry, and
		// any other value throws IllegalArgumentException.
		if (value instanceof AddCriterionDialogBean) {
			AddCriterionDialogBean dialogBean = (AddCriterionDialogBean)value;
			UsmcUIUtils.setConsoleSessionAttribute(m_id, dialogBean);
		} else if (value == null) {
			UsmcUIUtils.removeConsoleSessionAttribute(m_id);
		} else {
			throw new IllegalArgumentException("value is not of type AddCriterionDialogBean!");
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[])state;
		int i = 0;

		super.restoreState(context, values[i++]);
		
		// Read in the order saveState wrote them: the base state at index 0 and the id at index 1.
		m_id = (String)values[i++];
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#saveState(javax.faces.context.FacesContext)
	 */
	@Override
	public Object saveState(FacesContext context) {
		ArrayList<Object> list = new ArrayList<Object>();
		
		list.add(super.saveState(context));
		list.add(m_id);
		
		return list.toArray();
	}
	
}
