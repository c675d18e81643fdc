/*
 * Maps a network-device entity onto the single inheritance table it shares with ComputerSystem,
 * and adds one optional, lazily fetched link to a RetailStore. Name-keyed getProperty and
 * setProperty send the link's name to its typed accessor and every other name to ComputerSystem.
 * The typed accessors go through static pc wrappers. These wrappers read or write the field
 * directly when no OpenJPA StateManager is attached, and involve the manager when one is. The
 * static initializer fixes where this class's managed-field numbers start and registers the field
 * with PCRegistry; every pc index method depends on that offset.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.retail.RetailStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows of this class sit in the hierarchy's one shared table, and the provider tells them apart by
 * the integer DTYPE column set to 24.
 */
@Copyright("(C) Copyright Example Corp. All Rights Reserved.")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "GenericNetworkDevice")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("24")
@AbstractWithTable(value = "false")
@Category(value = "System")
public class GenericNetworkDevice extends ComputerSystem implements PersistenceCapable
{

    public static final String OBJECT_TYPE = "GenericNetworkDevice";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.GenericNetworkDevice";
    /**
     * Filled once by the static block below from ComputerSystem's names, then made read-only;
     * getStaticPropertyNames shares it and getPropertyNames copies it.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    public static final String ATTRNAME_RETAIL_STORE_FEDERATES = "RetailStore_federates";

    static
    {
        List<String> allAttrNames = new ArrayList<String>();
        // Calling ComputerSystem's static method forces that class to initialize first, so its own
        // list is complete before it is copied here.
        List<String> inheritedAttrNames = ComputerSystem.getStaticPropertyNames();
        allAttrNames.addAll(inheritedAttrNames);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(allAttrNames);
    }

    /**
     * Owning side of the link: the foreign key lives in this table's RetailStore_federates column
     * and points at the store's OID. Persist, merge and refresh cascade to the store, but removal
     * does not. Because the fetch is LAZY, the value may be unloaded until it is read through the
     * getter.
     */
    @ManyToOne(optional = true, cascade =
                { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
    @Experimental
    @RelationshipMetaData(excludeFromMetaData = false, isManyToManyWithProperties = false, isSource = false)
    @JoinColumn(name = "RetailStore_federates", referencedColumnName = "OID")
    @Index
    private RetailStore RetailStore_federates;

    public GenericNetworkDevice()
    {
        super();
        // Calls ComputerSystem's setProperty directly, skipping this class's override; it also
        // runs for the template instance built during static initialization.
        super.setProperty("ObjectType", GenericNetworkDevice.OBJECT_TYPE);
        super.setProperty("Classname", GenericNetworkDevice.CLASSNAME);
    }

    @Override
    public Object getProperty(final String propName)
    {
        // The match ignores case, so "retailstore_federates" also selects the link; a null
        // propName throws NullPointerException here before any delegation.
        if (propName.equalsIgnoreCase(GenericNetworkDevice.ATTRNAME_RETAIL_STORE_FEDERATES))
        {
            return this.getRetailStore_federates();
        }
        else
        {
            return super.getProperty(propName);
        }
    }

    @Override
    public String getPropertyString(final String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String propName, final Object value)
    {
        if (propName.equalsIgnoreCase(GenericNetworkDevice.ATTRNAME_RETAIL_STORE_FEDERATES))
        {
            // A value that is not a RetailStore fails with ClassCastException; null passes the
            // cast and clears the link.
            this.setRetailStore_federates((RetailStore) value);
        }
        else
        {
            super.setProperty(propName, value);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void addCollection(final String propName, final Collection values)
    {
        super.addCollection(propName, values);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void removeCollection(final String propName, final Collection values)
    {
        super.removeCollection(propName, values);
    }

    @Override
    public List<String> getPropertyNames()
    {
        // return a copy so callers cannot modify the shared list
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared read-only list itself, not a copy; it is static so a subclass's static
     * initializer can build its own list from it, as this class does from ComputerSystem.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    public RetailStore getRetailStore_federates()
    {
        // Reading through the wrapper instead of the field lets an attached state manager load the
        // lazy value before it is returned.
        return pcGetRetailStore_federates(this);
    }

    public void setRetailStore_federates(final RetailStore RetailStore_federates)
    {
        pcSetRetailStore_federates(this, RetailStore_federates);
    }

    @Override
    public String toString()
    {
        final StringBuffer result = new StringBuffer();
        result.append(super.toString());
        return result.toString();
    }

    /**
     * Generated wrapper field getter for RetailStore_federates
     */
    private static final RetailStore pcGetRetailStore_federates(final GenericNetworkDevice instance)
    {
        // With no state manager (a new or detached object) the field is plain data and is used as
        // is.
        if (instance.pcStateManager == null)
        {
            return instance.RetailStore_federates;
        }
        // Absolute field number: inherited managed fields come first, so if ComputerSystem
        // reported 40, this field is number 40.
        int field = pcInheritedFieldCount + 0;
        instance.pcStateManager.accessingField(field);
        return instance.RetailStore_federates;
    }

    /**
     * Generated wrapper field setter for RetailStore_federates
     */
    private static final void pcSetRetailStore_federates(final GenericNetworkDevice instance,
            final RetailStore RetailStore_federates)
    {
        if (instance.pcStateManager == null)
        {
            instance.RetailStore_federates = RetailStore_federates;
            return;
        }
        // The field is not assigned here; the state manager gets the old and new values and stores
        // the new one by calling back into pcReplaceField.
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0,
                instance.RetailStore_federates, RetailStore_federates, 0);
    }

    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    static Class loadClass( final String name )
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // NoClassDefFoundError is an Error, so the lookup can run in the static initializer
            // with no throws clause; a missing class makes this class fail to initialize.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected void pcClearFields()
    {
        super.pcClearFields();
        // The superclass clears the inherited fields first, then this class's own field is nulled.
        RetailStore_federates = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
        GenericNetworkDevice result = new GenericNetworkDevice();

        // The state manager is attached only after the optional clear, so clearing writes the
        // fields directly; the key fields are then filled from oid by the inherited
        // pcCopyKeyFieldsFromObjectId.
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);

        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        GenericNetworkDevice result = new GenericNetworkDevice();

        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;

        return result;
    }

    private static int pcInheritedFieldCount;

    /**
     * pcFieldNames, pcFieldTypes and pcFieldFlags are parallel arrays indexed by local field
     * number; their initializers come before the static block that registers them, so they are set
     * by then.
     */
    private static String[] pcFieldNames = { "RetailStore_federates" };

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags = { 5 };

    private static java.lang.Class pcPCSuperclass;

    static java.lang.Class computerSystemClass;

    static java.lang.Class retailStoreClass;

    static java.lang.Class genericNetworkDeviceClass;

    static
    {
        // Must run before registration and before any pc index method is used, since every local
        // index is offset by this count.
        pcInheritedFieldCount = com.ibm.usmi.datamodel.system.ComputerSystem.pcGetManagedFieldCount();
        // Each Class reference is loaded at most once and then cached in its static field.
        pcPCSuperclass = computerSystemClass != null ? computerSystemClass
                : (computerSystemClass = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem"));
        pcFieldTypes = new Class[] { retailStoreClass != null ? retailStoreClass
                : (retailStoreClass = loadClass("com.ibm.usmi.datamodel.retail.RetailStore")) };

        // The template instance is constructed while this class is still initializing, so the
        // constructor and its setProperty calls run at this point.
        PCRegistry.register((genericNetworkDeviceClass != null ? genericNetworkDeviceClass
                : (genericNetworkDeviceClass = loadClass("com.ibm.usmi.datamodel.system.GenericNetworkDevice"))),
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "GenericNetworkDevice",
            new GenericNetworkDevice());
    }

    protected static int pcGetManagedFieldCount()
    {
        // A subclass uses this total as its own inherited count, so its first field would be
        // numbered right after RetailStore_federates.
        return 1 + com.ibm.usmi.datamodel.system.ComputerSystem.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index)
    {
        // A negative i means the index belongs to an inherited field and is passed up; with 40
        // inherited, index 40 gives i 0, while 41 matches no field here and throws
        // IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        switch (i)
        {
            case 0:
                RetailStore_federates = (RetailStore) pcStateManager.replaceObjectField(this, index);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int[] fields)
    {
        // Indexes are applied in array order; an unknown one throws partway through, and the
        // earlier replacements stay in place.
        for ( int i = 0; i < fields.length; i++ )
            pcReplaceField(fields[i]);
    }

    public void pcProvideField(int index)
    {
        // Hands the current value to the state manager instead of returning it, using the same
        // index split as pcReplaceField.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcProvideField(index);
            return;
        }
        switch (i)
        {
            case 0:
                pcStateManager.providedObjectField(this, index, RetailStore_federates);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] fields)
    {
        for ( int i = 0; i < fields.length; i++ )
            pcProvideField(fields[i]);
    }

    protected void pcCopyField(GenericNetworkDevice pc, int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcCopyField(pc, index);
            return;
        }
        switch (i)
        {
            case 0:
                // Copies the reference, not the store, so both instances then point at the same
                // RetailStore object.
                RetailStore_federates = pc.RetailStore_federates;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object from, int[] fields)
    {
        GenericNetworkDevice o = (GenericNetworkDevice) from;
        // Both instances must share one non-null state manager: if they differ this throws
        // IllegalArgumentException, and if both are null this check passes and the next one throws
        // IllegalStateException.
        if (o.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for ( int i = 0; i < fields.length; i++ )
            pcCopyField(o, fields[i]);
    }
}
