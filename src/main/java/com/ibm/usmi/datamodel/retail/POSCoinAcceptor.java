package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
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
import org.apache.openjpa.enhance.StateManager;

/**
 * Class that represents data collected from a POS peripheral device called a Coin Acceptor. A Coin Acceptor is modeled as a
 * POSLogicalDevice.
 *  
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "POSCoinAcceptor")
@Since("3.0")
@Experimental
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("281")
@AbstractWithTable("false")
@Category("Retail")
public class POSCoinAcceptor
        extends POSLogicalDevice
        implements PersistenceCapable
{    

    /**
     *  The name of the Object type to which this Object belongs.
     */
    public static final String OBJECT_TYPE = "POSCoinAcceptor";
    
    /**
     *  The name of the class used to instantiate Objects of this type;
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSCoinAcceptor";
    
    /**
     * Attribute name for the CurrencyCode property.
     */
    public static final String ATTRNAME_CURRENCY_CODE = "CurrencyCode";

    /**
     * Attribute name for the DepositCashList property.
     */
    public static final String ATTRNAME_DEPOSIT_CASH_LIST = "DepositCashList";

    /**
     * Attribute name for the DepositCodeList property.
     */
    public static final String ATTRNAME_DEPOSIT_CODE_LIST = "DepositCodeList";

    /**
     * Attribute name for the CapRecycler property.
     */
    public static final String ATTRNAME_CAP_RECYCLER = "CapRecycler";

    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * The list holds the superclass's names first, followed by the four declared here. It is built
     * once and wrapped so that it cannot be changed.
     */
    static
    {
        final List< String > propNames = new ArrayList< String >();
        propNames.addAll( POSLogicalDevice.getStaticPropertyNames() );
        propNames.add( ATTRNAME_CURRENCY_CODE );
        propNames.add( ATTRNAME_DEPOSIT_CASH_LIST );
        propNames.add( ATTRNAME_DEPOSIT_CODE_LIST );
        propNames.add( ATTRNAME_CAP_RECYCLER );
        PROPERTY_NAME_LIST = Collections.unmodifiableList( propNames );
    }

    public POSCoinAcceptor()
    {
        // Both values go through the superclass's setProperty, because neither name is handled by
        // this class's override.
        super.setProperty( "ObjectType", OBJECT_TYPE );
        super.setProperty( "Classname", CLASSNAME );
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.retail.POSLogicalDevice#getProperty(java.lang.String)
     */
    @Override
    public Object getProperty( String attributeName )
    {
        // Names match regardless of case, and any other name goes to the superclass. A null name
        // throws NullPointerException here.
        if ( attributeName.equalsIgnoreCase( ATTRNAME_CURRENCY_CODE ) )
            return pcGetCurrencyCode( this );
        else if ( attributeName.equalsIgnoreCase( ATTRNAME_DEPOSIT_CASH_LIST ) )
            return pcGetDepositCashList( this );
        else if ( attributeName.equalsIgnoreCase( ATTRNAME_DEPOSIT_CODE_LIST ) )
            return pcGetDepositCodeList( this );
        else if ( attributeName.equalsIgnoreCase( ATTRNAME_CAP_RECYCLER ) )
            return pcGetCapRecycler( this );
        return super.getProperty( attributeName );
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.retail.POSLogicalDevice#getPropertyString(java.lang.String)
     */
    @Override
    public String getPropertyString( String propertyName )
    {
        return super.getPropertyString( propertyName );
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.retail.POSLogicalDevice#setProperty(java.lang.String, java.lang.Object)
     */
    @Override
    public void setProperty( String attributeName, Object value )
    {
        // The value is cast to the field's type, so a value of the wrong type throws
        // ClassCastException. A null value passes the cast and clears the field.
        if ( attributeName.equalsIgnoreCase( ATTRNAME_CURRENCY_CODE ) )
            pcSetCurrencyCode( this, (String) value );
        else if ( attributeName.equalsIgnoreCase( ATTRNAME_DEPOSIT_CASH_LIST ) )
            pcSetDepositCashList( this, (String) value );
        else if ( attributeName.equalsIgnoreCase( ATTRNAME_DEPOSIT_CODE_LIST ) )
            pcSetDepositCodeList( this, (String) value );
        else if ( attributeName.equalsIgnoreCase( ATTRNAME_CAP_RECYCLER ) )
            pcSetCapRecycler( this, (Boolean) value );
        else
            super.setProperty( attributeName, value );
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.retail.POSLogicalDevice#addCollection(java.lang.String, java.util.Collection)
     */
    @SuppressWarnings("unchecked")
    @Override
    public void addCollection( String attributeName, Collection values )
    {
        super.addCollection( attributeName, values );
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.datamodel.retail.POSLogicalDevice#removeCollection(java.lang.String, java.util.Collection)
     */
    @SuppressWarnings("unchecked")
    @Override
    public void removeCollection( String attributeName, Collection values )
    {
        super.removeCollection( attributeName, values );
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.datamodel.retail.POSLogicalDevice#getPropertyNames()
     */
    @Override
    public List< String > getPropertyNames()
    {
        // Each call returns a fresh copy, so callers may modify the result without touching the
        // shared list.
        return new ArrayList< String >( PROPERTY_NAME_LIST );
    }
    
    /**
     * Returns the shared unmodifiable list so that a subclass can start its own list from it, as
     * line 83 does with the superclass.
     */
    protected static List< String > getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }
    
    /**
     *  Specifies the International Standards Organization ISO 4 217 currency code representing
     *  what currency the CoinAcceptor handles, if the values suppressed or unknown are invalid.
     *  
     */
    public String getCurrencyCode()
    {
    	return pcGetCurrencyCode(this);
    }
    
    public void setCurrencyCode( String CurrencyCode_ )
    {
    	pcSetCurrencyCode(this, CurrencyCode_);
    }
        
    /**
     *  Returns a list of coins and/or bills currently accepted by the coin acceptor.
     *  
     */
    public String getDepositCashList()
    {
    	return pcGetDepositCashList(this);
    }
    
    public void setDepositCashList( String DepositCashList_ )
    {
    	pcSetDepositCashList(this, DepositCashList_);
    }
        
    /**
     *  Returns a list of supported currency codes in standard ISO 4217 format.
     *  
     */
    public String getDepositCodeList()
    {
    	return pcGetDepositCodeList(this);
    }
    
    public void setDepositCodeList( String DepositCodeList_ )
    {
    	pcSetDepositCodeList(this, DepositCodeList_);
    }
        
    /**
     *  This value determines whether the Coin Dispenser supports a recycling cap. A recycling cap
     *  is a Coin Dispenser feature which allows overflow coins to be recycled by feeding them into
     *  the cap again to be dispensed. The value True indicates that the coin dispenser is
     *  equipped with a cap capable of recycling the coins, if their number exceed the cap
     *  capacity. The value False indicates that there is no recycling cap, so coins overflow the
     *  cap to be dispensed, but they cannot be recycled.
     *  
     */
    public Boolean getCapRecycler()
    {
    	return pcGetCapRecycler(this);
    }
    
    public void setCapRecycler( Boolean CapRecycler_ )
    {
    	pcSetCapRecycler(this, CapRecycler_);
    }
        
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        final StringBuffer sb = new StringBuffer();
        sb.append( super.toString() );
        // Each value is formatted by getPropertyString, which this class passes straight to the
        // superclass.
        sb.append( "\n\t" ).append( ATTRNAME_CURRENCY_CODE ).append( ": " ).append( getPropertyString( ATTRNAME_CURRENCY_CODE ) );
        sb.append( "\n\t" ).append( ATTRNAME_DEPOSIT_CASH_LIST ).append( ": " ).append( getPropertyString( ATTRNAME_DEPOSIT_CASH_LIST ) );
        sb.append( "\n\t" ).append( ATTRNAME_DEPOSIT_CODE_LIST ).append( ": " ).append( getPropertyString( ATTRNAME_DEPOSIT_CODE_LIST ) );
        sb.append( "\n\t" ).append( ATTRNAME_CAP_RECYCLER ).append( ": " ).append( getPropertyString( ATTRNAME_CAP_RECYCLER ) );
        return sb.toString();
    }

    /**
     *  Specifies the International Standards Organization ISO 4 217 currency code representing
     *  what currency the CoinAcceptor handles, if the values suppressed or unknown are invalid.
     *  
     */
    @Basic
    @OriginalType("string")
    @Column( name = "CurrencyCode", length = 16 )
    private String CurrencyCode;
    
    /**
     *  Returns a list of coins and/or bills currently accepted by the coin acceptor.
     *  
     */
    @Basic
    @OriginalType("string")
    @Column( name = "DepositCashList", length = 128 )
    private String DepositCashList;
    
    /**
     *  Returns a list of supported currency codes in standard ISO 4217 format.
     *  
     */
    @Basic
    @OriginalType("string")
    @Column( name = "DepositCodeList", length = 128 )
    private String DepositCodeList;
    
    /**
     *  This value determines whether the Coin Dispenser supports a recycling cap. A recycling cap
     *  is a Coin Dispenser feature which allows overflow coins to be recycled by feeding them into
     *  the cap again to be dispensed. The value True indicates that the coin dispenser is
     *  equipped with a cap capable of recycling the coins, if their number exceed the cap
     *  capacity. The value False indicates that there is no recycling cap, so coins overflow the
     *  cap to be dispensed, but they cannot be recycled.
     *  
     */
    @Basic
    @OriginalType("boolean")
    @Column( name = "CapRecycler" )
    private Boolean CapRecycler;
    
    static Class posLogicalDeviceClass;

    static Class booleanClass;

    static Class stringClass;

    static Class posCoinAcceptorClass;

    /**
     * Field numbers the state manager uses are absolute: the superclass's managed field count plus
     * the local index. For example, if POSLogicalDevice manages 20 fields, CurrencyCode is field
     * 21 and DepositCodeList is field 23.
     */
    private static int pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();

    /**
     * The order of these names fixes each field's local index: CapRecycler 0, CurrencyCode 1,
     * DepositCashList 2, DepositCodeList 3. pcFieldTypes and pcFieldFlags, the switch cases below
     * and the +0 to +3 offsets in the static accessors all follow this order, so a change to one
     * must be made to all of them.
     */
    private static String[] pcFieldNames = new String[] { "CapRecycler", //$NON-NLS-1$
    		"CurrencyCode", //$NON-NLS-1$
    		"DepositCashList", //$NON-NLS-1$
    		"DepositCodeList" //$NON-NLS-1$
    };

    /**
     * The Class fields above have no initializer, so they are null at this point. The first lookup
     * fills each cache, and the later String entries reuse it.
     */
    private static Class[] pcFieldTypes = new Class[] { booleanClass != null ? //$NON-NLS-1$
                                                                             booleanClass
                                                                                         : ( booleanClass = classForName( "java.lang.Boolean" ) ), //$NON-NLS-1$
    		stringClass != null ? //$NON-NLS-1$
                                 stringClass
                                             : ( stringClass = classForName( "java.lang.String" ) ), //$NON-NLS-1$
    		stringClass != null ? //$NON-NLS-1$
                                 stringClass
                                             : ( stringClass = classForName( "java.lang.String" ) ), //$NON-NLS-1$
    		stringClass != null ? //$NON-NLS-1$
                                 stringClass
                                             : ( stringClass = classForName( "java.lang.String" ) ) //$NON-NLS-1$
    };

    private static byte[] pcFieldFlags = new byte[] { 26, 
    		26, 
    		26, 
    		26
    };

    private static Class pcPCSuperclass = posLogicalDeviceClass != null ? //$NON-NLS-1$
                                                                       posLogicalDeviceClass
                                                                                           : ( posLogicalDeviceClass = classForName( "com.ibm.usmi.datamodel.retail.POSLogicalDevice" ) ); //$NON-NLS-1$

    /**
     * Static initializers run in textual order, so this block must stay below the arrays and
     * pcPCSuperclass it registers; moved higher, it would pass nulls. It also builds an instance
     * while the class is still initializing, and that instance runs the constructor.
     */
    static
    {
        PCRegistry.register( posCoinAcceptorClass != null ? //$NON-NLS-1$
                                                         posCoinAcceptorClass
                                                                             : ( posCoinAcceptorClass = classForName( "com.ibm.usmi.datamodel.retail.POSCoinAcceptor" ) ), //$NON-NLS-1$
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "POSCoinAcceptor", new POSCoinAcceptor() ); //$NON-NLS-1$

    }

    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /**
     * Static field initializers cannot throw checked exceptions, so a missing class is rethrown as
     * NoClassDefFoundError, which fails class initialization.
     */
    static Class classForName( String className )
    {
        try
        {
            return Class.forName( className );
        }
        catch ( ClassNotFoundException x )
        {
            throw new NoClassDefFoundError( x.getMessage() );
        }
    }

    /**
     * The superclass's fields are cleared first, then the four declared here are set to null.
     */
    protected void pcClearFields()
    {
        super.pcClearFields();
        CapRecycler = null;
        CurrencyCode = null;
        DepositCashList = null;
        DepositCodeList = null;
    }

    public PersistenceCapable pcNewInstance( StateManager pcStateManager,
            Object oid,
            boolean clear )
    {
    	// When clear is true, fields are reset after the constructor ran, including those the
    	// superclass clears. The state manager is attached before key fields are copied from the
    	// object id oid.
    	POSCoinAcceptor posCoinAcceptor = new POSCoinAcceptor();
        if ( clear )
        {
        	posCoinAcceptor.pcClearFields();
        }
        posCoinAcceptor.pcStateManager = pcStateManager;
        posCoinAcceptor.pcCopyKeyFieldsFromObjectId( oid );
        return posCoinAcceptor;
    }

    public PersistenceCapable pcNewInstance( StateManager pcStateManager,
            boolean clear )
    {
    	// Same as the three-argument form, but no key fields are copied from an object id.
    	POSCoinAcceptor posCoinAcceptor = new POSCoinAcceptor();
        if ( clear )
        {
        	posCoinAcceptor.pcClearFields();
        }
        posCoinAcceptor.pcStateManager = pcStateManager;
        return posCoinAcceptor;
    }

    protected static int pcGetManagedFieldCount()
    {
        // The 4 must equal the number of names in pcFieldNames, or a subclass stacked on this one
        // would number its fields wrongly.
        return 4 + POSLogicalDevice.pcGetManagedFieldCount();
    }

    public void pcReplaceField( int index )
    {
        // A negative result means the field is declared in a superclass, so the absolute number is
        // restored before delegating. Any local index above 3 falls through to the
        // IllegalArgumentException.
        index -= pcInheritedFieldCount;
        if ( index < 0 )
        {
            super.pcReplaceField( index + pcInheritedFieldCount );
            return;
        }
        switch ( index )
        {
            case 0:
                // CapRecycler is a Boolean object, not a primitive, so it travels through the
                // object-field calls rather than a boolean-specific one.
                CapRecycler = (Boolean) pcStateManager.replaceObjectField( this, index
                        + pcInheritedFieldCount );
                return;
            case 1:
            	CurrencyCode = pcStateManager.replaceStringField( this, index + pcInheritedFieldCount );
                return;
            case 2:
            	DepositCashList = pcStateManager.replaceStringField( this, index + pcInheritedFieldCount );
                return;
            case 3:
            	DepositCodeList = pcStateManager.replaceStringField( this, index + pcInheritedFieldCount );
                return;
        }
        // Reached only for a local index beyond 3.
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields( int[] fieldNumbers )
    {
        // Fields are replaced one at a time in the order given, and a field number out of range
        // stops the loop with an exception.
        for ( int i = 0; i < fieldNumbers.length; i++ )
            pcReplaceField( fieldNumbers[i] );
    }

    public void pcProvideField( int index )
    {
        index -= pcInheritedFieldCount;
        if ( index < 0 )
        {
            super.pcProvideField( index + pcInheritedFieldCount );
            return;
        }
        switch ( index )
        {
            case 0:
                pcStateManager.providedObjectField( this, index
                        + pcInheritedFieldCount, CapRecycler );
                return;
            case 1:
            	pcStateManager.providedStringField( this, index + pcInheritedFieldCount, CurrencyCode );
                return;
            case 2:
            	pcStateManager.providedStringField( this, index + pcInheritedFieldCount, DepositCashList );
                return;
            case 3:
            	pcStateManager.providedStringField( this, index + pcInheritedFieldCount, DepositCodeList );
                return;
        }
        // Reached only for a local index beyond 3.
        throw new IllegalArgumentException();
    }

    public void pcProvideFields( int[] fieldNumbers )
    {
        // Fields are provided one at a time in the order given.
        for ( int i = 0; i < fieldNumbers.length; i++ )
            pcProvideField( fieldNumbers[i] );
    }

    protected void pcCopyField( POSCoinAcceptor posCoinAcceptor,
            int index )
    {
        index -= pcInheritedFieldCount;
        if ( index < 0 )
        {
            super.pcCopyField( posCoinAcceptor, index + pcInheritedFieldCount );
            return;
        }
        switch ( index )
        {
            case 0:
                CapRecycler = posCoinAcceptor.CapRecycler;
                return;
            case 1:
            	CurrencyCode = posCoinAcceptor.CurrencyCode;
                return;
            case 2:
            	DepositCashList = posCoinAcceptor.DepositCashList;
                return;
            case 3:
            	DepositCodeList = posCoinAcceptor.DepositCodeList;
                return;
        }
        // Reached only for a local index beyond 3.
        throw new IllegalArgumentException();
    }

    public void pcCopyFields( Object fromObject, int[] fieldNumbers )
    {
    	POSCoinAcceptor posCoinAcceptor = (POSCoinAcceptor) fromObject;
        // Both instances must share the same state manager. When both have none, the first check
        // passes and the second throws IllegalStateException, so fields are never copied between
        // unmanaged instances.
        if ( posCoinAcceptor.pcStateManager != pcStateManager )
        {
            throw new IllegalArgumentException();
        }
        else if ( pcStateManager == null )
        {
            throw new IllegalStateException();
        }
        // Each number is copied from the other instance into this one, and superclass fields are
        // delegated through pcCopyField.
        for ( int i = 0; i < fieldNumbers.length; i++ )
            pcCopyField( posCoinAcceptor, fieldNumbers[i] );
    }

    private static final Boolean pcGetCapRecycler( POSCoinAcceptor posCoinAcceptor )
    {
        // With no state manager the field is read directly. Otherwise the manager is told which
        // absolute field is being read before the value is returned.
        if ( posCoinAcceptor.pcStateManager == null )
        {
            return posCoinAcceptor.CapRecycler;
        }
        else
        {
            int i = POSCoinAcceptor.pcInheritedFieldCount + 0;
            posCoinAcceptor.pcStateManager.accessingField( i );
            return posCoinAcceptor.CapRecycler;
        }
    }

    private static final void pcSetCapRecycler( POSCoinAcceptor posCoinAcceptor,
            Boolean capRecycler )
    {
        // With a state manager, this method does not assign the field. The manager receives the
        // field number together with the old and new values and decides how the change is applied.
        if ( posCoinAcceptor.pcStateManager == null )
        {
            posCoinAcceptor.CapRecycler = capRecycler;
            return;
        }
        else
        {
            posCoinAcceptor.pcStateManager.settingObjectField( posCoinAcceptor, POSCoinAcceptor.pcInheritedFieldCount
                    + 0, posCoinAcceptor.CapRecycler, capRecycler, 0 );
            return;
        }
    }
    private static final String pcGetCurrencyCode( POSCoinAcceptor posCoinAcceptor )
    {
        if ( posCoinAcceptor.pcStateManager == null )
        {
            return posCoinAcceptor.CurrencyCode;
        }
        else
        {
            int i = POSCoinAcceptor.pcInheritedFieldCount + 1;
            posCoinAcceptor.pcStateManager.accessingField( i );
            return posCoinAcceptor.CurrencyCode;
        }
    }

    private static final void pcSetCurrencyCode( POSCoinAcceptor posCoinAcceptor,
            String currencyCode )
    {
        if ( posCoinAcceptor.pcStateManager == null )
        {
            posCoinAcceptor.CurrencyCode = currencyCode;
            return;
        }
        else
        {
            posCoinAcceptor.pcStateManager.settingStringField( posCoinAcceptor, POSCoinAcceptor.pcInheritedFieldCount
                    + 1, posCoinAcceptor.CurrencyCode, currencyCode, 0 );
            return;
        }
    }
    private static final String pcGetDepositCashList( POSCoinAcceptor posCoinAcceptor )
    {
        if ( posCoinAcceptor.pcStateManager == null )
        {
            return posCoinAcceptor.DepositCashList;
        }
        else
        {
            int i = POSCoinAcceptor.pcInheritedFieldCount + 2;
            posCoinAcceptor.pcStateManager.accessingField( i );
            return posCoinAcceptor.DepositCashList;
        }
    }

    private static final void pcSetDepositCashList( POSCoinAcceptor posCoinAcceptor,
            String depositCashList )
    {
        if ( posCoinAcceptor.pcStateManager == null )
        {
            posCoinAcceptor.DepositCashList = depositCashList;
            return;
        }
        else
        {
            posCoinAcceptor.pcStateManager.settingStringField( posCoinAcceptor, POSCoinAcceptor.pcInheritedFieldCount
                    + 2, posCoinAcceptor.DepositCashList, depositCashList, 0 );
            return;
        }
    }
    private static final String pcGetDepositCodeList( POSCoinAcceptor posCoinAcceptor )
    {
        if ( posCoinAcceptor.pcStateManager == null )
        {
            return posCoinAcceptor.DepositCodeList;
        }
        else
        {
            int i = POSCoinAcceptor.pcInheritedFieldCount + 3;
            posCoinAcceptor.pcStateManager.accessingField( i );
            return posCoinAcceptor.DepositCodeList;
        }
    }

    private static final void pcSetDepositCodeList( POSCoinAcceptor posCoinAcceptor,
            String depositCodeList )
    {
        if ( posCoinAcceptor.pcStateManager == null )
        {
            posCoinAcceptor.DepositCodeList = depositCodeList;
            return;
        }
        else
        {
            posCoinAcceptor.pcStateManager.settingStringField( posCoinAcceptor, POSCoinAcceptor.pcInheritedFieldCount
                    + 3, posCoinAcceptor.DepositCodeList, depositCodeList, 0 );
            return;
        }
    }
}
