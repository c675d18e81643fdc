/*
 * Defines the abstract LogicalElement entity, which adds no persistent fields to ManagedElement.
 * Its property, collection and toString methods delegate to the superclass, and each new instance
 * is tagged with its object type and class name. Its property-name list is built once at class
 * initialization from ManagedElement's names and shared read-only, while callers of
 * getPropertyNames get a copy. The PersistenceCapable methods offset each field index by
 * ManagedElement's managed field count, send lower indexes to the superclass and reject the rest,
 * and both instance factories throw.
 */
package com.ibm.usmi.datamodel.core;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.UserException;

/** 
 * Abstract base entity for logical managed elements.
 */
@Copyright( "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n" )
@AbstractWithTable( "false" )
@Entity(name="LogicalElement")
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
@Hidden
@Category( "Core" )
public abstract class LogicalElement extends ManagedElement implements PersistenceCapable
{
    /** String constant for the object type*/
    public static final String OBJECT_TYPE = "LogicalElement";

    /** String constant for the fully qualified class name*/
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.core.LogicalElement";

    /**
     * Built once in the static block below and wrapped unmodifiable so it can be shared; it holds
     * only ManagedElement's names, as this class adds none.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static{

        List<String> pNames = new ArrayList<String>();

        pNames.addAll( ManagedElement.getStaticPropertyNames() );

        PROPERTY_NAME_LIST = Collections.unmodifiableList( pNames );
    }

    /** Constructs a new instance*/
    public LogicalElement()
    {
        super();

        // super.setProperty is called directly, so a subclass override of setProperty takes no
        // part in setting these two values during construction.
        super.setProperty( "ObjectType", OBJECT_TYPE );
        super.setProperty( "Classname", CLASSNAME );
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.ManagedElement#getProperty(java.lang.String)
     */
    @Override
    public Object getProperty( String key )
    {
        // This and the following overrides only delegate, so their behaviour is ManagedElement's.
        return( super.getProperty( key ) );
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.ManagedElement#getPropertyString(java.lang.String)
     */
    @Override
    public String getPropertyString( String key )
    {
        return( super.getPropertyString( key ) );
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.ManagedElement#setProperty(java.lang.String, java.lang.Object)
     */
    @Override
    public void setProperty( String key, Object value )
    {
        super.setProperty( key, value );
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.ManagedElement#addCollection(java.lang.String, java.util.Collection)
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    public void addCollection( String key, Collection valueCollection )
    {
        super.addCollection( key, valueCollection );
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.ManagedElement#removeCollection(java.lang.String, java.util.Collection)
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    public void removeCollection( String key, Collection valueCollection )
    {
        super.removeCollection( key, valueCollection );
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.datamodel.core.ManagedElement#getPropertyNames()
     */
    @Override
    public List<String> getPropertyNames( )
    {
        // A new ArrayList is returned on each call, so a caller may change it without touching the
        // shared list.
        List<String> pNames = new ArrayList<String>( PROPERTY_NAME_LIST );
        return( pNames );
    }

    /**
     * (non-Javadoc) - Unmodifiable list of property names of the class
     * 
     * @return The unmodifieable java.util.List 
     */
    protected static List<String> getStaticPropertyNames()
    {
        // Returns the shared unmodifiable list itself; a subclass can extend it the way the static
        // block above extends ManagedElement's list.
        return( PROPERTY_NAME_LIST );
    }

    /*-----------------------------------------------------------------------------------
     * @see com.ibm.usmi.datamodel.core.ManagedElement#toString()
     */
    @Override
    public String toString()
    {
        // Appends nothing else, so the result equals ManagedElement's toString.
        StringBuffer toRun = new StringBuffer();

        toRun.append( super.toString() );

        return( toRun.toString() );
    }

    /**
     * Set to 0 here and reset by the static block below. Static initializers run in textual order,
     * so this line must stay above that block or it would overwrite the inherited count.
     */
    private static int pcInheritedFieldCount = 0;

    /**
     * Empty arrays, since this class declares no managed fields of its own.
     */
    private static String[] pcFieldNames = new String[] { };

    private static Class[] pcFieldTypes = new Class[] { };

    private static byte[] pcFieldFlags = new byte[] { };

    static Class managedElementClass;

    private static Class pcPCSuperclass = null;

    static Class logicalElementClass;

    /*-----------------------------------------------------------------------------------
     * Registers the class with OpenJPA, below ManagedElement as its persistent superclass.
     */
    static 
    {
        // The count comes from ManagedElement. With, say, 5 inherited fields, indexes 0 to 4 go to
        // the superclass and 5 or more are rejected by the methods below.
        pcInheritedFieldCount = ManagedElement.pcGetManagedFieldCount();
        pcPCSuperclass = ( managedElementClass != null ) ? managedElementClass : ( managedElementClass = classForName( "com.ibm.usmi.datamodel.core.ManagedElement" ) );
        // Registered with a null instance rather than a sample object.
        PCRegistry.register( ( logicalElementClass != null ) ? logicalElementClass : ( logicalElementClass = classForName( "com.ibm.usmi.datamodel.core.LogicalElement" ) ),
                com.ibm.usmi.datamodel.core.LogicalElement.pcFieldNames, com.ibm.usmi.datamodel.core.LogicalElement.pcFieldTypes, com.ibm.usmi.datamodel.core.LogicalElement.pcFieldFlags,
                com.ibm.usmi.datamodel.core.LogicalElement.pcPCSuperclass, "LogicalElement",  null );
    }

    /*-----------------------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
     */
    public int pcGetEnhancementContractVersion() 
    {
        return 2;
    }

    /*-----------------------------------------------------------------------------------
     * Loads a class by name, rethrowing a failed lookup as NoClassDefFoundError.
     */
    static Class classForName( String pcClassName ) 
    {
        try {
            return Class.forName( pcClassName );
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /*-----------------------------------------------------------------------------------
     * Clears the managed fields.
     */
    protected void pcClearFields() 
    {
        // Delegates because this class has no fields of its own to clear.
        super.pcClearFields();
    }

    /*-----------------------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, java.lang.Object, boolean)
     */
    public PersistenceCapable pcNewInstance( StateManager sm, Object oid, boolean clear ) 
    {
        // Throws UserException on every call, as does the two-argument form.
        throw new UserException();
    }

    /*-----------------------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, boolean)
     */    
    public PersistenceCapable pcNewInstance( StateManager sm, boolean clear ) 
    {
        throw new UserException();
    }

    /*-----------------------------------------------------------------------------------
     * Number of managed fields, including those inherited from ManagedElement.
     */
    protected static int pcGetManagedFieldCount() 
    {
        // Adds zero own fields to ManagedElement's count.
        return 0 + ManagedElement.pcGetManagedFieldCount();
    }

    /*-----------------------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
     */
    public void pcReplaceField( int index ) 
    {
        // An index below the inherited count belongs to ManagedElement and is passed up; every
        // other index throws IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if( i < 0 ) {
            super.pcReplaceField( index );
            return;
        }
        throw new IllegalArgumentException( );
    }

    /*-----------------------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
     */
    public void pcReplaceFields( int[] fields ) 
    {
        // Each index goes through this class's pcReplaceField, which passes inherited ones up; an
        // invalid index throws after earlier ones were already replaced.
        for( int i = 0; i < fields.length; i++ )
            pcReplaceField( fields[ i ] );
    }

    /*-----------------------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
     */
    public void pcProvideField( int index ) 
    {
        // Same mapping as pcReplaceField: inherited indexes go to the superclass and the rest
        // throw.
        int i = index - pcInheritedFieldCount;
        if (i < 0 ) {
            super.pcProvideField( index );
            return;
        }
        throw new IllegalArgumentException( );
    }

    /*-----------------------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
     */
    public void pcProvideFields(int[] fields) 
    {
        for( int i = 0; i < fields.length; i++ )
            pcProvideField( fields[ i ] );
    }

    /*-----------------------------------------------------------------------------------
     * Copies one managed field from another instance.
     */
    protected void pcCopyField( com.ibm.usmi.datamodel.core.LogicalElement val, int index ) 
    {
        // Inherited indexes are copied by ManagedElement; any other index throws
        // IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if( i < 0 ) {
            super.pcCopyField( val, index );
            return;
        }
        throw new IllegalArgumentException( );
    }

    /*-----------------------------------------------------------------------------------
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
     */
    public void pcCopyFields( Object fromObject, int[] fields ) 
    {
        // A source that is not a LogicalElement throws ClassCastException. It must share this
        // instance's state manager, and if both lack one the second check throws
        // IllegalStateException.
        com.ibm.usmi.datamodel.core.LogicalElement dmmObj = (com.ibm.usmi.datamodel.core.LogicalElement) fromObject;
        if( dmmObj.pcStateManager != pcStateManager )
            throw new IllegalArgumentException( );
        
        if( pcStateManager == null )
            throw new IllegalStateException( );
        
        for( int i = 0; i < fields.length; i++ )
            pcCopyField( dmmObj, fields[ i ] );
    }
}
