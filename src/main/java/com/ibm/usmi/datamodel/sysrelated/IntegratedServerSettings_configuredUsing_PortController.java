/*
 * Persists one link of the configuredUsing relationship, joining an IntegratedServerSettings
 * source to a PortController target through the SOURCEID and TARGETID columns. Callers reach the
 * two ends through getSource, setSource, getTarget and setTarget, or by name through getProperty
 * and setProperty, and all of these go through the static pc accessors at the bottom. Those
 * accessors touch a field directly when no OpenJPA state manager is attached, and otherwise report
 * each read and write to the manager. The pc index methods let the manager load, provide, copy and
 * clear fields by absolute index, where indexes below pcInheritedFieldCount belong to
 * ManyToManyRelationshipEntity.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.device.PortController;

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

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@Table(name = "SM_Inte_configuredUsing_Port")
@Experimental
@Entity
public class IntegratedServerSettings_configuredUsing_PortController extends ManyToManyRelationshipEntity
  implements PersistenceCapable
{
  public static final String OBJECT_TYPE = "IntegratedServerSettings_configuredUsing_PortController";
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings_configuredUsing_PortController";
  public static final String ATTRNAME_SOURCE = "Source";
  public static final String ATTRNAME_TARGET = "Target";
  /**
   * Built once in the first static block from the superclass's names only, then wrapped
   * unmodifiable so the shared list cannot be changed through getStaticPropertyNames.
   */
  private static final List<String> PROPERTY_NAME_LIST;
  public static final String RELATIONSHIP_TYPE = "configuredUsing";
  public static final String SOURCE_TYPE = "IntegratedServerSettings";
  public static final String TARGET_TYPE = "PortController";
  
  /**
   * Lazily fetched end, joined by OID through SOURCEID; read and write it only through pcGetSource
   * and pcSetSource so an attached state manager sees each access.
   */
  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
  private IntegratedServerSettings Source;
  
  /**
   * The target end joins through TARGETID, which also carries a database index.
   */
  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
  @Index
  private PortController Target;
  
  /**
   * These are filled by the second static block and passed to PCRegistry; pcInheritedFieldCount is
   * the offset that turns an absolute field index into 0 for Source and 1 for Target.
   */
  private static int pcInheritedFieldCount;
  private static String[] pcFieldNames;
  private static Class[] pcFieldTypes;
  private static byte[] pcFieldFlags;
  private static Class pcPCSuperclass;
  
  static
  {
    List<String> propNames = new ArrayList();
    propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
  }
  
  /**
   * Uses the superclass setProperty directly, so the four type names go straight to the inherited
   * property store rather than through this class's override.
   */
  public IntegratedServerSettings_configuredUsing_PortController()
  {
    super.setProperty("ObjectType", "IntegratedServerSettings_configuredUsing_PortController");
    super.setProperty("Classname", "com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings_configuredUsing_PortController");
    super.setProperty("SourceType", "IntegratedServerSettings");
    super.setProperty("TargetType", "PortController");
  }
  
  /**
   * Source and Target match ignoring case, so "source" also returns the entity, loading it if it
   * is lazy; every other name, including the type names set in the constructor, falls through to
   * the superclass. A null name throws NullPointerException.
   */
  public Object getProperty(String propertyName)
  {
    if (propertyName.equalsIgnoreCase("Source")) {
      return getSource();
    }
    if (propertyName.equalsIgnoreCase("Target")) {
      return getTarget();
    }
    return super.getProperty(propertyName);
  }
  
  public String getPropertyString(String propertyName)
  {
    return super.getPropertyString(propertyName);
  }
  
  /**
   * A Source or Target value is both assigned to its field and passed on to the superclass
   * setProperty. The cast throws ClassCastException when the value is not of that end's type.
   */
  public void setProperty(String propertyName, Object value)
  {
    if (propertyName.equalsIgnoreCase("Source")) {
      setSource((IntegratedServerSettings)value);
    }
    if (propertyName.equalsIgnoreCase("Target")) {
      setTarget((PortController)value);
    }
    super.setProperty(propertyName, value);
  }

  public final String getRelationshipType()
  {
    return "configuredUsing";
  }
  
  public List<String> getPropertyNames()
  {
    // Returns a fresh copy on each call, so a caller can edit it without touching
    // PROPERTY_NAME_LIST.
    return new ArrayList(PROPERTY_NAME_LIST);
  }
  
  protected static List<String> getStaticPropertyNames()
  {
    return PROPERTY_NAME_LIST;
  }
  
  public IEntity getSource()
  {
    return pcGetSource(this);
  }
  
  /**
   * A null entity clears the field, and an entity of another type fails the cast with
   * ClassCastException before anything is stored.
   */
  public void setSource(IEntity entity)
  {
    pcSetSource(this, (IntegratedServerSettings)entity);
    
    // The id is written only when the entity already has an OID, so an unsaved entity leaves the
    // existing id untouched.
    Long sourceId = entity == null ? null : (Long)entity.getProperty("OID");
    if (sourceId != null) {
      pcSetsourceId(this, sourceId);
    }
  }
  
  public IEntity getTarget()
  {
    return pcGetTarget(this);
  }
  
  public void setTarget(IEntity entity)
  {
    pcSetTarget(this, (PortController)entity);
    
    // The target id likewise changes only when the entity has a non-null OID, so passing null
    // clears the field but leaves the previous id in place.
    Long targetId = entity == null ? null : (Long)entity.getProperty("OID");
    if (targetId != null) {
      pcSettargetId(this, targetId);
    }
  }
  
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    return sb.toString();
  }
  
  public int pcGetEnhancementContractVersion()
  {
    return 2;
  }
  
  // Registers the persistent fields of this class with OpenJPA
  static
  {
    // Static blocks run in textual order, so PROPERTY_NAME_LIST already exists when register
    // builds its instance below and the constructor runs during class initialization.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass = ManyToManyRelationshipEntity.class;
    pcFieldNames = new String[] { "Source", "Target" };
    pcFieldTypes = new Class[] { IntegratedServerSettings.class, PortController.class };
    pcFieldFlags = new byte[] { 5, 5 };
    PCRegistry.register(IntegratedServerSettings_configuredUsing_PortController.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "IntegratedServerSettings_configuredUsing_PortController", new IntegratedServerSettings_configuredUsing_PortController());
  }
  
  /**
   * Clears the superclass's fields first, then nulls both ends.
   */
  protected void pcClearFields()
  {
    super.pcClearFields();
    this.Source = null;
    this.Target = null;
  }

  /**
   * Creates an instance bound to sm; with clear set, pcClearFields runs before the manager is
   * attached, and the key fields are then copied from oid.
   */
  public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
  {
    IntegratedServerSettings_configuredUsing_PortController rsobj = new IntegratedServerSettings_configuredUsing_PortController();
    if (clear) {
      rsobj.pcClearFields();
    }
    rsobj.pcStateManager = sm;
    rsobj.pcCopyKeyFieldsFromObjectId(oid);
    return rsobj;
  }
  
  /**
   * Same as the overload above, except no key fields are taken from an object id.
   */
  public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
  {
    IntegratedServerSettings_configuredUsing_PortController rsobj = new IntegratedServerSettings_configuredUsing_PortController();
    if (clear) {
      rsobj.pcClearFields();
    }
    rsobj.pcStateManager = sm;
    return rsobj;
  }
  
  protected static int pcGetManagedFieldCount()
  {
    // Adds this class's two fields to the superclass count, so a subclass would use this sum as
    // its own offset.
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }

  public void pcReplaceField(int fieldIndex)
  {
    // For example, if the superclass manages 3 fields, index 1 goes to the superclass, 3 loads
    // Source and 4 loads Target from the state manager, and 5 throws IllegalArgumentException.
    int i = fieldIndex - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcReplaceField(fieldIndex);
      return;
    }
    switch (i)
    {
    case 0: 
      this.Source = ((IntegratedServerSettings)this.pcStateManager.replaceObjectField(this, fieldIndex));
      
      return;
    case 1: 
      this.Target = ((PortController)this.pcStateManager.replaceObjectField(this, fieldIndex));
      
      return;
    }
    throw new IllegalArgumentException();
  }
  
  public void pcReplaceFields(int[] mflds)
  {
    // Replaces fields in array order; an out-of-range index throws partway through, after the
    // earlier fields have already been replaced.
    for (int i = 0; i < mflds.length; i++) {
      pcReplaceField(mflds[i]);
    }
  }
  
  /**
   * Hands the current value to the state manager, splitting indexes the same way as
   * pcReplaceField.
   */
  public void pcProvideField(int fieldIndex)
  {
    int i = fieldIndex - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcProvideField(fieldIndex);
      return;
    }
    switch (i)
    {
    case 0: 
      this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
      
      return;
    case 1: 
      this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
      
      return;
    }
    throw new IllegalArgumentException();
  }
  
  public void pcProvideFields(int[] mflds)
  {
    for (int i = 0; i < mflds.length; i++) {
      pcProvideField(mflds[i]);
    }
  }
  
  /**
   * Copies a single field by reference from another instance; indexes below the offset go to the
   * superclass.
   */
  protected void pcCopyField(IntegratedServerSettings_configuredUsing_PortController ilepcc, int fieldIndex)
  {
    int i = fieldIndex - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcCopyField(ilepcc, fieldIndex);
      return;
    }
    switch (i)
    {
    case 0: 
      this.Source = ilepcc.Source;
      
      return;
    case 1: 
      this.Target = ilepcc.Target;
      
      return;
    }
    throw new IllegalArgumentException();
  }
  
  public void pcCopyFields(Object fromObject, int[] mflds)
  {
    IntegratedServerSettings_configuredUsing_PortController other = (IntegratedServerSettings_configuredUsing_PortController)fromObject;
    // Both objects must share one non-null state manager; two unmanaged objects pass this check
    // and then fail the next one with IllegalStateException.
    if (other.pcStateManager != this.pcStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.pcStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < mflds.length; i++) {
      pcCopyField(other, mflds[i]);
    }
  }
  
  private static final IntegratedServerSettings pcGetSource(IntegratedServerSettings_configuredUsing_PortController x)
  {
    // An unmanaged object is read directly; otherwise accessingField is called first so the
    // manager can load the lazily fetched value.
    if (x.pcStateManager == null) {
      return x.Source;
    }
    x.pcStateManager.accessingField(0 + pcInheritedFieldCount);
    return x.Source;
  }
  
  private static final void pcSetSource(IntegratedServerSettings_configuredUsing_PortController x, IntegratedServerSettings val)
  {
    // When managed, the field is not assigned here; the assignment is left to the manager, which
    // receives the old and new values.
    if (x.pcStateManager == null)
    {
      x.Source = val;
      return;
    }
    x.pcStateManager.settingObjectField(x, 0 + pcInheritedFieldCount, x.Source, val, 0);
  }
  
  private static final PortController pcGetTarget(IntegratedServerSettings_configuredUsing_PortController x)
  {
    // Same pattern as pcGetSource, at local index 1.
    if (x.pcStateManager == null) {
      return x.Target;
    }
    x.pcStateManager.accessingField(1 + pcInheritedFieldCount);
    return x.Target;
  }

  private static final void pcSetTarget(IntegratedServerSettings_configuredUsing_PortController x, PortController val)
  {
    // Same pattern as pcSetSource, at local index 1.
    if (x.pcStateManager == null)
    {
      x.Target = val;
      return;
    }
    x.pcStateManager.settingObjectField(x, 1 + pcInheritedFieldCount, x.Target, val, 0);
  }
}
