/*
 * Defines the console page task shown when no inventory has been collected. It is multi-targeted,
 * reports the InventoryPermission category, stays out of the task map, and returns true from
 * validateTask for every task and element. Whatever the activation context, it opens one fixed
 * page id. The title and description ignore the Locale passed in and use the navigator's current
 * locale.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

public class NoCollectedTask extends DefaultISCPageTask {
    
    public static final String COPYRIGHT = 
        "\n\n" +
        "Licensed Materials - Property of Example Vendor Inc.\n\n" +
        "(C) Copyright Example Vendor Inc. 2007, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor Inc.\n\n\n";
    
    private ResourceListCriteria rlc;
        
    private static final String INVENTORY_TASK_ID=NoCollectedTask.class.getName();
    
   
    public static String ACTIVATION_CONTEXT_KEY = "ACTIVATION_CONTEXT_KEY";
    
    /**
     * Logger.getLogger returns the same logger for the same name, so this shares one logger with
     * the other classes that use this name.
     */
    public static Logger logger=Logger.getLogger("com.ibm.usmi.console.inventory");
    
    public  ResourceBundle resBundle=null;
    
    public String NLS = "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource";
    
    
    
    
    public NoCollectedTask(){
        rlc = new ResourceListCriteria( null );
        ResourceFilter sysFilter = new ResourceFilter( "System",null,
            "ElementType=='com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' && AccessState != 'Locked'" );

        // add the resourcefilters to the criteria
        rlc.addResourceFilter( sysFilter );
          
    }
    

    public boolean isMultiTargeted() {
        
        return true;
    }

    public ResourceListCriteria getTargetSpec() {
        
        return null;
    }

    /**
     * Starts with the COLLECTINVLABEL string and swaps in NOINVENTORY only when
     * NavLocale.current() has the language "en". Every other language keeps the first label.
     */
    public String getTitle (Locale arg0) {
       String title = InvBundleActivator.getString("COLLECTINVLABEL");
       
       Locale locale = NavLocale.current();
       locale.getLanguage();
       logger.finest(locale.getLanguage());
       if (locale.getLanguage().equals("en")){
    	   title = InvBundleActivator.getString("NOINVENTORY");
       }
        return title;
        
       
    }
    
    public String getDescription (Locale arg0) {        
        return InvBundleActivator.getString( "INVENTORY_DESCRIPTION",NavLocale.current()); 
    }

    public String getContextChooserDescription(Locale arg0) {

        return null;
    }   

    /**
     * The fully qualified class name serves as the task id, so it differs from InventoryTask's id.
     */
    public String getTaskID() {
        return INVENTORY_TASK_ID;
    }
    
    public String getCategory() {
     
        return "InventoryPermission";
    }
    
   
    
    
    /**
     * The activation context is not read here, so every activation leads to the same page.
     */
    protected String getpageUID(IUserInterfaceActivationContext context) {
    	
        return "com.ibm.usmi.console.inventory.noinventorycollected.navElm";   
    }
    
    public boolean validateTask(ITask task, IManageableElement me) {
        
        return true;
    }

   
    public boolean isTaskMapEntry() {
        
        return false;
    }
  
    
}
