/*
 * Models a cache memory device as a JPA entity that extends Memory with five cache attributes:
 * cache type, level, write policy, read policy and line size. Callers reach each attribute through
 * typed getters and setters or through the name-keyed getProperty/setProperty pair, which
 * exchanges the four enum attributes as Integer ordinals. Both paths go through the private static
 * pcGet/pcSet accessors, which consult the OpenJPA StateManager when one is attached and touch the
 * field directly otherwise. The remaining pc methods let the state manager create, clear, fill,
 * read and copy the five fields by absolute index, which is the inherited field count plus a fixed
 * offset from 0 to 4.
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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * The integer DTYPE discriminator column marks which entity type a row holds, and the
 * discriminator value here is what identifies a row as a CacheMemory.
 */
@Copyright("COPYRIGHT_NOTICE_PLACEHOLDER")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "CacheMemory")
@DiscriminatorValue(value = "192")
@Category("Device")
@Since("1.1")
@AbstractWithTable("false")
public class CacheMemory extends Memory implements PersistenceCapable {

    /**
     * The constructor stores both constants as properties, and OBJECT_TYPE is also the alias
     * passed to PCRegistry.register.
     */
    public static final String OBJECT_TYPE = "CacheMemory";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.CacheMemory";

    /**
     * Persisted by ordinal, so reordering or inserting constants changes the meaning of stored
     * rows. The first six constants line up index for index with ENUM_CacheType_Values, and the
     * Padding constants widen the accepted ordinal range to 0 through 15 without adding labels.
     */
    public static enum ENUM_CacheType{
            _Reserved,
            _Other,
            _Unknown,
            _Instruction,
            _Data,
            _Unified,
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
    }
    public static final String ATTRNAME_CACHE_TYPE = "CacheType";
    /**
     * Labels are indexed by ordinal and only cover 0 to 5, so a Padding ordinal such as 9 has no
     * entry here.
     */
    public static String[] ENUM_CacheType_Values = {
            "Reserved",
            "Other",
            "Unknown",
            "Instruction",
            "Data",
            "Unified"
    };

    /**
     * Persisted by ordinal like ENUM_CacheType, with the same layout: six labelled constants
     * followed by ten Padding constants.
     */
    public static enum ENUM_Level{
        _Other,
        _Unknown,
        _Primary,
        _Secondary,
        _Tertiary,
        _Not_Applicable,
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
}
    /**
     * The property name is "Level" even though the database column is CacheLevel.
     */
    public static final String ATTRNAME_LEVEL = "Level";
    public static String[] ENUM_Level_Values = {
        "Other",
        "Unknown",
        "Primary",
        "Secondary",
        "Tertiary",
        "Not Applicable"
};

    /**
     * Ordinal-persisted. Ordinals 0 to 5 match ENUM_WritePolicy_Values, and the Padding constants
     * only extend the range.
     */
    public static enum ENUM_WritePolicy{
        _Other,
        _Unknown,
        _Write_Back,
        _Write_Through,
        _Varies_with_Address,
        _Determination_Per_I_O,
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
}
    public static final String ATTRNAME_WRITE_POLICY = "WritePolicy";
    public static String[] ENUM_WritePolicy_Values = {
        "Other",
        "Unknown",
        "Write Back",
        "Write Through",
        "Varies with Address",
        "Determination Per I/O"
    };


    /**
     * Ordinal-persisted. Ordinals 0 to 5 match ENUM_ReadPolicy_Values, and the Padding constants
     * only extend the range.
     */
    public static enum ENUM_ReadPolicy{
        _Other,
        _Unknown,
        _Read,
        _Read_Ahead,
        _Read_and_Read_Ahead,
        _Determination_Per_I_O,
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
}
    public static final String ATTRNAME_READ_POLICY = "ReadPolicy";
    public static String[] ENUM_ReadPolicy_Values = {
        "Other",
        "Unknown",
        "Read",
        "Read-Ahead",
        "Read and Read-Ahead",
        "Determination Per I/O"
    };

    /**
     * LineSize is the one added attribute with no enum; it is exchanged as a Long byte count.
     */
    public static final String ATTRNAME_LINE_SIZE = "LineSize";

    /**
     * Holds Memory's property names followed by this class's five names. The list is unmodifiable,
     * so getPropertyNames hands out copies.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Inherited names go first, so the list order is parent attributes and then the cache
        // attributes in the order added below.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(Memory.getStaticPropertyNames());
        propNames.add(ATTRNAME_LEVEL);
        propNames.add(ATTRNAME_WRITE_POLICY);
        propNames.add(ATTRNAME_READ_POLICY);
        propNames.add(ATTRNAME_CACHE_TYPE);
        propNames.add(ATTRNAME_LINE_SIZE);    
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

  
    /**
     * Stores the enum ordinal, so _Instruction is written as 3.
     */
    @Basic
    @Column(name="CacheType")
    @OriginalType(value = "uint16")
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
    private ENUM_CacheType CacheType;
    
    /**
     * Mapped to the CacheLevel column rather than a column named Level.
     */
    @Basic
    @Column(name="CacheLevel")
    @OriginalType(value = "uint16")
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
    private ENUM_Level Level;
    
    
    /**
     * Line size in bytes; boxed so that null can mean no value is recorded.
     */
    @Basic
    @Column(name="LineSize")
    @OriginalType(value = "uint32")
    @Units("Bytes")
    @Unsigned
    private Long LineSize;
    
    @Basic
    @Column(name="WritePolicy")
    @OriginalType(value = "uint16")
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
    private ENUM_WritePolicy WritePolicy;
    
    @Basic
    @Column(name="ReadPolicy")
    @OriginalType(value = "uint16")
    @Unsigned
    @Enumerated(EnumType.ORDINAL)
    private ENUM_ReadPolicy ReadPolicy;

    /**
     * Records the object type and class name through Memory's property map, so callers can
     * identify the subtype from properties alone.
     */
    public CacheMemory() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Names match case-insensitively. Each enum attribute comes back as its Integer ordinal, or
     * null when unset, which mirrors what setProperty accepts.
     */
    @Override
    public Object getProperty(String name) {
        if (name.equalsIgnoreCase(ATTRNAME_LEVEL)) {
            if(pcGetLevel(this)!=null){
                // For example, a level of _Tertiary is returned as 4.
                return pcGetLevel(this).ordinal();
            }
            else{
                return null;
            }
        }
        else if(name.equalsIgnoreCase(ATTRNAME_WRITE_POLICY)){
            if(pcGetWritePolicy(this)!=null){
                return pcGetWritePolicy(this).ordinal();
            }
            else{
                return null;
            }
        }
        else if(name.equalsIgnoreCase(ATTRNAME_READ_POLICY)){
            if(pcGetReadPolicy(this)!=null){
                return pcGetReadPolicy(this).ordinal();
            }
            else{
                return null;
            }
        }
        else if(name.equalsIgnoreCase(ATTRNAME_CACHE_TYPE)){
            if(pcGetCacheType(this)!=null){
                return pcGetCacheType(this).ordinal();
            }
            else{
                return null;
            }
        }
        else if(name.equalsIgnoreCase(ATTRNAME_LINE_SIZE)){
            // LineSize is returned as the stored Long, possibly null.
            return pcGetLineSize(this);
        }   
        // Any name not matched above is resolved by Memory.
        return super.getProperty(name);
    }

    /**
     * Adds nothing to Memory's behaviour; the cache attributes are formatted by Memory's
     * implementation.
     */
    @Override
    public String getPropertyString(String propertyName){
        return super.getPropertyString(propertyName);
    }
    
    /**
     * Each enum attribute expects an Integer ordinal. A non-Integer value throws
     * ClassCastException, and an ordinal outside 0 to 15 throws ArrayIndexOutOfBoundsException
     * from values().
     */
    @Override
    public void setProperty(String name, Object value) {
        if(name.equalsIgnoreCase(ATTRNAME_LEVEL)){
            if(value != null){
                Integer i = (Integer)value; 
                // For example, setProperty("level", 3) stores _Secondary, whose label at index 3
                // is "Secondary".
                pcSetLevel(this, ENUM_Level.values()[i.intValue()]);
                return;
            }else{
                pcSetLevel(this, null);
            }
        }
        if(name.equalsIgnoreCase(ATTRNAME_WRITE_POLICY)){
            if(value != null){
                Integer i = (Integer)value; 
                pcSetWritePolicy(this, ENUM_WritePolicy.values()[i.intValue()]);
                return;
            }else{
                pcSetWritePolicy(this, null);
            }
        }
        if(name.equalsIgnoreCase(ATTRNAME_READ_POLICY)){
            if(value != null){
                Integer i = (Integer)value; 
                pcSetReadPolicy(this, ENUM_ReadPolicy.values()[i.intValue()]);
                return;
            }else{
                pcSetReadPolicy(this, null);
            }
        }
        if(name.equalsIgnoreCase(ATTRNAME_CACHE_TYPE)){
            if(value != null){
                Integer i = (Integer)value; 
                pcSetCacheType(this, ENUM_CacheType.values()[i.intValue()]);
                return;
            }else{
                pcSetCacheType(this, null);
            }
        }      
        if(name.equalsIgnoreCase(ATTRNAME_LINE_SIZE)){
            // The value must be a Long or null; an Integer here throws ClassCastException.
            pcSetLineSize(this, (Long)value);
        }else{
            // All names not claimed by this class go to Memory.
            super.setProperty(name, value);
        }
    }

    /**
     * This class has no collection attributes, so both collection methods delegate unchanged.
     */
    @Override
    public void addCollection(String name, Collection values) {
        super.addCollection(name, values);
    }

    @Override
    public void removeCollection(String name, Collection values) {
        super.removeCollection(name, values);
    }

    /**
     * Returns a fresh mutable copy, so callers may edit it without touching the shared list.
     */
    @Override
    public List<String> getPropertyNames() {
       return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared unmodifiable list, so subclasses can build on it the way this class
     * builds on Memory's list.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * The typed accessors use the pc accessors, so an attached state manager is notified just as
     * it is for getProperty and setProperty.
     */
    public ENUM_Level getLevel() {
        return pcGetLevel(this);
    }

    public void setLevel(ENUM_Level Level) {
        pcSetLevel(this, Level);
    }

    public ENUM_WritePolicy getWritePolicy() {
        return pcGetWritePolicy(this);
    }

    public void setWritePolicy(ENUM_WritePolicy WritePolicy) {
        pcSetWritePolicy(this, WritePolicy);
    }

    public ENUM_ReadPolicy getReadPolicy() {
        return pcGetReadPolicy(this);
    }

    public void setReadPolicy(ENUM_ReadPolicy ReadPolicy) {
        pcSetReadPolicy(this, ReadPolicy);
    }

    public ENUM_CacheType getCacheType() {
        return pcGetCacheType(this);
    }

    public void setCacheType(ENUM_CacheType CacheType) {
        pcSetCacheType(this, CacheType);
    }

    public Long getLineSize() {
        return pcGetLineSize(this);
    }


    public void setLineSize(Long LineSize) {
        pcSetLineSize(this, LineSize);
    }

    /**
     * Appends one tab-indented line per cache attribute after Memory's text, and each value is
     * formatted by getPropertyString.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_LEVEL).append(": ").append(getPropertyString(ATTRNAME_LEVEL));
        sb.append("\n\t").append(ATTRNAME_WRITE_POLICY).append(": ").append(getPropertyString(ATTRNAME_WRITE_POLICY));
        sb.append("\n\t").append(ATTRNAME_READ_POLICY).append(": ").append(getPropertyString(ATTRNAME_READ_POLICY));
        sb.append("\n\t").append(ATTRNAME_CACHE_TYPE).append(": ").append(getPropertyString(ATTRNAME_CACHE_TYPE));
        sb.append("\n\t").append(ATTRNAME_LINE_SIZE).append(": ").append(getPropertyString(ATTRNAME_LINE_SIZE));
        return sb.toString();
    }

    /**
     * Tells OpenJPA which version of the PersistenceCapable contract these pc methods follow.
     */
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Static initializers run in text order, so these class references are loaded before the
     * registration block below uses them. A missing class surfaces as NoClassDefFoundError at
     * class initialization.
     */
    static Class memoryClass = loadClass("com.ibm.usmi.datamodel.device.Memory");
    static Class cacheTypeEnumClass = loadClass("com.ibm.usmi.datamodel.device.CacheMemory$ENUM_CacheType");
    static Class levelEnumClass = loadClass("com.ibm.usmi.datamodel.device.CacheMemory$ENUM_Level");
    static Class longClass = loadClass("java.lang.Long");
    static Class readPolicyEnumClass = loadClass("com.ibm.usmi.datamodel.device.CacheMemory$ENUM_ReadPolicy");
    static Class writePolicyEnumClass = loadClass("com.ibm.usmi.datamodel.device.CacheMemory$ENUM_WritePolicy");
    static Class cacheMemoryClass = loadClass("com.ibm.usmi.datamodel.device.CacheMemory");
    /**
     * Metadata passed to PCRegistry. pcInheritedFieldCount turns an offset from 0 to 4 into an
     * absolute field index.
     */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags; 
    private static Class pcPCSuperclass;
    
// Initialize the static fields
    static {

        // Own fields are numbered after Memory's managed fields, so every absolute index below the
        // inherited count belongs to Memory.
        pcInheritedFieldCount = Memory.pcGetManagedFieldCount();
        pcPCSuperclass = memoryClass;
        // Order fixes the offsets: CacheType 0, Level 1, LineSize 2, ReadPolicy 3, WritePolicy 4.
        // The types, the flags and every switch below must keep this same order.
        pcFieldNames = new String[] { "CacheType", "Level", "LineSize", "ReadPolicy", "WritePolicy" };
        pcFieldTypes = new Class[] { cacheTypeEnumClass, levelEnumClass, longClass, readPolicyEnumClass, writePolicyEnumClass };
        pcFieldFlags = new byte[] { 26, 26, 26, 26, 26 };

        // Registers the field metadata, superclass and alias with OpenJPA along with a prototype
        // instance. This runs the constructor during class initialization.
        PCRegistry.register(cacheMemoryClass, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, OBJECT_TYPE, new CacheMemory());
    }
    
    /**
     * Converts the checked ClassNotFoundException into an Error so the method can be called from
     * static field initializers.
     */
    static Class loadClass(String name) {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }

    }
    
    /**
     * Clears Memory's fields first, then resets the five own fields to null.
     */
    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        CacheType = null;
        Level = null;
        LineSize = null;
        ReadPolicy = null;
        WritePolicy = null;
    }
   
    /**
     * Used by the state manager to make a managed instance. pcreset clears the fields the
     * constructor may have set, and the key fields are then copied from the object id.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager pcsm, Object pcoid, boolean pcreset)
    {
        CacheMemory devicememory = new CacheMemory();
        if(pcreset)
            devicememory.pcClearFields();
        devicememory.pcStateManager = pcsm;
        devicememory.pcCopyKeyFieldsFromObjectId(pcoid);
        return devicememory;
    }

    /**
     * Same as the overload above, but no key fields are copied because no object id is given.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager pcsm, boolean pcreset)
    {
        CacheMemory devicememory = new CacheMemory();
        if(pcreset)
            devicememory.pcClearFields();
        devicememory.pcStateManager = pcsm;
        return devicememory;
    }

    /**
     * The 5 must equal the length of pcFieldNames; subclasses use this total as their own
     * inherited count.
     */
    protected static int pcGetManagedFieldCount()
    {
        return 5 + Memory.pcGetManagedFieldCount();
    }

    /**
     * Sets one field to the value the state manager supplies. For example, if Memory managed 12
     * fields, index 14 gives offset 2 and sets LineSize.
     */
    @Override
    public void pcReplaceField(int index)
    {
        // indexes below the inherited count belong to the superclass
        if(index - pcInheritedFieldCount < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        switch(index - pcInheritedFieldCount)
        {
        // Offsets beyond 4 name no field of this class.
        default:
            throw new IllegalArgumentException();

        case 0:
            // The state manager supplies the new value for this absolute index.
            CacheType = (ENUM_CacheType)pcStateManager.replaceObjectField(this, index);
            return;

        case 1:
            Level = (ENUM_Level)pcStateManager.replaceObjectField(this, index);
            return;

        case 2:
            LineSize = (Long)pcStateManager.replaceObjectField(this, index);
            return;

        case 3:
            ReadPolicy = (ENUM_ReadPolicy)pcStateManager.replaceObjectField(this, index);
            return;

        case 4:
            WritePolicy = (ENUM_WritePolicy)pcStateManager.replaceObjectField(this, index);
            break;
        }
    }

    /**
     * Replaces the fields one at a time in array order; any bad index stops the loop with its
     * exception.
     */
    @Override
    public void pcReplaceFields(int fields[])
    {
        for(int i = 0; i < fields.length; i++)
            pcReplaceField(fields[i]);

    }

    /**
     * Hands the current raw value of one field to the state manager, using the same index mapping
     * as pcReplaceField.
     */
    @Override
    public void pcProvideField(int index)
    {
        if(index - pcInheritedFieldCount < 0)
        {
            super.pcProvideField(index);
            return;
        }
        switch(index - pcInheritedFieldCount)
        {
        default:
            throw new IllegalArgumentException();

        case 0:
            pcStateManager.providedObjectField(this, index, CacheType);
            return;

        case 1:
            pcStateManager.providedObjectField(this, index, Level);
            return;

        case 2:
            pcStateManager.providedObjectField(this, index, LineSize);
            return;

        case 3:
            pcStateManager.providedObjectField(this, index, ReadPolicy);
            return;

        case 4:
            pcStateManager.providedObjectField(this, index, WritePolicy);
            break;
        }
    }

    @Override
    public void pcProvideFields(int fields[])
    {
        for(int i = 0; i < fields.length; i++)
            pcProvideField(fields[i]);

    }

    /**
     * Copies the raw field from the source instance and bypasses the pc accessors, so no access or
     * change is reported for the copied field.
     */
    protected void pcCopyField(CacheMemory devicememory, int index)
    {
        if(index - pcInheritedFieldCount < 0)
        {
            super.pcCopyField(devicememory, index);
            return;
        }
        switch(index - pcInheritedFieldCount)
        {
        default:
            throw new IllegalArgumentException();

        case 0:
            CacheType = devicememory.CacheType;
            return;

        case 1:
            Level = devicememory.Level;
            return;

        case 2:
            LineSize = devicememory.LineSize;
            return;

        case 3:
            ReadPolicy = devicememory.ReadPolicy;
            return;

        case 4:
            WritePolicy = devicememory.WritePolicy;
            break;
        }
    }

    /**
     * The source must be a CacheMemory, or the cast throws ClassCastException. Both instances must
     * share the same non-null state manager.
     */
    @Override
    public void pcCopyFields(Object fromObject, int fields[])
    {
        CacheMemory devicememory = (CacheMemory)fromObject;
        if(devicememory.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if(pcStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fields.length; i++)
            pcCopyField(devicememory, fields[i]);

    }
    
    /**
     * With no state manager the field is read directly. Otherwise accessingField is called first,
     * so the manager can load the field before it is returned.
     */
    private static final ENUM_CacheType pcGetCacheType(CacheMemory devicememory)
    {
        if(devicememory.pcStateManager == null)
        {
            return devicememory.CacheType;
        } else
        {
            int i = pcInheritedFieldCount + 0;
            devicememory.pcStateManager.accessingField(i);
            return devicememory.CacheType;
        }
    }

    /**
     * With a state manager attached, the field is not assigned here. The manager receives the old
     * and new values and passes the new value back through the field replacement path.
     */
    private static final void pcSetCacheType(CacheMemory devicememory, ENUM_CacheType cacheType)
    {
        if(devicememory.pcStateManager == null)
        {
            devicememory.CacheType = cacheType;
        } else
        {
            devicememory.pcStateManager.settingObjectField(devicememory, pcInheritedFieldCount + 0, devicememory.CacheType, cacheType, 0);
            return;
        }
    }
    
    /**
     * Same pattern as pcGetCacheType, at offset 1.
     */
    private static final ENUM_Level pcGetLevel(CacheMemory devicememory)
    {
        if(devicememory.pcStateManager == null)
        {
            return devicememory.Level;
        } else
        {
            int i = pcInheritedFieldCount + 1;
            devicememory.pcStateManager.accessingField(i);
            return devicememory.Level;
        }
    }

    /**
     * Same pattern as pcSetCacheType, at offset 1.
     */
    private static final void pcSetLevel(CacheMemory devicememory, ENUM_Level level)
    {
        if(devicememory.pcStateManager == null)
        {
            devicememory.Level = level;
        } else
        {
            devicememory.pcStateManager.settingObjectField(devicememory, pcInheritedFieldCount + 1, devicememory.Level, level, 0);
            return;
        }
    }
    
    /**
     * Same pattern, at offset 2.
     */
    private static final Long pcGetLineSize(CacheMemory devicememory)
    {
        if(devicememory.pcStateManager == null)
        {
            return devicememory.LineSize;
        } else
        {
            int i = pcInheritedFieldCount + 2;
            devicememory.pcStateManager.accessingField(i);
            return devicememory.LineSize;
        }
    }

    /**
     * Same pattern, at offset 2. A null line size is passed through unchanged.
     */
    private static final void pcSetLineSize(CacheMemory devicememory, Long lineSize)
    {
        if(devicememory.pcStateManager == null)
        {
            devicememory.LineSize = lineSize;
        } else
        {
            devicememory.pcStateManager.settingObjectField(devicememory, pcInheritedFieldCount + 2, devicememory.LineSize, lineSize, 0);
            return;
        }
    }

    /**
     * Same pattern, at offset 3.
     */
    private static final ENUM_ReadPolicy pcGetReadPolicy(CacheMemory devicememory)
    {
        if(devicememory.pcStateManager == null)
        {
            return devicememory.ReadPolicy;
        } else
        {
            int i = pcInheritedFieldCount + 3;
            devicememory.pcStateManager.accessingField(i);
            return devicememory.ReadPolicy;
        }
    }

    /**
     * Same pattern, at offset 3.
     */
    private static final void pcSetReadPolicy(CacheMemory devicememory, ENUM_ReadPolicy readPolicy)
    {
        if(devicememory.pcStateManager == null)
        {
            devicememory.ReadPolicy = readPolicy;
        } else
        {
            devicememory.pcStateManager.settingObjectField(devicememory, pcInheritedFieldCount + 3, devicememory.ReadPolicy, readPolicy, 0);
            return;
        }
    }

    /**
     * Same pattern, at offset 4, which is the last own field.
     */
    private static final ENUM_WritePolicy pcGetWritePolicy(CacheMemory devicememory)
    {
        if(devicememory.pcStateManager == null)
        {
            return devicememory.WritePolicy;
        } else
        {
            int i = pcInheritedFieldCount + 4;
            devicememory.pcStateManager.accessingField(i);
            return devicememory.WritePolicy;
        }
    }

    /**
     * Same pattern, at offset 4.
     */
    private static final void pcSetWritePolicy(CacheMemory devicememory, ENUM_WritePolicy writePolicy)
    {
        if(devicememory.pcStateManager == null)
        {
            devicememory.WritePolicy = writePolicy;
        } else
        {
            devicememory.pcStateManager.settingObjectField(devicememory, pcInheritedFieldCount + 4, devicememory.WritePolicy, writePolicy, 0);
            return;
        }
    }
}
