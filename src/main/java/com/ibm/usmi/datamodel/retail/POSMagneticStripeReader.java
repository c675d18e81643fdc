/*
 * Persists twenty nullable counters for a magnetic stripe reader as an OpenJPA entity that shares
 * one table with the rest of the POSLogicalDevice hierarchy. Callers reach each counter through a
 * typed getter and setter, or by name through getProperty and setProperty. The by-name methods
 * match names against the ATTRNAME constants without regard to case and pass any other name to the
 * superclass. The typed and by-name paths both go through private static pc accessors. These touch
 * the field directly while no StateManager is attached, and otherwise report the access under the
 * index pcInheritedFieldCount plus a fixed offset from 0 to 19. The replace, provide and copy
 * methods map those offsets back to fields, and the static block at the end registers the fields'
 * names, types and flags with PCRegistry in the same offset order.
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
import org.apache.openjpa.enhance.StateManager;

/**
 * Rows for this entity live in the superclass's single table and carry 289 in the integer DTYPE
 * discriminator column, so that value must stay distinct from the other classes in the hierarchy
 * and must match rows already stored. The pcStateManager used throughout is inherited, since this
 * class does not declare it, and whether it is null decides if field access is tracked.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@Entity(name="POSMagneticStripeReader")
@DiscriminatorValue("289")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name="DTYPE")
@Since("3.0")
@Experimental
@AbstractWithTable("false") 
@Category("Retail")
public class POSMagneticStripeReader extends POSLogicalDevice implements PersistenceCapable
{
    /**
     * The constructor stores this as the ObjectType property, so every instance created through it
     * reports this entity name.
     */
    public static final String OBJECT_TYPE = "POSMagneticStripeReader";
    /**
     * The constructor stores this as the Classname property; it is the same string classForName
     * resolves when the registration block looks up this class.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSMagneticStripeReader";

    /** This field defines the Property Name for GoodCardAuthenticationDataCount **/
    public static final String ATTRNAME_GOOD_CARD_AUTHENTICATION_DATA_COUNT = "GoodCardAuthenticationDataCount";
    /** This field defines the Property Name for GoodDeviceAuthenticationCount **/
    public static final String ATTRNAME_GOOD_DEVICE_AUTHENTICATION_COUNT = "GoodDeviceAuthenticationCount";
    /** This field defines the Property Name for GoodReadCount **/
    public static final String ATTRNAME_GOOD_READ_COUNT = "GoodReadCount";
    /** This field defines the Property Name for GoodWriteCount **/
    public static final String ATTRNAME_GOOD_WRITE_COUNT = "GoodWriteCount";
    /** This field defines the Property Name for FailedCardAuthenticationDataCount **/
    public static final String ATTRNAME_FAILED_CARD_AUTHENTICATION_DATA_COUNT = "FailedCardAuthenticationDataCount";
    /** This field defines the Property Name for FailedDeviceAuthenticationCount **/
    public static final String ATTRNAME_FAILED_DEVICE_AUTHENTICATION_COUNT = "FailedDeviceAuthenticationCount";
    /** This field defines the Property Name for FailedReadCount **/
    public static final String ATTRNAME_FAILED_READ_COUNT = "FailedReadCount";
    /** This field defines the Property Name for FailedWriteCount **/
    public static final String ATTRNAME_FAILED_WRITE_COUNT = "FailedWriteCount";
	/** This field defines the Property Name for MissingStartSentinelTrack1Count **/
    public static final String ATTRNAME_MISSING_START_SENTINEL_TRACK1_COUNT = "MissingStartSentinelTrack1Count";
	/** This field defines the Property Name for MissingStartSentinelTrack2Count **/
    public static final String ATTRNAME_MISSING_START_SENTINEL_TRACK2_COUNT = "MissingStartSentinelTrack2Count";
	/** This field defines the Property Name for MissingStartSentinelTrack3Count **/
    public static final String ATTRNAME_MISSING_START_SENTINEL_TRACK3_COUNT = "MissingStartSentinelTrack3Count";
	/** This field defines the Property Name for MissingStartSentinelTrack4Count **/
    public static final String ATTRNAME_MISSING_START_SENTINEL_TRACK4_COUNT = "MissingStartSentinelTrack4Count";   
	/** This field defines the Property Name for ParityLRCErrorTrack1Count **/
    public static final String ATTRNAME_PARITY_LRCERROR_TRACK1_COUNT = "ParityLRCErrorTrack1Count";
	/** This field defines the Property Name for ParityLRCErrorTrack2Count **/
    public static final String ATTRNAME_PARITY_LRCERROR_TRACK2_COUNT = "ParityLRCErrorTrack2Count";
	/** This field defines the Property Name for ParityLRCErrorTrack3Count **/
    public static final String ATTRNAME_PARITY_LRCERROR_TRACK3_COUNT = "ParityLRCErrorTrack3Count";
	/** This field defines the Property Name for ParityLRCErrorTrack4Count **/
    public static final String ATTRNAME_PARITY_LRCERROR_TRACK4_COUNT = "ParityLRCErrorTrack4Count";
    /** This field defines the Property Name for UnreadableCardCount **/
    public static final String ATTRNAME_UNREADABLE_CARD_COUNT = "UnreadableCardCount";

    /**
     * Property names for the last three counters; getProperty and setProperty match them without
     * regard to case, and the static block appends them after UnreadableCardCount.
     */
    public static final String ATTRNAME_CHALLENGE_REQUEST_COUNT = "ChallengeRequestCount";
    public static final String ATTRNAME_POWER_CYCLE_COUNT = "PowerCycleCount";
    public static final String ATTRNAME_UNEXPECTED_RESETS_COUNT = "UnexpectedResetsCount";

    /*******************************************************************/
    /*** ATTRIBUTES                                                  ***/
    /*******************************************************************/
	
	/** This field defines the GoodCardAuthenticationDataCount **/
    @Basic
	@Column(name = "GoodCardAuthenticationDataCou")
	@OriginalType("uint64")
	@Unsigned
    private Long GoodCardAuthenticationDataCount ;
	
	/** This field defines the GoodDeviceAuthenticationCount **/
    @Basic
	@Column(name = "GoodDeviceAuthenticationCount")
	@OriginalType("uint64")
	@Unsigned
    private Long GoodDeviceAuthenticationCount ;
	
	/** This field defines the GoodReadCount **/
    @Basic
	@Column(name = "GoodReadCount")
	@OriginalType("uint64")
	@Unsigned
    private Long GoodReadCount ;

	/** This field defines the GoodWriteCount **/
    @Basic
	@Column(name = "GoodWriteCount")
	@OriginalType("uint64")
	@Unsigned
    private Long GoodWriteCount ;
	
	/** This field defines the FailedCardAuthenticationDataCount **/
    @Basic
	@Column(name = "FailedCardAuthenticationDataC")
	@OriginalType("uint64")
	@Unsigned
    private Long FailedCardAuthenticationDataCount ;
	
	/** This field defines the FailedDeviceAuthenticationCount **/
    @Basic
	@Column(name = "FailedDeviceAuthenticationCou")
	@OriginalType("uint64")
	@Unsigned
    private Long FailedDeviceAuthenticationCount ;
	
	/** This field defines the FailedReadCount **/
    @Basic
	@Column(name = "FailedReadCount")
	@OriginalType("uint64")
	@Unsigned
    private Long FailedReadCount ;

	/** This field defines the FailedWriteCount **/
    @Basic
	@Column(name = "FailedWriteCount")
	@OriginalType("uint64")
	@Unsigned
    private Long FailedWriteCount ;
	
	/** This field defines the MissingStartSentinelTrack1Count **/
    @Basic
	@Column(name = "MissingStartSentinelTrack1Cou")
	@OriginalType("uint64")
	@Unsigned
    private Long MissingStartSentinelTrack1Count ;

	/** This field defines the MissingStartSentinelTrack2Count **/
    @Basic
	@Column(name = "MissingStartSentinelTrack2Cou")
	@OriginalType("uint64")
	@Unsigned
    private Long MissingStartSentinelTrack2Count ;

	/** This field defines the MissingStartSentinelTrack3Count **/
    @Basic
	@Column(name = "MissingStartSentinelTrack3Cou")
	@OriginalType("uint64")
	@Unsigned
    private Long MissingStartSentinelTrack3Count ;

	/** This field defines the MissingStartSentinelTrack4Count **/
    @Basic
	@Column(name = "MissingStartSentinelTrack4Cou")
	@OriginalType("uint64")
	@Unsigned
    private Long MissingStartSentinelTrack4Count ;

	/** This field defines the ParityLRCErrorTrack1Count **/
    @Basic
	@Column(name = "ParityLRCErrorTrack1Count")
	@OriginalType("uint64")
	@Unsigned
    private Long ParityLRCErrorTrack1Count ;

	/** This field defines the ParityLRCErrorTrack2Count **/
    @Basic
	@Column(name = "ParityLRCErrorTrack2Count")
	@OriginalType("uint64")
	@Unsigned
    private Long ParityLRCErrorTrack2Count ;

	/** This field defines the ParityLRCErrorTrack3Count **/
    @Basic
	@Column(name = "ParityLRCErrorTrack3Count")
	@OriginalType("uint64")
	@Unsigned
    private Long ParityLRCErrorTrack3Count ;

	/** This field defines the ParityLRCErrorTrack4Count **/
    @Basic
	@Column(name = "ParityLRCErrorTrack4Count")
	@OriginalType("uint64")
	@Unsigned
    private Long ParityLRCErrorTrack4Count ;

	/** This field defines the UnreadableCardCount **/
    @Basic
	@Column(name = "UnreadableCardCount")
	@OriginalType("uint64")
	@Unsigned
    private Long UnreadableCardCount ;

    /**
     * Like the counters above, this is a nullable Long that stays null until set or loaded; the
     * Java type is signed, so the field itself holds values only up to Long.MAX_VALUE even though
     * it is marked as uint64.
     */
    @Basic
	@Column(name = "ChallengeRequestCount")
	@OriginalType("uint64")
	@Unsigned
    private Long ChallengeRequestCount ;

    /**
     * Its managed offset is 17, in the alphabetical order the pc methods use, although it is the
     * nineteenth of this class's names in the property list.
     */
    @Basic
	@Column(name = "PowerCycleCount")
	@OriginalType("uint64")
	@Unsigned
    private Long PowerCycleCount ;

    /**
     * Its managed offset is 18, while UnreadableCardCount, declared earlier, sits at offset 19,
     * because managed offsets follow alphabetical order and not declaration order.
     */
    @Basic
	@Column(name = "UnexpectedResetsCount")
	@OriginalType("uint64")
	@Unsigned
    private Long UnexpectedResetsCount ;


	/*******************************************************************/
    /*** PROPERTYNAMES                                                ***/
    /*******************************************************************/
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * Builds the complete property name list once, at class initialization: the parent's names
     * come first, then this class's twenty in declaration order, which differs from the managed
     * offset order.
     */
    static 
	{
        List<String> cols = new ArrayList<String>();
        // Reading the parent's list here initializes POSLogicalDevice first; if the parent listed
        // 40 names, the finished list holds 60, with this class's names at positions 40 to 59.
        cols.addAll(POSLogicalDevice.getStaticPropertyNames());
        cols.add(ATTRNAME_GOOD_CARD_AUTHENTICATION_DATA_COUNT);
        cols.add(ATTRNAME_GOOD_DEVICE_AUTHENTICATION_COUNT);
        cols.add(ATTRNAME_GOOD_READ_COUNT);
        cols.add(ATTRNAME_GOOD_WRITE_COUNT);
        cols.add(ATTRNAME_FAILED_CARD_AUTHENTICATION_DATA_COUNT);
        cols.add(ATTRNAME_FAILED_DEVICE_AUTHENTICATION_COUNT);
        cols.add(ATTRNAME_FAILED_READ_COUNT);
		cols.add(ATTRNAME_FAILED_WRITE_COUNT);
		cols.add(ATTRNAME_MISSING_START_SENTINEL_TRACK1_COUNT);
		cols.add(ATTRNAME_MISSING_START_SENTINEL_TRACK2_COUNT);
		cols.add(ATTRNAME_MISSING_START_SENTINEL_TRACK3_COUNT);
        cols.add(ATTRNAME_MISSING_START_SENTINEL_TRACK4_COUNT);
		cols.add(ATTRNAME_PARITY_LRCERROR_TRACK1_COUNT);
		cols.add(ATTRNAME_PARITY_LRCERROR_TRACK2_COUNT);
		cols.add(ATTRNAME_PARITY_LRCERROR_TRACK3_COUNT);
        cols.add(ATTRNAME_PARITY_LRCERROR_TRACK4_COUNT);
        cols.add(ATTRNAME_UNREADABLE_CARD_COUNT);
        cols.add(ATTRNAME_CHALLENGE_REQUEST_COUNT);
		cols.add(ATTRNAME_POWER_CYCLE_COUNT);
        cols.add(ATTRNAME_UNEXPECTED_RESETS_COUNT);
        // Wrapped unmodifiable because getStaticPropertyNames hands out this exact list; any add
        // or remove on it throws UnsupportedOperationException.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(cols);
    }


    /*******************************************************************/
    /*** CONSTRUCTORS                                                ***/
    /*******************************************************************/

    public POSMagneticStripeReader() 
    {
		// Calls the superclass setter directly and skips this class's twenty name tests, since
		// neither ObjectType nor Classname is one of the counters declared here.
		super.setProperty("ObjectType", POSMagneticStripeReader.OBJECT_TYPE);
		super.setProperty("Classname", POSMagneticStripeReader.CLASSNAME);
    }

    /*******************************************************************/
    /*** STANDARD METHODS                                            ***/
    /*******************************************************************/

	public Object getProperty(String propertyName) 
    {
        // The tests ignore case, so "goodcardauthenticationdatacount" returns the same field as
        // the constant; a null propertyName throws NullPointerException at this first test.
        if (propertyName.equalsIgnoreCase(ATTRNAME_GOOD_CARD_AUTHENTICATION_DATA_COUNT))
            return this.pcGetGoodCardAuthenticationDataCount(this);
        if (propertyName.equalsIgnoreCase(ATTRNAME_GOOD_DEVICE_AUTHENTICATION_COUNT))
            return this.pcGetGoodDeviceAuthenticationCount(this);
        if (propertyName.equalsIgnoreCase(ATTRNAME_GOOD_READ_COUNT))
            return this.pcGetGoodReadCount(this);
        if (propertyName.equalsIgnoreCase(ATTRNAME_GOOD_WRITE_COUNT))
            return this.pcGetGoodWriteCount(this);
        if (propertyName.equalsIgnoreCase(ATTRNAME_FAILED_CARD_AUTHENTICATION_DATA_COUNT))
            return this.pcGetFailedCardAuthenticationDataCount(this);
        if (propertyName.equalsIgnoreCase(ATTRNAME_FAILED_DEVICE_AUTHENTICATION_COUNT))
            return this.pcGetFailedDeviceAuthenticationCount(this);
        if (propertyName.equalsIgnoreCase(ATTRNAME_FAILED_READ_COUNT))
            return this.pcGetFailedReadCount(this);
        if (propertyName.equalsIgnoreCase(ATTRNAME_FAILED_WRITE_COUNT))
            return this.pcGetFailedWriteCount(this);
		if (propertyName.equalsIgnoreCase(ATTRNAME_MISSING_START_SENTINEL_TRACK1_COUNT))
            return this.pcGetMissingStartSentinelTrack1Count(this);
		if (propertyName.equalsIgnoreCase(ATTRNAME_MISSING_START_SENTINEL_TRACK2_COUNT))
            return this.pcGetMissingStartSentinelTrack2Count(this);
		if (propertyName.equalsIgnoreCase(ATTRNAME_MISSING_START_SENTINEL_TRACK3_COUNT))
            return this.pcGetMissingStartSentinelTrack3Count(this);
		if (propertyName.equalsIgnoreCase(ATTRNAME_MISSING_START_SENTINEL_TRACK4_COUNT))
            return this.pcGetMissingStartSentinelTrack4Count(this);
		if (propertyName.equalsIgnoreCase(ATTRNAME_PARITY_LRCERROR_TRACK1_COUNT))
            return this.pcGetParityLRCErrorTrack1Count(this);
		if (propertyName.equalsIgnoreCase(ATTRNAME_PARITY_LRCERROR_TRACK2_COUNT))
            return this.pcGetParityLRCErrorTrack2Count(this);
		if (propertyName.equalsIgnoreCase(ATTRNAME_PARITY_LRCERROR_TRACK3_COUNT))
            return this.pcGetParityLRCErrorTrack3Count(this);
		if (propertyName.equalsIgnoreCase(ATTRNAME_PARITY_LRCERROR_TRACK4_COUNT))
            return this.pcGetParityLRCErrorTrack4Count(this);
		// All names tested here are distinct, so the order of the tests only decides how many
		// comparisons a name costs, not which field it reaches.
		if (propertyName.equalsIgnoreCase(ATTRNAME_UNREADABLE_CARD_COUNT))
            return this.pcGetUnreadableCardCount(this);
        if (propertyName.equalsIgnoreCase(ATTRNAME_CHALLENGE_REQUEST_COUNT))
            return this.pcGetChallengeRequestCount(this);
        if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_CYCLE_COUNT))
            return this.pcGetPowerCycleCount(this);
        if (propertyName.equalsIgnoreCase(ATTRNAME_UNEXPECTED_RESETS_COUNT))
            return this.pcGetUnexpectedResetsCount(this);
        
		// Any name not matched above, including ObjectType and Classname, is answered by the
		// superclass, and what an unknown name yields depends on that implementation.
		return super.getProperty(propertyName);
    }

	/**
	 * Formats a property value as text for toString and other callers.
	 */
	public String getPropertyString(String propertyName) 
	{
       
        // All names, including the twenty counters declared here, are formatted by the superclass
        // implementation.
        return super.getPropertyString(propertyName);
    }

    /**
     * Sets a counter by name, matching as getProperty does; the value is cast to Long, so passing
     * an Integer or a String for a counter name throws ClassCastException, while null sets the
     * counter to null.
     */
    public void setProperty(String propertyName, Object value) 
	{
        if (propertyName.equalsIgnoreCase(ATTRNAME_GOOD_CARD_AUTHENTICATION_DATA_COUNT))
        {
            // Goes through the pc setter, so a managed instance reports the change to its
            // StateManager instead of having the field overwritten behind its back.
            this.pcSetGoodCardAuthenticationDataCount(this, (Long)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_GOOD_DEVICE_AUTHENTICATION_COUNT))
        {
            this.pcSetGoodDeviceAuthenticationCount(this, (Long)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_GOOD_READ_COUNT))
        {
            this.pcSetGoodReadCount(this, (Long)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_GOOD_WRITE_COUNT))
        {
            this.pcSetGoodWriteCount(this, (Long)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_FAILED_CARD_AUTHENTICATION_DATA_COUNT))
        {
            this.pcSetFailedCardAuthenticationDataCount(this, (Long)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_FAILED_DEVICE_AUTHENTICATION_COUNT))
        {
            this.pcSetFailedDeviceAuthenticationCount(this, (Long)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_FAILED_READ_COUNT))
        {
            this.pcSetFailedReadCount(this, (Long)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_FAILED_WRITE_COUNT))
        {
            this.pcSetFailedWriteCount(this, (Long)value);
            return;
        }
		if (propertyName.equalsIgnoreCase(ATTRNAME_MISSING_START_SENTINEL_TRACK1_COUNT))
        {
            this.pcSetMissingStartSentinelTrack1Count(this, (Long)value);
            return;
        }
		if (propertyName.equalsIgnoreCase(ATTRNAME_MISSING_START_SENTINEL_TRACK2_COUNT))
        {
            this.pcSetMissingStartSentinelTrack2Count(this, (Long)value);
            return;
        }
		if (propertyName.equalsIgnoreCase(ATTRNAME_MISSING_START_SENTINEL_TRACK3_COUNT))
        {
            this.pcSetMissingStartSentinelTrack3Count(this, (Long)value);
            return;
        }
		if (propertyName.equalsIgnoreCase(ATTRNAME_MISSING_START_SENTINEL_TRACK4_COUNT))
        {
            this.pcSetMissingStartSentinelTrack4Count(this, (Long)value);
            return;
        }
		if (propertyName.equalsIgnoreCase(ATTRNAME_PARITY_LRCERROR_TRACK1_COUNT))
        {
            this.pcSetParityLRCErrorTrack1Count(this, (Long)value);
            return;
        }
		if (propertyName.equalsIgnoreCase(ATTRNAME_PARITY_LRCERROR_TRACK2_COUNT))
        {
            this.pcSetParityLRCErrorTrack2Count(this, (Long)value);
            return;
        }
		if (propertyName.equalsIgnoreCase(ATTRNAME_PARITY_LRCERROR_TRACK3_COUNT))
        {
            this.pcSetParityLRCErrorTrack3Count(this, (Long)value);
            return;
        }
		if (propertyName.equalsIgnoreCase(ATTRNAME_PARITY_LRCERROR_TRACK4_COUNT))
        {
            this.pcSetParityLRCErrorTrack4Count(this, (Long)value);
            return;
        }
		if (propertyName.equalsIgnoreCase(ATTRNAME_UNREADABLE_CARD_COUNT))
        {
            this.pcSetUnreadableCardCount(this, (Long)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_CHALLENGE_REQUEST_COUNT))
        {
            this.pcSetChallengeRequestCount(this, (Long)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_POWER_CYCLE_COUNT))
        {
            this.pcSetPowerCycleCount(this, (Long)value);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_UNEXPECTED_RESETS_COUNT))
        {
            this.pcSetUnexpectedResetsCount(this, (Long)value);
            return;
        }
		// Reached only when no counter name matched, so inherited properties keep the superclass's
		// handling, including its response to names nobody knows.
		super.setProperty(propertyName, value);
    }

    /**
     * No collection-valued attribute is declared in this class, so every collection addition is
     * handled by the superclass.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void addCollection(String propertyName, Collection value)
	{
        super.addCollection(propertyName, value);
    }

    /**
     * Collection removals likewise go entirely to the superclass, for the same reason.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void removeCollection(String propertyName, Collection value)
	{
        super.removeCollection(propertyName, value);
    }

    /**
     * Returns a fresh mutable copy on each call, so a caller can sort or edit it without touching
     * the shared list.
     */
    public List<String> getPropertyNames() 
    {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared unmodifiable list itself, for static code that extends it the way this
     * class's static block extends its parent's list; callers must not try to change it.
     */
    protected static List<String> getStaticPropertyNames() 
    {
        return PROPERTY_NAME_LIST;
    }


    /*******************************************************************/
    /*** GETTERS AND SETTERS METHODS FOR ATTRIBUTES                  ***/
    /*******************************************************************/

	public Long getGoodCardAuthenticationDataCount()
	{
		// Each public getter and setter delegates to its pc accessor, so reads and writes on a
		// managed instance are reported to the StateManager; reading or assigning the field
		// directly here would bypass that tracking.
		return this.pcGetGoodCardAuthenticationDataCount(this);
	}
	/**
	 * A null argument is accepted and stores null, which getProperty then returns for this name.
	 */
	public void setGoodCardAuthenticationDataCount(Long value)
	{
		this.pcSetGoodCardAuthenticationDataCount(this, value);
	}
	public Long getGoodDeviceAuthenticationCount()
	{
		return this.pcGetGoodDeviceAuthenticationCount(this);
	}
	public void setGoodDeviceAuthenticationCount(Long value)
	{
		this.pcSetGoodDeviceAuthenticationCount(this, value);
	}
	/**
	 * May return null when the count was never set or loaded; unboxing the result into a long
	 * without a check throws NullPointerException.
	 */
	public Long getGoodReadCount()
	{
		return this.pcGetGoodReadCount(this);
	}
	public void setGoodReadCount(Long value)
	{
		this.pcSetGoodReadCount(this, value);
	}
	public Long getGoodWriteCount()
	{
		return this.pcGetGoodWriteCount(this);
	}
	public void setGoodWriteCount(Long value)
	{
		this.pcSetGoodWriteCount(this, value);
	}
	public Long getFailedCardAuthenticationDataCount()
	{
		return this.pcGetFailedCardAuthenticationDataCount(this);
	}
	public void setFailedCardAuthenticationDataCount(Long value)
	{
		this.pcSetFailedCardAuthenticationDataCount(this, value);
	}
	public Long getFailedDeviceAuthenticationCount()
	{
		return this.pcGetFailedDeviceAuthenticationCount(this);
	}
	public void setFailedDeviceAuthenticationCount(Long value)
	{
		this.pcSetFailedDeviceAuthenticationCount(this, value);
	}
	public Long getFailedReadCount()
	{
		return this.pcGetFailedReadCount(this);
	}
	public void setFailedReadCount(Long value)
	{
		this.pcSetFailedReadCount(this, value);
	}
	public Long getFailedWriteCount()
	{
		return this.pcGetFailedWriteCount(this);
	}
	public void setFailedWriteCount(Long value)
	{
		this.pcSetFailedWriteCount(this, value);
	}

	/**
	 * The track-numbered counters come in sets of four, tracks 1 to 4, and each track has its own
	 * getter, setter and managed offset.
	 */
	public Long getMissingStartSentinelTrack1Count()
	{
		return this.pcGetMissingStartSentinelTrack1Count(this);
	}
	public void setMissingStartSentinelTrack1Count(Long value)
	{
		this.pcSetMissingStartSentinelTrack1Count(this, value);
	}
	public Long getMissingStartSentinelTrack2Count()
	{
		return this.pcGetMissingStartSentinelTrack2Count(this);
	}
	public void setMissingStartSentinelTrack2Count(Long value)
	{
		this.pcSetMissingStartSentinelTrack2Count(this, value);
	}
	public Long getMissingStartSentinelTrack3Count()
	{
		return this.pcGetMissingStartSentinelTrack3Count(this);
	}
	public void setMissingStartSentinelTrack3Count(Long value)
	{
		this.pcSetMissingStartSentinelTrack3Count(this, value);
	}
	public Long getMissingStartSentinelTrack4Count()
	{
		return this.pcGetMissingStartSentinelTrack4Count(this);
	}
	public void setMissingStartSentinelTrack4Count(Long value)
	{
		this.pcSetMissingStartSentinelTrack4Count(this, value);
	}
	/**
	 * The parity counters follow the same per-track layout as the start sentinel counters above,
	 * at managed offsets 13 to 16.
	 */
	public Long getParityLRCErrorTrack1Count()
	{
		return this.pcGetParityLRCErrorTrack1Count(this);
	}
	public void setParityLRCErrorTrack1Count(Long value)
	{
		this.pcSetParityLRCErrorTrack1Count(this, value);
	}
	public Long getParityLRCErrorTrack2Count()
	{
		return this.pcGetParityLRCErrorTrack2Count(this);
	}
	public void setParityLRCErrorTrack2Count(Long value)
	{
		this.pcSetParityLRCErrorTrack2Count(this, value);
	}
	public Long getParityLRCErrorTrack3Count()
	{
		return this.pcGetParityLRCErrorTrack3Count(this);
	}
	public void setParityLRCErrorTrack3Count(Long value)
	{
		this.pcSetParityLRCErrorTrack3Count(this, value);
	}
	public Long getParityLRCErrorTrack4Count()
	{
		return this.pcGetParityLRCErrorTrack4Count(this);
	}
	public void setParityLRCErrorTrack4Count(Long value)
	{
		this.pcSetParityLRCErrorTrack4Count(this, value);
	}
	/**
	 * Offset 19, the highest this class manages, even though UnreadableCardCount is declared
	 * before the last three counters.
	 */
	public Long getUnreadableCardCount()
	{
		return this.pcGetUnreadableCardCount(this);
	}
	public void setUnreadableCardCount(Long value)
	{
		this.pcSetUnreadableCardCount(this, value);
	}

    /**
     * The last three counters follow the same pattern: a getter and setter over the pc accessors,
     * with null meaning not set.
     */
    public Long getChallengeRequestCount()
	{
		return this.pcGetChallengeRequestCount(this);
	}
	public void setChallengeRequestCount(Long value)
	{
		this.pcSetChallengeRequestCount(this, value);
	}

    public Long getPowerCycleCount()
	{
		return this.pcGetPowerCycleCount(this);
	}
	public void setPowerCycleCount(Long value)
	{
		this.pcSetPowerCycleCount(this, value);
	}

    /**
     * getProperty and setProperty reach the same pc methods by name, so the typed and by-name
     * paths always see the same value.
     */
    public Long getUnexpectedResetsCount()
	{
		return this.pcGetUnexpectedResetsCount(this);
	}
	public void setUnexpectedResetsCount(Long value)
	{
		this.pcSetUnexpectedResetsCount(this, value);
	}

    /**
     * Starts with the superclass text and then adds one line per counter, in property-list order:
     * a newline, a tab, the name, ": " and the text getPropertyString returns. For example, the
     * third added line begins "\n\tGoodReadCount: ".
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        // The superclass text comes first, so inherited properties print before this class's
        // counters.
        buf.append(super.toString());
        buf.append("\n\t").append(ATTRNAME_GOOD_CARD_AUTHENTICATION_DATA_COUNT).append(": ").append(getPropertyString(ATTRNAME_GOOD_CARD_AUTHENTICATION_DATA_COUNT));
        buf.append("\n\t").append(ATTRNAME_GOOD_DEVICE_AUTHENTICATION_COUNT).append(": ").append(getPropertyString(ATTRNAME_GOOD_DEVICE_AUTHENTICATION_COUNT));
        buf.append("\n\t").append(ATTRNAME_GOOD_READ_COUNT).append(": ").append(getPropertyString(ATTRNAME_GOOD_READ_COUNT));
        buf.append("\n\t").append(ATTRNAME_GOOD_WRITE_COUNT).append(": ").append(getPropertyString(ATTRNAME_GOOD_WRITE_COUNT));
        buf.append("\n\t").append(ATTRNAME_FAILED_CARD_AUTHENTICATION_DATA_COUNT).append(": ").append(getPropertyString(ATTRNAME_FAILED_CARD_AUTHENTICATION_DATA_COUNT));
        buf.append("\n\t").append(ATTRNAME_FAILED_DEVICE_AUTHENTICATION_COUNT).append(": ").append(getPropertyString(ATTRNAME_FAILED_DEVICE_AUTHENTICATION_COUNT));
        buf.append("\n\t").append(ATTRNAME_FAILED_READ_COUNT).append(": ").append(getPropertyString(ATTRNAME_FAILED_READ_COUNT));
        buf.append("\n\t").append(ATTRNAME_FAILED_WRITE_COUNT).append(": ").append(getPropertyString(ATTRNAME_FAILED_WRITE_COUNT));
        buf.append("\n\t").append(ATTRNAME_MISSING_START_SENTINEL_TRACK1_COUNT).append(": ").append(getPropertyString(ATTRNAME_MISSING_START_SENTINEL_TRACK1_COUNT));
        buf.append("\n\t").append(ATTRNAME_MISSING_START_SENTINEL_TRACK2_COUNT).append(": ").append(getPropertyString(ATTRNAME_MISSING_START_SENTINEL_TRACK2_COUNT));
        buf.append("\n\t").append(ATTRNAME_MISSING_START_SENTINEL_TRACK3_COUNT).append(": ").append(getPropertyString(ATTRNAME_MISSING_START_SENTINEL_TRACK3_COUNT));
        buf.append("\n\t").append(ATTRNAME_MISSING_START_SENTINEL_TRACK4_COUNT).append(": ").append(getPropertyString(ATTRNAME_MISSING_START_SENTINEL_TRACK4_COUNT));
        buf.append("\n\t").append(ATTRNAME_PARITY_LRCERROR_TRACK1_COUNT).append(": ").append(getPropertyString(ATTRNAME_PARITY_LRCERROR_TRACK1_COUNT));
        buf.append("\n\t").append(ATTRNAME_PARITY_LRCERROR_TRACK2_COUNT).append(": ").append(getPropertyString(ATTRNAME_PARITY_LRCERROR_TRACK2_COUNT));
        buf.append("\n\t").append(ATTRNAME_PARITY_LRCERROR_TRACK3_COUNT).append(": ").append(getPropertyString(ATTRNAME_PARITY_LRCERROR_TRACK3_COUNT));
        buf.append("\n\t").append(ATTRNAME_PARITY_LRCERROR_TRACK4_COUNT).append(": ").append(getPropertyString(ATTRNAME_PARITY_LRCERROR_TRACK4_COUNT));
		buf.append("\n\t").append(ATTRNAME_UNREADABLE_CARD_COUNT).append(": ").append(getPropertyString(ATTRNAME_UNREADABLE_CARD_COUNT));
        buf.append("\n\t").append(ATTRNAME_CHALLENGE_REQUEST_COUNT).append(": ").append(getPropertyString(ATTRNAME_CHALLENGE_REQUEST_COUNT));
        buf.append("\n\t").append(ATTRNAME_POWER_CYCLE_COUNT).append(": ").append(getPropertyString(ATTRNAME_POWER_CYCLE_COUNT));
        buf.append("\n\t").append(ATTRNAME_UNEXPECTED_RESETS_COUNT).append(": ").append(getPropertyString(ATTRNAME_UNEXPECTED_RESETS_COUNT));
        
        return(buf.toString());
    }
    
    /**
     * Reports to the OpenJPA runtime which version of the PersistenceCapable contract this class
     * implements.
     */
    public int pcGetEnhancementContractVersion() {	return 2; }
	/**
	 * Resolves a class by name for the registration block; a missing class is rethrown as
	 * NoClassDefFoundError, an Error, so class initialization fails instead of the static
	 * initializer having to carry a checked exception.
	 */
	static Class classForName(String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		
		/**
		 * Resets the twenty counters to null after the superclass clears its own fields; it
		 * assigns them directly and tells no StateManager.
		 */
		protected void pcClearFields() {
			// Runs the superclass first, so the whole chain is cleared before these fields.
			super.pcClearFields();
			this.ChallengeRequestCount = null;
			this.FailedCardAuthenticationDataCount = null;
			this.FailedDeviceAuthenticationCount = null;
			this.FailedReadCount = null;
			this.FailedWriteCount = null;
			this.GoodCardAuthenticationDataCount = null;
			this.GoodDeviceAuthenticationCount = null;
			this.GoodReadCount = null;
			this.GoodWriteCount = null;
			this.MissingStartSentinelTrack1Count = null;
			this.MissingStartSentinelTrack2Count = null;
			this.MissingStartSentinelTrack3Count = null;
			this.MissingStartSentinelTrack4Count = null;
			this.ParityLRCErrorTrack1Count = null;
			this.ParityLRCErrorTrack2Count = null;
			this.ParityLRCErrorTrack3Count = null;
			this.ParityLRCErrorTrack4Count = null;
			this.PowerCycleCount = null;
			this.UnexpectedResetsCount = null;
			this.UnreadableCardCount = null;
		}
		
		/**
		 * Creates a new instance bound to stateManager and fills its identity fields from oid. The
		 * no-argument constructor runs first, so when clearFields is true, pcClearFields also
		 * resets any field the constructor's setProperty calls had set, if that field is among
		 * those the chain clears.
		 */
		public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clearFields) {
			POSMagneticStripeReader instance = new POSMagneticStripeReader();
			if (clearFields) {
				instance.pcClearFields();
			}

			// Assigned directly rather than through a setter; from this point every pc accessor on
			// the new instance routes through this StateManager.
			instance.pcStateManager = stateManager;
			// The inherited pcCopyKeyFieldsFromObjectId sets the identity fields from oid before
			// the instance is handed back.
			instance.pcCopyKeyFieldsFromObjectId(oid);
			return instance;
		}

		/**
		 * Like the factory above, but without an object id, so identity fields keep whatever
		 * values the constructor and the optional clearing left.
		 */
		public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields) {
			POSMagneticStripeReader instance = new POSMagneticStripeReader();
			if (clearFields) {
				instance.pcClearFields();
			}

			instance.pcStateManager = stateManager;
			return instance;
		}
		/**
		 * Number of managed fields above this class, read once at class initialization; the
		 * absolute index of a counter is this value plus its offset. Static initializers run in
		 * textual order, so this is already set before the registration block at the end builds an
		 * instance.
		 */
		private static int pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();
		/**
		 * pcFieldNames, pcFieldTypes and pcFieldFlags are parallel arrays filled by the
		 * registration block, each indexed by the offsets 0 to 19.
		 */
		private static String[] pcFieldNames;
		private static Class[] pcFieldTypes;
		private static byte[] pcFieldFlags;
		private static Class pcPCSuperclass;
		/**
		 * Total managed fields through this class: the superclass total plus this class's twenty.
		 * A subclass would use this as its own inherited count. Adding a persistent field means
		 * raising 20 and extending every switch, array and accessor offset together.
		 */
		protected static int pcGetManagedFieldCount() {
			return 20 + POSLogicalDevice.pcGetManagedFieldCount();
		}

		/**
		 * Asks the StateManager for a new value of one field and stores it. With 30 inherited
		 * fields, index 12 gives a negative offset and goes to the superclass, index 37 gives
		 * offset 7 and loads GoodReadCount, and index 50 gives offset 20 and throws
		 * IllegalArgumentException.
		 */
		public void pcReplaceField(int fieldIndex) {
			int relativeIndex = fieldIndex - pcInheritedFieldCount;
			if (relativeIndex < 0) {
				super.pcReplaceField(fieldIndex);
			} else {
				// Each case number is the field's offset in alphabetical order and must agree with
				// pcFieldNames, pcProvideField, pcCopyField and the pc accessors; any mismatch
				// would load one counter's value into another.
				switch(relativeIndex) {
				case 0:
					// The cast throws ClassCastException if the StateManager returns something
					// other than a Long, or null, for this index.
					this.ChallengeRequestCount = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 1:
					this.FailedCardAuthenticationDataCount = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 2:
					this.FailedDeviceAuthenticationCount = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 3:
					this.FailedReadCount = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 4:
					this.FailedWriteCount = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 5:
					this.GoodCardAuthenticationDataCount = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 6:
					this.GoodDeviceAuthenticationCount = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 7:
					this.GoodReadCount = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 8:
					this.GoodWriteCount = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 9:
					this.MissingStartSentinelTrack1Count = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 10:
					this.MissingStartSentinelTrack2Count = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 11:
					this.MissingStartSentinelTrack3Count = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 12:
					this.MissingStartSentinelTrack4Count = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 13:
					this.ParityLRCErrorTrack1Count = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 14:
					this.ParityLRCErrorTrack2Count = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 15:
					this.ParityLRCErrorTrack3Count = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 16:
					this.ParityLRCErrorTrack4Count = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 17:
					this.PowerCycleCount = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 18:
					this.UnexpectedResetsCount = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				case 19:
					this.UnreadableCardCount = (Long)this.pcStateManager.replaceObjectField(this, fieldIndex);
					return;
				default:
					// Offsets of 20 or more name no field of this class.
					throw new IllegalArgumentException();
				}
			}
		}

		/**
		 * Replaces fields in array order; an invalid index stops the loop with
		 * IllegalArgumentException after the earlier fields were already replaced.
		 */
		public void pcReplaceFields(int[] fieldIndices) {
			for(int i = 0; i < fieldIndices.length; ++i) {
				this.pcReplaceField(fieldIndices[i]);
			}

		}

		/**
		 * The reverse of pcReplaceField: hands the current value of one field to the StateManager,
		 * with the same offset mapping and the same delegation for inherited indices.
		 */
		public void pcProvideField(int fieldIndex) {
			int relativeIndex = fieldIndex - pcInheritedFieldCount;
			if (relativeIndex < 0) {
				super.pcProvideField(fieldIndex);
			} else {
				switch(relativeIndex) {
				case 0:
					// The raw field is passed, so a counter that was never set is provided as
					// null.
					this.pcStateManager.providedObjectField(this, fieldIndex, this.ChallengeRequestCount);
					return;
				case 1:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.FailedCardAuthenticationDataCount);
					return;
				case 2:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.FailedDeviceAuthenticationCount);
					return;
				case 3:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.FailedReadCount);
					return;
				case 4:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.FailedWriteCount);
					return;
				case 5:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.GoodCardAuthenticationDataCount);
					return;
				case 6:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.GoodDeviceAuthenticationCount);
					return;
				case 7:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.GoodReadCount);
					return;
				case 8:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.GoodWriteCount);
					return;
				case 9:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.MissingStartSentinelTrack1Count);
					return;
				case 10:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.MissingStartSentinelTrack2Count);
					return;
				case 11:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.MissingStartSentinelTrack3Count);
					return;
				case 12:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.MissingStartSentinelTrack4Count);
					return;
				case 13:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.ParityLRCErrorTrack1Count);
					return;
				case 14:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.ParityLRCErrorTrack2Count);
					return;
				case 15:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.ParityLRCErrorTrack3Count);
					return;
				case 16:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.ParityLRCErrorTrack4Count);
					return;
				case 17:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.PowerCycleCount);
					return;
				case 18:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.UnexpectedResetsCount);
					return;
				case 19:
					this.pcStateManager.providedObjectField(this, fieldIndex, this.UnreadableCardCount);
					return;
				default:
					// As in pcReplaceField, an offset past 19 has no field here.
					throw new IllegalArgumentException();
				}
			}
		}

		/**
		 * Provides fields in array order; an invalid index throws partway through, after the
		 * earlier fields were already provided.
		 */
		public void pcProvideFields(int[] fieldIndices) {
			for(int i = 0; i < fieldIndices.length; ++i) {
				this.pcProvideField(fieldIndices[i]);
			}

		}

		/**
		 * Copies one field from source to this instance by offset and passes inherited indices to
		 * the superclass; the two instances then share the same Long object, which cannot change
		 * because Long is immutable.
		 */
		protected void pcCopyField(POSMagneticStripeReader source, int fieldIndex) {
			int relativeIndex = fieldIndex - pcInheritedFieldCount;
			if (relativeIndex < 0) {
				super.pcCopyField(source, fieldIndex);
			} else {
				switch(relativeIndex) {
				case 0:
					// Offset 0 is ChallengeRequestCount, the first name alphabetically, matching
					// the first pcFieldNames entry.
					this.ChallengeRequestCount = source.ChallengeRequestCount;
					return;
				case 1:
					this.FailedCardAuthenticationDataCount = source.FailedCardAuthenticationDataCount;
					return;
				case 2:
					this.FailedDeviceAuthenticationCount = source.FailedDeviceAuthenticationCount;
					return;
				case 3:
					this.FailedReadCount = source.FailedReadCount;
					return;
				case 4:
					this.FailedWriteCount = source.FailedWriteCount;
					return;
				case 5:
					this.GoodCardAuthenticationDataCount = source.GoodCardAuthenticationDataCount;
					return;
				case 6:
					this.GoodDeviceAuthenticationCount = source.GoodDeviceAuthenticationCount;
					return;
				case 7:
					this.GoodReadCount = source.GoodReadCount;
					return;
				case 8:
					this.GoodWriteCount = source.GoodWriteCount;
					return;
				case 9:
					this.MissingStartSentinelTrack1Count = source.MissingStartSentinelTrack1Count;
					return;
				case 10:
					this.MissingStartSentinelTrack2Count = source.MissingStartSentinelTrack2Count;
					return;
				case 11:
					this.MissingStartSentinelTrack3Count = source.MissingStartSentinelTrack3Count;
					return;
				case 12:
					this.MissingStartSentinelTrack4Count = source.MissingStartSentinelTrack4Count;
					return;
				case 13:
					this.ParityLRCErrorTrack1Count = source.ParityLRCErrorTrack1Count;
					return;
				case 14:
					this.ParityLRCErrorTrack2Count = source.ParityLRCErrorTrack2Count;
					return;
				case 15:
					this.ParityLRCErrorTrack3Count = source.ParityLRCErrorTrack3Count;
					return;
				case 16:
					this.ParityLRCErrorTrack4Count = source.ParityLRCErrorTrack4Count;
					return;
				case 17:
					this.PowerCycleCount = source.PowerCycleCount;
					return;
				case 18:
					this.UnexpectedResetsCount = source.UnexpectedResetsCount;
					return;
				case 19:
					this.UnreadableCardCount = source.UnreadableCardCount;
					return;
				default:
					throw new IllegalArgumentException();
				}
			}
		}

		/**
		 * Copies the listed fields from another instance of this class; the cast throws
		 * ClassCastException when other has a different type.
		 */
		public void pcCopyFields(Object other, int[] fieldIndices) {
			POSMagneticStripeReader source = (POSMagneticStripeReader)other;
			// Rejects instances that do not share one StateManager, including the case where only
			// one of them is managed.
			if (source.pcStateManager != this.pcStateManager) {
				throw new IllegalArgumentException();
			} else if (this.pcStateManager == null) {
				throw new IllegalStateException();
			} else {
				// Copies in array order; an invalid index throws after the earlier copies have
				// already taken effect.
				for(int i = 0; i < fieldIndices.length; ++i) {
					this.pcCopyField(source, fieldIndices[i]);
				}

			}
		}

		/**
		 * Cached Class for POSLogicalDevice, filled on first use in the registration block through
		 * classForName.
		 */
		static Class posLogicalDeviceClass;
		/**
		 * Returns ChallengeRequestCount. An unmanaged instance returns the field as it is. A
		 * managed one first calls accessingField with index pcInheritedFieldCount + 0, which lets
		 * the StateManager load the field before it is read. The other pcGet accessors follow this
		 * pattern with their own offsets.
		 */
		private static final Long pcGetChallengeRequestCount(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.ChallengeRequestCount;
			} else {
				int fieldIndex = pcInheritedFieldCount + 0;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.ChallengeRequestCount;
			}
		}

		/**
		 * An unmanaged instance assigns the field directly. A managed one leaves the field alone
		 * and passes the StateManager the index, the old value and the new value, so the
		 * assignment is up to the StateManager. The other pcSet accessors differ only in field and
		 * offset.
		 */
		private static final void pcSetChallengeRequestCount(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.ChallengeRequestCount = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.ChallengeRequestCount, value, 0);
			}

		}

		/**
		 * Offset 1; the getter and setter for a counter must use the same offset that
		 * pcReplaceField and pcProvideField use for it.
		 */
		private static final Long pcGetFailedCardAuthenticationDataCount(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.FailedCardAuthenticationDataCount;
			} else {
				int fieldIndex = pcInheritedFieldCount + 1;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.FailedCardAuthenticationDataCount;
			}
		}

		private static final void pcSetFailedCardAuthenticationDataCount(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.FailedCardAuthenticationDataCount = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.FailedCardAuthenticationDataCount, value, 0);
			}

		}

		/**
		 * Offset 2; the device authentication counters sort before the read and write counters
		 * because the offsets follow alphabetical order.
		 */
		private static final Long pcGetFailedDeviceAuthenticationCount(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.FailedDeviceAuthenticationCount;
			} else {
				int fieldIndex = pcInheritedFieldCount + 2;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.FailedDeviceAuthenticationCount;
			}
		}

		private static final void pcSetFailedDeviceAuthenticationCount(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.FailedDeviceAuthenticationCount = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.FailedDeviceAuthenticationCount, value, 0);
			}

		}

		/**
		 * Offset 3, one past FailedDeviceAuthenticationCount.
		 */
		private static final Long pcGetFailedReadCount(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.FailedReadCount;
			} else {
				int fieldIndex = pcInheritedFieldCount + 3;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.FailedReadCount;
			}
		}

		private static final void pcSetFailedReadCount(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.FailedReadCount = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.FailedReadCount, value, 0);
			}

		}

		/**
		 * Offset 4, the last of the Failed counters.
		 */
		private static final Long pcGetFailedWriteCount(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.FailedWriteCount;
			} else {
				int fieldIndex = pcInheritedFieldCount + 4;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.FailedWriteCount;
			}
		}

		private static final void pcSetFailedWriteCount(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.FailedWriteCount = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.FailedWriteCount, value, 0);
			}

		}

		/**
		 * Offset 5, although this counter is the first of the twenty in the property list and in
		 * getProperty; the two orders are independent of each other.
		 */
		private static final Long pcGetGoodCardAuthenticationDataCount(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.GoodCardAuthenticationDataCount;
			} else {
				int fieldIndex = pcInheritedFieldCount + 5;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.GoodCardAuthenticationDataCount;
			}
		}

		private static final void pcSetGoodCardAuthenticationDataCount(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.GoodCardAuthenticationDataCount = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5, instance.GoodCardAuthenticationDataCount, value, 0);
			}

		}

		/**
		 * Offset 6; with 30 inherited fields its absolute index would be 36.
		 */
		private static final Long pcGetGoodDeviceAuthenticationCount(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.GoodDeviceAuthenticationCount;
			} else {
				int fieldIndex = pcInheritedFieldCount + 6;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.GoodDeviceAuthenticationCount;
			}
		}

		private static final void pcSetGoodDeviceAuthenticationCount(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.GoodDeviceAuthenticationCount = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 6, instance.GoodDeviceAuthenticationCount, value, 0);
			}

		}

		/**
		 * Offset 7, the field the worked example in pcReplaceField loads for index 37.
		 */
		private static final Long pcGetGoodReadCount(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.GoodReadCount;
			} else {
				int fieldIndex = pcInheritedFieldCount + 7;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.GoodReadCount;
			}
		}

		private static final void pcSetGoodReadCount(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.GoodReadCount = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7, instance.GoodReadCount, value, 0);
			}

		}

		/**
		 * Offset 8, the last of the Good counters.
		 */
		private static final Long pcGetGoodWriteCount(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.GoodWriteCount;
			} else {
				int fieldIndex = pcInheritedFieldCount + 8;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.GoodWriteCount;
			}
		}

		private static final void pcSetGoodWriteCount(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.GoodWriteCount = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 8, instance.GoodWriteCount, value, 0);
			}

		}

		/**
		 * Offsets 9 to 12 hold the four MissingStartSentinel counters, tracks in ascending order.
		 */
		private static final Long pcGetMissingStartSentinelTrack1Count(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.MissingStartSentinelTrack1Count;
			} else {
				int fieldIndex = pcInheritedFieldCount + 9;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.MissingStartSentinelTrack1Count;
			}
		}

		private static final void pcSetMissingStartSentinelTrack1Count(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.MissingStartSentinelTrack1Count = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 9, instance.MissingStartSentinelTrack1Count, value, 0);
			}

		}

		/**
		 * Offset 10, for track 2.
		 */
		private static final Long pcGetMissingStartSentinelTrack2Count(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.MissingStartSentinelTrack2Count;
			} else {
				int fieldIndex = pcInheritedFieldCount + 10;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.MissingStartSentinelTrack2Count;
			}
		}

		private static final void pcSetMissingStartSentinelTrack2Count(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.MissingStartSentinelTrack2Count = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 10, instance.MissingStartSentinelTrack2Count, value, 0);
			}

		}

		/**
		 * Offset 11, for track 3.
		 */
		private static final Long pcGetMissingStartSentinelTrack3Count(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.MissingStartSentinelTrack3Count;
			} else {
				int fieldIndex = pcInheritedFieldCount + 11;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.MissingStartSentinelTrack3Count;
			}
		}

		private static final void pcSetMissingStartSentinelTrack3Count(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.MissingStartSentinelTrack3Count = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 11, instance.MissingStartSentinelTrack3Count, value, 0);
			}

		}

		/**
		 * Offset 12, for track 4.
		 */
		private static final Long pcGetMissingStartSentinelTrack4Count(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.MissingStartSentinelTrack4Count;
			} else {
				int fieldIndex = pcInheritedFieldCount + 12;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.MissingStartSentinelTrack4Count;
			}
		}

		private static final void pcSetMissingStartSentinelTrack4Count(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.MissingStartSentinelTrack4Count = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 12, instance.MissingStartSentinelTrack4Count, value, 0);
			}

		}

		/**
		 * Offsets 13 to 16 hold the four ParityLRCError counters, tracks in ascending order.
		 */
		private static final Long pcGetParityLRCErrorTrack1Count(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.ParityLRCErrorTrack1Count;
			} else {
				int fieldIndex = pcInheritedFieldCount + 13;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.ParityLRCErrorTrack1Count;
			}
		}

		private static final void pcSetParityLRCErrorTrack1Count(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.ParityLRCErrorTrack1Count = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 13, instance.ParityLRCErrorTrack1Count, value, 0);
			}

		}

		/**
		 * Offset 14, for track 2.
		 */
		private static final Long pcGetParityLRCErrorTrack2Count(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.ParityLRCErrorTrack2Count;
			} else {
				int fieldIndex = pcInheritedFieldCount + 14;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.ParityLRCErrorTrack2Count;
			}
		}

		private static final void pcSetParityLRCErrorTrack2Count(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.ParityLRCErrorTrack2Count = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 14, instance.ParityLRCErrorTrack2Count, value, 0);
			}

		}

		/**
		 * Offset 15, for track 3.
		 */
		private static final Long pcGetParityLRCErrorTrack3Count(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.ParityLRCErrorTrack3Count;
			} else {
				int fieldIndex = pcInheritedFieldCount + 15;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.ParityLRCErrorTrack3Count;
			}
		}

		private static final void pcSetParityLRCErrorTrack3Count(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.ParityLRCErrorTrack3Count = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 15, instance.ParityLRCErrorTrack3Count, value, 0);
			}

		}

		/**
		 * Offset 16, for track 4, the last of the track counters.
		 */
		private static final Long pcGetParityLRCErrorTrack4Count(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.ParityLRCErrorTrack4Count;
			} else {
				int fieldIndex = pcInheritedFieldCount + 16;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.ParityLRCErrorTrack4Count;
			}
		}

		private static final void pcSetParityLRCErrorTrack4Count(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.ParityLRCErrorTrack4Count = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 16, instance.ParityLRCErrorTrack4Count, value, 0);
			}

		}

		/**
		 * Offset 17; PowerCycleCount sorts after the Parity counters, though it was added to the
		 * property list after UnreadableCardCount.
		 */
		private static final Long pcGetPowerCycleCount(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.PowerCycleCount;
			} else {
				int fieldIndex = pcInheritedFieldCount + 17;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.PowerCycleCount;
			}
		}

		private static final void pcSetPowerCycleCount(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.PowerCycleCount = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 17, instance.PowerCycleCount, value, 0);
			}

		}

		/**
		 * Offset 18.
		 */
		private static final Long pcGetUnexpectedResetsCount(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.UnexpectedResetsCount;
			} else {
				int fieldIndex = pcInheritedFieldCount + 18;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.UnexpectedResetsCount;
			}
		}

		private static final void pcSetUnexpectedResetsCount(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.UnexpectedResetsCount = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 18, instance.UnexpectedResetsCount, value, 0);
			}

		}

		/**
		 * Offset 19, the last: pcInheritedFieldCount + 19 equals pcGetManagedFieldCount() - 1, the
		 * highest index this class manages.
		 */
		private static final Long pcGetUnreadableCardCount(POSMagneticStripeReader instance) {
			if (instance.pcStateManager == null) {
				return instance.UnreadableCardCount;
			} else {
				int fieldIndex = pcInheritedFieldCount + 19;
				instance.pcStateManager.accessingField(fieldIndex);
				return instance.UnreadableCardCount;
			}
		}

		private static final void pcSetUnreadableCardCount(POSMagneticStripeReader instance, Long value) {
			if (instance.pcStateManager == null) {
				instance.UnreadableCardCount = value;
			} else {
				instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 19, instance.UnreadableCardCount, value, 0);
			}

		}
		/**
		 * Cached Class objects for java.lang.Long and for this class, filled on first use in the
		 * registration block.
		 */
		static Class longClass;
		static Class posMagneticStripeReaderClass;
		
		/**
		 * Runs at class initialization after every earlier static initializer, so
		 * pcInheritedFieldCount and PROPERTY_NAME_LIST are already set when the instance below is
		 * built.
		 */
		static 
		{
			// Resolves POSLogicalDevice once and caches it; the result is passed to the registry
			// as this class's persistent superclass.
			pcPCSuperclass = (POSMagneticStripeReader.posLogicalDeviceClass != null) ? POSMagneticStripeReader.posLogicalDeviceClass
					: (POSMagneticStripeReader.posLogicalDeviceClass = POSMagneticStripeReader
							.classForName("com.ibm.usmi.datamodel.retail.POSLogicalDevice"));
			// managed field names in enhancer order (alphabetical)
			pcFieldNames = new String[] { "ChallengeRequestCount", "FailedCardAuthenticationDataCount",
					"FailedDeviceAuthenticationCount", "FailedReadCount", "FailedWriteCount",
					"GoodCardAuthenticationDataCount", "GoodDeviceAuthenticationCount", "GoodReadCount", "GoodWriteCount",
					"MissingStartSentinelTrack1Count", "MissingStartSentinelTrack2Count", "MissingStartSentinelTrack3Count",
					"MissingStartSentinelTrack4Count", "ParityLRCErrorTrack1Count", "ParityLRCErrorTrack2Count",
					"ParityLRCErrorTrack3Count", "ParityLRCErrorTrack4Count", "PowerCycleCount", "UnexpectedResetsCount",
					"UnreadableCardCount" };
			// Each managed field here is a Long, so one resolved Class fills all twenty type
			// slots.
			Class longType = (POSMagneticStripeReader.longClass != null) ? POSMagneticStripeReader.longClass
					: (POSMagneticStripeReader.longClass = POSMagneticStripeReader.classForName("java.lang.Long"));
			// Twenty entries, one per offset, lined up with pcFieldNames.
			pcFieldTypes = new Class[] { longType, longType, longType, longType, longType,
					longType, longType, longType, longType, longType,
					longType, longType, longType, longType, longType,
					longType, longType, longType, longType, longType };
			// One flag byte per field, and all twenty carry the same value, so every counter is
			// registered with identical handling.
			pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26, 26, 26, 26, 26,
					26, 26, 26, 26, 26, 26, 26, 26, 26, 26 };
			// Registers this class with PCRegistry under the alias POSMagneticStripeReader,
			// together with the parallel arrays, the superclass and a new instance from the
			// no-argument constructor; the registered names, types and flags must describe exactly
			// the offsets the switch methods use.
			PCRegistry
					.register(
							((POSMagneticStripeReader.posMagneticStripeReaderClass != null) ? POSMagneticStripeReader.posMagneticStripeReaderClass
									: (POSMagneticStripeReader.posMagneticStripeReaderClass = POSMagneticStripeReader
											.classForName("com.ibm.usmi.datamodel.retail.POSMagneticStripeReader"))),
							POSMagneticStripeReader.pcFieldNames,
							POSMagneticStripeReader.pcFieldTypes,
							POSMagneticStripeReader.pcFieldFlags,
							POSMagneticStripeReader.pcPCSuperclass,
							"POSMagneticStripeReader",
							new POSMagneticStripeReader());

		}
}
