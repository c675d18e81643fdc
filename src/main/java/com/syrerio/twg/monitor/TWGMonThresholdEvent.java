package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * TWGMonThresholdEvent holds the information of a threshold event.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGMonThresholdEvent {
    public static final int V12GA_THRESHOLD_EVENT_VERSION = 1;      // version number for V12GA thresholds Events
    public static final int CURRENT_THRESHOLD_EVENT_VERSION = 2;    // version number for current thresholds Events


    private boolean valid = false;              // is this object in valid state
    private int version;                        // threshold event version

    /**
     * This is null until setThreshIDandCTAD is called. getThreshID, getThreshCTAD and toString
     * dereference it and throw before then.
     */
    private TWGMonThresholdId threshId = null;

    private byte dataType;                      // integer value describing the type of threshold and associated data
    /**
     * This holds TWGMonThreshold state bits plus the CHANGED_THRESHOLD and QUEUED_THRESHOLD flags,
     * which isChangedEvent, isQueuedEvent and getAlertSeverity read.
     */
    private byte alertType;                     // integer value describing type of alert (high error, high warning etc...)
    private long managedObjID;                  // Managed Object ID of the attribute
    private double actualValue;                 // The value that actually prompted the alert
    private String valueString;                 // value string of a string threshold
    private int time;                           // the time the event was generated at
    private int duration;                       // the duration of the alert trigger
    private int eventTime;                      // the Universal Time that the event occurred (in seconds)


    //**************************************************************************
    /**
     * Constructor.
     */
    //**************************************************************************
    public TWGMonThresholdEvent() {
        version = CURRENT_THRESHOLD_EVENT_VERSION;
        valid = false;                              // not valid until set
    }

    //**************************************************************************
    /**
     * sets the valid bit of the event
     *
     * @param parm - state of valid (true/false)
     */
    //**************************************************************************
    public void setValid(boolean parm) {
        valid = parm;
    }

    //**************************************************************************
    /**
     * sets the thresholdID of the event
     *
     * @param id - the threshold ID
     * @param ctad - the threshold CTAD
     */
    //**************************************************************************
    public void setThreshIDandCTAD(int id, long ctad) {
        // Each call builds a new ID object at the current ID version.
        threshId = new TWGMonThresholdId(id, ctad);
    }

    //**************************************************************************
    /**
     * sets the threshold data type mask
     *
     * @param parm - the threshold data type mask
     */
    //**************************************************************************
    public void setDataType(byte parm) {
        dataType = parm;
    }

    //**************************************************************************
    /**
     * sets type of alert (high error, high warn, low warn etc...)
     *
     * @param parm - the alert type
     */
    //**************************************************************************
    public void setAlertType(byte parm) {
        alertType = parm;
    }

    //**************************************************************************
    /**
     * sets Moid of triggering attribute
     *
     * @param parm - the ManagedObjID of attribute passed in on alert
     */
    //**************************************************************************
    public void setManagedObjID(long parm) {
        managedObjID = parm;
    }

    //**************************************************************************
    /**
     * sets actual value that prompted the event
     *
     * @param parm - the actual Value passed in on alert.
     */
    //**************************************************************************
    public void setActualValue(double parm) {
        actualValue = parm;
    }

    //**************************************************************************
    /**
     * sets time of alert
     *
     * @param parm - the time the alert is generated at.
     */
    //**************************************************************************
    public void setTime(int parm) {
        time = parm;
    }

    //**************************************************************************
    /**
     * sets time of alert Universal time (in seconds)
     *
     * @param parm - the time the alert is generated at (seconds since 1970).
     */
    //**************************************************************************
    public void setEventTime(int parm) {
        eventTime = parm;
    }

    //**************************************************************************
    /**
     * sets duration of alert
     *
     * @param parm - the threshold duration
     */
    //**************************************************************************
    public void setDuration(int parm) {
        duration = parm;
    }

    //**************************************************************************
    /**
     * sets value string of alert
     *
     * @param parm - the threshold string if it is a string alert.
     */
    //**************************************************************************
    public void setValueString(String parm) {
        valueString = parm;
    }

    //**************************************************************************
    /**
     * gets the threshold ID class
     *
     * @return the threshold Id instance
     */
    //**************************************************************************
    public TWGMonThresholdId getThreshIDClass() {
        return (this.threshId);
    }

    //**************************************************************************
    /**
     * gets the threshold ID
     *
     * @return the threshold ID
     */
    //**************************************************************************
    public int getThreshID() {
        return (this.threshId.getThreshID());
    }

    //**************************************************************************
    /**
     * gets the threshold CTAD
     *
     * @return the threshold CTAD
     */
    //**************************************************************************
    public long getThreshCTAD() {
        return (this.threshId.getThreshCTAD());
    }

    //**************************************************************************
    /**
     * gets the threshold data type mask
     *
     * @return the threshold data type mask
     */
    //**************************************************************************
    public byte getDataType() {
        return (dataType);
    }

    //**************************************************************************
    /**
     * gets the threshold's alert type
     *
     * @return the threshold's Notification types
     */
    //**************************************************************************
    public byte getAlertType() {
        return (alertType);
    }

    //**************************************************************************
    /**
     * gets the Moid
     *
     * @return the attribute's moid
     */
    //**************************************************************************
    public long getManagedObjID() {
        return (managedObjID);
    }

    //**************************************************************************
    /**
     * gets the actual value that triggered the Alert
     *
     * @return the attribute value
     */
    //**************************************************************************
    public double getActualValue() {
        return (actualValue);
    }

    //**************************************************************************
    /**
     * gets the time the alert occurred
     *
     * @return the time the alert occurred at
     */
    //**************************************************************************
    public int getTime() {
        return (time);
    }

    //**************************************************************************
    /**
     * gets the Universal time of the event
     *
     * @return the time the event was logged at (seconds)
     */
    //**************************************************************************
    public int getEventTime() {
        return (eventTime);
    }

    //**************************************************************************
    /**
     * gets the Universal time of the event
     *
     * @return the time the event was logged at in System.currentTimeMillis format
     */
    //**************************************************************************
    public long getEventTimeMSecs() {
        // The value is widened to long before multiplying. In int arithmetic, 2,000,000,000
        // seconds times 1000 would overflow past 2,147,483,647, while as a long it gives
        // 2,000,000,000,000 ms.
        long lout = eventTime;
        lout = lout * 1000;
        return (lout);
    }

    //**************************************************************************
    /**
     * gets the duration of the alert.
     *
     * @return the duration of the alert (seconds)
     */
    //**************************************************************************
    public int getDuration() {
        return (duration);
    }

    //**************************************************************************
    /**
     * gets the string that triggered the alert.
     *
     * @return the valueString of the alert
     */
    //**************************************************************************
    public String getValueString() {
        return (valueString);
    }

   //**************************************************************************
    /**
     * Determines if the event is valid.
     *
     * @return  true if the event is in a valid state
     */
    //**************************************************************************
    public boolean isValid() {
        return (valid);
    }

    //**************************************************************************
    /**
     * Determines if the event is a queued event or a real alert.
     *
     * @return  true if this is a queued event.
     */
    //**************************************************************************
    public boolean isQueuedEvent() {
        // Only the 0x40 bit is tested; the state bits in the same byte are ignored here.
        return ((alertType & TWGMonThreshold.QUEUED_THRESHOLD) != 0);
    }

   //**************************************************************************
    /**
     * Determines if the event is a changed event or a real alert.
     *
     * @return  true if this is a changed event.
     */
    //**************************************************************************
    public boolean isChangedEvent() {
        return ((alertType & TWGMonThreshold.CHANGED_THRESHOLD) != 0);
    }


    //**************************************************************************
    /**
     * dumps the object to a string.
     *
     * @return  a String representation of the object
     */
    //**************************************************************************
    @Override
    public String toString() {
        // This calls getThreshID, so the ID must be set first. Integer.toHexString widens the byte
        // with its sign, so a mask with 0x80 set prints as ffffff80, while 0x09 prints as 9.
        String infoStr = "   Threshold ID: " + this.getThreshID() + ", "
                         + " Data type mask: " + Integer.toHexString(dataType) + ", "
                         + " Alert type mask: " + Integer.toHexString(alertType) + ", "
                         + " Moid: " + managedObjID + ", "
                         + " Duration (sec): " + duration + ", "
                         + " Numeric Value: " + getActualValue() + ", "
                         + " String Value: " + getValueString();

        return (infoStr);
    }

    /**************************************************************************
     * Gets the numerical severity based on the Alert Type.
     *
     * @return  the severity 1 = error, 3 = warning, 4 = normal, otherwise 5
     */
    //**************************************************************************
    public short getAlertSeverity() {
        // If any high/low error then 1 is used, if any high/low warning then 3 is used,
        // if normal then 4 is used.  Otherwise it is 5
        short severity;
        // Error bits win over warning bits, so a mask of 0x05 (high error with high warning)
        // yields 1. The flag bits 0x20 and 0x40 do not count, so 0x20 alone yields 5. A value of 2
        // is never returned.
        if (((alertType & TWGMonThreshold.HIGH_ERROR_THRESHOLD) != 0) || ((alertType & TWGMonThreshold.LOW_ERROR_THRESHOLD) != 0) || ((alertType & TWGMonThreshold.ERROR_THRESHOLD) != 0)) {
            severity = 1;
        } else if (((alertType & TWGMonThreshold.HIGH_WARNING_THRESHOLD) != 0) || ((alertType & TWGMonThreshold.LOW_WARNING_THRESHOLD) != 0) || ((alertType & TWGMonThreshold.WARNING_THRESHOLD) != 0)) {
            severity = 3;
        } else if ((alertType & TWGMonThreshold.NORMAL_STATE_THRESHOLD) != 0) {
            severity = 4;
        } else {
            severity = 5;
        }

        return (severity);
    }

}
