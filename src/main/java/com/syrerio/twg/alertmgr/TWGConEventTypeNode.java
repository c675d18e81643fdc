/*
 * Models a node of an event type tree as a label and type-qualifier pair plus a flag word whose
 * bit 31 marks a leaf, and reads and writes it in a buffer format. Each constructor and clone
 * builds a new NamePair from the one given rather than keeping the caller's reference. The written
 * record is a 16-byte header of four ints (total length, header length, flags, offset of the
 * pair), followed directly by the pair.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGConEventTypeNode implements Cloneable
{
  // bit 31 -- set if this is a Leaf
  public static final int LEAF_NODE = 0x80000000;

  /**
   * Only bit 31 is set or cleared here; any other bits read from a buffer or copied from another
   * node are kept as given.
   */
  int flags = 0;
  private NamePair namePair;

  // ------------------------------------------------------------------------
  //  C o n s t r u c t o r s
  // ------------------------------------------------------------------------
  public TWGConEventTypeNode(NamePair np, boolean leaf)
  {
    namePair = new NamePair(np);
    if (leaf)
    {
      flags |= LEAF_NODE;
    }
  }

  public TWGConEventTypeNode(String label, String typeQualifier)
  {
    namePair = new NamePair(label, typeQualifier);
    flags |= LEAF_NODE;
  }

  public TWGConEventTypeNode(NamePair np)
  {
    namePair = new NamePair(np);
    flags |= LEAF_NODE;
  }

  /**
   * A node built from an EventTypeNode is a leaf only when that node's children are null or empty;
   * otherwise flags stay 0.
   */
  public TWGConEventTypeNode(EventTypeNode etn)
  {
    namePair = new NamePair(etn.getNamePair());

    if (etn.getNodes() == null || etn.getNodes().size() == 0)
    {
      flags |= LEAF_NODE;
    }
  }

  public TWGConEventTypeNode(TWGConEventTypeNode cetn)
  {
    namePair = new NamePair(cetn.getNamePair());

    // Preserve leaf setting.
    setFlags(cetn.getFlags());
  }

  @Override
  public Object clone()
  {
    try
    {
      // super.clone already copies flags; the pair is cloned so the copy does not share it, and
      // because the class implements Cloneable the catch is not reached.
      TWGConEventTypeNode node = (TWGConEventTypeNode) super.clone();
      node.namePair = (NamePair) namePair.clone();
      node.flags = flags;

      return node;
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }

  // ------------------------------------------------------------------------
  // Retrieve flags.
  // ------------------------------------------------------------------------
  public int getFlags()
  {
    return flags;
  }

  // ------------------------------------------------------------------------
  // Set flags.
  // ------------------------------------------------------------------------
  private void setFlags(int f)
  {
    flags = f;
  }

  // ------------------------------------------------------------------------
  // Is this node a leaf node ?
  // ------------------------------------------------------------------------
  public boolean isaLeaf()
  {
    if ((flags & LEAF_NODE) == LEAF_NODE)
    {
      return true;
    }

    return false;
  }

  // ------------------------------------------------------------------
  // With respect to a specific parent, are there eventtype nodes remaining
  // that have not been written to this node.
  //
  // Call when this node is written to buffer and a parent exists that which
  // is being iterated upon.
  // ------------------------------------------------------------------
  public void setMoreDataExists()
  {
    // Clears bit 31, so isaLeaf returns false afterwards; other flag bits are untouched.
    flags &= ~LEAF_NODE;
  }

  // ------------------------------------------------------------------
  // Mark this node as a leaf.
  // ------------------------------------------------------------------
  public void setIsaLeaf()
  {
    flags |= LEAF_NODE;
  }

  // ------------------------------------------------------------------------
  // The typeQualifier
  // ------------------------------------------------------------------------
  public String getName()
  {
    return namePair.getTypeQualifier();
  }

  // ------------------------------------------------------------------------
  // The label
  // ------------------------------------------------------------------------
  public String getLabel()
  {
    return namePair.getLabel();
  }

  // ------------------------------------------------------------------------
  // The NamePair.
  // ------------------------------------------------------------------------
  public NamePair getNamePair()
  {
    return namePair;
  }

  // ------------------------------------------------------------------------
  // Serialize this node into a new buffer.
  // ------------------------------------------------------------------------
  public IntelByteBuffer toIntelByteBuffer()
  {
    int overallLen = sizeOfTWGConEventTypeNode();
    IntelByteBuffer buf = new IntelByteBuffer(overallLen);
    writeIntelByteBuffer(buf);

    return buf;
  }

  public int writeIntelByteBuffer(IntelByteBuffer buf)
  {
    // Rebases the buffer so that offset 0 is the node's own start, since the header offsets are
    // relative to it; for example, start 100 with offset 20 gives a relative start of 120.
    int relativeStart = buf.GetStart() + buf.GetOffset();
    buf.SetStart(relativeStart);
    buf.SetOffset(0);

    int overall_len = sizeOfTWGConEventTypeNode();

    // The pair is written right after the 16-byte header, so its offset field holds 16.
    int appendOff = sizeOfHdr();

    buf.WriteLONG(overall_len);
    buf.WriteLONG(sizeOfHdr());
    buf.WriteLONG(flags);
    buf.WriteLONG(appendOff);

    // append the NamePair
    buf.SetOffset(appendOff);
    appendOff += namePair.writeIntelByteBuffer(buf);

    // Restore to header offset.
    buf.SetStart(relativeStart);
    // Leaves the buffer positioned just past the whole node, so a caller can write the next record
    // at the current offset.
    buf.SetOffset(sizeOfTWGConEventTypeNode());

    return sizeOfTWGConEventTypeNode();
  }

  /**
   * Reads the layout written by writeIntelByteBuffer; a zero pair offset leaves namePair null,
   * which the size method counts as a header of 16 bytes only.
   */
  public TWGConEventTypeNode(IntelByteBuffer buf)
  {
    int relativeStart = buf.GetStart() + buf.GetOffset();
    buf.SetStart(relativeStart);
    buf.SetOffset(0);
    // skip overall length and header length
    buf.ReadLONG();
    buf.ReadLONG();
    flags = buf.ReadLONG();

    int offNamePair = buf.ReadLONG();
    if (offNamePair != 0)
    {
      // The stored offset is relative to the node start, so it is added to relativeStart to reach
      // the pair.
      int abs = relativeStart + offNamePair;
      buf.SetStart(abs);
      buf.SetOffset(0);

      namePair = new NamePair(buf);
    }

    // Restore to header offset.
    buf.SetStart(relativeStart);
    // The position uses the size recomputed from the decoded pair, not the stored overall length,
    // which was skipped.
    buf.SetOffset(sizeOfTWGConEventTypeNode());
  }

  static public int sizeOfHdr()
  {
    return 16;
  }

  public int sizeOfTWGConEventTypeNode()
  {
    int size = 0;

    // Header plus pair; for example, a 40-byte pair gives 56.
    size += sizeOfHdr();

    if (namePair != null)
    {
      size += namePair.sizeOfNamePair();
    }

    return size;
  }

}
