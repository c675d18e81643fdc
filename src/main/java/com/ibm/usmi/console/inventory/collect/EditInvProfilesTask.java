/*
 * Declares the edit-profile page task: single-targeted, with no target spec, an empty description,
 * and a title from the bundle's EDIT_LABEL entry looked up without the given locale. It is the
 * only one of the three profile tasks here that names its own page.
 */
package com.ibm.usmi.console.inventory.collect;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class EditInvProfilesTask extends DefaultISCPageTask {

    static String getCopyright()
    {
        return null;
    }

    private static final String TASKID = "com.ibm.usmi.console.inventory.invEdit.navElm";

    public	String	getTaskID(){
        return TASKID;
    }

    /**
     * The page UID is the task ID itself.
     */
    public String getpageUID(IUserInterfaceActivationContext context){
    	return TASKID;
    }
    /**
     * Sort weight 30 is the highest among the collect package's tasks, which all share UI weight
     * 75.
     */
    public	int	getUISortWeight(){ return 30;}
    public	int	getUIWeight(){return 75;}
    public	int	isTargeted(){return 2;}
    public	boolean	isMultiTargeted(){return false;}
    public	ResourceListCriteria	getTargetSpec(){return null;}
    public	String	getDescription (Locale locale){return "";}
    public	String	getTitle(Locale locale){return InvBundleActivator.getString("EDIT_LABEL");}
    public	String	getContextChooserDescription(Locale locale){return null;}

	public boolean isTaskMapEntry(){
		return false;
	}
	
}
