package com.ibm.usmi.services.updates.internal;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.Bundle;
import org.osgi.service.packageadmin.PackageAdmin;

/**
 * This class provides a way to encode a reference to a resource bundle, a key in that resource
 * bundle and associated parameters into a single string, which can then be parsed back into its
 * constituent components. This encoding also allows these references to resource bundles to be
 * preserved. This encoding consists of the plugin ID, resource bundle name and key for the message,
 * followed by any number of parameters associated with the message.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateTaskMessage {
    private static final String CLASS = UpdateTaskMessage.class.getName();

    private static final Logger m_logger =
            Logger.getLogger(UpdateTaskMessage.class.getPackage().getName());

    /**
     * The encoded form is "_UMMRI_:pluginId:resourceBundle:key" followed by ":param" for each
     * parameter. For example, the single parameter "x:y" gives "_UMMRI_:p:b.R:K:x\cy".
     */
    public static final String UPDATE_MESSAGE_PREFIX = "_UMMRI_"; //$NON-NLS-1$

    private static final String COMPONENT_SEPARATOR = ":"; //$NON-NLS-1$

    /**
     * Backslash must stay first because encoding applies the pairs in order. Escaping backslashes
     * after the others would double the backslash of every escape already produced, turning ":"
     * into "\\c" instead of "\c". The same table drives decoding.
     */
    private static final String[][] SPECIAL_CHARACTERS = { { "\\", "\\\\" }, { COMPONENT_SEPARATOR, "\\c" }, { "|", "\\v" }, { "[", "\\l" }, { "]", "\\r" } };//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

    private String m_pluginId = null;

    private String m_resourceBundle = null;

    private String m_key = null;

    private String[] m_params = null;

    private String m_encodedMessage = null;

    /**
     * Constructor. Creates an UpdateTaskMessage for a message defined in a resource bundle, along
     * with any parameters which are needed to define that message.
     * 
     * @param loader
     *            The ClassLoader to be used when loading the resource bundle
     * @param resourceBundle
     *            The fully qualified name of the resource bundle where the message is defined
     * @param key
     *            The key corresponding to the message in the resource bundle
     * @param params
     *            An array of parameters to be inserted into the final log message
     * @throws MissingResourceException
     */
    public UpdateTaskMessage(ClassLoader loader, String resourceBundle, String key,
            String... params) throws MissingResourceException {
        // Loads the resource bundle only to learn which OSGi bundle owns its class; only the
        // bundle name is kept. A null loader or null bundle name falls back to
        // UpdateServiceResources. If the retry with that loader also fails,
        // MissingResourceException escapes the constructor. The encoded form is built later on
        // demand.
        final String METHOD = "<init>";
        ClassLoader classloader = loader;
        if (loader == null) {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "No ClassLoader for bundle '"
                    + resourceBundle + "' and key '" + key
                    + "'. Defaulting to UpdateServiceResources loader.");
            classloader = UpdateServiceResources.class.getClassLoader();
        }

        String resBundle = resourceBundle;
        if (resourceBundle == null) {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "No ResourceBundle defined for key '" + key
                    + "'. Defaulting to UpdateServiceResources bundle.");
            resBundle = "com.ibm.usmi.services.updates.mri.UpdateServiceResources";
        }
         
        ResourceBundle resourceBundleInstance = null;
        try {
            resourceBundleInstance =
                    ResourceBundle.getBundle(resBundle, 
                                             UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
                                             classloader);
        } catch (MissingResourceException ex) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to get resource bundle for class '"
                    + resBundle + "' and loader: " + classloader, ex);
            // try again using a loader we know will work...
            resourceBundleInstance =
                    ResourceBundle.getBundle(resBundle,
                                             UpdateServicesConstants.DEFAULT_SERVER_LOCALE,
                                             UpdateServiceResources.class.getClassLoader());
        }

        String pluginId;
        Bundle bundle = null;
        // first determine what pluginID this class is part of...
        if (MgrUpdatesServerBundleActivator.getDefault() != null) {
            PackageAdmin admin =
                    MgrUpdatesServerBundleActivator.getDefault().getPackageAdminService();
            // PackageAdmin returns null for a class not loaded by any bundle, which leads to the
            // "none" plugin id below.
            bundle = admin.getBundle(resourceBundleInstance.getClass());
        }
        if (bundle == null) {
            // this should never happen, but be defensive...
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Bundle not found for class: " + resourceBundleInstance.getClass().getName());
            // "none" is a sentinel. getPluginId treats it as unresolved, and the formatter loads
            // such bundles with its own class loader.
            pluginId = "none";
        } else {
            pluginId = bundle.getSymbolicName();
        }

        this.m_pluginId = pluginId;
        this.m_resourceBundle = resBundle;
        this.m_key = key;
        this.m_params = params;
    }

    /**
     * Constructor. Creates an UpdateTaskMessage for a message defined in a resource bundle, along
     * with any parameters which are needed to define that message.
     * 
     * @param pluginId
     *            The ID of the plugin containing the resource bundle
     * @param resourceBundle
     *            The fully qualified name of the resource bundle where the message is defined
     * @param key
     *            The key corresponding to the message in the resource bundle
     * @param params
     *            An array of parameters to be inserted into the final log message
     */
    public UpdateTaskMessage(String pluginId, String resourceBundle, String key, String... params) {
        // Values are kept as given with no lookup. None of them may contain ':' or they split into
        // extra components when the encoded form is parsed.
        this.m_pluginId = pluginId;
        this.m_resourceBundle = resourceBundle;
        this.m_key = key;
        this.m_params = params;
    }

    /**
     * Alternate Constructor. Used to create an UpdateTaskMessage object directly from an encoded
     * message. The encoded message will not be parsed until some attempt is made to access the
     * components of the message.
     * 
     * @param encodedMessage
     */
    public UpdateTaskMessage(String encodedMessage) {
        // Getters parse this lazily; getEncodedMessage returns it unchanged.
        this.m_encodedMessage = encodedMessage;
    }

    /**
     * Get the encoded task message.
     * 
     * @return The encoded task message
     */
    public String getEncodedMessage() {
        // Built once from the component fields and then cached.
        if (m_encodedMessage == null)
            encodeMessage();
        return m_encodedMessage;
    }

    /**
     * Get the ID for the Java plugin containing the resource bundle.
     * 
     * @return The plugin ID
     */
    public String getPluginId() throws ParseException {
        // A plugin id of "none" also triggers parsing, not just null, when there is an encoded
        // message to parse.
        if ((m_pluginId == null || "none".equals(m_pluginId)) && m_encodedMessage != null) {
            parseMessage();
        }
        return m_pluginId;
    }

    /**
     * Get the fully qualified name for the resource bundle.
     * 
     * @return The fully qualified name for the resource bundle
     */
    public String getResourceBundle() throws ParseException {
        if (m_resourceBundle == null)
            parseMessage();
        return m_resourceBundle;
    }

    /**
     * Get the key corresponding to the message in the resource bundle.
     * 
     * @return The key corresponding to the message in the resource bundle
     */
    public String getKey() throws ParseException {
        if (m_key == null)
            parseMessage();
        return m_key;
    }

    /**
     * Get the parameters to be inserted into the final log message.
     * 
     * @return The parameters to be inserted into the final log message
     */
    protected String[] getParameters() throws ParseException {
        // After a parse this is an empty array rather than null when there were no parameters, so
        // parsing is not repeated.
        if (m_params == null)
            parseMessage();
        return m_params;
    }

    /**
     * Encode an UpdateTaskMessage using the values which were used to construct the
     * object.
     */
    private void encodeMessage() {
        // Plugin id, bundle name and key are appended unescaped, and a null one appears as the
        // text "null". A null parameter is also written as "null" and comes back as that string,
        // not as null.
        StringBuffer message = new StringBuffer();

        message.append(UPDATE_MESSAGE_PREFIX);
        message.append(COMPONENT_SEPARATOR);

        message.append(m_pluginId);
        message.append(COMPONENT_SEPARATOR);

        message.append(m_resourceBundle);
        message.append(COMPONENT_SEPARATOR);

        message.append(m_key);

        if (m_params != null) {
            for (String param : m_params) {
                message.append(COMPONENT_SEPARATOR);
                message.append(encodeParameter(param));
            }
        }

        m_encodedMessage = message.toString();
    }

    /**
     * Parse into its component parts a message which has been encoded into a single String.
     */
    private void parseMessage() throws ParseException {
        String parentBundleId = null;
        String resourceBundleId = null;
        String messageKey = null;

        // Empty components are kept, so parameters {"", "a"} encode as "...:K::a" and parse
        // back as {"", "a"}.
        Iterator<String> tokenizer =
                Arrays.asList(m_encodedMessage.split(COMPONENT_SEPARATOR, -1)).iterator();

        try {
            String prefix = tokenizer.next();
            if (!UPDATE_MESSAGE_PREFIX.equals(prefix)) {
                throw new ParseException("The encoded message does not start with " //$NON-NLS-1$
                        + UPDATE_MESSAGE_PREFIX, 0);
            }
            parentBundleId = tokenizer.next();
            resourceBundleId = tokenizer.next();
            messageKey = tokenizer.next();
        } catch (NoSuchElementException e) {
            m_logger.logp(Level.SEVERE, CLASS, "parseMessage", e.getMessage(), e);

            // Fewer than four tokens were found. The original exception is only logged, not
            // chained.
            throw new ParseException("The encoded message must contain at least 4 components " //$NON-NLS-1$
                    + "separated by '" + COMPONENT_SEPARATOR + "'", 0); //$NON-NLS-1$ //$NON-NLS-2$
        }

        List<String> params = new LinkedList<String>();
        while (tokenizer.hasNext()) {
            params.add(parseParameter(tokenizer.next()));
        }
        String[] paramsArray = new String[0];
        paramsArray = params.toArray(paramsArray);

        // Fields are assigned only after the whole parse succeeds, so a ParseException leaves them
        // as they were.
        m_pluginId = parentBundleId;
        m_resourceBundle = resourceBundleId;
        m_key = messageKey;
        m_params = paramsArray;
    }

    private String encodeParameter(final String param) {
        if (param == null) {
            return "null";
        }

        //we do encoding for all parameters to ensure that none
        //of our delimiters appear in the data
        
        String result = param;
        for (String[] character : SPECIAL_CHARACTERS) {
            result = result.replace(character[0], character[1]);
        }

        return result;
    }

    /**
     * Each backslash consumes the following character as an escape pair. Resuming one past the
     * replaced character keeps a decoded backslash from being read again: "x\\cy" decodes to
     * "x\cy", not "x:y". A trailing lone backslash has no pair and makes substring throw;
     * encodeParameter never produces one because it doubles every backslash.
     */
    private String parseParameter(String param) {
        StringBuilder result = new StringBuilder(param);

        int index = 0;
        int next = result.indexOf("\\", index);
        while (next > -1) {
            String original = getOriginalCharacter(result.substring(next, next + 2));
            result.replace(next, next + 2, original);
            index = next + 1;
            next = result.indexOf("\\", index);
        }

        return result.toString();
    }
    
    /**
     * An unknown pair is logged and replaced by the empty string, dropping both characters.
     */
    private String getOriginalCharacter(String alternate) {
        for (String[] character : SPECIAL_CHARACTERS) {
            if (alternate.equals(character[1])) {
                return character[0];
            }
        }
        
        m_logger.logp(Level.SEVERE, UpdateTaskMessage.class.getName(), "getOriginalCharacter",  // $NON-NLS-1$ // $NON-NLS-2$
            "Unknown substitution character found in Update services task message: {0}", alternate); //$NON-NLS-1$
        
        return "";
    }

}
