package com.ibm.usmi.console.activeAlerts.ignored.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.activeAlerts.active.model.ActiveAlertsNode;
import com.ibm.usmi.console.activeAlerts.model.ActiveAlertsNodeID;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The IgnoredAlertsNode class is the node associated with the IgnoredAlertsCollection.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class IgnoredAlertsNode extends ActiveAlertsNode {

    /**
     * constructor which takes a status entry as the input. This constructor should be used when creating one node for
     * one status entry.
     * 
     * @param entry - IStatusEntry the entry that this node should wrap
     */
    public IgnoredAlertsNode(IStatusEntry entry) {
        super(entry);
    }

    /**
     * constructor which takes a status set as the input. This constructor should be used per set when each set has one
     * entry. This will create an "All" node.
     * 
     * @param set - IStatusSet the set that contains the entry
     * @param ignoreSet - indicates wether the set is being ignored.
     */
    public IgnoredAlertsNode(IStatusSet set, boolean ignoreSet) {
        // No entry is passed, and the ID matches the one IgnoredAlertsCollection uses to look up
        // set-level nodes, so getNode finds this node.
        super(set, null, new ActiveAlertsNodeID(set, true));
        Log.logger.finer("**** in IgnoredAlertsNode constructor 2");
        // Only this constructor can set the flag. Entry nodes keep the default false.
        m_ignoreSet = ignoreSet;
    }

    /**
     * returns a list of properties associated with this node type: severity, set name, member name, ME name,
     * category name and details.
     * 
     * @return List the list of properties for this node.
     */
    public List<INavProperty> getProperties() throws NavException {
        ArrayList<INavProperty> props = new ArrayList<INavProperty>();

        props.add(getProperty("Severity"));
        props.add(getProperty("SetName"));
        props.add(getProperty("Membername"));
        props.add(getProperty("MCNAME"));
        props.add(getProperty("CatName"));
        props.add(getProperty("Details"));
        return props;
    }

    /**
     * Method to get the mep (managed endpoint) of this status.
     * 
     * @return The ME name of this status.
     */
    protected String getMepName() {
    	// A set-level node stands for the whole set and has no single entry to read, so it shows
    	// the "All" label.
    	if (m_ignoreSet) {
    	    return ActiveAlertsBean.getString("All");
    	}
    	
    	long meID = this.getEntry().getManagedEndPointID();
        return ActiveAlertsBean.getMeName(meID);
    }

    /**
     * Method to get the ME of this status.
     * 
     * @return The ME name of this status.
     */
    protected String getMeName() {
    	if (m_ignoreSet) {
    	    return ActiveAlertsBean.getString("All");
    	}
    	
        return this.getEntry().getComponentName(NavLocale.current());
    }

    /**
     * this method allows you to unignore an event or an entry.
     */
    public void unignore() {
        // Each flag is cleared only where that object is present. A set-level node clears the set
        // flag, and an entry node clears its entry flag.
        if (this.getStatusSet() != null) {
            this.getStatusSet().setIgnore(false);
        }

        if (this.getStatusEntry() != null) {
            this.getStatusEntry().setIgnored(false);
        }
    }

    /**
     * Checks whether the status set of this node's entry is ignored.
     * 
     * @return whether the entry's status set is ignored.
     */
    public boolean isEntrySetIgnored() {
        boolean isSetIgnored = false;
        // This returns false when the node lacks an entry or a set. The answer is read from the
        // entry's own status set.
        if ((this.getStatusEntry() == null) || (this.getStatusSet() == null)) {
            return isSetIgnored;
        }

        isSetIgnored = this.getStatusEntry().getStatusSet().getIgnore();

        return isSetIgnored;
    }

    
    public List<INavTask> getTasks(List<INavNode> targetContext) throws NavException {

        List<INavTask> tasks = new ArrayList<INavTask>();

        // A new task is built on each call. It always targets just this node and ignores
        // targetContext.
        UnignoreDialogTask unignoreDialogTask = new UnignoreDialogTask("Unignore", loader,
                "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");

        List<INavNode> targets = new ArrayList<INavNode>();
        targets.add(this);
        unignoreDialogTask.setTargets(null, targets);

        tasks.add(unignoreDialogTask);

        UsmiTask uTask = getStatusTask();
        if (uTask != null) {
            tasks.add(uTask);
        }


        List<UsmiTask> metaTasks = getMetaTasks(1);
        // A null result adds no meta tasks.
        if (metaTasks != null) {
            tasks.addAll(metaTasks);
        }

        return tasks;
    }
    

    private boolean m_ignoreSet = false;
}
