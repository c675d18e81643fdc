/*
 * Supplies the GUI service factory registry as a single EclipseGuiServiceFactoryRegistry that each
 * factory instance keeps and reuses.
 */
package com.ibm.usmi.console.guiservice.ext;

public class EclipseGuiServiceRegistryFactory extends GuiServiceRegistryFactory
{
    
    public static final String COPYRIGHT ="Licensed Materials - Property of Example Vendor\n" +
                  "(C) Copyright Example Vendor 2000, 2005.  All Rights Reserved. " +
                  "US Government Users Restricted Rights - Use, duplication or disclosure" +
                  "restricted by GSA ADP Schedule Contract with Example Vendor.";  //$NON-NLS-1$     
    
    private EclipseGuiServiceFactoryRegistry m_guiServiceRegistry = null;
    
    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.guiservice.ext.GuiServiceRegistryFactory#getGuiServiceFactoryRegistry()
     */
    public IGuiServiceFactoryRegistry getGuiServiceFactoryRegistry() {
        // The registry is created lazily on the first call and cached in the field, so every later
        // call on this factory returns the same instance.
        if(m_guiServiceRegistry == null){
            m_guiServiceRegistry = new EclipseGuiServiceFactoryRegistry();
        }
        return m_guiServiceRegistry;
    }

 
}
