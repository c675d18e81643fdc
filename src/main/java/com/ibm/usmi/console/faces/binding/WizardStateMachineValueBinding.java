package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.component.UIWizard;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * ValueBinding implementation that is a pointer to the wizard state machine
 * being used by a wizard component. Wizard components manage a set of state
 * machines, so each instance of this class must be properly initialized with
 * an identifier that will be used to access the correct state machine.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" + //$NON-NLS-1$
           "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n" + //$NON-NLS-1$
           "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
           "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
           "Example Corp.\n\n\n") //$NON-NLS-1$
public class WizardStateMachineValueBinding extends BaseValueBinding 
{
	/**
	 * Identifier used to pull the correct state machine instance from a wizard
	 * component.
	 */
	private String m_id = null;
	
	/**
	 * Constructor initialize this binding's read only status and
	 * class type.
	 */
	public WizardStateMachineValueBinding () 
	{
		// The binding is writable (not read only) and typed as AbstractWizardStateMachine whatever
		// machine the id selects.
		super (false, AbstractWizardStateMachine.class);
	}
	
	/**
	 * Implements {@link ValueBinding#getValue (FacesContext)}
	 * @throws PropertyNotFoundException 
	 */
	@Override
	public Object getValue (FacesContext context) throws EvaluationException, 
														 PropertyNotFoundException 
	{
		// Nothing is cached. The machine is fetched by m_id from the wizard on every call, so it
		// follows changes made through setValue.
		return UIWizard.getStateMachine (context, m_id);
	}

	/**
	 * Implements {@link ValueBinding#setValue (FacesContext, Object)}
	 * @throws PropertyNotFoundException 
	 */
	@Override
	public void setValue (FacesContext context, Object value) throws EvaluationException, 
																	 PropertyNotFoundException 
	{
		// A null value with a known id removes the machine. A value that is not an
		// AbstractWizardStateMachine is ignored, and null with a null id does nothing.
		if (value == null && m_id != null)
			UIWizard.removeStateMachine (context, m_id);
		else if (value instanceof AbstractWizardStateMachine)
			UIWizard.setStateMachine (context, m_id, (AbstractWizardStateMachine) value);
	}
	
	/**
	 * Sets the provided value into this binding instances underlying 
	 * wizard state machine representation.
	 * @param context FacesContext for this request.
	 * @param value The value to associate with the associated state machine
	 * @param id The identifier of the state machine that should be set.
	 * @throws PropertyNotFoundException 
	 */
	public void setValue (FacesContext context, Object value, String id) throws EvaluationException,
																				PropertyNotFoundException {

		// The id is kept, not just used once. Later getValue and setValue calls on this instance
		// address the same machine, and the id is included in saved state.
		m_id = id;
		setValue (context, value);
	}
		
	//===================================================
    // Implementation of StateHolder
    //===================================================

	/**
	 * Implements StateHolder.restoreState (FacesContext context, Object object)
	 */
	@Override
	public void restoreState (FacesContext context, Object state) {
		
		// Layout: index 0 holds superclass state and index 1 the id, matching saveState.
		Object[] values = (Object[]) state;
		
		super.restoreState (context, values[0]);
		m_id = (String) values[1];
	}
	
	/**
	 * Implements StateHolder.saveState (FacesContext context)
	 */
	@Override
	public Object saveState (FacesContext context) {
		
		Object[] values = new Object[2];
		
		values[0] = super.saveState (context);
		values[1] = m_id;
		
		return values;
	}
}
