/*
 * Defines a persistent storage-volume entity stored in the single table shared with its
 * StorageExtent hierarchy. It has seven scalar attributes and three relations: a collection of
 * StorageVolume_mappedTo_FCPort rows, a FileSystem and a StoragePolicy. Callers reach the data
 * through typed getters and setters or through getProperty/setProperty, which match names
 * case-insensitively and fall back to the superclass. Both paths go through static pcGet/pcSet
 * accessors: with no pcStateManager they touch the field directly, and otherwise they report the
 * access or hand old and new values to the OpenJPA state manager. The second static block
 * registers field names, types and flags with PCRegistry, and the state manager then drives
 * pcReplaceField, pcProvideField and pcCopyField using absolute field numbers offset by
 * pcInheritedFieldCount.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.sysrelated.FileSystem;
import com.ibm.usmi.datamodel.virtual.StoragePolicy;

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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Rows of this class share one table with the rest of the hierarchy (SINGLE_TABLE) and are told
 * apart by the integer DTYPE discriminator column, which holds 196 for StorageVolume rows;
 * changing that value would make existing rows load as a different type.
 */
@Copyright("""


Licensed Materials - Property of Example Systems

(C) Copyright Example Systems Inc. 2009, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Systems Inc.


""")

@Category("Device")
@DiscriminatorColumn(name="DTYPE",discriminatorType=DiscriminatorType.INTEGER)
@Entity(name="StorageVolume") 
@Inheritance(strategy=InheritanceType.SINGLE_TABLE) 
@DiscriminatorValue("196")
@AbstractWithTable("false")
public class StorageVolume extends StorageExtent implements PersistenceCapable
{
	/**
	 * The constructor writes both constants into superclass properties; CLASSNAME repeats the
	 * fully qualified name as a literal, as does the classForName call in the second static block,
	 * so a rename or package move must update both by hand.
	 */
	public static final String OBJECT_TYPE = "StorageVolume"; 
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.StorageVolume"; 

	public static final String ATTRNAME_ALLOCATION_UNITS = "AllocationUnits";
	public static final String ATTRNAME_VIRTUAL_QUANTITY = "VirtualQuantity";
	public static final String ATTRNAME_ADDRESS = "Address";
	public static final String ATTRNAME_HOST_WWPN = "HostWWPN";
	public static final String ATTRNAME_INDEX_IN_DISK_GROUP = "IndexInDiskGroup";
	public static final String ATTRNAME_VIRTUAL_SCSI = "VirtualSCSI";
	public static final String ATTRNAME_IN_USE_BY_VIRTUAL_APPLIANCE = "InUseByVirtualAppliance";
	/**
	 * These three association names are accepted by getProperty and setProperty, but they are not
	 * added to PROPERTY_NAME_LIST, so getPropertyNames does not report them.
	 */
	public static final String ATTRNAME_MAPPED_TO_FCPORT = "mappedTo_FCPort";
	public static final String ATTRNAME_FILE_SYSTEM_RESIDES_ON = "FileSystem_residesOn";
	public static final String ATTRNAME_BASED_ON_STORAGE_POLICY = "basedOn_StoragePolicy";


	/**
	 * Holds the superclass names followed by this class's seven attribute names; it is built once
	 * when the class is initialized.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static
	{
		List<String> pnl = new ArrayList<String>();
		// Calling the superclass's static method initializes StorageExtent first, and adding its
		// names first means getPropertyNames lists inherited properties before these seven.
		pnl.addAll(StorageExtent.getStaticPropertyNames());
		pnl.add(ATTRNAME_ALLOCATION_UNITS);
		pnl.add(ATTRNAME_VIRTUAL_QUANTITY);
		pnl.add(ATTRNAME_ADDRESS);
		pnl.add(ATTRNAME_HOST_WWPN);
		pnl.add(ATTRNAME_INDEX_IN_DISK_GROUP);
		pnl.add(ATTRNAME_VIRTUAL_SCSI);
		pnl.add(ATTRNAME_IN_USE_BY_VIRTUAL_APPLIANCE);
		

		// getStaticPropertyNames hands out this exact list, so the wrapper makes any attempt to
		// modify it throw UnsupportedOperationException.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(pnl);
	}

	// Attributes
	@Basic
	@OriginalType("string")
	@Column(name=ATTRNAME_ALLOCATION_UNITS,length=16)
	private String AllocationUnits;
	
	/**
	 * Kept as a string of at most 32 characters, not as a number, so no arithmetic or unit
	 * conversion happens in this class.
	 */
	@Basic
	@OriginalType("string")
	@Column(name=ATTRNAME_VIRTUAL_QUANTITY,length=32)
	private String VirtualQuantity;
	
	@Basic
	@OriginalType("string")
	@Column(name=ATTRNAME_ADDRESS,length=256)
	private String Address;
	
	@Basic
	@OriginalType("string")
	@Column(name=ATTRNAME_HOST_WWPN,length=16)
	@Hidden
	private String HostWWPN;
	
	@Basic
	@OriginalType("uint16")
	@Column(name=ATTRNAME_INDEX_IN_DISK_GROUP)
	@MinimumValue("0")
	@Unsigned
	private Integer IndexInDiskGroup;
	
	@Basic
	@OriginalType("string")
	@Column(name=ATTRNAME_VIRTUAL_SCSI,length=256)
	private String VirtualSCSI;
	
	/**
	 * A boxed Boolean, so null (never set) stays distinct from false; it starts as null.
	 */
	@Basic
	@OriginalType("boolean")
	@Column(name=ATTRNAME_IN_USE_BY_VIRTUAL_APPLIANCE)
	@Internal
	private Boolean InUseByVirtualAppliance;

	// Association ends
	@OneToMany(mappedBy="Source",cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)
	@RelationshipMetaData( excludeFromMetaData=false, isManyToManyWithProperties = true, isSource = true )
	private Collection<StorageVolume_mappedTo_FCPort> mappedTo_FCPort = new HashSet<StorageVolume_mappedTo_FCPort>();

	/**
	 * mappedBy makes FileSystem.residesOn_StorageVolume the owning side, and under JPA only the
	 * owning side's value is written to the database, so linking the two needs that field set too.
	 * Cascades cover persist, merge and refresh but not remove.
	 */
	@OneToOne(mappedBy="residesOn_StorageVolume", optional=true, cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@RelationshipMetaData( excludeFromMetaData=false, isManyToManyWithProperties = false, isSource = false )
	private FileSystem FileSystem_residesOn;

	/**
	 * The owning side is StoragePolicy.StorageVolume_basedOn; setting only this field changes the
	 * in-memory object but not the stored link, and removing a volume does not cascade to its
	 * policy.
	 */
	@OneToOne(mappedBy="StorageVolume_basedOn", optional=true, cascade = {CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@RelationshipMetaData( excludeFromMetaData=false, isManyToManyWithProperties = false, isSource = true )
	private StoragePolicy basedOn_StoragePolicy;

	/**
	 * PCRegistry also builds one instance through this constructor during class initialization, so
	 * it must not depend on any persistence context.
	 */
	public StorageVolume() 
	{
		super();
		// Calls super.setProperty directly, skipping this class's dispatch; neither name matches
		// any of this class's ten names, so the result would be the same either way.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);		
	}
	
	 // javadoc inherited
	@Override
	public Object getProperty(String columnName) 
	{
	  // The first case-insensitive match wins, so "address" and "ADDRESS" both read Address;
	  // unmatched names go to the superclass, and a null columnName throws NullPointerException at
	  // the first comparison.
	  if(columnName.equalsIgnoreCase(ATTRNAME_ALLOCATION_UNITS))
	    return pcGetAllocationUnits(this);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_VIRTUAL_QUANTITY))
	    return pcGetVirtualQuantity(this);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_ADDRESS))
	    return pcGetAddress(this);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_HOST_WWPN))
	    return pcGetHostWWPN(this);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_INDEX_IN_DISK_GROUP))
	    return pcGetIndexInDiskGroup(this);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_VIRTUAL_SCSI))
	    return pcGetVirtualSCSI(this);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_IN_USE_BY_VIRTUAL_APPLIANCE))
	    return pcGetInUseByVirtualAppliance(this);
		  
	  else if(columnName.equalsIgnoreCase(ATTRNAME_MAPPED_TO_FCPORT))
	    return getmappedTo_FCPort();
	  else if(columnName.equalsIgnoreCase(ATTRNAME_FILE_SYSTEM_RESIDES_ON))
	    return getFileSystem_residesOn();
	  else if(columnName.equalsIgnoreCase(ATTRNAME_BASED_ON_STORAGE_POLICY))
	    return getbasedOn_StoragePolicy();
	  else
		return super.getProperty(columnName);
	}
	
	 // javadoc inherited
	  @Override
	  public String getPropertyString(String propertyName)
	  {
	    // No per-attribute formatting happens here; the superclass resolves the name, and toString
	    // relies on that for every line it prints.
	    return super.getPropertyString(propertyName);
	  }
	
	// javadoc inherited
	@Override
	public void setProperty(String columnName, Object value) 
	{
	  // Each cast is unchecked at compile time: a value of the wrong type throws
	  // ClassCastException, while null passes any cast and clears the field; the mappedTo_FCPort
	  // branch goes through setmappedTo_FCPort and so stores a copy.
	  if(columnName.equalsIgnoreCase(ATTRNAME_ALLOCATION_UNITS))
	    pcSetAllocationUnits(this, (String)value);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_VIRTUAL_QUANTITY))
	    pcSetVirtualQuantity(this, (String)value);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_ADDRESS))
	    pcSetAddress(this, (String)value);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_HOST_WWPN))
	    pcSetHostWWPN(this, (String)value);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_INDEX_IN_DISK_GROUP))
	    pcSetIndexInDiskGroup(this, (Integer)value);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_VIRTUAL_SCSI))
	    pcSetVirtualSCSI(this, (String)value);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_IN_USE_BY_VIRTUAL_APPLIANCE))
	    pcSetInUseByVirtualAppliance(this, (Boolean)value);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_MAPPED_TO_FCPORT))
	    setmappedTo_FCPort((Collection<StorageVolume_mappedTo_FCPort>)value);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_FILE_SYSTEM_RESIDES_ON))
	    setFileSystem_residesOn((FileSystem)value);
	  else if(columnName.equalsIgnoreCase(ATTRNAME_BASED_ON_STORAGE_POLICY))
	    setbasedOn_StoragePolicy((StoragePolicy)value);
	  else
	     super.setProperty(columnName, value);
	}
	
	/**
	 * Adds to the collection currently held in the field rather than replacing it, so only
	 * accessingField is reported to the state manager, not a set; with the initial HashSet,
	 * elements that are already present are not added again.
	 */
	@Override
	public void addCollection(String propertyName, Collection values)
	{
		if (propertyName.equalsIgnoreCase(ATTRNAME_MAPPED_TO_FCPORT)) {
							pcGetmappedTo_FCPort(this).addAll(values);
		}
		else
			super.addCollection(propertyName, values);
	}

	/**
	 * Works in place like addCollection; removeAll drops every element equal to any member of
	 * values, and names not matched are passed to the superclass.
	 */
	@Override
	public void removeCollection(String propertyName, Collection values)
	{
		if (propertyName.equalsIgnoreCase(ATTRNAME_MAPPED_TO_FCPORT)) {
							pcGetmappedTo_FCPort(this).removeAll(values);
		}
		else
			super.removeCollection(propertyName, values);
	}

			
	/**
	 * Returns a fresh copy each call, so callers may sort or edit it without affecting the shared
	 * unmodifiable list.
	 */
	@Override
	public List<String> getPropertyNames()
	{
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
	 * Returns the shared unmodifiable list itself so a subclass can start its own list from it,
	 * the way the static block above does with StorageExtent's names.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Every typed getter and setter in this class delegates to a pcGet/pcSet accessor, so a
	 * managed instance tells its state manager about each read and write, and lazily fetched
	 * values can be loaded before they are returned.
	 */
	public String getAllocationUnits()  
	{
		return pcGetAllocationUnits(this);
	}

	public void setAllocationUnits(String AllocationUnits) 
	{
		pcSetAllocationUnits(this, AllocationUnits);
	}
				
	public String getVirtualQuantity()  
	{
		return pcGetVirtualQuantity(this);
	}

	public void setVirtualQuantity(String VirtualQuantity) 
	{
		pcSetVirtualQuantity(this, VirtualQuantity);
	}
				
	public String getAddress()  
	{
		return pcGetAddress(this);
	}

	public void setAddress(String Address) 
	{
		pcSetAddress(this, Address);
	}
				
	public String getHostWWPN()  
	{
		return pcGetHostWWPN(this);
	}

	public void setHostWWPN(String HostWWPN) 
	{
		pcSetHostWWPN(this, HostWWPN);
	}
				
	/**
	 * May return null when the value was never set; unboxing it into an int at the call site would
	 * throw NullPointerException.
	 */
	public Integer getIndexInDiskGroup()  
	{
		return pcGetIndexInDiskGroup(this);
	}

	public void setIndexInDiskGroup(Integer IndexInDiskGroup) 
	{
		pcSetIndexInDiskGroup(this, IndexInDiskGroup);
	}
				
	public String getVirtualSCSI()  
	{
		return pcGetVirtualSCSI(this);
	}

	public void setVirtualSCSI(String VirtualSCSI) 
	{
		pcSetVirtualSCSI(this, VirtualSCSI);
	}
				
	public Boolean getInUseByVirtualAppliance()  
	{
		return pcGetInUseByVirtualAppliance(this);
	}

	public void setInUseByVirtualAppliance(Boolean InUseByVirtualAppliance) 
	{
		pcSetInUseByVirtualAppliance(this, InUseByVirtualAppliance);
	}
				

	/**
	 * Returns the live collection, not a copy, so changes made through it alter the entity
	 * directly; it is null after pcClearFields until the state manager supplies a value.
	 */
	public Collection<StorageVolume_mappedTo_FCPort> getmappedTo_FCPort()
	{
		return pcGetmappedTo_FCPort(this);
      
	}

	/**
	 * Copies into a new HashSet, so later changes to the caller's collection do not reach the
	 * entity and elements equal to each other collapse to one; a null argument throws
	 * NullPointerException from the HashSet constructor.
	 */
	public void setmappedTo_FCPort(Collection<StorageVolume_mappedTo_FCPort> mappedTo_FCPort)
	{
		pcSetmappedTo_FCPort(this, new HashSet<StorageVolume_mappedTo_FCPort>(mappedTo_FCPort));
	}
	

	public FileSystem getFileSystem_residesOn()
	{
		return pcGetFileSystem_residesOn(this);
	}

	/**
	 * Sets only this inverse side; the FileSystem's residesOn_StorageVolume must point back here
	 * for the link to be stored.
	 */
	public void setFileSystem_residesOn(FileSystem FileSystem_residesOn)
	{
		pcSetFileSystem_residesOn(this, FileSystem_residesOn);
	}
	
	public StoragePolicy getbasedOn_StoragePolicy()
	{
		return pcGetbasedOn_StoragePolicy(this);
	}

	public void setbasedOn_StoragePolicy(StoragePolicy basedOn_StoragePolicy)
	{
		pcSetbasedOn_StoragePolicy(this, basedOn_StoragePolicy);
	}
	

	/**
	 * Appends one "\n\tName: value" line per attribute after the superclass text, for example
	 * "\n\tAddress: " followed by the address; the three relations are not printed.
	 */
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_ALLOCATION_UNITS).append(": ").append(getPropertyString(ATTRNAME_ALLOCATION_UNITS));
		sb.append("\n\t").append(ATTRNAME_VIRTUAL_QUANTITY).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_QUANTITY));
		sb.append("\n\t").append(ATTRNAME_ADDRESS).append(": ").append(getPropertyString(ATTRNAME_ADDRESS));
		sb.append("\n\t").append(ATTRNAME_HOST_WWPN).append(": ").append(getPropertyString(ATTRNAME_HOST_WWPN));
		sb.append("\n\t").append(ATTRNAME_INDEX_IN_DISK_GROUP).append(": ").append(getPropertyString(ATTRNAME_INDEX_IN_DISK_GROUP));
		sb.append("\n\t").append(ATTRNAME_VIRTUAL_SCSI).append(": ").append(getPropertyString(ATTRNAME_VIRTUAL_SCSI));
		sb.append("\n\t").append(ATTRNAME_IN_USE_BY_VIRTUAL_APPLIANCE).append(": ").append(getPropertyString(ATTRNAME_IN_USE_BY_VIRTUAL_APPLIANCE));
		return sb.toString();
	}

	//  weaving by PCEnhancer
	/** Index of this enhanced class's first managed field number in
	  * pcFieldNames, pcFieldTypes, and pcFieldFlags. */
	private static int pcInheritedFieldCount;
	/** Superclass enhanced type. */
	private static Class pcPCSuperclass;
	/** Persistent field names of this class. */
	private static String[] pcFieldNames;
	/** Persistent field types of this class. */
	private static Class[] pcFieldTypes;
	/** Persistent field flags of this class. */
	private static byte[] pcFieldFlags;

	/** Cached class literals. */
	static Class storageExtentClass;
	static Class stringClass;
	static Class fileSystemClass;
	static Class booleanClass;
	static Class integerClass;
	static Class storagePolicyClass;
	static Class collectionClass;
	static Class storageVolumeClass;

	// PCEnhancer: static initializer
	static
	{
		// Read first because every absolute field number this class uses is its local number plus
		// this count, and PCRegistry.register below builds an instance that relies on it.
		pcInheritedFieldCount = StorageExtent.pcGetManagedFieldCount();
		
		// Each cached Class field is still null when first checked here, so the ternary loads the
		// class through classForName and stores it; later entries reuse the stored value.
		pcPCSuperclass = (storageExtentClass != null) ? storageExtentClass
                           : (storageExtentClass = classForName ("com.ibm.usmi.datamodel.device.StorageExtent"));
		// The position of each name is its local field number, from Address at 0 to
		// mappedTo_FCPort at 9; the names are in String sort order, so InUseByVirtualAppliance (4)
		// comes before IndexInDiskGroup (5) because 'U' sorts before 'd'. Every switch and every
		// pcGet/pcSet index depends on this order.
		pcFieldNames = new String[] { "Address","AllocationUnits","FileSystem_residesOn","HostWWPN","InUseByVirtualAppliance","IndexInDiskGroup","VirtualQuantity","VirtualSCSI","basedOn_StoragePolicy","mappedTo_FCPort"
		 };
		// Types run parallel to pcFieldNames entry by entry, so position 5 (IndexInDiskGroup) is
		// Integer and position 9 (mappedTo_FCPort) is the raw Collection type; stringClass is
		// loaded once and reused for the other four String entries.
		pcFieldTypes = new Class[] { (stringClass != null ? stringClass
                           : (stringClass = classForName ("java.lang.String"))),(stringClass != null ? stringClass
                           : (stringClass = classForName ("java.lang.String"))),(fileSystemClass != null ? fileSystemClass
                           : (fileSystemClass = classForName ("com.ibm.usmi.datamodel.sysrelated.FileSystem"))),(stringClass != null ? stringClass
                           : (stringClass = classForName ("java.lang.String"))),(booleanClass != null ? booleanClass
                           : (booleanClass = classForName ("java.lang.Boolean"))),(integerClass != null ? integerClass
                           : (integerClass = classForName ("java.lang.Integer"))),(stringClass != null ? stringClass
                           : (stringClass = classForName ("java.lang.String"))),(stringClass != null ? stringClass
                           : (stringClass = classForName ("java.lang.String"))),(storagePolicyClass != null ? storagePolicyClass
                           : (storagePolicyClass = classForName ("com.ibm.usmi.datamodel.virtual.StoragePolicy"))),(collectionClass != null ? collectionClass
                           : (collectionClass = classForName ("java.util.Collection")))
		 };
		// One flag byte per field in the same order as pcFieldNames; the relation fields at
		// positions 2, 8 and 9 share one value and the seven scalar fields share another.
		pcFieldFlags = new byte[] { 26, 26, 05, 26, 26, 26, 26, 26, 05, 05
		 };
		// Registers this class's metadata under the alias "StorageVolume" with a prototype
		// instance, so the constructor runs during class initialization, after both earlier static
		// steps.
		PCRegistry.register (storageVolumeClass != null ? storageVolumeClass
                           : (storageVolumeClass = classForName ("com.ibm.usmi.datamodel.device.StorageVolume")),
		 pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,"StorageVolume",new StorageVolume());
	}

	// PCEnhancer: getEnhancementContractVersion
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Return a Class instance for the given name.
	 *
	 * @param name built-in type name or class name to load
	 * @throws NoClassDefFoundError on class resolution errors
	 */
	static Class classForName(String name) {
		// Static initializer expressions cannot throw the checked ClassNotFoundException, so it is
		// turned into NoClassDefFoundError; only the message is carried over, not the cause.
		try { return Class.forName(name); }
		catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}


	/**
	 * Clears superclass fields first, then all ten of this class's fields; mappedTo_FCPort, which
	 * otherwise starts as an empty HashSet, becomes null as well.
	 */
	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		Address = null;
		AllocationUnits = null;
		FileSystem_residesOn = null;
		HostWWPN = null;
		InUseByVirtualAppliance = null;
		IndexInDiskGroup = null;
		VirtualQuantity = null;
		VirtualSCSI = null;
		basedOn_StoragePolicy = null;
		mappedTo_FCPort = null;
	}

	/**  
	  * PCEnhancer new instance method
	*/ 
	@Override
	public PersistenceCapable pcNewInstance (StateManager sm,
			Object oid, boolean clear) {  
		// The constructor runs first and sets ObjectType and Classname; clearing happens before
		// the state manager is attached, so the field writes go straight to the fields, and the
		// key fields are then taken from oid.
		StorageVolume result = new StorageVolume();  
		if (clear) result.pcClearFields();  
		result.pcStateManager = sm;  
		result.pcCopyKeyFieldsFromObjectId (oid);  
		return result;  
	}  

	/**  
	  * PCEnhancer new instance method
	*/ 
	@Override
	public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {  
		// Same as the overload above except that no key fields are copied, so the new instance
		// carries no identity from an object id.
		StorageVolume result = new StorageVolume();  
		if (clear) result.pcClearFields();  
		result.pcStateManager = sm;  
		return result;  
	}  

	/**
	  * PCEnhancer inherited field handler
	  *             Returns the number of managed fields of this class and its
	  *             persistent-capable superclasses.
	*/ 
	protected static int pcGetManagedFieldCount () { 
		// The 10 must equal the length of pcFieldNames; adding a persistent field means updating
		// both, along with every switch in this class.
		return 10
		+ StorageExtent.pcGetManagedFieldCount(); 
	}

	/**  
	  * PCEnhancer state replace handler
	*/ 
	@Override
	public void pcReplaceField (int index) { 
		// Turns an absolute field number into a local one; with, say, 20 inherited fields, 25
		// becomes 5 (IndexInDiskGroup), while 7 becomes -13 and is passed to the superclass as the
		// original 7.
		index -= pcInheritedFieldCount; 
		if (index < 0) { 
			super.pcReplaceField (index
			    + pcInheritedFieldCount); 
			return; 
		} 
		
		switch (index) {
			case 0:
				// Each case asks the state manager for the new value, passing the absolute number
				// back, and stores it directly in the field, bypassing pcSet.
				this.Address = this.pcStateManager.replaceStringField (this, index + pcInheritedFieldCount);
				return;
			case 1:
				this.AllocationUnits = this.pcStateManager.replaceStringField (this, index + pcInheritedFieldCount);
				return;
			case 2:
				this.FileSystem_residesOn = (FileSystem) this.pcStateManager.replaceObjectField (this, index + pcInheritedFieldCount);
				return;
			case 3:
				this.HostWWPN = this.pcStateManager.replaceStringField (this, index + pcInheritedFieldCount);
				return;
			case 4:
				this.InUseByVirtualAppliance = (Boolean) this.pcStateManager.replaceObjectField (this, index + pcInheritedFieldCount);
				return;
			case 5:
				this.IndexInDiskGroup = (Integer) this.pcStateManager.replaceObjectField (this, index + pcInheritedFieldCount);
				return;
			case 6:
				this.VirtualQuantity = this.pcStateManager.replaceStringField (this, index + pcInheritedFieldCount);
				return;
			case 7:
				this.VirtualSCSI = this.pcStateManager.replaceStringField (this, index + pcInheritedFieldCount);
				return;
			case 8:
				this.basedOn_StoragePolicy = (StoragePolicy) this.pcStateManager.replaceObjectField (this, index + pcInheritedFieldCount);
				return;
			case 9:
				this.mappedTo_FCPort = (Collection) this.pcStateManager.replaceObjectField (this, index + pcInheritedFieldCount);
				return;
		}
		// Reached only for local numbers of 10 or more, which this class does not define.
		throw new IllegalArgumentException(); 
	}

	/**  
	  * PCEnhancer state replace handler
	*/ 
	@Override
	public void pcReplaceFields (int[] fields) {  
		// Fields are replaced one at a time in array order, each through the same index
		// translation.
		for (int i = 0; i < fields.length; i++)
			pcReplaceField (fields[i]); 
	}

	/**
	  * PCEnhancer state provide handler
	*/ 
	@Override
	public void pcProvideField (int index) { 
		// The inverse of pcReplaceField: it hands the field's current value to the state manager
		// under the same absolute number.
		index -= pcInheritedFieldCount;
		if (index < 0) {
			super.pcProvideField (index
			    + pcInheritedFieldCount);
			return; 
		} 
		
		switch (index) {
			case 0:
				this.pcStateManager.providedStringField (this, index + pcInheritedFieldCount, this.Address);
			return;
			case 1:
				this.pcStateManager.providedStringField (this, index + pcInheritedFieldCount, this.AllocationUnits);
			return;
			case 2:
				this.pcStateManager.providedObjectField (this, index + pcInheritedFieldCount, this.FileSystem_residesOn);
			return;
			case 3:
				this.pcStateManager.providedStringField (this, index + pcInheritedFieldCount, this.HostWWPN);
			return;
			case 4:
				this.pcStateManager.providedObjectField (this, index + pcInheritedFieldCount, this.InUseByVirtualAppliance);
			return;
			case 5:
				this.pcStateManager.providedObjectField (this, index + pcInheritedFieldCount, this.IndexInDiskGroup);
			return;
			case 6:
				this.pcStateManager.providedStringField (this, index + pcInheritedFieldCount, this.VirtualQuantity);
			return;
			case 7:
				this.pcStateManager.providedStringField (this, index + pcInheritedFieldCount, this.VirtualSCSI);
			return;
			case 8:
				this.pcStateManager.providedObjectField (this, index + pcInheritedFieldCount, this.basedOn_StoragePolicy);
			return;
			case 9:
				this.pcStateManager.providedObjectField (this, index + pcInheritedFieldCount, this.mappedTo_FCPort);
			return;
		}
		// Reached only for local numbers of 10 or more, which this class does not define.
		throw new IllegalArgumentException(); 
	}
	/**
	  * PCEnhancer state provide handler
	*/ 
	@Override
	public void pcProvideFields (int[] fields) { 
		for (int i = 0; i < fields.length; i++)
			pcProvideField(fields[i]); 
	}

	/**  
	  * PCEnhancer field copy utility
	*/ 
	protected void pcCopyField (StorageVolume fromObject,
			int index) { 
		// Copies straight between fields, bypassing pcGet/pcSet, so no access or change is
		// reported; references are shared, so both objects end up holding, for example, the same
		// mappedTo_FCPort collection.
		index -= pcInheritedFieldCount;
		if (index < 0) {
			super.pcCopyField (fromObject, index
			    + pcInheritedFieldCount);
			return; 
		} 
		
		switch (index) {
			case 0:
				this.Address = fromObject.Address;
			return;
			case 1:
				this.AllocationUnits = fromObject.AllocationUnits;
			return;
			case 2:
				this.FileSystem_residesOn = fromObject.FileSystem_residesOn;
			return;
			case 3:
				this.HostWWPN = fromObject.HostWWPN;
			return;
			case 4:
				this.InUseByVirtualAppliance = fromObject.InUseByVirtualAppliance;
			return;
			case 5:
				this.IndexInDiskGroup = fromObject.IndexInDiskGroup;
			return;
			case 6:
				this.VirtualQuantity = fromObject.VirtualQuantity;
			return;
			case 7:
				this.VirtualSCSI = fromObject.VirtualSCSI;
			return;
			case 8:
				this.basedOn_StoragePolicy = fromObject.basedOn_StoragePolicy;
			return;
			case 9:
				this.mappedTo_FCPort = fromObject.mappedTo_FCPort;
			return;
		}
		throw new IllegalArgumentException(); 
	}

	/**  
	  * PCEnhancer field copy utility
	*/ 
	@Override
	public void pcCopyFields (Object fromObject, int[] fields) { 
		// The cast comes first, so a fromObject of another type throws ClassCastException before
		// either check; two unmanaged instances pass the same-manager test and then fail with
		// IllegalStateException.
		final StorageVolume other = (StorageVolume) fromObject; 
		if (other.pcStateManager != this.pcStateManager) { 
			throw new IllegalArgumentException(); 
		} 
		if (this.pcStateManager == null) { 
			throw new IllegalStateException(); 
		} 
		for (int i = 0; i < fields.length; i++) {
            this.pcCopyField (other, fields[i]); 
		}
	}

	/**  
	  * PCEnhancer field load handler
	*/ 

	private static final String pcGetAddress(StorageVolume pcThis) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			// With no state manager the field is read directly, so a detached or new object
			// returns whatever was last assigned, including null.
			return pcThis.Address; 
		} 
		// managed instance: report the access first
		pcThis.pcStateManager.accessingField (0  + pcInheritedFieldCount);
		return pcThis.Address;
	}

	/**  
	  * PCEnhancer field define handler
	*/ 

	private static final void pcSetAddress(StorageVolume pcThis, String pcVal) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			pcThis.Address = pcVal; 
		} 
		else {
			// On a managed instance the field is not assigned here; the absolute number, old value
			// and new value go to the state manager, which is left to perform the store.
			pcThis.pcStateManager.settingStringField (pcThis, pcInheritedFieldCount + 0,
					pcThis.Address, pcVal, 0); 
		}
	}

	/**  
	  * PCEnhancer field load handler
	*/ 

	private static final String pcGetAllocationUnits(StorageVolume pcThis) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			return pcThis.AllocationUnits; 
		} 
		// managed instance: report the access first
		pcThis.pcStateManager.accessingField (1  + pcInheritedFieldCount);
		return pcThis.AllocationUnits;
	}

	/**  
	  * PCEnhancer field define handler
	*/ 

	private static final void pcSetAllocationUnits(StorageVolume pcThis, String pcVal) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			pcThis.AllocationUnits = pcVal; 
		} 
		else {
			pcThis.pcStateManager.settingStringField (pcThis, pcInheritedFieldCount + 1,
					pcThis.AllocationUnits, pcVal, 0); 
		}
	}

	/**  
	  * PCEnhancer field load handler
	*/ 

	private static final FileSystem pcGetFileSystem_residesOn(StorageVolume pcThis) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			return pcThis.FileSystem_residesOn; 
		} 
		// managed instance: report the access first
		pcThis.pcStateManager.accessingField (2  + pcInheritedFieldCount);
		return pcThis.FileSystem_residesOn;
	}

	/**  
	  * PCEnhancer field define handler
	*/ 

	private static final void pcSetFileSystem_residesOn(StorageVolume pcThis, FileSystem pcVal) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			pcThis.FileSystem_residesOn = pcVal; 
		} 
		else {
			// Relation fields use the object variant; only the inverse-side reference changes, and
			// the owning FileSystem side is unaffected.
			pcThis.pcStateManager.settingObjectField (pcThis, pcInheritedFieldCount + 2,
					pcThis.FileSystem_residesOn, pcVal, 0); 
		}
	}

	/**  
	  * PCEnhancer field load handler
	*/ 

	private static final String pcGetHostWWPN(StorageVolume pcThis) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			return pcThis.HostWWPN; 
		} 
		// managed instance: report the access first
		pcThis.pcStateManager.accessingField (3  + pcInheritedFieldCount);
		return pcThis.HostWWPN;
	}

	/**  
	  * PCEnhancer field define handler
	*/ 

	private static final void pcSetHostWWPN(StorageVolume pcThis, String pcVal) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			pcThis.HostWWPN = pcVal; 
		} 
		else {
			pcThis.pcStateManager.settingStringField (pcThis, pcInheritedFieldCount + 3,
					pcThis.HostWWPN, pcVal, 0); 
		}
	}

	/**  
	  * PCEnhancer field load handler
	*/ 

	private static final Boolean pcGetInUseByVirtualAppliance(StorageVolume pcThis) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			return pcThis.InUseByVirtualAppliance; 
		} 
		// managed instance: report the access first
		pcThis.pcStateManager.accessingField (4  + pcInheritedFieldCount);
		return pcThis.InUseByVirtualAppliance;
	}

	/**  
	  * PCEnhancer field define handler
	*/ 

	private static final void pcSetInUseByVirtualAppliance(StorageVolume pcThis, Boolean pcVal) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			pcThis.InUseByVirtualAppliance = pcVal; 
		} 
		else {
			// A boxed Boolean goes through settingObjectField, so null can be passed as the new
			// value.
			pcThis.pcStateManager.settingObjectField (pcThis, pcInheritedFieldCount + 4,
					pcThis.InUseByVirtualAppliance, pcVal, 0); 
		}
	}

	/**  
	  * PCEnhancer field load handler
	*/ 

	private static final Integer pcGetIndexInDiskGroup(StorageVolume pcThis) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			return pcThis.IndexInDiskGroup; 
		} 
		// managed instance: report the access first
		pcThis.pcStateManager.accessingField (5  + pcInheritedFieldCount);
		return pcThis.IndexInDiskGroup;
	}

	/**  
	  * PCEnhancer field define handler
	*/ 

	private static final void pcSetIndexInDiskGroup(StorageVolume pcThis, Integer pcVal) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			pcThis.IndexInDiskGroup = pcVal; 
		} 
		else {
			// The field is an Integer, not an int, so the object variant is used and null remains
			// a valid new value.
			pcThis.pcStateManager.settingObjectField (pcThis, pcInheritedFieldCount + 5,
					pcThis.IndexInDiskGroup, pcVal, 0); 
		}
	}

	/**  
	  * PCEnhancer field load handler
	*/ 

	private static final String pcGetVirtualQuantity(StorageVolume pcThis) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			return pcThis.VirtualQuantity; 
		} 
		// managed instance: report the access first
		pcThis.pcStateManager.accessingField (6  + pcInheritedFieldCount);
		return pcThis.VirtualQuantity;
	}

	/**  
	  * PCEnhancer field define handler
	*/ 

	private static final void pcSetVirtualQuantity(StorageVolume pcThis, String pcVal) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			pcThis.VirtualQuantity = pcVal; 
		} 
		else {
			pcThis.pcStateManager.settingStringField (pcThis, pcInheritedFieldCount + 6,
					pcThis.VirtualQuantity, pcVal, 0); 
		}
	}

	/**  
	  * PCEnhancer field load handler
	*/ 

	private static final String pcGetVirtualSCSI(StorageVolume pcThis) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			return pcThis.VirtualSCSI; 
		} 
		// managed instance: report the access first
		pcThis.pcStateManager.accessingField (7  + pcInheritedFieldCount);
		return pcThis.VirtualSCSI;
	}

	/**  
	  * PCEnhancer field define handler
	*/ 

	private static final void pcSetVirtualSCSI(StorageVolume pcThis, String pcVal) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			pcThis.VirtualSCSI = pcVal; 
		} 
		else {
			pcThis.pcStateManager.settingStringField (pcThis, pcInheritedFieldCount + 7,
					pcThis.VirtualSCSI, pcVal, 0); 
		}
	}

	/**  
	  * PCEnhancer field load handler
	*/ 

	private static final StoragePolicy pcGetbasedOn_StoragePolicy(StorageVolume pcThis) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			return pcThis.basedOn_StoragePolicy; 
		} 
		// managed instance: report the access first
		pcThis.pcStateManager.accessingField (8  + pcInheritedFieldCount);
		return pcThis.basedOn_StoragePolicy;
	}

	/**  
	  * PCEnhancer field define handler
	*/ 

	private static final void pcSetbasedOn_StoragePolicy(StorageVolume pcThis, StoragePolicy pcVal) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			pcThis.basedOn_StoragePolicy = pcVal; 
		} 
		else {
			// As with the file-system relation, only this inverse side is changed; the owning
			// StoragePolicy field decides what is stored.
			pcThis.pcStateManager.settingObjectField (pcThis, pcInheritedFieldCount + 8,
					pcThis.basedOn_StoragePolicy, pcVal, 0); 
		}
	}

	/**  
	  * PCEnhancer field load handler
	*/ 

	private static final Collection pcGetmappedTo_FCPort(StorageVolume pcThis) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			// Returns the field itself, so callers such as addCollection and removeCollection
			// change the entity's own collection.
			return pcThis.mappedTo_FCPort; 
		} 
		// managed instance: report the access first
		pcThis.pcStateManager.accessingField (9  + pcInheritedFieldCount);
		return pcThis.mappedTo_FCPort;
	}

	/**  
	  * PCEnhancer field define handler
	*/ 

	private static final void pcSetmappedTo_FCPort(StorageVolume pcThis, Collection pcVal) { 
		// if unmanaged instance 
		if (pcThis.pcStateManager == null) { 
			pcThis.mappedTo_FCPort = pcVal; 
		} 
		else {
			// The caller's collection reference is passed as the new value; setmappedTo_FCPort has
			// already copied it into a HashSet before reaching here.
			pcThis.pcStateManager.settingObjectField (pcThis, pcInheritedFieldCount + 9,
					pcThis.mappedTo_FCPort, pcVal, 0); 
		}
	}

}
