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

/**
 * Node representing an access point of a managed system.
 */
public class SystemCredentialAccessNode extends UsmiMcNode
{
    public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";	
	
	// The mapped system manageable element, if any
	private IManageableElement m_me;
	
	private String m_accessType;
	private String m_url;
		
	// don't use navigation hints
	private boolean m_disableNavigationHints;	
	
	/**
	 * @param sap the SAP
	 */
	public SystemCredentialAccessNode(IManageableComponent sap)
	{	
		// With no mapped system, getSystemManageableElement returns null.
		this(sap, null);
	}

	
	/**
	 * @param sap the SAP
	 * @param me the mapped system ME
	 */
	public SystemCredentialAccessNode(IManageableComponent sap,              
                       IManageableElement me)
	{		
		super(sap);
		
		// cache the system
		m_me = me;
		
        // Both values are read once here, so the access type checks and getURL do not follow later
        // property changes.
        Property accType = sap.getProperty("AccessType", NavLocale.current());
        // A missing AccessType becomes an empty string, which lets the type checks call equals
        // directly. An empty type counts as an agent access point.
        m_accessType = (accType != null) ? accType.getValue() : "";
        Property accessInfo = sap.getProperty("AccessInfo", NavLocale.current());
        // A missing AccessInfo leaves the URL null.
        m_url = (accessInfo != null) ? accessInfo.getValue() : null;
	}
	
	public IManageableElement getSystemManageableElement()
	{
		return m_me;
	}
	
	public void disableNavigationHints()
	{
		m_disableNavigationHints = true;
	}
	
	/**
	 * determines whether or not this is an Agent Access Point
	 * 
	 */
	public boolean isAgentSAP()
	{
			// Any type other than CONSOLE, including the empty string, counts as agent, so this is
			// always the opposite of isConsoleSAP. All type checks are case-sensitive.
			return (!m_accessType.equals("CONSOLE"));
	}
	
	/**
	 * determines whether or not this is a Console Access Point
	 * 
	 */
	public boolean isConsoleSAP()
	{
		return (m_accessType.equals("CONSOLE"));
	}
		
	public boolean isCasSap()
	{
		return (m_accessType.equals("CAS"));
	}
	

	public boolean isIpcSap()
	{
		return (m_accessType.equals("IPC"));
	}
	
	public boolean isSshSap()
	{
		return (m_accessType.equals("SSH"));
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
    	Property p = this.getManageableElement().getProperty("DisplayName", NavLocale.current());

    	return (p != null) ? p.getDisplayValue() : "";
    }  
    
    
    public String getLabel()
    {
    	String label;
    	
        try
        {
            // try to get the access type display value
            Property p = this.getManageableElement().getProperty("AccessType", NavLocale.current());
            // Falls back to the superclass label when AccessType is missing or reading it throws.
            label = (p != null) ? p.getDisplayValue() : super.getLabel();
        }
        catch (Exception e)
        {
            label = super.getLabel();
        }
            
        return label;
    }
        
    /**
     * get the host name of the access point
     * 
     * @return the host name
     */
    public String getEndpoint()
    {
    	String meHost = "";
    	
	    // Just the host/end-point text	        	
	    Property p = getManageableElement().getProperty("AccessInfo", NavLocale.current());
	    // AccessInfo is read fresh here rather than taken from m_url.
	    String meName = (p != null) ? p.getValue() : null;
	    
	    if (meName != null)        
	    {
	        try {
	            // Only the host is kept: a value with scheme, host and port yields the host
	            // without the port. A missing value, an unparsable value or a scheme java.net.URL
	            // does not recognise yields an empty string.
	            URL mecURL = new URL(meName);
	            meHost = mecURL.getHost();
	        } catch (MalformedURLException mue) {
	            meHost = "";
	        }
	    }	    
	    
	    return meHost;
    }
    
    /**
     * Answers whether credentials (identities) have been allocated in an authorization registry
     * for this access point.
     * 
     * @return true if credentials exists, false otherwise
     */
    public boolean hasCredentials()
    {
        final String methodName = "hasCredentials";
        boolean credentialsFound = false;
        String aURL = getURL();
        try
        {
	        List<IAuthRegistry> authRegistries = UsmiService.ICTS.getAllAuthRegistriesByTargetService(aURL);
	        if (authRegistries != null)
	        {
		        // Stops at the first registry holding at least one identity. A null registry or
		        // identity list counts as none.
		        for (IAuthRegistry authRegistry : authRegistries)
		        {
		            List<IIdentity> identities = authRegistry.getAllIdentities();
		            if ((identities != null) && (!identities.isEmpty()))
		            {
		                credentialsFound = true;
		                break;
		            }
		        }
	        }
        }
        catch (CTSException e)
        {
            // A CTSException is only logged and the method answers false, so a failed lookup reads
            // the same as having no credentials.
            if (Log.logger.isEnabled(Level.ERROR))
            {
                // The placeholder replaces a null URL only for the log message, after the lookup
                // has already run.
                if (aURL == null)
                {
                    aURL = "(no value set)";
                }
        	    Log.logger.trace(
        	    	TraceType.NOTE, 
        	    	Level.ERROR, 
        	    	this.getClass(),
	            	methodName,
        	    	"Unexpected exception retrieving all authorization registries by target service: "
        	    		+ aURL + ".  Exception is:  ",
        	    	e
                );        	    
            }
        }
        
        return credentialsFound;
    }

    /**
     * Answers whether it's possible to obtain a primary 
	 * {@link IRelationship}(accessedVia) relationship with the relationship's source
     * being the mapped manageable element. 
     *  
     * @return true if the relationship exist, false otherwise
     */
    public boolean hasPrimaryAccessedViaRelationship()
    {           
        boolean foundAccessedVia = false;    

        // get the "accessedVia" relationships of the access point
        final List<String> contextIds = new ArrayList<String>(1); 
        contextIds.add("accessedVia");
        List<IRelationship> resRels = getManageableComponent().getRelationships(contextIds); 
        
        if (resRels != null)
        {
	        // The source must be the very same object as the cached system element; an equal but
	        // distinct instance does not count.
	        for (IRelationship relationship : resRels)
	        {
	            // only care about source relationships
	            if (relationship.getSource() == this.m_me)
	            {
	                Property prop = relationship.getProperty("Primary", NavLocale.current());
                    if (prop != null)
                    {
	                    // The Primary value must be a Boolean, otherwise the cast throws
	                    // ClassCastException.
	                    Boolean isPrimary = (Boolean) prop.getValueObject();
	                    if (isPrimary.booleanValue())
	                    {
	                        foundAccessedVia = true;
	                        break;
	                    }
                    }
	            }
	        }
        }
        
        return foundAccessedVia;
    }
    
    /**
     * Retrieves the INavProperty associated with the given property ID
	 * for this access point node.
	 * 
	 * @param id The property attribute ID
	 * @return The INavProperty associated with given property ID
     */
    public INavProperty getProperty(String id) throws NavException
    {
    	INavProperty prop = null;
        
    	// The endpoint and access state are computed again on every call. All other IDs go to the
    	// superclass.
    	if (id.equals("str_AccessPoint_Endpoint"))
    	{
            prop = new NavProperty(id, getEndpoint(), 0,
                                getClass().getClassLoader(), "com.ibm.usmi.console.credential.CredentialResources");        		   	
    	}    		
        else if (id.equals("AccessState"))
        {
    		UsmiAccessState aState = new UsmiAccessState(getManageableComponent()); 
    		prop = new UsmiStatusProperty(id, aState);        	
        }
        else
            prop = super.getProperty(id);
        
        return prop;
    }
    
    /**
     * Get the default navigation hint
     * 
     * @return the default navigation hint or <code>null</code> if navigation hints are disabled
     * @throws NavException
     */
    public INavigationHint getDefaultNavigationHint() throws NavException 
    {
        // When hints are enabled, getNavigationHints always holds exactly one default hint, so
        // index 0 always exists.
        return (m_disableNavigationHints) ? null : getNavigationHints().get(0);
    }
    
    /**
     * Get a list of navigation hints available for this node.
     * 
     * @return The list of navigation hints or <code>null</code> if navigation hints are disabled.
     */
    public List<INavigationHint> getNavigationHints() throws NavException 
    {
        List<INavigationHint> list = null;
        
        // Nothing in this class sets the flag back, so once disabled, hints stay off for the life
        // of the node.
        if (!m_disableNavigationHints)
        {
            list = new ArrayList<INavigationHint>();
            NavigationHint nhint = new NavigationHint(
                    getClass().getClassLoader(),
                    "com.ibm.usmi.console.credential.CredentialResources",
    	                "str_Credential_Type");  
        		nhint.setDefault(true);
            list.add(nhint);
        }
		
        return list;
    }
    
    /**
     * A new collection is created on every call, bound to this access point and its mapped system,
     * which may be null.
     */
    public INavCollection getCollection(INavigationHint metaData, INavCollectionAttributes attrib) throws NavException 
    {
    	
    		// collection of the credential mappings for this access point
    		return new SystemCredentialMappingCollection(this, metaData, m_me);    	
    }
}
