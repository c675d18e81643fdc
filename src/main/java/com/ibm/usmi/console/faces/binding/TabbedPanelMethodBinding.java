/*
 * Calls a named public method with no arguments on the handler that a
 * TabbedPanelHandlerValueBinding currently returns, and returns that method's result. The method
 * is found on the handler's runtime class each time invoke runs. The params argument is never
 * used. Failures are logged and rethrown as MethodNotFoundException. State saves the base state,
 * the method name and the nested binding through JSF's attached-state helpers.
 */
package com.ibm.usmi.console.faces.binding;

import com.ibm.sysmgmt.utils.Copyright;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * Implements a method binding for managing a UITabbedPanel state through 
 * its associated handler, allowing a handler method to be accessed like a normal method.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TabbedPanelMethodBinding extends BaseMethodBinding {

	private static final String CLASS_NAME = TabbedPanelMethodBinding.class.getName();
	private TabbedPanelHandlerValueBinding m_binding = null;
	private String 	                         m_methodName = null;

	public TabbedPanelMethodBinding() {
		super ();
	}
	/**
	 * Passing null as the return type makes getType report null for this binding.
	 */
	public TabbedPanelMethodBinding(TabbedPanelHandlerValueBinding binding, String method) {
		super (null);
		m_binding = binding;
		m_methodName = method;
	}

	/* (non-Javadoc)
	 * @see javax.faces.el.MethodBinding#invoke(javax.faces.context.FacesContext, java.lang.Object[])
	 */
	@Override
	public Object invoke(FacesContext context, Object[] parms)
			throws EvaluationException, MethodNotFoundException {
		String methodName = "invoke";
		try {
			// If no handler is stored under the binding's id, o is null and getClass throws; the
			// catch below turns that into MethodNotFoundException.
			Object o = m_binding.getValue(context);
			Class c = o.getClass();
			// Lookup is by name with no parameter types, so only a public method with no arguments
			// matches.
			Method m = c.getMethod(m_methodName);
			return m.invoke(o) ;
		} catch (Exception e) {
			// Logging happens only when SEVERE is enabled for the package logger; the exception is
			// rethrown either way.
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, CLASS_NAME , methodName, "exception", e);
			}
			// This also wraps exceptions thrown inside the handler method. The message can be null
			// when the caught exception has none.
			throw new MethodNotFoundException (e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseMethodBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {
		Object [] values = (Object []) state;
		int i = 0;
		super.restoreState (context, values[i++]);
		m_methodName = (String) values[i++];		
		// restoreAttachedState rebuilds the nested binding from the slot that saveAttachedState
		// wrote. This is the third slot, after the base state and the method name.
		m_binding = (TabbedPanelHandlerValueBinding) UIComponentBase.restoreAttachedState(context, values[i++]);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseMethodBinding#saveState(javax.faces.context.FacesContext)
	 */
	@Override
	public Object saveState(FacesContext context) {
        ArrayList<Object> state = new ArrayList<Object> ();
        state.add (super.saveState (context));
        state.add (m_methodName);
        // saveAttachedState stores the binding's class together with its StateHolder state, so
        // restore can create a new instance of the same type.
        state.add(UIComponentBase.saveAttachedState(context, m_binding));
		return state.toArray();
	}

}
