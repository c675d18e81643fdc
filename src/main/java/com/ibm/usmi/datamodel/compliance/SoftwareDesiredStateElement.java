/*
 * Defines a persistent desired-state element for software that adds a priority, an
 * installation-state enum, a running-state enum and a one-to-many relationship collection to its
 * parent DesiredStateElement. Callers reach these values through typed getters and setters or
 * through the name-based getProperty and setProperty. The name-based methods match names
 * case-insensitively, expose enums as ordinal Integers and pass unmatched names to the superclass.
 * Every read and write of the four fields goes through the static pcGet and pcSet helpers, which
 * consult an OpenJPA StateManager when one is attached and touch the field directly otherwise.
 * Static initializers build the property-name list and register field names, types and flags with
 * PCRegistry, and the index methods map absolute field numbers onto these four fields after the
 * inherited ones.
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
 * Stored in the single table shared by its inheritance hierarchy, told apart from sibling types by
 * the integer DTYPE discriminator column.
 */
@AbstractWithTable("false")
@Category("Compliance")
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n" 
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" 
		+ "IBM Corp.\n\n\n")
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Entity(name="SoftwareDesiredStateElement")
@Experimental
@Hidden
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("256")
public class SoftwareDesiredStateElement extends DesiredStateElement implements PersistenceCapable {

    /** This element is of ObjectType name */
    public static final String OBJECT_TYPE = "SoftwareDesiredStateElement";
    
    /** The class name */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.compliance.SoftwareDesiredStateElement";
	
	/**
	 * Property names accepted by getProperty and setProperty; matching uses equalsIgnoreCase, so
	 * "priority" also selects Priority.
	 */
	public static final String ATTRNAME_PRIORITY = "Priority";
	public static final String ATTRNAME_SOFTWARE_INSTALLATION_STATE = "SoftwareInstallationState";
	public static final String ATTRNAME_SOFTWARE_RUNNING_STATE = "SoftwareRunningState";
	
		// Relationships
		public static final String ATTRNAME_CONFIGURED_USING_SOFTWARE_MODULE = "configuredUsing_SoftwareModule";
	
	/**
	 * A list of property names
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		// Starts from the parent's names so inherited properties come first, then appends this
		// class's three attribute names; the relationship name is left out, so getPropertyNames
		// never reports it even though getProperty and setProperty accept it. This block runs
		// before the PCRegistry block further down, since static initializers run in textual
		// order.
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(DesiredStateElement.getStaticPropertyNames());
		propNames.add(ATTRNAME_PRIORITY);
		propNames.add(ATTRNAME_SOFTWARE_INSTALLATION_STATE);
		propNames.add(ATTRNAME_SOFTWARE_RUNNING_STATE);
		// skip relationships
		// SoftwareDesiredStateElement_configuredUsing_SoftwareModule
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}    

	/** The class ENUM SoftwareInstallationState Values. */
	public static String[] ENUM_SoftwareInstallationState_Values = {
	    "Installation Required",
	    "Installation Prohibited",
	    "One of Group",
	    "Optional",
	    "All of Group",
	};

	/**
	 * An enumerated property SoftwareInstallationState.
	 */
	public enum ENUM_SoftwareInstallationState {
		/**
		 * Persisted by ordinal (EnumType.ORDINAL), so the column holds 0 for
		 * _Installation_Required through 4 for _All_of_Group; reordering or inserting constants
		 * changes what stored numbers mean. The first five constants line up by position with
		 * ENUM_SoftwareInstallationState_Values.
		 */
		_Installation_Required, 
		_Installation_Prohibited, 
		_One_of_Group, 
		_Optional, 
		_All_of_Group, 
		/**
		 * Padding1 and Padding2 take ordinals 5 and 6, which have no entry in the five-element
		 * string array.
		 */
		Padding1, 
		Padding2,
	}

	/** The class ENUM SoftwareRunningState Values. */
	public static String[] ENUM_SoftwareRunningState_Values = {
	    "Other",
	    "Installed",
	    "Running",
	    "Not Running",
	    "Online",
	    "Offline",
	    "Failed",
	    "Unknown",
	    "Stopped",
	    "Starting",
	    "Stopping",
	    "Paused",
	    "Disabled",
	};

	/**
	 * An enumerated property SoftwareRunningState.
	 */
	public enum ENUM_SoftwareRunningState {
		/**
		 * Also persisted by ordinal: _Other is 0 and _Disabled is 12, matching the thirteen
		 * entries of ENUM_SoftwareRunningState_Values by position.
		 */
		_Other, 
		_Installed, 
		_Running, 
		_Not_Running, 
		_Online, 
		_Offline, 
		_Failed, 
		_Unknown, 
		_Stopped, 
		_Starting, 
		_Stopping, 
		_Paused, 
		_Disabled, 
		/**
		 * Padding1 to Padding5 take ordinals 13 to 17, beyond the string array's last index of 12.
		 */
		Padding1, 
		Padding2, 
		Padding3, 
		Padding4, 
		Padding5,
	}

	// Property attributes
	    
		    /**
		     * An unsigned 32-bit integer used to indicate the importance of this (dependent) Element (SoftwareDesiredStateElement) to the behaviour of the defining (independent) Element (SoftwareModule). Higher numbers indicate higher priority.
		     */
		    @Basic
		    @OriginalType("uint32") @Unsigned @Column(name="Priority") @Required @Hidden
		    private Long Priority;
		    
		    /**
		     * An enumerated (unsigned 16-bit) integer used to indicate the desired installation state of the Software.
		     */
		    @Basic
		    @OriginalType("uint16") @Unsigned @Column(name="SoftwareInstallationState") @Required @Enumerated(EnumType.ORDINAL) @Hidden
		    private ENUM_SoftwareInstallationState SoftwareInstallationState;
		    
		    /**
		     * An enumerated (unsigned 16-bit) integer used to indicate the running state of the Software.
		     */
		    @Basic
		    @OriginalType("uint16") @Unsigned @Column(name="SoftwareRunningState") @Enumerated(EnumType.ORDINAL) @Hidden
		    private ENUM_SoftwareRunningState SoftwareRunningState;
		    
		// End property attributes

	// Relationship attributes
	
	    /**
	     * Configuration settings used by a Software Module.
	     */
		@Experimental
		@Hidden
		@OneToMany(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, mappedBy="Source")
		@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
		private Collection<SoftwareDesiredStateElement_configuredUsing_SoftwareModule> configuredUsing_SoftwareModule = new HashSet<SoftwareDesiredStateElement_configuredUsing_SoftwareModule>();

	// End relationship attributes    
	
	/**
	 * Constructor
	 */
	public SoftwareDesiredStateElement() {

		// Calls the superclass setProperty directly rather than this class's override; every
		// instance starts with these two values, including the one built for PCRegistry while the
		// class loads.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	
	// ------------------------------------------------------------------------
	// JPA ObjectModel metadata related methods
	// ------------------------------------------------------------------------
	
	@Override
	public Object getProperty(String propertyName) {

		// Checks names in a fixed order and falls back to the superclass for anything unmatched; a
		// null propertyName throws NullPointerException here.
		if (propertyName.equalsIgnoreCase(ATTRNAME_PRIORITY)) {
			return pcGetPriority(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLATION_STATE)) {
			// Enum values leave as their ordinal Integer, e.g. _Optional comes back as 3, which is
			// the form setProperty takes back; a null field yields null rather than an exception
			// from ordinal().
			if (pcGetSoftwareInstallationState(this) != null) {
				return pcGetSoftwareInstallationState(this).ordinal();
			} else {
				return null;
			}
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_RUNNING_STATE)) {
			if (pcGetSoftwareRunningState(this) != null) {
				return pcGetSoftwareRunningState(this).ordinal();
			} else {
				return null;
			}
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_SOFTWARE_MODULE)) {
			// Returns the live relationship collection, not a copy, so changes the caller makes
			// land on this entity.
			return this.getconfiguredUsing_SoftwareModule();
		} else {
			return super.getProperty(propertyName);
		}
	}


	/**
	 * Adds nothing of its own, so string forms of this class's attributes come entirely from the
	 * superclass; toString relies on this.
	 */
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(String propertyName, Object propertyValue) {

		// Priority must arrive as a Long; an Integer value throws ClassCastException at the cast.
		if (propertyName.equalsIgnoreCase(ATTRNAME_PRIORITY)) {
			pcSetPriority(this, (Long) propertyValue);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLATION_STATE)) {
			if (propertyValue != null ) {
				// The Integer ordinal is looked up in values(): 3 becomes _Optional, a non-Integer
				// throws ClassCastException and an index of 7 or more throws
				// ArrayIndexOutOfBoundsException.
				Integer index = (Integer) propertyValue;
				pcSetSoftwareInstallationState(this, ENUM_SoftwareInstallationState.values()[index]);
			} else {
				pcSetSoftwareInstallationState(this, null);
				// a null value is also passed on to the superclass
				super.setProperty(propertyName, propertyValue);
			}
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_SOFTWARE_RUNNING_STATE)) {
			if (propertyValue != null ) {
				// Same ordinal lookup for the running state, which has eighteen constants, so
				// indexes 0 to 17 are accepted; 2 becomes _Running.
				Integer index = (Integer) propertyValue;
				pcSetSoftwareRunningState(this, ENUM_SoftwareRunningState.values()[index]);
			} else {
				pcSetSoftwareRunningState(this, null);
				// a null value is also passed on to the superclass
				super.setProperty(propertyName, propertyValue);
			}
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_SOFTWARE_MODULE)) {
			// Goes through the public setter, so the passed collection is copied into a new
			// HashSet rather than stored; the raw cast accepts any Collection.
			this.setconfiguredUsing_SoftwareModule((Collection) propertyValue);
		} else {
			super.setProperty(propertyName, propertyValue);
		}
	}
	
	@Override
	public void addCollection(String propertyName,
			Collection entityList) {
		
		// Mutates the collection held in the field in place, after the pcGet helper has notified
		// any attached state manager; other names go to the superclass.
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_SOFTWARE_MODULE)) { 
			pcGetconfiguredUsing_SoftwareModule(this).addAll(entityList);
		} else {
			super.addCollection(propertyName, entityList);
		}
	}


	@Override
	public void removeCollection(String propertyName,
			Collection entityList) {
		
		// removeAll drops every element equal to one in entityList; entries not present are
		// ignored.
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_SOFTWARE_MODULE)) { 
			pcGetconfiguredUsing_SoftwareModule(this).removeAll(entityList);
		} else {
			super.removeCollection(propertyName, entityList);
		}
	}

	/**
	 * @return returns the property names
	 */
	@Override
	public List<String> getPropertyNames() {

		// Returns a fresh ArrayList each call, so callers may modify it without touching the
		// shared unmodifiable PROPERTY_NAME_LIST.
		List<String> propertyNames = new ArrayList<String>();
		propertyNames.addAll(PROPERTY_NAME_LIST);
		return propertyNames;
	}

	/**
	 * Static method - returns a list of property names
	 * 
	 * @return List<String>
	 */
	protected static List<String> getStaticPropertyNames() {

		// Returns the shared unmodifiable list itself, as the static block reads
		// DesiredStateElement's; any add on it throws UnsupportedOperationException.
		return PROPERTY_NAME_LIST;
	}

	// ------------------------------------------------------------------------
	// Property getter and setter methods
	//
	// TODO: review which ones are needed. Only attributes that are defined in 
	//       this class
	// ------------------------------------------------------------------------
	
	    // Property access methods
			/**
			 * Getter for Priority (Attribute)
			 * 
			 * <p>modeling notes
			 * 
			 * <p>An unsigned 32-bit integer used to indicate the importance of this (dependent) Element (SoftwareDesiredStateElement) to the behaviour of the defining (independent) Element (SoftwareModule). Higher numbers indicate higher priority.
			 *
			 * @return Long
			 * 
			 */
			public Long getPriority() {
				// Reads through pcGetPriority so an attached state manager is told of the access
				// before the value is returned.
				return pcGetPriority(this);
			}
			
			/**
			 * Setter for Priority (Attribute)
			 * 
			 * @param Priority
			 * 
			 * <p>An unsigned 32-bit integer used to indicate the importance of this (dependent) Element (SoftwareDesiredStateElement) to the behaviour of the defining (independent) Element (SoftwareModule). Higher numbers indicate higher priority.
			 *
			 */
			public void setPriority(Long Priority) {
				// Writes through pcSetPriority; with a state manager attached the new value is
				// handed to it rather than assigned here.
				pcSetPriority(this, Priority);
			}
			
			/**
			 * Getter for SoftwareInstallationState (Attribute)
			 * 
			 * <p>modeling notes
			 * 
			 * <p>An enumerated (unsigned 16-bit) integer used to indicate the desired installation state of the Software.
			 *
			 * @return ENUM_SoftwareInstallationState
			 * 
			 */
			public ENUM_SoftwareInstallationState getSoftwareInstallationState() {
				// Returns the enum constant itself, whereas getProperty converts it to its
				// ordinal.
				return pcGetSoftwareInstallationState(this);
			}
			
			/**
			 * Setter for SoftwareInstallationState (Attribute)
			 * 
			 * @param SoftwareInstallationState
			 * 
			 * <p>An enumerated (unsigned 16-bit) integer used to indicate the desired installation state of the Software.
			 *
			 */
			public void setSoftwareInstallationState(ENUM_SoftwareInstallationState SoftwareInstallationState) {
				// Null is accepted and clears the state; unlike setProperty with null, nothing is
				// passed to the superclass.
				pcSetSoftwareInstallationState(this, SoftwareInstallationState);
			}
			
			/**
			 * Getter for SoftwareRunningState (Attribute)
			 * 
			 * <p>modeling notes
			 * 
			 * <p>An enumerated (unsigned 16-bit) integer used to indicate the running state of the Software.
			 *
			 * @return ENUM_SoftwareRunningState
			 * 
			 */
			public ENUM_SoftwareRunningState getSoftwareRunningState() {
				return pcGetSoftwareRunningState(this);
			}
			
			/**
			 * Setter for SoftwareRunningState (Attribute)
			 * 
			 * @param SoftwareRunningState
			 * 
			 * <p>An enumerated (unsigned 16-bit) integer used to indicate the running state of the Software.
			 *
			 */
			public void setSoftwareRunningState(ENUM_SoftwareRunningState SoftwareRunningState) {
				pcSetSoftwareRunningState(this, SoftwareRunningState);
			}
				    
		// End property access methods

	// Relationship access methods
		
		    /**
		     * Getter for configuredUsing_SoftwareModule (Relationship)
		     * 
		     * <p>modeling notes
		     * 
		     * <p>Configuration settings used by a Software Module.
		     *
		     * @return Collection<SoftwareDesiredStateElement_configuredUsing_SoftwareModule>
		     * 
		     */
		    public Collection<SoftwareDesiredStateElement_configuredUsing_SoftwareModule> getconfiguredUsing_SoftwareModule() {
		    	// The returned collection is the stored one, so edits through it affect the entity
		    	// directly.
		    	return pcGetconfiguredUsing_SoftwareModule(this);
		    }
		    
		    /**
		     * Setter for configuredUsing_SoftwareModule (Relationship)
		     * 
		     * <p>Configuration settings used by a Software Module.
		     *
		     * @param configuredUsing_SoftwareModule Collection
		     */
		    public void setconfiguredUsing_SoftwareModule(Collection<SoftwareDesiredStateElement_configuredUsing_SoftwareModule> configuredUsing_SoftwareModule) {
				// Copying into a new HashSet keeps later changes to the caller's collection away
				// from the entity and collapses duplicates by equals; a null argument throws
				// NullPointerException from the HashSet constructor.
				pcSetconfiguredUsing_SoftwareModule(this, new HashSet<SoftwareDesiredStateElement_configuredUsing_SoftwareModule>(configuredUsing_SoftwareModule));
		    }
	
	// End relationship access methods

	// ------------------------------------------------------------------------
	// Convenience methods
	// ------------------------------------------------------------------------

	/**
	 * to string
	 */
	public String toString() {
		
		// Appends one tab-indented line per attribute after the superclass text, e.g.
		// "\n\tPriority: " followed by getPropertyString's result; the relationship collection is
		// not printed.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_PRIORITY).append(": ").append(this.getPropertyString(ATTRNAME_PRIORITY));
		sb.append("\n\t").append(ATTRNAME_SOFTWARE_INSTALLATION_STATE).append(": ").append(this.getPropertyString(ATTRNAME_SOFTWARE_INSTALLATION_STATE));
		sb.append("\n\t").append(ATTRNAME_SOFTWARE_RUNNING_STATE).append(": ").append(this.getPropertyString(ATTRNAME_SOFTWARE_RUNNING_STATE));
		
		return sb.toString();
	}	
	
	// OpenJPA persistence-capable support: field metadata and state-managed field access

	private static int pcInheritedFieldCount = DesiredStateElement.
    pcGetManagedFieldCount();

/**
 * Class caches filled by the ternaries below: each starts null, so its first use calls loadClass
 * and stores the result for later uses.
 */
static Class desiredStateElementClass = null;

static Class longClass = null;

static Class installationStateEnumClass = null;

static Class runningStateEnumClass = null;

static Class collectionClass = null;

static Class softwareDesiredStateElementClass = null;

/**
 * Names of the four managed fields in local index order 0 to 3; pcFieldTypes, pcFieldFlags and the
 * switch cases in pcReplaceField, pcProvideField and pcCopyField must keep the same order.
 */
private static String[] pcFieldNames = new String[] { "Priority",
    "SoftwareInstallationState", "SoftwareRunningState",
    "configuredUsing_SoftwareModule" };

/**
 * Field types by the same index; the nested enums use the $ binary-name form that Class.forName
 * requires.
 */
private static Class[] pcFieldTypes = new Class[] { (longClass != null) ? longClass
    : (longClass = loadClass("java.lang.Long")),
    (installationStateEnumClass != null) ? installationStateEnumClass
        : (installationStateEnumClass = loadClass("com.ibm.usmi.datamodel.compliance.SoftwareDesiredStateElement$ENUM_SoftwareInstallationState")),
    (runningStateEnumClass != null) ? runningStateEnumClass
        : (runningStateEnumClass = loadClass("com.ibm.usmi.datamodel.compliance.SoftwareDesiredStateElement$ENUM_SoftwareRunningState")),
    (collectionClass != null) ? collectionClass
        : (collectionClass = loadClass("java.util.Collection")) };

/**
 * One flag byte per field, in the same order as pcFieldNames, passed to PCRegistry as they stand.
 */
private static byte[] pcFieldFlags = new byte[] { 26, 26, 26, 5 };

/**
 * The persistent superclass reported to PCRegistry alongside this class's own fields.
 */
private static Class pcPCSuperclass = (desiredStateElementClass != null) ? desiredStateElementClass
    : (desiredStateElementClass = loadClass("com.ibm.usmi.datamodel.compliance.DesiredStateElement"));

public int pcGetEnhancementContractVersion()
{
    return 2;
}

static
{
    // Registers this class's metadata with a prototype instance; the block must follow the field
    // initializers above, because static initializers run in textual order and the arrays would
    // still be null if it ran first.
    PCRegistry.register((softwareDesiredStateElementClass != null) ? softwareDesiredStateElementClass
        : (softwareDesiredStateElementClass = loadClass("com.ibm.usmi.datamodel.compliance.SoftwareDesiredStateElement")),
        pcFieldNames, pcFieldTypes, pcFieldFlags,
        pcPCSuperclass,
        "SoftwareDesiredStateElement", new SoftwareDesiredStateElement());
}

static Class loadClass(String className)
{
    try
    {
        // Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError so the
        // method can be called from static field initializers, which cannot throw checked
        // exceptions; a missing class then fails class initialization.
        return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
        throw new NoClassDefFoundError(e.getMessage());
    }
}

protected void pcClearFields()
{
    // Clears inherited fields first, then nulls all four local ones, including the relationship
    // set made by the field initializer, so a cleared instance holds no collection until one is
    // set or replaced.
    super.pcClearFields();
    this.Priority = null;
    this.SoftwareInstallationState = null;
    this.SoftwareRunningState = null;
    this.configuredUsing_SoftwareModule = null;
}

public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId,
    boolean clearFields)
{
    // The fresh object runs the constructor and field initializers; clearing, when requested,
    // wipes those values before the state manager is attached.
    SoftwareDesiredStateElement instance = new SoftwareDesiredStateElement();

    if (clearFields)
    {
        instance.pcClearFields();
    }

    instance.pcStateManager = stateManager;
    instance.pcCopyKeyFieldsFromObjectId(objectId);
    return instance;
}

/**
 * Same as the overload above but without an object id, so no key fields are copied.
 */
public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
{
    SoftwareDesiredStateElement instance = new SoftwareDesiredStateElement();

    if (clearFields)
    {
        instance.pcClearFields();
    }

    instance.pcStateManager = stateManager;
    return instance;
}

protected static int pcGetManagedFieldCount()
{
    // Four local fields plus all inherited ones; with, say, 10 inherited fields this returns 14,
    // and a subclass would number its own fields from 14.
    return 4 + DesiredStateElement.pcGetManagedFieldCount();
}

public void pcReplaceField(int fieldIndex)
{
    // Converts the absolute index to a local one: with pcInheritedFieldCount of 10, index 12 gives
    // 2 and selects SoftwareRunningState, while index 7 is negative locally and goes to the
    // superclass.
    int localIndex = fieldIndex - pcInheritedFieldCount;

    if (localIndex < 0)
    {
        super.pcReplaceField(fieldIndex);
    }
    else
    {
        switch (localIndex)
        {
            case 0:
                // Takes the value from the state manager and casts it to the field's type; a value
                // of another type throws ClassCastException.
                this.Priority = (Long)this.pcStateManager.replaceObjectField(this,
                        fieldIndex);

                return;

            case 1:
                this.SoftwareInstallationState = (ENUM_SoftwareInstallationState)this.pcStateManager
                        .replaceObjectField(this, fieldIndex);

                return;

            case 2:
                this.SoftwareRunningState = (ENUM_SoftwareRunningState)this.pcStateManager
                        .replaceObjectField(this, fieldIndex);

                return;

            case 3:
                this.configuredUsing_SoftwareModule = (Collection)this.pcStateManager
                        .replaceObjectField(this, fieldIndex);

                return;

            default:
                // Local indexes above 3 match no field of this class and are rejected.
                throw new IllegalArgumentException();
        }
    }
}

public void pcReplaceFields(int[] fieldIndices)
{
    // Processes indexes in array order; an invalid index stops the loop after the earlier fields
    // have already been replaced.
    for (int i = 0; i < fieldIndices.length; ++i)
    {
        this.pcReplaceField(fieldIndices[i]);
    }
}

public void pcProvideField(int fieldIndex)
{
    // Same index arithmetic as pcReplaceField, but the current field value is handed to the state
    // manager instead of taken from it.
    int localIndex = fieldIndex - pcInheritedFieldCount;

    if (localIndex < 0)
    {
        super.pcProvideField(fieldIndex);
    }
    else
    {
        switch (localIndex)
        {
            case 0:
                this.pcStateManager.providedObjectField(this, fieldIndex, this.Priority);

                return;

            case 1:
                this.pcStateManager.providedObjectField(this, fieldIndex,
                    this.SoftwareInstallationState);

                return;

            case 2:
                this.pcStateManager.providedObjectField(this, fieldIndex,
                    this.SoftwareRunningState);

                return;

            case 3:
                this.pcStateManager.providedObjectField(this, fieldIndex,
                    this.configuredUsing_SoftwareModule);

                return;

            default:
                throw new IllegalArgumentException();
        }
    }
}

public void pcProvideFields(int[] fieldIndices)
{
    for (int i = 0; i < fieldIndices.length; ++i)
    {
        this.pcProvideField(fieldIndices[i]);
    }
}

protected void pcCopyField(SoftwareDesiredStateElement other, int fieldIndex)
{
    // Copies by reference: case 3 makes both objects share one collection instance.
    int localIndex = fieldIndex - pcInheritedFieldCount;

    if (localIndex < 0)
    {
        super.pcCopyField(other, fieldIndex);
    }
    else
    {
        switch (localIndex)
        {
            case 0:
                this.Priority = other.Priority;

                return;

            case 1:
                this.SoftwareInstallationState = other.SoftwareInstallationState;

                return;

            case 2:
                this.SoftwareRunningState = other.SoftwareRunningState;

                return;

            case 3:
                this.configuredUsing_SoftwareModule = other.configuredUsing_SoftwareModule;

                return;

            default:
                throw new IllegalArgumentException();
        }
    }
}

public void pcCopyFields(Object source, int[] fieldIndices)
{
    // The cast throws ClassCastException if source is another type; both objects must share one
    // non-null state manager, checked before any field is copied.
    SoftwareDesiredStateElement other = (SoftwareDesiredStateElement)source;

    if (other.pcStateManager != this.pcStateManager)
    {
        throw new IllegalArgumentException();
    }
    else if (this.pcStateManager == null)
    {
        // Reached only when both state managers are the same and null.
        throw new IllegalStateException();
    }
    else
    {
        for (int i = 0; i < fieldIndices.length; ++i)
        {
            this.pcCopyField(other, fieldIndices[i]);
        }
    }
}

private static final Long pcGetPriority(
    SoftwareDesiredStateElement element)
{
    // Without a state manager the field is read as is; with one, accessingField is called first
    // with the absolute index pcInheritedFieldCount + 0 so the manager can load or record the
    // field.
    if (element.pcStateManager == null)
    {
        return element.Priority;
    }
    else
    {
        int fieldIndex = pcInheritedFieldCount + 0;
        element.pcStateManager.accessingField(fieldIndex);

        return element.Priority;
    }
}

private static final void pcSetPriority(
    SoftwareDesiredStateElement element, Long value)
{
    // With a state manager attached the field isn't written here; settingObjectField receives the
    // absolute index, the old value and the new one, with 0 as the last argument.
    if (element.pcStateManager == null)
    {
        element.Priority = value;
    }
    else
    {
        element.pcStateManager.settingObjectField(element,
            pcInheritedFieldCount + 0, element.Priority, value, 0);
    }
}

private static final ENUM_SoftwareInstallationState pcGetSoftwareInstallationState(
    SoftwareDesiredStateElement element)
{
    if (element.pcStateManager == null)
    {
        return element.SoftwareInstallationState;
    }
    else
    {
        // Local index 1 matches position 1 in pcFieldNames.
        int fieldIndex = pcInheritedFieldCount + 1;
        element.pcStateManager.accessingField(fieldIndex);

        return element.SoftwareInstallationState;
    }
}

private static final void pcSetSoftwareInstallationState(
    SoftwareDesiredStateElement element, ENUM_SoftwareInstallationState value)
{
    if (element.pcStateManager == null)
    {
        element.SoftwareInstallationState = value;
    }
    else
    {
        // Passes the current enum as the old value so the state manager sees both sides of the
        // change.
        element.pcStateManager.settingObjectField(element,
            pcInheritedFieldCount + 1, element.SoftwareInstallationState, value, 0);
    }
}

private static final ENUM_SoftwareRunningState pcGetSoftwareRunningState(
    SoftwareDesiredStateElement element)
{
    if (element.pcStateManager == null)
    {
        return element.SoftwareRunningState;
    }
    else
    {
        // Local index 2 matches SoftwareRunningState in pcFieldNames and the switch cases.
        int fieldIndex = pcInheritedFieldCount + 2;
        element.pcStateManager.accessingField(fieldIndex);

        return element.SoftwareRunningState;
    }
}

private static final void pcSetSoftwareRunningState(
    SoftwareDesiredStateElement element, ENUM_SoftwareRunningState value)
{
    if (element.pcStateManager == null)
    {
        element.SoftwareRunningState = value;
    }
    else
    {
        element.pcStateManager.settingObjectField(element,
            pcInheritedFieldCount + 2, element.SoftwareRunningState, value, 0);
    }
}

private static final Collection pcGetconfiguredUsing_SoftwareModule(
    SoftwareDesiredStateElement element)
{
    if (element.pcStateManager == null)
    {
        return element.configuredUsing_SoftwareModule;
    }
    else
    {
        // Local index 3 is the relationship collection; the caller gets the same instance, not a
        // copy.
        int fieldIndex = pcInheritedFieldCount + 3;
        element.pcStateManager.accessingField(fieldIndex);

        return element.configuredUsing_SoftwareModule;
    }
}

private static final void pcSetconfiguredUsing_SoftwareModule(
    SoftwareDesiredStateElement element, Collection value)
{
    if (element.pcStateManager == null)
    {
        element.configuredUsing_SoftwareModule = value;
    }
    else
    {
        // Index 3 must stay in step with pcFieldNames and the switch cases, or the state manager
        // would update the wrong field.
        element.pcStateManager.settingObjectField(element,
            pcInheritedFieldCount + 3, element.configuredUsing_SoftwareModule, value,
            0);
    }
}
}
