/*
 * Stores one binary value under a composite key of store name and key name in the
 * SM_PERSISTENT_STORAGE table, and implements OpenJPA's PersistenceCapable contract directly in
 * the class. Callers use the constructor, getProperty, setProperty and toString. These route every
 * read and write through the private pcGet/pcSet accessors, which touch the fields directly while
 * no state manager is attached and otherwise report each access or change to it. OpenJPA works on
 * the same three fields by absolute index (keyName 0, storeName 1, value 2), and moves the two key
 * fields to and from a PersistentStorageId. Loading the class registers its field metadata and a
 * prototype instance with PCRegistry.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.annotations.ExcludeFromMetaData;
import com.ibm.sysmgmt.utils.Copyright;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;
import org.apache.openjpa.util.ObjectId;

/**
 * This class represents a RCS persistence unit value to be stored in the database.
 * The value is maintained as a binary large object.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n" +
		   "(C) Copyright Acme Inc. 2010, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Acme Inc.\n\n\n")
@Entity(name="PersistentStorage")
@Table(name = "SM_PERSISTENT_STORAGE")
@ExcludeFromMetaData
@IdClass(PersistentStorageId.class)
public class PersistentStorage implements PersistenceCapable
{
	//----------------------------------------------------------------------------------------------------
	// Public Class Attribute Name Definitions
	//----------------------------------------------------------------------------------------------------
    public static final String ATTRNAME_STORE_NAME                      = "storeName";
    /**
     * Along with ATTRNAME_STORE_NAME, these strings are the property names that getProperty and
     * setProperty accept, compared ignoring case, and each one matches an entry in pcFieldNames.
     */
    public static final String ATTRNAME_KEY_NAME                        = "keyName";
    public static final String ATTRNAME_VALUE                      		= "value"; 
			
	//----------------------------------------------------------------------------------------------------
	// Private Class Attributes
	//----------------------------------------------------------------------------------------------------
    @Id 
    @Basic
    @Index
    @Column(name = "STORE_NAME", nullable = false, length=128)
    private String storeName;
    
    @Id 
    @Basic
    @Column(name = "KEY_NAME", nullable = false, length=128)
    private String keyName;
    
    /**
     * Not part of the key, so it can change without changing which row the entity identifies.
     */
    @Basic
    @Lob
	private byte[] value;
    
    
	 /**
	  * Needed by JPA and by the static block, which registers a prototype built with it; all three
	  * fields stay null.
	  */
	 public PersistentStorage()
	{
		// empty default constructor
	}

	/**
	 * Goes through setProperty, so with no state manager attached yet each argument is written
	 * straight to its field; the array is kept by reference, not copied.
	 */
	public PersistentStorage(String storeName, String keyName, byte[] value)
	{
		setProperty(ATTRNAME_STORE_NAME, storeName);
		setProperty(ATTRNAME_KEY_NAME, keyName); 
		setProperty(ATTRNAME_VALUE, value);
	}
	
	/**
	 * Returns null for any unrecognised name, and a null name throws NullPointerException from
	 * equalsIgnoreCase. Example: getProperty("KEYNAME") matches ATTRNAME_KEY_NAME and reads
	 * through pcGetkeyName, so an attached state manager is told of the read.
	 */
	public Object getProperty(String propertyName)
	{
		if( propertyName.equalsIgnoreCase( ATTRNAME_STORE_NAME  ) ) return( pcGetstoreName(this)   );
		if( propertyName.equalsIgnoreCase( ATTRNAME_KEY_NAME    ) ) return( pcGetkeyName(this)     );
		if( propertyName.equalsIgnoreCase( ATTRNAME_VALUE  ) ) return( pcGetvalue(this) ); 
		
		return( null );
	}

	/**
	 * Unknown names are ignored without error; a value of the wrong type for a known name throws
	 * ClassCastException, for example a String passed for "value".
	 */
	public void setProperty(String propertyName, Object realValue)
	{
		if( propertyName.equalsIgnoreCase( ATTRNAME_STORE_NAME ) ) { pcSetstoreName( this, (String)realValue );   return; }
		if( propertyName.equalsIgnoreCase( ATTRNAME_KEY_NAME   ) ) { pcSetkeyName( this, (String)realValue );     return; }
		if( propertyName.equalsIgnoreCase( ATTRNAME_VALUE ) ) { pcSetvalue( this, (byte[])realValue); return; } 
		
		return;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("PersistentStorageEntity");
		buffer.append("\n\t").append(ATTRNAME_STORE_NAME).append("=").append(pcGetstoreName(this));
		buffer.append("\n\t").append(ATTRNAME_KEY_NAME).append("=").append(pcGetkeyName(this));
		// The byte array is appended with its default Object text (type and identity hash), not
		// its contents.
		buffer.append("\n\t").append(ATTRNAME_VALUE).append("=").append(pcGetvalue(this)); 
		return( buffer.toString() );
	}
	
    /* 
     * OpenJPA Generated methods --> START
     */
    //----------------------------------------------------------------------------------------------------
    // Start of Generated Methods 
    //----------------------------------------------------------------------------------------------------
	static Class class$java$lang$String;
    /**
     * These Class caches start null and are filled on first use through class$, so each
     * Class.forName lookup runs only once per name.
     */
    static Class class$byte$Array;
	static Class class$com$ibm$sysmgmt$persistence$jpa$extensions$PersistentStorage;
    /**
     * Zero because pcPCSuperclass is null and no persistent fields are inherited, so absolute
     * field indexes equal local ones throughout.
     */
    private static int pcInheritedFieldCount = 0;
    /**
     * The order here defines every field index used below: keyName 0, storeName 1, value 2;
     * pcFieldTypes and pcFieldFlags must follow the same order.
     */
    private static String pcFieldNames[] = { "keyName", "storeName", "value"};
    private static Class pcFieldTypes[] = {
            (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
            (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))),
            (class$byte$Array != null ? class$byte$Array : (class$byte$Array = class$("[B")))};
    private static byte pcFieldFlags[] = { 26, 26, 26 };
    private static Class pcPCSuperclass;
    
    // Fields added by OpenJPA enhancer    
    protected transient StateManager pcStateManager;
    /**
     * Transient, so Java serialization does not write it; it holds whatever pcSetDetachedState
     * last stored, and pcIsDetached reads it when no state manager is attached.
     */
    private transient Object pcDetachedState;

    static {
        // Runs after the static field initializers above, because they come first in the source,
        // so the names, types and flags arrays are already filled; the null superclass registers
        // this as a root persistent type.
        PCRegistry.register(
            (class$com$ibm$sysmgmt$persistence$jpa$extensions$PersistentStorage != null ? class$com$ibm$sysmgmt$persistence$jpa$extensions$PersistentStorage : (class$com$ibm$sysmgmt$persistence$jpa$extensions$PersistentStorage = class$("com.ibm.sysmgmt.persistence.jpa.extensions.PersistentStorage"))), 
            pcFieldNames,                           
            pcFieldTypes,                           
            pcFieldFlags,                           
            pcPCSuperclass,                         
            "PersistentStorage",
            new PersistentStorage());
    }
    
    /**
     * Tells OpenJPA which revision of the PersistenceCapable method contract these methods follow.
     */
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, so a failed lookup during static
     * initialization surfaces as a linkage error rather than a checked exception.
     */
    static Class class$(String className)   {
        try    {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)    {
            throw new NoClassDefFoundError(e.getMessage());
        }
    } 
    
    /**
     * Used by pcNewInstance when clear is true. Nulls all three managed fields.
     */
    protected void pcClearFields()  {
        keyName = null;
        storeName = null;
        value = null;
    }
    
    /**
     * When clear is true the fields are cleared first. The state manager is set before the key
     * fields are copied from the object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)  {
        PersistentStorage pc = new PersistentStorage();
        if (clear)    {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        // oid must be an ObjectId wrapping a PersistentStorageId, or the casts in
        // pcCopyKeyFieldsFromObjectId throw ClassCastException.
        pc.pcCopyKeyFieldsFromObjectId(oid);
        return pc;
    }
    
    /**
     * Same as the overload above, except that no key fields are copied, so keyName and storeName
     * stay null.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)   {
        PersistentStorage pc = new PersistentStorage();
        if (clear) {
            pc.pcClearFields();
        }
        pc.pcStateManager = sm;
        return pc;
    }
    
    /**
     * Must agree with the length of pcFieldNames and with the cases handled by the index-based
     * switch methods below.
     */
    protected static int pcGetManagedFieldCount()  {
        return 3;
    }
    
    /**
     * index is an absolute field index, and subtracting the inherited count gives the local index.
     * Anything outside 0..2 throws IllegalArgumentException.
     */
    public void pcReplaceField(int index)  {
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            throw new IllegalArgumentException();
        }
        switch (j)    {
            case 0: 
                keyName = pcStateManager.replaceStringField(this, index);
                return;
                
            case 1: 
                storeName = pcStateManager.replaceStringField(this, index);
                return;
                
            case 2: 
                // Example: pcReplaceField(2) gives j = 2 and stores whatever array the state
                // manager supplies, cast to byte[]; with no state manager attached, the call
                // throws NullPointerException.
                value = (byte[]) pcStateManager.replaceObjectField(this, index);
                return;
                
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Processes indices in array order and stops at the first invalid one, leaving the earlier
     * fields already replaced.
     */
    public void pcReplaceFields(int indices[])  {
        for (int i = 0; i < indices.length; i++)  {
            pcReplaceField(indices[i]);
        }
    }
    
    /**
     * Inverse of pcReplaceField. It hands the current value of each field to the state manager
     * under the same index, and applies the same range rule.
     */
    public void pcProvideField(int index)   {
        int j = index - pcInheritedFieldCount;
        if (j < 0)     {
            throw new IllegalArgumentException();
        }
        switch (j)    {
            case 0: 
                pcStateManager.providedStringField(this, index, keyName);
                return;

            case 1: 
                pcStateManager.providedStringField(this, index, storeName);
                return;

            case 2: 
            	pcStateManager.providedObjectField(this, index, value);
                return;

            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void pcProvideFields(int indices[])  {
        for (int i = 0; i < indices.length; i++)  {
            pcProvideField(indices[i]);
        }
    }

    /**
     * Copies references, so after copying index 2 both instances share one byte array.
     */
    protected void pcCopyField(PersistentStorage user, int index) {
        int j = index - pcInheritedFieldCount;
        if (j < 0) {
            throw new IllegalArgumentException();
        }
        switch (j)  {
            case 0: 
                keyName = user.keyName;
                return;

            case 1:
                storeName = user.storeName;
                return;
                
            case 2:
                value = user.value;
                return;
                
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void pcCopyFields(Object from, int indices[])    {
        PersistentStorage other = (PersistentStorage)from;
        // The shared-manager test comes first, so two unmanaged instances pass it with null equal
        // to null and then fail with IllegalStateException.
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
     * This and the status methods that follow answer from the state manager when one is attached,
     * and otherwise return a fixed default of null or false.
     */
    public Object pcGetGenericContext()  {
        if (pcStateManager == null)  {
            return null;
        } else  {
            return pcStateManager.getGenericContext();
        }
    }
    
    public Object pcFetchObjectId()  {
        if (pcStateManager == null)  {
            return null;
        } else  {
            return pcStateManager.fetchObjectId();
        }
    }
    
    public boolean pcIsDeleted() {
        if (pcStateManager == null)  {
            return false;
        } else  {
        	return pcStateManager.isDeleted();
        }
    }
    
    public boolean pcIsDirty()   {
        if (pcStateManager == null)  {
            return false;
        } else {
	        StateManager sm = pcStateManager;
	        RedefinitionHelper.dirtyCheck(sm);
	        return sm.isDirty();
        }
    }
    
    public boolean pcIsNew()  {
        if (pcStateManager == null)  {
            return false;
        } else  {
        	return pcStateManager.isNew();
        }
    }
    
    public boolean pcIsPersistent()     {
        if (pcStateManager == null)  {
            return false;
        } else  {
        	return pcStateManager.isPersistent();
        }
    }
    
    public boolean pcIsTransactional() {
        if (pcStateManager == null)  {
            return false;
        } else  {
        	return pcStateManager.isTransactional();
        }
    }
    
    public boolean pcSerializing()  {
        if (pcStateManager == null)  {
            return false;
        } else  {
        	return pcStateManager.serializing();
        }
    }
    
    /**
     * Without a state manager the call does nothing, so marking a field dirty on an unmanaged
     * instance has no effect.
     */
    public void pcDirty(String field)   {
        if (pcStateManager == null) {
            return;
        } else  {
        	pcStateManager.dirty(field);
        	return;
        }
    }
    
    public StateManager pcGetStateManager()  {
        return pcStateManager;
    }
    
    public Object pcGetVersion()  {
        if (pcStateManager == null)  {
            return null;
        } else  {
        	return pcStateManager.getVersion();
        }
    }
    
    /**
     * Synchronized so concurrent replacements do not interleave. When a manager is already
     * attached, the result of its replaceStateManager call is stored, not sm itself.
     */
    public synchronized void pcReplaceStateManager(StateManager sm)  throws SecurityException {
        if (pcStateManager != null) {
        	pcStateManager = pcStateManager.replaceStateManager(sm);
        } else  {
        	pcStateManager = sm;
        }
    }
    
    /**
     * Reads the key values from the supplier by absolute index (0 key name, 1 store name) rather
     * than from this instance's fields.
     */
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
        PersistentStorageId id = (PersistentStorageId) ((ObjectId) oid).getId();
        int i = pcInheritedFieldCount;
        id.keyName = fs.fetchStringField(0 + i);
        id.storeName = fs.fetchStringField(1 + i);
    }
    
    public void pcCopyKeyFieldsToObjectId(Object oid)  {
        PersistentStorageId id = (PersistentStorageId) ((ObjectId) oid).getId();
        id.keyName = keyName;
        id.storeName = storeName;
    }
    
    /**
     * Pushes the id's key values into the consumer at indexes 0 and 1; value is not part of the id
     * and is not touched.
     */
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid)    {
        PersistentStorageId id = (PersistentStorageId) ((ObjectId) oid).getId();
        int i = pcInheritedFieldCount;
        fc.storeStringField(0 + i, id.keyName);
        fc.storeStringField(1 + i, id.storeName);

    }
    
    public void pcCopyKeyFieldsFromObjectId(Object oid)  {
        PersistentStorageId id = (PersistentStorageId) ((ObjectId) oid).getId();
        keyName = id.keyName;
        storeName = id.storeName;

    }
    
    /**
     * Always throws IllegalArgumentException whatever key is given; only the no-argument overload
     * yields an id for this type.
     */
    public Object pcNewObjectIdInstance(Object key)     {
        throw new IllegalArgumentException("The id type \"" + "class com.ibm.sysmgmt.persistence.jpa.extensions.PersistentStorageId" + "\" specified by persistent type \"" + "class com.ibm.sysmgmt.persistence.jpa.extensions.PersistentStorage" + "\" " + " " + " ");
    }
    
    public Object pcNewObjectIdInstance()   {
        // Wraps an empty PersistentStorageId whose two names stay null until
        // pcCopyKeyFieldsToObjectId fills them.
        return new ObjectId((class$com$ibm$sysmgmt$persistence$jpa$extensions$PersistentStorage != null ? class$com$ibm$sysmgmt$persistence$jpa$extensions$PersistentStorage : (class$com$ibm$sysmgmt$persistence$jpa$extensions$PersistentStorage = class$("com.ibm.sysmgmt.persistence.jpa.extensions.PersistentStorage"))), new PersistentStorageId());
    }
    
    /**
     * When managed, the read is reported as field 0 before the field is returned; the value itself
     * is read the same way in both branches.
     */
    private static final String pcGetkeyName(PersistentStorage pc) {
        if (pc.pcStateManager == null) {
            return pc.keyName;
        } else {
        	pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        	return pc.keyName;
        }
    }

    private static final void pcSetkeyName(PersistentStorage pc, String val) {
        if (pc.pcStateManager == null )  {
        	pc.keyName = val;
            return;
        } else {
        	// When managed, this method does not assign keyName itself; it passes the old and new
        	// values to the state manager.
        	pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 0, pc.keyName, val, 0);
        	return;
        }
    } 
    
    /**
     * Same pattern as the key-name accessors, using field index 1.
     */
    private static final String pcGetstoreName(PersistentStorage pc) {
        if (pc.pcStateManager == null) {
            return pc.storeName;
        } else {
        	pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        	return pc.storeName;
        }
    }

    private static final void pcSetstoreName(PersistentStorage pc, String val) {       
        if (pc.pcStateManager == null)   {
            pc.storeName = val;
            return;
        } else  {
        	pc.pcStateManager.settingStringField(pc, pcInheritedFieldCount + 1, pc.storeName, val, 0);
        	return;
        }
    }
    
    /**
     * Field index 2, with the object-field variants of the state manager calls because byte[] is
     * not a String.
     */
    private static final byte[] pcGetvalue(PersistentStorage pc) {
        if (pc.pcStateManager == null) {
            return pc.value;
        } else {
        	pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        	return pc.value;
        }
    }

    private static final void pcSetvalue(PersistentStorage pc, byte[] val) {       
        if (pc.pcStateManager == null)   {
            pc.value = val;
            return;
        } else  {
        	pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.value, val, 0);
        	return;
        }
    }

    /**
     * Three outcomes. When a state manager is attached, its answer is returned. Otherwise any
     * detached-state object other than the DESERIALIZED marker gives TRUE, and anything else gives
     * null, meaning undetermined, because pcisDetachedStateDefinitive returns false. Without a
     * state manager it never returns FALSE.
     */
    public Boolean pcIsDetached()
    {
        if( pcStateManager != null )
        {
            return pcStateManager.isDetached() ? Boolean.TRUE : Boolean.FALSE;
        }
        
        if( pcGetDetachedState() != null && pcGetDetachedState() != PersistenceCapable.DESERIALIZED )
        {
            return Boolean.TRUE;
        }
        
        return pcisDetachedStateDefinitive() ? Boolean.FALSE : null;
    } 
    
    private boolean pcisDetachedStateDefinitive()  {
        return false;
    }
    
    public Object pcGetDetachedState()  {
        return pcDetachedState;
    }
    
    public void pcSetDetachedState(Object state)  {
        pcDetachedState = state;
    }
    /* 
     * OpenJPA Generated methods --> STOP
     */
	//----------------------------------------------------------------------------------------------------
	// End of Generated Methods 
	//----------------------------------------------------------------------------------------------------
}
