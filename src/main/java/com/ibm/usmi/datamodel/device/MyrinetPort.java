package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Myrinet port entity that adds one managed field, MaxDataSize, after the fields NetworkPort
 * manages. Rows of this type are recognized by the integer DTYPE discriminator column.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity(name="MyrinetPort")
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@DiscriminatorValue("180")
@AbstractWithTable("false")
@Category("Device")

public class MyrinetPort extends NetworkPort implements PersistenceCapable
{
	public static final String OBJECT_TYPE = "MyrinetPort";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.MyrinetPort";
	
	/**
	 * Serves as both the column name and the property key. The value is an unsigned 32-bit number
	 * held in a Long, because values up to 4294967295 do not fit an int.
	 */
	public static final String ATTRNAME_MAX_DATA_SIZE = "MaxDataSize";
	
	/**
	 * Property Name List
	 */
	
	private static final List<String>PROPERTY_NAME_LIST;
	
	  
	/***************************************************************************
	 * 
	 * A P P L I C A T I O N   M O D E L   P R O P E R T E S 
	 * 
	 ***************************************************************************/
	

	/**
	 * 
	 * MaxDataSize 
	 */    
	@Basic
	@OriginalType("uint32")
	@Unsigned
	@Column(name=ATTRNAME_MAX_DATA_SIZE)
	private Long MaxDataSize;
	
	
	
	/**
	 * Constructor
	 */
	public MyrinetPort ()
	{
		super();    
		// Every new instance carries this type's ObjectType and Classname, including the one the
		// static initializer registers.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	
	/**
	 * Returns the value of a single-valued property using the given property name.  
	 * 
	 * @param propertyName - valid property name
	 * @return the property value or null
	 */
	public Object getProperty(String name)
	{
		// Matching ignores case, so "maxdatasize" also takes this branch. A null name throws
		// NullPointerException.
		if (name.equalsIgnoreCase(ATTRNAME_MAX_DATA_SIZE))
		{
			return pcGetMaxDataSize(this);
		}
		return super.getProperty(name);
	}

	
	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}
	
	
	/**
	 * Sets the value of a single-valued property indicated by property name.  
	 * The value object should be of the data type specified by
	 * <code>IEntityDefinition.getPropertyDataType(String)</code>.
	 * Otherwise, behavior is undefined.
	 * 
	 * @param name - name of an attribute
	 * @param value - the value of the attribute.  The caller should verify this
	 * value is suitable for storing in this attribute, i.e., that the type matches
	 * that of the attribute (@see <code>getPropertyType(String propertyName)<code>)
	 */
	public void setProperty(String name, Object value)
	{
		if (name.equalsIgnoreCase(ATTRNAME_MAX_DATA_SIZE))
		{
			// A value that is not a Long throws ClassCastException. Null is accepted and clears
			// the value.
			pcSetMaxDataSize(this, (Long)value);
			return;
		}
		super.setProperty(name,value);
	}
	
	/**
	 * Adds the contents of the specified collection to the named multivalued property.  
	 * If the value is a collection, this operation adds to the current contents of the property 
	 * @p 
	 * This method does nothing if the collection is empty or if no such property exists with that name.
	 * 
	 * @param name - name of the attribute
	 * @param value - values to be added to the named property
	 */
	@SuppressWarnings("unchecked") public void addCollection(String name, Collection values)
	{
		super.addCollection(name, values);
	}
	
	
	/**
	 * Removes the contents of the specified collection to the named multivalued property.  
	 * If the entity does not have a property of the specified name whose value is a collection, 
	 * this operation does nothing.
	 * 
	 * @param name - name of the attribute
	 * @param value - values to be removed to the named property
	 */
	@SuppressWarnings("unchecked") public void removeCollection(String name, Collection values)
	{
		super.removeCollection(name, values);
	}
	

	/**
	 * Returns the names of all the single- and multi-value properties of this
	 * entity. The order of the collection is arbitrary.
	 * 
	 * @return the List of property names
	 */
	public List<String>getPropertyNames()
	{
		// Return a simple copy of the list.
		List<String>ret = new ArrayList<String>(PROPERTY_NAME_LIST);
	    // Each call returns a fresh copy, so callers may change it without touching the shared
	    // unmodifiable list.
	    return ret;
	}

	/**
	 * We cannot change the declared return type, so call this method
	 * to get the actual property name list.
	 * 
	 * @return Actual property name list.
	 */
	protected static List<String>getStaticPropertyNames()
	{
	    // This returns the shared list itself. It is unmodifiable, so a subclass adds its names to
	    // a copy, as the static initializer here does with NetworkPort's list.
	    return PROPERTY_NAME_LIST;
	}
	
	
	
	/**
	 * Returns the MaxDataSize for this myrinet port.
	 * 
	 * @return the MaxDataSize
	 */
	public Long getMaxDataSize()
	{
		// Reads and writes go through the accessors so that a managed instance's state manager
		// sees them.
		return pcGetMaxDataSize(this);
	}

	public void setMaxDataSize(Long MaxDataSize)
	{
		pcSetMaxDataSize(this, MaxDataSize);
	}
	
	/**
	 * Generates a printable form of this object using the property names,
	 * property values, class name and object Id.
	 * 
	 */
	public String toString()
	{		    
	    StringBuffer sb = new StringBuffer();  
	    String key, value;
	    
	    sb.append(super.toString());
	    
	    value = getPropertyString(ATTRNAME_MAX_DATA_SIZE);
	    key = ATTRNAME_MAX_DATA_SIZE;
	    sb.append("\n\t").append(key).append(": ").append(value);
	    
		return sb.toString();
	}
	
	
	/**
	 * Wrappper code generated by OpenJPA.
	 * Register wrapper code with PCRegistry.
	 */
	static Class networkPortClass;
	static Class longClass;
	static Class myrinetPortClass;
  
  	private static int pcInheritedFieldCount ;
  	private static String[] pcFieldNames ;
  	private static Class[] pcFieldTypes ;
  	private static byte[] pcFieldFlags ;
  	private static Class pcPCSuperclass ;
	
	static
  	{
    	// NetworkPort's names come first, then MaxDataSize. The list is frozen so
    	// getStaticPropertyNames can hand it out directly.
    	List<String> propList = new ArrayList<String>();
    	propList.addAll(NetworkPort.getStaticPropertyNames());
    	propList.add(ATTRNAME_MAX_DATA_SIZE);
    	PROPERTY_NAME_LIST = Collections.unmodifiableList(propList);
  	
    	// Indexes for this class start after the inherited ones. If NetworkPort managed 12 fields,
    	// MaxDataSize would have absolute index 12.
    	pcInheritedFieldCount = NetworkPort.pcGetManagedFieldCount();
    	pcPCSuperclass = (networkPortClass != null) ? networkPortClass
    	        : (networkPortClass = loadClass(
    	            "com.ibm.usmi.datamodel.device.NetworkPort"));
    	// pcFieldNames and pcFieldTypes must line up entry for entry. Their length must equal the
    	// 1 added in pcGetManagedFieldCount.
    	pcFieldNames = new String[] {
    	     	ATTRNAME_MAX_DATA_SIZE,
    	       };
    	    pcFieldTypes = new Class[] {
    	     	(longClass != null) ? 
    	     			longClass : (longClass = loadClass(
    	                "java.lang.Long")),
    	      };
    	    pcFieldFlags = new byte[] {
    	        26,
    	      };
    	    
    	    // Registration comes last because it passes the metadata arrays and a fresh instance,
    	    // and all of them must already be assigned.
    	    PCRegistry.register((myrinetPortClass != null) ? myrinetPortClass
    	            : (myrinetPortClass = loadClass(
    	                "com.ibm.usmi.datamodel.device.MyrinetPort")), 
    	        pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
    	        "MyrinetPort", new MyrinetPort());
 	}
	    
	@Override
	public int pcGetEnhancementContractVersion()
    {
		return 2;
	}
  	
	/**
	 * A static initializer cannot throw checked exceptions, so a missing class becomes
	 * NoClassDefFoundError and this class fails to initialize.
	 */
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

	protected void pcClearFields()
	{
		super.pcClearFields();
		MaxDataSize = null;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear)
	{
	   	MyrinetPort result = new MyrinetPort();
	   	if (clear) 
	   	{
	   		result.pcClearFields();
	   	}
	   	result.pcStateManager = sm;
	   	// Only this variant fills key fields from the object id. The other leaves them as the
	   	// constructor set them.
	   	result.pcCopyKeyFieldsFromObjectId(oid);
	   	return result;
	  }

	  public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	  {
	  	MyrinetPort result = new MyrinetPort();
	  	if (clear)
	  	{
	  		result.pcClearFields();
	  	}
	  	result.pcStateManager = sm;
	  	return result;
	  }

	  protected static int pcGetManagedFieldCount()
	  {
	    // This must equal pcInheritedFieldCount plus pcFieldNames.length, because subclasses
	    // offset their own indexes by it.
	    return 1 + NetworkPort.pcGetManagedFieldCount() ;
	  }
	  
	  public void pcReplaceField(int index)
	  {
	    // Indexes are absolute across the hierarchy. With 12 inherited fields, 12 becomes local 0
	    // (MaxDataSize). 5 becomes -7 and is passed to super as 5 again. 13 throws
	    // IllegalArgumentException.
	    index -= pcInheritedFieldCount;
	    
	    if (index < 0)
	    {
	      super.pcReplaceField(index + pcInheritedFieldCount);
	      return;
	    }

	    switch (index)
	    {
	    	case 0:
	    		// The state manager supplies the new value, and the cast requires a Long or null.
	    		MaxDataSize = (Long)this.pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
	    		return;

	    	default:
	      		throw new IllegalArgumentException();
	    }
	  }

	  public void pcReplaceFields(int[] fields)
	  {
	    for (int i = 0; i < fields.length; i++)
	    {
	      pcReplaceField(fields[i]);
	    }
	  }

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
	    		pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, MaxDataSize);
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
	  
	  protected void pcCopyField(MyrinetPort other, int index)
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
	    		// The reference is copied directly, with no state manager call.
	    		MaxDataSize = other.MaxDataSize;
	    		return;
	    	default:
	      		throw new IllegalArgumentException();
	    }
	  }

	  public void pcCopyFields(Object fromObject, int[] fields)
	  {
	    MyrinetPort other = (MyrinetPort)fromObject;
	    
	    // Both instances must share one non-null state manager. An object of another class throws
	    // ClassCastException before these checks.
	    if (other.pcStateManager != this.pcStateManager)
	      throw new IllegalArgumentException();
	    
	    if (this.pcStateManager == null)
	      throw new IllegalStateException();
	    
	    for (int i = 0; i < fields.length; i++)
	    {
	      pcCopyField(other, fields[i]);
	    }
	  }
		  
	  private static final Long pcGetMaxDataSize(MyrinetPort that)
	  {
		  // Without a state manager the field is read directly. Otherwise accessingField runs
		  // first so the state manager can load the value before it is returned.
		  if (that.pcStateManager == null) 
		  {
			  return that.MaxDataSize;
		  }
		  int fieldIndex = pcInheritedFieldCount + 0;
		  that.pcStateManager.accessingField(fieldIndex);
		  return that.MaxDataSize;
	  }
	  
	  private static final void pcSetMaxDataSize(MyrinetPort that, Long val)
	  {
		  if (that.pcStateManager == null)
		  {
			  that.MaxDataSize = val;
			  return;
		  }
		  int fieldIndex = pcInheritedFieldCount + 0;
		  // A managed instance does not assign the field here. The state manager receives the old
		  // and new values and stores the new one.
		  that.pcStateManager.settingObjectField(that, fieldIndex, that.MaxDataSize, val, 0);
	  }
}
