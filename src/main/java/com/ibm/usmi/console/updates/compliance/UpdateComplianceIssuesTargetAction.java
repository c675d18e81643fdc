/*
 * Provides a navigator action that opens the properties page of one managed element in the
 * resource navigator. Issue rows attach it to their system and update columns. The label comes
 * from a fixed string key whatever the target is. run passes the target's object id as a decimal
 * string with the "PROPERTIES" view.
 */
package com.ibm.usmi.console.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

// UpdateComplianceIssuesTargetAction.java:

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
         + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n" 
         + "\n"
         + "US Government Users Restricted Rights - Use, duplication or\n" 
         + "disclosure restricted by GSA ADP Schedule Contract with\n"    
         + "IBM Corp.\n\n\n")


/**
 * Navigator action that opens the properties view of the given target
 * in the resource navigator.
 */
public final class UpdateComplianceIssuesTargetAction extends NavUITaskAdapter
{
  static final String     copyright = "(C) Copyright IBM Corp. 2006, 2010.";
  private static Logger   m_logger  = UpdateConsolePlugin.getLogger();
  /**
   * The element whose properties run opens. It is set once in the constructor and never replaced.
   */
  private IManageableElement m_target = null;

  /**
   * The id given by the issue row, such as "row7_system", names the action. The label is looked up
   * in UpdateBaseBean's locale at construction.
   */
  public UpdateComplianceIssuesTargetAction(String id, IManageableElement target)
  {
    super(id);
    m_target = target;
    setLabel(UpdateStringFetcher.getString("MANUALUPDATEPAGE_INSTRUCTIONS_ACTION", UpdateBaseBean.getLocale()));
    setTaskType(1);
  }

  
  public void run(Map map) throws NavException
  {
    final String methodName = "run";
    
    if (m_logger.isLoggable(Level.FINER))
       m_logger.entering(this.getClass().getName(),methodName);
    
    if (m_logger.isLoggable(Level.FINER))
       m_logger.logp(Level.FINER,
                     this.getClass().getName(),
                     methodName,
                     "Launching Navigator for " + m_target);

    // The numeric object id is turned into a decimal string, because launchResourceNavigator takes
    // the id as text along with the view name.
    NavUtil.launchResourceNavigator(Long.toString(m_target.getObjectID()), "PROPERTIES");
    
    if (m_logger.isLoggable(Level.FINER))
       m_logger.exiting(this.getClass().getName(),methodName);
  }  
}
