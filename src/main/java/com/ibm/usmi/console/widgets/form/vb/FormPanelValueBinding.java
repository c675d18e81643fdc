/*
 * Read-only binding that hands the form bean's HtmlPanelDialog component to the bound control. The
 * bean, not the view, holds the dialog instance.
 */
package com.ibm.usmi.console.widgets.form.vb;

import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.usmi.console.widgets.form.FormBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Get the current PanelDialog for a USMI external popup dialog panel
 */
public class FormPanelValueBinding extends FormBeanBasedValueBinding {
  /**
   * Constructor
   */
  public FormPanelValueBinding() {
    super();
  }
  
  public FormPanelValueBinding(FormBean bean) {
    // The declared result type is HtmlPanelDialog, and being read-only means the control cannot
    // replace the bean's dialog.
    super(true, HtmlPanelDialog.class, bean);    
  }
  
  @Override
  public Object getValue(FacesContext context,
    FormBean formBean) throws EvaluationException,
      PropertyNotFoundException
  {
    // Returns the dialog instance held by the bean.
    return(formBean.getPanelDialog());
  }
}
