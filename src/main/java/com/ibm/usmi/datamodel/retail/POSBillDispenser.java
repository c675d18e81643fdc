/*
 * Defines a persistent retail device record that adds four attributes to POSLogicalDevice: a
 * currency code, two deposit lists held as plain strings, and a recycler capability flag. All four
 * are stored in the parent's single inheritance table. Callers reach the values through typed
 * getters and setters, or by name through getProperty and setProperty, which match names
 * case-insensitively and pass unknown names to the superclass. Every read and write goes through
 * static pc helpers that touch the field directly when no StateManager is attached and otherwise
 * report to it, so OpenJPA can load fields and track changes. Field indexes are offsets from
 * pcInheritedFieldCount, in the order fixed by pcFieldNames.
 */
package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 POS (point of sale) bill dispenser (cash dispensing device).

 Note: Introduced in version 3.0 as an experimental feature.

 Note: POSBillDispenser objects are subtypes of POSLogicalDevice objects.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "POSBillDispenser")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("278")
@AbstractWithTable(value = "false")
@Category(value = "Retail")
@Experimental
@Since(value = "3.0")
public class POSBillDispenser extends POSLogicalDevice implements PersistenceCapable {

    public static final String OBJECT_TYPE = "POSBillDispenser";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSBillDispenser";

    public static final String ATTRNAME_CURRENCY_CODE = "CurrencyCode";
    @Basic
    @OriginalType(value = "string")
    @Column(name = "CurrencyCode", length = 16)
    private String CurrencyCode;

    public static final String ATTRNAME_DEPOSIT_CASH_LIST = "DepositCashList";
    @Basic
    @OriginalType(value = "string")
    @Column(name = "DepositCashList", length = 128)
    private String DepositCashList;

    public static final String ATTRNAME_DEPOSIT_CODE_LIST = "DepositCodeList";
    @Basic
    @OriginalType(value = "string")
    @Column(name = "DepositCodeList", length = 128)
    private String DepositCodeList;

    public static final String ATTRNAME_CAP_RECYCLER = "CapRecycler";
    @Basic
    @OriginalType(value = "boolean")
    @Column(name = "CapRecycler")
    private Boolean CapRecycler;

    /**
     * Holds the parent's names first, then this class's four, and is unmodifiable, so it can be
     * shared through getStaticPropertyNames without callers changing it.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> propertyNames = new ArrayList<String>();

        // Java initializes the superclass before this class, so the parent's list is already built
        // here; adding it first keeps inherited names ahead of the four own names.
        propertyNames.addAll(POSLogicalDevice.getStaticPropertyNames());

        propertyNames.add(ATTRNAME_CURRENCY_CODE);
        propertyNames.add(ATTRNAME_DEPOSIT_CASH_LIST);
        propertyNames.add(ATTRNAME_DEPOSIT_CODE_LIST);
        propertyNames.add(ATTRNAME_CAP_RECYCLER);

        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);

    }

    /**
     * Calling super.setProperty directly skips this class's name checks, which would not match
     * these two names anyway.
     */
    public POSBillDispenser() {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Retrieves the value of a property. Note: Sub classes must first check for
     * properties they own and then, if not found, call
     * super.getProperty(propName).
     * 
     * @param propName
     */
    @Override
    public Object getProperty(String propName) {
        // Names match with equalsIgnoreCase, so "currencycode" finds CurrencyCode; a null propName
        // throws NullPointerException before any branch is chosen.
        Object retval = null;
        if (propName.equalsIgnoreCase(ATTRNAME_CURRENCY_CODE)) {
            retval = pcGetCurrencyCode(this);
        } else if (propName.equalsIgnoreCase(ATTRNAME_DEPOSIT_CASH_LIST)) {
            retval = pcGetDepositCashList(this);
        } else if (propName.equalsIgnoreCase(ATTRNAME_DEPOSIT_CODE_LIST)) {
            retval = pcGetDepositCodeList(this);
        } else if (propName.equalsIgnoreCase(ATTRNAME_CAP_RECYCLER)) {
            retval = pcGetCapRecycler(this);
        } else {
            retval = super.getProperty(propName);
        }
        return retval;
    }

    /**
     * Retrieves the value of a property as a string. Note: Sub classes should
     * not usually override this method.
     * 
     * @param propName
     *            property name
     * @return String object with the value of the property
     */
    @Override
    public String getPropertyString(String propName) {
        String retval = null;
        // Defers entirely to the superclass; toString depends on this to format the four
        // attributes owned here.
        retval = super.getPropertyString(propName);
        return retval;
    }

    /**
     * Sets a value for the property with the given name. Note: Sub classes
     * should override this method to allow for setting their own properties by
     * first checking against their names and then calling
     * super.setProperty(propName, propValue).
     * 
     * @param propName
     * @param propValue
     */
    @Override
    public void setProperty(String propName, Object propValue) {
        // Each branch casts propValue, so a wrong type fails with ClassCastException, for example
        // the String "true" for CapRecycler; a null passes the cast and clears the value.
        if (propName.equalsIgnoreCase(ATTRNAME_CURRENCY_CODE)) {
            pcSetCurrencyCode(this, (String) propValue);
        }else if (propName.equalsIgnoreCase(ATTRNAME_DEPOSIT_CASH_LIST)) {
            pcSetDepositCashList(this, (String) propValue);
        }else if (propName.equalsIgnoreCase(ATTRNAME_DEPOSIT_CODE_LIST)) {
            pcSetDepositCodeList(this, (String) propValue);
        }else if (propName.equalsIgnoreCase(ATTRNAME_CAP_RECYCLER)) {
            pcSetCapRecycler(this, (Boolean) propValue);
        }else {
            super.setProperty(propName, propValue);
        }
    }

    /**
     * Adds entries for a given property. Sub classes should override this
     * method to allow for adding entries to their own properties by first
     * checking against their names and then calling
     * super.addCollection(propName, entryList).
     * 
     * @param propName
     * @param entryList
     */
    @Override
    public void addCollection(String propName, Collection entryList) {
        // No collection-valued attributes are defined here, so every name is forwarded unchanged.
        super.addCollection(propName, entryList);
    }

    /**
     * Removes entries for a given property. Sub classes should override this
     * method to allow for removing entries from their own properties by first
     * checking against their names and then calling
     * super.removeCollection(propName, entryList).
     * 
     * @param propName
     * @param entryList
     */
    @Override
    public void removeCollection(String propName, Collection entryList) {
        super.removeCollection(propName, entryList);
    }

    /**
     * Returns the list of names of the properties an object will return via the
     * getProperty() method.
     */
    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh mutable copy, so a caller that edits the result leaves the shared list
        // untouched.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Accessors go through the pc helpers rather than the field, so a managed instance can have
     * its field loaded on read and its change recorded on write.
     */
    public String getCurrencyCode() {
        return pcGetCurrencyCode(this);
    }

    /**
     * Currency code of cash.
     */
    public void setCurrencyCode(String CurrencyCode) {
        pcSetCurrencyCode(this, CurrencyCode);
    }

    public String getDepositCashList() {
        return pcGetDepositCashList(this);
    }

    public void setDepositCashList(String DepositCashList) {
        pcSetDepositCashList(this, DepositCashList);
    }

    public String getDepositCodeList() {
        return pcGetDepositCodeList(this);
    }

    public void setDepositCodeList(String DepositCodeList) {
        pcSetDepositCodeList(this, DepositCodeList);
    }

    public Boolean getCapRecycler() {
        return pcGetCapRecycler(this);
    }

    public void setCapRecycler(Boolean CapRecycler) {
        pcSetCapRecycler(this, CapRecycler);
    }

    /**
     * Returns a String representation of this object.
     */
    @Override
    public String toString() {
        // Inherited text comes first, then each own attribute on a new tab-indented line as "Name:
        // value".
        StringBuffer retval = new StringBuffer();
        retval.append(super.toString());
        retval.append("\n\t").append(ATTRNAME_CURRENCY_CODE).append(": ").append(getPropertyString(ATTRNAME_CURRENCY_CODE));
        retval.append("\n\t").append(ATTRNAME_DEPOSIT_CASH_LIST).append(": ").append(getPropertyString(ATTRNAME_DEPOSIT_CASH_LIST));
        retval.append("\n\t").append(ATTRNAME_DEPOSIT_CODE_LIST).append(": ").append(getPropertyString(ATTRNAME_DEPOSIT_CODE_LIST));
        retval.append("\n\t").append(ATTRNAME_CAP_RECYCLER).append(": ").append(getPropertyString(ATTRNAME_CAP_RECYCLER));
        return retval.toString();
    }
    /**
     * Number of managed fields declared by ancestors; the four own fields sit at absolute indexes
     * pcInheritedFieldCount + 0 to + 3, so with 10 inherited fields CurrencyCode is index 11.
     */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    /**
     * Class references are cached here; the ternaries in the static block load each one only on
     * first use.
     */
    static Class posLogicalDeviceClass;
    static Class booleanClass;
    static Class stringClass;
    static Class posBillDispenserClass;

    /** @inheritDoc */
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so the static initializer can call
     * this without a try block.
     */
    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static {
        // Must be set before any index arithmetic, since every switch and helper subtracts or adds
        // this count.
        pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();
        pcPCSuperclass = (posLogicalDeviceClass != null ? posLogicalDeviceClass : (posLogicalDeviceClass = loadClass("com.ibm.usmi.datamodel.retail.POSLogicalDevice")));
        // The order here fixes each local index: CapRecycler 0, CurrencyCode 1, DepositCashList 2,
        // DepositCodeList 3. This is alphabetical, not declaration order, and every switch case
        // and pc helper must use the same numbers.
        pcFieldNames = new String[]{"CapRecycler", "CurrencyCode", "DepositCashList", "DepositCodeList"};
        // Types are parallel to pcFieldNames: Boolean at position 0 for CapRecycler, then String
        // for the three string fields.
        pcFieldTypes = new Class[]{(booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))};
        pcFieldFlags = new byte[]{26, 26, 26, 26};
        // Registers names, types, flags and superclass together with a prototype instance, on
        // which pcNewInstance can later be called to make new objects.
        PCRegistry.register((posBillDispenserClass != null ? posBillDispenserClass : (posBillDispenserClass = loadClass("com.ibm.usmi.datamodel.retail.POSBillDispenser"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "POSBillDispenser", new POSBillDispenser());
    }

    /** @inheritDoc */
    protected void pcClearFields() {
        // The superclass clears inherited fields first, then the four own fields are nulled.
        super.pcClearFields();
        this.CapRecycler = null;
        this.CurrencyCode = null;
        this.DepositCashList = null;
        this.DepositCodeList = null;
    }

    /** @inheritDoc */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // With clear set, every managed field, inherited ones included, is nulled after the
        // constructor ran. The StateManager is then attached, and key fields are filled from oid.
        POSBillDispenser result = new POSBillDispenser();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /** @inheritDoc */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        // Same as the other overload, but no object id is applied, so key fields keep whatever the
        // constructor or clearing left.
        POSBillDispenser result = new POSBillDispenser();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Must equal the number of entries in pcFieldNames plus the parent's count, or index
        // arithmetic shifts onto the wrong fields.
        return 4 + POSLogicalDevice.pcGetManagedFieldCount();
    }

    /** @inheritDoc */
    public void pcReplaceField(int fieldIndex) {
        // A negative idx means the index belongs to an ancestor and is delegated. An idx above 3
        // matches no case and throws IllegalArgumentException. With 10 inherited fields,
        // fieldIndex 12 gives idx 2, which is DepositCashList.
        int idx = fieldIndex - pcInheritedFieldCount;
        if (idx < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (idx) {
            case 0:
                // CapRecycler is handled as an object field, so the value returned by the
                // StateManager must be cast back to Boolean.
                this.CapRecycler = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 1:
                this.CurrencyCode = pcStateManager.replaceStringField(this, fieldIndex);
                return;
            case 2:
                this.DepositCashList = pcStateManager.replaceStringField(this, fieldIndex);
                return;
            case 3:
                this.DepositCodeList = pcStateManager.replaceStringField(this, fieldIndex);
                return;
        }
        throw new IllegalArgumentException();
    }

    /** @inheritDoc */
    public void pcReplaceFields(int[] fieldIndex) {
        // Indexes are processed in array order with no de-duplication; if one throws, the fields
        // before it stay replaced.
        for (int i = 0; i < fieldIndex.length; i++) {
            pcReplaceField(fieldIndex[i]);
        }
    }

    /** @inheritDoc */
    public void pcProvideField(int fieldIndex) {
        // Hands the raw current value to the StateManager without calling accessingField, so
        // providing never triggers a load.
        int idx = fieldIndex - pcInheritedFieldCount;
        if (idx < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (idx) {
            case 0:
                pcStateManager.providedObjectField(this, fieldIndex, this.CapRecycler);
                return;
            case 1:
                pcStateManager.providedStringField(this, fieldIndex, this.CurrencyCode);
                return;
            case 2:
                pcStateManager.providedStringField(this, fieldIndex, this.DepositCashList);
                return;
            case 3:
                pcStateManager.providedStringField(this, fieldIndex, this.DepositCodeList);
                return;
        }
        throw new IllegalArgumentException();
    }

    /** @inheritDoc */
    public void pcProvideFields(int[] fieldIndex) {
        for (int i = 0; i < fieldIndex.length; i++) {
            pcProvideField(fieldIndex[i]);
        }
    }

    /**
     * Copies raw field values between instances with no StateManager notification; the same idx
     * rule and IllegalArgumentException apply as in pcReplaceField.
     */
    protected void pcCopyField(POSBillDispenser from, int fieldIndex) {
        int idx = fieldIndex - pcInheritedFieldCount;
        if (idx < 0) {
            super.pcCopyField(from, fieldIndex);
            return;
        }
        switch (idx) {
            case 0:
                this.CapRecycler = from.CapRecycler;
                return;
            case 1:
                this.CurrencyCode = from.CurrencyCode;
                return;
            case 2:
                this.DepositCashList = from.DepositCashList;
                return;
            case 3:
                this.DepositCodeList = from.DepositCodeList;
                return;
        }
        throw new IllegalArgumentException();
    }

    /** @inheritDoc */
    public void pcCopyFields(Object fromObj, int[] fieldIndex) {
        // A source of another type throws ClassCastException. Both instances must share the same
        // StateManager, and it must not be null. Two unmanaged instances pass the first check and
        // then fail with IllegalStateException.
        POSBillDispenser f2 = (POSBillDispenser) fromObj;
        if (f2.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldIndex.length; i++) {
            pcCopyField(f2, fieldIndex[i]);
        }
    }

    /**
     * When unmanaged, returns the field directly; when managed, accessingField runs first so the
     * StateManager can load the value before it is read.
     */
    private static final Boolean pcGetCapRecycler(POSBillDispenser inst) {
        if (inst.pcStateManager == null) {
            return inst.CapRecycler;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return inst.CapRecycler;
    }

    /**
     * When managed, the field is not assigned here; the StateManager receives the old and new
     * values and decides what ends up stored.
     */
    private static final void pcSetCapRecycler(POSBillDispenser inst, Boolean val) {
        if (inst.pcStateManager == null) {
            inst.CapRecycler = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.CapRecycler, val, 0);
    }

    /**
     * Same read pattern as pcGetCapRecycler, at local index 1.
     */
    private static final String pcGetCurrencyCode(POSBillDispenser inst) {
        if (inst.pcStateManager == null) {
            return inst.CurrencyCode;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return inst.CurrencyCode;
    }

    /**
     * Same write pattern as pcSetCapRecycler, but through settingStringField at local index 1.
     */
    private static final void pcSetCurrencyCode(POSBillDispenser inst, String val) {
        if (inst.pcStateManager == null) {
            inst.CurrencyCode = val;
            return;
        }
        inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 1, inst.CurrencyCode, val, 0);
    }

    /**
     * Reads through the StateManager at local index 2 when managed.
     */
    private static final String pcGetDepositCashList(POSBillDispenser inst) {
        if (inst.pcStateManager == null) {
            return inst.DepositCashList;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return inst.DepositCashList;
    }

    /**
     * Reports the write at local index 2; the field changes only through the StateManager when
     * managed.
     */
    private static final void pcSetDepositCashList(POSBillDispenser inst, String val) {
        if (inst.pcStateManager == null) {
            inst.DepositCashList = val;
            return;
        }
        inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 2, inst.DepositCashList, val, 0);
    }

    /**
     * Reads through the StateManager at local index 3, the last own field.
     */
    private static final String pcGetDepositCodeList(POSBillDispenser inst) {
        if (inst.pcStateManager == null) {
            return inst.DepositCodeList;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return inst.DepositCodeList;
    }

    /**
     * Reports the write at local index 3; when unmanaged, the value is stored directly.
     */
    private static final void pcSetDepositCodeList(POSBillDispenser inst, String val) {
        if (inst.pcStateManager == null) {
            inst.DepositCodeList = val;
            return;
        }
        inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 3, inst.DepositCodeList, val, 0);
    }
}
