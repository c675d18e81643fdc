package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Entity(name = SoftwarePatchCollection.OBJECT_TYPE)
@DiscriminatorValue(value="103")
@AbstractWithTable(value="false")
@Category(value="Software")
public class SoftwarePatchCollection extends SoftwarePatch implements PersistenceCapable {

	public static final String OBJECT_TYPE = "SoftwarePatchCollection";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwarePatchCollection";
	public static final String ATTRNAME_GROUP_TYPE = "GroupType";

	public static final String ATTRNAME_FEDERATES_SOFTWARE_PATCH = "federates_SoftwarePatch";

	private static final java.util.List<java.lang.String> PROPERTY_NAME_LIST;

	static {
		java.util.List<java.lang.String> propNames = new java.util.ArrayList<java.lang.String>();
		propNames.addAll(
			SoftwarePatch.getStaticPropertyNames());
		propNames.add(ATTRNAME_GROUP_TYPE);
	// The relationship name is not in this list, although getProperty and setProperty accept it.
	// The list is unmodifiable, and getPropertyNames hands out copies.
	PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);

	}
	/**
	 * The group type is persisted and exchanged through getProperty and setProperty by ordinal, so
	 * reordering or inserting constants changes the meaning of stored values.
	 * ENUM_GroupType_Values lines up by ordinal with the first two constants only.
	 */
	public enum	ENUM_GroupType {
			_Other,
			_Unknown,
			Padding1,
			Padding2,
	}
	public static String[] ENUM_GroupType_Values = {
		"Other",
		"Unknown",
	};

    @Basic
	@OriginalType(value="uint16")
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
	@Column(name = ATTRNAME_GROUP_TYPE)
	private ENUM_GroupType GroupType;


	//relationship name: SoftwarePatchCollection_federates_SoftwarePatch
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	@OneToMany(mappedBy="Source", 
			   cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, 
			   fetch=FetchType.LAZY)
	private Collection<SoftwarePatchCollection_federates_SoftwarePatch> federates_SoftwarePatch = new HashSet<SoftwarePatchCollection_federates_SoftwarePatch>();


	public SoftwarePatchCollection() {


		
		

		
		// These calls go to the superclass directly, so this class's setProperty does not run for
		// them.
		super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);

		
	}

	/**
	 * @param name The property name
	 * 
	 * @return value of property 
	 */
	public Object getProperty(String name) {
		// Property names are matched case-insensitively, here and in setProperty, addCollection
		// and removeCollection.
		if(name.equalsIgnoreCase(ATTRNAME_GROUP_TYPE)){
  	 	// The ordinal is returned as an Integer so the value round-trips through setProperty. An
  	 	// unset group type stays null.
  	 	return pcGetGroupType(this)!=null?pcGetGroupType(this).ordinal():null;
   	 }

		if(name.equalsIgnoreCase(ATTRNAME_FEDERATES_SOFTWARE_PATCH)){
			return getfederates_SoftwarePatch();

		}

		return super.getProperty(name);

	}

	/**
	 * @param propertyName
	 * @return value of property as a String
	 */
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}
	
	/**
	 * @param name
	 * @param value of property
	 */
	public void setProperty(String name, Object value) {
		if(name.equalsIgnoreCase(ATTRNAME_GROUP_TYPE)){
  		if(value!=null){
   			Integer i = (Integer) value;
 	  		// The Integer is used as an index into ENUM_GroupType.values(), so 0..3 are accepted,
 	  		// including the Padding constants, and any other number throws
 	  		// ArrayIndexOutOfBoundsException. A value that is not an Integer throws
 	  		// ClassCastException.
 	  		pcSetGroupType(this,ENUM_GroupType.values()[i.intValue()]);
 	  		return;
 	  	}else{
	  		pcSetGroupType(this, null);
	  	}
  	}
		if(name.equalsIgnoreCase(ATTRNAME_FEDERATES_SOFTWARE_PATCH)){
			setfederates_SoftwarePatch(
					(Collection<SoftwarePatchCollection_federates_SoftwarePatch>) value);
			return;
		}
		super.setProperty(name, value);
	}
	
	/**
	 * Add multiple values to collection property
	 * 
	 * @param name
	 * @param values
	 */
	public void addCollection(String name, Collection values){

		if(name.equalsIgnoreCase(ATTRNAME_FEDERATES_SOFTWARE_PATCH)){
			// Going through the managed getter rather than the field lets the state manager load
			// the lazy collection before it is changed in place.
			Collection<SoftwarePatchCollection_federates_SoftwarePatch> coll = 
				pcGetfederates_SoftwarePatch(this);
			coll.addAll(values);
			return;

		}
		super.addCollection(name, values);
	}

	/**
	 * Remove multiple values from collection property
	 * 
	 * @param name
	 * @param values
	 */
	public void removeCollection(String name, Collection values){
		if(name.equalsIgnoreCase(ATTRNAME_FEDERATES_SOFTWARE_PATCH)){
			Collection<SoftwarePatchCollection_federates_SoftwarePatch> coll = 
				pcGetfederates_SoftwarePatch(this);
			coll.removeAll(values);
			return;

		}
		super.removeCollection(name, values);
	}


	public java.util.List<java.lang.String> getPropertyNames() {
		return new java.util.ArrayList<java.lang.String>(PROPERTY_NAME_LIST);
	}


	protected static java.util.List<java.lang.String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}



	public ENUM_GroupType getGroupType() {
		return pcGetGroupType(this);

	}



	public void setGroupType(ENUM_GroupType GroupType) {
		pcSetGroupType(this, GroupType);
	}

	public Collection<SoftwarePatchCollection_federates_SoftwarePatch> getfederates_SoftwarePatch() {
		return pcGetfederates_SoftwarePatch(this);
	}

	public void setfederates_SoftwarePatch(
			Collection<SoftwarePatchCollection_federates_SoftwarePatch> federates_SoftwarePatch) {
		// The caller's collection is copied into a new HashSet, so later changes to the argument
		// do not reach this entity. A null argument throws NullPointerException.
		pcSetfederates_SoftwarePatch(this, new HashSet<SoftwarePatchCollection_federates_SoftwarePatch>(federates_SoftwarePatch));
	}


	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_GROUP_TYPE).append(": ").append(getPropertyString(ATTRNAME_GROUP_TYPE));
		return sb.toString();
	}


	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}


	/**
	 * Load a class with the specified <code>className</code>. The
	 * class is loaded using the same class loader that was used to
	 * load this instance.
	 */
	static Class loadClass(String className)
	{
		try
		{
			// ClassNotFoundException is rethrown as NoClassDefFoundError, so a missing class fails
			// static initialization instead of being returned as null.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// convert
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	/**
	 * Clear all fields for this instance.
	 */
	protected void pcClearFields()
	{	
		super.pcClearFields();
		GroupType = null;
		// This also drops the HashSet from the field initializer, so addCollection and
		// removeCollection need the field to be supplied again before they are used.
		federates_SoftwarePatch = null;
	}
	

	/**
	 * Return a new instance of this class.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
		boolean clear)
	{
		SoftwarePatchCollection sp = new SoftwarePatchCollection();
		if (clear)
			sp.pcClearFields();
		sp.pcStateManager = sm;
		// Key fields come from the object id only in this overload. The other overload leaves them
		// at whatever the constructor or clearing set.
		sp.pcCopyKeyFieldsFromObjectId(oid);
		return sp;
	}


	/**
	 * Return a new instance of this class.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm,
		boolean clear)
	{
		SoftwarePatchCollection sp = new SoftwarePatchCollection();
		if (clear)
			sp.pcClearFields();
		sp.pcStateManager = sm;
		return sp;
	}


	/**
	 * Return the number of managed fields in this class, including
	 * those managed fields declared in base persistence-capable types.
	 */
	protected static int pcGetManagedFieldCount()
	{
		// The 2 must equal the number of entries in pcFieldNames and the number of switch cases.
		return 2
			+ SoftwarePatch.pcGetManagedFieldCount();
	}


	/**
	 * Replace the field with the given number with the corresponding
	 * value from the state manager.
	 */
    @SuppressWarnings("unchecked") 
	public void pcReplaceField(int fieldNumber)
	{
		// This class's managed fields are numbered after the inherited ones. For example, if
		// SoftwarePatch manages 10 fields, GroupType is field 10 and federates_SoftwarePatch is
		// field 11. A negative offset belongs to the superclass.
		int i = fieldNumber - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcReplaceField(fieldNumber);
			return;
		}
		switch (i)
		{
			case 0: GroupType = (ENUM_GroupType) 
				pcStateManager.replaceObjectField(this, fieldNumber);
				return;
			case 1: federates_SoftwarePatch = (Collection<SoftwarePatchCollection_federates_SoftwarePatch>) 
				pcStateManager.replaceObjectField(this, fieldNumber);
				return;
		}
		throw new IllegalArgumentException();
	}


	/**
	 * Replace all fields stored in the given array with the
	 * corresponding values obtained from the state manager.
	 */
	public void pcReplaceFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++)
			pcReplaceField(fields[i]);
	}


	/**
	 * Provide the field with the given number with the corresponding
	 * value from this instance.
	 */
	public void pcProvideField(int fieldNumber)
	{
		int i = fieldNumber - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcProvideField(fieldNumber);
			return;
		}
		switch (i)
		{
			case 0: pcStateManager.providedObjectField(this, fieldNumber, GroupType);
			return;
			case 1: pcStateManager.providedObjectField(this, fieldNumber, federates_SoftwarePatch);
			return;
		}
		throw new IllegalArgumentException();
	}


	/**
	 * Provide all fields stored in the given array with the
	 * corresponding values from this instance.
	 */
	public void pcProvideFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++)
			pcProvideField(fields[i]);
	}


	/**
	 * Copy the field with the given number from the given instance
	 * to this one.
	 */
	protected void pcCopyField(SoftwarePatchCollection
		that, int fieldNumber)
	{
		int i = fieldNumber - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcCopyField(that, fieldNumber);
			return;
		}
		switch (i)
		{
			case 0: GroupType = that.GroupType;
			return;
			case 1: federates_SoftwarePatch = that.federates_SoftwarePatch;
			return;
		}
		throw new IllegalArgumentException();
	}


	/**
	 * Copy all fields managed in the given array from the other object to
	 * this object. Both objects must share the same state manager.
	 */
	public void pcCopyFields(Object ref, int[] fields)
	{
		SoftwarePatchCollection that = (SoftwarePatchCollection)ref;
		// Copying is only allowed between instances under the same, non-null state manager.
		if (that.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++)
			pcCopyField(that, fields[i]);
	}


	/**
	 * Field getter that notifies the state manager, if any, of the access.
	 */
	private static final ENUM_GroupType  pcGetGroupType(SoftwarePatchCollection
		inst)
	{
		// Without a state manager the field is read directly. With one, accessingField runs first,
		// so a lazily fetched value can be loaded before it is returned.
		if (inst.pcStateManager == null)
			return inst.GroupType;

		int field = 0 + pcInheritedFieldCount;
		inst.pcStateManager.accessingField(field);
		return inst.GroupType;
	}


	/**
	 * Field setter that goes through the state manager, if any.
	 */
	private static final void pcSetGroupType(SoftwarePatchCollection
		inst, ENUM_GroupType  val)
	{
		// With a state manager the field is not assigned here. The change goes through
		// settingObjectField, which receives both the old and the new value.
		if (inst.pcStateManager == null)
			inst.GroupType = val;
		else
			inst.pcStateManager.settingObjectField(inst,
				0 + pcInheritedFieldCount,
				inst.GroupType, val, 0);
	}


	/**
	 * Field getter that notifies the state manager, if any, of the access.
	 */
	private static final Collection<SoftwarePatchCollection_federates_SoftwarePatch> pcGetfederates_SoftwarePatch(
		SoftwarePatchCollection inst)
	{
		if (inst.pcStateManager == null)
			return inst.federates_SoftwarePatch;

		int field = 1 + pcInheritedFieldCount;
		inst.pcStateManager.accessingField(field);
		return inst.federates_SoftwarePatch;
	}


	/**
	 * Field setter that goes through the state manager, if any.
	 */
	private static final void pcSetfederates_SoftwarePatch(SoftwarePatchCollection
		inst, Collection<SoftwarePatchCollection_federates_SoftwarePatch>  val)
	{
		if (inst.pcStateManager == null)
			inst.federates_SoftwarePatch = val;
		else
			inst.pcStateManager.settingObjectField(inst,
				1 + pcInheritedFieldCount,
				inst.federates_SoftwarePatch, val, 0);
	}


	static Class classSoftwarePatch, classENUMGroupType, classCollection, classSoftwarePatchCollection;
	private static byte[] pcFieldFlags;
	private static int pcInheritedFieldCount;
	private static Class pcPCSuperclass;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;

	static {
		// This must run before register, because the field accessors and switches offset every
		// field number by this count.
		pcInheritedFieldCount = 
			SoftwarePatch.pcGetManagedFieldCount();
		pcPCSuperclass = 
			(classSoftwarePatch != null) ? classSoftwarePatch
			: (classSoftwarePatch = loadClass("com.ibm.usmi.datamodel.software.SoftwarePatch"));
		// Names, types and flags are parallel arrays whose positions must match the case numbers 0
		// and 1 used in the replace, provide and copy switches.
		pcFieldNames = new String[] { "GroupType",
			"federates_SoftwarePatch",};
		pcFieldTypes = new Class[] {
			(classENUMGroupType != null) ? classENUMGroupType
			: (classENUMGroupType = loadClass("com.ibm.usmi.datamodel.software.SoftwarePatchCollection$ENUM_GroupType")),
			(classCollection != null) ? classCollection
			: (classCollection = loadClass("java.util.Collection")),};
		pcFieldFlags = new byte[] {
			26,
			5,};
		PCRegistry.register(
			(classSoftwarePatchCollection != null) ? classSoftwarePatchCollection
			: (classSoftwarePatchCollection = loadClass("com.ibm.usmi.datamodel.software.SoftwarePatchCollection")),
			pcFieldNames, pcFieldTypes, pcFieldFlags,
			pcPCSuperclass, "SoftwarePatchCollection",
			new SoftwarePatchCollection());
	}
}
