/*
 * Maps a persisted ScalePool entity onto a single shared table whose integer DTYPE column holds 19
 * for rows of this class, and exposes its seven pool attributes and one relationship through typed
 * getters and setters and through string-keyed getProperty, setProperty, addCollection and
 * removeCollection. Every read or write goes through a static pcGet or pcSet accessor. Those
 * accessors touch the field directly when no OpenJPA StateManager is attached and otherwise report
 * the access to it. The pcReplaceField, pcProvideField and pcCopyField methods let the
 * StateManager move values by an absolute field index; each subtracts pcInheritedFieldCount to
 * pick one of the eight local fields. A static block at the end registers the field names, types
 * and flags with PCRegistry, so it must stay after those arrays are initialised.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Single-table inheritance means AdminDomain and its subclasses share one table, and the DTYPE
 * value 19 is how a row is read back as a ScalePool rather than another type in that hierarchy.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
@Entity(name="ScalePool")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)

@DiscriminatorColumn(name="DTYPE", discriminatorType= DiscriminatorType.INTEGER)
@DiscriminatorValue ( value="19" )

@AbstractWithTable(value = "false")
@Category("System")
@Experimental
public class ScalePool extends AdminDomain implements PersistenceCapable
{
  // OBJECT_TYPE and CLASSNAME are stored by the constructor as the ObjectType and Classname
  // properties of every new instance.
  public static final String OBJECT_TYPE = "ScalePool";
  public static final String CLASSNAME   = "com.ibm.usmi.datamodel.system.ScalePool";
  // These names are the keys matched, ignoring case, by getProperty, getPropertyString,
  // setProperty and the collection methods, so renaming one changes the public property key.
  public static final String ATTRNAME_POOL_ID = "PoolID";
  public static final String ATTRNAME_VERSION = "Version";
  public static final String ATTRNAME_NODE_ADDRESSES = "NodeAddresses";
  public static final String ATTRNAME_NODE_HOST_NAMES = "NodeHostNames";
  public static final String ATTRNAME_SUFFICIENT_RESOURCES = "SufficientResources";
  public static final String ATTRNAME_UNALLOCATED_CPUS = "UnallocatedCPUs";
  public static final String ATTRNAME_UNALLOCATED_MEMORY = "UnallocatedMemory";
  public static final String ATTRNAME_FEDERATES_COMPUTER_SYSTEM = "federates_ComputerSystem";
  
  // Holds the inherited property names followed by the seven scalar names of this class. The
  // relationship name federates_ComputerSystem is not added, so getPropertyNames does not report
  // it, although getProperty and setProperty accept it.
  private static final List<String> PROPERTY_NAME_LIST;
  static {
    List<String> names = new ArrayList<String>();
    // Starts from the parent's list so that the inherited names come first and the chain of static
    // lists builds up one level per class.
    names.addAll(AdminDomain.getStaticPropertyNames());
    names.add(ATTRNAME_POOL_ID);
    names.add(ATTRNAME_VERSION);
    names.add(ATTRNAME_NODE_ADDRESSES);
    names.add(ATTRNAME_NODE_HOST_NAMES);
    names.add(ATTRNAME_SUFFICIENT_RESOURCES);
    names.add(ATTRNAME_UNALLOCATED_CPUS);
    names.add(ATTRNAME_UNALLOCATED_MEMORY);
    // Wrapped as unmodifiable because getStaticPropertyNames hands out this shared instance
    // itself.
    PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
  }
  
  // PoolID is marked Required and allows up to 1024 characters in its column, while the other
  // string columns here allow 64.
  @Basic @Column(name = "PoolID", length = 1024) @Experimental @Required
  @OriginalType("string") private String PoolID;
  // The Java field Version is stored in a column named DDB_Version, so queries against the table
  // must use that column name.
  @Basic @Column(name = "DDB_Version", length = 64)
  @OriginalType("string") private String Version;
  // The two string arrays are loaded lazily and marked non-queryable, so the first read through a
  // managed accessor can make the StateManager fetch them.
  @Basic(fetch=FetchType.LAZY) @Column(name = "NodeAddresses", length = 64) @NonQueryable
  @OriginalType("string[]") private String NodeAddresses[];
  @Basic(fetch=FetchType.LAZY) @Column(name = "NodeHostNames", length = 64) @NonQueryable @Experimental 
  @OriginalType("string[]") private String NodeHostNames[];
  @Basic @Column(name = "SufficientResources") @Experimental 
  @OriginalType("boolean") private Boolean SufficientResources;
  // An unsigned 32-bit value is held in a Long because its maximum, 4294967295, is larger than
  // Integer.MAX_VALUE, 2147483647.
  @Basic @Column(name = "UnallocatedCPUs") @Experimental @Unsigned @OriginalType("uint32") private Long UnallocatedCPUs;
  // Memory is expressed in megabytes according to the Units annotation, so 4096 here means 4096
  // MB.
  @Basic @Column(name = "UnallocatedMemory") @Experimental @Unsigned @OriginalType("uint64") @Units( value = "MegaBytes") private Long UnallocatedMemory;

  // ComputerSystem owns this relationship through its ScalePool_federates field. Cascades cover
  // persist, merge and refresh but not remove, so deleting a pool does not delete its computer
  // systems. The field starts as an empty HashSet, so new instances never hold null here before
  // pcClearFields runs.
  @RelationshipMetaData(isSource = true, excludeFromMetaData = false, isManyToManyWithProperties = false )
  @Experimental
  @OneToMany(mappedBy="ScalePool_federates", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
  private Collection<ComputerSystem> federates_ComputerSystem = new HashSet<ComputerSystem>();

  
  /** constructor */
  public ScalePool() { 
    super();
    // Calls the parent's setProperty directly, skipping the override in this class, because these
    // two keys are not pool attributes.
    super.setProperty("ObjectType", ScalePool.OBJECT_TYPE);
    super.setProperty("Classname", ScalePool.CLASSNAME);  	
  }
  
  
  
  // Dispatches on the property name with equalsIgnoreCase, so "poolid" and "POOLID" both reach
  // PoolID. A null name throws NullPointerException on the first comparison. Names not matched
  // here are handed to AdminDomain.
  public Object getProperty(String propertyName) {
    if (propertyName.equalsIgnoreCase(ATTRNAME_POOL_ID))
      return pcGetPoolID(this);
    else if (propertyName.equalsIgnoreCase(ATTRNAME_VERSION))
      return pcGetVersion(this);
    else if (propertyName.equalsIgnoreCase(ATTRNAME_NODE_ADDRESSES)) {
      // An array that is null or has length 0 is both reported as null, so callers never receive
      // an empty array from this method.
      if (pcGetNodeAddresses(this) != null && pcGetNodeAddresses(this).length > 0) {
        return pcGetNodeAddresses(this);
      }
      else {
        return null;
      }
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_NODE_HOST_NAMES)) {
      if (pcGetNodeHostNames(this) != null && pcGetNodeHostNames(this).length > 0) {
        return pcGetNodeHostNames(this);
      }
      else {
        return null;
      }
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_SUFFICIENT_RESOURCES)) {
      return pcGetSufficientResources(this);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_UNALLOCATED_CPUS)) {
      return pcGetUnallocatedCPUs(this);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_UNALLOCATED_MEMORY)) {
      return pcGetUnallocatedMemory(this);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_COMPUTER_SYSTEM)) {
      // Returns the live relationship collection, not a copy, so changes made by the caller go
      // straight into the entity.
      return getfederates_ComputerSystem();
    }
    else {
      // Any name not handled above, including ObjectType and Classname, is resolved by the parent
      // class.
      return super.getProperty(propertyName);
    }
  }
  
  
  
  @Override
  public String getPropertyString(String propertyName) {
  	// Only the two array properties are formatted here. Every other name, scalar ones included, is
  	// formatted by the parent class.
  	if (propertyName.equalsIgnoreCase(ATTRNAME_NODE_ADDRESSES)) {
      if (pcGetNodeAddresses(this) != null && pcGetNodeAddresses(this).length > 0) {
        // Builds a brace-wrapped, comma-separated list with each element in single quotes, so the
        // array {"a","b"} becomes {'a','b'}. A null element is appended as 'null'.
        StringBuffer sb = new StringBuffer("{");
        for (int i = 0; i < pcGetNodeAddresses(this).length; i++) {
          if (i > 0) {
            sb.append(",");
          }
          // The accessor is called on each pass, and when a StateManager is attached each call
          // reports a field access to it.
          sb.append("'").append(pcGetNodeAddresses(this)[i]).append("'");
        }
        sb.append("}");
        return sb.toString();
      }
      else {
        return null;
      }
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_NODE_HOST_NAMES)) {
      if (pcGetNodeHostNames(this) != null && pcGetNodeHostNames(this).length > 0) {
        StringBuffer sb = new StringBuffer("{");
        for (int i = 0; i < pcGetNodeHostNames(this).length; i++) {
          if (i > 0) {
            sb.append(",");
          }
          sb.append("'").append(pcGetNodeHostNames(this)[i]).append("'");
        }
        sb.append("}");
        return sb.toString();
      }
      else {
        return null;
      }
    }
  	// Reached only when the name is neither of the two array properties.
  	return super.getPropertyString(propertyName);
  }
  
  
  // Casts the value to the field's exact type, so a wrong type throws ClassCastException. For
  // example, passing an Integer for UnallocatedCPUs fails because the cast is to Long. A null
  // value passes every cast and clears the field.
  public void setProperty(String propertyName, Object value) {
    if (propertyName.equalsIgnoreCase(ATTRNAME_POOL_ID)) {
      pcSetPoolID(this, (String)value);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_VERSION)) {
      pcSetVersion(this, (String)value);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_NODE_ADDRESSES)) {
      // The caller's array is stored without copying, so later changes to that array are visible
      // through the entity.
      pcSetNodeAddresses(this, (String[])value);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_NODE_HOST_NAMES)) {
      pcSetNodeHostNames(this, (String[])value);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_SUFFICIENT_RESOURCES)) {
      pcSetSufficientResources(this, (Boolean)value);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_UNALLOCATED_CPUS)) {
      pcSetUnallocatedCPUs(this, (Long)value);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_UNALLOCATED_MEMORY)) {
      pcSetUnallocatedMemory(this, (Long)value);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_COMPUTER_SYSTEM)) {
      // Goes through setfederates_ComputerSystem, which copies the elements into a new HashSet, so
      // a null value throws NullPointerException and duplicate elements collapse into one.
      setfederates_ComputerSystem((Collection<ComputerSystem>)value);
    }
    else {
      super.setProperty(propertyName, value);
    }
  }
  
  
  
  /*
   * Add a collection to multi-value property.
   * Collection parameter should be of the same object type as collection in POJO
   */
  @SuppressWarnings("unchecked")
  @Override
  public void addCollection(String propertyName, @SuppressWarnings("rawtypes")Collection obj) {  	
    // Adds into the collection currently held by the entity rather than replacing it, so elements
    // that are already present stay and the new ones are appended. Other names are handled by the
    // parent class.
    if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_COMPUTER_SYSTEM)) {
      pcGetfederates_ComputerSystem(this).addAll(obj);    
    }
    else {
      super.addCollection(propertyName, obj);
    }
  }
  
  
  @SuppressWarnings("unchecked")
  @Override
  public void removeCollection(String propertyName, @SuppressWarnings("rawtypes") Collection obj) {
    if (propertyName.equalsIgnoreCase(ATTRNAME_FEDERATES_COMPUTER_SYSTEM)) {
      // Removes every element of obj that is found in the current relationship collection.
      // Elements that are not present are ignored.
      pcGetfederates_ComputerSystem(this).removeAll(obj);    
    }
    else {
      super.removeCollection(propertyName, obj);
    }
  }
  
  
  
  /** return all property name captured for static filds */
  @Override
  public List<String> getPropertyNames() { return new ArrayList<String>(PROPERTY_NAME_LIST); }

  // Returns the shared unmodifiable list itself, unlike getPropertyNames, so a subclass can extend
  // it the same way the static block here extends AdminDomain's list.
  protected static List<String> getStaticPropertyNames() { return PROPERTY_NAME_LIST; }
  
  public String getPoolID() { return pcGetPoolID(this); }
  public void setPoolID(String PoolID) { pcSetPoolID(this, PoolID); }
  
  public String getVersion() { return pcGetVersion(this); }
  public void setVersion(String v) { pcSetVersion(this, v); }
  
  // Returns the stored array itself, so writing to its elements changes the entity's value without
  // going through pcSetNodeAddresses.
  public String[] getNodeAddresses() { return pcGetNodeAddresses(this); }
  public void setNodeAddresses(String nodeAddresses[]) { pcSetNodeAddresses(this, nodeAddresses); }
  
  public String[] getNodeHostNames() { return pcGetNodeHostNames(this); }
  public void setNodeHostNames(String[] hostNames) { pcSetNodeHostNames(this, hostNames); }
  
  public Boolean getSufficientResources() { return pcGetSufficientResources(this); }
  public void setSufficientResources(Boolean sufficientResources) {
    pcSetSufficientResources(this, sufficientResources);
  }

  public Long getUnallocatedCPUs() { return pcGetUnallocatedCPUs(this); }
  public void setUnallocatedCPUs(Long cpus) { pcSetUnallocatedCPUs(this, cpus); }
  
  public Long getUnallocatedMemory() { return pcGetUnallocatedMemory(this); }
  public void setUnallocatedMemory(Long mem) { pcSetUnallocatedMemory(this, mem); }
  
  public Collection<ComputerSystem> getfederates_ComputerSystem() {
    return pcGetfederates_ComputerSystem(this);
  }

  public void setfederates_ComputerSystem(Collection<ComputerSystem> federates_ComputerSystem) {
    // Wraps the argument in a new HashSet, so the entity never shares the caller's collection and
    // equal elements are kept only once. A null argument throws NullPointerException from the
    // HashSet constructor.
    pcSetfederates_ComputerSystem(this, new HashSet<ComputerSystem>(federates_ComputerSystem));
  }
  
  
  @Override
  public String toString() {
  	StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    // Each line after the parent's text comes from getPropertyString, so the two arrays print in
    // the {'a','b'} form and the relationship is not printed at all.
    sb.append("\n\t").append(ATTRNAME_POOL_ID).append(": ").append(getPropertyString(ATTRNAME_POOL_ID));
    sb.append("\n\t").append(ATTRNAME_VERSION).append(": ").append(getPropertyString(ATTRNAME_VERSION));
    sb.append("\n\t").append(ATTRNAME_NODE_ADDRESSES).append(": ").append(getPropertyString(ATTRNAME_NODE_ADDRESSES));
    sb.append("\n\t").append(ATTRNAME_NODE_HOST_NAMES).append(": ").append(getPropertyString(ATTRNAME_NODE_HOST_NAMES));
    sb.append("\n\t").append(ATTRNAME_SUFFICIENT_RESOURCES).append(": ").append(getPropertyString(ATTRNAME_SUFFICIENT_RESOURCES));
    sb.append("\n\t").append(ATTRNAME_UNALLOCATED_CPUS).append(": ").append(getPropertyString(ATTRNAME_UNALLOCATED_CPUS));
    sb.append("\n\t").append(ATTRNAME_UNALLOCATED_MEMORY).append(": ").append(getPropertyString(ATTRNAME_UNALLOCATED_MEMORY));
    return sb.toString();
  }
  
  
  
// -----------------------------------------------------------------------------------------------
// Auto generated code by openJPA enhancer ...follows
// -----------------------------------------------------------------------------------------------

  public int pcGetEnhancementContractVersion()
  {
      return 2;
  }

  // Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the
  // static field initialisers below can call this method without a try block.
  static java.lang.Class lookupClass(String className)
  {
      try
      {
          return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

  protected void pcClearFields()
  {
      // Clears the parent's fields first, then sets all eight local fields to null directly
      // without notifying any StateManager.
      super.pcClearFields();
      this.NodeAddresses = null;
      this.NodeHostNames = null;
      this.PoolID = null;
      this.SufficientResources = null;
      this.UnallocatedCPUs = null;
      this.UnallocatedMemory = null;
      this.Version = null;
      // After this, the relationship is null instead of an empty set, so addCollection and
      // removeCollection on it throw NullPointerException until a value is set again.
      this.federates_ComputerSystem = null;
  }

  // Creates a blank instance for the StateManager. The fields are cleared before the StateManager
  // is attached, so the clearing does not trigger any tracking, and the key fields are then filled
  // from oid by the pcCopyKeyFieldsFromObjectId method of a superclass.
  public PersistenceCapable pcNewInstance(
          StateManager sm,
          Object oid, boolean clear)
  {
      ScalePool pc = new ScalePool();
      if (clear)
          pc.pcClearFields();
      pc.pcStateManager = sm;
      pc.pcCopyKeyFieldsFromObjectId(oid);
      return pc;
  }

  public PersistenceCapable pcNewInstance(
          StateManager sm,
          boolean clear)
  {
      ScalePool pc = new ScalePool();
      if (clear)
          pc.pcClearFields();
      pc.pcStateManager = sm;
      return pc;
  }

  protected static int pcGetManagedFieldCount()
  {
      // The 8 must equal the number of entries in pcFieldNames and the number of switch cases
      // below. For example, if AdminDomain reports 20 managed fields, this class reports 28.
      return 8 + AdminDomain.pcGetManagedFieldCount();
  }

  public void pcReplaceField(int index)
  {
      // The index is absolute across the class chain. With 20 inherited fields, index 22 gives i =
      // 2 and selects PoolID, while index 5 gives a negative i and goes to the parent class.
      int i = index - pcInheritedFieldCount;
      if (i < 0)
      {
          super.pcReplaceField(index);
          return;
      }
      // The case numbers follow the order of pcFieldNames, which is sorted by name with capital
      // letters before lower case, so federates_ComputerSystem comes last as 7.
      switch (i)
      {
      case 0:
          this.NodeAddresses = (String[]) this.pcStateManager
                  .replaceObjectField(this, index);
          return;
      case 1:
          this.NodeHostNames = (String[]) this.pcStateManager
                  .replaceObjectField(this, index);
          return;
      case 2:
          this.PoolID = this.pcStateManager.replaceStringField(this, index);
          return;
      case 3:
          this.SufficientResources = (Boolean) this.pcStateManager
                  .replaceObjectField(this, index);
          return;
      case 4:
          this.UnallocatedCPUs = (Long) this.pcStateManager.replaceObjectField(
                  this, index);
          return;
      case 5:
          this.UnallocatedMemory = (Long) this.pcStateManager
                  .replaceObjectField(this, index);
          return;
      case 6:
          this.Version = this.pcStateManager.replaceStringField(this, index);
          return;
      case 7:
          this.federates_ComputerSystem = (Collection) this.pcStateManager
                  .replaceObjectField(this, index);
          return;
      }
      // Reached only when the local index is 8 or more, that is, past the last field of this
      // class.
      throw new IllegalArgumentException();
  }

  public void pcReplaceFields(int[] indices)
  {
      // Replaces the fields one at a time in the order given. The same index may appear more than
      // once, and each time the field is fetched again.
      int i = 0;
      while (i < indices.length)
      {
          pcReplaceField(indices[i]);
          i++;
      }
  }

  public void pcProvideField(int index)
  {
      // Same index split as pcReplaceField, but here the current value is handed to the
      // StateManager instead of taking one from it.
      int i = index - pcInheritedFieldCount;
      if (i < 0)
      {
          super.pcProvideField(index);
          return;
      }
      switch (i)
      {
      case 0:
          this.pcStateManager.providedObjectField(this, index,
                  this.NodeAddresses);
          return;
      case 1:
          this.pcStateManager.providedObjectField(this, index,
                  this.NodeHostNames);
          return;
      case 2:
          this.pcStateManager.providedStringField(this, index, this.PoolID);
          return;
      case 3:
          this.pcStateManager.providedObjectField(this, index,
                  this.SufficientResources);
          return;
      case 4:
          this.pcStateManager.providedObjectField(this, index,
                  this.UnallocatedCPUs);
          return;
      case 5:
          this.pcStateManager.providedObjectField(this, index,
                  this.UnallocatedMemory);
          return;
      case 6:
          this.pcStateManager.providedStringField(this, index, this.Version);
          return;
      case 7:
          this.pcStateManager.providedObjectField(this, index,
                  this.federates_ComputerSystem);
          return;
      }
      throw new IllegalArgumentException();
  }

  public void pcProvideFields(int[] indices)
  {
      int i = 0;
      while (i < indices.length)
      {
          pcProvideField(indices[i]);
          i++;
      }
  }

  protected void pcCopyField(ScalePool other, int index)
  {
      // Copies the reference, not a deep copy, so both instances then share the same arrays and
      // the same collection object.
      int i = index - pcInheritedFieldCount;
      if (i < 0)
      {
          super.pcCopyField(other, index);
          return;
      }
      switch (i)
      {
      case 0:
          this.NodeAddresses = other.NodeAddresses;
          return;
      case 1:
          this.NodeHostNames = other.NodeHostNames;
          return;
      case 2:
          this.PoolID = other.PoolID;
          return;
      case 3:
          this.SufficientResources = other.SufficientResources;
          return;
      case 4:
          this.UnallocatedCPUs = other.UnallocatedCPUs;
          return;
      case 5:
          this.UnallocatedMemory = other.UnallocatedMemory;
          return;
      case 6:
          this.Version = other.Version;
          return;
      case 7:
          this.federates_ComputerSystem = other.federates_ComputerSystem;
          return;
      }
      throw new IllegalArgumentException();
  }

  public void pcCopyFields(Object from, int[] indices)
  {
      ScalePool other = (ScalePool) from;
      // Copying is allowed only between instances managed by the same StateManager, and a detached
      // or transient pair, where both are null, is rejected by the next check.
      if (other.pcStateManager != this.pcStateManager)
          throw new IllegalArgumentException();
      if (this.pcStateManager == null)
          throw new IllegalStateException();
      int i = 0;
      while (i < indices.length)
      {
          pcCopyField(other, indices[i]);
          i++;
      }
  }

  /** Begin Accessors */
  
  /**
   * Forward responsibility for the accessing of the given managed field to the
   * instance's <code>StateManager</code>.
   * 
   * @return the managed field's value
   */
  private static final String[] pcGetNodeAddresses(ScalePool pc)
  {
    // With no StateManager the instance is transient or detached, so the raw field is returned
    // without any lazy loading.
    if (pc.pcStateManager == null)
      return pc.NodeAddresses;
    int i = pcInheritedFieldCount + 0;
    // Tells the StateManager before the read, which lets it load lazily fetched fields such as
    // this array before the value is returned.
    pc.pcStateManager.accessingField(i);
    return pc.NodeAddresses;
  }

  /**
   * Forward responsibility for the modification of the given managed field to
   * the instance's <code>StateManager</code>.
   */
  private static final void pcSetNodeAddresses(ScalePool fielddb,
          String[] pcTempv)
  {
    // Unmanaged instances are assigned directly. Managed ones pass both the old and the new value
    // to the StateManager, which performs the assignment and can record the change.
    if (fielddb.pcStateManager == null)
      fielddb.NodeAddresses = pcTempv;
    else
      fielddb.pcStateManager
              .settingObjectField(fielddb, pcInheritedFieldCount + 0,
                      fielddb.NodeAddresses, pcTempv, 0);
  }

  private static final String[] pcGetNodeHostNames(ScalePool pc)
  {
    if (pc.pcStateManager == null)
      return pc.NodeHostNames;
    // The offset 1 here, like the 0 to 7 in the other accessors, must match the field's position
    // in pcFieldNames and its switch case.
    int i = pcInheritedFieldCount + 1;
    pc.pcStateManager.accessingField(i);
    return pc.NodeHostNames;
  }

  private static final void pcSetNodeHostNames(ScalePool fielddb,
          String[] pcTempv)
  {
    if (fielddb.pcStateManager == null)
      fielddb.NodeHostNames = pcTempv;
    else
      fielddb.pcStateManager
              .settingObjectField(fielddb, pcInheritedFieldCount + 1,
                      fielddb.NodeHostNames, pcTempv, 0);
  }

  private static final String pcGetPoolID(ScalePool pc)
  {
    if (pc.pcStateManager == null)
      return pc.PoolID;
    int i = pcInheritedFieldCount + 2;
    pc.pcStateManager.accessingField(i);
    return pc.PoolID;
  }

  private static final void pcSetPoolID(ScalePool fielddb, String pcTempv)
  {
    if (fielddb.pcStateManager == null)
      fielddb.PoolID = pcTempv;
    else
      fielddb.pcStateManager
              .settingStringField(fielddb, pcInheritedFieldCount + 2,
                      fielddb.PoolID, pcTempv, 0);
  }

  private static final Boolean pcGetSufficientResources(ScalePool pc)
  {
    if (pc.pcStateManager == null)
      return pc.SufficientResources;
    int i = pcInheritedFieldCount + 3;
    pc.pcStateManager.accessingField(i);
    return pc.SufficientResources;
  }

  private static final void pcSetSufficientResources(ScalePool fielddb,
          Boolean pcTempv)
  {
    if (fielddb.pcStateManager == null)
      fielddb.SufficientResources = pcTempv;
    else
      fielddb.pcStateManager
              .settingObjectField(fielddb, pcInheritedFieldCount + 3,
                      fielddb.SufficientResources, pcTempv, 0);
  }

  private static final Long pcGetUnallocatedCPUs(ScalePool pc)
  {
    if (pc.pcStateManager == null)
      return pc.UnallocatedCPUs;
    int i = pcInheritedFieldCount + 4;
    pc.pcStateManager.accessingField(i);
    return pc.UnallocatedCPUs;
  }

  private static final void pcSetUnallocatedCPUs(ScalePool fielddb,
          Long pcTempv)
  {
    if (fielddb.pcStateManager == null)
      fielddb.UnallocatedCPUs = pcTempv;
    else
      fielddb.pcStateManager
              .settingObjectField(fielddb, pcInheritedFieldCount + 4,
                      fielddb.UnallocatedCPUs, pcTempv, 0);
  }

  private static final Long pcGetUnallocatedMemory(ScalePool pc)
  {
    if (pc.pcStateManager == null)
      return pc.UnallocatedMemory;
    int i = pcInheritedFieldCount + 5;
    pc.pcStateManager.accessingField(i);
    return pc.UnallocatedMemory;
  }

  private static final void pcSetUnallocatedMemory(ScalePool fielddb,
          Long pcTempv)
  {
    if (fielddb.pcStateManager == null)
      fielddb.UnallocatedMemory = pcTempv;
    else
      fielddb.pcStateManager
              .settingObjectField(fielddb, pcInheritedFieldCount + 5,
                      fielddb.UnallocatedMemory, pcTempv, 0);
  }

  private static final String pcGetVersion(ScalePool pc)
  {
    if (pc.pcStateManager == null)
      return pc.Version;
    int i = pcInheritedFieldCount + 6;
    pc.pcStateManager.accessingField(i);
    return pc.Version;
  }

  private static final void pcSetVersion(ScalePool fielddb, String pcTempv)
  {
    if (fielddb.pcStateManager == null)
      fielddb.Version = pcTempv;
    else
      fielddb.pcStateManager
              .settingStringField(fielddb, pcInheritedFieldCount + 6,
                      fielddb.Version, pcTempv, 0);
  }

  // The raw Collection return type is why the public getter can return it as Collection of
  // ComputerSystem without a cast.
  private static final Collection pcGetfederates_ComputerSystem(
          ScalePool pc)
  {
    if (pc.pcStateManager == null)
      return pc.federates_ComputerSystem;
    int i = pcInheritedFieldCount + 7;
    pc.pcStateManager.accessingField(i);
    return pc.federates_ComputerSystem;
  }

  private static final void pcSetfederates_ComputerSystem(ScalePool fielddb,
          Collection pcTempv)
  {
    // The old collection is passed along with the new one, so a managed instance can compare and
    // track the change to the relationship.
    if (fielddb.pcStateManager == null)
      fielddb.federates_ComputerSystem = pcTempv;
    else
      fielddb.pcStateManager
              .settingObjectField(fielddb, pcInheritedFieldCount + 7,
                      fielddb.federates_ComputerSystem, pcTempv, 0);
  }

  /** End Accessors */

  /** Begin Private fields */
  private static int pcInheritedFieldCount = AdminDomain
          .pcGetManagedFieldCount();

  // These static Class fields cache the results of lookupClass; each is filled the first time a
  // ternary below finds it null.
  static Class adminDomainClass;
  static Class stringArrayClass;
  static Class stringClass;
  static Class booleanClass;
  static Class longClass;
  static Class collectionClass;
  static Class scalePoolClass;

  // Order matters: the position of a name here is its local field index used by every switch and
  // accessor offset in this class.
  private static String[] pcFieldNames = { "NodeAddresses", "NodeHostNames",
          "PoolID", "SufficientResources", "UnallocatedCPUs",
          "UnallocatedMemory", "Version", "federates_ComputerSystem", };

  // Each entry gives the type of the field at the same position in pcFieldNames. Because the
  // String[], String and Long lookups are cached, repeated entries reuse the class that was
  // already loaded.
  private static Class[] pcFieldTypes = new Class[] {
          stringArrayClass != null ? stringArrayClass
                  : (stringArrayClass = ScalePool
                          .lookupClass("[Ljava.lang.String;")),
          stringArrayClass != null ? stringArrayClass
                  : (stringArrayClass = ScalePool
                          .lookupClass("[Ljava.lang.String;")),
          stringClass != null ? stringClass : (stringClass = ScalePool
                  .lookupClass("java.lang.String")),
          booleanClass != null ? booleanClass : (booleanClass = ScalePool
                  .lookupClass("java.lang.Boolean")),
          longClass != null ? longClass : (longClass = ScalePool
                  .lookupClass("java.lang.Long")),
          longClass != null ? longClass : (longClass = ScalePool
                  .lookupClass("java.lang.Long")),
          stringClass != null ? stringClass : (stringClass = ScalePool
                  .lookupClass("java.lang.String")),
          collectionClass != null ? collectionClass : (collectionClass = ScalePool
                  .lookupClass("java.util.Collection")), };

  // One flag per field, in the same order as pcFieldNames, so adding or reordering a field means
  // changing this array too.
  private static byte[] pcFieldFlags = new byte[] { 21, 21, 26, 26, 26, 26, 26,
          5, };

  private static final java.lang.Class pcPCSuperclass;
  static
  {
      // Runs after all the array initialisers above because Java runs static initialisers in the
      // order they appear in the source, so the arrays are already filled when they are
      // registered.
      pcPCSuperclass = adminDomainClass != null ? adminDomainClass
              : (adminDomainClass = lookupClass("com.ibm.usmi.datamodel.system.AdminDomain"));
      // Registers the field metadata with OpenJPA along with a sample instance. Building that
      // instance runs the constructor during class initialisation, which also calls the parent's
      // setProperty.
      PCRegistry.register(
              (scalePoolClass != null) ? scalePoolClass : (scalePoolClass = lookupClass("com.ibm.usmi.datamodel.system.ScalePool")),
              pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
              "ScalePool", new ScalePool());
  }
  
  /** End Private fields */

 
}
