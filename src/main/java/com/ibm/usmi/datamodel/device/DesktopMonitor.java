/*
 * Maps a desktop monitor as a JPA entity that shares its parent's single table and adds a
 * display-type enumeration and a bandwidth value to what Display holds. Callers reach the two
 * fields either through the typed getters and setters or through the name-keyed getProperty and
 * setProperty, which hand any other name to Display. Reads and writes pass through the static
 * pcGet and pcSet helpers, which use the field directly when no OpenJPA state manager is attached
 * and otherwise report the access to it. The remaining pc methods let that manager read, replace,
 * copy and clear the fields by absolute index, counted past Display's managed fields.
 */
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

/**
 * Rows of the shared table whose integer DTYPE column holds 270 are loaded as this class.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
"(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Corp.\n\n\n")

@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "DesktopMonitor")
@Since("3.0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("270")
@AbstractWithTable("false")
@Category("Device")

public class DesktopMonitor extends com.ibm.usmi.datamodel.device.Display 
    implements org.apache.openjpa.enhance.PersistenceCapable 
    	{
    /** DesktopMonitor Type. */
    public static final String OBJECT_TYPE = "DesktopMonitor";

    /** Fully qualified classname. */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.DesktopMonitor";

    /** Attribute names. */
    public static final String ATTRNAME_DISPLAY_TYPE =	"DisplayType";
    /**
     * These names are matched case-insensitively by getProperty and setProperty, so "bandwidth"
     * selects the same field as "Bandwidth".
     */
    public static final String ATTRNAME_BANDWIDTH =	"Bandwidth";

    /**
     * Holds Display's names first, then DisplayType and Bandwidth, and cannot be modified.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static
    {
    	// Accumulate this class's property names.
    	final List<String> names = new ArrayList<String>();
    	// Starting from the parent's list means a subclass that calls this class's
    	// getStaticPropertyNames gets the full chain of names.
    	names.addAll(Display.getStaticPropertyNames());
    	names.add(ATTRNAME_DISPLAY_TYPE);
    	names.add(ATTRNAME_BANDWIDTH);

    	// Create and store the property names List.
    	PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    /**
     * The column stores each constant's ordinal, so reordering or inserting constants changes what
     * existing rows decode to.
     */
    public enum ENUM_DisplayType {
        _Unknown,
        _Other,
        _Multiscan_Color,
        _Multiscan_Monochrome,
        _Fixed_Frequency_Color,
        _Fixed_Frequency_Monochrome,
        /* Place holders for padding. */
        Padding1,
        /**
         * These constants have no entries in ENUM_DisplayType_Values, but they still accept
         * ordinals 6 to 15 through setProperty.
         */
        Padding2,
        Padding3,
        Padding4,
        Padding5,
        Padding6,
        Padding7,
        Padding8,
        Padding9,
        Padding10
    }

    /* Enum value strings. */
    public static String[] ENUM_DisplayType_Values = 
    {	
        "Unknown",
        "Other",
        "Multiscan Color",
        "Multiscan Monochrome",
        "Fixed Frequency Color",
        "Fixed Frequency Monochrome"

    };

    /**
     * The ordinal is written to the column, for example _Multiscan_Color is stored as 2.
     */
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "DisplayType")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_DisplayType DisplayType;

    /**
     * Null means no value, since the wrapper type is used.
     */
    @Basic
    @OriginalType("uint32")
    @Unsigned
    @Column(name = "Bandwidth")
    @Units("MegaHertz")

    private Long Bandwidth;

    /**
     * Standard constructor.
     */
    public DesktopMonitor()
    {
    	// Both markers are set through the parent, because the names are not handled by this
    	// class's override.
    	super.setProperty("ObjectType", OBJECT_TYPE);
    	super.setProperty("Classname", CLASSNAME);
    }

    /**
     * DisplayType is returned as its ordinal Integer rather than the constant, for example
     * _Fixed_Frequency_Color gives 4. An unset field gives null.
     */
    @Override
    public Object getProperty(final String attrName)
    {
    	// DesktopMonitor

    	if (attrName.equalsIgnoreCase(ATTRNAME_DISPLAY_TYPE))
    	{
    		if(pcGetDisplayType(this) != null)
    			    return pcGetDisplayType(this).ordinal();
    		else
    			return null;
    	}
    	else if (attrName.equalsIgnoreCase(ATTRNAME_BANDWIDTH))
    		return pcGetBandwidth(this);

    	// Display
    	else
    		return super.getProperty(attrName);
    }

    /**
     * Both attributes of this class are formatted by the parent.
     */
    @Override
    public String getPropertyString(final String attrName)
    {
    	return super.getPropertyString(attrName);
    }


    /**
     * DisplayType takes an Integer ordinal that is used as an index into the constants, so 3 gives
     * _Multiscan_Monochrome. An index outside 0 to 15 throws ArrayIndexOutOfBoundsException, and a
     * value that is not an Integer throws ClassCastException. Bandwidth must be a Long.
     */
    @Override
    public void setProperty(final String attrName, final Object value)
    {
    	// DesktopMonitor

    	if (attrName.equalsIgnoreCase(ATTRNAME_DISPLAY_TYPE))
    	{
    		if (value != null)
    		{
    			final Integer index = (Integer)value;
    			final ENUM_DisplayType enumValue = ENUM_DisplayType.values()[index];
    			pcSetDisplayType(this, enumValue);
    			return;
    		}
    		else
    			pcSetDisplayType(this, null);
    	}

    	if (attrName.equalsIgnoreCase(ATTRNAME_BANDWIDTH))
    		pcSetBandwidth(this, (Long)value);

    	// Display
    	else
    		super.setProperty(attrName, value);    	
    }

    @Override
    public void addCollection(String name, Collection values)
    {
    	super.addCollection(name, values);
    }

    @Override
    public void removeCollection(String name, Collection values)
    {
    	super.removeCollection(name, values);
    }



    @Override
    public List<String> getPropertyNames()
    {
    	// A new list is returned on each call, so a caller can change it without touching the
    	// shared list.
    	return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns a list of all property names for this PM and its superclasses.
     * 
     * @return A list of property names.
     */
    protected static List<String> getStaticPropertyNames()
    {
    	// The shared unmodifiable list is returned, and any attempt to change it throws
    	// UnsupportedOperationException.
    	return PROPERTY_NAME_LIST;
    }



    /**
     * Returns the DisplayType.
     * <ul>
     * <li>Type: uint16</li>
     * <li>Qualifier: ENUMERATED</li>
     * <li>Qualifier: {
    "Unknown", 
    "Other", 
    "Multiscan Color", 
    "Multiscan Monochrome", 
    "Fixed Frequency Color", 
    "Fixed Frequency Monochrome" 
    }</li>
     * </ul>
     *
     * @return the DisplayType
     */    
    
    public  ENUM_DisplayType getDisplayType()
    {
        // The read is routed through the helper so an attached state manager can load the field
        // first.
        return pcGetDisplayType(this); 
    }
    
    /**
     * Sets the DisplayType.
     * <ul>
     * <li>Type: uint16</li>
     * <li>Qualifier: ENUMERATED</li>
     * <li>Qualifier: {
    "Unknown", 
    "Other", 
    "Multiscan Color", 
    "Multiscan Monochrome", 
    "Fixed Frequency Color", 
    "Fixed Frequency Monochrome" 
    }</li>
     * </ul>
     *
     * @param DisplayType the DisplayType
     */    
    
    public void setDisplayType(final ENUM_DisplayType DisplayType)
    {
        // Assigning the field directly would bypass the state manager's change tracking, so the
        // helper is used.
        pcSetDisplayType(this, DisplayType);
    }
    
    /**
     * Returns the Bandwidth.
     * <ul>
     * <li>Type: uint32</li>
     * <li>Qualifier: UNITS(MegaHertz)</li>
     * </ul>
     *
     * @return the Bandwidth
     */    
    
    public  Long getBandwidth()
    {
        return pcGetBandwidth(this); 
    }
    
    /**
     * Sets the Bandwidth.
     * <ul>
     * <li>Type: uint32</li>
     * <li>Qualifier: UNITS(MegaHertz)</li>
     * </ul>
     *
     * @param Bandwidth the Bandwidth
     */    
    
    public void setBandwidth(final Long Bandwidth)
    {
        pcSetBandwidth(this, Bandwidth);
    }
    

    /**
     * Returns a String representation of all properties.
     *
     * @return A String for the entire property set
     */

    @Override
    public String toString()
    {
    	// Each attribute of this class is added on its own tab-indented line after the parent's
    	// text.
    	final StringBuffer str = new StringBuffer();
    	str.append(super.toString());
    	str.append("\n\t").append(ATTRNAME_DISPLAY_TYPE).append(": ").append(getPropertyString(ATTRNAME_DISPLAY_TYPE));
    	str.append("\n\t").append(ATTRNAME_BANDWIDTH).append(": ").append(getPropertyString(ATTRNAME_BANDWIDTH));
    	return str.toString();
    }

  /**
   * OpenJPA reads this number to tell which version of its persistence contract the class
   * implements.
   */
  public int pcGetEnhancementContractVersion() {
  return 2;
	  }

/**
 * A checked ClassNotFoundException becomes an unchecked error, so the lookup can be used inside
 * static field initializers.
 */
static Class classForName(String name) {
    try {
        return Class.forName(name);
    } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage ());
    }
}
  
/**
 * The parent's fields are cleared first, then both fields here are set to null.
 */
protected void pcClearFields(){
    super.pcClearFields();
    this.Bandwidth = null;
    this.DisplayType = null;
}

/**
 * Fields are cleared only when clear is true. The key fields are then filled from oid after the
 * state manager is assigned.
 */
public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear){
    DesktopMonitor result = new DesktopMonitor();
    if (clear) {
        result.pcClearFields();
    }
    result.pcStateManager = sm;
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
}

public PersistenceCapable pcNewInstance(StateManager sm, boolean clear){
    DesktopMonitor result = new DesktopMonitor();
    if (clear) {
        result.pcClearFields();
    }
    result.pcStateManager = sm;
    return result;
    }

 /**
  * Subclasses use this total as the offset for their own fields. Bandwidth is local index 0 and
  * DisplayType is 1.
  */
 protected static int pcGetManagedFieldCount(){
    return 2 + Display.pcGetManagedFieldCount();}

/**
 * Absolute indexes below the inherited count go to Display. With N inherited fields, N maps to
 * Bandwidth and N+1 to DisplayType, and a larger index throws.
 */
public void pcReplaceField(int index){
    int i = index - pcInheritedFieldCount;
    if (i < 0){
        super.pcReplaceField(index);
        return;
    }
    switch (i){
        case 0: Bandwidth = (Long) pcStateManager.replaceObjectField(this, index); return;
        case 1: DisplayType = (ENUM_DisplayType) pcStateManager.replaceObjectField(this, index); return;
        default: throw new IllegalArgumentException();
    }
}

public void pcReplaceFields(int[] fields){
    for (int i = 0; i < fields.length; i++){
        this.pcReplaceField(fields[i]);
    }
}

/**
 * The current field value is passed to the state manager using the same index mapping as
 * pcReplaceField.
 */
public void pcProvideField(int index){
    int i = index - pcInheritedFieldCount;
    if (i < 0){
        super.pcProvideField(index);
        return;
    }
    switch (i){
        case 0: pcStateManager.providedObjectField(this, index, Bandwidth); return;
        case 1: pcStateManager.providedObjectField(this, index, DisplayType); return;
        default: throw new IllegalArgumentException();
    }
}

public void pcProvideFields(int[] fields){
   for (int i = 0; i < fields.length; i++){
        this.pcProvideField(fields[i]);
    }
}

/**
 * Copies a value directly from another instance without notifying a state manager.
 */
protected void pcCopyField(DesktopMonitor me, int index){
    int i = index - pcInheritedFieldCount;
    if (i < 0){
        super.pcCopyField(me, index);
        return;
    }
    switch (i){
        case 0: Bandwidth = me.Bandwidth; return;
        case 1: DisplayType = me.DisplayType; return;
        default: throw new IllegalArgumentException();
    }
}

/**
 * Both instances must share the same state manager and it must not be null, otherwise nothing is
 * copied.
 */
public void pcCopyFields(Object m, int[] fields){
    DesktopMonitor me = (DesktopMonitor)m;
    if (me.pcStateManager != this.pcStateManager) 
        throw new IllegalArgumentException();
    if (this.pcStateManager == null) 
        throw new IllegalStateException();
    for (int i = 0; i < fields.length; i++){
    pcCopyField(me, fields[i]);
    }
}
/**
 * Static initializers run in source order, so this count and the field arrays below are set before
 * the registration block uses them.
 */
private static int pcInheritedFieldCount = Display.pcGetManagedFieldCount(); 
/**
 * When a manager is attached, accessingField is called first so it can fetch the field before it
 * is returned.
 */
private static final Long pcGetBandwidth(DesktopMonitor me){
  if (me.pcStateManager == null) 
      return me.Bandwidth;
  me.pcStateManager.accessingField(pcInheritedFieldCount + 0);
  return me.Bandwidth;
}
/**
 * When a manager is attached, the field is not assigned here. The manager receives the old and new
 * values together with the absolute index.
 */
private static final void pcSetBandwidth(DesktopMonitor me, Long val){
  if (me.pcStateManager == null){
       me.Bandwidth = val;
       return;
  }
  me.pcStateManager.settingObjectField(me, pcInheritedFieldCount + 0, me.Bandwidth, val, 0);
}
private static final ENUM_DisplayType pcGetDisplayType(DesktopMonitor me){
  if (me.pcStateManager == null) 
      return me.DisplayType;
  me.pcStateManager.accessingField(pcInheritedFieldCount + 1);
  return me.DisplayType;
}
private static final void pcSetDisplayType(DesktopMonitor me, ENUM_DisplayType val){
  if (me.pcStateManager == null){
       me.DisplayType = val;
       return;
  }
  me.pcStateManager.settingObjectField(me, pcInheritedFieldCount + 1, me.DisplayType, val, 0);
}
/**
 * The names and types follow the local index order, Bandwidth first, which pcReplaceField and
 * pcProvideField rely on.
 */
private static String pcFieldNames[] = {"Bandwidth", "DisplayType"};
private static Class pcFieldTypes[] = {classForName("java.lang.Long"), classForName("com.ibm.usmi.datamodel.device.DesktopMonitor$ENUM_DisplayType")};
    private static byte pcFieldFlags[] = { 26, 26, };
    private static Class pcPCSuperclass = classForName("com.ibm.usmi.datamodel.device.Display");
static {
    // Registers the field metadata and a sample instance under the entity name "DesktopMonitor"
    // when the class is loaded.
    PCRegistry.register(
         classForName("com.ibm.usmi.datamodel.device.DesktopMonitor"),
         pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DesktopMonitor", new DesktopMonitor());
}
}
