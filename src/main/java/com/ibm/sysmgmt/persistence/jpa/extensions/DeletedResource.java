/*
 * Maps a table of deletion records to an entity keyed by a string GUID and implements OpenJPA's
 * persistence-capable contract for it. The business methods (equals, hashCode, toString and the
 * string-keyed getProperty/setProperty) never touch fields directly. They go through static
 * pcGet/pcSet accessors, which report each read and write to the attached StateManager, or fall
 * back to plain field access when none is attached. The StateManager moves values in and out
 * through pcReplaceField and pcProvideField, using field numbers that are positions in
 * pcFieldNames offset by pcInheritedFieldCount. The static initializer registers the class
 * metadata and a prototype instance with PCRegistry when the class loads.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.annotations.ExcludeFromMetaData;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.InternalException;
import org.apache.openjpa.util.StringId;

/**
 * Record of a deleted resource, kept so that clients can learn of the deletion; the record is dropped
 * when a resource with the same GUID is stored again. Two records are equal when their GUIDs are.
 */
@Entity(name = "DeletedResource")
@Table(name = "SM_DELETED_RESOURCE")
@ExcludeFromMetaData
public class DeletedResource implements PersistenceCapable {
    /**
     * Primary key; pcCopyKeyFieldsFromObjectId fills it from a StringId, and equals and hashCode
     * depend on it alone.
     */
    @Id
    @Column(name = "GUID", length = 32)
    private String GUID;

    @Column(name = "OID")
    private Long OID;

    @Column(name = "NAME")
    private String name;

    @Column(name = "OBJECT_TYPE")
    private String objectType;

    @Column(name = "DELETED_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedDate;

    @Column(name = "HIDDEN")
    private Boolean hidden;

    public DeletedResource() {
    }

    /**
     * Writes the fields directly; a new instance has no state manager yet, so nothing needs to be
     * notified. The argument order puts OID before GUID.
     */
    public DeletedResource(Long OID, String GUID, String name, String objectType, Date deletedDate, Boolean hidden) {
        this.OID = OID;
        this.GUID = GUID;
        this.name = name;
        this.objectType = objectType;
        this.deletedDate = deletedDate;
        this.hidden = hidden;
    }

    /**
     * Compares only GUIDs, read through the accessor so a managed instance reports the access
     * first. Two records with null GUIDs count as equal, and any argument that is not a
     * DeletedResource, null included, is unequal.
     */
    public boolean equals(Object other) {
        if (!(other instanceof DeletedResource)) {
            return false;
        }
        String guid = pcGetGUID(this);
        String otherGuid = pcGetGUID((DeletedResource) other);
        return guid == null ? otherGuid == null : guid.equals(otherGuid);
    }

    /**
     * Consistent with equals: a null GUID hashes to 0, otherwise the result is the String hash of
     * the GUID.
     */
    public int hashCode() {
        String guid = pcGetGUID(this);
        return guid == null ? 0 : guid.hashCode();
    }

    /**
     * Property names match case-insensitively, so "oid" and "Oid" both return the OID. An unknown
     * name yields null, and a null name throws NullPointerException at the first comparison.
     */
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase("OID")) {
            return pcGetOID(this);
        }
        if (name.equalsIgnoreCase("GUID")) {
            return pcGetGUID(this);
        }
        if (name.equalsIgnoreCase("name")) {
            return pcGetname(this);
        }
        if (name.equalsIgnoreCase("objectType")) {
            return pcGetobjectType(this);
        }
        if (name.equalsIgnoreCase("deletedDate")) {
            return pcGetdeletedDate(this);
        }
        if (name.equalsIgnoreCase("hidden")) {
            return pcGethidden(this);
        }
        return null;
    }

    /**
     * Casts the value to the field's type, so a wrong type throws ClassCastException before
     * anything is stored; an unknown name is ignored without error. Writes go through the setters
     * so that a managed instance records the change.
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
        if (name.equalsIgnoreCase("name")) {
            pcSetname(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("objectType")) {
            pcSetobjectType(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("deletedDate")) {
            pcSetdeletedDate(this, (Date) value);
            return;
        }
        if (name.equalsIgnoreCase("hidden")) {
            pcSethidden(this, (Boolean) value);
            return;
        }
    }

    /**
     * Produces one header line, then one tab-indented line per field, for example
     * "DeletedResource\n\tOID=7\n\tGUID=...", with null fields printed as "null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("DeletedResource");
        sb.append("\n\tOID=").append(pcGetOID(this));
        sb.append("\n\tGUID=").append(pcGetGUID(this));
        sb.append("\n\tname=").append(pcGetname(this));
        sb.append("\n\tobjectType=").append(pcGetobjectType(this));
        sb.append("\n\tdeletedDate=").append(pcGetdeletedDate(this));
        sb.append("\n\thidden=").append(pcGethidden(this));
        return sb.toString();
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * A field's number is its array position plus pcInheritedFieldCount, which is never assigned
     * and so stays 0; "hidden", for example, is number 3. pcFieldTypes, pcFieldFlags, the switch
     * cases and the accessor offsets must all follow this same order.
     */
    private static String[] pcFieldNames = { "GUID", "OID", "deletedDate", "hidden", "name", "objectType" };
    private static Class[] pcFieldTypes = { String.class, Long.class, Date.class, Boolean.class, String.class, String.class };
    private static byte[] pcFieldFlags = { 26, 26, 26, 26, 26, 26 };
    private static Class pcPCSuperclass;
    /**
     * Null while the instance is unmanaged; every accessor and status method checks it before use.
     */
    protected transient StateManager pcStateManager;
    /**
     * Set only through pcSetDetachedState and read by pcIsDetached.
     */
    private transient Object pcDetachedState;

    static {
        // Runs once when the class loads; the prototype passed last is the instance on which
        // pcNewInstance is called to build managed objects.
        PCRegistry.register(DeletedResource.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DeletedResource", new DeletedResource());
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    protected void pcClearFields() {
        GUID = null;
        OID = null;
        deletedDate = null;
        hidden = null;
        name = null;
        objectType = null;
    }

    /**
     * The oid must be a StringId, since it is cast and its id copied into GUID; when clear is set,
     * all six fields are nulled first.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        DeletedResource pc = new DeletedResource();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        DeletedResource pc = new DeletedResource();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    protected static int pcGetManagedFieldCount() {
        return 6;
    }

    /**
     * Pulls the current value of one field from the state manager into the field. An index below
     * the inherited count, or past the sixth field, throws IllegalArgumentException. String fields
     * use the string-specific call; the other types use the object call with a cast.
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
            deletedDate = (Date) pcStateManager.replaceObjectField(this, index);
            return;
        case 3:
            hidden = (Boolean) pcStateManager.replaceObjectField(this, index);
            return;
        case 4:
            name = pcStateManager.replaceStringField(this, index);
            return;
        case 5:
            objectType = pcStateManager.replaceStringField(this, index);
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
     * Works in the reverse direction of pcReplaceField: it hands the field's current value to the
     * state manager, under the same index rules.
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
            pcStateManager.providedObjectField(this, index, deletedDate);
            return;
        case 3:
            pcStateManager.providedObjectField(this, index, hidden);
            return;
        case 4:
            pcStateManager.providedStringField(this, index, name);
            return;
        case 5:
            pcStateManager.providedStringField(this, index, objectType);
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
     * Copies the raw field from another instance without notifying any state manager.
     */
    protected void pcCopyField(DeletedResource other, int index) {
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
            deletedDate = other.deletedDate;
            return;
        case 3:
            hidden = other.hidden;
            return;
        case 4:
            name = other.name;
            return;
        case 5:
            objectType = other.objectType;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same state manager, and it must be non-null. The equality
     * check runs first, so two unmanaged instances pass it and then fail with
     * IllegalStateException.
     */
    public void pcCopyFields(Object from, int[] indices) {
        DeletedResource other = (DeletedResource) from;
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

    /**
     * With no state manager, this and the status queries below answer null or false rather than
     * throwing.
     */
    public Object pcGetGenericContext() {
        return pcStateManager == null ? null : pcStateManager.getGenericContext();
    }

    public Object pcFetchObjectId() {
        return pcStateManager == null ? null : pcStateManager.fetchObjectId();
    }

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
     * dirtyCheck runs before isDirty so that changes made by direct field writes can be detected
     * first.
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
     * An attached manager decides what replaces it; only when none is attached is sm stored as
     * given. The method is synchronized so that two concurrent replacements cannot interleave.
     */
    public synchronized void pcReplaceStateManager(StateManager sm) throws SecurityException {
        pcStateManager = pcStateManager != null ? pcStateManager.replaceStateManager(sm) : sm;
    }

    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
        throw new InternalException();
    }

    public void pcCopyKeyFieldsToObjectId(Object oid) {
        throw new InternalException();
    }

    /**
     * Stores the StringId's id as field number 0 (GUID) through the consumer rather than into this
     * object.
     */
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
        fc.storeStringField(0 + pcInheritedFieldCount, (((StringId) oid).getId()));
    }

    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        GUID = (((StringId) oid).getId());
    }

    public Object pcNewObjectIdInstance(Object key) {
        return new StringId(DeletedResource.class, (String) key);
    }

    /**
     * Reads GUID directly, not through the accessor, so no field access is reported.
     */
    public Object pcNewObjectIdInstance() {
        return new StringId(DeletedResource.class, GUID);
    }

    /**
     * Returns the manager's answer when the instance is managed. When unmanaged, it returns TRUE
     * only if detached state was saved and is not the DESERIALIZED marker, and null otherwise.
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
     * Reports the read of field 0 before returning it, so the manager can act on it first; without
     * a manager this is a plain read.
     */
    private static final String pcGetGUID(DeletedResource pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.GUID;
    }

    /**
     * When unmanaged, the value is stored at once. When managed, the old and new values go to the
     * state manager, and the field is not assigned here.
     */
    private static final void pcSetGUID(DeletedResource pc, String value) {
        if (pc.pcStateManager == null) {
            pc.GUID = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 0, pc.GUID, value, 0);
    }

    /**
     * The remaining accessors follow the same pattern, each with its own field number from
     * pcFieldNames: OID 1, deletedDate 2, hidden 3, name 4, objectType 5.
     */
    private static final Long pcGetOID(DeletedResource pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.OID;
    }

    private static final void pcSetOID(DeletedResource pc, Long value) {
        if (pc.pcStateManager == null) {
            pc.OID = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.OID, value, 0);
    }

    private static final Date pcGetdeletedDate(DeletedResource pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        }
        return pc.deletedDate;
    }

    private static final void pcSetdeletedDate(DeletedResource pc, Date value) {
        if (pc.pcStateManager == null) {
            pc.deletedDate = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.deletedDate, value, 0);
    }

    private static final Boolean pcGethidden(DeletedResource pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        }
        return pc.hidden;
    }

    /**
     * Boolean, Long and Date fields go through settingObjectField; the String fields use
     * settingStringField.
     */
    private static final void pcSethidden(DeletedResource pc, Boolean value) {
        if (pc.pcStateManager == null) {
            pc.hidden = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 3, pc.hidden, value, 0);
    }

    private static final String pcGetname(DeletedResource pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        }
        return pc.name;
    }

    private static final void pcSetname(DeletedResource pc, String value) {
        if (pc.pcStateManager == null) {
            pc.name = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 4, pc.name, value, 0);
    }

    private static final String pcGetobjectType(DeletedResource pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        }
        return pc.objectType;
    }

    /**
     * Field number 5 is the last. Adding a field means growing every array, switch and the managed
     * count of 6, and renumbering any field that sorts after it.
     */
    private static final void pcSetobjectType(DeletedResource pc, String value) {
        if (pc.pcStateManager == null) {
            pc.objectType = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 5, pc.objectType, value, 0);
    }
}
