/*
 * Defines a threshold on one monitored attribute. It has a data type, holds numeric limits in
 * IDoubleThresholdData or string sets in IStringThresholdData, and targets a system or a group. It
 * also carries send and resend delays, a queue depth, and the attribute's program and display
 * paths. The byte constants classify the data type and encode threshold states as bit flags.
 */
package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

// ***************************************************************
// Properties Interface for Threshold Service
// ***************************************************************
/**
 *       Object specific to a threshold.  Holds the data that defines
 *       the acceptable state of a threshold.  
 *       getDispPath or getProgPath should be used to retrieve the
 *       location of the attribute.
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of Acme Systems\n" +
"\n" +
"(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Systems\n" +
"\n" +
"\n")
public interface IThreshold 
{    
    //Const int for the type of data in the threshold
    public static final byte INVALID_THRESHOLD              =0;
    /**
     * The data type codes run 0, 1, 2 and then 8 for ENUMERATED_THRESHOLD, so they are not
     * consecutive.
     */
    public static final byte NUMERIC_THRESHOLD              =1;
    public static final byte STRING_THRESHOLD               =2;
    public static final byte ENUMERATED_THRESHOLD           =8;
    
    // Const int for the state of the threshold
    public static final byte INVALID_STATE_THRESHOLD        =0;
    /**
     * The state values are single bits that combine with bitwise OR. ERROR_THRESHOLD is 3, which
     * is HIGH_ERROR 1 | LOW_ERROR 2, and WARNING_THRESHOLD is 12, which is HIGH_WARNING 4 |
     * LOW_WARNING 8. A test such as (state & ERROR_THRESHOLD) != 0 therefore matches either error
     * side.
     */
    public static final byte HIGH_ERROR_THRESHOLD           =1;
    public static final byte LOW_ERROR_THRESHOLD            =2;
    /**
     * These differ from the same-named constants in IStringThresholdData, where ERROR_THRESHOLD is
     * 1, WARNING_THRESHOLD is 2 and NORMAL_THRESHOLD is 3, so the two sets must not be mixed.
     */
    public static final byte ERROR_THRESHOLD	            =3;
	public static final byte HIGH_WARNING_THRESHOLD         =4;
	public static final byte LOW_WARNING_THRESHOLD          =8;
	public static final byte WARNING_THRESHOLD              =12;
	public static final byte NORMAL_THRESHOLD           	=16;
    public static final byte CHANGED_THRESHOLD              =32;
    
    public void setDoubleData(IDoubleThresholdData data);
    public void setStringData(IStringThresholdData data);
    public void setEnabled(boolean status);
    public void setEnumerated(boolean status);
    public void setChangeBased(boolean status);
    /**
     * The two-argument form takes a severity as a byte, the same type as the state constants
     * above, and getChangeBasedSeverity returns a byte.
     */
    public void setChangeBased(boolean status, byte severity);    
    public void setTargetGroupID(int value); 
    public void setTargetSystemID(long value);
    public void setResendDelay(int minutes);
    public void setSendDelay(int seconds);
    public void setQueueDepth(int depth);
    public void setLocale(Locale locale);
    public void setName(String name);
    public void setDescription(String description);
    public void setProgramaticPath(IMonPath toSet);
    /**
     * Unlike setProgramaticPath, the displayable path is set together with a Locale.
     */
    public void setDisplayablePath(IMonPath toSet, Locale locale);
    
    public boolean isEnabled();
    public boolean isEnumerated();
    public boolean isChangeBased();
    public byte getChangeBasedSeverity();
    public IThresholdId getID();
    public byte getDataType();
    public int getTargetGroupID();
    public long getTargetSystemID();
    public int getResendDelay();
    public int getSendDelay();
    public int getQueueDepth();
    public Locale getDispPathLocale();
    public String getName();
    public String getDescription();
    public IDoubleThresholdData getDoubleData();
    public IStringThresholdData getStringData();
    public IMonPath getProgPath();
    public IMonPath getDispPath();  
    
    public boolean isValid();
    public boolean isAcceptable();
    @Override
    public String toString();
}
