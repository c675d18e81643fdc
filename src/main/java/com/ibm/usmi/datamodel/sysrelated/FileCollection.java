/*
 * Defines a persistent JPA entity for a collection of files that may belong to a computer system.
 * It holds two nullable propagation flags and a set of link entities to its files. Values are
 * reached through the string-keyed getProperty/setProperty dispatch or through typed accessors,
 * and both routes end in private static pc accessors. Those accessors use the field directly when
 * no OpenJPA state manager is attached and otherwise report the access or change to the manager. A
 * static initializer builds the property-name list and registers four managed fields with
 * PCRegistry, whose absolute indices are offsets past the superclass's managed field count. The
 * pcReplace, pcProvide and pcCopy methods let the state manager move values in and out by those
 * indices.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.system.ComputerSystem;

import java.util.ArrayList;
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Table(name = "SM_FileCollection")
@DiscriminatorValue(value = "57")
@Inheritance(strategy = InheritanceType.JOINED)
@Entity(name = "FileCollection")
@NamingRules(namingRules = {
        @NamingRule(name = "Name", superior = "ComputerSystem_contains", fields = "Name", excludeFields = {})
})
@Hidden
@AbstractWithTable(value = "false")
@Category("SystemRelated")
@Since("2.0")
@Experimental
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
public class FileCollection extends Collection implements PersistenceCapable {

    public static final String OBJECT_TYPE = "FileCollection";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.FileCollection";

    public static final String ATTRNAME_PROPAGATE_ON_SYNC = "PropagateOnSync";

    public static final String ATTRNAME_PROPAGATE_ON_CHANGE = "PropagateOnChange";

    public static final String ATTRNAME_COMPUTER_SYSTEM_CONTAINS = "ComputerSystem_contains";

    public static final String ATTRNAME_CONTAINS_FILE = "contains_File";

    // Unmodifiable list with the inherited names first, then PropagateOnSync and
    // PropagateOnChange; the two relationship attributes are not listed, though getProperty and
    // setProperty accept them.
    private static final List<String> PROPERTY_NAME_LIST;

    // OpenJPA enhancement metadata; field indices follow the order of pcFieldNames
    private static int pcInheritedFieldCount;

    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;

    static {
        List<String> listPropertyNames = new ArrayList<String>();
        listPropertyNames.addAll(com.ibm.usmi.datamodel.core.Collection.getStaticPropertyNames());
        listPropertyNames.add(ATTRNAME_PROPAGATE_ON_SYNC);
        listPropertyNames.add(ATTRNAME_PROPAGATE_ON_CHANGE);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(listPropertyNames);

        // Must be set before registration and before any index arithmetic below, since every
        // absolute index is this count plus a relative slot.
        pcInheritedFieldCount = Collection.pcGetManagedFieldCount();
        pcPCSuperclass = Collection.class;
        // Relative slots follow this array: ComputerSystem_contains 0, PropagateOnChange 1,
        // PropagateOnSync 2, contains_File 3; pcFieldTypes, pcFieldFlags and every switch below
        // must stay aligned with this order.
        pcFieldNames = new String[] {
                "ComputerSystem_contains", "PropagateOnChange", "PropagateOnSync", "contains_File"
        };
        pcFieldTypes = new Class[] {
                ComputerSystem.class, Boolean.class, Boolean.class, java.util.Collection.class
        };
        pcFieldFlags = new byte[] {
                5, 26, 26, 5
        };
        // A prototype instance is built here, so the constructor runs during class initialization.
        PCRegistry.register(FileCollection.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "FileCollection", new FileCollection());
    }

    public FileCollection() {
        // Goes straight to the superclass; this class's own setProperty would pass these names on
        // unchanged anyway.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // A Boolean object rather than a primitive, so null (unset) stays distinct from false.
    @Basic
    @OriginalType(value = "boolean")
    @Column(name = "PropagateOnSync")
    @Experimental
    @Hidden
    private Boolean PropagateOnSync;

    @Basic
    @OriginalType(value = "boolean")
    @Column(name = "PropagateOnChange")
    @Experimental
    @Hidden
    private Boolean PropagateOnChange;

    // Lazy, optional owner joined on its OID; REMOVE is not among the cascades, so deleting this
    // collection does not delete the system.
    @ManyToOne(cascade = {
            CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH
    }, fetch = FetchType.LAZY, optional = true)
    @JoinColumn(name = "ComputerSystem_contains", referencedColumnName = "OID")
    @Experimental
    @Hidden
    @RelationshipMetaData(isSource = false, excludeFromMetaData = false, isManyToManyWithProperties = false)
    @Index
    private com.ibm.usmi.datamodel.system.ComputerSystem ComputerSystem_contains;

    // Inverse side, mapped by the link entity's Source field; it starts as an empty HashSet so a
    // new object can be added to at once, but pcClearFields sets it to null.
    @OneToMany(cascade = {
            CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH
    }, fetch = FetchType.LAZY, mappedBy = "Source")
    @Experimental
    @Hidden
    @RelationshipMetaData(isSource = true, excludeFromMetaData = false, isManyToManyWithProperties = true)
    private java.util.Collection<FileCollection_contains_File> contains_File = new HashSet<FileCollection_contains_File>();

    @Override
    public Object getProperty(String propertyName) {
        // Names match case-insensitively, so "propagateonsync" works; a null name throws
        // NullPointerException here.
        if (propertyName.equalsIgnoreCase(ATTRNAME_PROPAGATE_ON_SYNC)) {
            return this.pcGetPropagateOnSync(this);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_PROPAGATE_ON_CHANGE)) {
            return this.pcGetPropagateOnChange(this);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_CONTAINS)) {
            return this.getComputerSystem_contains();
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_FILE)) {
            return this.getcontains_File();
        }

        // Every name not matched above is resolved by the superclass.
        return super.getProperty(propertyName);
    }

    @Override
    public String getPropertyString(String propertyName) {
        // Only the superclass formats values, and toString relies on it for the two flag names.
        return super.getPropertyString(propertyName);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setProperty(String propertyName, Object propertyValue) {
        // Values are cast without checks: a wrong type throws ClassCastException, and null is
        // accepted except for contains_File, where the HashSet copy in setcontains_File fails on
        // null.
        if (propertyName.equalsIgnoreCase(ATTRNAME_PROPAGATE_ON_SYNC)) {
            this.pcSetPropagateOnSync(this, (Boolean) propertyValue);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_PROPAGATE_ON_CHANGE)) {
            this.pcSetPropagateOnChange(this, (Boolean) propertyValue);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_COMPUTER_SYSTEM_CONTAINS)) {
            this.setComputerSystem_contains((com.ibm.usmi.datamodel.system.ComputerSystem) propertyValue);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_CONTAINS_FILE)) {
            this.setcontains_File((java.util.Collection<FileCollection_contains_File>) propertyValue);
        } else {
            super.setProperty(propertyName, propertyValue);
        }
    }

    @SuppressWarnings({
            "unchecked", "rawtypes"
    })
    @Override
    public void addCollection(String attrName, java.util.Collection coll) {
        if (attrName.equalsIgnoreCase(ATTRNAME_CONTAINS_FILE)) {
            // Adds into the live managed collection, not a copy, after the accessor has told the
            // state manager about the read.
            this.pcGetcontains_File(this).addAll(coll);
        } else {
            super.addCollection(attrName, coll);
        }
    }

    @SuppressWarnings({
        "unchecked", "rawtypes"
    })
    @Override
    public void removeCollection(String attrName, java.util.Collection coll) {
        if (attrName.equalsIgnoreCase(ATTRNAME_CONTAINS_FILE)) {
            this.pcGetcontains_File(this).removeAll(coll);
        } else {
            super.removeCollection(attrName, coll);
        }
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh copy, so callers may modify it without touching the shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list so a subclass initializer can extend it, as the
        // static block here does with Collection's list.
        return PROPERTY_NAME_LIST;
    }

    public Boolean getPropagateOnSync() {
        return this.pcGetPropagateOnSync(this);
    }

    public void setPropagateOnSync(Boolean newPropagateOnSync) {
        this.pcSetPropagateOnSync(this, newPropagateOnSync);
    }

    public Boolean getPropagateOnChange() {
        return this.pcGetPropagateOnChange(this);
    }

    public void setPropagateOnChange(Boolean newPropagateOnChange) {
        this.pcSetPropagateOnChange(this, newPropagateOnChange);
    }

    public com.ibm.usmi.datamodel.system.ComputerSystem getComputerSystem_contains() {
        return this.pcGetComputerSystem_contains(this);
    }

    public void setComputerSystem_contains(com.ibm.usmi.datamodel.system.ComputerSystem newComputerSystem_contains) {
        this.pcSetComputerSystem_contains(this, newComputerSystem_contains);
    }

    @SuppressWarnings("unchecked")
    public java.util.Collection<FileCollection_contains_File> getcontains_File() {
        return this.pcGetcontains_File(this);
    }

    public void setcontains_File(java.util.Collection<FileCollection_contains_File> newcontains_File) {
        // The argument is copied, so later changes to the caller's collection do not reach the
        // entity; duplicates collapse by equals, and null throws NullPointerException.
        this.pcSetcontains_File(this, new HashSet<FileCollection_contains_File>(newcontains_File));
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append(super.toString());
        // Appends lines such as "\n\tPropagateOnSync: " plus the formatted value after the
        // superclass text; the relationships are not printed.
        sb.append("\n\t").append(ATTRNAME_PROPAGATE_ON_SYNC).append(": ").append(
                this.getPropertyString(ATTRNAME_PROPAGATE_ON_SYNC));
        sb.append("\n\t").append(ATTRNAME_PROPAGATE_ON_CHANGE).append(": ").append(
                this.getPropertyString(ATTRNAME_PROPAGATE_ON_CHANGE));
        return sb.toString();
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    @Override
    protected void pcClearFields() {
        // The superclass fields are cleared first, then all four of this class's fields, leaving
        // contains_File null rather than empty.
        super.pcClearFields();
        ComputerSystem_contains = null;
        PropagateOnChange = null;
        PropagateOnSync = null;
        contains_File = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clearFields) {
        // The constructor runs first, then fields are optionally cleared, the manager attached and
        // key fields filled from the object id.
        FileCollection collection = new FileCollection();
        if (clearFields) {
            collection.pcClearFields();
        }
        collection.pcStateManager = pcStateManager;
        collection.pcCopyKeyFieldsFromObjectId(oid);
        return collection;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clearFields) {
        // Same as the overload above, but no key fields are copied.
        FileCollection collection = new FileCollection();
        if (clearFields) {
            collection.pcClearFields();
        }
        collection.pcStateManager = pcStateManager;
        return collection;
    }

    protected static int pcGetManagedFieldCount() {
        // The 4 matches the length of pcFieldNames; a subclass adds its own count on top of this
        // total.
        return 4 + Collection.pcGetManagedFieldCount();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void pcReplaceField(int fieldIndex) {
        // For example, with 10 inherited fields, index 12 gives relative slot 2 and replaces
        // PropagateOnSync, while index 7 goes to the superclass.
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (relativeIndex) {
            case 0:
                // The value supplied by the state manager is written straight into the field; this
                // is where managed setters finally take effect.
                ComputerSystem_contains = (ComputerSystem) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 1:
                PropagateOnChange = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 2:
                PropagateOnSync = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 3:
                contains_File = (java.util.Collection) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            default:
                // Indices past the four own slots are rejected.
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcReplaceFields(int[] fieldIndices) {
        // Indices are handled in array order, one at a time.
        for (int i = 0; i < fieldIndices.length; i++) {
            pcReplaceField(fieldIndices[i]);
        }
    }

    @Override
    public void pcProvideField(int fieldIndex) {
        // Current raw field values are handed to the manager without an accessingField call.
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (relativeIndex) {
            case 0:
                pcStateManager.providedObjectField(this, fieldIndex, ComputerSystem_contains);
                return;
            case 1:
                pcStateManager.providedObjectField(this, fieldIndex, PropagateOnChange);
                return;
            case 2:
                pcStateManager.providedObjectField(this, fieldIndex, PropagateOnSync);
                return;
            case 3:
                pcStateManager.providedObjectField(this, fieldIndex, contains_File);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcProvideFields(int[] fieldIndices) {
        for (int i = 0; i < fieldIndices.length; i++) {
            pcProvideField(fieldIndices[i]);
        }
    }

    // Copies references only, so after slot 3 both objects share one contains_File collection
    // instance.
    protected void pcCopyField(FileCollection collection, int fieldIndex) {
        int relativeIndex = fieldIndex - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcCopyField(collection, fieldIndex);
            return;
        }
        switch (relativeIndex) {
            case 0:
                ComputerSystem_contains = collection.ComputerSystem_contains;
                return;
            case 1:
                PropagateOnChange = collection.PropagateOnChange;
                return;
            case 2:
                PropagateOnSync = collection.PropagateOnSync;
                return;
            case 3:
                contains_File = collection.contains_File;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void pcCopyFields(Object source, int[] fieldIndices) {
        FileCollection collection = (FileCollection) source;
        // Both objects must share the same manager: a mismatch throws IllegalArgumentException,
        // and when both are unmanaged the next check throws IllegalStateException.
        if (collection.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldIndices.length; i++) {
            pcCopyField(collection, fieldIndices[i]);
        }
    }

    private static final ComputerSystem pcGetComputerSystem_contains(FileCollection collection) {
        // Unmanaged objects bypass the state manager entirely.
        if (collection.pcStateManager == null) {
            return collection.ComputerSystem_contains;
        }
        int fieldIndex = pcInheritedFieldCount + 0;
        // Reporting the access first lets the manager load the lazy relationship before the field
        // is read.
        collection.pcStateManager.accessingField(fieldIndex);
        return collection.ComputerSystem_contains;
    }

    private static final void pcSetComputerSystem_contains(FileCollection collection, ComputerSystem system) {
        if (collection.pcStateManager == null) {
            collection.ComputerSystem_contains = system;
            return;
        }
        // The field is not assigned here; the manager receives the absolute index with the old and
        // new values and applies the change through pcReplaceField.
        collection.pcStateManager.settingObjectField(collection, pcInheritedFieldCount + 0,
                collection.ComputerSystem_contains, system, 0);
    }

    private static final Boolean pcGetPropagateOnChange(FileCollection collection) {
        if (collection.pcStateManager == null) {
            return collection.PropagateOnChange;
        }
        // Slot 1 past the inherited fields, matching pcFieldNames.
        int fieldIndex = pcInheritedFieldCount + 1;
        collection.pcStateManager.accessingField(fieldIndex);
        return collection.PropagateOnChange;
    }

    private static final void pcSetPropagateOnChange(FileCollection collection, Boolean value) {
        if (collection.pcStateManager == null) {
            collection.PropagateOnChange = value;
            return;
        }
        // As with the owner setter, the assignment is left to the state manager.
        collection.pcStateManager.settingObjectField(collection, pcInheritedFieldCount + 1,
                collection.PropagateOnChange, value, 0);
    }

    private static final Boolean pcGetPropagateOnSync(FileCollection collection) {
        if (collection.pcStateManager == null) {
            return collection.PropagateOnSync;
        }
        // Slot 2, PropagateOnSync.
        int fieldIndex = pcInheritedFieldCount + 2;
        collection.pcStateManager.accessingField(fieldIndex);
        return collection.PropagateOnSync;
    }

    private static final void pcSetPropagateOnSync(FileCollection collection, Boolean value) {
        if (collection.pcStateManager == null) {
            collection.PropagateOnSync = value;
            return;
        }
        // Unmanaged objects take the direct assignment above instead of this call.
        collection.pcStateManager.settingObjectField(collection, pcInheritedFieldCount + 2,
                collection.PropagateOnSync, value, 0);
    }

    @SuppressWarnings("rawtypes")
    private static final java.util.Collection pcGetcontains_File(FileCollection collection) {
        if (collection.pcStateManager == null) {
            return collection.contains_File;
        }
        // Slot 3; addCollection and removeCollection also reach the collection through this
        // accessor.
        int fieldIndex = pcInheritedFieldCount + 3;
        collection.pcStateManager.accessingField(fieldIndex);
        return collection.contains_File;
    }

    @SuppressWarnings({
            "unchecked", "rawtypes"
    })
    private static final void pcSetcontains_File(FileCollection collection, java.util.Collection contains_File) {
        if (collection.pcStateManager == null) {
            collection.contains_File = contains_File;
            return;
        }
        // The new collection replaces the reference, not its contents, once the manager applies
        // it.
        collection.pcStateManager.settingObjectField(collection, pcInheritedFieldCount + 3,
                collection.contains_File, contains_File, 0);
    }
}
