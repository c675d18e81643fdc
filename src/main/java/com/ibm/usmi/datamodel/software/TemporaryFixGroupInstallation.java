/*
 * Persistent entity for an installed group of temporary fixes. It extends TemporaryFixInstallation
 * with a FixGroupType enum stored by ordinal and a lazily loaded set of link entities to federated
 * fix installations. Name-keyed access (getProperty, setProperty, addCollection, removeCollection)
 * matches these two names case-insensitively and passes every other name to the superclass. Field
 * reads and writes go through static pc accessors: when a StateManager is attached they report
 * each access to it, and otherwise they touch the fields directly. Field indexes are offset by the
 * superclass's managed field count, so this class owns indexes pcInheritedFieldCount and
 * pcInheritedFieldCount + 1.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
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
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of ExampleSoft\n\n(C) Copyright ExampleSoft Inc. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleSoft Inc.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "TemporaryFixGroupInstallation")
@DiscriminatorValue("109")
@NamingRules(namingRules = { @NamingRule(name = "GroupVersion", superior = "installedOn_ComputerSystem", fields = { "Name",
        "Version" }, excludeFields = {}) })
@AbstractWithTable("false")
@Category("Software")
public class TemporaryFixGroupInstallation extends TemporaryFixInstallation implements PersistenceCapable {
    /** Object type to be used as value of "ObjectType" element of privateData. */
    public static final String OBJECT_TYPE = "TemporaryFixGroupInstallation";

    /** Class name to be used as "Classname" element of privateData. */
    public static final String CLASSNAME = TemporaryFixGroupInstallation.class.getName();

    /** {@value #ATTRNAME_FIX_GROUP_TYPE}. */
    public static final String ATTRNAME_FIX_GROUP_TYPE = "FixGroupType";

    /** Attribute name of the federates_TemporaryFixInstallation relationship. */
    public static final String ATTRNAME_FEDERATES_TEMPORARY_FIX_INSTALLATION = "federates_TemporaryFixInstallation";

    /** own propertyNameList */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // The list is the superclass's static names followed by FixGroupType only; the federates
        // relationship name is not added.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(TemporaryFixInstallation.getStaticPropertyNames());
        propNames.add(ATTRNAME_FIX_GROUP_TYPE);
        // Wrapped unmodifiable so callers of getStaticPropertyNames cannot alter the shared list;
        // getPropertyNames hands out copies instead.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /** "0;_Other;1;_Unknown" */
    public enum ENUM_FixGroupType {
        /**
         * The column holds the ordinal, so constant order is the stored value: _Other is 0 and
         * _Unknown is 1, as in the javadoc; reordering constants would change the meaning of
         * existing rows.
         */
        _Other, _Unknown, Padding1, Padding2
    }

    /** Display names of the FixGroupType values. */
    public static String[] ENUM_FixGroupType_Values = { "Other", "Unknown" };

    /**
     * enum type list.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = ATTRNAME_FIX_GROUP_TYPE)
    @Enumerated(value = EnumType.ORDINAL)
    private ENUM_FixGroupType FixGroupType;

    // The link entity's Source field owns the relationship (mappedBy). Persist, merge and refresh
    // cascade, but remove does not. The empty HashSet lets a new, unmanaged object take links
    // before it is persisted.
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, mappedBy = "Source")
    private Collection<TemporaryFixGroupInstallation_federates_TemporaryFixInstallation> federates_TemporaryFixInstallation = new HashSet<TemporaryFixGroupInstallation_federates_TemporaryFixInstallation>();

    /**
     * default constructor.
     */
    public TemporaryFixGroupInstallation() {
        super();
        // These go to super.setProperty directly, since neither name is handled by this class's
        // override.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /** {@inheritDoc} */
    @Override
    public Object getProperty(final String name) {
        if (name.equalsIgnoreCase(ATTRNAME_FIX_GROUP_TYPE)) {
            // Returns the ordinal as an Integer (for example _Unknown gives 1), or null when
            // unset; this is the form setProperty accepts back. Each accessor call reports a field
            // access to any attached state manager.
            return pcGetFixGroupType(this) != null ? pcGetFixGroupType(this).ordinal() : null;
        } else if (name.equalsIgnoreCase(ATTRNAME_FEDERATES_TEMPORARY_FIX_INSTALLATION)) {
            // Returns the live tracked collection from the accessor, not a copy.
            return getfederates_TemporaryFixInstallation();
        }
        return super.getProperty(name);
    }

    /** {@inheritDoc} */
    @Override
    public String getPropertyString(final String propertyName) {
        // Pure delegation; toString relies on it to render FixGroupType.
        return super.getPropertyString(propertyName);
    }

    /**
     * This function assign a set value to the desired attribute.
     * @param name the name of the attribute in which the value must be assigned
     */
    @Override
    public void setProperty(final String name, final Object value) {
        if (name.equalsIgnoreCase(ATTRNAME_FIX_GROUP_TYPE)) {
            if (value != null) {
                // The value must be an Integer, or a ClassCastException is thrown. It indexes
                // values(), so 1 maps to _Unknown, 2 or 3 map to the padding constants, and a
                // negative value or one of 4 or more throws ArrayIndexOutOfBoundsException.
                final Integer enumValue = (Integer)value;
                pcSetFixGroupType(this, ENUM_FixGroupType.values()[enumValue.intValue()]);
                return;
            } else {
                pcSetFixGroupType(this, null);
            }
        }
        if (name.equalsIgnoreCase(ATTRNAME_FEDERATES_TEMPORARY_FIX_INSTALLATION)) {
            // Unchecked cast. The setter copies the elements into a new HashSet, so a null value
            // fails with NullPointerException there.
            this.setfederates_TemporaryFixInstallation((Collection<TemporaryFixGroupInstallation_federates_TemporaryFixInstallation>)value);
            return;
        }
        super.setProperty(name, value);
    }

    /** {@inheritDoc} */
    @Override
    public void addCollection(final String name, final Collection values) {
        if (name.equalsIgnoreCase(ATTRNAME_FEDERATES_TEMPORARY_FIX_INSTALLATION)) {
            // Adds into the live collection obtained through the accessor, so the change lands on
            // the tracked field rather than on a copy.
            pcGetfederates_TemporaryFixInstallation(this).addAll(values);
            return;
        }
        super.addCollection(name, values);
    }

    /** {@inheritDoc} */
    @Override
    public void removeCollection(final String name, final Collection values) {
        if (name.equalsIgnoreCase(ATTRNAME_FEDERATES_TEMPORARY_FIX_INSTALLATION)) {
            // Removes from the live collection in place; elements not present are ignored by
            // removeAll.
            pcGetfederates_TemporaryFixInstallation(this).removeAll(values);
            return;
        }
        super.removeCollection(name, values);
    }

    /** {@inheritDoc} */
    @Override
    public List<String> getPropertyNames() {
        // A fresh mutable copy on each call, so callers may edit it without touching
        // PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    // Static so a subclass can build its own list on top of this one, the way this class's static
    // block builds on the superclass.
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * @return FixGroupType
     */
    public ENUM_FixGroupType getFixGroupType() {
        return pcGetFixGroupType(this);
    }

    /**
     * @param FixGroupType FixGroupType
     */
    public void setFixGroupType(final ENUM_FixGroupType FixGroupType) {
        pcSetFixGroupType(this, FixGroupType);
    }

    /**
     * @return federates_TemporaryFixInstallation
     */
    public Collection<TemporaryFixGroupInstallation_federates_TemporaryFixInstallation> getfederates_TemporaryFixInstallation() {
        return pcGetfederates_TemporaryFixInstallation(this);
    }

    /**
     * @param federates_TemporaryFixInstallation federates_TemporaryFixInstallation
     */
    public void setfederates_TemporaryFixInstallation(final Collection<TemporaryFixGroupInstallation_federates_TemporaryFixInstallation> federates_TemporaryFixInstallation) {
        // Copying into a new HashSet means later changes to the caller's collection do not reach
        // the entity, and the reverse is also true.
        pcSetfederates_TemporaryFixInstallation(this,
                new HashSet<TemporaryFixGroupInstallation_federates_TemporaryFixInstallation>(federates_TemporaryFixInstallation));
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append(super.toString());

        final String prefix = "\n\t";
        // Adds one line, "\n\tFixGroupType: " plus the superclass's rendering, after the
        // superclass text; the federates collection is not printed.
        sb.append(prefix).append(ATTRNAME_FIX_GROUP_TYPE).append(": ").append(getPropertyString(ATTRNAME_FIX_GROUP_TYPE));
        return sb.toString();
    }

    // Computed once at class initialisation. For example, if the superclass manages 10 fields,
    // FixGroupType has absolute index 10 and the federates collection has 11.
    private static int pcInheritedFieldCount = TemporaryFixInstallation.pcGetManagedFieldCount();

    private static Class pcPCSuperclass;

    static Class class$com$ibm$usmi$datamodel$software$TemporaryFixInstallation;

    static Class class$com$ibm$usmi$datamodel$software$TemporaryFixGroupInstallation$ENUM_FixGroupType;

    static Class class$java$util$Collection;

    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    static Class class$com$ibm$usmi$datamodel$software$TemporaryFixGroupInstallation;

    static {

        // Each Class reference is resolved through classForName only while its static cache field
        // is still null, then stored in that field.
        pcPCSuperclass = class$com$ibm$usmi$datamodel$software$TemporaryFixInstallation != null ? class$com$ibm$usmi$datamodel$software$TemporaryFixInstallation
                : (class$com$ibm$usmi$datamodel$software$TemporaryFixInstallation = classForName("com.ibm.usmi.datamodel.software.TemporaryFixInstallation"));
        // pcFieldNames, pcFieldTypes and pcFieldFlags are parallel arrays in local index order 0
        // and 1. That order must match the switch cases and the accessor offsets below.
        pcFieldNames = new String[] { "FixGroupType", "federates_TemporaryFixInstallation" };
        pcFieldTypes = new Class[] { class$com$ibm$usmi$datamodel$software$TemporaryFixGroupInstallation$ENUM_FixGroupType != null ? class$com$ibm$usmi$datamodel$software$TemporaryFixGroupInstallation$ENUM_FixGroupType
                : (class$com$ibm$usmi$datamodel$software$TemporaryFixGroupInstallation$ENUM_FixGroupType = classForName("com.ibm.usmi.datamodel.software.TemporaryFixGroupInstallation$ENUM_FixGroupType")),
                class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = classForName("java.util.Collection")) };
        pcFieldFlags = new byte[] { 26, 5 };
        // Registers this class's managed field metadata and superclass with OpenJPA's PCRegistry,
        // passing a prototype instance built with the default constructor.
        PCRegistry.register(class$com$ibm$usmi$datamodel$software$TemporaryFixGroupInstallation != null ? class$com$ibm$usmi$datamodel$software$TemporaryFixGroupInstallation
                : (class$com$ibm$usmi$datamodel$software$TemporaryFixGroupInstallation = classForName("com.ibm.usmi.datamodel.software.TemporaryFixGroupInstallation")), pcFieldNames,
                pcFieldTypes, pcFieldFlags, pcPCSuperclass, "TemporaryFixGroupInstallation", new TemporaryFixGroupInstallation());
    }

    /** {@inheritDoc} */
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // Turns the checked ClassNotFoundException into an error so the method can be called from
    // static initialisers without a throws clause.
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void pcClearFields() {
        // The superclass's fields are cleared first. Afterwards the collection is null rather than
        // an empty set.
        super.pcClearFields();
        FixGroupType = null;
        federates_TemporaryFixInstallation = null;
    }

    /** {@inheritDoc} */
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // Built with the default constructor and optionally cleared. The state manager is attached
        // before key fields are copied from the object id.
        TemporaryFixGroupInstallation result = new TemporaryFixGroupInstallation();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        // Same as the overload above, but without copying key fields from an object id.
        TemporaryFixGroupInstallation result = new TemporaryFixGroupInstallation();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Counts this class's two fields plus all inherited ones; a subclass would use this total
        // as its own offset.
        return 2 + TemporaryFixInstallation.pcGetManagedFieldCount();
    }

    /** {@inheritDoc} */
    @Override
    public void pcReplaceField(int index) {
        // Converts the absolute index to a local one. A negative result belongs to an ancestor, so
        // the absolute index is restored before delegating. With 10 inherited fields, index 11
        // becomes local 1, the collection.
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            // The state manager supplies the new value; it is always addressed by absolute index.
            FixGroupType = (ENUM_FixGroupType)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            break;
        case 1:
            federates_TemporaryFixInstallation = (Collection)pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            break;
        default:
            // Reached only for an index at or above pcInheritedFieldCount + 2.
            throw new IllegalArgumentException();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void pcReplaceFields(int[] fields) {
        // Each index is dispatched on its own, in array order.
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void pcProvideField(int index) {
        // Mirrors pcReplaceField, but pushes the current field value to the state manager instead
        // of taking a new one.
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, FixGroupType);
            break;
        case 1:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, federates_TemporaryFixInstallation);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    // Copies field references only, so after copying index 1 both objects share the same
    // collection instance.
    protected void pcCopyField(TemporaryFixGroupInstallation from, int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcCopyField(from, index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            FixGroupType = from.FixGroupType;
            break;
        case 1:
            federates_TemporaryFixInstallation = from.federates_TemporaryFixInstallation;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void pcCopyFields(final Object fromObject, final int[] fields) {
        TemporaryFixGroupInstallation f = (TemporaryFixGroupInstallation)fromObject;
        // Both objects must share one state manager, and it must be non-null; both checks run
        // before any field is copied.
        if (f.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(f, fields[i]);
        }
    }

    private static final ENUM_FixGroupType pcGetFixGroupType(TemporaryFixGroupInstallation instance) {
        // With no state manager the field is read directly.
        if (instance.pcStateManager == null) {
            return instance.FixGroupType;
        }
        int index = 0 + TemporaryFixGroupInstallation.pcInheritedFieldCount;
        // With a state manager, the access is reported before the read, which lets it load the
        // value if needed.
        instance.pcStateManager.accessingField(index);
        return instance.FixGroupType;
    }

    // Without a state manager the field is assigned directly.
    private static final void pcSetFixGroupType(TemporaryFixGroupInstallation instance, ENUM_FixGroupType value) {
        if (instance.pcStateManager == null) {
            instance.FixGroupType = value;
            return;
        }
        // With a state manager the field is not assigned here; the old and new values go to the
        // state manager, which handles the write.
        instance.pcStateManager.settingObjectField(instance, 0 + TemporaryFixGroupInstallation.pcInheritedFieldCount, instance.FixGroupType, value, 0);
    }

    private static final Collection pcGetfederates_TemporaryFixInstallation(TemporaryFixGroupInstallation instance) {
        // Same pattern as pcGetFixGroupType, using local index 1. This matters most here because
        // the collection is lazily fetched.
        if (instance.pcStateManager == null) {
            return instance.federates_TemporaryFixInstallation;
        }
        int index = 1 + TemporaryFixGroupInstallation.pcInheritedFieldCount;
        instance.pcStateManager.accessingField(index);
        return instance.federates_TemporaryFixInstallation;
    }

    private static final void pcSetfederates_TemporaryFixInstallation(TemporaryFixGroupInstallation instance, Collection value) {
        if (instance.pcStateManager == null) {
            instance.federates_TemporaryFixInstallation = value;
            return;
        }
        // Same pattern as pcSetFixGroupType for local index 1; the state manager receives both the
        // old and the new collection.
        instance.pcStateManager.settingObjectField(instance, 1 + TemporaryFixGroupInstallation.pcInheritedFieldCount, instance.federates_TemporaryFixInstallation, value, 0);
    }
}
