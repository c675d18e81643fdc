/*
 * Exposes one named property of the bean held by a GenericValueBinding as its own value binding.
 * getValue calls the matching getter by reflection, and setValue calls the matching setter. Both
 * methods find the method on the type that the inner binding reports. Any failure is logged at
 * SEVERE and rethrown as MethodNotFoundException. Saved state nests the base state, the attribute
 * name and the inner binding's state in that order.
 */
package com.ibm.usmi.console.faces.binding;

import com.ibm.sysmgmt.utils.Copyright;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.PropertyNotFoundException;

/**
 * The GenericVariableBinding is a simple implementation of a JSF value binding.  Directly manipulates
 * a setable or gettable manipulated by a generic value binding.  It tests the method binding and if needed
 * modifies the prefix to test for get/is.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class GenericVariableBinding extends BaseValueBinding {

	/**
	 * Provides both the class that methods are looked up on and the bean object they are invoked
	 * on.
	 */
	private GenericValueBinding m_binding = null;
	private String 		         m_attribute = null;
	
	private final String CLASSNAME = "GenericVariableBinding";
	
	public 	GenericVariableBinding() {
		super (false, String.class);
	}

	/**
	 * The class c becomes this binding's getType result. It picks the getter prefix and is the
	 * setter's parameter type.
	 */
	public 	GenericVariableBinding(GenericValueBinding binding, String attribute, Class<?> c) {
		super (false, c);
		m_binding = binding;
		m_attribute = attribute;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	@Override
	public Object getValue(FacesContext context) throws EvaluationException,
			PropertyNotFoundException {
		try {
			String prefix = "get";
			// Only Boolean.class switches the prefix. For attribute "enabled", Boolean.class
			// resolves to isEnabled(), while boolean.class or any other type resolves to
			// getEnabled().
			if (getType(context) == Boolean.class) {
				prefix = "is";
			}
			// getMethod finds only public methods with no parameters, and looks on the inner
			// binding's declared type, not on the bean's runtime class.
			Method m = m_binding.getType(context).getMethod(prefix + Character.toUpperCase(m_attribute.charAt(0)) + m_attribute.substring(1) );
			return m.invoke(m_binding.getValue(context)) ;
		} catch (Exception e) {
			Log.logger.logp(Level.SEVERE, CLASSNAME,"getValue" , "The following exception occurred either finding or invoking the bound method.", e);
			throw new MethodNotFoundException (m_attribute + " : " + e.getMessage());
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void setValue(FacesContext context, Object value)
			throws EvaluationException, PropertyNotFoundException {
		try {
			// The setter is matched on its exact parameter type. For attribute "name" with type
			// String.class, this calls setName(String).
			Method m = m_binding.getType(context).getMethod("set" + Character.toUpperCase(m_attribute.charAt(0)) + m_attribute.substring(1),getType(context) );
			m.invoke(m_binding.getValue(context), value) ;
		} catch (Exception e) {
			Log.logger.logp(Level.SEVERE, CLASSNAME,"setValue" , "The following exception occurred either finding or invoking the bound method.", e);
			throw new MethodNotFoundException (m_attribute + " : " + e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {
		// Reads the slots in the order saveState writes them: base state, attribute name, then
		// inner binding state.
		Object [] values = (Object []) state;
		super.restoreState(context, values[0]);
		m_attribute = (String) values[1];
		// The String.class given here is overwritten, because the inner binding's restored base
		// state carries its saved return type.
		m_binding = new GenericValueBinding (String.class);
		m_binding.restoreState(context, values[2]);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#saveState(javax.faces.context.FacesContext)
	 */
	@Override
	public Object saveState(FacesContext context) {
		ArrayList<Object> list = new ArrayList<Object> ();
		list.add (super.saveState (context));
		list.add (m_attribute);
		list.add(m_binding.saveState(context));
		return list.toArray();
	}

}
