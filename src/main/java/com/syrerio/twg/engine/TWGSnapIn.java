package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Describes a snap-in by its type, sub-type and class name.
 */
@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
public class TWGSnapIn {

  /**
   * Static constants for the default snap in types registered with TWG.
   */
  public static final String SNAPIN_TYPE_TWG_CIM_INSTANCE_BROWSER = "TWGCIMInstanceBrowser";
  public static final String SNAPIN_TYPE_TWG_CIM_PROPERTY_BROWSER = "TWGCIMPropertyBrowser";
  public static final String SNAPIN_TYPE_TWG_DMI_GROUP_BROWSER = "TWGDMIGroupBrowser";
  public static final String SNAPIN_TYPE_TWG_SNMP_INFO_BROWSER = "TWGSNMPInfoBrowser";

  public static final String SNAPIN_TYPE_TWG_CONSOLE_SNAP_IN = "TWGConsoleSnapIn";

  /**
   * fields to store information specific to a snap-in.
   */
  private String snapInType        = null;
  private String snapInSubType     = null;
  private String snapInClassName   = null;

  /**
   * Creates a snap-in description from its type, sub-type and class name.
   */
  public TWGSnapIn(String siType, String siSubType, String siClassName) {
    super();
    if(siType == null)
      throw new NullPointerException();
    if(siSubType == null)
      throw new NullPointerException();
    if(siClassName == null)
      throw new NullPointerException();
    snapInType        = siType;
    snapInSubType     = siSubType;
    snapInClassName   = siClassName;
  }
  /**
   * Creates a snap-in description from data produced by flatten().
   */
  public TWGSnapIn(byte[] flat_data) {
    super();
    if(flat_data == null)
      throw new NullPointerException();
    IntelByteBuffer buf = new IntelByteBuffer(flat_data);
    int len = buf.ReadLONG();
    if(len > 0)
      snapInType = new String(buf.ReadUnicodeArray(len));
    else
      snapInType ="";
    len = buf.ReadLONG();
    if(len > 0)
      snapInSubType = new String(buf.ReadUnicodeArray(len));
    else
      snapInSubType ="";
    len = buf.ReadLONG();
    if(len > 0)
      snapInClassName = new String(buf.ReadUnicodeArray(len));
    else
      snapInClassName ="";
  }
  /**
   * set the snap-in type.
   * 
   * @param siType  the String to set the snap-in type to.
   */
  public void setType(String siType) {
    if(siType == null)
      throw new NullPointerException();
    snapInType = siType;
  }
  /**
   * set the snap-in sub-type.
   * 
   * @param siSubType  the String to set the snap-in sub-type to.
   */
  public void setSubType(String siSubType) {
    if(siSubType == null)
      throw new NullPointerException();
    snapInSubType = siSubType;
  }
  /**
   * set the snap-in class name.
   * 
   * @param siClassName  the String to set the snap-in class name to.
   */
  public void setClassName(String siClassName) {
    if(siClassName == null)
      throw new NullPointerException();
    snapInClassName = siClassName;
  }
  /**
   * get the snap-in type.
   * 
   * @return the snapInType
   */
  public String getType() {
    return snapInType;
  }
  /**
   * get the snap-in sub-type.
   * 
   * @return the snapInSubType
   */
  public String getSubType() {
    return snapInSubType;
  }
  /**
   * get the snap-in class name.
   * 
   * @return the snapInClassName
   */
  public String getClassName() {
    return snapInClassName;
  }
  /**
   * Flattens this object to a byte array.
   * 
   * @return the byte array containing the flattened data.
   */
  public byte[] flatten() {
    int buf_len =
      4 + 2*snapInType.length() +
      4 + 2*snapInSubType.length() +
      4 + 2*snapInClassName.length();
    IntelByteBuffer buf = new IntelByteBuffer(buf_len);
    buf.WriteLONG(snapInType.length());
    if(snapInType.length() > 0)
      buf.WriteUnicodeArray(snapInType.toCharArray());
    buf.WriteLONG(snapInSubType.length());
    if(snapInSubType.length() > 0)
      buf.WriteUnicodeArray(snapInSubType.toCharArray());
    buf.WriteLONG(snapInClassName.length());
    if(snapInClassName.length() > 0)
      buf.WriteUnicodeArray(snapInClassName.toCharArray());
    return buf.GetBuffer();
  }
  /**
   * Returns a hash code value for the TWGSnapIn object.
   * 
   * @return a hash code value for this TWGSnapIn object.
   */
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((snapInClassName == null) ? 0 : snapInClassName.hashCode());
    result = prime * result + ((snapInSubType == null) ? 0 : snapInSubType.hashCode());
    result = prime * result + ((snapInType == null) ? 0 : snapInType.hashCode());
    return result;
  }
  /**
   * Indicates whether some other object is "equal to" this TWGSnapIn object.
   * 
   * @return true if the other object is "equal to" this TWGSnapIn object.
   */
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    TWGSnapIn other = (TWGSnapIn) obj;
    if (snapInClassName == null) {
      if (other.snapInClassName != null)
        return false;
    } else if (!snapInClassName.equals(other.snapInClassName))
      return false;
    if (snapInSubType == null) {
      if (other.snapInSubType != null)
        return false;
    } else if (!snapInSubType.equals(other.snapInSubType))
      return false;
    if (snapInType == null) {
      if (other.snapInType != null)
        return false;
    } else if (!snapInType.equals(other.snapInType))
      return false;
    return true;
  }
}
