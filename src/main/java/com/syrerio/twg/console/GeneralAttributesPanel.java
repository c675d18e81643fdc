package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.SpinField;
import com.syrerio.twg.guilibs.TWGButtonGroup;
import com.syrerio.twg.guilibs.TWGDynamicHelp;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.TWGConVersion;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFDialogListener;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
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

/**
 * Preferences panel for three console settings held in ga. Edits are kept in the ivXxxState fields
 * and written to ga only by dialogEvent; the ivXxxInit copies back Reset To Start.
 */
public class GeneralAttributesPanel
    extends JPanel
    implements UFDialogListener, WindowAttributeListener, ActionListener,
    TWGDynamicHelp
{
   public GeneralAttributesPanel(TWGMainGUI controller)
   {
      // create fonts necessary in this function
      Font boldFont  = NLSUtilities.getBoldFont();

      int tmpStrArrLen = 0;
      String[] tmpStrArr = null;
      main_console = TWGMainGUI.getMainConsole();
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      this.setBorder(new CompoundBorder(new BevelBorder(BevelBorder.LOWERED),                                
                                              new EmptyBorder(10, 10, 10, 10)));
      this.setAlignmentX(TOP_ALIGNMENT);
      ivController = controller;
      ga = ivController.getGUIAttributes();
      // Each setting keeps two copies: Init is read once here and never changed again, and State
      // tracks the current edit.
      ivRestartInit = ga.areConsoleTasksRestartable();
      ivRestartState = ivRestartInit;
      ivRestartMonInit = ga.areScrollingMonitorsRestartable();
      ivRestartMonState = ivRestartMonInit;
      ivMonInfoLevelInit = ga.getMonitorInfoLevel();
      ivMonInfoLevelState = ivMonInfoLevelInit;
                                                               
      // Load the resource bundle
      String viewResourcesBundleName = "com.syrerio.twg.console.MainViewResources"; 
      ResourceBundle viewResources = ResourceBundle.getBundle(viewResourcesBundleName);
                                          
      restartGroup = new JPanel();
      titledBorder1 = new TitledBorder(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "StartUpSettingsGroup"));
      titledBorder1.setTitleFont(boldFont);
      restartGroup.setBorder(new CompoundBorder(titledBorder1, new EmptyBorder(10, 10, 10, 10)));
      restartGroup.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "StartUpSettingsGroupAccessibleDesc"));
      restartBuffer = new JPanel();
      restartBuffer.setLayout(new BoxLayout(restartBuffer, BoxLayout.Y_AXIS));      
      restartTaskBtn = new JCheckBox(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "RestoreTaskConsolesCheckBox"), ivRestartInit);
      // create a temporary array to setup the info of the checkbox being created
      tmpStrArrLen = 1;
      tmpStrArr = new String[tmpStrArrLen];
      tmpStrArr[0] = main_console.getProductInfo().getFullProductName();
      restartTaskBtn.getAccessibleContext().setAccessibleDescription(MessageFormat.format(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "RestoreTaskConsolesCheckBoxAccessibleDesc"), tmpStrArr));
                                 
      restartTaskBtn.setActionCommand("restartTaskBtn");
      restartTaskBtn.addActionListener(this);
      restartBuffer.add(restartTaskBtn);
      restartBuffer.setAlignmentX(LEFT_ALIGNMENT);
    	 
    	// Integer division: a server version of 300000000 gives 3000, which passes the >= 3000
    	// test below.
    	int version = TWGConVersion.getServerVersion() / 100000;
    	// The check box is always created, even when the condition below hides it, so
    	// setPanelState and dialogEvent can still use it. When hidden, its saved value still
    	// follows the reset buttons.
    	restartMonBtn = new JCheckBox(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "RestoreScrollingMonitorsCheckBox"), ivRestartMonInit);
      // create a temporary array to setup the info of the checkbox being created
      tmpStrArrLen = 1;
      tmpStrArr = new String[tmpStrArrLen];
      tmpStrArr[0] = main_console.getProductInfo().getFullProductName();
      restartMonBtn.getAccessibleContext().setAccessibleDescription(MessageFormat.format(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "RestoreScrollingMonitorsCheckBoxAccessibleDesc"), tmpStrArr));
    	if ((version >= 3000) && (TWGConsoleUtilities.checkForTaskSupport("Tivoli|TWGMonitors")))
    	{
        restartMonBtn.setActionCommand("restartMonBtn");
        restartMonBtn.addActionListener(this);
        restartBuffer.add(restartMonBtn);      
    	}      
    
      restartGroup.add(restartBuffer);
      add(restartGroup);

      displayGroup = new JPanel();
      titledBorder2 = new TitledBorder(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "DisplayInfoSettingsGroup"));
      titledBorder2.setTitleFont(boldFont);
      displayGroup.setBorder(new CompoundBorder(titledBorder2, new EmptyBorder(10, 10, 10, 10)));
      displayGroup.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "DisplayInfoSettingsGroupAccessibleDesc"));
      displayBuffer = new JPanel();
      displayBuffer.setLayout(new BoxLayout(displayBuffer, BoxLayout.Y_AXIS));      
      displayBuffer.setAlignmentX(LEFT_ALIGNMENT);
      monInfoPanel = new JPanel();
      monInfoPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 10, 10));
      monInfoLevelPmt = new JLabel(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "MonitorInfoLevelPrompt"));
      monInfoLevelPmt.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "MonitorInfoLevelPromptAccessibleDesc"));
      monInfoPanel.add(monInfoLevelPmt);
      // Built with the initial level and bounds 1 and 4. Reset To Defaults uses 4. It is not
      // editable, so the level is not typed in.
      monInfoLevelSpinField = new SpinField(ivMonInfoLevelInit, 1, 4, false);
      monInfoLevelSpinField.setAccessibleName(monInfoLevelPmt.getText());   // use the monitor info prompt label's text as the accessible name
      monInfoLevelSpinField.setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "MonitorInfoLevelPromptSpinnerAccessibleDesc"));
      monInfoLevelSpinField.setFieldWidth(4);  // set the width in columns of editable field of spinner
      monInfoLevelSpinField.setEditable(false);
      monInfoPanel.add(monInfoLevelSpinField);
      displayBuffer.add(monInfoPanel);
      displayGroup.add(displayBuffer);
    	// Same condition as the scrolling-monitor check box. When the group is left out, the spin
    	// field still exists and its value is still saved by dialogEvent.
    	if ((version >= 3000) && (TWGConsoleUtilities.checkForTaskSupport("Tivoli|TWGMonitors")))
    	{
        add(displayGroup);      
    	}      
      
      // panel to hold the buttons
      btnGroup = new TWGButtonGroup(0);
      btnGroup.setBorder(new EmptyBorder(10, 10, 10, 10));
      btnGroup.add(Box.createHorizontalGlue());
      
      //set up the Reset To Start button
      resetButton = new UFButton(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "ResetToStartButton"), true);
      resetButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "ResetToStartButtonAccessibleDesc"));
                                          
      resetButton.addActionListener(this); 
      resetButton.setActionCommand("ResetToStart");
      btnGroup.add(resetButton);
      btnGroup.add(Box.createHorizontalStrut(10));
      
      //set up the Reset To Defaults button
      defaultsButton = new UFButton(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "ResetToDefaultsButton"), true);
      defaultsButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "ResetToDefaultsButtonAccessibleDesc"));
                                          
      defaultsButton.addActionListener(this); 
      defaultsButton.setActionCommand("ResetToDefaults");
      btnGroup.add(defaultsButton);

      add(btnGroup);
      add(Box.createVerticalGlue());
                          
      // Colors are applied once before registering, because the listener only fires on later
      // changes. pCleanUp removes the listener.
      updateWithNewAttributes(main_console.getWindowAttributes()); 
      main_console.addWindowAttributeChangeListener(this);     
   }

   /**
    *   method for cleaning-up
    */
   private void pCleanUp()
   {
      // Runs on every removeNotify and removes all children, so the panel cannot be shown again
      // once it has been removed from its parent.
      main_console.removeWindowAttributeChangeListener(this);
      restartTaskBtn.removeActionListener(this);
    	if (restartMonBtn != null) {
        restartMonBtn.removeActionListener(this);  		
    	}
    	resetButton.removeActionListener(this);
      defaultsButton.removeActionListener(this);
      removeAll();
      monInfoLevelSpinField.pCleanUp();
   }

   /**
    * Responds to WindowAttributeEvent
    * @param event WindowAttributeEvent - containing info about window
    * attributes
    */
   public void windowAttributesChanged(WindowAttributeEvent event)
   {
      updateWithNewAttributes(event.getWindowAttributes());
   }
   
   /**
    * updates the panel with new attributes
    * @param wa WindowAttributes - containing info about new values
    */
   public void updateWithNewAttributes(WindowAttributes wa)
   {
      // Only the panels array gets colors. This panel has no console or image-label components.
      // restartMonBtn is included even when it is not shown.
      final JComponent[] consoles = new JComponent[0];
      final ImageLabel[] labels = new ImageLabel[0];
      final JComponent[] panels = {this, restartGroup, restartBuffer, 
                                   displayGroup, displayBuffer, 
                                   monInfoPanel, btnGroup, monInfoLevelPmt,
                                   restartTaskBtn, restartMonBtn};   
      wa.applyColors(consoles, labels, panels);
      // Lays out and repaints again so the new colors take effect at once.
      invalidate();
      validate();
      repaint();
   }
   
   /**
    *   Cleans up the panel when it is removed from its parent.
    */
   public void removeNotify()
   {
      pCleanUp();
      super.removeNotify();    
   }
   

   /** 
    * Handles check box and button events
    * @param evt ActionEvent containing source of event
    */
   public void actionPerformed(ActionEvent evt)
   {
      // The command strings must match those set in the constructor. Check boxes update state
      // right away. The spin field has no listener, so its value is read only in dialogEvent.
      String actionCommand = evt.getActionCommand();
      if(actionCommand.equals("restartTaskBtn"))
         ivRestartState = restartTaskBtn.isSelected();
    	else if (actionCommand.equals("restartMonBtn"))
         ivRestartMonState = restartMonBtn.isSelected();
      else if(actionCommand.equals("ResetToStart"))
      {
         // Restores the values read when the panel was built, not the values saved by an earlier
         // dialogEvent.
         ivRestartState = ivRestartInit;
         ivRestartMonState = ivRestartMonInit;
         ivMonInfoLevelState = ivMonInfoLevelInit;
         setPanelState();   
      }
      else if(actionCommand.equals("ResetToDefaults"))
      {
         // Defaults: both restart options off and monitor info level 4.
         ivRestartState = false;
         ivRestartMonState = false;
         ivMonInfoLevelState = 4;
         setPanelState();
      }
   }
   
   /**
    * Pushes the state fields into the controls. setSelected does not fire an ActionEvent, so
    * actionPerformed does not run again.
    */
   private void setPanelState()
   {
      restartTaskBtn.setSelected(ivRestartState);
      if (restartMonBtn != null) {
        restartMonBtn.setSelected(ivRestartMonState);	  
      }
      if (monInfoLevelSpinField != null) {
        monInfoLevelSpinField.setValue(ivMonInfoLevelState);
      }	  
   }

   public void dialogEvent(UFDialogEvent evt)
   {
      // Only type 1 writes back. Any other event type leaves ga unchanged and keeps the pending
      // edits.
      if (evt.getType() == 1L)
      {
         // The spin field is read here because changing it produces no event in this class.
         if (monInfoLevelSpinField != null) {
           ivMonInfoLevelState = monInfoLevelSpinField.getValue();
         }		 
         ga.setConsoleTasksRestartable(ivRestartState);        
         ga.setScrollingMonitorsRestartable(ivRestartMonState);
         ga.setMonitorInfoLevel(ivMonInfoLevelState);
      }   
   }
   
   /**
    * get the help topics mapping file
    * 
    * @return null, this panel has no mapping file of its own
    */
   public String getHelpTopicsMapping()
   {
      return null;
   }
   
   /**
    * get the current dialog indicator
    * 
    * @return String
    */
   public String getHelpTopicID()
   {
      return "GUIConsole.generalPrefs";
   }
   
   /**
     *
     *
     *
     *  Overridden so that panel size will be set based on font size 
     *
     *
     *
     **/
    public Dimension getMinimumSize() {
        // Size depends on the plain font height. Above 30 it is 1080x475, above 20 it is 870x400,
        // otherwise 530x325. A height of 25 gives 870x400.
        Dimension initSize = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT); 
    
        FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
        initSize = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
        if (fm.getHeight() > XLARGE_FONT_METRIC)
            initSize = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
        else if (fm.getHeight() > LARGE_FONT_METRIC)
            initSize = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
                      
        return initSize;
    }    //  getMinimumSize

    
    /**
     *
     *
     *
     *  Overridden so that panel size will be set based on font size 
     *
     *
     *
     **/
    public Dimension getPreferredSize() {
        // The preferred size is the same as the minimum size, so the panel does not ask for more
        // space than the font-based size.
        return getMinimumSize();
    }    //  getPreferredSize

    
   //Class instance variable(s) /////////////////////////////////////
  /**
   * The main console
   */
  private TWGMainGUI main_console = null;
  /**
   * Reset to start button
   */
  private UFButton resetButton = null; 
  /**
   * Reset to defaults button
   */
  private UFButton defaultsButton = null; 
   /**
   * panel to hold the reset buttons
   */
  private TWGButtonGroup btnGroup = null;
  /**
   * panel to hold restart settings
   */
  private JPanel restartGroup = null;
  /**
   * panel to hold display settings
   */
  private JPanel displayGroup = null;
  /**
   * panel to hold the display info settings
   */
  private JPanel displayBuffer = null;
  /**
   * panel to hold the check boxes (restart settings)
   */
  private JPanel restartBuffer = null;
  /**
   * panel to monitor info level stuff
   */
  private JPanel monInfoPanel = null;
  /**
   * titled border of the start up settings group
   */
  private TitledBorder titledBorder1 = null;
  /**
   * titled border of the display info settings group
   */
  private TitledBorder titledBorder2 = null;
  /**
   * label for monitor info level prompt
   */
  private JLabel monInfoLevelPmt = null;
  /**
   * toggle for restartable console tasks preference
   */
  private JCheckBox restartTaskBtn = null;
  /**
   * toggle for restartable scrolling monitors preference
   */
  private JCheckBox restartMonBtn = null;  
  /**
   * Spin field for monitor info level
   */
  private SpinField monInfoLevelSpinField = null;
  /**
   * initial state of restartability of console tasks preference
   */
  private boolean ivRestartInit = false;
  /**
   * contains state of restartability of console tasks preference
   */
  private boolean ivRestartState = false;
  /**
   * initial state of restartability of scrolling monitors preference
   */
  private boolean ivRestartMonInit = false;
  /**
   * contains "temporary" state of restartability of scrolling monitors preference
   */
  private boolean ivRestartMonState = false; 
  /**
   * initial state of monitor info level preference
   */
  private int ivMonInfoLevelInit = -1;
  /**
   * contains state of monitor info level
   */
  private int ivMonInfoLevelState = -1;
   /**
    * controller for main console
    */
   private TWGMainGUI ivController = null;
   /**
    * GUI attributes of the main console
    */
   private TWGMainGUIAttributes ga = null;
   
  /**
   *  Whether or not we've already been cleanedup already.
   */
  private boolean cleaningup = false;

  /**
   * Class constants(s) /////////////////////////////////////////////
   */
  private static final int INITIAL_WIDTH = 530;

  private static final int INITIAL_HEIGHT = 325;
  
  private static final int INITIAL_WIDTH_LARGE = 870;

  private static final int INITIAL_HEIGHT_LARGE = 400;

  private static final int INITIAL_WIDTH_XLARGE = 1080;

  private static final int INITIAL_HEIGHT_XLARGE = 475;

  /**
   * The comparisons are strict: a height of exactly 30 gets the large size, and exactly 20 gets
   * the initial size.
   */
  private static final int XLARGE_FONT_METRIC = 30;

  private static final int LARGE_FONT_METRIC = 20;

}
