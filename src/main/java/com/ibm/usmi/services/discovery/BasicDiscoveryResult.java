/*
 * Holds one node of a tree of discovery status: an identifier, an integer state code and a map of
 * child results keyed by sub-module ID. The state starts at -1, which getResultAsString names
 * INITIALIZED; that method maps codes -1 through 9 to names and any other code to an empty string.
 * toString prints this node, then each child's own toString in turn, so the whole tree is rendered
 * recursively.
 */
package com.ibm.usmi.services.discovery;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Class that holds results of a discovery operation
 *
 */
public class BasicDiscoveryResult
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n";
    
    /**
     * A HashMap, so toString lists children in hash order, not in the order they were added; the
     * getter hands out this live map, so edits through it change this result.
     */
    private final Map<String, BasicDiscoveryResult> subModuleResultMap = new HashMap<String, BasicDiscoveryResult>();
    private final String moduleId;
    /**
     * Stays -1 until setResult is called.
     */
    private int result = -1;

    public BasicDiscoveryResult(String executionID)
    {
        // The execution ID passed in is what getModuleIdentifier returns.
        this.moduleId = executionID;
    }
    
    public String getModuleIdentifier()
    {
        return this.moduleId;
    }

    public void setResult(int result)
    {
        this.result = result;
    }
    
    public int getResult()
    {
        return this.result;
    }

    public Map<String,BasicDiscoveryResult> getSubModuleResultMap()
    {
        return this.subModuleResultMap;
    }

    public BasicDiscoveryResult getSubModuleResult(String subModuleID)
    {
        return subModuleResultMap.get(subModuleID);
    }
    
    public void setSubModuleResult(String subModuleID, BasicDiscoveryResult result)
    {
        // put replaces any child already stored under the same ID.
        subModuleResultMap.put(subModuleID, result);
    }

    /**
     * Returns the name of the given result state, or an empty string if it is unknown.
     * 
     * @return the result as an easy to understand String
     */
    public static String getResultAsString(int result)
    {
        // Each code is tested once, so the order of the checks does not change the outcome; e.g. 6
        // gives COMM_OK_NO_RESOURCE_COLL and 10 gives "".
        if ( result == -1 )
        {
        	return "INITIALIZED";
        }

        if ( result == 0 )
        {
        	return "QUEUED";
        }
        
        if ( result == 1 )
        {
        	return "EXECUTING";
        }

        if ( result == 3)
        {
                return "COMM_FAIL";
        }
        if ( result == 4 )
        {
                return "COMM_OK";
        }
        if ( result == 6 )
        {
                return "COMM_OK_NO_RESOURCE_COLL";
        }
        if ( result == 5 )
        {
                return "CREATED_RESOURCE_COLL";
        }
        if ( result == 2 )
        {
        	return "ERROR";
        }
        if ( result == 7 )
        {
        	return "BLOCKED";
        }
        if ( result == 8 )
        {
        	return "NOT_EXECUTING";
        }
        if ( result == 9 )
        {
        	return "SUB_MODULES_EXECUTED";
        }
        
        return "";
    }
    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("BasicDiscoveryResult -- ID=" + this.moduleId + ", Result=" + BasicDiscoveryResult.getResultAsString(getResult()));
        // Numbering starts at 1; a child's own children appear inside its text with the same
        // indent and numbering restarted at 1.
        int count = 1;
        Iterator<String> it = this.subModuleResultMap.keySet().iterator();
        while(it.hasNext())
        {
            sb = sb.append("\n   -- Sub-module " + count + ": " + this.subModuleResultMap.get(it.next()).toString());
            ++count;
        }
        return sb.toString();
    }
}
