/*
 * Defines a persisted retail line-display device record that adds no fields of its own to
 * POSLogicalDevice; it shares the superclass's single table and is told apart only by its
 * discriminator value. Its property methods all forward to the superclass, and its property-name
 * list is the superclass's list copied unchanged. The OpenJPA methods register the class with
 * empty field arrays. They accept only field indexes below the superclass's managed-field count,
 * delegating those upward and throwing IllegalArgumentException for any other.
 */
package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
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

@Copyright("\n\nLicensed Materials - Property of Northwind\n\n" +
       "(C) Copyright Northwind Ltd. 2009, 2012 All Rights Reserved.\n\n" +
       "US Government Users Restricted Rights - Use, duplication or\n" +
       "disclosure restricted by GSA ADP Schedule Contract with\n" +
       "Northwind Ltd.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "POSLineDisplay")
@Since("3.0")
@Experimental
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "286")
@AbstractWithTable(value="false")
@Category(value="Retail")
public class POSLineDisplay extends POSLogicalDevice implements PersistenceCapable {
    /**
     * uSMI object type.
     */
    public static final String OBJECT_TYPE = "POSLineDisplay";

    /**
     * uSMI class name.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSLineDisplay";


    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * Constructor.
     */
    public POSLineDisplay()
    {
        // Set the object type and class name.
        super.setProperty("ObjectType", OBJECT_TYPE);
        // Uses super.setProperty, so this class's override and any subclass override are bypassed
        // during construction.
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Retrieve a property.
     *
     * @param name Name of the property to retrieve.
     * @return Property value.
     */
    @Override
        public Object getProperty(String name)
        {

            // No names are handled locally; every lookup, with the superclass's own rules for case
            // and unknown names, goes to POSLogicalDevice.
            return super.getProperty(name);
        }


    /**
     * {@inheritDoc}
     */
    @Override
        public String getPropertyString(String name)
        {
            return super.getPropertyString(name);
        }

    /**
     * Set the value of a property.
     *
     * @param name Name of the property to set.
     * @param value New value.
     */
    @Override
        public void setProperty(String name, Object value)
        {

            // Every name, including ObjectType and Classname set by the constructor, is stored by
            // the superclass.
            super.setProperty(name, value);
        }


    /**
     * {@inheritDoc}
     */
    @Override
        @SuppressWarnings("unchecked")
        public void addCollection(String name, Collection value)
        {
            // No collection fields are declared here, so both collection operations pass straight
            // through to the superclass.
            super.addCollection(name, value);
        }


    /**
     * {@inheritDoc}
     */
    @Override
        @SuppressWarnings("unchecked")
        public void removeCollection(String name, Collection value)
        {
            super.removeCollection(name, value);
        }


    static {
        // Copies the superclass names into a new list and adds none, so getPropertyNames yields
        // the same names in the same order as POSLogicalDevice. The result is still a separate
        // unmodifiable list, which subclasses can read through getStaticPropertyNames.
        List<String> myPropNames = new ArrayList<String>();
        myPropNames.addAll(POSLogicalDevice.getStaticPropertyNames());


        PROPERTY_NAME_LIST = Collections.unmodifiableList(myPropNames);
    }



    /**
     * {@inheritDoc}
     */
    @Override
        public List<String> getPropertyNames()
        {
            // A new ArrayList is built on each call, so callers may change the result freely.
            return new ArrayList<String>(PROPERTY_NAME_LIST);
        }

    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    /**
     * {@inheritDoc}
     */
    @Override
        public String toString()
        {
            // The output equals the superclass's toString, since no line is appended for this
            // class.
            StringBuffer sb = new StringBuffer();

            sb.append(super.toString());

            return sb.toString();
        }

    /**
     * Superclass managed-field count; because this class adds no fields, every valid absolute
     * index is below it. It is set before the registration block because static initializers run
     * in textual order.
     */
    private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.retail.POSLogicalDevice.pcGetManagedFieldCount();
    private static java.lang.String[] pcFieldNames;
    private static java.lang.Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static java.lang.Class pcPCSuperclass;

    static java.lang.Class posLineDisplayClass;
    static java.lang.Class posLogicalDeviceClass;

    static {
        pcPCSuperclass = (posLogicalDeviceClass == null) ? (posLogicalDeviceClass = loadClass("com.ibm.usmi.datamodel.retail.POSLogicalDevice")) : posLogicalDeviceClass;

        // Register the class with OpenJPA.
        pcFieldNames = new String[] {
        };
        // The three arrays stay empty because the class declares no persistent fields, yet they
        // are still passed to PCRegistry so the class is registered with its superclass named.
        pcFieldTypes = new Class[] {
        };
        pcFieldFlags = new byte[] {
        };
        // Registration builds a prototype instance, running the constructor and so setting
        // ObjectType and Classname on it.
        PCRegistry.register(
                (posLineDisplayClass == null) ? (posLineDisplayClass = loadClass("com.ibm.usmi.datamodel.retail.POSLineDisplay")) : posLineDisplayClass,
                pcFieldNames,
                pcFieldTypes,
                pcFieldFlags,
                pcPCSuperclass,
                "POSLineDisplay",
                new POSLineDisplay());
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
     */
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    protected void pcClearFields() {
        // Only inherited fields exist, so clearing is entirely the superclass's work.
        super.pcClearFields();
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, java.lang.Object, boolean)
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // Fields are cleared before sm is attached, so the clearing is not reported to any state
        // manager.
        POSLineDisplay result = new POSLineDisplay();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, boolean)
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        POSLineDisplay result = new POSLineDisplay();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }
    protected static int pcGetManagedFieldCount() {
        // Adds 0, so a subclass's inherited count equals POSLogicalDevice's. If that count is 10,
        // indexes 0 to 9 belong to the superclass chain, and a subclass's first own field would be
        // 10.
        return POSLogicalDevice.pcGetManagedFieldCount() + 0;
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
     */
    public void pcReplaceField(int field) {
        // Any index at or above the inherited count has no local field to map to, so it is
        // rejected rather than ignored; with 10 inherited fields, index 10 throws
        // IllegalArgumentException.
        if (field - pcInheritedFieldCount < 0) {
            super.pcReplaceField(field);
            return;
        }
        throw new IllegalArgumentException();
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
     */
    public void pcReplaceFields(int[] fields) {
        // Stops at the first rejected index, after the earlier fields have already been replaced.
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
     */
    public void pcProvideField(int field) {
        // Uses the same bound as pcReplaceField: only superclass indexes are provided, and
        // anything else throws.
        if (field - pcInheritedFieldCount < 0) {
            super.pcProvideField(field);
            return;
        }
        throw new IllegalArgumentException();
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
     */
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }
    /**
     * Only superclass fields can be copied; anything from the inherited count upward throws
     * IllegalArgumentException.
     */
    protected void pcCopyField(POSLineDisplay other, int field) {
        if (field - pcInheritedFieldCount < 0) {
            super.pcCopyField(other, field);
            return;
        }
        throw new IllegalArgumentException();
    }
    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
     */
    public void pcCopyFields(Object other, int[] fields) {
        // other must be a POSLineDisplay sharing this instance's non-null state manager. Two
        // unmanaged instances pass the first check and then fail with IllegalStateException.
        POSLineDisplay o = (POSLineDisplay)other;
        if (o.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (this.pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(o, fields[i]);
        }
    }
    static Class loadClass(String className) {

        try {
            // Wraps ClassNotFoundException in NoClassDefFoundError because the static initializers
            // that call this method cannot throw checked exceptions.
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
