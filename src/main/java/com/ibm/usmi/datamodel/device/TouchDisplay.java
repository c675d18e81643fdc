package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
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

@Copyright("\n\nLicensed Materials - Property of Northwind Labs\n\n(C) Copyright Northwind Labs 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Labs.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "TouchDisplay")
@Since("3.0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("272")
@AbstractWithTable(value = "false")
@Category(value = "Device")
public class TouchDisplay extends Display
        implements PersistenceCapable {

    public static final String OBJECT_TYPE = "TouchDisplay";
    /**
     * This must equal the fully qualified name of this class; the constructor stores it as the
     * "Classname" property.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.TouchDisplay";

    /**
     * getProperty and setProperty match on string literals rather than these constants, so
     * renaming an attribute means changing both places.
     */
    public static final String ATTRNAME_BUS = "Bus";
    public static final String ATTRNAME_LIGHT_SOURCE_COUNT = "LightSourceCount";
    public static final String ATTRNAME_LIGHT_SOURCE_TYPE = "LightSourceType";
    public static final String ATTRNAME_BACKLIGHT_POWER_ON_HOURS = "BacklightPowerOnHours";
    public static final String ATTRNAME_SCAN_MODE = "ScanMode";
    public static final String ATTRNAME_DISPLAY_TYPE = "DisplayType";
    public static final String ATTRNAME_LIGHT_SOURCE = "LightSource";
    public static final String ATTRNAME_SUPPORTS_COLOR = "SupportsColor";
    public static final String ATTRNAME_UNINTENDED_TOUCH = "UnintendedTouch";
    public static final String ATTRNAME_BEEP_MODE = "BeepMode";
    public static final String ATTRNAME_BEEP_FREQUENCY = "BeepFrequency";
    public static final String ATTRNAME_BEEP_DURATION = "BeepDuration";

    /**
     * This holds the property names inherited from Display followed by this class's twelve names.
     * It is unmodifiable and shared, so subclasses can extend it through getStaticPropertyNames.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * Columns using this enum store the ordinal, so inserting or reordering constants changes the
     * meaning of rows already saved. The Padding constants take ordinals 4 and 5, which
     * setProperty accepts, but ENUM_LightSourceType_Values only covers ordinals 0 to 3.
     */
    public enum ENUM_LightSourceType {
        _Unknown,
        _Other,
        _LED,
        _Cold_Cathode_Flourescent_Lamp,
        Padding1,
        Padding2
    }

    /**
     * This is stored by ordinal, like the other enums here. Padding1 and Padding2 are ordinals 4
     * and 5, beyond the four entries in ENUM_ScanMode_Values.
     */
    public enum ENUM_ScanMode {
        _Unknown,
        _Other,
        _Single_Scan,
        _Dual_Scan,
        Padding1,
        Padding2
    }

    /**
     * This is stored by ordinal. Ordinals 9 to 13 are the Padding constants, while
     * ENUM_DisplayType_Values has nine entries, for ordinals 0 to 8.
     */
    public enum ENUM_DisplayType {
        _Unknown,
        _Other,
        _Passive_Matrix_LCD,
        _Active_Matrix_LCD,
        _Cholesteric_LCD,
        _Field_Emission_Display,
        _Electro_Luminescent_Display,
        _Gas_Plasma,
        _LED,
        Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5
    }

    /**
     * This is stored by ordinal. Ordinals 5 and 6 are the Padding constants, while
     * ENUM_LightSource_Values covers ordinals 0 to 4.
     */
    public enum ENUM_LightSource {
        _Unknown,
        _Other,
        _Backlit,
        _Edgelit,
        _Reflective,
        Padding1,
        Padding2
    }

    static {
        // Display's names are copied first, so the full list begins with the inherited properties
        // and then adds this class's names in declaration order.
        final List<String> propNames = new ArrayList<String>();
        propNames.addAll(Display.getStaticPropertyNames());

        propNames.add(ATTRNAME_BUS);
        propNames.add(ATTRNAME_LIGHT_SOURCE_COUNT);
        propNames.add(ATTRNAME_LIGHT_SOURCE_TYPE);
        propNames.add(ATTRNAME_BACKLIGHT_POWER_ON_HOURS);
        propNames.add(ATTRNAME_SCAN_MODE);
        propNames.add(ATTRNAME_DISPLAY_TYPE);
        propNames.add(ATTRNAME_LIGHT_SOURCE);
        propNames.add(ATTRNAME_SUPPORTS_COLOR);
        propNames.add(ATTRNAME_UNINTENDED_TOUCH);
        propNames.add(ATTRNAME_BEEP_MODE);
        propNames.add(ATTRNAME_BEEP_FREQUENCY);
        propNames.add(ATTRNAME_BEEP_DURATION);

        // Wrapping the list keeps the shared list from being altered by a subclass or by a caller
        // of getStaticPropertyNames.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    // ====================
    // == Enum settings ===
    // ====================
    public static String[] ENUM_LightSourceType_Values = {"Unknown", "Other", "LED", "Cold Cathode Flourescent Lamp"};
    /**
     * Each array is indexed by the ordinal that getProperty returns. For example, ordinal 3 gives
     * "Dual Scan".
     */
    public static String[] ENUM_ScanMode_Values = {"Unknown", "Other", "Single Scan", "Dual Scan"};
    public static String[] ENUM_DisplayType_Values = {"Unknown", "Other", "Passive Matrix LCD", "Active Matrix LCD", "Cholesteric LCD", "Field Emission Display", "Electro Luminescent Display", "Gas Plasma", "LED"};
    public static String[] ENUM_LightSource_Values = {"Unknown", "Other", "Backlit", "Edgelit", "Reflective"};

    /**
     * In some cases, the bus used to
     * communicate with the touch screen may be identified, such as USB or serial
     */
    @Basic
    @OriginalType("string")
    @Column(name = "Bus", length = 32)
    private String Bus;
    /**
     * The Number of LightSources that
     * provide illumination to the screen. A value of 0 indicates that the light
     * source is not separate from the container, e.g., Reflective source.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "LightSourceCount")
    private Integer LightSourceCount;
    /**
     * LightSourceType indicates the
     * type of the Display's light source. Note that there may be more than
     * 1, as indicated by LightSourceCount.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "LightSourceType")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_LightSourceType LightSourceType;
    /**
     * The length of time, in hours, that
     * a Display's backlight has been illuminated.
     */
    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = "BacklightPowerOnHours")
    @Units(value = "Hours")
    private Long BacklightPowerOnHours;
    /**
     * Identifies scan rate.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "ScanMode")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_ScanMode ScanMode;
    /**
     * Identifies the type of display.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "DisplayType")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_DisplayType DisplayType;
    /**
     * Like the other enum columns, this stores the ordinal of ENUM_LightSource, for example 3 for
     * _Edgelit. A null field leaves the column null.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "LightSource")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_LightSource LightSource;
    /**
     * Identifies whether the
     * Touchscreen supports color.
     */
    @Basic
    @OriginalType("boolean")
    @Column(name = "SupportsColor")
    private Boolean SupportsColor;
    /**
     * Configuration information
     * regarding the recognition of contact events that are intentional for the
     * user. The means for classifying a contact event or events as being
     * intentional is system dependent, e.g., interval between events.
     */
    @Basic
    @OriginalType("string")
    @Column(name = "UnintendedTouch", length = 32)
    private String UnintendedTouch;
    /**
     * Some TouchScreen devices generate an audible beep indicating the
     * action has been recognized. This field provides the feedback setting for
     * the TouchScreen device.
     */
    @Basic
    @OriginalType("string")
    @Column(name = "BeepMode", length = 32)
    private String BeepMode;
    /**
     * The frequency of the audible beep
     * sound in Hertz.
     */
    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = "BeepFrequency")
    @Units(value = "Hertz")
    private Long BeepFrequency;
    /**
     * The duration of the audible beep
     * sound in milliseconds.
     */
    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = "BeepDuration")
    @Units(value = "Milliseconds")
    private Long BeepDuration;

    /**
     * These writes go straight to Display's setProperty and skip this class's twelve name checks.
     * When PCRegistry or pcNewInstance creates an instance, no state manager is attached yet, so
     * the values land directly in the fields.
     */
    public TouchDisplay() {
        super.setProperty("ObjectType", TouchDisplay.OBJECT_TYPE);
        super.setProperty("Classname", TouchDisplay.CLASSNAME);
    }

    /**
     * Returns the property for the specified property name.
     *
     * <br>The property value datatype is expressed as follows:
     * <ul>
     * <li>sint8:  [-128 to 127]             Byte
     * <li>uint8:  [0 to 255]                Short
     * <li>sint16: [-32768 to 32767]         Short
     * <li>uint16: [0 to 65535]              Integer
     * <li>sint32: [-2^31 to (2^31)-1]       Integer
     * <li>uint32: [0 to (2^32)-1]           Long
     * <li>sint64: [-2^63 to (2^63)-1)]      Long
     * <li>uint64: [0 to (2^64)-1)]          BigInteger
     * <li>boolean                           Boolean
     * <li>string                            String
     * <li>list of                           return value as type in list e.g. list of sint8 = Byte[]
     * </ul>
     *
     * For the "Enum" properties note that the enumeration value index is
     * returned as opposed to the array value at the index. For example,
     * if getProperty("LightSourceType") returns 0 then the description value
     * would be ENUM_LightSourceType_Values[0] or "Unknown".
     */
    @Override
    public Object getProperty(String propName) {
        // Names are matched ignoring case, so "bus" and "BUS" both hit this branch. A null
        // propName throws NullPointerException here, before the superclass is consulted.
        if(propName.equalsIgnoreCase("Bus")) {
            return pcGetBus(this);
        }
        // uint16 values are held in Integer, because the maximum of 65535 fits in an int.
        if(propName.equalsIgnoreCase("LightSourceCount")) {
            return pcGetLightSourceCount(this);
        }
        // Enum properties are returned as the Integer ordinal, and null when unset, so callers can
        // index the matching ENUM_*_Values array.
        if(propName.equalsIgnoreCase("LightSourceType")) {
            if(pcGetLightSourceType(this) != null) {
                return pcGetLightSourceType(this).ordinal();
            }
            else {
                return null;
            }
        }
        // uint32 values are held in Long, because 4294967295 exceeds Integer.MAX_VALUE, which is
        // 2147483647.
        if(propName.equalsIgnoreCase("BacklightPowerOnHours")) {
            return pcGetBacklightPowerOnHours(this);
        }
        if(propName.equalsIgnoreCase("ScanMode")) {
            if(pcGetScanMode(this) != null) {
                return pcGetScanMode(this).ordinal();
            }
            else {
                return null;
            }
        }
        if(propName.equalsIgnoreCase("DisplayType")) {
            if(pcGetDisplayType(this) != null) {
                return pcGetDisplayType(this).ordinal();
            }
            else {
                return null;
            }
        }
        if(propName.equalsIgnoreCase("LightSource")) {
            if(pcGetLightSource(this) != null) {
                return pcGetLightSource(this).ordinal();
            }
            else {
                return null;
            }
        }
        if(propName.equalsIgnoreCase("SupportsColor")) {
            return pcGetSupportsColor(this);
        }
        if(propName.equalsIgnoreCase("UnintendedTouch")) {
            return pcGetUnintendedTouch(this);
        }
        if(propName.equalsIgnoreCase("BeepMode")) {
            return pcGetBeepMode(this);
        }
        if(propName.equalsIgnoreCase("BeepFrequency")) {
            return pcGetBeepFrequency(this);
        }
        if(propName.equalsIgnoreCase("BeepDuration")) {
            return pcGetBeepDuration(this);
        }

        // fall through to superclass
        return super.getProperty(propName);
    }
    /**
     * This is the absolute index of this class's first managed field; the twelve fields here
     * occupy the index range from this value up to this value plus 11. For example, if Display
     * manages 20 fields, BacklightPowerOnHours is index 20 and UnintendedTouch is 31. It is
     * initialized before the registration block further down.
     */
    private static int pcInheritedFieldCount = Display.pcGetManagedFieldCount();

    /**
     * The text form of every property, including the enum ordinals of this class, comes from
     * Display's implementation.
     */
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * Sets the property for the specified property name.
     *
     * <br>The value format for the property value are as follows:
     * <ul>
     * <li>sint8:  [-128 to 127]             Byte
     * <li>uint8:  [0 to 255]                Short
     * <li>sint16: [-32768 to 32767]         Short
     * <li>uint16: [0 to 65535]              Integer
     * <li>sint32: [-2^31 to (2^31)-1]       Integer
     * <li>uint32: [0 to (2^32)-1]           Long
     * <li>sint64: [-2^63 to (2^63)-1)]      Long
     * <li>uint64: [0 to (2^64)-1)]          BigInteger
     * <li>boolean                           Boolean
     * <li>string                            String
     * <li>list of                           "value, value, ..."
     * </ul>
     */
    public void setProperty(String propName, Object val) {
        // The value must already have the Java type listed above. A mismatched type, such as an
        // Integer for Bus, throws ClassCastException.
        if(propName.equalsIgnoreCase("Bus")) {
            pcSetBus(this, (String) val);
            return;
        }
        if(propName.equalsIgnoreCase("LightSourceCount")) {
            pcSetLightSourceCount(this, (Integer) val);
            return;
        }
        if(propName.equalsIgnoreCase("LightSourceType")) {
            if(val != null) {
                // The Integer is used directly as an index into values(). A negative index or one
                // of 6 or more throws ArrayIndexOutOfBoundsException, and a non-Integer value
                // throws ClassCastException.
                Integer intVal = (Integer) val;
                pcSetLightSourceType(this, ENUM_LightSourceType.values()[intVal]);
                return;
            }
            pcSetLightSourceType(this, null);
        }
        if(propName.equalsIgnoreCase("BacklightPowerOnHours")) {
            pcSetBacklightPowerOnHours(this, (Long) val);
            return;
        }
        if(propName.equalsIgnoreCase("ScanMode")) {
            if(val != null) {
                Integer intVal = (Integer) val;
                pcSetScanMode(this, ENUM_ScanMode.values()[intVal]);
                return;
            }
            pcSetScanMode(this, null);
        }
        if(propName.equalsIgnoreCase("DisplayType")) {
            if(val != null) {
                Integer intVal = (Integer) val;
                pcSetDisplayType(this, ENUM_DisplayType.values()[intVal]);
                return;
            }
            pcSetDisplayType(this, null);
        }
        if(propName.equalsIgnoreCase("LightSource")) {
            if(val != null) {
                Integer intVal = (Integer) val;
                pcSetLightSource(this, ENUM_LightSource.values()[intVal]);
                return;
            }
            pcSetLightSource(this, null);
        }
        if(propName.equalsIgnoreCase("SupportsColor")) {
            pcSetSupportsColor(this, (Boolean) val);
            return;
        }
        if(propName.equalsIgnoreCase("UnintendedTouch")) {
            pcSetUnintendedTouch(this, (String) val);
            return;
        }
        if(propName.equalsIgnoreCase("BeepMode")) {
            pcSetBeepMode(this, (String) val);
            return;
        }
        if(propName.equalsIgnoreCase("BeepFrequency")) {
            pcSetBeepFrequency(this, (Long) val);
            return;
        }
        if(propName.equalsIgnoreCase("BeepDuration")) {
            pcSetBeepDuration(this, (Long) val);
            return;
        }

        // fall through to superclass
        super.setProperty(propName, val);
    }

    /**
     * This class has no collection-valued properties of its own, so this delegates to the superclass.
     */
    public void addCollection(String propName, Collection values) {
        super.addCollection(propName, values);
    }

    /**
     * This class has no collection-valued properties of its own, so removal is delegated to the
     * superclass.
     */
    public void removeCollection(String propName, Collection values) {
        super.removeCollection(propName, values);
    }

    @Override
    public List<String> getPropertyNames() {
        // A fresh copy is returned, so callers may modify it without touching the shared
        // unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Subclasses call this from their own static initializer to build their name list on top of
     * this one.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * In some cases, the bus used to
     * communicate with the touch screen may be identified, such as USB or serial
     */
    public String getBus() {
        return pcGetBus(this);
    }

    /**
     * In some cases, the bus used to
     * communicate with the touch screen may be identified, such as USB or serial
     */
    public void setBus(String value) {
        pcSetBus(this, value);
    }

    /**
     * The Number of LightSources that
     * provide illumination to the screen. A value of 0 indicates that the light
     * source is not separate from the container, e.g., Reflective source.
     */
    public Integer getLightSourceCount() {
        return pcGetLightSourceCount(this);
    }

    /**
     * The Number of LightSources that
     * provide illumination to the screen. A value of 0 indicates that the light
     * source is not separate from the container, e.g., Reflective source.
     */
    public void setLightSourceCount(Integer value) {
        pcSetLightSourceCount(this, value);
    }

    /**
     * LightSourceType indicates the
     * type of the Display's light source. Note that there may be more than
     * 1, as indicated by LightSourceCount.
     */
    public ENUM_LightSourceType getLightSourceType() {
        return pcGetLightSourceType(this);
    }

    /**
     * LightSourceType indicates the
     * type of the Display's light source. Note that there may be more than
     * 1, as indicated by LightSourceCount.
     */
    public void setLightSourceType(ENUM_LightSourceType value) {
        pcSetLightSourceType(this, value);
    }

    /**
     * The length of time, in hours, that
     * a Display's backlight has been illuminated.
     */
    public Long getBacklightPowerOnHours() {
        return pcGetBacklightPowerOnHours(this);
    }

    /**
     * The length of time, in hours, that
     * a Display's backlight has been illuminated.
     */
    public void setBacklightPowerOnHours(Long value) {
        pcSetBacklightPowerOnHours(this, value);
    }

    /**
     * Identifies scan rate.
     */
    public ENUM_ScanMode getScanMode() {
        return pcGetScanMode(this);
    }

    /**
     * Identifies scan rate.
     */
    public void setScanMode(ENUM_ScanMode value) {
        pcSetScanMode(this, value);
    }

    /**
     * Identifies the type of display.
     */
    public ENUM_DisplayType getDisplayType() {
        return pcGetDisplayType(this);
    }

    /**
     * Identifies the type of display.
     */
    public void setDisplayType(ENUM_DisplayType value) {
        pcSetDisplayType(this, value);
    }

    public ENUM_LightSource getLightSource() {
        return pcGetLightSource(this);
    }

    public void setLightSource(ENUM_LightSource value) {
        pcSetLightSource(this, value);
    }

    /**
     * Identifies whether the
     * Touchscreen supports color.
     */
    public Boolean getSupportsColor() {
        return pcGetSupportsColor(this);
    }

    /**
     * Identifies whether the
     * Touchscreen supports color.
     */
    public void setSupportsColor(Boolean value) {
        pcSetSupportsColor(this, value);
    }

    /**
     * Configuration information
     * regarding the recognition of contact events that are intentional for the
     * user. The means for classifying a contact event or events as being
     * intentional is system dependent, e.g., interval between events.
     */
    public String getUnintendedTouch() {
        return pcGetUnintendedTouch(this);
    }

    /**
     * Configuration information
     * regarding the recognition of contact events that are intentional for the
     * user. The means for classifying a contact event or events as being
     * intentional is system dependent, e.g., interval between events.
     */
    public void setUnintendedTouch(String value) {
        pcSetUnintendedTouch(this, value);
    }

    /**
     * Some TouchScreen devices generate an audible beep indicating the
     * action has been recognized. This field provides the feedback setting for
     * the TouchScreen device.
     */
    public String getBeepMode() {
        return pcGetBeepMode(this);
    }

    /**
     * Some TouchScreen devices generate an audible beep indicating the
     * action has been recognized. This field provides the feedback setting for
     * the TouchScreen device.
     */
    public void setBeepMode(String value) {
        pcSetBeepMode(this, value);
    }

    /**
     * The frequency of the audible beep
     * sound in Hertz.
     */
    public Long getBeepFrequency() {
        return pcGetBeepFrequency(this);
    }

    /**
     * The frequency of the audible beep
     * sound in Hertz.
     */
    public void setBeepFrequency(Long value) {
        pcSetBeepFrequency(this, value);
    }

    /**
     * The duration of the audible beep
     * sound in milliseconds.
     */
    public Long getBeepDuration() {
        return pcGetBeepDuration(this);
    }

    /**
     * The duration of the audible beep
     * sound in milliseconds.
     */
    public void setBeepDuration(Long value) {
        pcSetBeepDuration(this, value);
    }

    @Override
    public String toString() {
        // Each property of this class adds a line of the form "\n\tName: value" after the
        // superclass output. For example, a Bus of USB appears as "\n\tBus: USB".
        final StringBuffer sb = new StringBuffer();

        sb.append(super.toString());

        sb.append("\n\t").append("Bus").append(":").append(" ").append(getPropertyString("Bus"));
        sb.append("\n\t").append("LightSourceCount").append(":").append(" ").append(getPropertyString("LightSourceCount"));
        sb.append("\n\t").append("LightSourceType").append(":").append(" ").append(getPropertyString("LightSourceType"));
        sb.append("\n\t").append("BacklightPowerOnHours").append(":").append(" ").append(getPropertyString("BacklightPowerOnHours"));
        sb.append("\n\t").append("ScanMode").append(":").append(" ").append(getPropertyString("ScanMode"));
        sb.append("\n\t").append("DisplayType").append(":").append(" ").append(getPropertyString("DisplayType"));
        sb.append("\n\t").append("LightSource").append(":").append(" ").append(getPropertyString("LightSource"));
        sb.append("\n\t").append("SupportsColor").append(":").append(" ").append(getPropertyString("SupportsColor"));
        sb.append("\n\t").append("UnintendedTouch").append(":").append(" ").append(getPropertyString("UnintendedTouch"));
        sb.append("\n\t").append("BeepMode").append(":").append(" ").append(getPropertyString("BeepMode"));
        sb.append("\n\t").append("BeepFrequency").append(":").append(" ").append(getPropertyString("BeepFrequency"));
        sb.append("\n\t").append("BeepDuration").append(":").append(" ").append(getPropertyString("BeepDuration"));

        return sb.toString();
    }

    // --------------------------------------------------------------------------------------------------------------------
    // Items from this point to End Of File are OpenJPA PERSISTENCECAPABLE enhancement related.
    // --------------------------------------------------------------------------------------------------------------------
    //                                **** DO NOT MODIFY ****

    private static String[] pcFieldNames = {
            "BacklightPowerOnHours",
            "BeepDuration",
            "BeepFrequency",
            "BeepMode",
            "Bus",
            "DisplayType",
            "LightSource",
            "LightSourceCount",
            "LightSourceType",
            "ScanMode",
            "SupportsColor",
            "UnintendedTouch",
    };
    /**
     * Entry n is the Java type of the field named at position n in pcFieldNames.
     */
    private static Class[] pcFieldTypes = {
            Long.class,
            Long.class,
            Long.class,
            String.class,
            String.class,
            ENUM_DisplayType.class,
            ENUM_LightSource.class,
            Integer.class,
            ENUM_LightSourceType.class,
            ENUM_ScanMode.class,
            Boolean.class,
            String.class,
    };
    /**
     * There is one flag per managed field, so the array length must stay at twelve.
     */
    private static byte[] pcFieldFlags = {
            26,
            26,
            26,
            26,
            26,
            26,
            26,
            26,
            26,
            26,
            26,
            26,
    };

    /**
     * This names the persistent superclass whose fields come before this class's indices.
     */
    private static Class pcPCSuperclass = Display.class;

    static {
        // This block comes after the field arrays, so they are initialized when registered. The
        // prototype instance passed here runs the constructor with no state manager.
        PCRegistry.register(TouchDisplay.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "TouchDisplay", new TouchDisplay());
    }

    public int pcGetEnhancementContractVersion() { return 2; }

    /**
     * The superclass fields are cleared first, then this class's own fields are nulled directly,
     * without notifying any state manager.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        BacklightPowerOnHours = null;
        BeepDuration = null;
        BeepFrequency = null;
        BeepMode = null;
        Bus = null;
        DisplayType = null;
        LightSource = null;
        LightSourceCount = null;
        LightSourceType = null;
        ScanMode = null;
        SupportsColor = null;
        UnintendedTouch = null;
    }

    /**
     * Fields are cleared before the state manager is attached, so the clearing is not reported as
     * a change. Key fields are then filled from oid.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        TouchDisplay result = new TouchDisplay();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * This is the same as the other overload, but no key fields are copied from an object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        TouchDisplay result = new TouchDisplay();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * The 12 must equal the length of pcFieldNames. For example, with 20 inherited fields this
     * returns 32.
     */
    protected static int pcGetManagedFieldCount() {
        return 12 + Display.pcGetManagedFieldCount();
    }

    /**
     * Indices below pcInheritedFieldCount belong to Display and are passed up. Indices past this
     * class's twelve fields throw IllegalArgumentException.
     */
    public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                // The state manager supplies the new value, and the field is assigned without
                // going through pcSetBacklightPowerOnHours.
                this.BacklightPowerOnHours = (Long) pcStateManager.replaceObjectField(this, index);
                return;
            case 1:
                this.BeepDuration = (Long) pcStateManager.replaceObjectField(this, index);
                return;
            case 2:
                this.BeepFrequency = (Long) pcStateManager.replaceObjectField(this, index);
                return;
            case 3:
                // String fields use the string-specific state manager calls, while the other types
                // use the object variants.
                this.BeepMode = pcStateManager.replaceStringField(this, index);
                return;
            case 4:
                this.Bus = pcStateManager.replaceStringField(this, index);
                return;
            case 5:
                this.DisplayType = (ENUM_DisplayType) pcStateManager.replaceObjectField(this, index);
                return;
            case 6:
                this.LightSource = (ENUM_LightSource) pcStateManager.replaceObjectField(this, index);
                return;
            case 7:
                this.LightSourceCount = (Integer) pcStateManager.replaceObjectField(this, index);
                return;
            case 8:
                this.LightSourceType = (ENUM_LightSourceType) pcStateManager.replaceObjectField(this, index);
                return;
            case 9:
                this.ScanMode = (ENUM_ScanMode) pcStateManager.replaceObjectField(this, index);
                return;
            case 10:
                this.SupportsColor = (Boolean) pcStateManager.replaceObjectField(this, index);
                return;
            case 11:
                this.UnintendedTouch = pcStateManager.replaceStringField(this, index);
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Indices are processed in order, so an invalid index throws after the earlier ones have
     * already been replaced.
     */
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    /**
     * This hands the current raw field value to the state manager, using the same index mapping as
     * pcReplaceField.
     */
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                pcStateManager.providedObjectField(this, index, this.BacklightPowerOnHours);
                return;
            case 1:
                pcStateManager.providedObjectField(this, index, this.BeepDuration);
                return;
            case 2:
                pcStateManager.providedObjectField(this, index, this.BeepFrequency);
                return;
            case 3:
                pcStateManager.providedStringField(this, index, this.BeepMode);
                return;
            case 4:
                pcStateManager.providedStringField(this, index, this.Bus);
                return;
            case 5:
                pcStateManager.providedObjectField(this, index, this.DisplayType);
                return;
            case 6:
                pcStateManager.providedObjectField(this, index, this.LightSource);
                return;
            case 7:
                pcStateManager.providedObjectField(this, index, this.LightSourceCount);
                return;
            case 8:
                pcStateManager.providedObjectField(this, index, this.LightSourceType);
                return;
            case 9:
                pcStateManager.providedObjectField(this, index, this.ScanMode);
                return;
            case 10:
                pcStateManager.providedObjectField(this, index, this.SupportsColor);
                return;
            case 11:
                pcStateManager.providedStringField(this, index, this.UnintendedTouch);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    /**
     * This copies the field reference from another instance without notifying the state manager.
     */
    protected void pcCopyField(TouchDisplay from, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(from, index);
            return;
        }
        switch (i) {
            case 0:
                this.BacklightPowerOnHours = from.BacklightPowerOnHours;
                return;
            case 1:
                this.BeepDuration = from.BeepDuration;
                return;
            case 2:
                this.BeepFrequency = from.BeepFrequency;
                return;
            case 3:
                this.BeepMode = from.BeepMode;
                return;
            case 4:
                this.Bus = from.Bus;
                return;
            case 5:
                this.DisplayType = from.DisplayType;
                return;
            case 6:
                this.LightSource = from.LightSource;
                return;
            case 7:
                this.LightSourceCount = from.LightSourceCount;
                return;
            case 8:
                this.LightSourceType = from.LightSourceType;
                return;
            case 9:
                this.ScanMode = from.ScanMode;
                return;
            case 10:
                this.SupportsColor = from.SupportsColor;
                return;
            case 11:
                this.UnintendedTouch = from.UnintendedTouch;
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both instances must share the same non-null state manager. A different manager throws
     * IllegalArgumentException, and a null one throws IllegalStateException. A fromObject that is
     * not a TouchDisplay throws ClassCastException.
     */
    public void pcCopyFields(Object fromObject, int[] indices) {
        TouchDisplay other = (TouchDisplay) fromObject;
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(other, indices[i]);
        }
    }

    /**
     * A detached or new instance has no state manager, so the field is read directly. Otherwise
     * accessingField is called first, which lets the manager load the value before it is returned.
     */
    private final static Long pcGetBacklightPowerOnHours(TouchDisplay that) {
        if (that.pcStateManager == null) {
            return that.BacklightPowerOnHours;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return that.BacklightPowerOnHours;
    }

    /**
     * With a state manager, the old and new values are passed to it and the field is not assigned
     * here. Only without a manager is the field written directly.
     */
    private final static void pcSetBacklightPowerOnHours(TouchDisplay that, Long val) {
        if (that.pcStateManager == null) {
            that.BacklightPowerOnHours = val;
        } else {
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 0, that.BacklightPowerOnHours, val, 0);
        }
    }

    /**
     * Index offset 1 matches BeepDuration's position in pcFieldNames.
     */
    private final static Long pcGetBeepDuration(TouchDisplay that) {
        if (that.pcStateManager == null) {
            return that.BeepDuration;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return that.BeepDuration;
    }

    private final static void pcSetBeepDuration(TouchDisplay that, Long val) {
        if (that.pcStateManager == null) {
            that.BeepDuration = val;
        } else {
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 1, that.BeepDuration, val, 0);
        }
    }

    /**
     * Index offset 2 matches BeepFrequency's position in pcFieldNames.
     */
    private final static Long pcGetBeepFrequency(TouchDisplay that) {
        if (that.pcStateManager == null) {
            return that.BeepFrequency;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return that.BeepFrequency;
    }

    private final static void pcSetBeepFrequency(TouchDisplay that, Long val) {
        if (that.pcStateManager == null) {
            that.BeepFrequency = val;
        } else {
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 2, that.BeepFrequency, val, 0);
        }
    }

    /**
     * Index offset 3 matches BeepMode's position in pcFieldNames.
     */
    private final static String pcGetBeepMode(TouchDisplay that) {
        if (that.pcStateManager == null) {
            return that.BeepMode;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return that.BeepMode;
    }

    /**
     * The string-specific settingStringField call is used because BeepMode is a String field.
     */
    private final static void pcSetBeepMode(TouchDisplay that, String val) {
        if (that.pcStateManager == null) {
            that.BeepMode = val;
        } else {
            that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 3, that.BeepMode, val, 0);
        }
    }

    /**
     * Index offset 4 matches Bus's position in pcFieldNames.
     */
    private final static String pcGetBus(TouchDisplay that) {
        if (that.pcStateManager == null) {
            return that.Bus;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return that.Bus;
    }

    private final static void pcSetBus(TouchDisplay that, String val) {
        if (that.pcStateManager == null) {
            that.Bus = val;
        } else {
            that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 4, that.Bus, val, 0);
        }
    }

    /**
     * Index offset 5 matches DisplayType's position in pcFieldNames.
     */
    private final static ENUM_DisplayType pcGetDisplayType(TouchDisplay that) {
        if (that.pcStateManager == null) {
            return that.DisplayType;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        return that.DisplayType;
    }

    private final static void pcSetDisplayType(TouchDisplay that, ENUM_DisplayType val) {
        if (that.pcStateManager == null) {
            that.DisplayType = val;
        } else {
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 5, that.DisplayType, val, 0);
        }
    }

    /**
     * Index offset 6 matches LightSource's position in pcFieldNames.
     */
    private final static ENUM_LightSource pcGetLightSource(TouchDisplay that) {
        if (that.pcStateManager == null) {
            return that.LightSource;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 6);
        return that.LightSource;
    }

    private final static void pcSetLightSource(TouchDisplay that, ENUM_LightSource val) {
        if (that.pcStateManager == null) {
            that.LightSource = val;
        } else {
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 6, that.LightSource, val, 0);
        }
    }

    /**
     * Index offset 7 matches LightSourceCount's position in pcFieldNames.
     */
    private final static Integer pcGetLightSourceCount(TouchDisplay that) {
        if (that.pcStateManager == null) {
            return that.LightSourceCount;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 7);
        return that.LightSourceCount;
    }

    private final static void pcSetLightSourceCount(TouchDisplay that, Integer val) {
        if (that.pcStateManager == null) {
            that.LightSourceCount = val;
        } else {
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 7, that.LightSourceCount, val, 0);
        }
    }

    /**
     * Index offset 8 matches LightSourceType's position in pcFieldNames.
     */
    private final static ENUM_LightSourceType pcGetLightSourceType(TouchDisplay that) {
        if (that.pcStateManager == null) {
            return that.LightSourceType;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 8);
        return that.LightSourceType;
    }

    private final static void pcSetLightSourceType(TouchDisplay that, ENUM_LightSourceType val) {
        if (that.pcStateManager == null) {
            that.LightSourceType = val;
        } else {
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 8, that.LightSourceType, val, 0);
        }
    }

    /**
     * Index offset 9 matches ScanMode's position in pcFieldNames.
     */
    private final static ENUM_ScanMode pcGetScanMode(TouchDisplay that) {
        if (that.pcStateManager == null) {
            return that.ScanMode;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 9);
        return that.ScanMode;
    }

    private final static void pcSetScanMode(TouchDisplay that, ENUM_ScanMode val) {
        if (that.pcStateManager == null) {
            that.ScanMode = val;
        } else {
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 9, that.ScanMode, val, 0);
        }
    }

    /**
     * Index offset 10 matches SupportsColor's position in pcFieldNames.
     */
    private final static Boolean pcGetSupportsColor(TouchDisplay that) {
        if (that.pcStateManager == null) {
            return that.SupportsColor;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 10);
        return that.SupportsColor;
    }

    private final static void pcSetSupportsColor(TouchDisplay that, Boolean val) {
        if (that.pcStateManager == null) {
            that.SupportsColor = val;
        } else {
            that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 10, that.SupportsColor, val, 0);
        }
    }

    /**
     * Index offset 11 is the last of this class's fields and must stay one less than the 12 in
     * pcGetManagedFieldCount.
     */
    private final static String pcGetUnintendedTouch(TouchDisplay that) {
        if (that.pcStateManager == null) {
            return that.UnintendedTouch;
        }
        that.pcStateManager.accessingField(pcInheritedFieldCount + 11);
        return that.UnintendedTouch;
    }

    private final static void pcSetUnintendedTouch(TouchDisplay that, String val) {
        if (that.pcStateManager == null) {
            that.UnintendedTouch = val;
        } else {
            that.pcStateManager.settingStringField(that, pcInheritedFieldCount + 11, that.UnintendedTouch, val, 0);
        }
    }

}
