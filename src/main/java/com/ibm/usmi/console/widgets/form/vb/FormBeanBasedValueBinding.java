package com.ibm.usmi.console.widgets.form.vb;

import com.ibm.usmi.console.widgets.form.FormBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionUIComponentBeanBasedValueBinding;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * This is a base class for FormBean object-based ValueBindings
 */
public abstract class FormBeanBasedValueBinding extends
    NavSessionUIComponentBeanBasedValueBinding
{
  public static final String COPYRIGHT = "\n\n"
      + "Licensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor Ltd. 2000, 2010 All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Ltd.\n\n\n";

  /**
   * Constructor - For use by concrete classes
   */
  public FormBeanBasedValueBinding()
  {
    super();
  }

  /**
   * Constructor - For use by concrete classes
   * 
   * @param readOnly
   * @param returnType
   * @param bean
   */
  public FormBeanBasedValueBinding(boolean readOnly, Class returnType,
      FormBean bean)
  {
    // readOnly and returnType go to the superclass, which holds the bean for later get and set
    // calls.
    super(readOnly, returnType, bean);
  }
  
  /**
   * @see NavSessionUIComponentBeanBasedValueBinding#getValue(FacesContext, NavBaseUIComponentBean)
   */
  @Override
  public final Object getValue(FacesContext context, NavBaseUIComponentBean bean)
    throws EvaluationException, PropertyNotFoundException
  {
    // Final, so subclasses implement the FormBean overload instead. A bean that is not a FormBean
    // throws ClassCastException here.
    return(getValue(context, (FormBean)bean));
  }
  
  /**
   * Get the value from the Form bean for display in the control
   * 
   * @param context
   * @param bean
   * 
   * @return - The object value
   * 
   * @throws EvaluationException
   * @throws PropertyNotFoundException
   */
  public abstract Object getValue(FacesContext context, FormBean bean)
    throws EvaluationException, PropertyNotFoundException;
          
  /**
   * @see NavSessionUIComponentBeanBasedValueBinding#setValue(FacesContext, Object, NavBaseUIComponentBean)
   */
  @Override
  public final void setValue(FacesContext context, Object value, NavBaseUIComponentBean bean)
    throws EvaluationException, PropertyNotFoundException
  {
    // Final for the same reason as getValue. Writes go to the FormBean overload, which ignores
    // them unless a subclass overrides it.
    setValue(context, value, (FormBean)bean);
  }
  
  /**
   * Stores a value from the control in the Form bean
   * <p>
   * Does nothing by default; override in bindings that need this step.
   *
   * @param context  - The current faces context
   * @param value    - The value to set
   * @param bean     - The Form bean
   * 
   * @exception EvaluationException
   * @exception PropertyNotFoundException
   */
  public void setValue(FacesContext context, Object value,
      FormBean bean)
    throws EvaluationException, PropertyNotFoundException
  {
  }
}
