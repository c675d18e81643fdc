/*
 * Models a persisted compliance element that records how a software patch should be installed, as
 * an enum stored by its ordinal in a single inheritance table, together with a lazily loaded
 * one-to-many set of link objects to patches. Generic callers read and write both members by name
 * through getProperty, setProperty, addCollection and removeCollection, which match names ignoring
 * case and hand any other name to the superclass. Each typed getter and setter goes through a
 * private static pc helper that uses the field directly when no state manager is attached and
 * otherwise reports the read or write to it. The state manager replaces, provides and copies
 * fields by absolute index, and this class's two fields are numbered after all inherited ones.
 */
package com.ibm.usmi.datamodel.compliance;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Desired state element describing the installation state of a software patch.
 */
@Entity(name="SoftwarePatchDesiredStateElement")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@DiscriminatorValue("257")
@Experimental
@Hidden
@Category("Compliance")
@AbstractWithTable("false")
@Copyright(value="\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SoftwarePatchDesiredStateElement extends DesiredStateElement implements PersistenceCapable {
  /** 
   * The object type of this class.
   * It is initialized to: <b>SoftwarePatchDesiredStateElement</b>
   */
  public static final String OBJECT_TYPE = "SoftwarePatchDesiredStateElement";
  /**
   * The fully qualified classname of this object.
   * It is initialized to: <b>com.ibm.usmi.datamodel.compliance.SoftwarePatchDesiredStateElement</b>
   */
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.compliance.SoftwarePatchDesiredStateElement";

  /**
   * The Attributename is <b>SoftwareInstallationState</b> refers to a field.
   * 
   * @see ENUM_SoftwareInstallationState
   */
  public static final String ATTRNAME_SOFTWARE_INSTALLATION_STATE = "SoftwareInstallationState";

  /**
   * The Attributename is <b>configuredUsing_SoftwarePatch</b> refers to a relationship.
   * 
   * @see SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch
   */
  public static final String ATTRNAME_CONFIGURED_USING_SOFTWARE_PATCH = "configuredUsing_SoftwarePatch";

  /**
   * Shared, unmodifiable list with the superclass's property names first and then this class's own
   * attribute; the relationship name configuredUsing_SoftwarePatch is not included, so name-driven
   * callers that iterate this list never see it.
   */
  private static final List<String> PROPERTY_NAME_LIST;


  static  {
    List<String> propertyNames = new ArrayList<String>();
    // The superclass list must be complete before this runs, which holds because it is read during
    // this class's static initialisation.
    propertyNames.addAll(DesiredStateElement.getStaticPropertyNames());
    propertyNames.add(ATTRNAME_SOFTWARE_INSTALLATION_STATE);
    // Subclasses receive this same instance through getStaticPropertyNames, so wrapping it stops
    // them from changing the list that every instance shares.
    PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
 }

  /**
   * Named Constants for enumeration: 'SoftwareInstallationState'
   * @see SoftwarePatchDesiredStateElement#ATTRNAME_SOFTWARE_INSTALLATION_STATE
   * @see ENUM_SoftwareInstallationState#_Installation_Required
   * @see ENUM_SoftwareInstallationState#_Installation_Prohibited
   * @see ENUM_SoftwareInstallationState#_One_of_Group
   * @see ENUM_SoftwareInstallationState#_Optional
   * @see ENUM_SoftwareInstallationState#_All_of_Group
    */
  public enum ENUM_SoftwareInstallationState {
    /** @see ENUM_SoftwareInstallationState */  _Installation_Required,

    /** @see ENUM_SoftwareInstallationState */  _Installation_Prohibited,

    /** @see ENUM_SoftwareInstallationState */  _One_of_Group,

    /** @see ENUM_SoftwareInstallationState */  _Optional,

    /** @see ENUM_SoftwareInstallationState */  _All_of_Group,

    /** @see ENUM_SoftwareInstallationState */  Padding1,

    /** @see ENUM_SoftwareInstallationState */  Padding2};

  /**
   * String constants for enumeration: 'SoftwareInstallationState'
   * @see SoftwarePatchDesiredStateElement#ATTRNAME_SOFTWARE_INSTALLATION_STATE
   * @see ENUM_SoftwareInstallationState#_Installation_Required
   * @see ENUM_SoftwareInstallationState#_Installation_Prohibited
   * @see ENUM_SoftwareInstallationState#_One_of_Group
   * @see ENUM_SoftwareInstallationState#_Optional
   * @see ENUM_SoftwareInstallationState#_All_of_Group
    */
  public static String[] ENUM_SoftwareInstallationState_Values = {
   "Installation Required",   // 0 
   "Installation Prohibited",   // 1 
   "One of Group",   // 2 
   "Optional",   // 3 
   "All of Group",   // 4 
   };

  /**
   * Stored as the enum ordinal, so a constant's position is its database value: reordering or
   * inserting constants would change the meaning of rows that are already stored.
   */
  @Basic
  @Column(name = ATTRNAME_SOFTWARE_INSTALLATION_STATE)
  @Enumerated(EnumType.ORDINAL)
  @OriginalType("uint16")
  @Required
  @Unsigned
  @Hidden
  private ENUM_SoftwareInstallationState SoftwareInstallationState;


  /**
   * Only PERSIST, MERGE and REFRESH cascade to the link objects, so removing this element does not
   * remove them; the collection starts empty rather than null for objects built by the
   * constructor.
   */
  @Experimental
  @Hidden
  @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
  @OneToMany(fetch=FetchType.LAZY, mappedBy="Source", cascade = { CascadeType.PERSIST,
 CascadeType.MERGE, CascadeType.REFRESH })
  private Collection<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch> configuredUsing_SoftwarePatch = new HashSet<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch>();

  public SoftwarePatchDesiredStateElement() {
    super();
    // Calls super.setProperty directly so that this class's own override, which only handles its
    // two names, is skipped.
    super.setProperty("ObjectType", OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object getProperty(String name) { 
    Object value = null;

    // Names are compared ignoring case, so "softwareinstallationstate" also matches; a null name
    // throws NullPointerException here.
    if(name.equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLATION_STATE))
    {
        // the enumeration is exposed as its ordinal
        if (this.getSoftwareInstallationState() != null)
            value = this.getSoftwareInstallationState().ordinal();
        return value;
    }
    // Returns the live relationship collection, not a copy, so changes the caller makes to it
    // change this entity.
    if(name.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_SOFTWARE_PATCH))
    {
        return this.getconfiguredUsing_SoftwarePatch();
    }

    // Any name not handled above, including ObjectType and Classname, is answered by the
    // superclass.
    value = super.getProperty(name);
    return value; 
  }

  @Override
  public String getPropertyString(String propertyName) { 
    return super.getPropertyString(propertyName);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setProperty(String name, Object value) { 
    if(name.equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLATION_STATE))
    {
        if(value != null) {
            // The value must be an Integer ordinal, the same form getProperty returns; another
            // type throws ClassCastException.
            Integer valueStr = (Integer)value;
            // The ordinal indexes values(), so it must be between 0 and 6. For example, 1 selects
            // _Installation_Prohibited, and 7 throws ArrayIndexOutOfBoundsException.
            this.setSoftwareInstallationState(SoftwarePatchDesiredStateElement.ENUM_SoftwareInstallationState.values()[valueStr]);
            return;
        }
        else {
            // a null value is also handed on to the superclass below
            this.setSoftwareInstallationState(null);
        }
    }
    // The else belongs to this test, so after a null state value above, control also reaches
    // super.setProperty.
    if(name.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_SOFTWARE_PATCH))
    {
        // The value is cast without a check and is then copied by the setter into a new HashSet.
        this.setconfiguredUsing_SoftwarePatch((Collection<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch>)value);
    }
    else
      super.setProperty(name, value);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void addCollection(String name, Collection values) {
    if(name.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_SOFTWARE_PATCH))
    {
        // Adds straight into the managed collection, which keeps the existing collection object in
        // place instead of swapping in a new one as the setter does.
        this.pcGetconfiguredUsing_SoftwarePatch(this).addAll(values);
    }
    else
      super.addCollection(name, values);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void removeCollection(String name, Collection values) {
    if(name.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_SOFTWARE_PATCH))
    {
        // removeAll uses the link objects' equals, and values that are not present are ignored.
        this.pcGetconfiguredUsing_SoftwarePatch(this).removeAll(values);
    }
    else
      super.removeCollection(name, values);
  }

  @Override
  public List<String> getPropertyNames() {
    // A fresh, mutable copy on each call, so callers may change it without touching the shared
    // list.
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }
 // End method getPropertyNames


  protected static List<String> getStaticPropertyNames() {
    // Returns the shared unmodifiable list, which subclasses extend in their own static
    // initialisers.
    return PROPERTY_NAME_LIST;
  }

  /**
   * This Method returns the value of defined attribute <b>SoftwareInstallationState</b>.
   *
   * @see SoftwarePatchDesiredStateElement#ATTRNAME_SOFTWARE_INSTALLATION_STATE
   * @see ENUM_SoftwareInstallationState
   */
  public ENUM_SoftwareInstallationState getSoftwareInstallationState() {
    // Goes through the pc helper instead of the field so that an attached state manager is told
    // about the read.
    return pcGetSoftwareInstallationState(this);
  }

  /**
   * This Method sets the value of defined attribute <b>SoftwareInstallationState</b>.
   *
   * @see SoftwarePatchDesiredStateElement#ATTRNAME_SOFTWARE_INSTALLATION_STATE
   * @see ENUM_SoftwareInstallationState
   */
  public void setSoftwareInstallationState(ENUM_SoftwareInstallationState SoftwareInstallationState) {
    // A null argument clears the state; with a state manager attached, the change is reported to
    // it and is not just assigned.
    pcSetSoftwareInstallationState(this, SoftwareInstallationState);
  }

  /** This method returns the Collection<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch> that holds this relationship
   * @return the Collection<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch>
   */
  public Collection<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch> getconfiguredUsing_SoftwarePatch() {
    return pcGetconfiguredUsing_SoftwarePatch(this);
  }

  /** This method sets the Collection<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch> that holds this relationship
   * @param configuredUsing_SoftwarePatch the Collection<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch> to set
   */
  public void setconfiguredUsing_SoftwarePatch(Collection<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch> configuredUsing_SoftwarePatch) {
    // Copies into a new HashSet, so later changes to the caller's collection do not reach the
    // entity; a null argument throws NullPointerException from the HashSet constructor.
    pcSetconfiguredUsing_SoftwarePatch(this, new HashSet<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch>(configuredUsing_SoftwarePatch));
  }

  /**
   * This method create a String representations of this object.
   * @return The string representation of this object.
  */
  public String toString() {
    final StringBuffer sb = new StringBuffer();
    sb.append(super.toString());

    // Only the installation state is added to the superclass text, on its own tab-indented line;
    // the relationship is left out, so printing never reads the lazy collection.
    sb.append("\n\t").
    append(ATTRNAME_SOFTWARE_INSTALLATION_STATE).
    append(": ").
    append(this.getPropertyString(ATTRNAME_SOFTWARE_INSTALLATION_STATE));

    return sb.toString();
  } // End method toString

// OpenJPA Code Generation
  private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.compliance.DesiredStateElement.pcGetManagedFieldCount ();
  /**
   * Index 0 in these parallel arrays is SoftwareInstallationState and index 1 is
   * configuredUsing_SoftwarePatch, and its absolute field number is pcInheritedFieldCount plus
   * that index. The superclass count, read in the line above, has to be set before the
   * registration below, and static initialisers run in textual order.
   */
  private static String[] pcFieldNames =
    new String [] {
    "SoftwareInstallationState", "configuredUsing_SoftwarePatch"};
  private static Class[] pcFieldTypes = new Class []
    {
    ENUM_SoftwareInstallationState.class, Collection.class};
  /**
   * One flag byte for each field in pcFieldNames, in the same order.
   */
  private static byte[] pcFieldFlags =
    new byte []{ 26, 5};
  private static Class pcPCSuperclass = com.ibm.usmi.datamodel.compliance.DesiredStateElement.class;
  static 
    {
      // Registration builds one throwaway instance through the public constructor, so that
      // constructor must work during class initialisation.
      PCRegistry
          .register (
                    SoftwarePatchDesiredStateElement.class, pcFieldNames, pcFieldTypes, pcFieldFlags,
                    pcPCSuperclass, "SoftwarePatchDesiredStateElement", new SoftwarePatchDesiredStateElement ());
      ;
    }; 

  /** @see OpenJPAStateManager */
  public int pcGetEnhancementContractVersion ()
  {
    // Reports which pc method contract this class implements.
    return 2;
  }

  /** @see OpenJPAStateManager */
  protected void pcClearFields ()
  {
    // The superclass clears its fields first; then both of this class's fields become null,
    // including the collection that the constructor had set to an empty HashSet.
    super.pcClearFields ();
    SoftwareInstallationState = null;
    configuredUsing_SoftwarePatch = null;
  }

  /** @see OpenJPAStateManager */
  public PersistenceCapable pcNewInstance (StateManager sm,
                                           Object oid, boolean clear)
  {
    // With clear false, the new object keeps the empty relationship set and the ObjectType and
    // Classname values set by the constructor.
    SoftwarePatchDesiredStateElement result = new SoftwarePatchDesiredStateElement ();
    if (clear) {
        result.pcClearFields ();
    }
    // The state manager is attached before key fields are copied, so the object is already managed
    // when pcCopyKeyFieldsFromObjectId runs.
    result.pcStateManager = sm;
    result.pcCopyKeyFieldsFromObjectId (oid);
    return result;
  }

  /** @see OpenJPAStateManager */
  public PersistenceCapable pcNewInstance (StateManager sm,
                                           boolean clear)
  {
    // Same as the overload above, but no object id is applied.
    SoftwarePatchDesiredStateElement result = new SoftwarePatchDesiredStateElement ();
    if (clear) {
        result.pcClearFields ();
    }
    result.pcStateManager = sm;
    return result;
  }

  /** @see OpenJPAStateManager */
  protected static int pcGetManagedFieldCount ()
  {
    // This class's two fields plus everything the superclass manages; a subclass would start
    // numbering its own fields at this count.
    return 2 + com.ibm.usmi.datamodel.compliance.DesiredStateElement.pcGetManagedFieldCount ();
  }

  /** @see OpenJPAStateManager */
  public void pcReplaceField (int field)
  {
    
    // Turns the absolute field number into a local index. For example, if the superclass manages 5
    // fields, field 5 gives 0, field 6 gives 1, and field 4 gives -1 and goes to the superclass.
    int i = field - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField (field);
            return;
        }
    switch (i) {
      case 0:
        // The state manager supplies the new value, and the cast relies on it matching the type
        // registered for this index.
        SoftwareInstallationState =
          (ENUM_SoftwareInstallationState) this.pcStateManager.replaceObjectField (this, field);
        break;
      case 1:
        configuredUsing_SoftwarePatch =
          (Collection) this.pcStateManager.replaceObjectField (this, field);
        break;
      default:
        // A field number past this class's last field is rejected.
        throw new IllegalArgumentException ();
    }
  }

  /** @see OpenJPAStateManager */
  public void pcReplaceFields (int[] fields)
  {
    // Fields are replaced one at a time in the order the array lists them; an unknown number
    // throws partway through, leaving earlier fields already replaced.
    for (int i = 0; i < fields.length; i++) {
      pcReplaceField (fields[i]);
    }
  }

  /** @see OpenJPAStateManager */
  public void pcProvideField (int field)
  {
    
    // Uses the same index mapping as pcReplaceField, so the two switches must stay in step with
    // pcFieldNames.
    int i = field - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField (field);
            return;
        }
    switch (i) {
      case 0:
        // Hands the raw field value to the state manager without going through the intercepting
        // accessors.
        this.pcStateManager.providedObjectField (this, field,
                                                 this.SoftwareInstallationState);
        break;
      case 1:
        this.pcStateManager.providedObjectField (this, field,
                                                 this.configuredUsing_SoftwarePatch);
        break;
      default:
        throw new IllegalArgumentException ();
    }
  }

  /** @see OpenJPAStateManager */
  public void pcProvideFields (int[] fields)
  {
    for (int i = 0; i < fields.length; i++) {
      pcProvideField (fields[i]);
    }
  }

  /** @see OpenJPAStateManager */
  protected void pcCopyField (SoftwarePatchDesiredStateElement other, int field)
  {
    
    // The same local index mapping; lower numbers are copied by the superclass.
    int i = field - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField (other, field);
            return;
        }
    switch (i) {
      case 0:
        this.SoftwareInstallationState = other.SoftwareInstallationState;
        break;
      case 1:
        // Copies the reference, so both objects then share one collection instance.
        this.configuredUsing_SoftwarePatch = other.configuredUsing_SoftwarePatch;
        break;
      default:
        throw new IllegalArgumentException ();
    }
  }

  /** @see OpenJPAStateManager */
  public void pcCopyFields (Object source, int[] fields)
  {
    // A source of another type throws ClassCastException before any checks run.
    SoftwarePatchDesiredStateElement o = (SoftwarePatchDesiredStateElement) source;
    // Both objects must be managed by the same state manager, so copying is only done between
    // instances it controls.
    if (o.pcStateManager != this.pcStateManager) {
      throw new IllegalArgumentException ();
    }
    
    // Because the managers were already found equal, this rejects the case where both are
    // unmanaged.
    if (this.pcStateManager == null) {
      throw new IllegalStateException ();
    }
    
    for (int i = 0; i < fields.length; i++) {
      pcCopyField (o, fields[i]);
    }
  }
  private static final ENUM_SoftwareInstallationState pcGetSoftwareInstallationState(SoftwarePatchDesiredStateElement instance) {
    // With no state manager, as for a new or unmanaged object, the field is read directly.
    if (instance.pcStateManager == null) {
      return instance.SoftwareInstallationState;
    }
    int field = pcInheritedFieldCount + 0;
    // Tells the state manager which field is being read, giving it the chance to load it first
    // before the value is returned.
    instance.pcStateManager.accessingField (field);
    return instance.SoftwareInstallationState;
  }
  
  /**
   * Same null-manager shortcut as the getter; otherwise the field is not assigned here.
   */
  private static final void pcSetSoftwareInstallationState(SoftwarePatchDesiredStateElement instance, ENUM_SoftwareInstallationState val) {
    if (instance.pcStateManager == null) {
      instance.SoftwareInstallationState = val;
      return;
    }
    // The old and new values go to the state manager under this field's absolute number, index 0
    // after the inherited fields.
    instance.pcStateManager.settingObjectField (instance,
                                              pcInheritedFieldCount + 0, instance.SoftwareInstallationState, val, 0);
  }
  private static final Collection pcGetconfiguredUsing_SoftwarePatch(SoftwarePatchDesiredStateElement instance) {
    if (instance.pcStateManager == null) {
      return instance.configuredUsing_SoftwarePatch;
    }
    // Index 1 is the relationship, which is fetched lazily, so this notification comes before the
    // collection is returned.
    int field = pcInheritedFieldCount + 1;
    instance.pcStateManager.accessingField (field);
    return instance.configuredUsing_SoftwarePatch;
  }
  
  private static final void pcSetconfiguredUsing_SoftwarePatch(SoftwarePatchDesiredStateElement instance, Collection val) {
    if (instance.pcStateManager == null) {
      instance.configuredUsing_SoftwarePatch = val;
      return;
    }
    // Passes the old and new collection references for absolute field pcInheritedFieldCount plus
    // 1.
    instance.pcStateManager.settingObjectField (instance,
                                              pcInheritedFieldCount + 1, instance.configuredUsing_SoftwarePatch, val, 0);
  }

// OpenJPA Code End
}
