package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;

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

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
@Table(name="SM_Sensor_PE_appliesTo")
@Entity
public class Sensor_appliesTo_PhysicalElement extends ManyToManyRelationshipEntity implements PersistenceCapable {

	// CLASS CONSTANTS //

	public static final String OBJECT_TYPE = "Sensor_appliesTo_PhysicalElement"; //$NON-NLS-1$

	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.Sensor_appliesTo_PhysicalElement"; //$NON-NLS-1$

	public static final String ATTRNAME_SOURCE = "Source"; //$NON-NLS-1$

	public static final String ATTRNAME_TARGET = "Target"; //$NON-NLS-1$
	
	private static final List<String> PROPERTY_NAME_LIST;
	
	public static final String RELATIONSHIP_TYPE = "appliesTo"; //$NON-NLS-1$
	
	public static final String SOURCE_TYPE = "Sensor"; //$NON-NLS-1$
	
	public static final String TARGET_TYPE = "PhysicalElement"; //$NON-NLS-1$
	
	static {

		List<String> propNames = new ArrayList<String>();

		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

		// Holds only the superclass property names. This class adds none, so Source and Target can
		// be read through getProperty but are never listed.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);

	}

	// ENTITY ORM MAPPINGS //

	
	// OpenJPA will set the Source field to the sourceId property's value
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private Sensor Source;

	// OpenJPA will set the Target field to the targetId property's value	
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private PhysicalElement Target;

	
	/**
	 * Sets the type-describing properties through super.setProperty, so they bypass this class's
	 * Source/Target handling.
	 */
	public Sensor_appliesTo_PhysicalElement() {

		super.setProperty("ObjectType", OBJECT_TYPE);

		super.setProperty("Classname", CLASSNAME); 

		super.setProperty("SourceType", SOURCE_TYPE); 

		super.setProperty("TargetType", TARGET_TYPE); 

	}

	/*
	 * @ManyToManyRelationshipEntity : Method(getProperty) getProperty(ATTR_NAME)
	 * This is a generic method, used for getting a value of any attribute; one needs to
	 * type cast the value to appropriate datatype
	 * 
	 * @param ATTR_NAME (attribute whose value is to be fetched)
	 * 
	 * @return Object (returns a value for corresponding attribute)
	 */	
	@Override
	public Object getProperty(String name) {

		// Names match case-insensitively, so "target" and "TARGET" both reach the relation.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {

			return this.getSource();

		}

		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {

			return this.getTarget();

		}

		return super.getProperty(name);

	}

	
	/*
	 * @ManyToManyRelationshipEntity : Method(getPropertyString)
	 * getPropertyString(ATTR_NAME) Get a property of the object as a string, this method
	 * delegates to the superclass
	 * 
	 * @param ATTR_NAME (attribute whose value is to be fetched)
	 * 
	 * @return String (returns a value for corresponding attribute)
	 */
	@Override
	public String getPropertyString(String propertyName){

		return super.getPropertyString(propertyName);
		
	}

	
	/*
	 * @ManyToManyRelationshipEntity : Method(setProperty) setProperty(ATTR_NAME,VALUE)
	 * This is a generic method, used for setting a value to any attribute
	 * 
	 * @param ATTR_NAME (corresponding attribute name)
	 * 
	 * @param VALUE (attribute value to be set)
	 */
	@Override
	public void setProperty(String name, Object value) {

		// Source and Target are set on the relation here and then also passed to the superclass
		// below. Any other name goes only to the superclass. A Target value that is not a
		// PhysicalElement throws ClassCastException.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {

			this.setSource((Sensor) value);

		}

		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {

			this.setTarget((PhysicalElement) value);

		}

		super.setProperty(name, value);

	}

	
	@Override
	public final String getRelationshipType() {

		return RELATIONSHIP_TYPE;

	}

	/**
	 * Returns a list of all of the property names this class has
	 *
	 * @return ArrayList: List of propertyNames.
	 */
	@Override
	public List<String> getPropertyNames() {

		// Returns a fresh mutable copy, so callers cannot change the shared unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);

	}

	protected static List<String> getStaticPropertyNames() {
		
		return PROPERTY_NAME_LIST;
		
	}
	

	/*
	 * @ManyToManyRelationshipEntity : Method(getSource) 
	 * getSource() This method is used to get the source on which the relationship is on
	 * 
	 * @return entity (returns source entity)
	*/	
	@Override
	public IEntity getSource() {

		return (this.pcGetSource(this));

	}

	/*
	 * @ManyToManyRelationshipEntity : Method(setSource) setSource(ENTITY) This
	 * method is used to set the source that is on the relationship
	 * 
	 * @param ENTITY (This is the source entity)
	 * 
	 * 
	 */
	@Override
	public void setSource(IEntity Source) {

		// A non-Sensor argument throws ClassCastException before anything changes.
		this.pcSetSource(this, (Sensor) Source);

		Long oid = Source == null ? null : (Long) Source.getProperty("OID");

		// If the entity has no OID yet, sourceId keeps its previous value.
		if (oid != null) {

			this.pcSetsourceId(this, oid);

		}

	}

	/*
	 * @ManyToManyRelationshipEntity : Method(getTarget)
	 * getTarget() This method is used to get the target of the relationship
	 * 
	 * @return entity (returns target entity)
	 * 
	 * 
	 */
	@Override
	public IEntity getTarget() {

		return (this.pcGetTarget(this));

	}
	
	/*
	 * @ManyToManyRelationshipEntity : Method(setTarget) setTarget(ENTITY)
	 * This method is used to set the target that is on the relationship
	 * 
	 * @param ENTITY (This is the target entity)
	 * 
	 * 
	 */
	@Override
	public void setTarget(IEntity Target) {

		// Same rules as setSource: the argument must be a PhysicalElement, and targetId changes
		// only when an OID exists.
		this.pcSetTarget(this, (PhysicalElement) Target);

		Long oid = Target == null ? null : (Long) Target.getProperty("OID");

		if (oid != null) {

			this.pcSettargetId(this, oid);

		}

	}

	@Override
	public String toString() {

		StringBuffer sb = new StringBuffer();

		sb.append(super.toString());

		return sb.toString();

	}
	
	// GENERATED OPENJPA CODE STARTS HERE

	static Class manyToManyRelationshipEntityClass;

	static Class sensorClass;

	static Class physicalElementClass;

	static Class sensorAppliesToPhysicalElementClass;

	/**
	 * Local field indexes start after the superclass's managed fields. For example, with 10
	 * inherited fields, Source is absolute index 10 and Target is 11.
	 */
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	/**
	 * Order must match pcFieldTypes and the switch cases below: 0 is Source, 1 is Target.
	 */
	private static String[] pcFieldNames = new String[]{"Source", "Target"}
	;
	/**
	 * PhysicalElement is loaded from the core package, not this one. Each class is looked up once
	 * and cached.
	 */
	private static Class[] pcFieldTypes = new Class[]{sensorClass == null ? sensorClass = classForName("com.ibm.usmi.datamodel.device.Sensor"): sensorClass, physicalElementClass == null ? physicalElementClass = classForName("com.ibm.usmi.datamodel.core.PhysicalElement"): physicalElementClass}
	;
	private static byte[] pcFieldFlags = new byte[]{5, 5}
	;
	private static Class pcPCSuperclass = manyToManyRelationshipEntityClass == null ? manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"): manyToManyRelationshipEntityClass;

	@Override

	public int pcGetEnhancementContractVersion()

	{

		return 2;

	}

	/**
	 * Wraps the checked ClassNotFoundException in an unchecked error, so it can be called from
	 * static field initializers.
	 */
	static Class classForName(String name)

	{

		try

		{

			return Class.forName(name);

		}

		 catch(ClassNotFoundException exce )

		{

			throw new NoClassDefFoundError(exce .getMessage());}
		}

	@Override

	protected void pcClearFields()

	{

		super.pcClearFields();

		this.Source=null;
		this.Target=null;
	}

	@Override

	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)

	{

		Sensor_appliesTo_PhysicalElement result = new Sensor_appliesTo_PhysicalElement();

		if (clear)

		{

			result.pcClearFields();

		}

		// The state manager is attached after clearing, so clearing never goes through it. Key
		// fields are then copied from the given object id.
		result.pcStateManager = sm;

		result.pcCopyKeyFieldsFromObjectId(oid);

		return result;

	}

	@Override

	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)

	{

		Sensor_appliesTo_PhysicalElement result = new Sensor_appliesTo_PhysicalElement();

		if (clear)

		{

			result.pcClearFields();

		}

		result.pcStateManager = sm;

		return result;

	}protected static int pcGetManagedFieldCount()

	{return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();

	}

	@Override

	public void pcReplaceField(int index)

	{

		index-= pcInheritedFieldCount;
		if (index < 0)

		{

			// A negative local index means an inherited field. The absolute index is restored
			// before delegating to the superclass.
			super.pcReplaceField(index + pcInheritedFieldCount);

			return;

		}

		switch(index)

		{

		case 0:

			this.Source = (Sensor)this.pcStateManager.replaceObjectField(this,index+pcInheritedFieldCount);

			return;

		case 1:

			this.Target = (PhysicalElement)this.pcStateManager.replaceObjectField(this,index+pcInheritedFieldCount);

			return;

		default:

			throw new IllegalArgumentException();

		}

	}

	@Override

	public void pcReplaceFields(int[] indxs)

	{

		for(int i = 0;

 i < indxs.length;

 i++ )

		{

			this.pcReplaceField(indxs[i]);

		}

	}

	@Override

	public void pcProvideField(int index)

	{

		index-= pcInheritedFieldCount;
		if (index < 0)

		{

			super.pcProvideField(index + pcInheritedFieldCount);

			return;

		}

		switch(index)

		{

		case 0:

			this.pcStateManager.providedObjectField(this,index+pcInheritedFieldCount, this.Source);

			return;

		case 1:

			this.pcStateManager.providedObjectField(this,index+pcInheritedFieldCount, this.Target);

			return;

		default:

			throw new IllegalArgumentException();

		}

	}

	@Override

	public void pcProvideFields(int[] indxs)

	{

		for(int i = 0;

 i < indxs.length;

 i++ )

		{

			this.pcProvideField(indxs[i]);

		}

	}

	protected void pcCopyField(Sensor_appliesTo_PhysicalElement object, int indx)

	{

		indx-= pcInheritedFieldCount;
		if (indx < 0)

		{

			super.pcCopyField(object,indx+pcInheritedFieldCount);

			return;

		}

		switch(indx)

		{

		case 0:

			this.Source=object.Source;

			return;

		case 1:

			this.Target=object.Target;

			return;

		default:

			throw new IllegalArgumentException();

		}

	}

	@Override

	public void pcCopyFields(Object object, int[] indxs)

	{

		Sensor_appliesTo_PhysicalElement other = (Sensor_appliesTo_PhysicalElement)object;

		// Both instances must share one state manager. The mismatch is checked first, so two
		// unmanaged instances fail with IllegalStateException.
		if (other.pcStateManager != this.pcStateManager)

		{

			throw new IllegalArgumentException();

		}

		if (this.pcStateManager == null)

		{

			throw new IllegalStateException();

		}

		for(int i = 0;

 i < indxs.length;

 i++ )

		{

			this.pcCopyField(other,indxs[i]);

		}

	}

	private static final Sensor pcGetSource(Sensor_appliesTo_PhysicalElement instance)

	{

		if (instance.pcStateManager == null)

		{

			return instance.Source;

		}

		// The state manager is told of the read first, which gives it the chance to load the
		// lazily fetched relation.
		instance.pcStateManager.accessingField(pcInheritedFieldCount+0);
		return instance.Source;

	}

	private static final void pcSetSource(Sensor_appliesTo_PhysicalElement instance, Sensor val)

	{
 if (instance.pcStateManager == null)

		{
 instance.Source=val;
			return;

		}

 // When the instance is managed, the field is not assigned here. The state manager receives both
 // the old and new values and applies the change.
 instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+0,instance.Source,val,0);

	}

	private static final PhysicalElement pcGetTarget(Sensor_appliesTo_PhysicalElement instance)

	{

		if (instance.pcStateManager == null)

		{

			return instance.Target;

		}

		instance.pcStateManager.accessingField(pcInheritedFieldCount+1);
		return instance.Target;

	}

	private static final void pcSetTarget(Sensor_appliesTo_PhysicalElement instance, PhysicalElement val)

	{
 if (instance.pcStateManager == null)

		{
 instance.Target=val;
			return;

		}

 instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+1,instance.Target,val,0);

	}

	/**
	 * Must stay after the pcField* initializers. Static initializers run in textual order, so
	 * registering earlier would pass null arrays and a null superclass.
	 */
	static

	{Class localClassName= sensorAppliesToPhysicalElementClass == null ? sensorAppliesToPhysicalElementClass = classForName("com.ibm.usmi.datamodel.device.Sensor_appliesTo_PhysicalElement"): sensorAppliesToPhysicalElementClass;
		PCRegistry.register(localClassName,pcFieldNames,pcFieldTypes,pcFieldFlags,pcPCSuperclass,"Sensor_appliesTo_PhysicalElement",new Sensor_appliesTo_PhysicalElement());
 }

}
