package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.LeftArrowButtonIcon;
import com.syrerio.twg.guilibs.QuickGridLayPanel;
import com.syrerio.twg.guilibs.RightArrowButtonIcon;
import com.syrerio.twg.guilibs.TWGButtonPanel;
import com.syrerio.twg.guilibs.TWGDynamicHelp;
import com.syrerio.twg.guilibs.TWGDynamicHelpButton;
import com.syrerio.twg.guilibs.TWGStatusBar;
import com.syrerio.twg.guilibs.TWGSystemInformation;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * This class is used to provide a wizard consistent with the Swing style
 * guidelines.  It consists of a JLabel in which to place a picture, a JPanel in
 * which to place all of the panels, a StatusBar, and a ButtonPanel containing the
 * wizard buttons.  It also provides some methods on which to present the panels.
 * Because of the simplicity of the wizard, an event handling mechanism is also
 * provided.
 */
 public abstract class SPEWizard
    extends SPEFrame
    implements ActionListener, TWGDynamicHelp, 
      WindowAttributeListener
{
    private JPanel                             _clientPanel = null;
    private QuickGridLayPanel                  _pane = null;
    private Box                                _box = null;
    private TWGStatusBar                   _statusBar = null;
    private SPEButtonPanel               _btnPanel = null;
    private JButton                            _cancelButton = null;
    private JButton                            _backButton = null;
    private JButton                            _nextButton = null;
    private JButton                            _finishButton = null;
    private TWGDynamicHelpButton           _helpButton = null;
    private JLabel                             _picLabel = null;
    private CardLayout                         _cardLayout = null;
    private JPanel                             _cards = null;
    private int                                _buttonPaneWidth = 0;
    private boolean                            _showNextAndFinish = false;
    private boolean                            _nextEnabled = true;
    private boolean                            _finishEnabled = true;
    private ArrayList                          helpTopicList = null;

    private static final RightArrowButtonIcon  RIGHT_ARROW = new RightArrowButtonIcon();
    private static final LeftArrowButtonIcon   LEFT_ARROW = new LeftArrowButtonIcon();
    
    // bundle holding the generic button strings
    private static String generalResourcesBundleName = null;
    private ResourceBundle generalResources = null;

	/**
	 * Creates a new SPEWizard with the given internationalized title.
 	 * @param title - the title to be displayed at the top of the wizard.
	 */
    public SPEWizard(String title)  
    {
        this(title, false);
    }
    
	/**
	 * Creates a new SPEWizard with the given internationalized title.
 	 * @param title - the title to be displayed at the top of the wizard.
	 * @param showNextAndFinish - determines whether you want a next and a finish
     *   buttons or just one button that toggles between next and finish.
	 */
    public SPEWizard(String title, boolean showNextAndFinish)  
    {
        super(title);  
        _showNextAndFinish = showNextAndFinish;
        
        // Closing the frame must go through windowClosing, which cancels only when the wizard is
        // not busy; the default close would dispose the frame even while busy.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    
        // init must run before buildView, because buildView lays out the label, card panel and
        // buttons that init creates. Both run inside this constructor, so a subclass override of
        // init runs before the subclass's own field initializers.
        init();
        buildView();
    }
    
	/**
	 * Returns the name of the wizard.  The default implementation returns null.
	 * @return the wizard name
	 */
    static public String getWizardName()    {   return null;    }
    
	/**
	 * Moves the current page to the back page and refresh its properties.
     * Default implementation is to call showBack().
     * @see #showBack
	 */
    public void back()      {       showBack();     }

    public void consoleCancel( int closevalue ) {
		cancel();
	}
    
	/**
	 * Moves the current page to the next page and refresh its properties.
     * Default implementation is to call showNext().
     * @see #showNext
	 */
    public void next()      {       showNext();     }
    
	/**
	 * Performs the finish operation and possibly dispose the wizard.
     * Therefore, this is overrideable and should always be implemented.
     * There is no default implementation.
	 */
    public abstract void finish();
    
	/**
	 * Performs the cancel operation and possibly dispose the wizard.
     * Default implementation is to call dispose().
	 */
    public void cancel()    {       dispose();      }  

    /**
     * Stops color updates and disposes the wizard.
     */
    public void dispose()
    {
        TWGMainGUI.getMainConsole().removeWindowAttributeChangeListener(this);
        super.dispose();
    }
    
	/**
	 * Returns the index of the current visible page.
     * Note that new pages should be added by calling addPage.
     * @see #addPage(JComponent, String)
	 * @return index of the visible page or -1 if none are visible.
	 */
    public int getCurrentPageIndex()
    {
        // CardLayout shows one card at a time, so the first visible card is the current page.
        // Returns -1 when no card is visible, e.g. before any page is added.
        for (int i=0; i < _cards.getComponentCount(); i++)
            if (_cards.getComponent(i).isVisible())
                return i;
        return -1;
    }
    
	/**
	 * Displays help information pertating to the current page. 
     * No default implementation is provided.
	 */
    public void help()  {}
    
	/**
	 * Sets the graphic that will be displayed beside the pages of the wizard.
	 * @param pic - a non null ImageIcon.
     * @see #setPicture(String)
	 */
    public void setPicture(ImageIcon pic)   {       _picLabel.setIcon(pic);     }
    
	/**
	 * Sets the graphic that will be displayed beside the pages of the wizard.
	 * @param fileName - a non null String that is the name of file containing
     *   the image.
	 * @param imageDescription - a non null String description of the image.  This
     *   string is used for accessibility.
     * @see #setPicture(ImageIcon)
	 */
    public void setPicture(String fileName, String imageDescription)
        {   _picLabel.setIcon(PkgUtilities.getImageIcon(
            fileName, imageDescription));              }
    
	/**
	 * Sets the graphic that will be displayed beside the pages of the wizard.  This
     * method uses a default accessibility description for the image.
	 * @param fileName - a non null String that is the name of file containing
     *   the image.
     * @see #setPicture(ImageIcon)
     * @see #setPicture(String, String)
	 */
    public void setPicture(String fileName)
        {   _picLabel.setIcon(PkgUtilities.getImageIcon(
            fileName, bundle.getString("importerImageDesc")));        }
    
	/**
	 * Redirects events to the appropriate method. 
     */
    public void actionPerformed(ActionEvent ev)
    {
        // In single-button mode the label is the only state. The button runs next() while its text
        // equals the "nextBtn" string and finish() otherwise, so the "nextBtn" and "finishBtn"
        // strings must differ.
        Object src = ev.getSource();
            
        // if cancel
        if (src == _cancelButton)
            cancel();
        
        // else if back
        else if (src == _backButton)
            back();
        
        // else if forward
        else if (src == _nextButton)
        {
            // If the next and finish buttons are shown, then next should
            // be active.  Or...
            // If we are only showing one button, then we should check if it
            // is the next button that is shown.
            if (_showNextAndFinish || _nextButton.getText().equals(bundle.getString("nextBtn")))
                next();
            else    
                finish();
        }
        
        // else if finish
        else if (src == _finishButton)
            finish();
        
        // else if help
        else if (src == _helpButton)
            help();
    }  
    
	/**
	 * @param ev - a non null window event.
     * @see java.awt.event.WindowListener#windowClosing(WindowEvent)
	 */
    public void windowClosing(WindowEvent ev)
    {
        if (!isBusy())
        {
            cancel();
            // The color listener is also removed here, after cancel has run.
            TWGMainGUI.getMainConsole().removeWindowAttributeChangeListener(this);
        }
    }    
    
	/**
	 * Add the help topic id to the contextual help mapping.
     * This should only be used by internal classes designed to wrap
     * the user panels.
     * @param topicId a non null String.
	 */
    protected void setHelp(String topicId)
        {   addHelp(_cards, topicId);     }
    
	/**
	 * Resets the colors and the layout.
	 */
    public void windowAttributesChanged(WindowAttributeEvent event)
    {    
        updateWithNewAttributes(event.getWindowAttributes());
    }
    
	/**
	 * Resets the colors and the layout.
	 * @param wa - a non null WindowAttribute reference.
	 */
    public void updateWithNewAttributes(WindowAttributes wa)
    {
        JComponent[] 
            consoles = { _clientPanel };
        ImageLabel[]
            labels = new ImageLabel[0];
        JComponent[]
            panels = { _pane, 
                       _cards, _btnPanel};
        // _pane and _btnPanel are set only in buildView, so null entries are dropped before
        // applyColors.
        Vector vec = new Vector();
        for (int i=0; i < panels.length; i++)
        {
            if (panels[i]!=null)
                vec.add(panels[i]);
        }
        JComponent[]
            panel2 = new JComponent[vec.size()];
        vec.copyInto(panel2);
                
        wa.applyColors(consoles, labels, panel2);    
        
        // This also packs and resizes the frame, which is why colors are applied a second time
        // below.
        updateComponentPaneUI();
        
        // reapply because updateComponentPaneUI may have reset colors
            wa.applyColors(consoles, labels, panel2);
        
        // _statusBar is first set in buildView just before the first call here.
        _statusBar.setWindowAttributes(wa);
    }  
    
	/**
	 * Add the specified page to the wizard and associates a help topic with it.
     * @param page - the page to add.
     * @param helpTopic - the help topic of the page.
	 */
    protected void addPage(JComponent page, String helpTopic)
    {        
        // Card names run Page0, Page1 and so on. helpTopicList must stay index-parallel to the
        // cards, because getHelpTopicID looks a topic up by visible card index.
        _cards.add(page, "Page" + _cards.getComponentCount());
        helpTopicList.add(helpTopic);
        addHelp(page, helpTopic);
        // Once a second page exists, the single toggling button must read Next again. In
        // two-button mode it already does, so this is harmless there.
        if (_cards.getComponentCount()==2)
        {
            _nextButton.setIcon(RIGHT_ARROW);
            _nextButton.setText(bundle.getString("nextBtn"));
            _nextButton.getAccessibleContext().setAccessibleDescription(
                bundle.getString("nextBtnAccessibleDesc"));
        }    
        updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes()); 
    }
    
    /**
     * Builds the interface for the wizard.
     */
    protected void buildView()
    {
        _clientPanel = new JPanel(new BorderLayout());
        
        // Build labels panel
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout grid = new GridBagLayout();
        _pane = new QuickGridLayPanel(grid);
        // The same constraints object is reused, so each setting carries into later adds until
        // changed. weighty 1.0 gives the picture and page row the extra height, and NORTHWEST pins
        // the picture to the top left.
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weighty = 1.0;
        _pane.add(_picLabel, grid, gbc,
            0, 0, 1, 1, 5, 5, 5, 5);
        
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;        
        // Only the page area has weightx 1.0 set before it, so it takes the extra width. The value
        // stays 1.0 for the later adds.
        gbc.weightx = 1.0;
        _pane.add(_cards, grid, gbc,
            1, 0, 1, 1, 5, 0, 5, 5);
          
        // Add buttons    
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The separator and button rows get no extra height.
        gbc.weighty = 0.0;
        _pane.add(new JSeparator(), grid, gbc,
            0, 1, 2, 1, 0, 5, 5, 5);

        gbc.anchor = GridBagConstraints.EAST;
        // EAST with no fill keeps the buttons at their preferred size against the right edge.
        gbc.fill = GridBagConstraints.NONE;

        _pane.add(newButtonPane(), grid, gbc,
            0, 2, 2, 1, 0, 5, 5, 5);

        _clientPanel.add(_pane, BorderLayout.CENTER);
        
        // Might as well grab a status bar handy for whenever
        _statusBar = getStatusBar();
        _statusBar.setStatusText(bundle.getString("readyStatus"));
        // Registers for color changes; dispose removes the listener.
        updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes()); 
        
        // For color updates
        TWGMainGUI.getMainConsole().addWindowAttributeChangeListener(this);            

        this.getContentPane().setLayout(
            new java.awt.BorderLayout());
        this.getContentPane().add(_clientPanel, java.awt.BorderLayout.CENTER);
        this.getContentPane().add(_statusBar, java.awt.BorderLayout.SOUTH);        
    }   
    
    /**
     * Perform initialization.  Overriding classes should call their super's when
     * overriding this method.
     */
    protected void init()
    {
        // The arrow icons are static and shared by every wizard instance, so these descriptions
        // apply to all of them.
        LEFT_ARROW.setDescription(bundle.getString("backBtnIcon"));
        RIGHT_ARROW.setDescription(bundle.getString("nextBtnIcon"));
    
        // Create buttons.
        // generic strings are not in our bundle, so do not try to get them
        // from there.  NLS the literals for generic buttons since they are not
        // found in this bundle.
        generalResourcesBundleName = 
            "com.syrerio.twg.guilibs.GeneralResources";
        generalResources = ResourceBundle.getBundle(
            generalResourcesBundleName);
        _cancelButton = new JButton(
            NLSUtilities.getNLSString(generalResourcesBundleName, 
            generalResources, "CancelButton"));
        _cancelButton.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(generalResourcesBundleName, 
            generalResources, "CancelButtonAccessibleDesc"));
        _cancelButton.addActionListener(this);            

        _backButton = new JButton(bundle.getString("backBtn"), LEFT_ARROW);
        _backButton.getAccessibleContext().setAccessibleDescription(
            bundle.getString("backBtnAccessibleDesc"));
        _backButton.addActionListener(this);            
        // The first page is shown at start, so there is nothing to go back to.
        _backButton.setEnabled(false);            

        _nextButton = new JButton(bundle.getString("nextBtn"), RIGHT_ARROW);
        _nextButton.getAccessibleContext().setAccessibleDescription(
            bundle.getString("nextBtnAccessibleDesc"));
        _nextButton.addActionListener(this);            
        _nextButton.setHorizontalTextPosition(SwingConstants.LEFT);

        // Measure the button as "Next" with its arrow, then switch it to "Finish" without an icon
        // and keep the wider of the two sizes. The toggling button then keeps one width. It starts
        // as Finish, which fits a one-page wizard; addPage turns it into Next.
        if (!_showNextAndFinish)
        {
            Dimension d = _nextButton.getPreferredSize();
            
            _nextButton.setIcon(null);
            _nextButton.setText(bundle.getString("finishBtn"));
            _nextButton.getAccessibleContext().setAccessibleDescription(
                bundle.getString("finishBtnAccessibleDesc"));
            
            if (_nextButton.getPreferredSize().width > d.width)
                d = _nextButton.getPreferredSize();
            
            _nextButton.setPreferredSize(d);
        }
        else
        {
            _finishButton = new JButton(bundle.getString("finishBtn"));
            _finishButton.getAccessibleContext().setAccessibleDescription(
                bundle.getString("finishBtnAccessibleDesc"));
            _finishButton.addActionListener(this);            
        }
        
        helpTopicList = new ArrayList();
        _helpButton = new TWGDynamicHelpButton(
            NLSUtilities.getNLSString(generalResourcesBundleName, 
            generalResources, "HelpButton"), true, this);
        _helpButton.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(generalResourcesBundleName, 
            generalResources, "HelpButtonAccessibleDesc"));
        // Registered with a null topic; setHelpButtonHelp can later bind a fixed one.
        addHelp(_helpButton, null);
        
        _picLabel = new JLabel();
        _picLabel.getAccessibleContext().setAccessibleName(
             bundle.getString("importerImageDesc"));
        _cardLayout = new CardLayout();
        _cards = new JPanel(_cardLayout);
    }
    
    /**
     * Toggles the enablement state of the back button.
     * 
     * @param enable - the state to set the back button to.
     */
    protected void setBackButtonEnabled(boolean enable)
        {   _backButton.setEnabled(enable);   }
    
    /**
     * Toggles the enablement state of the finish button.
     * 
     * @param enable - the state to set the finish button to.
     */
    protected void setFinishButtonEnabled(boolean enable)
        {   if (!_showNextAndFinish)
            {   _finishEnabled = enable;
                // In single-button mode the shared button shows the finish state only while the
                // last page is visible. Otherwise the value waits in _finishEnabled until showNext
                // reaches the last page. In two-button mode _finishEnabled is not updated.
                if (isLastPageVisible())
                    _nextButton.setEnabled(enable);
            }
            else
                _finishButton.setEnabled(enable);
        }
    
    /**
     * Toggles the enablement state of the next button.  The button itself is
     * only updated when next and finish are shown separately or the last page
     * is not visible.
     * @param enable - the state to set the next button to.
     */
    protected void setNextButtonEnabled(boolean enable)
        {   _nextEnabled = enable;
            // _nextEnabled is always remembered, so showBack can restore it after the button
            // served as Finish. The isLastPageVisible check also requires at least one page.
            if (_showNextAndFinish || !isLastPageVisible())
                _nextButton.setEnabled(enable);
        }
    
    /**
     * Sets the help topic to open when clicking on the Help button.  Use this
     * if you do not intend to use a subscribing and unscribing system based on
     * changing pages.
     * @param helpTopic a non null String
     */
    protected void setHelpButtonHelp(String helpTopic)
    {
        addHelp(_helpButton, helpTopic);
    }
    
    /**
     * Shows the previous page on the wizard.  This will also handle the buttons
     * enabling the buttons.
     */
    protected void showBack()
    {
        // The page change is queued on the event dispatch thread. getCurrentPageIndex called right
        // after back() still reports the old page.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // CardLayout.previous wraps from the first card to the last. Back is disabled on
                // the first page to prevent it.
                _cardLayout.previous(_cards);
                _nextButton.setIcon(RIGHT_ARROW);
                // Restores the Next label and state even if the button was showing Finish.
                _nextButton.setEnabled(_nextEnabled);
                _nextButton.setText(bundle.getString("nextBtn"));
                _nextButton.getAccessibleContext().setAccessibleDescription(
                    bundle.getString("nextBtnAccessibleDesc"));
        
                if (_cards.getComponent(0).isVisible())
                    _backButton.setEnabled(false);
                updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());
            }
        });
    }
    
    /**
     * Shows the next page on the wizard and handles the buttons.
     */
    protected void showNext()
    {
        // Queued like showBack, so the page index changes only after the current event finishes.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // Any forward move leaves a page behind, so Back is always valid afterwards.
                _backButton.setEnabled(true);
                // CardLayout.next wraps from the last card to the first. Only the button state on
                // the last page keeps this from happening through the UI.
                _cardLayout.next(_cards);
                if (isLastPageVisible())
                {
                    if (!_showNextAndFinish)
                    {
                        _nextButton.setEnabled(_finishEnabled);
                        _nextButton.setIcon(null);
                        _nextButton.setText(bundle.getString("finishBtn"));
                        _nextButton.getAccessibleContext().setAccessibleDescription(
                            bundle.getString("finishBtnAccessibleDesc"));
                    }
                    else
                        _nextButton.setEnabled(false);
                }
                updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());

            }  
        }); 
    }
    
    /**
     * Gives a boolean answer depending on whether or not the last page is visible
     * @return a boolean
     */
    private boolean isLastPageVisible()
    {
        // Needs at least one page. With no cards the index is -1 and getComponent throws.
        return _cards.getComponent(
            _cards.getComponentCount()-1).isVisible();
    }

    /**
     * Returns a button panel with all of the wizard buttons, namely back,
     * next, finish (if shown separately), cancel, and help.
     * @return a button panel.  Will not return null.
     */
    private SPEButtonPanel newButtonPane()
    {
        JButton[] buttons = null;
        if (_showNextAndFinish)
        {
            JButton[] moreButtons = { _backButton, _nextButton, _finishButton,
                _cancelButton, _helpButton };
            buttons = moreButtons;
        }
        else
        {
            JButton[] lessButtons = { _backButton, _nextButton,
                _cancelButton, _helpButton };
            buttons = lessButtons;
        }
        this._btnPanel = new SPEButtonPanel(buttons, 
            (byte) 0, (byte) 0);
        // Sizes are equalized before the width is measured, so the stored width reflects the final
        // buttons.
        updateButtonSizes();
        _buttonPaneWidth = _btnPanel.getPreferredSize().width;
        return _btnPanel;
    }
    
    /**
     *  Updates the button panel and its children.
     */
    protected void updateButtonSizes()
    {
        _btnPanel.updateUI();            
    }
    
    /**
     * Updates the UI and sizes the frame to fit the buttons and the work area.
     */
    protected void updateComponentPaneUI()
    {
        super.updateComponentPaneUI();
        updateButtonSizes();

        // make sure the frame is as wide as the buttons
        pack();
        java.awt.Dimension d = getSize();
        
        // The frame is at least the button panel width plus 20 pixels.
        if (this.getButtonPaneWidth() > d.getWidth())
            d.width = getButtonPaneWidth();
        
        Dimension screenSize = 
            TWGSystemInformation.getWorkAreaRect().getSize();

        // Clipped to the work area less 6 pixels. E.g. a 1100-wide frame on a 1024-wide work area
        // becomes 1018.
        if (d.width > screenSize.width)
        {   
            d.width = screenSize.width - 6;
        }
        if (d.height > screenSize.height)
        {   
            d.height = screenSize.height - 6;
        }
        
        screenSize = null;
        
        setSize(d);        
    }
    
    /**
     * Returns a width to fully contain the button panel.
     * @return an integer width.
     */
    protected int getButtonPaneWidth()
        {   return _buttonPaneWidth+20;   }
    
    /**
     * @see com.syrerio.twg.guilibs.TWGDynamicHelp#getHelpTopicsMapping()
     */
    public String getHelpTopicsMapping()
        {   return "/com/syrerio/twg/SoftwarePackageEditor/TWGSwDistMgrHelp";      }
    
    /**
     * @see com.syrerio.twg.guilibs.TWGDynamicHelp#getHelpTopicID()
     */
    public String getHelpTopicID()
        {   return (String) helpTopicList.get(getCurrentPageIndex());    } 
    
    /**
     * The following class is necessary to ensure that the buttons get equal
     * horizontal space in their panel.  This is due to the horizontal alignment
     * not affecting the preferred size and not ignoring the icon's width.  This
     * class is dependent on the buttons having the same text maximum sizes.
     */
    private class SPEButtonPanel extends TWGButtonPanel
    {
        private JButton[] _buttons = null;
        
        /**
         * Creates a new button panel with the specified buttons, split policy,
         * and anchor.
         * @param buttons - a non null array of buttons
         * @param split - the split policy passed to TWGButtonPanel.
         * @param anchor - the anchor passed to TWGButtonPanel.
         * @see com.syrerio.twg.guilibs.TWGButtonPanel
         */
        public SPEButtonPanel(JButton[] buttons, byte split, byte anchor)
        {
            super(buttons, split, anchor);
            _buttons = buttons;
        }
        
        /**
         *  Since the preferred width of the buttons is dependent on the icon and
         *  our icons are all same sized, then we can add the icon to the preferred
         *  size.
         */
        public void updateUI()
        {
            // JPanel's constructor calls updateUI before _buttons is assigned, hence the null
            // check below.
            super.updateUI();
            int i;
            if (_buttons != null)
            {
                // All buttons get one shared Dimension: the first button's preferred size plus the
                // width of the first icon found. E.g. 80 wide plus a 12-pixel arrow makes every
                // button 92 wide.
                _buttons[0].setPreferredSize(null);
                Dimension dim = _buttons[0].getPreferredSize();
                
                for (i=0; i < _buttons.length; i++)
                {
                    if (_buttons[i].getIcon() != null)
                    {
                        dim.width += 
                            _buttons[i].getIcon().getIconWidth();
                        break;
                    }    
                }
                for (i=0; i<_buttons.length; i++)
                {
                    _buttons[i].setPreferredSize(dim);
                }                
            }    
        }    
        
        /**
         * Updates the minimum size to prevent resizing issues.
         */
        public Dimension getPreferredSize()
        {
            // Pinning the minimum to the preferred size keeps layouts from shrinking the buttons
            // below their equalized width.
            setMinimumSize(super.getPreferredSize());
            return super.getPreferredSize();
        }
    }
    
}
