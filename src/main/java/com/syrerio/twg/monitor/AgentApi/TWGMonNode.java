package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.monitor.TWGMonAttributeNode;

import java.util.Locale;

/*
 * TWGMonNode - a monitor node with its names, type, systems and locale
 */

@Copyright(value =
{ "\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n" })

public class TWGMonNode {

    // node types
    
    private static final int NODETYPE_UNKNOWN       =  0;   // invalid
    private static final int NODETYPE_ATTRIBUTE     =  1;
    private static final int NODETYPE_PATH          =  2;
    
    // Object Data

    private final String myDisplayNodeName;
    private final String myProgrammaticNodeName;
    // Starts unknown; the constructor always replaces it from the source node type.
    private int myNodeType = NODETYPE_UNKNOWN;
    private int myMonitorType = 0;
    private final LongValueSet mySystems = new LongValueSet();
    private Locale myLocale = null;
    private TWGMonPath myProgramPath = null;

    /*
     * TWGMonNode
     * 
     * @param passedProgramPath - the location path to the start of this node
     * @param passedMonNode - node to add to the list
     */

    TWGMonNode(TWGMonPath passedProgramPath,
               TWGMonAttributeNode passedMonNode) {

        this.myDisplayNodeName = passedMonNode.getDisplayName();
        this.myProgrammaticNodeName =
            passedMonNode.getProgrammaticName();
        this.myLocale = passedMonNode.getLocale();
        this.myMonitorType =
            passedMonNode.getAttributeType();
        // Source types 1 and 2 map to attribute and path nodes. Any other value becomes unknown,
        // where isDataNode and isPathNode are both false.
        switch (passedMonNode.getNodeType()) {
            case 1:
                this.myNodeType = NODETYPE_ATTRIBUTE;
                break;
            case 2:
                this.myNodeType = NODETYPE_PATH;
                break;
            default:
                this.myNodeType = NODETYPE_UNKNOWN;
                break;
        }
        // The systems are inserted into this node's own set rather than sharing the source's set
        // object. The path is cloned before addLevel so the caller's path keeps its length, and
        // the stored path ends with this node's programmatic name.
        this.mySystems.InsertSet(passedMonNode.getSystems());
        // create an exact (copy) path
        this.myProgramPath = (TWGMonPath)passedProgramPath.clone();
        // and add the current node to it
        this.myProgramPath.addLevel(myProgrammaticNodeName);
    }

    /*
     * Now give access to the outside world
     */

    // read-only
 
    public LongValueSet getSystems() {
        // Returns this node's own set, not a copy.
        return this.mySystems;
    }

    public int getSystemsCount() {
        return this.mySystems.Length();
    }

    public String getDispName() {
        return this.myDisplayNodeName;
    }

    public String getProgName() {
        return this.myProgrammaticNodeName;
    }

    // for convenience, offer these 2 booleans.  People can really just check
    // the type itself.

    public boolean isDataNode() {
        return (this.myNodeType == NODETYPE_ATTRIBUTE);
    }

    public boolean isPathNode() {
        return (this.myNodeType == NODETYPE_PATH);
    }
    
    public int getAttributeType() {
        return this.myMonitorType;
    }

    public Locale getLocale() {
        return this.myLocale;
    }
}
