package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.sysmgmt.utils.Copyright;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Provides value binding access to a wizard model object during run-time. The
 * value is resolved by reflectively invoking a named method on the wizard's
 * AbstractWizardStateMachine instance.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" + //$NON-NLS-1$
           "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n" + //$NON-NLS-1$
           "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
           "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
           "Example Corp.\n\n\n") //$NON-NLS-1$
public class WizardVariableBinding extends BaseValueBinding {

	/**
	 * Static text reflecting name of this class (used by logging)
	 */
	@SuppressWarnings("nls")
	private static final String CLASS_NAME = WizardVariableBinding.class.getName ();
	
	/**
	 * ValueBinding to the wizard's AbstractWizardStateMachine instance.
	 */
	private WizardStateMachineValueBinding m_binding = null;
	
	/**
	 * Name of a method on the AbstractWizardStateMachine class that will be
	 * called to fulfill the caller's request.
	 */
	private String m_methodName = null;
	
	/**
	 * For boolean types, answers whether the underlying model method's answer
	 * should be negated during return.
	 */
	private boolean m_not = false;
	
	/**
	 * Default constructor for this class. Should only be used during state
	 * restoration.
	 * <p>
	 * Use of this constructor should not impact this class's ability to save
	 * state.
	 */
	public WizardVariableBinding () {
		// Leaves the binding and method name null; restoreState must run before getValue is
		// called.
		super (false, String.class);
	}
	
	/**
	 * Creates an instance of this class with the provided wizard model
	 * reference, model method name and return type.
	 * @param binding Value binding referencing the wizard's AbstractWizardStateMachine model
	 * @param method Name of a wizard model method to invoke
	 * @param type expected return type.
	 */
	public WizardVariableBinding (WizardStateMachineValueBinding binding,
					  			  String method,
					  			  Class type) {
		super (false, type);
		m_binding = binding;
		m_methodName = method;
	}
	
	/**
	 * Creates an instance of this class with the provided wizard model
	 * reference, boolean model method name and negation setting.
	 * @param binding Value binding referencing the wizard's model
	 * @param method boolean model method to invoke that takes no parameters.
	 * @param not does the answer of the expression need to be negated?
	 */
	public WizardVariableBinding (WizardStateMachineValueBinding binding,
								  String method,
								  boolean not) {
		// Fixes the type to Boolean.class, which is what lets the negation check in getValue take
		// effect.
		this (binding, method, Boolean.class);
		
		m_not = not;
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
			// The lookup is on the AbstractWizardStateMachine class itself. Only its public
			// zero-argument methods resolve; a name found only on a subclass ends in
			// MethodNotFoundException.
			Method m = AbstractWizardStateMachine.class.getMethod (m_methodName);
			
			// Negation applies only when the declared type is Boolean.class. With any other type,
			// m_not is ignored.
			if (getType (context) == Boolean.class && m_not == true) {
				// If the model method returns true and m_not is set, this returns false. A null or
				// non-Boolean result throws NullPointerException or ClassCastException, and
				// neither is caught here.
				return !(Boolean) m.invoke (m_binding.getValue (context));
			}
			else {
				return m.invoke (m_binding.getValue (context));
			}
		}
		catch (SecurityException e) {
			if (Log.logger.isLoggable (Level.SEVERE)) {
				Log.logger.logp (Level.SEVERE, CLASS_NAME, methodName, "exception", e);
			}
			
			throw new EvaluationException (e);
		}
		catch (IllegalArgumentException e) {
			if (Log.logger.isLoggable (Level.SEVERE)) {
				Log.logger.logp (Level.SEVERE, CLASS_NAME, methodName, "exception", e);
			}
			
			throw new EvaluationException (e);
		}
		catch (NoSuchMethodException e) {
			if (Log.logger.isLoggable (Level.SEVERE)) {
				Log.logger.logp (Level.SEVERE, CLASS_NAME, methodName, "exception", e);
			}
			
			throw new MethodNotFoundException (e);
		}
		catch (IllegalAccessException e) {
			if (Log.logger.isLoggable (Level.SEVERE)) {
				Log.logger.logp (Level.SEVERE, CLASS_NAME, methodName, "exception", e);
			}
			
			throw new EvaluationException (e);
		}
		catch (InvocationTargetException e) {
			// Reached when the model method itself throws; that exception is the cause of the
			// EvaluationException.
			if (Log.logger.isLoggable (Level.SEVERE)) {
				Log.logger.logp (Level.SEVERE, CLASS_NAME, methodName, "exception", e);
			}
			
			throw new EvaluationException (e);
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
		// Layout must match saveState: superclass state, method name, negation flag, then the
		// binding's own state.
		Object[] values = (Object[]) state;
		int i = 0;
		
		super.restoreState (context, values[i++]);
		m_methodName = (String) values[i++];
		// Unboxes the flag. saveState always stores an autoboxed boolean, so state it produced
		// never holds null here.
		m_not = (Boolean) values[i++];
		// The binding is saved with its own saveState, so it is rebuilt with the default
		// constructor and restored directly.
		m_binding = new WizardStateMachineValueBinding ();
		m_binding.restoreState (context, values[i++]);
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
		list.add (m_not);
		// m_binding must be non-null when saving, or this throws NullPointerException.
		list.add (m_binding.saveState (context));
		
		return list.toArray ();
	}
}
