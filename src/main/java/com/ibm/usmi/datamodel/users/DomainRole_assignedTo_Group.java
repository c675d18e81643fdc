package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.mgmtapp.Group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Represents a relationship between a DomainRole and
 * a Group.
 * <br>
 * <br>
 * Source type: DomainRole<br>
 * Target type: Group<br>
 * Relationship type: assignedTo<br>
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
@Table(name = "SM_DomainRole_assignedTo_Group")
@Internal
@Entity
public class DomainRole_assignedTo_Group
    extends ManyToManyRelationshipEntity implements PersistenceCapable
{
    /**
     * Unique name of this object type.
     */
    public static final String OBJECT_TYPE =
        "DomainRole_assignedTo_Group";
    /**
     * Full class name of the class representing this object type.
     */
    public static final String CLASSNAME =
        "com.ibm.usmi.datamodel.users.DomainRole_assignedTo_Group";
    /**
     * DomainRole property "Source"
     */
    public static final String ATTRNAME_SOURCE = "Source";
    /**
     * Group property "Target"
     */
    public static final String ATTRNAME_TARGET = "Target";

    private static final List<String> PROPERTY_NAME_LIST;

    static
    {
        // The list holds only the names the superclass reports. Source and Target are not added
        // here.
        List<String> propNames = new ArrayList<String>();

        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * Unique name of the type of management object which is
     * allowed for the source of this relationship.
     */
    public static final String SOURCE_TYPE = "DomainRole";
    /**
     * Unique name of the type of management object which is
     * allowed for the target of this relationship.
     */
    public static final String TARGET_TYPE = "Group";
    /**
     * Unique name of this relationship type.
     */
    public static final String RELATIONSHIP_TYPE = "assignedTo";


    /**
     * Property "Source".<br>
     * DomainRole as source of the relationship.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", 
                          referencedColumnName="OID")
    private DomainRole Source;
    
    /**
     * Property "Target".<br>
     * Group as target of the relationship.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", 
                          referencedColumnName="OID")
    @Index 
    private Group Target;
    

    /**
     * Constructor.
     */
    public DomainRole_assignedTo_Group()
    {
        // Calls the superclass implementation directly, bypassing this class's setProperty
        // override.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }
      
    /**
     * Returns the value of the property specified with propertyName.
     * 
     * @param propertyName Name of the property.
     * @return Value of the property.
     */
    @Override
    public Object getProperty(String propertyName)
    {
        // Names are matched ignoring case, so "source" and "SOURCE" both return the relationship
        // end. Any other name is resolved by the superclass.
        if (propertyName.equalsIgnoreCase("Source"))
        { return this.getSource(); }
        if (propertyName.equalsIgnoreCase("Target"))
        { return this.getTarget(); }
        return super.getProperty(propertyName);
    }
    
    /**
     * Returns the string value of the property specified with propertyName.
     * 
     * @param propertyName Name of the property.
     * @return Value of the property.
     */
    @Override
    public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }
    
    /**
     * Sets the value of the property specified with propertyName.
     *
     * @param propertyName Name of the property.
     * @param value Value of the property.
     */
    @Override
    public void setProperty(String propertyName, Object value)
    {
        // Names are matched ignoring case. No branch returns, so after Source or Target is set
        // here, the same name and value also go to the superclass. A null value for either name
        // fails inside setSource or setTarget.
        if (propertyName.equalsIgnoreCase("Source"))
        { this.setSource((DomainRole)value); }
        if (propertyName.equalsIgnoreCase("Target"))
        { this.setTarget((Group)value); }
        super.setProperty(propertyName, value);
    }

    /**
     * For relationships, this method returns the unique name of the
     * relationship type, which is represented by this relationship
     * entity.
     * @return The uniqe name of this relationship type.
     */
    @Override
    public final String getRelationshipType()
    {
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames()
    {
        // Returns a new mutable copy, so callers can change it without touching the shared
        // unmodifiable list.
        return new ArrayList(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames()
    {
        // Returns the shared list itself. Any attempt to modify it throws
        // UnsupportedOperationException.
        return PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity
    getSource()
    {
        return (IEntity)this.pcGetSource(this);
    }
    
    @Override
    public void
    setSource(IEntity source)
    {
        this.pcSetSource(this, (DomainRole)source);
        // An argument that is not a DomainRole fails the cast above with ClassCastException. When
        // the OID is null, the stored source id is left as it was.
        Long tmp = source == null ? null : (Long)source.getProperty("OID");
        if (tmp != null)
        { super.pcSetsourceId(this, tmp); }
    }
    
    @Override
    public IEntity
    getTarget()
    {
        return (IEntity)this.pcGetTarget(this);
    }
    
    @Override
    public void
    setTarget(IEntity target)
    {
        this.pcSetTarget(this, (Group)target);
        // Same rule as setSource: target must be a Group, and a null OID leaves the target
        // id unchanged.
        Long tmp = target == null ? null : (Long)target.getProperty("OID");
        if (tmp != null)
        { super.pcSettargetId(this, tmp); }
    }


    @Override
    public String
    toString()
    {
        final StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return( sb.toString() );
    }
    
    @Override
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }
    
    
    static Class loadClass(java.lang.String s)
    {   
        try
        {
            return Class.forName(s);
        }
        catch(java.lang.ClassNotFoundException e) 
        { 
            // Rethrown as an unchecked error so the static initializer below can call this without
            // handling a checked exception.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    protected void pcClearFields()
    {
        // Superclass fields are cleared before this class's own fields.
        super.pcClearFields();
        Source=null;
        Target=null;
    }
    
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, java.lang.Object pcVersionInit, boolean pcCopyKeyFieldsFromPrimaryKey)
    {
        DomainRole_assignedTo_Group class$this=new DomainRole_assignedTo_Group();
        // When key fields are copied from the primary key, Source and Target are reset to null
        // before the state manager is attached.
        if(pcCopyKeyFieldsFromPrimaryKey)class$this.pcClearFields();
        class$this.pcStateManager=pcStateManager;
        class$this.pcCopyKeyFieldsFromObjectId(pcVersionInit);
        return class$this;
    }
    
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcCopyKeyFieldsFromPrimaryKey)
    {
        DomainRole_assignedTo_Group class$this=new DomainRole_assignedTo_Group();
        if(pcCopyKeyFieldsFromPrimaryKey)class$this.pcClearFields();
        class$this.pcStateManager=pcStateManager;
        return class$this;
    }
    
    private static Class pcPCSuperclass;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    
    private static int pcInheritedFieldCount;
    
    static Class cachedManyToManyRelationshipEntityClass;
    
    static Class cachedDomainRoleClass;
    
    static Class cachedGroupClass;
    
    static Class cachedDomainRoleAssignedToGroupClass;
    
    // OpenJPA enhancement metadata, registered with the PCRegistry
    static 
    {
        // Computed first because every field number in this class is offset by it.
        pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = cachedManyToManyRelationshipEntityClass!= null?cachedManyToManyRelationshipEntityClass :(cachedManyToManyRelationshipEntityClass=loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        // The order of these names fixes the local indices used in every switch below: Source is 0
        // and Target is 1. pcFieldTypes must list the types in the same order.
        pcFieldNames = new java.lang.String[] { "Source", "Target" };
        pcFieldTypes = new java.lang.Class[] { cachedDomainRoleClass!= null?cachedDomainRoleClass :(cachedDomainRoleClass=loadClass("com.ibm.usmi.datamodel.users.DomainRole")), cachedGroupClass!= null?cachedGroupClass :(cachedGroupClass=loadClass("com.ibm.usmi.datamodel.mgmtapp.Group")) };
        pcFieldFlags = new byte[] { 5, 5 };
    	// Registration passes a new instance, so the constructor runs once during class
    	// initialization.
    	PCRegistry.register(cachedDomainRoleAssignedToGroupClass!= null?cachedDomainRoleAssignedToGroupClass :(cachedDomainRoleAssignedToGroupClass=loadClass("com.ibm.usmi.datamodel.users.DomainRole_assignedTo_Group")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DomainRole_assignedTo_Group", new DomainRole_assignedTo_Group());
    }
    
    protected static int pcGetManagedFieldCount()
    {
        // This must equal the superclass count plus the number of entries in pcFieldNames.
        // Otherwise field numbers of subclasses would overlap these.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }
    
    public void pcReplaceField(int field)
    {
        // Field numbers count across the whole class hierarchy. The superclass owns 0 to
        // pcInheritedFieldCount-1, and this class's two fields follow. If the superclass manages 5
        // fields, Source is 5 and Target is 6, so i is 0 or 1 from here on.
        int i=field-pcInheritedFieldCount;
        if (i<0) {
            super.pcReplaceField(field);
            return;
        }
        switch (i)
        {
            case 0:
                Source = (DomainRole)pcStateManager.replaceObjectField(this, field);
                return;
            case 1:
                Target = (Group)pcStateManager.replaceObjectField(this, field);
                return;
        }
        // Any field number past this class's two fields is rejected.
        throw new java.lang.IllegalArgumentException();
    }
    
    public void pcReplaceFields(int[] fields)
    {
        // Each entry is dispatched on its own. An empty array does nothing.
        for (int i = 0;i<fields.length;i++) pcReplaceField(fields[i]);
    }
    
    public void pcProvideField(int field)
    {
        int i=field-pcInheritedFieldCount;
        if (i<0) 
        {
            super.pcProvideField(field);
            return;
        }
        switch (i)
        {
            case 0:
                pcStateManager.providedObjectField(this, field, Source);
                return;
            case 1:
                pcStateManager.providedObjectField(this, field, Target);
                return;
        }
        throw new java.lang.IllegalArgumentException();
    }
    
    public void pcProvideFields(int[] fields)
    {
        for (int i = 0;i<fields.length;i++) pcProvideField(fields[i]);
    }
    
    protected void pcCopyField(DomainRole_assignedTo_Group o, int field)
    {
        int i=field-pcInheritedFieldCount;
        if (i<0) 
        {
            super.pcCopyField(o, field);
            return;
        }
        switch (i)
        {
            case 0:
                Source = o.Source;
                return;
            case 1:
                Target = o.Target;
                return;
        }
        throw new java.lang.IllegalArgumentException();
    }
    
    public void pcCopyFields(Object pcObject, int[] fields)
    {
        // Both objects must share the same state manager. The mismatch check comes first, so two
        // unmanaged objects pass it and then fail with IllegalStateException.
        if (((DomainRole_assignedTo_Group)pcObject).pcStateManager!= pcStateManager)
        {
            throw new java.lang.IllegalArgumentException();
        }
        if (pcStateManager == null)
        {
            throw new java.lang.IllegalStateException();
        }
        for (int i = 0;i<fields.length;i++) pcCopyField((DomainRole_assignedTo_Group)pcObject, fields[i]);
    }
    
    private static final DomainRole pcGetSource(DomainRole_assignedTo_Group o)
    {
        // An unmanaged object, one with no state manager, reads the field directly. Otherwise
        // accessingField is reported first, so the state manager can load the lazily fetched
        // reference before it is returned.
        if (o.pcStateManager == null)
        {
            return o.Source;
        }
        int i=pcInheritedFieldCount+0;
        o.pcStateManager.accessingField(i);
        return o.Source;
    }
    
    private static final void pcSetSource(DomainRole_assignedTo_Group o, DomainRole c)
    {
        if (o.pcStateManager == null)
        {
            o.Source=c;
            return;
        }
        // The field is not assigned here. The state manager receives the old and new values and
        // carries out the change.
        o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+0, o.Source, c, 0);
    }
    
    private static final Group pcGetTarget(DomainRole_assignedTo_Group o)
    {
        if (o.pcStateManager == null)
        {
            return o.Target;
        }
        int i=pcInheritedFieldCount+1;
        o.pcStateManager.accessingField(i);
        return o.Target;
    }
    
    private static final void pcSetTarget(DomainRole_assignedTo_Group o, Group c)
    {
        if (o.pcStateManager == null)
        {
            o.Target=c;
            return;
        }
        o.pcStateManager.settingObjectField(o, pcInheritedFieldCount+1, o.Target, c, 0);
    }
}
