package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Template;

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
 * Rows share Template's single table and are told apart by the integer DTYPE column, so 239 must
 * differ from every other entity type stored there.
 */
@SuppressWarnings("serial")
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "StorageTemplate")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("239")
@Hidden
@AbstractWithTable("false")
@Deprecated
@Category("ManagementApplication")
public class StorageTemplate extends Template implements PersistenceCapable {

    /**
     * The name of this entity type.
     */
    public static final String OBJECT_TYPE = "StorageTemplate";
    
    /**
     * The class name of the entity type.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.StorageTemplate";
    
    /**
     * The attribute name corresponding to {@link StorageTemplate#getServerTemplate_configuredUsing()}
     */
    public static final String ATTRNAME_SERVER_TEMPLATE_CONFIGURED_USING = "ServerTemplate_configuredUsing";
    
    /**
     * Built once when the class loads. It holds only Template's names, because line 63 is the sole
     * source. getStaticPropertyNames hands out this same instance.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    
    static {
            List<String> propNames = new ArrayList<String>();
            propNames.addAll(Template.getStaticPropertyNames());
            // Wrapped as unmodifiable because getStaticPropertyNames returns this very list.
            // Callers therefore cannot change it for every instance.
            PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Instantiates a new Entity and sets its base type
     */
    public StorageTemplate() {
            // This constructor also runs inside the static initializer below, for the instance
            // given to PCRegistry, and in every pcNewInstance call.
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

            // The match ignores case, so "servertemplate_configuredusing" is also handled here. A
            // null name throws NullPointerException before reaching super.
            if (name.equalsIgnoreCase(ATTRNAME_SERVER_TEMPLATE_CONFIGURED_USING)) {
                    return getServerTemplate_configuredUsing();
            }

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
            if (name.equalsIgnoreCase(ATTRNAME_SERVER_TEMPLATE_CONFIGURED_USING)) {
                    // The value must be a Collection, or this throws ClassCastException. Element
                    // types are not checked. Null fails inside the setter's HashSet copy.
                    setServerTemplate_configuredUsing((Collection) value);
                    return;
            }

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

            if (name.equalsIgnoreCase(ATTRNAME_SERVER_TEMPLATE_CONFIGURED_USING)) {
                    // Mutates the collection the entity already holds, while setProperty replaces
                    // it with a copy. After pcClearFields the field is null, and this call throws
                    // NullPointerException.
                    pcGetServerTemplate_configuredUsing(this).addAll(values);
                    return;
            }
    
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

            if (name.equalsIgnoreCase(ATTRNAME_SERVER_TEMPLATE_CONFIGURED_USING)) {
                    pcGetServerTemplate_configuredUsing(this).removeAll(values);
                    return;
            }
    
            super.removeCollection(name, values);
    }
    /**
     * Returns a full list of property names defined and inherited by this entity type
     * @return A list of property names.
     */
    @Override
    public List<String> getPropertyNames() {
            // Returns a fresh copy each call, so callers may change the result without affecting
            // PROPERTY_NAME_LIST.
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
     * Reverse side of the configuredUsing_StorageTemplate relationship of ServerTemplate.
     * @see StorageTemplate#getServerTemplate_configuredUsing
     * @see StorageTemplate#setServerTemplate_configuredUsing(Collection)
     *
     */
    @Internal
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @OneToMany(mappedBy = "configuredUsing_StorageTemplate", cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch = FetchType.LAZY)
    private Collection<ServerTemplate> ServerTemplate_configuredUsing = new HashSet<ServerTemplate>();
    
    
    /**
     * Returns value of ServerTemplate_configuredUsing
     *  
     * @return Value of ServerTemplate_configuredUsing
     */
    public Collection<ServerTemplate> getServerTemplate_configuredUsing() {
            // Reading through the accessor rather than the field lets a state manager load the
            // lazily fetched collection first.
            return pcGetServerTemplate_configuredUsing(this);
    }
    
    /**
     * Sets the value of ServerTemplate_configuredUsing to a copy of the given collection
     *  
     * @param value of ServerTemplate_configuredUsing
     */
    public void setServerTemplate_configuredUsing(Collection<ServerTemplate> ServerTemplate_configuredUsing) {
            // Copying into a new HashSet drops duplicates and detaches the entity from the
            // caller's collection. A null argument throws NullPointerException. This is the
            // mappedBy side of ServerTemplate.configuredUsing_StorageTemplate, so JPA stores the
            // link from the ServerTemplate side. Cascade covers persist, merge and refresh, but
            // not remove.
            pcSetServerTemplate_configuredUsing(this, new HashSet<ServerTemplate>(ServerTemplate_configuredUsing));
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
    static Class collectionClass;

    static Class storageTemplateClass;

    // returns a new instance managed by the given state manager
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
    	StorageTemplate result = new StorageTemplate();
        if (clear)
        {
            // Clearing runs before the state manager is attached, so the fields are written
            // directly. The collection ends up null rather than an empty set.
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
    	StorageTemplate result = new StorageTemplate();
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
       // Own fields are numbered after Template's. For example, if Template manages 10 fields,
       // ServerTemplate_configuredUsing has absolute index 10 and local index 0.
       pcInheritedFieldCount = Template.pcGetManagedFieldCount();
   	   // Caches the Class object so the lookup by name happens at most once.
   	   pcPCSuperclass = templateClass != null ? templateClass : (templateClass = classForName("com.ibm.usmi.datamodel.core.Template"));

        pcFieldNames = new String[]{"ServerTemplate_configuredUsing"};
            pcFieldTypes = new Class[]{collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))};
            // These three arrays must stay parallel and follow the same order as the switch cases
            // below.
            pcFieldFlags = new byte[]{(byte)5};
        
        // Passing a new instance runs the constructor during class initialization, after
        // PROPERTY_NAME_LIST's block has finished.
        PCRegistry.register((storageTemplateClass != null ? storageTemplateClass : (storageTemplateClass = classForName("com.ibm.usmi.datamodel.mgmtapp.StorageTemplate"))), pcFieldNames, pcFieldTypes, 
            pcFieldFlags, pcPCSuperclass, "StorageTemplate",
            new StorageTemplate());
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
            // A checked exception cannot leave a static initializer, so the failure is rethrown as
            // an Error.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    // default field values
    @Override
    protected void pcClearFields()
    {
        super.pcClearFields();
            ServerTemplate_configuredUsing= null;
        
    }

    // number of managed fields, including inherited ones
    protected static int pcGetManagedFieldCount()
    {
        // Must equal pcInheritedFieldCount plus the length of pcFieldNames. A subclass would use
        // this total as its own offset.
        return 1 + Template.pcGetManagedFieldCount();
    }

    // field replacement
    @Override
    public void pcReplaceField(int index)
    {
        // Negative local indexes belong to Template and are delegated. Local index 0 is the
        // relationship field, and anything higher throws IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcReplaceField(index);
            return;
        }

        switch (i)
        {
            case 0:
                ServerTemplate_configuredUsing = (java.util.Collection)pcStateManager.replaceObjectField(this,
                    index);
                break;
            default:
                throw new IllegalArgumentException();
        }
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
        switch (i)
        {
            case 0:
                pcStateManager.providedObjectField(this, index,
                    ServerTemplate_configuredUsing);
                break;
            default:
                throw new IllegalArgumentException();
        }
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
    protected void pcCopyField(StorageTemplate objServerTemplate, int index)
    {
        int i = index - pcInheritedFieldCount;
        if (i < 0)
        {
            super.pcCopyField(objServerTemplate, index);
            return;
        }

        switch (i)
        {
            case 0:
                // Copies the reference, so both instances share one collection afterwards.
                this.ServerTemplate_configuredUsing = objServerTemplate.ServerTemplate_configuredUsing;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    // state manager copy
    @Override
    public void pcCopyFields(Object objServerTemplate, int[] indices)
    {
    	StorageTemplate other = (StorageTemplate) objServerTemplate;
        // Both instances must share one non-null state manager. Two unmanaged instances pass this
        // check and then fail with IllegalStateException.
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

        // field manager methods
        private static final Collection pcGetServerTemplate_configuredUsing(StorageTemplate objServerTemplate)
        {
                // With no state manager the raw field is returned. That is an empty HashSet on a
                // new instance, or null after pcClearFields.
                if (objServerTemplate.pcStateManager == null)
                    return objServerTemplate.ServerTemplate_configuredUsing;
                int i = pcInheritedFieldCount + 0;
                // Tells the state manager the field is about to be read, so a lazy load can
                // complete before the value is returned.
                objServerTemplate.pcStateManager.accessingField(i);
                return objServerTemplate.ServerTemplate_configuredUsing;
        }
        
        private static final void pcSetServerTemplate_configuredUsing(StorageTemplate objServerTemplate, Collection val)
        {
                if (objServerTemplate.pcStateManager == null)
                {
                    objServerTemplate.ServerTemplate_configuredUsing = val;
                    return;
                }
                // The field is not assigned here. The state manager receives the old and new
                // values and is expected to write the field back through pcReplaceField.
                objServerTemplate.pcStateManager.settingObjectField(objServerTemplate,
                    pcInheritedFieldCount + 0,
                    objServerTemplate.ServerTemplate_configuredUsing, val, 0);
        }
        
}
