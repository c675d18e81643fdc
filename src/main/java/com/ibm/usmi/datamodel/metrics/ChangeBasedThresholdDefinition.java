/*
 * Persists a threshold definition that adds one enumerated default event level to the fields it
 * inherits from BaseThresholdDefinition, stored as the constant's ordinal in its own joined table.
 * Generic callers read and write the level through getProperty and setProperty as an Integer
 * ordinal, and typed callers use getDefaultEventLevel and setDefaultEventLevel. Both routes pass
 * through pcGetDefaultEventLevel and pcSetDefaultEventLevel. Those accessors touch the field
 * directly when no OpenJPA StateManager is attached, and otherwise let the StateManager see the
 * access or change. The static block registers the class with PCRegistry, and index arithmetic on
 * the superclass field count sends each managed field number either to this class or to the base
 * class.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * The threshold definition for event level state change type threshold events
 */
@Entity(name="ChangeBasedThresholdDefinition")
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name="SM_ChangeBasedThresholdDefini")
@DiscriminatorColumn(
                name= "DTYPE",
                discriminatorType = DiscriminatorType.INTEGER
    )
@DiscriminatorValue("262")
@AbstractWithTable("false")
@Since("2.0")
@Internal
@Hidden
@Category(value = "Metrics")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ChangeBasedThresholdDefinition extends BaseThresholdDefinition implements PersistenceCapable
{
	public static final String OBJECT_TYPE = "ChangeBasedThresholdDefinition";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.ChangeBasedThresholdDefinition";

	// attribute names
	public static final String ATTRNAME_DEFAULT_EVENT_LEVEL = "DefaultEventLevel";

	// static unmodifiable list of property names for this object type
	private static final List<String> PROPERTY_NAME_LIST;
    static {
    	// Base class names come first and DefaultEventLevel last, so the list keeps the
    	// inheritance order; reading BaseThresholdDefinition's list here makes that class
    	// initialize first.
    	List<String> tmpList = new ArrayList<String>();
    	tmpList.addAll(BaseThresholdDefinition.getStaticPropertyNames());
    	tmpList.add(ATTRNAME_DEFAULT_EVENT_LEVEL);
    	// Wrapped as unmodifiable because this same instance is handed out by
    	// getStaticPropertyNames and read by subclasses building their own lists.
    	PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
    }

    /**
     * Default event level choice list. Corresponds to other severity level choice lists. 
     * 
     *          "High Critical",
             "High Warning",
             "Low Critical",
             "Low Warning",
             "Harmless",
             "Unknown"
     */
    public static enum ENUM_DefaultEventLevel {
    	/**
    	 * The column stores the ordinal, so each constant's position is what gets persisted:
    	 * _High_Critical is 0 and _Unknown is 5, and inserting or reordering constants would
    	 * change the meaning of stored rows.
    	 */
    	_High_Critical,
    	_High_Warning,
    	_Low_Critical,
    	_Low_Warning,
    	_Harmless,
    	_Unknown,
    	/**
    	 * The padding constants take ordinals 6 to 15, so setProperty accepts any ordinal from 0
    	 * through 15.
    	 */
    	Padding1,
    	Padding2,
    	Padding3,
    	Padding4,
    	Padding5,
    	Padding6,
    	Padding7,
    	Padding8,
    	Padding9,
    	Padding10
    ;}

    /**
     * Display strings indexed by ordinal for the first six constants only; index 2 gives "Low
     * Critical" for _Low_Critical.
     */
    public static String[] ENUM_DefaultEventLevel_Values = {
    	"High Critical",
    	"High Warning",
    	"Low Critical",
    	"Low Warning",
    	"Harmless",
    	"Unknown"
    };
 
	// attribute definitions 
    @Basic
    @Enumerated(EnumType.ORDINAL)
    @OriginalType(value = "uint16")
    @Unsigned
    @Column(name=ATTRNAME_DEFAULT_EVENT_LEVEL)
	private ENUM_DefaultEventLevel DefaultEventLevel;

	/**
	 * Calls the base setProperty directly so the type markers are stored through the inherited
	 * property handling rather than through this class's override.
	 */
	public ChangeBasedThresholdDefinition()
	{
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Get a property
	 * 
	 * @param property
	 */
	public Object getProperty(String property)
	{
		// Names match without regard to case, so "defaulteventlevel" also selects this branch; any
		// other name falls through to the base class.
		if (property.equalsIgnoreCase(ATTRNAME_DEFAULT_EVENT_LEVEL)) 
		{
			ChangeBasedThresholdDefinition.ENUM_DefaultEventLevel val = pcGetDefaultEventLevel(this);
			// Returns the ordinal as an Integer rather than the enum, e.g. _Harmless yields 4,
			// which is the form setProperty expects back.
			if (val != null) return val.ordinal();
			else
			{
				return null;
			}
		}
		return super.getProperty(property);
	}

	/**
	 * get the value of an enumerated property as a string
	 */
	public String getPropertyString(String property)
	{
		return super.getPropertyString(property);
	}

	public void setProperty(String property, Object value)
	{
		if (property.equalsIgnoreCase(ATTRNAME_DEFAULT_EVENT_LEVEL)) {
			if (value != null) {
				// the value is the ordinal of the enum constant
				Integer iVal = (Integer)value;
				// A non-Integer value throws ClassCastException and an ordinal outside 0 to 15
				// throws ArrayIndexOutOfBoundsException; a value of 2 stores _Low_Critical.
				pcSetDefaultEventLevel(this, ChangeBasedThresholdDefinition.ENUM_DefaultEventLevel.values()[iVal.intValue()]);
				// Returning here keeps the handled property from also reaching the base class.
				return;
			} else {
				pcSetDefaultEventLevel(this, null);
			}
		}
		super.setProperty(property, value);
	}

    public void addCollection(String property, Collection value)
    {
        super.addCollection(property, value);
    }
    
    public void removeCollection(String property, Collection value)
    {
        super.removeCollection(property, value);
    }
    
	public List<String> getPropertyNames()
	{
		// Returns a fresh mutable copy so callers can change it without touching the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Get static list of property names for this object
	 * 
	 * @return list of property names as a List<String>
	 */
    protected static List<String> getStaticPropertyNames() 
	{
		return PROPERTY_NAME_LIST;
	}

	/**
	 * @return the DefaultEventLevel
	 */
	public ENUM_DefaultEventLevel getDefaultEventLevel() {
		// Goes through the static accessor so a managed instance notifies its StateManager before
		// the field is read.
		return pcGetDefaultEventLevel(this);
	}

	/**
	 * @param DefaultEventLevel the DefaultEventLevel to set
	 */
	public void setDefaultEventLevel(
			ENUM_DefaultEventLevel DefaultEventLevel) {
		pcSetDefaultEventLevel(this, DefaultEventLevel);
	}

	public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        
        // getPropertyString delegates to the base class, so the text printed for the level is
        // whatever the base class produces for this name.
        buffer.append("\n\t").append(ATTRNAME_DEFAULT_EVENT_LEVEL).append(": ").append(getPropertyString(ATTRNAME_DEFAULT_EVENT_LEVEL));
        
        return buffer.toString();

    }

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	static Class baseThresholdDefinitionClass;
	static Class defaultEventLevelEnumClass;
	static Class changeBasedThresholdDefinitionClass;
	private static Class pcPCSuperclass;
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so it can be
	 * called from the static initializer.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException ex){
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * Clears the base fields first, then resets this class's only field to null.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		this.DefaultEventLevel = null;
	}
	/**
	 * Factory used on the registered prototype: the new instance takes the given StateManager and
	 * has its key fields filled from the object id.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		ChangeBasedThresholdDefinition result = new ChangeBasedThresholdDefinition();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	/**
	 * Same as the other factory but leaves key fields untouched, since no object id is given.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		ChangeBasedThresholdDefinition result = new ChangeBasedThresholdDefinition ();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}
	/**
	 * Number of managed fields owned by superclasses; this class's field numbers start right after
	 * them.
	 */
	private static int pcInheritedFieldCount = BaseThresholdDefinition.
		pcGetManagedFieldCount();
	static {
		// Each Class is loaded once and cached in its static field; the ternary assigns and
		// returns it on first use.
		pcPCSuperclass = baseThresholdDefinitionClass == null ? baseThresholdDefinitionClass =
			loadClass("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition") : baseThresholdDefinitionClass;
		// The field names, types and order given here must line up with local index 0 in the
		// switch statements below.
		PCRegistry.register(changeBasedThresholdDefinitionClass == null ? changeBasedThresholdDefinitionClass =
			loadClass("com.ibm.usmi.datamodel.metrics.ChangeBasedThresholdDefinition") : changeBasedThresholdDefinitionClass,
			new String[] { "DefaultEventLevel" },
			new Class[] { defaultEventLevelEnumClass == null ? defaultEventLevelEnumClass =
				loadClass("com.ibm.usmi.datamodel.metrics.ChangeBasedThresholdDefinition$ENUM_DefaultEventLevel") : defaultEventLevelEnumClass },
			new byte[] { 26 },
			pcPCSuperclass,
			OBJECT_TYPE, new ChangeBasedThresholdDefinition ());
	}
	/**
	 * Adds this class's single field to the inherited count, e.g. if the base manages 20 fields
	 * this returns 21.
	 */
	protected static int pcGetManagedFieldCount() {
		return 1 + BaseThresholdDefinition.pcGetManagedFieldCount();
	}
	public void pcReplaceField(int index) {
		// Converts the absolute field number to a local one: with 20 inherited fields, index 20
		// gives 0 (DefaultEventLevel), index 21 gives 1 and throws, and indexes below 20 go to the
		// base class.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index); return;
		}
		switch (i) {
			case 0:
				// The StateManager supplies the value, which is written straight into the field.
				this.DefaultEventLevel = (ENUM_DefaultEventLevel) this.
					pcStateManager.replaceObjectField(this, index);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	public void pcReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			this.pcReplaceField(indices[i]);
	}
	public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index); return;
		}
		switch (i) {
			case 0:
				// Hands the current field value to the StateManager under its absolute index.
				this.pcStateManager.providedObjectField(this, index, this.DefaultEventLevel);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	public void pcProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			this.pcProvideField(indices[i]);
	}
	protected void pcCopyField(ChangeBasedThresholdDefinition f, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(f, index); return;
		}
		switch (i) {
			case 0:
				// Copies the reference straight from the other instance; enum constants are
				// shared, so nothing deeper needs copying.
				this.DefaultEventLevel = f.DefaultEventLevel;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	public void pcCopyFields(Object fromObject, int[] indices) {
		ChangeBasedThresholdDefinition sm = (ChangeBasedThresholdDefinition) fromObject;
		// The shared-StateManager test runs before the null test, so two unmanaged instances pass
		// the first and then fail with IllegalStateException.
		if (sm.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++) {
			this.pcCopyField(sm, indices[i]);
		}
	}
	private static final ENUM_DefaultEventLevel pcGetDefaultEventLevel(
		ChangeBasedThresholdDefinition inst) {
		// Without a StateManager the object is unmanaged, so the raw field is returned.
		if (inst.pcStateManager == null)
			return inst.DefaultEventLevel;
		int field = pcInheritedFieldCount + 0;
		// Tells the StateManager the field is about to be read, letting it load the value first.
		inst.pcStateManager.accessingField(field);
		return inst.DefaultEventLevel;
	}
	private static final void pcSetDefaultEventLevel(
		ChangeBasedThresholdDefinition inst, ENUM_DefaultEventLevel param) {
		if (inst.pcStateManager == null) {
			inst.DefaultEventLevel = param;
			return;
		}
		int field = pcInheritedFieldCount + 0;
		// For managed instances the StateManager receives the old and new values and performs the
		// assignment itself, so the field is not written here.
		inst.pcStateManager.settingObjectField(inst, field,
			inst.DefaultEventLevel, param, 0);
	}
}
