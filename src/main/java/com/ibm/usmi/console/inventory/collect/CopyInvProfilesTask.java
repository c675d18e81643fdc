/*
 * Declares the copy-profile page task: a single-target task with no target spec, an empty
 * description, and a title read from the inventory bundle without using the given locale.
 */
package com.ibm.usmi.console.inventory.collect;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.utils.DefaultISCPageTask;

import java.util.Locale;

public class CopyInvProfilesTask extends DefaultISCPageTask {

    static String getCopyright()
    {
        return null;
    }

    private static final String TASKID = "com.ibm.usmi.console.inventory.invCopy.navElm";
    
    public	String	getTaskID(){
        return TASKID;
    }

    /**
     * Sort weight 10 sits between the collect task's 0 and the create task's 20.
     */
    public	int	getUISortWeight(){ return 10;}
    public	int	getUIWeight(){return 75;}
    public	int	isTargeted(){return 2;}
    public	boolean	isMultiTargeted(){return false;}
    public	ResourceListCriteria	getTargetSpec(){return null;}
    public	String	getDescription (Locale locale){return "";}
    public	String	getTitle(Locale locale){return InvBundleActivator.getString("COPY_LABEL");}
    public	String	getContextChooserDescription(Locale locale){return null;}

	/**
	 * Reports false, as the collect package's other tasks do.
	 */
	public boolean isTaskMapEntry(){
		return false;
	}

}
