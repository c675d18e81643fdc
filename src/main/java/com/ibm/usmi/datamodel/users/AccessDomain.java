/*
 * Defines a persistent access-domain entity that adds no fields or property names of its own, so
 * all its state comes from ManagedElement. The constructor stamps the type markers, and the
 * OpenJPA hooks pass any field index below the inherited count to the superclass and reject the
 * rest. A static block registers the class with OpenJPA, using empty field arrays and a prototype
 * instance.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.usmi.datamodel.core.ManagedElement;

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
 * A domain of resources that users are given access to.
 */
@Entity(name = "AccessDomain")
@Table(name = "SM_AccessDomain")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@AbstractWithTable("false")
@Category("Users")
public class AccessDomain extends ManagedElement implements PersistenceCapable {
    public static final String OBJECT_TYPE = "AccessDomain";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.AccessDomain";

    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // The list copies the superclass names and adds nothing, then is wrapped read-only because
        // every instance shares it.
        List<String> names = new ArrayList<String>(ManagedElement.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    public AccessDomain() {
        super();
        // These go through the superclass setter, which handles ObjectType and Classname.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Override
    public List<String> getPropertyNames() {
        // Each call returns a fresh copy, so callers may change it without touching the shared
        // list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        // This returns the shared unmodifiable list itself, so adding to it throws
        // UnsupportedOperationException.
        return PROPERTY_NAME_LIST;
    }

    // ---- OpenJPA enhancement (contract version 2); field numbers follow the sorted names ----
    private static int pcInheritedFieldCount;
    /**
     * The arrays are empty because this class manages no fields of its own. They are declared
     * above the registration block because static initializers run in textual order.
     */
    private static String[] pcFieldNames = {  };
    private static Class[] pcFieldTypes = {  };
    private static byte[] pcFieldFlags = {  };
    private static Class pcPCSuperclass;

    static {
        // Local index is the absolute index minus this count. Example: if ManagedElement manages 8
        // fields, indices 0 to 7 go to the superclass and 8 throws.
        pcInheritedFieldCount = ManagedElement.pcGetManagedFieldCount();
        pcPCSuperclass = ManagedElement.class;
        // A prototype AccessDomain is built here, so the constructor runs during class
        // initialization.
        PCRegistry.register(AccessDomain.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "AccessDomain", new AccessDomain());
    }

    protected void pcClearFields() {
        super.pcClearFields();
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        AccessDomain pc = new AccessDomain();
        if (clear) {
            pc.pcClearFields();
        }
        // The state manager is attached only after clearing, so pcClearFields runs as plain field
        // writes.
        pc.pcStateManager = sm;
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        AccessDomain pc = new AccessDomain();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }

    protected static int pcGetManagedFieldCount() {
        return 0 + ManagedElement.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Any non-negative local index throws, since no case exists for it.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int[] indices) {
        // An unknown index throws partway through, leaving earlier fields already replaced.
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
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    protected void pcCopyField(AccessDomain other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] indices) {
        // A non-AccessDomain argument throws ClassCastException, and both instances must share one
        // non-null state manager.
        AccessDomain other = (AccessDomain) from;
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
}
