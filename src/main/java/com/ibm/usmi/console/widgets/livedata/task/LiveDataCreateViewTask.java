package com.ibm.usmi.console.widgets.livedata.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Live data create view task.
  * The task associated with the live data create view page.
  */
public class LiveDataCreateViewTask
extends DefaultISCPageTask {

    public static final String COPYRIGHT =
        "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007"; //$NON-NLS-1$

    /// Local member data
    public static final String ID =
        LiveDataCreateViewTask.class.getName();

    /// The default page UID
    private static final String  PAGE_UID =
        "com.ibm.usmi.console.livedata.selection.create.navigationElement";

    /**
     * Returned by getUISortWeight to order this task's button among others on the page.
     */
    private static final int SORT_WEIGHT = 10;

    /**
     * getContextChooserDescription - Get Context Chooser Description 
     * @param loc the locale
     * @return the description of the context chooser
     * @see com.ibm.usmi.services.task.ITaskActivationDisplayInfo#getContextChooserDescription(java.util.Locale)
     */
    public String getContextChooserDescription(Locale loc) {
        return "";
    }

    /**
     * getDescription - Get the description
     * @param loc the locale
     * @return the description
     * @see com.ibm.usmi.services.task.ITaskActivationDisplayInfo#getDescription(java.util.Locale)
     */
    public String getDescription(Locale loc) {
        return LiveDataStringFetcher.getString("LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION", loc);  //$NON-NLS-1$
    }

    /**
     * getTarget Spec 
     * @see com.ibm.usmi.services.task.ITaskActivationTargetSpec#getTargetSpec()
     * @return ResourceListCriteria null
     */
    public ResourceListCriteria getTargetSpec()
	{
        // Returns null, unlike LaunchDataViewerTask, which returns empty criteria.
        return null;
    }

    /**
     * getTaskID - get the task ID
     * @return String task id
     * @see com.ibm.usmi.services.task.ITaskActivationOrderingInfo#getTaskID()
     */
    public String getTaskID() {
        return ID;
    }
    
    public boolean isHidden() {
        // Hidden, so it is reached only through its page and not listed as a task.
        return true;
    }

    /**
     * isTargeted - check to see if task is targeted
     * @return int  0 = not targeted, 1 Optionally targeted, 2 Targeted
     * @see com.ibm.usmi.services.task.ITaskActivationOrderingInfo#isTargeted()
     */
    public int isTargeted() {
        // Per the convention above, 2 means the task always needs targets.
        return 2; // always targeted
    }
    
    /**
     * getUIWeight - get UI weight
     * @return int a value that determines if this task appears on the primary
     *         page
     * @see com.ibm.usmi.services.task.ITaskActivationOrderingInfo#getUIWeight()
     */
    public int getUIWeight() {
      return 76;
    }

    /**
     * getUISortWeight - get UI Sort Weight
     * @return int an integer value that is used to sort the buttons on the page.
     * @see com.ibm.usmi.services.task.ITaskActivationOrderingInfo#getUISortWeight()
     */
    public int getUISortWeight()
    {
		return SORT_WEIGHT;
	}

    /**
     * getTitle - Get the Title
     * @param loc the locale
     * @return String the title
     * @see com.ibm.usmi.services.task.ITaskActivationDisplayInfo#getTitle(java.util.Locale)
     */
    public String getTitle(Locale loc) {
        return LiveDataStringFetcher.getString("LIVE_DATA_CREATE_VIEW_TASK_TITLE", loc);  //$NON-NLS-1$
    }
    
    /**
     * isTaskMapEntry - Is Task Map Entry
     * @return boolean true if the task is a task map entry, otherwise false
     * 
     * @see com.ibm.usmi.console.utils.DefaultISCPageTask#isTaskMapEntry()
     */
    public boolean isTaskMapEntry(){ return false; }

    /** Get the page UID
      * Returns the page UID.
      * @param context IUserInterfaceActivationContext - The context to be used to determine
      * the page UID.
      * @return  String - The page UID.
      */
    public String getpageUID(IUserInterfaceActivationContext context)
    {
        // The same create view page is returned whatever the context.
        return(PAGE_UID);
    }
    
    /**
     * Get the context Map
     * @param context - IUserInterfaceActivationContext the user interface
     * activation context to be used to generate the context map
     * @return Map -  get the context Map
     * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getContextMap(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
     */
    protected Map getContextMap(IUserInterfaceActivationContext context)
    {
		// Get the context map from the super class
		Map contextMap = super.getContextMap(context);

		// Get the context chooser component
		UISimpleContextChooser component =
		    (UISimpleContextChooser) UIFacesUtils
				.findComponentInRoot(UISimpleContextChooser.class);
		
		// Make sure we got the component
		if (component != null)
		{
			// Get the selected nodes from the context chooser
			List<INavNode> selectedNodes = component.getSimpleContextChooserBean()
				.getCurrentSelectedContext();
			
			// Make sure we have a list
			if (selectedNodes != null)
			{
				// Go through all the selected nodes and make sure they are
				// ME nodes and if so add them to the context map
				for (int i = 0; i < selectedNodes.size(); i++)
				{
					// Get the selected node context
					INavNode selectedNode = selectedNodes.get(i);
					
					// Make sure the node is a UsmiMeNode
					if (selectedNode instanceof UsmiMeNode)
					{
						// Get the managable element
						IManageableElement me =
						    ((UsmiMeNode) selectedNode).getManageableElement();
						
						// Make sure we have a manageable element
						if (me != null)
						{
							// Store the OIDs in the context map as OID.<index>
							contextMap.put("OID." + i,
									       Long.toString(me.getObjectID()));
						}
					}
				}
			}
		}
		
		// Keys use the position in the selected list, not a running count. Skipped nodes leave
		// gaps: a selection of element, folder, element yields OID.0 and OID.2 only. With no
		// chooser or no selection, only the superclass entries remain.
		return contextMap;
	}
    
    public String getCategory()
    {
    	// Same category as the other live data tasks.
    	return "SystemStatusAndHealthPermission";
    }
    
    public String getPermissionId()
    {
    	// Running this task requires the live data task's permission.
    	return LiveDataTask.TASK_ID;
    }
    
}
