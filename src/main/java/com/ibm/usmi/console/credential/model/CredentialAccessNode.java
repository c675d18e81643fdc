/*
 * Wraps a managed access point component as a navigator node, caching its access type and
 * AccessInfo URL at construction. It answers type checks, endpoint, label and credential questions
 * from these values. It keeps no trust or password state, and its getProperty builds access state
 * with the one-argument UsmiAccessState. Its child collection is a CredentialMappingCollection
 * built from this node, the navigation hint and the system element. Navigation hints can be
 * switched off for good with disableNavigationHints.
 */
package com.ibm.usmi.console.credential.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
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
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationship;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class CredentialAccessNode extends UsmiMcNode
{  

    /**
     * Null when the one-argument constructor is used; it is passed to CredentialMappingCollection
     * and compared by reference in hasPrimaryAccessedViaRelationship.
     */
    private IManageableElement m_me; 
    private String m_accessType;
    private String m_url;
    private boolean m_disableNavigationHints;

    public CredentialAccessNode(IManageableComponent accessPoint)
    {
	this(accessPoint, null);
    }

    public CredentialAccessNode(IManageableComponent accessPoint, IManageableElement me)
    {
        super(accessPoint);
        m_me = me;
	Property accessTypeProp = accessPoint.getProperty("AccessType", NavLocale.current());
	// Empty when AccessType is missing, which makes isAgentSAP true and the other type checks
	// false.
	m_accessType = accessTypeProp != null ? accessTypeProp.getValue() : "";
	Property accessInfoProp = accessPoint.getProperty("AccessInfo", NavLocale.current());
	// Cached for getURL and hasCredentials; getEndpoint rereads AccessInfo from the component.
	m_url = accessInfoProp != null ? accessInfoProp.getValue() : null;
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
        Property prop = getManageableElement().getProperty("DisplayName", NavLocale.current());
        return prop != null ? prop.getDisplayValue() : "";
    }

    @Override
    public String getLabel()
    {
        try
        {
            // Falls back to the inherited label when AccessType is missing or the lookup throws.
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
	    // Returns true at the first registry for this URL that holds any identity.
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
	    // Logs through this package's Log rather than the certificates logger, then reports no
	    // credentials.
	    if (Log.logger.isEnabled(Level.ERROR))
	    {
		if (aURL == null)
		    aURL = "(no value set)";
		
		Log.logger.trace(TraceType.NOTE,Level.ERROR,this.getClass()
			,methodName,"Unexpected exception trying to retrieve all authorization registries by target service: " + aURL + ".  Assuming no credentials found: ",e);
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
	List<IRelationship> relationships = getManageableComponent().getRelationships(accessedVia);
	if (null != relationships)
	{
	    for (IRelationship relationship : relationships)
	    {
		// Reference comparison: only relationships whose source is the exact element object passed
		// in count, and the first one with Primary set true returns true.
		if (relationship.getSource() == m_me)
		{
		    Property prop = relationship.getProperty("Primary", NavLocale.current());
		    if (null != prop)
		    {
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

        if (propId.equals("str_AccessPoint_Endpoint"))
        {
            prop = new NavProperty(propId, getEndpoint(), 0, getClass().getClassLoader(),
                    "com.ibm.usmi.console.credential.CredentialResources");
        }
        else if (propId.equals("AccessState"))
        {
            // Built fresh on each request from the component alone.
            prop = new UsmiStatusProperty(propId, new UsmiAccessState(getManageableComponent()));
        }
        else
        {
        	prop = super.getProperty(propId);
        }

        return prop;
    }	

    public INavigationHint getDefaultNavigationHint() throws NavException
    {
        // When hints are enabled, this is the single default hint from getNavigationHints; when
        // they are disabled, null is returned without building a list.
        return !m_disableNavigationHints ? getNavigationHints().get(0) : null;
    }

    @Override
    public List<INavigationHint> getNavigationHints() throws NavException
    {
        // No method clears the flag once it is set; a disabled node returns null, not an empty
        // list.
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
	// No wildcard filtering happens here; the mapping collection receives the system element,
	// which may be null.
	return new CredentialMappingCollection(this, navHint, m_me);
    }

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n";
}
