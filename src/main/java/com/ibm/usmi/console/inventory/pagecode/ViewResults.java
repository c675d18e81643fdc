/*
 * Backs a JSF portlet page that shows stored inventory data for the systems picked in a context
 * chooser, lets the user pick an inventory profile, runs inventory collection and exports the
 * results. The constructor builds the helper, the profile list and the chooser bean; addResNavMEs,
 * reached through getDoNothing, seeds the chooser from the task's activation context or from
 * launch parameters. getTargets and checkLocks sort the current selection into live targets and
 * deleted targets and set the lock flags; updateView and loadData then work out which resource
 * types have data, and updateCollection points the navigator widget at one of them.
 * checkForMessages reads that shared state (targetSystems, deletedtargetSystems, lockedsystems,
 * resourcesFound) to choose a message and the renderTree/renderTable flags, so getTargets and
 * loadData must run before it. An inner listener keeps the live and deleted target lists in step
 * with element create, delete and change events.
 */
package com.ibm.usmi.console.inventory.pagecode;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.inventory.InvMessageBox;
import com.ibm.usmi.console.inventory.InventoryHelper;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.inventory.InventoryTreeNode;
import com.ibm.usmi.console.inventory.Profile;
import com.ibm.usmi.console.inventory.ViewInventoryTask;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.console.widgets.contextchooser.SimpleContextChooserBean;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Backing bean code for the view results page with the full context chooser.
 * 
 *  This page has three situations: 
 *  1.  the target systems are locked message display
 *  2.  there are no resources to display so nothing loads
 *  3.  data exists for one or more of the resources so all panes load
 */
public class ViewResults extends PageCodeBase {
    /**
     * Public constant holding the notice text; nothing in this class reads it.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /**
     * Found lazily by getNavwidgetVI using the NAVWIDGET id; updateCollection resets its home
     * collection to show one resource type.
     */
    protected UINavigator navwidgetVI = null;

    /**
     * Both this field and parameterTreeVI cache the component found under TREE_ID, through
     * getParameterTree and getTreeComponent respectively, so they are filled independently.
     */
    protected UITree parameterTree;

    /**
     * Filled lazily by getParameterHiddenVI from a literal id rather than one of the constants
     * below.
     */
    protected HtmlInputHidden parameterHiddenVI;

    protected UITree parameterTreeVI = null;

    protected HtmlInputHidden selParameterHiddenVI;

    /**
     * Cached by getViewChooser or set by setViewChooser; initSimpleContextChooserBean takes the
     * chooser bean and registers the OK listener through it.
     */
    private UISimpleContextChooser viewchooser;

    /**
     * First child of the chooser's first panel box, as found by getDropdownFromSystemChooser; it
     * can stay null when that layout is not present.
     */
    private HtmlSelectOneMenu chooserdropdown;

    private HtmlCommandExButton viewButton;
    
    /**
     * Being static, this cached grid is shared by every ViewResults instance rather than held per
     * bean.
     */
    private static HtmlPanelGrid row3Grid;

    private HtmlPanelBox row2PBox;

    private HtmlPanelBox row3PBox;
    
    /**
     * Component ids handed to findComponentInRoot or getClientId; each must match the id of the
     * component in the page's view tree, or the lookups return null.
     */
    private static final String VIEWCHOOSER="viewChooser";
    private static final String SEL_HIDDEN_ID = "selParameterHiddenVI";
    private static final String RENDERTABLEHIDDEN = "renderTableHidden";
    private static final String  NAVWIDGET = "navwidgetVI";
    private static final String  TREE_ID = "inventoryTree";
    private static final String  UPDATEID = "updateID";
    private static final String CONTEXTDROPDOWN = "changeContextID";
    private static final String THEVIEWBUTTON = "viewbuttonID";
    private static final String ROW2PBOXID = "therow2box";
    private static final String ROW3GRID = "row3Grid";
    
    /**
     * Uses the runtime class, so log records from a subclass carry the subclass name.
     */
    private final String CLASSNAME = this.getClass().getName();

    /**
     * Passed to InvMessageBox in collect so the message is loaded through this class's loader.
     */
    private final ClassLoader loader = this.getClass().getClassLoader();

    /**
     * SelectItem entries for the profile dropdown; initProfile takes the value of entry 0 as the
     * starting profile.
     */
    private List profiles = new ArrayList();

    /**
     * Rebuilt as a new table on every loadData and filled by the helper's loadProfileData;
     * updateResource looks up the selected tree node here by selParameterHiddenValue.
     */
    private Hashtable parameterHash = null;

    /**
     * Created once in initViewResults; loadData only builds a new tree when this has been set to
     * null through setSelectedResources.
     */
    private InventoryTreeNode inventoryTreeRoot = null;

    /**
     * Becomes true the first time collect runs and is never reset here except through its setter.
     */
    private boolean showCollectButton = false;

    /**
     * Overwritten on every targetSystemOIDs call, so getSelection returns the selection seen by
     * the latest OID lookup.
     */
    private List<INavNode> m_selection = null;

    /**
     * Live selected elements, rebuilt by getTargets; the deleted list holds selected elements that
     * no longer come back from getByID, plus those the listener reports as deleted.
     */
    private List<IManageableElement> targetSystems= null;
    private List<IManageableElement> deletedtargetSystems = null;

    /**
     * Wraps the collect task when it exists; stays null otherwise, and that null is still passed
     * to the chooser bean.
     */
    private INavTask m_task = null;

    /**
     * Captured once at construction; refreshCollectBtn uses it to compute the row 2 box's client
     * id.
     */
    private FacesContext fc;
    
    private InventoryHelper invHelper;

    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");

    /**
     * Chooser model; getTargets and targetSystemOIDs read the current selection from it, and
     * collect and addResNavMEs save its contexts.
     */
    private SimpleContextChooserBean _scb;

    /**
     * Set by checkLocks as "any target" flags: locked is true once one target is Locked, unlocked
     * once one is Unlocked or PartiallyLocked; getTargets clears both before each scan.
     */
    private boolean lockedsystems = false;
    private boolean unlockedsystems = false;
    /**
     * These public flags are only honoured by getRenderTree and getRenderTable while targetSystems
     * is non-empty.
     */
    public boolean renderTree = false;

    public boolean renderTable = false;

    public boolean renderExport = false;
    /**
     * Starts true, so checkForMessages cannot take the no-data branch before loadData has computed
     * it.
     */
    public boolean resourcesFound=true;

    private Locale locale;

    /**
     * Resource types with data for the current profile, and for the default.All profile;
     * checkForMessages uses the second to find the most recent collection date.
     */
    private List<String> resourcesWith = null;
    private List<String> AllInventoryResourcesWith = null;

    /**
     * Looked up once at construction with the id default.All and reused by every loadData.
     */
    private ExtendedDiscoveryProfile defaultAllProfile = null;
    /**
     * Read from the session attribute ACTIVATION_CONTEXT_KEY each time getDoNothing runs.
     */
    private IUserInterfaceActivationContext activationContext = null;

    /**
     * Two handles on the portlet session, taken from the request and from the external context;
     * manageProfiles and refreshCollectBtn use m_session.
     */
    private PortletSession m_session = null;
    private PortletSession m_portletSession;

    /**
     * Building this listener registers it for notifications at once, so every ViewResults instance
     * starts receiving element events from construction.
     */
    private ManageableElementListener meListener;
    /**
     * Only assigned through setECollection.
     */
    private INavCollection _collection = null;


    /**
     * exporttype chooses the export format in exportData; the label fields are recomputed by their
     * getters on each call, and their setters ignore the value.
     */
    private String exporttype;
    private String csvlabel;
    private String htmllabel;
    private String xmllabel;
    private String exportLabel;
    private String RefreshLabel  = "";
    
    /**
     * Holds a full display string, the localized LASTCOLLECTED label followed by a date or a
     * "none" text, not a raw date.
     */
    private String lastCollectDate;
    /**
     * Current profile id; set by initProfile, setProfile, setProfileHidden and
     * handleSelectOneValueChange, and read by updateView, loadData, collect and exportData.
     */
    private String profile ;
    /**
     * Id of the selected tree node; updateView sets it to the first resource type with data and
     * updateResource uses it as the parameterHash key.
     */
    private String selParameterHiddenValue = null;
    private String profileHidden = null;

	/**
	 * Starts as "init"; updateCollection replaces it with the resource type plus the query suffix
	 * passed to the navigator.
	 */
	private String home_parms;

	/**
	 * Lets isEmptycontextchooser run getTargets only on its first call for this bean.
	 */
	private boolean notinitialized;
    
    // Default constructor
    public ViewResults() {
        // The order matters: initViewResults creates invHelper, which initProfile needs, and
        // initSimpleContextChooserBean needs the chooser component in the current view.
        String method = "Constructor ViewResults";
        logger.entering(CLASSNAME, method);
        initViewResults();
        initProfile();
        initSimpleContextChooserBean();
        logger.exiting(CLASSNAME, method);
    }

    private void initViewResults() {
        final String METHOD = "initViewResults";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "initViewResults");
        }
        // The locale is captured once here; checkForMessages uses it for display names, message
        // text and date formats.
        this.locale = ThreadContextService.getLocale();
        this.invHelper = new InventoryHelper();
        this.RefreshLabel = InvBundleActivator.getString ("REFRESH_ID",
				ThreadContextService.getLocale());
        // The view button found in the view root gets the localized refresh text as both its title
        // and its value.
        this.viewButton = this.getViewButton();
        this.viewButton.setTitle(RefreshLabel);
        this.viewButton.setValue(this.RefreshLabel);
        
        this.row2PBox = this.getRow2PBox();

        // The helper's tree and the default.All profile are loaded once and kept for the bean's
        // life.
        this.inventoryTreeRoot = this.invHelper.createTree(false);
        this.defaultAllProfile = this.invHelper.getProfile("default.All"); //$NON-NLS-1$

        // The request must be a PortletRequest; the cast fails in any other context.
        this.m_session = ((PortletRequest) this.getFacesContext().getExternalContext()
            .getRequest()).getPortletSession();
        this.fc = FacesContext.getCurrentInstance();

        // Constructing the listener registers it for element notifications at once.
        this.meListener = new ManageableElementListener();
        
        // Both lists start empty so getRenderTree, getRenderTable and isLockedTargets can call
        // size before any getTargets has run.
        this.deletedtargetSystems = new ArrayList<IManageableElement>();
        this.targetSystems = new ArrayList<IManageableElement>();
		this.home_parms = "init";
		this.m_portletSession = (javax.portlet.PortletSession) FacesContext
				.getCurrentInstance().getExternalContext()
				.getSession(true);
		// Makes the first isEmptycontextchooser call scan the targets.
		this.notinitialized = true;
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "initViewResults");
        }
    }

    /*******************************************************************************************************************
     * Initialize the administration profiles.
     ******************************************************************************************************************/
    private void initProfile() {
        final String METHOD = "initProfile"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }
        // With the Hashtable overload of setProfiles, default.All is placed first, so it becomes
        // the initial profile whenever it is present.
        this.setProfiles(this.invHelper.buildProfiles());
        if (null != this.profiles && !this.profiles.isEmpty()) {
            SelectItem si = (SelectItem) this.profiles.get(0);
            this.profile = (String) si.getValue();
            logger.finest(" The initial default first profile ID is " + profile);
        } else {
            logger
                .finest("The profiles returned null or is empty.  This should never happen and would mean the plugins.xml and database are in error."); //$NON-NLS-1$
            // On an empty or null profile list the profile stays null and an FFDC record is
            // written; no exception reaches the caller.
            FfdcLogger.logp(new Exception("An exception occurred attempting to initialize profile"), this, //$NON-NLS-1$
                CLASSNAME, METHOD, 255, new Object[] { this.profile });
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }

    }

    private void initSimpleContextChooserBean() {
        String method = "initSimpleContextChooserBean"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }

        // When the collect task is missing, m_task stays null and the chooser bean is given null.
        ITask mytask = UsmiService.Task.getByTaskID("com.ibm.usmi.console.inv.navElm.collect");
        if (null != mytask) {
            this.m_task = new UsmiTask(mytask);
            logger
                .finest("mytask is not null. This is good. This allows the Full Context Chooser to display All Targets"); //$NON-NLS-1$
        } else {
            logger
                .finest("MLL m_task is null this means the All Targets of the Full Context Chooser will not be available, however View and Collect Inventory can continue."); //$NON-NLS-1$

        }
        // The chooser bean comes from the chooser component found under VIEWCHOOSER.
        this._scb = this.getViewChooser().getSimpleContextChooserBean();
        if (null == this._scb) {
            logger.finest("MLL _scb = getViewChooser().getSimpleContextChooserBean() is null"); //$NON-NLS-1$
        }
        this._scb.setTask(this.m_task);
        // The chooser's OK action is routed to a ViewResultsBinding built around this bean.
        ViewResultsBinding vrb = new ViewResultsBinding(this); // binding to the dialogs submit button.
        this.getViewChooser().setOkActionListener(vrb);
        this.chooserdropdown = this.getDropdownFromSystemChooser(this.getViewChooser());
        if (null == this.chooserdropdown) {
            logger.finest("MLL chooserdropdown is null - continue"); //$NON-NLS-1$
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method);
        }
    }

    /**
     * Adds the targets passed by the activation context or the launch parameters to the context chooser.
     * Without such targets the current selection is checked for deleted systems.
     */
    public void addResNavMEs() {
        // Targets come from one of two sources: the collect task's activation context, or, when
        // that is null, the sourceToken launch parameter; with neither, the current chooser
        // selection is checked for deleted systems.
        final String METHOD = "addResNavMes"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }
        // The task found under this id is cast to ViewInventoryTask; any other task type would
        // throw ClassCastException.
        ViewInventoryTask vit = (ViewInventoryTask) UsmiService.Task
            .getByTaskID("com.ibm.usmi.console.inv.navElm.collect");
        IUserInterfaceActivationContext uac = vit.getContext();

        // Clears the flag that contextChooserCalled sets.
        this.ContextCalled = false;
        List<IManageableElement> meps= null;

        PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
        PortletSession portletSession = request.getPortletSession();

        List<Long> OIDS = new ArrayList<Long>();
        
        if (null == uac) {
            logger.finest("IUserInterfaceActivationContext uac = vit.getContext() ; uac is null - I'm not using this right now"); //$NON-NLS-1$
            Map<String, String> launchParameters = UsmcPortlet.getLaunchParameters(portletSession);
            if (!launchParameters.isEmpty()) {
                Iterator<String> keys = launchParameters.keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String targetOID = launchParameters.get(key);
                    logger.finest("the targetOid from the luanchparameter is: " + targetOID);
                    // Only the sourceToken key is parsed; other launch parameters are ignored.
                    // Example: "101, 102" splits on the comma and trims each part to give OIDs 101
                    // and 102, while "7" gives just 7.
                    if (key.equals("sourceToken")) {
                        try {
                            if (targetOID.contains(",")) {
                                String[] targetOIDs = targetOID.split(",");
                                for (String o : targetOIDs) {
                                    long oid = Long.parseLong(o.trim());
                                    OIDS.add(Long.valueOf(oid));
                                }
                            }
                            else {
                                long oid = Long.parseLong(targetOID.trim());
                                OIDS.add(Long.valueOf(oid));
                            }
                        } catch (NumberFormatException nfe) {
                            // A bad number is logged and recorded in FFDC, but the method goes on:
                            // OIDs parsed before the bad entry stay in the list, and the
                            // logger.exiting call does not return.
                            logger.severe("NumberFormatException: " + nfe.getMessage());
                            logger.logp(Level.SEVERE, CLASSNAME, METHOD,"NumberFormatException",nfe);
                            FfdcLogger.logp(nfe, this, CLASSNAME, METHOD, 331, new Object[] {targetOID});
                            logger.exiting(METHOD, CLASSNAME, Boolean.valueOf(false));
                        }
                    }
                }
                
                // Looks up the elements for every OID gathered from the launch parameters, which
                // may be an empty list.
                meps = UsmiService.ManageableElement.getByID(OIDS);
                
            } else {
                logger.finest("launchparameters was empty");
            }
            
        } else {
            logger.finest("uac is not null so do not use the activationContext"); //$NON-NLS-1$
            // Uses the targets carried by the activation context.
            meps = uac.getTargets(); //gets the managed elements passed into the context
        }

        if (null != meps && !meps.isEmpty()) {
            logger.finest("copying the uac target meps to List<INavNode> object is the next step"); //$NON-NLS-1$
            List<INavNode> nodes = new ArrayList<INavNode>();
            for (IManageableElement me : meps) {
                logger.finest("the element type is: " + me.getElementType()); //$NON-NLS-1$
                logger.finest(" the resouece type for this element is: " + me.getResourceType()); //$NON-NLS-1$

                // Groups get a group node and every other element a single-element node, the two
                // node types that getTargets and targetSystemOIDs later unpack.
                if (me instanceof IGroup) {
                    nodes.add(new UsmiGroupNode((IGroup) me));
                } else {
                    nodes.add(new UsmiMeNode(me));
                }
            }
            // Adds the nodes as one context entry in the chooser dropdown; the returned item
            // identifies that entry.
            SelectItem item = this._scb.addContextToDropDown(nodes, true);
            logger.log(Level.FINEST,"this is the item of the addContextToDropDown results:  "+item); //$NON-NLS-1$
            // Asks the console to re-render the chooser container so the new entry appears.
            UsmcUIUtils.dynamicRefreshContainer(portletSession, getClientId("viewChooser"));

            if (item != null) {
                logger.log(Level.FINEST,"the Item was not null so continue"); //$NON-NLS-1$

                UISimpleContextChooser simpleContextChooser = this._scb.getSimpleChooserUI();
                UIInput comboBox = (UIInput) simpleContextChooser.findComponent("sccCombobox01");
                if (null != comboBox) {
                   comboBox.setValue("to_anything");
                }
                
                // The item value must be an Integer, since it is cast directly; making it the
                // current item and saving the contexts makes the new targets the chooser's
                // selection.
                this._scb.setCurrentSelectedItemInteger( ((Integer)item.getValue()) );
                this._scb.setSelectionUpdatedByBrowse(true);
                this._scb.saveContexts();
                
            }

            // Passes null to the task's setContext once its targets have been placed in the
            // chooser, then returns without scanning the selection.
            vit.setContext(null);
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD);
            }

            return;
        }else {
        	logger.finest("meps is null or empty - this happens if we select View and Collect Inventory from the nav pane and not a context menu off of a mep. It is OK."); //$NON-NLS-1$
        	
            // Refreshes targetSystems, deletedtargetSystems and the lock flags from the current
            // selection; if any deleted systems are found, checkForMessages shows the removal
            // message.
            this.getTargets();
            
            if (this.deletedtargetSystems.size() >0){
            	logger.log(Level.FINEST,"about to call checkForMessages from the addResNavME method deletedtargetSytems is : "+this.deletedtargetSystems.size()); //$NON-NLS-1$

            	checkForMessages();
            	meps = this.deletedtargetSystems;
            }
            
        }
    }

    /**
     * returns the reference to the backing bean for this page.
     * 
     * @return
     */
    public static ViewResults getInstance() {
        String method = "FCViewResults Contructor"; //$NON-NLS-1$
        logger.finest("entering ViewResults getInstance " + method); //$NON-NLS-1$
        logger.finest("exiting ViewResults getInstance " + method); //$NON-NLS-1$
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves the managed bean named viewresults through a value binding, so the caller gets
        // the instance the JSF container holds for that name.
        return (ViewResults) fc.getApplication().createValueBinding("#{viewresults}").getValue(fc);  
    }

    /**
     * @param systemChooser
     * @return the first child of the chooser's panel box, or null
     */
    private HtmlSelectOneMenu getDropdownFromSystemChooser(UISimpleContextChooser systemChooser) {
        String method = "getDropdownFromSystemChooser"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        if (systemChooser != null) {
            logger.finer("systemChooser is not null - ready to return the HtmlSelectOneMenu for the Simple Context Chooser"); //$NON-NLS-1$
            // Walks the chooser's children to the first HtmlPanelBox, then returns that box's
            // first child cast to HtmlSelectOneMenu; a child of another type there would throw
            // ClassCastException.
            Iterator systemChooserchildren = systemChooser.getChildren().iterator();
            if (systemChooserchildren != null) {
                logger
                    .finest("systemChooserchildren is not null - continue and find the systemChooserGrid for the Simple Context Chooser"); //$NON-NLS-1$
                HtmlPanelBox systemChooserGrid = null;
                while (systemChooserchildren.hasNext()) {
                    UIComponent child = (UIComponent) systemChooserchildren.next();
                    if (child instanceof HtmlPanelBox) {
                        systemChooserGrid = (HtmlPanelBox) child;
                        break;
                    }
                }
                if (systemChooserGrid != null) {
                    logger.finest("systemChooserGrid is not null");
                    List systemChooserGridChildren = systemChooserGrid.getChildren();
                    if (systemChooserGridChildren != null && systemChooserGridChildren.size() > 0) {
                        logger.exiting(CLASSNAME, method);
                        return (HtmlSelectOneMenu) systemChooserGridChildren.get(0);
                    }
                } else {
                    logger.finest(" systemChooserGrid is null - this should not happen"); //$NON-NLS-1$
                }
            } else {
                logger.finest("systemChooserchildren is null");
            }
        } else {
            logger
                .finest("systemChooser is null - this is will effect on resource type click"); //$NON-NLS-1$
        }
        logger.exiting(CLASSNAME, method);
        return null;
    }

    /**
     * Launches the manage profiles task.
     */
    public void manageProfiles() {
        String method = "manageProfiles"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        try {
            ITask manageInveProfiles = UsmiService.Task.getByTaskID("com.ibm.usmi.console.inventory.InventoryTask");
            // The key includes the session id, e.g. a session id of "abc" gives
            // "launchingPortletSessionID_abc", and this portlet session is stored under it in the
            // console session.
            String sessionKey = "launchingPortletSessionID_" +
                    this.m_session.getId();
            PortletRequest request = (PortletRequest) this.getFacesContext().getExternalContext().getRequest();
            ISession cSession = ConsoleSession.getSession(request);
            cSession.setAttribute(sessionKey, this.m_session);
            Property sessionProp = new Property("launchingPortletSessionID_", //$NON-NLS-1$
                sessionKey, 1);
            List<Property> propsList = new ArrayList<Property>();
            propsList.add(sessionProp);

            // Activates the manage profiles task with no extra arguments.
            UsmiService.Task.activateTask(manageInveProfiles, null, null);
        } catch (MessageException m) {
            logger.finest("MLL this is not collection " + m); //$NON-NLS-1$
            FfdcLogger.logp(m, this, CLASSNAME, method, 526,
                new Object[] { "UsmiService.Task.activateTask may have caused the exception." });
        } catch (ResourceCollectionException r) {
            logger.finest("MLL this is not collection " + r); //$NON-NLS-1$
            FfdcLogger.logp(r, this, CLASSNAME, method, 530, new Object[] { "Exception thrown from create a new property." });
        }
        logger.exiting(CLASSNAME, method);
    }

    /**
     * @param rt the resource type
     * @return the results collection for the resource type, or null without selected targets
     */
    public INavCollection getCollection(String rt){
        String method = "getCollection"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        // With no selected targets there is nothing to show, so null is returned before the
        // properties are read.
        Long[] OIDS = this.targetSystemOIDs();
        if (null == OIDS) {
            return null;
        }
        List<Property> props = this.invHelper.getTreeBranchProperties(rt);
        // The branch properties must have at least two entries; index 1 is taken as the display
        // name.
        Property displaynameProp = props.get(1); // second property is the display name property.
        // Example: DETAILSLABEL text followed by a space and the resource type's display value
        // forms the collection title.
        String label = InvBundleActivator.getString("DETAILSLABEL") + " " + displaynameProp.getDisplayValue();
        logger.exiting(CLASSNAME, method);
        return this.invHelper.getResultsViewResults(label, rt, OIDS);
    }

    private List<IManageableElement> getTargets() {
        String method = "getTargets";
        logger.entering(CLASSNAME, method);
        // Everything is reset before the scan, so the lists and flags reflect only the selection
        // as it stands now.
        this.lockedsystems = false;
        this.unlockedsystems = false;
        this.targetSystems = new ArrayList<IManageableElement>();
        this.deletedtargetSystems.clear();
        // Group nodes are expanded member by member, skipping null members; single-element nodes
        // are checked directly; any other node type is ignored.
        List<INavNode> ipList = this._scb.getCurrentSelectedContext();
        if (null != ipList) {
            for (INavNode inode : ipList) {
                if (inode instanceof UsmiGroupNode) {
                    IGroup group = ((UsmiGroupNode) inode).getGroup();
                    IGroupMemberIterator groupOrig = group.getGroupMemberIterator();
                    while (groupOrig.hasNext()) {
                        IManageableElement target = groupOrig.next();
                        if (null != target) {
                            checkLocks(target);
                        }
                    }
                } else if (inode instanceof UsmiMeNode) {
                    UsmiMeNode meNode = (UsmiMeNode) inode;
                    checkLocks(meNode.getManageableElement());
                }
            }
        }
        logger.exiting(CLASSNAME, method);
        // Returns the same list object that is stored in targetSystems.
        return this.targetSystems;
    }
    
    private void checkLocks(IManageableElement target){
        String method = "checkLocks";
        logger.entering(CLASSNAME, method);
		// An element without an AccessState property returns here and is neither a live target nor
		// a deleted one, so it does not count toward any flag or list.
		Property p = target.getProperty("AccessState", Locale.getDefault());
		if (null == p){
		    return;
		}
		String state = p.getValue();
		// Each flag can only go from false to true during one scan. Example: targets Unlocked then
		// Locked leave both flags true; PartiallyLocked counts as unlocked.
		if (!this.lockedsystems){
		    this.lockedsystems = state.equalsIgnoreCase("Locked");
		}
		if (!this.unlockedsystems){
            this.unlockedsystems = state.equalsIgnoreCase("Unlocked") || state.equalsIgnoreCase("PartiallyLocked");
        }
		//check if the target systems are still in the MEP object list
        //if not, then they have been deleted
        List<Long> OIDS = new ArrayList<Long>();
        // A single-id lookup is used as an existence test: if getByID no longer returns an element
        // equal to the target, the target is treated as deleted.
        OIDS.add(Long.valueOf(target.getObjectID()));
        List<IManageableElement> meps = UsmiService.ManageableElement.getByID(OIDS);
		if (meps.contains(target)) {
			logger.log(Level.FINEST,"the target system exist in the mep list so adding it to targetSystems");
			this.targetSystems.add(target);
		}else {
			logger.log(Level.FINEST,"*** The target system was deleted now see if it is already in the deltedtargetSystems list.");
			// Duplicates are skipped, so a system reached through two groups is listed once as
			// deleted.
			if (!(this.deletedtargetSystems.contains(target))) {
				logger.log(Level.FINEST,"*** The target system does not exist so it was deleted.");
				this.deletedtargetSystems.add(target);
			}
		}
		// Empties the one-element id list used for the lookup.
		OIDS.clear();
        logger.exiting(CLASSNAME, method);
    }

    private List<IManageableElement> checkUserAuthority(){
        String method = "checkUserAuthority";
        logger.entering(CLASSNAME, method);
        // The permission checked is the one attached to the collect task.
        ITask mytask = UsmiService.Task.getByTaskID("com.ibm.usmi.console.inv.navElm.collect");
        IPermission taskPermission = UsmiService.Authorization.getPermission(mytask.getPermissionId() );
        //this will refresh the target Systems list and fill the deleted target systems list
   		List<IManageableElement> targets = this.getTargets();
		List<IManageableElement> colTargets = new ArrayList<IManageableElement>();
        List<Long> OIDS = new ArrayList<Long>();
        // Needed to call the getID method for IManageableElement to get the full list of mep's not just the filtered ones.
        for (IManageableElement me : targets) { // to filter on permission for user.
            // The id list holds one OID per pass; it is cleared at the end of each iteration so
            // each lookup tests just the current element.
            OIDS.add(Long.valueOf(me.getObjectID()));
            List<IManageableElement> meps = UsmiService.ManageableElement.getByID(OIDS);
            if (meps.contains(me)) {
                // Only targets that still exist and for which the current user holds the task
                // permission are kept; the rest are skipped after logging.
                if (!UsmiService.Authorization.checkPermission(ThreadContextService.getCurrent().getUser(),
                    taskPermission, me.getObjectID())) { // no permission, go on to the next one
                    logger.logp(Level.FINEST, CLASSNAME, method, "User: " //$NON-NLS-1$
                        + ThreadContextService.getCurrent().getUser() + " does not have  permission to mep: " //$NON-NLS-1$
                        + me.getObjectID() + " removing mep from collection task.");
                } else {
                    logger.logp(Level.FINEST, CLASSNAME, method, "User: " //$NON-NLS-1$
                        + ThreadContextService.getCurrent().getUser()
                        + " has permission for Inventory tasks on mep: " //$NON-NLS-1$
                        + me.getObjectID());
                    colTargets.add(me);
                }
            } else {
                // A target that no longer exists is added to the deleted list so collect can
                // report it.
                this.deletedtargetSystems.add(me);
                logger.logp(Level.FINEST, CLASSNAME, method, "Target system deleted: " //$NON-NLS-1$
                    + me.getObjectID());
            }
            OIDS.clear();
        }

        logger.exiting(CLASSNAME, method);
        return colTargets;
        
    }
    /*
     * @param ActionEvent event
     * 
     * runs the Collection Task by user request on the targets the user has permission for
     */
    
    public void collect(ActionEvent event){  	
        String method = "collect";
        logger.entering(CLASSNAME, method);
        // Once collect has run, the collect button flag stays on.
        this.showCollectButton = true;
        List<IManageableElement> colTargets = this.checkUserAuthority();
		// Deleted targets produce a message; otherwise the chooser contexts are saved as they
		// stand.
		if (this.deletedtargetSystems.size() > 0) { // check if there are deleted targets and if so display messages
			checkForMessages();
		}else {
		    logger.logp(Level.FINEST, CLASSNAME, method,"No targets systems have been deleted"); //$NON-NLS-1$
			this._scb.saveContexts();
		}
        if (colTargets.size() > 0) {
            logger.logp(Level.FINEST, CLASSNAME, method, "At lease one target found for inventory collection"); //$NON-NLS-1$
            // Collection runs against the permitted targets using the current profile id.
            String id = this.getProfile();
            this.invHelper.runCollection(colTargets, id);  
        } else {
        	logger.logp(Level.FINEST, CLASSNAME, method, "The user does not have authority to any target systems to collect inventory."); //$NON-NLS-1$
        	// With no permitted targets, the "no authority" message is shown and no collection
        	// runs.
        	InvMessageBox invmsg = new InvMessageBox("INV_MSG","ID_MESSAGE_024",this.loader); // no authority to any target
        	invmsg.run(null);
        }
        
        logger.exiting(CLASSNAME, method);
    }

    public INavCollection getResults() {
        String method = "getResults"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
        // Returns whatever collection the helper holds at the time.
        return this.invHelper.getCollection();
    }
    
    public String getVIEWINVLABEL(){
    	logger.finest("getViewLable method enter exit");
        // Once the table has rendered, the button text switches from the view label to the refresh
        // label.
        return this.renderTable ?  InvBundleActivator.getString ("REFRESH_ID",
                        ThreadContextService.getLocale()) :  InvBundleActivator.getString ("VIEWINVLABEL",
                                ThreadContextService.getLocale()) ;
    }
    
    /**
     * @param e
     * 
     * Loads the data for the current profile and selects the first resource type with data.
     */
    public void updateView(ActionEvent e) {
        String method = "updateView"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        // Reloads the data for the current profile, then asks the helper for the first resource
        // type node with data.
        ExtendedDiscoveryProfile pro = this.invHelper.getProfile(this.profile);
        this.loadData(pro);
        InventoryTreeNode childNode = this.invHelper.getIntialChildNode();
                
        // A null node means no resource type has data; the render flags are left as they are, and
        // checkForMessages decides what to show.
        if (null == childNode) {
            logger
                .fine("childNode is Null in updateView method - this means there are no resources with data - exit here and let the checkForMessages handle the rest");
            return;// could not find any childnodes in the root of this tree
        } else {
            logger.fine("childNode is not Null - continue getting the initial resoure type with data");
        }
        String rt = childNode.getResourceType(); // out of the initial tree node
        // Recording the node id lets a later updateResource find this node in parameterHash.
        this.selParameterHiddenValue = childNode.getId();
		// On the first load only the render flags and date label are set and the navigator is not
		// reset; later loads call updateCollection to point the navigator at the new data.
		if (this.renderTable) { // it has rendered before so process the new data
			logger.finest("calling updateCollection from updateView.");
			this.updateCollection(rt);
		} else {  // first time for processing to required values for first load
			this.renderTable = true;
			this.renderTree = true;
			this.lastCollectDate = InvBundleActivator.getString("LASTCOLLECTED") + " " +
					this.invHelper.getLastCollectedDate(this.targetSystems, rt);
			
		}
        logger.exiting(CLASSNAME, method);
    }
    
    public void loadData(ExtendedDiscoveryProfile pro){
        String method = "loadData";
        logger.entering(CLASSNAME, method);
        // Does nothing when the profile is unknown or nothing is selected, leaving the previous
        // results and flags in place.
        Long[] OIDs = this.targetSystemOIDs();
        if (null == pro || null == OIDs || OIDs.length ==0) {
            logger.fine("profile is null or OIDs list is empty");
            return;
        }
        this.resourcesWith = this.invHelper.getResourcesWithData(OIDs, pro);
        if (null != this.resourcesWith){
            logger.finest("The resorucesWith count is : "+this.resourcesWith.size()); //$NON-NLS-1$
        }else {
            logger.finest("the resourceWith variable is null"); //$NON-NLS-1$
        }
        this.AllInventoryResourcesWith = this.invHelper.getResourcesWithData(OIDs, this.defaultAllProfile);
        // True only for a non-null, non-empty list of resource types with data for this profile.
        this.resourcesFound = (null != this.resourcesWith && (this.resourcesWith.size() > 0)) ? true:false;
        // A fresh table on every load drops old node ids, so a stale selection makes
        // updateResource fall back to updateView.
        this.parameterHash = new Hashtable();
        this.invHelper.setProfile(this.profile);
        if (null == this.inventoryTreeRoot){
            this.inventoryTreeRoot = this.invHelper.createTree(false);
        }
        // Fills the tree and the id table for the selected OIDs under the profile just given to
        // the helper.
        this.invHelper.loadProfileData(this.inventoryTreeRoot, this.parameterHash, OIDs);
        logger.exiting(CLASSNAME, method);
    }
    
   
    public void closePage() {
        String method = "closePage"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        IThreadContext threadCtxt = ThreadContextService.getCurrent();
        if (threadCtxt != null) {
            // The GUI service is read from the thread context under its interface name; with
            // either the context or the service missing, nothing is closed.
            INavGuiService gui = (INavGuiService) threadCtxt.getAttribute(INavGuiService.class.getName());
            if (gui != null) {
                gui.closePage();
            }
        }
        logger.exiting(CLASSNAME, method);
    }

    public String getUpdateResource() {
        String method = "getUpdateResource"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        // Reading this property runs updateResource(null) as a side effect and then returns the
        // fixed literal "success".
        this.updateResource(null);
        logger.exiting(CLASSNAME, method);
        return "success"; //$NON-NLS-1$
    }

    public void setUpdateResource(String s) {
        // Ignores the value; the property is write-only in name.
        logger.finest("this is never called setUPdate called"); //$NON-NLS-1$
    }
    
    public String getDoNothing() {
    	logger.finest("MLL donothing when the target system changes");
		logger.finest("calling addResNavMEs - which check to see if View and Collect was called from Nav Res context menu");
		// Stores the session's activation context, then runs addResNavMEs to seed or check the
		// chooser, and returns a fixed literal.
		this.activationContext = (IUserInterfaceActivationContext) UIFacesUtils
				.getSessionAttribute(FacesContext.getCurrentInstance(),
						"ACTIVATION_CONTEXT_KEY");
    	
		addResNavMEs();
    	
    	
    	return "GET;STOP"; 
    }
    
    public String updateResource(ActionEvent e)  {
        String method = "updateResource"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        // An unknown id, including the null before any selection, triggers a full updateView with
        // the first resource type that has data.
        InventoryTreeNode child = (InventoryTreeNode) this.parameterHash.get(this.selParameterHiddenValue);
        if (null == child) {
            logger
                .finest("InventoryTreeNode child was null which means call updateView() and initialize with the first resource type of the profile");
            this.updateView(null);
            return "true";
        } 
        InventoryTreeNode parent = (InventoryTreeNode) child.getParent();
        // Selecting a node directly under the root changes nothing; only deeper nodes, or nodes
        // with no parent, reset the navigator to their resource type.
        if (null == parent || parent != this.inventoryTreeRoot) {
            logger.finest("calling updateCollection passing resource type: " + child.getResourceType());
            this.updateCollection(child.getResourceType());
        }
        logger.exiting(CLASSNAME, method);
        return "true";
    }
    
    public void setECollection(INavCollection c) {
        logger.finest("setECollection method enter exit");
        this._collection = c;
    }
    

    /**
     * @param e
     */
    public void exportData(ActionEvent e) {
        String methodName = "exportData";
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("InvNavExportTask - " + //$NON-NLS-1$
                methodName + " entering"); //$NON-NLS-1$
        }
        ExtendedDiscoveryProfile pro = this.invHelper.getProfile(this.profile);
        // Export needs a known profile and a non-empty selection; otherwise it returns without
        // exporting.
        Long[] OIDs = this.targetSystemOIDs();
        if (null == pro || null == OIDs || OIDs.length ==0 ) {
            logger.finest("Print the profile was null or the OIDs were null.  Profile = "+pro + "OIDs = "+OIDs);
            return;
        }
        this.resourcesWith = this.invHelper.getResourcesWithData(OIDs, pro);
        UINavigator navigator = this.getNavwidgetVI();
        NavControllerBean navController = (NavControllerBean) navigator.getNavController();
        List<INavCollection> snapshots = new ArrayList<INavCollection>();
        // One collection per resource type with data is built, each through getCollection, which
        // reads the selection again.
        for (String rt : this.resourcesWith) {
        	 INavCollection collection = this.getCollection(rt);
             snapshots.add(collection);
        }
         
        InvNavExportTask exportTask = new InvNavExportTask(navController, "Export All Data", snapshots);
        // exporttype must be set before this runs, since a null value throws NullPointerException.
        // "csv" runs the plain export, "xml" builds criteria covering every resource type and OID,
        // and any other value gives HTML.
        if (this.exporttype.equalsIgnoreCase("csv")) {
            exportTask.run(new HashMap());
        } else if (this.exporttype.equalsIgnoreCase("xml")) {
        	ResourceCollectionCriteria rcc = invHelper.getRCCALL(this.resourcesWith, OIDs);
        	exportTask.runXML(rcc);
        } else {
            exportTask.runHtml();
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("InvNavExportTask - " + //$NON-NLS-1$
                methodName + " exiting");
        }
    }
    
    /**
     * Set by contextChooserCalled and cleared by addResNavMEs.
     */
    private boolean ContextCalled = false;

	public void contextChooserCalled(ActionEvent e) {
		this.ContextCalled = true;
		logger.log(Level.FINEST,
				"contextChooserCalled is calling updateForResources");
		// A chooser change is handled like a full refresh of targets, view and messages.
		this.updateForResources(e);
	}
    
	private void checkForMessages() {
	    String method = "checkForMessages";
        logger.entering(CLASSNAME, method);
	    FacesContext.getCurrentInstance();
		PortletRequest request =  ConsoleThreadContext
				.getCurrent().getPortletRequest();
		String msg = "";
		// Branches in priority order: deleted systems, then locked targets, then no data for live
		// targets, then the normal case; only the first matching branch sets the message.
		if (this.deletedtargetSystems.size() > 0) {
			logger.log(Level.FINEST,"Entering deletedtargetSystems messages display"); //$NON-NLS-1$
			String name = "";
			// Every element's DisplayName property must be present; the names are joined with a
			// trailing space, e.g. "srvA srvB ".
			for (IManageableElement me : this.deletedtargetSystems) {
				Property nameProp = me.getProperty("DisplayName",
						this.locale);
				name = name + nameProp.getDisplayValue() + " ";
			}
			// The singular or plural removal message is chosen by count; this branch leaves the
			// render flags unchanged.
			msg = (this.deletedtargetSystems.size() == 1) ? InventoryStringFetcher
					.getString("REMOVE_ONE_MSG", this.locale, name,
							ProductInfoGlobalizationService
							.getString("SHORT_PRODUCT_NAME",
									this.locale)) : InventoryStringFetcher
							.getString("REMOVE_MULTIPLE_MSG", this.locale,
									name, ProductInfoGlobalizationService
									.getString("SHORT_PRODUCT_NAME",
											this.locale));
		} else if (this.lockedsystems && this.targetSystems.size() > 0) {
		    logger.log(Level.FINEST,"entering lockedsystems message display"); //$NON-NLS-1$
			msg = InvBundleActivator.getString("ID_MESSAGE_020"); // targets are locked... $NON-NLS-1$
			logger.finest("the system is locked - displaying message: "+msg); //$NON-NLS-1$
			// Locked targets still show the tree and table along with the locked message.
			this.renderTable = true;
			this.renderTree = true;
			logger.log(Level.FINEST,"exiting lockedsystems message display"); //$NON-NLS-1$
		} else if (!this.resourcesFound && this.targetSystems.size() > 0) {
			// The most recent collection date is taken across every resource type that has data in
			// the default.All profile, not just the current profile.
			String[] rscTypes = this.AllInventoryResourcesWith
					.toArray(new String[this.AllInventoryResourcesWith.size()]);
			Date d = this.invHelper.getMostRecentCollectedDate(
					targetSystemOIDs(), rscTypes);
			if (null != d) {
				// A date means collection has run but found nothing for this profile; the message
				// and label show it in long date, short time form.
				DateFormat dtf = DateFormat.getDateTimeInstance( // include date with message
						DateFormat.LONG, DateFormat.SHORT, this.locale);
				msg = InvBundleActivator.getString("NODATAFOUND", dtf.format(d)); // no data 
				this.lastCollectDate = InvBundleActivator.getString("LASTCOLLECTED") + " " + dtf.format(d);
				logger.finest(msg);
			} else {
				// No date means no collection has ever run for these targets, and the label shows
				// the localized "none" text.
				msg = InvBundleActivator.getString("NOITEMSCOLLECTED"); // no collection has ever been run 
				logger.finest(msg);
				this.lastCollectDate = InvBundleActivator.getString("LASTCOLLECTED") + " "
						+ InvBundleActivator.getString("NONE", ThreadContextService.getLocale());

			}
			logger.finest("resourceFound = " + this.resourcesFound + // do not display the tree or nav widget //$NON-NLS-1$
					" Do not display the tree or nav widget."); //$NON-NLS-1$
			// Nothing to show, so the tree and table are hidden.
			this.renderTable = false;
			this.renderTree = false;
		} else {
			logger.log(Level.FINEST,"this is the else block of the checkForMessage method -show the tree and table");
			this.renderTable = true;
			this.renderTree = true;
		}
		// Clears any earlier messages first, so only the message chosen here is visible; an empty
		// message leaves the area blank.
		ErrorMessageHelper.removeAllMessages(request);
        if (msg.length() > 0){
			ErrorMessageHelper.displayMessage(request, msg);
        }
        logger.exiting(CLASSNAME, method);
	}
    /*
     * @param resourceType
     * Resets the home collection of the nav widget to the given resource type
     * and the current target systems.
     */
    private void updateCollection(String resourceType) {
        String method = "updateCollection"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
 	    // These timestamps are used only to log how long the reset took.
 	    DateFormat dtf = DateFormat.getDateTimeInstance(
	        DateFormat.SHORT, DateFormat.LONG, ThreadContextService.getLocale());
		Date d = new Date();
		String ddd = dtf.format(d);
		logger.finest("Start time of query resetHomeCollection: " + ddd);
        // Callers must have a selection, since the loop reads this array directly.
        Long[] OIDS = this.targetSystemOIDs();
        
        // create a query string to add to the End of the Home Collection sent in the
        // Home Collection Constructor to force a reload of the data <resourceType> & <targetOIDS> & <d.getTime> 
        String oids = "";
        // Example: resource type "X", OIDs 5 and 9 and a time of 1000 give the home parameters
        // "X&5&9&1000"; the millisecond time makes each string different from the last.
        for(Long oid: OIDS) {
        	oids = oids + "&" + oid;
        }
        oids = oids + "&" + d.getTime();
        // The date label is refreshed for the resource type being shown.
        this.lastCollectDate = InvBundleActivator.getString("LASTCOLLECTED") + " " + this.invHelper.getLastCollectedDate(this.targetSystems, resourceType);
        if (null == this.navwidgetVI) {
        	this.getNavwidgetVI();
        }
		// Without the navigator widget, the parameters and render flags are left unchanged.
		if (null != this.navwidgetVI) {
			INavController inc = this.navwidgetVI.getNavController();
			this.setHome_parms(resourceType + oids);
			// The navigator is reset under the VIEW_DATA key with the same string stored in
			// home_parms.
			inc.resetHomeCollection("VIEW_DATA", resourceType + oids);

			logger.finest("Good: navwidgetVI is NOT null called resetHomeCollection with new resource type: "
					+ resourceType + oids + " \n");
			this.renderTree = true;
			this.renderTable = true;
		}else {
			logger.finest("MLL updateView returned null for navwidgetVI");
		}

		d = new Date();
		ddd = dtf.format(d);
		logger.finest("End time of query resetHomeCollection: " + ddd);
        logger.exiting(CLASSNAME, method);
    }

 
    /**
     * @return Long[] the object ids of the selected targets, or null without a selection
     */
    private Long[] targetSystemOIDs() {
        String method = "targetSystemOIDs returns Long[]"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        // The selection is stored in m_selection as a side effect, so getSelection reflects this
        // call.
        this.m_selection = this._scb.getCurrentSelectedContext();
        // Returns null when nothing is selected; a selection holding only other node types yields
        // an empty array instead.
        if (null != this.m_selection && this.m_selection.size() >= 1) {
            List<Long> OIDs = new ArrayList<Long>();
            logger.finest("move the INavNode targets into a Long[] in method targetSystemOIDs"); //$NON-NLS-1$
            for (INavNode inode : this.m_selection) {
                // Group members are expanded and null members skipped; OIDs are not deduplicated,
                // so a system in two selected groups appears twice.
                if (inode instanceof UsmiGroupNode) { // this is a group get the targets from the group
                    logger.finest("inode is instanceof UsmiGroupNode"); //$NON-NLS-1$
                    IGroup group = ((UsmiGroupNode) inode).getGroup();
                    IGroupMemberIterator groupOrig = group.getGroupMemberIterator();
                    while (groupOrig.hasNext()) {
                        IManageableElement ime = groupOrig.next();
                        logger.finest("this is the ime " + ime); //$NON-NLS-1$
                        if (null != ime) {
                            logger.finest("mll the object id is : " + ime.getObjectID()); //$NON-NLS-1$
                            OIDs.add(Long.valueOf(ime.getObjectID()));
                        }
                    }

                } else if (inode instanceof UsmiMeNode) { // the inode is a single system
                    UsmiMeNode meNode = (UsmiMeNode) inode;
                    OIDs.add(Long.valueOf(meNode.getManageableElement().getObjectID()));
                }
            }
            logger.exiting(CLASSNAME, method);
            return OIDs.toArray(new Long[OIDs.size()]);
        }
        logger.finest("getCurrentSelectedContext returned null in targetSystemOIDs");
        return null;
    }
    
    /*
     * Refreshes the targets, updates the view and displays any messages.
     * Called from contextChooserCalled.
     */
	public void updateForResources(ActionEvent e) {
		String method = "updateForResources";
		logger.entering(CLASSNAME, method);
		// Order matters: getTargets and updateView set targetSystems and resourcesFound, which
		// checkForMessages reads to choose its branch.
		this.getTargets(); // reset the list to any current target systems
		this.updateView(e);
		logger.log(Level.FINEST,"about to call checkForMessages");
		this.checkForMessages();
		logger.exiting(CLASSNAME, method);
	}

    /**
     * @return InventoryTree
     */
    public UITree getTreeComponent() {
        // Cached separately from parameterTree, though both look up TREE_ID.
        if (null == this.parameterTreeVI) {
            this.parameterTreeVI = (UITree) this.findComponentInRoot(TREE_ID);
        }
        logger.finest("getTreeComponent method enter exit");
        return this.parameterTreeVI;
    }

    /**
     * isResources, getResources, isResourcesFound and getResourcesFound all return the same field.
     */
    public boolean isResources() {
        return this.resourcesFound;
    }
    
    public boolean getResources() {
        return this.resourcesFound;
    }

    /**
     * Ignores the value, so resourcesFound cannot be changed through this property.
     */
    public void setResources(boolean value) {
        logger.finest("setResources method enter exit");
    }

    // Loads the profiles into the dropdown list, with the default.All profile first
    @SuppressWarnings("unchecked")
    public void setProfiles(Hashtable pros) {
        String method = "setProfiles( Hashtable ) "; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        List<SelectItem> profileList = new ArrayList<SelectItem>();
        // Example: profiles Disk, default.All, Net in enumeration order give default.All, Disk,
        // Net; the order of the others follows the Hashtable's enumeration, which is not fixed.
        Enumeration e = pros.elements();
        while (e.hasMoreElements()) {
            Profile p = (Profile) e.nextElement();
            if ("default.All".equalsIgnoreCase(p.getProfileId())) { //$NON-NLS-1$
                profileList.add(0, new SelectItem(p.getProfileId(), p.getProfileName()));
            } else {
                profileList.add(new SelectItem(p.getProfileId(), p.getProfileName()));
            }
        }
        this.setProfiles(profileList);
        logger.exiting(CLASSNAME, method);
    }

    @SuppressWarnings("unchecked")
    public void setProfiles(String[] pros) {

        String method = "setProfiles( String[]"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        List<SelectItem> profileList = new ArrayList<SelectItem>();
        for (String name : pros) {
            // Each name serves as both the value and the label of its item.
            profileList.add(new SelectItem(name, name));
        }
        this.setProfiles(profileList);
        logger.exiting(CLASSNAME, method);
    }
    
    /**
     * @return UINavigator
     */
    protected UINavigator getNavwidgetVI() {
        String method = "getNavwidgetVI"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        // The first lookup also hides empty rows and limits the properties view to general; later
        // calls return the cached widget unchanged.
        if (this.navwidgetVI == null) {
            this.navwidgetVI = (UINavigator) findComponentInRoot(NAVWIDGET);
            this.navwidgetVI.setIncludeEmptyRows(false);
            this.navwidgetVI.setPropertiesViewGeneralOnly(true);
        }

        logger.exiting(CLASSNAME, method);
        return this.navwidgetVI;
    }

    public boolean getRenderTree() {
        String method = "getRenderTree"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
        // With no live targets the tree stays hidden whatever renderTree holds.
        return this.targetSystems.size()==0? false: this.renderTree;
    }

    public boolean getRenderTable() {
        String method = "getRenderTable"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
        // With no live targets the table stays hidden whatever renderTable holds.
        return this.targetSystems.size()==0? false : this.renderTable;
    }
    
    /**
     * @param v
     */
    public void setRenderTable(boolean v) {
        String method = "setRenderTable"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
    }

    /**
     * @param v
     */
    public void setRenderTree(boolean v) {
        String method = "setRenderTree"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
    }

    protected UITree getParameterTree() {
        String method = "getParameterTree"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        if (this.parameterTree == null) {
            this.parameterTree = (UITree) findComponentInRoot(TREE_ID);
        }
        logger.exiting(CLASSNAME, method);
        return this.parameterTree;
    }

    protected HtmlInputHidden getParameterHiddenVI() {
        String method = "getParameterHiddenVI"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        if (this.parameterHiddenVI == null) {
            this.parameterHiddenVI = (HtmlInputHidden) findComponentInRoot("parameterHiddenVI");
        }
        logger.exiting(CLASSNAME, method);
        return this.parameterHiddenVI;
    }

    protected HtmlInputHidden getSelParameterHiddenVI() {
        String method = "getSelParameterHiddenVI"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        if (this.selParameterHiddenVI == null) {
            this.selParameterHiddenVI = (HtmlInputHidden) findComponentInRoot(SEL_HIDDEN_ID);
        }
        logger.exiting(CLASSNAME, method);
        return this.selParameterHiddenVI;
    }

    /**
     * @return the grid for this page that contains the table
     */
    public HtmlPanelGrid getRow3Grid() {
        String method = "getRow3Grid"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        // The static cache means the first instance to find the grid supplies it to all later
        // instances.
        if (row3Grid == null) {
            row3Grid = (HtmlPanelGrid) this.findComponentInRoot(ROW3GRID);
        }
        logger.exiting(CLASSNAME, method);
        return row3Grid;
    }
    
    public HtmlPanelBox getRow2PBox() {
        String method = "getRow2PBox"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        if (this.row2PBox == null) {
            this.row2PBox = (HtmlPanelBox) this.findComponentInRoot(ROW2PBOXID);
        }
        logger.exiting(CLASSNAME, method);
        return this.row2PBox;
    }
    
    public HtmlPanelBox getRow3PBox(){
        String method = "getRow3PBox";
        logger.entering(CLASSNAME, method);
        if (this.row3PBox == null){
            this.row3PBox = (HtmlPanelBox) this.findComponentInRoot("row3");
        }
        logger.exiting(CLASSNAME, method);
        return this.row3PBox;
    }

    public String getFullSelHiddenId() {
        String method = "getFullSelHiddenId"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        // Turns the short component id into the full client id used in the rendered page.
        String s = getClientId(SEL_HIDDEN_ID);
        logger.exiting(CLASSNAME, method);
        return s;
    }

    public String getUpdateID() {
        String method = "getUpdateID"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
        return getClientId(UPDATEID);
    }
    
    public String getContextDropDown() {
        String method = "getContextDropDown"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
        return getClientId(CONTEXTDROPDOWN);
    }
    
    public String getTheViewButton() {
        return getClientId(THEVIEWBUTTON);
    }
    
    /**
     * @param value
     */
    public void setSelParameterHiddenValue(String value){
        String method = "setSelParameterHiddenValue"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        this.selParameterHiddenValue = value;
        logger.exiting(CLASSNAME, method);
    }
    
    public String getSelParameterHiddenValue(){
        String method = "getSelParameterHiddenValue"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
        return this.selParameterHiddenValue;
    }
    
    public void setProfileHidden(String value){
    	this.profileHidden = value;
    	// Only a non-null, non-empty value replaces the profile; a whitespace-only value is not
    	// treated as empty.
    	if (null != this.profileHidden && !this.profileHidden.equalsIgnoreCase("")) {
    		this.profile = this.profileHidden;
    	}
    }
    
    public String getProfileHidden(){
    	return this.profileHidden;
    }

    /**
     * @return InventoryTree
     */
    public InventoryTreeNode getSelectedResources() {
        String method = "getSelectedResources"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        // Returns the root of the inventory tree, not a selection within it.
        return this.inventoryTreeRoot;
    }

    public void setSelectedResources(InventoryTreeNode invTree) {
        String method = "setSelectedResources"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        this.inventoryTreeRoot = invTree;
        logger.exiting(CLASSNAME, method);
    }

    /**
     * @return List
     */
    public List getProfiles() {
        String method = "getProfiles"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        // Rebuilds the list from the helper on every call, so the dropdown tracks the current
        // profiles; the current profile id is not changed.
        this.setProfiles(this.invHelper.buildProfiles());
        logger.exiting(CLASSNAME, method);
        return this.profiles;
    }

    /**
     * @param pros List
     */
    public void setProfiles(List pros) {
        String method = "setProfiles(List)"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        this.profiles = pros;
        logger.exiting(CLASSNAME, method);
    }
    
    /**
     * Get the target profile (A System Inventory Profile).
     * 
     * @return String - The value "profile".
     ******************************************************************************************************************/
    public String getProfile() {
        logger.finest("MLL getting the current Profile which is " + this.profile); 
        return this.profile;
    }
    
    /*******************************************************************************************************************
     * Set the target profile (A System Inventory Profile).
     * 
     * @param pro the target profile criteria.
     ******************************************************************************************************************/

    public void setProfile(String pro) {
        String method = "setProfile(String)";
        logger.entering(CLASSNAME, method);
        this.profile = pro;
        logger.exiting(CLASSNAME, method);
    }
    
   
    public String getFullTreeId() {
        String method = "getFullTreeId"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
        return getClientId(TREE_ID);
    }
    
    
    public String getRenderTableHidden() {
        return getClientId(RENDERTABLEHIDDEN);
    }

    public String getLabel() {
        logger.finest("getLabel method enter exit");
        return "";
    }

	public String getHomeParms() {
		return this.home_parms;
	}
	
	public void setHome_parms(String home_parms) {
		this.home_parms = home_parms;
	}
    /**
     * @param scc UISimpleContextChooser
     */
    public void setViewChooser(UISimpleContextChooser scc) {
        String method = "setViewChooser"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        this.viewchooser = scc;
        logger.exiting(CLASSNAME, method);
    }

    /**
     * @return UISimpleContextChooser
     */
    public UISimpleContextChooser getViewChooser() {
        String method = "getViewChooser"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        if (this.viewchooser == null) {
            this.viewchooser = (UISimpleContextChooser) this.findComponentInRoot(VIEWCHOOSER);
        }
        logger.exiting(CLASSNAME, method);
        return this.viewchooser;
    }
    
    /**
     * @return HtmlCommandExButton
     */
    public HtmlCommandExButton getViewButton() {
        String method = "getViewButton"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        if (this.viewButton == null) {
            this.viewButton = (HtmlCommandExButton) this.findComponentInRoot(THEVIEWBUTTON);
        }
        logger.exiting(CLASSNAME, method);
        return this.viewButton;
    }
   

    /**
     * @param id
     * @return the child of the tree root with the given id, or null
     */
    private InventoryTreeNode getFromId(String id) {
        String method = "getFromId"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        // Searches only the root's direct children, matching ids case-insensitively; returns null
        // when none match.
        Enumeration e = this.inventoryTreeRoot.children();
        while (e.hasMoreElements()) {
            InventoryTreeNode child = (InventoryTreeNode) e.nextElement();
            String cid = child.getId();
            if (cid.equalsIgnoreCase(id)) {
                return child;
            }
        }
        logger.exiting(CLASSNAME, method);
        return null;
    }

    /**
     * @return List<INavNode>
     */
    public List<INavNode> getSelection() {
        String method = "getSelection"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);

        return this.m_selection;
    }

    /**
     * @param chooserSelections
     */
    public void setSelection(List<INavNode> chooserSelections) {
        String method = "setSelection"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        this.m_selection = chooserSelections;
        logger.exiting(CLASSNAME, method);
    }

    /**
     * @return boolean
     */
    public boolean isEmptycontextchooser() {
        String method = "isEmptycontextchooser"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        
        // An activation context on the collect task means targets are on their way, so the chooser
        // is not reported as empty.
        ViewInventoryTask vit = (ViewInventoryTask) UsmiService.Task
				.getByTaskID("com.ibm.usmi.console.inv.navElm.collect");
		IUserInterfaceActivationContext uac = vit.getContext();

		logger.exiting(CLASSNAME, method);
		this._scb.getDropDownList();

		// The first call scans the selection so targetSystems is filled before its size is read
		// below.
		if (this.notinitialized){
		    this.getTargets();
		    this.notinitialized = false;
		}
		
		// False when an activation context exists; otherwise true exactly when no live target is
		// selected.
		boolean value = (null != uac) ? false : (this.targetSystems.size()==0)?true:false;

		logger.logp(Level.FINEST, CLASSNAME, method, "isEmptycontextchooser is " + value, Boolean.valueOf(value));
		return value;
    }

    public boolean isLockedTargets() {
        String method = "isLockedTargets"; //$NON-NLS-1$
        // True with no live targets, or when no target is Unlocked or PartiallyLocked. Example:
        // all targets Locked gives true; one PartiallyLocked gives false.
        boolean val = (this.targetSystems.size()==0)? true: !this.unlockedsystems;
        logger.logp(Level.FINEST, CLASSNAME, method, "isLockedTargets is " + val, Boolean.valueOf(val));
        return val;
    }
 
    /**
     * @param emptycontextchooser
     */
    public void setEmptycontextchooser(boolean emptycontextchooser) {
    }

    /**
     * @return String
     */
    public String getLastCollectDate() {
        String method = "getLastCollectDate"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
	    // The current time is formatted only for the log line; the stored label is returned
	    // unchanged.
	    DateFormat dtf = DateFormat.getDateTimeInstance(
	        DateFormat.SHORT, DateFormat.LONG, ThreadContextService.getLocale());
        Date d = new Date();
	    String ddd = dtf.format(d);
        logger.finest("getLastCollectDate was called with a persisted value of: "+this.lastCollectDate+ "and a live runtime time of: "+ddd);
        logger.exiting(CLASSNAME, method);
        return this.lastCollectDate;
    }

    /**
     * @param lcd
     */
    public void setLastCollectDate(String lcd) {
        String method = "setLastCollectDate"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
        this.lastCollectDate = lcd;
    }

    /**
     * @return boolean
     */
    public boolean isShowCollectButton() {
    	logger.finest("isShowCollectButton method enter exit");
        return this.showCollectButton;
    }

    /**
     * @param showCollectButton
     */
    public void setShowCollectButton(boolean showCollectButton) {
        String method = "setShowCollectButton"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
        this.showCollectButton = showCollectButton;
    }

    /**
     * @return INavTask
     */
    public INavTask getTask() {
        String method = "getTask"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
        return this.m_task;
    }

    /**
     * @param task
     */
    public void setTask(INavTask task) {
        String method = "setTask"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
        this.m_task = task;
    }

    /**
     * The page code is the method for registered Value Change Listeners.
     * 
     * @param valueChangedEvent the ValueChangeEvent associated with this method.
     ******************************************************************************************************************/
    public void handleSelectOneValueChange(ValueChangeEvent valueChangedEvent) {
        // The new value is trimmed and becomes the profile; responseComplete then ends the JSF
        // lifecycle for this request, so no further phases run.
        this.profileHidden = valueChangedEvent.getNewValue().toString().trim();
        this.profile = this.profileHidden;
        FacesContext fc = FacesContext.getCurrentInstance();
        fc.responseComplete();
    }

    /**
     * Get the behavior-action to execute on clicking the row-selector dialog launching button.
     * 
     * This string literal is used in javascript callback to respond to the dialog launching button click.
     * 
     * @return Return a literal indicating the behavior-action for row-selector dialog.
     ******************************************************************************************************************/
    public String getBehaviorActionForDialogLaunchButton() { 
        String method = "getBehaviorActionForDialogLaunchButton"; //$NON-NLS-1$
        logger.entering(CLASSNAME, method);
        logger.exiting(CLASSNAME, method);
        return UsmcUIUtils.getBehaviorActionForDialogLaunchButton();
    }

    /**
     * Get the name of the JSF component that serves as the target for the dialog.
     * 
     * @return Return the name of the JSF component that "owns" the dialog.
     ******************************************************************************************************************/

    public String getTargetActionForDialogLaunchButton() {
        return UsmcUIUtils.getTargetActionForDialogLaunchButton();
    }


    public boolean isResourcesFound() {
        return this.resourcesFound;
    }

    public void setResourcesFound(boolean resourcesFound) {
        this.resourcesFound = resourcesFound;
    }
    
    public boolean getResourcesFound() {
        return this.resourcesFound;
    }

	public boolean isRenderExport() {
		return this.renderExport;
	}

	public void setRenderExport(boolean renderExport) {
		this.renderExport = renderExport;
	}

	public String getExporttype() {
		return this.exporttype;
	}

	public void setExporttype(String exportt) {
		// The logged method name differs from this method's name.
		String method = "setIpChoice(String)";
		logger.entering(CLASSNAME, method);
		logger.exiting(CLASSNAME, method);
		this.exporttype = exportt;
	}
	
	public String getCsvlabel() {
		// Each label getter reloads its localized text with the current thread locale on every
		// call.
		this.csvlabel = InvBundleActivator.getString("CSVLABEL", ThreadContextService
				.getLocale());
		return this.csvlabel;
	}

	public String getHtmllabel() {
		this.htmllabel = InvBundleActivator.getString("HTMLLABEL",
				ThreadContextService.getLocale());
		return this.htmllabel;
	}



	public String getXmllabel() {
		this.xmllabel = InvBundleActivator.getString("XMLLABEL",
				ThreadContextService.getLocale());
		return this.xmllabel;
	}

	public void setCsvlabel(String csvlabel) {
        logger.finest("setCsvlabel method enter exit");
	}

	public void setHtmllabel(String htmllabel) {
        logger.finest("setHtmllabel method enter exit");
	}

	public void setXmllabel(String xmllabel) {
	}

	public String getExportLabel() {
		this.exportLabel = InvBundleActivator.getString("EXPORTALL", ThreadContextService.getLocale());
		return this.exportLabel;
	}

	public void setExportLabel(String exportLabel) {
	}
	
	
    /**
     * Refreshes the Collect Button &amp; the Messages.
     */
    public void refreshCollectBtn(){
        String method = "refColbtn";
        logger.entering(CLASSNAME, method);
        // Rescans the selection so the lock flag is current before the message is chosen.
        this.getTargets();//refresh this list just to be sure
        HtmlPanelBox pbox = this.getRow2PBox();
        logger.logp(Level.FINEST,CLASSNAME, method,"row2panelpox is: "+pbox); //$NON-NLS-1$
        // Without the row 2 box or its client id there is nothing to refresh, so it returns before
        // touching messages.
        if (null == pbox) {
            return;// something is not right on the page
        }
        String r2 = pbox.getClientId(this.fc);
        logger.logp(Level.FINEST,CLASSNAME, method,"The r2 is : "+r2); //$NON-NLS-1$
        if (null == r2 || r2.length() == 0) {
            return;
        }
        logger.logp(Level.FINEST,CLASSNAME, method,"The portletSession is : "+this.m_session); //$NON-NLS-1$
        
        // Re-renders the row 2 container, then replaces all messages, showing the locked message
        // only when a target is locked.
        UsmcUIUtils.dynamicRefreshContainer(this.m_session,r2);
        
        ErrorMessageHelper.removeAllMessages(this.m_session);
		if (this.lockedsystems) {
			ErrorMessageHelper.displayMessage(this.m_session,InvBundleActivator.getString("ID_MESSAGE_020")); // targets are locked...
		}
        logger.exiting(CLASSNAME, method);
    }
    

    /**
     * Listens for creation, deletion and property changes of managed endpoints.
     *******************************************************************************************************************/
    private class ManageableElementListener implements IManageableElementListener {

        // Registers this listener for all managed endpoints.
        public ManageableElementListener() {
            // Registers for notifications on all managed endpoints as soon as the listener is
            // constructed; destroy undoes this.
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            criteria.addResourceListCriteria(ManageableEndpointCriteria.ALL_MEPS);
            UsmiService.ManageableElement.registerNotificationListener(this, criteria);
        }

        // Unregisters this listener.
        public void destroy() {
            logger.finest("ManageableElement destroy method enter exit");
            UsmiService.ManageableElement.unregisterNotificationListener(this);
        }

        public void manageableElementCreated(ManageableElementEvent event) {
            IManageableElement me = (IManageableElement) event.getSource();
            
            // A created endpoint is dropped from the deleted list, so it is no longer reported as
            // removed.
            if (me instanceof IManageableEndpoint) {
                ViewResults.this.deletedtargetSystems.remove(me);
            }
        }

        public void manageableElementDeleted(ManageableElementEvent event) {
            String method = "manageableElementDeleted";
            IManageableElement me = (IManageableElement) event.getSource();
            if (me instanceof IManageableEndpoint) {
                logger.logp(Level.FINEST, CLASSNAME, method, "me is instance of IManageableEndpoint ", me);
                // Bring up a message on the next re-render to let user know the target system has been deleted.
                if (ViewResults.this.targetSystems.contains(me)) {
                    logger.logp(Level.FINEST, CLASSNAME, method, "target systems contains the me ", me);
                    ViewResults.this.targetSystems.remove(me);
                    ViewResults.this.deletedtargetSystems.add(me);
                }
            }
        }

        public void manageableElementPropertiesChanged(ManageableElementEvent event) {
            IManageableElement me = (IManageableElement) event.getSource();
            // Looks up the changed element by its id to learn whether it still exists.
            List<Long> OIDS = new ArrayList<Long>();
            OIDS.add(Long.valueOf(me.getObjectID()));
            List<IManageableElement> meps = UsmiService.ManageableElement.getByID(OIDS);
            OIDS.clear();

            if (me instanceof IManageableEndpoint) {

                // A changed endpoint that still exists and is a live target refreshes the collect
                // button area and its lock message; one that no longer exists is left alone.
                if (!meps.contains(me)) {
                    // the managed element has been removed
                } else if (ViewResults.this.targetSystems.contains(me)) {
                    // the targetSystems contains the managed element
                    ViewResults.this.refreshCollectBtn();

                }

            }
        }
    }
}
