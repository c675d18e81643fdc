package com.syrerio.twg.alertmgr;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGImages;
import com.syrerio.twg.guilibs.TWGTextAreaLabel;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.uif.controls.UFToolBarButton;
import com.syrerio.uif.controls.UFToolBarPanel;
import com.syrerio.uif.controls.UFToolbar;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.TreePath;

public class TWGEventFilterDialog extends TWGEventFilterGUI implements ActionListener,
                                                                      CommandCompleteListener,
                                                                      WindowAttributeListener,
                                                                      ListSelectionListener,
                                                                      ItemListener,
                                                                      KeyListener
{
    /**
     * When filterType equals this value, the dialog also builds the excluded-type tree and the
     * Excluded Event Type tab, and the filter is cast to TWGExclusionEventFilter.
     */
    protected static int EXCLUSION_FILTER = 2;

    /**
     * Text used for a detail value whose stored value is null; it is handed to DetailItem in place
     * of a converted value.
     */
    private static String NULL_DETAIL = null;

    private int filterType = SIMPLE_FILTER;

    private TWGEventTaskFrame parentFrame = null;
    private JComponent[] panels = null;

    private TWGEvent template = null;
    private TWGSimpleEventFilter filter = null;

    private JTabbedPane filtercards = null;

    private JTree typeTree = null;
    /**
     * Sized to the number of excluded types when the Excluded Event Type tab is built.
     */
    private TreePath[] selectedPaths = null;

    private JTree xtypeTree = null;
    /**
     * Excluded type strings, taken from the exclusion filter, or only the template's type when a
     * template is given.
     */
    private Vector selectedXTypes = null;
    private JCheckBox xtypeAnyCB = null;
    private TWGTextAreaLabel xtypeAnyLabel = null;

    /**
     * Becomes true only after every panel and tab of the dialog has been built.
     */
    private boolean panelBuilt = false;

    private JCheckBox typeAnyCB = null;
    private JCheckBox typeIAnyCB = null;
    private JCheckBox detailsAnyCB = null;
    private JCheckBox sysvarAnyCB = null;

    private TWGTextAreaLabel typeAnyLabel = null;
    private TWGTextAreaLabel detailsAnyLabel = null;
    private TWGTextAreaLabel sysvarAnyLabel = null;

    private JMenuItem renameMenuItem = null;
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

    private JPanel valuescombopanel= null;
    private JComboBox keywordsCombo = null;
    private JComboBox valuesCombo = null;
    private JComboBox operatorCombo = null;
    private JList detailsList = null;
    /**
     * detailsSortSet and detailListData are kept in step: a row's index in the sorted set is also
     * its index in detailListData.
     */
    private StringSortSet detailsSortSet = new StringSortSet();
    private JButton detailsAdd = null;
    private JButton detailsDelete = null;
    private JButton detailsUpdate = null;
    /**
     * -1 until the Extended Attributes tab is added; afterwards, the tab's index in filtercards.
     */
    private int detailsTabIndex = -1;
    private JPanel operatorpanel = null;
    private JCheckBox caseCheckbox = null;
    private Vector detailListData = new Vector();

    private JList iEventList = null;
    private JTextField iEventTextField = null;

    /**
     * Filter details keyed by display name (label, or reference when the label is empty), each
     * holding its FilterDetail.
     */
    private StringSortSet initialDetailsSet = null;
    /**
     * Held while tree nodes are marked selected and the trees are redrawn.
     */
    private Object typetreeLock = new Object();

    private TWGDetail[] sysVars = null;
    private Vector selectedSysVars = null;

    private JPanel sysvar_valuescombopanel= null;
    private JComboBox sysvar_keywordsCombo = null;
    private JComboBox sysvar_valuesCombo = null;
    private JList sysvarList = null;
    /**
     * sysvarSortSet, sysvarListData and the sysvarList model are kept in step at the same indexes.
     */
    private StringSortSet sysvarSortSet = new StringSortSet();
    private JButton sysvarAdd = null;
    private JButton sysvarDelete = null;
    private JButton sysvarUpdate = null;
    private JComboBox sysvarOperatorCombo = null;
    private JPanel sysvar_operatorpanel = null;
    private JCheckBox sysvar_caseCheckbox = null;
    private Vector sysvarListData = new Vector();
    private Vector tabs = new Vector();

    private static String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
    private ResourceBundle generalResources = null;

    /**
     * Maps a top-level category string to its TWGEventTypeTreeObj node; filled by buildTree.
     */
    private HashMap eventTypeTreeHash = null;
    /**
     * Details cached by getKey for event types whose getDetails returns null.
     */
    private HashMap eventTypeDetails = new HashMap();

    private HashMap xeventTypeTreeHash = null;

    /**
     * Shows the dialog and then moves focus to one component. It is posted with
     * SwingUtilities.invokeLater, so both steps run on the event dispatch thread after the current
     * event, in this order. requestFocus needs the component to be showing, which is why
     * setVisible comes first. focusComponent must not be null.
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
        // Single-element argument array for MessageFormat, refilled before each use.
        String tmparray[] = new String[1];
        String accessibleDescTemplate = NLSUtilities.getNLSString(generalResourcesBundleName,
                                            generalResources, "MenuAccessibleDesc");

        // Create the menu bar.
        menubar = new JMenuBar();

        // The menu's accessible description is the shared template with the menu's own text as
        // argument 0.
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

        // An unnamed or read-only filter can only be stored with Save As; Rename and Save stay in
        // the menu but are disabled. This test is the exact negation of the one guarding the Save
        // toolbar button.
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

        // The Save button exists only for a named, writable filter; otherwise saveButton stays
        // null. The focus choice at the end of this method uses the same test, so a null button is
        // never handed to RunSetVisible.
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

        // The dialog registers for window attribute changes of the main GUI, and its main panel
        // takes the main window's colors now.
        parentFrame.getMainGUI().addWindowAttributeChangeListener(this);
        // Apply the main window's colors to the panels.
        panels = new JComponent[1];
        panels[0] = mainpanel;
        parentFrame.getMainGUI().getWindowAttributes().applyColors(panels, null, null);

        // Build a tabbed pane for the various attributes that can be
        // specified in a filter.
        filtercards = new JTabbedPane();
        // The tabbed pane is announced to accessibility tools under the dialog's title.
        filtercards.getAccessibleContext().setAccessibleName(getTitle());
        filtercards.getAccessibleContext().setAccessibleDescription(
                    TWGEventGUIServiceNode.getFromBundle("EventmgrFilterDialogTabbedPaneAccessibleDesc"));
        parentFrame.getHelpContext().addHelp(mainpanel, "TWGEventmgrFilterDialog");

        ////////////////////////////////////////////////////////////////
        // Build the Event Type tab.
        ////////////////////////////////////////////////////////////////

        // Get all the types associated with this filter.
        List<IEventType> selectedTypes = filter.getIEventTypes();
        // The lookup tables are filled by buildTree before any node is marked, because the
        // selection pass below starts every category walk from eventTypeTreeHash. The
        // excluded-type tree and its table are built only for exclusion filters.
        eventTypeTreeHash = new HashMap();
        buildTree(typeTree, eventTypeTreeHash);
        if(filterType==EXCLUSION_FILTER) {
            xeventTypeTreeHash = new HashMap();
            buildTree(xtypeTree, xeventTypeTreeHash);
            buildXTreeSelection();
        }
        // Select the tree nodes matching the filter's event types, then display the tree.
        int numberTreeEvents=0;
        // Node marking and the redraw by reshowTree both happen while typetreeLock is held, so a
        // tree is shown only after every selection mark is set.
        synchronized (typetreeLock) {
            int i = 0;
            if (selectedTypes != null) {
                for (int j = 0; j < selectedTypes.size(); j++) {
                    // foundSelection is per event type. numberTreeEvents counts event types with
                    // at least one matching node, not matched nodes, and decides below whether the
                    // type "Any" box starts checked.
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
                        // The category path is walked from the top. The first entry is looked up
                        // in eventTypeTreeHash, and each later entry is searched under the deepest
                        // node matched so far. For categories {A, B, C}, B is searched under A and
                        // C under B; if B is not found, catNode stays on A and C is searched under
                        // A.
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
                            // Component type, condition types and condition values are each
                            // matched one level deeper (search depth 2, 3 and 4). Every matched
                            // node is selected and its path expanded, so the selection is visible
                            // when the tree is shown.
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
                        if(foundSelection) numberTreeEvents=numberTreeEvents+1;
                    }//selType
                }//for all IEventType
            }//selectedTypes
            // The trees are redrawn once, after all event types have been marked.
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
            // Exactly one of these two lines runs. The box starts checked only when no selected
            // type matched a tree node.
            if(numberTreeEvents==0) typeAnyCB=new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), true);
            if(numberTreeEvents>0) typeAnyCB=new JCheckBox(TWGEventGUIServiceNode.getFromBundle("EventmgrAny"), false);

            int IEventNumber=0;
            // The cast requires iEventList to carry a DefaultListModel.
            DefaultListModel eventModelT = (DefaultListModel)iEventList.getModel();
            if(eventModelT!=null) IEventNumber=eventModelT.getSize();

            // The instance box and text field follow whether the instance event list has entries:
            // checked and enabled with at least one entry, cleared and disabled when it is empty.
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
        // The Event Type tab is always index 0 and is selected first. The other tabs follow in
        // this order: one per entry in tabs, Extended Attributes, Excluded Event Type (exclusion
        // filters only), then System Variables when there is something to show.
        filtercards.addTab(TWGEventGUIServiceNode.getFromBundle("EventmgrEventType"), null, typefilterpanel);
        filtercards.setSelectedIndex(0);
        
        int i;
        // Each entry in tabs must be a TWGEventFilterDialogPane. Its content is built from
        // template and wrapped in a scroll pane.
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

        // Type details come from the first selected type only. The cache in eventTypeDetails is
        // used when that type returns none.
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

        if (filterDetails != null)
        {
            for (int k = 0; k < filterDetails.size(); k++)
            {
                // Only FilterDetail entries are shown; any other IEventFilterDetail in the list is
                // skipped.
                if(filterDetails.get(k) instanceof FilterDetail)
                {
                    FilterDetail detail = (FilterDetail)filterDetails.get(k);
                    String detaillabel = detail.getLabel();
                    // A detail without a label is listed under its reference instead. The same
                    // fallback is used when filling keywordsCombo, so list rows and keywords use
                    // one name.
                    if (detaillabel == null || detaillabel.length() == 0)
                    {
                    	detaillabel = detail.getReference();
                    }
                         
                    // initialDetailsSet is keyed by that display name and holds the FilterDetail
                    // as its object; later loops cast GetObject back to FilterDetail.
                    initialDetailsSet.InsertValue(detaillabel, detail);
                    if(detail.getNumDetailValues() > 0)
                    {
                        // Details of data type 10 produce no list rows here and are not offered as
                        // keywords below.
                        if (detail.getDataType() != 10)
                        {
                            for (int j = 0; j < detail.getNumDetailValues(); j++)
                            {
                                String value = "";
                                // A null stored value is shown through NULL_DETAIL rather than
                                // passed to detailValueToString.
                                if(detail.getValue(j) == null)
                                {
                                    value = NULL_DETAIL;
                                }
                                else
                                {
                                    value = FilterDetail.detailValueToString(detail.getDataType(),
                                                                                  detail.getValue(j));
                                }

                                DetailItem di = new DetailItem(detail, j, detaillabel, value);
                                String listitem = di.getListItem();
                                // Find returns the index that InsertValue gave listitem in
                                // detailsSortSet, and the DetailItem is inserted at that same
                                // index. This keeps detailListData in the set's order, so index n
                                // in one names the row at index n in the other. For example, with
                                // two rows already stored, a new row that sorts between them gets
                                // dx 1 and lands at detailListData index 1.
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

        // The first keyword is selected before the action listener is registered below. This keeps
        // the selection from raising a KeywordComboAction while the dialog is still being built.
        if (keywordsCombo.getItemCount() > 0)
        {
            keywordsCombo.setSelectedIndex(0);
        }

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

        String valuetype = "";
        // The values title and the case checkbox follow the data type of the first entry in
        // initialDetailsSet. With no details, type -1 is used, which leaves the case checkbox
        // enabled.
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

        // The case checkbox is shown only when the same function check that offers 'Not equal to'
        // passes.
        if (TWGEventGUIServiceNode.supportsFunction(1))
        {
            operatorpanel.add(caseCheckbox, BorderLayout.SOUTH);
        }
        inputpanel1.add(operatorpanel);

        valuescombopanel = new JPanel(new BorderLayout());
        valuescombopanel.getAccessibleContext().setAccessibleDescription(
            TWGEventGUIServiceNode.getFromBundle("EventmgrValuesAccessibleDesc"));

        // The title is the bundle's Values text followed by the type name in parentheses; a type
        // name T gives "Values (T)".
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

        // The "Any" box starts checked unless at least one detail carries a value. A filter with
        // no details also starts with it checked.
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

        // The input fields are enabled exactly when "Any" is cleared.
        enableDetails(!detailsAnyCB.isSelected());

        JScrollPane sp = new JScrollPane(detailsfilterpanel);
        filtercards.addTab(TWGEventGUIServiceNode.getFromBundle("EventmgrExtendedAttrs"), null, sp);

        // Save this one for later.
        detailsTabIndex = filtercards.indexOfComponent(sp);

        // The 'Extended Attributes' tab starts disabled; it is enabled
        // below when the filter has detail values.
        filtercards.setEnabledAt(detailsTabIndex, false);

        loadDetails(typeTree);

        // The tab's enabled state is decided after loadDetails(typeTree) has run, from the "Any"
        // box at that moment.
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

            // Without a template, the excluded types come from the filter, which must then be a
            // TWGExclusionEventFilter. With a template, only the template's type is excluded.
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

            // One slot per excluded type; the entries are left null here.
            selectedPaths = new TreePath[selectedxtypes.length];

            JScrollPane xtypeTreeScroller = new JScrollPane(xtypeTree);
            xtypefilterpanel.add(xtypeTreeScroller, BorderLayout.CENTER);

            // The "None" box starts checked exactly when no type is excluded.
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
            
            // The excluded instance pane is built from the same selectedXTypes vector as the tree.
            JPanel XiEventPane = createXiEventPane(selectedXTypes);
            
            xtypefilterpanel.add(XiEventPane, BorderLayout.SOUTH);
            filtercards.addTab(TWGEventGUIServiceNode.getFromBundle("EventmgrExcludedEventType"),
                null,
                xtypefilterpanel);
            // Adding tabs leaves the Event Type tab selected again.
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
            // Without a template, the selected variables come from the filter. With one, they are
            // taken from the template event's details whose label starts with "SYSVAR:".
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

                            // One FilterDetail per label. The first detail with a label creates
                            // it, and a later detail with the same label goes to addValue on that
                            // entry instead of adding a second one.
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

                    // When the template has no SYSVAR details, selectedsysvars stays null and the
                    // tab's "Any" box starts checked.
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

            if (selectedsysvars != null && selectedsysvars.length > 0)
            {
                DefaultListModel sysvarModel = (DefaultListModel)sysvarList.getModel();
                for (i = 0; i < selectedsysvars.length; i++)
                {
                    FilterDetail detail = selectedsysvars[i];
                    // Only variables that carry at least one value are kept, and each value
                    // becomes its own list row.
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
                            // Same rule as the extended attributes list, but with three parallel
                            // stores. sysvarSortSet, the list model and sysvarListData all take
                            // the row at index dx, so a selection index in sysvarList addresses
                            // the matching DetailItem directly.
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
            for (i = 0; i < sysVars.length; i++)
            {
                TWGDetail detail = sysVars[i];
                sysvar_keywordsCombo.addItem(detail.getLabel());
                fillInSysvarValuesCombo();
            }

            // As with the extended attributes keywords, the first entry is selected before the
            // listener is added, so no SysvarKeywordComboAction fires during construction.
            if (sysvar_keywordsCombo.getItemCount() > 0)
            {
                sysvar_keywordsCombo.setSelectedIndex(0);
            }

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

            // The "Any" box starts checked when no variable was selected.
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

            // Same rule as the Extended Attributes tab: the inputs are enabled exactly when "Any"
            // is cleared.
            enableSysvar(!sysvarAnyCB.isSelected());

            filtercards.addTab(TWGEventGUIServiceNode.getFromBundle("EventmgrSysVars"),
                null,
                new JScrollPane(sysvarfilterpanel,
                                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        }
        else
        {
            // An empty, non-null sysVars list still gets a System Variables tab, blank and
            // disabled. When sysVars is null and the filter has none, no tab is added.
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

        setBusy(false);

        // Set only once every panel above exists, just before the window attributes are applied to
        // them.
        panelBuilt = true;
        updateWithNewAttributes(parentFrame.getMainGUI().getWindowAttributes());

        // set focus to a toolbar button
        if (filter.getName().length() > 0 && filter.isReadOnly() == false)
        {
            // Save receives focus when it exists. The test matches the one that created
            // saveButton, so the component passed is never null. The dialog becomes visible only
            // when this queued task runs.
            SwingUtilities.invokeLater(new RunSetVisible(this, saveButton));
        }
        else
        {
            SwingUtilities.invokeLater(new RunSetVisible(this, saveasButton));
        }

        // loadDetails(typeTree) already ran while the Extended Attributes tab was built. It runs
        // again here after the dialog has been queued for display, followed by the excluded-type
        // tree for exclusion filters and then loadDetailsList.
        loadDetails(typeTree);
        if(filterType == EXCLUSION_FILTER) {
            loadDetails(xtypeTree);
        }
        loadDetailsList();
    }
}
