package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A SAX style XML metaData parser. Tha main objective is to extract relevant
 * data from the valid XML document. The SAX style of parsing was chosen (as
 * oposed to DOM), because these documents may be significantly large, and the
 * application is concerned with the data within the XML.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class MetadataParser extends DefaultHandler
   {
   // set to true if XML parser should validate document
   private boolean m_validating = false;

   // set to true if XML parser should be aware of name spaces
   private boolean m_namespaceAware = false;

   // the name of the system property specifying the XML schema language
   private static final String JAXP_SCHEMA_LANGUAGE =
      "http://java.sun.com/xml/jaxp/properties/schemaLanguage";

   // the name of the schema language (which is W3C XML schema)
   private static final String W3C_XML_SCHEMA =
      "http://www.w3.org/2001/XMLSchema";

   private Vector<String> m_tagChain = new Vector<String>(); // current tag chain

   // the current CDATA contents collected while parsing
   private String m_currentCharacters = "";

   private Map<String, String> m_attrs = null;

   // attributes of the open elements, parallel to the tag chain
   private Vector<Map<String, String>> m_attrsChain =
      new Vector<Map<String, String>>();

   private IMetadataDispatcher myMetadataDispatcher;

   private static Logger m_logger =
      Logger.getLogger(MetadataParser.class.getPackage().getName());

   // The class's name used in logging
   static final String CLASS = MetadataParser.class.getName();

   /**
    * Parses the given metadata file with a SAX parser, passing the parsed
    * elements on to the given dispatcher. Errors while parsing are logged;
    * the dispatcher is always notified of completion.
    * 
    *@param path Metadata file path
    *@param metaDispatcher An object implementing the IMetadataDispatcher
    *       interface that is used to parse the metadata file and act on the
    *       data retrieved from that.
    *@throws IOException declared for IO errors while parsing the XML.
    *@throws SAXException declared for SAX errors while parsing the XML.
    *@throws ParserConfigurationException declared for the case that the XML
    *        parser cannot be configured according to specified parameters,
    *        such as level of validity checking.
    *@see SAXParser
    */
   public void parse(String path, IMetadataDispatcher metaDispatcher)
      throws IOException, SAXException, ParserConfigurationException
      {
      final String METHOD = "parse";
      
      this.myMetadataDispatcher = metaDispatcher;

      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(m_namespaceAware);
      factory.setValidating(m_validating);
      try
         {
         // do not resolve external entities from the metadata file
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         SAXParser parser = factory.newSAXParser();
         parser.setProperty(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
         myMetadataDispatcher.dispatchComence(path);
         parser.parse(new File(path), this);
         }
      catch (SAXException e) { // indicates an error during parsing
         m_logger.logp(Level.SEVERE, CLASS, METHOD, 
               "SAXException occurred while parsing " + "metadata file: " + path
               + ", Message: " + e.getMessage()); // log message
         }
      catch (ParserConfigurationException e)
         { // indicates a parser configuration error
         m_logger.logp(Level.SEVERE, CLASS, METHOD, 
               "ParserConfigurationException occurred while"
               + " parsing metadata file: " + path + ", Message: "
               + e.getMessage()); // log message
         }
      catch (Exception e) { // indicates an error during parsing         
         m_logger.logp(Level.SEVERE, CLASS, METHOD, 
               "Uknown Exception occurred while parsing metadata file: " + path
               + ", Message: " + e.getMessage(), e); // log message
         }
      finally
         {
            myMetadataDispatcher.dispatchComplete();

         }
      }

   /**
    * This method is called by the SAX parser at the start of each element.
    * The element's attributes are collected, the element is pushed on the
    * tag chain and the dispatcher is notified of the element start.
    * 
    *@exception SAXException indicates an error while parsing the XML.
    */
   
   public void startElement(String uri, String local, String qName,
           Attributes attributes) throws SAXException {

       m_attrs = new HashMap<String, String>();

       for (int i = 0; i < attributes.getLength(); i++) { // for each attribute
           m_attrs.put(attributes.getQName(i), attributes.getValue(i));
       }

       String currentTag = qName;


       m_tagChain.add(currentTag); // push currentTag on chain
       m_attrsChain.add(m_attrs); // push its attributes alongside
       // call notification method within activeDispatcher instance
       myMetadataDispatcher.notifyElementStart(currentTag, m_currentCharacters,
               (HashMap) m_attrs);

   }
   /**
    * Callback method called by the parser upon detecting the ending of an
    * element. The collected content is cleaned up and passed, together with
    * the element's attributes, to the dispatcher; the element is then popped
    * from the tag chain.
    * 
    *@exception SAXException indicates an error while parsing the XML.
    *@see SAXParser
    */
   public void endElement(String uri, String localName, String qName)
      throws SAXException
      {     
      m_currentCharacters = m_currentCharacters.replaceAll("\\n+", " ");  
      m_currentCharacters =
        m_currentCharacters.replaceAll("[\\t\\x0B\\f\\r]", "").trim();
      // remove escape characters from elements content

      String currentTag = m_tagChain.lastElement();
      m_attrs = m_attrsChain.remove(m_attrsChain.size() - 1);
                                                                     
      myMetadataDispatcher.dispatchElement(currentTag,
         m_currentCharacters, (HashMap) m_attrs);  
   
      m_currentCharacters = "";
      m_tagChain.remove(m_tagChain.size() - 1);
      }

   /**
    * This callback method is called by the SAX parser to pass on character
    * data of an element. The characters are appended to a {@link String}
    * member variable.
    * 
    *@param ch Array of characters of the element's content value.
    *@param start Start index the last read set of characters.
    *@param length Number of characters read.
    *@exception SAXException indicates an error in parsing the XML data.
    */
      
   public void characters(char[] ch, int start, int length)
      throws SAXException
      {
      // copy the new characters to the end of a String variable
      m_currentCharacters += String.copyValueOf(ch, start, length);
      }

   /**
    * Gets the list of generated descriptors produced by the MetaDataDispatcher
    * implementation upon XML file parsing.
    * 
    *@return A list of the generated descriptor files
    */
  public List<File> getGeneratedDescriptors()
      {
      return this.myMetadataDispatcher.getFileList();
      }
   }
