package com.ibm.usmi.console.widgets.livedata.task;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.livedata.model.MetricDefinitionNode;

/**
 * Task that checks whether a selected node is a leaf metric definition.
 *
 */
public class MetricSelectionVerifierTask extends NavTaskAdapter {
    private static String TASK_ID = MetricSelectionVerifierTask.class.getName();

    /**
     * Constructor
     */
    public MetricSelectionVerifierTask() {
        super( TASK_ID, 0, true, true, 0, 5 );
    }
    
    /**
     * Only MetricDefinitionNode leaves pass. Other node types, non-leaf definitions and null all
     * fail, since instanceof is false for null.
     */
    public boolean validateTarget( INavNode target ) {
        if ( target instanceof MetricDefinitionNode ) {
            return ((MetricDefinitionNode)target).isLeafNode();
        }
        
        return false;       
    }

	/**
	 * @return The id of the task whose permission the user must have in order
	 *          to pass the items in the permissions collection.
	 */
	public String getPermissionId() {
		// Shares the LiveDataTask permission, so the check applies only to users allowed to use
		// live data.
		return LiveDataTask.TASK_ID;
	}
}
