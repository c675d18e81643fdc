/*
 * Builds the task panel where a user picks a package builder: a bold title label above a
 * single-select tree, with a File menu that holds a Build submenu and a Help menu. buildView sets
 * the frame icon, title and help, then calls createMenuBar, loads two WizardFactory registries
 * from property files, and fills the tree and the Build submenu through loadOptions. Each importer
 * whose functionality attribute reads "1" appears both as a tree node and as a menu item. Menu
 * clicks and tree activation end in the same handler run methods, which open an importer, a wizard
 * or the custom editor. pCleanUp later removes the help registered on the root pane and on the two
 * help menu items.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConLicenses;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGTreeListCellRenderer;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.guilibs.UFTreeListViewEvent;
import com.syrerio.twg.guilibs.UFTreeListViewListener;
import com.syrerio.twg.guilibs.UFTreeListViewObject;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PkgTaskPanelBuilders extends TWGSwPkgTaskPanel {

  /**
   * Registry file paths given to WizardFactory in buildView; the importer registry drives the tree
   * and the menu, and the wizard registry backs WizardHandler.
   */
  private static final String WIZARD_REG_FILE =
    "com/syrerio/twg/SoftwarePackageEditor/data/regwiz.prp";
  private static final String IMPORTER_REG_FILE =
    "com/syrerio/twg/SoftwarePackageEditor/data/regimp.prp";
  /**
   * Frame sizes, width by height in pixels, that getFrameSize chooses from according to the plain
   * font height.
   */
  private static final Dimension DEFAULT_SIZE = new Dimension(400, 425);
  private static final Dimension LARGE_SIZE = new Dimension(585, 585);
  private static final Dimension XLARGE_SIZE = new Dimension(725, 685);

  private static final String RESOURCE_BUNDLE =
    "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";

  private static final String EDITOR_ICON =
    "/com/syrerio/twg/SoftwarePackageEditor/images/edit.gif";
  private static final String EDITOR_ICON_DESC =
    "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.edit.gif";
  private static final String FOLDER_ICON = "/com/syrerio/twg/SoftwarePackageEditor/images/big_folder.gif";
  private static final String FOLDER_ICON_DESC =
    "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.big_folder.gif";
  private static final String FRAME_ICON =
    "/com/syrerio/twg/SoftwarePackageEditor/images/swdist_t.gif";
  private static final String IMPORTER_ICON =
    "/com/syrerio/twg/SoftwarePackageEditor/images/importer.gif";
  private static final String IMPORTER_ICON_DESC =
    "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.importer.gif";
  private static final String OPEN_FOLDER_ICON = "/com/syrerio/twg/SoftwarePackageEditor/images/big_openfolder.gif";
  private static final String OPEN_FOLDER_ICON_DESC =
    "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.big_openfolder.gif";

  /**
   * Row height in pixels, set on the tree in buildView.
   */
  private static final int ICON_HEIGHT = 36;

  /**
   * Node types stored in Builder._type and switched on by TreeHandler; WIZARD also picks
   * WizardHandler over ImporterHandler in addWizard, and a type TreeHandler does not handle is
   * logged as an error when the node is activated.
   */
  public static final int CONTAINER = 0;
  public static final int EDITOR = 1;
  public static final int IMPORTER = 2;
  public static final int NULL = 3;
  public static final int WIZARD = 5;

  /**
   * Each handler is created once per panel and shared: the same instance is attached to every menu
   * item of its kind and is also called directly by TreeHandler.
   */
  private CustomHandler _customHandler = new CustomHandler();
  private ImporterHandler _importerHandler = new ImporterHandler();
  private QuitHandler _quitHandler = new QuitHandler();
  private TreeHandler _treeHandler = new TreeHandler();
  private WizardHandler _wizardHandler = new WizardHandler();

  private ResourceBundle _bundle = null;

  /**
   * Source of the shared menu accessibility templates used in createMenuBar; fetched by name in
   * the constructor.
   */
  private ResourceBundle _generalResources;
  private static final String _generalResourcesBundleName =
    "com.syrerio.twg.guilibs.GeneralResources";

  /**
   * _buildMenu is set by createMenuBar and filled by loadOptions and addWizard, so createMenuBar
   * has to run first; _helpMI and _indexMI are kept so that pCleanUp can remove their help.
   */
  private JMenu _buildMenu = null;
  private JMenuItem _helpMI = null;
  private JMenuItem _indexMI = null;
  private UFTreeListView _tree = null;
  private ImageLabel _consoleLabel = null;
  /**
   * Both factories are built in buildView before loadOptions runs, because loadOptions reads
   * _importers through importerLicensed; the handlers look names up in them at launch time.
   */
  private WizardFactory _importers = null;
  private WizardFactory _wizards = null;

  /**
   * Loads both bundles by name; if either is missing, getBundle throws MissingResourceException
   * and construction fails.
   */
  public PkgTaskPanelBuilders(TWGTaskFrame taskFrame)
  {
    super(taskFrame);
    _bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE);
    _generalResources =
      ResourceBundle.getBundle(_generalResourcesBundleName);
  }

  /**
   * Assembles the panel in a fixed order: frame decoration and root-pane help first, then
   * createMenuBar, then the factories, label and tree, and finally loadOptions, which needs the
   * menu, the factories and the tree to exist already.
   */
  public Container buildView()
  {
    if (TWGRas.isTraceSW_DIST)
    {
      TWGRas.entry(
        262144L,
        "Entering PkgTaskPanelBuilders.buildView()");
    }

    getTaskFrame().setIconImage(PkgUtilities.getImage(FRAME_ICON));
    getTaskFrame().setTitle(PkgLibs.getString("speCreateTitle"));

    // Add the Help
    final String functionalityAttr =
      TWGConLicenses
        .getProductFunctionalityAttribute(
          "Application.SoftwareDistribution.CustomPkgEditorEnabled")
        .trim();
    // The help topic depends on whether the custom package editor attribute is exactly "1" after
    // trimming; any other value, including an empty one, selects the standard topic. The same
    // check in createMenuBar chooses the topic for the help menu item.
    if (functionalityAttr.equals("1"))
    {
      getHelpContext().addHelp(
        getTaskFrame().getRootPane(),
        "TWGSwDistMgr.Editor");
    } else
    { // standard
      getHelpContext().addHelp(
        getTaskFrame().getRootPane(),
        "TWGSwDistMgr.Editor.Standard");
    }

    // Add a menubar
    createMenuBar();

    // Build a list of wizards
    _importers = new WizardFactory(IMPORTER_REG_FILE);
    _wizards = new WizardFactory(WIZARD_REG_FILE);

    _consoleLabel = new ImageLabel(PkgLibs.getString("packageBuildSelectTitle"));
    _consoleLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("packageBuildSelectTitleAccessibleDesc"));
    _consoleLabel.setBorder(BorderFactory.createLineBorder(TWGConsoleColor.getBlackColor()));
    _consoleLabel.setFont(NLSUtilities.getBoldFont());
    _consoleLabel.setHorizontalAlignment(SwingConstants.CENTER);

    _tree = new UFTreeListView();
    _tree.setTreeCellRenderer(new TWGTreeListCellRenderer());
    _tree.setRowHeight(ICON_HEIGHT);
    _tree.setAsSingleSelect();
    _tree.addTreeListViewListener(_treeHandler);
    // setAsSorted is called with 1 here and with 0 in loadOptions, after the importer nodes are
    // added and before the folder and editor nodes are.
    _tree.setAsSorted(1);

    _tree.setAccessibleName(PkgLibs.getString("packageBuildSelectTitle"));
    _tree.setAccessibleDescription(PkgLibs.getString("packageBuildSelectTitleAccessibleDesc"));

    // Fills both the tree and the Build submenu; it relies on _buildMenu, the two factories and
    // _tree all being set above.
    loadOptions();

    // Return the panel
    JPanel pane = new JPanel();
    // The title label runs across the top and the tree fills the remaining space.
    pane.setLayout(new BorderLayout());
    pane.add(_consoleLabel, BorderLayout.NORTH);
    pane.add(_tree, BorderLayout.CENTER);

    if (TWGRas.isTraceSW_DIST)
    {
      TWGRas.exit(
        262144L,
        "Exiting PkgTaskPanelBuilders.buildView()");
    }
    return pane;
  }

  // Picks a frame size that fits the height of the plain font
  public Dimension getFrameSize()
  {
    // A throwaway label is used only to obtain FontMetrics for the plain font.
    FontMetrics fm = (new JLabel()).getFontMetrics(NLSUtilities.getPlainFont());
    Dimension dim = null;

    dim = DEFAULT_SIZE;

    // Tested from largest down with strict comparisons: a height of 31 gives XLARGE_SIZE, 25 fails
    // the first test and gives LARGE_SIZE 585 by 585, and exactly 20 fails both tests and keeps
    // DEFAULT_SIZE 400 by 425.
    if (fm.getHeight() > 30)
    {
      dim = XLARGE_SIZE;
    } else if (fm.getHeight() > 20)
    {
      dim = LARGE_SIZE;
    }

    return dim;
  }

  /**
   * Undoes the help that buildView put on the root pane and that createMenuBar put on the two help
   * items; _helpMI and _indexMI start null and are only set once createMenuBar has run.
   */
  public void pCleanUp()
  {
    if (TWGRas.isTraceSW_DIST)
    {
      TWGRas.entry(
        262144L,
        "Entering PkgTaskPanelBuilders.pCleanUp()");
    }
    getHelpContext().removeHelp(getTaskFrame().getRootPane());
    getHelpContext().removeHelp(_helpMI);
    getHelpContext().removeHelp(_indexMI);
    if (TWGRas.isTraceSW_DIST)
    {
      TWGRas.exit(
        262144L,
        "Exiting PkgTaskPanelBuilders.pCleanUp()");
    }
  }

  /**
   * Hands the tree and the title label to WindowAttributes so both take its colors; the third
   * argument is passed as null.
   */
  public void setWindowAttributes(WindowAttributes wa)
  {
    UFTreeListView[] consoles = { _tree };
    ImageLabel[] labels = { _consoleLabel };

    wa.applyColors(consoles, labels, null);
  }

  // =================================
  // Methods
  // =================================

  private void addWizard(
    int type,
    Builder root,
    String name,
    ImageIcon icon,
    int index)
  {
    // Adds one node under root and a matching Build menu item whose listener is WizardHandler when
    // type is WIZARD and ImporterHandler otherwise. The menu position is the new node's index in
    // root, as getIndex reports it, plus index; for example, a node at index 2 with index 0 is
    // inserted at menu position 2.
    if (TWGRas.isTraceSW_DIST)
    {
      TWGRas.entry(
        262144L,
        "Entering PkgTaskPanelBuilders.addWizard() name = " + name);
    }

    String[] tmparray = new String[1];

    Builder node = new Builder(name, icon, type);
    _tree.addNode(root, node);

    JMenuItem mi = new JMenuItem(name);
    // The item's own text fills the {0} slot of the accessible-description pattern when
    // MessageFormat formats it.
    tmparray[0] = mi.getText();
    mi.getAccessibleContext().setAccessibleDescription(
      MessageFormat.format(
        PkgLibs.getString("buildImporterMIAccessibleDesc"),
        tmparray));
    mi.addActionListener(
      type == WIZARD ? (ActionListener) _wizardHandler : (ActionListener) _importerHandler);
    // JMenu.insert rejects a negative position with IllegalArgumentException, so getIndex has to
    // find the node that addNode just placed under root.
    _buildMenu.insert(mi, root.getIndex(node) + index);

    if (TWGRas.isTraceSW_DIST)
    {
      TWGRas.exit(
        262144L,
        "Exiting PkgTaskPanelBuilders.addWizard()");
    }
  }

  /**
   * Builds the File menu (Build submenu, separator, Quit) and the Help menu (contents, index),
   * installs the bar on the task frame and registers help on both help items. It must run before
   * loadOptions, which adds items to _buildMenu.
   */
  private void createMenuBar()
  {
    if (TWGRas.isTraceSW_DIST)
    {
      TWGRas.entry(
        262144L,
        "Entering PkgTaskPanelBuilders.createMenuBar()");
    }

    // A single-slot argument array is reused for every MessageFormat call; each menu's own text is
    // written into slot 0 just before that menu is formatted.
    String[] tmparray = new String[1];
    // One template from the general bundle supplies the accessible description for the File, Help
    // and Build menus.
    String accessibleDescTemplate =
      NLSUtilities.getNLSString(
        _generalResourcesBundleName,
        _generalResources,
        "MenuAccessibleDesc");
    JMenuBar bar = new JMenuBar();

    JMenu file = new JMenu(PkgLibs.getString("fileMenu"));
    tmparray[0] = file.getText();
    file.getAccessibleContext().setAccessibleDescription(
      MessageFormat.format(accessibleDescTemplate, tmparray));
    JMenu help = new JMenu(PkgLibs.getString("helpMenu"));
    tmparray[0] = help.getText();
    help.getAccessibleContext().setAccessibleDescription(
      MessageFormat.format(accessibleDescTemplate, tmparray));

    JMenuItem quit = new JMenuItem(PkgLibs.getString("quitMenuItem"));
    quit.getAccessibleContext().setAccessibleDescription(
      NLSUtilities.getNLSString(
        _generalResourcesBundleName,
        _generalResources,
        "CloseMenuItemAccessibleDesc"));
    quit.addActionListener(_quitHandler);

    _buildMenu = new JMenu(PkgLibs.getString("buildPackageMenu"));
    tmparray[0] = _buildMenu.getText();
    _buildMenu.getAccessibleContext().setAccessibleDescription(
      MessageFormat.format(accessibleDescTemplate, tmparray));

    _helpMI = new JMenuItem(PkgLibs.getString("swdHelpMenuItem"));
    tmparray[0] = _helpMI.getText();
    _helpMI.getAccessibleContext().setAccessibleDescription(
      MessageFormat.format(
        NLSUtilities.getNLSString(
          _generalResourcesBundleName,
          _generalResources,
          "HelpContentMenuAccessibleDesc"),
        tmparray));
    _indexMI = new JMenuItem(PkgLibs.getString("indexMenuItem"));
    _indexMI.getAccessibleContext().setAccessibleDescription(
      NLSUtilities.getNLSString(
        _generalResourcesBundleName,
        _generalResources,
        "HelpIndexAccessibleDesc"));

    file.add(_buildMenu);
    file.addSeparator();
    file.add(quit);

    help.add(_helpMI);
    help.add(_indexMI);

    bar.add(file);
    bar.add(help);
    getTaskFrame().setJMenuBar(bar);

    // Add the Help
    final String functionalityAttr =
      TWGConLicenses
        .getProductFunctionalityAttribute(
          "Application.SoftwareDistribution.CustomPkgEditorEnabled")
        .trim();
    if (functionalityAttr.equals("1"))
    {
      getHelpContext().addHelp(_helpMI, "TWGSwDistMgr.Editor");
    } else
    { // standard
      getHelpContext().addHelp(_helpMI, "TWGSwDistMgr.Editor.Standard");
    }
    // The index item gets a fixed help topic whatever the editor attribute says.
    getHelpContext().addHelp(_indexMI, "Director.Index");
    if (TWGRas.isTraceSW_DIST)
    {
      TWGRas.exit(
        262144L,
        "Exiting PkgTaskPanelBuilders.createMenuBar()");
    }
  }

  // Checks whether the functionality attribute for the importer is enabled
  private boolean importerLicensed(String importerName)
  {
    if (TWGRas.isTraceSW_DIST)
    {
      TWGRas.entry(
        262144L,
        "Entering PkgTaskPanelBuilders.importerLicensed() importerName = "
          + importerName);
    }

    // The importer's class is found through _importers by its display name, and its exact fully
    // qualified name selects the functionality attribute in the chain below; a class that matches
    // no branch leaves attrName null.
    String attrName = null;
    // get class name of wizard
    String className = _importers.getWizardClass(importerName).getName();

    if (TWGRas.isTraceSW_DIST)
    {
      TWGRas.debug(
        262144L,
        "PkgTaskPanelBuilders.importerLicensed() - className = " + className);
    }

    // Turn class name into name of functionality key
    // By default attrName is null

    if (className.equals("com.syrerio.twg.SoftwarePackageEditor.IBMUpdateImporter"))
      attrName = "Application.SoftwareDistribution.DirectorUpdateAssistWizardEnabled";
    else
      if (className.equals("com.syrerio.twg.SoftwarePackageEditor.TWGNativeImporter"))
        attrName = "Application.SoftwareDistribution.DirectorFilePkgWizardEnabled";
      else
        if (className.equals("com.syrerio.twg.SoftwarePackageEditor.InstallShieldImporter"))
          attrName = "Application.SoftwareDistribution.InstallShieldWizardEnabled";
        else
          if (className.equals("com.syrerio.twg.SoftwarePackageEditor.MSIImporter"))
            attrName = "Application.SoftwareDistribution.MSIWizardEnabled";
          else
            if (className.equals("com.syrerio.twg.SoftwarePackageEditor.RPMImporter"))
              attrName = "Application.SoftwareDistribution.RPMWizardEnabled";
            else
              if (className.equals("com.syrerio.twg.SoftwarePackageEditor.OS400Importer"))
                attrName = "Application.SoftwareDistribution.OS400RestoreLibraryWizardEnabled";
              else
                if (className.equals("com.syrerio.twg.SoftwarePackageEditor.OS400ImporterRstLicPgm"))
                  attrName = "Application.SoftwareDistribution.OS400LicensedProgWizardEnabled";
                else
                  if (className.equals("com.syrerio.twg.SoftwarePackageEditor.OS400ImporterRstObj"))
                    attrName = "Application.SoftwareDistribution.OS400RestoreObjectWizardEnabled";
                  else
                    if (className.equals("com.syrerio.twg.SoftwarePackageEditor.SolarisImporter"))
                      attrName = "Application.SoftwareDistribution.SolarisPkgAddWizardEnabled";
                    else
                      if (className.equals("com.syrerio.twg.SoftwarePackageEditor.HPUXImporter"))
                        attrName = "Application.SoftwareDistribution.HPUXDepotWizardEnabled";
                      else
                        if (className.equals("com.syrerio.twg.SoftwarePackageEditor.AIXImporter"))
                          attrName = "Application.SoftwareDistribution.AIXInstallPWizardEnabled";

    final String functionalityAttr =
      TWGConLicenses.getProductFunctionalityAttribute(attrName).trim();

    // Only an attribute that trims to exactly "1" enables the importer; any other value returns
    // false, and loadOptions then skips that importer.
    if (functionalityAttr.equals("1"))
    {
      if (TWGRas.isTraceSW_DIST)
      {
        TWGRas.exit(
          262144L,
          "Exiting PkgTaskPanelBuilders.importerLicensed() attribute name "
            + attrName
            + " enabled");
      }
      return true;
    } else
    {
      if (TWGRas.isTraceSW_DIST)
      {
        TWGRas.exit(
          262144L,
          "Exiting PkgTaskPanelBuilders.importerLicensed() attribute name "
            + attrName
            + " disabled");
      }
      return false;
    }
  }

  /**
   * When the wizards folder attribute is "1", enabled importers go into a folder node through
   * addWizard, and the folder joins the tree root after them; otherwise each importer becomes a
   * top-level node and its menu item is appended. When the custom editor attribute is "1", an
   * editor node is added, and its item follows a separator at the end of the menu.
   */
  private void loadOptions()
  {
    if (TWGRas.isTraceSW_DIST)
    {
      TWGRas.entry(
        262144L,
        "Entering PkgTaskPanelBuilders.loadOptions()");
    }

    // Load up the wizards (importers)
    Builder root = null;
    ImageIcon icon = null;
    // index stays 0, so addWizard places each menu item purely by its node's index within the
    // folder.
    int index = 0;
    String functionalityAttr = null;

    root = null;

    functionalityAttr =
      TWGConLicenses
        .getProductFunctionalityAttribute(
          "Application.SoftwareDistribution.WizardsFolderEnabled")
        .trim();
    if (functionalityAttr.equals("1"))
    {
      root = new Builder(PkgLibs.getString("wizCatName"));
      icon =
        PkgUtilities.getImageIcon(
          IMPORTER_ICON,
          PkgLibs.getString(IMPORTER_ICON_DESC));
    }
    Iterator i = _importers.getWizards();
    String[] tmparray = new String[1];
    while (i.hasNext())
    {
      // The registry display name becomes both the node caption and the menu text, and
      // ImporterHandler later passes that same text back to _importers.create, so the two must
      // match.
      String importerName = i.next().toString();

      // An importer whose attribute is not "1" gets neither a node nor a menu item.
      if(!importerLicensed(importerName)) continue;
      
      if (root != null)
      {
        addWizard(IMPORTER, root, importerName, icon, index);
      } else
      {
        // Without a folder, each importer gets its own icon lookup, and its item is appended to
        // the end of the Build menu instead of being inserted by position.
        Builder node = new Builder(
          importerName,
          PkgUtilities.getImageIcon(
            IMPORTER_ICON,
            PkgLibs.getString(IMPORTER_ICON_DESC)),
          IMPORTER);

        JMenuItem mi = new JMenuItem(importerName);
        tmparray[0] = mi.getText();
        mi.getAccessibleContext().setAccessibleDescription(
          MessageFormat.format(
            PkgLibs.getString("buildImporterMIAccessibleDesc"),
            tmparray));
        mi.addActionListener(_importerHandler);
        _buildMenu.add(mi);

        _tree.addNode(_tree.getRoot(), node);
      }
    }

    // Reached once every importer node exists, and before the folder and editor nodes are added to
    // the root.
    _tree.setAsSorted(0);
    if (root != null)
    {
      // The folder is attached to the tree only after all its children are in place; it is added
      // even when no importer was enabled, in which case it is empty.
      _tree.addNode(_tree.getRoot(), root);
    }

    functionalityAttr =
      TWGConLicenses
        .getProductFunctionalityAttribute(
          "Application.SoftwareDistribution.CustomPkgEditorEnabled")
        .trim();
    if (functionalityAttr.equals("1"))
    {
      // Add the custom package editor
      String name = PkgLibs.getString("mainEditorName");
      // root is reused to hold the editor node, since any folder has already been attached to the
      // tree.
      root = new Builder(
        name,
        PkgUtilities.getImageIcon(
          EDITOR_ICON,
          PkgLibs.getString(EDITOR_ICON_DESC)),
        EDITOR);
      _tree.addNode(_tree.getRoot(), root);

      JMenuItem mi = new JMenuItem(name);
      mi.getAccessibleContext().setAccessibleDescription(
        PkgLibs.getString("mainEditorNameAccessibleDesc"));
      mi.addActionListener(_customHandler);
      // The separator keeps the editor item apart from the importer items above it.
      _buildMenu.addSeparator();
      _buildMenu.add(mi);
    }

    // Redraws the tree once, after every node has been added.
    _tree.refresh();

    if (TWGRas.isTraceSW_DIST)
    {
      TWGRas.exit(
        262144L,
        "Exiting PkgTaskPanelBuilders.loadOptions()");
    }
  }

  // =================================
  // Inner Classes
  // =================================

  private static class Builder extends UFTreeListViewObject {
    /**
     * The folder icons load once, when Builder is first initialised, and every folder node shares
     * them.
     */
    private static ImageIcon FOLDER =
      PkgUtilities.getImageIcon(
        FOLDER_ICON,
        PkgLibs.getString(FOLDER_ICON_DESC));
    private static ImageIcon OPEN_FOLDER =
      PkgUtilities.getImageIcon(
        OPEN_FOLDER_ICON,
        PkgLibs.getString(OPEN_FOLDER_ICON_DESC));
    private int _type;

    /**
     * Folder nodes are of type CONTAINER; they show FOLDER normally and OPEN_FOLDER when expanded.
     */
    Builder(String name)
    {
      this(name, FOLDER, CONTAINER);
      setExpandedImage(OPEN_FOLDER);
    }

    Builder(String name, ImageIcon icon, int type)
    {
      super(name, icon);
      _type = type;
    }

    /**
     * The tree caption doubles as the name that the handlers look up in the factories.
     */
    public String getName()
    {
      return super.getCaption();
    }

    public int getType()
    {
      return _type;
    }
  }

  /**
   * Opens a new SPEMainEditor on every call, whether the call comes from the menu item or from
   * TreeHandler.
   */
  private class CustomHandler implements ActionListener
  {
    public void actionPerformed(ActionEvent ev)
    {
      run();
    }

    public void run()
    {
      (new SPEMainEditor()).setVisible(true);
    }
  }

  /**
   * Launches by name: a menu click reads the clicked item's text, the tree path passes the node
   * caption, and both reach _importers.create together with the main console. The cast holds for
   * the JMenuItems that loadOptions and addWizard attach this listener to.
   */
  private class ImporterHandler implements ActionListener
  {
    public void actionPerformed(ActionEvent ev)
    {
      run(((JMenuItem) ev.getSource()).getText());
    }

    public void run(String name)
    {
      _importers.create(name, getTaskActivator().getMainConsole()).setVisible(
        true);
    }
  }

  /**
   * Closing goes through the task frame's consoleCancel.
   */
  private class QuitHandler implements ActionListener
  {
    public void actionPerformed(ActionEvent ev)
    {
      getTaskFrame().consoleCancel();
    }
  }

  /**
   * Receives every tree event; events with no topic or on the tree root are dropped first. Only
   * type 3 events dispatch, by the node's Builder type, and the cast holds for the nodes this
   * class adds, which are all Builders.
   */
  private class TreeHandler implements UFTreeListViewListener
  {
    public void ufTreeListViewEvent(UFTreeListViewEvent ev)
    {
      if (TWGRas.isTraceSW_DIST)
      {
        TWGRas.entry(
          262144L,
          "Entering PkgTaskPanelBuilders.TreeHandler.ufTreeListViewEvent() type = "
            + ev.getType());
      }
      Object obj = ev.getTopic();
      if (obj == null || obj == _tree.getRoot())
      {
        return;
      }

      // Event type 3 launches the selected builder
      if (ev.getType() == 3L)
      {
        Builder opt = (Builder) obj;
        switch (opt.getType())
        {
          case EDITOR :
            _customHandler.run();
            break;
          case IMPORTER :
            _importerHandler.run(opt.getName());
            break;
          case WIZARD :
            _wizardHandler.run(opt.getName());
            break;
          default :
            TWGRas.error(
              262144L,
              "Error, unexpected opt.getType() returned - value = "
                + opt.getType());
        }

      }

      if (TWGRas.isTraceSW_DIST)
      {
        TWGRas.exit(
          262144L,
          "Exiting PkgTaskPanelBuilders.ufTreeListViewEvent()");
      }
    }
  }

  /**
   * Follows the same launch path as ImporterHandler but against _wizards; it is reached from menu
   * items added with type WIZARD and from WIZARD tree nodes.
   */
  private class WizardHandler implements ActionListener
  {
    public void actionPerformed(ActionEvent ev)
    {
      run(((JMenuItem) ev.getSource()).getText());
    }

    public void run(String name)
    {
      if (TWGRas.isTraceSW_DIST)
      {
        TWGRas.entry(
          262144L,
          "Entering PkgTaskPanelBuilders.WizardHandler.run() name = " + name);
      }

      _wizards.create(name, getTaskActivator().getMainConsole()).setVisible(
        true);

      if (TWGRas.isTraceSW_DIST)
      {
        TWGRas.exit(
          262144L,
          "Exiting PkgTaskPanelBuilders.WizardHandler.run()");
      }
    }
  }
}
