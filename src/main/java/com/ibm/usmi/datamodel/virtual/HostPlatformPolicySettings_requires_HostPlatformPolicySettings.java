/*
 * Persists one "requires" link from one HostPlatformPolicySettings (Source) to another (Target) as
 * a row of SM_HPPS_REQUIRES_HPPS, and gives both generic name-based access and OpenJPA enhancement
 * hooks. Name-based calls to getProperty and setProperty route "Source" and "Target" to the typed
 * accessors, which go through the static pcGet and pcSet helpers. When a StateManager is attached,
 * those helpers report each read and write to it instead of touching the fields silently. The
 * setters also copy the linked entity's OID into the inherited join ids. Enhancement methods
 * number this class's two fields after the superclass's fields and dispatch on that number.
 */
package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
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

// ---------------------------------------------------------------------------
// Table: SM_HPPS_REQUIRES_HPPS
// ---------------------------------------------------------------------------
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity
@Table(name = "SM_HPPS_REQUIRES_HPPS")
@Experimental
public class HostPlatformPolicySettings_requires_HostPlatformPolicySettings extends ManyToManyRelationshipEntity
        implements PersistenceCapable {
    /**
     * The constructor stores these two constants as the ObjectType and Classname properties of
     * every instance.
     */
    public static final String OBJECT_TYPE = "HostPlatformPolicySettings_requires_HostPlatformPolicySettings";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.virtual.HostPlatformPolicySettings_requires_HostPlatformPolicySettings";
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";
    /**
     * Holds only the superclass's static property names; Source and Target are not added to it.
     */
    private final static List<String> PROPERTY_NAME_LIST;
    
    static {
    	// Setup list of property names.  Initialized once when class is loaded.
        ArrayList<String> propertyNameList = new ArrayList<String>();
        propertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        // Wrapped unmodifiable because the same list is returned to every caller of
        // getStaticPropertyNames.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
    }

    // ==================================================================
    // Constructor
    // ==================================================================
    public HostPlatformPolicySettings_requires_HostPlatformPolicySettings()
    {
        // Uses super.setProperty, so these writes skip this class's Source and Target routing.
        super();
        // Set properties
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }
 
    
    /*
     * Get the value of a particular property.
     *  
     * @param name name of the property.
     */
    @Override
    public Object getProperty(String name)
    {
        // Matching ignores case, so "source" also resolves here; a null name throws
        // NullPointerException before reaching the superclass.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
        	return getTarget();
        }
        return super.getProperty(name);
    }

    /*
     * Get the value of a particular property as a string.
     *  
     * @param propertyName name of the property.
     */
    @Override
    public String getPropertyString(String propertyName)
    {
        // Adds no special handling, so Source and Target are formatted by the superclass.
        return super.getPropertyString(propertyName);
    }

    /*
     * Set the value of the specified property.
     * 
     * @param name name of the property
     * @param value the value of the property
     */
    @Override
    public void setProperty(String name,
                            Object value)
    {
        // A non-null value of another type throws ClassCastException here; null passes the cast
        // and clears the reference.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((HostPlatformPolicySettings) value);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
        	setTarget((HostPlatformPolicySettings) value);
        }                    
        // Reached for every name, including Source and Target after their typed setter has run.
        super.setProperty(name, value);
    }

    /*
     * Get list of property names.
     */
    protected static List<String> getStaticPropertyNames() {
    	// Returns the shared unmodifiable list itself, unlike getPropertyNames below.
    	return PROPERTY_NAME_LIST;
    }
    
    /*
     * Get relationship type.
     */    
    @Override
    public final String getRelationshipType() {
    	return RELATIONSHIP_TYPE;
    }

    /*
     * Get full list of property names
     */
    @Override
    public List<String> getPropertyNames() {
		// A fresh copy per call, so callers may change it without affecting PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
    
    // ==================================================================
    // Get/set relationship attributes
    // ==================================================================
    // Source
    @Override
	public IEntity getSource()
    {
    	// Goes through pcGetSource so an attached StateManager is told about the read before the
    	// field is returned.
    	return pcGetSource(this);
    }
    
    
    @Override
	public void setSource(IEntity source)
    {
        // An IEntity that is not a HostPlatformPolicySettings fails this cast before any field or
        // id changes.
        pcSetSource(this, (HostPlatformPolicySettings)source);
        // The join id is only copied when the source already has an OID; otherwise the
        // previous id stays.
        Long id = source == null ? null : (Long)source.getProperty("OID");
        // For example, a source whose OID property is 42 sets the inherited source id to 42; a
        // source without an OID still becomes the reference.
        if(id != null) {
        	ManyToManyRelationshipEntity.pcSetsourceId(this, id);
        }
    }

    // Target
    @Override
	public IEntity getTarget()
    {
        return pcGetTarget(this);
    }
    
    
    @Override
	public void setTarget(IEntity target)
    {
        // Same cast rule as setSource: a wrong entity type throws before anything is stored.
        pcSetTarget(this, (HostPlatformPolicySettings)target);
        // Same rules as setSource: the id is only copied when it has an OID.
        Long id = target == null ? null : (Long)target.getProperty("OID");
        if(id != null) {
        	ManyToManyRelationshipEntity.pcSettargetId(this, id);
        }        
    }    
    
    // ==================================================================
    // Variables
    // ==================================================================
    public static final String RELATIONSHIP_TYPE = "requires";
    /**
     * Compile-time constants, so the constructor sees their values even when it runs during static
     * initialization.
     */
    public static final String SOURCE_TYPE = "HostPlatformPolicySettings";
    public static final String TARGET_TYPE = "HostPlatformPolicySettings";
    
    /**
     * Loaded lazily; the SOURCEID column joins to the OID of the source settings.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
    private HostPlatformPolicySettings Source;

    /**
     * Same join as Source, through TARGETID, with an index on the column.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID")
    @Index
    private HostPlatformPolicySettings Target;
    
    // ==================================================================
    // Output
    // ==================================================================
    
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        // Adds nothing of its own; the output is exactly the superclass's text.
        sb.append(super.toString()); 
        return(sb.toString());
    }
    
	// ================================================================
	// Persistence-capable enhancement methods
	// ================================================================	
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	private static Class pcPCSuperclass;
	/**
	 * These three arrays are parallel, with index 0 for Source and 1 for Target, matching the
	 * switch cases below.
	 */
	private static String[] pcFieldNames = {"Source", "Target"};
	private static Class[] pcFieldTypes = {HostPlatformPolicySettings.class, HostPlatformPolicySettings.class};
	private static byte[] pcFieldFlags = {5, 5};

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
	
	static {
		pcPCSuperclass = ManyToManyRelationshipEntity.class;
        // Registration builds an instance during class initialization; the static fields it relies
        // on are declared above, so they are already set.
        PCRegistry.register(HostPlatformPolicySettings_requires_HostPlatformPolicySettings.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "HostPlatformPolicySettings_requires_HostPlatformPolicySettings", new HostPlatformPolicySettings_requires_HostPlatformPolicySettings());		
	}
	
    @Override
	protected void pcClearFields() {
		// Clears the superclass's fields first, then nulls both references.
		super.pcClearFields();
		Source = null;
		Target = null;
	}
	
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		HostPlatformPolicySettings_requires_HostPlatformPolicySettings result = new HostPlatformPolicySettings_requires_HostPlatformPolicySettings();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Unlike the overload below, this one also fills the key fields from the given object id.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		HostPlatformPolicySettings_requires_HostPlatformPolicySettings result = new HostPlatformPolicySettings_requires_HostPlatformPolicySettings();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}
	
	protected static int pcGetManagedFieldCount() {
		// Counts both this class's fields and all inherited ones, which is how a subclass would
		// find its own offset.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}
	
	@Override
	public void pcReplaceField(int fieldNumber) {
		// Converts an absolute number to a local one; with 5 inherited fields, 6 becomes 1
		// (Target), while 3 becomes -2 and goes back to the superclass as 3.
		fieldNumber -= pcInheritedFieldCount;
		if(fieldNumber < 0) {
			super.pcReplaceField(fieldNumber + pcInheritedFieldCount);
			return;
		}
		switch (fieldNumber) {
			case 0 : 
				// The StateManager supplies the new value for the absolute field number.
				Source = (HostPlatformPolicySettings) pcStateManager.replaceObjectField(this, fieldNumber + pcInheritedFieldCount);
				break;
			case 1 : 
				Target = (HostPlatformPolicySettings) pcStateManager.replaceObjectField(this, fieldNumber + pcInheritedFieldCount);
				break;				
	        default:
	            // Local numbers above 1 belong to no field of this class.
	            throw new IllegalArgumentException();                                                
	    }
    }

	@Override
    public void pcReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
        	// Fields are replaced one at a time, in the order given.
        	pcReplaceField(fieldNumbers[i]);
        }
    }
	
	@Override
	public void pcProvideField(int fieldNumber) {
		// Same number mapping as pcReplaceField, but this hands the current value to the
		// StateManager instead of taking one.
		fieldNumber -= pcInheritedFieldCount;
		if(fieldNumber < 0) {
			super.pcProvideField(fieldNumber + pcInheritedFieldCount);
			return;
		}
		switch (fieldNumber) {
			case 0: 
				pcStateManager.providedObjectField(this, fieldNumber + pcInheritedFieldCount, Source);
				break;
			case 1: 
				pcStateManager.providedObjectField(this, fieldNumber + pcInheritedFieldCount, Target);
				break;				
	        default:
	            throw new IllegalArgumentException();                                               
	    }
    }

	@Override
    public void pcProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
        	pcProvideField(fieldNumbers[i]);
        }
    }

	/**
	 * Copies straight from the other instance's fields, without notifying any StateManager.
	 */
	protected void pcCopyField(HostPlatformPolicySettings_requires_HostPlatformPolicySettings value, int fieldNumber) {
		fieldNumber -= pcInheritedFieldCount;
		if(fieldNumber < 0) {
			super.pcCopyField(value, fieldNumber + pcInheritedFieldCount);
			return;
		}
		switch (fieldNumber) {
			case 0: 
				this.Source = value.Source;
				break;
			case 1:
				this.Target = value.Target;
				break;				
	        default:
	            throw new IllegalArgumentException();                                                
	    }
    }
	
	@Override
	public void pcCopyFields(Object o, int[] fieldNumbers) {
        HostPlatformPolicySettings_requires_HostPlatformPolicySettings value = (HostPlatformPolicySettings_requires_HostPlatformPolicySettings) o;
        // The equality check runs first, so two instances with no StateManager pass it and then
        // fail with IllegalStateException.
        if (value.pcStateManager != pcStateManager) {
        	throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
        	throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            pcCopyField(value, fieldNumbers[i]);
	    }
    }

	private static final HostPlatformPolicySettings pcGetSource(HostPlatformPolicySettings_requires_HostPlatformPolicySettings that) {
        // With no StateManager the field is read directly, with no load or tracking.
        if (that.pcStateManager == null) {
            return that.Source;
        }
        int field = pcInheritedFieldCount + 0;      
        // Called before reading so the StateManager can load the lazy reference first.
        that.pcStateManager.accessingField(field);
        return that.Source;
    }
    
    private static final void pcSetSource(HostPlatformPolicySettings_requires_HostPlatformPolicySettings that, HostPlatformPolicySettings Source) {
        // A detached instance just stores the value.
        if (that.pcStateManager == null) {
        	that.Source = Source;
        	return;
        }
        int field = pcInheritedFieldCount + 0;
	    // The field is not assigned here; the old and new values go to the StateManager, which
	    // decides how the change is applied.
	    that.pcStateManager.settingObjectField(that, field, that.Source, Source, 0);
    }

	/**
	 * Same pattern as pcGetSource, using the Target field's number.
	 */
	private static final HostPlatformPolicySettings pcGetTarget(HostPlatformPolicySettings_requires_HostPlatformPolicySettings that) {
        if (that.pcStateManager == null) {
            return that.Target;
        }
        int field = pcInheritedFieldCount + 1;      
        that.pcStateManager.accessingField(field);
        return that.Target;
    }
    
    /**
     * Same pattern as pcSetSource: assigned directly only when no StateManager is attached.
     */
    private static final void pcSetTarget(HostPlatformPolicySettings_requires_HostPlatformPolicySettings that, HostPlatformPolicySettings Target) {
        if (that.pcStateManager == null) {
        	that.Target = Target;
        	return;
        }
        int field = pcInheritedFieldCount + 1;
	    that.pcStateManager.settingObjectField(that, field, that.Target, Target, 0);
    }
}
