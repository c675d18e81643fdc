/*
 * Maps a persisted memberOf link from one SoftwarePackage to one Group, stored in table
 * SM_Softwar_memberOf_Group with SOURCEID and TARGETID columns joined to each end's OID. Callers
 * reach the two ends through the typed getSource/setSource and getTarget/setTarget, or by name
 * through getProperty/setProperty, which route Source and Target to those accessors and pass every
 * other name to ManyToManyRelationshipEntity. Each typed accessor goes through the static
 * pcGet/pcSet helpers: these read or write the fields directly while no StateManager is attached,
 * and defer to the OpenJPA StateManager once one is. The pc* methods implement OpenJPA's
 * PersistenceCapable contract and number this class's two fields after the superclass's managed
 * fields.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.software.SoftwarePackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * The container for a relation of type SoftwarePackage-memberOf-Group. 
 * This container provides the ability to read and write values. 
 */
@Copyright("\n\nLicensed Materials - Property of Example Holdings\n\n(C) Copyright Example Holdings 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Holdings.\n\n\n")
@Table(name="SM_Softwar_memberOf_Group")
@Internal
@Entity
public class SoftwarePackage_memberOf_Group extends ManyToManyRelationshipEntity implements PersistenceCapable {
  
  /** Declare the object type name. */
  public static final String OBJECT_TYPE = "SoftwarePackage_memberOf_Group";
  
  /** Declare the classname. */
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp." + OBJECT_TYPE;
  
  /** Declare the Source attribute name constant. */
  public final static String ATTRNAME_SOURCE = "Source";
  
  /** Declare the Target attribute name constant. */
  public final static String ATTRNAME_TARGET = "Target";
  
  /**
   * Adds no names of its own; it is an unmodifiable copy of the superclass's static property
   * names, so Source and Target are not listed in it.
   */
  private static final List<String> PROPERTY_NAME_LIST;
  static {
    List<String> propNameList = new ArrayList<String>();
    propNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    PROPERTY_NAME_LIST = Collections.unmodifiableList(propNameList);
  }

  /** RELATIONSHIP_TYPE is the object type for these relationships. */
  public final static String RELATIONSHIP_TYPE = "memberOf";
  
  /** SOURCE_TYPE is the source's object type. */
  public final static String SOURCE_TYPE = "SoftwarePackage";
  
  /** TARGET_TYPE is the target's object type. */
  public final static String TARGET_TYPE = "Group";
  
  /**
   * Fetched lazily, so read it through getSource or pcGetSource; while a state manager is
   * attached, the raw field may not yet hold the stored value.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
  private SoftwarePackage Source;
  
  /**
   * Unlike Source, this join column carries an index.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
  @Index
  private Group Target;
  
  /** Creates a SoftwarePackage-memberOf-Group relationship with its object type, classname, source type and target type set.
   */
  public SoftwarePackage_memberOf_Group() {
    // The four base properties go through super.setProperty, so this class's override, which
    // checks for Source and Target, is skipped.
    super();
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);
    super.setProperty("SourceType", SOURCE_TYPE);
    super.setProperty("TargetType", TARGET_TYPE);
  }

  /** 
   * Get the value of the named property.
   * 
   * @param  name  The conventional name of the desired property.
   *
   * @return The value of the argument named property for the object.
   */
  @Override
  public Object getProperty(final String name) {
    // Names match case-insensitively, so source and SOURCE both return the typed source; a null
    // name throws NullPointerException here.
    if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
      return getSource();
    }
    if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
      return getTarget();
    }
    return super.getProperty(name);
  }

  /** 
   * Get the string value of the argument property. 
   * 
   * @param  name  The conventional name of the desired property.
   * 
   * @return The commonized string value of the argument property.
   */
  @Override
  public String getPropertyString(final String name) {
    return super.getPropertyString(name);
  }
  
  /** 
   * Set the value of the named property.
   * 
   * @param  name  The name of a valid property or valid transient property.
   * @param  value The desired value.
   */
  @Override
  public void setProperty(final String name, final Object value) {
    // Source and Target are first set through the typed setters, whose casts throw
    // ClassCastException on a wrong type; the value then also reaches the superclass, as every
    // other name does.
    if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
      setSource((SoftwarePackage)value);
    }
    if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
      setTarget((Group)value);
    }
    super.setProperty(name, value);
  }
  
  @Override
  public final String getRelationshipType() {
    return RELATIONSHIP_TYPE;
  }
  
  @Override
  public List<String> getPropertyNames() {
    // Returns a fresh copy, so a caller can change the list without touching the shared
    // unmodifiable one.
    return new ArrayList<String>(getStaticPropertyNames());
  }

  protected static List<String> getStaticPropertyNames() {
    return PROPERTY_NAME_LIST;
  }
  /**
   * Get the source.
   * 
   * @return The source.
   */
  @Override
  public IEntity getSource() {
    return pcGetSource(this);
  }
  /**
   * Set the source.
   *
   * @param Source The source.
   */
  @Override
  public void setSource(final IEntity Source) {
    // The cast rejects any entity that is not a SoftwarePackage; a null source passes the cast and
    // clears the field.
    pcSetSource(this, (SoftwarePackage)Source);
    // Set the sourceId when the setters are used.
    Long sId = Source == null ? null : (Long)Source.getProperty("OID");
    // sourceId changes only when the new source's OID property is non-null, so a null source keeps
    // the previous sourceId.
    if (sId != null) {
      ManyToManyRelationshipEntity.pcSetsourceId(this, sId);
    }
  }
  /**
   * Get the target.
   * 
   * @return The target.
   */
  @Override
  public IEntity getTarget() {
    return pcGetTarget(this);
  }
  /**
   * Set the target.
   *
   * @param Target The target.
   */
  @Override
  public void setTarget(final IEntity Target) {
    // The cast rejects any entity that is not a Group; as with the source, a null target keeps the
    // previous targetId.
    pcSetTarget(this, (Group)Target);
    // Set the targetId when the setters are used.
    Long tId = Target == null ? null : (Long)Target.getProperty("OID");
    if (tId != null) {
      ManyToManyRelationshipEntity.pcSettargetId(this, tId);
    }
  }
  
  /**
   * Adds nothing to the superclass's text.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    return sb.toString();
  }
  
  //PCEnhancer
  static Class manyToManyRelationshipEntityClass; 
  static Class softwarePackageClass; 
  static Class groupClass; 
  static Class softwarePackageMemberOfGroupClass; 
   /**
    * Absolute index of this class's first managed field: Source sits at this value plus 0 and
    * Target at plus 1. It is set before the registering static block below runs because static
    * initializers run in textual order.
    */
   private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

  private static String[] pcFieldNames = (new String[]{"Source","Target",});
  /**
   * Each Class is resolved once through classForName and cached in the static fields above; the
   * order matches pcFieldNames.
   */
  private static Class[] pcFieldTypes = (new Class[]{softwarePackageClass != null?softwarePackageClass:(softwarePackageClass=classForName("com.ibm.usmi.datamodel.software.SoftwarePackage")),groupClass != null?groupClass:(groupClass=classForName("com.ibm.usmi.datamodel.mgmtapp.Group")),});
  private static byte[] pcFieldFlags = (new byte[]{5,5,});
  private static Class pcPCSuperclass = manyToManyRelationshipEntityClass != null?manyToManyRelationshipEntityClass:(manyToManyRelationshipEntityClass=classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called from
   * static field initializers.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e){
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Clears the superclass's managed fields first, then nulls both ends.
   */
  protected void pcClearFields()
  {
    super.pcClearFields();
    Source = null;
    Target = null;
  }

  /**
   * The constructor runs first, so clear=true nulls the fields afterwards; the state manager is
   * then attached and key fields are copied from oid.
   */
  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager pcStateManager, Object oid, boolean clear) {
    SoftwarePackage_memberOf_Group c = new SoftwarePackage_memberOf_Group();
    if (clear) {
     c.pcClearFields();
    }
    c.pcStateManager = pcStateManager;
    c.pcCopyKeyFieldsFromObjectId(oid);
    return (org.apache.openjpa.enhance.PersistenceCapable) c;
  }

  public int pcGetEnhancementContractVersion() {
    return 2;
  }

  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager pcStateManager, boolean clear) {
    SoftwarePackage_memberOf_Group c = new SoftwarePackage_memberOf_Group();
    if (clear) {
     c.pcClearFields();
    }
    c.pcStateManager = pcStateManager;
    return (org.apache.openjpa.enhance.PersistenceCapable) c;
  }

  static
  {
    // Registers the field names, types, flags and superclass with OpenJPA's PCRegistry, together
    // with an instance built by the public constructor.
    org.apache.openjpa.enhance.PCRegistry.register(softwarePackageMemberOfGroupClass != null?softwarePackageMemberOfGroupClass:(softwarePackageMemberOfGroupClass=classForName("com.ibm.usmi.datamodel.mgmtapp.SoftwarePackage_memberOf_Group")),pcFieldNames,pcFieldTypes,pcFieldFlags,pcPCSuperclass,"SoftwarePackage_memberOf_Group",(org.apache.openjpa.enhance.PersistenceCapable) new SoftwarePackage_memberOf_Group());
  }

  protected static int pcGetManagedFieldCount() {
    // Total managed fields up to this class: the superclass's plus Source and Target, so a
    // subclass would number its fields from here.
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount(); 
  }


  public void pcReplaceField(int pcFieldIndex) {
    // Example: with 4 inherited fields, index 4 gives relative 0 and replaces Source, 5 replaces
    // Target, 3 goes to the superclass and 6 throws IllegalArgumentException.
    int relative = pcFieldIndex - pcInheritedFieldCount;
    if (relative < 0) {
     super.pcReplaceField(pcFieldIndex);
     return;
    }
    switch (relative) {
    case 0: Source = (com.ibm.usmi.datamodel.software.SoftwarePackage)pcStateManager.replaceObjectField(this, pcFieldIndex); return;
    case 1: Target = (com.ibm.usmi.datamodel.mgmtapp.Group)pcStateManager.replaceObjectField(this, pcFieldIndex); return;
    }
    throw new IllegalArgumentException();
  }

  public void pcReplaceFields(int[] fields) {
    // Indexes are handled in order; an invalid one throws partway, leaving the earlier fields
    // already replaced.
    for (int i = 0; i < fields.length; i++) pcReplaceField(fields[i]);
  }

  public void pcProvideField(int pcFieldIndex) {
    int relative = pcFieldIndex - pcInheritedFieldCount;
    if (relative < 0) {
     super.pcProvideField(pcFieldIndex);
     return;
    }
    switch (relative) {
    // Hands the raw field value to the state manager without going through pcGetSource, so no
    // access is reported.
    case 0: pcStateManager.providedObjectField(this, pcFieldIndex, Source); return;
    case 1: pcStateManager.providedObjectField(this, pcFieldIndex, Target); return;
    }
    throw new IllegalArgumentException();
  }

  public void pcProvideFields(int[] fields) {
    for (int i = 0; i < fields.length; i++) pcProvideField(fields[i]);
  }

  protected void pcCopyField(SoftwarePackage_memberOf_Group rc, int pcFieldIndex) {
    int relative = pcFieldIndex - pcInheritedFieldCount;
    if (relative < 0) {
     super.pcCopyField(rc, pcFieldIndex);
     return;
    }
    switch (relative) {
    // Copies the reference from rc, not the referenced entity.
    case 0: Source = rc.Source; return;
    case 1: Target = rc.Target; return;
    }
    throw new IllegalArgumentException();
  }

  public void pcCopyFields(Object rcs, int[] fields) {
    SoftwarePackage_memberOf_Group rc = (SoftwarePackage_memberOf_Group)rcs;
     // Both instances must share the same state manager, and it must be non-null; otherwise
     // nothing is copied.
     if (rc.pcStateManager != pcStateManager) throw new IllegalArgumentException();
    if (pcStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < fields.length; i++) pcCopyField(rc, fields[i]);
  }

  private static final SoftwarePackage pcGetSource(SoftwarePackage_memberOf_Group rc) {
    // With no state manager the field is returned as is; otherwise the state manager is told first
    // so it can load the lazy field before it is read.
    if (rc.pcStateManager == null) return rc.Source; 
    rc.pcStateManager.accessingField(0 + pcInheritedFieldCount);
    return rc.Source;
  }

  private static final void pcSetSource(SoftwarePackage_memberOf_Group rc, SoftwarePackage val) {
    if (rc.pcStateManager == null) {
      rc.Source = val; return;
    }
    // The field is not assigned here; the old and new values go to the state manager, which is
    // left to store the change.
    rc.pcStateManager.settingObjectField(rc, 0 + pcInheritedFieldCount, rc.Source, val, 0);
  }

  private static final Group pcGetTarget(SoftwarePackage_memberOf_Group rc) {
    if (rc.pcStateManager == null) return rc.Target; 
    // Same pattern as pcGetSource, at field offset 1.
    rc.pcStateManager.accessingField(1 + pcInheritedFieldCount);
    return rc.Target;
  }

  private static final void pcSetTarget(SoftwarePackage_memberOf_Group rc, Group val) {
    if (rc.pcStateManager == null) {
      rc.Target = val; return;
    }
    rc.pcStateManager.settingObjectField(rc, 1 + pcInheritedFieldCount, rc.Target, val, 0);
  }

}
