package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Value binding that is executed against a pluggable view.
 * Abstract class that must be sub-classed and a getValue(FacesContext, NavControllerBean, IPluggableView) 
 * method implemented.
 */
public abstract class NavPluggableViewBasedValueBinding extends NavControllerBeanBasedValueBinding
{
	/***********************************************************************************************
	* Static attributes
	***********************************************************************************************/
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
	
	/***********************************************************************************************
	* Instance attributes
	***********************************************************************************************/
	private String m_viewId = null;
	/**
	 * Cached view. It is set only by the IPluggableView constructor or by the lookup in getValue,
	 * and it is never saved with the state.
	 */
	private IPluggableView m_pluggableView;

	/***********************************************************************************************
	* Constructors
	***********************************************************************************************/
	/**
	 * Empty constructor used by the serialization framework
	 */
	public NavPluggableViewBasedValueBinding()
	{
		super();
	}

	/***********************************************************************************************
	* NavPluggableViewBasedValueBinding
	***********************************************************************************************/
	/**
	 * Constructor
	 * 
	 * @param isReadOnly Set to true if the value is read-only, false if write access is supported
	 * @param classType the java.lang.Class instance for the "value type" of this object
	 * @param navController the NavControllerBean with which this value binding is associated
	 * @param viewId View ID that is the target of the value binding. This will be used to 
	 * find the view on which to execute the methods.
	 */
	public NavPluggableViewBasedValueBinding(boolean isReadOnly, Class classType, NavControllerBean 
			navController, String viewId)
	{
		// This constructor leaves m_pluggableView null, so the first getValue call finds the view
		// through the controller using viewId.
		super(isReadOnly, classType, navController);
		m_viewId = viewId;	
	}

	/***********************************************************************************************
	* NavPluggableViewBasedValueBinding
	***********************************************************************************************/
	/**
	 * Constructor
	 * 
	 * @param isReadOnly Set to true if the value is read-only, false if write access is supported
	 * @param classType the java.lang.Class instance for the "value type" of this object
	 * @param pluggableView the IPluggableView instance for this object
	 */
	public NavPluggableViewBasedValueBinding(boolean isReadOnly, Class classType, IPluggableView pluggableView)
	{
		// pluggableView must not be null. Its controller and ID feed the other constructor before
		// the view itself is cached.
		this(isReadOnly,classType, pluggableView.getNavController(), pluggableView.getViewId());
		m_pluggableView = pluggableView;
	}
	
	/***********************************************************************************************
	* getViewId
	***********************************************************************************************/
	/**
	 * Return the ID of the view that is the target of this value binding
	 * @return View ID
	 */
	public String getViewId()
	{
		return m_viewId;
	}

	/***********************************************************************************************
	* getValue
	***********************************************************************************************/
	/**
	 * Evaluate the value binding within the context of the navigator pluggable view. 
	 * Sub-classes are expected to implement the more specialized
	 * getValue(FacesContext, NavControllerBean, IPluggableView) method.
	 * 
	 * @param context Faces Context
	 * @param navigatorController The NavControllerBean against which the value binding should be evaluated
	 * @return The value
	 * @exception EvaluationException if an exception was thrown while trying to evaluate the
	 * value binding
	 * @exception PropertyNotFoundException if a 
	 * <code>javax.faces.el.PropertyResolver</code>throws a PropertyNotFoundException
	 */
	final public Object getValue(FacesContext context, NavControllerBean navigatorController)
		throws EvaluationException, PropertyNotFoundException
	{
		if (m_pluggableView == null)
		{
			// Lazy lookup by ID, needed after restoreState or when only the ID was given. The view
			// found is cached for later reads.
			m_pluggableView = navigatorController.getPluggableView(m_viewId);
		}
		return getValue(context, navigatorController, m_pluggableView);
	}
	
	/***********************************************************************************************
	* setValue
	***********************************************************************************************/
	/**
	 * Set the value of the value binding within the context of the navigator pluggable view. 
	 * Sub-classes are expected to override the more specialized
	 * setValue(FacesContext, Object, NavControllerBean, IPluggableView) method.
	 * 
	 * @param context Faces Context
	 * @param navigatorController The NavControllerBean against which the value binding should be evaluated
	 * @exception EvaluationException if an exception was thrown while trying to evaluate the
	 * value binding
	 * @exception PropertyNotFoundException if a 
	 * <code>javax.faces.el.PropertyResolver</code>throws a PropertyNotFoundException
	 */
	final public void setValue(FacesContext context, Object value, NavControllerBean navigatorController)
		throws EvaluationException, PropertyNotFoundException
	{
		// Unlike getValue, this does not use the cached view. It looks the view up by ID on every
		// call.
		setValue(context, value, navigatorController, navigatorController.getPluggableView(m_viewId));
	}
	
	/**
	 * Optional method to allow write access to property values within a pluggable view.
	 * Sub-classes should override this method to provide write access.
	 * If not overridden, this is a no-op method
	 */
	public void setValue(FacesContext context, Object value, NavControllerBean navigatorController, IPluggableView pluggableView)
    throws EvaluationException, PropertyNotFoundException
    {
    }	
	
	/**
	 * Subclass hook. The view passed in may be null if the controller has no view with this ID.
	 */
	public abstract Object getValue(FacesContext context, NavControllerBean navigatorController, IPluggableView pluggableView)
	throws EvaluationException, PropertyNotFoundException;

	// state-saving methods
	
	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state)
	{
		Object[] array = (Object[])state;
		int i= 0;
		// Read in the saveState order: parent state, then the view ID.
		super.restoreState(context, array[i++]);
		m_viewId = (String)array[i++];
	}
	
	/* (non-Javadoc)
	 * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context)
	{
		// Only the view ID is saved. The view object is resolved again from the controller after
		// restore.
		ArrayList list = new ArrayList();
		list.add(super.saveState(context));
		list.add(m_viewId);
	
		return list.toArray();
	}
}
