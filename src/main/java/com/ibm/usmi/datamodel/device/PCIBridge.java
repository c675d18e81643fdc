/*
 * Stores the attributes of a PCI bridge device as a JPA entity that extends PCIController, adding
 * a base address, a bridge type, three bus numbers and IO and memory base and limit values.
 * Callers use either the typed getters and setters or the name-keyed getProperty and setProperty,
 * which handle the nine names here and pass every other name to PCIController. All reads and
 * writes go through the static pc accessors, which touch the field directly when no OpenJPA
 * StateManager is attached and otherwise report the access by absolute field index. The static
 * block registers names, types and flags with PCRegistry, and the index math in the replace,
 * provide and copy methods depends on the order of pcFieldNames and on the parent's managed-field
 * count.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\n" +
           "Licensed Materials - Property of Acme\n\n" +
           "(C) Copyright Acme Corp. 2009, 2012 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Acme Corp.\n\n\n")
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Entity (name="PCIBridge")
@DiscriminatorValue(value="167")
@AbstractWithTable(value="false")
@Category(value="Device")
public class PCIBridge extends PCIController implements PersistenceCapable
{

    // Bridge kinds, persisted by ordinal, so each constant's position is the stored value and
    // reordering or inserting constants changes how existing rows are read. The ten named
    // constants line up by ordinal with ENUM_BridgeType_Values; the five trailing constants have
    // no entry there.
    public enum ENUM_BridgeType
    {
        _Other,
        _Host,
        _ISA,
        _EISA,
        _Micro_Channel,
        _PCI,
        _PCMCIA,
        _NuBus,
        _CardBus,
        _RACEway,
        Padding1,
        Padding2,
        Padding3,
        Padding4,
        Padding5
    }

    // Written by the constructor into the inherited ObjectType and Classname properties.
    public static final String OBJECT_TYPE = "PCIBridge";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.PCIBridge";
    // Attribute names used as keys by getProperty and setProperty, which compare them ignoring
    // case, and as labels in toString and entries in PROPERTY_NAME_LIST.
    public static final String ATTRNAME_BASE_ADDRESS = "BaseAddress";
    public static final String ATTRNAME_BRIDGE_TYPE = "BridgeType";
    public static final String ATTRNAME_SUBORDINATE_BUS_NUMBER = "SubordinateBusNumber";
    public static final String ATTRNAME_SECONDARY_BUS_NUMBER = "SecondaryBusNumber";
    public static final String ATTRNAME_PRIMARY_BUS_NUMBER = "PrimaryBusNumber";
    public static final String ATTRNAME_IOLIMIT = "IOLimit";
    public static final String ATTRNAME_IOBASE = "IOBase";
    public static final String ATTRNAME_MEMORY_LIMIT = "MemoryLimit";
    public static final String ATTRNAME_MEMORY_BASE = "MemoryBase";

    // Inherited property names followed by the nine names of this class, built once at class load
    // and never changed afterwards.
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        List<String> mutable = new ArrayList<String>();
        // Parent names go first so inherited properties come before local ones; this reads
        // PCIController's list, so the parent class is initialized before this list is built.
        mutable.addAll(PCIController.getStaticPropertyNames());
        mutable.add(ATTRNAME_BASE_ADDRESS);
        mutable.add(ATTRNAME_BRIDGE_TYPE);
        mutable.add(ATTRNAME_SUBORDINATE_BUS_NUMBER);
        mutable.add(ATTRNAME_SECONDARY_BUS_NUMBER);
        mutable.add(ATTRNAME_PRIMARY_BUS_NUMBER);
        mutable.add(ATTRNAME_IOLIMIT);
        mutable.add(ATTRNAME_IOBASE);
        mutable.add(ATTRNAME_MEMORY_LIMIT);
        mutable.add(ATTRNAME_MEMORY_BASE);
        // Wrapped as unmodifiable because getStaticPropertyNames hands out this same instance.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(mutable);
    }

    // Display text indexed by BridgeType ordinal, for example ordinal 4 (_Micro_Channel) gives
    // "Micro Channel"; only ordinals 0 to 9 have an entry.
    public static String[] ENUM_BridgeType_Values = {
            "Other" /* _Other */,
            "Host" /* _Host */,
            "ISA" /* _ISA */,
            "EISA" /* _EISA */,
            "Micro Channel" /* _Micro_Channel */,
            "PCI" /* _PCI */,
            "PCMCIA" /* _PCMCIA */,
            "NuBus" /* _NuBus */,
            "CardBus" /* _CardBus */,
            "RACEway" /* _RACEway */
        };

    // Kept as text; the column allows at most 64 characters.
    @Basic
    @Column(length=64, name="BaseAddress")
    @OriginalType(value="string")
    private String BaseAddress;

    // Stored as the enum ordinal, so the column holds 0 for _Other, 5 for _PCI and so on.
    @Basic
    @Enumerated(EnumType.ORDINAL)
    @Column(name="BridgeType")
    @OriginalType(value="uint16")
    @Unsigned
    private ENUM_BridgeType BridgeType;

    // Short rather than byte because a Java byte is signed and stops at 127, while an unsigned
    // 8-bit value runs to 255.
    @Basic
    @Column(name="SubordinateBusNumber")
    @OriginalType(value="uint8")
    @Unsigned
    private Short SubordinateBusNumber;

    @Basic
    @Column(name="SecondaryBusNumber")
    @OriginalType(value="uint8")
    @Unsigned
    private Short SecondaryBusNumber;

    @Basic
    @Column(name="PrimaryBusNumber")
    @OriginalType(value="uint8")
    @Unsigned
    private Short PrimaryBusNumber;

    @Basic
    @Column(name="IOLimit")
    @OriginalType(value="uint8")
    @Unsigned
    private Short IOLimit;

    @Basic
    @Column(name="IOBase")
    @OriginalType(value="uint8")
    @Unsigned
    private Short IOBase;

    // Integer rather than Short because Short stops at 32767, while an unsigned 16-bit value runs
    // to 65535.
    @Basic
    @Column(name="MemoryLimit")
    @OriginalType(value="uint16")
    @Unsigned
    private Integer MemoryLimit;

    @Basic
    @Column(name="MemoryBase")
    @OriginalType(value="uint16")
    @Unsigned
    private Integer MemoryBase;

    /**
     * Constructor - sets the object type and class name of this object.
     */
    public PCIBridge()
    {
        // Calls the parent's setProperty directly, so these two names are stored by PCIController.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Get the value of a property
     *
     *@param propertyName The name of the property
     *
     *@return The value of the property. Null if not set
     */
    public Object getProperty(String propertyName)
    {
        // Names are matched ignoring case, so "iobase" selects IOBase; a null name throws
        // NullPointerException at the first comparison. An unset field yields null.
        Object result = null;

        if (propertyName.equalsIgnoreCase(ATTRNAME_BASE_ADDRESS))
        {
           result =  pcGetBaseAddress(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_BRIDGE_TYPE))
        {
            // The bridge type is returned as its Integer ordinal, not as the enum, which is the
            // form setProperty expects back; _PCI comes out as 5.
            if (pcGetBridgeType(this) != null)
            {
                result =  pcGetBridgeType(this).ordinal();
            }
            else
            {
                result = null;
            }
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_SUBORDINATE_BUS_NUMBER))
        {
           result =  pcGetSubordinateBusNumber(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_SECONDARY_BUS_NUMBER))
        {
           result =  pcGetSecondaryBusNumber(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_PRIMARY_BUS_NUMBER))
        {
           result =  pcGetPrimaryBusNumber(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_IOLIMIT))
        {
           result =  pcGetIOLimit(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_IOBASE))
        {
           result =  pcGetIOBase(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMORY_LIMIT))
        {
           result =  pcGetMemoryLimit(this);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMORY_BASE))
        {
           result =  pcGetMemoryBase(this);
        }
        else
        {
           // Any name not handled here is resolved by PCIController, which also covers ObjectType
           // and Classname.
           result = super.getProperty(propertyName);
        }

        return result;
    }

    // Adds nothing of its own; string rendering of every property is left to the parent.
    public String getPropertyString(String propertyName)
    {

        return super.getPropertyString(propertyName);
    }

    /**
     * Set the value of a property
     *
     *@param propertyName The name of the property
     *@param value The value of the property
     */
    public void setProperty(String propertyName, Object value)
    {
        if (propertyName.equalsIgnoreCase(ATTRNAME_BASE_ADDRESS))
        {
            // The value is cast to String, so a value of another type throws ClassCastException;
            // null clears the field.
            pcSetBaseAddress(this, (String) value);
            return;
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_BRIDGE_TYPE))
        {
            if (value != null)
            {
                // The value must be an Integer ordinal: 8 selects _CardBus, and any value below 0
                // or above 14 throws ArrayIndexOutOfBoundsException from the values array.
                Integer value1 = ((Integer) value);
                pcSetBridgeType(this, ENUM_BridgeType.values()[value1.intValue()]);
                return;
            }
            else
            {
                pcSetBridgeType(this, null);
            }
        }
        // The bus numbers and IO values must be Short and the memory values Integer, matching the
        // field types; any other type throws ClassCastException, while null clears the field.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SUBORDINATE_BUS_NUMBER))
        {
            pcSetSubordinateBusNumber(this, (Short) value);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_SECONDARY_BUS_NUMBER))
        {
            pcSetSecondaryBusNumber(this, (Short) value);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_PRIMARY_BUS_NUMBER))
        {
            pcSetPrimaryBusNumber(this, (Short) value);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_IOLIMIT))
        {
            pcSetIOLimit(this, (Short) value);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_IOBASE))
        {
            pcSetIOBase(this, (Short) value);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMORY_LIMIT))
        {
            pcSetMemoryLimit(this, (Integer) value);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_MEMORY_BASE))
        {
            pcSetMemoryBase(this, (Integer) value);
        }
        else
        {
           // Unknown names are stored by PCIController.
           super.setProperty(propertyName, value);
        }
    }

    /**
     * Add objects to a collection inside of this object
     *
     *@param collectionPropertyName The property name of the collection
     *@param collection The objects to be added to the collection
     */
    public void addCollection(String collectionPropertyName, Collection collection)
    {
        // This class holds no collections of its own, so the parent handles every collection name.
        super.addCollection(collectionPropertyName, collection);
    }

    /**
     * Remove objects from a collection inside of this object
     *
     *@param collectionPropertyName The property name of the collection
     *@param collection The objects to be removed from the collection
     */
    public void removeCollection(String collectionPropertyName, Collection collection)
    {
        // As with addCollection, removal is handled wholly by the parent.
        super.removeCollection(collectionPropertyName, collection);
    }

    /**
     * Get the names of all properties on this object, including inherited ones.
     *
     *@return A modifiable copy of the property name list.
     */

    public List<String> getPropertyNames()
    {
        // Returns a fresh copy each call, so a caller can change the list without touching the
        // shared static list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    // Hands out the shared unmodifiable list so a subclass can build its own name list on top of
    // it, the same way the static block here builds on PCIController's list.
    static protected List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }


 /**
  * 
  *  Get the BaseAddress value.
  * 
  */
    public String getBaseAddress()
    {
        // Reads through pcGetBaseAddress so an attached state manager is told about the access
        // before the value is returned.
        return pcGetBaseAddress(this);
    }

 /**
  * 
  *  Set the BaseAddress value.
  * 
  */
    public void setBaseAddress(String BaseAddress)
    {
        // Writes through pcSetBaseAddress, so an attached state manager sees the change instead of
        // the field being assigned behind its back.
        pcSetBaseAddress(this, BaseAddress);
    }

 /**
  * 
  *  Get the BridgeType value.
  * 
  */
    public ENUM_BridgeType getBridgeType()
    {
        // Returns the enum itself, unlike getProperty, which returns its ordinal.
        return pcGetBridgeType(this);
    }

 /**
  * 
  *  Set the BridgeType value.
  * 
  */
    public void setBridgeType(ENUM_BridgeType BridgeType)
    {
        pcSetBridgeType(this, BridgeType);
    }

 /**
  * 
  *  Get the SubordinateBusNumber value.
  * 
  */
    public Short getSubordinateBusNumber()
    {
        return pcGetSubordinateBusNumber(this);
    }

 /**
  * 
  *  Set the SubordinateBusNumber value.
  * 
  */
    public void setSubordinateBusNumber(Short SubordinateBusNumber)
    {
        pcSetSubordinateBusNumber(this, SubordinateBusNumber);
    }

 /**
  * 
  *  Get the SecondaryBusNumber value.
  * 
  */
    public Short getSecondaryBusNumber()
    {
        return pcGetSecondaryBusNumber(this);
    }

 /**
  * 
  *  Set the SecondaryBusNumber value.
  * 
  */
    public void setSecondaryBusNumber(Short SecondaryBusNumber)
    {
        pcSetSecondaryBusNumber(this, SecondaryBusNumber);
    }

 /**
  * 
  *  Get the PrimaryBusNumber value.
  * 
  */
    public Short getPrimaryBusNumber()
    {
        return pcGetPrimaryBusNumber(this);
    }

 /**
  * 
  *  Set the PrimaryBusNumber value.
  * 
  */
    public void setPrimaryBusNumber(Short PrimaryBusNumber)
    {
        pcSetPrimaryBusNumber(this, PrimaryBusNumber);
    }

 /**
  * 
  *  Get the IOLimit value.
  * 
  */
    public Short getIOLimit()
    {
        return pcGetIOLimit(this);
    }

 /**
  * 
  *  Set the IOLimit value.
  * 
  */
    public void setIOLimit(Short IOLimit)
    {
        pcSetIOLimit(this, IOLimit);
    }

 /**
  * 
  *  Get the IOBase value.
  * 
  */
    public Short getIOBase()
    {
        return pcGetIOBase(this);
    }

 /**
  * 
  *  Set the IOBase value.
  * 
  */
    public void setIOBase(Short IOBase)
    {
        pcSetIOBase(this, IOBase);
    }

 /**
  * 
  *  Get the MemoryLimit value.
  * 
  */
    public Integer getMemoryLimit()
    {
        return pcGetMemoryLimit(this);
    }

 /**
  * 
  *  Set the MemoryLimit value.
  * 
  */
    public void setMemoryLimit(Integer MemoryLimit)
    {
        pcSetMemoryLimit(this, MemoryLimit);
    }

 /**
  * 
  *  Get the MemoryBase value.
  * 
  */
    public Integer getMemoryBase()
    {
        return pcGetMemoryBase(this);
    }

 /**
  * 
  *  Set the MemoryBase value.
  * 
  */
    public void setMemoryBase(Integer MemoryBase)
    {
        pcSetMemoryBase(this, MemoryBase);
    }

    // Starts with the parent's text and then adds one tab-indented "Name: value" line for each of
    // the nine attributes, in PROPERTY_NAME_LIST order.
    public String toString() {
        StringBuffer returnString = new StringBuffer();
        returnString.append(super.toString());
        returnString.append("\n\t").append(ATTRNAME_BASE_ADDRESS).append(": ").append(getPropertyString(ATTRNAME_BASE_ADDRESS));
        returnString.append("\n\t").append(ATTRNAME_BRIDGE_TYPE).append(": ").append(getPropertyString(ATTRNAME_BRIDGE_TYPE));
        returnString.append("\n\t").append(ATTRNAME_SUBORDINATE_BUS_NUMBER).append(": ").append(getPropertyString(ATTRNAME_SUBORDINATE_BUS_NUMBER));
        returnString.append("\n\t").append(ATTRNAME_SECONDARY_BUS_NUMBER).append(": ").append(getPropertyString(ATTRNAME_SECONDARY_BUS_NUMBER));
        returnString.append("\n\t").append(ATTRNAME_PRIMARY_BUS_NUMBER).append(": ").append(getPropertyString(ATTRNAME_PRIMARY_BUS_NUMBER));
        returnString.append("\n\t").append(ATTRNAME_IOLIMIT).append(": ").append(getPropertyString(ATTRNAME_IOLIMIT));
        returnString.append("\n\t").append(ATTRNAME_IOBASE).append(": ").append(getPropertyString(ATTRNAME_IOBASE));
        returnString.append("\n\t").append(ATTRNAME_MEMORY_LIMIT).append(": ").append(getPropertyString(ATTRNAME_MEMORY_LIMIT));
        returnString.append("\n\t").append(ATTRNAME_MEMORY_BASE).append(": ").append(getPropertyString(ATTRNAME_MEMORY_BASE));
        return returnString.toString();
    }

    // Number of fields managed by PCIController and its ancestors. Adding it to a local index from
    // 0 to 8 gives the absolute field index used with the state manager.
    private static int pcInheritedFieldCount;
    // These three arrays run in parallel: position i of each describes the field with local index
    // i.
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    // Class objects cached on first lookup, so repeated entries such as Short are loaded only
    // once.
    static Class classPCIController;
    static Class classString;
    static Class classENUM_BridgeType;
    static Class classShort;
    static Class classInteger;
    static Class classPCIBridge;

    static {
        // Set first, because every absolute index computed in this class depends on it.
        pcInheritedFieldCount = PCIController.pcGetManagedFieldCount(); 
        pcPCSuperclass = (classPCIController != null) ? classPCIController :
                (classPCIController = loadClass(
                   "com.ibm.usmi.datamodel.device.PCIController"));
        // Alphabetical order, unlike PROPERTY_NAME_LIST. The position here is the local index
        // hard-coded in every switch and pc accessor below, for example IOBase is 2 and
        // SubordinateBusNumber is 8, so changing this order means changing all of them together.
        pcFieldNames = new String[] {
           "BaseAddress", 
           "BridgeType", 
           "IOBase", 
           "IOLimit", 
           "MemoryBase", 
           "MemoryLimit", 
           "PrimaryBusNumber", 
           "SecondaryBusNumber", 
           "SubordinateBusNumber" };
        // Types follow the name order: String, the enum, then Short for IOBase and IOLimit,
        // Integer for MemoryBase and MemoryLimit, and Short for the three bus numbers.
        pcFieldTypes = new Class[] {
           (classString != null) ? classString :
                (classString = loadClass(
                   "java.lang.String")), 
           (classENUM_BridgeType != null) ? classENUM_BridgeType :
                (classENUM_BridgeType = loadClass(
                   "com.ibm.usmi.datamodel.device.PCIBridge$ENUM_BridgeType")), 
           (classShort != null) ? classShort :
                (classShort = loadClass(
                   "java.lang.Short")), 
           (classShort != null) ? classShort :
                (classShort = loadClass(
                   "java.lang.Short")), 
           (classInteger != null) ? classInteger :
                (classInteger = loadClass(
                   "java.lang.Integer")), 
           (classInteger != null) ? classInteger :
                (classInteger = loadClass(
                   "java.lang.Integer")), 
           (classShort != null) ? classShort :
                (classShort = loadClass(
                   "java.lang.Short")), 
           (classShort != null) ? classShort :
                (classShort = loadClass(
                   "java.lang.Short")), 
           (classShort != null) ? classShort :
                (classShort = loadClass(
                   "java.lang.Short")) };
        // One flag value for each of the nine fields, in the same order as the names.
        pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26, 26, 26, 26 };
        // Registration comes last, after the arrays are filled. The fresh instance passed here
        // runs the constructor while the class is still initializing.
        PCRegistry.register((classPCIBridge != null) ? classPCIBridge :
                (classPCIBridge = loadClass(
                   "com.ibm.usmi.datamodel.device.PCIBridge")), 
           pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
           "PCIBridge", new PCIBridge());
    }

    // Reports version 2 of the PersistenceCapable contract this class implements.
    public int pcGetEnhancementContractVersion() { return 2; }

    // Turns a missing class into NoClassDefFoundError, so class initialization fails at once
    // instead of going on with a null type.
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Clears the inherited fields first, then sets all nine local fields to null.
    protected void pcClearFields() {
        super.pcClearFields();
        this.BaseAddress = null;
        this.BridgeType = null;
        this.IOBase = null;
        this.IOLimit = null;
        this.MemoryBase = null;
        this.MemoryLimit = null;
        this.PrimaryBusNumber = null;
        this.SecondaryBusNumber = null;
        this.SubordinateBusNumber = null;
    }

    // Builds an instance, optionally cleared, attaches the given state manager and then fills its
    // key fields from the object id.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, 
        boolean clear) {
        PCIBridge result = new PCIBridge();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Same as the other overload but copies no key fields from an object id.
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        PCIBridge result = new PCIBridge();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    // Counts this class's nine fields plus the parent's; if PCIController reported 20, this
    // returns 29.
    protected static int pcGetManagedFieldCount() { 
        return 9 + PCIController.pcGetManagedFieldCount(); 
    }

    public void pcReplaceField(int index) {
         // Turns the absolute index into a local one. If the parent manages 20 fields, index 23
         // gives i = 3 and replaces IOLimit, and index 5 gives a negative i and goes to the
         // parent.
         int i = index - pcInheritedFieldCount;
         if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
         switch (i) {
            // BaseAddress uses the string-specific call; the other eight fields are fetched as
            // objects and cast to their declared types.
            case 0: this.BaseAddress = pcStateManager.
                replaceStringField(this, index); return;
            case 1: this.BridgeType = (ENUM_BridgeType) pcStateManager.
                replaceObjectField(this, index); return;
            case 2: this.IOBase = (Short) pcStateManager.
                replaceObjectField(this, index); return;
            case 3: this.IOLimit = (Short) pcStateManager.
                replaceObjectField(this, index); return;
            case 4: this.MemoryBase = (Integer) pcStateManager.
                replaceObjectField(this, index); return;
            case 5: this.MemoryLimit = (Integer) pcStateManager.
                replaceObjectField(this, index); return;
            case 6: this.PrimaryBusNumber = (Short) pcStateManager.
                replaceObjectField(this, index); return;
            case 7: this.SecondaryBusNumber = (Short) pcStateManager.
                replaceObjectField(this, index); return;
            case 8: this.SubordinateBusNumber = (Short) pcStateManager.
                replaceObjectField(this, index); return;
         }
         // Reached only for a local index of 9 or more, which this class does not manage.
         throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] fields) {
        // Replaces each listed absolute index in turn; each one goes through the same
        // parent-or-local split.
        for (int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);
    }

    // The reverse of pcReplaceField: the current value of the field at the given index is handed
    // to the state manager, and indexes below the inherited count go to the parent.
    public void pcProvideField(int index) {
         int i = index - pcInheritedFieldCount;
         if (i < 0) {
            super.pcProvideField(index);
            return;
        }
         switch (i) {
            case 0: pcStateManager.providedStringField(this, index, 
                this.BaseAddress); return;
            case 1: pcStateManager.providedObjectField(this, index, 
                this.BridgeType); return;
            case 2: pcStateManager.providedObjectField(this, index, 
                this.IOBase); return;
            case 3: pcStateManager.providedObjectField(this, index, 
                this.IOLimit); return;
            case 4: pcStateManager.providedObjectField(this, index, 
                this.MemoryBase); return;
            case 5: pcStateManager.providedObjectField(this, index, 
                this.MemoryLimit); return;
            case 6: pcStateManager.providedObjectField(this, index, 
                this.PrimaryBusNumber); return;
            case 7: pcStateManager.providedObjectField(this, index, 
                this.SecondaryBusNumber); return;
            case 8: pcStateManager.providedObjectField(this, index, 
                this.SubordinateBusNumber); return;
         }
         // Reached only for a local index of 9 or more.
         throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] fields) {
        // Provides each listed absolute index in turn.
        for (int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);
    }

    // Copies the field at the given index straight from the other instance, without involving the
    // state manager; inherited indexes go to the parent's copy.
    protected void pcCopyField(PCIBridge from, int index) {
         int i = index - pcInheritedFieldCount;
         if (i < 0) {
            super.pcCopyField(from, index);
            return;
        }
         switch (i) {
            case 0: this.BaseAddress = from.BaseAddress; return;
            case 1: this.BridgeType = from.BridgeType; return;
            case 2: this.IOBase = from.IOBase; return;
            case 3: this.IOLimit = from.IOLimit; return;
            case 4: this.MemoryBase = from.MemoryBase; return;
            case 5: this.MemoryLimit = from.MemoryLimit; return;
            case 6: this.PrimaryBusNumber = from.PrimaryBusNumber; return;
            case 7: this.SecondaryBusNumber = from.SecondaryBusNumber; return;
            case 8: this.SubordinateBusNumber = from.SubordinateBusNumber; return;
         }
         throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object fromObject, int[] fields) {
        // The source must be a PCIBridge under the same state manager as this one, and that
        // manager must be non-null. When both are null the first check passes and the second
        // throws IllegalStateException.
        PCIBridge other = (PCIBridge) fromObject;
        if (other.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (this.pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            pcCopyField(other, fields[i]);
    }

    // A detached instance reads the field directly. An attached one first calls accessingField so
    // the state manager can load or track the value before it is returned.
    private static final String pcGetBaseAddress(PCIBridge instance) {
        if (instance.pcStateManager == null) 
            return instance.BaseAddress;
        int idx = pcInheritedFieldCount + 0;
        instance.pcStateManager.accessingField(idx);
        return instance.BaseAddress;
    }

    // A detached instance is written directly. An attached one passes the old and new values to
    // the state manager, and the field is not assigned in this method.
    private static final void pcSetBaseAddress(PCIBridge instance, String val) {
        if (instance.pcStateManager == null) {
            instance.BaseAddress = val;
            return;
        }
        int idx = pcInheritedFieldCount + 0;
        instance.pcStateManager.settingStringField(instance, idx, 
            instance.BaseAddress, val, 0);
    }

    // Local index 1; same read pattern as pcGetBaseAddress.
    private static final ENUM_BridgeType pcGetBridgeType(PCIBridge instance) {
        if (instance.pcStateManager == null) 
            return instance.BridgeType;
        int idx = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField(idx);
        return instance.BridgeType;
    }

    // Enums go through the object form of the setting call, with the old and new values.
    private static final void pcSetBridgeType(PCIBridge instance, ENUM_BridgeType val) {
        if (instance.pcStateManager == null) {
            instance.BridgeType = val;
            return;
        }
        int idx = pcInheritedFieldCount + 1;
        instance.pcStateManager.settingObjectField(instance, idx, 
            instance.BridgeType, val, 0);
    }

    // Local index 2, following the alphabetical order of pcFieldNames.
    private static final Short pcGetIOBase(PCIBridge instance) {
        if (instance.pcStateManager == null) 
            return instance.IOBase;
        int idx = pcInheritedFieldCount + 2;
        instance.pcStateManager.accessingField(idx);
        return instance.IOBase;
    }

    private static final void pcSetIOBase(PCIBridge instance, Short val) {
        if (instance.pcStateManager == null) {
            instance.IOBase = val;
            return;
        }
        int idx = pcInheritedFieldCount + 2;
        instance.pcStateManager.settingObjectField(instance, idx, 
            instance.IOBase, val, 0);
    }

    // Local index 3.
    private static final Short pcGetIOLimit(PCIBridge instance) {
        if (instance.pcStateManager == null) 
            return instance.IOLimit;
        int idx = pcInheritedFieldCount + 3;
        instance.pcStateManager.accessingField(idx);
        return instance.IOLimit;
    }

    private static final void pcSetIOLimit(PCIBridge instance, Short val) {
        if (instance.pcStateManager == null) {
            instance.IOLimit = val;
            return;
        }
        int idx = pcInheritedFieldCount + 3;
        instance.pcStateManager.settingObjectField(instance, idx, 
            instance.IOLimit, val, 0);
    }

    // Local index 4; MemoryBase sorts before MemoryLimit, so it gets the lower index.
    private static final Integer pcGetMemoryBase(PCIBridge instance) {
        if (instance.pcStateManager == null) 
            return instance.MemoryBase;
        int idx = pcInheritedFieldCount + 4;
        instance.pcStateManager.accessingField(idx);
        return instance.MemoryBase;
    }

    private static final void pcSetMemoryBase(PCIBridge instance, Integer val) {
        if (instance.pcStateManager == null) {
            instance.MemoryBase = val;
            return;
        }
        int idx = pcInheritedFieldCount + 4;
        instance.pcStateManager.settingObjectField(instance, idx, 
            instance.MemoryBase, val, 0);
    }

    // Local index 5.
    private static final Integer pcGetMemoryLimit(PCIBridge instance) {
        if (instance.pcStateManager == null) 
            return instance.MemoryLimit;
        int idx = pcInheritedFieldCount + 5;
        instance.pcStateManager.accessingField(idx);
        return instance.MemoryLimit;
    }

    private static final void pcSetMemoryLimit(PCIBridge instance, Integer val) {
        if (instance.pcStateManager == null) {
            instance.MemoryLimit = val;
            return;
        }
        int idx = pcInheritedFieldCount + 5;
        instance.pcStateManager.settingObjectField(instance, idx, 
            instance.MemoryLimit, val, 0);
    }

    // Local index 6.
    private static final Short pcGetPrimaryBusNumber(PCIBridge instance) {
        if (instance.pcStateManager == null) 
            return instance.PrimaryBusNumber;
        int idx = pcInheritedFieldCount + 6;
        instance.pcStateManager.accessingField(idx);
        return instance.PrimaryBusNumber;
    }

    private static final void pcSetPrimaryBusNumber(PCIBridge instance, Short val) {
        if (instance.pcStateManager == null) {
            instance.PrimaryBusNumber = val;
            return;
        }
        int idx = pcInheritedFieldCount + 6;
        instance.pcStateManager.settingObjectField(instance, idx, 
            instance.PrimaryBusNumber, val, 0);
    }

    // Local index 7.
    private static final Short pcGetSecondaryBusNumber(PCIBridge instance) {
        if (instance.pcStateManager == null) 
            return instance.SecondaryBusNumber;
        int idx = pcInheritedFieldCount + 7;
        instance.pcStateManager.accessingField(idx);
        return instance.SecondaryBusNumber;
    }

    private static final void pcSetSecondaryBusNumber(PCIBridge instance, Short val) {
        if (instance.pcStateManager == null) {
            instance.SecondaryBusNumber = val;
            return;
        }
        int idx = pcInheritedFieldCount + 7;
        instance.pcStateManager.settingObjectField(instance, idx, 
            instance.SecondaryBusNumber, val, 0);
    }

    // Local index 8, the last one this class manages.
    private static final Short pcGetSubordinateBusNumber(PCIBridge instance) {
        if (instance.pcStateManager == null) 
            return instance.SubordinateBusNumber;
        int idx = pcInheritedFieldCount + 8;
        instance.pcStateManager.accessingField(idx);
        return instance.SubordinateBusNumber;
    }

    // Uses the same index as the getter, so reads and writes of SubordinateBusNumber are reported
    // under one slot.
    private static final void pcSetSubordinateBusNumber(PCIBridge instance, Short val) {
        if (instance.pcStateManager == null) {
            instance.SubordinateBusNumber = val;
            return;
        }
        int idx = pcInheritedFieldCount + 8;
        instance.pcStateManager.settingObjectField(instance, idx, 
            instance.SubordinateBusNumber, val, 0);
    }

}
