/*
 * Maps one row of table SM_Powe_suppliesPowerTo_Comp, which links a PowerUnit source to a
 * ComputerSystem target under the relationship type suppliesPowerTo. Access by name through
 * getProperty/setProperty, or through the typed source and target accessors, always ends in the
 * private pcGet/pcSet helpers. Those helpers read or write the fields directly when no OpenJPA
 * StateManager is attached, and otherwise notify it. Static registration with PCRegistry gives
 * Source and Target absolute indices that follow the fields of ManyToManyRelationshipEntity, and
 * every pc method shifts indices by that inherited count before choosing a field.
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
@Table(name="SM_Powe_suppliesPowerTo_Comp")
@Entity
public class PowerUnit_suppliesPowerTo_ComputerSystem extends ManyToManyRelationshipEntity implements PersistenceCapable
{
    public final static String OBJECT_TYPE = "PowerUnit_suppliesPowerTo_ComputerSystem";
    public final static String CLASSNAME = "com.ibm.usmi.datamodel.system.PowerUnit_suppliesPowerTo_ComputerSystem";
    
    public final static String ATTRNAME_SOURCE = "Source";
    public final static String ATTRNAME_TARGET = "Target";
    
    /**
     * Built from the superclass names alone, so Source and Target do not appear in it. It is made
     * unmodifiable because every instance and caller shares this single list.
     */
    private final static List<String> PROPERTY_NAME_LIST;
    static
    {
        List<String> staticNames = new ArrayList<String>();
    	staticNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    	PROPERTY_NAME_LIST = Collections.unmodifiableList(staticNames);
    }

    public final static String RELATIONSHIP_TYPE = "suppliesPowerTo"; 
    public final static String SOURCE_TYPE = "PowerUnit";
    public final static String TARGET_TYPE = "ComputerSystem";

    /**
     * Fetched lazily through the SOURCEID column, which joins to the PowerUnit OID; getSource must
     * be used so the state manager can load it.
     */
    @ManyToOne(fetch = FetchType.LAZY) 
    @PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID") 
	private PowerUnit Source; 
    
    @ManyToOne(fetch = FetchType.LAZY) 
    @PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID") 
    @Index
	private ComputerSystem Target; 	 

	/**
	 * Holds the superclass managed field count k, set during static registration; Source is
	 * absolute index k and Target k + 1.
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
	public PowerUnit_suppliesPowerTo_ComputerSystem()
	{
    	// set the property values for entity attributes
        super.setProperty("ObjectType", OBJECT_TYPE);
        // These properties are set on every construction, including the registration instance and
        // those created by pcNewInstance.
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
        
        // The comparison ignores case, so "target" selects getTarget; a null name throws
        // NullPointerException, and unknown names go to the superclass.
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
        // Neither branch returns, so super.setProperty runs for every name, Source and Target
        // included, after the typed setter. A wrong-typed value throws ClassCastException; null
        // passes the cast and clears the reference.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) 
        {
            setSource((PowerUnit) propertyValue); 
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
        // Each call copies the shared list into a new ArrayList that the caller may freely change.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }


    /**
     * Returns the list of property names.
     * @return java.util.List
     */
	protected static List<String> getStaticPropertyNames()
    {
        // Gives out the shared unmodifiable list without copying it.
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
       // Reading through pcGetSource lets an attached state manager load the lazy PowerUnit first.
       return pcGetSource(this); 
    }

    /**
	 * Sets the <code>source</code> IEntity.
	 * @param source
	 */
	public void setSource(IEntity Source) 
	{
		// A non-PowerUnit entity throws ClassCastException. The source id changes only if the
		// entity has an OID; otherwise the previous id remains.
		pcSetSource(this,(PowerUnit)Source);
		// The OID is cast to Long, so a non-Long OID throws ClassCastException after pcSetSource
		// has already stored the reference.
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
       // Uses pcGetTarget so lazy loading can happen before the value is returned.
       return pcGetTarget(this); 
    }
    
    /**
	 * Sets the <code>target</code> IEntity.
	 * @param target
	 */
	public void setTarget(IEntity Target) 
	{
		// A non-ComputerSystem entity throws ClassCastException here. The target id is updated
		// only when the entity already has an OID; otherwise the earlier id stays.
		pcSetTarget(this,(ComputerSystem)Target);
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

        // The result adds nothing beyond the superclass text.
        buf.append(super.toString());

        return buf.toString();
    }

	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * A missing class becomes NoClassDefFoundError, which makes class initialization fail when it
	 * is raised from the static block.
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
	 * These caches are null when the static block starts, so each ternary there loads its class
	 * exactly once.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class powerUnitClass;
	static Class computerSystemClass;
	static Class powerUnitSuppliesPowerToComputerSystemClass;
	static
	{
		// Construct metadata for registration with PCRegistry
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass
						 : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// Array order fixes local indices: 0 is Source and 1 is Target, and the switch statements
		// and +0/+1 offsets rely on it.
		pcFieldNames = new String[] { "Source", "Target" };
		pcFieldTypes = new Class[] { (powerUnitClass != null) ? powerUnitClass
											: (powerUnitClass = loadClass("com.ibm.usmi.datamodel.system.PowerUnit")), (computerSystemClass != null) ? computerSystemClass
											: (computerSystemClass = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem")) };
		pcFieldFlags = new byte[] { 5, 5 };
		// Registering passes a freshly constructed instance, so the constructor runs while the
		// class is still initializing.
		PCRegistry.register((powerUnitSuppliesPowerToComputerSystemClass != null) ? powerUnitSuppliesPowerToComputerSystemClass
											 : (powerUnitSuppliesPowerToComputerSystemClass = loadClass("com.ibm.usmi.datamodel.system.PowerUnit_suppliesPowerTo_ComputerSystem")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
											"PowerUnit_suppliesPowerTo_ComputerSystem",
											new PowerUnit_suppliesPowerTo_ComputerSystem());
	}

	protected void pcClearFields()
	{
		// Superclass state is cleared before Source and Target, and the state manager is not
		// involved.
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	/**
	 * The instance is cleared if asked, gets its state manager, and only then has its key fields
	 * filled from oid.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	{
		PowerUnit_suppliesPowerTo_ComputerSystem inst = new PowerUnit_suppliesPowerTo_ComputerSystem();
		if (clear)
		{
			inst.pcClearFields();
		}
		inst.pcStateManager = sm;
		inst.pcCopyKeyFieldsFromObjectId(oid);
		return inst;
	}

	/**
	 * Like the oid variant but copies no key fields.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	{
		PowerUnit_suppliesPowerTo_ComputerSystem inst = new PowerUnit_suppliesPowerTo_ComputerSystem();
		if (clear)
		{
			inst.pcClearFields();
		}
		inst.pcStateManager = sm;
		return inst;
	}

	protected static int pcGetManagedFieldCount()
	{
		// Two local fields on top of the inherited ones; with n superclass fields this returns n +
		// 2.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int fieldIndex)
	{
		// Shifts to a local index. With k inherited fields, absolute k + 1 becomes 1 and selects
		// Target, while absolute k - 1 becomes -1 and is passed back to the superclass as k - 1.
		fieldIndex -= pcInheritedFieldCount;
		if (fieldIndex < 0)
		{
			super.pcReplaceField(fieldIndex + pcInheritedFieldCount);
			return;
		}
		switch (fieldIndex)
		{
		case 0:
			// The cast throws ClassCastException if the state manager supplies something other
			// than a PowerUnit.
			Source = (PowerUnit) this.pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
			break;
		case 1:
			Target = (ComputerSystem) this.pcStateManager.replaceObjectField(this, fieldIndex + pcInheritedFieldCount);
			break;
		default:
			// Any local index other than 0 or 1 is rejected.
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] fieldIndices)
	{
		// Indices are handled one by one in order, so an exception leaves the earlier replacements
		// in place.
		for (int i = 0; i < fieldIndices.length; i++)
		{
			this.pcReplaceField(fieldIndices[i]);
		}
	}

	public void pcProvideField(int fieldIndex)
	{
		// Splits indices as pcReplaceField does, but passes the current value out to the state
		// manager.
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

	protected void pcCopyField(PowerUnit_suppliesPowerTo_ComputerSystem other, int fieldIndex)
	{
		// Plain reference copy with no notification; pcCopyFields checks the state manager first.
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
		PowerUnit_suppliesPowerTo_ComputerSystem other;
		other = (PowerUnit_suppliesPowerTo_ComputerSystem) fromObj;
		// Two objects with different managers fail here. Two with null managers pass this check
		// but fail the next one with IllegalStateException, and a fromObj of another class fails
		// earlier on the cast.
		if (other.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++)
		{
			this.pcCopyField(other, fieldIndices[i]);
		}
	}

	private static final PowerUnit pcGetSource(PowerUnit_suppliesPowerTo_ComputerSystem instance)
	{
		// When detached the field is read directly and nothing is tracked.
		if (instance.pcStateManager == null)
			return instance.Source;
		else
		{
			int fieldIndex = pcInheritedFieldCount + 0;
			// The state manager is told before the read so a lazy Source can be fetched.
			instance.pcStateManager.accessingField(fieldIndex);
			return instance.Source;
		}
	}

	private static final void pcSetSource(PowerUnit_suppliesPowerTo_ComputerSystem instance,
                             PowerUnit Source)
	{
		if (instance.pcStateManager == null)
			instance.Source = Source;
		else
		{
			int fieldIndex = pcInheritedFieldCount + 0;
			// No direct assignment is made; the state manager gets the old and new values and
			// performs the write.
			instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.Source, Source, 0);
		}
	}

	private static final ComputerSystem pcGetTarget(PowerUnit_suppliesPowerTo_ComputerSystem instance)
	{
		if (instance.pcStateManager == null)
			return instance.Target;
		else
		{
			// Target is local index 1.
			int fieldIndex = pcInheritedFieldCount + 1;
			instance.pcStateManager.accessingField(fieldIndex);
			return instance.Target;
		}
	}

	private static final void pcSetTarget(PowerUnit_suppliesPowerTo_ComputerSystem instance,
                             ComputerSystem Target)
	{
		if (instance.pcStateManager == null)
			instance.Target = Target;
		else
		{
			int fieldIndex = pcInheritedFieldCount + 1;
			// The write is left to the state manager, as for Source.
			instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.Target,
                                  Target, 0);
		}
	}
}
