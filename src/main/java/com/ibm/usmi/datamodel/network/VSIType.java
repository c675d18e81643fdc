/*
 * Persists one VSI type record, a named set of VLAN, ACL and transmit/receive rate and burst
 * settings, as a JPA entity in its own joined table under LogicalElement, identified by index plus
 * version. Callers read and write attributes either through typed getters and setters or by
 * case-insensitive name through getProperty and setProperty, and both routes funnel into the
 * private static pc helpers. Those helpers touch the field directly when no OpenJPA StateManager
 * is attached, and otherwise notify the manager so it can load values or track changes. The
 * manager moves values in and out by absolute field number through pcReplaceField, pcProvideField
 * and pcCopyFields. Each absolute number is the parent's managed-field count plus the field's
 * position in the alphabetical pcFieldNames array, and the static initializers register that
 * metadata with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.LogicalElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Mapped as a JOINED-inheritance entity: its own columns live in SM_VSIType, and rows of this
 * exact type carry the integer 308 in the DTYPE discriminator column. The naming rule makes
 * VSITypeIndex together with Version the identifying fields, with no superior object.
 */
@Copyright
(
"\n\n"
+"Licensed Materials - Property of Example Corp\n\n"
+"(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"Example Corp.\n\n\n"
)
@Entity(name="VSIType")
@Table(name="SM_VSIType")
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorValue("308")
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)

@NamingRules
(
	namingRules =
		@NamingRule
		(
			name = "TypeIndexAndVersion",
			superior = "",
			fields = { VSIType.ATTRNAME_VSITYPE_INDEX, VSIType.ATTRNAME_VERSION },
			excludeFields={}
		)
)

@Hidden  
@Since("3.2")
@Internal
@AbstractWithTable("false")
@Category("Network")
public class VSIType extends LogicalElement implements PersistenceCapable
{
  public static final String OBJECT_TYPE = "VSIType";
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.VSIType";
  // Attribute names accepted, case-insensitively, by getProperty and setProperty; the first two
  // also name the fields of the naming rule above.
  public static final String ATTRNAME_VSITYPE_INDEX = "VSITypeIndex";
  public static final String ATTRNAME_VERSION = "Version";
  public static final String ATTRNAME_MANAGER_ID = "ManagerId";  
  public static final String ATTRNAME_VSITYPE_NAME = "VSITypeName";
  public static final String ATTRNAME_VLANID = "VLANId";
  public static final String ATTRNAME_ACL = "ACL";
  public static final String ATTRNAME_TX_RATE = "TxRate";
  public static final String ATTRNAME_TX_BURST_SIZE = "TxBurstSize";
  public static final String ATTRNAME_RX_RATE = "RxRate";
  public static final String ATTRNAME_RX_BURST_SIZE = "RxBurstSize";
  
  // Inherited property names followed by this class's ten, in the order the static block below
  // adds them; the list is unmodifiable, so getPropertyNames hands out copies.
  private static final List<String> PROPERTY_NAME_LIST;
  // Unsigned 32-bit values are held in Long because int cannot reach the top of their range, 0 to
  // 4294967295; this column is non-null and the field is required.
  @Basic
  @Column(name="VSITypeIndex",nullable=false)
  @OriginalType("uint32")
  @Required @Internal @Unsigned @Hidden  private Long VSITypeIndex;
      
  // Stored in column DDB_Version rather than a column named Version; required and, with
  // VSITypeIndex, part of the object's identity.
  @Basic
  @Column(name="DDB_Version",nullable=false)
  @OriginalType("uint32")
  @Required @Internal @Unsigned @Hidden  private Long Version;
  
  @Basic
  @Column(name="ManagerId")
  @OriginalType("uint32")
  @Internal @Unsigned @Hidden  private Long ManagerId;
  
  // The column allows at most 32 characters, while the two string columns below allow 1500.
  @Basic
  @Column(name="VSITypeName",length=32)
  @OriginalType("string")
  @Internal @Hidden  private String VSITypeName;
  
  @Basic
  @Column(name="VLANId",length=1500)
  @OriginalType("string")
  @Internal @Hidden  private String VLANId;
  
  @Basic
  @Column(name="ACL",length=1500)
  @OriginalType("string")
  @Internal @Hidden  private String ACL;  
  
  // The four rate and burst fields are optional unsigned 32-bit values and stay null when unset.
  @Basic
  @Column(name="TxRate")
  @OriginalType("uint32")
  @Internal @Unsigned @Hidden  private Long TxRate;

  @Basic
  @Column(name="TxBurstSize")
  @OriginalType("uint32")
  @Internal @Unsigned @Hidden  private Long TxBurstSize;

  @Basic
  @Column(name="RxRate")
  @OriginalType("uint32")
  @Internal @Unsigned @Hidden  private Long RxRate;

  @Basic
  @Column(name="RxBurstSize")
  @OriginalType("uint32")
  @Internal @Unsigned @Hidden  private Long RxBurstSize;

  // Tags the instance with its object type and class name. Calling the parent's setProperty
  // directly skips this class's ten name checks, which would not match these names anyway.
  public VSIType()
  {
    super();
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);
  }
  
  // Matches the name case-insensitively against the ten attributes, so "vlanid" reads VLANId. The
  // value comes back through the pc getter so an attached StateManager can load it first. Any
  // other name is passed to LogicalElement. A null name throws NullPointerException at the first
  // comparison.
  @Override
  public Object getProperty(String name)
  {
    if (name.equalsIgnoreCase(ATTRNAME_VSITYPE_INDEX))
    {
      return pcGetVSITypeIndex(this);
    }    
    else if (name.equalsIgnoreCase(ATTRNAME_VERSION))
    {
      return pcGetVersion(this);
    }
    else if (name.equalsIgnoreCase(ATTRNAME_MANAGER_ID))
    {
      return pcGetManagerId(this);
    }
    else if (name.equalsIgnoreCase(ATTRNAME_VSITYPE_NAME))
    {
      return pcGetVSITypeName(this);
    }        
    else if (name.equalsIgnoreCase(ATTRNAME_VLANID))
    {
      return pcGetVLANId(this);
    }
    else if (name.equalsIgnoreCase(ATTRNAME_ACL))
    {
      return pcGetACL(this);
    }
    else if (name.equalsIgnoreCase(ATTRNAME_TX_RATE))
    {
      return pcGetTxRate(this);
    }
    else if (name.equalsIgnoreCase(ATTRNAME_TX_BURST_SIZE))
    {
      return pcGetTxBurstSize(this);
    }
    else if (name.equalsIgnoreCase(ATTRNAME_RX_RATE))
    {
      return pcGetRxRate(this);
    }
    else if (name.equalsIgnoreCase(ATTRNAME_RX_BURST_SIZE))
    {
      return pcGetRxBurstSize(this);
    }    
    return super.getProperty(name);
  }
  
  // Only delegates; toString relies on it for every attribute, including this class's own.
  @Override
  public String getPropertyString(String propertyName) 
  {
    return super.getPropertyString(propertyName);
  }  

  // Case-insensitive like getProperty. The value is cast to the field's type, so a Long attribute
  // accepts only a Long or null, and an Integer such as 5 raises ClassCastException. Unknown names
  // go to LogicalElement.
  @Override
  public void setProperty(String name, Object value)
  {
    if (name.equalsIgnoreCase(ATTRNAME_VSITYPE_INDEX))
    {
      pcSetVSITypeIndex(this, (Long) value);
      return;
    }        
    else if (name.equalsIgnoreCase(ATTRNAME_VERSION))
    {
      pcSetVersion(this, (Long) value);
      return;
    }
    else if (name.equalsIgnoreCase(ATTRNAME_MANAGER_ID))
    {
      pcSetManagerId(this, (Long) value);
      return;
    }    
    else if (name.equalsIgnoreCase(ATTRNAME_VSITYPE_NAME))
    {
      pcSetVSITypeName(this, (String) value);
      return;
    }    
    else if (name.equalsIgnoreCase(ATTRNAME_VLANID))
    {
      pcSetVLANId(this, (String) value);
      return;
    }
    else if (name.equalsIgnoreCase(ATTRNAME_ACL))
    {
      pcSetACL(this, (String) value);
      return;
    }    
    else if (name.equalsIgnoreCase(ATTRNAME_TX_RATE))
    {
      pcSetTxRate(this, (Long) value);
      return;
    }
    else if (name.equalsIgnoreCase(ATTRNAME_TX_BURST_SIZE))
    {
      pcSetTxBurstSize(this, (Long) value);
      return;
    }    
    else if (name.equalsIgnoreCase(ATTRNAME_RX_RATE))
    {
      pcSetRxRate(this, (Long) value);
      return;
    }
    else if (name.equalsIgnoreCase(ATTRNAME_RX_BURST_SIZE))
    {
      pcSetRxBurstSize(this, (Long) value);
      return;
    }
    super.setProperty(name, value);
  }
  
  // Neither collection method handles anything here; any collection-valued attribute is left to
  // the parent.
  @Override
  public void addCollection(String name, Collection value) {
    super.addCollection(name, value);
  }

  @Override
  public void removeCollection(String name, Collection value) {
    super.removeCollection(name, value);
  }
  
  // Returns a fresh mutable copy, so callers can change their list without touching the shared
  // one.
  @Override
  public  List<String> getPropertyNames()
  {
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }
  
  // Returns the shared unmodifiable list itself, so a subclass's static block can start from it,
  // as this class starts from LogicalElement's list.
  protected static List<String> getStaticPropertyNames()
  {
    return PROPERTY_NAME_LIST;
  }
  
  // Runs at class initialization, before the OpenJPA static fields below, because static
  // initializers run in textual order. For example, if the parent list held 12 names, the result
  // holds 22, with the parent names first.
  static
  {
    List<String> tempList = new ArrayList<String>();
    tempList.addAll(LogicalElement.getStaticPropertyNames());
    tempList.add(VSIType.ATTRNAME_VSITYPE_INDEX);
    tempList.add(VSIType.ATTRNAME_VERSION);
    tempList.add(VSIType.ATTRNAME_MANAGER_ID);
    tempList.add(VSIType.ATTRNAME_VSITYPE_NAME);
    tempList.add(VSIType.ATTRNAME_VLANID);
    tempList.add(VSIType.ATTRNAME_ACL);
    tempList.add(VSIType.ATTRNAME_TX_RATE);
    tempList.add(VSIType.ATTRNAME_TX_BURST_SIZE);
    tempList.add(VSIType.ATTRNAME_RX_RATE);
    tempList.add(VSIType.ATTRNAME_RX_BURST_SIZE);
    PROPERTY_NAME_LIST = Collections.unmodifiableList(tempList);    
  }

  // Each typed getter and setter below goes through the matching pc helper rather than the field,
  // so reads and writes stay visible to an attached StateManager.
  public Long getVSITypeIndex()
  {
    return pcGetVSITypeIndex(this);
  }
  
  public void setVSITypeIndex(Long vSITypeIndex)
  {
    pcSetVSITypeIndex(this,vSITypeIndex);
  }
  
  public Long getVersion()
  {
    return pcGetVersion(this);
  }
  
  public void setVersion(Long version)
  {
    pcSetVersion(this,version);
  }
  
  public Long getManagerId()
  {
    return pcGetManagerId(this);
  }
  
  public void setManagerId(Long managerId)
  {
    pcSetManagerId(this,managerId);
  }
  
  public String getVSITypeName()
  {
    return pcGetVSITypeName(this);
  }
  
  public void setVSITypeName(String vSIName)
  {
    pcSetVSITypeName(this,vSIName);
  }  
  
  public String getVLANId()
  {
    return pcGetVLANId(this);
  }
  
  public void setVLANId(String vLANId)
  {
    pcSetVLANId(this,vLANId);
  }

  public String getACL()
  {
    return pcGetACL(this);
  }

  public void setACL(String aCL)
  {
    this.pcSetACL(this,aCL);
  }
  
  public Long getTxRate()
  {
    return pcGetTxRate(this);
  }

  public void setTxRate(Long txRate)
  {
    this.pcSetTxRate(this,txRate);
  }

  public Long getTxBurstSize()
  {
    return pcGetTxBurstSize(this);
  }

  public void setTxBurstSize(Long txBurstSize)
  {
    pcSetTxBurstSize(this,txBurstSize);
  }

  public Long getRxRate()
  {
    return pcGetRxRate(this);
  }

  public void setRxRate(Long rxRate)
  {
    pcSetRxRate(this,rxRate);
  }

  public Long getRxBurstSize()
  {
    return pcGetRxBurstSize(this);
  }

  public void setRxBurstSize(Long rxBurstSize)
  {
    pcSetRxBurstSize(this,rxBurstSize);
  }

  // Appends one "\n\tName: value" line per attribute after the parent's text. The order is fixed
  // here and differs from the alphabetical field numbering.
  public String toString()
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(super.toString());
    stringBuffer.append("\n\t").append(ATTRNAME_VSITYPE_INDEX).append(": ").append(getPropertyString(ATTRNAME_VSITYPE_INDEX));
    stringBuffer.append("\n\t").append(ATTRNAME_VERSION).append(": ").append(getPropertyString(ATTRNAME_VERSION));
    stringBuffer.append("\n\t").append(ATTRNAME_MANAGER_ID).append(": ").append(getPropertyString(ATTRNAME_MANAGER_ID));    
    stringBuffer.append("\n\t").append(ATTRNAME_VSITYPE_NAME).append(": ").append(getPropertyString(ATTRNAME_VSITYPE_NAME));
    stringBuffer.append("\n\t").append(ATTRNAME_VLANID).append(": ").append(getPropertyString(ATTRNAME_VLANID));    
    stringBuffer.append("\n\t").append(ATTRNAME_ACL).append(": ").append(getPropertyString(ATTRNAME_ACL));
    stringBuffer.append("\n\t").append(ATTRNAME_TX_RATE).append(": ").append(getPropertyString(ATTRNAME_TX_RATE));
    stringBuffer.append("\n\t").append(ATTRNAME_TX_BURST_SIZE).append(": ").append(getPropertyString(ATTRNAME_TX_BURST_SIZE));
    stringBuffer.append("\n\t").append(ATTRNAME_RX_RATE).append(": ").append(getPropertyString(ATTRNAME_RX_RATE));
    stringBuffer.append("\n\t").append(ATTRNAME_RX_BURST_SIZE).append(": ").append(getPropertyString(ATTRNAME_RX_BURST_SIZE));    
    return stringBuffer.toString();
  }
  

  // Class objects cached for the initializers below; each is loaded on first use and reused by
  // later entries that find it non-null.
  static Class logicalElementClass;
  static Class stringClass;
  static Class longClass;
  static Class vsiTypeClass;

  // Number of managed fields owned by LogicalElement and its ancestors; every local field number
  // is offset by it. Textual order of the static initializers sets it before registration.
  private static int pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount ();
  // generated fields
  private static String[] pcFieldNames =
      {"ACL", "ManagerId", "RxBurstSize", "RxRate", "TxBurstSize", "TxRate",
          "VLANId", "VSITypeIndex", "VSITypeName", "Version" };
  // Parallel to pcFieldNames, whose alphabetical order fixes the relative numbers from 0 (ACL) to
  // 9 (Version). Entry i is the type of name i. Adding or reordering a field means changing both
  // arrays, pcFieldFlags, every switch and the offset in each pc helper together.
  private static Class[] pcFieldTypes =
      {
          ((stringClass != null) ? stringClass : (stringClass = loadClass (
              "java.lang.String"))),
          ((longClass != null) ? longClass : (longClass = loadClass ("java.lang.Long"))),
          ((longClass != null) ? longClass : (longClass = loadClass ("java.lang.Long"))),
          ((longClass != null) ? longClass : (longClass = loadClass ("java.lang.Long"))),
          ((longClass != null) ? longClass : (longClass = loadClass ("java.lang.Long"))),
          ((longClass != null) ? longClass : (longClass = loadClass ("java.lang.Long"))),
          ((stringClass != null) ? stringClass : (stringClass = loadClass (
          "java.lang.String"))),
          ((longClass != null) ? longClass : (longClass = loadClass ("java.lang.Long"))),
          ((stringClass != null) ? stringClass : (stringClass = loadClass (
          "java.lang.String"))),
          ((longClass != null) ? longClass : (longClass = loadClass ("java.lang.Long"))),
          };
  // One flag byte per field, in the same order and of the same length as the two arrays above.
  private static byte[] pcFieldFlags =
      { 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, };
  // Persistent superclass reported to the registry, which ties this class's field numbering to
  // LogicalElement's.
  private static Class pcPCSuperclass = ((logicalElementClass != null) ?
      logicalElementClass : (logicalElementClass =
          loadClass ("com.ibm.usmi.datamodel.core.LogicalElement"))) ;

  // Registers field metadata, superclass, the alias VSIType and a template instance with
  // PCRegistry when the class loads. It sits after the array initializers, so the arrays are
  // already assigned when they are passed in.
  static
  {
    PCRegistry.register(
        ((vsiTypeClass != null) ? vsiTypeClass : (vsiTypeClass =
            loadClass ("com.ibm.usmi.datamodel.network.VSIType"))),
        pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
        "VSIType", new VSIType());
  }

  // Reports version 2 of the enhancement contract to OpenJPA.
  public int pcGetEnhancementContractVersion ()
  {
    return 2;
  }

  // Turns a missing class into NoClassDefFoundError, an unchecked Error, because the callers are
  // static initializers, which cannot throw checked exceptions.
  static Class loadClass (String className)
  {
    try
    {
      return Class.forName (className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError (e.getMessage ());
    }
  }

  // Resets the parent's managed fields first, then nulls all ten local ones; every local field is
  // a reference type, so null is the cleared state.
  protected void pcClearFields ()
  {
    super.pcClearFields();
    ACL = null;
    ManagerId = null;
    RxBurstSize = null;
    RxRate = null;
    TxBurstSize = null;
    TxRate = null;
    VLANId = null;
    VSITypeIndex = null;
    VSITypeName = null;
    Version = null;
  }

  // Builds a blank instance for the given StateManager, clearing it if requested, then fills key
  // fields from the supplied object id. The manager is attached before the key copy.
  public PersistenceCapable pcNewInstance (StateManager pcStateManager,
      Object pcCopyKeyFieldsFromObjectId, boolean clearFields)
  {
    VSIType o = new VSIType ();
    if (clearFields)
      o.pcClearFields ();
    o.pcStateManager = pcStateManager;
    o.pcCopyKeyFieldsFromObjectId (pcCopyKeyFieldsFromObjectId);
    return o;
  }

  // Same as the method above, but it copies no key fields from an object id.
  public PersistenceCapable pcNewInstance (StateManager pcStateManager,
      boolean clearFields)
  {
    VSIType o = new VSIType ();
    if (clearFields)
      o.pcClearFields ();
    o.pcStateManager = pcStateManager;
    return o;
  }

  // Ten local fields, matching the length of pcFieldNames, are added to the parent's count; this
  // total is the offset a subclass would build on.
  protected static int pcGetManagedFieldCount ()
  {
    return 10 + LogicalElement.pcGetManagedFieldCount ();
  }

  // Asks the StateManager for a new value for one absolute field number and stores it. Numbers
  // below the inherited count go to LogicalElement, and the rest are made relative. For example,
  // with an inherited count of 20, field 27 gives relative 7 and sets VSITypeIndex, while field 30
  // gives 10 and throws IllegalArgumentException.
  public void pcReplaceField (int field)
  {
    int relativeField = field - pcInheritedFieldCount;
    if (relativeField < 0)
    {
      super.pcReplaceField(field);
      return;
    }
    switch (relativeField)
    {
    case 0:
      // String fields use the String-specific call; the Long fields use the Object call followed
      // by a cast.
      ACL = pcStateManager.replaceStringField (this, field);
      return;
    case 1:
      ManagerId = (Long) pcStateManager.replaceObjectField (this, field);
      return;
    case 2:
      RxBurstSize = (Long) pcStateManager.replaceObjectField (this, field);
      return;
    case 3:
      RxRate = (Long) pcStateManager.replaceObjectField (this, field);
      return;
    case 4:
      TxBurstSize = (Long) pcStateManager.replaceObjectField (this, field);
      return;
    case 5:
      TxRate = (Long) pcStateManager.replaceObjectField (this, field);
      return;
    case 6:
      VLANId = pcStateManager.replaceStringField (this, field);
      return;
    case 7:
      VSITypeIndex = (Long) pcStateManager.replaceObjectField (this, field);
      return;
    case 8:
      VSITypeName = pcStateManager.replaceStringField (this, field);
      return;
    case 9:
      Version = (Long) pcStateManager.replaceObjectField (this, field);
      return;
    default:
      throw new IllegalArgumentException ();
    }
  }

  // Applies pcReplaceField to each number in array order; an empty array does nothing.
  public void pcReplaceFields (int[] field)
  {
    for (int i = 0; i < field.length; i++)
      pcReplaceField (field[i]);
  }

  // Reverse of pcReplaceField: hands the current value of one field to the StateManager, using the
  // same relative numbering and the same split between String and Object calls.
  public void pcProvideField (int field)
  {
    int relativeField = field - pcInheritedFieldCount;
    if (relativeField < 0)
    {
      super.pcProvideField(field);
      return;
    }
    switch (relativeField)
    {
    case 0:
      pcStateManager.providedStringField (this, field, ACL);
      return;
    case 1:
      pcStateManager.providedObjectField (this, field, ManagerId);
      return;
    case 2:
      pcStateManager.providedObjectField (this, field, RxBurstSize);
      return;
    case 3:
      pcStateManager.providedObjectField (this, field, RxRate);
      return;
    case 4:
      pcStateManager.providedObjectField (this, field, TxBurstSize);
      return;
    case 5:
      pcStateManager.providedObjectField (this, field, TxRate);
      return;
    case 6:
      pcStateManager.providedStringField (this, field, VLANId);
      return;
    case 7:
      pcStateManager.providedObjectField (this, field, VSITypeIndex);
      return;
    case 8:
      pcStateManager.providedStringField (this, field, VSITypeName);
      return;
    case 9:
      pcStateManager.providedObjectField (this, field, Version);
      return;
    default:
      throw new IllegalArgumentException ();
    }
  }

  public void pcProvideFields (int[] field)
  {
    for (int i = 0; i < field.length; i++)
      pcProvideField (field[i]);
  }

  // Copies one field from another instance by reference. Long and String are immutable, so sharing
  // the objects keeps the two instances independent.
  protected void pcCopyField (VSIType o, int field)
  {
    int relativeField = field - pcInheritedFieldCount;
    if (relativeField < 0)
    {
      super.pcCopyField(o, field);
      return;
    }
    switch (relativeField)
    {
    case 0:
      ACL = o.ACL;
      return;
    case 1:
      ManagerId = o.ManagerId;
      return;
    case 2:
      RxBurstSize = o.RxBurstSize;
      return;
    case 3:
      RxRate = o.RxRate;
      return;
    case 4:
      TxBurstSize = o.TxBurstSize;
      return;
    case 5:
      TxRate = o.TxRate;
      return;
    case 6:
      VLANId = o.VLANId;
      return;
    case 7:
      VSITypeIndex = o.VSITypeIndex;
      return;
    case 8:
      VSITypeName = o.VSITypeName;
      return;
    case 9:
      Version = o.Version;
      return;
    default:
      throw new IllegalArgumentException ();
    }
  }

  // Both instances must share one non-null StateManager. A different manager raises
  // IllegalArgumentException. When both managers are null, the first check passes and the second
  // raises IllegalStateException.
  public void pcCopyFields (Object fromObject, int[] field)
  {
    VSIType o = (VSIType) fromObject;
    if (o.pcStateManager != pcStateManager)
      throw new IllegalArgumentException ();
    if (pcStateManager == null)
      throw new IllegalStateException ();
    for (int i = 0; i < field.length; i++)
      pcCopyField (o, field[i]);
  }

  // Getter pattern used for all ten fields: with no StateManager the raw field is returned.
  // Otherwise accessingField is called first with the absolute number, here the inherited count
  // plus 0, so the manager can load the value before it is read.
  private static final String pcGetACL (VSIType o)
  {
    if (o.pcStateManager == null)
      return o.ACL;
    int field = pcInheritedFieldCount + 0;
    o.pcStateManager.accessingField (field);
    return o.ACL;
  }

  // Setter pattern used for all ten fields: a detached instance assigns directly. A managed
  // instance does not assign here; the StateManager receives the field number with the old and new
  // values.
  private static final void pcSetACL (VSIType o, String v)
  {
    if (o.pcStateManager == null)
    {
      o.ACL = v;
      return;
    }
    o.pcStateManager.settingStringField (o, pcInheritedFieldCount + 0,
        o.ACL, v, 0);
  }

  private static final Long pcGetManagerId (VSIType o)
  {
    if (o.pcStateManager == null)
      return o.ManagerId;
    // ManagerId is relative field 1, matching its slot in pcFieldNames and case 1 of each switch.
    int field = pcInheritedFieldCount + 1;
    o.pcStateManager.accessingField (field);
    return o.ManagerId;
  }

  private static final void pcSetManagerId (VSIType o, Long v)
  {
    if (o.pcStateManager == null)
    {
      o.ManagerId = v;
      return;
    }
    o.pcStateManager.settingObjectField (o,
        pcInheritedFieldCount + 1, o.ManagerId, v, 0);
  }

  private static final Long pcGetRxBurstSize (VSIType o)
  {
    if (o.pcStateManager == null)
      return o.RxBurstSize;
    int field = pcInheritedFieldCount + 2;
    o.pcStateManager.accessingField (field);
    return o.RxBurstSize;
  }

  private static final void pcSetRxBurstSize (VSIType o, Long v)
  {
    if (o.pcStateManager == null)
    {
      o.RxBurstSize = v;
      return;
    }
    o.pcStateManager.settingObjectField (o,
        pcInheritedFieldCount + 2, o.RxBurstSize, v, 0);
  }

  private static final Long pcGetRxRate (VSIType o)
  {
    if (o.pcStateManager == null)
      return o.RxRate;
    int field = pcInheritedFieldCount + 3;
    o.pcStateManager.accessingField (field);
    return o.RxRate;
  }

  private static final void pcSetRxRate (VSIType o, Long v)
  {
    if (o.pcStateManager == null)
    {
      o.RxRate = v;
      return;
    }
    o.pcStateManager.settingObjectField (o,
        pcInheritedFieldCount + 3, o.RxRate, v, 0);
  }

  private static final Long pcGetTxBurstSize (VSIType o)
  {
    if (o.pcStateManager == null)
      return o.TxBurstSize;
    int field = pcInheritedFieldCount + 4;
    o.pcStateManager.accessingField (field);
    return o.TxBurstSize;
  }

  private static final void pcSetTxBurstSize (VSIType o, Long v)
  {
    if (o.pcStateManager == null)
    {
      o.TxBurstSize = v;
      return;
    }
    o.pcStateManager.settingObjectField (o,
        pcInheritedFieldCount + 4, o.TxBurstSize, v, 0);
  }

  private static final Long pcGetTxRate (VSIType o)
  {
    if (o.pcStateManager == null)
      return o.TxRate;
    int field = pcInheritedFieldCount + 5;
    o.pcStateManager.accessingField (field);
    return o.TxRate;
  }

  private static final void pcSetTxRate (VSIType o, Long v)
  {
    if (o.pcStateManager == null)
    {
      o.TxRate = v;
      return;
    }
    o.pcStateManager.settingObjectField (o,
        pcInheritedFieldCount + 5, o.TxRate, v, 0);
  }

  private static final String pcGetVLANId (VSIType o)
  {
    if (o.pcStateManager == null)
      return o.VLANId;
    int field = pcInheritedFieldCount + 6;
    o.pcStateManager.accessingField (field);
    return o.VLANId;
  }

  private static final void pcSetVLANId (VSIType o, String v)
  {
    if (o.pcStateManager == null)
    {
      o.VLANId = v;
      return;
    }
    // VLANId is a String, so it goes through settingStringField; the Long fields use
    // settingObjectField.
    o.pcStateManager.settingStringField (o, pcInheritedFieldCount + 6,
        o.VLANId, v, 0);
  }

  private static final Long pcGetVSITypeIndex (VSIType o)
  {
    if (o.pcStateManager == null)
      return o.VSITypeIndex;
    // VSITypeIndex is relative field 7, and this offset must match case 7 of pcReplaceField and
    // pcProvideField.
    int field = pcInheritedFieldCount + 7;
    o.pcStateManager.accessingField (field);
    return o.VSITypeIndex;
  }

  private static final void pcSetVSITypeIndex (VSIType o, Long v)
  {
    if (o.pcStateManager == null)
    {
      o.VSITypeIndex = v;
      return;
    }
    o.pcStateManager.settingObjectField (o,
        pcInheritedFieldCount + 7, o.VSITypeIndex, v, 0);
  }

  private static final String pcGetVSITypeName (VSIType o)
  {
    if (o.pcStateManager == null)
      return o.VSITypeName;
    int field = pcInheritedFieldCount + 8;
    o.pcStateManager.accessingField (field);
    return o.VSITypeName;
  }

  private static final void pcSetVSITypeName (VSIType o, String v)
  {
    if (o.pcStateManager == null)
    {
      o.VSITypeName = v;
      return;
    }
    o.pcStateManager.settingStringField (o, pcInheritedFieldCount + 8,
        o.VSITypeName, v, 0);
  }

  private static final Long pcGetVersion (VSIType o)
  {
    if (o.pcStateManager == null)
      return o.Version;
    // Version is the last relative field, 9, which is why pcGetManagedFieldCount adds exactly 10.
    int field = pcInheritedFieldCount + 9;
    o.pcStateManager.accessingField (field);
    return o.Version;
  }

  private static final void pcSetVersion (VSIType o, Long v)
  {
    if (o.pcStateManager == null)
    {
      o.Version = v;
      return;
    }
    o.pcStateManager.settingObjectField (o,
        pcInheritedFieldCount + 9, o.Version, v, 0);
  }  
}
