/*
 * Stores one "reliesOn" link from a ComputerSystem to a SystemPool and makes both ends reachable
 * through the string-keyed getProperty/setProperty interface of its relationship base class. Class
 * initialisation first builds the shared property-name list, then registers field names, types and
 * flags with PCRegistry, which constructs one instance. Each read or write of Source and Target
 * goes through the static pcGet/pcSet helpers, which use the field directly when no StateManager
 * is attached and otherwise report to it. The persistence runtime calls the pcReplaceField,
 * pcProvideField and pcCopyField methods by absolute field index, offset by the superclass's
 * managed field count.
 */
package com.ibm.usmi.datamodel.system;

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

/*
 * Relationship entity linking a ComputerSystem (source) that relies on a SystemPool (target).
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Table(name = "SM_CS_RELIESON_SYS_POOL")
@Entity
public class ComputerSystem_reliesOn_SystemPool
    extends ManyToManyRelationshipEntity implements PersistenceCapable {

  /**
   * getRelationshipType returns this value, and the constructor stores SOURCE_TYPE and TARGET_TYPE
   * as the "SourceType" and "TargetType" properties.
   */
  public final static String RELATIONSHIP_TYPE = "reliesOn";
  public final static String SOURCE_TYPE = "ComputerSystem";
  public final static String TARGET_TYPE = "SystemPool";

  /**
   * getProperty and setProperty match these names case-insensitively, so "source" or "SOURCE" also
   * select the Source end.
   */
  public final static String ATTRNAME_SOURCE = "Source";
  public final static String ATTRNAME_TARGET = "Target";


  /**
   * The constructor stores this value under "ObjectType", and it is also the alias passed to
   * PCRegistry.register.
   */
  public final static String OBJECT_TYPE = "ComputerSystem_reliesOn_SystemPool";

  public final static String CLASSNAME = 
      "com.ibm.usmi.datamodel.system.ComputerSystem_reliesOn_SystemPool";

  /**
   * The property names used for getProperty and setProperty
   */
  private  final static List<String> PROPERTY_NAME_LIST;

	/**
	 * The Source end is fetched lazily and has local managed index 0; its SOURCEID join column
	 * refers to the ComputerSystem's OID.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private ComputerSystem Source;


	/**
	 * The Target end has local managed index 1, and its TARGETID join column is indexed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private SystemPool Target;

  // Metadata registered with the OpenJPA runtime
  private static int pcInheritedFieldCount;
  /**
   * These are parallel arrays in which position 0 describes Source and position 1 describes
   * Target, matching the local indices used by the switch statements below.
   */
  private static String[] pcFieldNames;
  private static Class[] pcFieldTypes;
  private static byte[] pcFieldFlags;
  private static Class pcPCSuperclass;
 

  static {
    // No names of its own are added, so the list equals the superclass's static names, and the
    // unmodifiable wrapper keeps callers of getStaticPropertyNames from altering it.
    final List<String> propNameList = new ArrayList<String>();
    
    propNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());    
    PROPERTY_NAME_LIST = Collections.unmodifiableList(propNameList);
  }

  static {
    // This count must be set before any helper runs, because every local index below is computed
    // relative to it.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass = ManyToManyRelationshipEntity.class;
    pcFieldNames = new String[] {"Source", "Target"};
    pcFieldTypes = new Class[] {ComputerSystem.class, SystemPool.class};
    pcFieldFlags = new byte[] {5, 5};
    // Registration constructs an instance, so the constructor also runs once during class
    // initialisation.
    PCRegistry.register(ComputerSystem_reliesOn_SystemPool.class, pcFieldNames, pcFieldTypes,
        pcFieldFlags, pcPCSuperclass, OBJECT_TYPE, new ComputerSystem_reliesOn_SystemPool());
  }

  /**
   * Constructor
   */
  public ComputerSystem_reliesOn_SystemPool() {
		 super();
		 // These calls go to super.setProperty directly, so the four values skip the Source/Target
		 // checks in this class's override.
		 super.setProperty("ObjectType", OBJECT_TYPE);
		 super.setProperty("Classname", CLASSNAME);
		 super.setProperty("SourceType", SOURCE_TYPE);
		 super.setProperty("TargetType", TARGET_TYPE);
  }

  @Override
  public Object getProperty(String name) {

		 // The two ends are read from the managed fields through getSource/getTarget, so a lazy
		 // load can happen, rather than from the superclass's property storage.
		 if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
		 {
			 return getSource();
		 }
		 
		 if (name.equalsIgnoreCase(ATTRNAME_TARGET))
		 {
			 return getTarget();
		 }

    return super.getProperty(name);
  }
  
  @Override
  public String getPropertyString(String propertyName) {
    return super.getPropertyString(propertyName);
  }

  @Override
  public void setProperty(String name, Object value) {
	  
		 // Neither branch returns, so after a field is set the same name and value also go to
		 // super.setProperty. A non-ComputerSystem value throws ClassCastException, while null is
		 // accepted and clears the end.
		 if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
		 {
			 setSource((ComputerSystem) value);
		 }
		 
		 if (name.equalsIgnoreCase(ATTRNAME_TARGET))
		 {
			 setTarget((SystemPool) value);
		 }

    super.setProperty(name, value);
  }

  @Override
  public final String getRelationshipType() {
    return RELATIONSHIP_TYPE;
  }



  @Override
  public List<String> getPropertyNames() {
    // Each call returns a fresh mutable copy, so changes by the caller leave PROPERTY_NAME_LIST
    // untouched.
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }



  /**
   * @return the static property names
   */
  protected static List<String> getStaticPropertyNames() {
    return PROPERTY_NAME_LIST;
  }





	public IEntity getSource() {
		return pcGetSource(this);
	}

	public void setSource(IEntity Source) {
		// The field is assigned even for null. The OID is copied into the source id only when
		// present, so a null entity or one without an OID leaves any earlier id as it was. A
		// non-Long OID throws ClassCastException.
		pcSetSource(this, (ComputerSystem) Source);
        Long targetId = Source == null ? null : (Long) Source.getProperty("OID");
		if (targetId != null) {
			pcSetsourceId(this, targetId);
		}
	}


	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	public void setTarget(IEntity Target) {
		// This works like setSource: the field is always assigned, and the target id changes only
		// when the entity has a non-null OID.
		pcSetTarget(this, (SystemPool) Target);
        Long targetId = Target == null ? null : (Long) Target.getProperty("OID");
		if (targetId != null) {
			pcSettargetId(this, targetId);
		}
	}

  @Override
  public String toString() {
    final StringBuffer sb = new StringBuffer();
    // No text is added beyond the superclass's representation.
    sb.append(super.toString());
    return sb.toString();
  }

  @Override
  public int pcGetEnhancementContractVersion() {
    return 2;
  }

  @Override
  protected void pcClearFields() {
    // The inherited fields are cleared first, then the two local references. pcNewInstance calls
    // this when clearFields is true.
    super.pcClearFields();
    Source = null;
    Target = null;
  }

  @Override
  public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields) {
    // The new instance is optionally cleared, then bound to the given state manager, and only then
    // are its key fields filled from objectId, so clearing cannot wipe the copied key.
    ComputerSystem_reliesOn_SystemPool entity = new ComputerSystem_reliesOn_SystemPool();
    if (clearFields) {
      entity.pcClearFields();
    }
    entity.pcStateManager = stateManager;
    entity.pcCopyKeyFieldsFromObjectId(objectId);
    return entity;
  }

  @Override
  public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
    // This builds the same instance as the other overload but copies no key fields.
    ComputerSystem_reliesOn_SystemPool entity = new ComputerSystem_reliesOn_SystemPool();
    if (clearFields) {
      entity.pcClearFields();
    }
    entity.pcStateManager = stateManager;
    return entity;
  }

  protected static int pcGetManagedFieldCount() {
    // The result is the inherited count plus the two local fields, so a subclass would start its
    // own indices after Target.
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }

  @Override
  public void pcReplaceField(int fieldIndex) {
    // For example, with 5 inherited fields, index 3 goes to the superclass, 5 replaces Source, 6
    // replaces Target and 7 throws IllegalArgumentException.
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0) {
      super.pcReplaceField(fieldIndex);
      return;
    }
    switch (localIndex) {
      case 0:
        // The value supplied by the state manager is written straight into the field, without
        // going through pcSetSource, so no change is reported back.
        Source = (ComputerSystem) pcStateManager.replaceObjectField(this, fieldIndex);
        return;
      case 1:
        Target = (SystemPool) pcStateManager.replaceObjectField(this, fieldIndex);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public void pcReplaceFields(int[] fieldIndices) {
    // Indices are handled in array order, so an invalid index throws partway through and leaves
    // the earlier fields already replaced.
    for (int i = 0; i < fieldIndices.length; i++) {
      pcReplaceField(fieldIndices[i]);
    }
  }

  @Override
  public void pcProvideField(int fieldIndex) {
    // This uses the same index mapping as pcReplaceField, but it hands the current value to the
    // state manager instead of taking a new one.
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0) {
      super.pcProvideField(fieldIndex);
      return;
    }
    switch (localIndex) {
      case 0:
        pcStateManager.providedObjectField(this, fieldIndex, Source);
        return;
      case 1:
        pcStateManager.providedObjectField(this, fieldIndex, Target);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public void pcProvideFields(int[] fieldIndices) {
    for (int i = 0; i < fieldIndices.length; i++) {
      pcProvideField(fieldIndices[i]);
    }
  }

  protected void pcCopyField(ComputerSystem_reliesOn_SystemPool other, int fieldIndex) {
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0) {
      super.pcCopyField(other, fieldIndex);
      return;
    }
    switch (localIndex) {
      case 0:
        // The reference is copied directly from other, with no state manager notification.
        Source = other.Source;
        return;
      case 1:
        Target = other.Target;
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  @Override
  public void pcCopyFields(Object source, int[] fieldIndices) {
    ComputerSystem_reliesOn_SystemPool other = (ComputerSystem_reliesOn_SystemPool) source;
    // Both objects must share one non-null state manager. The mismatch check runs first, so two
    // unattached instances pass it and then fail with IllegalStateException.
    if (other.pcStateManager != pcStateManager) {
      throw new IllegalArgumentException();
    }
    if (pcStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldIndices.length; i++) {
      pcCopyField(other, fieldIndices[i]);
    }
  }

  private static final ComputerSystem pcGetSource(ComputerSystem_reliesOn_SystemPool entity) {
    // When no state manager is attached, the field is read as it is and no lazy load happens.
    if (entity.pcStateManager == null) {
      return entity.Source;
    }
    // The state manager is told of the access before the read, so it can load the lazily fetched
    // Source first.
    entity.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return entity.Source;
  }

  private static final void pcSetSource(ComputerSystem_reliesOn_SystemPool entity, ComputerSystem value) {
    if (entity.pcStateManager == null) {
      entity.Source = value;
      return;
    }
    // With a state manager attached, this method does not assign the field itself; it hands the
    // old and new values to settingObjectField.
    entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, value, 0);
  }

  private static final SystemPool pcGetTarget(ComputerSystem_reliesOn_SystemPool entity) {
    if (entity.pcStateManager == null) {
      return entity.Target;
    }
    // Target uses local index 1, so the absolute index reported is the inherited count plus one.
    entity.pcStateManager.accessingField(pcInheritedFieldCount + 1);
    return entity.Target;
  }

  private static final void pcSetTarget(ComputerSystem_reliesOn_SystemPool entity, SystemPool value) {
    if (entity.pcStateManager == null) {
      entity.Target = value;
      return;
    }
    entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, value, 0);
  }

}
