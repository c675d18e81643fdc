/*
 * Shows one identity as a navigator node with name, credential type and registry columns. Each
 * property is computed on request from the wrapped IIdentity. The registry column resolves local
 * OS registries to a manageable element's display name. The console-user flag asks
 * UsmiService.ICTS which registries serve the console access point. When hints are offered, the
 * node opens a single TABLE hint keyed by the identity id, and getCollection turns the hint into a
 * MappingCollection for this node.
 */
package com.ibm.usmi.console.credential.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.NavigationHint;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CredentialNode extends NavNodeAdapter
{
    public static final String COPYRIGHT = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";
    
    /**
     * Read once when the class loads; if the property is absent it stays null and isConsoleUser
     * always answers false.
     */
    private static String s_consoleSAPUrl =
    								PropertiesHandler.getProperty("USMiJavaConsoleSAP");
    
    private IIdentity               m_identity;
    /**
     * When false, both getNavigationHints and getDefaultNavigationHint return null.
     */
    private boolean                 m_offerHints;

    private INavNodeStyle           m_nodeStyle;
    /**
     * Maps the credential's type to the enumerated value and the list of possible values used by
     * the type column.
     */
    private CredentialTypeFilterDescriptor    m_filter;

    
    public CredentialNode(IIdentity identity)
    {
        this(identity, true);
    }
    
    /**
     * The node id comes from the identity id, so two nodes for the same identity share an id; the
     * style is built once here and serves getNodeStyle and getType.
     */
    public CredentialNode(IIdentity identity, boolean offerHints)
    {
        super(getNodeId(identity));
        m_identity = identity;
        m_offerHints = offerHints;
        m_nodeStyle = new NavNodeStyle("str_Credential_Type",
										null, 
										"str_Credential_TypeDesc",
										this.getClass().getClassLoader(),
										"com.ibm.usmi.console.credential.CredentialResources");        
        m_filter = new CredentialTypeFilterDescriptor();
    }

    
    public static INavNodeId getNodeId(IIdentity identity)
    {
        // Pairs the fixed key str_Credential_Type with the identity id.
        return new NavNodeId("str_Credential_Type", identity.getIdentityId());
    }

    public IIdentity getIdentity()
    {
        return m_identity;
    }
    
    /**
     * True only if some registry returned for the console SAP URL contains this identity; a null
     * URL, a null or empty list, or any exception gives false, and an exception is traced at error
     * level.
     */
    private boolean isConsoleUser()
    {
    	String methodName = "isConsoleUser";
    	boolean consoleUser = false;

    	if(s_consoleSAPUrl != null)
    	{
	    	try 
	    	{
				List<IAuthRegistry>  authRegistries = UsmiService.
						ICTS.getAllAuthRegistriesByTargetService(s_consoleSAPUrl);
				
				if (null != authRegistries && !authRegistries.isEmpty()) 
				{
					Iterator<IAuthRegistry> authRegIter = authRegistries.iterator();
			    	// Stops at the first registry that holds the identity; the order does not
			    	// change the answer.
			    	while (authRegIter.hasNext())
			    	{
			    		IAuthRegistry authRegistry = authRegIter.next();
			    		if (authRegistry.isIdentityInRegistry(m_identity))
			    		{
			    			consoleUser = true;
			    			break;
			    		}
			    	}
				}
			}
	    	catch (Exception e)
	    	{
	    		if (Log.logger.isEnabled(Level.ERROR))
	    		{
	    			if(s_consoleSAPUrl != null)
	    			{
	    				Log.logger.trace(TraceType.NOTE, Level.ERROR,
	    	    				getClass(), methodName, "Unexpected exception retrieving"
	    	    				+ " all authorization registries by target service:"
	    	    				+ s_consoleSAPUrl + ".  Exception is: ", e);
	    			}
	    			else
	    			{
	    				Log.logger.trace(TraceType.NOTE, Level.ERROR,
	    	    				getClass(), methodName, "Unexpected exception retrieving"
	    	    				+ " all authorization registries by target service: (no value set)."
	    	    				+ "  Exception is: ", e);
	    			}
	    		}
			}
    	}
	    return consoleUser;
    }
    
    public String getLabel()
    {
          // The user principal is also the value of the Name column.
          return m_identity.getUserPrincipal();
          
    }
    
    public String getType()
    {
        return getNodeStyle().getLabel();
    }
    
    public INavNodeStyle getNodeStyle()
    {
        return m_nodeStyle;
    }

    public List<INavProperty> getProperties() throws NavException
    {
        // Appends the name, type and registry columns to the inherited list; the console-user
        // property is only produced when asked for by its id.
        List<INavProperty> props = super.getProperties();
        props.add(getProperty("str_Credential_Column_Name"));
        props.add(getProperty("str_Credential_Column_Type"));
        props.add(getProperty("str_Credential_Column_Registry"));
        return props;
    }

    public INavProperty getProperty(String propId) throws NavException
    {
        INavProperty prop = null;
        // An id matching no branch falls through and gives null.
        if (propId.equals("str_Credential_Column_Name"))
        {
            prop = new NavProperty(propId,
            						getLabel(),
            					    31,
            					    this.getClass().getClassLoader(),
            					   "com.ibm.usmi.console.credential.CredentialResources");
        }
        else if (propId.equals("str_Credential_Column_Registry"))
        {
			// The registry URL is the display name unless the local OS case below replaces it.
			String authRegName = m_identity.getAuthRegistry().getRegistryURL();	
			// For a local OS registry the URL is looked up as a manageable element GUID; the first
			// element found supplies its DisplayName, else a localized AUTH_REG_DELETED string is
			// shown.
			if(m_identity.getAuthRegistry().getRegistryType().equals("localOS_auth_registry"))
			{
				String Guid = m_identity.getAuthRegistry().getRegistryURL();
				List<IManageableElement> endpoints = UsmiService.ManageableElement.getByGUID(Guid);
				if (endpoints != null && !endpoints.isEmpty()) {
					authRegName = endpoints.get(0).getProperty("DisplayName", NavLocale.current()).getDisplayValue();
				}
				else
				{
					authRegName = CredentialStringFetcher.getString("AUTH_REG_DELETED", NavLocale.current());
				}
			}
            // The value is the localized registry type, " : ", then the name chosen above, such as
            // "<type text> : <deleted text>" when no element matched the GUID.
            prop = new NavProperty(propId,
            						CredentialStringFetcher.getString(m_identity.getAuthRegistry().getRegistryType(),NavLocale.current())+ " : "+authRegName,
            					    0,
            					    this.getClass().getClassLoader(),
            					   "com.ibm.usmi.console.credential.CredentialResources");
        }
        else if (propId.equals("str_Credential_Column_Type"))
        {
            // Uses the enumerated form of NavProperty, mapping the credential type through the
            // filter and offering its possible values.
            prop = new NavProperty(propId,
            						m_filter.mapTypeToEnumValue(m_identity.getCredential().getCredentialType()),
            						m_filter.getPossibleValuesArray(),
            						this.getClass().getClassLoader(),
            						"com.ibm.usmi.console.credential.CredentialResources");
        }
        else if (propId.equals("str_Credential_Column_ConsoleUser"))
        {
        	// The value comes from isConsoleUser, which queries the registries again each time
        	// this property is requested.
        	prop = new NavProperty(propId,
								   isConsoleUser(),
								   12,
								   this.getClass().getClassLoader(),
								   "com.ibm.usmi.console.credential.CredentialResources");
        }
        
        return prop;
    }

    public boolean supportsProperties()
    {
        return false;
    }

    public INavigationHint getDefaultNavigationHint()
    	throws NavException
    {
        INavigationHint defaultHint = null;
        // The default is the first entry of getNavigationHints, that is the TABLE mapping hint; it
        // is null when hints are off.
        if(m_offerHints)
        {
	        List<INavigationHint> hints = getNavigationHints();
	        if((hints != null) && ! hints.isEmpty())
	        {
	            defaultHint = hints.get(0);
	        }
        }
        return defaultHint;
    }

    public List<INavigationHint> getNavigationHints() throws NavException
    {
    	List<INavigationHint> hints = null;

    	if (m_offerHints)
    	{
	        // A new list each call, holding one TABLE hint labeled str_Mapping_Type and keyed by
	        // the identity id.
	        hints = new ArrayList<INavigationHint>();
	        hints.add(new NavigationHint(this.getClass().getClassLoader(),
	        							 "com.ibm.usmi.console.credential.CredentialResources",
	        							 "str_Mapping_Type",
	        							 "TABLE", 
	        							 m_identity.getIdentityId()));
    	}

        return hints;
    }

    public INavCollection getCollection(INavigationHint navHint,
    		INavCollectionAttributes attributes)
        throws NavException
    {
        // The attributes are not used; the mapping collection is tied to this node and the given
        // hint.
        return new MappingCollection(this, navHint);
    }
    
}
