package com.syrerio.twg.alertmgr;

import com.ibm.usmi.services.events.IEventType;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.guilibs.TWGTextAreaLabel;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFToolBarButton;
import com.syrerio.uif.controls.UFToolbar;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

// Declare class
public class TWGEventFilterDialog extends TWGEventFilterGUI implements ActionListener,
   CommandCompleteListener, WindowAttributeListener, ListSelectionListener, ItemListener, 
   KeyListener 
{
   // Selects the first row when the tree gains focus, clears the selection when it loses it
   private class MyFocusListener implements FocusListener {
      JTree typeTree = null;

      public MyFocusListener(JTree typeTreeIn) {
         typeTree = typeTreeIn;
      }

      public void focusGained(FocusEvent e) {
         typeTree.setSelectionRow(0);
      }

      public void focusLost(FocusEvent e) {
         typeTree.clearSelection();
      }
   }
    
   public static final String COPYRIGHT =
   "\n" + "\n" + "Licensed Materials - Property of Example" + "\n" + "\n" +
   "(C) Copyright Example Corp. 1999, 2010 All Rights Reserved." + "\n" + "\n" +
    "US Government Users Restricted Rights - Use, duplication or" + "\n" +
    "disclosure restricted by GSA ADP Schedule Contract with" + "\n" +
    "Example Corp." + "\n" + "\n" + "\n";
   
   
   IEventType[] _types = null;
  
   
   private static long eventTypeToken = 0;
   private static EventTypeTree staticEventTypeTree = new EventTypeTree();
	
   protected static int SIMPLE_FILTER      = 0;
   protected static int THRESHOLD_FILTER   = 1;
   protected static int EXCLUSION_FILTER   = 2;
   protected static int DUPLICATION_FILTER = 3;
   
   private static final String DELETE_EVENT_TYPE = "DeleteType";
   
   private static String NULL_DETAIL = null;
	
   private static final int INITIAL_WIDTH  = 720;
   private static final int INITIAL_HEIGHT = 640;
   
   private static final int INITIAL_WIDTH_LARGE  = 870;
   private static final int INITIAL_HEIGHT_LARGE = 770;
   
   private static final int INITIAL_WIDTH_XLARGE  = 920;
   private static final int INITIAL_HEIGHT_XLARGE = 820;
   
   private TWGEventManageProperties eventFilterProps = null;
   private int filterType = SIMPLE_FILTER;
   private String titleText = "";
   private EventTypeTree eventTypeTree = null;
   private Vector uglyVec = null;
   private Vector prettyVec = null;
   private ServiceNode remoteTaskMgrSvcNode = null;
   private TWGEventTaskFrame parentFrame = null;
   private JComponent[] panels = null;
   private TWGEvent template = null;
   private TWGSimpleEventFilter filter = null;
   private boolean newFilter = false;
   private boolean newName = false;
   private boolean renaming = false;
   private JTextField filtername = null;
   private JTabbedPane filtercards = null;
   private JTree typeTree = null;
   private FocusListener treeFocusListener = null;
   private FocusListener xtreeFocusListener = null;
   private StringTree typeStringTree = new StringTree();
   private Enumeration preOrderEnumeration = null;
   private TreePath[] selectedPaths = null;
   private int treePathIndex = 0;
   private boolean gotTypes = false;
   private JTree xtypeTree = null;
   private Vector selectedXTypes = null;
   private JCheckBox xtypeAnyCB = null;
   private TWGTextAreaLabel xtypeAnyLabel = null;
   private boolean modified = false;
   private boolean panelBuilt = false;
   private boolean disposed = false;
   private JCheckBox typeAnyCB = null;
   private JCheckBox typeIAnyCB = null;
   private JCheckBox xtypeIAnyCB = null;
   private JCheckBox detailsAnyCB = null;
   private JCheckBox sysvarAnyCB = null;
   private TWGTextAreaLabel typeAnyLabel = null;
   private TWGTextAreaLabel detailsAnyLabel = null;
   private TWGTextAreaLabel sysvarAnyLabel = null;
   private JMenuItem renameMenuItem  = null;
   private JMenuItem saveMenuItem = null;
   private JMenuItem saveasMenuItem = null;
   private JMenuItem closemenuitem = null;
   private JMenuItem hContents = null;
   private UFToolBarButton saveButton = null;
   private UFToolBarButton saveasButton = null;
   private JMenuBar menubar = null;
   private UFToolbar toolbar = null;
   private JPanel barpanel = null;
   private JPanel toolbarPanel = null;
   private JPanel mainpanel = null;
   private JPanel typefilterpanel = null;
   private JPanel detailsfilterpanel = null;
   private JPanel sysvarfilterpanel = null;
   private JPanel jp = null;
   private JPanel buttons1 = null;
   private JPanel keywordscombopanel = null;
   private JPanel buttons2 = null;
   private JPanel bigpanel1 = null;
   private JPanel bigpanel2 = null;
   private JPanel inputpanel1 = null;
   private JPanel inputpanel2 = null;
   private JPanel kcpanel = null;
   private JPanel xtypefilterpanel = null;
   private JPanel jp2 = null;
   private TitledBorder keywordsTitledBorder = null;
   private TitledBorder operatorTitledBorder = null;
   private TitledBorder valuesTitledBorder = null;
   private TitledBorder kcTitledBorder = null;
   private TitledBorder sysvar_operatorTitledBorder = null;
   private TitledBorder sysvar_valuesTitledBorder = null;
   private Object consoleClosingLock = new Object();
   private int ioPendingCnt = 0;
   private boolean consoleClosed = false;
   
   private String updateKeyword = null;
   private String updateValue = null;
   
   private JPanel valuescombopanel = null;
   private JComboBox keywordsCombo = null;
   private JComboBox valuesCombo = null;
   private JComboBox operatorCombo = null;
   private JList detailsList = null;
   private StringSortSet detailsSortSet = new StringSortSet();
   private JButton detailsAdd = null;
   private JButton detailsDelete = null;
   private JButton detailsUpdate = null;
   private int detailsTabIndex = -1;
   private JPanel operatorpanel = null;
   private JCheckBox caseCheckbox = null;
   
   private Vector detailListData = new Vector();
   
   private JList iEventList = null;
   private StringSortSet iEventListSortSet = new StringSortSet();
   private JScrollPane iEventlistScrollpane = null;
   private JButton eventadd = null;
   private JButton eventdelete = null;
   private JButton[] buttons = null;
   private JTextField iEventTextField = null;
   private String iIBMprefixKey = "OS/400.msgq";
   private String family = TWGPublishManager.getLocalizedFamily(Locale.getDefault(), "OS/400");
   private String msgq = TWGEventGUIServiceNode.getFromBundle("msgq"); //$NON-NLS-1$
   private String displayPrefix = family + "." + msgq;
  
   
   private JList xiEventList = null;
   private StringSortSet xiEventListSortSet = new StringSortSet();
   private JScrollPane xiEventlistScrollpane = null;
   private JButton xeventadd = null;
   private JButton xeventdelete = null;
   private JButton[] xbuttons = null;
   private JTextField xiEventTextField = null;
   
   private StringSortSet detailsSet = new StringSortSet();
   private StringSortSet initialDetailsSet = null;
 
   private Vect publishedDetailsVect = null;
   private Hashtable publishedDetailsSet = new Hashtable();
   private Hashtable publishedIBmiEventTypes = new Hashtable();
   private ArrayList currentTypes = null;
   
   private Object detailsLock = new Object();
   private boolean serverSupportsDetails = true;
   
   private Object typetreeLock = new Object();
   private Object xtypetreeLock = new Object();

private JPopupMenu popup = null;
private ActionListener popupListener = null;

private boolean gotSysVars = false;
private TWGDetail[] sysVars = null;
private Vector selectedSysVars = null;
private JPanel sysvar_valuescombopanel = null;
private JComboBox sysvar_keywordsCombo = null;
private JComboBox sysvar_valuesCombo = null;
private JList sysvarList = null;
private StringSortSet sysvarSortSet = new StringSortSet();
private JButton sysvarAdd = null;
private JButton sysvarDelete = null;
private JButton sysvarUpdate = null;

private String updateSysvarKeyword = null;
private String updateSysvarValue = null;
private JComboBox sysvarOperatorCombo = null;
private JPanel sysvar_operatorpanel = null;
private JCheckBox sysvar_caseCheckbox = null;

private Vector sysvarListData = new Vector();

private boolean cleaningUp = false;

private Vector tabs = new Vector();
private Vector initTabs = new Vector();

private TWGConsoleColor menuBackground = TWGConsoleColor.getMenuColor();
private TWGConsoleColor panelBackground = TWGConsoleColor.getPanelColor();

private static String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
private ResourceBundle generalResources = null;

private HashMap eventTypeTreeHash = null;
private HashMap eventTypeDetails = new HashMap();

private HashMap xeventTypeTreeHash = null;

private TWGEventTypeTreeObj lastCatNode = null;

private ArrayList currentComponentTypeNodes = null;

String[] includeEventTypes = {"CIM", "Correlation", "Director", "IBMSystemsDirectorProgram", 
		"IBM Systems Director Program",
		"ManagedElement", "Managed Resource", "SNMP", "Windows NT Event Log" };

 public TWGEventFilterDialog(TWGEventManageProperties props) { 
    super(props);
    
    // NULL_DETAIL is static, so the bundle text is loaded by the first dialog created and shared
    // by all later ones.
    if (NULL_DETAIL == null)
    {
    	NULL_DETAIL = TWGEventGUIServiceNode.getFromBundle("EventmgrNullInput");

    }
    generalResources = ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());
    
 }
 
 public boolean isIncludeEventType(IEventType eventType)
 {
	String key = getKey(eventType);
	
	// These two types are never shown in the GUI
	if (key.equalsIgnoreCase("Director.Monlet Subsystem") ||
		key.equalsIgnoreCase("Director.1_3_6_1_2_1"))
	{
		return false;
	}
	
	 String [ ] uglyCats = eventType.getComponentCategory();
	 for (int i=0; includeEventTypes.length>i; i++)
	 {
		 // Only the first component category is compared, ignoring case, against
		 // includeEventTypes. The category array must have at least one element. For example, a
		 // type whose first category is "snmp" is included.
		 if (includeEventTypes[i].equalsIgnoreCase(uglyCats[0]))
			 return true;
	 }
	 
	 return false;
 }
 
 public void updateComponentPaneUI() {
     super.updateComponentPaneUI();
     
     // Now, resize frame to be correct size for the current font
     setSize(getFrameSize());
  }
 
 
 public Dimension getFrameSize()
 {
	 Dimension dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
	 // Before the main panel is built the base 720x640 size is always returned, whatever the font.
	 if (mainpanel != null)  // only once the main panel exists
	 {
		 FontMetrics fm = this.getFontMetrics(NLSUtilities.getPlainFont());
		 
		 dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
		 // Thresholds on the plain font's line height: above 30 gives 920x820, above 20 gives
		 // 870x770, and anything else 720x640. For example, a height of 25 selects 870x770.
		 if (fm.getHeight() > 30)
		 {
			 dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);				 
		 }
		 else if (fm.getHeight() > 20)
		 {
			 dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
		 }
	 }
     
     return dim;
 }
 
 
 
 public void process(Frame parentframe, TWGEvent event) {

    template       = event;
            
    Vector uglyvec = new Vector();
    // The event's single type is wrapped as a one-element vector. The ugly and pretty vectors are
    // kept parallel, index for index.
    uglyvec.addElement(convertTypeToArray(event.getUglyType()));
    Vector prettyvec = new Vector();
    prettyvec.addElement(convertTypeToArray(event.getType()));
    
    setEventTypeVecs(uglyvec, prettyvec);
    
    // The event's template and types must be stored before the shared setup runs with a null
    // filter.
    process(parentframe, (TWGEventFilter)null);
    
    // This is set after process, so a filter started from an event counts as unsaved from the
    // start.
    modified  = true;
 }
 
 public void process(Frame parentframe) {
	 process( parentframe, (TWGEventFilter) null);
 }
 
 public void process(Frame parentframe, TWGEventFilter infilter, boolean createlike) {
	 
	 this.process(parentframe, infilter);
	 // createlike can only turn newFilter on, never off. A filter whose name was empty stays new
	 // either way.
	 if (newFilter == false) newFilter = createlike;
	 // a filter created like an existing one starts without a key
	 if (createlike) infilter.setKey(0);
	 
 }
 
 public void process(Frame parentframe, TWGEventFilter infilter) {  
    eventFilterProps = super.getEventFilterProperties();    
    
    Image img = UFImageLoader.getImage("/com/syrerio/twg/alertmgr/images/filter16.gif");
    
    if ((eventFilterProps != null) && (eventFilterProps.getIconName() != null))
    {
       String iconname = eventFilterProps.getIconName();
       
       if (iconname.length() != 0)
       {
		  // A dotted icon name becomes a resource path. For example, "com.x.filter" becomes
		  // "/com/x/filter16.gif". An empty name keeps the default filter16.gif.
		  iconname = "/" + iconname.replace('.', '/') + "16.gif";
		  img     = UFImageLoader.getImage(iconname);
       }
    }
    imageLoadWait(img);    // wait for icon mgr to load
    
    setIconImage(img);

    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    
    parentFrame = (TWGEventTaskFrame) parentframe;
    setBusy(true);
    
    // Clear any junk out of the content pane
    getContentPane().removeAll();
    getContentPane().setLayout(new BorderLayout());
    
    // Create the ServiceNode ...
    try {
       // A failure here is only logged, and remoteTaskMgrSvcNode stays null.
       remoteTaskMgrSvcNode = new ServiceNode();
    }
    catch (ServiceNodeException e) {
       TWGRas.debug(128L, 
		    "TWGEventFilterDialog.constructor: exception!", e);
    }
    
    if (infilter == null) {
       // Use the classloader to dynamically instantiate a subclass of
       // TWGSimpleEventFilter
 		try{ 			
		    // The class named by the properties must have a public constructor taking one String.
		    // It is built with an empty name. Any reflection failure falls back to a plain
		    // TWGSimpleEventFilter with an empty name.
		    final Class cls = Class.forName(eventFilterProps.getClassName());
		    final Class[] parmtypes = new Class[1];
		    parmtypes[0] = Class.forName("java.lang.String");
		    final Constructor c = cls.getConstructor(parmtypes);
		    final Object[] parms = new Object[1];
		    parms[0] = "";
		    filter = (TWGSimpleEventFilter)c.newInstance(parms);	
		}catch(ClassNotFoundException e){		 
		   filter = new TWGSimpleEventFilter(""); 	
		}catch(IllegalAccessException e){		 
		   filter = new TWGSimpleEventFilter(""); 	
		}catch(InstantiationException e){		 
		   filter = new TWGSimpleEventFilter(""); 	
		}catch(InvocationTargetException e){		 
		   filter = new TWGSimpleEventFilter(""); 	
		}catch(NoSuchMethodException e){		 
		   filter = new TWGSimpleEventFilter(""); 
		}        	            
    }
    else {
       filter = ((TWGSimpleEventFilter)infilter);
       filter.getIEventTypes();
    }
    
    // An empty filter name marks the filter as new. The title then gets the localised "new" text
    // instead of a name.
    if (filter.getName().length() == 0) {
       newFilter = true;
       setTitle(getTitle() + " " + TWGEventGUIServiceNode.getFromBundle("EventmgrNew"));
    }
    else {
       setTitle(getTitle() + " " + filter.getName());
    }
    
    typeTree = new JTree(new TWGEventTypeTreeObj("root"));          
    typeTree.setRootVisible(false);
    typeTree.setShowsRootHandles(true);
    typeTree.getSelectionModel().setSelectionMode
    (TreeSelectionModel.SINGLE_TREE_SELECTION);
    typeTree.setEnabled(false);
    
    TWGTreeListCheckBoxCellRenderer renderer = new TWGTreeListCheckBoxCellRenderer();
    typeTree.setCellRenderer(renderer);
    
    // Handle mouse selection on the tree nodes
    typeTree.addMouseListener(new NodeSelectionListener(typeTree, 0));

    // Regardless of mouse selection, add listener so if you tab to the tree itself,
    // a row gets selected
    this.treeFocusListener = new MyFocusListener(typeTree);

    
    typeTree.addFocusListener(treeFocusListener);
    
    // Space toggles the check box of the selected node
    AbstractAction checkboxAction = new CheckboxAction(typeTree, 0);

    // Input and action maps belong to each tree, so both trees can use the key "selectCheckbox"
    // without clashing.
    typeTree.getInputMap().put(KeyStroke.getKeyStroke("SPACE"), "selectCheckbox");
    typeTree.getActionMap().put("selectCheckbox", checkboxAction);
    
    
    // xfilter type tree
    xtypeTree = new JTree(new TWGEventTypeTreeObj("root"));          
    xtypeTree.setRootVisible(false);
    xtypeTree.setShowsRootHandles(true);
    xtypeTree.getSelectionModel().setSelectionMode
    (TreeSelectionModel.SINGLE_TREE_SELECTION);
    xtypeTree.setEnabled(false);
    
    renderer = new TWGTreeListCheckBoxCellRenderer();
    xtypeTree.setCellRenderer(renderer);
    
    // Handle mouse selection on the tree nodes
    xtypeTree.addMouseListener(new NodeSelectionListener(xtypeTree, 1));

   // Regardless of mouse selection, add listener so if you tab to the tree itself,
   // a row gets selected
   this.xtreeFocusListener = new MyFocusListener(xtypeTree);

   
   xtypeTree.addFocusListener(xtreeFocusListener);
   
   // Space toggles the check box of the selected node
   AbstractAction xcheckboxAction = new CheckboxAction(xtypeTree, 1);

   xtypeTree.getInputMap().put(KeyStroke.getKeyStroke("SPACE"), "selectCheckbox");
   xtypeTree.getActionMap().put("selectCheckbox", xcheckboxAction);

    // add each pane here; finishConstructing is called once all panes, types and sysvars are ready
    gotTypes = false;
    gotSysVars = false;
    // severity options
    TWGEventFilterDialogPane pane = new TWGEventFilterSevPane(this);
    tabs.addElement(pane);
    // The class must be added to initTabs before init() runs. A pane that is ready at once reports
    // through paneReady, and paneReady can only match classes already in the list. A pane whose
    // init() returns false is expected to call paneReady itself later.
    initTabs.addElement(pane.getClass());
    if (pane.init()) paneReady(pane);
    
    // description options
    pane = new TWGEventFilterDescriptionPane(this);
    tabs.addElement(pane);
    initTabs.addElement(pane.getClass());
    if (pane.init()) paneReady(pane);
    
    // daytime options
    pane = new TWGEventFilterDayTimePane(this);
    tabs.addElement(pane);
    initTabs.addElement(pane.getClass());
    if (pane.init()) paneReady(pane);
    
    // state options
    pane = new TWGEventFilterStatePane(this);
    tabs.addElement(pane);
    initTabs.addElement(pane.getClass());
    if (pane.init()) paneReady(pane);
    
    // sender name options
    pane = new TWGEventFilterSenderNamePane(this);
    tabs.addElement(pane);
    initTabs.addElement(pane.getClass());
    if (pane.init()) paneReady(pane);
    
    // text options
    pane = new TWGEventFilterTextPane(this);
    tabs.addElement(pane);
    initTabs.addElement(pane.getClass());
    if (pane.init()) paneReady(pane);
    
    filter.setReadOnlyFlag(false);
    filter.setDefaultFlag(false);
    
    
    // threshold/duplication options
    if (filterType == THRESHOLD_FILTER || filterType == DUPLICATION_FILTER) {
    	pane = new TWGEventFilterFreqPane(this);
    	tabs.addElement(pane);
        initTabs.addElement(pane.getClass());
        if (pane.init()) paneReady(pane);
    }
    
    getEventTypes();
    getSysVars();

    
    this.pack();
    Point parentLocation = parentFrame.getLocation();
    // The dialog is offset by a quarter of the parent's size from its corner. For example, a
    // parent at (100,100) sized 800x600 puts the dialog at (300,250).
    int loc_x = parentLocation.x + parentFrame.getSize().width/4;
    int loc_y = parentLocation.y + parentFrame.getSize().height/4;
    this.setLocation(new Point(loc_x, loc_y));
    
    // resize to the exact size before placing the dialog on screen
    this.setSize(getFrameSize());
    
    this.locateOnScreen(this);
    
    // process builds and positions the dialog but leaves it hidden.
    this.setVisible(false);
 }
 
 /**
  * Returns false when sending fails with either exception; the error is only logged. parentFrame
  * must already be set by process.
  */
 protected boolean sendAsynchCommand(Command cmd) {
	 boolean rc = true;
	 
		try {
			this.parentFrame.conn.SendAsynchCommand(cmd);
		} catch (ServiceNodeException ex) {
			TWGRas.debug(128L,
					"TWGEventFilterDialog.sendAsynchCommand(): exception!", ex);
			rc = false;
		} catch (InterruptedException ex) {
			TWGRas.debug(128L,
					"TWGEventFilterDialog.sendAsynchCommand(): exception!", ex);
			rc = false;
		}
		
		return rc;
 }
 
 protected TWGSimpleEventFilter getFilter() {
	 return filter;
 }
 
 protected int getFilterType() {
	 return filterType;
 }
 
 // Called when a pane has finished initializing
 // lock with synchronize because panes may generate callbacks from different threads
 protected synchronized void paneReady(TWGEventFilterDialogPane pane) {
	 Class init;
	 
	 // Each call removes only the first pending entry of the pane's class. A pane whose class is
	 // not pending changes nothing, so a repeated or late callback cannot start finishConstructing
	 // a second time.
	 for (int i = 0; i < initTabs.size(); i++) {
		 init = (Class)initTabs.elementAt(i);
		 if (init.equals(pane.getClass())) {
			 initTabs.removeElementAt(i);
			 // The dialog is finished only once all three conditions hold: event types are loaded,
			 // system variables are loaded, and no pane is still pending. Whichever of these
			 // arrives last is the one that triggers finishConstructing.
			 if (gotTypes && gotSysVars && (initTabs.size() == 0)) {
				 finishConstructing();
			 }
			 break;
		 }
	 }
 }
 
 protected void setModified() {
	 modified = true;
 }
 
 public void setEventTypeVecs(Vector uglyvec, Vector prettyvec) {
    // The vectors are stored as given, not copied. Later changes by the caller show through.
    uglyVec = uglyvec;
    prettyVec = prettyvec;   
 }
 
 protected void setFilterType(int type) {
	 filterType = type;
 }
	 
private TWGEventTypeTreeObj findMatchingNode(TWGEventTypeTreeObj parent,
        String uglyName) {
	return findMatchingNode(parent, uglyName, -1);
}

/**
 * A type of -1 matches any node type. The first child whose ugly name is equal wins, and a null
 * parent gives null.
 */
private TWGEventTypeTreeObj findMatchingNode(TWGEventTypeTreeObj parent,
        String uglyName, int type) {
    TWGEventTypeTreeObj match = null;
    if (parent != null) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            TWGEventTypeTreeObj child = (TWGEventTypeTreeObj)parent.getChildAt(i);
            if (child.getUglyName().equals(uglyName) && 
            		(type == -1 || child.getType() == type)) {
                match = child;
                break;
            }
        }
    }
    
    return match;
}



}
