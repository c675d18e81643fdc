package com.ibm.usmi.console.portlet.uiaction;

import com.ibm.msc.web.dom.EsmItem;
import com.ibm.msc.web.dom.EsmProperty;
import com.ibm.msc.web.dom.EsmPropertyFloat;
import com.ibm.msc.web.dom.EsmPropertyLong;
import com.ibm.msc.web.dom.EsmPropertyText;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.Utilities;

import java.io.StringWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Wraps an EsmItem and exposes its data as strings for the
 * Action Broker interface.
 */
public class ItemWrapper
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
    "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";
  
    
  /**
   * Construct a new ItemWrapper around the specified EsmItem.
   * @param item    The EsmItem to be wrapped inside this object.
   */
  public ItemWrapper(EsmItem item)
  {  
    // Every getter dereferences item, so a null item makes each of them throw
    // NullPointerException.
    this.item = item;
  }
  
  
  /**
   * Return the navigational ID of the item.
   * @return  The navigational ID of the item 
   */
  public String getNavId()
  {
    return String.valueOf(item.getNavigationalId());
  }
  
  
  /**
   * Return the identity ID of the object represented by this item.
   * @return  The identity ID of the object represented by this item. 
   */
  public String getIdentityId()
  {
    return String.valueOf(item.getIdentityId());
  }

  
  /**
   * Return the key ID of the item.
   * @return  The key ID of the item
   */
  public String getKeyId()
  {
    return item.getKey().getId();
  }
  
  
  /**
   * Return the ID of the service type of the item.
   * @return  The ID of the service type 
   */
  public String getType()
  {
    return item.getKey().getServiceType().getId();
  }

  
  /**
   * Return the sub-type ID of the service type of the item.
   * @return  The sub-type ID of the service type if it exists
   *          empty string otherwise
   */
  public String getSubType()
  {
    // A missing sub-type is normalised to an empty string, so callers never receive null.
    String subType = item.getKey().getServiceType().getSubTypeId();
    if (subType == null)
      subType = "";
    return subType;
  }
  
  
  /**
   * Return the name of the object represented by the item.
   * @return  The name of the object represented by the item 
   */
  public String getName()
  {
    return getPropertyLiteral("Name");
  }
  
  
  /**
   * Combine the job number, job user and name properties into
   * a "job number"/"job user"/"name" string.
   * @return  The job ID of the object represented by the item
   */
  public String getJobId()
  {
    // A missing property contributes an empty segment, so both slashes are always present. For
    // example, JobNumber "123456", JobUser "USER1" and Name "JOB1" give "123456/USER1/JOB1", and
    // with only Name set the result is "//JOB1".
    return new StringBuffer(String.valueOf(getPropertyLiteral("JobNumber"))).
      append("/").append(getPropertyLiteral("JobUser")).append("/").
      append(getPropertyLiteral("Name")).toString();
  }
  

  /**
   * Return a flag indicating whether the OS_VERS or OperatingSystem
   * property of this item identifies an OS/400 or i5 host.
   * @return  "true" if the item's host is OS/400, "false" otherwise 
   */
  public String getIs400()
  { 
    // OS_VERS is checked first. OperatingSystem is consulted only when OS_VERS is empty or does
    // not match.
    String osVers = getPropertyLiteral("OS_VERS");
    
    // Stop on the first hit.
    if ((osVers != null) && (!osVers.equals("")))
    {
      // "400" must occur after the first character, while "i5" may occur anywhere. "OS/400" has
      // "400" at index 3 and gives "true".
      if ((osVers.indexOf("400") > 0) || (osVers.indexOf("i5") >= 0))
        return "true";
    }

    osVers = getPropertyLiteral("OperatingSystem");
    
    if ((osVers != null) && (!osVers.equals("")))
    {
      if ((osVers.indexOf("400") > 0) || (osVers.indexOf("i5") >= 0))
        return "true";
    }

    // The result is the string "true" or "false", like the other getHas methods, because the
    // wrapper exposes every value as a string.
    return "false";
  }

  
  /**
   * Return the Host name of the object represented by the item.
   * @return  The Host name of the object represented by the item 
   */
  public String getHost()
  {
    return getPropertyLiteral("Host");
  }
  
  
  /**
   * Return the key associated with this item serialized as XML.
   * @return  The Key of the EsmItem in XML format, empty string on failure
   */
  public String getKey()
  {
    String method = "getKey";
    StringWriter sw = new StringWriter();

    // ret is assigned only after serialisation succeeds, so any exception returns "" after
    // logging, never null or a partial result.
    String ret = "";
    try
    {
      Document doc = Utilities.createDocument();
      
      
      Element key = item.getKey().toW3cElement(doc, 0, null, 3);

      
      // The key element becomes the single root of the new document.
      doc.appendChild(key);

      
      ret = Utilities.serializeDomDocumentToString(doc);
    }
    catch (Exception ex)
    {
      Jsr47Log.logger.error(new ExceptionLogEvent(this, method, ex.getMessage()), ex);
    }

    return ret;
  }
  
  /**
   * Return whether the item has metric history. 
   * @return  "true" if metrics are available "false" otherwise 
   */
  public String getHasMetricHistory()
  {
    // This is true when either real-time or historical data exists.
    boolean b = item.hasRealTimeData() || item.hasHistoricalData();
    
    return b ? "true" : "false";
  }
  
  
  /**
   * Return whether the item has real-time metrics. 
   * @return  "true" if metrics are available "false" otherwise 
   */
  public String getHasRealTimeData()
  {
    boolean b = item.hasRealTimeData();
    
    return b ? "true" : "false";
  }
  
  
  /**
   * Return whether the item has historical metrics. 
   * @return  "true" if metrics are available "false" otherwise 
   */
  public String getHasHistoricalData()
  {
    boolean b = item.hasHistoricalData();
    
    return b ? "true" : "false";
  }
  
  
  /**
   * Return whether the item has actions or not. 
   * @return  "true" if actions are available "false" otherwise 
   */
  public String getHasActions()
  {
    // A null action list and an empty list both give "false".
    return ((item.getActions() != null) && 
      (item.getActions().size() > 0)) ? "true" : "false";
  }
  
  
  /**
   * Return whether a property with the specified ID
   * exists on the item. 
   * @param id    
   *          The ID of the property to check for.
   * @return  "true" if a property with this ID is available,
   *          "false" otherwise 
   */
  public String getHasProperty(String id)
  {
    // Only presence is tested, so a property of any type counts.
    return (item.getProperty(id) != null) ? "true" : "false";
  }
  
  
  /**
   * Return whether the property with the specified ID has a numeric value.
   * @param id    The ID of the property to check for.
   * @return  "true" if the property is a float or long property,
   *          "false" otherwise 
   */
  public String getHasPropertyValue(String id)
  {
    EsmProperty prop = item.getProperty(id);
    
    if (prop == null)
      return "false";
    
    // Text properties give "false" even when their literal looks numeric.
    if (prop instanceof EsmPropertyFloat ||
        prop instanceof EsmPropertyLong)
    {
      return "true";
    }
    
    return "false";
  }
  
  /**
   * Return the literal of the property with the specified ID.
   * @param   id      The ID of the property to look for 
   * @return  The literal of the property with the specified ID
   *          empty string if it does not exist
   */
  public String getPropertyLiteral(String id)
  {
    if (item.getProperty(id) != null)
      return item.getProperty(id).getLiteral();
    else
      return "";      
  }
  
  
  /**
   * Return the value of the property with the specified ID.
   * @param   id      The ID of the property to look for 
   * @return  The value of the property with the specified ID
   *          empty string if it does not exist 
   */
  public String getPropertyValue(String id)
  {
    EsmProperty prop = item.getProperty(id);
    
    if (prop == null)
      return "";
    
    // Long and float values are rendered as decimal text. Text values are appended as they are. A
    // property of any other type gives "" even though it exists.
    if (prop instanceof EsmPropertyLong)
    {
      return new StringBuffer().append(((EsmPropertyLong)prop).getValue()).toString();
    }
    if (prop instanceof EsmPropertyFloat)
    {
      return new StringBuffer().append(((EsmPropertyFloat)prop).getValue()).toString();
    }
    if (prop instanceof EsmPropertyText)
    {
      return new StringBuffer().append(((EsmPropertyText)prop).getValue()).toString();
    }
    
    return "";
  }
  

  /**
   * Return whether this item is a root item.
   * 
   * @return Always "false".
   */
  public String getIsRootItem()
  {
    String method = "getIsRootItem";
    
    // Every wrapped item is reported as not being a root item.
    return "false";
  }
 
  
  /**
   * Reference to the EsmItem wrapped by the ItemWrapper object.
   */
  private EsmItem item;
}
