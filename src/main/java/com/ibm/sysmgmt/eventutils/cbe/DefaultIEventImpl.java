/*
 * Implements the event interface with fixed answers: sender, severity, MEID, component type,
 * family and component category return constants, while the other getters return null or zero.
 * Locale-taking overloads return null even where the plain getter has a value.
 */
package com.ibm.sysmgmt.eventutils.cbe;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDescriptor;
import com.ibm.usmi.services.events.IEventDetail;

import java.util.Date;
import java.util.List;
import java.util.Locale;

@Copyright("Example Corp.")
public class DefaultIEventImpl implements IEvent
{

  public String getConditionType()
  {
    return null;
  }


  public String getConditionValue()
  {
    return null;
  }


  /**
   * The details come back as null rather than an empty list, so a caller iterating them must check
   * for null first.
   */
  public List<IEventDetail> getDetails()
  {
    return null;
  }


  public IEventDescriptor getEventDescriptor()
  {
    return null;
  }


  public long getEventLogKey()
  {
    return 0;
  }


  public int getFlags()
  {
    return 0;
  }


  public Date getGeneratedDate()
  {
    return null;
  }


  /**
   * The same constant comes back on every call, and setMEID stores nothing, so calling it leaves
   * this result as it was.
   */
  public long getMEID()
  {
    return 557755;
  }


  public int getMode()
  {
    return 0;
  }


  public String getText()
  {
    return null;
  }


  public Date getReceivedDate()
  {
    return null;
  }


  public int getRepeatCount()
  {
    return 0;
  }


  public String getSender()
  {
    return "IEvent Sender";
  }


  public short getSeverity()
  {
    return 3;
  }


  public List<String> getTextSubstitutionVariables()
  {
    return null;
  }


  public String getTextTemplate()
  {
    return null;
  }


  public long setMEID(long meid)
  {
    return 0;
  }


  public String[] getComponentCategory()
  {
    // A new one-element array is built on each call, so a caller that changes its entry does not
    // affect later results.
    String[] category = new String[1];
    category[0] = "IEvent Category";
    
    return category;
  }


  public String[] getComponentCategory(Locale arg0)
  {
    return null;
  }


  public String getComponentInstance()
  {
    return null;
  }


  public String getComponentInstance(Locale arg0)
  {
    return null;
  }


  public String getComponentType()
  {
    return "IEvent Component Type";
  }


  public String getComponentType(Locale arg0)
  {
    return null;
  }


  public String getFamily()
  {
    return "IEvent Family";
  }


  public String getFamily(Locale arg0)
  {
    return null;
  }


  public String[] getQualifiers()
  {
    String[] quals = new String[2];
    quals[0] = "qual_1";
    quals[1] = "qual_2";
    
    return null;
  }


  public String[] getQualifiers(Locale arg0)
  {
    return null;
  }

}
