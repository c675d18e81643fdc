package com.syrerio.twg.monitor.RmonSubSys;

import com.syrerio.twg.libs.GpUtil;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Given a path it calculates its children.
 */
public class GetChild {

	/**
	 * True if extra counters are expanded (Raw, Difference and Rate), false if
	 * only shown as a single item for display-only counters.
	 */
	private boolean iExtra = RmonProperties.getExtraCounters();

	/**
	 * Stores the found MIB items in a Vector.
	 */
	private Vector iMibItems = new Vector();

	/**
	 * SnmpAdapter used by this class to get its MIB data.
	 */
	private SnmpAdapter iSnmp;

	/**
	 * Set this to true if only leaf nodes should be considered.
	 */
	private boolean iLeafOnly = false;

	/**
	 * Takes a snmp adapter for its constructor.
	 */
	GetChild(SnmpAdapter anSnmp) {
		iSnmp = anSnmp;
	}

	/**
	 * Returns all children of the given oid.
	 * 
	 * @param oidin
	 *            the oid whose children you wish.
	 * @return Vector of MibNodes.
	 */
	public Vector children(String oidin) {
		// The depth is computed before the empty check, and empty input is handled by getDefault
		// instead.
		int depth = 1 + GpUtil.countDelimited(oidin, '.');

		String previous = "";
		try {
			if (oidin.length() == 0) {
				return getDefault();
			}
			MibNode aNode = getNode(oidin);
			MibNode aCurrent = getNextNode(oidin);
			// A counter with nothing below it is expanded into one entry per mode.
			if (extraFolder(aNode, aCurrent, oidin)) {
				expandCounter(aNode);
			}
			// Stops when the next OID leaves the subtree or repeats. nextNode returns the same
			// node when the walk cannot advance, so the repeat check ends the loop.
			while (isChildOf(aCurrent.getOid(), oidin)
					&& !aCurrent.getOid().equals(previous)) {
				previous = aCurrent.getOid();
				aCurrent = assign(aCurrent, depth);

			}
		} catch (SnmpAdapterException e) {
			// The nodes found before the exception are still returned.
			RasAdapter.errorAlone(this, "children", "Exiting via exception "
					+ e);
		}
		// The same vector is returned on every call, so repeated calls on one instance add to it.
		return iMibItems;
	}

	/**
	 * Private method to decide whether we should treat this as a leaf or as a
	 * inner node. This can be easily changed by a properties variable.
	 */

	private MibNode assign(MibNode aNode, int depth)
			throws SnmpAdapterException {
		// Cut the OID to one level below the expanded OID, so an inner node stands for its whole
		// subtree.
		aNode.setLimit(depth);
		MibNode aNext = getNextNode(aNode.getOid());

		// An inner node skips past its subtree, and a leaf moves on to the very next OID.
		if (shouldBeANode(aNode, aNext)) {
			addNode(aNode);
			return nextNode(aNode);

		} else {
			addLeaf(aNode);
			return aNext;

		}
	}

	/**
	 * Method shouldBeANode.
	 * 
	 * @param aNode
	 * @param next
	 * @return boolean
	 */
	private boolean shouldBeANode(MibNode aNode, MibNode next)
			throws SnmpAdapterException {
		// FindAll or a set iLeafOnly makes everything a leaf.
		return !RmonProperties.getFindAll()
				&& !iLeafOnly
				&& (RmonProperties.getContainNodes() && !aNode.isLeaf() || ((isChildOf(
						next.getOid(), aNode.getOidLimited())) && hasChildren(aNode)));
	}

	/**
	 * Method hasChildren.
	 * 
	 * @param aNode
	 * @return boolean
	 */
	private boolean hasChildren(MibNode aNode) throws SnmpAdapterException {
		// an OID ending in an instance (.0) has no children
		String limit = aNode.getOidLimited();

		// iLeafOnly is never cleared, so once it is set every later item from this instance
		// becomes a leaf.
		if (limit.endsWith(".0") || !(isChildOf(getNextNode(limit).getOid(), limit))) {
			iLeafOnly = true;
			return false;
		}
		return true;
	}

	/**
	 * Method to get the next necessary node.
	 */

	private MibNode nextNode(MibNode aNode) throws SnmpAdapterException {
		// Jumps past the limited subtree. If the result is not after the current OID, the node
		// itself is returned so the caller's loop sees a repeat.
		MibNode aNext = getNextNode(OidNames.calculateNext(aNode
				.getOidLimited()));

		return OidNames.isBefore(aNode.getOid(), aNext.getOid()) ? aNext
				: aNode;
	}

	/**
	 * Checks if one specified OID is child of another.
	 * 
	 * @param child
	 *            Child
	 * @param parent
	 *            Parent
	 * @return boolean
	 */

	private boolean isChildOf(String child, String parent) {
		// The appended dot means "1.3.61" is not a child of "1.3.6", and no OID is its own child.
		return (child.startsWith(parent + "."));
	}

	/**
	 * Method getDefault calculates a list of nodes when no input parameter is
	 * given.
	 * 
	 * @return Vector
	 * @throws SnmpAdapterException
	 */
	private Vector getDefault() throws SnmpAdapterException {
		// An invalid root with a valid OID below it shows that OID, cut back to the root.
		String root = RmonProperties.getRoot();
		MibNode aNode = getNode(root);
		aNode.setRoot();

		MibNode aNext = getNextNode(root);
		if (extraFolder(aNode, aNext, root)) {
			addNode(aNode);
		} else if (aNode.isValid()) {
			if (isChildOf(aNext.getOid(), root)) {
				addNode(aNode);
			} else {
				addLeaf(aNode);
			}
		} else if (aNext.isValid() && isChildOf(aNext.getOid(), root)) {
			// limit the OID to the configured root
			aNext.setLimit(root);
			aNext.setRoot();
			addNode(aNext);
		}
		return iMibItems;
	}

	/**
	 * Method extraFolder checks if we need to add a "folder" for counters.
	 * 
	 * @param aNode
	 *            the node to check
	 * @param aNext
	 *            the node following it
	 * @param oid
	 *            the oid being expanded
	 * @return boolean return true if we need to create an extra folder.
	 */

	private boolean extraFolder(MibNode aNode, MibNode aNext, String oid) {
		// Only counters with no children under the given OID get a folder.
		return iExtra
				&& (aNode.getType().isCounter() && !isChildOf(aNext.getOid(), oid));
	}

	/**
	 * Method getNode.
	 * 
	 * @param anOid
	 * @return MibNode
	 */
	private MibNode getNode(String anOid) {
		if (iSnmp.validOid(anOid)) {
			return new MibNode(anOid, iSnmp.MakeStat(1));
		} else {
			return new MibNode(anOid);
		}
	}

	/**
	 * Method getNextNode gets the next node from a given oid.
	 */
	private MibNode getNextNode(String anOid) throws SnmpAdapterException {
		iSnmp.getNextOid(anOid);
		if (iSnmp.isValid()) {
			return new MibNode(iSnmp.getName(), iSnmp.MakeStat());

		} else {

			// An invalid next OID keeps the input OID, which is never its own child, so callers'
			// child checks fail.
			return new MibNode(anOid);
		}

	}

	/**
	 * Method addNode().
	 * 
	 * @param aNode
	 */
	private void addNode(MibNode aNode) {
		iMibItems.addElement(aNode);
	}

	/**
	 * Method addLeaf.
	 * 
	 */

	private void addLeaf(MibNode aNode) {
		SnmpType aType = aNode.getType();
		aNode.resetLimit();
		// With filtering on, non-data types are dropped entirely.
		if (RmonProperties.getFilterObjects() && !aType.isData()) {
			return;
		}
		// create a counter folder for them.
		if (iExtra && aType.isCounter()) {
			// A counter is either expanded into one node per mode or added once with an empty
			// modifier.
			if (!RmonProperties.getContainCounters()) {
				expandCounter(aNode);
			} else {
				aNode.setModifier("");
				addNode(aNode);
			}
		} else {
			iMibItems.addElement(aNode);
		}
	}

	/**
	 * Method expandCounter.
	 * 
	 * @param aNode
	 */
	private void expandCounter(MibNode aNode) {
		try {
			Enumeration e = OidNames.appendModes("").elements();
			while (e.hasMoreElements()) {
				// create the new node
				MibNode aNewNode = (MibNode) aNode.clone();
				aNewNode.setModifier((String) e.nextElement());
				// add this node to the vector
				iMibItems.addElement(aNewNode);
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
