package com.ibm.usmi.kernel.dataexport.exporter.dis;

import com.ibm.dl.production.IDMLAttribute;
import com.ibm.dl.schema.cdm.AIDML_ModelObject;
import com.ibm.dl.schema.cdm.Version;
import com.ibm.dl.schema.cdm.sys.IDML_ComputerSystem;
import com.ibm.dl.schema.cdm.sys.IDML_OperatingSystem;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.dataintegration.DataIntegrationServices;
import com.ibm.tivoli.namereconciliation.guid.Guid;
import com.ibm.usmi.kernel.dataexport.Log;
import com.ibm.usmi.kernel.dataexport.mapper.cdm.ModelObjectFactory;
import com.ibm.usmi.kernel.dataexport.mapper.cdm.USMiManagementSoftwareSystem;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.externallaunch.helper.ExternalLaunchDatabaseConnections;
import com.ibm.usmi.kernel.externallaunch.helper.ExternalLaunchRegistrationHelper;
import com.ibm.usmi.kernel.externallaunch.helper.IExternalLaunchPrefsListener;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;

/**
 * Implements an Exporter to DIS that is responsible for publishing the
 * endpoint and guest data to the IBM Data Integration Service.   
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DISExporter implements
        IExternalLaunchPrefsListener,
        IManageableElementListener {
    
    private final static String CLASS_NAME = DISExporter.class.getName();

    private static final String[] CATEGORY_DATA_EXPORT =
        {"Director", "DataExport"};
    
    private static final String COMPONENT_TYPE_DATA_EXPORT_SUCCESS =
        "DataExportSuccess";
    private static final String COMPONENT_TYPE_DATA_EXPORT_FAILURE =
        "DataExportFailure";
    private static final String NLS_BUNDLE =
        "com.ibm.usmi.kernel.dataexport.exporter.dis.DataExportResources"; //$NON-NLS-1$
    

    /** The singleton instance of the endpoint exporter. */
    private static DISExporter s_instance;
    
    private DataIntegrationServices m_dis;
    private Connection m_connection;
    private boolean m_isConnectedToDis;
    private boolean m_registered;
    private ResourceCollectionCriteria m_criteria;
    private List<IManageableElement> m_newMEs;
    private Thread m_publisherThread;
    private Guid m_mssGuid;
    private long m_localOID;
    private DISLocalStartupListener m_startupListener;
    
    
    /**
     * The purpose of this method is to get the instance of the Endpoint
     * DIS Exporter
     * 
     * @return The singleton DIS exporter object
     */
    public static DISExporter getInstance() {
        // The constructor runs inside this lock and connects to DIS, so the first caller may block
        // for the whole connection attempt.
        synchronized (DISExporter.class) {
            if (s_instance == null) {
                s_instance = new DISExporter();
            }
        }
        return s_instance;
    }
    
    /**
     * The purpose of this private constructor is to create the internal state
     * of the DIS exporter.  To ensure that this object is a singleton, only
     * the {@link #getInstance()} method can create this object.  This
     * constructor will register this class as a listener for ManageableElement
     * events and initialize the connection to DIS.  
     */
    private DISExporter() {
        
        final String METHOD_NAME = "<init>";
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }
        
        // Both listeners are registered before DIS is initialized. Events that arrive in between
        // see m_isConnectedToDis false.
        ExternalLaunchRegistrationHelper.getInstance().getPreferences()
                .addExtLaunchPrefsListener(this);
        
        USMSManageableElementService.getInstance()
            .registerNotificationListener(this, getExportCriteria());
        
        boolean initialized = initializeDis();
        
        if (initialized) {
            registerWithDis();
        }
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);
        }
    }
    
    /**
     * The purpose of this method is to initialize the starts up of DIS.  We get
     * the connection and we intialize the DIS object.  We will not register 
     * with DIS in this method.  The method will return true if successful the
     * connection to DIS was made successfully and false if it was not.
     * 
     * @return true if successful and false if not
     */
    private boolean initializeDis() {
        final String METHOD_NAME = "initializeDis";
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }
        
        boolean initSucceeded = false;
        
        // =====================================================================
        // We will need to get the database connection that can be used to get
        // access to DIS
        // =====================================================================
        ExternalLaunchDatabaseConnections conns =
            new ExternalLaunchDatabaseConnections();
        try {
            // Any failure leaves m_connection null (the constructor starts with null and shutdown
            // clears it), which makes the initialization below report false.
            m_connection = conns.getConnection("DIS");
        } catch (Throwable t) {
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                    "Exception caught getting connections", t);
            }
        }
        
        
        // =====================================================================
        // Now that we have a connection to the database, we can initialize the
        // DIS object
        // =====================================================================
        if (m_connection != null) {
            try {
                m_dis = new DataIntegrationServices();
                m_dis.init(m_connection, null, null, null, null);
                initSucceeded = true;
            } catch (Throwable t) {
                if (Log.logger.isLoggable(Level.SEVERE)) {
                    Log.logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                        "Exception caught initializing DIS object", t);
                }
            }
        } else {
            
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                    "Connection was null");
            }
        }
        
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                "initSucceeded = " + initSucceeded);
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);     
        }
        
        return initSucceeded;
    }
    
    /**
     * The purpose of this method is to register the USMi MSS system with
     * DIS.  This method requires that the database connection to DIS already
     * exists and that we have successfully initialized the connection.  If
     * the server state is not up, we will listen for the active event.  If
     * all is good, we will register the USMi MSS system with DIS. 
     */
    private void registerWithDis() {
        final String METHOD_NAME = "registerWithDis";
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }
        
        // Reset first, so any path that fails below leaves the exporter disconnected with no MSS
        // GUID.
        m_isConnectedToDis = false;
        m_mssGuid = null;
        ILocalSystemService localSystemService =
            USMSLocalSystemService.getInstance();
        
        // Registration needs an ACTIVE server. Otherwise it is deferred to
        // DISLocalStartupListener, which is created and registered only once, however often this
        // runs. Until then m_isConnectedToDis stays false.
        if (localSystemService.getServerStartupState() != ServerState.STATE_ACTIVE) {
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                    "Server state was not Active");
            }
            
            if (m_startupListener == null) {
                m_startupListener = new DISLocalStartupListener();
                localSystemService.registerStartupListener(m_startupListener);
            }
        } else {
            try {
                HashMap<String, String> mssAttributes =
                    new HashMap<String, String>();
                USMiManagementSoftwareSystem mss =
                    new USMiManagementSoftwareSystem();
                String version = Version.getVersion();
                // The version must have at least three dot-separated parts, e.g. "2.9.0" gives
                // CDMVersion "2", CDMRelease "9" and CDMModifier "0". Extra parts are ignored.
                // Fewer parts throw NoSuchElementException, which the catch below turns into
                // staying disconnected.
                StringTokenizer versionTokenizer =
                    new StringTokenizer(version, ".");
                
                if (Log.logger.isLoggable(Level.FINER)) {
                    Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                        "CDM Version is: " + version);
                }
                
                mssAttributes.put("CDMVersion", versionTokenizer.nextToken());
                mssAttributes.put("CDMRelease", versionTokenizer.nextToken());
                mssAttributes.put("CDMModifier", versionTokenizer.nextToken());
                
                mssAttributes.put("Hostname", mss.getAttributeHostname());
                mssAttributes.put("ManufacturerName", mss.getAttributeManufacturerName());
                mssAttributes.put("ProductName", mss.getAttributeProductName());
                
                if (Log.logger.isLoggable(Level.FINER)) {
                    Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                        "Begin call to DIS to register MSS");
                }
                
                m_mssGuid = m_dis.registerMSS(mssAttributes);
                
                if (Log.logger.isLoggable(Level.FINER)) {
                    Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                        "MSS GUID is: " + m_mssGuid);
                }
                
                commit();
                // Set only after registerMSS and commit() returned without throwing.
                m_isConnectedToDis = true;
            } catch (Throwable t) {
                if (Log.logger.isLoggable(Level.SEVERE)) {
                    Log.logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                        "Error registering MSS", t);
                }
            }
        }
        
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                "m_isConnectedToDis = " + m_isConnectedToDis);
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);     
        }
    }
    
    
    /**
     * The purpose of this method is to map the MEs (which are managed toolkit
     * MEs) into cim model objects that are supplied by the model bean jar.
     * Now after the data collection calls we only have IManageableElements,
     * but DIS needs a AIDML_ModelObject from the cdm model bean jar.
     * 
     * @param mes The MEs to map
     * @return The mapped model objects, never null
     */
    private List<AIDML_ModelObject> getMappedObjects(
            List<IManageableElement> mes) {
        
        final String METHOD_NAME = "getMappedObjects";
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
            if (mes != null) {
                Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                        "Number of mes: " + mes.size());
            } else {
                Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                        "mes is null!");
            }
        }
        
        if (mes == null) {
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.exiting(CLASS_NAME, METHOD_NAME);
            }
            // A null input yields an empty list, so callers can size arrays from the result
            // without a null check.
            return new ArrayList<AIDML_ModelObject>(0);
        }
        
        List<AIDML_ModelObject> modelObjects =
            new ArrayList<AIDML_ModelObject>(mes.size());
        
        
        for (IManageableElement me : mes) {
            // Null MEs, and MEs for which the factory returns no model object, are dropped and
            // logged only at FINER.
            if (me != null) {
                AIDML_ModelObject mo = ModelObjectFactory.getModelObject(me);
                if (mo != null) {                
                    modelObjects.add(mo);
                } else {
                    if (Log.logger.isLoggable(Level.FINER)) {
                        Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                            "ModelObject from factory was null for" + me);
                    }
                }
            } else {
                if (Log.logger.isLoggable(Level.FINER)) {
                    Log.logger.logp(Level.FINER, CLASS_NAME,
                        METHOD_NAME, "ME was null!");
                }
            }
        }
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                "Number of objects = " + modelObjects.size());
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);
        }
        return modelObjects;
    }
    
    /**
     * The purpose of this method is to get the attributes of a mapped object
     * that are in a format that can be sent to DIS.  If the attribute is 
     * cdm:Guid, it is skipped.  The namespace prefix of each attribute name
     * is removed.
     * 
     * @param mo The model object whose attributes are read
     * @return The attribute names mapped to their values
     */
    private HashMap<String, String> getAttributeMap(AIDML_ModelObject mo) {
        final String METHOD_NAME = "getAttributeMap";
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }
        
        HashMap<String, String> attrMap = new HashMap<String, String>();
        
        List<IDMLAttribute> attrList = mo.getAttributes();
        for (IDMLAttribute attr : attrList) {
            
            String attrName = attr.getName();

            // =================================================================
            // If we have a guid attribute, we will skip that
            // =================================================================
            if (attrName.equals("cdm:Guid")) {
                continue;
            }               
            
            // Strips everything up to the first colon, e.g. "cdm:Hostname" becomes "Hostname" and
            // "a:b:c" becomes "b:c". A name without a colon gives indexOf -1, so it is kept whole.
            attrName = attrName.substring(attrName.indexOf(':') + 1);
            // A null attribute value throws here. That exception is outside the per-ME try in
            // registerManageableElements, so it ends the whole batch: no commit, and a failure
            // event is sent.
            String attrValue = attr.getValue().toString();
            
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                    "Adding attribute name: " + attrName
                    + " value: " + attrValue);
            }
            
            // Two attributes that strip to the same name share one key; the later one in the list
            // wins.
            attrMap.put(attrName, attrValue);
        }
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);
        }
        return attrMap;
    }
    
    /**
     * The purpose of this method is to register a set of MEs with the data
     * service server.  Each ME will generate its own data structure and then
     * pass it to DIS.  In turn, each ME gets its own GUID back from DIS.
     * 
     * If there is not a connection to DIS, a failure event is sent when
     * registered.
     * 
     * @param mes The MEs that need to be registered
     */
    public synchronized void registerManageableElements(
                List<IManageableElement> mes) {
        
        final String METHOD_NAME = "registerManageableElements";
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
            
            if (mes != null) {
                Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                    "Number of mes: " + mes.size());
            } else {
                Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                    "mes is null!");
            }
            Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                "Is Connected to DIS: " + m_isConnectedToDis);
            Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                "Is registered: " + m_registered);
            
        }
        // =====================================================================
        // If we are not connected, there is no reason to continue.
        // =====================================================================
        if (!m_isConnectedToDis) {
            // The failure event is raised only while export is enabled through the preferences.
            // Otherwise an unconnected call returns silently.
            if (m_registered) {
                sendEvent(COMPONENT_TYPE_DATA_EXPORT_FAILURE,
                    (short) 4,
                    "DataExportFailureConnection",
                    null);
            }
            
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.exiting(CLASS_NAME, METHOD_NAME);
            }
            
            return;
        }
        
        try {
            List<AIDML_ModelObject> mappedObjects = getMappedObjects(mes);
            // The maps line up index for index with mappedObjects. That list may be shorter than
            // the input, because null MEs and unmapped MEs have been dropped.
            HashMap<String, String>[] attributeMaps =
                    new HashMap[mappedObjects.size()];
            
            Throwable regFailure = null;
            for (int i = 0; i < attributeMaps.length; i++) {
                
                AIDML_ModelObject modelObj = mappedObjects.get(i);
                attributeMaps[i] = getAttributeMap(modelObj);
                
                String classType = null;
                if (modelObj instanceof IDML_OperatingSystem) {
                    classType = "OperatingSystem";
                } else if (modelObj instanceof IDML_ComputerSystem) {
                    classType = "ComputerSystem";
                } else {
                    // Other types use the simple name after the last dot, e.g. "a.b.Foo" gives
                    // "Foo". A type with no dot is used as it is.
                    classType = mappedObjects.get(i).getType();
                    classType = classType.substring(classType.lastIndexOf('.') + 1);
                    if (Log.logger.isLoggable(Level.FINER)) {
                        Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                            "Class Type for mo[" + i + "]: " + classType);
                    }
                }
                
                if (classType != null) {
                    attributeMaps[i].put("ClassType", classType);
                }
                
                try {
                    // Each ME is registered in its own call with a one-element array, so guids[0]
                    // belongs to this ME. A failure here is logged and remembered, and the loop goes
                    // on with the next ME. The returned GUIDs are not kept.
                    Guid[] guids = m_dis.register(
                            m_mssGuid, new HashMap[] {attributeMaps[i]});
                
                    if (Log.logger.isLoggable(Level.FINER)) {
                        if (guids != null) {
                            Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                                    "GUID[" + i + "]: " + guids[0]);
                        } else {
                            Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                                    "guid was null");
                        }
                    }
                } catch (Throwable t) {
                    regFailure = t;
                    if (Log.logger.isLoggable(Level.SEVERE)) {
                        Log.logger.logp(Level.SEVERE,
                            CLASS_NAME,
                            METHOD_NAME,
                            "Exception try to register ME with DIS "
                            + mappedObjects.get(i).getAttributeLabel(),
                            t);
                    }
                }
            }
            // One commit covers every ME in the batch. A failure event is sent if some
            // individual registrations failed above.
            commit();
            
            /** Set the success or failure string depending on
             * whether every ME was registered
             */
            if (regFailure != null) {
                sendEvent(
                    COMPONENT_TYPE_DATA_EXPORT_FAILURE,
                    (short) 4,
                    "DataExportFailureWithException",
                    new String[] {regFailure.getMessage()});
            } else {
                sendEvent(
                    COMPONENT_TYPE_DATA_EXPORT_SUCCESS,
                    (short) 4,
                    "DataExportSuccess",
                    null);
            }
            
        } catch (Throwable t) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE,
                    CLASS_NAME,
                    METHOD_NAME,
                    "Exception try to register MEs with DIS",
                    t);
            }
            sendEvent(
                    COMPONENT_TYPE_DATA_EXPORT_FAILURE, 
                    (short) 4,
                    "DataExportFailureWithException",
                    new String[] {t.getMessage()});
        }
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);
        }
        
        return;
    }
    
    
    /**
     * The purpose of this method is to delete a set of MEs with the data
     * service server.  Each ME will have its own guid and deals with the
     * removal of each ME.
     * 
     * If there is not a connection to DIS, a failure event is sent when
     * registered.
     * 
     * @param guids The GUIDs of the MEs to delete
     */
    public synchronized void deleteManageableElements(String[] guids) {
        final String METHOD_NAME = "deleteManageableElements";
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }

        // A null array does nothing and sends no event.
        if (guids != null) {
            
            Guid[] disGuids = new Guid[guids.length];
            for (int i = 0; i < guids.length; i++) {
                try {
                    // A string that cannot be parsed leaves its slot null. The remaining strings
                    // are still converted.
                    disGuids[i] = new Guid(guids[i]);
                } catch (Throwable t) {
                    if (Log.logger.isLoggable(Level.SEVERE)) {
                        Log.logger.logp(Level.SEVERE,
                            CLASS_NAME,
                            METHOD_NAME,
                            "Error creating guid",
                            t);
                    }
                }
            }
            
            try {
                
                // When not connected and not registered, the delete is dropped without an event.
                if (m_isConnectedToDis) {
                
                    m_dis.delete(m_mssGuid, disGuids);
                    commit();
                    
                    sendEvent(
                        COMPONENT_TYPE_DATA_EXPORT_SUCCESS,
                        (short) 4,
                        "DataExportDeleteSuccess",
                        null);
                } else if (m_registered) {
                    sendEvent(
                            COMPONENT_TYPE_DATA_EXPORT_FAILURE,
                            (short) 4,
                            "DataExportDeleteFailureConnection",
                            null);
                }
            } catch (Throwable t){
                if (Log.logger.isLoggable(Level.SEVERE)) {
                    Log.logger.logp(Level.SEVERE,
                        CLASS_NAME,
                        METHOD_NAME,
                        "Error deleting data from DIS",
                        t);
                }
                sendEvent(
                        COMPONENT_TYPE_DATA_EXPORT_FAILURE,
                        (short) 4,
                        "DataExportDeleteFailureWithException",
                        new String[] {t.getMessage()});
            }
        }
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);
        }
    }
    
    /**
     * The purpose of this method is to reset the connection to DIS.  The
     * current connection is dropped, then the DIS object is initialized
     * again and, if that succeeds, registered with DIS.
     */
    public synchronized void updateConnection() {
        final String METHOD_NAME = "updateConnection";
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }
        
        try {
            // shutdown only drops the references and does not close the connection. m_registered
            // and m_startupListener survive the reset.
            shutdown();
        } catch (Throwable t) {
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.finer("Error shutting down DIS");
            }
        }
        
        // If initialization fails, the state stays as shutdown left it, so later exports take the
        // not-connected path.
        boolean initialized = initializeDis();
        
        if (initialized) {
            registerWithDis();
        }
       
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASS_NAME, "udpateConnection");
        }
    }
    
    /**
     * The purpose of this method is to commit the changes to the database
     * connection.
     */
    private void commit() {
        final String METHOD_NAME = "commit";
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }
        
        if (m_connection != null) {
            try {
                m_connection.commit();
            } catch (Throwable t) {
                if (Log.logger.isLoggable(Level.SEVERE)) {
                    Log.logger.logp(Level.SEVERE,
                        CLASS_NAME,
                        METHOD_NAME,
                        "Exception commiting changes to DIS Database",
                        t);
                }
                throw new RuntimeException(t);
            }
        } else {
            if (Log.logger.isLoggable(Level.WARNING)) {
                Log.logger.logp(Level.WARNING,
                    CLASS_NAME,
                    METHOD_NAME,
                    "Connection to DIS was null");
            }
        }
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);
        }
        
    }
    
    /**
     * The purpose of this method is to shutdown the connection to DIS.  If the
     * DIS object is reinitialized once this has been shutdown, it will just
     * reconnect to DIS.
     */
    private void shutdown() {
        final String METHOD_NAME = "shutodwn";
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }
        
        m_dis = null;
        m_mssGuid = null;
        m_connection = null;
        m_isConnectedToDis = false;
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASS_NAME, "shutdown");
        }
    }
    
    /**
     * The purpose of this method is to get the ResourceCollectionCriteria
     * object that we use to extract the MEs out of the ME service.
     * 
     * @return The resource collection criteria which dictate for which
     * resources we will collect.
     */
    private ResourceCollectionCriteria getExportCriteria() {
        
        // Built once and shared: the listener registration and getMEs use the same criteria, so
        // the event path and the full export cover the same two resource types.
        if (m_criteria == null) {
            m_criteria = new ResourceCollectionCriteria();
            m_criteria.addResourceListCriteria(new
                    ResourceListCriteria("ComputerSystem"));
            m_criteria.addResourceListCriteria( new
                    ResourceListCriteria("OperatingSystem"));
        }
        return m_criteria;
    }
    
    /**
     * This method will get all the MEs that we are currently aware of and
     * return the list.  
     * @return The MEs matching the export criteria, or null on error
     */
    private List<IManageableElement> getMEs() {
        if (Log.logger.isLoggable(Level.FINER)){
            Log.logger.exiting(CLASS_NAME, "shutdown");
        }
        
        IManageableElementService meService = 
            USMSManageableElementService.getInstance();
        
        List<IManageableElement> mes = null;
        
        try {
            mes = meService.getByCriteria(getExportCriteria());
        } catch (Throwable t) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, CLASS_NAME, "getMEs",
                    "Error getting mes from ME Service", t);
            }
        }
        
        if (Log.logger.isLoggable(Level.FINER)) {
            if (mes != null) {
                Log.logger.logp(Level.FINER, CLASS_NAME, "getMEs",
                    "Number of MEs: " + mes.size());
            } else {
                Log.logger.logp(Level.FINER, CLASS_NAME, "getMEs",
                    "mes is null");
            }
            Log.logger.exiting(CLASS_NAME, "shutdown");
        }
        return mes;
    }    
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.kernel.externallaunch.helper.IExternalLaunchPrefsListener#register()
     */
    public void register() {
        final String METHOD_NAME = "register";
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }
        
        // Set before reconnecting, so that if the connection cannot be made, the full export below
        // raises a failure event rather than returning silently.
        m_registered = true;
        
        try {
            updateConnection();
        } catch (Throwable t) {
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
                    "Exception updating connection.",
                    t);
            }
        }
        
        try {
            // A full export of every current ME that matches the criteria. If getMEs returns null,
            // a failure event is sent and nothing is committed.
            List<IManageableElement> mes = getMEs();
            if (mes != null) {
                registerManageableElements(mes);
            } else {
                sendEvent(
                    COMPONENT_TYPE_DATA_EXPORT_FAILURE,
                    (short) 4,
                    "DataExportFailureWithException",
                    new String[] {"Error getting mes from ME Service"});
            }
        } catch (Throwable t) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                    "Exception registering manageable elements.",
                    t);
            }
        }
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.kernel.externallaunch.helper.IExternalLaunchPrefsListener#unregister()
     */
    public void unregister() {
        final String METHOD_NAME = "unregister";
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }
        
        // Cleared first, so that the reconnect below and later exports raise no failure events.
        m_registered = false;
        
        if (m_isConnectedToDis) {
            try {    
                // This must run before updateConnection, because shutdown nulls m_dis and
                // m_mssGuid.
                m_dis.deleteMSS(m_mssGuid);
                commit();
                sendEvent(
                    COMPONENT_TYPE_DATA_EXPORT_SUCCESS,
                    (short) 4,
                    "DataExportDeleteSuccess",
                    null);
            } catch (Throwable t) {
                if (Log.logger.isLoggable(Level.SEVERE)) {
                    Log.logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                        "Exception deleteing MSS from DIS using this GUID: "
                        + m_mssGuid, t);
                }
                sendEvent(
                        COMPONENT_TYPE_DATA_EXPORT_FAILURE,
                        (short) 4,
                        "DataExportDeleteFailureWithException",
                        new String[] {t.getMessage()});
            }
        }
        try {
            // If DIS is reachable, this reconnects and registers the MSS again, even though export
            // is now disabled.
            updateConnection();
        } catch (Throwable t) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                    "Exception updating connection.", t);
            }
        }
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);
        }
    }


    /* (non-Javadoc)
     * @see com.ibm.usmi.services.manageableelement.IManageableElementListener
     * #manageableElementCreated(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
     */
    public void manageableElementCreated(ManageableElementEvent event) {
        final String METHOD_NAME = "manageableElementCreated";
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }
        
        Object source = event.getSource();
        if (source instanceof IManageableElement) {
            // The list is created on the first created event. DISPublisher reads it without a null
            // check and relies on it already existing.
            if (m_newMEs == null) {
                m_newMEs = new ArrayList<IManageableElement>();
            }
            
            synchronized (m_newMEs) {
                m_newMEs.add((IManageableElement)source);
                
                // Only one publisher thread runs at a time, so a burst of creations is sent to DIS
                // as a single batch rather than one call per event.
                if (m_publisherThread == null) {
                    m_publisherThread = new DISPublisher();
                    m_publisherThread.start();
                }
            }
        }        
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);
        }
        
        return;
    }


    /* (non-Javadoc)
     * @see com.ibm.usmi.services.manageableelement.IManageableElementListener
     * #manageableElementDeleted(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
     */
    public void manageableElementDeleted(ManageableElementEvent event) {
        final String METHOD_NAME = "manageableElementDeleted"; 
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }
        Object source = event.getSource();
        
        if (source instanceof IManageableElement) {
            // Each deletion runs on its own thread, so this listener returns without waiting on
            // the synchronized exporter or on DIS.
            String sourceGuid = ((IManageableElement)source).getGUID();
            
            try {
                DISDeleter deleter = new DISDeleter(sourceGuid);
                deleter.start();
            } catch (Throwable t) {
                Log.logger.logp(Level.SEVERE,
                    CLASS_NAME,
                    "run",
                    "Unexpected exception waiting for event",
                    t);
            }
        }
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);
        }
        
        return;
    }

    public void manageableElementPropertiesChanged(
            ManageableElementEvent event) {

        final String METHOD_NAME = "manageableElementPropertiesChanged";     
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }
        
        Object source = event.getSource();
        
        if (source instanceof IManageableElement) {
            
        }
        
        if (Log.logger.isLoggable(Level.FINER)){
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);
        }
    }
    
    
    /**
     * Generate a data export event.   
     */
    private void sendEvent(String componentType,
                           short severity,
                           String messageKey,
                           String[] subVars) {
        
        final String METHOD_NAME = "sendEvent";

        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASS_NAME, METHOD_NAME);
        }
        
        // Zero means the local endpoint has not been found yet. The lookup is retried on each
        // event until it succeeds, and events sent before then carry MEID 0.
        if (m_localOID == 0) {
            USMSLocalSystemService localSystemService =
                USMSLocalSystemService.getInstance();
            
            IManageableEndpoint mept = localSystemService.getEndpoint();
            if (mept != null) {
                m_localOID = mept.getObjectID();
            } else {
                if (Log.logger.isLoggable(Level.WARNING)) {
                    Log.logger.logp(Level.WARNING,
                        CLASS_NAME,
                        METHOD_NAME,
                        "The local system service returned a null endpoint" +
                        " object.");
                }
            }
        }
        
        /* Create the event and queue it with the Event Router Service */
        
        DefaultEvent event = new DefaultEvent(CATEGORY_DATA_EXPORT,
                                       componentType,
                                       null);
        
        event.setTextKeywordAndBundleName(messageKey, NLS_BUNDLE);
                
        event.setSubVars(subVars);
        event.setSeverity(severity);
        event.setDate(System.currentTimeMillis());
        event.setMEID(m_localOID);
        
        USMSEventRouterService ers = USMSEventRouterService.getInstance();
        
        ers.queueEvent(event);

        if (Log.logger.isLoggable(Level.FINER)){
            Log.logger.exiting(CLASS_NAME, METHOD_NAME);
        }
    }

    private class DISDeleter extends Thread {
        
        private String m_guid;
        
        public DISDeleter(String g) {
            super("DIS Deleter");
            // A daemon thread, so a pending delete does not keep the JVM alive.
            setDaemon(true);
            m_guid = g;
        }
        
        public void run() {
            try {
                deleteManageableElements(new String[] {m_guid});
            } catch (Throwable t) {
                Log.logger.logp(Level.SEVERE,
                    CLASS_NAME,
                    "run",
                    "Unexpected exception deleting GUID from DIS.  GUID: "
                    + m_guid,
                    t);
            }
        }
    }
    
    private class DISPublisher extends Thread {
        
        private DISPublisher() {
            super("DISPublisher");
            // A daemon thread, so a pending batch does not keep the JVM alive.
            setDaemon(true);
        }
        
        public void run() {
            try {
                // Counting starts at -1 so the loop always sleeps at least once. It ends only
                // after a full 60 second sleep in which the list size did not change. For example,
                // with 3 MEs queued: -1 != 3, so count becomes 3 and the thread sleeps; if 2 more
                // arrive, 5 != 3, so count becomes 5 and it sleeps again; with no more arrivals, 5
                // == 5 and the batch goes out after about two minutes.
                int count = -1;
                
                // Wait until no new MEs arrived during the last minute
                while (count != m_newMEs.size()) {
                    count = m_newMEs.size();
                    sleep(60 * 1000);
                }
                IManageableElement[] mes = null;
                
                // The batch is copied and the list cleared under the same lock that
                // manageableElementCreated uses. An ME added while this batch is being registered
                // stays in the list for a later publisher.
                synchronized (m_newMEs) {
                    mes = new IManageableElement[m_newMEs.size()];
                    m_newMEs.toArray(mes);
                    m_newMEs.clear();
                }
                
                if (mes != null) {
                    ArrayList<IManageableElement> meList =
                        new ArrayList<IManageableElement>(mes.length);
                    
                    for (IManageableElement me : mes) {
                        meList.add(me);
                    }
                    registerManageableElements(meList);
                }
            } catch (Throwable t) {
                Log.logger.logp(Level.SEVERE,
                    CLASS_NAME,
                    "run",
                    "Unexpected exception waiting for event",
                    t);
            }
            
            // Clearing the reference lets the next created event start a new publisher, and MEs
            // queued meanwhile get one at once. This happens on every exit path, including after
            // an exception.
            synchronized (m_newMEs) {
                m_publisherThread = null;
                if (!m_newMEs.isEmpty()) {
                    m_publisherThread = new DISPublisher();
                    m_publisherThread.start();
                }
            }
        }
    }
    
    private class DISLocalStartupListener implements ILocalStartupListener {
        
        public DISLocalStartupListener() {
            
        }
        
        public void serverStateChanged(ServerState stateUpdate) {
            
            if (stateUpdate == ServerState.STATE_ACTIVE) {
                
                // Registration runs on its own thread so that the state change callback returns at
                // once.
                Thread t = new Thread() {
                    
                    public void run() {
                        try {
                            synchronized (DISExporter.this) {
                                registerWithDis();
                            }
                        } catch (Throwable t) {
                            
                        }
                    }
                };
                
                t.setName("DIS Registration");
                t.setDaemon(true);
                t.start();
            }            
        }
    }
    
    /**
     * Null until registerWithDis succeeds, and again after shutdown or after a failed
     * registration.
     */
    public Guid getMSSGuid() {
        return m_mssGuid;
    }
}
