/*
 * Defines the join entity behind the federates relationship: each row links one CompositeTemplate
 * as Source to one Template as Target and records a Position annotated as required. Construction
 * stamps the object type, class name and source and target type names into the inherited property
 * store. Setting Source or Target also passes the related entity's OID to
 * ManyToManyRelationshipEntity's source or target id setter. Position, Source and Target are read
 * and written through static pc accessors that notify an attached OpenJPA state manager, and the
 * static initializer registers them in that order, fixing their slots 0, 1 and 2 after the
 * inherited fields.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.Template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
@Entity
@Table(name="SM_CompTemplate_feds_Template")
@Internal
public class CompositeTemplate_federates_Template extends ManyToManyRelationshipEntity implements PersistenceCapable {

	public final static String OBJECT_TYPE = "CompositeTemplate_federates_Template";	
	public final static String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.CompositeTemplate_federates_Template";
	
	/**
	 * Though it comes before the ATTRNAME constants in textual order, those are compile-time
	 * constants, so ATTRNAME_POSITION is already set when getPropertyNameList runs.
	 */
	private static final List<String> PROPERTY_NAME_LIST = getPropertyNameList();
	
	public static final String ATTRNAME_POSITION = "Position";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	
	public final static String RELATIONSHIP_TYPE = "federates";
	
	public final static String SOURCE_TYPE = "CompositeTemplate";
	public final static String TARGET_TYPE = "Template";	

	
	public CompositeTemplate_federates_Template() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
       	super.setProperty("Classname", CLASSNAME);
       	
       	// Source and target type names are stored here, so they exist before setSource or
       	// setTarget is ever called.
       	super.setProperty("SourceType", SOURCE_TYPE);	
		super.setProperty("TargetType", TARGET_TYPE);
	}
	
	public Object getProperty( String propertyName ) {
	
		// Names match case-insensitively; Position is read through the pc getter, Source and
		// Target through the public getters, and any other name goes to the superclass.
		if ( propertyName.equalsIgnoreCase(ATTRNAME_POSITION)) {
			return pcGetPosition(this);
		}
		
		if ( propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		}		
		
		if ( propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}	
		
		return super.getProperty( propertyName );
	}
	
	@Override
	public String getPropertyString( String propertyName ) {
		return super.getPropertyString(propertyName);
	}
	

	public void setProperty( String propertyName, Object propertyValue ) {		
		
		if ( propertyName.equalsIgnoreCase(ATTRNAME_POSITION)) {
			// Position requires a Long, so another type throws ClassCastException; this branch
			// returns at once.
			Long aLong = (Long)propertyValue;
			pcSetPosition(this, aLong);
			return;
		}
		
		// Source and Target go through setSource and setTarget, which also update the key ids;
		// with no return, the same name and value then also reach the superclass below.
		if ( propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			CompositeTemplate anObject = (CompositeTemplate)propertyValue;
			setSource(anObject);
		}	
		
		if ( propertyName.equalsIgnoreCase(ATTRNAME_TARGET) ) {
			Template anObject = (Template) propertyValue;
			setTarget(anObject);		
		}	
		
	    super.setProperty( propertyName, propertyValue );		
	}	
	
	public final String getRelationshipType(){
		return RELATIONSHIP_TYPE;
	}

	public List<String> getPropertyNames() {
  		return new ArrayList<String>(PROPERTY_NAME_LIST);
  	}
	
	protected static List<String> getStaticPropertyNames() {
  		return PROPERTY_NAME_LIST;
  	}
  	
  	private static List<String> getPropertyNameList(){
  		List<String> propertyNames = new ArrayList<String>();
		
		// Appends Position after the inherited relationship names; Source and Target are not added
		// here.
		propertyNames.addAll( ManyToManyRelationshipEntity.getStaticPropertyNames());
		propertyNames.add(ATTRNAME_POSITION);
		
		return Collections.unmodifiableList( propertyNames );
  	}
	
	/**
	 * Stored in column TemplatePosition, which the mapping declares non-null.
	 */
	@Column(name = "TemplatePosition", nullable = false)
	@OriginalType("uint32")
	@Required
	@Unsigned
	@Basic
	@Hidden
	private Long Position; public Long getPosition(){return pcGetPosition(this);} public void setPosition(Long val){pcSetPosition(this, val);}


	
	/**
	 * Loaded lazily; the join column SOURCEID refers to the source's OID.
	 */
	@ManyToOne( fetch = FetchType.LAZY )
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")	
    private CompositeTemplate Source;
	public IEntity getSource(){return pcGetSource(this);} 
	
	/**
	 * The cast runs before anything else, so a wrong type changes no state. The OID must be a
	 * Long; a null source clears the reference but leaves the previous source id in place, because
	 * the id is written only for a non-null OID.
	 */
	public void setSource(IEntity Source){ 
		// Passing any IEntity other than a CompositeTemplate throws ClassCastException.
		pcSetSource(this, (CompositeTemplate)Source);
		// Set up composite ID
		Long sourceOid = Source == null ? null : (Long)Source.getProperty("OID");
		if ( sourceOid != null )
			ManyToManyRelationshipEntity.pcSetsourceId (this, sourceOid);
	}
	
	
	/**
	 * Indexed and lazily loaded; the join column TARGETID refers to the target's OID.
	 */
	@ManyToOne( fetch = FetchType.LAZY )
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
    private Template Target;
	public IEntity getTarget(){return pcGetTarget(this);} 	
	/**
	 * Mirrors setSource: the cast comes first, and the target's OID becomes the target id only
	 * when non-null.
	 */
	public void setTarget(IEntity Target){
		// Target must be a Template.
		pcSetTarget(this, (Template)Target);
		// Set up composite ID
		Long targetOid = Target == null ? null : (Long)Target.getProperty("OID");
		if ( targetOid != null )
			ManyToManyRelationshipEntity.pcSettargetId (this, targetOid);
	}	
	
    /**
     * Appends Position on its own indented line after the superclass text, formatted by
     * getPropertyString.
     */
    public String toString() {
		
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_POSITION).append(": ").append(getPropertyString(ATTRNAME_POSITION));
		
		return sb.toString();
	}

public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Clears inherited state first, then all three fields of this class.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		Position = null;		
		Source = null;		
		Target = null;		
	}

	static Class loadClass(String name) {
			try {
				    return Class.forName(name);
				} catch (ClassNotFoundException e) {
				    throw new NoClassDefFoundError(e.getMessage());
			}
	}




	/**
	 * Same order as in CompositeTemplate: construct, optionally clear, attach the state manager,
	 * then copy key fields from the id.
	 */
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, Object oid, boolean clearwhenloaded)
	{
		CompositeTemplate_federates_Template result = new CompositeTemplate_federates_Template();
		if(clearwhenloaded)
			result.pcClearFields();
		result.pcStateManager = stateManager;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager stateManager, boolean clearwhenloaded)
	{
		CompositeTemplate_federates_Template result = new CompositeTemplate_federates_Template();
		if(clearwhenloaded)
			result.pcClearFields();
		result.pcStateManager = stateManager;
		return result;
	}


	/**
	 * number of managed fields of this class plus those inherited from the super class
	 */
	protected static int pcGetManagedFieldCount()
	{
		// Three fields here, Position, Source and Target; with 5 inherited fields the total is 8.
		return  3 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}



	/**
	 * if field is less than the count of the super class's fields, then pass it up, otherwise compute index
	 */
	public void pcReplaceField(int index)
	{
		// Example: with 5 inherited fields, index 6 gives j = 1 and sets Source from the state
		// manager, cast to CompositeTemplate.
		int j = index - pcInheritedFieldCount;
		if(j < 0) {
			super.pcReplaceField(index);
		} else {
			switch(j) {
			case 0:
				Position = (Long)pcStateManager.replaceObjectField(this, index);
				break;
			case 1:
				Source = (CompositeTemplate)pcStateManager.replaceObjectField(this, index);
				break;
			case 2:
				Target = (Template)pcStateManager.replaceObjectField(this, index);
				break;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	public void pcReplaceFields(int[] ij)
	{
		for(int i = 0; i < ij.length; i++)
			pcReplaceField(ij[i]);
	}



	public void pcProvideField(int index)
	{
		// Same offset mapping as pcReplaceField; with 5 inherited fields, index 7 hands Target to
		// the state manager.
		int j = index - pcInheritedFieldCount;
		if(j < 0) {
			super.pcProvideField(index);
		} else {
			switch(j) {
			case 0:
				pcStateManager.providedObjectField(this, index, Position);
				break;
			case 1:
				pcStateManager.providedObjectField(this, index, Source);
				break;
			case 2:
				pcStateManager.providedObjectField(this, index, Target);
				break;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	public void pcProvideFields(int[] ij)
	{
		for(int i = 0; i < ij.length; i++)
			pcProvideField(ij[i]);
	}

	protected void pcCopyField(CompositeTemplate_federates_Template copyObject, int index)
	{
		// References are copied, not cloned, so both instances then point at the same Source and
		// Target objects.
		int j = index - pcInheritedFieldCount;
		if(j < 0) {
			super.pcCopyField(copyObject, index);
		} else {
			switch(j) {
			case 0:
				Position = copyObject.Position;
				break;
			case 1:
				Source = copyObject.Source;
				break;
			case 2:
				Target = copyObject.Target;
				break;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	public void pcCopyFields(Object fromObject, int[] ij)
	{
		// The cast fails with ClassCastException for another class; then a different or absent
		// state manager is rejected before anything is copied.
		CompositeTemplate_federates_Template copyObject = (CompositeTemplate_federates_Template)fromObject;
		if(copyObject.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if(pcStateManager == null) {
			throw new IllegalStateException();
		}
		for(int i = 0; i < ij.length; i++)
			pcCopyField(copyObject, ij[i]);
	}



/**
 * Unmanaged instances read the field directly; otherwise the state manager is told of the access
 * first, which lets it load the field before it is returned.
 */
private static final Long pcGetPosition(CompositeTemplate_federates_Template bean) {
		org.apache.openjpa.enhance.StateManager sm = bean.pcStateManager;
		if(sm == null) {
			return bean.Position;
		} else {
			// Evaluates to the absolute index, since (pcInheritedFieldCount + 0) | 0 equals
			// pcInheritedFieldCount; Source and Target add 1 and 2.
			int flags = pcInheritedFieldCount + 0 | 0;
			if(sm != null) {
				sm.accessingField(flags);
			}
			return bean.Position;
		}
	}

/**
 * Unmanaged instances assign directly; managed ones hand the old and new value to the state
 * manager and do not assign here.
 */
private static final void pcSetPosition(CompositeTemplate_federates_Template bean, Long object) {
		org.apache.openjpa.enhance.StateManager sm = bean.pcStateManager;
		if(sm == null) {
			bean.Position = object;
		} else {
			sm.settingObjectField(bean, pcInheritedFieldCount + 0 | 0, bean.Position, object, 0);
		}
	}

/**
 * Same pattern for Source at offset 1; with 5 inherited fields the access index is 6.
 */
private static final CompositeTemplate pcGetSource(CompositeTemplate_federates_Template bean) {
		org.apache.openjpa.enhance.StateManager sm = bean.pcStateManager;
		if(sm == null) {
			return bean.Source;
		} else {
			int flags = pcInheritedFieldCount + 1 | 0;
			if(sm != null) {
				sm.accessingField(flags);
			}
			return bean.Source;
		}
	}

/**
 * Offset 1 must match the Source case in pcReplaceField and pcProvideField.
 */
private static final void pcSetSource(CompositeTemplate_federates_Template bean, CompositeTemplate object) {
		org.apache.openjpa.enhance.StateManager sm = bean.pcStateManager;
		if(sm == null) {
			bean.Source = object;
		} else {
			sm.settingObjectField(bean, pcInheritedFieldCount + 1 | 0, bean.Source, object, 0);
		}
	}


/**
 * Offset 2 matches Target's place in the registered arrays.
 */
private static final Template pcGetTarget(CompositeTemplate_federates_Template bean) {
		org.apache.openjpa.enhance.StateManager sm = bean.pcStateManager;
		if(sm == null) {
			return bean.Target;
		} else {
			int flags = pcInheritedFieldCount + 2 | 0;
			if(sm != null) {
				sm.accessingField(flags);
			}
			return bean.Target;
		}
	}

/**
 * Offset 2 must match the Target case in pcReplaceField and pcProvideField.
 */
private static final void pcSetTarget(CompositeTemplate_federates_Template bean, Template object)  {
		org.apache.openjpa.enhance.StateManager sm = bean.pcStateManager;
		if(sm == null) {
			bean.Target = object;
		} else {
			sm.settingObjectField(bean, pcInheritedFieldCount + 2 | 0, bean.Target, object, 0);
		}
	}


    /**
     * Offset of this class's fields, set from ManyToManyRelationshipEntity in the static
     * initializer; the pc methods subtract it to get a slot from 0 to 2.
     */
    private static int pcInheritedFieldCount = 0;
    private static String[] pcFieldNames = null;
    private static Class[] pcFieldTypes = null;
    private static byte[] pcFieldFlags = null;
    private static Class pcPCSuperclass = null;
    static Class manyToManyRelationshipEntityClass = null;
	static Class longClass = null;
	static Class compositeTemplateClass = null;
	static Class templateClass = null;
	static Class compositeTemplateFederatesTemplateClass = null;
	// Registers the managed fields of this class with OpenJPA
	static{
		// Must be set before registration and before any pc index method runs.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		pcPCSuperclass =  manyToManyRelationshipEntityClass != null? manyToManyRelationshipEntityClass: (manyToManyRelationshipEntityClass =CompositeTemplate_federates_Template.loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// The order of names must match the order of types and flags and the switch cases 0, 1 and
		// 2.
		pcFieldNames =  new String[]{
			"Position", "Source", "Target"
			};
		pcFieldTypes =  new Class[]{
			longClass != null? longClass: (longClass =CompositeTemplate_federates_Template.loadClass("java.lang.Long")), 
			compositeTemplateClass != null? compositeTemplateClass: (compositeTemplateClass =CompositeTemplate_federates_Template.loadClass("com.ibm.usmi.datamodel.mgmtapp.CompositeTemplate")), 
			templateClass != null? templateClass: (templateClass =CompositeTemplate_federates_Template.loadClass("com.ibm.usmi.datamodel.core.Template"))
			};
		pcFieldFlags =  new byte[]{
			26, 5, 5
			};
		// Registration constructs one instance, so the constructor and its property setting run
		// during class initialization.
		org.apache.openjpa.enhance.PCRegistry.register(compositeTemplateFederatesTemplateClass != null ? compositeTemplateFederatesTemplateClass: (compositeTemplateFederatesTemplateClass =CompositeTemplate_federates_Template.loadClass("com.ibm.usmi.datamodel.mgmtapp.CompositeTemplate_federates_Template")), 
		pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,"CompositeTemplate_federates_Template",new CompositeTemplate_federates_Template());
	}
}
