/*
 * Collects the GUI service factories that plug-ins contribute to one Eclipse extension point. The
 * constructor does all the work: it creates one object from the "class" attribute of each
 * contributed element and keeps it only if it is an IGuiServiceFactory. An element whose object
 * cannot be created is logged and skipped, so one bad contribution does not stop the rest. The
 * getter then returns the list that the constructor filled.
 */
package com.ibm.usmi.console.guiservice.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.guiservice.IGuiServiceFactory;
import com.ibm.usmi.console.guiservice.Log;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;

/**
 * The GUI service factories contributed to the extension point "GuiServiceFactory" of the console
 * core namespace, in contribution order, read once when made.
 */
public class EclipseGuiServiceFactoryRegistry implements IGuiServiceFactoryRegistry
{
    /**
     * With the namespace property unset, this is "com.ibm.usmi.console.core.GuiServiceFactory". It
     * is computed once, when the class is initialised.
     */
    static final String EXTENSION_ID = PropertiesHandler.getProperty("com.ibm.usmi.console.core.namespace",
        "com.ibm.usmi.console.core") + ".GuiServiceFactory";

    private final List<IGuiServiceFactory> m_factories = new ArrayList<IGuiServiceFactory>();

    public EclipseGuiServiceFactoryRegistry()
    {
        // When there is no extension registry or no such point, the constructor returns early and
        // the list stays empty.
        IExtensionPoint point = Platform.getExtensionRegistry() == null ? null
            : Platform.getExtensionRegistry().getExtensionPoint(EXTENSION_ID);
        if (point == null)
            return;
        for (IConfigurationElement config : point.getConfigurationElements())
        {
            try
            {
                Object obj = config.createExecutableExtension("class");
                if (obj instanceof IGuiServiceFactory)
                    m_factories.add((IGuiServiceFactory) obj);
            }
            catch (CoreException e)
            {
                if (Log.logger.isEnabled(Level.ERROR))
                    Log.logger.trace(TraceType.CATCH, Level.ERROR, getClass(), "EclipseGuiServiceFactoryRegistry",
                        "cannot create GUI service factory", e);
            }
        }
    }

    public List<IGuiServiceFactory> getGuiServiceFactories()
    {
        return m_factories;
    }
}
