package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Represents a value binding which reports whether a NavControllerBean
 * includes select-all in its toolbar.
 *
 */
public class NavIsIncludeSelectionAllValueBinding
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
  public NavIsIncludeSelectionAllValueBinding()
  {
  }

  /**
   * Constructs a value binding with the specified NavControllerBean.
   *
   * @param bean The NavControllerBean for which to retrieve the property.
   */
  public NavIsIncludeSelectionAllValueBinding( NavControllerBean bean )
  {
    // Read-only and declared as Boolean, which the object built in getValue matches.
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
   * @return The value of the given property as a boolean object.
   */
  @Override
  public Object getValue( FacesContext context,
                          NavControllerBean navController )
                throws EvaluationException,
                       PropertyNotFoundException
  {
    // Select-all appears only with a toolbar and a multiple selection policy. Any other selection
    // policy gives FALSE even when the toolbar is shown.
    return new Boolean( navController.isIncludeToolbar() &&
                        navController.isSelectionPolicyMultiple() );
  }
}
