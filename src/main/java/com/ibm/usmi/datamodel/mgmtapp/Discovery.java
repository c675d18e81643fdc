/*
 * Persists a deprecated LogicalElement subtype with joined inheritance in its own SM_Discovery
 * table, where Guid is unique, under discriminator value 241. Its only local property is a lazily
 * fetched one-to-many collection of DiscoveryProfile_federates_Discovery link objects, mapped by
 * their Target side, with persist, merge and refresh cascading. String-keyed getProperty,
 * setProperty, addCollection and removeCollection match that name case-insensitively and pass any
 * other name to LogicalElement. Reads and writes go through private static pc helpers that defer
 * to an attached OpenJPA StateManager, and the static blocks build field metadata before
 * registering the class with PCRegistry.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.LogicalElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.apache.openjpa.enhance.PersistenceCapable;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n"
    + "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
@Entity(name = "Discovery")
@DiscriminatorValue(value = "241")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = javax.persistence.DiscriminatorType.INTEGER)
@Deprecated
@Inheritance(strategy = javax.persistence.InheritanceType.JOINED)
@Table(name = "SM_Discovery", uniqueConstraints = {@UniqueConstraint(columnNames = {"Guid"})})
@Hidden 
@AbstractWithTable("false")
@Category("ManagementApplication")
public class Discovery extends LogicalElement implements PersistenceCapable {

  public static final java.lang.String OBJECT_TYPE = "Discovery";

  public static final java.lang.String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.Discovery";

  /**
   * Constant for the property DiscoveryProfile_federates
   */
  public static final java.lang.String ATTRNAME_DISCOVERY_PROFILE_FEDERATES = "DiscoveryProfile_federates";

  private static final java.util.List<java.lang.String> PROPERTY_NAME_LIST;
  static {
    List<String> names = new ArrayList<String>();
    // Only LogicalElement's names are copied; DiscoveryProfile_federates is not added, so
    // getPropertyNames omits it even though the string-keyed methods accept it.
    names.addAll(LogicalElement.getStaticPropertyNames());
    PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
  }

  // mappedBy names the Target field of each link object as the owning side, so the link rows, not
  // this collection, determine what is stored for the relationship.
  @OneToMany(cascade={javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE, javax.persistence.CascadeType.REFRESH},
             mappedBy = "Target", fetch = javax.persistence.FetchType.LAZY)
  @Deprecated
  @RelationshipMetaData(isSource = false, excludeFromMetaData = false,
    isManyToManyWithProperties = true)
  @Hidden 
  private Collection<DiscoveryProfile_federates_Discovery> DiscoveryProfile_federates;

  /** 
   * Default constructor. Sets "ObjectType" and "Classname" to default values.
   */
  public Discovery() {
    super();
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);
    // Starts as an empty HashSet so a new, unattached instance returns a non-null collection that
    // addCollection can fill at once; pcClearFields later sets it to null.
    this.DiscoveryProfile_federates = new HashSet<DiscoveryProfile_federates_Discovery>();
  }

  @Override
  public java.lang.Object getProperty(final java.lang.String propertyName) {
    if ( propertyName.equalsIgnoreCase(ATTRNAME_DISCOVERY_PROFILE_FEDERATES) ) {
      // Returns the live collection, not a copy, so a caller's changes go straight into this
      // instance's field.
      return this.getDiscoveryProfile_federates();
    }
    return super.getProperty(propertyName);
  }

  @Override
  public java.lang.String getPropertyString(final java.lang.String propertyName) {
    // No local property has a string form, so every name, DiscoveryProfile_federates included, is
    // passed to LogicalElement.
    return super.getPropertyString(propertyName);
  }

  @Override
  public void setProperty(final java.lang.String propertyName, final java.lang.Object value) {
    if ( propertyName.equalsIgnoreCase(ATTRNAME_DISCOVERY_PROFILE_FEDERATES) ) {
      // A non-Collection value throws ClassCastException; element types are not checked, and the
      // setter copies the contents.
      this.setDiscoveryProfile_federates((java.util.Collection<DiscoveryProfile_federates_Discovery>) value);
      return;
    }
    super.setProperty(propertyName, value);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void addCollection(final java.lang.String propertyName, final java.util.Collection values) {
    if ( propertyName.equalsIgnoreCase(ATTRNAME_DISCOVERY_PROFILE_FEDERATES) ) {
      // Adds into the collection already held rather than replacing it; the getter only calls
      // accessingField, and a field cleared to null throws NullPointerException here.
      pcGetDiscoveryProfile_federates(this).addAll(values);
      return;
    }
    super.addCollection(propertyName, values);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void removeCollection(final java.lang.String propertyName, final java.util.Collection values) {
    if ( propertyName.equalsIgnoreCase(ATTRNAME_DISCOVERY_PROFILE_FEDERATES) ) {
      // removeAll drops every element equal to one in values, leaving the rest in place.
      pcGetDiscoveryProfile_federates(this).removeAll(values);
      return;
    }
    super.removeCollection(propertyName, values);
  }

  @Override
  public java.util.List<java.lang.String> getPropertyNames() {
    // Returns a fresh mutable copy so the shared unmodifiable list is never exposed for change.
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }

  protected static java.util.List<java.lang.String> getStaticPropertyNames() {
    return PROPERTY_NAME_LIST;
  }  

  public java.util.Collection<DiscoveryProfile_federates_Discovery> getDiscoveryProfile_federates() {
    return pcGetDiscoveryProfile_federates(this);
  }
  
  public void setDiscoveryProfile_federates(java.util.Collection<DiscoveryProfile_federates_Discovery> value) {
    // Copies into a new HashSet, so the caller's collection is never stored, duplicates by equals
    // collapse, and a null argument throws NullPointerException before the state manager is
    // involved.
    pcSetDiscoveryProfile_federates(this, new HashSet<DiscoveryProfile_federates_Discovery>(value));
  }

  /** 
   * @return String representation of this object 
   */
  public java.lang.String toString() {
    StringBuffer retVal = new StringBuffer();
    retVal.append(super.toString());
    // Adds nothing beyond LogicalElement's text; the collection is not printed.
    return retVal.toString();
  }

  /* PERSISTENCE SUPPORT */

  // pc fields
  private static int pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount();
  // The single local field sits at relative index 0, so its absolute index equals
  // pcInheritedFieldCount.
  private static String[] pcFieldNames = new String[]{"DiscoveryProfile_federates"};
  private static Class[] pcFieldTypes;
  private static byte[] pcFieldFlags;
  private static Class pcPCSuperclass;

  public int pcGetEnhancementContractVersion() {
    return 2;
  }

  static {
    // logicalElementClass is declared further down and is still null in source-order
    // initialization, so LogicalElement is loaded by name here and cached.
    pcPCSuperclass = (Discovery.logicalElementClass != null) ? Discovery.logicalElementClass :
            (Discovery.logicalElementClass = loadClass("com.ibm.usmi.datamodel.core.LogicalElement"));
  }

  static {
    // Records the raw Collection interface, the field's declared type, not the HashSet that the
    // constructor and setter assign.
    pcFieldTypes = new Class[]{
      ((Discovery.collectionClass != null) ? Discovery.collectionClass :
      (Discovery.collectionClass = loadClass("java.util.Collection")))
    };
  }

  static {
    pcFieldFlags = new byte[]{5};
  }

  // Turns a missing class into NoClassDefFoundError so the static blocks can call it without
  // checked handling.
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  // Nulls the collection after LogicalElement's fields are cleared, which discards the empty set
  // the constructor created.
  protected void pcClearFields() {
    super.pcClearFields();
    this.DiscoveryProfile_federates = null;
  }

  // The constructor first creates an empty HashSet, which a clear then replaces with null; the
  // state manager is attached before key fields are read from oid.
  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, Object oid, boolean clear) {
    Discovery result = new Discovery();
    if (clear) {
      result.pcClearFields();
    }
    result.pcStateManager = sm;
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear) {
    Discovery result = new Discovery();
    if (clear) {
      result.pcClearFields();
    }
    result.pcStateManager = sm;
    return result;
  }

  protected static int pcGetManagedFieldCount() {
    // One local field on top of LogicalElement's count: with 20 inherited fields,
    // DiscoveryProfile_federates has absolute index 20 and this returns 21.
    return 1 + LogicalElement.pcGetManagedFieldCount();
  }

  public void pcReplaceField(int index) {
    // With 20 inherited fields, index 20 gives i = 0 and is replaced here, 19 gives -1 and goes to
    // LogicalElement, and 21 gives 1, which matches no case and reaches the exception.
    int i = index - pcInheritedFieldCount;
    if (i >= 0) {
      switch (i) {
        case 0:
          this.DiscoveryProfile_federates = (Collection) this.pcStateManager.replaceObjectField(this, index);
          return;
      }
    } else {
      super.pcReplaceField(index);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void pcReplaceFields(int[] fields) {
    for (int i = 0; i < fields.length; ++i) {
      pcReplaceField(fields[i]);
    }
  }

  public void pcProvideField(int index) {
    int i = index - pcInheritedFieldCount;
    if (i >= 0) {
      switch (i) {
        case 0:
          this.pcStateManager.providedObjectField(this, index, this.DiscoveryProfile_federates);
          return;
      }
    } else {
      super.pcProvideField(index);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void pcProvideFields(int[] fields) {
    for (int i = 0; i < fields.length; ++i) {
      pcProvideField(fields[i]);
    }
  }

  // Assigns the same collection object, so both instances share it afterwards; no state manager
  // call is made.
  protected void pcCopyField(Discovery fromInstance, int index) {
    int i = index - pcInheritedFieldCount;
    if (i >= 0) {
      switch (i) {
        case 0:
          this.DiscoveryProfile_federates = fromInstance.DiscoveryProfile_federates;
          return;
      }
    } else {
      super.pcCopyField(fromInstance, index);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void pcCopyFields(Object fromObject, int[] fields) {
    Discovery fromInstance = (Discovery) fromObject;
    // Both instances must share one non-null state manager; otherwise nothing is copied.
    if (fromInstance.pcStateManager != this.pcStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.pcStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fields.length; ++i) {
      pcCopyField(fromInstance, fields[i]);
    }
  }

  private final static Collection pcGetDiscoveryProfile_federates(Discovery instance) {
    if (instance.pcStateManager == null) {
      return instance.DiscoveryProfile_federates;
    }
    // Notifies the manager first so it can load the lazily fetched collection before the field is
    // read.
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return instance.DiscoveryProfile_federates;
  }

  private final static void pcSetDiscoveryProfile_federates(Discovery instance, Collection val) {
    if (instance.pcStateManager == null) {
      instance.DiscoveryProfile_federates = val;
    } else {
      // The field is not assigned here: the manager receives the old and new collections under
      // absolute index pcInheritedFieldCount and stores the value itself.
      instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.DiscoveryProfile_federates, val, 0);
    }
  }

  static Class logicalElementClass;
  static Class collectionClass;
  static Class discoveryClass;

  static {
    // discoveryClass has no initializer and is still null here, so the class is looked up by name;
    // the lookup returns the class already being initialized.
    discoveryClass = (Discovery.discoveryClass != null) ? Discovery.discoveryClass :
            (Discovery.discoveryClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.Discovery"));
  }

  static {
    // Runs last so names, types, flags and superclass are set, and passes a new instance whose
    // constructor runs LogicalElement's constructor, both setProperty calls and the HashSet
    // creation during class initialization.
    org.apache.openjpa.enhance.PCRegistry.register(Discovery.discoveryClass,
            pcFieldNames,
            pcFieldTypes,
            pcFieldFlags,
            pcPCSuperclass,
            "Discovery",
            new Discovery());
  }
}
