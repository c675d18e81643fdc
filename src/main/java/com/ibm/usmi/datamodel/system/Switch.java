/*
 * Maps a switch record onto a shared inheritance table and exposes five scalar attributes and an
 * optional link to a Fabric, both through typed getters and setters and through name-keyed
 * getProperty and setProperty. Every read and write on either path goes through static pc
 * accessors. With no StateManager attached, those accessors touch the field directly; otherwise
 * they report the access or change to the StateManager. The StateManager drives pcReplaceField,
 * pcProvideField and pcCopyField with absolute field indices, which are local indices 0 to 5
 * offset by the number of fields ComputerSystem manages. The static block registers field names
 * and types in that same local order, so the name array, the switch cases and the accessor offsets
 * must stay in step.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows share the ComputerSystem single table and are told apart by the discriminator value Switch,
 * the same text the constructor stores as ObjectType.
 */
@Entity(name = "Switch")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "Switch")
@AbstractWithTable("false")
@Category("System")
public class Switch extends ComputerSystem implements PersistenceCapable {

    /**
     * These constants serve as the column names in the mappings below and as the keys that
     * getProperty and setProperty match, ignoring case.
     */
    public static final String OBJECT_TYPE     = "Switch";
    public static final String CLASSNAME       = "com.ibm.usmi.datamodel.system.Switch";
    public static final String ATTRNAME_SWITCH_TYPE = "SwitchType";
    public static final String ATTRNAME_TOTAL_PORTS = "TotalPorts";
    public static final String ATTRNAME_INSTALLED_PORTS = "InstalledPorts";
    public static final String ATTRNAME_FRUNUMBER = "FRUNumber";
    public static final String ATTRNAME_VIRTUAL = "Virtual";
    public static final String ATTRNAME_FABRIC_CONTAINS = "Fabric_contains";

    /**
     * Lazily filled cache of property names, shared by all instances and only read or written
     * while holding the Switch class lock in getPropertyNames.
     */
    private static List<String> PROPERTY_NAME_LIST = null;

    @Basic
    @OriginalType("string")
    @Column(name = ATTRNAME_SWITCH_TYPE, length = 32)
    private String SwitchType;

    /**
     * Stored as Long because an unsigned 32-bit value can reach 4294967295, which is beyond the
     * range of int.
     */
    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = ATTRNAME_TOTAL_PORTS)
    private Long TotalPorts;

    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = ATTRNAME_INSTALLED_PORTS)
    private Long InstalledPorts;

    @Basic
    @OriginalType("string")
    @Column(name = ATTRNAME_FRUNUMBER, length = 64)
    private String FRUNumber;

    @Basic
    @OriginalType("boolean")
    @Column(name = ATTRNAME_VIRTUAL)
    private Boolean Virtual;

    /**
     * Optional, lazily fetched link to a Fabric, stored as the Fabric's OID in the Fabric_contains
     * column. Persist, merge and refresh cascade to the Fabric, but remove does not.
     */
    @ManyToOne(optional = true,
               cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH },
               fetch = FetchType.LAZY)
    @JoinColumn(name = ATTRNAME_FABRIC_CONTAINS,
                referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false,
                          isManyToManyWithProperties = false,
                          excludeFromMetaData = false)
    @Index
    private Fabric Fabric_contains;




    /**
     * Every new instance, including those made by pcNewInstance and the prototype built in the
     * static block, starts with ObjectType and Classname set.
     */
    public Switch() {
        super();
        // Calls super.setProperty directly, so these two names skip the attribute matching in this
        // class's setProperty.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Matches name against each attribute ignoring case, so "totalports" returns the TotalPorts
     * value; unmatched names fall through to ComputerSystem. A null name throws
     * NullPointerException at the first equalsIgnoreCase call.
     */
    @Override
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase(ATTRNAME_SWITCH_TYPE)) {
            return pcGetSwitchType(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TOTAL_PORTS)) {
            return pcGetTotalPorts(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_INSTALLED_PORTS)) {
            return pcGetInstalledPorts(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_FRUNUMBER)) {
            return pcGetFRUNumber(this);
        }
        if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL)) {
            return pcGetVirtual(this);
        }
        // The fabric is read through the public getter rather than the pc accessor, which leads to
        // the same field read.
        if (name.equalsIgnoreCase(ATTRNAME_FABRIC_CONTAINS)) {
            return getFabric_contains();
        }
        else {
            return super.getProperty(name);
        }
    }

    /**
     * Casts value to the attribute's type, so a value of the wrong type throws ClassCastException
     * before anything is stored, while null is accepted and clears the attribute. For example,
     * setProperty("TotalPorts", 24) fails because the boxed argument is an Integer, not a Long.
     */
    @Override
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase(ATTRNAME_SWITCH_TYPE)) {
            pcSetSwitchType(this, (String)value);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_TOTAL_PORTS)) {
            pcSetTotalPorts(this, (Long)value);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_INSTALLED_PORTS)) {
            pcSetInstalledPorts(this, (Long)value);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_FRUNUMBER)) {
            pcSetFRUNumber(this, (String)value);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_VIRTUAL)) {
            pcSetVirtual(this, (Boolean)value);
        }
        else if (name.equalsIgnoreCase(ATTRNAME_FABRIC_CONTAINS)) {
            setFabric_contains((Fabric)value);
        }
        else {
            super.setProperty(name, value);
        }
    }

    /**
     * Switch declares no collection-valued attributes, so collection changes are handled entirely
     * by ComputerSystem.
     */
    @Override
    public void addCollection(String name, Collection value) {
        super.addCollection(name, value);
    }

    @Override
    public void removeCollection(String name, Collection value) {
        super.removeCollection(name, value);
    }

    /**
     * Builds the list once: the inherited names first, then the five scalar attribute names in
     * declaration order. The Fabric_contains relationship is not added here.
     */
    @Override
    public List<String> getPropertyNames() {
      // The class lock makes the null check and the fill a single step, so two threads cannot both
      // build the cache or see it half filled.
      synchronized (Switch.class) {
        if (PROPERTY_NAME_LIST == null) {
            PROPERTY_NAME_LIST = new ArrayList<String>();
            for (String pp : super.getPropertyNames())
                PROPERTY_NAME_LIST.add(pp);
            PROPERTY_NAME_LIST.add(ATTRNAME_SWITCH_TYPE);
            PROPERTY_NAME_LIST.add(ATTRNAME_TOTAL_PORTS);
            PROPERTY_NAME_LIST.add(ATTRNAME_INSTALLED_PORTS);
            PROPERTY_NAME_LIST.add(ATTRNAME_FRUNUMBER);
            PROPERTY_NAME_LIST.add(ATTRNAME_VIRTUAL);
        }
        // Returns a copy, so a caller that edits the list cannot change the shared cache.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
      }
    }
    /**
     * The typed getters and setters use the same pc accessors as getProperty and setProperty, so
     * both paths report reads and changes to the StateManager in the same way.
     */
    public String getSwitchType() {
       return pcGetSwitchType(this);
    }

    public void setSwitchType(String SwitchType) {
       pcSetSwitchType(this, SwitchType);
    }
    public Long getTotalPorts() {
       return pcGetTotalPorts(this);
    }

    public void setTotalPorts(Long TotalPorts) {
       pcSetTotalPorts(this, TotalPorts);
    }
    public Long getInstalledPorts() {
       return pcGetInstalledPorts(this);
    }

    public void setInstalledPorts(Long InstalledPorts) {
       pcSetInstalledPorts(this, InstalledPorts);
    }
    public String getFRUNumber() {
       return pcGetFRUNumber(this);
    }

    public void setFRUNumber(String FRUNumber) {
       pcSetFRUNumber(this, FRUNumber);
    }
    public Boolean getVirtual() {
       return pcGetVirtual(this);
    }

    public void setVirtual(Boolean Virtual) {
       pcSetVirtual(this, Virtual);
    }
    public Fabric getFabric_contains() {
       return pcGetFabric_contains(this);
    }

    public void setFabric_contains(Fabric Fabric_contains) {
       pcSetFabric_contains(this, Fabric_contains);
    }



    /**
     * Appends each scalar attribute on its own tab-indented line after the inherited text, taking
     * each value from getPropertyString.
     */
    @Override
	public String toString() {

    	StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		{
			sb.append("\n\t").append(ATTRNAME_SWITCH_TYPE).append(": ").append(getPropertyString(ATTRNAME_SWITCH_TYPE));

		}
		{
			sb.append("\n\t").append(ATTRNAME_TOTAL_PORTS).append(": ").append(getPropertyString(ATTRNAME_TOTAL_PORTS));

		}
		{
			sb.append("\n\t").append(ATTRNAME_INSTALLED_PORTS).append(": ").append(getPropertyString(ATTRNAME_INSTALLED_PORTS));

		}
		{
			sb.append("\n\t").append(ATTRNAME_FRUNUMBER).append(": ").append(getPropertyString(ATTRNAME_FRUNUMBER));

		}
		{
			sb.append("\n\t").append(ATTRNAME_VIRTUAL).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL));

		}

  		return sb.toString();
	}

  @Override
  public int pcGetEnhancementContractVersion() {
    return 2;
  }

	/**
	 * Turns a missing class into NoClassDefFoundError, an Error, so the lookups in the static
	 * initializer need no checked-exception handling and a failure aborts class initialization.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError (e.getMessage());
		}
  }

  /**
   * Resets this class's six fields to null after the superclass has cleared its own fields.
   */
  @Override
  protected void pcClearFields() {
		super.pcClearFields();
    this.FRUNumber = null;
    this.Fabric_contains = null;
    this.InstalledPorts = null;
    this.SwitchType = null;
    this.TotalPorts = null;
    this.Virtual = null;
	}

	/**
	 * Creates a blank Switch for the given StateManager. With clearFlags every managed field is
	 * nulled, and then the key fields are filled from oid so the instance carries that identity.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager,
	    Object oid, boolean clearFlags) {
		Switch result = new Switch();
		if (clearFlags)
			result.pcClearFields();
		result.pcStateManager = stateManager;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the other overload, but no key fields are copied from an object id.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager,
      boolean clearFlags) {
		Switch result = new Switch();
		if (clearFlags)
      result.pcClearFields();
		result.pcStateManager = stateManager;
    return result;
  }

	/**
	 * Counts the managed fields up to this class: the six declared here plus every field counted
	 * by ComputerSystem. pcInheritedFieldCount below takes the same figure from the superclass to
	 * get this class's offset.
	 */
	protected static int pcGetManagedFieldCount() {
		return 6 + ComputerSystem.pcGetManagedFieldCount();
	}

	/**
	 * Loads one field's value from the StateManager, chosen by absolute index.
	 */
	@Override
	public void pcReplaceField(int index) {
    // Converts the absolute index to a local one, where a negative result means the field belongs
    // to a superclass. If ComputerSystem managed 40 fields, index 43 gives i = 3 and refreshes
    // SwitchType, while index 12 goes to super.
    int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
    switch (i) {
    case 0:
      this.FRUNumber = this.pcStateManager.replaceStringField(this,
          index);
      return;
    case 1:
      this.Fabric_contains = (Fabric) this.pcStateManager.replaceObjectField(this,
          index);
      return;
    case 2:
      this.InstalledPorts = (Long) this.pcStateManager.replaceObjectField(this,
          index);
      return;
    case 3:
      this.SwitchType = this.pcStateManager.replaceStringField(this,
          index);
      return;
    case 4:
      this.TotalPorts = (Long) this.pcStateManager.replaceObjectField(this,
          index);
      return;
    case 5:
      this.Virtual = (Boolean) this.pcStateManager.replaceObjectField(this,
          index);
      return;
    }
		// Indices beyond the six local fields are rejected.
		throw new IllegalArgumentException();
	}

	@Override
	public void pcReplaceFields(int fields[]) {
		for (int i = 0; i < fields.length; i++)
			pcReplaceField(fields[i]);
	}

	/**
	 * Mirror of pcReplaceField: hands the current value of one field to the StateManager, using
	 * the same index mapping and case order.
	 */
	@Override
	public void pcProvideField(int index) {
    int i = index - pcInheritedFieldCount;
		if (i < 0) {
      super.pcProvideField(index);
			return;
		}
    switch (i) {
    case 0:
      this.pcStateManager.providedStringField(this, index, this.FRUNumber);
      return;
    case 1:
      this.pcStateManager.providedObjectField(this, index,
          this.Fabric_contains);
      return;
    case 2:
      this.pcStateManager.providedObjectField(this, index,
          this.InstalledPorts);
      return;
    case 3:
      this.pcStateManager.providedStringField(this, index, this.SwitchType);
      return;
    case 4:
      this.pcStateManager.providedObjectField(this, index, this.TotalPorts);
      return;
    case 5:
      this.pcStateManager.providedObjectField(this, index, this.Virtual);
      return;
    }
    throw new IllegalArgumentException();
	}

	@Override
	public void pcProvideFields(int fields[]) {
		for (int i = 0; i < fields.length; i++)
			pcProvideField(fields[i]);
	}

	/**
	 * Copies one field from another Switch by index, using the same local numbering and assigning
	 * the reference as is.
	 */
	protected void pcCopyField(Switch fromObject, int index) {
    int i = index - pcInheritedFieldCount;
		if (i < 0) {
      super.pcCopyField(fromObject, index);
			return;
		}
    switch (i) {
    case 0:
      this.FRUNumber = fromObject.FRUNumber;
      return;
    case 1:
      this.Fabric_contains = fromObject.Fabric_contains;
      return;
    case 2:
      this.InstalledPorts = fromObject.InstalledPorts;
      return;
    case 3:
      this.SwitchType = fromObject.SwitchType;
      return;
    case 4:
      this.TotalPorts = fromObject.TotalPorts;
      return;
    case 5:
      this.Virtual = fromObject.Virtual;
      return;
    }
    throw new IllegalArgumentException();
	}

	/**
	 * Both objects must share the same StateManager and it must be non-null; otherwise nothing is
	 * copied.
	 */
	@Override
	public void pcCopyFields(Object fromObject, int fields[]) {
		// A fromObject that is not a Switch fails here with ClassCastException, before the
		// StateManager check.
		if (((Switch) fromObject).pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++)
			pcCopyField((Switch) fromObject, fields[i]);
	}
	/**
	 * With no StateManager the raw field is returned; with one, accessingField is called first so
	 * the manager can act before the value is read.
	 */
	private static final String pcGetFRUNumber(Switch that) {
		if (that.pcStateManager == null) return that.FRUNumber;
    int i = pcInheritedFieldCount + 0;
		that.pcStateManager.accessingField(i);
		return that.FRUNumber;
	}

	/**
	 * Without a StateManager the value is assigned directly; with one, the old and new values go
	 * to settingStringField, and this method assigns nothing itself.
	 */
	private static final void pcSetFRUNumber(Switch that, String value) {
		if (that.pcStateManager == null) {
			that.FRUNumber = value;
			return;
		}
    that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 0,
        that.FRUNumber, value, 0);
	}

	/**
	 * Offset 1 here must match Fabric_contains' position in the registered name array and in the
	 * replace, provide and copy switches. The same holds for offsets 0 to 5 in each accessor
	 * below.
	 */
	private static final Fabric pcGetFabric_contains(Switch that) {
		if (that.pcStateManager == null) return that.Fabric_contains;
    int i = pcInheritedFieldCount + 1;
		that.pcStateManager.accessingField(i);
		return that.Fabric_contains;
	}

	private static final void pcSetFabric_contains(Switch that, Fabric value) {
		if (that.pcStateManager == null) {
			that.Fabric_contains = value;
			return;
		}
    that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 1,
        that.Fabric_contains, value, 0);
	}

	private static final Long pcGetInstalledPorts(Switch that) {
		if (that.pcStateManager == null) return that.InstalledPorts;
    int i = pcInheritedFieldCount + 2;
		that.pcStateManager.accessingField(i);
		return that.InstalledPorts;
	}

	private static final void pcSetInstalledPorts(Switch that, Long value) {
		if (that.pcStateManager == null) {
			that.InstalledPorts = value;
			return;
		}
    that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 2,
        that.InstalledPorts, value, 0);
	}

	private static final String pcGetSwitchType(Switch that) {
		if (that.pcStateManager == null) return that.SwitchType;
    int i = pcInheritedFieldCount + 3;
		that.pcStateManager.accessingField(i);
		return that.SwitchType;
	}

	private static final void pcSetSwitchType(Switch that, String value) {
		if (that.pcStateManager == null) {
			that.SwitchType = value;
			return;
		}
    that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 3,
        that.SwitchType, value, 0);
	}

	private static final Long pcGetTotalPorts(Switch that) {
		if (that.pcStateManager == null) return that.TotalPorts;
    int i = pcInheritedFieldCount + 4;
		that.pcStateManager.accessingField(i);
		return that.TotalPorts;
	}

	private static final void pcSetTotalPorts(Switch that, Long value) {
		if (that.pcStateManager == null) {
			that.TotalPorts = value;
			return;
		}
    that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 4,
        that.TotalPorts, value, 0);
	}

	private static final Boolean pcGetVirtual(Switch that) {
		if (that.pcStateManager == null) return that.Virtual;
    int i = pcInheritedFieldCount + 5;
		that.pcStateManager.accessingField(i);
		return that.Virtual;
	}

	private static final void pcSetVirtual(Switch that, Boolean value) {
		if (that.pcStateManager == null) {
			that.Virtual = value;
			return;
		}
    that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 5,
        that.Virtual, value, 0);
	}

	/**
	 * Declared before the static block, and static initializers run in textual order, so this
	 * offset is taken from ComputerSystem before the class registers itself.
	 */
	private static int pcInheritedFieldCount = ComputerSystem.pcGetManagedFieldCount();
	/**
	 * Class references are each checked for null before loadClass is called, so String and Long,
	 * which appear twice in the type array, are looked up only once.
	 */
	private static Class pcPCSuperclass;
	static Class computerSystemClass;
	static Class stringClass;
	static Class fabricClass;
	static Class longClass;
	static Class booleanClass;
	static Class switchClass;
	static {
		// Registers the class with PCRegistry, passing the field names and their types in local
		// index order, one byte per field, the ComputerSystem superclass, the alias Switch and a
		// prototype instance. Reordering any of these arrays breaks the index mapping that the
		// accessors and switches rely on.
		PCRegistry.register((switchClass != null ? switchClass
        : (switchClass = loadClass("com.ibm.usmi.datamodel.system.Switch"))),
        new String[] { "FRUNumber", "Fabric_contains",
            "InstalledPorts", "SwitchType", "TotalPorts","Virtual" }, new Class[] {
                (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))),
                (fabricClass != null ? fabricClass
                    : (fabricClass = loadClass("com.ibm.usmi.datamodel.system.Fabric"))),
                (longClass != null ? longClass
                    : (longClass = loadClass("java.lang.Long"))),
                (stringClass != null ? stringClass
                    : (stringClass = loadClass("java.lang.String"))),
                (longClass != null ? longClass
                    : (longClass = loadClass("java.lang.Long"))),
                (booleanClass != null ? booleanClass
                    : (booleanClass = loadClass("java.lang.Boolean"))) }, new byte[] { 26, 5, 26, 26, 26, 26 },
        (pcPCSuperclass = (computerSystemClass != null ? computerSystemClass
            : (computerSystemClass = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem")))), "Switch", new Switch());
  }

}
