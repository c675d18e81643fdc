package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Represents a value binding which reports whether the collection of a
 * NavControllerBean is a true hybrid collection, for which available
 * items are shown.
 *
 */
public class NavIsShowAvailableValueBinding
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
  public NavIsShowAvailableValueBinding()
  {
  }

  /**
   * Constructs a value binding with the specified NavControllerBean.
   *
   * @param bean The NavControllerBean for which to retrieve the property.
   */
  public NavIsShowAvailableValueBinding( NavControllerBean bean )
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
   * @return The value of the given property as object.
   */
  @Override
  public Object getValue( FacesContext context,
                          NavControllerBean navController )
                throws EvaluationException,
                       PropertyNotFoundException
  {
    // Throws NullPointerException when no bean is supplied. The collection itself is passed on as
    // is.
    INavCollection collection = navController.getNavCollection();
    // Available items are shown exactly when the collection is a true hybrid one. The same test
    // turns sorting off in NavIsIncludeSortValueBinding.
    return NavUtil.isTrueHybridCollection( collection );
  }
}
