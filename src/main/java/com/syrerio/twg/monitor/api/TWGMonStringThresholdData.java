package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IStringThresholdData;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * TWGMonStringThresholdData provides the definition of error, warning and
 * normal values used for string monitor thresholds.
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGMonStringThresholdData implements IStringThresholdData
{
  // constants
  public final static byte ERROR_THRESHOLD  = (byte)0x01;
  /**
   * These codes are 1, 2 and 3, not the severity bits TWGMonThreshold uses for the same names
   * (0x03, 0x0C, 0x10), so values must not be passed between the two classes unconverted.
   */
  public final static byte WARNING_THRESHOLD = (byte)0x02;
  public final static byte NORMAL_THRESHOLD = (byte)0x03;

  /**
   * getDefaultStringType returns this value until setDefaultType replaces it; it is none of the
   * three threshold codes above.
   */
  private byte defaultType = (byte)0x10;
  private StringValueSet errorStrings = null;
  private StringValueSet warningStrings = null;
  private StringValueSet normalStrings = null;

/*public TWGMonStringThresholdData()
*******************************************************************************
  Constructs threshold data with empty string sets.
  @throws       None.
  @see          IStringThresholdData
*******************************************************************************
*/
  public TWGMonStringThresholdData()
  {
    errorStrings = new StringValueSet();
    warningStrings = new StringValueSet();
    normalStrings = new StringValueSet();
  }


/*public TWGMonStringThresholdData(StringValueSet eStrSet, StringValueSet wStrSet,
                                 StringValueSet nStrSet)
*******************************************************************************
  Constructs threshold data with the specified string sets.
  @param   eStrSet   A StringValueSet of strings associated with and error state.
  @param   wStrSet   A StringValueSet of strings associated with a warning state.
  @param   nStrSet   A StringValueSet of strings associated with normal operating
                     state.
  @throws       None.
  @see          IStringThresholdData
*******************************************************************************
*/
  public TWGMonStringThresholdData(StringValueSet eStrSet, StringValueSet wStrSet,
                                   StringValueSet nStrSet)
  {
    // The sets are stored as passed, so the caller's later changes show up here, while the setters
    // wrap their argument in a new StringValueSet. Pass non-null sets: toString and the Set
    // getters dereference these fields.
    errorStrings = eStrSet;
    warningStrings = wStrSet;
    normalStrings = nStrSet;
  }


  @Override
  public void setDefaultType( byte parm )
  {
    defaultType = parm;
  }


  public void setErrorStrings( StringValueSet strings )
  {
    errorStrings = new StringValueSet(strings);
  }


  @Override
  public void setErrorStrings( Set<String> strings )
  {
    // A null set throws NullPointerException in toStringValueSet, and an empty one gives an empty
    // StringValueSet.
    errorStrings = new StringValueSet( toStringValueSet(strings) );
  }


  public void setWarningStrings( StringValueSet strings )
  {
    warningStrings = new StringValueSet(strings);
  }


  @Override
  public void setWarningStrings( Set<String> strings )
  {
    warningStrings = new StringValueSet( toStringValueSet(strings) );
  }


  public void setNormalStrings( StringValueSet strings )
  {
    normalStrings = new StringValueSet(strings);
  }


  @Override
  public void setNormalStrings( Set<String> strings )
  {
    normalStrings = new StringValueSet( toStringValueSet(strings) );
  }


  @Override
  public byte getDefaultStringType()
  {
    return defaultType;
  }


  /**
   * Returns the field itself, so changes through it alter this threshold data.
   */
  public StringValueSet getErrorStrings()
  {
    return errorStrings;
  }


  @Override
  public Set<String> getErrorStringSet()
  {
    return toSet(errorStrings);
  }


  public StringValueSet getWarningStrings()
  {
    return warningStrings;
  }


  @Override
  public Set<String> getWarningStringSet()
  {
    return toSet(warningStrings);
  }


  public StringValueSet getNormalStrings()
  {
    return normalStrings;
  }


  @Override
  public Set<String> getNormalStringSet()
  {
    return toSet(normalStrings);
  }


  public boolean isAcceptable()
  {
    boolean isNotAcceptable = false;

    return !isNotAcceptable;
  }


  @Override
  public String toString()
  {
    String infoStr = "TWGMonStringThreshold:  Count of Error Strings=" +
       errorStrings.Length() + ", " +
       "Warning Strings=" + warningStrings.Length() + ", " +
       "Normal Strings=" + normalStrings.Length();
    // Only at debug level 512 is every string listed, one per line.
    if ( TWGRas.isDebugEnabledH(512L) )
    {
      infoStr = "Error Strings=";
      for(int i=0; i<errorStrings.Length(); i++)
      {
         infoStr = infoStr + "\n errorStrings["+i+"]=" + errorStrings.GetValue(i);
      }
      for(int i=0; i<warningStrings.Length(); i++)
      {
         infoStr = infoStr + "\n warningStrings["+i+"]=" + warningStrings.GetValue(i);
      }
      for(int i=0; i<normalStrings.Length(); i++)
      {
         infoStr = infoStr + "\n normalStrings["+i+"]=" + normalStrings.GetValue(i);
      }
    }
    return infoStr;
  }


  /**
   *  toStringValueSet() is a private utility method that converts a Set<String>
   *  collection into a StringValueSet instance.
   */
  private static StringValueSet toStringValueSet( Set<String> strings )
  {
      // The array follows the set's iteration order, which for a HashSet is unspecified.
      String[] stringArray = new String[ strings.size() ];
      strings.toArray( stringArray );
      return new StringValueSet( stringArray, 0, strings.size() );
  }


  /**
   *  toSet() is a private utility method that converts a StringValueSet
   *  instance into a Set<String> collection.
   */
  private static Set<String> toSet( StringValueSet strings )
  {
      // Duplicate values collapse into one entry and the StringValueSet order is lost.
      return new HashSet<String>( Arrays.asList( strings.GetValues() ) );
  }
}
// End of TWGMonStringThresholdData.java
