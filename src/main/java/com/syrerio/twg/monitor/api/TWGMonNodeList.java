package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IMonNodeList;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonAttributeNode;
import com.syrerio.twg.monitor.TWGMonAttributeNodeList;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Class TWGMonNodeList is a public class that contains a non-tree view of available nodes.
 *
 * Class TWGMonNodeList is a public class that contains a non-tree view of available nodes.
 *      The nodes are kept in a list structure, where each node is retrieved
 *      by a unique key. The key value is the programmatic name of the node.
 *
 * This class is used by several methods of the API that use TWGMonNode objects to enumerate node data.
 *     The class works like a data structure.
 *
 * @see com.syrerio.twg.monitor.api.TWGMonNode
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonNodeList implements IMonNodeList {

    /**
     * Keyed by programmatic name. A later node with the same name replaces the earlier one, so
     * getNodeCount can be smaller than the number of source nodes. Hashtable rejects null keys, so
     * a node with a null programmatic name throws NullPointerException.
     */
    private Hashtable nodeListByName = null;


    /**
     *
     * Creates custom non-tree version of the Monitor nodes.
     *  Multi-threaded application class, no static synchronization needed.
     *
     * @argument com.syrerio.twg.monitor.api.TWGMonPath - the current path from which all nodes are listed as
     * @argument com.syrerio.twg.monitor.TWGMonAttributeNodeList - the reference object that contains Monitor mapped attributes
     * @return none
     * @exception none
     *
     *
     */
    public TWGMonNodeList( TWGMonPath progPath, TWGMonAttributeNodeList monNodeList ) {

        // create Hashtable for this Traversal Context
        // iterate the nodes that are found
        nodeListByName = new Hashtable();
        Enumeration e = monNodeList.getNodes();
        while( e.hasMoreElements() ) {
            TWGMonAttributeNode monNode = (TWGMonAttributeNode)e.nextElement();
            // Each node clones progPath before extending it, so the one progPath can be reused for
            // every node in the loop.
            TWGMonNode apiNode = new TWGMonNode( progPath, monNode );
            nodeListByName.put( apiNode.getProgName(), apiNode );
        }
    }



    /**
     *
     * A method that returns the size of the list of node objects at the requested path.
     *  Multi-threaded application class, no static synchronization needed.
     *
     * @argument none
     * @return int - the size of the node hashtable map
     * @exception none
     *
     *
     */
    @Override
    public int getNodeCount() {
        return this.nodeListByName.size();
    }


    /**
     *
     * A method returning an Enumeration of IMonNode.
     *  Multi-threaded application class, no static synchronization needed.
     *
     * @argument none
     * @return java.util.Enumeration - the enumeration set requested
     * @exception none
     *
     *
     */
    @Override
    public Enumeration getNodes() {
        // Hashtable enumeration order is unspecified; nodes come back neither sorted nor in source
        // order.
        return this.nodeListByName.elements();
    }


    /**
     *
     * Helper debug method for the class.
     *  Multi-threaded application class, no static synchronization needed.
     *
     * @argument none
     * @return String - a String of the formatted node list data
     * @exception none
     *
     *
     */
    @Override
    public String toString() {
        String outputStr = "";
    	// The text is built only when trace level 512 debug is on; otherwise the result is an
    	// empty string.
    	if (TWGRas.isDebugEnabled(512L)) {
            outputStr = " Information for TWGMonAttributeNodelist object: \n";
            outputStr += " \tNumber of items in list = "+ this.nodeListByName.size() +"\n";
            outputStr += " \tProgramatic names"+"\t\t"+"Display names:"+"\n";
            Enumeration e = this.nodeListByName.elements();
            while( e.hasMoreElements() ) {
                // This cast holds because the constructor stores only TWGMonNode values.
                TWGMonNode node = (TWGMonNode)e.nextElement();
                outputStr += " \t\t "+node.getProgName()+"\t\t"+node.getDispName()+"\n";
            }
        }
        return outputStr;
    }

} // end class TWGMonNodeList
