package com.ibm.usmi.console.widgets.navigator.filter;

import com.ibm.usmi.console.faces.component.DefaultTableStringFilter;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionUIComponentBeanRetrievalValueBinding;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.ArrayList;
import java.util.Locale;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * A Navigator string property filter
 */
public class NavStringPropertyFilter extends DefaultTableStringFilter
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

	/**
	 * Class Constructor
	 */
	public NavStringPropertyFilter(NavControllerBean navController)
	{
        // Only the value binding is kept, not the controller itself, so the controller is looked
        // up again on every match and the binding can be state-saved. A null navController throws
        // NullPointerException here.
        m_valueBinding = navController.getNavSessionUIComponentBeanRetrievalValueBinding();
	}
    
    /**
     * Return the navigator controller bean
     * @param context Faces context
     * @return The NavControllerBean of the current user
     */
    private NavControllerBean getNavControllerBean(FacesContext context)
    {
        // Without a binding no controller is found, and matches falls back to the parent with the
        // raw property.
        if(m_valueBinding != null)
        {
            // The value should always be a navControllerBean
            return (NavControllerBean)m_valueBinding.getValue(context);
        }
        
        return null;
    }
	
	/**
	 * True/false whether the input value is matched to the properties
	 * @param matchTest The input value
	 * @param locale The users locale
	 * @return Boolean True if the input value matches the properties
	 */
    @Override
    public boolean matches(Object matchTest, Locale locale)
    {
    	if(matchTest instanceof INavProperty)
        {
    		// Matching relies on a current faces request to resolve the controller through the
    		// binding.
    		FacesContext context = FacesContext.getCurrentInstance();
    		
    		// Get the navController
    		NavControllerBean navController = getNavControllerBean(context);    		
    		// With no controller, the property object itself is handed to the parent's default
    		// match.
    		if(navController != null)
    		{
	            INavProperty property = (INavProperty)matchTest;
	            
	            // If this is a name property (value type 31), then we should try to get the node and get the label
	            if(property.getValueType() == 31)
	        	{
	                String nodeLabel = null;
	            	INavNode node = navController.getNodeFromNameProperty(property);
	            	if(node != null)
	            	{
	            		// If we have the node, get the label since we know it's a nameProperty
	                    nodeLabel = NavUtil.getNodeLabel(node, locale, true);
	            	}
	                else
	                {
	                	// Use the display value of the property
	                	nodeLabel = property.getDisplayValue();
	                }
                
	                // The label comes from the resolved node, or from the display value when no
	                // node is found; either can be null.
	                return super.matches(nodeLabel, locale);
	        	}
	            else
	            {
		            // If this is not a nameProperty, then match on the display value of the property
		            return super.matches(property.getDisplayValue(), locale);
	            }
    		}    		        
        }

    	// Default return
        return super.matches(matchTest, locale);
    }
    
	// Property fields
    private ValueBinding m_valueBinding = null;
    /**
     * Defaults to false, so this filter's state is saved unless a caller sets it to transient.
     */
    private boolean m_transient = false;
	
	// State saving methods
	//
	// If you add a member that requires state saving 
	// then you need to update these two methods.
	//
	
	public void restoreState(FacesContext context, Object state)
	{
		// Order must mirror saveState: index 0 holds the binding and index 1 holds the transient
		// flag.
		Object values[] = (Object[])state;
		int i = 0;
		// The restored binding must be a NavSessionUIComponentBeanRetrievalValueBinding, otherwise
		// ClassCastException.
		m_valueBinding = (NavSessionUIComponentBeanRetrievalValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
		m_transient = ((Boolean) values[i++]).booleanValue();
	}

	public Object saveState(FacesContext context)
	{
		ArrayList<Object> list = new ArrayList<Object>();
		// saveAttachedState lets a binding that holds state save itself, instead of storing the
		// object directly.
		list.add(UIComponentBase.saveAttachedState(context, m_valueBinding));
		list.add(m_transient ? Boolean.TRUE : Boolean.FALSE);            
		return list.toArray();
	}

	/**
	 * When true, JSF state saving skips this object.
	 */
	public boolean isTransient() 
	{
		return this.m_transient;
	}

	public void setTransient(boolean tran) 
	{
		m_transient = tran;
	}
	   
}
