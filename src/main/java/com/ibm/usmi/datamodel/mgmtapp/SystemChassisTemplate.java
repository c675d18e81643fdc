package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Template;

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
 * Rows share Template's single table under DTYPE 235, which must be unique among the entity types
 * stored there. No persistent fields are added, so every property and collection call is passed to
 * Template unchanged.
 */
@SuppressWarnings("serial")
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name = "SystemChassisTemplate")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("235")
@Hidden
@AbstractWithTable("false")
@Category("ManagementApplication")
public class SystemChassisTemplate extends Template implements PersistenceCapable {

    /**
     * The name of this entity type.
     */
    public static final String OBJECT_TYPE = "SystemChassisTemplate";
    
    /**
     * The class name of the entity type.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.SystemChassisTemplate";
    
    
    /**
     * Same content as Template's list, since this type adds no properties.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    
    static {
            List<String> propNames = new ArrayList<String>();
            propNames.addAll(Template.getStaticPropertyNames());
            // Unmodifiable because getStaticPropertyNames returns this instance itself.
            PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Instantiates a new Entity and sets its base type
     */
    public SystemChassisTemplate() {
            // Also runs during class initialization for the instance given to PCRegistry, and in
            // each pcNewInstance call.
            super.setProperty("ObjectType",OBJECT_TYPE);
            super.setProperty("Classname",CLASSNAME);
            
    }

    /**
     * Returns the value of a property given it's unique strongly typed name
     * @param name The unique name of the property
     * @return The value of a property in it's native data type. 
     */
    @Override
    public Object getProperty(String name) {

     	return super.getProperty(name);
     }

    /**
     * Returns the value of a property as a string
     * @param propertyName The unique name of the property
     * @return The string representation of a property in specific format.
     */
    @Override
    public String getPropertyString(String propertyName) {
            return super.getPropertyString(propertyName);
    }

    /**
     * Sets the value of a property.
     * 
     * @param name The unique name of the property being set
     * @param value The value of the property
     */    
    @Override
    public void setProperty(String name, Object value) {
        super.setProperty(name, value);
    }

    /**
     * Adds items to a collection property.
     * 
     * @param name The name of a collection attribute
     * @param values The collection to append
     */
    @Override
    public void addCollection(String name, Collection values) {

    	super.addCollection(name, values);
    }

    /**
     * Removes items from  a collection property.
     * 
     * @param name The name of a collection attribute
     * @param values The items to remove
     */
    @Override
    public void removeCollection(String name, Collection values) {

    	super.removeCollection(name, values);
    }
    /**
     * Returns a full list of property names defined and inherited by this entity type
     * @return A list of property names.
     */
    @Override
    public List<String> getPropertyNames() {
            // A copy, so callers may modify the result without affecting PROPERTY_NAME_LIST.
            return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns a full list of property names defined by this entity type
     * @return A list of property names.
     */
    protected static List<String> getStaticPropertyNames() {
            return PROPERTY_NAME_LIST;
    }
    
  
    /**
     * Returns the basic string representation of an entity
     * @return The string representation of an entity
     */
    @Override
    public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append(super.toString());
            return sb.toString();
    }
    // enhanced by OpenJPA
    @Override
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }
    static Class templateClass;


    static Class systemChassisTemplateClass;

    // returns a new instance managed by the given state manager
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
    	SystemChassisTemplate result = new SystemChassisTemplate();
        if (clear)
        {
            // Clearing happens before the state manager is attached, so fields are reset directly.
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    // returns a new instance managed by the given state manager, initialized with the given
    // oid
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
    	SystemChassisTemplate result = new SystemChassisTemplate();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // persistent field names
    private static String[] pcFieldNames;
    // persistent field types
    private static Class[] pcFieldTypes;
    // persistent field flags
    private static byte[] pcFieldFlags;
    // superclass PC implementation
    private static Class pcPCSuperclass;
    // number of managed fields in superclass PC instances
    private static int pcInheritedFieldCount;

    static
    {
       // Because this class adds no fields, this offset equals the total from
       // pcGetManagedFieldCount. Every index at or above it is invalid here.
       pcInheritedFieldCount = Template.pcGetManagedFieldCount();
   	   pcPCSuperclass = templateClass != null ? templateClass : (templateClass = classForName("com.ibm.usmi.datamodel.core.Template"));

        // The empty arrays register the class with no managed fields of its own. They must stay in
        // step with the 0 in pcGetManagedFieldCount.
        pcFieldNames = new String[]{};
            pcFieldTypes = new Class[]{};
            pcFieldFlags = new byte[]{};
        
        // Passing a new instance runs the constructor while this class is still initializing.
        PCRegistry.register((systemChassisTemplateClass != null ? systemChassisTemplateClass : (systemChassisTemplateClass = classForName("com.ibm.usmi.datamodel.mgmtapp.SystemChassisTemplate"))), pcFieldNames, pcFieldTypes, 
            pcFieldFlags, pcPCSuperclass, "SystemChassisTemplate",
            new SystemChassisTemplate());
    }

    // load class
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            // A checked exception cannot leave a static initializer, so it is rethrown as an
            // Error.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    // default field values
    @Override
    protected void pcClearFields()
    {
        // Nothing to reset beyond Template's fields.
        super.pcClearFields();
        
    }

    // number of managed fields, including inherited ones
    protected static int pcGetManagedFieldCount()
    {
        // The 0 must match the length of pcFieldNames. A subclass would use this total as its own
        // offset.
        return 0 + Template.pcGetManagedFieldCount();
    }

    // field replacement
    @Override
    public void pcReplaceField(int index)
    {
        // For example, if Template manages 10 fields, index 9 goes to super and index 10 throws.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcReplaceField(index);
            return;
        }

        throw new IllegalArgumentException();
    }

    @Override
    public void pcReplaceFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
            pcReplaceField(indices[i]);
        }
    }

    // field providers
    @Override
    public void pcProvideField(int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcProvideField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcProvideFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
            pcProvideField(indices[i]);
        }
    }

    // field copiers
    protected void pcCopyField(SystemChassisTemplate objIndividual, int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcCopyField(objIndividual, index);
            return;
        }

        throw new IllegalArgumentException();
    }

    // state manager copy
    @Override
    public void pcCopyFields(Object objIndividual, int[] indices)
    {
    	SystemChassisTemplate other = (SystemChassisTemplate) objIndividual;
        // Both instances must share one non-null state manager. Two unmanaged instances pass this
        // check and fail on the next one.
        if (other.pcStateManager != pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++)
        {
            pcCopyField(other, indices[i]);
        }
    }

}
