package com.ibm.usmi.console.refresh.util;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Augments XML DOM API.
 *
 * XMLUtil contains common helper functions for accessing the XML DOM
 * and navigating through its nodes.
 */
public class XMLUtil {
	/** Copyright */
	public static final String COPYRIGHT =
			"Licensed Materials - Property of IBM" +
			" - 5724-I01 " +
			"- (C) Copyright IBM Corp. 2004.  All Rights Reserved." +
			" - US Government Users Restricted Rights - Use, duplication" +
			" or disclosure restricted by GSA ADP Schedule Contract" +
			" with IBM Corp.";
	
	/**
	 * A single logger shared by every method of this class; it is created when the class loads.
	 */
	private static Log log  = new Log("core",XMLUtil.class.getClassLoader());

	/**
	 * Walk the tree under a DOM element and serialize each node.
	 *
	 * @param root the root element to walk
	 * @param sw StringWriter to which the serialized XML is written
	 */
	public static void walk(Element root, StringWriter sw) {
		String methodName = "walk";
		Object[] args = new Object[] {root, sw};
		log.traceEntry("DEBUG_MAX", XMLUtil.class, methodName, args);

		try {
			// A new serializer with a default OutputFormat is made on each call. An IOException is
			// only logged, so the caller is not told and sw may hold partial output.
			XMLSerializer xs = new XMLSerializer(sw, new OutputFormat());
			xs.serialize(root);
		} catch (IOException e) {
			log.traceException("DEBUG_MIN", XMLUtil.class, methodName, e);
		}
		log.traceExit("DEBUG_MAX", XMLUtil.class, methodName);
	}
	
	/**
	 * Walk the tree under a document object
	 * and serialize each node to a StringWriter.
	 *
	 * @param document the document to walk
	 * @param sw StringWriter to which the serialized XML is written
	 */
	public static void walk(Document document, StringWriter sw) {
		String methodName = "walk";
		Object[] args = new Object[] {document, sw};
		log.traceEntry("DEBUG_MAX", XMLUtil.class, methodName, args);

		try {
			// Same as the Element overload, but the whole document is written rather than one
			// subtree.
			XMLSerializer xs = new XMLSerializer(sw, new OutputFormat());
			xs.serialize(document);
		} catch (IOException e) {
			log.traceException("DEBUG_MIN", XMLUtil.class, methodName, e);
		}
		log.traceExit("DEBUG_MAX", XMLUtil.class, methodName);
	}

	/**
	 * Get the first descendant element of startElement with the given tag name.
	 *
	 * @param startElement the parent element
	 * @param nodeName the tag name of the target element
	 * @return the target element, null if no child is found
	 */
	public static Element getChildElement(Element startElement, String nodeName) {
		String methodName = "getChildElement";
		Object[] args = new Object[] {startElement, nodeName};
		log.traceEntry("DEBUG_MAX", XMLUtil.class, methodName, args);

		Element returnElement = null;
		// This searches all descendants in document order, not just direct children, so the match
		// may be a grandchild. A null startElement throws NullPointerException.
		NodeList nodeList = startElement.getElementsByTagName(nodeName);
		if (nodeList.getLength() > 0) {
			// The cast happens only after this check, so a non-Element item gives null instead of
			// a ClassCastException.
			if(nodeList.item(0) instanceof Element) {
				returnElement = (Element)nodeList.item(0);
			}
		}
		log.traceExit("DEBUG_MAX", XMLUtil.class, methodName, returnElement);
		return(returnElement);
	}
	
	/**
	 * Get the value of a specific node.
	 *
	 * @param node DOM representation of XML node
	 * @param defaultValue what to return if the value is null
	 * @return String representation of the given node's value
	 */
	public static String getNodeValue(Node node, String defaultValue) {
		String methodName = "getNodeValue";
		log.traceEntry("DEBUG_MAX", XMLUtil.class, methodName, node, defaultValue);
		// For an Element, the DOM node value is null, so the value comes from the first child
		// only. <a>text</a> gives "text", <a>x<b/>y</a> gives "x", and <a><b>t</b></a> gives the
		// default because the first child is an element.
		String value = node.getNodeValue();
		if (value == null) {
			if (node.hasChildNodes()) {
				value = node.getFirstChild().getNodeValue();
			}
		}
		// If the value is still null, return the default value
		if (value == null) {
			value = defaultValue;
		}
		log.traceExit("DEBUG_MAX", XMLUtil.class, methodName, value);
		return value;
	}

	/**
	 * Clone an Element from one Document to another.
	 *
	 * @param element the source Element
	 * @param targetDoc target Document
	 * @return target Element (Element in targetDoc)
	 */
	public static Element cloneElement(Element element, Document targetDoc) {
		String methodName = "cloneElement";
		log.traceEntry("DEBUG_MAX", XMLUtil.class, methodName, element, targetDoc);
		Element el;
		if (targetDoc != null) {
			// importNode gives a deep copy owned by targetDoc, so it can be appended there. The
			// source element is left unchanged.
			el = (Element) targetDoc.importNode(element, true);
		} else {
			// With no target document, the deep clone keeps the owner document of the source.
			el = (Element) element.cloneNode(true);
		}
		log.traceExit("DEBUG_MAX", XMLUtil.class, methodName, el);
		return el;
	}

	/**
	 * Substitute xml entity references for the special '<', '>', '&', ''' and '"' characters in passed string value if present.
	 * Return string containing any necessary substitutions.
	 *
	 * @param inputStr the input String
	 * @return input String with entities inserted
	 */
	public static String insertEntityReferences(String inputStr) {
		String methodName = "insertEntityReferences";
		log.traceEntry("DEBUG_MAX", XMLUtil.class, methodName, inputStr);

		String returnString = null;
		StringWriter sw = new StringWriter();
		// One pass with no lookahead, so text that is already escaped is escaped again: "&lt;"
		// becomes "&amp;lt;". "a<b" becomes "a&lt;b", and "" returns "". A null inputStr throws
		// NullPointerException.
		for (int i=0; i<inputStr.length(); ++i) {
			char ch = inputStr.charAt(i);
			switch (ch) {
				case '&':
					sw.write("&amp;");
					break;
				case '<':
					sw.write("&lt;");
					break;
				case '>':
					sw.write("&gt;");
					break;
				case '\'':
					sw.write("&apos;");
					break;
				case '"':
					sw.write("&quot;");
					break;
				default:
					sw.write(ch);
					break;
			}
		}
		returnString = sw.toString();
		
		log.traceExit("DEBUG_MAX", XMLUtil.class, methodName, returnString);
		return(returnString);
	}

	/**
	 * Constructs a DOM document tree from a Reader
	 *
	 * @param reader input Reader
	 * @return XML Document
	 */
	public static Document getDOMDocument( Reader reader ) {
		String methodName = "getDOMDocument";
		log.traceEntry("DEBUG_MAX", XMLUtil.class, methodName, reader);

		Document doc = null;
		DOMParser parser = new org.apache.xerces.parsers.DOMParser();
		try {
			// The external DTD is not fetched, so a DOCTYPE that points to an absent file does not
			// stop the parse. If the feature cannot be set, this is only logged and parsing still
			// goes ahead.
			parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			log.traceException("DEBUG_MIN", XMLUtil.class, methodName, e, "SAXException when setting load-external-dtd feature to false");
		}
		// Do not resolve external entities
		try {
			// Turns off external entity expansion. A failure here is also only logged.
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			log.traceException("DEBUG_MIN", XMLUtil.class, methodName, e);
		}
		// Every callback rethrows, so even a warning aborts the parse. The exception is then
		// caught below.
		parser.setErrorHandler(new ErrorHandler() {
			public void fatalError(SAXParseException exception) throws SAXException {
				throw exception;
			}
			public void error(SAXParseException exception) throws SAXException {
				throw exception;
			}
			public void warning(SAXParseException exception) throws SAXException {
				throw exception;
			}
		});

		// Returns null on any parse or read error, so callers must check for null. The reader is
		// not closed here.
		try {
			parser.parse(new InputSource(reader));
			doc = parser.getDocument();
		} catch (SAXException e) {
			log.traceException("DEBUG_MIN", XMLUtil.class, methodName, e);
		} catch (IOException e) {
			log.traceException("DEBUG_MIN", XMLUtil.class, methodName, e);
		}
		log.traceExit("DEBUG_MAX", XMLUtil.class, methodName, doc);
		return(doc);
	}
	/**
	 * Constructs a new DOM document tree
	 *
	 * @return XML Document
	 */
	public static Document newDocument() {
		String methodName = "newDocument";
		log.traceEntry("DEBUG_MAX", XMLUtil.class, methodName);
		Document doc = null;

		// Returns null if the factory cannot be found or configured. The error is only logged.
		try {
			DocumentBuilderFactory factory =
				DocumentBuilderFactory.newInstance();
			DocumentBuilder builder =	factory.newDocumentBuilder();
			doc = builder.newDocument();
		} catch (FactoryConfigurationError e) {
			log.traceException("DEBUG_MIN", XMLUtil.class, methodName, e);
		} catch (ParserConfigurationException e) {
			log.traceException("DEBUG_MIN", XMLUtil.class, methodName, e);
		}
		log.traceExit("DEBUG_MAX", XMLUtil.class, methodName, doc);
		return(doc);
	}
}
