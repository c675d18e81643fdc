/*
 * Maps one time-zone configuration record, holding a standard-time rule and a daylight-time rule,
 * as a JPA entity in the Settings hierarchy with an optional one-to-one link to an
 * OperatingSystem. Callers reach the fourteen rule attributes and the link in two ways: through
 * typed getters and setters, or by name through getProperty and setProperty, which convert the
 * four enum attributes to and from Integer ordinals. Every read and write goes through the private
 * static pc accessors. These touch the field directly when no OpenJPA StateManager is attached and
 * otherwise notify the manager first. The pc field-table methods address fields by absolute index,
 * offset past the Settings fields. They share one alphabetical local numbering with pcFieldNames,
 * pcFieldTypes and the accessor offsets.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.system.OperatingSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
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
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Persisted with JOINED inheritance, so the fields declared here live in SM_TimeZoneSettings while
 * inherited fields stay in the superclass tables. Rows of this type carry the integer value 56 in
 * the DTYPE discriminator column.
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Labs\n\n" + "(C) Copyright Northwind Labs 2009, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Labs.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "TimeZoneSettings")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_TimeZoneSettings")
@DiscriminatorValue(value = "56")
@NamingRules(namingRules = { @NamingRule(name = "SettingID", superior = "OperatingSystem_configuredUsing", fields = { "SettingID" }, excludeFields = {}) })
@AbstractWithTable(value = "false")
@Category(value = "SystemRelated")
public class TimeZoneSettings extends Settings implements PersistenceCapable {

	// Written into the inherited ObjectType property by the constructor.
	public static final String OBJECT_TYPE = "TimeZoneSettings";

	// Written into the inherited Classname property by the constructor; it is the same string
	// timeZoneSettingsClass loads below.
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.TimeZoneSettings";

	// The ATTRNAME_ constants are the names getProperty, setProperty and toString match against,
	// and matching is case-insensitive, so "standardname" selects the same field as
	// "StandardName".
	public static final String ATTRNAME_STANDARD_NAME = "StandardName";

	public static final String ATTRNAME_STANDARD_CAPTION = "StandardCaption";

	public static final String ATTRNAME_STANDARD_OFFSET = "StandardOffset";

	public static final String ATTRNAME_STANDARD_MONTH = "StandardMonth";

	public static final String ATTRNAME_STANDARD_DAY = "StandardDay";

	public static final String ATTRNAME_STANDARD_DAY_OF_WEEK = "StandardDayOfWeek";

	public static final String ATTRNAME_STANDARD_START_INTERVAL = "StandardStartInterval";

	public static final String ATTRNAME_DAYLIGHT_NAME = "DaylightName";

	public static final String ATTRNAME_DAYLIGHT_CAPTION = "DaylightCaption";

	public static final String ATTRNAME_DAYLIGHT_OFFSET = "DaylightOffset";

	public static final String ATTRNAME_DAYLIGHT_MONTH = "DaylightMonth";

	public static final String ATTRNAME_DAYLIGHT_DAY = "DaylightDay";

	public static final String ATTRNAME_DAYLIGHT_DAY_OF_WEEK = "DaylightDayOfWeek";

	public static final String ATTRNAME_DAYLIGHT_START_INTERVAL = "DaylightStartInterval";

	// Name of the OperatingSystem link; getProperty and setProperty accept it but the static block
	// below does not add it to the property list.
	public static final String ATTRNAME_OPERATING_SYSTEM_CONFIGURED_USING = "OperatingSystem_configuredUsing";

	// Settings' property names followed by this class's fourteen attribute names, built once in
	// the static block below and then frozen.
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		// Starting from the parent's list keeps inherited names first, followed by the seven
		// Standard names and then the seven Daylight names.
		List<String> tempList = new ArrayList<String>();
		tempList.addAll(Settings.getStaticPropertyNames());
		tempList.add("StandardName");
		tempList.add("StandardCaption");
		tempList.add("StandardOffset");
		tempList.add("StandardMonth");
		tempList.add("StandardDay");
		tempList.add("StandardDayOfWeek");
		tempList.add("StandardStartInterval");
		tempList.add("DaylightName");
		tempList.add("DaylightCaption");
		tempList.add("DaylightOffset");
		tempList.add("DaylightMonth");
		tempList.add("DaylightDay");
		tempList.add("DaylightDayOfWeek");
		tempList.add("DaylightStartInterval");
		// Frozen because getStaticPropertyNames hands this same instance to callers;
		// getPropertyNames copies it instead.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tempList);
	}

	// Labels in ordinal order: label i belongs to the enum constant with ordinal i, so _March
	// (ordinal 2) reads as March.
	public static String[] ENUM_StandardMonth_Values = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };

	// Persisted and exposed through getProperty by ordinal, so constants must not be reordered and
	// new ones must not be inserted ahead of existing ones. Padding1 to Padding5 sit after
	// _December at ordinals 12 to 16 and have no entry in ENUM_StandardMonth_Values.
	public static enum ENUM_StandardMonth {
		_January, _February, _March, _April, _May, _June, _July, _August, _September, _October, _November, _December, Padding1, Padding2, Padding3, Padding4, Padding5
	}

	// Labels in ordinal order. The seven Previous entries take ordinals 0 to 6, ExactDayOfMonth is
	// 7, and Sunday through Saturday are 8 to 14, so _Monday maps to Monday at index 9.
	public static String[] ENUM_StandardDayOfWeek_Values = { "Previous Saturday", "Previous Friday", "Previous Thursday", "Previous Wednesday", "Previous Tuesday", "Previous Monday", "Previous Sunday", "ExactDayOfMonth", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };

	// Same ordinal contract as the month enum: position is what reaches the database. Padding1 to
	// Padding5 occupy ordinals 15 to 19, beyond the end of the label array.
	public static enum ENUM_StandardDayOfWeek {
		_Previous_Saturday, _Previous_Friday, _Previous_Thursday, _Previous_Wednesday, _Previous_Tuesday, _Previous_Monday, _Previous_Sunday, _ExactDayOfMonth, _Sunday, _Monday, _Tuesday, _Wednesday, _Thursday, _Friday, _Saturday, Padding1, Padding2, Padding3, Padding4, Padding5
	}

	// Daylight counterpart of ENUM_StandardMonth_Values, with identical labels in the same order.
	public static String[] ENUM_DaylightMonth_Values = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };

	// A separate type from ENUM_StandardMonth with the same constants and ordinals. Moving a value
	// between the two fields requires going through the ordinal, as setProperty does.
	public static enum ENUM_DaylightMonth {
		_January, _February, _March, _April, _May, _June, _July, _August, _September, _October, _November, _December, Padding1, Padding2, Padding3, Padding4, Padding5
	}

	// Daylight counterpart of ENUM_StandardDayOfWeek_Values; index 7 is ExactDayOfMonth here too.
	public static String[] ENUM_DaylightDayOfWeek_Values = { "Previous Saturday", "Previous Friday", "Previous Thursday", "Previous Wednesday", "Previous Tuesday", "Previous Monday", "Previous Sunday", "ExactDayOfMonth", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };

	// Same twenty constants and ordinals as ENUM_StandardDayOfWeek; only the Java type differs.
	public static enum ENUM_DaylightDayOfWeek {
		_Previous_Saturday, _Previous_Friday, _Previous_Thursday, _Previous_Wednesday, _Previous_Tuesday, _Previous_Monday, _Previous_Sunday, _ExactDayOfMonth, _Sunday, _Monday, _Tuesday, _Wednesday, _Thursday, _Friday, _Saturday, Padding1, Padding2, Padding3, Padding4, Padding5
	}

	// Name of the standard-time rule; the column definition limits it to 64 characters.
	@Basic
	@OriginalType(value = "string")
	@Column(name = "StandardName", columnDefinition = "DBCSEnable", length = 64)
	private String StandardName;

	// Short caption for standard time; the column definition limits it to 16 characters.
	@Basic
	@OriginalType(value = "string")
	@Column(name = "StandardCaption", columnDefinition = "DBCSEnable", length = 16)
	private String StandardCaption;

	// Offset in minutes according to @Units. It is a signed 32-bit integer, so negative values are
	// allowed: -300 is minus five hours.
	@Basic
	@OriginalType(value = "sint32")
	@Units(value = "Minutes")
	@Column(name = "StandardOffset")
	private Integer StandardOffset;

	// Stored as the constant's ordinal under EnumType.ORDINAL, so the column holds 0 for _January
	// and 11 for _December.
	@Basic
	@OriginalType(value = "uint16")
	@Unsigned
	@Enumerated(EnumType.ORDINAL)
	@Column(name = "StandardMonth")
	private ENUM_StandardMonth StandardMonth;

	// The annotations bound this value to -31 through 31. A Java Byte spans -128 to 127, so
	// nothing in Java itself enforces the narrower range.
	@Basic
	@OriginalType(value = "sint8")
	@MaximumValue(value = "31")
	@MinimumValue(value = "-31")
	@Column(name = "StandardDay")
	private Byte StandardDay;

	// Stored by ordinal, so _ExactDayOfMonth is written as 7 and _Sunday as 8.
	@Basic
	@OriginalType(value = "uint16")
	@Unsigned
	@Enumerated(EnumType.ORDINAL)
	@Column(name = "StandardDayOfWeek")
	private ENUM_StandardDayOfWeek StandardDayOfWeek;

	// Start of the standard rule's interval; like every field here it is null until set or loaded.
	@Basic
	@OriginalType(value = "datetime")
	@Column(name = "StandardStartInterval")
	private Date StandardStartInterval;

	// The daylight-time fields mirror the standard-time fields one for one, with the same column
	// lengths, units, bounds and ordinal storage.
	@Basic
	@OriginalType(value = "string")
	@Column(name = "DaylightName", columnDefinition = "DBCSEnable", length = 64)
	private String DaylightName;

	@Basic
	@OriginalType(value = "string")
	@Column(name = "DaylightCaption", columnDefinition = "DBCSEnable", length = 16)
	private String DaylightCaption;

	// Minutes, signed, exactly like StandardOffset.
	@Basic
	@OriginalType(value = "sint32")
	@Units(value = "Minutes")
	@Column(name = "DaylightOffset")
	private Integer DaylightOffset;

	// Stored as an ordinal, so reordering ENUM_DaylightMonth would change what existing rows mean.
	@Basic
	@OriginalType(value = "uint16")
	@Unsigned
	@Enumerated(EnumType.ORDINAL)
	@Column(name = "DaylightMonth")
	private ENUM_DaylightMonth DaylightMonth;

	// Same -31 to 31 annotation bounds as StandardDay.
	@Basic
	@OriginalType(value = "sint8")
	@MaximumValue(value = "31")
	@MinimumValue(value = "-31")
	@Column(name = "DaylightDay")
	private Byte DaylightDay;

	// Ordinal storage; valid values run 0 to 19, counting the Padding constants.
	@Basic
	@OriginalType(value = "uint16")
	@Unsigned
	@Enumerated(EnumType.ORDINAL)
	@Column(name = "DaylightDayOfWeek")
	private ENUM_DaylightDayOfWeek DaylightDayOfWeek;

	// Start of the daylight rule's interval.
	@Basic
	@OriginalType(value = "datetime")
	@Column(name = "DaylightStartInterval")
	private Date DaylightStartInterval;

	// Optional, lazily fetched link to an OperatingSystem. The join column
	// OperatingSystem_configuredUsi holds the target's OID, and persist, merge and refresh cascade
	// to it but remove does not. @Index asks OpenJPA to index that join column.
	@OneToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, optional = true, fetch = FetchType.LAZY)
	@JoinColumn(name = "OperatingSystem_configuredUsi", referencedColumnName = "OID")
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Index
	private OperatingSystem OperatingSystem_configuredUsing;

	// Looks up a property by case-insensitive name, checking this class's names first and falling
	// back to Settings for anything else. Enum attributes come back as Integer ordinals rather
	// than constants: a StandardMonth of _October yields 9, and an unset enum yields null. Each
	// branch reads through a pc accessor, so a lazily loaded value is fetched before it is
	// returned.
	@Override
	public Object getProperty(String name) {
		// A null name throws NullPointerException here, before any fallback to Settings can run.
		if (name.equalsIgnoreCase(ATTRNAME_STANDARD_NAME)) {
			return pcGetStandardName(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_STANDARD_CAPTION)) {
			return pcGetStandardCaption(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_STANDARD_OFFSET)) {
			return pcGetStandardOffset(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_STANDARD_MONTH)) {
			return pcGetStandardMonth(this) != null ? pcGetStandardMonth(this).ordinal() : null;
		} else if (name.equalsIgnoreCase(ATTRNAME_STANDARD_DAY)) {
			return pcGetStandardDay(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_STANDARD_DAY_OF_WEEK)) {
			return pcGetStandardDayOfWeek(this) != null ? pcGetStandardDayOfWeek(this).ordinal() : null;
		} else if (name.equalsIgnoreCase(ATTRNAME_STANDARD_START_INTERVAL)) {
			return pcGetStandardStartInterval(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_NAME)) {
			return pcGetDaylightName(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_CAPTION)) {
			return pcGetDaylightCaption(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_OFFSET)) {
			return pcGetDaylightOffset(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_MONTH)) {
			return pcGetDaylightMonth(this) != null ? pcGetDaylightMonth(this).ordinal() : null;
		} else if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_DAY)) {
			return pcGetDaylightDay(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_DAY_OF_WEEK)) {
			return pcGetDaylightDayOfWeek(this) != null ? pcGetDaylightDayOfWeek(this).ordinal() : null;
		} else if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_START_INTERVAL)) {
			return pcGetDaylightStartInterval(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_OPERATING_SYSTEM_CONFIGURED_USING)) {
			// Returns the OperatingSystem entity itself, read through the public getter, which
			// triggers the lazy load under a StateManager.
			return getOperatingSystem_configuredUsing();
		}

		// Every other name, including inherited ones such as ObjectType, is resolved by Settings.
		return super.getProperty(name);
	}

	// Delegates unchanged to Settings; toString calls it once for each attribute it prints.
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	// Assigns a property by case-insensitive name, casting value to the field's boxed type. A
	// wrong type, such as a Long for StandardOffset, throws ClassCastException. Enum attributes
	// take an Integer ordinal, so 2 sets _March for StandardMonth. A null name throws
	// NullPointerException at the first comparison.
	@Override
	public void setProperty(String name, Object value) {
		if (name.equalsIgnoreCase(ATTRNAME_STANDARD_NAME)) {
			pcSetStandardName(this, (String) value);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_STANDARD_CAPTION)) {
			pcSetStandardCaption(this, (String) value);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_STANDARD_OFFSET)) {
			pcSetStandardOffset(this, (Integer) value);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_STANDARD_MONTH)) {

			if (value != null) {
				// Only an Integer is accepted, so a Short throws ClassCastException. Ordinals
				// outside 0 to 16 throw ArrayIndexOutOfBoundsException from values().
				Integer ordinal = (Integer) value;
				pcSetStandardMonth(this, ENUM_StandardMonth.values()[ordinal]);
				return;
			} else {
				pcSetStandardMonth(this, null);
			}

		}
		if (name.equalsIgnoreCase(ATTRNAME_STANDARD_DAY)) {
			// The value must already be a Byte; an Integer 5 throws ClassCastException, so callers
			// must pass (byte) 5.
			pcSetStandardDay(this, (Byte) value);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_STANDARD_DAY_OF_WEEK)) {

			if (value != null) {
				// Valid ordinals are 0 to 19, and 7 selects _ExactDayOfMonth.
				Integer ordinal = (Integer) value;
				pcSetStandardDayOfWeek(this, ENUM_StandardDayOfWeek.values()[ordinal]);
				return;
			} else {
				pcSetStandardDayOfWeek(this, null);
			}

		}
		if (name.equalsIgnoreCase(ATTRNAME_STANDARD_START_INTERVAL)) {
			pcSetStandardStartInterval(this, (Date) value);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_NAME)) {
			pcSetDaylightName(this, (String) value);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_CAPTION)) {
			pcSetDaylightCaption(this, (String) value);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_OFFSET)) {
			pcSetDaylightOffset(this, (Integer) value);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_MONTH)) {

			if (value != null) {
				Integer ordinal = (Integer) value;
				// Same 0 to 16 range as StandardMonth, applied to the daylight enum.
				pcSetDaylightMonth(this, ENUM_DaylightMonth.values()[ordinal]);
				return;
			} else {
				pcSetDaylightMonth(this, null);
			}

		}
		if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_DAY)) {
			// Same Byte-only rule as StandardDay.
			pcSetDaylightDay(this, (Byte) value);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_DAY_OF_WEEK)) {

			if (value != null) {
				Integer ordinal = (Integer) value;
				// Same 0 to 19 range as StandardDayOfWeek, applied to the daylight enum.
				pcSetDaylightDayOfWeek(this, ENUM_DaylightDayOfWeek.values()[ordinal]);
				return;
			} else {
				pcSetDaylightDayOfWeek(this, null);
			}

		}
		if (name.equalsIgnoreCase(ATTRNAME_DAYLIGHT_START_INTERVAL)) {
			pcSetDaylightStartInterval(this, (Date) value);
			return;
		}
		if (name.equalsIgnoreCase(ATTRNAME_OPERATING_SYSTEM_CONFIGURED_USING)) {
			// Assigns through the public setter, which routes to the pc accessor and so to the
			// StateManager when one is attached.
			setOperatingSystem_configuredUsing((OperatingSystem) value);
			return;
		}
		// Names not handled above are passed on to Settings.
		super.setProperty(name, value);
	}

	// Passes straight to Settings; no field of this class is a collection.
	@SuppressWarnings("rawtypes")
	public void addCollection(String property, Collection collection) {
		super.addCollection(property, collection);
	}

	// Passes straight to Settings, like addCollection.
	@SuppressWarnings("rawtypes")
	public void removeCollection(String property, Collection collection) {
		super.removeCollection(property, collection);
	}

	// Runs for every instance, including the template built for PCRegistry and every object
	// pcNewInstance creates. It stamps the type markers through super.setProperty, which bypasses
	// this class's name matching.
	public TimeZoneSettings() {
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	// Returns a fresh ArrayList copy, so callers can add or remove names without touching the
	// shared frozen list.
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	// Returns the shared unmodifiable list itself; a subclass can build its own list on it, as
	// this class's static block builds on Settings.
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	public String getStandardName() {
		return pcGetStandardName(this);
	}

	public void setStandardName(String StandardName) {
		pcSetStandardName(this, StandardName);
	}

	public String getStandardCaption() {
		return pcGetStandardCaption(this);
	}

	public void setStandardCaption(String StandardCaption) {
		pcSetStandardCaption(this, StandardCaption);
	}

	public Integer getStandardOffset() {
		return pcGetStandardOffset(this);
	}

	public void setStandardOffset(Integer StandardOffset) {
		pcSetStandardOffset(this, StandardOffset);
	}

	public ENUM_StandardMonth getStandardMonth() {
		return pcGetStandardMonth(this);
	}

	public void setStandardMonth(ENUM_StandardMonth StandardMonth) {
		pcSetStandardMonth(this, StandardMonth);
	}

	public Byte getStandardDay() {
		return pcGetStandardDay(this);
	}

	public void setStandardDay(Byte StandardDay) {
		pcSetStandardDay(this, StandardDay);
	}

	public ENUM_StandardDayOfWeek getStandardDayOfWeek() {
		return pcGetStandardDayOfWeek(this);
	}

	public void setStandardDayOfWeek(ENUM_StandardDayOfWeek StandardDayOfWeek) {
		pcSetStandardDayOfWeek(this, StandardDayOfWeek);
	}

	public Date getStandardStartInterval() {
		return pcGetStandardStartInterval(this);
	}

	public void setStandardStartInterval(Date StandardStartInterval) {
		pcSetStandardStartInterval(this, StandardStartInterval);
	}

	public String getDaylightName() {
		return pcGetDaylightName(this);
	}

	public void setDaylightName(String DaylightName) {
		pcSetDaylightName(this, DaylightName);
	}

	public String getDaylightCaption() {
		return pcGetDaylightCaption(this);
	}

	public void setDaylightCaption(String DaylightCaption) {
		pcSetDaylightCaption(this, DaylightCaption);
	}

	public Integer getDaylightOffset() {
		return pcGetDaylightOffset(this);
	}

	public void setDaylightOffset(Integer DaylightOffset) {
		pcSetDaylightOffset(this, DaylightOffset);
	}

	public ENUM_DaylightMonth getDaylightMonth() {
		return pcGetDaylightMonth(this);
	}

	public void setDaylightMonth(ENUM_DaylightMonth DaylightMonth) {
		pcSetDaylightMonth(this, DaylightMonth);
	}

	public Byte getDaylightDay() {
		return pcGetDaylightDay(this);
	}

	public void setDaylightDay(Byte DaylightDay) {
		pcSetDaylightDay(this, DaylightDay);
	}

	public ENUM_DaylightDayOfWeek getDaylightDayOfWeek() {
		return pcGetDaylightDayOfWeek(this);
	}

	public void setDaylightDayOfWeek(ENUM_DaylightDayOfWeek DaylightDayOfWeek) {
		pcSetDaylightDayOfWeek(this, DaylightDayOfWeek);
	}

	public Date getDaylightStartInterval() {
		return pcGetDaylightStartInterval(this);
	}

	public void setDaylightStartInterval(Date DaylightStartInterval) {
		pcSetDaylightStartInterval(this, DaylightStartInterval);
	}

	public OperatingSystem getOperatingSystem_configuredUsing() {
		return pcGetOperatingSystem_configuredUsing(this);
	}

	public void setOperatingSystem_configuredUsing(OperatingSystem OperatingSystem_configuredUsing) {
		pcSetOperatingSystem_configuredUsing(this, OperatingSystem_configuredUsing);
	}

	// Appends one newline-and-tab line per Standard and Daylight attribute after the Settings
	// text, each rendered through getPropertyString.
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_STANDARD_NAME).append(": ").append(getPropertyString(ATTRNAME_STANDARD_NAME));
		sb.append("\n\t").append(ATTRNAME_STANDARD_CAPTION).append(": ").append(getPropertyString(ATTRNAME_STANDARD_CAPTION));
		sb.append("\n\t").append(ATTRNAME_STANDARD_OFFSET).append(": ").append(getPropertyString(ATTRNAME_STANDARD_OFFSET));
		sb.append("\n\t").append(ATTRNAME_STANDARD_MONTH).append(": ").append(getPropertyString(ATTRNAME_STANDARD_MONTH));
		sb.append("\n\t").append(ATTRNAME_STANDARD_DAY).append(": ").append(getPropertyString(ATTRNAME_STANDARD_DAY));
		sb.append("\n\t").append(ATTRNAME_STANDARD_DAY_OF_WEEK).append(": ").append(getPropertyString(ATTRNAME_STANDARD_DAY_OF_WEEK));
		sb.append("\n\t").append(ATTRNAME_STANDARD_START_INTERVAL).append(": ").append(getPropertyString(ATTRNAME_STANDARD_START_INTERVAL));
		sb.append("\n\t").append(ATTRNAME_DAYLIGHT_NAME).append(": ").append(getPropertyString(ATTRNAME_DAYLIGHT_NAME));
		sb.append("\n\t").append(ATTRNAME_DAYLIGHT_CAPTION).append(": ").append(getPropertyString(ATTRNAME_DAYLIGHT_CAPTION));
		sb.append("\n\t").append(ATTRNAME_DAYLIGHT_OFFSET).append(": ").append(getPropertyString(ATTRNAME_DAYLIGHT_OFFSET));
		sb.append("\n\t").append(ATTRNAME_DAYLIGHT_MONTH).append(": ").append(getPropertyString(ATTRNAME_DAYLIGHT_MONTH));
		sb.append("\n\t").append(ATTRNAME_DAYLIGHT_DAY).append(": ").append(getPropertyString(ATTRNAME_DAYLIGHT_DAY));
		sb.append("\n\t").append(ATTRNAME_DAYLIGHT_DAY_OF_WEEK).append(": ").append(getPropertyString(ATTRNAME_DAYLIGHT_DAY_OF_WEEK));
		sb.append("\n\t").append(ATTRNAME_DAYLIGHT_START_INTERVAL).append(": ").append(getPropertyString(ATTRNAME_DAYLIGHT_START_INTERVAL));
		return sb.toString();
	}

	// Reports to OpenJPA the enhancement contract version the pc methods below follow.
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	// Lets Settings clear its own fields first, then sets every field of this class to null.
	// pcNewInstance calls it when clear is true.
	protected void pcClearFields() {
		super.pcClearFields();
		DaylightCaption = null;
		DaylightDay = null;
		DaylightDayOfWeek = null;
		DaylightMonth = null;
		DaylightName = null;
		DaylightOffset = null;
		DaylightStartInterval = null;
		OperatingSystem_configuredUsing = null;
		StandardCaption = null;
		StandardDay = null;
		StandardDayOfWeek = null;
		StandardMonth = null;
		StandardName = null;
		StandardOffset = null;
		StandardStartInterval = null;
	}

	// OpenJPA calls this factory on the registered template. It builds a new object, clears it if
	// asked, attaches sm, and then passes oid to pcCopyKeyFieldsFromObjectId. The manager is
	// assigned by a direct field write, so it is already in place when the key fields are copied.
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		TimeZoneSettings result = new TimeZoneSettings();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	// Same as the overload above, except that it does not copy any key fields.
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		TimeZoneSettings result = new TimeZoneSettings();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	// Number of fields Settings manages. A local index is the absolute index minus this count, so
	// this class's fields occupy absolute numbers from this count up to this count plus 14.
	private static int pcInheritedFieldCount = Settings.pcGetManagedFieldCount();

	// Class objects resolved once during static initialization, in the order they are first needed
	static Class settingsSuperclass = loadClass("com.ibm.usmi.datamodel.core.Settings");

	// Static initializers run in text order, so every Class field must be set before pcFieldTypes
	// reads it below; an array built earlier would hold nulls.
	static Class stringClass = loadClass("java.lang.String");

	static Class byteClass = loadClass("java.lang.Byte");

	static Class daylightDayOfWeekClass = loadClass("com.ibm.usmi.datamodel.sysrelated.TimeZoneSettings$ENUM_DaylightDayOfWeek");

	static Class daylightMonthClass = loadClass("com.ibm.usmi.datamodel.sysrelated.TimeZoneSettings$ENUM_DaylightMonth");

	static Class integerClass = loadClass("java.lang.Integer");

	static Class dateClass = loadClass("java.util.Date");

	static Class operatingSystemClass = loadClass("com.ibm.usmi.datamodel.system.OperatingSystem");

	static Class standardDayOfWeekClass = loadClass("com.ibm.usmi.datamodel.sysrelated.TimeZoneSettings$ENUM_StandardDayOfWeek");

	static Class standardMonthClass = loadClass("com.ibm.usmi.datamodel.sysrelated.TimeZoneSettings$ENUM_StandardMonth");

	// Class.forName on the class currently being initialized by the same thread returns that class
	// without waiting.
	static Class timeZoneSettingsClass = loadClass("com.ibm.usmi.datamodel.sysrelated.TimeZoneSettings");

	// Names Settings as the persistent superclass when registering with PCRegistry.
	private static Class pcPCSuperclass = settingsSuperclass;

	// Field names in alphabetical order. Position k here is local index k in pcReplaceField,
	// pcProvideField and pcCopyField and the offset pcInheritedFieldCount + k in the accessors, so
	// DaylightMonth is 3 in all of them.
	private static String[] pcFieldNames = { "DaylightCaption", "DaylightDay", "DaylightDayOfWeek", "DaylightMonth", "DaylightName", "DaylightOffset", "DaylightStartInterval", "OperatingSystem_configuredUsing", "StandardCaption", "StandardDay", "StandardDayOfWeek", "StandardMonth", "StandardName", "StandardOffset", "StandardStartInterval" };

	// Types aligned with pcFieldNames by position: index 7 is OperatingSystem, and indices 2, 3,
	// 10 and 11 are the four enum classes.
	private static Class[] pcFieldTypes = new Class[] { stringClass, byteClass, daylightDayOfWeekClass, daylightMonthClass, stringClass, integerClass, dateClass, operatingSystemClass, stringClass, byteClass, standardDayOfWeekClass, standardMonthClass, stringClass, integerClass, dateClass };

	// Per-field flags aligned with pcFieldNames by position; the link at index 7 carries a
	// different value from the fourteen basic fields.
	private static byte[] pcFieldFlags = { 26, 26, 26, 26, 26, 26, 26, 5, 26, 26, 26, 26, 26, 26, 26 };

	static {
		// Registers the field metadata and a template instance with OpenJPA. This block comes
		// after every array above, so all of them are filled when it runs. Building the template
		// here runs the constructor during class initialization.
		PCRegistry.register(timeZoneSettingsClass, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "TimeZoneSettings", new TimeZoneSettings());
	}

	// Turns the checked ClassNotFoundException into NoClassDefFoundError so the method can be used
	// in static field initializers. A missing class then aborts initialization of this class.
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	protected static int pcGetManagedFieldCount() {
		// The 15 must equal pcFieldNames.length and the number of cases in each index switch
		// below.
		return 15 + Settings.pcGetManagedFieldCount();
	}

	// Asks the StateManager for a new value of one field and stores it directly, with no further
	// notification. Indices below the inherited count go to Settings, and local indices above 14
	// throw IllegalArgumentException. String fields use replaceStringField; every other field uses
	// replaceObjectField with a cast to its type.
	public void pcReplaceField(int fieldIndex) {
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(fieldIndex);
		} else
			switch (i) {
				case 0:
					DaylightCaption = pcStateManager.replaceStringField(this, fieldIndex);
					return;
				case 1:
					DaylightDay = (Byte) pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 2:
					DaylightDayOfWeek = (ENUM_DaylightDayOfWeek) pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 3:
					DaylightMonth = (ENUM_DaylightMonth) pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 4:
					DaylightName = pcStateManager.replaceStringField(this, fieldIndex);
					return;
				case 5:
					DaylightOffset = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 6:
					DaylightStartInterval = (Date) pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 7:
					OperatingSystem_configuredUsing = (OperatingSystem) pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 8:
					StandardCaption = pcStateManager.replaceStringField(this, fieldIndex);
					return;
				case 9:
					StandardDay = (Byte) pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 10:
					StandardDayOfWeek = (ENUM_StandardDayOfWeek) pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 11:
					StandardMonth = (ENUM_StandardMonth) pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 12:
					StandardName = pcStateManager.replaceStringField(this, fieldIndex);
					return;
				case 13:
					StandardOffset = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 14:
					StandardStartInterval = (Date) pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				default:
					throw new IllegalArgumentException();
			}
	}

	// Replaces each listed field in array order. An invalid index throws partway through, and the
	// fields before it stay replaced.
	public void pcReplaceFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) {
			pcReplaceField(fieldIndices[i]);
		}
	}

	// Hands a field's raw current value to the StateManager without calling accessingField. It
	// uses the same index split and numbering as pcReplaceField.
	public void pcProvideField(int fieldIndex) {
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(fieldIndex);
		} else
			switch (i) {
				case 0:
					pcStateManager.providedStringField(this, fieldIndex, DaylightCaption);
					return;
				case 1:
					pcStateManager.providedObjectField(this, fieldIndex, DaylightDay);
					return;
				case 2:
					pcStateManager.providedObjectField(this, fieldIndex, DaylightDayOfWeek);
					return;
				case 3:
					pcStateManager.providedObjectField(this, fieldIndex, DaylightMonth);
					return;
				case 4:
					pcStateManager.providedStringField(this, fieldIndex, DaylightName);
					return;
				case 5:
					pcStateManager.providedObjectField(this, fieldIndex, DaylightOffset);
					return;
				case 6:
					pcStateManager.providedObjectField(this, fieldIndex, DaylightStartInterval);
					return;
				case 7:
					pcStateManager.providedObjectField(this, fieldIndex, OperatingSystem_configuredUsing);
					return;
				case 8:
					pcStateManager.providedStringField(this, fieldIndex, StandardCaption);
					return;
				case 9:
					pcStateManager.providedObjectField(this, fieldIndex, StandardDay);
					return;
				case 10:
					pcStateManager.providedObjectField(this, fieldIndex, StandardDayOfWeek);
					return;
				case 11:
					pcStateManager.providedObjectField(this, fieldIndex, StandardMonth);
					return;
				case 12:
					pcStateManager.providedStringField(this, fieldIndex, StandardName);
					return;
				case 13:
					pcStateManager.providedObjectField(this, fieldIndex, StandardOffset);
					return;
				case 14:
					pcStateManager.providedObjectField(this, fieldIndex, StandardStartInterval);
					return;
				default:
					throw new IllegalArgumentException();
			}
	}

	// Provides each listed field in order and stops at the first invalid index.
	public void pcProvideFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++) {
			pcProvideField(fieldIndices[i]);
		}
	}

	// Copies one field by reference from objPC into this object, so afterwards both instances
	// share the same Date objects and the same OperatingSystem entity.
	protected void pcCopyField(TimeZoneSettings objPC, int fieldIndex) {
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(objPC, fieldIndex);
		} else
			switch (i) {
				case 0:
					DaylightCaption = objPC.DaylightCaption;
					return;
				case 1:
					DaylightDay = objPC.DaylightDay;
					return;
				case 2:
					DaylightDayOfWeek = objPC.DaylightDayOfWeek;
					return;
				case 3:
					DaylightMonth = objPC.DaylightMonth;
					return;
				case 4:
					DaylightName = objPC.DaylightName;
					return;
				case 5:
					DaylightOffset = objPC.DaylightOffset;
					return;
				case 6:
					DaylightStartInterval = objPC.DaylightStartInterval;
					return;
				case 7:
					OperatingSystem_configuredUsing = objPC.OperatingSystem_configuredUsing;
					return;
				case 8:
					StandardCaption = objPC.StandardCaption;
					return;
				case 9:
					StandardDay = objPC.StandardDay;
					return;
				case 10:
					StandardDayOfWeek = objPC.StandardDayOfWeek;
					return;
				case 11:
					StandardMonth = objPC.StandardMonth;
					return;
				case 12:
					StandardName = objPC.StandardName;
					return;
				case 13:
					StandardOffset = objPC.StandardOffset;
					return;
				case 14:
					StandardStartInterval = objPC.StandardStartInterval;
					return;
				default:
					throw new IllegalArgumentException();
			}
	}

	// Copies the listed fields from another TimeZoneSettings that has the same StateManager. A pc
	// of another class fails on the cast, and a different manager throws IllegalArgumentException.
	// When neither object has a manager, the first check passes and IllegalStateException is
	// thrown instead.
	public void pcCopyFields(Object pc, int[] fieldNumbers) {
		TimeZoneSettings objPC = (TimeZoneSettings) pc;
		if (objPC.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			pcCopyField(objPC, fieldNumbers[i]);
		}
	}

	// With no StateManager the field is returned as it is. Otherwise accessingField is called
	// first with absolute index pcInheritedFieldCount + 0, so the manager can load a value that is
	// not yet present. Every pc getter below follows this pattern with its own local offset.
	private static final String pcGetDaylightCaption(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.DaylightCaption;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return objPC.DaylightCaption;
	}

	// With no StateManager the field is assigned directly. Otherwise the manager receives the old
	// and new values and performs the write itself, so this method does not assign the field on
	// that path. Every pc setter below follows this pattern.
	private static final void pcSetDaylightCaption(TimeZoneSettings objPC, String val) {
		if (objPC.pcStateManager == null) {
			objPC.DaylightCaption = val;
		} else
			objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 0, objPC.DaylightCaption, val, 0);
	}

	// Offset 1 matches DaylightDay's position in pcFieldNames and case 1 in the switches.
	private static final Byte pcGetDaylightDay(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.DaylightDay;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return objPC.DaylightDay;
	}

	// Byte fields go through settingObjectField; only the String fields use settingStringField.
	private static final void pcSetDaylightDay(TimeZoneSettings objPC, Byte val) {
		if (objPC.pcStateManager == null) {
			objPC.DaylightDay = val;
		} else
			objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 1, objPC.DaylightDay, val, 0);
	}

	private static final ENUM_DaylightDayOfWeek pcGetDaylightDayOfWeek(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.DaylightDayOfWeek;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 2);
		return objPC.DaylightDayOfWeek;
	}

	private static final void pcSetDaylightDayOfWeek(TimeZoneSettings objPC, ENUM_DaylightDayOfWeek val) {
		if (objPC.pcStateManager == null) {
			objPC.DaylightDayOfWeek = val;
		} else
			objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 2, objPC.DaylightDayOfWeek, val, 0);
	}

	// Offset 3; getProperty converts the constant returned here into its ordinal.
	private static final ENUM_DaylightMonth pcGetDaylightMonth(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.DaylightMonth;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 3);
		return objPC.DaylightMonth;
	}

	private static final void pcSetDaylightMonth(TimeZoneSettings objPC, ENUM_DaylightMonth val) {
		if (objPC.pcStateManager == null) {
			objPC.DaylightMonth = val;
		} else
			objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 3, objPC.DaylightMonth, val, 0);
	}

	private static final String pcGetDaylightName(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.DaylightName;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 4);
		return objPC.DaylightName;
	}

	private static final void pcSetDaylightName(TimeZoneSettings objPC, String val) {
		if (objPC.pcStateManager == null) {
			objPC.DaylightName = val;
		} else
			objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 4, objPC.DaylightName, val, 0);
	}

	// Offset 5, DaylightOffset, a boxed Integer handled as an object field.
	private static final Integer pcGetDaylightOffset(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.DaylightOffset;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 5);
		return objPC.DaylightOffset;
	}

	private static final void pcSetDaylightOffset(TimeZoneSettings objPC, Integer val) {
		if (objPC.pcStateManager == null) {
			objPC.DaylightOffset = val;
		} else
			objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 5, objPC.DaylightOffset, val, 0);
	}

	private static final Date pcGetDaylightStartInterval(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.DaylightStartInterval;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 6);
		return objPC.DaylightStartInterval;
	}

	private static final void pcSetDaylightStartInterval(TimeZoneSettings objPC, Date val) {
		if (objPC.pcStateManager == null) {
			objPC.DaylightStartInterval = val;
		} else
			objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 6, objPC.DaylightStartInterval, val, 0);
	}

	// Offset 7. Under a StateManager, the first call here is where the lazily fetched
	// OperatingSystem gets loaded.
	private static final OperatingSystem pcGetOperatingSystem_configuredUsing(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.OperatingSystem_configuredUsing;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 7);
		return objPC.OperatingSystem_configuredUsing;
	}

	// Changes only this object's reference; nothing here touches the OperatingSystem on the other
	// side.
	private static final void pcSetOperatingSystem_configuredUsing(TimeZoneSettings objPC, OperatingSystem val) {
		if (objPC.pcStateManager == null) {
			objPC.OperatingSystem_configuredUsing = val;
		} else
			objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 7, objPC.OperatingSystem_configuredUsing, val, 0);
	}

	private static final String pcGetStandardCaption(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.StandardCaption;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 8);
		return objPC.StandardCaption;
	}

	private static final void pcSetStandardCaption(TimeZoneSettings objPC, String val) {
		if (objPC.pcStateManager == null) {
			objPC.StandardCaption = val;
		} else
			objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 8, objPC.StandardCaption, val, 0);
	}

	private static final Byte pcGetStandardDay(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.StandardDay;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 9);
		return objPC.StandardDay;
	}

	private static final void pcSetStandardDay(TimeZoneSettings objPC, Byte val) {
		if (objPC.pcStateManager == null) {
			objPC.StandardDay = val;
		} else
			objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 9, objPC.StandardDay, val, 0);
	}

	private static final ENUM_StandardDayOfWeek pcGetStandardDayOfWeek(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.StandardDayOfWeek;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 10);
		return objPC.StandardDayOfWeek;
	}

	private static final void pcSetStandardDayOfWeek(TimeZoneSettings objPC, ENUM_StandardDayOfWeek val) {
		if (objPC.pcStateManager == null) {
			objPC.StandardDayOfWeek = val;
		} else
			objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 10, objPC.StandardDayOfWeek, val, 0);
	}

	// Offset 11, StandardMonth; getProperty turns the constant into its ordinal, so _December
	// becomes 11.
	private static final ENUM_StandardMonth pcGetStandardMonth(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.StandardMonth;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 11);
		return objPC.StandardMonth;
	}

	private static final void pcSetStandardMonth(TimeZoneSettings objPC, ENUM_StandardMonth val) {
		if (objPC.pcStateManager == null) {
			objPC.StandardMonth = val;
		} else
			objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 11, objPC.StandardMonth, val, 0);
	}

	private static final String pcGetStandardName(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.StandardName;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 12);
		return objPC.StandardName;
	}

	// Offset 12, StandardName, one of the four fields that use settingStringField.
	private static final void pcSetStandardName(TimeZoneSettings objPC, String val) {
		if (objPC.pcStateManager == null) {
			objPC.StandardName = val;
		} else
			objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 12, objPC.StandardName, val, 0);
	}

	private static final Integer pcGetStandardOffset(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.StandardOffset;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 13);
		return objPC.StandardOffset;
	}

	private static final void pcSetStandardOffset(TimeZoneSettings objPC, Integer val) {
		if (objPC.pcStateManager == null) {
			objPC.StandardOffset = val;
		} else
			objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 13, objPC.StandardOffset, val, 0);
	}

	// Offset 14 is the last local index, which matches the 15 fields counted in
	// pcGetManagedFieldCount.
	private static final Date pcGetStandardStartInterval(TimeZoneSettings objPC) {
		if (objPC.pcStateManager == null) {
			return objPC.StandardStartInterval;
		}
		objPC.pcStateManager.accessingField(pcInheritedFieldCount + 14);
		return objPC.StandardStartInterval;
	}

	// Final accessor; a new field would need its own alphabetical slot, with every later offset,
	// switch case and array position shifted to match.
	private static final void pcSetStandardStartInterval(TimeZoneSettings objPC, Date val) {
		if (objPC.pcStateManager == null) {
			objPC.StandardStartInterval = val;
		} else
			objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 14, objPC.StandardStartInterval, val, 0);
	}
}
