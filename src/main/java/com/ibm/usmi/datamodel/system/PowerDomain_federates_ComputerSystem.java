/*
 * Maps one row of table SM_PowerDomain_CS_federates, which links a PowerDomain source to a
 * ComputerSystem target under the relationship type federates. Callers use getProperty/setProperty
 * by name or the typed getSource/setSource and getTarget/setTarget. All of these reach the Source
 * and Target fields through the private pcGet/pcSet helpers. Those helpers use the fields directly
 * while no state manager is attached, and otherwise report each read or change to the OpenJPA
 * StateManager. The static block registers field names, types and flags with PCRegistry, so the
 * runtime addresses Source and Target by absolute index, placed after the fields managed by
 * ManyToManyRelationshipEntity.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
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

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
@Table(name="SM_PowerDomain_CS_federates")
@Entity
public class PowerDomain_federates_ComputerSystem extends ManyToManyRelationshipEntity implements PersistenceCapable
{
    public final static String OBJECT_TYPE = "PowerDomain_federates_ComputerSystem";
    public final static String CLASSNAME = "com.ibm.usmi.datamodel.system.PowerDomain_federates_ComputerSystem";
    
    public final static String ATTRNAME_SOURCE = "Source";
    public final static String ATTRNAME_TARGET = "Target";
    
    /**
     * Holds only the names read from ManyToManyRelationshipEntity; Source and Target are not added
     * to it. It is wrapped unmodifiable because the one static list is shared by every caller.
     */
    private final static List<String> PROPERTY_NAME_LIST;
    static
    {
        List<String> staticNames = new ArrayList<String>();
    	staticNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    	PROPERTY_NAME_LIST = Collections.unmodifiableList(staticNames);
    }

    public final static String RELATIONSHIP_TYPE = "federates"; 
    public final static String SOURCE_TYPE = "PowerDomain";
    public final static String TARGET_TYPE = "ComputerSystem";

    /**
     * Loaded lazily: the SOURCEID column joins to the PowerDomain OID, so reads must go through
     * getSource for the state manager to load it first.
     */
    @ManyToOne(fetch = FetchType.LAZY) 
    @PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID") 
	private PowerDomain Source; 
    
    @ManyToOne(fetch = FetchType.LAZY) 
    @PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID") 
    @Index
	private ComputerSystem Target; 	 

	/**
	 * Set in the static block to the superclass's managed field count k; Source then sits at
	 * absolute index k and Target at k + 1.
	 */
	private static int pcInheritedFieldCount;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;

	//===================================
	// Constructors
	//===================================

	/**
	 * Constructs the RelationshipEntity. 
	 */
	public PowerDomain_federates_ComputerSystem()
	{
    	// set the property values for entity attributes
        super.setProperty("ObjectType", OBJECT_TYPE);
        // Every instance runs these calls, including the one built for PCRegistry and those made
        // by pcNewInstance, so the four identity properties are always set in the superclass.
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
	}

    //===================================
    // Property access overrides
    //===================================

	/**
	 * Returns the property value for a attribute. 
	 * @param propertyName 
	 * @return propertyValue
	 */
    public Object getProperty(String propertyName)
    {
        Object rc = null;
        
        // Matching ignores case, so "source" or "SOURCE" both pick the typed getter; a null
        // propertyName throws NullPointerException here, and any other name falls through to the
        // superclass.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) 
        {
            rc = getSource(); 
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) 
        {
            rc = getTarget(); 
        }
        else                   
        {
            rc = super.getProperty(propertyName);
        }
        return rc;
    }

	/**
	 * Returns the property value for a attribute as a String value.
	 * @param propertyName 
	 * @return String
	 */
	public String getPropertyString(String propertyName)
    {		
        return super.getPropertyString(propertyName);
    }

	
	/**
	 * Sets the property value for a attribute. 
	 * @param propertyName 
	 * @param propertyValue 
	 */
    public void setProperty(String propertyName, Object propertyValue)
    {
        // The two checks are independent and neither returns, so super.setProperty also runs for
        // Source and Target after the typed setter. A value of the wrong type throws
        // ClassCastException, while null passes the cast and clears the reference.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) 
        {
            setSource((PowerDomain) propertyValue); 
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) 
        {
            setTarget((ComputerSystem) propertyValue); 
        }
        super.setProperty(propertyName, propertyValue);
    }

    /**
     * Returns the type of this relationship
     * @return the relationship type
     */
    public final String getRelationshipType()
    {
    	return RELATIONSHIP_TYPE;
    }
    
    /**
     * Returns the list of property names.
     * @return java.util.List
     */
    public List<String> getPropertyNames()
    {
        // A new mutable copy is made on each call, so a caller can change it without touching the
        // shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }


    /**
     * Returns the list of property names.
     * @return java.util.List
     */
	protected static List<String> getStaticPropertyNames()
    {
        // Returns the shared unmodifiable list itself, the same way the static block reads
        // ManyToManyRelationshipEntity.getStaticPropertyNames.
        return PROPERTY_NAME_LIST;
    }

	 //===================================
	 // Getters/Setters for Relationship To_One
     //===================================

    /**
     * Returns the <code>source</code> IEntity.
     * @return source source IEntity
	 */
    public IEntity getSource() 
    {
       // Going through pcGetSource lets an attached state manager load the lazy reference before
       // it is returned.
       return pcGetSource(this); 
    }

    /**
	 * Sets the <code>source</code> IEntity.
	 * @param source
	 */
	public void setSource(IEntity Source) 
	{
		// An entity that is not a PowerDomain throws ClassCastException. The source id is updated
		// only when the entity already has an OID; otherwise the earlier id is kept.
		pcSetSource(this,(PowerDomain)Source);
		// The OID property is cast to Long, so an entity whose OID holds another type throws
		// ClassCastException after the reference has already been set.
		Long oid = Source == null ? null : (Long) Source.getProperty("OID");
		if (oid!=null)
			this.pcSetsourceId(this, oid);
    }

    /**
     * Returns the <code>target</code> IEntity.
     * @return target target IEntity
	 */
    public IEntity getTarget() 
    {
       // Reads through pcGetTarget for the same lazy-load reason as getSource.
       return pcGetTarget(this); 
    }
    
    /**
	 * Sets the <code>target</code> IEntity.
	 * @param target
	 */
	public void setTarget(IEntity Target) 
	{
		// An entity that is not a ComputerSystem throws ClassCastException. The target id
		// changes only when an OID is present.
		pcSetTarget(this,(ComputerSystem)Target);
		// pcSetTarget has already run at this point, so the reference stays set even if the OID
		// lookup or cast fails.
		Long oid = Target == null ? null : (Long) Target.getProperty("OID");
		if (oid!=null)
			this.pcSettargetId(this, oid);
    }

    /**
     * Returns the entity fields as a string.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        // No Source or Target details are added; the text is whatever the superclass produces.
        buf.append(super.toString());

        return buf.toString();
    }

	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Wraps a missing class in NoClassDefFoundError, an Error, so a failure in the static block
	 * below aborts class initialization.
	 */
	static Class loadClass(String classname)
	{
		try {
			return Class.forName(classname);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * These cached Class fields are still null when the static block runs, so each ternary there
	 * calls loadClass exactly once.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class powerDomainClass;
	static Class computerSystemClass;
	static Class powerDomainFederatesComputerSystemClass;
	static
	{
		// Construct metadata for registration with PCRegistry
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass
						 : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// Position 0 must stay Source and position 1 Target, to match the switch cases and the
		// +0/+1 offsets in the accessors.
		pcFieldNames = new String[] { "Source", "Target" };
		pcFieldTypes = new Class[] { (powerDomainClass != null) ? powerDomainClass
											: (powerDomainClass = loadClass("com.ibm.usmi.datamodel.system.PowerDomain")), (computerSystemClass != null) ? computerSystemClass
											: (computerSystemClass = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem")) };
		pcFieldFlags = new byte[] { 5, 5 };
		// A new instance is passed to the registry, so the constructor and its superclass
		// setProperty calls run during class initialization.
		PCRegistry.register((powerDomainFederatesComputerSystemClass != null) ? powerDomainFederatesComputerSystemClass
											 : (powerDomainFederatesComputerSystemClass = loadClass("com.ibm.usmi.datamodel.system.PowerDomain_federates_ComputerSystem")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
											"PowerDomain_federates_ComputerSystem",
											new PowerDomain_federates_ComputerSystem());
	}

	protected void pcClearFields()
	{
		// Superclass fields are cleared first, then both references are set to null without
		// telling any state manager.
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	/**
	 * The instance is built, optionally cleared, and given the state manager, and only then are
	 * its key fields copied from oid.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	{
		PowerDomain_federates_ComputerSystem inst = new PowerDomain_federates_ComputerSystem();
		if (clear)
		{
			inst.pcClearFields();
		}
		inst.pcStateManager = sm;
		inst.pcCopyKeyFieldsFromObjectId(oid);
		return inst;
	}

	/**
	 * Same as the oid variant except that no key fields are copied.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	{
		PowerDomain_federates_ComputerSystem inst = new PowerDomain_federates_ComputerSystem();
		if (clear)
		{
			inst.pcClearFields();
		}
		inst.pcStateManager = sm;
		return inst;
	}

	protected static int pcGetManagedFieldCount()
	{
		// Reports the count at which a subclass would start its own indices; with n superclass
		// fields this returns n + 2.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int fieldIndex)
	{
		// Turns the absolute index into a local one. With k inherited fields, k becomes 0 (Source)
		// and k + 1 becomes 1 (Target). Anything below k goes back to the superclass with the
		// original value restored.
		fieldIndex -= pcInheritedFieldCount;
		if (fieldIndex < 0)
		{
			super.pcReplaceField(fieldIndex + pcInheritedFieldCount);
			return;
		}
		switch (fieldIndex)
		{
		case 0:
			// The state manager supplies the new value, and the cast throws ClassCastException if
			// that value is not a PowerDomain.
			Source = (PowerDomain) this.pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
			break;
		case 1:
			Target = (ComputerSystem) this.pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
			break;
		default:
			// Local indices past Target, such as absolute k + 2, are rejected.
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] fieldIndices)
	{
		// Indices are applied in array order, so if one throws, the earlier ones have already been
		// replaced.
		for (int i = 0; i < fieldIndices.length; i++)
		{
			this.pcReplaceField(fieldIndices[i]);
		}
	}

	public void pcProvideField(int fieldIndex)
	{
		// Uses the same index split as pcReplaceField, but hands the current value to the state
		// manager instead of overwriting it.
		fieldIndex -= pcInheritedFieldCount;
		if (fieldIndex < 0)
		{
			super.pcProvideField(fieldIndex + pcInheritedFieldCount);
			return;
		}
		switch (fieldIndex)
		{
		case 0:
			this.pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, Source);
			break;
		case 1:
			this.pcStateManager.providedObjectField(this, fieldIndex + pcInheritedFieldCount, Target);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] fieldIndices)
	{
		for (int i = 0; i < fieldIndices.length; i++)
		{
			this.pcProvideField(fieldIndices[i]);
		}
	}

	protected void pcCopyField(PowerDomain_federates_ComputerSystem other, int fieldIndex)
	{
		// Copies the raw reference with no state manager notification; pcCopyFields is the entry
		// that checks preconditions.
		fieldIndex -= pcInheritedFieldCount;
		if (fieldIndex < 0)
		{
			super.pcCopyField(other, fieldIndex + pcInheritedFieldCount);
			return;
		}
		switch (fieldIndex)
		{
		case 0:
			this.Source = other.Source;
			break;
		case 1:
			this.Target = other.Target;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object fromObj, int[] fieldIndices)
	{
		PowerDomain_federates_ComputerSystem other;
		other = (PowerDomain_federates_ComputerSystem) fromObj;
		// Both objects must share one state manager, and it must not be null. Two instances that
		// both have null managers pass this check and then fail the next one with
		// IllegalStateException. A fromObj of another class throws ClassCastException before
		// either check.
		if (other.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++)
		{
			this.pcCopyField(other, fieldIndices[i]);
		}
	}

	private static final PowerDomain pcGetSource(PowerDomain_federates_ComputerSystem instance)
	{
		// With no state manager the field is read directly and nothing is tracked.
		if (instance.pcStateManager == null)
			return instance.Source;
		else
		{
			int fieldIndex = pcInheritedFieldCount + 0;
			// Notifying the state manager before the read is what lets a lazy Source be loaded on
			// first access.
			instance.pcStateManager.accessingField(fieldIndex);
			return instance.Source;
		}
	}

	private static final void pcSetSource(PowerDomain_federates_ComputerSystem instance,
                             PowerDomain Source)
	{
		if (instance.pcStateManager == null)
			instance.Source = Source;
		else
		{
			int fieldIndex = pcInheritedFieldCount + 0;
			// The field is not assigned here; the state manager receives the old and new values
			// and takes over the write.
			instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.Source, Source, 0);
		}
	}

	private static final ComputerSystem pcGetTarget(PowerDomain_federates_ComputerSystem instance)
	{
		if (instance.pcStateManager == null)
			return instance.Target;
		else
		{
			// Target is local index 1, hence the +1 offset.
			int fieldIndex = pcInheritedFieldCount + 1;
			instance.pcStateManager.accessingField(fieldIndex);
			return instance.Target;
		}
	}

	private static final void pcSetTarget(PowerDomain_federates_ComputerSystem instance,
                             ComputerSystem Target)
	{
		if (instance.pcStateManager == null)
			instance.Target = Target;
		else
		{
			int fieldIndex = pcInheritedFieldCount + 1;
			// As with Source, the write is left to the state manager.
			instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.Target,
                                  Target, 0);
		}
	}
}
