/*
 * Maps one "memberOf" link from a Settings entity to a Group as a JPA entity in its own
 * relationship table, and implements the OpenJPA PersistenceCapable contract directly. The
 * string-keyed getProperty and setProperty send the Source and Target keys to typed accessors and
 * pass every other key to ManyToManyRelationshipEntity. Those accessors go through static pc
 * helpers. The helpers read or write the field directly when no StateManager is attached;
 * otherwise they report the access or change to it. The StateManager reads and writes the two
 * fields by absolute index through pcProvideField and pcReplaceField, where local offsets 0 and 1
 * follow the inherited fields.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.Settings;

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

@Copyright(value="\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")

@Table(name="SM_Settings_Group_memberOf")
@Internal
@Entity
public class Settings_memberOf_Group
        extends ManyToManyRelationshipEntity implements PersistenceCapable
{
    /**
     * Unique object type identifier.
     */
    public static final String OBJECT_TYPE = "Settings_memberOf_Group";
    /**
     * Class name.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp."
                    + OBJECT_TYPE;
    /**
     * Name of attribute 'Source'
     */
    public static final String ATTRNAME_SOURCE = "Source";
    /**
     * Name of attribute 'Target'
     */
    public static final String ATTRNAME_TARGET = "Target";
    /**
     * Built once in the static block below from the superclass's static names alone and wrapped as
     * unmodifiable, so all instances share it.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    /**
     * Relationship type identifier.
     */
    public static final String RELATIONSHIP_TYPE = "memberOf";
    /**
     * Type name of source object.
     */
    public static final String SOURCE_TYPE = "Settings";
    /**
     * Type name of target object.
     */
    public static final String TARGET_TYPE = "Group";

    /**
     * Lazily fetched, so reading it through getSource lets an attached StateManager load it before
     * it is returned.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private Settings Source;

    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = ("TARGETID"), referencedColumnName = "OID")
    @Index
    private Group Target;

    static
    {
        // property names
        List<String> list = new ArrayList<String>();
        list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
    }

    /**
     * Constructor.
     */
    public Settings_memberOf_Group()
    {
        super();
        // These calls go through super.setProperty, so this class's Source and Target handling is
        // not involved during construction.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    @Override
    public Object getProperty(final String key)
    {
        Object value = null;

        // Matching ignores case, so "source" and "SOURCE" also reach getSource; a null key throws
        // NullPointerException here.
        if (key.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            value = getSource();
        }
        else if (key.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            value = getTarget();
        }
        else
        {
            value = super.getProperty(key);
        }

        return value;
    }

    @Override
    public String getPropertyString(final String propertyName)
    {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(final String key, Object value)
    {
        // A value of the wrong type throws ClassCastException in the setter before
        // super.setProperty is reached. A matching value is stored through the setter and then
        // also passed to super.setProperty under the same key.
        if (key.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            setSource((Settings)value);
        }
        if (key.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            setTarget((Group)value);
        }

        super.setProperty(key, value);
    }

    /**
     * Returns the hard coded relationship type of this entity.
     * 
     * @return the relationship specific type identifier
     */
    @Override
    public final String getRelationshipType()
    {
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames()
    {
        // Returns a new mutable copy on each call, so callers may change it without touching the
        // shared unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the list of static property names of the current JPA managed
     * entity.
     * 
     * @return list of static property names
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    @Override
    public IEntity getSource()
    {
        // Goes through pcGetSource so an attached StateManager is told of the access before the
        // lazily loaded value is read.
        return pcGetSource(this);
    }

    @Override
    public void setSource(IEntity Source)
    {
        // The cast throws ClassCastException for any IEntity that is not a Settings, before
        // anything is stored.
        pcSetSource(this, (Settings)Source);
        // The source id is copied only once that entity has an OID; before then it stays as it
        // was.
        Long oid = Source == null ? null : (Long)Source.getProperty("OID");
        // A null Source still clears the relation field, but the stored source id is left
        // unchanged.
        if (null != oid)
        {
            pcSetsourceId(this, oid);
        }
    }

    @Override
    public IEntity getTarget()
    {
        return pcGetTarget(this);
    }

    @Override
    public void setTarget(IEntity Target)
    {
        pcSetTarget(this, (Group)Target);
        // The same as setSource: its id is copied only when it has an OID.
        Long oid = Target == null ? null : (Long)Target.getProperty("OID");
        if (null != oid)
        {
            pcSettargetId(this, oid);
        }
    }

    @Override
    public String toString()
    {
        StringBuffer strb = new StringBuffer();
        // Only the superclass text is returned; Source and Target are not printed.
        strb.append(super.toString());
        return strb.toString();
    }
    /**
     * Each of these caches a Class found by loadClass; it is filled on first use in the static
     * block below and reused after that.
     */
    static Class <?> manyToManyRelationshipEntityClass;
    static Class <?> settingsClass;
    static Class <?> groupClass;
    static Class <?> settingsMemberOfGroupClass;
    /**
     * Number of managed fields held by the superclass chain; an absolute field index minus this
     * value gives the local offset, 0 for Source and 1 for Target.
     */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    
    
    static {
        // Static initializers run in textual order, so the names list above is already built when
        // this block registers a sample instance with PCRegistry.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass =  (manyToManyRelationshipEntityClass!=null)? 
        		manyToManyRelationshipEntityClass:
        		(manyToManyRelationshipEntityClass  = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
         
        // The names, types and flags arrays are parallel, and their order must match the local
        // offsets in the switches below: Source first, Target second.
        pcFieldNames = new String[]{"Source","Target"}; 
        pcFieldTypes = new Class[]{(settingsClass!=null)? 
        		settingsClass:
        		(settingsClass  = loadClass("com.ibm.usmi.datamodel.core.Settings")),(groupClass!=null)? 
        				groupClass:
        				(groupClass  = loadClass("com.ibm.usmi.datamodel.mgmtapp.Group"))}; 
        pcFieldFlags = new byte[]{5,5}; 
        PCRegistry.register((settingsMemberOfGroupClass!=null)?
        		settingsMemberOfGroupClass:
        		(settingsMemberOfGroupClass  = loadClass("com.ibm.usmi.datamodel.mgmtapp.Settings_memberOf_Group")),
	       	 pcFieldNames,
	       	 pcFieldTypes, 
	       	 pcFieldFlags,
	       	 pcPCSuperclass,
	    	 "Settings_memberOf_Group",
	    	 new Settings_memberOf_Group()); 
    }
    
    public int pcGetEnhancementContractVersion() 
    { 
    	return 2; 
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so a missing class fails the static
     * initializer with an Error rather than a checked exception.
     */
    static Class loadClass(String name){
    	try { 
    		return Class.forName(name); 
		 } 
		catch (ClassNotFoundException ex) 
		{ 
		throw new NoClassDefFoundError(ex.getMessage()); 
		} 
     }
    
	protected void pcClearFields() 
    { 
		super.pcClearFields(); 
		Source = null; 
		Target = null; 
    }
	
	/**
	 * Builds a blank instance for the StateManager in a fixed order: optionally clear the fields,
	 * attach the manager, then fill the key fields from oid.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) 
	{ 
		Settings_memberOf_Group result = new Settings_memberOf_Group(); 
		if (clear) 
		{ 
			result.pcClearFields();
		}
		result.pcStateManager = sm; 
		result.pcCopyKeyFieldsFromObjectId(oid); 
		return result; 
	}
	
	
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) 
	{ 
		Settings_memberOf_Group result = new Settings_memberOf_Group(); 
	    if (clear) 
	    { 
	        result.pcClearFields(); 
	    } 
	    result.pcStateManager = sm; 
	    return result; 
	} 
	protected static int pcGetManagedFieldCount() 
	 {
		// Total managed fields seen from this class: its own two plus every inherited one.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	 }
	
	public void pcReplaceField(int index) 
    { 
    // If the superclass reports 10 managed fields, index 10 gives offset 0 (Source) and 11 gives
    // offset 1 (Target). A lower index goes to super, and 12 falls through to
    // IllegalArgumentException.
    int i = index - pcInheritedFieldCount; 
    if (i < 0)
    { 
        super.pcReplaceField(index); 
        return; 
    }
    else
    	switch (i) 
    { 
        case 0: 
            // The new value comes from the StateManager; this is how loaded or changed values
            // reach the field while one is attached.
            this.Source = (Settings)
            
            this.pcStateManager.replaceObjectField(this, index); 
            return; 
        case 1: 
            this.Target =(Group)
            
            this.pcStateManager.replaceObjectField(this, index); 
            return; 
    } 
    throw new IllegalArgumentException(); 
}

public void pcReplaceFields(int[] fields) 
{ 
    for (int i = 0; i < fields.length; i++){ 
        this.pcReplaceField(fields[i]); 
    } 
}

	public void pcProvideField(int index)
	{
		int i = index - pcInheritedFieldCount; 
	       if (i < 0)
	       { 
	           super.pcProvideField(index); 
	           return; 
	       }
	        else
	    	   switch (i) 
	    { 
	        case 0: 
	            // Hands the current field value to the StateManager, which reads Source and Target
	            // this way rather than through the public getters.
	            this.pcStateManager.providedObjectField(this, index, this.Source);
	            
             return; 
	        case 1: 
	            this.pcStateManager.providedObjectField(this, index, this.Target);
	               
	            return; 
	    } 
	    throw new IllegalArgumentException(); 
	}

	public void pcProvideFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++){ 
	        this.pcProvideField(fields[i]); 
	    } 
	}

	protected void pcCopyField(Settings_memberOf_Group stateman, int index) 
	  { 
	      int i = index - pcInheritedFieldCount; 
	      if (i < 0) {
	          super.pcCopyField(stateman, index); 
	          return; 
	      }
	      else
	    	  switch (i) 
	    { 
	        case 0: 
	            this.Source =
	            stateman.Source;
	    	  
	            return; 
	        case 1: 
	            this.Target =
	            stateman.Target;
	    	  
	            return; 
	    } 
	    throw new IllegalArgumentException(); 
	}

	public void pcCopyFields(Object o, int[] fields) 
    { 
		Settings_memberOf_Group stateman = (Settings_memberOf_Group)o; 
		// Both instances must share one StateManager, and it must be non-null; if both are null,
		// the first check passes and IllegalStateException follows.
		if (stateman.pcStateManager != this.pcStateManager){ 
	        throw new IllegalArgumentException(); 
	    } 
		if (this.pcStateManager == null)
		{ 
			throw new IllegalStateException(); 
		} 
		for (int i = 0; i < fields.length; i++)
		{ 
			pcCopyField(stateman, fields[i]); 
		} 
		
    }
private static final Settings pcGetSource(Settings_memberOf_Group instance) 
{
	// With no StateManager, the field is returned as it stands, with no lazy loading.
	if (instance.pcStateManager == null)
    { 
		return instance.Source;
    } 
    // Offset 0 names Source; the manager may load the lazily fetched value before the next line
    // reads it.
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 0); 
    return instance.Source;
}

private static final void pcSetSource(Settings_memberOf_Group instance, Settings item){ 
    if (instance.pcStateManager == null)
    { 
    	instance.Source = item;
    	return; 
    }
    // The field is not assigned here; the StateManager receives the old and new values together
    // with the absolute index of Source.
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.Source, item, 0); 
}
private static final Group pcGetTarget(Settings_memberOf_Group instance) 
{
	if (instance.pcStateManager == null)
	{ 
		return instance.Target;
	} 
	instance.pcStateManager.accessingField(pcInheritedFieldCount + 1); 
	return instance.Target;
}

private static final void pcSetTarget(Settings_memberOf_Group instance, Group item){ 
	if (instance.pcStateManager == null)
	{ 
	instance.Target = item;
	return; 
	}
	instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.Target, item, 0); 
	}
   
}
