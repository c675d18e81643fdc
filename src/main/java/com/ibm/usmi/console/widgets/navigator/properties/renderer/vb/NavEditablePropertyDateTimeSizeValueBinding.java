package com.ibm.usmi.console.widgets.navigator.properties.renderer.vb;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ValueBinding;

/**
 * JSF value binding that maps to a display size derived from a model property value.
 */
public class NavEditablePropertyDateTimeSizeValueBinding extends NavEditablePropertyBasedValueBinding
{
  public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Acme Systems\n\n" +
    "(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems.\n\n\n";

  /**
   * Default Constructor.    
   */
  public NavEditablePropertyDateTimeSizeValueBinding()
  {
  }
  
  /**
   * Constructor for NavEditablePropertyDateTimeSizeValueBinding.
   * 
   * @param navController
   * @param propertyValueBinding The property value binding.
   */
  public NavEditablePropertyDateTimeSizeValueBinding(NavControllerBean navController, ValueBinding propertyValueBinding)
  {
    // Display only, so the binding is read-only.
    super(true, String.class, navController, propertyValueBinding);
  }

  /**	
   * Get the display size for the property value.
   * 
   * @param context JSF context.
   * @param navController Nav controller bean.
   * @param property Cached property that contains the value.
   * @return The length of the value text plus 10.
   */
  public final Object getValue(FacesContext context, NavControllerBean navController, INavProperty property) 
    throws EvaluationException, PropertyNotFoundException
  {
    // The property value must not be null. The size is its text length plus 10; for example, a
    // 10-character value gives 20.
    Object propertyValue = property.getValue();
    return (propertyValue.toString().length() + 10);
  }
}
