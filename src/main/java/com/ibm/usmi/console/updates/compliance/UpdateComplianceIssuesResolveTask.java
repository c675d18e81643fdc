/*
 * Provides a navigator button that resolves the selected compliance issue rows by launching the
 * install task on them. setSelection must be called before run. run collects task targets and
 * resolution ids from each selected UpdateComplianceIssuesNode, including grouped rows, passes the
 * ids as an UpdateComplianceRecommendations property and activates the task. The install flag
 * changes only the button label. Failures are logged and shown to the user instead of being
 * thrown.
 */
package com.ibm.usmi.console.updates.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

// UpdateComplianceIssuesResolveTask.java:

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
         + "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n" 
         + "\n"
         + "US Government Users Restricted Rights - Use, duplication or\n" 
         + "disclosure restricted by GSA ADP Schedule Contract with\n"    
         + "IBM Corp.\n\n\n")


public class UpdateComplianceIssuesResolveTask extends NavUITaskAdapter
{
  // Class variables
  static final String     copyright = "(C) Copyright IBM Corp. 2006, 2010.";
  private static Logger   m_logger = UpdateConsolePlugin.getLogger();
  /**
   * Set by setSelection and null until then. run reads it without a null check.
   */
  private INavCollectionSelection m_selection = null;
  /**
   * Chooses between the install and uninstall button text in getLabel.
   */
  private boolean         m_install = true;
  
  /**
   * Only the label depends on the flag. run launches the same install task either way.
   */
  public UpdateComplianceIssuesResolveTask(boolean install)
  {
     super("update.compliance.issues.resolve", 
           false,
           false,
           75,
           0);

     setTaskType(1);
     
     m_install = install;
  }


  public String getLabel()
  {
     if (m_install)
     {
        return UpdateStringFetcher.getString("BUTTON_RESOLVE_INSTALL", UpdateBaseBean.getLocale());
     }
     else
     {
        return UpdateStringFetcher.getString("BUTTON_RESOLVE_UNINSTALL", UpdateBaseBean.getLocale());
     }
  }

  
  public void setSelection(INavCollectionSelection selection)
  {
    m_selection = selection;
  }
  
  
  public void run(Map map) throws NavException
  {
    final String methodName = "run";
    
    if (m_logger.isLoggable(Level.FINER))
       m_logger.entering(this.getClass().getName(),methodName);

    // Selected nodes of any other type are skipped by the instanceof check below.
    final List<INavNode> nodes = m_selection.getNodeContext();
    
    final ITaskService taskSvc;
    taskSvc = MgrUpdatesConsoleBundleActivator.getServices().getTaskService();
    
    final List<IManageableElement> targets = new ArrayList<IManageableElement>();
    final List<Property> properties = new ArrayList<Property>();
    final List<String> guidList = new ArrayList<String>();
    
    try
    {
      for (INavNode node : nodes)
      {
        if (node instanceof UpdateComplianceIssuesNode)
        {
          UpdateComplianceIssuesNode issuesNode = (UpdateComplianceIssuesNode)node;
          // When a node's update cannot be resolved, getTaskTargets returns null after showing its
          // own message. Passing that null to addAll throws, which lands in the Throwable handler.
          targets.addAll(issuesNode.getTaskTargets());
          guidList.addAll(issuesNode.getResolutionIDs());
        }
      }
      
      // The collected ids are copied into an array to build the recommendations property. An empty
      // selection gives a zero-length array and still launches the task.
      String[] guids = new String[guidList.size()];
      guidList.toArray(guids);
      
      Property property  = new Property("UpdateComplianceRecommendations", guids, 20);
      properties.add(property); 
      
      // The same task id is used whether the button reads install or uninstall.
      ITask task = taskSvc.getByTaskID("com.ibm.usmi.console.updates.install");

      if (m_logger.isLoggable(Level.FINER))
         m_logger.logp(Level.FINER,
                       this.getClass().getName(),
                       methodName,
                       "Launching task ''com.ibm.usmi.console.updates.install''...");
      
      taskSvc.activateTask(task,
                           null,
                           targets,
                           properties);
      
    }
    catch (MessageException me)
    {
      // A MessageException carries its own text, so it is shown directly. The other handlers fall
      // back to message ID_MESSAGE_003.
      m_logger.logp(Level.SEVERE,
                    this.getClass().getName(),
                    methodName,
                    "failed to launch task...",
                    me);
      
      UpdateBaseBean.displayMessage(me);
    }
    
    catch (ResourceCachingException rce)
    {
      m_logger.logp(Level.SEVERE,
                    this.getClass().getName(),
                    methodName,
                    "failed to process resolution nodes...",
                    rce);
      
      UpdateBaseBean.displayMessage("ID_MESSAGE_003");
    }
    
    catch (ResourceCollectionException rce)
    {
      m_logger.logp(Level.SEVERE,
                    this.getClass().getName(),
                    methodName,
                    "failed to process resolution nodes...",
                    rce);
      
      UpdateBaseBean.displayMessage("ID_MESSAGE_003");
    }
    catch (Throwable t)
    {
      // Catches anything else, including runtime errors, so the task never propagates a failure to
      // the navigator.
      m_logger.logp(Level.SEVERE,
                    this.getClass().getName(),
                    methodName,
                    "failed to process resolution nodes...",
                    t);
      
      UpdateBaseBean.displayMessage("ID_MESSAGE_003");
    }

    // Placed after the try block, so exit is traced on success and after any handled failure.
    if (m_logger.isLoggable(Level.FINER))
       m_logger.exiting(this.getClass().getName(),methodName);
  }  
}
