package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Represents a value binding which reports whether a NavControllerBean
 * includes sorting in its toolbar.
 *
 */
public class NavIsIncludeSortValueBinding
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
  public NavIsIncludeSortValueBinding()
  {
  }

  /**
   * Constructs a value binding with the specified NavControllerBean.
   *
   * @param bean The NavControllerBean for which to retrieve the property.
   */
  public NavIsIncludeSortValueBinding( NavControllerBean bean )
  {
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
    // Delegates to the static helper, so the same rule is available without a binding instance.
    return isIncludeSort( navController );
  }

  /**
   * Determines if the given navigator controller enables sorting.
   *
   * @param navController The navigator controller to interrogate.
   *
   * @return True if sorting is enabled, or false if it is disabled.
   */
  static public Boolean isIncludeSort( NavControllerBean navController )
  {
    // Sorting needs both the toolbar and the sort flag, and is off for a true hybrid collection.
    // Because && stops early, the collection is examined only when both flags are true.
    return navController.isIncludeToolbar() &&
           navController.isIncludeSort() &&
           !NavUtil.isTrueHybridCollection( navController.getNavCollection() );
  }
}
