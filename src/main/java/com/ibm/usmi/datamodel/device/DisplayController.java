package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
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

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "DisplayController")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("163")
@AbstractWithTable(value = "false")
@Category("Device")
public class DisplayController extends Controller implements PersistenceCapable {

	/**
	 * The name of the object type for this class.
	 */
	public static final String OBJECT_TYPE = "DisplayController";

	/**
	 * The fully qualified name of this class.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.DisplayController";

	/**
	 * Def: VideoMemoryType is a property that defines the property
	 * VideoMemoryType of the Java class
	 * com.ibm.usmi.datamodel.device.DisplayController.<br>
	 * DataType: ENUM_VideoMemoryType (java.lang.Integer).<br>
	 * EnumValues: [ Unknown = 0, Other = 1, VRAM = 2, DRAM = 3, SRAM = 4, WRAM
	 * = 5, EDO RAM = 6, Burst Synchronous DRAM = 7, Pipelined Burst SRAM = 8,
	 * CDRAM = 9, 3DRAM = 10, SDRAM = 11, SGRAM = 12 ]<br>
	 * AttrName: VideoMemoryType
	 */
	public static final String ATTRNAME_VIDEO_MEMORY_TYPE = "VideoMemoryType";

	/**
	 * Def: NumberOfVideoPages is a property that defines the property
	 * NumberOfVideoPages of the Java class
	 * com.ibm.usmi.datamodel.device.DisplayController.<br>
	 * DataType: java.lang.Long.<br>
	 * AttrName: NumberOfVideoPages
	 */
	public static final String ATTRNAME_NUMBER_OF_VIDEO_PAGES = "NumberOfVideoPages";

	/**
	 * Def: MaxMemorySupported is a property that defines the property
	 * MaxMemorySupported of the Java class
	 * com.ibm.usmi.datamodel.device.DisplayController.<br>
	 * DataType: java.lang.Long.<br>
	 * Units: [ Bytes]<br>
	 * AttrName: MaxMemorySupported
	 */
	public static final String ATTRNAME_MAX_MEMORY_SUPPORTED = "MaxMemorySupported";

	/**
	 * Def: hosts_VideoHead is a relationship between the Java class
	 * com.ibm.usmi.datamodel.device.DisplayController and the java class
	 * com.ibm.usmi.datamodel.device.VideoHead.<br>
	 * DataType: Collection<com.ibm.usmi.datamodel.device.VideoHead>.<br>
	 * AttrName: hosts_VideoHead
	 */
	public static final String ATTRNAME_HOSTS_VIDEO_HEAD = "hosts_VideoHead";

	/**
	 * The list of property names for this class, including inherited ones
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	public static enum ENUM_VideoMemoryType {
		/**
		 * Ordinals are what get stored (EnumType.ORDINAL), so reordering or inserting constants
		 * changes the meaning of existing rows. Only ordinals 0..12 have a matching entry in
		 * ENUM_VideoMemoryType_Values. The Padding constants are ordinals 13..17.
		 */
		_Unknown, _Other, _VRAM, _DRAM, _SRAM, _WRAM, _EDO_RAM, _Burst_Synchronous_DRAM, _Pipelined_Burst_SRAM, _CDRAM, _3DRAM, _SDRAM, _SGRAM, Padding1, Padding2, Padding3, Padding4, Padding5
	}

	/**
	 * Index i holds the display text for ordinal i of ENUM_VideoMemoryType. This array has 13
	 * entries.
	 */
	public static String[] ENUM_VideoMemoryType_Values = { "Unknown", "Other", "VRAM", "DRAM", "SRAM", "WRAM", "EDO RAM", "Burst Synchronous DRAM", "Pipelined Burst SRAM", "CDRAM", "3DRAM", "SDRAM", "SGRAM" };

	@Basic
	@OriginalType(value = "uint16")
	@Unsigned
	@Column(name = ATTRNAME_VIDEO_MEMORY_TYPE)
	@Enumerated(value = EnumType.ORDINAL)
	private ENUM_VideoMemoryType VideoMemoryType;
	@Basic
	@OriginalType(value = "uint32")
	@Unsigned
	@Column(name = ATTRNAME_NUMBER_OF_VIDEO_PAGES)
	private Long NumberOfVideoPages;
	@Basic
	@OriginalType(value = "uint32")
	@Unsigned
	@Column(name = ATTRNAME_MAX_MEMORY_SUPPORTED)
	@Units(value = "Bytes")
	private Long MaxMemorySupported;
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@OneToMany(mappedBy = "DisplayController_hosts", cascade = {
		CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH
	}, fetch = FetchType.LAZY)
	private Collection<VideoHead> hosts_VideoHead = new HashSet<VideoHead>();

	/**
	 * static block to initialize static variables
	 */
	static
	{
		final List<String> propNames = new ArrayList<String>();
		// Inherited names come first, then this class's three columns. hosts_VideoHead is not in
		// the list even though getProperty and setProperty accept it.
		propNames.addAll(Controller.getStaticPropertyNames());
		propNames.add(ATTRNAME_VIDEO_MEMORY_TYPE);
		propNames.add(ATTRNAME_NUMBER_OF_VIDEO_PAGES);
		propNames.add(ATTRNAME_MAX_MEMORY_SUPPORTED);
		// The list is shared through getStaticPropertyNames, so it is made unmodifiable.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);

	}

	/**
	 * No argument constructor.
	 */
	public DisplayController() {
		super();
		// super.setProperty is used so these names go straight to the parent and skip this class's
		// override.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * getProperty - this method is provided so that the property value of the
	 * requested property can be retrieved by the name of the property. Could be
	 * a single value or a collection depending on the cardinality of the
	 * relation (Cardinality 1 or *).
	 * 
	 * @param propertyName
	 *            the name of the property to read
	 * @return an object containing the value of this property
	 */
	public Object getProperty(String propertyName) {
		// Names match case-insensitively. A null propertyName throws NullPointerException.
		if (propertyName.equalsIgnoreCase(ATTRNAME_VIDEO_MEMORY_TYPE))
		{
			// The enum is returned as its ordinal Integer, not the constant, so that setProperty
			// can take the same value back in. A null field stays null. Each call to the getter
			// notifies the state manager separately.
			if (pcGetVideoMemoryType(this) != null)
				return pcGetVideoMemoryType(this).ordinal();
			else
				return null;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_NUMBER_OF_VIDEO_PAGES))
			return pcGetNumberOfVideoPages(this);
		if (propertyName.equalsIgnoreCase(ATTRNAME_MAX_MEMORY_SUPPORTED))
			return pcGetMaxMemorySupported(this);
		if (propertyName.equalsIgnoreCase(ATTRNAME_HOSTS_VIDEO_HEAD))
			return gethosts_VideoHead();
		return super.getProperty(propertyName);

	}

	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * setProperty - this method is provided so that the property value of the
	 * requested property can be set by the name of the property. Could be a
	 * single value or a collection depending on the cardinality of the relation
	 * (Cardinality 1 or *).
	 * 
	 * @param propertyName
	 *            the name of the property to set
	 * @param value
	 *            is the value of the property
	 */
	public void setProperty(String propertyName, Object value) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_VIDEO_MEMORY_TYPE))
		{
			// A null value clears the field and does not return here. It then falls through to the
			// chain below and is also passed to super.setProperty under the same name.
			if (value != null)
			{
				Integer data = ((Integer) value);
				// The value must be an Integer ordinal, so 3 becomes _DRAM. Any other type throws
				// ClassCastException, and a value outside 0..17 throws
				// ArrayIndexOutOfBoundsException.
				pcSetVideoMemoryType(this, ENUM_VideoMemoryType.values()[data]);
				return;
			}
			else
				pcSetVideoMemoryType(this, null);
		}
		// Values must already be Long. An Integer here throws ClassCastException.
		if (propertyName.equalsIgnoreCase(ATTRNAME_NUMBER_OF_VIDEO_PAGES))
			pcSetNumberOfVideoPages(this, (Long) value);
		else if (propertyName.equalsIgnoreCase(ATTRNAME_MAX_MEMORY_SUPPORTED))
			pcSetMaxMemorySupported(this, (Long) value);
		else if (propertyName.equalsIgnoreCase(ATTRNAME_HOSTS_VIDEO_HEAD))
			sethosts_VideoHead((Collection) value);
		else
			super.setProperty(propertyName, value);

	}

	/**
	 * Adds the given items to a collection.
	 * 
	 * @param propertyName
	 *            is the name of the collection property.
	 * @param collectionItems
	 *            are the items to add to the Collection.
	 */
	public void addCollection(final String propertyName, Collection collectionItems)
	{
		// Items are added to the live collection returned by the accessor, so they are not copied
		// the way sethosts_VideoHead copies.
		if (propertyName.equalsIgnoreCase(ATTRNAME_HOSTS_VIDEO_HEAD))
			pcGethosts_VideoHead(this).addAll(collectionItems);
		else
			super.addCollection(propertyName, collectionItems);
	}

	/**
	 * Removes the given items from a collection.
	 * 
	 * @param propertyName
	 *            is the name of the collection property.
	 * @param collectionItems
	 *            are the items to remove from the Collection.
	 */
	public void removeCollection(final String propertyName, Collection collectionItems)
	{
		// Items are removed from the live collection in place. Items not present are ignored.
		if (propertyName.equalsIgnoreCase(ATTRNAME_HOSTS_VIDEO_HEAD))
			pcGethosts_VideoHead(this).removeAll(collectionItems);
		else
			super.removeCollection(propertyName, collectionItems);
	}

	/**
	 * Get all the property names for the object.
	 * 
	 * @return list of all property names
	 */
	public List<String> getPropertyNames()
	{
		// A fresh copy is returned so callers may change it without touching PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Obtain static property names.
	 * 
	 * @return static property names
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Get method for the VideoMemoryType of this Java class. For the
	 * documentation of this property see {@link
	 * DisplayController#ATTRNAME_VIDEO_MEMORY_TYPE}.
	 * 
	 * @return Object of type {@code ENUM_VideoMemoryType}
	 */
	public ENUM_VideoMemoryType getVideoMemoryType() {
		return pcGetVideoMemoryType(this);
	}

	/**
	 * Set method for the VideoMemoryType of this Java class. For the
	 * documentation of this property see {@link
	 * DisplayController#ATTRNAME_VIDEO_MEMORY_TYPE}
	 * 
	 */
	public void setVideoMemoryType(ENUM_VideoMemoryType VideoMemoryType) {
		pcSetVideoMemoryType(this, VideoMemoryType);
	}

	/**
	 * Get method for the NumberOfVideoPages of this Java class. For the
	 * documentation of this property see {@link
	 * DisplayController#ATTRNAME_NUMBER_OF_VIDEO_PAGES}.
	 * 
	 * @return Object of type {@code Long}
	 */
	public Long getNumberOfVideoPages() {
		return pcGetNumberOfVideoPages(this);
	}

	/**
	 * Set method for the NumberOfVideoPages of this Java class. For the
	 * documentation of this property see {@link
	 * DisplayController#ATTRNAME_NUMBER_OF_VIDEO_PAGES}
	 * 
	 */
	public void setNumberOfVideoPages(Long NumberOfVideoPages) {
		pcSetNumberOfVideoPages(this, NumberOfVideoPages);
	}

	/**
	 * Get method for the MaxMemorySupported of this Java class. For the
	 * documentation of this property see {@link
	 * DisplayController#ATTRNAME_MAX_MEMORY_SUPPORTED}.
	 * 
	 * @return Object of type {@code Long}
	 */
	public Long getMaxMemorySupported() {
		return pcGetMaxMemorySupported(this);
	}

	/**
	 * Set method for the MaxMemorySupported of this Java class. For the
	 * documentation of this property see {@link
	 * DisplayController#ATTRNAME_MAX_MEMORY_SUPPORTED}
	 * 
	 */
	public void setMaxMemorySupported(Long MaxMemorySupported) {
		pcSetMaxMemorySupported(this, MaxMemorySupported);
	}

	/**
	 * Get method for the hosts_VideoHead of this Java class. For the
	 * documentation of this property see {@link
	 * DisplayController#ATTRNAME_HOSTS_VIDEO_HEAD}.
	 * 
	 * @return Object of type {@code Collection<VideoHead>}
	 */
	public Collection<VideoHead> gethosts_VideoHead() {
		return pcGethosts_VideoHead(this);
	}

	/**
	 * Set method for the hosts_VideoHead of this Java class. For the
	 * documentation of this property see {@link
	 * DisplayController#ATTRNAME_HOSTS_VIDEO_HEAD}
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void sethosts_VideoHead(Collection<VideoHead> hosts_VideoHead) {
		// The argument is copied into a new HashSet, so later changes to the caller's collection
		// are not seen and duplicates collapse. A null argument throws NullPointerException.
		pcSethosts_VideoHead(this, new HashSet(hosts_VideoHead));
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// The values come from getPropertyString, which this class passes straight to Controller.
		sb.append("\n\t").append(ATTRNAME_VIDEO_MEMORY_TYPE).append(": ").append(getPropertyString(ATTRNAME_VIDEO_MEMORY_TYPE));
		sb.append("\n\t").append(ATTRNAME_NUMBER_OF_VIDEO_PAGES).append(": ").append(getPropertyString(ATTRNAME_NUMBER_OF_VIDEO_PAGES));
		sb.append("\n\t").append(ATTRNAME_MAX_MEMORY_SUPPORTED).append(": ").append(getPropertyString(ATTRNAME_MAX_MEMORY_SUPPORTED));
		return sb.toString();
	}

	/**
	 * This class's managed fields are numbered after Controller's. If Controller manages 20
	 * fields, MaxMemorySupported is index 20 and hosts_VideoHead is index 23.
	 */
	private static int pcInheritedFieldCount = Controller.pcGetManagedFieldCount();
	static Class controllerClass;
	private static Class pcPCSuperclass;

	/**
	 * @return the number of managed fields in this class
	 */
	protected static int pcGetManagedFieldCount() {
		// The 4 must equal the length of pcFieldNames.
		return 4 + Controller.pcGetManagedFieldCount();
	}

	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	static Class longClass;
	static Class enumClass;
	static Class collectionClass;
	static Class displayControllerClass;
	static
	{
		// Register the entity and its managed fields with the PCRegistry
		pcPCSuperclass = controllerClass != null ? controllerClass : (controllerClass = classForName("com.ibm.usmi.datamodel.device.Controller"));
		// Position in this array is the local field index, 0..3, used by every switch and pc
		// accessor below. Reordering it means changing pcFieldTypes, pcFieldFlags, the switches
		// and the "+ n" offsets together.
		pcFieldNames = new String[] {
				"MaxMemorySupported", "NumberOfVideoPages", "VideoMemoryType", "hosts_VideoHead"
		};
		pcFieldTypes = new Class[] {
				longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
						longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
						enumClass != null ? enumClass : (enumClass = classForName("com.ibm.usmi.datamodel.device.DisplayController$ENUM_VideoMemoryType")),
								collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))
		};
		// One flag byte per field, in the same order as pcFieldNames.
		pcFieldFlags = new byte[] {
				26, 26, 26, 5
		};
		// A prototype instance is built during class initialisation, which runs the constructor
		// and its setProperty calls. PROPERTY_NAME_LIST is already set by the earlier static block
		// because static blocks run in textual order.
		PCRegistry.register(displayControllerClass != null ? displayControllerClass : (displayControllerClass =
				classForName("com.ibm.usmi.datamodel.device.DisplayController")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DisplayController",
				new DisplayController());
	}

	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException e) {
			// The checked exception is turned into an Error so it can be thrown from static
			// initialisers.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The superclass fields are cleared first, then the four fields of this class.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		MaxMemorySupported = null;
		NumberOfVideoPages = null;
		VideoMemoryType = null;
		hosts_VideoHead = null;
	}

	/**
	 * With clear set, every field is wiped, including ObjectType and Classname set by the
	 * constructor. The state manager is attached before key fields are copied from oid.
	 */
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oid, boolean clear)
	{
		DisplayController result = new DisplayController();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = pcStateManager;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean clear) {
		DisplayController result = new DisplayController();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = pcStateManager;
		return result;
	}

	public void pcReplaceField(int index) {
		// A negative local index belongs to a superclass field and is delegated upward.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
		case 0:
			this.MaxMemorySupported = ((Long) this.pcStateManager.replaceObjectField(this, index));
			break;
		case 1:
			this.NumberOfVideoPages = ((Long) this.pcStateManager.replaceObjectField(this, index));
			break;
		case 2:
			this.VideoMemoryType = ((ENUM_VideoMemoryType) this.pcStateManager.replaceObjectField(this, index));
			break;
		case 3:
			this.hosts_VideoHead = ((Collection) this.pcStateManager.replaceObjectField(this, index));
			break;
		default:
			// Local indices above 3 are not fields of this class.
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++)
			pcReplaceField(fields[i]);
	}

	public void pcProvideField(int index)
	{
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
		case 0:
			this.pcStateManager.providedObjectField(this, index, this.MaxMemorySupported);
			break;
		case 1:
			this.pcStateManager.providedObjectField(this, index, this.NumberOfVideoPages);
			break;
		case 2:
			this.pcStateManager.providedObjectField(this, index, this.VideoMemoryType);
			break;
		case 3:
			this.pcStateManager.providedObjectField(this, index, this.hosts_VideoHead);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++)
			pcProvideField(fields[i]);
	}

	protected void pcCopyField(DisplayController other, int index)
	{
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
			return;
		}
		switch (i) {
		case 0:
			this.MaxMemorySupported = other.MaxMemorySupported;
			break;
		case 1:
			this.NumberOfVideoPages = other.NumberOfVideoPages;
			break;
		case 2:
			this.VideoMemoryType = other.VideoMemoryType;
			break;
		case 3:
			this.hosts_VideoHead = other.hosts_VideoHead;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object from, int[] fields)
	{
		DisplayController other = (DisplayController) from;
		// Fields are copied only between instances sharing the same non-null state manager.
		if (other.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++)
			pcCopyField(other, fields[i]);
	}

	private static final Long pcGetMaxMemorySupported(DisplayController pc)
	{
		// A detached or transient instance reads the field directly. A managed instance first
		// calls accessingField so that the state manager can load the value before it is read.
		if (pc.pcStateManager == null)
		{
			return pc.MaxMemorySupported;
		}
		int i = pcInheritedFieldCount + 0;
		pc.pcStateManager.accessingField(i);
		return pc.MaxMemorySupported;
	}

	private static final void pcSetMaxMemorySupported(DisplayController pc, Long value) {
		if (pc.pcStateManager == null) {
			pc.MaxMemorySupported = value;
			return;
		}
		// A managed instance does not assign the field here. The old and new values are handed to
		// the state manager instead.
		pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.MaxMemorySupported, value, 0);
	}

	private static final Long pcGetNumberOfVideoPages(DisplayController pc) {
		if (pc.pcStateManager == null)
		{
			return pc.NumberOfVideoPages;
		}
		int i = pcInheritedFieldCount + 1;
		pc.pcStateManager.accessingField(i);
		return pc.NumberOfVideoPages;
	}

	private static final void pcSetNumberOfVideoPages(DisplayController pc, Long value) {
		if (pc.pcStateManager == null) {
			pc.NumberOfVideoPages = value;
			return;
		}
		pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.NumberOfVideoPages, value, 0);
	}

	private static final ENUM_VideoMemoryType pcGetVideoMemoryType(DisplayController pc) {
		if (pc.pcStateManager == null)
		{
			return pc.VideoMemoryType;
		}
		int i = pcInheritedFieldCount + 2;
		pc.pcStateManager.accessingField(i);
		return pc.VideoMemoryType;
	}

	private static final void pcSetVideoMemoryType(DisplayController pc, ENUM_VideoMemoryType value) {
		if (pc.pcStateManager == null)
		{
			pc.VideoMemoryType = value;
			return;
		}
		pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.VideoMemoryType, value, 0);
	}

	private static final Collection pcGethosts_VideoHead(DisplayController pc) {
		if (pc.pcStateManager == null)
		{
			return pc.hosts_VideoHead;
		}
		int i = pcInheritedFieldCount + 3;
		pc.pcStateManager.accessingField(i);
		return pc.hosts_VideoHead;
	}

	private static final void pcSethosts_VideoHead(DisplayController pc, Collection value) {
		if (pc.pcStateManager == null)
		{
			pc.hosts_VideoHead = value;
			return;
		}
		pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 3, pc.hosts_VideoHead, value, 0);
	}
}
