/*
 * Defines a persistent JPA entity for a video head: a logical device with resolution,
 * refresh-rate, scan-mode, color and chip attributes, plus an optional link to a
 * DisplayController, stored in its own joined table under discriminator 162. Values reach the
 * fields two ways: through typed getters and setters, and through a string-keyed
 * getProperty/setProperty pair that matches names case-insensitively and hands unknown names to
 * LogicalDevice. Both routes go through private static pcGet/pcSet helpers. These read or write
 * the field directly when no OpenJPA StateManager is attached, and otherwise notify the manager
 * with the field's absolute index. The static initializer registers field names, types and flags
 * with PCRegistry, and the index-based replace, provide and copy switches must keep that same
 * field order.
 */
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
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n" +
		"\n" +
		"Licensed Materials - Property of IBM\n" +
		"\n" +
		"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n" +
		"\n" +
		"\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = VideoHead.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_VideoHead")
@DiscriminatorValue("162")
@AbstractWithTable(value = "false")
@Category("Device")
public class VideoHead extends LogicalDevice implements PersistenceCapable {

	// *****************************************************************************
	// main initialization
	// *****************************************************************************

	public static final String OBJECT_TYPE = "VideoHead";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.VideoHead";

    public static final String ATTRNAME_CURRENT_BITS_PER_PIXEL = "CurrentBitsPerPixel";
    public static final String ATTRNAME_CURRENT_HORIZONTAL_RESOLUTION = "CurrentHorizontalResolution";
    public static final String ATTRNAME_CURRENT_VERTICAL_RESOLUTION = "CurrentVerticalResolution";
    public static final String ATTRNAME_MAX_REFRESH_RATE = "MaxRefreshRate";
    public static final String ATTRNAME_MIN_REFRESH_RATE = "MinRefreshRate";
    public static final String ATTRNAME_CURRENT_REFRESH_RATE = "CurrentRefreshRate";
    public static final String ATTRNAME_CURRENT_SCAN_MODE = "CurrentScanMode";
    public static final String ATTRNAME_CURRENT_NUMBER_OF_ROWS = "CurrentNumberOfRows";
    public static final String ATTRNAME_CURRENT_NUMBER_OF_COLUMNS = "CurrentNumberOfColumns";
    public static final String ATTRNAME_CURRENT_NUMBER_OF_COLORS = "CurrentNumberOfColors";
    public static final String ATTRNAME_CHIP_TYPE = "ChipType";
    public static final String ATTRNAME_DISPLAY_CONTROLLER_HOSTS = "DisplayController_hosts";

    /**
     * Every property name this class advertises: LogicalDevice's names first, then the eleven
     * added below. It is built once in the static block and wrapped unmodifiable, so it can be
     * shared without copying.
     */
    private final static List<String> PROPERTY_NAME_LIST;
    static {
        final List<String> propNames = new ArrayList<String>();
        // Seeding from the parent's static list keeps inherited names ahead of this class's own,
        // so a caller iterating the list sees LogicalDevice properties first.
        propNames.addAll(LogicalDevice.getStaticPropertyNames());
        propNames.add(ATTRNAME_CURRENT_BITS_PER_PIXEL);
        propNames.add(ATTRNAME_CURRENT_HORIZONTAL_RESOLUTION);
        propNames.add(ATTRNAME_CURRENT_VERTICAL_RESOLUTION);
        propNames.add(ATTRNAME_MAX_REFRESH_RATE);
        propNames.add(ATTRNAME_MIN_REFRESH_RATE);
        propNames.add(ATTRNAME_CURRENT_REFRESH_RATE);
        propNames.add(ATTRNAME_CURRENT_SCAN_MODE);
        propNames.add(ATTRNAME_CURRENT_NUMBER_OF_ROWS);
        propNames.add(ATTRNAME_CURRENT_NUMBER_OF_COLUMNS);
        propNames.add(ATTRNAME_CURRENT_NUMBER_OF_COLORS);
        propNames.add(ATTRNAME_CHIP_TYPE);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

	/* Enumerated type definitions for attributes with defined value set */
	public static enum ENUM_CurrentScanMode {
		/**
		 * Constants are persisted by ordinal (see the CurrentScanMode field) and exchanged as
		 * ordinals through getProperty and setProperty. Their order is therefore part of the
		 * stored data: inserting or reordering a constant changes what existing rows and callers'
		 * integers mean.
		 */
		_Unknown, // index = 0
		_Other, // index = 1
		_Not_Supported, // index = 2
		_Non_Interlaced_Operation, // index = 3
		_Interlaced_Operation, // index = 4
		/**
		 * Padding1 and Padding2 take ordinals 5 and 6 and have no display string in
		 * ENUM_CurrentScanMode_Values.
		 */
		Padding1,
		Padding2
	};
	/**
	 * Display strings indexed by ordinal, so index 3 yields "Non-Interlaced Operation" for
	 * _Non_Interlaced_Operation. The array covers ordinals 0 to 4 only.
	 */
	public static String[] ENUM_CurrentScanMode_Values = new String[] {
	    "Unknown",
	    "Other",
	    "Not Supported",
	    "Non-Interlaced Operation",
	    "Interlaced Operation",
	};

	/**
	 * Tags each new instance with its object type and class name in the inherited property store.
	 * The constructor also runs for instances built by pcNewInstance and for the sample instance
	 * handed to PCRegistry during class initialization.
	 */
	public VideoHead() {
		super();
		// set the object type
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);

	}

	/**
	 * Checks this class's names first, case-insensitively, so "currentrefreshrate" matches
	 * CurrentRefreshRate; any name not matched here falls through to LogicalDevice. Every read
	 * goes through a pcGet helper rather than the field, so a managed instance reports the access
	 * to its StateManager. A null propertyName throws NullPointerException on the first
	 * equalsIgnoreCase call.
	 */
	@Override
	public Object getProperty(final String propertyName) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_BITS_PER_PIXEL)) { //$NON-NLS-1$
			return pcGetCurrentBitsPerPixel(this); // $NON-NLS-1$
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_HORIZONTAL_RESOLUTION)) { //$NON-NLS-1$
			return pcGetCurrentHorizontalResolution(this); // $NON-NLS-1$
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_VERTICAL_RESOLUTION)) { //$NON-NLS-1$
			return pcGetCurrentVerticalResolution(this); // $NON-NLS-1$
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_MAX_REFRESH_RATE)) { //$NON-NLS-1$
			return pcGetMaxRefreshRate(this); // $NON-NLS-1$
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_MIN_REFRESH_RATE)) { //$NON-NLS-1$
			return pcGetMinRefreshRate(this); // $NON-NLS-1$
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_REFRESH_RATE)) { //$NON-NLS-1$
			return pcGetCurrentRefreshRate(this); // $NON-NLS-1$
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_SCAN_MODE)) { //$NON-NLS-1$
			// Returns the enum's ordinal as an Integer rather than the constant, which is the form
			// setProperty expects back: _Interlaced_Operation yields 4. An unset mode yields null
			// instead of an ordinal.
			if (pcGetCurrentScanMode(this) != null) {
				return pcGetCurrentScanMode(this).ordinal(); // $NON-NLS-1$
			} else {
				return null;
			}
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_NUMBER_OF_ROWS)) { //$NON-NLS-1$
			return pcGetCurrentNumberOfRows(this); // $NON-NLS-1$
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_NUMBER_OF_COLUMNS)) { //$NON-NLS-1$
			return pcGetCurrentNumberOfColumns(this); // $NON-NLS-1$
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_NUMBER_OF_COLORS)) { //$NON-NLS-1$
			return pcGetCurrentNumberOfColors(this); // $NON-NLS-1$
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CHIP_TYPE)) { //$NON-NLS-1$
			return pcGetChipType(this); // $NON-NLS-1$
		}
		// DisplayController_hosts is answered here although it is not in PROPERTY_NAME_LIST, so
		// getPropertyNames does not advertise it.
		if (propertyName
				.equalsIgnoreCase(ATTRNAME_DISPLAY_CONTROLLER_HOSTS)) { //$NON-NLS-1$
			return getDisplayController_hosts();
		}
		return super.getProperty(propertyName);

	}

	/**
	 * Adds no handling for this class's attributes; how every name is turned into text,
	 * CurrentScanMode included, is left to LogicalDevice.
	 */
	@Override
	public String getPropertyString(final String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * Mirrors getProperty: names are matched case-insensitively in the same order, and unmatched
	 * ones go to LogicalDevice. Values are cast, not converted. Numeric attributes therefore need
	 * a Long, and an Integer throws ClassCastException; ChipType needs a String and
	 * DisplayController_hosts a DisplayController. A null passes every cast and clears the
	 * attribute.
	 */
	@Override
	public void setProperty(final String propertyName, final Object obj) {
		//property setter
		if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_BITS_PER_PIXEL)) {
			pcSetCurrentBitsPerPixel(this, (Long) obj);
			return;
		}
		if (propertyName
				.equalsIgnoreCase(ATTRNAME_CURRENT_HORIZONTAL_RESOLUTION)) {
			pcSetCurrentHorizontalResolution(this, (Long) obj);
			return;
		}
		if (propertyName
				.equalsIgnoreCase(ATTRNAME_CURRENT_VERTICAL_RESOLUTION)) {
			pcSetCurrentVerticalResolution(this, (Long) obj);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_MAX_REFRESH_RATE)) {
			pcSetMaxRefreshRate(this, (Long) obj);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_MIN_REFRESH_RATE)) {
			pcSetMinRefreshRate(this, (Long) obj);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_REFRESH_RATE)) {
			pcSetCurrentRefreshRate(this, (Long) obj);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_SCAN_MODE)) {
			if (obj != null) {
                                // The Integer is used as an index into values(), so 3 selects
                                // _Non_Interlaced_Operation. Indexes 0 to 6 are accepted, the two
                                // padding constants included. Any other index throws
                                // ArrayIndexOutOfBoundsException, and a value that is not an
                                // Integer throws ClassCastException.
                                Integer enumIndex = (Integer) obj;
				pcSetCurrentScanMode(this, ENUM_CurrentScanMode.values()[enumIndex.intValue()]);
			} else {
				pcSetCurrentScanMode(this, null);
			}
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_NUMBER_OF_ROWS)) {
			pcSetCurrentNumberOfRows(this, (Long) obj);
			return;
		}
		if (propertyName
				.equalsIgnoreCase(ATTRNAME_CURRENT_NUMBER_OF_COLUMNS)) {
			pcSetCurrentNumberOfColumns(this, (Long) obj);
			return;
		}
		if (propertyName
				.equalsIgnoreCase(ATTRNAME_CURRENT_NUMBER_OF_COLORS)) {
			pcSetCurrentNumberOfColors(this, (Long) obj);
			return;
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_CHIP_TYPE)) {
			pcSetChipType(this, (String) obj);
			return;
		}
		if (propertyName
				.equalsIgnoreCase(ATTRNAME_DISPLAY_CONTROLLER_HOSTS)) {
			setDisplayController_hosts((DisplayController) obj);
			return;
		}
		// property for the parent classes
		super.setProperty(propertyName, obj);
	}

	/**
	 * Passes straight through, since VideoHead declares no collection-valued attributes of its
	 * own; removeCollection below does the same.
	 */
	@Override
	public void addCollection(final String pName, final Collection coll) {
		super.addCollection(pName, coll);
	}

	@Override
	public void removeCollection(String pName, Collection coll) {
		super.removeCollection(pName, coll);
	}

	/**
	 * Returns a fresh mutable copy, so a caller may change its list without touching the shared
	 * unmodifiable one.
	 */
	@Override
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared unmodifiable list itself. A subclass can seed its own list from it, the
	 * way this class seeds from LogicalDevice.getStaticPropertyNames().
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * The typed accessors below are thin wrappers over the pcGet/pcSet helpers, so they get the
	 * same StateManager tracking as getProperty and setProperty.
	 */
	public Long getCurrentBitsPerPixel() {
		return pcGetCurrentBitsPerPixel(this);
	}

	public void setCurrentBitsPerPixel(final Long currentBitsPerPixel) {
		pcSetCurrentBitsPerPixel(this, currentBitsPerPixel);
	}
	public Long getCurrentHorizontalResolution() {
		return pcGetCurrentHorizontalResolution(this);
	}

	public void setCurrentHorizontalResolution(final Long currentHorizontalResolution) {
		pcSetCurrentHorizontalResolution(this, currentHorizontalResolution);
	}
	public Long getCurrentVerticalResolution() {
		return pcGetCurrentVerticalResolution(this);
	}

	public void setCurrentVerticalResolution(final Long currentVerticalResolution) {
		pcSetCurrentVerticalResolution(this, currentVerticalResolution);
	}
	public Long getMaxRefreshRate() {
		return pcGetMaxRefreshRate(this);
	}

	public void setMaxRefreshRate(final Long maxRefreshRate) {
		pcSetMaxRefreshRate(this, maxRefreshRate);
	}
	public Long getMinRefreshRate() {
		return pcGetMinRefreshRate(this);
	}

	public void setMinRefreshRate(final Long minRefreshRate) {
		pcSetMinRefreshRate(this, minRefreshRate);
	}
	public Long getCurrentRefreshRate() {
		return pcGetCurrentRefreshRate(this);
	}

	public void setCurrentRefreshRate(final Long currentRefreshRate) {
		pcSetCurrentRefreshRate(this, currentRefreshRate);
	}
	/**
	 * Unlike getProperty, this exchanges the enum constant itself rather than its ordinal; null
	 * means the mode is unset.
	 */
	public ENUM_CurrentScanMode getCurrentScanMode() {
        return pcGetCurrentScanMode(this);
    }

    public void setCurrentScanMode(final ENUM_CurrentScanMode currentScanMode) {
        pcSetCurrentScanMode(this, currentScanMode);
    }
	public Long getCurrentNumberOfRows() {
		return pcGetCurrentNumberOfRows(this);
	}

	public void setCurrentNumberOfRows(final Long currentNumberOfRows) {
		pcSetCurrentNumberOfRows(this, currentNumberOfRows);
	}
	public Long getCurrentNumberOfColumns() {
		return pcGetCurrentNumberOfColumns(this);
	}

	public void setCurrentNumberOfColumns(final Long currentNumberOfColumns) {
		pcSetCurrentNumberOfColumns(this, currentNumberOfColumns);
	}
	public Long getCurrentNumberOfColors() {
		return pcGetCurrentNumberOfColors(this);
	}

	public void setCurrentNumberOfColors(final Long currentNumberOfColors) {
		pcSetCurrentNumberOfColors(this, currentNumberOfColors);
	}
	public String getChipType() {
		return pcGetChipType(this);
	}

	public void setChipType(final String chipType) {
		pcSetChipType(this, chipType);
	}
	/**
	 * The relationship is declared LAZY, so reading it through the helper gives the StateManager a
	 * chance to load it before the reference is returned.
	 */
	public DisplayController getDisplayController_hosts() {
        return pcGetDisplayController_hosts(this);
    }

    public void setDisplayController_hosts(final DisplayController controller) {
        pcSetDisplayController_hosts(this, controller);
    }

	/**
	 * Appends one tab-indented "Name: value" line per own attribute after LogicalDevice's text,
	 * for example "\n\tChipType: " followed by getPropertyString's result. DisplayController_hosts
	 * is not printed.
	 */
	@Override
	public String toString() {
		final StringBuffer buf = new StringBuffer(super.toString());
		buf.append("\n\t").append(ATTRNAME_CURRENT_BITS_PER_PIXEL).append(": ").append(this.getPropertyString(ATTRNAME_CURRENT_BITS_PER_PIXEL)); //$NON-NLS-1$
		buf.append("\n\t").append(ATTRNAME_CURRENT_HORIZONTAL_RESOLUTION).append(": ").append(this.getPropertyString(ATTRNAME_CURRENT_HORIZONTAL_RESOLUTION)); //$NON-NLS-1$
		buf.append("\n\t").append(ATTRNAME_CURRENT_VERTICAL_RESOLUTION).append(": ").append(this.getPropertyString(ATTRNAME_CURRENT_VERTICAL_RESOLUTION)); //$NON-NLS-1$
		buf.append("\n\t").append(ATTRNAME_MAX_REFRESH_RATE).append(": ").append(this.getPropertyString(ATTRNAME_MAX_REFRESH_RATE)); //$NON-NLS-1$
		buf.append("\n\t").append(ATTRNAME_MIN_REFRESH_RATE).append(": ").append(this.getPropertyString(ATTRNAME_MIN_REFRESH_RATE)); //$NON-NLS-1$
		buf.append("\n\t").append(ATTRNAME_CURRENT_REFRESH_RATE).append(": ").append(this.getPropertyString(ATTRNAME_CURRENT_REFRESH_RATE)); //$NON-NLS-1$
		buf.append("\n\t").append(ATTRNAME_CURRENT_SCAN_MODE).append(": ").append(this.getPropertyString(ATTRNAME_CURRENT_SCAN_MODE)); //$NON-NLS-1$
		buf.append("\n\t").append(ATTRNAME_CURRENT_NUMBER_OF_ROWS).append(": ").append(this.getPropertyString(ATTRNAME_CURRENT_NUMBER_OF_ROWS)); //$NON-NLS-1$
		buf.append("\n\t").append(ATTRNAME_CURRENT_NUMBER_OF_COLUMNS).append(": ").append(this.getPropertyString(ATTRNAME_CURRENT_NUMBER_OF_COLUMNS)); //$NON-NLS-1$
		buf.append("\n\t").append(ATTRNAME_CURRENT_NUMBER_OF_COLORS).append(": ").append(this.getPropertyString(ATTRNAME_CURRENT_NUMBER_OF_COLORS)); //$NON-NLS-1$
		buf.append("\n\t").append(ATTRNAME_CHIP_TYPE).append(": ").append(this.getPropertyString(ATTRNAME_CHIP_TYPE)); //$NON-NLS-1$
		return buf.toString();
	}

	// *****************************************************************************
	// persistence fields initialization
	// *****************************************************************************

	/**
	 * @return 2, the PersistenceCapable contract version this class was
	 *         enhanced to.
	 */
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	// *****************************************************************************
	// infrastructure Persistence capable methods
	// *****************************************************************************

	/**
	 * Resolves a class by name, turning a ClassNotFoundException into a
	 * NoClassDefFoundError.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Clear all of this instance's persistent fields.
	 */
	@Override
	protected void pcClearFields() {
		// Parent fields are cleared first, then each of the twelve own fields is set to null,
		// leaving no attribute value set. The fields are assigned directly, so no StateManager is
		// notified.
		super.pcClearFields();
		ChipType = null;
		CurrentBitsPerPixel = null;
		CurrentHorizontalResolution = null;
		CurrentNumberOfColors = null;
		CurrentNumberOfColumns = null;
		CurrentNumberOfRows = null;
		CurrentRefreshRate = null;
		CurrentScanMode = null;
		CurrentVerticalResolution = null;
		DisplayController_hosts = null;
		MaxRefreshRate = null;
		MinRefreshRate = null;
	}

	/**
	 * Create a new instance of this PersistenceCapable class.
	 *
	 * @param sm the state manager of the new instance
	 * @param oid the oid of the instance to allocate
	 * @param clear if true, initialize field values to default
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		// Clearing happens before the manager is attached, and the identity from oid is copied
		// only after the manager is set. The instance is returned without being registered
		// anywhere else.
		VideoHead result = new VideoHead();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		// VideoHead does not override pcCopyKeyFieldsFromObjectId, so the identity lands in
		// whatever key fields the parent classes define.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Create a new instance of this class, managed by the given StateManager.
	 *
	 * @param sm the state manager of the new instance
	 * @param clear if true, initialize field values to default
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		// Same as the overload above, except that no identity is copied because no oid is given.
		VideoHead result = new VideoHead();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * Names of the fields managed by this class, indexed by relative managed
	 * field ID.
	 */
	private static String[] pcFieldNames;

	/**
	 * The following static fields store the field type for each field. They are
	 * indexed by relative managed field ID.
	 */
	private static Class[] pcFieldTypes;

	/**
	 * The following static fields store a flags array for each field. They are
	 * indexed by relative managed field ID.
	 */
	private static byte[] pcFieldFlags;

	/**
	 * The persistence capable class that this type extends.
	 */
	private static Class pcPCSuperclass;

	/**
	 * The number of managed fields inherited from the superclasses.
	 */
	private static int pcInheritedFieldCount;

	/**
	 * Cached class literals.
	 */
	static Class class$com$ibm$usmi$datamodel$device$LogicalDevice;
	/**
	 * Class literals are cached lazily: each starts null and is filled by class$ the first time
	 * the static initializer needs it. The repeated ternaries below therefore resolve
	 * java.lang.Long by name only once.
	 */
	static Class class$java$lang$String;
	static Class class$java$lang$Long;
	static Class class$com$ibm$usmi$datamodel$device$VideoHead$ENUM_CurrentScanMode;
	static Class class$com$ibm$usmi$datamodel$device$DisplayController;
	static Class class$com$ibm$usmi$datamodel$device$VideoHead;

	/**
	 * Return the total number of managed fields in this class's pc superclass
	 * hierarchy.
	 */
	protected static int pcGetManagedFieldCount() {
		// Twelve equals the number of entries in pcFieldNames, and it must stay in step with the
		// switches below or absolute indexes shift. If LogicalDevice reported 30, this class's
		// fields would occupy absolute indexes 30 to 41 and the total would be 42.
		return 12 + LogicalDevice.pcGetManagedFieldCount();
	}

	static {
		// This is the offset between relative and absolute field numbers. Each pcGet/pcSet helper
		// adds it, and each switch subtracts it.
		pcInheritedFieldCount = LogicalDevice.pcGetManagedFieldCount();

		pcPCSuperclass = (class$com$ibm$usmi$datamodel$device$LogicalDevice != null) ? class$com$ibm$usmi$datamodel$device$LogicalDevice
				: (class$com$ibm$usmi$datamodel$device$LogicalDevice = class$("com.ibm.usmi.datamodel.device.LogicalDevice"));

		// The alphabetical order here fixes each field's relative number: ChipType is 0,
		// CurrentScanMode 7, DisplayController_hosts 9, MinRefreshRate 11. Types and flags must
		// follow the same order, and so must the case labels and the constants in the pcGet/pcSet
		// helpers.
		pcFieldNames = new String[] { "ChipType", "CurrentBitsPerPixel",
				"CurrentHorizontalResolution", "CurrentNumberOfColors",
				"CurrentNumberOfColumns", "CurrentNumberOfRows",
				"CurrentRefreshRate", "CurrentScanMode",
				"CurrentVerticalResolution", "DisplayController_hosts",
				"MaxRefreshRate", "MinRefreshRate" };
		// One type per name, position for position: String for ChipType, the enum at 7,
		// DisplayController at 9, and Long everywhere else.
		pcFieldTypes = new Class[] {
				(class$java$lang$String != null) ? class$java$lang$String
						: (class$java$lang$String = class$("java.lang.String")),
				(class$java$lang$Long != null) ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")),
				(class$java$lang$Long != null) ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")),
				(class$java$lang$Long != null) ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")),
				(class$java$lang$Long != null) ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")),
				(class$java$lang$Long != null) ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")),
				(class$java$lang$Long != null) ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")),
				(class$com$ibm$usmi$datamodel$device$VideoHead$ENUM_CurrentScanMode != null) ? class$com$ibm$usmi$datamodel$device$VideoHead$ENUM_CurrentScanMode
						: (class$com$ibm$usmi$datamodel$device$VideoHead$ENUM_CurrentScanMode = class$("com.ibm.usmi.datamodel.device.VideoHead$ENUM_CurrentScanMode")),
				(class$java$lang$Long != null) ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")),
				(class$com$ibm$usmi$datamodel$device$DisplayController != null) ? class$com$ibm$usmi$datamodel$device$DisplayController
						: (class$com$ibm$usmi$datamodel$device$DisplayController = class$("com.ibm.usmi.datamodel.device.DisplayController")),
				(class$java$lang$Long != null) ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")),
				(class$java$lang$Long != null) ? class$java$lang$Long
						: (class$java$lang$Long = class$("java.lang.Long")) };
		// Flags per field, in the same order. Only position 9, the DisplayController relationship,
		// carries a value different from the rest.
		pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26, 26, 26, 26, 5,
				26, 26 };
		// Runs after all the arrays above are filled, since they are passed in. Building the
		// sample instance runs the constructor once during class initialization.
		PCRegistry.register(
				(class$com$ibm$usmi$datamodel$device$VideoHead != null) ? class$com$ibm$usmi$datamodel$device$VideoHead
						: (class$com$ibm$usmi$datamodel$device$VideoHead = class$("com.ibm.usmi.datamodel.device.VideoHead")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"VideoHead", new VideoHead());
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
	 */
	@Override
	public void pcReplaceField(int index) {
		// Converts the absolute index to this class's relative number. With 30 inherited fields,
		// index 37 gives i = 7, so CurrentScanMode takes the value the StateManager supplies. A
		// negative i belongs to a parent field and is delegated; an i of 12 or more throws
		// IllegalArgumentException.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
		case 0:
			// ChipType uses the string-specific call. Every other field, whether Long, enum or
			// relationship, uses replaceObjectField and is cast back to its declared type.
			this.ChipType = pcStateManager.replaceStringField(this,
					index);
			return;
		case 1:
			this.CurrentBitsPerPixel = (Long) pcStateManager.replaceObjectField(
					this, index);
			return;
		case 2:
			this.CurrentHorizontalResolution = (Long) pcStateManager
					.replaceObjectField(this, index);
			return;
		case 3:
			this.CurrentNumberOfColors = (Long) pcStateManager
					.replaceObjectField(this, index);
			return;
		case 4:
			this.CurrentNumberOfColumns = (Long) pcStateManager
					.replaceObjectField(this, index);
			return;
		case 5:
			this.CurrentNumberOfRows = (Long) pcStateManager.replaceObjectField(
					this, index);
			return;
		case 6:
			this.CurrentRefreshRate = (Long) pcStateManager.replaceObjectField(
					this, index);
			return;
		case 7:
			this.CurrentScanMode = (ENUM_CurrentScanMode) pcStateManager
					.replaceObjectField(this, index);
			return;
		case 8:
			this.CurrentVerticalResolution = (Long) pcStateManager
					.replaceObjectField(this, index);
			return;
		case 9:
			this.DisplayController_hosts = (DisplayController) pcStateManager
					.replaceObjectField(this, index);
			return;
		case 10:
			this.MaxRefreshRate = (Long) pcStateManager.replaceObjectField(this,
					index);
			return;
		case 11:
			this.MinRefreshRate = (Long) pcStateManager.replaceObjectField(this,
					index);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
	 */
	@Override
	public void pcReplaceFields(int[] fieldNumbers) {
		// Applies each index in array order. An invalid index throws partway through, and the
		// fields before it stay replaced.
		for (int i = 0; i < fieldNumbers.length; i++)
			pcReplaceField(fieldNumbers[i]);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
	 */
	@Override
	public void pcProvideField(int index) {
		// Reverse of pcReplaceField: hands the current value of the field at this absolute index
		// to the StateManager. It uses the same relative numbering and delegates negative offsets
		// to the parent.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
		case 0:
			pcStateManager.providedStringField(this, index, this.ChipType);
			return;
		case 1:
			pcStateManager.providedObjectField(this, index,
					this.CurrentBitsPerPixel);
			return;
		case 2:
			pcStateManager.providedObjectField(this, index,
					this.CurrentHorizontalResolution);
			return;
		case 3:
			pcStateManager.providedObjectField(this, index,
					this.CurrentNumberOfColors);
			return;
		case 4:
			pcStateManager.providedObjectField(this, index,
					this.CurrentNumberOfColumns);
			return;
		case 5:
			pcStateManager.providedObjectField(this, index,
					this.CurrentNumberOfRows);
			return;
		case 6:
			pcStateManager.providedObjectField(this, index,
					this.CurrentRefreshRate);
			return;
		case 7:
			pcStateManager.providedObjectField(this, index,
					this.CurrentScanMode);
			return;
		case 8:
			pcStateManager.providedObjectField(this, index,
					this.CurrentVerticalResolution);
			return;
		case 9:
			pcStateManager.providedObjectField(this, index,
					this.DisplayController_hosts);
			return;
		case 10:
			pcStateManager
					.providedObjectField(this, index, this.MaxRefreshRate);
			return;
		case 11:
			pcStateManager
					.providedObjectField(this, index, this.MinRefreshRate);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcProvideFields(int[] fieldNumbers) {
		// Same array order and partial-failure behavior as pcReplaceFields.
		for (int i = 0; i < fieldNumbers.length; i++)
			pcProvideField(fieldNumbers[i]);
	}

	/**
	 * Copies one field by direct assignment from another VideoHead, without the StateManager
	 * notifications the pcSet helpers make. The same references are shared afterwards, the
	 * DisplayController included.
	 */
	protected void pcCopyField(VideoHead fromObject, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(fromObject, index);
			return;
		}
		switch (i) {
		case 0:
			this.ChipType = fromObject.ChipType;
			return;
		case 1:
			this.CurrentBitsPerPixel = fromObject.CurrentBitsPerPixel;
			return;
		case 2:
			this.CurrentHorizontalResolution = fromObject.CurrentHorizontalResolution;
			return;
		case 3:
			this.CurrentNumberOfColors = fromObject.CurrentNumberOfColors;
			return;
		case 4:
			this.CurrentNumberOfColumns = fromObject.CurrentNumberOfColumns;
			return;
		case 5:
			this.CurrentNumberOfRows = fromObject.CurrentNumberOfRows;
			return;
		case 6:
			this.CurrentRefreshRate = fromObject.CurrentRefreshRate;
			return;
		case 7:
			this.CurrentScanMode = fromObject.CurrentScanMode;
			return;
		case 8:
			this.CurrentVerticalResolution = fromObject.CurrentVerticalResolution;
			return;
		case 9:
			this.DisplayController_hosts = fromObject.DisplayController_hosts;
			return;
		case 10:
			this.MaxRefreshRate = fromObject.MaxRefreshRate;
			return;
		case 11:
			this.MinRefreshRate = fromObject.MinRefreshRate;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcCopyFields(Object fromObject, int[] fieldNumbers) {
		// fromObject must be a VideoHead, or ClassCastException is thrown.
		VideoHead other = (VideoHead) fromObject;
		// Copying is allowed only between instances under the same manager. A different manager
		// throws IllegalArgumentException; two unmanaged instances pass that check but then throw
		// IllegalStateException. Both checks run before any field is copied.
		if (other.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++)
			pcCopyField(other, fieldNumbers[i]);
	}

	// *****************************************************************************
	// class-specified persistence capable methods
	// *****************************************************************************

	// Attribute ChipType
	private final static String pcGetChipType(VideoHead instance) {
		// An unmanaged instance reads the field as it is. A managed one first reports the access
		// with the absolute index, 0 plus the inherited count, so the StateManager can load the
		// value before it is read. The other pcGet helpers follow this pattern with their own
		// relative number.
		if (instance.pcStateManager == null)
			return instance.ChipType;
		int fieldNamesLength;
		fieldNamesLength = 0; /* current bean info field */
		fieldNamesLength += pcInheritedFieldCount;
		instance.pcStateManager.accessingField(fieldNamesLength);
		return instance.ChipType;
	}

	/**
	 * An unmanaged instance assigns directly. On a managed one the field is not touched here: the
	 * StateManager receives the absolute index with the old and new value, and storing the value
	 * is left to it.
	 */
	private final static void pcSetChipType(VideoHead instance, String newValue) {
		if (instance.pcStateManager == null) {
			instance.ChipType = newValue;
			return;
		}
		instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 0,
				instance.ChipType, newValue, 0);
	}

	// Attribute CurrentBitsPerPixel
	private final static Long pcGetCurrentBitsPerPixel(VideoHead instance) {
		if (instance.pcStateManager == null)
			return instance.CurrentBitsPerPixel;
		int fieldNamesLength;
		fieldNamesLength = 1; /* current bean info field */
		fieldNamesLength += pcInheritedFieldCount;
		instance.pcStateManager.accessingField(fieldNamesLength);
		return instance.CurrentBitsPerPixel;
	}

	private final static void pcSetCurrentBitsPerPixel(VideoHead instance,
			Long newValue) {
		if (instance.pcStateManager == null) {
			instance.CurrentBitsPerPixel = newValue;
			return;
		}
		// Index pcInheritedFieldCount + 1 must match case 1 in pcReplaceField and pcProvideField
		// and position 1 in pcFieldNames, as each setter's offset matches its getter's.
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1,
				instance.CurrentBitsPerPixel, newValue, 0);
	}

	// Attribute CurrentHorizontalResolution
	private final static Long pcGetCurrentHorizontalResolution(VideoHead instance) {
		if (instance.pcStateManager == null)
			return instance.CurrentHorizontalResolution;
		int fieldNamesLength;
		fieldNamesLength = 2; /* current bean info field */
		fieldNamesLength += pcInheritedFieldCount;
		instance.pcStateManager.accessingField(fieldNamesLength);
		return instance.CurrentHorizontalResolution;
	}

	private final static void pcSetCurrentHorizontalResolution(VideoHead instance,
			Long newValue) {
		if (instance.pcStateManager == null) {
			instance.CurrentHorizontalResolution = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2,
				instance.CurrentHorizontalResolution, newValue, 0);
	}

	// Attribute CurrentNumberOfColors
	private final static Long pcGetCurrentNumberOfColors(VideoHead instance) {
		if (instance.pcStateManager == null)
			return instance.CurrentNumberOfColors;
		int fieldNamesLength;
		fieldNamesLength = 3; /* current bean info field */
		fieldNamesLength += pcInheritedFieldCount;
		instance.pcStateManager.accessingField(fieldNamesLength);
		return instance.CurrentNumberOfColors;
	}

	private final static void pcSetCurrentNumberOfColors(VideoHead instance,
			Long newValue) {
		if (instance.pcStateManager == null) {
			instance.CurrentNumberOfColors = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3,
				instance.CurrentNumberOfColors, newValue, 0);
	}

	// Attribute CurrentNumberOfColumns
	private final static Long pcGetCurrentNumberOfColumns(VideoHead instance) {
		if (instance.pcStateManager == null)
			return instance.CurrentNumberOfColumns;
		int fieldNamesLength;
		fieldNamesLength = 4; /* current bean info field */
		fieldNamesLength += pcInheritedFieldCount;
		instance.pcStateManager.accessingField(fieldNamesLength);
		return instance.CurrentNumberOfColumns;
	}

	private final static void pcSetCurrentNumberOfColumns(VideoHead instance,
			Long newValue) {
		if (instance.pcStateManager == null) {
			instance.CurrentNumberOfColumns = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4,
				instance.CurrentNumberOfColumns, newValue, 0);
	}

	// Attribute CurrentNumberOfRows
	private final static Long pcGetCurrentNumberOfRows(VideoHead instance) {
		if (instance.pcStateManager == null)
			return instance.CurrentNumberOfRows;
		int fieldNamesLength;
		fieldNamesLength = 5; /* current bean info field */
		fieldNamesLength += pcInheritedFieldCount;
		instance.pcStateManager.accessingField(fieldNamesLength);
		return instance.CurrentNumberOfRows;
	}

	private final static void pcSetCurrentNumberOfRows(VideoHead instance,
			Long newValue) {
		if (instance.pcStateManager == null) {
			instance.CurrentNumberOfRows = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5,
				instance.CurrentNumberOfRows, newValue, 0);
	}

	// Attribute CurrentRefreshRate
	private final static Long pcGetCurrentRefreshRate(VideoHead instance) {
		if (instance.pcStateManager == null)
			return instance.CurrentRefreshRate;
		int fieldNamesLength;
		fieldNamesLength = 6; /* current bean info field */
		fieldNamesLength += pcInheritedFieldCount;
		instance.pcStateManager.accessingField(fieldNamesLength);
		return instance.CurrentRefreshRate;
	}

	private final static void pcSetCurrentRefreshRate(VideoHead instance,
			Long newValue) {
		if (instance.pcStateManager == null) {
			instance.CurrentRefreshRate = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 6,
				instance.CurrentRefreshRate, newValue, 0);
	}

	// Attribute CurrentScanMode
	private final static ENUM_CurrentScanMode pcGetCurrentScanMode(VideoHead instance) {
		// Relative number 7, matching the enum type at position 7 in pcFieldTypes.
		if (instance.pcStateManager == null)
			return instance.CurrentScanMode;
		int fieldNamesLength;
		fieldNamesLength = 7; /* current bean info field */
		fieldNamesLength += pcInheritedFieldCount;
		instance.pcStateManager.accessingField(fieldNamesLength);
		return instance.CurrentScanMode;
	}

	/**
	 * The enum passes through settingObjectField like the Long fields. Ordinal conversion happens
	 * only in getProperty and setProperty, never here.
	 */
	private final static void pcSetCurrentScanMode(VideoHead instance, ENUM_CurrentScanMode newValue) {
		if (instance.pcStateManager == null) {
			instance.CurrentScanMode = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7,
				instance.CurrentScanMode, newValue, 0);
	}

	// Attribute CurrentVerticalResolution
	private final static Long pcGetCurrentVerticalResolution(VideoHead instance) {
		if (instance.pcStateManager == null)
			return instance.CurrentVerticalResolution;
		int fieldNamesLength;
		fieldNamesLength = 8; /* current bean info field */
		fieldNamesLength += pcInheritedFieldCount;
		instance.pcStateManager.accessingField(fieldNamesLength);
		return instance.CurrentVerticalResolution;
	}

	private final static void pcSetCurrentVerticalResolution(VideoHead instance,
			Long newValue) {
		if (instance.pcStateManager == null) {
			instance.CurrentVerticalResolution = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 8,
				instance.CurrentVerticalResolution, newValue, 0);
	}

	// Attribute DisplayController_hosts
	private final static DisplayController pcGetDisplayController_hosts(VideoHead instance) {
		// Relative number 9, the position whose flag differs in pcFieldFlags.
		if (instance.pcStateManager == null)
			return instance.DisplayController_hosts;
		int fieldNamesLength;
		fieldNamesLength = 9; /* current bean info field */
		fieldNamesLength += pcInheritedFieldCount;
		instance.pcStateManager.accessingField(fieldNamesLength);
		return instance.DisplayController_hosts;
	}

	/**
	 * Only the reference is replaced. The DisplayController on the other side is not touched by
	 * this helper.
	 */
	private final static void pcSetDisplayController_hosts(VideoHead instance, DisplayController newValue) {
		if (instance.pcStateManager == null) {
			instance.DisplayController_hosts = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 9,
				instance.DisplayController_hosts, newValue, 0);
	}

	// Attribute MaxRefreshRate
	private final static Long pcGetMaxRefreshRate(VideoHead instance) {
		if (instance.pcStateManager == null)
			return instance.MaxRefreshRate;
		int fieldNamesLength;
		fieldNamesLength = 10; /* current bean info field */
		fieldNamesLength += pcInheritedFieldCount;
		instance.pcStateManager.accessingField(fieldNamesLength);
		return instance.MaxRefreshRate;
	}

	private final static void pcSetMaxRefreshRate(VideoHead instance, Long newValue) {
		if (instance.pcStateManager == null) {
			instance.MaxRefreshRate = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 10,
				instance.MaxRefreshRate, newValue, 0);
	}

	// Attribute MinRefreshRate
	private final static Long pcGetMinRefreshRate(VideoHead instance) {
		if (instance.pcStateManager == null)
			return instance.MinRefreshRate;
		int fieldNamesLength;
		fieldNamesLength = 11; /* current bean info field */
		fieldNamesLength += pcInheritedFieldCount;
		instance.pcStateManager.accessingField(fieldNamesLength);
		return instance.MinRefreshRate;
	}

	/**
	 * MinRefreshRate has the last relative number, 11, which is why pcGetManagedFieldCount adds
	 * 12.
	 */
	private final static void pcSetMinRefreshRate(VideoHead instance, Long newValue) {
		if (instance.pcStateManager == null) {
			instance.MinRefreshRate = newValue;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 11,
				instance.MinRefreshRate, newValue, 0);
	}

	// attributes
	@Basic
        @OriginalType("uint32")
        @Unsigned
	@Column(name = ATTRNAME_CURRENT_BITS_PER_PIXEL)        
	@Units(value = "Bits")
	private Long CurrentBitsPerPixel;

        @Basic
        @OriginalType("uint32")
        @Unsigned
	@Column(name = ATTRNAME_CURRENT_HORIZONTAL_RESOLUTION)        
	@Units(value = "Pixels")
	private Long CurrentHorizontalResolution;

        @Basic
        @OriginalType("uint32")
        @Unsigned
	@Column(name = ATTRNAME_CURRENT_VERTICAL_RESOLUTION)        
	@Units(value = "Pixels")
	private Long CurrentVerticalResolution;

        @Basic
        @OriginalType("uint32")
        @Unsigned
	@Column(name = ATTRNAME_MAX_REFRESH_RATE)        
	@Units(value = "Hertz")
	private Long MaxRefreshRate;

        @Basic
        @OriginalType("uint32")
        @Unsigned
	@Column(name = ATTRNAME_MIN_REFRESH_RATE)        
	@Units(value = "Hertz")
	private Long MinRefreshRate;

        @Basic
        @OriginalType("uint32")
        @Unsigned
	@Column(name = ATTRNAME_CURRENT_REFRESH_RATE)        
	@Units(value = "Hertz")
	private Long CurrentRefreshRate;

        /**
         * Stored by ordinal and marked as an unsigned 16-bit source type, so the order of the
         * enum's constants is the stored encoding.
         */
        @Basic
        @OriginalType("uint16")
        @Unsigned
	@Column(name = ATTRNAME_CURRENT_SCAN_MODE)
	@Enumerated(EnumType.ORDINAL)
	private ENUM_CurrentScanMode CurrentScanMode;

        @Basic
        @OriginalType("uint32")
        @Unsigned
	@Column(name = ATTRNAME_CURRENT_NUMBER_OF_ROWS)        
	private Long CurrentNumberOfRows;

        @Basic
        @OriginalType("uint32")
        @Unsigned
	@Column(name = ATTRNAME_CURRENT_NUMBER_OF_COLUMNS)        
	private Long CurrentNumberOfColumns;

        @Basic
        @OriginalType("uint64")
        @Unsigned
	@Column(name = ATTRNAME_CURRENT_NUMBER_OF_COLORS)        
	private Long CurrentNumberOfColors;

        /**
         * The column is limited to 64 characters.
         */
        @Basic
        @OriginalType("string")
        @Column(name = ATTRNAME_CHIP_TYPE, length = 64)    
	private String ChipType;

	// source properties
	@ManyToOne(optional = true, cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY )
	@Index
	@JoinColumn( name = "DisplayController_hosts",
		referencedColumnName = "OID" )
	@RelationshipMetaData( isSource=false, isManyToManyWithProperties=false,
		excludeFromMetaData = false )
	private DisplayController DisplayController_hosts; 


}
