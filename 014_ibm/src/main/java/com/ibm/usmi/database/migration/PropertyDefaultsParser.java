/*
 * Collects property default definitions from XML, acting as its own SAX handler. Each of the three
 * parse overloads passes a byte array, file path or stream to a new parser built from a shared
 * factory. startElement turns each Property element into a PropertyDefault and appends it to a
 * list. Results build up on the instance, so parsing twice with one object yields the entries of
 * both documents, and getPropertyDefaults returns that live list itself.
 */
package com.ibm.usmi.database.migration;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Class that parses property default definitions from XML.
 */
public class PropertyDefaultsParser extends DefaultHandler {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    private static String getCopyright() { return COPYRIGHT; }
    
    /**
     * Filled in document order, one entry per Property element, and never cleared.
     */
    private List<PropertyDefault> propertyDefaults = new ArrayList<PropertyDefault>();
    
    /**
     * Shared by every instance. Each parse call asks it for a new SAXParser, so instances never
     * share parser state.
     */
    static private SAXParserFactory saxFactory = null;
    static {
        try {
            saxFactory = SAXParserFactory.newInstance();
            // Do not resolve external entities
            saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Throwable t) {
            // Failures are only printed, so the class still loads. If newInstance itself failed,
            // the factory stays null and every later parse call fails.
            t.printStackTrace();
        }
    }
    
    public List<PropertyDefault> getPropertyDefaults() {
        return propertyDefaults;
    }
    
    public void parse(byte[] data) throws Exception {
        SAXParser parser = saxFactory.newSAXParser();
        InputSource ipSource = new InputSource(new ByteArrayInputStream(data));
        parser.parse(ipSource, this);
    }
    
    public void parse(String fileName) throws Exception {
        SAXParser parser = saxFactory.newSAXParser();
        parser.parse(new File(fileName), this);
    }
    
    public void parse(InputStream stream) throws Exception {
        SAXParser parser = saxFactory.newSAXParser();
        InputSource ipSource = new InputSource(stream);
        parser.parse(ipSource, this);
    }

    public void startDocument() {}

    public void endDocument() {}

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Matching uses the qualified name, so a prefixed element such as x:Property is not picked
        // up. Any attribute missing from the element is passed to PropertyDefault as null.
        if (qName.equals("Property")) {
            String table = attributes.getValue("table");
            String column = attributes.getValue("column");
            String type = attributes.getValue("type");
            String defaultValue = attributes.getValue("default");
            propertyDefaults.add(new PropertyDefault(table, column, type, defaultValue));
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
    }

    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {}
}
