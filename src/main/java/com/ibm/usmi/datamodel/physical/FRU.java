/*
 * Defines the FRU persistent entity, a PhysicalPackage subtype whose annotations declare
 * single-table inheritance with an integer DTYPE discriminator. It adds no persistent fields and
 * no properties of its own: every property accessor passes straight to the superclass, and its
 * property-name list is a copy of the parent's. The OpenJPA PersistenceCapable methods route each
 * field number below the inherited count to the superclass and reject any other, since this class
 * manages zero fields. A static block at the end registers the class with PCRegistry together with
 * a prototype instance.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * This is a Field Replaceable Unit.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "FRU")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("142")
@AbstractWithTable("false")
@Category("Physical")
public class FRU extends PhysicalPackage implements PersistenceCapable {

    /**
     * HINT: Update this and the classname eoch time the package changes.
     */
    public static final String OBJECT_TYPE = "FRU";
    /**
     * Fully qualified name built from OBJECT_TYPE, giving "com.ibm.usmi.datamodel.physical.FRU".
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical." + OBJECT_TYPE;

    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // Starts from the parent's shared list, so FRU reports exactly the PhysicalPackage
        // property names.
        List<String> name_list = new ArrayList<String>();
        name_list.addAll(PhysicalPackage.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(name_list);
    }

    /**
     * Runs after the superclass constructor, so these two values replace any the superclass stored
     * under the same names.
     */
    public FRU() {
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Override
    public Object getProperty(String name) {
        return super.getProperty(name);
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String name, Object value) {
        super.setProperty(name, value);
    }

    @Override
    public void addCollection(String name, Collection values) {
        super.addCollection(name, values);
    }

    @Override
    public void removeCollection(String name, Collection values) {
        super.removeCollection(name, values);
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh mutable copy, so callers can edit their result without touching the
        // shared unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected  static List<String> getStaticPropertyNames() {
        // Returns the shared list itself, for subclasses to copy when building their own name
        // lists.
        return PROPERTY_NAME_LIST;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

    static Class physicalPackageClass;
    static Class fruClass;
    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    /**
     * Static initializers run in textual order, so this count is fixed before the registration
     * block below runs; it is the absolute number of the first field this class would own.
     */
    private static int pcInheritedFieldCount = PhysicalPackage.pcGetManagedFieldCount();

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into an error so lookups can run inside static
     * initializers.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected void pcClearFields() {
        super.pcClearFields();
    }

    /**
     * With clear set, fields are reset before the state manager is attached; the object id then
     * supplies the key fields.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        FRU result = new FRU();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager= sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable) result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        FRU result = new FRU();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager= sm;
        return (PersistenceCapable) result;
    }

    /**
     * Zero own fields, so subclasses numbering their fields after FRU start where PhysicalPackage
     * ends.
     */
    protected static int pcGetManagedFieldCount() {
        return 0 + PhysicalPackage.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldNumber) {
        // Field numbers are absolute; any number at or above the inherited count has no field here
        // and is rejected.
        if (fieldNumber-pcInheritedFieldCount < 0) {
            super.pcReplaceField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] fieldNumbers) {
        for (int i= 0;i<fieldNumbers.length;i++) {
            pcReplaceField(fieldNumbers[i]);
        }
    }

    public void pcProvideField(int fieldNumber) {
        if (fieldNumber-pcInheritedFieldCount < 0) {
            super.pcProvideField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] fieldNumbers) {
        for (int i= 0;i<fieldNumbers.length;i++) {
            pcProvideField(fieldNumbers[i]);
        }
    }

    protected void pcCopyField(FRU other, int fieldNumber) {
        if (fieldNumber-pcInheritedFieldCount < 0) {
            super.pcCopyField(other,fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both objects must share the same state manager, and it must be non-null; if both are null
     * the first check passes and the second throws IllegalStateException.
     */
    public void pcCopyFields(Object other, int[] fieldNumbers) {
        FRU o = (FRU) other;
        if (o.pcStateManager!= this.pcStateManager) {throw new IllegalArgumentException();}
        if (this.pcStateManager == null) {throw new IllegalStateException();}
        for (int i= 0;i<fieldNumbers.length;i++) {
            pcCopyField(o, fieldNumbers[i]);
        }
    }

    static {
        // Empty metadata arrays, matching the zero managed fields.
        pcFieldNames = new String[] {  };
        pcFieldTypes = new Class[] {  };
        pcFieldFlags = new byte[] {  };
        // The class is cached in a static field so the lookup happens once.
        pcPCSuperclass = physicalPackageClass != null ? physicalPackageClass : (physicalPackageClass = classForName("com.ibm.usmi.datamodel.physical.PhysicalPackage"));
        // Registers class, field metadata, superclass, the alias "FRU" and a prototype used by
        // pcNewInstance.
        PCRegistry.register(fruClass != null ? fruClass : (fruClass = classForName("com.ibm.usmi.datamodel.physical.FRU")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "FRU", new FRU());
    }
}
