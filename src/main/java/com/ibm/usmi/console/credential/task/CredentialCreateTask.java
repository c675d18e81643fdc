package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class CredentialCreateTask extends DefaultISCPageTask
    implements ICredentialWizardTask {

    /**
     * NAME: CredentialCreateTask.java
     * 
     *       This is the task for the create task button.
     */

  public static final String COPYRIGHT = "\n\n"
	  + "Licensed Materials - Property of IBM\n\n"
	  + "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n"
	  + "US Government Users Restricted Rights - Use, duplication or\n"
	  + "disclosure restricted by GSA ADP Schedule Contract with\n"
	  + "IBM Corp.\n\n\n";
    
    /**
     * Unique id to be used for the taskid associated with this task.
     * @hidden
     */
    private final static String CREDENTIAL_CREATE_TASK_ID = "com.ibm.usmi.console.credential.task.CredentialCreateTask";

    /**
     * Page UId to be used by the child page
     * @hidden
     */
    private final static String PAGE_UID = "com.ibm.usmi.console.credential.treeNode.2a5a953631";
    
    /**
     * Sort weight associated with this task.
     * @hidden
     */    
    private final static int UI_SORT_WEIGHT = 10;
    
    private List<Property> m_propsList = null;

    public String getContextChooserDescription(Locale loc) {
        return "";
    }

    public String getDescription(Locale loc) {
        return CredentialStringFetcher.getString("create_Credential_Task_Desc", loc);
    }

    public String getTaskID() {
        return CredentialCreateTask.CREDENTIAL_CREATE_TASK_ID;
    }

    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    @Override
    public String getTitle(Locale loc) {
        return CredentialStringFetcher.getString("str_Task_Create", loc);
    }

    public int isTargeted() {
        return 2;
    }

    protected String getpageUID(IUserInterfaceActivationContext arg0) {
        return CredentialCreateTask.PAGE_UID;
    }

    public int getUIWeight() {
        return 75;
    }

    @Override
    public int getUISortWeight() {
        return CredentialCreateTask.UI_SORT_WEIGHT;
    }

    public String getCategory() {
        return "SecurityPermission";
    }

    /**
     * Returns a map that includes the task associated with this page.
     * @param in_RuntimeContext   the run time context
     *
     * @return the populated context map
     */
    @Override
    public Map getContextMap( 
    		
    		IUserInterfaceActivationContext in_RuntimeContext) {
        Map map = super.getContextMap(in_RuntimeContext);
        
        map.put("TaskID", getTaskID());
        
        return map;
    }

    public boolean isTaskMapEntry() {
        return true;
    }
    
    @Override
    public void execute( IUserInterfaceActivationContext context)
    {
	  // Used only to tag log records.
	  String methodName = "execute";
	  
	  /* Hand the launching portlet's session on to the wizard: store it in
	   * the console session under a key derived from its id, and pass that
	   * key along as a property before the new page is created.
	   */
	  PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
	  PortletSession pSession = request.getPortletSession();
	  // The key includes the portlet session id, so each launching portlet session writes its own
	  // console session attribute instead of overwriting another's.
	  String sessionKey = "launchingPortletSessionID_"+pSession.getId();
	  // Rebuilt on every execute, so getPropsList reflects only the latest launch.
	  m_propsList = new ArrayList<Property>();
	  try
	  {
	      // A failure here is only logged; the property below is still added, so the wizard can
	      // receive a key with no session stored under it.
	      ISession cSession = ConsoleSession.getSession(request);
	      cSession.setAttribute(sessionKey, pSession);
	  }
	  catch(MessageException me)
	  {
		  if (Log.logger.isLoggable(Level.WARNING))
			  Log.logger.logp( Level.WARNING,
				  				getClass().getName(),
				  				methodName,
				  				"MessageException trying to get current session.  Exception is:  ",
				  				me);
	  }
	  Property sessionProp = null;
	  try
	  {		  
		  // The property name is the bare prefix and its value is the full key, for example
		  // launchingPortletSessionID_ followed by the session id.
		  sessionProp = new Property("launchingPortletSessionID_",sessionKey, 1);
		  m_propsList.add(sessionProp);
	  }
	  catch(ResourceCollectionException rce)
	  {
		  // If the property cannot be built, the list stays empty and the page opens without the
		  // key.
		  if (Log.logger.isLoggable(Level.WARNING))
			  Log.logger.logp( Level.WARNING,
				  				getClass().getName(),
				  				methodName,
				  				"ResourceCollectionException trying to get launching portlet session ID.  Exception is:  ",
				  				rce);
	  }
      // Runs after both steps so the property list is complete before the page is created.
      super.execute(context);
    }
    
    @Override
    public List<Property> getPropsList()
    {
  	  // Returns the field itself, which is null until execute has run once.
  	  return m_propsList;
    }
}
