package com.ibm.usmi.console.widgets.navigator.view.registry;

/**
 * The factory used to get the default Pluggable view registry to use for
 * a simple Eclipse tooling.
 *
 */
public class EclipsePluggableViewRegistryFactory extends NavPluggableViewRegistryFactory
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
    // store an single instance of the view registry
    private static EclipsePluggableViewRegistry m_registryInstance = null;
    
    /**
     * Gets the pluggable view registry instance.
     * 
     * @return the view registry instance
     */
    @Override
	public IPluggableViewRegistry getPluggableViewRegistry()
    {
        // Created on the first call and reused afterwards. The field is static, so all factory
        // instances share it. Creation is guarded by the class lock.
        synchronized (EclipsePluggableViewRegistryFactory.class)
        {
            if (m_registryInstance == null)
            {
                m_registryInstance = new EclipsePluggableViewRegistry();
            }
        }
        
        return m_registryInstance;
    }
}
