package com.ibm.usmi.services.events;

import java.util.Date;
import java.util.List;

public interface IEvent extends IEventDescriptor
{
    /**
     * An alert from a provider.
     */
    public static final int FLAG_ALERT=0;

    /**
     * A (forwarded) Resolution.  This is
     * not a providered resolution from the
     * managed system, but rather when we receive
     * an IEvent from the up-stream receiver that is marked
     * as "cancelled" then it is processed as one of these.
     */
    public static final int FLAG_RESOLUTION = 1;


    /**
     * If this bit is set then this event came from the
     * events queue as opposed to having come across the wire
     * from a provider.
     */
    public static final int FLAG_QUEUED = 2;


    /**
     * If this bit is set then this event is a failover copy
     * of a queued event.
     */
    public static final int FLAG_FAILOVERCOPY = 4;


    /**
     * If this bit is set then this event came from another
     * entitties events queue and we are simply forwarding it.
     */
    public static final int FLAG_FORWARDED = 8;

    /**
     * If this bit is set then this event has spawned one or more
     * forwarded children and is not to be sent ever.
     */
    public static final int FLAG_CHILD = 16;

    /**
     * If set then the queued event was created as part of OOB
     * event processing and the correlator will ignore all
     * context, instance and childcorrelation events referencing
     * the MEID.
     */
    public static final int FLAG_OUTOFBAND = 32;

    /**
     * If set then the queued event is being resent.  This
     * happened onEvent detection when a FLAG_FAILOVERCOPY
     * has been set in the queued event.  The assumtion is that
     * the event originator was stopped (could be a system wide
     * crash) and this flag happens during that initial failover
     * recover event detection pass.
     */
    public static final int FLAG_RESENT = 64;

    /**
     * The TextTemplate string identifies whether eventtypes.properties should be used for any
     * properties.
     */
    public static final int FLAG_USE_TYPE_TEMPLATE = 128;

    /**
     * Fatal event severity
     */
    public static final short SEVERITY_FATAL    = 0;

    /**
     * Critical (could be impacting serviceability) event severity
     */
    public static final short SEVERITY_CRITICAL = 1;

    /**
     * Minor event severity
     */
    public static final short SEVERITY_MINOR    = 2;

    /**
     * Warning event severity
     */
    public static final short SEVERITY_WARNING  = 3;

    /**
     * Harmless (info) event severity
     */
    public static final short SEVERITY_HARMLESS = 4;

    /**
     * Unknown event severity
     */
    public static final short SEVERITY_UNKNOWN  = 5;

    /**
     * Alert event category
     */
    public static final int CATEGORY_ALERT = 0;

    /**
     * Resolution event category
     */
    public static final int CATEGORY_RESOLUTION = 1;

    /**
     * Returns a long that contains the key of the
     * associated IEventLogRecord.
     * @return long
     */
    public long getEventLogKey();

    /**
     * Returns the IEventDescriptor associated with this event.
     * This method aliases the event descriptor of the IEventType.
     * @return The IEventDescriptor for this event message.
     */
    public IEventDescriptor getEventDescriptor();

    /**
     * Get the condition type that this event is associated with
     * This method aliases that event descriptor of the IEventType.
     * @return String identifying the condition type that this event is associated with
     */
    public String getConditionType();

    /**
     * Get the condition value that this event is associated with
     * This method aliases that value stored in the detail list of the IEvent.
     * @return String identifying the condition value that this event is associated with
     */
    public String getConditionValue();

    /**
     * Returns this events severity.
     * This method aliases that value stored in the detail list of the IEvent.
     * @return A short containing the constant severity value for this event message.
     */
    public short getSeverity();

    /**
     * Returns an int representing a bitmask of flags that
     * require processing or act as filters for events.
     * @return int
     */
    public int getMode();

    /**
     * Returns this events management service bitmask.
     * The bits in this mask represent these operations:  send alert (notify), log to the audit log,
     * log to the System-wide event log, propagate to the telemetry service, send parent alert,
     * track in the alerts log, forward to the UMC’s GUI...
     * @return An int containing the constant management value for this event message.
     */
    public int getFlags();

    /**
     * Returns the objectID for this event.
     * This is a key that links this event to a particular managed object.
     * This field is zero if the event is not linked to an object.
     * @return Object id for this event message or 0 if this event is not linked to an object.
     */
    public long getMEID();

    /**
     * Re-Sets the MEID for this event.
     * This can only be done during initial resource creation time
     * or when an event is being forwarded.  Invalid setting is to
     * set a subsequent change to an already set MEID.  Any attempt
     * to do so will cause this method to fail.
     * @param meid The managed elements objectID for this event.
     * @return -1 if successful, elsewise the current MEID that
     * is preventing unmanaged to managed elements from happening.
     */
    public long setMEID(long meid);

    /**
     * Returns the natural language text template for this event message
     * with substitution variables, e.g. {0},{1} etc. If no variables then this
     * string and the getText() string will be the same.
     *@return  The text template for this event message
     */
    public String getTextTemplate();

    /**
     * Returns a list of String containing any expected substitution
     * variables . These variables may be "logs", trace data, dumps - anything
     * that helps make this event message meaningful.
     *@return  The substitution variables (if none, it should be null)
     */
    public List<String> getTextSubstitutionVariables();

    /**
     * Returns the natural language text of this event message.
     * @return The message text.
     */
    public String getText();

    /**
     * Returns the time stamp of the occurrence of the event.
     * @return The Date and time when this event occurred.
     */
    public Date getGeneratedDate();

    /**
     * Returns the time stamp of this event reported at the
     * up-stream receiver.
     * @return The Date and Time when this event was received
     * on the up-stream reeiver.
     */
    public Date getReceivedDate();

    /**
     * Returns the name of the component sending this IEvent.
     * @return Component's name.
     */
    public String getSender();

    /**
     * Returns the list of IEventDetails associated with this IEvent.
     * If no details are available, the list will be empty.
     * @return The List associated with this IEvent.
     */
    public List<IEventDetail> getDetails();


    /**
     * Provides an event count that includes all events combined by the correlator.
     * when an IEvent is created it's count is set to 1. As it passes the first correlator the
     * correlator will increment the count of any matching IEvent and will discard the second one.
     * /n/n
     * Note that this comes after "count=" within the detail list on the IEvent in the detail with the
     * key "message"
     * @return An event count representing all the correlated events in this IEvent.
     */
    public int getRepeatCount();
}
