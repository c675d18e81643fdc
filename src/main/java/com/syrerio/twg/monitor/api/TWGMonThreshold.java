package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonThresholdId;

import java.util.Locale;

/**
 * The TWGMonThreshold class is an aggregate of the data which may be used to
 * define a Monitoring Threshold.  isAcceptable() checks that the data set is
 * complete enough to define either a numeric or string threshold.
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGMonThreshold
{
  // types of thresholds
  public final static byte INVALID_THRESHOLD = (byte)0x00;
  /**
   * Data type codes are 1, 2 and 8.
   */
  public final static byte NUMERIC_THRESHOLD = (byte)0x01;
  public final static byte STRING_THRESHOLD  = (byte)0x02;
  public final static byte ENUMERATED_THRESHOLD  = (byte)0x08;

  // either change or state based
  public final static byte INVALID_STATE_THRESHOLD  = (byte)0x00;
  /**
   * Severities are bit masks: HIGH_ERROR 0x01 | LOW_ERROR 0x02 = ERROR 0x03, and HIGH_WARNING 0x04
   * | LOW_WARNING 0x08 = WARNING 0x0C.
   */
  public final static byte HIGH_ERROR_THRESHOLD      = (byte)0x01;
  public final static byte LOW_ERROR_THRESHOLD       = (byte)0x02;
  public final static byte ERROR_THRESHOLD           = (byte)0x03;
  public final static byte HIGH_WARNING_THRESHOLD    = (byte)0x04;
  public final static byte LOW_WARNING_THRESHOLD     = (byte)0x08;
  public final static byte WARNING_THRESHOLD         = (byte)0x0C;
  public final static byte NORMAL_THRESHOLD          = (byte)0x10;

  /**
   * 0x20 overlaps none of the severity bits above.
   */
  public final static byte CHANGED_THRESHOLD  = (byte)0x20;

  // valid flag. cleared by every setter, set by isAcceptable()
  private boolean valid = false;

  // indicates whether the threshold is enabled
  private boolean enabled = false;

  // enumerated variable threshold
  private boolean enumerated = false;

  // indicates whether the threshold is change or state based
  private boolean changeBased = false;
  private int groupID;
  private long systemID;
  private int  resendDelay;
  private int  sendDelay;
  /**
   * isAcceptable rejects a negative depth.
   */
  private int  queueDepth = 0;
  private byte dataType;     // NUMERIC_THRESHOLD, STRING_THRESHOLD, CHANGED_THRESHOLD
  private byte changedSeverity;  // valid only if change threshold
  private String threshName;
  private String text;

  private Locale locale;
  private TWGMonThresholdId threshID = null;
  private TWGMonPath programaticPath = null;
  private TWGMonPath displayablePath = null;


/*
*******************************************************************************
  One of the following will be instantiated to hold the type specific threshold
  data.
*******************************************************************************
*/
  private TWGMonDoubleThresholdData numThresh = null;
  private TWGMonStringThresholdData strThresh = null;


/*public TWGMonThreshold()
*******************************************************************************
   This constructor is used when the Threshold is being setup to be managed.  It
   does not require a Threshold ID, but one can be set by the caller later.
*******************************************************************************
*/
  public TWGMonThreshold()
  {
    valid = false;
    // Creating an id here keeps threshID non-null, which isNewThreshold relies on.
    threshID = new TWGMonThresholdId();
  }


/*public TWGMonThreshold( TWGMonThresholdId thresholdId )
*******************************************************************************
   This constructor is used when the Threshold is already assigned an ID.
*******************************************************************************
*/
  public TWGMonThreshold( TWGMonThresholdId thresholdId )
  {
    valid = false;
    // Unlike setThreshId, a null id is stored as is, and isNewThreshold would then throw
    // NullPointerException.
    threshID = thresholdId;
  }


  public void setDoubleData( TWGMonDoubleThresholdData data )
  {
    numThresh = data;
    updateDataType();
    // Once valid is cleared, isValid stays false until isAcceptable passes again on the current
    // data.
    valid = false;
  }


  private void updateDataType()
  {
    if ( changeBased )
    {
      dataType = CHANGED_THRESHOLD;
    }
    else if ( enumerated )
    {
      dataType = STRING_THRESHOLD | ENUMERATED_THRESHOLD;
    }
    else if ( strThresh != null )
    {
      dataType = STRING_THRESHOLD;
    }
    else if ( numThresh != null )
    {
      dataType = NUMERIC_THRESHOLD;
    }
    else
    {
      dataType = INVALID_THRESHOLD;
    }
  }


  public void setStringData( TWGMonStringThresholdData data )
  {
    strThresh = data;
    updateDataType();
    valid = false;
  }


  public void setEnabled( boolean enable )
  {
    enabled = enable;
    valid = false;
  }


  public void setEnumerated( boolean enumerated )
  {
    this.enumerated = enumerated;
    updateDataType();
    valid = false;
  }


  public void setChangeBased( boolean changeType )
  {
    // The default severity is WARNING_THRESHOLD (0x0C).
    setChangeBased( changeType, WARNING_THRESHOLD );
  }


  public void setChangeBased( boolean changeType, byte monSeverity )
  {
    changeBased = changeType;
    updateDataType();
    // Any byte is stored here; only isAcceptable checks the severity.
    changedSeverity = monSeverity;
    valid = false;
  }


  public void setTargetGroupID( int parm )
  {
    groupID = parm;
    valid = false;
  }


  public void setTargetSystemID( long parm )
  {
    systemID = parm;
    valid = false;
  }


  public void setResendDelay( int parm )
  {
    resendDelay = parm;
    valid = false;
  }


  public void setSendDelay( int parm )
  {
    sendDelay = parm;
    valid = false;
  }


  public void setQueueDepth( int parm )
  {
    queueDepth = parm;
    valid = false;
  }


  public void setLocale( Locale parm )
  {
    locale = parm;
    valid = false;
  }


  public void setName( String parm )
  {
    threshName = parm;
    valid = false;
  }


  public void setDescription( String parm )
  {
    text = parm;
    valid = false;
  }


  public void setThreshId( TWGMonThresholdId parm )
  {
    // A null id is replaced by a new one so threshID is never left null.
    if ( parm != null )
    {
      threshID = parm;
    }
    else
    {
      threshID = new TWGMonThresholdId();
    }

    valid = false;
  }


  public void setProgramaticPath( TWGMonPath path )
  {
    programaticPath = path;
    valid = false;
  }


  public void setDisplayablePath( TWGMonPath path, Locale locale )
  {
    displayablePath = path;
    // This also replaces any locale from setLocale; whichever call comes last wins.
    this.locale = locale;
    valid = false;
  }


  public boolean isEnabled() 
  {
    return enabled;
  }


  public boolean isEnumerated() 
  {
    return enumerated;
  }


  public boolean isChangeBased() 
  {
    return changeBased;
  }


  public byte getChangeBasedSeverity() 
  {
    return changedSeverity;
  }


  public TWGMonThresholdId getID()
  {
    return threshID;
  }


  public byte getDataType() 
  {
    return dataType;
  }


  public int getTargetGroupID() 
  {
    return groupID;
  }


  public long getTargetSystemID() 
  {
    return systemID;
  }


  public int getResendDelay() 
  {
    return resendDelay;
  }


  public int getSendDelay() 
  {
    return sendDelay;
  }


  public int getQueueDepth() 
  {
    return queueDepth;
  }


  public Locale getDispPathLocale() 
  {
    return locale;
  }


  public String getName()
  {
    return threshName;
  }


  public String getDescription()
  {
    return text;
  }


  public TWGMonDoubleThresholdData getDoubleData()
  {
    return numThresh;
  }


  public TWGMonStringThresholdData getStringData()
  {
    return strThresh;
  }


  public TWGMonPath getProgPath()
  {
    return programaticPath;
  }


  public TWGMonPath getDispPath()
  {
    return displayablePath;
  }


  public boolean isValid()
  {
    return valid;
  }


  public boolean isAcceptable()
  {
    // Every check ORs into one flag instead of returning early, so valid is always updated at the
    // end.
    boolean isNotAcceptable = false;

    /*
     *  A numThresh and/or strThresh must be specified unless the
     *  threshold is change-based.  A change-based threshold must use
     *  the error, warning or normal severity.
     */

    if ( changeBased )
    {
      // Only the combined codes pass; a single bit such as HIGH_ERROR_THRESHOLD (0x01) is
      // rejected.
      switch ( changedSeverity )
      {
        case ERROR_THRESHOLD:
        case WARNING_THRESHOLD:
        case NORMAL_THRESHOLD:
            break;
        default:
            isNotAcceptable = true;
            break;
      }
    }
    else
    {
      // A state threshold needs at least one data object, and both may be present.
      if ( numThresh == null && strThresh == null )
      {
        isNotAcceptable = true;
      }


      // Each data object that is present must also pass its own check.
      if ( numThresh != null && !numThresh.isAcceptable() )
      {
        isNotAcceptable = true;
      }


      if ( strThresh != null && !strThresh.isAcceptable() )
      {
        isNotAcceptable = true;
      }
    }

    // The name of the threshold must be specified.

    isNotAcceptable |= ( threshName == null ? true : threshName.trim().equals("") );

    // The sending and re-sending delay times must be non-negative.

    isNotAcceptable |= sendDelay < 0 || resendDelay < 0;

    // The queue depth value must be non-negative.

    isNotAcceptable |= queueDepth < 0;

    // The programmatic path, displayable path, and the locale for displaying
    // the path must be specified.

    isNotAcceptable |= ( programaticPath == null ||
                         displayablePath == null ||
                         locale == null );

    // valid is written on failure as well, so it always matches the last result.
    valid = !isNotAcceptable;

    return !isNotAcceptable;
  }


  public boolean isNewThreshold()
  {
    return threshID.isUnsetThresholdID();
  }


  @Override
  public String toString()
  {
    String infoStr = "threshName = " + threshName;
    infoStr += " threshID = " + threshID;

    // The remaining fields are added only at debug level 512.
    if ( TWGRas.isDebugEnabledH(512L) )
    {
      infoStr += " enabled = " + enabled;
      infoStr += " changeBased = " + changeBased;
      infoStr += " groupID = " + groupID;
      infoStr += " \n\tresendDelay = " + resendDelay;
      infoStr += " sendDelay = " + sendDelay;
      infoStr += " queueDepth = " + queueDepth ;
      infoStr += " dataType = " + dataType ;
      infoStr += " \n\ttext = " + text;
      infoStr += " locale = " + locale;
      infoStr += " \n\tprogramaticPath = " + programaticPath;
      infoStr += " \n\tdisplayablePath = " + displayablePath;
      infoStr += " \n\tnumThresh = " + numThresh;
      infoStr += " \n\tstrThresh = " + strThresh;
    }
    return infoStr;
  }
}
// End of TWGMonThreshold.java
