package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.adapter.CloneAdapter;

/**
 * Represents a node of the MIB tree.
 * The MIB tree is a tree structure with a root dotted suffix oid.
 * Each node has its own partial object id and a possibly calculated statistic.
 * The statistic can be refreshed and certain action taken.
 *
 */
@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n"+
  "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
  "US Government Users Restricted Rights - Use, duplication or\n"+
  "disclosure restricted by GSA ADP Schedule Contract with\n"+
  "IBM Corp.\n\n\n")
public class MibNode extends CloneAdapter
{
  private final String iName;
  private int iLimit;
  /**
   * Depth counts the dot-delimited parts of iName; iLimit is compared against it.
   */
  private int iDepth;
  private final SnmpStat iSnmpStat;
  /**
   * When this is null, the limited oid is used; when it is set, the full name plus the modifier is
   * used.
   */
  private String iModifier; 
  private boolean iRoot=false;

  /**
   * Instantiates an MibNode with an oid and a new statistic.
   * Sets the limit equal to the current depth.
   * @param oid partial oid
   */
  MibNode(String oid)
  { iName=oid;
    // Depth must be set before resetLimit, which copies it into the limit.
    setDepth();
    resetLimit();
    // Each node built this way owns its own statistic; the other constructor shares the one it is
    // given.
    iSnmpStat=new SnmpStat();
  } // of

  /**
   * Instantiates an MibNode with an oid and a statistic.
   * Sets the limit equal to the current depth.
   * @param oid partial oid
   * @param aStat an SnmpStat instance
   */
  MibNode(String oid, SnmpStat aStat)
  { iName=oid;
    setDepth();
    resetLimit();
    iSnmpStat=aStat;
  } // of

  public SnmpType getType()
  { return iSnmpStat.getType();
  }

  public String getModifier()
  { return iModifier;
  } // of

  /**
   * Sets the depth of the node in the MIB tree.
   */
  private void setDepth()
  { iDepth=GpUtil.countDelimited(iName, '.');
  } // of

  /**
   * Sets maximum oid depth the node can represent.
   * @param limit max depth.
   */
  public void setLimit(int limit)
  { iLimit=limit;
  } // of

  /**
   * Sets maximum oid depth the node can represent.
   * @param match Oid containing the limit.
   */
  public void setLimit(String match)
  { iLimit=GpUtil.countDelimited(match, '.');
  } // of

  /**
   * With limit equal to depth, isInstance returns true.
   */
  public void resetLimit()
  { iLimit=iDepth;
  } // of

  /**
   * Returns full name of the node.
   * @return oid full partial oid of the node
   */
  public String getOid()
  { return iName;
  } // of

  /**
   * Returns full limited name of the node.
   * @return partial oid limited to the maximum value
   */
  public String getOidLimited()
  { return GpUtil.trimFrom(iName, '.', iLimit);
  } // of

  /**
   * With a modifier set, the limit is ignored and the modifier is appended to the full name.
   */
  public String getOidExtended()
  { return iModifier==null?getOidLimited():iName+iModifier;
  } // of
  
  public void setModifier(String modifier)
  { iModifier=modifier;
  } // of

  /**
   * A node whose limit was set to another depth is not an instance and, with no modifier, not a
   * leaf.
   */
  public boolean isInstance()
  { return iLimit==iDepth;
  } // of

  public void setRoot()
  { iRoot=true;
  } // of

  public boolean isRoot()
  { return iRoot;
  } // of

  /**
   * Checks if there is a statistic to be refreshed.
   * @return true if the leaf value can be refreshed.
   */
  public boolean isLeaf()
  { return iModifier==null?isInstance():iModifier.length()>0;
  } // of

  /**
   * Checks whether the node is valid.
   * @return true if the statistic type is not the null type.
   */
  public boolean isValid()
  { return iSnmpStat.getType().getType()!=19;
  } // of

  /**
   * Extracts partial oid and leaf status.
   * @see java.lang.Object#toString()
   */
  public String toString()
  { return GpUtil.forToString(this,"Name="+iName+" "+iSnmpStat+getType()+
        " Leaf="+isLeaf()+" Root="+iRoot+
        " depth="+iDepth+" limit="+iLimit+
        " Modifier="+iModifier
      );
  } // of

  /**
   * Builds a node from a sample oid and prints its state.
   */
  public static void main(String[] args)
  { new MibNode("1.3.6.1.2.1.1.3.0");
    MibNode aNode=new MibNode("1.3.6.1.2.1.1.3.0");
    System.out.println("default ="+aNode);
  }

} // of class
