/*
 * Value binding whose value is a plain object held in the binding itself rather than the result of
 * an expression. getValue returns that object, setValue replaces it, and saveState stores it
 * alongside the parent's state.
 */
package com.ibm.usmi.console.inventory.properties;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class InvPropBaseValueBinding extends BaseValueBinding {
    private Object m_bean = null;

    public InvPropBaseValueBinding(Class type) {
        super(false, type);
    }

    public InvPropBaseValueBinding(Class type,Object bean) {
        this(type);
        m_bean = bean;
    }

    public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
        return m_bean;
    }

    public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
        m_bean = value;
    }

    @Override
    public void restoreState(FacesContext context, Object state) {
        // State is the two-element array built by saveState: index 0 holds the parent's state and
        // index 1 the held object. Both methods must keep this order.
        Object[] values = (Object[])state;
        super.restoreState(context, values[0]);
        m_bean = values[1];
    }

    @Override
    public Object saveState(FacesContext context) {
        Object[] values = new Object[2];
        values[0] = super.saveState(context);
        values[1] = m_bean;
        return values;
    }
    /**
     * Not part of saved state, so a freshly restored binding starts with true.
     */
    private boolean rendered = true;
    
    public boolean isRendered() {
		return rendered;
	}

	public void setRendered(boolean rendered) {
		this.rendered = rendered;
	}
}
