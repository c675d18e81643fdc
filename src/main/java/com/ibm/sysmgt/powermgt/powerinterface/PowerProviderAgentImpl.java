package com.ibm.sysmgt.powermgt.powerinterface;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

/**
 * This class implements PowerProviderAgent. 
 *
 */
@Copyright(
    "\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n"
)
public class  PowerProviderAgentImpl implements PowerProviderAgent  {
    static final String COPYRIGHT =
        " Licensed Materials - Property of Example, "
            + "(C) COPYRIGHT 2007 All Rights Reserved. "
            + "US Government Users restricted Rights - "
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule "
            + "Contract with Example Corp.";
     
    /**
     * The key is the provider class name, ".", and the task ID as given. Two provider instances of
     * the same class therefore share results. Task IDs that differ only in surrounding whitespace
     * produce different keys.
     */
    private Hashtable<String,Boolean> supportedMap = new Hashtable<String,Boolean>();
    /**
     * Holds trimmed task IDs. For example, " PowerOn " is stored as "PowerOn". Nothing in this
     * class removes entries.
     */
    private HashSet<String>taskIDs = new HashSet<String>();
	/**
	 * This method sets the result of supported task.  They are valid in
	 * the agent until revoked.
	 * @param powerProvider The PowerProvider object
	 * @param task the task id
	 * @param isSupported boolean value which is true if the task is supported and false if not
	 */
	public  void setSupportedTask(PowerProvider powerProvider, String task, boolean isSupported) {
        // powerProvider must be non-null because its class name forms part of the key.
        String key = new String(powerProvider.getClass().getName() + "." + task);
        supportedMap.put(key, new Boolean(isSupported));
        taskIDs.add(task.trim());	    
	}

    public boolean hasSupportedTaskResults(PowerProvider powerProvider, String task)
    {
        String key = new String(powerProvider.getClass().getName() + "." + task);
        return supportedMap.get(key) != null;
    }

	/**
	 * This method will return true is if the task is supported.  the method will look up the 
	 * result in the hash map.
	 * @param powerProvider The power provider object
	 * @param task the task id
	 * @return true if the task is supported
	 * @throws Exception if no results have been set for the task.
	 */
    public boolean isSupportedTask(PowerProvider powerProvider,String task) throws Exception{
        String key = new String(powerProvider.getClass().getName() + "." + task);
        Boolean supported;
        
        supported = supportedMap.get(key);
        // An unset result raises an exception instead of returning false. Call
        // hasSupportedTaskResults first to tell "unknown" apart from "unsupported".
        if (supported == null)
            throw new Exception("no results have been set for " +key);
        return supported.booleanValue();
    }

    public String toString()
    {
        return supportedMap.toString();
    }

    public Set<String> getTaskIDs() {
        // Returns the live set rather than a copy, so changes made by the caller affect this
        // agent.
        return taskIDs;  
    }
}
