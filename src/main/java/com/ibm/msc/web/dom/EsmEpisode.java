package com.ibm.msc.web.dom;

import com.ibm.usmi.utils.Episode;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EsmEpisode implements Cloneable {

    public static final String COPYRIGHT =
            "Licensed Materials - Property of Acme\n5724-I01\n5733-VE1\n5765-G28\n" +
            "(C) Copyright Acme Corp. 2000, 2004.  All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure" +
            "restricted by GSA ADP Schedule Contract with Acme Corp.";

    // The Episode category
    private String m_category = null;
    // Current Host Name
    private String m_hostName = null;
    // Product
    private String m_product = null;
    // Component
    private String m_component = null;
    // Sub-component
    private String m_subComponent = null;
    // Java method
    private String m_operation = null;
    // Time in ms from the epoch
    private long m_timeStamp = 0;
    // Symptom ids and labels
    private EsmIdList m_symptoms = null;

    /**
     * Constructor
     * @param category The Episode category
     * @param hostName The Host name of the current process
     * @param product The product
     * @param component The component
     * @param subComponent The sub-component
     * @param operation The method name used to generate Episode
     */
    public EsmEpisode(String category, String hostName,
                      String product, String component, String subComponent,
                      String operation) {
        m_category = category;
        m_hostName = hostName;
        m_product = product;
        m_component = component;
        m_subComponent = subComponent;
        m_operation = operation;
        // Set the time stamp at creation time
        this.m_timeStamp = System.currentTimeMillis();
    }

    /**
     * Constructor
     * @param category The Episode category
     * @param hostName The Host name of the current process
     * @param product The product
     * @param component The component
     * @param subComponent The sub-component
     * @param operation The method name used to generate Episode
     * @param timeStamp The time in milliseconds when episode was generated
     */
    public EsmEpisode(String category, String hostName,
                      String product, String component, String subComponent,
                      String operation, long timeStamp) {
        m_category = category;
        m_hostName = hostName;
        m_product = product;
        m_component = component;
        m_subComponent = subComponent;
        m_operation = operation;
        // The time stamp as provided
        this.m_timeStamp = timeStamp;
    }

    /**
     * Constructor
     * @param category The Episode category
     * @param hostName The Host name of the current process
     * @param product The product
     * @param component The component
     * @param subComponent The sub-component
     * @param operation The method name used to generate Episode
     * @param symptoms A collection of symptoms when episodes exist
     */
    public EsmEpisode(String category, String hostName,
                      String product, String component, String subComponent,
                      String operation, Hashtable symptoms) {
        m_category = category;
        m_hostName = hostName;
        m_product = product;
        m_component = component;
        m_subComponent = subComponent;
        m_operation = operation;
        // Set the time stamp at creation time
        this.m_timeStamp = System.currentTimeMillis();
        // The symptoms if there are any
        setSymptoms(symptoms);
    }

    /**
     * Constructor
     * @param category The Episode category
     * @param hostName The Host name of the current process
     * @param product The product
     * @param component The component
     * @param subComponent The sub-component
     * @param operation The method name used to generate Episode
     * @param symptoms A collection of symptoms when episodes exist
     * @param timeStamp The time in milliseconds when episode was generated
     */
    public EsmEpisode(String category, String hostName,
                      String product, String component, String subComponent,
                      String operation, Hashtable symptoms, long timeStamp) {
        m_category = category;
        m_hostName = hostName;
        m_product = product;
        m_component = component;
        m_subComponent = subComponent;
        m_operation = operation;
        // The time stamp as provided
        this.m_timeStamp = timeStamp;
        // The symptoms if there are any
        setSymptoms(symptoms);
    }

    /**
     * Constructor for generating an Episode to an EsmEpisode
     * @param episode The Episode to copy into an EsmEpisode
     */
    public EsmEpisode(Episode episode) {
        m_category = episode.m_category;
        m_hostName = episode.m_hostName;
        m_product = episode.m_product;
        m_component = episode.m_component;
        m_subComponent = episode.m_className;
        m_operation = episode.m_method;
        m_timeStamp = episode.m_timeStamp;
        // The symptoms if there are any
        setSymptoms(episode.m_symptoms);
    }

    /**
     * Constructor for generating an EsmEpisode from a W3C document fragment
     * @param message The W3C <code>Element</code> to copy into an EsmEpisode
     */
    public EsmEpisode(Element message) {
        fromW3cElement(message);
    }

    /**
     * Parse a W3C DOM document fragment
     * @param episode Document Object Model to parse for EsmEpisode 
     */
    public void fromW3cElement(Element episode) {
        m_category = episode.getAttribute("Category");
        m_hostName = episode.getAttribute("HostName");
        m_product = episode.getAttribute("Product");
        m_component = episode.getAttribute("Component");
        m_subComponent = episode.getAttribute("SubComponent");
        m_operation = episode.getAttribute("Operation");
        String timeStampStr = episode.getAttribute("TimeStamp");
        m_timeStamp = Long.parseLong(timeStampStr);
        Node node = episode.getFirstChild();
        if (node != null &&
                node.getNodeName().equals("SymptomList")) {
            m_symptoms = new EsmIdList((Element) node);
        } else {
            m_symptoms = null;
        }
    }

    /**
     * Convert a clone of this EsmEpisode into a W3C Element
     * @param document The W3C Document Object Model to use to build a new
     *                 DOM Element
     */
    public Element toW3cElement(Document document, float version,
                                Locale locale, int docType) {
        Element episode = null;
        EsmEpisode clone = null;
        try {
            clone = (EsmEpisode) this.clone();
        } catch (CloneNotSupportedException e) {
            // Should never happen since we are Cloneable
        }
        if (clone != null)
            episode = clone.toW3cElement(document, version, locale, docType, true);

        return episode;
    }

    /**
     * Convert this EsmEpisode into a W3C Element
     * @param document The W3C Document Object Model to use to build a new
     *                 DOM Element
     * @param version The response version
     * @param locale The Locale to use
     * @param docType The document type
     * @param isClone A flag to indicate the called object is a clone
     */
    protected Element toW3cElement(Document document, float version,
                                   Locale locale, int docType, boolean isClone) {
        Element episode = document.createElement("Episode");
        episode.setAttribute("Category", m_category);
        episode.setAttribute("HostName", m_hostName);
        episode.setAttribute("Product", m_product);
        episode.setAttribute("Component", m_component);
        episode.setAttribute("SubComponent", m_subComponent);
        episode.setAttribute("Operation", m_operation);
        episode.setAttribute("TimeStamp", Long.toString(m_timeStamp));
        if (this.m_symptoms != null) {
            Element symptoms = m_symptoms.toW3cElement(document, version, locale, docType, isClone);
            episode.appendChild(symptoms);
        }

        return episode;
    }

    /**
     * Get the Episode category
     * @return A string denoting Episode category
     */
    public String getCategory() {
        return m_category;
    }

    /**
     * Set the Episode category
     * @param category Episode category
     */
    public void setCategory(String category) {
        m_category = category;
    }

    /**
     * Get the Host name
     * @return A string denoting Host name
     */
    public String getHostName() {
        return m_hostName;
    }

    /**
     * Set the Host name
     * @param hostName The Host name
     */
    public void setHostName(String hostName) {
        m_hostName = hostName;
    }

    /**
     * Get the product
     * @return A string denoting product
     */
    public String getProduct() {
        return m_product;
    }

    /**
     * Set the product Name
     * @param product The ID of a product
     */
    public void setProduct(String product) {
        m_product = product;
    }

    /**
     * Get the component
     * @return A string denoting component
     */
    public String getComponent() {
        return m_component;
    }

    /**
     * Set the component Name
     * @param component The ID of a component
     */
    public void setComponent(String component) {
        m_component = component;
    }

    /**
     * Get the sub component
     * @return A string denoting sub component
     */
    public String getSubComponent() {
        return m_subComponent;
    }

    /**
     * Set the sub component Name
     * @param subComponent The ID of a subcomponent
     */
    public void setSubComponent(String subComponent) {
        m_subComponent = subComponent;
    }

    /**
     * Get the operation
     * @return A string denoting operation
     */
    public String getOperation() {
        return m_operation;
    }

    /**
     * Set the operation
     * @param operation The operation name
     */
    public void setOperation(String operation) {
        m_operation = operation;
    }

    /**
     * Get the time stamp
     * @return A long denoting time stamp
     */
    public long getTimeStamp() {
        return m_timeStamp;
    }

    /**
     * Set the time stamp
     * @param timeStamp The time stamp used
     */
    public void setTimeStamp(long timeStamp) {
        m_timeStamp = timeStamp;
    }

    /**
     * Get the symptoms associated with the EsmEpisode
     * @return A list of EsmIds denoting symptoms
     */
    public EsmIdList getSymptoms() {
        return m_symptoms;
    }

    /**
     * Set the EsmEpisode symptoms using a list of EsmIds
     * @param symptoms A list of EsmIds to set as EsmEpisode symptoms
     */
    public void setSymptoms(EsmIdList symptoms) {
        m_symptoms = symptoms;
    }

    /**
     * Set the EsmEpisode symptoms using a Hashtable
     * @param symptoms A Hashtable of symptoms
     */
    public void setSymptoms(Hashtable symptoms) {
        if (symptoms == null || symptoms.size() <= 0) {
            m_symptoms = null;
        } else {
            // Loop through the hashtable and get the symptom ids and labels
            Enumeration keys = symptoms.keys();
            EsmId symptom[] = new EsmId[symptoms.size()];
            for (int i=0;i<symptom.length;i++) {
                Object id = keys.nextElement();
                Object label = symptoms.get(id);
                symptom[i] = new EsmId(id.toString(), label.toString());
            }
            m_symptoms = new EsmIdList("SymptomList");
            m_symptoms.setIds(symptom);
        }
    }

    /**
     * Get an Episode from this EsmEpisode
     * @return The Episode created from this EsmEpisode
     */
    public Episode getEpisode() {
        Episode episode = new Episode(m_category, m_hostName,
                                      m_product, m_component, m_subComponent,
                                      m_operation, m_timeStamp);
        // The symptoms (if any) might need to be copied from an array of EsmIds
        if (m_symptoms != null && m_symptoms.size() > 0) {
            EsmId symptom[] = m_symptoms.getIds();
            Hashtable symptoms = new Hashtable(symptom.length*2);
            for (int i=0;i<symptom.length;i++) {
                symptoms.put(symptom[i].getId(), symptom[i].getLabel());
            }
            episode.m_symptoms = symptoms;
        }

        return episode;
    }

    /**
     * Clone this EsmEpisode. This method copies all Episode
     * properties.
     * @return A clone of this EsmEpisode
     * @exception CloneNotSupportedException If cloning was unsuccessful.
     */
    public Object clone() throws CloneNotSupportedException {
        // The super's method returns a "new" object with all
        // primitive and immutables shallow copied into the new object!
        EsmEpisode clone = null;
        clone = (EsmEpisode) super.clone();
        // Deep copy any members to the clone.
        if (m_symptoms != null) {
            clone.m_symptoms = (EsmIdList) this.m_symptoms.clone();
        }
        return clone;
    }

    /**
     * Returns the string value of this EsmEpisode
     * @return String value of this class
     */
    public String toTraceString() {
        return toTraceString("");
    }

    /**
     * Returns the string value of this EsmEpisode
     * @param padding The string used to position class
     * @return String value of this class
     */
    protected String toTraceString(String padding) {
        StringBuffer sb = new StringBuffer();
        String subPadding = padding + "    ";
        sb.append(padding + "EsmEpisode {\r\n");
        sb.append("Category (" + m_category + ")");
        sb.append("  Host (" + m_hostName + ")");
        sb.append("  Product (" + m_product + ")");
        sb.append("  Component (" + m_component + ")");
        sb.append("  SubComponent (" + m_subComponent + ")");
        sb.append("  Operation (" + m_operation + ")");
        sb.append("  TimeStamp (" + m_timeStamp + ")\r\n");
        sb.append(subPadding + "toString (" + toString() + ")\r\n");
        sb.append(padding + "}");

        return sb.toString();
    }
}
