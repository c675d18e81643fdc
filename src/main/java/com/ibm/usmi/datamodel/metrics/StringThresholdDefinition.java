/*
 * Defines the persisted threshold definition whose settings are a default event level and three
 * string arrays (critical, warning, normal), each stored in its own column of the joined table.
 * Generic callers read and write these values by attribute name through getProperty,
 * getPropertyString and setProperty; any other name goes to BaseThresholdDefinition. Every read or
 * write goes through the static pcGet/pcSet accessors. With no OpenJPA StateManager attached they
 * touch the field directly; otherwise they notify the manager so it can load lazy fields and track
 * changes. The second static block registers the field names, types and flags with PCRegistry, and
 * the pcReplaceField, pcProvideField and pcCopyField switches use the same local index order 0 to
 * 3.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * 
 * This class holds information for threshold definition for string data type. 
 *
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")

@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name = "StringThresholdDefinition")
@Since("2.0")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_StringThresholdDefinition")
@DiscriminatorValue("264")
@Hidden
@AbstractWithTable("false")
@Category("Metrics")
public class StringThresholdDefinition extends BaseThresholdDefinition implements PersistenceCapable {

    /**
     * Stored under the inherited "ObjectType" property by the constructor.
     */
    public static final String OBJECT_TYPE = "StringThresholdDefinition";

    /**
     * Matches this class's fully qualified name and is stored under the inherited "Classname"
     * property by the constructor.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.StringThresholdDefinition";

    // attributes
    public static final String ATTRNAME_DEFAULT_EVENT_LEVEL = "DefaultEventLevel";
    /**
     * These attribute names, with ATTRNAME_DEFAULT_EVENT_LEVEL, are compared case-insensitively in
     * getProperty, getPropertyString and setProperty.
     */
    public static final String ATTRNAME_CRITICAL_STRINGS = "CriticalStrings";
    public static final String ATTRNAME_WARNING_STRINGS = "WarningStrings";
    public static final String ATTRNAME_NORMAL_STRINGS = "NormalStrings";

    static {
        // Note: we ADD our attribute/property names to the attributes of the
        // parent class.
        final List<String> tmpList = new ArrayList<String>();
        // Parent names come first and this class's four names follow, so getPropertyNames lists
        // inherited attributes before DefaultEventLevel, CriticalStrings, WarningStrings and
        // NormalStrings.
        tmpList.addAll(BaseThresholdDefinition.getStaticPropertyNames());

        tmpList.add(ATTRNAME_DEFAULT_EVENT_LEVEL);
        tmpList.add(ATTRNAME_CRITICAL_STRINGS);
        tmpList.add(ATTRNAME_WARNING_STRINGS);
        tmpList.add(ATTRNAME_NORMAL_STRINGS);

        // Assigning the static final field before its declaration is legal because it is only
        // written here, not read; the wrapper makes the shared list read-only for
        // getStaticPropertyNames callers.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
    }

    /**
     * This enumeration lists the various event levels.
     * 
     */
    public enum ENUM_DefaultEventLevel {
        /**
         * The level is persisted by ordinal (EnumType.ORDINAL on DefaultEventLevel), so reordering
         * or inserting constants changes how existing stored numbers decode; setProperty and
         * getProperty also exchange these ordinals.
         */
        _High_Critical, _High_Warning, _Low_Critical, _Low_Warning, _Harmless, _Unknown, Padding1, Padding2, Padding3, Padding4, Padding5, Padding6, Padding7, Padding8, Padding9, Padding10
    }

    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * Display texts line up by position with the first six enum constants; ordinals 6 to 15 have
     * no entry here.
     */
    public static String[] ENUM_DefaultEventLevel_Values = { "High Critical",
            "High Warning", "Low Critical", "Low Warning", "Harmless", "Unknown" };

    /**
     * Stored as the enum's ordinal number in the DefaultEventLevel column.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "DefaultEventLevel")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_DefaultEventLevel DefaultEventLevel;

    /**
     * Lazily fetched, so with a StateManager attached the value is only guaranteed loaded after
     * pcGetCriticalStrings reports the access.
     */
    @Basic(fetch = FetchType.LAZY)
    @OriginalType("string[]")
    @Column(name = "CriticalStrings", length = 256)
    @NonQueryable
    private String[] CriticalStrings;

    @Basic(fetch = FetchType.LAZY)
    @OriginalType("string[]")
    @Column(name = "WarningStrings", length = 256)
    @NonQueryable
    private String[] WarningStrings;

    @Basic(fetch = FetchType.LAZY)
    @OriginalType("string[]")
    @Column(name = "NormalStrings", length = 256)
    @NonQueryable
    private String[] NormalStrings;

    /**
     * Converts the level to its ordinal Integer and returns arrays as stored, so its output can be
     * fed back to setProperty.
     */
    @Override
    public Object getProperty(String propertyName) {

        if (propertyName.equalsIgnoreCase(ATTRNAME_DEFAULT_EVENT_LEVEL)) {
            // The null check goes through the getter and the value through pcGetDefaultEventLevel,
            // so the manager is told of the access before either read.
            if (getDefaultEventLevel() != null)
                return pcGetDefaultEventLevel(this).ordinal();
            else
                return null;

        } else if (propertyName.equalsIgnoreCase(ATTRNAME_CRITICAL_STRINGS)) {
            // An empty array is reported as null, so callers cannot tell an empty list from an
            // unset one; the same holds for the warning and normal arrays.
            if (getCriticalStrings() != null && getCriticalStrings().length > 0)
                return pcGetCriticalStrings(this);
            else
                return null;

        } else if (propertyName.equalsIgnoreCase(ATTRNAME_WARNING_STRINGS)) {
            if (getWarningStrings() != null && getWarningStrings().length > 0)
                return pcGetWarningStrings(this);
            else
                return null;

        } else if (propertyName.equalsIgnoreCase(ATTRNAME_NORMAL_STRINGS)) {
            if (getNormalStrings() != null && getNormalStrings().length > 0)
                return pcGetNormalStrings(this);
            else
                return null;

        } else {
            // Names not handled here, such as inherited attributes, are resolved by the parent.
            return super.getProperty(propertyName);
        }
    }

    /**
     * Renders an array as braces around comma-separated quoted items, e.g. {"disk full","offline"}
     * becomes {'disk full','offline'}; null or empty gives null.
     */
    @Override
    public String getPropertyString(String propertyName) {

        // DefaultEventLevel has no branch in this method, so its text comes from the parent's
        // getPropertyString.
        if (propertyName.equalsIgnoreCase(ATTRNAME_CRITICAL_STRINGS)) {
            if (getCriticalStrings() != null && getCriticalStrings().length > 0) {
                StringBuffer cs = new StringBuffer("{");
                for (int i = 0; i < getCriticalStrings().length; i++) {
                    if (i > 0)
                        cs.append(",");
                    // Items are written as they are; a quote inside an item is not escaped.
                    cs.append("'").append(getCriticalStrings()[i]).append("'");
                }
                cs.append("}");
                return cs.toString();
            } else
                return null;

        } else if (propertyName.equalsIgnoreCase(ATTRNAME_WARNING_STRINGS)) {
            if (getWarningStrings() != null && getWarningStrings().length > 0) {
                StringBuffer cs = new StringBuffer("{");
                for (int i = 0; i < getWarningStrings().length; i++) {
                    if (i > 0)
                        cs.append(",");
                    cs.append("'").append(getWarningStrings()[i]).append("'");
                }
                cs.append("}");
                return cs.toString();
            } else
                return null;

        } else if (propertyName.equalsIgnoreCase(ATTRNAME_NORMAL_STRINGS)) {
            if (getNormalStrings() != null && getNormalStrings().length > 0) {
                StringBuffer cs = new StringBuffer("{");
                for (int i = 0; i < getNormalStrings().length; i++) {
                    if (i > 0)
                        cs.append(",");
                    cs.append("'").append(getNormalStrings()[i]).append("'");
                }
                cs.append("}");
                return cs.toString();
            } else
                return null;

        } else {
            return super.getPropertyString(propertyName);
        }
    }

    /**
     * Expects an Integer ordinal for the level and String[] for the arrays; any other type throws
     * ClassCastException.
     */
    @Override
    public void setProperty(String propertyName, Object propertyValue) {

        if (propertyName.equalsIgnoreCase(ATTRNAME_DEFAULT_EVENT_LEVEL)) {
            if (propertyValue != null) {
                Integer dt = (Integer) propertyValue;
                // The Integer is an ordinal index, e.g. 2 selects _Low_Critical; values outside 0
                // to 15 throw ArrayIndexOutOfBoundsException.
                pcSetDefaultEventLevel(this, ENUM_DefaultEventLevel.values()[dt]);
            } else {
                pcSetDefaultEventLevel(this, null);
                // a cleared level is passed on to the parent as well
                super.setProperty(propertyName, propertyValue);
            }

        } else if (propertyName.equalsIgnoreCase(ATTRNAME_CRITICAL_STRINGS)) {
            // A null value clears the array; the array is stored as passed, without copying it.
            pcSetCriticalStrings(this, (String[]) propertyValue);

        } else if (propertyName.equalsIgnoreCase(ATTRNAME_WARNING_STRINGS)) {
            pcSetWarningStrings(this, (String[]) propertyValue);

        } else if (propertyName.equalsIgnoreCase(ATTRNAME_NORMAL_STRINGS)) {
            pcSetNormalStrings(this, (String[]) propertyValue);

        } else {
            // Unknown names go to the parent, which also handles the inherited attributes.
            super.setProperty(propertyName, propertyValue);
        }
    }

    /**
     * None of this class's attributes is a collection, so adding and removing collections is left
     * entirely to the parent.
     */
    @Override
    public void addCollection(String propertyName, Collection collectionToAdd) {
        super.addCollection(propertyName, collectionToAdd);
    }

    @Override
    public void removeCollection(String propertyName, Collection collectionToRemove) {

        super.removeCollection(propertyName, collectionToRemove);
    }

    /**
     * Returns a fresh copy each call so callers may change it without touching the shared
     * unmodifiable list.
     */
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Subclasses call this from their own static blocks to extend the list, as this class does
     * with its parent's list.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Constructor - sets the object type and class name properties.
     */
    public StringThresholdDefinition() {
        // The parent is built first so that the inherited property store exists before ObjectType
        // and Classname are written.
        super();
        // Calling the parent directly skips this class's own name checks, which would forward
        // these names to the parent anyway.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Every getter and setter below routes through the matching pc accessor, so access and change
     * tracking apply to direct calls too.
     */
    public ENUM_DefaultEventLevel getDefaultEventLevel() {
        return pcGetDefaultEventLevel(this);
    }

    public void setDefaultEventLevel(ENUM_DefaultEventLevel eventLevel) {
        pcSetDefaultEventLevel(this, eventLevel);
    }

    public String[] getCriticalStrings() {
        return pcGetCriticalStrings(this);
    }

    public void setCriticalStrings(String[] criticalStrings) {
        pcSetCriticalStrings(this, criticalStrings);
    }

    public String[] getWarningStrings() {
        return pcGetWarningStrings(this);
    }

    public void setWarningStrings(String[] warningStrings) {
        pcSetWarningStrings(this, warningStrings);
    }

    public String[] getNormalStrings() {
        return pcGetNormalStrings(this);
    }

    public void setNormalStrings(String[] normalStrings) {
        pcSetNormalStrings(this, normalStrings);
    }

    /**
     * Appends one tab-indented line per attribute after the parent's text; empty or unset arrays
     * print as null.
     */
    @Override
    public String toString() {
        StringBuffer tempString = new StringBuffer();
        tempString.append(super.toString());
        tempString.append("\n\t").append(ATTRNAME_DEFAULT_EVENT_LEVEL).append(": ").append(this.getPropertyString(ATTRNAME_DEFAULT_EVENT_LEVEL));
        tempString.append("\n\t").append(ATTRNAME_CRITICAL_STRINGS).append(": ").append(this.getPropertyString(ATTRNAME_CRITICAL_STRINGS));
        tempString.append("\n\t").append(ATTRNAME_WARNING_STRINGS).append(": ").append(this.getPropertyString(ATTRNAME_WARNING_STRINGS));
        tempString.append("\n\t").append(ATTRNAME_NORMAL_STRINGS).append(": ").append(this.getPropertyString(ATTRNAME_NORMAL_STRINGS));
        return tempString.toString();
    }

	@Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

	/**
	 * Turns the checked ClassNotFoundException into an unchecked Error so the field initializers
	 * in the static block can call it.
	 */
	static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cached Class objects, filled on first use by the ternaries in the second static block so
     * each lookup runs at most once.
     */
    static Class baseThresholdDefinitionClass;
    static Class stringArrayClass;
    static Class enumDefaultEventLevelClass;
    static Class stringThresholdDefinitionClass;

    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        CriticalStrings = null;
        DefaultEventLevel = null;
        NormalStrings = null;
        WarningStrings = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        StringThresholdDefinition result = new StringThresholdDefinition();
        if (clear) {
            result.pcClearFields();
        }
        // The manager is attached only after clearing, so pcClearFields writes the fields
        // directly.
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        StringThresholdDefinition result = new StringThresholdDefinition();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Offset of this class's first field in the absolute field numbering; it becomes the parent's
     * managed count when the second static block runs.
     */
    private static int pcInheritedFieldCount = 0;

    /**
     * Subclasses use this total as their own inherited count, so adding a field here requires
     * updating 4 and every switch.
     */
    protected static int pcGetManagedFieldCount() {
        return 4 + BaseThresholdDefinition.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int index) {
        // Maps an absolute index to a local one, e.g. with 5 inherited fields index 6 gives i = 1,
        // which is DefaultEventLevel; a negative i belongs to the parent.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                // The manager supplies the new value for the field; case numbers follow the order
                // of pcFieldNames.
                CriticalStrings = (String[]) pcStateManager.replaceObjectField (this, index);
                return;
            case 1:
                DefaultEventLevel = (ENUM_DefaultEventLevel) pcStateManager.replaceObjectField(this, index);
                return;
            case 2:
                NormalStrings = (String[]) pcStateManager.replaceObjectField(this, index);
                return;
            case 3:
                WarningStrings = (String[]) pcStateManager.replaceObjectField(this, index);
                return;
        }
        // Reached for indexes past this class's four fields.
        throw new IllegalArgumentException();
    }

    /**
     * Replaces each listed field in array order; each index is checked by pcReplaceField.
     */
    @Override
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    /**
     * Hands the current raw field value to the manager without reporting an access, using the same
     * index mapping as pcReplaceField.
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
                pcStateManager.providedObjectField(this, index, CriticalStrings);
                return;
            case 1:
                pcStateManager.providedObjectField(this, index, DefaultEventLevel);
                return;
            case 2:
                pcStateManager.providedObjectField(this, index, NormalStrings);
                return;
            case 3:
                pcStateManager.providedObjectField(this, index, WarningStrings);
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Provides each listed field in array order; each index is checked by pcProvideField.
     */
    @Override
    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Copies the field reference from other, so after a copy both objects share the same String[]
     * instance.
     */
    protected void pcCopyField(StringThresholdDefinition other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
            case 0:
                CriticalStrings = other.CriticalStrings;
                return;
            case 1:
                DefaultEventLevel = other.DefaultEventLevel;
                return;
            case 2:
                NormalStrings = other.NormalStrings;
                return;
            case 3:
                WarningStrings = other.WarningStrings;
                return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcCopyFields(Object fromObject, int[] indices) {
        // A source that is not a StringThresholdDefinition throws ClassCastException here.
        StringThresholdDefinition objCasted = (StringThresholdDefinition) fromObject;
        // Both objects must be managed by the same StateManager, and that manager must not be
        // null, before any field is copied.
        if (objCasted.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(objCasted, indices[i]);
        }
    }

    /**
     * Without a manager the raw field is returned; otherwise accessingField(offset + 0) lets the
     * manager load the lazy value first.
     */
    private static final String[] pcGetCriticalStrings(StringThresholdDefinition o) {
        if (o.pcStateManager == null) {
            return o.CriticalStrings;
        }
        int i = pcInheritedFieldCount + 0;
        o.pcStateManager.accessingField(i);
        return o.CriticalStrings;
    }

    /**
     * With a manager, the old and new values go to settingObjectField and the manager decides how
     * the field is assigned.
     */
    private static final void pcSetCriticalStrings(StringThresholdDefinition o, String val[]) {
        if (o.pcStateManager == null) {
            o.CriticalStrings = val;
            return;
        }
        o.pcStateManager.settingObjectField(o,
                pcInheritedFieldCount + 0, o.CriticalStrings, val, 0);
    }

    /**
     * Uses local index 1, matching DefaultEventLevel's position in pcFieldNames and the switch
     * cases.
     */
    private static final ENUM_DefaultEventLevel pcGetDefaultEventLevel(StringThresholdDefinition o) {
        if (o.pcStateManager == null) {
            return o.DefaultEventLevel;
        }
        int i = pcInheritedFieldCount + 1;
        o.pcStateManager.accessingField(i);
        return o.DefaultEventLevel;
    }

    /**
     * Same pattern as the other setters, with local index 1.
     */
    private static final void pcSetDefaultEventLevel(StringThresholdDefinition o, ENUM_DefaultEventLevel val) {
        if (o.pcStateManager == null) {
            o.DefaultEventLevel = val;
            return;
        }
        o.pcStateManager.settingObjectField(o,
                pcInheritedFieldCount + 1, o.DefaultEventLevel, val, 0);
    }

    /**
     * Uses local index 2, the position of NormalStrings in pcFieldNames.
     */
    private static final String[] pcGetNormalStrings(StringThresholdDefinition o) {
        if (o.pcStateManager == null) {
            return o.NormalStrings;
        }
        int i = pcInheritedFieldCount + 2;
        o.pcStateManager.accessingField(i);
        return o.NormalStrings;
    }

    /**
     * With a manager, the change is reported for index offset + 2.
     */
    private static final void pcSetNormalStrings(StringThresholdDefinition o, String val[]) {
        if (o.pcStateManager == null) {
            o.NormalStrings = val;
            return;
        }
        o
                .pcStateManager
                .settingObjectField(o, pcInheritedFieldCount
                        + 2, o.NormalStrings, val, 0);
    }

    /**
     * Uses local index 3, the last of this class's fields.
     */
    private static final String[] pcGetWarningStrings(StringThresholdDefinition o) {
        if (o.pcStateManager == null) {
            return o.WarningStrings;
        }
        int i = pcInheritedFieldCount + 3;
        o.pcStateManager.accessingField(i);
        return o.WarningStrings;
    }

    /**
     * With a manager, the change is reported for index offset + 3.
     */
    private static final void pcSetWarningStrings(StringThresholdDefinition o, String val[]) {
        if (o.pcStateManager == null) {
            o.WarningStrings = val;
            return;
        }
        o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 3, o.WarningStrings, val, 0);
    }

    /**
     * Field metadata arrays, in the same order as the switch cases, that are handed to PCRegistry.
     */
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;

    static {
        // Must be set before any instance is managed, because every local index above is offset by
        // this value.
        pcInheritedFieldCount = BaseThresholdDefinition.pcGetManagedFieldCount();
        pcPCSuperclass = (baseThresholdDefinitionClass != null) ? baseThresholdDefinitionClass
                : (baseThresholdDefinitionClass = classForName("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition"));
        // Names are in alphabetical order, which fixes local indexes 0 to 3 used throughout the
        // class.
        pcFieldNames = new String[] { "CriticalStrings", "DefaultEventLevel",
                "NormalStrings", "WarningStrings" };
        // Field types line up with pcFieldNames: String[], the enum, then two more String[].
        pcFieldTypes = new Class[] { (stringArrayClass != null) ? stringArrayClass
                : (stringArrayClass = classForName("[Ljava.lang.String;")),
                (enumDefaultEventLevelClass != null) ? enumDefaultEventLevelClass
                        : (enumDefaultEventLevelClass = classForName("com.ibm.usmi.datamodel.metrics.StringThresholdDefinition$ENUM_DefaultEventLevel")),
                (stringArrayClass != null) ? stringArrayClass
                        : (stringArrayClass = classForName("[Ljava.lang.String;")),
                (stringArrayClass != null) ? stringArrayClass
                        : (stringArrayClass = classForName("[Ljava.lang.String;")) };
        // One flag byte per field, in pcFieldNames order.
        pcFieldFlags = new byte[] { 21, 26, 21,
                21 };
        // Registers the class metadata and a prototype instance with OpenJPA; the prototype is
        // built during class initialization, so its constructor runs after the fields above are
        // set.
        PCRegistry.register((stringThresholdDefinitionClass != null) ? stringThresholdDefinitionClass
                : (stringThresholdDefinitionClass = classForName("com.ibm.usmi.datamodel.metrics.StringThresholdDefinition")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "StringThresholdDefinition", new StringThresholdDefinition());
    }
}
