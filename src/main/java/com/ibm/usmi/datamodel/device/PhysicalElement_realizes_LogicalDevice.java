/*
 * Maps a many-to-many "realizes" link from a PhysicalElement source to a LogicalDevice target onto
 * the SM_PE_realizes_LD table, and implements OpenJPA's PersistenceCapable contract for its two
 * reference fields. Generic callers reach the two ends by case-insensitive name through
 * getProperty and setProperty, which route to getSource/getTarget and setSource/setTarget. The
 * setters write the field through pcSetSource/pcSetTarget and copy the end's OID into the parent's
 * id columns. Field indices are absolute: this class's fields start at pcInheritedFieldCount, and
 * each pc* method subtracts it to choose between its own switch and the parent's.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Table(name="SM_PE_realizes_LD")
@Entity
public class PhysicalElement_realizes_LogicalDevice extends ManyToManyRelationshipEntity implements PersistenceCapable
{
  public static final String OBJECT_TYPE = "PhysicalElement_realizes_LogicalDevice";
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.PhysicalElement_realizes_LogicalDevice";

  public static final String ATTRNAME_SOURCE = "Source";
  public static final String ATTRNAME_TARGET = "Target";

  /**
   * Built once in the static block from the parent's names alone and wrapped as unmodifiable, so
   * every instance shares it.
   */
  private static final List<String> PROPERTY_NAME_LIST;
  public static final String RELATIONSHIP_TYPE = "realizes";
  public static final String SOURCE_TYPE = "PhysicalElement";
  public static final String TARGET_TYPE = "LogicalDevice";

  @ManyToOne(fetch= FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
  private PhysicalElement Source;

  @ManyToOne(fetch= FetchType.LAZY)
  @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
  @Index
  private LogicalDevice Target;

  // Metadata registered with OpenJPA for the enhanced persistent fields
  private static int pcInheritedFieldCount;
  /**
   * Order here defines the local indices used by every switch below: 0 is Source and 1 is Target.
   */
  private static String[] pcFieldNames;
  private static Class[] pcFieldTypes;
  private static byte[] pcFieldFlags;
  private static Class pcPCSuperclass;

  // Lazily resolved class references
  static Class manyToManyRelationshipEntityClass;
  static Class physicalElementClass;
  static Class logicalDeviceClass;
  static Class physicalElementRealizesLogicalDeviceClass;

  /**
   * Order matters: the inherited count, names and types must all be set before PCRegistry.register
   * receives them.
   */
  static 
  {
    List p = new ArrayList();

    p.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    PROPERTY_NAME_LIST = Collections.unmodifiableList(p);

    // Fixes where this class's fields start; if the parent manages 4 fields, Source is absolute
    // index 4 and Target is 5.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass = (manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));

    pcFieldNames = new String[] { "Source", "Target" };

    Class sourceType =physicalElementClass != null ? physicalElementClass : (physicalElementClass = classForName("com.ibm.usmi.datamodel.core.PhysicalElement"));

    Class targetType =logicalDeviceClass != null ? logicalDeviceClass : (logicalDeviceClass = classForName("com.ibm.usmi.datamodel.device.LogicalDevice"));

    pcFieldTypes = new Class[] { sourceType, targetType };

    pcFieldFlags = new byte[] { 5, 5 };
    // Registration passes a freshly constructed instance, so the constructor runs during class
    // initialization.
    PCRegistry.register(physicalElementRealizesLogicalDeviceClass != null ? physicalElementRealizesLogicalDeviceClass : (physicalElementRealizesLogicalDeviceClass = classForName("com.ibm.usmi.datamodel.device.PhysicalElement_realizes_LogicalDevice")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PhysicalElement_realizes_LogicalDevice", new PhysicalElement_realizes_LogicalDevice());
  }

  /**
   * Stamps type metadata into the parent's property store so generic code can identify the link
   * without reflection.
   */
  public PhysicalElement_realizes_LogicalDevice()
  {
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);

    super.setProperty("SourceType", SOURCE_TYPE);
    super.setProperty("TargetType", TARGET_TYPE);
  }

  /**
   * Matching ignores case, so "source" and "SOURCE" both return the Source end; any other name
   * falls through to the parent.
   */
  public Object getProperty(String name)
  {
    if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) return getSource();
    if (name.equalsIgnoreCase(ATTRNAME_TARGET)) return getTarget();
    return super.getProperty(name);
  }

  public String getPropertyString(String propertyName)
  {
    return super.getPropertyString(propertyName);
  }

  /**
   * A value of the wrong type for Source or Target throws ClassCastException, and every name,
   * including those two, is also passed on to the parent.
   */
  public void setProperty(String name, Object value)
  {
    if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) setSource((PhysicalElement)value);
    if (name.equalsIgnoreCase(ATTRNAME_TARGET)) setTarget((LogicalDevice)value);
    super.setProperty(name, value);
  }

  /**
   * Returns the same literal as RELATIONSHIP_TYPE.
   */
  public final String getRelationshipType()
  {
    return "realizes";
  }

  public List<String> getPropertyNames()
  {
    // Returns a copy so callers may change it without touching the shared list.
    return new ArrayList(PROPERTY_NAME_LIST);
  }

  protected static List<String> getStaticPropertyNames()
  {
    return PROPERTY_NAME_LIST;
  }

  /**
   * Reads through pcGetSource so an attached StateManager can load the lazily fetched field first.
   */
  public IEntity getSource()
  {
    return pcGetSource(this);
  }

  /**
   * The argument must be a PhysicalElement. The parent's source id is only set once the
   * source already has an OID.
   */
  public void setSource(IEntity Source)
  {
    pcSetSource(this, (PhysicalElement)Source);
    // Setting the source to null leaves the previously stored sourceId unchanged, as does an
    // unsaved source with no OID.
    Long id = Source == null ? null : (Long)Source.getProperty("OID");
    if (id != null) {
      ManyToManyRelationshipEntity.pcSetsourceId(this, id.longValue());
    }
    return;
  }

  public IEntity getTarget()
  {
    return pcGetTarget(this);
  }

  /**
   * The argument must be a LogicalDevice. The parent's target id is only updated when the target
   * has an OID.
   */
  public void setTarget(IEntity Target)
  {
    pcSetTarget(this, (LogicalDevice)Target);
    // Same rule as the source: null or an unsaved target leaves the stored targetId as it was.
    Long id = Target == null ? null : (Long)Target.getProperty("OID");
    if (id != null) {
      ManyToManyRelationshipEntity.pcSettargetId(this, id.longValue());
    }
    return;
  }

  public String toString()
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(super.toString());

    return stringBuffer.toString();
  }

  public int pcGetEnhancementContractVersion()
  {
    return 2;
  }

  /**
   * Turns the checked exception into an Error so the lookup can be used inside the static
   * initializer.
   */
  static Class classForName(String name)
  {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Clears the parent's fields first, then this class's two references.
   */
  protected void pcClearFields() {
    super.pcClearFields();
    this.Source = null;
    this.Target = null;
  }

  /**
   * Attaches the StateManager before copying key fields from objectId into the new instance.
   */
  public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields)
  {
    PhysicalElement_realizes_LogicalDevice instance = new PhysicalElement_realizes_LogicalDevice();
    if (clearFields)
      instance.pcClearFields();
    instance.pcStateManager = stateManager;
    instance.pcCopyKeyFieldsFromObjectId(objectId);
    return instance;
  }

  public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
    PhysicalElement_realizes_LogicalDevice instance = new PhysicalElement_realizes_LogicalDevice();
    if (clearFields)
      instance.pcClearFields();
    instance.pcStateManager = stateManager;
    return instance;
  }

  protected static int pcGetManagedFieldCount()
  {
    // Two own fields on top of the parent's count; this must match pcFieldNames.
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }

  public void pcReplaceField(int fieldIndex) {
    // With 4 inherited fields, index 5 gives local 1 (Target), while index 2 gives -2 and goes to
    // the parent; an index past 5 throws IllegalArgumentException.
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0) {
      super.pcReplaceField(fieldIndex);
      return;
    }
    switch (localIndex) {
    case 0:
      // The StateManager supplies the value to store, and it is cast to the field's declared type.
      this.Source = ((PhysicalElement)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    case 1:
      this.Target = ((LogicalDevice)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    }
    throw new IllegalArgumentException();
  }

  public void pcReplaceFields(int[] fieldIndices) {
    for (int i = 0; i < fieldIndices.length; ++i)
      pcReplaceField(fieldIndices[i]);
  }

  public void pcProvideField(int fieldIndex) {
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0) {
      super.pcProvideField(fieldIndex);
      return;
    }
    switch (localIndex) {
    case 0:
      // Hands the current field value to the StateManager without changing it.
      this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
      return;
    case 1:
      this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void pcProvideFields(int[] fieldIndices) {
    for (int i = 0; i < fieldIndices.length; ++i)
      pcProvideField(fieldIndices[i]);
  }

  /**
   * Copies the reference directly, without notifying any StateManager.
   */
  protected void pcCopyField(PhysicalElement_realizes_LogicalDevice other, int fieldIndex) {
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0) {
      super.pcCopyField(other, fieldIndex);
      return;
    }
    switch (localIndex) {
    case 0:
      this.Source = other.Source;
      return;
    case 1:
      this.Target = other.Target;
      return;
    }
    throw new IllegalArgumentException();
  }

  public void pcCopyFields(Object source, int[] fieldIndices) {
    PhysicalElement_realizes_LogicalDevice other = (PhysicalElement_realizes_LogicalDevice)source;
    // Both instances must share one StateManager, and it must not be null.
    if (other.pcStateManager != this.pcStateManager)
      throw new IllegalArgumentException();

    if (this.pcStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldIndices.length; ++i)
      pcCopyField(other, fieldIndices[i]);
  }

  private static final PhysicalElement pcGetSource(PhysicalElement_realizes_LogicalDevice entity)
  {
    // With no StateManager, as on a new transient instance, the field is read directly.
    if (entity.pcStateManager == null) return entity.Source;
    int fieldIndex = pcInheritedFieldCount + 0;
    // Reports the access before the read so a lazy field can be loaded in time.
    entity.pcStateManager.accessingField(fieldIndex);
    return entity.Source;
  }

  private static final void pcSetSource(PhysicalElement_realizes_LogicalDevice entity, PhysicalElement source) {
    if (entity.pcStateManager == null) {
      entity.Source = source;
      return;
    }
    // Passes old and new values to the StateManager; this branch does not assign the field itself,
    // so the StateManager is left to do it.
    entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, source, 0);
  }

  private static final LogicalDevice pcGetTarget(PhysicalElement_realizes_LogicalDevice entity) {
    if (entity.pcStateManager == null) return entity.Target;
    // Target's absolute index is one past Source's.
    int fieldIndex = pcInheritedFieldCount + 1;
    entity.pcStateManager.accessingField(fieldIndex);
    return entity.Target;
  }

  private static final void pcSetTarget(PhysicalElement_realizes_LogicalDevice entity, LogicalDevice target) {
    if (entity.pcStateManager == null) {
      entity.Target = target;
      return;
    }
    // Like pcSetSource, the write is left to the StateManager.
    entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, target, 0);
  }
}
