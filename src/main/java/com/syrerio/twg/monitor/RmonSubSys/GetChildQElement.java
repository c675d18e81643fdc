package com.syrerio.twg.monitor.RmonSubSys;

import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.monitor.TWGMonAttributeNode;
import com.syrerio.twg.monitor.TWGMonAttributeNodeList;

import java.util.Enumeration;
import java.util.Vector;

/**
 * QElement takes in a path - returns a vector of nodes.
 */
public class GetChildQElement implements QueueElement, SnmpAdapterConstants {

	/**
	 * The NodeList where all the nodes are stored.
	 */
	private TWGMonAttributeNodeList iNodeList;

	/**
	 * The agents unique ID. This is necessary to create attribute nodes.
	 */
	private long iMnid;

	/**
	 * The SNMP class which we get stuff from.
	 */
	private SnmpAdapter iSnmp;

	/**
	 * The path which we're trying to get its children
	 */
	private String iPath;

	/**
	 * Stores the variables needed to make the operation possible.
	 */
	GetChildQElement(TWGMonAttributeNodeList aNodeList, long mnid,
			SnmpAdapter aSnmp, String path) {
		iNodeList = aNodeList;
		iMnid = mnid;
		iSnmp = aSnmp;
		iPath = path;
	}

	/**
	 * Method process.
	 */
	public void process(int qType) {
		Vector anOidList = null;
		RasAdapter ra = RasAdapter.entry(this, "process",
				"get children for a path");

		GetChild gc = new GetChild(iSnmp);
		anOidList = gc.children(iPath);
		if (ra.isHigh()) {
			ra.debugH("anOidList=" + anOidList);
		}
		updateList(iNodeList, anOidList, iMnid);
		if (ra.isReg()) {
			ra.debug("Nodelist=" + iNodeList + "path=" + iPath);
		}
		ra.exit();
		return;
	}

	/**
	 * Method updateList converts an Mib node into a QElement node and adds it to
	 * the list.
	 * 
	 * @param aNodeList
	 *            TWGMonAttributeNodeList
	 * @param mibNodes
	 *            Vector
	 * @param mnid
	 *            long
	 */
	private final void updateList(TWGMonAttributeNodeList aNodeList,
			Vector mibNodes, long mnid) {
		// Nodes are added in the order the MIB walk found them.
		for (Enumeration e = mibNodes.elements(); e.hasMoreElements();) {
			aNodeList.addNodeToList(createNode((MibNode) e.nextElement(), mnid));
		}

	}

	/**
	 * Method createNode creates an attribute node given a MibNode.
	 */
	private final TWGMonAttributeNode createNode(MibNode aNode, long mnid) {
		String pn = aNode.getOidExtended();

		// Root nodes get the full name, and other nodes get the short name.
		String dn = aNode.isRoot() ? OidNames.getFullName(pn, iSnmp
				.getLocale(), aNode.isInstance()) : OidNames.getName(pn, iSnmp
				.getLocale(), aNode.isInstance());

		TWGMonAttributeNode an = new TWGMonAttributeNode(dn, pn, iSnmp
				.getLocale(), mnid, findNodeType(aNode), findSnmpType(aNode));
		if (RasAdapter.isRegAlone()) {
			RasAdapter.debugAlone(this, "createNode", "Attribute node type ="
					+ an.getAttributeType());
		}
		return an;
	}

	/**
	 * Method findNodeType returns back the static type (1 for leaf, 2 for inner node)
	 */
	private int findNodeType(MibNode aNode) {

		return (aNode.isLeaf() ? 1
				: 2);
	}

	/**
	 * Method findSnmpType simply xlates to the right value
	 */
	private int findSnmpType(MibNode aNode) {
		return RmonUtil.xlateType(aNode.getType());
	}

}
