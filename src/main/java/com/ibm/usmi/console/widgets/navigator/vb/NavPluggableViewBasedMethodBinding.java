package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.mb.NavControllerBeanBasedMethodBinding;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;

/**
 * Method binding that is executed against a pluggable view.
 * Abstract class that must be sub-classed and an invoke(FacesContext, Object[], NavControllerBean, IPluggableView) 
 * method implemented.
 */
public abstract class NavPluggableViewBasedMethodBinding extends NavControllerBeanBasedMethodBinding
{
	/***********************************************************************************************
	* Static attributes
	***********************************************************************************************/
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
	
	/***********************************************************************************************
	* Instance attributes
	***********************************************************************************************/
	private String m_pluggableViewId = null;
	/**
	 * Cached view. It is not written by saveState, so after restoreState it is null and the first
	 * invoke looks it up again by ID.
	 */
	IPluggableView m_pluggableView;
	
	/***********************************************************************************************
	* Constructors
	***********************************************************************************************/
	/**
	 * Empty constructor used by the serialization framework
	 */
	public NavPluggableViewBasedMethodBinding()
	{
		super();
	}

	/***********************************************************************************************
	* NavPluggableViewBasedMethodBinding
	***********************************************************************************************/
	/**
	 * Constructor
	 * 
	 * @param pluggableView The pluggable view on which this method binding will work
	 */
	public NavPluggableViewBasedMethodBinding(IPluggableView pluggableView)
	{
		// pluggableView must not be null, because both the controller and the view ID are read
		// from it.
		super(pluggableView.getNavController());
		m_pluggableViewId = pluggableView.getViewId();
		m_pluggableView = pluggableView;
	}

	/***********************************************************************************************
	* getViewId
	***********************************************************************************************/
	/**
	 * Return the ID of the view associated with this method binding
	 * 
	 * @return The view ID
	 */
	public String getViewId()
	{
		return m_pluggableViewId;
	}

	/***********************************************************************************************
	* invoke
	***********************************************************************************************/
	/**
	 * Invoke the method binding
	 * 
	 * @param context FacesContext for the current request
	 * @param params Parameters that should be passed into the method
	 * @param navigatorController The NavControllerBean against which the method binding is executed
	 * @return Value of the method result (as defined by UIComponent.setValue(Object))
	 * @exception EvaluationException if an exception was thrown while trying to evaluate the
	 * method binding
	 * @exception MethodNotFoundException if the specified method does not exist
	 */
	final public Object invoke(FacesContext context, Object[] params, NavControllerBean navigatorController)
	throws EvaluationException, MethodNotFoundException
	{
		if (m_pluggableView == null)
		{
			// Re-resolve the view by ID after state restore. A non-null result is reused on later
			// calls; a null result is passed on and looked up again next time.
			m_pluggableView = navigatorController.getPluggableView(m_pluggableViewId);
		}
		return invoke(context, params, navigatorController, m_pluggableView);
	}
	
	/**
	 * Subclass hook. It receives the view resolved by the final invoke, which may be null if the
	 * controller has no view with this ID.
	 */
	public abstract Object invoke(FacesContext context, Object[] params, NavControllerBean navigatorController, IPluggableView view) 
	throws EvaluationException, MethodNotFoundException;

	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state)
	{
		Object[] array = (Object[])state;
		int i= 0;
		// Read in the saveState order: parent state, then the view ID.
		super.restoreState(context, array[i++]);
		m_pluggableViewId = (String)array[i++];
	}
	
	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context)
	{
		// Only the ID is saved, not the view object; the view is rebuilt from the controller when
		// the binding is next invoked.
		ArrayList list = new ArrayList();
		list.add(super.saveState(context));
		list.add(m_pluggableViewId);
	
		return list.toArray();
	}
}
