/*
 * Persists one pool's uplink settings: an allowed VLAN list, a PVID, a tagged flag, and the switch
 * ports that reference the settings. The generic name-keyed methods getProperty, setProperty and
 * addCollection match names without regard to case, handle these attributes, and pass every other
 * name up to SystemPoolSettings. All reads and writes go through the static pcGet and pcSet
 * helpers. When an OpenJPA StateManager is attached, those helpers report each access and change
 * to it; otherwise they touch the fields directly. The pcReplaceField, pcProvideField and
 * pcCopyField family maps absolute field indexes to this class's four fields by subtracting the
 * superclass's managed field count.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.network.SwitchPort;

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
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Under JOINED inheritance, rows of this type live in SM_PoolUplinkSettings and are joined to the
 * superclass tables, with the DTYPE integer column telling the subtype apart.
 */
@Hidden
@AbstractWithTable("false")
@Category("SystemRelated")
@DiscriminatorValue("73")
@Entity(name = "PoolUplinkSettings")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_PoolUplinkSettings")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Since("3.0")
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PoolUplinkSettings extends SystemPoolSettings implements PersistenceCapable
{
  public static final String OBJECT_TYPE = "PoolUplinkSettings"; //$NON-NLS-1$
  public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.PoolUplinkSettings"; //$NON-NLS-1$

  /**
   * These names serve as the column names and as the keys that the property methods compare
   * case-insensitively.
   */
  public static final String ATTRNAME_ALLOWED_VLANLIST = "AllowedVLANList"; //$NON-NLS-1$
  public static final String ATTRNAME_PVID = "PVID"; //$NON-NLS-1$
  public static final String ATTRNAME_TAGGED = "Tagged"; //$NON-NLS-1$
  public static final String ATTRNAME_SWITCH_PORT_DEFINED_USING = "SwitchPort_definedUsing"; //$NON-NLS-1$

  private static final List<String> PROPERTY_NAME_LIST;

  static
  {
    // Build the list of property names for this object definition
    // and its inheritance hierarchy.
    final List<String> propList = new ArrayList<String>();
    // Inherited names are added first, so the list runs from superclass properties to this class's
    // own.
    propList.addAll(SystemPoolSettings.getStaticPropertyNames());

    propList.add(ATTRNAME_ALLOWED_VLANLIST);
    propList.add(ATTRNAME_PVID);
    propList.add(ATTRNAME_TAGGED);
    // Wrapped as unmodifiable because getStaticPropertyNames hands out this shared instance
    // itself.
    PROPERTY_NAME_LIST = Collections.unmodifiableList(propList);
  }

  /**
   * Fetched lazily, so with a state manager attached the array is loaded only when
   * pcGetAllowedVLANList reports the access. The 1 to 4095 range is declared here as metadata.
   */
  @Basic(fetch = FetchType.LAZY)
  @Column(name = ATTRNAME_ALLOWED_VLANLIST, nullable = false)
  @NonQueryable
  @OriginalType("uint16[]")
  @MinimumValue("1")
  @MaximumValue("4095")
  @Required
  @Unsigned
  private Integer[] AllowedVLANList;

  @Basic
  @Column(name = ATTRNAME_PVID, nullable = false)
  @OriginalType("uint16")
  @MinimumValue("1")
  @MaximumValue("4095")
  @Required
  @Unsigned
  private Integer PVID;

  /**
   * A new instance starts with Tagged as false, until pcClearFields nulls it or a state manager
   * replaces it.
   */
  @Basic
  @Column(name = ATTRNAME_TAGGED, nullable = false)
  @DefaultValue("false")
  @OriginalType("boolean")
  @Required
  private Boolean Tagged = new Boolean("false"); //$NON-NLS-1$

  /**
   * This is the inverse side of the relation, because SwitchPort's definedUsing_PoolUplinkSettings
   * owns it, so under JPA rules the link is stored from the SwitchPort side.
   */
  @OneToMany(mappedBy = "definedUsing_PoolUplinkSettings", cascade = {
      CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
  @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
  private Collection<SwitchPort> SwitchPort_definedUsing = new HashSet<SwitchPort>();

  /**
   * Every instance records its type and class name as superclass properties, including the
   * instances made by pcNewInstance and the one passed to PCRegistry.
   */
  public PoolUplinkSettings()
  {
    super();
    super.setProperty("ObjectType", PoolUplinkSettings.OBJECT_TYPE); //$NON-NLS-1$
    super.setProperty("Classname", PoolUplinkSettings.CLASSNAME); //$NON-NLS-1$
  }

  /**
   * The property name must be non-null, since equalsIgnoreCase is called on it.
   */
  @Override
  public Object getProperty(final String propertyName)
  {
    if (propertyName.equalsIgnoreCase(ATTRNAME_ALLOWED_VLANLIST))
    {
      // A null array and an empty array both come back as null, so callers cannot tell an empty
      // list from an unset one.
      if (pcGetAllowedVLANList(this) != null && pcGetAllowedVLANList(this).length > 0)
      {
        return pcGetAllowedVLANList(this);
      }
      else
      {
        return null;
      }
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_PVID))
    {
      return pcGetPVID(this);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_TAGGED))
    {
      return pcGetTagged(this);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_SWITCH_PORT_DEFINED_USING))
    {
      // Uses the public getter, so the live managed collection is returned, not a copy.
      return getSwitchPort_definedUsing();
    }
    else
    {
      return super.getProperty(propertyName);
    }
  }

  /**
   * Override to provide property to String value for properties whose values are non-String types.
   */
  @Override
  public String getPropertyString(final String propertyName)
  {
    // The array is rendered as a braced list of quoted values, so an array of 10 and 20 gives
    // {'10','20'}. A null or empty array returns null, just as getProperty does.
    if (propertyName.equalsIgnoreCase(ATTRNAME_ALLOWED_VLANLIST))
    {
      if (pcGetAllowedVLANList(this) != null && pcGetAllowedVLANList(this).length > 0)
      {
        final StringBuffer sb = new StringBuffer("{"); //$NON-NLS-1$
        for (int i = 0; i < pcGetAllowedVLANList(this).length; i++)
        {
          if (i > 0)
          {
            sb.append(","); //$NON-NLS-1$
          }

          sb.append("'").append(pcGetAllowedVLANList(this)[i]).append("'"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        sb.append("}"); //$NON-NLS-1$
        return sb.toString();
      }
      else
      {
        return null;
      }
    }

    // PVID, Tagged and the switch port collection have no case here, so their text form comes from
    // the superclass.
    return super.getPropertyString(propertyName);
  }

  /**
   * Each value is cast to the field's type, so a value of the wrong type throws ClassCastException
   * before any field changes.
   */
  @Override
  public void setProperty(final String propertyName, final Object propertyValue)
  {
    if (propertyName.equalsIgnoreCase(ATTRNAME_ALLOWED_VLANLIST))
    {
      pcSetAllowedVLANList(this, (Integer[]) propertyValue);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_PVID))
    {
      pcSetPVID(this, (Integer) propertyValue);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_TAGGED))
    {
      pcSetTagged(this, (Boolean) propertyValue);
    }
    else if (propertyName.equalsIgnoreCase(ATTRNAME_SWITCH_PORT_DEFINED_USING))
    {
      // The setter copies the given collection into a new HashSet, so the value must be non-null,
      // and later changes to the caller's collection do not reach this object.
      setSwitchPort_definedUsing((Collection<SwitchPort>) propertyValue);
    }
    else
    {
      super.setProperty(propertyName, propertyValue);
    }
  }

  /**
   * New ports are added into the existing managed collection rather than replacing it. A null
   * collection makes addAll throw.
   */
  @Override
  public void addCollection(final String propertyName, final Collection propertyValue)
  {
    if (propertyName.equalsIgnoreCase(ATTRNAME_SWITCH_PORT_DEFINED_USING))
    {
      pcGetSwitchPort_definedUsing(this).addAll(propertyValue);
    }
    else
    {
      super.addCollection(propertyName, propertyValue);
    }
  }

  /**
   * Only ports equal to members of the given collection are removed. The collection object itself
   * is kept.
   */
  @Override
  public void removeCollection(final String propertyName, final Collection propertyValue)
  {
    if (propertyName.equalsIgnoreCase(ATTRNAME_SWITCH_PORT_DEFINED_USING))
    {
      pcGetSwitchPort_definedUsing(this).removeAll(propertyValue);
    }
    else
    {
      super.removeCollection(propertyName, propertyValue);
    }
  }

  @Override
  public List<String> getPropertyNames()
  {
    // Returns a fresh mutable copy, so callers can edit it without touching the shared list.
    return new ArrayList<String>(PROPERTY_NAME_LIST);
  }

  /**
   * Returns the shared unmodifiable list, so a subclass's static initializer can chain onto it, as
   * this class's own initializer does with SystemPoolSettings.
   */
  protected static List<String> getStaticPropertyNames()
  {
    return PoolUplinkSettings.PROPERTY_NAME_LIST;
  }

  // Accessors for JPA PersistenceCapable
  public Integer[] getAllowedVLANList()
  {
    return pcGetAllowedVLANList(this);
  }

  public void setAllowedVLANList(final Integer[] AllowedVLANList)
  {
    pcSetAllowedVLANList(this, AllowedVLANList);
  }

  public Integer getPVID()
  {
    return pcGetPVID(this);
  }

  public void setPVID(final Integer PVID)
  {
    pcSetPVID(this, PVID);
  }

  public Boolean getTagged()
  {
    return pcGetTagged(this);
  }

  public void setTagged(final Boolean tagged)
  {
    pcSetTagged(this, tagged);
  }

  public Collection<SwitchPort> getSwitchPort_definedUsing()
  {
    return pcGetSwitchPort_definedUsing(this);
  }
  
  public void setSwitchPort_definedUsing(final Collection<SwitchPort> SwitchPort_definedUsing)
  {
    // The argument is copied into a new HashSet before it is stored, and a null argument throws
    // NullPointerException.
    pcSetSwitchPort_definedUsing(this, new HashSet<SwitchPort>(SwitchPort_definedUsing));
  }

  @Override
  // Provides a String representation of this object
  public String toString()
  {
    // The superclass text comes first, then one tab-indented line per attribute of this class. An
    // empty VLAN list prints as null.
    final StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    
    sb.append("\n\t").append(ATTRNAME_ALLOWED_VLANLIST).append(": ").append(getPropertyString(ATTRNAME_ALLOWED_VLANLIST)); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append("\n\t").append(ATTRNAME_PVID).append(": ").append(getPropertyString(ATTRNAME_PVID)); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append("\n\t").append(ATTRNAME_TAGGED).append(": ").append(getPropertyString(ATTRNAME_TAGGED)); //$NON-NLS-1$ //$NON-NLS-2$
    
    return sb.toString();
  }
  

    /**
     * The <code>fieldNames</code> array contains
     * the names of persistent fields managed
     * by this class.
     */
    private static String[] pcFieldNames = {
        "AllowedVLANList",
        "PVID",
        "SwitchPort_definedUsing",
        "Tagged"
    };

    /** 
     * The <code>fieldTypes</code> array contains
     * the Class types of each persistent field
     * managed by this class.
     */
    private static Class[] pcFieldTypes = {
       Integer[].class,
       Integer.class,
       Collection.class,
       Boolean.class
    };

    /**
     * The <code>fieldFlags</code> array contains
     * flags that specify whether each corresponding
     * field is managed, and if so the type of
     * management needed.
     */
    private static byte[] pcFieldFlags = {
        21,
        26,
        5,
        26
    };

    /**
     * The <code>pcPCSuperclass</code> field specifies
     * the enhanced superclass for this class.
     */
    private static Class pcPCSuperclass = SystemPoolSettings.class;

    /**
     * The <code>pcInheritedFieldCount</code> field specifies
     * the number of managed fields defined
     * in superclasses.
     */
    private static int pcInheritedFieldCount = SystemPoolSettings.pcGetManagedFieldCount();

    /**
     * Class initializer.
     * Registers the persistent field definitions of this class with OpenJPA.
     */
    static {
        // Runs after the field name, type and flag arrays above it are initialised, since static
        // initialisers run in text order. Registering also builds one instance, which runs the
        // constructor.
        PCRegistry.register(
            PoolUplinkSettings.class,
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
            "PoolUplinkSettings", new PoolUplinkSettings ());
    }


    public int pcGetEnhancementContractVersion () {
        return 2;
    }

    static Class class$(String name) {
        try  {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)  {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Clears the superclass fields first, then nulls all four of this class's fields, Tagged's
     * default included, so that a state manager can fill them from the store.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        AllowedVLANList = null;
        PVID = null;
        SwitchPort_definedUsing = null;
        Tagged = null;
    }

    /**
     * Builds a new instance, links it to the given state manager and copies the key fields out of
     * the object id. With clear set, it starts with all fields null.
     */
    @Override
    public PersistenceCapable pcNewInstance (StateManager sm,
        Object oid, boolean clear) {
        PoolUplinkSettings result = new PoolUplinkSettings ();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {
        // Same as the other overload, except that no key fields are copied from an object id.
        PoolUplinkSettings result = new PoolUplinkSettings ();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Counts the superclass's managed fields plus this class's four. Subclasses take this total as
     * their offset.
     */
    protected static int pcGetManagedFieldCount() {
        return 4 + SystemPoolSettings.pcGetManagedFieldCount();
    }

    /**
     * Absolute indexes below pcInheritedFieldCount belong to the superclass. For example, with 10
     * inherited fields, index 13 gives i = 3, the Tagged slot. The switch order must match the
     * pcFieldNames order: AllowedVLANList, PVID, SwitchPort_definedUsing, Tagged.
     */
    @Override
    public void pcReplaceField (int index) {

        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // The state manager supplies the new value for this field, and it is stored without
            // any check.
            AllowedVLANList = (Integer[]) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            PVID = (Integer) pcStateManager.replaceObjectField(this, index);
            return;
        case 2:
            SwitchPort_definedUsing = (Collection) pcStateManager.replaceObjectField(this, index);
            return;
        case 3:
            Tagged = (Boolean) pcStateManager.replaceObjectField(this, index);
            return;
        default:
            throw new IllegalArgumentException ();
        }
    }

    /**
     * Each index is handled in array order, and any index outside the superclass's range or this
     * class's four throws IllegalArgumentException.
     */
    @Override
    public void pcReplaceFields (int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField (fields [i]);
        }
    }

    /**
     * Hands the current raw field value to the state manager, using the same index mapping as
     * pcReplaceField.
     */
    @Override
    public void pcProvideField (int index) {

        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedObjectField(this, index, AllowedVLANList);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, PVID);
            return;
        case 2:
            pcStateManager.providedObjectField(this, index, SwitchPort_definedUsing);
            return;
        case 3:
            pcStateManager.providedObjectField(this, index, Tagged);
            return;
        default:
            throw new IllegalArgumentException ();
        }
    }

    @Override
    public void pcProvideFields (int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField (fields [i]);
        }
    }

    /**
     * Copies references, not copies, so an AllowedVLANList array or a port collection copied here
     * is shared with inst.
     */
    protected void pcCopyField (PoolUplinkSettings inst, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField (inst, index);
            return;
        }
        switch (i) {
        case 0:
            AllowedVLANList = inst.AllowedVLANList;
            return;
        case 1:
            PVID = inst.PVID;
            return;
        case 2:
            SwitchPort_definedUsing = inst.SwitchPort_definedUsing;
            return;
        case 3:
            Tagged = inst.Tagged;
            return;
        default:
            throw new IllegalArgumentException ();
        }
    }

    @Override
    public void pcCopyFields (Object original,
        int[] fields) {
        PoolUplinkSettings inst = (PoolUplinkSettings) original;
        // Both objects must be attached to the same state manager, and that manager must be
        // non-null, or nothing is copied.
        if (inst.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException ();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException ();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField (inst, fields [i]);
        }
    }

    /**
     * With no state manager, as for a new object, the field is read directly.
     */
    private static final Integer[] pcGetAllowedVLANList (PoolUplinkSettings inst) {
        if (inst.pcStateManager == null) {
            return inst.AllowedVLANList;
        }
        int field = 0 + pcInheritedFieldCount;
        // Reporting the access first gives the state manager the chance to load the lazy array
        // before it is returned.
        inst.pcStateManager.accessingField (field);
        return inst.AllowedVLANList;
    }

    /**
     * With no state manager, the value is assigned directly. Otherwise the field is not assigned
     * here, and the state manager receives both the old and the new value so it can record the
     * change.
     */
    private static final void pcSetAllowedVLANList (PoolUplinkSettings inst, Integer[] val) {
        if (inst.pcStateManager == null) {
            inst.AllowedVLANList = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, 0 + pcInheritedFieldCount, inst.AllowedVLANList, val, 0);
    }

    private static final Integer pcGetPVID (PoolUplinkSettings inst) {
        if (inst.pcStateManager == null) {
            return inst.PVID;
        }
        int field = 1 + pcInheritedFieldCount;
        inst.pcStateManager.accessingField (field);
        return inst.PVID;
    }

    private static final void pcSetPVID (PoolUplinkSettings inst, Integer val) {
        if (inst.pcStateManager == null) {
            inst.PVID = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, 1 + pcInheritedFieldCount, inst.PVID, val, 0);
    }

    /**
     * Returns the live collection, so add and remove calls on the result change this object's own
     * set.
     */
    private static final Collection pcGetSwitchPort_definedUsing (PoolUplinkSettings inst) {
        if (inst.pcStateManager == null) {
            return inst.SwitchPort_definedUsing;
        }
        int field = 2 + pcInheritedFieldCount;
        inst.pcStateManager.accessingField (field);
        return inst.SwitchPort_definedUsing;
    }

    private static final void pcSetSwitchPort_definedUsing (PoolUplinkSettings inst, Collection val) {
        if (inst.pcStateManager == null) {
            inst.SwitchPort_definedUsing = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, 2 + pcInheritedFieldCount, inst.SwitchPort_definedUsing, val, 0);
    }

    /**
     * The index is 3 plus the inherited count, which matches Tagged's place in pcFieldNames.
     */
    private static final Boolean pcGetTagged (PoolUplinkSettings inst) {
        if (inst.pcStateManager == null) {
            return inst.Tagged;
        }
        int field = 3 + pcInheritedFieldCount;
        inst.pcStateManager.accessingField (field);
        return inst.Tagged;
    }

    /**
     * Setting null is allowed here, even though the column is declared not nullable.
     */
    private static final void pcSetTagged (PoolUplinkSettings inst, Boolean val) {
        if (inst.pcStateManager == null) {
            inst.Tagged = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, 3 + pcInheritedFieldCount, inst.Tagged, val, 0);
    }
}
