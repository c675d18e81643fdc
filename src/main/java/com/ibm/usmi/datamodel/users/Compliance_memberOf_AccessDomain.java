/*
 * Maps a stored memberOf link from a Compliance (source) to an AccessDomain (target) as a JPA
 * entity built on ManyToManyRelationshipEntity. Generic property access routes "Source" and
 * "Target" to typed getters and setters and leaves other names to the superclass. The setters keep
 * the reference and, when the referenced entity reports an OID, also write it into the inherited
 * id column. The pc-prefixed members follow OpenJPA's PersistenceCapable contract: a static block
 * registers field names, types and flags with PCRegistry, and field access goes through an
 * attached StateManager using indexes placed after the superclass's managed fields.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.compliance.Compliance;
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
 * Represents an Compliance to AccessDomain relationship
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"+
			"(C) Copyright Sample Vendor Ltd. 2009, 2012 All Rights Reserved.\n\n"+
			"US Government Users Restricted Rights - Use, duplication or\ndisclosure "+
			"restricted by GSA ADP Schedule Contract with\n"+
			"Sample Vendor Ltd.\n\n\n")
@Table(name="SM_Compliance_AccDomain_membe")
@Internal
@Entity
public class Compliance_memberOf_AccessDomain extends ManyToManyRelationshipEntity implements PersistenceCapable
{
	/**
	 * Type for the entity
	 */

	public static final String OBJECT_TYPE = "Compliance_memberOf_AccessDomain";
	
	/**
	 * Classname for the entity
	 */

	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain";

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
		// Uses only the superclass's static names; neither Source nor Target is added.
		List<String> propNames = new ArrayList<String>();
		
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		
		// Shared by all instances and returned as-is by getStaticPropertyNames, hence the
		// unmodifiable wrapper.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}
	
	public static final String RELATIONSHIP_TYPE = "memberOf";
	
	/**
	 * Source type for the relationship 
	 */
	
	public static final String SOURCE_TYPE = "Compliance";
	
	/**
	 * Target type for the relationship
	 */
	
	public static final String TARGET_TYPE = "AccessDomain";
	
	/**
	 * Contains a oject reference to the compliance entity of the relationship.
	 */
	
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private Compliance Source;	
	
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
    
    public Compliance_memberOf_AccessDomain()
    {
    	// Writes through super.setProperty, skipping this class's override. The same constructor
    	// runs when the registration block builds its prototype and for each pcNewInstance.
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
        // equalsIgnoreCase makes the match case-insensitive; a null name fails here with
        // NullPointerException.
        if(name.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            return getSource();
        }
        		
		if(name.equalsIgnoreCase(ATTRNAME_TARGET))
		{
		    return getTarget();
		}
		
    	// Names other than Source and Target fall through to the superclass.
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
    	// A match does not end the method. The value is cast to Compliance (ClassCastException for
    	// other types), stored through setSource, and then also handed to super.setProperty.
    	if(name.equalsIgnoreCase(ATTRNAME_SOURCE))
    	{
    		setSource((Compliance)value);
    	}
    	
    	if(name.equalsIgnoreCase(ATTRNAME_TARGET))
    	{
    		setTarget((AccessDomain)value);
    	}
    	
    	// Reached for every name, Source and Target included.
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
     * Get the property name list for the a Compliance_memberOf_AccessDomain object 
     * 
     * @return The local property name list for Compliance_memberOf_AccessDomain 
     */
    
    @Override
	public List<String> getPropertyNames()
    {
    	// A new copy per call, so changing the returned list leaves PROPERTY_NAME_LIST untouched.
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
    	// Static, so a caller gets the list of the class it names; the static block above calls
    	// the superclass's version the same way.
    	return PROPERTY_NAME_LIST;
    }
    
    /**
     * Get source of the entity
     * @return Source
     */
    
    @Override
    public IEntity getSource()
    {
        // Routed through pcGetSource, so an attached state manager is told of the read first.
        return pcGetSource(this);
    }
    
    /**
     * Sets source for this entity
     * @param Source
     */
    
    @Override
    public void setSource(IEntity Source)
    {
		// The reference is stored first. The source id is written only when that OID exists, so
		// an entity without one leaves any earlier id unchanged.
		pcSetSource(this, (Compliance)Source);
		
		// For a null argument, id stays null: the reference is cleared but the stored source id is
		// not. pcSetsourceId is the static setter inherited from ManyToManyRelationshipEntity,
		// called here without qualification.
		Long id = Source == null ? null : (Long)Source.getProperty("OID");
		
		if(id != null)
			pcSetsourceId(this,id);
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
        // The id is written only for a non-null OID.
        pcSetTarget(this, (AccessDomain)Target);
        
        // Example: a target whose OID is 7 sets both the reference and the target id to 7; a
        // target with a null OID changes only the reference. The OID is cast to Long.
        Long id = Target == null ? null : (Long)Target.getProperty("OID");
        
		if(id != null)
			pcSettargetId(this,id);
    }
    
    /**
     * Get the string representation of this relationship entity
     * @return String representation of the entity.
     */
    
    @Override
	public String toString()
	{
    	// The result is exactly super.toString().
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
	 * Array positions are the local indexes used by every switch below: 0 is Source, 1 is Target.
	 * Absolute indexes add pcInheritedFieldCount, so with 4 inherited fields Source is 4 and
	 * Target is 5.
	 */
	private static String [] pcFieldNames = new String [] {"Source", "Target"};
	
    /**
     * Must match the names above position by position.
     */
    private static Class [] pcFieldTypes = new Class [] {Compliance.class, AccessDomain.class};

    private static Class pcPCSuperclass = ManyToManyRelationshipEntity.class;
    private static byte [] pcFieldFlags = new byte [] {5, 5
    };

    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /**
     * Holds the class object once loaded, so the registration code calls loadClass only while it
     * is null.
     */
    static Class complianceMemberOfAccessDomainClass;

    /**
     * Static initialisers run top to bottom, so this block must follow the arrays it passes;
     * placed earlier, it would pass nulls to PCRegistry.register. The prototype passed last is
     * built with the default constructor.
     */
    static
    {
        PCRegistry.register (
            (complianceMemberOfAccessDomainClass != null) ?
            complianceMemberOfAccessDomainClass :
            (complianceMemberOfAccessDomainClass = loadClass ("com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain")),
            pcFieldNames, pcFieldTypes, pcFieldFlags,
            pcPCSuperclass, "Compliance_memberOf_AccessDomain",
            new com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain()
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
            // A static initialiser cannot throw checked exceptions, so the failure is rethrown as
            // NoClassDefFoundError carrying the original message.
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

    protected void pcClearFields()
    {
        // Superclass fields are cleared before the two local references are set to null.
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }

    protected static int pcGetManagedFieldCount()
    {
        // Inherited count plus the two local fields; this is the offset a subclass of this class
        // would start from.
        return ManyToManyRelationshipEntity.pcGetManagedFieldCount() + 2;
    }

    public PersistenceCapable pcNewInstance (StateManager pcStateManager, boolean clearFields)
    {
        com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain result = new com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain();

        if (clearFields)
        {
            result.pcClearFields();
        }

        result.pcStateManager = pcStateManager;
        return result;
    }

    public PersistenceCapable pcNewInstance (StateManager pcStateManager, Object oid, boolean clearFields)
    {
        // The constructor's property values are set first; optional clearing, attaching the state
        // manager and copying key fields from oid follow in that order.
        com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain result = new com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain();

        if (clearFields)
        {
            result.pcClearFields();
        }

        result.pcStateManager = pcStateManager;
        result.pcCopyKeyFieldsFromObjectId (oid);
        return result;
    }

    public void pcReplaceField (int field)
    {
        // Local index is the absolute index minus the inherited count. With 4 inherited fields,
        // index 5 maps to case 1 (Target), and index 2 maps to -2, which goes back to super as 2.
        field -= pcInheritedFieldCount;

        if (field < 0)
        {
            super.pcReplaceField (field + pcInheritedFieldCount);
            return;
        }

        switch (field)
        {
            case 0:
                // Reads the replacement from the state manager for the absolute index and casts it
                // to Compliance.
                this.Source = (com.ibm.usmi.datamodel.compliance.Compliance)this.pcStateManager.replaceObjectField (this, field + pcInheritedFieldCount);
                return;

            case 1:
                this.Target = (com.ibm.usmi.datamodel.users.AccessDomain)this.pcStateManager.replaceObjectField (this, field + pcInheritedFieldCount);
                return;

            default:
                // Any local index other than 0 or 1 is invalid.
                throw new IllegalArgumentException ();
        }
    }

    public void pcReplaceFields (int [] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            // Indexes are handled one by one, so the array may mix inherited and local fields.
            pcReplaceField (fields [i]);
        }
    }

    public void pcProvideField (int field)
    {
        int inheritedFieldCount = pcInheritedFieldCount;
        // Mirrors pcReplaceField but hands the current value to the state manager.
        field -= inheritedFieldCount;

        if (field < 0)
        {
            super.pcProvideField (field + inheritedFieldCount);
            return;
        }

        switch (field)
        {
            case 0:
                this.pcStateManager.providedObjectField (this, field + pcInheritedFieldCount, this.Source);
                return;
            case 1:
                this.pcStateManager.providedObjectField (this, field + pcInheritedFieldCount, this.Target);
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

    protected void pcCopyField (com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain o, int field)
    {
        // Direct field copy with no state-manager notification; the checks are made in
        // pcCopyFields.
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
        com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain o = (com.ibm.usmi.datamodel.users.Compliance_memberOf_AccessDomain)pc;

        // The other instance must have the same state manager as this one, and that manager must
        // exist. An object of another class throws ClassCastException at the cast above.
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

    private static final Compliance pcGetSource (Compliance_memberOf_AccessDomain pc)
    {
        // With no state manager attached, the field is returned directly.
        if (pc.pcStateManager == null)
        {
            return pc.Source;
        }

        int field = 0 + pcInheritedFieldCount;
        // The state manager is told of the read of this absolute index before the value is
        // returned, so it can load the lazily fetched source first.
        pc.pcStateManager.accessingField (field);
        return pc.Source;
    }

    private static final void pcSetSource (Compliance_memberOf_AccessDomain pc, Compliance compliance)
    {
        if (pc.pcStateManager == null)
        {
            pc.Source = compliance;
            return;
        }

        // The field is not assigned directly here; settingObjectField receives the old and new
        // values and applies the change.
        pc.pcStateManager.settingObjectField (pc, 0 + pcInheritedFieldCount, pc.Source, compliance, 0);
    }


    private static final AccessDomain pcGetTarget (Compliance_memberOf_AccessDomain pc)
    {
        if (pc.pcStateManager == null)
        {
            return pc.Target;
        }

        // Target's absolute index is 1 plus the inherited count, matching case 1 in the switches.
        int field = 1 + pcInheritedFieldCount;
        pc.pcStateManager.accessingField (field);
        return pc.Target;
    }

    private static final void pcSetTarget (Compliance_memberOf_AccessDomain pc, AccessDomain accessDomain)
    {
        if (pc.pcStateManager == null)
        {
            pc.Target = accessDomain;
            return;
        }

        // As for Source, the assignment is left to the state manager.
        pc.pcStateManager.settingObjectField (pc, 1 + pcInheritedFieldCount, pc.Target, accessDomain, 0);
    }

}
