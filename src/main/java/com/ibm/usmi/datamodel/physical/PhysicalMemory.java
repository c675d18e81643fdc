package com.ibm.usmi.datamodel.physical;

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
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")

/**
 * This class holds the data describing a physical memory module.
 * 
 */

@DiscriminatorColumn(
	discriminatorType = DiscriminatorType.INTEGER, 
	name = "DTYPE"
)
@Entity(
	name = PhysicalMemory.OBJECT_TYPE
)
@Inheritance(
	strategy = InheritanceType.SINGLE_TABLE
)
@DiscriminatorValue("146")
@AbstractWithTable("false")
@Category("Physical")
public class PhysicalMemory extends Chip implements PersistenceCapable {
	/**
	 * Name used to identify this class.
	 */
	public static final String OBJECT_TYPE = "PhysicalMemory";
	/**
	 * Fully qualified name of this class.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.PhysicalMemory";
	// Attribute Names
	/**
	 * Type of memory (DRAM, EDRAM).
	 */
	public static final String ATTRNAME_MEMORY_TYPE = "MemoryType";
	/**
	 * Total width of the memory in bits.
	 */
	public static final String ATTRNAME_TOTAL_WIDTH = "TotalWidth";
	/**
	 * Data width of the memory in bits.
	 */
	public static final String ATTRNAME_DATA_WIDTH = "DataWidth";
	/**
	 * Speed in MHz of the memory.
	 */
	public static final String ATTRNAME_SPEED = "Speed";
	/**
	 * Capacity of the memory in bytes.
	 */
	public static final String ATTRNAME_CAPACITY = "Capacity";
	/**
	 * String name of the bank.
	 */
	public static final String ATTRNAME_BANK_LABEL = "BankLabel";
	/**
	 * Position of this physical memory within its memory row.
	 */
	public static final String ATTRNAME_POSITION_IN_ROW = "PositionInRow";
	/**
	 * Position of this memory within an interleave set.
	 */
	public static final String ATTRNAME_INTERLEAVE_POSITION = "InterleavePosition";
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		// Chip's names come first, followed by this class's eight names in the order added here.
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(Chip.getStaticPropertyNames());
		propNames.add(ATTRNAME_MEMORY_TYPE);
		propNames.add(ATTRNAME_TOTAL_WIDTH);
		propNames.add(ATTRNAME_DATA_WIDTH);
		propNames.add(ATTRNAME_SPEED);
		propNames.add(ATTRNAME_CAPACITY);
		propNames.add(ATTRNAME_BANK_LABEL);
		propNames.add(ATTRNAME_POSITION_IN_ROW);
		propNames.add(ATTRNAME_INTERLEAVE_POSITION);
		// Wrapped so the shared list cannot be changed through getStaticPropertyNames.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	/**
	 * ENUM_MemoryType Value Strings
	 */
	public static String[] ENUM_MemoryType_Values = { "Unknown", "Other", "DRAM", "Synchronous DRAM", "Cache DRAM",
			"EDO", "EDRAM", "VRAM", "SRAM", "RAM", "ROM", "Flash", "EEPROM", "FEPROM", "ERPOM", "CDRAM", "3DRAM",
			"SDRAM", "SGRAM", "RDRAM", "DDR", "DDR-2", "BRAM", "FB-DIMM", "DDR3", "FBD2" };

	/**
	 * Enum for Memory Type
	 */
	public static enum ENUM_MemoryType {
		/**
		 * The first 26 constants line up index for index with ENUM_MemoryType_Values. For example,
		 * _DDR3 has ordinal 24, and index 24 of the array is "DDR3".
		 */
		_Unknown, 
		_Other, 
		_DRAM, 
		_Synchronous_DRAM, 
		_Cache_DRAM, 
		_EDO, 
		_EDRAM, 
		_VRAM, 
		_SRAM, 
		_RAM, 
		_ROM, 
		_Flash, 
		_EEPROM, 
		_FEPROM, 
		_ERPOM, 
		_CDRAM, 
		_3DRAM, 
		_SDRAM, 
		_SGRAM, 
		_RDRAM, 
		_DDR, 
		_DDR_2, 
		_BRAM, 
		_FB_DIMM, 
		_DDR3, 
		_FBD2,
		/**
		 * Ordinals 26 to 35 have no entry in ENUM_MemoryType_Values, so a string lookup by ordinal
		 * needs a bounds check for these.
		 */
		Padding1, 
		Padding2, 
		Padding3, 
		Padding4, 
		Padding5, 
		Padding6, 
		Padding7, 
		Padding8, 
		Padding9, 
		Padding10
	};

	/**
	 * This is the constructor for PhysicalMemory. It records the object type and class name as properties.
	 */
	public PhysicalMemory() {
		// Rows in the single table carry DTYPE 146 for this class, so the discriminator value must
		// stay distinct from every other class sharing the table.
		super();
		// Calls the superclass setter directly, so this class's own name checks are skipped for
		// these two keys.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Get the value of the input property name.
	 * 
	 * @param name
	 *            Name of the property to get.
	 * @return An object containing the value of the property.
	 */
	@Override
	public Object getProperty(String name) {
		// Names match case-insensitively, and a null name throws NullPointerException. Names not
		// listed here are passed to Chip.
		if (name.equalsIgnoreCase(ATTRNAME_MEMORY_TYPE)) {
			if (pcGetMemoryType(this) != null) {
				// Returns the ordinal rather than the enum, so getProperty and setProperty
				// round-trip through the same Integer form.
				return pcGetMemoryType(this).ordinal();
			}
			return null;
		} else if (name.equalsIgnoreCase(ATTRNAME_TOTAL_WIDTH)) {
			return pcGetTotalWidth(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_DATA_WIDTH)) {
			return pcGetDataWidth(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_SPEED)) {
			return pcGetSpeed(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_CAPACITY)) {
			return pcGetCapacity(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_BANK_LABEL)) {
			return pcGetBankLabel(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_POSITION_IN_ROW)) {
			return pcGetPositionInRow(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_INTERLEAVE_POSITION)) {
			return pcGetInterleavePosition(this);
		}
		// Any name not handled above, including Chip's own properties, is looked up by the
		// superclass.
		return super.getProperty(name);
	}

	/**
	 * This method will return the value of the property requested as a String.
	 *
	 * @param propertyName The String name of the property being requested.
	 * @return propertyValue A String representation of the property's value.
	 */
	@Override
	public String getPropertyString(String propertyName){
		/*
		 * Everything is handled by the super class
		 */
		return super.getPropertyString(propertyName);
	}
	
	/**
	 * Set the value of the input property name.
	 * 
	 * @param name
	 *            Name of the property to set.
	 * @param value
	 *            An object containing the new value of the property.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void setProperty(String name, Object value) {
		if (name.equalsIgnoreCase(ATTRNAME_MEMORY_TYPE)) {
			if (value != null) {
				Integer i = (Integer) value;
				// The value must be an Integer ordinal, the same form getProperty returns. Valid
				// values are 0 to 35, covering the 26 named constants and ten padding ones.
				// Anything else throws ArrayIndexOutOfBoundsException, and a different type throws
				// ClassCastException.
				pcSetMemoryType(this, ENUM_MemoryType.values()[i]);
				return;
			} else {
				pcSetMemoryType(this, null);
				return;
			}
		}
		// The cast types must match the fields: Speed, Capacity, PositionInRow and
		// InterleavePosition need a Long, and the widths need an Integer. Passing, for example, an
		// Integer for Speed throws ClassCastException.
		if (name.equalsIgnoreCase(ATTRNAME_TOTAL_WIDTH)) {
			pcSetTotalWidth(this, (java.lang.Integer) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_DATA_WIDTH)) {
			pcSetDataWidth(this, (java.lang.Integer) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_SPEED)) {
			pcSetSpeed(this, (java.lang.Long) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_CAPACITY)) {
			pcSetCapacity(this, (java.lang.Long) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_BANK_LABEL)) {
			pcSetBankLabel(this, (java.lang.String) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_POSITION_IN_ROW)) {
			pcSetPositionInRow(this, (java.lang.Long) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_INTERLEAVE_POSITION)) {
			pcSetInterleavePosition(this, (java.lang.Long) value);
		} else {
			// Names not matched above are handed to the superclass.
			super.setProperty(name, value);
		}
	}

	/**
	 * Adds a property and all its values to a collection.
	 * 
	 * @param name
	 *            String - property name to get property values for.
	 * @param values
	 *            Collection - collection of values for this property.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void addCollection(String name, Collection values) {
		super.addCollection(name, values);
	}

	/**
	 * Removes a property and all its values from a collection.
	 * 
	 * @param name
	 *            String - property name to get property values for.
	 * @param values
	 *            Collection - collection of values for this property.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void removeCollection(String name, Collection values) {
		super.removeCollection(name, values);
	}

	/**
	 * Get the property names of the PhysicalMemory.
	 * 
	 * @return List<String> a List of property names for this object.
	 */
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh copy each time, so callers may modify it without affecting the shared
		// list.
		return new ArrayList<String>(PhysicalMemory.PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the unmodifiable list of property names of this class, including those inherited from Chip. It is
	 * protected so that subclasses of PhysicalMemory can build their own lists from it.
	 * 
	 * @return List<String> a List of property names for this object.
	 */
	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list. Adding to it throws UnsupportedOperationException.
		return PhysicalMemory.PROPERTY_NAME_LIST;
	}

	
	/**
	 * Get the MemoryType of the PhysicalMemory.
	 * 
	 * @return ENUM_MemoryType
	 */
	public ENUM_MemoryType getMemoryType() {
		return pcGetMemoryType(this);
	}

	/**
	 * Set the MemoryType of the PhysicalMemory.
	 * 
	 * @param MemoryType
	 *            ENUM_MemoryType
	 */
	public void setMemoryType(ENUM_MemoryType MemoryType) {
		pcSetMemoryType(this, MemoryType);
	}

	/**
	 * Get the TotalWidth of the PhysicalMemory.
	 * 
	 * @return Integer
	 */
	public Integer getTotalWidth() {
		return pcGetTotalWidth(this);
	}

	/**
	 * Set the TotalWidth of the PhysicalMemory.
	 * 
	 * @param TotalWidth
	 *            Integer
	 */
	public void setTotalWidth(Integer TotalWidth) {
		pcSetTotalWidth(this, TotalWidth);
	}

	/**
	 * Get the DataWidth of the PhysicalMemory.
	 * 
	 * @return Integer
	 */
	public Integer getDataWidth() {
		return pcGetDataWidth(this);
	}

	/**
	 * Set the DataWidth of the PhysicalMemory.
	 * 
	 * @param DataWidth
	 *            Integer
	 */
	public void setDataWidth(Integer DataWidth) {
		pcSetDataWidth(this, DataWidth);
	}

	/**
	 * Get the Speed of the PhysicalMemory.
	 * 
	 * @return Long
	 */
	public Long getSpeed() {
		return pcGetSpeed(this);
	}

	/**
	 * Set the Speed of the PhysicalMemory.
	 * 
	 * @param Speed
	 *            Long
	 */
	public void setSpeed(Long Speed) {
		pcSetSpeed(this, Speed);
	}

	/**
	 * Get the Capacity of the PhysicalMemory.
	 * 
	 * @return Long
	 */
	public Long getCapacity() {
		return pcGetCapacity(this);
	}

	/**
	 * Set the Capacity of the PhysicalMemory.
	 * 
	 * @param Capacity
	 *            Long
	 */
	public void setCapacity(Long Capacity) {
		pcSetCapacity(this, Capacity);
	}

	/**
	 * Get the BankLabel of the PhysicalMemory.
	 * 
	 * @return String
	 */
	public String getBankLabel() {
		return pcGetBankLabel(this);
	}

	/**
	 * Set the BankLabel of the PhysicalMemory.
	 * 
	 * @param BankLabel
	 *            String
	 */
	public void setBankLabel(String BankLabel) {
		pcSetBankLabel(this, BankLabel);
	}

	/**
	 * Get the PositionInRow of the PhysicalMemory.
	 * 
	 * @return Long
	 */
	public Long getPositionInRow() {
		return pcGetPositionInRow(this);
	}

	/**
	 * Set the PositionInRow of the PhysicalMemory.
	 * 
	 * @param PositionInRow
	 *            Long
	 */
	public void setPositionInRow(Long PositionInRow) {
		pcSetPositionInRow(this, PositionInRow);
	}

	/**
	 * Get the InterleavePosition of the PhysicalMemory.
	 * 
	 * @return Long
	 */
	public Long getInterleavePosition() {
		return pcGetInterleavePosition(this);
	}

	/**
	 * Set the InterleavePosition of the PhysicalMemory.
	 * 
	 * @param InterleavePosition
	 *            Long
	 */
	public void setInterleavePosition(Long InterleavePosition) {
		pcSetInterleavePosition(this, InterleavePosition);
	}
	/**
	 * <p>
	 * Method: toString
	 * </p>
	 * <p>
	 * This method converts all of the attributes of this class to a String.
	 * </p>
	 * 
	 * @return
	 * String the String representation of this object.
	 */
	@Override
	public String toString() {
		// Appends this class's attributes after Chip's output, one tab-indented line each.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_MEMORY_TYPE).append(": ").append(getPropertyString(ATTRNAME_MEMORY_TYPE));
		sb.append("\n\t").append(ATTRNAME_TOTAL_WIDTH).append(": ").append(getPropertyString(ATTRNAME_TOTAL_WIDTH));
		sb.append("\n\t").append(ATTRNAME_DATA_WIDTH).append(": ").append(getPropertyString(ATTRNAME_DATA_WIDTH));
		sb.append("\n\t").append(ATTRNAME_SPEED).append(": ").append(getPropertyString(ATTRNAME_SPEED));
		sb.append("\n\t").append(ATTRNAME_CAPACITY).append(": ").append(getPropertyString(ATTRNAME_CAPACITY));
		sb.append("\n\t").append(ATTRNAME_BANK_LABEL).append(": ").append(getPropertyString(ATTRNAME_BANK_LABEL));
		sb.append("\n\t").append(ATTRNAME_POSITION_IN_ROW).append(": ").append(getPropertyString(ATTRNAME_POSITION_IN_ROW));
		sb.append("\n\t").append(ATTRNAME_INTERLEAVE_POSITION).append(": ").append(getPropertyString(ATTRNAME_INTERLEAVE_POSITION));
		return sb.toString();
	}

	// ==============================================
	// [JPA:BEGIN] Code added by JPA
	// ==============================================

	// ---------- PATTERN: Property Map ----------
	@Basic 
	@Column(
		name = "BankLabel", 
		length = 64
	)
	@OriginalType(
		"string"
	)
	private String BankLabel;
	@Basic 
	@Column(
		name = "Capacity"
	)
	@Unsigned
	@OriginalType(
		"uint64"
	)
	@Units("Bytes")
	private Long Capacity;
	/**
	 * A uint16 is held in an Integer so the full range 0 to 65535 fits.
	 */
	@Basic 
	@Column(
		name = "DataWidth"
	)
	@Unsigned
	@OriginalType(
		"uint16"
	)
	@Units("Bits")
	private Integer DataWidth;
	/**
	 * A uint32 is held in a Long so the full range 0 to 4294967295 stays positive.
	 */
	@Basic 
	@Column(
		name = "InterleavePosition"
	)
	@Unsigned
	@OriginalType(
		"uint32"
	)
	private Long InterleavePosition;
	/**
	 * Stored as the ordinal, so existing rows depend on the constant order. New constants may only
	 * be appended, and renaming or reordering changes what stored numbers mean.
	 */
	@Basic 
	@Enumerated(
		EnumType.ORDINAL
	)
	@Column(
		name = "MemoryType"
	)
	@Unsigned
	@OriginalType(
		"uint16"
	)
	private ENUM_MemoryType MemoryType;
	@Basic 
	@Column(
		name = "PositionInRow"
	)
	@Unsigned
	@OriginalType(
		"uint32"
	)
	private Long PositionInRow;
	@Basic 
	@Column(
		name = "Speed"
	)
	@Unsigned
	@OriginalType(
		"uint64"
	)
	@Units("MegaHertz")
	private Long Speed;
	@Basic 
	@Column(
		name = "TotalWidth"
	)
	@Unsigned
	@OriginalType(
		"uint16"
	)
	@Units("Bits")
	private Integer TotalWidth;
	// ---------- OpenJPA Enhanced Methods ----------
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
	 */
	@Override
	public int pcGetEnhancementContractVersion() {   return 2;   }
	
	/**
	 * Loads the named class, reporting a missing class as a NoClassDefFoundError.
	 * 
	 * @return Class
	 */
	static Class loadClass(String classname) {
		try {
			return Class.forName(classname);
		} catch (ClassNotFoundException e) {
			// A static initializer cannot throw checked exceptions, so a missing class is raised
			// as an Error instead.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	@Override
	protected void pcClearFields() {
		// Chip's fields are cleared first, then this class's eight, all to null.
		super.pcClearFields();
		BankLabel = null;
		Capacity = null;
		DataWidth = null;
		InterleavePosition = null;
		MemoryType = null;
		PositionInRow = null;
		Speed = null;
		TotalWidth = null;
	}
	
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		PhysicalMemory result = new PhysicalMemory();
		if (clear) {
			result.pcClearFields();
		}
		// The state manager is attached after clearing, so pcClearFields resets the fields
		// directly rather than through state manager notifications.
		result.pcStateManager = sm;
		return result;
	}
	
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		PhysicalMemory result = new PhysicalMemory();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// Also fills key fields from the given object id, unlike the two-argument form.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	protected static int pcGetManagedFieldCount() {
		// The 8 must equal the number of entries in pcFieldNames, pcFieldTypes and pcFieldFlags
		// and the number of switch cases, or index ranges of subclasses shift.
		return 8 + Chip.pcGetManagedFieldCount();
	}
	
	@Override
	public void pcReplaceField(int index) {
		// Negative relative indexes belong to Chip and are delegated to it.
		int relativeIndex = index - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcReplaceField(index); return;
		}
		// Relative indexes 0 to 7 follow the alphabetical order of pcFieldNames, not the order of
		// PROPERTY_NAME_LIST. For example, if Chip manages 20 fields, index 20 is BankLabel, 27 is
		// TotalWidth and 28 throws IllegalArgumentException.
		switch (relativeIndex) {
			case 0:
				BankLabel = pcStateManager.replaceStringField(this, index);
				break;
			case 1:
				Capacity = (Long) pcStateManager.replaceObjectField(this, index);
				break;
			case 2:
				DataWidth = (Integer) pcStateManager.replaceObjectField(this, index);
				break;
			case 3:
				InterleavePosition = (Long) pcStateManager.replaceObjectField(this, index);
				break;
			case 4:
				MemoryType = (ENUM_MemoryType) pcStateManager.replaceObjectField(this, index);
				break;
			case 5:
				PositionInRow = (Long) pcStateManager.replaceObjectField(this, index);
				break;
			case 6:
				Speed = (Long) pcStateManager.replaceObjectField(this, index);
				break;
			case 7:
				TotalWidth = (Integer) pcStateManager.replaceObjectField(this, index);
				break;
			default:
				throw new IllegalArgumentException();
			
		}
	}
	
	@Override
	public void pcReplaceFields(int[] indexes) {
		// Each index is handled on its own, so any index in the array may belong to Chip or to
		// this class.
		for (int i = 0; i < indexes.length; i++) {
			pcReplaceField(indexes[i]);
		} 
	}
	
	@Override
	public void pcProvideField(int index) {
		int relativeIndex = index - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcProvideField(index); return;
		}
		switch (relativeIndex) {
			case 0:
				pcStateManager.providedStringField(this, index, BankLabel);
				break;
			case 1:
				pcStateManager.providedObjectField(this, index, Capacity);
				break;
			case 2:
				pcStateManager.providedObjectField(this, index, DataWidth);
				break;
			case 3:
				pcStateManager.providedObjectField(this, index, InterleavePosition);
				break;
			case 4:
				pcStateManager.providedObjectField(this, index, MemoryType);
				break;
			case 5:
				pcStateManager.providedObjectField(this, index, PositionInRow);
				break;
			case 6:
				pcStateManager.providedObjectField(this, index, Speed);
				break;
			case 7:
				pcStateManager.providedObjectField(this, index, TotalWidth);
				break;
			default:
				throw new IllegalArgumentException();
			
		}
	}
	
	@Override
	public void pcProvideFields(int[] indexes) {
		for (int i = 0; i < indexes.length; i++) {
			pcProvideField(indexes[i]);
		} 
	}
	
	protected void pcCopyField(PhysicalMemory sv, int index) {
		int relativeIndex = index - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcCopyField(sv, index); return;
		}
		switch (relativeIndex) {
			case 0:
				BankLabel = sv.BankLabel;
				break;
			case 1:
				Capacity = sv.Capacity;
				break;
			case 2:
				DataWidth = sv.DataWidth;
				break;
			case 3:
				InterleavePosition = sv.InterleavePosition;
				break;
			case 4:
				MemoryType = sv.MemoryType;
				break;
			case 5:
				PositionInRow = sv.PositionInRow;
				break;
			case 6:
				Speed = sv.Speed;
				break;
			case 7:
				TotalWidth = sv.TotalWidth;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	@Override
	public void pcCopyFields(Object fromObject, int[] indexes) {
		
		// A source that is not a PhysicalMemory throws ClassCastException.
		PhysicalMemory sv = (PhysicalMemory) fromObject;
		// Copying is only allowed between instances managed by the same state manager. A mismatch
		// throws IllegalArgumentException, and unmanaged instances throw IllegalStateException.
		if (sv.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indexes.length; i++) {
			pcCopyField(sv, indexes[i]);
		}
	}
	
	// get the inherited field count for this class
	private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.physical.Chip.pcGetManagedFieldCount();
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	static Class chipClass;
	static Class physicalMemoryClass;
	static Class stringClass;
	static Class memoryTypeEnumClass;
	static Class longClass;
	static Class integerClass;
	static {
		// Names of the fields managed by this class. A field index below pcInheritedFieldCount
		// belongs to the super class; otherwise the field is found at:
		// index - pcInheritedFieldCount
		pcFieldNames = new String[]{
			"BankLabel", 
			"Capacity", 
			"DataWidth", 
			"InterleavePosition", 
			"MemoryType", 
			"PositionInRow", 
			"Speed", 
			"TotalWidth"
		};
		// Each class object is loaded once and cached in a static field. Repeated entries such as
		// Long reuse the cached value.
		pcFieldTypes = new Class[]{
			(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), 
			(longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")), 
			(integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")), 
			(longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")), 
			(memoryTypeEnumClass != null) ? memoryTypeEnumClass : (memoryTypeEnumClass = loadClass("com.ibm.usmi.datamodel.physical.PhysicalMemory$ENUM_MemoryType")), 
			(longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")), 
			(longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")), 
			(integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer"))
		};
		// One flag per field, in the same order as pcFieldNames.
		pcFieldFlags = new byte[]{
			26, 
			26, 
			26, 
			26, 
			26, 
			26, 
			26, 
			26
		};
		pcPCSuperclass = (chipClass != null) ? chipClass : (chipClass = loadClass("com.ibm.usmi.datamodel.physical.Chip"));
		// Registers the field names, types and flags with OpenJPA, indexed together, along with a
		// prototype instance for pcNewInstance. Building that prototype runs the constructor while
		// the class is still initializing, so everything it uses must already be set up above.
		PCRegistry.register((physicalMemoryClass != null) ? physicalMemoryClass : (physicalMemoryClass = loadClass("com.ibm.usmi.datamodel.physical.PhysicalMemory")),
			pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PhysicalMemory", new PhysicalMemory());
	}
	
	private static final java.lang.String pcGetBankLabel(PhysicalMemory objectToCheck) {
		// Without a state manager, for example on a new object not yet persisted, the field is
		// read directly.
		if (objectToCheck.pcStateManager == null) {
			return objectToCheck.BankLabel;
		} else {
			int i = pcInheritedFieldCount + 0;
			// Notifies the state manager before reading, so a field not yet loaded can be fetched
			// before its value is returned.
			objectToCheck.pcStateManager.accessingField(i);
			return objectToCheck.BankLabel;
		} 
	}
	
	private static final void pcSetBankLabel(PhysicalMemory objectToCheck, java.lang.String value) {
		if (objectToCheck.pcStateManager == null) {
			objectToCheck.BankLabel = value;
		} else {
			// With a state manager, the new value is handed over with the old one and this method
			// does not assign the field. The change reaches the field only through the state
			// manager.
			objectToCheck.pcStateManager.settingStringField(objectToCheck, pcInheritedFieldCount + 0, objectToCheck.BankLabel, value, 0);
		} 
	}
	
	private static final java.lang.Long pcGetCapacity(PhysicalMemory objectToCheck) {
		if (objectToCheck.pcStateManager == null) {
			return objectToCheck.Capacity;
		} else {
			int i = pcInheritedFieldCount + 1;
			objectToCheck.pcStateManager.accessingField(i);
			return objectToCheck.Capacity;
		} 
	}
	
	private static final void pcSetCapacity(PhysicalMemory objectToCheck, java.lang.Long value) {
		if (objectToCheck.pcStateManager == null) {
			objectToCheck.Capacity = value;
		} else {
			objectToCheck.pcStateManager.settingObjectField(objectToCheck, pcInheritedFieldCount + 1, objectToCheck.Capacity, value, 0);
		} 
	}
	
	private static final java.lang.Integer pcGetDataWidth(PhysicalMemory objectToCheck) {
		if (objectToCheck.pcStateManager == null) {
			return objectToCheck.DataWidth;
		} else {
			int i = pcInheritedFieldCount + 2;
			objectToCheck.pcStateManager.accessingField(i);
			return objectToCheck.DataWidth;
		} 
	}
	
	private static final void pcSetDataWidth(PhysicalMemory objectToCheck, java.lang.Integer value) {
		if (objectToCheck.pcStateManager == null) {
			objectToCheck.DataWidth = value;
		} else {
			objectToCheck.pcStateManager.settingObjectField(objectToCheck, pcInheritedFieldCount + 2, objectToCheck.DataWidth, value, 0);
		} 
	}
	
	private static final java.lang.Long pcGetInterleavePosition(PhysicalMemory objectToCheck) {
		if (objectToCheck.pcStateManager == null) {
			return objectToCheck.InterleavePosition;
		} else {
			int i = pcInheritedFieldCount + 3;
			objectToCheck.pcStateManager.accessingField(i);
			return objectToCheck.InterleavePosition;
		} 
	}
	
	private static final void pcSetInterleavePosition(PhysicalMemory objectToCheck, java.lang.Long value) {
		if (objectToCheck.pcStateManager == null) {
			objectToCheck.InterleavePosition = value;
		} else {
			objectToCheck.pcStateManager.settingObjectField(objectToCheck, pcInheritedFieldCount + 3, objectToCheck.InterleavePosition, value, 0);
		} 
	}
	
	private static final com.ibm.usmi.datamodel.physical.PhysicalMemory.ENUM_MemoryType pcGetMemoryType(PhysicalMemory objectToCheck) {
		if (objectToCheck.pcStateManager == null) {
			return objectToCheck.MemoryType;
		} else {
			int i = pcInheritedFieldCount + 4;
			objectToCheck.pcStateManager.accessingField(i);
			return objectToCheck.MemoryType;
		} 
	}
	
	private static final void pcSetMemoryType(PhysicalMemory objectToCheck, com.ibm.usmi.datamodel.physical.PhysicalMemory.ENUM_MemoryType value) {
		if (objectToCheck.pcStateManager == null) {
			objectToCheck.MemoryType = value;
		} else {
			objectToCheck.pcStateManager.settingObjectField(objectToCheck, pcInheritedFieldCount + 4, objectToCheck.MemoryType, value, 0);
		} 
	}
	
	private static final java.lang.Long pcGetPositionInRow(PhysicalMemory objectToCheck) {
		if (objectToCheck.pcStateManager == null) {
			return objectToCheck.PositionInRow;
		} else {
			int i = pcInheritedFieldCount + 5;
			objectToCheck.pcStateManager.accessingField(i);
			return objectToCheck.PositionInRow;
		} 
	}
	
	private static final void pcSetPositionInRow(PhysicalMemory objectToCheck, java.lang.Long value) {
		if (objectToCheck.pcStateManager == null) {
			objectToCheck.PositionInRow = value;
		} else {
			objectToCheck.pcStateManager.settingObjectField(objectToCheck, pcInheritedFieldCount + 5, objectToCheck.PositionInRow, value, 0);
		} 
	}
	
	private static final java.lang.Long pcGetSpeed(PhysicalMemory objectToCheck) {
		if (objectToCheck.pcStateManager == null) {
			return objectToCheck.Speed;
		} else {
			int i = pcInheritedFieldCount + 6;
			objectToCheck.pcStateManager.accessingField(i);
			return objectToCheck.Speed;
		} 
	}
	
	private static final void pcSetSpeed(PhysicalMemory objectToCheck, java.lang.Long value) {
		if (objectToCheck.pcStateManager == null) {
			objectToCheck.Speed = value;
		} else {
			objectToCheck.pcStateManager.settingObjectField(objectToCheck, pcInheritedFieldCount + 6, objectToCheck.Speed, value, 0);
		} 
	}
	
	private static final java.lang.Integer pcGetTotalWidth(PhysicalMemory objectToCheck) {
		if (objectToCheck.pcStateManager == null) {
			return objectToCheck.TotalWidth;
		} else {
			int i = pcInheritedFieldCount + 7;
			objectToCheck.pcStateManager.accessingField(i);
			return objectToCheck.TotalWidth;
		} 
	}
	
	private static final void pcSetTotalWidth(PhysicalMemory objectToCheck, java.lang.Integer value) {
		if (objectToCheck.pcStateManager == null) {
			objectToCheck.TotalWidth = value;
		} else {
			objectToCheck.pcStateManager.settingObjectField(objectToCheck, pcInheritedFieldCount + 7, objectToCheck.TotalWidth, value, 0);
		} 
	}
	// ==============================================
	// [JPA:END] Code added by JPA
	// ==============================================
	
} // End PhysicalMemory Class
