package com.ibm.usmi.console.widgets.navigator.vb;

import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Represents a value binding which supports the includeSelection property
 * of a NavControllerBean.
 *
 */
public class NavIsIncludeSelectionValueBinding
                extends NavControllerBeanBasedValueBinding
{

  /**
   * Contains the copyright statement.
   */
  public static final String COPYRIGHT = "(C)Copyright IBM Corp. " +
                                         "2004, 2005, 2006, 2007";

  /**
   * Contains whether the value is returned as a string rather than a
   * boolean.
   */
  private boolean m_isString = false;

  /**
   * Default constructor required by JSF.
   */
  public NavIsIncludeSelectionValueBinding()
  {
  }

  /**
   * Constructs a value binding with the specified NavControllerBean.
   *
   * @param bean The NavControllerBean for which to retrieve the property.
   */
  public NavIsIncludeSelectionValueBinding( NavControllerBean bean )
  {
    super( true, Boolean.class, bean );
  }

  /**
   * Constructs a value binding with the specified NavControllerBean and
   * string flag.
   *
   * @param bean The NavControllerBean for which to retrieve the property.
   * @param isString True if the return type is a stringified boolean, or
   *                 false if the return type is a boolean.
   */
  public NavIsIncludeSelectionValueBinding( NavControllerBean bean,
                                            boolean isString )
  {
    // The declared return type follows the flag, so it always agrees with the type that getValue
    // returns.
    super( true, ( isString ? String.class : Boolean.class ), bean );

    // This flag is not set by the other constructors, so they keep the default of false and return
    // a Boolean.
    m_isString = isString;
  }

  /**
   * Retrieves the value for the given property in the
   * NavControllerBean.
   *
   * @param context The faces context.
   * @param navController
   *        The NavController from which to retrieve the property.
   *
   * @return The value of the given property as an object.
   */
  @Override
  public Object getValue( FacesContext context,
                          NavControllerBean navController )
                throws EvaluationException,
                       PropertyNotFoundException
  {
    // Unlike filter, search and sort, selection does not depend on the toolbar being included.
    boolean result = navController.isIncludeSelection();

    if ( m_isString )
    {
      return String.valueOf( result );
    }

    return result;
  }

  /**
   * Restores the specified state for this bean.
   *
   * @param context The faces context.
   * @param obj The saved state.
   */
  @Override
  public void restoreState( FacesContext context, Object obj )
  {
    // Expects the two-element array built by saveState: the superclass state first, then the
    // string flag. Changing the order in either method alone breaks restore.
    Object[] state = (Object[]) obj;

    int i = 0;

    super.restoreState( context, state[i++] );

    m_isString = ( (Boolean) state[i++] ).booleanValue();
  }

  /**
   * Saves the state of this bean.
   *
   * @param context The faces context.
   *
   * @return The saved state of the bean.
   */
  @Override
  public Object saveState( FacesContext context )
  {
    ArrayList<Object> list = new ArrayList<Object>();

    list.add( super.saveState( context ) );

    // Stored as a Boolean object, so restoreState can cast it back and read booleanValue.
    list.add( m_isString ? Boolean.TRUE : Boolean.FALSE );

    return list.toArray();
  }
}
