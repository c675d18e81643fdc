package com.syrerio.twg.engine.slp;

import java.util.List;
import java.util.Set;

/**
 * Service Agent (SA).
 */
public interface ServiceAgent {

    /**
     * Service type of service agents.
     */
    public static final String SERVICE_TYPE = "service:service-agent";

    /**
     * Service URL of this SA.
     * @return the service URL of this SA.
     */
    ServiceUrl getUrl();

    /**
     * Attributes associated to the SA.
     * @return the attributes of this SA.
     */
    List getAttributes();

    /**
     * Gets attributes of a service.
     * @param url the service to look up.
     * @param scopes list of scopes.
     * @param attributeIds attribute identifiers.
     * @return list of attributes.
     */
    List getAttributes(final String url,
                       final List scopes,
                       final String attributeIds);

    /**
     * Gets services of a given type.
     * @param serviceType service type to query for.
     * @param scopes scopes.
     * @param searchFilter search filter.
     * @return list of services.
     */
    List getServices(final String serviceType,
                     final String scopes,
                     final String searchFilter);

    /**
     * Gets the service types.
     * @param namingAuthority naming authority for the service types.
     * @return set of service types.
     */
    Set getServiceTypes(final String namingAuthority);

    /**
     * Registers this SA with the given host.
     * @param host the host to register with.
     * @param update update flag.
     * @return <code>true</code> if the registration succeeded;
     * <code>false</code> otherwise.
     */
    boolean registerWith(final String host,
                         final boolean update);

    /**
     * Adds a service to this SA.
     * @param service the service to add.
     */
    void addService(final Service service);

    /**
     * Adds a service to this SA.
     * @param url service URL of the service.
     * @param scopeList scope list of the service.
     * @param attributes attribute list of the service.
     */
    void addService(final String url,
                    final List scopeList,
                    final List attributes);

    /**
     * Adds a service to this SA.
     * @param type service type of the service.
     * @param url service URL of the service.
     * @param lifetime the lifetime of this service registration.
     * @param scopeList scope list of the service.
     * @param attributeList attribute list of the service.
     */
    void addService(final String type,
                    final String url,
                    final int lifetime,
                    final List scopeList,
                    final List attributeList);




    /**
     * Removes services.
     * @param type service type of the service.
     * @param url service URL of the service.
     * @param serviceId identifier of the service
     */
    void removeService(final String type, final String url, final int serviceId);


    /**
     * Removes a service.
     * @param url the service URL of a service that is to be removed.
     */
    void removeService(final String url);
}
