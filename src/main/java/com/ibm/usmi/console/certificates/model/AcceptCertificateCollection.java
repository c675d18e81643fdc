package com.ibm.usmi.console.certificates.model;

import com.ibm.director.security.Activator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.task.AcceptCertificateDialogTask;
import com.ibm.usmi.console.certificates.task.AcceptCertificateRefreshTask;
import com.ibm.usmi.console.certificates.task.AcceptCertificateViewRecordDialogTask;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTrustState;
import com.ibm.usmi.console.tasks.Log;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.IServiceCertificateAccessPoint;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.math.BigInteger;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * This class is the collection used to contain AcceptCertificateNode objects. These objects represent the 
 * various certificates we might display to the admin user for acceptance.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AcceptCertificateCollection 
	extends NavCollectionAdapter
	implements INavTableColumnConstructor
{
	// Persistence key for storing the column descriptors for this collection.
	private static final String COLUMN_PERSISTENCE_KEY = "ACCEPT_CERTIFICATE";
	
	private static final String CLASS_NAME = AcceptCertificateCollection.class.getName();
	
    /** Contains the title of an ACCEPT_CERTIFICATE for the collection view. */	
    private String m_label;

    private List<INavTableColumnDescriptor> m_columns;

    /** The class loader used for this class. */
    private ClassLoader m_loader = null;

	// Stores the certificates.
    // The key is the certificate serial number + certificate isser common name.
    // It was believed this combination of values will preclude duplication.
    private Map<String,Certificate[]> m_noDupCertificates = new HashMap<String,Certificate[]>();
    
    // Stores the Manageable Elements for each of the certificates we intend to display.  This list
    // should never have any duplicates.  If a certificate is used by multiple IManageableElement, there 
    // should be only a reference to that ME in the list...not a copy of the certificate, and not 
    // duplicate entries/references for that ME.
    // The map key is populated with the string value of the serial number + the certiifcate issuer CN.
    private Map<String,List<IManageableElement>> m_noDupCert_MEList = new HashMap<String,List<IManageableElement>>();
    
    // Stores the oldest certificate date seen for each certificate.
    // The key is the string value of the serial number + the certiifcate issuer CN.
    private Map<String,Date> m_oldestCertificateDateList = new HashMap<String,Date>();

   /** The task that refreshes the collection. */
    private AcceptCertificateRefreshTask m_acceptCertificateRefreshTask = null;
	
    /** The task that accepts certificates. */
    private AcceptCertificateDialogTask m_acceptCertificateDialogTask = null;

   /** The task that views a certificate record. */
    private AcceptCertificateViewRecordDialogTask m_viewCertificateRecordDialogTask = null;

    /** The tasks that actions can be done on. */
    private List<INavTask> m_globalTaskList = null;

    /** The current selection on the collection. */
    private INavCollectionSelection collectionSelection = null;

	/** List of manageableElements this task is associated with */
	private List<IManageableElement> m_meList = null;
	
	/** Listener for events on the manageableElement this task is associated with */
	private ManageableElementListener m_listener;
	
	/** The event listener.  When a certificate trust store event occurs, the collection
	 * is notified of the change so the table of certificates will be refreshed.
	 */
	private CertEventListener m_listener2 = null;
	IEventRouterService m_eventRouterSvc = null;
    
	/** The list of objectIds that need a management access check */
	private Set<Long> m_processing;
	
	private String m_ajaxSubmitClientId;

	// Pick up the session on this page just once.
	private PortletSession  m_session = null;

	private Map<String, List<AcceptCertificateNode>>  m_certificatesBucket =
			new HashMap<String, List<AcceptCertificateNode>> ();
	
	/**
	 * 
	 * Main constructor 
	 */
	public AcceptCertificateCollection() {
		super();
	}
	
	/**
	 * Constructor that collects the certificates of the given manageable elements.
	 * 
	 * @param meList - List of manageableElements associated with the parent task
	 */
	public AcceptCertificateCollection(String label, List<IManageableElement> meList) {
		
		final String methodName = "AcceptCertificateCollection";
		
		m_loader = getClass().getClassLoader(); // pickup the class loader for this class

		m_meList = meList;

		// Must exist before the ME listener is created, because the listener and updateAccessState
		// both synchronize on this set.
		m_processing = new HashSet<Long>();
		// Register as a listener on the manageableElements associated with this task.
		m_listener = new ManageableElementListener(meList);
		
		// Requires a current FacesContext and a component "mainBox" in the view root, so this
		// constructor can only run while a faces request is being handled. The client id and the
		// session are taken once and cached.
		m_ajaxSubmitClientId =
				PageCodeBase.findComponentInRoot("mainBox").getClientId(FacesContext.getCurrentInstance());
		m_session = ((PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest()).getPortletSession();

		Date certificateDate = null;
		// Work specific managable endpoints.
		for (int i = 0; i < m_meList.size(); i++) {
			// Every element of the list is cast to IManageableEndpoint, so the list must hold only
			// endpoints. Elements that are not ISAPManageableEndpoint are logged and skipped.
			IManageableEndpoint element = (IManageableEndpoint) m_meList.get(i);
			
			Certificate[] cert = null;
			Collection<ResourceInstance> trustApplicableSaps = new HashSet<ResourceInstance>();
			
			ISAPManageableEndpoint sapMe = null;
			if (!(element instanceof ISAPManageableEndpoint)) {
				if (Log.logger.isLoggable(Level.WARNING)) {
					Log.logger
							.logp(Level.WARNING,CLASS_NAME, methodName,
								  "The task View Certificates bound to ME resource " +
								  "with ObjectId: " + element.getObjectID() + " but " +
								   "that resource was not an instance of ISAPManageableEndpoint.  " +
								   "This is unusual, and will cause NO certificates to be " +
								   "included in the View Certificates display for that resource.");
				}
				continue;
			}

			sapMe = (ISAPManageableEndpoint)element;
			// Find sap manageableElements, we know it's an managed endpoint so attempt to cast it
			List<ResourceInstance> rsaps = sapMe.getServiceAccessPoints();
			// A null or empty SAP list means this ME contributes no certificates.
			if ((rsaps == null) || (rsaps.size() <= 0)) {
				if (Log.logger.isLoggable(Level.WARNING)) {
					Log.logger.logp(Level.WARNING,CLASS_NAME, methodName,
						"The task View Certificates bound to ME resource " +
						"with ObjectId: " + element.getObjectID() +"" +
						"but that resource did not return any access points " +
						"on the call to getServiceAccessPoints.  " +
						"This is unusual, and will cause NO certificates to be " +
						"included in the View Certificates display for that resource.");
				}
				continue;
			}

			// rsaps is a List of ResourceInstance objects. These objects represent the 
			// known SAPs to this ME. We only want to process SAPs that use Certificates
			// for security.  At this place in the code, we will check the SAP to determine
			// if it has the TrustState property.  If it does, then we add it to the list of
			// Sap ResourceInstances that is used later in the code to find the access points
			// associated with that.
			
			// Loop on all the sap manageableElements
			for (ResourceInstance rsap : rsaps) {
				
				// Is this security on the SAP object?
				Property prop = rsap.getProperty("TrustState");
				if (prop == null) {
					if (Log.logger.isLoggable(Level.INFO)) {
						Log.logger.logp(Level.FINEST, CLASS_NAME,methodName, "no truststate property for this sap {0}", new Object[]{rsap});
					}
					continue;
				}
				
				// SAP has the trust state property, but is it set?
				Integer trustState = (Integer) prop.getValueObject();
				if (trustState == null) {
					if (Log.logger.isLoggable(Level.INFO)) {
						Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "no truststate property value for this sap {0}", new Object[]{rsap});
					}
					continue;
				}
				
				// SAP has truststate property,but it is N/A.  Do not consider this SAP
				if (trustState.intValue() == 1) { // NOT_AVAILABLE
					if (Log.logger.isLoggable(Level.INFO)) {
						Log.logger.logp(
							Level.FINEST,
							CLASS_NAME, methodName,
							"trust state is not_available for this sap {0}",
							new Object[]{rsap});
					}
					continue;
				}

				// Does the SAP have the certificate date property?
				prop = rsap.getProperty("CertificateDate"); // CertificateDate
				if (prop == null) {
					if (Log.logger.isLoggable(Level.INFO)) {
						Log.logger.logp(
							Level.FINEST, CLASS_NAME,
							methodName, "No CertificateDate property for this sap {0}",
							new Object[]{rsap});
					}
					continue;
				}
				
				// Now that pre-check are good, get the date.
				Date sapDate = (Date) prop.getValueObject();
				if (sapDate == null) {
					if (Log.logger.isLoggable(Level.INFO)) {
						Log.logger.logp(
							Level.FINEST, CLASS_NAME,
							methodName, "No CertificateDate property value for this sap {0}",
							new Object[]{rsap});
					}
					continue;
				}

				// Add this SAP to the list.
				certificateDate = sapDate;
				trustApplicableSaps.add(rsap);
					
			} // for(ResourceInstance...
			
			// Obtain the Map of access points (access info as key, IServiceAccessPoint as value).
			Map<String,IServiceAccessPoint> thesaps = DefaultSAPManageableEndpoint.getAccessPointMap(sapMe, trustApplicableSaps);
			
			// Loop on all the sap manageableElements, and find the ones that are using certificates.
			for (String accessInfo : thesaps.keySet()) {
				IServiceAccessPoint sap = thesaps.get(accessInfo);

				// Check to see if it is using a certificate for security.
				if (sap instanceof IServiceCertificateAccessPoint) {
					IServiceCertificateAccessPoint scap = (IServiceCertificateAccessPoint) sap;
					cert = scap.getCerticiate(accessInfo);
				} else {
					if (Log.logger.isLoggable(Level.INFO)) {
						Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "Access point with access info: " + accessInfo + " does not appear to be an IServiceCertificateAccessPoint.");
					}
				}
				
				// A null chain means the access point does not use a certificate, so it is
				// skipped.
				if (cert == null) {
					// Probably not a certificate sap
					if (Log.logger.isLoggable(Level.INFO)) {
						Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "Access point with access info: " + accessInfo + " DOES NOT appear to be using a Certificate.");
					}
					continue;
				}
				
				// Need a single element from the list of certificates to compare.
				if (cert[0] instanceof X509Certificate) {
					X509Certificate thisRSAPsCertificate = (X509Certificate) cert[0];
					if (Log.logger.isLoggable(Level.INFO)) {
						Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "Access point with access info: " + accessInfo + " is using a certificate that IS NOT currently trusted.");
					}

					String issuerName = getCertificateIssuerCN(thisRSAPsCertificate);
					
				    // The key is the certificate serial number + certificate issuer common name.
				    String key = thisRSAPsCertificate.getSerialNumber().toString() + issuerName;
					// If a later access point reports the same key, its chain replaces the one
					// stored earlier. The ME list and the date are merged instead.
					m_noDupCertificates.put(key, cert);
					
					// This is a list of all MEs that use this certificate.
					List<IManageableElement> dup_meList = m_noDupCert_MEList.get(key);
					if (dup_meList == null) {
						dup_meList =new ArrayList<IManageableElement>();
						if (Log.logger.isLoggable(Level.INFO)) {
							Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "Up to now, no MEs have been documented as using this particular certificate.");
						}
					}
					
					// Keeps each ME only once per certificate, even when the same ME exposes the
					// certificate through several access points.
					if (!dup_meList.contains(element)) {
						if (dup_meList.add(element)) {						
							if (Log.logger.isLoggable(Level.INFO)) {
								Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "Now tracking that ME " + element.getGUID() + " is making use of this certificate.");
							}
						}
					}

					// Needed because a newly created list is not in the map yet. For an existing
					// list this just stores the same reference again.
					m_noDupCert_MEList.put(key, dup_meList);
					
					// Keeps the earliest CertificateDate seen for each key. For example, stored
					// 2012-05-01 and new 2012-03-01 replaces it, while a newer date is ignored.
					if (m_oldestCertificateDateList.containsKey(key) == true) {
						Date currentStoredDate = m_oldestCertificateDateList.get(key);
						if (currentStoredDate.after(certificateDate)) {
							m_oldestCertificateDateList.put(key, certificateDate);
						}						
					} else {
						m_oldestCertificateDateList.put(key, certificateDate);						
					}
				} else {
					// Does not appear to be an X509Certificate
					if (Log.logger.isLoggable(Level.INFO)) {
						Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "Access point with access info: " + accessInfo + " is reporting certificates, but they are not X509 certificates.");
					}
				}	
			}				
		}
		
		// At this point, we have all the certificates and we know which manageable
		// endpoints use them.  We also have the dates used for the "lastVerified" column.
        Collection c = m_noDupCertificates.values();
        Iterator itr = c.iterator();
		while (itr.hasNext()){
			Certificate[] certificateChain = null;
        	
			certificateChain = (Certificate[])itr.next();
        		
        	BigInteger serialNum = ((X509Certificate) certificateChain[0]).getSerialNumber();
        	// Have to parse issuer
    		String IssuerCN = getCertificateIssuerCN((X509Certificate) certificateChain[0]);

        	if (Log.logger.isLoggable(Level.FINER)) {
    			Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "Certificate " +
    					"with issuer: " + IssuerCN + " and serial number:  " 
						+ serialNum + " was found to exist in the certificate trust store." +
						"  I will not be included in the list of certificates to be displayed..");
    		}

    		// The key is the certificate serial number + certificate issuer common name.
    		String key = serialNum.toString() + IssuerCN;
			List<IManageableElement> dup_meList = m_noDupCert_MEList.get(key);
			// The node takes an X509Certificate array. Every element of the chain is cast here, so
			// the whole chain must hold X509 certificates, not only the first one.
			X509Certificate[] theX509Certs = new X509Certificate[certificateChain.length];
			for (int i = 0; i < certificateChain.length; i++) {
				theX509Certs[i] = (X509Certificate) certificateChain[i];
			}
			AcceptCertificateNode certificateNode = new AcceptCertificateNode(theX509Certs, dup_meList);
			// Despite the variable name, this holds the oldest date collected for the key. No date
			// is set when none was recorded.
			Date latestCertificateDate = m_oldestCertificateDateList.get(key);
			
			// Seed the node with the oldest known date for this certificate.
			if (latestCertificateDate != null) {
				certificateNode.set_lastVerifiedDate(latestCertificateDate);
			}
			// One node is added per distinct key. It carries every ME that uses the certificate.
			addNode(certificateNode);
		}

	    // The trust store listener is registered only after all nodes are added. If the router
	    // service is unavailable, trust store changes never trigger a refresh of this collection.
	    m_listener2 = new AcceptCertificateCollection.CertEventListener();
	    m_eventRouterSvc = Activator.getEventRouterService();
	    if ((m_eventRouterSvc != null) ) {
	    	m_eventRouterSvc.addListener(m_listener2);
	    }

	    this.m_label = label;

	}
	
	/**
	 * @return the m_ajaxSubmitClientId
	 */
	public String getAjaxSubmitClientId() {
		return m_ajaxSubmitClientId;
	}

	/**
	 * @return the portlet session
	 */
	public PortletSession getSession() {
		return m_session;
	}

	
/**
 * Returns the text between the first '=' and the first ',' of the issuer DN, or "notSet" if the
 * issuer principal cannot be read. The result is part of the map key, so two certificates must
 * give the same text here to be treated as one entry.
 */
public String getCertificateIssuerCN(X509Certificate theCertificate) {
		
		final String methodName = "getCertificateIssuerCN";
		
        String cn = "notSet";
        
        // Start trying to extract the alias from the DN (--> CN=alias,OU=)...
        Principal issuerName = null;
        try {
        	issuerName = theCertificate.getIssuerX500Principal();
		} catch (Exception e) {
        	if (Log.logger.isLoggable(Level.SEVERE)) {
    			Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "The call to getIssuerX500Principal threw this exception:  " + e);
        	}
			return cn;
		}
        
        // Worked example: "CN=hostA,OU=Systems,O=Org" gives startingPoint 2 and endingPoint 10, so
        // the result is "hostA". Only the first RDN is used, so for "O=Org,CN=hostA" the result is
        // "Org".
        String dn = issuerName.getName(); 
        int startingPoint = dn.indexOf("=");
        // With no '=' the start is set to 0, and because the substring begins at startingPoint +
        // 1, the first character of the DN is dropped.
        if (startingPoint == -1) {
        	// The equal sign was not found...not following structure we anticipated!
        	startingPoint = 0;        	
    		if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName,  "An equals sign was not found in the X500 Principal.  This issuer name is not following our anticipated structure...the value of starting point is reset to this value:  " + startingPoint);
    		}
        }                
        
        int endingPoint = dn.indexOf(",");
        
        // With no ',' the whole rest of the DN after the '=' is taken.
        if (endingPoint == -1) {
        	// The comma sign was not found...not following structure we anticipated!
    		endingPoint = dn.length();
        	if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.logp(Level.FINER, CLASS_NAME, methodName,  "An comma was not found in the X500 Principal.  This issuer name is not following our anticipated structure...the value of starting point is reset to this value:  " + endingPoint);                        	
        	}
        }        
        
        cn = dn.substring(startingPoint + 1, endingPoint);
        
        return cn;		
	}
	/**
	 * @return the certificates bucket
	 */
	public Map <String, List<AcceptCertificateNode> > getCertificatesBucket() {
		return m_certificatesBucket;
	}

	/**
	 * @param bucket the certificates bucket to set
	 */
	public void setCertificatesBucket( Map <String, List<AcceptCertificateNode> > bucket ) {
		this.m_certificatesBucket = bucket;
	}
	
	/**
	 * The bucket is keyed by ME GUID. When a node is shared by several MEs, this ME is only
	 * removed from the node's list. When the ME is the node's sole owner, the access state is
	 * applied and a LAST_VERIFIED change is fired.
	 */
	public void updateAccessState(IManageableElement mep, int accessState){

		final String methodName = "updateAccessState";
		
		List<AcceptCertificateNode> nodes = m_certificatesBucket.get(mep.getGUID());
		AcceptCertificateNode node = null;
        List<IManageableElement> associatedMeps = null;
		for (int i =0; i< nodes.size();i++){
			node = nodes.get(i);
			if (node != null) {
				associatedMeps = node.getAssociatedMeList();
				if (associatedMeps.size() > 1){
					associatedMeps.remove(mep);
					((AcceptCertificateNode)getNode(node.getNodeId())).setAssociatedMeList(associatedMeps); 
				} else {	
				
					if (associatedMeps.get(0).getGUID().equals(mep.getGUID())){
						// maintain list of processing managed server ids
						synchronized (m_processing) {
							// States -6 and -7 mark the ME's object id as processing. Any other
							// state clears it. The ME listener reads this set under the same lock.
							if (accessState == -6 || accessState == -7) {
								m_processing.add(mep.getObjectID());
							} else {
								m_processing.remove(mep.getObjectID());
							}
						}
						node.setAccessState(accessState);
						try {
							// Only the LAST_VERIFIED property is reported as changed for the
							// single updated node.
							List<INavNode > nodess = new ArrayList<INavNode>(1);
							List <INavProperty> props = new ArrayList <INavProperty>();
							List<List <INavProperty>> properties = new ArrayList<List <INavProperty>>();
							INavProperty prop = node.getProperty("LAST_VERIFIED");
							props.add(prop);
							nodess.add(node);
							properties.add(props);
							this.fireCollectionNodePropertiesChanged(nodess, properties);
						} catch (NavException e) {
							if (Log.logger.isLoggable(Level.SEVERE))
								Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "unexpected exception:", e);
						}
					}
				}
							
			}
		}
	}
	/**
	 * Returns the title of this collection.
	 * @return The title of this collection.
	 */
	@Override
	public String getLabel() {
		// The label given to the constructor takes precedence. The other constructors leave it
		// null, so the inherited label is used.
		if (m_label != null) {
			return m_label;
		}
		
		return super.getLabel();
	}
	
	/**
	 * Constructor for AcceptCertificateCollection.
	 * 
	 * @param navHint The navigation hint for the collection.
	 */
	public AcceptCertificateCollection(INavigationHint navHint) {
		super(navHint);
	}

	/**
	 * Constructor for AcceptCertificateCollection which takes an INavCollectionAttributes
	 * instance specifying the attributes.
	 * @param navHint The navigation hint for the collection.
	 * @param attributes The attributes.
	 */
	public AcceptCertificateCollection(INavigationHint navHint, INavCollectionAttributes attributes) {
		super(navHint, attributes);
	}

	/**
	 * This implementaion is from the INavTableColumnConstructor interface
	 * 
	 * @param byteArray - contains the ClassName of the INavTableColumnDescriptor that needs to be created
	 *                    and the data block of that object to be created
	 * @return a INavTableColumnDescriptor object represented the byteArray  
	 * 
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		
		INavTableColumnDescriptor descriptor = null;
		
		// pickup the classname that the byteArray represents
		String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
		
		// Get the name of the NavTableColumnDescriptor class.
		String theColDescriptor = NavTableColumnDescriptor.class.getName();
		
		// Only NavTableColumnDescriptor data can be rebuilt here. Any other class name yields
		// null. m_loader is set only by the label/ME list constructor and is null otherwise.
		if (className.equals(theColDescriptor) == true) {
			descriptor = new NavTableColumnDescriptor (byteArray,m_loader,"com.ibm.usmi.console.credential.CredentialResources");
		} 

		return descriptor;
	}
	
	/**
	 * Return the default values for the table column descriptors.
	 */
	@Override
	public	List<INavTableColumnDescriptor>	getDefaultTableColumnDescriptors() {
		// A new list is built on every call. This lets getAvailableTableColumnDescriptors append
		// to it without changing the defaults or m_columns.
		List<INavTableColumnDescriptor>  cols = new ArrayList<INavTableColumnDescriptor> ();
		ClassLoader		              loader = this.getClass().getClassLoader();	
		
		CredentialStringFetcher.getString("str_CertificateTrustState_Column_Name", NavLocale.current());
		cols.add(new NavTableColumnDescriptor ("trustState",  34, loader,"com.ibm.usmi.console.credential.CredentialResources"));

		cols.add(new NavTableColumnDescriptor ( "str_Certificate_Column_Serial_Number",
		    	0,loader,"com.ibm.usmi.console.credential.CredentialResources"));
		
	  	cols.add(new NavTableColumnDescriptor ( "str_Certificate_Column_IssuerDN",
	             		0,loader,"com.ibm.usmi.console.credential.CredentialResources"));
		  	
	  	cols.add(new NavTableColumnDescriptor ( "str_Certificate_Column_SubjDN",
             		0,loader,"com.ibm.usmi.console.credential.CredentialResources"));
	  	
	  	cols.add(new NavTableColumnDescriptor ( "str_Certificate_Column_NotValidAfterDate",
          	13,loader,"com.ibm.usmi.console.credential.CredentialResources"));
	  	
	  	// the last verified column
	  	cols.add(new NavTableColumnDescriptor ("LAST_VERIFIED", 34,
				loader,"com.ibm.usmi.console.credential.CredentialResources"));

	  	return cols;
	}

	/**
	 * Return all available table column descriptors.
	 */
	public	List<INavTableColumnDescriptor>	getAvailableTableColumnDescriptors() {
		// The available columns are the six defaults followed by the optional certificate columns.
		List<INavTableColumnDescriptor>  cols = getDefaultTableColumnDescriptors();
		ClassLoader		              loader = this.getClass().getClassLoader();	
		
		cols.add(new NavTableColumnDescriptor ( "str_Certificate_Column_Version",
	             		3,loader,"com.ibm.usmi.console.credential.CredentialResources"));
		  	
	  	cols.add(new NavTableColumnDescriptor ( "str_Certificate_Column_NotValidBeforeDate",
          	13,loader,"com.ibm.usmi.console.credential.CredentialResources"));
	  	
	  	cols.add(new NavTableColumnDescriptor ( "str_Certificate_Column_Signature",
             		0,loader,"com.ibm.usmi.console.credential.CredentialResources"));
	  	
	  	cols.add(new NavTableColumnDescriptor ( "str_Certificate_Column_SignatureAlgorithmName",
          	0,loader,"com.ibm.usmi.console.credential.CredentialResources"));
	  	
	  	cols.add(new NavTableColumnDescriptor ( "str_Certificate_Column_CertificateSHA1FingerPrint",
             		0,loader,"com.ibm.usmi.console.credential.CredentialResources"));
	  	
	  	cols.add(new NavTableColumnDescriptor ( "str_Certificate_Column_CertificateMD5FingerPrint",
          	0,loader,"com.ibm.usmi.console.credential.CredentialResources"));

	  	return cols;
	}
	
	/**
	 * This implementation is from the INavCollection interface
	 * 
	 * @return List of INavTableColumnDescriptors
	 */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		// Loaded lazily from persistence under COLUMN_PERSISTENCE_KEY. A null or empty stored list
		// falls back to the defaults, which are not persisted until set explicitly.
		if (m_columns == null) {
			m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
			if (m_columns == null || m_columns.size() == 0) {
				m_columns = getDefaultTableColumnDescriptors();
			}
		}
		
		return m_columns;
	}

	/**
	 * This implementation is from the INavCollection interface
	 * 
	 * @param columns - contains a list of INavTableColumnDescriptors
	 * @param notifyListeners - whether listeners are told about the change
	 */
	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
		// The new columns are persisted before they replace the cached list. Listeners are
		// notified only on request.
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
		m_columns = columns;

		if (notifyListeners) {
			this.fireCollectionColumnsChanged(m_columns);
		}
	}
	
	/** 
	 * Creates the action tasks of the collection.
	 */
	private  void createAllActionTasks() {

		// The three tasks share this collection and the CredentialResources bundle. They are
		// created once, on the first getGlobalTasks call.
		m_acceptCertificateRefreshTask = new AcceptCertificateRefreshTask(CredentialStringFetcher.getString("refresh",NavLocale.current()), 
						this);
		m_acceptCertificateDialogTask = new AcceptCertificateDialogTask(CredentialStringFetcher.getString("accept",NavLocale.current()),
						m_loader, "com.ibm.usmi.console.credential.CredentialResources", this);		
		
		m_viewCertificateRecordDialogTask = new AcceptCertificateViewRecordDialogTask(CredentialStringFetcher.getString("viewCertificateTask_title",NavLocale.current()),
						m_loader, "com.ibm.usmi.console.credential.CredentialResources", this);        
	}

	/**
	 * gets the Refresh Task of the collection
	 * @return Refresh Task
	 */
	public AcceptCertificateRefreshTask getAcceptCertificateRefreshTask() {		
		return m_acceptCertificateRefreshTask;
	}

	/**
	 * This implementation is from the INavCollection interface
	 * 
	 * @param selection - determines/applies which of the nodes, has been selected
	 *                    so that the task(s) can be properly updated to indicate what
	 *                    target(s) it could apply to.
	 * @return list of INavTasks
	 */
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
		// The selection is stored even when it is null. A null selection leaves the enabled states
		// of the tasks unchanged.
		collectionSelection = selection;

		if (m_globalTaskList == null) {
			createAllActionTasks();
			m_globalTaskList = new ArrayList<INavTask>();
			m_globalTaskList.add(m_acceptCertificateRefreshTask);
			m_globalTaskList.add(m_acceptCertificateDialogTask);
			m_globalTaskList.add(m_viewCertificateRecordDialogTask);
		}

		if (selection != null) {
		    // Targets are updated before the enabled states are computed.
		    m_acceptCertificateDialogTask.setTargets(null, selection.getNodeContext());
		    m_viewCertificateRecordDialogTask.setTargets(null, selection.getNodeContext());
		    List<INavNode> nc = selection.getNodeContext();
		    AcceptCertificateNode node = null;
		    int i = 0;
		    boolean enable = true;
		    if (!nc.isEmpty()) {
		    	for (i=0; i<nc.size(); i++) {
		    		node = (AcceptCertificateNode)nc.get(i);
		    		// Accept stays enabled only if every selected certificate is not yet past its
		    		// not-valid-after date and has a trust state value of 11. Setting i to the
		    		// size ends the loop at the first failing node.
		    		if (node.getCertificateNotValidAfterDate().before(new Date()) || (new UsmiTrustState(node.getCertificate())).getValue() != 11) {
		    			enable = false;
		    			i = nc.size();
		    		}
		    	}
		    	m_acceptCertificateDialogTask.setEnabled(enable);
			    // Viewing a record is allowed for exactly one selected node. An empty selection
			    // disables both tasks.
			    if (nc.size() > 1) {
			    	m_viewCertificateRecordDialogTask.setEnabled(false);
				} else {
					m_viewCertificateRecordDialogTask.setEnabled(true);
				}
		    } else {
		    	m_acceptCertificateDialogTask.setEnabled(false);
		    	m_viewCertificateRecordDialogTask.setEnabled(false);
		    }
		}
		
		return m_globalTaskList;
	}

	/**
	 * gets the current selection of the collection
	 * @return current collection selection
	 */
	public INavCollectionSelection getCollectionSelection() {
		return collectionSelection;
	}

	public void setCollectionSelection(INavCollectionSelection sel) {
		collectionSelection = sel;
	}
	
	/**
	 * gets the MEList of the collection
	 * @return MEList of the collection
	 */
	public List<IManageableElement> getMeList() {
		return m_meList;
    }

	public void setMeList(List<IManageableElement> list) {
		m_meList = list;
    }

	/**
	 * @see com.ibm.usmi.console.navigator.model.NavCollectionAdapter#destroy()
	 */
	@Override
	public void destroy() throws NavException {
		// The cached columns are cleared so the next getTableColumnDescriptors call reloads them.
		if (m_columns != null) {
			m_columns.clear();
			m_columns = null;
		}
		
		if (m_listener != null) {
			m_listener.destroy();
			m_listener = null;
		}

	    // The router listener is removed before the router reference is dropped. Otherwise, after
	    // destroy, trust store events would still reach this collection.
	    if (m_eventRouterSvc != null) {
	    	m_eventRouterSvc.removeListener(m_listener2);	    	
	    	m_eventRouterSvc = null;
	    }
	    
	    if (m_listener2 != null) {
	    	m_listener2.destroy();
	    	m_listener2 = null;
	    }
	    super.destroy();
	}
	
	// ============================ IManageableElementListener ============================

	/** listener for ME of interest to this collection */
	private class ManageableElementListener
		implements IManageableElementListener
	{
		public ManageableElementListener(List<IManageableElement> meList)
		{
			// One criteria entry is added per ME, by GUID and resource type, so only notifications
			// for these MEs are delivered.
			ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
			for (IManageableElement me : meList)
            {
				criteria.addResourceListCriteria(new ResourceListCriteria(me.getGUID(), me.getResourceType()));
            }
			UsmiService.ManageableElement.registerNotificationListener(this, criteria);
		}
		
		public void manageableElementCreated(ManageableElementEvent arg0)
		{
		}
		
		public void manageableElementDeleted(ManageableElementEvent arg0)
		{
		}

		public void manageableElementPropertiesChanged(ManageableElementEvent event) {
			final String methodName = "manageableElementPropertiesChanged";

			IManageableElement me = (IManageableElement)event.getSource();
			if (Log.logger.isLoggable(Level.FINE)) 
			{
				Log.logger.logp(
					Level.FINE,
					CLASS_NAME, methodName,
					"********** properties changed for: oid=" + me.getObjectID()
					+ " type=" + me.getResourceType()
					+ " collection=" + getLabel());
				
				String[] propIds = event.getChangedPropertyNames();
				int index = 0;
				for (String propId : propIds)
				{
					Log.logger.logp(Level.FINE,CLASS_NAME, methodName,"     ********** propertyId[" + index + "]=" + propId);
					index++;
				}
			}

			boolean updateProperties = false;
			for (String propId : event.getChangedPropertyNames()) 
			{
				// check for a displayname change (propId = DisplayName)
				if (propId.equals("DisplayName")) {
					updateProperties = true;
				}
				// check for any SAP property change
				else if (UsmiAccessState.isInvolvedInAccessState(propId)) {					
					// Ignore properties that signal no relevant state change
					synchronized (m_processing)	{
						if ( !m_processing.contains( me.getObjectID() ) ) {
							updateProperties = true;
						}
					}
				}
			}
		}

		public void destroy()
		{
			// Must be called from the collection's destroy so the registration made in the
			// constructor is released.
			UsmiService.ManageableElement.unregisterNotificationListener(this);
		}
	}
	
	// ============================ IEventListener ============================

	 class CertEventListener implements IEventListener {

		/**
		 * This event listener receives the event from the event javabeans.
		 */
		public CertEventListener(){
		}
		
		/**
		 * Any missing field is replaced with "notSet" and the event is then ignored as a whole.
		 * The category is padded to two entries so that indexes 0 and 1 can be read below.
		 */
		public void receiveEvent(IEvent event) {
			
			final String methodName = "receiveEvent";
			
	    	try {
	        	
	        	boolean badEventInput = false;
	        	
	        	String compType = event.getComponentType();
	        	if (compType == null) {
	        		// Component type is null..
            		if (Log.logger.isLoggable(Level.INFO)) {
                		Log.logger.logp(Level.INFO, getClass().getName(), methodName, "Received event:  but component type is null...will not be able to fully process this event.");                        	
            		}
            		compType = "notSet";
            		badEventInput = true;
            	} else {
            		if (Log.logger.isLoggable(Level.FINER)) {
                		Log.logger.logp(Level.FINER, getClass().getName(), methodName, "Received event:  and the component type for the event is: " + compType);                        	
            		}        		
            	}
	        	
	        	String[] compCat = event.getComponentCategory();
	        	if (compCat == null) {
	            	// component category is null
            		if (Log.logger.isLoggable(Level.INFO)) {
                		Log.logger.logp(Level.INFO, getClass().getName(), methodName, "Received event:  but component category is null...will not be able to fully process this event.");                        	
            		}
            		compCat = new String[2];
            		compCat[0] = "notSet";
            		compCat[1] = "notSet";
            		badEventInput = true;
            	} else {
            		// An empty category, or one with a single entry, is padded to two entries. A
            		// null first entry becomes "notSet".
            		if (compCat.length == 0) {
                    	// component category is an array of length zero!!!
                		String[] compCat2 = new String[2];
                		compCat2[0] = "notSet";
                		compCat2[1] = "notSet";
                		compCat = compCat2;
                		badEventInput = true;
            		} else if (compCat.length == 1) {
                    	// component category is an array of length ONE ...we are anticipating two elements!!!
                		String[] compCat2 = new String[2];
                		if (compCat[0] != null) {
                    		compCat2[0] = compCat[0];
                		} else {
                			compCat2[0] = "notSet";
                		}                   			
                		compCat2[1] = "notSet";
                		compCat = compCat2;
                		badEventInput = true;
            		}
            		
            		// Null entries inside a category of any length are replaced, and the event is
            		// marked bad.
            		for (int i = 0; i < compCat.length; i++) {
                		if (compCat[i] == null) {
                    		if (Log.logger.isLoggable(Level.INFO)) {
                        		Log.logger.logp(Level.INFO, getClass().getName(), methodName, "Received event:  but component category at position: " + i + " is null...will not be able to fully process this event.");                        	
                    		}                           		
                    		compCat[i] = "notSet";
                    		badEventInput = true;
                		} else {
                    		if (Log.logger.isLoggable(Level.FINER)) {
                        		Log.logger.logp(Level.FINER, getClass().getName(), methodName, "... and the component category for the event at position " + i + " is: " + compCat[i]);                        	
                    		}                        	
                		}                    		
            		}
            	}

	        	String condType = event.getConditionType();
	        	if (condType == null) {
	        		// condition type is null..
            		if (Log.logger.isLoggable(Level.INFO)) {
                		Log.logger.logp(Level.INFO, getClass().getName(), methodName, "Received event:  but condition type is null...will not be able to fully process this event.");                        	
            		}
            		condType = "notSet";
            		badEventInput = true;
            	} else {
            		if (Log.logger.isLoggable(Level.FINER)) {
                		Log.logger.logp(Level.FINER, getClass().getName(), methodName, "the condition type is: " + condType);                        	
            		}        		
            	}
	        	
	        	String eventValue = event.getConditionValue();
	        	if (eventValue == null) {
	        		// event value is null..
            		if (Log.logger.isLoggable(Level.INFO)) {
                		Log.logger.logp(Level.INFO, getClass().getName(), methodName, "Received event:  but event value is null...will not be able to fully process this event.");                        	
            		}
            		eventValue = "notSet";
            		badEventInput = true;
            	} else {
            		if (Log.logger.isLoggable(Level.FINER)) {
                		Log.logger.logp(Level.FINER, getClass().getName(), methodName, "the event value is: " + eventValue);                        	
            		}        		
            	}
	        		        	
	        	if (badEventInput == true) {
            		if (Log.logger.isLoggable(Level.INFO)) {
                		Log.logger.logp(Level.INFO, getClass().getName(), methodName, "The event received does not appear to relate to certificate management (see previous messages).  This event will be ignored.");                        	
            		}
            		return;
	        	}
	        	
	        	// This is a security event being reported...investigate!
	        	if ( (compType.equals("Security") == true) && (compCat[0].equals("IBMSystemsDirectorProgram") == true) &&  
	        			(compCat[1].equals("Audit") == true) && (condType.equals("Certificate") == true) ) {
	        		// The event reports the alias and store of the event.  We are interested in trust 
	        		// store events.  We can find the alias at substitution variable 0 and store at sub var 1.
	        		String eventStore = "";
	        		String eventAlias = "";
	        		List<String> substitutionVariables = event.getTextSubstitutionVariables();
	        		if (substitutionVariables == null) {
	        			// The substitution values are null!!!
	        			if (Log.logger.isLoggable(Level.SEVERE)) {
	                		Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Unexpected situation....We received a certificate event that contains a null value for the substitution variables...unable to process this event.");     		        				
	        			}
	        			return;
	        		}
	        		
	        		// At least two substitution variables are required: index 0 holds the alias
	        		// and index 1 holds the store. Events with fewer are logged and dropped.
	        		if (substitutionVariables.size() < 2) {
	        			// There is not second substitution variable.  We expection two...at least!
	        			if (Log.logger.isLoggable(Level.SEVERE)) {
	                		Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Unexpected situation....We received an event that contains " + substitutionVariables.size() + " substitution variables, but we require two...unable to process this event.");     		        				
	        			}
	        			return;	        			
	        		}
	        		
	        		// At this point, we have two substitution vars, but we only care about 0 and 1.
	        		eventAlias = substitutionVariables.get(0);
	        		
	        		if (Log.logger.isLoggable(Level.FINER)) {
                		Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "the alias of the event from the substitution variables is: " + eventAlias);                        	
            		}       		
	        		
	        		eventStore = substitutionVariables.get(1);
	        		if (Log.logger.isLoggable(Level.FINER)) {
                		Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "the certificate store for the event from the substitution variables is: " + eventStore);                        	
            		}       		
	        		
	        		// Only changes to the "trust" store refresh the collection. The alias is only
	        		// logged.
	        		if (eventStore.equals("trust")) {
	        			// The trust store changed, refresh the collection.
	               	    AcceptCertificateCollection.this.fireCollectionChanged();
	        		}
	        	} else {
	        		// This event is not security ...that we care about.
	        		if (Log.logger.isLoggable(Level.FINER)) {
	                	Log.logger.logp(Level.FINER, getClass().getName(), methodName, "The event received does not appear to relate to certificate management.  This event will be ignored.");
	            	}
	        	}
	             		
	             
	        }
	         catch (Exception e) {
	        	// Every exception is caught and logged here, so a failure in handling one event
	        	// does not propagate to the event router.
	        	if (Log.logger.isLoggable(Level.SEVERE)) {
                	Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Unexpected error occurred trying to handle event.  The exception is:  " + e.getLocalizedMessage());
            	}				
			}
		}
		
		public void receivePublishEventType(IEventType arg0) {
			return;
		}

		public void receivePublishList(Vector arg0) {
			return;
		}

		public void receiveUnpublishEventType(IEventType arg0) {
			return;
		}

		public void destroy() {
		}

	}	

}
