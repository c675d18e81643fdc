/*
 * Adapts a collection-framework Property to the navigator property interface. The constructor maps
 * the Property's type code to a navigator value type and checks the held value object against that
 * type. Reads and writes of name, label, value and display value then go to the wrapped Property,
 * and m_modified records whether a write changed anything. Units, defaults, enum labels, limits
 * and flags come from metadata fetched once from the component factory, or else from the wrapped
 * Property. Limits are parsed from qualifier strings into typed objects. Properties are ordered by
 * value type first, and equality uses only the wrapped Property.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.icu.text.Collator;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.IMessageException;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.Message;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/**
 * UsmiProperty wraps an existing Property instance that is in the Navigator model enabling it to be contained by an UsmiResource
 * and ultimately be posted to Navigator.
 */
public class UsmiProperty
    implements INavProperty
{

    /**
     * Patterns for time, date and date-time limits. A date limit must be written year-month-day
     * with dashes, and a date-time limit is a date, a space, then hours:minutes:seconds.
     */
    private final static String ISO_TIME_FORMAT = "HH:mm:ss";
    private final static String ISO_DATE_FORMAT = "yyyy-MM-dd";
    private final static String ISO_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * There is one parser per limit kind. The parsers are static, so every instance reuses the
     * same three objects rather than building new ones.
     */
    private static DateFormat s_timeFormat = new SimpleDateFormat(ISO_TIME_FORMAT, Locale.ENGLISH);
    private static DateFormat s_dateFormat = new SimpleDateFormat(ISO_DATE_FORMAT, Locale.ENGLISH);
    private static DateFormat s_dateTimeFormat = new SimpleDateFormat(ISO_DATE_TIME_FORMAT, Locale.ENGLISH);

    /**
     * The wrapped Property. Nearly every accessor forwards to it, and equals and hashCode look at
     * nothing else.
     */
    protected Property m_prop;
    /**
     * Null until getMetaData first runs. After that it holds either the factory's supported
     * property or m_prop itself, and it is never looked up again.
     */
    protected Property m_metaData;
    /**
     * Computed once by translatePropertyType in the constructor. It is not recomputed if the
     * Property's type changes later.
     */
    protected int m_valueType;
    /**
     * Fixed at construction, because setValueState ignores its argument. Zero makes validate check
     * the value object, and any other value skips the checks.
     */
    protected int m_valueState;
    /**
     * -1 means the weight has not been computed yet. getSortWeight fills it in on its first call
     * and caches it.
     */
    protected int m_sortWeight;
    /**
     * Set true by setValue or setDisplayValue when either one writes a new value. Nothing in this
     * class sets it back to false.
     */
    protected boolean m_modified;
    /**
     * Built on the first string comparison, using the navigator locale current at that moment. It
     * is then kept, so a later locale change does not affect this instance.
     */
    private Collator m_collator;

    /**
     * Uses value state 0, so validate type-checks the value object.
     */
    public UsmiProperty( Property prop )
    {
        this( prop, 0 );
    }

    /**
     * Construct the UsmiProperty with the (presumed) VALUE_STATE of the value returned from the native managed resource.
     */
    public UsmiProperty( Property prop, int valueState )
    {
        m_prop = prop;
        m_valueType = translatePropertyType(m_prop);
        m_valueState = valueState;
        m_sortWeight = -1; // not set until getSortWeight is called

        // validate reads m_valueState, so that field has to be assigned before this call. An
        // invalid property is still kept; the problem is only logged.
        if( !validate() )
        {
            Log.logger.trace( TraceType.NOTE, Level.ERROR, getClass(), "UsmiProperty",
                            "********** Property=" + getId() + " is not valid (either null or java Object does not match type value)." );
        }
    }

    /**
     * Hands out the wrapped Property itself, so changes made through it are not recorded in
     * m_modified.
     */
    public Property getProperty()
    {
        return m_prop;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getId()
     */
    public String getId()
    {
        // The Property's name serves as the id. getSortWeight also compares it with "Description",
        // and the log messages print it.
        return m_prop.getName();
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getLabel()
     */
    public String getLabel()
    {
        return m_prop.getDisplayName();
    }

    /**
	 * @see com.ibm.usmi.console.navigator.model.INavProperty#getTooltip()
	 */
	public String getTooltip() {
		// Returns the Property's stored display value as it is, without the enum-label lookup that
		// getDisplayValue performs.
		return m_prop.getDisplayValue();
	}
	
    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#setLabel(java.lang.String)
     */
    public void setLabel( String label )
    {
        // Writes straight to the wrapped Property and leaves m_modified untouched.
        m_prop.setDisplayName( label );
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getValue()
     */
    public Object getValue()
    {
        return m_prop.getValueObject();
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#setValue(java.lang.Object)
     */
    public void setValue( Object value )
    {
        String methodName = "setValue";

        // A null value is logged and ignored, and the Property keeps its current value.
        if( value != null )
        {
            try
            {
                Object currentValue = m_prop.getValueObject();

                // The identity test skips equals when the same object is passed again, and a null
                // current value always counts as a change. For example, a current Integer 5 and a
                // new Integer 5 are equal, so nothing is written and m_modified stays as it was.
                if( value != currentValue && ( currentValue == null || !value.equals( currentValue ) ) )
                {
                    m_modified = true;
                    m_prop.setValueObject( value );

                    if( Log.logger.isEnabled( Level.FINE ) )
                        Log.logger.trace( TraceType.NOTE, Level.FINE, getClass(), methodName, "********** propertyId=" + getId()
                                        + " was changed to value=" + value.toString() );
                }
                else
                {
                    if( Log.logger.isEnabled( Level.FINE ) )
                        Log.logger.trace( TraceType.NOTE, Level.FINE, getClass(), methodName, "********** propertyId=" + getId()
                                        + " did NOT change" );
                }
            }
            catch( ResourceCollectionException rce )
            {
                // A failed read or write is only logged, and the caller gets no sign that it
                // failed.
                if( Log.logger.isEnabled( Level.ERROR ) )
                    Log.logger.trace( TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:", rce );
            }
        }
        else
        {
            if( Log.logger.isEnabled( Level.ERROR ) )
                Log.logger.trace( TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** null value passed in for propertyId="
                                + getId() );
        }
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#hasDisplayValue()
     */
    public boolean hasDisplayValue()
    {
        return m_prop.hasDisplayValue();
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#isDisplayValueRequired()
     */
    public boolean isDisplayValueRequired()
    {
        return isDisplayValueRequired( m_prop );
    }

    /**
     * Static so callers can test a bare Property without wrapping it. Returns true only when the
     * ALWAYSRENDERINTERNALLY qualifier is "true", in any letter case; a missing qualifier or any
     * other text gives false. It reads the Property passed in, not the metadata.
     */
    public static boolean isDisplayValueRequired( Property prop )
    {
        String alwaysInternal = prop.getQualifier( "ALWAYSRENDERINTERNALLY" );

        return ( alwaysInternal != null && alwaysInternal.equalsIgnoreCase( "true" ) );
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getDisplayValue()
     */
    public String getDisplayValue()
    {
        // The result is chosen in this order: the stored display value, then an enum label, then
        // the Property's string value. It stays empty when the value object is null or when the
        // enum index has no label.
        String value = "";

        if( m_prop.hasDisplayValue() )
        {
            value = m_prop.getDisplayValue();
        }
        else if( m_prop.getValueObject() != null ) // Property doesn't have a DisplayValue
        {
            // 11 is the enumeration value type
            if( getValueType() == 11 )
            {
                // The cast assumes the value object is an Integer. Value type 11 comes only from
                // property types 7 or 10 carrying enum data, and validate expects Integer values
                // for both of those types.
                Integer enumVal = (Integer) m_prop.getValueObject();
                String[] enumValues = getEnumValues();

                // For example, with enum labels {"Off","On"} a value of 1 gives "On". A value of 2
                // or -1, or a missing label array, leaves the result empty.
                if( enumValues != null && enumVal.intValue() >= 0 && enumVal.intValue() < enumValues.length )
                {
                    value = enumValues[enumVal.intValue()];

                    // Update the display value
                    try
                    {
                        // Any exception while storing the label is logged, and the label is still
                        // returned.
                        setDisplayValue( value );
                    }
                    catch( Exception e )
                    {
                        if( Log.logger.isEnabled( Level.ERROR ) )
                            Log.logger.trace( TraceType.NOTE, Level.ERROR, getClass(), "getDisplayValue", "********** unexpected exception:",
                                            e );
                    }
                }
            }
            else
            {
                // just use a string repesentation of the value
                value = m_prop.getValue();
            }
        }

        return value;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#setDisplayValue(java.lang.String)
     */
    public void setDisplayValue( String displayValue ) throws NavException
    {
        String methodName = "setDisplayValue";

        // Acts only when the Property already holds a display value. A null argument, or a
        // Property without a display value, is ignored and nothing is thrown.
        if( displayValue != null && m_prop.hasDisplayValue() )
        {
            try
            {
                if( !displayValue.equals( m_prop.getDisplayValue() ) )
                {
                    if( Log.logger.isEnabled( Level.FINE ) )
                        Log.logger.trace( TraceType.NOTE, Level.FINE, getClass(), methodName, "********** propertyId=" + getId()
                                        + " user supplied displayValue=" + displayValue );

                    // The text goes through Property.setValue, which turns it into the typed
                    // value. The trace that follows reads the display value back, which may be
                    // formatted differently from the text that was passed in.
                    m_prop.setValue( displayValue );
                    m_modified = true;

                    if( Log.logger.isEnabled( Level.FINE ) )
                        Log.logger.trace( TraceType.NOTE, Level.FINE, getClass(), methodName, "********** propertyId=" + getId()
                                        + " formatted displayValue=" + m_prop.getDisplayValue() );
                }
                else
                {
                    if( Log.logger.isEnabled( Level.FINE ) )
                        Log.logger.trace( TraceType.NOTE, Level.FINE, getClass(), methodName, "********** propertyId=" + getId()
                                        + " did NOT change" );
                }
            }
            catch( ResourceCollectionException rce )
            {
                // An exception that carries a GlobalizedMessage or LocalizedMessage becomes a
                // NavException with that message; any other becomes one with its own text.
                if( Log.logger.isEnabled( Level.ERROR ) )
                    Log.logger.trace( TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:", rce );
                // The IMessageException test runs first, so a message object can be carried
                // through to the NavException instead of plain exception text.
                if( rce instanceof IMessageException )
                {
                    IMessageException mex = (IMessageException) rce;
                    Message msg = mex.getContainedMessage();

                    if( msg instanceof GlobalizedMessage )
                    {
                        throw new NavException( (GlobalizedMessage) msg );
                    }
                    else if( msg instanceof LocalizedMessage )
                    {
                        throw new NavException( (LocalizedMessage) msg );
                    }
                }
                throw new NavException( rce.getMessage() );
            }
        }
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getValueMin()
     */
    public Object getValueMin()
    {
        // Limits are read from the metadata, not from the wrapped Property, so limits supplied by
        // the factory take priority when they exist.
        return extractValueMin( getMetaData() );
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getValueMax()
     */
    public Object getValueMax()
    {
        return extractValueMax( getMetaData() );
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getValueType()
     */
    public int getValueType()
    {
        return m_valueType;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getValueUnits()
     */
    public String getValueUnits()
    {
        // Returns null when the metadata has no UNITS qualifier. translatePropertyType reads UNITS
        // from the wrapped Property instead.
        return getMetaData().getQualifier( "UNITS" );
    }
    



    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getValueState()
     */
    public int getValueState()
    {
        // This is the value given to the constructor, or 0 when the one-argument constructor was
        // used.
        return m_valueState;
    }



	public void setValueState(int state) {
		// value state is fixed at construction
	}

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getValueStatus()
     */
    public INavStatus getValueStatus()
    {
        return null;
    }

	public void setValueStatus(INavStatus status) {
		// value status is not tracked
	}

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getDefaultValue()
     */
    public Object getDefaultValue()
    {
        // The default comes from the metadata, which is the wrapped Property itself when the
        // factory has nothing for it.
        return getMetaData().getDefaultValue();
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getEnumValues()
     */
    public String[] getEnumValues()
    {
        // Labels come from the metadata. getDisplayValue indexes into this array using the integer
        // value.
        return getMetaData().getEnumValues();
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getTask()
     */
    public INavTask getTask()
    {
        return null;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#isEditable()
     */
    public boolean isEditable()
    {
        // Editable only when isReadOnly returns exactly 2. Any other code is treated as not
        // editable.
        return ( m_prop.isReadOnly() == 2 );
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#isRequired()
     */
    public boolean isRequired()
    {
        // Uses the same "true", any-case rule as ALWAYSRENDERINTERNALLY, but reads the REQUIRED
        // qualifier from the metadata.
        String required = getMetaData().getQualifier( "REQUIRED" );

        return ( required != null && required.equalsIgnoreCase( "true" ) );
    }
    
    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#isSensitive()
     */
    public boolean isSensitive()
    {
        // A missing SENSITIVE qualifier means the property is not sensitive.
        String sensitive = getMetaData().getQualifier( "SENSITIVE" );

        return ( sensitive != null && sensitive.equalsIgnoreCase( "true" ) );
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getModified()
     */
    public boolean getModified()
    {
        // Once a write has changed the value, this stays true for the life of the instance.
        return m_modified;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavProperty#getSortWeight()
     */
    public int getSortWeight()
    {
        // The first call settles the weight and every later call returns the cache. A SORTWEIGHT
        // qualifier wins; otherwise the value type or the id decides the default.
        if( m_sortWeight == -1 )
        {
            // check qualifier
            String weight = m_prop.getQualifier( "SORTWEIGHT" );
            if( weight != null )
            {
                try
                {
                    // A qualifier of "-1" parses without error but still equals the unset marker,
                    // so the default below is applied. It therefore behaves as if the qualifier
                    // were absent.
                    m_sortWeight = Integer.parseInt( weight );
                }
                catch( NumberFormatException nfe )
                {
                    // Text that is not a number, such as "high", is logged and the default weight
                    // is used.
                    if( Log.logger.isEnabled( Level.ERROR ) )
                        Log.logger.trace( TraceType.NOTE, Level.ERROR, getClass(), "getSortWeight",
                                        "********** unexpected exception:", nfe );
                }
            }

            if( m_sortWeight == -1 )
            {
                // apply default weight: display name, then object type, then Description
                switch( m_valueType )
                {
                    // translatePropertyType produces value type 31 only for a type 1 property
                    // named DisplayName, and 32 only for one named ObjectType. Those two names
                    // therefore get weights 1 and 2.
                    case 31:
                        m_sortWeight = 1;
                        break;
                    case 32:
                        m_sortWeight = 2;
                        break;
                    default:
                        // Any other property named Description gets 3. Every remaining property
                        // gets the largest int, so all of them tie with each other.
                        m_sortWeight = ( getId().equals( "Description" ) ) ? 3 : Integer.MAX_VALUE;
                }
            }
        }

        return m_sortWeight;
    }
    
    ////////////////////////////
    // Non-Navigator methods  //
    ////////////////////////////

    protected boolean validate()
    {
        // Any nonzero value state skips every check, even for a null Property.
        if( m_valueState != 0 )
        {
            // no validation required
            return true;
        }

        boolean valid = (m_prop != null);

        if( valid )
        {
            Object propObj = m_prop.getValueObject();

            // Type 1, types 2 to 4 and the array types accept a null value. The scalar number and
            // boolean types need a non-null value of the exact wrapper class; for example, type 7
            // with a Long value fails.
            switch( m_prop.getType() )
            {
                case 1:
                    valid = (propObj == null || propObj instanceof String);
                    break;

                case 2:
                case 3:
                case 4:
                	valid = (propObj == null || propObj instanceof Date);
                	break;

                case 5:
                    valid = (propObj != null && propObj instanceof Byte);
                    break;

                case 6:
                case 9:
                    valid = (propObj != null && propObj instanceof Short);
                    break;

                case 7:
                case 10:
                    valid = (propObj != null && propObj instanceof Integer);
                    break;

                case 8:
                case 11:
                case 12:
                    valid = (propObj != null && propObj instanceof Long);
                    break;

                case 13:
                    valid = (propObj != null && propObj instanceof Float);
                    break;

                case 14:
                    valid = (propObj != null && propObj instanceof Double);
                    break;

                case 15:
                    valid = (propObj != null && propObj instanceof Boolean);
                    break;

                case 20:
                    valid = (propObj == null || propObj instanceof String[]);
                    break;

                case 21:
                case 32:
                    valid = (propObj == null || propObj instanceof Integer[]);
                    break;

                case 22:
                case 33:
                case 34:
                    valid = (propObj == null || propObj instanceof Long[]);
                    break;

                case 23:
                    valid = (propObj == null || propObj instanceof Byte[]);
                    break;

                case 24:
                case 31:
                    valid = (propObj == null || propObj instanceof Short[]);
                    break;

                case 25:
                    valid = (propObj == null || propObj instanceof Boolean[]);
                    break;

                case 26:
                    valid = (propObj == null || propObj instanceof Double[]);
                    break;

                case 27:
                    valid = (propObj == null || propObj instanceof Float[]);
                    break;

                case 28:
                case 29:
                case 30:
                    valid = (propObj == null || propObj instanceof Date[]);
                    break;

                // A type code not listed here is accepted with any value, including null.
                default:
                    break;
            }
        }

        return valid;
    }

    protected Property getMetaData()
    {
        String methodName = "getMetaData";

        // meta data comes from the component factory; fall back to the wrapped property
        if( m_metaData == null )
        {
            // The factory is chosen for m_prop, and the supported property is looked up by name
            // for the navigator locale current at this first call.
            IManageableComponentFactory mcFac = UsmiMetaData.getInstance().getMcFactory( m_prop );

            if( mcFac != null )
            {
                m_metaData = mcFac.getSupportedProperty( NavLocale.current(), m_prop.getName() );
                if( m_metaData == null )
                {
                    Log.logger.trace( TraceType.NOTE, Level.ERROR, getClass(), methodName,
                        "********** IManageableComponentFactory could not get supported property" + " propId=" +
                        m_prop.getName() + " resourceType=" + m_prop.getResourceType() + " componentType=" +
                        m_prop.getManageableComponentType() );
                    // Falling back caches m_prop itself, so the factory is not asked again by this
                    // instance.
                    m_metaData = m_prop; // return our data
                }
            }
            else
            {
                m_metaData = m_prop; // return our data
            }
        }

        // Never null after the first call, as long as m_prop is not null.
        return m_metaData;
    }

    protected Object extractValueMin( Property prop )
    {
        String methodName = "extractValueMin";
        Object min = null;
        // The type comes from the Property passed in, which callers here give as the metadata
        // rather than the wrapped Property.
        int type = prop.getType();

        // Types 1 and 20 take a MINLEN length limit instead of a value bound; the else branch
        // handles them.
        if( type != 1 && type != 20 )
        {
            // A missing MINVALUE qualifier gives a null minimum.
            String value = prop.getQualifier( "MINVALUE" );

            if( value != null )
            {
                switch( type )
                {
                    case 5:
                    case 23:
                        // The wrapper constructors parse the text and throw NumberFormatException
                        // on bad input. That exception is not caught here, so it reaches the
                        // caller. For example, MINVALUE "300" on type 5 throws because 300 is
                        // outside the byte range.
                        min = new Byte( value );
                        break;

                    case 6:
                    case 9:
                    case 24:
                    case 31:
                        min = new Short( value );
                        break;

                    case 14:
                    case 26:
                        min = new Double( value );
                        break;

                    case 13:
                    case 27:
                        min = new Float( value );
                        break;

                    case 7:
                    case 10:
                    case 21:
                    case 32:
                        min = new Integer( value );
                        break;

                    case 8:
                    case 11:
                    case 12:
                    case 22:
                    case 33:
                    case 34:
                        min = new Long( value );
                        break;

                    case 2:
                    case 28:
                        // The formats are created when the class loads and then shared by every
                        // instance and by extractValueMax, so each parse holds the format's lock.
                        // Locale.ENGLISH keeps parsing independent of the
                        // default locale.
                        if( s_dateFormat == null ) s_dateFormat = new SimpleDateFormat(ISO_DATE_FORMAT, Locale.ENGLISH);
                        try
                        {
                            synchronized( s_dateFormat ) { min = s_dateFormat.parse( value ); }
                        }
                        catch( ParseException pe )
                        {
                            // Text that does not match the pattern is logged, and the method
                            // returns null.
                            if( Log.logger.isEnabled( Level.ERROR ) )
                                Log.logger.trace( TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:",
                                                pe );
                        }
                        break;

                    case 3:
                    case 29:
                        if( s_dateTimeFormat == null ) s_dateTimeFormat = new SimpleDateFormat(ISO_DATE_TIME_FORMAT, Locale.ENGLISH);
                        try
                        {
                            synchronized( s_dateTimeFormat ) { min = s_dateTimeFormat.parse( value ); }
                        }
                        catch( ParseException pe )
                        {
                            if( Log.logger.isEnabled( Level.ERROR ) )
                                Log.logger.trace( TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:",
                                                pe );
                        }
                        break;

                    case 4:
                    case 30:
                        if( s_timeFormat == null ) s_timeFormat = new SimpleDateFormat(ISO_TIME_FORMAT, Locale.ENGLISH);
                        try
                        {
                            synchronized( s_timeFormat ) { min = s_timeFormat.parse( value ); }
                        }
                        catch( ParseException pe )
                        {
                            if( Log.logger.isEnabled( Level.ERROR ) )
                                Log.logger.trace( TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:",
                                                pe );
                        }
                        break;

                    // Type codes with no case here, such as 15, get no minimum even when MINVALUE
                    // is set.
                    default:
                        break;
                }
            }
        }
        else
        {
            // A minimum length for these types. For example, MINLEN "8" yields Integer 8.
            String value = prop.getQualifier( "MINLEN" );
            if( value != null )
            {
                // Non-numeric MINLEN text throws NumberFormatException to the caller.
                min = new Integer( value );
            }
        }

        return min;
    }

    protected Object extractValueMax( Property prop )
    {
        // Follows extractValueMin step for step, using MAXVALUE and MAXLEN, with the same parsing,
        // null and exception rules.
        String methodName = "extractValueMax";
        Object max = null;
        int type = prop.getType();

        if( type != 1 && type != 20 )
        {
            // A missing MAXVALUE qualifier gives a null maximum.
            String value = prop.getQualifier( "MAXVALUE" );
            if( value != null )
            {
                switch( type )
                {
                    case 5:
                    case 23:
                        // For example, MAXVALUE "127" on type 5 gives Byte 127, while "128" throws
                        // NumberFormatException.
                        max = new Byte( value );
                        break;

                    case 6:
                    case 9:
                    case 24:
                    case 31:
                        max = new Short( value );
                        break;

                    case 14:
                    case 26:
                        max = new Double( value );
                        break;

                    case 13:
                    case 27:
                        max = new Float( value );
                        break;

                    case 7:
                    case 10:
                    case 21:
                    case 32:
                        max = new Integer( value );
                        break;

                    case 8:
                    case 11:
                    case 12:
                    case 22:
                    case 33:
                    case 34:
                        max = new Long( value );
                        break;

                    case 2:
                    case 28:
                        if( s_dateFormat == null ) s_dateFormat = new SimpleDateFormat(ISO_DATE_FORMAT, Locale.ENGLISH);
                        try
                        {
                            // Uses the same static parser as extractValueMin, so both methods wait
                            // on the same lock.
                            synchronized( s_dateFormat ) { max = s_dateFormat.parse( value ); }
                        }
                        catch( ParseException pe )
                        {
                            if( Log.logger.isEnabled( Level.ERROR ) )
                                Log.logger.trace( TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:",
                                                pe );
                        }
                        break;

                    case 3:
                    case 29:
                        if( s_dateTimeFormat == null ) s_dateTimeFormat = new SimpleDateFormat(ISO_DATE_TIME_FORMAT, Locale.ENGLISH);
                        try
                        {
                            synchronized( s_dateTimeFormat ) { max = s_dateTimeFormat.parse( value ); }
                        }
                        catch( ParseException pe )
                        {
                            if( Log.logger.isEnabled( Level.ERROR ) )
                                Log.logger.trace( TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:",
                                                pe );
                        }
                        break;

                    case 4:
                    case 30:
                        if( s_timeFormat == null ) s_timeFormat = new SimpleDateFormat(ISO_TIME_FORMAT, Locale.ENGLISH);
                        try
                        {
                            synchronized( s_timeFormat ) { max = s_timeFormat.parse( value ); }
                        }
                        catch( ParseException pe )
                        {
                            // A time limit with a missing field, such as "12:30", does not fit the
                            // pattern, so it is logged and the maximum stays null.
                            if( Log.logger.isEnabled( Level.ERROR ) )
                                Log.logger.trace( TraceType.NOTE, Level.ERROR, getClass(), methodName, "********** unexpected exception:",
                                                pe );
                        }
                        break;

                    default:
                        break;
                }
            }
        }
        else
        {
            // MAXLEN for types 1 and 20, parsed the same way as MINLEN.
            String value = prop.getQualifier( "MAXLEN" );

            if( value != null )
            {
                max = new Integer( value );
            }
        }

        return max;
    }

    /**
     * Static so it can be called on a bare Property; the constructor uses it to fill m_valueType.
     * Each Property type code maps to exactly one value type, except where a name, enum data or
     * units change the result.
     */
    public static int translatePropertyType( Property prop )
    {
        // Zero is returned for any unlisted type code, and for a type 1 property whose name is not
        // one of the three checked below.
        int valueType = 0; // undefined

        switch( prop.getType() )
        {
            case 1:
                // Only type 1 depends on the property's name, and the match is exact and
                // case-sensitive.
                if( prop.getName().equals( "DisplayName" ) )
                {
                    valueType = 31;
                }
                else if( prop.getName().equals( "ObjectType" ) )
                {
                    valueType = 32;
                }
                else if( prop.getName().equals( "AccessState" ) )
                {
                    valueType = 34;
                }
                break;

            case 2:
                valueType = 13;
                break;

            case 3:
                valueType = 14;
                break;

            case 4:
                valueType = 15;
                break;

            case 5:
                valueType = 1;
                break;

            case 6:
                valueType = 2;
                break;

            case 7:
                valueType = 3;

                // Types 7 and 10 become value type 11 when the Property has an ENUM qualifier or
                // an enum list. getDisplayValue then treats the value as a label index. For
                // example, type 7 with enum labels gives 11, and without them gives 3.
                if( prop.getQualifier( "ENUM" ) != null || prop.getEnumValues() != null )
                {
                    valueType = 11;
                }
                break;

            case 8:
                valueType = 4;
                break;

            case 9:
                valueType = 7;
                break;

            case 10:
                valueType = 8;

                if( prop.getQualifier( "ENUM" ) != null || prop.getEnumValues() != null )
                {
                    valueType = 11;
                }
                break;

            case 11:
                valueType = 9;
                break;

            case 12:
                valueType = 10;
                break;

            case 13:
                // Only a UNITS qualifier of exactly "%" gives 33, for both type 13 and type 14.
                // Any other units text, or none, gives 5 or 6.
                String units = prop.getQualifier( "UNITS" );

                if( units != null && units.equals( "%" ) )
                {
                    valueType = 33;
                }
                else
                {
                    valueType = 5;
                }
                break;

            case 14:
                // Reuses the units variable declared in the previous case, because all cases of a
                // switch share one scope.
                units = prop.getQualifier( "UNITS" );

                if( units != null && units.equals( "%" ) )
                {
                    valueType = 33;
                }
                else
                {
                    valueType = 6;
                }
                break;

            case 15:
                valueType = 12;
                break;

            case 20:
                valueType = 16;
                break;

            case 21:
                valueType = 19;
                break;

            case 22:
                valueType = 20;
                break;

            case 23:
                valueType = 17;
                break;

            case 24:
                valueType = 18;
                break;

            case 25:
                valueType = 27;
                break;

            case 26:
                valueType = 26;
                break;

            case 27:
                valueType = 25;
                break;

            case 28:
                valueType = 28;
                break;

            case 29:
                valueType = 29;
                break;

            case 30:
                valueType = 30;
                break;

            case 31:
                valueType = 21;
                break;

            case 32:
                valueType = 22;
                break;

            case 33:
                valueType = 23;
                break;

            case 34:
                valueType = 24;
                break;

            default:
                break;
        }
        return valueType;
    }

    /**
     * Compares string properties by their collated display values, other properties through the wrapped Property.
     * Returns -1 when the other property is null or has a different value type.
     */
    public int compareTo( INavProperty property )
    {
        int result = -1; // assume no match

        // A null argument yields -1; properties of different value types are ordered by value type.
        if( property != null && property.getValueType() != m_valueType )
        {
            // For example, if this value type is 3 and the other is 5, the result is -1; with the
            // types swapped, it is 1.
            result = ( m_valueType < property.getValueType() ) ? -1 : 1;
        }
        else if( property != null )
        {
            // The branch depends only on this Property's type. The other property's display value
            // is used as it comes.
            if( m_prop.getType() == 1 )
            {
                // Uses locale-sensitive collation from ICU rather than String.compareTo, and the
                // display value may be an enum label.
                result = getCollator().compare( getDisplayValue(), property.getDisplayValue() );
            }
            else
            {
                if( property instanceof UsmiProperty )
                {
                    UsmiProperty usmiProp = (UsmiProperty) property;
                    // The two wrapped Properties are compared directly through Property.compareTo.
                    result = m_prop.compareTo( usmiProp.m_prop );
                }
                else
                {
                    // An argument that is not a UsmiProperty, has the same value type and is not a
                    // type 1 property cannot be compared, so this throws.
                    throw new ClassCastException();
                }

            }
        }

        return result;
    }

    /**
     * Lazily creates a collator for the current navigator locale.
     */
    private Collator getCollator()
    {
        if( m_collator == null )
        {
            m_collator = Collator.getInstance( NavLocale.current() );
        }

        return m_collator;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Printing a property may store an enum label as a side effect, because getDisplayValue
        // can do that.
        return getDisplayValue();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        // Depends only on m_prop, which matches equals, so equal objects get equal hash codes.
        result = PRIME * result + ( ( m_prop == null ) ? 0 : m_prop.hashCode() );
        return result;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals( Object obj )
    {
        if( this == obj ) return true;
        if( obj == null ) return false;
        // Requires the exact same class, so a subclass instance never equals a plain UsmiProperty.
        // Value type, value state and m_modified are not compared.
        if( getClass() != obj.getClass() ) return false;
        final UsmiProperty other = (UsmiProperty) obj;
        if( m_prop == null )
        {
            if( other.m_prop != null ) return false;
        }
        else if( !m_prop.equals( other.m_prop ) ) return false;
        return true;
    }

}
