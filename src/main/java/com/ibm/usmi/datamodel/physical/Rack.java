/*
 * Rack is a persistent entity that extends PhysicalFrame with four attributes: two wattages
 * (LabelPowerInput and SupportHardwareMaxPower), PowerFactor and ElementCount. Callers reach these
 * attributes through typed getters and setters or through the name-keyed getProperty and
 * setProperty. Both routes funnel into the static pcGet and pcSet helpers. When an OpenJPA
 * StateManager is attached, those helpers notify it on every read and write; otherwise they touch
 * the field directly. The class also implements the PersistenceCapable contract: its managed
 * fields are numbered after PhysicalFrame's, and the replace, provide and copy methods map
 * relative indices 0 to 3 onto the four fields in the order registered by the static block.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * A physical rack.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "Rack")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "145")
@AbstractWithTable(value = "false")
@Category("Physical")
public class Rack extends PhysicalFrame implements PersistenceCapable {
	/**
	 * OBJECT_TYPE - Object's type
	 *
	 */
	public static final String OBJECT_TYPE = "Rack";
	/**
	 * CLASSNAME - Fully Qualified Classname
	 *
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.Rack";
	/**
	 * ATTRNAME_LABEL_POWER_INPUT - LabelPowerInput
	 *
	 */
	public static final String ATTRNAME_LABEL_POWER_INPUT = "LabelPowerInput";
	/**
	 * ATTRNAME_POWER_FACTOR - PowerFactor
	 *
	 */
	public static final String ATTRNAME_POWER_FACTOR = "PowerFactor";
	/**
	 * ATTRNAME_ELEMENT_COUNT - ElementCount
	 *
	 */
	public static final String ATTRNAME_ELEMENT_COUNT = "ElementCount";
	/**
	 * ATTRNAME_SUPPORT_HARDWARE_MAX_POWER - SupportHardwareMaxPower
	 *
	 */
	public static final String ATTRNAME_SUPPORT_HARDWARE_MAX_POWER = "SupportHardwareMaxPower";

	/**
	 * Set of property names
	 *
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		// The parent's names come first and this class's four follow, so the list grows down the
		// hierarchy; wrapping it unmodifiable stops holders of the shared list from changing it.
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(PhysicalFrame.getStaticPropertyNames());
		propNames.add(ATTRNAME_LABEL_POWER_INPUT);
		propNames.add(ATTRNAME_POWER_FACTOR);
		propNames.add(ATTRNAME_ELEMENT_COUNT);
		propNames.add(ATTRNAME_SUPPORT_HARDWARE_MAX_POWER);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	/**
	 * Nominal input power of subsystem. For the unit watts
	 *
	 */
	@Basic
	@Column(name = "LabelPowerInput")
        @Units(value = "Watts")
	@Unsigned()
	@OriginalType(value = "uint32")
	private Long LabelPowerInput;

	/**
	 * Ratio of real input power to the product of the RMS input voltage (for single phase) or voltage times phase voltage (for poly phase) The range for this attribute is between 0 and 1.
	 *
	 */
	@Basic
	@Column(name = "PowerFactor")
	@MinimumValue(value = "0")
	@MaximumValue(value = "1")
	@OriginalType(value = "real32")
	private Double PowerFactor;

	/**
	 * The total number of elements in the array.
	 *
	 */
	@Basic
	@Column(name = "ElementCount")
	@Unsigned()
	@OriginalType(value = "uint32")
	private Long ElementCount;

	/**
	 * The maximum power that you could get from any support hardware combination (I/O, DASD, etc).
	 *
	 */
	@Basic
	@Column(name = "SupportHardwareMaxPower")
        @Units(value = "Watts")
	@Unsigned()
	@OriginalType(value = "uint32")
	private Long SupportHardwareMaxPower;


	/**
	 * Default constructor
	 *
	 */
	public Rack() {
		super();
		// Goes straight to super.setProperty because neither name is one of the four handled here.
		// The constructor also runs during static initialization, when a prototype Rack is
		// registered.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Return a requested property value
	 *
	 * @param propertyName The property name whose value is needed
	 * @return Object The property's value
	 */
	@Override
	public Object getProperty(String propertyName) {
		// Matching ignores case, so "powerfactor" selects PowerFactor. A null propertyName throws
		// NullPointerException, and any unmatched name falls through to PhysicalFrame.
		if (propertyName.equalsIgnoreCase(ATTRNAME_LABEL_POWER_INPUT)) {
			return pcGetLabelPowerInput(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_FACTOR)) {
			// PowerFactor is stored as a Double but handed out as a Float, so precision narrows.
			// The getter is called twice, and each call notifies an attached state manager.
			return pcGetPowerFactor(this) == null ? null : new Float(pcGetPowerFactor(this).floatValue());
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_ELEMENT_COUNT)) {
			return pcGetElementCount(this);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPORT_HARDWARE_MAX_POWER)) {
			return pcGetSupportHardwareMaxPower(this);
		}
		return super.getProperty(propertyName);
	}

	/**
	 * Return the property value as a String.
	 *
	 * @param propertyName The property name whose value is needed
	 * @return String The property's value
	 */
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * Set a specific property value
	 *
	 * @param propertyName The property name
	 * @param propertyValue The property value
	 */
	@Override
	public void setProperty(String propertyName, Object propertyValue) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_LABEL_POWER_INPUT)) {
			// The value must already be a Long; passing an Integer, for example, throws
			// ClassCastException before anything is stored.
			pcSetLabelPowerInput(this, (Long) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_FACTOR)) {
			// Only a Float is accepted here; a Double throws ClassCastException even though the
			// stored type is Double. Null clears the field.
			pcSetPowerFactor(this, propertyValue == null ? null : new Double(((Float) propertyValue).doubleValue()));
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_ELEMENT_COUNT)) {
			pcSetElementCount(this, (Long) propertyValue);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_SUPPORT_HARDWARE_MAX_POWER)) {
			pcSetSupportHardwareMaxPower(this, (Long) propertyValue);
			return;
		}
		super.setProperty(propertyName, propertyValue);
	}

	/**
	 * Processes the addition of items to a collection property
	 *
	 * @param propertyName The property name
	 * @param propertyValue The Collection
	 */
	@Override
	public void addCollection(String propertyName, Collection propertyValue) {
		super.addCollection(propertyName, propertyValue);
	}

	/**
	 * Processes the removal of items from a collection property
	 *
	 * @param propertyName The property name
	 * @param propertyValue The Collection
	 */
	@Override
	public void removeCollection(String propertyName, Collection propertyValue) {
		super.removeCollection(propertyName, propertyValue);
	}

	/**
	 * Return a list of Property Names
	 *
	 * @return The list of Property Names
	 */
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy so callers can edit their list without touching the shared
		// one.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Return a list of Property Names
	 *
	 * @return The list of Property Names
	 */
	protected static List<String> getStaticPropertyNames() {
		// Hands out the shared unmodifiable list itself, the same way this class's static block
		// starts from PhysicalFrame's list.
		return PROPERTY_NAME_LIST;
	}
	/**
	 * Get the LabelPowerInput property
	 *
	 * @return The attribute
	 */
	public Long getLabelPowerInput() {
		return pcGetLabelPowerInput(this);
	}

	/**
	 * Set the LabelPowerInput attribute
	 *
	 * @param newLabelPowerInput The value to set
	 */
	public void setLabelPowerInput(Long newLabelPowerInput) {
		pcSetLabelPowerInput(this, newLabelPowerInput);
	}
	/**
	 * Get the PowerFactor property
	 *
	 * @return The attribute
	 */
	public Float getPowerFactor() {
		// Null stays null; otherwise the stored Double is narrowed to a new Float.
		Float retValue = null;
		if (pcGetPowerFactor(this) != null) {
			retValue = new Float(pcGetPowerFactor(this).floatValue());
	}
		return retValue;
	}

	/**
	 * Set the PowerFactor attribute
	 *
	 * @param newPowerFactor The value to set
	 */
	public void setPowerFactor(Float newPowerFactor) {
		// Widening from Float to Double keeps the exact float value, so a set followed by a get
		// returns the same Float.
		pcSetPowerFactor(this, newPowerFactor == null ? null : new Double(newPowerFactor.doubleValue()));
	}
	/**
	 * Get the ElementCount property
	 *
	 * @return The attribute
	 */
	public Long getElementCount() {
		return pcGetElementCount(this);
	}

	/**
	 * Set the ElementCount attribute
	 *
	 * @param newElementCount The value to set
	 */
	public void setElementCount(Long newElementCount) {
		pcSetElementCount(this, newElementCount);
	}
	/**
	 * Get the SupportHardwareMaxPower property
	 *
	 * @return The attribute
	 */
	public Long getSupportHardwareMaxPower() {
		return pcGetSupportHardwareMaxPower(this);
	}

	/**
	 * Set the SupportHardwareMaxPower attribute
	 *
	 * @param newSupportHardwareMaxPower The value to set
	 */
	public void setSupportHardwareMaxPower(Long newSupportHardwareMaxPower) {
		pcSetSupportHardwareMaxPower(this, newSupportHardwareMaxPower);
	}

	/**
	 * @see java.lang.Object#toString()
	 *
	 */
	@Override
	public String toString() {
		// Starts from PhysicalFrame's text and adds one tab-indented line per attribute, each
		// rendered by getPropertyString, which here just defers to the parent.
		StringBuffer retValue = new StringBuffer();
		retValue.append(super.toString())
		              .append("\n\t")
		              .append(ATTRNAME_LABEL_POWER_INPUT)
		              .append(": ")
		              .append(getPropertyString(ATTRNAME_LABEL_POWER_INPUT));
		retValue.append("\n\t")
		              .append(ATTRNAME_POWER_FACTOR)
		              .append(": ")
		              .append(getPropertyString(ATTRNAME_POWER_FACTOR));
		retValue.append("\n\t")
		              .append(ATTRNAME_ELEMENT_COUNT)
		              .append(": ")
		              .append(getPropertyString(ATTRNAME_ELEMENT_COUNT));
		retValue.append("\n\t")
		              .append(ATTRNAME_SUPPORT_HARDWARE_MAX_POWER)
		              .append(": ")
		              .append(getPropertyString(ATTRNAME_SUPPORT_HARDWARE_MAX_POWER));
		return retValue.toString();
	}

/**
 * Reports the constant 2 as the contract version this class implements for OpenJPA.
 */
public int pcGetEnhancementContractVersion(){
    return 2;
}

/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class makes
 * static initialization fail with an Error.
 */
static java.lang.Class loadClass(final java.lang.String name){
    try{
        return java.lang.Class.forName(name);
    }        catch (java.lang.ClassNotFoundException e){
        throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
}

/**
 * Count of managed fields owned by PhysicalFrame; a field's absolute index is this count plus its
 * relative index here.
 */
private static int pcInheritedFieldCount;
private static java.lang.String[] pcFieldNames;
private static java.lang.Class[] pcFieldTypes;
private static byte[] pcFieldFlags;
private static java.lang.Class pcPCSuperclass;

static{
    // Read before anything else because every index computation below subtracts or adds it. The
    // name, type and flag arrays must stay in the same order as the switch cases.
    pcInheritedFieldCount = PhysicalFrame.pcGetManagedFieldCount();
    pcPCSuperclass = loadClass("com.ibm.usmi.datamodel.physical.PhysicalFrame");
    pcFieldNames = new java.lang.String[]{
        "ElementCount",
        "LabelPowerInput",
        "PowerFactor",
        "SupportHardwareMaxPower",
        };
    pcFieldTypes = new java.lang.Class[]{
        loadClass("java.lang.Long"),
        loadClass("java.lang.Long"),
        loadClass("java.lang.Double"),
        loadClass("java.lang.Long"),
        };
    // One flag byte per field, in the same order as pcFieldNames.
    pcFieldFlags = new byte[]{
        26,
        26,
        26,
        26,
        };
    // Registers metadata plus a prototype instance; creating the prototype runs the constructor
    // during class initialization.
    PCRegistry.register(
        loadClass("com.ibm.usmi.datamodel.physical.Rack"),
        pcFieldNames,
        pcFieldTypes,
        pcFieldFlags,
        pcPCSuperclass,
            "Rack",
        new Rack());
}

/**
 * Clears the parent's fields first, then nulls the four fields declared here.
 */
protected void pcClearFields(){
    super.pcClearFields();
    ElementCount = null;
    LabelPowerInput = null;
    PowerFactor = null;
    SupportHardwareMaxPower = null;
}

/**
 * The instance is built through the normal constructor, optionally cleared, and only then attached
 * to the state manager. The constructor's writes therefore happen while no manager is present.
 */
public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields){
    Rack rack = new Rack();
    if(clearFields){
         rack.pcClearFields();
    }
        rack.pcStateManager = stateManager;
    return rack;
}

/**
 * Same as the two-argument form, but it also fills the key fields from objectId after the state
 * manager is attached.
 */
public PersistenceCapable pcNewInstance(StateManager stateManager, java.lang.Object objectId, boolean clearFields){
    Rack rack = new Rack();
    if(clearFields){
         rack.pcClearFields();
    }
        rack.pcStateManager = stateManager;
    rack.pcCopyKeyFieldsFromObjectId(objectId);
    return rack;
}

/**
 * For example, if PhysicalFrame manages 10 fields, Rack manages 14, and absolute indices 10 to 13
 * belong to this class.
 */
protected static int pcGetManagedFieldCount(){
    return 4 + PhysicalFrame.pcGetManagedFieldCount();
}

public void pcReplaceField(int fieldIndex){
    // With 10 inherited fields, index 12 gives relative 2, which selects PowerFactor. A negative
    // relative index goes to the parent; 4 or more throws IllegalArgumentException.
    int relativeIndex = fieldIndex - pcInheritedFieldCount;
    if(relativeIndex < 0){
         super.pcReplaceField(fieldIndex);
         return;
    }
    switch(relativeIndex){
        case 0:
        // The state manager supplies the new value, and the cast must match the type registered
        // for this index.
        ElementCount = (java.lang.Long)pcStateManager.replaceObjectField(this,fieldIndex);
        break;
        case 1:
        LabelPowerInput = (java.lang.Long)pcStateManager.replaceObjectField(this,fieldIndex);
        break;
        case 2:
        PowerFactor = (java.lang.Double)pcStateManager.replaceObjectField(this,fieldIndex);
        break;
        case 3:
        SupportHardwareMaxPower = (java.lang.Long)pcStateManager.replaceObjectField(this,fieldIndex);
        break;
        default:
        throw new IllegalArgumentException();
    }
}

/**
 * Replaces fields in the order given; an empty array does nothing.
 */
public void pcReplaceFields(int[] fieldIndices){
    for(int i = 0;i < fieldIndices.length;i++){
         pcReplaceField(fieldIndices[i]);
    }
}

/**
 * Hands the raw field value to the state manager without calling accessingField, so no load is
 * triggered.
 */
public void pcProvideField(int fieldIndex){
    int relativeIndex = fieldIndex - pcInheritedFieldCount;
    if(relativeIndex < 0){
         super.pcProvideField(fieldIndex);
         return;
    }
    switch(relativeIndex){
        case 0:
        pcStateManager.providedObjectField(this,fieldIndex,ElementCount);
        break;
        case 1:
        pcStateManager.providedObjectField(this,fieldIndex,LabelPowerInput);
        break;
        case 2:
        pcStateManager.providedObjectField(this,fieldIndex,PowerFactor);
        break;
        case 3:
        pcStateManager.providedObjectField(this,fieldIndex,SupportHardwareMaxPower);
        break;
        default:
        throw new IllegalArgumentException();
    }
}

/**
 * Provides each index in turn, with the same routing by relative index as pcProvideField.
 */
public void pcProvideFields(int[] fieldIndices){
    for(int i = 0;i < fieldIndices.length;i++){
         pcProvideField(fieldIndices[i]);
    }
}

/**
 * Copies the reference straight from the other Rack's field, bypassing the pcGet and pcSet
 * helpers, so no change is reported.
 */
protected void pcCopyField(Rack source,int fieldIndex){
    int relativeIndex = fieldIndex - pcInheritedFieldCount;
    if(relativeIndex < 0){
         super.pcCopyField(source,fieldIndex);
         return;
    }
    switch(relativeIndex){
        case 0:
        ElementCount = source.ElementCount;
        break;
        case 1:
        LabelPowerInput = source.LabelPowerInput;
        break;
        case 2:
        PowerFactor = source.PowerFactor;
        break;
        case 3:
        SupportHardwareMaxPower = source.SupportHardwareMaxPower;
        break;
        default:
        throw new IllegalArgumentException();
    }
}

/**
 * A non-Rack argument throws ClassCastException. Differing managers are rejected first with
 * IllegalArgumentException; if both managers are null, the second check throws
 * IllegalStateException.
 */
public void pcCopyFields(java.lang.Object sourceObject,int[] fieldIndices){
    Rack source = (Rack)sourceObject;
    if(source.pcStateManager != pcStateManager){
        throw new IllegalArgumentException();
    }
    if(pcStateManager == null){
        throw new IllegalStateException();
    }
    for(int i = 0;i < fieldIndices.length;i++){
         pcCopyField(source,fieldIndices[i]);
    }
}

/**
 * Detached, the field is read directly. Attached, accessingField runs first so the manager can
 * load the value before the read.
 */
private final static java.lang.Long pcGetElementCount(Rack rack){
    if(rack.pcStateManager == null){
        return rack.ElementCount;
    }
    int fieldIndex = pcInheritedFieldCount + 0;
    rack.pcStateManager.accessingField(fieldIndex);
    return rack.ElementCount;
}

private final static void pcSetElementCount(Rack rack,java.lang.Long value){
    if(rack.pcStateManager == null){
         rack.ElementCount = value;
         return;
    }
    // The field is not assigned here; the old and new values go to the state manager, which
    // records the change.
    rack.pcStateManager.settingObjectField(rack,pcInheritedFieldCount + 0,rack.ElementCount,value,0);
}

/**
 * Relative index 1, matching pcFieldNames and the switch cases.
 */
private final static java.lang.Long pcGetLabelPowerInput(Rack rack){
    if(rack.pcStateManager == null){
        return rack.LabelPowerInput;
    }
    int fieldIndex = pcInheritedFieldCount + 1;
    rack.pcStateManager.accessingField(fieldIndex);
    return rack.LabelPowerInput;
}

/**
 * Same routing as the ElementCount setter, at relative index 1.
 */
private final static void pcSetLabelPowerInput(Rack rack,java.lang.Long value){
    if(rack.pcStateManager == null){
         rack.LabelPowerInput = value;
         return;
    }
    rack.pcStateManager.settingObjectField(rack,pcInheritedFieldCount + 1,rack.LabelPowerInput,value,0);
}

/**
 * Relative index 2; it returns the stored Double, and callers narrow it to Float.
 */
private final static java.lang.Double pcGetPowerFactor(Rack rack){
    if(rack.pcStateManager == null){
        return rack.PowerFactor;
    }
    int fieldIndex = pcInheritedFieldCount + 2;
    rack.pcStateManager.accessingField(fieldIndex);
    return rack.PowerFactor;
}

/**
 * Relative index 2; the Double passed in comes from widening a Float in the public setters.
 */
private final static void pcSetPowerFactor(Rack rack,java.lang.Double value){
    if(rack.pcStateManager == null){
         rack.PowerFactor = value;
         return;
    }
    rack.pcStateManager.settingObjectField(rack,pcInheritedFieldCount + 2,rack.PowerFactor,value,0);
}

/**
 * Relative index 3, the last field owned by this class.
 */
private final static java.lang.Long pcGetSupportHardwareMaxPower(Rack rack){
    if(rack.pcStateManager == null){
        return rack.SupportHardwareMaxPower;
    }
    int fieldIndex = pcInheritedFieldCount + 3;
    rack.pcStateManager.accessingField(fieldIndex);
    return rack.SupportHardwareMaxPower;
}

/**
 * Same routing as the other setters, at relative index 3.
 */
private final static void pcSetSupportHardwareMaxPower(Rack rack,java.lang.Long value){
    if(rack.pcStateManager == null){
         rack.SupportHardwareMaxPower = value;
         return;
    }
    rack.pcStateManager.settingObjectField(rack,pcInheritedFieldCount + 3,rack.SupportHardwareMaxPower,value,0);
}

}
