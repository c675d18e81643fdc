package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * This value binding returns true if there are tasks available to use
 * on the navigator view that are not navigator-specific (ie. they
 * have no input nodes).
 */
public class NavToolbarTasksIsNotEmptyValueBinding extends NavControllerBeanBasedValueBinding {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

	NavToolbarTasksValueBinding m_globalTasksValueBinding = null;

	//----------------- Constuctors ------------------//
	
	/**
	 * The default constructor. 
	 */
	public NavToolbarTasksIsNotEmptyValueBinding() {
		
	}
	
	/**
	 * The constructor.
	 * 
	 * @param navController  the navigator controller (to use as the parent)
	 */
	public NavToolbarTasksIsNotEmptyValueBinding(NavControllerBean navController) {
		super(true, Boolean.class, navController);

		// Only this constructor creates the inner tasks binding. After the default constructor it
		// stays null until restoreState, and until then getValue answers false.
		m_globalTasksValueBinding = new NavToolbarTasksValueBinding(navController);
	}

	
	/**
	 * Determines whether or not there are tasks available to be executed.
	 * <p>
	 * The returned value is a Boolean.
	 * 
	 * @param context      The FacesContext of the current request.
	 * @param navController  The navigator controller (to use as the parent)
	 * 
	 * @return Object      as a Boolean object.
	 */
	@Override
	public Object getValue(FacesContext context, NavControllerBean navController)
		throws EvaluationException, PropertyNotFoundException {
		//
		// if the view says we shouldn't include the toolbar, we better
		// not include it
			
		if (navController.isIncludeToolbar() && m_globalTasksValueBinding != null) 
		{
			// Delegates to the toolbar tasks binding, which answers null when the global tasks
			// could not be fetched.
			List tasks = (List)m_globalTasksValueBinding.getValue(context);
		
			if (tasks != null)
			{
				// True only for a non-empty list.
				return new Boolean(!tasks.isEmpty());
			}
		}
		
		// Reached when the toolbar is switched off, the inner binding is missing, or the task list
		// is null. All of these count as no tasks.
		return Boolean.FALSE;
	}
	
	/**
	 * Restore the state that was saved by the last call to saveState.
	 * <p>
	 * @param context  the FacesContext of the current request.
	 * @param state    an Object which represents the state previously saved by the last call to saveState. 
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {
        Object values[] = (Object[])state;

        int i=0;
        // Slot order must match saveState: index 0 holds the parent state and index 1 holds the
        // tasks binding.
        super.restoreState(context, values[i++]);
        
        m_globalTasksValueBinding = (NavToolbarTasksValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
    }
	
    /**
     * Returns an object that represents the state of this value binding State 
     * <p>
     * @param context  the FacesContext of the current request.
     * 
     * @return an Object that represents the state of this value binding.
     */
	@Override
	public Object saveState(FacesContext context) {

        // The order of adds fixes the array layout that restoreState reads back, so the two
        // methods must change together.
        List<Object> list = new ArrayList<Object>();

        //
        // add the object state for this value binding
        list.add(super.saveState(context));
        
        //
        // add the tasks value binding
        list.add(UIComponentBase.saveAttachedState(context, m_globalTasksValueBinding));
         
        return list.toArray();
	}
	
}
