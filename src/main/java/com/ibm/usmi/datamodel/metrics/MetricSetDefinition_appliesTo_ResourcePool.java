/*
 * Persists one link of an "appliesTo" many-to-many relationship, pairing a MetricSetDefinition as
 * Source with a ResourcePool as Target, and stores each endpoint's OID in the id fields inherited
 * from ManyToManyRelationshipEntity. Generic getProperty/setProperty calls route the names Source
 * and Target to the typed accessors and pass every other name to the superclass. Field reads and
 * writes go through the static pcGet/pcSet helpers, which read or assign directly when no OpenJPA
 * StateManager is attached and report to it when one is. The second static block computes the
 * field-index offset and registers this type's field metadata with PCRegistry.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.virtual.ResourcePool;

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
 The generated ManyToMany relationship between the MetricSetDefinition type and the ResourcePool type.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
@Table(name = "SM_MetricS_appliesTo_Resourc")
@Internal
@Entity
public class MetricSetDefinition_appliesTo_ResourcePool extends ManyToManyRelationshipEntity implements PersistenceCapable {
   
	/**
	 * Both strings are written into the instance as the ObjectType and Classname properties by the
	 * constructor.
	 */
	public static final String OBJECT_TYPE = "MetricSetDefinition_appliesTo_ResourcePool";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_ResourcePool";

	
    /**
     * get/setProperty match these with equalsIgnoreCase, so "source" or "TARGET" select the same
     * fields.
     */
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";
    public static final String RELATIONSHIP_TYPE = "appliesTo";
    public static final String SOURCE_TYPE = "MetricSetDefinition";
    public static final String TARGET_TYPE = "ResourcePool";
    
    /**
     * Loaded lazily; the SOURCEID column joins to the source entity's OID column.
     */
    @ManyToOne(fetch = FetchType.LAZY)  
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private MetricSetDefinition Source;
	
    /**
     * Unlike Source, the TARGETID join is indexed.
     */
    @ManyToOne(fetch = FetchType.LAZY)  
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index 
    private ResourcePool Target;
    
    public IEntity getSource()
    {
    	return pcGetSource(this);
    }
    
    /**
     * setSource Override sets the source ID value as well as the source.
     */
    public void setSource(IEntity entity)
    {
    	// The entity must be a MetricSetDefinition or a ClassCastException is thrown.
    	pcSetSource(this, (MetricSetDefinition) entity);
        // A null entity leaves the inherited source id unchanged; an OID property that is not a
        // Long fails the cast with ClassCastException.
        Long oid = entity == null ? null : (Long) entity.getProperty("OID");
        if (oid != null)
        {
            ManyToManyRelationshipEntity.pcSetsourceId(this, oid.longValue());
        }
    }
    
    public IEntity getTarget()
    {
    	return pcGetTarget(this);
    }
    
    /**
     * setTarget Override sets the target ID value as well as the target.
     */
    public void setTarget(IEntity entity)
    {
    	pcSetTarget(this, (ResourcePool) entity);
        // Same rule as setSource: the target id is only written when the entity exposes a non-null
        // OID.
        Long oid = entity == null ? null : (Long) entity.getProperty("OID");
        if (oid != null)
        {
            ManyToManyRelationshipEntity.pcSettargetId(this, oid.longValue());
        }
    }

    /**
     * Holds only the names the superclass reports; Source and Target are not added to it.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
         List<String> plist = new ArrayList<String>();
         plist.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
         PROPERTY_NAME_LIST = Collections.unmodifiableList(plist);
    }

    public MetricSetDefinition_appliesTo_ResourcePool()
    {
        super();
        // The type and endpoint-type names are set through super.setProperty, bypassing this
        // class's Source/Target routing.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * getProperty Get the value of a property of this ManyToManyRelationshipEntity instance, if present.
     */
    public Object getProperty(String propertyName)
    {
        // A null propertyName throws NullPointerException here, before the superclass is reached.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            return this.getSource();
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            return this.getTarget();
        }
        else
        {
            return super.getProperty(propertyName);
        }
    }

    /**
     * getPropertyString Get the value of a property of this
     * ManyToManyRelationshipEntity instance, if present, as a String.
     */
    public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    /**
     * setProperty Set a property of this ManyToManyRelationshipEntity instance.
     */
    public void setProperty(String propertyName, Object value)
    {
        // After a matching typed setter runs, the same name and value still go to
        // super.setProperty below, for every name; a value of the wrong endpoint type fails the
        // cast first.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
        	this.setSource((MetricSetDefinition) value);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        {
        	this.setTarget((ResourcePool) value);
        }
        super.setProperty(propertyName, value);
    }
    
    /**
     * getRelationshipType The relationship type of this entity type.
     */
    public final String getRelationshipType()
    {
        return RELATIONSHIP_TYPE;
    }

    /**
     * getPropertyNames The Property names for this entity type.
     */
    public List<String> getPropertyNames()
    {
        // Returns a fresh mutable copy so callers cannot alter the shared unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * getStaticPropertyNames The Property names for this entity type.
     */
    protected static List<String> getStaticPropertyNames()
    {
        // Returns the shared unmodifiable list itself, which the static block seeds from the
        // superclass list.
        return PROPERTY_NAME_LIST;
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        return buf.toString();
    }
	/**
	 * Reports OpenJPA persistence-capable contract version 2.
	 */
	public int pcGetEnhancementContractVersion() { return 2; }
	// Resolves a class by name, reporting a missing class as NoClassDefFoundError.
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError (e.getMessage());
		}
	
	}
	    /**
	     * Clears the superclass's managed fields before this class's two references.
	     */
	    protected void pcClearFields ()
	    {
	        super.pcClearFields();
	        Source = null;
	        Target = null;
	    }
	    public PersistenceCapable pcNewInstance (StateManager sm, Object oid, boolean clear)
	    {
	        // When clear is true, pcClearFields runs after the constructor, so the fields the
	        // constructor set are reset before the state manager is attached.
	        MetricSetDefinition_appliesTo_ResourcePool result = new MetricSetDefinition_appliesTo_ResourcePool();
	        if (clear)
	        {
	            result.pcClearFields ();
	        }
	        result.pcStateManager = sm;
	        // Fills the key fields from the supplied object id after the state manager is set.
	        result.pcCopyKeyFieldsFromObjectId (oid);
	        return result;
	    }
	    public PersistenceCapable pcNewInstance (StateManager sm, boolean clear)
	    {
	        MetricSetDefinition_appliesTo_ResourcePool result = new MetricSetDefinition_appliesTo_ResourcePool();
	        if (clear)
	        {
	            result.pcClearFields ();
	         }
	        result.pcStateManager = sm;
	        return result;
	    }

	    
	    protected static int pcGetManagedFieldCount() {
	        // Adds Source and Target to the superclass count; with a superclass count of 5, this
	        // returns 7.
	        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	    }

	    /**
	     * Absolute index of this class's first managed field, taken from the superclass count in
	     * the static block below.
	     */
	    private static int pcInheritedFieldCount;
	 
	    /** {@inheritDoc} */
	    public void pcReplaceField(int index) {
	        // Converts the absolute index to a local one; with an offset of 5, index 5 is Source,
	        // 6 is Target, 4 goes to the superclass and 7 throws IllegalArgumentException.
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcReplaceField(index);
	            return;
	        }
	        switch (i) {
	        case 0: Source = (MetricSetDefinition) pcStateManager.replaceObjectField(this, index);
	        	return;
	        case 1: Target = (ResourcePool) pcStateManager.replaceObjectField(this, index);
	        	return;
	        default:
	            throw new IllegalArgumentException ();
	        }

	    }

	    /** {@inheritDoc} */
	    public void pcReplaceFields(int[] fields) {
	        // Indices are handled in array order, so an invalid index throws after earlier fields
	        // have already been replaced.
	        for (int i = 0; i < fields.length; i++) {
	            pcReplaceField (fields [i]);
	        }
	    }

	    /** {@inheritDoc} */
	    public void pcProvideField(int index) {
	        // Uses the same offset mapping as pcReplaceField, but hands the current value to the
	        // state manager instead of taking one.
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcProvideField(index);
	            return;
	        }
	        switch (i) {
	        case 0: pcStateManager.providedObjectField(this, index, Source);
	        	return;
	        case 1: pcStateManager.providedObjectField(this, index, Target);
	        	return;
	        default:
	            throw new IllegalArgumentException ();
	        }

	    }

	    /** {@inheritDoc} */
	    public void pcProvideFields(int[] fields) {
	        for (int i = 0; i < fields.length; i++)
	        	pcProvideField (fields [i]);
	        
	    }

	    /**
	     * Assigns the other instance's field directly, with no state manager notification.
	     */
	    protected void pcCopyField (MetricSetDefinition_appliesTo_ResourcePool f, int index)
	    {
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcCopyField(f, index);
	            return;
	        }
	        switch (i) {
	        case 0: Source = f.Source;
	        	return;
	        case 1: Target = f.Target;
	        	return;
	        default:
	            throw new IllegalArgumentException ();
	        }
	    }

	    /** {@inheritDoc} */
	    public void pcCopyFields(Object fromObj, int[] fields) {
	        MetricSetDefinition_appliesTo_ResourcePool f = (MetricSetDefinition_appliesTo_ResourcePool) fromObj;
	       // Both instances must share the same, non-null state manager before any field is
	       // copied.
	       if (f.pcStateManager != pcStateManager)
	            throw new IllegalArgumentException ();
	        if (pcStateManager == null)
	            throw new IllegalStateException ();
	        for (int i = 0; i < fields.length; i++)
	        {
	          pcCopyField (f, fields [i]);
	        }
	    }

	    /**
	     * Without a state manager the raw field is returned; with one, accessingField is called
	     * first so a lazy Source can be loaded before it is read.
	     */
	    private static final MetricSetDefinition  pcGetSource (MetricSetDefinition_appliesTo_ResourcePool o)
	    {
	        if (o.pcStateManager == null)
	            return (o.Source);
	        int i = pcInheritedFieldCount + 0;
	        o.pcStateManager.accessingField (i);
	        return (o.Source);
	    }

	    /**
	     * With a state manager, this method does not assign Source itself; it passes the old and
	     * new values to settingObjectField.
	     */
	    private static final void pcSetSource (MetricSetDefinition_appliesTo_ResourcePool o, MetricSetDefinition val)
	    {
	        if (o.pcStateManager == null) {
	            o.Source = (val);

	            return;
	        }
	        o.pcStateManager.settingObjectField (o, pcInheritedFieldCount + 0, o.Source, val, 0);
	    }

	    /**
	     * Same pattern as pcGetSource, using local index 1.
	     */
	    private static final ResourcePool  pcGetTarget (MetricSetDefinition_appliesTo_ResourcePool o)
	    {
	        if (o.pcStateManager == null)
	            return (o.Target);
	        int i = pcInheritedFieldCount + 1;
	        o.pcStateManager.accessingField (i);
	        return (o.Target);
	    }

	    /**
	     * Same pattern as pcSetSource, using local index 1.
	     */
	    private static final void pcSetTarget (MetricSetDefinition_appliesTo_ResourcePool o, ResourcePool val)
	    {
	        if (o.pcStateManager == null) {
	            o.Target = (val);

	            return;
	        }
	        o.pcStateManager.settingObjectField (o, pcInheritedFieldCount + 1, o.Target, val, 0);
	    }


		 ////////////////////////////////////////////////////////
	    // RELATIONSHIP ENHANCEMENT - ADDED FIELDS
	    ////////////////////////////////////////////////////////

	    static Class manyToManyRelationshipEntityClass;
	    /**
	     * Class references are cached in these statics; each ternary below looks a class up only
	     * while its cache is null.
	     */
	    static Class metricSetDefinitionClass;
	    static Class resourcePoolClass;
	    static Class thisClass;

	    /**
	     * The three arrays run in parallel: position 0 describes Source and position 1 describes
	     * Target, matching the local indices used in the switch statements.
	     */
	    private static String [] pcFieldNames;

	    private static byte[] pcFieldFlags;

	    private static Class [] pcFieldTypes;

	    private static Class pcPCSuperclass;

	    /**
	     * Runs after the PROPERTY_NAME_LIST block, in textual order; the offset must be set before
	     * any instance reads or writes a field.
	     */
	    static
	    {
	        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	        pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = classForName ("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
	        pcFieldNames = new String[]{"Source", "Target"};
	        pcFieldTypes = new Class[]{metricSetDefinitionClass != null ? metricSetDefinitionClass : (metricSetDefinitionClass = classForName ("com.ibm.usmi.datamodel.metrics.MetricSetDefinition")),
	        		resourcePoolClass != null ? resourcePoolClass : (resourcePoolClass = classForName ("com.ibm.usmi.datamodel.virtual.ResourcePool"))};
	        // One flag value per field, in the same order as pcFieldNames.
	        pcFieldFlags = new byte[]{5, 5};
	        // Registration comes last, after all metadata arrays are filled, and passes a new
	        // instance of this type along with the metadata.
	        PCRegistry.register (thisClass != null ? thisClass : (thisClass = classForName ("com.ibm.usmi.datamodel.metrics.MetricSetDefinition_appliesTo_ResourcePool")),
	                             pcFieldNames,
	                             pcFieldTypes,
	                             pcFieldFlags,
	                             pcPCSuperclass,
	                             "MetricSetDefinition_appliesTo_ResourcePool",
	                             new MetricSetDefinition_appliesTo_ResourcePool ());
	    }

    
}
