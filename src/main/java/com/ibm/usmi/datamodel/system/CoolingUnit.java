/*
 * An OpenJPA-persisted entity that extends ComputerSystem with two stored values, a cooling output
 * in tons and a set temperature in degrees, and three lazily loaded one-to-many links to link
 * entities for computer systems, physical elements and logical devices. Callers reach attributes
 * through typed getters and setters, or by name through getProperty, setProperty, addCollection
 * and removeCollection, which match names ignoring case and pass unknown names to ComputerSystem.
 * The two stored fields are read and written only through static pc accessors that notify an
 * attached StateManager. The pc* methods at the end let OpenJPA create instances and move those
 * two fields by absolute index, counted after the fields ComputerSystem manages.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice;
import com.ibm.usmi.datamodel.physical.CoolingUnit_cools_PhysicalElement;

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
 * Rows share ComputerSystem's single table and are told apart by the integer DTYPE column, which
 * holds 23 for this entity.
 */
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@DiscriminatorValue("23")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@Since("1.2")
@Category("System")
@AbstractWithTable("false")
@Entity(name = "CoolingUnit")
@Copyright(
        "\n\n" +
        		"Licensed Materials - Property of Northwind Labs\n\n" +
        		"(C) Copyright Northwind Labs 2009, 2012 All Rights Reserved.\n\n" +
        		"US Government Users Restricted Rights - Use, duplication or\n" +
        		"disclosure restricted by GSA ADP Schedule Contract with\n" +
        		"Northwind Labs\n\n\n")
public class CoolingUnit extends ComputerSystem implements PersistenceCapable {
    /**
     * Both values are written into every new instance by the constructor.
     */
    public static final String OBJECT_TYPE = "CoolingUnit";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.CoolingUnit";

    /**
     * Keys for the by-name accessors; they are compared with equalsIgnoreCase, so "coolingoutput"
     * also selects CoolingOutput.
     */
    public static final String ATTRNAME_COOLING_OUTPUT = "CoolingOutput";
    public static final String ATTRNAME_SET_TEMPERATURE = "SetTemperature";
    public static final String ATTRNAME_COOLS_COMPUTER_SYSTEM = "cools_ComputerSystem";
    public static final String ATTRNAME_COOLS_PHYSICAL_ELEMENT = "cools_PhysicalElement";
    public static final String ATTRNAME_COOLS_LOGICAL_DEVICE = "cools_LogicalDevice";

    /**
     * Holds the parent's names followed by CoolingOutput and SetTemperature; the three
     * relationship names are not added to it.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> temp = new ArrayList<String>();

        // get the parent's property names
        temp.addAll(ComputerSystem.getStaticPropertyNames());

        // add local fields
        temp.add(ATTRNAME_COOLING_OUTPUT);
        temp.add(ATTRNAME_SET_TEMPERATURE);

        // Wrapped as unmodifiable because subclasses get this same shared list from
        // getStaticPropertyNames.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(temp);
    }

    /**
     * Every instance gets ObjectType and Classname set through the parent's setProperty, including
     * the prototype handed to PCRegistry and each instance built by pcNewInstance.
     */
    public CoolingUnit() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Override
    public Object getProperty(String attrName) {
        // attrName must be non-null because equalsIgnoreCase is called on it; the three
        // relationship names return the live sets, not copies.
        if (attrName.equalsIgnoreCase(ATTRNAME_COOLING_OUTPUT)) {
            return getCoolingOutput();
        }
        else if (attrName.equalsIgnoreCase(ATTRNAME_SET_TEMPERATURE)) {
            return getSetTemperature();
        }
        else if (attrName.equalsIgnoreCase(ATTRNAME_COOLS_COMPUTER_SYSTEM)) {
            return getcools_ComputerSystem();
        }
        else if (attrName.equalsIgnoreCase(ATTRNAME_COOLS_PHYSICAL_ELEMENT)) {
            return getcools_PhysicalElement();
        }
        else if (attrName.equalsIgnoreCase(ATTRNAME_COOLS_LOGICAL_DEVICE)) {
            return getcools_LogicalDevice();
        }
        return super.getProperty(attrName);
    }

    @Override
    public String getPropertyString(String attrName) {
        // Only delegates, so toString's output for CoolingOutput and SetTemperature comes from the
        // parent's formatting.
        return super.getPropertyString(attrName);
    }

    @Override
    public void setProperty(String attrName, Object object) {
        if (attrName.equalsIgnoreCase(ATTRNAME_COOLING_OUTPUT)) {
            // The cast requires a Long: an Integer such as 5 throws ClassCastException, while null
            // passes and clears the value.
            setCoolingOutput((Long)object);
        }
        else if (attrName.equalsIgnoreCase(ATTRNAME_SET_TEMPERATURE)) {
            // Requires a Float, not a Double; the setter then widens it for storage.
            setSetTemperature((Float)object);
        }
        else if (attrName.equalsIgnoreCase(ATTRNAME_COOLS_COMPUTER_SYSTEM)) {
            // Unchecked cast; the setter copies the argument into a new HashSet, so a null
            // collection fails there rather than here.
            setcools_ComputerSystem((Collection<CoolingUnit_cools_ComputerSystem>)object);
        }
        else if (attrName.equalsIgnoreCase(ATTRNAME_COOLS_PHYSICAL_ELEMENT)) {
            setcools_PhysicalElement((Collection<CoolingUnit_cools_PhysicalElement>)object);
        }
        else if (attrName.equalsIgnoreCase(ATTRNAME_COOLS_LOGICAL_DEVICE)) {
            setcools_LogicalDevice((Collection<CoolingUnit_cools_LogicalDevice>)object);
        }
        else {
            super.setProperty(attrName, object);
        }
    }

    @Override
    public void addCollection(String attrName, Collection collection) {
        if (attrName.equalsIgnoreCase(ATTRNAME_COOLS_COMPUTER_SYSTEM)) {
           // Mutates the live set returned by the getter; elements equal to ones already present
           // are dropped by the HashSet.
           getcools_ComputerSystem().addAll(collection);
        }
        else if (attrName.equalsIgnoreCase(ATTRNAME_COOLS_PHYSICAL_ELEMENT)) {
           getcools_PhysicalElement().addAll(collection);
        }
        else if (attrName.equalsIgnoreCase(ATTRNAME_COOLS_LOGICAL_DEVICE)) {
           getcools_LogicalDevice().addAll(collection);
        }
        else {
           super.addCollection(attrName, collection);
        }
    }

    @Override
    public void removeCollection(String attrName, Collection collection) {
        if (attrName.equalsIgnoreCase(ATTRNAME_COOLS_COMPUTER_SYSTEM)) {
           // Works on the live set as well; elements that are not present are simply ignored.
           getcools_ComputerSystem().removeAll(collection);
        }
        else if (attrName.equalsIgnoreCase(ATTRNAME_COOLS_PHYSICAL_ELEMENT)) {
           getcools_PhysicalElement().removeAll(collection);
        }
        else if (attrName.equalsIgnoreCase(ATTRNAME_COOLS_LOGICAL_DEVICE)) {
           getcools_LogicalDevice().removeAll(collection);
        }
        else {
           super.removeCollection(attrName, collection);
        }
    }

    @Override
    public List<String> getPropertyNames() {
        // Use an ArrayList, not an unmodifiable list since this could get modified.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list so a subclass's static block can build on it, as
        // this class's block does with ComputerSystem.
        return PROPERTY_NAME_LIST;
    }

    /**
     * The source type is an unsigned 32-bit integer, held in a Long so the full range 0 to
     * 4294967295 fits; the setter itself does no range check.
     */
    @Units("Tons")
    @OriginalType("uint32")
    @Unsigned()
    @Column(name = "CoolingOutput")
    @Basic
    private Long CoolingOutput;

    /**
     * Gets the cooling output.
     *
     * @return the cooling output
     */
    public Long getCoolingOutput() {
        // Going through the accessor lets an attached state manager load the field before it is
        // read.
        return pcGetCoolingOutput(this);
    }

    /**
     * Sets the cooling output.
     *
     * @param CoolingOutput
     *            the cooling output
     */
    public void setCoolingOutput(Long CoolingOutput) {
        pcSetCoolingOutput(this, CoolingOutput);
    }

    /**
     * Stored as a Double column although the public getter and setter use Float.
     */
    @Units("Degrees")
    @OriginalType("real32")
    @Column(name = "SetTemperature")
    @Basic
    private Double SetTemperature;

    /**
     * Gets the set temperature.
     *
     * @return the set temperature
     */
    public Float getSetTemperature() {
        // Narrows the stored Double to Float, keeping null as null; when the value is present the
        // accessor runs twice, so accessingField is reported twice. Example: 21.5 reads back as
        // 21.5f, while a stored 0.1 becomes the nearest float.
        return pcGetSetTemperature(this) == null ? null : new Float(pcGetSetTemperature(this).floatValue());
    }

    /**
     * Sets the set temperature.
     *
     * @param SetTemperature
     *            the set temperature
     */
    public void setSetTemperature(Float SetTemperature) {
        // Widens the Float to a Double, which is exact, so 21.5f is stored as 21.5; null stays
        // null.
        pcSetSetTemperature(this, SetTemperature == null ? null : new Double(SetTemperature.doubleValue()));
    }

    /**
     * Link rows whose Source is this unit; persist, merge and refresh cascade to them, remove does
     * not.
     */
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @OneToMany(mappedBy = "Source", cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    private Collection<CoolingUnit_cools_ComputerSystem> cools_ComputerSystem = new HashSet<CoolingUnit_cools_ComputerSystem>();

    public Collection<CoolingUnit_cools_ComputerSystem> getcools_ComputerSystem() {
        // Returns the field itself, which addCollection and removeCollection rely on to change the
        // relationship in place.
        return this.cools_ComputerSystem;
    }

    public void setcools_ComputerSystem(Collection<CoolingUnit_cools_ComputerSystem> cools_ComputerSystem) {
        // Copies into a new HashSet, so later edits to the caller's collection have no effect and
        // duplicates collapse; a null argument throws NullPointerException.
        this.cools_ComputerSystem = new HashSet<CoolingUnit_cools_ComputerSystem>(cools_ComputerSystem);
    }

    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @OneToMany(mappedBy = "Source", cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    private Collection<CoolingUnit_cools_PhysicalElement> cools_PhysicalElement = new HashSet<CoolingUnit_cools_PhysicalElement>();

    public Collection<CoolingUnit_cools_PhysicalElement> getcools_PhysicalElement() {
        return this.cools_PhysicalElement;
    }

    public void setcools_PhysicalElement(Collection<CoolingUnit_cools_PhysicalElement> cools_PhysicalElement) {
        this.cools_PhysicalElement = new HashSet<CoolingUnit_cools_PhysicalElement>(cools_PhysicalElement);
    }

    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @OneToMany(mappedBy = "Source", cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    private Collection<CoolingUnit_cools_LogicalDevice> cools_LogicalDevice = new HashSet<CoolingUnit_cools_LogicalDevice>();

    public Collection<CoolingUnit_cools_LogicalDevice> getcools_LogicalDevice() {
        return this.cools_LogicalDevice;
    }

    public void setcools_LogicalDevice(Collection<CoolingUnit_cools_LogicalDevice> cools_LogicalDevice) {
        this.cools_LogicalDevice = new HashSet<CoolingUnit_cools_LogicalDevice>(cools_LogicalDevice);
    }

    @Override
    public String toString() {
        // Appends the parent's text first, then one tab-indented line for each of the two local
        // attributes.
        StringBuffer sb = new StringBuffer();

        // add all our parent's attributes
        sb.append(super.toString());

        // add our own attributes
        sb.append("\n\t").append(ATTRNAME_COOLING_OUTPUT).append(": ").append(getPropertyString(ATTRNAME_COOLING_OUTPUT));
        sb.append("\n\t").append(ATTRNAME_SET_TEMPERATURE).append(": ").append(getPropertyString(ATTRNAME_SET_TEMPERATURE));

        return sb.toString();
    }

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

    // ---------------------------------------------------------------------
    // OpenJPA persistence-capable support
    // ---------------------------------------------------------------------

    private static int pcInheritedFieldCount;
    /**
     * Parallel arrays indexed by local position, where 0 is CoolingOutput and 1 is SetTemperature;
     * this order must match the switch cases and the offsets used by the accessors.
     */
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;
    static {
        // Fixes where local indices start: if ComputerSystem manages 40 fields, CoolingOutput is
        // absolute index 40 and SetTemperature is 41.
        pcInheritedFieldCount = ComputerSystem.pcGetManagedFieldCount();
        pcPCSuperclass = classForName("com.ibm.usmi.datamodel.system.ComputerSystem");
        pcFieldNames = new String [] {"CoolingOutput", "SetTemperature"};
        // Lists the stored types Long and Double, not the Float used by the public API.
        pcFieldTypes = new Class [] {classForName("java.lang.Long"), classForName("java.lang.Double")};
        pcFieldFlags = new byte [] {26, 26};
        // Registration constructs a prototype instance, so the constructor runs during class
        // initialization, after the fields above are assigned.
        PCRegistry.register(classForName("com.ibm.usmi.datamodel.system.CoolingUnit"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "CoolingUnit", new CoolingUnit());
    }

    protected void pcClearFields() {
        // Clears the inherited fields first, then the two local ones.
        super.pcClearFields();
        CoolingOutput = null;
        SetTemperature = null;
    }

    static Class classForName(String name) {
        try {
            // Turns the checked ClassNotFoundException into an Error so the static initializer can
            // call this without a try block.
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Builds an instance, optionally clears its fields, attaches the state manager and then copies
     * the key fields from oid.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        CoolingUnit result = new CoolingUnit();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the variant above, but without copying any identity fields.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        CoolingUnit result = new CoolingUnit();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Local count plus the parent's; a subclass would use this total as its own inherited
        // count.
        return 2 + ComputerSystem.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Converts the absolute index to a local one: negative values belong to the parent, and
        // values above 1 throw IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // Takes the new value from the state manager, so this path requires pcStateManager to
            // be set.
            CoolingOutput = (java.lang.Long) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            SetTemperature = (java.lang.Double) pcStateManager.replaceObjectField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] indices) {
        // Replaces the fields one at a time in array order, so an invalid index throws after the
        // earlier ones are already applied.
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    /**
     * Pushes the current raw field value to the state manager without going through the accessors,
     * so no accessingField call is made.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedObjectField(this, index, CoolingOutput);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, SetTemperature);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Copies directly from the other instance's raw fields, using the same index mapping as
     * pcReplaceField.
     */
    protected void pcCopyField(CoolingUnit other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            CoolingOutput = other.CoolingOutput;
            return;
        case 1:
            SetTemperature = other.SetTemperature;
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object from, int[] indices) {
        CoolingUnit copyObj = (CoolingUnit) from;
        // The mismatch check comes first, so two instances with no state manager pass it and then
        // fail with IllegalStateException.
        if (copyObj.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(copyObj, indices[i]);
        }
    }

    /**
     * A detached instance returns the field directly; an attached one first reports the access,
     * which lets the manager load the value.
     */
    private static final java.lang.Long pcGetCoolingOutput(CoolingUnit instance) {
        if (instance.pcStateManager == null) {
            return instance.CoolingOutput;
        }
        instance.pcStateManager.accessingField(0 + pcInheritedFieldCount);
        return instance.CoolingOutput;
    }

    /**
     * When attached, the field is not written here; the old and new values go only to the state
     * manager.
     */
    private static final void pcSetCoolingOutput(CoolingUnit instance, java.lang.Long value) {
        if (instance.pcStateManager == null) {
            instance.CoolingOutput = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, 0 + pcInheritedFieldCount, instance.CoolingOutput, value, 0);
    }

    /**
     * Same pattern as pcGetCoolingOutput, but at local index 1.
     */
    private static final java.lang.Double pcGetSetTemperature(CoolingUnit instance) {
        if (instance.pcStateManager == null) {
            return instance.SetTemperature;
        }
        instance.pcStateManager.accessingField(1 + pcInheritedFieldCount);
        return instance.SetTemperature;
    }

    /**
     * Same pattern as pcSetCoolingOutput, reporting absolute index 1 plus the inherited count.
     */
    private static final void pcSetSetTemperature(CoolingUnit instance, java.lang.Double value) {
        if (instance.pcStateManager == null) {
            instance.SetTemperature = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, 1 + pcInheritedFieldCount, instance.SetTemperature, value, 0);
    }
}
