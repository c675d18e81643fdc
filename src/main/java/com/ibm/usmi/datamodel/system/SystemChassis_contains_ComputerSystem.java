/*
 * Persists a "contains" link from a SystemChassis to a ComputerSystem, together with the slot
 * number the system occupies, as an entity in its own table. Name-based access through getProperty
 * and setProperty sends the slot, source and target names to typed accessors and hands other names
 * to the relationship superclass. Each typed accessor goes through a static helper. The helper
 * writes the field directly when no state manager is attached, and otherwise reports the read or
 * write to that manager. The three managed fields of this class are numbered after the inherited
 * ones, and a static block registers their names, types and flags with the OpenJPA registry when
 * the class loads.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Relationship stating that a SystemChassis contains a ComputerSystem.
 */

@Copyright(
    "\n\n"
        + "Licensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor.\n\n\n")
@Entity
@Table(name="SM_SystemC_contains_Compute")
public class SystemChassis_contains_ComputerSystem extends ManyToManyRelationshipEntity implements PersistenceCapable
{
  public static final String OBJECT_TYPE = "SystemChassis_contains_ComputerSystem";

  public static final String CLASSNAME = 
    "com.ibm.usmi.datamodel.system.SystemChassis_contains_ComputerSystem";

  public static final String ATTRNAME_SLOT_NUMBER = "SlotNumber";

  public static final String ATTRNAME_SOURCE = "Source";

  public static final String ATTRNAME_TARGET = "Target";


  /**
   * Inherited property names plus SlotNumber, built once in the static block below and shared
   * read-only by every instance.
   */
  private static final List<String> PROPERTY_NAME_LIST;


  static
  {
    List<String> propNames = new ArrayList<String>();
    propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    propNames.add(ATTRNAME_SLOT_NUMBER);
    PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
  }

  /**
   *  This constant defines the relationship type.
   */
  public static final String RELATIONSHIP_TYPE = "contains";

  /**
   * Defined Source Type of this Assignment
   */
  public static final String SOURCE_TYPE = "SystemChassis";
    
    /**
     * Defined Target Type of this assignment
     */
  public static final String TARGET_TYPE = "ComputerSystem";

  

  /**
   * Default Constructor
   */
  public SystemChassis_contains_ComputerSystem()
  {
    // Sets the type identity and the fixed source and target type names through the superclass
    // setter, so these calls skip this class's own setProperty dispatch.
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);
    super.setProperty("SourceType", SOURCE_TYPE);
    super.setProperty("TargetType", TARGET_TYPE);
  }

  /**
   * Names match case-insensitively, so "slotnumber" reads the slot. A null name throws
   * NullPointerException from equalsIgnoreCase before any lookup, and names that match nothing
   * here fall through to the superclass.
   */
  @Override
  public Object getProperty(final String propertyName)
  {
    Object propValue = null;
    if (propertyName.equalsIgnoreCase(ATTRNAME_SLOT_NUMBER))
    {
      propValue = getSlotNumber();
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
    {
      propValue = getSource();
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
    {
      propValue = getTarget();
    }
    else
    {
      propValue = super.getProperty(propertyName);
    }
    return propValue;
  }
  
  @Override
  public String getPropertyString(final String propertyName)
  {
    return super.getPropertyString(propertyName);
  }
  
  @Override
  public void setProperty(final String propertyName, final Object value)
  {
    // A slot value must be a Long or null, or the cast throws ClassCastException. The slot branch
    // returns early, so the superclass never receives that name.
    if (propertyName.equalsIgnoreCase(ATTRNAME_SLOT_NUMBER))
    {
      setSlotNumber((Long) value);
      return;
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
    {
      // Source and Target values are cast to their concrete entity types, so any other IEntity
      // throws ClassCastException. After the typed setter runs, the same name and value are also
      // passed to the superclass setter below.
      setSource((SystemChassis) value);
    }
    if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
    {
      setTarget((ComputerSystem) value);
    }
    
    super.setProperty(propertyName, value);
  }
  
  /**
   * Return the defined relationship type
   * 
   * @return The defined relationship type
   */
  @Override
  public final String getRelationshipType()
  {
    return RELATIONSHIP_TYPE;
  }
  
  @Override
  public List<String> getPropertyNames()
  {
    // Returns a fresh mutable copy, so callers can edit it without touching the shared
    // unmodifiable list.
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }

  
  /**
   * Returns the shared unmodifiable list itself rather than a copy; the static block above reads
   * the superclass list the same way.
   */
  protected static List<String> getStaticPropertyNames()
  {
    return PROPERTY_NAME_LIST;
  }

  /**
   * Slot number column, annotated as an unsigned 32-bit value and held in a Long, whose range
   * covers every such value.
   */
  @Basic
  @Column(name="SlotNumber")
  @OriginalType("uint32")
  @Unsigned
  @Hidden
  private Long SlotNumber;

  /**
   *  The number of the slot for this element
   * @return SlotNumber Attribute
   */
  public Long getSlotNumber()
  {
    return pcGetSlotNumber(this);
  }

  /**
   * Set method for SlotNumber Attribute
   *
   * @param  slotNumber New value to set
   */
  public void setSlotNumber(final Long slotNumber)
  {
    pcSetSlotNumber(this, slotNumber);
  }

  /**
   * Lazily fetched many-to-one link to the chassis, joined on the SOURCEID column against the
   * chassis OID.
   */
  @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
  @ManyToOne(fetch = FetchType.LAZY)
  private SystemChassis Source;
  

  /**
   * @return The SystemChassis to which this relationship applies.
   */
  @Override
  public IEntity getSource()
  {
    return pcGetSource(this);
  }
  
  /**
   * Set method to Set the Source target.
   *
   * @param  source New value to set.
   */
  @Override
  public void setSource(final IEntity source)
  {
    // The field is assigned before the OID is read.
    pcSetSource(this, (SystemChassis) source);
    // Reads the OID through the entity's name-based getProperty. When the source is null or has no
    // OID yet, the inherited sourceId keeps its previous value instead of being cleared.
    Long oId = source == null ? null : (Long) source.getProperty("OID");
    if (oId != null)
    {
      ManyToManyRelationshipEntity.pcSetsourceId(this, oId);
    }
  }

  /**
   * Instance of this relationship's Target object.
   */
  @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
  @ManyToOne(fetch = FetchType.LAZY)
  @Index
  private ComputerSystem Target;
  
  
  /**
   * @return The ComputerSystem to which this relationship applies.
   */
  @Override
  public IEntity getTarget()
  {
    return pcGetTarget(this);
  }
  
  /**
   * Set method to Set the Target target.
   *
   * @param  target New value to set.
   */
  @Override
  public void setTarget(final IEntity target)
  {
    // Same order as setSource.
    pcSetTarget(this, (ComputerSystem) target);
    // A null target, or one without an OID, leaves targetId unchanged, as in setSource.
    Long oId = target == null ? null : (Long) target.getProperty("OID");
    if (oId != null)
    {
      ManyToManyRelationshipEntity.pcSettargetId(this, oId);
    }
  }
  
  /**
   * @return The relationship instance as String.
   */
  @Override
  public String toString()
  {
    // Appends the slot number on its own tab-indented line after the superclass text.
    StringBuffer result = new StringBuffer();
    result.append(super.toString());
    result.append("\n\t").append(ATTRNAME_SLOT_NUMBER)
      .append(": ").append(this.getPropertyString(ATTRNAME_SLOT_NUMBER));
    return result.toString(); 
  }
  // ------------ Begin OpenJPA/pcEnhanced Class: , SystemChassis_contains_ComputerSystem

  /**
   * @hidden
   */ 
  @Override
  public int pcGetEnhancementContractVersion()
  {
    return 2;
  }

  /**
   * @hidden
   */ 
  static Class class$(String name)
  {
    // Resolves a class by name and turns the checked ClassNotFoundException into
    // NoClassDefFoundError, so the call can sit inside static initializer expressions.
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException cnfe)
    {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  @Override
  protected void pcClearFields()
  {
    // Clears the inherited managed fields first, then the three fields of this class.
    super.pcClearFields();
    SlotNumber = null;
    Source = null;
    Target = null;
  }

  @Override
  public PersistenceCapable pcNewInstance(
    StateManager stateManager,
    Object oid,
    boolean forCopy)
  {
    SystemChassis_contains_ComputerSystem result = new SystemChassis_contains_ComputerSystem();
    // For a copy, every managed field is reset to null, so the copy starts empty instead of
    // holding the constructor's values.
    if (forCopy)
    {
      result.pcClearFields();
    }
    result.pcStateManager = stateManager;
    // Fills the key fields from the given object id; the two-argument overload below skips this
    // step.
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  @Override
  public PersistenceCapable pcNewInstance(
    StateManager stateManager,
    boolean forCopy)
  {
    SystemChassis_contains_ComputerSystem result = new SystemChassis_contains_ComputerSystem();
    if (forCopy)
    {
      result.pcClearFields();
    }
    result.pcStateManager = stateManager;
    return result;
  }

  /**
   * Offset of this class's first managed field. With N inherited fields, SlotNumber is at index N,
   * Source at N+1 and Target at N+2.
   */
  private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount()
    ;

  protected static int pcGetManagedFieldCount()
  {
    // Three fields of this class plus every inherited one; a subclass reads this total as its own
    // offset.
    return 3 + ManyToManyRelationshipEntity.pcGetManagedFieldCount()
      ;
  }

  @Override
  public void pcReplaceField(int index)
  {
    // With N inherited fields, index N+1 gives i = 1 and replaces Source. Any index below N goes
    // to the superclass, and any index above N+2 throws IllegalArgumentException.
    int i = index - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcReplaceField(index);
      return;
    }
    switch (i)
    {
    case 0:
      this.SlotNumber =
        (Long)this.pcStateManager.replaceObjectField(this, index);
      return;
    case 1:
      this.Source =
        (SystemChassis)this.pcStateManager.replaceObjectField(this, index);
      return;
    case 2:
      this.Target =
        (ComputerSystem)this.pcStateManager.replaceObjectField(this, index);
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcReplaceFields(int[] fields)
  {
    // Applies each index in array order; an invalid index throws partway through, after the
    // earlier fields have already been replaced.
    int i = 0;
    while (i < fields.length)
    {
      pcReplaceField(fields[i]);
      i++;
    }
  }

  @Override
  public void pcProvideField(int index)
  {
    // Same split as pcReplaceField, but hands the current field value to the state manager instead
    // of taking a new one.
    int i = index - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcProvideField(index);
      return;
    }
    switch (i)
    {
    case 0:
      this.pcStateManager.providedObjectField(this, index, this.SlotNumber);
      return;
    case 1:
      this.pcStateManager.providedObjectField(this, index, this.Source);
      return;
    case 2:
      this.pcStateManager.providedObjectField(this, index, this.Target);
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcProvideFields(int[] fields)
  {
    int i = 0;
    while (i < fields.length)
    {
      pcProvideField(fields[i]);
      i++;
    }
  }

  /**
   * Copies the raw field value straight from the other instance, without the access and set
   * notifications that the pc helpers make.
   */
  protected void pcCopyField(SystemChassis_contains_ComputerSystem from, int index)
  {
    int i = index - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcCopyField(from, index);
      return;
    }
    switch (i)
    {
    case 0:
      this.SlotNumber = from.SlotNumber;
      return;
    case 1:
      this.Source = from.Source;
      return;
    case 2:
      this.Target = from.Target;
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcCopyFields(Object fromObject, int[] fields)
  {
    SystemChassis_contains_ComputerSystem other = (SystemChassis_contains_ComputerSystem)fromObject;
    // Both instances must share one state manager, and it must be non-null. Different managers
    // throw IllegalArgumentException, while two unmanaged instances pass this check and then throw
    // IllegalStateException.
    if (other.pcStateManager != this.pcStateManager)
    {
      throw new IllegalArgumentException();
    }
    if (this.pcStateManager == null)
    {
      throw new IllegalStateException();
    }
    int i = 0;
    while (i < fields.length)
    {
      pcCopyField(other, fields[i]);
      i++;
    }
  }

  /**
   * Class objects cached by the static block, so each name is resolved through class$ only once.
   */
  static Class longClass;
  static Class systemChassisClass;
  static Class computerSystemClass;
  static Class manyToManyRelationshipEntityClass;
  static Class systemChassisContainsComputerSystemClass;
  private static String[] pcFieldNames;
  private static Class[] pcFieldTypes;
  private static byte[] pcFieldFlags;

  /**
   * Without a state manager the field is read directly. Otherwise the manager is first told of the
   * access by absolute index, which gives it the chance to load the lazily fetched value before
   * the return.
   */
  private static final Long pcGetSlotNumber(final SystemChassis_contains_ComputerSystem inst)
  {
    if (inst.pcStateManager == null)
    {
      return inst.SlotNumber;
    }
    inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return inst.SlotNumber;
  }

  private static final void pcSetSlotNumber(final SystemChassis_contains_ComputerSystem inst, final Long val)
  {
    if (inst.pcStateManager == null)
    {
      inst.SlotNumber = val;
      return;
    }
    // Managed writes pass the old and new values to the state manager rather than assigning the
    // field here.
    inst.pcStateManager.settingObjectField(
      inst, pcInheritedFieldCount + 0, inst.SlotNumber, val, 0);
  }

  private static final SystemChassis pcGetSource(final SystemChassis_contains_ComputerSystem inst)
  {
    if (inst.pcStateManager == null)
    {
      return inst.Source;
    }
    inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
    return inst.Source;
  }

  private static final void pcSetSource(final SystemChassis_contains_ComputerSystem inst, final SystemChassis val)
  {
    if (inst.pcStateManager == null)
    {
      inst.Source = val;
      return;
    }
    inst.pcStateManager.settingObjectField(
      inst, pcInheritedFieldCount + 1, inst.Source, val, 0);
  }

  private static final ComputerSystem pcGetTarget(final SystemChassis_contains_ComputerSystem inst)
  {
    if (inst.pcStateManager == null)
    {
      return inst.Target;
    }
    inst.pcStateManager.accessingField(pcInheritedFieldCount + 2);
    return inst.Target;
  }

  private static final void pcSetTarget(final SystemChassis_contains_ComputerSystem inst, final ComputerSystem val)
  {
    if (inst.pcStateManager == null)
    {
      inst.Target = val;
      return;
    }
    inst.pcStateManager.settingObjectField(
      inst, pcInheritedFieldCount + 2, inst.Target, val, 0);
  }

  private static Class pcPCSuperclass;

  static
  {
    // Resolves the persistent superclass, reusing the cache field if it is already filled.
    pcPCSuperclass = (manyToManyRelationshipEntityClass != null
      ? manyToManyRelationshipEntityClass
      : (manyToManyRelationshipEntityClass =
         class$(
           "com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
    // Names and types must keep the same order as the switch cases, since position k in these
    // arrays is local field index k.
    pcFieldNames = new String[]
      {
        "SlotNumber", "Source", "Target"
      };
    pcFieldTypes = new Class[]
      {
        (longClass != null ? longClass : (longClass = class$("java.lang.Long"))),
        (systemChassisClass != null
          ? systemChassisClass
          : (systemChassisClass =
             class$("com.ibm.usmi.datamodel.system.SystemChassis"))),
        (computerSystemClass != null
          ? computerSystemClass
          : (computerSystemClass =
             class$(
               "com.ibm.usmi.datamodel.system.ComputerSystem")))
      };
    pcFieldFlags = new byte[]
      {
        26, 5, 5
      };
    // Registration runs at class load and constructs one instance, so the constructor and its
    // superclass setProperty calls run during static initialization.
    PCRegistry.register(
      (systemChassisContainsComputerSystemClass != null
        ? systemChassisContainsComputerSystemClass
        : (systemChassisContainsComputerSystemClass =
           class$(
             "com.ibm.usmi.datamodel.system.SystemChassis_contains_ComputerSystem"))),
      pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
      "SystemChassis_contains_ComputerSystem",
      new SystemChassis_contains_ComputerSystem());
  }

  // ------------ End OpenJPA/pcEnhanced Class: , SystemChassis_contains_ComputerSystem
}
