package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

/**
 * Class: EventTypeNode<br>
 * A node of an event type tree, holding a label/type qualifier pair and its child nodes.
 * <br>
 *
 */
@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
)



public class EventTypeNode implements Cloneable {
  private Vector nodes;
  private NamePair namePair;


  // Indentation level used by print()
  private static int level = 1;

  public EventTypeNode(String label, String typeQualifier) {
    nodes = new Vector();
    namePair = new NamePair(label, typeQualifier);
  }

  public EventTypeNode(NamePair np) {
    nodes = new Vector();
    namePair = new NamePair(np);
  }

  public Object clone() {
    try {
      EventTypeNode node = (EventTypeNode) super.clone();
      node.namePair = (NamePair) namePair.clone();
      // The name pair and all children are cloned too, and the copy always gets its own vector, so
      // adding to it never touches the original.
      if (nodes.size() > 0) {
        node.nodes = new Vector();
        for (int i = 0; i < nodes.size(); i++) {
          node.nodes.addElement((EventTypeNode) ((EventTypeNode) nodes.elementAt(i)).clone());
        }
      } else {
        // don't share the child vector with the original
        node.nodes = new Vector();
      }
      return node;
    }
    catch (CloneNotSupportedException e) {
      // This cannot occur, since the class implements Cloneable.
      return null;
    }
  }

  public String getName() {
    return namePair.getTypeQualifier();
  }

  public NamePair getNamePair() {
    return namePair;
  }

  public int getNumNodes() {
    return nodes.size();
  }
  
  /**
 * Method: addNode<br>
 * Adds a node to the tree.
 * <br>
 * <br>
 *
 * @param labels  ...array of node labels
 * @param typeQualifiers  ...array of node values.
 * @return boolean  ...if and only if a node was added
 */
public boolean addNode(String [] labels, String [] typeQualifiers) {
    boolean added = false;
    boolean found = false;
    // labels and typeQualifiers are parallel paths from this node downward, and index 0, which
    // must exist, names the child at this level. A child is matched by type qualifier only, so an
    // existing child keeps its original label.
    String qualifier = typeQualifiers[0];
    EventTypeNode etn = null;
    if (!nodes.isEmpty()) {
      int numNodes = getNumNodes();
      for (int i = 0; i < numNodes && !found; i++) {
        etn = (EventTypeNode)nodes.elementAt(i);
        if (etn.getName().equals(qualifier)) {
          found = true;
        }
      }
    }

    if (!found) {
      etn = new EventTypeNode(labels[0], qualifier);
      nodes.addElement(etn);
      added = true;
    }
    String []labelArray = StringTree.enMinusOneNames(labels);
    String []typeQualifierArray = StringTree.enMinusOneNames(typeQualifiers);

    // Recursion goes on only while both remainders are non-null. The result is true if any node
    // along the path was created, because a newly created child has no children and so creates the
    // next level as well.
    if (labelArray != null && typeQualifierArray != null) {
      added = etn.addNode(labelArray, typeQualifierArray);
    }
    return added;
  }

  public String[] getChildren(String [] branches) {
    // A null path means this node itself: the qualifiers of its direct children are returned, or
    // an empty array for a leaf. Otherwise the path is followed by qualifier, and null is returned
    // as soon as a step is missing.
    if (branches == null) {
      int numNodes = getNumNodes();
      String []children = new String[numNodes];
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
          return etn.getChildren(StringTree.enMinusOneNames(branches));
        }
      }
    }
    TWGRas.debug(128L, "Branch not found");
    return null;
  }

  public NamePair[] getChildPairs(String [] branches) {
    if (branches == null) {
      int numNodes = getNumNodes();
      NamePair []children = new NamePair[numNodes];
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
          return etn.getChildPairs(StringTree.enMinusOneNames(branches));
        }
      }
    }
    return null;
  }

  public Vector getEventTypeChildren(String [] branches) {
    if (branches == null) {
      // The live child vector is returned, not a copy, so changes to it alter the tree; getNodes
      // behaves the same.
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
          return etn.getEventTypeChildren(StringTree.enMinusOneNames(branches));
        }
      }
    }
    return null;
  }

/**
 * Method: getNodes<br>
 * Gets the tree nodes.
 * <br>
 * <br>
 *
 * @return Vector  ...vector of all tree nodes.
 */
public Vector getNodes() {
    return nodes;
  }

  public void print() {
    // level is static and shared by all instances; it gives one tab per depth and is restored on
    // return.
    level++;
    int numNodes = getNumNodes();
    for (int i = 0; i < numNodes; i++) {
      EventTypeNode etn = (EventTypeNode)nodes.elementAt(i);
      for (int j = 1; j < level; j++) {
        TWGRas.debug(128L, "\t");
      }
      TWGRas.debug(128L, etn.getNamePair().getLabel() + "(" + etn.getName() + ")");
      if (etn.getNumNodes() > 0) {
        etn.print();
      }
    }
    level--;
  }

  public void enumerate(String parent) {
    int numNodes = getNumNodes();
    for (int i = 0; i < numNodes; i++) {
      EventTypeNode etn = (EventTypeNode)nodes.elementAt(i);
      // Only leaves are logged, as dotted paths of qualifiers below parent. For example, parent
      // "root" with child A holding leaf B logs "root.A.B".
      if (etn.getNumNodes() == 0) {
        TWGRas.debug(128L, parent + "." + etn.getName());
      }
      else {
        etn.enumerate(parent + "." + etn.getName());
      }
    }
  }

/**
 * Method: toIntelByteBuffer<br>
 * Converts the tree to an Intel Byte Buffer for transmission purposes.
 * <br>
 * <br>
 *
 * @return IntelByteBuffer  ...byte container array of tree elements.
 */
public IntelByteBuffer toIntelByteBuffer() {
    int overallLen = sizeOfEventTypeNode();
    // The buffer is sized exactly for the whole tree, computed recursively.
    IntelByteBuffer buf = new IntelByteBuffer(overallLen);

    writeIntelByteBuffer(buf);

    return buf;
  }

/**
 * Layout of one node, with all offsets relative to the node's own start. It is five LONGs (overall
 * length, header length 20, name pair offset, child count, first child offset), then the name
 * pair, then the children back to back. Each child is a complete node of the same layout. For
 * example, a 30-byte name pair plus one leaf child with a 12-byte name pair gives a child of
 * 20+12=32, an overall length of 82, the name pair at 20 and the child at 50.
 */
public int writeIntelByteBuffer(IntelByteBuffer buf) {
  // relativeStart is the position to write the whole structure.
  // We will want to write it relatively later, because all our
  // offsets are relative to this spot.

  int relativeStart = buf.GetStart() + buf.GetOffset();

  // reset buffer start to zero.
  // we'll always write from offset fm current start.

  buf.SetStart(relativeStart);
  buf.SetOffset(0);

  // write the structure header to the buffer.
  // As we do the main write, we'll reset offset
  // and come back here to write the final offsets.
  // Now, calculate all of the values to write.

  int overall_len = sizeOfEventTypeNode();
  int appendOff = sizeOfHdr();

  // write the overall length
  buf.WriteLONG(overall_len);

  // write the header length, which == size of this structure
  buf.WriteLONG(sizeOfHdr());

  // write the start location for appending data.
  // if we need to write the heap now, do so after the header.

  buf.WriteLONG(appendOff);
  int hdrOff = buf.GetOffset();	// remember off where hdr write ends for rewrite.

  // write the namePairs field.
  // writes at the top of the Buffer if we're at appendOff

  buf.SetOffset(appendOff);
  // appendOff advances by what the name pair reports writing, while the lengths come from
  // sizeOfNamePair. The two must agree, or the child offsets and the overall length stop matching.
  appendOff += namePair.writeIntelByteBuffer(buf);

  // reset, and write the offset pairs to the header.
  // Reset buffer offset to wherever we are w/r/t header writing.

  buf.SetStart(relativeStart);
  buf.SetOffset(hdrOff);

  // write nodes; variant array
  if (nodes != null) {

    int numNodes = getNumNodes();
    buf.WriteLONG(numNodes);

    if (numNodes > 0) {	// we have stuff; write a positive pointer
      buf.WriteLONG(appendOff);

      // write members of array of nodes (just nodes; not namePairs)

      for (int i = 0; i < numNodes; i++) {
        // Each child is rebased to its own start and writes offsets relative to it. Its returned
        // size moves appendOff past it, so the next child follows directly.
        buf.SetStart(relativeStart + appendOff);
        buf.SetOffset(0);
        appendOff += ((EventTypeNode)nodes.elementAt(i)).writeIntelByteBuffer(buf);
      }
    }
      else
    {	// we have no members; write a zero pointer
      buf.WriteLONG(0);
    }

  }
  else {	// nodes is null; write a zero count and no nodes pointer.
    buf.WriteLONG(0); // Write the number of nodes in body.
    buf.WriteLONG(0); // Write their offset in RawOffSet heap.
  }

  // reset buffer start and offset when done.

  buf.SetStart(relativeStart);
  // Start is now this node's position, not the caller's original start, and the offset lies just
  // past the node. Callers that go on writing reset start themselves, as the loop above does.
  buf.SetOffset(sizeOfEventTypeNode());

  return sizeOfEventTypeNode();
}

public EventTypeNode(IntelByteBuffer buf) {
  // Reset buffer after we get in here; get start/offset and
  // force them to zero.  Increment bufStart by offset,
  // then zero offset.  We'll set them back at end

  int relativeStart = buf.GetStart() + buf.GetOffset();
  buf.SetStart(relativeStart);
  buf.SetOffset(0);

  // First read header...

  // our overall length: ignore it.
  buf.ReadLONG();

  // our header length; == sizeOfHdr(); ignore it.
  buf.ReadLONG();

  // offset for the namePairs tree member:
  int offNamePair = buf.ReadLONG();

  // counter for the nodes member
  int numNodes = buf.ReadLONG();

  // offset for the nodes member
  int offNodes = buf.ReadLONG();

  // read namePairs
  if (offNamePair != 0 ) {	// there is data to read here
    // An offset of 0 means there is no name pair, and namePair then stays null.
    buf.SetStart(relativeStart + offNamePair);
    buf.SetOffset(0);
    namePair = new NamePair(buf);
  }

  // read array of nodes...

  nodes = new Vector();

  // A zero or negative count yields no children.
  if (numNodes > 0) {
    for (int i = 0; i < numNodes; i++) {
      buf.SetStart(relativeStart + offNodes);
      buf.SetOffset(0);
      EventTypeNode etn = new EventTypeNode(buf);
      nodes.addElement(etn);
      // Children are located by adding each one's recomputed size, which works because the writer
      // places them contiguously. The length fields in the header are never checked.
      offNodes += etn.sizeOfEventTypeNode();	// increment next read to reflect
							// size of what we just extracted.
    }
  }

  // reset buffer start and offset when done.

  buf.SetStart(relativeStart);
  buf.SetOffset(sizeOfEventTypeNode());
}

/**
 * Method: sizeOfHdr<br>
 * Calculate the size of a header to be written.
 * <br>
 * <br>
 *
 * @return int  ...size of the header to be written.
 */
public static int sizeOfHdr() {
  // Changing the header also requires changing the five ReadLONG calls in the buffer constructor.
  return 20;	// five 4-byte header fields
}

/**
 * Method: sizeOfEventTypeNode<br>
 * Calculates the size of the IntelByteBuffer container required to hold this tree.
 * <br>
 * <br>
 *
 * @return int  ...size of the IntelByteBuffer container required to hold this tree.
 */
public int sizeOfEventTypeNode() {
  int size = 0;


  // add the hdr_len to the size
  size += sizeOfHdr();

  // add the namePair size
  if (namePair != null) {
    size += namePair.sizeOfNamePair();
  }

  // Calculate total size of node array members.
  if (nodes != null) {
    int numNodes = getNumNodes();

    if (numNodes > 0) {
      for (int i = 0; i < numNodes; i++) {
        size += ((EventTypeNode)nodes.elementAt(i)).sizeOfEventTypeNode();
      }
    }
  }
  return size;
}
}
