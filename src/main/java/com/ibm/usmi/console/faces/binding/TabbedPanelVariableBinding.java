package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.sysmgmt.utils.Copyright;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Class implements a ValueBinding wrapper that provides the ability to interact
 * with TabbedPanel state in a method name provided during initialization. Typically
 * used to implement rendered, value bindings that interact with the methods
 * in the AbstractTabbedPanelHandler base class.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" + //$NON-NLS-1$
           "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n" + //$NON-NLS-1$
           "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
           "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
           "Example Corp.\n\n\n") //$NON-NLS-1$
public class TabbedPanelVariableBinding extends BaseValueBinding {

	/**
	 * Static text reflecting name of this class (used by logging)
	 */
	@SuppressWarnings("nls")
	private static final String CLASS_NAME = TabbedPanelVariableBinding.class.getName ();
	
	/**
	 * value binding that refers to the underlying TabbedPanel model.
	 */
	private TabbedPanelHandlerValueBinding m_binding = null;
	
	/**
	 * Name of the method that needs to be called on TabbedPanel model.
	 */
	private String m_methodName = null;
	
	/**
	 * Default constructor for this class. Should only be used during state
	 * restoration.
	 * <p>
	 * Use of this constructor should not impact this class's ability to save
	 * state.
	 */
	public TabbedPanelVariableBinding () {
		// Leaves the binding and method name null; this constructor relies on restoreState to fill
		// them in before any call to getValue.
		super (false, String.class);
	}
	
	/**
	 * Creates an instance of this class with the provided model reference,
	 * model method name and return type.
	 * @param binding Value binding referencing a TabbedPanel model
	 * @param method Name of a TabbedPanel model method to invoke
	 * @param type expected return type.
	 */
	public TabbedPanelVariableBinding (TabbedPanelHandlerValueBinding binding,
					                   String method,
					                   Class type) {
		super (false, type);
		m_binding = binding;
		m_methodName = method;
	}
	
	/**
	 * Implements ValueBinding.getValue (FacesContext context) throwing
	 * EvaluationException, PropertyNotFoundException
	 */
	@Override
	public Object getValue (FacesContext context) throws EvaluationException,
													     PropertyNotFoundException {
	
		final String methodName = "getValue"; //$NON-NLS-1$
		
		try {
			// The method is looked up on AbstractTabbedPanelHandler, not on the handler's runtime
			// class. Only public zero-argument methods declared or inherited there resolve; a name
			// found only on a subclass fails.
			Method m = AbstractTabbedPanelHandler.class.getMethod (m_methodName);
			// The handler is resolved through the binding on every call, so the answer always
			// reflects the handler current for this request.
			return m.invoke (m_binding.getValue (context));
		}
		catch (Exception e) {
			// Every failure is logged here, including lookup, access, argument errors and
			// exceptions thrown by the handler method itself.
			if (Log.logger.isLoggable (Level.SEVERE)) {
				Log.logger.logp (Level.SEVERE, CLASS_NAME, methodName, "exception", e);
			}
			
			// All failures surface as MethodNotFoundException carrying only the message text. The
			// full stack trace is kept only in the log.
			throw new MethodNotFoundException (e.getMessage ());
		}
	}
	
	/**
	 * Implements ValueBinding.setValue (FacesContext context, Object value)
	 * throwing EvaluationException, PropertyNotFoundException
	 */
	@Override
	public void setValue (FacesContext context, Object value) throws EvaluationException,
																	 PropertyNotFoundException {
	}
	
	/**
	 * Implements StateHolder.restoreState (FacesContext context, Object object)
	 */
	@Override
	public void restoreState (FacesContext context, Object state) {
		// Layout must match saveState: superclass state, method name, then the attached binding
		// state.
		Object[] values = (Object[]) state;
		int i = 0;
		
		super.restoreState (context, values[i++]);
		m_methodName = (String) values[i++];
		// The binding was stored with saveAttachedState, so it has to be read back with
		// restoreAttachedState.
		m_binding = (TabbedPanelHandlerValueBinding) UIComponentBase.restoreAttachedState (context, values[i++]);
	}

	/**
	 * Implements StateHolder.saveState (FacesContext context)
	 */
	@Override
	public Object saveState (FacesContext context) {
		ArrayList<Object> list;
		
		list = new ArrayList<Object> ();
		
		list.add (super.saveState (context));
		list.add (m_methodName);
		list.add (UIComponentBase.saveAttachedState (context, m_binding));
		
		return list.toArray ();
	}
}
