/*
 * Defines a JPA entity for contact data that adds one persisted relationship to ManagedElement: an
 * optional, lazily fetched many-to-one reference to a User, held in the User_exposes column that
 * joins to the user's OID. Each entity class in this hierarchy keeps its own table. Getter and
 * setter go through the static pcGetUser_exposes and pcSetUser_exposes helpers, which tell an
 * attached OpenJPA state manager about the access and touch the field directly when none is
 * attached. The other pc* members treat the reference as local field 0, numbered after
 * ManagedElement's managed fields.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.usmi.datamodel.core.ManagedElement;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * How to reach a user.
 */
@Entity(name = "UserContact")
@Table(name = "SM_UserContact")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@AbstractWithTable("false")
@Category("Users")
public class UserContact extends ManagedElement implements PersistenceCapable {
    public static final String OBJECT_TYPE = "UserContact";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.UserContact";

    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Copies the parent's names without adding User_exposes, so the relationship is not among
        // the listed properties.
        List<String> names = new ArrayList<String>(ManagedElement.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    public UserContact() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Persist, merge and refresh cascade to the referenced User but remove does not, so deleting a
     * contact leaves its user in place.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "User_exposes", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.users.User User_exposes;

    public com.ibm.usmi.datamodel.users.User getUser_exposes() {
        // Routed through the helper so that a managed instance can load the lazy reference before
        // it is returned.
        return pcGetUser_exposes(this);
    }

    public void setUser_exposes(com.ibm.usmi.datamodel.users.User value) {
        // Routed through the helper so that a managed instance records the change instead of
        // having the field overwritten silently.
        pcSetUser_exposes(this, value);
    }

    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * The only managed field here; its position in this array is the local index 0 used by the
     * switches below.
     */
    private static String[] pcFieldNames = { "User_exposes" };
    private static Class[] pcFieldTypes = { com.ibm.usmi.datamodel.users.User.class };
    private static byte[] pcFieldFlags = { 26 };
    private static Class pcPCSuperclass;

    static {
        pcInheritedFieldCount = ManagedElement.pcGetManagedFieldCount();
        pcPCSuperclass = ManagedElement.class;
        PCRegistry.register(UserContact.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "UserContact", new UserContact());
    }

    protected void pcClearFields() {
        super.pcClearFields();
        // Cleared after the parent's fields, which leaves the contact with no user.
        User_exposes = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        UserContact pc = new UserContact();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        UserContact pc = new UserContact();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    protected static int pcGetManagedFieldCount() {
        // One own field on top of ManagedElement's count; a class built on this one would start
        // its numbering after this total.
        return 1 + ManagedElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Example: with N parent fields, index N maps to 0, which is User_exposes, and index N+1
        // maps to 1, which throws.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // Takes the value the state manager supplies for this absolute index, such as one it
            // has loaded.
            User_exposes = (com.ibm.usmi.datamodel.users.User) pcStateManager.replaceObjectField(this, index);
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

    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            // Passes the absolute index, not the local one, along with the current reference.
            pcStateManager.providedObjectField(this, index, User_exposes);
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

    protected void pcCopyField(UserContact other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            // Copies the reference itself, so both instances then point to the same User object.
            User_exposes = other.User_exposes;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        // A source that is not a UserContact fails this cast with ClassCastException before the
        // state-manager checks run.
        UserContact other = (UserContact) from;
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

    private static final com.ibm.usmi.datamodel.users.User pcGetUser_exposes(UserContact pc) {
        if (pc.pcStateManager != null) {
            // Reports the access before the field is read, so an attached manager can fetch the
            // lazy reference first; pcInheritedFieldCount + 0 is the absolute number of
            // User_exposes.
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.User_exposes;
    }

    private static final void pcSetUser_exposes(UserContact pc, com.ibm.usmi.datamodel.users.User value) {
        if (pc.pcStateManager == null) {
            // With no manager, as on a new unpersisted contact, the value is stored directly.
            pc.User_exposes = value;
            return;
        }
        // With a manager attached the field is not assigned here; the manager receives the old and
        // new values and does the write.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.User_exposes, value, 0);
    }
}
