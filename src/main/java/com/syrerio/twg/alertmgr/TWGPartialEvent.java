package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SessionService;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGMessageFormat;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/**
 * <p>
 * The TWGPartialEvent class encapsulates the data about an event: its
 * type (family and qualifiers), severity, date of occurrence, the managed
 * object and group it is about, its text with substitution values, flags
 * and event ids.
 * </p>
 *
 * <p>
 * A <code>TWGPartialEvent</code> can be serialized into and read back from
 * an <code>IntelByteBuffer</code>.
 * </p>
 */
public class TWGPartialEvent implements Serializable {

    /**
     * When instantiating an event the last instance id is requested. It is 
     * important that this number is not the same as the previous instanced id.
     */
    private static long lastInstanceId = 0L;
    /**
     * The id of this server, obtained from the ServiceNode class.
     */
    private static byte[] serverId = null;
    /**
     * The id of this process by grabbing an int from the Random class.
     */
    private static byte [] processId = null;
    
    static final long serialVersionUID = -3281217667481255749L;

    /**
     * The old partial event version number.
     */
    private final static short PARTIAL_EVENT_VERSION_ONE = 0x0001;
    
    /** A constant that represents the header of messages from this class. */
    private final static String RAS_HEADER = "TWGPartialEvent: ";

    /**
     * Partial event version number two.
     */
    private final static short PARTIAL_EVENT_VERSION_TWO = 0x0002;

    /**
     * Current partial event version number.
     */
    private final static short PARTIAL_EVENT_VERSION_THREE = 0x0003;

    // data about the event type
    long key;                       // handed out and used by AlertManager
    String typeFamily;              // localized event class name
    String[] typeQualifiers;        // localized event class (sub)qualifiers
    /** A short containing the severity of the event. */
    short severity = EVENT_SEVERITY_UNKNOWN; // severity or urgency of event
    /**
     * 0 means no group is associated.
     */
    long groupId;
    long managedObjectId;
    
    

    // Names of the group and the managed object, provided as a convenience
    // so that consoles don't have to look them up.
    String groupName;
    String managedObjectName;

	String senderName;

    String textTemplate;     // the unprocessed template text of event message
    Locale textLocale;      // the locale of the textTemplate
    // These variables specifie a unique string that can be mapped into the 
    // supportedLocales.
    // At the end of the day, it is the mapping to supportedLocales that identifies
    // the textTemplate
    String textBundleName;
    String textKeyword;
    
    Date date;           // the date object of when the event occurred
    /**
     * Bit set of EVENT_FLAGS_* values. EVENT_FLAGS_ALERT is 0 and so is never a set bit.
     */
    int flags;
    
    // data about the variable portion of the event message
    Object[] subVars;       // array of replacement data

    long eventId;

    /**
     * A non-empty array marks a summary event.
     */
    long[] childEventIds;

    // variables for the serialization process
    static final int OFF_DATE = 18;
    /**
     * Byte offset of the type family offset slot. After the date at OFF_DATE (4+4+2+8 = 18) come
     * date 8, severity 2, group id 8, managed object id 8, flags 4, group name offset 4 and
     * managed object name offset 4: 18+8+2+8+8+4+4+4 = 56. Reordering the header changes both
     * constants.
     */
    static final int OFF_OFF_TYPE_FAMILY = 56;

    // Constants that define the type hierarchy
    /** Constant that represents a service type. */
    public static final String BOSSMAN = "Director";

    /** Constant that represents a service type. */
    public static final String SNMP = "SNMP";

    /** Constant that represents a service type. */
    public static final String TEC = "TEC";

    /** Constant that represents a service type. */
    public static final String TEST = "Test";

    /** Constant that represents a service type. */
    public static final String ACTION = "Action";

    /** Constant that represents delimiter string. */
    public static final String EVENT_TYPE_DELIMITER = ".";

    // Constants that represent severity levels
    /** The count of severity levels. */
    public static final short SEVERITY_COUNT = 6;
    /** Constant that represents a severity level. */
    public static final short EVENT_SEVERITY_FATAL = 0x0000;
    /** Constant that represents a severity level. */
    public static final short EVENT_SEVERITY_CRITICAL = 0x0001;
    /** Constant that represents a severity level. */
    public static final short EVENT_SEVERITY_MINOR = 0x0002;
    /** Constant that represents a severity level. */
    public static final short EVENT_SEVERITY_WARNING = 0x0003;
    /** Constant that represents a severity level. */
    public static final short EVENT_SEVERITY_HARMLESS = 0x0004;
    /** Constant that represents a severity level. */
    public static final short EVENT_SEVERITY_UNKNOWN = 0x0005;

    // Constants that represent event category
    /** The count of categories. */
    public final static int CATEGORY_COUNT = 2;
    /** Constant that represents the category of an event. */
    public static final int EVENT_CATEGORY_ALERT = 0x0000;
    /** Constant that represents the category of an event. */
    public static final int EVENT_CATEGORY_RESOLUTION = 0x0001;

    // Constants that represent flags
    /** Flag for an TWGPartialEvent object. */
    public static final int EVENT_FLAGS_ALERT = 0x00000000;
    /** Flag for an TWGPartialEvent object. */
    public static final int EVENT_FLAGS_RESOLUTION = 0x00000001;
    /** Flag for an TWGPartialEvent object. */
    public static final int EVENT_FLAGS_QUEUED = 0x00000002;
    /** Flag for an TWGPartialEvent object. */
    public static final int EVENT_FLAGS_FAILOVER_COPY = 0x00000004;
    /** Flag for an TWGPartialEvent object. */
    public static final int EVENT_FLAGS_FORWARDED = 0x00000008;
    /**
     * Flag on an TWGPartialEvent object.  This flag indicates that
     * the event is a child event.
     */
    public static final int EVENT_FLAGS_CHILD = 0x0000010;
    /**
     * Flag on an TWGPartialEvent object.  This flag indicates that
     * the event is an out of band event.
     */
    public static final int EVENT_FLAGS_OUT_OF_BAND = 0x0000020;
    /**
     * Flag to indicate that an alert is being resent.
     */
    public static final int EVENT_FLAGS_RESENT = 0x0000040;
    /** Flag for an TWGPartialEvent object. */
    public static final int FLAG_IGNORE = 0x0000100;

    static Logger logger = Logger.getLogger("com.syrerio.twg.alertmgr.TWGPartialEvent");


    /**
     * <p>
     * Constructs a new TWGPartialEvent object.
     * </p>
     *
     * @param   family    the event type family
     * @param   qualifiers  the event type qualifiers (may be null)
     * @param   severity  the severity level of the event
     * @param   groupId   the internal id of the group with which the managedObjectId is associated. Set to 0 if no group is associated.
     * @param   managedObjectId the internal id of the managed object related to this event
     * @param   textTemplate  the text template for composing the text of the event
     * @param   textLocale    the locale of the textTemplate
     * @param   subVars  array of subvars used to complete the text.
     * @param   flags variable to hold flags option bits. Allowable values are EVENT_FLAGS_ALERT, EVENT_FLAGS_RESOLUTION, EVENT_FALGS_QUEUED, EVENT_FLAGS_FAILOVER_COPY and EVENT_FLAGS_FORWARDED.
     */
    public TWGPartialEvent(String family, String[] qualifiers, short severity, long groupId, long managedObjectId,
						   String textTemplate, Locale textLocale, Object[] subVars, int flags) {
		// Null family and qualifiers get placeholder values here, so setTypeFamily's "Director"
		// default is never reached from this constructor.
		if (family == null) {
			family = new String("family");
		}

        if (qualifiers == null) {
            qualifiers = new String[1];
			qualifiers[0] = new String("qualifier");
        }

        setTypeFamily(family);
        setTypeQualifiers(qualifiers);
        setSeverity(severity);
        setGroupId(groupId);
		setManagedObjectId(managedObjectId);

        // The template is kept only when a locale comes with it. textLocale ends up as the
        // argument either way, since setSourceLocale and setTextLocale write the same field.
        if ((textTemplate != null) && (textLocale != null)) {
            setTextTemplate(textTemplate);
            setSourceLocale(textLocale);
        }
        setTextLocale(textLocale);
        setSubVars(subVars);
        setFlags(flags);
        setDate(new java.util.Date());
		// The event id is 0 when no server id can be obtained.
		setEventId(generateEventId());
    }

    /**
     * Copy constructor.
     * @param partialEvent
     */
    public TWGPartialEvent(TWGPartialEvent partialEvent) {
		// The copy shares the subVars and childEventIds arrays with the source. Qualifiers go into
		// a new array and the date into a new Date.
		this.setKey(partialEvent.getKey());
        this.setTypeFamily(partialEvent.getTypeFamily());
        this.setTypeQualifiers(partialEvent.getTypeQualifiers());
        this.setSeverity(partialEvent.getSeverity());
		this.setGroupId(partialEvent.getGroupId());
        this.setManagedObjectId(partialEvent.getManagedObjectId());
        this.setGroupName(partialEvent.getGroupName());
        this.setManagedObjectName(partialEvent.getManagedObjectName());
        this.setTextTemplate(partialEvent.getTextTemplate());
        this.setSourceLocale(partialEvent.getSourceLocale());
        this.setSubVars(partialEvent.getSubVars());
        this.setFlags(partialEvent.getFlags());
        this.setDate(partialEvent.getDateAsLong());
		this.setSenderName(partialEvent.getSenderName());
		this.setTextKeyword(partialEvent.getTextKeyword());
		this.setTextBundleName(partialEvent.getTextBundleName());
		this.setEventId(partialEvent.getEventId());
		this.setChildEventIds(partialEvent.getChildEventIds());
    }

    /**
     * Get the key of this event object.
     *
     * @return the key of this event.
     */
    public long getKey() {
        return this.key;
    }

    /**
     * Set the key of this event object.
     *
     * @param key
     */
    public void setKey(long key) {
        this.key = key;
    }

    /**
     * Gets the externally known id of the managed object associated with this object.
     * @return the managedObjectId
     */
    public long getManagedObjectId() {
        return managedObjectId;
    }

    /**
     * Sets the managed object id to be associated with this object.
     * @param mo the managedObjectId to set
     */
    public void setManagedObjectId(long mo) {
        this.managedObjectId = mo;
    }

    /**
     * Gets the id of the group with which the managed object associated with this object is associated.
     * @return the groupId associated with this object.
     */
    public long getGroupId() {
        return groupId;
    }

    /**
     * Sets the id of the group with which the managed object associated with this object is associated.
     * @param grpId the groupId to associate with the managed object related to this object.
     */
    public void setGroupId(long grpId) {
        this.groupId = grpId;
    }

    /**
     * Retrieves the managed object name associated with the partial event.
     * @return the managed object name.
     */
    public String getManagedObjectName() {
        return managedObjectName;
    }

    /**
     * Sets the manage objects name associated with the partial event.
     * @param name
     */
    public void setManagedObjectName(String name) {
        this.managedObjectName = name;
    }

    /**
     * Retrieves the group name associated with the partial event.
     * @return the group name.
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the group name associated with the partial event.
     * @param name the name to set.
     */
    public void setGroupName(String name) {
        this.groupName = name;
    }

    /**
     * <p>
     * Sets the event type family for this TWGPartialEvent object.
     * </p>
     *
     * @param family  the event type family
     */
    public void setTypeFamily(String family) {
        // A null family becomes BOSSMAN, "Director".
        if (family != null) {
            this.typeFamily = family;
        }
        else {
			this.typeFamily = BOSSMAN;
        }
    }

    /**
     * <p>
     * Sets the event type qualifiers for this TWGPartialEvent object.
     * </p>
     *
     * @param qualifiers  the array of event type qualifiers
     */
    public void setTypeQualifiers(String[] qualifiers) {
        // Each '.' becomes '_' so that getType, which joins with '.', yields one segment per
        // qualifier: {"a.b","c"} under family "F" gives "F.a_b.c". An empty array leaves the
        // current qualifiers unchanged, and elements must not be null.
        if (qualifiers != null) {
            int numQualifiers = qualifiers.length;

            if (numQualifiers > 0) {
                this.typeQualifiers = new String[numQualifiers];
                for (int i = 0; i < numQualifiers; i++) {
                    // convert all delimiters to underscore
                    this.typeQualifiers[i] = qualifiers[i].replace('.', '_');
                }
            }
        }
        else {
            this.typeQualifiers = null;
        }
    }

    /**
     * Sets the localized type family as is.
     * @param f The localized string to set.
     */
    public void setLocalizedTypeFamily(String f) {
        // Unlike setTypeFamily, there is no default for null.
        this.typeFamily = f;
    }

    /**
     * Set the replacement qualifiers for the type of this event, as is.
     * @param qualifiers The array of string to use as the qualifiers.
     */
    public void setReplacementQualifiers(String[] qualifiers) {
        // Unlike setTypeQualifiers, the array is kept as is, with no copy and no '.' replacement,
        // so getType may then show more segments than there are qualifiers.
        this.typeQualifiers = qualifiers;
    }


    /**
     * <p>
     * Sets the array of substitution values used to complete the text
     * template.
     * </p>
     *
     * @param   parms  array of template substitution values
     */
    public void setSubVars(Object[] parms) {
        this.subVars = parms;
    }

    /**
     * <p>
     * Returns the event severity for this TWGPartialEvent object.
     * </p>
     *
     * @return  the event's severity
     */
    public short getSeverity() {
        return (this.severity);
    }

    /**
     * <p>
     * Set the event severity for this TWGPartialEvent object.
     * </p>
     *
     * @parm    sev  the event's severity
     */
    public void setSeverity(short sev) {
        this.severity = sev;
    }

    /**
     * <p>
     * Returns the flags associated with this TWGPartialEvent object. See
     * contstants definded above for values returned.
     * </p>
     *
     * @return  flags associated with this object
     */
    public int getFlags() {
        return this.flags;
    }

    /**
     * <p>
     * Set flags associated with this TWGPartialEvent object. See contstants
     * definded above for allowed values.
     * </p>
     *
     * @param flags the flags associated with this object
     */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * <p>
     * Determines if the event has been queued up.
     * </p>
     *
     * @return  true if this is an event that has been queued up, or false if not
     */
    public boolean isaQueuedEvent() {
        if ((this.flags & EVENT_FLAGS_QUEUED) == EVENT_FLAGS_QUEUED) return true;
        return false;
    }

    /**
     * <p>
     * Sets whether the event was queued up.
     * </p>
     */
    public void setQueuedEvent() {
        this.flags = this.flags | EVENT_FLAGS_QUEUED;
    }

    /**
     * <p>
     * Set a queued event according to the value of <code>b</code>.
     * </p>
     *
     * @param b  <code>true</code> indicates a queued event
     */
    public void setQueuedEvent(boolean b) {
        if (b) {
            this.flags = this.flags | EVENT_FLAGS_QUEUED;
        }
        else {
            this.flags = this.flags & ~EVENT_FLAGS_QUEUED;
        }
    }

    /**
     * <p>
     * Determines whether the event is a failover copy.
     * </p>
     *
     * @return  <code>true</code> if this is an event that was
     *          sent from a failed event server, or <code>false</code> if not
     */
    public boolean isaFailoverCopy() {
        if ((this.flags & EVENT_FLAGS_FAILOVER_COPY) == EVENT_FLAGS_FAILOVER_COPY) return true;
        return false;
    }

    /**
     * <p>
     * Sets whether the event is a failover copy.
     * </p>
     *
     * @param b  <code>true</code> indicates a failover copy
     */
    public void setFailoverCopy(boolean b) {
        if (b) {
            this.flags = this.flags | EVENT_FLAGS_FAILOVER_COPY;
        }
        else {
            this.flags = this.flags & ~EVENT_FLAGS_FAILOVER_COPY;
        }
    }

    /**
     * <p>
     * Determines whether the event is a forwarded event.
     * </p>
     *
     * @return  <code>true</code> if this is a forwarded event; <code>false</code> if not
     */
    public boolean isaForwardedEvent() {
        if ((this.flags & EVENT_FLAGS_FORWARDED) == EVENT_FLAGS_FORWARDED) return true;
        return false;
    }

    /**
     * <p>
     * Marks the event as forwarded.
     * </p>
     */
    public void setForwardedEvent() {
        this.flags = this.flags | EVENT_FLAGS_FORWARDED;
    }

    /**
     * <p>
     * Set a forwarded event to the value of <code>b</code>.
     * </p>
     *
     * @param b  <code>true</code> indicates a forwarded event
     */
    public void setForwardedEvent(boolean b) {
        if (b) {
            this.flags = this.flags | EVENT_FLAGS_FORWARDED;
        }
        else {
            this.flags = this.flags & ~EVENT_FLAGS_FORWARDED;
        }
    }

    /**
     * <p>
     * Indicates whether the event is a child event.
     * </p>
     *
     * @return  <code>true</code> if this is an child event, or <code>false</code> otherwise
     */
    public boolean isaChildEvent() {
        if ((this.flags & EVENT_FLAGS_CHILD) == EVENT_FLAGS_CHILD) return true;
        return false;
    }

    /**
     * <p>
     * Sets whether the event is a child event.
     * </p>
     *
     * @param b  <code>true</code> if this is an child event, or <code>false</code> otherwise
     */
    public void setChildEvent(boolean b) {
        if (b) {
            this.flags = this.flags | EVENT_FLAGS_CHILD;
        }
        else {
            this.flags = this.flags & ~EVENT_FLAGS_CHILD;
        }
    }

    /**
     * <p>
     * Determines whether the event is an out of band event.
     * </p>
     *
     * @return  <code>true</code> if this is an out of band event, and <code>false</code> if not
     */
    public boolean isanOutOfBandEvent() {
        if ((this.flags & EVENT_FLAGS_OUT_OF_BAND) == EVENT_FLAGS_OUT_OF_BAND) return true;
        return false;
    }

    /**
     * <p>
     * Determines whether the alert is a repeat of prior alert.
     * </p>
     *
     * @return  <code>true</code> if this is a repeat alert, and
     * <code>false</code> if not
     */
    public boolean isResent() {
        if ((this.flags & EVENT_FLAGS_RESENT) == EVENT_FLAGS_RESENT) return true;
        return false;
    }

    /**
     * <p>
     * Setas the TWGPartialEvent object as an out of band event.
     * </p>
     */
    public void setOutOfBandEvent() {
        this.flags = this.flags | EVENT_FLAGS_OUT_OF_BAND;
    }

    /**
     * <p>
     * Setas the TWGPartialEvent object as an resent alert.
     * </p>
     */
    public void setResent() {
        this.flags = this.flags | EVENT_FLAGS_RESENT;
    }

    /**
     * <p>
     * Sets or clears the out of band event flag.
     * </p>
     *
     * @param b  <code>true</code> sets, <code>false</code> clears the flag
     */
    public void setOutOfBandEvent(boolean b) {
        if (b) {
            this.flags = this.flags | EVENT_FLAGS_OUT_OF_BAND;
        }
        else {
            this.flags = this.flags & ~EVENT_FLAGS_OUT_OF_BAND;
        }
    }

    /**
     * <p>
     * Retrieves the event type family.
     * </p>
     *
     * @return  the event type family of this TWGPartialEvent object
     */
    public String getTypeFamily() {
        return (this.typeFamily);
    }

    /**
     * <p>
     * Returns the number of type qualifiers for this <code>TWGPartialEvent</code> object.
     * </p>
     *
     * @return the count of type qualifiers
     */
    public int getNumTypeQualifiers() {
        if (this.typeQualifiers != null) {
            return (this.typeQualifiers.length);
        }
        return 0;
    }

    /**
     * <p>
     * Returns the number of substitution values for this <code>TWGPartialEvent</code> object.
     * </p>
     *
     * @return the count of substitution values
     */
    public int getNumSubVars() {
        if (this.subVars != null) {
            return (this.subVars.length);
        }
        return 0;
    }


    /**
    * <p>
    * Returns the event qualifiers associated with this TWGPartialEvent object.
    * </p>
    *
    * @return  the event type qualifiers of this TWGPartialEvent object
    */
    public String[] getTypeQualifiers() {
        return (this.typeQualifiers);
    }

    /**
     * <p>
     * Returns the array of substitution values used to complete the text
     * template.
     * </p>
     *
     * @return  array of template substitution values
     */
    public Object[] getSubVars() {
        return (this.subVars);
    }


    /**
     * <p>
     * Returns the value of an indexed event type qualifier.
     * </p>
     *
     * @param   index  the qualifier's index (0 is the most general qualifier)
     * @return  the event type qualifier value at the indexed position
     */
    protected String getTypeQualifier(int index) {
        String typeQualifier = null;

        // A missing array or an out-of-range index gives null, not an exception.
        if ((typeQualifiers != null) && ((index >=0) && (index < typeQualifiers.length))) {
            typeQualifier = typeQualifiers[index];
        }
        return (typeQualifier);
    }

    /**
     * <p>
     * Returns the value of an indexed Subvar.
     * </p>
     *
     * @param   index  the subvar's index
     * @return  the event subvar value at the indexed position
     */
    public Object getSubVar(int index) {
        Object subVar = null;

        // Same bounds rule as getTypeQualifier: null instead of an exception.
        if ((subVars != null) && ((index >=0) && (index < subVars.length))) {
            subVar = subVars[index];
        }
        return (subVar);
    }

    /**
     * Returns the text for this event, with all substitution values
     * inserted in their place(s).
     * @return the string of text for this event.
     */
    public String getText() {
        // getTextTemplate may look up bundle text and change textKeyword and textLocale as a side
        // effect.
        String text = getTextTemplate();
        if (getSubVars() != null) {
            // apply the subVars if any
            if (text != null) {
                try {
                    // Fills the template from subVars. A format error leaves the unformatted
                    // template as the result.
                    TWGMessageFormat message = new TWGMessageFormat(getTextTemplate());
                    text = message.format(getSubVars());
                }
                catch (IllegalArgumentException iae) {
                    // Ignore this; the unformatted template is returned.
                }
            }
        }
        else {
            // se even if there are no subVars, we have to apply
            // the message filter in order to strip out any ' type
            // characters that would otherwise mess up our %1, etc.
            try {
                if (text != null) {
                    TWGMessageFormat message = new TWGMessageFormat(text);
                    text = message.format(new Object[0]);
                }
            }
            catch (IllegalArgumentException iae) {
                // Ignore this; the unformatted template is returned.
            }
        }
        return text;
    }

    /**
     * Gets the text template for this event, including any substitution
     * values that may be in it.
     * @return the string of text for this event.
     */
    public String getTextTemplate() {
        
	/*
	 * If a text bundle name is set, the text is looked up in that bundle
	 * by the text keyword (or by the template when no keyword is set),
	 * in the locale of the current session. Otherwise the textTemplate
	 * itself is the text.
	 */
        
		if ((textBundleName != null) && (!textBundleName.equals(""))) {
            // With no keyword, the template is used as the lookup key and saved into textKeyword,
            // so from then on it is also serialized as the keyword.
            if ((textKeyword == null) || (textKeyword.equals(""))) {
                if ((textTemplate != null) && (!textTemplate.equals(""))) {
                    textKeyword = textTemplate;
                } else {
                    // A bundle name with neither keyword nor template gives empty text.
                    return new String("");
                }
            }
            
            // When there is a current session, its locale overwrites textLocale on every call.
            // This also changes getSourceLocale and what gets serialized. A MessageException only
            // logs and keeps the previous locale.
            try {
                ISession is = SessionService.getCurrent();                 
                if (is != null) {
                    textLocale = is.getLocale();                
                    logger.log(Level.FINEST,"com.ibm.sysmgmt.utils.SessionService.getCurrent().getLocale()="+textLocale);
                } else {
                    logger.log(Level.FINEST,"com.ibm.sysmgmt.utils.SessionService.getCurrent() is null");
                }
            } catch (MessageException me) {
                logger.log(Level.INFO, "Try to get locale from current session, failed...throw MessageException:");
                logger.log(Level.INFO, me.getMessage());
            }

            // With no session locale and no previous locale, the JVM default is stored in
            // textLocale.
            if (textLocale == null) {
                textLocale = Locale.getDefault();
                logger.log(Level.FINEST,"Locale.getDefault()="+textLocale);
            }
            
            ResourceBundle bundle = null;
            String value=null;

            try{
                bundle = ResourceBundle.getBundle(textBundleName,textLocale);
                logger.log(Level.FINE,"Found bundle:@@"+bundle+"@@ with basename:"+textBundleName+" and locale:"+textLocale+" by ResourceBundle.getBundle");
            }catch(MissingResourceException mre){
                logger.log(Level.FINE,"Cannot find any bundle with basename:"+textBundleName+" and locale:"+textLocale+" by ResourceBundle.getBundle");
                logger.log(Level.FINE,mre.getMessage());
            }
            
            // Second lookup path through MultiLocaleBundle, used only when
            // ResourceBundle.getBundle fails.
            if(bundle == null){
                try {
                    MultiLocaleBundle mlBundle = MultiLocaleBundle.getSharedBundle(textBundleName);
                    bundle = mlBundle.GetBundleForLocale(textLocale);
                    logger.log(Level.FINE,"Found bundle:@@"+bundle+"@@ with basename:"+textBundleName+" and locale:"+textLocale+" by MultiLocaleBundle.getSharedBundle and GetBundleForLocale");
                } catch (MissingResourceException mre) {
                    logger.log(Level.WARNING,"Cannot find any bundle with basename:"+textBundleName+" and locale:"+textLocale+" by MultiLocaleBundle.getSharedBundle and GetBundleForLocale");
                    logger.log(Level.WARNING,mre.getMessage());
                    // When no bundle or no key is found, the key itself is returned as the text.
                    return textKeyword; 
                }
            }

            try{ 
                value = bundle.getString(textKeyword);
            }catch(MissingResourceException mre){
                logger.log(Level.WARNING,"Cannot find the value with resource bundle:"+textBundleName+" and key:"+textKeyword);
                logger.log(Level.WARNING,mre.getMessage());
                return textKeyword; 
            }
            
            if (value == null) {
                logger.log(Level.SEVERE,"impossible path:search key word faild, why not throw a MissingResourceException!");
                return new String("");
            }
            
            return value;
            
        }
        // Without a bundle name the result is the template, or "" when there is none. This method
        // never returns null.
        if (textTemplate == null) return new String("");
        return textTemplate;

    }

    /**
     * Sets the text template for this event, including any substitution
     * values that may be in it.
     * @param textTemplate the string of text for this event.
     */
    public void setTextTemplate(String textTemplate) {
        this.textTemplate = textTemplate;
    }
    
    /**
     * Gets the TextBundleName for this event.
     * @return the string representing the TextBundleName for this event.
     */
    public String getTextBundleName() {
        return textBundleName;
    }
    
    /**
     * Sets the TextBundleName for this event.
     * @param bundleName the string representing the TextBundleName for this event.
     */
    protected void setTextBundleName(String bundleName) {
        textBundleName=bundleName;
    }
    
    /**
     * Gets the textKeyword for this event.
     * @return the string representing the textKeyword for this event, along with the associated TextBundleName defines the localized string to be displayed for this event.
     */
    public String getTextKeyword() {
        return textKeyword;
    }
    
    /**
     * Sets the textKeyword for this event.
     * @param keyword the string representing the textKeyword for this event, along with the associated TextBundleName defines the localized string to be displayed for this event.
     */
    protected void setTextKeyword(String keyword) {
        textKeyword=keyword;
    }
    /**
     * Convenience function to set the textKeyword and textBundleName.
     * This does the null checks for you.
     * @param keyword The keyword.
     * @param bundleName The bundleName.
     */
    public void setTextKeywordAndBundleName(String keyword, String bundleName) {
        // If either argument is null, neither field is changed.
        if ((keyword != null) && (bundleName != null)) {
            this.setTextKeyword(keyword);
            this.setTextBundleName(bundleName);
        }
    }
    
    /**
     * Returns the locale related to the source text of this event.
     * @return the locale of the source text.
     */
    public Locale getSourceLocale() {
        return (textLocale);
    }
    
    /**
     * Sets the locale related to the source text of this event.
     * @param locale the locale of the source text.
     */
    public void setSourceLocale(Locale locale) {
        this.textLocale = locale;
    }    


    /**
     * Returns the locale related to the text of the event.
     * @return The textLocale for the class.
     * @see #getSourceLocale  the source text for the event.
     */
    public Locale getTextLocale() {
        return this.textLocale;
    }

    /** Sets the text locale of the string.
     * @param locale The localeT to use.
     */
    public void setTextLocale(Locale locale) {
        this.textLocale = locale;
    }


    /**
     * <p>
     * Returns the hierarchical type for this TWGPartialEvent object.
     * </p>
     *
     * @return  the dot-delimited, hierarchical event type of this TWGPartialEvent object
     */
    public String getType() {
        StringBuffer type = new StringBuffer(getTypeFamily());
        for (int i = 0; i < this.getNumTypeQualifiers(); i++) {
            type.append(EVENT_TYPE_DELIMITER);
            type.append(this.getTypeQualifier(i));
        }
        return (type.toString());
    }

    /**
     * <p>
     * Returns the hierarchical type for this TWGPartialEvent object as an array
     * of string.
     * </p>
     *
     * @return  the hierarchical event type of this TWGPartialEvent object as an array of strings
     */
    public String[] getTypeArray() {
        // Element 0 is the family, followed by the qualifiers, so the length is numQualifiers+1.
        int numQualifiers = getNumTypeQualifiers();
        String[] quals = new String[numQualifiers+1];
        quals[0] = typeFamily;

        if (typeQualifiers != null) {
            System.arraycopy(typeQualifiers, 0, quals, 1, numQualifiers);
        }
        return quals;
    }

    /**
     * <p>
     * Returns the hierarchical but non-localized type for this TWGPartialEvent object.
     * </p>
     *
     * @return  the non-localized, dot-hierarchical event type of this TWGPartialEvent object
     */
    public String getUglyType() {
        // Builds the same string as getType.
        StringBuffer type = new StringBuffer(getTypeFamily());
        for (int i = 0; i < this.getNumTypeQualifiers(); i++) {
            type.append(EVENT_TYPE_DELIMITER);
            type.append(this.getTypeQualifier(i));
        }
        return (type.toString());
    }

    /**
     * <p>
     * Returns a <code>String</code> representation of the hierarchical, but non-localized
     * type of the serialized <code>TWGPartialEvent</code> in the given bytes.
     * </p>
     *
     * @param   event  the bytes that contain the serialized event data
     */
    static String readEventType(byte[] event) {
        // Offsets here are relative to the start of the given array, which must therefore begin
        // with the event. The three values read are the consecutive header slots for family
        // offset, qualifier count and qualifier offset.
        IntelByteBuffer buf = new IntelByteBuffer(event);
        buf.SetOffset(OFF_OFF_TYPE_FAMILY);
        int off_typeFamily = buf.ReadLONG();
        int num_typeQualifiers = buf.ReadLONG();
        int off_typeQualifiers = buf.ReadLONG();

        String family = null;
        if (off_typeFamily > 0) {
            family = buf.ReadCompUnicode(off_typeFamily);
        }

        String[] qualifiers = null;
        if (num_typeQualifiers > 0) {
            qualifiers = new String[num_typeQualifiers];
            buf.SetOffset(off_typeQualifiers);

            for (int i = 0; i < num_typeQualifiers; i++) {
                // The qualifiers are read one after another from the cursor set just above.
                qualifiers[i] = buf.ReadCompUnicode();
            }
        }

        StringBuffer type = new StringBuffer(family);

        if (qualifiers != null) {
            for (int i = 0; i < qualifiers.length; i++) {
                type.append(EVENT_TYPE_DELIMITER);
                type.append(qualifiers[i]);
            }
        }
        return (type.toString());
    }


    /**
    * <p>
    * Returns the Date object on this <code>TWGPartialEvent</code> object.
    * </p>
    *
    * @return  the date, in milliseconds since the epoch (00:00:00 GMT, January 1, 1970), that this <code>TWGPartialEvent</code> object had occurred
    */
    public long getDateAsLong() {
        // Every constructor sets date, and setDate(Date) ignores null, so date is not null here.
        return (this.date.getTime());
    }

    public Date getDate() {
        return (this.date);
    }

    /**
    * <p>
    * Sets the Date object on this <code>TWGPartialEvent</code> object in as
    * milliseconds since the epoch as typically used in java.
    * </p>
    *
    * @param   date  the date that the event occurred in milliseconds since the epoch (00:00:00 GMT, January 1, 1970)
    */
    public void setDate(long date) {
        this.date = new java.util.Date(date);
    }

    /**
     * Sets the Date object to the specified object.
     * @param date  a date object
     */
    public void setDate(Date date) {
        // A null argument keeps the previous date.
        if (date != null) {
            this.date = date;
        }
    }


    public String getSenderName() {
        return senderName;
    }
    
    public void setSenderName(String name) {
        senderName = name;
    }


    /**
     * Retrieves the id of the event.  The id of the event is derived from
     * the server id, the process id and an instance stamp.
     * @return The id of the event.
     */
    public long getEventId() {
        return eventId;
    }
    
    /**
     * Sets the eventId of this object.
     * @param id The id to set.
     */
    public void setEventId(long id) {
        this.eventId = id;
    }

    /**
     * Gets the number of child eventids referenced by this object.
     * @return The number of childEventIds.
     */
    public int getNumChildEventIds() {
        if (childEventIds != null) {
            return childEventIds.length;
        }
        else {
            return 0;
        }
    }

    /**
     * Gets the array of childEventIDs.
     * @return childEventIds The array of childEventIds.
     */
    public long [] getChildEventIds() {
        return childEventIds;
    }
    /**
     * Sets the array of child event ids to childEventIds.
     * @param ids The array of child event ids to set.
     */
    public void setChildEventIds(long [] ids) {
        this.childEventIds = ids;
    }

    /**
     * Retrieves if this is a summary alert.
     * @return True if this is a summary event, false otherwise.
     */
    public boolean isaSummaryEvent() {
        // a summary event is one that has child events.
        return (getNumChildEventIds() > 0);
    }

    // --------------------------------------------------------------------------
    // Severity enum and user friendly representations.
    // --------------------------------------------------------------------------


    /** Retrieves the count of all severities.
     * @return The count of severities.
     */
    public static int getSeverityCount() {
        // Counts EVENT_SEVERITY_FATAL (0) through EVENT_SEVERITY_UNKNOWN (5).
        return TWGPartialEvent.SEVERITY_COUNT;
    }

    /**
     * Returns an user friendly representation of the severity of event. This is
     * locale aware.
     *
     * @return The localized string name for the severity.
     */
    public String toStringSeverity() {
        // Uses the JVM default locale, not the event's textLocale.
        return toStringSeverity(this.getSeverity(), Locale.getDefault());
    }

    /**
     * Returns an user friendly representation of the severity level.
     *
     * @param sev
     * @return the localized string name for the severity.
     */
    public static String toStringSeverity(int sev) {
        return toStringSeverity(sev, Locale.getDefault());
    }

    /**
     * Returns an user friendly representation of the severity level in the
     * locale passed in.
     *
     * @param index The severity constant as defined in this class.
     * @param locale The locale of the return string.
     */
    public static String toStringSeverity(int index, Locale locale) {
        String keyword;
        // Any value outside 0 to 4 is shown as unknown.
        switch (index) {
            case EVENT_SEVERITY_FATAL:
                keyword = "EVENT_SEVERITY_FATAL";
                break;
            case EVENT_SEVERITY_CRITICAL:
                keyword = "EVENT_SEVERITY_CRITICAL";
                break;
            case EVENT_SEVERITY_MINOR:
                keyword = "EVENT_SEVERITY_MINOR";
                break;
            case EVENT_SEVERITY_WARNING:
                keyword = "EVENT_SEVERITY_WARNING";
                break;
            case EVENT_SEVERITY_HARMLESS:
                keyword = "EVENT_SEVERITY_HARMLESS";
                break;
            default:
                keyword = "EVENT_SEVERITY_UNKNOWN";
        }


        String severity = null;
        String bundleName = "com.syrerio.twg.alertmgr.TWGEventSeverityBundle";
        try {
            // A missing bundle or a missing key returns the keyword itself.
            MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(bundleName);
            try {
                severity = bundle.getString(locale, keyword);
            }
            catch (MissingResourceException mre) {
                severity = keyword;
            }
        }
        catch (MissingResourceException mre) {
            severity = keyword;
        }

        return severity;
    }

    //--------------------------------
    //Flags
    //---------------------------------

    /**
     * Get the flags associated with the event and return them as a printable
     * string.
     * @return the flags.
     */
    public String toStringFlags() {
        String phrase=null;
        int flags = getFlags();

        // Only the resolution bit is reported, other flags are ignored, and the result has a
        // leading space.
        if ((flags & EVENT_FLAGS_RESOLUTION) == EVENT_FLAGS_RESOLUTION)
            phrase = " RESOLUTION";
        else
            phrase = " ALERT";

        return phrase;
    }

    //-------------------------------------------------------------------
    // Category getter and flip methods
    //-------------------------------------------------------------------

    /** Retrieves the category of the event.  The possibities are
     * EVENT_CATEGORY_ALERT or EVENT_CATEGORY_RESOLUTION, which denotes
     * if the event is a resolution or an alert.
     * @return The category of the alert.
     */
    public int getCategory() {
        // EVENT_FLAGS_ALERT is 0, so an alert is recognised by the absence of the resolution bit.
        int category;

        if ((this.flags & EVENT_FLAGS_RESOLUTION) == EVENT_FLAGS_RESOLUTION) {
            category = EVENT_CATEGORY_RESOLUTION;
        }
        else {
            category = EVENT_CATEGORY_ALERT;
        }

        return category;
    }

    /** Retrieves a count of the categories.
     * @return a count of the categories.
     */
    public static int getCategoryCount() {
        return CATEGORY_COUNT;
    }

    /**
     * Returns an user friendly representation of the category of event. This is
     * locale aware.
     *
     * @return The localized string name for the category.
     */
    public String toStringCategory() {
        return toStringCategory(this.getCategory(), Locale.getDefault());
    }

    /**
     * Returns an user friendly representation of the category.
     *
     * @param cat The category constant to get the string representation of.
     * @return the localized string name for the category.
     */
    public static String toStringCategory(int cat) {
        return toStringCategory(cat, Locale.getDefault());
    }

    /**
     * Returns an user friendly representation of the category level in the
     * locale passed in.
     *
     * @param index The category constant as defined in this class.
     * @param locale The locale of the return string.
     */
    public static String toStringCategory(int index, Locale locale) {
        String keyword = null;
        String category = null;

        switch (index) {
            case EVENT_CATEGORY_ALERT:
                keyword = "EVENT_CATEGORY_ALERT";
                break;
            case EVENT_CATEGORY_RESOLUTION:
                keyword = "EVENT_CATEGORY_RESOLUTION";
                break;
            default:
                // Unknown categories fall back to the alert keyword.
                keyword = "EVENT_CATEGORY_ALERT";
                break;
        }

        String err = null;
        String bundleName = "com.syrerio.twg.alertmgr.TWGEventServerBundle";
        try {
            // As for severities, a missing bundle or key returns the keyword.
            MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle(bundleName);
            try {
                category = bundle.getString(locale, keyword);
            }
            catch (MissingResourceException mre) {
                err = "String keyword " + keyword + " was not found in " + bundleName;
                category = keyword;
            }
        }
        catch (MissingResourceException mre) {
            err = "Bundle " + bundleName + " was not found ";
            category = keyword;
        }

        return category;
    }

    //--------------------------------------------------------
    // Serialization
    //--------------------------------------------------------

     /**
     * This method returns an IntelByteBuffer containing the serialized data of
     * an TWGPartialEvent object.
     * @return the serialized data of this TWGPartialEvent object.
     */
    public IntelByteBuffer toIntelByteBuffer() {
        // The buffer is sized exactly to the serialized length.
        int overallLen = sizeOfTWGPartialEvent();
        IntelByteBuffer buf = new IntelByteBuffer(overallLen);
        this.writeIntelByteBuffer(buf);
        return buf;
    }

     /**
     * <p>
     * This method writes the serialized data of an <code>TWGPartialEvent</code>
     * object into the specified buffer which should be positioned at the offset
     * at which you want the event data written.
     * </p>
     *
     * @param   buf  the <code>IntelByteBuffer</code> which is to contain the
     *          serialized event data
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf) {
        // Writes at the current offset and moves it past the event.
        int newOff = writeIntelByteBuffer(buf,buf.GetOffset());
        buf.SetOffset(newOff);
        return (newOff);
    }


    /**
     * <p>
     * Writes the serialized data of an <code>TWGPartialEvent</code> object into the specified
     * buffer at the specified offset.
     * </p>
     * @param   buf
     * @param   off
     */
    public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
        // Moving the start to the event's own position makes every offset stored in the header
        // relative to the event, not to the whole buffer. Start and offset are restored at the
        // end, so the caller's cursor is unchanged.
        int savedStart = buf.GetStart();
        int savedOffset = buf.GetOffset();
        buf.SetStart(savedStart+off);
        buf.SetOffset(0);

        // overallLen is computed before anything is written and stored in the header. It must
        // equal the bytes actually appended, because both this method and readTWGPartialEvent
        // return off+overallLen to find the next event.
        int overallLen = sizeOfTWGPartialEvent();
        int appendOff = sizeOfHdr();

        buf.WriteLONG(overallLen);
        buf.WriteLONG(appendOff);

        buf.WriteSHORT(PARTIAL_EVENT_VERSION_THREE);
        buf.WriteLong64(key);
        buf.WriteLong64(getDateAsLong());
        buf.WriteSHORT(getSeverity());
        buf.WriteLong64(getGroupId());
        buf.WriteLong64(getManagedObjectId());

        buf.WriteLONG(getFlags());

        // Setup offsets for variable length data fields -- ALWAYS in this order
        if (groupName != null) {
            // Each variable-length field puts its offset in the next header slot and its data at
            // appendOff. An offset of 0 marks an absent field; it cannot clash with real data,
            // because the header occupies the first 112 bytes. The order of these slots is the
            // order readTWGPartialEvent reads them.
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteCompUnicode(getGroupName(),appendOff);
        }
        else {
            buf.WriteLONG(0);
        }


        if (managedObjectName != null) {
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteCompUnicode(getManagedObjectName(),appendOff);
        }
        else {
            buf.WriteLONG(0);
        }
        if (typeFamily != null) {
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteCompUnicode(getTypeFamily(),appendOff);
        }
        else {
            buf.WriteLONG(0);
        }

        int numQualifiers = getNumTypeQualifiers();
        buf.WriteLONG(numQualifiers);
        if (typeQualifiers != null) {
            // Only one offset is stored for all qualifiers. They follow one another, and the
            // reader finds each next one by adding the GetCompUnicodeLength of the previous.
            buf.WriteLONG(appendOff);
            for (int qualifierIndex=0;qualifierIndex<numQualifiers;qualifierIndex++) {
                appendOff = buf.WriteCompUnicode(getTypeQualifier(qualifierIndex),appendOff);
            }
        }
        else {
            buf.WriteLONG(0);
        }

        if (textTemplate != null) {
            buf.WriteLONG(appendOff);
            // getTextTemplate, not the field, is written here. When a bundle name is set, that
            // call looks up the bundle text and may also change textKeyword and textLocale.
            appendOff = buf.WriteCompUnicode(getTextTemplate(),appendOff);
        }
        else {
            buf.WriteLONG(0);
        }


        if (textLocale != null) {
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteASCIIZ(TWGLocale.toString(getSourceLocale()),appendOff);
        }
        else {
            buf.WriteLONG(0);
        }

        if (senderName != null) {
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteCompUnicode(getSenderName(),appendOff);
        }
        else {
            buf.WriteLONG(0);
        }

        // Subvars are written as a type byte followed by the typed data value.
        int numSubVars = getNumSubVars();
        buf.WriteLONG(numSubVars);
        if (subVars != null) {
            // Each subvar is one type byte from getDataValueType followed by its data, back to
            // back from this offset. Null becomes the string "NotApplicable", and any type other
            // than String, Long, Date or Double is written as its toString(), so an Integer 5
            // reads back as the String "5".
            buf.WriteLONG(appendOff);
            for (int subVarIndex = 0 ; subVarIndex<numSubVars; subVarIndex++) {
                DataValue parm;
                if (subVars[subVarIndex] != null) {
                    if ((subVars[subVarIndex]) instanceof java.lang.String) {
                        parm = new TWGString((String) subVars[subVarIndex]);
                    }
                    else if ((subVars[subVarIndex]) instanceof java.lang.Long) {
                        parm = new TWGLong( ((java.lang.Long)subVars[subVarIndex]).longValue() );
                    }
                    else if ((subVars[subVarIndex]) instanceof java.util.Date) {
                        parm = new TWGDate((java.util.Date)subVars[subVarIndex]);
                    }
                    else if ((subVars[subVarIndex]) instanceof java.lang.Double) {
                        parm = new TWGDouble(((java.lang.Double)subVars[subVarIndex]).doubleValue());
                    }
                    else {
                        parm = new TWGString(subVars[subVarIndex].toString());
                    }
                }
                else {
                    parm = new TWGString("NotApplicable");
                }

                // Both writes return the next free append offset, which carries on to the next
                // subvar.
                appendOff = buf.WriteUCHAR(parm.getDataValueType(),appendOff);
                appendOff = parm.writeDataValue(buf.GetBuffer(),appendOff);
            }
        }
        else {
            buf.WriteLONG(0);
        }

        if (getTextKeyword() != null) {
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteASCIIZ(getTextKeyword(),appendOff);
        }
        else {
            buf.WriteLONG(0);
        }

        if (getTextBundleName() != null) {
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteASCIIZ(getTextBundleName(),appendOff);
        }
        else {
            buf.WriteLONG(0);
        }

        // The last 16 header bytes (event id, child count, child offset) are what version three
        // added. They are still written with the cursor, so they sit at the end of the fixed
        // header.
        buf.WriteLong64(this.eventId);
        int numChildEventIds = getNumChildEventIds();
        buf.WriteLONG(numChildEventIds);

        // Unlike the other arrays, an empty child id array gets offset 0, the same as null.
        if (numChildEventIds > 0) {
            buf.WriteLONG(appendOff);
            appendOff = buf.WriteLong64Array(getChildEventIds(),appendOff);
        }
        else {
            buf.WriteLONG(0);
        }



        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);

        return (off+overallLen);
    } // end writeIntelByteBuffer method





    /**
     * <p>
     * Constructs a TWGPartialEvent object from serialized data contained
     * in the specified buffer.
     * </p>
     *
     * @param   buf  the IntelByteBuffer that contains the serialized TWGPartialevent data
     */
    public TWGPartialEvent(IntelByteBuffer buf) {
        // Reads from the current offset and leaves it past the event. The two-argument constructor
        // does not move the offset.
        int newOff = readTWGPartialEvent(buf,buf.GetOffset());
        buf.SetOffset(newOff);
    } // end IntelByteBuffer constructor



	/**
     * <p>
     * Constructs a TWGPartialEvent object from serialized data contained
     * in the specified buffer.
     * </p>
     *
     * @param   buf  the IntelByteBuffer that contains the serialized TWGPartialevent data
	 * @param   off  the offset into the buffer where the serialized data starts
     */
    public TWGPartialEvent(IntelByteBuffer buf, int off) {
        readTWGPartialEvent(buf,off);
    } // end IntelByteBuffer constructor



    /**
     * <p>
     * Reads the serialized TWGPartialEvent data contained in the specified
     * buffer into this object.
     * </p>
     *
     * @param   buf  the IntelByteBuffer that contains the serialized TWGPartialevent data
     * @param   off  the offset into the buffer where the serialized data starts
     * @return  the offset just past the serialized data
     */
    public int readTWGPartialEvent(IntelByteBuffer buf, int off) {
        int savedStart = buf.GetStart();
        int savedOffset = buf.GetOffset();
        buf.SetStart(savedStart+off);
        buf.SetOffset(0);

        int overallLen = buf.ReadLONG();
        @SuppressWarnings("unused")        
        int appendOff = buf.ReadLONG();
        // The writer always produces version three. Version one stores subvars as plain strings.
        // Versions before three lack the trailing event id and child id fields, which then keep
        // their current values (0 and null on a new object).
        short version = buf.ReadSHORT();//serialization version

        this.key = buf.ReadLong64();
        long dateTime = buf.ReadLong64();
        date = new java.util.Date(dateTime);
		severity = buf.ReadSHORT();
        groupId = buf.ReadLong64();
		managedObjectId = buf.ReadLong64();

        flags = buf.ReadLONG();
        int off_groupName = buf.ReadLONG();
        int off_managedObjectName = buf.ReadLONG();
		int off_typeFamily = buf.ReadLONG();
		int num_typeQualifiers = buf.ReadLONG();
        int off_typeQualifiers = buf.ReadLONG();
		int off_textTemplate = buf.ReadLONG();
        int off_textLocale = buf.ReadLONG();
        int off_senderName = buf.ReadLONG();
        int num_subVars = buf.ReadLONG();
        int off_subVars =  buf.ReadLONG();
        int off_textKeyword = buf.ReadLONG();
        int off_textBundleName = buf.ReadLONG();
        int num_childEventIds = 0;
        int off_childEventIds = 0;

        // These are new at version three
        if (version >= PARTIAL_EVENT_VERSION_THREE) {
            this.eventId = buf.ReadLong64();
            num_childEventIds = buf.ReadLONG();
            off_childEventIds = buf.ReadLONG();
        }

        // A zero offset leaves the field as it was. Reading into an object that already holds data
        // therefore keeps its old value for every absent field.
        if (off_groupName > 0) {
            groupName = buf.ReadCompUnicode(off_groupName);
        }

        if (off_managedObjectName > 0) {
            managedObjectName = buf.ReadCompUnicode(off_managedObjectName);
        }

        if (off_typeFamily > 0) {
			typeFamily = buf.ReadCompUnicode(off_typeFamily);
        }

        if (num_typeQualifiers > 0) {
            typeQualifiers = new String[num_typeQualifiers];

            for (int i = 0; i < num_typeQualifiers; i++) {
                // Qualifiers are consecutive; the running offset advances by each string's encoded
                // length.
                typeQualifiers[i] = buf.ReadCompUnicode(off_typeQualifiers);
                off_typeQualifiers += IntelByteBuffer.GetCompUnicodeLength(typeQualifiers[i]);
			}
		}

        if (off_textTemplate > 0) {
            textTemplate = buf.ReadCompUnicode(off_textTemplate);
        }

        if (off_textLocale > 0) {
            String locale = buf.ReadASCIIZ(off_textLocale);
            textLocale = TWGLocale.toLocale(locale);
        }

        if (off_senderName > 0) {
            senderName = buf.ReadCompUnicode(off_senderName);
        }

        /*
         * Here we're reading subVars.  At TWGPartialEvents version 1, we
         * stored them as compunicode strings.  Since version 2, we've
         * changed the serialization so that the values are stored as
         * they're orignal type.
         */
		if (num_subVars > 0) {
            subVars = new Object[num_subVars];
            // Version one subvars are consecutive strings, located the same way as the qualifiers.
            if (version == PARTIAL_EVENT_VERSION_ONE) {
                for (int i = 0; i < num_subVars; i++) {
                    subVars[i] = buf.ReadCompUnicode(off_subVars);
                    off_subVars += IntelByteBuffer.GetCompUnicodeLength((String)subVars[i]);
                }
            }
            else {
                for (int i = 0; i < num_subVars; i++) {
                    // The type byte decides which DataValue reads the data that follows. These
                    // codes must match what getDataValueType returns for the classes the writer
                    // uses. An unrecognised code yields an empty string.
                    int type = buf.ReadUCHAR(off_subVars);
                    off_subVars += 1;
                    if (type == 0) {
                        TWGString s = new TWGString();
                        off_subVars = s.readDataValue(buf.GetBuffer(),off_subVars);
                        subVars[i] = s.getValue();
                    }
                    else if (type == 2) {
                        TWGLong l = new TWGLong();
                        off_subVars = l.readDataValue(buf.GetBuffer(),off_subVars);
                        subVars[i] = new Long(l.getValue());
                    }
                    else if (type == 13) {
                        TWGDouble d = new TWGDouble();
                        off_subVars = d.readDataValue(buf.GetBuffer(),off_subVars);
                        subVars[i] = new Double(d.getValue());
                    }
                    else if (type == 12) {
                        TWGDate dt = new TWGDate();
                        off_subVars = dt.readDataValue(buf.GetBuffer(),off_subVars);
                        subVars[i] = dt.getValue();
                    }
                    else {
                        subVars[i] = "";
                    }
                }
            }
        }
        
        if (off_textKeyword > 0) {
            setTextKeyword(buf.ReadASCIIZ(off_textKeyword));
        }
        if (off_textBundleName > 0) {
            setTextBundleName(buf.ReadASCIIZ(off_textBundleName));
        }

		if (num_childEventIds > 0) {
            // Child ids are 8 bytes each, stored one after another from this offset.
            setChildEventIds(buf.ReadLong64Array(off_childEventIds, num_childEventIds));
        }
        
        buf.SetStart(savedStart);
        buf.SetOffset(savedOffset);
        
        // Returns the end computed from the stored length, not from what was read, so trailing
        // bytes this reader does not use are skipped.
        return(off+overallLen);
    } // end readTWGPartialEvent method




    public int sizeOf() {
        int cnt = sizeOfTWGPartialEvent();

        return cnt;
    } // end sizeOf method



    /**
     * The fixed header is 112 bytes: two LONGs for overall length and append offset (8), the
     * version SHORT (2), key and date (16), severity (2), group and managed object ids (16), flags
     * (4), twelve LONG offsets or counts (48), the event id (8), and the child id count and offset
     * (8). appendOff starts here, so this must equal exactly what writeIntelByteBuffer writes with
     * the cursor and what readTWGPartialEvent reads.
     */
    public static int sizeOfHdr() {
        // Size of fixed length data
        return (2*4)+2+8+8+2+8+8+4+(12*4)+8+4+4;
    } // end sizeOfHdr method

    /**
     * Get the number of bytes used by this object in a serialized format.
     * @return the size of a serialized TWGPartialEvent.
     */
    public int sizeOfTWGPartialEvent() {

        // Must add exactly what writeIntelByteBuffer appends after the header, field for field.
        // Any field added to the writer needs its length here too, or overallLen and the returned
        // offset go out of step with the data.
        int size = 0;

        size += sizeOfHdr();

        if (groupName != null) {
			size += IntelByteBuffer.GetCompUnicodeLength(groupName);
        }

        if (managedObjectName != null) {
            size += IntelByteBuffer.GetCompUnicodeLength(managedObjectName);
        }

		if (typeFamily != null) {
			size += IntelByteBuffer.GetCompUnicodeLength(typeFamily);
        }

        if (senderName != null) {
            size += IntelByteBuffer.GetCompUnicodeLength(senderName);
        }

        if (textTemplate != null) {
            size += IntelByteBuffer.GetCompUnicodeLength(textTemplate);
        }

        if (textLocale != null) {
            size += IntelByteBuffer.GetASCIIZLength(TWGLocale.toString(textLocale));
        }


		for (int i = 0; i < getNumTypeQualifiers(); i++) {
            size += IntelByteBuffer.GetCompUnicodeLength(getTypeQualifier(i));
		}

        // This conversion chain repeats the one in writeIntelByteBuffer so that the counted length
        // matches the written one. The two must be changed together.
        int numSubVars = getNumSubVars();
        for (int i=0; i<numSubVars; i++) {
                                DataValue parm;
                                // Convert Object to DataValue.
                                if (subVars[i] != null) {
                                    if ((subVars[i]) instanceof java.lang.String) {
                                        parm = new TWGString((String)subVars[i]);
                                    }
                                    else if ((subVars[i]) instanceof java.lang.Long) {
                                        parm = new TWGLong( ((java.lang.Long)subVars[i]).longValue() );
                                    }
                                    else if ((subVars[i]) instanceof java.util.Date) {
                                        parm = new TWGDate((java.util.Date)subVars[i]);
                                    }
                                    else if ((subVars[i]) instanceof java.lang.Double) {
                                        parm = new TWGDouble(((java.lang.Double)subVars[i]).doubleValue());
                                    }
                                    else {
                                        parm = new TWGString(subVars[i].toString());
                                    }
                                }
                                else {
                                    parm = new TWGString("NotApplicable");
                                }
                                // The extra 1 is the type byte written in front of each value.
                                size += 1+parm.writeDataValueLength();
        }

        if (getTextKeyword() != null) {
            size += IntelByteBuffer.GetASCIIZLength(getTextKeyword());
        }

        if (getTextBundleName() != null) {
            size += IntelByteBuffer.GetASCIIZLength(getTextBundleName());
        }

        // Add child event ids if present
        size += 8*getNumChildEventIds();

        return size;
    } // end sizeOfTWGPartialEvent method


    // --------------------------------------------------------------------------
    // Debug methods.
    // --------------------------------------------------------------------------

    /**
     * Prints this object to the trace file(s).
     */
    public void print() {
        TWGRas.debug(128L, this.toString());
    }

    /**
     * toString for this object.
     * @return The toString output.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("\n");
        sb.append("\tDate                : " + date.toString() + "\n");

        // Only four flags are listed; out-of-band, resent and resolution are not shown.
        if (getFlags() != 0) {
            sb.append("\tFlags               : " +
            ((this.isaQueuedEvent())     ? "Queued "    : "") +
            ((this.isaFailoverCopy())    ? "Failover "  : "") +
            ((this.isaForwardedEvent())  ? "Forwarded " : "") +
            ((this.isaChildEvent())      ? "Child "     : "") + "\n");
        }

        sb.append("\tType                : " + getType() +                   "\n");
        // getText goes through getTextTemplate, so printing an event that has a bundle name can
        // change its textKeyword and textLocale.
        sb.append("\tText                : " + getText() +                   "\n");

        if (this.textKeyword != null) {
            sb.append("\tText keyword        : " + this.getTextKeyword() +       "\n");
            sb.append("\tText bundleName     : " + this.getTextBundleName() +    "\n");
        }

        sb.append("\tSeverity            : " + toStringSeverity() +          "\n");
        sb.append("\tCategory            : " + toStringCategory() +          "\n");
        sb.append("\tSender name         : " + getSenderName() +             "\n");
        sb.append("\tManaged object id   : " + getManagedObjectId() +        "\n");
        sb.append("\tManaged object name : " + getManagedObjectName() +      "\n");
        // Group id 0 means no group, so the group lines are omitted.
        if (getGroupId() != 0) {
            sb.append("\tGroup id            : " + getGroupId() +            "\n");
            sb.append("\tGroup name          : " + getGroupName() +          "\n");
        }

        sb.append("\tEvent id            : " + getEventId() +                "\n");

        if (getNumChildEventIds() > 0) {
            sb.append("\tChild event ids     : {" + childEventIds[0]);
            for (int i = 1; i < childEventIds.length; i++) {
                sb.append(", " + childEventIds[i]);
            }
            sb.append("}\n");
        }
        return sb.toString();
    }


    // --------------------------------------------------------------------------
    // EventId stuff
    // --------------------------------------------------------------------------

    /**
     * Generates an event id to be used to identify an event.  The
     * id is derived from the server id, the process id and a time stamp.
     *
     * @return The identifier used to identify the event, or 0 if there is no server id.
     */
    public static long generateEventId() {
        byte[] serverId = getServerId();
        if (serverId == null) {
            return 0;
        }
        else {
            byte[] processId = getProcessId();
            byte[] instanceId = getInstanceId();
            return generateEventId(serverId,processId,instanceId);
        }
    }

    /**
     * Generates the event id from the serverId, processId, and instanceId.
     * @param serverId The identifier for the machine that created the event.
     * @param processId The identifier for the process that created the event.
     * @param instanceId The identifier for the instance.
     * @return The long used to represent the event id.
     */
    private static long generateEventId(byte[] serverId, byte [] processId, byte[] instanceId) {
        // The bytes are the server id, then the 1-byte process id, then the 8-byte instance id.
        // Only a hash of this concatenation survives in the id.
        byte[] eventIdBytes = new byte[serverId.length+processId.length+instanceId.length];
        int j = 0;
        for (int i = 0; i < serverId.length; i++) {eventIdBytes[j++] = serverId[i];}
        for (int i = 0; i < processId.length; i++) {eventIdBytes[j++] = processId[i];}
        for (int i = 0; i < instanceId.length; i++) {eventIdBytes[j++] = instanceId[i];}
        return TWGPartialEvent.compressEventIdToLong(eventIdBytes);
    }


    /**
     * Retrieves the server id, or null if it cannot be found.
     * @return The serverId as a byte array.
     */
    private static synchronized byte[] getServerId() {
        // Cached after the first success. A ServiceNodeException leaves it null, so the next call
        // tries again. setServerId fills the same cache, and once it has, ServiceNode is not
        // consulted.
        if (serverId == null) {
            try{
                serverId = ServiceNode.LocalUniqueID();
            }catch(ServiceNodeException sne){
                // leave serverId unset
            }
        }
        return serverId;
    }


    /**
     * Sets the serverId from the given string.
     * @param s The string representing the server.
     */
    public static void setServerId(String s) {
        try {
            // The server id becomes the UTF-8 bytes of s.
            TWGPartialEvent.serverId = s.getBytes("UTF8");
        } catch (UnsupportedEncodingException uee) {
            // serverId is left unchanged
        }
    }

    /**
     * Retrieves the process id by grabbing an int.
     * @return The processId as a byte array.
     */
    private static synchronized byte[] getProcessId() {
	if (processId == null) {
	    // Only the low 8 bits of the random int are kept, so there are 256 possible process ids.
	    // The value stays fixed for the life of the class.
	    Random random = new Random(System.currentTimeMillis());
            int pid = random.nextInt();
	    processId = new byte[1];
	    processId[0] = (new Integer(pid)).byteValue();
	}
	return processId;
    }

    /**
     * Gets a unique instanceId.  We make sure its unique by first
     * pingingthe system clock for the current time.  If that number is less
     * than the last instanceId generated, we just add one to it until
     * it becomes unique.   Then we set and this number to be the last instanceId.
     * @return The instanceId as a byte array.
     */
    private static synchronized byte[] getInstanceId() {
        java.util.Date date = new java.util.Date();
        
        
        
        long instId = date.getTime();
        // Forces strictly increasing instance ids within the process. If the last id was 1000 and
        // the clock reads 1000 or less, this call gets 1001. Under bursts the ids run ahead of the
        // clock. The method is synchronized, so concurrent callers never get the same value.
        while (instId <= TWGPartialEvent.lastInstanceId) {
            instId++;
        }
        TWGPartialEvent.lastInstanceId = instId;
        return longToBytes(instId);
    }


    /**
     * Compresses an event id string to a long.
     * @param eventIdString The string to compress.
     * @return The long representing the string.
     */
    private static long compressEventIdToLong(String eventIdString) {
    	byte[] bytes=null;
    	try {
	    	bytes = eventIdString.getBytes("UTF8");
    	}
    	catch (UnsupportedEncodingException uee) {
    		// bytes stays null
		}
		if (bytes != null) {
			return compressEventIdToLong(bytes);
		} else {
			return 0;
		}
	}

	/**
	 * Make an eventIdString (serverid,processid,instanceid) into 
	 * a long that we can use as part of the key in the hash table.
	 * @param eventIdBytes The bytes to compress.
	 * @return The long representing this serialization.
	 */
	private static long compressEventIdToLong(byte[] eventIdBytes) {
		long evtid=0;
		
		if (eventIdBytes != null) {
			// first compute an MD5 hash for the eventIdBytes
			byte[] hashcode=null;
			try {
				// If MD5 is unavailable, hashcode stays null and the event id is 0.
				MessageDigest md5 = MessageDigest.getInstance("MD5");
				md5.reset();
				hashcode = md5.digest(eventIdBytes);
			} catch (NoSuchAlgorithmException nsax) {
				// hashcode stays null
			}
			
			// It's a 16 byte hash, so XOR the first 8 bytes with the
			// last 8 bytes to get an 8 byte long.
			if (hashcode!= null && hashcode.length == 16) {
				byte[] xordValue = new byte[8];
				for (int i=0; i<xordValue.length; i++) {
					// The 16-byte MD5 is folded to 8 bytes by XORing byte i with byte i+8.
					xordValue[i] = (byte) (hashcode[i] ^ hashcode[i+8]);
				}
				// The last byte holds the days since the epoch mod 256.
				xordValue[7] = (byte) getDaysMod256();//0-255
				// bytesToLong is big-endian, so xordValue[7], the day count, becomes the lowest
				// byte, which getDaysIndex extracts.
				evtid = bytesToLong(xordValue);
			}   
		}
		return evtid;
	}

	/**
	 * Retrieves the number of days since epoch (Jan 1, 1970)
	 * mod 256.
	 * @return The number of days since January 1, 1970 modded by 256, which 
	 *          will be 0-255.
	 */
    private static short getDaysMod256() { 
        long curtime = System.currentTimeMillis();
		// 86 400 000 ms per day, and integer division gives whole days. For example, day 300 gives
		// 300 % 256 = 44.
		curtime = curtime/(86400000/* milliseconds */);// convert to days since January 1,1970.
        // now take that result and mod it by 256 and return it as a short.
        return (short) (curtime % 256);
        
    }

    /**
     * Retrieves the day index stored in the lowest byte of an event id.
     * @param eventId The event id.
     * @return The day index, 0-255.
     */
    public static int getDaysIndex(long eventId) {
		// Reads back the day byte that compressEventIdToLong placed in generated ids.
		return (int) (eventId & 0xFF);
    }

    /**
     * Converts a long to bytes.
     * @param val The long that needs to become a byte array.
     * @return The byte array that represents the long.
     */
    private static byte[] longToBytes(long val) {
        byte[] bytes = new byte[8];
        long v = val;
        for (int i = 0; i < bytes.length; i++) {
            // Big-endian: bytes[0] holds the most significant byte, so 0x0102 gives
            // {0,0,0,0,0,0,1,2}.
            bytes[7-i] = (byte)(((v>>(i*8))&0xff));
        }
        return bytes;
    }


    /**
     * Converts bytes to a long.  It will pick the first 8 bytes and 
     * return the long to represent this.
     * @param buf The buffer from which we copy the values to the long.
     * @param begin The index to start using from the buffer.
     * @param len The number of bytes to extract from the buffer.
     * @return The long represented as a byte array.
     */
    public static long bytesToLong(byte[] buf, int begin, int len) {
        // At most 8 bytes from begin are used, most significant first: {1,2} gives 0x0102 = 258.
        // The += acts as an OR because each byte lands in its own 8 bits.
        int l = begin + (len > 8 ? 8 : len);
        long v = 0;
        for (int i = begin; i < l; i++) {
            v += (0xFFL&buf[i])<<((l-i-1)*8);
        }
        return v;
    }

    /**
     * Converts bytes to a long.  It will pick the first 8 bytes and
     * return the long to represent this.
     * @param buf The buffer from which we copy the values to the long.
     * @return The long represented as a byte array.
     */
    public static long bytesToLong(byte[] buf) {
        return bytesToLong(buf,0,buf.length);
    }
  
}
