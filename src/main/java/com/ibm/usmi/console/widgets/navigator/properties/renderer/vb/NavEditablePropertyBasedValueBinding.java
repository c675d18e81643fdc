package com.ibm.usmi.console.widgets.navigator.properties.renderer.vb;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.INavControllerCachedProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.vb.NavControllerBeanBasedValueBinding;

import java.util.ArrayList;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

/**
 * JSF value binding that simply maps to a model property value.
 */
public abstract class NavEditablePropertyBasedValueBinding extends NavControllerBeanBasedValueBinding
{
  public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Acme Systems\n\n" +
    "(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems.\n\n\n";

  /**
   * ValueBinding used to get the model property
   */
  private ValueBinding m_propertyValueBinding = null;
				
  /**
   * Default Constructor.    
   */
  public NavEditablePropertyBasedValueBinding()
  {
  }
  
  /**
   * Constructor for NavEditablePropertyBasedValueBinding.
   * 
   * @param navController
   * @param propertyValueBinding The property value binding.
   */
  public NavEditablePropertyBasedValueBinding(NavControllerBean navController, ValueBinding propertyValueBinding)
  {
    // This constructor gives a writable binding with an Object return type. Subclasses that only
    // display a value use the four-argument form with readOnly true.
    this(false, Object.class, navController, propertyValueBinding);
  }

  /**
   * Constructor for NavEditablePropertyBasedValueBinding.
   * 
   * @param readOnly Whether the binding is read only.
   * @param returnType Java class of return type.
   * @param navController
   * @param propertyValueBinding The property value binding.
   */
  public NavEditablePropertyBasedValueBinding(
    boolean readOnly, 
    Class returnType, 
    NavControllerBean navController, 
    ValueBinding propertyValueBinding)
  {
    super(readOnly, returnType, navController);

    m_propertyValueBinding = propertyValueBinding;
  }
     
  /**	
   * @see javax.faces.el.ValueBinding#getValue(FacesContext)
   */
  public final Object getValue(FacesContext context, NavControllerBean navController)
    throws EvaluationException, PropertyNotFoundException
  {
    Object returnVal = null;
    
    // A missing binding or property yields null, not the empty string the Ajax cell bindings
    // return.
    if (m_propertyValueBinding != null) 
    {
      // The bound value must be an INavControllerCachedProperty; any other type fails this cast.
      INavControllerCachedProperty property = (INavControllerCachedProperty)m_propertyValueBinding.getValue(context);

      if (property != null) 
      {
        returnVal = getValue(context, navController, property);
      }
    }

    return returnVal;
  }

  /**
   * @see javax.faces.el.ValueBinding#setValue(java.lang.Object)
   */
  public final void setValue(FacesContext context, Object value, NavControllerBean navController)
    throws EvaluationException, PropertyNotFoundException
  {
    // When the binding or the property is missing, the incoming value is silently dropped.
    if (m_propertyValueBinding != null) 
    {
      INavControllerCachedProperty property = (INavControllerCachedProperty)m_propertyValueBinding.getValue(context);

      if (property != null) 
      {
        // The default four-argument setValue does nothing, so writes are discarded unless a
        // subclass overrides it.
        setValue(context, value, navController, property);
      }
    }
  }

  /**	
   * Get the value of a (possibly) editable property.
   * 
   * @param context JSF context.
   * @param navController Nav controller bean.
   * @param property Cached property that the value is for.
   * @return The value of the property.
   */
  public abstract Object getValue(FacesContext context, NavControllerBean navController, INavProperty property) 
    throws EvaluationException, PropertyNotFoundException;
    		
  /**	
   * Set the value of a property. Does nothing by default.
   * 
   * @param context JSF context.
   * @param value Value object to set.
   * @param navController Nav controller bean.
   * @param property Cached property that contains the value.
   */
  public void setValue(FacesContext context, Object value, NavControllerBean navController, INavProperty property) 
      throws EvaluationException, PropertyNotFoundException
  {
  }
  
  /**
   * Restore the state of this object after a serialization
   */
  public void restoreState(FacesContext context, Object state)
  {
    int i=0;
    
    // The state must be the array built by saveState: index 0 holds the superclass state and index
    // 1 the property binding.
    Object[] values = (Object[])state;

    super.restoreState(context, values[i++]);
    m_propertyValueBinding = (ValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
  }

  /**
   * Save the state of this object so that it can be serialized
   */
  public Object saveState(FacesContext context)
  {
    // The order must match restoreState: superclass state first, then the property binding.
    ArrayList list = new ArrayList();

    Object o0 = super.saveState(context);
    list.add(o0);

    Object o1 = UIComponentBase.saveAttachedState(context, m_propertyValueBinding);
    list.add(o1);

    return list.toArray();
  }
}
