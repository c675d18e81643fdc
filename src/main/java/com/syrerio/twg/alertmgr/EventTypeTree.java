package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

/**
 * The root of the EventType Tree
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EventTypeTree implements Cloneable {

	/**
	 * Root EventTypeNodes in insertion order. A root is found by comparing its getName() with a
	 * type qualifier.
	 */
	private Vector nodes;

	/**
	 *   Constructor 
	 *
	 */
	public EventTypeTree() {
		nodes = new Vector();
	}

	/**
	 * clone() creates a new copy and returns an Object
	 * @return Object - Clone of this object
	 */
	@Override
	public Object clone() {
		try {
			// super.clone() copies only the reference to nodes. Each root is cloned into a new
			// vector so that edits to the copy's roots stay out of this tree.
			EventTypeTree tree = (EventTypeTree)super.clone();
			if (nodes.size() > 0) {
				tree.nodes = new Vector();
				for (int i = 0; i < nodes.size(); i++) {
					tree.nodes.addElement(
						((EventTypeNode)nodes.elementAt(i)).clone());
				}
			}
			return tree;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * addToTree
	 *
	 * In each array, names[0] is the root, names[1] is the first branch, etc.
	 */
	public boolean addToTree(String[] labels, String[] typeQualifiers) {

		boolean added = false;
		boolean found = false;

		// Both arrays need at least one entry. The root is matched on the qualifier only, and the
		// label is used only when a new root is created.
		String qualifier = typeQualifiers[0];

		EventTypeNode etn = null;

		// Look for this root in the list of EventTypeNodes
		if (!nodes.isEmpty()) { // Not an empty list
			int numNodes = getNumNodes();
			for (int i = 0; i < numNodes && !found; i++) {
				etn = (EventTypeNode)nodes.elementAt(i);
				if (etn.getName().equals(qualifier)) {
					found = true;
				}
			}
		}

		// A new root makes the result true unless deeper levels follow. In that case the result is
		// whatever addNode reports.
		if (!found) {
			etn = new EventTypeNode(labels[0], qualifier);
			nodes.addElement(etn);
			added = true;
		}

		// Add the rest of the node
		String[] labelArray = StringTree.enMinusOneNames(labels);
		String[] typeQualifierArray =
			StringTree.enMinusOneNames(typeQualifiers);
		if ((labelArray != null) && (typeQualifierArray != null)) {
			added = etn.addNode(labelArray, typeQualifierArray);
		}
		return added;
	}

	/**
	 * getChildren
	 *
	 * Return the children of the root.
	 * If branch is null, return first level
	 * If branch is not null, it represents the
	 * EventTypeNodes to traverse
	 * If a branch level is not found return null.
	 */
	public String[] getChildren(String[] branches) {

		// A null path lists every root name. An empty array is not accepted, because branches[0]
		// is read.
		if (branches == null) {
			int numNodes = getNumNodes();
			String[] children = new String[numNodes];
			for (int i = 0; i < numNodes; i++) {
				EventTypeNode etn = (EventTypeNode)nodes.elementAt(i);
				children[i] = etn.getName();
			}
			return children;
		}

		boolean found = false;

		String branch = branches[0];

		if (!nodes.isEmpty()) {
			int numNodes = getNumNodes();
			for (int i = 0; i < numNodes && !found; i++) {
				EventTypeNode etn = (EventTypeNode)nodes.elementAt(i);
				if (etn.getName().equals(branch)) {
					found = true;
					// Only the first root with a matching name is searched, and the rest of the
					// path is passed down to it.
					return etn.getChildren(
						StringTree.enMinusOneNames(branches));
				}
			}
		}

		TWGRas.debug(128L, "Root not found");
		return null;

	}

	/**
	 * getChildPairs
	 *
	 * Return labels/children of the root.
	 * If branch is null, return first level
	 * If branch is not null, it represents the path of names
	 * to traverse
	 * If a branch level is not found return null.
	 */
	public NamePair[] getChildPairs(String[] branches) {

		if (branches == null) {
			int numNodes = getNumNodes();
			NamePair[] children = new NamePair[numNodes];
			for (int i = 0; i < numNodes; i++) {
				EventTypeNode etn = (EventTypeNode)nodes.elementAt(i);
				children[i] = etn.getNamePair();
			}
			return children;
		}

		boolean found = false;

		String branch = branches[0];

		if (!nodes.isEmpty()) {
			int numNodes = getNumNodes();
			for (int i = 0; i < numNodes && !found; i++) {
				EventTypeNode etn = (EventTypeNode)nodes.elementAt(i);
				if (etn.getName().equals(branch)) {
					found = true;
					return etn.getChildPairs(
						StringTree.enMinusOneNames(branches));
				}
			}
		}
		return null;
	}

	/**
	 * getEventTypeChildren
	 *
	 * Return the children of the root.
	 * If branch is null, return first level
	 * If branch is not null, it represents the path of names 
	 * to traverse
	 * If a branch level is not found return null.
	 */
	public Vector getEventTypeChildren(String[] branches) {

		if (branches == null) {
			// This is the tree's own vector, so changes made to it change the tree.
			return nodes;
		}

		boolean found = false;

		String branch = branches[0];

		if (!nodes.isEmpty()) {
			int numNodes = getNumNodes();
			for (int i = 0; i < numNodes && !found; i++) {
				EventTypeNode etn = (EventTypeNode)nodes.elementAt(i);
				if (etn.getName().equals(branch)) {
					found = true;
					return etn.getEventTypeChildren(
						StringTree.enMinusOneNames(branches));
				}
			}
		}
		return null;
	}

	/**
	 * print
	 *
	 * Print the tree using debug.
	 */

	public void print() {
		int numNodes = getNumNodes();
		for (int i = 0; i < numNodes; i++) { // Traverse children
			EventTypeNode etn = (EventTypeNode)nodes.elementAt(i);
			TWGRas.debug(
				128L,
				etn.getNamePair().getLabel() + "(" + etn.getName() + ")");
			if (etn.getNumNodes() > 0) {
				etn.print();
			}
		}
	}

	/**
	 * enumerate
	 *
	 * Print the tree not the labels, just the names using debug.
	 */

	public void enumerate() {
		int numNodes = getNumNodes();
		for (int i = 0; i < numNodes; i++) { // Traverse children

			EventTypeNode etn = (EventTypeNode)nodes.elementAt(i);
			// A leaf root prints just its name. A deeper root hands its name to the node.
			if (etn.getNumNodes() == 0) {
				TWGRas.debug(128L, etn.getName());
			} else {
				etn.enumerate(etn.getName()); 
			}
		}

	}

	/**
	 * getNumNodes
	 *
	 * Returns the number of root nodes in the event type tree
	 */
	public int getNumNodes() {
		return nodes.size();
	}

	/**
	 * toIntelByteBuffer
	 *
	 * Return the event type tree as an IntelByteBuffer.
	 */
	public IntelByteBuffer toIntelByteBuffer() {
		int overallLen = sizeOfEventTypeTree();
		IntelByteBuffer buf = new IntelByteBuffer(overallLen);
		writeIntelByteBuffer(buf);
		return buf;
	}

	/**
	 * writeIntelByteBuffer
	 *
	 * Write into IntelByteBuffer at
	 * buf.GetStart() + buf.GetOffset()
	 * Returns the number of bytes written.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer buf) {
		// Rebase so that every offset written is relative to the start of this tree.
		int relativeStart = buf.GetStart() + buf.GetOffset();
		buf.SetStart(relativeStart);
		buf.SetOffset(0);

		// The header is four LONGs: overall length, header length, root count, and the offset of
		// the first root (0 when there are none).
		int overall_len = sizeOfEventTypeTree();
		int appendOff = sizeOfHdr();

		// write header
		buf.WriteLONG(overall_len);
		buf.WriteLONG(sizeOfHdr());

		if (nodes != null) {
			int numNodes = getNumNodes();
			buf.WriteLONG(numNodes);

			if (numNodes > 0) {
				buf.WriteLONG(appendOff);

				// Roots are packed back to back after the header. Each one is written at its own
				// start, and appendOff advances by the bytes it reports. Example: roots of 30 and
				// 50 bytes sit at 16 and 46, for a total of 96.
				for (int i = 0; i < numNodes; i++) {
					buf.SetStart(relativeStart + appendOff);
					buf.SetOffset(0);
					appendOff +=
						((EventTypeNode)nodes.elementAt(i)).writeIntelByteBuffer(
							buf);
				}
			} else {
				buf.WriteLONG(0);
			}
		} else {
			buf.WriteLONG(0);	
			buf.WriteLONG(0);
		}

		// Start is left at this tree and the offset just past it, so a following write lands after
		// the tree.
		buf.SetStart(relativeStart);
		buf.SetOffset(this.sizeOfEventTypeTree());

		return this.sizeOfEventTypeTree();

	}

	/**
	 * EventTypeTree
	 *
	 * Create a Event Type tree from an IntelByteBuffer.
	 */
	public EventTypeTree(IntelByteBuffer buf) {
		int relativeStart = buf.GetStart() + buf.GetOffset();
		buf.SetStart(relativeStart);
		buf.SetOffset(0);

		// skip overall length and header length
		buf.ReadLONG();
		buf.ReadLONG();
		// Both lengths are ignored. Each root is located from the first-root offset plus the
		// computed sizes of the roots before it, not from any stored length.
		int numNodes    = buf.ReadLONG();
		int offNodes    = buf.ReadLONG();

		// every node occupies at least one byte of the remaining buffer
		if (numNodes > buf.GetBuffer().length - relativeStart) {
			throw new IllegalArgumentException(
				"Node count out of range: " + numNodes);
		}

		// create vector of children
		nodes = new Vector();

		// A negative count reads as no roots.
		if (numNodes > 0) {
			for (int i = 0; i < numNodes; i++) {
				buf.SetStart(relativeStart + offNodes);
				buf.SetOffset(0);

				EventTypeNode etn = new EventTypeNode(buf);
				nodes.addElement(etn);
				offNodes += etn.sizeOfEventTypeNode();
			}
		}

		// This leaves the same position the writer leaves.
		buf.SetStart(relativeStart);
		buf.SetOffset(this.sizeOfEventTypeTree());
	}

	/**
	 * sizeOfHdr
	 *
	 * Returns the size of the event type tree header
	 */
	public static int sizeOfHdr() {
		// Four 4-byte LONGs.
		return 16;
	}

	/**
	 * sizeOfEventTypeTree
	 *
	 * Returns the size of the EventType Tree
	 */
	public int sizeOfEventTypeTree() {
		int size = 0;

		// This must equal the bytes writeIntelByteBuffer emits, because the header records it as
		// the overall length and the reader steps by node sizes.
		size += this.sizeOfHdr();

		if (nodes != null) {
			int numNodes = getNumNodes();
			if (numNodes > 0) {
				for (int i = 0; i < numNodes; i++) {
					size +=
						((EventTypeNode)nodes.elementAt(
							i)).sizeOfEventTypeNode();
				}
			}
		}
		return size;
	}

}
