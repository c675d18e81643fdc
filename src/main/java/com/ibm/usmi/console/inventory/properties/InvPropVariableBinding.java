/*
 * Exposes one named property of the object yielded by a wrapped InvPropBaseValueBinding as a JSF
 * value binding. getValue and setValue build the accessor name from the attribute and call it by
 * reflection. saveState and restoreState carry the attribute and the wrapped binding between
 * requests, and they must agree on order.
 */
package com.ibm.usmi.console.inventory.properties;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.PropertyNotFoundException;

public class InvPropVariableBinding extends BaseValueBinding {
	
	private InvPropBaseValueBinding m_binding = null;
	private String m_attribute = null;
	
	public InvPropVariableBinding() {
		super(false, String.class);
	}
	
	public InvPropVariableBinding(InvPropBaseValueBinding binding, String attribute, Class type) {
		super(false, type);
		m_binding = binding;
		m_attribute = attribute;
	}
		
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
		
		try {
			String prefix = "get";
			
			// Boolean-typed bindings read through an is-accessor, so attribute "enabled" gives
			// isEnabled, while "name" gives getName.
			if(getType(context) == Boolean.class)
				prefix = "is";
			
			Method m = m_binding.getType(context).getMethod(prefix 
					+ Character.toUpperCase(m_attribute.charAt(0))
					+ m_attribute.substring(1));
			
			return m.invoke(m_binding.getValue(context));
		}
		
		catch(Exception e) {
			// Failures such as an empty attribute, a null wrapped binding or an exception thrown
			// by the accessor are all rethrown as MethodNotFoundException with the cause's
			// message.
			e.printStackTrace();
			throw new MethodNotFoundException(e.getMessage());
		}
	}
	
	public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
		
		try {
			// getMethod matches parameter types exactly, so the setter must take precisely this
			// binding's type.
			Method m = m_binding.getType(context).getMethod("set"
					+ Character.toUpperCase(m_attribute.charAt(0))
					+ m_attribute.substring(1), getType(context));
			
			m.invoke(m_binding.getValue(context), value);
		}
		
		catch(Exception e) {
			e.printStackTrace();
			throw new MethodNotFoundException(e.getMessage());
		}
	}
	
	public void restoreState(FacesContext context, Object state) {
		// The layout must match saveState: superclass state first, then the attribute, then the
		// wrapped binding's state.
		Object values[] = (Object[])state;
		
		super.restoreState(context, values[0]);
		m_attribute = (String)values[1];
		// The wrapped binding is created with String.class and only then given its saved state.
		m_binding = new InvPropBaseValueBinding(String.class);
		m_binding.restoreState(context, values[2]);
	}
	
	public Object saveState(FacesContext context) {
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(super.saveState(context));
		list.add(m_attribute);
		list.add(m_binding.saveState(context));
		
		return list.toArray();
	}
}
