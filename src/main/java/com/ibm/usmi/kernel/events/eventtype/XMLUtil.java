package com.ibm.usmi.kernel.events.eventtype;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** Reading the elements of an event type data document. */
final class XMLUtil {

    private XMLUtil() {
    }

    /** Parses an event type data document. */
    static Document load(InputSource in) throws ParserConfigurationException, SAXException, IOException {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    }

    /** The text that the element holds, trimmed; null for no element. */
    static String getElementValue(Element element) {
        return element == null ? null : element.getTextContent().trim();
    }

    /** The element written out as XML text, for the log. */
    static String elementToString(Element element) {
        try {
            StringWriter out = new StringWriter();
            javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.transform(new DOMSource(element), new StreamResult(out));
            return out.toString();
        } catch (TransformerException e) {
            return String.valueOf(element);
        }
    }
}
