package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Singleton class that finds all known credentialType extensions and gives
 * access to them.
 * <p>
 * It creates the classes registered for the credentialType extension point
 * (ICredentialType) and remembers the configuration elements registered for
 * the credentialTypePage extension point, whose ICredentialTypePage classes
 * are created on request.
 * </p>
 */
public class CredentialTypeRegistry
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n"; //$NON-NLS-1$

    static final String NAMESPACE = "com.ibm.usmi.console.credential"; //$NON-NLS-1$

    static final String TYPE_EXTENSION = NAMESPACE + ".credentialType"; //$NON-NLS-1$

    static final String PAGE_EXTENSION = NAMESPACE + ".credentialTypePage"; //$NON-NLS-1$

    static final String CLASS_ATTRIBUTE = "class"; //$NON-NLS-1$

    static final String TYPE_ATTRIBUTE = "for-type"; //$NON-NLS-1$

    /**
     * Created eagerly when the class initializes, so the extension registry is read exactly once;
     * nothing here reloads it afterwards.
     */
    private static CredentialTypeRegistry s_registry = new CredentialTypeRegistry();

    /**
     * Keyed by ICredentialType.getType(). A later type with the same key replaces the earlier one.
     */
    private Map<String, ICredentialType> m_typesByExtType;

    /**
     * Keyed by ICredentialType.getCredentialType(). It is filled independently, so a duplicate key
     * here can end up pointing at a different object than m_typesByExtType holds for it.
     */
    private Map<Integer, ICredentialType> m_typesByCredentialType;

    /**
     * Keyed by the for-type attribute. It holds configuration elements rather than instances, so
     * page classes are created only when asked for.
     */
    private Map<String, IConfigurationElement> m_pages;

    public static CredentialTypeRegistry getInstance()
    {
        return s_registry;
    }

    private CredentialTypeRegistry()
    {
        loadTypes();
    }

    /**
     * Loads and registers the ICredentialType implementations and the
     * ICredentialTypePage configuration elements.
     */
    private void loadTypes()
    {
        // The synchronized wrappers make each single get or put atomic. They do not make iteration
        // over values() atomic.
        m_pages = Collections
                .synchronizedMap(new HashMap<String, IConfigurationElement>());
        m_typesByExtType = Collections
                .synchronizedMap(new HashMap<String, ICredentialType>());
        m_typesByCredentialType = Collections
                .synchronizedMap(new HashMap<Integer, ICredentialType>());

        IExtensionRegistry registry = Platform.getExtensionRegistry();

        loadPages(registry);
        loadTypes(registry);
    }

    /**
     * Load up all the pages that implement PAGE_EXTENSION into our internal
     * data structures.
     */
    private void loadPages(IExtensionRegistry registry)
    {
        IExtensionPoint point = registry.getExtensionPoint(PAGE_EXTENSION);

        if (point != null)
        {
            IExtension[] extensions = point.getExtensions();

            // Find each executable extension that implements this type.
            for (IExtension extension : extensions)
            {
                IConfigurationElement[] elements = extension
                        .getConfigurationElements();
                for (IConfigurationElement element : elements)
                {
                    // A missing for-type attribute stores the element under a null key. That is
                    // legal in HashMap and reachable through getPage(null). With duplicate
                    // for-type values, the last element read wins.
                    m_pages.put(element.getAttribute(TYPE_ATTRIBUTE), element);
                }
            }
        }
    }

    /**
     * Load up all the types that implement TYPE_EXTENSION into our internal
     * data structures.
     */
    private void loadTypes(IExtensionRegistry registry)
    {
        final String methodName = "loadTypes"; //$NON-NLS-1$

        IExtensionPoint point = registry.getExtensionPoint(TYPE_EXTENSION);

        if (point != null)
        {
            IExtension[] extensions = point.getExtensions();

            // Find each executable extension that implements this type.
            for (IExtension extension : extensions)
            {
                IConfigurationElement[] elements = extension
                        .getConfigurationElements();
                for (IConfigurationElement element : elements)
                {
                    try
                    {
                        // Instantiated once, here, and the same instance is handed out by every
                        // later lookup.
                        Object o = element
                                .createExecutableExtension(CLASS_ATTRIBUTE);

                        // Objects that do not implement ICredentialType are dropped without
                        // logging.
                        if (o instanceof ICredentialType)
                        {
                            ICredentialType credentialType = (ICredentialType) o;

                            m_typesByExtType.put(credentialType.getType(),
                                    credentialType);
                            m_typesByCredentialType.put(credentialType
                                    .getCredentialType(), credentialType);
                        }
                    }
                    catch (CoreException e)
                    {
                        if (Log.logger.isEnabled(Level.ERROR))
                        {
                            // A failing extension is skipped, so the remaining types still load.
                            Log.logger
                                    .trace(
                                            TraceType.NOTE,
                                            Level.ERROR,
                                            getClass(),
                                            methodName,
                                            "CoreException trying to create an ICredentialType", //$NON-NLS-1$
                                            e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Get all the pages that are responsible for displaying and editing
     * credential type pages.
     * 
     * @return list of objects implementing the ICredentialTypePage interface,
     *         or an empty list if no pages are available.
     */
    public List<ICredentialTypePage> getPages()
    {
        final String methodName = "getPages"; //$NON-NLS-1$
        // Every call creates new page instances; none are cached or shared between calls. The list
        // order follows HashMap iteration, not registration order.
        List<ICredentialTypePage> list = new ArrayList<ICredentialTypePage>(
                m_pages.size());

        for (IConfigurationElement element : m_pages.values())
        {
            try
            {
                Object o = element.createExecutableExtension(CLASS_ATTRIBUTE);

                if (o instanceof ICredentialTypePage)
                {
                    list.add((ICredentialTypePage) o);
                }
            }
            catch (CoreException e)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    Log.logger
                            .trace(
                                    TraceType.NOTE,
                                    Level.ERROR,
                                    getClass(),
                                    methodName,
                                    "CoreException trying to create an ICredentialTypePage", //$NON-NLS-1$
                                    e);
                }
            }
        }
        return list;
    }

    /**
     * Gets the relevant page for the given credential type.
     * 
     * @param type
     *            type of the credential to get the page for, as registered in
     *            the for-type attribute of the page extension.
     * @return the instance of ICredentialTypePage or null if one can not be
     *         found.
     */
    public ICredentialTypePage getPage(String type)
    {
        final String methodName = "getPage"; //$NON-NLS-1$
        IConfigurationElement element = m_pages.get(type);

        if (element == null)
        {
            return null;
        }

        try
        {
            // Each call returns a fresh instance. A null return covers three cases: no
            // registration, a class of the wrong type, or a creation failure.
            Object o = element.createExecutableExtension(CLASS_ATTRIBUTE);

            if (!(o instanceof ICredentialTypePage))
            {
                return null;
            }
            return (ICredentialTypePage) o;
        }
        catch (CoreException e)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                Log.logger
                        .trace(
                                TraceType.NOTE,
                                Level.ERROR,
                                getClass(),
                                methodName,
                                "CoreException trying to create an ICredentialTypePage", //$NON-NLS-1$
                                e);
            }
            return null;
        }
    }

    /**
     * Gets a list of all registered credential types.
     * 
     * @return list of all registered credential types.
     */
    public List<ICredentialType> getTypes()
    {
        // The result is a copy, so callers may modify it. Only types present in the string-keyed
        // map appear.
        List<ICredentialType> types = new ArrayList<ICredentialType>();

        types.addAll(m_typesByExtType.values());
        return types;
    }

    /**
     * Get the ICredentialType for a type.
     * 
     * @param type
     *            type to search for.
     * @return the ICredentialType for the given type, or null if not found.
     */
    public ICredentialType getType(String type)
    {
        return m_typesByExtType.get(type);
    }

    /**
     * Gets the ICredentialType for an unique credential type.
     * 
     * @param type
     *            ICredentialType.getCredentialType() to find an object for.
     * @return the ICredentialType for the given credential type, or null if not
     *         found.
     */
    public ICredentialType getType(Integer type)
    {
        // HashMap compares by equals(), so any Integer with the same value finds the entry.
        return m_typesByCredentialType.get(type);
    }
}
