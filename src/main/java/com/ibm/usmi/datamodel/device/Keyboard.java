/*
 * Maps a keyboard device, with five attributes of its own (function-key count, keyboard type,
 * rate, delay and code page), onto the single table it shares with its UserDevice hierarchy, where
 * rows are told apart by the integer DTYPE discriminator 198. Callers reach the attributes either
 * through typed getters and setters or by name through getProperty and setProperty, which match
 * names case-insensitively and pass any other name up to UserDevice. Every read and write goes
 * through the static pcGet and pcSet helpers, which touch the field directly when no OpenJPA
 * StateManager is attached and otherwise route through it. The persistence runtime addresses
 * fields by absolute index, which is the inherited field count plus a local offset fixed by the
 * order of pcFieldNames, so that array, the switch cases and the helper offsets must stay in step.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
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

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = Keyboard.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "198")
@AbstractWithTable(value = "false")
@Category(value = "Device")
public class Keyboard extends UserDevice implements PersistenceCapable {

    // Object type name
    public static final String OBJECT_TYPE = "Keyboard";
    // Fully qualified class name
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.Keyboard";
    // Attribute names

    public static final String ATTRNAME_NUMBER_OF_FUNCTION_KEYS = "NumberOfFunctionKeys";

    public static final String ATTRNAME_KEYBOARD_TYPE = "KeyboardType";

    public static final String ATTRNAME_RATE = "Rate";

    public static final String ATTRNAME_DELAY = "Delay";

    public static final String ATTRNAME_CODE_PAGE = "CodePage";

    // Property name list
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // Inherited names come first and these five follow in declaration order, so the list reads
        // from the base class outward. This relies on UserDevice's static list being ready when
        // this initializer runs.
        List <String> propNames = new ArrayList<String>();
        propNames.addAll(UserDevice.getStaticPropertyNames());
        propNames.add(ATTRNAME_NUMBER_OF_FUNCTION_KEYS);
        propNames.add(ATTRNAME_KEYBOARD_TYPE);
        propNames.add(ATTRNAME_RATE);
        propNames.add(ATTRNAME_DELAY);
        propNames.add(ATTRNAME_CODE_PAGE);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Both values go through super.setProperty. Neither name is handled here, so they would reach
     * the superclass anyway. The registration block further down also runs this constructor during
     * class initialization.
     */
    public Keyboard() {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Gets property (attribute) value. Attributes not processed here are
     * processed by the super() class.
     * 
     */
    @Override
    public Object getProperty(String attrName) {
        // Matching ignores case, so "rate" and "RATE" both return Rate. A null attrName throws
        // NullPointerException at the first comparison.
        if (attrName.equalsIgnoreCase(ATTRNAME_NUMBER_OF_FUNCTION_KEYS)) {
            return pcGetNumberOfFunctionKeys(this);
        } else if (attrName.equalsIgnoreCase(ATTRNAME_KEYBOARD_TYPE)) {
            return pcGetKeyboardType(this);
        } else if (attrName.equalsIgnoreCase(ATTRNAME_RATE)) {
            return pcGetRate(this);
        } else if (attrName.equalsIgnoreCase(ATTRNAME_DELAY)) {
            return pcGetDelay(this);
        } else if (attrName.equalsIgnoreCase(ATTRNAME_CODE_PAGE)) {
            return pcGetCodePage(this);
        }
        return super.getProperty(attrName);
    }

    /** Gets string representation of a property. */
    @Override
    public String getPropertyString(String attrName) {
        return super.getPropertyString(attrName);
    }

    /**
     * Sets property (attribute) value. Attributes not processed here are
     * processed by the super() class.
     * 
     */
    @Override
    public void setProperty(String attrName, Object value) {
        // Each value is cast to the field's boxed type before anything is stored. For example,
        // setProperty("Delay", 500L) stores 500, while passing an Integer 500 throws
        // ClassCastException and leaves Delay unchanged. A null value passes every cast and clears
        // the attribute.
        if (attrName.equalsIgnoreCase(ATTRNAME_NUMBER_OF_FUNCTION_KEYS)) {
            pcSetNumberOfFunctionKeys(this, (Integer) value);
        } else if (attrName.equalsIgnoreCase(ATTRNAME_KEYBOARD_TYPE)) {
            pcSetKeyboardType(this, (String) value);
        } else if (attrName.equalsIgnoreCase(ATTRNAME_RATE)) {
            pcSetRate(this, (Long) value);
        } else if (attrName.equalsIgnoreCase(ATTRNAME_DELAY)) {
            pcSetDelay(this, (Long) value);
        } else if (attrName.equalsIgnoreCase(ATTRNAME_CODE_PAGE)) {
            pcSetCodePage(this, (String) value);
        } else {
            super.setProperty(attrName, value);
        }
    }

    /** Set collection property values for attributes not processed here */
    @Override
    public void addCollection(String attrName, Collection values) {
        super.addCollection(attrName, values);
    }

    /** Remove collection properties for attributes not processed here */
    @Override
    public void removeCollection(String attrName, Collection values) {
        super.removeCollection(attrName, values);
    }

    /** Returns list of property names. */
    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh copy, so callers may add to it or sort it without touching the shared
        // unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns list of static property names. Provided for super() classes to
     * invoke easily.
     */
    protected static List<String> getStaticPropertyNames() {
        // Hands out the shared unmodifiable list itself. A subclass can build its own list on top
        // of it, just as the static block above does with UserDevice's list.
        return PROPERTY_NAME_LIST;
    }

    /**
     * Integer holds the whole uint16 range from 0 to 65535. The setters do no range check, so
     * negative or larger values are stored as given.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned()
    @Column(name = ATTRNAME_NUMBER_OF_FUNCTION_KEYS)
    private Integer NumberOfFunctionKeys;

    public Integer getNumberOfFunctionKeys() {
        return pcGetNumberOfFunctionKeys(this);
    }

    public void setNumberOfFunctionKeys(Integer NumberOfFunctionKeys) {
        pcSetNumberOfFunctionKeys(this, NumberOfFunctionKeys);
    }

    /**
     * The column allows 64 characters, but the setter does not check the length.
     */
    @Basic
    @OriginalType("string")
    @Column(name = ATTRNAME_KEYBOARD_TYPE, length = 64)
    private String KeyboardType;

    public String getKeyboardType() {
        return pcGetKeyboardType(this);
    }

    public void setKeyboardType(String KeyboardType) {
        pcSetKeyboardType(this, KeyboardType);
    }

    /**
     * Long is needed because uint32 values reach 4294967295, which does not fit in an int.
     */
    @Basic
    @OriginalType("uint32")
    @Unsigned()
    @Column(name = ATTRNAME_RATE)
    private Long Rate;

    public Long getRate() {
        return pcGetRate(this);
    }

    public void setRate(Long Rate) {
        pcSetRate(this, Rate);
    }

    @Basic
    @OriginalType("uint32")
    @Unsigned()
    @Column(name = ATTRNAME_DELAY)
    private Long Delay;

    public Long getDelay() {
        return pcGetDelay(this);
    }

    public void setDelay(Long Delay) {
        pcSetDelay(this, Delay);
    }

    /**
     * The column allows 16 characters, and the setter does not check the length.
     */
    @Basic
    @OriginalType("string")
    @Column(name = ATTRNAME_CODE_PAGE, length = 16)
    private String CodePage;

    public String getCodePage() {
        return pcGetCodePage(this);
    }

    public void setCodePage(String CodePage) {
        pcSetCodePage(this, CodePage);
    }

    @Override
    public String toString() {
        // Each of the five attributes is appended after the superclass text, on its own
        // tab-indented line, as "name: value".
        StringBuffer toStr = new StringBuffer();
        toStr.append(super.toString());
        toStr.append("\n\t").append(ATTRNAME_NUMBER_OF_FUNCTION_KEYS).append(": ").append(
                getPropertyString(ATTRNAME_NUMBER_OF_FUNCTION_KEYS));
        toStr.append("\n\t").append(ATTRNAME_KEYBOARD_TYPE).append(": ").append(
                getPropertyString(ATTRNAME_KEYBOARD_TYPE));
        toStr.append("\n\t").append(ATTRNAME_RATE).append(": ").append(getPropertyString(ATTRNAME_RATE));
        toStr.append("\n\t").append(ATTRNAME_DELAY).append(": ").append(getPropertyString(ATTRNAME_DELAY));
        toStr.append("\n\t").append(ATTRNAME_CODE_PAGE).append(": ").append(getPropertyString(ATTRNAME_CODE_PAGE));
        return toStr.toString();
    }

    // ----------OpenJPA generates the following stubs for byte code
    // enhancement.
    // --------------

    private static int pcInheritedFieldCount = UserDevice.pcGetManagedFieldCount();

    /**
     * Position in this array is the local offset of each field: CodePage is 0 and Rate is 4. The
     * absolute index is pcInheritedFieldCount plus that offset, so if UserDevice reported 10
     * managed fields, Rate would be 14. Reordering this array means changing every switch and
     * every pcGet or pcSet offset below.
     */
    private static String[] pcFieldNames = { "CodePage",// 0
            "Delay", // 1
            "KeyboardType", // 2
            "NumberOfFunctionKeys", // 3
            "Rate" // 4
    };

    /**
     * Runs parallel to pcFieldNames. Each entry loads its Class on first use and caches it in a
     * static field that is declared later without an initializer, so the cached value is not reset
     * afterwards.
     */
    private static Class[] pcFieldTypes = { (Keyboard.classString != null ? Keyboard.classString : (Keyboard.classString = loadClass("java.lang.String"))), // 0
            (Keyboard.classLong != null ? Keyboard.classLong : (Keyboard.classLong = loadClass("java.lang.Long"))), // 1
            (Keyboard.classString != null ? Keyboard.classString : (Keyboard.classString = loadClass("java.lang.String"))), // 2
            (Keyboard.classInteger != null ? Keyboard.classInteger : (Keyboard.classInteger = loadClass("java.lang.Integer"))), // 3
            (Keyboard.classLong != null ? Keyboard.classLong : (Keyboard.classLong = loadClass("java.lang.Long"))) // 4
    };

    /**
     * Holds one flag per field, in the same order as pcFieldNames.
     */
    private static byte[] pcFieldFlags = { 26, // 0
            26, // 1
            26, // 2
            26, // 3
            26 // 4
    };

    private static Class pcPCSuperclass = (Keyboard.classUserDevice != null ? Keyboard.classUserDevice : (Keyboard.classUserDevice = loadClass("com.ibm.usmi.datamodel.device.UserDevice")));

    static {
        // Static initializers run in textual order, so the name, type and flag arrays are already
        // filled when they are registered here. The fresh instance passed in runs the constructor.
        PCRegistry.register((Keyboard.classKeyboard != null ? Keyboard.classKeyboard : (Keyboard.classKeyboard = loadClass("com.ibm.usmi.datamodel.device.Keyboard"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Keyboard", new Keyboard());
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into an error, so this method can be called inside
     * static field initializers.
     */
    static Class loadClass(String n) {
        try {
            return Class.forName(n);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class classUserDevice;

    /**
     * Clears inherited fields first and then nulls the five local ones.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        this.CodePage = null;
        this.Delay = null;
        this.KeyboardType = null;
        this.NumberOfFunctionKeys = null;
        this.Rate = null;
    }

    /**
     * The instance is built by the normal constructor, so unless clear is true the ObjectType and
     * Classname values set there remain. Key fields are then filled from the given object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        Keyboard result = new Keyboard();
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Does the same as the overload above, but copies no object-id key fields.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        Keyboard result = new Keyboard();
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Subclasses read this value as their own inherited count, so the five added here shift all of
     * their indices.
     */
    protected static int pcGetManagedFieldCount() {
        return 5 + UserDevice.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Subtracting the inherited count gives the local offset. A negative result belongs to
        // UserDevice. For example, with 10 inherited fields, index 12 gives 2 and reloads
        // KeyboardType from the state manager.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            this.CodePage = this.pcStateManager.replaceStringField(this, index);
            return;
        case 1:
            this.Delay = (Long) this.pcStateManager.replaceObjectField(this, index);
            return;
        case 2:
            this.KeyboardType = this.pcStateManager.replaceStringField(this, index);
            return;
        case 3:
            this.NumberOfFunctionKeys = (Integer) this.pcStateManager.replaceObjectField(this, index);
            return;
        case 4:
            this.Rate = (Long) this.pcStateManager.replaceObjectField(this, index);
            return;
        default:
            // The index lies past the five local fields and past any inherited one.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Indices are handled one at a time in array order. An invalid index throws partway through,
     * and the fields before it stay replaced.
     */
    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    /**
     * Reports the current raw value of a field to the state manager. String fields use the
     * String-specific call, and the boxed numbers use the Object call.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            this.pcStateManager.providedStringField(this, index, this.CodePage);
            return;
        case 1:
            this.pcStateManager.providedObjectField(this, index, this.Delay);
            return;
        case 2:
            this.pcStateManager.providedStringField(this, index, this.KeyboardType);
            return;
        case 3:
            this.pcStateManager.providedObjectField(this, index, this.NumberOfFunctionKeys);
            return;
        case 4:
            this.pcStateManager.providedObjectField(this, index, this.Rate);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    /**
     * Assigns the other instance's raw field values directly, without notifying the state manager.
     */
    protected void pcCopyField(Keyboard other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            this.CodePage = other.CodePage;
            return;
        case 1:
            this.Delay = other.Delay;
            return;
        case 2:
            this.KeyboardType = other.KeyboardType;
            return;
        case 3:
            this.NumberOfFunctionKeys = other.NumberOfFunctionKeys;
            return;
        case 4:
            this.Rate = other.Rate;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object fromObj, int[] fields) {
        Keyboard other = (Keyboard) fromObj;
        // Both instances must share the same non-null state manager. Two unmanaged instances pass
        // the identity check and then fail the null check with IllegalStateException.
        if (other.pcStateManager != this.pcStateManager) throw new IllegalArgumentException();
        if (this.pcStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(other, fields[i]);
        }
    }

    private static final String pcGetCodePage(Keyboard instance) {
        // With no state manager attached, the value is read straight from the field.
        if (instance.pcStateManager == null) return instance.CodePage;
        int field = pcInheritedFieldCount + 0;
        // The state manager is told about the read before the field is returned, which gives it
        // the chance to supply the value first.
        instance.pcStateManager.accessingField(field);
        return instance.CodePage;
    }

    /**
     * When the instance is managed, the old and new values go to the state manager instead of
     * being assigned here.
     */
    private static final void pcSetCodePage(Keyboard instance, String val) {
        if (instance.pcStateManager == null) {
            instance.CodePage = val;
        } else {
            instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 0, instance.CodePage, val, 0);
        }
    }

    /**
     * Delay follows the same pattern as CodePage, using local offset 1.
     */
    private static final Long pcGetDelay(Keyboard instance) {
        if (instance.pcStateManager == null) return instance.Delay;
        int field = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField(field);
        return instance.Delay;
    }

    private static final void pcSetDelay(Keyboard instance, Long val) {
        if (instance.pcStateManager == null) {
            instance.Delay = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.Delay, val, 0);
        }
    }

    /**
     * KeyboardType uses local offset 2.
     */
    private static final String pcGetKeyboardType(Keyboard instance) {
        if (instance.pcStateManager == null) return instance.KeyboardType;
        int field = pcInheritedFieldCount + 2;
        instance.pcStateManager.accessingField(field);
        return instance.KeyboardType;
    }

    private static final void pcSetKeyboardType(Keyboard instance, String val) {
        if (instance.pcStateManager == null) {
            instance.KeyboardType = val;
        } else {
            instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 2, instance.KeyboardType, val, 0);
        }
    }

    /**
     * NumberOfFunctionKeys uses local offset 3.
     */
    private static final Integer pcGetNumberOfFunctionKeys(Keyboard instance) {
        if (instance.pcStateManager == null) return instance.NumberOfFunctionKeys;
        int field = pcInheritedFieldCount + 3;
        instance.pcStateManager.accessingField(field);
        return instance.NumberOfFunctionKeys;
    }

    private static final void pcSetNumberOfFunctionKeys(Keyboard instance, Integer val) {
        if (instance.pcStateManager == null) {
            instance.NumberOfFunctionKeys = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.NumberOfFunctionKeys, val, 0);
        }
    }

    /**
     * Rate uses local offset 4, the last local field.
     */
    private static final Long pcGetRate(Keyboard instance) {
        if (instance.pcStateManager == null) return instance.Rate;
        int field = pcInheritedFieldCount + 4;
        instance.pcStateManager.accessingField(field);
        return instance.Rate;
    }

    private static final void pcSetRate(Keyboard instance, Long val) {
        if (instance.pcStateManager == null) {
            instance.Rate = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.Rate, val, 0);
        }
    }

    /**
     * These cached Class references are filled lazily by the field-type and registration
     * initializers through loadClass.
     */
    static Class classString;

    static Class classLong;

    static Class classInteger;

    static Class classKeyboard;
}
