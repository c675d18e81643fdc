/*
 * Persists a many-to-many "federates" link from a SoftwareFeatureInstallation (the source) to a
 * SoftwareInstallation (the target) as a row in its own table, joined through SOURCEID and
 * TARGETID. The generic property API routes the names Source and Target, in any letter case, to
 * typed setters. Those setters store the endpoint object and also copy its OID into the parent's
 * id fields. Every other name goes to the parent. Endpoint reads and writes go through static
 * helpers that notify the OpenJPA StateManager when one is attached. The pc* methods let that
 * StateManager read, replace and copy the two fields by an absolute index placed after the
 * parent's managed fields.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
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

@Table(name = "SM_SWFtrIns_feds_SWIns")
@Entity
public class SoftwareFeatureInstallation_federates_SoftwareInstallation
		extends ManyToManyRelationshipEntity
		implements PersistenceCapable {
	
	//
	// Constants for object type and class name
	//
	public static final String OBJECT_TYPE = "SoftwareFeatureInstallation_federates_SoftwareInstallation";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareFeatureInstallation_federates_SoftwareInstallation";
	
	//
	// Constants for relationship endpoints
	//
	public final static String ATTRNAME_SOURCE = "Source";
	public final static String ATTRNAME_TARGET = "Target";
	
	//
	// Constant for Property List
	//
	private final static List<String> PROPERTY_NAME_LIST;
	
	//
	// Constants for relationship type, source type, and target type
	//
	public final static String RELATIONSHIP_TYPE = "federates";
	public final static String SOURCE_TYPE = "SoftwareFeatureInstallation";
	public final static String TARGET_TYPE = "SoftwareInstallation";
		
	//
	// Relationship Attributes
	//
	@ManyToOne(fetch = FetchType.LAZY) 
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private SoftwareFeatureInstallation Source;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private SoftwareInstallation Target;
	
	//
	// OpenJPA enhancement metadata
	//
	private static int pcInheritedFieldCount;
	/**
	 * Array position is the local field number used by every switch below: Source is 0 and Target
	 * is 1, so this order must match those cases.
	 */
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	
	//
	// Cached class lookups
	//
	static Class classManyToManyRelationshipEntity;
	
	/**
	 * These Class caches are null until the static block first needs them, then filled by class$
	 * and reused.
	 */
	static Class classSoftwareFeatureInstallation;

	static Class classSoftwareInstallation;

	static Class classSoftwareFeatureInstallationFederatesSoftwareInstallation;
	
	//
	// Static block to create the property list and register the class with OpenJPA
	//
	static {
		// The list holds only the parent's names; Source and Target are not added, so
		// getPropertyNames omits them even though getProperty answers for them.
		List<String> mergedList = new ArrayList<String>();
		mergedList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(mergedList);
		
		// Absolute index = pcInheritedFieldCount + local number; if the parent manages 5 fields,
		// Source is 5 and Target is 6.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		pcPCSuperclass = classManyToManyRelationshipEntity != null
				? classManyToManyRelationshipEntity
				: (classManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		pcFieldNames = new String[] { "Source", "Target" };
		pcFieldTypes = new Class[] {
				classSoftwareFeatureInstallation != null
						? classSoftwareFeatureInstallation
						: (classSoftwareFeatureInstallation = class$("com.ibm.usmi.datamodel.software.SoftwareFeatureInstallation")),
				classSoftwareInstallation != null
						? classSoftwareInstallation
						: (classSoftwareInstallation = class$("com.ibm.usmi.datamodel.software.SoftwareInstallation")) };
		// One flag per field, in pcFieldNames order.
		pcFieldFlags = new byte[] { 5, 5 };
		// Registration builds a fresh instance, so the constructor runs during class
		// initialization, after the arrays above are assigned.
		PCRegistry.register(
				classSoftwareFeatureInstallationFederatesSoftwareInstallation != null
						? classSoftwareFeatureInstallationFederatesSoftwareInstallation
						: (classSoftwareFeatureInstallationFederatesSoftwareInstallation = class$("com.ibm.usmi.datamodel.software.SoftwareFeatureInstallation_federates_SoftwareInstallation")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"SoftwareFeatureInstallation_federates_SoftwareInstallation",
				new SoftwareFeatureInstallation_federates_SoftwareInstallation());
	}
	
	//
	// Constructor
	//
	public SoftwareFeatureInstallation_federates_SoftwareInstallation() {
		// The four type properties below are written with super.setProperty, which bypasses this
		// class's override and its Source/Target handling.
		super();
	    	
    	//
    	// Set the object type and class name properties
    	//
    	super.setProperty("ObjectType", OBJECT_TYPE);
    	super.setProperty("Classname", CLASSNAME);
    	
    	//
    	// Set the source and the target types
    	//
    	super.setProperty ("SourceType", SOURCE_TYPE);
    	super.setProperty ("TargetType", TARGET_TYPE);
	}
	
	//
	// Get a property
	//
	public Object getProperty(String propertyName) {
		
		//
		// Check for the source and target
		//
		if ( propertyName.equalsIgnoreCase(ATTRNAME_SOURCE) ) {
			// The name match ignores case, so "source" and "SOURCE" both reach getSource.
			return getSource();
		} else if ( propertyName.equalsIgnoreCase(ATTRNAME_TARGET) ) {
			return getTarget();
		}
		
		//
		// Forward the request to the super class
		//
		return super.getProperty(propertyName);
	}
	
	//
	// Get a property as a string
	//
	public String getPropertyString(String name) {
		
		//
		// Forward the request to the super class
		//
		return super.getPropertyString(name);
	}
	
	//
	// Set a property
	//
	public void setProperty(String propertyName, Object value) {
		
		//
		// Check for the source and target
		//
		if ( propertyName.equalsIgnoreCase(ATTRNAME_SOURCE) ) {
			// A value of the wrong type throws ClassCastException here, before the parent sees it.
			setSource ( (SoftwareFeatureInstallation)value );
		}
		// After these checks the value is still handed to the parent's setProperty, whatever the
		// name.
		if ( propertyName.equalsIgnoreCase(ATTRNAME_TARGET) ) {
			setTarget ( (SoftwareInstallation)value );
		}
		
		//
		// Forward the request to the super class
		//
		super.setProperty(propertyName, value);
	}
	
	//
	// Get the relationship type
	//
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}
	
	//
	// Get a property list
	//
	public List<String> getPropertyNames() {
		
		// The caller gets a fresh mutable copy, so edits to it never touch the shared unmodifiable
		// list.
		List<String> mergedList = new ArrayList<String>();
		mergedList.addAll ( PROPERTY_NAME_LIST );
		
		return mergedList;
	}
	
	//
	// Get a static property list
	//
	protected static List<String> getStaticPropertyNames () {
		// Returns the shared unmodifiable list itself, not a copy.
		return PROPERTY_NAME_LIST;
	}
	
	//
	// Get source
	//
	public IEntity getSource() {
		return pcGetSource(this);
	}
	
	//
	// Set source
	//
	public void setSource(IEntity Source) {
		// If the OID is still null, sourceId keeps its previous value.
		pcSetSource(this, (SoftwareFeatureInstallation)Source);
		// The OID is read through the endpoint's property API and cast to Long. Passing null
		// clears Source, but because oid is then null, sourceId is left as it was.
		Long oid = Source == null ? null : (Long)Source.getProperty("OID");
		if ( oid != null ) {
			// Going through the parent's static setter keeps the parent's StateManager informed of
			// the id change.
			ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
		}
	}

	//
	// Get target
	//
	public IEntity getTarget() {
		return pcGetTarget(this);
	}
	
	//
	// Set target
	//
	public void setTarget(IEntity Target) {
		// If the OID is still null, targetId keeps its previous value.
		pcSetTarget(this, (SoftwareInstallation)Target);
		// Same rules as setSource: a null Target clears the field but leaves targetId unchanged.
		Long oid = Target == null ? null : (Long)Target.getProperty("OID");
		if ( oid != null ) {
			ManyToManyRelationshipEntity.pcSettargetId(this, oid);
		}
	}
	
	//
	// toString
	//
	public String toString() {
		
		//
		// Get a buffer
		//
		StringBuffer buffer = new StringBuffer();
		
		//
		// Add the superclass info
		//
		buffer.append(super.toString());
		
		//
		// Return the string
		//
		return buffer.toString();
	}
	
	/**
	 * Reports enhancement contract version 2 to OpenJPA.
	 */
	public int pcGetEnhancementContractVersion() {return 2;}

	/**
	 * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so a
	 * failure inside the static block aborts class initialization.
	 */
	static Class class$(String className)
	  {
	    try
	    {
	      return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	  }
	
	/**
	 * Clears the parent's fields first, then the two endpoints; property values set by the
	 * constructor are left to the parent.
	 */
	protected void pcClearFields()
	{
	  super.pcClearFields();
	  this.Source = null;
	  this.Target = null;
	}

	/**
	 * Like the overload below, but also copies the key fields from oid into the new instance.
	 */
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clear)
	{
	  SoftwareFeatureInstallation_federates_SoftwareInstallation instance = new SoftwareFeatureInstallation_federates_SoftwareInstallation();
	  if (clear) {
	    instance.pcClearFields();
	  }
	  instance.pcStateManager = stateManager;
	  instance.pcCopyKeyFieldsFromObjectId(oid);
	  return instance;
	}

	/**
	 * Returns a new instance attached to stateManager with no identity copied; with clear false,
	 * the fields stay as the constructor left them.
	 */
	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clear)
	{
	  SoftwareFeatureInstallation_federates_SoftwareInstallation instance = new SoftwareFeatureInstallation_federates_SoftwareInstallation();
	  if (clear) {
	    instance.pcClearFields();
	  }
	  instance.pcStateManager = stateManager;
	  return instance;
	}

	/**
	 * If the parent manages 5 fields, this returns 7.
	 */
	protected static int pcGetManagedFieldCount() {
	  return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	/**
	 * If the parent manages 5 fields, index 6 gives i = 1 and Target is replaced with the
	 * StateManager's value. Indices below 5 go to the parent, and 7 or more throw.
	 */
	public void pcReplaceField(int index) {
	  int i = index - pcInheritedFieldCount;
	  if (i < 0) {
	    super.pcReplaceField(index);
	    return;
	  }
	  switch (i) {
	  case 0:
	    this.Source = ((SoftwareFeatureInstallation)this.pcStateManager.replaceObjectField(this, index));
	    break;
	  case 1:
	    this.Target = ((SoftwareInstallation)this.pcStateManager.replaceObjectField(this, index));
	    break;
	  default:
	    throw new IllegalArgumentException();
	  }
	}

	/**
	 * Fields are replaced in array order, so an invalid index throws only after the earlier ones
	 * are already replaced.
	 */
	public void pcReplaceFields(int[] indices) {
	  for (int i = 0; i < indices.length; i++)
	    pcReplaceField(indices[i]);
	}

	/**
	 * Uses the same index mapping as pcReplaceField, but hands the current value to the
	 * StateManager instead of taking one.
	 */
	public void pcProvideField(int index) {
	  int i = index - pcInheritedFieldCount;
	  if (i < 0) {
	    super.pcProvideField(index);
	    return;
	  }
	  switch (i) {
	  case 0:
	    this.pcStateManager.providedObjectField(this, index, this.Source);
	    break;
	  case 1:
	    this.pcStateManager.providedObjectField(this, index, this.Target);
	    break;
	  default:
	    throw new IllegalArgumentException();
	  }
	}

	public void pcProvideFields(int[] indices) {
	  for (int i = 0; i < indices.length; i++)
	    pcProvideField(indices[i]);
	}

	/**
	 * Copies the endpoint reference, not the endpoint object, so both instances then point at the
	 * same entity.
	 */
	protected void pcCopyField(SoftwareFeatureInstallation_federates_SoftwareInstallation other, int index) {
	  int i = index - pcInheritedFieldCount;
	  if (i < 0) {
	    super.pcCopyField(other, index);
	    return;
	  }
	  switch (i) {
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

	public void pcCopyFields(Object source, int[] indices) {
	  SoftwareFeatureInstallation_federates_SoftwareInstallation other = (SoftwareFeatureInstallation_federates_SoftwareInstallation)source;
	  // Copying is allowed only between instances managed by the same non-null StateManager; the
	  // cast above throws ClassCastException for any other type.
	  if (other.pcStateManager != this.pcStateManager) {
	    throw new IllegalArgumentException();
	  }
	  if (this.pcStateManager == null) {
	    throw new IllegalStateException();
	  }
	  for (int i = 0; i < indices.length; i++)
	    pcCopyField(other, indices[i]);
	}

	/**
	 * With no StateManager the field is read directly. Otherwise accessingField runs first, giving
	 * the StateManager the chance to load the lazily fetched field before it is read.
	 */
	private static final SoftwareFeatureInstallation pcGetSource(SoftwareFeatureInstallation_federates_SoftwareInstallation relationship)
	{
	  if (relationship.pcStateManager == null) {
	    return relationship.Source;
	  }
	  int i = pcInheritedFieldCount + 0;
	  relationship.pcStateManager.accessingField(i);
	  return relationship.Source;
	}

	private static final void pcSetSource(SoftwareFeatureInstallation_federates_SoftwareInstallation relationship, SoftwareFeatureInstallation source)
	{
	  if (relationship.pcStateManager == null) {
	    relationship.Source = source;
	    return;
	  }
	  // The field is not assigned here: the StateManager receives the old and new values with the
	  // absolute index and makes the change itself.
	  relationship.pcStateManager.settingObjectField(relationship, pcInheritedFieldCount + 0, relationship.Source, source, 0);
	}

	private static final SoftwareInstallation pcGetTarget(SoftwareFeatureInstallation_federates_SoftwareInstallation relationship)
	{
	  if (relationship.pcStateManager == null) {
	    return relationship.Target;
	  }
	  // The local number 1 maps to the same absolute index that pcReplaceField and pcProvideField
	  // use for Target.
	  int i = pcInheritedFieldCount + 1;
	  relationship.pcStateManager.accessingField(i);
	  return relationship.Target;
	}

	private static final void pcSetTarget(SoftwareFeatureInstallation_federates_SoftwareInstallation relationship, SoftwareInstallation target)
	{
	  if (relationship.pcStateManager == null) {
	    relationship.Target = target;
	    return;
	  }
	  // As with Source, the write is left to the StateManager whenever one is attached.
	  relationship.pcStateManager.settingObjectField(relationship, pcInheritedFieldCount + 1, relationship.Target, target, 0);
	}
}
