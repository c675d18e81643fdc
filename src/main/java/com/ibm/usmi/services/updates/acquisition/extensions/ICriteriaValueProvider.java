package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;
import java.util.Locale;

/**
 * Interface that can be implemented for providing values for a CriteriaConfig. This interface can
 * be used to rank criteria values using the CriteriaValue rank attribute.
 * <p> 
 * It is acceptable to have multiple criteria value extensions for the different content update types
 * or it is acceptable to use one extension for all content update types.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public interface ICriteriaValueProvider {

    /**
     * Interface fields are implicitly public, static and final. When CriteriaConfig calls these
     * four query methods, a null or empty result becomes a new empty list. The criteriaConfigId on
     * every returned value is then overwritten with the configuration element's id, so an id set
     * by the provider does not survive. Any exception a method throws, checked or unchecked,
     * reaches CriteriaConfig's callers as UpdateServiceException with the original as its cause.
     * The returned list is changed in place and handed on without copying, so a provider that
     * caches and reuses its lists shares those objects with every caller. The two methods that
     * take systems get the caller's list unchecked, so a null list must be handled here. Locale is
     * passed through unchanged on every call.
     */
    static final String copyright = "(C) Copyright Acme Systems Inc. 2006, 2010."; //$NON-NLS-1$

    /**
     * Returns the list of all criteria values known to this provider.
     *
     * @param locale Locale is needed to localize the descriptions in the CriteriaValue objects
     *
     * @throws UpdateServiceException if the provider throws an exception or cannot complete the request
     */
    public List<CriteriaValue> getAllCriteriaValues( Locale locale )
        throws UpdateServiceException;
    /**
     * Returns the list of all possible Criteria Values, which can be sent to the acquisition request 
     * as acquisition query criteria. For example, when acquiring Bios updates this method could
     * return a list of model numbers that can be acquired. it is acceptable for this to 
     * simply retun a search of Mttm CriteriaValues or it can use more complex advanced 
     * search criteria to determine the applicable models.
     * <p>
     *
     * @param locale Locale is needed to localize the descriptions in the CriteriaValue objects
     *
     * @return A list of CriteriaValue objects that are valid values for this criteria type on 
     * this server. This list could include criteria values that are not valid on every system 
     * in the SOAP domain. Each CriteriaValue object must have the attribute criteriaConfigId 
     * set to the m_id value configured on the ExtensionConfigurationElements. If no values exist, 
     * null or an empty list may be returned.
     *
     * @throws UpdateServiceException if the provider throws an exception or cannot complete the request
     */
    public List<CriteriaValue> getCriteriaValues( Locale locale )
        throws UpdateServiceException;

    /**
     * Get a list of criteria values that apply to the list of systems passed in as a parameter. 
     * The logic trying to determine this list can issue commands or use queries to 
     * determine if the server has access to the information based on the list of CIM classes 
     * to be queried.
     * <p>
     *
     * @param systemsToBeProcessed  a necessary parameter, since the providers need to know which systems 
     * the client is looking to acquire content updates for.
     * @param locale Locale is needed to localize the descriptions in the CriteriaValue objects
     *
     * @return A list of CriteriaValue objects that are valid values for this criteria type on 
     * this scope of system.  
     *
     * @throws UpdateServiceException if the provider has an error and cannot complete the request
     */
    public List<CriteriaValue> getCriteriaValues(  List<IManageableComponent> systemsToBeProcessed, Locale locale )
        throws UpdateServiceException;
    
    /**
     * Get a list of criteria values that can be used for "default selection" preparation. "Default selection" 
     * is used for both acquisition and deployment processing. The "default selection" case is when a 
     * client specifies a nonempty list of systems, but no explicit selection of criteria, example, they select 
     * a list of systems on an MTMV map from the SDAT web site. The server must be able to identify appropriate 
     * content updates so that it may be able to populate a cache. The only information that it has to go on 
     * are the ME instances for which the user has requested to acquire and/or deploy content updates.
     * 
     * <p>
     * It is reasonable to use the same query details as those used by the class IPullCriteria, along with 
     * the same caching mechanism. The major difference is that the criteria values come from the ME instances 
     * instead of user selections.  For example, the default value for an IPullCriteria of type mttm should 
     * be "the mtmv systems and blades in question".
     * Note there is a "query-only" option available for each CC on a per tool basis. Formalizing the
     * "default value" makes sense only for "pull" criteria!
     * <p>
     *
     * @param systemsToBeProcessed  a necessary parameter, since the providers need to know which systems 
     * the client is looking to acquire content updates for.
     * @param locale Locale is needed to localize the descriptions in the CriteriaValue objects
     * 
     * @return A list of CriteriaValue objects that are valid values for this criteria type on 
     * this scope of system.  
     *
     * @throws UpdateServiceException if the provider has an error and cannot complete the request
     */
    public List<CriteriaValue> getCriteriaValuesForDefaultSelection( List<IManageableComponent> systemsToBeProcessed, Locale locale )
        throws UpdateServiceException;
}
