/*
 * Builds a preferences panel of seven checkboxes (delete prompting for three categories, task
 * scheduling, task prompting, dragged-task prompting and exit prompting) plus two buttons that
 * restore either the starting or the default choices. The constructor reads each setting from the
 * controller's GUI attributes into a pair of fields: an Init copy that stays fixed and a State
 * copy that actionPerformed updates as boxes are toggled. Nothing is written back until
 * dialogEvent receives an event of type 1, which copies every State field into the GUI attributes.
 * The panel also takes its colors from the console's window attributes, registering as a listener
 * at construction and detaching in removeNotify.
 */
package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGButtonGroup;
import com.syrerio.twg.guilibs.TWGDynamicHelp;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFDialogListener;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * This panel controls the layout of the prompting 
 * attributes for the console. Prompt on delete,
 * prompt on run, and prompt on drag.
 */
 

public class PromptingAttributesPanel
    extends JPanel
    implements UFDialogListener, ActionListener, WindowAttributeListener, TWGDynamicHelp
{

    /**
        Set up the view and listen for window attribute changes
        so the panel colors can be updated.
        @param controllerObject - The GUI controller for the panel to be displayed.
    */

    public PromptingAttributesPanel(TWGMainGUI controllerObject)
    {

        // Two GUI references are kept: the static main console supplies window attributes, the
        // product name and the attribute listener, while the controller passed in supplies the
        // prompting settings read here and written in dialogEvent.
        main_console = TWGMainGUI.getMainConsole();

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(new CompoundBorder(new BevelBorder(BevelBorder.LOWERED), new EmptyBorder(10, 10, 10, 10)));
        setAlignmentX(LEFT_ALIGNMENT);

        ivController = controllerObject;

        TWGMainGUIAttributes ga = ivController.getGUIAttributes();

        // Each setting is read once into an Init field and copied to its State field. ResetToStart
        // later copies Init back into State, so Init must not change after this point.
        ivSchedulingInit = ga.isTaskSchedulingSet();
        ivSchedulingState = ivSchedulingInit;
        ivPromptingInit = ga.isTaskPromptingSet();
        ivPromptingState = ivPromptingInit;
        ivDragPromptingInit = ga.isDraggedTaskPromptingSet();
        ivDragPromptingState = ivDragPromptingInit;
        ivDeletePromptingInitCat1= ga.isDeletePromptingSet(1);
        ivDeletePromptingStateCat1 = ivDeletePromptingInitCat1;
        ivDeletePromptingInitCat2 = ga.isDeletePromptingSet(2);
        ivDeletePromptingStateCat2 = ivDeletePromptingInitCat2;
        ivDeletePromptingInitCat3 = ga.isDeletePromptingSet(3);
        ivDeletePromptingStateCat3 = ivDeletePromptingInitCat3;
        ivExitPromptingInit = ga.isExitPromptingSet();
        ivExitPromptingState = ivExitPromptingInit;

        ResourceBundle viewResources = ResourceBundle.getBundle(viewResourcesBundleName);

        promptGroup = new JPanel();
        // The group title is looked up through NLSUtilities and shown in the bold font; the
        // padding sits inside the titled border.
        titledBorder = new TitledBorder(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "PromptSettingsGroup"));
        promptGroup.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "PromptSettingsGroupAccessibleDesc"));
        titledBorder.setTitleFont(NLSUtilities.getBoldFont());
        promptGroup.setBorder(new CompoundBorder(titledBorder, new EmptyBorder(10, 10, 10, 10)));

        promptBuffer = new JPanel();
        promptBuffer.setLayout(new BoxLayout(promptBuffer, BoxLayout.Y_AXIS));
        promptBuffer.setAlignmentX(LEFT_ALIGNMENT);

        deletePromptingBtn1 =
            new JCheckBox(
                NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "DeletePromptingCheckBox1"),
                ivDeletePromptingInitCat1);
        // Built once and reused so that every formatted string below can fill argument {0} of its
        // MessageFormat pattern with the full product name.
        String[] prodnamearray = new String[] { TWGMainGUI.getMainConsole().getProductInfo().getFullProductName()};
        deletePromptingBtn1.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "DeletePromptingCheckBox1AccessibleDesc"), prodnamearray));
        promptBuffer.add(deletePromptingBtn1);

        deletePromptingBtn2 =
            new JCheckBox(
                NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "DeletePromptingCheckBox2"),
                ivDeletePromptingInitCat2);
            deletePromptingBtn2.getAccessibleContext().setAccessibleDescription(
                MessageFormat.format(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "DeletePromptingCheckBox2AccessibleDesc"), prodnamearray));
            promptBuffer.add(deletePromptingBtn2);

        deletePromptingBtn3 =
            new JCheckBox(
                NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "DeletePromptingCheckBox3"),
                ivDeletePromptingInitCat3);
            deletePromptingBtn3.getAccessibleContext().setAccessibleDescription(
                MessageFormat.format(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "DeletePromptingCheckBox3AccessibleDesc"), prodnamearray));
            promptBuffer.add(deletePromptingBtn3);

        taskSchedulingBtn =
            new JCheckBox(
                NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "TaskSchedulingCheckBox"),
                ivSchedulingInit);
        taskSchedulingBtn.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "TaskSchedulingCheckBoxAccessibleDesc"), prodnamearray));
        promptBuffer.add(taskSchedulingBtn);

        taskPromptingBtn =
            new JCheckBox(
                NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "TaskPromptingCheckBox"),
                ivPromptingInit);
        taskPromptingBtn.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "TaskPromptingCheckBoxAccessibleDesc"), prodnamearray));
        promptBuffer.add(taskPromptingBtn);

        dragTaskPromptingBtn =
            new JCheckBox(
                NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "DragTaskPromptingCheckBox"),
                ivDragPromptingInit);
        dragTaskPromptingBtn.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "DragTaskPromptingCheckBoxAccessibleDesc"), prodnamearray));
        promptBuffer.add(dragTaskPromptingBtn);

        // Unlike the other checkboxes, the exit checkbox's visible label, not only its accessible
        // description, is formatted with the product name.
        String tmpStr =
            MessageFormat.format(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "ConsoleExitPromptingCheckBox"), prodnamearray);
        exitPromptingBtn = new JCheckBox(tmpStr, ivExitPromptingInit);
        exitPromptingBtn.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "ConsoleExitPromptingCheckBoxAccessibleDesc"), prodnamearray));
        promptBuffer.add(exitPromptingBtn);

        // The checkboxes stack inside promptBuffer, which sits inside the titled promptGroup; the
        // panel then stacks promptGroup, the button row and trailing glue vertically.
        promptGroup.add(promptBuffer);
        add(promptGroup);

        // Each action command set here must match a string tested in actionPerformed; a mismatch
        // leaves that checkbox's State field unchanged and its edits are never saved.
        deletePromptingBtn1.setActionCommand("deletePromptingBtn1");
        deletePromptingBtn1.addActionListener(this);

        deletePromptingBtn2.setActionCommand("deletePromptingBtn2");
        deletePromptingBtn2.addActionListener(this);

        deletePromptingBtn3.setActionCommand("deletePromptingBtn3");
        deletePromptingBtn3.addActionListener(this);

        taskSchedulingBtn.setActionCommand("taskSchedulingBtn");
        taskSchedulingBtn.addActionListener(this);

        taskPromptingBtn.setActionCommand("taskPromptingBtn");
        taskPromptingBtn.addActionListener(this);

        dragTaskPromptingBtn.setActionCommand("dragTaskPromptingBtn");
        dragTaskPromptingBtn.addActionListener(this);

        exitPromptingBtn.setActionCommand("exitPromptingBtn");
        exitPromptingBtn.addActionListener(this);

        // 
        // Config drag button based on task prompting state
        // 
        setupDragBtn();
            
        // The two buttons reuse this panel as their ActionListener and are told apart by the
        // commands "ResetToStart" and "ResetToDefaults".
        btnGroup = new TWGButtonGroup(0);
        btnGroup.setBorder(new EmptyBorder(10, 10, 10, 10));
        btnGroup.add(Box.createHorizontalGlue());

        resetButton = new UFButton(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "ResetToStartButton"), true);
        resetButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "ResetToStartButtonAccessibleDesc"));
        resetButton.addActionListener(this);
        resetButton.setActionCommand("ResetToStart");
        btnGroup.add(resetButton);

        btnGroup.add(Box.createHorizontalStrut(10));
        
        defaultsButton = new UFButton(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "ResetToDefaultsButton"), true);
        defaultsButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "ResetToDefaultsButtonAccessibleDesc"));
        defaultsButton.addActionListener(this);
        defaultsButton.setActionCommand("ResetToDefaults");
        btnGroup.add(defaultsButton);
        
        add(btnGroup);

        // Vertical glue takes any spare height so the group and buttons stay at the top of the
        // panel.
        add(Box.createVerticalGlue());

        // The current colors are applied before the listener is registered; later color changes
        // arrive through windowAttributesChanged.
        updateWithNewAttributes(main_console.getWindowAttributes());
        main_console.addWindowAttributeChangeListener(this);
    }

    /**
     * Runs cleanup when Swing removes the panel from its displayable parent. After cleanup the
     * panel has no children and no longer hears events, so it is not meant to be shown again.
     */
    public void removeNotify()
    {
        super.removeNotify();
        if (!cleaningup)
        {
            pCleanUp();
        }
    }

    // Take care of ridding backpointers
    private void pCleanUp()
    {
        // The flag makes cleanup run at most once. A second run would call removeAll on
        // promptGroup and promptBuffer after they have been set to null.
        if (!cleaningup)
        {
            cleaningup = true;
            main_console.removeWindowAttributeChangeListener(this);

            deletePromptingBtn1.removeActionListener(this);
            deletePromptingBtn2.removeActionListener(this);
            deletePromptingBtn3.removeActionListener(this);
            taskSchedulingBtn.removeActionListener(this);
            taskPromptingBtn.removeActionListener(this);
            exitPromptingBtn.removeActionListener(this);
            resetButton.removeActionListener(this);
            defaultsButton.removeActionListener(this);

            removeAll();

            promptGroup.removeAll();
            // Nulling these fields drops the panel's own references to the emptied containers.
            promptGroup = null;
            promptBuffer.removeAll();
            promptBuffer = null;
        }
    }

    public void windowAttributesChanged(WindowAttributeEvent event)
    {
        updateWithNewAttributes(event.getWindowAttributes());
    }

    /**
     * Only the panels array carries components; the console and label arrays are passed empty. The
     * layout is then invalidated, revalidated and repainted so the new colors show at once.
     */
    public void updateWithNewAttributes(WindowAttributes wa)
    {
        JComponent[] consoles = new JComponent[] { };
        ImageLabel[] labels = new ImageLabel[] {};
        JComponent[] panels =
            new JComponent[] {
                this,
                promptGroup,
                promptBuffer,
                deletePromptingBtn1,
                deletePromptingBtn2,
                deletePromptingBtn3,
                taskSchedulingBtn,
                taskPromptingBtn,
                dragTaskPromptingBtn,
                exitPromptingBtn,
                btnGroup };
        wa.applyColors(consoles, labels, panels);
        invalidate();
        validate();
        repaint();
    }

    /**
     * A checkbox event copies that box's selection into its State field. The two buttons overwrite
     * every State field and then push all of them back onto the checkboxes.
     */
    public void actionPerformed(ActionEvent evt)
    {

        String actionCommand = evt.getActionCommand();

        if (actionCommand.equals("taskSchedulingBtn"))
        {
            ivSchedulingState = taskSchedulingBtn.isSelected();
        }
        else if (actionCommand.equals("taskPromptingBtn"))
        {
            // Toggling task prompting also re-runs setupDragBtn, enabling or disabling the drag
            // checkbox to match.
            ivPromptingState = taskPromptingBtn.isSelected();
            setupDragBtn();
        }
        else if (actionCommand.equals("dragTaskPromptingBtn"))
        {
            ivDragPromptingState = dragTaskPromptingBtn.isSelected();
        }
        else if (actionCommand.equals("deletePromptingBtn1"))
        {
            ivDeletePromptingStateCat1 = deletePromptingBtn1.isSelected();
        }
        else if (actionCommand.equals("deletePromptingBtn2"))
        {
            ivDeletePromptingStateCat2 = deletePromptingBtn2.isSelected();
        }
        else if (actionCommand.equals("deletePromptingBtn3"))
        {
            ivDeletePromptingStateCat3 = deletePromptingBtn3.isSelected();
        }
        else if (actionCommand.equals("exitPromptingBtn"))
        {
            ivExitPromptingState = exitPromptingBtn.isSelected();
        }
        else if (actionCommand.equals("ResetToStart"))
        {
            // This restores the values read when the panel was built, not the values most recently
            // saved. After dialogEvent has saved, the Init fields still hold the older values.
            ivDeletePromptingStateCat1 = ivDeletePromptingInitCat1;
            ivDeletePromptingStateCat2 = ivDeletePromptingInitCat2;
            ivDeletePromptingStateCat3 = ivDeletePromptingInitCat3;
            ivSchedulingState = ivSchedulingInit;
            ivPromptingState = ivPromptingInit;
            ivDragPromptingState = ivDragPromptingInit;
            ivExitPromptingState = ivExitPromptingInit;
            
            setPanelState();
        } 
        else if (actionCommand.equals("ResetToDefaults"))
        {
            // 
            // Defaults are set as:
            //  Confirm Delete set to True
            //  Scheduling set to True
            //  Task Run Prompting set to False
            //  Drag and Drop Run Prompting set to False
            //  Exit Prompting set to False
            //  
            ivDeletePromptingStateCat1 = true;
            ivDeletePromptingStateCat2 = true;
            ivDeletePromptingStateCat3 = true;
            ivSchedulingState = true;
            ivPromptingState = false;
            ivDragPromptingState = false;
            ivExitPromptingState = false;
            
            // Example: if task prompting was on and the drag box was disabled, the defaults set
            // ivPromptingState to false, and setPanelState then re-enables the drag box through
            // setupDragBtn.
            setPanelState();
        }
    }

    // 
    // Helper function for setting the checkboxes to
    // the current values of the panel state members.
    // 
    private void setPanelState()
    {
        // Calling setSelected on a JCheckBox does not fire an ActionEvent, so these calls leave
        // the State fields as they are; the State fields stay the source of truth.
        deletePromptingBtn1.setSelected(ivDeletePromptingStateCat1);
        deletePromptingBtn2.setSelected(ivDeletePromptingStateCat2);
        deletePromptingBtn3.setSelected(ivDeletePromptingStateCat3);
        taskSchedulingBtn.setSelected(ivSchedulingState);
        taskPromptingBtn.setSelected(ivPromptingState);
        dragTaskPromptingBtn.setSelected(ivDragPromptingState);
        exitPromptingBtn.setSelected(ivExitPromptingState);

        // 
        // Config drag button based on task prompting state
        // 
        setupDragBtn();
    }

// Drag prompting only applies while task prompting is off
private void setupDragBtn() {
    // Called from the constructor, on each task prompting toggle and after either reset. Disabling
    // the drag checkbox leaves its selection and ivDragPromptingState as they are, so that value
    // is still saved by dialogEvent.
    if (ivPromptingState)
    {
        dragTaskPromptingBtn.setEnabled(false);
    }
    else
    {
        dragTaskPromptingBtn.setEnabled(true);
    }                
}

    public void dialogEvent(UFDialogEvent evt)
    {
        // Only events of type 1 save anything. Any other type leaves the GUI attributes untouched,
        // so toggles made in the panel are then not kept.
        if (evt.getType() == 1L)
        {
            // The category numbers 1, 2 and 3 must match the ones used when the values were read
            // in the constructor.
            ivController.getGUIAttributes().setDeletePrompting(1,ivDeletePromptingStateCat1);
            ivController.getGUIAttributes().setDeletePrompting(2,ivDeletePromptingStateCat2);
            ivController.getGUIAttributes().setDeletePrompting(3,ivDeletePromptingStateCat3);
            ivController.getGUIAttributes().setTaskScheduling(ivSchedulingState);
            ivController.getGUIAttributes().setTaskPrompting(ivPromptingState);
            ivController.getGUIAttributes().setDraggedTaskPrompting(ivDragPromptingState);
            ivController.getGUIAttributes().setExitPrompting(ivExitPromptingState);
        }
    }

    public String getHelpTopicsMapping()
    {
        // Returns null, so this panel offers no topic mapping of its own; only the fixed topic ID
        // below is supplied.
        return null;
    }

    public String getHelpTopicID()
    {
        return "GUIConsole.promptingPrefs";
    }

    /**
     * Preferred size is always the minimum size, so the panel asks for exactly the font-dependent
     * size chosen below.
     */
    public Dimension getPreferredSize()
    {
        return getMinimumSize();
    }

    public Dimension getMinimumSize()
    {
        Dimension initSize = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
        FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
        
        // The larger threshold is tested first because any height above 30 is also above 20.
        // Example: a height of 35 gives 1400 by 510, 24 gives 1150 by 415, and exactly 30 fails
        // the first test and gives 1150 by 415.
        if (fm.getHeight() > XLARGE_FONT_METRIC)
        {
            initSize = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
        }
        else if (fm.getHeight() > LARGE_FONT_METRIC)
        {
            initSize = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
        }

        return initSize;
    }

    /**
     * Bundle used both by ResourceBundle.getBundle and as the bundle name passed to each
     * NLSUtilities lookup.
     */
    private static String viewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";

    private TWGMainGUI main_console = null;

    private JPanel promptGroup = null;
    private JPanel promptBuffer = null;
    private TitledBorder titledBorder = null;

    private UFButton resetButton = null;
    private UFButton defaultsButton = null;
    

    private TWGButtonGroup btnGroup = null;

    private JCheckBox deletePromptingBtn1 = null;
    private JCheckBox deletePromptingBtn2 = null;
    private JCheckBox deletePromptingBtn3 = null;
    private JCheckBox taskSchedulingBtn = null;
    private JCheckBox taskPromptingBtn = null;
    private JCheckBox dragTaskPromptingBtn = null;
    private JCheckBox exitPromptingBtn = null;

    /**
     * Each setting has an Init value captured at construction and a State value edited by the
     * checkboxes and reset buttons; only the State values are written back in dialogEvent.
     */
    private boolean ivSchedulingInit = false;
    private boolean ivSchedulingState = false;
    private boolean ivPromptingInit = false;
    private boolean ivPromptingState = false;
    private boolean ivDragPromptingInit = false;
    private boolean ivDragPromptingState = false;
    private boolean ivDeletePromptingInitCat1 = false;
    private boolean ivDeletePromptingStateCat1 = false;
    private boolean ivDeletePromptingInitCat2 = false;
    private boolean ivDeletePromptingStateCat2 = false;
    private boolean ivDeletePromptingInitCat3 = false;
    private boolean ivDeletePromptingStateCat3 = false;
    private boolean ivExitPromptingInit = false;
    private boolean ivExitPromptingState = false;

    private TWGMainGUI ivController = null;

    /**
     * Set on the first cleanup so that removeNotify and pCleanUp do not repeat it.
     */
    private boolean cleaningup = false;

    /**
     * Sizes in pixels chosen by getMinimumSize; the normal pair applies when the plain font's
     * height is 20 or less.
     */
    private final static int INITIAL_WIDTH = 610;
    private final static int INITIAL_HEIGHT = 320;
    private final static int INITIAL_WIDTH_LARGE = 1150;
    private final static int INITIAL_HEIGHT_LARGE = 415;
    private final static int INITIAL_WIDTH_XLARGE = 1400;
    private final static int INITIAL_HEIGHT_XLARGE = 510;
    /**
     * Font height thresholds: a height above 30 selects the XLARGE size and a height above 20
     * selects the LARGE size.
     */
    private final static int XLARGE_FONT_METRIC = 30;
    private final static int LARGE_FONT_METRIC = 20;
}
