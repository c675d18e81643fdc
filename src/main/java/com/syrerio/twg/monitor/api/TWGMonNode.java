package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IMonNode;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.monitor.TWGMonAttributeNode;

import java.util.Locale;

/**
 Class TWGMonNode is a public class that contains the non-Tree presentation of a node.
 <p>
 This class is used by several methods of the API that use TWGMonNodeList objects to enumerate node data.
 The class works like a datastructure and has no APIs related to its operation.
 </p>
 * @see com.syrerio.twg.monitor.api.TWGMonNodeList
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonNode implements IMonNode {


	/**
     * NODETYPE_UNKNOWN, static int value, see TWGMonAttributeNode.getNodeType
     */
    static private final int NODETYPE_UNKNOWN = 0x0;

    /**
     * NODETYPE_ATTRIBUTE, static int value, see TWGMonAttributeNode.getNodeType
     */
    static private final int NODETYPE_ATTRIBUTE = 0x1;

    /** 
     * NODETYPE_PATH, static int value, see TWGMonAttributeNode.getNodeType
     */
    static private final int NODETYPE_PATH = 0x2;

    private String myDisplayNodeName;
    private String myProgrammaticNodeName;
    /**
     * Stays unknown for any raw node type other than 1 or 2.
     */
    private int myNodeType = NODETYPE_UNKNOWN;
    private int myMonitorType = 0;
    private LongValueSet mySystems = new LongValueSet();
    private Locale myLocale = null;
    private TWGMonPath myProgramPath = null;

    /** Used internally by TWGMonNodeList to build a Dispname /progname Hashtable.
     * Creates a non-tree version of the monitor node.
     * @param passedProgramPath  a path from which this node is nested:
     * e.g. [ManagedServer][AdminBean]
     * @param passedMonNode  monitor node from which this node will be derived
     */
     TWGMonNode(TWGMonPath passedProgramPath, TWGMonAttributeNode passedMonNode) {
        myDisplayNodeName = passedMonNode.getDisplayName();
        myProgrammaticNodeName = passedMonNode.getProgrammaticName();
        myLocale = passedMonNode.getLocale();
        myMonitorType = passedMonNode.getAttributeType();
        // Raw types 1 and 2 map to the constants. Anything else, including 0, leaves both
        // isDataNode and isPathNode false.
        switch(passedMonNode.getNodeType()) {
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
        mySystems.InsertSet(passedMonNode.getSystems());
        // The path is cloned before addLevel, because addLevel changes and returns the same
        // object. Passing [ManagedServer] for node AdminBean gives this node
        // [ManagedServer][AdminBean], while the caller's path, which is shared by all sibling
        // nodes, stays [ManagedServer].
        myProgramPath = (TWGMonPath) passedProgramPath.clone();
        myProgramPath.addLevel( myProgrammaticNodeName );
    }

    /**
     * Returns the set of systems in which the node was returned
     * @return  long value map - array
     */
    public LongValueSet getSystems() {
        // The internal set itself is returned, not a copy, so changes made by the caller affect
        // this node.
        return mySystems;
    }

    /** Returns an count of the number of systems that are associated with this version of the node.
     * @return int value
     */
    public int getSystemsCount() {
        return(mySystems.Length());
    }

    @Override
    public String getDispName() {
        return myDisplayNodeName;
    }

    @Override
    public String getProgName() {
        return myProgrammaticNodeName;
    }

    @Override
    public boolean isDataNode() {
        return (myNodeType == NODETYPE_ATTRIBUTE);
    }

    @Override
    public boolean isPathNode() {
        return (myNodeType == NODETYPE_PATH);
    }

    @Override
    public int getAttributeType() {
    	
        return myMonitorType;
    }

    @Override
    public Locale getLocale() {
        return myLocale;
    }
} // end class TWGMonNode
