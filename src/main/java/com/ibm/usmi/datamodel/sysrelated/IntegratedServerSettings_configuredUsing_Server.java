/*
 * Persists one configuredUsing link from an IntegratedServerSettings source to a Server target,
 * stored in its own table through the SOURCEID and TARGETID join columns. Getters, setters and the
 * name-based property methods all reach the two ends through the static pc accessors, which read
 * or write the field directly when no OpenJPA state manager is attached and otherwise notify that
 * manager. The index-based pc methods serve the state manager; they subtract pcInheritedFieldCount
 * so that lower indexes go to ManyToManyRelationshipEntity. Setting an end also records its OID as
 * the id whenever the entity has one.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.Server;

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
@Table(name="SM_Inte_configuredUsing_Serv")
@Experimental
@Entity
public class IntegratedServerSettings_configuredUsing_Server extends ManyToManyRelationshipEntity
  implements PersistenceCapable
{
  public static final String OBJECT_TYPE = "IntegratedServerSettings_configuredUsing_Server";
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings_configuredUsing_Server";
  public static final String ATTRNAME_SOURCE = "Source";
  public static final String ATTRNAME_TARGET = "Target";
  /**
   * Holds only the superclass's property names, and is made unmodifiable because
   * getStaticPropertyNames shares it as is.
   */
  private static final List<String> PROPERTY_NAME_LIST;
  public static final String RELATIONSHIP_TYPE = "configuredUsing";
  public static final String SOURCE_TYPE = "IntegratedServerSettings";
  public static final String TARGET_TYPE = "Server";
  
  /**
   * Lazy many-to-one source end, joined by OID through SOURCEID; the pc accessors are the only
   * path that informs the state manager.
   */
  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
  private IntegratedServerSettings Source;
  
  /**
   * Server end through TARGETID, with a database index on that column.
   */
  @ManyToOne(fetch=FetchType.LAZY)
  @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
  @Index
  private Server Target;
  
  /**
   * Registration metadata set in the second static block; pcInheritedFieldCount converts absolute
   * indexes into local 0 (Source) and 1 (Target).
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
   * Calls the superclass setProperty directly, so the type names bypass this class's override.
   */
  public IntegratedServerSettings_configuredUsing_Server()
  {
    super.setProperty("ObjectType", "IntegratedServerSettings_configuredUsing_Server");
    super.setProperty("Classname", "com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings_configuredUsing_Server");
    super.setProperty("SourceType", "IntegratedServerSettings");
    super.setProperty("TargetType", "Server");
  }
  
  /**
   * Names are compared ignoring case; anything other than Source or Target is answered by the
   * superclass, and a null name throws NullPointerException.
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
   * A matching value is set on its field and is also forwarded to the superclass; a value of the
   * wrong type fails its cast with ClassCastException.
   */
  public void setProperty(String propertyName, Object value)
  {
    if (propertyName.equalsIgnoreCase("Source")) {
      setSource((IntegratedServerSettings)value);
    }
    if (propertyName.equalsIgnoreCase("Target")) {
      setTarget((Server)value);
    }
    super.setProperty(propertyName, value);
  }
  
 
  public final String getRelationshipType()
  {
    return "configuredUsing";
  }
  
  public List<String> getPropertyNames()
  {
    // A new list on each call, so changes by the caller never reach the shared constant.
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
   * Null clears the field; the id is updated only when the entity already carries a non-null OID,
   * so an unsaved entity keeps the old id.
   */
  public void setSource(IEntity entity)
  {
    pcSetSource(this, (IntegratedServerSettings)entity);
    
    Long sourceId = entity == null ? null : (Long)entity.getProperty("OID");
    if (sourceId != null) {
      pcSetsourceId(this, sourceId);
    }
  }
  
  public IEntity getTarget()
  {
    return pcGetTarget(this);
  }
  
  /**
   * Same rule as setSource: a Server without an OID, or null, leaves the stored target id
   * unchanged.
   */
  public void setTarget(IEntity entity)
  {
    pcSetTarget(this, (Server)entity);
    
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
    // Runs after the first static block, so the instance built for register below sees
    // PROPERTY_NAME_LIST already set.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass = ManyToManyRelationshipEntity.class;
    pcFieldNames = new String[] { "Source", "Target" };
    pcFieldTypes = new Class[] { IntegratedServerSettings.class, Server.class };
    pcFieldFlags = new byte[] { 5, 5 };
    PCRegistry.register(IntegratedServerSettings_configuredUsing_Server.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "IntegratedServerSettings_configuredUsing_Server", new IntegratedServerSettings_configuredUsing_Server());
  }
  
  /**
   * Lets the superclass clear its fields before nulling both ends.
   */
  protected void pcClearFields()
  {
    super.pcClearFields();
    this.Source = null;
    this.Target = null;
  }
  
  /**
   * The new object is cleared (if asked) before sm is attached, and then takes its key fields from
   * oid.
   */
  public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
  {
    IntegratedServerSettings_configuredUsing_Server rsobj = new IntegratedServerSettings_configuredUsing_Server();
    if (clear) {
      rsobj.pcClearFields();
    }
    rsobj.pcStateManager = sm;
    rsobj.pcCopyKeyFieldsFromObjectId(oid);
    return rsobj;
  }
  
  public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
  {
    IntegratedServerSettings_configuredUsing_Server rsobj = new IntegratedServerSettings_configuredUsing_Server();
    if (clear) {
      rsobj.pcClearFields();
    }
    rsobj.pcStateManager = sm;
    return rsobj;
  }
  
  protected static int pcGetManagedFieldCount()
  {
    // Two local fields plus the superclass total, which is the offset a subclass would start from.
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }
  
  public void pcReplaceField(int fieldIndex)
  {
    // For example, with 3 inherited fields, index 3 takes Source and 4 takes Target from the state
    // manager, a lower index goes to the superclass, and 5 throws IllegalArgumentException.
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
      this.Target = ((Server)this.pcStateManager.replaceObjectField(this, fieldIndex));
      
      return;
    }
    throw new IllegalArgumentException();
  }
  
  public void pcReplaceFields(int[] mflds)
  {
    // Indexes are handled in order; an invalid one throws after the earlier fields have been
    // replaced.
    for (int i = 0; i < mflds.length; i++) {
      pcReplaceField(mflds[i]);
    }
  }
  
  public void pcProvideField(int fieldIndex)
  {
    // Passes the field's current value to the state manager using the same offset rule.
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
   * A reference copy of one field; lower indexes are delegated to the superclass.
   */
  protected void pcCopyField(IntegratedServerSettings_configuredUsing_Server ilescc, int fieldIndex)
  {
    int i = fieldIndex - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcCopyField(ilescc, fieldIndex);
      return;
    }
    switch (i)
    {
    case 0: 
      this.Source = ilescc.Source;
      
      return;
    case 1: 
      this.Target = ilescc.Target;
      
      return;
    }
    throw new IllegalArgumentException();
  }
  
  public void pcCopyFields(Object fromObject, int[] mflds)
  {
    IntegratedServerSettings_configuredUsing_Server other = (IntegratedServerSettings_configuredUsing_Server)fromObject;
    // The source must share this object's state manager, and that manager must exist; an unmanaged
    // pair gets IllegalStateException.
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
  
  private static final IntegratedServerSettings pcGetSource(IntegratedServerSettings_configuredUsing_Server x)
  {
    // Unmanaged objects are read directly; managed ones first call accessingField so the lazy
    // value can be loaded.
    if (x.pcStateManager == null) {
      return x.Source;
    }
    x.pcStateManager.accessingField(0 + pcInheritedFieldCount);
    return x.Source;
  }
  
  private static final void pcSetSource(IntegratedServerSettings_configuredUsing_Server x, IntegratedServerSettings val)
  {
    // A managed object hands the old and new values to settingObjectField instead of assigning the
    // field here.
    if (x.pcStateManager == null)
    {
      x.Source = val;
      return;
    }
    x.pcStateManager.settingObjectField(x, 0 + pcInheritedFieldCount, x.Source, val, 0);
  }
  
  private static final Server pcGetTarget(IntegratedServerSettings_configuredUsing_Server x)
  {
    // Mirrors pcGetSource for Target at local index 1.
    if (x.pcStateManager == null) {
      return x.Target;
    }
    x.pcStateManager.accessingField(1 + pcInheritedFieldCount);
    return x.Target;
  }
  
  private static final void pcSetTarget(IntegratedServerSettings_configuredUsing_Server x, Server val)
  {
    // Mirrors pcSetSource for Target at local index 1.
    if (x.pcStateManager == null)
    {
      x.Target = val;
      return;
    }
    x.pcStateManager.settingObjectField(x, 1 + pcInheritedFieldCount, x.Target, val, 0);
  }
}
