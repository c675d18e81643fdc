package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.monitor.TWGMonAttributeNode;

import java.util.Locale;

/**
 *  This class conveys the info about a node that is available and can be processed to
 *  get data values.<P>
 *  
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Co. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Co.\n\n\n")
public class TWGMonNode
{
    private final static int NODETYPE_UNKNOWN = 0;
	private final static int NODETYPE_ATTRIBUTE = 1;
	private final static int NODETYPE_PATH = 2;
	
	private String myDisplayNodeName;
	private String myProgrammaticNodeName;
	
	private int myNodeType = NODETYPE_UNKNOWN;
	private int myMonitorType = 0;
	private LongValueSet mySystems = new LongValueSet();
	
	private Locale myLocale = null;
	private TWGMonPath myProgramPath = null;

	TWGMonNode(TWGMonPath passedProgramPath, TWGMonAttributeNode passedMonNode)
    {
		myDisplayNodeName = passedMonNode.getDisplayName();
		myProgrammaticNodeName = passedMonNode.getProgrammaticName();
		myLocale = passedMonNode.getLocale();
		myMonitorType = passedMonNode.getAttributeType();
		
		// Source types 1 and 2 map to attribute and path; anything else is unknown, and then
		// isDataNode and isPathNode both return false.
		switch (passedMonNode.getNodeType())
		{
			case 1:
				myNodeType = NODETYPE_ATTRIBUTE;
				break;
				
			case 2:
				myNodeType = NODETYPE_PATH;
				break;
				
			default:
				myNodeType = NODETYPE_UNKNOWN;
				break;
		}
		
		// The systems are inserted into this node's own set.
		mySystems.InsertSet(passedMonNode.getSystems());
		
		// The parent path is cloned before appending, because addLevel changes a path in place and
		// the same parent path is passed for every node in a list. For example, parent [A][B] with
		// programmatic name C gives [A][B][C].
		myProgramPath = (TWGMonPath) passedProgramPath.clone();
		myProgramPath.addLevel(myProgrammaticNodeName);

    } // end of TWGMonNode Constructor.
    
 	/**
 	* Returns all of the system flags for this node.
 	*/
	public LongValueSet getSystems()
	{
		// Returns the node's own set, not a copy.
		return mySystems;
	}
	
	/**
 	 * Returns a counter of the systems flags set for this node.
 	*/
	public int getSystemsCount()
	{
		return mySystems.Length();
	}
	
	/**
 	* Returns the displayName of this node.
 	* Used for presentation behaviors only.
 	*/
	public String getDispName()
	{
		return myDisplayNodeName;
	}
	
	/**
	 * Returns the programmatic name that identifies this node.
 	*/
	public String getProgName()
	{
		return myProgrammaticNodeName;
	}
	
	/**
	 * Is this node a data node?
 	*/
	public boolean isDataNode()
	{
		return myNodeType == NODETYPE_ATTRIBUTE;
	}
	
	/**
	 * Is this node a node along a monitor path?
 	*/
	public boolean isPathNode()
	{
		return myNodeType == NODETYPE_PATH;
	}
	
	/**
	 * What type of monitor attribute is it?
 	*/
	public int getAttributeType()
	{
		return myMonitorType;
	}
	
	/**
	 * What is the Locale of this monitor node name?<P>
 	*/
	public Locale getLocale()
	{
		return myLocale;
	}
	
}//end of TWGMonNode
