package com.ibm.usmi.console.guiservice;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.ClassFactory;
import com.ibm.usmi.console.guiservice.ext.GuiServiceRegistryFactory;
import com.ibm.usmi.console.guiservice.ext.IGuiServiceFactoryRegistry;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.Portlet;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * 
 * Extension of ClassFactory to load the various extension points.
 * 
 */
public class GuiServiceFactoryExtension extends ClassFactory {

    /**
     *  getGuiService
     */
    public static INavGuiService getGuiService(PortletRequest request,
                                               PortletResponse response,
                                               Portlet portlet) {
        final String methodName = "getGuiService"; //$NON-NLS-1$

        // Stays null when no factory claims the portlet. Callers then receive null rather than an
        // exception.
        INavGuiService guiService = null;
        
        // Query the GuiServiceFactory registry if available,
        // otherwise there are no factories.
        List<IGuiServiceFactory> factories = getGuiServiceFactories();
        
        // Give each factory a chance to recognize the portlet.
        for( IGuiServiceFactory factory: factories ) {
            // Factories are asked in the order the registry returns them, and the first match
            // wins. That order decides between factories that claim the same portlet.
            if( factory.isPortletApplicable(portlet) ) {
                //create a GuiService object
                guiService = factory.getGuiService(request, response);
                break;
            }
        }
        
        if( guiService == null ) {
            if( Log.logger.isEnabled(Level.ERROR) ) {
                LogUtils.severe(Log.logger,  GuiServiceFactoryExtension.class,
                        methodName,"********** Unable to locate INavGuiService for the portlet="+portlet.getClass().getName()); //$NON-NLS-1$
            }
        }
        
        return guiService;
    }
    
    /**
     * Returns the registered IGuiServiceFactories, or an empty list if none are available
     */
    private static List<IGuiServiceFactory> getGuiServiceFactories() {
        // A missing registry factory or a missing registry both yield an empty list, so
        // getGuiService then always returns null.
        GuiServiceRegistryFactory factory =
            GuiServiceRegistryFactory.getGuiServiceRegistryFactory();
        if (factory != null) {
            IGuiServiceFactoryRegistry registry = factory.getGuiServiceFactoryRegistry();
            if (registry != null) {
                return registry.getGuiServiceFactories();
            }
        }
        
        return new ArrayList<IGuiServiceFactory>(0);
    }
}
