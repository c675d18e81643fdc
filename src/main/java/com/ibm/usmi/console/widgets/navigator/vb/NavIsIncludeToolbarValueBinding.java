package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Represents a value binding which supports the includeToolbar property
 * of a NavControllerBean.
 *
 */
public class NavIsIncludeToolbarValueBinding
                extends NavControllerBeanBasedValueBinding
{

  /**
   * Contains the copyright statement.
   */
  public static final String COPYRIGHT = "(C)Copyright IBM Corp. " +
                                         "2004, 2005, 2006, 2007";

  /**
   * Default constructor required by JSF.
   */
  public NavIsIncludeToolbarValueBinding()
  {
  }

  /**
   * Constructs a value binding with the specified NavControllerBean.
   *
   * @param bean The NavControllerBean for which to retrieve the property.
   */
  public NavIsIncludeToolbarValueBinding( NavControllerBean bean )
  {
    // Read-only and declared as Boolean. getValue's result is returned without conversion.
    super( true, Boolean.class, bean );
  }

  /**
   * Retrieves the value for the given property in the
   * NavControllerBean.
   *
   * @param context The faces context.
   * @param navController
   *        The NavControllerBean from which to retrieve the property.
   *
   * @return The value of the given property as object.
   */
  @Override
  public Object getValue( FacesContext context,
                          NavControllerBean navController )
                throws EvaluationException,
                       PropertyNotFoundException
  {
    // A null navController raises NullPointerException. The result's type must match the Boolean
    // declared in the constructor.
    return navController.isIncludeToolbar();
  }
}
