/*
 * Stores four optional numeric limits on a threshold definition: high and low critical, and high
 * and low warning. It extends BaseThresholdDefinition with these limits as persistent JPA columns.
 * The limits can be reached through typed getters and setters or through a name-based property API
 * that matches names case-insensitively and hands unknown names to the parent class. Every read
 * and write of the four fields goes through static pcGet/pcSet helpers. When an OpenJPA
 * StateManager is attached, those helpers report the access by absolute field index, which is the
 * inherited field count plus a local slot. The same slot order (HighCritical, HighWarning,
 * LowCritical, LowWarning) is used by the replace, provide and copy methods and is registered with
 * PCRegistry when the class initialises.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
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
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * The threshold definition class is a class that captures specific rule definitions for a rule to validate that a 
 * measured metric is within an acceptable range. 
 *
 */
@Category("Metrics")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "NumericThresholdDefinition")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_NumericThresholdDefinition")
@DiscriminatorValue("263")
@Internal
@Hidden
@Since("2.0")
@AbstractWithTable("false")
@Copyright("Copyright notice")
public class NumericThresholdDefinition extends BaseThresholdDefinition implements PersistenceCapable {

    /**
     * Type of the object. The only type allowed is the threshold definition object
     */
    public static final String OBJECT_TYPE = "NumericThresholdDefinition";
    /**
     * Class name of the object. The only type allowed is the threshold definition object
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.NumericThresholdDefinition";
    /**
     * Property name of the attribute which defines the high critical numeric threshold.
     */
    public static final String ATTRNAME_HIGH_CRITICAL = "HighCritical";
    /**
     * Property name of the attribute which defines the low critical numeric threshold.
     */
    public static final String ATTRNAME_LOW_CRITICAL = "LowCritical";
    /**
     * Property name of the attribute which defines the high warning numeric threshold.
     */
    public static final String ATTRNAME_HIGH_WARNING = "HighWarning";
    /**
     * Property name of the attribute which defines the low warning numeric threshold.
     */
    public static final String ATTRNAME_LOW_WARNING = "LowWarning";
    /**
     * Holds the parent's property names followed by the four local names, in the order
     * HighCritical, LowCritical, HighWarning, LowWarning; this order is unrelated to the field
     * slot order used by the pc methods.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        final List<String> tmpList = new ArrayList<>();
        // The parent's names go first, so a subclass that extends this list the same way keeps the
        // inherited names at the front.
        tmpList.addAll(BaseThresholdDefinition.getStaticPropertyNames());
        tmpList.add(ATTRNAME_HIGH_CRITICAL);
        tmpList.add(ATTRNAME_LOW_CRITICAL);
        tmpList.add(ATTRNAME_HIGH_WARNING);
        tmpList.add(ATTRNAME_LOW_WARNING);
        // Wrapped as unmodifiable so the shared static list cannot be altered through
        // getStaticPropertyNames.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
    }

    /**
     * All four limits are boxed Doubles, so each can hold null; pcClearFields resets them to null.
     */
    @Basic
    @Column(name = ATTRNAME_HIGH_CRITICAL)
    @OriginalType("real64")
    private Double HighCritical;
    @Basic
    @Column(name = ATTRNAME_LOW_CRITICAL)
    @OriginalType("real64")
    private Double LowCritical;
    @Basic
    @Column(name = ATTRNAME_HIGH_WARNING)
    @OriginalType("real64")
    private Double HighWarning;
    @Basic
    @Column(name = ATTRNAME_LOW_WARNING)
    @OriginalType("real64")
    private Double LowWarning;

    /**
     * Constructor for numeric threshold definitions.
     */
    public NumericThresholdDefinition() {
        super();
        // Calls the parent's setProperty directly with constant values, so every instance,
        // including the prototype registered with PCRegistry, carries this type and class name
        // from construction.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Override
    public Object getProperty(final String propertyName) {
        // Names match with equalsIgnoreCase, so "lowwarning" selects LowWarning; a null name
        // throws NullPointerException at this first comparison.
        if (propertyName.equalsIgnoreCase(ATTRNAME_HIGH_CRITICAL)) {
            return pcGetHighCritical(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_LOW_CRITICAL)) {
            return pcGetLowCritical(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_HIGH_WARNING)) {
            return pcGetHighWarning(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_LOW_WARNING)) {
            return pcGetLowWarning(this);
        }
        // Any name other than the four local ones, including ObjectType and Classname, is resolved
        // by the parent.
        return super.getProperty(propertyName);
    }

    @Override
    public String getPropertyString(final String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String propertyName, final Object value) {
        // The value is cast to Double, so null or a Double is accepted, while another type such as
        // an Integer 5 throws ClassCastException before any field changes.
        if (propertyName.equalsIgnoreCase(ATTRNAME_HIGH_CRITICAL)) {
            pcSetHighCritical(this, (Double)value);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_LOW_CRITICAL)) {
            pcSetLowCritical(this, (Double)value);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_HIGH_WARNING)) {
            pcSetHighWarning(this, (Double)value);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_LOW_WARNING)) {
            pcSetLowWarning(this, (Double)value);
        }
        else {
            super.setProperty(propertyName, value);
        }
    }

    /**
     * The four local properties are Doubles, not collections, so collection changes are left
     * entirely to the parent.
     */
    @Override
    public void addCollection(final String propertyName, final Collection subCollection) {
        super.addCollection(propertyName, subCollection);
    }

    @Override
    public void removeCollection(final String propertyName, final Collection subCollection) {
        super.removeCollection(propertyName, subCollection);
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh mutable copy, so a caller can add to or remove from its list without
        // touching the shared one.
        return new ArrayList<>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list itself; the static block at the top builds on the
        // parent's version of this method in the same way.
        return PROPERTY_NAME_LIST;
    }

    /**
     * Return the high critical numeric threshold.
     * @return Double value containing the value
     */
    public Double getHighCritical() {
        // Reading through the helper instead of the field lets an attached state manager learn of
        // the access first; the other getters and setters below follow the same pattern.
        return pcGetHighCritical(this);
    }

    /**
     * Set the high critical value on this threshold.
     * @param HighCritical Double value of the high critical threshold
     */
    public void setHighCritical(final Double HighCritical) {
        pcSetHighCritical(this, HighCritical);
    }

    /**
     * Return the low critical numeric threshold. 
     * @return Double value containing the value
     */
    public Double getLowCritical() {
        return pcGetLowCritical(this);
    }

    /**
     * Set the low critical value on this threshold
     * @param LowCritical Double value of the low critical value
     */
    public void setLowCritical(final Double LowCritical) {
        pcSetLowCritical(this, LowCritical);
    }

    /**
     * Return the high warning numeric threshold.
     * @return Double value containing the value.
     */
    public Double getHighWarning() {
        return pcGetHighWarning(this);
    }

    /**
     * Set the high warning value on this threshold
     * @param HighWarning Double value of the high warning threshold
     */
    public void setHighWarning(final Double HighWarning) {
        pcSetHighWarning(this, HighWarning);
    }

    /**
     * Return the low warning numeric threshold.
     * @return Double value containing the value
     */
    public Double getLowWarning() {
        return pcGetLowWarning(this);
    }

    /**
     * Set the low warning value on this threshold
     * @param LowWarning Double containing the value
     */
    public void setLowWarning(final Double LowWarning) {
        pcSetLowWarning(this, LowWarning);
    }

    @Override
    public String toString() {

        // Produces the parent's text followed by one tab-indented line per limit, for example
        // "\n\tHighCritical: " and then whatever the parent's getPropertyString returns for that
        // name.
        final StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(NumericThresholdDefinition.ATTRNAME_HIGH_CRITICAL).append(": ").append(
                this.getPropertyString(NumericThresholdDefinition.ATTRNAME_HIGH_CRITICAL));
        sb.append("\n\t").append(NumericThresholdDefinition.ATTRNAME_LOW_CRITICAL).append(": ").append(
                this.getPropertyString(NumericThresholdDefinition.ATTRNAME_LOW_CRITICAL));
        sb.append("\n\t").append(NumericThresholdDefinition.ATTRNAME_HIGH_WARNING).append(": ").append(
                this.getPropertyString(NumericThresholdDefinition.ATTRNAME_HIGH_WARNING));
        sb.append("\n\t").append(NumericThresholdDefinition.ATTRNAME_LOW_WARNING).append(": ").append(
                this.getPropertyString(NumericThresholdDefinition.ATTRNAME_LOW_WARNING));
        return sb.toString();
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Converting the checked ClassNotFoundException to an Error lets the static
            // initializers below call this without a throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // declare the field names
    private static String[] pcFieldNames;

    // declare the field types
    private static Class[] pcFieldTypes;
    // declare the field flags
    private static byte[] pcFieldFlags;
    // the related PC class
    private static Class pcPCSuperclass;

    @Override
    protected void pcClearFields() {
        // Inherited fields are cleared first, then the four local limits; pcNewInstance calls this
        // only when its clear flag is true.
        super.pcClearFields();
        HighCritical = null;
        HighWarning = null;
        LowCritical = null;
        LowWarning = null;
    }

    /**
     * Set once in the static block to the parent's managed field count; subtracting it from an
     * absolute index gives the local slot 0 to 3.
     */
    private static int pcInheritedFieldCount;

    /** 
     * Create a new instance with the provided state manager and object
     * identifier.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
            boolean clear) {
        // The constructor already stamps ObjectType and Classname, and clearing afterwards also
        // resets inherited fields through super.pcClearFields.
        NumericThresholdDefinition inst = new NumericThresholdDefinition();
        if (clear)
            inst.pcClearFields();
        inst.pcStateManager = sm;
        // The state manager is attached before the key fields are copied from the object id.
        inst.pcCopyKeyFieldsFromObjectId(oid);
        return inst;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        // Same as the overload above but without copying key fields from an object id.
        NumericThresholdDefinition inst = new NumericThresholdDefinition();
        if (clear)
            inst.pcClearFields();
        inst.pcStateManager = sm;
        return inst;
    }

    protected static int pcGetManagedFieldCount() {
        // If the parent manages 10 fields, this returns 14, and this class owns absolute indexes
        // 10 to 13.
        return 4 + BaseThresholdDefinition.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int index) {
        // With 10 inherited fields, index 12 gives relative slot 2, which is LowCritical; index 7
        // gives -2 and is handled by the parent.
        int relativeIndex = index - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (relativeIndex) {
            case 0:
                // The state manager supplies the value to store; the field is written here rather
                // than through pcSetHighCritical, so no change notification is raised.
                HighCritical = (Double) pcStateManager.replaceObjectField(this, index);
                break;
            case 1:
                HighWarning = (Double) pcStateManager.replaceObjectField(this, index);
                break;
            case 2:
                LowCritical = (Double) pcStateManager.replaceObjectField(this, index);
                break;
            case 3:
                LowWarning = (Double) pcStateManager.replaceObjectField(this, index);
                break;
            default:
                // A relative slot of 4 or more is outside this class and the parent, so it is
                // rejected.
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(int[] indices) {
        // Indices are handled in array order with no de-duplication; an empty array does nothing.
        for (int i = 0; i < indices.length; ++i) {
            pcReplaceField(indices[i]);
        }
    }

    @Override
    public void pcProvideField(int index) {
        // Unlike the pcGet/pcSet helpers, this uses pcStateManager without a null check, so a
        // state manager must be attached.
        int relativeIndex = index - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (relativeIndex) {
            case 0:
                pcStateManager.providedObjectField(this, index, HighCritical);
                break;
            case 1:
                pcStateManager.providedObjectField(this, index, HighWarning);
                break;
            case 2:
                pcStateManager.providedObjectField(this, index, LowCritical);
                break;
            case 3:
                pcStateManager.providedObjectField(this, index, LowWarning);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; ++i) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Copies raw field values from another instance, bypassing the pcGet/pcSet helpers, so no
     * access or change is reported.
     */
    protected void pcCopyField(NumericThresholdDefinition definition, int index) {
        int relativeIndex = index - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcCopyField(definition, index);
            return;
        }
        switch (relativeIndex) {
            case 0:
                HighCritical = definition.HighCritical;
                break;
            case 1:
                HighWarning = definition.HighWarning;
                break;
            case 2:
                LowCritical = definition.LowCritical;
                break;
            case 3:
                LowWarning = definition.LowWarning;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(Object fromObject, int[] indices) {
        NumericThresholdDefinition definition = (NumericThresholdDefinition) fromObject;
        // Both instances must share the same state manager; two unmanaged instances pass this
        // check because null equals null.
        if (definition.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        // The second check then rejects the unmanaged case, so copying happens only between
        // instances managed by one state manager, and both checks finish before any field is
        // copied.
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; ++i) {
            pcCopyField(definition, indices[i]);
        }
    }

    private static final Double pcGetHighCritical(NumericThresholdDefinition definition) {
        // With no state manager, the field is read directly.
        if (definition.pcStateManager == null) {
            return definition.HighCritical;
        }
        int i = pcInheritedFieldCount + 0;
        // Reports the access by absolute index so the manager can act, for example by loading the
        // field, before the value is returned.
        definition.pcStateManager.accessingField(i);
        return definition.HighCritical;
    }

    private static final void pcSetHighCritical(NumericThresholdDefinition definition, Double value) {
        // With no state manager, the field is assigned directly.
        if (definition.pcStateManager == null) {
            definition.HighCritical = value;
            return;
        }
        int i = pcInheritedFieldCount + 0;
        // In the managed branch this method does not assign the field; it passes the old and new
        // value to the state manager.
        definition.pcStateManager.settingObjectField(definition, i,
                definition.HighCritical, value, 0);
    }

    private static final Double pcGetHighWarning(NumericThresholdDefinition definition) {
        if (definition.pcStateManager == null) {
            return definition.HighWarning;
        }
        // Slot 1 is HighWarning, not LowCritical: slots follow pcFieldNames order, not the order
        // of the property name list.
        int i = pcInheritedFieldCount + 1;
        definition.pcStateManager.accessingField(i);
        return definition.HighWarning;
    }

    private static final void pcSetHighWarning(NumericThresholdDefinition definition, Double value) {
        if (definition.pcStateManager == null) {
            definition.HighWarning = value;
            return;
        }
        int i = pcInheritedFieldCount + 1;
        definition.pcStateManager.settingObjectField(definition, i,
                definition.HighWarning, value, 0);
    }

    private static final Double pcGetLowCritical(NumericThresholdDefinition definition) {
        if (definition.pcStateManager == null) {
            return definition.LowCritical;
        }
        // Slot 2 is LowCritical, matching case 2 in pcReplaceField, pcProvideField and
        // pcCopyField.
        int i = pcInheritedFieldCount + 2;
        definition.pcStateManager.accessingField(i);
        return definition.LowCritical;
    }

    private static final void pcSetLowCritical(NumericThresholdDefinition definition, Double value) {
        if (definition.pcStateManager == null) {
            definition.LowCritical = value;
            return;
        }
        int i = pcInheritedFieldCount + 2;
        definition.pcStateManager.settingObjectField(definition, i,
                definition.LowCritical, value, 0);
    }

    private static final Double pcGetLowWarning(NumericThresholdDefinition definition) {
        if (definition.pcStateManager == null) {
            return definition.LowWarning;
        }
        // Slot 3 is LowWarning, the last local slot; a new field would need slot 4 here, in every
        // switch and in pcFieldNames, and an updated count in pcGetManagedFieldCount.
        int i = pcInheritedFieldCount + 3;
        definition.pcStateManager.accessingField(i);
        return definition.LowWarning;
    }

    private static final void pcSetLowWarning(NumericThresholdDefinition definition, Double value) {
        if (definition.pcStateManager == null) {
            definition.LowWarning = value;
            return;
        }
        int i = pcInheritedFieldCount + 3;
        definition.pcStateManager.settingObjectField(definition, i,
                definition.LowWarning, value, 0);
    }

    /**
     * These Class objects are loaded on first need and reused; the Double class is loaded once and
     * then shared by all four pcFieldTypes entries.
     */
    static Class cachedBaseThresholdDefinitionClass;
    static Class cachedDoubleClass;
    static Class cachedNumericThresholdDefinitionClass;
    static {
        // This block comes after the one that builds PROPERTY_NAME_LIST, so that list already
        // exists when the prototype instance below is constructed; pcInheritedFieldCount must be
        // set here before any index is computed.
        pcInheritedFieldCount = BaseThresholdDefinition.pcGetManagedFieldCount();
        pcPCSuperclass = cachedBaseThresholdDefinitionClass != null ?
                cachedBaseThresholdDefinitionClass
                : (cachedBaseThresholdDefinitionClass = loadClass("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition"));

        // Array position is the local slot, so this order must match the switch cases and the
        // offsets in the pcGet/pcSet helpers.
        pcFieldNames = new String[] { "HighCritical", "HighWarning",
                "LowCritical", "LowWarning" };
        // One type per name, in the same order; all four fields are Double.
        pcFieldTypes = new Class[] {
                cachedDoubleClass != null ?
                        cachedDoubleClass
                        : (cachedDoubleClass = loadClass("java.lang.Double")),
                cachedDoubleClass != null ?
                        cachedDoubleClass
                        : (cachedDoubleClass = loadClass("java.lang.Double")),
                cachedDoubleClass != null ?
                        cachedDoubleClass
                        : (cachedDoubleClass = loadClass("java.lang.Double")),
                cachedDoubleClass != null ?
                        cachedDoubleClass
                        : (cachedDoubleClass = loadClass("java.lang.Double")) };
        // One flag byte per field, in the same slot order as the names and types.
        pcFieldFlags = new byte[] { 26, 26, 26, 26 };
        // Registers this class's field metadata with its persistent superclass, the entity name
        // and a prototype instance that is built while no state manager is attached.
        PCRegistry.register(
                cachedNumericThresholdDefinitionClass != null ?
                        cachedNumericThresholdDefinitionClass
                        : (cachedNumericThresholdDefinitionClass = loadClass("com.ibm.usmi.datamodel.metrics.NumericThresholdDefinition")),
                pcFieldNames,
                pcFieldTypes,
                pcFieldFlags,
                pcPCSuperclass,
                "NumericThresholdDefinition",
                new NumericThresholdDefinition());
    }
}
