/*
 * Implements OpenJPA's PersistenceCapable contract for a JPA entity whose only persistent state is
 * the Long OID key, stored in table SM_DummyManagedElement and drawn from the DUMMY_OID_SEQ row of
 * SM_SEQUENCE. When the class is initialized, its static block registers field names, types and
 * flags with PCRegistry along with a sample instance. The persistence runtime then creates
 * instances through pcNewInstance, attaches a StateManager, and moves the OID in and out through
 * the index-based replace, provide and copy methods. Every index is offset by
 * pcInheritedFieldCount, which is 0 here, so index 0 is the OID. Most state queries delegate to
 * the attached StateManager and fall back to a fixed answer when none is attached.
 */
package com.ibm.usmi.datamodel.core;

import com.ibm.sysmgmt.persistence.jpa.annotations.ExcludeFromMetaData;
import com.ibm.sysmgmt.utils.Copyright;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.InternalException;
import org.apache.openjpa.util.LongId;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
@Entity
@ExcludeFromMetaData
@Table(name="SM_DummyManagedElement")
public class DummyManagedElement implements PersistenceCapable 
{
    /*--------------------------------------------------------------------
     * A private ID that is used as the PK in the database.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.TABLE,generator="OIDSeqDMM")
    @TableGenerator(
      name="OIDSeqDMM",
      table="SM_SEQUENCE",
      pkColumnName="SEQ_NAME",
      valueColumnName="SEQ_VAL",
      pkColumnValue="DUMMY_OID_SEQ")
    @Column(name=ATTRNAME_OID, nullable=false) 
    private Long OID;

    /*--------------------------------------------------------------------
     * The attribute names
     */
    public static final String ATTRNAME_OID = "OID";

    /*-------------------------------------------------------------------
     * Exposes the OID as a property; any other key yields null.
     */
    public Object getProperty( String key ) 
    {
        // The key is matched case-insensitively, so "oid" or "Oid" also returns the OID. The read
        // goes through pcGetOID so an attached state manager is told the field is being accessed.
        // A null key throws NullPointerException from equalsIgnoreCase.
        if( key.equalsIgnoreCase( "OID" ) ) 
            return( this.pcGetOID(this) );
        else
            return( null );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
     */
    @Override
    public int pcGetEnhancementContractVersion() 
    {
        // Declares the contract version the PersistenceCapable methods below follow;
        // LogicalElement returns the same value.
        return( 2 );
    }
  
    /*--------------------------------------------------------------------
     * Clears the managed fields.
     */
    protected void pcClearFields() 
    {
        // Nulling OID resets the sole managed field; pcNewInstance calls this only when its clear
        // flag is true.
        this.OID = null;
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, java.lang.Object, boolean)
     */
    @Override
    public PersistenceCapable pcNewInstance( StateManager sm, Object oid, boolean clear ) 
    {
        // A fresh instance is built rather than reusing this one, so the instance this is called
        // on, such as the one given to PCRegistry, serves only as a factory.
        DummyManagedElement result = new DummyManagedElement();
        if( clear )
            result.pcClearFields();
    
        // The state manager is attached before the key is copied, but the key copy writes the
        // field directly, so the manager is not notified of it.
        result.pcStateManager = sm;
        // oid must be a LongId, since pcCopyKeyFieldsFromObjectId casts it; the new instance's OID
        // becomes that id's value.
        result.pcCopyKeyFieldsFromObjectId( oid );
    
        return( result );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, boolean)
     */    
    @Override
    public PersistenceCapable pcNewInstance( StateManager sm, boolean clear ) 
    {
        // Same as the three-argument form but without an object id, so OID stays null as left by
        // the constructor or pcClearFields.
        DummyManagedElement result = new DummyManagedElement();
        if( clear )
            result.pcClearFields();

        result.pcStateManager = sm;

        return( result );
    }

    /*--------------------------------------------------------------------
     * Number of managed fields declared by this class.
     */
    protected static int pcGetManagedFieldCount() 
    {
        // One managed field, the OID; a class extending this one in the same scheme offsets its
        // own indexes by this count, as LogicalElement does with ManagedElement's count.
        return( 1 );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
     */
    @Override
    public void pcReplaceField( int index ) 
    {
        // Converts the absolute field index to a local one; with pcInheritedFieldCount 0, index 0
        // maps to the OID and any other value, negative or above 0, throws
        // IllegalArgumentException.
        int i = index - DummyManagedElement.pcInheritedFieldCount;
        if( i >= 0 ) 
        {
            switch( i ) 
            {
              case 0:
                // The new value comes from the state manager, so this needs one attached; with
                // pcStateManager null this line throws NullPointerException.
                this.OID = (Long) pcStateManager.replaceObjectField( this, index );
                return;
              default:
                throw( new IllegalArgumentException( ) );       
            }
        }
        else
            throw( new IllegalArgumentException( ) );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
     */
    @Override
    public void pcReplaceFields( int[] fields ) 
    {
        // Indexes are handled in order, so an invalid index throws after earlier ones were already
        // replaced; an empty array does nothing.
        for( int i = 0; i < fields.length; i++ )
            pcReplaceField( fields[ i ] );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
     */
    @Override
    public void pcProvideField( int index ) 
    {
        // Same index mapping as pcReplaceField but in the opposite direction: the current OID is
        // handed to the state manager through providedObjectField.
        int i = index - DummyManagedElement.pcInheritedFieldCount;
        if( i >= 0 )
        {
            switch( i ) 
            {
              case 0:
                pcStateManager.providedObjectField( this, index, OID );
                return;
              default:
                throw( new IllegalArgumentException( ) );
            }
        }
        else
            throw( new IllegalArgumentException( ) );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
     */
    @Override
    public void pcProvideFields(int[] fields) 
    {
        // Indexes are handled in order; an invalid one throws after the earlier fields were
        // already provided.
        for( int i = 0; i < fields.length; i++ )
            pcProvideField( fields[ i ] );
    }

    /*--------------------------------------------------------------------
     * Copies one managed field from another instance.
     */
    protected void pcCopyField( DummyManagedElement val, int index ) 
    {
        // Copies straight from val's field without notifying any state manager; index 0 is the OID
        // and any other index throws IllegalArgumentException.
        int i = index - DummyManagedElement.pcInheritedFieldCount;
        if( i >= 0 )
        {
            switch( i )
            {
              case 0:
                this.OID = val.OID;
                return;
              default:
                throw( new IllegalArgumentException( ) );
            }
        }
        else
            throw( new IllegalArgumentException( ) );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
     */
    @Override
    public void pcCopyFields( Object fromObject, int[] fields ) 
    {
        // A fromObject of another type fails here with ClassCastException.
        DummyManagedElement dmeObj = (DummyManagedElement) fromObject;
        // Both instances must share one state manager. This check comes first, so two instances
        // that both lack one pass it and then fail the null check below with
        // IllegalStateException.
        if( dmeObj.pcStateManager != pcStateManager )
            throw( new IllegalArgumentException( ) );
        if( pcStateManager == null )
            throw( new IllegalStateException( ) );

        // Only after both checks pass are the fields copied, one index at a time through
        // pcCopyField.
        for( int i = 0; i < fields.length; i++ )
            pcCopyField( dmeObj, fields[ i ] );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetGenericContext()
     */
    @Override
    public Object pcGetGenericContext() 
    {
        if( pcStateManager == null )
            return null;
        return( pcStateManager.getGenericContext() );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcFetchObjectId()
     */
    @Override
    public Object pcFetchObjectId() 
    {
        // An instance with no state manager has no object id to fetch; pcNewObjectIdInstance()
        // builds one from the OID field instead.
        if( pcStateManager == null )
            return( null );
        return( pcStateManager.fetchObjectId() );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcIsDeleted()
     */
    @Override
    public boolean pcIsDeleted() 
    {
        // This and the other state queries answer false when no state manager is attached, and
        // otherwise ask the manager.
        if( pcStateManager == null )
            return( false );
        return( pcStateManager.isDeleted() );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcIsDirty()
     */
    @Override
    public boolean pcIsDirty() 
    {
        if( pcStateManager == null )
            return( false );
        final StateManager sm = pcStateManager;
        // RedefinitionHelper.dirtyCheck runs on the manager before isDirty is asked, so the answer
        // reflects that check.
        RedefinitionHelper.dirtyCheck( sm );
        return( sm.isDirty() );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcIsNew()
     */
    @Override
    public boolean pcIsNew() 
    {
        if( pcStateManager == null )
            return( false );
        return( pcStateManager.isNew() );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcIsPersistent()
     */
    @Override
    public boolean pcIsPersistent() 
    {
        if( pcStateManager == null )
            return( false );
        return( pcStateManager.isPersistent() );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcIsTransactional()
     */
    @Override
    public boolean pcIsTransactional() 
    {
        if( pcStateManager == null )
            return( false );
        return( pcStateManager.isTransactional() );
    }

    /*--------------------------------------------------------------------
     * Whether the state manager is currently serializing this instance.
     */
    public boolean pcSerializing() 
    {
        if( pcStateManager == null )
            return( false );
        return( pcStateManager.serializing() );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcDirty(java.lang.String)
     */
    @Override
    public void pcDirty( String fieldName ) 
    {
        // With no state manager the dirty notice is dropped without error.
        if( pcStateManager == null )
            return;
        pcStateManager.dirty( fieldName );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetStateManager()
     */
    @Override
    public StateManager pcGetStateManager() 
    {
        return( pcStateManager );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetVersion()
     */
    @Override
    public Object pcGetVersion() 
    {
        if( pcStateManager == null )
            return null;
        return( pcStateManager.getVersion() );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceStateManager(org.apache.openjpa.enhance.StateManager)
     */
    @Override
    public synchronized void pcReplaceStateManager( StateManager sm ) 
    throws java.lang.SecurityException 
    {
        // An attached manager decides its successor: whatever its replaceStateManager returns
        // becomes the new manager, while with none attached sm is taken as is; synchronized keeps
        // concurrent swaps from interleaving.
        if( pcStateManager != null )
            pcStateManager = pcStateManager.replaceStateManager( sm );
        else
            pcStateManager = sm;
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyKeyFieldsToObjectId(org.apache.openjpa.enhance.FieldSupplier, java.lang.Object)
     */
    @Override
    public void pcCopyKeyFieldsToObjectId( FieldSupplier supplier, Object oid ) 
    {
        // Throws InternalException on every call, so this class offers no way to write its key
        // into an existing object id.
        throw( new InternalException( ) );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyKeyFieldsToObjectId(java.lang.Object)
     */
    @Override
    public void pcCopyKeyFieldsToObjectId( Object oid ) 
    {
        // Like the two-argument form, this throws InternalException on every call.
        throw( new InternalException( ) );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyKeyFieldsFromObjectId(org.apache.openjpa.enhance.FieldConsumer, java.lang.Object)
     */
    @Override
    public void pcCopyKeyFieldsFromObjectId( FieldConsumer consumer, Object oid ) 
    {
        // oid must be a LongId or a ClassCastException follows; its id goes to the consumer at
        // index 0 plus the inherited count, the OID's slot.
        LongId keyObj = (LongId) oid;
        consumer.storeObjectField( 0 + DummyManagedElement.pcInheritedFieldCount, keyObj.getId() );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyKeyFieldsFromObjectId(java.lang.Object)
     */    
    public void pcCopyKeyFieldsFromObjectId( Object oid ) 
    {
        // Unlike the consumer form, this writes the OID field directly and bypasses any state
        // manager; pcNewInstance relies on it to set the key.
        LongId keyObj = (LongId) oid;
        this.OID =  keyObj.getId();
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewObjectIdInstance(java.lang.Object)
     */
    @Override
    public Object pcNewObjectIdInstance( Object oid ) 
    {
        // The argument must be a String or the cast fails; LongId builds the id for this class
        // from that text.
        return( new LongId( DummyManagedElement.class, (String)oid ) );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewObjectIdInstance()
     */
    @Override
    public Object pcNewObjectIdInstance( ) 
    {
        // Builds the id from the current OID field directly, without going through pcGetOID.
        return( new LongId( DummyManagedElement.class, this.OID ) );
    }

    /*--------------------------------------------------------------------
     * Reads the OID, notifying the state manager when one is attached.
     */
    private final static Long pcGetOID( DummyManagedElement pcInstance )
    {
        // With no state manager the field is read as is; with one, accessingField is called first
        // so the manager can load or track the OID before it is returned.
        if( pcInstance.pcStateManager == null )
            return ( pcInstance.OID );
        
        pcInstance.pcStateManager.accessingField( 0 + pcInheritedFieldCount );
        return ( pcInstance.OID );
    }
    
    /*--------------------------------------------------------------------
     * Sets the OID, routing through the state manager when one is attached.
     */
    private final static void pcSetOID( DummyManagedElement pcInstance, Long newName )
    {
        // With no state manager the new value is written straight into the field.
        if( pcInstance.pcStateManager == null )
        {
            pcInstance.OID=  newName;
            return;
        }
        // With a manager attached the field is not assigned here; settingObjectField receives both
        // the old and the new value.
        pcInstance.pcStateManager.settingObjectField( pcInstance, 0 + pcInheritedFieldCount, pcInstance.OID, newName, 0 );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcIsDetached()
     */
    public Boolean pcIsDetached() 
    {
        // An attached manager answers directly, mapped onto the Boolean constants.
        if( pcStateManager != null )
            return( pcStateManager.isDetached() ? Boolean.TRUE : Boolean.FALSE );
        else {
          // Without a manager, any detached state other than the DESERIALIZED marker means the
          // instance counts as detached.
          if( pcGetDetachedState() != null && pcGetDetachedState() != PersistenceCapable.DESERIALIZED )
              return( Boolean.TRUE );

          // A non-null OID also counts as detached: an instance that has a key but no state
          // manager is taken to have been persisted before.
          if( OID != null )
              return( Boolean.TRUE );

          // pcisDetachedStateDefinitive returns false, so this branch does not return FALSE. An
          // instance with no manager, no detached state and no OID gets null, meaning
          // undetermined.
          if( pcisDetachedStateDefinitive() )
              return( Boolean.FALSE );

          return( null );
        }
    }
    
    /*--------------------------------------------------------------------
     * The detached state of this class is never definitive.
     */
    private boolean pcisDetachedStateDefinitive() 
    {
        return( false );
    }

    /*--------------------------------------------------------------------
     * Used by the persistence provider to attach and detach the entities.
     */
    private transient Object pcDetachedState;
    
    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetDetachedState()
     */
    public Object pcGetDetachedState() 
    {
      return( pcDetachedState );
    }

    /*--------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcSetDetachedState(java.lang.Object)
     */
    public void pcSetDetachedState( Object newState ) 
    {
      // The backing field is transient, so this state is not written by Java serialization.
      pcDetachedState = newState;
    }
 
    /*--------------------------------------------------------------------
     * Names of the managed fields.
     */
    private static String[] pcFieldNames = { "OID" };

    /*--------------------------------------------------------------------
     * Types of the managed fields.
     */
    private static Class[] pcFieldTypes = new Class[] { ( ( DummyManagedElement.longClass != null ) ? 
                                                      DummyManagedElement.longClass : 
                                                      ( DummyManagedElement.longClass = classForName( "java.lang.Long" ) ) ) };

    /*--------------------------------------------------------------------
     * Flags of the managed fields.
     */
    private static byte[] pcFieldFlags = new byte[] { 26 };

    /*--------------------------------------------------------------------
     * Persistent superclass; this class has none.
     */
    private static Class pcPCSuperclass = null;

    /*--------------------------------------------------------------------
     * Number of managed fields inherited from persistent superclasses.
     */
    private static int pcInheritedFieldCount = 0;

    /*--------------------------------------------------------------------
     * State manager of this instance.
     */
    protected transient StateManager pcStateManager;

    /*--------------------------------------------------------------------
     * Cached java.lang.Long class.
     */
    static Class longClass;

    /*--------------------------------------------------------------------
     * Cached class object of this entity.
     */
    static Class dummyManagedElementClass;

    /*--------------------------------------------------------------------
     * Loads a class by name, rethrowing a failed lookup as NoClassDefFoundError.
     */
    static Class classForName( String pcClassName ) 
    {
        // Turning ClassNotFoundException into NoClassDefFoundError, an unchecked Error, lets the
        // static field initializers and static block call this without a checked-exception
        // handler; a failure aborts class initialization.
        try {
            return( Class.forName( pcClassName ) );
        } catch( ClassNotFoundException cnfe ) {
            throw new NoClassDefFoundError( cnfe.getMessage() );
        }
    }

    /*--------------------------------------------------------------------
     * Registers the class and its managed field metadata with OpenJPA.
     */
    static 
    {
        // Runs after pcFieldNames, pcFieldTypes and pcFieldFlags are initialized, because static
        // initializers run in textual order. dummyManagedElementClass has no initializer, so it is
        // null on this first use and classForName loads it. A new instance is passed to the
        // registry along with the metadata.
        PCRegistry.register( ( dummyManagedElementClass != null ) ? 
                              dummyManagedElementClass : 
                             ( dummyManagedElementClass = classForName( "com.ibm.usmi.datamodel.core.DummyManagedElement" ) ),
                pcFieldNames, pcFieldTypes, pcFieldFlags,
                pcPCSuperclass, "DummyManagedElement", new DummyManagedElement() );
    }
}
