/*
 * Maps a physical slot into a single-table JPA hierarchy and offers two ways to reach its data:
 * typed getters and setters, and a name-keyed getProperty/setProperty layer. That layer exchanges
 * enum values as Integer ordinals and the Double sizes as Float. Every typed accessor goes through
 * a static pcGet or pcSet helper. The helper reads or writes the field directly when no OpenJPA
 * state manager is attached, and otherwise reports the access to it. The state manager addresses
 * the twenty local fields by the inherited field count plus the field's position in pcFieldNames,
 * and pcReplaceField, pcProvideField and pcCopyField decode that index with the same switch order.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.EnumeratedArray;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ElementColumn;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Slot rows share the superclass table and are told apart by the integer DTYPE column, which holds
 * the discriminator value given below. Persisted enum fields are stored by ordinal, so the order
 * of constants in each ENUM_ type is part of the stored data: reordering or inserting constants
 * changes how existing rows read back.
 */
@Copyright(value = ""
		+ "\n\n"
		+ "Licensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" 
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" 
		+ "IBM Corp.\n\n\n")

@Entity(name = Slot.OBJECT_TYPE)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("140")
@AbstractWithTable("false")
@Category(value = "Physical")
public class Slot extends PhysicalConnector implements PersistenceCapable {
	/**
	 * OBJECT_TYPE is both the JPA entity name and the value the constructor stores under
	 * ObjectType; CLASSNAME is the value it stores under Classname.
	 */
	public static final String OBJECT_TYPE = "Slot";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.Slot";

	/**
	 * Property names that getProperty, setProperty and getPropertyString match case-insensitively;
	 * each one maps to one persistent field declared further down.
	 */
	public static final String ATTRNAME_NUMBER = "Number";
	public static final String ATTRNAME_HEIGHT_ALLOWED = "HeightAllowed";
	public static final String ATTRNAME_LENGTH_ALLOWED = "LengthAllowed";
	public static final String ATTRNAME_MAX_DATA_WIDTH = "MaxDataWidth";
	public static final String ATTRNAME_THERMAL_RATING = "ThermalRating";
	public static final String ATTRNAME_SPECIAL_PURPOSE = "SpecialPurpose";
	public static final String ATTRNAME_SUPPORTS_HOT_PLUG = "SupportsHotPlug";
	public static final String ATTRNAME_OPEN_SWITCH = "OpenSwitch";
	public static final String ATTRNAME_PURPOSE_DESCRIPTION = "PurposeDescription";
	public static final String ATTRNAME_BUS_NUMBER = "BusNumber";
	public static final String ATTRNAME_SLOT_TYPES = "SlotTypes";
	public static final String ATTRNAME_ORDINAL = "Ordinal";
	public static final String ATTRNAME_CONNECTOR_TYPE = "ConnectorType";
	public static final String ATTRNAME_SLOT_DESIGNATION = "SlotDesignation";
	public static final String ATTRNAME_LABEL_POWER_INPUT = "LabelPowerInput";
	public static final String ATTRNAME_INPUT_CURRENT_TYPE = "InputCurrentType";
	public static final String ATTRNAME_ALTITUDE_CAPABILITIES = "AltitudeCapabilities";
	public static final String ATTRNAME_AUXILIARY_POWER = "AuxiliaryPower";
	public static final String ATTRNAME_UNIT_OF_POWER = "UnitOfPower";
	/**
	 * getProperty and setProperty handle this relationship name, but it is not added to
	 * PROPERTY_NAME_LIST, so getPropertyNames and toString leave it out.
	 */
	public static final String ATTRNAME_PHYSICAL_PACKAGE_PLUGS_INTO = "PhysicalPackage_plugsInto";

	/**
	 * Holds the superclass names followed by this class's names, built once in the static block
	 * below and wrapped read-only; subclasses get it through getStaticPropertyNames.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	/**
	 * Constants are persisted and exchanged as ordinals: setProperty with Integer 3 selects
	 * values()[3], which is _8. The five Padding constants follow the eight named ones, so
	 * ordinals 8 to 12 are accepted too and land on them.
	 */
	public static enum ENUM_MaxDataWidth {
		_Unknown, _Other, _1, _8, _16, _32, _64, _128, Padding1, Padding2, Padding3, Padding4, Padding5
	}

	/**
	 * Labels aligned by index with the first eight ENUM_MaxDataWidth constants; index 4 is "16"
	 * for _16. The Padding constants have no label, so indexing this array with one of their
	 * ordinals goes out of range.
	 */
	public static String[] ENUM_MaxDataWidth_Values = { "Unknown", "Other", "1", "8", "16", "32", "64", "128" };

	/**
	 * Ordinals run from 0 for _Unknown to 17 for _Blade_Expansion, followed by five Padding
	 * constants. The SlotTypes property carries arrays of these ordinals, for example {2, 7} for
	 * _Rack and _Fan.
	 */
	public static enum ENUM_SlotTypes {
		_Unknown, _Other, _Rack, _Chassis_Frame, _Cross_Connect_Backplane, _Container_Frame_Slot, _Power_Supply, _Fan, _Sensor, _Module_Card, _Port_Connector, _Battery, _Processor, _Memory, _Power_Source_Generator, _Storage_Media_Package, _Blade, _Blade_Expansion, Padding1, Padding2, Padding3, Padding4, Padding5
	}

	/**
	 * Labels aligned with ENUM_SlotTypes by index, 18 entries for the 18 named constants; index 3
	 * gives "Chassis/Frame" for _Chassis_Frame.
	 */
	public static String[] ENUM_SlotTypes_Values = { "Unknown", "Other", "Rack", "Chassis/Frame",
			"Cross Connect/Backplane", "Container/Frame Slot", "Power Supply", "Fan", "Sensor", "Module/Card",
			"Port/Connector", "Battery", "Processor", "Memory", "Power Source/Generator", "Storage Media Package",
			"Blade", "Blade Expansion" };

	/**
	 * _AC has ordinal 0 and _DC has ordinal 1; these are the Integer values getProperty returns
	 * and setProperty expects for InputCurrentType.
	 */
	public static enum ENUM_InputCurrentType {
		_AC, _DC, Padding1, Padding2
	};

	public static String[] ENUM_InputCurrentType_Values = { "AC", "DC" };

	/**
	 * Ordinals 0, 1 and 2 select _No_Support, _Read_Only and _Read_Write; ordinals 3 and 4 select
	 * the Padding constants.
	 */
	public static enum ENUM_AltitudeCapabilities {
		_No_Support, _Read_Only, _Read_Write, Padding1, Padding2
	};

	public static String[] ENUM_AltitudeCapabilities_Values = { "No Support", "Read Only", "Read Write" };

	/**
	 * Persisted by ordinal like the other enums: _WATTS is 0, _DECIWATTS is 1, and 2 and 3 reach
	 * the Padding constants.
	 */
	public static enum ENUM_UnitOfPower {
		_WATTS, _DECIWATTS, Padding1, Padding2
	};

	public static String[] ENUM_UnitOfPower_Values = { "WATTS", "DECIWATTS" };

	static {
		// Superclass names go first, then this class's names in declaration order; the temporary
		// list is referenced nowhere else once it is wrapped.
		List<String> lTmpList = new ArrayList<String>();
		lTmpList.addAll(PhysicalConnector.getStaticPropertyNames());
		lTmpList.add(ATTRNAME_NUMBER);
		lTmpList.add(ATTRNAME_HEIGHT_ALLOWED);
		lTmpList.add(ATTRNAME_LENGTH_ALLOWED);
		lTmpList.add(ATTRNAME_MAX_DATA_WIDTH);
		lTmpList.add(ATTRNAME_THERMAL_RATING);
		lTmpList.add(ATTRNAME_SPECIAL_PURPOSE);
		lTmpList.add(ATTRNAME_SUPPORTS_HOT_PLUG);
		lTmpList.add(ATTRNAME_OPEN_SWITCH);
		lTmpList.add(ATTRNAME_PURPOSE_DESCRIPTION);
		lTmpList.add(ATTRNAME_BUS_NUMBER);
		lTmpList.add(ATTRNAME_SLOT_TYPES);
		lTmpList.add(ATTRNAME_ORDINAL);
		lTmpList.add(ATTRNAME_CONNECTOR_TYPE);
		lTmpList.add(ATTRNAME_SLOT_DESIGNATION);
		lTmpList.add(ATTRNAME_LABEL_POWER_INPUT);
		lTmpList.add(ATTRNAME_INPUT_CURRENT_TYPE);
		lTmpList.add(ATTRNAME_ALTITUDE_CAPABILITIES);
		lTmpList.add(ATTRNAME_AUXILIARY_POWER);
		lTmpList.add(ATTRNAME_UNIT_OF_POWER);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(lTmpList);
	}

	/**
	 * Every new Slot starts with ObjectType and Classname set, including those built by
	 * pcNewInstance and the instance handed to PCRegistry. The calls go straight to
	 * super.setProperty because this class handles neither name.
	 */
	public Slot() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/**
	 * Matches the name case-insensitively and converts the value to its exchange form: enums
	 * become Integer ordinals, the Double sizes become Float, and SlotTypes becomes an Integer
	 * array. Unmatched names, including every inherited one, fall through to the superclass. A
	 * null name throws NullPointerException from equalsIgnoreCase.
	 */
	@Override
	public Object getProperty(String property) {
		if (property.equalsIgnoreCase(ATTRNAME_NUMBER)) {
			return getNumber();
		} else if (property.equalsIgnoreCase(ATTRNAME_HEIGHT_ALLOWED)) {
			// Returns a Float, the same type setProperty expects back for this name; a stored 1.5
			// comes back as 1.5f, and a null field gives null.
			return getHeightAllowed() == null ? null : Float.valueOf(getHeightAllowed().floatValue());
		} else if (property.equalsIgnoreCase(ATTRNAME_LENGTH_ALLOWED)) {
			return getLengthAllowed() == null ? null : Float.valueOf(getLengthAllowed().floatValue());
		} else if (property.equalsIgnoreCase(ATTRNAME_MAX_DATA_WIDTH)) {
			// The ordinal is autoboxed to Integer, so _32 gives 5. A null field returns null here
			// rather than falling through to the superclass.
			if (getMaxDataWidth() != null)
				return getMaxDataWidth().ordinal();
			else
				return null;
		} else if (property.equalsIgnoreCase(ATTRNAME_THERMAL_RATING)) {
			return getThermalRating();
		} else if (property.equalsIgnoreCase(ATTRNAME_SPECIAL_PURPOSE)) {
			return getSpecialPurpose();
		} else if (property.equalsIgnoreCase(ATTRNAME_SUPPORTS_HOT_PLUG)) {
			return getSupportsHotPlug();
		} else if (property.equalsIgnoreCase(ATTRNAME_OPEN_SWITCH)) {
			return getOpenSwitch();
		} else if (property.equalsIgnoreCase(ATTRNAME_PURPOSE_DESCRIPTION)) {
			return getPurposeDescription();
		} else if (property.equalsIgnoreCase(ATTRNAME_BUS_NUMBER)) {
			return getBusNumber();
		} else if (property.equalsIgnoreCase(ATTRNAME_SLOT_TYPES)) {
			// A null array and an empty array both yield null, so an empty SlotTypes looks the
			// same as an unset one here. Otherwise each element becomes its ordinal: {_Rack, _Fan}
			// gives Integer[]{2, 7}.
			if (getSlotTypes() != null && getSlotTypes().length > 0) {
				Integer[] result = new Integer[getSlotTypes().length];
				// getSlotTypes is called on every pass, and with a state manager attached each
				// call reports an access to index pcInheritedFieldCount + 15.
				for (int i = 0; i < getSlotTypes().length; i++) {
					result[i] = Integer.valueOf(getSlotTypes()[i].ordinal());
				}
				return result;
			} else {
				return null;
			}
		} else if (property.equalsIgnoreCase(ATTRNAME_ORDINAL)) {
			return getOrdinal();
		} else if (property.equalsIgnoreCase(ATTRNAME_CONNECTOR_TYPE)) {
			return getConnectorType();
		} else if (property.equalsIgnoreCase(ATTRNAME_SLOT_DESIGNATION)) {
			return getSlotDesignation();
		} else if (property.equalsIgnoreCase(ATTRNAME_LABEL_POWER_INPUT)) {
			return getLabelPowerInput();
		} else if (property.equalsIgnoreCase(ATTRNAME_INPUT_CURRENT_TYPE)) {
			if (getInputCurrentType() != null)
				return getInputCurrentType().ordinal();
			else
				return null;
		} else if (property.equalsIgnoreCase(ATTRNAME_ALTITUDE_CAPABILITIES)) {
			if (getAltitudeCapabilities() != null)
				return getAltitudeCapabilities().ordinal();
			else
				return null;
		} else if (property.equalsIgnoreCase(ATTRNAME_AUXILIARY_POWER)) {
			return getAuxiliaryPower();
		} else if (property.equalsIgnoreCase(ATTRNAME_UNIT_OF_POWER)) {
			if (getUnitOfPower() != null)
				return getUnitOfPower().ordinal();
			else
				return null;
		} else if (property.equalsIgnoreCase(ATTRNAME_PHYSICAL_PACKAGE_PLUGS_INTO)) {
			// Returns the related package object itself, or null when no package is linked.
			return getPhysicalPackage_plugsInto();
		}
		return super.getProperty(property);
	}

	/**
	 * Only SlotTypes is formatted here; all other names, this class's scalar ones included, are
	 * formatted by the superclass.
	 */
	@Override
	public String getPropertyString(String name) {
		if (name.equalsIgnoreCase(ATTRNAME_SLOT_TYPES)) {
			if (getSlotTypes() != null && getSlotTypes().length > 0) {
				StringBuffer sb = new StringBuffer();
				sb.append("{");
				for (int i = 0; i < getSlotTypes().length; i++) {
					if (i > 0) {
						sb.append(",");
					}
					// Appending an enum uses its toString, which gives the declared constant name
					// with its leading underscore, so the result reads like {'_Rack','_Fan'} and
					// not the labels in ENUM_SlotTypes_Values.
					sb.append("'").append(getSlotTypes()[i]).append("'");
				}
				sb.append("}");
				return sb.toString();
			} else {
				// As in getProperty, an empty array renders as null, the same as an unset one.
				return null;
			}
		}
		return super.getPropertyString(name);
	}

	/**
	 * Reverses getProperty: values arrive in exchange form and are converted back. Each branch
	 * casts without checking, so a value of the wrong type throws ClassCastException; an Integer
	 * passed for ThermalRating, which expects Long, is one example. Names that match nothing go to
	 * the superclass.
	 */
	@Override
	public void setProperty(String name, Object value) {
		if (name.equalsIgnoreCase(ATTRNAME_NUMBER)) {
			// Number expects an Integer, the type that holds the full unsigned 16-bit range.
			setNumber((Integer) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_HEIGHT_ALLOWED)) {
			// Calls pcSetHeightAllowed directly with the widened Double rather than going through
			// setHeightAllowed; both reach the same field write. A Float of 2.5f is stored as 2.5.
			pcSetHeightAllowed(this, value == null ? null : Double.valueOf(((Float) value).doubleValue()));
		} else if (name.equalsIgnoreCase(ATTRNAME_LENGTH_ALLOWED)) {
			pcSetLengthAllowed(this, value == null ? null : Double.valueOf(((Float) value).doubleValue()));
		} else if (name.equalsIgnoreCase(ATTRNAME_MAX_DATA_WIDTH)) {
			// The Integer is an index into ENUM_MaxDataWidth.values(). Only 0 to 12 are valid; a
			// negative or larger value throws ArrayIndexOutOfBoundsException.
			if (value != null) {
				Integer intValue = (Integer) value;
				setMaxDataWidth(ENUM_MaxDataWidth.values()[intValue.intValue()]);
			} else {
				setMaxDataWidth(null);
				// a null value is passed on to the superclass as well
				super.setProperty(name, value);
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_THERMAL_RATING)) {
			// ThermalRating needs a Long; the same holds for LabelPowerInput and AuxiliaryPower
			// further down.
			setThermalRating((Long) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_SPECIAL_PURPOSE)) {
			setSpecialPurpose((Boolean) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_SUPPORTS_HOT_PLUG)) {
			setSupportsHotPlug((Boolean) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_OPEN_SWITCH)) {
			setOpenSwitch((Boolean) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_PURPOSE_DESCRIPTION)) {
			setPurposeDescription((String) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_BUS_NUMBER)) {
			// BusNumber needs a Short, and so does Ordinal below.
			setBusNumber((Short) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_SLOT_TYPES)) {
			// Each Integer is an ordinal into ENUM_SlotTypes.values(). A null element throws
			// NullPointerException when unboxed, and a value outside 0 to 22 throws
			// ArrayIndexOutOfBoundsException. An empty Integer array installs an empty enum array
			// rather than null.
			if (value != null) {
				Integer[] ia = (Integer[]) value;
				// A new array of the input's length is installed first, then filled element by
				// element through getSlotTypes.
				setSlotTypes(new ENUM_SlotTypes[ia.length]);
				for (int i = 0; i < ia.length; i++) {
					this.getSlotTypes()[i] = ENUM_SlotTypes.values()[ia[i].intValue()];
				}
			} else {
				setSlotTypes(null);
			}
			// the value is always passed on to the superclass as well
			super.setProperty(name, value);
		} else if (name.equalsIgnoreCase(ATTRNAME_ORDINAL)) {
			setOrdinal((Short) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_CONNECTOR_TYPE)) {
			setConnectorType((String) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_SLOT_DESIGNATION)) {
			setSlotDesignation((String) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_LABEL_POWER_INPUT)) {
			setLabelPowerInput((Long) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_INPUT_CURRENT_TYPE)) {
			// Follows the MaxDataWidth pattern: 0 gives _AC, 1 gives _DC, and 2 and 3 give the
			// Padding constants. Only a null value is also forwarded to the superclass.
			if (value != null) {
				Integer intValue = (Integer) value;
				setInputCurrentType(ENUM_InputCurrentType.values()[intValue.intValue()]);
			} else {
				setInputCurrentType(null);
				super.setProperty(name, value);
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_ALTITUDE_CAPABILITIES)) {
			// 0, 1 and 2 select the three named capabilities; 3 and 4 reach the Padding constants;
			// anything else throws ArrayIndexOutOfBoundsException.
			if (value != null) {
				Integer intValue = (Integer) value;
				setAltitudeCapabilities(ENUM_AltitudeCapabilities.values()[intValue.intValue()]);
			} else {
				setAltitudeCapabilities(null);
				super.setProperty(name, value);
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_AUXILIARY_POWER)) {
			setAuxiliaryPower((Long) value);
		} else if (name.equalsIgnoreCase(ATTRNAME_UNIT_OF_POWER)) {
			// 0 selects _WATTS and 1 selects _DECIWATTS; a null value clears the field and is
			// forwarded to the superclass.
			if (value != null) {
				Integer intValue = (Integer) value;
				setUnitOfPower(ENUM_UnitOfPower.values()[intValue.intValue()]);
			} else {
				setUnitOfPower(null);
				super.setProperty(name, value);
			}
		} else if (name.equalsIgnoreCase(ATTRNAME_PHYSICAL_PACKAGE_PLUGS_INTO)) {
			// Casts to PhysicalPackage and goes through the typed setter; null clears the link.
			this.setPhysicalPackage_plugsInto((PhysicalPackage) value);
		} else {
			super.setProperty(name, value);
		}
	}

	/**
	 * This method adds a collection of related objects to Slot.
	 * 
	 * @param name
	 *            the name of the property representing the collection.
	 * @param children
	 *            a collection of objects that are related to this Slot.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public void addCollection(String name, Collection children) {
		// Nothing is added locally; the name and collection go to the superclass unchanged.
		super.addCollection(name, children);
	}

	/**
	 * This method removes a collection of related objects from Slot.
	 * 
	 * @param name
	 *            the name of the property representing the collection.
	 * @param children
	 *            a collection of objects representing the related child objects to
	 *            be removed.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public void removeCollection(String name, Collection children) {
		// Removal likewise happens entirely in the superclass.
		super.removeCollection(name, children);
	}

	/**
	 * Returns a fresh mutable copy on each call, so a caller can change it without touching the
	 * shared list.
	 */
	@Override
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared read-only list itself. A subclass can build its own list from it, the
	 * same way the static block above does with PhysicalConnector's list.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Holds an unsigned 16-bit value in an Integer, so 0 to 65535 fits. The column is named
	 * SlotNumber, not Number.
	 */
	@Basic
	@Unsigned
	@OriginalType("uint16")
	@Column(name = "SlotNumber")
	private Integer Number;

	public Integer getNumber() {
		return pcGetNumber(this);
	}

	public void setNumber(Integer Number) {
		pcSetNumber(this, Number);
	}

	/**
	 * The annotations describe a 32-bit real, while the Java field and column are Double; the
	 * public accessors convert to and from Float.
	 */
	@Basic
	@Units(value = "Inches")
	@OriginalType("real32")
	@Column(name = "HeightAllowed")
	private Double HeightAllowed;

	/**
	 * Calls pcGetHeightAllowed twice, so with a state manager attached one read reports two
	 * accesses; a null stored value returns null.
	 */
	public Float getHeightAllowed() {
		// Stored as Double, exposed as Float; value in inches.
		return pcGetHeightAllowed(this) == null ? null : Float.valueOf(pcGetHeightAllowed(this).floatValue());
	}

	/**
	 * null clears the field; otherwise the Float widens exactly to Double.
	 */
	public void setHeightAllowed(Float HeightAllowed) {
		pcSetHeightAllowed(this, HeightAllowed == null ? null : Double.valueOf(HeightAllowed.doubleValue()));
	}

	@Basic
	@Units(value = "Inches")
	@OriginalType("real32")
	@Column(name = "LengthAllowed")
	private Double LengthAllowed;

	public Float getLengthAllowed() {
		// Stored as Double, exposed as Float; value in inches.
		return pcGetLengthAllowed(this) == null ? null : Float.valueOf(pcGetLengthAllowed(this).floatValue());
	}

	/**
	 * Same conversion as setHeightAllowed: null clears the field, and any other Float widens to
	 * Double.
	 */
	public void setLengthAllowed(Float LengthAllowed) {
		pcSetLengthAllowed(this, LengthAllowed == null ? null : Double.valueOf(LengthAllowed.doubleValue()));
	}

	/**
	 * Stored as the constant's ordinal in the MaxDataWidth column, so _64 is written as 6.
	 */
	@Basic
	@Unsigned
	@OriginalType("uint16")
	@Column(name = "MaxDataWidth")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_MaxDataWidth MaxDataWidth;

	public ENUM_MaxDataWidth getMaxDataWidth() {
		// Indicates the data width of the slot if it is a data
		// or addressable slot.
		return pcGetMaxDataWidth(this);
	}

	public void setMaxDataWidth(ENUM_MaxDataWidth MaxDataWidth) {
		pcSetMaxDataWidth(this, MaxDataWidth);
	}

	/**
	 * Holds an unsigned 32-bit milliwatt value in a Long, so 0 to 4294967295 fits.
	 */
	@Basic
	@Unsigned
	@Units(value = "MilliWatts")
	@OriginalType("uint32")
	@Column(name = "ThermalRating")
	private Long ThermalRating;

	public Long getThermalRating() {
		// Value in milliwatts.
		return pcGetThermalRating(this);
	}

	public void setThermalRating(Long ThermalRating) {
		pcSetThermalRating(this, ThermalRating);
	}

	@Basic
	@OriginalType("boolean")
	@Column(name = "SpecialPurpose")
	private Boolean SpecialPurpose;

	public Boolean getSpecialPurpose() {
		return pcGetSpecialPurpose(this);
	}

	public void setSpecialPurpose(Boolean SpecialPurpose) {
		pcSetSpecialPurpose(this, SpecialPurpose);
	}

	@Basic
	@OriginalType("boolean")
	@Column(name = "SupportsHotPlug")
	private Boolean SupportsHotPlug;

	public Boolean getSupportsHotPlug() {
		return pcGetSupportsHotPlug(this);
	}

	public void setSupportsHotPlug(Boolean SupportsHotPlug) {
		pcSetSupportsHotPlug(this, SupportsHotPlug);
	}

	@Basic
	@OriginalType("boolean")
	@Column(name = "OpenSwitch")
	private Boolean OpenSwitch;

	public Boolean getOpenSwitch() {
		// Indicates whether a slot has an associated in-line
		// switch
		// for opening or closing the circuit the slot supplies.
		return pcGetOpenSwitch(this);
	}

	public void setOpenSwitch(Boolean OpenSwitch) {
		pcSetOpenSwitch(this, OpenSwitch);
	}

	/**
	 * The column is limited to 256 characters; the setter does not check the length.
	 */
	@Basic
	@Column(name = "PurposeDescription", length = 256)
	@OriginalType("string")
	private String PurposeDescription;

	public String getPurposeDescription() {
		// Where appropriate, a string that describes a special
		// purpose slot.
		// Maximum length 256 characters
		return pcGetPurposeDescription(this);
	}

	public void setPurposeDescription(String PurposeDescription) {
		pcSetPurposeDescription(this, PurposeDescription);
	}

	/**
	 * Holds a signed 16-bit value, the same range as Short: -32768 to 32767.
	 */
	@Basic
	@OriginalType("sint16")
	@Column(name = "BusNumber")
	private Short BusNumber;

	public Short getBusNumber() {
		return pcGetBusNumber(this);
	}

	public void setBusNumber(Short BusNumber) {
		pcSetBusNumber(this, BusNumber);
	}

	/**
	 * Stored outside the slot table, one row per element in join table SM_Slot_SlotTypes, with
	 * ordinals in column SlotTypes, and loaded lazily. getSlotTypes therefore reports each access
	 * so that a managed instance can load the elements first.
	 */
	@OriginalType("uint16[]")
	@Unsigned
	@JoinTable(name = "SM_Slot_SlotTypes")
	@EnumeratedArray(EnumType.ORDINAL)
	@ElementColumn(name = "SlotTypes")
	@PersistentCollection(fetch = FetchType.LAZY)
	private ENUM_SlotTypes[] SlotTypes;

	public ENUM_SlotTypes[] getSlotTypes() {
		return pcGetSlotTypes(this);
	}

	public void setSlotTypes(ENUM_SlotTypes[] SlotTypes) {
		pcSetSlotTypes(this, SlotTypes);
	}

	/**
	 * Holds an unsigned 8-bit value in a Short, so 0 to 255 fits; setOrdinal does not reject
	 * values outside that range.
	 */
	@Basic
	@Unsigned
	@OriginalType("uint8")
	@Column(name = "Ordinal")
	private Short Ordinal;

	public Short getOrdinal() {
		// Valid range: unsigned 8 bit
		return pcGetOrdinal(this);
	}

	public void setOrdinal(Short Ordinal) {
		pcSetOrdinal(this, Ordinal);
	}

	/**
	 * Column limited to 64 characters, not checked by the setter.
	 */
	@Basic
	@Column(name = "ConnectorType", length = 64)
	@OriginalType("string")
	private String ConnectorType;

	public String getConnectorType() {
		// If the slot is accessible externally, the string
		// provides
		// a description of the connector used (for example, 'RJ-45')
		return pcGetConnectorType(this);
	}

	public void setConnectorType(String ConnectorType) {
		pcSetConnectorType(this, ConnectorType);
	}

	/**
	 * Column limited to 128 characters, not checked by the setter.
	 */
	@Basic
	@Column(name = "SlotDesignation", length = 128)
	@OriginalType("string")
	private String SlotDesignation;

	public String getSlotDesignation() {
		// Human-readable text designation for the slot as
		// labeled on the hardware.
		return pcGetSlotDesignation(this);
	}

	public void setSlotDesignation(String SlotDesignation) {
		pcSetSlotDesignation(this, SlotDesignation);
	}

	/**
	 * Holds an unsigned 32-bit watt value in a Long; the setter does not check the range.
	 */
	@Basic
	@Unsigned
	@Units(value = "Watts")
	@OriginalType("uint32")
	@Column(name = "LabelPowerInput")
	private Long LabelPowerInput;

	public Long getLabelPowerInput() {
		// Where required, labels on the slot indicate input
		// power in Watts.
		// Valid range: 0-2^32-1
		return pcGetLabelPowerInput(this);
	}

	public void setLabelPowerInput(Long LabelPowerInput) {
		pcSetLabelPowerInput(this, LabelPowerInput);
	}

	/**
	 * Persisted by ordinal, so _AC is stored as 0 and _DC as 1.
	 */
	@Basic
	@Unsigned
	@OriginalType("uint16")
	@Column(name = "InputCurrentType")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_InputCurrentType InputCurrentType;

	public ENUM_InputCurrentType getInputCurrentType() {
		// A value indicating the current type that the slot
		// supports
		// Valid range: AC(0), DC(1)
		return pcGetInputCurrentType(this);
	}

	public void setInputCurrentType(ENUM_InputCurrentType InputCurrentType) {
		pcSetInputCurrentType(this, InputCurrentType);
	}

	/**
	 * Persisted by ordinal in column AltitudeCapabilities.
	 */
	@Basic
	@Unsigned
	@OriginalType("uint16")
	@Column(name = "AltitudeCapabilities")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_AltitudeCapabilities AltitudeCapabilities;

	public ENUM_AltitudeCapabilities getAltitudeCapabilities() {
		// This property indicates the capabilities supported by
		// the slot
		// for reporting an altitude adjustment value and whether the slot allows the
		// application
		// to recalibrate the altitude adjustment value.
		// Valid range: No_Support(0), Read_Only(1), Read_Write(2)
		return pcGetAltitudeCapabilities(this);
	}

	public void setAltitudeCapabilities(ENUM_AltitudeCapabilities AltitudeCapabilities) {
		pcSetAltitudeCapabilities(this, AltitudeCapabilities);
	}

	/**
	 * Holds an unsigned 32-bit value in a Long; its unit is chosen by UnitOfPower.
	 */
	@Basic
	@Unsigned
	@Units(value = "Watts")
	@OriginalType("uint32")
	@Column(name = "AuxiliaryPower")
	private Long AuxiliaryPower;

	public Long getAuxiliaryPower() {
		// A value indicating the auxiliary power that the slot
		// can support
		// Valid range: 0-2^32-1
		return pcGetAuxiliaryPower(this);
	}

	public void setAuxiliaryPower(Long AuxiliaryPower) {
		pcSetAuxiliaryPower(this, AuxiliaryPower);
	}

	/**
	 * Persisted by ordinal, so _DECIWATTS is stored as 1.
	 */
	@Basic
	@Unsigned
	@OriginalType("uint16")
	@Column(name = "UnitOfPower")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_UnitOfPower UnitOfPower;

	public ENUM_UnitOfPower getUnitOfPower() {
		// This property indicates the units that AuxiliaryPower
		// is
		// specified as in the units of power.
		// Valid range: WATTS(0), DECIWATTS(1)
		return pcGetUnitOfPower(this);
	}

	public void setUnitOfPower(ENUM_UnitOfPower UnitOfPower) {
		pcSetUnitOfPower(this, UnitOfPower);
	}

	/**
	 * Optional many-to-one link held in column PhysicalPackage_plugsInto, which references the
	 * package's OID column and is indexed. Persist, merge and refresh cascade to the package but
	 * remove does not, so deleting a slot leaves its package in place. The link is loaded lazily,
	 * so the getter's access report matters here.
	 */
	@JoinColumn(name = "PhysicalPackage_plugsInto", referencedColumnName = "OID")
	@ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Index
	private PhysicalPackage PhysicalPackage_plugsInto;

	public PhysicalPackage getPhysicalPackage_plugsInto() {
		// A association describing plug-ins
		return pcGetPhysicalPackage_plugsInto(this);
	}

	public void setPhysicalPackage_plugsInto(PhysicalPackage PhysicalPackage_plugsInto) {
		pcSetPhysicalPackage_plugsInto(this, PhysicalPackage_plugsInto);
	}

	/**
	 * Writes the superclass text, then one tab-indented line per property name with its
	 * getPropertyString value. Only SlotTypes is formatted by this class; every other value comes
	 * from the superclass formatter. The PhysicalPackage_plugsInto link is not printed.
	 */
	@Override
	public String toString() {
		StringBuffer tmpStringBuffer = new StringBuffer();
		tmpStringBuffer.append(super.toString());
		tmpStringBuffer.append("\n\t").append(ATTRNAME_NUMBER).append(": ").append(getPropertyString(ATTRNAME_NUMBER));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_HEIGHT_ALLOWED).append(": ")
				.append(getPropertyString(ATTRNAME_HEIGHT_ALLOWED));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_LENGTH_ALLOWED).append(": ")
				.append(getPropertyString(ATTRNAME_LENGTH_ALLOWED));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_MAX_DATA_WIDTH).append(": ")
				.append(getPropertyString(ATTRNAME_MAX_DATA_WIDTH));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_THERMAL_RATING).append(": ")
				.append(getPropertyString(ATTRNAME_THERMAL_RATING));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_SPECIAL_PURPOSE).append(": ")
				.append(getPropertyString(ATTRNAME_SPECIAL_PURPOSE));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_SUPPORTS_HOT_PLUG).append(": ")
				.append(getPropertyString(ATTRNAME_SUPPORTS_HOT_PLUG));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_OPEN_SWITCH).append(": ")
				.append(getPropertyString(ATTRNAME_OPEN_SWITCH));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_PURPOSE_DESCRIPTION).append(": ")
				.append(getPropertyString(ATTRNAME_PURPOSE_DESCRIPTION));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_BUS_NUMBER).append(": ")
				.append(getPropertyString(ATTRNAME_BUS_NUMBER));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_SLOT_TYPES).append(": ")
				.append(getPropertyString(ATTRNAME_SLOT_TYPES));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_ORDINAL).append(": ").append(getPropertyString(ATTRNAME_ORDINAL));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_CONNECTOR_TYPE).append(": ")
				.append(getPropertyString(ATTRNAME_CONNECTOR_TYPE));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_SLOT_DESIGNATION).append(": ")
				.append(getPropertyString(ATTRNAME_SLOT_DESIGNATION));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_LABEL_POWER_INPUT).append(": ")
				.append(getPropertyString(ATTRNAME_LABEL_POWER_INPUT));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_INPUT_CURRENT_TYPE).append(": ")
				.append(getPropertyString(ATTRNAME_INPUT_CURRENT_TYPE));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_ALTITUDE_CAPABILITIES).append(": ")
				.append(getPropertyString(ATTRNAME_ALTITUDE_CAPABILITIES));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_AUXILIARY_POWER).append(": ")
				.append(getPropertyString(ATTRNAME_AUXILIARY_POWER));
		tmpStringBuffer.append("\n\t").append(ATTRNAME_UNIT_OF_POWER).append(": ")
				.append(getPropertyString(ATTRNAME_UNIT_OF_POWER));
		return tmpStringBuffer.toString();
	}

	//
	// OpenJPA Enhanced Methods
	//

	@Override
	public int pcGetEnhancementContractVersion() {
		// Tells the OpenJPA runtime which enhancement contract the pc methods in this class
		// follow.
		return 2;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an Error rather than a checked exception,
	 * so a failed lookup in the static block aborts class initialisation.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Number of managed fields held by the superclasses. Every local field's absolute index is
	 * this count plus its position in pcFieldNames.
	 */
	private static int pcInheritedFieldCount;
	/**
	 * Parallel metadata arrays passed to PCRegistry. A field's name, type and flag share one
	 * position, and that position is the local index used by the switches and the pcGet/pcSet
	 * helpers.
	 */
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	/**
	 * Class caches filled by the null-check-then-load idiom in the static block, so a type named
	 * there several times, such as Long, is looked up once.
	 */
	static Class physicalConnectorClass;
	static Class altitudeCapabilitiesClass;
	static Class longClass;
	static Class shortClass;
	static Class stringClass;
	static Class doubleClass;
	static Class inputCurrentTypeClass;
	static Class maxDataWidthClass;
	static Class integerClass;
	static Class booleanClass;
	static Class physicalPackageClass;
	static Class slotTypesArrayClass;
	static Class unitOfPowerClass;
	/**
	 * The static block that follows runs after the property-list block, because Java runs static
	 * initialisers in textual order. PROPERTY_NAME_LIST therefore exists before that block builds
	 * the Slot handed to PCRegistry. Its pcFieldNames are in alphabetical order, and pcFieldTypes
	 * must put each type at the same position; position 15 is SlotTypes and its enum array class.
	 */
	static Class slotClass;

	static {
		// Get inherited field count
		pcInheritedFieldCount = PhysicalConnector.pcGetManagedFieldCount();

		// Set persistent superclass
		pcPCSuperclass = (physicalConnectorClass != null) ? physicalConnectorClass
				: (physicalConnectorClass = loadClass("com.ibm.usmi.datamodel.physical.PhysicalConnector"));

		// Set managed type names
		pcFieldNames = new String[] { "AltitudeCapabilities", "AuxiliaryPower", "BusNumber", "ConnectorType",
				"HeightAllowed", "InputCurrentType", "LabelPowerInput", "LengthAllowed", "MaxDataWidth", "Number",
				"OpenSwitch", "Ordinal", "PhysicalPackage_plugsInto", "PurposeDescription", "SlotDesignation",
				"SlotTypes", "SpecialPurpose", "SupportsHotPlug", "ThermalRating", "UnitOfPower" };

		// Set managed field types
		pcFieldTypes = new Class[] {
				(altitudeCapabilitiesClass != null) ? altitudeCapabilitiesClass
						: (altitudeCapabilitiesClass = loadClass("com.ibm.usmi.datamodel.physical.Slot$ENUM_AltitudeCapabilities")),
				(longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
				(shortClass != null) ? shortClass : (shortClass = loadClass("java.lang.Short")),
				(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
				(doubleClass != null) ? doubleClass : (doubleClass = loadClass("java.lang.Double")),
				(inputCurrentTypeClass != null) ? inputCurrentTypeClass
						: (inputCurrentTypeClass = loadClass("com.ibm.usmi.datamodel.physical.Slot$ENUM_InputCurrentType")),
				(longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
				(doubleClass != null) ? doubleClass : (doubleClass = loadClass("java.lang.Double")),
				(maxDataWidthClass != null) ? maxDataWidthClass
						: (maxDataWidthClass = loadClass("com.ibm.usmi.datamodel.physical.Slot$ENUM_MaxDataWidth")),
				(integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")),
				(booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
				(shortClass != null) ? shortClass : (shortClass = loadClass("java.lang.Short")),
				(physicalPackageClass != null) ? physicalPackageClass
						: (physicalPackageClass = loadClass("com.ibm.usmi.datamodel.physical.PhysicalPackage")),
				(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
				(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
				(slotTypesArrayClass != null) ? slotTypesArrayClass
						: (slotTypesArrayClass = loadClass("[Lcom.ibm.usmi.datamodel.physical.Slot$ENUM_SlotTypes;")),
				(booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
				(booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
				(longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
				(unitOfPowerClass != null) ? unitOfPowerClass
						: (unitOfPowerClass = loadClass("com.ibm.usmi.datamodel.physical.Slot$ENUM_UnitOfPower")) };

		// Set managed field flags
		pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 5, 26, 26, 21, 26, 26, 26, 26 };

		// Register persistent type name
		PCRegistry.register(
				(slotClass != null) ? slotClass : (slotClass = loadClass("com.ibm.usmi.datamodel.physical.Slot")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Slot", (new Slot()));
	}

	/**
	 * Calls the superclass first, then nulls all twenty local fields by direct assignment, without
	 * notifying any state manager.
	 */
	protected void pcClearFields() {
		// Clear inherited managed fields
		super.pcClearFields();

		// Clear field values
		AltitudeCapabilities = null;
		AuxiliaryPower = null;
		BusNumber = null;
		ConnectorType = null;
		HeightAllowed = null;
		InputCurrentType = null;
		LabelPowerInput = null;
		LengthAllowed = null;
		MaxDataWidth = null;
		Number = null;
		OpenSwitch = null;
		Ordinal = null;
		PhysicalPackage_plugsInto = null;
		PurposeDescription = null;
		SlotDesignation = null;
		SlotTypes = null;
		SpecialPurpose = null;
		SupportsHotPlug = null;
		ThermalRating = null;
		UnitOfPower = null;
	}

	/**
	 * Builds a blank instance for a state manager. The constructor still runs, so ObjectType and
	 * Classname are set before clear, when true, calls pcClearFields. The state manager is
	 * attached before key fields are copied from oid.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		Slot result = new Slot();
		// Clear fields
		if (clear) {
			result.pcClearFields();
		}
		// Set state manager
		result.pcStateManager = sm;
		// Copy key fields
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Works like the overload above, but copies no key fields.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		Slot result = new Slot();
		// Clear fields
		if (clear) {
			result.pcClearFields();
		}
		// Set state manager
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * 20 is the number of entries in pcFieldNames. Adding a managed field means raising it and
	 * extending every metadata array, switch and helper index in step.
	 */
	protected static int pcGetManagedFieldCount() {
		return 20 + PhysicalConnector.pcGetManagedFieldCount();
	}

	/**
	 * Subtracts pcInheritedFieldCount to get a local index; a negative result means a superclass
	 * field. If the superclasses manage 30 fields, index 35 gives i = 5, and InputCurrentType is
	 * refilled from the state manager. Local indexes past 19 throw IllegalArgumentException.
	 */
	public void pcReplaceField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}

		// Replace field
		switch (i) {
		case 0:
			AltitudeCapabilities = (ENUM_AltitudeCapabilities) pcStateManager.replaceObjectField(this,
					index);
			return;
		case 1:
			AuxiliaryPower = (Long) pcStateManager.replaceObjectField(this, index);
			return;
		case 2:
			BusNumber = (Short) pcStateManager.replaceObjectField(this, index);
			return;
		case 3:
			// String fields use replaceStringField. All other fields use replaceObjectField with a
			// cast, which throws ClassCastException if the state manager supplies another type.
			ConnectorType = pcStateManager.replaceStringField(this, index);
			return;
		case 4:
			HeightAllowed = (Double) pcStateManager.replaceObjectField(this, index);
			return;
		case 5:
			InputCurrentType = (ENUM_InputCurrentType) pcStateManager.replaceObjectField(this,
					index);
			return;
		case 6:
			LabelPowerInput = (Long) pcStateManager.replaceObjectField(this, index);
			return;
		case 7:
			LengthAllowed = (Double) pcStateManager.replaceObjectField(this, index);
			return;
		case 8:
			MaxDataWidth = (ENUM_MaxDataWidth) pcStateManager.replaceObjectField(this, index);
			return;
		case 9:
			Number = (Integer) pcStateManager.replaceObjectField(this, index);
			return;
		case 10:
			OpenSwitch = (Boolean) pcStateManager.replaceObjectField(this, index);
			return;
		case 11:
			Ordinal = (Short) pcStateManager.replaceObjectField(this, index);
			return;
		case 12:
			PhysicalPackage_plugsInto = (PhysicalPackage) pcStateManager.replaceObjectField(this, index);
			return;
		case 13:
			PurposeDescription = pcStateManager.replaceStringField(this, index);
			return;
		case 14:
			SlotDesignation = pcStateManager.replaceStringField(this, index);
			return;
		case 15:
			SlotTypes = (ENUM_SlotTypes[]) pcStateManager.replaceObjectField(this, index);
			return;
		case 16:
			SpecialPurpose = (Boolean) pcStateManager.replaceObjectField(this, index);
			return;
		case 17:
			SupportsHotPlug = (Boolean) pcStateManager.replaceObjectField(this, index);
			return;
		case 18:
			ThermalRating = (Long) pcStateManager.replaceObjectField(this, index);
			return;
		case 19:
			UnitOfPower = (ENUM_UnitOfPower) pcStateManager.replaceObjectField(this, index);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Replaces each listed field in array order; an empty array does nothing.
	 */
	public void pcReplaceFields(int[] indexes) {
		for (int i = 0; i < indexes.length; i++) {
			pcReplaceField(indexes[i]);
		}
	}

	/**
	 * Hands the raw field value to the state manager without reporting an access, the opposite
	 * direction to pcReplaceField. It decodes the index the same way.
	 */
	public void pcProvideField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}

		// Provide field
		switch (i) {
		case 0:
			pcStateManager.providedObjectField(this, index,
					AltitudeCapabilities);
			return;
		case 1:
			pcStateManager.providedObjectField(this, index, AuxiliaryPower);
			return;
		case 2:
			pcStateManager.providedObjectField(this, index, BusNumber);
			return;
		case 3:
			pcStateManager.providedStringField(this, index, ConnectorType);
			return;
		case 4:
			pcStateManager.providedObjectField(this, index, HeightAllowed);
			return;
		case 5:
			pcStateManager.providedObjectField(this, index, InputCurrentType);
			return;
		case 6:
			pcStateManager.providedObjectField(this, index, LabelPowerInput);
			return;
		case 7:
			pcStateManager.providedObjectField(this, index, LengthAllowed);
			return;
		case 8:
			pcStateManager.providedObjectField(this, index, MaxDataWidth);
			return;
		case 9:
			pcStateManager.providedObjectField(this, index, Number);
			return;
		case 10:
			pcStateManager.providedObjectField(this, index, OpenSwitch);
			return;
		case 11:
			pcStateManager.providedObjectField(this, index, Ordinal);
			return;
		case 12:
			pcStateManager.providedObjectField(this, index, PhysicalPackage_plugsInto);
			return;
		case 13:
			pcStateManager.providedStringField(this, index, PurposeDescription);
			return;
		case 14:
			pcStateManager.providedStringField(this, index, SlotDesignation);
			return;
		case 15:
			pcStateManager.providedObjectField(this, index, SlotTypes);
			return;
		case 16:
			pcStateManager.providedObjectField(this, index, SpecialPurpose);
			return;
		case 17:
			pcStateManager.providedObjectField(this, index, SupportsHotPlug);
			return;
		case 18:
			pcStateManager.providedObjectField(this, index, ThermalRating);
			return;
		case 19:
			pcStateManager.providedObjectField(this, index, UnitOfPower);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Provides each listed field in array order; an empty array does nothing.
	 */
	public void pcProvideFields(int[] indexes) {
		for (int i = 0; i < indexes.length; i++) {
			pcProvideField(indexes[i]);
		}
	}

	/**
	 * Copies raw references, so after copying index 15 both instances share one SlotTypes array.
	 */
	protected void pcCopyField(Slot from, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(from, index);
			return;
		}

		// Copy field
		switch (i) {
		case 0:
			AltitudeCapabilities = from.AltitudeCapabilities;
			return;
		case 1:
			AuxiliaryPower = from.AuxiliaryPower;
			return;
		case 2:
			BusNumber = from.BusNumber;
			return;
		case 3:
			ConnectorType = from.ConnectorType;
			return;
		case 4:
			HeightAllowed = from.HeightAllowed;
			return;
		case 5:
			InputCurrentType = from.InputCurrentType;
			return;
		case 6:
			LabelPowerInput = from.LabelPowerInput;
			return;
		case 7:
			LengthAllowed = from.LengthAllowed;
			return;
		case 8:
			MaxDataWidth = from.MaxDataWidth;
			return;
		case 9:
			Number = from.Number;
			return;
		case 10:
			OpenSwitch = from.OpenSwitch;
			return;
		case 11:
			Ordinal = from.Ordinal;
			return;
		case 12:
			PhysicalPackage_plugsInto = from.PhysicalPackage_plugsInto;
			return;
		case 13:
			PurposeDescription = from.PurposeDescription;
			return;
		case 14:
			SlotDesignation = from.SlotDesignation;
			return;
		case 15:
			SlotTypes = from.SlotTypes;
			return;
		case 16:
			SpecialPurpose = from.SpecialPurpose;
			return;
		case 17:
			SupportsHotPlug = from.SupportsHotPlug;
			return;
		case 18:
			ThermalRating = from.ThermalRating;
			return;
		case 19:
			UnitOfPower = from.UnitOfPower;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Both instances must share one state manager, and it must be non-null. When both are null the
	 * equality check passes and IllegalStateException follows; when only one is null,
	 * IllegalArgumentException is thrown. A non-Slot argument throws ClassCastException.
	 */
	public void pcCopyFields(Object fromObject, int[] indexes) {
		Slot from = (Slot) fromObject;
		if (from.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		// Validate state manager is not null
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indexes.length; i++) {
			pcCopyField(from, indexes[i]);
		}
	}

	/**
	 * Every pcGet helper has this shape. Detached, it reads the field directly. Managed, it first
	 * calls accessingField with the absolute index, here pcInheritedFieldCount + 0, so the state
	 * manager can load the field before it is read.
	 */
	private static final ENUM_AltitudeCapabilities pcGetAltitudeCapabilities(Slot o) {
		if (o.pcStateManager == null) {
			return o.AltitudeCapabilities;
		}
		int index = pcInheritedFieldCount + 0;
		o.pcStateManager.accessingField(index);
		return o.AltitudeCapabilities;
	}

	/**
	 * Every pcSet helper assigns the field directly when detached. When managed, it does not
	 * assign the field: the state manager receives the old and new values and writes the field
	 * back through pcReplaceField.
	 */
	private static final void pcSetAltitudeCapabilities(Slot o, ENUM_AltitudeCapabilities v) {
		if (o.pcStateManager == null) {
			o.AltitudeCapabilities = v;
			return;
		}
		int index = pcInheritedFieldCount + 0;
		o.pcStateManager.settingObjectField(o, index, o.AltitudeCapabilities, v, 0);
	}

	private static final Long pcGetAuxiliaryPower(Slot o) {
		if (o.pcStateManager == null) {
			return o.AuxiliaryPower;
		}
		int index = pcInheritedFieldCount + 1;
		o.pcStateManager.accessingField(index);
		return o.AuxiliaryPower;
	}

	private static final void pcSetAuxiliaryPower(Slot o, Long v) {
		if (o.pcStateManager == null) {
			o.AuxiliaryPower = v;
			return;
		}
		int index = pcInheritedFieldCount + 1;
		o.pcStateManager.settingObjectField(o, index, o.AuxiliaryPower, v, 0);
	}

	private static final Short pcGetBusNumber(Slot o) {
		if (o.pcStateManager == null) {
			return o.BusNumber;
		}
		int index = pcInheritedFieldCount + 2;
		o.pcStateManager.accessingField(index);
		return o.BusNumber;
	}

	private static final void pcSetBusNumber(Slot o, Short v) {
		if (o.pcStateManager == null) {
			o.BusNumber = v;
			return;
		}
		int index = pcInheritedFieldCount + 2;
		o.pcStateManager.settingObjectField(o, index, o.BusNumber, v, 0);
	}

	private static final String pcGetConnectorType(Slot o) {
		if (o.pcStateManager == null) {
			return o.ConnectorType;
		}
		int index = pcInheritedFieldCount + 3;
		o.pcStateManager.accessingField(index);
		return o.ConnectorType;
	}

	/**
	 * The String fields (ConnectorType, PurposeDescription and SlotDesignation) use
	 * settingStringField; all others use settingObjectField.
	 */
	private static final void pcSetConnectorType(Slot o, String v) {
		if (o.pcStateManager == null) {
			o.ConnectorType = v;
			return;
		}
		int index = pcInheritedFieldCount + 3;
		o.pcStateManager.settingStringField(o, index, o.ConnectorType, v, 0);
	}

	/**
	 * Local position 4 must match HeightAllowed's place in pcFieldNames and its case in each
	 * switch.
	 */
	private static final Double pcGetHeightAllowed(Slot o) {
		if (o.pcStateManager == null) {
			return o.HeightAllowed;
		}
		int index = pcInheritedFieldCount + 4;
		o.pcStateManager.accessingField(index);
		return o.HeightAllowed;
	}

	private static final void pcSetHeightAllowed(Slot o, Double v) {
		if (o.pcStateManager == null) {
			o.HeightAllowed = v;
			return;
		}
		int index = pcInheritedFieldCount + 4;
		o.pcStateManager.settingObjectField(o, index, o.HeightAllowed, v, 0);
	}

	private static final ENUM_InputCurrentType pcGetInputCurrentType(Slot o) {
		if (o.pcStateManager == null) {
			return o.InputCurrentType;
		}
		int index = pcInheritedFieldCount + 5;
		o.pcStateManager.accessingField(index);
		return o.InputCurrentType;
	}

	private static final void pcSetInputCurrentType(Slot o, ENUM_InputCurrentType v) {
		if (o.pcStateManager == null) {
			o.InputCurrentType = v;
			return;
		}
		int index = pcInheritedFieldCount + 5;
		o.pcStateManager.settingObjectField(o, index, o.InputCurrentType, v, 0);
	}

	private static final Long pcGetLabelPowerInput(Slot o) {
		if (o.pcStateManager == null) {
			return o.LabelPowerInput;
		}
		int index = pcInheritedFieldCount + 6;
		o.pcStateManager.accessingField(index);
		return o.LabelPowerInput;
	}

	private static final void pcSetLabelPowerInput(Slot o, Long v) {
		if (o.pcStateManager == null) {
			o.LabelPowerInput = v;
			return;
		}
		int index = pcInheritedFieldCount + 6;
		o.pcStateManager.settingObjectField(o, index, o.LabelPowerInput, v, 0);
	}

	private static final Double pcGetLengthAllowed(Slot o) {
		if (o.pcStateManager == null) {
			return o.LengthAllowed;
		}
		int index = pcInheritedFieldCount + 7;
		o.pcStateManager.accessingField(index);
		return o.LengthAllowed;
	}

	private static final void pcSetLengthAllowed(Slot o, Double v) {
		if (o.pcStateManager == null) {
			o.LengthAllowed = v;
			return;
		}
		int index = pcInheritedFieldCount + 7;
		o.pcStateManager.settingObjectField(o, index, o.LengthAllowed, v, 0);
	}

	private static final ENUM_MaxDataWidth pcGetMaxDataWidth(Slot o) {
		if (o.pcStateManager == null) {
			return o.MaxDataWidth;
		}
		int index = pcInheritedFieldCount + 8;
		o.pcStateManager.accessingField(index);
		return o.MaxDataWidth;
	}

	private static final void pcSetMaxDataWidth(Slot o, ENUM_MaxDataWidth v) {
		if (o.pcStateManager == null) {
			o.MaxDataWidth = v;
			return;
		}
		int index = pcInheritedFieldCount + 8;
		o.pcStateManager.settingObjectField(o, index, o.MaxDataWidth, v, 0);
	}

	private static final Integer pcGetNumber(Slot o) {
		if (o.pcStateManager == null) {
			return o.Number;
		}
		int index = pcInheritedFieldCount + 9;
		o.pcStateManager.accessingField(index);
		return o.Number;
	}

	private static final void pcSetNumber(Slot o, Integer v) {
		if (o.pcStateManager == null) {
			o.Number = v;
			return;
		}
		int index = pcInheritedFieldCount + 9;
		o.pcStateManager.settingObjectField(o, index, o.Number, v, 0);
	}

	private static final Boolean pcGetOpenSwitch(Slot o) {
		if (o.pcStateManager == null) {
			return o.OpenSwitch;
		}
		int index = pcInheritedFieldCount + 10;
		o.pcStateManager.accessingField(index);
		return o.OpenSwitch;
	}

	private static final void pcSetOpenSwitch(Slot o, Boolean v) {
		if (o.pcStateManager == null) {
			o.OpenSwitch = v;
			return;
		}
		int index = pcInheritedFieldCount + 10;
		o.pcStateManager.settingObjectField(o, index, o.OpenSwitch, v, 0);
	}

	private static final Short pcGetOrdinal(Slot o) {
		if (o.pcStateManager == null) {
			return o.Ordinal;
		}
		int index = pcInheritedFieldCount + 11;
		o.pcStateManager.accessingField(index);
		return o.Ordinal;
	}

	private static final void pcSetOrdinal(Slot o, Short v) {
		if (o.pcStateManager == null) {
			o.Ordinal = v;
			return;
		}
		int index = pcInheritedFieldCount + 11;
		o.pcStateManager.settingObjectField(o, index, o.Ordinal, v, 0);
	}

	/**
	 * With lazy fetching, the access report here comes before the related package is returned.
	 */
	private static final PhysicalPackage pcGetPhysicalPackage_plugsInto(Slot o) {
		if (o.pcStateManager == null) {
			return o.PhysicalPackage_plugsInto;
		}
		int index = pcInheritedFieldCount + 12;
		o.pcStateManager.accessingField(index);
		return o.PhysicalPackage_plugsInto;
	}

	private static final void pcSetPhysicalPackage_plugsInto(Slot o, PhysicalPackage v) {
		if (o.pcStateManager == null) {
			o.PhysicalPackage_plugsInto = v;
			return;
		}
		int index = pcInheritedFieldCount + 12;
		o.pcStateManager.settingObjectField(o, index, o.PhysicalPackage_plugsInto, v, 0);
	}

	private static final String pcGetPurposeDescription(Slot o) {
		if (o.pcStateManager == null) {
			return o.PurposeDescription;
		}
		int index = pcInheritedFieldCount + 13;
		o.pcStateManager.accessingField(index);
		return o.PurposeDescription;
	}

	private static final void pcSetPurposeDescription(Slot o, String v) {
		if (o.pcStateManager == null) {
			o.PurposeDescription = v;
			return;
		}
		int index = pcInheritedFieldCount + 13;
		o.pcStateManager.settingStringField(o, index, o.PurposeDescription, v, 0);
	}

	private static final String pcGetSlotDesignation(Slot o) {
		if (o.pcStateManager == null) {
			return o.SlotDesignation;
		}
		int index = pcInheritedFieldCount + 14;
		o.pcStateManager.accessingField(index);
		return o.SlotDesignation;
	}

	private static final void pcSetSlotDesignation(Slot o, String v) {
		if (o.pcStateManager == null) {
			o.SlotDesignation = v;
			return;
		}
		int index = pcInheritedFieldCount + 14;
		o.pcStateManager.settingStringField(o, index, o.SlotDesignation, v, 0);
	}

	/**
	 * SlotTypes is fetched lazily, so this access report lets a managed instance load the elements
	 * before the array is returned.
	 */
	private static final ENUM_SlotTypes[] pcGetSlotTypes(Slot o) {
		if (o.pcStateManager == null) {
			return o.SlotTypes;
		}
		int index = pcInheritedFieldCount + 15;
		o.pcStateManager.accessingField(index);
		return o.SlotTypes;
	}

	/**
	 * Only installing a new array reference passes through this helper; writes into the elements
	 * of the current array do not go through any helper.
	 */
	private static final void pcSetSlotTypes(Slot o, ENUM_SlotTypes[] v) {
		if (o.pcStateManager == null) {
			o.SlotTypes = v;
			return;
		}
		int index = pcInheritedFieldCount + 15;
		o.pcStateManager.settingObjectField(o, index, o.SlotTypes, v, 0);
	}

	private static final Boolean pcGetSpecialPurpose(Slot o) {
		if (o.pcStateManager == null) {
			return o.SpecialPurpose;
		}
		int index = pcInheritedFieldCount + 16;
		o.pcStateManager.accessingField(index);
		return o.SpecialPurpose;
	}

	private static final void pcSetSpecialPurpose(Slot o, Boolean v) {
		if (o.pcStateManager == null) {
			o.SpecialPurpose = v;
			return;
		}
		int index = pcInheritedFieldCount + 16;
		o.pcStateManager.settingObjectField(o, index, o.SpecialPurpose, v, 0);
	}

	private static final Boolean pcGetSupportsHotPlug(Slot o) {
		if (o.pcStateManager == null) {
			return o.SupportsHotPlug;
		}
		int index = pcInheritedFieldCount + 17;
		o.pcStateManager.accessingField(index);
		return o.SupportsHotPlug;
	}

	private static final void pcSetSupportsHotPlug(Slot o, Boolean v) {
		if (o.pcStateManager == null) {
			o.SupportsHotPlug = v;
			return;
		}
		int index = pcInheritedFieldCount + 17;
		o.pcStateManager.settingObjectField(o, index, o.SupportsHotPlug, v, 0);
	}

	private static final Long pcGetThermalRating(Slot o) {
		if (o.pcStateManager == null) {
			return o.ThermalRating;
		}
		int index = pcInheritedFieldCount + 18;
		o.pcStateManager.accessingField(index);
		return o.ThermalRating;
	}

	private static final void pcSetThermalRating(Slot o, Long v) {
		if (o.pcStateManager == null) {
			o.ThermalRating = v;
			return;
		}
		int index = pcInheritedFieldCount + 18;
		o.pcStateManager.settingObjectField(o, index, o.ThermalRating, v, 0);
	}

	private static final ENUM_UnitOfPower pcGetUnitOfPower(Slot o) {
		if (o.pcStateManager == null) {
			return o.UnitOfPower;
		}
		int index = pcInheritedFieldCount + 19;
		o.pcStateManager.accessingField(index);
		return o.UnitOfPower;
	}

	/**
	 * Local index 19 is the highest. It is the last position in pcFieldNames and the last case in
	 * each switch.
	 */
	private static final void pcSetUnitOfPower(Slot o, ENUM_UnitOfPower v) {
		if (o.pcStateManager == null) {
			o.UnitOfPower = v;
			return;
		}
		int index = pcInheritedFieldCount + 19;
		o.pcStateManager.settingObjectField(o, index, o.UnitOfPower, v, 0);
	}
}
