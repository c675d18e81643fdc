/*
 * Supplies event type data from an OSGi bundle. It finds a schema XML file inside the bundle of
 * the subclass's bundle context, parses it into a DOM Document and closes the stream. Any I/O or
 * parse failure is turned into a SEVERE log entry and a null result. The two getValue methods pass
 * key lookups straight to ResourceBundle, so a missing bundle or key reaches the caller as an
 * unchecked exception. Subclasses supply only the logger and the bundle context.
 */
package com.ibm.usmi.kernel.events.eventtype;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public abstract class AbstractEventTypeDataProvider  implements IEventTypeDataProvider 
{
    /**
     * Every log call here goes through this method without a null check, so it must return a
     * logger.
     */
    protected abstract Logger getLogger();
    /**
     * May return null, or a context without a bundle; either case makes the stream lookup return
     * null, so the document is null.
     */
    protected abstract BundleContext getBundleContext();
    /**
     * The constructor.
     */
    protected AbstractEventTypeDataProvider()
    {
        super();
    }
        
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.kernel.events.eventtype.IEventTypeDataProvider#getEventTypeDocument(java.lang.String)
     */
    public Document getEventTypeDocument(String dataFileLocalName)
    {
        String methodName = "getEventTypeDocument";
        Document doc = null;
        try
        {
            InputStream in = this.getDataFileInputStream(dataFileLocalName);
            // A null stream means the file was not found or no bundle was available, and the
            // method returns null without a SEVERE entry.
            if (in != null)
            {
                try
                {
                    doc = XMLUtil.load(new InputSource(in));
                    if (getLogger().isLoggable(Level.FINE))
                    {
                        getLogger().logp(Level.FINE, AbstractEventTypeDataProvider.class.getName(), methodName, "Successfully loaded event schema file: " + dataFileLocalName);
                    }
                } finally
                {
                    // Closing in finally releases the stream even when parsing throws; an
                    // IOException from close is logged below, but a document already parsed is
                    // still returned.
                    in.close();
                }
            }
        } catch (IOException e)
        {
            getLogger().log(Level.SEVERE, "Exception when loading event schema file: " + dataFileLocalName, e);
        } catch (ParserConfigurationException e)
        {
            getLogger().log(Level.SEVERE, "Exception when loading event schema file: " + dataFileLocalName, e);
        } catch (SAXException e)
        {
            getLogger().log(Level.SEVERE, "Exception when loading event schema file: " + dataFileLocalName, e);
        }
        // Null after any failure or for a missing file, so callers must check it.
        return doc;
    }// getEventTypeDocument        
    /* (non-Javadoc)
     * @see com.ibm.usmi.kernel.events.eventtype.IEventTypeDataProvider#getValue(java.lang.String, java.lang.String)
     */
    public String getValue(String baseBundleName, String keyName)
    {
        // Uses the default locale; ResourceBundle throws MissingResourceException for an unknown
        // bundle or key, and that unchecked exception reaches the caller.
        ResourceBundle bundle = ResourceBundle.getBundle(baseBundleName);
        return bundle.getString(keyName);        
    }
    /* (non-Javadoc)
     * @see com.ibm.usmi.kernel.events.eventtype.IEventTypeDataProvider#getValue(java.lang.String, java.lang.String, java.util.Locale)
     */
    public String getValue(String baseBundleName, String keyName, Locale locale)
    {
        ResourceBundle bundle = ResourceBundle.getBundle(baseBundleName,locale);
        return bundle.getString(keyName);        
    }
    /**
     * Get the input stream for the given event data file.
     * @param relativeDataFileName - relative data file name
     * @return - the input stream
     * @throws IOException if there is an issue reading the data file
     */
    private InputStream getDataFileInputStream(String relativeDataFileName) throws IOException
    {
        BundleContext context = getBundleContext();
        if (context != null)
        {
            Bundle bundle = context.getBundle();
            if (bundle != null)
            {
                // got the bundle. find the data file in the bundle and get an input stream to read in the data file.
                URL tempUrl = FileLocator.find(bundle, new Path(relativeDataFileName), null);
                // FileLocator.find returns null when the path is not present in the bundle.
                if (tempUrl == null)
                {
                    return null;
                }
                // The caller owns this stream and must close it.
                return tempUrl.openStream();
            }
        }
        // Logged only at FINE because the caller just sees a null stream.
        getLogger().logp(Level.FINE, AbstractEventTypeDataProvider.class.getName(), "getDataFileInputStream",
                "No bundle in which to locate the event schema file");
        return null;  
    }//  getDataFileInputStream  
}
