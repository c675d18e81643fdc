package com.ibm.usmi.console.chart.data.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.chart.ChartLocale;
import com.ibm.usmi.console.chart.IChartTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.util.List;
import java.util.Map;

/**
 * Chart-side wrapper around an ITask, supplying its localized description and label, an enablement
 * flag and the parameters passed on activation.
 */
public class UsmiChartTask implements IChartTask {

	/** The task descriptor associated with this task */
	private ITask m_task;

	/** The type of this task */
	private int m_taskType;
	
	/** Is this task currently enabled ? */
	private boolean m_enabled;
	
	/** List of parameters to pass to the associated task. */
	private List<Property> m_parms;

	/**
	 * Constructor.
	 *
	 * @param task The task associated with this chart task instance
	 */
	public UsmiChartTask(ITask task) {			
		m_task = task;
	}	
	
	/** 
	 * Returns the description of this task chart task instance.
	 * 
	 * @return the description of this task.
	 */
	public String getDescription() {
		
		// Empty string when the task has no description property or no display value for it.
		String description = "";		
		
		Property descProp = m_task.getProperty( "Description", ChartLocale.current());		
		
		if (descProp != null) {
			String value = descProp.getDisplayValue();
			if (value != null) {
				description = value;
			}
		}
		
		return description;
	}
	
	/** 
	 * Returns the ID of the task  associated with this task chart task instance.
	 * 
	 * @return the ID of the task.
	 */
	public String getId() {
		return m_task.getTaskID();
	}
	
	/** 
	 * Returns the label of the task  associated with this task chart task instance.
	 * 
	 * @return the label of the task.
	 */
	public String getLabel() {
		
		// Literal fallback used when the task has no display name or no display value for it.
		String label = "TaskLabel";
		
		Property nameProp = m_task.getProperty( "DisplayName", ChartLocale.current());
		
		if (nameProp != null) {
			String value = nameProp.getDisplayValue();
			if (value != null) {
				label = value;
			}
		}
		
		return label;
	}	
	
	/**
	 * Returns the type of task associated with this task chart task instance.
	 * 
	 * @return the type of this task chart task instance.
	 */
	public int getTaskType() {		
		return m_taskType;
	}
	
	/**
	 * Returns the enablement state of this chart task instance.
	 * 
	 * @return the enablement state of this chart task.
	 */
	public boolean isEnabled() {		
		return m_enabled;
	}
	
	/**
	 * Specifies the enablement state of this chart task instance.
	 * 
	 * @param enabled true to enable this task chart task instance, false otherwise.
	 */
	public void isEnabled(boolean enabled) {
		// This overload of isEnabled acts as the setter.
		m_enabled = enabled;
	}	
	
    /**
     * The map argument is not used. User interface tasks receive m_parms; non-interactive tasks
     * get no parameters; tasks of any other type do nothing. A MessageException is logged and
     * swallowed, so the caller sees no failure.
     */
    public void run(Map map) {
    	final String methodName = "run";
    	try {
			// now check what type to activate
			if(m_task instanceof IUserInterfaceTask)
				UsmiService.Task.activateTask(m_task, null, null, m_parms);
			else if(m_task instanceof INonInteractiveTask)
				UsmiService.Task.activateNoninteractiveTask(m_task, null, null);
    	} catch (MessageException mex) {
    		if (Log.logger.isEnabled(Level.ERROR)) {
    			Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:", mex);
			}
    	}

    }

	/**
	 * Returns the parameters to pass to this task instance.
	 * 
	 * @return the list of properties.
	 */
	public List<Property> getDataParameters() {
		return m_parms;
	}

	/**
	 * Sets the parameters to pass to this task instance.
	 * 
	 * @param parms the list of properties.
	 */
	public void setDataParameters(List<Property> parms) {
		// The list is stored as given, not copied, so later changes by the caller affect the next
		// run.
		m_parms = parms;
	}

}
