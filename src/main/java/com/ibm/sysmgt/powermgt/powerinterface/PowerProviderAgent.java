package com.ibm.sysmgt.powermgt.powerinterface;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Set;

/**
 * This class is the iterface representing a task provider's
 * agent. It holds the supported task results reported by power
 * providers.
 *
 */

@Copyright(
    "\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n"
)
public interface PowerProviderAgent {
   
   /**
	 * This method sets the result of supported task.  They are valid in
	 * the agent until revoked.
	 * @param powerProvider The PowerProvider object
	 * @param taskID the task id
	 * @param isSupported boolean value which is true if the task is supported and false if not
	 */
    public void setSupportedTask(PowerProvider powerProvider,String taskID, boolean isSupported);  
      
/**
 * This method will return true if a result has been set for the task.
 * @param powerProvider The power provider object
 * @param task the task id
 * @return true if a supported task result exists
 */    
    public boolean hasSupportedTaskResults(PowerProvider powerProvider, String task);

/**
 * This method will return true if the task is supported.  the method will use the 
 * PowerProvider instance to identify the task in the task result hash map
 * @param powerProvider The power provider object
 * @param task the task id
 * @return true if the task is supported
 * @throws Exception if no results have been set for the task.
 */    
    public boolean isSupportedTask(PowerProvider powerProvider,String task) throws Exception;

    /*
     * Get all task IDs from supported map
     */
    public Set<String> getTaskIDs();

}
