package com.ibm.usmi.console.health.dashboard.mb;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.health.dashboard.task.DeleteGaugeBean;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;

/**
 * This is the delete gauge method binding. It is used as a container for buttons on the
 * jsp to invoke methods on the DeleteGaugeBean.
 *
 */
public class DeleteGaugeFromDashboardMethodBinding extends BaseMethodBinding
{

  public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

  //////////////////////////////
  // Members
  //////////////////////////////

  private DeleteGaugeBean  m_deleteGaugeBean = null;

  //////////////////////////////
  // Constructors
  //////////////////////////////

  /**
   * Default constructor; the bean is set later through restoreState().
   */
  public DeleteGaugeFromDashboardMethodBinding()
  {
    super();
  }

  /**
   * The real constructor.
   *
   */
  public DeleteGaugeFromDashboardMethodBinding(DeleteGaugeBean deleteGaugeBean)
  {
    super();
    m_deleteGaugeBean = deleteGaugeBean;
  }

  /**
   * Handle the method-binding for the buttons on the delete gauge page. When
   * a button is clicked, this method will be called with an ActionEvent param
   * and calls delete or cancel on the DeleteGaugeBean.
   */
  public Object invoke(FacesContext context, Object [] parms) throws EvaluationException, MethodNotFoundException
  {
    // parms[0] must be an ActionEvent, or the cast throws ClassCastException before any bean
    // method runs.
    ActionEvent ae = (ActionEvent) parms[0];
    String compID = ae.getComponent().getId();
    // YES deletes and NO cancels. Any other component id is ignored, and null is returned either
    // way.
    if (compID.equals("DELETE_GAUGE_YES_BUTTON"))
    {
      m_deleteGaugeBean.delete();
    }
    else if (compID.equals("DELETE_GAUGE_NO_BUTTON"))
    {
      m_deleteGaugeBean.cancel();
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
    m_deleteGaugeBean = (DeleteGaugeBean) values[i++];
  }

  /**
   * Layout example: [superState, deleteGaugeBean]. A two-element array is always returned.
   */
  @Override
  public Object saveState(FacesContext context)
  {
    ArrayList<Object> list = new ArrayList<Object>();
    list.add(super.saveState(context));
    list.add(m_deleteGaugeBean);
    return list.toArray();
  }

}
