/*
 * Declares an action filter, with one compare for portlet requests and one for servlet requests.
 * FunctionFilter and PropertyFilter return false instead of throwing when the reflected accessor
 * is missing or throws.
 */
package com.ibm.usmi.console.refresh.abe;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public interface IFilter {

    public boolean compare( PortletRequest request,
                            PortletSession session,
                            String dataClass,
                            Object data );
	
	public boolean compare( HttpServletRequest request,
							HttpSession session,
							String dataClass,
							Object data );
	
    /**
     * GroupFilter returns false and ignores data, while FunctionFilter and PropertyFilter return
     * true and call an accessor on it.
     */
    public boolean usesDataObject();
    
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - (C) " + 
      "Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
}
