package com.ibm.usmi.kernel.metric;

import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.metric.ILiveDataMetricProvider;
import com.ibm.usmi.services.metric.ILiveDataThreshold;
import com.ibm.usmi.services.metric.ILiveDataThresholdListener;
import com.ibm.usmi.services.metric.ThresholdData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
               "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with\n" +
               "Example Corp.\n\n\n")
public class USMSLiveDataThreshold implements ILiveDataThreshold {

    // Event Component Type constants
    private static String EVENT_COMPONENT_TYPE_THRESHOLD_HIGH_CRITICAL = "HighError";

    private static String EVENT_COMPONENT_TYPE_THRESHOLD_HIGH_WARNING = "HighWarning";

    private static String EVENT_COMPONENT_TYPE_THRESHOLD_NORMAL = "Normal";

    private static String EVENT_COMPONENT_TYPE_THRESHOLD_LOW_CRITICAL = "LowError";

    private static String EVENT_COMPONENT_TYPE_THRESHOLD_LOW_WARNING = "LowWarning";

    // Version written at the start of the serialized form
    private static final int BYTE_STREAM_VERSION = 1;

    /**
     * Locale for the Threshold
     */
    private Locale locale;

    /**
     * MOID of the Metric
     */
    private long MOID;

    /**
     * Local Provider with the metric definition
     */
    private ILiveDataMetricProvider provider;

    /**
     * The re-send delay for the Threshold, in seconds
     */
    private int resendDelay;

    /**
     * The send delay for the Threshold, in seconds
     */
    private int sendDelay;

    /**
     * The queue depth for the Threshold.
     */
    private int queueDepth;

    /**
     * Flag which determines whether the threshold is specific to a MOID or grouped for that program on all
     * MOIDs.
     */
    private boolean groupThresholdForMOID;

    /**
     * The current set state of the Threshold.
     */
    private boolean set;

    /**
     * The current activated state of the Threshold.
     */
    private boolean activated;

    /**
     * The current change based state of the Threshold.
     */
    private boolean changeBased;

    /**
     * The change based severity of the Threshold.
     */
    private byte changeBasedSeverity;

    /**
     * The current event state of the Threshold.
     */
    private byte eventState;

    /**
     * Name of the Threshold
     */
    private String name;

    /**
     * Description for the Threshold.
     */
    private String description;

    /**
     * Display path for the Threshold.
     */
    private String displayPath;

    /**
     * Program location
     */
    private String programPath;

    /**
     * The threshold definition identifier.
     */
    private String thresholdID;

    /**
     * Metric ID of the Metric
     */
    private String metricID;

    /**
     * Event types for the Threshold.
     */
    private List<IEventType> eventTypes;

    /**
     * Defines the Threshold specifics of the Threshold.
     */
    private ThresholdData thresholdData;

    /**
     * Registered threshold listeners
     */
    private Set<ILiveDataThresholdListener> liveDataThresholdListeners;

    /**
     * Constructor for the class.
     * 
     * @param provider
     *            - provider that the Metric is assigned to.
     * @param programPath
     *            - program path of the Threshold.
     * @param name
     *            - name of the Threshold.
     * @param description
     *            - description for the Threshold.
     * @param displayPath
     *            - display path for the Threshold.
     */
    public USMSLiveDataThreshold(ILiveDataMetricProvider provider, long MOID,
            boolean groupThresholdForMOID, String programPath, String name, String description,
            Locale locale, String displayPath, ThresholdData thresholdData, IEventType eventType) {
        this.MOID = MOID;
        this.locale = locale;
        this.name = name;
        this.description = description;
        this.displayPath = displayPath;
        this.programPath = programPath;
        this.provider = provider;
        // The metric ID is built from the provider ID and the program path. For example, provider
        // "P1" and path "/bin/x" give "[P1][/bin/x]". This value is stored, not recomputed, so
        // later changes to the provider do not alter it.
        metricID = '[' + provider.getProviderID() + "][" + programPath + ']';
        this.groupThresholdForMOID = groupThresholdForMOID;

        // Set default values
        this.queueDepth = 0;
        this.resendDelay = 0;
        // A new threshold waits 5 seconds before sending, with no re-send delay and no queue
        // depth.
        this.sendDelay = 5;
        this.set = false;
        this.activated = false;
        this.changeBased = false;
        this.thresholdData = thresholdData;
        // 16 is the same state processEvent assigns for a "Normal" event, so a new threshold
        // starts out as normal.
        this.eventState = 16;
        this.eventTypes = new ArrayList<IEventType>();
        if (eventType != null) {
            this.eventTypes.add(eventType);
        }
        // The threshold ID stays null until setThresholdID is called.
        this.thresholdID = null;
        this.liveDataThresholdListeners = Collections
                .synchronizedSet(new HashSet<ILiveDataThresholdListener>());
    }

    /**
     * Constructor for the class.
     * 
     * @param provider
     *            - provider that the Metric is assigned to.
     * @param data
     *            - byte array of the Metric to construct From.
     */
    public USMSLiveDataThreshold(ILiveDataMetricProvider provider, byte[] data) {
        this(provider, data, 0);
    }

    /**
     * Constructor for the class.
     * 
     * @param provider
     *            - provider that the Metric is assigned to.
     * @param data
     *            - byte array of the Metric to construct From.
     * @param offset
     *            - position in the byte array to start reading at.
     */
    public USMSLiveDataThreshold(ILiveDataMetricProvider provider, byte[] data, int offset) {
        String language;
        String country;
        String variant;

        // Fields are read in exactly the order toByteArray writes them, and each offset step must
        // equal the bytes written for that field. Reordering, adding or resizing a field on only
        // one side shifts every later read. The fixed-size fields take 34 bytes: version 4, MOID
        // 8, three ints 12, four shorts 8 and two single bytes 2. Eight variable-length strings
        // come on top of that.
        this.provider = provider;

        @SuppressWarnings("unused")
        int byteStreamVersion = ByteBufferUtils.ReadLONG(data, offset);
        offset += 4;
        MOID = ByteBufferUtils.ReadLong64(data, offset);
        offset += 8;
        language = ByteBufferUtils.ReadUTF8(data, offset);
        // A string is skipped by GetUTF8Length of the decoded value, so this must match the byte
        // count writeString produced for the same text.
        offset += ByteBufferUtils.GetUTF8Length(language);
        country = ByteBufferUtils.ReadUTF8(data, offset);
        offset += ByteBufferUtils.GetUTF8Length(country);
        variant = ByteBufferUtils.ReadUTF8(data, offset);
        offset += ByteBufferUtils.GetUTF8Length(variant);
        locale = new Locale(language, country, variant);
        name = ByteBufferUtils.ReadUTF8(data, offset);
        offset += ByteBufferUtils.GetUTF8Length(name);
        description = ByteBufferUtils.ReadUTF8(data, offset);
        offset += ByteBufferUtils.GetUTF8Length(description);
        programPath = ByteBufferUtils.ReadUTF8(data, offset);
        offset += ByteBufferUtils.GetUTF8Length(programPath);
        metricID = ByteBufferUtils.ReadUTF8(data, offset);
        offset += ByteBufferUtils.GetUTF8Length(metricID);
        resendDelay = ByteBufferUtils.ReadLONG(data, offset);
        offset += 4;
        queueDepth = ByteBufferUtils.ReadLONG(data, offset);
        offset += 4;
        sendDelay = ByteBufferUtils.ReadLONG(data, offset);
        offset += 4;
        // A flag is true only when the short is exactly 1; 0 or any other value reads as false.
        set = (ByteBufferUtils.ReadSHORT(data, offset) == 1) ? true : false;
        offset += 2;
        activated = (ByteBufferUtils.ReadSHORT(data, offset) == 1) ? true : false;
        offset += 2;
        changeBased = (ByteBufferUtils.ReadSHORT(data, offset) == 1) ? true : false;
        offset += 2;
        groupThresholdForMOID = (ByteBufferUtils.ReadSHORT(data, offset) == 1) ? true : false;
        offset += 2;
        thresholdID = ByteBufferUtils.ReadUTF8(data, offset);
        offset += ByteBufferUtils.GetUTF8Length(thresholdID);
        changeBasedSeverity = data[offset++];
        eventState = data[offset++];
        // Event types and listeners are not part of the serialized form; a threshold rebuilt from
        // bytes starts with none of either.
        eventTypes = new ArrayList<IEventType>();
        liveDataThresholdListeners = Collections
                .synchronizedSet(new HashSet<ILiveDataThresholdListener>());
    }

    /**
     * Description
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * The display path of the Threshold.
     */
    @Override
    public String getDisplayPath() {
        return displayPath;
    }

    /**
     * The event state of the Threshold.
     */
    @Override
    public byte getEventState() {
        return eventState;
    }

    /**
     * The event types associated with the Threshold.
     * 
     * @see IEventType
     */
    @Override
    public List<IEventType> getEventTypes() {
        // The stored list itself is returned; changing it does not notify listeners.
        return eventTypes;
    }

    /**
     * Whether the Threshold is grouped for the program on all MOIDs.
     */
    @Override
    public boolean getGroupThresholdForMOID() {
        return groupThresholdForMOID;
    }

    /**
     * The locale of the Threshold.
     */
    @Override
    public Locale getLocale() {
        return locale;
    }

    /**
     * The Metric ID for the Metric.
     */
    @Override
    public String getMetricID() {
        return metricID;
    }

    /**
     * The MOID for the Metric.
     */
    @Override
    public long getMOID() {
        return MOID;
    }

    /**
     * The name of the Threshold.
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Gets the programPath for the Metric.
     * 
     * @return
     */
    @Override
    public String getProgramPath() {
        return programPath;
    }

    /**
     * Get the providerID for the properties.
     * 
     * @return
     */
    @Override
    public String getProviderID() {
        return provider.getProviderID();
    }

    /**
     * Gets the queue depth for the Threshold change based logic.
     * 
     * @return Returns the queue depth for the Threshold.
     */
    @Override
    public int getQueueDepth() {
        return queueDepth;
    }

    /**
     * Gets the re-send delay for the Threshold, in seconds.
     * 
     * @return Returns the re-send delay for the Threshold, in seconds.
     */
    @Override
    public int getResendDelay() {
        return resendDelay;
    }

    /**
     * Gets the send delay for the Threshold, in seconds.
     * 
     * @return Returns the send delay for the Threshold, in seconds.
     */
    @Override
    public int getSendDelay() {
        return sendDelay;
    }

    /**
     * Gets the Threshold data for the Threshold.
     * 
     * @return Returns the Threshold data for the Threshold.
     */
    @Override
    public ThresholdData getThresholdData() {
        return thresholdData;
    }

    /**
     * The unique Threshold ID of the Threshold.
     */
    @Override
    public String getThresholdID() {
        return thresholdID;
    }

    /**
     * Determines whether the Metric is set
     * 
     * @return - true if the Metric is set.
     */
    @Override
    public boolean isSet() {
        return set;
    }

    /**
     * Determines whether the Metric is activated
     * 
     * @return - true if the Metric is activated.
     */
    @Override
    public boolean isActivated() {
        return activated;
    }

    /**
     * Determines whether the Metric's threshold is change based.
     * 
     * @return - <code>true</code> if the Metric's threshold is change based.
     */
    @Override
    public boolean isChangeBased() {
        return changeBased;
    }

    /**
     * Gets the change based severity.
     * 
     * @return the change based severity.
     */
    @Override
    public byte getChangeBasedSeverity() {
        return changeBasedSeverity;
    }

    /**
     * Sets the set state of the Threshold.
     * 
     * @param isSet
     */
    public void setSet(boolean isSet) {
        // Every setter notifies listeners and the provider after storing the value, even when the
        // new value equals the old one.
        this.set = isSet;
        notifyThresholdListeners();
    }

    /**
     * Sets the activated state of the Threshold.
     */
    @Override
    public void setActivated(boolean isActivated) {
        this.activated = isActivated;
        notifyThresholdListeners();
    }

    /**
     * Sets whether the threshold is a change based threshold.
     * 
     * @param isChangeBased
     */
    @Override
    public void setChangeBased(boolean isChangeBased) {
        this.changeBased = isChangeBased;
        notifyThresholdListeners();
    }

    /**
     * Sets the change based severity.
     * 
     * @param changeBasedSeverity
     */
    @Override
    public void setChangeBasedSeverity(byte changeBasedSeverity) {
        this.changeBasedSeverity = changeBasedSeverity;
        notifyThresholdListeners();
    }

    /**
     * Set the Description of the Threshold.
     * 
     * @param description
     */
    @Override
    public void setDescription(String description) {
        this.description = description;
        notifyThresholdListeners();
    }

    /**
     * Set's the state of the Threshold.
     * 
     * @param eventState
     */
    @Override
    public void setEventState(byte eventState) {
        this.eventState = eventState;
        notifyThresholdListeners();
    }

    /**
     * Sets the event types for the Threshold.
     * 
     * @param eventTypes
     * @see IEventType
     */
    @Override
    public void setEventTypes(List<IEventType> eventTypes) {
        // The caller's list is stored as is, so later changes made through either reference are
        // seen by this threshold without another notification.
        this.eventTypes = eventTypes;
        notifyThresholdListeners();
    }

    /**
     * Sets the name of the Threshold.
     * 
     * @param name
     */
    @Override
    public void setName(String name) {
        this.name = name;
        notifyThresholdListeners();
    }

    /**
     * Sets the Threshold's locale.
     * 
     * @param locale
     */
    @Override
    public void setLocale(Locale locale) {
        this.locale = locale;
        notifyThresholdListeners();
    }

    /**
     * Sets the queue depth of the Threshold for change based Metric logic.
     * 
     * @param queueDepth
     */
    @Override
    public void setQueueDepth(int queueDepth) {
        this.queueDepth = queueDepth;
        notifyThresholdListeners();
    }

    /**
     * Sets the re-send delay for the Threshold, in seconds.
     * 
     * @param resendDelay
     */
    @Override
    public void setResendDelay(int resendDelay) {
        this.resendDelay = resendDelay;
        notifyThresholdListeners();
    }

    /**
     * Sets the send delay for the Threshold, in seconds.
     * 
     * @param sendDelay
     */
    @Override
    public void setSendDelay(int sendDelay) {
        this.sendDelay = sendDelay;
        notifyThresholdListeners();
    }

    /**
     * Sets the Threshold data for the Threshold.
     * 
     * @param thresholdData
     */
    @Override
    public void setThresholdData(ThresholdData thresholdData) {
        this.thresholdData = thresholdData;
        notifyThresholdListeners();
    }

    /**
     * Sets the threshold definition identifier for the Threshold.
     * 
     * @param thresholdID
     */
    public void setThresholdID(String thresholdID) {
        this.thresholdID = thresholdID;
        notifyThresholdListeners();
    }

    /**
     * Process the Threshold event The event state is set from the event's component type and the threshold
     * listeners are notified so they can track the status of the threshold.
     */
    @Override
    public void processEvent(IEvent event) {
        String componentType = event.getComponentType();
        // The component type maps to a state: HighError 1, LowError 2, HighWarning 4, LowWarning 8
        // and Normal 16. Matching uses equals on the constant, so a null or unknown type leaves
        // the state unchanged, but listeners and the provider are still notified.
        if (EVENT_COMPONENT_TYPE_THRESHOLD_HIGH_CRITICAL.equals(componentType)) {
            eventState = 1;
        } else if (EVENT_COMPONENT_TYPE_THRESHOLD_HIGH_WARNING.equals(componentType)) {
            eventState = 4;
        } else if (EVENT_COMPONENT_TYPE_THRESHOLD_NORMAL.equals(componentType)) {
            eventState = 16;
        } else if (EVENT_COMPONENT_TYPE_THRESHOLD_LOW_WARNING.equals(componentType)) {
            eventState = 8;
        } else if (EVENT_COMPONENT_TYPE_THRESHOLD_LOW_CRITICAL.equals(componentType)) {
            eventState = 2;
        }
        // Notification happens even when the state did not change, so listeners see every event
        // processed.
        notifyThresholdListeners();
    }

    @Override
    public void processEventTypePublish(IEventType eventType) {
    }

    @Override
    public void processEventTypeUnpublish(IEventType eventType) {
    }

    /**
     * Notifies all registered ILiveDataThresholdListener listeners and the provider of a threshold change.
     */
    private void notifyThresholdListeners() {
        // Collections.synchronizedSet requires callers to hold the set's own lock while iterating,
        // so the listeners are snapshotted with toArray under that lock. The lock is held while
        // each listener runs, so a listener that blocks also blocks registration on other threads.
        // The provider is told only after all listeners have been called, and outside the lock.
        synchronized (liveDataThresholdListeners) {
            Object[] ldt_listeners = liveDataThresholdListeners.toArray();

            for (int count = 0; count < ldt_listeners.length; count++) {
                ((ILiveDataThresholdListener) ldt_listeners[count]).liveDataThresholdChanged();
            }
        }
        provider.changeThreshold(this);
    }

    /**
     * Register to receive state changes for Threshold
     * 
     * @param liveDataThresholdListener
     */
    @Override
    public void registerThresholdListener(
            ILiveDataThresholdListener liveDataThresholdListener) {
        // A listener already present is not added again, so each registered listener is called
        // once per change.
        if (!liveDataThresholdListeners.contains(liveDataThresholdListener)) {
            liveDataThresholdListeners.add(liveDataThresholdListener);
        }
    }

    /**
     * Unregister for Threshold state changes
     * 
     * @param liveDataThresholdListener
     */
    @Override
    public void unregisterThresholdListener(
            ILiveDataThresholdListener liveDataThresholdListener) {
        // Removing a listener that was never registered does nothing.
        if (liveDataThresholdListeners.contains(liveDataThresholdListener)) {
            liveDataThresholdListeners.remove(liveDataThresholdListener);
        }
    }

    /**
     * Serializes the Threshold into a byte array.
     * 
     * @return
     */
    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

        // The version comes first so readers can tell the layout apart. It must stay in step with
        // the field sequence the byte-array constructor expects.
        writeInt(BYTE_STREAM_VERSION, byteStream);

        byte[] tempBuffer = new byte[8];

        // The MOID is the only 8-byte field and is read back with ReadLong64.
        ByteBufferUtils.WriteLong64(tempBuffer, MOID, 0);
        byteStream.write(tempBuffer);
        // Locale getters return an empty string rather than null for missing parts, so the three
        // locale strings always have a value to write.
        writeString(locale.getLanguage(), byteStream);
        writeString(locale.getCountry(), byteStream);
        writeString(locale.getVariant(), byteStream);
        writeString(name, byteStream);
        writeString(description, byteStream);
        writeString(programPath, byteStream);
        writeString(metricID, byteStream);
        writeInt(resendDelay, byteStream);
        writeInt(queueDepth, byteStream);
        writeInt(sendDelay, byteStream);
        writeBoolean(set, byteStream);
        writeBoolean(activated, byteStream);
        writeBoolean(changeBased, byteStream);
        writeBoolean(groupThresholdForMOID, byteStream);
        writeString(thresholdID, byteStream);
        // The change-based severity and event state are written as single raw bytes with no length
        // prefix, and they are the last two bytes of the stream.
        tempBuffer = new byte[] { changeBasedSeverity, eventState };
        byteStream.write(tempBuffer);
        return byteStream.toByteArray();
    }

    private static void writeString(String s, ByteArrayOutputStream byteStream)
            throws IOException {
        // Exactly GetUTF8Length bytes are written, so the reader relies on the same length helper
        // to find where the next field starts.
        int stringLength = ByteBufferUtils.GetUTF8Length(s);
        byte[] tempBuffer = new byte[4];
        tempBuffer = new byte[stringLength];
        ByteBufferUtils.WriteUTF8(tempBuffer, s, 0);
        byteStream.write(tempBuffer);
    }

    /**
     * Ints always take 4 bytes, written with WriteLONG and read back with ReadLONG.
     */
    private static void writeInt(int i, ByteArrayOutputStream byteStream) throws IOException {
        byte[] tempBuffer = new byte[4];
        ByteBufferUtils.WriteLONG(tempBuffer, i, 0);
        byteStream.write(tempBuffer);
    }

    /**
     * Booleans take 2 bytes as a short of 1 or 0, matching the ReadSHORT check in the byte-array
     * constructor.
     */
    private static void writeBoolean(boolean b, ByteArrayOutputStream byteStream)
            throws IOException {
        byte[] tempBuffer = new byte[2];
        if (b) {
            ByteBufferUtils.WriteSHORT(tempBuffer, 1, 0);
        } else {
            ByteBufferUtils.WriteSHORT(tempBuffer, 0, 0);
        }
        byteStream.write(tempBuffer);
    }

}
