package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavAbstractProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.List;
import java.util.logging.Level;

/**
 * The SystemsStatusPodSortProperty class is responsible for returning the actual
 * sort values for various different alert category of status pods.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SystemsStatusPodSortProperty extends NavAbstractProperty {
	
    /**
     * The category is appended to this prefix to form the property name, so each category gets its
     * own sort property on a node.
     */
    public static final String STATUSPOD_SORTPROP_PREFIX = "STATUSPOD_SORT:";
    
    private UsmiMeNode rawNode;
    
    private int numberOfStatusEntries_FATAL = 0;
    private int numberOfStatusEntries_CRITICAL = 0;
    private int numberOfStatusEntries_MINOR = 0;
    private int numberOfStatusEntries_WARNING = 0;
    private int numberOfStatusEntries_UNKNOWN = 0;
    
    private String category;
	
    /**
     * The constructor.
     * 
     * @param me - the Manageable element we are getting sort values from
     * @param cat - the category we are getting the sort values for
     */
	public SystemsStatusPodSortProperty(UsmiMeNode me, String cat) {
		// 19 is the int array property type
		super(STATUSPOD_SORTPROP_PREFIX + cat, new int[0], 19);
		
		category = cat;
        rawNode = me;
        
        // Counts are computed at construction so compareTo and the stored value are valid before
        // any later refresh.
        updateSortVal();
	}
	
	
	/**
	 * Recomputes the sort value from the number of active entries of each severity
	 * for the node's manageable element in this category.
	 */
    public void updateSortVal() {
    	// The row of highest level will win       	
		int[] val = new int[5];  
		
		// Counters are cleared first because the loop adds to them; without this, each refresh
		// would add to the previous totals.
		resetStatusEntryNumbers();
               
        IStatusCategory statCategory = UsmiService.Status.getStatusCategory(category);
        
        for (IStatusSet set : statCategory.getStatusSets()) {
            int setSev = set.getSeverity();
           	int entriesSize = 0;
            // A null list means the element has no active entries in this set, and it counts as
            // zero.
            List<IStatusEntry> entries = set.getActiveEntriesById(rawNode.getManageableElement().getObjectID());
            if(entries != null){
                entriesSize = entries.size();
            }
            // severities: 0 fatal, 1 critical, 2 minor, 3 warning, 5 unknown
            if (setSev == 0) {
            	numberOfStatusEntries_FATAL += entriesSize;     
            } else if (setSev == 1) {
            	numberOfStatusEntries_CRITICAL += entriesSize; 
            } else if (setSev == 2) {
            	numberOfStatusEntries_MINOR += entriesSize; 
            } else if (setSev == 3) {
            	numberOfStatusEntries_WARNING += entriesSize; 
            } else if (setSev == 5) {
            	numberOfStatusEntries_UNKNOWN += entriesSize; 
            }     
        }
        
        if(Log.logger.isLoggable(Level.FINER)) {
 			Log.logger.finer("Alex,"+ category + " numberOfStatusEntries_FATAL is: " + numberOfStatusEntries_FATAL + ", numberOfStatusEntries_CRITICAL is: " + 
               numberOfStatusEntries_CRITICAL + ", numberOfStatusEntries_MINOR is: " + numberOfStatusEntries_MINOR + ", numberOfStatusEntries_WARNING is: "
               + numberOfStatusEntries_WARNING + ", numberOfStatusEntries_UNKNOWN is: " + numberOfStatusEntries_UNKNOWN);  		
 		}
        
        // The array keeps the same order compareTo uses, most severe first. For example,
        // {1,0,0,0,0} holds one fatal entry and nothing else.
        val[0] = numberOfStatusEntries_FATAL;
        val[1] = numberOfStatusEntries_CRITICAL;
        val[2] = numberOfStatusEntries_MINOR;
        val[3] = numberOfStatusEntries_WARNING;
        val[4] = numberOfStatusEntries_UNKNOWN;
        setValue(val);
    }
    
    /**
     * Reset all the status entry number to 0.
     */
    private void resetStatusEntryNumbers() {
        numberOfStatusEntries_FATAL = 0;
        numberOfStatusEntries_CRITICAL = 0;
        numberOfStatusEntries_MINOR = 0;
        numberOfStatusEntries_WARNING = 0;
        numberOfStatusEntries_UNKNOWN = 0;
    }

    /**
     * This property has to have a default label unless there is no label property 
     * for that node or the label is not shared by the label property and sort property.
     * This label will be only used in the collection level search and filter, so any 
     * label is fine. It is not used in the column level filter.
     */
    
    public String getLabel() {
        // Always the same fixed label, so every node has one for collection-level search and
        // filter.
        return "NoLabel";
    }

    /**
     * Compare the sort value.
     */
    public int compareTo(INavProperty prop) {
    	
        // This throws ClassCastException if the other property is of a different class.
        SystemsStatusPodSortProperty sysProp = (SystemsStatusPodSortProperty) prop;  
                    
        // Counts are compared most severe first, and the first difference decides. One fatal entry
        // outranks zero fatal entries with ten critical ones. Less severe counts matter only on a
        // tie.
        if (numberOfStatusEntries_FATAL > sysProp.numberOfStatusEntries_FATAL) {
        	return 1;
        } else if (numberOfStatusEntries_FATAL < sysProp.numberOfStatusEntries_FATAL) {
        	return -1;
        }
        
        if (numberOfStatusEntries_CRITICAL > sysProp.numberOfStatusEntries_CRITICAL) {
        	return 1;
        } else if (numberOfStatusEntries_CRITICAL < sysProp.numberOfStatusEntries_CRITICAL) {
        	return -1;
        } 
        
        if (numberOfStatusEntries_MINOR > sysProp.numberOfStatusEntries_MINOR) {
        	return 1;
        } else if (numberOfStatusEntries_MINOR < sysProp.numberOfStatusEntries_MINOR) {
        	return -1;
        }            
        
        if (numberOfStatusEntries_WARNING > sysProp.numberOfStatusEntries_WARNING) {
        	return 1;
        } else if (numberOfStatusEntries_WARNING < sysProp.numberOfStatusEntries_WARNING) {
        	return -1;
        }        
        
        if (numberOfStatusEntries_UNKNOWN > sysProp.numberOfStatusEntries_UNKNOWN) {
        	return 1;
        } else if (numberOfStatusEntries_UNKNOWN < sysProp.numberOfStatusEntries_UNKNOWN) {
        	return -1;
        }
        
        return 0;
    }
}
