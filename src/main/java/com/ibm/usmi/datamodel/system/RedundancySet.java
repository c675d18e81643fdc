/*
 * Maps a persistent RedundancySet entity, stored in its superclass's single table under
 * discriminator value 20, that owns a lazily loaded collection of RedundancySet_federates_System
 * link rows. Generic callers reach that collection through getProperty, setProperty, addCollection
 * and removeCollection, which send the key federates_System (any case) to the typed accessors and
 * pass every other key to AdminDomain. The typed accessors go through pcGetfederates_System and
 * pcSetfederates_System, which touch the field directly when no OpenJPA StateManager is attached
 * and otherwise let the StateManager load or record it. The remaining pc methods let the
 * StateManager read, write, copy and clear the field by number, which comes after all of
 * AdminDomain's managed fields.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="RedundancySet")
@Experimental
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("20")
@AbstractWithTable("false")
@Category("System")
public class RedundancySet extends AdminDomain implements PersistenceCapable
{

    /**
     * The constructor stores this as the ObjectType property, and the link entity reuses it as its
     * SOURCE_TYPE.
     */
    public static final String OBJECT_TYPE = "RedundancySet";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.RedundancySet";

    // Relationships

    public static final String ATTRNAME_FEDERATES_SYSTEM = "federates_System";


    // -- client code should not be modifying this List --
    private static final List<String> PROPERTY_NAME_LIST;
    /**
     * Static blocks run in textual order, so this list is set before the registration block
     * further down builds an instance. The list holds only the names AdminDomain reports.
     */
    static
    {
        final List<String> names = new java.util.ArrayList<String>();
        names.addAll(AdminDomain.getStaticPropertyNames());

        // Unmodifiable view for use by getPropertyNames().
        PROPERTY_NAME_LIST = java.util.Collections.unmodifiableList(names);
    }

    /**
     * Link rows whose Source field points back to this set. Cascade covers persist, merge and
     * refresh but not remove. The field starts as an empty HashSet, but pcClearFields can leave it
     * null.
     */
    @Experimental
    @RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
    @OneToMany(mappedBy = "Source", cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
    private Collection<RedundancySet_federates_System> federates_System = new HashSet<RedundancySet_federates_System>();

    // Default Constructor
    public RedundancySet()
    {
        // The superclass constructor runs first. These two properties then identify the concrete
        // type to generic property readers.
        super(); // Invoke the superclass's default constructor to build class hierarchy
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);

    }

    // -------- State management methods ---------

    @Override
    public Object getProperty(final String key)
    {

        //Relationships

        if (key.equalsIgnoreCase(ATTRNAME_FEDERATES_SYSTEM)) {
            // Returns the live collection, not a copy, so a caller that changes it changes the
            // entity.
            return this.getfederates_System();
        } else
            return super.getProperty(key);
    }

    @Override
    public String getPropertyString(final String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String key, final Object value)
    {

        //Relationships

        if (key.equalsIgnoreCase(ATTRNAME_FEDERATES_SYSTEM)) {
            // This is an unchecked cast. A value that is not a Collection throws
            // ClassCastException here, and the element types are not checked. The return keeps the
            // key from also reaching AdminDomain.
            this.setfederates_System((java.util.Collection<RedundancySet_federates_System>) value);
            return;
        }

        super.setProperty(key, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void addCollection(final String name, @SuppressWarnings("rawtypes") final java.util.Collection value)
    {
        //Relationships
        if (name.equalsIgnoreCase(ATTRNAME_FEDERATES_SYSTEM)) {
            // Elements are added in place through the field accessor rather than through
            // setfederates_System. The existing collection object is kept, and a managed entity
            // loads it first.
            pcGetfederates_System(this).addAll(value);
            return;
        }
        super.addCollection(name, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void removeCollection(final String name, @SuppressWarnings("rawtypes") final java.util.Collection value)
    {
        //Relationships
        if (name.equalsIgnoreCase(ATTRNAME_FEDERATES_SYSTEM)) {
            // Removes in place from the current collection, using the same accessor path as
            // addCollection.
            pcGetfederates_System(this).removeAll(value);
            return;
        }
        super.removeCollection(name, value);
    }

    @Override
    public java.util.List<String> getPropertyNames()
    {
        // Return a copy so callers cannot change the shared list
        return new java.util.ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Return an unmodifiable list containing the names of the properties.
     */
    @SuppressWarnings("unused")
    protected static java.util.List<String> getStaticPropertyNames()
    {
        // Shared unmodifiable list. A subclass can build its own name list from it, the way the
        // static block above uses AdminDomain's.
        return PROPERTY_NAME_LIST;
    }

    // ------- CollectionsMethods ---------

    public java.util.Collection<RedundancySet_federates_System> getfederates_System()
    {
        return pcGetfederates_System(this);
    }

    public void setfederates_System(final java.util.Collection<RedundancySet_federates_System> value)
    {
        // Copies the argument into a new HashSet, so later changes to the caller's collection do
        // not reach the entity, and equal elements collapse. A null value throws
        // NullPointerException from the HashSet constructor.
        pcSetfederates_System(this, new HashSet<RedundancySet_federates_System>(value));
    }



    @Override
    public String toString()
    {
        // Adds nothing beyond AdminDomain's text.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Number of managed fields owned by AdminDomain and its ancestors; this class's field numbers
     * start at this value. Example: if it were 12, federates_System would be field 12.
     */
    @SuppressWarnings("unused")
    private static final int pcInheritedFieldCount = com.ibm.usmi.datamodel.system.AdminDomain. pcGetManagedFieldCount();

    /**
     * pcFieldNames, pcFieldTypes and pcFieldFlags are parallel arrays indexed by relative field
     * number. Entry 0 describes federates_System.
     */
    private static String[] pcFieldNames = new String[] { "federates_System" };

    private static Class[] pcFieldTypes = new Class[] { java.util.Collection.class };

    private static byte[] pcFieldFlags = new byte[] { 5 };

    private static Class pcPCSuperclass = AdminDomain.class;

    static Class class$com$ibm$usmi$datamodel$system$AdminDomain;
    static Class class$java$util$Collection;
    static Class class$com$ibm$usmi$datamodel$system$RedundancySet;

    // Register the managed field metadata once all of it is initialized.
    static
    {
        // The instance passed here lets the registry create new instances through pcNewInstance.
        PCRegistry.register(RedundancySet.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                "RedundancySet", new RedundancySet());
    }

    @Override
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    static java.lang.Class class$(final String name)
    {
        try
        {
            return java.lang.Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // Rethrows a missing class as NoClassDefFoundError with the same message, which
            // callers need not declare or catch.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    protected void pcClearFields()
    {
        super.pcClearFields();
        // After this the field is null rather than an empty set. Reading it through the accessors
        // on a cleared instance yields null until the StateManager replaces it.
        this.federates_System = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager sm, final Object oid,
                                            final boolean clear)
    {
        // Each call builds a fresh instance. With clear=true, the empty HashSet from the field
        // initializer is dropped. The StateManager is attached before the key fields are copied
        // from oid.
        RedundancySet instance = new RedundancySet();
        if (clear)
        {
            instance.pcClearFields();
        }
        instance.pcStateManager = sm;
        instance.pcCopyKeyFieldsFromObjectId(oid);
        return instance;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager sm, final boolean clear)
    {
        // Same as the overload above but without an object id, so no key fields are copied.
        RedundancySet instance = new RedundancySet();
        if (clear)
        {
            instance.pcClearFields();
        }
        instance.pcStateManager = sm;
        return instance;
    }

    @SuppressWarnings("unused")
    protected static int pcGetManagedFieldCount()
    {
        // Adds this class's one managed field to the inherited count, so a subclass would number
        // its own fields after federates_System.
        return com.ibm.usmi.datamodel.system.AdminDomain.pcGetManagedFieldCount() + 1;
    }

    @Override
    public void pcReplaceField(final int fieldNumber)
    {
        // Maps the absolute field number into this class's range. Example with 12 inherited
        // fields: 11 gives -1 and goes to AdminDomain, 12 gives 0 and takes the new collection
        // from the StateManager, and 13 gives 1 and throws IllegalArgumentException.
        int relative = fieldNumber - pcInheritedFieldCount;

        // Delegate to inherited or replace our managed field.
        if (relative < 0)
        {
            super.pcReplaceField(fieldNumber);
        }
        else
        {
            switch (relative)
            {
                case 0:
                    federates_System = (java.util.Collection) pcStateManager.replaceObjectField(this, fieldNumber);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcReplaceFields(final int[] fieldNumbers)
    {
        // Fields are replaced one by one in array order. An invalid number stops the loop, leaving
        // the earlier fields already replaced.
        for (int idx = 0; idx < fieldNumbers.length; idx++)
        {
            pcReplaceField(fieldNumbers[idx]);
        }
    }

    @Override
    public void pcProvideField(final int fieldNumber)
    {
        int relative = fieldNumber - pcInheritedFieldCount;

        // Delegate to inherited or provide our managed field.
        if (relative < 0)
        {
            super.pcProvideField(fieldNumber);
        }
        else
        {
            switch (relative)
            {
                case 0:
                    // Hands the current field value to the StateManager without triggering a load.
                    this.pcStateManager.providedObjectField(this, fieldNumber, this.federates_System);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcProvideFields(final int[] fieldNumbers)
    {
        for (int idx = 0; idx < fieldNumbers.length; idx++)
        {
            pcProvideField(fieldNumbers[idx]);
        }
    }

    protected void pcCopyField(final RedundancySet from, final int fieldNumber)
    {
        int relative = fieldNumber - pcInheritedFieldCount;

        // Delegate to inherited or copy our managed field.
        if (relative < 0)
        {
            super.pcCopyField(from, fieldNumber);
        }
        else
        {
            switch (relative)
            {
                case 0:
                    // Copies the reference, so both instances then share one collection object.
                    this.federates_System = from.federates_System;
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public void pcCopyFields(final Object from, final int[] fieldNumbers)
    {
        // The cast throws ClassCastException for any other type. The checks run in this order, so
        // two unmanaged instances share a null StateManager, pass the first check and then fail
        // the second.
        RedundancySet source = (RedundancySet) from;
        if (source.pcStateManager != this.pcStateManager)
        {
            throw new IllegalArgumentException();
        }

        if (this.pcStateManager == null)
        {
            throw new IllegalStateException();
        }

        for (int idx = 0; idx < fieldNumbers.length; idx++)
        {
            pcCopyField(source, fieldNumbers[idx]);
        }
    }

   //Field 0 federates_System
    private final static java.util.Collection pcGetfederates_System(final RedundancySet enhancedInstance)
    {

        // If we are not being managed, just return the stored data.
        if (enhancedInstance.pcStateManager == null)
        {
            // Plain field read, which may be null after pcClearFields.
            return enhancedInstance.federates_System;
        }


        // The absolute number the StateManager uses for this field.
        final int fieldIndex = pcInheritedFieldCount + 0;

        // Let the state manager load the field before it is read.
        enhancedInstance.pcStateManager.accessingField(fieldIndex);

        return enhancedInstance.federates_System;

    }
    private final static void pcSetfederates_System(final RedundancySet enhancedInstance, final java.util.Collection value)
    {
         if (enhancedInstance.pcStateManager == null)
        {
            // Unmanaged instances are written directly, and nothing is recorded.
            enhancedInstance.federates_System = value;
            return;
        }

        // The field is not assigned here. The StateManager receives the old and new values and
        // writes the field back through pcReplaceField.
        enhancedInstance.pcStateManager.settingObjectField(enhancedInstance, pcInheritedFieldCount + 0, enhancedInstance.federates_System, value, 0);
    }



}
