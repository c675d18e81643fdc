/*
 * Maps one row of SM_ELEMENT_STORAGE, keyed by a Long OID carried in a LongId, and links to a
 * shared ES_Types row through an eagerly fetched many-to-one join. Field reads and writes go
 * through per-field static pcGet/pcSet helpers, which notify an attached StateManager or touch the
 * field directly when the instance is transient. The manager moves values in and out by field
 * number via pcReplaceField and pcProvideField. Field numbers follow the character order of
 * pcFieldNames, so the upper-case GUID (0) and OID (1) come before extensionPoint (2) through
 * resourceType (5). Loading the class registers this metadata with PCRegistry.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.annotations.ExcludeFromMetaData;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.persistence.jdbc.Index;
import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.InternalException;
import org.apache.openjpa.util.LongId;

/**
 * The stored record of a manageable element: its OID, GUID and resource type, its interface types, the
 * factory that restores it and the extension point that declared it.
 */
@Entity(name = "ElementStorage")
@Table(name = "SM_ELEMENT_STORAGE")
@ExcludeFromMetaData
public class ElementStorage implements PersistenceCapable {
    /**
     * Primary key: pcCopyKeyFieldsFromObjectId fills it from a LongId, and pcNewObjectIdInstance
     * wraps it in one.
     */
    @Id
    @Column(name = "OID")
    private Long OID;

    @Column(name = "GUID", length = 32)
    private String GUID;

    @Column(name = "RESOURCE_TYPE")
    private String resourceType;

    /**
     * Many elements can point at one ES_Types row. The join column OFTYPE_ES_TYPES holds that
     * row's ELEMENT_TYPE key, and EAGER fetch loads the referenced row together with this one.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "OFTYPE_ES_TYPES", referencedColumnName = "ELEMENT_TYPE")
    private ES_Types ofType_ES_Types;

    /**
     * Gets a database index on FACTORY_OID, which queries filtering by that column can use.
     */
    @Index
    @Column(name = "FACTORY_OID")
    private Long factoryOID;

    @Column(name = "EXTENSION_POINT")
    private String extensionPoint;

    public ElementStorage() {
    }

    /**
     * Sets all six fields directly; nothing is tracked until a state manager is attached.
     */
    public ElementStorage(Long OID, String GUID, String resourceType, ES_Types ofType_ES_Types, Long factoryOID,
            String extensionPoint) {
        this.OID = OID;
        this.GUID = GUID;
        this.resourceType = resourceType;
        this.ofType_ES_Types = ofType_ES_Types;
        this.factoryOID = factoryOID;
        this.extensionPoint = extensionPoint;
    }

    /**
     * Names match case-insensitively, so "oid", "Oid" and "OID" all reach pcGetOID. An unknown
     * name returns null, which looks the same as a field holding null.
     */
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase("OID")) {
            return pcGetOID(this);
        }
        if (name.equalsIgnoreCase("GUID")) {
            return pcGetGUID(this);
        }
        if (name.equalsIgnoreCase("resourceType")) {
            return pcGetresourceType(this);
        }
        if (name.equalsIgnoreCase("ofType_ES_Types")) {
            return pcGetofType_ES_Types(this);
        }
        if (name.equalsIgnoreCase("factoryOID")) {
            return pcGetfactoryOID(this);
        }
        if (name.equalsIgnoreCase("extensionPoint")) {
            return pcGetextensionPoint(this);
        }
        return null;
    }

    /**
     * Casts by name: a String passed for OID throws ClassCastException, while an unknown name is
     * dropped silently.
     */
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase("OID")) {
            pcSetOID(this, (Long) value);
            return;
        }
        if (name.equalsIgnoreCase("GUID")) {
            pcSetGUID(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("resourceType")) {
            pcSetresourceType(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("ofType_ES_Types")) {
            pcSetofType_ES_Types(this, (ES_Types) value);
            return;
        }
        if (name.equalsIgnoreCase("factoryOID")) {
            pcSetfactoryOID(this, (Long) value);
            return;
        }
        if (name.equalsIgnoreCase("extensionPoint")) {
            pcSetextensionPoint(this, (String) value);
            return;
        }
    }

    /**
     * Appends the linked ES_Types through its own toString, so printing an element also reads both
     * fields of its type row.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("ElementStorage");
        sb.append("\n\tOID=").append(pcGetOID(this));
        sb.append("\n\tGUID=").append(pcGetGUID(this));
        sb.append("\n\tresourceType=").append(pcGetresourceType(this));
        sb.append("\n\tofType_ES_Types=").append(pcGetofType_ES_Types(this));
        sb.append("\n\tfactoryOID=").append(pcGetfactoryOID(this));
        sb.append("\n\textensionPoint=").append(pcGetextensionPoint(this));
        return sb.toString();
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * Names are sorted by character code, which puts upper-case names first: GUID is 0 and OID is
     * 1, unlike the declaration order. pcFieldTypes, pcFieldFlags and every switch below use this
     * numbering.
     */
    private static String[] pcFieldNames = { "GUID", "OID", "extensionPoint", "factoryOID", "ofType_ES_Types", "resourceType" };
    private static Class[] pcFieldTypes = { String.class, Long.class, String.class, Long.class, ES_Types.class, String.class };
    private static byte[] pcFieldFlags = { 26, 26, 26, 26, 5, 26 };
    private static Class pcPCSuperclass;
    protected transient StateManager pcStateManager;
    private transient Object pcDetachedState;

    static {
        // Depends on static order as in ES_Types: the arrays above must already be initialized
        // when this call runs.
        PCRegistry.register(ElementStorage.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ElementStorage", new ElementStorage());
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Nulls every managed field; pcNewInstance calls it when clear is true.
     */
    protected void pcClearFields() {
        GUID = null;
        OID = null;
        extensionPoint = null;
        factoryOID = null;
        ofType_ES_Types = null;
        resourceType = null;
    }

    /**
     * The oid must be a LongId. After clearing and attaching sm, only OID is filled in; the other
     * five fields are left for the manager.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        ElementStorage pc = new ElementStorage();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    /**
     * Without an object id, OID stays null unless the manager supplies it later.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ElementStorage pc = new ElementStorage();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    /**
     * Must equal the length of pcFieldNames; the switches below accept local numbers 0 through 5.
     */
    protected static int pcGetManagedFieldCount() {
        return 6;
    }

    /**
     * String fields use replaceStringField, while OID, factoryOID and the ES_Types link use
     * replaceObjectField with a cast. For example, index 4 sets ofType_ES_Types, and index 6 or -1
     * throws IllegalArgumentException.
     */
    public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
        case 0:
            GUID = pcStateManager.replaceStringField(this, index);
            return;
        case 1:
            OID = (Long) pcStateManager.replaceObjectField(this, index);
            return;
        case 2:
            extensionPoint = pcStateManager.replaceStringField(this, index);
            return;
        case 3:
            factoryOID = (Long) pcStateManager.replaceObjectField(this, index);
            return;
        case 4:
            ofType_ES_Types = (ES_Types) pcStateManager.replaceObjectField(this, index);
            return;
        case 5:
            resourceType = pcStateManager.replaceStringField(this, index);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    /**
     * Uses the typed provided call that matches each field's kind, so a new field must be added
     * here and in pcReplaceField under the same number.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
        case 0:
            pcStateManager.providedStringField(this, index, GUID);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, OID);
            return;
        case 2:
            pcStateManager.providedStringField(this, index, extensionPoint);
            return;
        case 3:
            pcStateManager.providedObjectField(this, index, factoryOID);
            return;
        case 4:
            pcStateManager.providedObjectField(this, index, ofType_ES_Types);
            return;
        case 5:
            pcStateManager.providedStringField(this, index, resourceType);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Case 4 shares the referenced ES_Types object between the two instances rather than copying
     * it.
     */
    protected void pcCopyField(ElementStorage other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
        case 0:
            GUID = other.GUID;
            return;
        case 1:
            OID = other.OID;
            return;
        case 2:
            extensionPoint = other.extensionPoint;
            return;
        case 3:
            factoryOID = other.factoryOID;
            return;
        case 4:
            ofType_ES_Types = other.ofType_ES_Types;
            return;
        case 5:
            resourceType = other.resourceType;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Checks the same precondition as in ES_Types before copying any field, so a failed check
     * leaves this instance unchanged.
     */
    public void pcCopyFields(Object from, int[] indices) {
        ElementStorage other = (ElementStorage) from;
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(other, indices[i]);
        }
    }

    public Object pcGetGenericContext() {
        return pcStateManager == null ? null : pcStateManager.getGenericContext();
    }

    public Object pcFetchObjectId() {
        return pcStateManager == null ? null : pcStateManager.fetchObjectId();
    }

    /**
     * A transient instance reports false here, and the context, id and version getters report
     * null.
     */
    public boolean pcIsDeleted() {
        return pcStateManager == null ? false : pcStateManager.isDeleted();
    }

    public boolean pcIsNew() {
        return pcStateManager == null ? false : pcStateManager.isNew();
    }

    public boolean pcIsPersistent() {
        return pcStateManager == null ? false : pcStateManager.isPersistent();
    }

    public boolean pcIsTransactional() {
        return pcStateManager == null ? false : pcStateManager.isTransactional();
    }

    public boolean pcSerializing() {
        return pcStateManager == null ? false : pcStateManager.serializing();
    }

    public Object pcGetVersion() {
        return pcStateManager == null ? null : pcStateManager.getVersion();
    }

    /**
     * The answer is the manager's dirty flag, read after RedefinitionHelper.dirtyCheck has run on
     * that manager.
     */
    public boolean pcIsDirty() {
        if (pcStateManager == null) {
            return false;
        }
        StateManager sm = pcStateManager;
        RedefinitionHelper.dirtyCheck(sm);
        return sm.isDirty();
    }

    public void pcDirty(String field) {
        if (pcStateManager != null) {
            pcStateManager.dirty(field);
        }
    }

    public StateManager pcGetStateManager() {
        return pcStateManager;
    }

    /**
     * Synchronized on this instance. An existing manager is asked for its replacement, so sm is
     * assigned as is only when no manager is attached.
     */
    public synchronized void pcReplaceStateManager(StateManager sm) throws SecurityException {
        pcStateManager = pcStateManager != null ? pcStateManager.replaceStateManager(sm) : sm;
    }

    /**
     * Both overloads throw InternalException on every call; LongId object ids come from
     * pcNewObjectIdInstance.
     */
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
        throw new InternalException();
    }

    public void pcCopyKeyFieldsToObjectId(Object oid) {
        throw new InternalException();
    }

    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
        // OID is field 1 here, so its value goes to the consumer at 1 + pcInheritedFieldCount,
        // with the LongId's long boxed into a Long.
        fc.storeObjectField(1 + pcInheritedFieldCount, Long.valueOf(((LongId) oid).getId()));
    }

    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        OID = Long.valueOf(((LongId) oid).getId());
    }

    /**
     * Requires a String key; any other key type throws ClassCastException at the cast.
     */
    public Object pcNewObjectIdInstance(Object key) {
        return new LongId(ElementStorage.class, (String) key);
    }

    public Object pcNewObjectIdInstance() {
        return new LongId(ElementStorage.class, OID);
    }

    /**
     * Returns null rather than FALSE when there is no manager and no usable detached state, so
     * callers must handle three outcomes.
     */
    public Boolean pcIsDetached() {
        if (pcStateManager != null) {
            return pcStateManager.isDetached() ? Boolean.TRUE : Boolean.FALSE;
        }
        if (pcGetDetachedState() != null && pcGetDetachedState() != PersistenceCapable.DESERIALIZED) {
            return Boolean.TRUE;
        }
        return null;
    }

    public Object pcGetDetachedState() {
        return pcDetachedState;
    }

    public void pcSetDetachedState(Object state) {
        pcDetachedState = state;
    }

    /**
     * Field 0 is GUID; reporting the access first lets the manager load it before the raw value is
     * returned.
     */
    private static final String pcGetGUID(ElementStorage pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.GUID;
    }

    private static final void pcSetGUID(ElementStorage pc, String value) {
        if (pc.pcStateManager == null) {
            pc.GUID = value;
            return;
        }
        // GUID is a String, so the manager's string-typed setter is used; a managed instance's
        // field changes only through the manager.
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 0, pc.GUID, value, 0);
    }

    private static final Long pcGetOID(ElementStorage pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.OID;
    }

    private static final void pcSetOID(ElementStorage pc, Long value) {
        if (pc.pcStateManager == null) {
            pc.OID = value;
            return;
        }
        // A change to the primary key on a managed instance goes through the manager like any
        // other field, with no extra check in this method.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.OID, value, 0);
    }

    /**
     * Reports access to field 2, extensionPoint.
     */
    private static final String pcGetextensionPoint(ElementStorage pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        }
        return pc.extensionPoint;
    }

    private static final void pcSetextensionPoint(ElementStorage pc, String value) {
        if (pc.pcStateManager == null) {
            pc.extensionPoint = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 2, pc.extensionPoint, value, 0);
    }

    /**
     * Reports access to field 3, factoryOID.
     */
    private static final Long pcGetfactoryOID(ElementStorage pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        }
        return pc.factoryOID;
    }

    private static final void pcSetfactoryOID(ElementStorage pc, Long value) {
        if (pc.pcStateManager == null) {
            pc.factoryOID = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 3, pc.factoryOID, value, 0);
    }

    /**
     * Field 4: returns the ES_Types object itself, not a copy.
     */
    private static final ES_Types pcGetofType_ES_Types(ElementStorage pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        }
        return pc.ofType_ES_Types;
    }

    private static final void pcSetofType_ES_Types(ElementStorage pc, ES_Types value) {
        if (pc.pcStateManager == null) {
            pc.ofType_ES_Types = value;
            return;
        }
        // Passes the old and new ES_Types objects to the manager, which records the change of
        // link.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 4, pc.ofType_ES_Types, value, 0);
    }

    /**
     * resourceType is field 5, the last; a new field whose name sorts after it would take number
     * 6.
     */
    private static final String pcGetresourceType(ElementStorage pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        }
        return pc.resourceType;
    }

    private static final void pcSetresourceType(ElementStorage pc, String value) {
        if (pc.pcStateManager == null) {
            pc.resourceType = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 5, pc.resourceType, value, 0);
    }
}
