package com.ibm.usmi.console.certificates.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.model.AcceptCertificateCollection;
import com.ibm.usmi.console.certificates.model.AcceptCertificateNode;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionListener;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

/**
 * Verify Trust task for the certificate collection. It queries every managed element associated
 * with any certificate node and writes each result back to the collection as an access state. It
 * registers as a collection listener but ignores every collection event.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2011, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class AcceptCertificateRefreshTask extends NavTaskAdapter implements IExtendedDiscoveryStatusListener,
                                                                             INavCollectionListener {

    /**
     * Collection that this task is associated with.
     */
    private AcceptCertificateCollection m_collection = null;

    /**
     * Flag indicating whether the verify button is disabled (true) or enabled
     * (false).
     */
    private boolean m_verifyDisabled;

    /**
     * Map of managed endpoint GUID to managed endpoint objects.
     */
    private Map<String, IManageableEndpoint> m_verifying;

    /**
     * A trust state can be verified using a LightQuery. Use this flag to see
     * if LightQuery is currently disabled.
     */
    private boolean m_lightQueryDisabled;

    /**
     * LightQuery option for verifying Trust State.
     */
    private boolean m_lightQuery;
    
    /**
     * rsap list
     */
    private List<X509Certificate> m_rsapCertificateList = null;
    
    /**
     * rsap associated certificates list
     */
    private List<INavNode> m_allCertificateNodeList = null;
    
    /**
     * associated me list
     */
    private List<IManageableElement> m_meList = null;


	/**
	 * Managed-element GUID to the certificate nodes associated with that element, filled by
	 * getAllAssociatedMeList. The collection receives this same map instance, so both see the same
	 * contents.
	 */
	private Map<String,List<AcceptCertificateNode>> m_certificatesBucket = new HashMap<String,List<AcceptCertificateNode>>();
    
    /**
     * Certificate node to the elements the node reports. A node listed twice keeps only the last
     * list put.
     */
    private Map<AcceptCertificateNode, List<IManageableElement>> m_certMeBucket = new HashMap<AcceptCertificateNode, List<IManageableElement>>();
	
    /**
     * Constructor for AcceptCertificateRefreshTask
     * @param id
     * @param collection
     */
    public AcceptCertificateRefreshTask(String id, AcceptCertificateCollection collection) {
        super(id);
        
        m_collection = collection;
        m_collection.addCollectionListener(this);
        // The node list must be read before the two helpers below, which both iterate it. m_meList
        // must be built before setLightQueryDefaults, which iterates it.
        m_allCertificateNodeList = m_collection.getAllNodes();
        m_rsapCertificateList = getAllRsapCertificates();
        m_meList = getAllAssociatedMeList();
        // Passes the map that getAllAssociatedMeList has just filled. A later
        // setCertificatesBucket call replaces only this task's field, not the collection's
        // reference.
        m_collection.setCertificatesBucket(m_certificatesBucket);
        setLightQueryDefaults();
        // Set up data structures for tracking discovery work.
        m_verifying = Collections.synchronizedMap(new HashMap<String, IManageableEndpoint>());
    }

    /**
     * get all Associated deduplicated managed elements
     * @return
     */
    private List<IManageableElement> getAllAssociatedMeList() {
    	List<IManageableElement> retval = new ArrayList<IManageableElement>();
    	
    	List<IManageableElement> associatedList = null;
    	List<AcceptCertificateNode> associatedCertsNodes = null;
    	
    	// Every node must be an AcceptCertificateNode, or the casts fail. Example: node A with
    	// elements x and y, and node B with y, give the list [x, y] and the buckets x -> [A], y ->
    	// [A, B].
    	for (INavNode node : m_allCertificateNodeList){
    		associatedList = ((AcceptCertificateNode)node).getAssociatedMeList();
    		m_certMeBucket.put((AcceptCertificateNode)node, associatedList);
    		for (IManageableElement me : associatedList){
        		// List.contains compares with equals, so elements are deduplicated by equals, not
        		// by GUID. The cost grows with the square of the element count.
        		if (!(retval.contains(me))){
        			retval.add(me);
        		}
        		// Buckets are keyed by GUID. An element listed twice by one node adds that node
        		// twice to its bucket.
        		if (m_certificatesBucket.containsKey(me.getGUID())) {
        			List<AcceptCertificateNode> temp = m_certificatesBucket.get(me.getGUID());
        			temp.add((AcceptCertificateNode)node);
        		} else {
        			List<AcceptCertificateNode> temp = new ArrayList<AcceptCertificateNode>();
        			temp.add((AcceptCertificateNode)node); 
        			m_certificatesBucket.put(me.getGUID(), temp);
        		}
        	}
    	}
    	
    	return retval;
    }
    
    /**
     * get all rsap certificates list
     * @return
     */
    private List<X509Certificate> getAllRsapCertificates() {
    	List<X509Certificate> retval = new ArrayList<X509Certificate>();

    	// One certificate per node, in node order; nothing is deduplicated or filtered.
    	for (INavNode node : m_allCertificateNodeList){
    		retval.add(((AcceptCertificateNode)node).getRsapCertificate());
    	}
    	return retval;
    }
    
	/**
	 * @return the m_certificatesBucket
	 */
	public Map<String,List<AcceptCertificateNode>> getCertificatesBucket() {
		return m_certificatesBucket;
	}

	/**
	 * @param bucket the m_certificatesBucket to set
	 */
	public void setCertificatesBucket(
			Map<String,List<AcceptCertificateNode>> bucket) {
		this.m_certificatesBucket = bucket;
	}

    /**
     * Set up whether or not we can allow light queries.
     */
    public void setLightQueryDefaults() {

        // Verify is initially enabled
        m_verifyDisabled = false;
        setEnabled(true);

        // Light Query default values and initial choice
        m_lightQueryDisabled = false;

        // Use LightQuery to save time on trust state verification if we can. If
        // it is disabled, set to normal query.
        m_lightQuery = true;

        // Do not enable light query if any of the EPs is not accessible or
        // offline
        for (IManageableElement me : m_meList) {
            // Every element must be an endpoint with an IsQueryable property holding a Boolean. A
            // missing property or a null value fails at the unboxing below. With no elements the
            // loop does nothing and light query stays on.
            IManageableEndpoint mep = (IManageableEndpoint) me;

            // Look at Queryable property to determine IDG versus legacy agent
            // type queries
            Property queryProp = mep.getProperty("IsQueryable", NavLocale.current()); //$NON-NLS-1$
            Boolean queryable = (Boolean) queryProp.getValueObject();

            // All candidates for querying must be online and have some degree
            // of user access.
            UsmiAccessState accessState = new UsmiAccessState(mep);
            // Light query survives only if every endpoint is queryable, not NoAccess and online.
            // The first endpoint that fails turns it off and disables the choice, and the rest are
            // not examined.
            if (queryable && (!accessState.isNoAccess()) && (accessState.isOnline())) {
                // ok, still able to do lightquery
            }
            else {
                m_lightQuery = false;
                m_lightQueryDisabled = true;
                break;
            }
        }
    }

    /**
     * @return m_verifyDisabled
     */
    public boolean isVerifyButtonDisabled() {
        return m_verifyDisabled;
    }

    /**
     * @return m_lightQueryDisabled
     */
    public boolean isLightQueryDisabled() {
        return m_lightQueryDisabled;
    }

    /**
     * @return m_lightQuery
     */
    public boolean isLightQuery() {
        return m_lightQuery;
    }

    /**
     * @param lightQuery
     *            - new value of lightQuery
     */
    public void setLightQuery(boolean lightQuery) {
        m_lightQuery = lightQuery;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavElement#getUIWeight()
     */
    public int getUIWeight() {
        return 75;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.NavTaskAdapter#run(java.util.Map)
     */
    @Override
    public void run(Map map) throws NavException {
        // While any endpoint is still pending, a new run only clears messages and keeps the button
        // disabled; no queries are repeated. With no elements nothing is queried, so nothing here
        // sets m_verifyDisabled back to false.
        super.run(map);

        // Get rid of any previously displayed popup error messages
        ErrorMessageHelper.removeAllMessages(m_collection.getSession());

        // Disable the Verify Trust button
        m_verifyDisabled = true;
        
        // Kick off the discovery if one isn't already active.
        if (m_verifying.size() == 0) {
        	// Empty existing verify data
        	m_verifying.clear();
        	
            // Set up for discovery.
            for (IManageableElement me : m_meList) {
                // Set the endpoints current discovery status to "Verifying"
                IManageableEndpoint mep = (IManageableEndpoint) me;
                // All endpoints are registered before any query starts. A completion that arrives
                // while the second loop is still running therefore cannot drain the map to zero
                // early and re-enable the button. Endpoints sharing a GUID keep one entry, and the
                // extra completion then finds no entry and is ignored.
                m_verifying.put(mep.getGUID(), mep);
                // -7 is the same code that translateAccessState gives for statuses -1 and 2, so
                // those results leave the endpoint in this state.
                m_collection.updateAccessState(mep, -7);
            }
            // Kick off the discovery queries
            for (IManageableElement me : m_meList) {

                IManageableEndpoint mep = (IManageableEndpoint) me;

                // Use either a LightQuery or normal query based on the user's
                // choice. LightQuery might be disabled if the mix of endpoints
                // does not allow it.
                if (m_lightQuery) {

                    // Query mode 2 when light query is chosen, 1 otherwise. The GUID passed here
                    // is the key that discoveryComplete looks up in m_verifying.
                    mep.query(2, mep.getGUID(), this);
                }
                else {
                    mep.query(1, mep.getGUID(), this);
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.resource.collection.IDiscoveryStatusListener#discoveryComplete(java.lang.String, com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus)
     */
    public void discoveryComplete(String guid, ResourceCollectionStatus status) {

        final String methodName = "discoveryComplete"; //$NON-NLS-1$

        // Complete the current task before trying to do updates to the console
        Map<String, IManageableEndpoint> verifying = m_verifying;
        if (verifying != null && verifying.size() > 0) {

            // Update the access state for the target based on result of
            // discovery
            int result = status.getOverallStatus();
            // A GUID not in the map, such as a repeat or late completion, yields null and is only
            // logged.
            IManageableEndpoint mep = verifying.get(guid);

            // Display the status if logging is on
            if (com.ibm.usmi.console.tasks.Log.logger.isLoggable(Level.FINE)) {
                if (mep != null) {
                    String name = null;
                    Property nameProp = mep.getProperty("DisplayName", Locale.getDefault()); //$NON-NLS-1$
                    if (nameProp != null) {
                        name = nameProp.getDisplayValue();
                        // A null display value is logged as an empty name. A missing DisplayName
                        // property leaves name null.
                        if (name == null) {
                            name = ""; //$NON-NLS-1$
                        }
                    }
                    com.ibm.usmi.console.tasks.Log.logger.logp(Level.FINE, this.getClass().getName(), methodName,
                            "guid=" + guid + "  name=" + name + "  result=" + result); //$NON-NLS-1$ //$NON-NLS-2$
                }
                else {
                    com.ibm.usmi.console.tasks.Log.logger.logp(Level.FINE, this.getClass().getName(), methodName,
                            "guid=" + guid + "  result=" + result); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }

            // Use the results only if we can locate the corresponding
            // IManageableEndpoint object in our map of original elements.
            if (mep != null) {

                // Removing before the size check makes the last completion the one that sees zero.
                // Each call on the synchronized map is locked on its own, so get, remove and size
                // here are separate steps.
                verifying.remove(mep.getGUID());
                m_collection.updateAccessState(mep, translateAccessState(result));

                // If this is the last one, end the discovery and re-enable the
                // verify button.
                if (verifying.size() == 0) {
                    // Only the final completion re-enables Verify and refreshes the container, so
                    // the button redraws.
                    m_verifyDisabled = false;
                    // All discovery operations are complete. Refresh the
                    // collection to redraw the button so that it is no longer
                    // grayed out.
                    UsmcUIUtils.dynamicRefreshContainer(m_collection.getSession(), m_collection.getAjaxSubmitClientId());
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.NavBaseElement#destroyUIComponent(java.lang.Object)
     */
    @Override
    public void destroyUIComponent(Object component) {

        // Clears only this task's own list, built in getAllAssociatedMeList. Afterwards m_meList
        // and m_verifying are null, so run must not be called on this task again; a late
        // discoveryComplete is ignored.
        if (m_meList != null) {
            m_meList.clear();
            m_meList = null;
        }

        if (m_verifying != null) {
            m_verifying.clear();
            m_verifying = null;
        }
        super.destroyUIComponent(component);
    }

    /**
     * Translate a discovery status code into the access state code used by
     * the collection.
     * 
     * @param state
     * @return int
     *         Corresponding access state, 0 for unknown status codes.
     */
    private int translateAccessState(int state) {
        // Unknown status codes map to 0, the same as 5 and 6. Example: status 4 gives 107, status
        // 10 gives -1.
        int accessState = 0;

        switch (state) {
        case -1:
        case 2:
            accessState = -7;
            break;
        case 1:
            accessState = -8;
            break;
        case 3:
        case 10:
            accessState = -1;
            break;
        case 4:
            accessState = 107;
            break;
        case 5:
        case 6:
            accessState = 0;
            break;
        case 7:
            accessState = -4;
            break;
        case 8:
            accessState = -5;
            break;
        case 9:
            accessState = -2;
            break;
        case 11:
            accessState = -3;
            break;
        default:
            break;
        }

        return accessState;
    }

    /* (non-Javadoc)
     * @see com.ibm.sysmgmt.resource.collection.IDiscoveryStatusListener#discoveryProgressUpdate(java.lang.String, com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus)
     */
    public void discoveryProgressUpdate(String id, ResourceCollectionStatus status) {}

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollectionListener#collectionChanged(com.ibm.usmi.console.navigator.model.INavCollection)
     */
    public void collectionChanged(INavCollection collection) {}

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollectionListener#collectionColumnsChanged(com.ibm.usmi.console.navigator.model.INavCollection, java.util.List)
     */
    public void collectionColumnsChanged(INavCollection collection, List<INavTableColumnDescriptor> columns) {}

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollectionListener#collectionLabelChanged(com.ibm.usmi.console.navigator.model.INavCollection)
     */
    public void collectionLabelChanged(INavCollection collection) {}

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollectionListener#collectionLinkChanged(int, com.ibm.usmi.console.navigator.model.INavCollection, com.ibm.usmi.console.navigator.model.INavLink, java.util.List)
     */
    public void collectionLinkChanged(int relationship, INavCollection collection, INavLink link, List<INavRelationship> nodes) {}

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollectionListener#collectionLinksAdded(com.ibm.usmi.console.navigator.model.INavCollection, java.util.List)
     */
    public void collectionLinksAdded(INavCollection collection, List<INavLink> links) {}

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollectionListener#collectionLinksRemoved(com.ibm.usmi.console.navigator.model.INavCollection, java.util.List)
     */
    public void collectionLinksRemoved(INavCollection collection, List<INavLink> links) {}

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollectionListener#collectionNodePropertiesChanged(com.ibm.usmi.console.navigator.model.INavCollection, java.util.List, java.util.List)
     */
    public void collectionNodePropertiesChanged(INavCollection collection, List<INavNode> changedNodes,
                                                List<List<INavProperty>> changedProperties) {}

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollectionListener#collectionNodeStatusChanged(com.ibm.usmi.console.navigator.model.INavCollection, com.ibm.usmi.console.navigator.model.INavNode, com.ibm.usmi.console.navigator.model.INavStatus)
     */
    public void collectionNodeStatusChanged(INavCollection collection, INavNode node, INavStatus nodeStatus) {}

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollectionListener#collectionNodesAdded(com.ibm.usmi.console.navigator.model.INavCollection, java.util.List)
     */
    public void collectionNodesAdded(INavCollection collection, List<INavNode> nodes) {}

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollectionListener#collectionNodesRemoved(com.ibm.usmi.console.navigator.model.INavCollection, java.util.List)
     */
    public void collectionNodesRemoved(INavCollection collection, List<INavNode> nodes) {}

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavCollectionListener#collectionNodeStyleChanged(com.ibm.usmi.console.navigator.model.INavCollection, com.ibm.usmi.console.navigator.model.INavNode, com.ibm.usmi.console.navigator.model.INavNodeStyle)
     */
    public void collectionNodeStyleChanged(INavCollection collection, INavNode node, INavNodeStyle style) {}
}
