/*
 * Shows the thresholds that belong to one threshold plan task in a sortable table, and lets the
 * user edit, delete, enable, disable and export them by sending commands to the agent over a
 * ServiceNode through TWGMonCmd.doCommand. pInit must run first: it loads the resource bundles,
 * opens the node, reads the agent configuration into serializeRequests, and either records the
 * plan's taskId for editing or deletes the whole plan without showing a window. buildView then
 * builds menus, toolbar, label and table, in that order, and fills the table from the agent. Table
 * row IDs map to DialogListRecord objects in rowToThresholdTable, which the selection and action
 * handlers use to find the threshold behind each row. pCleanUp closes the node and detaches every
 * listener, so it must be the last call on the frame.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConUser;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.TWGImages;
import com.syrerio.twg.guilibs.TWGMenu;
import com.syrerio.twg.guilibs.TWGMenuBar;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGTable;
import com.syrerio.twg.guilibs.TWGTableModel;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFToolBarButton;
import com.syrerio.uif.controls.UFToolBarPanel;
import com.syrerio.uif.controls.UFToolbar;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 *  This class is the dialog for retrieving and displaying existing Thresholds
 *       for the epc.
 *
 */
public class TWGMonThresholdPlanTask extends TWGTaskFrame 
                                 implements ActionListener, 
                                            ListSelectionListener 
{
   /**
    * Default frame size in pixels, returned by getFrameSize when the plain font's line height is
    * 20 or less.
    */
   protected static final int INITIAL_WIDTH  = 600; 
   protected static final int INITIAL_HEIGHT = 450; 

   /**
    * Frame size used when the plain font's height is above 20 and at most 30.
    */
   protected static final int INITIAL_WIDTH_LARGE  = 950; 
   protected static final int INITIAL_HEIGHT_LARGE = 600; 

   /**
    * Frame size used when the plain font's height is above 30.
    */
   protected static final int INITIAL_WIDTH_XLARGE  = 1100; 
   protected static final int INITIAL_HEIGHT_XLARGE = 650; 

   /**
    * Connection to the agent, created in nodeInit and passed to every command this frame sends;
    * closeSvcNode closes it and sets it back to null.
    */
   private ServiceNode sn = null;  
   /**
    * ID of the plan task, set only by the edit-plan subtask in pInit and otherwise 0; sent with
    * the get-threshold and export commands and handed to each threshold edit dialog.
    */
   private long taskId = 0;
   /**
    * Name of the plan task, used in the frame title and formatted into the title of each threshold
    * edit dialog.
    */
   private String taskName = null;

   private JLabel dialogLabel           = null;
   
   /**
    * Locale bundle loaded in pInit; set to null when the bundle is missing, and every string
    * lookup passes the bundle name along with it.
    */
   private ResourceBundle dialogResources = null;
   private static String dialogResourcesBundleName = "com.syrerio.twg.monitor.TWGMonitorResources";
   /**
    * Shared bundle for general strings such as menu, refresh, delete and close accessible
    * descriptions; also null when missing.
    */
   private ResourceBundle generalResources = null;
   private static final String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";

   /**
    * Help context fetched in pInit; buildView binds help IDs to the help items and the client
    * panel, and pCleanUp removes them again.
    */
   private TWGHelpContext ivHelp = null;
   private Dimension initSize = null;

   /**
    * Four-column table with the name, enabled text, path and description of each threshold; users
    * can sort it, so handlers turn view indexes into row IDs before looking anything up.
    */
   private TWGTable thresholdPlanTable = null;		 
   /**
    * Maps each table row ID to the DialogListRecord holding that row's threshold; cleared and
    * refilled on every table reload.
    */
   private Hashtable rowToThresholdTable = new Hashtable();

   // Panels defining the various views
   private JPanel client                  = null;  
   /**
    * Vertical BoxLayout panel that holds nestedThresholdPanel and sits in the center of the client
    * panel.
    */
   private JPanel thresholdPlanView          = null;  
   /**
    * BorderLayout panel with the table's scroll pane in its center.
    */
   private JPanel nestedThresholdPanel       = null;  

   // Scroll Panes for the tables
   private javax.swing.JScrollPane tableScroller = null;

   // Panels where the different views are placed
   private JPanel threshView           = null;  
   
   // Threshold title labels
   private ImageLabel thresholdViewLabel = null;
   
   // File Menu Items
   private TWGMenu fileMenu         = null;
   /**
    * File menu items bound to the "exportFile" and "close" action commands.
    */
   private JMenuItem exportToFile       = null;
   private JMenuItem close              = null;

   // Edit Menu Items
   private TWGMenu editMenu         = null;
   /**
    * Edit menu items; all four start disabled and valueChanged turns them on together once a
    * selected row has a record.
    */
   private JMenuItem delete             = null;
   private JMenuItem edit               = null;
   private JMenuItem enable             = null;
   private JMenuItem disable            = null;

   // View Menu Items  
   private TWGMenu viewMenu         = null;
   /**
    * Refresh item, always enabled; it reloads the table from the agent.
    */
   private JMenuItem refresh            = null;

   // Help Menu Items
   private TWGMenu helpMenu         = null;
   /**
    * Help items; buildView binds them to help IDs, and they have no action listener of their own.
    */
   private JMenuItem hContents          = null;
   private JMenuItem hIndex			 = null;

   // Popup Menus
   private JMenuItem deletePop            = null;
   private JMenuItem editPop              = null;
   private JMenuItem enablePop            = null;
   private JMenuItem disablePop           = null;
   
   // Toolbar
   private UFToolbar       toolbar        = null;
   /**
    * Toolbar buttons; refresh and export stay enabled, while delete follows the table selection.
    */
   private UFToolBarButton refreshButton  = null;
   private UFToolBarButton exportButton   = null;
   private UFToolBarButton deleteButton   = null;
   
   /**
    * Holds the toolbar panel at its top and the bold header label below it.
    */
   private JPanel north = null;
   private UFToolBarPanel toolbarPanel = null;
   
   // Support flag for this task
   private boolean thresholdTasksSupported = false;  
   /**
    * Passed to every doCommand call; starts false and is set from the agent's configuration reply
    * in sendGetConfigCmd.
    */
   private boolean serializeRequests = false;

/***********************************************************************
 *
 *   This is the constructor for this task dialog.
 *
 *      RAS:   Debug statements are logged when entering and exiting the
 *      constructor.
 *
 ***********************************************************************/
public TWGMonThresholdPlanTask()
{
	// All real setup is left to pInit and buildView; the constructor only passes true to
	// TWGTaskFrame and traces entry and exit.
	super(true);

	if (TWGRas.isDebugEnabled(512L))
		TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.TWGMonThresholdPlanTask");

	if (TWGRas.isDebugEnabled(512L))
		TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.TWGMonThresholdPlanTask");
		
}   //  End of TWGMonThresholdPlanTask constructor
   

/***********************************************************************
 * 
 *   Method:   pInit
 *
 *   Purpose:  Loads the resources, starts the service node and handles
 *             the edit or delete plan subtask.
 *
 *   Output is: true if the console is to be brought up
 *
 ***********************************************************************/
public boolean pInit()
{
	if (TWGRas.isDebugEnabled( 512L))
		TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.pInit");

	// Stays true for the edit-plan subtask and for any unmatched subtask ID; it becomes false for
	// delete-plan, which needs no window, and when the node cannot be started.
	boolean bringUpConsole = true;
	TWGTaskActivator ta = getTaskActivator();

	// Locks on the class object, so only one instance runs this block at a time, including the
	// registration with the shared active-frame queue at its end.
	synchronized (TWGMonThresholdPlanTask.class)
	{
		// Perform locale specific initialization. 
		try	//	Open the resource file for this locale.
		{
   			// A missing bundle is tolerated: the field is set to null and later lookups still
   			// receive the bundle name.
   			dialogResources = ResourceBundle.getBundle( dialogResourcesBundleName, Locale.getDefault());
		}
		catch (MissingResourceException mrx)
		{
   			dialogResources = null;
		}

		try	//	Open the resource file for this locale.
		{
   			// Same handling for the general bundle: a missing bundle leaves the field null instead
   			// of failing initialization.
   			generalResources = ResourceBundle.getBundle( generalResourcesBundleName, Locale.getDefault());
		}
		catch (MissingResourceException mrx)
		{
   			generalResources = null;
		}

		// Initialize other resources needed for dialog.
		ivHelp = getHelpContext();
		// Every command needs the service node, so the configuration query and any plan deletion
		// happen only after nodeInit succeeds.
		if ( nodeInit())
		{
			// Send Request to get configuration information from the agent
			sendGetConfigCmd(); 			 
			
			// The subtask ID string chooses the behavior; an ID matching neither branch leaves
			// taskId at 0 and still shows the frame.
			String subtaskId = ta.getSubtask().getID();
			if ( TWGRas.isDebugEnabled( 512L))
				TWGRas.debug( 512L, "TWGMonThresholdPlanTask.pInit: "+
					"subtask started = "+subtaskId);
    
			if ( subtaskId.equals("ThresholdPlanTask.EditPlan"))
			{
				// Takes the task image at index 2 as the frame icon.
				setIconImage(ta.getTask().getImage(2).getImage());
				// Records the plan's ID, which getThresholdInfo, exportFile and the edit dialogs
				// depend on.
				taskId = ta.getTask().ObjectID();   // Get the Task Id
				
				// set the dialog title
				String dialogHeader = NLSUtilities.getNLSString( dialogResourcesBundleName, 
																 dialogResources, 
																 "ThresholdPlanDialog.headerText");

				// The target title is appended with no space: header "H", task "N" and target "T"
				// give "H NT", while a null target gives "H N".
				String ident = ta.getTargetTitle();
				taskName = ta.getTask().getName();
				if (ident != null) 
				{
					setTitle(dialogHeader + " " + taskName + ident);
				}
				else 
				{
					setTitle(dialogHeader + " " + taskName);
				} 
		
			}
			else if ( subtaskId.equals("ThresholdPlanTask.DeletePlan"))
			{
				// if the warning for subtask delete has been set, verify delete
				boolean prompt = ta.getMainConsole().getGUIAttributes().isDeletePromptingSet(1);
				boolean okToDelete = true;
				if (prompt)
				{	
				 	int result = TWGOptionPane.showConfirmDialog(this, NLSUtilities.getNLSString( dialogResourcesBundleName, 
            													 								  dialogResources, 
                    							 								  "ThresholdPlanDialog.subtaskDeletePrompt"), 
				    	                   NLSUtilities.getNLSString( dialogResourcesBundleName, 
                    							 								  dialogResources, 
                    							 								  "ThresholdPlanDialog.subtaskDeletePromptTitle"),
											JOptionPane.YES_NO_OPTION, 
											JOptionPane.QUESTION_MESSAGE);  
				
					// Any answer other than Yes, including closing the dialog, cancels the
					// deletion.
					if ( result == JOptionPane.YES_OPTION )	
						okToDelete = true;
					else
						okToDelete = false; 
				} 
        
				// Now delete the plan if user still wants to do it
				String deleteId = ta.getTask().getID();
				if (okToDelete)   TWGRemoteTaskManager.deleteTask(sn, deleteId);
				bringUpConsole = false;
			}

			TWGConUser.getCurrent();
		}// end if the node has successfully been started
		else
		{
			// Without a node nothing can be queried, so the frame is not brought up.
			bringUpConsole = false;
			if ( TWGRas.isDebugEnabled( 512L))
				TWGRas.debug( 512L, "TWGMonThresholdPlanTask.ctor: Service node not started");
		}

		//Add ourself to queue of active task objects
		TWGMonThresholdDialog.addActiveTaskFrame(this);
	}

	if ( TWGRas.isDebugEnabled( 512L))
		TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.TWGMonThresholdPlanTask");
	// The caller uses this to decide whether to open the frame.
	return bringUpConsole;     
}   // End of pInit

/***********************************************************************
 *
 *   This method is called to init the service node
 *
 *   Input is:  none
 *
 *   Output is:  service node is created 
 *
 ***********************************************************************/
public boolean nodeInit()
{
	// Unlike the other methods, tracing here is not guarded by isDebugEnabled.
	TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.nodeInit");
        boolean nodeInitialized = false;

        try
        {
	    TWGRas.debug( 512L,
			"TWGMonThresholdPlanTask.nodeInit: "+"Creating Service Node");

	    // The field is replaced on every call, even when Create then fails.
	    sn = new ServiceNode();
	    // A false return from Create is logged and leaves nodeInitialized false.
	    if (!sn.Create())
	    {
	        TWGRas.error( 512L,
                        "TWGMonThresholdPlanTask.nodeInit: "+
			"Create failed");
            }
            else
	    	  nodeInitialized = true;
	}
	catch (BadServiceNodeImplException e)
	{
	    TWGRas.error( 512L,
			"BadServiceNodeImplException", e);
        }
	catch (ServiceNodeClosedException e)
	{
	    TWGRas.error( 512L,
 			"ServiceNodeClosedException", e);
        }
	catch (ServiceNodeException e)
	{
	    TWGRas.error( 512L,
                         "ServiceNodeException", e);
        }
	TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.nodeInit");
	return nodeInitialized;
}   // End of nodeInit

/***********************************************************************
 * 
 * This public method closes the service node
 *
 ***********************************************************************/
public void closeSvcNode()
{
	TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.closeSvcNode");

	try
	{
		// Close failures are only logged; the method still clears the field afterwards.
		sn.Close();
	}
	catch (ServiceNodeClosedException sncx)
	{
		TWGRas.error( 512L, "TWGMonThresholdPlanTask.closeSvcNode: Exception", sncx);
	}
	catch (ServiceNodeException snx)
	{
		TWGRas.error( 512L, "TWGMonThresholdPlanTask.closeSvcNode: Exception", snx);
	}

	// After this the frame holds no node, so it must not send commands later.
	sn = null;
	TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.closeSvcNode");
}

/***********************************************************************
 * 
 * This private method builds and sends a request when telling the
 *   agent to pass up Streaming and Threshold Task information to
 *   the Console
 *
 ***********************************************************************/
private void sendGetConfigCmd()
{
   	if (TWGRas.isDebugEnabled(512L))
   	{
   		TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.sendGetConfigCmd");
   	}
   	 
   	// Create the Request with the appropriate parameters
   	// and process the request and get the response 			 
	TWGMonCmdGetConfig getConfigCmd = new TWGMonCmdGetConfig();
	// Two keys are requested, but only StreamingSupported is read from the reply.
	getConfigCmd.addKey("StreamingSupported");
	getConfigCmd.addKey("ThresholdTasksSupported");
	// Sent with the current serializeRequests, which is still false at this point, and with the
	// expected reply class.
	TWGMonRsp response = TWGMonCmd.doCommand(sn, getConfigCmd, 
									  TWGMonRspGetConfig.class, 
									  serializeRequests, 
									  6,
									  65542);
	 
	// The type check also rejects a null or different reply, which leaves serializeRequests at its
	// old value.
	if(response instanceof TWGMonRspGetConfig)
	{
		TWGMonRspGetConfig monReply = (TWGMonRspGetConfig)response;

		// Check to see if command mode should be set to serial mode.		 
		TWGBoolean serialSupported = (TWGBoolean)monReply.getValueByKey("StreamingSupported");
						
		if (serialSupported != null)
		{	serializeRequests = serialSupported.getValue();
				  
			// Printed on every call, not only when tracing is enabled.
			TWGOutput.println("Setting Serialize Commands flag to "+serializeRequests);
			if (TWGRas.isDebugEnabled(512L))
				TWGRas.debug( 512L, "TWGMonThresholdPlanTask.sendGetConfigCmd: "+ " Setting Serialize Commands flag to "+serializeRequests);			   
		}   				  
	}
	
   	TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.sendGetConfigCmd");
   	  	  	 
}

/***********************************************************************
 * 
 * This public method returns the dimension necessary for the console
 *
 * Input is: none
 *
 *
 ***********************************************************************/
public Dimension getFrameSize()
{
    // Choose the size according to the height of the plain font.
    Dimension dim = new Dimension( INITIAL_WIDTH, INITIAL_HEIGHT);
    // A throwaway label supplies font metrics for the console's plain font.
    FontMetrics fm = new JLabel().getFontMetrics(NLSUtilities.getPlainFont());
   
    // Strict comparisons: a height of 31 gives 1100x650, 25 or 30 gives 950x600, and 18 or 20
    // keeps 600x450.
    if (fm.getHeight() > 30)
       	dim = new Dimension( INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
    else if (fm.getHeight() > 20)
       	dim = new Dimension( INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
    return dim;

} // end getFrameSize()

/***********************************************************************
 * 
 * Method:   buildAppliedToView
 *
 * Purpose:  creates a tree list view for the applied to objects; the
 *           view is not placed in the dialog
 *
 ***********************************************************************/
protected void buildAppliedToView()
{
	if (TWGRas.isDebugEnabled( 512L))
        TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.buildAppliedToView");

    new UFTreeListView();

	if (TWGRas.isDebugEnabled( 512L))
    	TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.buildAppliedToView");  
}

/***********************************************************************
 *
 *   Method:   buildThreshListView
 *
 *   Purpose:  creates the panel holding the table of thresholds
 *
 ***********************************************************************/
protected void buildThreshListView()
{
	if (TWGRas.isDebugEnabled( 512L))
        TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.buildThreshListView");

	// Top-level panel for the threshold list; it is filled at the end of this method and added to
	// the client panel.
	thresholdPlanView = new JPanel();

	// Column order must match the rowData array built in updateDialogWithInfo: name, enabled text,
	// path, description.
	String[] columnHeaders = { NLSUtilities.getNLSString( dialogResourcesBundleName, 
														  dialogResources, 
														  "ThresholdPlanDialog.listTableHeader.Name"),
  							   NLSUtilities.getNLSString( dialogResourcesBundleName, 
														  dialogResources, 
														  "ThresholdPlanDialog.listTableHeader.Enabled"),
  							   NLSUtilities.getNLSString( dialogResourcesBundleName, 
														  dialogResources, 
														  "ThresholdPlanDialog.listTableHeader.Path"),
  							   NLSUtilities.getNLSString( dialogResourcesBundleName, 
														  dialogResources, 
                                   						  "ThresholdPlanDialog.listTableHeader.Description")};
	// One empty placeholder row lets the table be built with four columns; it is removed again
	// once the column widths are set.
	String[][] initData = {{"", "","",""}};

	thresholdPlanTable = new TWGTable( initData, columnHeaders);
	// Reads thresholdViewLabel, so buildView must create that label before calling this method.
	thresholdPlanTable.getAccessibleContext().setAccessibleName( thresholdViewLabel.getText());
	thresholdPlanTable.getAccessibleContext().setAccessibleDescription( NLSUtilities.getNLSString( dialogResourcesBundleName, 
														  				 dialogResources, 
                                   						  				 "ThresholdPlanDialog.listTableAccessibleDesc"));
	thresholdPlanTable.setShowGrid( true);
	// With auto resize off, columns keep the widths set here and wider content scrolls sideways
	// inside the scroll pane.
	thresholdPlanTable.setAutoResizeMode( javax.swing.JTable.AUTO_RESIZE_OFF);
	thresholdPlanTable.lockTable();
	// Selection works by whole rows, which is what the row-ID lookups in the handlers expect.
	thresholdPlanTable.setColumnSelectionAllowed( false);

	thresholdPlanTable.setTableUserSortable(true);
	thresholdPlanTable.setUserCanHideColumns(false);

	// set the widths for the columns in the table
	Component comp = null;
	// Each column gets the header's preferred width plus 10 as both its width and minimum width; a
	// header 60 pixels wide gives 70.
	for (int index = 0; index < columnHeaders.length; index++)  
	{
		// the +10 is a small buffer beyond the header width
		TableColumn column = thresholdPlanTable.getColumn(thresholdPlanTable.getColumnName(index));
		// The header renderer is asked for its component with no table and row and column 0, only
		// to measure the header text.
		comp = column.getHeaderRenderer().getTableCellRendererComponent( null,
                                                                               column.getHeaderValue(),
                                                                               false, false, 0, 0);
		int width = comp.getPreferredSize().width + 10;
		column.setWidth( width);
		column.setMinWidth( width);
	}

	// Applies the widths just set without stretching columns to fill the view.
	thresholdPlanTable.sizeColumnsToFit(javax.swing.JTable.AUTO_RESIZE_OFF);
	// make all columns sortable
	for (int index = 0; index < columnHeaders.length; index++) 
	{
		// Columns are addressed by header text here, the same way the width loop finds them.
		thresholdPlanTable.setColumnUserSortable( true, columnHeaders[index]);
	}

	((TWGTableModel) thresholdPlanTable.getModel()).removeRow(0);
	// Several rows may be selected at once; the delete, enable, disable and edit methods loop over
	// all selected rows.
	thresholdPlanTable.getSelectionModel().setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	// Makes valueChanged run on each selection change, which drives the enabled state of the edit
	// controls.
	thresholdPlanTable.getSelectionModel().addListSelectionListener( this);


	// Now we are ready to create the popup menu	 
	createPopupMenus();

	// The inner panel holds the scroll pane in its center so the table fills the available space.
	nestedThresholdPanel = new JPanel();
	nestedThresholdPanel.setLayout( new BorderLayout());

	// get the scrollable view of the table
	tableScroller = thresholdPlanTable.getScrollableView();

	// give the viewport the same accessible name and description as the table
	tableScroller.getViewport().getAccessibleContext().setAccessibleName( 
		thresholdPlanTable.getAccessibleContext().getAccessibleName() );
	// The viewport copies the table's accessible description as well as its name, so assistive
	// tools report the same text for both.
	tableScroller.getViewport().getAccessibleContext().setAccessibleDescription(  
		thresholdPlanTable.getAccessibleContext().getAccessibleDescription() );

	// Uses the string form of the BorderLayout constraint to center the scroll pane.
	nestedThresholdPanel.add( "Center", tableScroller);

	// add the new nested panel
	thresholdPlanView.setLayout( new BoxLayout(thresholdPlanView, BoxLayout.Y_AXIS));
	// The nested panel is the only child of the vertical box panel.
	thresholdPlanView.add( nestedThresholdPanel);
	
	// add the top level panel to the dialog
	client.add( "Center", thresholdPlanView);

	if (TWGRas.isDebugEnabled( 512L))
   		TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.buildThreshListView");
}

/***********************************************************************
 *
 *  This public method builds the menus, the toolbar, the header
 *     label and the threshold table of the dialog.
 *
 ***********************************************************************/
public Container buildView()
{
    if (TWGRas.isDebugEnabled( 512L))
        TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.buildView");

    // Menus come first because the menu item fields must exist before getThresholdInfo fills the
    // table and disables them.
    createMenus();

    // --- Build the Main Panel.  This holds everything with the 
    //     exception of the menu bar
    client = new JPanel();
    // Client panel uses BorderLayout: toolbar and label go north, the threshold view goes in the
    // center.
    client.setLayout( new java.awt.BorderLayout());
    // Placed in the content pane's center; buildView also returns it.
    getContentPane().add( "Center", client);

    // Create the buttons for the toolbar
    toolbar = new UFToolbar();
	// Keeps the toolbar fixed in the frame.
	toolbar.setFloatable( false);
   
    // The toolbar's add returns the button it was given, so the cast gets back the new button.
    refreshButton = (UFToolBarButton) toolbar.add( new UFToolBarButton( TWGImages.getRefreshToolbar24Icon()));
    refreshButton.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( generalResourcesBundleName, 
                                                                                               generalResources, 
                                                                                               "RefreshMenuItemAccessibleDesc")); 
    refreshButton.addActionListener( this);
    // Same command as the View menu's refresh item, so both reach the same branch of
    // actionPerformed.
    refreshButton.setActionCommand( "refresh");
    refreshButton.setToolTipText( NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                             dialogResources, 
                                                             "ThresholdPlanDialog.Refresh"));
    refreshButton.setRolloverIcon(TWGImages.getRefreshToolbarRollover24Icon());
    refreshButton.setEnabled(true);
    
    //Icon to be used in the toolbar
	ImageIcon exportIcon = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/monitor/images/extl2tpt.gif"));  
	// The icon description comes from the dialog bundle under the key shown, giving the image an
	// accessible text.
	exportIcon.setDescription(NLSUtilities.getNLSString(dialogResourcesBundleName,
														 dialogResources,
														 "image.desc.com.tivoli.twg.monitor.images.extl2tpt.gif"));
	exportButton = (UFToolBarButton) toolbar.add( new UFToolBarButton( exportIcon));
	exportButton.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                                                               dialogResources, 
                                                                                               "ThresholdPlanDialog.ExportFileMenuItemAccessibleDesc")); 
    exportButton.addActionListener( this);
    // Same command as the File menu's export item.
    exportButton.setActionCommand( "exportFile");
    exportButton.setToolTipText( NLSUtilities.getNLSString( dialogResourcesBundleName, 
															   dialogResources, 
															   "ThresholdPlanDialog.ExportFileMenuItem"));
	// Small 2-pixel margins on all sides around the export icon.
	exportButton.setMargin( new Insets( 2, 2, 2, 2));
    
    // Create the rollover icon for the export button
	ImageIcon exportRolloverIcon = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/monitor/images/extl2tptR.gif"));  
	exportRolloverIcon.setDescription(NLSUtilities.getNLSString(dialogResourcesBundleName,
														 dialogResources,
														 "image.desc.com.tivoli.twg.monitor.images.extl2tptR.gif"));
	// The rollover icon gets its own description from the bundle as well.
	exportButton.setRolloverIcon(exportRolloverIcon);
    exportButton.setEnabled(true);
	     
 
    // Delete button that sends the same "delete" command as the menu and popup items.
    deleteButton = (UFToolBarButton) toolbar.add(new UFToolBarButton(TWGImages.getDeleteToolbar24Icon()));  
    deleteButton.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( generalResourcesBundleName, 
                                                                                               generalResources, 
                                                                                               "DeleteMenuItemAccessibleDesc")); 
    // Starts disabled; valueChanged enables it when the selected row has a record behind it.
    deleteButton.setEnabled(false);
    deleteButton.addActionListener( this);
    deleteButton.setActionCommand( "delete");
    deleteButton.setToolTipText( NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                     dialogResources,                              
                                                     "ThresholdPlanDialog.Delete"));  
 	deleteButton.setRolloverIcon(TWGImages.getDeleteToolbarRollover24Icon());
	deleteButton.setEnabled(false);

    // Left-aligned flow layout with a 5-pixel horizontal gap and no vertical gap.
    toolbarPanel = new UFToolBarPanel( new FlowLayout( FlowLayout.LEFT, 5, 0));
    toolbarPanel.setAlignmentX( Component.LEFT_ALIGNMENT);
    toolbarPanel.setAlignmentY( Component.TOP_ALIGNMENT);
    toolbarPanel.add( toolbar);
	 
    // The north panel stacks the toolbar above the header label.
    north = new JPanel( new BorderLayout());
    north.add( toolbarPanel, BorderLayout.NORTH);

    // Must exist before buildThreshListView, which copies this label's text as the table's
    // accessible name.
    thresholdViewLabel = new ImageLabel( NLSUtilities.getNLSString( 
                                                dialogResourcesBundleName, 
                                                dialogResources, "ThresholdPlanDialog.header"));
    thresholdViewLabel.getAccessibleContext().setAccessibleDescription( NLSUtilities.getNLSString( dialogResourcesBundleName, 
														  				 dialogResources, 
                                   						  				 "ThresholdPlanDialog.headerAccessibleDesc"));
    thresholdViewLabel.setHorizontalAlignment(SwingConstants.CENTER); 
    thresholdViewLabel.setAlignmentX( Component.CENTER_ALIGNMENT);
    // Header label uses the console's bold font and is centered.
    Font boldFont = NLSUtilities.getBoldFont();
    thresholdViewLabel.setFont(boldFont);
    north.add( thresholdViewLabel, BorderLayout.SOUTH);
    
    // Puts the toolbar and header at the top of the client panel.
    client.add( north, BorderLayout.NORTH);

    buildAppliedToView();
    
    // The lower panel is where all of the Threshold info goes
    buildThreshListView();
    
    // Sets the inherited status line to the ready message.
    setStatusText( NLSUtilities.getNLSString(dialogResourcesBundleName, dialogResources, "statusLine.readyMsg"));
	
	// Binds help IDs to the help items; the null checks guard against items that were not created.
	if( hContents != null)
		ivHelp.addHelp( hContents, "TWGMonitor.ThresholdPlan");  //  add to the MenuItem
	
	if( hIndex != null) 
		ivHelp.addHelp( hIndex, "Director.Index");			 
	// Attaches the plan help ID to the whole client panel as well.
	ivHelp.addHelp( client, "TWGMonitor.ThresholdPlan");  //  Attach help to top level panel

	// apply the current window attributes
	updateWithNewAttributes( TWGMainGUI.getMainConsole().getWindowAttributes());
    
    // retrieve and display the thresholds of the plan
    getThresholdInfo();
    
    if (TWGRas.isDebugEnabled( 512L))
        TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.buildView");
    // The caller receives the client panel that was also added to the content pane.
    return client;
}

/**********************************************************************
 * Creates the popup menu options for the table
 **********************************************************************/
 private void createPopupMenus()
 {
   	// Create the Popup Menu Items
   	deletePop = new JMenuItem( NLSUtilities.getNLSString( dialogResourcesBundleName, 
													 		 dialogResources, 
													 		 "ThresholdPlanDialog.Delete"));
 	// Popup delete shares the general delete accessible description with the menu item and toolbar
 	// button.
 	deletePop.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( generalResourcesBundleName, 
                                                                                                   	generalResources, 
                                                                                                   	"DeleteMenuItemAccessibleDesc")); 
   	// Shares the "delete" command with the edit menu and toolbar button.
   	deletePop.setActionCommand( "delete");
   	// Each popup item starts disabled; updateDialogWithInfo and valueChanged set their state from
   	// the selection.
   	deletePop.setEnabled( false); 
   	deletePop.addActionListener( this);

   	editPop = new JMenuItem( NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                        dialogResources, 
                                                        "ThresholdPlanDialog.Edit"));
 	// Popup edit takes its accessible description from the dialog bundle.
 	editPop.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                                                             dialogResources, 
                                                                                              "ThresholdPlanDialog.EditAccessibleDesc")); 
   	editPop.setActionCommand( "edit");
   	editPop.setEnabled( false); 
   	editPop.addActionListener( this);

   	enablePop = new JMenuItem( NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                          dialogResources, 
                                                          "ThresholdPlanDialog.Enable"));
	// Enable and disable items take their accessible descriptions from the dialog bundle's
	// AllThresholdDialog keys.
	enablePop.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( dialogResourcesBundleName, 
																							   dialogResources, 
																							   "AllThresholdDialog.EnableMenuItemAccessibleDesc")); 
   	// Popup enable sends "enable", which actionPerformed follows with a table reload.
   	enablePop.setActionCommand( "enable");
   	enablePop.setEnabled( false); 
   	enablePop.addActionListener( this);
   
   	disablePop = new JMenuItem( NLSUtilities.getNLSString( dialogResourcesBundleName, 
															   dialogResources, 
															   "ThresholdPlanDialog.Disable"));
	disablePop.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( dialogResourcesBundleName, 
																								  dialogResources, 
																								  "AllThresholdDialog.DisableMenuItemAccessibleDesc")); 
   	// Popup disable sends "disable", handled like the menu item.
   	disablePop.setActionCommand( "disable");
   	disablePop.setEnabled( false); 
   	disablePop.addActionListener( this);
 }

/*************************************************************************
 * This private method creates and builds the updated threshold and
 *    scope information
 *************************************************************************/
 private void updateDialogWithInfo(TWGMonThreshold[] threshSet, 
                                   LongValueSet groupSet,
                                   LongValueSet systemSet)
 {
	// Reads threshSet.length, so threshSet must not be null; getThresholdInfo calls this only with
	// a non-empty array.
	if ( TWGRas.isDebugEnabled( 512L))
   		TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.updateDialogWithInfo: "+
   			"Threshold Set Length = "+threshSet.length);

   	TWGConObject tempObj     = null;
   	TWGConFilter groupObj    = null;
   	TWGConManagedObject monitor = null;
   	// Sorted set of labels keyed by object name, built from the group and system IDs and written
   	// to the debug log.
   	StringSortSet appliedObjectSet = new StringSortSet();
   	long objectId         = -1;
   	String objectName     = "";
   	ImageIcon objectIcon  = null;
   	// A null group set skips the loop.
   	for (int index = 0; groupSet != null && index < groupSet.Length(); index++)
   	{
      	objectId = groupSet.GetValue(index);
      	// IDs that resolve to no console object are skipped.
      	tempObj = TWGConObject.FindObject( objectId);
      	if ( tempObj != null)
      	{
			// Group IDs are cast to TWGConFilter, so an ID resolving to another type would throw
			// ClassCastException.
			groupObj = (TWGConFilter)tempObj;
			objectName = groupObj.getName();      // Get Object name
			objectIcon = groupObj.getCurrentImage( 0);  // Get Icon
			// Each label pairs the object's name with its current image at index 0.
			JLabel listEntry = new JLabel( objectName, objectIcon, JLabel.LEFT); 

			//add the object to our string set keyed off of the filter name
			appliedObjectSet.InsertValue( objectName, listEntry);
    	}
   	}

   	// Same loop for system IDs, which are cast to TWGConManagedObject.
   	for (int index = 0; systemSet != null && index < systemSet.Length(); index++)
	{
		objectId = systemSet.GetValue(index);
		tempObj = TWGConObject.FindObject( objectId);
		if ( tempObj != null)
		{
			monitor = (TWGConManagedObject)tempObj;
			objectName = monitor.getName();      // Get Object name
			objectIcon = monitor.getCurrentImage( 0);  // Get Icon
			JLabel listEntry = new JLabel( objectName, objectIcon, JLabel.LEFT); 

			//add the object to our string set keyed off of the system name
			appliedObjectSet.InsertValue( objectName, listEntry);  
		}
	}

	// The set built above is only logged here.
	if ( TWGRas.isDebugEnabled( 512L))
		TWGRas.debug( 512L, "TWGMonThresholdPlanTask.updateDialogWithInfo: "+
		" appliedObjectSet = "+appliedObjectSet);


	// clear the table and fill it with the thresholds
	TWGTableModel model = (TWGTableModel) thresholdPlanTable.getModel(); 
	// Drops every existing row before refilling, so the table shows only the thresholds just
	// received.
	model.setNumRows(0);
	// Cleared together with the rows so no stale row ID still points at an old record.
	rowToThresholdTable.clear();
		
	// Each threshold becomes one row and one record, in the order the agent returned them.
	for( int index = 0; index < threshSet.length; index++)
	{
		if ( TWGRas.isDebugEnabledH( 512L))
			TWGRas.debugH( 512L, "TWGMonThresholdPlanTask.updateDialogWithInfo: "+
				"index = "+index+" Threshold = "+threshSet[index]);

		String done;
		
		// The record keeps the threshold so selection and action handlers can find it by row ID.
		DialogListRecord record = new DialogListRecord(threshSet[index]);
		
		// fill in table data
		TWGMonThreshold thresholdInfo = threshSet[index];
		done = null;
		// The Enabled column shows the bundle's enabled or disabled text according to the
		// threshold's flag.
		if (thresholdInfo.getEnabled()) 
		{
		done = NLSUtilities.getNLSString( dialogResourcesBundleName, 
																				 dialogResources, 
																				 "ThresholdPlanDialog.enabledFlagText");
		}
		else 
		{
		done = NLSUtilities.getNLSString( dialogResourcesBundleName, 
																				 dialogResources, 
																				 "ThresholdPlanDialog.disabledFlagText");
		}
		   
		// Same order as the column headers: name, enabled text, displayable path, description.
		String[] rowData = { thresholdInfo.getThreshName(), 
		done,
		thresholdInfo.getDisplayablePath().toString(), 
		thresholdInfo.getText()};

		Object rowId = null;
		// Holding the model's lock across addRow and the last-row ID read keeps another thread
		// that locks the model from adding a row in between and changing getRowCount()-1.
		synchronized (model)
		{
			model.addRow( rowData);
			// Find the id of the new row so it can be referenced if needed
			rowId = model.getRowId(model.getRowCount()-1);
		}
		// Links the new row ID to its record; row IDs, not view indexes, survive sorting.
		rowToThresholdTable.put( rowId, record);
    
    int sepIndex = 0;
    // Popup items are attached per row ID, but every row shares the same four JMenuItem objects,
    // so enabling an item enables it for all rows.
    if (editPop != null)
    {
         thresholdPlanTable.addPopupItemToRow( editPop, rowId);
         sepIndex = 0;
    }
    if (deletePop != null)
    {
         thresholdPlanTable.addPopupItemToRow( deletePop, rowId);
         sepIndex++;
    }
    
    // Create the separator for the delete, enable, disable grouping
    if (deletePop != editPop && enablePop != disablePop)
         thresholdPlanTable.addMenuSeparatorToRow( sepIndex, rowId);    
    
    if (enablePop != null)
    {
         thresholdPlanTable.addPopupItemToRow( enablePop, rowId);
         sepIndex++;
    }
    if (disablePop != null)
    {
         thresholdPlanTable.addPopupItemToRow( disablePop, rowId);
		 sepIndex++;
    }

	}
	
	// make sure the columns are large enough
	int colCurrentSize;
	int colDesiredSize;

	// Each column's width becomes the larger of its current width and its content's fit-all width
	// plus 10; current 70 with content needing 120 gives 130.
	for ( int index = 0; index < thresholdPlanTable.getColumnCount(); index++ )
   	{
	  colCurrentSize = thresholdPlanTable.getColumn(thresholdPlanTable.getColumnName(index)).getWidth();

	  //  the +10 below gives us a small bit of whitespace in our columns
	  colDesiredSize = thresholdPlanTable.getColumnSizeToFitAll(index) + 10;
	  String colName = thresholdPlanTable.getColumnName(index);
	  thresholdPlanTable.getColumn(colName).setWidth(Math.max(colCurrentSize, colDesiredSize));
   	}

   	// Now adjust the total table size accordingly
   	thresholdPlanTable.sizeColumnsToFit( javax.swing.JTable.AUTO_RESIZE_OFF);
	
   	// now set the menu items to not enabled
   	delete.setEnabled( false);
   	// The reload clears the selection, so every selection-driven control is turned off until
   	// valueChanged turns them back on.
   	edit.setEnabled( false);
	enable.setEnabled( false);
   	disable.setEnabled( false);
   
   	deletePop.setEnabled( false);
   	editPop.setEnabled( false);
	enablePop.setEnabled( false);
   	disablePop.setEnabled( false);
   	
   	deleteButton.setEnabled( false);
    
   	// Invalidate, repaint and validate lay the frame out again after the rows and widths change.
   	invalidate();
   	repaint();
   	validate();

   	if ( TWGRas.isDebugEnabled( 512L))
		TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.updateDialogWithInfo");
}  // End of updateDialogWithInfo

/***********************************************************************
 *
 *  Method:   createMenus
 *
 *  Purpose:  Create the menubar and its menus for this dialog.
 *
 *      RAS:   Debug statements are logged when entering and exiting the
 *      method.
 *
 ***********************************************************************/
private void createMenus()
{
    // One-element argument array reused for each menu's accessible description.
    String[] tmpArray = new String[1];
    // Template into which each menu's text is formatted; with a template of "{0} menu", the File
    // menu would be described as "File menu".
    String accessibleDescTemplate = NLSUtilities.getNLSString( generalResourcesBundleName, 
                                                               generalResources, 
                                                               "MenuAccessibleDesc");
	if (TWGRas.isDebugEnabled( 512L))
		TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.createMenus");
    
    //  Create the menubar. 
    TWGMenuBar mb = new TWGMenuBar();
    // The menu bar is attached now and set again at the end once all menus have been added.
    setJMenuBar( mb);

    // File Menu
    fileMenu = new TWGMenu( NLSUtilities.getNLSString( dialogResourcesBundleName, dialogResources, "ThresholdPlanDialog.fileMenu"));  
    tmpArray[0] = fileMenu.getText();
    
    // Formats the File menu's own text into the shared template.
    fileMenu.getAccessibleContext().setAccessibleDescription( java.text.MessageFormat.format(accessibleDescTemplate,tmpArray));
    
    exportToFile = new JMenuItem( NLSUtilities.getNLSString( dialogResourcesBundleName, dialogResources,
                                                             "ThresholdPlanDialog.ExportFileMenuItem"));  
    exportToFile.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                                                               dialogResources, 
                                                                                               "ThresholdPlanDialog.ExportFileMenuItemAccessibleDesc")); 
    // Same command as the export toolbar button.
    exportToFile.setActionCommand( "exportFile");
    exportToFile.addActionListener( this); 
 
    close = new JMenuItem( NLSUtilities.getNLSString( dialogResourcesBundleName, dialogResources,
                                                      "ThresholdPlanDialog.Close"));
    close.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( generalResourcesBundleName, 
                                                                                       generalResources, 
                                                                                       "CloseMenuItemAccessibleDesc")); 
    // "close" makes actionPerformed call consoleCancel.
    close.setActionCommand( "close");
    close.addActionListener( this); 

    fileMenu.add( exportToFile);
    fileMenu.add( close);
    mb.add( fileMenu);
    
    // Edit Menu
    editMenu = new TWGMenu( NLSUtilities.getNLSString( dialogResourcesBundleName, dialogResources, "ThresholdPlanDialog.editMenu"));
    tmpArray[0] = editMenu.getText();
    editMenu.getAccessibleContext().setAccessibleDescription( java.text.MessageFormat.format(accessibleDescTemplate,tmpArray));

    delete = new JMenuItem( NLSUtilities.getNLSString( dialogResourcesBundleName, dialogResources,
                                                       "ThresholdPlanDialog.Delete"));
    delete.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( generalResourcesBundleName, 
                                                                                               generalResources, 
                                                                                               "DeleteMenuItemAccessibleDesc")); 
    // Delete starts disabled, like edit, enable and disable below; valueChanged enables them.
    delete.setActionCommand( "delete");
    delete.addActionListener( this); 
    delete.setEnabled( false);
       
    edit = new JMenuItem( NLSUtilities.getNLSString( dialogResourcesBundleName, dialogResources,
                                                     "ThresholdPlanDialog.Edit"));
    edit.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                                                               dialogResources, 
                                                                                               "ThresholdPlanDialog.EditAccessibleDesc")); 
    // "edit" leads to editThresholdInfo.
    edit.setActionCommand( "edit");
    edit.addActionListener( this); 
    edit.setEnabled( false);
    
    enable = new JMenuItem( NLSUtilities.getNLSString( dialogResourcesBundleName, dialogResources,
                                                 "AllThresholdDialog.Enable"));
	enable.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                                                               dialogResources, 
                                                                                            	"AllThresholdDialog.EnableMenuItemAccessibleDesc")); 
    // Enable is labelled from AllThresholdDialog keys in the dialog bundle.
    enable.setActionCommand( "enable");
    enable.addActionListener( this); 
    enable.setEnabled( false);
                
    disable = new JMenuItem( NLSUtilities.getNLSString( dialogResourcesBundleName, dialogResources,
                                                        "AllThresholdDialog.Disable"));
	disable.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                                                                                                 dialogResources, 
                                                                                                	"AllThresholdDialog.DisableMenuItemAccessibleDesc")); 
    disable.setActionCommand( "disable");
    disable.addActionListener( this); 
    disable.setEnabled( false);
                
    
    // Edit menu order: delete, edit, a separator, then disable before enable; the row popups list
    // enable before disable.
    editMenu.add( delete);
    editMenu.add( edit);
    editMenu.add(new JSeparator());
    editMenu.add( disable);
    editMenu.add( enable);
    
    mb.add( editMenu);

    
    // View Menu
    viewMenu = new TWGMenu( NLSUtilities.getNLSString( dialogResourcesBundleName, dialogResources, "ThresholdPlanDialog.viewMenu"));
    tmpArray[0] = viewMenu.getText();
    viewMenu.getAccessibleContext().setAccessibleDescription( java.text.MessageFormat.format(accessibleDescTemplate,tmpArray));

    refresh = new JMenuItem( NLSUtilities.getNLSString( dialogResourcesBundleName, dialogResources,
                                                        "ThresholdPlanDialog.Refresh"));
    refresh.getAccessibleContext().setAccessibleDescription(  NLSUtilities.getNLSString( generalResourcesBundleName, 
                                                                                               generalResources, 
                                                                                               "RefreshMenuItemAccessibleDesc")); 
    refresh.setActionCommand( "refresh");
    refresh.addActionListener( this); 
    // Refresh needs no selection, so it stays enabled.
    refresh.setEnabled( true);
                
    viewMenu.add( refresh);   
    mb.add( viewMenu);   
      
    // Help Menu
	helpMenu = new TWGMenu( NLSUtilities.getNLSString( dialogResourcesBundleName, dialogResources, "ThresholdPlanDialog.helpMenu"));
    tmpArray[0] = helpMenu.getText();
    helpMenu.getAccessibleContext().setAccessibleDescription( java.text.MessageFormat.format(accessibleDescTemplate,tmpArray));
    
    // The Help contents item's accessible description is the general template filled with the
    // item's own text.
    hContents = new JMenuItem( NLSUtilities.getNLSString( dialogResourcesBundleName, dialogResources, "ThresholdPlanDialog.hContents"));
    tmpArray[0] = hContents.getText();
    hContents.getAccessibleContext().setAccessibleDescription( java.text.MessageFormat.format( NLSUtilities.getNLSString( generalResourcesBundleName, 
                                                                                                                          generalResources,
                                                                                                                          "HelpContentMenuAccessibleDesc"),tmpArray));
    helpMenu.add( hContents);

    // The index item's label comes from the dialog bundle key mainConsole.hIndex.
    hIndex = new JMenuItem( NLSUtilities.getNLSString( dialogResourcesBundleName, dialogResources, "mainConsole.hIndex"));
    hIndex.getAccessibleContext().setAccessibleDescription( NLSUtilities.getNLSString( generalResourcesBundleName, 
                                                                                           generalResources,
                                                                                           "HelpIndexAccessibleDesc")); 
    helpMenu.add( hIndex);
 
    // Help is the last menu on the bar.
    mb.add( helpMenu);
    // Sets the same bar again now that all four menus are attached.
    setJMenuBar( mb);

	if (TWGRas.isDebugEnabled( 512L))
   		TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.createMenus");  
} // end createMenus( )

/*********************************************************************
 * Shows or hides the frame, logging the screen and dialog sizes
 * when it is shown.
 **********************************************************************/
public void setVisible( boolean isVisible)
{
	if ( TWGRas.isDebugEnabledH( 512L))
		TWGRas.entryH( 512L, "Entering TWGMonThresholdPlanTask.setVisible: "+
			"isVisible = "+isVisible);

	if ( isVisible)
	{
		// Screen and preferred sizes are gathered only for the trace message; showing the frame
		// works the same without them.
		Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dialogSize = getPreferredSize();

		if ( TWGRas.isDebugEnabledH( 512L))
			TWGRas.debugH( 512L, "TWGMonThresholdPlanTask.setVisible: "+
				"screenSize = "+screenSize+ 
				" dialogSize = "+dialogSize);

	}
	// The superclass does the actual show or hide in both cases.
	super.setVisible( isVisible);

	if ( TWGRas.isDebugEnabledH( 512L))
		TWGRas.exitH( 512L, "Exiting TWGMonThresholdPlanTask.setVisible");
}   //  End of setVisible

/********************************************************************
 * This method is called when the selection in the table changes.
 * It enables the menu items, popup items and delete button when a
 * threshold row is selected.
 ********************************************************************/
public void valueChanged( ListSelectionEvent e)
{
   	if (TWGRas.isDebugEnabled( 512L))
   		TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.valueChanged");
   	// Every selection-driven control is turned off first, so clearing the selection leaves them
   	// disabled.
   	edit.setEnabled( false);
   	editPop.setEnabled( false);
   	delete.setEnabled( false);
   	deletePop.setEnabled( false);
   	enable.setEnabled( false);
   	enablePop.setEnabled( false);
   	disable.setEnabled( false);
   	disablePop.setEnabled( false);

   	deleteButton.setEnabled( false);
     	
   	DialogListRecord record = null;

   	// getSelectedRow gives the first selected index, or -1 when nothing is selected; with several
   	// rows only the first one decides the enabled state.
   	if (thresholdPlanTable.getSelectedRow() != -1)   			  
   	{
		// Look up the record by the row id
		Object rowId = thresholdPlanTable.getRowIdAtIndex(thresholdPlanTable.getSelectedRow());
		// The row ID maps the sorted view index to the record kept in rowToThresholdTable.
		if (rowId != null)
		{
			// A row ID with no record, such as the placeholder row, keeps everything disabled.
			record = (DialogListRecord)(rowToThresholdTable.get(rowId)); 

			if (record != null)
			{
				// All nine controls are enabled together; none of them depends on the threshold's
				// current enabled state.
				delete.setEnabled( true);
				edit.setEnabled( true);
				deletePop.setEnabled( true);						
				editPop.setEnabled( true);
				deleteButton.setEnabled( true);
				enable.setEnabled( true);
				enablePop.setEnabled( true);						
				disable.setEnabled( true);
				disablePop.setEnabled( true);
			}
		}
   	}
   	
   	if (TWGRas.isDebugEnabled( 512L))
   		TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.valueChanged");
}
/**************************************************************************
 *  This public method is called for all the listener objects for
 *    the console.  It is primarily used for menu selection and
 *    keyboard.
 **************************************************************************/
public void actionPerformed( ActionEvent e)
{
   	if (TWGRas.isDebugEnabledH( 512L))
   		TWGRas.entryH( 512L, "Entering TWGMonThresholdPlanTask.actionPerformed");
   
   	// Menu items, popup items and toolbar buttons share action commands, so the command string
   	// alone picks the branch.
   	final String command = e.getActionCommand();
   	// Selection is read once here; the delete branch uses it only to require at least one selected
   	// row.
   	final int[] selectedList = thresholdPlanTable.getSelectedRows();
   	
   	if (TWGRas.isDebugEnabledH( 512L))
   		TWGRas.debugH( 512L, "TWGMonThresholdPlanTask.actionPerformed: "+
			"command = "+command);

   	// Delete without a selection does nothing.
   	if ( command.equals("delete"))
	{
    	if ( selectedList.length > 0)
    	{    
        	boolean okToDelete = true;

        	// if the warning for deleting monitoring task instances has been set, verify delete
        	boolean deletePrompt = TWGMainGUI.getMainConsole().getGUIAttributes().isDeletePromptingSet(2);
        	if (deletePrompt)
        	{
           		int result = TWGOptionPane.showConfirmDialog(this, NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                         										 dialogResources, 
                                         										 "ThresholdPlanDialog.DeleteThresholdPrompt"), 
                                NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                           dialogResources, 
                                                           "ThresholdPlanDialog.DeleteThresholdPromptTitle"),
                                JOptionPane.OK_CANCEL_OPTION, 
                                JOptionPane.QUESTION_MESSAGE);  
           
           		// Only OK proceeds; Cancel or closing the dialog leaves okToDelete false.
           		if ( result == JOptionPane.OK_OPTION )	
            	{
              		okToDelete = true;
            	}
				else if ( result == JOptionPane.CANCEL_OPTION )
				{
					okToDelete = false;
				} 
				else
				{
              		okToDelete = false;
				}         
          	}
          
          	if (okToDelete)
          	{
               	// Deletion works on the current table selection, not on the array read above.
               	deleteThresholdInfo();
          	}          
    	}
   	}  
	else if ( command.equals("refresh"))
	{  
    	// Refresh asks the agent again and rebuilds the table.
    	getThresholdInfo();
   	}
   	else if ( command.equals("edit"))
   	{
    	// Opens an edit dialog for each selected threshold.
    	editThresholdInfo();
   	}
	else if ( command.equals("enable"))
   	{
    	// After the enable commands the table is reloaded so the Enabled column shows the agent's
    	// state.
    	enableThresholds();
		getThresholdInfo();
   	}
	else if ( command.equals("disable"))
   	{
    	// Disable is followed by a reload for the same reason.
    	disableThresholds();
		getThresholdInfo();
   	}
   	else if ( command.equals("exportFile"))
	{
	// Asks for a target file and sends the export command for this plan.
	exportFile();
	}
   	else if ( command.equals("close"))
   	{
		// Closing is handed to consoleCancel; commands matching no branch are ignored.
		consoleCancel();
   	}

   	if (TWGRas.isDebugEnabledH( 512L))
   		TWGRas.exitH( 512L, "Exiting TWGMonThresholdPlanTask.actionPerformed");
}
 
/*******************************************************************************
 * Always allows the frame to close.
 ******************************************************************************/
public boolean verifyOnClose( int cancelType)
{
    if (TWGRas.isDebugEnabled( 512L)) 
        TWGRas.entryExit( 512L, "Entering/Exiting TWGMonThresholdPlanTask.verifyOnClose");

    // Returns true for any cancelType, so closing never needs confirmation.
    return true;
}
 
/*******************************************************************************
 *
 * Cleanup of objects so garbage collection can do its job.
 *
 ******************************************************************************/
public void pCleanUp()
{
   	if (TWGRas.isDebugEnabled( 512L))
   	{
   		TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.pCleanup");
		// Printed only while tracing is enabled.
		TWGOutput.println("In AllThresholdTask pCleanup");
   	}
	// The node is closed first, before the frame is removed from the active-frame queue and its
	// listeners detached.
	closeSvcNode();
    
    // remove this object from the queue of active task object frames
	TWGMonThresholdDialog.removeActiveTaskFrame(this);
	 
    // remove the action listeners
    delete.removeActionListener( this);
    // Listeners are detached one by one so the menu items, popups and buttons no longer hold this
    // frame as a listener.
    deletePop.removeActionListener( this);
    deleteButton.removeActionListener( this);
    edit.removeActionListener( this);
    editPop.removeActionListener( this);
	enable.removeActionListener( this);
	enablePop.removeActionListener( this);
    disable.removeActionListener( this);
    disablePop.removeActionListener( this);
	exportToFile.removeActionListener( this);
	exportButton.removeActionListener( this);
    close.removeActionListener( this);
    refresh.removeActionListener( this);
    refreshButton.removeActionListener( this);

    // Fields are cleared only after their listeners are removed; later calls that touch them, such
    // as valueChanged, would fail, so nothing may run on this frame after cleanup.
    delete = null;
    deletePop = null;
    deleteButton = null;
    edit = null;
    editPop = null;
	enable = null;
	enablePop = null;
    disable = null;
    disablePop = null;
    exportButton = null;
    close = null;
    refresh = null;
    refreshButton = null;
    toolbarPanel = null;

    // Removes all child components from the frame.
    removeAll();
    // Help bindings are removed only when a help context was obtained.
    if ( ivHelp != null)
    {
        ivHelp.removeHelp( client);
       	ivHelp.removeHelp( hContents);
	 	hContents = null;
        ivHelp.removeHelp( hIndex);
        hIndex = null;
    }
    ivHelp = null;

	// Detached before the rows are removed, so removing them cannot trigger valueChanged.
	thresholdPlanTable.getSelectionModel().removeListSelectionListener( this);
 
	((TWGTableModel) thresholdPlanTable.getModel()).removeAllRows();
	// The table's own cleanup runs after all rows are gone.
	thresholdPlanTable.tableCleanup();
	thresholdPlanTable = null;
	tableScroller = null;
   
   	if (TWGRas.isDebugEnabled( 512L))
   		TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.pCleanUp");

}

/*************************************************************************
 * This private method is called to retrieve threshold info for the node and
 *   then create the display
 *************************************************************************/
private void getThresholdInfo()
{
	if (TWGRas.isDebugEnabled( 512L))
		TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.getThresholdInfo");
	
	// A new request is built on each reload.
	TWGMonCmdGetThreshold getThresholdCmd = new TWGMonCmdGetThreshold();
	// Sets the policy space field of the request to 4.
	getThresholdCmd.setPolicySpaceToInclude(4);
	// Passes the plan's taskId, which is 0 unless pInit handled the edit-plan subtask.
	getThresholdCmd.setTaskID(taskId);

	// Process the request and get the response 
	TWGMonRsp response = TWGMonCmd.doCommand( sn, getThresholdCmd, TWGMonRspGetThreshold.class, 
                                         serializeRequests, 16, 
                                         65552);
	// A null or unexpected reply leaves the table unchanged.
	if(response instanceof TWGMonRspGetThreshold)
	{
    	TWGMonRspGetThreshold getRsp = (TWGMonRspGetThreshold)response;
   	 
    	
		// Null and empty threshold sets are handled separately below.
		TWGMonThreshold[] threshSet = getRsp.getThresholdSet();  
		if ( threshSet != null)
		{
			// An empty set is logged as an error and the table keeps its current rows.
			if ( threshSet.length > 0)
			{
				// Only the first group set and the first system set are used, and they apply to
				// the whole threshold array.
				LongValueSet groupSet = getRsp.getGroupSetSet()[0];
				LongValueSet systemSet = getRsp.getMoidSetSet()[0];

				// Update the dialog with the new information
				updateDialogWithInfo( threshSet, groupSet, systemSet);
		
	  			if ( TWGRas.isDebugEnabled( 512L))
				TWGRas.debug( 512L, "TWGMonThresholdPlanTask.getThresholdInfo: "+
				" Thresholds retreived");
			}
			else
			{
        			TWGRas.error( 512L, "TWGMonThresholdPlanTask.getThresholdInfo failed");
			}
		}
		else
		{
    	// A null set is only traced, and again the table is left as it was.
    	if ( TWGRas.isDebugEnabled( 512L))
			TWGRas.debug( 512L, "TWGMonThresholdPlanTask.getThresholdInfo: "+
        				" Thresholds not retreived");
		}
    }

    if (TWGRas.isDebugEnabled( 512L))
        TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.getThresholdInfo");
}   // End of getThresholdInfo

/*************************************************************************
 * This private method is called to edit threshold info for the epc for a
 *    plan
 *************************************************************************/
private void editThresholdInfo()
{
	if (TWGRas.isDebugEnabled( 512L))
		TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.editThresholdInfo");
      TWGMonThreshold threshold = null;

      int[]  rowIndexes = thresholdPlanTable.getSelectedRows();

      // Row IDs are collected before any work, matching the pattern of the other action methods.
      Object[] rowIds = new Object[rowIndexes.length];
      
      for (int index = 0; index < rowIndexes.length; index++)
      {
	     rowIds[index] = thresholdPlanTable.getRowIdAtIndex( rowIndexes[index]);
      }
      for (int index = 0; index < rowIndexes.length; index++)
      {
		  Object rowId = null;
		  DialogListRecord record = null;

			rowId = rowIds[index];
			if (rowId != null)
			{
       			// The record is found by row ID, so sorting the table does not change which
       			// threshold is edited.
       			record = (DialogListRecord)(rowToThresholdTable.get(rowId));
			}

         	threshold = record.getThreshold();
         	if ( threshold != null)
         	{
            		// Call up the threshold
            		if (TWGRas.isDebugEnabled( 512L))
            			TWGRas.debug( 512L, "TWGMonThresholdPlanTask.editThresholdInfo: "+
               			"edit threshold with name="+threshold.getThreshName());
	            			
		    	// Keeps only bits 8, 1 and 2 of the threshold's data type: a data type of 11 gives
		    	// 11, a data type of 6 gives 2, and 4 gives 0.
		    	int attributeNodeType = 0;		
            		if ( (threshold.getDataType() & 8) != 0)
            			attributeNodeType |= 8;
            		if ( (threshold.getDataType() & 1) != 0)
            			attributeNodeType |= 1;
            		if ( (threshold.getDataType() & 2) != 0)
            			attributeNodeType |= 2;
        
					// set the dialog title
					String titlePattern = NLSUtilities.getNLSString( dialogResourcesBundleName, 
																	 dialogResources, 
		                        									 "ThresholdPlanDialog.planThresholdTitle");

					// The plan task name fills the title pattern from the bundle.
					Object[] msgArgs = { taskName };
					String titleText = java.text.MessageFormat.format( titlePattern, msgArgs);

            		// One TWGMonThresholdDialog is built for each selected threshold, passed this
            		// frame's help context, the threshold's programmatic and displayable paths,
            		// the default locale and taskId.
            		TWGMonThresholdDialog threshDialog = 
               			new TWGMonThresholdDialog( ivHelp,
                       				   titleText,
                       				   threshold.getProgramaticPath(),
                       				   threshold.getDisplayablePath(),
                       				   Locale.getDefault(), 
                       				   attributeNodeType,
                       				   null,
                       				   null,
                       				   taskId);
			// The dialog reference is dropped at once; this method does not wait on the dialog.
			threshDialog = null;

         	}   // end if we have a valid threshold      
      }   // end for each selected threshold

      if (TWGRas.isDebugEnabled( 512L))
   		TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.editThresholdInfo");

}   // end of editThresholdInfo

/*************************************************************************
 * This private method is called to delete threshold info for the epc for
 *    the selected threshold(s)
 *************************************************************************/
private void deleteThresholdInfo()
{
   	if (TWGRas.isDebugEnabled( 512L))
   		TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.deleteThresholdInfo");
   	TWGMonThreshold threshold = null;

	int[]  rowIndexes = thresholdPlanTable.getSelectedRows();

	// Row IDs are collected first because removing rows shifts view indexes: with rows 1 and 3
	// selected, removing row 1 moves old row 3 to index 2, while its ID stays the same.
	Object[] rowIds = new Object[rowIndexes.length];
	for (int index = 0; index < rowIndexes.length; index++)
	{
		rowIds[index] = thresholdPlanTable.getRowIdAtIndex( rowIndexes[index]);
	}

	for (int index = 0; index < rowIndexes.length; index++)
   	{
		threshold = null;
		Object rowId = null;

		rowId = rowIds[index];
		if (rowId != null)
		{
			// The row and its popup entries are removed from the table before the delete command
			// is sent, so the row goes whatever the agent replies.
			threshold = ((DialogListRecord)(rowToThresholdTable.get(rowId))).getThreshold();
			thresholdPlanTable.removeAllRowPopupItems(rowId);
			((TWGTableModel) thresholdPlanTable.getModel()).removeRow(rowId);
		}

		if (threshold != null)   // If a valid threshold
	 	{
	    		if (TWGRas.isDebugEnabled( 512L))
	       			TWGRas.debug( 512L, "TWGMonThresholdPlanTask.deleteThresholdInfo: "+
	         				"deleting threshold with name="+threshold.getThreshName());
         		// Build the request
            	TWGMonCmdDeleteThreshold deleteThresholdCmd = 
               		new TWGMonCmdDeleteThreshold(threshold.getThreshIDClass());

         		// Each threshold is deleted by its ID class in a separate command.
         		TWGMonRsp tempRsp = TWGMonCmd.doCommand( sn, deleteThresholdCmd,
                                           				TWGMonRspDeleteThreshold.class, 	
                                           				serializeRequests, 13,
                                          				65549);
			// Only the reply's return code is examined.
			int returnCode = tempRsp.getRC();

			switch (returnCode)
			{
	    			// Return codes 8 and 21 each show their own error dialog; any other code shows
	    			// nothing.
	    			case 8:
	       				JOptionPane.showMessageDialog( this, NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                 														dialogResources, 
                                                 														"ThresholdPlanDialog.unkownDeleteFailureError"), 
                                          NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                                     dialogResources, 
                                                                     "ThresholdPlanDialog.unkownDeleteFailureErrorTitle"), 
                                          JOptionPane.ERROR_MESSAGE);
						break;
	    			case 21:
	       				JOptionPane.showMessageDialog( this, NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                 														dialogResources, 
                                                 														"ThresholdPlanDialog.badVersionError"), 
                                          NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                                     dialogResources, 
                                                                     "ThresholdPlanDialog.badVersionErrorTitle"), 
                                          JOptionPane.ERROR_MESSAGE);
						break;
	    			default:
						break;
	 		}  // end switch    

		}	 // end of if threshold
   	} // end of for each selected threshold

   	// Only the threshold view is laid out again; the table is not reloaded after deleting.
   	thresholdPlanView.invalidate();
   	thresholdPlanView.repaint();
   	thresholdPlanView.validate();
   
   	if (TWGRas.isDebugEnabled( 512L))
   		TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.deleteThresholdInfo");
}   // end of deleteThresholdInfo

/*************************************************************************
 * This private method is called to enable threshold info for the epc
 *************************************************************************/
private void enableThresholds()
{
   	if (TWGRas.isDebugEnabled( 512L))
   		TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.enableThresholds");
	
       	TWGMonThreshold threshold = null;

	int[]  rowIndexes = thresholdPlanTable.getSelectedRows();

	// Row IDs are gathered first, as in deleteThresholdInfo.
	Object[] rowIds = new Object[rowIndexes.length];
	for (int index = 0; index < rowIndexes.length; index++)
	{
		rowIds[index] = thresholdPlanTable.getRowIdAtIndex( rowIndexes[index]);
	}

	for (int index = 0; index < rowIndexes.length; index++)
   	{
		threshold = null;
		Object rowId = null;

		rowId = rowIds[index];
		if (rowId != null)
		{
			// The threshold comes from the record stored for the row ID.
			threshold = ((DialogListRecord)(rowToThresholdTable.get(rowId))).getThreshold();
		}

		if (threshold != null)   // If a valid threshold
	 	{
       			if (TWGRas.isDebugEnabled( 512L))
			{
        			TWGRas.debug( 512L, "TWGMonThresholdPlanTask.enableThresholds: "+
                               			" enabling threshold with name="+threshold.getThreshName());
			}
         		// Build the request
            		TWGMonCmdEnableThreshold enableThresholdCmd = 
                		new TWGMonCmdEnableThreshold(threshold.getThreshIDClass());
         			
         		// One enable command is sent for each selected threshold, by its ID class.
         		TWGMonRsp tempRsp = TWGMonCmd.doCommand( sn, enableThresholdCmd,
                                           		TWGMonRspEnableThreshold.class, 	
                                           		serializeRequests,  14,
                                           		65550);

			// The return code decides which error message, if any, is shown.
			int returnCode = tempRsp.getRC();

			// Codes 8 and 21 show their error dialogs; any other code is treated as success.
			switch (returnCode)
			{
	    			case 8:
						 JOptionPane.showMessageDialog( this, NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                 															dialogResources, 
                                                 															"ThreshDialog.unknownEnableFailureError"), 
                                          NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                                     dialogResources, 
                                                                     "ThreshDialog.unknownEnableFailureErrorTitle"), 
                                          JOptionPane.ERROR_MESSAGE);
						break;
	    			case 21:
						 JOptionPane.showMessageDialog( this, NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                 															dialogResources, 
                                                 															"ThreshDialog.badVersionError"), 
                                          NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                                     dialogResources, 
                                                                     "ThreshDialog.badVersionErrorTitle"), 
                                          JOptionPane.ERROR_MESSAGE);
						break;
	    			default:
						break;
	 		}  // end switch    

		}	 // end of if threshold

   	} // end of for each selected threshold

   	// Only repaints; actionPerformed reloads the table afterwards to show the new state.
   	thresholdPlanTable.invalidate();
   	thresholdPlanTable.repaint();
   	thresholdPlanTable.validate();
   	tableScroller.invalidate();
   	tableScroller.repaint();
   	tableScroller.validate();
   
   	if (TWGRas.isDebugEnabled( 512L))
   		TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.enableThresholds");
}   // end of enableThresholds

/*************************************************************************
 * This private method is called to disable threshold info for the epc for
 *    the selected threshold(s)
 *************************************************************************/
private void disableThresholds()
{
   	if (TWGRas.isDebugEnabled( 512L))
   		TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.disableThresholds");
	
	TWGMonThreshold threshold = null;

	int[]  rowIndexes = thresholdPlanTable.getSelectedRows();

	// Same row-ID collection as in enableThresholds.
	Object[] rowIds = new Object[rowIndexes.length];
	for (int index = 0; index < rowIndexes.length; index++)
	{
	     rowIds[index] = thresholdPlanTable.getRowIdAtIndex( rowIndexes[index]);
	}

	for (int index = 0; index < rowIndexes.length; index++)
   	{
		threshold = null;
		Object rowId = null;

		rowId = rowIds[index];
		if (rowId != null)
		{
			// The threshold comes from the record stored for the row ID.
			threshold = ((DialogListRecord)(rowToThresholdTable.get(rowId))).getThreshold();
		}

		if (threshold != null)   // If a valid threshold
		{
			if (TWGRas.isDebugEnabled( 512L))
			{
				TWGRas.debug( 512L, "TWGMonThresholdPlanTask.disableThresholds: "+
					" enabling threshold with name="+threshold.getThreshName());
			}
			// Build the request
		      TWGMonCmdDisableThreshold disableThresholdCmd = 
					new TWGMonCmdDisableThreshold(threshold.getThreshIDClass());
					
			// One disable command is sent for each selected threshold.
			TWGMonRsp tempRsp = TWGMonCmd.doCommand( sn, disableThresholdCmd,
												TWGMonRspDisableThreshold.class, 	
												serializeRequests,  15,
												65551);

			// Return codes 8 and 21 show the bundle's disable-failure and bad-version dialogs.
			int returnCode = tempRsp.getRC();

			switch (returnCode)
			{
				case 8:
					JOptionPane.showMessageDialog( this, NLSUtilities.getNLSString( dialogResourcesBundleName, 
						dialogResources, 
						"ThreshDialog.unknownDisableFailureError"), 
						NLSUtilities.getNLSString( dialogResourcesBundleName, 
						dialogResources, 
						"ThreshDialog.unknownDisableFailureErrorTitle"), 
						JOptionPane.ERROR_MESSAGE);
						break;
					case 21:
					JOptionPane.showMessageDialog( this, NLSUtilities.getNLSString( dialogResourcesBundleName, 
						dialogResources, 
						"ThreshDialog.badVersionError"), 
						NLSUtilities.getNLSString( dialogResourcesBundleName, 
						dialogResources, 
						"ThreshDialog.badVersionErrorTitle"), 
						JOptionPane.ERROR_MESSAGE);
						break;
					default:
						break;
			}  // end switch

		}	 // end of if threshold

	} // end of for each selected threshold

	// Repaint only; the reload in actionPerformed refreshes the Enabled column.
	thresholdPlanTable.invalidate();
	thresholdPlanTable.repaint();
	thresholdPlanTable.validate();
	tableScroller.invalidate();
	tableScroller.repaint();
	tableScroller.validate();

	if (TWGRas.isDebugEnabled( 512L))
		TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.disableThresholds");
}
   
/*************************************************************************
 * This public method is called when the exportToFile option is selected
 *************************************************************************/
public void exportFile()
{   
	if (TWGRas.isDebugEnabled( 512L))
       TWGRas.entry( 512L, "Entering TWGMonThresholdPlanTask.exportFile");

	// File dialog owned by this frame, titled from the bundle and created with the argument 2.
	TWGFileDialog fd = new TWGFileDialog( this, 
                                              NLSUtilities.getNLSString( dialogResourcesBundleName, 
                                                                         dialogResources, 
                                                                         "ThresholdPlanDialog.ExportFile"),                           	
				              2);
	// The location cannot be changed in the dialog; only the file name can be edited.
	fd.setInitialFileSource( 1);
	fd.setLocationChangeable( false);
	fd.setFilenameEditable( true);
        fd.setCheckWithExtension( true);
	// Only the "*.thrshplan" filter is offered and it is preselected.
	fd.addFileFilter( "*.thrshplan");
	fd.setInitialFileFilter( "*.thrshplan");
	fd.setInitialDrive( 'C');
	fd.setInitialDrive( '/');
	fd.setInitialFilename( "");
	// The chosen directory, file name and filter are read after the dialog is shown.
	fd.setVisible( true);			
	String path = fd.getDirectoryForSource();
	String filename = fd.getFile();
	// The filter's first two characters are dropped, so "*.thrshplan" becomes the file type
	// "thrshplan".
	String filetype = fd.getFileFilter();
	// drop the leading "*." of the filter to get the file type
	filetype = filetype.substring( 2);

	// The export is sent only when directory, file name and type are all present.
	if (filename != null && path != null && filetype != null)	 
	{
           // The command carries the plan's taskId with the chosen directory, file name and file
           // type.
           TWGMonCmdExportThresholdPlan exportThresholdPlanCmd = 
							new TWGMonCmdExportThresholdPlan( taskId, path, filename, filetype);
 					 				
           // The export reply is not examined, and no message is shown either way.
           TWGMonCmd.doCommand( sn, exportThresholdPlanCmd, 
										 TWGMonRspExportThresholdPlan.class, serializeRequests, 25, 
										 65561);		
	}
	
	if (TWGRas.isDebugEnabled( 512L))
		TWGRas.exit( 512L, "Exiting TWGMonThresholdPlanTask.exportFile");
	
}

/*******************************************************************************
 * This public method listens for Attribute Changes
 *******************************************************************************/
public void windowAttributesChanged( WindowAttributeEvent windowAttributeEvent)
{
	// Applies the new attributes right away, using the same path as the initial call in buildView.
	updateWithNewAttributes( windowAttributeEvent.getWindowAttributes());
}

/******************************************************************************
 * This method sets the appropriate colors to both
 * *this and its components. It grabs all necessary colors from the 
 * WindowAttributes object passed in.
 ******************************************************************************/
private void updateWithNewAttributes( WindowAttributes wa)
{

	// The status bar color first
	//Grab the status bar background color
	java.awt.Color sbc = wa.getAppearanceColor( 5);
	// ivStatusMsg is inherited; its background and foreground come from appearance colors 5 and 6.
	ivStatusMsg.setBackground( sbc); // Set it into the status bar
	
	// now get the status bar foreground color
	java.awt.Color sfc = wa.getAppearanceColor( 6);
	ivStatusMsg.setForeground( sfc); // Set it in the status bar
	
	// Components are grouped into the three arrays that applyColors takes; the table and scroll
	// pane must already exist, so this runs only after buildThreshListView.
	JComponent[] consoles = { thresholdPlanView};
	ImageLabel[] labels = { thresholdViewLabel};
	JComponent[] panels = {tableScroller, nestedThresholdPanel, thresholdPlanTable.getTableHeader()};
	// set the colors on the view panel, the label and the table components
	wa.applyColors( consoles, labels, panels);
	// The local arrays are cleared once the colors have been applied.
	panels = null;
	labels = null;
	consoles = null;
		
	// Make sure everything is painted
	thresholdViewLabel.invalidate();
	// Each colored component is invalidated, repainted and validated so the new colors take effect
	// at once.
	thresholdPlanTable.invalidate();
	tableScroller.invalidate();
	ivStatusMsg.invalidate();

	thresholdViewLabel.repaint();
	thresholdPlanTable.repaint();
	tableScroller.repaint();
	ivStatusMsg.repaint();

	thresholdViewLabel.validate();
	thresholdPlanTable.validate();
	tableScroller.validate();
	ivStatusMsg.validate();
}

/*********************************************************************
 * This class is used to associate pertinent threshold information
 *   with each row in the table.  
 *********************************************************************/
static class DialogListRecord
{
    	/**
    	 * Threshold that one table row stands for, set once in the constructor.
    	 */
    	private TWGMonThreshold thresh;

    	/**********************************************************************
     	*    Constructor for the class.  Stores the given threshold.
     	**********************************************************************/
	public DialogListRecord( TWGMonThreshold thresh)
	{
	    	// Stores the given threshold reference as it is.
	    	this.thresh = thresh;
	}

	/**********************************************************************
     	*    Returns thresh for this object
     	**********************************************************************/
	public TWGMonThreshold getThreshold()
	{
	    	// Returns the threshold passed to the constructor.
	    	return thresh;
	}
}
}             /* End of Threshold Dialog */
