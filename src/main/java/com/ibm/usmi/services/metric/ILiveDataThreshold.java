package com.ibm.usmi.services.metric;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventType;

import java.util.List;
import java.util.Locale;

/**
 * Used within the provider to register for events of interest.
 * 
 */
@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Example Vendor\n" + "\n"
        + "(C) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved.\n"
        + "\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Inc.\n" + "\n" + "\n")
public interface ILiveDataThreshold
{
    /**
     * An invalid state threshold indicates that the metric does not have an associated threshold.
     */
    public static final byte INVALID_STATE_THRESHOLD = 0;

    /**
     * A high critical state threshold indicates that the metrics value has been exceeded in a positive (numerically
     * increasing) direction.
     * 
     */
    public static final byte HIGH_CRITICAL_THRESHOLD = 0x01;

    /**
     * A low critical state threshold indicates that the metrics value has been exceeded in a negative (numerically
     * decreasing) direction.
     * 
     */
    public static final byte LOW_CRITICAL_THRESHOLD = 0x02;

    /**
     * A critical state threshold indicates that the metrics value has been exceeded in a positive (numerically
     * increasing) or negative (numerically decreasing) direction.
     * 
     */
    public static final byte CRITICAL_THRESHOLD = HIGH_CRITICAL_THRESHOLD | LOW_CRITICAL_THRESHOLD;

    /**
     * A high warning state threshold indicates that the metrics value has been exceeded in a positive (numerically
     * increasing) direction.
     * 
     */
    public static final byte HIGH_WARNING_THRESHOLD = 0x04;

    /**
     * A low warning state threshold indicates that the metrics value has been exceeded in a negative (numerically
     * decreasing) direction.
     * 
     */
    public static final byte LOW_WARNING_THRESHOLD = 0x08;

    /**
     * A warning state threshold indicates that the metrics value has been exceeded in a positive (numerically
     * increasing) or negative (numerically decreasing) direction.
     * 
     */
    public static final byte WARNING_THRESHOLD = HIGH_WARNING_THRESHOLD | LOW_WARNING_THRESHOLD;

    /**
     * A normal (informational) state threshold indicates that the metrics value has been exceeded.
     * 
     */
    public static final byte NORMAL_THRESHOLD = 0x10;

    /**
     * Indicates that the change based threshold has been exceeded.
     * 
     */
    public static final byte CHANGED_THRESHOLD = 0x20;

    /**
     * Gets the description associated with this threshold.
     * 
     * @return The description associated with the threshold.
     */
    public String getDescription();

    /**
     * Gets a a human readable representation of the program path.
     * 
     * @return The program path.
     */
    public String getDisplayPath();

    /**
     * Gets the event state.
     * 
     * @return The event state.
     */
    public byte getEventState();

    /**
     * Gets the event types associated with this threshold.
     * 
     * @return A list of event types.
     */
    public List<IEventType> getEventTypes();

    /**
     * Gets the group threshold property for the moid.
     * 
     * @return The group threshold associated with this moid.
     */
    public boolean getGroupThresholdForMOID();

    /**
     * Gets the locale.
     * 
     * @return The locale.
     */
    public Locale getLocale();

    /**
     * Gets the metric id.
     * 
     * @return The metric id.
     */
    public String getMetricID();

    /**
     * Gets the threshold's name.
     * 
     * @return The threshold name.
     */
    public String getName();

    /**
     * Gets the managed object id.
     * 
     * @return The managed object id.
     */
    public long getMOID();

    /**
     * Gets the program path.
     * 
     * @return The program path.
     */
    public String getProgramPath();

    /**
     * Gets the provider id.
     * 
     * @return The provider id.
     */
    public String getProviderID();

    /**
     * Gets the queue depth.
     * 
     * @return The queue depth.
     */
    public int getQueueDepth();

    /**
     * Gets the resend delay.
     * 
     * @return The resend delay.
     */
    public int getResendDelay();

    /**
     * Gets the send delay.
     * 
     * @return The send delay.
     */
    public int getSendDelay();

    /**
     * Gets the threshold data.
     * 
     * @return The threshold data.
     */
    public ThresholdData getThresholdData();

    /**
     * Gets the threshold id.
     * 
     * @return The threshold id.
     */
    public String getThresholdID();

    /**
     * Gets whether or not the threshold is currently set.
     * 
     * @return If the threshold is set.
     * @see #isActivated
     */
    public boolean isSet();

    /**
     * Gets whether or not the threshold is currently activated.
     * 
     * @return If the threshold is activated.
     */
    public boolean isActivated();

    /**
     * Gets whether or not the threshold uses a numeric change based threshold.
     * 
     * @return If this threshold is change based or not.
     * @see #getChangeBasedSeverity()
     */
    public boolean isChangeBased();

    /**
     * @return The severity associated with a change based threshold.
     * @see #isChangeBased()
     */
    public byte getChangeBasedSeverity();

    /**
     * Sets whether or not the threshold is currently activated.
     * 
     * @param activate If the threshold is activated.
     */
    public void setActivated(boolean activate);

    /**
     * Sets whether or not the threshold uses a numeric change based threshold.
     * 
     * @param isChangeBased If this threshold is change based or not.
     */
    public void setChangeBased(boolean isChangeBased);

    /**
     * Sets the severity associated with a change based threshold.
     * 
     * @param changeBasedSeverity The severity.
     */
    public void setChangeBasedSeverity(byte changeBasedSeverity);

    /**
     * Sets the description associated with this threshold.
     * 
     * @param description The description to set.
     */
    public void setDescription(String description);

    /**
     * Sets the event state.
     * 
     * @param eventState The event state.
     * 
     * @see #getEventState
     */
    public void setEventState(byte eventState);

    /**
     * Sets the event types associated with this threshold.
     * 
     * @param eventTypes The event types associated with this threshold.
     */
    public void setEventTypes(List<IEventType> eventTypes);

    /**
     * Sets the threshold's name.
     * 
     * @param name The threshold name.
     */
    public void setName(String name);

    /**
     * Sets the locale.
     * 
     * @param locale The locale.
     */
    public void setLocale(Locale locale);

    /**
     * Sets the queue depth associated with this threshold.
     * 
     * @param queueDepth The max queue depth.
     */
    public void setQueueDepth(int queueDepth);

    /**
     * Sets the resend delay associated with this threshold.
     * 
     * @param resendDelay The resend delay.
     */
    public void setResendDelay(int resendDelay);

    /**
     * Sets the send delay associated with this threshold.
     * 
     * @param sendDelay The send delay.
     */
    public void setSendDelay(int sendDelay);

    /**
     * Sets the threshold data.
     * 
     * @param thresholdData The threshold data.
     */
    public void setThresholdData(ThresholdData thresholdData);

    /**
     * Processes the thresholds associated with the specified event.
     * 
     * @param event The event to process.
     */
    public void processEvent(IEvent event);

    /**
     * The specified event type has been published.
     * 
     * @param eventType The event type that was published.
     */
    public void processEventTypePublish(final IEventType eventType);

    /**
     * The specified event type has been unpublished.
     * 
     * @param eventType The event type that was removed.
     */
    public void processEventTypeUnpublish(final IEventType eventType);

    /**
     * Registers an <code>ILiveDataThresholdListener</code> with this threshold.
     * 
     * @param listener The listener to add.
     */
    public void registerThresholdListener(ILiveDataThresholdListener listener);

    /**
     * Unregisters an <code>ILiveDataThresholdListener</code> from this threshold.
     * 
     * @param listener The listener to remove.
     */
    public void unregisterThresholdListener(ILiveDataThresholdListener listener);
}
