/*
 * Persists one "appliesTo" link between a BaseThresholdDefinition source and a PhysicalElement
 * target, carrying a SetState enum stored by ordinal and an Activated flag. The generic
 * getProperty and setProperty calls match names case-insensitively and route them to the typed
 * accessors. Those accessors in turn go through the static pc helpers, which read or write the
 * field directly when no OpenJPA StateManager is attached and otherwise report the access to it.
 * The static blocks build the property-name list and register field metadata with PCRegistry,
 * whose field order fixes the index used by every pc switch. setSource and setTarget also copy the
 * related entity's OID into the inherited id field.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/*
 * BaseThresholdDefinition_appliesTo_PhysicalElement
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Table(name="SM_BaseThr_appliesTo_Physica")
@Internal
@Entity
public class BaseThresholdDefinition_appliesTo_PhysicalElement extends ManyToManyRelationshipEntity implements PersistenceCapable {

	/** Object Type */
	public static final String OBJECT_TYPE = "BaseThresholdDefinition_appliesTo_PhysicalElement";

	/** Class name */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_PhysicalElement";

	/**
	 * Keys accepted by getProperty and setProperty, matched ignoring case; Source and Target are
	 * handled there but are not added to the property-name list.
	 */
	public static final String ATTRNAME_SET_STATE = "SetState";
	public static final String ATTRNAME_ACTIVATED = "Activated";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	/** a property name list */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// Starts from the superclass names so the list holds inherited properties first and this
		// class's two attributes after them.
		List<String> list = new ArrayList<String>();
		list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        
        list.add(ATTRNAME_SET_STATE);
        list.add(ATTRNAME_ACTIVATED);

		// Wrapped unmodifiable because the same list is handed out by getStaticPropertyNames.
		PROPERTY_NAME_LIST = java.util.Collections.unmodifiableList(list);
	}
	
	/** Relationship type */
	public static final String RELATIONSHIP_TYPE = "appliesTo";

	/** Source type */
	public static final String SOURCE_TYPE = "BaseThresholdDefinition";

	/** Target type */
	public static final String TARGET_TYPE = "PhysicalElement";

	// Enumeration SetState
	public static enum ENUM_SetState {
        /**
         * SetState is persisted by ordinal, so reordering or inserting constants changes the
         * meaning of stored values; the first six line up by index with ENUM_SetState_Values.
         */
        _High_Critical, 
        _High_Warning,
        _Low_Critical,
        _Low_Warning,
        _Harmless,
        _Unknown,
        /**
         * The Padding constants take ordinals 6 to 15, so setProperty accepts ordinals 0 to 15 and
         * any larger value throws ArrayIndexOutOfBoundsException.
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
	}

	/**
	 * Display labels by ordinal, for example index 3 gives "Low Warning"; there are six entries,
	 * one for each non-padding constant.
	 */
	public static String[] ENUM_SetState_Values = {"High Critical", "High Warning", "Low Critical", 
	    "Low Warning", "Harmless", "Unknown"};
    /**
     * Stored in the SetState column as the enum ordinal, per EnumType.ORDINAL.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name="SetState")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_SetState SetState;
    
    @Basic
    @OriginalType("boolean")
    @Column(name="Activated")
    private Boolean Activated;
    
    /**
     * Lazily fetched; code reading it should go through getSource so a managed instance can load
     * it first.
     */
    @ManyToOne(fetch=(FetchType.LAZY))
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private BaseThresholdDefinition Source;
    
    /**
     * Unlike Source, the Target join is indexed.
     */
    @ManyToOne(fetch=(FetchType.LAZY))
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
    private PhysicalElement Target;
 
	/**
	 * Class enhancement information for OpenJPA
	 */
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	/**
	 * Field order here defines the local indexes 0 to 3 used in every pc switch and helper, for
	 * example Target is always pcInheritedFieldCount + 3.
	 */
	private static String[] pcFieldNames = new String[] { "Activated", "SetState", "Source", "Target" };
	private static Class[] pcFieldTypes = new Class[] { Boolean.class, com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_PhysicalElement.ENUM_SetState.class, com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition.class, com.ibm.usmi.datamodel.core.PhysicalElement.class };
	/**
	 * One flag per field, in the same order as pcFieldNames and pcFieldTypes.
	 */
	private static byte[] pcFieldFlags = new byte[] { 26, 26, 5, 5 };
	private static Class pcPCSuperclass = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.class;

	/**
	 * Resolved through classForName so a lookup failure surfaces as an unchecked error during
	 * class initialisation.
	 */
	private static Class thisClass = classForName("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_PhysicalElement");	

	static {
		// Runs once at class load and also constructs a prototype instance, so the constructor
		// executes during static initialisation.
		PCRegistry.register(
			thisClass,
			pcFieldNames,
			pcFieldTypes,
			pcFieldFlags,
			pcPCSuperclass,
			"BaseThresholdDefinition_appliesTo_PhysicalElement",
			new BaseThresholdDefinition_appliesTo_PhysicalElement()
		);
	}
	
	/**
	 * Tags every instance with its type and endpoint types through the superclass properties; no
	 * StateManager is attached yet at this point.
	 */
	public BaseThresholdDefinition_appliesTo_PhysicalElement() {
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	/**
	 * Returns the value of the named property; SetState is returned as its ordinal.
	 */
	@Override
	public Object getProperty(String name) {
        // Returns the ordinal as an Integer, matching what setProperty expects, so _High_Warning
        // comes back as 1; a null state returns null.
        if (name.equalsIgnoreCase(ATTRNAME_SET_STATE)) {
            if (pcGetSetState(this) != null) {
                return pcGetSetState(this).ordinal();
            } else {
                return null;
            }
        }
        // Activated, Source and Target return before the superclass is consulted; any other name
        // falls through to super.getProperty.
        if (name.equalsIgnoreCase(ATTRNAME_ACTIVATED)) {
            return pcGetActivated(this);
        }
        
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		} else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}
		
		return super.getProperty(name);
	}

	/**
	 * Delegates all names to the superclass, so toString output for this class's attributes
	 * depends on it.
	 */
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	
	/**
	 * Sets the value of the named property; SetState is given as its ordinal.
	 */
	@Override
	public void setProperty(String name, Object value) {
        // The value must be an Integer ordinal, for example 2 selects _Low_Critical; any other
        // type throws ClassCastException.
        if (name.equalsIgnoreCase(ATTRNAME_SET_STATE)) {
            if (value != null) {
                Integer enumValues = (Integer) value;
                pcSetSetState(this, ENUM_SetState.values()[enumValues.intValue()]);
                return;
            } else {
                // A null value clears the field and then continues down through the remaining
                // checks to super.setProperty, whereas a non-null ordinal returns immediately.
                pcSetSetState(this, null);
            }
        }
        if (name.equalsIgnoreCase(ATTRNAME_ACTIVATED)) {
            pcSetActivated(this, (Boolean) value);
            return;
        }
  
        // Source and Target do not return after their typed setters, so the same name and value
        // are also passed to super.setProperty.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((BaseThresholdDefinition) value);
        }
        
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((PhysicalElement) value);
        }
        
		super.setProperty(name, value);
	}
	
	/**
	 * Get relationship type
	 * 
	 * @return The relationship type for this relationship as a string. 
	 */
	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}
	
	/**
	 * Returns a list of the property names
	 * 
	 * @return a list of the property names
	 */
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy so callers can edit it without touching the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
	 * Returns a list of the property names
	 * 
	 * @return a list of the property names
	 */
	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list itself, for subclasses to build on as this class
		// does with its superclass.
		return PROPERTY_NAME_LIST;
	}
	
    /**
     * Get property value 'SetState'
     * 
     * @return The SetState for this class
     */
    public ENUM_SetState getSetState() {
        // Reads through pcGetSetState so a managed instance is told about the access before the
        // field is read.
        return pcGetSetState(this);
    }

    /**
     * Set property value. See getSetState for more information.
     * 
     * @param SetState The value to set.
     */
    public void setSetState(ENUM_SetState SetState) {
        pcSetSetState(this, SetState);
    }
    
    /**
     * Get property value 'Activated'
     * 
     * @return The Activated for this class
     */
    public Boolean getActivated() {
        return pcGetActivated(this);
    }

    /**
     * Set property value. See getActivated for more information.
     * 
     * @param Activated The value to set.
     */
    public void setActivated(Boolean Activated) {
        pcSetActivated(this, Activated);
    }

    /**
     * Get the source
     * 
     * @return The source
     */
    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }

    /**
     * Set the source
     * 
     * @param source The value to set.
     */
    @Override
    public void setSource(IEntity source) {
        // A non-BaseThresholdDefinition throws ClassCastException. A null source clears the
        // field and skips the OID lookup.
        pcSetSource(this, (BaseThresholdDefinition) source);
        
        //set source Id
        Long sourceId = source == null ? null : (Long)((BaseThresholdDefinition) source).getProperty("OID");
        // The id is written only when the source yields a non-null OID, so passing null leaves any
        // previously stored source id unchanged.
        if (sourceId != null) {
            pcSetsourceId(this, sourceId);
        }
    }
	    
    /**
     * Get the Target
     * 
     * @return The Target
     */
    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    /**
     * Set the Target
     * 
     * @param Target The value to set.
     */
    @Override
    public void setTarget(IEntity Target) {
        pcSetTarget(this, (PhysicalElement) Target);
        //set target Id property
        Long targetId = Target == null ? null : (Long)((PhysicalElement) Target).getProperty("OID");
        // Same rule as setSource: a null target, or one without an OID, leaves the stored target
        // id as it was.
        if (targetId != null) {
            pcSettargetId(this, targetId);
        }
    }

	/**
	 * toString Method
	 */
	@Override
	public String toString() {
		
		// Appends this class's two attributes after the superclass text, one per tab-indented
		// line.
		StringBuffer sb = new StringBuffer();
		
		sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_SET_STATE).append(": ").append(getPropertyString(ATTRNAME_SET_STATE));
        sb.append("\n\t").append(ATTRNAME_ACTIVATED).append(": ").append(getPropertyString(ATTRNAME_ACTIVATED));

		
		return sb.toString();
	}
	
	/**
	 * Returns the version of the bytecode enhancement contract to which this class conforms.
	 *
	 * @return the version number as an int
	 */
	@Override
	public int pcGetEnhancementContractVersion() {
		// Reports version 2 of the OpenJPA enhancement contract, which the pc methods below
		// implement.
		return 2;
	}
	
	/**
	 * Wraps the checked ClassNotFoundException in NoClassDefFoundError so it can be used in a
	 * static field initialiser.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}    
    

	@Override
	protected void pcClearFields() {
		// Clears inherited fields first, then resets all four local fields to null.
		super.pcClearFields();
		Activated = null;
		SetState = null;
		Source = null;
		Target = null;

	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		BaseThresholdDefinition_appliesTo_PhysicalElement result = new BaseThresholdDefinition_appliesTo_PhysicalElement();
		if (clear)
			result.pcClearFields();
		// The StateManager is attached only after construction and the optional clearing, so both
		// run against a detached object.
		result.pcStateManager = sm;
		// Fills key fields from the given object id through the superclass helper.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		BaseThresholdDefinition_appliesTo_PhysicalElement result = new BaseThresholdDefinition_appliesTo_PhysicalElement();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		return result;
	}


	/**
	 * Four local fields on top of the inherited count; a subclass would use this total as its own
	 * offset.
	 */
	protected static int pcGetManagedFieldCount() {
		return 4 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int fieldIndex)
	{
		// Converts an absolute field index to a local one, for example with 5 inherited fields
		// index 6 gives 1, which is SetState; negative results belong to the superclass.
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) 
		{
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (i)
		{
			case 0:
				this.Activated = 
					(Boolean) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 1:
				this.SetState = 
					(com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_PhysicalElement.ENUM_SetState) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 2:
				this.Source = 
					(BaseThresholdDefinition) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			case 3:
				this.Target = 
					(PhysicalElement) this.pcStateManager.replaceObjectField(this, fieldIndex);
				return;
			default:
				// Any local index outside 0 to 3 is rejected.
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcReplaceFields(int fields[]) {
		// Applies pcReplaceField to each index in the order given.
		for(int i = 0; i < fields.length; i++)
			pcReplaceField(fields[i]);
	}

	@Override
	public void pcProvideField(int fieldIndex) {
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (i)
		{
			case 0:
				// Hands the current field value to the StateManager, which is how it reads fields
				// without the public accessors.
				this.pcStateManager.providedObjectField(this, fieldIndex, Activated);
				return;
			case 1:
				this.pcStateManager.providedObjectField(this, fieldIndex, SetState);
				return;
			case 2:
				this.pcStateManager.providedObjectField(this, fieldIndex, Source);
				return;
			case 3:
				this.pcStateManager.providedObjectField(this, fieldIndex, Target);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcProvideFields(int fields[]) {
		for (int i = 0; i < fields.length; i++)
			pcProvideField(fields[i]);
	}

	/**
	 * Copies raw field values from another instance; inherited indexes go to the superclass copy.
	 */
	protected void pcCopyField(BaseThresholdDefinition_appliesTo_PhysicalElement other, int fieldIndex)
	{
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcCopyField(other, fieldIndex);
			return;
		}
		switch (i)
		{
			case 0:
				this.Activated = other.Activated;
				return;
			case 1:
				this.SetState = other.SetState;
				return;
			case 2:
				this.Source = other.Source;
				return;
			case 3:
				this.Target = other.Target;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcCopyFields(Object fromObject, int fields[])
	{
		BaseThresholdDefinition_appliesTo_PhysicalElement temp = (BaseThresholdDefinition_appliesTo_PhysicalElement) fromObject;
		// Both instances must share the same StateManager; a mismatch throws
		// IllegalArgumentException before the null check.
		if (temp.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		// Two detached instances pass the first check but are rejected here, so copying requires a
		// managed pair.
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++)
			pcCopyField(temp, fields[i]);
	}

	/**
	 * With no StateManager the field is read directly; otherwise accessingField is called first so
	 * the manager can load the field before it is returned.
	 */
	private static final Boolean pcGetActivated(BaseThresholdDefinition_appliesTo_PhysicalElement that) {
		if (that.pcStateManager == null)
			return that.Activated;
		int field = pcInheritedFieldCount + 0;
		that.pcStateManager.accessingField(field);
		return that.Activated;
	}

	private static final void pcSetActivated(BaseThresholdDefinition_appliesTo_PhysicalElement that, Boolean val) {
		if (that.pcStateManager == null) {
			that.Activated = val;
			return;
		}
		// When managed, the old and new values are passed to the StateManager instead of being
		// assigned here, leaving the write to it.
		that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 0, that.Activated, val, 0);
	}

	private static final com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_PhysicalElement.ENUM_SetState pcGetSetState(BaseThresholdDefinition_appliesTo_PhysicalElement that) {
		if (that.pcStateManager == null)
			return that.SetState;
		int field = pcInheritedFieldCount + 1;
		that.pcStateManager.accessingField(field);
		return that.SetState;
	}

	private static final void pcSetSetState(BaseThresholdDefinition_appliesTo_PhysicalElement that, com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_PhysicalElement.ENUM_SetState val) {
		if (that.pcStateManager == null) {
			that.SetState = val;
			return;
		}
		that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 1, that.SetState, val, 0);
	}

	private static final BaseThresholdDefinition pcGetSource(BaseThresholdDefinition_appliesTo_PhysicalElement that) {
		if (that.pcStateManager == null)
			return that.Source;
		int field = pcInheritedFieldCount + 2;
		that.pcStateManager.accessingField(field);
		return that.Source;
	}

	private static final void pcSetSource(BaseThresholdDefinition_appliesTo_PhysicalElement that, BaseThresholdDefinition val) {
		if (that.pcStateManager == null) {
			that.Source = val;
			return;
		}
		that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 2, that.Source, val, 0);
	}

	private static final PhysicalElement pcGetTarget(BaseThresholdDefinition_appliesTo_PhysicalElement that) {
		if (that.pcStateManager == null)
			return that.Target;
		int field = pcInheritedFieldCount + 3;
		that.pcStateManager.accessingField(field);
		return that.Target;
	}

	/**
	 * Same pattern as the other setters, using local index 3 for Target.
	 */
	private static final void pcSetTarget(BaseThresholdDefinition_appliesTo_PhysicalElement that, PhysicalElement val) {
		if (that.pcStateManager == null) {
			that.Target = val;
			return;
		}
		that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 3, that.Target, val, 0);
	}

}
