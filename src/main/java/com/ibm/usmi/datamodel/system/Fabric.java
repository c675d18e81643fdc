/*
 * Persists a Fabric as a JPA entity that adds one lazily fetched reference to a SAN on top of
 * everything it inherits from System, which here is the System class of this package, not
 * java.lang.System. The two static blocks run in textual order. The first copies System's property
 * names. The second records how many managed fields System has and registers this class with
 * OpenJPA's PCRegistry. The pc* methods take absolute field indices, subtract that inherited
 * count, send negative results to System and handle relative index 0, SAN_contains, themselves.
 * The get and set accessors go through the state manager whenever the instance is managed.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;

import javax.persistence.CascadeType;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * A fabric that connects systems.
 */
@Entity(name = "Fabric")
@Table(name = "SM_Fabric")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.STRING)
@AbstractWithTable("false")
@Category("System")
public class Fabric extends System implements PersistenceCapable {
    /**
     * The constructor stores this under the ObjectType property. The PCRegistry call below passes
     * the literal "Fabric" instead of this constant, so a rename must change both.
     */
    public static final String OBJECT_TYPE = "Fabric";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.Fabric";

    /**
     * No names are added to System's, so getPropertyNames returns exactly the parent's list and
     * SAN_contains is not among them. The list is unmodifiable because getStaticPropertyNames
     * hands out this very instance.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> names = new ArrayList<String>(System.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    public Fabric() {
        super();
        // Calls System's setProperty directly. This constructor also runs once during class
        // initialisation, for the instance given to PCRegistry, and again for every pcNewInstance.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Owning side: the SAN's OID is stored in column SAN_contains of SM_Fabric. The cascade has no
     * REMOVE, so deleting a Fabric never deletes its SAN.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, optional = true)
    @JoinColumn(name = "SAN_contains", referencedColumnName = "OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    private com.ibm.usmi.datamodel.system.SAN SAN_contains;

    public com.ibm.usmi.datamodel.system.SAN getSAN_contains() {
        // On a managed instance this reports the access first, so the lazy reference can be loaded
        // before it is returned.
        return pcGetSAN_contains(this);
    }

    public void setSAN_contains(com.ibm.usmi.datamodel.system.SAN value) {
        pcSetSAN_contains(this, value);
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh copy on each call, so callers can change it without touching the shared
        // list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * The single entry makes SAN_contains relative index 0. pcFieldTypes and pcFieldFlags are
     * parallel arrays and must keep the same order and length.
     */
    private static String[] pcFieldNames = { "SAN_contains" };
    private static Class[] pcFieldTypes = { com.ibm.usmi.datamodel.system.SAN.class };
    private static byte[] pcFieldFlags = { 26 };
    private static Class pcPCSuperclass;

    static {
        // This must follow the array initialisers above, because static initialisers run in
        // textual order and register would otherwise receive nulls.
        pcInheritedFieldCount = System.pcGetManagedFieldCount();
        pcPCSuperclass = System.class;
        PCRegistry.register(Fabric.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Fabric", new Fabric());
    }

    protected void pcClearFields() {
        super.pcClearFields();
        SAN_contains = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        Fabric pc = new Fabric();
        // With clear, SAN_contains and System's fields go back to null. The state manager is
        // assigned only after that.
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        // Only this overload copies key fields from an object id, and it does so after sm is set.
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        Fabric pc = new Fabric();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    protected static int pcGetManagedFieldCount() {
        // Example: if System manages 10 fields, this returns 11. SAN_contains then has absolute
        // index 10, and a subclass's own fields start at 11.
        return 1 + System.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // With 10 inherited fields, index 10 gives 0 (SAN_contains), index 9 gives -1 and goes to
        // System, and index 11 throws.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            SAN_contains = (com.ibm.usmi.datamodel.system.SAN) pcStateManager.replaceObjectField(this, index);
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
            // Passes the raw field value, so the state manager receives no accessingField call.
            pcStateManager.providedObjectField(this, index, SAN_contains);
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

    protected void pcCopyField(Fabric other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            // Copies the reference directly. Both objects then point to the same SAN, and the
            // state manager is told of neither the read nor the write.
            SAN_contains = other.SAN_contains;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        Fabric other = (Fabric) from;
        // The identity check runs before the null check. Two unmanaged objects therefore pass it
        // and then fail with IllegalStateException.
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

    private static final com.ibm.usmi.datamodel.system.SAN pcGetSAN_contains(Fabric pc) {
        // Without a state manager the field is read as it is and nothing is loaded.
        if (pc.pcStateManager != null) {
            pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        }
        return pc.SAN_contains;
    }

    private static final void pcSetSAN_contains(Fabric pc, com.ibm.usmi.datamodel.system.SAN value) {
        if (pc.pcStateManager == null) {
            pc.SAN_contains = value;
            return;
        }
        // While managed, the field is not assigned here; the old and new values go to the state
        // manager instead.
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.SAN_contains, value, 0);
    }
}
