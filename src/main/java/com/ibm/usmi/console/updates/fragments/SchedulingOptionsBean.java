package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;

import javax.faces.context.FacesContext;

/**
 * Holds the scheduling page's radio choice and the run-now summary text.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SchedulingOptionsBean
extends UpdateBaseBean
{
  /**
   * Radio button "select" values.
   */
  static final public String RUNNOW   = "runnow";
  /**
   * Values of m_selection. setSelection accepts any string without checking it against these.
   */
  static final public String SCHEDULE = "schedule";

  /**
   * The page defaults to running immediately.
   */
  private String m_selection           = RUNNOW;
  private String m_runnowSummary       = null;
  
  /**
   * Returns the current selected radio button.
   * @return the current selected radio button.
   */
  public String getSelection()
  {
    return m_selection;
  }

  /**
   * Sets the current selected radio button.
   * @param selection the name of the radio button to be selected.
   */
  public void setSelection(final String selection)
  {
    m_selection = selection;
  }

  /**
   * Sets the run now summary text.
   * @param text the summary text to set.
   */
  public void setRunNowSummaryText(String text)
  {
    m_runnowSummary = text;
  }
  
  /**
   * Returns the run now summary text.
   * @return the summary text.
   */
  public String getRunNowSummaryText()
  { 
    return m_runnowSummary;
  }

  /**
   * Returns the static text summary.
   * @return the static text summary.
   */
  public String getSummary()
  {
    // Same text as getRunNowSummaryText. No separate schedule summary is kept.
    return m_runnowSummary;
  }

  /**
   * Returns the clientID of this text summary.
   * @return the clientID.
   */
  public String getSummaryFieldID()
  {
    return getClientID("schedulingOptions_summary");
  }
  
  /**
   * Returns the SchedulingOptionsBean instance in the session context.
   *
   * @return the instance.
   *
   */
  public static SchedulingOptionsBean getInstance()
  { 
    // Resolves the bean by its EL name from the current FacesContext.
    FacesContext fc = FacesContext.getCurrentInstance();
    return (SchedulingOptionsBean)
    fc.getApplication().createValueBinding("#{schedulingOptionsBean}").getValue(fc);
  }
}
