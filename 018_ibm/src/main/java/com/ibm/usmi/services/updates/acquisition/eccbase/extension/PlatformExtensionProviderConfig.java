package com.ibm.usmi.services.updates.acquisition.eccbase.extension;

import com.ibm.ecc.common.PlatformExtensionIfc;
import com.ibm.usmi.services.updates.parser.SddParserPlugin;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Configuration of a platform extension as read from the plugin.xml file.
 */
public class PlatformExtensionProviderConfig implements IPlatformExtensionProviderConfig
{
    /** The copyright. */
    static final String copyright =
        "(C) Copyright Sample Vendor 2006, 2007.";


                                             /** The name of the class itself. */
    static final String CLASS = PlatformExtensionProviderConfig.class.getName();


                             /* The mechanism used to collect messages for MRC. */
    private static Logger m_logger = SddParserPlugin.getLogger();

    /** The configuration element of the extension being represented. */
    protected IConfigurationElement m_configElement = null;

    /** The String form of the extension plugin id being represented. */
    protected String m_extensionId = null;


    /**
     * Constructor.
     *
     * @param extensionId The String form of the extension plugin id being represented.
     * @param configElement The configuration element of the extension being represented.
     */
    public PlatformExtensionProviderConfig(String extensionId,
                                           IConfigurationElement configElement)
    {
        // Both fields are assigned before the checks because every getter reads m_configElement.
        final String METHOD = "PlatformExtensionProviderConfig";

        // Store factory and creation data.
        m_extensionId = extensionId;
        // A null configElement makes the first getter throw NullPointerException, which ends as
        // "Bundle registration failed" below.
        m_configElement = configElement;

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Processing IConfigurationElement: "
                          + "extensionId = '"  + extensionId + "'. ");
        }

        try
        {                                                /* Check attributes. */
            // Checks run in order: element name, key, key list, class name, then a trial instance.
            // The first failure stops registration.
            String name = this.getOverrideElementName();
            if (name == null)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "getName() == null");
                throw new RuntimeException("getName() == null");
            }
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "getName()=" + name);
            }


            // getOverrideKey already throws for a missing or blank key. That exception is caught
            // below.
            String overrideKey = this.getOverrideKey();
            if (overrideKey == null)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "getOverrideKey() == null");
                throw new RuntimeException("getOverrideKey() == null");
            }
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "getOverrideKey()=" + overrideKey);
            }

            // Each call re-reads and re-splits the attribute.
            if (this.getOverrideKeyList() == null || this.getOverrideKeyList().isEmpty())
            {    // Shouldn't really happen since getAttrString would have thrown exception first.
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "getOverrideKeyList() == null || getOverrideKeyList().isEmpty()");
                throw new RuntimeException("getOverrideKeyList() had an error.");
            }


            String platformExtensionClassname = this.getPlatformExtensionClassname();
            if (platformExtensionClassname == null)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "getPlatformExtensionClassname() == null");
                throw new RuntimeException("getPlatformExtensionClassname() == null");
            }
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "getPlatformExtensionClassname()=" + platformExtensionClassname);
            }

            // An instance is created only to prove the class can be loaded and cast, then
            // discarded. Its constructor therefore runs once at registration as well.
            if (this.getPlatformExtensionNewInstance() == null)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "getPlatformExtensionNewInstance() == null");
                throw new RuntimeException("getPlatformExtensionNewInstance() == null");
            }
        }
        catch (Exception e)
        {
            // Every failure above, including the RuntimeExceptions thrown in this block, ends
            // here. The outgoing exception carries e's text but not e as its cause.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Bundle registration failed. Got Exception: " +
                          e.getMessage(), e);

            throw new RuntimeException("Bundle registration failed: " + e);
        }
    }


    /**
     * Gets the value of the specified attribute.
     *
     * @param attributeName The name of the attribute.
     *
     * @return String The value of the attribute.
     *
     * @throws RuntimeException The attribute does not have a value.
     */
    public String getAttrString(String attributeName)
        throws RuntimeException
    {
        String value = this.m_configElement.getAttribute(attributeName);
        // Blank means empty after trimming, so "  " is rejected. A valid value is returned
        // untrimmed.
        if ((value == null) || (value.trim().equals("")))
        {
            throw new RuntimeException("Attribute '" + attributeName +
                                       "' has invalid value in plugin xml for " +
                                       "eccbase extension");
        }
        return value;
    }


    /**
     * Gets the extension id this configuration belongs to.
     * @return The extension id.
     */
    public String getExtensionId()
    {
        return this.m_extensionId;
    }



    /**
     * Gets the name of the override element from the plugin.xml file.
     * @return The override element name.
     */
    public String getOverrideElementName()
    {
        return this.m_configElement.getName();
    }


    /**
     * Gets the 'key' attribute from the plugin.xml file.
     * @return "key" from plugin.xml
     */
    public String getOverrideKey()
    {
        return this.getAttrString("key");
    }


    /**
     * Returns the override key split into a List of strings.
     * @return The list of package for the 'key attribute.
     *         Each package specifier might not be valid.
     */
    public List<String> getOverrideKeyList()
    {
        String overrideKey = this.getOverrideKey();

        // Split on commas, dropping white space around them.
        String output[] = overrideKey.split("\\s*,+\\s*,*\\s*");
        // For example "a , b,,c" gives [a, b, c]. Leading and trailing spaces of the whole key are
        // kept. A key of only commas and spaces, such as " , ", gives no elements, since split
        // drops trailing empty strings.
        if (output.length == 0)
        {
            throw new RuntimeException("The supplied 'override key '" + overrideKey +
                                       "' for extension id '" + this.m_extensionId +
                                       "' is invalid."
                                       );
        }

        // The list is fixed-size, so add or remove throws UnsupportedOperationException.
        return Arrays.asList(output);
    }


    public String getPlatformExtensionClassname()
    {
        // Unlike getOverrideKey, this has no blank check. It returns null when the attribute is
        // absent.
        return this.m_configElement.getAttribute("class");
    }

    public PlatformExtensionIfc getPlatformExtensionNewInstance()
        throws CoreException
    {
        // A new object is created on each call. A class not implementing PlatformExtensionIfc
        // throws ClassCastException here.
        PlatformExtensionIfc acqProvider =
          (PlatformExtensionIfc) this.m_configElement.createExecutableExtension("class");

        return acqProvider;
    }

} // class
