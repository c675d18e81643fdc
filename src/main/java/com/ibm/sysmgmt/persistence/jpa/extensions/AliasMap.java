/*
 * Stores one alias-to-primary GUID pair per row of SM_ALIAS_MAP, keyed by the alias, and
 * implements OpenJPA's PersistenceCapable contract. The public getters and setter never touch the
 * fields directly. They go through the static pcGet/pcSet accessors, which report each read and
 * write to the attached StateManager. The state manager in turn reads and writes fields by number
 * through pcProvideField and pcReplaceField, with aliasGUID as field 0 and primaryGUID as field 1.
 * Without a state manager the object behaves as a plain bean.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.annotations.ExcludeFromMetaData;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.openjpa.persistence.jdbc.Index;
import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.InternalException;
import org.apache.openjpa.util.StringId;

/**
 * Maps a GUID that a resource was also known by to the GUID it is kept under.
 */
@Entity(name = "AliasMap")
@Table(name = "SM_ALIAS_MAP")
@ExcludeFromMetaData
public class AliasMap implements PersistenceCapable {
    /**
     * Primary key; its value is the id inside the StringId that pcNewObjectIdInstance builds and
     * pcCopyKeyFieldsFromObjectId reads back.
     */
    @Id
    @Column(name = "ALIAS_GUID", length = 32)
    private String aliasGUID;

    /**
     * Indexed but not unique, so several aliases can point at the same primary GUID.
     */
    @Index
    @Column(name = "PRIMARY_GUID", length = 32)
    private String primaryGUID;

    /**
     * Used by the static registration block and by pcNewInstance.
     */
    public AliasMap() {
    }

    /**
     * Writes the fields directly, since a new instance has no state manager yet.
     */
    public AliasMap(String aliasGUID, String primaryGUID) {
        this.aliasGUID = aliasGUID;
        this.primaryGUID = primaryGUID;
    }

    /**
     * Reads through pcGetaliasGUID so a managed instance's state manager can load the field first.
     */
    public String getAliasGUID() {
        return pcGetaliasGUID(this);
    }

    public String getPrimaryGUID() {
        return pcGetprimaryGUID(this);
    }

    /**
     * Goes through pcSetprimaryGUID so the change is reported; the key field aliasGUID has no
     * public setter here.
     */
    public void setPrimaryGUID(String primaryGUID) {
        pcSetprimaryGUID(this, primaryGUID);
    }

    /**
     * Uses the accessors, so printing a managed instance can make the state manager load both
     * fields; a null field prints as "null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("AliasMap");
        sb.append("\n\taliasGUID=").append(pcGetaliasGUID(this));
        sb.append("\n\tprimaryGUID=").append(pcGetprimaryGUID(this));
        return sb.toString();
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * Position i in these three arrays is field number i; the order must match every switch below
     * and pcClearFields.
     */
    private static String[] pcFieldNames = { "aliasGUID", "primaryGUID" };
    private static Class[] pcFieldTypes = { String.class, String.class };
    private static byte[] pcFieldFlags = { 26, 26 };
    /**
     * Never assigned, so it stays null and the registry sees no persistent superclass.
     */
    private static Class pcPCSuperclass;
    /**
     * Null until OpenJPA attaches the instance; transient, so it is not serialized with the
     * entity.
     */
    protected transient StateManager pcStateManager;
    /**
     * Holds the detached state that pcIsDetached inspects; also transient.
     */
    private transient Object pcDetachedState;

    static {
        // Runs when the class loads and registers the field layout with PCRegistry under the alias
        // "AliasMap", together with a template instance for pcNewInstance.
        PCRegistry.register(AliasMap.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "AliasMap", new AliasMap());
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Nulls both fields directly, without telling any state manager.
     */
    protected void pcClearFields() {
        aliasGUID = null;
        primaryGUID = null;
    }

    /**
     * Binds sm before the key copy; oid must be a StringId, or the cast in
     * pcCopyKeyFieldsFromObjectId fails.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        AliasMap pc = new AliasMap();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        AliasMap pc = new AliasMap();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    /**
     * Must equal the length of pcFieldNames.
     */
    protected static int pcGetManagedFieldCount() {
        return 2;
    }

    public void pcReplaceField(int index) {
        // pcInheritedFieldCount is never assigned and so is 0, which makes the local number equal
        // the index: index 1 gives i = 1 and selects primaryGUID.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            // A negative local number would name an inherited field, and this class has none.
            throw new IllegalArgumentException();
        }
        switch (i) {
        case 0:
            // The state manager supplies the value to store; this is how loaded or changed data
            // reaches the field.
            aliasGUID = pcStateManager.replaceStringField(this, index);
            return;
        case 1:
            primaryGUID = pcStateManager.replaceStringField(this, index);
            return;
        default:
            // Index 2 or above lies outside the two managed fields.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields in array order; a bad index throws partway, after earlier fields were
     * already replaced.
     */
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
        case 0:
            // Hands the raw field value to the state manager without going through the access
            // hook.
            pcStateManager.providedStringField(this, index, aliasGUID);
            return;
        case 1:
            pcStateManager.providedStringField(this, index, primaryGUID);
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
     * Copies straight from the other instance's field, bypassing both instances' hooks.
     */
    protected void pcCopyField(AliasMap other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
        case 0:
            aliasGUID = other.aliasGUID;
            return;
        case 1:
            primaryGUID = other.primaryGUID;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        AliasMap other = (AliasMap) from;
        // Two unmanaged instances pass this check, since null equals null, and are then stopped by
        // the IllegalStateException below.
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
     * This and the seven methods below answer null or false when no state manager is attached, and
     * otherwise ask it.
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
        // The local copy makes both calls use the same manager even if pcStateManager is swapped
        // meanwhile.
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
     * Synchronized so that concurrent swaps do not interleave; an attached manager chooses its
     * successor via replaceStateManager, while an unmanaged instance simply takes sm.
     */
    public synchronized void pcReplaceStateManager(StateManager sm) throws SecurityException {
        pcStateManager = pcStateManager != null ? pcStateManager.replaceStateManager(sm) : sm;
    }

    /**
     * Both forms of pcCopyKeyFieldsToObjectId always throw InternalException; a StringId holding
     * the key comes from pcNewObjectIdInstance.
     */
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
        throw new InternalException();
    }

    public void pcCopyKeyFieldsToObjectId(Object oid) {
        throw new InternalException();
    }

    /**
     * Passes the id's string to the consumer as absolute field 0, the aliasGUID slot.
     */
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
        fc.storeStringField(0 + pcInheritedFieldCount, (((StringId) oid).getId()));
    }

    /**
     * Sets aliasGUID directly from the id, skipping the state manager hook.
     */
    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        aliasGUID = (((StringId) oid).getId());
    }

    /**
     * Casts key to String, so another key type raises ClassCastException.
     */
    public Object pcNewObjectIdInstance(Object key) {
        return new StringId(AliasMap.class, (String) key);
    }

    /**
     * Reads aliasGUID directly, without the access hook.
     */
    public Object pcNewObjectIdInstance() {
        return new StringId(AliasMap.class, aliasGUID);
    }

    /**
     * Three-valued: TRUE or FALSE from an attached manager; TRUE when unmanaged but holding
     * detached state other than the DESERIALIZED marker; null when it cannot tell.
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
     * Reports the read of field 0 before returning the value, so the state manager can load the
     * field first.
     */
    private static final String pcGetaliasGUID(AliasMap pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.aliasGUID;
    }

    /**
     * Writes directly when unmanaged; when managed it passes old and new values to
     * settingStringField and leaves the write itself to the manager.
     */
    private static final void pcSetaliasGUID(AliasMap pc, String value) {
        if (pc.pcStateManager == null) {
            pc.aliasGUID = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 0, pc.aliasGUID, value, 0);
    }

    /**
     * The same read pattern for field 1.
     */
    private static final String pcGetprimaryGUID(AliasMap pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.primaryGUID;
    }

    /**
     * The same write pattern for field 1; this is what setPrimaryGUID calls.
     */
    private static final void pcSetprimaryGUID(AliasMap pc, String value) {
        if (pc.pcStateManager == null) {
            pc.primaryGUID = value;
            return;
        }
        pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 1, pc.primaryGUID, value, 0);
    }
}
