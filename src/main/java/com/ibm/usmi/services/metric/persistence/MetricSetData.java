/*
 * An abstract JPA entity that stores one metric set's time window (start, end and an optional
 * expiration time) under a table-generated Long id, with two lazy, optional many-to-one links to a
 * MetricSetDefinition and a ManagedElement. It implements OpenJPA's PersistenceCapable contract by
 * hand. Every read and write of a managed field goes through a static pcGet/pcSet helper, which
 * touches the field directly when no StateManager is attached and otherwise reports the access to
 * the manager. The manager in turn pulls and pushes values by index through pcProvideField and
 * pcReplaceField. The static initializer registers the field names, types and flags with
 * PCRegistry when the class loads, and the position of each name in pcFieldNames fixes the index
 * used by every switch and helper.
 */
package com.ibm.usmi.services.metric.persistence;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManagedElement;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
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
import org.apache.openjpa.util.UserException;

/**
 * MetricSetData persistence entity
 */
@Copyright( "\n\nLicensed Materials - Property of Acme Systems\n\n" + //$NON-NLS-1$
            "(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\n" + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
            "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
            "Acme Systems.\n\n\n" ) //$NON-NLS-1$
@TableGenerator(name="MSD_ID_Gen",                  // Name used by other annotations to reference this generator. //$NON-NLS-1$
                table="MP_MetricPersist_IDGen",     // Name of table to store the generated key values in. //$NON-NLS-1$
                pkColumnName="Gen_Name",            // Column in table for primary key identifiers. //$NON-NLS-1$
                pkColumnValue="MetricSetData",      // Primary key value that identifies the rows used by this generator. //$NON-NLS-1$
                valueColumnName="Gen_SeqVal",       // Column in table for integers storing next available id for next allocation. //$NON-NLS-1$
                allocationSize=100)                 // Number of boundary values to be allocated for each cache refresh. //$NON-NLS-1$

@Table(name="MetricSetData") //$NON-NLS-1$
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Entity(name = MetricSetData.OBJECT_TYPE)
public abstract class MetricSetData implements PersistenceCapable
{
    /**
     * Represents the name of this persistence entity.
     */
    public static final String OBJECT_TYPE       = "MetricSetData"; //$NON-NLS-1$
    /**
     * Represents the fully qualified CLASS name of this persistence entity.
     */
    public static final String CLASSNAME = MetricSetData.class.getName();
    /** Represents the name of a persistable attribute field. */
    public static final String ATTRNAME_ID = "Id"; //$NON-NLS-1$
    /** Represents the name of a persistable attribute field. */
    public static final String ATTRNAME_TIME_START = "TimeStart"; //$NON-NLS-1$
    /** Represents the name of a persistable attribute field. */
    public static final String ATTRNAME_TIME_END = "TimeEnd"; //$NON-NLS-1$
    /** Represents the name of a persistable attribute field. */
    public static final String ATTRNAME_EXPIRATION_TIME = "ExpirationTime"; //$NON-NLS-1$

    /** Represents the name of a persistable relationship field. */
    public static final String ATTRNAME_DEFINED_BY_METRICSETDEF = "definedBy_MetricSetDef"; //$NON-NLS-1$
    /** Represents the name of a persistable relationship field. */
    public static final String ATTRNAME_HAS_DATA_FOR__ME = "hasDataFor_ME"; //$NON-NLS-1$

    
    
    //--------------------------------------------------------------------- 
    // Attributes
    //---------------------------------------------------------------------     
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "MSD_ID_Gen") //$NON-NLS-1$
    @Column(name="Id", nullable=false) //$NON-NLS-1$
    private Long Id;
    
    /**
     * TimeStart and TimeEnd are mapped as non-null columns, so both must be set before the row is
     * written.
     */
    @Column(name="TimeStart", nullable=false) //$NON-NLS-1$
    @Basic
    private Date TimeStart;
    
    @Column(name="TimeEnd", nullable=false) //$NON-NLS-1$
    @Basic
    private Date TimeEnd;
    
    /**
     * This is the only nullable date column, so a row may be stored with no expiration time.
     */
    @Column(name="ExpirationTime", nullable=true) //$NON-NLS-1$
    @Basic
    private Date ExpirationTime;

    
    //---------------------------------------------------------------------    
    // Relationships
    //---------------------------------------------------------------------    
    @ManyToOne(
               optional = true,
               cascade={CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE},
               fetch = FetchType.LAZY)
    @JoinColumn(name = "definedBy_MetricSetDef", referencedColumnName = "OID") //$NON-NLS-1$
    private MetricSetDefinition definedBy_MetricSetDef;

    /**
     * Both links cascade persist, refresh and merge but not remove, so deleting this row leaves
     * the linked definition and element in place. Being optional, either join column may hold
     * null.
     */
    @ManyToOne(
               optional = true,
               cascade={CascadeType.PERSIST, CascadeType.REFRESH, CascadeType.MERGE},
               fetch = FetchType.LAZY)
    @JoinColumn(name = "hasDataFor_ME", referencedColumnName = "OID") //$NON-NLS-1$
    private ManagedElement hasDataFor_ME;

    /**
     * Looks up a field by its ATTRNAME constant, ignoring case, so "timestart" returns TimeStart.
     * Each branch reads through a pc helper, so with a manager attached the read is reported
     * first. A null propName throws NullPointerException at the first comparison.
     */
    public Object getProperty( String propName )
    {
        if ( propName.equalsIgnoreCase( ATTRNAME_ID ) )
            return pcGetId( this );
        else if ( propName.equalsIgnoreCase( ATTRNAME_TIME_START ) )
            return pcGetTimeStart( this );
        else if ( propName.equalsIgnoreCase( ATTRNAME_TIME_END ) )
            return pcGetTimeEnd( this );
        else if ( propName.equalsIgnoreCase( ATTRNAME_EXPIRATION_TIME ) )
            return pcGetExpirationTime( this );
        else if ( propName.equalsIgnoreCase( ATTRNAME_DEFINED_BY_METRICSETDEF ) )
            return pcGetdefinedBy_MetricSetDef( this );
        else if ( propName.equalsIgnoreCase( ATTRNAME_HAS_DATA_FOR__ME ) )
            return pcGethasDataFor_ME( this );
        // An unknown name falls through to null, which cannot be told apart from a known field
        // that is unset.
        return null;
    }

    /**
     * Matches names the same way as getProperty and casts the value to the field's type. A value
     * of the wrong type throws ClassCastException, null passes the cast and clears the field, and
     * an unknown name is ignored without error.
     */
    public void setProperty( String propName, Object value )
    {
        if ( propName.equalsIgnoreCase( ATTRNAME_ID ) )
            pcSetId( this, (Long)value );
        else if ( propName.equalsIgnoreCase( ATTRNAME_TIME_START ) )
            pcSetTimeStart( this, (Date)value );
        else if ( propName.equalsIgnoreCase( ATTRNAME_TIME_END ) )
            pcSetTimeEnd( this, (Date)value );
        else if ( propName.equalsIgnoreCase( ATTRNAME_EXPIRATION_TIME ) )
            pcSetExpirationTime( this, (Date)value );
        else if ( propName.equalsIgnoreCase( ATTRNAME_DEFINED_BY_METRICSETDEF ) )
            pcSetdefinedBy_MetricSetDef( this, (MetricSetDefinition)value );
        else if ( propName.equalsIgnoreCase( ATTRNAME_HAS_DATA_FOR__ME ) )
            pcSethasDataFor_ME( this, (ManagedElement)value );
    }
    
	/**
	 * The typed accessors reuse the pc helpers instead of the fields, so reads and writes made
	 * through them are tracked by the state manager exactly like the property-by-name forms.
	 */
	public Long getId() {
		return pcGetId( this );
	}
	public void setId( Long aEntityOID ) {
		pcSetId( this, aEntityOID );
	}

	public Date getTimeStart() {
		return pcGetTimeStart( this );
	}
	public void setTimeStart( Date created ) {
		pcSetTimeStart( this, created );
	}

	public Date getTimeEnd() {
		return pcGetTimeEnd( this );
	}
	public void setTimeEnd( Date firstSeen ) {
		pcSetTimeEnd( this, firstSeen );
	}

	public Date getExpirationTime() {
		return pcGetExpirationTime( this );
	}
	public void setExpirationTime( Date lastUpdate ) {
		pcSetExpirationTime( this, lastUpdate );
	}

	/**
	 * Reads the hasDataFor_ME relationship. Because that field is lazy, a managed instance may
	 * load it on this call.
	 */
	public ManagedElement gethasDataME() {
		return pcGethasDataFor_ME( this );
	}

	public void sethasDataME( ManagedElement hasDataME ) {
		pcSethasDataFor_ME( this, hasDataME );
	}


	/**
	 * Reads the definedBy_MetricSetDef relationship through its helper, so with a manager attached
	 * the lazy link may be loaded here.
	 */
	public MetricSetDefinition getdefinedByMetricSetDef() {
		return pcGetdefinedBy_MetricSetDef( this );
	}

	public void setdefinedByMetricSetDefinition( MetricSetDefinition hasMetricSetDef ) {
		pcSetdefinedBy_MetricSetDef( this, hasMetricSetDef );
	}


    /**
     * Copies the two ends of a generic relationship into the typed links. The source is taken only
     * when it is a MetricSetDefinition, and the target only when it is a ManagedElement. An end of
     * any other type, or a null end, leaves that link unchanged rather than clearing it. A null
     * rel throws NullPointerException.
     */
    public void setMetricSetDefToMeRel( ManyToManyRelationshipEntity rel )
	{
		IEntity ie = rel.getSource();
		if (ie instanceof MetricSetDefinition) 
		{
			this.setdefinedByMetricSetDefinition((MetricSetDefinition)ie);
		}
	    // The target is checked on its own, so one link can be updated while the other is skipped.
	    ie = rel.getTarget();
	    if (ie instanceof ManagedElement)
		{
			this.sethasDataME((ManagedElement)ie);
		}
	}

    /**
     * Starts with Object's identity string and then adds the id and the three dates, each on a
     * tab-indented line. The two relationships are left out, and each value is read through
     * getProperty, so a managed instance reports these reads to its manager.
     */
    public String toString()
    {
        final StringBuffer sb = new StringBuffer();
        sb.append( super.toString() );
        sb.append( "\n\t" ).append( ATTRNAME_ID ).append( ": " ).append( getProperty( ATTRNAME_ID ) ); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "\n\t" ).append( ATTRNAME_TIME_START ).append( ": " ).append( getProperty( ATTRNAME_TIME_START ) ); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "\n\t" ).append( ATTRNAME_TIME_END ).append( ": " ).append( getProperty( ATTRNAME_TIME_END ) ); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append( "\n\t" ).append( ATTRNAME_EXPIRATION_TIME ).append( ": " ).append( getProperty( ATTRNAME_EXPIRATION_TIME ) ); //$NON-NLS-1$ //$NON-NLS-2$
        return sb.toString();
    }


    //
    // PersistenceCapable methods
    //

    public int pcGetEnhancementContractVersion() {
        // Reports to OpenJPA which version of the enhancement contract this hand-written code
        // follows.
        return 2;
    }

    /**
     * 
     * @param className
     * @return Class for the passed className
     */
    static Class classForName( String className ) 
    {
        // Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
        // inside static-initializer expressions without try blocks. Only the message is kept, not
        // the cause.
        try { return Class.forName( className ); }
        catch( ClassNotFoundException cnfe ) { throw new NoClassDefFoundError( cnfe.getMessage() ); }
    }

    // open-jpa specific code
    protected transient StateManager pcStateManager;
    // cached classes of the managed field types
    static Class dateClass;
    /**
     * These Class caches start as null and are filled on first lookup by the conditional
     * expressions below, so each class name is resolved at most once.
     */
    static Class longClass;
    static Class metricSetDefinitionClass;
    static Class managedElementClass;
    /**
     * Resolved lazily both in the static initializer and in pcNewObjectIdInstance, whichever runs
     * first.
     */
    static Class metricSetDataClass;

    /**
     * Zero because pcPCSuperclass is null, so an absolute field index equals the local slot used
     * in each switch.
     */
    static private int pcInheritedFieldCount = 0;

    /**
     * The array position is the field index: ExpirationTime 0, Id 1, TimeEnd 2, TimeStart 3,
     * definedBy_MetricSetDef 4, hasDataFor_ME 5. pcFieldTypes, pcFieldFlags, every switch and
     * every pc helper must use the same positions.
     */
    static private String[] pcFieldNames = new String[]
        {
         "ExpirationTime", "Id", "TimeEnd", "TimeStart", "definedBy_MetricSetDef", "hasDataFor_ME"
        };

    /**
     * Filled in the static block below so that each entry lines up with the name at the same
     * position in pcFieldNames.
     */
    static private Class[] pcFieldTypes;

    /**
     * One flag byte per field, in pcFieldNames order. The four basic fields share one value and
     * the two relationships share another.
     */
    static private byte[] pcFieldFlags =
	{26, 26, 26, 26, 5, 5};

    /**
     * With no persistent superclass, this class is registered as the root of its hierarchy.
     */
    static private Class pcPCSuperclass = null;

    // register the managed field metadata with the OpenJPA registry
    static
    {
	// Types in name order: Date, Long, Date, Date, MetricSetDefinition, ManagedElement. Date is
	// looked up once and the cached Class is reused for the next two slots.
	pcFieldTypes = new Class[]
	{
	 dateClass == null ? dateClass = classForName( "java.util.Date" ) : dateClass, longClass == null ? longClass = classForName( "java.lang.Long" ) : longClass, dateClass == null ? dateClass = classForName( "java.util.Date" ) : dateClass, dateClass == null ? dateClass = classForName( "java.util.Date" ) : dateClass, metricSetDefinitionClass == null ? metricSetDefinitionClass = classForName( "com.ibm.usmi.datamodel.metrics.MetricSetDefinition" ) : metricSetDefinitionClass, managedElementClass == null ? managedElementClass = classForName( "com.ibm.usmi.datamodel.core.ManagedElement" ) : managedElementClass
	};

	// Runs once, at class load. pcFieldNames and pcFieldFlags are static field initializers
	// declared above this block, so they are already set when the arrays are handed to the
	// registry under the alias "MetricSetData".
	PCRegistry.register( metricSetDataClass != null ? metricSetDataClass : ( metricSetDataClass =
	    classForName( "com.ibm.usmi.services.metric.persistence.MetricSetData" ) ), pcFieldNames,
	                     pcFieldTypes, pcFieldFlags, pcPCSuperclass, "MetricSetData", null );

    }

    /**
     * Sets all six managed fields to null, the id included, writing them directly without telling
     * the manager.
     */
    protected void pcClearFields() {
        ExpirationTime = null;
        Id = null;
        TimeEnd = null;
        TimeStart = null;
        definedBy_MetricSetDef = null;
        hasDataFor_ME = null;
    }


    /**
     * The class is abstract and cannot be instantiated, so both factory forms throw UserException
     * here.
     */
    public PersistenceCapable pcNewInstance( StateManager sm, Object oid, boolean clear ) {
        throw new UserException();
    }
    

    public PersistenceCapable pcNewInstance( StateManager sm, boolean clear )
    {
        throw new UserException();
    }


    /**
     * Must equal the length of pcFieldNames and the number of switch cases below.
     */
    protected static int pcGetManagedFieldCount() {
        return 6;
    }

    /**
     * The manager pushes a value into one field by absolute index. The inherited count is
     * subtracted to get the local slot, so index 3 becomes slot 3 and sets TimeStart from
     * replaceObjectField. A negative slot, or any slot above 5, throws IllegalArgumentException,
     * and each cast must match pcFieldTypes.
     */
    public void pcReplaceField( int index ) 
    {
        int field = index - pcInheritedFieldCount;
        if( field < 0 ) {
            throw new IllegalArgumentException();
        }
        switch( field ) {
            case 0: {
                ExpirationTime = (Date) pcStateManager.replaceObjectField( this, index );
                return;
            }
            case 1: {
                Id = (Long) pcStateManager.replaceObjectField( this, index );
                return;
            }
            case 2: {
                TimeEnd = (Date) pcStateManager.replaceObjectField( this, index );
                return;
            }
            case 3: {
                TimeStart = (Date) pcStateManager.replaceObjectField( this, index );
                return;
            }
            case 4: {
                definedBy_MetricSetDef = (MetricSetDefinition) pcStateManager.replaceObjectField( this, index );
                return;
            }
            case 5: {
                hasDataFor_ME = (ManagedElement) pcStateManager.replaceObjectField( this, index );
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Replaces the fields one at a time in array order. A bad index stops the loop with the
     * earlier fields already replaced, and a null array throws NullPointerException.
     */
    public void pcReplaceFields( int[] indices ) {
        for( int i = 0; i < indices.length; i++ ) {
            pcReplaceField( indices[ i ] );
        }
    }

    /**
     * The opposite direction: hands the raw current value of one field to the manager without
     * going through accessingField, using the same index rules as pcReplaceField.
     */
    public void pcProvideField( int index )
    {
        int field = index - pcInheritedFieldCount;
        if( field < 0 ) {
            throw new IllegalArgumentException();
        }
        switch( field ) {
            case 0: {
                pcStateManager.providedObjectField( this, index, ExpirationTime );
                return;
            }
            case 1: {
                pcStateManager.providedObjectField( this, index, Id );
                return;
            }
            case 2: {
                pcStateManager.providedObjectField( this, index, TimeEnd );
                return;
            }
            case 3: {
                pcStateManager.providedObjectField( this, index, TimeStart );
                return;
            }
            case 4: {
                pcStateManager.providedObjectField( this, index, definedBy_MetricSetDef );
                return;
            }
            case 5: {
                pcStateManager.providedObjectField( this, index, hasDataFor_ME );
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Provides each listed index in order and stops at the first bad index.
     */
    public void pcProvideFields( int[] indices ) {
        for( int i = 0; i < indices.length; i++ ) {
            pcProvideField( indices[ i ] );
        }
    }

    /**
     * Copies one raw field from another instance of this class without notifying any manager. It
     * uses the same slot rules and exceptions as pcReplaceField.
     */
    protected void pcCopyField( MetricSetData pc, int index ) {
        int field = index - pcInheritedFieldCount;
        if( field < 0 ) {
            throw new IllegalArgumentException();
        }
        switch( field ) {
            case 0: {
                ExpirationTime = pc.ExpirationTime;
                return;
            }
            case 1: {
                Id = pc.Id;
                return;
            }
            case 2: {
                TimeEnd = pc.TimeEnd;
                return;
            }
            case 3: {
                TimeStart = pc.TimeStart;
                return;
            }
            case 4: {
                definedBy_MetricSetDef = pc.definedBy_MetricSetDef;
                return;
            }
            case 5: {
                hasDataFor_ME = pc.hasDataFor_ME;
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both instances must share the same non-null manager. If both managers are null, the first
     * check passes and the second throws IllegalStateException, so nothing is copied. A source
     * that is not a MetricSetData throws ClassCastException before either check.
     */
    public void pcCopyFields( Object fromObj, int[] indices )
    {
        MetricSetData fromObject = (MetricSetData) fromObj;
        if( fromObject.pcStateManager != pcStateManager ) {
            throw new IllegalArgumentException();
        }
        if( pcStateManager == null ) {
            throw new IllegalStateException();
        }
        for( int i = 0; i < indices.length; i++ ) {
            pcCopyField( fromObject, indices[ i ] );
        }
    }

    /**
     * This and the status queries below return null or false when no manager is attached, which
     * describes a new, unmanaged instance.
     */
    public Object pcGetGenericContext() {
        if( pcStateManager == null ) {
            return null;
        }
        return pcStateManager.getGenericContext();
    }

    public Object pcFetchObjectId() {
        if( pcStateManager == null ) {
            return null;
        }
        return pcStateManager.fetchObjectId();
    }

    public boolean pcIsDeleted() {
        if( pcStateManager == null ) {
            return false;
        }
        return pcStateManager.isDeleted();
    }

    /**
     * Runs RedefinitionHelper's dirty check on the manager before reading its dirty flag. With no
     * manager the answer is false.
     */
    public boolean pcIsDirty() {
        if( pcStateManager != null ) {
            StateManager sm = pcStateManager;
            RedefinitionHelper.dirtyCheck( sm );
            return sm.isDirty();
        }
        return false;
    }

    public boolean pcIsNew() {
        if( pcStateManager == null ) {
            return false;
        }
        return pcStateManager.isNew();
    }

    public boolean pcIsPersistent() {
        if( pcStateManager == null ) {
            return false;
        }
        return pcStateManager.isPersistent();
    }

    public boolean pcIsTransactional() {
        if( pcStateManager == null ) {
            return false;
        }
        return pcStateManager.isTransactional();
    }

    public boolean pcSerializing() {
        if( pcStateManager == null ) {
            return false;
        }
        return pcStateManager.serializing();
    }

    /**
     * With no manager the call does nothing, so marking an unmanaged instance dirty is not
     * recorded anywhere.
     */
    public void pcDirty( String fieldName ) {
        if( pcStateManager == null ) {
            return;
        }
        pcStateManager.dirty( fieldName );
    }

    public StateManager pcGetStateManager() {
        return pcStateManager;
    }

    public Object pcGetVersion() {
        if( pcStateManager == null ) {
            return null;
        }
        return pcStateManager.getVersion();
    }

    /**
     * Synchronized so two threads cannot attach managers at once. When a manager is already
     * present, it is asked through replaceStateManager to pick its successor, and its result is
     * stored instead of sm. Only when none is present is sm stored directly.
     */
    public synchronized void pcReplaceStateManager( StateManager sm )
    		throws SecurityException
	{
	    if ( pcStateManager != null )
	    {
	        pcStateManager = pcStateManager.replaceStateManager( sm );
	    } else
	    {
	        pcStateManager = sm;
	    }
    }

    /**
     * Copying key fields into an object id is not supported in either form, and both throw
     * InternalException.
     */
    public void pcCopyKeyFieldsToObjectId( FieldSupplier fm, Object oid ) {
        throw new InternalException();
    }

    public void pcCopyKeyFieldsToObjectId( Object oid ) {
        throw new InternalException();
    }

    /**
     * Takes the long from a LongId and hands it to the consumer as field 1, the Id slot. For
     * example, a LongId holding 42 gives storeObjectField(1, 42L). An oid of any other type throws
     * ClassCastException.
     */
    public void pcCopyKeyFieldsFromObjectId( FieldConsumer fm, Object oid )
    {
        LongId id = (LongId) oid ;

        fm.storeObjectField( 1 + pcInheritedFieldCount, new Long( id.getId() ) );
    }

    /**
     * Writes Id straight from the LongId without going through pcSetId, so no manager is told
     * about the change.
     */
    public void pcCopyKeyFieldsFromObjectId( Object oid )
    {
        LongId id = (LongId) oid;
        this.Id = new Long( id.getId() );
    }

    /**
     * Builds the id from its string form. The (String) cast means a non-String oid throws
     * ClassCastException.
     */
    public Object pcNewObjectIdInstance( Object oid ) {
        return new LongId( metricSetDataClass != null ? metricSetDataClass : ( metricSetDataClass =
            classForName( "com.ibm.usmi.services.metric.persistence.MetricSetData" ) ), (String)oid  );
    }

    /**
     * Builds the id from the current raw Id field, resolving the class object first if it is not
     * yet cached.
     */
    public Object pcNewObjectIdInstance()
    {
        return new LongId( metricSetDataClass != null ? metricSetDataClass : ( metricSetDataClass =
            classForName( "com.ibm.usmi.services.metric.persistence.MetricSetData" ) ), Id );
    }
    
    /**
     * This is the pattern every getter below follows. With no manager the field is returned as is.
     * Otherwise accessingField is called with the absolute index, here 0, so the manager can load
     * a lazy or unloaded value before the raw field is read.
     */
    private static final Date pcGetExpirationTime( MetricSetData instance )
    {
        if( instance.pcStateManager == null ) {
            return instance.ExpirationTime;
        }
        int m = 0;
        instance.pcStateManager.accessingField( pcInheritedFieldCount + m );
        return instance.ExpirationTime;
    }

    /**
     * This is the pattern every setter below follows. With no manager the field is written
     * directly. With one, the old and new values go to settingObjectField and this helper leaves
     * the field itself to the manager.
     */
    private static final void pcSetExpirationTime( MetricSetData instance, Date value )
    {
        if( instance.pcStateManager == null )
        {
            instance.ExpirationTime = value;
            return;
        }
        instance.pcStateManager.settingObjectField( instance, pcInheritedFieldCount + 0,
                                                    instance.ExpirationTime, value, 0 );
    }

    /**
     * Index 1 here must match the Id position in pcFieldNames.
     */
    private static final Long pcGetId( MetricSetData instance ) {
        if( instance.pcStateManager == null ) {
            return instance.Id;
        }
        int m = 1;
        instance.pcStateManager.accessingField( pcInheritedFieldCount + m );
        return instance.Id;
    }

    /**
     * The Id slot is 1 and must match pcGetId and case 1 in each switch.
     */
    private static final void pcSetId( MetricSetData instance, Long value )
    {
        if( instance.pcStateManager == null )
        {
            instance.Id = value;
            return;
        }
        instance.pcStateManager.settingObjectField( instance, pcInheritedFieldCount + 1,
                                                    instance.Id, value, 0 );
    }

    /**
     * TimeEnd uses slot 2 in this getter and in the setter below.
     */
    private static final Date pcGetTimeEnd( MetricSetData instance )
    {
        if( instance.pcStateManager == null ) {
            return instance.TimeEnd;
        }
        int m = 2;
        instance.pcStateManager.accessingField( pcInheritedFieldCount + m );
        return instance.TimeEnd;
    }

    /**
     * Passes slot 2 together with the old and new TimeEnd values to the manager.
     */
    private static final void pcSetTimeEnd( MetricSetData instance, Date value )
    {
        if( instance.pcStateManager == null )
        {
            instance.TimeEnd = value;
            return;
        }
        instance.pcStateManager.settingObjectField( instance, pcInheritedFieldCount + 2,
                                                    instance.TimeEnd, value, 0 );
    }

    /**
     * TimeStart is slot 3, the last of the three date fields in name order.
     */
    private static final Date pcGetTimeStart( MetricSetData instance )
    {
        if( instance.pcStateManager == null ) {
            return instance.TimeStart;
        }
        int m = 3;
        instance.pcStateManager.accessingField( pcInheritedFieldCount + m );
        return instance.TimeStart;
    }

    /**
     * Passes slot 3 together with the old and new TimeStart values to the manager.
     */
    private static final void pcSetTimeStart( MetricSetData instance, Date value )
    {
        if( instance.pcStateManager == null )
        {
            instance.TimeStart = value;
            return;
        }
        instance.pcStateManager.settingObjectField( instance, pcInheritedFieldCount + 3,
                                                    instance.TimeStart, value, 0 );
    }
    
    /**
     * Slot 4. Because the link is lazy, accessingField is the point where a managed instance can
     * fetch it.
     */
    private static final MetricSetDefinition pcGetdefinedBy_MetricSetDef( MetricSetData instance )
	{
	    if ( instance.pcStateManager == null )
	    {
	        return instance.definedBy_MetricSetDef;
	    }
	    int m = 4;
	    instance.pcStateManager.accessingField( pcInheritedFieldCount + m );
	    return instance.definedBy_MetricSetDef;
	}

    /**
     * Passes slot 4 together with the old and new definition to the manager.
     */
    private static final void pcSetdefinedBy_MetricSetDef( MetricSetData instance, MetricSetDefinition value )
    {
        if( instance.pcStateManager == null )
        {
            instance.definedBy_MetricSetDef = value;
            return;
        }
        instance.pcStateManager.settingObjectField( instance, pcInheritedFieldCount + 4,
                                                    instance.definedBy_MetricSetDef, value, 0 );
    }

    /**
     * Slot 5, the last managed field, which is also fetched lazily through accessingField.
     */
    private static final ManagedElement pcGethasDataFor_ME( MetricSetData msd )
	{
	    if ( msd.pcStateManager == null )
	    {
	        return msd.hasDataFor_ME;
	    }
        int m = 5;
	    msd.pcStateManager.accessingField( pcInheritedFieldCount + m );
	    return msd.hasDataFor_ME;
	}

    /**
     * Passes slot 5 together with the old and new element to the manager.
     */
    private static final void pcSethasDataFor_ME( MetricSetData instance, ManagedElement value )
    {
        if( instance.pcStateManager == null )
        {
            instance.hasDataFor_ME = value;
            return;
        }
        instance.pcStateManager.settingObjectField( instance, pcInheritedFieldCount + 5,
                                                    instance.hasDataFor_ME, value, 0 );
    }
    
    /**
     * An attached manager gives the answer directly. Without one, a detached state other than the
     * DESERIALIZED marker means detached, and so does a non-null Id. Failing both, the result
     * depends on pcisDetachedStateDefinitive, which reports false, so null is returned to mean
     * undetermined.
     */
    public Boolean pcIsDetached()
    {
        if( pcStateManager != null ) {
            if( pcStateManager.isDetached() ) {
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        }
        if( pcGetDetachedState() != null && pcGetDetachedState() !=
            PersistenceCapable.DESERIALIZED ) {
            return Boolean.TRUE;
        }
        if( Id != null )
        {
            return Boolean.TRUE;
        }
        if( !pcisDetachedStateDefinitive() )
        {
            return null;
        }
        return Boolean.FALSE;
    }
    
    private boolean pcisDetachedStateDefinitive()
    {
        return false;
    }

    /**
     * Transient, so it is not written with the entity's columns. It is set only through
     * pcSetDetachedState and read by pcIsDetached.
     */
    private transient Object pcDetachedState;
    
    public Object pcGetDetachedState()
    {
        return pcDetachedState;
    }

    /**
     * Stores the given value as is, null included, without any check.
     */
    public void pcSetDetachedState( Object o )
    {
        pcDetachedState = o;
    }
}
