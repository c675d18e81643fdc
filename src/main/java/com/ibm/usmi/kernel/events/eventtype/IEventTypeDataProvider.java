package com.ibm.usmi.kernel.events.eventtype;

import java.util.Locale;

import org.w3c.dom.Document;

/**
 * Interface defining methods for event data providers.
 */
public interface IEventTypeDataProvider 
{
    /* Gets the value for a resource bundle key.
     * @param baseBundleName - base resource bundle class name
     * @param keyName key for which the value is obtained
     * @return value for the key
     */
    public String getValue(String baseBundleName, String keyName);
    /* Gets the value for a resource bundle key.
     * @param baseBundleName - base resource bundle class name
     * @param keyName key for which the value is obtained 
     * @param locale -requested locale
     * @return value for the key at the given locale
     */
    public String getValue(String baseBundleName, String keyName, Locale locale);
    /**
     * Gets a Document object for the Event Type Schema file
     * @param dataFileLocalName the name of the event type data file which is locally relative to the bundle 
     * @return - Document representing the XML document in the event type data files (data mapping file or event translation file)
     */
    public Document getEventTypeDocument(String dataFileLocalName);
}
