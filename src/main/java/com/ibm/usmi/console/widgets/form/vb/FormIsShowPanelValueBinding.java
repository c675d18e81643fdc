/*
 * Read-only binding that reports, as a Boolean, whether the form bean currently shows its panel
 * dialog.
 */
package com.ibm.usmi.console.widgets.form.vb;

import com.ibm.usmi.console.widgets.form.FormBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Get whether the panel dialog of a USMI Form is shown
 */
public class FormIsShowPanelValueBinding extends FormBeanBasedValueBinding {
  /**
   * Constructor
   */
  public FormIsShowPanelValueBinding() {
    super();
  }
  
  public FormIsShowPanelValueBinding(FormBean bean) {
    // Read-only with a Boolean result type, matching the wrapped value returned by getValue.
    super(true, Boolean.class, bean);    
  }
  
  @Override
  public Object getValue(FacesContext context,
    FormBean formBean) throws EvaluationException,
      PropertyNotFoundException
  {
    // Wraps the primitive flag, which is read afresh from the bean each time.
    return(new Boolean(formBean.isShowPanelDialog()));
  }
}
