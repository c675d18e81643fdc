/*
 * Maps a "supports" relationship row in SM_SYS_POOL_SUPP_WRKLD_INST, with a SystemPool as its
 * source and a WorkloadInstance as its target. The generic getProperty and setProperty calls send
 * the names Source and Target to typed accessors and pass every other name to
 * ManyToManyRelationshipEntity. Each accessor goes through a static pcGet or pcSet helper. When no
 * OpenJPA StateManager is attached, the helper reads or writes the field directly. When one is
 * attached, the helper notifies it so it can load lazy fields and record changes. Field numbers
 * are absolute: this class's two fields come after the inherited ones.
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

@Copyright("\n" +
    "\n" +
    "Licensed Materials - Property of Acme Systems\n" +
    "\n" +
    "(C) Copyright Acme Systems Inc. 2009, 2012 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems Inc.\n" +
    "\n" +
    "\n")
@Table(name = "SM_SYS_POOL_SUPP_WRKLD_INST")
@Entity
public class SystemPool_supports_WorkloadInstance extends ManyToManyRelationshipEntity implements PersistenceCapable
{

	//object representation related
	public static final String OBJECT_TYPE = "SystemPool_supports_WorkloadInstance";
	/**
	 * Stored as the Classname property by the constructor.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.SystemPool_supports_WorkloadInstance";
	/**
	 * Matched case-insensitively in getProperty, so "source" and "SOURCE" both select the
	 * relation.
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * Built once in the static block and unmodifiable. It holds only the names inherited from
	 * ManyToManyRelationshipEntity, not Source or Target.
	 */
	private static final List<String> PROPERTY_NAME_LIST;


	//source and target related
	public static final String RELATIONSHIP_TYPE = "supports"; 
	public static final String SOURCE_TYPE = "SystemPool";
	public static final String TARGET_TYPE = "WorkloadInstance"; 		

	//mapping of relationships
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private SystemPool Source;

    /**
     * Lazily fetched, so the related WorkloadInstance is loaded on first access through
     * pcGetTarget. The join column is also indexed.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
	private WorkloadInstance Target;
   		
	/**
	 * Copies the parent's names into a new list and wraps it, so callers cannot change the shared
	 * list.
	 */
	static
	{
		List<String> propName = new ArrayList<String>();
		propName.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propName);
	}

	//constructor
	public SystemPool_supports_WorkloadInstance()
	{
		// These calls go to super.setProperty directly, so this class's Source/Target routing is
		// not involved while the type markers are set.
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	public Object getProperty(String attributeName)
	{    	
		// A null attributeName throws NullPointerException here, before any delegation.
		if (attributeName.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			return this.getSource();
		}
		if (attributeName.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			return this.getTarget();
		}
		// Any name other than Source or Target falls through to the inherited property handling.
		return (super.getProperty(attributeName));
	}

	public String getPropertyString(String attributeName)
	{    	    	
		return super.getPropertyString(attributeName);
	}

	public void setProperty(String attributeName, Object value)
	{
		// A Source value that is not a SystemPool throws ClassCastException. Whatever the name,
		// the value is also passed on to super.setProperty below.
		if (attributeName.equalsIgnoreCase("Source"))
			this.setSource((SystemPool) value);
		if (attributeName.equalsIgnoreCase("Target"))
			this.setTarget((WorkloadInstance) value);
		super.setProperty(attributeName, value);
	}

	public final String getRelationshipType()
	{
		return RELATIONSHIP_TYPE;
	}

	public List<String> getPropertyNames()
	{		
		// Returns a fresh copy on each call, so callers may add names without touching the static
		// list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames()
	{
		// Returns the shared unmodifiable list, which a subclass can copy and extend, as the
		// static block does with its parent.
		return PROPERTY_NAME_LIST;
	}

	public IEntity getSource()
	{
		// Goes through pcGetSource so an attached state manager can load the lazy Source before it
		// is returned.
		return pcGetSource(this);
	}

	/**
	 * aSource must be a SystemPool. The relation is set before the OID is read, so sourceId
	 * is only updated when the entity already has an OID.
	 */
	public void setSource(IEntity aSource)
	{
		// A null aSource clears the relation but leaves any earlier sourceId in place, because the
		// id check below is skipped.
		pcSetSource(this, (SystemPool)aSource);
		Long id = aSource == null ? null : (Long) aSource.getProperty("OID");
		if (id != null)
			ManyToManyRelationshipEntity.pcSetsourceId(this, id);
	}

	public IEntity getTarget()
	{
		return pcGetTarget(this);
	}

	/**
	 * aTarget must be a WorkloadInstance. As with setSource, targetId is left unchanged while
	 * the target has no OID.
	 */
	public void setTarget(IEntity aTarget)
	{
		pcSetTarget(this, (WorkloadInstance)aTarget);
		
		// A null target, or one not yet given an OID, leaves the stored targetId as it was.
		Long id = aTarget == null ? null : (Long) aTarget.getProperty("OID");
		if (id != null)
			ManyToManyRelationshipEntity.pcSettargetId(this, id);
	}

	public String toString()
	{
		// Only the superclass text is used; Source and Target are not added.
		StringBuffer representation = new StringBuffer();
		representation.append(super.toString());		
		return representation.toString();
	}
	

//Start Patched by Apache OpenJPA Enhancer (persistence capable) 
    protected void pcClearFields() { 
        // Inherited fields are cleared first, then this class's two fields.
        super.pcClearFields();
        Source = null;
        Target = null; 
    } 

    private static Class pcFieldTypes[]; 
    private static byte pcFieldFlags[]; 
    private static String pcFieldNames[]; 
    private static Class pcPCSuperclass; 
    /**
     * Offset that turns the absolute field numbers the state manager uses into this class's local
     * 0 and 1.
     */
    private static int pcInheritedFieldCount=ManyToManyRelationshipEntity.pcGetManagedFieldCount(); 
    static Class managedSystemPool_supports_WorkloadInstance$Class; 
    static Class managedRelationshipEntity$Class; 
    static Class managedSystemPool$Class; 
    static Class managedWorkloadInstance$Class; 

    static { 
        // Each class is resolved once and cached in its static $Class field.
        pcPCSuperclass = (managedRelationshipEntity$Class != null ? managedRelationshipEntity$Class : (managedRelationshipEntity$Class = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"))); 
        // Name order must match pcFieldTypes and the case numbers in the switch methods: 0 is
        // Source and 1 is Target.
        pcFieldNames = new String[] { "Source", "Target" }; 
        pcFieldTypes = new Class[] { (managedSystemPool$Class != null ? managedSystemPool$Class : (managedSystemPool$Class = loadClass("com.ibm.usmi.datamodel.system.SystemPool"))), (managedWorkloadInstance$Class != null ? managedWorkloadInstance$Class : (managedWorkloadInstance$Class = loadClass("com.ibm.usmi.datamodel.system.WorkloadInstance"))) }; 
        pcFieldFlags = new byte[] { 5, 5 }; 
        // Registration also builds a prototype instance, so the constructor runs during class
        // initialization.
        PCRegistry.register((managedSystemPool_supports_WorkloadInstance$Class != null ? managedSystemPool_supports_WorkloadInstance$Class : (managedSystemPool_supports_WorkloadInstance$Class = loadClass("com.ibm.usmi.datamodel.system.SystemPool_supports_WorkloadInstance"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SystemPool_supports_WorkloadInstance", new SystemPool_supports_WorkloadInstance()); 
    } 

    public int pcGetEnhancementContractVersion() { 
        return 2; 
    } 

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so it can be thrown
     * from static initializers.
     */
    static Class loadClass(String name) { 
        try { 
            return Class.forName(name); 
        } catch (ClassNotFoundException e) { 
            throw new NoClassDefFoundError(e.getMessage()); 
        } 
    } 

    /**
     * Besides attaching sm, this variant fills the key fields from the given object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) { 
        SystemPool_supports_WorkloadInstance o = new SystemPool_supports_WorkloadInstance(); 
        if (clear) 
            o.pcClearFields(); 
        o.pcStateManager = sm; 
        o.pcCopyKeyFieldsFromObjectId(oid); 
        return o; 
    } 

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) { 
        SystemPool_supports_WorkloadInstance o = new SystemPool_supports_WorkloadInstance(); 
        if (clear) 
            o.pcClearFields(); 
        o.pcStateManager = sm; 
        return o; 
    } 

    protected static int pcGetManagedFieldCount() { 
        // Adds this class's two fields to the inherited count, which keeps absolute numbering
        // consistent down the hierarchy.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount(); 
    } 

    public void pcReplaceField(int n) { 
        // Example: with 5 inherited fields, 5 becomes 0 (Source), 6 becomes 1 (Target), and 3
        // becomes -2, so 3 goes to the superclass.
        n -= pcInheritedFieldCount;
        if (n < 0) { 
            super.pcReplaceField(n + pcInheritedFieldCount); 
            return; 
        } 
        switch (n) { 
        case 0: 
            this.Source = (SystemPool) this.pcStateManager.replaceObjectField(this, n + pcInheritedFieldCount); 
            return; 
        case 1: 
            this.Target = (WorkloadInstance) this.pcStateManager.replaceObjectField(this, n + pcInheritedFieldCount); 
            return; 
        } 
        // Numbers past this class's last field are rejected.
        throw new IllegalArgumentException(); 
    } 

    public void pcReplaceFields(int[] fields) { 
        for (int i = 0; i < fields.length; i++) 
            this.pcReplaceField(fields[i]);
    } 

    public void pcProvideField(int n) { 
        n -= pcInheritedFieldCount;
        if (n < 0) { 
            super.pcProvideField(n + pcInheritedFieldCount); 
            return; 
        } 
        switch (n) { 
        case 0: 
            this.pcStateManager.providedObjectField(this, n + pcInheritedFieldCount, this.Source); 
            return; 
        case 1: 
            this.pcStateManager.providedObjectField(this, n + pcInheritedFieldCount, this.Target); 
            return; 
        } 
        throw new IllegalArgumentException(); 
    } 

    public void pcProvideFields(int[] fields) { 
        for (int i = 0; i < fields.length; i++) 
            this.pcProvideField(fields[i]);
    } 

    protected void pcCopyField(SystemPool_supports_WorkloadInstance o, int n) { 
        n -= pcInheritedFieldCount;
        if (n < 0) { 
            super.pcCopyField(o, n + pcInheritedFieldCount); 
            return; 
        } 
        switch (n) { 
        case 0: 
            this.Source = o.Source; 
            return; 
        case 1: 
            this.Target = o.Target; 
            return; 
        } 
        throw new IllegalArgumentException(); 
    } 

    public void pcCopyFields(Object from, int[] fields) { 
        SystemPool_supports_WorkloadInstance other = (SystemPool_supports_WorkloadInstance) from; 
        // Copying is only allowed between instances managed by the same, non-null state manager.
        if (other.pcStateManager != this.pcStateManager) 
            throw new IllegalArgumentException();
        if (this.pcStateManager == null) 
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            this.pcCopyField(other, fields[i]);
    } 

    private static final SystemPool pcGetSource(SystemPool_supports_WorkloadInstance aRel) { 
        if (aRel.pcStateManager == null) 
            return aRel.Source; 
        // Reports the absolute field number so the state manager can load the lazy Source before
        // the field is read.
        int fieldIndex = 0 + pcInheritedFieldCount;
        aRel.pcStateManager.accessingField(fieldIndex);
        return aRel.Source; 
    } 

    private static final void pcSetSource(SystemPool_supports_WorkloadInstance aRel, SystemPool source) { 
        if (aRel.pcStateManager == null) { 
            aRel.Source = source; 
            return; 
        } 
        // When managed, the field is not assigned here. The old and new values go to the state
        // manager, which records the change and stores the value.
        aRel.pcStateManager.settingObjectField(aRel, 0 + pcInheritedFieldCount, aRel.Source, source, 0); 
    } 

    private static final WorkloadInstance pcGetTarget(SystemPool_supports_WorkloadInstance aRel) { 
        if (aRel.pcStateManager == null) 
            return aRel.Target; 
        // Target is managed field 1, after Source.
        int fieldIndex = 1 + pcInheritedFieldCount;
        aRel.pcStateManager.accessingField(fieldIndex);
        return aRel.Target; 
    } 

    private static final void pcSetTarget(SystemPool_supports_WorkloadInstance aRel, WorkloadInstance target) { 
        if (aRel.pcStateManager == null) { 
            aRel.Target = target; 
            return; 
        } 
        // As with pcSetSource, the managed path leaves the store to the state manager.
        aRel.pcStateManager.settingObjectField(aRel, 1 + pcInheritedFieldCount, aRel.Target, target, 0); 
    } 
//End Patched by Apache OpenJPA Enhancer (persistence capable)  
}
