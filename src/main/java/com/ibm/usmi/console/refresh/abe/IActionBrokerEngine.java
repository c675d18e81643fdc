/*
 * Declares the engine that stores user actions, reports how many it holds and returns the actions
 * that apply to a request, with each lookup offered in a portlet form and a servlet form.
 * Implementers must also meet the XML SAX parser contract it extends.
 */
package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.IXmlSaxParser;

import java.util.List;
import java.util.Set;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public interface IActionBrokerEngine 
		extends IXmlSaxParser 
{
    public void clear();
    
    public int numberOfUserActions();

    public int numberOfActionFilters();
    	
    public int numberOfUserActionsNoObj();

    public boolean containsAction( String actionName );
    
    public Set getAllTaskReferences();
    
    public UserAction getAction( String actionName );
    
    public List getActions( PortletRequest request,
                            PortletSession session,
                            Object data );
    
    public List getActions( HttpServletRequest request,
    					HttpSession session,
                    	Object data );

    /**
     * This pair adds a user action name to the request, session and data arguments of the shorter
     * overloads.
     */
    public List getActions( PortletRequest request,
                            PortletSession session,
                            String userAction,
                            Object data );

    public List getActions( HttpServletRequest request,
                        HttpSession session,
                        String userAction,
                        Object data );

	public List getActions( PortletRequest request,
					PortletSession session );
	
	public List getActions( HttpServletRequest request,
					HttpSession session );
	
}
