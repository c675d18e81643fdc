/*
 * A JPA entity stored in a single-table hierarchy under discriminator value 102. It adds a
 * StackType enum attribute, persisted as its ordinal, and a lazily fetched one-to-many collection
 * of SoftwareStack_federates_SoftwareModule links. Generic name-based access (getProperty,
 * setProperty, addCollection, removeCollection) matches names case-insensitively, handles this
 * class's two names and passes any other name to SoftwareModule. The public accessors go through
 * static pc helpers that report reads and writes to the OpenJPA StateManager when one is attached.
 * The helpers use field numbers offset by the inherited field count, and the static initializer
 * registers this class's field metadata with PCRegistry.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name="SoftwareStack")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("102")
@Hidden 
@AbstractWithTable("false")
@Category( "Software")
public class SoftwareStack extends SoftwareModule implements PersistenceCapable
{

	/**
	 * The Constant OBJECT_TYPE.
	 */
	public static final String OBJECT_TYPE = "SoftwareStack";

	/**
	 * The Constant CLASSNAME.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareStack";

	// ATTRIBUTE: StackType
	/**
	 * The Constant ATTRNAME_STACK_TYPE.
	 */
	public static final String ATTRNAME_STACK_TYPE = "StackType";
	
	// RELATIONSHIP: federates_SoftwareModule
	/**
	 * The Constant ATTRNAME_FEDERATES_SOFTWARE_MODULE.
	 */
	public static final String ATTRNAME_FEDERATES_SOFTWARE_MODULE = "federates_SoftwareModule";
	
	/**
	 * The Constant PROPERTY_NAME_LIST.
	 */
	private final static List<String> PROPERTY_NAME_LIST;

	// Populate the PROPERTY_NAME_LIST constant in this static initializer block.
	static
	{
		// Inherited names come first and StackType is appended; the relationship name is not
		// added, so getPropertyNames does not list it.
		final List<String> propNames = new ArrayList<String>();
		propNames.addAll ( SoftwareModule.getStaticPropertyNames());
		propNames.add( ATTRNAME_STACK_TYPE );
		PROPERTY_NAME_LIST = Collections.unmodifiableList ( propNames );
	}

	/**
	 * The enum stack type_ values.
	 */
	public static String[] ENUM_StackType_Values = { "Unknown", "Inherited", "Declared" };

	/**
	 * The Enum ENUM_StackType.
	 */
	public enum ENUM_StackType
	{
	/**
	 * Values are stored by ordinal, so reordering or inserting constants changes what stored
	 * numbers mean. The first three line up by index with ENUM_StackType_Values.
	 */
	_Unknown, _Inherited, _Declared, Padding1, Padding2
	}

	/**
	 * Instantiates a new software stack.
	 */
	public SoftwareStack()
	{
		// Calls the superclass setProperty directly, so these names skip this class's override.
		// The constructor also runs for the instance the static initializer registers and for
		// every pcNewInstance call.
		super.setProperty( "ObjectType", OBJECT_TYPE );
		super.setProperty( "Classname", CLASSNAME );
	}
	
	/* Begin custom properties. */
	// ATTRIBUTE: StackType
	/**
	 * The Stack Type.
	 */
	@Basic
	@OriginalType(value = "uint16")
	@Unsigned
	@Column(name = "StackType")
	@Required
	@Enumerated(value = javax.persistence.EnumType.ORDINAL)
	private SoftwareStack.ENUM_StackType StackType;
		
	// RELATIONSHIP: federates_SoftwareModule
	/**
	 * The federates software module.
	 */
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy="Source")
	private Collection<SoftwareStack_federates_SoftwareModule> federates_SoftwareModule = new HashSet<SoftwareStack_federates_SoftwareModule>();
	
	/**
	 * Count of managed fields in the superclass chain, and the base for this class's field
	 * numbers. StackType is field pcInheritedFieldCount + 0 and federates_SoftwareModule is field
	 * pcInheritedFieldCount + 1.
	 */
	private static int pcInheritedFieldCount;
	 
	 private static String[] pcFieldNames;
	 
	 private static Class[] pcFieldTypes;
	 
	 private static byte[] pcFieldFlags;
	
	 private static Class pcPCSuperclass;
	 
	 static Class softwareModuleClass;
	 
	 static Class enumStackTypeClass;
	 
	 static Class collectionClass;
	 
	 static Class softwareStackClass;
	
	 static  {
	  
	  // For example, if SoftwareModule manages 10 fields, StackType is absolute index 10 and the
	  // collection is index 11.
	  pcInheritedFieldCount = SoftwareModule.pcGetManagedFieldCount();
	  if (softwareModuleClass != null) {
	   pcPCSuperclass = softwareModuleClass;
	  } else {
	   softwareModuleClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareModule");
	   pcPCSuperclass = softwareModuleClass;
	  }
	  // Name order must match the type array, the flag array and cases 0 and 1 in pcReplaceField,
	  // pcProvideField and pcCopyField.
	  pcFieldNames = (new String[] { "StackType", "federates_SoftwareModule" });
	
	  if (enumStackTypeClass != null) {
	
	   pcFieldTypes = (new Class[] { enumStackTypeClass,
	     collectionClass != null ? collectionClass
	       : (collectionClass = loadClass("java.util.Collection")) });
	  } else {
	   enumStackTypeClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareStack$ENUM_StackType");
	   pcFieldTypes = (new Class[] {
	     enumStackTypeClass,
	     collectionClass != null ? collectionClass
	       : (collectionClass = loadClass("java.util.Collection")) });
	  }
	  // One flag byte per field, in the same order as pcFieldNames.
	  pcFieldFlags = (new byte[] { 26, 5 });
	  // The Class objects are cached in static fields and loaded on first need; a missing class
	  // surfaces as NoClassDefFoundError.
	  PCRegistry.register(softwareStackClass != null ? softwareStackClass
	    : (softwareStackClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareStack")),
	    pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwareStack", new SoftwareStack());
	 }
	 
	 
	
	@Override
	public Object getProperty(String p_name)
	{
		if( p_name.equalsIgnoreCase( ATTRNAME_STACK_TYPE ) )
		{
			// Returns the ordinal as an Integer, or null when unset, which mirrors setProperty's
			// Integer input. For example, _Declared gives 2.
			return (pcGetStackType(this) == null) ? null : pcGetStackType(this).ordinal();
		}
		if( p_name.equalsIgnoreCase( ATTRNAME_FEDERATES_SOFTWARE_MODULE ) )
		{
			// Returns the live collection through the tracked getter, not a copy.
			return (Object) getfederates_SoftwareModule();
		}

		return super.getProperty( p_name );
	}

	@Override
	public String getPropertyString( String p_name )
	{
		return super.getPropertyString( p_name );
	}
	
	@Override
	public void setProperty(String p_name, Object p_value)
	{
		if( p_name.equalsIgnoreCase( ATTRNAME_STACK_TYPE ) )
		{
			if( p_value != null)
			{
		        // The value must be an Integer used as an index into values(). For example, 1
		        // gives _Inherited and 3 or 4 give the padding constants. A non-Integer throws
		        // ClassCastException, and an index outside 0..4 throws
		        // ArrayIndexOutOfBoundsException.
		        SoftwareStack.ENUM_StackType foo = SoftwareStack.ENUM_StackType.values()[( (Integer) p_value).intValue()];
				
				pcSetStackType(this, foo );
				return;
			}
			else
			{
				  pcSetStackType(this, null);
				  
			}
		}
		
		if( p_name.equalsIgnoreCase( ATTRNAME_FEDERATES_SOFTWARE_MODULE ) )
		{
			// Goes through the setter, so the given collection is copied into a new HashSet.
			setfederates_SoftwareModule( ( Collection ) p_value );
			return;
		}
		super.setProperty( p_name, p_value );
	}
	
	@Override
	public void addCollection( String p_name, Collection p_values)
	{
		if( p_name.equalsIgnoreCase( ATTRNAME_FEDERATES_SOFTWARE_MODULE ) )
		{
			// Changes the current collection in place; the tracked getter reports the access
			// first.
			pcGetfederates_SoftwareModule(this).addAll( p_values );
			return;
		}
		super.addCollection( p_name, p_values);
	}
	
	@Override
	public void removeCollection(String p_name, Collection p_values)
	{
		if( p_name.equalsIgnoreCase( ATTRNAME_FEDERATES_SOFTWARE_MODULE ) )
		{
			pcGetfederates_SoftwareModule(this).removeAll( p_values );
			return;
		}
		super.removeCollection( p_name, p_values );
	}
	
	@Override
	public List<String> getPropertyNames()
	{
		// Returns a fresh copy each call, so callers may change it without touching the shared
		// constant.
		return new ArrayList<String>( PROPERTY_NAME_LIST );
	}
	
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}
	
	// Getters and setters for properties.
	
	// ATTRIBUTE: StackType
	/**
	 * Gets the stack type.
	 * 
	 * @return the stack type
	 */
	public ENUM_StackType getStackType()
	{
		return pcGetStackType(this);
	}
	
	// ATTRIBUTE: StackType
	/**
	 * Sets the stack type.
	 * 
	 * @param p_StackType
	 *            the new stack type
	 */
	public void setStackType(ENUM_StackType p_StackType)
	{
		
		pcSetStackType(this, p_StackType );
	}
	
	// RELATIONSHIP: federates_SoftwareModule
	/**
	 * Getter method for the federates_SoftwareModule virtual property.
	 * 
	 * @return various software module associations in a {@link Collection} of instances of the SoftwareStack_federates_SoftwareModule relationship.
	 */
	public Collection<SoftwareStack_federates_SoftwareModule> getfederates_SoftwareModule()
	{
		// Changes made to the returned collection act directly on the entity's field.
		return pcGetfederates_SoftwareModule(this);
	}
	
	// RELATIONSHIP: federates_SoftwareModule
	/**
	 * Setter method for the federates_SoftwareModule virtual property.
	 * 
	 * @param p_federates_SoftwareModule
	 *            various software module associations in a {@link Collection} of instances of the SoftwareStack_federates_SoftwareModule relationship.
	 */
	public void setfederates_SoftwareModule(Collection<SoftwareStack_federates_SoftwareModule> p_federates_SoftwareModule)
	{
		// Copying means later changes to the caller's collection do not reach the entity. Elements
		// equal under equals collapse into one, and a null argument throws NullPointerException
		// from the HashSet constructor.
		pcSetfederates_SoftwareModule(this, new HashSet<SoftwareStack_federates_SoftwareModule>( p_federates_SoftwareModule ) );
	}
	
	
	@Override
	public String toString()
	{
		final StringBuffer output = new StringBuffer();
		
		output.append( super.toString() );
		
		//ATTRIBUTE: StackType
		output.append( "\n\t" + ATTRNAME_STACK_TYPE + ": " + getPropertyString( ATTRNAME_STACK_TYPE ) );
		
		return output.toString();
	}
	
 @Override
 public int pcGetEnhancementContractVersion()
 {
  return 2;
 }
 
 static Class loadClass(String p_className) {
  try {
   return Class.forName(p_className);
  } catch (ClassNotFoundException e) {
   // Turns the checked exception into an Error so the static initializer can call this without a
   // try block.
   throw new NoClassDefFoundError(e.getMessage());
  }
 }
 
 @Override
 protected void pcClearFields() {
  super.pcClearFields();
  // Runs after the superclass clears its fields, so the whole chain is reset when pcNewInstance is
  // asked to clear.
  StackType = null;
  federates_SoftwareModule = null;
 }
 
 @Override
 public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
  // The constructor's ObjectType and Classname settings happen first. Clearing then nulls this
  // class's fields before the state manager is attached.
  SoftwareStack result = new SoftwareStack();
  if (clear)
   result.pcClearFields();
  result.pcStateManager = sm;
  // Key fields are filled from the object id only after the state manager is in place.
  result.pcCopyKeyFieldsFromObjectId(oid);
  return result;
 }
 
 @Override
 public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
  SoftwareStack result = new SoftwareStack();
  if (clear)
   result.pcClearFields();
  result.pcStateManager = sm;
  return result;
 }
 
 protected static int pcGetManagedFieldCount() {
  return 2 + SoftwareModule.pcGetManagedFieldCount();
 }
 
 @Override
 public void pcReplaceField(int index) {
  // Indices below this class's range belong to a superclass. For example, with 10 inherited
  // fields, index 4 goes to super and index 11 gives j = 1.
  int j = index - pcInheritedFieldCount;
  if (j < 0) {
   super.pcReplaceField(index);
   return;
  }
  switch (j) {
  
  // Any index past this class's two fields is rejected.
  default: {
	  throw new IllegalArgumentException();
  }
  case 0: {
	  // Takes the value from the state manager and assigns the field directly, without the change
	  // notification that pcSetStackType sends.
	  StackType = (SoftwareStack.ENUM_StackType) pcStateManager.replaceObjectField(this, index);
  }break;
  case 1: {
	  federates_SoftwareModule = (Collection) pcStateManager.replaceObjectField(this, index);
	  }break;
  }
}
 
 @Override
 public void pcReplaceFields(int[] additionalFetchFieldNumbers) {
  // Each index is dispatched separately, so inherited and own fields can be mixed in one array.
  for (int i = 0; i < additionalFetchFieldNumbers.length; i++) {
   pcReplaceField(additionalFetchFieldNumbers[i]);
  }
 }
 
 @Override
 public void pcProvideField(int index) {
  int j = index - pcInheritedFieldCount;
  if (j < 0) {
   super.pcProvideField(index);
   return;
  }
  switch (j) {
  
  default: {
	  throw new IllegalArgumentException();
  }
  case 0: {
	  // Hands the current raw value to the state manager.
	  pcStateManager.providedObjectField(this, index, StackType);
  }
  break;  
  case 1: {
	  pcStateManager.providedObjectField(this, index, federates_SoftwareModule);
  }break;
  }
}
 
 @Override
 public void pcProvideFields(int[] additionalFetchFieldNumbers) {
  for (int i = 0; i < additionalFetchFieldNumbers.length; i++) {
   pcProvideField(additionalFetchFieldNumbers[i]);
  }
 }
 
 /**
  * Copies the reference, so both instances then share the same collection object.
  */
 protected void pcCopyField(SoftwareStack other, int index) {
  int j = index - pcInheritedFieldCount;
  if (j < 0) {
   super.pcCopyField(other, index);
   return;
  }
  switch (j) {
  
  default: {
	  throw new IllegalArgumentException();
  }
  case 0:
	  StackType = other.StackType;
	  break;
  case 1:
	  federates_SoftwareModule = other.federates_SoftwareModule;
	  break;
  }
}
 
 @Override
 public void pcCopyFields(Object fromObject, int[] additionalFetchFieldNumbers) {
  SoftwareStack other = (SoftwareStack) fromObject;
  // Both instances must share one state manager, and it must not be null; otherwise nothing is
  // copied.
  if (other.pcStateManager != pcStateManager)
   throw new IllegalArgumentException();
  if (pcStateManager == null)
   throw new IllegalStateException();
  for (int i = 0; i < additionalFetchFieldNumbers.length; i++)
   pcCopyField(other, additionalFetchFieldNumbers[i]);
 }
 
 /**
  * When detached this is a plain read. When attached, the state manager is told first, so a field
  * not yet loaded, such as the lazy collection, can be filled before it is returned.
  */
 private static final SoftwareStack.ENUM_StackType pcGetStackType(SoftwareStack instance) {
  if (instance.pcStateManager == null)
   return instance.StackType;
  int i = pcInheritedFieldCount + 0;
  instance.pcStateManager.accessingField(i);
  return instance.StackType;
 }
 
 private static final void pcSetStackType(SoftwareStack instance, SoftwareStack.ENUM_StackType stackType) {
  if (instance.pcStateManager == null) {
	  instance.StackType = stackType;
	  return;
  }
  // When attached, the field is not assigned here. The state manager receives the field number,
  // the old value and the new value, and the write is left to it.
  instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount+0, instance.StackType, stackType, 0);
}
 
 private static final Collection pcGetfederates_SoftwareModule(SoftwareStack instance) {
  if (instance.pcStateManager == null)
   return instance.federates_SoftwareModule;
  int i = pcInheritedFieldCount + 1;
  instance.pcStateManager.accessingField(i);
  return instance.federates_SoftwareModule;
 }
 
 /**
  * Follows the same pattern as pcSetStackType, using field pcInheritedFieldCount + 1.
  */
 private static final void pcSetfederates_SoftwareModule(SoftwareStack instance, Collection val) {
  if (instance.pcStateManager == null) {
   instance.federates_SoftwareModule = val;
   return;
  }
  instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.federates_SoftwareModule,
    val, 0);
 }
}
