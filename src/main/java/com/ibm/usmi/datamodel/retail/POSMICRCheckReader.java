/*
 * Models a point-of-sale MICR check reader as a JPA entity. It lives in the single inheritance
 * table under discriminator value 287 and adds three unsigned 64-bit counters to POSLogicalDevice.
 * The generic getProperty and setProperty route the three attribute names to typed accessors and
 * pass any other name to the superclass. Those accessors go through static pc helpers. The helpers
 * touch the field directly when no OpenJPA state manager is attached and otherwise report the
 * access to it. The static initializer registers the field metadata with PCRegistry, and the index
 * arithmetic in pcReplaceField, pcProvideField and pcCopyField depends on the field order given
 * there.
 */
package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;

/**
 * Class which provides a representation of a MICR Check Reader.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Category("Retail")
@AbstractWithTable("false")
@Entity(name = POSMICRCheckReader.OBJECT_TYPE)
@Since("3.0")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("287")
@Experimental
public class POSMICRCheckReader extends POSLogicalDevice implements PersistenceCapable {
   /*******************************************************************
    * constants
    ******************************************************************/
    public static final String OBJECT_TYPE="POSMICRCheckReader";
    /**
     * Each name serves both as a column name and as a key that getProperty and setProperty match
     * without regard to case.
     */
    public static final String ATTRNAME_GOOD_READ_COUNT = "GoodReadCount";
    public static final String ATTRNAME_FAILED_READ_COUNT = "FailedReadCount";
    public static final String ATTRNAME_CURRENT_MICRNOISE_VALUE = "CurrentMICRNoiseValue";

    /**
     * Fully qualified name of this class, which the constructor stores as the Classname property.
     */
    public static final String CLASSNAME = POSMICRCheckReader.class.getName();
    private static final List<String> PROPERTY_NAME_LIST;
    static {
             // Built once at class load: the superclass names come first, then the three added
             // here, so a subclass can extend the list the same way through
             // getStaticPropertyNames.
             List<String> _l = new ArrayList<String>();
             _l.addAll(POSLogicalDevice.getStaticPropertyNames());
             _l.add(ATTRNAME_GOOD_READ_COUNT);
             _l.add(ATTRNAME_FAILED_READ_COUNT);
             _l.add(ATTRNAME_CURRENT_MICRNOISE_VALUE);
             // The list is wrapped as unmodifiable because getStaticPropertyNames hands out this
             // very instance.
             PROPERTY_NAME_LIST = Collections.unmodifiableList(_l);
    }

    /*******************************************************************
     * variable declaration
     ******************************************************************/    
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name=ATTRNAME_GOOD_READ_COUNT)
    private Long GoodReadCount;
    /**
     * Like GoodReadCount, this counter is null until set, and pcClearFields resets it to null.
     */
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name=ATTRNAME_FAILED_READ_COUNT)
    private Long FailedReadCount;
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name=ATTRNAME_CURRENT_MICRNOISE_VALUE)
    private Long CurrentMICRNoiseValue;

    /*******************************************************************
     * constructor
     ******************************************************************/
    public POSMICRCheckReader() {
        super();
        // super.setProperty is called directly, so the ObjectType and Classname values are stored
        // by POSLogicalDevice and bypass this class's own name checks.
        super.setProperty("ObjectType", POSMICRCheckReader.OBJECT_TYPE);
        super.setProperty("Classname", POSMICRCheckReader.CLASSNAME);
    }

    /*******************************************************************
     * getter and setter 
     ******************************************************************/
    @Override
    public Object getProperty(String propertyName) {
        // Matching ignores case, so "goodreadcount" also reads the counter; a null propertyName
        // throws NullPointerException at this first comparison.
        if (propertyName.equalsIgnoreCase(ATTRNAME_GOOD_READ_COUNT)) return getGoodReadCount();
        if (propertyName.equalsIgnoreCase(ATTRNAME_FAILED_READ_COUNT)) return getFailedReadCount();
        if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_MICRNOISE_VALUE)) return getCurrentMICRNoiseValue();
        // Any name not matched above, including ObjectType and Classname, is resolved by the
        // superclass.
        return super.getProperty(propertyName);
    }

    @Override
	public String getPropertyString( String propertyName ) {
		// Adds no formatting of its own; the superclass produces the text for every name,
		// including the three counter names that toString asks for.
		return(super.getPropertyString(propertyName));
	}

    @Override
    public void setProperty(String propertyName, Object value) {
        // The cast accepts only a Long or null; an Integer value, for example, throws
        // ClassCastException rather than being widened.
        if (propertyName.equalsIgnoreCase(ATTRNAME_GOOD_READ_COUNT)) {setGoodReadCount((Long)value); return;}
        if (propertyName.equalsIgnoreCase(ATTRNAME_FAILED_READ_COUNT)) {setFailedReadCount((Long)value); return;}
        if (propertyName.equalsIgnoreCase(ATTRNAME_CURRENT_MICRNOISE_VALUE)) {setCurrentMICRNoiseValue((Long)value); return;}
        // Unmatched names fall through to the superclass setter.
        super.setProperty(propertyName, value);
    }
	@Override
	public void addCollection(String name, Collection values) {
		// This class adds no collection attributes, so all collection changes are handled by the
		// superclass.
		super.addCollection(name, values);
	}

	@Override
	public void removeCollection(String name, Collection values) {
		super.removeCollection(name, values);
	}
	

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh mutable copy, so a caller can edit the result without touching the
        // shared PROPERTY_NAME_LIST.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list itself, for use by subclass static initializers.
        return PROPERTY_NAME_LIST;
    }

    public Long getGoodReadCount() {
        // Reading through the pc helper lets an attached state manager load the field before its
        // value is returned.
        return pcGetGoodReadCount(this);
    }

    public void setGoodReadCount(Long goodReadCount) {
        pcSetGoodReadCount(this, goodReadCount);
    }

    public Long getFailedReadCount() {
        return pcGetFailedReadCount(this);
    }

    public void setFailedReadCount(Long failedReadCount) {
        pcSetFailedReadCount(this, failedReadCount);
    }

    public Long getCurrentMICRNoiseValue() {
        return pcGetCurrentMICRNoiseValue(this);
    }

    public void setCurrentMICRNoiseValue(Long currentMICRNoiseValue) {
        pcSetCurrentMICRNoiseValue(this, currentMICRNoiseValue);
    }
    /*******************************************************************
     * other public method 
     ******************************************************************/   
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
        // Each counter is appended on its own tab-indented line after the superclass text.
        buffer.append("\n\t").append(ATTRNAME_GOOD_READ_COUNT).append(": ").append(getPropertyString(ATTRNAME_GOOD_READ_COUNT));
        buffer.append("\n\t").append(ATTRNAME_FAILED_READ_COUNT).append(": ").append(getPropertyString(ATTRNAME_FAILED_READ_COUNT));
        buffer.append("\n\t").append(ATTRNAME_CURRENT_MICRNOISE_VALUE).append(": ").append(getPropertyString(ATTRNAME_CURRENT_MICRNOISE_VALUE));
        return buffer.toString(); 
    }
	@Override
	public int pcGetEnhancementContractVersion() {
		// Reports version 2 of the OpenJPA enhancement contract.
		return 2;
	}
    /**
     * Number of managed fields owned by the superclass chain; this class's fields start at this
     * absolute index.
     */
    private static int pcInheritedFieldCount;
    /**
     * The position of each name here is the field's relative index, 0 to 2, and it must match the
     * switch cases below.
     */
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    
    
	@Override
	protected void pcClearFields(){
		super.pcClearFields();
		// Only this class's three fields are reset here; the inherited fields were already cleared
		// by the super call.
		this.CurrentMICRNoiseValue = null;
	    this. FailedReadCount = null;
	    this.GoodReadCount = null;
	}


	@Override
	public PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, Object id, boolean clear) {
		POSMICRCheckReader result = new POSMICRCheckReader();
	    if (clear) {
	        // Fields are cleared before the state manager is attached, so the clearing happens
	        // unobserved.
	        result.pcClearFields();
	    }
	    result.pcStateManager = sm;
	    // Loads the primary key fields from the given object id into the new instance.
	    result.pcCopyKeyFieldsFromObjectId(id);
	    return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear) {
		POSMICRCheckReader result = new POSMICRCheckReader();
	    if (clear) {
	        result.pcClearFields();
	    }
	    result.pcStateManager = sm;
	    return result;
	}

	protected static int pcGetManagedFieldCount() {
	    // This class adds three managed fields to those counted by POSLogicalDevice.
	    return 3 + POSLogicalDevice.pcGetManagedFieldCount();
	}
	
	@Override
	public void pcReplaceField(int fieldIndex) {
	    // Converts an absolute index to a local one; if POSLogicalDevice managed 10 fields, index
	    // 12 gives 2, which selects GoodReadCount, while index 4 gives -6 and goes to the
	    // superclass.
	    int field = fieldIndex - pcInheritedFieldCount;
	    
	    if (field < 0) 
	    {
	        super.pcReplaceField(fieldIndex);
	        return;
	    }

	    switch (field) 
	    {
            case 0: 
            {
                // The state manager supplies the new value for this absolute index, and it is
                // stored without further checks.
                this.CurrentMICRNoiseValue = (Long) this.pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            }
            case 1: 
            {
                this.FailedReadCount = (Long) this.pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            }
            case 2: 
            {
                this.GoodReadCount = (Long) this.pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            }
	    }
	    
	    // Any index past the three local fields is rejected.
	    throw new IllegalArgumentException();
	}

	@Override
	public void pcReplaceFields(int[] fields) {
	    for (int index = 0; index < fields.length; index++){
	        // Indexes are processed one at a time, in array order.
	        this.pcReplaceField(fields[index]);
	    }
	}

	@Override
	public void pcProvideField(int fieldIndex) {
	    int field = fieldIndex - pcInheritedFieldCount;
	    
	    if (field < 0) {
	        super.pcProvideField(fieldIndex);
	        return;
	    }
	    
	    switch (field) {
	    	// Hands the current field value to the state manager under its absolute index.
	    	case 0: { this.pcStateManager.providedObjectField(this, fieldIndex, this.CurrentMICRNoiseValue); return; }
	    	case 1: { this.pcStateManager.providedObjectField(this, fieldIndex, this.FailedReadCount); return; }
	    	case 2: { this.pcStateManager.providedObjectField(this, fieldIndex, this.GoodReadCount); return; }
	    }
	    
	    throw new IllegalArgumentException();
	}

	@Override
	public void pcProvideFields(int[] fields) {
	    for (int index = 0; index < fields.length; index++) {
	        this.pcProvideField(fields[index]);
	    }
	}

	/**
	 * Despite its name, the parameter sm is the source instance whose field value is copied into
	 * this one.
	 */
	protected void pcCopyField(POSMICRCheckReader sm, int fieldIndex) {
	    int field = fieldIndex - pcInheritedFieldCount;

	    if (field < 0) {
	        super.pcCopyField(sm, fieldIndex);
	        return;
	    }
	    
	    switch (field) {
	    	case 0: { this.CurrentMICRNoiseValue = sm.CurrentMICRNoiseValue; return; }
	    	case 1: { this.FailedReadCount = sm.FailedReadCount; return; }
	    	case 2: { this.GoodReadCount = sm.GoodReadCount; return; }
	    }
	    
	    throw new IllegalArgumentException();
	}

	@Override
	public void pcCopyFields(Object sm, int[] fields) {
	    POSMICRCheckReader tmp = (POSMICRCheckReader) sm;

	    // Copying requires both instances to share one state manager, and that manager must be
	    // non-null.
	    if (tmp.pcStateManager != this.pcStateManager){
	        throw new IllegalArgumentException();
	    }

	    if (this.pcStateManager == null){
	        throw new IllegalStateException();
	    }

	    for (int index = 0; index < fields.length; index++) {
	        this.pcCopyField(tmp, fields[index]);
	    }
	}

	private static final Long pcGetCurrentMICRNoiseValue(POSMICRCheckReader instance) {
	    // With no state manager attached, the field is read directly with no tracking.
	    if (instance.pcStateManager == null) {
	        return instance.CurrentMICRNoiseValue;
	    }
	    
	    // The absolute index is the inherited count plus this field's relative index, 0.
	    int inheritedCount = pcInheritedFieldCount + 0;
	    
	    instance.pcStateManager.accessingField(inheritedCount);
	    return instance.CurrentMICRNoiseValue;
	}

	private static final void pcSetCurrentMICRNoiseValue(POSMICRCheckReader instance, Long val) {
	    if (instance.pcStateManager == null) {
	        instance.CurrentMICRNoiseValue = val;
	        return;
	    }
	    
	    // When a state manager is attached the field is not written here; the manager is given the
	    // old and new values and performs the change.
	    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.CurrentMICRNoiseValue, val, 0);
	}

	private static final Long pcGetFailedReadCount(POSMICRCheckReader instance) {
	    if (instance.pcStateManager == null) {
	        return instance.FailedReadCount;
	    }
	    
	    // The relative index is 1, matching the position of FailedReadCount in pcFieldNames.
	    int inheritedCount = pcInheritedFieldCount + 1;
	    
	    instance.pcStateManager.accessingField(inheritedCount);
	    return instance.FailedReadCount;
	}

	private static final void pcSetFailedReadCount(POSMICRCheckReader instance, Long val) {
	    if (instance.pcStateManager == null) {
	        instance.FailedReadCount = val;
	        return;
	    }
	    
	    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.FailedReadCount, val, 0);
	}

	private static final Long pcGetGoodReadCount(POSMICRCheckReader instance) {
	    if (instance.pcStateManager == null) {
	        return instance.GoodReadCount;
	    }
	    
	    // The relative index is 2, matching the position of GoodReadCount in pcFieldNames.
	    int inheritedCount = pcInheritedFieldCount + 2;
	    
	    instance.pcStateManager.accessingField(inheritedCount);
	    return instance.GoodReadCount;
	}

	private static final void pcSetGoodReadCount(POSMICRCheckReader instance, Long val) {
	    if (instance.pcStateManager == null) {
	        instance.GoodReadCount = val;
	        return;
	    }
	    
	    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.GoodReadCount, val, 0);
	}

/**
 * Class references are cached here so that loadClass runs at most once per name.
 */
static Class posLogicalDeviceClass;
static Class longClass;
static Class posMicrCheckReaderClass;

static 
{
	// Computed before registration so the index arithmetic is ready when the registered instance
	// is used.
	pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();
	
	pcPCSuperclass = posLogicalDeviceClass != null ? posLogicalDeviceClass : (posLogicalDeviceClass = loadClass("com.ibm.usmi.datamodel.retail.POSLogicalDevice"));
		
	pcFieldNames = new String[] {"CurrentMICRNoiseValue", "FailedReadCount", "GoodReadCount"};
	pcFieldTypes = new Class[] { longClass != null ? longClass : (longClass = loadClass("java.lang.Long")), 
								 longClass != null ? longClass : (longClass = loadClass("java.lang.Long")), 
								 longClass != null ? longClass : (longClass = loadClass("java.lang.Long")) };
								 
	// One flag per field, in the same order as pcFieldNames.
	pcFieldFlags = new byte[] { 26, 26, 26 };
	
	// Registers the class with its field names, types, flags, superclass and alias; building the
	// template instance runs the constructor while the class is still being initialized.
	PCRegistry.register(posMicrCheckReaderClass != null ? posMicrCheckReaderClass : (posMicrCheckReaderClass = loadClass("com.ibm.usmi.datamodel.retail.POSMICRCheckReader")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "POSMICRCheckReader", new POSMICRCheckReader());
}

static Class loadClass(String clsName) 
{
    try 
    {
        return Class.forName(clsName);
    }
    catch (ClassNotFoundException e) 
    {
        // The checked ClassNotFoundException is turned into NoClassDefFoundError, which keeps its
        // message and can leave the static initializer.
        throw new NoClassDefFoundError(e.getMessage());
    }
}

}
