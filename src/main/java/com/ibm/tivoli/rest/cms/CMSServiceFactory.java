package com.ibm.tivoli.rest.cms;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Finds the context menu service that is installed (as a java.util.ServiceLoader provider of
 * ICMSService); without one, getCMSService is null and the menus hold the providers' tasks only.
 */
public class CMSServiceFactory {

    private static final CMSServiceFactory s_instance = new CMSServiceFactory();

    private final ICMSService m_service;

    private CMSServiceFactory() {
        Iterator<ICMSService> services = ServiceLoader.load(ICMSService.class).iterator();
        m_service = services.hasNext() ? services.next() : null;
    }

    public static CMSServiceFactory getInstance() {
        return s_instance;
    }

    public ICMSService getCMSService() {
        return m_service;
    }
}
