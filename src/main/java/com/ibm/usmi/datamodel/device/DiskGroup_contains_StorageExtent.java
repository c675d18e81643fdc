/*
 * Persists one "contains" link from a DiskGroup to a StorageExtent as an OpenJPA-managed entity in
 * table SM_DiskGro_contains_Storage, adding two lazily fetched references to the fields inherited
 * from ManyToManyRelationshipEntity. Callers go through setProperty/getProperty or
 * setSource/setTarget, and those reach the static pcGet/pcSet accessors. The accessors touch the
 * fields directly when no StateManager is attached, and otherwise report each read and write to
 * it. The static initializer registers the class with PCRegistry. The field-index methods turn an
 * absolute index into a local one by subtracting pcInheritedFieldCount, so Source and Target sit
 * just after the inherited fields.
 */
package com.ibm.usmi.datamodel.device;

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

@Copyright(
	"\n" +
	"\n" +
	"Licensed Materials - Property of Acme Systems\n" +
	"\n" +
    "(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Systems.\n" +
    "\n" +
    "\n")
@Entity
@Table(name="SM_DiskGro_contains_Storage")
public class DiskGroup_contains_StorageExtent
extends
	ManyToManyRelationshipEntity
implements
	PersistenceCapable
{
	/**
	 * Recorded as the ObjectType property by the constructor; CLASSNAME is recorded as Classname
	 * the same way.
	 */
	public static final String OBJECT_TYPE = "DiskGroup_contains_StorageExtent";
	public static final String CLASSNAME   = "com.ibm.usmi.datamodel.device.DiskGroup_contains_StorageExtent";

	/**
	 * Matched case-insensitively by setProperty and getProperty, so "source" or "SOURCE" also
	 * reach the typed accessors.
	 */
	public static final String ATTRNAME_SOURCE  = "Source";
	public static final String ATTRNAME_TARGET = "Target";

    /**
     * Holds only the names returned by ManyToManyRelationshipEntity.getStaticPropertyNames();
     * Source and Target are not appended. It is built once in the static initializer and shared as
     * an unmodifiable list.
     */
    private static final List<String> PROPERTY_NAME_LIST;  
	public static final String RELATIONSHIP_TYPE = "contains";

	/**
	 * Recorded as SourceType and TargetType on each new instance; setSource and setTarget cast
	 * their arguments to exactly these classes.
	 */
	public static final String SOURCE_TYPE   = "DiskGroup";
	public static final String TARGET_TYPE = "StorageExtent";

	/**
	 * Number of managed fields owned by the superclass chain; local field i has absolute index
	 * pcInheritedFieldCount + i.
	 */
	private static int pcInheritedFieldCount;
	/**
	 * Parallel arrays indexed by local field number: entry 0 describes Source and entry 1 Target,
	 * matching the switch cases and the +0/+1 offsets below.
	 */
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;

	// cached class lookups used during registration
	static Class classManyToManyRelationshipEntity;
	static Class classDiskGroup;
	static Class classStorageExtent;
	static Class classDiskGroupContainsStorageExtent;

	
    static {   
        // Order matters here: pcInheritedFieldCount and pcPCSuperclass are set before
        // PCRegistry.register, and the prototype instance passed to register runs the constructor
        // while the class is still initializing.
        List<String> propertyNameList = new ArrayList<String>();        
        propertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);  
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        // Each conditional loads the class by name only when its cache is null and stores the
        // result, so later lookups reuse it.
        pcPCSuperclass = classManyToManyRelationshipEntity != null
                ? classManyToManyRelationshipEntity
                : (classManyToManyRelationshipEntity = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        pcFieldNames = new String[]{"Source", "Target"};
        pcFieldTypes = new Class[]{classDiskGroup != null
                ? classDiskGroup
                : (classDiskGroup = loadClass("com.ibm.usmi.datamodel.device.DiskGroup")),
                classStorageExtent != null
                ? classStorageExtent
                : (classStorageExtent = loadClass("com.ibm.usmi.datamodel.device.StorageExtent"))};
        pcFieldFlags = new byte[]{5, 5};
        // Registers the field names, types, flags and superclass under the alias
        // "DiskGroup_contains_StorageExtent", together with an instance built by the public
        // constructor.
        PCRegistry.register(classDiskGroupContainsStorageExtent != null
                ? classDiskGroupContainsStorageExtent
                : (classDiskGroupContainsStorageExtent = loadClass("com.ibm.usmi.datamodel.device.DiskGroup_contains_StorageExtent")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DiskGroup_contains_StorageExtent",
                new DiskGroup_contains_StorageExtent());
    }

	public DiskGroup_contains_StorageExtent()
	{
		super();
		// The type tags are written through super.setProperty directly, so they skip this class's
		// Source/Target checks.
		super.setProperty("ObjectType", OBJECT_TYPE);		
		super.setProperty("Classname", CLASSNAME);
		
		super.setProperty("SourceType",SOURCE_TYPE );
		super.setProperty("TargetType",TARGET_TYPE );	
	}

	
	/**
	 * update property for one attribute
	 * @param name   - attribute name
	 * @param value - attribute value
	 * @return void
	 */
	public void setProperty(String name,Object value)
	{
		// This is not an else chain: after the typed setter runs, the name still falls through to
		// super.setProperty. A value of the wrong type throws ClassCastException.
		if ( name.equalsIgnoreCase(ATTRNAME_SOURCE) == true) 
		{
			this.setSource((DiskGroup)value);
		}

		if ( name.equalsIgnoreCase(ATTRNAME_TARGET) == true )
		{
			this.setTarget((StorageExtent)value);
		}

		super.setProperty(name,value);
	}
	
	
	/**
	 * get property for one attribute
	 * @param name - attribute name
	 * @return Object  - vaule object
	 */
	public Object getProperty(String name)
	{
		// A case-insensitive hit returns the reference through the lazy-loading getter instead of
		// looking in the inherited property store.
		if ( name.equalsIgnoreCase(ATTRNAME_SOURCE) == true ) {
			return this.getSource();
		}

		if ( name.equalsIgnoreCase(ATTRNAME_TARGET) == true ) {
			return this.getTarget();
		}
		
		return super.getProperty(name);
	}
	
	/**
	 * get property for one attribute
	 * @param propertyName - attribute name
	 * @return String  - vaule object in string format
	 */
	 public String getPropertyString(String propertyName) 
	 {	     
	      // Delegates unchanged; unlike getProperty, the names Source and Target are not
	      // intercepted here.
	      return( super.getPropertyString(propertyName) );
	   }
	 
	
	 /**
	 * get relationship type
	 * @return String - type string
	 */
	public final String getRelationshipType() 
	{
		return RELATIONSHIP_TYPE;
	}

	/**
	 * get property list for entity 
     * @return property name list
	 */
    public List<String> getPropertyNames() 
    {
		// Returns a fresh mutable copy on each call, so callers can edit it without touching the
		// shared unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}   
        
	/**
	 * get property list for entity 
     * @return property name list
	 */
    protected static List<String> getStaticPropertyNames() 
    {
    	// Returns the shared unmodifiable list itself, which a subclass's static initializer can
    	// copy into its own list.
    	return( PROPERTY_NAME_LIST );
    }
    
	/**
	 * get source data for relationship 
     * @return IEntity
	 */
	public IEntity getSource() 
	{
		// Goes through pcGetSource so an attached StateManager is told of the read and can load
		// the lazily fetched reference first.
		return( this.pcGetSource(this) );
	}
	
	/**
	 * set source data for relationship 
     * @param Source - IEntity for source data
	 */
	public void setSource(IEntity Source) 
	{
        // The reference is stored before OID is read. The id is copied only when OID is present;
        // an entity without one leaves the previous sourceId in place.
        this.pcSetSource(this,(DiskGroup) Source);
        // The OID property must be a Long or null; any other type throws ClassCastException here,
        // after the reference has already been stored.
        Long sourceId = Source == null ? null : (Long)Source.getProperty("OID");
        if (sourceId != null) {
        	pcSetsourceId(this, sourceId);
        }
	}
	
	/**
	 * get target data for relationship 
     * @return IEntity
	 */
	public IEntity getTarget() 
	{
		return( this.pcGetTarget(this) );
	}

	/**
	 * set target data for relationship 
     * @param Target - IEntity for target data
	 */
	public void setTarget(IEntity Target) 
	{
        // Same order as setSource: the reference is stored first, then targetId is copied only
        // when the target's OID is non-null. A null target, or one without an id, leaves the
        // previous targetId in place.
        this.pcSetTarget(this,(StorageExtent) Target);
        Long targetId = Target == null ? null : (Long)Target.getProperty("OID");
        if (targetId != null) {
        	pcSettargetId(this, targetId);
        }
	}
	
	/**
	 * toString method
     * @return String
	 */
	public String toString() 
	{
		StringBuffer sb = new StringBuffer();
		// Adds nothing of its own, so Source and Target appear only as far as the superclass text
		// includes them.
		sb.append(super.toString());
		
		return sb.toString();
	}

	  public int pcGetEnhancementContractVersion() {
	        return 2;
	    }

	    /**
	     * Wraps the checked ClassNotFoundException in NoClassDefFoundError so the method can be
	     * called from the static initializer, which cannot throw checked exceptions.
	     */
	    static Class loadClass(String name) {
	        try {
	            return Class.forName(name);
	        } catch (java.lang.ClassNotFoundException ex) {
	            throw new NoClassDefFoundError(ex.getMessage());
	        }
	    }

	    protected void pcClearFields() {
	        // Superclass fields are cleared first, then both local references are nulled.
	        super.pcClearFields();
	        this.Source = null;
	        this.Target = null;

	    }

	    /**
	     * Builds an instance for the StateManager. The constructor runs first, clear=true then
	     * resets the fields, and key fields are filled from oid after sm is attached.
	     */
	    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
	        DiskGroup_contains_StorageExtent result = new DiskGroup_contains_StorageExtent();
	        if (clear) {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        result.pcCopyKeyFieldsFromObjectId(oid);
	        return result;
	    }

	    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
	        DiskGroup_contains_StorageExtent result = new DiskGroup_contains_StorageExtent();
	        if (clear) {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        return result;
	    }

	    /**
	     * Subclasses use this total as their own inherited count; for example, if the superclass
	     * manages 7 fields this returns 9.
	     */
	    protected static int pcGetManagedFieldCount() {
	        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	    }

	    public void pcReplaceField(int index) {
	        // Example: with 7 inherited fields, index 6 goes to the superclass, 7 replaces Source,
	        // 8 replaces Target, and 9 gives i = 2, which throws IllegalArgumentException.
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcReplaceField(index);
	            return;
	        }
	        switch (i) {
	            case 0:
	                // Takes the value held by the StateManager into the field, so it requires an
	                // attached pcStateManager.
	                this.Source = (DiskGroup)pcStateManager.replaceObjectField(this, index);
	                return;
	            case 1:
	                this.Target = (StorageExtent)pcStateManager.replaceObjectField(this, index);
	                return;
	            default:
	                throw new IllegalArgumentException();
	        }
	    }

	    /**
	     * Handles indices in array order, each routed as in pcReplaceField.
	     */
	    public void pcReplaceFields(int[] indices) {
	        for (int i = 0; i < indices.length; i++) {
	            pcReplaceField(indices[i]);
	        }
	    }

	    public void pcProvideField(int index) {
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcProvideField(index);
	            return;
	        }
	        switch (i) {
	            case 0:
	                // Hands the current reference to the StateManager as is, without calling
	                // accessingField.
	                pcStateManager.providedObjectField(this, index, this.Source);
	                return;
	            case 1:
	                pcStateManager.providedObjectField(this, index, this.Target);
	                return;
	            default:
	                throw new IllegalArgumentException();
	        }
	    }

	    public void pcProvideFields(int[] indices) {
	        for (int i = 0; i < indices.length; i++) {
	            pcProvideField(indices[i]);
	        }
	    }

	    protected void pcCopyField(DiskGroup_contains_StorageExtent other, int index) {
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcCopyField(other, index);
	            return;
	        }
	        switch (i) {
	            case 0:
	                // Copies the reference only, so both instances then point to the same
	                // DiskGroup object.
	                this.Source = other.Source;
	                return;
	            case 1:
	                this.Target = other.Target;
	                return;
	            default:
	                throw new IllegalArgumentException();
	        }
	    }

	    public void pcCopyFields(Object fromObj, int[] indices) {
	        DiskGroup_contains_StorageExtent other = (DiskGroup_contains_StorageExtent)fromObj;
	        // Both instances must share the same StateManager. Two unattached instances pass this
	        // check and then fail the next one with IllegalStateException.
	        if (other.pcStateManager != this.pcStateManager) {
	            throw new IllegalArgumentException();
	        }
	        if (this.pcStateManager == null) {
	            throw new IllegalStateException();
	        }
	        for (int i = 0; i < indices.length; i++) {
	            pcCopyField(other, indices[i]);
	        }
	    }

	        /**
	         * Without a StateManager the field is read directly. With one, accessingField is
	         * called first with the absolute index, so the lazily fetched DiskGroup can be loaded.
	         */
	        private static final DiskGroup pcGetSource(DiskGroup_contains_StorageExtent instance) {
	        if (instance.pcStateManager == null) {
	            return instance.Source;
	        }
	        int idx = pcInheritedFieldCount + 0;
	        instance.pcStateManager.accessingField(idx);
	        return instance.Source;
	    }

	    private static final void pcSetSource(DiskGroup_contains_StorageExtent instance, DiskGroup val) {
	        // Only unmanaged instances assign the field here; managed ones pass the old and new
	        // values to settingObjectField and leave the field unassigned in this method.
	        if (instance.pcStateManager == null) {
	            instance.Source = val;
	            return;
	        }
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.Source, val, 0);
	    }
	    /**
	     * Same pattern as pcGetSource, at local index 1.
	     */
	    private static final StorageExtent pcGetTarget(DiskGroup_contains_StorageExtent instance) {
	        if (instance.pcStateManager == null) {
	            return instance.Target;
	        }
	        int idx = pcInheritedFieldCount + 1;
	        instance.pcStateManager.accessingField(idx);
	        return instance.Target;
	    }

	    private static final void pcSetTarget(DiskGroup_contains_StorageExtent instance, StorageExtent val) {
	        if (instance.pcStateManager == null) {
	            instance.Target = val;
	            return;
	        }
	        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.Target, val, 0);
	    }
	    
	    
	     /**
	      * Join column SOURCEID refers to the DiskGroup's OID; because of the LAZY fetch, reads go
	      * through pcGetSource.
	      */
	     @ManyToOne(fetch=FetchType.LAZY)
	    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	    private DiskGroup Source;
	    
	    @ManyToOne(fetch=FetchType.LAZY)
	    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	    @Index
	    private StorageExtent Target;

}
