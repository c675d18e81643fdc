/*
 * A table row node for one managed endpoint that computes two columns, AccessState and trustState,
 * and passes every other property to the base node. AccessState uses a value pushed through
 * setAccessState when there is one. Otherwise it reads the endpoint, and when m_expPwdInterest is
 * set it may report a related access point's state instead. trustState is recomputed on every read
 * by folding the trust values of the endpoint's related access points into m_overallTrustValue and
 * mapping the result to a UsmiTrustState. The owning collection sets the flag when the node is
 * created and pushes states through the setters before firing a column change.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiTrustState;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

public class UsmiCommonTaskNavNode extends UsmiMeptNode
{

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
    
    /**
     * Zero means no override; any other value in m_accessStateOverride replaces the endpoint's
     * access state.
     */
    public static final int USE_MEP_PROPERTIES  = 0;
    
    
    // Overriding access state for ME endpoint
    private int m_accessStateOverride = USE_MEP_PROPERTIES;
    
    // 0 - implies no SAP's have been processed yet
    // 3 - Trusted
    // 4 - Untrusted
    private int m_overallTrustValue = -1;
    
    /**
     * When true, the AccessState lookup also inspects related access points, and each one's state
     * is computed with this flag passed in.
     */
    private boolean m_expPwdInterest = false;
    
    public UsmiCommonTaskNavNode(IManageableEndpoint mep)
    {
        super(mep);
    }

    /**
     * Each call does fresh lookups on the endpoint and its access points; nothing is cached except
     * the m_overallTrustValue left by a trustState read.
     */
    public INavProperty getProperty(String propertyId) throws NavException
    {
        String methodName = "getProperty";
        INavProperty prop = null;
        if (propertyId.equals("AccessState"))
        {
            // Any nonzero pushed value wins. For example, after setAccessState(-6) the column
            // shows -6 without consulting the endpoint, and setAccessState(0) restores the
            // endpoint reading.
            if (m_accessStateOverride != USE_MEP_PROPERTIES)
            {
                prop =new UsmiStatusProperty(propertyId,new UsmiAccessState(m_accessStateOverride));                
            }
            else
            {
              // get the ManageableEndpoint from the UsmiMeptNode
              IManageableEndpoint endpoint = getManageableEndpoint();
              UsmiAccessState theMEAccessState = new UsmiAccessState(endpoint);
              // Only these four endpoint values allow the access point check; any other endpoint
              // value is reported as it is.
              if (theMEAccessState.getValue() == 101 || 
                  theMEAccessState.getValue() == 100 || 
                  theMEAccessState.getValue() == 103 || 
                  theMEAccessState.getValue() == 102) {
                // Early return with the SAP state if one reports state 108
                if (m_expPwdInterest) 
                {
                  // check the related service access points
                  List<String> relationshipTypes = new ArrayList<String>(1);
                  // Selects access points related to the endpoint by accessedVia with resource
                  // type RemoteServiceAccessPoint, the same query the trust computation uses.
                  List<String> resourceTypes = new ArrayList<String>(1);
                  resourceTypes.add("RemoteServiceAccessPoint"); 
                  relationshipTypes.add("accessedVia");
                  List<IManageableComponent> saps = endpoint.getRelatedComponents(relationshipTypes, resourceTypes);
                  // A null list skips the check and falls through to the endpoint state.
                  if (saps != null)
                  {
                      for (IManageableComponent sap : saps)
                      {
                          // Access points are checked in list order and the first one at 108
                          // decides, so later ones are not read.
                          UsmiAccessState theSAPAccessState = new UsmiAccessState(sap, m_expPwdInterest);
                          if (theSAPAccessState.getValue() == 108)
                          {
                              prop = new UsmiStatusProperty(propertyId, theSAPAccessState);
                              return prop;
                          }
                      }
                  }
                }
              }
              // No early return, default behaviour
              prop =new UsmiStatusProperty(propertyId,theMEAccessState);
            }    
            
        }            
        else if (propertyId.equals("trustState"))
        {
            // get the ManageableEndpoint from the UsmiMeptNode
            IManageableEndpoint endpoint = getManageableEndpoint();

            // Reset on each read, so the result depends only on the current access points and any
            // value given to setOverallTrustValue is discarded.
            m_overallTrustValue = 0;
            UsmiTrustState theMETrustState = null;
            
            // Initialize trust state properties for the ME.
            // The ME's trust state is basically in service dependency on the access point mechanism
            // So if all access points are trusted then the ME is trusted, otherwise we need to know
            // its not trusted.
            List<String> relationshipTypes = new ArrayList<String>(1);
            List<String> resourceTypes = new ArrayList<String>(1);
            resourceTypes.add("RemoteServiceAccessPoint");
            relationshipTypes.add("accessedVia");
            List<IManageableComponent> saps = endpoint.getRelatedComponents(relationshipTypes, resourceTypes);
            if (saps != null)
            {
                for (IManageableComponent sap : saps)
                {
                    Property trustStateProperty = sap.getProperty("TrustState", NavLocale.current());
                    // A missing property counts as -1; a non-numeric value makes Integer.parseInt
                    // throw a NumberFormatException out of getProperty.
                    int trustState = (trustStateProperty != null)?Integer.parseInt(trustStateProperty.getValue()):-1;
                    switch (trustState)
                    {
                        // These values leave the running result unchanged, so an endpoint whose
                        // access points report only these ends at 0.
                        case -1:
                        case 0:
                        case 1:
                        case 2:
                           //didn't change anything
                           break;
                            
                        case 3:
                        {
                            // 3 is recorded only while nothing else has been, so once any access
                            // point has forced 4, a later 3 cannot lower it.
                            if (m_overallTrustValue == 0)
                            {
                                m_overallTrustValue = 3;
                                // 3,3 or 0,3 => 3   but if 4,3 => 4   so do nothing here
                            }
                            break;
                        }
                        
                        // Any value outside -1 to 3 forces 4 for the rest of the loop. For
                        // example, access points reporting 3, 5, 3 give 3, then 4, and 4 stays.
                        default:
                        {
                            // Unknown value for the trust property of the SAP, log and set to 4
                            m_overallTrustValue = 4;
                            if (Log.logger.isLoggable(Level.WARNING))
                            {
                                Log.logger.logp(Level.WARNING, this.getClass().getName(),
                                                methodName,
                                                "When determining the trust state of ME resource with ID: " + endpoint.getObjectID() + 
                                                " the associated SAP with ID: " + sap.getObjectID() +
                                                " has a trustState property of: " + trustState +
                                                ".  This resource cannot be trusted.");
                            }
                        }
                    }
                }
                
                if (Log.logger.isLoggable(Level.FINE))
                {
                    Log.logger.logp(Level.FINE, this.getClass().getName(),
                                    methodName,
                                    "After inspection of all access points for ME with ID: " + endpoint.getObjectID() +
                                    ", the calculated trust state:  "  + m_overallTrustValue);
                }
                
                // Maps the result: 0 gives UsmiTrustState(-1), 3 gives UsmiTrustState(0), and 4
                // gives UsmiTrustState(1).
                if (m_overallTrustValue == 0)
                {
                    theMETrustState = new UsmiTrustState(-1);
                }
                else if (m_overallTrustValue == 3)
                {
                    theMETrustState = new UsmiTrustState(0);
                }
                else //m_overallTrustValue == 4
                { 
                    if (Log.logger.isLoggable(Level.WARNING))
                    {
                        Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName,
                                        "After inspection of all access points, the trust state " + 
                                        "returned is value *NOT Trusted* for ME resource with ID: " +
                                        endpoint.getGUID());
                    }
                    theMETrustState = new UsmiTrustState(1);
                }
                
            }
            // When the related-component list is null, theMETrustState is still null here, and
            // m_overallTrustValue stays at 0.
            prop = new UsmiStatusProperty(propertyId,theMETrustState);
        }
        else 
        {
            // Every other property id is answered by the base node.
            prop = super.getProperty(propertyId);
        }
        return prop;
    }
    
    public void setAccessState(int accessState)
    {
        // Takes effect on the next AccessState read; the collection fires the column change after
        // calling this.
        m_accessStateOverride = accessState;
    }
    

    public int getOverallTrustValue()
    {
        // Holds the result of the last trustState read or the last value set, and -1 before either
        // has happened.
        return m_overallTrustValue;
    }
    
    public void setOverallTrustValue(int overallTrustValue)
    {
        this.m_overallTrustValue = overallTrustValue;
    }

    public boolean isExpPwdInterest() {
      return m_expPwdInterest;
    }

    public void setExpPwdInterest(boolean expPwdInterest) {
     this.m_expPwdInterest = expPwdInterest;
    }
       
}
