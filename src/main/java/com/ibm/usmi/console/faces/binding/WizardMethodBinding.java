package com.ibm.usmi.console.faces.binding;

import com.ibm.sysmgmt.utils.Copyright;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * Used to provide a programmatic interface to a WizardStateMachine instance.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" + //$NON-NLS-1$
           "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n" + //$NON-NLS-1$
           "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
           "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
           "Example Corp.\n\n\n") //$NON-NLS-1$
public class WizardMethodBinding extends BaseMethodBinding {

	/**
	 * Static text reflecting name of this class (used by logging)
	 */
	@SuppressWarnings("nls")
	private static final String CLASS_NAME = WizardMethodBinding.class.getName ();
	
	/**
	 * Answer binding that provides access to an AbstractWizardStateMachine
	 * instance during run-time.
	 */
	private WizardStateMachineValueBinding m_binding = null;
	
	/**
	 * Name of the method of the AbstractWizardStateMachine instance that will
	 * be invoked upon invocation of this MethodBinding.
	 */
	private String m_methodName = null;
	
	/**
	 * Contains array of class instances used to facilitate method invocation
	 * on the AbstractWizardStateMachine instance.
	 */
	private Class[] m_parameterTypes = new Class[0];
	
	/**
	 * Default constructor for this class. Should only be used during state
	 * restoration.
	 * <p>
	 * Use of this constructor should not impact this class's ability to save
	 * state.
	 */
	public WizardMethodBinding () {
	}
	
	/**
	 * Creates an instance of this binding using the provided information.
	 * @param binding refers to a WizardStateMachine instance.
	 * @param method name of a zero-argument method.
	 */
	public WizardMethodBinding (WizardStateMachineValueBinding binding,
							    String method) {
		// The binding looks up a zero-argument method, because m_parameterTypes keeps its
		// empty-array default here.
		super (null);
		
		m_binding = binding;
		m_methodName = method;
	}
	
	/**
	 * Creates an instance of this binding using the provided information.
	 * @param binding refers to a WizardStateMachine instance.
	 * @param method name of a method with some number of arguments.
	 * @param parameterTypes class array describing the desired method's
	 * 						 parameter types.
	 */
	public WizardMethodBinding (WizardStateMachineValueBinding binding,
							    String method,
							    Class[] parameterTypes) {
		super (null);
		
		m_binding = binding;
		m_methodName = method;
		m_parameterTypes = parameterTypes;
	}
	
	/**
	 * Implements MethodBinding.invoke (FacesContext context, Object[] parms)
	 * throwing EvaluationException, MethodNotFoundException
	 */
	@Override
	public Object invoke (FacesContext context, Object[] parms) throws EvaluationException,
																	   MethodNotFoundException {
		
		final String methodName = "invoke"; //$NON-NLS-1$
		
		try {
			// The state machine is looked up fresh on each invocation. A null answer causes a
			// NullPointerException at getClass, which none of the handlers below catch.
			Object o = m_binding.getValue (context);
			Class c = o.getClass ();
			// The lookup uses the runtime class, unlike the variable bindings, so public methods
			// declared only on a subclass can be bound. The types must match the declared
			// parameters exactly.
			Method m = c.getMethod (m_methodName, m_parameterTypes);
			
			// parms must agree with m_parameterTypes in count and order. A mismatch raises
			// IllegalArgumentException, which is reported as EvaluationException.
			return m.invoke (o, parms);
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
			
			// Only a failed lookup is reported as MethodNotFoundException. Every other failure
			// becomes EvaluationException with the original exception as its cause.
			throw new MethodNotFoundException (e);
		}
		catch (IllegalAccessException e) {
			if (Log.logger.isLoggable (Level.SEVERE)) {
				Log.logger.logp (Level.SEVERE, CLASS_NAME, methodName, "exception", e);
			}
			
			throw new EvaluationException (e);
		}
		catch (InvocationTargetException e) {
			if (Log.logger.isLoggable (Level.SEVERE)) {
				Log.logger.logp (Level.SEVERE, CLASS_NAME, methodName, "exception", e);
			}
			
			throw new EvaluationException (e);
		}
	}
	
	/**
	 * Implements StateHolder.restoreState (FacesContext context, Object object)
	 */
	@Override
	public void restoreState (FacesContext context, Object state) {
		// Layout must match saveState: superclass state, method name, then the binding's own state
		// array.
		Object[] values = (Object[]) state;
		int i = 0;
		
		super.restoreState (context, values[i++]);
		m_methodName = (String) values[i++];
		// The binding was saved with its own saveState, not saveAttachedState. It is rebuilt with
		// the default constructor and restored directly, so both sides must change together.
		m_binding = new WizardStateMachineValueBinding ();
		m_binding.restoreState (context, values[i++]);
	}

	/**
	 * Implements StateHolder.saveState (FacesContext context)
	 */
	@Override
	public Object saveState (FacesContext context) {

		ArrayList<Object> state = new ArrayList<Object> ();
		
		state.add (super.saveState (context));
		state.add (m_methodName);
		// m_binding must be non-null when saving, or this throws NullPointerException.
		state.add (m_binding.saveState (context));
		
		return state.toArray ();
	}
}
