/*
 * Models a computer system container as a ComputerSystem subtype that shares its parent's single
 * table, told apart by discriminator value 33, and adds a one-to-many collection of
 * SystemContainerSettings. Name-based access sends that collection's name to its typed getter and
 * setter, while addCollection and removeCollection edit the live collection in place; other names
 * go to ComputerSystem. The collection is the one managed field of this class, numbered after
 * every inherited field, and static helpers that consult the state manager when one is attached
 * read and write it. A static block registers the field's metadata with the OpenJPA registry at
 * class load.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.virtual.SystemContainerSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.CascadeType;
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
 * A SystemContainer is an implementation independent basic class
 * for a computer system container.
 */
@Copyright(
    "\n\n"
        + "Licensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor.\n\n\n")

@AbstractWithTable(value = "false")
@Entity(name="SystemContainer")
@Category("System")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue("33")
public class SystemContainer extends ComputerSystem implements PersistenceCapable
{
  public static final String OBJECT_TYPE = "SystemContainer";

  public static final String CLASSNAME = 
    "com.ibm.usmi.datamodel.system.SystemContainer";

  /**
   * Property name for the settings collection, matched case-insensitively by the dispatch methods
   * below.
   */
  public static final String ATTRNAME_DEFINED_USING_SYSTEM_CONTAINER_SETTINGS = "definedUsing_SystemContainerSettings";

  private static final List<String> PROPERTY_NAME_LIST;

  /**
   * The list holds exactly the ComputerSystem names; nothing is appended for this class.
   */
  static
  {
    List<String> propNames = new ArrayList<String>();
    propNames.addAll(ComputerSystem.getStaticPropertyNames());
    PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
  }
  
  /**
   * Constructor
   */
  public SystemContainer()
  {
    // Sets the type identity through the superclass setter, after the ComputerSystem constructor
    // has already run.
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);
  }

  @Override
  public Object getProperty(final String propertyName)
  {
    // Only the settings name is handled here. A null name throws NullPointerException from
    // equalsIgnoreCase.
    Object propValue = null;
    if (propertyName.equalsIgnoreCase(ATTRNAME_DEFINED_USING_SYSTEM_CONTAINER_SETTINGS))
    {
      propValue = getdefinedUsing_SystemContainerSettings();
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
  public void setProperty(final String propertyName,
                          final Object value)
  {
    // The value must be a Collection, and the raw cast accepts any element type. The setter copies
    // it into a new HashSet, so a null value throws NullPointerException there.
    if (propertyName.equalsIgnoreCase(ATTRNAME_DEFINED_USING_SYSTEM_CONTAINER_SETTINGS))
    {
      setdefinedUsing_SystemContainerSettings((Collection)value);
    }
    else
    {
      super.setProperty(propertyName, value);
    }
  }

  @Override
  public void addCollection(final String propertyName, final Collection value)
  {
    // Adds into the existing collection returned by the pc getter instead of replacing it, so the
    // setter's copy is bypassed. Duplicates are dropped while the collection is a HashSet.
    if (propertyName.equalsIgnoreCase(ATTRNAME_DEFINED_USING_SYSTEM_CONTAINER_SETTINGS))
    {
      pcGetdefinedUsing_SystemContainerSettings(this).addAll(value);
    }
    else
    {
      super.addCollection(propertyName, value);
    }
  }

  @Override
  public void removeCollection(final String propertyName, final Collection value)
  {
    if (propertyName.equalsIgnoreCase(ATTRNAME_DEFINED_USING_SYSTEM_CONTAINER_SETTINGS))
    {
      // Removes from the live collection every element equal to one in value.
      pcGetdefinedUsing_SystemContainerSettings(this).removeAll(value);
    }
    else
    {
      super.removeCollection(propertyName, value);
    }
  }

  @Override
  public List<String> getPropertyNames()
  {
    // Returns a fresh mutable copy, so callers can change it without affecting the shared
    // unmodifiable list.
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }

  protected static List<String> getStaticPropertyNames()
  {
    return PROPERTY_NAME_LIST;
  }

  /**
   * Settings whose SystemContainer_definedUsing side points here. Persist, merge and refresh
   * cascade to them, but remove does not. The field starts as an empty HashSet, so a new instance
   * returns a non-null collection until pcClearFields sets it to null.
   */
  @RelationshipMetaData(
    isSource = true,
    isManyToManyWithProperties = false,
    isStrictLifeCycleDependency = true,
    excludeFromMetaData = false)
  @OneToMany(mappedBy="SystemContainer_definedUsing", 
    fetch = FetchType.LAZY, 
    cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
  private Collection<SystemContainerSettings> definedUsing_SystemContainerSettings = new HashSet<SystemContainerSettings>();

  /**
   * Returns the existing Bindings in the current instance
   *
   * @return  Attribute for Relationship definedUsing_SystemContainerSettings
   */
  public Collection<SystemContainerSettings> getdefinedUsing_SystemContainerSettings()
  {
    return pcGetdefinedUsing_SystemContainerSettings(this);
  }

  /**
   * Set method for Bindings in the current instance
   *
   * @param  definedUsing_SystemContainerSettings  Collection of Assignments
   */
  public void setdefinedUsing_SystemContainerSettings(final Collection<SystemContainerSettings> definedUsing_SystemContainerSettings)
  {
    // Copies the argument into a new HashSet, so later changes to the caller's collection do not
    // reach this entity and duplicate elements collapse. A null argument throws
    // NullPointerException.
    pcSetdefinedUsing_SystemContainerSettings(this, new HashSet<SystemContainerSettings>(definedUsing_SystemContainerSettings));
  }

  /**
   * @return The instance as String.
   */
  @Override
  public String toString()
  {
    // Adds nothing to the superclass text.
    StringBuffer result = new StringBuffer();
    result.append(super.toString());
    return result.toString(); 
  }
  // ------------ Begin OpenJPA/pcEnhanced Class: , SystemContainer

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
    // Clears the inherited fields, then nulls the settings collection, including the empty set
    // created by the field initializer.
    super.pcClearFields();
    definedUsing_SystemContainerSettings = null;
  }

  @Override
  public PersistenceCapable pcNewInstance(
    StateManager stateManager,
    Object oid,
    boolean forCopy)
  {
    SystemContainer result = new SystemContainer();
    if (forCopy)
    {
      // For a copy, the empty set from the field initializer is dropped along with the inherited
      // values.
      result.pcClearFields();
    }
    result.pcStateManager = stateManager;
    // Loads the key fields from the object id; the overload without an oid skips this step.
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  @Override
  public PersistenceCapable pcNewInstance(
    StateManager stateManager,
    boolean forCopy)
  {
    SystemContainer result = new SystemContainer();
    if (forCopy)
    {
      result.pcClearFields();
    }
    result.pcStateManager = stateManager;
    return result;
  }

  /**
   * Offset of the settings field: with N fields managed by ComputerSystem and its superclasses,
   * the field's absolute index is N.
   */
  private static int pcInheritedFieldCount = ComputerSystem.pcGetManagedFieldCount()
    ;

  protected static int pcGetManagedFieldCount()
  {
    // One field of this class on top of every inherited one.
    return 1 + ComputerSystem.pcGetManagedFieldCount()
      ;
  }

  @Override
  public void pcReplaceField(int index)
  {
    // With N inherited fields, only index N is handled here, as local case 0. Lower indexes go to
    // the superclass, and higher ones throw IllegalArgumentException.
    int i = index - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcReplaceField(index);
      return;
    }
    switch (i)
    {
    case 0:
      this.definedUsing_SystemContainerSettings =
        (Collection)this.pcStateManager.replaceObjectField(this, index);
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcReplaceFields(int[] fields)
  {
    // Processed in array order; an invalid index throws after the earlier ones have already been
    // applied.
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
    // Same split as pcReplaceField, but passes the current collection to the state manager.
    int i = index - pcInheritedFieldCount;
    if (i < 0)
    {
      super.pcProvideField(index);
      return;
    }
    switch (i)
    {
    case 0:
      this.pcStateManager.providedObjectField(this, index, this.definedUsing_SystemContainerSettings);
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

  protected void pcCopyField(SystemContainer from, int index)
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
      // Shares the collection reference with the source instance rather than copying its elements.
      this.definedUsing_SystemContainerSettings =
        from.definedUsing_SystemContainerSettings;
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcCopyFields(Object fromObject, int[] fields)
  {
    SystemContainer other = (SystemContainer)fromObject;
    // Both instances must share one non-null state manager. Different managers throw
    // IllegalArgumentException, and two unmanaged instances throw IllegalStateException.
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

  static Class computerSystemClass;
  static Class collectionClass;
  static Class systemContainerClass;
  private static String[] pcFieldNames;
  private static Class[] pcFieldTypes;
  private static byte[] pcFieldFlags;

  /**
   * Returns the field itself, not a copy, which is why addCollection and removeCollection can
   * change it in place. A managed instance first reports the access by absolute index.
   */
  private static final Collection pcGetdefinedUsing_SystemContainerSettings(final SystemContainer inst)
  {
    if (inst.pcStateManager == null)
    {
      return inst.definedUsing_SystemContainerSettings;
    }
    inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return inst.definedUsing_SystemContainerSettings;
  }

  private static final void pcSetdefinedUsing_SystemContainerSettings(final SystemContainer inst, final Collection val)
  {
    if (inst.pcStateManager == null)
    {
      inst.definedUsing_SystemContainerSettings = val;
      return;
    }
    // Managed writes pass the old and new collections to the state manager instead of assigning
    // the field here.
    inst.pcStateManager.settingObjectField(
      inst, pcInheritedFieldCount + 0, inst.definedUsing_SystemContainerSettings, val, 0);
  }

  private static Class pcPCSuperclass;

  static
  {
    pcPCSuperclass = (computerSystemClass != null
      ? computerSystemClass
      : (computerSystemClass =
         class$("com.ibm.usmi.datamodel.system.ComputerSystem")));
    // These single-entry arrays must keep the settings field at position 0 to match case 0 in the
    // switches.
    pcFieldNames = new String[]
      {
        "definedUsing_SystemContainerSettings"
      };
    pcFieldTypes = new Class[]
      {
        (collectionClass != null
          ? collectionClass
          : (collectionClass = class$("java.util.Collection")))
      };
    pcFieldFlags = new byte[]
      {
        5
      };
    // Registers at class load and constructs one SystemContainer, so its constructor runs during
    // static initialization.
    PCRegistry.register(
      (systemContainerClass != null
        ? systemContainerClass
        : (systemContainerClass =
           class$("com.ibm.usmi.datamodel.system.SystemContainer"))),
      pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
      "SystemContainer",
      new SystemContainer());
  }

  // ------------ End OpenJPA/pcEnhanced Class: , SystemContainer
}
