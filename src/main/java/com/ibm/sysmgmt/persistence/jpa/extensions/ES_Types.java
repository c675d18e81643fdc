/*
 * Maps one row of SM_ES_TYPES: an integer key plus an ordered array of type names, whose elements
 * are kept in a separate value table. The class implements OpenJPA's PersistenceCapable contract.
 * Every read and write of the two fields goes through static pcGet/pcSet helpers, which notify the
 * attached StateManager when there is one and touch the field directly when there is not. The
 * manager loads and flushes values by field number through pcReplaceField and pcProvideField,
 * where elementType is 0 and elementTypes is 1. When the class loads, its static block registers
 * the metadata arrays with PCRegistry, and the key travels inside an IntId.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.annotations.ExcludeFromMetaData;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ContainerTable;
import org.apache.openjpa.persistence.jdbc.ElementColumn;
import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.InternalException;
import org.apache.openjpa.util.IntId;

/**
 * The interface types of stored manageable elements; elements with the same ordered types share a row,
 * keyed by the hash of the list's text.
 */
@Entity(name = "ES_Types")
@Table(name = "SM_ES_TYPES")
@ExcludeFromMetaData
public class ES_Types implements PersistenceCapable {
    /**
     * Primary key of the row, and the single value held in this class's IntId object ids (see
     * pcNewObjectIdInstance and pcCopyKeyFieldsFromObjectId).
     */
    @Id
    @Column(name = "ELEMENT_TYPE")
    private Integer elementType;

    /**
     * Each array element goes to its own row of SM_ES_TYPES_VALUES, in column ELEMENT_TYPES, which
     * is sized to 255 characters.
     */
    @PersistentCollection
    @ContainerTable(name = "SM_ES_TYPES_VALUES")
    @ElementColumn(name = "ELEMENT_TYPES", length = 255)
    private String[] elementTypes;

    /**
     * The no-argument constructor serves the template instance given to PCRegistry and
     * pcNewInstance; both fields stay null.
     */
    public ES_Types() {
    }

    /**
     * Stores the array reference as given, without copying it, and assigns the fields directly
     * because no state manager is attached yet.
     */
    public ES_Types(Integer elementType, String[] elementTypes) {
        this.elementType = elementType;
        this.elementTypes = elementTypes;
    }

    /**
     * Names match case-insensitively, so "ELEMENTTYPE" also works. Reads go through the pcGet
     * helpers so an attached manager is told of the access, and any other name yields null.
     */
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase("elementType")) {
            return pcGetelementType(this);
        }
        if (name.equalsIgnoreCase("elementTypes")) {
            return pcGetelementTypes(this);
        }
        return null;
    }

    /**
     * Uses the same name matching as getProperty. An unknown name is ignored without error, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    public void setProperty(String name, Object value) {
        if (name.equalsIgnoreCase("elementType")) {
            pcSetelementType(this, (Integer) value);
            return;
        }
        if (name.equalsIgnoreCase("elementTypes")) {
            pcSetelementTypes(this, (String[]) value);
            return;
        }
    }

    /**
     * Reads through the pcGet helpers, so calling toString on a managed instance counts as field
     * access.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("ES_Types");
        sb.append("\n\telementType=").append(pcGetelementType(this));
        sb.append("\n\telementTypes=").append(pcGetelementTypes(this));
        return sb.toString();
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * The index in this array is the field number used in every switch below: elementType = 0,
     * elementTypes = 1. pcFieldTypes and pcFieldFlags must stay aligned with it.
     */
    private static String[] pcFieldNames = { "elementType", "elementTypes" };
    private static Class[] pcFieldTypes = { Integer.class, String[].class };
    private static byte[] pcFieldFlags = { 26, 21 };
    /**
     * Left null, meaning there is no persistent superclass; pcInheritedFieldCount also stays 0, so
     * absolute and local field numbers are the same.
     */
    private static Class pcPCSuperclass;
    /**
     * Null while the instance is transient; once it is set, the pc helpers route field access
     * through it.
     */
    protected transient StateManager pcStateManager;
    /**
     * Detached-state marker, read by pcIsDetached only when no state manager is attached.
     */
    private transient Object pcDetachedState;

    static {
        // Runs after the static field initializers above because it follows them in the source;
        // moved above them, it would register null arrays. The new ES_Types() passed in is the
        // template instance.
        PCRegistry.register(ES_Types.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ES_Types", new ES_Types());
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    protected void pcClearFields() {
        elementType = null;
        elementTypes = null;
    }

    /**
     * Builds a managed instance for sm: it nulls the fields if clear is set, attaches sm, then
     * fills elementType from oid, which must be an IntId or the cast throws ClassCastException.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        ES_Types pc = new ES_Types();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ES_Types pc = new ES_Types();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    protected static int pcGetManagedFieldCount() {
        return 2;
    }

    /**
     * Pulls the value for index from the state manager into the field, so pcStateManager must be
     * non-null. With pcInheritedFieldCount at 0, index 1 gives i = 1 and sets elementTypes; a
     * negative index, or one above 1, throws IllegalArgumentException.
     */
    public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
        case 0:
            elementType = (Integer) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            elementTypes = (String[]) pcStateManager.replaceObjectField(this, index);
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
     * Reverse of pcReplaceField: pushes the current field value to the state manager, with the
     * same index rules.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
        case 0:
            pcStateManager.providedObjectField(this, index, elementType);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, elementTypes);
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
     * Copies the reference, so after case 1 both instances share one array.
     */
    protected void pcCopyField(ES_Types other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
        case 0:
            elementType = other.elementType;
            return;
        case 1:
            elementTypes = other.elementTypes;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same state manager, and it must be non-null. Two transient
     * instances pass the first check and then fail the second with IllegalStateException.
     */
    public void pcCopyFields(Object from, int[] indices) {
        ES_Types other = (ES_Types) from;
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
     * For a transient instance these status queries answer false (or null for context, id and
     * version); otherwise they delegate to the state manager.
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

    public synchronized void pcReplaceStateManager(StateManager sm) throws SecurityException {
        // If a manager is already attached, that manager decides what replaces it; otherwise sm is
        // taken as is.
        pcStateManager = pcStateManager != null ? pcStateManager.replaceStateManager(sm) : sm;
    }

    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
        // Every call to either overload throws InternalException; object ids for this class are
        // built by pcNewObjectIdInstance instead.
        throw new InternalException();
    }

    public void pcCopyKeyFieldsToObjectId(Object oid) {
        throw new InternalException();
    }

    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
        // Hands the IntId's value to the consumer as field 0 instead of assigning the field
        // directly.
        fc.storeObjectField(0 + pcInheritedFieldCount, Integer.valueOf(((IntId) oid).getId()));
    }

    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        elementType = Integer.valueOf(((IntId) oid).getId());
    }

    public Object pcNewObjectIdInstance(Object key) {
        // key must be a String; any other type throws ClassCastException.
        return new IntId(ES_Types.class, (String) key);
    }

    public Object pcNewObjectIdInstance() {
        return new IntId(ES_Types.class, elementType);
    }

    /**
     * Gives a three-way answer: the manager's view if one is attached; TRUE if detached state is
     * set and is not the DESERIALIZED marker; otherwise null, meaning it cannot tell.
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
     * Reports that field 0 is being read, so the manager can load it, and then returns the raw
     * value.
     */
    private static final Integer pcGetelementType(ES_Types pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.elementType;
    }

    /**
     * Without a manager, the field is assigned directly. With one, the field is not assigned here:
     * the manager receives the old and new values and applies the change.
     */
    private static final void pcSetelementType(ES_Types pc, Integer value) {
        if (pc.pcStateManager == null) {
            pc.elementType = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.elementType, value, 0);
    }

    /**
     * Does the same for field 1 and returns the stored array itself, not a copy.
     */
    private static final String[] pcGetelementTypes(ES_Types pc) {
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        }
        return pc.elementTypes;
    }

    /**
     * Mirrors pcSetelementType for field 1.
     */
    private static final void pcSetelementTypes(ES_Types pc, String[] value) {
        if (pc.pcStateManager == null) {
            pc.elementTypes = value;
            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.elementTypes, value, 0);
    }
}
