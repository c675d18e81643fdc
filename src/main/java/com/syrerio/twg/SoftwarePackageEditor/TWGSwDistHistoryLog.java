/*
 * Shows the distribution history of one console task as a tree, grouping each managed system's
 * entry under a success, failure or unknown branch, and offers refresh, CSV or HTML export and a
 * find popup. The constructor fetches the raw history bytes, the resource bundles, the date and
 * time formatters and the branch icons. buildView then creates the menus and the tree and calls
 * populateTree, which decodes the bytes into distStat; both the tree and the exports read that
 * array. The three counters decide when a branch node must be created, so every refill goes
 * through defoliateTree first. Because statusTree, the branch data objects and the menu items stay
 * null until buildView runs, populateTree, dispose, updateComponentPaneUI and
 * updateWithNewAttributes all depend on buildView having been called.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.TWGFindParameters;
import com.syrerio.twg.guilibs.TWGTreeListCellRenderer;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.guilibs.UFTreeListViewEvent;
import com.syrerio.twg.guilibs.UFTreeListViewListener;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.inventory.CSVWriter;
import com.syrerio.twg.inventory.HTMLWriter;
import com.syrerio.twg.itech.TWGHTMLTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.softwaredist.DistributionStatus;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Frame that listens to its own tree (popup events), to its menu items (actions) and to the main
 * console (color and font changes).
 */
public class TWGSwDistHistoryLog extends SPEFrame

                                   implements UFTreeListViewListener,

                                              ActionListener,

                                              WindowAttributeListener

{
  /**
   * The base frame size; getFrameSize switches to the LARGE or XLARGE pair when the plain font is
   * taller.
   */
  private static final int INITIAL_WIDTH = 300;
  private static final int INITIAL_HEIGHT = 250;

  /**
   * Used when the plain font height is above 20 but not above 30.
   */
  private static final int INITIAL_WIDTH_LARGE = 500;
  private static final int INITIAL_HEIGHT_LARGE = 450;

  /**
   * Used when the plain font height is above 30, the same threshold at which useLargeIcons returns
   * true.
   */
  private static final int INITIAL_WIDTH_XLARGE = 600;
  private static final int INITIAL_HEIGHT_XLARGE = 550;

  // GUI components
  private JMenuBar menuBar = null;
  private JMenu fileMenu = null;
  private JMenu actionMenu = null;
  private JMenu exportMenu = null;
  private JMenu helpMenu = null;
  private JMenuItem menuClose = null;
  private JMenuItem menuRefresh = null;
  private JMenuItem menuCVSExport = null;
  private JMenuItem menuHTMLExport = null;
  private JMenuItem menuHelpThis = null;
  private JMenuItem menuHelpIndex = null;

  private JPanel mainPanel = null;
  private ImageLabel mainPanelLabel = null;
  private JPanel mainContentPanel = null;

  //theTree
  private TWGTreeListCellRenderer  renderer = null;
  private UFTreeListView  statusTree = null;

  /**
   * Stays null when the bundle cannot be loaded; getNlsString then returns each key unchanged.
   */
  private MultiLocaleBundle resourceBundle = null;
  private static final String RESOURCE_BUNDLE_NAME =
    "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";

  /**
   * Null when missing; the NLSUtilities lookups that build accessible descriptions receive it as
   * it is.
   */
  private ResourceBundle generalResources = null;
  private static final String generalResourcesBundleName =
    "com.syrerio.twg.guilibs.GeneralResources";

  /**
   * Name of the console task; refreshStatusData looks the task up again by this name on every
   * refresh.
   */
  private String  taskString = null;
  /**
   * Raw bytes of the history subtask, decoded only inside populateTree.
   */
  private byte [] statusData = null;
  /**
   * Decoded entries from the last populateTree call; the CSV and HTML exports write every entry in
   * it, including ones whose object is not a managed object and so never reach the tree.
   */
  private DistributionStatus [] distStat = null;
  private String  pkgTitle = null;

  // Icons for the view tree
  private static final String COMPLETE_ICON = "/com/syrerio/twg/SoftwarePackageEditor/images/sdinok16.gif";
  private static final String COMPLETE_ICON_LG = "/com/syrerio/twg/SoftwarePackageEditor/images/sdinok32.gif";
  private static final String COMPLETE_ICON_DESC_KEY = "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.sdinok16.gif";

  private static final String FAILED_ICON = "/com/syrerio/twg/SoftwarePackageEditor/images/sdiner16.gif";
  private static final String FAILED_ICON_LG = "/com/syrerio/twg/SoftwarePackageEditor/images/sdiner32.gif";
  private static final String FAILED_ICON_DESC_KEY = "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.sdiner16.gif";

  // Nodes for the view tree (3 at most)
  private ImageIcon successIcon = null;
  /**
   * Branch node for successful entries; it is inserted under the root only while successCount is
   * 0.
   */
  private SwDistHistoryData successData = null;
  /**
   * Number of entries under the success branch; 0 means the branch node is not in the tree yet.
   */
  private int successCount = 0;

  private ImageIcon failIcon = null;
  private SwDistHistoryData failData = null;
  private int failCount = 0;

  /**
   * Holds the same ImageIcon object as failIcon, so unknown entries look like failures.
   */
  private ImageIcon unknownIcon = null;
  private SwDistHistoryData unknownData = null;
  private int unknownCount = 0;

  // Export file types
  private static final int CSV = 1;
  private static final int HTML = 2;
  /**
   * Column titles for both exports; their order must match the column order built in
   * putDataInVector.
   */
  private Vector header = null;

  // Accessories for formatting date/time
  private DateFormat dateFormat = null;
  private DateFormat timeFormat = null;

  // remember the last location visited
  private String _fdLocation = null;

  /**
   *  Constructor
   *  Reads in the distribution history data as a byte [],
   *  loads the resources, date/time formatters and icons.
   *  Export formats present are CSV or HTML
   */

  public TWGSwDistHistoryLog(String task)
  {
    // Passes the frame's identifier to the base frame before any state here is set up.
    super("HistoryLog");
    taskString = task;

    // The task must exist and must own a subtask named distributeHistorySubtask, because both
    // results are used without a null check.
    TWGConTask consoleTask = TWGConTask.getTask(taskString);
    // Get the package title
    pkgTitle = consoleTask.getName();

    // Get the subtask data
    statusData = consoleTask.getSubtask(
                 "distributeHistorySubtask").getSubtaskData();
    // clean up
    consoleTask = null;

    // Load up the resource bundle
    try {
      // A missing bundle is logged and tolerated; later lookups fall back to returning their keys.
      resourceBundle =
        MultiLocaleBundle.getSharedBundle(RESOURCE_BUNDLE_NAME);
    } catch (MissingResourceException mrx) {
      TWGRas.error(262144L,
                   "TWGSwDistHistoryLog.TWGSwDistHistoryLog() - Error\n" +
                   DumpStackTrace.getStackTraceAsString(mrx));
      resourceBundle = null;
    }

    // Load up the general resource bundle
    try {
      // Falls back to null so a missing general bundle does not stop the window from opening.
      generalResources = ResourceBundle.getBundle(generalResourcesBundleName,
                                                  Locale.getDefault());
    } catch (MissingResourceException mrx) {
      generalResources = null;
    }
    // build the export table header
    header = new Vector();

    // Five columns in the order system, status, date, time, count, the same order putDataInVector
    // fills each row.
    String [] columns = { getNlsString("managedSys"),
                          getNlsString("status"),
                          getNlsString("date"),
                          getNlsString("time"),
                          getNlsString("count") };
    for (int i = 0; i < columns.length; i++)
        header.addElement(columns[i]);
    // Setup the date/time formatters
    dateFormat = DateFormat.getDateInstance (DateFormat.SHORT);
    //------------------------------------------------------------
    // Expand a two digit year pattern to a four digit year.
    //------------------------------------------------------------
    if (dateFormat instanceof SimpleDateFormat)
    {
      // Takes the locale's short date pattern so the year field can be widened for exports.
      String fmt = ((SimpleDateFormat)dateFormat).toPattern();
      // Patterns that already contain yyyy are left unchanged.
      if (fmt.indexOf("yyyy") == -1)
      {
        // Inserts yy right after the first y, which turns the yy field into yyyy; for example
        // M/d/yy gives index 4, then 5, s1 M/d/y and s2 y, so the result is M/d/yyyy.
        int index = fmt.indexOf("yy");
        if (index != -1)
        {
            index++;
            String s1 = fmt.substring(0, index);
            String s2 = fmt.substring(index);
            fmt = s1 + "yy" + s2;
            ((SimpleDateFormat)dateFormat).applyPattern(fmt);
        }
      }
    }
    // The time keeps the locale's short style with no changes.
    timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
    // Both formatters render the stored timestamps in the local time zone.
    dateFormat.setTimeZone(TimeZone.getDefault());
    timeFormat.setTimeZone(TimeZone.getDefault());

    // Set the title
    super.setTitle(getNlsString("distHistorySubtask") +
                             " : " + pkgTitle);

    // setup the success, failure and unknown icons with proper images
    if (useLargeIcons()) {
      // Picks the 32 pixel images when the plain font is taller than 30, otherwise the 16 pixel
      // ones.
      successIcon = new ImageIcon(UFImageLoader.getImage(COMPLETE_ICON_LG));
      failIcon = new ImageIcon(UFImageLoader.getImage(FAILED_ICON_LG));
    } else {
      successIcon = new ImageIcon(UFImageLoader.getImage(COMPLETE_ICON));
      failIcon = new ImageIcon(UFImageLoader.getImage(FAILED_ICON));
    }
    // The descriptions are read from the bundle under the icon description keys and, if missing,
    // fall back to the keys themselves.
    successIcon.setDescription(getNlsString(COMPLETE_ICON_DESC_KEY));
    failIcon.setDescription(getNlsString(FAILED_ICON_DESC_KEY));
    // Shares the failure icon object, so any later setImage on failIcon changes the unknown branch
    // as well.
    unknownIcon = failIcon;

    // The counters start at zero so that the first entry of each kind creates its branch node.
    successCount = 0;
    failCount = 0;
    unknownCount = 0;

    // Registers for console color and font changes; dispose removes the registration again.
    TWGMainGUI.getMainConsole().addWindowAttributeChangeListener(this);
    setVisible(true);
  }

  /**
   *  buildView
   *  This builds up all the interface objects.
   */
  public void buildView()
  {
    // A single-element argument array reused for every MessageFormat call below.
    String [] tmpArray = new String[1];
    // Template whose {0} is filled with each menu's own text to form its accessible description.
    String accessibleDescTemplate = NLSUtilities.getNLSString(generalResourcesBundleName,
                                                               generalResources,
                                                              "MenuAccessibleDesc");
    // Trace output is written only when software distribution tracing is enabled.
    if (TWGRas.isTraceSW_DIST)
      TWGRas.entry(262144L, "TWGSwDistHistoryLog.buildView. ");

    Font boldFont = NLSUtilities.getBoldFont();
    // MENU
    menuBar = new JMenuBar();

    // File Menu
    fileMenu = new JMenu(getNlsString("fileMenu"));
    // Uses the menu's displayed text as the template argument, so the description follows the
    // localized label.
    tmpArray[0] = fileMenu.getText();
    fileMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate,tmpArray));

    menuClose = new JMenuItem(getNlsString("quitMenuItem"));
    menuClose.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName,
                                         generalResources,
                                         "CloseMenuItemAccessibleDesc"));
    menuClose.addActionListener(this);
    fileMenu.add(menuClose);

    // Actions menu
    actionMenu = new JMenu(getNlsString("actions"));
    tmpArray[0] = actionMenu.getText();
    actionMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate,tmpArray));

    // The refresh item; actionPerformed re-fetches the history and rebuilds the tree when it
    // fires.
    menuRefresh = new JMenuItem(getNlsString("updateFileSys"));
    menuRefresh.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName,
                                         generalResources,
                                         "RefreshMenuItemAccessibleDesc"));
    menuRefresh.addActionListener(this);

    // Actions | Export... menu
    exportMenu = new JMenu(getNlsString("export"));
    tmpArray[0] = exportMenu.getText();
    exportMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate,tmpArray));

    // Both export items route through actionPerformed, which tells them apart by event source.
    menuCVSExport = new JMenuItem(getNlsString("exportCSV"));
    menuCVSExport.getAccessibleContext().setAccessibleDescription(getNlsString("exportCSVAccessibleDesc"));
    menuCVSExport.addActionListener(this);
    menuHTMLExport = new JMenuItem(getNlsString("exportHTML"));
    menuHTMLExport.getAccessibleContext().setAccessibleDescription(getNlsString("exportHTMLAccessibleDesc"));
    menuHTMLExport.addActionListener(this);

    exportMenu.add(menuCVSExport);
    exportMenu.add(menuHTMLExport);

    actionMenu.add(menuRefresh);
    actionMenu.add(exportMenu);

    // Help menu
    helpMenu = new JMenu(getNlsString("helpMenu"));
    tmpArray[0] = helpMenu.getText();
    helpMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate,tmpArray));

    // Reuses the subtask title as the label of the context help item.
    menuHelpThis = new JMenuItem(getNlsString("distHistorySubtask"));
    tmpArray[0] = menuHelpThis.getText();
    menuHelpThis.getAccessibleContext().setAccessibleDescription(MessageFormat.format(
                                           NLSUtilities.getNLSString(generalResourcesBundleName,
                                                                     generalResources,
                                                                    "HelpContentMenuAccessibleDesc"),
                                                                    tmpArray));
    // Connects the item to a help topic by id; no ActionListener is added here.
    addHelp(menuHelpThis, "TWGSwDistMgr.HistoryLog");

    menuHelpIndex = new JMenuItem(getNlsString("indexMenuItem"));
    menuHelpIndex.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName,
                                         generalResources,
                                         "HelpIndexAccessibleDesc"));
    addHelp(menuHelpIndex, "Director.Index");

    helpMenu.add(menuHelpThis);
    helpMenu.add(menuHelpIndex);

    menuBar.add(fileMenu);
    menuBar.add(actionMenu);
    menuBar.add(helpMenu);

    // Installs the finished bar in the frame.
    super.setJMenuBar(menuBar);

    // MAIN BODY
    mainPanel = new JPanel();
    // Stacks the title label above the bordered tree panel.
    mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
    mainPanel.setMinimumSize(new Dimension(200, 300));
    mainPanel.setPreferredSize(new Dimension(280, 300));

    // Shows the task name, in bold, centered above the tree.
    mainPanelLabel = new ImageLabel(pkgTitle);
    mainPanelLabel.getAccessibleContext().setAccessibleDescription(getNlsString("historyPkgTitleAccessibleDesc"));
    mainPanelLabel.setHorizontalAlignment(SwingConstants.CENTER);
    mainPanelLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
    mainPanelLabel.setFont(boldFont);

    mainContentPanel = new JPanel();
    mainContentPanel.setLayout(new BoxLayout(mainContentPanel, BoxLayout.Y_AXIS));

    // Black line border around the content
    mainContentPanel.setBorder(new LineBorder(TWGConsoleColor.getBlackColor()));

    mainPanel.add(mainPanelLabel);
    mainPanel.add(mainContentPanel);

    // Create the tree and place it in the content panel
    System.out.println("Now in build view");
    renderer = new TWGTreeListCellRenderer();
    // Tree view that holds the branch nodes and the per-system entries.
    statusTree = new SwDistHistoryTreeListView(1);
    statusTree.setAccessibleName(getNlsString("historyTreeAccessibleName"));
    statusTree.setAccessibleDescription(getNlsString("historyTreeAccessibleDesc"));
    statusTree.setTreeCellRenderer(renderer);
    // Row height follows the plain font plus padding, so rows keep their size when the font is
    // enlarged.
    statusTree.setRowHeight(getBestRowHeight());
    statusTree.setAsSorted(1);
    // Lets ufTreeListViewEvent receive the tree's events, which is how the find popup appears.
    statusTree.addTreeListViewListener(this);

    mainContentPanel.add(statusTree);

    // The branch data objects have to exist before populateTree, because addManagedObject adds
    // them as parent nodes.
    successData = new SwDistHistoryData(getNlsString("success"), successIcon);
    failData = new SwDistHistoryData(getNlsString("failed"), failIcon);
    unknownData = new SwDistHistoryData(getNlsString("unknown"), unknownIcon);

    // First fill of the tree from the bytes read in the constructor.
    populateTree();

    getContentPane().add(mainPanel);

    // Applies the console's current colors right away instead of waiting for the first change
    // event.
    updateWithNewAttributes(
            TWGMainGUI.getMainConsole().getWindowAttributes());
  }

  /**
   *  Clean up the tree and zero the counts
   */
  void defoliateTree()
  {
    // first remove everything in the tree
    statusTree.removeAllNodes(statusTree.getRoot());
    // everything must start at zero
    successCount = 0;
    // Reset together with the node removal, because the branch nodes are removed too and must be
    // re-created on the next fill.
    failCount = 0;
    unknownCount = 0;
  }

  /**
   *  Refreshes the raw subtask data (byte [])
   */
  void refreshStatusData()
  {
    // Get the subtask
    statusData = TWGConTask.getTask(taskString).getSubtask(
                 "distributeHistorySubtask").getSubtaskData();
  }

  /**
   *  Converts the subtask data into an array of DistributionStatus
   *  objects.  Evaluates each objects status and places it into
   *  the proper category of success, failure or unknown.
   */
  void populateTree()
  {
    // Replaces distStat with a fresh decode of the current bytes, so exports after a refresh
    // reflect the new data.
    distStat = DistributionStatus.GetDistStatArray(statusData);

    // Entries whose ID does not resolve to a managed object are skipped for the tree but remain in
    // distStat.
    for (int i = 0; i < distStat.length; i++) {

       // locate the managed object from its object ID
      TWGConObject c = TWGConObject.FindObject(distStat[i].getMoid());

      // Only managed objects are shown.  Their status is sorted
      // into one of 3 cases: success, failure and unknown.
      if (c instanceof TWGConManagedObject) {

        // The managed object supplies both the display name and the image shown for the row.
        TWGConManagedObject mo = (TWGConManagedObject) c;

        // snag the name of the managed system for easy ID
        distStat[i].setName(mo.getName());

        // Create a SwDistHistoryData that is a combination
        // of the DistributionStatus class and the name.  Add the
        // same icon we use in our views to our tree.
        SwDistHistoryData data =
             new SwDistHistoryData(mo.getName(),distStat[i],
                          useLargeIcons() ? mo.getCurrentImage(0) :
                          mo.getCurrentImage(1));

        // now place in the tree
        addManagedObject(data, distStat[i].getStatus());
      }
    }

    // Selects the first branch, if any entries were added, so the view opens with a selected row.
    if(statusTree.getRoot().getChildCount() > 0)
    {
      statusTree.selectNode((DefaultMutableTreeNode)statusTree.getRoot()
                                                              .getChildAt(0));
    }

    // Redraws the tree after all nodes are in place.
    statusTree.refresh();
  }

  /**
   *  This method takes a SwDistHistoryData object and the
   *  status code and places it in the appropriate branch.
   *  The branches are built as needed.
   */
  void addManagedObject(SwDistHistoryData hd, int code)
  {
    // Three codes count as success, one as failure, and any other value as unknown;
    // putDataInVector uses the same mapping and must stay in step with this one.
    switch(code) {
      case 0x200A:
      case 0x2011:
      case 0x2013:
         // The branch node is added only for the first entry of its kind. For example, the first
         // success entry adds successData under the root and then the entry under it, raising
         // successCount to 1, and a second success entry only adds itself.
         if (successCount == 0) {
           statusTree.addNode(statusTree.getRoot(), successData);
         }
         statusTree.addNode(successData, hd);
         successCount++;
         break;

      case 0x200C:
         // Same lazy creation for the failure branch.
         if (failCount == 0) {
           statusTree.addNode(statusTree.getRoot(), failData);
         }
         statusTree.addNode(failData, hd);
         failCount++;
         break;

      default:
         // Any code not listed above lands here, so unexpected values still appear in the tree.
         if (unknownCount == 0) {
           statusTree.addNode(statusTree.getRoot(), unknownData);
         }
         statusTree.addNode(unknownData, hd);
         unknownCount++;
         break;
    }
  }

  /**
   *  Shows a popup giving access to the find dialog
   *  when the right mouse button is used outside of
   *  any tree object.
   */
  public void ufTreeListViewEvent(UFTreeListViewEvent e) {
    // Stays null unless a popup is built, which is why the show call below is guarded.
    JPopupMenu popup = null;
    Object evt_object = e.getTopic();

    // Only event type 2 is handled; every other type is ignored.
    switch ((int)e.getType()) {
      case 2:
        // The popup is built only when the event carries no topic.
        if (evt_object == null) {
          popup = new JPopupMenu();
          JMenuItem mi = new JMenuItem (getNlsString("find"));
          mi.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName,
                                           generalResources,
                                           "FindMenuItemAccessibleDesc"));
          // The command string is what actionPerformed compares against to open the find dialog.
          mi.setActionCommand("find");
          mi.addActionListener(this);
          popup.add(mi);
        }

        if (popup != null)
          popup.show(statusTree, e.getPoint().x, e.getPoint().y);
        break;

      default:
        break;
    }
  }

  public Dimension getFrameSize() {
    // Measures the plain font through a temporary label, since the frame size is picked before
    // anything is laid out.
    FontMetrics fm = new JLabel().getFontMetrics(NLSUtilities.getPlainFont());

    Dimension dim = null;

    dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);

    // Checks the larger threshold first. For example, a height of 25 gives 500 by 450, a height of
    // 31 gives 600 by 450's larger pair 600 by 550, and a height of exactly 20 keeps 300 by 250.
    if (fm.getHeight()>30) {
      dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
    } else if (fm.getHeight()>20) {
      dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
    }
    return(dim);
  }
  public void windowClosing(WindowEvent e) {

    // Closing the window goes through the same cleanup as the Close menu item.
    dispose();
  }
  public void dispose() {

    // Needs buildView to have run, since the menu items and the tree are used without null checks.
    menuClose.removeActionListener(this);
    menuRefresh.removeActionListener(this);
    menuCVSExport.removeActionListener(this);
    menuHTMLExport.removeActionListener(this);

    // Lets the tree release its own resources before the frame goes away.
    statusTree.pCleanUp();

    // Undoes the registration made in the constructor, so the console no longer calls back into
    // this window.
    TWGMainGUI.getMainConsole().removeWindowAttributeChangeListener(this);

    super.dispose();
  }

  /**
   *  getNlsString
   *  gets the string for the key from the resource bundle for this class
   *
   */
  public String getNlsString(String ID)
  {
    String name = null;

    try
    {
      // A null bundle is turned into the same exception so that both failure cases share one
      // fallback path.
      if ( resourceBundle == null )
        throw new MissingResourceException(ID, null, ID);
      name =  resourceBundle.getString(Locale.getDefault(), ID);
    }
    catch (MissingResourceException mrx)
    {
      // correct the output to provide a good text message
      if ( resourceBundle == null )
      {
        // Reports which key was missing and that no bundle was loaded at all.
        System.out.println("TWGSwDistHistoryLog.getNlsString: " +
                           "unable to get string for key " +
                           ID + " from resource bundle " +
                           TWGSwDistHistoryLog.RESOURCE_BUNDLE_NAME +
                           ". Resource bundle is null.");
      }
      else if(TWGSwDistHistoryLog.RESOURCE_BUNDLE_NAME != null)
      {
        System.out.println("TWGSwDistHistoryLog.getNlsString: " +
                           "unable to get string for key " +
                           ID + " from resource bundle " +
                           TWGSwDistHistoryLog.RESOURCE_BUNDLE_NAME);
      }
      else
      {
        System.out.println("TWGSwDistHistoryLog.getNlsString: " +
                           "unable to get string for key " +
                           ID + " from resource bundle " +
                           resourceBundle.getClass().getName());
      }

      mrx.printStackTrace();
      TWGRas.error(262144L, "TWGSwDistHistoryLog.getNlsString() - Error\n" +
                   DumpStackTrace.getStackTraceAsString(mrx));
      // Falls back to the key itself, so a missing translation shows the raw key instead of null.
      name = ID;
    }

    return name;
  }

  /**
   *  Reacts to menu and popup events
   *  Close = shutdown, file system update re-gets the
   *  subtask info, cvs and html export will do export to a file,
   *  and find will throw up the find dialog for the tree look up.
   */
  public void actionPerformed(ActionEvent e) {

    if (TWGRas.isTraceSW_DIST)
      TWGRas.entry(262144L, "TWGSwDistHistoryLog.actionPerformed. " + e.toString());

    // Only the find popup item sets a command explicitly; the menu items are recognized by their
    // source instead.
    String cmd = e.getActionCommand();
    Object actionSrc = e.getSource();

    // Each check is a separate if, so a single event is tested against every source in turn.
    if (actionSrc.equals(menuClose)) {
      if (TWGRas.isTraceSW_DIST)
        TWGRas.debug(262144L, "TWGSwDistHistoryLog.actionPerformed. CLOSE.");
      dispose();
    }
    if (actionSrc.equals(menuRefresh)) {
      if (TWGRas.isTraceSW_DIST)
        TWGRas.debug(262144L, "TWGSwDistHistoryLog.actionPerformed. REFRESH.");
      // The order matters: the tree and counters are cleared, the bytes are re-fetched, and only
      // then is the tree rebuilt from them.
      defoliateTree();

      refreshStatusData();

      populateTree();
    }

    if (actionSrc.equals(menuCVSExport)) {
      if (TWGRas.isTraceSW_DIST)
        TWGRas.debug(262144L, "TWGSwDistHistoryLog.actionPerformed. EXPORT to CVS.");
      // A null file means the dialog yielded no usable directory and name, and nothing is written.
      File exportFile = getExportFile(CSV);
      if (exportFile != null) {
        // The chosen path becomes argument {0} in both the completion message and the error
        // message.
        String [] f = { exportFile.getAbsolutePath() };
        CSVWriter exportMe = null;
        try {
          exportMe  = new CSVWriter(exportFile.getAbsolutePath());

          // Writes the task title and the subtask title as two one-cell lines before the column
          // header.
          Vector t = new Vector();
          t.addElement(pkgTitle);
          exportMe.writeVectorAsLine(t);
          t.removeAllElements();
          t.addElement(getNlsString("distHistorySubtask"));
          exportMe.writeVectorAsLine(t);
          t.removeAllElements();
          t = null;
          exportMe.writeVectorAsLine(header);

          // Writes one row for each decoded entry in distStat, not only the entries shown in the
          // tree.
          for (int i = 0; i < distStat.length; i++) {
            Vector v = putDataInVector(i);
            exportMe.writeVectorAsLine(v);
          }

          // The output is closed before the completion dialog appears.
          exportMe.closeOutputStream();
          String mf = getNlsString("exportCSVCompleteText");

          JOptionPane.showMessageDialog(this,
                                        MessageFormat.format(mf,f),
                                        getNlsString("exportCSVCompleteTitle"),
                                        JOptionPane.INFORMATION_MESSAGE);
          exportMe = null;
        } catch (IOException ioe) {
          // On a write error the stream is closed if it was opened, and any failure while closing
          // is ignored so the warning dialog is still shown.
          if (exportMe != null) {
            try { exportMe.closeOutputStream(); } catch (Exception ce) { }
          }
          TWGRas.error(16L,
                       "TWGInvBrowserGui actionPerformed(): export file write error ",
                       ioe);

          String mf = getNlsString("exportCSVErrorText");
          JOptionPane.showMessageDialog(this,
                                        MessageFormat.format(mf,f),
                                        getNlsString("exportCSVErrorTitle"),
                                        JOptionPane.WARNING_MESSAGE);
       }
      }
    }

    if (actionSrc.equals(menuHTMLExport)) {
      if (TWGRas.isTraceSW_DIST)
        TWGRas.debug(262144L, "TWGSwDistHistoryLog.actionPerformed. EXPORT to HTML.");
      File exportFile = getExportFile(HTML);
      if (exportFile != null) {
        String [] f = { exportFile.getAbsolutePath() };
        HTMLWriter exportMe = null;
        try {
          exportMe  = new HTMLWriter(exportFile.getAbsolutePath());

          // Collects every row first, so the table is written only if there is at least one row.
          Vector u = new Vector();

          for (int i = 0; i < distStat.length; i++) {
            Vector v = putDataInVector(i);
            u.addElement(v);
          }

          exportMe.write("<html>");
          // The task title is escaped both in the page title and in the heading.
          exportMe.write("<title>" + escapeHtml(pkgTitle) + "</title>");

          exportMe.write("<h2><center>" +
                         escapeHtml(pkgTitle) + "</center></h2>");

          exportMe.write("<h3><center>" +
                         getNlsString("distHistorySubtask") +
                         "</center></h3>");
          // With no entries the page holds just the two headings and no table.
          if (u.size() > 0) {
            exportMe.write(TWGHTMLTable.writeHTMLTable(header, null,
                                      u,
                                      TWGHTMLTable.ROWS));
          }
          exportMe.write("</html>");
          exportMe.closeOutputStream();
          String mf = getNlsString("exportHTMLCompleteText");

          JOptionPane.showMessageDialog(this,
                                        MessageFormat.format(mf,f),
                                        getNlsString("exportHTMLCompleteTitle"),
                                        JOptionPane.INFORMATION_MESSAGE);
          exportMe = null;

        } catch (IOException ioe) {
          if (exportMe != null) {
            try { exportMe.closeOutputStream(); } catch (Exception ce) { }
          }
          TWGRas.error(16L,
                       "TWGInvBrowserGui actionPerformed(): export file write error ", ioe);

          String mf = getNlsString("exportHTMLErrorText");
          JOptionPane.showMessageDialog(this,
                                        MessageFormat.format(mf,f),
                                        getNlsString("exportHTMLErrorTitle"),
                                        JOptionPane.WARNING_MESSAGE);
        }
      }
     }
     // Comes from the popup item created in ufTreeListViewEvent.
     if (cmd.equals("find")) {
       statusTree.findLabeledObject(this, getNlsString("findTitle"), new TWGFindParameters());
     }

    if (TWGRas.isTraceSW_DIST)
      TWGRas.exit(262144L, "TWGSwDistHistoryLog.actionPerformed. ");
  }

  /**
   *  Escapes the HTML special characters of a text placed in the export
   */
  private static String escapeHtml(String s)
  {
    if (s == null)
      return s;
    // The ampersand must be replaced first. Otherwise the "&" inside the entities added afterwards
    // would be escaped again. For example, "a<b&c" becomes "a&lt;b&amp;c". A null input is
    // returned as null.
    return s.replace("&", "&amp;").replace("<", "&lt;")
            .replace(">", "&gt;").replace("\"", "&quot;");
  }

  /**
   *  Set up for a context export file.  Type determines if
   *  it is HTML or CSV
   */
  private File getExportFile(int type) {
    // Stays null unless both a directory and a file name come back from the dialog.
    File file = null;
    String path = null;
    StringBuffer filename = null;

    // The dialog title depends on the export type.
    TWGFileDialog fd = new TWGFileDialog(this,
                                         type == CSV ? getNlsString("exportCSVFileDialogTitle") :
                                         getNlsString("exportHTMLFileDialogTitle"),
                                         2);
    fd.setInitialFileSource(0);

    // set initial file dialog directory and filename
    String f = (_fdLocation != null) ? _fdLocation : "";
    // Splits the remembered path into drive and directory. For example, C:/exports/log.csv becomes
    // C:\exports\log.csv, gives drive C and directory substring(2, 11), which is \exports\;
    // without a backslash, Math.max keeps the end index at 2 and the directory is empty.
    if (f.length() > 0) {
      f = f.replace('/', '\\');
      if (f.indexOf(':') == 1) {
        fd.setInitialDrive(f.charAt(0));
        fd.setInitialDirectory(f.substring(2, Math.max(2, f.lastIndexOf('\\') + 1)));
      } else fd.setInitialDirectory(f.substring(0, f.lastIndexOf('\\') + 1));

    }

    // Only the file name is editable in the dialog.
    fd.setLocationChangeable(false);
    fd.setFilenameEditable(true);

    boolean write;
    switch (type) {
      case HTML:
        // The filter pattern is passed to the dialog as it is.
        fd.addFileFilter("*.htm?");
        fd.setInitialFileFilter("*.htm?");

        fd.setVisible(true);
        path = fd.getDirectory();
        // The name is copied into a buffer so an extension can be appended to it.
        if (fd.getFile() != null)
          filename = new StringBuffer(fd.getFile());
        if (TWGRas.isTraceSW_DIST) {
          TWGRas.debug(262144L, "TWGSwDistHistoryLog.getExportFile. path=" + path);
          TWGRas.debug(262144L, "TWGSwDistHistoryLog.getExportFile. file=" + filename);
        }
        write = true;
        // default to a *.html result
        if ((filename != null) && (path != null)) {
          // Appends .html unless the name already ends in .htm, .HTM, .html or .HTML; for example
          // report becomes report.html while report.htm is kept.
          if (!filename.toString().endsWith(".HTM") &&
              !filename.toString().endsWith(".htm") &&
              !filename.toString().endsWith(".HTML") &&
              !filename.toString().endsWith(".html"))
              filename.append(".html");

        }
        break;
      case CSV:
        fd.addFileFilter("*.csv");
        fd.setInitialFileFilter("*.csv");

        fd.setVisible(true);
        path = fd.getDirectory();
        if (fd.getFile() != null)
          filename = new StringBuffer(fd.getFile());
        if (TWGRas.isTraceSW_DIST) {
          TWGRas.debug(262144L, "TWGSwDistHistoryLog.getExportFile. path=" + path);
          TWGRas.debug(262144L, "TWGSwDistHistoryLog.getExportFile. file=" + filename);
        }
        write = true;
        // default to a *.csv result
        if ((filename != null) && (path != null)) {
          // Appends .csv unless the name already ends in .csv or .CSV; for example data becomes
          // data.csv.
          if (!filename.toString().endsWith(".CSV") &&
              !filename.toString().endsWith(".csv"))
              filename.append(".csv");

        }
        break;
      // An unknown type is only logged; no dialog is shown and null is returned.
      default:
        TWGRas.error(262144L,
             "TWGSwDistHistoryLog.getExportFile() - Error unknow type of " + type);
        break;
    }

    if ((filename != null) && (path != null)) {
      file = new File(path, filename.toString());
      // Remembers the full path so the next export dialog opens in the same directory.
      _fdLocation = file.toString();
    }

    return(file);
  }

  /**
   *  put the raw distribution status data into a Vector and return it
   */
   private Vector putDataInVector(int i) {
     // Builds one export row in header order: name, status, date, time, count.
     Vector v = new Vector();
     String statusStr = null;

     v.addElement(distStat[i].getName());

     // Uses the same code grouping as addManagedObject, so the exported status matches the tree
     // branch the entry sits under.
     switch(distStat[i].getStatus()) {
       case 0x200A:
       case 0x2011:
       case 0x2013:
         statusStr = getNlsString("success");
         break;
       case 0x200C:
         statusStr = getNlsString("failed");
         break;
       default:
         statusStr = getNlsString("unknown");
         break;
     }

     v.addElement(statusStr);

     // The stored value is handed to Date(long), which reads it as milliseconds since the epoch.
     Date dateStamp = new Date(distStat[i].getDate());

     String [] ts = new String[2];
     // The date uses the four-digit-year pattern set in the constructor, and the time uses the
     // locale's short style.
     ts[0] = dateFormat.format (dateStamp);
     ts[1] = timeFormat.format(dateStamp);
     v.addElement(ts[0]);
     v.addElement(ts[1]);

     String countStr = String.valueOf(distStat[i].getCount());
     v.addElement(countStr);

     return(v);
   }

   /**
    *  Only test for large icons.  The small doesn't make sense here
    */
  private boolean useLargeIcons()
  {
    // Get the fontsize to decide if we're using LargeIcons or not.
    FontMetrics fm = new JLabel().getFontMetrics(NLSUtilities.getPlainFont());
    // Uses the same threshold of 30 as the extra-large frame size.
    if (fm.getHeight() > 30)
      return true;
    else
      return false;

  }

  /**
   *  Called when parmeters in windowAttributes changed
   */
   public void windowAttributesChanged(WindowAttributeEvent event)
   {
     // Re-applies colors whenever the console reports a change in its window attributes.
     updateWithNewAttributes(event.getWindowAttributes());
   }

   /**
    *  Sets appropriate colors and fonts as well as updates borders
    */
  public void updateWithNewAttributes(WindowAttributes wa)
  {
    // The three arrays split components into the console area, labels and content panels, so
    // applyColors can treat each group differently.
    JComponent[] consoles = {mainPanel};

    ImageLabel[] labels = {mainPanelLabel };

    JComponent[] panels = {mainContentPanel,
                           statusTree };

    wa.applyColors(consoles, labels, panels);

    // Forces layout and painting again so the new fonts and colors show at once.
    invalidate();
    validate();
    repaint();
  }

  /**
   *  returns the font plus spacing for each row
   *  in either list or tree view
   */
  private int getBestRowHeight()
  {
    // For example, a plain font height of 16 gives rows 21 pixels high.
    FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
    return fm.getHeight() + 5;
  }

  /**
   *  When the update is received, I will re-init the images
   *  and refresh the tree to display the new image.
   */
  protected void updateComponentPaneUI() {

    // Lets the base frame update its own UI first.
    super.updateComponentPaneUI();

    // Row height is recomputed because the font may have changed size.
    statusTree.setRowHeight(getBestRowHeight());

    // setup the success, failure and unknown icons
    if (useLargeIcons()) {
      // Swaps the images inside the existing icon objects, so every holder of those objects picks
      // up the new size.
      successIcon.setImage(UFImageLoader.getImage(COMPLETE_ICON_LG));
      failIcon.setImage(UFImageLoader.getImage(FAILED_ICON_LG));
    } else {
      successIcon.setImage(UFImageLoader.getImage(COMPLETE_ICON));
      failIcon.setImage(UFImageLoader.getImage(FAILED_ICON));
    }

    // The branch data objects are pointed at the icons again; the unknown branch keeps the failure
    // icon.
    successData.setImage(successIcon);
    failData.setImage(failIcon);
    unknownData.setImage(failIcon);
    // Rebuilds the whole tree from freshly fetched data, so each system's image is chosen again at
    // the current icon size.
    defoliateTree();

    refreshStatusData();

    populateTree();
  }
}
