/*
 * Maps an "excludes" link from one HostPlatformPolicySettings to another as a JPA entity in table
 * SM_HPPS_EXCLUDES_HPPS, with both ends held as lazily fetched many-to-one references. The generic
 * property API sends the names Source and Target to typed setters, which store the reference and
 * also copy its OID into the inherited source or target id. The public getters and setters reach
 * the two fields through static accessors that go through the OpenJPA StateManager when one is
 * attached and touch the field directly otherwise. The PersistenceCapable methods address the
 * fields by absolute index, offset by the superclass's managed field count, which the static
 * initializer computes before registering the class with PCRegistry.
 */
package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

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

/**
 * Both ends have the same entity type, so one row links two HostPlatformPolicySettings rows
 * through SOURCEID and TARGETID, each referencing OID; only the target column carries an index.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

@Table(name="SM_HPPS_EXCLUDES_HPPS")
@Experimental
@Entity
public class HostPlatformPolicySettings_excludes_HostPlatformPolicySettings extends ManyToManyRelationshipEntity implements PersistenceCapable {
  public static final String OBJECT_TYPE = "HostPlatformPolicySettings_excludes_HostPlatformPolicySettings";
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.virtual.HostPlatformPolicySettings_excludes_HostPlatformPolicySettings";
  public static final String ATTRNAME_SOURCE = "Source";
  public static final String ATTRNAME_TARGET = "Target";
  private static final List<String> PROPERTY_NAME_LIST;

  static {
    // This block runs before the later static block because static initializers run in source
    // order, so the name list is ready before PCRegistry builds a sample instance.
    List<String>l = new ArrayList<String>();
    l.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    PROPERTY_NAME_LIST = Collections.unmodifiableList(l);
  }

  public static final String RELATIONSHIP_TYPE = "excludes";

  @Override
  public final String getRelationshipType()
  {
    return RELATIONSHIP_TYPE;
  }

  public static final String SOURCE_TYPE = "HostPlatformPolicySettings";

  public static final String TARGET_TYPE = "HostPlatformPolicySettings";


  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
  private HostPlatformPolicySettings Source;

  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
  @Index
  private HostPlatformPolicySettings Target;


  public HostPlatformPolicySettings_excludes_HostPlatformPolicySettings()
  {
    // These calls go to super.setProperty, so the fixed type and class names land in the
    // superclass property store without passing through this class's Source/Target checks.
    super.setProperty("ObjectType", "HostPlatformPolicySettings_excludes_HostPlatformPolicySettings");
    super.setProperty("Classname", "com.ibm.usmi.datamodel.virtual.HostPlatformPolicySettings_excludes_HostPlatformPolicySettings");
    super.setProperty("SourceType", "HostPlatformPolicySettings");
    super.setProperty("TargetType", "HostPlatformPolicySettings");
  }


  public Object getProperty(String PropertyName)
  {
    // Names match case-insensitively, so "source" or "SOURCE" also returns the typed reference,
    // read through the lazy accessor.
    if (PropertyName.equalsIgnoreCase("Source"))
      return getSource();
    if (PropertyName.equalsIgnoreCase("Target"))
      return getTarget();

    return super.getProperty(PropertyName);
  }

  public String getPropertyString(String PropertyName)
  {
    return super.getPropertyString(PropertyName);
  }

  public void setProperty(String PropertyName, Object NewValue)
  {
    // A matching name updates the typed field here and is still passed on to super.setProperty
    // below, so the value goes to both places; a value of the wrong type throws ClassCastException
    // in the setter.
    if (PropertyName.equalsIgnoreCase("Source"))
      setSource((HostPlatformPolicySettings)NewValue);

    if (PropertyName.equalsIgnoreCase("Target"))
      setTarget((HostPlatformPolicySettings)NewValue);

    super.setProperty(PropertyName, NewValue);
  }



  public List<String> getPropertyNames()
  {
    // The copy gives each caller its own modifiable list while the shared static list stays
    // unmodifiable.
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }

  protected static List<String> getStaticPropertyNames()
  {
    return PROPERTY_NAME_LIST;
  }



  public IEntity getSource()
  {
    return pcGetSource(this);
  }

  // Also keeps the inherited source id in sync with the entity's OID
  public void setSource(IEntity sEntityValue)
  {
    // A wrong entity type throws ClassCastException before anything is stored.
    HostPlatformPolicySettings hostPlatformPolicySettings = (HostPlatformPolicySettings) sEntityValue;
    pcSetSource(this, hostPlatformPolicySettings);
    // A null entity or an entity without an OID leaves the inherited source id at its previous
    // value; only a non-null Long OID overwrites it. For example, an entity whose OID is 42 sets
    // the source id to 42.
    Long lSourceId = sEntityValue == null ? null : (Long)sEntityValue.getProperty("OID");
    if (lSourceId != null)
      ManyToManyRelationshipEntity.pcSetsourceId(this, lSourceId);
  }

  public IEntity getTarget()
  {
    return pcGetTarget(this);
  }

  // Also keeps the inherited target id in sync with the entity's OID
  public void setTarget(IEntity sEntityValue)
  {
    HostPlatformPolicySettings hostPlatformPolicySettings = (HostPlatformPolicySettings) sEntityValue;
    pcSetTarget(this, hostPlatformPolicySettings);
    // The target id follows the same rule: it is updated only when the entity's OID is a non-null
    // Long.
    Long lTargetId = sEntityValue == null ? null : (Long)sEntityValue.getProperty("OID");
    if (lTargetId != null)
      ManyToManyRelationshipEntity.pcSettargetId(this, lTargetId);
  }

  @Override
  public String toString() {
    StringBuffer result = new StringBuffer();

    result.append(super.toString());

    return result.toString();
  }

  	// PersistenceCapable implementation

	public int pcGetEnhancementContractVersion() {
		// The number returned here is the OpenJPA enhancement contract version that this class
		// declares.
		return 2;
	}

  /**
   * This holds the number of fields managed by the superclass chain, so local field 0 (Source) has
   * absolute index pcInheritedFieldCount and local field 1 (Target) has pcInheritedFieldCount + 1.
   */
  private static int pcInheritedFieldCount;

  private static String[] pcFieldNames;

  private static Class[] pcFieldTypes;

  private static byte[] pcFieldFlags;

  private static Class pcPCSuperclass;

  static Class manyToManyRelationshipEntityClass;

  static Class hostPlatformPolicySettingsClass;

  static Class excludesClass;

  /**
   * ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked error, so the lookup
   * can be used inside the static initializer.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  @Override
  protected void pcClearFields()
  {
    super.pcClearFields();
    Source = null;
    Target = null;
  }

  @Override
  public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields)
  {
    HostPlatformPolicySettings_excludes_HostPlatformPolicySettings instance = new HostPlatformPolicySettings_excludes_HostPlatformPolicySettings();
    // When clearFields is true, the new instance loses the type properties its constructor set and
    // has Source and Target set to null before the state manager is attached.
    if (clearFields)
      instance.pcClearFields();
    instance.pcStateManager = stateManager;
    // Only this variant fills key fields from the supplied object id; the overload below leaves
    // them as the constructor set them.
    instance.pcCopyKeyFieldsFromObjectId(objectId);
    return instance;
  }

  @Override
  public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
  {
    HostPlatformPolicySettings_excludes_HostPlatformPolicySettings instance = new HostPlatformPolicySettings_excludes_HostPlatformPolicySettings();
    if (clearFields)
      instance.pcClearFields();
    instance.pcStateManager = stateManager;
    return instance;
  }

  protected static int pcGetManagedFieldCount() {
    // The count adds this class's two fields to the inherited total, so a subclass would start its
    // own indices after Target.
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }

  public void pcReplaceField(int fieldIndex)
  {
    // For example, if the superclass manages 5 fields, index 3 goes to super, 5 replaces Source, 6
    // replaces Target, and 7 or more throws IllegalArgumentException.
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0) {
      super.pcReplaceField(fieldIndex);
      return;
    }
    switch (localIndex)
    {
    case 0:
      Source = (HostPlatformPolicySettings)pcStateManager.replaceObjectField(this, fieldIndex);
      return;
    case 1:
      Target = (HostPlatformPolicySettings)pcStateManager.replaceObjectField(this, fieldIndex);
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcReplaceFields(int[] fieldIndices)
  {
    for (int i = 0; i < fieldIndices.length; i++)
      pcReplaceField(fieldIndices[i]);
  }

  public void pcProvideField(int fieldIndex)
  {
    // Index mapping matches pcReplaceField: indices below the inherited count go to the
    // superclass, the next two hand Source or Target to the state manager.
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0) {
      super.pcProvideField(fieldIndex);
      return;
    }
    switch (localIndex)
    {
    case 0:
      pcStateManager.providedObjectField(this, fieldIndex, Source);
      return;
    case 1:
      pcStateManager.providedObjectField(this, fieldIndex, Target);
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcProvideFields(int[] fieldIndices)
  {
    for (int i = 0; i < fieldIndices.length; i++)
      pcProvideField(fieldIndices[i]);
  }

  protected void pcCopyField(HostPlatformPolicySettings_excludes_HostPlatformPolicySettings other, int fieldIndex)
  {
    // Fields are copied by reference without going through the state manager, and index mapping
    // follows the same offset rule.
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0) {
      super.pcCopyField(other, fieldIndex);
      return;
    }
    switch (localIndex)
    {
    case 0:
      Source = other.Source;
      return;
    case 1:
      Target = other.Target;
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcCopyFields(Object source, int[] fieldIndices)
  {
    HostPlatformPolicySettings_excludes_HostPlatformPolicySettings other = (HostPlatformPolicySettings_excludes_HostPlatformPolicySettings)source;
    // Both instances must share one state manager. If both have none, this check passes and the
    // next one throws IllegalStateException instead.
    if (other.pcStateManager != pcStateManager)
      throw new IllegalArgumentException();
    if (pcStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldIndices.length; i++)
      pcCopyField(other, fieldIndices[i]);
  }

  static
  {
    // The count must be set first, because the field indices, accessors and registration below
    // depend on it.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

    pcFieldNames = new String[] { "Source", "Target" };

    // The second entry reuses the Class cached by the first, so the lookup runs only once.
    pcFieldTypes = new Class[] { hostPlatformPolicySettingsClass != null ? hostPlatformPolicySettingsClass : (hostPlatformPolicySettingsClass = classForName("com.ibm.usmi.datamodel.virtual.HostPlatformPolicySettings")), hostPlatformPolicySettingsClass != null ? hostPlatformPolicySettingsClass : (hostPlatformPolicySettingsClass = classForName("com.ibm.usmi.datamodel.virtual.HostPlatformPolicySettings")) };

    pcFieldFlags = new byte[] { 5, 5 };

    // Registration builds a sample instance, which runs the constructor and its super.setProperty
    // calls while the class is loading.
    PCRegistry.register(excludesClass != null ? excludesClass : (excludesClass = classForName("com.ibm.usmi.datamodel.virtual.HostPlatformPolicySettings_excludes_HostPlatformPolicySettings")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "HostPlatformPolicySettings_excludes_HostPlatformPolicySettings", new HostPlatformPolicySettings_excludes_HostPlatformPolicySettings());
  }

  private static final HostPlatformPolicySettings pcGetSource(HostPlatformPolicySettings_excludes_HostPlatformPolicySettings entity)
  {
    // With no state manager attached, the field is read as is; otherwise accessingField is called
    // first so the manager can load the lazily fetched reference before it is returned.
    if (entity.pcStateManager == null)
      return entity.Source;
    entity.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return entity.Source;
  }

  private static final void pcSetSource(HostPlatformPolicySettings_excludes_HostPlatformPolicySettings entity, HostPlatformPolicySettings value)
  {
    // Without a manager the field is assigned directly; with one, the old and new values go to
    // settingObjectField so the manager records the change and performs the write.
    if (entity.pcStateManager == null)
      entity.Source = value;
    else
      entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, value, 0);
  }

  private static final HostPlatformPolicySettings pcGetTarget(HostPlatformPolicySettings_excludes_HostPlatformPolicySettings entity)
  {
    // Target reads follow the same rule as Source, using local index 1.
    if (entity.pcStateManager == null)
      return entity.Target;
    entity.pcStateManager.accessingField(pcInheritedFieldCount + 1);
    return entity.Target;
  }

  private static final void pcSetTarget(HostPlatformPolicySettings_excludes_HostPlatformPolicySettings entity, HostPlatformPolicySettings value)
  {
    // Target writes follow the same rule as Source writes, using index pcInheritedFieldCount + 1.
    if (entity.pcStateManager == null)
      entity.Target = value;
    else
      entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, value, 0);
  }
}
