/*
 * Converts one CIM instance to and from its CIM-XML text so it can travel as a string, using the
 * SBLIM builder for output and its DOM parser plus INSTANCE parser for input. Both static methods
 * share only the logger, and no checked failure escapes: serialize falls back to an empty string
 * and deserialize to null, each after a warning.
 */
package com.ibm.usmi.client.cas.usmiimpl.asynch.marshall;

import java.io.IOException;
import java.io.StringReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.wbem.WBEMException;
import javax.xml.parsers.ParserConfigurationException;

import org.sblim.cimclient.internal.cimxml.CIMClientXML_HelperImpl;
import org.sblim.cimclient.internal.cimxml.CIMXMLBuilderImpl;
import org.sblim.cimclient.internal.cimxml.CIMXMLParserImpl;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CIMInstanceSerializer extends DefaultHandler {

    private static final String CLASSNAME = CIMInstanceSerializer.class.getName();
    private static Logger logger = Logger.getLogger("com.ibm.usmi.client.cas");

    /**
     * Serialize a CIM Instance into a String
     * @param indication CIMInstance to be serialized
     * @return serialized CIM instance
     */
    static String serialize(CIMInstance indication) {
        final String METHODNAME = "serialize";
        logger.log(Level.FINEST, "Serializing cim indication");
        try {
            // The resulting text is what deserialize expects back, an XML document whose root
            // element is the instance itself.
            return CIMXMLBuilderImpl.cimObjectToXMLString(indication);
        } catch (WBEMException e) {
            logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Failed to convert indication to String", e);
            // Callers get an empty string instead of an exception, so an instance that cannot be
            // converted is sent as empty content.
            return new String("");
        }
    }

    /**
     * Deserialize CIM instance from String
     * @param data String to be deserialized
     * @return CIMInstance deserialized indication
     */
    static CIMInstance deserialize(String data) {
        final String METHODNAME = "deserialize";
        logger.log(Level.FINEST, "Deserializing cim indication");

        try {
            CIMClientXML_HelperImpl builder = new CIMClientXML_HelperImpl();
            Document doc = builder.parse (new InputSource(new StringReader(data ) ));

            // The root element itself is handed to the INSTANCE parser, so the input must have the
            // instance as its document element rather than nested inside a larger CIM-XML message.
            return CIMXMLParserImpl.parseINSTANCE(doc.getDocumentElement());

        } catch (ParserConfigurationException pce) {
            logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Failed to parse String to indication", pce);
        } catch (IOException ioe) {
            logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Failed to parse String to indication", ioe);
        } catch (SAXException se) {
            logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Failed to parse String to indication", se);
        }
        // Reached only after one of the three caught parse failures, so callers must treat null as
        // a failed decode.
        return null;
    }
}
