/*
 * Exposes one property of the bean held by an UpdateBaseValueBinding as a value binding of its
 * own, reading and writing it by reflection on JavaBean-style accessor names built from the
 * attribute name. getValue and setValue look the accessor up on the type the wrapped binding
 * reports and invoke it on the bean that binding returns. saveState and restoreState keep the
 * wrapped binding's state nested inside this one's.
 */
package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.PropertyNotFoundException;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class UpdateBaseVariableBinding extends BaseValueBinding {
	
	private UpdateBaseValueBinding m_binding;
	private String m_attribute;

	/**
	 * Constructor for a UpdateBaseVariableBinding.
	 */
	public UpdateBaseVariableBinding() {
		// Binding and attribute stay null until restoreState fills them; before that, getValue and
		// setValue throw inside their try blocks and so end in MethodNotFoundException.
		super(false, String.class);
		
		m_binding = null;
		m_attribute = null;
	}
	
	/**
	 * Constructor for a UpdateBaseVariableBinding.
	 * 
	 * @param binding the binding holding the bean
	 * @param attribute the bean property name
	 * @param type the property type
	 */
	public UpdateBaseVariableBinding(UpdateBaseValueBinding binding,
			String attribute,
			Class<?> type) {
		super(false, type);
		m_binding = binding;
		m_attribute = attribute;
	}

	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	public Object getValue(FacesContext reference)
		throws EvaluationException, PropertyNotFoundException {
		try {
			String name = "get";
			// Only the exact wrapper Boolean.class selects "is"; for example, attribute "enabled"
			// becomes isEnabled, while a boolean.class or String type with "name" becomes getName.
			if (getType(reference) == Boolean.class)
				name = "is";
			name +=
				Character.toUpperCase(m_attribute.charAt(0))
					+ m_attribute.substring(1);
			// getMethod finds only public no-argument methods; an empty attribute already fails at
			// charAt(0) above.
			Method m = m_binding.getType(reference).getMethod(name);
			return m.invoke(m_binding.getValue(reference));
		} catch (Throwable e) {
			// Any failure, including an exception thrown by the getter itself, is logged and
			// surfaced as MethodNotFoundException carrying the attribute name.
			UpdateConsolePlugin.getLogger().logp(
				Level.SEVERE,
				UpdateBaseVariableBinding.class.getName(),
				"GetValue",
				"Exception calling method binding: ",
				e);
			throw new MethodNotFoundException(m_attribute + " : " + e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void setValue(FacesContext reference, Object value)
		throws EvaluationException, PropertyNotFoundException {
		try {
			String name = "set";
			name +=
				Character.toUpperCase(m_attribute.charAt(0))
					+ m_attribute.substring(1);
			// The setter's parameter must match this binding's type exactly; for example,
			// attribute "count" with Integer.class looks up setCount(Integer), not setCount(int).
			Method m = m_binding.getType(reference).getMethod(name,getType(reference));
			m.invoke(m_binding.getValue(reference), value);
			return;
		} catch (Throwable e) {
			UpdateConsolePlugin.getLogger().logp(
				Level.SEVERE,
				UpdateBaseVariableBinding.class.getName(),
				"setValue",
				"Exception calling method binding: ",
				e);
			throw new MethodNotFoundException(m_attribute + " : " + e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state) {

		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_attribute = (String) values[1];
		// String.class is only the constructor argument; the saved state in values[2] is then
		// applied to this new binding.
		m_binding = new UpdateBaseValueBinding(String.class);
		m_binding.restoreState(context, values[2]);
	}

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context) {
		// The order here fixes the indexes restoreState reads: 0 super state, 1 attribute, 2
		// wrapped binding state.
		ArrayList list = new ArrayList();
		list.add(super.saveState(context));
		list.add(m_attribute);
		list.add(m_binding.saveState(context));
		return list.toArray();
	}
}
