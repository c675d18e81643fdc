/*
 * Declares the create-profile page task: single-targeted, with no target spec, and the same
 * CREATE_LABEL bundle entry used for both the title and the description.
 */
package com.ibm.usmi.console.inventory.collect;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.utils.DefaultISCPageTask;

import java.util.Locale;

public class CreateInvProfilesTask extends DefaultISCPageTask {

    static String getCopyright()
    {
        return null;
    }

    private static final String TASKID = "com.ibm.usmi.console.inventory.invCreate.navElm";
    
    public	String	getTaskID(){
        return TASKID;
    }

    /**
     * Sort weight 20 follows copy's 10 and comes before edit's 30.
     */
    public	int	getUISortWeight(){ return 20;}
    public	int	getUIWeight(){return 75;}
    public	int	isTargeted(){return 2;}
    public	boolean	isMultiTargeted(){return false;}
    public	ResourceListCriteria	getTargetSpec(){return null;}
    /**
     * Unlike the copy and edit tasks, both strings are looked up in the locale passed by the
     * caller.
     */
    public	String	getDescription (Locale locale){return InvBundleActivator.getString("CREATE_LABEL", locale);}
    public	String	getTitle(Locale locale){return InvBundleActivator.getString("CREATE_LABEL", locale);}
    public	String	getContextChooserDescription(Locale locale){return null;}

	public boolean isTaskMapEntry(){
		return false;
	}
	
}
