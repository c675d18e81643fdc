/*
 * Defines a persistent boot-server entity that lives in the same single table as ComputerSystem,
 * is told apart by discriminator value 21, and adds one property: an enum Type stored by its
 * ordinal. Generic callers reach Type by name through getProperty and setProperty, which convert
 * between an ordinal Integer and the enum. Typed callers use getType and setType. Both routes go
 * through pcGetType and pcSetType, which touch the field directly when no OpenJPA StateManager is
 * attached and report the access to it otherwise. The static block at the end registers the field
 * metadata with PCRegistry, and the pc* methods let OpenJPA load, read, copy and clear Type by
 * absolute field index.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
@Category(value = "System")

@Entity(name = "BootServer")
@DiscriminatorValue(value = "21")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@Deprecated
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@AbstractWithTable(value = "false")

public class BootServer extends ComputerSystem 
	
implements PersistenceCapable{
	
	
	/*************************************************************************
	 *  Constants
	 */
	/** Class {@link #OBJECT_TYPE} value. Value = "BootServer" */
	public static final String OBJECT_TYPE = "BootServer";

	/** Class fully qualified name */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.BootServer";

	/** Class {@link #ATTRNAME_TYPE} value. Value = "Type" */
	public static final String ATTRNAME_TYPE = "Type";

	/** List holding the property names */
	private static final List<String> PROPERTY_NAME_LIST;

	/*************************************************************************
	 *  Object Properties Section
	 */
	@Basic
	@Column(name = "BootServerType")
	@Enumerated(value = EnumType.ORDINAL)
	@OriginalType(value = "uint16")
	@DefaultValue(value = "0")
	@Unsigned
	@Required
	private ENUM_Type Type = ENUM_Type.values()[0];

	/**
	 * Number of managed fields declared by ComputerSystem and its ancestors, set in the static
	 * block at the end. Subtracting it from an absolute field index gives this class's local
	 * index, so Type sits at absolute index pcInheritedFieldCount + 0.
	 */
	private static int pcInheritedFieldCount;
	/**
	 * Metadata arrays filled once by the static block and passed to PCRegistry.register. Array
	 * positions match local field indices, so entry 0 describes Type.
	 */
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	/**
	 * ComputerSystem's Class, handed to PCRegistry as the persistent superclass.
	 */
	private static Class pcPCSuperclass;

	/**
	 * Constants map to the BootServerType column by ordinal position, so inserting or reordering
	 * them changes what stored numbers mean. For example, a stored 2 reads back as _RDM.
	 */
	public static enum ENUM_Type
		{
		_Unknown, _ADS, _RDM, _RDP, _Kickstart, _Rembo, _Jumpstart, _Ignite_UX, _NIM, _CSM_Management_Server, _YaST, _zVM, Padding1, Padding2, Padding3, Padding4, Padding5
		};


	/*************************************************************************
	 *  Static Initialization Block
	 */
	static
	{
		// Builds the list as the inherited ComputerSystem names followed by "Type", then freezes
		// it. getPropertyNames hands out copies of this shared list.
		List<String> propNames = new  ArrayList<String>();
		propNames.addAll(ComputerSystem.getStaticPropertyNames());
		propNames.add(ATTRNAME_TYPE);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	};
	
	/**
	 * Labels line up with the enum by ordinal: for instance, index 7 "Ignite-UX" pairs with
	 * _Ignite_UX and index 9 with _CSM_Management_Server.
	 */
	public static String ENUM_Type_Values[] = {
		  "Unknown", "ADS", "RDM", "RDP", "Kickstart",  //0-4
		  "Rembo", "Jumpstart", "Ignite-UX", "NIM", "CSM-Management-Server",  //5-9
		  "YaST", "zVM"
		  };  //12 total, 0-11

	
		
	/*************************************************************************
	 *  Constructors
	 */
	/** 
	 *  This constructor initializes the new instance without applying any property constraints.
	 */
	public BootServer()
	{
		// Goes through the superclass setter, so this class's Type branch in setProperty is never
		// consulted here.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);

	}

	
	@Override
	public Object getProperty(String propertyName) 
	{
		// "Type" matches in any case and yields the ordinal as an Integer, or null when Type is
		// unset; for example, _Kickstart gives 4. Every other name is delegated to ComputerSystem.
		if (propertyName.equalsIgnoreCase(ATTRNAME_TYPE)) return pcGetType(this) != null ? pcGetType(this).ordinal() : null; else 
			return super.getProperty(propertyName);
	}

	
	@Override
	public String getPropertyString(String propertyName) {

		return super.getPropertyString(propertyName);
	}

	
	@Override
	public void setProperty(String propertyName, Object propertyValue) {

		
		// A non-null value must be an Integer, or the cast throws ClassCastException. It must also
		// lie within the enum's 17 ordinals (0 to 16), or values() indexing throws; for example, 3
		// selects _RDP. A non-null value returns after setting. A null value clears Type and then
		// still reaches the superclass call below, as do all other names.
		if(propertyName.equalsIgnoreCase(ATTRNAME_TYPE))
		{
			if(propertyValue == null)
				pcSetType(this, null);
			else
			{
				Integer newVal = (Integer)propertyValue;
				pcSetType(this, ENUM_Type.values()[newVal.intValue()]);
				return;
			}
		}
		super.setProperty(propertyName, propertyValue);
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public void addCollection(String attributeName, Collection attValue) {
		super.addCollection(attributeName, attValue);
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public void removeCollection(String propertyName, Collection propertyValues) {

		super.removeCollection(propertyName, propertyValues);
	}
	
	@Override
    public List<String> getPropertyNames()
    {
        // Returns a fresh mutable copy, so edits by the caller leave the shared unmodifiable list
        // untouched.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    /**
     * Exposes the shared list itself, in the same way this class's static initializer reads
     * ComputerSystem's list to build its own.
     */
    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }
    
    /**
     * Typed accessors that go through pcGetType and pcSetType so an attached StateManager sees the
     * read or write. setType accepts null.
     */
    public ENUM_Type getType() {
		return pcGetType(this);
	}

	public void setType(ENUM_Type type) {
		pcSetType(this, type);

	}
	
	@Override
	  public String toString(){
	    StringBuffer sb = new StringBuffer();
	    sb.append(super.toString());
	    // The value comes from getPropertyString, which this class passes straight to
	    // ComputerSystem.
	    sb.append("\n\t").append("Type").append(": ").append(getPropertyString("Type"));
	    return sb.toString();
	  }




	/**
	 * Reports contract version 2 to the OpenJPA runtime.
	 */
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}
	
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the static
	 * registration block needs no checked-exception handling.
	 */
	static Class lookupClass(String className)
	  {
	    try
	    {
	      return Class.forName(className);
	    }
	    catch (ClassNotFoundException e)
	    {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	  }
	
	/**
	 * Resets inherited fields first, then sets Type to null, so a cleared instance no longer holds
	 * the enum default assigned at construction.
	 */
	protected void pcClearFields()
	  {
	    super.pcClearFields();
	    this.Type = null;
	  }


	  /**
	   * The constructor runs first and sets ObjectType and Classname. Fields are wiped only when
	   * clear is true. The StateManager is then attached, and key fields are copied from oid.
	   */
	  public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	  {
	    BootServer pc = new BootServer();
	    if (clear)
	      pc.pcClearFields();
	    pc.pcStateManager = sm;
	    pc.pcCopyKeyFieldsFromObjectId(oid);
	    return pc;
	  }

	  /**
	   * Same as the three-argument form, but key fields are not copied from an object id.
	   */
	  public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	  {
	    BootServer pc = new BootServer();
	    if (clear)
	      pc.pcClearFields();
	    pc.pcStateManager = sm;
	    return pc;
	  }

	  /**
	   * Adds this class's single managed field to ComputerSystem's total. The static block reads
	   * ComputerSystem's version of this method to set the offset.
	   */
	  protected static int pcGetManagedFieldCount()
	  {
	    return 1 + ComputerSystem.pcGetManagedFieldCount();
	  }

	  /**
	   * Indices below pcInheritedFieldCount belong to ComputerSystem and are passed up. Local
	   * index 0 loads Type from the StateManager, and anything higher throws. For example, if
	   * ComputerSystem managed 40 fields, index 40 maps to Type and 41 throws
	   * IllegalArgumentException.
	   */
	  public void pcReplaceField(int index)
	  {
	    int i = index - pcInheritedFieldCount;
	    if (i < 0)
	    {
	      super.pcReplaceField(index);
	      return;
	    }
	    switch (i)
	    {
	    case 0:
	      this.Type = ((ENUM_Type)this.pcStateManager.replaceObjectField(this, index));
	      return;
	    }
	    throw new IllegalArgumentException();
	  }

	  public void pcReplaceFields(int[] indices)
	  {
	    for (int i = 0; i < indices.length; i++)
	      pcReplaceField(indices[i]);
	  }

	  /**
	   * Works like pcReplaceField in the other direction, handing the current Type to the
	   * StateManager. It dereferences pcStateManager, so it needs a managed instance.
	   */
	  public void pcProvideField(int index)
	  {
	    int i = index - pcInheritedFieldCount;
	    if (i < 0)
	    {
	      super.pcProvideField(index);
	      return;
	    }
	    switch (i)
	    {
	    case 0:
	      this.pcStateManager.providedObjectField(this, index, this.Type);
	      return;
	    }
	    throw new IllegalArgumentException();
	  }

	  public void pcProvideFields(int[] indices)
	  {
	    for (int i = 0; i < indices.length; i++)
	      pcProvideField(indices[i]);
	  }

	  /**
	   * Copies Type by reference using the same local-index mapping. Enum constants are shared
	   * singletons, so no deeper copy is needed.
	   */
	  protected void pcCopyField(BootServer other, int index)
	  {
	    int i = index - pcInheritedFieldCount;
	    if (i < 0)
	    {
	      super.pcCopyField(other, index);
	      return;
	    }
	    switch (i)
	    {
	    case 0:
	      this.Type = other.Type;
	      return;
	    }
	    throw new IllegalArgumentException();
	  }

	  /**
	   * Both instances must share one non-null StateManager. A different manager raises
	   * IllegalArgumentException, and when both are null the second check raises
	   * IllegalStateException.
	   */
	  public void pcCopyFields(Object from, int[] indices)
	  {
	    BootServer other = (BootServer)from;
	    if (other.pcStateManager != this.pcStateManager)
	      throw new IllegalArgumentException();
	    if (this.pcStateManager == null)
	      throw new IllegalStateException();
	    for (int i = 0; i < indices.length; i++)
	      pcCopyField(other, indices[i]);
	  }

	  /**
	   * With no StateManager the field is read directly. Otherwise accessingField is called first,
	   * letting OpenJPA load the field before it is returned.
	   */
	  private static final ENUM_Type pcGetType(BootServer pc)
	  {
	    if (pc.pcStateManager == null)
	      return pc.Type;
	    int i = pcInheritedFieldCount + 0;
	    pc.pcStateManager.accessingField(i);
	    return pc.Type;
	  }

	  /**
	   * New or unmanaged instances get a direct write. A managed instance passes the old and new
	   * values to settingObjectField and does not assign the field here, leaving storage to the
	   * StateManager.
	   */
	  private static final void pcSetType(BootServer pc, ENUM_Type value)
	  {
	    if (pc.pcStateManager == null)
	    {
	      pc.Type = value;
	      return;
	    }
	    pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.Type, value, 0);
	  }

	  /**
	   * Class objects cached on first lookup, so each name goes through Class.forName at most once
	   * during registration.
	   */
	  static Class cachedComputerSystemClass;
	  static Class cachedEnumTypeClass;
	  static Class cachedBootServerClass;

	  // Registers the persistent field metadata of this class with OpenJPA.
	  static
	  {
	    // This offset is what pcReplaceField, pcProvideField, pcCopyField and the accessors
	    // subtract or add, so it must be set before any of them run.
	    pcInheritedFieldCount = ComputerSystem.pcGetManagedFieldCount();
	    Class cls = cachedComputerSystemClass != null ? cachedComputerSystemClass : (cachedComputerSystemClass = lookupClass("com.ibm.usmi.datamodel.system.ComputerSystem"));
	    pcPCSuperclass = cls;
	    cls = cachedBootServerClass != null ? cachedBootServerClass : (cachedBootServerClass = lookupClass("com.ibm.usmi.datamodel.system.BootServer"));
	    pcFieldNames = new String[] { "Type" };
	    pcFieldTypes = new Class[] { cachedEnumTypeClass != null ? cachedEnumTypeClass : (cachedEnumTypeClass = lookupClass("com.ibm.usmi.datamodel.system.BootServer$ENUM_Type")) };

	    pcFieldFlags = new byte[] { 26 };
	    // The last argument is a new BootServer built while the class is still initializing. The
	    // alias "BootServer" matches the entity name.
	    PCRegistry.register(cls, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "BootServer", new BootServer());
	  }

}
