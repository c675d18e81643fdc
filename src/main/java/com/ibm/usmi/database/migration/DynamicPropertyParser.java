/*
 * Builds DynamicPropertyInformation records from XML through SAX callbacks on this same object. A
 * parse overload hands the input to a new parser from the shared factory. startElement creates a
 * record when a DynamicProperty element opens and fills it from its attributes, and endElement
 * appends that record to the list when the element closes. The current record is kept in a field
 * between those two callbacks. The list is never cleared, so repeated parse calls on one instance
 * add to the same results returned by getDynamicPropertyInformation.
 */
package com.ibm.usmi.database.migration;

import com.ibm.sysmgmt.utils.Copyright;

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
 * Class that parses the dynamic properties XML.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DynamicPropertyParser extends DefaultHandler {
    // Cache character section of XML elements. 
    private StringBuffer cachedCharacters = new StringBuffer();
    /**
     * The record under construction. It is set on a DynamicProperty start tag and reset to null
     * once it has been added at the end tag.
     */
    private DynamicPropertyInformation dynamicPropertyInformation; 
    
    private List<DynamicPropertyInformation> dynamicPropertiesInformation = new ArrayList<DynamicPropertyInformation>();
    
    /**
     * Shared by all instances. Any setup exception is silently ignored; if the factory could not
     * be created, the field stays null and later parse calls fail.
     */
    static private SAXParserFactory saxFactory = null;
    static {
        try {
            saxFactory = SAXParserFactory.newInstance();
            // Do not resolve external entities
            saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Throwable t) {
        }
    }
    
    protected List<DynamicPropertyInformation> getDynamicPropertyInformation() {
        return dynamicPropertiesInformation;
    }
    
    protected DynamicPropertyParser() {}
    
    protected void parse(byte[] data) throws Exception {
        SAXParser parser = saxFactory.newSAXParser();
        InputSource ipSource = new InputSource(new ByteArrayInputStream(data));
        parser.parse(ipSource, this);
    }
    
    protected void parse(String fileName) throws Exception {
        SAXParser parser = saxFactory.newSAXParser();
        parser.parse(new File(fileName), this);
    }
    
    protected void parse(InputStream stream) throws Exception {
        SAXParser parser = saxFactory.newSAXParser();
        InputSource ipSource = new InputSource(stream);
        parser.parse(ipSource, this);
    }

    public void startDocument() throws SAXException {}

    public void endDocument() throws SAXException {}

    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        // Cleared at every start tag, so the buffer only holds text read since the most recent
        // element opened.
        cachedCharacters.setLength(0);
        if (qName.equals("DynamicProperty")) {
            dynamicPropertyInformation = new DynamicPropertyInformation();
            dynamicPropertyInformation.setName(attributes.getValue("name"));
            dynamicPropertyInformation.setNewTable(attributes.getValue("newTable"));
            dynamicPropertyInformation.setNewColumn(attributes.getValue("newColumn"));
            
            // Numeric attributes go through Integer.decode, which accepts decimal, 0x or # hex,
            // and leading-zero octal. For example, "0x10" and "16" both give 16, while "010" gives
            // 8. A non-numeric value throws NumberFormatException out of the parse.
            if ( attributes.getValue("newType") != null ) {
                dynamicPropertyInformation.setNewType(Integer.decode(attributes.getValue("newType")));
            }
            
            if ( attributes.getValue("maxLen") != null ) {
                dynamicPropertyInformation.setMaxLen(Integer.decode(attributes.getValue("maxLen")));
            }
            
            if ( attributes.getValue("minValue") != null ) {
                dynamicPropertyInformation.setMinValue(Integer.decode(attributes.getValue("minValue")));
            }
            
            if ( attributes.getValue("maxValue") != null ) {
                dynamicPropertyInformation.setMaxValue(Integer.decode(attributes.getValue("maxValue")));
            }
            
            // Optional attributes that are absent are skipped, so their setters are never called
            // for that record.
            if ( attributes.getValue("primaryTable") != null ) {
                dynamicPropertyInformation.setPrimaryTable(attributes.getValue("primaryTable"));
            }
            
            if ( attributes.getValue("primaryTablePK") != null ) {
                dynamicPropertyInformation.setPrimaryTablePK(attributes.getValue("primaryTablePK"));
            }
            
            if ( attributes.getValue("newTablePK") != null ) {
                dynamicPropertyInformation.setNewTablePK(attributes.getValue("newTablePK"));
            }
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (qName.equals("DynamicProperty")) {
        	// The record was created at the matching start tag. Clearing the field afterwards
        	// keeps a later element from reusing it.
        	dynamicPropertiesInformation.add(dynamicPropertyInformation);
        	dynamicPropertyInformation = null;
        }
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        cachedCharacters.append(ch, start, length);
    }

    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {}
}
