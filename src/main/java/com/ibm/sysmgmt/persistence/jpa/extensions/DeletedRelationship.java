/*
 * Stores one deleted relationship per row of SM_DELETED_RELATIONSHIP, keyed by GUID. Each row
 * holds the relationship type, relationshipDefHC, the deletion time, and the OID, GUID, object
 * type and name of each end. Besides typed storage, getProperty and setProperty map a
 * case-insensitive property name to one field. Every public read or write goes through the static
 * pcGet/pcSet accessors so an attached OpenJPA StateManager sees it; this includes equals,
 * hashCode and toString. The state manager moves values by field number through pcProvideField,
 * pcReplaceField and pcCopyField.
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
 * Record of a deleted relationship, kept so that clients can learn of the deletion; the record is dropped
 * when the relationship is stored again. Two records are equal when their GUIDs and relationship
 * definitions are.
 */
@Entity(name = "DeletedRelationship")
@Table(name = "SM_DELETED_RELATIONSHIP")
@ExcludeFromMetaData
public class DeletedRelationship implements PersistenceCapable {
    /**
     * Primary key and the id carried by this class's StringId; equals and hashCode also use it.
     */
    @Id
    @Column(name = "GUID", length = 32)
    private String GUID;

    /**
     * Boxed, so null means no value; every Long, Integer and Date field here can likewise be null.
     */
    @Column(name = "OID")
    private Long OID;

    /**
     * The second value, next to GUID, that equals and hashCode use.
     */
    @Column(name = "RELATIONSHIP_DEF_HC")
    private Integer relationshipDefHC;

    @Column(name = "RELATIONSHIP_TYPE")
    private String relationshipType;

    /**
     * Stored with both date and time, per TemporalType.TIMESTAMP.
     */
    @Column(name = "DELETED_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedDate;

    @Column(name = "SOURCE_OBJECT_TYPE")
    private String sourceObjectType;

    @Column(name = "TARGET_OBJECT_TYPE")
    private String targetObjectType;

    /**
     * Source and target GUIDs use the same 32-character width as GUID.
     */
    @Column(name = "SOURCE_GUID", length = 32)
    private String sourceGUID;

    @Column(name = "TARGET_GUID", length = 32)
    private String targetGUID;

    /**
     * Plain Long columns, not mapped entity references.
     */
    @Column(name = "SOURCE_OID")
    private Long sourceOID;

    @Column(name = "TARGET_OID")
    private Long targetOID;

    @Column(name = "SOURCE_NAME")
    private String sourceName;

    @Column(name = "TARGET_NAME")
    private String targetName;

    /**
     * Used by the static registration block and by pcNewInstance.
     */
    public DeletedRelationship() {
    }

    /**
     * Writes all thirteen fields directly, since a new instance has no state manager. Eight
     * arguments are String and three are Long, so swapping two of the same type still compiles.
     */
    public DeletedRelationship(Long OID, String GUID, Integer relationshipDefHC, String relationshipType, Date deletedDate,
            String sourceObjectType, String targetObjectType, String sourceGUID, String targetGUID, Long sourceOID,
            Long targetOID, String sourceName, String targetName) {
        this.OID = OID;
        this.GUID = GUID;
        this.relationshipDefHC = relationshipDefHC;
        this.relationshipType = relationshipType;
        this.deletedDate = deletedDate;
        this.sourceObjectType = sourceObjectType;
        this.targetObjectType = targetObjectType;
        this.sourceGUID = sourceGUID;
        this.targetGUID = targetGUID;
        this.sourceOID = sourceOID;
        this.targetOID = targetOID;
        this.sourceName = sourceName;
        this.targetName = targetName;
    }

    /**
     * instanceof also rejects null, so equals(null) is false. Objects.equals treats two null
     * values as equal, so two records with null GUID and null relationshipDefHC are equal. Records
     * that differ only in deletedDate or names are also equal.
     */
    public boolean equals(Object other) {
        if (!(other instanceof DeletedRelationship)) {
            return false;
        }
        DeletedRelationship o = (DeletedRelationship) other;
        return java.util.Objects.equals(pcGetGUID(this), pcGetGUID(o))
                && java.util.Objects.equals(pcGetrelationshipDefHC(this), pcGetrelationshipDefHC(o));
    }

    /**
     * Hashes the same two values that equals compares, so equal records get equal hashes;
     * Objects.hash accepts nulls.
     */
    public int hashCode() {
        return java.util.Objects.hash(pcGetGUID(this), pcGetrelationshipDefHC(this));
    }

    /**
     * Matches the name case-insensitively, so "guid" and "GUID" both return the GUID field. An
     * unknown name returns null, which looks the same as a field that holds null, and a null name
     * throws NullPointerException.
     */
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase("OID")) {
            return pcGetOID(this);
        }
        if (name.equalsIgnoreCase("GUID")) {
            return pcGetGUID(this);
        }
        if (name.equalsIgnoreCase("relationshipDefHC")) {
            return pcGetrelationshipDefHC(this);
        }
        if (name.equalsIgnoreCase("relationshipType")) {
            return pcGetrelationshipType(this);
        }
        if (name.equalsIgnoreCase("deletedDate")) {
            return pcGetdeletedDate(this);
        }
        if (name.equalsIgnoreCase("sourceObjectType")) {
            return pcGetsourceObjectType(this);
        }
        if (name.equalsIgnoreCase("targetObjectType")) {
            return pcGettargetObjectType(this);
        }
        if (name.equalsIgnoreCase("sourceGUID")) {
            return pcGetsourceGUID(this);
        }
        if (name.equalsIgnoreCase("targetGUID")) {
            return pcGettargetGUID(this);
        }
        if (name.equalsIgnoreCase("sourceOID")) {
            return pcGetsourceOID(this);
        }
        if (name.equalsIgnoreCase("targetOID")) {
            return pcGettargetOID(this);
        }
        if (name.equalsIgnoreCase("sourceName")) {
            return pcGetsourceName(this);
        }
        if (name.equalsIgnoreCase("targetName")) {
            return pcGettargetName(this);
        }
        return null;
    }

    /**
     * The cast runs before the setter, so a value of the wrong type throws ClassCastException and
     * nothing is set. Null is accepted for every field. An unknown name is ignored without error.
     */
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase("OID")) {
            // For example, setProperty("oid", 5L) sets OID to 5 through pcSetOID, while an Integer
            // 5 fails the Long cast.
            pcSetOID(this, (Long) value);
            return;
        }
        if (name.equalsIgnoreCase("GUID")) {
            pcSetGUID(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("relationshipDefHC")) {
            pcSetrelationshipDefHC(this, (Integer) value);
            return;
        }
        if (name.equalsIgnoreCase("relationshipType")) {
            pcSetrelationshipType(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("deletedDate")) {
            pcSetdeletedDate(this, (Date) value);
            return;
        }
        if (name.equalsIgnoreCase("sourceObjectType")) {
            pcSetsourceObjectType(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("targetObjectType")) {
            pcSettargetObjectType(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("sourceGUID")) {
            pcSetsourceGUID(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("targetGUID")) {
            pcSettargetGUID(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("sourceOID")) {
            pcSetsourceOID(this, (Long) value);
            return;
        }
        if (name.equalsIgnoreCase("targetOID")) {
            pcSettargetOID(this, (Long) value);
            return;
        }
        if (name.equalsIgnoreCase("sourceName")) {
            pcSetsourceName(this, (String) value);
            return;
        }
        if (name.equalsIgnoreCase("targetName")) {
            pcSettargetName(this, (String) value);
            return;
        }
    }

    /**
     * Reads through the accessors, so on a managed instance the state manager may load every
     * field; nulls print as "null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("DeletedRelationship");
        sb.append("\n\tOID=").append(pcGetOID(this));
        sb.append("\n\tGUID=").append(pcGetGUID(this));
        sb.append("\n\trelationshipDefHC=").append(pcGetrelationshipDefHC(this));
        sb.append("\n\trelationshipType=").append(pcGetrelationshipType(this));
        sb.append("\n\tdeletedDate=").append(pcGetdeletedDate(this));
        sb.append("\n\tsourceObjectType=").append(pcGetsourceObjectType(this));
        sb.append("\n\ttargetObjectType=").append(pcGettargetObjectType(this));
        sb.append("\n\tsourceGUID=").append(pcGetsourceGUID(this));
        sb.append("\n\ttargetGUID=").append(pcGettargetGUID(this));
        sb.append("\n\tsourceOID=").append(pcGetsourceOID(this));
        sb.append("\n\ttargetOID=").append(pcGettargetOID(this));
        sb.append("\n\tsourceName=").append(pcGetsourceName(this));
        sb.append("\n\ttargetName=").append(pcGettargetName(this));
        return sb.toString();
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * Each position here is the local field number: GUID 0, OID 1, deletedDate 2,
     * relationshipDefHC 3, and so on up to targetObjectType 12. The upper-case names sort first,
     * and every switch, pcFieldTypes and pcFieldFlags use this same order.
     */
    private static String[] pcFieldNames = { "GUID", "OID", "deletedDate", "relationshipDefHC", "relationshipType", "sourceGUID", "sourceName", "sourceOID", "sourceObjectType", "targetGUID", "targetName", "targetOID", "targetObjectType" };
    /**
     * Entry i is the Java type of field i, for example Integer at 3 for relationshipDefHC.
     */
    private static Class[] pcFieldTypes = { String.class, Long.class, Date.class, Integer.class, String.class, String.class, String.class, Long.class, String.class, String.class, String.class, Long.class, String.class };
    private static byte[] pcFieldFlags = { 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26 };
    /**
     * Never assigned, so it stays null and the registry sees no persistent superclass.
     */
    private static Class pcPCSuperclass;
    /**
     * Null while unmanaged; each accessor checks it first.
     */
    protected transient StateManager pcStateManager;
    private transient Object pcDetachedState;

    static {
        // Registers the layout with PCRegistry when the class loads, using "DeletedRelationship"
        // as the alias.
        PCRegistry.register(DeletedRelationship.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DeletedRelationship", new DeletedRelationship());
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Nulls all thirteen fields directly; the state manager is not told.
     */
    protected void pcClearFields() {
        GUID = null;
        OID = null;
        deletedDate = null;
        relationshipDefHC = null;
        relationshipType = null;
        sourceGUID = null;
        sourceName = null;
        sourceOID = null;
        sourceObjectType = null;
        targetGUID = null;
        targetName = null;
        targetOID = null;
        targetObjectType = null;
    }

    /**
     * Binds sm before the key copy; oid must be a StringId, whose id becomes GUID.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        DeletedRelationship pc = new DeletedRelationship();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    /**
     * Returns an instance bound to sm with no key copied.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        DeletedRelationship pc = new DeletedRelationship();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    /**
     * Must match the thirteen entries of pcFieldNames.
     */
    protected static int pcGetManagedFieldCount() {
        return 13;
    }

    public void pcReplaceField(int index) {
        // pcInheritedFieldCount stays 0, so the index is the local number; index 3 selects
        // relationshipDefHC.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
        case 0:
            // String fields use replaceStringField; Long, Date and Integer fields use
            // replaceObjectField with a cast.
            GUID = pcStateManager.replaceStringField(this, index);
            return;
        case 1:
            // The cast throws ClassCastException if the manager returns a value of another type.
            OID = (Long) pcStateManager.replaceObjectField(this, index);
            return;
        case 2:
            deletedDate = (Date) pcStateManager.replaceObjectField(this, index);
            return;
        case 3:
            relationshipDefHC = (Integer) pcStateManager.replaceObjectField(this, index);
            return;
        case 4:
            relationshipType = pcStateManager.replaceStringField(this, index);
            return;
        case 5:
            sourceGUID = pcStateManager.replaceStringField(this, index);
            return;
        case 6:
            sourceName = pcStateManager.replaceStringField(this, index);
            return;
        case 7:
            sourceOID = (Long) pcStateManager.replaceObjectField(this, index);
            return;
        case 8:
            sourceObjectType = pcStateManager.replaceStringField(this, index);
            return;
        case 9:
            targetGUID = pcStateManager.replaceStringField(this, index);
            return;
        case 10:
            targetName = pcStateManager.replaceStringField(this, index);
            return;
        case 11:
            targetOID = (Long) pcStateManager.replaceObjectField(this, index);
            return;
        case 12:
            targetObjectType = pcStateManager.replaceStringField(this, index);
            return;
        default:
            // Indexes 13 and above name no field.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Works through the indices in order; one bad index stops the loop after earlier fields were
     * already replaced.
     */
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    /**
     * Mirrors pcReplaceField: passes field i's current value to the manager, with the same split
     * between the String form and the object form.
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
            pcStateManager.providedObjectField(this, index, relationshipDefHC);
            return;
        case 4:
            pcStateManager.providedStringField(this, index, relationshipType);
            return;
        case 5:
            pcStateManager.providedStringField(this, index, sourceGUID);
            return;
        case 6:
            pcStateManager.providedStringField(this, index, sourceName);
            return;
        case 7:
            pcStateManager.providedObjectField(this, index, sourceOID);
            return;
        case 8:
            pcStateManager.providedStringField(this, index, sourceObjectType);
            return;
        case 9:
            pcStateManager.providedStringField(this, index, targetGUID);
            return;
        case 10:
            pcStateManager.providedStringField(this, index, targetName);
            return;
        case 11:
            pcStateManager.providedObjectField(this, index, targetOID);
            return;
        case 12:
            pcStateManager.providedStringField(this, index, targetObjectType);
            return;
        default:
            // Out-of-range indexes throw here as they do in pcReplaceField.
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Copies raw values from other without any hook; the Date reference is shared, not cloned.
     */
    protected void pcCopyField(DeletedRelationship other, int index) {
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
            relationshipDefHC = other.relationshipDefHC;
            return;
        case 4:
            relationshipType = other.relationshipType;
            return;
        case 5:
            sourceGUID = other.sourceGUID;
            return;
        case 6:
            sourceName = other.sourceName;
            return;
        case 7:
            sourceOID = other.sourceOID;
            return;
        case 8:
            sourceObjectType = other.sourceObjectType;
            return;
        case 9:
            targetGUID = other.targetGUID;
            return;
        case 10:
            targetName = other.targetName;
            return;
        case 11:
            targetOID = other.targetOID;
            return;
        case 12:
            targetObjectType = other.targetObjectType;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * A from that is not a DeletedRelationship throws ClassCastException. Two unmanaged instances
     * pass the equality check but then throw IllegalStateException.
     */
    public void pcCopyFields(Object from, int[] indices) {
        DeletedRelationship other = (DeletedRelationship) from;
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
     * This and the next seven methods answer null or false for an unmanaged instance, and
     * otherwise ask the state manager.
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

    public boolean pcIsDirty() {
        if (pcStateManager == null) {
            return false;
        }
        // The local copy makes both calls use the same manager even if pcStateManager is replaced
        // meanwhile.
        StateManager sm = pcStateManager;
        RedefinitionHelper.dirtyCheck(sm);
        return sm.isDirty();
    }

    /**
     * Marks a field dirty by name; has no effect without a state manager.
     */
    public void pcDirty(String field) {
        if (pcStateManager != null) {
            pcStateManager.dirty(field);
        }
    }

    public StateManager pcGetStateManager() {
        return pcStateManager;
    }

    /**
     * Synchronized against concurrent swaps; an attached manager picks its successor through
     * replaceStateManager.
     */
    public synchronized void pcReplaceStateManager(StateManager sm) throws SecurityException {
        pcStateManager = pcStateManager != null ? pcStateManager.replaceStateManager(sm) : sm;
    }

    /**
     * Always throws InternalException, as does the one-argument form below.
     */
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
        throw new InternalException();
    }

    public void pcCopyKeyFieldsToObjectId(Object oid) {
        throw new InternalException();
    }

    /**
     * Stores the id's string as absolute field 0, the GUID slot.
     */
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
        fc.storeStringField(0 + pcInheritedFieldCount, (((StringId) oid).getId()));
    }

    /**
     * Writes GUID directly from a StringId; any other id type fails the cast.
     */
    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        GUID = (((StringId) oid).getId());
    }

    /**
     * key must be a String; the id is tied to DeletedRelationship.class.
     */
    public Object pcNewObjectIdInstance(Object key) {
        return new StringId(DeletedRelationship.class, (String) key);
    }

    /**
     * Reads GUID directly, without the access hook.
     */
    public Object pcNewObjectIdInstance() {
        return new StringId(DeletedRelationship.class, GUID);
    }

    /**
     * Gives TRUE or FALSE when managed. Gives TRUE when unmanaged but holding detached state other
     * than DESERIALIZED. Otherwise it gives null, meaning unknown.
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
     * Each pcGet accessor reports the read by absolute field number, here 0, before returning, so
     * the state manager can load the field first.
     */
    private static final String pcGetGUID(DeletedRelationship pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.GUID;
    }

    /**
     * Each pcSet accessor writes directly when unmanaged; when managed it hands old and new values
     * to the manager and does not write the field itself. Changing GUID alters equals and
     * hashCode, so avoid it while the record sits in a hash-based collection.
     */
    private static final void pcSetGUID(DeletedRelationship pc, String value) {
        if (pc.pcStateManager == null) {
            pc.GUID = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 0, pc.GUID, value, 0);
    }

    /**
     * Field 1; Long, Date and Integer values go through the object forms of the state manager
     * calls.
     */
    private static final Long pcGetOID(DeletedRelationship pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.OID;
    }

    private static final void pcSetOID(DeletedRelationship pc, Long value) {
        if (pc.pcStateManager == null) {
            pc.OID = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.OID, value, 0);
    }

    /**
     * Field 2, the deletion timestamp.
     */
    private static final Date pcGetdeletedDate(DeletedRelationship pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        }
        return pc.deletedDate;
    }

    private static final void pcSetdeletedDate(DeletedRelationship pc, Date value) {
        if (pc.pcStateManager == null) {
            pc.deletedDate = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.deletedDate, value, 0);
    }

    /**
     * Field 3, read by equals and hashCode.
     */
    private static final Integer pcGetrelationshipDefHC(DeletedRelationship pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        }
        return pc.relationshipDefHC;
    }

    /**
     * Changing this alters equals and hashCode, just as changing GUID does.
     */
    private static final void pcSetrelationshipDefHC(DeletedRelationship pc, Integer value) {
        if (pc.pcStateManager == null) {
            pc.relationshipDefHC = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 3, pc.relationshipDefHC, value, 0);
    }

    private static final String pcGetrelationshipType(DeletedRelationship pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        }
        return pc.relationshipType;
    }

    private static final void pcSetrelationshipType(DeletedRelationship pc, String value) {
        if (pc.pcStateManager == null) {
            pc.relationshipType = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 4, pc.relationshipType, value, 0);
    }

    /**
     * Field 5.
     */
    private static final String pcGetsourceGUID(DeletedRelationship pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        }
        return pc.sourceGUID;
    }

    private static final void pcSetsourceGUID(DeletedRelationship pc, String value) {
        if (pc.pcStateManager == null) {
            pc.sourceGUID = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 5, pc.sourceGUID, value, 0);
    }

    /**
     * Field 6.
     */
    private static final String pcGetsourceName(DeletedRelationship pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 6);
        }
        return pc.sourceName;
    }

    private static final void pcSetsourceName(DeletedRelationship pc, String value) {
        if (pc.pcStateManager == null) {
            pc.sourceName = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 6, pc.sourceName, value, 0);
    }

    /**
     * Field 7, one of the two Long end identifiers.
     */
    private static final Long pcGetsourceOID(DeletedRelationship pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 7);
        }
        return pc.sourceOID;
    }

    private static final void pcSetsourceOID(DeletedRelationship pc, Long value) {
        if (pc.pcStateManager == null) {
            pc.sourceOID = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 7, pc.sourceOID, value, 0);
    }

    /**
     * Field 8.
     */
    private static final String pcGetsourceObjectType(DeletedRelationship pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 8);
        }
        return pc.sourceObjectType;
    }

    private static final void pcSetsourceObjectType(DeletedRelationship pc, String value) {
        if (pc.pcStateManager == null) {
            pc.sourceObjectType = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 8, pc.sourceObjectType, value, 0);
    }

    /**
     * Field 9.
     */
    private static final String pcGettargetGUID(DeletedRelationship pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 9);
        }
        return pc.targetGUID;
    }

    private static final void pcSettargetGUID(DeletedRelationship pc, String value) {
        if (pc.pcStateManager == null) {
            pc.targetGUID = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 9, pc.targetGUID, value, 0);
    }

    /**
     * Field 10.
     */
    private static final String pcGettargetName(DeletedRelationship pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 10);
        }
        return pc.targetName;
    }

    private static final void pcSettargetName(DeletedRelationship pc, String value) {
        if (pc.pcStateManager == null) {
            pc.targetName = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 10, pc.targetName, value, 0);
    }

    /**
     * Field 11.
     */
    private static final Long pcGettargetOID(DeletedRelationship pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 11);
        }
        return pc.targetOID;
    }

    private static final void pcSettargetOID(DeletedRelationship pc, Long value) {
        if (pc.pcStateManager == null) {
            pc.targetOID = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 11, pc.targetOID, value, 0);
    }

    /**
     * Field 12, the last one; its number is pcGetManagedFieldCount() minus one.
     */
    private static final String pcGettargetObjectType(DeletedRelationship pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 12);
        }
        return pc.targetObjectType;
    }

    /**
     * The last setter; when managed it reports the write as absolute field 12 through
     * settingStringField.
     */
    private static final void pcSettargetObjectType(DeletedRelationship pc, String value) {
        if (pc.pcStateManager == null) {
            pc.targetObjectType = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 12, pc.targetObjectType, value, 0);
    }
}
