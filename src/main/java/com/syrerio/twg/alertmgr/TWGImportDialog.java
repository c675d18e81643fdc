/*
 * Builds and runs a window that previews an event action plan import before it is sent. The
 * constructor reads the plans, filter handles and action handles held by the supplied import
 * command. It lays them out as a tree of category, plan, filter and action nodes, and selects
 * every node the command reports as conflicting. A custom selection model then freezes that
 * selection so it acts as a highlight, and every plan touched by a conflict is dropped from a set
 * of conflict-free keys. Import builds and sends a new command asynchronously and then runs
 * cleanup, which disposes the window; Cancel and window closing also end in cleanup.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.TWGDialogCheckBox;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.guilibs.UFTreeListViewEvent;
import com.syrerio.twg.guilibs.UFTreeListViewListener;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

// Dialog for importing event action plans
public final class TWGImportDialog extends UFFrame
                              implements ActionListener, WindowAttributeListener, UFTreeListViewListener
{
    // funciton constants
    private static final String IMPORT_CMD     = "Import";
    /**
     * Command strings are compared by reference in actionPerformed, so the buttons must carry
     * these very constants rather than equal copies.
     */
    private static final String CANCEL_CMD     = "Cancel";

    // constant for Frame size
    private static final int INITIAL_WIDTH   = 400;
    /**
     * Window sizes chosen by getFrameSize: the plain pair for small fonts, the LARGE pair when the
     * plain font is taller than 20 pixels, and the XLARGE pair when it is taller than 30.
     */
    private static final int INITIAL_HEIGHT  = 500;
    private static final int INITIAL_WIDTH_LARGE   = 550;
    private static final int INITIAL_HEIGHT_LARGE  = 650;
    private static final int INITIAL_WIDTH_XLARGE   = 600;
    private static final int INITIAL_HEIGHT_XLARGE  = 700;

    // Import form components
    private UFTreeListView              plantree      = null;
    private JButton                     importButton  = null;
    private JButton                     cancelButton  = null;
    private JButton[]                   buttons       = null;
    private TWGDialogCheckBox           associationsCheckBox = null;
    private TWGDialogCheckBox           excludeCheckBox = null;
    private TWGEventManageProperties[]  eventPlanProps = null;
    private String                      fileName = null;
    /**
     * Taken from the incoming import command and passed unchanged to the command built in
     * actionPerformed.
     */
    private int                         location;
    /**
     * Components whose colours follow the main window's attributes; it holds only the client panel
     * and is reused by windowAttributesChanged.
     */
    private JComponent[]                comps = null;
    // not GUI components:
    private long[]                      keys          = null;
    /**
     * Keys of plans that have no conflict of their own and none in their filters or actions. It
     * starts with every plan key, shrinks in the constructor, and supplies the keys to import when
     * conflicts are excluded.
     */
    private LongValueSet                noConflictKeys= null;
    /**
     * Category nodes under the root, captured once by addPlanToTree on its first call.
     */
    private TreeObj[]                   planParents   = null;
    private TWGEventTaskFrame           parentFrame   = null;
    private CommandCompleteListener     ccListener    = null;
    private TWGImportEventActionPlanCommand importCmd = null;
    private JPopupMenu                  popup         = null;
    private TWGEventActionPlan[]        plans         = null;
    private TWGEventFilterHandle[]      filters       = null;
    private TWGActionHandle[]      actions       = null;
    /**
     * Selection model installed on the tree; once locked, it keeps the conflict highlight fixed
     * against user clicks.
     */
    private MyTreeSelectionModel        mtsm          = null;
    /**
     * Set when at least one node was highlighted as a conflict; it drives the warning shown by
     * setVisible.
     */
    private boolean                     conflicts     = false;

    private ClientScrollPane			scrollPane    = null;		// Scroll pane for client panel
    private TWGDialogPanel              buttonPanel   = null;
    private TWGDialogPanel              cbPanel       = null;
    private TWGDialogPanel              inputPanel    = null;
    private TreePanel                   treePanel     = null;
    private TWGDialogPanel              clientPanel   = null;
    private TWGDialogPanel              buttonpanel   = null;

    private JMenuBar                   menubar          = null;
    private JMenu                      helpMenu         = null;
    private JMenuItem                  hContents        = null;
    private JMenuItem                  helpIndexMenuItem = null;

    private static String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
    private ResourceBundle  generalResources = null;

    /**
     * This is the event action plan import dialog, where you can choose more settings
     * in regard to the import process(whether to preserve associations or not, etc).
     *
     * @parm in_parentFrame  This is the main eventmgr frame
     * @parm in_ccListener  The command complete listener
     * @parm in_importcmd  The event action plan command
     */
    public TWGImportDialog(TWGEventTaskFrame in_parentframe,
                           CommandCompleteListener in_cclistener,
                           TWGImportEventActionPlanCommand in_importcmd)
    {
        // The title is resolved from the event manager bundle before any field is set.
        super(TWGEventGUIServiceNode.getFromBundle("EventmgrImportDialogTitle"));

        generalResources = ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());
        parentFrame = in_parentframe;
        ccListener  = in_cclistener;
        importCmd   = in_importcmd;
        fileName    = importCmd.getFileName();
        location    = importCmd.getLocation();
        plans       = importCmd.getPlans();
        // With no plans there is nothing to show. An error naming the file appears over the parent
        // frame and cleanup disposes this window, so every later field stays null.
        if (plans == null || plans.length == 0)
        {
            exitError();	// The import plans are not valid!
            return;
        }
        filters     = importCmd.getFilterHandles();
        actions = importCmd.getActionHandles();
        // Holds every plan key in plan order; it is narrowed only in actionPerformed.
        keys        = new long[plans.length];
        noConflictKeys = new LongValueSet(); // plans without conflicts

        //Load plans
        int i;
        // Every plan starts out in noConflictKeys; the loops below remove a plan once any conflict
        // is found for it or for a filter or action it contains.
        for (i = 0; i < plans.length; i++)
        {
            keys[i] = plans[i].getKey();
            noConflictKeys.InsertValue(keys[i]);
        }

        Image img = UFImageLoader.getImage("/com/syrerio/twg/alertmgr/images/evacpb16.gif");
        TWGEventGUIUtil.imageLoadWait(this, img);
        setIconImage(img);
        // Window events are enabled so that processWindowEvent receives the closing event and can
        // run cleanup.
        enableEvents(java.awt.AWTEvent.WINDOW_EVENT_MASK);

        TWGEventMORenderer renderer     = new TWGEventMORenderer();

        plantree = new UFTreeListView(1);
        plantree.setAccessibleName(getTitle());
        plantree.setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventMgrImportTreeAccessibleDesc"));
		plantree.addTreeListViewListener(this);
		plantree.setAsSorted(1);
        plantree.setTreeCellRenderer( renderer);

	    // Use the large model for the tree
		plantree.setLargeModel(true);
        // Swap in our tree selection model
        mtsm = new MyTreeSelectionModel();
        // The custom model must be installed before conflicts are selected. It only starts
        // refusing changes after noMoreSelections is called near the end of the constructor.
        plantree.getTree().setSelectionModel(mtsm);

        if (eventPlanProps == null) {
        	eventPlanProps = TWGEventGUIServiceNode.getEventPlanProperties();
        }
        // Category nodes are added before any plan. addPlanToTree caches the root's children on
        // its first call, so a category added later would never receive plans.
        plantree.addNode( plantree.getRoot(),
                          new TreeObj( TWGEventGUIServiceNode.getFromBundle("EventmgrEventActionPlan") ) );
        // A second category, for distributed plans, exists only when the service node supports
        // them; planParents then has two entries.
        if (TWGEventGUIServiceNode.supportDistPlans()) {
        	plantree.addNode( plantree.getRoot(),
                    new TreeObj( TWGEventGUIServiceNode.getFromBundle("EventmgrDistributed") + " " +
                                 TWGEventGUIServiceNode.getFromBundle("EventmgrEventActionPlan") ) );
        }
        // Collects every tree path to highlight, whether it belongs to a plan, a filter or an
        // action with a conflict.
        Vector pathsVec = new Vector();
        TreeObj filterNode, actionNode, planNode;
        for (i = 0; i < plans.length; i++)
        {
            //Add node for plan
            planNode = addPlanToTree(plans[i]);
            // The index i is passed to importCmd's plan queries, so those queries must follow the
            // same order as getPlans.
            if (importCmd.planVersionDifferent(i) || importCmd.planNameDuplicate(i)  || importCmd.existPlanReadOnly(i))
            {
                pathsVec.addElement(new TreePath(planNode.getPath()));
                noConflictKeys.RemoveValue(plans[i].getKey());
            }

            //Add node for filters and actions
            Vector eventActions = plans[i].getEventActions();
            // Each event action becomes a filter node under the plan, and each of its action
            // handles becomes a child of that filter. This gives the depth root, category, plan,
            // filter, action that the conflict code below relies on.
            for (int j = 0; j < eventActions.size(); j++)
            {
                TWGEventAction eventAction = (TWGEventAction)eventActions.elementAt(j);
                filterNode = new TreeObj(eventAction.getFilterHandle());
                plantree.addNode( planNode, filterNode );
                Vector actions = eventAction.getActionHandles();
                for (int k = 0; k < actions.size(); k++)
                {
                    TWGActionHandle action = (TWGActionHandle)actions.elementAt(k);
                    actionNode = new TreeObj(action);
                    plantree.addNode( filterNode, actionNode);
                }
            }
        }
        // All nodes with children are expanded before selecting, since getRowForPath yields a row
        // only for paths that are visible.
        plantree.refresh();
        Enumeration aEnum = plantree.getRoot().preorderEnumeration();
        DefaultMutableTreeNode node;

        //Lines to make all treepaths visible
        while (aEnum.hasMoreElements())
        {
            node = (DefaultMutableTreeNode)aEnum.nextElement();
            // Leaves are skipped; expanding each parent in preorder opens every level of the tree.
            if (node.getChildCount() > 0)
            {
                plantree.getTree().expandPath(new TreePath(node.getPath()));
            }
        }
        //Lines to highlight existing conflict filters and actions
        if (filters != null)
        {
            // A filter conflict is found by scanning the whole tree for every node with a matching
            // filter key. A filter shared by several plans therefore marks each of those plans.
            for (i = 0; i < filters.length; i++)
            {
                if (importCmd.filterVersionDifferent(i) || importCmd.filterNameDuplicate(i)  ||
                    importCmd.existFilterReadOnly(i) || importCmd.filterNotValid(i))
                {
                    // The enumeration is restarted for each conflicting filter because an
                    // Enumeration cannot be rewound.
                    aEnum = plantree.getRoot().preorderEnumeration();
                    while (aEnum.hasMoreElements())
                    {
                        node = (DefaultMutableTreeNode)aEnum.nextElement();
                        // Find the nodes of the conflicting filter
                        if (node.getUserObject() instanceof TWGEventFilterHandle &&
                            ((TWGEventFilterHandle)node.getUserObject()).getKey() == filters[i].getKey())
                        {
                            // A filter node's parent is its plan node, so that plan is removed
                            // from the conflict-free set.
                            planNode = (TreeObj)node.getParent();
                            noConflictKeys.RemoveValue(((TWGEventActionPlan)planNode.getUserObject()).getKey());
                            pathsVec.addElement(new TreePath(node.getPath()));
                            // When the filter itself is not valid, every action beneath it is
                            // highlighted too; only the plan is removed from the set.
                            if (importCmd.filterNotValid(i))
                            {
                                Enumeration children = node.children();
                                while (children.hasMoreElements())
                                {
                                    DefaultMutableTreeNode actionnode = (DefaultMutableTreeNode)children.nextElement();
                                    pathsVec.addElement(new TreePath(actionnode.getPath()));
                                }
                            }
                        }
                    }
                }
            }
        }
        if (actions != null)
        {
            for (i = 0; i < actions.length; i++)
            {
                if (importCmd.actionVersionDifferent(i) || importCmd.actionNameDuplicate(i)  ||
                    importCmd.existActionReadOnly(i) || importCmd.actionNotValid(i))
                {
                    aEnum = plantree.getRoot().preorderEnumeration();
                    while (aEnum.hasMoreElements())
                    {
                        node = (DefaultMutableTreeNode)aEnum.nextElement();
                        // Find the nodes of the conflicting action
                        if (node.getUserObject() instanceof TWGActionHandle &&
                            ((TWGActionHandle)node.getUserObject()).getKey() == actions[i].getKey())
                        {
                            // An action sits two levels under its plan, with the filter in
                            // between, so the grandparent is the plan to exclude.
                            planNode = (TreeObj)node.getParent().getParent();
                            noConflictKeys.RemoveValue(((TWGEventActionPlan)planNode.getUserObject()).getKey());
                            pathsVec.addElement(new TreePath(node.getPath()));
                        }
                    }
                }
            }
        }
        // Paths are turned into row numbers and added in one call. For example, paths at rows 3, 5
        // and 6 become the array {3, 5, 6}. A path collected twice simply selects its row again.
        if (pathsVec.size() > 0)
        {
            conflicts = true;
            int[] paths = new int[pathsVec.size()];
            JTree tree = plantree.getTree();
            TreePath path;
            for (int j = 0; j < pathsVec.size(); j++)
            {
                path = (TreePath)pathsVec.elementAt(j);
                paths[j] = tree.getRowForPath(path);
            }
            tree.addSelectionRows(paths);
        }

        // Create menu bar

        String[] tmparray = new String[1];
        // The accessible-description template is filled with each menu's label through
        // MessageFormat.
        String accessibleDescTemplate = NLSUtilities.getNLSString(generalResourcesBundleName, generalResources,
            								"MenuAccessibleDesc");

        menubar = new JMenuBar();

        // Help Menu
        helpMenu = menubar.add(new JMenu(TWGEventGUIServiceNode.getFromBundle("EventmgrMenuHelp")));
        tmparray[0] = helpMenu.getText();
        helpMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));

        // Help Contents Menu
        hContents = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("EventmgrImportDialogTitle"));
        tmparray[0] = hContents.getText();
        hContents.getAccessibleContext().setAccessibleDescription(MessageFormat.format(
        		NLSUtilities.getNLSString(
        				generalResourcesBundleName,
        				generalResources,
        				"HelpContentMenuAccessibleDesc"),
        				tmparray ));
        helpMenu.add(hContents);
        // The help items and the client panel are registered with the parent frame's help context
        // under topic keys.
        parentFrame.getHelpContext().addHelp(hContents,"TWGEventmgrImportDialog");

        // Help Index Menu
        helpIndexMenuItem = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("EventmgrHelpIndex"));
        helpIndexMenuItem.getAccessibleContext().setAccessibleDescription(
        		NLSUtilities.getNLSString(generalResourcesBundleName,generalResources,"HelpIndexAccessibleDesc"));
        helpMenu.add(helpIndexMenuItem);
        parentFrame.getHelpContext().addHelp(helpIndexMenuItem,"Director.index");

        setJMenuBar(menubar);

        // Put it all together and display

        inputPanel = new TWGDialogPanel(new BorderLayout());
        inputPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        cbPanel    = new TWGDialogPanel();
        cbPanel.setLayout(new BoxLayout(cbPanel, BoxLayout.Y_AXIS));
        associationsCheckBox = new TWGDialogCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrPreserveAssoc"));
        associationsCheckBox.getAccessibleContext().setAccessibleDescription(
                                            TWGEventGUIServiceNode.getFromBundle("EventmgrPreserveAssocAccessibleDesc"));
        cbPanel.add(associationsCheckBox);
        inputPanel.add(cbPanel, BorderLayout.NORTH);
        // The box is still added but disabled when associations cannot be preserved.
        // actionPerformed also checks associationPreservable, so a checked box has no effect in
        // that case.
        if (!importCmd.associationPreservable())
        {
            // currently, associations cannot be preserved
            associationsCheckBox.setEnabled(false);
        }
        excludeCheckBox = new TWGDialogCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrExcludeConflicts"));
        excludeCheckBox.getAccessibleContext().setAccessibleDescription(
                                            TWGEventGUIServiceNode.getFromBundle("EventmgrExcludeConflictsAccessibleDesc"));
        excludeCheckBox.setSelected(false);
        cbPanel.add(excludeCheckBox);
        // If every plan is conflict-free there is nothing to exclude, so the exclude option is
        // disabled.
        if (keys.length == noConflictKeys.Length())
            excludeCheckBox.setEnabled(false);
        buttonpanel = new TWGDialogPanel(new FlowLayout());
        buttonpanel.setBorder(new EmptyBorder(10, 10, 10, 10));


        importButton = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrImport"));
        importButton.getAccessibleContext().setAccessibleDescription(
                                            TWGEventGUIServiceNode.getFromBundle("EventmgrImportAccessibleDesc"));
        importButton.setActionCommand(IMPORT_CMD);
        importButton.addActionListener(this);
        buttonpanel.add(importButton);

        cancelButton = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrCancel"));
        cancelButton.getAccessibleContext().setAccessibleDescription(
        		NLSUtilities.getNLSString(
        				generalResourcesBundleName,
        				generalResources,
        				"CancelButtonAccessibleDesc"));
        cancelButton.setActionCommand(CANCEL_CMD);
        cancelButton.addActionListener(this);

        buttonpanel.add(cancelButton);
        buttons = new JButton[2];
        buttons[0] = importButton;
        buttons[1] = cancelButton;
        // The buttons are kept in an array so that updateComponentPaneUI can make their sizes
        // equal again after a UI refresh.
        UFButton.setButtonSizesEqual(buttons);
        TWGEventGUIUtil.uniformButtons(importButton, cancelButton);

        inputPanel.add(buttonpanel, BorderLayout.SOUTH);
        treePanel = new TreePanel(new BorderLayout());

        // Create the selection tree for the plans

        treePanel.setBorder(new CompoundBorder(new EmptyBorder(12, 12, 12, 12),
                                               new BevelBorder(BevelBorder.LOWERED)));

        treePanel.add(plantree, BorderLayout.CENTER);

        // Create client panel and place it on the main dialog
        clientPanel = new TWGDialogPanel(new BorderLayout());
        clientPanel.add(treePanel, BorderLayout.CENTER);
        clientPanel.add(inputPanel, BorderLayout.SOUTH);

        getContentPane().setLayout(new BorderLayout());
        // The whole client panel sits in a scroll pane whose preferred size is never smaller than
        // getFrameSize.
        scrollPane = new ClientScrollPane(clientPanel);
        getContentPane().add(scrollPane, BorderLayout.CENTER);

        // Registers this window with the main window for attribute changes. Only cleanup removes
        // it, so cleanup must run for the listener to go away.
        parentFrame.getMainGUI().addWindowAttributeChangeListener(this);
        comps = new JComponent[1];
        comps[0] = clientPanel;
        parentFrame.getMainGUI().getWindowAttributes().applyColors( comps, null, null );
        // Locking must follow the addSelectionRows call above. After it, user selection changes
        // are ignored and the current selection is stored for treeExpanded.
        mtsm.noMoreSelections();
        // The expansion listener is added only after all initial expansions, so restoring on
        // expand starts from the frozen set.
        plantree.getTree().addTreeExpansionListener(mtsm);

        // All done
        parentFrame.getHelpContext().addHelp(clientPanel,"TWGEventmgrImportDialog");
        // By this point clientPanel exists, so getFrameSize applies the font-based size; the
        // window is centred on that size and then set to it.
        center(getFrameSize().width,getFrameSize().height);
        setSize(getFrameSize());
    }

    /**
     * Makes the buttons equal in size before the superclass refreshes the UI, then resizes the
     * window, since the font height, and with it the chosen size, may have changed.
     */
    public void updateComponentPaneUI() {

        // We must always assign a uniform size to certain buttons on this panel
        // before updating the UI.
        UFButton.setButtonSizesEqual(buttons);
        super.updateComponentPaneUI();

        // Set new size for the panel
        setSize(getFrameSize());

	}

    /**
     * Returns the base 400 by 500 until clientPanel is set. After that, the plain font height
     * picks the size: a height of 24 is over 20 but not over 30, giving 550 by 650.
     */
    public Dimension getFrameSize() {

    	Dimension dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
    	if (clientPanel != null) {

    		FontMetrics fm = this.getFontMetrics(NLSUtilities.getPlainFont());
    		dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);

    		if (fm.getHeight() > 30)
    			dim =  new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
    		else if (fm.getHeight() > 20)
    			dim =  new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
    	}

    	return dim;
    }

    // Add an action plan to the tree
    private TreeObj addPlanToTree(TWGEventActionPlan plan)
    {
        // Places the plan under the first category node whose isDistributed matches the plan's and
        // returns the new node, or null if no category matches.
        TreeObj plannode = null;
        if (planParents == null)
        {
            // Built only once, from the root's children as they stand at that moment.
            planParents = new TreeObj[plantree.getRoot().getChildCount()];
            for (int i = 0; i < plantree.getRoot().getChildCount(); i++)
                planParents[i] = (TreeObj)plantree.getRoot().getChildAt(i);
        }
        for (int i =0; i < planParents.length; i++)
        {
            if (plan.isDistributed() == planParents[i].isDistributed())
            {
                plannode = new TreeObj(plan);
                plantree.addNode(planParents[i], plannode);
                break;
            }
        }
        return plannode;
    }
    /**
     * Empties any old popup, then builds a fresh menu from choices read in pairs, label then
     * accessible description; a null label ends the list. For example, four entries give two
     * items. The caller shows the menu.
     */
    public void createPopup(UFTreeListViewEvent evt, Vector choices )
    {
        plantree.getLocationOnScreen();
        getLocationOnScreen();
        if (popup != null)
            for (int i = popup.getComponentCount() - 1; i >= 0; i--)
                popup.remove(i);
        popup = new JPopupMenu();
        JMenuItem mi;
        // Stepping by two relies on an even-length list, which ufTreeListViewEvent always builds
        // because it adds entries two at a time.
        for (int i = 0; i < choices.size() && choices.elementAt(i) != null; i = i + 2)
        {
            mi = new JMenuItem((String)choices.elementAt(i));
            mi.getAccessibleContext().setAccessibleDescription((String)choices.elementAt(i+1));
            popup.add(mi);
        }
    }

    /**
     * Perform the import via the selected options.
     *
     * @param e  A description of the active event/this particular occurence
     */
    public void actionPerformed(ActionEvent e)
    {
        TWGEventGUIServiceNode.debug("ActionCmd=" + e.getActionCommand());
        // Import builds a new command; the command given to the constructor is consulted here only
        // for associationPreservable.
        if (e.getActionCommand() == IMPORT_CMD)
        {
            try
            {
                // Behaviour 0 is the default; 2 is used only when associations can be preserved
                // and the box is checked.
                int behavior = 0;
                if (importCmd.associationPreservable() && associationsCheckBox != null
                     && associationsCheckBox.isSelected())
                    behavior = 2;	// preserve associations
                // With exclusion checked, keys is replaced by the conflict-free plan keys, which
                // may be none. Otherwise every plan key is sent.
                if (excludeCheckBox != null && excludeCheckBox.isSelected())
                {
                    keys = new long[noConflictKeys.Length()];
                    for (int i =0; i < noConflictKeys.Length(); i++)
                        keys[i] = noConflictKeys.GetValue(i);
                }
                Command cmd = new TWGImportEventActionPlanCommand(fileName, keys, behavior, location);
                cmd.setCommandCompleteListener(ccListener);
                cmd.SetDestinationAddress(TWGEventGUIServiceNode.getDestAddr());
                // The command is sent asynchronously and its completion goes to ccListener, not to
                // this window, which is disposed right after sending.
                parentFrame.conn.SendAsynchCommand(cmd);
                TWGEventGUIServiceNode.debug("sending ImportEAP command");
                cleanup();
            }
            catch (ServiceNodeException ex)
            {
                // On a send failure the error is shown over this dialog, and the dialog stays open
                // so the user can try again.
                TWGRas.debug(128L, "TWGImportDialog.actionPerformed(): exception!", ex);
                showImportError();
            }
            catch (InterruptedException ex)
            {
                TWGRas.debug(128L, "TWGImportDialog.actionPerformed(): exception!", ex);
                showImportError();
                // The interrupt flag is restored after the error so that code further up the
                // thread can still see the interruption.
                Thread.currentThread().interrupt();
            }
        }
        else if (e.getActionCommand() == CANCEL_CMD)
        {
            cleanup();
        }
    }

    /**
     * Handles only type 2, the popup event. For the node under the pointer, it finds the matching
     * plan, filter or action by key in the command's arrays. It collects a label and description
     * for each conflict reported at that index and shows a popup at the event point only if there
     * is at least one.
     */
    public void ufTreeListViewEvent(UFTreeListViewEvent evt)
    {
        Object evtObject = evt.getTopic();
        plantree.getTree();
        switch ((int)evt.getType())
        {

            case 2:	// popup event
                TWGEventGUIServiceNode.debug("Eventmgr: Popup event!");
                if ( evtObject != null )
                {
                    // Get tree path so we can get the selected node
                    TreePath path = new TreePath(((DefaultMutableTreeNode) evtObject).getPath());

                    DefaultMutableTreeNode node =
                    	(DefaultMutableTreeNode) path.getLastPathComponent();

                    Vector choices = new Vector();
                    if (node.getUserObject() instanceof TWGEventActionPlan)
                    {
                        long key = ((TWGEventActionPlan)node.getUserObject()).getKey();
                        // Matching is by key and stops at the first hit, so the index passed to
                        // importCmd is the plan's position in plans.
                        for (int i =0; i < plans.length; i++)
                        {
                            if (plans[i].getKey() == key)
                            {
                                if (importCmd.planVersionDifferent(i))
                                {
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrDifferentVersion"));
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrDifferentVersionAccessibleDesc"));
                                }
                                if (importCmd.planNameDuplicate(i))
                                {
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrDuplicateName"));
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrDuplicateNameAccessibleDesc"));
                                }
                                if (importCmd.existPlanReadOnly(i))
                                {
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrReadOnly"));
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrReadOnlyAccessibleDesc"));
                                }
                                if (choices.size() > 0)
                                {
                                    createPopup(evt, choices);
                                    popup.show(plantree, evt.getPoint().x, evt.getPoint().y);
                                }
                                break;
                            }
                        }
                    }
                    else  if (node.getUserObject() instanceof TWGEventFilterHandle)
                    {
                        long key = ((TWGEventFilterHandle)node.getUserObject()).getKey();
                        for (int i =0; i < filters.length; i++)
                        {
                            if (filters[i].getKey() == key)
                            {
                                if (importCmd.filterVersionDifferent(i))
                                {
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrDifferentVersion"));
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrDifferentVersionAccessibleDesc"));
                                }
                                if (importCmd.filterNameDuplicate(i))
                                {
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrDuplicateName"));
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrDuplicateNameAccessibleDesc"));
                                }
                                if (importCmd.filterNotValid(i))
                                {
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrBadFilterType"));
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrBadFilterTypeAccessibleDesc"));
                                }
                                if (importCmd.existFilterReadOnly(i))
                                {
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrReadOnly"));
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrReadOnlyAccessibleDesc"));
                                }
                                if (choices.size() > 0)
                                {
                                    createPopup(evt, choices);
                                    popup.show(plantree, evt.getPoint().x, evt.getPoint().y);
                                }
                                break;
                            }
                        }
                    }
                    else  if (node.getUserObject() instanceof TWGActionHandle)
                    {
                        long key = ((TWGActionHandle)node.getUserObject()).getKey();
                        for (int i =0; i < actions.length; i++)
                        {
                            if (actions[i].getKey() == key)
                            {
                                if (importCmd.actionVersionDifferent(i))
                                {
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrDifferentVersion"));
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrDifferentVersionAccessibleDesc"));
                                }
                                if (importCmd.actionNameDuplicate(i))
                                {
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrDuplicateName"));
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrDuplicateNameAccessibleDesc"));
                                }
                                if (importCmd.actionNotValid(i))
                                {
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrBadActionType"));
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrBadActionTypeAccessibleDesc"));
                                }
                                if (importCmd.existActionReadOnly(i))
                                {
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrReadOnly"));
                                    choices.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrReadOnlyAccessibleDesc"));
                                }
                                if (choices.size() > 0)
                                {
                                    createPopup(evt, choices);
                                    popup.show(plantree, evt.getPoint().x, evt.getPoint().y);
                                }
                                break;
                            }
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Show or hide the frame; when shown, warn about import conflicts.
     *
     * @param state  Whether or not to show the frame
     */
    public void setVisible(boolean state)
    {
        // The warning is shown after the window is made visible, so it appears over the dialog.
        // Hiding, as cleanup does, never warns.
        super.setVisible(state);
        if (state && conflicts) {
        	TWGOptionPane.showMessageDialog(this,
        	        TWGEventGUIServiceNode.getFromBundle("EventmgrWarningImportConflicts"),
        	        TWGEventGUIServiceNode.getFromBundle("EventmgrWarning"),
        	        JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Window event handler method, called back via <code>enableEvents</code>
     *
     * @param e  A description of the active event/this particular occurence
     */
    public void processWindowEvent(WindowEvent e)
    {
        // Only closing is acted on; it runs the same cleanup as Cancel, so closing the window
        // never imports.
        switch (e.getID())
        {
            case WindowEvent.WINDOW_CLOSING:
                cleanup();
                break;

            // Not handled
            case WindowEvent.WINDOW_CLOSED:
            case WindowEvent.WINDOW_OPENED:
            case WindowEvent.WINDOW_ICONIFIED:
            case WindowEvent.WINDOW_DEICONIFIED:
            case WindowEvent.WINDOW_ACTIVATED:
            case WindowEvent.WINDOW_DEACTIVATED:
            case WindowEvent.WINDOW_GAINED_FOCUS:
            case WindowEvent.WINDOW_LOST_FOCUS:
            case WindowEvent.WINDOW_STATE_CHANGED:
            default:
                break;
        }
    }

    /**
     * Reapplies colours to comps from the main window that fired the event, then revalidates each
     * component and repaints the frame.
     */
    public void windowAttributesChanged(WindowAttributeEvent windowAttributeEvent)
    {
        TWGMainGUI twgMainGUI = (TWGMainGUI)windowAttributeEvent.getSource();
        twgMainGUI.getWindowAttributes().applyColors( comps, null, null );
        for (int i = 0; i < comps.length; i++)
        {
            comps[i].invalidate();
            comps[i].validate();
        }
        invalidate();
        repaint();
    }
    /**
     * Shows the file-name error over the parent frame, since this window is not yet built, then
     * disposes this window through cleanup.
     */
    private void exitError()
    {
        Object[] parms = new Object[1];
        parms[0] = new String(fileName);
        TWGOptionPane.showMessageDialog(parentFrame, MessageFormat.format(
                       TWGEventGUIServiceNode.getFromBundle("EventmgrErrorImportCmd"), parms),
                       TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
                       JOptionPane.ERROR_MESSAGE);
        cleanup();
    }

    /**
     * Shows an error naming the import file over this dialog, which stays open.
     */
    private void showImportError()
    {
        // Unlike exitError, the message is anchored to this dialog and no cleanup follows.
        Object[] parms = new Object[1];
        parms[0] = fileName;
        TWGOptionPane.showMessageDialog(this, MessageFormat.format(
                       TWGEventGUIServiceNode.getFromBundle("EventmgrErrorImportCmd"), parms),
                       TWGEventGUIServiceNode.getFromBundle("EventmgrError"),
                       JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Free up resources we were using.
     */
    public void cleanup()
    {
        // Hide the frame
    	setVisible(false);

        // Remove our listeners
        if (importButton != null)
        {
            // Each GUI part is checked for null before it is detached, so the method also works
            // after exitError and on a second call.
            importButton.removeActionListener(this);
        	importButton = null;
        }
        if (cancelButton != null)
        {
            cancelButton.removeActionListener(this);
        	cancelButton = null;
        }

        if (plantree != null)
        {
            // The expansion listener is removed before the nodes and before plantree is cleared,
            // because treeExpanded reads plantree.
            plantree.getTree().removeTreeExpansionListener(mtsm);
        	mtsm = null;
            plantree.removeTreeListViewListener(this);
            plantree.removeAllNodes(plantree.getRoot());
        	plantree = null;
        }
        // Remove listener to main window
        if (parentFrame != null)
        {
            // Undoes the registration made in the constructor.
            parentFrame.getMainGUI().removeWindowAttributeChangeListener(this);
        	parentFrame = null;
        }

        if (popup != null)
        {
            for (int i = popup.getComponentCount() - 1; i >= 0; i--)
            {
                popup.remove(i);
            }
            popup = null;
        }

        // Remove the components
        getContentPane().removeAll();	// panels, components, etc.
        hContents = null;
        helpIndexMenuItem = null;
        helpMenu = null;
        menubar = null;
        clientPanel = null;
        scrollPane = null;

        // not GUI components (possible others):
        keys          = null;
        noConflictKeys = null;
        associationsCheckBox = null;
        excludeCheckBox = null;
        planParents   = null;
        eventPlanProps = null;
        fileName      = null;
        comps         = null;
        ccListener    = null;
        importCmd     = null;
        plans         = null;
        filters       = null;
        actions = null;

        // dispose comes last, after every reference has been cleared.
        dispose();
    }

    /**
     * Lets the selection change freely until noMoreSelections is called, then ignores every add,
     * set and clear request. Single-path removal still works for hidden paths, and treeExpanded
     * restores frozen paths that are visible again.
     */
    private class MyTreeSelectionModel extends DefaultTreeSelectionModel implements TreeExpansionListener
    {
        private boolean noMoreSelections = false;
        private TreePath[] selectedPaths = null;
        public void noMoreSelections()
        {
            // Records the selection at locking time; treeExpanded restores these paths.
            noMoreSelections = true;
            selectedPaths    = getSelectionPaths();
        }

        public void treeCollapsed(TreeExpansionEvent e)
        {
        }
        public void treeExpanded(TreeExpansionEvent e)
        {
            if (noMoreSelections && selectedPaths != null)
            {
                for (int i = 0; i < selectedPaths.length; i++)
                {
                    // A frozen path that is visible again but unselected is appended to the
                    // current selection, and the super call bypasses the lock. For example, with
                    // two paths selected and one frozen path missing, a three-element array is
                    // set.
                    if (plantree.getTree().isVisible(selectedPaths[i]) && ! plantree.getTree().isPathSelected(selectedPaths[i]))
                    {
                        TreePath[] paths = getSelectionPaths();
                        if (paths == null)
                            paths = new TreePath[0];
                        TreePath[] newPaths = new TreePath[paths.length+1];
                        for (int j = 0; j < paths.length; j++)
                            newPaths[j] = paths[j];
                        newPaths[newPaths.length-1] = selectedPaths[i];
                        super.setSelectionPaths(newPaths);
                    }
                }
            }
        }
        public void removeSelectionPath(TreePath path)
        {
            // Once locked, removal of a visible path is refused; hidden paths may still be
            // removed.
            if (! noMoreSelections || ! plantree.getTree().isVisible(path))
                super.removeSelectionPath(path);
        }
        public void addSelectionPath(TreePath path)
        {
            if (! noMoreSelections)
                super.addSelectionPath(path);
        }
        public void addSelectionPaths(TreePath[] paths)
        {
            if (! noMoreSelections)
                super.addSelectionPaths(paths);
        }
        public void setSelectionPath(TreePath path)
        {
            if (! noMoreSelections)
                super.setSelectionPath(path);
        }
        public void setSelectionPaths(TreePath[] paths)
        {
            if (! noMoreSelections)
                super.setSelectionPaths(paths);
        }
        public void clearSelection()
        {
            if (! noMoreSelections)
                super.clearSelection();
        }
    }


    /**
	 * Scroll Pane used by this panel to display its client area.
	 *
	 */
	class ClientScrollPane extends JScrollPane {

		public ClientScrollPane(Component view) {
			super(view);
		}

		/**
		 * Starts from the scroll pane's preferred size and raises each side to at least
		 * getFrameSize. For example, 350 by 600 against 400 by 500 yields 400 by 600.
		 */
		public Dimension getMinumumSize() {
			Dimension d = super.getPreferredSize();
			Dimension m = getFrameSize();	// Minimum size

			if (d.width < m.width)
				d.width = m.width;
			if (d.height < m.height)
				d.height = m.height;

			return d;
		}

		/**
		 * The preferred size is whatever getMinumumSize reports.
		 */
		public Dimension getPreferredSize() {
			return getMinumumSize();
		}
	}

    /**
	 * Regular panel with a preferred size of 300 x 300
	 *
	 */
	class TreePanel extends TWGDialogPanel {

		public TreePanel(LayoutManager layout) {
			super(layout);
		}

		/**
		 * Replaces any non-null preferred size from the superclass with a fixed 300 by 300, so the
		 * tree area does not grow with the number of nodes; a null result is returned as is.
		 */
		public Dimension getPreferredSize() {
			Dimension dim = super.getPreferredSize();

			if (dim != null)
				dim = new Dimension(300,300);

			return dim;
		}
	}
}
