/*
 * Maps a physical frame to a JPA entity that shares one table with the PhysicalPackage hierarchy
 * and adds nine nullable attributes: four Boolean flags, four enumerations stored by ordinal, and
 * an input voltage. Callers reach these attributes through typed getters and setters, or through
 * the name-keyed getProperty/setProperty pair, which passes enumerations as Integer ordinals and
 * the voltage as Float and hands any other name to the superclass. Every read and write goes
 * through the private static pcGet/pcSet helpers, which use the OpenJPA StateManager when one is
 * attached and touch the field directly otherwise. The PersistenceCapable methods address the nine
 * fields by index, offset by the superclass's managed-field count, in the alphabetical order that
 * pcFieldNames fixes; the last static block registers that metadata with PCRegistry.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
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

/**
 * Under single-table inheritance every subclass row sits in one table, and JPA loads a row as
 * PhysicalFrame when its integer DTYPE column holds 143.
 */
@Copyright("\n"
		+ "\n"
		+ "Licensed Materials - Property of Acme\n"
		+ "\n"
		+ "(C) Copyright Acme Corp. 2009, 2012 All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Acme Corp.\n"
		+ "\n"
		+ "\n"
)

@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "PhysicalFrame")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "143")
@AbstractWithTable("false")
@Category("Physical")

public class PhysicalFrame extends PhysicalPackage implements PersistenceCapable {
	/**
	 * Written into the superclass's ObjectType and Classname properties by the constructor, so
	 * every instance carries them from creation.
	 */
	public static final String OBJECT_TYPE = "PhysicalFrame";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.PhysicalFrame";
	/**
	 * These names are the keys that getProperty and setProperty accept, compared ignoring case, so
	 * "lockpresent" selects the same attribute as "LockPresent".
	 */
	public static final String ATTRNAME_LOCK_PRESENT = "LockPresent";
	public static final String ATTRNAME_IS_LOCKED = "IsLocked";
	public static final String ATTRNAME_AUDIBLE_ALARM = "AudibleAlarm";
	public static final String ATTRNAME_VISIBLE_ALARM = "VisibleAlarm";
	public static final String ATTRNAME_SECURITY_BREACH = "SecurityBreach";
	public static final String ATTRNAME_SERVICE_PHILOSOPHY = "ServicePhilosophy";
	public static final String ATTRNAME_INPUT_CURRENT_TYPE = "InputCurrentType";
	public static final String ATTRNAME_INPUT_VOLTAGE = "InputVoltage";
	public static final String ATTRNAME_CAGE_TYPE = "CageType";
	/**
	 * Holds the superclass names first, then this class's nine names; it is wrapped unmodifiable
	 * because getStaticPropertyNames returns it directly to subclasses.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> theNames = new ArrayList<String>();
		// This copy has to come first so that inherited names keep their positions ahead of the
		// names this class adds.
		theNames.addAll(PhysicalPackage.getStaticPropertyNames());
		theNames.add(ATTRNAME_LOCK_PRESENT);
		theNames.add(ATTRNAME_IS_LOCKED);
		theNames.add(ATTRNAME_AUDIBLE_ALARM);
		theNames.add(ATTRNAME_VISIBLE_ALARM);
		theNames.add(ATTRNAME_SECURITY_BREACH);
		theNames.add(ATTRNAME_SERVICE_PHILOSOPHY);
		theNames.add(ATTRNAME_INPUT_CURRENT_TYPE);
		theNames.add(ATTRNAME_INPUT_VOLTAGE);
		theNames.add(ATTRNAME_CAGE_TYPE);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(theNames);
	}
	/**
	 * Constants are stored by ordinal, so their order is part of the persisted data: moving a
	 * constant changes the meaning of existing rows. The labels array holds one entry for each of
	 * the first five constants, and the two Padding constants have no label.
	 */
	public static enum ENUM_SecurityBreach {
		_Unknown, _Other, _No_Breach, _Breach_Attempted, _Breach_Successful, 
		Padding1, Padding2 };
	public static String[] ENUM_SecurityBreach_Values =  { 
		"Unknown", "Other", "No Breach", "Breach Attempted", "Breach Successful" };
	/**
	 * Nine named constants take ordinals 0 to 8, and the label at the same index in
	 * ENUM_ServicePhilosophy_Values names each one; ordinals 9 to 13 are Padding constants.
	 */
	public static enum ENUM_ServicePhilosophy {
		_Unknown, _Other, _Service_From_Top, _Service_From_Front, 
		_Service_From_Back, _Service_From_Side, _Sliding_Trays, _Removable_Sides, 
		_Moveable, 
		Padding1, Padding2, Padding3, Padding4, Padding5 };
	public static String[] ENUM_ServicePhilosophy_Values =  { 
		"Unknown", "Other", "Service From Top", "Service From Front", "Service From Back", 
		"Service From Side", "Sliding Trays", "Removable Sides", "Moveable" };
	/**
	 * _AC is ordinal 0 and _DC is ordinal 1, matching the two labels; ordinals 2 and 3 are
	 * padding.
	 */
	public static enum ENUM_InputCurrentType {
		_AC, _DC, 
		Padding1, Padding2 };
	public static String[] ENUM_InputCurrentType_Values =  { 
		"AC", "DC" };
	/**
	 * Ordinals 0 to 7 line up with the eight labels, for example ordinal 6 is _I_O with the label
	 * "I/O"; ordinals 8 to 12 are padding.
	 */
	public static enum ENUM_CageType {
		_Unknown, _Other, _Empty, _BPA, _CEC, _Cooling, _I_O, _Switch, 
		Padding1, Padding2, Padding3, Padding4, Padding5 };
	public static String[] ENUM_CageType_Values =  { 
		"Unknown", "Other", "Empty", "BPA", "CEC", "Cooling", "I/O", "Switch" };
	/**
	 * Both properties are set through super.setProperty because neither name is one of this
	 * class's attributes, so routing them through this class's dispatch would only reach the
	 * superclass after nine failed comparisons.
	 */
	public PhysicalFrame() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	/**
	 * Returns each attribute in its property-map form: the Booleans as they are, each enumeration
	 * as a boxed ordinal, and the voltage narrowed to Float; null stays null. A null name throws
	 * NullPointerException at the first comparison.
	 */
	public Object getProperty(String name) {
		if ( name.equalsIgnoreCase(ATTRNAME_LOCK_PRESENT))
		{	return pcGetLockPresent(this);  }
		else if ( name.equalsIgnoreCase(ATTRNAME_IS_LOCKED))
		{	return pcGetIsLocked(this);  }
		else if ( name.equalsIgnoreCase(ATTRNAME_AUDIBLE_ALARM))
		{	return pcGetAudibleAlarm(this);  }
		else if ( name.equalsIgnoreCase(ATTRNAME_VISIBLE_ALARM))
		{	return pcGetVisibleAlarm(this);  }
		else if ( name.equalsIgnoreCase(ATTRNAME_SECURITY_BREACH))
		{	
			// The ordinal is autoboxed to Integer; for example _Breach_Attempted comes back as 3.
			// The getter runs twice on this path, and each call notifies any attached state
			// manager.
			if (pcGetSecurityBreach(this) != null) return pcGetSecurityBreach(this).ordinal();
			else return null;
		 }
		else if ( name.equalsIgnoreCase(ATTRNAME_SERVICE_PHILOSOPHY))
		{	
			// Example: _Service_From_Front has ordinal 3, so the caller receives Integer 3.
			if (pcGetServicePhilosophy(this) != null) return pcGetServicePhilosophy(this).ordinal();
			else return null;
		 }
		else if ( name.equalsIgnoreCase(ATTRNAME_INPUT_CURRENT_TYPE))
		{	
			// Example: _DC yields 1.
			if (pcGetInputCurrentType(this) != null) return pcGetInputCurrentType(this).ordinal();
			else return null;
		 }
		else if ( name.equalsIgnoreCase(ATTRNAME_INPUT_VOLTAGE))
		{	return (pcGetInputVoltage(this) == null) ? null : new Float(pcGetInputVoltage(this).floatValue());  }
		else if ( name.equalsIgnoreCase(ATTRNAME_CAGE_TYPE))
		{	
			// Example: _Cooling yields 5, and ENUM_CageType_Values[5] is "Cooling".
			if (pcGetCageType(this) != null) return pcGetCageType(this).ordinal();
			else return null;
		 }
		else
		{	return super.getProperty(name); }
	}
	/**
	 * Has no handling of its own for this class's names; every property's text form, including
	 * those printed by toString, comes from the superclass.
	 */
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}
	/**
	 * Reverses getProperty: each value must already be of the matching wrapper type, or the cast
	 * throws ClassCastException, so a Double passed for InputVoltage or a Short passed for an
	 * enumeration fails.
	 */
	public void setProperty(String name, Object value) {
		// clearing an enumerated property also passes the null on to the superclass
		if ( name.equalsIgnoreCase(ATTRNAME_LOCK_PRESENT))
		{	pcSetLockPresent(this, (Boolean)value);  }
		else if ( name.equalsIgnoreCase(ATTRNAME_IS_LOCKED))
		{	pcSetIsLocked(this, (Boolean)value);  }
		else if ( name.equalsIgnoreCase(ATTRNAME_AUDIBLE_ALARM))
		{	pcSetAudibleAlarm(this, (Boolean)value);  }
		else if ( name.equalsIgnoreCase(ATTRNAME_VISIBLE_ALARM))
		{	pcSetVisibleAlarm(this, (Boolean)value);  }
		else if ( name.equalsIgnoreCase(ATTRNAME_SECURITY_BREACH))
		{	
			// A non-null value is read as an index into values(), so 4 selects _Breach_Successful,
			// 5 or 6 selects a Padding constant, and 7 or any negative number throws
			// ArrayIndexOutOfBoundsException before anything is stored.
			if ( value != null) {
				Integer ordinal = (Integer)value;
			pcSetSecurityBreach(this, PhysicalFrame.ENUM_SecurityBreach.values()[ordinal]);  }
			else { pcSetSecurityBreach(this, null); super.setProperty(name, value); }
		}
		else if ( name.equalsIgnoreCase(ATTRNAME_SERVICE_PHILOSOPHY))
		{	
			// values() has fourteen entries here: 8 gives _Moveable, 9 to 13 give Padding
			// constants, and 14 or more throws.
			if ( value != null) {
				Integer ordinal = (Integer)value;
			pcSetServicePhilosophy(this, PhysicalFrame.ENUM_ServicePhilosophy.values()[ordinal]);  }
			else { pcSetServicePhilosophy(this, null); super.setProperty(name, value); }
		}
		else if ( name.equalsIgnoreCase(ATTRNAME_INPUT_CURRENT_TYPE))
		{	
			// Only ordinals 0 to 3 are accepted; 0 gives _AC.
			if ( value != null) {
				Integer ordinal = (Integer)value;
			pcSetInputCurrentType(this, PhysicalFrame.ENUM_InputCurrentType.values()[ordinal]);  }
			else { pcSetInputCurrentType(this, null); super.setProperty(name, value); }
		}
		else if ( name.equalsIgnoreCase(ATTRNAME_INPUT_VOLTAGE))
		{	pcSetInputVoltage(this, (value == null) ? null : new Double(((Float)value).doubleValue()));  }
		else if ( name.equalsIgnoreCase(ATTRNAME_CAGE_TYPE))
		{	
			// Example: 6 gives _I_O; values() has thirteen entries, so 13 or more throws.
			if ( value != null) {
				Integer ordinal = (Integer)value;
			pcSetCageType(this, PhysicalFrame.ENUM_CageType.values()[ordinal]);  }
			else { pcSetCageType(this, null); super.setProperty(name, value); }
		}
		else
		{	super.setProperty(name, value); }
	}
	/**
	 * None of this class's attributes is a collection, so collection updates are handled by the
	 * superclass.
	 */
	public void addCollection( String name, Collection values) {
		super.addCollection(name, values);
	}
	public void removeCollection( String name, Collection values) {
		super.removeCollection(name, values);
	}
	/**
	 * Returns a fresh mutable copy, so a caller that edits the result cannot change the shared
	 * unmodifiable list.
	 */
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	/**
	 * Returns the shared list itself, which subclasses extend in their own static initializers the
	 * same way this class extends the superclass list.
	 */
	protected static List<String> getStaticPropertyNames() {return PROPERTY_NAME_LIST; }
	/**
	 * The four Boolean attributes are declared as wrapper objects so that null can mean "not set",
	 * which getProperty and setProperty pass through unchanged.
	 */
	@Basic
	@Column(name = "LockPresent")
	@OriginalType("boolean")
	private Boolean LockPresent;

	public Boolean getLockPresent() {
		return pcGetLockPresent(this);
	}
	public void setLockPresent(Boolean LockPresent) {
		pcSetLockPresent(this, LockPresent);
	}
	@Basic
	@Column(name = "IsLocked")
	@OriginalType("boolean")
	private Boolean IsLocked;

	public Boolean getIsLocked() {
		return pcGetIsLocked(this);
	}
	public void setIsLocked(Boolean IsLocked) {
		pcSetIsLocked(this, IsLocked);
	}
	@Basic
	@Column(name = "AudibleAlarm")
	@OriginalType("boolean")
	private Boolean AudibleAlarm;

	public Boolean getAudibleAlarm() {
		return pcGetAudibleAlarm(this);
	}
	public void setAudibleAlarm(Boolean AudibleAlarm) {
		pcSetAudibleAlarm(this, AudibleAlarm);
	}
	@Basic
	@Column(name = "VisibleAlarm")
	@OriginalType("boolean")
	private Boolean VisibleAlarm;

	public Boolean getVisibleAlarm() {
		return pcGetVisibleAlarm(this);
	}
	public void setVisibleAlarm(Boolean VisibleAlarm) {
		pcSetVisibleAlarm(this, VisibleAlarm);
	}
	/**
	 * Stored as the constant's ordinal number, which is also the form getProperty and setProperty
	 * exchange, so the database column and the property map agree on the same numbers.
	 */
	@Basic
	@Column(name = "SecurityBreach")
	@Enumerated(value=EnumType.ORDINAL)
	@OriginalType("uint16")
	@Unsigned
	private ENUM_SecurityBreach SecurityBreach;

	public ENUM_SecurityBreach getSecurityBreach() {
		return pcGetSecurityBreach(this);
	}
	public void setSecurityBreach(ENUM_SecurityBreach SecurityBreach) {
		pcSetSecurityBreach(this, SecurityBreach);
	}
	@Basic
	@Column(name = "ServicePhilosophy")
	@Enumerated(value=EnumType.ORDINAL)
	@OriginalType("uint16")
	@Unsigned
	private ENUM_ServicePhilosophy ServicePhilosophy;

	public ENUM_ServicePhilosophy getServicePhilosophy() {
		return pcGetServicePhilosophy(this);
	}
	public void setServicePhilosophy(ENUM_ServicePhilosophy ServicePhilosophy) {
		pcSetServicePhilosophy(this, ServicePhilosophy);
	}
	@Basic
	@Column(name = "InputCurrentType")
	@Enumerated(value=EnumType.ORDINAL)
	@OriginalType("uint16")
	@Unsigned
	private ENUM_InputCurrentType InputCurrentType;

	public ENUM_InputCurrentType getInputCurrentType() {
		return pcGetInputCurrentType(this);
	}
	public void setInputCurrentType(ENUM_InputCurrentType InputCurrentType) {
		pcSetInputCurrentType(this, InputCurrentType);
	}
	/**
	 * Stored as Double, but every public accessor works in Float: getters narrow the value and
	 * setters widen it. Widening is exact, so 230.5f is stored as 230.5, while 0.1f is stored as
	 * 0.10000000149011612.
	 */
	@Basic
	@Column(name = "InputVoltage")
	@MinimumValue("1")
	@OriginalType("real32")
	@Units("Volts")
	private Double InputVoltage;

	/**
	 * The getter runs twice when the value is non-null, and each call notifies any attached state
	 * manager.
	 */
	public Float getInputVoltage() {
		return (pcGetInputVoltage(this) == null) ? null : new Float(pcGetInputVoltage(this).floatValue());
	}
	public void setInputVoltage(Float InputVoltage) {
		pcSetInputVoltage(this, (InputVoltage == null) ? null : new Double(InputVoltage.doubleValue()));
	}
	@Basic
	@Column(name = "CageType")
	@Enumerated(value=EnumType.ORDINAL)
	@OriginalType("uint16")
	@Unsigned
	private ENUM_CageType CageType;

	public ENUM_CageType getCageType() {
		return pcGetCageType(this);
	}
	public void setCageType(ENUM_CageType CageType) {
		pcSetCageType(this, CageType);
	}
	/**
	 * Prints the superclass text followed by one tab-indented "Name: value" line for each of the
	 * nine attributes, in declaration order rather than the alphabetical field order.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append("LockPresent").append(": ").append(getPropertyString("LockPresent"));
		sb.append("\n\t").append("IsLocked").append(": ").append(getPropertyString("IsLocked"));
		sb.append("\n\t").append("AudibleAlarm").append(": ").append(getPropertyString("AudibleAlarm"));
		sb.append("\n\t").append("VisibleAlarm").append(": ").append(getPropertyString("VisibleAlarm"));
		sb.append("\n\t").append("SecurityBreach").append(": ").append(getPropertyString("SecurityBreach"));
		sb.append("\n\t").append("ServicePhilosophy").append(": ").append(getPropertyString("ServicePhilosophy"));
		sb.append("\n\t").append("InputCurrentType").append(": ").append(getPropertyString("InputCurrentType"));
		sb.append("\n\t").append("InputVoltage").append(": ").append(getPropertyString("InputVoltage"));
		sb.append("\n\t").append("CageType").append(": ").append(getPropertyString("CageType"));
		return sb.toString();
	}
	public int pcGetEnhancementContractVersion() {
		return 2;
	}
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static
	 * initializer can resolve classes by name without a try block.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Offset of this class's first managed field in the absolute numbering used by the state
	 * manager. It stays 0 until the last static block copies the superclass count into it.
	 */
	private static int pcInheritedFieldCount = 0;
	private static java.lang.String[] pcFieldNames;
	private static java.lang.Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;

	/**
	 * Class objects cached the first time the static initializer needs them, so each name is
	 * looked up at most once; the Boolean entry fills four slots in pcFieldTypes.
	 */
	static Class class$com$ibm$usmi$datamodel$physical$PhysicalPackage;
	static Class class$java$lang$Boolean;
	static Class class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_CageType;
	static Class class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_InputCurrentType;
	static Class class$java$lang$Double;
	static Class class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_SecurityBreach;
	static Class class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_ServicePhilosophy;
	static Class class$com$ibm$usmi$datamodel$physical$PhysicalFrame;

	/**
	 * Clears the superclass fields first and then nulls all nine fields of this class directly,
	 * with no state manager notification.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		this.AudibleAlarm = null;
		this.CageType = null;
		this.InputCurrentType = null;
		this.InputVoltage = null;
		this.IsLocked = null;
		this.LockPresent = null;
		this.SecurityBreach = null;
		this.ServicePhilosophy = null;
		this.VisibleAlarm = null;
	}
	/**
	 * Builds a blank instance, optionally clears it, attaches the given state manager, and then
	 * fills the key fields from the object id; the id is copied only after the manager is in
	 * place.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		PhysicalFrame result = new PhysicalFrame();
		if (clear) { result.pcClearFields(); }
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	/**
	 * Same as the other overload, but no identity fields are copied, so the caller must set the
	 * key afterwards.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		PhysicalFrame result = new PhysicalFrame();
		if (clear) { result.pcClearFields(); }
		result.pcStateManager = sm;
		return result;
	}
	/**
	 * Subclasses use this total as their own field offset. For example, if the superclass reported
	 * 40, this returns 49, and a subclass's first field would take index 49.
	 */
	protected static int pcGetManagedFieldCount() {
		return 9 + PhysicalPackage.pcGetManagedFieldCount(); }

	/**
	 * Converts an absolute index to a local one. For example, with an offset of 40, index 43 gives
	 * absIndex 3, which is InputVoltage; index 39 is sent to the superclass, and 49 or more
	 * throws. The new value comes from the state manager and is cast to the field's type.
	 */
	public void pcReplaceField(int index) {
		int absIndex = index - pcInheritedFieldCount;
		if (absIndex < 0) {
			super.pcReplaceField(index); return;}
		switch (absIndex) {

		case 0: AudibleAlarm = (Boolean) pcStateManager.replaceObjectField(this, index); return;
		case 1: CageType = (ENUM_CageType) pcStateManager.replaceObjectField(this, index); return;
		case 2: InputCurrentType = (ENUM_InputCurrentType) pcStateManager.replaceObjectField(this, index); return;
		case 3: InputVoltage = (Double) pcStateManager.replaceObjectField(this, index); return;
		case 4: IsLocked = (Boolean) pcStateManager.replaceObjectField(this, index); return;
		case 5: LockPresent = (Boolean) pcStateManager.replaceObjectField(this, index); return;
		case 6: SecurityBreach = (ENUM_SecurityBreach) pcStateManager.replaceObjectField(this, index); return;
		case 7: ServicePhilosophy = (ENUM_ServicePhilosophy) pcStateManager.replaceObjectField(this, index); return;
		case 8: VisibleAlarm = (Boolean) pcStateManager.replaceObjectField(this, index); return;
			default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Replaces each listed field in array order, so a single bad index throws after the earlier
	 * fields have already been replaced.
	 */
	public void pcReplaceFields(int[] index) {
		for (int i = 0; i < index.length; i++) {
			pcReplaceField(index[i]);
		}
	}

	/**
	 * Uses the same index mapping as pcReplaceField, but in the opposite direction: it hands the
	 * current raw field value to the state manager without any notification of access.
	 */
	public void pcProvideField(int index) {
		int absIndex = index - pcInheritedFieldCount;
		if (absIndex < 0) {
			super.pcProvideField(index); return;}
		switch (absIndex) {

		case 0: pcStateManager.providedObjectField(this, index, AudibleAlarm); return;
		case 1: pcStateManager.providedObjectField(this, index, CageType); return;
		case 2: pcStateManager.providedObjectField(this, index, InputCurrentType); return;
		case 3: pcStateManager.providedObjectField(this, index, InputVoltage); return;
		case 4: pcStateManager.providedObjectField(this, index, IsLocked); return;
		case 5: pcStateManager.providedObjectField(this, index, LockPresent); return;
		case 6: pcStateManager.providedObjectField(this, index, SecurityBreach); return;
		case 7: pcStateManager.providedObjectField(this, index, ServicePhilosophy); return;
		case 8: pcStateManager.providedObjectField(this, index, VisibleAlarm); return;
			default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] index) {
		for (int i = 0; i < index.length; i++) {
			pcProvideField(index[i]);
		}
	}
	/**
	 * Copies raw field values from another instance of this class, so enumeration constants and
	 * wrapper objects end up shared by reference between the two instances.
	 */
	protected void pcCopyField(PhysicalFrame o, int index) {
		int absIndex = index - pcInheritedFieldCount;
		if (absIndex < 0) {
			super.pcCopyField(o,index); return;}
		switch (absIndex) {

		case 0: this.AudibleAlarm = o.AudibleAlarm; return;
		case 1: this.CageType = o.CageType; return;
		case 2: this.InputCurrentType = o.InputCurrentType; return;
		case 3: this.InputVoltage = o.InputVoltage; return;
		case 4: this.IsLocked = o.IsLocked; return;
		case 5: this.LockPresent = o.LockPresent; return;
		case 6: this.SecurityBreach = o.SecurityBreach; return;
		case 7: this.ServicePhilosophy = o.ServicePhilosophy; return;
		case 8: this.VisibleAlarm = o.VisibleAlarm; return;
			default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Both objects must have the same state manager, or IllegalArgumentException is thrown; this
	 * check runs before the null check, so two unmanaged objects get IllegalStateException
	 * instead. An object that is not a PhysicalFrame fails the cast.
	 */
	public void pcCopyFields(Object fromObject, int[] index) {
		PhysicalFrame o = (PhysicalFrame)fromObject;
		if (o.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < index.length; i++) {
			pcCopyField(o, index[i]);
		}
	}

	/**
	 * Without a state manager the object is unmanaged, and the field is read as it is. Otherwise
	 * accessingField runs first so the manager can prepare the value before the read on the
	 * following line.
	 */
	private static final Boolean pcGetAudibleAlarm(PhysicalFrame o) {
		int index = pcInheritedFieldCount + 0;
		if (o.pcStateManager == null) {
			return o.AudibleAlarm;
		}
		o.pcStateManager.accessingField(index);
		return o.AudibleAlarm;
	}
	/**
	 * When a manager is attached, this branch never assigns the field: the old and new values go
	 * to settingObjectField, and writing the value is left to the manager.
	 */
	private static final void pcSetAudibleAlarm(PhysicalFrame o, Boolean val) {
		if (o.pcStateManager == null) {
			o.AudibleAlarm = val;
			return;
		}
		int index = pcInheritedFieldCount + 0;
		o.pcStateManager.settingObjectField(o, index, o.AudibleAlarm, val, 0);
	}
	/**
	 * The local offsets in these helpers, from 0 for AudibleAlarm to 8 for VisibleAlarm, must
	 * match the order of pcFieldNames and the switch cases above; changing one without the others
	 * would route values to the wrong field.
	 */
	private static final ENUM_CageType pcGetCageType(PhysicalFrame o) {
		int index = pcInheritedFieldCount + 1;
		if (o.pcStateManager == null) {
			return o.CageType;
		}
		o.pcStateManager.accessingField(index);
		return o.CageType;
	}
	/**
	 * Same write pattern as pcSetAudibleAlarm, at local index 1.
	 */
	private static final void pcSetCageType(PhysicalFrame o, ENUM_CageType val) {
		if (o.pcStateManager == null) {
			o.CageType = val;
			return;
		}
		int index = pcInheritedFieldCount + 1;
		o.pcStateManager.settingObjectField(o, index, o.CageType, val, 0);
	}
	/**
	 * Local index 2, the third name in pcFieldNames.
	 */
	private static final ENUM_InputCurrentType pcGetInputCurrentType(PhysicalFrame o) {
		int index = pcInheritedFieldCount + 2;
		if (o.pcStateManager == null) {
			return o.InputCurrentType;
		}
		o.pcStateManager.accessingField(index);
		return o.InputCurrentType;
	}
	/**
	 * Writes go to the field directly only when the object is unmanaged.
	 */
	private static final void pcSetInputCurrentType(PhysicalFrame o, ENUM_InputCurrentType val) {
		if (o.pcStateManager == null) {
			o.InputCurrentType = val;
			return;
		}
		int index = pcInheritedFieldCount + 2;
		o.pcStateManager.settingObjectField(o, index, o.InputCurrentType, val, 0);
	}
	/**
	 * Returns the stored Double; the narrowing to Float happens in callers such as getInputVoltage
	 * and getProperty.
	 */
	private static final Double pcGetInputVoltage(PhysicalFrame o) {
		int index = pcInheritedFieldCount + 3;
		if (o.pcStateManager == null) {
			return o.InputVoltage;
		}
		o.pcStateManager.accessingField(index);
		return o.InputVoltage;
	}
	/**
	 * Receives an already widened Double; both public write paths convert a Float before calling
	 * this helper.
	 */
	private static final void pcSetInputVoltage(PhysicalFrame o, Double val) {
		if (o.pcStateManager == null) {
			o.InputVoltage = val;
			return;
		}
		int index = pcInheritedFieldCount + 3;
		o.pcStateManager.settingObjectField(o, index, o.InputVoltage, val, 0);
	}
	/**
	 * Local index 4; the alphabetical order places IsLocked before LockPresent.
	 */
	private static final Boolean pcGetIsLocked(PhysicalFrame o) {
		int index = pcInheritedFieldCount + 4;
		if (o.pcStateManager == null) {
			return o.IsLocked;
		}
		o.pcStateManager.accessingField(index);
		return o.IsLocked;
	}
	/**
	 * Same pattern, at local index 4.
	 */
	private static final void pcSetIsLocked(PhysicalFrame o, Boolean val) {
		if (o.pcStateManager == null) {
			o.IsLocked = val;
			return;
		}
		int index = pcInheritedFieldCount + 4;
		o.pcStateManager.settingObjectField(o, index, o.IsLocked, val, 0);
	}
	/**
	 * Local index 5.
	 */
	private static final Boolean pcGetLockPresent(PhysicalFrame o) {
		int index = pcInheritedFieldCount + 5;
		if (o.pcStateManager == null) {
			return o.LockPresent;
		}
		o.pcStateManager.accessingField(index);
		return o.LockPresent;
	}
	/**
	 * Same pattern, at local index 5.
	 */
	private static final void pcSetLockPresent(PhysicalFrame o, Boolean val) {
		if (o.pcStateManager == null) {
			o.LockPresent = val;
			return;
		}
		int index = pcInheritedFieldCount + 5;
		o.pcStateManager.settingObjectField(o, index, o.LockPresent, val, 0);
	}
	/**
	 * Local index 6.
	 */
	private static final ENUM_SecurityBreach pcGetSecurityBreach(PhysicalFrame o) {
		int index = pcInheritedFieldCount + 6;
		if (o.pcStateManager == null) {
			return o.SecurityBreach;
		}
		o.pcStateManager.accessingField(index);
		return o.SecurityBreach;
	}
	/**
	 * Same pattern, at local index 6.
	 */
	private static final void pcSetSecurityBreach(PhysicalFrame o, ENUM_SecurityBreach val) {
		if (o.pcStateManager == null) {
			o.SecurityBreach = val;
			return;
		}
		int index = pcInheritedFieldCount + 6;
		o.pcStateManager.settingObjectField(o, index, o.SecurityBreach, val, 0);
	}
	/**
	 * Local index 7.
	 */
	private static final ENUM_ServicePhilosophy pcGetServicePhilosophy(PhysicalFrame o) {
		int index = pcInheritedFieldCount + 7;
		if (o.pcStateManager == null) {
			return o.ServicePhilosophy;
		}
		o.pcStateManager.accessingField(index);
		return o.ServicePhilosophy;
	}
	/**
	 * Same pattern, at local index 7.
	 */
	private static final void pcSetServicePhilosophy(PhysicalFrame o, ENUM_ServicePhilosophy val) {
		if (o.pcStateManager == null) {
			o.ServicePhilosophy = val;
			return;
		}
		int index = pcInheritedFieldCount + 7;
		o.pcStateManager.settingObjectField(o, index, o.ServicePhilosophy, val, 0);
	}
	/**
	 * Local index 8, the last of this class's fields; the count of 9 in pcGetManagedFieldCount
	 * depends on this being the final index.
	 */
	private static final Boolean pcGetVisibleAlarm(PhysicalFrame o) {
		int index = pcInheritedFieldCount + 8;
		if (o.pcStateManager == null) {
			return o.VisibleAlarm;
		}
		o.pcStateManager.accessingField(index);
		return o.VisibleAlarm;
	}
	/**
	 * Same pattern, at local index 8.
	 */
	private static final void pcSetVisibleAlarm(PhysicalFrame o, Boolean val) {
		if (o.pcStateManager == null) {
			o.VisibleAlarm = val;
			return;
		}
		int index = pcInheritedFieldCount + 8;
		o.pcStateManager.settingObjectField(o, index, o.VisibleAlarm, val, 0);
	}
	static {

		// This alphabetical order defines the local indexes 0 to 8 used by every switch and every
		// pcGet/pcSet helper.
		pcFieldNames = new java.lang.String[] { "AudibleAlarm", "CageType", "InputCurrentType", "InputVoltage", "IsLocked", "LockPresent", "SecurityBreach", "ServicePhilosophy", "VisibleAlarm" };
		// Parallel to pcFieldNames: entry i is the declared type of field i.
		pcFieldTypes = new java.lang.Class[] { (class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = classForName("java.lang.Boolean"))), (class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_CageType != null ? class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_CageType : (class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_CageType = classForName("com.ibm.usmi.datamodel.physical.PhysicalFrame$ENUM_CageType"))), (class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_InputCurrentType != null ? class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_InputCurrentType : (class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_InputCurrentType = classForName("com.ibm.usmi.datamodel.physical.PhysicalFrame$ENUM_InputCurrentType"))), (class$java$lang$Double != null ? class$java$lang$Double : (class$java$lang$Double = classForName("java.lang.Double"))), (class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = classForName("java.lang.Boolean"))), (class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = classForName("java.lang.Boolean"))), (class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_SecurityBreach != null ? class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_SecurityBreach : (class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_SecurityBreach = classForName("com.ibm.usmi.datamodel.physical.PhysicalFrame$ENUM_SecurityBreach"))), (class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_ServicePhilosophy != null ? class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_ServicePhilosophy : (class$com$ibm$usmi$datamodel$physical$PhysicalFrame$ENUM_ServicePhilosophy = classForName("com.ibm.usmi.datamodel.physical.PhysicalFrame$ENUM_ServicePhilosophy"))), (class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = classForName("java.lang.Boolean")))};
		pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26, 26, 26, 26 };
		pcPCSuperclass = (class$com$ibm$usmi$datamodel$physical$PhysicalPackage != null ? class$com$ibm$usmi$datamodel$physical$PhysicalPackage : (class$com$ibm$usmi$datamodel$physical$PhysicalPackage = classForName("com.ibm.usmi.datamodel.physical.PhysicalPackage")));
		// Runs at class initialization, after the superclass is initialized, so every absolute
		// index computed later uses the correct superclass total.
		pcInheritedFieldCount = PhysicalPackage.pcGetManagedFieldCount();
		// Registers this class's field metadata with the OpenJPA registry, together with a
		// prototype instance; building that prototype runs the constructor, so it also receives
		// ObjectType and Classname.
		PCRegistry.register((class$com$ibm$usmi$datamodel$physical$PhysicalFrame != null ? class$com$ibm$usmi$datamodel$physical$PhysicalFrame : (class$com$ibm$usmi$datamodel$physical$PhysicalFrame = classForName("com.ibm.usmi.datamodel.physical.PhysicalFrame"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PhysicalFrame", new PhysicalFrame());
	}
}
