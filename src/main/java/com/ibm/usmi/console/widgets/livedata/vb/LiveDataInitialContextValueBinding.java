/*
 * Supplies a list of navigation nodes, given at construction, as this binding's value, and carries
 * that list through the saved view state. A restored binding then returns the same list it held
 * before saving.
 */
package com.ibm.usmi.console.widgets.livedata.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class LiveDataInitialContextValueBinding extends BaseValueBinding
{
	private List<INavNode>m_context;
	
	/**
	 * The list stays null here, so getValue returns null until restoreState sets it.
	 */
	public LiveDataInitialContextValueBinding()
	{
		super(true, List.class);
	}

	public LiveDataInitialContextValueBinding(List<INavNode> context)           
	{
		super(true, List.class);
		m_context = context;
	}

	public Object getValue(FacesContext context)
			throws EvaluationException, PropertyNotFoundException {
		return m_context;
	}



	@SuppressWarnings("unchecked")
	public void restoreState(FacesContext context, Object state) {
		// The state must be the two-element array built by saveState: index 0 goes back to the
		// base class and index 1 is the list.
		Object[] values = (Object[])state;
		super.restoreState(context, values[0]);
		m_context = (List<INavNode>)values[1];
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), m_context };
	}
}
