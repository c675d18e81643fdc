package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * USMI Device Model representation for object type: SPIPort. 
 */
@Copyright(
	"\n"+
	"\n"+
	"Licensed Materials - Property of Example\n"+
	"\n"+
	"(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n"+
	"\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"Example Corp.\n"+
	"\n"+
	"\n"
) 
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="SPIPort")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("175")
@AbstractWithTable("false")
@Category("Device")
public class SPIPort 
	extends LogicalPort 
	implements PersistenceCapable {

	public static final String OBJECT_TYPE = "SPIPort";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.SPIPort";

	private static final List<String> PROPERTY_NAME_LIST;
	/**
	 * These names serve both as property keys and as the managed field names registered with
	 * OpenJPA.
	 */
	public static final String ATTRNAME_MAX_DATA_WIDTH = "MaxDataWidth";
	public static final String ATTRNAME_MAX_TRANSFER_RATE = "MaxTransferRate";

	/**
	 * The full uint32 range fits in a Long: its maximum, 4294967295, is well below Long.MAX_VALUE.
	 * Null means no value is set.
	 */
	@Basic
	@OriginalType("uint32")
	@Column(name="MaxDataWidth")
	@Units("Bits")
	
	@Unsigned 
	private Long MaxDataWidth;

	@Basic
	@OriginalType("uint64")
	@Column(name="MaxTransferRate")
	@Units("Bits per Second")
	
	@Unsigned 
	private Long MaxTransferRate;

	static 
	{
		List<String> tmpList = new ArrayList<String>();
		tmpList.addAll(LogicalPort.getStaticPropertyNames());
		// Added after the inherited names, so parent properties come first in getPropertyNames.
		tmpList.add(ATTRNAME_MAX_DATA_WIDTH);
		tmpList.add(ATTRNAME_MAX_TRANSFER_RATE);

		PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpList);
	}

	/**
	 * Default constructor required by JPA. 
	 */
	public SPIPort() 
	{
		super.setProperty("ObjectType",SPIPort.OBJECT_TYPE);
		super.setProperty("Classname",SPIPort.CLASSNAME);		
	}

	/**
	 * Get the value for the property with the specified name.
	 * 
	 * @param name the name of the property to get the value for.
	 * @return the value of the property. 
	 */

	public Object getProperty(String name)
	{
		// Names match without regard to case, so "maxdatawidth" also reaches this field. A null
		// name throws NullPointerException. Reads go through the pc accessors so a managed
		// instance can load the field first.
		if 		(name.equalsIgnoreCase(ATTRNAME_MAX_DATA_WIDTH)) 
			return pcGetMaxDataWidth(this);
		else if (name.equalsIgnoreCase(ATTRNAME_MAX_TRANSFER_RATE)) 
			return pcGetMaxTransferRate(this);
		else return super.getProperty(name);
	}

	/**
	 * Get the value for the property with the specified name
	 * as a String object.
	 * 
	 * @param propertyName the name of the property to get the value for.
	 * @return the value of the property as a string. 
	 */

	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}

	/**
	 * Set the value for the specified property.
	 * 
	 * @param name the name of the property
	 * @param value the new value for the property. 
	 */

	public void setProperty(String name, Object value)
	{
		// The value must be a Long or null. An Integer or a String is not converted and fails with
		// ClassCastException.
		if 		(name.equalsIgnoreCase(ATTRNAME_MAX_DATA_WIDTH)) 
			pcSetMaxDataWidth(this, (Long)value);
		else if (name.equalsIgnoreCase(ATTRNAME_MAX_TRANSFER_RATE)) 
			pcSetMaxTransferRate(this, (Long)value);
		else super.setProperty(name, value);
	}


	/**
	 * Take a collection of property values and insert them
	 * in the property that contains a collection of that value type.
	 * 
	 * @param name the name of the Collection property
	 * @param values A collection of values to insert into the property. 
	 */

	public void addCollection(String name, Collection values)
	{
		super.addCollection(name, values);
	}


	/**
	 * Take a collection of values and remove all the values in the
	 * property that contains a collection of the specified value type.
	 * 
	 * @param name the name of the Collection property
	 * @param values A collection of values to remove from the property. 
	 */

	public void removeCollection(String name, Collection values)
	{
		super.removeCollection(name, values);
	}


	/**
	 * Return a list of the property names on this
	 * object.
	 *  
	 * @return a list of the property names on this object. 
	 */
	public List<String> getPropertyNames() {		
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {		
		return PROPERTY_NAME_LIST;
	}


	/**
	 * Get the attribute value for MaxDataWidth on SPIPort.
	 * MaxDataWidth: The maximum data transfer width, in bits, that this device supports.
	 * 
	 * @return Long
	 */
	public Long getMaxDataWidth()
	{
		return pcGetMaxDataWidth(this);
	} 

	/**
	 * Set the value for the MaxDataWidth property on SPIPort.
	 * MaxDataWidth: The maximum data transfer width, in bits, that this device supports.
	 * 
	 * @param MaxDataWidth the value to set the attribute to
	 */
	public void setMaxDataWidth(Long MaxDataWidth)
	{
		pcSetMaxDataWidth(this, MaxDataWidth);
	} 

	/**
	 * Get the attribute value for MaxTransferRate on SPIPort.
	 * MaxTransferRate: The maximum data transfer rate, in bits per second, that this device 
	 * supports. 
	 * 
	 * @return Long
	 */
	public Long getMaxTransferRate()
	{
		return pcGetMaxTransferRate(this);
	} 

	/**
	 * Set the value for the MaxTransferRate property on SPIPort.
	 * MaxTransferRate: The maximum data transfer rate, in bits per second, that this device 
	 * supports. 
	 * 
	 * @param MaxTransferRate the value to set the attribute to
	 */
	public void setMaxTransferRate(Long MaxTransferRate)
	{
		pcSetMaxTransferRate(this, MaxTransferRate);
	} 


	/**
	 * Return a string representation of the object instance.
	 */
	@Override
	public String toString() {
		StringBuffer str = new StringBuffer();
		str.append(super.toString());
		str.append("\n\t").append(ATTRNAME_MAX_DATA_WIDTH).append(": ").append(getPropertyString(ATTRNAME_MAX_DATA_WIDTH));
		str.append("\n\t").append(ATTRNAME_MAX_TRANSFER_RATE).append(": ").append(getPropertyString(ATTRNAME_MAX_TRANSFER_RATE));
		return str.toString();
	}


	private static int pcInheritedFieldCount;

	private static String[] pcFieldNames;

	private static Class[] pcFieldTypes;

	private static byte[] pcFieldFlags;

	private static Class pcPCSuperclass;

	static Class logicalPortClass;

	static Class longClass;

	static Class spiPortClass;

	/**
	 * Registers this class's persistence metadata with OpenJPA.
	 */
	static
	{
		// This class's own field indexes start at this count. Example: if LogicalPort manages 10
		// fields, MaxDataWidth is index 10 and MaxTransferRate is index 11.
		pcInheritedFieldCount = LogicalPort.pcGetManagedFieldCount();
		pcPCSuperclass = logicalPortClass != null ? logicalPortClass
			: (logicalPortClass = loadClass("com.ibm.usmi.datamodel.device.LogicalPort"));
		// This order sets each field's relative index. It must match the switch cases below and
		// the +0 and +1 offsets in the pc accessors.
		pcFieldNames = new String[] { ATTRNAME_MAX_DATA_WIDTH, ATTRNAME_MAX_TRANSFER_RATE };
		// Both entries resolve to java.lang.Long; the second reuses the class cached by the first.
		pcFieldTypes = new Class[] {
			longClass != null ? longClass : (longClass = loadClass("java.lang.Long")),
			longClass != null ? longClass : (longClass = loadClass("java.lang.Long")) };
		// One flag per field, in the same order as pcFieldNames.
		pcFieldFlags = new byte[] { 26, 26 };
		PCRegistry.register(spiPortClass != null ? spiPortClass
			: (spiPortClass = loadClass(CLASSNAME)),
			pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, OBJECT_TYPE, new SPIPort());
	}

	public int  pcGetEnhancementContractVersion() {
		return 2;
	} 

	/**
	 * Convenient dynamic class loader.
	 */
	static Class loadClass(String name){
		try {
			return Class.forName(name);
		} 
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	} 

	/**
	 * Clears the managed fields, including those of the superclass.
	 */
	protected void pcClearFields()
	{
		super.pcClearFields();
		// Written directly, without notifying any state manager.
		this.MaxDataWidth = null;
		this.MaxTransferRate = null;
	} 
	public PersistenceCapable pcNewInstance(StateManager sm,
		Object oid, boolean clear)
	{
		SPIPort result = new SPIPort();

		if (clear)
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Key fields are copied from the object id last, so a clear cannot wipe them.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Creates a new instance bound to the given state manager.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
 {
		SPIPort result = new SPIPort();

		if (clear)
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}
	/**
	 * Returns the number of managed fields in this class and its superclasses.
	 */
	protected static int pcGetManagedFieldCount()
	{
		// Two own fields on top of the parent's count; a subclass starts its indexes after both.
		return 2 + LogicalPort.pcGetManagedFieldCount();
	} 
	public void pcReplaceField(int fieldIndex)
	{
		int i = fieldIndex - pcInheritedFieldCount;
		// i is the index relative to this class. 0 and 1 are its own fields, any higher value is
		// rejected, and a negative value goes to the parent.
		if (0 <= i)
		{
			switch (i)
			{
				case 0:
					// The state manager supplies the value, which is stored without a further
					// callback.
					MaxDataWidth = (Long)pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 1:
					MaxTransferRate = (Long)pcStateManager.replaceObjectField(this, fieldIndex);
					return;
			}
			throw new IllegalArgumentException ();
		}
		else
		super.pcReplaceField(fieldIndex);

	} 
	public void pcReplaceFields(int[] fields)
	{
		for(int i=0; i< fields.length; ++i)
		{
			pcReplaceField(fields[i]);
		}
	} 
	public void pcProvideField(int fieldIndex)
	{
		int i = fieldIndex - pcInheritedFieldCount;
		if (0 <= i)
		{
			switch (i)
			{
				case 0: 
					// Hands the current value to the state manager without changing it.
					pcStateManager.providedObjectField(this, fieldIndex, MaxDataWidth);
					return;
				case 1: 
					pcStateManager.providedObjectField(this, fieldIndex, MaxTransferRate);
					return;
			}
			throw new IllegalArgumentException ();
		}
		else
		super.pcProvideField(fieldIndex);

	} 
	public void pcProvideFields(int[] fields)
	{
		for (int i=0; i < fields.length; ++i)
		{
			pcProvideField(fields[i]);
		}
	} 
	protected void pcCopyField(SPIPort sfv, int fieldIndex)
	{
		int c = fieldIndex - pcInheritedFieldCount;
		if (0 <= c)
		{
			switch (c)
			{
				case 0:
					// Copies the reference straight from sfv without notifying the state manager.
					this.MaxDataWidth = sfv.MaxDataWidth;
					return;
				case 1:
					this.MaxTransferRate = sfv.MaxTransferRate;
					return;
			}
			throw new IllegalArgumentException ();
		}
		else
			super.pcCopyField(sfv, fieldIndex);

	} 
	public void pcCopyFields(Object fromObject, int[] fields)
	{
		SPIPort sfv = (SPIPort)fromObject;

		// Fields may be copied only between instances that share the same state manager, and that
		// manager must exist. A source of another type fails on the cast above with
		// ClassCastException.
		if (sfv.pcStateManager != this.pcStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) 
		{
			throw new IllegalStateException();
		}

		for (int i=0; i< fields.length; ++i) 
		{
			pcCopyField(sfv, fields[i]);
		}
	} 
	private static final Long pcGetMaxDataWidth (SPIPort inst)
	{
		// With no state manager (a new or detached instance), the field is read as is. Otherwise
		// the manager is told first so it can load the value.
		if (inst.pcStateManager == null) return inst.MaxDataWidth;
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return inst.MaxDataWidth;

	} 
	private static final void pcSetMaxDataWidth  (SPIPort inst, Long val)
	{
		// With a state manager, the field is not assigned here. The manager receives the old and
		// new values and performs the write itself.
		if (inst.pcStateManager == null)
		{
			inst.MaxDataWidth = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst,
			pcInheritedFieldCount + 0, inst.MaxDataWidth, val, 0);

	} 
	private static final Long pcGetMaxTransferRate (SPIPort inst)
	{
		if (inst.pcStateManager == null) return inst.MaxTransferRate;
		// Offset 1 matches MaxTransferRate's position in pcFieldNames.
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return inst.MaxTransferRate;

	} 
	private static final void pcSetMaxTransferRate  (SPIPort inst, Long val)
	{
		if (inst.pcStateManager == null)
		{
			inst.MaxTransferRate = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst,
			pcInheritedFieldCount + 1, inst.MaxTransferRate, val, 0);

	} 
}
