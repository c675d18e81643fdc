/*
 * Lets a user build or edit an event filter in a tabbed Swing dialog and save it to the event
 * server. process() picks or instantiates the filter, builds two checkbox trees, registers the
 * option panes, fetches event schemas synchronously and asks for system variables asynchronously.
 * paneReady() and the sysvar branch of CommandComplete() each check the same three gates
 * (gotTypes, gotSysVars, an empty initTabs), and whichever sees them all met calls
 * finishConstructing(), which builds the menus, toolbar and every tab. Later edits set modified
 * and refresh the extended-attribute choices through loadDetails(). Save, Save As and close run
 * validateFilter() to copy the GUI state into the filter, then saveFilter() sends an add or
 * replace command whose completion hides the dialog and runs cleanup(). consoleClosingLock and
 * ioPendingCnt keep cleanup() from tearing the dialog down while a command callback is still
 * running.
 */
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
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;
import com.syrerio.twg.guilibs.TWGImages;
import com.syrerio.uif.controls.UFToolBarPanel;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.List;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import com.ibm.usmi.kernel.events.DefaultEventType;
import com.syrerio.twg.libs.StringValueSet;
import javax.swing.tree.DefaultMutableTreeNode;
import com.syrerio.twg.guilibs.TWGOptionPane;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultTreeModel;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.io.UnsupportedEncodingException;
import javax.swing.event.ListSelectionEvent;
import com.syrerio.twg.guilibs.WindowAttributes;
import java.awt.Color;
import java.util.StringTokenizer;
import javax.swing.UIManager;
import com.ibm.usmi.kernel.events.extended.DefaultConditionType;
import com.ibm.usmi.kernel.events.extended.DefaultConditionValue;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.uif.controls.UFButton;
import java.awt.event.WindowEvent;
import javax.swing.JLabel;
import javax.swing.tree.TreeNode;
import com.syrerio.twg.guilibs.ImageLabel;
import java.awt.Component;
import java.awt.MediaTracker;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Declare class
public class TWGEventFilterDialog extends TWGEventFilterGUI implements ActionListener,
   CommandCompleteListener, WindowAttributeListener, ListSelectionListener, ItemListener, 
   KeyListener 
{
   // Selects the first row when the tree gains focus, clears the selection when it loses it
   private class MyFocusListener implements FocusListener {
      /**
       * The tree this listener drives. process() gives the type tree and the excluded-type tree
       * separate instances, so focus moving into one tree never changes the selection in the
       * other.
       */
      JTree typeTree = null;

      public MyFocusListener(JTree typeTreeIn) {
         typeTree = typeTreeIn;
      }

      public void focusGained(FocusEvent e) {
         // Selects the first visible row so that CheckboxAction, which works from
         // getSelectionPath(), has a node to toggle when the user tabs into the tree and presses
         // Space without clicking first.
         typeTree.setSelectionRow(0);
      }

      public void focusLost(FocusEvent e) {
         // Dropping the selection on focus loss stops the highlighted row from suggesting that the
         // node is checked; the check state lives in the node, not in the JTree selection.
         typeTree.clearSelection();
      }
   }
    
   public static final String COPYRIGHT =
   "\n" + "\n" + "Licensed Materials - Property of Example" + "\n" + "\n" +
   "(C) Copyright Example Corp. 1999, 2010 All Rights Reserved." + "\n" + "\n" +
    "US Government Users Restricted Rights - Use, duplication or" + "\n" +
    "disclosure restricted by GSA ADP Schedule Contract with" + "\n" +
    "Example Corp." + "\n" + "\n" + "\n";
   
   
   /**
    * Schemas returned by the GetEventSchemas command. sendGetEventSchemasCmd() assigns it only
    * when the reply has children, so it can stay null; buildTree() then returns without adding
    * nodes.
    */
   IEventType[] _types = null;
  
   
   private static long eventTypeToken = 0;
   private static EventTypeTree staticEventTypeTree = new EventTypeTree();
	
   /**
    * Filter kinds compared with filterType. THRESHOLD_FILTER and DUPLICATION_FILTER add the
    * frequency pane in process(); EXCLUSION_FILTER adds the excluded-type tree, its tab and the
    * excluded-type handling in validateFilter().
    */
   protected static int SIMPLE_FILTER      = 0;
   protected static int THRESHOLD_FILTER   = 1;
   protected static int EXCLUSION_FILTER   = 2;
   protected static int DUPLICATION_FILTER = 3;
   
   private static final String DELETE_EVENT_TYPE = "DeleteType";
   
   /**
    * Static text shown in list rows for a detail value that is null. The first constructor call
    * fills it from the bundle and later dialogs reuse it. Delete and update match a row whose
    * value equals this text back to a null value in the FilterDetail.
    */
   private static String NULL_DETAIL = null;
	
   /**
    * Default, large and extra-large frame sizes; getFrameSize() chooses between them from the
    * height of the plain font.
    */
   private static final int INITIAL_WIDTH  = 720;
   private static final int INITIAL_HEIGHT = 640;
   
   private static final int INITIAL_WIDTH_LARGE  = 870;
   private static final int INITIAL_HEIGHT_LARGE = 770;
   
   private static final int INITIAL_WIDTH_XLARGE  = 920;
   private static final int INITIAL_HEIGHT_XLARGE = 820;
   
   /**
    * Comes from the superclass in process(); supplies the filter class name used for reflection
    * and the optional icon name.
    */
   private TWGEventManageProperties eventFilterProps = null;
   /**
    * Read by process() to decide whether to add the frequency pane and by finishConstructing() and
    * validateFilter() for exclusion handling, so setFilterType() must be called before process().
    */
   private int filterType = SIMPLE_FILTER;
   private String titleText = "";
   private EventTypeTree eventTypeTree = null;
   private Vector uglyVec = null;
   private Vector prettyVec = null;
   /**
    * Created in process() and closed in cleanup(); it stays null when ServiceNode construction
    * throws, which is why cleanup() tests it first.
    */
   private ServiceNode remoteTaskMgrSvcNode = null;
   private TWGEventTaskFrame parentFrame = null;
   private JComponent[] panels = null;
   /**
    * Event passed to process(Frame, TWGEvent). When set, the option panes receive it through
    * createPane(), the excluded-type tab starts from its ugly type and the system-variable tab
    * starts from its SYSVAR details instead of from the filter.
    */
   private TWGEvent template = null;
   private TWGSimpleEventFilter filter = null;
   /**
    * newFilter and newName make saveFilter() send an add command instead of a replace. renaming
    * makes a successful replace only retitle the dialog instead of hiding and cleaning it up.
    */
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
   /**
    * One of the three conditions for finishConstructing(); set only by getEventTypes() after the
    * schema request returns.
    */
   private boolean gotTypes = false;
   private JTree xtypeTree = null;
   private Vector selectedXTypes = null;
   private JCheckBox xtypeAnyCB = null;
   private TWGTextAreaLabel xtypeAnyLabel = null;
   /**
    * Set by every edit and by process(Frame, TWGEvent); cleared by saveFilter() once a command is
    * sent. consoleClose() asks about unsaved changes only while it is true.
    */
   private boolean modified = false;
   /**
    * Set at the end of finishConstructing(). Before that, consoleClose() refuses to close and
    * cleanup() skips tearing down components that do not exist yet.
    */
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
   /**
    * Guards consoleClosed and ioPendingCnt. CommandComplete() counts itself in and out under this
    * lock, and cleanup() sets consoleClosed and waits here until the count falls to zero, so a
    * dialog is never dismantled while a callback still uses it.
    */
   private Object consoleClosingLock = new Object();
   private int ioPendingCnt = 0;
   private boolean consoleClosed = false;
   
   /**
    * Keyword and value of the single detail row picked for update. valueChanged() sets them, and
    * UpdateDetail acts only while they are set and the keyword combo still shows the same keyword.
    */
   private String updateKeyword = null;
   private String updateValue = null;
   
   private JPanel valuescombopanel = null;
   private JComboBox keywordsCombo = null;
   private JComboBox valuesCombo = null;
   private JComboBox operatorCombo = null;
   private JList detailsList = null;
   /**
    * Sorted set of the detail list row strings. The index Find() returns after an insert is used
    * as the insertion position both in the list model and in detailListData, which keeps the two
    * in the same order.
    */
   private StringSortSet detailsSortSet = new StringSortSet();
   private JButton detailsAdd = null;
   private JButton detailsDelete = null;
   private JButton detailsUpdate = null;
   /**
    * Index of the Extended Attributes tab inside filtercards, saved so loadDetails() and
    * fillInDetailsCombos() can enable or disable that tab later.
    */
   private int detailsTabIndex = -1;
   private JPanel operatorpanel = null;
   private JCheckBox caseCheckbox = null;
   
   /**
    * One DetailItem per row of detailsList, in the same order as the list model; handlers read
    * keyword, value and operator from here by list index instead of parsing the row text.
    */
   private Vector detailListData = new Vector();
   
   private JList iEventList = null;
   /**
    * Keys are upper-cased entries and values the entries as typed, so the i-event list is kept in
    * case-insensitive order.
    */
   private StringSortSet iEventListSortSet = new StringSortSet();
   private JScrollPane iEventlistScrollpane = null;
   private JButton eventadd = null;
   private JButton eventdelete = null;
   private JButton[] buttons = null;
   private JTextField iEventTextField = null;
   /**
    * Internal prefix of i-event type strings. List entries are shown with displayPrefix instead,
    * and getiIBMEventTypes(), validateIBMEventType() and createXiEventPane() swap one prefix for
    * the other when moving between shown text and type keys.
    */
   private String iIBMprefixKey = "OS/400.msgq";
   private String family = TWGPublishManager.getLocalizedFamily(Locale.getDefault(), "OS/400");
   private String msgq = TWGEventGUIServiceNode.getFromBundle("msgq"); //$NON-NLS-1$
   /**
    * Prefix shown to the user in front of the i-event text fields and stored at the start of every
    * i-event list entry; it is the localized family and the bundle's msgq text joined by a dot.
    */
   private String displayPrefix = family + "." + msgq;
  
   
   private JList xiEventList = null;
   private StringSortSet xiEventListSortSet = new StringSortSet();
   private JScrollPane xiEventlistScrollpane = null;
   private JButton xeventadd = null;
   private JButton xeventdelete = null;
   private JButton[] xbuttons = null;
   private JTextField xiEventTextField = null;
   
   /**
    * Extended-attribute details keyed by label, or by reference when the label is empty. The
    * keyword combo is rebuilt from this set in its own order, so combo index i and GetObject(i)
    * name the same detail; KeywordComboAction, AddDetail and valueChanged rely on that.
    */
   private StringSortSet detailsSet = new StringSortSet();
   /**
    * Extended attributes the filter already carried when finishConstructing() ran. When it is
    * non-null, fillInDetailsCombos() starts from a copy of it and only adds published details that
    * are missing.
    */
   private StringSortSet initialDetailsSet = null;
 
   /**
    * Details offered by the currently selected event types, rebuilt by populateDetails(): every
    * detail of a single type, or the details shared by all of several types.
    */
   private Vect publishedDetailsVect = null;
   private Hashtable publishedDetailsSet = new Hashtable();
   /**
    * Schema types whose first category is "OS/400", keyed by getKey(); buildTree() fills it and
    * getPublishedIBMiEventType() reads it.
    */
   private Hashtable publishedIBmiEventTypes = new Hashtable();
   /**
    * Event types handed to the last fillInDetailsCombos() call; newTypes() and newTypeSubset()
    * compare a fresh selection against it to decide whether details must be rebuilt.
    */
   private ArrayList currentTypes = null;
   
   private Object detailsLock = new Object();
   private boolean serverSupportsDetails = true;
   
   private Object typetreeLock = new Object();
   private Object xtypetreeLock = new Object();

private JPopupMenu popup = null;
private ActionListener popupListener = null;

private boolean gotSysVars = false;
/**
 * System variables from the sysvar command with data type 10 entries removed. It stays null when
 * the server reports sysvars as unsupported and is an empty array when none are left, and
 * finishConstructing() and enableSysvar() treat those two cases differently.
 */
private TWGDetail[] sysVars = null;
/**
 * FilterDetail objects for the system variables the filter tests, each holding its list of values;
 * validateFilter() copies them into the filter.
 */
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

/**
 * DetailItem per row of sysvarList, kept in the same order as the list model through
 * sysvarSortSet.
 */
private Vector sysvarListData = new Vector();

/**
 * Set first thing in cleanup(); it makes cleanup() run once and makes fillInDetailsCombos() ignore
 * calls that arrive while the dialog is being dismantled.
 */
private boolean cleaningUp = false;

/**
 * Option panes in the order their tabs appear; initTabs holds the class of every pane that has not
 * yet reported ready, and paneReady() removes entries from it.
 */
private Vector tabs = new Vector();
private Vector initTabs = new Vector();

private TWGConsoleColor menuBackground = TWGConsoleColor.getMenuColor();
private TWGConsoleColor panelBackground = TWGConsoleColor.getPanelColor();

private static String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
private ResourceBundle generalResources = null;

/**
 * Maps each top-level category ugly name to its node in the type tree, so buildTree() and the
 * selection walk in finishConstructing() find the root of a category without scanning the tree.
 */
private HashMap eventTypeTreeHash = null;
/**
 * Cache of each schema's details keyed by getKey(), filled by createBackupDetails(); used when a
 * copied IEventType returns null from getDetails().
 */
private HashMap eventTypeDetails = new HashMap();

private HashMap xeventTypeTreeHash = null;

/**
 * Deepest category node reached by the last buildCategoryTree() call; buildTree() hangs the
 * component type node under it.
 */
private TWGEventTypeTreeObj lastCatNode = null;

/**
 * Scratch list that findSelectedComponentType() appends to; getSelectedTypes() resets it to null
 * before each top-level category.
 */
private ArrayList currentComponentTypeNodes = null;

/**
 * A schema shows in the tree only when its first ugly category equals one of these names, ignoring
 * case; isIncludeEventType() makes the check.
 */
String[] includeEventTypes = {"CIM", "Correlation", "Director", "IBMSystemsDirectorProgram", 
		"IBM Systems Director Program",
		"ManagedElement", "Managed Resource", "SNMP", "Windows NT Event Log" };

 public TWGEventFilterDialog(TWGEventManageProperties props) { 
    super(props);
    
    // NULL_DETAIL is static, so only the first dialog reads it from the bundle; every later dialog
    // reuses that text.
    if (NULL_DETAIL == null)
    {
    	NULL_DETAIL = TWGEventGUIServiceNode.getFromBundle("EventmgrNullInput");

    }
    // Holds accessibility templates for menus used by finishConstructing(), looked up for the
    // default locale.
    generalResources = ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());
    
 }
 
 /**
  * Decides whether a schema gets a tree node. The key from getKey() joins the ugly categories and
  * the component type with dots, for example categories {"Director"} and type "Monlet Subsystem"
  * give "Director.Monlet Subsystem", which is rejected before the category list is checked.
  * Otherwise only the first ugly category is compared against includeEventTypes.
  */
 public boolean isIncludeEventType(IEventType eventType)
 {
	String key = getKey(eventType);
	
	// These two types are never shown in the GUI
	if (key.equalsIgnoreCase("Director.Monlet Subsystem") ||
		key.equalsIgnoreCase("Director.1_3_6_1_2_1"))
	{
		return false;
	}
	
	 // Reads element zero without a length check; buildTree() calls this only after confirming
	 // that the localized category array is not empty.
	 String [ ] uglyCats = eventType.getComponentCategory();
	 for (int i=0; includeEventTypes.length>i; i++)
	 {
		 if (includeEventTypes[i].equalsIgnoreCase(uglyCats[0]))
			 return true;
	 }
	 
	 return false;
 }
 
 /**
  * Font changes reach the dialog here, so the frame is resized from the new font metrics right
  * after the superclass updates the component UI.
  */
 public void updateComponentPaneUI() {
     super.updateComponentPaneUI();
     
     // Now, resize frame to be correct size for the current font
     setSize(getFrameSize());
  }
 
 
 /**
  * Returns the default size until mainpanel exists, then picks by plain-font height: a height of
  * 25 gives 870 by 770, 31 gives 920 by 820, and 20 stays at 720 by 640 because both tests are
  * strictly greater than.
  */
 public Dimension getFrameSize()
 {
	 Dimension dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
	 if (mainpanel != null)  // only once the main panel exists
	 {
		 FontMetrics fm = this.getFontMetrics(NLSUtilities.getPlainFont());
		 
		 dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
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
 
 
 
 /**
  * Opens the dialog on a new filter prefilled from an event. The ugly and pretty type strings are
  * split on dots into one-element vectors, construction runs with no filter, and modified is set
  * afterwards so closing without saving still prompts.
  */
 public void process(Frame parentframe, TWGEvent event) {

    template       = event;
            
    Vector uglyvec = new Vector();
    uglyvec.addElement(convertTypeToArray(event.getUglyType()));
    Vector prettyvec = new Vector();
    prettyvec.addElement(convertTypeToArray(event.getType()));
    
    setEventTypeVecs(uglyvec, prettyvec);
    
    // The cast picks the TWGEventFilter overload; passing null makes process() instantiate a new
    // filter through reflection.
    process(parentframe, (TWGEventFilter)null);
    
    modified  = true;
 }
 
 public void process(Frame parentframe) {
	 process( parentframe, (TWGEventFilter) null);
 }
 
 /**
  * Edits a copy of an existing filter. newFilter is forced on when createlike is set so
  * saveFilter() sends an add command rather than replacing the original.
  */
 public void process(Frame parentframe, TWGEventFilter infilter, boolean createlike) {
	 
	 this.process(parentframe, infilter);
	 if (newFilter == false) newFilter = createlike;
	 // a filter created like an existing one starts without a key
	 if (createlike) infilter.setKey(0);
	 
 }
 
 public void process(Frame parentframe, TWGEventFilter infilter) {  
    // Properties come from the superclass; a null value is tolerated for the icon check, but the
    // reflection step below reads its class name.
    eventFilterProps = super.getEventFilterProperties();    
    
    Image img = UFImageLoader.getImage("/com/syrerio/twg/alertmgr/images/filter16.gif");
    
    if ((eventFilterProps != null) && (eventFilterProps.getIconName() != null))
    {
       String iconname = eventFilterProps.getIconName();
       
       if (iconname.length() != 0)
       {
		  // Turns a dotted icon name into a resource path: "com.x.filter" becomes
		  // "/com/x/filter16.gif". An empty icon name keeps the default filter image.
		  iconname = "/" + iconname.replace('.', '/') + "16.gif";
		  img     = UFImageLoader.getImage(iconname);
       }
    }
    // Blocks until the image is loaded so setIconImage() receives a complete image.
    imageLoadWait(img);    // wait for icon mgr to load
    
    setIconImage(img);

    // Needed so WINDOW_CLOSING reaches processWindowEvent(), which runs consoleClose() and
    // cleanup().
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    
    // The parent must be a TWGEventTaskFrame; its connection, help context and main GUI are used
    // throughout the dialog.
    parentFrame = (TWGEventTaskFrame) parentframe;
    // The busy state lasts until finishConstructing() calls setBusy(false), which may happen on a
    // callback thread after this method returns.
    setBusy(true);
    
    // Clear any junk out of the content pane
    getContentPane().removeAll();
    getContentPane().setLayout(new BorderLayout());
    
    // Create the ServiceNode ...
    try {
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
		    // The configured class must have a public constructor taking one String. Any of the
		    // listed reflection failures falls back to a plain TWGSimpleEventFilter with an empty
		    // name, which then counts as a new filter.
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
    
    // An empty name marks the filter as new, so saving sends an add command and the title shows
    // the bundle's new-filter text instead of a name.
    if (filter.getName().length() == 0) {
       newFilter = true;
       setTitle(getTitle() + " " + TWGEventGUIServiceNode.getFromBundle("EventmgrNew"));
    }
    else {
       setTitle(getTitle() + " " + filter.getName());
    }
    
    // Root is hidden with handles shown, so each top-level category looks like a root. The tree
    // starts disabled; updateWithNewAttributes() later enables it unless the Any box is checked.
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

    // Binds Space in the tree's focused input map to CheckboxAction, the keyboard route for
    // toggling a node.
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
    
    // getEventTypes() blocks until the schemas return and then sets gotTypes. getSysVars() returns
    // at once; its completion in CommandComplete() checks gotTypes and initTabs again, which is
    // how construction finishes when every pane was ready immediately.
    getEventTypes();
    getSysVars();

    
    this.pack();
    Point parentLocation = parentFrame.getLocation();
    // Offsets the dialog by a quarter of the parent's size from its corner: a parent at (100, 50)
    // sized 800 by 600 places the dialog at (300, 200).
    int loc_x = parentLocation.x + parentFrame.getSize().width/4;
    int loc_y = parentLocation.y + parentFrame.getSize().height/4;
    this.setLocation(new Point(loc_x, loc_y));
    
    // resize to the exact size before placing the dialog on screen
    this.setSize(getFrameSize());
    
    this.locateOnScreen(this);
    
    // The dialog stays hidden here; finishConstructing() queues RunSetVisible to show it once
    // every tab has been built.
    this.setVisible(false);
 }
 
 /**
  * Sends through the parent frame's connection and reports failure as false; both exception types
  * are only logged.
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
	 
	 for (int i = 0; i < initTabs.size(); i++) {
		 init = (Class)initTabs.elementAt(i);
		 if (init.equals(pane.getClass())) {
			 initTabs.removeElementAt(i);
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
 
 /**
  * Vectors of split type strings set before construction; process(Frame, TWGEvent) fills them with
  * one entry each.
  */
 public void setEventTypeVecs(Vector uglyvec, Vector prettyvec) {
    uglyVec = uglyvec;
    prettyVec = prettyvec;   
 }
 
 /**
  * Must be called before process(), which reads filterType to choose the extra panes.
  */
 protected void setFilterType(int type) {
	 filterType = type;
 }
	 
private TWGEventTypeTreeObj findMatchingNode(TWGEventTypeTreeObj parent,
        String uglyName) {
	// Type -1 matches a direct child of any node type.
	return findMatchingNode(parent, uglyName, -1);
}

/**
 * Scans only the direct children of parent, in order, for the first one whose ugly name matches
 * and whose node type equals the requested one. Node types as buildTree() assigns them: 1
 * category, 2 component type, 3 condition type, 4 condition value. A null parent or no match gives
 * null.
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




    /**
     * Queued through SwingUtilities.invokeLater() so the dialog appears on the event thread after
     * construction, and focus goes to the given toolbar button only once the window is visible.
     */
    private class RunSetVisible implements Runnable
    {
        private JComponent focusComponent = null;
        private TWGEventFilterDialog filterdlg = null;

        public RunSetVisible(TWGEventFilterDialog fd, JComponent c)
        {
            this.filterdlg = fd;
            this.focusComponent = c;
        }
        public void run()
        {
            filterdlg.setVisible(true);
            focusComponent.requestFocus();
        }
    }

    // This method handles the logistics of getting the dialog built.
    private void finishConstructing()
    {
        // Builds the whole dialog once the panes, schemas and sysvars are ready: menu bar and
        // toolbar, the event-type tab with checked tree nodes and the i-event list, each pane's
        // tab, extended attributes, the excluded-type tab for exclusion filters and the
        // system-variable tab. It ends by queuing the show-and-focus step and the detail loaders.
        String tmparray[] = new String[1];
        // Template formatted with each menu's own text to build that menu's accessible
        // description.
        String accessibleDescTemplate = NLSUtilities.getNLSString(generalResourcesBundleName,
                                            generalResources, "MenuAccessibleDesc");

        // Create the menu bar.
        menubar = new JMenuBar();

        JMenu fileMenu = menubar.add(new JMenu(TWGEventGUIServiceNode.getFromBundle("EventmgrMenuFile")));
        tmparray[0] = fileMenu.getText();
        fileMenu.getAccessibleContext().setAccessibleDescription(
                    MessageFormat.format(accessibleDescTemplate, tmparray));

        renameMenuItem = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("EventmgrRename"));
        renameMenuItem.getAccessibleContext().setAccessibleDescription(
                    TWGEventGUIServiceNode.getFromBundle("EventmgrRenameFilterAccessibleDesc"));
        renameMenuItem.setActionCommand("Rename");
        renameMenuItem.addActionListener(this);
        fileMenu.add(renameMenuItem);

        saveMenuItem = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("EventmgrSave"));
        saveMenuItem.getAccessibleContext().setAccessibleDescription(
                    TWGEventGUIServiceNode.getFromBundle("EventmgrSaveFilterAccessibleDesc"));
        saveMenuItem.setActionCommand("Save");
        saveMenuItem.addActionListener(this);
        fileMenu.add(saveMenuItem);

        // A new or read-only filter has no name it may be saved under, so Rename and Save are
        // disabled and only Save As stays available.
        if (filter.getName().length() == 0 || filter.isReadOnly() == true) {
            renameMenuItem.setEnabled(false);
            saveMenuItem.setEnabled(false);
        }

        saveasMenuItem = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("EventmgrSaveAs"));
        saveasMenuItem.getAccessibleContext().setAccessibleDescription(
                    TWGEventGUIServiceNode.getFromBundle("EventmgrSaveAsFilterAccessibleDesc"));
        saveasMenuItem.setActionCommand("SaveAs");
        saveasMenuItem.addActionListener(this);
        fileMenu.add(saveasMenuItem);

        fileMenu.addSeparator();

        closemenuitem = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("EventmgrClose"));
        closemenuitem.getAccessibleContext().setAccessibleDescription(NLSUtilities.
                                         getNLSString(generalResourcesBundleName,
                                         generalResources, "CloseMenuItemAccessibleDesc"));
        closemenuitem.setActionCommand("Close");
        closemenuitem.addActionListener(this);
        fileMenu.add(closemenuitem);

        ////////////////////////////////////////////////////////////
        // Help menu
        ////////////////////////////////////////////////////////////

        JMenu helpMenu = menubar.add(new JMenu(TWGEventGUIServiceNode.getFromBundle("EventmgrMenuHelp")));
        tmparray[0] = helpMenu.getText();
        helpMenu.getAccessibleContext().setAccessibleDescription(
                    MessageFormat.format(accessibleDescTemplate, tmparray));

        hContents = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("EventmgrFilterDialogTitle"));
        tmparray[0] = hContents.getText();
        hContents.getAccessibleContext().setAccessibleDescription(
                    MessageFormat.format(NLSUtilities.getNLSString(generalResourcesBundleName,
                    generalResources, "HelpContentMenuAccessibleDesc"), tmparray));
        helpMenu.add(hContents);
        parentFrame.getHelpContext().addHelp(hContents, "TWGEventmgrFilterDialog");

        // Create a toolbar for convenience.
        toolbar = new UFToolbar();
        toolbar.setFloatable(false);

        // The Save button exists only for named, writable filters; otherwise saveButton stays null
        // and focus later goes to the Save As button instead.
        if (filter.getName().length() > 0 && filter.isReadOnly() == false) {
            saveButton = (UFToolBarButton)toolbar.add(new UFToolBarButton(TWGImages.getFileSaveToolbar24Icon()));
            saveButton.getAccessibleContext().setAccessibleDescription(
                    TWGEventGUIServiceNode.getFromBundle("EventmgrSaveFilterAccessibleDesc"));
            saveButton.setToolTipText(TWGEventGUIServiceNode.getFromBundle("EventmgrSave"));
            saveButton.setMargin(new Insets(2, 2, 2, 2));
            saveButton.setActionCommand("Save");
            saveButton.addActionListener(this);
            saveButton.setRolloverIcon(TWGImages.getFileSaveToolbarRollover24Icon());
        }

        saveasButton = (UFToolBarButton)toolbar.add(new UFToolBarButton(TWGImages.getFileSaveAsToolbar24Icon()));
        saveasButton.getAccessibleContext().setAccessibleDescription(
                    TWGEventGUIServiceNode.getFromBundle("EventmgrSaveAsFilterAccessibleDesc"));
        saveasButton.setToolTipText(TWGEventGUIServiceNode.getFromBundle("EventmgrSaveAs"));
        saveasButton.setMargin(new Insets(2, 2, 2, 2));
        saveasButton.setActionCommand("SaveAs");
        saveasButton.addActionListener(this);
        saveasButton.setRolloverIcon(TWGImages.getFileSaveAsToolbarRollover24Icon());

        // Set up our master layout.
        GridBagLayout gridbag = new GridBagLayout();
        mainpanel = new JPanel(gridbag);
        mainpanel.setBorder(new EmptyBorder(15, 15, 15, 15));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.anchor = GridBagConstraints.WEST;

        // Registers for colour changes on the main window; cleanup() removes the registration.
        parentFrame.getMainGUI().addWindowAttributeChangeListener(this);
        // Apply the main window's colors to the panels.
        panels = new JComponent[1];
        panels[0] = mainpanel;
        parentFrame.getMainGUI().getWindowAttributes().applyColors(panels, null, null);

        // Build a tabbed pane for the various attributes that can be
        // specified in a filter.
        filtercards = new JTabbedPane();
        filtercards.getAccessibleContext().setAccessibleName(getTitle());
        filtercards.getAccessibleContext().setAccessibleDescription(
                    TWGEventGUIServiceNode.getFromBundle("EventmgrFilterDialogTabbedPaneAccessibleDesc"));
        parentFrame.getHelpContext().addHelp(mainpanel, "TWGEventmgrFilterDialog");

        ////////////////////////////////////////////////////////////////
        // Build the Event Type tab.
        ////////////////////////////////////////////////////////////////

        // Get all the types associated with this filter.
        List<IEventType> selectedTypes = filter.getIEventTypes();
        eventTypeTreeHash = new HashMap();
        // Fills the type tree from _types and records each top-level category node in
        // eventTypeTreeHash.
        buildTree(typeTree, eventTypeTreeHash);
        // For exclusion filters the excluded tree gets its own hash and nodes, and its checks come
        // from the filter's excluded types.
        if(filterType==EXCLUSION_FILTER) {
            xeventTypeTreeHash = new HashMap();
            buildTree(xtypeTree, xeventTypeTreeHash);
            buildXTreeSelection();
        }
        // Select the tree nodes matching the filter's event types, then display the tree.
        int numberTreeEvents=0;
        // For each filter event type, the top-level category node is found through the hash, then
        // each remaining category is looked up one level below the last match. A level that is
        // missing is skipped and the search continues from the deepest match, so for categories
        // {A, B, C} with no B node, C is searched directly under A.
        synchronized (typetreeLock) {
            int i = 0;
            if (selectedTypes != null) {
                for (int j = 0; j < selectedTypes.size(); j++) {
                    boolean foundSelection=false;// whether this event type matched at least one tree node
                    IEventType selType = selectedTypes.get(j);
                    if (selType != null) {
                        String[] categories = selType.getComponentCategory(Locale.getDefault());
                        String[] uglyCats = selType.getComponentCategory();
                        String catST="";
                        String catU="";
                        for(i = 0; i < categories.length; i++) catST=catST+"."+categories[i];
                        for(i = 0; i < uglyCats.length; i++) catU=catU+"."+uglyCats[i];
                        selType.getClass().getSimpleName();
                        uglyCats = selType.getComponentCategory();
                        if (uglyCats != null && uglyCats.length > 0)
                        {
                            TWGEventTypeTreeObj catNode = (TWGEventTypeTreeObj) eventTypeTreeHash.get(uglyCats[0]);
                            if (catNode != null) {
                                catNode.setSelected(true);
                                foundSelection=true;
                            }
                            if (uglyCats.length > 1) {
                                for (int k = 1; k < uglyCats.length; k++) {
                                    TWGEventTypeTreeObj match = findMatchingNode(catNode,
                                                                                 uglyCats[k],
                                                                                 1);
                                    if (match != null) {
                                        match.setSelected(true);
                                        catNode = match;
                                        foundSelection=true;
                                    }
                                }
                            }
                            // Once the deepest category is known, the component type, its
                            // condition types and their values are checked and their paths
                            // expanded, each level searched under the node matched just above it.
                            if (catNode != null)
                            {
                                TreePath path = new TreePath(catNode.getPath());
                                typeTree.expandPath(path);
                                String uglyCompType = selType.getComponentType();
                                TWGEventTypeTreeObj typeNode = findMatchingNode(catNode,
                                                                                uglyCompType,
                                                                                2);
                                if (typeNode != null)
                                {
                                    typeNode.setSelected(true);
                                    foundSelection=true;
                                    path = new TreePath(typeNode.getPath());
                                    typeTree.expandPath(path);
                                    List<IEventConditionType> l = selType.getConditionTypes();
                                    if (l != null) {
                                        for (int x = 0; x < l.size(); x++)
                                        {
                                            IEventConditionType condType = l.get(x);
                                            if (condType != null)
                                            {
                                                String uglyCondType = condType.getConditionType();
                                                TWGEventTypeTreeObj condTypeNode = findMatchingNode(typeNode,uglyCondType,3);
                                                if (condTypeNode != null)
                                                {
                                                    condTypeNode.setSelected(true);
                                                    foundSelection=true;
                                                    path = new TreePath(condTypeNode.getPath());
                                                    typeTree.expandPath(path);
                                                    List<IEventConditionValue> valList = condType.getValues();
                                                    if (valList != null)
                                                    {
                                                        for (int v = 0; v < valList.size(); v++)
                                                        {
                                                            IEventConditionValue value = valList.get(v);
                                                            if (value != null)
                                                            {
                                                                String uglyCondValue = value.getConditionValue();
                                                                TWGEventTypeTreeObj condValueNode = findMatchingNode(condTypeNode,uglyCondValue,4);
                                                                if (condValueNode != null) {
                                                                    condValueNode.setSelected(true);
                                                                    path = new TreePath(condValueNode.getPath());
                                                                    typeTree.expandPath(path);
                                                                    foundSelection=true;
                                                                }
                                                            }//value!=null
                                                        }//for(v=0;;)
                                                    }
                                                }//(condTypeNode !=null)
                                            }//(condType !=null)
                                        }//for(x=0;;)
                                    }//(l!=null)
                                }//(typeNode!=null)
                            }//(catNode!=null)
                        }//uglyCats
                        // Counts filter types that checked at least one node; zero means the
                        // filter's types cannot be shown in the tree, so the type Any box starts
                        // checked.
                        if(foundSelection) numberTreeEvents=numberTreeEvents+1;
                    }//selType
                }//for all IEventType
            }//selectedTypes
            // Refreshes the tree display after the node check states were changed directly on the
            // nodes.
            reshowTree(typeTree);
            if(filterType==EXCLUSION_FILTER) {
                reshowTree(xtypeTree);
            }
        }//synchronized
        //-----------------------------------------------------------------------
        // Add all the components to the first card.
        typefilterpanel = new JPanel(new BorderLayout());
        JScrollPane typeTreeScroller = new JScrollPane(typeTree);
        typefilterpanel.add(typeTreeScroller, BorderLayout.CENTER);

        // Add the pane for instance event types.
        JPanel iEventPanel=createiEventPane(selectedTypes);//selectedTypes is not changed
        typefilterpanel.add(iEventPanel, BorderLayout.SOUTH);
        // The type tree and the instance event types both need an "Any" checkbox.
        if (selectedTypes.size() == 0)
        {
            typeAnyCB=new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), true);
            typeIAnyCB.setSelected(false);
            iEventTextField.setEnabled(false);
        }
        else
        {
            // The Any box follows the tree matches and the i-event box follows the list: a filter
            // with one OS/400 type missing from the tree has no tree matches and one list entry,
            // so Any is checked and the i-event box is checked too.
            if(numberTreeEvents==0) typeAnyCB=new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), true);
            if(numberTreeEvents>0) typeAnyCB=new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), false);

            int IEventNumber=0;
            DefaultListModel eventModelT = (DefaultListModel)iEventList.getModel();
            if(eventModelT!=null) IEventNumber=eventModelT.getSize();

            if(IEventNumber==0)
            {
                typeIAnyCB.setSelected(false);
                iEventTextField.setEnabled(false);
            }
            if(IEventNumber>0)
            {
                typeIAnyCB.setSelected(true);
                iEventTextField.setEnabled(true);
            }
        }

        typeAnyLabel = new TWGTextAreaLabel(TWGEventGUIServiceNode.getFromBundle("EventTypePaneAnyText"), 10, 10);
        typeAnyLabel.setLineWrap(true);
        typeAnyLabel.setEditable(false);
        typeAnyLabel.setWrapStyleWord(true);
        typeAnyLabel.setOpaque(false);
        
        tmparray[0] = TWGEventGUIServiceNode.getFromBundle("EventmgrEventType");
        typeAnyCB.getAccessibleContext().setAccessibleDescription(
                    MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrAnyAccessibleDesc"), tmparray));
        typeAnyLabel.getAccessibleContext().setAccessibleDescription(
                    MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrAnyAccessibleDesc"), tmparray));
        
        
        // Checking TypeAny reaches actionPerformed(), which disables the tree through
        // enableType().
        typeAnyCB.setActionCommand("TypeAny");
        typeAnyCB.addActionListener(this);
        JPanel typeAnyPanel = new JPanel(new BorderLayout());
        typeAnyPanel.getAccessibleContext().setAccessibleName(typeAnyCB.getAccessibleContext().getAccessibleName());
        typeAnyPanel.getAccessibleContext().setAccessibleDescription(
            typeAnyCB.getAccessibleContext().getAccessibleDescription());
        typeAnyPanel.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(0, 20, 0, 20)));
        // Add TypeAny checkbox
        typeAnyPanel.add(typeAnyCB, BorderLayout.NORTH);
        typeAnyPanel.add(typeAnyLabel, BorderLayout.CENTER);
        typefilterpanel.add(typeAnyPanel, BorderLayout.WEST);
        // The event-type tab is added first so it is index 0 and selected.
        filtercards.addTab(TWGEventGUIServiceNode.getFromBundle("EventmgrEventType"), null, typefilterpanel);
        filtercards.setSelectedIndex(0);
        
        int i;
        // One scroll-wrapped tab per option pane, in the order process() registered them; each
        // pane builds its content from the template event, which is null unless the dialog came
        // from an event.
        for (i = 0; i < tabs.size(); i++) {
            filtercards.addTab(((TWGEventFilterDialogPane)tabs.elementAt(i)).getTabLabel(),
                                null,
                                new JScrollPane(((TWGEventFilterDialogPane)tabs.elementAt(i)).
                                                createPane(template)));
        }
        
        ////////////////////////////////////////////////////////////////
        // Build the Extended Attributes tab.
        ////////////////////////////////////////////////////////////////

        detailsfilterpanel = new JPanel(new BorderLayout());

        jp2 = new JPanel(new GridLayout(1, 2));
        jp2.setBorder(new EmptyBorder(15, 5, 15, 5));



        IEventTypeDetail typeDetails = null;

        if (selectedTypes != null && selectedTypes.size()>0)
        {
            IEventType selType = selectedTypes.get(0);
            String key = getKey(selType);
            if (selType != null)
            {
                typeDetails = selType.getDetails();
                // fall back to the cached details
                if(typeDetails==null) typeDetails = (IEventTypeDetail)eventTypeDetails.get(key);
            }
        }

        List<IEventFilterDetail> filterDetails = filter.getExtendedAttributes();

        initialDetailsSet = new StringSortSet();
        detailsList = new JList<>(new DefaultListModel());
        detailsList.getAccessibleContext().setAccessibleName(
                    TWGEventGUIServiceNode.getFromBundle("EventmgrDetailsSelectionsAccessibleName"));
        detailsList.getAccessibleContext().setAccessibleDescription(
                TWGEventGUIServiceNode.getFromBundle("EventmgrDetailsSelectionsAccessibleDesc"));
        detailsList.addListSelectionListener(this);

        // Only FilterDetail entries are used; each enters initialDetailsSet under its label, or
        // its reference when the label is empty. Values of data type 10, which dataTypeToString()
        // labels with the timestamp key, get no list rows.
        if (filterDetails != null)
        {
            for (int k = 0; k < filterDetails.size(); k++)
            {
                if(filterDetails.get(k) instanceof FilterDetail)
                {
                    FilterDetail detail = (FilterDetail)filterDetails.get(k);
                    String detaillabel = detail.getLabel();
                    if (detaillabel == null || detaillabel.length() == 0)
                    {
                    	detaillabel = detail.getReference();
                    }
                         
                    initialDetailsSet.InsertValue(detaillabel, detail);
                    if(detail.getNumDetailValues() > 0)
                    {
                        if (detail.getDataType() != 10)
                        {
                            for (int j = 0; j < detail.getNumDetailValues(); j++)
                            {
                                String value = "";
                                if(detail.getValue(j) == null)
                                {
                                    value = NULL_DETAIL;
                                }
                                else
                                {
                                    value = FilterDetail.detailValueToString(detail.getDataType(),
                                                                                  detail.getValue(j));
                                }

                                // Each value becomes a DetailItem. Its row string enters
                                // detailsSortSet and the sorted index is reused for
                                // detailListData: with rows "a=1" and "c=3" present, "b=2" lands
                                // at index 1 in both. The list model is filled later by
                                // loadDetailsList() from the same set.
                                DetailItem di = new DetailItem(detail, j, detaillabel, value);
                                String listitem = di.getListItem();
                                detailsSortSet.InsertValue(listitem, listitem);
                                int dx = detailsSortSet.Find(listitem);
                                detailListData.insertElementAt(di, dx);
                            }
                        }
                    }
                }
            }
        }
        JScrollPane detailslistScrollpane = new JScrollPane(detailsList);

        valuesCombo = new JComboBox<>();
        valuesCombo.getAccessibleContext().setAccessibleName(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrValues"));
        valuesCombo.getAccessibleContext().setAccessibleDescription(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrValuesAccessibleDesc"));
        valuesCombo.setEditable(true);

        keywordsCombo = new JComboBox<>();
        keywordsCombo.getAccessibleContext().setAccessibleName(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrKeywords"));
        keywordsCombo.getAccessibleContext().setAccessibleDescription(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrKeywordsAccessibleDesc"));

        // Keyword choices come from the filter's own details in initialDetailsSet order, skipping
        // data type 10.
        for (i = 0; i < initialDetailsSet.Length(); i++)
        {
            FilterDetail detail = (FilterDetail)initialDetailsSet.GetObject(i);
            String detaillabel = detail.getLabel();
            if (detaillabel == null || detaillabel.length() == 0)
            {
            	detaillabel = detail.getReference();
            }
     
            if (detail.getDataType() != 10)
            {
                keywordsCombo.addItem(detaillabel);
            }
            if(keywordsCombo.getItemCount() == 0 && detail.getDataType() == 5)
            {
                valuesCombo.addItem(Boolean.TRUE.toString());
                valuesCombo.addItem(Boolean.FALSE.toString());
                valuesCombo.setEditable(false);
            }
        }

        if (keywordsCombo.getItemCount() > 0)
        {
            keywordsCombo.setSelectedIndex(0);
        }

        // The listener is attached after the initial setSelectedIndex(0), so that selection does
        // not fire KeywordComboAction before the rest of the tab exists.
        keywordsCombo.addActionListener(this);
        keywordsCombo.setActionCommand("KeywordComboAction");
        keywordsCombo.setEditable(true);

        detailsDelete = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrDelete"));
        detailsDelete.getAccessibleContext().setAccessibleDescription(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrDeleteAccessibleDesc"));
        detailsDelete.setActionCommand("DeleteDetail");
        detailsDelete.addActionListener(this);

        detailsAdd = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrAdd"));
        detailsAdd.getAccessibleContext().setAccessibleDescription(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrFilterAddAccessibleDesc"));
        detailsAdd.setActionCommand("AddDetail");
        detailsAdd.addActionListener(this);

        detailsUpdate = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrUpdate"));
        detailsUpdate.getAccessibleContext().setAccessibleDescription(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrFilterUpdateAccessibleDesc"));
        detailsUpdate.setActionCommand("UpdateDetail");
        detailsUpdate.addActionListener(this);

        TWGEventGUIUtil.uniformButtons(detailsDelete, detailsAdd, detailsUpdate);

        // Set up the panel with the buttons in it.
        buttons1 = new JPanel(new FlowLayout());
        buttons1.setBorder(new EmptyBorder(10, 0, 0, 0));
        buttons1.add(detailsDelete);
        buttons1.add(detailsAdd);
        buttons1.add(detailsUpdate);

        inputpanel1 = new JPanel();
        inputpanel1.setLayout(new BoxLayout(inputpanel1, BoxLayout.Y_AXIS));
        inputpanel1.setBorder(new EmptyBorder(10, 10, 5, 15));

        keywordscombopanel = new JPanel(new BorderLayout());
        keywordscombopanel.getAccessibleContext().setAccessibleDescription(
                TWGEventGUIServiceNode.getFromBundle("EventmgrKeywordsAccessibleDesc"));
        keywordsTitledBorder = new TitledBorder(TWGEventGUIServiceNode.getFromBundle("EventmgrKeywords"));
        keywordscombopanel.setBorder(new CompoundBorder(keywordsTitledBorder, new EmptyBorder(0, 5, 0, 5)));
        keywordscombopanel.add(keywordsCombo, BorderLayout.NORTH);
        inputpanel1.add(keywordscombopanel);

        operatorpanel = new JPanel(new BorderLayout());
        operatorTitledBorder = new TitledBorder(TWGEventGUIServiceNode.getFromBundle("EventmgrOperator"));
        operatorpanel.getAccessibleContext().setAccessibleDescription(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrOperatorPanelAccessibleDesc"));
        operatorpanel.setBorder(new CompoundBorder(operatorTitledBorder, new EmptyBorder(0, 5, 0, 5)));

        operatorCombo = new JComboBox<>();
        operatorCombo.getAccessibleContext().setAccessibleName(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrOperator"));
        operatorCombo.getAccessibleContext().setAccessibleDescription(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrOperatorAccessibleDesc"));
        // Equal-to is always the first operator entry; addValue() compares the chosen text to the
        // same bundle string to pick the operator code.
        operatorCombo.addItem(TWGEventGUIServiceNode.getFromBundle("EventmgrEqualTo"));
        
        // 'Not equal to' is only offered when the server supports it.
        if (TWGEventGUIServiceNode.supportsFunction(1))
        {
            operatorCombo.addItem(TWGEventGUIServiceNode.getFromBundle("EventmgrNotEqualTo"));
        }
        operatorpanel.add(operatorCombo, BorderLayout.NORTH);

        caseCheckbox = new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrCaseSensitive"));
        caseCheckbox.getAccessibleContext().setAccessibleDescription(
                    TWGEventGUIServiceNode.getFromBundle("EventmgrCaseSensitiveFilterCheckBoxAccessibleDesc"));

        // The values title and the case box follow the first filter detail: data types other than
        // 9 and -1 (string and unknown in dataTypeToString()) disable and clear the case box. With
        // no details the title shows the unknown type.
        String valuetype = "";
        if (initialDetailsSet.Length() > 0)
        {
            int datatype = ((FilterDetail)initialDetailsSet.GetObject(0)).getDataType();
            
            valuetype = dataTypeToString(datatype);
            if (datatype != 9 && datatype != -1)
            {
                // case sensitivity only applies to string and unknown data types
                caseCheckbox.setEnabled(false);
                caseCheckbox.setSelected(false);
            }
        }
        else
        {
            valuetype = dataTypeToString(-1);
        }

        // The case box is only placed on screen when the server supports function 1, the same test
        // that adds the not-equal operator.
        if (TWGEventGUIServiceNode.supportsFunction(1))
        {
            operatorpanel.add(caseCheckbox, BorderLayout.SOUTH);
        }
        inputpanel1.add(operatorpanel);

        valuescombopanel = new JPanel(new BorderLayout());
        valuescombopanel.getAccessibleContext().setAccessibleDescription(
            TWGEventGUIServiceNode.getFromBundle("EventmgrValuesAccessibleDesc"));

        String valuescombotitle = TWGEventGUIServiceNode.getFromBundle("EventmgrValues") + " (" + valuetype + ")";
        valuesTitledBorder = new TitledBorder(valuescombotitle);

        valuescombopanel.setBorder(new CompoundBorder(valuesTitledBorder, new EmptyBorder(0, 5, 0, 5)));
        valuescombopanel.add(valuesCombo, BorderLayout.NORTH);
        inputpanel1.add(valuescombopanel);

        jp2.add(inputpanel1);
        jp2.add(detailslistScrollpane);

        bigpanel1 = new JPanel();
        bigpanel1.setLayout(new BoxLayout(bigpanel1, BoxLayout.Y_AXIS));
        bigpanel1.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(0, 10, 0, 0)));
        bigpanel1.add(jp2);
        bigpanel1.add(buttons1);

        // Add all the components to the extended attributes card.
        detailsfilterpanel.add(bigpanel1, BorderLayout.CENTER);

        // The details Any box starts unchecked as soon as one filter detail has a value: two
        // details with no values leave it checked, while one detail with a value clears it.
        if (initialDetailsSet.Length() != 0)
        {
            boolean shouldAnyBeChecked = true;

            for (i = 0; i < initialDetailsSet.Length(); i++)
            {
                FilterDetail detail = (FilterDetail)initialDetailsSet.GetObject(i);
                if(detail.getNumDetailValues() > 0)
                {
                    shouldAnyBeChecked = false;
                    break;
                }
            }
            detailsAnyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), shouldAnyBeChecked);
        }
        else
        {
            detailsAnyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), true);
        }

        detailsAnyLabel = new TWGTextAreaLabel(TWGEventGUIServiceNode.getFromBundle("ExtendedAttributesPaneAnyText"), 10, 10);
        detailsAnyLabel.setLineWrap(true);
        detailsAnyLabel.setEditable(false);
        detailsAnyLabel.setWrapStyleWord(true);
        detailsAnyLabel.setOpaque(false);

        tmparray[0] = TWGEventGUIServiceNode.getFromBundle("EventmgrExtendedAttrs");
        detailsAnyCB.getAccessibleContext().setAccessibleDescription(
                    MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrAnyAccessibleDesc"), tmparray));
        detailsAnyLabel.getAccessibleContext().setAccessibleDescription(
                    MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrAnyAccessibleDesc"), tmparray));

        detailsAnyCB.setActionCommand("DetailsAny");
        detailsAnyCB.addActionListener(this);
        JPanel detailsAnyPanel = new JPanel(new BorderLayout());
        detailsAnyPanel.getAccessibleContext().setAccessibleName(detailsAnyCB.getAccessibleContext().getAccessibleName());
        detailsAnyPanel.getAccessibleContext().setAccessibleDescription(
            detailsAnyCB.getAccessibleContext().getAccessibleDescription());
        detailsAnyPanel.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(0, 20, 0, 20)));
        detailsAnyPanel.add(detailsAnyCB, BorderLayout.NORTH);
        detailsAnyPanel.add(detailsAnyLabel, BorderLayout.CENTER);
        detailsfilterpanel.add(detailsAnyPanel, BorderLayout.WEST);

        // Disables the keyword, value, operator and list controls while Any is checked.
        enableDetails(!detailsAnyCB.isSelected());

        JScrollPane sp = new JScrollPane(detailsfilterpanel);
        filtercards.addTab(TWGEventGUIServiceNode.getFromBundle("EventmgrExtendedAttrs"), null, sp);

        // Save this one for later.
        detailsTabIndex = filtercards.indexOfComponent(sp);

        // The 'Extended Attributes' tab starts disabled; it is enabled
        // below when the filter has detail values.
        filtercards.setEnabledAt(detailsTabIndex, false);

        // Queues a first detail refresh on the event thread; it runs after this method returns and
        // may enable the tab or refill the keyword combo from the selected types.
        loadDetails(typeTree);

        // The tab is enabled right away when the filter already has detail values, without waiting
        // for the queued refresh.
        if (detailsAnyCB.isSelected() == false)
        {
            filtercards.setEnabledAt(detailsTabIndex, true);
        }

        ////////////////////////////////////////////////////////////////
        // Build the Excluded Event Type tab if we are building an
        // EXCLUSION_FILTER.
        ////////////////////////////////////////////////////////////////
        
        if (filterType == EXCLUSION_FILTER)
        {
            xtypefilterpanel = new JPanel(new BorderLayout());

            selectedXTypes = new Vector();
            String[] selectedxtypes;

            // A template event supplies its single ugly type as the excluded type; otherwise the
            // filter's stored excluded type strings are used.
            if (template == null)
            {
                selectedxtypes = ((TWGExclusionEventFilter)filter).getExcludedTypes();
            }
            else
            {
                selectedxtypes = new String[1];
                selectedxtypes[0] = template.getUglyType();
            }

            for (i = 0; i < selectedxtypes.length; i++)
            {
                selectedXTypes.addElement(selectedxtypes[i]);
            }

            selectedPaths = new TreePath[selectedxtypes.length];

            JScrollPane xtypeTreeScroller = new JScrollPane(xtypeTree);
            xtypefilterpanel.add(xtypeTreeScroller, BorderLayout.CENTER);

            // The excluded tab's box reads None and starts checked when nothing is excluded.
            if (selectedxtypes.length == 0)
            {
                xtypeAnyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrNone"), true);
            }
            else
            {
                xtypeAnyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrNone"), false);
            }

            xtypeAnyLabel = new TWGTextAreaLabel(TWGEventGUIServiceNode.getFromBundle("EventxTypePaneAnyText"), 10, 10);
            xtypeAnyLabel.setLineWrap(true);
            xtypeAnyLabel.setEditable(false);
            xtypeAnyLabel.setWrapStyleWord(true);
            xtypeAnyLabel.setOpaque(false);
            tmparray[0] = TWGEventGUIServiceNode.getFromBundle("EventmgrExcludedEventType");
            xtypeAnyCB.getAccessibleContext().setAccessibleDescription(
                MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrAnyAccessibleDesc"), tmparray));
            xtypeAnyLabel.getAccessibleContext().setAccessibleDescription(
                MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrAnyAccessibleDesc"), tmparray));

            xtypeAnyCB.setActionCommand("XTypeAny");
            xtypeAnyCB.addActionListener(this);
            JPanel xtypeAnyPanel = new JPanel(new BorderLayout());
            xtypeAnyPanel.getAccessibleContext().setAccessibleName(xtypeAnyCB.getAccessibleContext().getAccessibleName());
            xtypeAnyPanel.getAccessibleContext().setAccessibleDescription(
                xtypeAnyCB.getAccessibleContext().getAccessibleDescription());
            xtypeAnyPanel.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(0, 20, 0, 20)));
            //---  XTypeAny checkbox
            xtypeAnyPanel.add(xtypeAnyCB, BorderLayout.NORTH);
            xtypeAnyPanel.add(xtypeAnyLabel, BorderLayout.CENTER);
            xtypefilterpanel.add(xtypeAnyPanel, BorderLayout.WEST);
            
            // createXiEventPane() calls xtypeAnyCB.setEnabled(), so the None box must be created
            // before this call.
            JPanel XiEventPane = createXiEventPane(selectedXTypes);
            
            xtypefilterpanel.add(XiEventPane, BorderLayout.SOUTH);
            filtercards.addTab(TWGEventGUIServiceNode.getFromBundle("EventmgrExcludedEventType"),
                null,
                xtypefilterpanel);
            filtercards.setSelectedIndex(0);
        }

        ////////////////////////////////////////////////////////////////
        // Build the System Variables tab.
        ////////////////////////////////////////////////////////////////

        if (sysVars != null && sysVars.length > 0 ||
            filter.getSysVars() != null && filter.getSysVars().length > 0)
        {
            sysvarfilterpanel = new JPanel(new BorderLayout());

            jp = new JPanel(new GridLayout(1, 2));
            jp.setBorder(new EmptyBorder(15, 5, 15, 5));

            FilterDetail[] selectedsysvars = null;
            // With no template the filter's sysvars are used. From a template event, every detail
            // labelled with the "SYSVAR:" prefix becomes a FilterDetail, one per label.
            if (template == null)
            {
                selectedsysvars = filter.getSysVars();
            }
            else
            {
                if (template.getNumDetails() > 0)
                {
                    List<IEventDetail> eventdetails = template.getDetails();
                    Vector details = new Vector();
                    for(i = 0; i < eventdetails.size(); i++)
                    {
                        IEventDetail detail = eventdetails.get(i);

                        // Distill all the details of the event's SYSVAR
                        // details into selectedsysvars.
                        if(detail.getLabel() != null && detail.getLabel().startsWith("SYSVAR:"))
                        {
                            boolean match = false;

                            // A label already collected is passed to addValue() with a new empty
                            // combo; with no selected item and nullValid true, that adds a null
                            // value to the existing detail instead of creating a second detail.
                            for(int j = 0; j < details.size(); j++)
                            {
                                if(detail.getLabel().equals(((FilterDetail)details.elementAt(j)).getLabel()) == true)
                                {
                                    addValue((FilterDetail)details.elementAt(j), new JComboBox<>(), "=", false, true);
                                    match = true;
                                    break;
                                }
                            }

                            if(match == false)
                            {
                                // The first detail for a label carries one value, the event
                                // detail's data.
                                FilterDetail fd = new FilterDetail(detail.getID(),
                                                                   detail.getLabel(),
                                                                   null,
                                                                   detail.getDataType());
                                fd.setDetailValues(new int[] { 1 },
                                                   new Object[] { detail.getData() });
                                details.addElement(fd);
                            }
                        }
                    }

                    if (details.size() > 0)
                    {
                        selectedsysvars = new FilterDetail[details.size()];
        
                        for(i = 0; i < selectedsysvars.length; i++)
                        {
                            selectedsysvars[i] = (FilterDetail)details.elementAt(i);
                        }
                    }
                }
            }

            selectedSysVars = new Vector();
            sysvarList = new JList<>(new DefaultListModel());
            sysvarList.getAccessibleContext().setAccessibleName(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrSysVarsSelectionsAccessibleName"));
            sysvarList.getAccessibleContext().setAccessibleDescription(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrSysVarsSelectionsAccessibleDesc"));
            sysvarList.addListSelectionListener(this);

            // Only sysvars with values get rows. Each row is placed at its sorted index in the
            // list model and in sysvarListData so both stay in step.
            if (selectedsysvars != null && selectedsysvars.length > 0)
            {
                DefaultListModel sysvarModel = (DefaultListModel)sysvarList.getModel();
                for (i = 0; i < selectedsysvars.length; i++)
                {
                    FilterDetail detail = selectedsysvars[i];
                    if(detail.getNumDetailValues() > 0)
                    {
                        selectedSysVars.addElement(detail);
                        for(int j=0; j < detail.getNumDetailValues(); j++)
                        {
                            DetailItem di = new DetailItem(detail, j, detail.getLabel(),
                                                           FilterDetail.detailValueToString(
                                                               detail.getDataType(),
                                                               detail.getValue(j)));
                            String listitem = di.getListItem();
                            sysvarSortSet.InsertValue(listitem, listitem);
                            int dx = sysvarSortSet.Find(listitem);
                            sysvarModel.add(dx, listitem);
                            sysvarListData.insertElementAt(di, dx);
                        }
                    }
                }
            }
            JScrollPane sysvarlistScrollpane = new JScrollPane(sysvarList);

            sysvar_valuesCombo = new JComboBox<>();
            sysvar_valuesCombo.getAccessibleContext().setAccessibleName(
                                                        TWGEventGUIServiceNode.getFromBundle("EventmgrValues"));
            sysvar_valuesCombo.getAccessibleContext().setAccessibleDescription(
                                                        TWGEventGUIServiceNode.getFromBundle("EventmgrValuesAccessibleDesc"));
            sysvar_valuesCombo.setEditable(true);

            sysvar_valuescombopanel = new JPanel();
            sysvar_valuescombopanel.getAccessibleContext().setAccessibleName(
                                                                TWGEventGUIServiceNode.getFromBundle("EventmgrValues"));
            sysvar_valuescombopanel.getAccessibleContext().setAccessibleDescription(
                                                                TWGEventGUIServiceNode.getFromBundle("EventmgrValuesAccessibleDesc"));

            sysvar_valuescombopanel.add(sysvar_valuesCombo, BorderLayout.SOUTH);

            sysvar_caseCheckbox = new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrCaseSensitive"));
            sysvar_caseCheckbox.getAccessibleContext().setAccessibleDescription(
                                                            TWGEventGUIServiceNode.getFromBundle("EventmgrCaseSensitiveFilterCheckBoxAccessibleDesc"));

            sysvar_keywordsCombo = new JComboBox<>();
            // After the first addItem() the combo selects that item, so every
            // fillInSysvarValuesCombo() call refills the values for index 0, the first system
            // variable.
            for (i = 0; i < sysVars.length; i++)
            {
                TWGDetail detail = sysVars[i];
                sysvar_keywordsCombo.addItem(detail.getLabel());
                fillInSysvarValuesCombo();
            }

            if (sysvar_keywordsCombo.getItemCount() > 0)
            {
                sysvar_keywordsCombo.setSelectedIndex(0);
            }

            // Attached after the initial selection, as with keywordsCombo, so building the tab
            // fires no SysvarKeywordComboAction.
            sysvar_keywordsCombo.addActionListener(this);
            sysvar_keywordsCombo.setActionCommand("SysvarKeywordComboAction");
            sysvar_keywordsCombo.getAccessibleContext().setAccessibleName(
                                                            TWGEventGUIServiceNode.getFromBundle("EventmgrKeywords"));
            sysvar_keywordsCombo.getAccessibleContext().setAccessibleDescription(
                                                            TWGEventGUIServiceNode.getFromBundle("EventmgrKeywordsAccessibleDesc"));

            sysvarDelete = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrDelete"));
            sysvarDelete.getAccessibleContext().setAccessibleDescription(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrDeleteAccessibleDesc"));
            sysvarDelete.setActionCommand("DeleteSysvar");
            sysvarDelete.addActionListener(this);

            sysvarAdd = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrAdd"));
            sysvarAdd.getAccessibleContext().setAccessibleDescription(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrFilterAddAccessibleDesc"));
            sysvarAdd.setActionCommand("AddSysvar");
            sysvarAdd.addActionListener(this);

            sysvarUpdate = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrUpdate"));
            sysvarUpdate.getAccessibleContext().setAccessibleDescription(
                                                TWGEventGUIServiceNode.getFromBundle("EventmgrFilterUpdateAccessibleDesc"));
            sysvarUpdate.setActionCommand("UpdateSysvar");
            sysvarUpdate.addActionListener(this);

            TWGEventGUIUtil.uniformButtons(sysvarDelete, sysvarAdd, sysvarUpdate);

            // Set up the panel with the buttons in it.
            buttons2 = new JPanel(new FlowLayout());
            buttons2.setBorder(new EmptyBorder(10, 0, 0, 0));
            buttons2.add(sysvarDelete);
            buttons2.add(sysvarAdd);
            buttons2.add(sysvarUpdate);

            inputpanel2 = new JPanel();
            inputpanel2.setLayout(new BoxLayout(inputpanel2, BoxLayout.Y_AXIS));
            inputpanel2.setBorder(new EmptyBorder(10, 10, 5, 15));

            kcpanel = new JPanel();
            kcpanel.getAccessibleContext().setAccessibleDescription(
                TWGEventGUIServiceNode.getFromBundle("EventmgrKeywordsAccessibleDesc"));
            kcTitledBorder = new TitledBorder(TWGEventGUIServiceNode.getFromBundle("EventmgrKeywords"));
            kcpanel.setBorder(kcTitledBorder);
            kcpanel.add(sysvar_keywordsCombo);
            inputpanel2.add(kcpanel);

            sysvar_operatorpanel = new JPanel(new BorderLayout());
            sysvar_operatorTitledBorder = new TitledBorder(TWGEventGUIServiceNode.getFromBundle("EventmgrOperator"));
            sysvar_operatorpanel.getAccessibleContext().setAccessibleDescription(
                                                            TWGEventGUIServiceNode.getFromBundle("EventmgrOperatorPanelAccessibleDesc"));
            sysvar_operatorpanel.setBorder(sysvar_operatorTitledBorder);

            sysvarOperatorCombo = new JComboBox<>();
            sysvarOperatorCombo.getAccessibleContext().setAccessibleName(
                                                            TWGEventGUIServiceNode.getFromBundle("EventmgrOperator"));
            sysvarOperatorCombo.getAccessibleContext().setAccessibleDescription(
                                                            TWGEventGUIServiceNode.getFromBundle("EventmgrOperatorAccessibleDesc"));
            sysvarOperatorCombo.addItem(TWGEventGUIServiceNode.getFromBundle("EventmgrEqualTo"));
            
            // 'Not equal to' is only offered when the server supports it.
            if (TWGEventGUIServiceNode.supportsFunction(1))
            {
                sysvarOperatorCombo.addItem(TWGEventGUIServiceNode.getFromBundle("EventmgrNotEqualTo"));
            }

            sysvar_operatorpanel.add(sysvarOperatorCombo, BorderLayout.NORTH);

            // Like the details tab, the sysvar case box is shown only when the server supports
            // function 1.
            if (TWGEventGUIServiceNode.supportsFunction(1))
            {
                sysvar_operatorpanel.add(sysvar_caseCheckbox);
            }
            inputpanel2.add(sysvar_operatorpanel);
            inputpanel2.add(sysvar_valuescombopanel);
            jp.add(inputpanel2);
            jp.add(sysvarlistScrollpane);

            bigpanel2 = new JPanel();
            bigpanel2.setLayout(new BoxLayout(bigpanel2, BoxLayout.Y_AXIS));
            bigpanel2.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(0, 10, 0, 0)));
            bigpanel2.add(jp);
            bigpanel2.add(buttons2);

            // Add all the components to the system variables card.
            sysvarfilterpanel.add(bigpanel2, BorderLayout.CENTER);

            // Any starts checked when the filter or template has no system variables.
            if (selectedsysvars == null || selectedsysvars.length == 0)
            {
                sysvarAnyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), true);
            }
            else
            {
                sysvarAnyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), false);
            }

            sysvarAnyLabel = new TWGTextAreaLabel(TWGEventGUIServiceNode.getFromBundle("SystemVariablePaneAnyText"), 10, 10);
            sysvarAnyLabel.setLineWrap(true);
            sysvarAnyLabel.setEditable(false);
            sysvarAnyLabel.setWrapStyleWord(true);
            sysvarAnyLabel.setOpaque(false);


            tmparray[0] = TWGEventGUIServiceNode.getFromBundle("EventmgrSysVars");
            sysvarAnyCB.getAccessibleContext().setAccessibleDescription(
                MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrAnyAccessibleDesc"), tmparray));
            sysvarAnyLabel.getAccessibleContext().setAccessibleDescription(
                MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrAnyAccessibleDesc"), tmparray));

            sysvarAnyCB.setActionCommand("SysvarAny");
            sysvarAnyCB.addActionListener(this);
            JPanel sysvarAnyPanel = new JPanel(new BorderLayout());
            sysvarAnyPanel.getAccessibleContext().setAccessibleName(sysvarAnyCB.getAccessibleContext().getAccessibleName());
            sysvarAnyPanel.getAccessibleContext().setAccessibleDescription(
                sysvarAnyCB.getAccessibleContext().getAccessibleDescription());
            sysvarAnyPanel.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(0, 20, 0, 20)));
            sysvarAnyPanel.add(sysvarAnyCB, BorderLayout.NORTH);
            sysvarAnyPanel.add(sysvarAnyLabel, BorderLayout.CENTER);
            sysvarfilterpanel.add(sysvarAnyPanel, BorderLayout.WEST);

            // enableSysvar() also keeps the editors off when the server returned an empty sysvar
            // list.
            enableSysvar(!sysvarAnyCB.isSelected());

            filtercards.addTab(TWGEventGUIServiceNode.getFromBundle("EventmgrSysVars"),
                null,
                new JScrollPane(sysvarfilterpanel,
                                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        }
        else
        {
            // An empty array means the server answered but no usable sysvars remained, so a
            // disabled blank tab marks the feature; a null array, from an unsupported server, adds
            // no tab at all.
            if (sysVars != null && sysVars.length == 0)
            {
                JPanel blankpanel = new JPanel();
                filtercards.addTab(TWGEventGUIServiceNode.getFromBundle("EventmgrSysVars"), null, blankpanel);
                int tabindex = filtercards.indexOfComponent(blankpanel);
                filtercards.setEnabledAt(tabindex, false);
            }
        }

        // now add the filter cards to main content pane
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gridbag.setConstraints(filtercards, gbc);
        mainpanel.add(filtercards);

        // Now build the entire panel and add it to the
        // dialog's content pane.
        toolbarPanel = new UFToolBarPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
        toolbarPanel.setAlignmentX( 0.0f );
        toolbarPanel.setAlignmentY( 0.0f );
        toolbarPanel.add( toolbar );

        barpanel = new JPanel(new BorderLayout());
        barpanel.add(menubar, BorderLayout.NORTH);
        barpanel.add(toolbarPanel, BorderLayout.SOUTH);

        getContentPane().add(barpanel, BorderLayout.NORTH);
        getContentPane().add(mainpanel, BorderLayout.CENTER);

        // Ends the busy state that process() started.
        setBusy(false);

        // panelBuilt is set before updateWithNewAttributes(), which applies colours and calls
        // enableType() on the trees using the Any boxes built above.
        panelBuilt = true;
        updateWithNewAttributes(parentFrame.getMainGUI().getWindowAttributes());

        // set focus to a toolbar button
        if (filter.getName().length() > 0 && filter.isReadOnly() == false)
        {
            // The button chosen here must exist: saveButton is only built for named, writable
            // filters, and the same test picks it.
            SwingUtilities.invokeLater(new RunSetVisible(this, saveButton));
        }
        else
        {
            SwingUtilities.invokeLater(new RunSetVisible(this, saveasButton));
        }

        // These runnables are queued behind the show step. loadDetailsList() fills the detail list
        // model from detailsSortSet in sorted order, matching the order already used for
        // detailListData.
        loadDetails(typeTree);
        if(filterType == EXCLUSION_FILTER) {
            loadDetails(xtypeTree);
        }
        loadDetailsList();
    }

	
	/**
	 * Queues work on the event thread that merges the tree's checked types with the i-event types,
	 * tree types first. A changed set rebuilds the detail choices through populateDetails(); an
	 * unchanged set only re-enables the tab when keywords exist; an empty set disables the tab.
	 */
	private void loadDetails(final JTree treeView)
	{
		javax.swing.SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						IEventType[] ieIBMTypes = getiIBMEventTypes();
						IEventType[] ieTreeTypes = getSelectedTypes(treeView);
						
						int len = 0;
						if(ieIBMTypes != null){
							len = ieIBMTypes.length;
						}
						if(ieTreeTypes != null){
							len += ieTreeTypes.length;
						}
						
						// Sized for both sources: two checked tree types and one i-event type give
						// an array of three.
						IEventType[] ieTypes = new IEventType[len];
						
						// Merge the arrays
						int j=0;
						if(ieTreeTypes != null){
							for(int i=0; i<ieTreeTypes.length; i++){
								ieTypes[j] = ieTreeTypes[i];
								j++;
							}
						}
						
						if(ieIBMTypes != null){
							for(int i=0; i<ieIBMTypes.length; i++){
								ieTypes[j] = ieIBMTypes[i];
								j++;
							}
						}
						
						if((ieTypes != null) && (ieTypes.length > 0))
						{
							// newTypes() compares by getKey() against currentTypes, so re-checking
							// the same nodes does not rebuild the keyword combo or drop values
							// already entered.
							boolean diff = newTypes(ieTypes);
							/*
							 * Repopulate the details only if the types changed
							 */
							if(diff)
								populateDetails(ieTypes);
							else
							{
								if(keywordsCombo.getItemCount() > 0)
									filtercards.setEnabledAt(detailsTabIndex, true);
							}
						}
						else
						{
							filtercards.setEnabledAt(detailsTabIndex, false);
						}
					}
				}
			);
	}
	
	/**
	 * Appends detailsSortSet entries in set order, so row i of the list model matches element i of
	 * detailListData as built in finishConstructing().
	 */
	private void loadDetailsList()
	{	
		javax.swing.SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						if(detailsSortSet != null)
						{
							DefaultListModel detailsModel = (javax.swing.DefaultListModel)detailsList.getModel();
							for(int i=0; i<detailsSortSet.Length(); i++)
							{
								String listitem = (String)detailsSortSet.GetObject(i);
								detailsModel.add(i, listitem);
							}
						}
					}
				}
		);
	}
	
	
	/**
	 * Checks the excluded-type tree for each of the filter's excluded event types. Each
	 * FilterEventType is copied field by field into a DefaultEventType and then walked exactly
	 * like the main tree in finishConstructing(): top category from xeventTypeTreeHash, further
	 * categories under the deepest match, then component type, condition types and values,
	 * expanding each matched path.
	 */
	public void buildXTreeSelection()
	{
		synchronized(xtypetreeLock)
		{
			FilterEventType[] xselectedTypes = ((TWGExclusionEventFilter) this.filter).getExcludedEventTypes();
			if(xselectedTypes!=null)
			{
				for(int j = 0; j < xselectedTypes.length; j++)
				{
					DefaultEventType xdefault = new DefaultEventType();
					
					FilterEventType xEtype = xselectedTypes[j];
					xdefault.setComponentCategory(xEtype.getComponentCategory());
					xdefault.setComponentInstance(xEtype.getComponentInstance());
					xdefault.setComponentType(xEtype.getComponentType());
					xdefault.setConditionTypes(xEtype.getConditionTypes());
					xdefault.setFamily(xEtype.getFamily());
					xdefault.setQualifiers(xEtype.getQualifiers());
					/*
					 * Copy the excluded type into an IEventType
					 */
					IEventType selType = xdefault;
					
					if(selType != null)
					{
						String[] uglyCats = selType.getComponentCategory();
												
						if(uglyCats != null && uglyCats.length > 0)
						{
							TWGEventTypeTreeObj catNode = (TWGEventTypeTreeObj)this.xeventTypeTreeHash.get(uglyCats[0]);			
														
							if(catNode != null)
								catNode.setSelected(true);
												
							if(uglyCats.length > 1)
							{
								// advance to the next level in the category tree
								for(int k = 1; k < uglyCats.length; k++)
								{
									TWGEventTypeTreeObj match = findMatchingNode(catNode, uglyCats[k], 1);									
									if(match != null)
									{
										/*
										 * A sub category matches; set this match as
										 * the next category to expand off of.
										 */
										match.setSelected(true);
										catNode = match;										
									}
								}
							}					
									
							/*
							 * Expand the category and select the matching type,
							 * condition type and condition value nodes.
							 */	
							if(catNode != null)
							{
								TreePath path = new TreePath(catNode.getPath());
								xtypeTree.expandPath(path);
								
								String uglyCompType = selType.getComponentType();
								TWGEventTypeTreeObj typeNode = findMatchingNode(catNode, uglyCompType, 2);
								
								if(typeNode != null)
								{
									typeNode.setSelected(true);
									path = new TreePath(typeNode.getPath());
									xtypeTree.expandPath(path);
									
									List<IEventConditionType> l = selType.getConditionTypes();
									if(l != null)
									{
										for(int x = 0; x < l.size(); x++)
										{
											IEventConditionType condType = l.get(x);
											if(condType != null)
											{																	
												String uglyCondType = condType.getConditionType();
												TWGEventTypeTreeObj condTypeNode = findMatchingNode(typeNode, uglyCondType, 3);
													
												if(condTypeNode != null)
												{							
													condTypeNode.setSelected(true);
													path = new TreePath(condTypeNode.getPath());
													xtypeTree.expandPath(path);
										
													List<IEventConditionValue> valList = condType.getValues();
													if(valList != null)
													{
														for(int v = 0; v < valList.size(); v++)
														{
															IEventConditionValue value = valList.get(v);
															if(value != null)
															{
																String uglyCondValue = value.getConditionValue();
																TWGEventTypeTreeObj condValueNode = findMatchingNode(condTypeNode, uglyCondValue, 4);
																
																if(condValueNode != null)
																{
																	condValueNode.setSelected(true);
																	path = new TreePath(condValueNode.getPath());
																	xtypeTree.expandPath(path);
																}																
															}
														}
													}	
												}											
											}
										}							
									}
								}
							}
						}
					}					
				}
			}
		}
	}
	
	/**
	 * Linear search for the first non-null detail whose ID equals the given ID; a null list or no
	 * match returns null.
	 */
	private IEventFilterDetail findDetail(List<IEventFilterDetail> filterDetails, String id)
	{
		IEventFilterDetail detail = null;

		if (filterDetails != null)
		{
		  for(int i=0; i<filterDetails.size(); i++)
		  {
			IEventFilterDetail obj = filterDetails.get(i);

			if(obj != null && obj.getID().equals(id))
			{
			  detail = obj;
			  break;
			}
		  }
		}

		return detail;
	}
	
	/*
	 * The keywordsCombo has changed, populate the valuesCombo with
	 * the new values.
	 */
	private void fillInSysvarValuesCombo()
	{
		// Refills the sysvar values combo for the selected keyword. The keyword index is used
		// directly on sysVars, which holds because the keyword combo was built from sysVars in the
		// same order.
		sysvar_valuesCombo.removeAllItems();
		String keyword = sysvar_keywordsCombo.getSelectedItem().toString();
		int index = sysvar_keywordsCombo.getSelectedIndex();
		/*
		 * We set it's border via its associated title
		 */
		String title = null;
		/*
		 * Boolean values get a fixed, non-editable list.
		 */		
		if(sysVars[index].getDataType() == 5)
		{
			sysvar_valuesCombo.addItem(Boolean.TRUE.toString());
			sysvar_valuesCombo.addItem(Boolean.FALSE.toString());
			sysvar_valuesCombo.setEditable(false);
		}
		else
			sysvar_valuesCombo.setEditable(true);
		
		title = TWGEventGUIServiceNode.getFromBundle("EventmgrValues") + " ("+dataTypeToString(sysVars[index].getDataType())+")"; //$NON-NLS-1$ $NON-NLS-2$
		/*
		 * Make the case-checkbox enabled or disabled based on
		 * the current keyword data types.
		 */
		if(sysVars[index].getDataType() == 9 || sysVars[index].getDataType() == -1)
			sysvar_caseCheckbox.setEnabled(true);
		else
			sysvar_caseCheckbox.setEnabled(false);
		sysvar_caseCheckbox.setSelected(false);
		if(sysvarOperatorCombo != null)	
			sysvarOperatorCombo.setSelectedItem(TWGEventGUIServiceNode.getFromBundle("EventmgrEqualTo")); 
		
		// Appends the values already chosen for this keyword. For a boolean the first stored value
		// only moves the selection: false selects index 1, the second fixed entry.
		if(sysvar_keywordsCombo.getSelectedIndex() != -1 && selectedSysVars != null && selectedSysVars.size() > 0)
		{
			for(int i = 0; i < selectedSysVars.size(); i++)
			{
				FilterDetail detail = (FilterDetail)selectedSysVars.elementAt(i);
				if(keyword.equals(detail.getLabel()))
				{
					if(detail.getNumDetailValues() > 0)
					{
						if(detail.getDataType() == 5)
						{
							boolean val = ((Boolean)detail.getValue(0)).booleanValue();
							if(val != true)
								sysvar_valuesCombo.setSelectedIndex(1);		
						}
						else
						{
							for(int k = 0; k < detail.getNumDetailValues(); k++)
							{
								String sval = FilterDetail.detailValueToString(detail.getDataType(), detail.getValue(k));
								sysvar_valuesCombo.addItem(sval);
							}
						}
					}						
				}
			}
		}
		
		// The panel title shows the keyword's data type name, for example the Values text followed
		// by the string type in parentheses.
		this.sysvar_valuesTitledBorder = new javax.swing.border.TitledBorder(title);
		this.sysvar_valuescombopanel.setBorder(this.sysvar_valuesTitledBorder);
		
		/*
		 * Set the accessible names for screen reading.
		 */
		sysvar_valuescombopanel.getAccessibleContext().setAccessibleName(title);
		sysvar_valuesCombo.getAccessibleContext().setAccessibleName(title);

		sysvar_valuescombopanel.invalidate();
		sysvar_valuescombopanel.repaint();
		sysvar_valuescombopanel.validate();
	}
	
	/**
	 * Returns the display name of a detail data type.
	 */	
	protected static String dataTypeToString(int datatype)
	{
		// Maps a detail data type code to its bundle display text; codes outside 1 to 12,
		// including -1, give the unknown text.
		String sss = "";
		switch(datatype)
		{
			case 1:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrChar"); //$NON-NLS-1$
			break;

			case 2:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrShort"); 
			break;

			case 3:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrInteger");
			break;

			case 4:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrLong");
			break;

			case 5:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrBoolean");
			break;

			case 6:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrFloat");
			break;

			case 7:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrDouble");
			break;

			case 8:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrOctet");
			break;

			case 9:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrString");
			break;

			case 10:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrTimestamp");
			break;
			
			case 11:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrUniChar");
			break;
			
			case 12:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrAny");
			break;

			default:
				sss = TWGEventGUIServiceNode.getFromBundle("EventmgrUnknown");
			break;
		}		
		return sss;
	}
	
	/**
	 * Rebuilds the keyword combo and, on the second path, the detail list for a new set of
	 * selected types, then records those types in currentTypes and enables the tab only when there
	 * are keywords to offer.
	 */
	@SuppressWarnings("unchecked")
	private void fillInDetailsCombos(IEventType[] selectedTypes)
	{
		/*
		 * No need to update a 'dying' combo.
		 */
		if(cleaningUp) return;
		/*
		 * Do one of two things.<ul><li>Start from the common set of
		 * details, when one is available, and add the published
		 * details to it.<li>Otherwise build a fresh set of details for
		 * the selected types, merging the old details when the new
		 * types are a subset of the old ones.</ul>
		 */
		if(initialDetailsSet != null)
		{
			/*
			 * Add all the set of common attributes to all the
			 * types.
			 */
			detailsSet = new com.syrerio.twg.libs.StringSortSet(initialDetailsSet);
			// Collects the keywords the combo already lists, trimmed, so published details can be
			// checked against them.
			StringValueSet addedKeywords = new StringValueSet();
			int i = 0;
			for(i = 0; i < keywordsCombo.getItemCount();i++)
			{
				String keyword = keywordsCombo.getItemAt(i).toString().trim();
				addedKeywords.InsertValue(keyword);	
			}			
			// Merges the published details into the copy of the filter's details, skipping data
			// type 10. The keyword falls back from label to reference to ID, and a detail is added
			// only when detailsSet has no entry for it, so details that already hold values keep
			// them.
			for(i = 0; i < publishedDetailsVect.size(); i++)
			{
				FilterDetail detail = (FilterDetail)publishedDetailsVect.elementAt(i);
				if(detail.getDataType() == 10)
					continue;
				
				String keyword = detail.getLabel();	
				if(keyword == null || keyword.length() == 0)
				{
					keyword = detail.getReference();
					if(keyword == null)
						keyword = detail.getID();
				}
				int l = addedKeywords.Find(keyword);
				if(l == -1)
				{
					// When the combo is empty and the published detail is a boolean, the values
					// combo switches to the fixed true and false list.
					if( keywordsCombo.getItemCount() == 0 && detail.getDataType() == 5 ){
						clearValuesCombo();
						valuesCombo.setEditable(false);
						valuesCombo.addItem(Boolean.TRUE.toString());
						valuesCombo.addItem(Boolean.FALSE.toString());
					}
				}
				Object item = detailsSet.GetObject(keyword);
				if(item == null)
				{
					detailsSet.InsertValue(keyword, detail);
				}				
			}			
			// The combo is rebuilt from detailsSet in set order so combo index i and
			// detailsSet.GetObject(i) refer to the same detail.
			keywordsCombo.removeAllItems();
			for(int j = 0; j < detailsSet.Length(); j++)
			{
				keywordsCombo.addItem(detailsSet.GetValue(j));
			}					
			if( keywordsCombo.getItemCount() > 0)
			{
				keywordsCombo.setSelectedIndex(0);
			}		
		}		
		else
		{
			StringSortSet olddetails = null;
			/*
			 * Find out if the new type is a subset of the old types
			 * or new. If so then merge with old one
			 */
			if(newTypeSubset(selectedTypes))
			{
				// Old details are copied only when newTypeSubset() sees at least one shared type;
				// otherwise values entered for the previous types are discarded.
				olddetails = new StringSortSet( detailsSet);
			}
			// Clear out the details first
			detailsSet.reset();
			((DefaultListModel)this.detailsList.getModel()).removeAllElements();
			this.detailListData.removeAllElements();
			this.detailsSortSet = new StringSortSet();
			this.clearValuesCombo();
			updateKeyword = null;
			keywordsCombo.removeAllItems();
			keywordsCombo.setSelectedItem(""); 			
			/*
			 * Merge the old details into the published details.
			 */
			if(olddetails != null)
			{					
				// An old detail replaces the published entry with the same ID, keeping the values
				// the user entered; an old detail with no matching ID is appended.
				for(int i = 0; i < olddetails.Length(); i++)
				{						
					FilterDetail olddetail = (FilterDetail)olddetails.GetObject(i);
					
					boolean match = false;
					for(int j = 0; j < publishedDetailsVect.size(); j++)
					{
						FilterDetail newdetail = (FilterDetail)publishedDetailsVect.elementAt(j);
						if(olddetail.getId().equals(newdetail.getId()))
						{
							/*
							 * Replace this guy!
							 */	
							publishedDetailsVect.setElementAt(olddetail, j);
							match = true;
							break;
						}
					}
					if(!match)
						publishedDetailsVect.addElement(olddetail);					
				}
			}
			
			/*
			 * Enter each detail with its UI label, or its reference
			 * when it has no label.
			 */
			int i=0;
			// Details with neither label nor reference are left out of detailsSet and so never
			// reach the combo.
			for(i=0; i<publishedDetailsVect.size(); i++)
			{
				FilterDetail detail = (FilterDetail)publishedDetailsVect.elementAt(i);
				if( detail.getDataType() == 10 ){
					continue; 
				}
				if( keywordsCombo.getItemCount() == 0 && detail.getDataType() == 5 )
				{
					valuesCombo.setEditable(false);
					valuesCombo.addItem(Boolean.TRUE.toString());
					valuesCombo.addItem(Boolean.FALSE.toString());
				}
				String detaillabel = detail.getLabel();	
				if(detaillabel == null || detaillabel.length()==0)
					detaillabel = detail.getReference();
				if(detaillabel!=null)
				{
					detailsSet.InsertValue(detaillabel, detail);
				}				
			}			
			
			for(i = 0; i < detailsSet.Length(); i++)
			{				
				keywordsCombo.addItem(detailsSet.GetValue(i));
			}			
			if( keywordsCombo.getItemCount() > 0)
			{
				keywordsCombo.setSelectedIndex(0);
			}
			// Create a new list of the details expressed as strings
			DefaultListModel detailsModel = (javax.swing.DefaultListModel)this.detailsList.getModel();

			// Rows are regenerated from the values stored in each detail and inserted at their
			// sorted index in the list model and detailListData together.
			for(i = 0; i < detailsSet.Length(); i++)
			{
				FilterDetail detail = (FilterDetail)detailsSet.GetObject(i);
				String detaillabel = detail.getLabel();	
				if(detaillabel == null || detaillabel.length()==0)
					detaillabel = detail.getReference();
				if(detail.getNumDetailValues() > 0)
				{
					if(detail.getDataType() != 10 )
					{
						int j = 0;
						for(j = 0; j < detail.getNumDetailValues(); j++)
						{
							String value = "";
							/*
							 * A null detail value is shown as NULL_DETAIL.
							 */
							if(detail.getValue(j) == null)
							{
								value = NULL_DETAIL;
							}
							else
							{
								value = FilterDetail.detailValueToString(detail.getDataType(), detail.getValue(j));
							}							
							/*
							 * Find the sorted location of this item so that
							 * the list model and detailListData stay in the
							 * same order.
							 */
							DetailItem di = new DetailItem(detail, j, detaillabel, value);
							String listitem = di.getListItem();
							detailsSortSet.InsertValue(listitem, listitem);							
							int dx = detailsSortSet.Find(listitem);							
							detailsModel.add(dx, listitem);
							detailListData.insertElementAt(di, dx);
						}
					}
				}			
			}			
			// With no rows left the Any box is checked, and enableDetails() below then disables
			// the editors.
			if(((javax.swing.DefaultListModel)detailsList.getModel()).getSize() == 0)
			{
				detailsAnyCB.setSelected(true);
			}
		}
		// Remember last iteration of selected Types
		currentTypes = new ArrayList();
		for(int x = 0; x < selectedTypes.length; x++)
			currentTypes.add(selectedTypes[x]);
		
		// Enable or disable the tab depending on whether we can add any details
		if(keywordsCombo.getItemCount() > 0)
			filtercards.setEnabledAt(this.detailsTabIndex, true);
		else
			filtercards.setEnabledAt(this.detailsTabIndex, false);

		enableDetails(!detailsAnyCB.isSelected());
	}

	/**
	 * Creates or reuses one category node per level starting at index, recursing downwards. For
	 * categories {A, B, C} called with the A node and index 1, it finds or creates B under A, then
	 * C under B, and lastCatNode ends at C. When index is already past the end, lastCatNode keeps
	 * the caller's value.
	 */
	private void buildCategoryTree(JTree tree, DefaultMutableTreeNode parentNode, String[] categories, String[] uglyCats, int index)
	{
		if(index < categories.length )
		{			
			TWGEventTypeTreeObj catNode = null;
			if(parentNode.getChildCount() > 0)
			{
				for(int i = 0; i < parentNode.getChildCount(); i++)
				{
					TWGEventTypeTreeObj node = (TWGEventTypeTreeObj)parentNode.getChildAt(i);
					String uglyName = node.getUglyName();
					// Reuse requires both the ugly name and the category node type, so a component
					// type node with the same name is never taken as a category.
					if(uglyName != null && uglyName.equals(uglyCats[index]) && node.getType() == 1)
					{
						catNode = node;
						break;
					}					
				}
			}
			if(catNode == null)
			{				
				catNode = new TWGEventTypeTreeObj(categories[index], uglyCats[index], 1);				
				this.addSortedNode(((TWGEventTypeTreeObj) parentNode), catNode, tree, 0);
			}
			lastCatNode = catNode;			
			buildCategoryTree(tree, catNode, categories, uglyCats, index + 1);
		}
	}
	
	/**
	 * Builds a key from the categories and the component type of an event type.
	 */
	public String getKey(IEventType type)
	{
		// Joins the ugly categories and the component type with dots: categories {A, B} and type T
		// give "A.B.T". With no categories the key is just the type.
		String key = "";
		String[] cats = type.getComponentCategory();
		for(int i = 0; i < cats.length; i++)
		{
			key += cats[i] + ".";
		}
		key += type.getComponentType();
		return key;
	}
	
	private boolean showAllTree(IEventType[] typeShowAll){
		boolean isShowAll=false;
		if(typeShowAll!=null){
			for(int i=0; i<typeShowAll.length; i++){
				if(typeShowAll[i]!=null){
					String[] uglyCats = typeShowAll[i].getComponentCategory();
					if(uglyCats[0].equalsIgnoreCase("showAll")){
						isShowAll = true;
						break;
					}
				}
			}
		}
		return isShowAll;
	}
	
	public IEventType getPublishedIBMiEventType(String input)
	{
		String key = input;
		// Looks up a type recorded by buildTree(); the input must be in the same dotted form that
		// getKey() produces.
		return (IEventType)publishedIBmiEventTypes.get(key);
	}

  
  /**
   * Fills a tree from _types. Each "OS/400" schema is recorded in publishedIBmiEventTypes before
   * filtering, so it can be matched even if it gets no node. Included schemas get a category
   * chain, a component type node carrying the IEventType as user object, and condition type and
   * value nodes carrying their condition objects.
   */
  private void buildTree(JTree tree, HashMap treeHash) {
    if (tree == null || _types == null) return;
    TWGEventTypeTreeObj root = (TWGEventTypeTreeObj) tree.getModel().getRoot();
    if (root == null) return;

    boolean showAllTree = false;
 
    for (int i=0; i<_types.length; i++) {
      if (_types[i] == null) continue;
      
      String [] categories = _types[i].getComponentCategory(Locale.getDefault());
      String [] uglyCats = _types[i].getComponentCategory();
      _types[i].getClass().getSimpleName();
      TWGEventTypeTreeObj typeNode = null;
      String [] excludeCategories = _types[i].getComponentCategory();
      
      // remember published OS/400 types by key
      if(categories != null && categories.length > 0 && excludeCategories[0].equals("OS/400")){
        String key = getKey(_types[i]);
        if(key != null) publishedIBmiEventTypes.put(key,_types[i]);
      }
      boolean includeType = true;
      if(categories != null && categories.length > 0){
        includeType = isIncludeEventType(_types[i]);
        if(showAllTree == true) includeType = true;
      }
      
      if (categories != null && categories.length > 0 && includeType) {
        //check to see if top level - category - exists
        TWGEventTypeTreeObj catNode = (TWGEventTypeTreeObj) treeHash.get(uglyCats[0]);
        if (catNode == null) {
          catNode = new TWGEventTypeTreeObj(categories[0], uglyCats[0], 1);
          ((DefaultTreeModel)tree.getModel()).insertNodeInto(catNode, root, 0);
          addSortedNode (root, catNode, tree, 0);
          treeHash.put(uglyCats[0], catNode);
        }
        lastCatNode = catNode;
        buildCategoryTree(tree,catNode, categories, uglyCats,1);
        //then build type...
        typeNode = null;
        String compType = _types[i].getComponentType(Locale.getDefault());
        String uglyCompType = _types[i].getComponentType();
        
          // get component type node
        for (int x=0; x<lastCatNode.getChildCount(); x++) {
          TWGEventTypeTreeObj obj = (TWGEventTypeTreeObj) lastCatNode.getChildAt(x);
          String uglyName = obj.getUglyName();
          
          if (uglyName != null && uglyName.equals(uglyCompType) && obj.getType() == 2) {
            typeNode = obj;
            break;
          }
        }

        if (typeNode == null && compType != null)
        {          
          typeNode = new TWGEventTypeTreeObj(compType, uglyCompType, 2);
          // getSelectedTypes() reads this user object back to build the IEventType for a checked
          // node.
          typeNode.setUserObject(_types[i]); // save a ref to the eventType
          addSortedNode (lastCatNode, typeNode, tree, 0);
        }

        _types[i].getDetails();
        //build condition tree
        if (typeNode != null) {
          List l = _types[i].getConditionTypes();

          if (l != null) {
            for (int x=0; x<l.size(); x++) {
              IEventConditionType condType = (IEventConditionType)l.get(x);
              if (condType == null) continue;
              
              String displayName = condType.getLabel(Locale.getDefault());
              // Each condition type and value node stores its source object so getSelectedTypes()
              // can copy it into the saved filter.
              TWGEventTypeTreeObj condNode = new TWGEventTypeTreeObj(displayName, condType.getConditionType(), 3);
              condNode.setUserObject(condType); // save a ref to the condition obj
              addSortedNode (typeNode, condNode, tree, 0);

              List<IEventConditionValue> valList = condType.getValues();
              
              if (valList != null) {
                for (int v=0; v<valList.size(); v++) {
                  IEventConditionValue value = valList.get(v);
                  if (value == null) continue;

                  displayName = value.getLabel(Locale.getDefault());
                  TWGEventTypeTreeObj valNode = new TWGEventTypeTreeObj(displayName, value.getConditionValue(), 4);
                  valNode.setUserObject(value); // save a ref to the condition-value obj
                  addSortedNode (condNode, valNode, tree, 0);                  
                }
              }
            }
          }
        }
      }
    }     
  }
 
  /**
   * Inserts node among parent's children in name order using binary search with String.compareTo.
   * bestgt ends as the first index whose name is not less than the new name: children "b", "d",
   * "f" and new "c" check "d" then "b" and insert at 1. The first skip children are excluded from
   * the search, and a null name compares as equal.
   */
  private void addSortedNode(TWGEventTypeTreeObj parent, TWGEventTypeTreeObj node, JTree tree, int skip)
  {
    if (parent == null || node == null || tree == null) return;
    TWGEventTypeTreeObj currNode = null;
    String currLabel, ufLabel;
    int cmp, len, bottom, top, mid, bestgt;
    TWGEventTypeTreeObj root = (TWGEventTypeTreeObj)tree.getModel().getRoot();

    // Locks the root, the same monitor NodeSelectionListener.mouseReleased() uses, so tree edits
    // and mouse selection do not interleave.
    synchronized(root) {
      len = parent.getChildCount();
      bottom = skip;
      top = len-1;
      mid = 0;
      bestgt = len;

      // binary search for where to add this object
      while (top >= bottom) {
        mid = (top+bottom)/2;
        currNode = (TWGEventTypeTreeObj)parent.getChildAt(mid);
        currLabel = currNode.getName();
        ufLabel = node.getName();
        cmp = 0; 

        if (currLabel != null && ufLabel != null)
          cmp = currLabel.compareTo(ufLabel);

        if (cmp < 0) // mid < object
          bottom = mid+1;

        else {
          bestgt = mid;
          top = mid-1;
        }
      }

      if (bestgt >= len)
        parent.add(node);

      else
        parent.insert(node, bestgt);

      ((DefaultTreeModel)tree.getModel()).nodeStructureChanged(parent);
    }
  }
  
  private void getEventTypes()
  {
    // The schema request is synchronous, so construction waits for it. gotTypes stays false only
    // for the return code 4099; any other code, including -1 after an exception, sets it.
    if (sendGetEventSchemasCmd() == 4099L)
    {
      TWGEventGUIServiceNode.debug("TWGEventFilterDialog() sending GetAllEventSchemasCommand");
      System.out.println("Send GetEventSchemas failed!");
    }
    else
      gotTypes = true;
  }

  //keeps the details of each event type, by key
  private void createBackupDetails() {
    // Caches every schema's details that hold at least one entry, keyed by getKey(), for types
    // copied later whose getDetails() returns null.
    for(int i = 0; i<_types.length;i++){
      IEventType typeOne = _types[i];
      if (typeOne == null) continue;
      IEventTypeDetail eventDetail = typeOne.getDetails();
      if(eventDetail != null)
      {
        int num = eventDetail.getNumDetails();
        if(num>0){
          String key = getKey(typeOne);
          if(key != null) eventTypeDetails.put(key,eventDetail);
        }
      }
    }
  }
  
  //sends the GetEventSchemas command synchronously and stores the returned types
  private long sendGetEventSchemasCmd()
  {
    // Opens a dedicated service node, sends the schema command and waits for it, then closes the
    // node. rc stays -1 if an exception is thrown, and _types is replaced only when the reply has
    // children.
    long rc = -1;
    ServiceNode sn = null;
    try {
      sn = new ServiceNode();
      sn.Create();
      TWGGetEventSchemasCmd cmd = new TWGGetEventSchemasCmd(Locale.getDefault());
      sn.SendCommand(cmd);
      rc = cmd.ReturnCode();
      if (cmd.getNumChildren() > 0)
      {
        _types = cmd.getSchemas();
        createBackupDetails();
      }
      sn.Close();
      sn = null;
    }
    catch (ServiceNodeException ex) { TWGRas.debug(128L, "TWGEventFilterDialog.sendGetEventSchemasCmd: exception!", ex); }
    catch (InterruptedException ex) { TWGRas.debug(128L, "TWGEventFilterDialog.sendGetEventSchemasCmd: exception!", ex); }
    return rc;
  }
 
  //requests the system variables asynchronously
  private void getSysVars()
  {
    // Asynchronous; the result arrives in CommandComplete(). Send failures are only logged.
    TWGEventGUIServiceNode.debug("TWGEventFilterDialog() sending TWGGetSysVarsCommand");
    TWGGetSysVarsCommand cmd = new TWGGetSysVarsCommand(TWGEventGUIServiceNode.getLocale());
    cmd.setCommandCompleteListener(this);
    cmd.SetDestinationAddress(TWGEventGUIServiceNode.getDestAddr());
    try {
      parentFrame.conn.SendAsynchCommand(cmd);
    }
    catch (ServiceNodeException ex) { TWGRas.debug(128L, "TWGEventFilterDialog.getSysVars: exception!", ex); }
    catch (InterruptedException ex) { TWGRas.debug(128L, "TWGEventFilterDialog.getSysVars: exception!", ex); }
  }
  
  //sends replace filter command for filter modifications. 
  private void sendReplaceFilterCommand(int mode)
  {    
    // Server versions from 211 take the filter itself; older versions get it wrapped in
    // TWGEarlyEventFilter. The mode is 0 from saveFilter() and 1 from rename and from confirming
    // an overwrite.
    TWGEventGUIServiceNode.debug("TWGEventFilterDialog() sending ReplaceFilterCommand");
    TWGReplaceEventFilterCommand cmd = null;
    //create the right Command based on the server version
    if(TWGEventGUIServiceNode.getServerVersion() >= 211) cmd = new TWGReplaceEventFilterCommand(filter, TWGEventGUIServiceNode.getLocale(), mode);
    else
      cmd = new TWGReplaceEventFilterCommand(new TWGEarlyEventFilter(filter), TWGEventGUIServiceNode.getLocale(), mode);
    cmd.setCommandCompleteListener(this);
    cmd.SetDestinationAddress(TWGEventGUIServiceNode.getDestAddr());
    try {
      parentFrame.conn.SendAsynchCommand(cmd);
    }
    catch (ServiceNodeException ex) { TWGRas.debug(128L, "TWGEventFilterDialog.sendReplaceFilterCommand: exception!", ex); }
    catch (InterruptedException ex) { TWGRas.debug(128L, "TWGEventFilterDialog.sendReplaceFilterCommand: exception!", ex); }
  }


  /** Handles the callback completion for the commands sent to the Event
    * Server in order to support creating Filters.
    * @param cmd the completed command */
  public void CommandComplete(Command cmd)
  {
    // Handles add, replace and sysvar replies. The call counts itself into ioPendingCnt on entry
    // and out on exit, and returns at once if the dialog is already closed.
    boolean needCleanup = false;

    synchronized(consoleClosingLock) {
      if (consoleClosed) {
        cmd = null;
        return;
      }

      ioPendingCnt++;
    }

    // Command codes select the branch; each branch casts cmd to the command class whose reply it
    // expects.
    int cc = (int)cmd.CommandCode();
    TWGEventGUIServiceNode.debug("CommandComplete() : cmd_code = " + cmd.CommandCode() + ", rc = " + cmd.ReturnCode());

    switch(cc) {
      // Add reply. On success with a returned filter the dialog hides, the listener gets the new
      // filter and cleanup is scheduled; return code 257 shows the duplicate-name error.
      case 168427779:
        TWGEventGUIServiceNode.debug("AddFilterCommand complete");

        if (cmd.ReturnCode() == 0L)
        {
          TWGSimpleEventFilter newfilter = (TWGSimpleEventFilter)((TWGAddEventFilterCommand)cmd).getFilter();

          if (newfilter == null)
          {
            TWGRas.debug(128L, "TWGEventFilterDialog.CommandComplete: Filter not added");
            break;
          }

          setVisible(false);

          getTWGEventDialogListener().processResult(
              new TWGEventDialogEvent(this, newfilter));
          needCleanup = true;
        }
        else if (cmd.ReturnCode() == 257L)
        {
          TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrErrorDuplicateFilterAdd"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
        }
        else if (cmd.ReturnCode() == 4098L)
          TWGRas.debug(128L, "TWGEventFilterDialog.CommandComplete: ADD_FILTER invalid parms");

        else
          TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(),"TWGEventFilterDialog", parentFrame);
        break;

      // Replace reply. When renaming, success only updates the title and notifies the listener
      // while the dialog stays open. Return code 259 asks whether to overwrite and resends with
      // mode 1 on yes.
      case 168427780:
        TWGEventGUIServiceNode.debug("ReplaceFilterCommand complete");

        if (cmd.ReturnCode() == 0L)
        {
          if (!renaming)
          {
            setVisible(false);
            if(getTWGEventDialogListener()!=null)
              getTWGEventDialogListener().processResult(
                  new TWGEventDialogEvent(this, filter));

            needCleanup = true;
          }
          else
          {
            renaming = false;
            setTitle(TWGEventGUIServiceNode.getFromBundle("EventmgrFilterDialogTitle") +" : " + filter.getName());
            getTWGEventDialogListener().processResult(
                new TWGEventDialogEvent(this, filter));
          }
        }
        else if (cmd.ReturnCode() == 259L)
        {
          if (TWGOptionPane.showConfirmDialog(this, 
                           TWGEventGUIServiceNode.getFromBundle("EventmgrWarningReplaceFilter1") 
                           + " "+filter.getName()+" "
                           + TWGEventGUIServiceNode.getFromBundle("EventmgrWarningReplaceFilter2"), 
                           TWGEventGUIServiceNode.getFromBundle("EventmgrWarning"), 
                           JOptionPane.YES_NO_OPTION, 
                           JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION)
          {
            sendReplaceFilterCommand(1);
          }
        } 
        else if (cmd.ReturnCode() == 257L)
        {
          TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrErrorDuplicateFilterReplace"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
        }
        else 
          TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(),"TWGEventFilterDialog", parentFrame);
        break;

      // Sysvar reply. If the reply is neither OK nor not-supported, an error is reported and
      // gotSysVars is not set, so construction does not finish.
      case 168428808:
        TWGEventGUIServiceNode.debug("TWGGetSysVarsCommand complete");

        try {
          TWGGetSysVarsCommand svc = (TWGGetSysVarsCommand)cmd;

          if (!svc.sysVarsOK() && !svc.sysVarsNotSupported()) {
            TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(),"TWGEventFilterDialog", parentFrame);
            break;
          }

          if (svc.sysVarsOK()) {
            Vect v = svc.getSysVars();

            if (v != null) {
              // Walks backwards so removing a data type 10 entry does not shift entries not yet
              // visited.
              for (int i=v.size()-1; i>=0; i--) {
                TWGDetail detail = (TWGDetail)v.elementAt(i);
                if (detail.getDataType() == 10) v.removeElementAt(i);
              }

              sysVars = new TWGDetail[v.size()];
              for (int i=0; i<v.size(); i++)
                sysVars[i] = (TWGDetail)v.elementAt(i);
            } else sysVars = new TWGDetail[0];
          }

          // Also set for the not-supported reply, where sysVars stays null; construction then
          // finishes here if schemas and all panes are ready.
          gotSysVars = true;
          if (gotTypes && initTabs.size() == 0) finishConstructing();
        }
        catch (Exception e) { TWGEventGUIServiceNode.debug("TWGEventFilterDialog.CommandComplete() GET_SYSVARS: exception!", e); }
        break;
    }

    cmd = null;

    synchronized(consoleClosingLock) {
      // Decrement and wake-up happen under the same lock cleanup() waits on; notifyAll() fires
      // only when the last pending callback leaves after close.
      ioPendingCnt = (ioPendingCnt > 0) ? ioPendingCnt-1 : 0;
      if (ioPendingCnt == 0 && consoleClosed) consoleClosingLock.notifyAll();
    }

    // Runs after the count is released: cleanup() waits while ioPendingCnt is positive, so calling
    // it before the decrement would wait on this very callback.
    if (needCleanup) cleanup();
  }  
  
  public void deleteSelectedItems(){
    
      // Removes the selected i-event entries from the highest index down, so the lower indices
      // still point at the right rows, and removes each upper-cased key from the sort set.
      int [] eventsInt = this.iEventList.getSelectedIndices();
      int eventIndex = -1;
      DefaultListModel eventModel = (DefaultListModel) iEventList.getModel(); 
      for(int i = eventsInt.length-1; i>=0; i--){
        eventIndex = eventsInt[i];
        iEventListSortSet.RemoveValue( ((String)eventModel.elementAt(eventIndex)).toUpperCase() );
        eventModel.remove(eventIndex);
      }
      modified = true;
      eventdelete.setEnabled(false);
      if(eventModel.isEmpty()){
        eventadd.setEnabled(true);
      }
      eventadd.setEnabled(true);
      String input = null;
      // Rechecks the text field against the remaining list entries and disables Add when the typed
      // entry is already present.
      if(iEventTextField.getText() != null && iEventTextField.getText().length() >0){
        input = iIBMprefixKey + iEventTextField.getText().toString();
      }
      if(input != null && input.trim().length() >0){

        eventModel = (DefaultListModel) iEventList.getModel();
        String [] names = new String[eventModel.size()];
        for(int i =0; i<names.length;i++) names[i] = (String)eventModel.getElementAt(i);

        //disable adding when the typed entry is already listed
        for(int i =0; i<names.length;i++) if(input.equals(names[i])) {
          eventadd.setEnabled(false);
        }
      }
      // Removing types changes the selection, so the extended attribute choices are refreshed.
      loadDetails(typeTree); 
    
  }
  
  public void xdeleteSelectedItems(){
    
      // Same removal for the excluded i-event list; no detail refresh follows because extended
      // attributes come only from the main selection.
      int [] eventsInt = this.xiEventList.getSelectedIndices();
      int eventIndex = -1;
      DefaultListModel eventModel = (DefaultListModel) xiEventList.getModel(); 
      for(int i = eventsInt.length-1; i>=0; i--){
        eventIndex = eventsInt[i];
        xiEventListSortSet.RemoveValue( ((String)eventModel.elementAt(eventIndex)).toUpperCase() );
        eventModel.remove(eventIndex);
      }
      modified = true;
      xeventdelete.setEnabled(false);
      if(eventModel.isEmpty()){
        xeventadd.setEnabled(true);
      }
      xeventadd.setEnabled(true);
      String input = null;
      if(xiEventTextField.getText() != null && xiEventTextField.getText().length() >0){
        input = iIBMprefixKey + xiEventTextField.getText().toString();
      }
      if(input != null && input.trim().length() >0){

        eventModel = (DefaultListModel) xiEventList.getModel();
        String [] names = new String[eventModel.size()];
        for(int i =0; i<names.length;i++) names[i] = (String)eventModel.getElementAt(i);

        //disable adding when the typed entry is already listed
        for(int i =0; i<names.length;i++) if(input.equals(names[i])) {
          xeventadd.setEnabled(false);
        }
      }
    
  }
  //Check if message id exists in the published i 5 list....
  public boolean validateIBMEventType(String input){
    // When schemas included published "OS/400" types, the display prefix is swapped for the
    // internal one and the entry must name one of them. Otherwise only the character rules of
    // isValidateUnpublishedType() apply. Either failure shows an error and returns false.
    if(publishedIBmiEventTypes.size()>0){
      input = input.replace(displayPrefix,iIBMprefixKey);
      if(getPublishedIBMiEventType(input)==null){
        TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("IBMiErrorMsg"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    else{        
      boolean type = isValidateUnpublishedType(input);
      if (type == false){
        TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("IBMiErrorMsg"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    return true;
  }
  
  //Pick user text typed
  public void addToSelectedListItems(){     
    // Builds the entry from displayPrefix plus the typed text, adding a dot only when the text
    // does not begin with one: "ABC.DEF" and ".ABC.DEF" both become displayPrefix followed by
    // ".ABC.DEF".
    String input = displayPrefix;
    if(iEventTextField.getText() != null && iEventTextField.getText().length() >0){
        if(iEventTextField.getText().toString().startsWith(".")){
          input = input + iEventTextField.getText().toString();
        }else{
          input = input + "." + iEventTextField.getText().toString();
        }
    }    
    if(input != null && input.trim().length() >0){   
      //Check for duplicates 
      DefaultListModel eventModel = (DefaultListModel) iEventList.getModel();
      String [] names = new String[eventModel.size()];
      for(int i = 0; i<names.length;i++) names[i] = (String)eventModel.getElementAt(i);
        // An exact duplicate is ignored silently; a syntactically invalid entry shows an error.
        for(int i =0; i<names.length;i++) if(input.equals(names[i])) return;               
        boolean validFormat = isValidateUnpublishedType(input);        
        if(validFormat == false){
          TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("IBMiErrorMsg"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
          return;  
        }else{
          // The key is the upper-cased entry, so Find() returns its case-insensitive sorted
          // position and the model insert at that index keeps the list in order.
          iEventListSortSet.InsertValue(input.trim().toUpperCase(),input.trim());
          eventModel.add(iEventListSortSet.Find(input.trim().toUpperCase()),input.trim());
          modified=true;
          // Add stays disabled until another key is released in the field, which prevents adding
          // the same text twice.
          eventadd.setEnabled(false);
          if(iEventList.getSelectedIndex()==-1){
            eventdelete.setEnabled(false);
          }
          else{
            eventdelete.setEnabled(true);
          }
        }
      }
    // The new type may offer new details, so extended attributes are refreshed.
    loadDetails(typeTree);     
  }
  
  public void xaddToSelectedListItems(){        
    // Same rules as addToSelectedListItems() for the excluded i-event list; the entry starts with
    // displayPrefix and no detail refresh follows.
    String input = displayPrefix;
    if(xiEventTextField.getText() != null && xiEventTextField.getText().length() >0){
        if(xiEventTextField.getText().toString().startsWith(".")){
          input = input + xiEventTextField.getText().toString();
        }else{
          input = input + "." + xiEventTextField.getText().toString();
        }
    }    
    if(input != null && input.trim().length() >0){   
      //Check for duplicates 
      DefaultListModel eventModel = (DefaultListModel) xiEventList.getModel();
      String [] names = new String[eventModel.size()];
      for(int i = 0; i<names.length;i++) names[i] = (String)eventModel.getElementAt(i);
        for(int i =0; i<names.length;i++) if(input.equals(names[i])) return;               
        boolean validFormat = isValidateUnpublishedType(input);        
        if(validFormat == false){
          TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("IBMiErrorMsg"), TWGEventGUIServiceNode.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
          return;  
        }else{
          xiEventListSortSet.InsertValue(input.trim().toUpperCase(),input.trim());
          eventModel.add(xiEventListSortSet.Find(input.trim().toUpperCase()),input.trim());
          modified=true;
          xeventadd.setEnabled(false);
          if(xiEventList.getSelectedIndex()==-1){
            xeventdelete.setEnabled(false);
          }
          else{
            xeventdelete.setEnabled(true);
          }
        }
      } 
    }  

    /* Handle an action performed event for this EventFilterGUI. */
    public void actionPerformed(ActionEvent e)
    {
        // Dispatches on the action command string that each button, menu item, checkbox and combo
        // was given when built.
        TWGEventGUIServiceNode.debug("actionPerformed(): ActionCommand="
                + e.getActionCommand());
        if (e.getActionCommand().equals("DeleteEvent")) {
            deleteSelectedItems();
        } else if (e.getActionCommand().equals("AddEvent")) {
            addToSelectedListItems();
        } else if (e.getActionCommand().equals("TypeIAny")) {
            enableIType(typeIAnyCB.isSelected());
            modified = true;
        }

        else if (e.getActionCommand().equals("xDeleteEvent")) {
            xdeleteSelectedItems();
        } else if (e.getActionCommand().equals("xAddEvent")) {
            xaddToSelectedListItems();
        } else if (e.getActionCommand().equals("xTypeIAny")) {
            enableXIType(xtypeIAnyCB.isSelected());
            modified = true;
        } else if (e.getActionCommand().equals("Close")) {
            if (consoleClose()) {
                cleanup();
            }
        } else if (e.getActionCommand().equals("Rename")) {
            // Prompts until the user enters a non-blank name or cancels. An unchanged name sends
            // nothing; a new name sets renaming so the replace reply updates the title instead of
            // closing.
            String inputName = "";
            boolean gottaName = false;
            while (!gottaName) {
                inputName = TWGOptionPane.showInputDialog(this,
                        TWGEventGUIServiceNode
                                .getFromBundle("EventmgrSaveFilterText"),
                        TWGEventGUIServiceNode.getFromBundle("EventmgrRename")
                                + ": " + filter.getName(),
                        JOptionPane.QUESTION_MESSAGE, null, null,
                        filter.getName(), null, null);
                if (inputName == null) {
                    // User likely pressed the Cancel button.
                    return;
                }
                if (inputName.trim().length() > 0) {
                    gottaName = true;
                }
            }
            if (!inputName.trim().equals(filter.getName())) {
                filter.setName(inputName.trim());
                renaming = true;
                sendReplaceFilterCommand(1);
            }
        } else if (e.getActionCommand().equals("Save")
                || e.getActionCommand().equals("SaveAs")) {
            // validateFilter() writes the GUI state into the filter and stops on invalid input
            // before any name prompt.
            if (validateFilter()) {
                newName = false;
                String oldTitle = filter.getName();
                if (e.getActionCommand().equals("SaveAs")) {
                    String inputName = "";
                    boolean gottaName = false;
                    while (!gottaName) {
                        inputName = TWGOptionPane
                                .showInputDialog(
                                        this,
                                        TWGEventGUIServiceNode
                                                .getFromBundle("EventmgrSaveFilterText"),
                                        TWGEventGUIServiceNode
                                                .getFromBundle("EventmgrSaveFilterTitle"),
                                        JOptionPane.QUESTION_MESSAGE, null,
                                        null, oldTitle, null, null);
                        if (inputName == null) {
                            // User likely pressed the Cancel button.
                            return;
                        }
                        if (inputName.trim().length() > 0) {
                            gottaName = true;
                        }
                    }
                    // A changed name on a filter that already had one sets newName, so
                    // saveFilter() adds a copy under the new name instead of replacing: old "A"
                    // and new "B" send an add. A new filter has an empty old name and is added
                    // through newFilter.
                    if (!oldTitle.equals(inputName.trim())) {
                        if (oldTitle.length() > 0) {
                            newName = true;
                        }
                        filter.setName(inputName.trim());
                    } else if (filter.isReadOnly()) {
                        // Filter name is unchanged, but it is a read-only
                        // filter, so it cannot be saved under that name.
                        TWGOptionPane
                                .showConfirmDialog(
                                        this,
                                        TWGEventGUIServiceNode
                                                .getFromBundle("EventmgrSaveReadOnlyFilterText"),
                                        getTitle(),
                                        JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
                        return;
                    }
                }
                saveFilter();
            }
        } else if (e.getActionCommand().equals("TypeAny")) {
            // Each Any or None box inverts into the enable flag for its section; checked means the
            // section is not used.
            enableType(!typeAnyCB.isSelected());
            modified = true;
        } else if (e.getActionCommand().equals("XTypeAny")) {
            enableXType(!xtypeAnyCB.isSelected());
            modified = true;
        } else if (e.getActionCommand().equals("DetailsAny")) {
            enableDetails(!detailsAnyCB.isSelected());
            modified = true;
        } else if (e.getActionCommand().equals("SysvarAny")) {
            enableSysvar(!sysvarAnyCB.isSelected());
            modified = true;
        } else if (e.getActionCommand().equals("FILTER_MODIFIED")) {
            modified = true;
        } else if (e.getActionCommand().equals("KeywordComboAction")) {
            // Set value field based on the Detail selected.
            if (keywordsCombo.getSelectedItem() != null
                    && keywordsCombo.getSelectedIndex() != -1
                    && !((String) keywordsCombo.getSelectedItem()).trim()
                            .equals("")) {
                // Current entry in the combo box isn't empty or whitespace.
                // Even though the combo box should be considered editable,
                // if a user has selected from the list, it can be treated
                // as non-editable.

                clearValuesCombo();
                valuesCombo.setEditable(true);

                int index = keywordsCombo.getSelectedIndex();
                if (index != -1 && index < detailsSet.Length()) {
                    FilterDetail detail = (FilterDetail) detailsSet
                            .GetObject(index);
                    String valuescombotitle = TWGEventGUIServiceNode
                            .getFromBundle("EventmgrValues")
                            + " ("
                            + dataTypeToString(detail.getDataType()) + ")";
                    valuesCombo.getAccessibleContext().setAccessibleName(
                            valuescombotitle);
                    valuescombopanel
                            .setBorder(new CompoundBorder(new TitledBorder(
                                    valuescombotitle), new EmptyBorder(0, 5, 0,
                                    5)));
                    valuescombopanel.invalidate();
                    valuescombopanel.repaint();
                    valuescombopanel.validate();
                    if (detail.getDataType() == 5) {
                        // Only offer combo box with a true and false value.
                        valuesCombo.addItem(Boolean.TRUE.toString());
                        valuesCombo.addItem(Boolean.FALSE.toString());
                        valuesCombo.setEditable(false);
                    }

                    // Enable the caseCheckbox only for the string and
                    // unknown data types.
                    if (detail.getDataType() == 9
                            || detail.getDataType() == -1) {
                        caseCheckbox.setEnabled(true);
                    } else {
                        caseCheckbox.setEnabled(false);
                    }
                    caseCheckbox.setSelected(false);
                    operatorCombo.setSelectedItem(TWGEventGUIServiceNode
                            .getFromBundle("EventmgrEqualTo"));
                }
            }
            // A pending update is cancelled once the keyword combo holds a real selection; the
            // else branch cancels it when typed text no longer matches the keyword chosen for
            // update.
            if (updateKeyword != null) {
                if (keywordsCombo.getSelectedItem() != null
                        && keywordsCombo.getSelectedIndex() != -1
                        && !((String) keywordsCombo.getSelectedItem()).trim()
                                .equals("")) {
                    updateKeyword = null;
                    updateValue = null;
                    detailsUpdate.setEnabled(false);
                } else {
                    String newkeyword = ((String) keywordsCombo.getSelectedItem())
                            .trim();
                    if (!updateKeyword.equals(newkeyword)) {
                        // The entered detail no longer matches the one
                        // selected for update.
                        updateKeyword = null;
                        updateValue = null;
                        detailsUpdate.setEnabled(false);
                    }
                }
            }
        } else if (e.getActionCommand().equals("AddDetail")) {
            // Add the item to the list and then do the list commands.
            // An empty entry is not added.
            if (keywordsCombo.getSelectedItem() != null
                    && !((String) keywordsCombo.getSelectedItem()).trim()
                            .equals("")) {
                // A keyword not already in the combo becomes a new detail with data type -1, which
                // dataTypeToString() shows as unknown and which allows case-sensitive matching; it
                // is added to detailsSet and the combo.
                String keyword = ((String) keywordsCombo.getSelectedItem())
                        .trim();
                boolean match = false;
                for (int i = 0; i < keywordsCombo.getItemCount(); i++) {
                    if (keyword.equals(keywordsCombo.getItemAt(i).toString())) {
                        match = true;
                        break;
                    }
                }
                FilterDetail detail = null;
                if (!match) {
                    detail = new FilterDetail(keyword, keyword, null, -1);
                    detailsSet.InsertValue(keyword, detail);
                    keywordsCombo.addItem(keyword);
                    String valuescombotitle = TWGEventGUIServiceNode
                            .getFromBundle("EventmgrValues")
                            + " ("
                            + dataTypeToString(detail.getDataType()) + ")";
                    valuesCombo.getAccessibleContext().setAccessibleName(
                            valuescombotitle);
                    valuescombopanel
                            .setBorder(new CompoundBorder(new TitledBorder(
                                    valuescombotitle), new EmptyBorder(0, 5, 0,
                                    5)));
                    valuescombopanel.invalidate();
                    valuescombopanel.repaint();
                    valuescombopanel.validate();

                    // Enable the caseCheckbox
                    caseCheckbox.setEnabled(true);
                } else {
                    // An existing keyword takes its detail from detailsSet at the combo index.
                    int index = keywordsCombo.getSelectedIndex();
                    detail = (FilterDetail) detailsSet.GetObject(index);
                }
                // addValue() validates and stores the value; only on success does a row appear. A
                // blank value becomes NULL_DETAIL in the row text.
                if (addValue(detail, valuesCombo, operatorCombo
                                .getSelectedItem().toString().trim(),
                        caseCheckbox.isSelected(), true)) {
                    // Keep the detail set updated with the detail's new values.
                    keywordsCombo.getSelectedIndex();
                    detailsSet.AddUpdate(keyword, detail);
                    String value = "";
                    if (valuesCombo.getSelectedItem() != null
                            && ((String) valuesCombo.getSelectedItem()).trim().length() != 0) {
                        value += ((String) valuesCombo.getSelectedItem()).trim();
                    } else {
                        value += NULL_DETAIL;
                    }
                    DetailItem di = new DetailItem(keyword, value, operatorCombo
                                .getSelectedItem().toString().trim(),
                        caseCheckbox.isSelected());
                    String input = di.getListItem();
                    DefaultListModel detailsModel = (DefaultListModel) detailsList
                            .getModel();
                    // The row is inserted at its sorted index in the model and detailListData
                    // together.
                    detailsSortSet.InsertValue(input.trim(), input.trim());
                    int dx = detailsSortSet.Find(input.trim());
                    detailsModel.add(dx, input.trim());
                    detailListData.insertElementAt(di, dx);

                    detailsList.clearSelection();
                    modified = true;
                }
            }
        } else if (e.getActionCommand().equals("DeleteDetail")) {
            DefaultListModel detailsModel = (DefaultListModel) detailsList
                    .getModel();
            // Works from the highest selected index down so removals do not shift rows still to be
            // handled.
            int indices[] = detailsList.getSelectedIndices();
            for (int i = indices.length - 1; i >= 0; i--) {
                DetailItem di = (DetailItem) detailListData.elementAt(indices[i]);
                String keyword = di.getKeyword();
                String value = di.getValue();
                FilterDetail detail = null;
                int j;
                for (j = 0; j < detailsSet.Length(); j++) {
                    detail = (FilterDetail) detailsSet.GetObject(j);
                    String detaillabel = detail.getLabel();
                    if (detaillabel == null || detaillabel.length() == 0) {
                        detaillabel = detail.getReference();
                    }
                    if (keyword.equals(detaillabel)) {
                        break;
                    }
                }
                int detailIndex = j;
                Object vals[] = detail.getValues();
                // Removes the first stored value matching the row: a null value matches either the
                // bundle's null text or NULL_DETAIL, and other values match through
                // detailValueToString(). A detail that still holds values is written back to
                // detailsSet.
                for (j = 0; j < vals.length; j++) {
                    if ((value.equals(TWGEventGUIServiceNode
                            .getFromBundle("EventmgrNull")) && vals[j] == null)
                            || (value.equals(NULL_DETAIL) && vals[j] == null)
                            || (vals[j] != null && FilterDetail.detailValueToString(
                                    detail.getDataType(), vals[j]).equals(value))) {
                        detail.deleteDetailValue(j);
                        if (detail.getNumDetailValues() > 0) {
                            detailsSet.AddUpdate(keyword, detail);
                        }
                        break;
                    }
                }
                detailsSortSet.RemoveValue(di.getListItem());
                detailsModel.remove(indices[i]);
                detailListData.removeElementAt(indices[i]);
            }
            detailsDelete.setEnabled(false);
            detailsUpdate.setEnabled(false);
            clearValuesCombo();
            modified = true;
        } else if (e.getActionCommand().equals("UpdateDetail")) {
            if (updateKeyword != null) {
                if (keywordsCombo.getSelectedItem() != null
                        && keywordsCombo.getSelectedIndex() != -1
                        && !((String) keywordsCombo.getSelectedItem()).trim()
                                .equals("")) {
                    String keyword = ((String) keywordsCombo.getSelectedItem())
                            .trim();
                    // Get value in list box now to update it.
                    if (updateKeyword.equals(keyword)) {
                        DefaultListModel detailsModel = (DefaultListModel) detailsList
                                .getModel();
                        int listindex = detailsList.getSelectedIndex();
                        DetailItem di = (DetailItem) detailListData.elementAt(listindex);
                        String value = di.getValue();
                        FilterDetail detail = null;
                        int j;
                        for (j = 0; j < detailsSet.Length(); j++) {
                            detail = (FilterDetail) detailsSet.GetObject(j);
                            String detaillabel = detail.getLabel();
                            if (detaillabel == null || detaillabel.length() == 0) {
                                detaillabel = detail.getReference();
                            }
                            if (keyword.equals(detaillabel)) {
                                break;
                            }
                        }
                        int detailIndex = j;
                        Object vals[] = detail.getValues();
                        for (j = 0; j < vals.length; j++) {
                            // Finds the stored value shown in the selected row, adds the new value
                            // through addValue() and only then deletes the old one, so a rejected
                            // new value leaves the detail unchanged.
                            if ((value.equals(NULL_DETAIL) && vals[j] == null)
                                    || FilterDetail.detailValueToString(
                                            detail.getDataType(), vals[j]).equals(value)) {
                                if (addValue(detail, valuesCombo, operatorCombo
                                        .getSelectedItem().toString().trim(),
                                        caseCheckbox.isSelected(), true))
                                {
                                    String newvalue = "";
                                    if (valuesCombo.getSelectedItem() != null
                                            && ((String) valuesCombo
                                                    .getSelectedItem()).trim().length() != 0) {
                                        newvalue += ((String) valuesCombo
                                                .getSelectedItem()).trim();
                                    } else {
                                        newvalue += NULL_DETAIL;
                                    }
                                    // The old row is removed and the new row inserted at its own
                                    // sorted position, keeping the model and detailListData
                                    // aligned.
                                    detail.deleteDetailValue(j);
                                    detailsSortSet.RemoveValue(di.getListItem());
                                    detailsModel.remove(listindex);
                                    detailListData.removeElementAt(listindex);

                                    detailsSet.AddUpdate(keyword, detail);

                                    di = new DetailItem(detail, j, keyword, newvalue);
                                    String input = di.getListItem();
                                    detailsSortSet.InsertValue(input.trim(), input
                                            .trim());
                                    int dx = detailsSortSet.Find(input.trim());
                                    detailsModel.add(dx, input.trim());
                                    detailListData.insertElementAt(di, dx);

                                    detailsList.clearSelection();
                                    modified = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                updateKeyword = null;
                updateValue = null;
            }
            detailsList.clearSelection();
        } else if (e.getActionCommand().equals("SysvarKeywordComboAction")) {
            // Refills the values for the newly selected sysvar and cancels any pending sysvar
            // update.
            fillInSysvarValuesCombo();

            if (updateSysvarKeyword != null) {
                updateSysvarKeyword = null;
                updateSysvarValue = null;
                sysvarUpdate.setEnabled(false);
            }

        } else if (e.getActionCommand().equals("AddSysvar")) {
            // Sysvar values cannot be null, so both the keyword and the value must be non-blank
            // before anything happens.
            if (sysvar_keywordsCombo.getSelectedItem() == null
                    || ((String) sysvar_keywordsCombo.getSelectedItem()).trim()
                            .equals("")
                    || sysvar_valuesCombo.getSelectedItem() == null
                    || ((String) sysvar_valuesCombo.getSelectedItem()).trim()
                            .equals("")) {
                return;
            }
            boolean newdetail = false;
            String keyword = ((String) sysvar_keywordsCombo.getSelectedItem())
                    .trim();
            int index = sysvar_keywordsCombo.getSelectedIndex();
            FilterDetail detail = null;
            // Looks for a detail already chosen for the sysvar at the selected index; if none
            // exists, a new FilterDetail is built from that sysvar and joins selectedSysVars only
            // after addValue() succeeds.
            for (int i = 0; i < selectedSysVars.size(); i++) {
                if (sysVars[index].getLabel().equals(((FilterDetail) selectedSysVars.elementAt(i)).getLabel())) {
                    detail = (FilterDetail) selectedSysVars.elementAt(i);
                    break;
                }
            }
            if (detail == null) {
                newdetail = true;
                detail = new FilterDetail(sysVars[index]);
            }
            if (addValue(detail, sysvar_valuesCombo, sysvarOperatorCombo
                            .getSelectedItem().toString().trim(), sysvar_caseCheckbox
                            .isSelected(), false))
            {
                if (newdetail) {
                    selectedSysVars.addElement(detail);
                }
                DetailItem di = new DetailItem(keyword,
                        ((String) sysvar_valuesCombo.getSelectedItem()).trim(),
                        sysvarOperatorCombo.getSelectedItem().toString().trim(),
                        sysvar_caseCheckbox.isSelected());
                String input = di.getListItem();
                DefaultListModel sysvarModel = (DefaultListModel) sysvarList
                        .getModel();
                sysvarSortSet.InsertValue(input.trim(), input.trim());
                int dx = sysvarSortSet.Find(input.trim());
                sysvarModel.add(dx, input.trim());
                sysvarListData.insertElementAt(di, dx);

                sysvarList.clearSelection();
                modified = true;
            }

        } else if (e.getActionCommand().equals("DeleteSysvar")) {
            DefaultListModel sysvarModel = (DefaultListModel) sysvarList
                    .getModel();
            int indices[] = sysvarList.getSelectedIndices();
            for (int i = indices.length - 1; i >= 0; i--) {
                DetailItem di = (DetailItem) sysvarListData
                        .elementAt(indices[i]);
                String keyword = di.getKeyword();
                String value = di.getValue();
                FilterDetail detail = null;
                int j;
                for (j = 0; j < selectedSysVars.size(); j++) {
                    detail = (FilterDetail) selectedSysVars.elementAt(j);
                    if (keyword.equals(detail.getLabel())) {
                        break;
                    }
                }
                int detailIndex = j;
                Object vals[] = detail.getValues();
                // Same matching as DeleteDetail, except only the bundle's null text matches a null
                // value. A detail with values left is stored back at its index in selectedSysVars.
                for (j = 0; j < vals.length; j++) {
                    if ((value.equals(TWGEventGUIServiceNode
                            .getFromBundle("EventmgrNull")) && vals[j] == null)
                            || (vals[j] != null && FilterDetail.detailValueToString(
                                    detail.getDataType(), vals[j]).equals(value))) {
                        detail.deleteDetailValue(j);
                        if (detail.getNumDetailValues() > 0) {
                            selectedSysVars.setElementAt(detail, detailIndex);
                        }
                        break;
                    }
                }
                sysvarSortSet.RemoveValue(di.getListItem());
                sysvarModel.remove(indices[i]);
                sysvarListData.removeElementAt(indices[i]);
                // Check if sysvar_valuesCombo should be updated as well.
                if (keyword.equals(sysvar_keywordsCombo.getSelectedItem().toString())) {
                    sysvar_valuesCombo.removeItem(value);
                }
            }
            sysvarDelete.setEnabled(false);
            sysvarUpdate.setEnabled(false);
            modified = true;
        } else if (e.getActionCommand().equals("UpdateSysvar")) {
            if (updateSysvarKeyword != null && updateSysvarValue != null) {
                if (sysvar_keywordsCombo.getSelectedItem() != null
                        && sysvar_keywordsCombo.getSelectedIndex() != -1
                        && !((String) sysvar_keywordsCombo.getSelectedItem()).trim()
                                .equals("")) {
                    String keyword = ((String) sysvar_keywordsCombo.getSelectedItem())
                            .trim();
                    // Get value in list box now to update it.
                    if (updateSysvarKeyword.equals(keyword)) {
                        String newvalue = ((String) sysvar_valuesCombo.getSelectedItem()).trim();
                        DefaultListModel sysvarModel = (DefaultListModel) sysvarList
                                .getModel();
                        int listindex = sysvarList.getSelectedIndex();
                        DetailItem di = (DetailItem) sysvarListData
                                .elementAt(listindex);
                        String value = di.getValue();
                        FilterDetail detail = null;
                        int j;
                        for (j = 0; j < selectedSysVars.size(); j++) {
                            detail = (FilterDetail) selectedSysVars.elementAt(j);
                            if (keyword.equals(detail.getLabel())) {
                                break;
                            }
                        }
                        int detailIndex = j;
                        Object vals[] = detail.getValues();
                        for (j = 0; j < vals.length; j++) {
                            if (FilterDetail.detailValueToString(
                                    detail.getDataType(), vals[j]).equals(value)) {
                                if (addValue(detail, sysvar_valuesCombo,
                                        sysvarOperatorCombo.getSelectedItem()
                                                .toString().trim(),
                                        sysvar_caseCheckbox.isSelected(), false))
                                {
                                    detail.deleteDetailValue(j);
                                    sysvar_valuesCombo.removeItem(value);
                                    sysvarSortSet.RemoveValue(di.getListItem());
                                    sysvarModel.remove(listindex);
                                    sysvarListData.removeElementAt(listindex);
                                    selectedSysVars.setElementAt(detail, detailIndex);
                                    di = new DetailItem(detail, j, keyword, newvalue);
                                    String input = di.getListItem();
                                    sysvarSortSet.InsertValue(
                                            input.trim(), input.trim());
                                    int dx = sysvarSortSet.Find(input.trim());
                                    sysvarModel.add(dx, input.trim());
                                    sysvarListData.insertElementAt(di, dx);

                                    sysvarList.clearSelection();
                                    modified = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                updateSysvarKeyword = null;
                updateSysvarValue = null;
            }
            sysvarDelete.setEnabled(false);
            sysvarUpdate.setEnabled(false);
            sysvarList.clearSelection();
        }
    }
    public DefaultMutableTreeNode[] getSelectedNodes(JTree tree)
    {
        // Maps the JTree's selection rows to their nodes; returns null when nothing is selected.
        DefaultMutableTreeNode[] nodes = null;
        int selCnt = tree.getSelectionCount();
        if (selCnt > 0) {
            int selObjs[] = tree.getSelectionRows();
            if (selObjs == null) {
                return null;
            }
            nodes = new DefaultMutableTreeNode[selObjs.length];
            for (int i = 0; i < selObjs.length; i++) {
                nodes[i] = (DefaultMutableTreeNode) (tree
                        .getPathForRow(selObjs[i]).getLastPathComponent());

            }
        }
        return nodes;
    }

    public void keyTyped(KeyEvent e) {}

	/**
	 * Accepts an unpublished type string when it passes the quote, dot and empty-segment rules of
	 * isValidCharacters().
	 */
	public boolean isValidateUnpublishedType(String input) {
		boolean charValid=isValidCharacters(input);

		if (!charValid) {return false;}

		return true;
	}

    public void keyPressed(KeyEvent e) {}

    /**
     * Any key released in a text field re-enables its Add button; the duplicate check runs when
     * Add is pressed.
     */
    public void keyReleased(KeyEvent e) {
        if (e.getSource()==iEventTextField)
        {
            eventadd.setEnabled(true);
        }
        if (e.getSource()==xiEventTextField)
        {
            xeventadd.setEnabled(true);
        }
    }

    public void itemStateChanged(ItemEvent ie)
    {
        // Re-enables Add for the changed field, then disables it again if the prefixed text equals
        // an existing list entry.
        if (ie.getSource()==iEventTextField)
        {
            eventadd.setEnabled(true);
            String input=null;
            if (iEventTextField.getText()!=null)
            {
                input=iIBMprefixKey+iEventTextField.getText().toString();
            }
            if (input!=null && input.trim().length()>0)
            {
                DefaultListModel eventModel = (DefaultListModel)iEventList.getModel();
                String names[] = new String[eventModel.size()];
                for (int i=0;i<names.length;i++)
                {
                    names[i]=(String)eventModel.getElementAt(i);
                }
                for (int i=0; i<names.length; i++)
                {
                    if (input.equals(names[i]))
                    {
                        eventadd.setEnabled(false);
                    }
                }
            }
        }
        if (ie.getSource()==xiEventTextField)
        {
            xeventadd.setEnabled(true);
            String input=null;
            if (xiEventTextField.getText()!=null)
            {
                input=iIBMprefixKey+xiEventTextField.getText().toString();
            }
            if (input!=null && input.trim().length()>0)
            {
                DefaultListModel eventModel = (DefaultListModel)xiEventList.getModel();
                String names[] = new String[eventModel.size()];
                for (int i=0;i<names.length;i++)
                {
                    names[i]=(String)eventModel.getElementAt(i);
                }
                for (int i=0; i<names.length; i++)
                {
                    if (input.equals(names[i]))
                    {
                        xeventadd.setEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Reacts to selection in the four lists; anything that is not the two i-event lists or
     * detailsList is handled as sysvarList.
     */
    public void valueChanged(ListSelectionEvent e){
        if (e.getSource()==xiEventList)
        {
            if (xiEventList.getSelectedIndex()!=-1)
            {
                xeventdelete.setEnabled(true);
            }
        }
        else if (e.getSource() == iEventList)
        {
            if (iEventList.getSelectedIndex()!=-1)
            {
                eventdelete.setEnabled(true);
            }
            // Selecting i-event rows refreshes the extended attributes for the current types.
            if (iEventList.getSelectedValues().length>0)
            {
                loadDetails(typeTree);
            }

        }
        else if (e.getSource().equals(detailsList))
        {
            int [] indices = detailsList.getSelectedIndices();
            //Enable the buttons if enough objects are selected
            if (indices==null || indices.length==0)
            {
                detailsDelete.setEnabled(false);
            }
            else
            {
                detailsDelete.setEnabled(true);
            }

            clearValuesCombo();

            // A single selected detail row loads its keyword, value, operator and case flag into
            // the editors. Choosing the keyword fires KeywordComboAction, which refills the values
            // and clears any pending update, so updateKeyword is set only after that.
            if (indices!=null && indices.length==1)
            {
                DefaultListModel detailsModel = (DefaultListModel)detailsList.getModel();
                DetailItem di = (DetailItem)detailListData.elementAt(detailsList.getSelectedIndex());
                String keyword = di.getKeyword();
                for (int i=0;i<keywordsCombo.getItemCount();i++)
                {
                    if (keyword.equals((String)keywordsCombo.getItemAt(i)))
                    {
                        keywordsCombo.setSelectedIndex(i);
                        break;
                    }
                }

                // The detail is taken from detailsSet at the combo index, relying on the combo and
                // set sharing one order.
                FilterDetail detail = (FilterDetail)detailsSet.GetObject(keywordsCombo.getSelectedIndex());
                String value = di.getValue();
                // For a boolean the matching fixed entry is selected; otherwise the value is added
                // to the empty editable combo, which selects it. NULL_DETAIL is not shown as a
                // value.
                if (detail.getDataType()==5)
                {
                    for (int i=0;i<valuesCombo.getItemCount();i++)
                    {
                        if (value.equals((String)valuesCombo.getItemAt(i)))
                        {
                            valuesCombo.setSelectedIndex(i);
                            break;
                        }
                    }
                }
                else
                {
                    if (!value.equals(NULL_DETAIL))
                    {
                        valuesCombo.addItem(value);
                    }
                }
                operatorCombo.setSelectedItem(di.getOperator());
                caseCheckbox.setSelected(di.isCaseSensitive());

                //If the selected detail isn't a string type disable the case
                //sensitivity checkbox.
                if (detail.getDataType()!=9 && detail.getDataType()!=-1)
                {
                    caseCheckbox.setEnabled(false);
                }
                else
                {
                    caseCheckbox.setEnabled(true);
                }

                detailsUpdate.setEnabled(true);
                updateKeyword=keyword;
                updateValue=(String)valuesCombo.getSelectedItem();
            }
            else
            {
                detailsUpdate.setEnabled(false);
            }
        }

        else
        {
            int [] indices = sysvarList.getSelectedIndices();
            //Enable the buttons if enough objects are selected
            if (indices==null || indices.length==0)
            {
                sysvarDelete.setEnabled(false);
            }
            else
            {
                sysvarDelete.setEnabled(true);
            }

            if (indices!=null && indices.length==1)
            {
                if (sysvar_keywordsCombo.getItemCount() > 0)
                {
                    boolean foundit=false;
                    DefaultListModel detailsModel = (DefaultListModel)sysvarList.getModel();
                    DetailItem di = (DetailItem)sysvarListData.elementAt(sysvarList.getSelectedIndex());
                    String keyword = di.getKeyword();
                    // The keyword is reselected only when it differs, because selection fires
                    // SysvarKeywordComboAction and refills the values; updateSysvarKeyword is
                    // assigned afterwards so that action does not clear it.
                    if (keyword.equals(sysvar_keywordsCombo.getSelectedItem().toString())==false)
                    {
                        for (int i=0;i<sysvar_keywordsCombo.getItemCount();i++)
                        {
                            if (keyword.equals((String)sysvar_keywordsCombo.getItemAt(i)))
                            {
                                sysvar_keywordsCombo.setSelectedIndex(i);
                                foundit=true;
                                break;
                            }
                        }
                    }
                    else
                    {
                        foundit=true;
                    }
                    if (foundit==true)
                    {
                        String value = di.getValue();
                        if ((sysvar_valuesCombo.getItemCount() > 0) && (value.equals(sysvar_valuesCombo.getSelectedItem().toString())==false))
                        {
                            for (int j=0;j<sysvar_valuesCombo.getItemCount();j++)
                            {
                                if (value.equals((String)sysvar_valuesCombo.getItemAt(j)))
                                {
                                    sysvar_valuesCombo.setSelectedIndex(j);
                                    break;
                                }
                            }
                        }
                        sysvarOperatorCombo.setSelectedItem(di.getOperator());
                        sysvar_caseCheckbox.setSelected(di.isCaseSensitive());

                        sysvarUpdate.setEnabled(true);
                        updateSysvarKeyword=keyword;
                        updateSysvarValue=(String)sysvar_valuesCombo.getSelectedItem();
                    }
                    else
                    {
                        sysvarUpdate.setEnabled(false);
                    }
                }
            }
            else
            {
                sysvarUpdate.setEnabled(false);
            }
        }
    }

	private void clearValuesCombo()
	{
		//We want to keep any user-entered data, so copy the current
		//value in the combo box to the list of items in the combo.
		if (valuesCombo.getSelectedItem()!=null)
		{
			valuesCombo.addItem(valuesCombo.getSelectedItem());
		}
		// Leaves the values combo empty and retitles its panel from the selected keyword's data
		// type, or from the unknown type when nothing is selected.
		valuesCombo.removeAllItems();

		//Reset the values label to reflect the new type of values being used.
        String valuescombotitle =TWGEventGUIServiceNode.getFromBundle("EventmgrValues") + " ("+dataTypeToString(-1) + ")";

		//If a detail keyword is selected then use its data type on the values label.
		if ((detailsSet!=null) && (detailsSet.Length()>0) && (keywordsCombo.getSelectedIndex() != -1))
		{
			FilterDetail detail = (FilterDetail)detailsSet.GetObject(keywordsCombo.getSelectedIndex());
			valuescombotitle = TWGEventGUIServiceNode.getFromBundle("EventmgrValues")+" ("+dataTypeToString(detail.getDataType()) + ")";
			//If the selected detail isn't a string type disable the case
			//sensitivity checkbox.
			if (detail.getDataType() !=9 && detail.getDataType()!=-1)
			{
				caseCheckbox.setEnabled(false);
			}
			else
			{
				caseCheckbox.setEnabled(true);
			}
			caseCheckbox.setSelected(false);
		}
		else
		{
			//If a detail keyword is not selected then make sure the case sensitivity checkbox is enabled.
			caseCheckbox.setEnabled(true);
		}

        valuesCombo.getAccessibleContext().setAccessibleName(valuescombotitle);
		valuescombopanel.setBorder(new CompoundBorder(
										   	new TitledBorder(valuescombotitle),
										   	new EmptyBorder(0, 5, 0, 5)));
		valuescombopanel.invalidate();
		valuescombopanel.repaint();
		valuescombopanel.validate();
	}

	/**
	 * Adds the value in vc to detail and returns true only when a value was stored. The operator
	 * code comes from the operator text and the case flag, the flag being forced off without
	 * function 1 support. A value already held with the same operator is not added again and gives
	 * false.
	 */
	private boolean addValue(FilterDetail detail, JComboBox vc, String operString, boolean caseSensitive, boolean nullValid)
	{
        if (TWGEventGUIServiceNode.supportsFunction(1)==false)
        {
            caseSensitive=false;
        }
        boolean badinput=true;
        int oper=0;
        // Four operator codes: equal or not equal, each with or without case sensitivity; any text
        // other than the equal-to bundle string counts as not equal.
        if (operString.equals(TWGEventGUIServiceNode.getFromBundle("EventmgrEqualTo")))
        {
            if (caseSensitive==true)
            {
                oper=33554433;
            }
            else
            {
                oper=1;
            }
        }
        else
        {
            if (caseSensitive==true)
            {
                oper=33554434;
            }
            else
            {
                oper=2;
            }
        }


        if (vc.getSelectedItem()!=null && ((String)vc.getSelectedItem()).trim().equals("")==false)
        {
            String value = ((String)vc.getSelectedItem()).trim();

            boolean match=false;
            for (int i=0;i<detail.getNumDetailValues();i++)
            {
                if (detail.getOperator(i)==oper)
                {
        	      //Strings could be case-sensitive, so use a different comparison to do the equals if they are.
        	      if (caseSensitive ==true && (detail.getDataType() ==9 || detail.getDataType()==-1))
        	      {
        	        if (value.equals(FilterDetail.detailValueToString(detail.getDataType(), detail.getValue(i)).trim()))
        	        {
        		        match=true;
        		        break;
        	        }
        	      }
        	      //Other types are not case sensitive, so do a case insensitive comparison.
        	      else if (value.equalsIgnoreCase(FilterDetail.detailValueToString(detail.getDataType(), detail.getValue(i)).trim()))
        	      {
        	        match=true;
        	        break;
        	      }
                }
            }
            if (match==false)
            {
                badinput=false;
                // Parses by data type. Types 1 and 11 need exactly one character, types 2, 3, 4, 6
                // and 7 use the wrapper valueOf() parsers, so "42" is stored as 42 while "4x"
                // shows an error, type 8 takes hex through stringToByteArray(), and type 12 needs
                // text that encodes to exactly one UTF-8 byte.
                switch (detail.getDataType())
        		  {
        		    case 1:
        		    case 11:
        			  {
                                char[] chars = value.toCharArray();
        				if(chars==null || chars.length !=1)
        				{
        				    badinput=true;
                            TWGOptionPane.showMessageDialog(this,
        				    TWGEventGUIServiceNode.getFromBundle("EventmgrBadCharFormat"),
        				    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
        				    JOptionPane.ERROR_MESSAGE);
        				}
                                else
                                {
                                    Character newvalue = new Character(chars[0]);
                                    detail.addDetailValue(oper, newvalue.charValue());
                                    vc.addItem(vc.getSelectedItem());
        			     }
        			  }
            		    break;
            		  case 2:
            		    try
            		    {
            			    Short newvalue = Short.valueOf(value);
            			    detail.addDetailValue(oper, newvalue.shortValue());
            			    vc.addItem(vc.getSelectedItem());
            		    }
            		    catch(NumberFormatException ex)
            		    {
            			    badinput=true;
            			    TWGOptionPane.showMessageDialog(this,
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadShortFormat"),
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
            			    JOptionPane.ERROR_MESSAGE);
            		    }
            		  break;
            		  case 3:
            		    try
            		    {
            			    Integer newvalue = Integer.valueOf(value);
            			    detail.addDetailValue(oper, newvalue.intValue());
            			    vc.addItem(vc.getSelectedItem());
            		    }
            		    catch(NumberFormatException ex)
            		    {
            			    badinput=true;
            			    TWGOptionPane.showMessageDialog(this,
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadIntegerFormat"),
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
            			    JOptionPane.ERROR_MESSAGE);
            		    }
            		  break;
            		  case 4:
            		    try
            		    {
            			    Long newvalue = Long.valueOf(value);
            			    detail.addDetailValue(oper, newvalue.longValue());
            			    vc.addItem(vc.getSelectedItem());
            		    }
            		    catch(NumberFormatException ex)
            		    {
            			    badinput=true;
            			    TWGOptionPane.showMessageDialog(this,
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadLongFormat"),
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
            			    JOptionPane.ERROR_MESSAGE);
            		    }
            		  break;
            		  // Booleans accept true or false in any case; they are not added to the combo
            		  // because its fixed list already holds both.
            		  case 5:
                        String nlsTrue=Boolean.TRUE.toString();
                        String nlsFalse=Boolean.FALSE.toString();
            		    if (value.equalsIgnoreCase(nlsTrue))
            		    {
            		      detail.addDetailValue(oper, true);
            		    }
            		    else if (value.equalsIgnoreCase(nlsFalse))
            		    {
            			    detail.addDetailValue(oper, false);
            		    }
            		    else
            		    {
            			    badinput=true;
            			    TWGOptionPane.showMessageDialog(this,
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadBooleanFormat"),
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
            			    JOptionPane.ERROR_MESSAGE);
            		    }
            		    break;
            		  case 6:
            		    try
            		    {
            			    Float newvalue = Float.valueOf(value);
            			    detail.addDetailValue(oper, newvalue.floatValue());
            			    vc.addItem(vc.getSelectedItem());
            		    }
            		    catch(NumberFormatException ex)
            		    {
            			    badinput=true;
            			    TWGOptionPane.showMessageDialog(this,
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadFloatFormat"),
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
            			    JOptionPane.ERROR_MESSAGE);
            		    }
            		  break;
            		  case 7:
            		    try
            		    {
            			    Double newvalue = Double.valueOf(value);
            			    detail.addDetailValue(oper, newvalue.doubleValue());
            			    vc.addItem(vc.getSelectedItem());
            		    }
            		    catch(NumberFormatException ex)
            		    {
            			    badinput=true;
            			    TWGOptionPane.showMessageDialog(this,
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadDoubleFormat"),
            			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
            			    JOptionPane.ERROR_MESSAGE);
            		    }
            		  break;
            		  case 8:
            		    try
            		    {
            		      Byte[] newvalue = stringToByteArray(value);
            		      byte[] bytes = new byte[newvalue.length];
                                for (int i=0;i<bytes.length;i++)
                                {
                                    bytes[i]= newvalue[i].byteValue();
                                }
        			    detail.addDetailValue(oper, bytes);
        			    vc.addItem(vc.getSelectedItem());
        		    }
        		    catch(NumberFormatException ex)
        		    {
        			    badinput=true;
        			    TWGOptionPane.showMessageDialog(this,
        			    TWGEventGUIServiceNode.getFromBundle("EventmgrBadOctetFormat"),
        			    TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
        			    JOptionPane.ERROR_MESSAGE);
        		    }
        		  break;
        		  // Data type 10 stores nothing yet leaves badinput false, so the method reports
        		  // success.
        		  case 10:
        		  break;
        		  case 12:
        		    {
        			 byte[] bytes=null;
        			 try
        		         {
        			       bytes=value.getBytes("UTF8");
        		         }
        		         catch(UnsupportedEncodingException ex)
        		         {
        			       //Should never get this.
        		         }
        		         if(bytes==null || bytes.length !=1)
        		         {
        			       badinput=true;
        			       TWGOptionPane.showMessageDialog(this,
        			       TWGEventGUIServiceNode.getFromBundle("EventmgrBadByteFormat"),
        			       TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
        			       JOptionPane.ERROR_MESSAGE);
        		         }
                                 else
                                 {
                                     Byte newvalue = new Byte(bytes[0]);
                                     detail.addDetailValue(oper, newvalue.byteValue());
                                     vc.addItem(vc.getSelectedItem());
        			  }
        		       }
        		    break;
        		  // Other types, including -1 and 9, store the trimmed text unchanged.
        		  default:
        		   detail.addDetailValue(oper, value);
        		   vc.addItem(vc.getSelectedItem());
        		  break;
        		}//end of switch
            }
        }
        else if (nullValid==true)
        {
            boolean match=false;
            for (int i=0;i<detail.getNumDetailValues();i++)
            {
                if (detail.getValue(i)==null && detail.getOperator(i)==oper)
                {
        	        match=true;
        	        break;
                }
            }

            if (match==false)
            {
                badinput=false;
                detail.addNullDetailValue(oper);
            }
        }
        else
        {
            return false;
        }

        return !badinput;
	}

	/**
	 * Empties the sysvar values combo and retitles its panel from the selected keyword's data
	 * type, clearing the case box for types other than string and unknown.
	 */
	private void clearSysvarValuesCombo()
	{
		//We want to keep any user-entered data, so copy the current
		//value in the combo box to the list of items in the combo.
		if (sysvar_valuesCombo.getSelectedItem()!=null)
		{
			sysvar_valuesCombo.addItem(sysvar_valuesCombo.getSelectedItem());
		}
		sysvar_valuesCombo.removeAllItems();

		//Reset the values label to reflect the new type of values being used.
        String valuescombotitle = TWGEventGUIServiceNode.getFromBundle("EventmgrValues")+" ("+")";

		//If a detail keyword is selected then use its data type on the values label.
        if ((selectedSysVars!=null) && (selectedSysVars.size()>0) && (sysvar_keywordsCombo.getSelectedIndex() != -1))
		{
			FilterDetail detail = (FilterDetail)selectedSysVars.elementAt(sysvar_keywordsCombo.getSelectedIndex());
            valuescombotitle = TWGEventGUIServiceNode.getFromBundle("EventmgrValues") + " ("+dataTypeToString(detail.getDataType()) + ")";

			//If the selected detail isn't a string type disable the case
			//sensitivity checkbox.
			if (detail.getDataType() !=9 && detail.getDataType()!=-1)
			{
				sysvar_caseCheckbox.setEnabled(false);
				sysvar_caseCheckbox.setSelected(false);
			}
			else
			{
				sysvar_caseCheckbox.setEnabled(true);
			}
		}
		else
		{
			//If a detail keyword is not selected then make sure the case sensitivity checkbox is enabled.
			sysvar_caseCheckbox.setEnabled(true);
		}

		sysvar_valuescombopanel.setBorder(new TitledBorder(valuescombotitle));
		sysvar_valuescombopanel.invalidate();
		sysvar_valuescombopanel.repaint();
		sysvar_valuescombopanel.validate();
	}

	/**
	 * Converts a hex string to bytes, padding an odd-length string with a leading zero.
	 *
	 * @throws NumberFormatException if the string is not valid hex
	 */
	@SuppressWarnings("deprecation")
    public static Byte[] stringToByteArray(String s) throws NumberFormatException
	{
		// Pads an odd-length string with a leading zero and parses each pair as hex: "abc" becomes
		// "0abc" and gives 0x0a and 0xbc. The byte cast wraps, so "ff" gives -1, and non-hex text
		// such as "zz" throws NumberFormatException.
		if ((s.length() % 2) != 0)
		{
			s = "0" + s;
		}

		Byte[] bytes = new Byte[s.length() / 2];

		for (int i = 0; i < bytes.length; i++)
		{
			String stringbyte = s.substring(i * 2, (i + 1) * 2);
			bytes[i]=new Byte((byte)Integer.parseInt(stringbyte, 16));
		}

		return bytes;
	}

    /**
     * Builds dotted type names from NamePair user objects by walking from a node up to the root: a
     * path root, a, b gives "a.b". With getLeadOnly only the lead selection is used.
     */
    private String[] getSelectedUglyTypes(JTree tree, boolean getLeadOnly)
    {
        String [] types = null;
        if (getLeadOnly)
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLeadSelectionPath().getLastPathComponent();
            if (node!=null && node.getUserObject() instanceof NamePair)
            {
                types = new String[1];
                NamePair namepair = (NamePair)node.getUserObject();
                types[0] = namepair.getTypeQualifier();
                node=(DefaultMutableTreeNode)node.getParent();
                while (node!=tree.getModel().getRoot())
                {
                    namepair = (NamePair)node.getUserObject();
                    types[0] = namepair.getTypeQualifier()+"."+types[0];
                    node=(DefaultMutableTreeNode)node.getParent();
                    }
            }
        }
        else
        {
            TreePath [] paths = tree.getSelectionPaths();
            if (paths !=null)
            {
                Vector typevec = new Vector();
                for (int i=0;i<paths.length;i++)
                {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode)paths[i].getLastPathComponent();
                    if (node!=null && node.getUserObject() instanceof NamePair)
                    {
                        NamePair namepair = (NamePair)node.getUserObject();
                        String type = namepair.getTypeQualifier();
                        node=(DefaultMutableTreeNode)node.getParent();
                        while (node!=tree.getModel().getRoot())
                        {
                            namepair = (NamePair)node.getUserObject();
                            type = namepair.getTypeQualifier()+"."+type;
                            node=(DefaultMutableTreeNode)node.getParent();
                        }
                        typevec.addElement(type);
                    }
                }
                if (typevec.size()>0)
                {
                    types = new String[typevec.size()];
                    for (int i=0;i<typevec.size();i++)
                    {
                        types[i]=(String)typevec.elementAt(i);
                    }
                }
            }
        }
        return types;
    }

    private boolean newTypes(IEventType[] newtypes)
    {
        // Returns true when the selection differs from currentTypes: a null array gives false, no
        // current types gives true, and equal lengths give false only if every new key is found.
        // {A.T, B.U} against current {B.U, A.T} gives false, while {A.T} against the same gives
        // true because the lengths differ.
        boolean rc = true;
        if (newtypes==null)
        {
            rc = false;
        }
        else if (currentTypes!=null)
        {
            //If the lengths match, its possible the current types are a subset
            //of the new types.
            if (newtypes.length==currentTypes.size())
            {
                //Check each current type...
                rc=false;
                for (int i=0;i<newtypes.length;i++)
                {
                    //To see if its in the new type array.
                    boolean match = false;
                    for (int j=0;j<currentTypes.size();j++)
                    {
                        String currentTypeKey=getKey((IEventType)currentTypes.get(j));
                        String newTypeKey=getKey(newtypes[i]);
                        if (currentTypeKey.equals(newTypeKey))
                        {
                            //if it is, then set match to true and leave the loop.
                            match=true;
                            break;
                        }
                    }
                    if (match==false)
                    {
                        //if its not, then the new types aren't a subset of the current types.
                        rc=true;
                        break;
                    }
                }
            }
        }
        return rc;
    }

    private boolean newTypeSubset(IEventType[] newtypes)
    {
        //Assume the new types are not a subset
        boolean rc = false;

        //If the new array is null or longer than the old array, the new types
        //aren't a subset.
        if (newtypes!=null && currentTypes!=null && newtypes.length<=currentTypes.size())
        {
            //Loop through each of the new types.
            for (int i=0;i<newtypes.length;i++)
            {
                //Check for the type in the current type array.
                boolean match = false;
                for (int j=0;j<currentTypes.size();j++)
                {
                    getKey((IEventType)currentTypes.get(j));
                    getKey(newtypes[i]);
                    if (currentTypes.get(j).equals(newtypes[i]))
                    {
                        //If its there, set match to true and leave the loop.
                        match=true;
                        break;
                    }
                }
                if (match==true)
                {
                    //If the type is shared b/w the two arrays set rc to true and leave the loop.
                    rc=true;
                    break;
                }
            }
        }
        return rc;
    }

	/**
	 * Rebuilds publishedDetailsVect under detailsLock and then refreshes the combos. One type
	 * offers all its details; several types offer only details whose IDs every type with details
	 * shares, for example A{x, y, z}, B{y, z, w} and C{z} give z. Exceptions are logged and leave
	 * the combos as they were.
	 */
	private void populateDetails(IEventType[] selectedTypes) 
	{
		try
		{
			synchronized(detailsLock)
			{
				publishedDetailsVect = new Vect();
				
				if (selectedTypes.length == 1)
				{
					// A type with no details of its own falls back to the cache filled by
					// createBackupDetails().
					IEventTypeDetail detail = selectedTypes[0].getDetails();
					if (detail == null)
					{
						String key = getKey(selectedTypes[0]);						
						detail = (IEventTypeDetail)eventTypeDetails.get(key);
					}
				
					if (detail != null)
					{
						for(int i = 0; i < detail.getNumDetails(); i++)
						{					
							FilterDetail filterDetail = new FilterDetail(detail.getID(i), detail.getLabel(i, Locale.getDefault()), null, detail.getDataType(i));
	
							// with a single selected event type, every one of its details is offered
							publishedDetailsVect.addElement(filterDetail);					
						}
					}
				}
				else if (selectedTypes.length > 1)
				{
					IEventTypeDetail detail = selectedTypes[0].getDetails();
					if (detail == null)
					{
						String key = getKey(selectedTypes[0]);						
						detail = (IEventTypeDetail)eventTypeDetails.get(key);
					}
					if (detail != null)
					{
						HashMap map = new HashMap();
	
						// put all the details of the first type into one map keyed by detail ID
						for (int i = 0; i < detail.getNumDetails(); i ++)
						{
							FilterDetail filterDetail = new FilterDetail(detail.getID(i), detail.getLabel(i, Locale.getDefault()), null, detail.getDataType(i));
							map.put(detail.getID(i), filterDetail);
						}
						
						ArrayList matches = null;
						// for each of the rest of the event types, gather the ones that have the same detail ID
						for (int i = 1; i < selectedTypes.length; i++)
						{
							// Each later type narrows the map to the IDs it shares; a type without
							// details is skipped. An empty intersection stops the loop with
							// nothing offered, and if no later type had details, matches stays
							// null and nothing is offered either.
							IEventTypeDetail detail2 = selectedTypes[i].getDetails();
							if (detail2 == null)
							{
								String key = getKey(selectedTypes[i]);						
								detail2 = (IEventTypeDetail)eventTypeDetails.get(key);
							}
							if (detail2 != null)
							{
								matches = new ArrayList();
								for (int j = 0; j < detail2.getNumDetails(); j++)
								{
									FilterDetail matchedDetail = (FilterDetail)map.get(detail2.getID(j));
									if (matchedDetail != null)
									{
										matches.add(matchedDetail);
									}
								}
								if (matches.size() == 0)
								{
									matches = null;
									break;
								}
								else
								{
									map = new HashMap();
									for (int k = 0; k < matches.size(); k++)
									{
										FilterDetail mDet = (FilterDetail)matches.get(k);
										map.put(mDet.getID(), mDet);
									}					
								}
							}
						}
						if (matches != null)
						{
							for (int i = 0; i < matches.size(); i++)
							{
								publishedDetailsVect.addElement(matches.get(i));
							}
						}					
					}
				}
				
				fillInDetailsCombos(selectedTypes);
			}
		}
		catch (Exception e)
		{
			TWGEventGUIServiceNode.debug("TWGEventFilterDialog.populateDetails: exception!", e);
		}
	}
	
	private void enableType(boolean enable)
	{
		// Colours come from the main window's appearance attributes; disabling clears the
		// selection and greys the text so the checked nodes read as inactive.
		WindowAttributes wa		= parentFrame.getMainGUI().getWindowAttributes();
		Color		pbg			= wa.getAppearanceColor( 2 );
		Color		pfg			= wa.getAppearanceColor( 3 );
	
		if( !enable )
        {
			typeTree.clearSelection();
			typeTree.setForeground( javax.swing.UIManager.getColor ("Label.disabledForeground") );
        }
		else
			typeTree.setForeground( pfg );

		typeTree.setBackground( pbg );
		typeTree.setEnabled( enable );
        typeTree.invalidate();
        typeTree.validate();
        typeTree.repaint();
    }

    private void enableIType( boolean enable ){

        // When enabled, Delete follows whether an i-event row is selected; when disabled, Add,
        // Delete and the field are all turned off.
        if( enable ){
            eventadd.setEnabled(true);
            iEventTextField.setEnabled(true);
            if( iEventList.getSelectedIndex() == -1 )
                eventdelete.setEnabled( false );
            else
                eventdelete.setEnabled( true );
        }else{
            eventadd.setEnabled( enable );
            eventdelete.setEnabled( enable );
            iEventTextField.setEnabled( enable );
        }

    }

    private void enableXIType( boolean enable ){

        if( enable ){
            xeventadd.setEnabled(true);
            xiEventTextField.setEnabled(true);
            if( xiEventList.getSelectedIndex() == -1 )
                xeventdelete.setEnabled( false );
            else
                xeventdelete.setEnabled( true );
        }else{
            xeventadd.setEnabled( enable );
            xeventdelete.setEnabled( enable );
            xiEventTextField.setEnabled( enable );
        }

    }

    private void enableXType( boolean enable )
	{
		// Same colour and enable handling as enableType(), applied to the excluded-type tree.
		WindowAttributes wa		= parentFrame.getMainGUI().getWindowAttributes();
		Color		pbg			= wa.getAppearanceColor( 2 );
		Color		pfg			= wa.getAppearanceColor( 3 );
	
		if( !enable )
        {
			xtypeTree.clearSelection();
			xtypeTree.setForeground( javax.swing.UIManager.getColor ("Label.disabledForeground") );
        }
		else
			xtypeTree.setForeground( pfg );

		xtypeTree.setBackground( pbg );
		xtypeTree.setEnabled( enable );
        xtypeTree.invalidate();
        xtypeTree.validate();
        xtypeTree.repaint();
    }
	// Enables or disables the details GUI components; update and delete
	// always start disabled.
	private void enableDetails(boolean enable)
	{
		// Add follows the flag, while Update and Delete always start off and are enabled only by
		// row selection in valueChanged().
		detailsList.setEnabled(enable);
		keywordsCombo.setEnabled(enable);
		valuesCombo.setEnabled(enable);
		operatorCombo.setEnabled(enable);
		caseCheckbox.setEnabled(enable);
		
		detailsUpdate.setEnabled(false);
		detailsDelete.setEnabled(false);
		detailsAdd.setEnabled(enable);
	}
	
	private void enableSysvar(boolean enable)
	{
		// The list follows the flag, but the editors and Add stay off when the server returned an
		// empty sysvar list.
		sysvarList.setEnabled(enable);
		if (enable && sysVars != null && sysVars.length == 0)
			enable = false;
		sysvar_keywordsCombo.setEnabled(enable);
		sysvar_valuesCombo.setEnabled(enable);
		sysvarOperatorCombo.setEnabled(enable);
		sysvar_caseCheckbox.setEnabled(enable);
		
		sysvarUpdate.setEnabled(false);
		sysvarDelete.setEnabled(false);
		sysvarAdd.setEnabled(enable);
	}

	/**
	 * Tells the model that the whole tree changed so check states set directly on nodes are
	 * repainted.
	 */
	private synchronized void reshowTree(JTree treelistview)
	{
		((DefaultTreeModel)treelistview.getModel()).nodeStructureChanged((DefaultMutableTreeNode)treelistview.getModel().getRoot());
	}

	/**
	 * Returns true when the dialog may close. It refuses before construction ends, agrees at once
	 * when hidden or unmodified, and otherwise asks. Saving returns false so the dialog stays
	 * until the server reply closes it; a new or read-only filter is first given a name, and
	 * reusing a read-only filter's name is refused.
	 */
	@Override
	public boolean consoleClose(int cancelType )
	{
		if( !panelBuilt )
			return false;
		
		if( !this.isVisible() )
			return true;

		if (modified)
		{
			String message = TWGEventGUIServiceNode.getFromBundle("EventmgrConfirmChangesMade");
			// yes/no/cancel question
			int rc = TWGOptionPane.showConfirmDialog(this, message, getTitle(), 1, 3);
			// "no" discards the changes and closes
			if (rc != 1)
			{
				// "cancel" keeps the dialog open
				if( rc == 2 )
					return false;
				
				// "yes" validates and saves
				if( rc == 0 && validateFilter() )
				{
					newName = false;
					if( newFilter || filter.isReadOnly() )							
					{
						String inputName = TWGOptionPane.showInputDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrSaveFilterText"), TWGEventGUIServiceNode.getFromBundle("EventmgrSaveFilterTitle"), 3, null, null, "", null, null);						
						if (inputName == null || inputName.trim().length() == 0)
							return false;
						if (filter.isReadOnly() && inputName.equals(filter.getName()))
						{
							TWGOptionPane.showConfirmDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrSaveReadOnlyFilterText"), getTitle(), 2, 3);
							return false;
						}
						if (filter.isReadOnly())
						{
							newName = true;
							filter.setName(inputName.trim());
						}
						else
							filter.setName(inputName.trim());
					}
					saveFilter();
				}
				
				return false;
			}
		}

		return true;
	}
    
    /**
     * Returns null while the i-event box is unchecked, otherwise one type per list entry: the
     * display prefix is swapped for the internal one, a published type is preferred, and a
     * synthetic type from getUnpublishedIBMEventType() is used otherwise. Entries that yield
     * neither are skipped, so a checked box with an empty list gives an empty array.
     */
    public IEventType[] getiIBMEventTypes()
    {
        if( typeIAnyCB.isSelected() ){
                        
            DefaultListModel eventModel = (DefaultListModel) iEventList.getModel();
            String iIBMTypes[] = new String[eventModel.size()];
            
            ArrayList<IEventType> ieTypeList = new ArrayList<IEventType>();
            
            for(int i=0;i<iIBMTypes.length;i++)
            {                                
                String eventType = (String) eventModel.getElementAt( i );
                eventType = eventType.replace( displayPrefix, iIBMprefixKey );
                IEventType type = getPublishedIBMiEventType( eventType );
                if( type == null ){
                    type = getUnpublishedIBMEventType( eventType );
                }
                
                if( type != null )
                {
                    ieTypeList.add( type );                    
                }                
            }
            
            return ieTypeList.toArray(new IEventType[ieTypeList.size()]);
        }

        return null;
    }
    
    public IEventType[] getXiIBMEvenTypes(){
        
        // Same conversion for the excluded i-event list, gated by its own checkbox.
        if( xtypeIAnyCB.isSelected() ){
            
            DefaultListModel eventModel = (DefaultListModel) xiEventList.getModel();
            String iIBMTypes[] = new String[eventModel.size()];
            
            ArrayList<IEventType> ieTypeList = new ArrayList<IEventType>();
            
            for(int i=0;i<iIBMTypes.length;i++)
            {                
                String eventType = (String) eventModel.getElementAt( i );
                eventType = eventType.replace( displayPrefix, iIBMprefixKey );
                
                IEventType myType = getPublishedIBMiEventType( eventType );
        
                if( myType == null ){
                    myType = getUnpublishedIBMEventType( eventType );
                }

                if( myType != null )
                {
                    ieTypeList.add( myType );                    
                }
            }
            
            return ieTypeList.toArray(new IEventType[ieTypeList.size()]);
        }
        
        return null;
    }
    
    
    /**
     * Accepts an entry with an even number of double quotes, no apostrophe, no trailing dot, no
     * empty ".." segment and no blank token after tokenizing. `a."b.c".d` passes; `a..b`, `a.` and
     * `a."b` fail.
     */
    public boolean isValidCharacters( String item )
    {
        int count = 0; 
        for( int i=0; i < item.length(); i++ )
        {
            if( item.charAt( i ) == '"'){
                count++;
            }
        }

        int rem = count % 2;
        if( rem != 0 ){
            return false;
        }

        if( item.contains( "'" ) )
        {
            return false;
        }
        if( item.endsWith( "." ) )
        {
            return false;
        }
        if( item.contains("..") )
        {
            return false;
        }

        
        
        String cats[] = getTokenized( item );
        
        for(int i=0; i<cats.length; i++){
            String cat = cats[i];
            //can not be empty or only white space
            cat = cat.trim();
            if( cat.length() <= 0 ){
                return false;
            }
        }

        return true;

    }
    
    public String[] getParsebyQuote( String eventType )
    {
        // Splits on double quotes; pieces that start or end with a dot are unquoted parts and are
        // split again on dots, while other pieces keep their dots. `X.Y."a.b".Z` gives X, Y, a.b
        // and Z.
        StringTokenizer st = new StringTokenizer(eventType, "\"");
        ArrayList categories = new ArrayList();
        
        int j = 0;

        while(st.hasMoreTokens())
        {
            String item = st.nextToken();

            // unquoted pieces between quoted parts are split on "."
            if( item.startsWith( "." ) ||
                item.endsWith( "." ) ){
                
                String[] subCat = getParsebyDem( item );
                if( subCat != null )
                {
                    for( int i=0; i<subCat.length; i++ )
                    {                                    
                        categories.add( subCat[i] );
                    }
                }
            }else{
                categories.add( item );
            }
        }

        String[] catReturn = new String[categories.size()];
        for(int i=0; i<categories.size(); i++){

            catReturn[i] = (String) categories.get( i );
                                
        }

        return catReturn;
    }// end of getParsebyQuote

    public String[] getParsebyDem( String eventType )
    {
        // Splits on dots; StringTokenizer skips empty tokens, so "a.b.c" and ".a.b.c" both give a,
        // b, c.
        StringTokenizer st = new StringTokenizer(eventType, ".");
        String[] categories = new String[st.countTokens()];
        
        int j = 0;
        
        while(st.hasMoreTokens())
        {
            String item = st.nextToken();
            
            categories[j++] = item;            
        }
        return categories;
    }
    
    public String[] getTokenized( String eventType )
    {
        String cats[];
        
        // Quoted input keeps quoted names whole; otherwise every dot separates a segment.
        if( eventType.contains( "\"" ) ){
            cats = getParsebyQuote( eventType );
        }else{
            cats = getParsebyDem( eventType );            
        }
        
        return cats;
        
    }
    
    public IEventType getUnpublishedIBMEventType( String eventType )
    {
        //parse String eventType to category/qualifier array

        String token[] = getTokenized( eventType );
        String type = token[ token.length - 1 ];
        String categories[] = new String[token.length - 1];

        for( int i=0; i<token.length-1 ; i++ ){
            categories[i] = token[i];            
        }
         
        if( categories.length > 0 ){
            DefaultEventType myType = new DefaultEventType();
            myType.setComponentCategory(categories);
            myType.setComponentType( type );
            myType.setFamily(categories[0]);
            
        
            String qualifiers[] = new String[categories.length];
            for(int n = 0; (categories.length-1) > n; n++){                
                qualifiers[n] = categories[n+1];
            }
            qualifiers[categories.length-1] = type;
            
            
            for(int o=0;qualifiers.length > o;o++){   
            }
        
            myType.setQualifiers(qualifiers);

            return myType;
        }

        return null;
        
    } 
    
    private void getConditionTypes1( IEventType type ){
    
        List<IEventConditionType> l = type.getConditionTypes();
        if (l != null)
        {
            for (int x = 0; x < l.size(); x++)
            {
                IEventConditionType condType = l.get(x);
                if (condType != null)
                {
                    String displayName = condType.getLabel(Locale.getDefault());
                    String objectType = condType.getConditionType();
                    List<IEventConditionValue> valList = condType.getValues();

                    if (valList != null)
                    {
                        for (int v = 0; v < valList.size(); v++)
                        {
                            IEventConditionValue value = valList.get(v);
                            if (value != null)
                            {                                            
                                displayName = value.getLabel(Locale.getDefault());
                                String objectValue = value.getConditionValue();                                            
                            }

                        }
                    }
                }
            }

        }
    }

	/**
	 * Copies the GUI state into the filter and returns false with an error dialog when a pane
	 * reports a problem. The filter is already updated when that happens. Order: event types,
	 * excluded types, extended attributes, system variables, then each pane's own validate().
	 */
	private boolean validateFilter()
	{
		String parmsmsg = "";
		
		// Event types check
		if( typeAnyCB.isSelected() && !typeIAnyCB.isSelected() )
			filter.setEventTypes(null);
		else{
            IEventType[] ieTreeTypes = getSelectedTypes(typeTree);
            IEventType[] iIBMTypes = getiIBMEventTypes();
            IEventType[] ietypes = null;
            int total = 0;
            
            if( ieTreeTypes != null ){
                total += ieTreeTypes.length;
            }
            if( iIBMTypes != null ){
                total += iIBMTypes.length;
            }
            
            if( total != 0 ){
                ietypes = new IEventType[total];
            }
            int j=0;
            if( ieTreeTypes != null ){                                
                for( int i=0; i < ieTreeTypes.length; i++ ){
                    ietypes[i] = ieTreeTypes[i];
                    j++;
                }
            }
            if( iIBMTypes != null ){
                for( int i=0; i < iIBMTypes.length; i++ ){
                    ietypes[j] = iIBMTypes[i];
                    j++;
                }
            }
                                     
            if( ietypes != null )
			{
				FilterEventType[] ftypes = new FilterEventType[ietypes.length];
                
				for(int i = 0; i < ietypes.length; i++)
				{
					FilterEventType tmpfiltertype = new FilterEventType(ietypes[i]);
					ftypes[i] = tmpfiltertype;
                }
				filter.setEventTypes(ftypes);
			}
		}

		// Excluded types check
		if (filterType == EXCLUSION_FILTER)
		{
			// The same rule for exclusions: None checked with the excluded i-event box unchecked
			// clears the excluded types, otherwise tree and i-event types are combined.
			if( xtypeAnyCB.isSelected() 
             && !xtypeIAnyCB.isSelected() )
				((TWGExclusionEventFilter)filter).setExcludedTypes(null);
			else{
                IEventType[] xtypes = getSelectedTypes(xtypeTree);
                IEventType[] iIBMTypes = getXiIBMEvenTypes();
                IEventType[] ietypes = null;
                
                int total = 0;
                
                if( xtypes != null ){
                    total += xtypes.length;
                }
                if( iIBMTypes != null ){
                    total += iIBMTypes.length;
                }
                
                if( total != 0 ){
                    ietypes = new IEventType[total];
                }
                int j=0;
                if( xtypes != null ){
                    for( int i = 0; i < xtypes.length; i++ ){
                        ietypes[i] = xtypes[i];
                        j++;
                    }
                }
                if( iIBMTypes != null ){
                    for( int i = 0; i < iIBMTypes.length; i++ ){
                        ietypes[j] = iIBMTypes[i];
                        j++;
                    }
                }
                
                
				if( ietypes != null)
                {
					String[] stypes = new String[ietypes.length];
			        
                    for(int i = 0; i < stypes.length; i++)
                    {
                        String family = ietypes[i].getFamily();   
                        stypes[i] = family;
                                    
                        String[] qualifiers = ietypes[i].getQualifiers();
                        for (int n=0; n<qualifiers.length; n++)
                        {
                        	stypes[i] = stypes[i] + ".";
                        	stypes[i] = stypes[i] + qualifiers[n];
                        }

                        // add in the first condition type and value if there is one
                        List<IEventConditionType> condTypes = ietypes[i].getConditionTypes();
                        String condTypeString = "";
                        if (condTypes != null && condTypes.size() > 0)
                        {
                            IEventConditionType condOne = condTypes.get(0);
                            if (condOne != null)
                            {
                                condTypeString = condOne.getConditionType() + ".";
                                List<IEventConditionValue> values = condOne.getValues();
                                IEventConditionValue value = values.get(0);
                                if (value != null)
                                {
                                	condTypeString = condTypeString + value.getConditionValue();
                                }
                            }
                        }
                        if (condTypeString.length() > 0)
                        {
                            stypes[i] = stypes[i] + "." + condTypeString;
                        }
                    }
					FilterEventType[] fltrEventTypes = new FilterEventType[ietypes.length];
					for (int z = 0; z < ietypes.length; z++)
					{
						fltrEventTypes[z] = new FilterEventType(ietypes[z]);
					}
					((TWGExclusionEventFilter)filter).setExcludedEventTypes(fltrEventTypes);
				}
			}
		}
		
		// Details
		// Don't bother getting them if there aren't any
		if (serverSupportsDetails && !detailsAnyCB.isSelected())
		{
			FilterEventType[] types = filter.getEventTypes();
			if (types != null && detailsSet != null && detailsSet.Length() > 0 && types.length > 0)
			{
				Vector details = new Vector();
				for (int i = 0; i < detailsSet.Length(); i++)
				{
					FilterDetail detail = (FilterDetail)detailsSet.GetObject(i);
					if (detail != null && detail.getNumDetailValues() > 0)
						details.addElement(detail);
				}
				
				if (details.size() > 0)
				{
					FilterEventType[] eventtypes =new FilterEventType[types.length];
					for (int i = 0; i < eventtypes.length; i++)
					{
						eventtypes[i] = new FilterEventType(types[i]);
						eventtypes[i].setDetails(details);
					}
					filter.setEventTypes(eventtypes);
				}
			}
		}
		
		// Chosen sysvars are stored only when the server offered sysvars and Any is unchecked; a
		// checked Any clears them.
		if (this.sysVars != null && this.sysVars.length > 0 && !sysvarAnyCB.isSelected() && selectedSysVars != null && selectedSysVars.size() > 0)
		{
			FilterDetail[] details = new FilterDetail[selectedSysVars.size()];
			for (int i = 0; i < selectedSysVars.size(); i++)
			{
				details[i] = (FilterDetail)selectedSysVars.elementAt(i);
			}
			filter.setSysVars(details);
			if (details.length == 0)
			{
				parmsmsg += "\n" + TWGEventGUIServiceNode.getFromBundle("EventmgrSysVars");
			}
		}
		else if (sysvarAnyCB != null)
		{
			if (sysvarAnyCB.isSelected())
				filter.setSysVars(null);
		}
		
		// Each pane validates its part of the filter and returns message text; all messages are
		// joined into one error dialog.
		for (int i = 0; i < tabs.size(); i++)
		{
			String msg = ((TWGEventFilterDialogPane)tabs.elementAt(i)).validate(filter);
			if (msg != null && msg.length() > 0)
				parmsmsg += msg;
		}
		
		if( parmsmsg.length() > 0 )
		{
			// 0 is the error message type
			TWGOptionPane.showMessageDialog(this, TWGEventGUIServiceNode.getFromBundle("EventmgrErrorInvalidFilterParms") + parmsmsg, TWGEventGUIServiceNode.getFromBundle("EventmgrError"), 0);
			return false;
		}
		
		return true;
	}

	
	/**
	 * IBM i Events Pane
	 * @param selectedEventTypes the event types selected in the filter
	 * @return the pane
	 */
	public JPanel createiEventPane(List<IEventType> selectedEventTypes)
	{
		// Builds the i-event section: a checkbox, the prefix label, a text field with Add, and a
		// list with Delete. Both buttons start disabled and the field starts disabled until the
		// box is checked.
		JPanel iEventPane = new JPanel();
		iEventPane.setLayout(new BorderLayout());
		
		JPanel iAnyPanel = new JPanel();
		iAnyPanel.setLayout(new BorderLayout());
		
		typeIAnyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle(
				"EventTypePaneIBMiEventsText"), false);
		
		typeIAnyCB.getAccessibleContext().setAccessibleName(
				TWGEventGUIServiceNode.getFromBundle("EventIBMiEventsText"));
		typeIAnyCB.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventIBMiEventsText"));
		
		JLabel eventIBMiLabel = new JLabel();
		eventIBMiLabel.setText(TWGEventGUIServiceNode
				.getFromBundle("EventIBMiEventsText"));
		
		iAnyPanel.add(typeIAnyCB, BorderLayout.NORTH);
		iAnyPanel.add(eventIBMiLabel, BorderLayout.CENTER);
		typeIAnyCB.setActionCommand("TypeIAny");
		typeIAnyCB.addActionListener(this);
		
		JLabel ibmLabel = new JLabel(displayPrefix);
		
		iEventTextField = new JTextField();

		iEventTextField.addKeyListener(this);
		iEventTextField.setEnabled(false);
		iEventList = new JList(new DefaultListModel());
		iEventList.getAccessibleContext().setAccessibleName(
				TWGEventGUIServiceNode.getFromBundle("EventIBMiEventsText"));
		iEventList.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventIBMiEventsText"));

		iEventList.addListSelectionListener(this);
		
		DefaultListModel iEventModel = (DefaultListModel) iEventList.getModel();
		String[] selectedIEvent = null;

		// Build the list of IBM i events from the selected event types.
		if ((selectedEventTypes == null) || (selectedEventTypes.size() == 0))
			selectedIEvent = new String[0];
		else if ((selectedEventTypes != null) && (selectedEventTypes.size() > 0)) {
			ArrayList items = new ArrayList();
			
			for (int j = 0; j < selectedEventTypes.size(); j++) {
				IEventType selType = selectedEventTypes.get(j);
				if (selType != null) {
					String[] uglyCats = selType.getComponentCategory();
					if ((uglyCats[0]).equals("OS/400")) {
						String eventType = displayPrefix;
						for (int o = 2; o < uglyCats.length; o++) {
							// Quote names that contain a dot.
							if (uglyCats[o].contains("."))
								uglyCats[o] = "\"" + uglyCats[o] + "\"";
							
							eventType +=  "." + uglyCats[o];
						}
						if (uglyCats.length > 1) {
							String compType = selType.getComponentType();
							if (compType != null) {
								if (compType.contains("."))
									compType = "\"" + compType + "\"";	
								eventType += "." + compType;
							}
						}
						items.add(eventType);
					}
				}
			}
	
			selectedIEvent = new String[items.size()];
			for (int i = 0; i < items.size(); i++) {
				selectedIEvent[i] = (String) items.get(i);
			}
	
		} 

		// Entries are inserted at their case-insensitive sorted positions; any entry checks the
		// box and enables the field.
		if (selectedIEvent != null && selectedIEvent.length > 0) {
			for (int i = 0; i < selectedIEvent.length; i++) {
				iEventListSortSet.InsertValue(selectedIEvent[i].toUpperCase(),
						selectedIEvent[i]);
				iEventModel.add(iEventListSortSet.Find(selectedIEvent[i]
						.toUpperCase()), selectedIEvent[i]);
			}
			typeIAnyCB.setSelected(true);
			iEventTextField.setEnabled(true);
		}
		
		iEventlistScrollpane = new JScrollPane(iEventList);

		JPanel bigpanel = new JPanel();
		bigpanel.setLayout(new BoxLayout(bigpanel, BoxLayout.Y_AXIS));
		bigpanel.setBorder(new CompoundBorder(new EtchedBorder(),
				new EmptyBorder(10, 10, 10, 10)));

		eventdelete = new JButton(TWGEventGUIServiceNode
				.getFromBundle("EventmgrDelete"));
		eventdelete.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventTypePaneIBMiEventsText"));
		eventdelete.setActionCommand("DeleteEvent");
		eventdelete.addActionListener(this);
		eventdelete.setEnabled(false);

		eventadd = new JButton(TWGEventGUIServiceNode
				.getFromBundle("EventmgrAdd"));
		eventadd.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventTypePaneIBMiEventsText"));
		eventadd.setActionCommand("AddEvent");
		eventadd.addActionListener(this);
		eventadd.setEnabled(false);

		buttons = new JButton[2];
		buttons[0] = eventdelete;
		buttons[1] = eventadd;
		UFButton.setButtonSizesEqual(buttons);

		JPanel inputEventPanel = new JPanel();
		inputEventPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		// Row 0 holds the prefix label, a field spanning four columns and Add; row 1 holds the
		// list under the field with Delete beside it at the top.
		c.weightx = 0.0;
		c.insets = new Insets(5, 0, 0, 5); // top and right padding
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 0;
		c.gridy = 0;
		inputEventPanel.add(ibmLabel, c);

		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 4;
		inputEventPanel.add(iEventTextField, c);

		c.weightx = 0.0;
		c.gridx = 5;
		c.gridy = 0;
		c.gridwidth = 1;
		inputEventPanel.add(eventadd, c);

		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 4;
		Dimension preferredSize = new Dimension(400, 100);
		iEventlistScrollpane.setPreferredSize(preferredSize);
		inputEventPanel.add(iEventlistScrollpane, c);

		c.weightx = 0.0;
		c.gridx = 5;
		c.gridy = 1;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		inputEventPanel.add(eventdelete, c);
		
		bigpanel.add(iAnyPanel);
		bigpanel.add(inputEventPanel);

		iEventPane.add(bigpanel, BorderLayout.CENTER);
		
		return iEventPane;
	}
	
	/**
	 * IBM i Event Exception Pane
	 * @param selectedEventTypes the excluded event type names
	 * @return the pane
	 */
	public JPanel createXiEventPane(List selectedEventTypes)
	{
		// Builds the excluded i-event section in the same layout as createiEventPane(), from
		// excluded type strings rather than IEventType objects.
		JPanel iEventPane = new JPanel();
		iEventPane.setLayout(new BorderLayout());
		
		JPanel iAnyPanel = new JPanel();
		iAnyPanel.setLayout(new BorderLayout());
		
		xtypeIAnyCB = new JCheckBox(TWGEventGUIServiceNode.getFromBundle(
				"EventxTypePaneIBMiEventsText"), false);
		
		xtypeIAnyCB.getAccessibleContext().setAccessibleName(
				TWGEventGUIServiceNode.getFromBundle("EventxIBMiEventsText"));
		xtypeIAnyCB.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventxIBMiEventsText"));
		
		JLabel eventIBMiLabel = new JLabel();
		eventIBMiLabel.setText(TWGEventGUIServiceNode
				.getFromBundle("EventxIBMiEventsText"));
		
		iAnyPanel.add(xtypeIAnyCB, BorderLayout.NORTH);
		iAnyPanel.add(eventIBMiLabel, BorderLayout.CENTER);
		xtypeIAnyCB.setActionCommand("xTypeIAny");
		xtypeIAnyCB.addActionListener(this);
		
		JLabel ibmLabel = new JLabel(displayPrefix);
	
		xiEventTextField = new JTextField();

		xiEventTextField.addKeyListener(this);
		xiEventTextField.setEnabled(false);
		xiEventList = new JList(new DefaultListModel());
		xiEventList.getAccessibleContext().setAccessibleName(
				TWGEventGUIServiceNode.getFromBundle("EventxIBMiEventsText"));
		xiEventList.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventxIBMiEventsText"));

		xiEventList.addListSelectionListener(this);
		
		DefaultListModel xiEventModel = (DefaultListModel) xiEventList.getModel();
		String[] selectedIEvent = null;

		// Build the list of IBM i events from the selected event type names.
		if ((selectedEventTypes == null) || (selectedEventTypes.size() == 0))
			selectedIEvent = new String[0];
		else if ((selectedEventTypes != null) && (selectedEventTypes.size() > 0)) {
			ArrayList items = new ArrayList();
			
			for (int j = 0; j < selectedEventTypes.size(); j++) {
				// Only strings starting with the internal prefix are listed, with that prefix
				// replaced by displayPrefix.
				String selType = (String) selectedEventTypes.get(j);
				
				//Replace namespace
				if (selType != null && selType.startsWith(iIBMprefixKey)) {
					selType = selType.replace(iIBMprefixKey, displayPrefix);
					items.add(selType);
				}
			}
			selectedIEvent = new String[items.size()];
			for (int i = 0; i < items.size(); i++) {
				selectedIEvent[i] = (String) items.get(i);
			}
	
		} 
		
		// When some excluded types are not i-event strings the None box is enabled; this reads
		// xtypeAnyCB, so the box must exist before this method runs.
		if (selectedEventTypes != null && selectedEventTypes.size() != selectedIEvent.length)
			xtypeAnyCB.setEnabled(true);
		

		if (selectedIEvent != null && selectedIEvent.length > 0) {
			for (int i = 0; i < selectedIEvent.length; i++) {
				xiEventListSortSet.InsertValue(selectedIEvent[i].toUpperCase(),
						selectedIEvent[i]);
				xiEventModel.add(xiEventListSortSet.Find(selectedIEvent[i]
						.toUpperCase()), selectedIEvent[i]);
			}
			xtypeIAnyCB.setSelected(true);
			xiEventTextField.setEnabled(true);
		}
		
		xiEventlistScrollpane = new JScrollPane(xiEventList);

		JPanel bigpanel = new JPanel();
		bigpanel.setLayout(new BoxLayout(bigpanel, BoxLayout.Y_AXIS));
		bigpanel.setBorder(new CompoundBorder(new EtchedBorder(),
				new EmptyBorder(10, 10, 10, 10)));

		xeventdelete = new JButton(TWGEventGUIServiceNode
				.getFromBundle("EventmgrDelete"));
		xeventdelete.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventxIBMiEventsText"));
		xeventdelete.setActionCommand("xDeleteEvent");
		xeventdelete.addActionListener(this);
		xeventdelete.setEnabled(false);

		xeventadd = new JButton(TWGEventGUIServiceNode
				.getFromBundle("EventmgrAdd"));
		xeventadd.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventxIBMiEventsText"));
		xeventadd.setActionCommand("xAddEvent");
		xeventadd.addActionListener(this);
		xeventadd.setEnabled(false);

		xbuttons = new JButton[2];
		xbuttons[0] = xeventdelete;
		xbuttons[1] = xeventadd;
		UFButton.setButtonSizesEqual(xbuttons);

		JPanel inputEventPanel = new JPanel();
		inputEventPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 0.0;
		c.insets = new Insets(5, 0, 0, 5); // top and right padding
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 0;
		c.gridy = 0;
		inputEventPanel.add(ibmLabel, c);

		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 4;
		inputEventPanel.add(xiEventTextField, c);

		c.weightx = 0.0;
		c.gridx = 5;
		c.gridy = 0;
		c.gridwidth = 1;
		inputEventPanel.add(xeventadd, c);

		c.weightx = 1.0;
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 4;
		Dimension preferredSize = new Dimension(400, 100);
		xiEventlistScrollpane.setPreferredSize(preferredSize);
		inputEventPanel.add(xiEventlistScrollpane, c);

		c.weightx = 0.0;
		c.gridx = 5;
		c.gridy = 1;
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.FIRST_LINE_START;
		inputEventPanel.add(xeventdelete, c);
		
		bigpanel.add(iAnyPanel);
		bigpanel.add(inputEventPanel);

		iEventPane.add(bigpanel, BorderLayout.CENTER);
		
		return iEventPane;
	}
	
	// Collects the selected component type nodes (type 2) below the given node.
	private void findSelectedComponentType(TWGEventTypeTreeObj parent)
	{
		// Depth-first walk that descends only into checked children and stops at component type
		// nodes (type 2), appending each one reached to currentComponentTypeNodes.
		if(parent.getType()==2){
			if (currentComponentTypeNodes == null)
				currentComponentTypeNodes = new ArrayList();
			currentComponentTypeNodes.add(parent);
		}
		else{
			Enumeration aEnum = parent.children();
			while(aEnum.hasMoreElements()){
				TWGEventTypeTreeObj child = (TWGEventTypeTreeObj)aEnum.nextElement();
				if(child != null && child.isSelected())
					findSelectedComponentType(child);
			}
		}
	}
	
	/**
	 * Turns the checks in a tree into event types. For every checked top-level category, each
	 * checked component type node below it becomes a copy of its stored IEventType whose
	 * categories are the type 1 nodes on its path and whose condition types are its checked type 3
	 * children with their checked type 4 values.
	 */
	private IEventType[] getSelectedTypes(JTree tree)
	{
		ArrayList<IEventType> ieTypeList = new ArrayList<IEventType>();
		IEventType type;
		
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode)(tree.getModel()).getRoot(); 
		Enumeration aEnum = parent.children();
		while(aEnum.hasMoreElements()){
			TWGEventTypeTreeObj child = (TWGEventTypeTreeObj)aEnum.nextElement();
			
			if(child != null  && child.isSelected()){
				currentComponentTypeNodes = null;
				findSelectedComponentType(child);

				if(currentComponentTypeNodes != null && currentComponentTypeNodes.size() > 0){
					for(int c = 0; c < currentComponentTypeNodes.size(); c++){
						
						ArrayList<String> categories = new ArrayList<String>();
						TWGEventTypeTreeObj componentTypeNode = (TWGEventTypeTreeObj)currentComponentTypeNodes.get(c);
						if(componentTypeNode != null)
						{
							type = (IEventType)componentTypeNode.getUserObject();
							if(type != null)
							{
								// category nodes (type 1) on the path to the root
								TreeNode[] pathToRoot = componentTypeNode.getPath();
								if(pathToRoot != null){
									// Collects ugly names of category nodes from the root down, so
									// root, A, B, T gives categories {A, B}.
									for(int i = 0; i < pathToRoot.length; i++)
									{
										TreeNode pathNode = pathToRoot[i];
										if(pathNode instanceof TWGEventTypeTreeObj )
										{
											if(((TWGEventTypeTreeObj)pathNode).getType() == 1)
												categories.add(((TWGEventTypeTreeObj)pathNode).getUglyName());
										}
									}
								}
								
								// condition and value
								ArrayList<IEventConditionType> ecTypes = new ArrayList<IEventConditionType>();
								for(int i = 0; i < componentTypeNode.getChildCount(); i++)
								{
									TWGEventTypeTreeObj childNode = (TWGEventTypeTreeObj)componentTypeNode.getChildAt(i);
									if(childNode.isSelected() && childNode.getType() == 3)
									{
										IEventConditionType treeConditionType = (IEventConditionType)childNode.getUserObject();
										String condTypeName = treeConditionType.getConditionType();
										
										DefaultConditionType ecType = new DefaultConditionType(condTypeName);
										
										String label = childNode.getName();
										if(label == null)
											label = "";
										ecType.setLabel(label);
										
										for(int j = 0; j < childNode.getChildCount(); j++)
										{
											TWGEventTypeTreeObj valNode = (TWGEventTypeTreeObj)childNode.getChildAt(j);
											if(valNode.isSelected() && valNode.getType() == 4)
											{
												DefaultConditionValue defCondValue = new DefaultConditionValue((IEventConditionValue)valNode.getUserObject());
												label = valNode.getName();
												if(label == null)
													label = "";
												defCondValue.setLabel(label);
												ecType.addValue(defCondValue);
											}
										}
										// A checked condition type with no checked values is still
										// added, with an empty value list.
										ecTypes.add(ecType);
									}
								}
								DefaultEventType myType = new DefaultEventType(type);
								myType.setComponentCategory(categories.toArray(new String[categories.size()]));
								myType.setConditionTypes(ecTypes);
								ieTypeList.add(myType);
							}
						}
					}
				}
			}
		}
		return ieTypeList.toArray(new IEventType[ieTypeList.size()]);
	}
	
	
	
	/**
	 * New filters and renamed copies go out as add commands with the read-only and default flags
	 * cleared; others are replaced with mode 0. modified is cleared once the send returns, and
	 * stays set when a send exception is caught.
	 */
	private void saveFilter() {
		try {
			if (newFilter || newName) {
				// New filter or new name: send an add command.
				TWGEventGUIServiceNode.debug(
					"TWGEventFilterDialog() sending AddFilterCommand");
				
				List<IEventType> selTypes = filter.getIEventTypes();
				if (selTypes != null)
				{
					System.out.println("eventtypes size: " + selTypes.size());
					if (!selTypes.isEmpty())
					{
						IEventType selType = selTypes.get(0);
						selType.getComponentCategory();
						selType.getComponentType();
					}
				}
				
				filter.setReadOnlyFlag(false);
				filter.setDefaultFlag(false);

				TWGAddEventFilterCommand cmd =
					new TWGAddEventFilterCommand(
						filter,
						TWGEventGUIServiceNode.getLocale());
				cmd.setCommandCompleteListener(this);
				cmd.SetDestinationAddress(TWGEventGUIServiceNode.getDestAddr());
				parentFrame.conn.SendAsynchCommand(cmd);

			} else {
				/* send a replacefiltercommand */
				sendReplaceFilterCommand(0);
			}
			modified = false;
		} catch (ServiceNodeException ex) {
			TWGRas.debug(
				128L,
				"TWGEventFilterDialog.saveFilter(): exception!",
				ex);
		} catch (InterruptedException ex) {
			TWGRas.debug(
				128L,
				"TWGEventFilterDialog.saveFilter(): exception!",
				ex);
		
		}
	}

	@Override
	public void processWindowEvent(WindowEvent e)
	{
		// Only WINDOW_CLOSING is handled: it closes through the same consoleClose() and cleanup()
		// path as the Close menu item.
		switch(e.getID()){
		case WindowEvent.WINDOW_CLOSING:
			if(consoleClose())
				cleanup();
			break;
		}
	}
	
	/**
	 * This is the overridden WindowAttributeListener method.
	 * It is called when the watched window changes attributes.
	 * @param	event	the event object containing window attributes.
	 */
	public void windowAttributesChanged(WindowAttributeEvent event)
	{
		// Colour changes on the main window are applied to this dialog the same way as at build
		// time.
		updateWithNewAttributes(event.getWindowAttributes());
	}

	// Implementation of WindowAttributeListener interface.
	public void updateWithNewAttributes(WindowAttributes wa)
	{
		// Collects whichever tab panels exist, so a section that was never built is skipped, and
		// applies the window colours to them. The trees then have their colours and enabled state
		// recomputed from the current Any and None boxes.
		JComponent[] consoles = { mainpanel }; // apply colors to filter dialog
		ImageLabel[] labels = new ImageLabel[0]; // no icons for this window
		JComponent[] panels = null;

		Vect panelvect = new Vect();
		if (typefilterpanel != null) {
			panelvect.addElement(typefilterpanel);
		}
		if (detailsfilterpanel != null) {
			panelvect.addElement(detailsfilterpanel);
			panelvect.addElement(jp2);
			panelvect.addElement(buttons1);
			panelvect.addElement(inputpanel1);
			panelvect.addElement(keywordscombopanel);
			panelvect.addElement(operatorpanel);
			panelvect.addElement(valuescombopanel);
			panelvect.addElement(bigpanel1);
			panelvect.addElement(caseCheckbox);
		}
		if (xtypefilterpanel != null) {
			panelvect.addElement(xtypefilterpanel);
		}
		if (sysvarfilterpanel != null) {
			// Set the color of the panel for system variable filter
			panelvect.addElement(sysvarfilterpanel);
			panelvect.addElement(jp);
			panelvect.addElement(sysvar_valuescombopanel);
			panelvect.addElement(sysvar_operatorpanel);
			panelvect.addElement(inputpanel2);
			panelvect.addElement(buttons2);
			panelvect.addElement(kcpanel);
			panelvect.addElement(bigpanel2);
			panelvect.addElement(sysvar_caseCheckbox);
		}

		panels = new JComponent[panelvect.size()];

		for (int i = 0; i < panelvect.size(); i++) {
			panels[i] = (JComponent) panelvect.elementAt(i);
		}

		wa.applyColors(consoles, labels, panels);

		if (typeTree != null) {
			if (typeAnyCB != null) {
				enableType(!typeAnyCB.isSelected());
			}
		}

		if (xtypeTree != null) {
			if (xtypeAnyCB != null) {
				enableXType(!xtypeAnyCB.isSelected());
			}
		}

		invalidate();
		validate();
		repaint();
	}

	///////////////////////////////////////
	protected void imageLoadWait(Image image)
	{
		// Blocks the calling thread until the image has loaded; an interrupt ends the wait early
		// without error.
		MediaTracker tracker = new MediaTracker(this);
		tracker.addImage(image, 0);
		try {
			tracker.waitForAll();
		} catch (InterruptedException ignore) {
		}
	}

	private final static String[] convertTypeToArray(String type)
	{
		// Splits on every dot, keeping empty middle pieces: "A.B.C" gives {A, B, C}, "A..B" gives
		// {A, "", B}, "A." gives {A} and an empty string gives an empty array.
		Vector vec = new Vector();
		int start = 0;
		int index = 0;
		int i;

		while (start < type.length()) {
			index = type.indexOf(".", start);

			if (index == -1) {
				index = type.length();
			}

			vec.addElement(type.substring(start, index));
			start = index + 1;
		}

		String[] typearray = new String[vec.size()];

		for (i = 0; i < vec.size(); i++) {
			typearray[i] = (String) vec.elementAt(i);
		}

		return typearray;
	}

	//***********************************************************
	// Pop up code
	//***********************************************************
	public void createPopup(JTree tree, String[] choices,
		String[] actioncmds, ActionListener listnr)
	{
		// Rebuilds the popup from label and description pairs: choices[i] is a label, choices[i +
		// 1] its accessible description, and actioncmds[i] its command, so only even indices of
		// actioncmds are read. A null label ends the list, and listeners of the old items are
		// detached first.
		JMenuItem mi;
		tree.getLocationOnScreen();
		getLocationOnScreen();
		Component comp;

		if (popup != null) {
			for (int i = popup.getComponentCount() - 1; i >= 0; i--) {
				comp = popup.getComponent(i);

				if (comp instanceof JMenuItem) {
					((JMenuItem) comp).removeActionListener(popupListener);
				}

				popup.remove(i);
			}
		}

		popup = new JPopupMenu();
		popupListener = listnr;

		for (int i = 0; i < choices.length; i += 2) {
			if (choices[i] == null) {
				break;
			}

			mi = new JMenuItem(choices[i]);
			mi.getAccessibleContext().setAccessibleDescription(choices[i + 1]);
			mi.setActionCommand(actioncmds[i]);
			mi.addActionListener(listnr);
			popup.add(mi);
		}
	}

	/**
	 * Cleanup of the resources being used.
	 */
	@Override
	public void cleanup()
	{
		// Runs once. It marks the dialog closed, waits for any command callback in progress,
		// closes the service node, stops listening for colour changes and, if the panels were
		// built, detaches every listener and drops component and data references before disposing
		// the window.
		int i = 0;

		if (!cleaningUp) {
			cleaningUp = true;

			// mark the console as closed
			synchronized (consoleClosingLock) {
				consoleClosed = true;

				// wait for pending I/O to finish
				if (ioPendingCnt > 0) {
					try {
						consoleClosingLock.wait();
					} catch (InterruptedException e) {
					}
				}
			}

			// close the remote service node
			try {
				if (remoteTaskMgrSvcNode != null) {
					remoteTaskMgrSvcNode.Close();
				}
			} catch (ServiceNodeException ev) {
				TWGRas.debug(128L,
					"TWGEventFilterDialog.cleanup: exception!", ev);
			}

			remoteTaskMgrSvcNode = null;

			// stop listening for window attribute changes
			parentFrame.getMainGUI().removeWindowAttributeChangeListener(this);

			if (panelBuilt) {
				TWGEventFilterDialogPane panel;

				if (hContents != null) {
					parentFrame.getHelpContext().removeHelp(hContents);
				}
				if (typeTree != null) {
					typeTree.removeFocusListener(treeFocusListener);
					typeTree = null;
				}
				if (xtypeTree != null) {
					xtypeTree.removeFocusListener(xtreeFocusListener);
					xtypeTree = null;
				}

				typetreeLock = null;

				// Each pane gets its own cleanup call before the tab lists are dropped.
				for (i = 0; i < tabs.size(); i++) {
					panel = (TWGEventFilterDialogPane)tabs.elementAt(i);
					panel.cleanup();
				}
				tabs = null;
				initTabs = null;

		 		if (saveMenuItem != null) {
		    		saveMenuItem.removeActionListener(this);
		    	}
		        if (saveasMenuItem != null) {
		        	saveasMenuItem.removeActionListener(this);
		        }
		        if (renameMenuItem != null) {
		        	renameMenuItem.removeActionListener(this);
		        }
				if (closemenuitem != null) {
					closemenuitem.removeActionListener(this);
				}
		        if (saveButton != null) {
		        	saveButton.removeActionListener(this);
		        }
		        if (saveasButton != null) {
		        	saveasButton.removeActionListener(this);
		        }
		        if (typeAnyCB != null) {
					typeAnyCB.removeActionListener(this);
		        }
		        if (xtypeAnyCB != null) {
					xtypeAnyCB.removeActionListener(this);
		        }
		        if (detailsAdd != null) {
					detailsAdd.removeActionListener(this);
					detailsAdd = null;
		        }
		        if (detailsDelete != null) {
					detailsDelete.removeActionListener(this);
		        	detailsDelete = null;
		        }
		        if (detailsUpdate != null) {
					detailsUpdate.removeActionListener(this);
		        	detailsUpdate = null;
		        }
		        if (detailsAnyCB != null) {
					detailsAnyCB.removeActionListener(this);
		        	detailsAnyCB = null;
		        }
		        if (keywordsCombo != null) {
					keywordsCombo.removeActionListener(this);
		        	keywordsCombo = null;
		        }
		        if (sysvarAdd != null) {
					sysvarAdd.removeActionListener(this);
					sysvarAdd = null;
				}
				if (sysvarDelete != null) {
					sysvarDelete.removeActionListener(this);
					sysvarDelete = null;
				}
				if (sysvarUpdate != null) {
					sysvarUpdate.removeActionListener(this);
					sysvarUpdate = null;
				}
				if (sysvarAnyCB != null) {
					sysvarAnyCB.removeActionListener(this);
					sysvarAnyCB = null;
				}
				if (sysvar_keywordsCombo != null) {
					sysvar_keywordsCombo.removeActionListener(this);
					sysvar_keywordsCombo = null;
				}
				if (iEventTextField != null) {
		        	iEventTextField.removeKeyListener(this);
		        }

		        iEventTextField = null;

		        if (typeIAnyCB != null) {
					typeIAnyCB.removeActionListener(this);
		       		typeIAnyCB = null;
		        }
		        if (eventadd != null) {
					eventadd.removeActionListener(this);
					eventadd = null;
		        }
		        if (eventdelete != null) {
					eventdelete.removeActionListener(this);
					eventdelete = null;
		        }
		        if (iEventList != null) {
		        	iEventList.removeListSelectionListener(this);
		        }

		        // Now clear non-listener references
				iEventTextField = null;
				typeIAnyCB = null;
				iEventList = null;
				eventadd = null;
				eventdelete = null;
		        iEventListSortSet = null;

				currentTypes = null;

				valuesCombo = null;
				valuescombopanel = null;
				sysvar_valuesCombo = null;
				sysvar_valuescombopanel = null;
				operatorCombo = null;
				operatorpanel = null;
				sysvarOperatorCombo = null;
				sysvar_operatorpanel = null;

		        typeAnyCB = null;
		        typeAnyLabel = null;
		        xtypeAnyCB = null;
		        xtypeAnyLabel = null;
				renameMenuItem = null;
		        saveMenuItem = null;
		        saveasMenuItem = null;
		        closemenuitem = null;
		        hContents = null;
		        saveButton = null;
		        saveasButton = null;
		        template = null;
		        publishedDetailsSet = null;
		        caseCheckbox = null;
		        sysvar_caseCheckbox = null;
		        detailListData = null;
		        sysvarListData = null;

				if (detailsSet != null) {
					detailsSet.reset();
					detailsSet = null;
				}

				if (initialDetailsSet != null) {
					initialDetailsSet.reset();
					initialDetailsSet = null;
				}
				if (publishedDetailsVect != null) {
					publishedDetailsVect.removeAllElements();
					publishedDetailsVect = null;
				}

				// Menus and toolbar are detached from their panels before the bar panel leaves the
				// content pane.
				if (barpanel != null) {
					for (i = menubar.getMenuCount() - 1; i >= 0; i--) {
						menubar.remove(i);
					}

					toolbarPanel.remove(toolbar);
					barpanel.remove(menubar);
					barpanel.remove(toolbarPanel);
					menubar = null;
					toolbar = null;
					toolbarPanel = null;

					getContentPane().remove(barpanel);
					barpanel = null;
				}


				if (mainpanel != null) {
					getContentPane().remove(mainpanel);
					mainpanel = null;
				}
			}

			if (popup != null) {
				Component comp;

				for (i = popup.getComponentCount() - 1; i >= 0; i--) {
					comp = popup.getComponent(i);

					if (comp instanceof JMenuItem) {
						((JMenuItem) comp).removeActionListener(popupListener);
					}

					popup.remove(i);
				}

				popup = null;
				popupListener = null;
			}

			// dispose() is guarded so a later cleanup path cannot dispose twice.
			if (!disposed) {
				dispose();
				disposed = true;
			}
		}
	}

	///////////////////////////////////////////////////////////////////////
	private class DetailItem
	{
		/**
		 * One row of the details or sysvar list: keyword, value text, operator label and case
		 * flag. getListItem() gives the row text, which is also the sort-set key.
		 */
		private String keyword;
		private String value;
		private String oper;
		private boolean caseSensitive;

		public DetailItem(String keyword, String value, String oper,
			boolean caseSensitive)
		{
			this.keyword = keyword;
			this.value = value;
			this.oper = oper;
			this.caseSensitive = caseSensitive;
		}

		public DetailItem(FilterDetail detail, int index, String keyword,
			String value)
		{
			this.keyword = keyword;
			this.value = value;

			if (detail.isOpNotEqual(index)) {
				this.oper = TWGEventGUIServiceNode.getFromBundle("EventmgrNotEqualTo");
			} else {
				this.oper = TWGEventGUIServiceNode.getFromBundle("EventmgrEqualTo");
			}

			this.caseSensitive = detail.isOpCaseSensitive(index);
		}

		public String getKeyword()
		{
			return keyword;
		}

		public String getValue()
		{
			return value;
		}

		public String getOperator()
		{
			return oper;
		}

		public boolean isCaseSensitive()
		{
			return caseSensitive;
		}

		public String getListItem()
		{
			// Chooses one of four bundle templates from the operator and case flag and fills it
			// with keyword and value, so the same keyword and value produce different rows for
			// different operators.
			String msg = "";

			if (oper.equals(TWGEventGUIServiceNode.getFromBundle("EventmgrNotEqualTo"))) {
				if (caseSensitive) {
					msg = TWGEventGUIServiceNode.getFromBundle("EventmgrKeywordNotEqualToSensitiveValue");
				} else {
					msg = TWGEventGUIServiceNode.getFromBundle("EventmgrKeywordNotEqualToValue");
				}
			} else if (caseSensitive) {
				msg = TWGEventGUIServiceNode.getFromBundle("EventmgrKeywordEqualToSensitiveValue");
			} else {
				msg = TWGEventGUIServiceNode.getFromBundle("EventmgrKeywordEqualToValue");
			}

			Object[] parms = { keyword, value };

			return MessageFormat.format(msg, parms);
		}
	}

	// This is the mouse click handler for the type selection tree.
	// It must implement selection mode behavior for a modeless tree.
	public class NodeSelectionListener extends MouseAdapter
	{
		/**
		 * The tree this listener serves and which Any or None box it checks: 0 means typeAnyCB, 1
		 * means xtypeAnyCB.
		 */
		JTree treeView;
		int type; // 0 for the type tree, 1 for the xtype tree

		NodeSelectionListener(JTree treeView, int type)
		{
			this.treeView = treeView;
			this.type = type;
		}

		/**
		 * A single click selects the row under the pointer while holding the root lock that
		 * addSortedNode() also takes; a click outside any row leaves the selection unchanged.
		 */
		@Override
		public void mouseReleased(MouseEvent e)
		{
			if (e.getClickCount() == 1) {
				synchronized(treeView.getModel().getRoot()) {
					int selRow = treeView.getRowForLocation(e.getX(), e.getY());
					treeView.getPathForLocation(e.getX(), e.getY());

					if (selRow != -1) {
						TreePath path = treeView.getPathForRow(selRow);
						TWGEventTypeTreeObj obj =
							(TWGEventTypeTreeObj) path.getLastPathComponent();

						if (obj != null) {
							treeView.setSelectionPath(path);
						} else {
							treeView.clearSelection();
						}
					} // if()
				} // synchronized()
			} // if()
		} // mouseReleased

		/**
		 * Does nothing while the tree's Any or None box is checked; otherwise toggles the check on
		 * the clicked node.
		 */
		@Override
		public void mouseClicked(MouseEvent e) // toggle selection on each node
		{
			if (type == 0) {
				if (typeAnyCB.isSelected()) return; // nothing to update
			} else if (type == 1) {
				if (xtypeAnyCB.isSelected()) return; // nothing to update
			}
			int x = e.getX();
			int y = e.getY();
			int selectedRow = treeView.getRowForLocation(x, y);
			TreePath path = treeView.getPathForRow(selectedRow);
			if(path!= null) {
				// At least one node is clicked
				TWGEventTypeTreeObj node =
					(TWGEventTypeTreeObj)path.getLastPathComponent();

				toggleSelection(node);
			}
		} // mouseClicked

		/**
		 * Checking a node checks all descendants and every ancestor up to the hidden root.
		 * Unchecking clears the descendants and then each ancestor left without a checked child:
		 * with A over checked B and C, unchecking B keeps A, and unchecking C as well clears A.
		 * The change marks the filter modified and refreshes the details.
		 */
		private void toggleSelection(TWGEventTypeTreeObj node)
		{
			if (node == null) {
				return;
			}

			boolean isSelected = !node.isSelected();
			node.setSelected(isSelected);
			((DefaultTreeModel)treeView.getModel()).nodeChanged(node);
			setModified();

			if (isSelected) {
				// Select children node
				selectChildren(node);
				// Select parents
				selectParents(node);
			} else {
				// Clear children node
				unselectChildren(node);
				// Clear Parents
				unselectParents(node);
			}

			//Load details from tree
			loadDetails(treeView);
		} // toggleSelection

		/**
		 * Recursively checks every descendant and reports each changed node so the renderer
		 * repaints it.
		 */
		private void selectChildren(TWGEventTypeTreeObj node)
		{
			for (int i = 0; i < node.getChildCount(); i++) {
				TWGEventTypeTreeObj child =
					(TWGEventTypeTreeObj)node.getChildAt(i);
				child.setSelected(true);
				((DefaultTreeModel)treeView.getModel()).nodeChanged(child);
				selectChildren(child); // recursion
			}
		}

		private void unselectChildren(TWGEventTypeTreeObj node)
		{
			for (int i = 0; i < node.getChildCount(); i++) {
				TWGEventTypeTreeObj child =
					(TWGEventTypeTreeObj)node.getChildAt(i);
				child.setSelected(false);
				((DefaultTreeModel)treeView.getModel()).nodeChanged(child);
				unselectChildren(child); // recursion
			}
		} // unselectChildren

		private void selectParents(TWGEventTypeTreeObj node)
		{
			// Walks up until the parent is not a TWGEventTypeTreeObj or is null, so the hidden
			// root is checked as well.
			TreeNode parent = node.getParent();

			if ((parent != null) && (parent instanceof TWGEventTypeTreeObj)) {
				((TWGEventTypeTreeObj)parent).setSelected(true);
				((DefaultTreeModel)treeView.getModel()).nodeChanged(parent);
				selectParents((TWGEventTypeTreeObj)parent); // recursion
			}
		}

		// Clear parent recursively going up
		private void unselectParents(TWGEventTypeTreeObj node)
		{
			// Stops climbing at the first parent that still has a checked child.
			TreeNode parent = node.getParent();

			if ((parent != null) && (parent instanceof TWGEventTypeTreeObj)) {
				boolean unselect = true;

				for (int i = 0; i < parent.getChildCount(); i++) {
					TWGEventTypeTreeObj child =
						(TWGEventTypeTreeObj)parent.getChildAt(i);

					if (child.isSelected()) {
						unselect = false;
						break;
					}
				}

				if (unselect) {
					((TWGEventTypeTreeObj)parent).setSelected(false);
					((DefaultTreeModel)treeView.getModel()).nodeChanged(
						parent);
					unselectParents((TWGEventTypeTreeObj)parent); // recursion
				}
			}
		}
	} // class NodeSelectionListenser

	/** Action that toggles the selection of the selected node in a type tree.
	 */
	public class CheckboxAction extends AbstractAction
	{
		/**
		 * The tree this action serves and which Any or None box it checks: 0 means typeAnyCB, 1
		 * means xtypeAnyCB.
		 */
		JTree treeView;
		int type; // 0 for the type tree, 1 for the xtype tree

		CheckboxAction(JTree treeView, int type)
		{
			this.treeView = treeView;
			this.type = type;
		}

		/**
		 * Toggles only the selected node, without the child and parent cascade or setModified()
		 * that a mouse click performs, and then refreshes the details. The first row forces a
		 * relayout and repaint.
		 */
		public void actionPerformed(ActionEvent e) // toggle selection on each node
		{
			if (type == 0) {
				if (typeAnyCB.isSelected()) return; // nothing to update
			} else if (type == 1) {
				if (xtypeAnyCB.isSelected()) return; // nothing to update
			}
			TreePath selectedPath = treeView.getSelectionPath();
			int selectedRow = treeView.getRowForPath(selectedPath);

			if(selectedPath != null) {
				// At least one node is selected
				TWGEventTypeTreeObj node =
					(TWGEventTypeTreeObj)selectedPath.getLastPathComponent();
				boolean isSelected = !node.isSelected();
				node.setSelected(isSelected);
				((DefaultTreeModel)treeView.getModel()).nodeChanged(node);

				//Load details from tree
				loadDetails(treeView);
				if (selectedRow == 0) {
					treeView.invalidate();
					treeView.validate();
					treeView.repaint();
				}
			}
		} // actionPerformed
	} // class checkboxAction
}
