/*
 * A persistent display-device entity that extends UserDevice with fourteen more attributes, among
 * them contrast, brightness, resolution, scan frequencies, input sources and power
 * characteristics, and stores them in its own joined table. Callers can reach each attribute
 * through typed getters and setters or through the name-keyed getProperty, setProperty and
 * getPropertyString methods. Those methods match names case-insensitively, turn enum values into
 * integer ordinals and back, and hand any other name to UserDevice. Every read and write goes
 * through a static pcGet/pcSet accessor, which touches the field directly when no StateManager is
 * attached and otherwise notifies the state manager first. The rest of the class implements the
 * OpenJPA PersistenceCapable contract. It numbers fields by their position in pcFieldNames plus
 * the inherited field count, and registers names, types and flags with PCRegistry during class
 * initialization.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.EnumeratedArray;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;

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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinTable;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ElementColumn;

/**
 * With JOINED inheritance, the attributes declared here live in SM_Display and are joined to the
 * superclass rows by key. Rows of this concrete type carry the value 269 in the integer DTYPE
 * discriminator column.
 */
@Entity(name = "Display")
@Table(name = "SM_Display")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue(value = "269")
@Since("3.0")
@Category("Device")
@Hidden
@AbstractWithTable("true")
@SuppressWarnings({ "serial", "unchecked" })
public class Display extends UserDevice implements PersistenceCapable {

    // The constructor writes both constants into the inherited ObjectType and Classname
    // properties, so every instance, including the one built for registration, reports them.
    public static final String OBJECT_TYPE = "Display";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.Display";
    
    // names of attributes
    public static final String ATTRNAME_CONTRAST = "Contrast";
    // These names are the keys that getProperty, setProperty and getPropertyString compare
    // case-insensitively, and the labels toString prints.
    public static final String ATTRNAME_DISPLAY_CHARACTERISTICS = "DisplayCharacteristics";
    public static final String ATTRNAME_BRIGHTNESS = "Brightness";
    public static final String ATTRNAME_COLOR_MODE_PRESET = "ColorModePreset";
    public static final String ATTRNAME_HORIZONTAL_RESOLUTION = "HorizontalResolution";
    public static final String ATTRNAME_VERTICAL_RESOLUTION = "VerticalResolution";
    public static final String ATTRNAME_DISPLAY_TECHNOLOGY_TYPE = "DisplayTechnologyType";
    public static final String ATTRNAME_HORIZONTAL_FREQUENCY = "HorizontalFrequency";
    public static final String ATTRNAME_VERTICAL_FREQUENCY = "VerticalFrequency";
    public static final String ATTRNAME_INPUT_SOURCE = "InputSource";
    public static final String ATTRNAME_INPUT_SOURCE_CAPABILITIES = "InputSourceCapabilities";
    public static final String ATTRNAME_SCREEN_HEIGHT = "ScreenHeight";
    public static final String ATTRNAME_SCREEN_WIDTH = "ScreenWidth";
    public static final String ATTRNAME_CHARACTERISTICS = "Characteristics";


    /**
     * The list of properties that are encapsulated within this class but
     * should also be seen by consumers of this class.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // The superclass names are added first, so the combined list keeps UserDevice's properties
        // ahead of this class's fourteen, in declaration order.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(UserDevice.getStaticPropertyNames());
        propNames.add(ATTRNAME_CONTRAST);
        propNames.add(ATTRNAME_DISPLAY_CHARACTERISTICS);
        propNames.add(ATTRNAME_BRIGHTNESS);
        propNames.add(ATTRNAME_COLOR_MODE_PRESET);
        propNames.add(ATTRNAME_HORIZONTAL_RESOLUTION);
        propNames.add(ATTRNAME_VERTICAL_RESOLUTION);
        propNames.add(ATTRNAME_DISPLAY_TECHNOLOGY_TYPE);
        propNames.add(ATTRNAME_HORIZONTAL_FREQUENCY);
        propNames.add(ATTRNAME_VERTICAL_FREQUENCY);
        propNames.add(ATTRNAME_INPUT_SOURCE);
        propNames.add(ATTRNAME_INPUT_SOURCE_CAPABILITIES);
        propNames.add(ATTRNAME_SCREEN_HEIGHT);
        propNames.add(ATTRNAME_SCREEN_WIDTH);
        propNames.add(ATTRNAME_CHARACTERISTICS);
        // The list is wrapped as unmodifiable because getStaticPropertyNames hands this same
        // instance to subclasses. A subclass that tried to add to it directly would get an
        // UnsupportedOperationException instead of corrupting this class's list.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }
    
    // Ordinals are what get persisted (EnumType.ORDINAL) and what setProperty accepts, so
    // reordering or inserting constants would change the meaning of stored rows. The Padding
    // constants take ordinals 5 and 6.
    public static enum ENUM_DisplayCharacteristics {
        _Unknown, _Other, _StandbyModeSupported, _SuspendModeSupported, _VeryLowPowerSupported,
        Padding1, Padding2
    };

    // Display strings for the named constants in ordinal order, so index i names ordinal i; for
    // example, index 2 is "StandbyModeSupported" for _StandbyModeSupported.
    public static String[] ENUM_DisplayCharacteristics_Values = { 
        "Unknown", "Other", "StandbyModeSupported", "SuspendModeSupported", "VeryLowPowerSupported"
    };


    // Ordinals double as stored values. For example, _sRGB is 2, _6500K is 6 and _User_3 is 14,
    // with Padding1 to Padding5 taking 15 to 19.
    public static enum ENUM_ColorModePreset {
        _Unknown, _Other, _sRGB, _Display_Native, _4000K, _5000K, _6500K, _7500K, _8200K, _9300K,
        _10000K, _11500K, _User_1, _User_2, _User_3,
        Padding1, Padding2, Padding3, Padding4, Padding5
    };

    // Index i is the display text of ordinal i, so ordinal 3, _Display_Native, shows as "Display
    // Native" with a space instead of the underscore.
    public static String[] ENUM_ColorModePreset_Values = { 
        "Unknown", "Other", "sRGB", "Display Native", "4000K", "5000K", "6500K", "7500K", "8200K",
        "9300K", "10000K", "11500K", "User 1", "User 2", "User 3"
    };


    // Stored by ordinal, so _CRT is 2, _LCD is 3 and _Static_MEM is 9, and the five Padding
    // constants follow at 10 to 14.
    public static enum ENUM_DisplayTechnologyType {
        _Unknown, _Other, _CRT, _LCD, _Lcos, _Plasma, _OLED, _EL, _Dynamic_MEM, _Static_MEM,
        Padding1, Padding2, Padding3, Padding4, Padding5
    };
    
    // Index i is the display text of ordinal i. The trailing comma adds no element, so the array
    // has ten entries, for ordinals 0 to 9.
    public static String[] ENUM_DisplayTechnologyType_Values = { 
        "Unknown", "Other", "CRT", "LCD", "Lcos", "Plasma", "OLED", "EL", "Dynamic MEM", "Static MEM",
    };

  
    // Element type of the Characteristics array, which is persisted one ordinal per row in a join
    // table. The constants mirror ENUM_DisplayCharacteristics but form a separate type, so values
    // of one cannot be assigned to the other.
    public static enum ENUM_Characteristics {
        _Unknown, _Other, _StandbyModeSupported, _SuspendModeSupported, _VeryLowPowerSupported,
        Padding1, Padding2
    };
    
    // Display text for ENUM_Characteristics ordinals 0 to 4, in the same order as the constants.
    public static String[] ENUM_Characteristics_Values = { 
        "Unknown", "Other", "StandbyModeSupported", "SuspendModeSupported", "VeryLowPowerSupported"
    };
    
    // The two properties are set through super.setProperty, because this class's own setProperty
    // override has no branch for them and would forward them anyway.
    public Display() {

        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    // Returns the value as the name-keyed interface exposes it. Numbers and strings come back as
    // stored, single enums come back as their Integer ordinal, and Characteristics comes back as
    // an Integer array of ordinals. A null propertyname throws NullPointerException at the first
    // equalsIgnoreCase call.
    @Override
    public Object getProperty(String propertyname) {

        // Each branch reads through a pcGet accessor rather than the field, so that a managed
        // instance tells its StateManager first and lazy fields can be loaded before use.
        if (propertyname.equalsIgnoreCase(ATTRNAME_CONTRAST)) {
            return (pcGetContrast(this));
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_DISPLAY_CHARACTERISTICS)) {
            // Converts the enum to its ordinal, so a stored _SuspendModeSupported comes back as 3.
            // An unset value stays null instead of throwing on ordinal().
            return (pcGetDisplayCharacteristics(this) != null) ? pcGetDisplayCharacteristics(this).ordinal() : null;
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_BRIGHTNESS)) {
            return (pcGetBrightness(this));
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_COLOR_MODE_PRESET)) {
            return (pcGetColorModePreset(this) != null) ? pcGetColorModePreset(this).ordinal() : null;
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_HORIZONTAL_RESOLUTION)) {
            return (pcGetHorizontalResolution(this));
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_VERTICAL_RESOLUTION)) {
            return (pcGetVerticalResolution(this));
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_DISPLAY_TECHNOLOGY_TYPE)) {
            return (pcGetDisplayTechnologyType(this) != null) ? pcGetDisplayTechnologyType(this).ordinal() : null;
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_HORIZONTAL_FREQUENCY)) {
            return (pcGetHorizontalFrequency(this));
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_VERTICAL_FREQUENCY)) {
            return (pcGetVerticalFrequency(this));
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_INPUT_SOURCE)) {
            return (pcGetInputSource(this));
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_INPUT_SOURCE_CAPABILITIES)) {
            // An empty array is reported as null, the same as an unset one, so callers cannot tell
            // a zero-length value from a missing one.
            return (pcGetInputSourceCapabilities(this) != null && pcGetInputSourceCapabilities(this).length > 0) ? pcGetInputSourceCapabilities(this) : null;
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_SCREEN_HEIGHT)) {
            return (pcGetScreenHeight(this));
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_SCREEN_WIDTH)) {
            return (pcGetScreenWidth(this));
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_CHARACTERISTICS)) {
            // Characteristics is converted element by element. For example,
            // {_StandbyModeSupported, _VeryLowPowerSupported} becomes Integer[]{2, 4}, which is
            // the form setProperty accepts back.
            if (pcGetCharacteristics(this) != null && pcGetCharacteristics(this).length > 0) {
                Integer[] intArray = new Integer[pcGetCharacteristics(this).length];
                for (int i = 0; i < pcGetCharacteristics(this).length; i++) {
                    // The accessor is called again on each pass, so for a managed instance the
                    // state manager is notified of the access on every element read.
                    intArray[i] = pcGetCharacteristics(this)[i].ordinal();
                }
                return intArray;
            } else return null;
        } else
            return (super.getProperty(propertyname));
    }

    // Only the two array-valued attributes are formatted here; every other name, including the
    // scalar attributes of this class, is handed to the superclass.
    @Override
    public String getPropertyString(String propertyname) {
        if (propertyname.equalsIgnoreCase(ATTRNAME_INPUT_SOURCE_CAPABILITIES)) {
            if (pcGetInputSourceCapabilities(this) == null || pcGetInputSourceCapabilities(this).length <= 0) return null;
            // Produces a brace-enclosed, comma-separated list with each element in single quotes.
            // For example, {"HDMI", "DVI"} becomes {'HDMI','DVI'}, and a null or empty array
            // yields null.
            StringBuffer buf = new StringBuffer("{");
            for (int i = 0; i < pcGetInputSourceCapabilities(this).length; i++) {
                if (i > 0) buf.append(",");
                buf.append("'").append(pcGetInputSourceCapabilities(this)[i]).append("'");
            }
            buf.append("}");
            return buf.toString();
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_CHARACTERISTICS)) {
            // Unlike getProperty, this branch prints enum constants by name, not by ordinal.
            // {_StandbyModeSupported, _Other} renders as {'_StandbyModeSupported','_Other'},
            // leading underscores included.
            if (pcGetCharacteristics(this) == null || pcGetCharacteristics(this).length <= 0) return null;
            StringBuffer buf = new StringBuffer("{");
            for (int i = 0; i < pcGetCharacteristics(this).length; i++) {
                if (i > 0) buf.append(",");
                buf.append("'").append(pcGetCharacteristics(this)[i]).append("'");
            }
            buf.append("}");
            return buf.toString();
        } else return(super.getPropertyString(propertyname));
    }   
    
    // Null enum values and Characteristics are also passed on to the superclass.
    @Override
    @SuppressWarnings("boxing")
    public void setProperty(String propertyname, Object value) {

        // The value must already have the Java type of the target field: Long for uint32
        // attributes, Integer for resolutions and enum ordinals, String or String[] for input
        // sources, and Integer[] for Characteristics. Any other type throws ClassCastException.
        if (propertyname.equalsIgnoreCase(ATTRNAME_CONTRAST)) {
            pcSetContrast(this, (Long) value);
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_DISPLAY_CHARACTERISTICS)) {
            // A non-null value is an ordinal used as an index into values(), so 4 selects
            // _VeryLowPowerSupported. A negative or too large ordinal throws
            // ArrayIndexOutOfBoundsException before anything is changed.
            if (null != value) {
                Integer i = (Integer) value;
                pcSetDisplayCharacteristics(this, Display.ENUM_DisplayCharacteristics.values()[i]);
            } else {
                pcSetDisplayCharacteristics(this, null);
                super.setProperty(propertyname, value);
            }
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_BRIGHTNESS)) {
            pcSetBrightness(this, (Long) value);
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_COLOR_MODE_PRESET)) {
            if (null != value) {
                // Ordinal lookup as above: an Integer 6 selects _6500K, and anything outside 0 to
                // 19 throws ArrayIndexOutOfBoundsException.
                Integer i = (Integer) value;
                pcSetColorModePreset(this, Display.ENUM_ColorModePreset.values()[i]);
            } else {
                pcSetColorModePreset(this, null);
                super.setProperty(propertyname, value);
            }
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_HORIZONTAL_RESOLUTION)) {
            pcSetHorizontalResolution(this, (Integer) value);
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_VERTICAL_RESOLUTION)) {
            pcSetVerticalResolution(this, (Integer) value);
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_DISPLAY_TECHNOLOGY_TYPE)) {
            if (null != value) {
                Integer i = (Integer) value;
                // An ordinal 3 selects _LCD; values outside 0 to 14 throw
                // ArrayIndexOutOfBoundsException.
                pcSetDisplayTechnologyType(this, Display.ENUM_DisplayTechnologyType.values()[i]);
            } else {
                pcSetDisplayTechnologyType(this, null);
                super.setProperty(propertyname, value);
            }
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_HORIZONTAL_FREQUENCY)) {
            pcSetHorizontalFrequency(this, (Long) value);
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_VERTICAL_FREQUENCY)) {
            pcSetVerticalFrequency(this, (Long) value);
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_INPUT_SOURCE)) {
            pcSetInputSource(this, (String) value);
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_INPUT_SOURCE_CAPABILITIES)) {
            pcSetInputSourceCapabilities(this, (String[]) value);
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_SCREEN_HEIGHT)) {
            pcSetScreenHeight(this, (Long) value);
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_SCREEN_WIDTH)) {
            pcSetScreenWidth(this, (Long) value);
        } else if (propertyname.equalsIgnoreCase(ATTRNAME_CHARACTERISTICS)) {
            // Rebuilds the enum array from an Integer array of ordinals. For example, {0, 2}
            // becomes {_Unknown, _StandbyModeSupported}. A null element inside the array throws
            // NullPointerException when it is unboxed for indexing.
            if (value != null) {
                Integer[] ordinals = (Integer[]) value;
                // The sized array is installed first and its slots are filled afterwards through
                // the getter, so the elements are written into whatever array the accessor returns
                // after the set.
                pcSetCharacteristics(this, new ENUM_Characteristics[ordinals.length]);
                for (int i=0; i < ordinals.length; i++) {
                    pcGetCharacteristics(this)[i] = Display.ENUM_Characteristics.values()[ordinals[i]];
                }
            } else {
                pcSetCharacteristics(this, null);
            }
            // Unlike the single enums, Characteristics is forwarded to the superclass for both
            // null and non-null values, after the local field has been updated.
            super.setProperty(propertyname, value);
        } else super.setProperty(propertyname, value);
	}

	// No collection-valued handling of its own: Characteristics is replaced only as a whole array
	// through setProperty or setCharacteristics, and all collection calls go to UserDevice.
	@Override
	public void addCollection(String propertyName, @SuppressWarnings("rawtypes") Collection values) {
		super.addCollection(propertyName, values);
	}

	@Override
	public void removeCollection(String propertyName, @SuppressWarnings("rawtypes") Collection values) {
		super.removeCollection(propertyName, values);
	}

	// Returns a fresh mutable copy on each call, so a caller may change the result without
	// affecting the shared static list.
	@Override
	public List<String> getPropertyNames() {
	    return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	// Returns the shared unmodifiable list itself. A subclass's static initializer can call this,
	// as this class calls UserDevice's, to build its own combined list.
	protected static List<String> getStaticPropertyNames() {
	    return PROPERTY_NAME_LIST;
	}

    // uint32 values range up to 4294967295, beyond int, so these unsigned attributes use Long. The
    // uint16 attributes fit in Integer.
    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = "Contrast")
    private Long Contrast;

    public Long getContrast() {
        return (pcGetContrast(this));
    }

    public void setContrast(Long Contrast) {
        pcSetContrast(this, Contrast);
    }

    // Kept as a persistent, ordinal-mapped column but marked deprecated and hidden.
    // Characteristics carries the same kind of values as an array.
    @Basic
    @OriginalType("uint16")
    @Column(name = "DisplayCharacteristics")
    @Enumerated(EnumType.ORDINAL)
    @Unsigned
    @Deprecated
    @Hidden
    private ENUM_DisplayCharacteristics DisplayCharacteristics;

    public ENUM_DisplayCharacteristics getDisplayCharacteristics() {
        return (pcGetDisplayCharacteristics(this));
    }

    public void setDisplayCharacteristics(ENUM_DisplayCharacteristics DisplayCharacteristics) {
        pcSetDisplayCharacteristics(this, DisplayCharacteristics);
    }

    @Basic
    @OriginalType("uint32")
    @Column(name = "Brightness")
    @Unsigned
    private Long Brightness;

    public Long getBrightness() {
        return (pcGetBrightness(this));
    }

    public void setBrightness(Long Brightness) {
        pcSetBrightness(this, Brightness);
    }

    @Basic
    @OriginalType("uint16")
    @Column(name = "ColorModePreset")
    @Enumerated(EnumType.ORDINAL)
    @Unsigned
    private ENUM_ColorModePreset ColorModePreset;

    public ENUM_ColorModePreset getColorModePreset() {
        return (pcGetColorModePreset(this));
    }

    public void setColorModePreset(ENUM_ColorModePreset ColorModePreset) {
        pcSetColorModePreset(this, ColorModePreset);
    }

    // A uint16 in pixels, so valid values lie between 0 and 65535, which an Integer holds without
    // sign problems.
    @Basic
    @OriginalType("uint16")
    @Column(name = "HorizontalResolution")
    @Units("Pixels")
    @Unsigned
    private Integer HorizontalResolution;

    public Integer getHorizontalResolution() {
        return (pcGetHorizontalResolution(this));
    }

    public void setHorizontalResolution(Integer HorizontalResolution) {
        pcSetHorizontalResolution(this, HorizontalResolution);
    }

    @Basic
    @OriginalType("uint16")
    @Column(name = "VerticalResolution")
    @Units("Pixels")
    @Unsigned
    private Integer VerticalResolution;

    public Integer getVerticalResolution() {
        return (pcGetVerticalResolution(this));
    }

    public void setVerticalResolution(Integer VerticalResolution) {
        pcSetVerticalResolution(this, VerticalResolution);
    }

    @Basic
    @OriginalType("uint16")
    @Column(name = "DisplayTechnologyType")
    @Enumerated(EnumType.ORDINAL)
    @Unsigned
    private ENUM_DisplayTechnologyType DisplayTechnologyType;

    public ENUM_DisplayTechnologyType getDisplayTechnologyType() {
        return (pcGetDisplayTechnologyType(this));
    }

    public void setDisplayTechnologyType(ENUM_DisplayTechnologyType DisplayTechnologyType) {
        pcSetDisplayTechnologyType(this, DisplayTechnologyType);
    }

    @Basic
    @OriginalType("uint32")
    @Column(name = "HorizontalFrequency")
    @Units("Hertz")
    @Unsigned
    private Long HorizontalFrequency;

    public Long getHorizontalFrequency() {
        return (pcGetHorizontalFrequency(this));
    }

    public void setHorizontalFrequency(Long HorizontalFrequency) {
        pcSetHorizontalFrequency(this, HorizontalFrequency);
    }

    @Basic
    @OriginalType("uint32")
    @Column(name = "VerticalFrequency")
    @Units("Hertz")
    @Unsigned
    private Long VerticalFrequency;

    public Long getVerticalFrequency() {
        return (pcGetVerticalFrequency(this));
    }

    public void setVerticalFrequency(Long VerticalFrequency) {
        pcSetVerticalFrequency(this, VerticalFrequency);
    }

    // The column is limited to 32 characters. Longer strings are not checked here and reach the
    // database as they are.
    @Basic
    @OriginalType("string")
    @Column(name = "InputSource", length = 32)
    private String InputSource;

    public String getInputSource() {
        return (pcGetInputSource(this));
    }

    public void setInputSource(String InputSource) {
        pcSetInputSource(this, InputSource);
    }

    // Lazily fetched, so on a managed instance the value may not be in the field until the
    // accessor's accessingField call gives the state manager a chance to load it. Marked
    // non-queryable.
    @Basic(fetch = FetchType.LAZY)
    @OriginalType("string[]")
    @Column(name = "InputSourceCapabilities", length = 32)
    @NonQueryable
    private String[] InputSourceCapabilities;

    public String[] getInputSourceCapabilities() {
        return (pcGetInputSourceCapabilities(this));
    }

    public void setInputSourceCapabilities(String[] InputSourceCapabilities) {
        pcSetInputSourceCapabilities(this, InputSourceCapabilities);
    }

    @Basic
    @OriginalType("uint32")
    @Column(name = "ScreenHeight")
    @Unsigned
    private Long ScreenHeight;

    public Long getScreenHeight() {
        return (pcGetScreenHeight(this));
    }

    public void setScreenHeight(Long ScreenHeight) {
        pcSetScreenHeight(this, ScreenHeight);
    }

    @Basic
    @OriginalType("uint32")
    @Column(name = "ScreenWidth")
    @Unsigned
    private Long ScreenWidth;

    public Long getScreenWidth() {
        return (pcGetScreenWidth(this));
    }

    public void setScreenWidth(Long ScreenWidth) {
        pcSetScreenWidth(this, ScreenWidth);
    }

    // Persisted as a lazily fetched collection in the join table SM_Display_Characteristics, one
    // row per element, with each enum stored as its ordinal in the Characteristics element column.
    @OriginalType("uint16[]")
    @ElementColumn(name = "Characteristics")
    @PersistentCollection(fetch = FetchType.LAZY)
    @JoinTable(name = "SM_Display_Characteristics")
    @EnumeratedArray(EnumType.ORDINAL)
    @Unsigned
    private ENUM_Characteristics[] Characteristics;

    public ENUM_Characteristics[] getCharacteristics() {
        return (pcGetCharacteristics(this));
    }

    public void setCharacteristics(ENUM_Characteristics[] Characteristics) {
        pcSetCharacteristics(this, Characteristics);
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        // Each attribute goes on its own tab-indented line after the superclass text, formatted by
        // getPropertyString. Only the two array attributes are formatted in this class; the rest
        // are delegated.
        buf.append("\n\t" + ATTRNAME_CONTRAST + ": " + getPropertyString(ATTRNAME_CONTRAST));
        buf.append("\n\t" + ATTRNAME_DISPLAY_CHARACTERISTICS + ": " + getPropertyString(ATTRNAME_DISPLAY_CHARACTERISTICS));
        buf.append("\n\t" + ATTRNAME_BRIGHTNESS + ": " + getPropertyString(ATTRNAME_BRIGHTNESS));
        buf.append("\n\t" + ATTRNAME_COLOR_MODE_PRESET + ": " + getPropertyString(ATTRNAME_COLOR_MODE_PRESET));
        buf.append("\n\t" + ATTRNAME_HORIZONTAL_RESOLUTION + ": " + getPropertyString(ATTRNAME_HORIZONTAL_RESOLUTION));
        buf.append("\n\t" + ATTRNAME_VERTICAL_RESOLUTION + ": " + getPropertyString(ATTRNAME_VERTICAL_RESOLUTION));
        buf.append("\n\t" + ATTRNAME_DISPLAY_TECHNOLOGY_TYPE + ": " + getPropertyString(ATTRNAME_DISPLAY_TECHNOLOGY_TYPE));
        buf.append("\n\t" + ATTRNAME_HORIZONTAL_FREQUENCY + ": " + getPropertyString(ATTRNAME_HORIZONTAL_FREQUENCY));
        buf.append("\n\t" + ATTRNAME_VERTICAL_FREQUENCY + ": " + getPropertyString(ATTRNAME_VERTICAL_FREQUENCY));
        buf.append("\n\t" + ATTRNAME_INPUT_SOURCE + ": " + getPropertyString(ATTRNAME_INPUT_SOURCE));
        buf.append("\n\t" + ATTRNAME_INPUT_SOURCE_CAPABILITIES + ": " + getPropertyString(ATTRNAME_INPUT_SOURCE_CAPABILITIES));
        buf.append("\n\t" + ATTRNAME_SCREEN_HEIGHT + ": " + getPropertyString(ATTRNAME_SCREEN_HEIGHT));
        buf.append("\n\t" + ATTRNAME_SCREEN_WIDTH + ": " + getPropertyString(ATTRNAME_SCREEN_WIDTH));
        buf.append("\n\t" + ATTRNAME_CHARACTERISTICS + ": " + getPropertyString(ATTRNAME_CHARACTERISTICS));
        return (buf.toString());
    }
    
    // OpenJPA persistence-capable enhancement methods

    static Class userDeviceClass;
    // Caches for Class objects, filled on first use by the null-check-then-assign expressions
    // below, so each class name is looked up at most once even when it appears several times in
    // pcFieldTypes.
    static Class longClass;
    static Class characteristicsArrayClass;
    static Class colorModePresetClass;
    static Class displayCharacteristicsClass;
    static Class displayTechnologyTypeClass;
    static Class integerClass;
    static Class stringClass;
    static Class stringArrayClass;
    static Class displayClass;

    // Number of managed fields owned by superclasses, used to shift this class's field numbers. If
    // UserDevice reports N, Brightness is field N and VerticalResolution is N+13.
    private static int pcInheritedFieldCount = UserDevice.pcGetManagedFieldCount();

    // The order of this array defines the relative field numbers: index 0 is Brightness and index
    // 13 is VerticalResolution. The switch cases, the pcFieldTypes and pcFieldFlags arrays and the
    // offsets in the accessors must follow this order exactly.
    private static String[] pcFieldNames = new String[] { "Brightness", "Characteristics", "ColorModePreset", "Contrast",
            "DisplayCharacteristics", "DisplayTechnologyType", "HorizontalFrequency", "HorizontalResolution", "InputSource",
            "InputSourceCapabilities", "ScreenHeight", "ScreenWidth", "VerticalFrequency", "VerticalResolution" };

    private static Class[] pcFieldTypes;
    
    static {
        
        // Types listed in the same alphabetical order as pcFieldNames. Long appears six times but
        // is resolved by Class.forName only once, because after the first entry the cached
        // longClass is reused.
        pcFieldTypes = new Class[] {
                (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
                (characteristicsArrayClass != null) ? characteristicsArrayClass : (characteristicsArrayClass = classForName("[Lcom.ibm.usmi.datamodel.device.Display$ENUM_Characteristics;")), 
                (colorModePresetClass != null) ? colorModePresetClass : (colorModePresetClass = classForName("com.ibm.usmi.datamodel.device.Display$ENUM_ColorModePreset")),
                (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
                (displayCharacteristicsClass != null) ? displayCharacteristicsClass : (displayCharacteristicsClass = classForName("com.ibm.usmi.datamodel.device.Display$ENUM_DisplayCharacteristics")),
                (displayTechnologyTypeClass != null) ? displayTechnologyTypeClass : (displayTechnologyTypeClass = classForName("com.ibm.usmi.datamodel.device.Display$ENUM_DisplayTechnologyType")),
                (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
                (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")),
                (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
                (stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")),
                (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
                (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
                (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
                (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")),
        };
    }

    // One flag byte per field, in pcFieldNames order, passed as-is to PCRegistry.register. The
    // array length must stay at fourteen.
    private static byte[] pcFieldFlags = new byte[] { 26, 21, 26, 26, 26, 26, 26, 26, 26, 21, 26, 26, 26, 26 };

    // Names UserDevice as the nearest persistence-capable superclass in the registration below.
    private static Class pcPCSuperclass = (userDeviceClass != null) ? userDeviceClass : (userDeviceClass = classForName("com.ibm.usmi.datamodel.device.UserDevice"));

    static {
        // This block must come after the name, type and flag arrays in the source, because static
        // initializers run top to bottom and it reads them. It also builds a Display instance, so
        // the constructor runs during class initialization.
        PCRegistry.register((displayClass != null) ? displayClass : (displayClass = classForName("com.ibm.usmi.datamodel.device.Display")), pcFieldNames, pcFieldTypes,
                pcFieldFlags, pcPCSuperclass, "Display", new Display());
    }

    // Reports a fixed enhancement contract version to the persistence runtime.
    public int pcGetEnhancementContractVersion() {
        return (2);
    }
    
    // Converts a missing class into NoClassDefFoundError, an Error rather than a checked
    // exception, so it can be thrown from the static initializers that call this method. The
    // original message is kept.
    static Class classForName(String className) {

        try {
            return (Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Clears superclass fields first, then sets all fourteen local fields to null, without
    // notifying any state manager. The pcNewInstance methods use it before they attach one.
    protected void pcClearFields() {

        super.pcClearFields();
        
        Brightness = null;
        Characteristics = null;
        ColorModePreset = null;
        Contrast = null;
        DisplayCharacteristics = null;
        DisplayTechnologyType = null;
        HorizontalFrequency = null;
        HorizontalResolution = null;
        InputSource = null;
        InputSourceCapabilities = null;
        ScreenHeight = null;
        ScreenWidth = null;
        VerticalFrequency = null;
        VerticalResolution = null;
    }

    // Builds a blank instance for the state manager. The constructor still sets ObjectType and
    // Classname, then optional clearing runs, then the manager is attached directly, bypassing
    // setters, and the key fields are copied from the object id.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {

        Display dispkey = new Display();
        if (clear) {
            dispkey.pcClearFields();
        }
        dispkey.pcStateManager = sm;
        dispkey.pcCopyKeyFieldsFromObjectId(oid);
        return (dispkey);
    }

    // Same as the other overload, but leaves key fields untouched because no object id is given.
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {

        Display dispkey = new Display();
        if (clear) {
            dispkey.pcClearFields();
        }
        dispkey.pcStateManager = sm;
        return (dispkey);
    }

    // The literal 14 must equal the length of pcFieldNames; subclasses add their own count on top
    // of this total.
    protected static int pcGetManagedFieldCount() {

        return 14 + UserDevice.pcGetManagedFieldCount();
    }

    // The state manager uses this callback to push a value into one absolute field number. Numbers
    // below pcInheritedFieldCount go to the superclass; with N inherited fields, field N+7 sets
    // HorizontalResolution.
    public void pcReplaceField(int field) {

        int relativeFieldNumber = field - pcInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.pcReplaceField(field);
            return;
        }
        switch (relativeFieldNumber) {
        case 0:
            Brightness = (Long) pcStateManager.replaceObjectField(this, field);
            break;
        case 1:
            Characteristics = (ENUM_Characteristics[]) pcStateManager.replaceObjectField(this, field);
            break;
        case 2:
            ColorModePreset = (ENUM_ColorModePreset) pcStateManager.replaceObjectField(this, field);
            break;
        case 3:
            Contrast = (Long) pcStateManager.replaceObjectField(this, field);
            break;
        case 4:
            DisplayCharacteristics = (ENUM_DisplayCharacteristics) pcStateManager.replaceObjectField(this, field);
            break;
        case 5:
            DisplayTechnologyType = (ENUM_DisplayTechnologyType) pcStateManager.replaceObjectField(this, field);
            break;
        case 6:
            HorizontalFrequency = (Long) pcStateManager.replaceObjectField(this, field);
            break;
        case 7:
            HorizontalResolution = (Integer) pcStateManager.replaceObjectField(this, field);
            break;
        case 8:
            // InputSource is the only String field and uses the string-specific replace call.
            // Every other field, arrays and enums included, is replaced as an object and cast.
            InputSource = pcStateManager.replaceStringField(this, field);
            break;
        case 9:
            InputSourceCapabilities = (String[]) pcStateManager.replaceObjectField(this, field);
            break;
        case 10:
            ScreenHeight = (Long) pcStateManager.replaceObjectField(this, field);
            break;
        case 11:
            ScreenWidth = (Long) pcStateManager.replaceObjectField(this, field);
            break;
        case 12:
            VerticalFrequency = (Long) pcStateManager.replaceObjectField(this, field);
            break;
        case 13:
            VerticalResolution = (Integer) pcStateManager.replaceObjectField(this, field);
            break;
        default:
            // Any relative number of 14 or more is not a field of this class and fails with
            // IllegalArgumentException.
            throw new IllegalArgumentException();
        }
    }

    // Applies pcReplaceField to each number in order; an invalid number stops the loop with the
    // fields before it already replaced.
    public void pcReplaceFields(int[] fields) {

        for (int index = 0; index < fields.length; index++) {
            pcReplaceField(fields[index]);
        }
    }

    // The mirror of pcReplaceField: it hands the current value of one field to the state manager,
    // reading the field directly so that no access notification is triggered.
    public void pcProvideField(int field) {

        int relativeFieldNumber = field - pcInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.pcProvideField(field);
            return;
        }
        switch (relativeFieldNumber) {
        case 0:
            pcStateManager.providedObjectField(this, field, Brightness);
            break;
        case 1:
            pcStateManager.providedObjectField(this, field, Characteristics);
            break;
        case 2:
            pcStateManager.providedObjectField(this, field, ColorModePreset);
            break;
        case 3:
            pcStateManager.providedObjectField(this, field, Contrast);
            break;
        case 4:
            pcStateManager.providedObjectField(this, field, DisplayCharacteristics);
            break;
        case 5:
            pcStateManager.providedObjectField(this, field, DisplayTechnologyType);
            break;
        case 6:
            pcStateManager.providedObjectField(this, field, HorizontalFrequency);
            break;
        case 7:
            pcStateManager.providedObjectField(this, field, HorizontalResolution);
            break;
        case 8:
            pcStateManager.providedStringField(this, field, InputSource);
            break;
        case 9:
            pcStateManager.providedObjectField(this, field, InputSourceCapabilities);
            break;
        case 10:
            pcStateManager.providedObjectField(this, field, ScreenHeight);
            break;
        case 11:
            pcStateManager.providedObjectField(this, field, ScreenWidth);
            break;
        case 12:
            pcStateManager.providedObjectField(this, field, VerticalFrequency);
            break;
        case 13:
            pcStateManager.providedObjectField(this, field, VerticalResolution);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    // Hands over each listed field in order; an invalid number throws partway through.
    public void pcProvideFields(int[] fields) {

        for (int index = 0; index < fields.length; index++) {
            pcProvideField(fields[index]);
        }
    }

    // Copies one field from another Display by plain assignment. The arrays become shared by
    // reference, so later element writes through either instance affect both.
    protected void pcCopyField(Display other, int field) {

        int relativeFieldNumber = field - pcInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.pcCopyField(other, field);
            return;
        }
        switch (relativeFieldNumber) {
        case 0:
            this.Brightness = other.Brightness;
            break;
        case 1:
            this.Characteristics = other.Characteristics;
            break;
        case 2:
            this.ColorModePreset = other.ColorModePreset;
            break;
        case 3:
            this.Contrast = other.Contrast;
            break;
        case 4:
            this.DisplayCharacteristics = other.DisplayCharacteristics;
            break;
        case 5:
            this.DisplayTechnologyType = other.DisplayTechnologyType;
            break;
        case 6:
            this.HorizontalFrequency = other.HorizontalFrequency;
            break;
        case 7:
            this.HorizontalResolution = other.HorizontalResolution;
            break;
        case 8:
            this.InputSource = other.InputSource;
            break;
        case 9:
            this.InputSourceCapabilities = other.InputSourceCapabilities;
            break;
        case 10:
            this.ScreenHeight = other.ScreenHeight;
            break;
        case 11:
            this.ScreenWidth = other.ScreenWidth;
            break;
        case 12:
            this.VerticalFrequency = other.VerticalFrequency;
            break;
        case 13:
            this.VerticalResolution = other.VerticalResolution;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    // Copying is only allowed between instances managed by the same non-null state manager. A
    // different manager throws IllegalArgumentException, and two unmanaged instances throw
    // IllegalStateException.
    public void pcCopyFields(Object fromObject, int[] fields) {

        Display other = (Display) fromObject;
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int index = 0; index < fields.length; index++) {
            pcCopyField(other, fields[index]);
        }
    }

    // Each pcGet accessor returns the field directly when the instance is unmanaged. Otherwise it
    // first calls accessingField with the absolute field number, which lets the state manager load
    // lazy or unloaded values before the read.
    private static final Long pcGetBrightness(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.Brightness);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return (instance.Brightness);
    }

    // A managed instance does not assign the field here. The old and new values go to
    // settingObjectField, which records the change and writes the value back through
    // pcReplaceField.
    private static final void pcSetBrightness(Display instance, Long val) {

        if (instance.pcStateManager == null) {
            instance.Brightness = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.Brightness, val, 0);
        }
    }

    // Relative field 1. Because this field is lazily fetched, the accessingField call is what lets
    // a managed instance see the stored array rather than null.
    private static final ENUM_Characteristics[] pcGetCharacteristics(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.Characteristics);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return (instance.Characteristics);
    }

    // Replacing the array through this setter is what the state manager observes. Writing into
    // elements of an array it already holds goes through no setter at all.
    private static final void pcSetCharacteristics(Display instance, ENUM_Characteristics[] val) {

        if (instance.pcStateManager == null) {
            instance.Characteristics = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.Characteristics, val, 0);
        }
    }

    private static final ENUM_ColorModePreset pcGetColorModePreset(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.ColorModePreset);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return (instance.ColorModePreset);
    }

    private static final void pcSetColorModePreset(Display instance, ENUM_ColorModePreset val) {

        if (instance.pcStateManager == null) {
            instance.ColorModePreset = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.ColorModePreset, val, 0);
        }
    }

    private static final Long pcGetContrast(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.Contrast);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return (instance.Contrast);
    }

    private static final void pcSetContrast(Display instance, Long val) {

        if (instance.pcStateManager == null) {
            instance.Contrast = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.Contrast, val, 0);
        }
    }

    // Relative field 4, the deprecated single-value counterpart of Characteristics.
    private static final ENUM_DisplayCharacteristics pcGetDisplayCharacteristics(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.DisplayCharacteristics);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return (instance.DisplayCharacteristics);
    }

    private static final void pcSetDisplayCharacteristics(Display instance, ENUM_DisplayCharacteristics val) {

        if (instance.pcStateManager == null) {
            instance.DisplayCharacteristics = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.DisplayCharacteristics, val, 0);
        }
    }

    private static final ENUM_DisplayTechnologyType pcGetDisplayTechnologyType(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.DisplayTechnologyType);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        return (instance.DisplayTechnologyType);
    }

    private static final void pcSetDisplayTechnologyType(Display instance, ENUM_DisplayTechnologyType val) {

        if (instance.pcStateManager == null) {
            instance.DisplayTechnologyType = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5, instance.DisplayTechnologyType, val, 0);
        }
    }

    private static final Long pcGetHorizontalFrequency(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.HorizontalFrequency);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 6);
        return (instance.HorizontalFrequency);
    }

    private static final void pcSetHorizontalFrequency(Display instance, Long val) {

        if (instance.pcStateManager == null) {
            instance.HorizontalFrequency = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 6, instance.HorizontalFrequency, val, 0);
        }
    }

    private static final Integer pcGetHorizontalResolution(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.HorizontalResolution);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 7);
        return (instance.HorizontalResolution);
    }

    private static final void pcSetHorizontalResolution(Display instance, Integer val) {

        if (instance.pcStateManager == null) {
            instance.HorizontalResolution = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7, instance.HorizontalResolution, val, 0);
        }
    }

    // Relative field 8, whose read and write both use the string-specific state manager calls.
    private static final String pcGetInputSource(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.InputSource);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 8);
        return (instance.InputSource);
    }

    private static final void pcSetInputSource(Display instance, String val) {

        if (instance.pcStateManager == null) {
            instance.InputSource = val;
        } else {
            // Uses settingStringField, matching the replaceStringField and providedStringField
            // calls used for this field number.
            instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 8, instance.InputSource, val, 0);
        }
    }

    // Relative field 9, lazily fetched like Characteristics, so managed reads depend on the
    // accessingField notification.
    private static final String[] pcGetInputSourceCapabilities(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.InputSourceCapabilities);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 9);
        return (instance.InputSourceCapabilities);
    }

    private static final void pcSetInputSourceCapabilities(Display instance, String[] val) {

        if (instance.pcStateManager == null) {
            instance.InputSourceCapabilities = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 9, instance.InputSourceCapabilities, val, 0);
        }
    }

    private static final Long pcGetScreenHeight(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.ScreenHeight);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 10);
        return (instance.ScreenHeight);
    }

    private static final void pcSetScreenHeight(Display instance, Long val) {

        if (instance.pcStateManager == null) {
            instance.ScreenHeight = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 10, instance.ScreenHeight, val, 0);
        }
    }

    private static final Long pcGetScreenWidth(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.ScreenWidth);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 11);
        return (instance.ScreenWidth);
    }

    private static final void pcSetScreenWidth(Display instance, Long val) {

        if (instance.pcStateManager == null) {
            instance.ScreenWidth = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 11, instance.ScreenWidth, val, 0);
        }
    }

    private static final Long pcGetVerticalFrequency(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.VerticalFrequency);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 12);
        return (instance.VerticalFrequency);
    }

    private static final void pcSetVerticalFrequency(Display instance, Long val) {

        if (instance.pcStateManager == null) {
            instance.VerticalFrequency = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 12, instance.VerticalFrequency, val, 0);
        }
    }

    // Relative field 13, the last one; its offset must stay in step with its index in pcFieldNames
    // and with pcGetManagedFieldCount.
    private static final Integer pcGetVerticalResolution(Display instance) {

        if (instance.pcStateManager == null)
            return (instance.VerticalResolution);
        instance.pcStateManager.accessingField(pcInheritedFieldCount + 13);
        return (instance.VerticalResolution);
    }

    // Like the other setters, this writes the field directly only when no state manager is
    // attached.
    private static final void pcSetVerticalResolution(Display instance, Integer val) {

        if (instance.pcStateManager == null) {
            instance.VerticalResolution = val;
        } else {
            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 13, instance.VerticalResolution, val, 0);
        }
    }
}
