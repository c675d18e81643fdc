package com.ibm.usmi.console.health.dashboard.mb;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.health.dashboard.task.EditGaugeBean;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;

/**
 * This is the edit gauge method binding. It is used as a container for buttons on the
 * jsp to invoke methods on the EditGaugeBean.
 *
 */
public class EditGaugeOnDashboardMethodBinding extends BaseMethodBinding
{

  public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

  //////////////////////////////
  // Members
  //////////////////////////////

  private EditGaugeBean  m_editGaugeBean = null;

  //////////////////////////////
  // Constructors
  //////////////////////////////

  /**
   * Default constructor; the bean is set later through restoreState().
   */
  public EditGaugeOnDashboardMethodBinding()
  {
    super();
  }

  /**
   * The real constructor.
   *
   */
  public EditGaugeOnDashboardMethodBinding(EditGaugeBean editGaugeBean)
  {
    super();
    m_editGaugeBean = editGaugeBean;
  }

  /**
   * Handle the method-binding for the buttons on the edit gauge page. When
   * a button is clicked, this method will be called with an ActionEvent param
   * and calls update or cancel on the EditGaugeBean.
   */
  public Object invoke(FacesContext context, Object [] parms) throws EvaluationException, MethodNotFoundException
  {
    // parms[0] must be an ActionEvent, or the cast throws ClassCastException before any bean
    // method runs.
    ActionEvent ae = (ActionEvent) parms[0];
    String compID = ae.getComponent().getId();
    // OK updates and CANCEL cancels. Any other component id is ignored, and null is returned
    // either way.
    if (compID.equals("EDIT_GAUGE_TO_DASHBOARD_OK_BUTTON"))
    {
      m_editGaugeBean.update();
    }
    else if (compID.equals("EDIT_GAUGE_TO_DASHBOARD_CANCEL_BUTTON"))
    {
      m_editGaugeBean.cancel();
    }

    return null;
  }

  /**
   * Reads the array in the order saveState wrote it: superclass state at slot 0, then the bean at
   * slot 1. Changing either method means changing both.
   */
  @Override
  public void restoreState(FacesContext context, Object state)
  {
    Object[] values = (Object[])state;
    int i = 0;
    super.restoreState(context, values[i++]);
    m_editGaugeBean = (EditGaugeBean) values[i++];
  }

  /**
   * Layout example: [superState, editGaugeBean]. A two-element array is always returned.
   */
  @Override
  public Object saveState(FacesContext context)
  {
    ArrayList<Object> list = new ArrayList<Object>();
    list.add(super.saveState(context));
    list.add(m_editGaugeBean);
    return list.toArray();
  }

}
