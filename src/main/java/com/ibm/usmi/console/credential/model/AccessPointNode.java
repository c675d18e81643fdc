/*
 * Wraps a managed access point component as a navigator node. At construction it caches the node's
 * access type, its AccessInfo URL, the registries that support its access type, its TrustState
 * property and a trust state number. The constructor derives two flags from these, a trust issue
 * and an expired password, which the getters then report. setOverallTrustState replaces the trust
 * number, rereads the property and recomputes the trust flag. getProperty serves endpoint, access
 * state and trust state values for display, while getCollection builds a CredentialCollection and
 * removes each credential that has no wildcard mapping to itself.
 */
package com.ibm.usmi.console.credential.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.NavigationHint;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.ext.UsmiMcNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiTrustState;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationship;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AccessPointNode extends UsmiMcNode
{  
    /**
     * System element this access point belongs to; null when the one-argument constructor is used,
     * in which case hasPrimaryAccessedViaRelationship only matches relationships whose source is
     * also null.
     */
    private IManageableElement m_me; 
    private String m_accessType;
    private String m_url;
    private boolean m_disableNavigationHints;
    /**
     * Registries the credential service reports as supporting this access type; stays null when
     * the AccessType property or its value is absent, and supportsCredentialCreation treats that
     * the same as an empty list.
     */
    private List<String> appAuthRegTypes = null;
    private boolean m_hasTrustIssue = false;
    private boolean m_hasExpiredPasswordIssue = false;
    /**
     * Trust state number parsed from the TrustState property, or -1 when the property is absent;
     * setTrustIssueValue turns it into m_hasTrustIssue.
     */
    private int m_overallTrustState = -1;
    private Property m_trustStateProperty = null;
    /**
     * Kept so setOverallTrustState can reread the TrustState property after construction.
     */
    private IManageableComponent m_accessPoint = null;

    public AccessPointNode(IManageableComponent accessPoint)
    {
	this(accessPoint, null);
    }

    public AccessPointNode(IManageableComponent accessPoint, IManageableElement me)
    {
        super(accessPoint);
        m_me = me;
        m_accessPoint = accessPoint;
	Property accessTypeProp = accessPoint.getProperty("AccessType", NavLocale.current());
	// A missing AccessType property leaves an empty string, so isAgentSAP is then true and the
	// other type checks are false.
	m_accessType = accessTypeProp != null ? accessTypeProp.getValue() : "";
	Property accessInfoProp = accessPoint.getProperty("AccessInfo", NavLocale.current());
	// The raw AccessInfo value is cached here for getURL and hasCredentials; getEndpoint rereads
	// the property instead of using it.
	m_url = accessInfoProp != null ? accessInfoProp.getValue() : null;
	if(accessTypeProp != null)
	{
	    String accessType = null;
	    accessType = accessTypeProp.getValue();
	    if(accessType != null)
	    {
		List<String> accTypes = null;
		accTypes = new ArrayList<String>();
		accTypes.add(accessType);
		// The service takes a list, so the single access type is wrapped in a one-element list.
		appAuthRegTypes = UsmiService.UsmiClient.getSupportedRegistries(accTypes);
	    }
	}
	m_trustStateProperty = accessPoint.getProperty("TrustState", NavLocale.current());
	if(com.ibm.usmi.console.certificates.model.Log.logger.isEnabled(Level.FINEST))
	{
	    String method = "constructor";
	    if(m_trustStateProperty == null)
	    {
		com.ibm.usmi.console.certificates.model.Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), method
		    , "The TrustStateProperty from access point with access info:"
		    + "  " + m_url + " was null.  The trust state for this access point is not applicable.");
	    }
	}
	// Must run before the two setters below, because setTrustIssueValue reads this number; a
	// missing property yields -1, which setTrustIssueValue treats as no trust issue.
	m_overallTrustState = (m_trustStateProperty != null) ? Integer.parseInt(m_trustStateProperty.getValue()) : -1;
	setTrustIssueValue();
	setExpiredPasswordIssueValue();
    }

    public IManageableElement getSystemManageableElement()
    {
        return m_me;
    }

    public void disableNavigationHints()
    {
        m_disableNavigationHints = true;
    }

    public boolean isAgentSAP()
    {
	return !m_accessType.equals("CONSOLE");
    }

    public boolean isConsoleSAP()
    {
	return m_accessType.equals("CONSOLE");
    }

    public boolean isCasSap()
    {
	return m_accessType.equals("CAS");
    }

    public boolean isIpcSap()
    {
	return m_accessType.equals("IPC");
    }

    public boolean isSshSap()
    {
	return m_accessType.equals("SSH");
    }

    public String getAccessType()
    {
        return m_accessType;
    }

    public String getURL()
    {
	return m_url;
    }
    
    public String getName()
    {
        // Returns the localized display value, or an empty string if the component has no
        // DisplayName property.
        Property prop = getManageableElement().getProperty("DisplayName", NavLocale.current());
        return prop != null ? prop.getDisplayValue() : "";
    }

    @Override
    public String getLabel()
    {
        // Labels the node with the localized access type; a missing property or any exception
        // during the lookup falls back to the inherited label.
        try
        {
            Property prop = getManageableElement().getProperty("AccessType", NavLocale.current());
            return prop != null ? prop.getDisplayValue() : super.getLabel();
        }
        catch(Exception e)
        {
            return super.getLabel();
        }
    }

    public String getEndpoint()
    {
	String       meHost = "";
	Property     p      = getManageableElement().getProperty("AccessInfo", NavLocale.current());
	String       meName = p != null ? p.getValue() : null;

	if (meName != null)
	{
	    try
	    {
		URL thisURL = new URL(meName);
		meHost = thisURL.getHost();
	    }
	    catch (MalformedURLException e)
	    {
		// A value that does not parse as a URL yields an empty endpoint rather than an error, the
		// same as a missing value.
		meHost = "";
	    }
	}
	return meHost;
    }

    /**
     * This method is used to determine if this AccessNode has credentials attached to it.
     * @return True or false indicating whether the Access Node has credentials attached to it or not.
     */
    public boolean hasCredentials()
    {
	String methodName = "hasCredentials";
	boolean credentialsFound = false;
	String aURL = getURL();
	try
	{
	    // Asks the credential service for every registry that serves this URL; the first registry
	    // with at least one identity ends the search with true.
	    List<IAuthRegistry> authRegistries = UsmiService.ICTS.getAllAuthRegistriesByTargetService(aURL);

	    if (null != authRegistries) 
	    {
		for (IAuthRegistry authRegistry : authRegistries)
		{
		    List<IIdentity> identities =  authRegistry.getAllIdentities();
		    if (null != identities && !identities.isEmpty())
		    {
			credentialsFound = true;
			break;
		    }
		}
	    }	
	}
	catch (CTSException e)
	{
	    // A service failure is only logged, with a placeholder when the URL is null, and the
	    // method then reports no credentials.
	    if (com.ibm.usmi.console.certificates.model.Log.logger.isEnabled(Level.ERROR))
	    {
		if (aURL == null)
		    aURL = "(no value set)";
		
		com.ibm.usmi.console.certificates.model.Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass()
			,methodName,"Unexpected exception trying to retrieve all authorization registries by target service: " + aURL + ".  Assuming no credentials found.  Exception received: ",e);
	    }
	}
	return credentialsFound;
    }

    /**
     * This method is used to determine if the system of this AccessNode reaches it
     * through a primary "accessedVia" relationship.
     * @return True or false indicating whether such a primary relationship exists.
     */
    public boolean hasPrimaryAccessedViaRelationship()
    {
	List<String> accessedVia = new ArrayList<String>(1);
	accessedVia.add("accessedVia");
	// Relationships are looked up on this access point's component, filtered to the accessedVia
	// type.
	List<IRelationship> relationships = getManageableComponent().getRelationships(accessedVia);
	if (null != relationships)
	{
	    for (IRelationship relationship : relationships)
	    {
		// Compares by reference, so a relationship counts only when its source is the very element
		// object given to the constructor.
		if (relationship.getSource() == m_me)
		{
		    Property prop = relationship.getProperty("Primary", NavLocale.current());
		    if (null != prop)
		    {
			// A relationship without a Primary property is skipped; the first one marked true ends
			// the search.
			Boolean isPrimary = (Boolean)prop.getValueObject();
			if (isPrimary.booleanValue())
			    return true;
		    }
		}
	    }
	}
	return false;
    }

    @Override
    public INavProperty getProperty(String propId) throws NavException
    {
        INavProperty prop = null;

        // The endpoint is computed by getEndpoint and localized through the credential resource
        // bundle.
        if (propId.equals("str_AccessPoint_Endpoint"))
        {
            prop = new NavProperty(propId, getEndpoint(), 0, getClass().getClassLoader(),
                    "com.ibm.usmi.console.credential.CredentialResources");
        }
        else if (propId.equals("AccessState"))
        {
            // A new access state is built on each request, so it reflects the component at the
            // time of the call.
            prop = new UsmiStatusProperty(propId, new UsmiAccessState(getManageableComponent(),
		null, true));
        }
        else if(propId.equals("TrustState") || propId.equals("trustState"))
        {
            // Both spellings map to the TrustState property cached at construction or at the last
            // setOverallTrustState call.
            prop = new UsmiStatusProperty(propId, new UsmiTrustState(m_trustStateProperty));
        }
        else
        {
        	prop = super.getProperty(propId);
        }

        return prop;
    }	

    public void setTrustIssueValue()
    {
	String methodName = "setTrustIssueValue";
	// Trace: -1 (no property) or 0 gives false, 3 gives false, and any other value, such as 2,
	// gives true.
	if ((m_overallTrustState == -1) || (m_overallTrustState == 0))
	{
	    m_hasTrustIssue = false;
	}
	else 
	{
	    // every other state except 3 counts as a trust issue
	    m_hasTrustIssue = (m_overallTrustState != 3);
	}

	// Both branches only trace; the label in the message comes from getLabel.
	if(com.ibm.usmi.console.certificates.model.Log.logger.isEnabled(Level.FINEST))
	{
	    if(m_hasTrustIssue)
	    {
		com.ibm.usmi.console.certificates.model.Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName
		    , "Checking the trust state for access point: " + this.getLabel() + " returned a value of: " 
			+ m_overallTrustState + " which indicates a trust issue exists.");
	    }
	    else
	    {
		com.ibm.usmi.console.certificates.model.Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName
		    , "Checking the trust state for access point: " + this.getLabel() + " returned a value of: "
			+ m_overallTrustState + " which indicates NO TRUST issue exists.");
	    }
	}
    }

    /**
     * This method is used to determine if this access point has a trust issue.
     * @return True or false indicating whether the Access Point has an issue trusting one of its associated certificate(s).
     */
    public boolean getTrustIssueValue()
    {
	return m_hasTrustIssue;
    }

    public void setOverallTrustState(int overallTrustState)
    {
	// The flag is recomputed from the given number, not from the reread property; rereading only
	// refreshes what getProperty reports for TrustState.
	m_overallTrustState = overallTrustState;
	m_trustStateProperty = m_accessPoint.getProperty("TrustState", NavLocale.current());
	setTrustIssueValue();
    }
	
    public int getOverallTrustState()
    {
	return m_overallTrustState;
    }
	
    public void setExpiredPasswordIssueValue()
    {
	String methodName = "setExpiredPasswordIssueValue";
	// Built the same way as the AccessState value in getProperty, so the flag and the displayed
	// state come from the same source at the time of the call.
	int accessStateValue = new UsmiAccessState(getManageableComponent(), null, true).getValue();
	// access state 108 marks an expired password
	m_hasExpiredPasswordIssue = (accessStateValue
	    == 108);

	if(com.ibm.usmi.console.certificates.model.Log.logger.isEnabled(Level.FINEST))
	{
	    if(accessStateValue == 108)
	    {
		com.ibm.usmi.console.certificates.model.Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName
		    , "Checking the access state for access point: " + this.getLabel()
		    + " returned a value of: " + accessStateValue + " which indicates the password for this access point is expired.");
	    }
	    else
	    {
		com.ibm.usmi.console.certificates.model.Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName
			, "Checking the access state for access point: " + this.getLabel()
			+ " returned a value of: " + accessStateValue + " which indicates no expired password exists for this access point.");
	    }
	}
    }

    /**
     * This method is used to determine if this access point has an expired password.
     * @return True or false indicating whether the Access Point password has expired.
     */
    public boolean getExpiredPasswordIssueValue()
    {
	return m_hasExpiredPasswordIssue;
    }

    public INavigationHint getDefaultNavigationHint() throws NavException
    {
	// With hints enabled, getNavigationHints returns a single hint, so index 0 is the default
	// credential-type hint; when hints are disabled, null is returned without building the list.
	return !m_disableNavigationHints ? getNavigationHints().get(0) : null;
    }

    @Override
    public List<INavigationHint> getNavigationHints() throws NavException
    {
        // Disabling is one-way, because no method in this class clears the flag; once disabled,
        // this returns null rather than an empty list.
        if (!m_disableNavigationHints)
	{
	    List<INavigationHint> hints = new ArrayList<INavigationHint>();
    
	    NavigationHint hint = new NavigationHint(this.getClass().getClassLoader(),
		"com.ibm.usmi.console.credential.CredentialResources", "str_Credential_Type");
	    hint.setDefault(true);
	    hints.add(hint);
    
	    return hints;
	}
	else
	{
	    return null;
	}
    }

    public INavCollection getCollection(INavigationHint navHint, INavCollectionAttributes attributes) throws NavException
    {
        // Starts from every credential node the collection loads for this access point, then
        // removes each one that fails the filter below.
        INavCollection initialCollection = new CredentialCollection(navHint, this);

	// For each node in the collection
	for(INavNode node: initialCollection.getAllNodes())
	{
	    // get the IIdentity so that we can retrieve its mappings
	    CredentialNode credentialNode = (CredentialNode) node;
	    IIdentity identity = credentialNode.getIdentity();

	    // We need to filter based on wildcard
	    boolean addNode = false; // don't assume we will need to add the node by default

	    try
	    {
		List<IMapping> identityMappings = UsmiService.ICTS.getAllMappingsByIdentity(identity);

		if((identityMappings != null) && (!identityMappings.isEmpty()))
		{
		    // iterate through all the mappings
		    for(IMapping mapping: identityMappings)
		    {
    			// Only mappings whose target identity id equals this credential's own id are
    			// examined; any such mapping whose source principal is any_authenticated_user
    			// keeps the node.
    			if (mapping.getTargetUserIdentity().getIdentityId().equals(identity.getIdentityId()))
			{
    			    // We need to check whether it's a wildcard
    			    if(mapping.getSourceUserIdentity().getUserPrincipal().
    				equals("any_authenticated_user"))
    			    {
			    	addNode = true;
    			    }
    				
			}
		    }	
		}
	    } 
	    catch (CTSException e)
	    {
		// On a service failure addNode stays false, so the node is removed from the result after
		// the stack trace is printed.
		e.printStackTrace();
	    }

	    // Determine if we need to remove the node or not
	    if(addNode == false)
	    {
		((CredentialCollection)initialCollection).removeNode(node);
	    }

	}

	return initialCollection;
    }

    public boolean supportsCredentialCreation()
    {
	// True only when at least one registry supports this access type; a null or empty list gives
	// false.
	if (appAuthRegTypes != null && appAuthRegTypes.size() > 0)
	{
	    return true;
	}
	else
	{
	    return false;
	}
    }
    

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n";
}
