/*
 * Loads a table of event-type-to-OID pairs from SNMPTRAP.MAP in the product data directory and
 * uses it to turn TWGEvent objects into SNMP traps in three forms: an OutgoingTrap, a raw SNMPPDU
 * (v1 trap, v2 trap or inform) and an SnmpTrap. The constructor fills two lookup tables, one keyed
 * by event type and one keyed by OID suffix. Each builder asks getOid for the suffix placed after
 * bossmanOid + ".201" to form the trap OID. It then adds fixed varbinds under .202 for event
 * fields and numbers each event detail under .9696. buildSNMPPDU also asks getVOid for a
 * per-detail OID, so a configured detail can be sent under .201 instead. A missing map file leaves
 * both tables empty, and every builder then falls back to the unmapped trap OID.
 */
package com.syrerio.twg.alertmgr.snmp;

import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.syrerio.snmp.SnmpTrap;
import com.syrerio.snmp.data.IPAddress;
import com.syrerio.twg.MIBParser.OID;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.data.TimeTicks;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmputils.IntegerVbl;
import com.syrerio.twg.snmputils.OpaqueVbl;
import com.syrerio.twg.snmputils.OutgoingTrap;
import com.syrerio.twg.snmputils.StringVbl;
import com.syrerio.twg.snmputils.TimeticksVbl;
import com.syrerio.twg.snmputils.UnsignedVbl;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Iterator;
import java.util.Observer;
import java.util.StringTokenizer;
import java.util.Vector;

public class Mapper
{
    public static final String COPYRIGHT =
       "\n\nLicensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n";

  /**
   * Stream over the map file. getMap opens it and sets it back to null after a full read, and
   * readLine reads from it.
   */
  private DataInputStream file;
  /**
   * Holds one byte read past a lone carriage return. readLine hands it out at the start of its
   * next call while readLineOverRun is true, so a bare CR can end a line without losing the byte
   * that follows it.
   */
  private byte spareByte;
  private boolean readLineOverRun = false;

  /**
   * Event type to OID suffix. getMap fills it and getOid and getVOid search it.
   */
  private HeirarchicalHash theBossmanMap;
  /**
   * OID suffix back to event type. It is filled alongside the first map and searched by
   * getEventType.
   */
  private HeirarchicalHash theOidMap;
  
  /**
   * Root for every OID built here: trap OIDs under .201, fixed event fields under .202 and
   * numbered details under .9696.
   */
  public static final String bossmanOid = "1.3.6.1.4.1.2.6.159";
  private int maxTrapSize = 2048;

  
  /**
   * Both maps are created before getMap runs because getMap writes into them. When the file is
   * absent, getMap returns early and the maps stay as created.
   */
  public Mapper()
  {
    theBossmanMap = new HeirarchicalHash();
    theOidMap = new HeirarchicalHash();
    getMap();
  }
  
  
  public void setMaxTrapSize(int newMaxTrapSize)
  {
    maxTrapSize = newMaxTrapSize;
  }
  

  /**
   * Reads SNMPTRAP.MAP line by line and records each "type = oid" line in both maps. A missing
   * file returns without any log entry, and a file that cannot be opened logs an error and
   * returns. An IOException while reading is logged, and the pairs stored before it remain.
   * Calling this again reads the file into the same two maps.
   */
  public void getMap()
  {
    // first locate the config file.
    File pdf = null;
    String fileName = TWGEnvironment.getProdDataDirectory() + File.separator + "SNMPTRAP.MAP";
    pdf = new File(fileName);

    if (!pdf.exists())
    {
      return;
    }

    try
    {
      file = new DataInputStream( new BufferedInputStream( new FileInputStream(pdf) ) );
    }
    catch (FileNotFoundException e)
    {
      TWGRas.error(128L,
        "Mapper.getMap() encountered an exception.", e);
      return;
    };
    TWGRas.entry(128L, "Mapper: getMap() started.");

    // One SnmpMapping holds the pair being built. It is replaced with a fresh object only after a
    // pair has been stored.
    SnmpMapping aLine = new SnmpMapping();
    String input;

    try
    {
      do
      {
        // At end of file with nothing left to read, readLine returns null; that is the normal way
        // out of this loop.
        input = readLine();
        if (input == null)
        {
          break;
        }
        if (input.length() == 0)
        {
          continue;
        }
        int index = 0;
        String sval = input.trim();
        // Bossman has no multi-line comments so can just check the first character
        // Bossman comment is a '#'. 
        if (!sval.startsWith("#"))
        {
          // The last '=' splits the line, so "a=b=7" gives the type "a=b" and the oid "7". A line
          // without any '=' is skipped.
          index = sval.lastIndexOf("=");
          if (index == -1)
          {
            continue;
          }
          String type = sval.substring(0, index).trim();
          String oid = sval.substring(index + 1).trim();

          // Both sides must be non-empty after trimming, so lines such as "x=" or "=5" are
          // ignored.
          if ((type.length() != 0) && (oid.length() != 0))
          {
            TWGRas.debug(128L, "Mapper.getMap(): Needs Bossman Type (setting it)");
            aLine.setBossmanType(type);

            TWGRas.debug(128L, "Mapper.getMap(): doesn't have a Bossman Oid, (setting it).");
            aLine.setOid(oid);

            // The pair is stored in both directions so that getOid and getEventType can each
            // answer with a single lookup.
            theBossmanMap.put(aLine.getBossmanType(), aLine.getOid());
            theOidMap.put(aLine.getOid(), aLine.getBossmanType());
            TWGRas.debug(128L, " Type["+aLine.getBossmanType()+"] and OID["+aLine.getOid()+"].");
            aLine = new SnmpMapping();
          }
        }
      } while (true);

      // Reached only after readLine has reported end of file.
      file.close();

      file = null;
    }
    catch (IOException e)
    {
      TWGRas.error(128L, "Mapper.getMap() encountered an IOException.", e);
    };

    TWGRas.debug(128L, "theBossmanMap: " + theBossmanMap.toString());
    TWGRas.debug(128L, "theOidMap: " + theOidMap.toString());

    TWGRas.exit(128L, "Mapper.getMap() finished.");

  }
  
  
  private String readLine() throws IOException
  {
    byte [] buffer = new byte[500];
    int offset = 0;;
    boolean breakOut = false;
    byte thisByte;
    try
    {
      while ( (offset < buffer.length) && ! breakOut )
      {
        // A byte held over from the previous call comes first, before the stream is read again.
        if (readLineOverRun)
        {
          thisByte = spareByte;
          readLineOverRun = false;
        }
        else
        {
          thisByte = file.readByte();
        };
        switch (thisByte)
        {
          // A CR reads one byte ahead. An LF is consumed as part of the line end, and any other
          // byte is kept in spareByte for the next call. Falling through to the LF case then ends
          // the line either way. Example: the bytes "a\rb" return "a", and the next call starts
          // with 'b'.
          case '\r' :
            byte nextByte = file.readByte();
            if (nextByte != 0xA)
            {
              spareByte = nextByte;
              readLineOverRun = true;
            };
            //fallthrough;
          case 0xA :
            breakOut = true; // break; terminate while loop
            break;
          default :
            buffer[offset++] = thisByte;
        };
      };
    }
    catch (EOFException e)
    {
      // End of file after some bytes still returns them as a final line. Only an empty read maps
      // to null, which getMap treats as the end of input.
      if (offset == 0)
      {
        return null;
      };
    };
    return new String( buffer , "UTF-8");
  }
  

  /**
   * Looks up the OID suffix configured for an event type. A null type is never looked up and
   * yields null. The builders append the result after bossmanOid + ".201".
   */
  public String getOid(String eventType)
  {
    String returnValue = null;
    TWGRas.debug(128L, "getOid: eventType = "+eventType);
    if (eventType != null)
    {
      returnValue = (String) theBossmanMap.get(eventType);
    };
    TWGRas.debug(128L, "Mapper.getOid = " + returnValue);
    return returnValue;
  }
  
 /* 
  * to break down an event type and return the Oid
  * @param eventType the event Type
  * @param detailId  the external detail identifier
  * @return returnValue  the OID for this Event detail
 */
  public String getVOid(String eventType, String detailId)
  {
    // Builds the key "Detail." + the event type's dot-separated parts + "." + detailId and looks
    // it up. On a miss it drops trailing parts of the type one at a time. Example with type
    // "A.B.C" and id "x": it tries Detail.A.B.C.x, then Detail.A.B.x, then Detail.A.x. It returns
    // null if none of these matches. A null type returns null without any lookup.
    String returnValue = null;
    TWGRas.debug(128L, "getVOid: eventType = "+eventType);
    if (eventType != null)
    {
       // The do-while calls nextElement before checking for more tokens, so the type must contain
       // at least one non-dot token; otherwise NoSuchElementException is thrown.
       StringTokenizer st = new StringTokenizer(eventType, ".");
       Vector vec = new Vector();
       String newString = null;
       int len = 0;
       String temps = null;
     do 
     { temps = (String) st.nextElement() ;
       vec.add(temps);
     } while (st.hasMoreElements());
     len = vec.size();
     newString = "Detail." + (String) vec.elementAt(0);
     for (int i = 1 ; i < len ; i++)
     { newString += "." + (String) vec.elementAt(i);
     }
     newString += "." + detailId;
     returnValue = (String) theBossmanMap.get(newString);
     TWGRas.debug(128L, "Mapper.getVOid before loop = " + newString + " and return value : " + returnValue + " len : " + len );
     if (returnValue == null)
     {  do
        { len--;
          // len shrinks before each rebuild. The loop stops at the first match or once len falls
          // below zero. At both len 1 and len 0 the key is built from the first part alone.
          if (len < 0) break;
          newString = "Detail." + (String) vec.elementAt(0);
          for (int i = 1 ; i < len ; i++)
          { newString += "." + (String) vec.elementAt(i);
          }
          newString += "." + detailId;
          returnValue = (String) theBossmanMap.get(newString);
          TWGRas.debug(128L, "Mapper.getVOid loop = " + newString + " and return value : " + returnValue + " len : " + len );
        } while (returnValue == null ); 
     }
    };
    TWGRas.debug(128L, "Mapper.getVOid = " + returnValue);
    return returnValue;
  }

  /**
   * The reverse of getOid: maps a configured OID suffix back to its event type. A null argument
   * yields null without any lookup.
   */
  public String getEventType(String trapOid)
  {
    String returnValue = null;
    if (trapOid != null)
    {
      returnValue = (String) theOidMap.get(trapOid);
    };
    TWGRas.debug(128L, "Mapper.getEventType = "+returnValue);
    return returnValue;
  }
  
  
  /**
   * Builds an OutgoingTrap with typed varbinds. The trap OID is bossmanOid.201, or
   * bossmanOid.201.<suffix> when the event type is mapped; for example, the suffix "5" gives
   * 1.3.6.1.4.1.2.6.159.201.5. Type, severity, category and managed element ID are always bound.
   * Sender, target and text are bound only when non-empty. The event must be non-null, since its
   * methods are called without a check.
   */
  public OutgoingTrap buildTrapPdu(TWGEvent bossmanEvent)
  {
    TWGRas.entry(128L, "Mapper.buildTrapPdu() started.");
    String trapOid;
    String postfixOid = getOid(bossmanEvent.getUglyType());
    if (postfixOid == null)
    {
      trapOid = bossmanOid + ".201";
      TWGRas.debug(128L, "Mapper.buildTrapPdu(): Building Trap PDU with " +
                            "OID [" + trapOid + "].  No mapping for " + bossmanEvent.getUglyType());
    }
    else
    {
      trapOid = bossmanOid + ".201" + "." + postfixOid;
    }
      
    // The event's date is passed in as the trap time.
    OutgoingTrap outgoingTrap = new OutgoingTrap(trapOid, bossmanEvent.getDate());

      outgoingTrap.addBinding(new StringVbl(bossmanOid + ".202.1", bossmanEvent.getType()));
      outgoingTrap.addBinding(new StringVbl(bossmanOid + ".202.2", bossmanEvent.toStringSeverity()));
      
      // A null or empty sender name leaves .202.3 out instead of sending an empty string.
      if (bossmanEvent.getSenderName() != null && bossmanEvent.getSenderName().length() != 0)
      {
        outgoingTrap.addBinding(new StringVbl(bossmanOid + ".202.3", bossmanEvent.getSenderName()));
      };

      // prefer the target name passed in the event,
      // next, use the managed object name.
      String targetName = bossmanEvent.expandString("&system");
      String moName = bossmanEvent.getManagedObjectName();
      String cmnTargetName = null;
      TWGRas.debug(128L,"targetName="+targetName+" bossmanEvent.getManagedObjectName()="+moName);
      // The expanded "&system" text wins over the managed object name. If both are null or empty,
      // .202.4 is left out.
      if ( (targetName != null) && (targetName.length() > 0) )
      {
           cmnTargetName = targetName; 
      }
      else if ( (moName != null) && (moName.length() > 0) )
      {         
           cmnTargetName = moName; 
      }
     
      if ( (cmnTargetName != null) && (cmnTargetName.length() > 0) )
      {
           outgoingTrap.addBinding(new StringVbl(bossmanOid + ".202.4", cmnTargetName));                   
      }

      if (bossmanEvent.getText() != null && bossmanEvent.getText().length() != 0)
      {
        outgoingTrap.addBinding(new StringVbl(bossmanOid + ".202.5", bossmanEvent.getText()));
      };

      outgoingTrap.addBinding(new StringVbl(bossmanOid + ".202.6", bossmanEvent.toStringCategory()));

      // The managed element ID is boxed as a Long and sent as an unsigned value.
      Long moid = new Long(bossmanEvent.getMEID());
      outgoingTrap.addBinding(new UnsignedVbl(bossmanOid + ".202.7", moid));
      
      // Each counter is the last index used for its type, so indexes do not depend on other types
      // in between. Example: string, int, string gives .9696.9.1, .9696.3.1, .9696.9.2.
      int bytes = 0;
			int shorts = 0;
			int chars = 0;
			int unichars = 0;
			int ints = 0;
			int longs = 0;
			int booleans = 0;
			int floats = 0;
			int doubles = 0;
			int octets = 0;
			int strings = 0;
			int datetimes = 0;
    //
    // Each detail is bound under bossmanOid + ".9696." + <data type> + "." + <running count
    // of details of that type>. Data types: 1 character, 2 short, 3 integer, 4 long,
    // 5 boolean, 6 float, 7 double, 8 octets, 9 string, 10 datetime, 11 unicode character,
    // 12 byte.
      if (bossmanEvent.getDetails() != null)
      {
        // Details are handled in the iterator's order, and null entries are skipped. Each element
        // is cast to TWGEventDetail, and its data to the wrapper that its type code implies, so a
        // value of another class throws ClassCastException.
        Iterator someDetails = bossmanEvent.getDetails().iterator();
        String b = ".9696.";
        while(someDetails.hasNext())
        {
          TWGEventDetail aDetail = (TWGEventDetail)someDetails.next();
          if(aDetail != null)
          {
            switch(aDetail.getDataType())
            {
					    // A byte is widened and sent as an integer.
					    case 12:
									bytes++;
                  outgoingTrap.addBinding(new IntegerVbl(bossmanOid + b + 12 + "." + bytes, 
                                              ((Byte)aDetail.getData()).byteValue()));
	                break;
					    case 2:
									shorts++;
                  outgoingTrap.addBinding(new IntegerVbl(bossmanOid + b + 2 + "." + shorts, 
                                              ((Short)aDetail.getData()).intValue()));
									break;
					    // Character and unicode-character details are both sent as one-character
					    // strings but keep separate counters.
					    case 1:
									chars++;
                  outgoingTrap.addBinding(new StringVbl(bossmanOid + b + 1 + "." + chars, 
                                              ((Character)aDetail.getData()).toString()));
									break;
					    case 11:
									unichars++;
                  outgoingTrap.addBinding(new StringVbl(bossmanOid + b + 11 + "." + unichars, 
                                              ((Character)aDetail.getData()).toString()));
									break;
					    case 3:
									ints++;
                  outgoingTrap.addBinding(new IntegerVbl(bossmanOid + b + 3 + "." + ints, 
                                              (Integer)aDetail.getData()));
									break;
					    // A long is sent as an unsigned value.
					    case 4:
									longs++;
                  outgoingTrap.addBinding(new UnsignedVbl(bossmanOid + b + 4 + "." + longs, 
                                              ((Long)aDetail.getData())));
									break;
					    // In this builder, true is sent as 1 and false as 0.
					    case 5:
									booleans++;
                  outgoingTrap.addBinding(new IntegerVbl(bossmanOid + b + 5 + "." + booleans, 
                                              ((Boolean)aDetail.getData()).booleanValue() ? 1 : 0 ));
									break;
					    // Floats and doubles are sent as their toString text, not as numbers.
					    case 6:
									floats++;
                  outgoingTrap.addBinding(new StringVbl(bossmanOid + b + 6 + "." + floats, 
                                              ((Float)aDetail.getData()).toString()));
									break;
					    case 7:
									doubles++;
                  outgoingTrap.addBinding(new StringVbl(bossmanOid + b + 7 + "." + doubles, 
                                              ((Double)aDetail.getData()).toString()));
									break;
					    // Null or empty octet arrays are skipped before the counter moves, so they
					    // use up no index.
					    case 8:
									if (aDetail.getData() == null || ((Byte[]) aDetail.getData()).length == 0)
										break;
									octets++;
                  outgoingTrap.addBinding(new OpaqueVbl(bossmanOid + b + 8 + "." + octets, 
                                              (Byte[])aDetail.getData()));
									break;
					    case 9:
									// Null or empty strings are skipped the same way, before
									// counting.
									if (aDetail.getData() == null || ((String)aDetail.getData()).length() == 0)
										break;
									strings++;
                  outgoingTrap.addBinding(new StringVbl(bossmanOid + b + 9 + "." + strings, 
                                              (String)aDetail.getData()));
									break;
					    // A date detail becomes a timeticks varbind built from the Date.
					    case 10:
									datetimes++;
                  outgoingTrap.addBinding(new TimeticksVbl(bossmanOid + b + 10 + "." + datetimes,
                                              (Date)aDetail.getData()));
									break;
              // An unknown type code is logged and dropped without advancing any counter.
              default:
                TWGRas.debug(128L, "Mapper: Tried to convert an event detail that " +
                  "doesn't have a known type.  Ignoring detail:" + aDetail);
                break;
            }
          }
        }
      }
    
    TWGRas.exit(128L, "Mapper: buildTrapPdu() finished sans errors.");
    return outgoingTrap;
  }


  /**
   * Builds a raw SNMPPDU: a v1 trap (164), a v2 trap (167) or, when inform is true, an inform
   * (166) set to version 2 with srcobserver attached. When inform is false, traptype must be 164
   * or 167; any other value leaves snmppdu null, and the first AddVblItem then throws
   * NullPointerException. Varbinds are added as sysUpTime, snmpTrapOID, the .202 fields and then
   * the details. For traptype 167, snmpTrapEnterprise comes last. Unlike the other builders,
   * details can go under OIDs configured through getVOid.
   */
  public SNMPPDU buildSNMPPDU(boolean inform,
  									int traptype, TWGEvent bossmanEvent, Observer srcobserver)
  {
    TWGRas.entry(128L, "Mapper.buildSNMPPDU() started.");
  	SNMPPDU snmppdu = null;

  	// PDU types: 164 v1 trap, 167 v2 trap, 166 inform
	if(inform == false)
	{
  		if(traptype == 164)
  			snmppdu = new SNMPPDU(164);
  		if(traptype == 167)
  			snmppdu = new SNMPPDU(167);
  	}
  	else //inform
  	{
		SNMPPDU temppdu = snmppdu;
  		snmppdu = new SNMPPDU(166, srcobserver);
		snmppdu.setVersion(2);
  	}

	// temp1 holds each text field before it is encoded as UTF-8. The sysUpTime value below is the
	// event time in milliseconds divided by 10, that is hundredths of a second, kept to its low 24
	// bits. Example: 2500 ms gives 250 ticks. The value wraps to 0 after 16777215, roughly every
	// 46.6 hours.
	String temp1 = null;

      // sysUpTime varbind (ASN type 67, timeticks) carries the event time
      snmppdu.AddVblItem (0, "1.3.6.1.2.1.1.3.0", 
                 67,
			     (bossmanEvent.getDate().getTime()/10) & 0xFFFFFF );

  String postfixOid = getOid(bossmanEvent.getUglyType());
  String trapOid;

  // An unmapped event uses bossmanOid.201.2 here, whereas the other two builders use
  // bossmanOid.201. A mapped event gets bossmanOid.201.<suffix> in all three.
  if (postfixOid == null)
  {
       trapOid = bossmanOid + ".201.2";
       TWGRas.debug(128L, "Mapper.buildSNMPPDU(): Building Trap PDU with " +
         "OID [" + trapOid + "].  No mapping for " + bossmanEvent.getUglyType());
  }
  else
  {
       trapOid = bossmanOid + ".201" + "." + postfixOid;
  }
    
  // The trap OID identifies the trap type.
  String enterprise = trapOid;
    
  // snmpTrapOID varbind (ASN type 6, object id) carries the trap OID
  snmppdu.AddVblItem(0,
        "1.3.6.1.6.3.1.1.4.1.0",
        6, enterprise);

      // ASN types used below: 4 octet string, 2 integer
      try {

        // Text fields are sent as UTF-8 bytes with ASN type 4. If encoding threw, the rest of this
        // block would be skipped but the details would still be added. UTF-8 is a charset every
        // Java platform must support, so the catch is not expected to run.
        temp1 = bossmanEvent.getType();
        snmppdu.AddVblItem(0,
           bossmanOid + ".202.1", 4,
           temp1.getBytes("UTF-8"));
        // use the event's locale
        temp1 = TWGEvent.toStringSeverity(bossmanEvent.getSeverity(), bossmanEvent.getLocale());
        // Severity and category are rendered with the event's own locale through static helpers.
        // buildTrapPdu and buildSnmpTrap call the instance toString methods instead.
        TWGRas.debug(4096L,
            "Severity : " + temp1 + ", Locale: " + bossmanEvent.getLocale());
        snmppdu.AddVblItem(0,
           bossmanOid + ".202.2", 4,
           temp1.getBytes("UTF-8"));
        
        if (bossmanEvent.getSenderName() != null && bossmanEvent.getSenderName().length() != 0)
        { temp1 = bossmanEvent.getSenderName();
          snmppdu.AddVblItem(0,
              bossmanOid + ".202.3", 4, temp1.getBytes("UTF-8"));
        }
        
        // prefer the target name passed in the event,
        // next, use the managed object name.
        String targetName = bossmanEvent.expandString("&system");
        String moName = bossmanEvent.getManagedObjectName();
        String cmnTargetName = null;
        TWGRas.debug(128L,"targetName="+targetName+" bossmanEvent.getManagedObjectName()="+moName);
        // Same choice as in buildTrapPdu: the "&system" text first, then the managed object name,
        // and no .202.4 if both are empty.
        if ( (targetName != null) && (targetName.length() > 0) )
        {
             cmnTargetName = targetName; 
        }
        else if ( (moName != null) && (moName.length() > 0) )
        {         
             cmnTargetName = moName; 
        }
     
        if ( (cmnTargetName != null) && (cmnTargetName.length() > 0) )
        {
             snmppdu.AddVblItem(0,
                  bossmanOid + ".202.4", 4, 
                                   cmnTargetName.getBytes("UTF-8"));                   
        }


        if (bossmanEvent.getText() != null && bossmanEvent.getText().length() != 0)
        {
          temp1 = bossmanEvent.getText();
          snmppdu.AddVblItem(0,
              bossmanOid + ".202.5", 4, temp1.getBytes("UTF-8"));
        };

        temp1 = TWGEvent.toStringCategory(bossmanEvent.getCategory(),bossmanEvent.getLocale());
        TWGRas.debug(4096L,
            "Category : " + temp1 + ", Locale: " + bossmanEvent.getLocale());
        temp1.getBytes("UTF-8");
        
        snmppdu.AddVblItem(0,
              bossmanOid + ".202.6", 4, temp1.getBytes("UTF-8"));

         // Here the managed element ID is sent as decimal text in an octet string, not as an
         // unsigned number.
         Long moid = new Long(bossmanEvent.getMEID());
        temp1 = moid.toString();

        snmppdu.AddVblItem(0,
                bossmanOid + ".202.7", 4, temp1.getBytes("UTF-8"));

      }
      catch(UnsupportedEncodingException uee) 
      {
        TWGRas.debug(128L,"Unsupported encoding exception....");
      }

			// Counters work as in buildTrapPdu but are shared by both detail passes. A detail sent
			// under a getVOid OID does not advance its counter, except in the octet and string
			// cases.
			int bytes = 0;
			int shorts = 0;
			int chars = 0;
			int unichars = 0;
			int ints = 0;
			int longs = 0;
			int booleans = 0;
			int floats = 0;
			int doubles = 0;
			int octets = 0;
			int strings = 0;
			int datetimes = 0;
      String varbindid = null;


      if (bossmanEvent.getDetails() != null)
      {
        Iterator someDetails = bossmanEvent.getDetails().iterator();
        String b = ".9696.";
        TWGRas.debug(128L, "Mapper.BuildSNMPPDU - bossmanEvent.getDetails().size() = " + bossmanEvent.getDetails().size() );
        int total = 0;
        Object whichClass = null;
        boolean determineCast = false;
        // Details are first sorted by class into TWGEventDetail and DefaultEventDetail lists, then
        // sent list by list. Every TWGEventDetail therefore comes before every DefaultEventDetail,
        // whatever the event's order. Objects of neither class are counted in total but not sent.
        Vector vted = new Vector();
        Vector vded = new Vector();	
        while(someDetails.hasNext())
        { 
          total++;
          whichClass = someDetails.next();
          if ( whichClass instanceof TWGEventDetail )
          {
            TWGRas.debug(128L, "Mapper.BuildSNMPPDU - object is instance of TWGEventDetail " );
            TWGEventDetail ted = (TWGEventDetail) whichClass;
            vted.addElement (ted);
          }
          if ( whichClass instanceof DefaultEventDetail )
          {
            TWGRas.debug(128L, "Mapper.BuildSNMPPDU - object is instance of DefaultEventDetail " );
            DefaultEventDetail ded = (DefaultEventDetail) whichClass;
            vded.addElement (ded);
          }
        }
        TWGRas.debug(128L, "Mapper.BuildSNMPPDU - total number elements in iterator loop = " + total );
        TWGRas.debug(128L, "Mapper.BuildSNMPPDU - size of vted vector = " + vted.size() ); 
        TWGRas.debug(128L, "Mapper.BuildSNMPPDU - size of vded vector = " + vded.size() ); 
        // First pass, over the TWGEventDetail list.
        someDetails = vted.iterator();
        TWGRas.debug(128L, "Mapper.BuildSNMPPDU - ***** Iterate through the vted vector with TWGEventDetail class event details" );
        TWGRas.debug(128L, "Mapper.BuildSNMPPDU - Set up someDetails Again with vted elements");
        while(someDetails.hasNext())
        { TWGEventDetail aDetail = (TWGEventDetail)someDetails.next();
          if(aDetail != null)
          {
            switch(aDetail.getDataType())
            {
					    case 1:
               {
               // The detail's OID is looked up from the event type and the detail's id. A non-null
               // result places the value at bossmanOid.201.<result>. Example: the key Detail.A.B.x
               // mapped to "7.1" sends it at 1.3.6.1.4.1.2.6.159.201.7.1. Only unmapped details
               // take the next .9696 index.
               varbindid = getVOid(bossmanEvent.getUglyType(),aDetail.getId());
               if  ( varbindid == null )
               {
                 chars++;
                 snmppdu.AddVblItem (0, 
                 bossmanOid + b + 1 + "." + chars, 4,
			       ((Character)aDetail.getData()).toString());
               }
               else
               {
                 snmppdu.AddVblItem (0, 
                 bossmanOid + ".201." + varbindid, 4,
			       (((Character)aDetail.getData()).toString()));
               }
								break;
               }
					    case 2:
               {
               varbindid = getVOid(bossmanEvent.getUglyType(),aDetail.getId());
               if  ( varbindid == null )
               {
                shorts++;
                Short shortValue = (Short)aDetail.getData();
                // A short is widened to int and sent as ASN integer (type 2).
                snmppdu.AddVblItem (0, 
				bossmanOid + b + 2 + "." + shorts,
			2,(shortValue.intValue()));
              }
              else
               {
                Short shortValue = (Short)aDetail.getData();
                snmppdu.AddVblItem (0, 
				bossmanOid + ".201." + varbindid,
			2,(shortValue.intValue()));                 
              }
	break;
               }
					    case 3:
              {
              varbindid = getVOid(bossmanEvent.getUglyType(),aDetail.getID());
              if  ( varbindid == null )
              {
                ints++;
                Integer intValue = (Integer)aDetail.getData();
                snmppdu.AddVblItem (0,
                 bossmanOid + b + 3 + "." + ints, 2,
			                          intValue.intValue());
              }
              else
              {
                Integer intValue = (Integer)aDetail.getData();
                snmppdu.AddVblItem (0, 
				bossmanOid + ".201." + varbindid, 2,
			       (intValue.intValue()));                 
              } 
							break;
              }
					    // A long is sent here as decimal text in an octet string.
					    case 4:
              {
              varbindid = getVOid(bossmanEvent.getUglyType(),aDetail.getID());
              if  ( varbindid == null )
              {
                longs++;
                snmppdu.AddVblItem (0,
				bossmanOid + b + 4 + "." + longs, 4,
			       (((Long)aDetail.getData()).toString()));
              }
              else
              {
                snmppdu.AddVblItem (0, 
				bossmanOid + ".201." + varbindid, 4,
			       (((Long)aDetail.getData()).toString()));                
              } 
						    break;     
              }
					    case 5:
              {
              // boolean is sent as 1 (true) or 2 (false)
              varbindid = getVOid(bossmanEvent.getUglyType(),aDetail.getID());
              // The other two builders send false as 0, not 2.
              if(varbindid == null)
              {
              booleans++;
              Boolean boolValue = (Boolean)aDetail.getData();
              int boolCode = boolValue.booleanValue() ? 1 : 2;
              snmppdu.AddVblItem(0, 
				bossmanOid + b + 5 + "." + booleans,
                2, 
                boolCode);              
              }
              else
              {
              Boolean boolValue = (Boolean)aDetail.getData();
              int boolCode = boolValue.booleanValue() ? 1 : 2;
              snmppdu.AddVblItem(0, 
				bossmanOid + ".201." +varbindid,
                2, 
                boolCode);                    
              }
									break;
              }
					    case 6:
              {
              varbindid = getVOid(bossmanEvent.getUglyType(),aDetail.getID());
              if  ( varbindid == null )
              {
                // Floats and doubles are sent as their toString text.
                floats++;
                snmppdu.AddVblItem (0,
				bossmanOid + b + 6 + "." + floats, 4,
			       (((Float)aDetail.getData()).toString()));
              }
              else
              {
                snmppdu.AddVblItem (0,
				bossmanOid + ".201." + varbindid, 4,
			       (((Float)aDetail.getData()).toString()));                
              }
								break;
              }
					    case 7:
              {
              varbindid = getVOid(bossmanEvent.getUglyType(),aDetail.getID());
              if  ( varbindid == null )
              {
                doubles++;
                snmppdu.AddVblItem (0, 
				bossmanOid + b + 7 + "." + doubles, 4,
			        (((Double)aDetail.getData()).toString()));
              }
              else
              {
                snmppdu.AddVblItem (0, 
				bossmanOid + ".201." + varbindid, 4,
			        (((Double)aDetail.getData()).toString()));                
              } 									
						    break;
              }
					    case 8:
              {
              // The OID is looked up before the null check. A null or empty array is skipped, but
              // octets moves for every non-empty array, mapped or not. Example: a mapped array
              // followed by an unmapped one sends the second at .9696.8.2.
              varbindid = getVOid(bossmanEvent.getUglyType(),aDetail.getID());
								if (aDetail.getData() == null || ((Byte[]) aDetail.getData()).length == 0)
									break;

                byte[] octetBytes = null;
								Byte[] detailBytes = (Byte[]) aDetail.getData();
                octets++;
                // Each Byte element is unboxed into the primitive array that OctetString takes.
                // The value is then sent as its display string.
                octetBytes = new byte[detailBytes.length];
								for (int i = 0; i < detailBytes.length; i++)
								{
                  octetBytes[i] = detailBytes[i];
								}

								if (varbindid == null)
                {
                  snmppdu.AddVblItem(0, 
				bossmanOid + b + 8 + "." + octets,
                  4, (new OctetString(octetBytes)).toDisplayString());
                }
                else
                {
                  snmppdu.AddVblItem(0, 
				bossmanOid + ".201." +varbindid,
                  4, (new OctetString(octetBytes)).toDisplayString());
                }
								break;
              }
					    case 9:
              {
            varbindid = getVOid(bossmanEvent.getUglyType(),aDetail.getID());
                String strvalue;
								// In this pass a null or empty string is sent as a single space
								// instead of being skipped. strings moves for every string, mapped
								// or not.
								if (aDetail.getData() == null || ((String)aDetail.getData()).length() == 0)
								     strvalue = " ";
                else
                     strvalue = ((String)aDetail.getData());

                try {
                          byte[] barray = strvalue.getBytes("UTF-8");
			  strings++;
                   if (varbindid == null)
                   {
                  snmppdu.AddVblItem(0,
			bossmanOid + b + 9 + "." + strings,
			4, barray);
                   }
                   else
                   {
                   snmppdu.AddVblItem(0,
			bossmanOid + ".201." + varbindid,
			4, barray);
                   }

                } catch (UnsupportedEncodingException uee) {
                  TWGRas.debug(128L,"Unsupported encoding exception....");
                }	
							  break;
              }
					    case 10:
              {
              varbindid = getVOid(bossmanEvent.getUglyType(),aDetail.getID());
              if  ( varbindid == null )
              {
                // A date is sent as Date.toString text in an octet string, not as timeticks.
                datetimes++;
                snmppdu.AddVblItem (0,
				bossmanOid + b + 10 + "." + datetimes, 4,
			       (((Date)aDetail.getData()).toString()));
              }
              else
              {
                 snmppdu.AddVblItem (0,
				bossmanOid + ".201." + varbindid, 4,
			       (((Date)aDetail.getData()).toString()));                 
              }
              break;
              }
					    case 11:
              {
               varbindid = getVOid(bossmanEvent.getUglyType(),aDetail.getID());
                if (varbindid == null)
                {
                unichars++;
                snmppdu.AddVblItem(0,
			bossmanOid + b + 11 + "." + unichars,
			4, 
			(((Character)aDetail.getData()).toString()));     
                }
                else
                {
                snmppdu.AddVblItem(0,
			bossmanOid + ".201." + varbindid,
			4, 
			(((Character)aDetail.getData()).toString()));                 
                }
								break;
              }
					    case 12:
              {
              varbindid = getVOid(bossmanEvent.getUglyType(),aDetail.getID());

              if  ( varbindid == null )
              {
                // A byte is sent as ASN integer (type 2).
                bytes++;
                snmppdu.AddVblItem(0, 
				bossmanOid + b + 12 + "." + bytes,
                2, 
			  ((Byte)aDetail.getData()).byteValue());
              }
              else
              {
                snmppdu.AddVblItem(0, 
				bossmanOid + ".201." + varbindid,
                2, 
			        (((Byte)aDetail.getData()).byteValue()));                
              }

	                break;
              }
                default:
                // An unknown type code is logged and dropped.
                TWGRas.debug(128L, "Mapper: Tried to convert an event detail that " +
                  "doesn't have a known type.  Ignoring detail:" + aDetail);
                break;
            }
          }
        } 
        TWGRas.debug(128L, "Mapper.BuildSNMPPDU - ***** Iterate through the vded vector with DefaultEventDetail class event details" );
        // Second pass, over the DefaultEventDetail list, with the same encodings. The counters
        // continue from the first pass. Example: one unmapped int in each list gives .9696.3.1 and
        // then .9696.3.2.
        someDetails = vded.iterator();
        TWGRas.debug(128L, "Mapper.BuildSNMPPDU - Set up someDetails again with vded elements"  );
        while(someDetails.hasNext())
        { 
          DefaultEventDetail dDetail = (DefaultEventDetail)someDetails.next();
          if(dDetail != null)
          {
            switch(dDetail.getDataType())
            {
					    case 1:
               {
               varbindid = getVOid(bossmanEvent.getUglyType(),dDetail.getID());
               if  ( varbindid == null )
               {
                chars++;
                snmppdu.AddVblItem (0, 
                 bossmanOid + b + 1 + "." + chars, 4,
			       ((Character)dDetail.getData()).toString());
               }
               else
               {
                 snmppdu.AddVblItem (0, 
                 bossmanOid + ".201." + varbindid, 4,
			       (((Character)dDetail.getData()).toString()));
               }
								break;
               }
					    case 2:
               {
               varbindid = getVOid(bossmanEvent.getUglyType(),dDetail.getID());
               if  ( varbindid == null )
               {
                shorts++;
                Short shortValue = (Short)dDetail.getData();
                snmppdu.AddVblItem (0, 
				bossmanOid + b + 2 + "." + shorts,
			2,(shortValue.intValue()));
              }
              else
               {
                Short shortValue = (Short)dDetail.getData();
                snmppdu.AddVblItem (0, 
				bossmanOid + ".201." + varbindid,
			2,(shortValue.intValue()));                 
              }
	break;
               }
					    case 3:
              {
              varbindid = getVOid(bossmanEvent.getUglyType(),dDetail.getID());
              if  ( varbindid == null )
              {
                ints++;
                Integer intValue = (Integer)dDetail.getData();
                snmppdu.AddVblItem (0,
                 bossmanOid + b + 3 + "." + ints, 2,
			                          intValue.intValue());
              }
              else
              {
                Integer intValue = (Integer)dDetail.getData();
                snmppdu.AddVblItem (0, 
				bossmanOid + ".201." + varbindid, 2,
			       (intValue.intValue()));                 
              } 
							break;
              }
					    case 4:
              {
              varbindid = getVOid(bossmanEvent.getUglyType(),dDetail.getID());
              if  ( varbindid == null )
              {
                longs++;
                snmppdu.AddVblItem (0,
				bossmanOid + b + 4 + "." + longs, 4,
			       (((Long)dDetail.getData()).toString()));
              }
              else
              {
                snmppdu.AddVblItem (0, 
				bossmanOid + ".201." + varbindid, 4,
			       (((Long)dDetail.getData()).toString()));                
              } 
						    break;     
              }
					    case 5:
              {
              // boolean is sent as 1 (true) or 2 (false)
              varbindid = getVOid(bossmanEvent.getUglyType(),dDetail.getID());
              if(varbindid == null)
              {
              booleans++;
              Boolean boolValue = (Boolean)dDetail.getData();
              int boolCode = boolValue.booleanValue() ? 1 : 2;
              snmppdu.AddVblItem(0, 
				bossmanOid + b + 5 + "." + booleans,
                      2, 
                      boolCode);              
              }
              else
              {
              Boolean boolValue = (Boolean)dDetail.getData();
              int boolCode = boolValue.booleanValue() ? 1 : 2;
              snmppdu.AddVblItem(0, 
				bossmanOid + ".201." +varbindid,
                      2, 
                      boolCode);                    
              }
									break;
              }
					    case 6:
              {
              varbindid = getVOid(bossmanEvent.getUglyType(),dDetail.getID());
              if  ( varbindid == null )
              {
                floats++;
                snmppdu.AddVblItem (0,
				bossmanOid + b + 6 + "." + floats, 4,
			       (((Float)dDetail.getData()).toString()));
              }
              else
              {
                snmppdu.AddVblItem (0,
				bossmanOid + ".201." + varbindid, 4,
			       (((Float)dDetail.getData()).toString()));                
              }
								break;
              }
					    case 7:
              {
              varbindid = getVOid(bossmanEvent.getUglyType(),dDetail.getID());
              if  ( varbindid == null )
              {
                doubles++;
                snmppdu.AddVblItem (0, 
				bossmanOid + b + 7 + "." + doubles, 4,
			         (((Double)dDetail.getData()).toString()));
              }
              else
              {
                snmppdu.AddVblItem (0, 
				bossmanOid + ".201." + varbindid, 4,
			         (((Double)dDetail.getData()).toString()));                
              } 									
						    break;
              }
					    case 8:
              {
              varbindid = getVOid(bossmanEvent.getUglyType(),dDetail.getID());
								// As in the first pass, an empty or null array is skipped while a
								// non-empty one always advances octets.
								if (dDetail.getData() == null || ((Byte[]) dDetail.getData()).length == 0)
									break;

                byte[] octetBytes = null;
								Byte[] detailBytes = (Byte[]) dDetail.getData();
                octets++;
                octetBytes = new byte[detailBytes.length];
								for (int i = 0; i < detailBytes.length; i++)
								{
                  octetBytes[i] = detailBytes[i];
								}

								if (varbindid == null)
                {
                  snmppdu.AddVblItem(0, 
				bossmanOid + b + 8 + "." + octets,
                  4, (new OctetString(octetBytes)).toDisplayString());
                }
                else
                {
                  snmppdu.AddVblItem(0, 
				bossmanOid + ".201." +varbindid,
                  4, (new OctetString(octetBytes)).toDisplayString());
                }
								break;
              }
					    case 9:
              {
            varbindid = getVOid(bossmanEvent.getUglyType(),dDetail.getID());
								// In this pass a null or empty string is skipped, not sent as a
								// space. The byte length is passed to AddVblItem explicitly.
								if (dDetail.getData() == null || ((String)dDetail.getData()).length() == 0)
                        break;
                try {
                          String strvalue = (String)dDetail.getData();
                          byte[] barray = strvalue.getBytes("UTF-8");
			  strings++;
                   if (varbindid == null)
                   {
                  snmppdu.AddVblItem(0,
			bossmanOid + b + 9 + "." + strings,
			4, barray.length , barray);
                   }
                   else
                   {
                   snmppdu.AddVblItem(0,
			bossmanOid + ".201." + varbindid,
			4, barray.length , barray);
                   }

                } catch (UnsupportedEncodingException uee) {
                  TWGRas.debug(128L,"Unsupported encoding exception....");
                }	
							  break;
              }
					    case 10:
              {
              varbindid = getVOid(bossmanEvent.getUglyType(),dDetail.getID());
              if  ( varbindid == null )
              {
                datetimes++;
                snmppdu.AddVblItem (0,
				bossmanOid + b + 10 + "." + datetimes, 4,
			       (((Date)dDetail.getData()).toString()));
              }
              else
              {
                 snmppdu.AddVblItem (0,
				bossmanOid + ".201." + varbindid, 4,
			       (((Date)dDetail.getData()).toString()));                 
              }
              break;
              }
					    case 11:
              {
               varbindid = getVOid(bossmanEvent.getUglyType(),dDetail.getID());
                if (varbindid == null)
                {
                unichars++;
                snmppdu.AddVblItem(0,
			bossmanOid + b + 11 + "." + unichars,
			4, 
			(((Character)dDetail.getData()).toString()));     
                }
                else
                {
                snmppdu.AddVblItem(0,
			bossmanOid + ".201." + varbindid,
			4, 
			(((Character)dDetail.getData()).toString()));                 
                }
			   break;
              }
             case 12:
              {
              varbindid = getVOid(bossmanEvent.getUglyType(),dDetail.getID());

              if  ( varbindid == null )
              {
                bytes++;
                snmppdu.AddVblItem(0, 
				bossmanOid + b + 12 + "." + bytes,
                2, 
			  ((Byte)dDetail.getData()).byteValue());
              }
              else
              {
                snmppdu.AddVblItem(0, 
				bossmanOid + ".201." + varbindid,
                2, 
			        (((Byte)dDetail.getData()).byteValue()));                
              }

	                break;
              }
                default:
                TWGRas.debug(128L, "Mapper: Tried to convert an event detail that " +
                  "doesn't have a known type.  Ignoring detail:" + dDetail);
            }
          }
        } 

      }
 	
	// V2 traps also carry snmpTrapEnterprise as the last varbind
	if(traptype == 167)
	snmppdu.AddVblItem(0,
				"1.3.6.1.6.3.1.1.4.3.0",6,enterprise);
   
     
   // The PDU is returned without being sent; the caller owns it.
   return snmppdu;
  }
  /**
   * Builds an SnmpTrap in SNMPv1 form: community "public", generic trap 6 (enterprise-specific),
   * specific trap 1, and the trap OID as the enterprise. Its header varbinds match buildTrapPdu
   * except for two. .202.4 uses only the managed object name. .202.7 is sent as decimal text.
   * Details are split by class and sent in two passes as in buildSNMPPDU, but never under getVOid
   * OIDs, and booleans are 1 or 0.
   */
  public SnmpTrap buildSnmpTrap(TWGEvent bossmanEvent)
  {
    TWGRas.entry(128L, "Mapper.buildSnmpTrap() started.");
    String trapOid;
    String postfixOid = getOid(bossmanEvent.getUglyType());
    if (postfixOid == null)
    {
      // An unmapped event gets bossmanOid.201 with no suffix, as in buildTrapPdu.
      trapOid = bossmanOid + ".201";
      TWGRas.debug(128L, "Mapper.buildSnmpTrap(): Building Trap PDU with " +
                            "OID [" + trapOid + "].  No mapping for " + bossmanEvent.getUglyType());
    }
    else
    {
      trapOid = bossmanOid + ".201" + "." + postfixOid;
    }
      
			SnmpTrap outgoingTrap = new SnmpTrap();
			
			outgoingTrap.communityString = new OctetString("public", true);
			outgoingTrap.genericTrap = 6;
			outgoingTrap.specificTrap = 1;
			outgoingTrap.enterprise = new OID(trapOid);

      // Same tick value as sysUpTime in buildSNMPPDU: milliseconds divided by 10, masked to 24
      // bits.
      outgoingTrap.timeStamp = new TimeTicks((bossmanEvent.getDate().getTime()/10) & 0xFFFFFF);
      try 
      {
            // The agent address is the local host's address text. If the local host cannot be
            // resolved, a fixed fallback address is used, and the exception is logged only when
            // alert tracing is on.
            outgoingTrap.agentAddr = new IPAddress(InetAddress.getLocalHost().getHostAddress());
      }
      catch(UnknownHostException unkHE)
      {
            if(TWGRas.isTraceALERTS)
               TWGRas.debug(128L,"Mapper.buildSnmpTrap() Unknown Host Exception",unkHE);
            outgoingTrap.agentAddr = new IPAddress("1.2.3.4");  
      }

      outgoingTrap.addVarBind(bossmanOid + ".202.1", bossmanEvent.getType());
      outgoingTrap.addVarBind(bossmanOid + ".202.2", bossmanEvent.toStringSeverity());
      
      if (bossmanEvent.getSenderName() != null && bossmanEvent.getSenderName().length() != 0)
      {
        outgoingTrap.addVarBind(bossmanOid + ".202.3", bossmanEvent.getSenderName());
      };

      // Only the managed object name is used here; the "&system" text is not consulted.
      if (bossmanEvent.getManagedObjectName() != null && bossmanEvent.getManagedObjectName().length() != 0)
      {
        outgoingTrap.addVarBind(bossmanOid + ".202.4", bossmanEvent.getManagedObjectName());                   
      }

      if (bossmanEvent.getText() != null && bossmanEvent.getText().length() != 0)
      {
        outgoingTrap.addVarBind(bossmanOid + ".202.5", bossmanEvent.getText());
      };

      outgoingTrap.addVarBind(bossmanOid + ".202.6", bossmanEvent.toStringCategory());

      // The managed element ID is sent as its decimal string.
      Long moid = new Long(bossmanEvent.getMEID());

      outgoingTrap.addVarBind(bossmanOid + ".202.7", moid.toString());

      // Counters shared by both detail passes, numbering each type from 1 in send order.
      int bytes = 0;
			int shorts = 0;
			int chars = 0;
			int unichars = 0;
			int ints = 0;
			int longs = 0;
			int booleans = 0;
			int floats = 0;
			int doubles = 0;
			int octets = 0;
			int strings = 0;
			int datetimes = 0;

      if (bossmanEvent.getDetails() != null)
      {
        Iterator someDetails = bossmanEvent.getDetails().iterator();
        String b = ".9696.";
        int total = 0;
        Object whichClass = null;
        boolean determineCast = false;
        Vector vted = new Vector();
        Vector vded = new Vector();	
        while(someDetails.hasNext())
        { 
          total++;
          whichClass = someDetails.next();
          // Same class sorting as buildSNMPPDU. Objects of neither class are counted but never
          // sent.
          if ( whichClass instanceof TWGEventDetail )
          {
            TWGRas.debug(128L, "Mapper.buildSnmpTrap - object is instance of TWGEventDetail " );
            TWGEventDetail ted = (TWGEventDetail) whichClass;
            vted.addElement (ted);
          }
          if ( whichClass instanceof DefaultEventDetail )
          {
            TWGRas.debug(128L, "Mapper.buildSnmpTrap - object is instance of DefaultEventDetail " );
            DefaultEventDetail ded = (DefaultEventDetail) whichClass;
            vded.addElement (ded);
          }			  
        }
        TWGRas.debug(128L, "Mapper.buildSnmpTrap - total number elements in iterator loop = " + total );
        TWGRas.debug(128L, "Mapper.buildSnmpTrap - size of vted vector = " + vted.size() ); 
        TWGRas.debug(128L, "Mapper.buildSnmpTrap - size of vded vector = " + vded.size() ); 
        someDetails = vted.iterator(); 
        TWGRas.debug(128L, "Mapper.buildSnmpTrap - ***** Iterate through the vted vector with TWGEventDetail class event details" );
        while(someDetails.hasNext())
        {
          TWGEventDetail aDetail = (TWGEventDetail)someDetails.next();
          if(aDetail != null)
          {
            switch(aDetail.getDataType())
            {
					    // Bytes and shorts are boxed as Integer values.
					    case 12:
									bytes++;
                  outgoingTrap.addVarBind(bossmanOid + b + 12 + "." + bytes, 
                                              new Integer(((Byte)aDetail.getData()).byteValue()));
	                break;
					    case 2:
									shorts++;
                  outgoingTrap.addVarBind(bossmanOid + b + 2 + "." + shorts, 
                                              new Integer(((Short)aDetail.getData()).intValue()));
									break;
					    case 1:
									chars++;
                  outgoingTrap.addVarBind(bossmanOid + b + 1 + "." + chars, 
                                              ((Character)aDetail.getData()).toString());
                  break;
					    case 11:
									unichars++;
                  outgoingTrap.addVarBind(bossmanOid + b + 11 + "." + unichars, 
                                              ((Character)aDetail.getData()).toString());
									break;
					    case 3:
									ints++;
                  outgoingTrap.addVarBind(bossmanOid + b + 3 + "." + ints, 
                                              (Integer)aDetail.getData());
									break;
					    case 4:
									longs++;
                  Long lo  = (Long)aDetail.getData();
                  outgoingTrap.addVarBind(bossmanOid + b + 4 + "." + longs, 
                                               lo );
									break;        
					    // true becomes 1 and false becomes 0.
					    case 5:
									booleans++;
                  outgoingTrap.addVarBind(bossmanOid + b + 5 + "." + booleans, 
                                             new Integer( ((Boolean)aDetail.getData()).booleanValue() ? 1 : 0 ) );
									break;
					    case 6:
									floats++;
                  outgoingTrap.addVarBind(bossmanOid + b + 6 + "." + floats, 
                                              ((Float)aDetail.getData()).toString());
									break;
					    case 7:
									doubles++;
                  outgoingTrap.addVarBind(bossmanOid + b + 7 + "." + doubles, 
                                              ((Double)aDetail.getData()).toString());
									break;
					    // A null array and an empty array are checked separately. Both are skipped
					    // before counting, so neither uses an index.
					    case 8:
									if (aDetail.getData() == null)
										break;

                  Byte[] detailBytes = (Byte[]) aDetail.getData();
                  if (detailBytes.length == 0)
                    break;
                  octets++;

                  // The Byte elements are unboxed into a primitive array for OctetString.
                  byte[] octetBytes = new byte[detailBytes.length];
									for (int i = 0; i < detailBytes.length; i++)
									{
                    octetBytes[i] = detailBytes[i];
									}

                  outgoingTrap.addVarBind(bossmanOid + b + 8 + "." + octets, 
                                              (new OctetString(octetBytes)));
									break;
					    case 9:
									// Null or empty strings are skipped before counting.
									if (aDetail.getData() == null || ((String)aDetail.getData()).length() == 0)
										break;
									strings++;
                  outgoingTrap.addVarBind(bossmanOid + b + 9 + "." + strings, 
                                              (String)aDetail.getData());
									break;
					    // A date goes out as its Date.toString text.
					    case 10:
									datetimes++;
                  outgoingTrap.addVarBind(bossmanOid + b + 10 + "." + datetimes,
                                              ((Date)aDetail.getData()).toString());
                  break;
              default:
                TWGRas.debug(128L, "Mapper: Tried to convert an event detail that " +
                  "doesn't have a known type.  Ignoring detail:" + aDetail);
                  break;
            }
          }
        } 
        // Second pass, over DefaultEventDetail objects, with the same encodings. The counters
        // continue from the first pass.
        someDetails = vded.iterator(); 
        TWGRas.debug(128L, "Mapper.buildSnmpTrap - ***** Iterate through the vded vector with TWGEventDetail class event details" );
        while(someDetails.hasNext())
        {
          DefaultEventDetail dDetail = (DefaultEventDetail)someDetails.next();
          if(dDetail != null)
          {
            switch(dDetail.getDataType())
            {
					    case 12:
									bytes++;
                  outgoingTrap.addVarBind(bossmanOid + b + 12 + "." + bytes, 
                                              new Integer(((Byte)dDetail.getData()).byteValue()));
	                break;
					    case 2:
									shorts++;
                  outgoingTrap.addVarBind(bossmanOid + b + 2 + "." + shorts, 
                                              new Integer(((Short)dDetail.getData()).intValue()));
									break;
					    case 1:
									chars++;
                  outgoingTrap.addVarBind(bossmanOid + b + 1 + "." + chars, 
                                              ((Character)dDetail.getData()).toString());
                  break;
					    case 11:
									unichars++;
                  outgoingTrap.addVarBind(bossmanOid + b + 11 + "." + unichars, 
                                              ((Character)dDetail.getData()).toString());
									break;
					    case 3:
									ints++;
                  outgoingTrap.addVarBind(bossmanOid + b + 3 + "." + ints, 
                                              (Integer)dDetail.getData());
									break;
					    case 4:
									longs++;
                  Long lo  = (Long)dDetail.getData();
                  outgoingTrap.addVarBind(bossmanOid + b + 4 + "." + longs, 
                                               lo );
									break;
					    case 5:
									booleans++;
                  outgoingTrap.addVarBind(bossmanOid + b + 5 + "." + booleans, 
                                             new Integer( ((Boolean)dDetail.getData()).booleanValue() ? 1 : 0 ) );
									break;
					    case 6:
									floats++;
                  outgoingTrap.addVarBind(bossmanOid + b + 6 + "." + floats, 
                                              ((Float)dDetail.getData()).toString());
									break;
					    case 7:
									doubles++;
                  outgoingTrap.addVarBind(bossmanOid + b + 7 + "." + doubles, 
                                              ((Double)dDetail.getData()).toString());
									break;
					    case 8:
									// Octet handling matches the first pass: null and empty arrays
									// use no index.
									if (dDetail.getData() == null)
										break;

                  Byte[] detailBytes = (Byte[]) dDetail.getData();
                  if (detailBytes.length == 0)
                    break;
                  octets++;

                  byte[] octetBytes = new byte[detailBytes.length];
									for (int i = 0; i < detailBytes.length; i++)
									{
                    octetBytes[i] = detailBytes[i];
									}

                  outgoingTrap.addVarBind(bossmanOid + b + 8 + "." + octets, 
                                              (new OctetString(octetBytes)));
									break;
					    case 9:
									if (dDetail.getData() == null || ((String)dDetail.getData()).length() == 0)
										break;
									strings++;
                  outgoingTrap.addVarBind(bossmanOid + b + 9 + "." + strings, 
                                              (String)dDetail.getData());
									break;
					    case 10:
									datetimes++;
                  outgoingTrap.addVarBind(bossmanOid + b + 10 + "." + datetimes,
                                              ((Date)dDetail.getData()).toString());
                  break;
              default:
                TWGRas.debug(128L, "Mapper: Tried to convert an event detail that " +
                  "doesn't have a known type.  Ignoring detail:" + dDetail);
                break;
            }
          }
        } 
      }
    
    // The trap is returned unsent for the caller to deliver.
    TWGRas.exit(128L, "Mapper: buildSnmpTrap() finished sans errors.");
    return outgoingTrap;
  }

}
