/*
 * Maps a control-point entity, stored in the single inheritance table shared with ComputerSystem,
 * that holds two one-to-many collections of link objects. One collection points to controlled
 * computer systems and the other to used software resources. Name-keyed getProperty, setProperty,
 * addCollection and removeCollection send the two relation names to the matching collection and
 * every other name to ComputerSystem. Typed accessors go through static pc wrappers that use the
 * fields directly when no OpenJPA StateManager is attached and go through the manager otherwise.
 * The static initializer fixes where this class's two managed fields start and registers them with
 * PCRegistry; controls is local field 0 and uses is local field 1 throughout.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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

/**
 * DTYPE 25 marks this class's rows in the hierarchy's shared single table.
 */
@Copyright("(C) Copyright Example Corp. All Rights Reserved.")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "HardwareControlPoint")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("25")
@Hidden
@AbstractWithTable(value = "true")
@Category(value = "System")
public class HardwareControlPoint extends ComputerSystem implements PersistenceCapable
{

    public final static String OBJECT_TYPE = "HardwareControlPoint";
    public final static String CLASSNAME = "com.ibm.usmi.datamodel.system.HardwareControlPoint";
    /**
     * Built once below from ComputerSystem's names only, then made read-only.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    public final static String ATTRNAME_CONTROLS_COMPUTER_SYSTEM = "controls_ComputerSystem";
    public final static String ATTRNAME_USES_SOFTWARE_RESOURCE = "uses_SoftwareResource";
    
    static 
    {
        List<String> allAttrNames = new ArrayList<String>();
        List<String> inheritedAttrNames = ComputerSystem.getStaticPropertyNames();
        allAttrNames.addAll(inheritedAttrNames);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(allAttrNames);
    }

    /**
     * Inverse side of the relation: each link object's Source field holds the foreign key, so the
     * link's Source must be set for the database to record it. The collection starts as an empty
     * HashSet, so a newly constructed object can be added to without a null check.
     */
    @OneToMany(cascade =
               {
                 CascadeType.PERSIST,
                 CascadeType.MERGE,
                 CascadeType.REFRESH
               }, fetch = FetchType.LAZY, mappedBy = "Source")
    @RelationshipMetaData(excludeFromMetaData = false, isManyToManyWithProperties = true, isSource = true)
    private Collection<HardwareControlPoint_controls_ComputerSystem> controls_ComputerSystem =
        new HashSet<HardwareControlPoint_controls_ComputerSystem>();
    /**
     * Same mapping as controls_ComputerSystem, here for software-resource links, at local field
     * index 1.
     */
    @OneToMany(cascade =
               {
                 CascadeType.PERSIST,
                 CascadeType.MERGE,
                 CascadeType.REFRESH
               }, fetch = FetchType.LAZY, mappedBy = "Source")
    @RelationshipMetaData(excludeFromMetaData = false, isManyToManyWithProperties = true, isSource = true)
    private Collection<HardwareControlPoint_uses_SoftwareResource> uses_SoftwareResource =
        new HashSet<HardwareControlPoint_uses_SoftwareResource>();

    public HardwareControlPoint()
    {
        super();
        // Goes straight to ComputerSystem's setProperty, skipping this class's override; it also
        // runs for the template instance registered during static initialization.
        super.setProperty("ObjectType", HardwareControlPoint.OBJECT_TYPE);
        super.setProperty("Classname", HardwareControlPoint.CLASSNAME);
    }
    
    @Override
    public Object getProperty(final String propName)
    {
        // Names compare ignoring case and the first match wins; a null name throws
        // NullPointerException before it reaches the superclass.
        if (propName.equalsIgnoreCase(HardwareControlPoint.ATTRNAME_CONTROLS_COMPUTER_SYSTEM))
        {
            return this.getcontrols_ComputerSystem();
        }
        else if (propName.equalsIgnoreCase(HardwareControlPoint.ATTRNAME_USES_SOFTWARE_RESOURCE))
        {
            return this.getuses_SoftwareResource();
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

    @SuppressWarnings("unchecked")
    @Override
    public void setProperty(final String propName, final Object value)
    {
        if (propName.equalsIgnoreCase(HardwareControlPoint.ATTRNAME_CONTROLS_COMPUTER_SYSTEM))
        {
            // The cast checks only that value is a Collection; element types go unchecked, and the
            // setter then copies the elements into a new set.
            this.setcontrols_ComputerSystem((Collection<HardwareControlPoint_controls_ComputerSystem>) value);
        }
        else if (propName.equalsIgnoreCase(HardwareControlPoint.ATTRNAME_USES_SOFTWARE_RESOURCE))
        {
            this.setuses_SoftwareResource((Collection<HardwareControlPoint_uses_SoftwareResource>) value);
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
        // Adds in place to the collection the getter returns, the field's current object, instead
        // of replacing it; while that is a HashSet, elements equal to ones already present are
        // dropped.
        if (propName.equalsIgnoreCase(HardwareControlPoint.ATTRNAME_CONTROLS_COMPUTER_SYSTEM))
        {
            this.getcontrols_ComputerSystem().addAll(values);
        }
        else if (propName.equalsIgnoreCase(HardwareControlPoint.ATTRNAME_USES_SOFTWARE_RESOURCE))
        {
            this.getuses_SoftwareResource().addAll(values);
       }
        else
        {
            super.addCollection(propName, values);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void removeCollection(final String propName, final Collection values)
    {
        if (propName.equalsIgnoreCase(HardwareControlPoint.ATTRNAME_CONTROLS_COMPUTER_SYSTEM))
        {
            // removeAll removes every element equal to one in values; values that are not present
            // are ignored.
            this.getcontrols_ComputerSystem().removeAll(values);
        }
        else if (propName.equalsIgnoreCase(HardwareControlPoint.ATTRNAME_USES_SOFTWARE_RESOURCE))
        {
            this.getuses_SoftwareResource().removeAll(values);
        }
        else
        {
            super.removeCollection(propName, values);
        }

    }

    @Override
    public List<String> getPropertyNames()
    {
        // return a copy so callers cannot modify the shared list
        return  new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared read-only list itself; it is static so a subclass's static initializer
     * can build its own list from it, as this class does from ComputerSystem.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    public Collection<HardwareControlPoint_controls_ComputerSystem> getcontrols_ComputerSystem()
    {
        return pcGetcontrols_ComputerSystem(this);
    }
    
    public void setcontrols_ComputerSystem(final Collection<HardwareControlPoint_controls_ComputerSystem> controls_ComputerSystem)
    {
        // Copies into a new HashSet so later changes to the caller's collection do not reach this
        // object, and duplicates collapse; a null argument makes the HashSet constructor throw
        // NullPointerException.
        pcSetcontrols_ComputerSystem(this, new HashSet<HardwareControlPoint_controls_ComputerSystem>(controls_ComputerSystem));
    }
    
    public Collection<HardwareControlPoint_uses_SoftwareResource> getuses_SoftwareResource()
    {
        return pcGetuses_SoftwareResource(this);
    }

    public void setuses_SoftwareResource(final Collection<HardwareControlPoint_uses_SoftwareResource> uses_SoftwareResource)
    {
        // Same copying as setcontrols_ComputerSystem, into the uses_SoftwareResource field.
        pcSetuses_SoftwareResource(this, new HashSet<HardwareControlPoint_uses_SoftwareResource>(uses_SoftwareResource));
    }

    @Override
    public String toString()
    {
        final StringBuffer result = new StringBuffer();
        result.append(super.toString());
   
        return result.toString();
    }

    /**
     * Generated wrapper field getter for controls_ComputerSystem
     */
    private static final Collection pcGetcontrols_ComputerSystem(final HardwareControlPoint instance)
    {
            // With no state manager (new or detached) the field is read directly.
            if (instance.pcStateManager == null) {
                return instance.controls_ComputerSystem;
            }
            // Absolute numbering: with, say, 30 inherited fields, controls_ComputerSystem is field
            // 30 and uses_SoftwareResource is field 31.
            int field = pcInheritedFieldCount + 0;
            instance.pcStateManager.accessingField(field);
            return instance.controls_ComputerSystem;
    }

    /**
     * Generated wrapper field setter for controls_ComputerSystem
     */
    private static final void pcSetcontrols_ComputerSystem(final HardwareControlPoint instance, final Collection controls_ComputerSystem)
    {
            if (instance.pcStateManager == null) {
                instance.controls_ComputerSystem = controls_ComputerSystem;
                return;
            }
            // Not assigned here; the state manager receives the old and new collections and stores
            // the new one by calling back into pcReplaceField.
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0,
                    instance.controls_ComputerSystem, controls_ComputerSystem, 0);
    }

    /**
     * Generated wrapper field getter for uses_SoftwareResource
     */
    private static final Collection pcGetuses_SoftwareResource(final HardwareControlPoint instance)
    {
            if (instance.pcStateManager == null) {
                return instance.uses_SoftwareResource;
            }
            // Local index 1 must match this field's position in pcFieldNames and pcFieldTypes and
            // the case 1 branches below.
            int field = pcInheritedFieldCount + 1;
            instance.pcStateManager.accessingField(field);
            return instance.uses_SoftwareResource;
    }

    /**
     * Generated wrapper field setter for uses_SoftwareResource
     */
    private static final void pcSetuses_SoftwareResource(final HardwareControlPoint instance, final Collection uses_SoftwareResource)
    {
            if (instance.pcStateManager == null) {
                instance.uses_SoftwareResource = uses_SoftwareResource;
                return;
            }
            // Same pattern as the controls setter, at absolute index pcInheritedFieldCount + 1.
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1,
                    instance.uses_SoftwareResource, uses_SoftwareResource, 0);
    }


    public int pcGetEnhancementContractVersion() {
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
            // NoClassDefFoundError is an Error, so the lookup can run inside the static
            // initializer with no throws clause; a missing class makes this class fail to
            // initialize.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    protected void pcClearFields() {
        super.pcClearFields();
        // Nulls the HashSets created by the field initializers as well, so an instance made by
        // pcNewInstance with clear true has no collections until the state manager supplies them.
        controls_ComputerSystem = null;
        uses_SoftwareResource = null;
    }
    
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        HardwareControlPoint result = new HardwareControlPoint();
        
        if (clear) {
            result.pcClearFields();
        }
        // Attached only after the optional clear, so clearing writes the fields directly; the key
        // fields are then filled from oid by the inherited pcCopyKeyFieldsFromObjectId.
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        
        return result;
    }
    
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        HardwareControlPoint result = new HardwareControlPoint();
        
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        
        return result;
    }
        
    private static int pcInheritedFieldCount;
    
    /**
     * Parallel to pcFieldTypes and pcFieldFlags, ordered by local index; the order must match the
     * switch cases in the pc index methods.
     */
    private static String[] pcFieldNames = {
        "controls_ComputerSystem",
        "uses_SoftwareResource"
    };
           
    private static Class[] pcFieldTypes;
    
    private static byte[] pcFieldFlags = {
        5,
        5
    };
    
    private static java.lang.Class pcPCSuperclass;
    
    static java.lang.Class computerSystemClass;
    
    static java.lang.Class collectionClass;
    
    static java.lang.Class hardwareControlPointClass;
    
    static {
        // Must be set before registration and before any pc index method is used, since every
        // local index is offset by it.
        pcInheritedFieldCount = com.ibm.usmi.datamodel.system.ComputerSystem.pcGetManagedFieldCount();
        pcPCSuperclass = computerSystemClass != null ? computerSystemClass
                                                     : (computerSystemClass =
                                                            loadClass("com.ibm.usmi.datamodel.system.ComputerSystem"));
        // Both entries are java.util.Collection; the second reuses the Class object cached by the
        // first.
        pcFieldTypes = new Class[] {
            collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")),
            collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))
        };
        
        // Registers names, types, flags, superclass, entity alias and a template instance; the
        // template is constructed while this class is still initializing, so its constructor runs
        // here.
        PCRegistry.register((hardwareControlPointClass != null ? hardwareControlPointClass
                                                                                  : (hardwareControlPointClass =
                                                                                         com.ibm.usmi.datamodel.system.HardwareControlPoint.loadClass("com.ibm.usmi.datamodel.system.HardwareControlPoint"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "HardwareControlPoint", new HardwareControlPoint());
    }
    
    protected static int pcGetManagedFieldCount() {
        // Two fields of its own on top of the inherited ones; a subclass would use this total as
        // the starting number for its fields.
        return 2+com.ibm.usmi.datamodel.system.ComputerSystem.pcGetManagedFieldCount();
    }
    
    public void pcReplaceField(int index) {
        // A negative i is an inherited field and goes to the superclass; with 30 inherited, index
        // 31 gives i 1 and selects uses_SoftwareResource, while 32 throws
        // IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField (index); 
            return;
        }
        switch(i) {
                case 0: 
                    // The cast is to raw Collection, so any Collection the state manager supplies
                    // replaces the field, not only a HashSet.
                    controls_ComputerSystem = (Collection) pcStateManager.replaceObjectField(this,index);
                    return;
                case 1: 
                    uses_SoftwareResource = (Collection) pcStateManager.replaceObjectField(this,index);
                    return;
                default: throw new IllegalArgumentException();
        }
    }
    
    /**
     * Indexes are applied in array order; an unknown one throws partway through, and the earlier
     * replacements stay in place.
     */
    public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) 
            pcReplaceField(fields[i]); 
    }
    
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField (index); 
            return;
        }
        switch(i) {
                case 0: 
                    // Hands the current collection reference to the state manager instead of
                    // returning it.
                    pcStateManager.providedObjectField (this, index, controls_ComputerSystem);
                    return;
                case 1: 
                    pcStateManager.providedObjectField (this, index, uses_SoftwareResource);
                    return;
                default: throw new IllegalArgumentException();
        }
    }
    
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);
    }
       
    protected void pcCopyField(HardwareControlPoint pc, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(pc, index);
            return;
        }
        switch(i) {
                case 0: 
                    // Shares the other instance's collection object instead of copying its
                    // elements, so both then refer to one collection.
                    controls_ComputerSystem = pc.controls_ComputerSystem;
                    return;
                case 1: 
                    uses_SoftwareResource = pc.uses_SoftwareResource;
                    return;
                default: throw new IllegalArgumentException();
        }
    }
    
    public void pcCopyFields(Object from, int[] fields) {
        HardwareControlPoint o = (HardwareControlPoint) from;
        // Both instances must share one non-null state manager: if they differ this throws
        // IllegalArgumentException, and if both are null this check passes and the next one throws
        // IllegalStateException.
        if (o.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        // Fields are copied in array order; an index beyond the two local fields throws after the
        // earlier ones have been copied.
        for (int i = 0; i < fields.length; i++) 
            pcCopyField(o, fields[i]);
    }
}
