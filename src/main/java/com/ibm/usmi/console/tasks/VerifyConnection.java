package com.ibm.usmi.console.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * Verify Connection task which verifies an endpoint.
 * 
 */
public class VerifyConnection extends DefaultISCPageTask 
{

   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /**
    * The ID of this task.
    */
   private static final String VERIFY_CONNECTION_TASK_ID = 
        "com.ibm.usmi.console.tasks.VerifyConnection";
    /**
     * Built once in the constructor and returned by getTargetSpec.
     */
    private ResourceListCriteria m_criteria;
 
   
   /**
    * Constructor, initializes a Resource List Criteria to be used in
    * choosing targets.
    * 
    */
   public VerifyConnection()
   {
       // Appended to ALL_MEPS, so only endpoints whose IsPingable property is 'true' can be chosen
       // as targets.
       String isPingable = "IsPingable=='true'";
       m_criteria = ManageableEndpointCriteria
               .addAdditionalFilterString(
                                  ManageableEndpointCriteria.ALL_MEPS, isPingable);
   }
    
   

  public String getTaskID() 
  {
    return VERIFY_CONNECTION_TASK_ID;
  }

  public String getCategory() 
  {
    return "SecurityRootMenu"; 
  }

  
  /**
   * The locale argument is ignored; the title uses NavLocale.current(), as does getDescription.
   */
  public String getTitle(Locale locale) 
  {
      return CommonTasksUIStringFetcher.getString("VERIFY_CONNECTION_TASK_TITLE", NavLocale.current());
  }


  public String getDescription(Locale locale) 
  {
      return CommonTasksUIStringFetcher.getString("VERIFY_CONNECTION_DESCRIPTION", NavLocale.current());
  }


  public String getContextChooserDescription(Locale locale) 
  {
    return null;
  }


  public ResourceListCriteria getTargetSpec() 
  {
    return m_criteria;
  }


  /**
   * Several endpoints can be selected for one run.
   */
  public boolean isMultiTargeted() 
  {
    return true;
  }


  public boolean isTaskMapEntry() 
  {
    return true;
  }

  /**
   * Returns the value of the position of the verify connection task
   * on the task map in the UI.
   */
  public int getUISortWeight()
  {
      // Position on the task map relative to the sort weights of other tasks.
      return 201;
  }
  
  /**
   * Returns a String representing the ID for creating the UID for this page.
   * @param context context of the current step
   */
  protected String getpageUID(IUserInterfaceActivationContext context) {
    // Fixed UID: every verify-connection page gets the same one, whatever the context.
    return "com.ibm.usmi.console.ver.requestElement";
  }
  
}
