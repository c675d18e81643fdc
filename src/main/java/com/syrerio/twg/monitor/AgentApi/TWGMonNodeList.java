/*
 * Converts a TWGMonAttributeNodeList into TWGMonNode objects for API callers and keeps them keyed
 * by programmatic name. The constructor gives each TWGMonNode the parent path, and the node
 * extends its own copy of that path with its name. Counting, enumerating and listing names all
 * read the same Hashtable, so they follow its order, not the source list's order.
 */
package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.monitor.TWGMonAttributeNode;
import com.syrerio.twg.monitor.TWGMonAttributeNodeList;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  This class conveys info regarding a nodeList to the API callers.
 *  <P>
 *  
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Co. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Co.\n\n\n")
public class TWGMonNodeList
{
	/**
	 * Keyed by programmatic name: if two nodes share a name, the later one replaces the earlier,
	 * and getNodeCount counts distinct names only.
	 */
	private Hashtable nodeListByName = null;

	public TWGMonNodeList(TWGMonPath progPath,
						  TWGMonAttributeNodeList monNodeList)
	{
		nodeListByName = new Hashtable();

		Enumeration e = monNodeList.getNodes();
		while (e.hasMoreElements() == true)
		{
			TWGMonAttributeNode monNode = (TWGMonAttributeNode) e.nextElement();
			// progPath is shared by every node here; each TWGMonNode clones it before adding its
			// own level.
			TWGMonNode apiNode = new TWGMonNode(progPath, monNode);
			nodeListByName.put(apiNode.getProgName(), apiNode);
		}

	}

	public int getNodeCount()
	{
		return nodeListByName.size();
	}
	
	public Enumeration getNodes()
	{
		return nodeListByName.elements();
	}

	public Vector getNodeNames()
	{ 
		// The vector starts with room for 20 names and grows by 20 at a time.
		int capacityInc = 20;
		Vector names = new Vector(capacityInc, capacityInc);
            
		Enumeration e = nodeListByName.elements();
		while (e.hasMoreElements() == true  )
		{			
			TWGMonNode nextNode = (TWGMonNode) e.nextElement();
			String nextName = new String(nextNode.getProgName());
			names.addElement(nextName);
        }

		return(names);
	} 
        
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */

	public String toString()
	{
		// Lists each node's programmatic and display names, one per line, after a header with the
		// count.
		String output = "";
		output = output + " Information for TWGMonAttributeNodelist object: \n" +
							" \tNumber of items in list = " + nodeListByName.size() + "\n" +
							" \tProgramatic names\t\tDisplay names:\n";
		
		Enumeration e = nodeListByName.elements();
		while (e.hasMoreElements() == true)
		{			
			TWGMonNode node = (TWGMonNode) e.nextElement();
			output = output + " \t\t " + node.getProgName() + 
									  "\t\t" + node.getDispName() + "\n";
		}
		
		return output;
	}
}
