/*
 * Read-only binding that exposes the form bean's direction value as a String to the bound control.
 */
package com.ibm.usmi.console.widgets.form.vb;

import com.ibm.usmi.console.widgets.form.FormBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Get the direction of a USMI Form
 */
public class FormDirValueBinding extends FormBeanBasedValueBinding {
  /**
   * Constructor
   */
  public FormDirValueBinding() {
    super();
  }
  
  /**
   * Read-only with a String result type; setValue keeps the inherited no-op.
   */
  public FormDirValueBinding(FormBean bean) {
    super(true, String.class, bean);    
  }
  
  @Override
  public Object getValue(FacesContext context,
    FormBean formBean) throws EvaluationException,
      PropertyNotFoundException
  {
    // Reads the direction straight from the bean on each evaluation.
    return(formBean.getDir());
  }  
}
