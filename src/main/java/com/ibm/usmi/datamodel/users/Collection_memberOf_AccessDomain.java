/*
 * Maps a stored memberOf link from a Collection (source) to an AccessDomain (target) as a JPA
 * entity built on ManyToManyRelationshipEntity. Generic access by property name sends "Source" and
 * "Target" to typed getters and setters, and every other name to the superclass. Those setters
 * store the object reference. When the referenced entity already has an OID, they also copy it
 * into the inherited id column. The pc-prefixed members implement OpenJPA's PersistenceCapable
 * contract: a static block registers field metadata with PCRegistry, and reads and writes of
 * Source and Target go through a StateManager when one is attached, using field indexes offset by
 * the superclass's managed field count.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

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
 * Represents a collection-to-accessdomain relationship
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"+
			"(C) Copyright Sample Vendor Ltd. 2009, 2012 All Rights Reserved.\n\n"+
			"US Government Users Restricted Rights - Use, duplication or\ndisclosure "+
			"restricted by GSA ADP Schedule Contract with\n"+
			"Sample Vendor Ltd.\n\n\n")
@Table(name="SM_Collection_memberOf_AccDom")
@Internal
@Entity
public class Collection_memberOf_AccessDomain extends ManyToManyRelationshipEntity implements PersistenceCapable
{
	/**
	 * Type for the entity
	 */

	public static final String OBJECT_TYPE = "Collection_memberOf_AccessDomain";
	
	/**
	 * Classname for the entity
	 */

	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.Collection_memberOf_AccessDomain";

	/**
	 * Attribute name for the source
	 */

	public static final String ATTRNAME_SOURCE = "Source";
	
	/**
	 * Attribute name for the target
	 */

	public static final String ATTRNAME_TARGET = "Target";
	
	
	/**
	 * Property names list
	 */
	
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		// Starts from the superclass's static names only, and Source and Target are never added,
		// so getPropertyNames reports just the inherited names.
		List<String> propNames = new ArrayList<String>();
		
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		
		// Wrapped as unmodifiable because this one instance is handed out by
		// getStaticPropertyNames and shared by all instances.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}
	
	public static final String RELATIONSHIP_TYPE = "memberOf";
	
	/**
	 * Source type for the relationship 
	 */
	
	public static final String SOURCE_TYPE = "Collection";
	
	/**
	 * Target type for the relationship
	 */
	
	public static final String TARGET_TYPE = "AccessDomain";
	
	/**
	 * Contains a oject reference to the collection entity of the relationship.
	 */
	
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private Collection Source;	
	
	/**
	 * Contains a object reference to the ACD  entity of the relationship
	 */
	
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private AccessDomain Target;
	
	
	 /**
     * Default Constructor
     */
    
    public Collection_memberOf_AccessDomain()
    {
    	// Calls super.setProperty directly, so this class's own setProperty override is bypassed.
    	// This constructor also runs during class initialisation, when the static registration
    	// block builds its prototype instance, and again for each pcNewInstance.
    	super.setProperty("ObjectType", OBJECT_TYPE);
    	super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType",TARGET_TYPE);
    }

    /** 
     * Get data for a given property of this relationship
     */
    
    @Override
	public Object getProperty(String name)
    {
        // Matching is case-insensitive, so "source" or "SOURCE" also return the typed reference. A
        // null name throws NullPointerException here.
        if(name.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            return getSource();
        }
        		
		if(name.equalsIgnoreCase(ATTRNAME_TARGET))
		{
		    return getTarget();
		}
		
    	// Any other name is answered by the superclass.
    	return super.getProperty(name);
    }
    
    /**
     * Get data for a given string property
     * @return String value of the property
     */
    @Override
	public String getPropertyString(String propertyName)
    {
    	return super.getPropertyString(propertyName);
    }
    
    /**
     * Set the value for a given property of the entity
     */
    
    @Override
	public void setProperty(String name,Object value)
    {
    	// Unlike getProperty, a match does not return. The value goes through setSource, where it
    	// is cast to Collection (ClassCastException for any other type), and is then still passed
    	// to super.setProperty below.
    	if(name.equalsIgnoreCase(ATTRNAME_SOURCE))
    	{
    		setSource((Collection)value);
    	}
    	
    	// Same for Target, with a cast to AccessDomain.
    	if(name.equalsIgnoreCase(ATTRNAME_TARGET))
    	{
    		setTarget((AccessDomain)value);
    	}
    	
    	// Runs for every name, so the superclass also receives "Source" and "Target" values.
    	super.setProperty(name,value);
    }
    
    /**
     * Get the relationship type for this relationship
     */
    
    @Override
	public final String getRelationshipType()
    {
    	return RELATIONSHIP_TYPE;
    }
    
    /**
     * Get the property name list for the a Collection_memberOf_AccessDomain object 
     * 
     * @return The local property name list for Collection_memberOf_AccessDomain 
     */
    
    @Override
	public List<String> getPropertyNames()
    {
    	// Returns a fresh ArrayList, so callers may change their copy without touching the shared
    	// unmodifiable list.
    	ArrayList<String> result = new ArrayList<String>(PROPERTY_NAME_LIST);
        
        return result;
    }
    
    /**
     * Static method to get the local property name list
     * 
     * @return The local property name list
     */
    
    protected static List<String> getStaticPropertyNames() 
    {
    	// Static methods are hidden rather than overridden; a subclass building its own list would
    	// call this to start from these names, as the static block above starts from the
    	// superclass's.
    	return PROPERTY_NAME_LIST;
    }
    
    /**
     * Get source of the entity
     * @return Source
     */
    
    @Override
    public IEntity getSource()
    {
        // Goes through the state-manager-aware accessor, so an attached state manager learns of
        // the read before the value is returned.
        return pcGetSource(this);
    }
    
    /**
     * Sets source for this entity
     * @param Source
     */
    
    @Override
    public void setSource(IEntity Source)
    {
		// The reference is stored before the OID is read. The id column is written only when the
		// source already has an OID; otherwise any earlier id stays.
		pcSetSource(this, (Collection)Source);
		
		// For a null source, id stays null: the reference is cleared but the stored source id is
		// left as it was. The OID property is cast to Long, so a non-Long OID throws
		// ClassCastException.
		Long id = Source == null ? null : (Long)Source.getProperty("OID");
		
		if(id != null)
			ManyToManyRelationshipEntity.pcSetsourceId(this, id);
    }
    
    /**
     * Get target of the entity
     * @return Target
     */
    
    @Override
    public IEntity getTarget()
    {
        return pcGetTarget(this);
    }
    
    /**
     * Sets target for this entity
     * @param Target
     */
    
    @Override
    public void setTarget(IEntity Target)
    {
        // The id is updated only when that OID is non-null.
        pcSetTarget(this, (AccessDomain)Target);
        
        // Example: an AccessDomain whose OID is 42 sets the reference and the target id to 42; one
        // whose OID is still null changes only the reference.
        Long id = Target == null ? null : (Long)Target.getProperty("OID");
        
		if(id != null)
			ManyToManyRelationshipEntity.pcSettargetId(this, id);
    }
    
    /**
     * Get the string representation of this relationship entity
     * @return String representation of the entity.
     */
    
    @Override
	public String toString()
	{
    	// Adds nothing beyond the superclass text.
    	StringBuffer sb = new StringBuffer();
    	  	
       sb.append(super.toString());
		
       return sb.toString();
	}
    
    /**
     * Create the static block and intialise the field name with corresponding
     * Class Types. Initialise the registration process for this class.
     */
    
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

	/**
	 * Positions in these arrays give the local indexes used by the switches below: 0 is Source, 1
	 * is Target. Absolute indexes add pcInheritedFieldCount, so if the superclass manages 5
	 * fields, Source is 5 and Target is 6.
	 */
	private static String [] pcFieldNames = new String [] {"Source", "Target"};
	
    /**
     * Types must line up position by position with the names above.
     */
    private static Class [] pcFieldTypes = new Class [] {Collection.class, AccessDomain.class};

    private static Class pcPCSuperclass = ManyToManyRelationshipEntity.class;
    private static byte [] pcFieldFlags = new byte [] {5, 5
    };

    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /**
     * Caches the class object so the registration expression below loads it by name only while it
     * is still null.
     */
    static Class collectionMemberOfAccessDomainClass;

    /**
     * Static initialisers run in textual order, so this block must stay below the arrays it
     * passes; moved above them, it would hand null arrays to PCRegistry.register. The last
     * argument is a prototype built with the default constructor.
     */
    static
    {
        PCRegistry.register (
            (collectionMemberOfAccessDomainClass != null) ?
            collectionMemberOfAccessDomainClass :
            (collectionMemberOfAccessDomainClass = loadClass ("com.ibm.usmi.datamodel.users.Collection_memberOf_AccessDomain")),
            pcFieldNames, pcFieldTypes, pcFieldFlags,
            pcPCSuperclass, "Collection_memberOf_AccessDomain",
            new com.ibm.usmi.datamodel.users.Collection_memberOf_AccessDomain()
        );
    }

    static Class loadClass (String className)
    {
        try
        {
            return Class.forName (className);
        }
        catch (ClassNotFoundException e)
        {
            // A static initialiser cannot throw checked exceptions, so ClassNotFoundException is
            // rethrown as NoClassDefFoundError with the same message.
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

    protected void pcClearFields()
    {
        // Inherited fields are cleared first, then the two local references.
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }

    protected static int pcGetManagedFieldCount()
    {
        // Adds this class's two fields to the superclass count; a subclass would use the result as
        // its own inherited count, as pcInheritedFieldCount uses the superclass's.
        return ManyToManyRelationshipEntity.pcGetManagedFieldCount() + 2;
    }

    public PersistenceCapable pcNewInstance (StateManager pcStateManager, boolean clearFields)
    {
        // Built with the public constructor, so ObjectType, Classname, SourceType and TargetType
        // are set before fields are optionally cleared and the state manager is attached.
        com.ibm.usmi.datamodel.users.Collection_memberOf_AccessDomain result = new com.ibm.usmi.datamodel.users.Collection_memberOf_AccessDomain();

        if (clearFields)
        {
            result.pcClearFields();
        }

        result.pcStateManager = pcStateManager;
        return result;
    }

    public PersistenceCapable pcNewInstance (StateManager pcStateManager, Object oid, boolean clearFields)
    {
        com.ibm.usmi.datamodel.users.Collection_memberOf_AccessDomain result = new com.ibm.usmi.datamodel.users.Collection_memberOf_AccessDomain();

        if (clearFields)
        {
            result.pcClearFields();
        }

        result.pcStateManager = pcStateManager;
        // Key fields are filled from the given object id only after the state manager is attached.
        result.pcCopyKeyFieldsFromObjectId (oid);
        return result;
    }

    public void pcReplaceField (int field)
    {
        // Turns the absolute index into a local one; a negative result means a superclass field.
        // With 5 inherited fields, index 6 becomes 1 (Target), while index 3 becomes -2 and goes
        // back to super as 3.
        field -= pcInheritedFieldCount;

        if (field < 0)
        {
            super.pcReplaceField (field + pcInheritedFieldCount);
            return;
        }

        switch (field)
        {
            case 0:
                // The state manager supplies the value for the absolute index, which is cast to
                // the field's declared type.
                this.Source = (com.ibm.usmi.datamodel.core.Collection)this.pcStateManager.replaceObjectField (this, field + pcInheritedFieldCount);
                return;

            case 1:
                this.Target = (com.ibm.usmi.datamodel.users.AccessDomain)this.pcStateManager.replaceObjectField (this, field + pcInheritedFieldCount);
                return;

            default:
                // Local indexes other than 0 and 1 are rejected.
                throw new IllegalArgumentException ();
        }
    }

    public void pcReplaceFields (int [] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            // Each index is dispatched on its own, so one array may mix inherited and local
            // fields.
            pcReplaceField (fields [i]);
        }
    }

    public void pcProvideField (int field)
    {
        int inheritedFieldCount = pcInheritedFieldCount;
        // Same index split as pcReplaceField, but the current value is pushed to the state manager
        // instead of read from it.
        field -= inheritedFieldCount;

        if (field < 0)
        {
            super.pcProvideField (field + inheritedFieldCount);
            return;
        }

        switch (field)
        {
            case 0:
                this.pcStateManager.providedObjectField (this, field + inheritedFieldCount, this.Source);
                return;
            case 1:
                this.pcStateManager.providedObjectField (this, field + inheritedFieldCount, this.Target);
                return;
            default:
                throw new IllegalArgumentException ();
        }
    }

    public void pcProvideFields (int [] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            pcProvideField (fields [i]);
        }
    }

    protected void pcCopyField (com.ibm.usmi.datamodel.users.Collection_memberOf_AccessDomain o, int field)
    {
        // Copies field to field with no state-manager calls; pcCopyFields checks the preconditions
        // first.
        field -= pcInheritedFieldCount;

        if (field < 0)
        {
            super.pcCopyField (o, field + pcInheritedFieldCount);
            return;
        }

        switch (field)
        {
            case 0:
                this.Source = o.Source;
                return;
            case 1:
                this.Target = o.Target;
                return;
            default:
                throw new IllegalArgumentException ();
        }
    }

    public void pcCopyFields (Object pc, int [] fields)
    {
        com.ibm.usmi.datamodel.users.Collection_memberOf_AccessDomain o = (com.ibm.usmi.datamodel.users.Collection_memberOf_AccessDomain)pc;

        // Both instances must share one state manager, and it must be non-null. A pc of another
        // class already fails at the cast above with ClassCastException.
        if (o.pcStateManager != this.pcStateManager)
        {
            throw new IllegalArgumentException ();
        }

        StateManager sm = this.pcStateManager;

        if (sm == null)
        {
            throw new IllegalStateException ();
        }

        for (int i = 0; i < fields.length; i++)
        {
            pcCopyField (o, fields [i]);
        }
    }

    private static final Collection pcGetSource (Collection_memberOf_AccessDomain pc)
    {
        // Without a state manager the field is read directly.
        if (pc.pcStateManager == null)
        {
            return pc.Source;
        }

        int field = 0 + pcInheritedFieldCount;
        // Tells the state manager which absolute field is being read before reading it, giving it
        // the chance to load the lazily fetched reference.
        pc.pcStateManager.accessingField (field);
        return pc.Source;
    }

    private static final void pcSetSource (Collection_memberOf_AccessDomain pc, Collection collection)
    {
        if (pc.pcStateManager == null)
        {
            pc.Source = collection;
            return;
        }

        // With a state manager attached, the field is not assigned here; settingObjectField
        // receives the old and new values and applies the change.
        pc.pcStateManager.settingObjectField (pc, 0 + pcInheritedFieldCount, pc.Source, collection, 0);
    }


    private static final AccessDomain pcGetTarget (Collection_memberOf_AccessDomain pc)
    {
        if (pc.pcStateManager == null)
        {
            return pc.Target;
        }

        // Target's absolute index is 1 plus the inherited count, matching case 1 in the switches
        // above.
        int field = 1 + pcInheritedFieldCount;
        pc.pcStateManager.accessingField (field);
        return pc.Target;
    }

    private static final void pcSetTarget (Collection_memberOf_AccessDomain pc, AccessDomain accessDomain)
    {
        if (pc.pcStateManager == null)
        {
            pc.Target = accessDomain;
            return;
        }

        pc.pcStateManager.settingObjectField (pc, 1 + pcInheritedFieldCount, pc.Target, accessDomain, 0);
    }

}
