package com.ibm.usmi.datamodel.core;

import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.TableGenerator;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.InternalException;
import org.apache.openjpa.util.LongId;
import org.apache.openjpa.util.UserException;

/**
 * Base class that represents an index of an array (while supporting JPA persistence).
 * This is the superclass for custom array-like classes.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
@Entity
@Category("core")
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
public abstract class BaseArrayElement implements PersistenceCapable {
    // All subclasses need an OID.
    @Id
        @GeneratedValue(strategy = GenerationType.TABLE, generator = "OIDSeqAE") 
        @TableGenerator(name = "OIDSeqAE", table = "SM_SEQUENCE", 
                pkColumnName = "SEQ_NAME", valueColumnName = "SEQ_VAL", 
                pkColumnValue = "ARRAYELEMENT_ID_SEQ")
    @Column(name = "id", nullable = false)
    protected long id;
    // Identifies the ArrayElement array index position. 
    @Basic @Unsigned @Column(name = "arrayIndex")
    private int arrayIndex;
    /**
     * Required, and the column holds at most 32 characters.
     */
    @Required @Basic @Column(name = "arrayName", length = 32)
    private String arrayName;
    
    /**
     * Empty constructor for JPA.
     */
    public BaseArrayElement() {
    } 
    
    /**
     * Constructs a new BaseArrayElement with the specified field values.
     * @param arrayIndex the index of a DataMap array.
     * @param arrayName the name of a DataMap array.
     */
    public BaseArrayElement(Integer arrayIndex, String arrayName) {
        super();
        // A null arrayIndex throws NullPointerException on unboxing. The fields are written
        // directly because a new instance has no state manager.
        this.arrayIndex = arrayIndex;       
        this.arrayName = arrayName;
    }
    
    /**
     * Gets the index of a DataMap array.
     * @return the index of a DataMap array.
     */
    public Integer getIndex() {
        // The read goes through the static accessor so an attached state manager sees the access.
        return pcGetarrayIndex(this);
    }
    
    /**
     * Sets the index of a DataMap array.
     * @param arrayIndex the index of a DataMap array.
     */
    public void setIndex(Integer arrayIndex) {
        // A null argument throws NullPointerException on unboxing.
        pcSetarrayIndex(this, arrayIndex);
    }

    /**
     * Gets the name of a DataMap array.
     * @return the name of a DataMap array.
     */
    public String getArrayName() {
        return pcGetarrayName(this);
    }    

    /**
     * Sets the name of a DataMap array.
     * @param arrayName the name of a DataMap array.
     */
    public void setArrayName(String arrayName) {
        pcSetarrayName(this, arrayName);
    }
       
    /**
     * Gets the constant assigned to this ArrayElement object.
     * @return the constant assigned to this ArrayElement object.
     */
    public abstract Object getElement();
    
    /**
     * Sets the constant assigned to this ArrayElement object.
     * @param element the constant assigned to this ArrayElement object.
     */
    public abstract void setElement(Object element);
   
    /**
     * Gets the DataMap array attribute that is affected by this element.
     * @return the DataMap array attribute that is affected by this element.
     */
    public abstract Object getHost();
    
    /**
     * Sets the DataMap array attribute that is affected by this element.
     * @param host the DataMap array attribute that is affected by this element.
     */
    public abstract void setHost(Object host);

    /**
     * Builds a BaseArrayElement object of this type.
     * @param arrayIndex the index of a DataMap array.
     * @param element the constant assigned to a BaseArrayElement object.
     */
    public abstract BaseArrayElement buildBaseArrayElement(Integer arrayIndex, Object element);
   
    /**
     * Gets the element class that applies to the extended BaseArrayElement class.
     * @return the element class that applies to the extended BaseArrayElement class.
     */
    public abstract Class getElementClass();
    
    /**
     * Gets the element object that applies to the extended BaseArrayElement class.
     * @return the element object that applies to the extended BaseArrayElement class.
     */
    public abstract Object getElementObject(Object element);
    
    /**
     * Converts a ArrayElement object to a printable string description.
     * @return a printable string description.
     */
    @Override
    public String toString() {
        // Every value is read through its getter, so on a managed instance this reports field
        // access to the state manager.
        StringBuffer sb = new StringBuffer();
        sb.append("\n\tArrayElement: ");
        sb.append(this.getClass().getCanonicalName());
        sb.append("\n\tIndex=").append(this.getIndex());     // arrayIndex
        sb.append("\n\tArrayname=").append(this.getArrayName()); // arrayName     
        sb.append("\n\tBitmask=").append(this.getElement());           // element (overridden in subclass)
        sb.append("\n\tHost=").append(this.getHost());             // host (overridden in subclass)
        return sb.toString();
    }

/**
 * There is no persistent superclass, so this class's field numbers start at zero.
 */
private static int pcInheritedFieldCount = 0;
/**
 * Field numbers follow this order: 0 arrayIndex, 1 arrayName, 2 id. The switch cases, the offsets
 * in the accessors, pcGetManagedFieldCount and the parallel types and flags arrays all depend on
 * it.
 */
private static String[] pcFieldNames = new String[] { "arrayIndex", "arrayName", 
    "id" };
private static Class[] pcFieldTypes = new Class[] { Integer.TYPE, 
    (stringClass = classForName("java.lang.String")), Long.TYPE };
private static byte[] pcFieldFlags = new byte[] { 26, 26, 26 };
private static Class pcPCSuperclass = null;
protected transient StateManager pcStateManager;
/**
 * This field must stay without an initializer. pcFieldTypes assigns it earlier in textual order,
 * and an initializer here would run afterwards and overwrite that value.
 */
static Class stringClass;
static Class baseArrayElementClass;
static 
{ 
    // Registers the field metadata with OpenJPA when the class loads. It runs after the arrays
    // above have their values.
    PCRegistry.register(
        (baseArrayElementClass = classForName( 
        "com.ibm.usmi.datamodel.core.BaseArrayElement")), 
        pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
        "BaseArrayElement", 
            null); 
}
private transient Object pcDetachedState;
public int pcGetEnhancementContractVersion()
{
    return 2;
}

/**
 * The checked exception becomes an Error so this can be called from static initializers.
 */
static Class classForName(String name) {
    try {
        return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
    }
}

protected void pcClearFields() {
// Resets every field to its Java default. pcIsDetached treats an id of 0 as unassigned.
this.id = 0L;
this.arrayIndex = 0;
this.arrayName = null;
}


public PersistenceCapable pcNewInstance(StateManager sm, Object oid, 
	boolean clear) 
{
    // The class is abstract, so no instance of it can be made here, and this always throws.
    throw new UserException();  
}

public PersistenceCapable pcNewInstance(StateManager sm, 
	boolean clear) 
{
    throw new UserException();  
}

protected static int pcGetManagedFieldCount() {
    return 3;
}

public void pcReplaceField(int index) {
    // The index is absolute. Subtracting the inherited count gives the local field number, and
    // anything outside 0 to 2 throws.
    int i = index - pcInheritedFieldCount;
    if (i < 0)
        throw new IllegalArgumentException();
    switch (i) {
	case 0:
	    this.arrayIndex = this.pcStateManager.replaceIntField(
		this, index);
	    return;
	case 1:
	    this.arrayName = this.pcStateManager.replaceStringField(
		this, index);
	    return;
	case 2:
	    this.id = this.pcStateManager.replaceLongField(
		this, index);
	    return;
	default:
	    throw new IllegalArgumentException();
    }
}

public void pcReplaceFields(int[] index) {
    int i = 0;
    while (i < index.length) {
        this.pcReplaceField(index[i]);
        i++;
    }
}

public void pcProvideField(int index) {
    int i = index - pcInheritedFieldCount;
    if (i < 0)
        throw new IllegalArgumentException();
    switch (i) {
	case 0:
	    this.pcStateManager.providedIntField(
		this, index, this.arrayIndex);
	    return;
	case 1:
	    this.pcStateManager.providedStringField(
		this, index, this.arrayName);
	    return;
	case 2:
	    this.pcStateManager.providedLongField(
		this, index, this.id);
	    return;
	default:
	    throw new IllegalArgumentException();
    }
}

public void pcProvideFields(int[] index) {
    int i = 0;
    while (i < index.length) {
        this.pcProvideField(index[i]);
        i++;
    }
}

protected void pcCopyField(BaseArrayElement other, int index) {
    int i = index - pcInheritedFieldCount;
    if (i < 0)
        throw new IllegalArgumentException();
    switch (i) {
	case 0:
	    this.arrayIndex = other.arrayIndex;
	    return;
	case 1:
	    this.arrayName = other.arrayName;
	    return;
	case 2:
	    this.id = other.id;
	    return;
	default:
	    throw new IllegalArgumentException();
    }
}

public void pcCopyFields(Object pc, int[] index) {
    BaseArrayElement o = (BaseArrayElement) pc;
    // Both objects must share the same non-null state manager. The check is by identity.
    if (o.pcStateManager != this.pcStateManager)
	throw new IllegalArgumentException();
	if (this.pcStateManager == null) {
	    throw new IllegalStateException();
	}
    int i = 0;
    while (i < index.length) {
        this.pcCopyField(o, index[i]);
        i++;
    }
}

public Object pcGetGenericContext() {
    if (this.pcStateManager == null)
        return null;
    return this.pcStateManager.getGenericContext();
}

public Object pcFetchObjectId() {
    if (this.pcStateManager == null)
        return null;
    return this.pcStateManager.fetchObjectId();
}

public boolean pcIsDeleted() {
    if (this.pcStateManager == null)
        return false;
    return this.pcStateManager.isDeleted();
}

public boolean pcIsDirty() {
    if (this.pcStateManager == null)
        return false;
    StateManager sm = this.pcStateManager;
    RedefinitionHelper.dirtyCheck(sm);
    return sm.isDirty();
}

public boolean pcIsNew() {
    if (this.pcStateManager == null)
        return false;
    return this.pcStateManager.isNew();
}

public boolean pcIsPersistent() {
    if (this.pcStateManager == null)
        return false;
    return this.pcStateManager.isPersistent();
}

public boolean pcIsTransactional() {
    if (this.pcStateManager == null)
        return false;
    return this.pcStateManager.isTransactional();
}

public boolean pcSerializing() {
    if (this.pcStateManager == null)
        return false;
    return this.pcStateManager.serializing();
}

public void pcDirty(String fieldName){
    if (this.pcStateManager == null)
        return;
    this.pcStateManager.dirty(fieldName);
}

public StateManager pcGetStateManager(){
    return this.pcStateManager;
}

public Object pcGetVersion() {
    if (this.pcStateManager == null)
        return null;
    return this.pcStateManager.getVersion();
}

public synchronized void pcReplaceStateManager(StateManager sm) 
    throws SecurityException 
{
    // An attached manager decides what replaces it. Only an unmanaged instance takes sm as given.
    if (this.pcStateManager != null)
        this.pcStateManager = 
	    this.pcStateManager.replaceStateManager(sm);
    else
        this.pcStateManager = sm;
}

public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) 
{
    throw new InternalException();
}

public void pcCopyKeyFieldsToObjectId(Object oid) 
{
    throw new InternalException();
}

public void pcCopyKeyFieldsFromObjectId(FieldConsumer fm, Object oid) 
{
    // Only LongId identities are accepted, and any other type throws ClassCastException. The key
    // is stored as field 2, the id.
    LongId o = 
	(LongId) oid;
    fm.storeLongField(2 + pcInheritedFieldCount, 
	o.getId());
}

public void pcCopyKeyFieldsFromObjectId(Object oid) {
    LongId o = 
	(LongId) oid;
    this.id = o.getId();
}

/**
 * The argument must be a String. The class reference is loaded lazily if it is not yet set.
 */
public Object pcNewObjectIdInstance(Object oid) {
    return new LongId(
	(baseArrayElementClass != null) ? baseArrayElementClass 
        : (baseArrayElementClass = classForName( 
    "com.ibm.usmi.datamodel.core.BaseArrayElement")), (String) oid);
}

public Object pcNewObjectIdInstance() {
    return new LongId(
	(baseArrayElementClass != null) ? baseArrayElementClass 
        : (baseArrayElementClass = classForName( 
    "com.ibm.usmi.datamodel.core.BaseArrayElement")), this.id);
}

private static final int pcGetarrayIndex(BaseArrayElement objPC)
{
if (objPC.pcStateManager == null)
	return objPC.arrayIndex;
int field = pcInheritedFieldCount + 0;
// The access is reported before the value is returned, so a managed instance never hands out the
// field unseen.
objPC.pcStateManager.accessingField(field);
return objPC.arrayIndex;
}

private static final void pcSetarrayIndex(BaseArrayElement objPC, int val) {
if (objPC.pcStateManager == null) {
	objPC.arrayIndex = val;
	return;
}
// With a manager attached, the field is not written here. The manager receives the old and new
// values.
objPC.pcStateManager.settingIntField(objPC, pcInheritedFieldCount + 0, 
objPC.arrayIndex, val, 0);
}

private static final String pcGetarrayName(BaseArrayElement objPC)
{
if (objPC.pcStateManager == null)
	return objPC.arrayName;
int field = pcInheritedFieldCount + 1;
objPC.pcStateManager.accessingField(field);
return objPC.arrayName;
}

private static final void pcSetarrayName(BaseArrayElement objPC, String val) {
if (objPC.pcStateManager == null) {
	objPC.arrayName = val;
	return;
}
// Like the other setters, this leaves the write to an attached manager.
objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 1, 
objPC.arrayName, val, 0);
}

protected static final long pcGetid(BaseArrayElement objPC) {
    if (objPC.pcStateManager == null)
        return objPC.id;
    int field = pcInheritedFieldCount + 2;
    objPC.pcStateManager.accessingField(field);
    return objPC.id;
}

protected static final void pcSetid(BaseArrayElement objPC, long val) {
    if (objPC.pcStateManager == null) {
        objPC.id = val;
        return;
    }
    objPC.pcStateManager.settingLongField(objPC, pcInheritedFieldCount + 2, 
        objPC.id, val, 0);
}

public Boolean pcIsDetached() {
    // An attached manager's answer is final.
    if (this.pcStateManager != null) {
	if (this.pcStateManager.isDetached())
	    return Boolean.TRUE;
	return Boolean.FALSE;
    }
    // With no manager, the instance counts as detached if its detached state is anything other
    // than DESERIALIZED, or if its id is nonzero.
    if (this.pcGetDetachedState() != null && this.pcGetDetachedState()
        != PersistenceCapable.DESERIALIZED)
        return Boolean.TRUE;
    if (this.id != 0L)
	return Boolean.TRUE;
    // The result is null, meaning unknown, because pcisDetachedStateDefinitive always returns
    // false.
    if (pcisDetachedStateDefinitive()) 
        return Boolean.FALSE;
    return null;
}

private boolean pcisDetachedStateDefinitive() {
    return false;
}

public Object pcGetDetachedState() {
    return pcDetachedState;
}

public void pcSetDetachedState(Object state) {
    pcDetachedState = state;
}

}
