package com.ibm.msc.web.dom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.soap.util.xml.DOM2Writer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is the root element for a C-I EsmMessage XML message.  It is used to
 * hold top level attributes, a list of messages and a navigational context.
 */
public class EsmDocument implements Cloneable
{
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Acme\n"
      + "5724-I01\n"
      + "5733-VE1\n"
      + "5765-G28\n"
      + "(C) Copyright Acme Corp. 2000, 2004.  All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or disclosure"
      + "restricted by GSA ADP Schedule Contract with Acme Corp.";

    // Maximum number of Document Builder's to keep in pool
    private static final int BUILDER_POOL_MAX_SIZE = 20;

    private static final DocumentBuilderFactory m_factory;
    private static final ArrayList m_builderPool;

    private static int m_builderCnt = 0;

    private String m_tagName = null;

    private String m_schemaInstance =
        "http://www.w3.org/2001/XMLSchema-instance";
    private String m_schemaNoNS = "/config/application/schemas/EsmSchema.xsd";

    private Hashtable m_nameSpaces = null;
    private String m_source = null;
    private String m_user = null;
    private String m_language = null;
    private String m_country = null;
    private String m_variant = null;
    private String m_correlationId = null;
    private float m_toVersion = (float) 1.102;
    private float m_fromVersion = (float) 1.102;
    private long m_navigationalId = 0;
    private long m_timestamp = 0;

    private EsmMessageList m_messageList = null;
    private EsmNavigationalContext m_navContext = null;

    static
    {
        m_factory = DocumentBuilderFactory.newInstance();
        // The single factory is shared by every builder created for the pool.
        m_factory.setNamespaceAware(true);
        m_builderPool = new ArrayList(BUILDER_POOL_MAX_SIZE);
    }

    public EsmDocument (String tagName)
    {
        m_tagName = tagName;
    }

    public EsmDocument (String tagName, long timestamp)
    {
        m_tagName = tagName;
        m_timestamp = timestamp;
    }

    public EsmDocument (String tagName, EsmNavigationalContext navContext)
    {
        m_tagName = tagName;
        m_navContext = navContext;
    }

    /**
     * Rebuild this document from its W3C Document.
     * This method is the inverse of the toW3cDocument() method.
     * @param    document the W3C document.
     */
    public void fromW3cDocument (Document document)
    {
        fromW3cElement(document.getDocumentElement());
    }

    /**
     * Rebuild this document from its W3C Element.
     * This method is the inverse of the toW3cElement() method.
     * @param    rootElement the W3C document element.
     */
    public void fromW3cElement (Element rootElement)
    {
        // Save the tag name
        m_tagName = rootElement.getNodeName();

        // Retrieve the navigational Id
        String strNId = rootElement.getAttribute("NavigationalID");
        // getAttribute gives "" for a missing attribute, so "" is treated as absent. A value that
        // is present but not numeric makes Long.parseLong throw NumberFormatException.
        if (strNId != null && !strNId.equals(""))
            m_navigationalId = Long.parseLong(strNId);
        else
            m_navigationalId = 0;

        // Retrieve the time stamp Id
        String strTStamp = rootElement.getAttribute("TimeStamp");
        if (strTStamp != null && !strTStamp.equals(""))
            m_timestamp = Long.parseLong(strTStamp);
        else
            m_timestamp = 0;

        // Retrieve the correlation Id
        m_correlationId = rootElement.getAttribute("CorrelationID");
        // An empty attribute is stored as null so it is left out again when the document is
        // written.
        if (m_correlationId == null || m_correlationId.equals(""))
            m_correlationId = null;

        // Retrieve the version
        String strVersion = rootElement.getAttribute("Version");
        // A missing Version defaults to 1.1, not the 1.102 field default. m_toVersion is never
        // changed by parsing.
        if (strVersion != null && !strVersion.equals(""))
            m_fromVersion = Float.parseFloat(strVersion);
        else
            m_fromVersion = (float) 1.1;

        // Retrieve the source
        m_source = rootElement.getAttribute("Source");
        if (m_source == null || m_source.equals(""))
            m_source = null;

        // Retrieve the user
        m_user = rootElement.getAttribute("Name");
        if (m_user == null || m_user.equals(""))
            m_user = null;

        // Retrieve the language
        m_language = rootElement.getAttribute("LocaleLanguage");
        if (m_language == null || m_language.equals(""))
            m_language = null;

        // Retrieve the country
        m_country = rootElement.getAttribute("LocaleCountry");
        if (m_country == null || m_country.equals(""))
            m_country = null;

        // Retrieve the variant
        m_variant = rootElement.getAttribute("LocaleVariant");
        if (m_variant == null || m_variant.equals(""))
            m_variant = null;

        // When the element has no MessageList or NavigationalContext, the current m_messageList
        // and m_navContext are kept, not cleared.
        Node child = rootElement.getFirstChild();
        // Non-element nodes, such as whitespace text, are skipped, and only the first element
        // child is checked for MessageList, because the loop below only looks for
        // NavigationalContext.
        while (child != null && child.getNodeType() != Node.ELEMENT_NODE)
            child = child.getNextSibling();
        if (child != null && child.getNodeName().equals("MessageList"))
        {
            m_messageList = new EsmMessageList((Element)child);
            child = child.getNextSibling();
        }

        while (child != null)
        {
            // Create the navigational context
            if (child.getNodeName().equals("NavigationalContext"))
            {
                // If there are several NavigationalContext children, the last one wins.
                m_navContext = new EsmNavigationalContext((Element)child);
            }

            // Advance to the next node
            child = child.getNextSibling();
        }
    }

    /**
     * Retrieve this document as a W3C Element.
     * @param version Convert to the specified version.  If 0, version doesn't
     *      change (use m_toVersion).
     * @param docType The document type (see EsmConstants for valid types).
     */
    public Element toW3cElement (float version, Locale locale, int docType)
    {
        Document doc = toW3cDocument(version, locale, docType);
        return doc.getDocumentElement();
    }

    /**
     * Retrieve this document as a W3C Document.
     * @param version Convert to the specified version.  If 0, version doesn't
     *      change (use m_toVersion).
     * @param docType The document type (see EsmConstants for valid types).
     */
    public Document toW3cDocument (float version, Locale locale, int docType)
    {
        // First make a copy of the caller, so we don't modify their content
        EsmDocument esmDoc = null;

        try
        {
            // The clone takes the writing call because fixParameters may clear the navigational
            // id, context and message list, and that must not touch the caller's object. The clone
            // swaps in clones of the context and message list, so serializing them leaves the
            // originals unchanged.
            esmDoc = (EsmDocument)this.clone();
        }
        catch (CloneNotSupportedException ex) {}

        if (esmDoc != null)
            return esmDoc.toW3cDocument(version, locale, docType, true);
        return null;
    }

    /**
     * Retrieve this document as a W3C Document.
     * @param version Convert to the specified version.  If 0, version doesn't
     *      change (use m_toVersion).
     * @param docType The document type (see EsmConstants for valid types).
     */
    protected Document toW3cDocument (float version, Locale locale,
        int docType, boolean isClone)
    {
        // Adjust the version
        if (version == (float)0)
            version = m_toVersion;

        // Save the parameters
        fixParameters(version, docType);

        Document doc = createW3cDocument();
        Element rootElement = doc.createElement(m_tagName);
        doc.appendChild(rootElement);

        rootElement.setAttribute("xmlns:xsi", m_schemaInstance);
        rootElement.setAttribute("xsi:noNamespaceSchemaLocation", m_schemaNoNS);

        // Zero means "not set", so an id or timestamp of 0 is never written and reads back as 0.
        if (m_navigationalId != 0)
        {
            rootElement.setAttribute(
                "NavigationalID",
                Long.toString(m_navigationalId));
        }

        if (m_timestamp != 0)
        {
            rootElement.setAttribute(
                "TimeStamp",
                Long.toString(m_timestamp));
        }

        if (m_correlationId != null)
        {
            rootElement.setAttribute(
                "CorrelationID",
                m_correlationId);
        }

        // Version is always written, using Float.toString, so a to-version of 1.102f is written as
        // "1.102".
        rootElement.setAttribute(
            "Version",
            Float.toString(version));

        if (m_source != null)
        {
            rootElement.setAttribute(
                "Source",
                m_source);
        }

        if (m_user != null)
        {
            rootElement.setAttribute(
                "Name",
                m_user);
        }

        if (m_language != null)
        {
            rootElement.setAttribute(
                "LocaleLanguage",
                m_language);
        }

        if (m_country != null)
        {
            rootElement.setAttribute(
                "LocaleCountry",
                m_country);
        }

        if (m_variant != null)
        {
            rootElement.setAttribute(
                "LocaleVariant",
                m_variant);
        }

        if (m_messageList != null)
        {
            rootElement.appendChild(m_messageList.toW3cElement(
                doc, version, locale, docType, isClone));
        }

        if (m_navContext != null)
        {
            rootElement.appendChild(m_navContext.toW3cElement(
                doc, version, locale, docType, isClone));
        }

        return doc;
    }

    /**
     * Retrieve the navigational context id.
     * @return Navigational context id.
     */
    public long getNavigationalId ()
    {
        return m_navigationalId;
    }

    /**
     * Specify the navigational context id.
     * @param navigationalId Navigational context id.
     */
    public void setNavigationalId (long navigationalId)
    {
        m_navigationalId = navigationalId;
    }

    /**
     * Retrieve the timestamp.
     * @return Timestamp.
     */
    public long getTimeStamp ()
    {
        return m_timestamp;
    }

    /**
     * Specify the timestamp.
     * @param timestamp Timestamp.
     */
    public void setTimeStamp (long timestamp)
    {
        m_timestamp = timestamp;
    }

    /**
     * Obtain the correlation Id which is used to correlate responses with 
     * original requests.
     * @return	String containing the correlationId.
     */
    public String getCorrelationId ()
    {
        return m_correlationId;
    }

    /**
     * Set the correlation Id which is used to correlate responses with original requests.
     * @param	correlationId correlation Id (so responses can be matched to requests).
     */
    public void setCorrelationId (String correlationId)
    {
        m_correlationId = correlationId;
    }

    /**
     * Retrieve the version.
     * @return Version of the xml converted to internal.
     */
    public float getFromVersion ()
    {
        return m_fromVersion;
    }

    /**
     * Retrieve the version to convert to.
     * @return TO Version of the xml.
     */
    public float getToVersion ()
    {
        return m_toVersion;
    }

    /**
     * Set the version to convert to.
     */
    public void setToVersion (float toVersion)
    {
        m_toVersion = toVersion;
    }

    /**
     * Retrieve the source.
     * @return Source indicating who generated the message.
     */
    public String getSource ()
    {
        return m_source;
    }

    /**
     * Specify the source indicating who generated the message.
     * @param source Source.
     */
    public void setSource (String source)
    {
        m_source = source;
    }

    /**
     * Retrieve the user.
     * @return User indicating who generated the message.
     */
    public String getUser ()
    {
        return m_user;
    }

    /**
     * Specify the user indicating who generated the message.
     * @param user User.
     */
    public void setUser (String user)
    {
        m_user = user;
    }

    /**
     * Retrieves the locale language.
     * @return Locale language.
     */
    public String getLocaleLanguage ()
    {
        return m_language;
    }

    /**
     * Specify the locale language indicating the language of the
     * assigned locale strings.
     * @param language Locale language.
     */
    public void setLocaleLanguage (String language)
    {
        m_language = language;
    }

    /**
     * Obtain the locale country.
     * @return Locale country.
     */
    public String getLocaleCountry ()
    {
        return m_country;
    }

    /**
     * Specify the locale country.
     * @param country Locale country.
     */
    public void setLocaleCountry (String country)
    {
        m_country = country;
    }

    /**
     * Obtain the locale variant.
     * @return Locale variant.
     */
    public String getLocaleVariant ()
    {
        return m_variant;
    }

    /**
     * Specify the locale variant.
     * @param variant Locale variant.
     */
    public void setLocaleVariant (String variant)
    {
        m_variant = variant;
    }

    /**
     * Retrieves the locale.
     * @return Locale.
     */
    public Locale getLocale ()
    {
        // Returns null when no language is set, even if a country or variant is set.
        if (m_language == null)
            return null;

        if (m_variant == null)
        {
            if (m_country == null)
                return new Locale(m_language, "");
            return new Locale(m_language, m_country);
        }
        // A variant with no country uses "" for the country. For example, language "fr", no
        // country and a variant v give new Locale("fr", "", v).
        return new Locale(m_language, m_country == null ? "" : m_country, m_variant);
    }

    /**
     * Specify the locale indicating the language of 
     * the assigned locale strings.
     * @param locale Locale.
     */
    public void setLocale (Locale locale)
    {
        // Locale reports a missing country or variant as "", not null. So "" is stored here and
        // later written as an empty attribute, which becomes null again when read back. A null
        // locale throws NullPointerException.
        setLocaleLanguage(locale.getLanguage());
        setLocaleCountry(locale.getCountry());
        setLocaleVariant(locale.getVariant());
    }

    /**
     * Retrieve the navigational context associated with the message.
     * @return Navigational context.
     */
    public EsmNavigationalContext getNavigationalContext ()
    {
        return m_navContext;
    }

    /**
     * Specify the navigational context associated with the message.
     * @param navContext Navigational context.
     */
    public void setNavigationalContext (EsmNavigationalContext navContext)
    {
        m_navContext = navContext;
    }

    /**
     * Determine whether the document contains any messages.
     * @return True if it contains any messages, false otherwise.
     */
    public boolean hasMessages ()
    {
        // True whenever a list object exists, even if it holds no messages.
        if (m_messageList != null)
            return true;
        return false;
    }

    /**
     * Check if the specified message id is in the message list.
     * @param msgId Message id to check for.
     * @return True if it contains the message id, false otherwise.
     */
    public boolean containsMessageId (String msgId)
    {
        boolean status = false;

        if (m_messageList != null)
            status = m_messageList.containsMessageId(msgId);

        return status;
    }

    /**
     * Obtain the list of messages associated with this xml document.
     * @return List of messages.
     */
    public EsmMessageList getMessageList ()
    {
        return m_messageList;
    }

    /**
     * Specify the list of messages for this xml document.
     * Note this will replace any existing messages, to add,
     * see addMessage().
     * @param messageList List of messages to add.
     */
    public void setMessageList (EsmMessageList messageList)
    {
        m_messageList = messageList;
    }

    /**
     * Add a list of messages to this xml document.
     * Note this will add the messages to any existing messages.
     * @param messages Vector of Esm messages to add.
     */
    public void addMessages (Vector messages)
    {
        if (m_messageList == null)
            m_messageList = new EsmMessageList(messages);
        else
            m_messageList.addMessages(messages);
    }

    /**
     * Add a list of messages to this xml document.
     * Note this will add the messages to any existing messages.
     * @param msgList a list of Esm messages.
     */
    public void addMessages (EsmMessageList msgList)
    {
        // The first list added is adopted as it is, not copied, so it is shared with the caller.
        if (m_messageList == null)
            m_messageList = msgList;
        else
            m_messageList.addMessages(msgList);
    }

    /**
     * Add a message to this document.
     * Note this will add the message to any existing messages.
     * @param msg EsmMessage to add.
     */
    public void addMessage (EsmMessage msg)
    {
        if (m_messageList == null)
            m_messageList = new EsmMessageList(msg);
        else
            m_messageList.addMessage(msg);
    }

    /**
     * Write the W3C document to a specified file.
     * I/O failures are propagated to the caller unchecked.
     * @param file The file to write to.
     */
    public void toFile (File file)
    {
        OutputStreamWriter writer = null;

        try
        {
            // A null file writes nothing and throws nothing.
            if (file != null)
            {
                writer = new OutputStreamWriter(
                    new FileOutputStream(file),
                    "UTF-8");

                // Get the W3C document
                Document doc = toW3cDocument(m_toVersion, null, 0, false);

                // Dump to the file
                DOM2Writer.serializeAsXML(doc, writer);

                // Write the doc to the file
                writer.flush();
                writer.close();
                // Clearing the writer stops the finally block from closing it a second time. The
                // finally block only closes it when an exception was thrown before this point.
                writer = null;
            }
        }
        catch (IOException ex)
        {
            // rethrowUnchecked never returns. The throw only tells the compiler this path ends.
            // The original IOException reaches the caller unchanged even though toFile does not
            // declare it.
            throw rethrowUnchecked(ex);
        }
        finally
        {
            if (writer != null)
            {
                try
                {
                    writer.close();
                }
                catch (IOException ex)
                {
                    // Do nothing for now.
                }
            }
        }
    }

    /**
     * Compares the specified object with this document for equality. Returns true if the
     * given object is also a EsmDocument and the documents are complete matches, meaning
     * all attributes must be identical (or both null) and all EsmMessage objects
     * must also be equivalent.
     * @param newDocument the newDocument with which to compare this XML document for equality.
     * @return <code>true</code> if the documents are the same as the argument; false otherwise.
     */
    public boolean equals (Object newDocument)
    {
        if (newDocument == null)
            return false;

        if (this == newDocument)
            return true;

        if (newDocument instanceof EsmDocument)
        {
            // Equality compares the generated XML, not the fields. docType 0 clears nothing, and
            // version 0 means each side writes its own m_toVersion. So m_fromVersion is ignored,
            // but a differing to-version makes two documents unequal.
            Document doc1 = toW3cDocument(0,null,0,false);
            Document doc2 = ((EsmDocument)newDocument).toW3cDocument(
                0,null,0,false);

            return areNodesEqual(doc1.getDocumentElement(),
                                 doc2.getDocumentElement());
        }
        else
        {
            return false;
        }
    }

    /**
     * Create an empty W3C document.
     * @return The new document, or null if it could not be created.
     */
    protected static Document createW3cDocument ()
    {
        Document doc = null;

        try
        {
            // A builder is only put back after newDocument succeeds. If it throws, that builder is
            // dropped instead of pooled.
            DocumentBuilder builder = borrowDocumentBuilder();
            doc = builder.newDocument();
            returnDocumentBuilder(builder);
        }
        catch (Throwable caught)
        {
            // Ignore for now
        }

        // Any failure, including creating a builder, gives null here instead of an exception.
        return doc;
    }

    /**
     * Compares the status of each of node to see if they are both the same.
     * @param node1 the first node to compare.
     * @param node2 the second node to compare.
     * @return <code>true</code> if both nodes have the same status; false otherwise.
     */
    public static boolean areNodesEqual (Node node1, Node node2)
    {
        boolean status = false;

        if (node1 == null)
        {
            if (node2 == null)
                status = true;
        }
        else if (node2 != null)
        {
            // Recursive on both sides. Type, name and value must match, and every text node,
            // including whitespace, counts as a child.
            if (node1.getNodeType() == node2.getNodeType() &&
                areEqualStrings(node1.getNodeName(), node2.getNodeName()) &&
                areEqualStrings(node1.getNodeValue(), node2.getNodeValue()) &&
                areAttributesEqual(node1, node2) &&
                areChildrenEqual(node1, node2))
            {
                status = true;
            }
        }

        return status;
    }

    /**
     * Compares the attribute values of each node to see if they are the same.
     * @param node1 the first node to compare.
     * @param node2 the second node to compare.
     * @return <code>true</code> if both nodes have the same attributes; false otherwise.
     */
    public static boolean areAttributesEqual (Node node1, Node node2)
    {
        // Assumes both nodes are non-null, as areNodesEqual guarantees before calling this.
        boolean status = false;

        // Same if they both have no attributes
        if (!node1.hasAttributes())
        {
            if (!node2.hasAttributes())
                status = true;
        }
        else if (node2.hasAttributes())
        {
            NamedNodeMap attributes1 = node1.getAttributes();
            NamedNodeMap attributes2 = node2.getAttributes();

            if (attributes1.getLength() != attributes2.getLength())
                return status;

            status = true;
            for (int i = 0; i < attributes1.getLength(); i++)
            {
                // Attributes are matched by position, so both maps must list the same attributes
                // at the same index, not just the same set.
                if (!areNodesEqual(attributes1.item(i), attributes2.item(i)))
                {
                    status = false;
                    break;
                }
            }
        }

        return status;
    }

    /**
     * Compares the status of each of a nodes' children to see if they are the same.
     * @param node1 the first node to compare.
     * @param node2 the second node to compare.
     * @return <code>true</code> if both nodes have the same children; false otherwise.
     */
    public static boolean areChildrenEqual (Node node1, Node node2)
    {
        boolean status = false;

        // Same if they both have no children
        if (!node1.hasChildNodes())
        {
            if (!node2.hasChildNodes())
                status = true;
        }
        else if (node2.hasChildNodes())
        {
            NodeList children1 = node1.getChildNodes();
            NodeList children2 = node2.getChildNodes();

            // Children are compared one-to-one in document order, so any difference in count or
            // order means the nodes are not equal.
            if (children1.getLength() != children2.getLength())
                return status;

            status = true;
            for (int i = 0; i < children1.getLength(); i++)
            {
                if (!areNodesEqual(children1.item(i), children2.item(i)))
                {
                    status = false;
                    break;
                }
            }
        }

        return status;
    }

    /**
     * Compares the string values to see if they are the same.
     * @param str1 the first string to compare.
     * @param str2 the second string to compare.
     * @return <code>true</code> if both strings have the same value; false otherwise.
     */
    private static boolean areEqualStrings (String str1, String str2)
    {
        // Two nulls count as equal, because node values such as an element's are null.
        if (str1 == null && str2 == null)
            return true;
        else if (str1 == null || str2 == null)
            return false;
        return str1.equals(str2);
    }

    /**
     * Obtain a duplicate copy of the object.
     * @return New copy of the object.
     * @exception CloneNotSupportedException Unable to support
     *      cloning the object.
     */
    public Object clone () throws CloneNotSupportedException
    {
        // Shallow copy
        EsmDocument esmDoc = null;
        // super.clone copies every field shallowly. Strings and the Hashtable reference are
        // shared, while the context and message list are replaced by their own clones.
        esmDoc = (EsmDocument)super.clone();

        if (m_navContext != null)
            esmDoc.setNavigationalContext((EsmNavigationalContext)m_navContext.clone());

        if (m_messageList != null)
            esmDoc.setMessageList((EsmMessageList)m_messageList.clone());

        return esmDoc;
    }

    /**
     * Save the parameters that control the way the neutral xml is generated.
     * @param version Version of the xml.
     * @param docType The document type (see EsmConstants for valid types).
     */
    private void fixParameters (float version, int docType)
    {
        // Clears the instance it runs on, which is why the public path works on a clone. The
        // version argument is not used here.
        switch (docType)
        {
            // These document types carry no navigational id, context or messages
            case 1:
            case 3:
                m_navigationalId = 0;
                m_navContext = null;
                m_messageList = null;
                break;

            default:
                break;
        }
    }

    /**
     * Formats this message for logging.
     * @return Formatted message as a string.
     */
    public String toTraceString ()
    {
        return toTraceString("");
    }

    /**
     * Formats this message for logging.
     * @param padding Padding at the beginning of each line.
     * @return Formatted message as a string.
     */
    protected String toTraceString (String padding)
    {
        StringBuffer sb = new StringBuffer();

        String paddingPlus = new StringBuffer().append(padding).append("    ").toString();

        sb.append(padding).append("EsmDocument {\r\n");

        // Only the opening line and nested parts get the padding. The field lines are written
        // without it.
        sb.append("tagName (").append(m_tagName).append(")  ");
        sb.append("schemaInstance (").append(m_schemaInstance).append(")  ");
        sb.append("schemaLocation (").append(m_schemaNoNS).append(")  ");
        sb.append("source (").append(m_source).append(")  ");
        sb.append("user (").append(m_user).append(")  ");
        sb.append("language (").append(m_language).append(")  ");
        sb.append("country (").append(m_country).append(")  ");
        sb.append("variant (").append(m_variant).append(")  ");
        sb.append("navigationalId (").append(m_navigationalId).append(")  ");
        sb.append("version (").append(m_fromVersion).append(")  ");
        sb.append("timestamp (").append(m_timestamp).append(")\r\n");

        if (m_messageList != null)
            sb.append(m_messageList.toTraceString(paddingPlus)).append("\r\n");
        if (m_navContext != null)
            sb.append(m_navContext.toTraceString(paddingPlus)).append("\r\n");

        // EsmDocument does not override toString, so this appends Object's class-name-and-hash
        // form.
        sb.append(paddingPlus).append("toString (").append(toString()).append(")\r\n");

        sb.append(padding).append("}");

        return sb.toString();
    }

    /**
     * Take a <code>DocumentBuilder</code> from the pool, creating a new one
     * if the pool is empty.
     * @return An instance of a <code>DocumentBuilder</code> object.
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    private static synchronized DocumentBuilder borrowDocumentBuilder ()
        throws ParserConfigurationException
    {
        String method = "borrowDocumentBuilder";
        DocumentBuilder result;

        // Builders are reused last-in, first-out. Both pool methods are static synchronized, so
        // the shared list and factory are only touched under the class lock.
        if (m_builderPool.isEmpty())
        {
            result = m_factory.newDocumentBuilder();
        }
        else
        {
            result = (DocumentBuilder) m_builderPool.remove(m_builderPool.size() - 1);
        }
        return result;
    }

    /**
     * Return this instance of <code>DocumentBuilder</code> for later reuse.
     * @param builder The instance to be returned.
     */
    private static synchronized void returnDocumentBuilder (DocumentBuilder builder)
    {
        String method = "returnDocumentBuilder";

        // The pool holds at most 20 builders. Extra ones are dropped, and the contains check keeps
        // the same builder from being pooled twice.
        if (m_builderPool.size() < BUILDER_POOL_MAX_SIZE &&
            !m_builderPool.contains(builder))
        {
            m_builderPool.add(builder);
        }

    }

    /**
     * Throw a checked exception without declaring it.
     * @param thrown The exception to throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked (Throwable thrown)
        throws T
    {
        // The cast is unchecked and erased, so the given throwable is thrown as it is. At the call
        // site T is inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }

}
