/*
 * Base SAX handler that fills an Identity from an update descriptor. It keeps the open element
 * names on a stack and gathers text between tags, and at each element end routes the trimmed text
 * to the identity, its manufacturer or its maintenance information, or else to the subclass
 * through assignValue. Subclasses supply the Identity, the name of the identity element, parser
 * options and handling for every other element through the abstract methods. A SAXParser from
 * getNewParser is driven with this object as handler, and validation errors are collected rather
 * than thrown. Static helpers give synchronized UTC date parsing and formatting.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.parser.UpdateParserException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public abstract class CommonDescriptorParser extends DefaultHandler {

    private static final Logger m_logger = Logger.getLogger(CommonDescriptorParser.class.getPackage().getName());

    private static final String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
    private static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";

    private static final String EXTERNAL_GENERAL_ENTITIES = "http://xml.org/sax/features/external-general-entities";
    private static final String EXTERNAL_PARAMETER_ENTITIES = "http://xml.org/sax/features/external-parameter-entities";

    /**
     * One formatter is shared by all instances and threads, so parseDate and formatDate lock on
     * it. The pattern has no zone field, and the static block below makes every text read and
     * written as UTC, so an hour of 14 means 14:00 UTC whatever the server's zone.
     */
    private static DateFormat m_dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    static {
        TimeZone utc = TimeZone.getTimeZone("UTC");
        if (utc != null) {
            m_dateFormatter.setTimeZone(utc);
        }
    }

    /**
     * Read by getNewParser when configuring the factory. With namespace awareness off, qName still
     * carries any prefix, which the handlers strip themselves.
     */
    public abstract boolean isNamespaceAware();

    public abstract boolean isValidating();

    /**
     * Receives every start tag this class does not handle, with the prefix-stripped name, the live
     * tag stack already holding this tag, and the reused attribute map.
     */
    protected abstract void startElement(String currentTag, Stack<String> tagStack, Map<String, String> attrs) throws SAXException;

    /**
     * Called for every element, including those this class handles, after any text has been
     * dispatched and before the tag is popped.
     */
    protected abstract void endElement(String currentTag) throws SAXException;

    /**
     * Receives trimmed, non-empty text of elements this class does not consume itself. attrs holds
     * the attributes of the most recently started element, so for an element with children it
     * holds the last child's attributes, not the element's own.
     */
    protected abstract void assignValue(String tag, String value, Stack<String> tagStack, Map<String, String> attrs)
            throws SAXException;

    /**
     * Called many times during one parse. Manufacturer text relies on it returning the same
     * Identity that received the earlier setManufacturer call.
     */
    protected abstract Identity getIdentity();

    /**
     * Name, after prefix stripping, of the element whose start sets the software id and whose
     * Name, Description, ShortDescription and Version text fill the identity.
     */
    protected abstract String getIdentityTagLabel();

    protected abstract void assignIdentityExtensionAttributes(Map<String, String> attrs);

    /**
     * Names of the currently open elements, innermost on top. The contains checks on it decide
     * which branch of endElement applies to a tag.
     */
    private final Stack<String> m_tagStack = new Stack<String>();

    /**
     * Cleared and refilled on each start tag and handed to the subclass by reference, so a
     * subclass that keeps attributes past the callback must copy them.
     */
    private Map<String, String> m_attrs = new Hashtable<String, String>();
    /**
     * Gathers all character data since the last non-empty value was assigned and is reset only
     * then, so whitespace between tags builds up until it is trimmed away. For "<Identity>\n
     * <Name>X</Name>", the buffer at the end of Name is "\n  X", which endElement reduces to "X".
     */
    private StringBuilder m_currentCharacters = new StringBuilder();

    /*
     * The list of exceptions for this parser
     */
    private List<SAXParseException> m_exceptionList = new ArrayList<SAXParseException>();

    /*
     * Factory instance for creating Parsers
     */
    private final SAXParserFactory m_factory = SAXParserFactory.newInstance();

    /**
     * Innermost open Supersedes container while MaintenanceInformation is parsed. It is set to the
     * identity's MaintenanceInformation, moves down to a new Supersedes on each Supersedes start,
     * and moves back to the parent on each of their ends.
     */
    private SupersedesContainer m_currentSupersedesContainer = null;

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // SAX may deliver one text node in several chunks, so chunks are appended rather than
        // replacing the buffer.
        m_currentCharacters.append(ch, start, length);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // For every attribute of this tag create a hashtable entry
        m_attrs.clear();
        for (int i = 0; i < attributes.getLength(); i++) {
            String attrQName = attributes.getQName(i);
            // Attribute names lose any prefix the same way tags do, so sdd:buildID is stored as
            // buildID, and two attributes that differ only by prefix overwrite each other.
            m_attrs.put(attrQName.substring(attrQName.lastIndexOf(':') + 1), attributes.getValue(i));
        }

        // Now get the current tag from the qname stripping off the namespaces
        String currentTag = qName.substring(qName.lastIndexOf(':') + 1);
        // For qName "ns:Name", lastIndexOf gives 2 and substring(3) gives "Name". A name with no
        // colon gives -1, so the whole name is kept. The tag is pushed before dispatch so the
        // subclass sees it on top of the stack.
        m_tagStack.push(currentTag);
        m_logger.logp(Level.FINEST, getClass().getName(), "startElement", "Parsing Tag: " + currentTag);

        // If this is a maintenanceInformation tag, use the identity's MaintenanceInformation as the current container
        if (MAINT_INFO.equals(currentTag)) {
            // MaintenanceInformation, Supersedes, BuildInformation and the identity tag are
            // handled only here, and the subclass startElement is not called for them.
            m_currentSupersedesContainer = getIdentity().getMaintenanceInformation();
        } else if (SUPERSEDES.equals(currentTag)) {
            // Each new Supersedes records the current container as its parent and becomes current,
            // so nested Supersedes elements build a tree that endElement unwinds.
            Supersedes superseded = new Supersedes(m_currentSupersedesContainer);
            m_currentSupersedesContainer.addSupersedes(superseded);
            m_currentSupersedesContainer = superseded;
        } else if (BUILD_INFORMATION.equals(currentTag)) {
            // Hashtable.get returns null when the buildID attribute is absent, and the build id is
            // then set to null.
            getIdentity().setBuildId(m_attrs.get(ATTR_BUILD_ID));
        }
        // If this is the identity tag, assign the software id and the extension attributes of the Identity
        else if (getIdentityTagLabel().equals(currentTag)) {
            getIdentity().setSoftwareId(m_attrs.get(ATTR_SOFTWARE_ID));
            assignIdentityExtensionAttributes(m_attrs);
        }
        // Let the extending class handle its own tags
        else {
            startElement(currentTag, m_tagStack, m_attrs);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // The top of the stack is this element's stripped name, so qName is not needed here.
        String currentTag = m_tagStack.peek();

        // replace \n with a space (if any) and trim for xml being formatted nicely
        String value = m_currentCharacters.toString().replaceAll("\\n+", " ").replaceAll("[\\t\\x0B\\f\\r]", "").trim();

        // Whitespace-only text skips all assignment and leaves the buffer as it is, while the
        // subclass endElement and the pop still run.
        if (!value.isEmpty()) {
            // Handle the data for MaintenanceInformation tags
            if (m_tagStack.contains(MAINT_INFO)) {
                // Maintenance text is checked before Manufacturer and the identity tag, so any
                // text under MaintenanceInformation is claimed here first. A Severity that is not
                // a whole number makes Integer.parseInt throw NumberFormatException out of the
                // handler.
                if (SEVERITY.equals(currentTag)) {
                    m_currentSupersedesContainer.setSeverity(Integer.parseInt(value));
                } else if (CATEGORY.equals(currentTag)) {
                    m_currentSupersedesContainer.addCategory(value);
                } else if (SUPERSEDES.equals(currentTag)) {
                    // The container is still the Supersedes being closed, because it steps back
                    // only after the pop, so the fix is added to that Supersedes.
                    FixInformation fix = new FixInformation(value);
                    m_currentSupersedesContainer.addFix(fix);
                } else if (m_tagStack.contains(FIX)) {
                    // Inside a Fix, Name starts a new FixInformation, and Symptom and Description
                    // go to the last added one. A Fix's Name therefore has to come before its
                    // Symptom and Description, and other tags under Fix are not forwarded to
                    // assignValue.
                    if (NAME.equals(currentTag)) {
                        m_currentSupersedesContainer.addFix(new FixInformation(value));
                    } else if (SYMPTOM.equals(currentTag)) {
                        m_currentSupersedesContainer.getLastAddedFix().addSymptom(value);
                    } else if (DESCRIPTION.equals(currentTag)) {
                        m_currentSupersedesContainer.getLastAddedFix().setDescription(value);
                    } 
                } else {
                    assignValue(currentTag, value, m_tagStack, m_attrs);
                }
            }
            // Handle the data for Manufacturer tags
            else if (m_tagStack.contains(MANUFACTURER)) {
                // A Name here replaces the identity's manufacturer with a new one. Address,
                // Country and ContactInformation then change whatever manufacturer the identity
                // holds, so they rely on the Name coming first. Because this branch is checked
                // before the identity branch, a Manufacturer Name never becomes the display name.
                if (NAME.equals(currentTag)) {
                    Manufacturer manufacture = new Manufacturer();
                    manufacture.setName(value);
                    getIdentity().setManufacturer(manufacture);
                } else if (ADDRESS.equals(currentTag)) {
                    getIdentity().getManufacturer().setAddress(value);
                } else if (COUNTRY.equals(currentTag)) {
                    getIdentity().getManufacturer().setCountry(value);
                } else if (CONTACT_INFO.equals(currentTag)) {
                    getIdentity().getManufacturer().setContactInfo(value);
                } else {
                    assignValue(currentTag, value, m_tagStack, m_attrs);
                }
            }

            else if (m_tagStack.contains(getIdentityTagLabel())) {
                // Reached only when neither MaintenanceInformation nor Manufacturer is open, so
                // these four tags set the identity's own fields.
                if (DESCRIPTION.equals(currentTag)) {
                    getIdentity().setDescription(value);
                } else if (SHORT_DESCRIPTION.equals(currentTag)) {
                    getIdentity().setShortDescription(value);
                } else if (VERSION.equals(currentTag)) {
                    getIdentity().setVersion(value);
                } else if (NAME.equals(currentTag)) {
                    getIdentity().setDisplayName(value);
                }
                else {
                    assignValue(currentTag, value, m_tagStack, m_attrs);
                }
         	}
            else {
                assignValue(currentTag, value, m_tagStack, m_attrs);
            }

            m_currentCharacters = new StringBuilder();
        }

        endElement(currentTag);

        m_tagStack.pop();

        // Closing MaintenanceInformation or a Supersedes moves the container to its parent through
        // getParentSupersedes, mirroring the push in startElement.
        if (MAINT_INFO.equals(currentTag) || SUPERSEDES.equals(currentTag)) {
            m_currentSupersedesContainer = m_currentSupersedesContainer.getParentSupersedes();
        }
    }

    @Override
    public void error(SAXParseException error) throws SAXException {
        // Errors and fatal errors are recorded instead of thrown, so parsing goes on as far as the
        // parser allows. Warnings fall to DefaultHandler, which ignores them.
        m_exceptionList.add(error);
    }

    @Override
    public void fatalError(SAXParseException fatalError) throws SAXException {
        m_exceptionList.add(fatalError);
    }

    public List<SAXParseException> getExceptionList() {
        return m_exceptionList;
    }

    /**
     * True once any error or fatal error has been recorded, whatever its cause.
     */
    public boolean isValidationError() {
        if (m_exceptionList.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets up the shared factory from the subclass's options on every call. path is used only in
     * log messages and in the thrown exception.
     */
    protected SAXParser getNewParser(String path) throws UpdateParserException {

        m_factory.setNamespaceAware(isNamespaceAware()); // Namespace awareness as requested by the extending class
        m_factory.setValidating(isValidating()); // Validation as requested by the extending class

        // Do not resolve external entities
        try {
            // Turning these features off keeps the parser from resolving external general and
            // parameter entities. If the factory does not know the features, it only logs at FINE
            // and parser creation goes on.
            m_factory.setFeature(EXTERNAL_GENERAL_ENTITIES, false);
            m_factory.setFeature(EXTERNAL_PARAMETER_ENTITIES, false);
        } catch (Exception e) {
            m_logger.logp(Level.FINE, getClass().getName(), "getNewParser", "External entity features not supported", e);
        }

        // Create a parser to parse the given file
        try {
            SAXParser parser = m_factory.newSAXParser();
            // Selects W3C XML Schema as the schema language. If the parser rejects the property,
            // the failure goes through the same catch as a creation failure.
            parser.setProperty(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
            return parser;
        } catch (Exception e) {
            m_logger.logp(Level.SEVERE, getClass().getName(), "getNewParser", "Error parsing file: " + path, e);
            FfdcLogger.log(e, this, 1, new Object[] {"Error parsing file", path});
            String message = "Error parsing file: " + e.getLocalizedMessage();
            // Any creation or property failure is logged and recorded through FfdcLogger, then
            // becomes an UpdateParserException carrying the path, the original exception as its
            // cause, and that exception's stack trace.
            UpdateParserException upex = new UpdateParserException(message);
            upex.setFilename(path);
            upex.initCause(e);
            upex.setStackTrace(e.getStackTrace());
            throw upex;
        }
    }

    /**
     * Reads text in the shared pattern as UTC. DateFormat.parse may stop before the end of the
     * string, and text that does not match from its start throws ParseException.
     */
    public static Date parseDate(String date) throws ParseException {
        // DateFormat is not thread safe, synchronizing here
        synchronized(m_dateFormatter) {
            return m_dateFormatter.parse(date);
        }
    }

    /**
     * Writes in the same UTC pattern, so output can be read back by parseDate, with milliseconds
     * dropped.
     */
    public static String formatDate(Date date) {
        // DateFormat is not thread safe, synchronizing here
        synchronized(m_dateFormatter) {
            return m_dateFormatter.format(date);
        }
    }

    /**
     * Element and attribute names are compared case-sensitively with equals after prefix
     * stripping, so "name" does not match Name.
     */
    protected static final String ATTR_BUILD_ID = "buildID";
    protected static final String ATTR_SOFTWARE_ID = "softwareID";
    
    protected static final String NAME = "Name";
    protected static final String DESCRIPTION = "Description";
    protected static final String SHORT_DESCRIPTION = "ShortDescription";
    protected static final String MAINT_INFO = "MaintenanceInformation";
    protected static final String SUPERSEDES = "Supersedes";
    protected static final String FIX = "Fix";
    protected static final String CATEGORY = "Category";
    protected static final String SEVERITY = "Severity";
    protected static final String SYMPTOM = "Symptom";
    protected static final String MANUFACTURER = "Manufacturer";
    protected static final String VERSION = "Version";
    protected static final String ADDRESS = "Address";
    protected static final String COUNTRY = "Country";
    protected static final String BUILD_INFORMATION = "BuildInformation";
    protected static final String CONTACT_INFO = "ContactInformation";
 
}
