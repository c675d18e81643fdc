/*
 * Builds a preferences panel with two settings for the monitor task frame, a check box for the
 * empty-folder popup and a spin field for the trailing level count, plus buttons that reset them.
 * The constructor takes both values from the shared TWGMonTaskFrameGUIAttributes as Init copies
 * and keeps editable State copies. Button actions change the State values and push them into the
 * widgets, and a dialog event of type 1 writes State back to the attributes and caches them. While
 * displayed, the panel listens to the main console for window attribute changes and recolors
 * itself; removeNotify unregisters it.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.SpinField;
import com.syrerio.twg.guilibs.TWGButtonGroup;
import com.syrerio.twg.guilibs.TWGDynamicHelp;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFDialogListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class MonitorAttributesPanel extends JPanel 
                                    implements UFDialogListener,
                                               WindowAttributeListener,
                                               ActionListener, 
                                               TWGDynamicHelp

{

        public MonitorAttributesPanel(TWGMainGUI controller)
        {
                Font boldFont = NLSUtilities.getBoldFont ();

                // The console comes from the static accessor; it supplies the window attributes
                // and the registration for attribute changes.
                main_console = TWGMainGUI.getMainConsole();

                setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
                setBorder(new CompoundBorder(new BevelBorder(BevelBorder.LOWERED),
                                new EmptyBorder(10, 10, 10, 10)));

                setAlignmentX(Component.LEFT_ALIGNMENT);

                // Shared attributes object; its values are read here and written back only in
                // dialogEvent.
                ivAttributes = TWGMonitorConsole.getMonBaseTaskFrameGUIAttributes();

                // The Init value keeps the setting as it was on opening, for ResetToStart; the
                // State value holds the pending edit.
                ivEmptyFolderPopupInit = ivAttributes.getEmptyFolderPopup();
                ivEmptyFolderPopupState = ivEmptyFolderPopupInit;

                ivMonInfoLevelInit = ivAttributes.getTrailingLevelCount();
                ivMonInfoLevelState = ivMonInfoLevelInit;

                ResourceBundle viewResources = ResourceBundle.getBundle (viewResourcesBundleName);

                ResourceBundle monitorResources = ResourceBundle.getBundle (resourcesBundleName);

                /***************
                popupGroup box
                **************/
                popupGroup = new JPanel();
                // Each visible control gets an accessible description from the monitor resource
                // bundle, so assistive tools can describe it.
                popupGroup.getAccessibleContext().setAccessibleDescription( NLSUtilities.getNLSString(
                        resourcesBundleName, monitorResources,
                        "MonitorPref.FolderEmptyGroup.AccessibleDesc"));
                folderEmptyTitledBorder = new TitledBorder
                        (NLSUtilities.getNLSString (resourcesBundleName,
                                        monitorResources,"MonitorPref.FolderEmptyGroup"));
                folderEmptyTitledBorder.setTitleFont (boldFont);

                popupGroup.setBorder (new CompoundBorder (folderEmptyTitledBorder,
                                new EmptyBorder (10, 10, 10, 10)));

                /**************************
                Box layout and its buffer
                *************************/
                popupBuffer = new JPanel();
                popupBuffer.setLayout(new BoxLayout(popupBuffer, BoxLayout.Y_AXIS));

                popupTaskBtn = new JCheckBox (
                                 NLSUtilities.getNLSString (resourcesBundleName,
                                                 monitorResources, "MonitorPref.FolderEmptyCheckBox"),
                                 ivEmptyFolderPopupInit );
                popupTaskBtn.getAccessibleContext().setAccessibleDescription (
                        NLSUtilities.getNLSString (resourcesBundleName,monitorResources, 
                                        "MonitorPref.FolderEmptyCheckBox.AccessibleDesc"));
                // This action command routes check box clicks in actionPerformed, where the new
                // selection is copied into the State field at once.
                popupTaskBtn.setActionCommand ("popupTaskBtn");
                popupTaskBtn.addActionListener(this);
                popupBuffer.add(popupTaskBtn);

                popupBuffer.setAlignmentX (Component.LEFT_ALIGNMENT);

                popupGroup.add(popupBuffer);
                add (popupGroup);

                /*****************
                Level box
                ******************/
                displayGroup = new JPanel();
                // Titled borders are kept as fields so that updateWithNewAttributes can recolor
                // their titles later.
                attrLevelTitledBorder = new TitledBorder
                        (NLSUtilities.getNLSString (resourcesBundleName,
                                        monitorResources,"MonitorPref.AttributeLevelGroup"));
                attrLevelTitledBorder.setTitleFont (boldFont);

                displayGroup.setBorder (new CompoundBorder (attrLevelTitledBorder, 
                                new EmptyBorder (10, 10, 10, 10)));
                displayGroup.getAccessibleContext().setAccessibleDescription(
                        NLSUtilities.getNLSString (resourcesBundleName,
                                        monitorResources,"MonitorPref.AttributeLevelGroup.AccessibleDesc"));

                monInfoPanel = new JPanel();

                monInfoPanel.setLayout(new BoxLayout(monInfoPanel, BoxLayout.Y_AXIS));
                monInfoPanel.setAlignmentX(0.0f);
                // Replaces the BoxLayout set above, so the prompt and spin field sit in one
                // leading-aligned row with 10-pixel gaps.
                monInfoPanel.setLayout(new FlowLayout(FlowLayout.LEADING,10,10));
                monInfoLevelPmt = new JLabel(
                                NLSUtilities.getNLSString (resourcesBundleName,
                                                monitorResources,
                                                "MonitorPref.AttributeLevelCheckBox"));
                monInfoLevelPmt.getAccessibleContext().setAccessibleDescription(
                        NLSUtilities.getNLSString (resourcesBundleName,monitorResources, 
                                        "MonitorPref.AttributeLevelCheckBoxPmt.AccessibleDesc"));

                monInfoPanel.add(monInfoLevelPmt);
                // Starts from the saved trailing level count; edits in this field are not tracked
                // by actionPerformed and are read only when dialogEvent commits.
                monInfoLevelSpinField = new SpinField(ivMonInfoLevelInit, 1, 25, false);
                monInfoLevelSpinField.setAccessibleName(monInfoLevelPmt.getText());
                monInfoLevelSpinField.setAccessibleDescription(
                                NLSUtilities.getNLSString (resourcesBundleName,
                                                monitorResources,
                                                "MonitorPref.AttributeLevelCheckBox.AccessibleDesc"));
                monInfoLevelSpinField.setFieldWidth(4);
                monInfoPanel.add(monInfoLevelSpinField);
                displayGroup.add (monInfoPanel);
                add (displayGroup);

                /***************
                Buttons at bottom
                ***************/
                btnGroup = new TWGButtonGroup(0);
                btnGroup.setBorder(new EmptyBorder(10, 10, 10, 10));
                btnGroup.add(Box.createHorizontalGlue());

                resetButton = new UFButton (
                                NLSUtilities.getNLSString (viewResourcesBundleName,
                                                viewResources,"ResetToStartButton"), true);
                resetButton.addActionListener(this);
                // Action commands must match the strings compared in actionPerformed.
                resetButton.setActionCommand ("ResetToStart");
                resetButton.getAccessibleContext().setAccessibleDescription(
                                NLSUtilities.getNLSString (viewResourcesBundleName,
                                                viewResources,"ResetToStartButtonAccessibleDesc"));
                btnGroup.add(resetButton);
                btnGroup.add(Box.createHorizontalStrut(10));

                defaultsButton = new UFButton
                        (NLSUtilities.getNLSString (viewResourcesBundleName,
                                        viewResources,"ResetToDefaultsButton"), true);
                defaultsButton.addActionListener(this);
                defaultsButton.setActionCommand ("ResetToDefaults");
                defaultsButton.getAccessibleContext().setAccessibleDescription(
                                NLSUtilities.getNLSString (viewResourcesBundleName,
                                                viewResources, "ResetToDefaultsButtonAccessibleDesc"));
                btnGroup.add (defaultsButton);

                add (btnGroup);
                // Vertical glue at the end takes the spare height, keeping the groups at the top.
                add (Box.createVerticalGlue());

                // Colors are applied once for the current console attributes, and then the panel
                // registers for later changes; pCleanUp removes this listener.
                updateWithNewAttributes(main_console.getWindowAttributes());
                main_console.addWindowAttributeChangeListener(this);
        }



        /**
         * Unregisters from the main console, drops the child components and lets the spin field
         * release its own resources; called from removeNotify when the panel leaves its parent.
         */
        private void pCleanUp() {

                main_console.removeWindowAttributeChangeListener (this);
                removeAll();
                if (monInfoLevelSpinField != null) {
                        monInfoLevelSpinField.pCleanUp();
                }

        }

        /**
         * Recolors the panel whenever the console's window attributes change.
         */
        @Override
        public void windowAttributesChanged(WindowAttributeEvent wa) {

                updateWithNewAttributes(wa.getWindowAttributes());
        }


        /**
         * Passes empty console and label arrays, so applyColors works only on the listed panels,
         * label and check box; the titled borders are not in that list and are colored separately
         * with appearance color 3.
         */
        public void updateWithNewAttributes (WindowAttributes wa) {

                JComponent[] consoles = new JComponent[0];

                ImageLabel[] labels = new ImageLabel [] {};

                JComponent[] panels = new JComponent[]
                                                     {

                                this,
                                popupGroup,
                                popupBuffer,
                                displayGroup,
                                monInfoPanel,
                                btnGroup,
                                monInfoLevelPmt,
                                popupTaskBtn
                                                     };
                wa.applyColors (consoles, labels, panels);

                // But we do apply some of the colors to the borders
                folderEmptyTitledBorder.setTitleColor (wa.getAppearanceColor (3));

                // Apply title colors of those we modified
                attrLevelTitledBorder.setTitleColor (wa.getAppearanceColor (3));

                // Lays the panel out again and repaints it so the new colors show at once.
                invalidate();
                validate();
                repaint();
        }


        /**
         * Cleanup is tied to removal from the component tree, so the console listener is dropped
         * when the panel goes away.
         */
        @Override
        public void removeNotify() {

                pCleanUp ();
                super.removeNotify();
        }


        /**
         * Only the three action commands set in the constructor are handled; any other command is
         * ignored.
         */
        @Override
        public void actionPerformed(ActionEvent e) {

                String action = e.getActionCommand();
                if (action.equals ("popupTaskBtn"))
                        ivEmptyFolderPopupState = popupTaskBtn.isSelected();
                else if (action.equals ("ResetToStart")) {
                        // ResetToStart restores the values captured when the panel was built, not
                        // those last committed.
                        ivEmptyFolderPopupState = ivEmptyFolderPopupInit;
                        ivMonInfoLevelState = ivMonInfoLevelInit;
                        setPanelState();
                }
                else if (action.equals ("ResetToDefaults")) {
                        // The defaults are fixed here: popup on and a trailing level count of 1.
                        ivEmptyFolderPopupState = true;
                        ivMonInfoLevelState = 1;
                        setPanelState();
                }

        }

        /**
         * Pushes the State fields into the widgets; the spin field is skipped while it is null.
         */
        private void setPanelState() {

                popupTaskBtn.setSelected (ivEmptyFolderPopupState);
                if (monInfoLevelSpinField != null) {
                        monInfoLevelSpinField.setValue (ivMonInfoLevelState);
                }

        }

        @Override
        public void dialogEvent (UFDialogEvent event) {
                // Only an event of type 1 commits; other types leave the attributes untouched. The
                // spin field is read first because its edits never update ivMonInfoLevelState on
                // their own, and then both values are stored and cacheAttributes is called.
                if (event.getType() == 1L) {
                        if (monInfoLevelSpinField != null) {
                                ivMonInfoLevelState = monInfoLevelSpinField.getValue();
                        }
                        ivAttributes.setEmptyFolderPopup (ivEmptyFolderPopupState);
                        ivAttributes.setTrailingLevelCount (ivMonInfoLevelState);
                        ivAttributes.cacheAttributes();
                }

        }

        // TWGDynamicHelp
        @Override
        public String getHelpTopicsMapping() {
                // Help map resource and topic that the dynamic help uses for this panel.
                return "/com/syrerio/twg/monitor/TWGMonHelp";
        }

        @Override
        public String getHelpTopicID() {
                return "TWGMonitor.Config";
        }

        /*
                        TWGMainGUI  for normal font
                          minimum size: 525, 300
                          preferred size: 525, 300
                        TWGMainGUI  for large font
                          minimum size: 820, 325
                          preferred size: 820, 325
                        TWGMainGUI  for xlarge font
                          minimum size: 1150, 365
                          preferred size: 1150, 365
         */
        @Override
        public Dimension getMinimumSize() {
                // Picks one fixed size from the plain font height: above 30 gives 1150 by 365,
                // above 20 gives 820 by 325, and anything else gives 525 by 300. For example, a
                // height of 24 fails the first test and passes the second, giving 820 by 325; a
                // height of exactly 30 also gives the large size.
                Dimension initSize = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
                FontMetrics fm = getFontMetrics (NLSUtilities.getPlainFont());
                initSize = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
                if (fm.getHeight() > XLARGE_FONT_METRIC) {
                        initSize = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
                } else if (fm.getHeight() > LARGE_FONT_METRIC) {
                        initSize = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
                }
                return initSize;
        }

        @Override
        public Dimension getPreferredSize() {
                // The preferred size equals the minimum size, so the panel asks for the same
                // font-based size either way.
                return getMinimumSize();
        }

        private TWGMainGUI main_console = null;
        private UFButton resetButton;
        private UFButton defaultsButton;
        private TWGButtonGroup btnGroup;
        private JPanel popupGroup = null;
        private JPanel displayGroup = null;
        private JPanel popupBuffer = null;
        private JPanel monInfoPanel = null;

        private TitledBorder folderEmptyTitledBorder = null;
        private TitledBorder attrLevelTitledBorder = null;

        private JLabel monInfoLevelPmt = null;

        private JCheckBox popupTaskBtn;

        private SpinField monInfoLevelSpinField;
        /**
         * Each setting has an Init copy, fixed at construction, and a State copy, changed by the
         * buttons and check box and committed in dialogEvent.
         */
        private boolean ivEmptyFolderPopupInit;
        private boolean ivEmptyFolderPopupState;
        private int ivMonInfoLevelInit;
        private int ivMonInfoLevelState;
        private TWGMonTaskFrameGUIAttributes ivAttributes;

        /**
         * Bundle for the reset button labels and descriptions; the monitor bundle below supplies
         * the group titles and the other accessible descriptions.
         */
        private static String viewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";

        private static final String resourcesBundleName = "com.syrerio.twg.monitor.TWGMonitorResources";

        /**
         * Width and height pairs for normal, large and extra-large fonts, chosen in getMinimumSize
         * by comparing the font height with the two thresholds below.
         */
        final private static int INITIAL_WIDTH  = 525;
        final private static int INITIAL_HEIGHT = 300;
        final private static int INITIAL_WIDTH_LARGE  = 820;
        final private static int INITIAL_HEIGHT_LARGE = 325;
        final private static int INITIAL_HEIGHT_XLARGE = 365;
        final private static int INITIAL_WIDTH_XLARGE  = 1150;   
        // font height thresholds for the larger sizes
        final private static int XLARGE_FONT_METRIC = 30;        
        final private static int LARGE_FONT_METRIC = 20;

}
