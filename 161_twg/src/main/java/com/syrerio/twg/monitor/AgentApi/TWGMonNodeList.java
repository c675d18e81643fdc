/*
 * Wraps each node of a monitor attribute node list in a TWGMonNode tied to one program path, and
 * indexes the wrapped nodes by their program name. The count, enumeration, name list and text dump
 * all read that one table.
 */
package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.monitor.TWGMonAttributeNode;
import com.syrerio.twg.monitor.TWGMonAttributeNodeList;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGMonNodeList {

	/**
	 * Keyed by program name, so nodes sharing a name keep only the last one put and the count can
	 * be lower than the input list's.
	 */
	private Hashtable nodeListByName = null;

	public TWGMonNodeList(TWGMonPath progPath,
			TWGMonAttributeNodeList monNodeList) {
		this.nodeListByName = new Hashtable();
		Enumeration<?> e = monNodeList.getNodes();
		while (e.hasMoreElements()) {
			TWGMonAttributeNode monNode = (TWGMonAttributeNode) e.nextElement();
			TWGMonNode apiNode = new TWGMonNode(progPath, monNode);
			nodeListByName.put(apiNode.getProgName(), apiNode);
		}
	}

	public int getNodeCount() {
		return this.nodeListByName.size();
	}

	public Enumeration getNodes() {
		// Hashtable enumeration order is unspecified, so callers must not rely on input order here
		// or in getNodeNames.
		return this.nodeListByName.elements();
	}

	public Vector getNodeNames() {
		// Starts with room for 20 names and grows 20 at a time.
		int capacityInc = 20;
		Vector names = new Vector(capacityInc, capacityInc);
		Enumeration e = this.nodeListByName.elements();
		while (e.hasMoreElements()) {
			TWGMonNode nextNode = (TWGMonNode) e.nextElement();
			// Each name is copied into a fresh String, so the returned Vector shares no string
			// objects with the nodes.
			String nextName = new String(nextNode.getProgName());
			names.addElement(nextName);
		}
		return names;
	}

	public String toString() {
		String output = "";
		output = output
				+ " Information for TWGMonAttributeNodelist object: \n \tNumber of items in list = "
				+ this.nodeListByName.size() + "\n"
				+ " \tProgramatic names\t\tDisplay names:\n";
		Enumeration e = this.nodeListByName.elements();
		while (e.hasMoreElements()) {
			TWGMonNode node = (TWGMonNode) e.nextElement();
			output = output + " \t\t " + node.getProgName() + "\t\t"
					+ node.getDispName() + "\n";
		}
		return output;
	}
}
