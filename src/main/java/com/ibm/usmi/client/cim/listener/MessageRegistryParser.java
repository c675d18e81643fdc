/*
 * Finds one message in a message registry XML file by SAX and rebuilds its text and severity.
 * parseFile resets the fields, parses with this object as the handler, then joins the collected
 * fragments. While the current ID matches the requested one, startElement adds numbered
 * placeholders, characters captures severity and endElement adds static text. All state sits in
 * fields shared by these methods, so each instance runs one parse at a time.
 */
package com.ibm.usmi.client.cim.listener;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class MessageRegistryParser extends DefaultHandler
{
   String message;
   String registryName;
   String messageId;
   /**
    * Text gathered since the latest start tag; endElement reads it for static text.
    */
   private String tempVal;
   /**
    * Latest MESSAGE_ID with its number padded, compared case-insensitively with messageId.
    */
   private String currentId = "";
   /**
    * Next placeholder index; it advances only for placeholders added to the matched message.
    */
   private int counter = 0;
   private String severity;
   private boolean inSeverity = false;
   /**
    * Fragments of the matched message in document order: static text and placeholders.
    */
   private List<String> currentMsg;
   
   /**
    * Returns a two-element list: index 0 is the message text and index 1 is the severity text.
    * Either is null when nothing matched. counter and currentId are reset here, so each call starts
    * fresh on the same instance.
    */
   public List<String> parseFile(String msgRegistryName, String msgId)
   {
      List<String> msgValues = new ArrayList<String>(2);
      message = null;
      severity = null;
      counter = 0;
      currentId = "";
      currentMsg = new ArrayList<String>();
      registryName = msgRegistryName;
      messageId = msgId;
      parseDocument();
      message = getMessage();
      msgValues.add(0, message);
      msgValues.add(1, severity);
      return msgValues;
   }
   
   private void parseDocument()
   {
      //get a factory
      SAXParserFactory spf = SAXParserFactory.newInstance();
      //keep external entities and DTDs out of the parse
      try
      {
         // If the parser rejects one of these features, the exception is printed and parsing still
         // goes ahead.
         spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
         spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      } catch (ParserConfigurationException | SAXException fe)
      {
         fe.printStackTrace();
      }
      // registryName is passed to SAXParser.parse as a URI; failures are printed, so parseFile
      // then returns whatever was collected, possibly nulls.
      try
      {
         //get a new instance of parser
         SAXParser sp = spf.newSAXParser();
         //parse the file and also register this class for call backs
         sp.parse(registryName, this);
      } catch (SAXException se)
      {
         se.printStackTrace();
      } catch (ParserConfigurationException pce)
      {
         pce.printStackTrace();
      } catch (IOException ie)
      {
         ie.printStackTrace();
      }
   }
   
   private String getMessage()
   {
      // An ID that never matched leaves the list empty, so the message is null.
      if (currentMsg.isEmpty())
      {
         return null;
      }
      String msg = "";
      String message = "";
      // Joins fragments unchanged, e.g. "Fan ", " {0} ", " failed" gives "Fan  {0}  failed".
      Iterator it = currentMsg.iterator();
      while (it.hasNext())
      {
         msg = (String)it.next();
         message = message.concat(msg);
         msg = "";
      }
      return message;
   }
   
   //Event Handlers
   @Override
   public void startElement(String uri, String localName, String qName,
            Attributes attributes) throws SAXException
   {
      tempVal = "";
      inSeverity = false;
      if (qName.equalsIgnoreCase("MESSAGE_ID"))
      {
         String prefix = attributes.getValue("PREFIX");
         String seqNum = attributes.getValue("SEQUENCE_NUMBER");
         currentId = prefix + seqNum;

         //Fix up currentId if needed so the number part has at least 4 digits.
         String zero = "0";
         // Example: PREFIX "PLAT" and SEQUENCE_NUMBER "12" give "PLAT12"; the text before the
         // first digit is "PLAT", "12" pads to "0012", so the ID becomes "PLAT0012".
         String messageText = currentId.split("\\d")[0];
         String messageNum = currentId.substring(messageText.length());
         for (; messageNum.length() < 4; messageNum = zero.concat(messageNum))
         {
               ;
         }
         currentId = messageText.concat(messageNum);
      } else if (qName.equalsIgnoreCase("DYNAMIC_ELEMENT"))
      {
         if (currentId.equalsIgnoreCase(messageId))
         {
            String inMsg = attributes.getValue("EXPECTED_IN_MESSAGE");
            // A placeholder is added when EXPECTED_IN_MESSAGE is missing or "true" in any case;
            // any other value adds nothing and keeps counter.
            if (inMsg == null)
            {
               String arg = " {" + counter + "} ";
               currentMsg.add(arg);
               counter++;
            } else
            {
               if (inMsg.equalsIgnoreCase("true"))
               {
                  String arg = " {" + counter + "} ";
                  currentMsg.add(arg);
                  counter++;
               }
            }
         }
      } else if (qName.equalsIgnoreCase("PERCEIVED_SEVERITY"))
      {
         if (currentId.equalsIgnoreCase(messageId))
         {
            // Only sets the flag; characters stores the text.
            inSeverity = true;
         }
      }
   }
   
   @Override
   public void characters(char[] ch, int start, int length)
            throws SAXException
   {
      String newVal = new String(ch, start, length);
      tempVal = tempVal + newVal;
      if (inSeverity)
      {
         // Overwritten with all text since the start tag, so text delivered in several chunks
         // still ends up whole.
         severity = tempVal;
      }
   }
   
   @Override
   public void endElement(String uri, String localName, String qName)
            throws SAXException
   {
      // Cleared at every end tag so later text is not taken as severity.
      inSeverity = false;
      if (qName.equalsIgnoreCase("STATIC_ELEMENT"))
      {
         if (currentId.equalsIgnoreCase(messageId))
         {
            currentMsg.add(tempVal);
         }
      }
   }
}
