/*
 * Mirrors server-side console objects for a compact console window. Changes arrive as a batch
 * bracketed by BeginNotificationSet and EndNotificationSet. Between them, CreateObjectNotify,
 * DeleteObjectNotify and ModifiedObjectNotify sort each object ID into per-batch created, deleted
 * and modified sets. EndNotificationSet then, on the Swing event thread, folds those sets into the
 * long-lived ivAll* sets and refreshes the view's groups and systems lists; picking a group sends
 * a filter change back to the server. The same instance, reachable through static accessors, also
 * launches tasks, nests a busy animation through a start counter, runs queued Runnables on a
 * worker thread, relays window attribute changes and loads or saves serialized user preferences.
 * The console constructor must run before batches arrive, since it builds the sets and starts the
 * worker; the standalone constructor builds neither.
 */
package com.syrerio.twg.console;

import com.ibm.usmi.console.lic.framework.ExternalTaskReceiver;
import com.syrerio.console.TivoliConsole;
import com.syrerio.console.TivoliConsoleView;
import com.syrerio.twg.engine.GetContentInfoCmd;
import com.syrerio.twg.engine.ResolveFilterMembersCommand;
import com.syrerio.twg.engine.TWGConActiveConsole;
import com.syrerio.twg.engine.TWGConAssociation;
import com.syrerio.twg.engine.TWGConConfigPanelBeans;
import com.syrerio.twg.engine.TWGConContentInfoBeans;
import com.syrerio.twg.engine.TWGConContentInfoObject;
import com.syrerio.twg.engine.TWGConExtension;
import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConGroupCategory;
import com.syrerio.twg.engine.TWGConLicenses;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConManagedObjectFactory;
import com.syrerio.twg.engine.TWGConManagedObjectSet;
import com.syrerio.twg.engine.TWGConManagedObjectStatusSet;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConObjectListener;
import com.syrerio.twg.engine.TWGConPopupEvent;
import com.syrerio.twg.engine.TWGConRelationship;
import com.syrerio.twg.engine.TWGConRelationshipSet;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGConTaskCategory;
import com.syrerio.twg.engine.TWGConUser;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGRemoteSnapInManager;
import com.syrerio.twg.engine.TWGSetAttributeCommand;
import com.syrerio.twg.engine.TWGStartFullDiscoverCommand;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTaskActivationException;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.engine.TWGUserPropertiesCommand;
import com.syrerio.twg.guilibs.AnimationPanel;
import com.syrerio.twg.guilibs.DirectorLookAndFeelChangeEvent;
import com.syrerio.twg.guilibs.DirectorLookAndFeelChangeListener;
import com.syrerio.twg.guilibs.TWGFindParameters;
import com.syrerio.twg.guilibs.TWGImages;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.twg.guilibs.UIDirectorLookAndFeel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.BeanContext;
import com.syrerio.uif.core.ChildVetoException;
import com.syrerio.uif.core.UFBeanLoader;
import com.syrerio.uif.core.UFLoaderException;
import com.syrerio.uif.core.UFPrefGroup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

/**
 * Receives object notifications, command completions, window attribute changes and look-and-feel
 * changes through the interfaces it implements.
 */
public class TWGMainGUI extends MiniConsoleUI implements TWGConObjectListener, CommandCompleteListener, WindowAttributeListener, DirectorLookAndFeelChangeListener
  {
    public static final int RESTARTING_CONSOLES  = 1;
    public static final int LAUNCHED_FROM_DRAG   = 2;
    /**
     * Values for ivInitialState; POPULATE_ACTIONS and COMPLETED_INIT reuse the numbers 1 and 2 of
     * the two constants above, so compare ivInitialState only against this group. In the shown
     * code the state moves from WAITING_ON_USERAUTH to POPULATE_ACTIONS when a user object is
     * created, and to REPOPULATE_ACTIONS when the current user is modified. The standalone
     * constructor sets STANDALONE_TASK_LAUNCH.
     */
    public static final int WAITING_ON_USERAUTH  = 0;
    public static final int POPULATE_ACTIONS     = 1;
    public static final int COMPLETED_INIT       = 2;
    public static final int REPOPULATE_ACTIONS   = 4;
    public static final int STANDALONE_TASK_LAUNCH = 0x8000;

    public static final int RELATIONSHIP_SORT_WEIGHT = 500;

    private static final int MAX_TOOLBAR_CNT = 4;

    /**
     * Most recently constructed instance; each constructor overwrites it. The static accessors
     * below dereference it, so calling them before any construction throws NullPointerException.
     */
    private static TWGMainGUI ivMainGUI = null;

    /**
     * Set through setProductInfo; while it is null, getProductInfo builds a fresh default object
     * on every call.
     */
    private static TWGProductInfo ivProdInfo = null;

    public TWGMainGUI(TivoliConsole tc, TWGMainViewPlugIn plugIn)
      {
        // Published before pInit runs, so code reached during initialization can already find this
        // instance through getMainConsole.
        ivMainGUI = this;

        ivConsole = tc;
        ivPlugin = plugIn;
        pInit();
      }
    
    /**
     * Standalone task-launch constructor. It does not call pInit, so no runnables thread is
     * started and the ivAll* sets stay null; the view bundle is loaded for the launch's messages.
     * isStandAlone() returns true for this instance.
     */
    public TWGMainGUI(TivoliConsole tc)
    {
      ivMainGUI = this;

      ivConsole = tc;
      ivPlugin = null;
      ivInitialState = STANDALONE_TASK_LAUNCH;
      // Created here as well, so getGUIAttributes and updateGUIAttributes work without pInit;
      // updateGUIAttributes then takes its no-plugin branch.
      ivGUIAttribs = new TWGMainGUIAttributes();
      ivViewResources = ResourceBundle.getBundle(ivViewResourcesBundleName);
    }
 
    public static TWGMainGUI getMainConsole()
      {
        return ivMainGUI;
      }
    
    public static TWGMainViewPlugIn getMainViewPlugIn()
      {
        return ivMainGUI.ivPlugin;
      }
    
    public static LongValueSet getAllTaskCategories()
      {
        return ivMainGUI.ivAllTaskCategories;
      }

    /**
     * Latch that limits showServiceNodeClosedDialog to a single showing per instance.
     */
    private boolean sncloseddlg = false;
    /**
     * The dialog is shown at most once, and only once the view bundle is loaded.
     * Afterwards the console is closed.
     */
    public void showServiceNodeClosedDialog()
      {
        if( !sncloseddlg &&
            ivViewResources != null )
            {
              TWGOptionPane.showMessageDialog(ivConsole.getFrame(),
                                              NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"ServiceNodeClosedDialogText"),
                                              NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"ServiceNodeClosedDialogTitle"),
                                              2);

              // The latch is set before closeConsole, so failures reported while the console shuts
              // down do not show the dialog again.
              sncloseddlg = true;
              if( ivConsole != null )
                {
                  ivConsole.closeConsole(true);
                }
            }
      }

    /**
     * Runs the Runnables handed to processRunnable; pInit creates and starts it, and pCleanUp
     * stops it and drops the reference.
     */
    private ProcessRunnablesThread processRunnablesThread = null;
    /**
     * Shared between processRunnable, which enqueues on the caller's thread, and the worker, which
     * dequeues. The worker sets it to null when it stops, after which processRunnable drops new
     * work.
     */
    private ObjectQueue runnablesQ = new ObjectQueue();

    private TivoliConsole ivConsole = null;
    private TWGMainViewPlugIn ivPlugin = null;
    private TWGHelpContext ivHelpContext = null;
    private static TWGHelpNavigator ivHelpFrame = null;
    private static TWGFindParameters ivHelpFp = null;
    private TWGHelpSearchDialog ivHelpSearchDialog = null;
    private TWGUserPreferences ivUserPrefDlg = null;
    private TWGUserHandler ivUserHandler = null;
    private int ivUserHandlerCount = 0;

    private static String ivGeneralResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
    private static String ivViewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";
    private ResourceBundle ivGeneralResources = null;
    private ResourceBundle ivViewResources = null;
    private AnimationPanel ivAnimationPanel = null;
    /**
     * Number of startStatusIndicator calls not yet matched by stopStatusIndicator; the animation
     * stops only when the count returns to zero.
     */
    private int ivStartCount = 0;
    private Vector windowAttributeChangeListeners = null;
    private TWGMainGUIAttributes ivGUIAttribs = null;
    private WindowAttributes ivWindowAttributes;
    private Vector ivOrphans = null;
    private Vect consoleSnapIns = null;
    private ArrayList consoleSnapInComps = null;
    private boolean checkForWizards = true;
    private TWGWizardUtilities wizardUtilities = null;

    /**
     * Managed object set the server made active for this console. It is replaced when such a set
     * is created, cleared when it is deleted, and read by updateGroupsAndSystems whenever
     * ivMOSUpdate is set.
     */
    private TWGConManagedObjectSet ivActiveManagedObjSet = null;
    private TWGConRelationshipSet ivActiveRelationshipSet = null;
    /**
     * IDs taken from the active console object for this console each time it is created or
     * modified; they stay zero until that first notification.
     */
    private long ivActiveFilter = 0L;
    private long ivActiveAssociation = 0L;
    private long ivActiveConsole = 0L;
    private long ivDefaultFilter = 0L;
    /**
     * ID of the licenses object, looked up again on each getLicenses call.
     */
    private long ivAllLicenses = 0L;

    private long ivActiveGroupCategory = 0L;
    private boolean ivGroupCatSelected = false;

    /**
     * Long-lived sets of known IDs, built by pInit. DeleteObjectNotify checks an incoming ID
     * against them to choose which per-batch deleted set receives it.
     */
    private LongValueSet ivAllFilters = null;
    private LongValueSet ivAllAssociations = null;
    private LongValueSet ivAllTasks = null;
    private LongKeyTable ivAllTaskNodes = null;
    private LongValueSet ivAllTBTasks = null;
    private LongValueSet ivAllManagedNodes = null;
    private LongKeyTable ivAllManagedFilterNodes = null;
    private LongValueSet ivAllRelationships = null;
    private LongValueSet ivAllContentInfoNodes = null;
    private LongValueSet ivAllConfigPanelBeans = null;
    private LongValueSet ivAllContentInfo = null;
    private LongValueSet ivAllCategories = null;

    private LongValueSet ivAllTaskCategories = null;
    private LongKeyTable ivAllTaskCatNodes = null;

    private LongValueSet ivAllMOFs = null;

    private LongValueSet ivAllExtensions = null;

    private LongValueSet ivPendingPopupEvents = null;

    /**
     * Base task IDs of default task categories, gathered as those categories are created.
     */
    private LongValueSet ivTasksSupportingCategories = null;

    /**
     * Per-batch change sets. BeginNotificationSet replaces each with an empty set, the notify
     * methods fill them, and EndNotificationSet reads the ones it uses.
     */
    private LongValueSet ivCreatedFilters = null;
    private LongValueSet ivCreatedAssocs = null;
    private LongValueSet ivCreatedTasks = null;
    private LongValueSet ivCreatedTBTasks = null;
    /**
     * Unlike the other per-batch sets, BeginNotificationSet does not reset ivCreatedMOs and
     * ivCreatedROs or their deleted counterparts. ModifiedObjectNotify replaces them whole when a
     * managed object set or relationship set changes.
     */
    private LongValueSet ivCreatedMOs = null;
    private LongValueSet ivCreatedROs = null;
    private LongValueSet ivCreatedConfigPanels = null;
    private LongValueSet ivCreatedPopupEvents = null;
    private LongValueSet ivCreatedContentInfo = null;
    private LongValueSet ivCreatedContentInfoNodes = null;
    private LongValueSet ivCreatedCategories = null;

    private LongValueSet ivCreatedTaskCategories = null;

    private LongValueSet ivCreatedMOFs = null;

    private LongValueSet ivDeletedFilters = null;
    private LongValueSet ivDeletedAssocs = null;
    private LongValueSet ivDeletedTasks = null;
    private LongValueSet ivDeletedTBTasks = null;
    private LongValueSet ivDeletedMOs = null;
    private LongValueSet ivDeletedROs = null;
    private LongValueSet ivDeletedConfigPanels = null;
    private LongValueSet ivDeletedContentInfo = null;
    private LongValueSet ivDeletedContentInfoNodes = null;
    private LongValueSet ivDeletedCategories = null;

    private LongValueSet ivDeletedTaskCategories = null;

    private LongValueSet ivDeletedPopupEvents = null;

    private LongValueSet ivDeletedMOFs = null;

    private LongValueSet ivModifiedFilters = null;
    private LongValueSet ivModifiedCategories = null;

    private LongValueSet ivModifiedTaskCategories = null;

    private LongValueSet ivModifiedAssocs = null;
    private LongValueSet ivModifiedTasks = null;
    private LongValueSet ivModifiedMOs = null;
    private LongValueSet ivModifiedContentInfoNodes = null;
    private boolean ivCreatedLicenses = false;
    private boolean ivModifiedLicenses = false;

    private boolean ivRegisterHelp = true;
    private boolean ivNeedPopup = false;

    /**
     * ivMOSUpdate tells updateGroupsAndSystems to rebuild ivAllManagedNodes from the active set.
     * The other flags record a relationship set change, a managed set that was replaced or
     * deleted, and the current console object appearing in this batch.
     */
    private boolean ivMOSUpdate = false;
    private boolean ivROSUpdate = false;
    private boolean ivResetMOSFirst = false;
    private boolean ivInitConsole = false;
    private boolean ivAllowMOUpdate = false;
    private int ivInitialState = WAITING_ON_USERAUTH;

    private Thread mqThd = null;

    private LongKeyTable ivContentInfoStatus = null;

    public ImageIcon closedFolderImageS = TWGImages.getFolderClosed16Icon();
    public ImageIcon closedFolderImageL = TWGImages.getFolderClosed32Icon();
    public ImageIcon openFolderImageS = TWGImages.getFolderOpen16Icon();
    public ImageIcon openFolderImageL = TWGImages.getFolderOpen32Icon();
    
    public void BeginNotificationSet()
      {
    	
    	
    	// Each notification method returns at once while the console is closing, so no batch state
    	// is touched during shutdown.
    	if (ivConsole.isClosing() ) {
    		return;
    	}
    	
        
    	if (TWGRas.isTraceCONSOLE){
    		TWGRas.debug(1L, "TWGMainGUI.BeginNotificationSet");
    	}
    	
    	// A failure of the status text is logged only while the console is not closing.
    	try
    	{
    		ivConsole.addStatus(NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"TWGReceivingServerInfo"));    		
    	}
    	catch(NullPointerException npx)
    	{
	    	if ((ivConsole != null) && (ivConsole.isClosing() == false)){
	    		TWGRas.error(1L,"TWGMainGUI caught NullPointerException:",npx);
	    	}      		
    	}
    	
        // Fresh, empty sets for this batch; the numbers are initial capacities. Starting empty
        // matters because EndNotificationSet treats any content as a change made in this batch;
        // for example, a non-empty ivCreatedFilters makes the groups list be redrawn.
        ivCreatedFilters = new LongValueSet( 16 );
        ivCreatedTasks = new LongValueSet( 16 );
        ivCreatedAssocs = new LongValueSet( 16 );
        ivCreatedConfigPanels = new LongValueSet( 8 );
        ivCreatedMOFs = new LongValueSet( 8 );
        ivCreatedTBTasks = new LongValueSet( 8 );
        ivCreatedPopupEvents = new LongValueSet( 8 );
        ivCreatedCategories = new LongValueSet( 8 );
        ivCreatedTaskCategories = new LongValueSet( 8 );
        ivCreatedContentInfo = new LongValueSet( 8 );
        ivCreatedContentInfoNodes = new LongValueSet( 8 );
        ivDeletedFilters = new LongValueSet( 16 );
        ivDeletedTasks = new LongValueSet( 16 );
        ivDeletedAssocs = new LongValueSet( 16 );
        ivDeletedConfigPanels = new LongValueSet( 8 );
        ivDeletedMOFs = new LongValueSet( 8 );
        ivDeletedTBTasks = new LongValueSet( 8 );
        ivDeletedPopupEvents = new LongValueSet( 8 );
        ivDeletedCategories = new LongValueSet( 8 );
        ivDeletedTaskCategories = new LongValueSet( 8 );
        ivDeletedContentInfo = new LongValueSet( 8 );
        ivDeletedContentInfoNodes = new LongValueSet( 16 );
        ivModifiedFilters = new LongValueSet( 16 );
        ivModifiedCategories = new LongValueSet( 16 );
        ivModifiedTasks = new LongValueSet( 16 );
        ivModifiedTaskCategories = new LongValueSet( 8 );
        ivModifiedAssocs = new LongValueSet( 16 );
        ivModifiedMOs = new LongValueSet( 16 );
        ivModifiedContentInfoNodes = new LongValueSet( 16 );
        // Flags are cleared so a change seen in an earlier batch is not acted on again.
        ivCreatedLicenses = false;
        ivModifiedLicenses = false;
        ivNeedPopup = false;
        ivMOSUpdate = false;
        ivROSUpdate = false;
        ivResetMOSFirst = false;
        ivInitConsole = false;
      }
    
    
    

    

  
    public void DeleteObjectNotify( long oid )
      {
        
    
    	if (ivConsole.isClosing() ) {
    		return;
    	}
       
        
		if (TWGRas.isTraceCONSOLE){
			TWGRas.debug(1L,"TWGMainGUI.DeleteNotify:"+oid);
		}

		// On an instance built by the standalone constructor these sets are null, so the first
		// Find throws and the catch below handles it.
		try
		{		
	        	// The ID goes to the deleted set of the first known set that holds it, tested in
	        	// this order, so each ID is recorded under one kind only. For example, an ID found
	        	// in ivAllTasks is never also checked against ivAllTBTasks. An ID that matches
	        	// nothing changes no state.
	        	if( ivAllFilters.Find( oid ) != -1 )
	        		ivDeletedFilters.InsertValue( oid );
	        	
	        	else if( ivAllTasks.Find( oid ) != -1 )
	        		ivDeletedTasks.InsertValue( oid );
	        	
	        	else if( ivAllTBTasks.Find( oid ) != -1 )
	        		ivDeletedTBTasks.InsertValue( oid );
	        	
	        	else if( ivAllAssociations.Find( oid ) != -1 )
	        		ivDeletedAssocs.InsertValue( oid );
	        	
	        	else if( ivAllCategories.Find( oid ) != -1 )
	        		ivDeletedCategories.InsertValue( oid );
	
	        	else if( ivAllTaskCategories.Find( oid ) != -1 )
	        		ivDeletedTaskCategories.InsertValue( oid );
	
	        	else if( ivAllConfigPanelBeans.Find( oid ) != -1 )
	        		ivDeletedConfigPanels.InsertValue( oid );
	       
	        	else if( ivAllContentInfo.Find( oid ) != -1 )
	        		ivDeletedContentInfo.InsertValue( oid );
	        	
	        	else if( ivAllContentInfoNodes.Find( oid ) != -1 )
	        		ivDeletedContentInfoNodes.InsertValue( oid );
	     
	        	else if( ivAllMOFs.Find( oid ) != -1 )
	        		ivDeletedMOFs.InsertValue( oid );
	        
	        	else if( ivActiveManagedObjSet != null && ivActiveManagedObjSet.ObjectID() == oid )
	        	{
	        		// Deleting the active managed object set clears it and flags a rebuild, which
	        		// updateGroupsAndSystems turns into an empty systems list.
	        		ivActiveManagedObjSet = null;
	        		ivMOSUpdate = true;
	        		ivResetMOSFirst = true;
	        	}
	        	else if( ivActiveRelationshipSet != null && ivActiveRelationshipSet.ObjectID() == oid )
	        	{
	        		// The relationship IDs are emptied in place. A later relationship set diff in
	        		// ModifiedObjectNotify therefore counts every relationship in it as created.
	        		ivActiveRelationshipSet = null;
	        		ivROSUpdate = true;        
	        		ivAllRelationships.reset();
	        	}
	        	else if( ivPendingPopupEvents.Find( oid ) != -1 )
	          	  ivDeletedPopupEvents.InsertValue( oid );

		}
		catch(NullPointerException npx)
		{
    	    if ((ivConsole != null) && (ivConsole.isClosing() == false))
    	    {
    	    	TWGRas.error(1L,"TWGMainGUI caught NullPointerException:",npx);
    	    }      		
		}

    }
    
    public void CreateObjectNotify( TWGConObject obj )
      {
        
    	if (ivConsole.isClosing() ) {
    		return;
    	}

    	
        // obj is dereferenced before the try, so a null obj throws to the caller instead of being
        // logged.
        long oid = obj.ObjectID();
        
		if (TWGRas.isTraceCONSOLE){
			TWGRas.debug(1L,"TWGMainGUI.CreateObjectNotify:"+obj);
		}

		try
		{		

	        // Only the first matching instanceof branch runs, so if one of these types extends
	        // another, the order of the tests decides where the object is recorded. Managed
	        // objects themselves are only traced here.
	        if( obj instanceof TWGConManagedObject )
	        {
	      	  	if (TWGRas.isTraceCONSOLE) {
	      	  		TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConManagedObject="+obj);
	      	  	}
	        	
	        }
			else if (obj instanceof TWGConManagedObjectStatusSet)
			{
			  	if (TWGRas.isTraceCONSOLE){
			  		TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConManagedObjectStatusSet="+obj);
			  	}
			  	
			  	TWGConManagedObjectStatusSet moss = (TWGConManagedObjectStatusSet)obj;            
	
	            // A newly created status set marks every managed object it lists as modified.
	            ivModifiedMOs.InsertSet( moss.getManagedObjectIDs() );
			}
	        else if( obj instanceof TWGConFilter )
	          {
	        	ivCreatedFilters.InsertValue( oid );
	         	
	        	if (TWGRas.isTraceCONSOLE){
	        		TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConFilter="+obj);
	        	}
	        	
	          }
	        else if( obj instanceof TWGConTask )
	          {
	        	if (TWGRas.isTraceCONSOLE){
	        		TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConTask="+obj.toString());
	        	}
	
	            // A task whose two flags are both set is recorded twice, once for its icon and
	            // once as a toolbar task. A task with neither flag set is not recorded in this
	            // batch.
	            if( ((TWGConTask)obj).showTaskIcon() )
	        	  {
	        		ivCreatedTasks.InsertValue( oid );
	        	  }
	            
	            if( ((TWGConTask)obj).isToolbar() )
	        	  {
	        		ivCreatedTBTasks.InsertValue( oid );
	        	  }
	          }
	        else if( obj instanceof TWGConAssociation )
	          {
	        	ivCreatedAssocs.InsertValue( oid );
	          }
	        else if( obj instanceof TWGConGroupCategory )
	          {
	        	if (TWGRas.isTraceCONSOLE){
	        		TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConGroupCategory="+obj);
	        	}
	        	
	            ivCreatedCategories.InsertValue( oid );
	          }
	
	        else if( obj instanceof TWGConTaskCategory )
		          {
		        	if (TWGRas.isTraceCONSOLE){
		        		TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConTaskCategory="+obj);
		        	}
		        	
		        	ivCreatedTaskCategories.InsertValue( oid );
		
		        	// Default categories also record their base task, which
		        	// getAllCategoryIDForTask matches against.
		        	if( ((TWGConTaskCategory)obj).isDefault() )
		        	  {
		        		ivTasksSupportingCategories.InsertValue( ((TWGConTaskCategory)obj).getBaseTaskID() );
		        	  }
		          }
	
	        else if( obj instanceof TWGConRelationship )
	          {
	        	if (TWGRas.isTraceCONSOLE){
	            	TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConRelationship="+obj);
	        	}
	          }
	        else if( obj instanceof TWGConContentInfoObject )
			  {
	        	if (TWGRas.isTraceCONSOLE){
	        		TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConContentInfoObject="+obj);
	        	}
			    ivCreatedContentInfoNodes.InsertValue( oid );
			  }
	        else if( obj instanceof TWGConManagedObjectSet )
	          {
	        	if (TWGRas.isTraceCONSOLE) {
	        		TWGRas.debug(1L,"TWGMainGUI.CreateNotify:"+obj);
	        	}
	        	
	            // The new set becomes active at once. Unlike in ModifiedObjectNotify, no created
	            // or deleted difference is computed; ivMOSUpdate alone makes
	            // updateGroupsAndSystems reload every ID from it.
	            ivActiveManagedObjSet = (TWGConManagedObjectSet)obj;
	            ivMOSUpdate = true;
	            ivResetMOSFirst = true;
	          }
	        else if( obj instanceof TWGConRelationshipSet )
	          {
	        	if (TWGRas.isTraceCONSOLE) {
	        		TWGRas.debug(1L,"TWGMainGUI.CreateNotify:"+obj);
	        	}
	        	
	            ivActiveRelationshipSet = (TWGConRelationshipSet)obj;
	            ivROSUpdate = true;
	          }
	        else if( obj instanceof TWGConActiveConsole )
	          {
	        	if (TWGRas.isTraceCONSOLE) {
	        		TWGRas.debug(1L,"TWGMainGUI.CreateNotify:"+obj);
	        	}
	        	
	            TWGConActiveConsole ac = (TWGConActiveConsole)obj;
	
	            // Only the console object for this console sets the active IDs; objects for other
	            // consoles are ignored.
	            if( ac.isCurrentConsole() )
	              {
	                ivActiveConsole = oid;
	                ivActiveAssociation = ac.getAssociationID();
	                ivActiveFilter = ac.getFilterID();
	                ivInitConsole = true;
	              }
	          }
	        else if( obj instanceof TWGConConfigPanelBeans )
	          {
	        	if (TWGRas.isTraceCONSOLE) {
	        		TWGRas.debug(1L,"TWGMainGUI.CreateNotify:"+obj);
	        	}
	        	    
	            ivCreatedConfigPanels.InsertValue( oid );
	          }
	        else if( obj instanceof TWGConContentInfoBeans )
	          {
	        	if (TWGRas.isTraceCONSOLE) {
	        		TWGRas.debug(1L,"TWGMainGUI.CreateNotify:"+obj);
	        	}
	        	   
	            ivCreatedContentInfo.InsertValue( oid );
	          }
	        else if( obj instanceof TWGConManagedObjectFactory )
	          {
	        	if (TWGRas.isTraceCONSOLE) {
	        		TWGRas.debug(1L,"TWGMainGUI.CreateNotify:"+obj);
	        	}
	   
	            ivCreatedMOFs.InsertValue( oid );
	          }
	        else if( obj instanceof TWGConPopupEvent )
	          {
	        	if (TWGRas.isTraceCONSOLE) {
	        		TWGRas.debug(1L,"TWGMainGUI.CreateNotify:"+obj);
	        	}
	        	
	        	ivCreatedPopupEvents.InsertValue( oid );
	        	
	        	// A popup event asks for a popup unless isMarqueSuggested returns true.
	        	if( !((TWGConPopupEvent)obj).isMarqueSuggested() )
	        		ivNeedPopup = true;
	          }
	        else if( obj instanceof TWGConLicenses )
	          {
	        	if (TWGRas.isTraceCONSOLE) {
	            	TWGRas.debug(1L,"TWGMainGUI.CreateNotify:"+obj);
	        	}
	        	
	            ivAllLicenses = oid;
	        	ivCreatedLicenses = true;
	          }
	        else if( obj instanceof TWGConUser )
	          {    
	        	if (TWGRas.isTraceCONSOLE) {
	            	TWGRas.debug(1L,"TWGMainGUI.CreateNotify:"+obj);
	        	}
	        		
	            // User creation advances only the initial waiting state; any later state,
	            // including the standalone one, is left as it is.
	            if( ivInitialState == WAITING_ON_USERAUTH )
	            	ivInitialState = POPULATE_ACTIONS;
	          }
	        else if( obj instanceof TWGConExtension )
	          {
	        	if (TWGRas.isTraceCONSOLE) {
	        		TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConExtension="+obj);
	        	}
	        		
	            // Extensions go straight into the long-lived set, with no per-batch step.
	            ivAllExtensions.InsertValue( oid );
	          }

		}
		catch(NullPointerException npx)
		{
    	    if ((ivConsole != null) && (ivConsole.isClosing() == false))
    	    {
    	    	TWGRas.error(1L,"TWGMainGUI caught NullPointerException:",npx);
    	    }      		
		}
        
    }
    
    public void ModifiedObjectNotify( TWGConObject obj )
      {
        
        if (ivConsole.isClosing() ) {
    		return;
    	}

        
        long oid = obj.ObjectID();
        
        if (TWGRas.isTraceCONSOLE) {
        	TWGRas.debug(1L,"TWGMainGUI.ModifyNotify:"+obj);
        }

		try
		{		

	        if( obj instanceof TWGConManagedObject )
	          {
	        	ivModifiedMOs.InsertValue( oid );
	          }
	        else if( obj instanceof TWGConManagedObjectStatusSet )
	          {
	            TWGConManagedObjectStatusSet moss = (TWGConManagedObjectStatusSet)obj;        
	            ivModifiedMOs.InsertSet( moss.getNewlyAddedManagedObjectIDs() );
	            ivModifiedMOs.InsertSet( moss.getNewlyRemovedManagedObjectIDs() );
	          }
	        else if( obj instanceof TWGConManagedObjectSet )
	          {
	            // The server's new ID list is compared with the current one. Example: known
	            // {1,2,3} and new {2,3,4} give the intersection {2,3}, created {4} and deleted
	            // {1}, so ivMOSUpdate is set. Identical lists leave both differences empty and the
	            // flag unchanged. ivAllManagedNodes itself is rebuilt later, from the active set.
	            LongValueSet newSet = new LongValueSet( ((TWGConManagedObjectSet)obj).getManagedObjectIDs() );

	            LongValueSet intersectSet = LongValueSet.Intersect( ivAllManagedNodes, newSet );
	            
	            ivCreatedMOs = LongValueSet.Difference( newSet, intersectSet );
	            ivDeletedMOs = LongValueSet.Difference( ivAllManagedNodes, intersectSet );
	        
	          	if( ivDeletedMOs.Length() > 0 ||
	        	    ivCreatedMOs.Length() > 0 )
	          	  {
	          		ivMOSUpdate = true;
	          	  }
	          }
	        else if( obj instanceof TWGConRelationshipSet )
	          {
	            // Same comparison for relationship IDs; ivAllRelationships is not updated here.
	            LongValueSet newSet = new LongValueSet( ((TWGConRelationshipSet)obj).getRelationships() );
	            LongValueSet intersectSet = LongValueSet.Intersect( ivAllRelationships, newSet );
	            
	            ivCreatedROs = LongValueSet.Difference( newSet, intersectSet );
	            ivDeletedROs = LongValueSet.Difference( ivAllRelationships, intersectSet );
	        
	            if( ivDeletedROs.Length() > 0 ||
	                ivCreatedROs.Length() > 0 )
	              {
	          	    ivROSUpdate = true;
	          	  }
	          }
	        else if( obj instanceof TWGConActiveConsole )
	          {
	            TWGConActiveConsole ac = (TWGConActiveConsole)obj;
	        
	            // Modification updates the active IDs just as creation does, but does not set
	            // ivInitConsole.
	            if( ac.isCurrentConsole() )
	              {
	                ivActiveConsole = oid;
	                ivActiveAssociation = ac.getAssociationID();
	                ivActiveFilter = ac.getFilterID();
	              }
	          }
	        else if( obj instanceof TWGConFilter )
	          {
	        	ivModifiedFilters.InsertValue( oid );
	          }
	        else if( obj instanceof TWGConGroupCategory )
	          {
	        	ivModifiedCategories.InsertValue( oid );
	          }
	
	        else if( obj instanceof TWGConTaskCategory )
		          {
		        	ivModifiedTaskCategories.InsertValue( oid );
		          }
	
	        else if( obj instanceof TWGConTask )
	          {
	        	if (TWGRas.isTraceCONSOLE) {
	        		TWGRas.debug(1L,"TWGMainGUI.ModifyNotify: TWGConTask="+obj.toString());
	        	}
	        	
	        	ivModifiedTasks.InsertValue( oid );
	          }
	        else if( obj instanceof TWGConLicenses )
	        {
	        	ivModifiedLicenses = true;
	        }	
	        else if( obj instanceof TWGConUser )
	        {
	        	TWGConUser usr = (TWGConUser)obj;
	        	// Only a change to the user this console runs as sets REPOPULATE_ACTIONS; the
	        	// users are matched by name.
	        	if( usr.getName().equals(TWGConUser.getCurrent().getName()) )
	        		ivInitialState = REPOPULATE_ACTIONS;
	        }
	        
	        else if( obj instanceof TWGConAssociation )
	          {}
	        else if( obj instanceof TWGConRelationship )
	          {
	        	// A change to a single relationship only flags the relationship set for update.
	        	ivROSUpdate = true;
	          }
	        else if( obj instanceof TWGConContentInfoObject )
	          {
	        	ivModifiedContentInfoNodes.InsertValue( oid );
	          }
		}
		catch(NullPointerException npx)
		{
    	    if ((ivConsole != null) && (ivConsole.isClosing() == false))
    	    {
    	    	TWGRas.error(1L,"TWGMainGUI caught NullPointerException:",npx);
    	    }      		
		}
    }
    
  /**
   * Collects the .htm/.html files under doc/<language>, or under doc/<language>_<country> for zh
   * and pt with a country, as paths relative to that folder with forward slashes.
   */
  private Vector getHelpPaths(File dir)
  {
    Locale defaultLocale = Locale.getDefault();
    String language = defaultLocale.getLanguage();
    FileFilter filter = new TWGMainGUI.SearchFileFilter();
    Vector paths = new Vector();
    // index is the length of the "doc/<locale>/" prefix cut from each found path
    int index = 7;
    if (!language.equalsIgnoreCase("zh") && !language.equalsIgnoreCase("pt") || defaultLocale.getCountry().length() == 0)
      dir = new File(dir, language);
    else
    {
      dir = new File(dir, language + "_" + defaultLocale.getCountry());
      index = 10;
    }
    if (!language.equalsIgnoreCase("en"))
      paths = new Vector();
    doSearch(dir, paths, filter, index);
    return paths;
  }

  private void doSearch(File dir, Vector paths, FileFilter filter, int index)
  {
    // Recurses depth first into every subdirectory. A missing directory, or one for which
    // listFiles returns null, adds nothing.
    if ((dir == null) || (!dir.exists()))
      return;
    File[] children = dir.listFiles();
    if (children == null)
      return;
    for (int i = 0; i < children.length; i++)
      if (children[i].isDirectory())
        doSearch(children[i], paths, filter, index);
      else if (filter.accept(children[i]))
        paths.addElement(children[i].getPath().substring(index).replace('\\', '/'));
  }

  private void registerHelps()
  {
    Vector excludeHelpVector = new Vector();
    int count = 1;
    String excludekey = "exclude_help.";
    String key = null;
    String value = "";
    // Reads exclude_help.1, exclude_help.2 and so on until the first key with no attribute, so a
    // gap in the numbering ends the list. Example: values for .1 and .2 but none for .3 stop the
    // loop after three lookups.
    while (value != null)
    {
      key = excludekey + count++;

      value = TWGConLicenses.getProductFunctionalityAttribute(key);

      if (value != null)
        excludeHelpVector.addElement(value);

    }

    // The doc folder is resolved against the working directory; if it is absent, no help is
    // registered.
    File helpSearchDir = new File("doc");
    if ((helpSearchDir.exists()) && (helpSearchDir.isDirectory()))
    {
      Vector searchFileList = getHelpPaths(helpSearchDir);
      if (excludeHelpVector.size() > 0)
      {
        String searchListEntry = null;
        String excludeEntry = null;
        Vector removeEntries = new Vector();
        for (int slindex = 0; slindex < searchFileList.size(); slindex++)
        {
          searchListEntry = (String)searchFileList.elementAt(slindex);
          for (int excindex = 0; excindex < excludeHelpVector.size(); excindex++)
          {
            excludeEntry = (String)excludeHelpVector.elementAt(excindex);
            // Patterns ending in * match by prefix; all others must equal the relative path
            // exactly.
            if (excludeEntry.endsWith("*"))
            {
              excludeEntry = excludeEntry.substring(0, excludeEntry.length() - 2);
              if (searchListEntry.startsWith(excludeEntry))
                removeEntries.addElement(searchListEntry);
            }
            else if (excludeEntry.equals(searchListEntry)) {
              removeEntries.addElement(searchListEntry);
            }
          }
        }
        // Removal happens after the scan, so the index loops above never run over a shrinking
        // list. A path matched by several patterns is collected more than once, and its later
        // removals find nothing to remove.
        for (int rindex = 0; rindex < removeEntries.size(); rindex++)
        {
          String removestr = (String)removeEntries.elementAt(rindex);
          searchFileList.remove(removestr);
        }
      }

      Iterator i = searchFileList.iterator();
      while (i.hasNext())
      {
        // Each remaining relative path is registered with the help search dialog's document list.
        TWGHelpSearchDialog.registerHelpDocuments((String)i.next());
      }
    }
  }
    
    public void EndNotificationSet()
      {
        
        if (ivConsole.isClosing() ) {
    		return;
    	}
    

    	// Help documents are scanned once per instance, on the first batch that completes.
    	if (ivRegisterHelp) {
    	    registerHelps();
        	ivRegisterHelp = false;        	
        }
        
        if (TWGRas.isTraceCONSOLE){
        	TWGRas.debug(1L,"TWGMainGUI.EndNotificationSet");
        }


        try
        {
	      // invokeAndWait runs the refresh on the Swing event thread and blocks the calling thread
	      // until it finishes. The per-batch sets are therefore read before this method returns.
	      SwingUtilities.invokeAndWait(new Runnable()
          {
            public void run()
              {            	
            	try
            	{		
                // Factories are merged before the groups and systems refresh. The wizard check
                // runs on the first batch only, because the flag is cleared before runWizards.
                updateMOFs();
                updateGroupsAndSystems();

                if( checkForWizards )
                  {
                    checkForWizards = false;
                    runWizards();
                  }
            	}
            	catch(NullPointerException npx)
            	{
	        	    if ((ivConsole != null) && (ivConsole.isClosing() == false))
	        	    {
	        	    	TWGRas.error(1L,"TWGMainGUI caught NullPointerException:",npx);
	        	    }      		
            	}
                
                // These steps sit outside the inner try, so they run even when the refresh above
                // hit a NullPointerException. They step the busy animation down once, clear the
                // status text and release the frame's busy state.
                stopStatusIndicator();
                ivConsole.clearStatus();

				// Created on the first completed batch and kept for later ones;
				// getExternalTaskReceiver returns null before that.
				if( externalTaskReceiver == null ) {
					externalTaskReceiver = new DirectorExternalTaskReceiver( TWGMainGUI.this );
				}

                ivPlugin.restore();
                ivConsole.getFrame().setBusy(false);
              }
          });
        } catch (Exception x) {
	        // Failures of invokeAndWait, including exceptions thrown inside the Runnable and
	        // wrapped by it, are only printed.
	        System.out.println("Exception caught in TWGMainGUI.EndNotificationSet().");
	        x.printStackTrace();        	
        }
      }
    
    public void CommandComplete( Command cmd )
      {
        // Only failed commands are handled, by logging and in some cases by stepping the busy
        // animation down; a successful command needs nothing here.
        if( cmd instanceof TWGGetAttributeCommand )
          {
            if( cmd.ReturnCode() != 0L )
              {
                TWGRas.error(1L,"TWGMainGUI.TWGGetAttributeCommand error: rc="+cmd.ReturnCode());
              }
          }
        else if( cmd instanceof TWGStartFullDiscoverCommand )
          {
            if( cmd.ReturnCode() != 0L )
              {
                TWGRas.error(1L,"TWGMainGUI.TWGStartFullDiscoverCommand error: rc="+cmd.ReturnCode());
              }
           }
        else if( cmd instanceof TWGSetAttributeCommand)
          {
            if( cmd.ReturnCode() != 0L )
              {
                // A failed single-attribute change of the console's filter or association undoes
                // the startStatusIndicator made when it was sent, as in setCurrentFilter. A failed
                // command with several attributes is only logged.
                if( ((TWGSetAttributeCommand)cmd).getAttributeIDCount() == 1 )
                  {
                    if( ((TWGSetAttributeCommand)cmd).getAttributeID(0).equals("AConsole.filter") )
                      {
                        stopStatusIndicator();
                      }

                    if( ((TWGSetAttributeCommand)cmd).getAttributeID(0).equals("AConsole.assoc") )
					{
						stopStatusIndicator();
					}
                  }
                TWGRas.error(1L,"TWGMainGUI.TWGSetAttributeCommand error: rc="+cmd.ReturnCode());
              }
          }
        else if( cmd instanceof GetContentInfoCmd )
          {
            // A failed content info request also steps the animation down.
            if( cmd.ReturnCode() != 0L )
              {
                stopStatusIndicator();
                TWGRas.error(1L,"TWGMainGUI.GetContentInfoCmd error: rc="+cmd.ReturnCode());
              }
          }
      }

    public void windowAttributesChanged(WindowAttributeEvent windowAttributeEvent)
    {

	  // The event's own attributes are not read. The current ones come from getWindowAttributes as
	  // a copy and recolor the status field and status box before the repaint.
	  WindowAttributes wa = getWindowAttributes();

      JComponent[] comp = new JComponent[1];
      comp[0] = ((TivoliConsoleView)ivConsole.getView()).getConsoleStatusField();

      wa.applyStatusColors(comp);

      TWGStatusPanel statusPanel = ((TivoliConsoleView)ivConsole.getView()).getConsoleStatusPanel();
      statusPanel.setStatusBoxBackground(wa.getAppearanceColor(5));


      ivConsole.getConsoleStatusPanel().repaint();

    }
    
    public LongValueSet getMOList()
    {
      return ivAllManagedNodes;
    }

    public void runWizards()
    {
    }
    
    TWGWizardUtilities getWizardUtilities()
    {
      return wizardUtilities;
    }

    public boolean haveSnapIns()
    {
      return false;
    }
    
    private int getSnapIns()
      {
        // Fetches the snap-in list for TWGConsoleSnapIn and starts an empty component list; the
        // method always returns 0.
        consoleSnapIns = TWGRemoteSnapInManager.getSnapInListForType("TWGConsoleSnapIn");
        consoleSnapInComps = new ArrayList();

        return 0;
      }

      private void addSnapIns()
        {

        }
    
    public long getAllCategoryIDForTask( long toid )
      {
        // Returns the first category, in the table's key order, that is a default category based
        // on task toid, or 0 when none matches. Every key is resolved through FindObject and cast,
        // so each must still name a TWGConTaskCategory.
        Enumeration e = ivAllTaskCatNodes.GetKeys();
        while( e.hasMoreElements() )
          {
            long coid = ((Long)e.nextElement()).longValue();

            TWGConTaskCategory tcat = (TWGConTaskCategory)TWGConObject.FindObject(coid);

            if( tcat.isDefault() && toid == tcat.getBaseTaskID() )
              {
                return coid;
              }
          }
        return 0L;
      }
    
    public long getCurrentFilter()
      {
        return ivActiveFilter;
      }
    
    /**
     * Asks the server to make the group this console's active filter; its managed object set
     * then comes as the new active set.
     */
    public void setCurrentFilter( long filterID )
      {
        TWGSetAttributeCommand cmd = new TWGSetAttributeCommand( ivActiveConsole, "AConsole.filter", new TWGLong( filterID ) );
        cmd.setCommandCompleteListener( this );
        try
          {
            // The animation starts before the send so that each outcome balances it: a send
            // failure stops it here, and a failed command stops it in CommandComplete.
            startStatusIndicator();
            TWGConsoleServiceNode.getConsoleServiceNode().SendAsynchCommand( cmd );
          }
        catch( Exception x )
          {
            stopStatusIndicator();
            TWGRas.error(1L,"TWGMainGUI.setCurrentFilter:",x);
          }
      }

    /**
     * Keeps the known groups and the active group's systems from this batch and shows them in
     * the view's groups and group contents panes (hidden groups left out).
     */
    private void updateGroupsAndSystems()
      {
        // Created IDs are added before deleted ones are taken away, so an ID created and deleted
        // in the same batch ends up absent.
        ivAllFilters.InsertSet( ivCreatedFilters );
        ivAllFilters.DifferenceSet( ivDeletedFilters );
        // Without ivMOSUpdate the previous systems are kept as they are. With it and no active
        // set, the list becomes empty.
        if( ivMOSUpdate )
          ivAllManagedNodes = ( ivActiveManagedObjSet == null ) ? new LongValueSet( 64 ) : new LongValueSet( ivActiveManagedObjSet.getManagedObjectIDs() );
        Vector groups = new Vector();
        Vector systems = new Vector();
        for( int i = 0; i < ivAllFilters.Length(); i++ )
          {
            TWGConObject o = TWGConObject.FindObject( ivAllFilters.GetValue( i ) );
            // IDs whose object is no longer found, or is not a filter, are skipped, and so are
            // filters hidden from the console.
            if( o instanceof TWGConFilter && !((TWGConFilter)o).isConsoleHidden() )
              groups.addElement( new TriPanelObject( o.ObjectID(), ((TWGConFilter)o).getName(), ((TWGConFilter)o).getCurrentImage( 1 ) ) );
          }
        for( int i = 0; i < ivAllManagedNodes.Length(); i++ )
          {
            TWGConObject o = TWGConObject.FindObject( ivAllManagedNodes.GetValue( i ) );
            if( o instanceof TWGConManagedObject )
              systems.addElement( new TriPanelObject( o.ObjectID(), ((TWGConManagedObject)o).getName(), ((TWGConManagedObject)o).getCurrentImage( 1 ) ) );
          }
        MiniConsoleView v = (MiniConsoleView)view();
        // The groups list is replaced only when this batch touched a filter. Replacing the model
        // clears the JList selection, which the groups listener ignores because nothing is
        // selected. The systems list is replaced on every batch.
        if( ivCreatedFilters.Length() > 0 || ivDeletedFilters.Length() > 0 || ivModifiedFilters.Length() > 0 )
          v.getGroupsView().setListData( groups );
        v.getSystemsView().setListData( systems );
      }

    public long getDefaultFilter()
      {
        return ivDefaultFilter;
      }
    
    public long getCurrentAssociation()
    {
      return ivActiveAssociation;
    }

    public void setCurrentAssociation( long associationID )
    {
    }

	public void updateMOFs()
	{
	  // Merges this batch's created factory IDs into ivAllMOFs; an empty batch leaves the set
	  // unchanged.
	  int count = ivCreatedMOFs.Length();

	  if( count > 0 )
		{
	  		ivAllMOFs.InsertSet( ivCreatedMOFs );
		}
	}

	public LongValueSet getConfigBeans()
	  {
	    return ivAllConfigPanelBeans;
	  }

	public LongKeyTable getContentInfoStatus()
	  {
	    return ivContentInfoStatus;
	  }

    public LongValueSet getMOFs()
      {
              return ivAllMOFs;
      }

	public TWGConLicenses getLicenses()
	  {
	    // Returns whatever FindObject gives for the stored ID, cast to TWGConLicenses.
	    return (TWGConLicenses)TWGConObject.FindObject(ivAllLicenses);
	  }
	
	public Object loadBean(String bean)
	  {
	    // A null or empty name yields null without touching the bean context.
	    if( bean == null ||
	    	bean.equals("") )
	      return null;
	    
	      Object obj = null;
	      try
	        {
	    	  BeanContext bc = ivConsole.getBeanContext();
	          UFBeanLoader loader = new UFBeanLoader(bc);
	          obj = loader.loadBean(bean);
	          
	          // After loading, the bean is removed as a child of the console's bean context. A
	          // ChildVetoException from that removal makes the method return null even though the
	          // bean loaded. Loader failures also yield null, so callers must check the result.
	          Object[] temp = new Object[1];
	          temp[0] = obj;
	          if( bc != null )
	        	  bc.removeChildren(temp);
	          
	        }
	      catch(UFLoaderException ufle)
	      {
	        obj = null;
	      }
	      catch(ChildVetoException cve)
	      {
	        obj = null;
	      }

	      return obj;
	  }
	
	public UFFrame getFrame()
	  {
	    return ivConsole.getFrame();
	  }
	
	public String getObjectText( long oid )
      {
        // Returns the name of a managed object, filter or task, and an empty string for any other
        // kind of object or an ID that is not found.
        TWGConObject object = TWGConObject.FindObject( oid );
        String name = ""; 
        
        if( object instanceof TWGConManagedObject )
          {
            name = ((TWGConManagedObject)object).getName();
          }

        else if( object instanceof TWGConFilter )
          {
            name = ( ( TWGConFilter )object ).getName();
          }

        else if( object instanceof TWGConTask )
        {
            name = ( ( TWGConTask )object ).getName();
        }
	
	    return name;
      }

	
	public void launchTask(TWGSubtask aSubtask, LongValueSet aMoList, LongValueSet aFilterList, Object aReplyObject)
	{
		// The shorter overloads pass 0 for the UI argument and null task data.
		launchTask( aSubtask, aMoList, aFilterList, aReplyObject, 0, null );
	}

	
	public void launchTask(TWGSubtask aSubtask, LongValueSet aMoList, LongValueSet aFilterList, Object aReplyObject, int UINotUsed)
	{
	  	launchTask( aSubtask, aMoList, aFilterList, aReplyObject, UINotUsed, null );
	}
	
	public void launchTask(TWGSubtask aSubtask, LongValueSet aMoList, LongValueSet aFilterList, Object aReplyObject, int UINotUsed, byte[] aTaskData)
	{
		System.out.println("LAUNCHING TASK!");

		TWGConUser.getCurrent();

        LongValueSet  moid = null;
        LongValueSet  foid = null;
              
        // Null lists stay null; non-null ones are passed on as new LongValueSet objects built from
        // them.
        if( aMoList != null )
      	  moid = new LongValueSet(aMoList);
        
        if( aFilterList != null )
      	  foid = new LongValueSet(aFilterList);
        
        if( aSubtask != null )
        {
          // Only an interactive subtask in the full console shows the starting status and starts
          // the animation. A null subtask does nothing at all.
          if( aSubtask.isInteractive() &&
              !isStandAlone() )
            {
              ivConsole.addStatus(NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"TWGStartingTaskInfo"));
              startStatusIndicator();
            }

          try
          {
          	  new TWGTaskActivator(aSubtask, moid, foid, this, aReplyObject, aTaskData);
          }
          catch(TWGTaskActivationException e)
          {
        	  
              // This stop runs even when no start was made above. stopStatusIndicator only counts
              // down from a positive value, so the count cannot go below zero.
              stopStatusIndicator();

              TWGRas.error(1L,"TWGMainGUI.Activation failed, subtask=" + aSubtask.getID());
          }          
        }
	}
	
	public TWGTaskFrameImplementor loadTaskGUI(String moduleName)
	{
		
		// The cast throws ClassCastException when the loaded bean is not a
		// TWGTaskFrameImplementor; a null from loadBean passes through as null.
		return ((TWGTaskFrameImplementor)loadBean(moduleName));
	}
	
	public String getUserID()
	  {
	    // Reads the user from the active console object, whose ID arrives with that object's
	    // create or modify notification.
	    TWGConActiveConsole ac = (TWGConActiveConsole)TWGConObject.FindObject( ivActiveConsole );
	
	    return ac.getUserID();
	  }
	
	public long getActiveConsoleID()
	  {
	    return ivActiveConsole;
	  }
	
	private void pInit()
	  {
	    // A console that is already closing gets no worker thread and no sets.
	    if (ivConsole.isClosing()) {
	        return;
	    }

	    try
	    {		

	    processRunnablesThread = new ProcessRunnablesThread();
	    processRunnablesThread.start();
	    
	    ivGUIAttribs = new TWGMainGUIAttributes();
	
	    ivViewResources = ResourceBundle.getBundle(ivViewResourcesBundleName);
	    ivGeneralResources = ResourceBundle.getBundle(ivGeneralResourcesBundleName);

	    // The panel may be null; then startStatusIndicator and stopStatusIndicator do nothing.
	    ivAnimationPanel = ivConsole.getStatusIndicator();
	    
	    ivAllFilters = new LongValueSet(64);
	    ivAllTasks = new LongValueSet(64);
	    ivAllAssociations = new LongValueSet(16);
	    ivAllManagedNodes = new LongValueSet(64);
	    ivAllManagedFilterNodes = new LongKeyTable();
	    ivAllTaskNodes = new LongKeyTable();
	    ivAllRelationships = new LongValueSet(16);
	    ivAllContentInfoNodes = new LongValueSet(16);
	    ivAllExtensions = new LongValueSet(24);

	    // Choosing a group in the groups pane makes it the active filter.
	    ((MiniConsoleView)view()).getGroupsView().addListSelectionListener(new javax.swing.event.ListSelectionListener() {
	      public void valueChanged(javax.swing.event.ListSelectionEvent e) {
	        Object sel = ((MiniConsoleView)view()).getGroupsView().getSelectedValue();
	        // getValueIsAdjusting screens out the intermediate events Swing fires while a
	        // selection is being dragged, so one pick sends one filter command. A cleared
	        // selection gives null and sends nothing.
	        if( !e.getValueIsAdjusting() && sel instanceof TriPanelObject )
	          setCurrentFilter( ((TriPanelObject)sel).getObjectID() );
	      }
	    });

	    ivAllConfigPanelBeans = new LongValueSet(8);
	    ivAllMOFs = new LongValueSet(8);
	    ivAllTBTasks = new LongValueSet(8);
	    ivPendingPopupEvents = new LongValueSet(16);
	    ivAllCategories = new LongValueSet(8);
	    ivAllTaskCategories = new LongValueSet(8);
	    ivAllTaskCatNodes = new LongKeyTable();
	    ivAllContentInfo = new LongValueSet(8);
	    ivContentInfoStatus = new LongKeyTable();

	    ivTasksSupportingCategories = new LongValueSet( 2 );
	
	    // With this registration, setWindowAttributes and look-and-feel changes recolor the status
	    // area through windowAttributesChanged.
	    addWindowAttributeChangeListener(this);
	    
	    // Only the product's own look and feel reports changes and supplies the ignore-attributes
	    // setting; with any other look and feel, WindowAttributes keeps its current setting.
	    if( UIManager.getLookAndFeel() instanceof UIDirectorLookAndFeel )
		    {
		      UIDirectorLookAndFeel laf = (UIDirectorLookAndFeel)UIManager.getLookAndFeel();
		      laf.addDirectorLookAndFeelChangeListener(this);
		      WindowAttributes.setIgnoreWindowAttributes(laf.isIgnoreWindowAttributes());
		    }
	    
	    // The delay is set on the shared ToolTipManager, so it applies to every component in the
	    // process, not only to this console.
	    ToolTipManager.sharedInstance().setInitialDelay(100);
	    
	    }
	    catch(NullPointerException npx)
	    {
	      // The exception is reported only when the console is not closing; fields set before the
	      // failure stay set.
	      if( ivConsole != null &&
	          !ivConsole.isClosing() ) {
	    	System.out.println("TWGMainGUI caught NullPointerException:");
	        npx.printStackTrace();
	        
	        TWGRas.error(1L,"TWGMainGUI caught NullPointerException:",npx);	      	
	      }
	      
	    }
	  }
	
	public void startStatusIndicator()
	  {
	    if( ivAnimationPanel != null )
	    {
	    	// Example: two starts then one stop leave the count at 1 and the animation running; a
	    	// second stop brings it to 0 and stops it. Without a panel nothing is counted.
	    	ivStartCount++;
	    	ivAnimationPanel.startAnimation();
	    }
	  }
	
	public void stopStatusIndicator()
	  {
	    if( ivAnimationPanel != null )
	    {
	    	if( ivStartCount > 0 )
	    		ivStartCount--;

	    	if( ivStartCount == 0 )
	    		ivAnimationPanel.stopAnimation();
	    }
	  }

	public void pCleanUp()
	  {
	    if (processRunnablesThread != null)
	    {
	      // The interrupt can end a blocked dequeue early, and stopProcessing sets the flag the
	      // worker checks after each dequeue. Clearing the reference makes a second call do
	      // nothing.
	      processRunnablesThread.interrupt();
	      processRunnablesThread.stopProcessing();
	      processRunnablesThread = null;
	    }
	  }
	
	public void clearTaskIndicator()
	  {
	    // Does nothing in a standalone launch, where launchTask sets no status text.
	    if( !isStandAlone() )
	      {
	        ivConsole.clearStatus();
	        stopStatusIndicator();
	      }
	  }
	
	public void addWindowAttributeChangeListener(WindowAttributeListener windowAttributeListener)
	  {
	    // Listeners are kept in insertion order with no duplicate check, so a listener added twice
	    // is notified twice.
	    if (windowAttributeChangeListeners == null)
	    	windowAttributeChangeListeners = new Vector();
	    windowAttributeChangeListeners.addElement(windowAttributeListener);
	  }
	
	public void removeWindowAttributeChangeListener(WindowAttributeListener windowAttributeListener)
	  {
	    if (windowAttributeChangeListeners != null)
	      {
	        int size = windowAttributeChangeListeners.size();
	        // The index advances only when nothing was removed, because removeElementAt shifts the
	        // next element into slot i. Every occurrence is removed; for example, [a,b,a] loses
	        // both a entries and leaves [b].
	        for (int i = 0; i < size;)
	          if ( windowAttributeChangeListeners.elementAt(i) == windowAttributeListener )
	            {
	              windowAttributeChangeListeners.removeElementAt(i);
	              size --;
	            }
	          else
	            i++;
	      }
	  }
	
	public void notifyWindowAttributeChangeListeners(WindowAttributeEvent windowAttributeEvent)
	  {
	    if (windowAttributeChangeListeners != null)
	    {
	      // Listeners run in order on the caller's thread, and each receives the same event
	      // object.
	      for( int i = 0; i < windowAttributeChangeListeners.size(); i++ )
	      {
	        ((WindowAttributeListener)windowAttributeChangeListeners.elementAt(i)).windowAttributesChanged(windowAttributeEvent);
	      }
	    }
	  }
	
	public void directorLookAndFeelChanged(DirectorLookAndFeelChangeEvent directorLookAndFeelChangeEvent)
	  {
	    // The ignore flag is updated before listeners are told, so they see the new setting when
	    // they react.
	    WindowAttributes.setIgnoreWindowAttributes(directorLookAndFeelChangeEvent.isIgnoreWindowAttributes());
	    notifyWindowAttributeChangeListeners(new WindowAttributeEvent(this, getWindowAttributes()));
	  }
	
	public void setWindowAttributes(WindowAttributes newWindowAttributes)
	  {
	 	// The given object is stored as it is, while getWindowAttributes hands out clones; the
	 	// event carries the stored object itself.
	 	ivWindowAttributes = newWindowAttributes;
	    WindowAttributeEvent windowAttributeEvent = new WindowAttributeEvent(this, ivWindowAttributes);
	    notifyWindowAttributeChangeListeners(windowAttributeEvent);
	  }
	
	public WindowAttributes getWindowAttributes()
	  {
	    // Created with defaults on first use. The clone lets a caller change its copy without
	    // altering the console's attributes until it calls setWindowAttributes.
	    if (ivWindowAttributes == null)
	      ivWindowAttributes = new WindowAttributes();
	    return (WindowAttributes)ivWindowAttributes.clone();
	  }
	
	public int getRemoteKeyStrokeTarget()
	  {
	    // Stays zero unless the product's look and feel is installed.
	    int remoteKeyStrokeTarget = 0;

	    if( UIManager.getLookAndFeel() instanceof UIDirectorLookAndFeel )
	      {
	        UIDirectorLookAndFeel directorLookAndFeel = (UIDirectorLookAndFeel)UIManager.getLookAndFeel();
	        remoteKeyStrokeTarget = directorLookAndFeel.getKeyStrokeTargetForRemoteServices();
	      }

	    return remoteKeyStrokeTarget;
	  }

	public TWGMainGUIAttributes getGUIAttributes()
	{
		return ivGUIAttribs;
	}
	
	public void updateGUIAttributes()
	{
		// Without a plugin, as in a standalone launch, the console caches its own attributes
		// together with the current window attributes; otherwise the plugin does it.
		if (ivPlugin == null) {
			TWGMainGUIAttributes ivg = getGUIAttributes();
			ivg.setWindowAttributes(getWindowAttributes());
			ivg.cacheAttributes();
		}
		else
			ivPlugin.updateGUIAttributes();
	}

    public static TWGHelpNavigator getHelpFrame( boolean create, boolean useDefaultSize, boolean showCheckBox )
      {
        // The size and checkbox arguments count only when the frame is created. Later calls return
        // the existing frame unchanged, and with create false a missing frame gives null. The find
        // parameters survive resetHelpFrame and are reused by the next frame.
        if( ivHelpFrame == null && create )
        {
          if( ivHelpFp == null ) {
            ivHelpFp = new TWGFindParameters();
          }
          
          ivHelpFrame = new TWGHelpNavigator( ivHelpFp, useDefaultSize, showCheckBox);
        }
      
        return ivHelpFrame;
      }

    public static TWGHelpNavigator getHelpFrame( boolean create, boolean useDefaultSize)
    {
      return getHelpFrame(create, useDefaultSize, false);
    }

    public static void resetHelpFrame()
      {
        // Clears only the static reference, so the next getHelpFrame with create true builds a new
        // navigator.
        ivHelpFrame = null;
      }
    
    public TWGHelpContext getHelpContext()
      {
        if( ivHelpContext == null )
          {
        	ivHelpContext = new TWGHelpContext(this, "com.syrerio.twg.console.MainGUIHelp" );
          }
      
        return ivHelpContext;
      }

    public TWGHelpSearchDialog getHelpSearchDialog()
    {
      if( ivHelpSearchDialog == null )
      {
        // Built with whatever help frame exists at the first call, which may be null; the dialog
        // is then reused until resetHelpSearchDialog.
        ivHelpSearchDialog = new TWGHelpSearchDialog(ivHelpFrame);
      }
      
      return ivHelpSearchDialog;
    }

    public void resetHelpSearchDialog()
    {
      ivHelpSearchDialog = null;
    }
    
    public TWGUserPreferences getUserPrefDlg()
    {
      if( ivUserPrefDlg == null )
      {
        ivUserPrefDlg = new TWGUserPreferences(getFrame(), this);
      }
      
      return ivUserPrefDlg;
    }
    
    public void resetUserPrefDlg()
      {
        ivUserPrefDlg = null;
      }
    
    public UFPrefGroup loadUserPreferences(String aKey)
    {
    	UFPrefGroup prefGrp = null;
    	
        TWGUserPropertiesCommand cmd = new TWGUserPropertiesCommand();
        cmd.requestGetBytes(aKey);
        try {
            // Sent synchronously. A send failure, a non-zero return code, no stored bytes or any
            // failure to deserialize leaves the result null, and exceptions are only traced.
            if( TWGConsoleServiceNode.getConsoleServiceNode().SendCommand(cmd) && cmd.ReturnCode() == 0L )
            {
                byte[] buf = cmd.responseGetBytes(0);
                if( buf != null )
                    prefGrp = (UFPrefGroup)new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(buf)).readObject();
            }
        } catch( Exception ex ) {
            if (TWGRas.isTraceCONSOLE)
                TWGRas.debug(1L,"TWGMainGUI.loadUserPreferences - " + aKey + ": " + ex);
        }
    	return prefGrp;
    }

    public void saveUserPreferences(String aKey, UFPrefGroup prefGrp)
    {
		boolean prefsSaved = true;
		
		byte[] buf = null;
		
        TWGUserPropertiesCommand cmd =
            new TWGUserPropertiesCommand();
		// Completion goes to the GUI attributes object, not to this console.
		cmd.setCommandCompleteListener(ivGUIAttribs);

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(prefGrp);
            buf = baos.toByteArray();

            cmd.requestSetBytes(aKey,buf);
            // An asynchronous send that returns false counts as not saved.
            boolean sendrc = TWGConsoleServiceNode.getConsoleServiceNode().SendAsynchCommand(cmd);
            if( !sendrc )
            {
                prefsSaved = false;
            }
        } catch( ServiceNodeException snx ) {
            prefsSaved = false;
            TWGRas.error(1L,"TWGUserPropertiesCommand error saving:",snx);
            // Losing the server also shows the closed dialog, which closes the console.
            showServiceNodeClosedDialog();
        } catch( InterruptedException ix )
        {
            prefsSaved = false;
            TWGRas.error(1L,"TWGUserPropertiesCommand error saving:",ix);
        } catch( IOException ioex ) {
            prefsSaved = false;
            TWGRas.error(1L,"TWGUserPropertiesCommand error saving:",ioex);
            // Clearing buf means no local copy is written after an IO failure.
            buf = null;
        }

        // Bytes that were serialized but not sent, because of a false return, a service node
        // failure or an interrupt, are cached locally under the same key.
        if ( !prefsSaved  && buf != null )
        {
            prefsSaved = TWGConsoleUtilities.saveCachedPreferencesLocally(aKey, buf);
            if (TWGRas.isTraceCONSOLE)
            {
                TWGRas.debug(1L,"TWGMainGUI.saveUserPreferences" + " - caching user preferences locally for key " + aKey);
            }
        }
    }
	
	  public LongValueSet getAllTasks()
	  {
		return ivAllTasks;
	  }
	  
	  public LongValueSet getAllFilters()
	  {
	    return ivAllFilters;
	  }
	  
	  public boolean isStandAlone()
	    {
	      return ivInitialState == STANDALONE_TASK_LAUNCH;
	    }
	  
	  public LongValueSet getAllExtensions()
	  {
		return ivAllExtensions;
	  }
	  
	  public LongValueSet getManagedNodeSet()
	  {
		  return ivAllManagedNodes;
	  }
	  
	  public LongValueSet getContentInfoNodeSet()
	  {
		  return ivAllContentInfoNodes;
	  }
	  
	  public LongValueSet getFilterMembers(long filterID) {
		  	try {
		  		// Returns null, after showing the closed dialog, when the console service node
		  		// cannot be obtained.
		  		return getFilterMembers(filterID,TWGConsoleServiceNode.getConsoleServiceNode());
		  	} catch(ServiceNodeException snx){
				TWGRas.error(1L,"Cannot contact server:",snx);
				showServiceNodeClosedDialog(); 
			}
		  return null;
	  }

	  public LongValueSet getFilterMembers( long filterID, ServiceNode sn) {
	  	LongValueSet members = null;
		// Blocks until the server answers. Members are returned only for a zero return code;
		// otherwise the result is null and the code is traced.
		ResolveFilterMembersCommand cmd = new ResolveFilterMembersCommand(filterID);
		try {
			sn.SendCommand(cmd);
		} catch (ServiceNodeException snx) {
			TWGRas.error(1L,"ResolveFilterMembersCommand error:",snx);
			showServiceNodeClosedDialog(); 
		} catch (InterruptedException ix) {
			TWGRas.error(1L,"ResolveFilterMembersCommand error:",ix);
		}
		if (cmd.ReturnCode() == 0L) {			
			members = cmd.getMemberManagedObjectIDs();
		} else {	
			TWGRas.debug(1L, "ResolveFilterMembersCommand return code: "+cmd.ReturnCode());
		} 
		return members;

	  }

      public void taskGuiFailed(TWGSubtask aSubtask, Throwable aThrowable)
        {
          TWGConTask  task = aSubtask.getConTask();

          // The message is built from the UncaughtException pattern with the task name and the
          // throwable's text. The title joins the error title, a separator and the task name with
          // spaces.
          String[] formatParms = new String[2];
          formatParms[0] = task.getName();
          formatParms[1] = aThrowable.toString();

          TWGOptionPane.showMessageDialog( ivConsole.getFrame(),
                                          MessageFormat.format(NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"UncaughtException"), formatParms),
                                          NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"TaskErrorTitle") + " " +
                                          NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"TWGTitleSeparator") + " " +
                                          task.getName(), 2 );
        }

      public void taskGuiNotFoundError(TWGSubtask aSubtask)
        {
          TWGConTask  task = aSubtask.getConTask();

          String[] formatParms = new String[1];
          // Reports the GUI class named by the task, which could not be found.
          formatParms[0] = task.getGuiClass();

          TWGOptionPane.showMessageDialog( ivConsole.getFrame(),
                                          MessageFormat.format(NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"GuiClassNotFound"), formatParms),
                                          NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"DragTaskErrorTitle") + " " +
                                          NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"TWGTitleSeparator") + " " +
                                          task.getName(), 2 );
        }

      public void helpLaunchError( String msgKey, String msgSuffix )
        {
          String fullMessage = NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,msgKey);

          // The suffix is appended directly with no separator; null means no suffix.
          if( msgSuffix != null )
            {
              fullMessage = fullMessage + msgSuffix;
            }

          TWGOptionPane.showMessageDialog( getFrame(),
                                          fullMessage,
                                          NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"HelpErrorTitle"),
                                          2 );
        }

      public void helpLaunchError( String msgKey, Object[] msgArgs )
        {
          String message = "";

          // With arguments, the resource text is used as a MessageFormat pattern, so apostrophes
          // in it follow MessageFormat quoting; without arguments it is shown as plain text.
          if( msgArgs != null )
            {
              String pattern = NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,msgKey);
              message = MessageFormat.format(pattern, msgArgs);
            }
          else
            {
              message = NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,msgKey);
            }

          TWGOptionPane.showMessageDialog( getFrame(),
                                          message,
                                          NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"HelpErrorTitle"),
                                          2 );
        }


    public static TWGProductInfo getProductInfo()
      {
        if( ivProdInfo != null )
          return ivProdInfo;
        else
          return new TWGProductInfo("prodinfo.ITDDefaultProductInfo");
      }

    public static void setProductInfo(TWGProductInfo prodInfo)
      {
        ivProdInfo = prodInfo;
      }

    /**
     * Single worker that runs queued Runnables one at a time in queue order; an exception from one
     * is printed and the next still runs.
     */
    class ProcessRunnablesThread extends Thread {

    	private boolean stoprunning = false;
        
        public ProcessRunnablesThread() {
            setName( "TWGMainGUI.ProcessRunnablesThread" );
        }

        public void stopProcessing() {
        	stoprunning = true;
        }

        public void run() {

            while ( true ) {

                try {

                	// The 30-second timeout bounds the wait, so the stop flag is checked even
                	// while no work arrives. Any item that is not a Runnable is skipped.
                	Object qitem = runnablesQ.dequeue(30000);
                	if (stoprunning) { 
                		// drain the queue and shut down
                		for( int i=0; i < runnablesQ.getQueueLength(); i++ )
                			qitem = runnablesQ.dequeue();

                	    runnablesQ = null;
                	    return; 
                   	}
                	
                	if( qitem instanceof Runnable )
	                	try { 
	                	        ((Runnable)qitem).run(); 
	              	    } catch (NullPointerException x) {
	              	    	x.printStackTrace();
	              	    } 
		                catch( Exception x ) { 
		                	x.printStackTrace(); 
		                }                	
                } 
                catch (InterruptedException e) {
                	// An interrupt only sets the flag. The loop then waits in dequeue once more
                	// and shuts down after it returns.
                	stoprunning = true;
                }                
            }
        }
    }

    public void processRunnable(Runnable obj)
    {
    
    	// Work is dropped silently once the console is closing or the worker has stopped.
    	if( !ivConsole.isClosing() &&
    		runnablesQ != null)
    	{
    		runnablesQ.enqueue(obj);
    	}
    }

	class SearchFileFilter implements FileFilter
	{
		public SearchFileFilter()
		{
		}

		/**
		 * Accepts paths ending in .htm or .html in any letter case. doSearch descends into
		 * directories before it asks this filter.
		 */
		public boolean accept(File pathname)
		{
			boolean brc = false;
			String lpn = pathname.getPath().toLowerCase();

			if(lpn.endsWith(".htm") || lpn.endsWith(".html"))
				brc = true;

			return brc;
		}
	}
	
	public ExternalTaskReceiver getExternalTaskReceiver()
	{
		return( externalTaskReceiver );
	}
	
    private ExternalTaskReceiver externalTaskReceiver = null;

  }
