package com.ibm.usmi.console.refresh.util;

/**
 * IXmlSaxParser.java:
 * Handles all aspects of the XML sax parser.
 */
public interface IXmlSaxParser
{
  /**
   *  This method will load the XML File and parse it.
   * @param fileName String
   * @throws java.io.IOException
   * @throws org.xml.sax.SAXException
   * @throws javax.xml.parsers.ParserConfigurationException
   */
  public void loadXmlFile(String fileName) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
      XmlParseException;

  /**
   * This method will load the XML File and parse it.
   * @param file File
   * @throws java.io.IOException
   * @throws org.xml.sax.SAXException
   * @throws javax.xml.parsers.ParserConfigurationException
   */
  public void loadXmlFile(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException,
      XmlParseException;
}
