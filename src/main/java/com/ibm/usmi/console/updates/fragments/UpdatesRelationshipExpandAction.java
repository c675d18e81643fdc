package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UpdatesRelationshipExpandAction extends NavUITaskAdapter
{
   static final String copyright = "(C) Copyright Example Vendor 2006, 2010.";

   /** Reference to the logger. */
   private static Logger m_logger = UpdateConsolePlugin.getLogger();
   /** The target of this action. */
   private Set<IManageableElement> m_targets = null;
   
   /**
    * Constructor.
    * 
    * @param id the id of the table link script node.
    * @param targets the targets to apply the action to.
    */
   public UpdatesRelationshipExpandAction(String id, Set<IManageableElement> targets)
   {
      super(id);
      setTaskType(1);
      setLabel(UpdateStringFetcher.getString("MANUALUPDATEPAGE_INSTRUCTIONS_ACTION", UpdateBaseBean.getLocale()));
      // The caller's set is kept by reference, so changes made to it before run() are reflected in
      // the IDs passed.
      m_targets = targets;
   }
   
   /**
    *  @see com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter#run(java.util.Map)
    */
   @SuppressWarnings("unchecked")
   public void run(Map map) throws NavException
   {
      final String methodName = "run";
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(getClass().getName(), methodName);
      }
      
      UpdateTaskParameters taskParameters = new UpdateTaskParameters();

      // build up the parameter map
      for (IManageableElement system : m_targets)
      {
         taskParameters.addSystemID(system.getObjectID());
      }
      
      // launch the System Health page for the target systems through the
      // UpdatesRelationshipBean, passing our parameters into it
      UpdatesRelationshipBean.launchPage("com.ibm.usmi.console.updates.healthSystems.navElem", taskParameters.createParameterHash());
      
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(getClass().getName(), methodName);
      }
   }
}
