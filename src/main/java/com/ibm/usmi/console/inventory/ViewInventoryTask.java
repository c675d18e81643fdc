/*
 * Registers a console page task for viewing inventory that can act on several targets at once, and
 * whose target spec accepts System and Group resources. The console reads the task's metadata
 * through its getters, and the title and description come from the inventory bundle. getpageUID
 * does two things: it names the page, taken from the view package's task class, and it records the
 * activation context, which getContext later returns. setContext can replace that context
 * directly.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class ViewInventoryTask extends DefaultISCPageTask {

    public static final String COPYRIGHT =
            "\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Licensed Materials - Property of IBM\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
            "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
            "IBM Corp.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\n"; //$NON-NLS-1$
     /**
      * Starts empty, and the constructor then adds one System filter, which matches endpoints that
      * are not in the Locked access state, and one Group filter, which matches groups of the
      * listed member types.
      */
     private ResourceListCriteria r = new ResourceListCriteria(null);
     /**
      * This is the same string as CollectionDiscovery's default task ID.
      */
     private static final String VIEWINVENTORY_TASK_ID = "com.ibm.usmi.console.inv.navElm.collect"; //$NON-NLS-1$
     private IUserInterfaceActivationContext m_context;

     public static String ACTIVATION_CONTEXT_KEY = "ACTIVATION_CONTEXT_KEY";

     public ViewInventoryTask() {
         ResourceFilter sysFilter = new ResourceFilter("System",null,"ElementType=='com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' && AccessState != 'Locked'");
         ResourceFilter grpFilter = new ResourceFilter("Group",null,"MemberType=='System' || MemberType=='OperatingSystem' || MemberType=='ComputerSystem' || MemberType=='Server'");
         r.addResourceFilter(sysFilter);
         r.addResourceFilter(grpFilter);
     }

     public boolean isMultiTargeted() {
         return true;
     }

     /**
      * Builds a new criteria on each call instead of returning the field. It holds a System filter
      * driven by the shared endpoint query string and a Group filter given no query.
      */
     public ResourceListCriteria getTargetSpec() {
         String sysType = "System";
         String qryStr = ManageableEndpointCriteria.MEP_QUERY_STRING;
         ResourceListCriteria rlc = new ResourceListCriteria(null);
         rlc.addResourceFilter(new ResourceFilter(sysType, null, qryStr));
         rlc.addResourceFilter(new ResourceFilter("Group"));
         return rlc;

     }

     /**
      * The locale argument is not consulted: the label is looked up for NavLocale.current(), and
      * getDescription does the same.
      */
     public String getTitle(Locale locale) {

         return InvBundleActivator.getString("VIEWCOLLECTLABEL",NavLocale.current());
     }

     public String getDescription(Locale locale) {
         return InvBundleActivator.getString("INVENTORY_DESCRIPTION", NavLocale.current());
     }

     public String getCategory() {
         return "InventoryRootMenu"; //$NON-NLS-1$
     }

     public int isTargeted() {

         return 3;
     }

     public String getContextChooserDescription(Locale locale) {
         return null;
     }

     public String getTaskID() {
         return VIEWINVENTORY_TASK_ID;
     }

     /**
      * Besides returning the page UID, this keeps the context, so getContext returns null until
      * either this method or setContext has run. The class is written out in full because its
      * simple name is the same as this class's.
      */
     protected String getpageUID(IUserInterfaceActivationContext context) {
         m_context = context;
         return com.ibm.usmi.console.inventory.view.ViewInventoryTask.PAGE_UID;
     }

     public boolean validateTask(ITask task,IManageableElement me) {
         return true;
     }

    public IUserInterfaceActivationContext getContext() {
    	 
		return m_context;
	}

	public void setContext(IUserInterfaceActivationContext m_context) {
		this.m_context = m_context;
	}




}
