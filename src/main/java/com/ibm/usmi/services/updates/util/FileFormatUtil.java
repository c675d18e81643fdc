package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.extensions.IFileContentFormatter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;

/**
 * A utility class for operating with the file content formatter extensions.
 * There is a single extension point for using formatters.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM"
    + "\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved."
    + "\n\nUS Government Users Restricted Rights - Use, duplication or"
    + "\ndisclosure restricted by GSA ADP Schedule Contract with"
    + "\nIBM Corp."
    + "\n\n\n")
public final class FileFormatUtil
{
    /**
     * ID for the extension point.
     */
    public static String EXTENSIONPOINT_FILEFORMATTER =
        "com.ibm.usmi.services.updates.fileContentFormatter";
    /**
     * A list of the purposes for which formatters have been registered.
     */
    private static List<String> m_registeredPurposes =
        new ArrayList<String>();
    /**
     * A cache of all the formatter extension wrappers from the extension
     * point.
     */
    private static List<UpdateFileContentFormatter> m_formatters = null;

    /**
     * Constant identifying the class for logging.
     */
    private static final String CLASS = FileFormatUtil.class.getName();
    /**
     * Object for synchronizing calls to this class.
     */
    private static final Object SLOCK = new Object();

    /**
     * Private ctor to prevent object creation.
     */
    private FileFormatUtil()
    {
    }

    /**
     * Initialize the static mapping between extensions and their
     * formatters. Only the first call does any work; later calls
     * return immediately.
     */
    private static void init()
    {
        // Every entry point locks SLOCK, and init is also called while the caller already holds
        // it. Java monitors are reentrant, so the nested lock taken from getFileContentFormatter
        // and getRegisteredPurposes does not block.
        synchronized (SLOCK) {
            final String METHOD = "init";
            Logger logger = UpdateLogUtilities.getLogger();

            // A null list means the registry has not been scanned yet. The list is assigned before
            // scanning, so a missing extension point or failing elements still leave a non-null,
            // possibly empty, list, and the registry is never scanned again.
            if (null == m_formatters) {
                m_formatters = new ArrayList<UpdateFileContentFormatter>();
                IExtensionRegistry registry = Platform.getExtensionRegistry();
                IExtensionPoint point = registry
                    .getExtensionPoint(EXTENSIONPOINT_FILEFORMATTER);

                // With no extension point declared, the formatter list stays empty and
                // getFileContentFormatter returns null for every lookup.
                if (point != null) {
                    IExtension[] extensions = point.getExtensions();

                    for (int i = 0; i < extensions.length; i++) {
                        IConfigurationElement[] config =
                            extensions[i].getConfigurationElements();

                        // There can be multiple config elements per extension
                        // if there are multiple mappings - this being a OneToMany
                        // extension point
                        for (int j = 0; j < config.length; j++) {
                            // Each configuration element is wrapped on its own, so one bad element
                            // is logged and skipped without losing the others.
                            try {
                                UpdateFileContentFormatter updateFormater =
                                    new UpdateFileContentFormatter(config[j]);
                                // The wrapper is added before its purposes are read, so if
                                // getPurposes throws, the formatter stays available for lookups
                                // although its purposes are not listed.
                                m_formatters.add(updateFormater);
                                List<String> purposes =
                                    updateFormater.getPurposes();
                                if (purposes != null) {
                                    for (String purpose : purposes) {
                                        // Keeps each purpose once, in the order first seen; two
                                        // formatters both declaring "install" add it a single
                                        // time.
                                        if (!(m_registeredPurposes
                                            .contains(purpose))) {
                                            m_registeredPurposes.add(purpose);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                logger.logp(Level.SEVERE, CLASS, METHOD,
                                    "error creating formatter extension" +
                                        extensions[i].getSimpleIdentifier(), e);
                            }
                        }
                    }
                } else {
                    logger.logp(Level.SEVERE, CLASS, METHOD,
                        "extension point definition not found: "
                            + EXTENSIONPOINT_FILEFORMATTER);
                }
            }
        }
    }

    /**
     * Return an {@link IFileContentFormatter} object for formatting the
     * InputStream associated with a particular file, based on the purpose
     * for which the formatter is needed, the type of the file (its
     * extension), and the provider API used to obtain the file.
     *
     * @param providerType
     *            provider type within the
     *            com.ibm.usmi.services.updates.fileContentProvider extension
     *            point from which the file was acquired
     * @param extension
     *            the file extension of the file being retrieved
     * @param purpose
     *            the purpose for which the file is being retrieved
     *
     * @return the formatter for this file, or null if there is none
     */
    public static IFileContentFormatter getFileContentFormatter(
        String providerType,
        String extension,
        String purpose)
    {
        synchronized (SLOCK) {
            final String METHOD = "getFileContentFormatter";
            Logger logger = UpdateLogUtilities.getLogger();
            IFileContentFormatter Iformatter;

            // init makes the same null check; this one only saves the nested call once loading is
            // done.
            if (null == m_formatters) {
                init();
            }

            // Entries are checked in registry order, and the first one that matches provider type,
            // extension and purpose and can be instantiated is returned.
            for (UpdateFileContentFormatter formatter : m_formatters) {
                if ((formatter.getProviderType().equals(providerType))
                    && (formatter.hasExtension(extension))
                    && (formatter.hasPurpose(purpose)))
                {
                    try {
                        // createExecutableExtension builds a new instance of the "class" attribute
                        // on every call, so callers never share a formatter object.
                        Iformatter =
                            (IFileContentFormatter) formatter.getConfig()
                                .createExecutableExtension("class");
                        return Iformatter;
                    } catch (Exception e) {
                        // A matching formatter that fails to instantiate is logged, and the search
                        // continues with the next entry.
                        logger.logp(Level.SEVERE, CLASS, METHOD,
                            "error creating formatter extension", e);
                    }
                }
            }

            // Reached when nothing matches or every match failed to instantiate.
            return null;
        }
    }

    /**
     * Return the list of all purposes for which formatters have been
     * registered.
     *
     * @return list of purposes
     */
    public static List<String> getRegisteredPurposes()
    {
        synchronized (SLOCK) {
            init();
            // This is the class's own cached list, not a copy, holding each purpose once in
            // first-seen order.
            return m_registeredPurposes;
        }
    }

    /**
     * Formats the content of the given file with the matching formatter
     * extension, or with the default formatting if there is none.
     *
     * @param path to the file
     * @param encoding for the file content
     * @param purpose
     *            the purpose for which the file is being retrieved
     * @param extension
     *            the file extension of the file beign retrieved
     * @param providerType
     *            provider type within the
     *            com.ibm.usmi.services.updates.fileContentProvider
     *            extension point from which the file was acquired
     *
     * @return the formatted file content, or the empty string if the file
     *         cannot be read
     */
    public static String getFormattedStringFromFile(
        String path,
        String encoding,
        String purpose,
        String extension,
        String providerType)
    {
        // Stays empty when the file is unreadable or cannot be opened.
        String content = ""; //$NON-NLS-1$
        final String METHOD = "formatFile";
        Logger logger = UpdateLogUtilities.getLogger();
        File file = new File(path);
        // Not closed here. In the default path getDefaultFormattedStringFromFile closes it; with a
        // formatter the stream is handed to format.
        BufferedInputStream input = null;
        //Only attempt to open if file is readable,
        //otherwise return the empty string.
        if (file.canRead()) {
            try {
                // The lookup happens before the file is opened, so a lookup that finds nothing, or
                // whose match fails to instantiate, falls through to default formatting.
                IFileContentFormatter formater =
                    getFileContentFormatter(providerType, extension, purpose);
                // The file can still vanish between canRead and this open; that
                // FileNotFoundException is caught below and the result stays empty.
                input = new BufferedInputStream(new FileInputStream(file));
                //first check for null formatter
                if (formater != null) {
                    // The formatter gets only the file name, not the directory part of path.
                    content = formater.format(file.getName(), input, encoding);
                } else {
                    // if formatter is null, just add file contents
                    content = getDefaultFormattedStringFromFile(input,encoding);
                }
            } catch (FileNotFoundException e) {
                logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Unable to find file:" + path, e);
            }
        } else
            logger.logp(Level.SEVERE, CLASS, METHOD,
                "Unable to read file:" + path);
        return content;
    }

    /**
     * Formats the content of the given file, taking the extension from
     * the file path.
     *
     * @param path to the file
     * @param encoding for the file content
     * @param purpose
     *            the purpose for which the file is being retrieved
     * @param providerType
     *            provider type within the
     *            com.ibm.usmi.services.updates.fileContentProvider
     *            extension point from which the file was acquired
     *
     * @return the formatted file content, or the empty string if the file
     *         cannot be read
     */
    public static String getFormattedStringFromFile(
        String path,
        String encoding,
        String purpose,
        String providerType)
    {
        String extension = null;
        String content = ""; //$NON-NLS-1$
        final String METHOD = "formatFile";
        Logger logger = UpdateLogUtilities.getLogger();
        File file = new File(path);

        //Only attempt to open if file is readable,
        //otherwise return the empty string.
        if (file.canRead()) {
            // The readability check comes before parseExtension, so an unreadable file is logged
            // here; the five-argument overload repeats the check.
            extension = parseExtension(path);
            // The extension arrives lowercased, so "/tmp/Fix.XML" and "/tmp/fix.xml" both pass
            // "xml".
            content =
                getFormattedStringFromFile(path,
                    encoding, purpose, extension, providerType);
        } else
            logger.logp(Level.SEVERE, CLASS, METHOD,
                "Unable to read file:" + path);
        return content;
    }

    /**
     * Provides the default file contents formatting.  Used mainly when there
     * does not exist a formatter.extension for the file being parsed.
     *
     * @param is to the file
     * @param encoding for the file
     *
     * @return File Contents
     */
    public static String getDefaultFormattedStringFromFile(
        BufferedInputStream is,
        String encoding)
    {
        final String METHOD = "defaultFormat";
        // Kept separate so the null default below does not reassign the parameter.
        String methEncoding = encoding;
        Logger logger = UpdateLogUtilities.getLogger();
        String content = ""; //$NON-NLS-1$
        BufferedOutputStream output = null;

        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            output = new BufferedOutputStream(bytes);

            // Copies one byte per call while the stream reports bytes available; the whole content
            // is held in memory.
            while (is.available() > 0) {
                output.write(is.read());
            }
            // Needed before toString. BufferedOutputStream holds up to its 8192-byte default
            // buffer, so without this flush a 5000-byte file would yield an empty string.
            output.flush();

            // A null encoding falls back to UTF-8 through the "utf8" charset name. An unknown
            // encoding name throws in toString, is caught below, and the result is the empty
            // string.
            if (null == methEncoding) {
                methEncoding = "utf8";
            }

            content = bytes.toString(methEncoding);
        } catch (FileNotFoundException fnf) {
            logger.logp(Level.SEVERE, CLASS, METHOD, "file not found for file: ", fnf);
        } catch (Exception e) {
            logger.logp(Level.SEVERE, CLASS, METHOD, "general exception occurred while processing file", e);
        } finally {
            // This method closes the caller's input stream, so the stream cannot be reused after
            // the call.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                logger.logp(Level.SEVERE, CLASS, METHOD, "unable to close input file stream", e);
            }
            // Closed in its own try, so a failure closing the input does not stop the output from
            // being closed.
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                logger.logp(Level.SEVERE, CLASS, METHOD, "unable to close output file streams", e);
            }
        }
        return content;
    }

    /**
     * This method parses out the file extension from the file
     * provided.
     *
     * @param path file the pulled the extension from
     *
     * @return the file extension
     */
    public static String parseExtension(String path)
    {
        // getFileExtension gives the text after the last dot of the last path segment. Lowercasing
        // makes "Fix.XML" and "fix.xml" both yield "xml".
        String extension = new Path(path).getFileExtension();
        return (extension == null) ? null : extension.toLowerCase();
    }
}
