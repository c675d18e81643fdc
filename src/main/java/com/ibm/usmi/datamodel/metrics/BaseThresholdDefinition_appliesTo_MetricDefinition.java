/*
 * Maps one "appliesTo" link from a BaseThresholdDefinition to a MetricDefinition as a JPA entity
 * with its own table, and joins both ends by OID. Generic access by name sends "Source" and
 * "Target" to typed getters and setters, and every other name to ManyToManyRelationshipEntity.
 * Setting an end stores the object reference and, when that end already has an OID, also copies
 * the id into the superclass. The pc-prefixed methods follow OpenJPA's PersistenceCapable
 * contract: reads and writes of both ends go through an attached StateManager, and field numbers
 * are offsets past the superclass's managed fields. A static block at the end registers the field
 * names and types with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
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

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity
@Table(name="SM_BaseThr_appliesTo_MetricD")
@Internal
public class BaseThresholdDefinition_appliesTo_MetricDefinition extends
		ManyToManyRelationshipEntity implements PersistenceCapable
{

	/**
	 * The type name of this entity.
	 */
	public static final String OBJECT_TYPE = "BaseThresholdDefinition_appliesTo_MetricDefinition";

    /**
     * The constructor stores this fully qualified name as the "Classname" property of every
     * instance.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_MetricDefinition";

	/**
	 * getProperty and setProperty match these names case-insensitively, so "source" or "TARGET"
	 * also select the typed accessors.
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * Built once in a static block and kept unmodifiable; callers get a copy from
	 * getPropertyNames.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	/**
	 * getRelationshipType is final, so every instance reports this value.
	 */
	public static final String RELATIONSHIP_TYPE = "appliesTo";

	public static final String SOURCE_TYPE = "BaseThresholdDefinition";
	public static final String TARGET_TYPE = "MetricDefinition";

	/**
	 * Both ends are fetched lazily, so on a managed instance they should be read through getSource
	 * and getTarget, which notify the state manager, and not through the fields directly.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private BaseThresholdDefinition Source;

	/**
	 * Only the target join column carries an index; the source column has none.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private MetricDefinition Target;

	
	
	/**
	 * Creates a new relationship instance with the source type BaseThresholdDefinition and the target type MetricDefinition.
	 */
	public BaseThresholdDefinition_appliesTo_MetricDefinition()
	{
		// These calls use super.setProperty, which skips this class's own dispatch. That is
		// harmless here because none of the four keys is Source or Target. Every instance gets
		// them, including those made by pcNewInstance.
		super();
		super.setProperty( "ObjectType", OBJECT_TYPE);
		super.setProperty( "Classname", CLASSNAME);
		super.setProperty( "SourceType", SOURCE_TYPE);
		super.setProperty( "TargetType", TARGET_TYPE);
	}

	public Object getProperty(String propertyName)
	{
		// A null propertyName throws NullPointerException here.
		if(propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			return getSource();
		}
		
		if(propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			return getTarget();
		}
		// Any other name, such as "ObjectType", is handled only by the superclass.
		return super.getProperty( propertyName);
	}
	
	@Override
 	public String getPropertyString( String propertyName)
	{
		// No extra handling, so Source and Target are turned into strings by the superclass rules.
		return super.getPropertyString( propertyName);
	}

	public void setProperty(String propertyName, Object value)
	{
		// The value must be a BaseThresholdDefinition or null; anything else fails with
		// ClassCastException at the cast.
		if(propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			setSource((BaseThresholdDefinition) value);
		}
		
		if(propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			setTarget((MetricDefinition) value);
		}
		// Runs for every name, Source and Target included, because neither check above returns
		// early, so the superclass also receives those values.
		super.setProperty( propertyName, value);
	}

	static 
	{
		// Starts from the superclass's static names; this class adds none of its own.
		List<String> propList = new ArrayList<String>();
    	propList.addAll( ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList( propList);
	}


	public final String getRelationshipType()
	{
		return RELATIONSHIP_TYPE;
	}
	
	@Override
	public List<String> getPropertyNames()
	{
		// A fresh copy lets callers change the list without touching the shared unmodifiable one,
		// which would throw on a change.
		return new ArrayList<String>( PROPERTY_NAME_LIST);
	}

	/**
	 * Static, so a subclass's static block can build on this list, as this class does with its
	 * superclass list.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}
	
	
	public IEntity getSource()
	{
		// Goes through pcGetSource so that a lazily fetched value is loaded before it is returned.
		return pcGetSource(this);
	}
	
	public void setSource(IEntity theSource)
	{
		// The cast runs before the OID lookup, so a wrong type fails before any id is written. For
		// example, a source whose OID is 42 sets the reference and sourceId 42.
		pcSetSource(this, (BaseThresholdDefinition) theSource);
		// The stored source id changes only when the entity already has an OID. For an unsaved
		// entity, the relation is set but any earlier sourceId is left as it was.
		Long sourceId = theSource == null ? null : (Long) theSource.getProperty( "OID");
		if(sourceId != null)
		{
			ManyToManyRelationshipEntity.pcSetsourceId(this, sourceId);
		}
	}
	
	public IEntity getTarget()
	{
		return pcGetTarget(this);
	}
	
	public void setTarget(IEntity theTarget)
	{
		// Passing null clears the reference; the null check below leaves the stored targetId
		// unchanged.
		pcSetTarget(this, (MetricDefinition) theTarget);
		// The target id is copied only when an OID is present, in the same way as for the source.
		Long targetId = theTarget == null ? null : (Long) theTarget.getProperty( "OID");
		if(targetId != null)
		{
			ManyToManyRelationshipEntity.pcSettargetId(this, targetId);
		}
	}
	
    public String toString()
     {  
        StringBuffer buff = new StringBuffer(); 
        // Only the superclass text is used; Source and Target are not appended.
        buff.append(super.toString());
        return buff.toString();
     }

		/**
		 * Class caches that stay null until the ternary expressions in the static initializers
		 * below fill them on first use.
		 */
		static Class manyToManyRelationshipEntityClass;
		static Class baseThresholdDefinitionClass;
		static Class metricDefinitionClass;
		static Class thisEntityClass;
		
		
		
		/* ----------------------------------------------------------------------------
	     * Meta Method: pcGetEnhancementContractVersion
	     * ---------------------------------------------------------------------------- */
	    
		public int pcGetEnhancementContractVersion() {
			
			// Reports to OpenJPA which PersistenceCapable contract version this class follows.
			return 2;		}
		
		/* ----------------------------------------------------------------------------
	     * Meta Method: classForName
	     * ---------------------------------------------------------------------------- */
	    
		static Class classForName(String name) {
			
			// Turns the checked exception into an Error, so static field initializers can call
			// this without try/catch; a missing class then makes class initialization fail.
			try {
				
				return Class.forName(name);
			
			} catch (ClassNotFoundException cnfe) {
				
				throw new NoClassDefFoundError (cnfe.getMessage());
			
			}
		
		}
		
		 /* ----------------------------------------------------------------------------
	     * Meta Method: pcClearFields
	     * ---------------------------------------------------------------------------- */
	    
		protected void pcClearFields() {
			// Calls super first so inherited managed fields are reset too, then clears both ends.
			super.pcClearFields();
				Source = null;
	Target = null;

		}
		
		/* ----------------------------------------------------------------------------
	     * Meta Method: pcNewInstance
	     * ---------------------------------------------------------------------------- */
	    
		public PersistenceCapable pcNewInstance (StateManager pcSm, Object fieldValues, boolean clear) {
			// The public constructor runs here, so the four type properties are set before the
			// fields are optionally cleared.
			BaseThresholdDefinition_appliesTo_MetricDefinition result = new BaseThresholdDefinition_appliesTo_MetricDefinition();
			
			if (clear)
				result.pcClearFields();
			
			result.pcStateManager = pcSm;
			// Fills key fields from the given object id; the other overload skips this step.
			result.pcCopyKeyFieldsFromObjectId(fieldValues);
			return result;
		}
		
		/* ----------------------------------------------------------------------------
	     * Meta Method: pcNewInstance
	     * ---------------------------------------------------------------------------- */
	    
		public PersistenceCapable pcNewInstance (StateManager pcSm, boolean clear) {
			BaseThresholdDefinition_appliesTo_MetricDefinition result = new BaseThresholdDefinition_appliesTo_MetricDefinition();
			
			if (clear)
				result.pcClearFields();
			
			result.pcStateManager = pcSm;
			return result;
		}
		
		
		/* ----------------------------------------------------------------------------
	     * Meta Method: pcGetManagedFieldCount
	     * ---------------------------------------------------------------------------- */
	    
		protected static int pcGetManagedFieldCount() {
			// Each class adds its own fields to its parent's count. For example, if the superclass
			// reports 5, this returns 7, with Source at absolute number 5 and Target at 6.
			return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		}

		
		 /* ----------------------------------------------------------------------------
	     * Meta Method: pcReplaceField
	     * ---------------------------------------------------------------------------- */
	    
	    public void pcReplaceField (int fieldIndex) {
	    	
	    	// Turns an absolute field number into a local index; a negative result means the field
	    	// belongs to the superclass.
	    	int fieldNumberNullNormalized = fieldIndex - pcInheritedFieldCount;
	    	
	    	if (fieldNumberNullNormalized < 0) {
	            super.pcReplaceField(fieldIndex);
	            return;
	         }

	         switch (fieldNumberNullNormalized) {
	         
	         	case 0:
	         		// The state manager supplies the new value; the cast must agree with the type
	         		// listed for this index in pcFieldTypes.
	         		Source = (BaseThresholdDefinition) this.pcStateManager.replaceObjectField(this, fieldIndex);
	            	break;
	case 1:
	         		Target = (MetricDefinition) this.pcStateManager.replaceObjectField(this, fieldIndex);
	            	break;

	         	default:
	            		// Any number past this class's two local fields is rejected.
	            		throw new IllegalArgumentException();
	         }
	    	
	    }
	   
	    /* ----------------------------------------------------------------------------
	     * Meta Method: pcReplaceFields
	     * ---------------------------------------------------------------------------- */
	    
	    public void pcReplaceFields (int[] fieldNumbers) {
	    	
	    	// Handles the numbers in the given order, with no removal of duplicates; an empty
	    	// array does nothing.
	    	for (int i=0; i<fieldNumbers.length; ++i)
	         pcReplaceField(fieldNumbers[i]);
	    	
	    }
	    
	    /* ----------------------------------------------------------------------------
	     * Meta Method: pcProvideField
	     * ---------------------------------------------------------------------------- */
	    
	    public void pcProvideField (int fieldIndex) {
	    	 
	    	// Uses the same offset as pcReplaceField, so local index 0 is Source and 1 is Target.
	    	int fieldNumberNullNormalized = fieldIndex - pcInheritedFieldCount;
	    	
	    	if (fieldNumberNullNormalized < 0) {
	             super.pcProvideField(fieldIndex);
	             return;
	         }
	        
	         switch (fieldNumberNullNormalized) {
	             case 0: 
	            	 // Passes the current field value to the state manager without going through
	            	 // the lazy-access path.
	            	 this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
	            	 break;
	case 1: 
	            	 this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
	            	 break;

	             default:
	                 throw new IllegalArgumentException();
	         }
	    	
	    }

	    /* ----------------------------------------------------------------------------
	     * Meta Method: pcProvideFields
	     * ---------------------------------------------------------------------------- */
	    
	    public void pcProvideFields (int[] fieldNumbers) {
	    	
	    	// One call per number; an empty array does nothing.
	    	for (int i=0; i<fieldNumbers.length; ++i)
	         pcProvideField(fieldNumbers[i]);
	    	
	    }

	    /* ----------------------------------------------------------------------------
	     * Meta Method: pcCopyField
	     * ---------------------------------------------------------------------------- */
	    
	    protected void pcCopyField (BaseThresholdDefinition_appliesTo_MetricDefinition other, int fieldIndex) {
	    	 
	    	int fieldNumberNullNormalized = fieldIndex - pcInheritedFieldCount;
	    	
	    	if (fieldNumberNullNormalized < 0) {
	             super.pcCopyField(other, fieldIndex);
	             return;
	         }
	        
	         switch (fieldNumberNullNormalized) {
	             // Copies references, so both instances then point at the same related object.
	             case 0: Source = other.Source;break;
	case 1: Target = other.Target;break;

	             default:
	                 throw new IllegalArgumentException();
	         }
	    	
	    }

	    /* ----------------------------------------------------------------------------
	     * Meta Method: pcCopyFields
	     * ---------------------------------------------------------------------------- */
	    
	    public void pcCopyFields (Object fromObject, int[] fieldNumbers) {
	    	
	    	// A fromObject of another type fails here with ClassCastException.
	    	BaseThresholdDefinition_appliesTo_MetricDefinition me = (BaseThresholdDefinition_appliesTo_MetricDefinition) fromObject;
	    	// Copying is allowed only between instances that share one state manager.
	    	if (me.pcStateManager != this.pcStateManager)
	            throw new IllegalArgumentException();
	        
	         // Two unmanaged instances pass the check above, so this rejects the case where both
	         // have a null manager.
	         if (this.pcStateManager == null)
	             throw new IllegalStateException();
	        
	         for (int i = 0; i < fieldNumbers.length; i++)
	                 pcCopyField(me, fieldNumbers[i]);
	    	
	     }

	    
	    /* ----------------------------------------------------------------------------
	     * Managed Field Method: pcGetSource
	     * ---------------------------------------------------------------------------- */
	    
	    private static final BaseThresholdDefinition pcGetSource (BaseThresholdDefinition_appliesTo_MetricDefinition myself) {
	   	 	
	    		// With no state manager, for example on a freshly constructed instance, the plain
	    		// field is read.
	    		if (myself.pcStateManager == null)
	                    return(myself.Source);
	                
	                int fieldIndexNullNormalized = 0;
	                fieldIndexNullNormalized += pcInheritedFieldCount;
	                // For example, with 5 inherited fields, the manager is told that absolute
	                // field 5 is being read.
	                myself.pcStateManager.accessingField(fieldIndexNullNormalized);
	                
	                return(myself.Source);
	    	
	     }

	    /* ----------------------------------------------------------------------------
	     * Managed Field Method: pcSetSource
	     * ---------------------------------------------------------------------------- */
	    
	    private static final void pcSetSource (BaseThresholdDefinition_appliesTo_MetricDefinition myself, BaseThresholdDefinition source) {
	    
	    		// Without a manager the field is assigned directly. Otherwise it is not assigned
	    		// here: the manager receives the absolute index with the old and new values and
	    		// stores the value itself.
	    		if (myself.pcStateManager == null)
	                myself.Source = source;
	    		else
	                myself.pcStateManager.settingObjectField(myself, (pcInheritedFieldCount + 0), myself.Source, source, 0);
	    	 
	     }
     		    
	        /* ----------------------------------------------------------------------------
		     * Managed Field Method: pcGetTarget
		     * ---------------------------------------------------------------------------- */
		    
		    private static final MetricDefinition pcGetTarget (BaseThresholdDefinition_appliesTo_MetricDefinition myself) {
		   	 	
		    		if (myself.pcStateManager == null)
		                    return(myself.Target);
		                
		                int fieldIndexNullNormalized = 1;
		                fieldIndexNullNormalized += pcInheritedFieldCount;
		                // Same pattern as pcGetSource, with local index 1 for Target.
		                myself.pcStateManager.accessingField(fieldIndexNullNormalized);
		                
		                return(myself.Target);
		    	
		     }

		    /* ----------------------------------------------------------------------------
		     * Managed Field Method: pcSetTarget
		     * ---------------------------------------------------------------------------- */
		    
		    private static final void pcSetTarget (BaseThresholdDefinition_appliesTo_MetricDefinition myself, MetricDefinition target) {
		    
		    		// Same as pcSetSource, with local offset 1, so Target's absolute number is one
		    		// past Source's.
		    		if (myself.pcStateManager == null)
		                myself.Target = target;
		    		else
		                myself.pcStateManager.settingObjectField(myself, (pcInheritedFieldCount + 1), myself.Target, target, 0);
		    	 
		     }
		     
	 
		// managed field definitions:
		
		// number of managed fields inherited from the superclasses:  	
		private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();  
		
		// names of managed fields: 
		private static String pcFieldNames[] = {
			"Source","Target"	};
		
		// types of managed fields:
		private static Class pcFieldTypes[] = {
			baseThresholdDefinitionClass !=null?baseThresholdDefinitionClass:(baseThresholdDefinitionClass= classForName("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition")),			
			metricDefinitionClass !=null?metricDefinitionClass:(metricDefinitionClass= classForName("com.ibm.usmi.datamodel.metrics.MetricDefinition"))		};
		
		// flags for managed fields:
		private static byte pcFieldFlags[] = {
			5,
			5		};

		
		
		// the persistence-capable superclass:
		private static Class pcPCSuperclass = manyToManyRelationshipEntityClass !=null?manyToManyRelationshipEntityClass:(manyToManyRelationshipEntityClass= classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

		// register with PCRegistry:
		static {
			
			
			// Runs after the static initializers above it, in textual order, so
			// pcInheritedFieldCount, pcFieldNames, pcFieldTypes and pcPCSuperclass are already set
			// when passed; moving this block above them would register nulls. The order of names
			// and types must match local indexes 0 and 1. The instance passed at the end is built
			// with the public constructor.
			PCRegistry.register ( 
				thisEntityClass !=null?thisEntityClass:(thisEntityClass= classForName("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_MetricDefinition")), 
				pcFieldNames, 
				pcFieldTypes,
				pcFieldFlags, 
				pcPCSuperclass,
				"BaseThresholdDefinition_appliesTo_MetricDefinition",	
				new BaseThresholdDefinition_appliesTo_MetricDefinition());
		}
	
}
