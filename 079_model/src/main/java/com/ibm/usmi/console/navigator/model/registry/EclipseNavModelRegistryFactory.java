/*
 * Supplies the Eclipse-backed model registry: it builds one EclipseNavModelRegistry on the first
 * request and returns that same instance on every later call.
 */
package com.ibm.usmi.console.navigator.model.registry;

import com.ibm.usmi.console.navigator.model.INavModelRegistry;

public class EclipseNavModelRegistryFactory extends NavModelRegistryFactory {

    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. 2000, 2005.  All Rights Reserved.";

    private EclipseNavModelRegistry m_registry = null;

    public INavModelRegistry getNavModelRegistry() {
        if (m_registry == null) m_registry = new EclipseNavModelRegistry();
        return m_registry;
    }

}
