package com.syrerio.twg.log;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.ServerCli;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGString;

import java.util.Vector;

/**
 * !********************************************************************
 * <p>
 * An implementation of TWGTaskServer for the auditing task. It runs a
 * ServiceNode to process commands from the task client side.
 */
@Copyright(
		"\n\n"+
		"Licensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2006, 2011"+
		" All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"IBM Corp.\n\n\n")
public class TWGAuditLogServer implements TWGTaskServer
{
    /**
     * !********************************************************************
     * <p>
     * The ServiceNode to process commands from the task client side
     */
    private ServiceNode     sn;

    // Begin TWGTaskServer methods --------------------------------------------
    /**
     * !********************************************************************
     * <p>
     * This method is called when the task server is activated.
     * 
     * @param task
     *            A reference to the TWGTask determining the server class
     * 
     * @return true if the service node was created, otherwise false
     * 
     * @see com.syrerio.twg.engine.TWGTaskServer#serverActivate(TWGTask)
     */
    public boolean serverActivate(TWGTask task)
    {
        // This stays false unless Create succeeds, so both a constructor exception and a failed
        // Create report activation failure to the caller.
        boolean             success    = false;
        
        if(TWGRas.isTraceLOG)
            TWGRas.entry(4194304L,
                         "TWGAuditLogServer.serverActivate");
        
        try
        {
            // Register the Service node to service task client requests
            sn = new TWGAuditLogServiceNode();
            
            // sn is assigned before Create is checked, so after a failed Create it still refers to
            // the node that was not created.
            if(!(sn.Create()))
            {
                TWGRas.error(4194304L, 
                        "TWGAuditLogServer.serverActivate: " +
                        "Service Node Create Failed.");
            }
            else
                success = true;
        }
        catch(ServiceNodeException exception)
        {
            TWGRas.error(4194304L, "Service Node Error" + exception);
        }
        
        if(TWGRas.isTraceLOG)
            TWGRas.exit(4194304L,
                        "TWGAuditLogServer.serverActivate");
        
        return success;
    }

    /**
     * !********************************************************************
     * <p>
     * This method is called when the task server is deactivated.
     * 
     * @see com.syrerio.twg.engine.TWGTaskServer#serverDeactivate()
     */
    public void serverDeactivate()
    {
        // sn is expected to have been set by serverActivate; closing it is the only cleanup this
        // server does.
        if(TWGRas.isTraceLOG)
            TWGRas.entry(4194304L,
                         "TWGAuditLogServer.serverDeactivate");
        
        // Terminate service requests from task clients
        try{ sn.Close(); }
        catch(ServiceNodeException exception)
        { TWGRas.error(4194304L, "Service Node Close Failed.", exception); }
        
        if(TWGRas.isTraceLOG)
            TWGRas.exit(4194304L,
                        "TWGAuditLogServer.serverDeactivate");
    }
    
    /**
     * !********************************************************************
     * <p>
     * This method is called when a subtask is activated.
     * 
     * @param act
     *            Task activation object for the creation request.
     * 
     * @return always 0
     * 
     * @see com.syrerio.twg.engine.TWGTaskServer#subtaskActivate(TWGTaskActivation)
     */
    public int subtaskActivate(TWGTaskActivation act)
    {
        if(TWGRas.isTraceLOG)
            TWGRas.entry(4194304L,
                         "TWGAuditLogServer.subtaskActivate");
        TWGRas.debug(4194304L,
        		"TWGAuditLogServer.subtaskActivate: act = ");

        long moid = -1L;
        TWGManagedObject mo = null;
        String path = null;
        
        if (act != null)
        {
        	// Only the first value of the moid set is used; any other entries are ignored.
        	LongValueSet lvs = act.getMoid();
        	TWGRas.debug(4194304L, "TWGAuditLogServer.subtaskActivate: " +
        			"act.getMoid() = " + lvs);
        	if (lvs != null)
        	{
        		// The long is narrowed to int for the lookup, whereas getListOfNames converts with
        		// toPersistID.
        		moid = lvs.GetValue(0);
        		
        		// Get the managed object.
        		mo = TWGManagedObject.getManagedObjectByID((int) moid);
        		
        		// Get the native MO path.
        		path = null;
        		if (mo != null)
        		{
	    		// The path takes the form "<NativeMO.path>::AuditAgent", so a path of "X" gives
	    		// "X::AuditAgent". It stays null when the object or attribute is missing, and it
	    		// is only written to the trace below.
	    		TWGString ipcPathString =
	    				(TWGString) mo.getAttributeValue("NativeMO.path", null);
	    		if (ipcPathString != null)
	    			path = ipcPathString.getValue() + "::AuditAgent"; 
        		}
        	}
        }
        
        if(TWGRas.isTraceLOG)
            TWGRas.entry(4194304L,
                         "TWGAuditLogServer.subtaskActivate: path = " +
                         path + ", moid = " + moid);
        
        if(TWGRas.isTraceLOG)
            TWGRas.exit(4194304L,
                        "TWGAuditLogServer.subtaskActivate");
        
        // Returns 0 whether or not an activation, moid or path was found.
        return 0;
    }
    
    /**
     * !********************************************************************
     * <p>
     * This method is called when a subtask is deactivated.
     * 
     * @param act
     *            A reference to the TWGTaskActivation object containing
     *            information on the subtask activation.
     * 
     * @see com.syrerio.twg.engine.TWGTaskServer#subtaskDeactivate(TWGTaskActivation)
     */
    public void subtaskDeactivate(TWGTaskActivation act)
    {
        if(TWGRas.isTraceLOG)
            TWGRas.entry(4194304L,
                         "TWGAuditLogServer.subtaskDeactivate");
        
        
        
        if(TWGRas.isTraceLOG)
            TWGRas.exit(4194304L,
                        "TWGAuditLogServer.subtaskDeactivate");
    }
    // End TWGTaskServer methods ----------------------------------------------

    // Begin Runnable methods -------------------------------------------------
    /**
     * !********************************************************************
     * <p>
     * Thread processing for this class.
     * 
     * @see java.lang.Runnable#run()
     */
    public void run()
    {
        if(TWGRas.isTraceLOG)
            TWGRas.entry(4194304L,
                         "TWGAuditLogServer.run");
        
        // Every exception ProcessCommands declares ends run. A closed node or an interruption is
        // the normal shutdown path and ends it quietly; any other ServiceNodeException is logged
        // as an error.
        try { sn.ProcessCommands(); }
        catch(ServiceNodeClosedException exception){ /* Normal shutdown exception */}
        catch(ServiceNodeException exception)
        {
            TWGRas.error(4194304L, "Service Node Process Commands Failed.", exception);
        }
        catch(InterruptedException exception) { /* Normal shutdown exception */ }
        
        if(TWGRas.isTraceLOG)
            TWGRas.exit(4194304L,
                        "TWGAuditLogServer.run");
        
        return;
    }
    // End Runnable methods ---------------------------------------------------

    // Begin local classes ----------------------------------------------------
    private class TWGAuditLogServiceNode extends ServiceNode
    {
        // Begin TWGAuditLogServiceNode methods -----------------------------------
        /**
         * !********************************************************************
         * <p>
         * The constructor for this instance. Call base class to prepare this
         * ServiceNode instance for service requests.
         * 
         * @throws BadServiceNodeImplException
         * @throws ServiceNodeClosedException
         * @throws ServiceNodeException
         * 
         * @see com.syrerio.twg.libs.ServiceNode#ServiceNode()
         */
        TWGAuditLogServiceNode()
            throws BadServiceNodeImplException,
                   ServiceNodeClosedException,
                   ServiceNodeException
        {
            // This node adds no behaviour to ServiceNode. The base-class constructor runs first,
            // and no requests are served until Create succeeds in serverActivate.
            if(TWGRas.isTraceLOG)
                TWGRas.entry(4194304L,
                             "TWGAuditLogServiceNode.CTOR");
            
            if(TWGRas.isTraceLOG)
                TWGRas.exit(4194304L,
                            "TWGAuditLogServiceNode.CTOR");

            return;
        }
        // End   TWGAuditLogServiceNode methods -----------------------------------

    } // End private class TWGAuditLogServiceNode
    // End local classes ------------------------------------------------------
    
    /**
	 * Returns <b>String[]</b> list of system names matching MOIDs and group
	 * names matching FOIDs from an array of MOIDs of hosts and an array of
	 * FOIDs of groups given.
	 * <p>
	 *
	 * @param moids The MOIDs to get names for. Null allowed.
	 * @param foids The FOIDs to get names for. Null allowed.
	 * @return      Array of String of the names of all MOIDs and FOIDs given,
	 *              null if no MOIDs or FOIDs were specified.
	 */
	public static String[] getListOfNames(LongValueSet moids, LongValueSet foids)
	{
	    TWGManagedObject mo = null;
	    TWGFilter grp = null;
	    // Hosts are added before groups, each in the order of its set, so all MOID entries come
	    // first in the result.
	    Vector tempList = new Vector();
	    
		// Go through the hosts.
	    for (int i = 0; moids != null && i < moids.Length(); i++)
	    {
	        // A host whose object is missing, or whose name is null or empty, appears as its bare
	        // id, for example "42". Otherwise it appears as name and id, for example "db1 (42)".
	        mo = TWGManagedObject.getManagedObjectByID(TWGManagedObject.toPersistID(moids.GetValue(i)));
	        // Didn't get MO.
	        if (mo == null || mo.getName() == null || mo.getName().length() <= 0)
	            tempList.add(Long.toString(moids.GetValue(i)));
	        // Got the MO name.
	        else
	            tempList.add(mo.getName() + " (" + moids.GetValue(i) + ")");
	    }
	    
		// Go through the groups.
	    for (int i = 0; foids != null && i < foids.Length(); i++)
	    {
	        // Groups follow the same rule as hosts: the bare id when no usable name is found,
	        // otherwise "name (id)".
	        grp = ServerCli.GroupFacility.getGroup(foids.GetValue(i));
	        // Didn't get group.
	        if (grp == null || grp.getName() == null || grp.getName().length() <= 0)
	            tempList.add(Long.toString(foids.GetValue(i)));
	        // Got the group name.
	        else
	            tempList.add(grp.getName() + " (" + foids.GetValue(i) + ")");
	    }
		
		// Convert to string array, if any were given.
	    String[] systemNames = null;
		// When both sets are null or empty, null is returned rather than an empty array, so
		// callers must test for null.
		if (tempList.size() > 0)
		{
			systemNames = new String[tempList.size()];
			for (int i = 0; i < tempList.size(); i++)
				systemNames[i] = (String) tempList.get(i);
		}
		
		return systemNames;
	}
    
}   // End Class TWGAuditLogServer
