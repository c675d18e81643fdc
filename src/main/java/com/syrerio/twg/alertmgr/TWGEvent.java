package com.syrerio.twg.alertmgr;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.eventtype.BasicEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGMessageFormat;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 *
 * THIS CLASS IMPLEMENTS LOCALIZATION.
 *
*/

@Copyright("\n"
         + "\n"
         + "Licensed Materials - Property of IBM\n"
         + "\n"
         + "(C) Copyright IBM Corp. 2002, 2012 All Rights Reserved.\n"
         + "\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "IBM Corp.\n"
         + "\n"
         + "\n")
public class TWGEvent
extends TWGBaseEvent
implements Serializable
{

  /** The serialVersionUID is needed here because we do java.io Serialization on this class **/
  static final long serialVersionUID= 46538294268002551L;


  int    state                        = 0;

  String localizedTypeFamily          = null;
  String localizedTypeQualifiers[]    = null;
  String localizedTextTemplate        = null;



  Locale locale                       = null;

  /**
   Character sequence that is used to indicate the beginning of a 
   variable substitution
  */
  private final static char   VARSYM             = '&';

  /**
   Character sequence that is used to indicate the beginning of a 
   "prop:"
  */
  private final static char   COLONSYM           = ':';

  private static final int   LF                 = 0x0a;      // Line Feed
  private static final int   CR                 = 0x0d;      // Carriage Return

  /**
   The string to prepend to all output from this class.
  */
  private final static String RAS_HEADER         = "TWGEvent: ";

  // State count for RAS logging
  public static final int STATE_COUNT          =  0;

  
  /**
   Constants to denote the size of the TWGEvent header on the wire.
   This is needed internally by the classes to get around the fact
   that the TWGEvent may not have the LocalizedTypeFamily at times.
  */
  private static final int SIZE_V1_HEADER     = 24 ; 
  private static final int SIZE_V2_HEADER     = 28 ; 



private HashTbl                    prop_file_cache = new HashTbl();


  private static final String[] rawcat_str =
  {
    "ALERT",
    "RESOLUTION",
  };

  private static final String[] rawsev_str =
  {
    "FATAL",
    "CRITICAL",
    "MINOR",
    "WARNING",
    "HARMLESS",
    "UNKNOWN"
  };  


  /*
   * The class variable 'sn' is shared by all events.  It is used to get
   * attribute information for the &hostname, &ipaddr, &uuid and
   * &chassisuuid substitutions.
   */
  private static ServiceNode sn = null;
  private static ServiceReference mServiceRefIMEP = null;
  private static IManageableElementService mepIManageableElementService = null;

  /**
   *    Copy constructor.
   */
  public TWGEvent(TWGEvent event)
  {
    super(event);

    if (sn == null)
    {
      try
      {
        sn = new ServiceNode();
      }

      catch (BadServiceNodeImplException bsne)
      {
        bsne.printStackTrace();
      }

      catch (ServiceNodeClosedException snce)
      {
        snce.printStackTrace(); 
      }

      catch (ServiceNodeException sne)
      {
        sne.printStackTrace(); 
      }

    }

    state = event.state;
    localizedTypeFamily = event.localizedTypeFamily;
    if (event.localizedTypeQualifiers != null)
    {
      localizedTypeQualifiers = new String[event.localizedTypeQualifiers.length];
      System.arraycopy(event.localizedTypeQualifiers, 0, localizedTypeQualifiers, 0,
                       localizedTypeQualifiers.length);
    }
    else
    {
      localizedTypeQualifiers = null;
    }
    localizedTextTemplate = event.localizedTextTemplate;
    locale = event.locale;
  }

  /**
   *    Use this contructor to convert a TWGBaseEvent to a TWGEvent.
   *    The locale member is set to the default locale.
   */
  public TWGEvent(TWGBaseEvent baseEvent)
  {
    this(baseEvent,null);
  }

  /**
   Builds an event from its individual parts.
   @param textTemplate String containing the text associated with the event
   @param subVars Object[]
   @param correlator TWGEventCorrelator
   @param flags int
   */
  public TWGEvent(String family,
                  String[] qualifiers,
                  short severity,
                  long managedObjectId,
                  byte[] senderUniqueId,
                  String textTemplate,
                  Locale textLocale,
                  Object[] subVars,
                  TWGEventCorrelator correlator,
                  int flags)
  {
    super(family,
          qualifiers,
          severity,
          managedObjectId,
          senderUniqueId,
          textTemplate,
          textLocale,
          subVars,
          correlator,
          flags);

    if (sn == null)
    {
      try
      {
        sn = new ServiceNode();
      }

      catch (BadServiceNodeImplException bsne)
      {
        bsne.printStackTrace();
      }

      catch (ServiceNodeClosedException snce)
      {
        snce.printStackTrace(); 
      }

      catch (ServiceNodeException sne)
      {
        sne.printStackTrace(); 
      }

    }

    this.locale = Locale.getDefault();
  }
  /**
   *    Use this contructor to convert a TWGBaseEvent to a TWGEvent.
   *    If the passed in locale is null, the locale member
   *    is set to the default locale.
   */
  public TWGEvent(TWGBaseEvent baseEvent, Locale locale)
  {
    super(baseEvent);

    if (sn == null)
    {
      try
      {
        sn = new ServiceNode();
      }

      catch (BadServiceNodeImplException bsne)
      {
        bsne.printStackTrace();
      }

      catch (ServiceNodeClosedException snce)
      {
        snce.printStackTrace(); 
      }

      catch (ServiceNodeException sne)
      {
        sne.printStackTrace(); 
      }

    }

   if (locale != null)
    {
      this.locale = locale;
    }
    else
    {
      this.locale = Locale.getDefault();
    }
  }


  /**
  * Returns the size in bytes required to fully stuff the TWGEvent
  * into a byte array without overflow.
  */
  public int sizeOf()
  {

    int cnt = super.sizeOf();
    cnt+=sizeOfTWGEvent();

    return cnt;
  }

  /**
  The TWGEvent header is made of eight 4 byte fields: overall length,
  header length, state, text template offset, number of qualifiers,
  qualifiers offset, type family offset and locale offset.
  */
  public static int sizeOfHdr()
  {
    return 32;
  }



  public int
  sizeOfTWGEvent()
  {
    int size = sizeOfHdr();

    if (getLocalizedTextTemplate() != null)
      size += IntelByteBuffer.GetCompUnicodeLength(getLocalizedTextTemplate());

    for (int i = 0 ; i < getNumReplacementQualifiers() ; i++)
      size += IntelByteBuffer.GetCompUnicodeLength(getReplacementQualifier(i));

    if (getLocalizedTypeFamily() != null)
      size += IntelByteBuffer.GetCompUnicodeLength(getLocalizedTypeFamily());

    if (getLocale() != null)
      size += IntelByteBuffer.GetCompUnicodeLength(TWGLocale.toString(getLocale()));

    return size;
  }


  /**
  * Returns the IntelByteBuffer to transmit over the wire.
  */
  public IntelByteBuffer toIntelByteBuffer()
  {
    int overallLen = sizeOf();
    IntelByteBuffer buf = new IntelByteBuffer(overallLen);
    writeIntelByteBuffer(buf);
    return buf;
  }

  /**
   * writes one of these objects to an IntelByteBuffer.
   */
  public int writeIntelByteBuffer(IntelByteBuffer buf)
  {
    int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
    buf.SetOffset(newOff);
    return newOff;
  }

  public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
  {
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();
    int adjOff = super.writeIntelByteBuffer(buf, off);
    buf.SetStart(savedStart + adjOff);	// adjust for offsets in sizeOf TWGBaseEvent
    buf.SetOffset(0);


    int overallLen = sizeOfTWGEvent();

    int appendOff = sizeOfHdr();

    buf.WriteLONG(overallLen);		// overall length
    buf.WriteLONG(appendOff);		// header length
    buf.WriteLONG(getState());		// state

    if (getLocalizedTextTemplate() != null)
    {
      buf.WriteLONG(appendOff);		// text template offset
      appendOff = buf.WriteCompUnicode(getLocalizedTextTemplate(), appendOff);
    }
    else
      buf.WriteLONG(0);			// null text template offset

    int numQualifiers = getNumReplacementQualifiers();

    buf.WriteLONG(numQualifiers);		// # of qualifiers

    if (localizedTypeQualifiers != null)
    {
      buf.WriteLONG(appendOff);		// offet to qualifiers
      for (int i = 0 ; i < numQualifiers ; i++)
        appendOff = buf.WriteCompUnicode(getReplacementQualifier(i), appendOff);
    }
    else
      buf.WriteLONG(0);			// null qualifiers

    
    if (getLocalizedTypeFamily() != null)
    {
      buf.WriteLONG(appendOff);		// type
      appendOff = buf.WriteCompUnicode(getLocalizedTypeFamily(), appendOff);
    }
    else
      buf.WriteLONG(0);

    if (getLocale() != null)
    {
      buf.WriteLONG(appendOff);		// locale
      appendOff = buf.WriteCompUnicode(TWGLocale.toString(getLocale()), appendOff);
    }
    else
      buf.WriteLONG(0);

    buf.SetStart(savedStart);		// restore buffer start
    buf.SetOffset(savedOffset);		// restore buffer offset

    return off + sizeOf();
  }

  /**
   * create one of these objects from an IntelByteBuffer
  */
  public TWGEvent(IntelByteBuffer buf)
  {
    super(buf);
    int newOff = readTWGEvent(buf, buf.GetOffset());
    buf.SetOffset(newOff);
  }

  /**
    Constructor used to specifically rebuild a TWGEvent off an
    IntelByteBuffer.
  */
  public TWGEvent(IntelByteBuffer buf,  int off)
  {
    super(buf,off);
    int sizeOfPartialEvent=IntelByteBuffer.ReadLONG(buf.GetBuffer(),off);
    int sizeOfBaseEvent=IntelByteBuffer.ReadLONG(buf.GetBuffer(),off+sizeOfPartialEvent);
    int newOff=off+sizeOfPartialEvent+sizeOfBaseEvent;
    newOff = readTWGEvent(buf, newOff);


  }

  /**
    Helper for constructors and static methods
  */
  public int readTWGEvent(IntelByteBuffer buf, int off)
  {
    int savedStart = buf.GetStart();
    int savedOffset = buf.GetOffset();
    buf.SetStart(savedStart + off);
    buf.SetOffset(0);

    int overallLen = buf.ReadLONG();

    int hdrSize = buf.ReadLONG();

    setState( buf.ReadLONG());
    int offLocalizedTextTemplate = buf.ReadLONG();
    int numReplacementQualifiers = buf.ReadLONG();
    int offReplacementQualifiers = buf.ReadLONG();

    int offLocalizedTypeFamily = 0;
    if (hdrSize > SIZE_V1_HEADER)
      offLocalizedTypeFamily = buf.ReadLONG();

    int offLocale = 0;
    if (hdrSize > SIZE_V2_HEADER)
      offLocale = buf.ReadLONG();


    if (offLocalizedTextTemplate > 0)
      setLocalizedTextTemplate(buf.ReadCompUnicode(offLocalizedTextTemplate));

    if (numReplacementQualifiers > 0)
    {
      localizedTypeQualifiers = new String[numReplacementQualifiers];
      for (int i = 0 ; i < numReplacementQualifiers ; i++)
      {
        localizedTypeQualifiers[i] = buf.ReadCompUnicode(offReplacementQualifiers);
        offReplacementQualifiers += IntelByteBuffer.GetCompUnicodeLength(localizedTypeQualifiers[i]);

      }
    }

    if (offLocalizedTypeFamily > 0)
      setLocalizedTypeFamily(buf.ReadCompUnicode(offLocalizedTypeFamily));

    if (offLocale > 0)
    {
      String locale = new String(buf.ReadCompUnicode(offLocale));
      setLocale(TWGLocale.toLocale(locale));
    }

    buf.SetStart(savedStart);
    buf.SetOffset(savedOffset);

    return off + overallLen;  // return updated offset
  }


  public String getType()
  {
    String type = new String();

    if ((localizedTypeFamily == null) && (localizedTypeQualifiers == null))
    {
      type = super.getType();
    }
    else
    {
      
      if (getLocalizedTypeFamily() == null)
        type = getTypeFamily();
      else
        type = getLocalizedTypeFamily();

      if (localizedTypeQualifiers == null)
      {
        for (int i =0; i < getNumTypeQualifiers(); i++)
          type += ("." + String.valueOf (getTypeQualifier(i)));
      }
      else
      {
        for (int i =0; i < getNumReplacementQualifiers(); i++)
          type += ("." + String.valueOf (getReplacementQualifier(i)));
      }
    }

    return type;
  }

  private int getNumReplacementQualifiers()
  {
    int numQualifiers = 0;
    if (localizedTypeQualifiers != null)
    {
      numQualifiers = localizedTypeQualifiers.length;
    }

    return numQualifiers;
  }


  private String getReplacementQualifier(int index)
  {
    String qualifier = null;
    
    if (index < localizedTypeQualifiers.length)
    {
      qualifier = localizedTypeQualifiers[index];
    }

    return qualifier;
  }

  public void setReplacementQualifiers (String[] qualifiers)
  {
    if (qualifiers != null)
    {
      int numQualifiers = qualifiers.length;
      if (numQualifiers > 0)
      {
        localizedTypeQualifiers = new String[numQualifiers];
        for (int i = 0 ; i < numQualifiers ; i++)
        {
          String qualifier = qualifiers[i];
          localizedTypeQualifiers[i] = qualifier;
        }
      }
    }
    else
    {
      localizedTypeQualifiers = null;
    }
  }


  /**
    The getText method performs the substitution of subvariables
    into the localized text template.  Without a localized text
    template the base event text is returned.
  */
  public String getText()
  {
    String text = null;

    if (getLocalizedTextTemplate() == null)
    {
      text = super.getText();
    }
    else if (getSubVars() != null )
    {
      if (getLocalizedTextTemplate() != null)
      {
        TWGMessageFormat message = new TWGMessageFormat(getLocalizedTextTemplate());
        try
        {
          text = message.format(getSubVars());
        }
        catch (IllegalArgumentException e)
        {
          
          TWGRas.error(128L, RAS_HEADER + "Improper template/args detected", e);

          TWGRas.error(128L, RAS_HEADER + "Text template = " + getLocalizedTextTemplate());
          Object[] svs = getSubVars();
          for (int x=0; x<svs.length; x++)
          {
           TWGRas.error(128L, RAS_HEADER + " Substitution variable " + x + " = " + svs[x]);
          }

          text = super.getText();
        }
      }
    }
    else
    {
      text = getLocalizedTextTemplate();
    }

  return text;
  }


  public String getLocalizedTextTemplate()
  {
    return localizedTextTemplate;
  }

  public void setLocalizedTextTemplate(String textTemplate)
  {
    localizedTextTemplate = textTemplate;
  }

  public  String getLocalizedTypeFamily()
  {

    return localizedTypeFamily;
  }

  public void setLocalizedTypeFamily(String typeFamily)
  {
    localizedTypeFamily = typeFamily;
  }


  /**
  * Returns the state of this Event.
  *
  * @return  An int indicating the state.
  */
  public int getState ()
  {
    return state;
  }




  /**
  * Changes the state of this event.
  *<br> This will override whatever is already set into the class.
  *
  * @param state The target state.
  */
  public void setState (int state)
  {
    this.state = state;
  }



 /**
  * Returns the locale in which strings are to be output for this event.
  * @return Locale of the target language.
  */
  public Locale getLocale()
  {
    return locale;
  }


  /**
  * Sets the locale in which strings are to be output for this event.
  * @param locale The target language.
  */
  private void setLocale (Locale locale)
  {
    this.locale = locale;
  }


/**
 * Expands a single variable.
 * <br>
 * <br>
 * @param variable contains the name of the variable to be expanded.
 *
 * @return returns the expanded value of the variable.
 */
private String substituteString(String variable,TimeZone timeZone, boolean useNA)
{
  String replacementValue = null;

  if (variable.startsWith("&") && ! variable.substring(1).equals(""))
  {

    String  sub = variable.substring(1);

    if (sub.equalsIgnoreCase("date"))
    {
      FieldPosition pos    = new FieldPosition(DateFormat.YEAR_FIELD);

      DateFormat dateFormatter = DateFormat.getDateInstance(DateFormat.SHORT, locale);
      dateFormatter.setTimeZone(timeZone);

      // Widen a two digit year to four digits
      if (dateFormatter instanceof SimpleDateFormat)
      {
        String fmt = ((SimpleDateFormat)dateFormatter).toPattern();
        if (fmt.indexOf("yyyy") == -1)
        {
          int index = fmt.indexOf("yy");
          if (index != -1)
          {
            index++;
            String s1 = fmt.substring(0,index);
            String s2 = fmt.substring(index);
            fmt = s1 + "yy" + s2;
            ((SimpleDateFormat)dateFormatter).applyPattern(fmt);
          }
        }
      }

      StringBuffer buffer = new StringBuffer();

      dateFormatter.format(date, buffer, pos);

      replacementValue = buffer.toString();
    }

    else if (sub.equalsIgnoreCase("time"))
    {
      FieldPosition pos    = new FieldPosition(DateFormat.YEAR_FIELD);


      DateFormat timeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
      timeFormatter.setTimeZone(timeZone);

      if (timeFormatter instanceof SimpleDateFormat)
      {
        String fmt = ((SimpleDateFormat)timeFormatter).toPattern();
        if (fmt.indexOf("z") == -1)
        {
          fmt = fmt + " z";
          ((SimpleDateFormat)timeFormatter).applyPattern(fmt);
        }
      }

      StringBuffer buffer = new StringBuffer();

      timeFormatter.format(date, buffer, pos);

      replacementValue = buffer.toString();
    }

    else if (sub.equalsIgnoreCase("type"))
    {
      boolean     badnewtype = false;
      String typeString = new String("");

      String[] cats = getComponentCategory(Locale.getDefault());
      if (cats == null)
        cats = getComponentCategory();
      if (cats != null)
        for (int i=0; i<cats.length; i++)
          typeString = typeString + cats[i] + ".";
      else
        badnewtype = true;

      if (!badnewtype)
      {
        String compType = getComponentType(Locale.getDefault());
        if (compType == null)
          compType = getComponentType();
        typeString = typeString + compType;
      }

      replacementValue = new String(typeString);

      String compInst = getComponentInstance(Locale.getDefault());
      if (compInst == null)
        compInst = getComponentInstance();
      if (compInst != null)
        replacementValue = replacementValue + "." + compInst;

      String condTypeValue = getConditionType();
      if (condTypeValue != null)
      {
        replacementValue = replacementValue + " (" + condTypeValue +
          ": " + getConditionValue() + ")";
      }
    }
    else if (sub.equalsIgnoreCase("pgmtype"))
    {
      replacementValue = getUglyType();
    }
    else if (sub.equalsIgnoreCase("object"))
    {
      replacementValue = getManagedObjectName();
    }
    else if (sub.equalsIgnoreCase("system"))
    {
      replacementValue = getManagedObjectName();
      if (replacementValue == null)
      {
        // look the display name up from the manageable element service
        IManageableElementService mepserv = getManageableElementService();
        List mps = new ArrayList();
        mps.add(Long.valueOf(getManagedObjectId()));
        List<IManageableElement> meps = mepserv.getByID(mps);
        String name = null;
        for(IManageableElement mep : meps)
        {
          if (mep.getObjectID() == getManagedObjectId())
          {
            Property nameProp = mep.getProperty("DisplayName", Locale.getDefault());
            name = (nameProp == null) ? null: (String)nameProp.getValueObject();
          }
        }
        if (name != null)
          setManagedObjectName(name);
        replacementValue = getManagedObjectName();
      }
    }
    else if (sub.equalsIgnoreCase("text"))
    {
      if (locale.equals(getTextLocale()))
      {
        replacementValue = getText();
      }
      else
      {
        String locTextTemplate = getLocalizedTextTemplate();

        if (locTextTemplate != null)
        {
          if (getSubVars() != null)
          {
            try
            {
              TWGMessageFormat message = new TWGMessageFormat(locTextTemplate);
              replacementValue = message.format(getSubVars());
            }
            catch (IllegalArgumentException e)
            {
              TWGRas.error(128L, RAS_HEADER + "Improper template/args detected", e);
              TWGRas.error(128L, RAS_HEADER + "Text template = " + locTextTemplate);
              Object[] svs = getSubVars();
              for (int x=0; x<svs.length; x++)
              {
                TWGRas.error(128L, RAS_HEADER + " Substitution variable " + x + " = " + svs[x]);
              }
              replacementValue = getText();
            }
          }
          else
          {
            replacementValue = locTextTemplate;
          }
        }
        else
        {
          replacementValue = getText();
        }
      }
    }
    else if (sub.equalsIgnoreCase("timestamp"))
    {
       replacementValue = Long.toString(getDateAsLong());
    }
    else if (sub.equalsIgnoreCase("severity"))
    {
       replacementValue = toStringSeverity(getSeverity(), locale);
    }
    else if (sub.equalsIgnoreCase("rawsev"))
    {
       if (getSeverity() < TWGEvent.rawsev_str.length)
         replacementValue = TWGEvent.rawsev_str[getSeverity()];
    }
    else if (sub.equalsIgnoreCase("category"))
    {
       replacementValue = toStringCategory(getCategory(), locale);
    }
    else if (sub.equalsIgnoreCase("rawcat"))
    {
       if (getCategory() < TWGEvent.rawcat_str.length)
         replacementValue = TWGEvent.rawcat_str[getCategory()];
    }
    else if (sub.equalsIgnoreCase("sender"))
    {
       replacementValue = getSenderName();
    }
    else if (sub.equalsIgnoreCase("group"))
    {
       replacementValue = getGroupName();
    }
    else if (sub.equalsIgnoreCase("corr"))
    {
      TWGEventCorrelator c = getCorrelator();
      if (c != null)
        replacementValue = c.getSubsystemId() + ":" + c.getInstanceId();
    }
    else if (sub.equalsIgnoreCase("snduid"))
    {
      byte[] senderUniqueId = getSenderUniqueId();
      if (senderUniqueId != null)
      {
        /*
         * Do byte swap needed to put bytes in the order
         * from most significant byte to least significant byte
         * in the output string
         */
        for (int i=0; i<4; i++)
        {
          byte b = senderUniqueId[8-i-1];
          senderUniqueId[8-i-1] = senderUniqueId[i];
          senderUniqueId[i] = b;
        }

        replacementValue = IntelByteBuffer.BytesToString(senderUniqueId);
      }
    }
    else if (sub.equalsIgnoreCase("sysuid"))
    {
      byte[] moUniqueId = getManagedObjectUniqueId();
      if (moUniqueId != null)
      {
        /*
         * Do byte swap needed to put bytes in the order
          * from most significant byte to least significant byte
          * in the output string
         */
        for (int i=0; i<4; i++)
        {
          byte b = moUniqueId[8-i-1];
          moUniqueId[8-i-1] = moUniqueId[i];
          moUniqueId[i] = b;
        }

        replacementValue = IntelByteBuffer.BytesToString(moUniqueId);
      }
    }
    else if (sub.equalsIgnoreCase("eventid"))
    {
      replacementValue = Long.toHexString( getEventId());
    }
    else if (sub.equalsIgnoreCase("children"))
    {
      if (getNumChildEventIds() > 0)
      {
        StringBuffer sb = new StringBuffer();
        for(int x=0; x<childEventIds.length; x++)
        {
          if (x>0)
            sb.append(", ");
          sb.append( Long.toHexString(childEventIds[x]));
        }
        replacementValue = sb.toString();
      }
      else
      {
        replacementValue ="";
      }
    }
    else if (sub.toLowerCase().startsWith("sv"))
    {
      int svIndex = 0;
      try
      {
        svIndex = Integer.parseInt(sub.substring(2));
        Object svObject = getSubVar(svIndex-1);
        if (svObject != null)
          replacementValue = svObject.toString();
        else
          replacementValue = "";
      }
      catch (NumberFormatException e)
      {
        ;
      }
    }
    else if (sub.toLowerCase().startsWith("prop:"))
    {
      /*
       Format:  &prop:filename#key
      */
      int pn_index = sub.indexOf('#');
                         
      replacementValue = "";
      if (pn_index != -1)
      {
        String prop_fn = sub.substring(5, pn_index);
        String fixed_fn = prop_fn.replace('\\', File.separatorChar);
        fixed_fn = fixed_fn.replace('/', File.separatorChar);

        Properties p = (Properties) prop_file_cache.get(fixed_fn);

        if (p == null)
        {
          FileInputStream fis = null;
          try 
          {
            fis = new FileInputStream(fixed_fn);
            p = new Properties();
            p.load(fis);
            fis.close();
            prop_file_cache.put(fixed_fn, p);
          }
          catch (IOException iox)
          {
            TWGRas.debug (128L, "ERROR: " + iox);
            if (fis != null)
              try { fis.close(); } catch (IOException cx) { }
            p = null;
          }
        }

        if (p != null)
        {
          replacementValue = p.getProperty(sub.substring(pn_index+1));
          if (replacementValue == null)
            replacementValue = "";
        }
      }
        
    }
    else if ( sub.toLowerCase().startsWith("sysvar:"))
    {
      replacementValue = "";
      String  sysvar_id = sub.substring(7);
      Object  sysvar    = TWGEventSysVar.readValue( sysvar_id);
      if (sysvar != null)
        replacementValue = sysvar.toString();
    }
    else if (sub.equalsIgnoreCase("md5hash"))
    {
      IntelByteBuffer evtbuf = toIntelByteBuffer();

      try
      {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.reset();
        md5.update(evtbuf.GetBuffer());
        byte[] dig = md5.digest();
        replacementValue = IntelByteBuffer.BytesToString(dig, 0, dig.length);
      }
      catch (NoSuchAlgorithmException nsax)
      {
        replacementValue = "";
      }
    }
    else if (sub.equalsIgnoreCase("hashtxt") || sub.equalsIgnoreCase("hashtxt16"))
    {
      /* 
       * These substitution strings are handled by expandString
       * these recognizers are here for completeness
      */ 
      replacementValue = "";
    }
    else if (sub.toLowerCase().startsWith("slotid:"))
    {
      String slotId = sub.substring(7);
      TWGEventDetail detail = getEventDetail(slotId);
      if (detail != null)
        replacementValue = detail.DataToString(locale,timeZone);
      else
        /* format was not a slot id was it a previous nick name string */
        replacementValue = substituteDetailString(slotId,timeZone);
    }
    else if (sub.toLowerCase().startsWith("extattr:"))
    {
      String extAttr = sub.substring(8);
      TWGEventDetail detail = getEventDetail(extAttr);
      if (detail != null)
        replacementValue = detail.DataToString(locale,timeZone);
      else
        /* format was not a slot id was it a previous nick name string */
        replacementValue = substituteDetailString(extAttr,timeZone);
    }
    else if (sub.equalsIgnoreCase("hostname"))
    {
      if (managedObjectId != 0)
      {
        try
        {
          /* 
           * Make sure you get a HOST name
          */
          String attid = "MO.IPhosts";
          TWGGetAttributeCommand cmd = new TWGGetAttributeCommand(managedObjectId, attid);
          if (sn.SendLocalCommand(cmd))
          {
            DataValue dv = cmd.getAttributeValue(managedObjectId, attid);
          if ((dv != null) && (dv instanceof TWGStringArray))
          {
            String[] ipHosts =  ((TWGStringArray)dv).getValue();

            /* Use the first host name and no other */
            replacementValue = ipHosts[0];
          }
          }

        }

        catch (BadServiceNodeImplException bsne)
        {
          bsne.printStackTrace();
        }

        catch (ServiceNodeClosedException snce)
        {
          snce.printStackTrace(); 
        }

        catch (ServiceNodeException sne)
        {
          sne.printStackTrace(); 
        }

        catch (InterruptedException ie)
        {
          ie.printStackTrace(); 
        }
      }
    }
    else if (sub.equalsIgnoreCase("ipaddr"))
    {
      if (managedObjectId != 0)
      {
        try
        {
          String attid = "MO.IPaddrs";
          TWGGetAttributeCommand cmd = new TWGGetAttributeCommand(managedObjectId, attid);
          if (sn.SendLocalCommand(cmd))
          {
            DataValue dv = cmd.getAttributeValue(managedObjectId, attid);
   
            if ((dv != null) && (dv instanceof TWGStringArray))
            {
              String[] ipAddrs =  ((TWGStringArray)dv).getValue();

              /* Use the first IP address and no other */
              replacementValue = ipAddrs[0];
            }
          }
        }

        catch (BadServiceNodeImplException bsne)
        {
          bsne.printStackTrace();
        }

        catch (ServiceNodeClosedException snce)
        {
          snce.printStackTrace(); 
        }

        catch (ServiceNodeException sne)
        {
          sne.printStackTrace(); 
        }

        catch (InterruptedException ie)
        {
          ie.printStackTrace(); 
        }
      }
    }
    else if (sub.equalsIgnoreCase("uuid"))
    {
      if (managedObjectId != 0)
      {
        try
        {
          String attid = "MO.UUID";
          TWGGetAttributeCommand cmd = new TWGGetAttributeCommand(managedObjectId, attid);
          if (sn.SendLocalCommand(cmd))
          {
            DataValue dv = cmd.getAttributeValue(managedObjectId, attid);
   
            if ((dv != null) && (dv instanceof TWGByteArray))
            {
              byte[] uuid =  ((TWGByteArray)dv).getValue();

              replacementValue = IntelByteBuffer.BytesToString(uuid);
            }
          }
        }

        catch (BadServiceNodeImplException bsne)
        {
          bsne.printStackTrace();
        }

        catch (ServiceNodeClosedException snce)
        {
          snce.printStackTrace(); 
        }

        catch (ServiceNodeException sne)
        {
          sne.printStackTrace(); 
        }

        catch (InterruptedException ie)
        {
          ie.printStackTrace(); 
        }
      }
    }
    else if (sub.equalsIgnoreCase("chassisuuid"))
    {
      if (managedObjectId != 0)
      {
        try
        {
          String attid = "MO.EnclosureUUID";
          TWGGetAttributeCommand cmd = new TWGGetAttributeCommand(managedObjectId, attid);
          if (sn.SendLocalCommand(cmd))
          {
            DataValue dv = cmd.getAttributeValue(managedObjectId, attid);
   
            if ((dv != null) && (dv instanceof TWGByteArray))
            {
              byte[] uuid =  ((TWGByteArray)dv).getValue();

              replacementValue = IntelByteBuffer.BytesToString(uuid);
            }
          }
        }

        catch (BadServiceNodeImplException bsne)
        {
          bsne.printStackTrace();
        }

        catch (ServiceNodeClosedException snce)
        {
          snce.printStackTrace(); 
        }

        catch (ServiceNodeException sne)
        {
          sne.printStackTrace(); 
        }

        catch (InterruptedException ie)
        {
          ie.printStackTrace(); 
        }
      }
    }
    else
    {
      TWGEventDetail detail = getEventDetail(sub);
      if (detail != null)
        replacementValue = detail.DataToString(locale,timeZone);
      else
        replacementValue = substituteDetailString(sub,timeZone);
    }

    if (replacementValue == null)
    {
      if (useNA)
      {
        try
        {
          MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.alertmgr.TWGEventServerBundle");
          replacementValue = mlb.getString(locale,"NullReplacementString");
        }
        catch (Exception ex)
        {
          TWGRas.error(128L, RAS_HEADER + "Failed to lookup 'NullReplacementString' from our resource bundle!",ex);
          replacementValue = "null";
        }
      }
      else
      {
        replacementValue = "";
      }
    }
  }
  else
  {
    replacementValue = variable;
  }

  return replacementValue;
}

private String substituteDetailString( String name, TimeZone timeZone)
{

  String replacementValue = null;
  boolean found = false;
  int i = 0;

  int numDetails = getNumDetails();
  while ((found == false) && (i < numDetails))
  {
    TWGEventDetail detail = getEventDetail(i);
    if (detail != null)
    {
      if (locale.equals(detail.getLabelLocale()))
      {
        String label = detail.getLabel();
        label = label.replace(' ','_');
        if (name.equalsIgnoreCase(label))
        {
          found = true;
          replacementValue = detail.DataToString(locale,timeZone);
        }
      }
      else
      {
        String id = detail.getId();
        if (name.equalsIgnoreCase(id))
        {
          found = true;
          replacementValue = detail.DataToString(locale,timeZone);
        }
      }
    }
    i++;
  }
  return (replacementValue);
}

/**
 * This routine expands the string to show the replacement variables
 * passed in the parameter -> input using this event object variables.
 *
 * @param event          this object reference
 * @param input          The string that requires replacement variable expansion
 * @return String        The expanded string shall be returned
 */
public static String expandString(TWGEvent event, String input, Locale locale)
{
  return event.expandString(input,TimeZone.getDefault(),true);
}
  
/**
 * This routine expands the string to show the replacement variables
 * passed in the parameter -> input using this event object variables.
 *
 * @param event          this object reference
 * @param input          The string that requires replacement variable expansion
 * @param timeZone       The timzone to use to format dates and times
 * @return String        The expanded string shall be returned
 */
public static String expandString(TWGEvent event, String input, Locale locale,TimeZone timeZone)
{
  return event.expandString(input,timeZone,true);
}

/**
 * This routine expands the string to show the replacement variables
 * passed in the parameter -> input using this event object variables.
 *
 * @param event          this object reference
 * @param input          The string that requires replacement variable expansion
 * @param timeZone       The timzone to use to format dates and times
 * @param useNA          convert null substitutions to the localized null replacement string
 * @return String        The expanded string shall be returned
 */
public static String expandString(TWGEvent event, String input, Locale locale,TimeZone timeZone, boolean useNA)
{
  return event.expandString(input,timeZone,useNA);
}
  
/**
 * This routine expands the string to show the replacement variables
 * passed in the parameter -> input using this event object variables.
 * <br>
 * <br>
 * @param input contains the string in which the variable has to be expanded.
 *
 * @return Returns the expanded string.
 * <br>
 * <br>
 *
 * <br>
 * <br>    Variables in templates are separated with an ampersand (&amp;).  </li>
 * <br>    This delimeter is used to break apart the template into substrings  </li>
 * <br>    containing variables (variables don't contain spaces) and substrings  </li>
 * <br>    which are part of the "standard" text.  </li>
 *
 */
public String expandString(String input)
{
  return expandString(input,TimeZone.getDefault(),true);
}

/**
 * This routine expands the string to show the replacement variables
 * passed in the parameter -> input using this event object variables.
 * <br>
 * <br>
 * @param input contains the string in which the variable has to be expanded.
 * @param timeZone       The timzone to use to format dates and times
 *
 * @return Returns the expanded string.
 */
public String expandString(String input, TimeZone timeZone)
{
    return expandString(input,timeZone,true);
}

/**
 * This routine expands the string to show the replacement variables
 * passed in the parameter -> input using this event object variables.
 * <br>
 * <br>
 * @param input contains the string in which the variable has to be expanded.
 * @param timeZone       The timzone to use to format dates and times
 * @param useNA          convert null substitutions to the localized null replacement string
 *
 * @return Returns the expanded string.
 */
public String expandString(String input, TimeZone timeZone,boolean useNA)
{

  boolean do_hashtxt    = false;
  boolean do_hashtxt64  = false;

  StringBuffer expanded   = new StringBuffer();
  expanded.append( "");

  if (null != input)
  {
    int sizeInput = input.length();

    // Reserve room for an expanded string 50% larger than the input
    expanded.ensureCapacity((int)(1.5*sizeInput));

    int curIndex = 0;
    int indexOfAmpersand = input.indexOf(VARSYM, curIndex);
    int indexOfColon = input.indexOf(COLONSYM, indexOfAmpersand);
    while ((indexOfAmpersand != -1) && (curIndex < sizeInput) )
    {
      // Take the text before the variable, and then concatenate it
      // with the text of the variable.
      if (indexOfAmpersand != 0) // Does section is not the beginning of the String
      {
        // Append only if the section is not from just pass the Ampersand char
        expanded.append(input.substring(curIndex, (indexOfAmpersand>0)?indexOfAmpersand:1));
      }
      String word;
      int endWord = sizeInput;
      if (indexOfAmpersand < sizeInput - 1) // Its not the last Ampersand in the String
      {
        if (!(input.substring(indexOfAmpersand + 1)).startsWith("prop"))
        {
          if (input.charAt( indexOfAmpersand + 1) != '"')
          {
            // Unquoted variable name
            endWord = endOfWord(input, indexOfAmpersand + 1, false);
            word = input.substring(indexOfAmpersand, endWord);
          }
          else // quotes after the ampersand, treat it a "as part of the word
          {
            if (indexOfAmpersand < sizeInput - 2)
              endWord = endOfWord(input, indexOfAmpersand + 2, true);
            word = VARSYM + input.substring(indexOfAmpersand + 2, endWord);
            if ((endWord<sizeInput) && (input.charAt(endWord) == '"'))
              endWord += 1;
          }
        }
        else if ((input.charAt( indexOfColon + 1) != '"') && (input.charAt( indexOfColon + 1) != '.')) // No quotes after the word prop but not a period
        {
          endWord = endOfWord(input, indexOfAmpersand + 1, false);
          word = input.substring(indexOfAmpersand, endWord);
        }
        else if (input.charAt( indexOfColon + 1) == '.') // Dot after word prop then its filename
        {
          if (indexOfAmpersand < sizeInput - 2)
            endWord = endOfWord(input, indexOfAmpersand + 1, false);
          word = VARSYM + input.substring(indexOfAmpersand + 1, endWord);
        }
        else  // double quotes after word prop then its filename
        {
          if (indexOfAmpersand < sizeInput - 2)
            endWord = endOfWord(input, indexOfAmpersand + 1, true);
          word = VARSYM + input.substring(indexOfAmpersand + 1, input.indexOf('"', indexOfAmpersand + 1))+
                          input.substring( input.indexOf('"', indexOfAmpersand + 1) + 1 , endWord);
          if ((endWord<sizeInput) && (input.charAt(endWord) == '"'))
              endWord += 1;          
        }
      }
      else // Last Ampersand found in the String
      {
        word = "" + VARSYM;
      }

      TWGRas.debug(128L, "TWGEvent:expandString: word is :" + word);

      if (word.equalsIgnoreCase(VARSYM + "hashtxt"))
      {
        do_hashtxt = true;
      }
      else if (word.equalsIgnoreCase(VARSYM + "hashtxt16"))
      {
        do_hashtxt = true;
        do_hashtxt64 = true;
      }

      // Substitute the value for the variable.
      expanded.append(substituteString(word,timeZone,useNA));

      // If there was a carrage return line feed pair following
      // the variable, skip the carriage return.
      if ((endWord + 1 < sizeInput) && (input.charAt( endWord) == CR) && (input.charAt( endWord+1) == LF) )
      {
        endWord++;
      }

      // Resets the curIndex, and look for the next Ampersand
      curIndex = endWord;
      indexOfAmpersand = input.indexOf(VARSYM, curIndex);
      indexOfColon = input.indexOf(COLONSYM, indexOfAmpersand);
    }

    if (curIndex < sizeInput)          // Even after a substitution is done,
    {                                 // there is still some part of the original string
      expanded.append(input.substring(curIndex, sizeInput));
    }
  }

  String txt = expanded.toString();

  if (do_hashtxt)
  {
    try
    {
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      md5.reset();
      md5.update(txt.getBytes("UTF8"));
      byte[] dig = md5.digest();
      if (do_hashtxt64)
      {
        // Fold the 16 byte digest into 8 bytes
        dig[0] ^= dig[8];
        dig[1] ^= dig[9];
        dig[2] ^= dig[10];
        dig[3] ^= dig[11];
        dig[4] ^= dig[12];
        dig[5] ^= dig[13];
        dig[6] ^= dig[14];
        dig[7] ^= dig[15];
        txt = IntelByteBuffer.BytesToString(dig, 0, 8);
      }
      else
      {
        txt = IntelByteBuffer.BytesToString(dig, 0, 16);
      }
    }
    catch (NoSuchAlgorithmException nsax)
    {
      txt = "MD5-not-supported";
    }
    catch (UnsupportedEncodingException uex)
    {
      txt = "UTF8-not-supported";
    }
  }

  return (txt);
}

/**
 * Given a point in a string, this method returns the end of
 * the variable.  If no end is found, the end of the string
 * is returned.
 * <br>
 * <br>
 *
 * @param string contains the text that is being searched.
 * @param start defines the offset in the string at which the search is
 * to begin.
 * @param quoted true if the variable is enclosed in double quotes.
 *
 * @return int denoting end of variable
 */
private static int endOfWord(String string, int start, boolean quoted)
{
  int endWord = -1;
  int[] delimiters = new int[]{32,44,34,10,13,38,93,46};  // Set of delimeter for non quoted strings
  int[] delimiters_withoutperiod = new int[]{32,44,34,10,13,38,93}; // Set of delimeter for non quoted strings without fullstop
  if (quoted)
  {
    delimiters = new int[2]; // Set of delimeters for quoted strings
    delimiters[0]=34;
    delimiters[1]=10;
    delimiters_withoutperiod = new int[2]; // Set of delimeters for quoted strings without fullstop
    delimiters_withoutperiod[0]=34;
    delimiters_withoutperiod[1]=10;
  }

  if (null != string)
  {
    // Determines the end of the entry string which is
    // measured by the size of the string
    endWord = string.length();

    // A "prop:" variable may contain periods in its file name
    if (string.substring(start).toLowerCase().startsWith("prop:"))
    {
      for (int i =0; i < delimiters_withoutperiod.length; i++)
      {
        int idx = string.indexOf(delimiters_withoutperiod[i], start);
        if ((idx > 0) && (string.charAt(idx - 1) == COLONSYM) && (delimiters_withoutperiod[i] == 34))
        {
          idx = string.indexOf(delimiters_withoutperiod[i], idx + 1);
        }
        if ((idx > -1) && (idx < endWord))
        {
          endWord = idx;
        }
      }
    }
    else
    {
      for (int i =0; i < delimiters.length; i++)
      {
        int idx = string.indexOf(delimiters[i], start);
        if ((idx > -1) && (idx < endWord))
        {
          endWord = idx;
        }
      }
    }
  }

  return (endWord);
}



  public void print()
  {
    TWGRas.debug(128L, toString());
  }


  public String toString()
  {
    StringBuffer sb = new StringBuffer(super.toString());

    sb.append("\tlocale              : " + getLocale()                   + "\n");
    sb.append("\tlocalized text      : " + getLocalizedTextTemplate()    + "\n");
    sb.append("\tText                : " + getText()                     + "\n");
    sb.append("\tReplacement Type    : " + getType()                     + "\n");
    return sb.toString();
  }


  
  /**
   * Get the ManageableElementService
   * @return the service, or the last one found if it is not available now
   */
  private static IManageableElementService getManageableElementService()
  {
      BundleContext ctx = CoreKernelBundleActivator.getBundleContext();
      if (ctx != null)
      {
          ServiceReference oldRef = mServiceRefIMEP;
          mServiceRefIMEP = ctx.getServiceReference(IManageableElementService.class.getName());

          synchronized (TWGEvent.class)
          {
              if (mServiceRefIMEP != null)
                  mepIManageableElementService = (IManageableElementService)ctx.getService(mServiceRefIMEP);
              if (oldRef != null)
                  ctx.ungetService(oldRef);
          }
      }
    
      return mepIManageableElementService;
  }


  public String getFamily(Locale locale)
  {
       String family = super.getFamily(locale);

       if (BasicEventType.isBrandableKey(family))
       {
            family = BasicEventType.getBrandableTranslation(family, locale);
       }

       return family;
  }

}
