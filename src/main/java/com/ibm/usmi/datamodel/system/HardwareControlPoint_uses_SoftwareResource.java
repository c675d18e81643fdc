package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.software.SoftwareResource;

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
 * Java class corresponding to the "HardwareControlPoint_uses_SoftwareResource" relationship type.
 */
@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" +
	     "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n" +
	     "US Government Users Restricted Rights - Use, duplication or\n" +
	     "disclosure restricted by GSA ADP Schedule Contract with\n" +
	     "Example Vendor.\n\n\n"
		)
@Table(name="SM_HCP_uses_SoftwareResource")
@Entity
public class HardwareControlPoint_uses_SoftwareResource extends ManyToManyRelationshipEntity implements PersistenceCapable {

	/** Object type name */
	public static final String OBJECT_TYPE = "HardwareControlPoint_uses_SoftwareResource";
	/** This class's fully-qualified classname */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.HardwareControlPoint_uses_SoftwareResource";

	/** Name of the "Source" property */
	public static final String ATTRNAME_SOURCE = "Source";

	/** Name of the "Target" property */
	public static final String ATTRNAME_TARGET = "Target";
	



	/** Supported property names */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// The list holds only the base class's property names. Source and Target are resolved by
		// getProperty and setProperty, not through this list.
		List<String> tmpPropertyNameList = new ArrayList<String>();
		tmpPropertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpPropertyNameList);		
	}


	// Essential - do not change values
	public static final String RELATIONSHIP_TYPE	= "uses";
	/**
	 * The constructor stores these as SourceType and TargetType, so every instance carries these
	 * endpoint types.
	 */
	public static final String SOURCE_TYPE 			= "HardwareControlPoint";
	public static final String TARGET_TYPE 			= "SoftwareResource";
	// ----------------------------------------------------------


	// Essential and internal references - do not change values
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
	private com.ibm.usmi.datamodel.system.HardwareControlPoint Source;

	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID")
	@Index
	private com.ibm.usmi.datamodel.software.SoftwareResource Target;

	



	// Miscellaneous methods
	public HardwareControlPoint_uses_SoftwareResource()
	{
		super();
		
		// Object-type, Classname, source and target types are essential.
		super.setProperty("ObjectType",   HardwareControlPoint_uses_SoftwareResource.OBJECT_TYPE);
		// The base-class setProperty is used so these writes skip this class's own Source and
		// Target handling.
		super.setProperty("Classname", 	HardwareControlPoint_uses_SoftwareResource.CLASSNAME);
		
		super.setProperty("SourceType",   HardwareControlPoint_uses_SoftwareResource.SOURCE_TYPE);
		super.setProperty("TargetType",   HardwareControlPoint_uses_SoftwareResource.TARGET_TYPE);
	}


	/**
	 * Matching ignores case, so any spelling of "Source" or "Target" returns the related entity. A
	 * null name throws NullPointerException.
	 */
	@Override
	public Object getProperty(String propertyName)
	{
		// Support for accessing objects related by this relationship.
		
		if(propertyName.equalsIgnoreCase(HardwareControlPoint_uses_SoftwareResource.ATTRNAME_SOURCE))
		{
			return(getSource());			
		}
		if(propertyName.equalsIgnoreCase(HardwareControlPoint_uses_SoftwareResource.ATTRNAME_TARGET))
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
	 * Both names are tested separately, and the value always reaches the base class too, so Source
	 * and Target are held in both places. A value of the wrong type throws ClassCastException at
	 * the cast, before the base-class call, while null passes through.
	 */
	@Override
	public void setProperty(String propertyName, Object propertyValue)
	{
		// Support for setting the related objects; the base-class is always updated as well.
		if (propertyName.equalsIgnoreCase(HardwareControlPoint_uses_SoftwareResource.ATTRNAME_SOURCE))
		{			
			setSource((HardwareControlPoint) propertyValue);
		}
		if (propertyName.equalsIgnoreCase(HardwareControlPoint_uses_SoftwareResource.ATTRNAME_TARGET))
		{			
			setTarget((SoftwareResource) propertyValue);
		}
	
		super.setProperty(propertyName, propertyValue);
	}


	@Override
	public final String getRelationshipType(){
		return HardwareControlPoint_uses_SoftwareResource.RELATIONSHIP_TYPE;
	}
	
	/**
	 * A new copy is made per call, so the caller may change it freely without affecting the shared
	 * list.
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
		// The shared unmodifiable list is returned as is; modifying it throws
		// UnsupportedOperationException.
		return PROPERTY_NAME_LIST;
	}
	
	@Override
    public IEntity getSource(){
		return(pcGetSource(this));
    }
	


	/**
	 * The entity must be a HardwareControlPoint or null, else ClassCastException. The reference is
	 * set before the source id is copied from the entity's OID. A null entity, or a null OID,
	 * leaves the stored source id unchanged. A non-Long OID fails the cast.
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
		pcSetTarget(this, (SoftwareResource)targetEntity);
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
		
		// Base-class fields occupy the lower absolute indexes, so this count is where this class's
		// fields start.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

		pcPCSuperclass = HardwareControlPoint_uses_SoftwareResource.manyToManyRelationshipEntityClass != null ? 
									HardwareControlPoint_uses_SoftwareResource.manyToManyRelationshipEntityClass : 
									(HardwareControlPoint_uses_SoftwareResource.manyToManyRelationshipEntityClass = 
									 HardwareControlPoint_uses_SoftwareResource.classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// Two managed fields. This must match the 2 in pcGetManagedFieldCount and the switch cases
		// below.
		int pcLen1 = 2;
		pcFieldNames = new String[pcLen1];
		// Position 0 is Source and position 1 is Target. These are the relative indexes used by
		// every switch and by pcGetSource and pcGetTarget.
		HardwareControlPoint_uses_SoftwareResource.pcFieldNames[0] = "Source";
		HardwareControlPoint_uses_SoftwareResource.pcFieldNames[1] = "Target";
		pcFieldTypes = new Class[pcLen1];
		Class pcClass2;
		// The lookup result is cached in the static field, so each class name is resolved only
		// once.
		pcClass2 = HardwareControlPoint_uses_SoftwareResource.hardwareControlPointClass != null ? 
				   HardwareControlPoint_uses_SoftwareResource.hardwareControlPointClass : 
				   (HardwareControlPoint_uses_SoftwareResource.hardwareControlPointClass = 
					HardwareControlPoint_uses_SoftwareResource.classForName("com.ibm.usmi.datamodel.system.HardwareControlPoint"));
		HardwareControlPoint_uses_SoftwareResource.pcFieldTypes[0] = pcClass2;
		pcClass2 = HardwareControlPoint_uses_SoftwareResource.softwareResourceClass != null ? 
				   HardwareControlPoint_uses_SoftwareResource.softwareResourceClass : 
				   (HardwareControlPoint_uses_SoftwareResource.softwareResourceClass = 
					HardwareControlPoint_uses_SoftwareResource.classForName("com.ibm.usmi.datamodel.software.SoftwareResource"));
		HardwareControlPoint_uses_SoftwareResource.pcFieldTypes[1] = pcClass2;
		pcFieldFlags = new byte [] 
                { 5, 5, };

		// Register with PCRegistry so we return PC metaData
		Class pcClass1 = HardwareControlPoint_uses_SoftwareResource.hardwareControlPointUsesSoftwareResourceClass != null ? HardwareControlPoint_uses_SoftwareResource.hardwareControlPointUsesSoftwareResourceClass : (HardwareControlPoint_uses_SoftwareResource.hardwareControlPointUsesSoftwareResourceClass = HardwareControlPoint_uses_SoftwareResource.classForName("com.ibm.usmi.datamodel.system.HardwareControlPoint_uses_SoftwareResource"));
		// This goes last so every array and the superclass are set when registered. The instance
		// passed here runs the constructor, which sets the type properties.
		PCRegistry.register(pcClass1, HardwareControlPoint_uses_SoftwareResource.pcFieldNames, 
					HardwareControlPoint_uses_SoftwareResource.pcFieldTypes, HardwareControlPoint_uses_SoftwareResource.pcFieldFlags,
					HardwareControlPoint_uses_SoftwareResource.pcPCSuperclass, "HardwareControlPoint_uses_SoftwareResource", 
					new HardwareControlPoint_uses_SoftwareResource());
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
		// Static initializers can't throw checked exceptions, so ClassNotFoundException is
		// rethrown as NoClassDefFoundError with the same message.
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
	    final HardwareControlPoint_uses_SoftwareResource newInstance =
		    new HardwareControlPoint_uses_SoftwareResource();
	
		// The copy's fields are cleared before the state manager is attached.
		if(pcCopyInstance)
			newInstance.pcClearFields();
		newInstance.pcStateManager = pcStateManager;
		// The key fields are taken from the object id after the state manager is set.
		newInstance.pcCopyKeyFieldsFromObjectId(pcCopyKey);
		
		return(newInstance);
	}

	/**
	 * Create a new instance for this object based on the given state manager
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcCopyInstance)
	{
	    final HardwareControlPoint_uses_SoftwareResource newInstance =
		    new HardwareControlPoint_uses_SoftwareResource();
	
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
		// This adds this class's 2 fields to the inherited count. If the base manages 10, the
		// result is 12, with Source at 10 and Target at 11.
		return(2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount());
	}

	/**
	 * Called by the State Manager during state transition
	 */
	@Override
	public void pcReplaceField(int pcFieldIndex)
	{
		// This turns the absolute index into a relative one. With 10 inherited fields, 10 becomes
		// 0 (Source), while 3 becomes -7 and is passed back up as 3.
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
			this.Target = (SoftwareResource) this.pcStateManager.replaceObjectField(this, pcFieldIndex + pcInheritedFieldCount);
			break;
		// This is reached for any index at or past the inherited count plus 2.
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
		// Fields are replaced in array order, and an empty array changes nothing. An unknown index
		// throws midway, leaving the earlier fields replaced.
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
		// The routing matches pcReplaceField, but here the current value is passed to the state
		// manager instead.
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
	protected void pcCopyField(HardwareControlPoint_uses_SoftwareResource from, int pcFieldIndex)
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
		HardwareControlPoint_uses_SoftwareResource from = (HardwareControlPoint_uses_SoftwareResource) fromObj;
	
		// Both instances must share one state manager. If both have none, this passes and the
		// following check throws IllegalStateException.
		if(from.pcStateManager != this.pcStateManager)
			throw(new IllegalArgumentException());
		
		if(this.pcStateManager == null)
			throw(new IllegalStateException());
	
		for(int i = 0; i < fields.length; i++)
		{
			pcCopyField(from, fields[i]);
		}
	}

	private static final HardwareControlPoint pcGetSource(HardwareControlPoint_uses_SoftwareResource object)
	{
		// With no state manager this is a plain read. Otherwise accessingField runs first so the
		// LAZY reference can be loaded before it is returned.
		if(object.pcStateManager == null)
			return(object.Source);
		int pcFieldIndex = 0;
		object.pcStateManager.accessingField(pcInheritedFieldCount + pcFieldIndex);
		return(object.Source);
	}
	
	private static final void pcSetSource(HardwareControlPoint_uses_SoftwareResource object, HardwareControlPoint val)
	{
		if(object.pcStateManager == null)
		{
			object.Source = val;
			return;
		}
		int pcFieldIndex = 0;
		// The field itself is not written here. The state manager gets the old and new values and
		// applies the change.
		object.pcStateManager.settingObjectField(object, pcInheritedFieldCount + pcFieldIndex, 
						object.Source, val, 0);
	}
	
	private static final SoftwareResource pcGetTarget(HardwareControlPoint_uses_SoftwareResource object)
	{
		if(object.pcStateManager == null)
			return(object.Target);
		int pcFieldIndex = 1;
		object.pcStateManager.accessingField(pcInheritedFieldCount + pcFieldIndex);
		return(object.Target);
	}
	
	private static final void pcSetTarget(HardwareControlPoint_uses_SoftwareResource object, SoftwareResource val)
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
	static Class softwareResourceClass;
	static Class hardwareControlPointUsesSoftwareResourceClass;




	
}
