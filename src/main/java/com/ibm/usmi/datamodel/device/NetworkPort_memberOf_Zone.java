/*
 * Models a memberOf link from a NetworkPort to a Zone as a persistent relationship entity whose
 * Source and Target references are managed by OpenJPA. Callers reach the endpoints through the
 * generic getProperty/setProperty names or through the typed setters, which keep the inherited
 * sourceId/targetId values in step with the references. The static initializer records how many
 * fields the superclass manages and registers this class with PCRegistry. The pc* methods then
 * translate absolute field indexes into the two local slots, Source at offset 0 and Target at
 * offset 1. Every read or write of these fields goes through the pcGet/pcSet helpers so an
 * attached state manager sees it.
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

/**
 * Connection between NetworkPort and Zone.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity
@Table(name="SM_NetworkPort_memberOf_Zone")
public class NetworkPort_memberOf_Zone extends ManyToManyRelationshipEntity implements PersistenceCapable
{
	public static final String OBJECT_TYPE = "NetworkPort_memberOf_Zone";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.NetworkPort_memberOf_Zone";
	 /**
	 * Attribute name for source of relation
	 */
	public static final String ATTRNAME_SOURCE = "Source";

	/**
 	* Attribute name for target of relation
 	*/
	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * Holds only the names inherited from ManyToManyRelationshipEntity; Source and Target are not
	 * added. It is filled once in the static block and is unmodifiable.
	 */
	private static final List<String>PROPERTY_NAME_LIST;
	public static final String RELATIONSHIP_TYPE = "memberOf";
	public static final String SOURCE_TYPE = "NetworkPort";
	public static final String TARGET_TYPE = "Zone";

	/**
	 * Loaded lazily, so reads must go through pcGetSource to let an attached state manager fetch
	 * it first.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private NetworkPort Source;
	
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private Zone Target;

	
	/**
	 * Stamps the object, class and endpoint type names into the superclass properties, so every
	 * instance, including the PCRegistry prototype, carries them from construction.
	 */
	public NetworkPort_memberOf_Zone()
	{
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType",
				SOURCE_TYPE);
		super.setProperty("TargetType",
				  TARGET_TYPE);
	}

	  
	/**
	 * Names match case-insensitively, so "source" and "SOURCE" both return the typed reference.
	 * Any other name is answered by the superclass.
	 */
	public Object getProperty(String name)
	{
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			return getSource();
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			return getTarget();
		}
		
		return super.getProperty(name);
	}
	
	public String getPropertyString(String propertyName)
	{
		
		return super.getPropertyString(propertyName);
	}
	
	/**
	 * Sets the value of a single-valued property indicated by property name
	 * 
	 * @param name - name of an attribute
	 * @param value - the value of the attribute
	 */
	public void setProperty(String name, Object value)
	{
		// A value that is not a NetworkPort fails here with ClassCastException before any state
		// changes.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			// The value must be a NetworkPort.
			setSource((NetworkPort) value);
		}
		
		if (name.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			setTarget((Zone) value);
		}
		
		// There is no early return, so Source and Target values are also passed on to the
		// superclass after the typed field is set.
		super.setProperty(name, value);
	}
	
	
    /**
     * The method is final, so subclasses cannot change the "memberOf" type.
     */
    public final String getRelationshipType()
    {
		return RELATIONSHIP_TYPE;
    }

	
	/**
	 * Returns the names of all the single- and multi-value properties of this
	 * entity. The order of the collection is arbitrary
	 * @return List of property names.
	 */
	public List<String>getPropertyNames()
	{
		// Return a simple copy of the list.
		List<String>ret = new ArrayList<String>(PROPERTY_NAME_LIST);
	    return ret;
	}

	
	/**
	 * We cannot change the declared return type, so call this method
	 * to get the actual property name list.
	 * @return Actual property name list.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}
	
  	/**
  	 * The read goes through pcGetSource, so a lazily loaded Source is fetched before it is
  	 * returned.
  	 */
  	public IEntity getSource()
  	{
    	return (IEntity)pcGetSource(this);
  	}

  	/**
  	 * The argument must be a NetworkPort or null. Null clears the reference but leaves sourceId as
  	 * it was.
  	 */
  	public void setSource(IEntity source)
  	{
    	pcSetSource(this, (NetworkPort)source);
    	// OID is read through the generic property API and cast to Long. A source without an OID
    	// updates the reference only.
    	Long id = source == null ? null : (Long)source.getProperty("OID");
    	if (id != null) ManyToManyRelationshipEntity.pcSetsourceId(this, id);
  	}
  
  	public IEntity getTarget()
  	{
    	return (IEntity)pcGetTarget(this);
  	}

  	/**
  	 * This keeps the Target reference and targetId in step. The target must be a Zone, and a
  	 * null OID leaves targetId unchanged.
  	 */
  	public void setTarget(IEntity target)
  	{
   		pcSetTarget(this, (Zone)target);
    	Long id = target == null ? null : (Long)target.getProperty("OID");
    	if (id != null) ManyToManyRelationshipEntity.pcSettargetId(this, id);
  	}
  
	/**
	 * Generates a printable form of this object using the property names,
	 * property values, class name and object Id.
	 * 
	 */
	public String toString()
	{		    
	    // Adds nothing of its own, so the output is exactly the superclass text.
	    StringBuffer sb = new StringBuffer();        
	    sb.append(super.toString());
	    return sb.toString();
	}
	/**
	 * Wrappper code generated by OpenJPA.
	 * Register wrapper code with PCRegistry.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class networkPortClass;
	static Class zoneClass;
	static Class networkPortMemberOfZoneClass;
  	
  	private static int pcInheritedFieldCount ;
  	private static String[] pcFieldNames ;
  	private static Class[] pcFieldTypes ;
  	private static byte[] pcFieldFlags ;
  	private static Class pcPCSuperclass ;
  	
  	/**
  	 * The order matters: pcInheritedFieldCount must be set before any pc* method runs, because
  	 * they all subtract it from absolute indexes.
  	 */
  	static
    {
      	List<String> propList = new ArrayList<String>();
      	propList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
      	PROPERTY_NAME_LIST = Collections.unmodifiableList(propList);
      	pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
      	pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass
      	        : (manyToManyRelationshipEntityClass = loadClass(
      	            "com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
      	pcFieldNames = new String[] {
      	     	ATTRNAME_SOURCE,
      	     	ATTRNAME_TARGET,
      	       };
      	    // The entries line up with pcFieldNames by position, so Source is typed NetworkPort
      	    // and Target is typed Zone.
      	    pcFieldTypes = new Class[] {
      	     	(networkPortClass != null) ? 
      	     			networkPortClass : (networkPortClass = loadClass(
      	                "com.ibm.usmi.datamodel.device.NetworkPort")),
      	     	(zoneClass != null) ? 
      	     			zoneClass : (zoneClass = loadClass(
      	                "com.ibm.usmi.datamodel.device.Zone")),

      	      };
      	    pcFieldFlags = new byte[] {
      	        5,
      	        5,
      	      };
      	    
      	    // Registration runs last, because it needs the finished arrays and builds a prototype
      	    // through the constructor.
      	    PCRegistry.register((networkPortMemberOfZoneClass != null) ? networkPortMemberOfZoneClass
      	            : (networkPortMemberOfZoneClass = loadClass(
      	                "com.ibm.usmi.datamodel.device.NetworkPort_memberOf_Zone")),
      	        pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
      	        "NetworkPort_memberOf_Zone", new NetworkPort_memberOf_Zone());
   	}

	@Override
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}
  	    	
  	static Class loadClass(String cls)
  	{
    	try
    	{
      		return Class.forName(cls);
    	}
    	catch (ClassNotFoundException e)
    	{
      		throw new NoClassDefFoundError(e.getMessage());
    	}
  	}
  
  	/**
  	 * The superclass fields are cleared first, then the two local references.
  	 */
  	protected void pcClearFields()
  	{
    	super.pcClearFields();
    	Source = null;
    	Target = null;
    }
  
  	/**
  	 * Builds a fresh instance, binds it to the given state manager and fills its key fields from
  	 * the object id. With clear false, the constructor's property values are kept.
  	 */
  	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
      boolean clear)
  	{
  		NetworkPort_memberOf_Zone result = new NetworkPort_memberOf_Zone();
    	if (clear) {
      		result.pcClearFields();
    	} 
    	result.pcStateManager = sm;
    	result.pcCopyKeyFieldsFromObjectId(oid);
    	return result;
  	}
  	
  	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
  	{
  		NetworkPort_memberOf_Zone result = new NetworkPort_memberOf_Zone();
    	if (clear) 
    	{
      		result.pcClearFields();
    	}
    	result.pcStateManager = sm;
    	return result;
  	}

  	/**
  	 * Subclasses use this total as their own inherited offset. Two local fields are added to
  	 * whatever the superclass manages.
  	 */
  	protected static int pcGetManagedFieldCount()
  	{
    	return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount() ;
  	}
  
  	/**
  	 * For example, if the superclass manages 4 fields, index 5 becomes local 1 and loads Target.
  	 * Index 3 becomes -1 and goes to the superclass unchanged.
  	 */
  	public void pcReplaceField(int index)
  	{
    	index -= pcInheritedFieldCount;
    
    	if (index < 0)
    	{
      		super.pcReplaceField(index + pcInheritedFieldCount);
      		return;
    	}

    	// The state manager is asked with the absolute index, which is rebuilt by adding the
    	// offset back.
    	switch (index)
    	{
    		case 0:
        		Source = (NetworkPort)this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
      	  		return;
    		case 1:
      	  		Target = (Zone)this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
      	  		return;
    		default:
      			throw new IllegalArgumentException();
    	}
  	}
 
  	/**
  	 * The indexes are handled in array order. An unknown index throws IllegalArgumentException
  	 * partway through, after earlier fields have already been replaced.
  	 */
  	public void pcReplaceFields(int[] fields)
  	{
    	for (int i = 0; i < fields.length; i++){
      		pcReplaceField(fields[i]);
    	}
  	}
	  
  	/**
  	 * Hands the current field value to the state manager, using the same offset split as
  	 * pcReplaceField.
  	 */
  	public void pcProvideField(int index)
  	{
    	index -= pcInheritedFieldCount;
    
    	if (index < 0)
    	{
      		super.pcProvideField(index + pcInheritedFieldCount);
      		return;
    	}

    	switch (index)
    	{
    		case 0:
        		pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, Source);
        		return;
    		case 1:
        		pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, Target);
        		return;
    		default:
      			throw new IllegalArgumentException();
    	}
  	}
  
  	public void pcProvideFields(int[] fields)
  	{
    	for (int i = 0; i < fields.length; i++)
    	{
      		pcProvideField(fields[i]);
    	}
  	}
	  
  	/**
  	 * Copies the raw field directly, with no state manager notification. This is only reached
  	 * through pcCopyFields.
  	 */
  	protected void pcCopyField(NetworkPort_memberOf_Zone other, int index)
  	{
    	index -= pcInheritedFieldCount;
    
    	if (index < 0)
    	{
      		super.pcCopyField(other, index + pcInheritedFieldCount);
      		return;
    	}

    	switch(index)
    	{
    		case 0:
        		Source = other.Source;
        		return;
    		case 1:
        		Target = other.Target;
        		return;
    		default:
      			throw new IllegalArgumentException();
    	}
  	}
 
  	/**
  	 * Both objects must share one non-null state manager. A mismatch throws
  	 * IllegalArgumentException. If both are detached, IllegalStateException is thrown.
  	 */
  	public void pcCopyFields(Object fromObject, int[] fields)
  	{
    	NetworkPort_memberOf_Zone other = (NetworkPort_memberOf_Zone)fromObject;
    
    	if (other.pcStateManager != this.pcStateManager)
      		throw new IllegalArgumentException();
    	
    	if (this.pcStateManager == null)
      		throw new IllegalStateException();
    	
    	for (int i = 0; i < fields.length; i++)
    	{
      		pcCopyField(other, fields[i]);
    	}
  	}
 
  	/**
  	 * When detached, the field is returned directly. When attached, accessingField runs first so
  	 * the lazy reference can be loaded.
  	 */
  	private static final NetworkPort pcGetSource(NetworkPort_memberOf_Zone that)
  	{
    	if (that.pcStateManager == null) return that.Source;
    	int fieldIndex = pcInheritedFieldCount + 0;
    	that.pcStateManager.accessingField(fieldIndex);
    	return that.Source;
  	}
  	
  	/**
  	 * When attached, the field is not assigned here. The old and new values are given to the state
  	 * manager, which handles storing the change.
  	 */
  	private static final void pcSetSource(NetworkPort_memberOf_Zone that, NetworkPort val)
  	{
    	if (that.pcStateManager == null)
    	{
      		that.Source= val;
      		return;
    	}
    	int fieldIndex = pcInheritedFieldCount + 0;
    	that.pcStateManager.settingObjectField(that, fieldIndex, that.Source, val, 0);
  	}
  	
  	/**
  	 * Target is local slot 1, so its absolute index is the inherited count plus one.
  	 */
  	private static final Zone pcGetTarget(NetworkPort_memberOf_Zone that)
  	{
    	if (that.pcStateManager == null)
    	{
    		return that.Target;
    	}
    	int fieldIndex = pcInheritedFieldCount + 1;
    	that.pcStateManager.accessingField(fieldIndex);
    	return that.Target;
  	}
  
  	/**
  	 * Mirrors pcSetSource for slot 1. A detached instance just has the field overwritten.
  	 */
  	private static final void pcSetTarget(NetworkPort_memberOf_Zone that, Zone val)
  	{
    	if (that.pcStateManager == null)
    	{
      		that.Target = val;
      		return;
    	}
    	int fieldIndex = pcInheritedFieldCount + 1;
    	that.pcStateManager.settingObjectField(that, fieldIndex, that.Target, val, 0);
  	}
}
