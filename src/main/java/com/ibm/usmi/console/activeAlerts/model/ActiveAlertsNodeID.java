package com.ibm.usmi.console.activeAlerts.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.logging.Level;

/**
 * This class specifies an uniqueId for a given status table row.
 * There is one uniqueness defined for the status type row and one for the
 * ME row to distiguish the status and the set they are owned.
 */

@Copyright(
    "\n\n"
    + "Licensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2007, 2014 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n")
public class ActiveAlertsNodeID implements INavNodeId
{
	/**
	 * Set only by createHash from the constructors. m_uniqueId never changes afterwards, so equal
	 * ids always give equal hash codes.
	 */
	private int m_hashCode;
	private String m_uniqueId = "";


	/**
	 * Constructor used to generate status id where status data are displayed.
	 * The unique id is the entry id of the status entry; if the entry has none,
	 * the numeric id of the entry is used instead.
	 * @param entry
	 */
	public ActiveAlertsNodeID(IStatusEntry entry)
	{
		// the entryId is the unique String based on ME name and Status name
		m_uniqueId = entry.getEntryId();
		
		//check for status id that doesn't have MEID (i.e. in Active Alerts node)
		if (m_uniqueId == null || m_uniqueId.equals(""))
		{
			// Fallback when the entry id is null or empty. The numeric id is turned into its
			// decimal text, e.g. 42 becomes "42".
			m_uniqueId = String.valueOf(entry.getID());
			if (Log.logger.isLoggable(Level.FINE))
				Log.logger.fine("ActiveAlerts, no uniqueId, using getID! " + m_uniqueId);
		}
		
		createHash();
	}
	
	/**
	 * Constructor used to generate status id in status type row 
	 * @param entry
	 * @param newId
	 */
	public ActiveAlertsNodeID(IStatusEntry entry, String newId)
	{
		// entry is not read. A null newId makes createHash throw NullPointerException.
		m_uniqueId = newId;
		createHash();
	}
	

	/**
	 * constructor used to generate status id for the ME rows under <code>IStatusSet</code>
	 * @param set
	 * @param ignoreSet
	 */
	public ActiveAlertsNodeID(IStatusSet set, boolean ignoreSet)
	{
		String setID = set.getStatusID();
		// For example, a set with status id "S1" gives "S1_AllMEs", which keeps it apart from
		// entry ids.
		m_uniqueId = setID + "_AllMEs";
		
		createHash();
	}
	
	
	/*
	 * Sums the characters of the unique id into the hash code
	 */
	private void createHash()
	{
		// Plain character sum: "AB" gives 65+66=131. "BA" gives the same value, which is harmless
		// because equals compares the full ids. Very long ids may wrap around int, but the result
		// is still deterministic.
		m_hashCode = 0;
		for (int i=0; i<m_uniqueId.length(); i++)
		{
			m_hashCode += m_uniqueId.charAt(i);
		}	
	}
	
	
	public String getNodeType() 
	{
		return null;
	}

	@Override
	public String getUniqueId() 
	{
		return m_uniqueId;
	}
	
	@Override
	public int hashCode()
	{
		return m_hashCode;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Accepts any INavNodeId and compares unique ids only.
		if (obj instanceof INavNodeId)
		{
			INavNodeId nodeId = (INavNodeId)obj;
			return (getUniqueId().equals(nodeId.getUniqueId()));
		}
		else
			return false;
	}	
}
