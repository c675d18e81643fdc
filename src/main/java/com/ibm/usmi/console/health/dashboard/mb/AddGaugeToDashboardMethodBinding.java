package com.ibm.usmi.console.health.dashboard.mb;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.health.dashboard.task.AddGaugeBean;

import java.util.ArrayList;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;

/**
 * This is the add gauge method binding. It is used as a container for buttons on the
 * jsp to invoke methods on the AddGaugeBean.
 *
 */
public class AddGaugeToDashboardMethodBinding extends BaseMethodBinding implements StateHolder
{

  public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

  //////////////////////////////
  // Members
  //////////////////////////////

  AddGaugeBean  m_addGaugeBean = null;

  //////////////////////////////
  // Constructors
  //////////////////////////////

  /**
   * Default constructor; the bean is set later through restoreState().
   */
  public AddGaugeToDashboardMethodBinding()
  {
    super();
  }

  /**
   * The real constructor.
   *
   */
  public AddGaugeToDashboardMethodBinding(AddGaugeBean addGaugeBean)
  {
    super();
    m_addGaugeBean = addGaugeBean;
  }

  /**
   * Handle the method-binding for the buttons on the add gauge page. When
   * a button is clicked, this method will be called with an ActionEvent param
   * and calls add or cancel on the AddGaugeBean.
   */
  public Object invoke(FacesContext context, Object [] parms) throws EvaluationException, MethodNotFoundException
  {
    // parms[0] must be an ActionEvent. Any other argument fails with ClassCastException before a
    // bean method runs.
    ActionEvent ae = (ActionEvent) parms[0];
    String compID = ae.getComponent().getId();
    // Only these two button ids act. A click from any other component does nothing and still
    // returns null.
    if (compID.equals("ADD_GAUGE_TO_DASHBOARD_OK_BUTTON"))
    {
      m_addGaugeBean.add();
    }
    else if (compID.equals("ADD_GAUGE_TO_DASHBOARD_CANCEL_BUTTON"))
    {
      m_addGaugeBean.cancel();
    }

    return null;
  }

  @Override
  public void restoreState(FacesContext context, Object state)
  {
    Object[] values = (Object[])state;
    int i = 0;
    m_addGaugeBean = (AddGaugeBean) values[i++];
  }

  /**
   * The saved array holds only the bean, at slot 0, and restoreState reads slot 0 back. Both
   * methods must keep the same layout.
   */
  @Override
  public Object saveState(FacesContext context)
  {
    ArrayList<Object> list = new ArrayList<Object>();
    list.add(m_addGaugeBean);
    return list.toArray();
  }
}
