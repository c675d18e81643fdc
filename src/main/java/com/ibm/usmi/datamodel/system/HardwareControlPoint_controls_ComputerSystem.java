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

/**
 * Java class corresponding to the "HardwareControlPoint_controls_ComputerSystem" relationship type.
 */
@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" +
	     "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n" +
	     "US Government Users Restricted Rights - Use, duplication or\n" +
	     "disclosure restricted by GSA ADP Schedule Contract with\n" +
	     "Example Vendor.\n\n\n"
		)
@Table(name="SM_HCP_controls_CS")
@Entity
public class HardwareControlPoint_controls_ComputerSystem extends ManyToManyRelationshipEntity implements PersistenceCapable {

	/** Object type name */
	public static final String OBJECT_TYPE = "HardwareControlPoint_controls_ComputerSystem";
	/** This class's fully-qualified classname */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.HardwareControlPoint_controls_ComputerSystem";

	/** Name of the "Source" property */
	public static final String ATTRNAME_SOURCE = "Source";

	/** Name of the "Target" property */
	public static final String ATTRNAME_TARGET = "Target";
	



	/** Supported property names */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// The list holds exactly the base class's property names. Source and Target are handled by
		// getProperty and setProperty below, not through this list.
		List<String> tmpPropertyNameList = new ArrayList<String>();
		tmpPropertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpPropertyNameList);		
	}


	// Essential - do not change values
	public static final String RELATIONSHIP_TYPE	= "controls";
	/**
	 * The constructor copies these into the SourceType and TargetType properties, so every
	 * instance reports these endpoint types.
	 */
	public static final String SOURCE_TYPE 			= "HardwareControlPoint";
	public static final String TARGET_TYPE 			= "ComputerSystem";
	// ----------------------------------------------------------


	// Essential and internal references - do not change values
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
	private com.ibm.usmi.datamodel.system.HardwareControlPoint Source;

	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID")
	@Index
	private com.ibm.usmi.datamodel.system.ComputerSystem Target;

	



	// Miscellaneous methods
	public HardwareControlPoint_controls_ComputerSystem()
	{
		super();
		
		// Object-type, Classname, source and target types are essential.
		super.setProperty("ObjectType",   HardwareControlPoint_controls_ComputerSystem.OBJECT_TYPE);
		// The base-class setProperty is called directly, so these writes skip this class's
		// override and its Source and Target handling.
		super.setProperty("Classname", 	HardwareControlPoint_controls_ComputerSystem.CLASSNAME);
		
		super.setProperty("SourceType",   HardwareControlPoint_controls_ComputerSystem.SOURCE_TYPE);
		super.setProperty("TargetType",   HardwareControlPoint_controls_ComputerSystem.TARGET_TYPE);
	}


	/**
	 * Names match case-insensitively, so "source" and "SOURCE" both return the related entity. A
	 * null name throws NullPointerException.
	 */
	@Override
	public Object getProperty(String propertyName)
	{
		// Support for accessing objects related by this relationship.
		
		if(propertyName.equalsIgnoreCase(HardwareControlPoint_controls_ComputerSystem.ATTRNAME_SOURCE))
		{
			return(getSource());			
		}
		if(propertyName.equalsIgnoreCase(HardwareControlPoint_controls_ComputerSystem.ATTRNAME_TARGET))
		{
			return(getTarget());			
		}
		

		// If we get here then we have not returned the attributes above.
		// Attempt to find attributes using the base-class
		return super.getProperty(propertyName);
	}

	@Override
	public String getPropertyString(String propertyName)
	{
		return(super.getPropertyString(propertyName));
	}
	

	/**
	 * Both checks run independently, and the value is always forwarded to the base class as well.
	 * A Source or Target value therefore ends up stored in both places. A value of the wrong type
	 * fails the cast with ClassCastException before the base class sees it, while null passes the
	 * cast.
	 */
	@Override
	public void setProperty(String propertyName, Object propertyValue)
	{
		// Support for setting the related objects; the base-class is always updated as well.
		if (propertyName.equalsIgnoreCase(HardwareControlPoint_controls_ComputerSystem.ATTRNAME_SOURCE))
		{			
			setSource((HardwareControlPoint) propertyValue);
		}
		if (propertyName.equalsIgnoreCase(HardwareControlPoint_controls_ComputerSystem.ATTRNAME_TARGET))
		{			
			setTarget((ComputerSystem) propertyValue);
		}
	
		super.setProperty(propertyName, propertyValue);
	}


	@Override
	public final String getRelationshipType(){
		return HardwareControlPoint_controls_ComputerSystem.RELATIONSHIP_TYPE;
	}
	
	/**
	 * Each call returns a fresh copy, so callers may modify it without touching the shared
	 * unmodifiable list.
	 */
	@Override
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}	
	
	/**
	 * Allows other classes access to a readable immutable list 
	 * of the property names managed by instances of this class. 
	 */
	protected static List<String> getStaticPropertyNames() {
		// This returns the shared list itself, and any attempt to modify it throws
		// UnsupportedOperationException.
		return PROPERTY_NAME_LIST;
	}
	
	@Override
    public IEntity getSource(){
		return(pcGetSource(this));
    }
	


	/**
	 * The entity must be a HardwareControlPoint or null, otherwise the cast throws
	 * ClassCastException. The reference is set first, then the source id is copied from the
	 * entity's OID. With a null entity, or an entity whose OID is null, the stored source id is
	 * left as it was. An OID that isn't a Long fails the cast.
	 */
	@Override
	public void setSource(IEntity sourceEntity) {
		pcSetSource(this, (HardwareControlPoint)sourceEntity);
		if (sourceEntity != null) {
			Long objectId = (Long)sourceEntity.getProperty("OID");
			if (objectId != null)
				ManyToManyRelationshipEntity.pcSetsourceId(this, objectId);
		}
	}
	
	
	@Override
    public IEntity getTarget(){
		return(pcGetTarget(this));
    }
	
	@Override
	public void setTarget(IEntity targetEntity) {
		pcSetTarget(this, (ComputerSystem)targetEntity);
		if (targetEntity != null) {
			Long objectId = (Long)targetEntity.getProperty("OID");
			if (objectId != null)
				ManyToManyRelationshipEntity.pcSettargetId(this, objectId);
		}
	}

	@Override
	public String toString() {
		
		StringBuffer buf = new StringBuffer();
		
		buf.append(super.toString());
		
		return buf.toString();
	}
	


	/**
	 * The static initializer which calls on the PC Registry to register that metaData can be retrieved by this class using this method.
	 */
	static {
		
		// Inherited managed fields come first in the absolute numbering, so this count is the
		// offset of this class's first field.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

		pcPCSuperclass = HardwareControlPoint_controls_ComputerSystem.manyToManyRelationshipEntityClass != null ? 
									HardwareControlPoint_controls_ComputerSystem.manyToManyRelationshipEntityClass : 
									(HardwareControlPoint_controls_ComputerSystem.manyToManyRelationshipEntityClass = 
									 HardwareControlPoint_controls_ComputerSystem.classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// There are two managed fields here. This must agree with pcGetManagedFieldCount and with
		// the switch cases in the field methods.
		int pcLen1 = 2;
		pcFieldNames = new String[pcLen1];
		// Array positions are the relative field indexes: 0 is Source and 1 is Target. These match
		// case 0 and case 1 below and the indexes used in pcGetSource and pcGetTarget.
		HardwareControlPoint_controls_ComputerSystem.pcFieldNames[0] = "Source";
		HardwareControlPoint_controls_ComputerSystem.pcFieldNames[1] = "Target";
		pcFieldTypes = new Class[pcLen1];
		Class pcClass2;
		// Each Class is looked up once and cached in its static field, and later uses reuse the
		// cached value.
		pcClass2 = HardwareControlPoint_controls_ComputerSystem.hardwareControlPointClass != null ? 
				   HardwareControlPoint_controls_ComputerSystem.hardwareControlPointClass : 
				   (HardwareControlPoint_controls_ComputerSystem.hardwareControlPointClass = 
					HardwareControlPoint_controls_ComputerSystem.classForName("com.ibm.usmi.datamodel.system.HardwareControlPoint"));
		HardwareControlPoint_controls_ComputerSystem.pcFieldTypes[0] = pcClass2;
		pcClass2 = HardwareControlPoint_controls_ComputerSystem.computerSystemClass != null ? 
				   HardwareControlPoint_controls_ComputerSystem.computerSystemClass : 
				   (HardwareControlPoint_controls_ComputerSystem.computerSystemClass = 
					HardwareControlPoint_controls_ComputerSystem.classForName("com.ibm.usmi.datamodel.system.ComputerSystem"));
		HardwareControlPoint_controls_ComputerSystem.pcFieldTypes[1] = pcClass2;
		pcFieldFlags = new byte [] 
                { 5, 5, };

		// Register with PCRegistry so we return PC metaData
		Class pcClass1 = HardwareControlPoint_controls_ComputerSystem.hardwareControlPointControlsComputerSystemClass != null ? HardwareControlPoint_controls_ComputerSystem.hardwareControlPointControlsComputerSystemClass : (HardwareControlPoint_controls_ComputerSystem.hardwareControlPointControlsComputerSystemClass = HardwareControlPoint_controls_ComputerSystem.classForName("com.ibm.usmi.datamodel.system.HardwareControlPoint_controls_ComputerSystem"));
		// Registration runs last, so names, types, flags and superclass are all filled in when
		// passed. Building the sample instance here runs the constructor, which sets the type
		// properties.
		PCRegistry.register(pcClass1, HardwareControlPoint_controls_ComputerSystem.pcFieldNames, 
					HardwareControlPoint_controls_ComputerSystem.pcFieldTypes, HardwareControlPoint_controls_ComputerSystem.pcFieldFlags,
					HardwareControlPoint_controls_ComputerSystem.pcPCSuperclass, "HardwareControlPoint_controls_ComputerSystem", 
					new HardwareControlPoint_controls_ComputerSystem());
	}

	/**
	 * Return the enhancement contract version
	 */
	@Override
	public int pcGetEnhancementContractVersion()
	{
		return(2);
	}

	/**
	 * Load the class with the given name
	 * @param className Class name of class to load
	 * @return the loaded Class
	 */
	static Class classForName(String className)
	{
		// A static initializer can't throw a checked exception, so a missing class surfaces as
		// NoClassDefFoundError carrying the original message.
		try
		{
			return(Class.forName(className));
		}
		catch(java.lang.ClassNotFoundException e)
		{
			throw(new java.lang.NoClassDefFoundError(e.getMessage()));
		}
	}

	/**
	 * Clear all the non-collection based fields which are contained within this class only
	 */
	@Override
	protected void pcClearFields()
	{
		super.pcClearFields();
	
		this.Source = null;
		this.Target = null;
	
	}

	/**
	 * Create a new instance for this object based on the given state manager
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object pcCopyKey, boolean pcCopyInstance)
	{
	    final HardwareControlPoint_controls_ComputerSystem newInstance =
		    new HardwareControlPoint_controls_ComputerSystem();
	
		// Clearing happens before the state manager is attached.
		if(pcCopyInstance)
			newInstance.pcClearFields();
		newInstance.pcStateManager = pcStateManager;
		// Key fields are filled from the object id only after the state manager is in place.
		newInstance.pcCopyKeyFieldsFromObjectId(pcCopyKey);
		
		return(newInstance);
	}

	/**
	 * Create a new instance for this object based on the given state manager
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcCopyInstance)
	{
	    final HardwareControlPoint_controls_ComputerSystem newInstance =
		    new HardwareControlPoint_controls_ComputerSystem();
	
		if(pcCopyInstance)
			newInstance.pcClearFields();
		newInstance.pcStateManager = pcStateManager;
		
		return(newInstance);
	}

	/**
	 * Called by the State Manager during state transition
	 */
	protected static int pcGetManagedFieldCount()
	{
		// The absolute count is the inherited count plus 2. For example, if the base manages 10
		// fields this returns 12, and Source and Target have absolute indexes 10 and 11.
		return(2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount());
	}

	/**
	 * Called by the State Manager during state transition
	 */
	@Override
	public void pcReplaceField(int pcFieldIndex)
	{
		// This makes the index relative to this class. With 10 inherited fields, 11 becomes 1
		// (Target), while 4 becomes -6 and is restored to 4 for the base class.
		if((pcFieldIndex -= pcInheritedFieldCount) < 0)
		{
			super.pcReplaceField(pcFieldIndex + pcInheritedFieldCount);
			return;
		}
	
		switch(pcFieldIndex)
		{
		case 0:
			this.Source = (HardwareControlPoint) this.pcStateManager.replaceObjectField(this, pcFieldIndex + pcInheritedFieldCount);
			break;
		case 1:
			this.Target = (ComputerSystem) this.pcStateManager.replaceObjectField(this, pcFieldIndex + pcInheritedFieldCount);
			break;
		// Any index at or beyond the inherited count plus 2 ends up here.
		default:
    		throw(new IllegalArgumentException());
    	}
	}

	/**
	 * Called by the State Manager during state transition
	 */
	@Override
	public void pcReplaceFields(int[] fields)
	{
		// Indexes are applied in array order, and an empty array does nothing. An unknown index
		// throws part way through, leaving the earlier fields already replaced.
		for(int i = 0; i < fields.length; i++)
		{
			pcReplaceField(fields[i]);
		}
	}

	/**
	 * Called by the State Manager during state transition
	 */
	@Override
	public void pcProvideField(int pcFieldIndex)
	{
		// This uses the same relative-index routing as pcReplaceField; here the current value is
		// only handed to the state manager.
		if((pcFieldIndex -= pcInheritedFieldCount) < 0)
		{
			super.pcProvideField(pcFieldIndex + pcInheritedFieldCount);
			return;
		}
	
		switch(pcFieldIndex)
		{
		case 0:
			this.pcStateManager.providedObjectField(this, pcFieldIndex +
										pcInheritedFieldCount,
										this.Source);
			break;
		case 1:
			this.pcStateManager.providedObjectField(this, pcFieldIndex +
										pcInheritedFieldCount,
										this.Target);
			break;
		default:
    		throw(new IllegalArgumentException());
    	}
	}

	/**
	 * Called by the State Manager during state transition
	 */
	@Override
	public void pcProvideFields(int[] fields)
	{
		for(int i = 0; i < fields.length; i++)
		{
			pcProvideField(fields[i]);
		}
	}

	/**
	 * Copy the value of the given field to the calling class
	 */
	protected void pcCopyField(HardwareControlPoint_controls_ComputerSystem from, int pcFieldIndex)
	{
		if((pcFieldIndex -= pcInheritedFieldCount) < 0)
		{
			super.pcCopyField(from, pcFieldIndex + pcInheritedFieldCount);
			return;
		}
	
		switch(pcFieldIndex)
		{
		case 0:
			this.Source = from.Source;
			break;
		case 1:
			this.Target = from.Target;
			break;
		default:
    		throw(new IllegalArgumentException());
    	}
	}

	/**
	 * Copy the value of the given fields to the calling class
	 */
	@Override
	public void pcCopyFields(Object fromObj, int[] fields)
	{
		// fromObj must be this class or a subclass, otherwise ClassCastException.
		HardwareControlPoint_controls_ComputerSystem from = (HardwareControlPoint_controls_ComputerSystem) fromObj;
	
		// Both objects must share the same state manager. When neither has one, this passes and
		// the next check throws IllegalStateException.
		if(from.pcStateManager != this.pcStateManager)
			throw(new IllegalArgumentException());
		
		if(this.pcStateManager == null)
			throw(new IllegalStateException());
	
		for(int i = 0; i < fields.length; i++)
		{
			pcCopyField(from, fields[i]);
		}
	}

	private static final HardwareControlPoint pcGetSource(HardwareControlPoint_controls_ComputerSystem object)
	{
		// Without a state manager the field is read plainly. With one, accessingField is called
		// first so the LAZY reference can be loaded before it is returned.
		if(object.pcStateManager == null)
			return(object.Source);
		int pcFieldIndex = 0;
		object.pcStateManager.accessingField(pcInheritedFieldCount + pcFieldIndex);
		return(object.Source);
	}
	
	private static final void pcSetSource(HardwareControlPoint_controls_ComputerSystem object, HardwareControlPoint val)
	{
		if(object.pcStateManager == null)
		{
			object.Source = val;
			return;
		}
		int pcFieldIndex = 0;
		// The field is not assigned here. The state manager receives the old and new values and is
		// left to apply the change.
		object.pcStateManager.settingObjectField(object, pcInheritedFieldCount + pcFieldIndex, 
						object.Source, val, 0);
	}
	
	private static final ComputerSystem pcGetTarget(HardwareControlPoint_controls_ComputerSystem object)
	{
		if(object.pcStateManager == null)
			return(object.Target);
		int pcFieldIndex = 1;
		object.pcStateManager.accessingField(pcInheritedFieldCount + pcFieldIndex);
		return(object.Target);
	}
	
	private static final void pcSetTarget(HardwareControlPoint_controls_ComputerSystem object, ComputerSystem val)
	{
		if(object.pcStateManager == null)
		{
			object.Target = val;
			return;
		}
		int pcFieldIndex = 1;
		object.pcStateManager.settingObjectField(object, pcInheritedFieldCount + pcFieldIndex, 
						object.Target, val, 0);
	}




	
	/**
	 * Used by the state manager
	 */
	private static int pcInheritedFieldCount;
	private static Class pcPCSuperclass;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[]  pcFieldFlags;
	static Class manyToManyRelationshipEntityClass;
	static Class hardwareControlPointClass;
	static Class computerSystemClass;
	static Class hardwareControlPointControlsComputerSystemClass;




	
}
