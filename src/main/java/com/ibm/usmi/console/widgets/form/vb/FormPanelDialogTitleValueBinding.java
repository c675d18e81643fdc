/*
 * Read-only binding that supplies the form bean's panel dialog title as a String to the bound
 * control.
 */
package com.ibm.usmi.console.widgets.form.vb;

import com.ibm.usmi.console.widgets.form.FormBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Get the panel dialog title of a USMI Form
 */
public class FormPanelDialogTitleValueBinding extends FormBeanBasedValueBinding {
  /**
   * Constructor
   */
  public FormPanelDialogTitleValueBinding() {
    super();
  }
  
  public FormPanelDialogTitleValueBinding(FormBean bean) {
    // Read-only, so writes from the control go to the inherited setValue, which does nothing.
    super(true, String.class, bean);    
  }
  
  @Override
  public Object getValue(FacesContext context,
    FormBean formBean) throws EvaluationException,
      PropertyNotFoundException
  {
    // Returns the bean's title as it is, with no default applied.
    return(formBean.getPanelDialogTitle());
  }
}
