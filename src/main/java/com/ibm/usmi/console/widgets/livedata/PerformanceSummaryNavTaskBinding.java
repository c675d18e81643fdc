package com.ibm.usmi.console.widgets.livedata;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.navigator.model.INavTask;

import java.util.ArrayList;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Read-only value binding that always yields the INavTask it was built with and keeps it across
 * state save and restore.
 */
public class PerformanceSummaryNavTaskBinding
  extends BaseValueBinding
{
  /**
   * A copyright notice.
   */
  public static final String COPYRIGHT = "(C)Copyright Example Corp. 2004, 2005, 2006, 2007";
  
  /** Class name for this class */
  private static final String CLASSNAME = PerformanceSummaryNavTaskBinding.class.getName();
  
  /** Logger for this class */
  private static Logger logger = Logger.getLogger(CLASSNAME);
  
  /** The value of this value binding */
  private INavTask m_task = null;

  
  /**
   * Constructs a value binding
   * @param task the value of this value binding
   */
  public PerformanceSummaryNavTaskBinding(INavTask task)
  {
    // The binding declares INavTask as its value type.
    super(true, INavTask.class);
    m_task = task;
  }
  
  /**
   * @see BaseValueBinding#getValue(FacesContext)
   */
  public Object getValue(FacesContext context)
    throws EvaluationException, PropertyNotFoundException
  {
    return m_task;
  }
  
  /**
   * Does nothing (we're readonly)
   * @see BaseValueBinding#setValue(FacesContext, Object)
   */
  public void setValue(FacesContext context, Object value)
    throws EvaluationException, PropertyNotFoundException
  {
    // do nothing: I'm readonly!
  }
  
  /**
   * @see BaseValueBinding#restoreState(FacesContext, Object)
   */
  public void restoreState(FacesContext context, Object state)
  {
    // State is the array written by saveState: base state at index 0, task at index 1. Both
    // methods must keep this order.
    Object[] values = (Object[])state;
    super.restoreState(context, values[0]);
    m_task = (INavTask)values[1];
  }
  
  /**
   * @see BaseValueBinding#saveState(FacesContext)
   */
  public Object saveState(FacesContext context)
  {
    ArrayList<Object> list = new ArrayList<Object>();
    list.add(super.saveState(context));
    // The task is stored in the state as the object itself.
    list.add(m_task);
    return list.toArray();
  }
}
