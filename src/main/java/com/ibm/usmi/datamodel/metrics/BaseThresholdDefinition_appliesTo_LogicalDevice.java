/*
 * Maps a many-to-many link from a BaseThresholdDefinition (source) to a LogicalDevice (target)
 * onto the SM_BaseThr_appliesTo_Logical table, and stores a set state and an activated flag on
 * that link. Callers reach these values through the typed getters and setters or through the
 * name-based getProperty and setProperty. Both routes pass through the private static pcGet and
 * pcSet accessors. Those accessors read and write the fields directly when no OpenJPA StateManager
 * is attached, and otherwise report each access or change to it. The StateManager fills, reads and
 * copies the four fields by absolute index, and each index is offset past the fields inherited
 * from ManyToManyRelationshipEntity.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.device.LogicalDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Relationship entity linking a threshold definition to a logical device it
 * applies to.
 */
@Internal
@Entity
@Table(name = "SM_BaseThr_appliesTo_Logical")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class BaseThresholdDefinition_appliesTo_LogicalDevice
    extends ManyToManyRelationshipEntity
    implements PersistenceCapable
{
  public static final String OBJECT_TYPE = "BaseThresholdDefinition_appliesTo_LogicalDevice";
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_LogicalDevice";
  public static final String ATTRNAME_SET_STATE = "SetState";
  public static final String ATTRNAME_ACTIVATED = "Activated";
  public static final String ATTRNAME_SOURCE = "Source";
  public static final String ATTRNAME_TARGET = "Target";
  /**
   * Holds the inherited property names followed by SetState and Activated; Source and Target are
   * not added here. The list is wrapped as unmodifiable so callers cannot change the shared static
   * list.
   */
  private static final List<String> PROPERTY_NAME_LIST;
  static {
    List<String> propListHelper = new ArrayList<String>();
    propListHelper.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    propListHelper.add(ATTRNAME_SET_STATE);
    propListHelper.add(ATTRNAME_ACTIVATED);
    PROPERTY_NAME_LIST = Collections.unmodifiableList(propListHelper);
  }
  public static final String RELATIONSHIP_TYPE = "appliesTo";
  public static final String SOURCE_TYPE = "BaseThresholdDefinition";
  public static final String TARGET_TYPE = "LogicalDevice";
  /**
   * Display labels that line up by index with the first six ENUM_SetState constants, e.g. index 2
   * is "Low Critical" for _Low_Critical.
   */
  public static String[] ENUM_SetState_Values = {
    "High Critical", "High Warning", "Low Critical", "Low Warning", "Harmless",
    "Unknown"
  };
  /**
   * Constants are stored by ordinal (see the SetState field), so each constant's position is what
   * gets persisted, and reordering or inserting constants changes what stored rows mean. There are
   * sixteen constants, so ordinals run from 0 to 15.
   */
  public enum ENUM_SetState {
    _High_Critical,
    _High_Warning,
    _Low_Critical,
    _Low_Warning,
    _Harmless,
    _Unknown,
    Padding1,
    Padding2,
    Padding3,
    Padding4,
    Padding5,
    Padding6,
    Padding7,
    Padding8,
    Padding9,
    Padding10
  }

  /**
   * Persisted as the enum ordinal in an unsigned uint16 column, e.g. _Low_Warning is stored as 3.
   */
  @Basic
  @OriginalType(value = "uint16")
  @Column(name = "SetState")
  @Unsigned
  @Enumerated(EnumType.ORDINAL)
  private ENUM_SetState SetState;
  @Basic
  @OriginalType(value = "boolean")
  @Column(name = "Activated")
  private Boolean Activated;
  /**
   * Fetched lazily; when a StateManager is attached, reads go through pcGetSource, which calls
   * accessingField before returning the reference.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
  private BaseThresholdDefinition Source;
  /**
   * Uses the same lazy mapping as Source and adds an index on the target join column.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
  @Index
  private LogicalDevice Target;

  /**
   * Number of managed fields owned by ManyToManyRelationshipEntity; subtracting it from an
   * absolute field index gives this class's local index, 0 to 3.
   */
  private static int pcInheritedFieldCount;
  private static String[] pcFieldNames;
  private static Class[] pcFieldTypes;
  private static byte[] pcFieldFlags;
  private static Class pcPCSuperclass;
  static Class manyToManyRelationshipEntityClass;
  static Class thisClass;

  /**
   * Every new instance, including the one registered with PCRegistry in the static block, records
   * its object type, class name and endpoint types through the inherited setProperty.
   */
  public BaseThresholdDefinition_appliesTo_LogicalDevice() {
    super();
    // set the attribute default values
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);
    super.setProperty("SourceType", SOURCE_TYPE);
    super.setProperty("TargetType", TARGET_TYPE);
  }

  /**
   * Names match case-insensitively. SetState comes back as the Integer ordinal rather than the
   * enum, e.g. _High_Warning gives 1, or null when unset. Any other name is passed to the
   * superclass.
   */
  @Override
  public Object getProperty(final String propertyName) {
    if (propertyName.equalsIgnoreCase("SetState")) {
      return pcGetSetState(this) != null ? pcGetSetState(this).ordinal() : null;
    } else if (propertyName.equalsIgnoreCase("Activated")) {
      return pcGetActivated(this);
    } else if (propertyName.equalsIgnoreCase("Source")) {
      return getSource();
    } else if (propertyName.equalsIgnoreCase("Target")) {
      return getTarget();
    }
    return super.getProperty(propertyName);
  }

  /**
   * @param propertyName
   *          name of the property for which the value should be returned as
   *          string
   * @return the property value as string
   */
  @Override
  public String getPropertyString(final String propertyName) {
    return super.getPropertyString(propertyName);
  }

  /**
   * Inverse of getProperty for SetState: an Integer ordinal selects the constant, so 4 gives
   * _Harmless. A non-Integer value throws ClassCastException, and a value outside 0 to 15 throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public void setProperty(final String name, final Object value) {
    if (name.equalsIgnoreCase("SetState")) {
      if (value != null) {
        final Integer i = (Integer) value;
        pcSetSetState(this, ENUM_SetState.values()[i]);
        // Returns early, so the ordinal is not also passed to super.setProperty.
        return;
      } else {
        pcSetSetState(this, null);
      }
    }
    if (name.equalsIgnoreCase("Activated")) {
      // A non-Boolean value throws ClassCastException; the method returns before the superclass
      // sees the name.
      pcSetActivated(this, (Boolean) value);
      return;
    }
    // Source and Target go through the typed setters, which also record the related OID, and then
    // carry on to super.setProperty with the same name and value.
    if (name.equalsIgnoreCase("Source")) {
      this.setSource((BaseThresholdDefinition) value);
    }
    if (name.equalsIgnoreCase("Target")) {
      this.setTarget((LogicalDevice) value);
    }
    super.setProperty(name, value);
  }

  @Override
  public final String getRelationshipType() {
    return RELATIONSHIP_TYPE;
  }

  /**
   * Returns a fresh mutable copy, so a caller can change it without touching the shared list.
   */
  @Override
  public List<String> getPropertyNames() {
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }

  /**
   * Gets the names of the properties of this entity type.
   * @return the property names (never {@code null})
   */
  protected static List<String> getStaticPropertyNames() {
    return PROPERTY_NAME_LIST;
  }

  /**
   * Returns the enum constant itself, unlike getProperty, which returns its ordinal.
   */
  public ENUM_SetState getSetState() {
    return pcGetSetState(this);
  }

  public void setSetState(ENUM_SetState SetState) {
    pcSetSetState(this, SetState);
  }

  public Boolean getActivated() {
    return pcGetActivated(this);
  }

  public void setActivated(Boolean Activated) {
    pcSetActivated(this, Activated);
  }

  @Override
  public IEntity getSource() {
    return pcGetSource(this);
  }

  @Override
  public void setSource(final IEntity source) {
    // Any IEntity other than a BaseThresholdDefinition throws a ClassCastException.
    pcSetSource(this, (BaseThresholdDefinition) source);
    // keep the source id column in step with the related entity
    final Long id = source == null ? null : (Long) source.getProperty("OID");
    // The source id is updated only when the related entity reports a non-null OID. Passing null,
    // or an entity whose OID is still null, changes the reference but leaves the previous source
    // id as it was. An OID property that is not a Long throws ClassCastException.
    if (id != null) {
      pcSetsourceId(this, id);
    }
  }

  @Override
  public IEntity getTarget() {
    return pcGetTarget(this);
  }

  @Override
  public void setTarget(final IEntity target) {
    // Any IEntity other than a LogicalDevice throws a ClassCastException.
    pcSetTarget(this, (LogicalDevice) target);
    // keep the target id column in step with the related entity
    final Long id = target == null ? null : (Long) target.getProperty("OID");
    // Same rule as setSource: the target id changes only when a non-null OID is present.
    if (id != null) {
      pcSettargetId(this, id);
    }
  }

  @Override
  public String toString() {
    // Appends the two link attributes after the superclass text, each on its own tab-indented
    // line.
    final StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append("\n\t").append("SetState").append(": ").append(getPropertyString("SetState"));
    sb.append("\n\t").append("Activated").append(": ").append(getPropertyString("Activated"));
    return sb.toString();
  }

  @Override
  public int pcGetEnhancementContractVersion() {
    // Reports to OpenJPA which enhancement contract version this class implements.
    return 2;
  }

  /**
   * Loads a class by name for the static registration and turns a ClassNotFoundException into a
   * NoClassDefFoundError, so the static initializer needs no checked-exception handling.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Resets the superclass fields first and then this class's four fields, leaving the link with no
   * endpoints and no attribute values.
   */
  @Override
  protected void pcClearFields() {
    super.pcClearFields();
    this.Activated = null;
    this.SetState = null;
    this.Source = null;
    this.Target = null;
  }

  /**
   * Builds an instance for the given StateManager, then copies key fields from the object id. When
   * clearFields is set, pcClearFields runs before the StateManager is attached.
   */
  @Override
  public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId,
      boolean clearFields) {
    BaseThresholdDefinition_appliesTo_LogicalDevice result = new BaseThresholdDefinition_appliesTo_LogicalDevice();
    if (clearFields) {
      result.pcClearFields();
    }
    result.pcStateManager = stateManager;
    result.pcCopyKeyFieldsFromObjectId(objectId);
    return (PersistenceCapable) result;
  }

  @Override
  public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
    BaseThresholdDefinition_appliesTo_LogicalDevice result = new BaseThresholdDefinition_appliesTo_LogicalDevice();
    if (clearFields) {
      result.pcClearFields();
    }
    result.pcStateManager = stateManager;
    return (PersistenceCapable) result;
  }

  /**
   * Counts the fields managed up to this class: the four declared here plus all inherited ones.
   */
  protected static int pcGetManagedFieldCount() {
    return 4 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }

  /**
   * The local order 0 Activated, 1 SetState, 2 Source, 3 Target must match pcFieldNames,
   * pcFieldTypes and the offsets used in the pcGet and pcSet accessors. For example, if the
   * superclass managed 5 fields, absolute index 7 gives i = 2 and loads Source. An index below 5
   * is handed to the superclass, and one above 8 throws IllegalArgumentException.
   */
  @Override
  public void pcReplaceField(int index) {
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
      super.pcReplaceField(index);
      return;
    }
    switch (i) {
      case 0:
        this.Activated = (Boolean) this.pcStateManager.replaceObjectField(this, index);
        return;
      case 1:
        this.SetState = (ENUM_SetState) this.pcStateManager.replaceObjectField(this, index);
        return;
      case 2:
        this.Source = (BaseThresholdDefinition) this.pcStateManager.replaceObjectField(
            this,
            index);
        return;
      case 3:
        this.Target = (LogicalDevice) this.pcStateManager.replaceObjectField(this, index);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public void pcReplaceFields(int[] fields) {
    // Applies pcReplaceField to each index in turn, so one bad index throws after the earlier
    // fields have already been replaced.
    for (int i = 0; i < fields.length; ++i) {
      this.pcReplaceField(fields[i]);
    }
  }

  /**
   * Mirror of pcReplaceField: hands the current value of the indexed field to the StateManager,
   * using the same local numbering.
   */
  @Override
  public void pcProvideField(int index) {
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
      super.pcProvideField(index);
      return;
    }
    switch (i) {
      case 0:
        this.pcStateManager.providedObjectField(this, index, this.Activated);
        return;
      case 1:
        this.pcStateManager.providedObjectField(this, index, this.SetState);
        return;
      case 2:
        this.pcStateManager.providedObjectField(this, index, this.Source);
        return;
      case 3:
        this.pcStateManager.providedObjectField(this, index, this.Target);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public void pcProvideFields(int[] fields) {
    for (int i = 0; i < fields.length; ++i) {
      this.pcProvideField(fields[i]);
    }
  }

  /**
   * Copies one field straight from other without notifying any StateManager, using the same local
   * numbering as pcReplaceField.
   */
  protected void pcCopyField(BaseThresholdDefinition_appliesTo_LogicalDevice other,
      int index) {
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
      super.pcCopyField(other, index);
      return;
    }
    switch (i) {
      case 0:
        this.Activated = other.Activated;
        return;
      case 1:
        this.SetState = other.SetState;
        return;
      case 2:
        this.Source = other.Source;
        return;
      case 3:
        this.Target = other.Target;
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Both instances must share the same non-null StateManager. A mismatch throws
   * IllegalArgumentException and an unmanaged pair throws IllegalStateException, in both cases
   * before anything is copied. A fromObject of another type throws ClassCastException.
   */
  @Override
  public void pcCopyFields(Object fromObject, int[] fields) {
    BaseThresholdDefinition_appliesTo_LogicalDevice other = (BaseThresholdDefinition_appliesTo_LogicalDevice) fromObject;
    if (other.pcStateManager != this.pcStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.pcStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fields.length; ++i) {
      pcCopyField(other, fields[i]);
    }
  }

  static {
    // Registers this class's field metadata with OpenJPA's PCRegistry. The four names are in
    // alphabetical order, and the types and flags arrays follow the same order; the switch cases
    // and accessor offsets depend on that order.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    String[] fieldNames = new String[4];
    fieldNames[0] = "Activated";
    fieldNames[1] = "SetState";
    fieldNames[2] = "Source";
    fieldNames[3] = "Target";
    BaseThresholdDefinition_appliesTo_LogicalDevice.pcFieldNames = fieldNames;
    Class[] fieldTypes = new Class[4];
    fieldTypes[0] = BaseThresholdDefinition_appliesTo_LogicalDevice.class$("java.lang.Boolean");
    fieldTypes[1] = BaseThresholdDefinition_appliesTo_LogicalDevice.class$("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_LogicalDevice$ENUM_SetState");
    fieldTypes[2] = BaseThresholdDefinition_appliesTo_LogicalDevice.class$("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition");
    fieldTypes[3] = BaseThresholdDefinition_appliesTo_LogicalDevice.class$("com.ibm.usmi.datamodel.device.LogicalDevice");
    BaseThresholdDefinition_appliesTo_LogicalDevice.pcFieldTypes = fieldTypes;
    byte[] fieldFlags = new byte[4];
    fieldFlags[0] = 26;
    fieldFlags[1] = 26;
    fieldFlags[2] = 5;
    fieldFlags[3] = 5;
    BaseThresholdDefinition_appliesTo_LogicalDevice.pcFieldFlags = fieldFlags;
    // Caches the superclass Class object in manyToManyRelationshipEntityClass, loading it only
    // while the field is still null; thisClass is filled the same way in the next call.
    BaseThresholdDefinition_appliesTo_LogicalDevice.pcPCSuperclass = BaseThresholdDefinition_appliesTo_LogicalDevice.manyToManyRelationshipEntityClass != null ? BaseThresholdDefinition_appliesTo_LogicalDevice.manyToManyRelationshipEntityClass : (BaseThresholdDefinition_appliesTo_LogicalDevice.manyToManyRelationshipEntityClass = BaseThresholdDefinition_appliesTo_LogicalDevice.class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
    PCRegistry.register(BaseThresholdDefinition_appliesTo_LogicalDevice.thisClass != null ? BaseThresholdDefinition_appliesTo_LogicalDevice.thisClass : (BaseThresholdDefinition_appliesTo_LogicalDevice.thisClass = BaseThresholdDefinition_appliesTo_LogicalDevice.class$("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_LogicalDevice")), BaseThresholdDefinition_appliesTo_LogicalDevice.pcFieldNames, BaseThresholdDefinition_appliesTo_LogicalDevice.pcFieldTypes, BaseThresholdDefinition_appliesTo_LogicalDevice.pcFieldFlags, BaseThresholdDefinition_appliesTo_LogicalDevice.pcPCSuperclass, "BaseThresholdDefinition_appliesTo_LogicalDevice", (PersistenceCapable) new BaseThresholdDefinition_appliesTo_LogicalDevice());
  }

  /**
   * With no StateManager the field is read as it is. Otherwise accessingField is called first, so
   * the StateManager can load the value before it is returned. The other pcGet accessors follow
   * the same pattern with offsets 1 to 3.
   */
  private static final Boolean pcGetActivated(BaseThresholdDefinition_appliesTo_LogicalDevice that) {
    if (that.pcStateManager == null) {
      return that.Activated;
    }
    that.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return that.Activated;
  }

  /**
   * Without a StateManager the value is assigned directly. Otherwise the old and new values are
   * passed to settingObjectField, and this method does not assign the field itself. The other
   * pcSet accessors do the same with offsets 1 to 3.
   */
  private static final void pcSetActivated(BaseThresholdDefinition_appliesTo_LogicalDevice instance,
      Boolean Activated) {
    if (instance.pcStateManager == null) {
      instance.Activated = Activated;
      return;
    }
    instance.pcStateManager.settingObjectField((PersistenceCapable) instance, pcInheritedFieldCount + 0, instance.Activated, Activated, 0);
  }

  private static final ENUM_SetState pcGetSetState(BaseThresholdDefinition_appliesTo_LogicalDevice that) {
    if (that.pcStateManager == null) {
      return that.SetState;
    }
    that.pcStateManager.accessingField(pcInheritedFieldCount + 1);
    return that.SetState;
  }

  private static final void pcSetSetState(BaseThresholdDefinition_appliesTo_LogicalDevice instance,
      ENUM_SetState SetState) {
    if (instance.pcStateManager == null) {
      instance.SetState = SetState;
      return;
    }
    instance.pcStateManager.settingObjectField((PersistenceCapable) instance, pcInheritedFieldCount + 1, instance.SetState, SetState, 0);
  }

  private static final BaseThresholdDefinition pcGetSource(BaseThresholdDefinition_appliesTo_LogicalDevice that) {
    if (that.pcStateManager == null) {
      return that.Source;
    }
    that.pcStateManager.accessingField(pcInheritedFieldCount + 2);
    return that.Source;
  }

  private static final void pcSetSource(BaseThresholdDefinition_appliesTo_LogicalDevice instance,
      BaseThresholdDefinition Source) {
    if (instance.pcStateManager == null) {
      instance.Source = Source;
      return;
    }
    instance.pcStateManager.settingObjectField((PersistenceCapable) instance, pcInheritedFieldCount + 2, instance.Source, Source, 0);
  }

  private static final LogicalDevice pcGetTarget(BaseThresholdDefinition_appliesTo_LogicalDevice that) {
    if (that.pcStateManager == null) {
      return that.Target;
    }
    that.pcStateManager.accessingField(pcInheritedFieldCount + 3);
    return that.Target;
  }

  private static final void pcSetTarget(BaseThresholdDefinition_appliesTo_LogicalDevice instance,
      LogicalDevice Target) {
    if (instance.pcStateManager == null) {
      instance.Target = Target;
      return;
    }
    instance.pcStateManager.settingObjectField((PersistenceCapable) instance, pcInheritedFieldCount + 3, instance.Target, Target, 0);
  }
}
