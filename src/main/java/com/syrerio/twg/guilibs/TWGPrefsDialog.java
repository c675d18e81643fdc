/*
 * Shows a resizable window with a tabbed pane above an OK/Cancel button bar, for preference pages
 * that callers add through the addTab overloads. A subclass supplies saved task attributes through
 * getTaskAttributes, and update() applies the saved size and location, applies the console colours
 * and registers for colour changes. OK asks every tab to verify, tells each registered
 * UFDialogListener to apply its changes, then closes. Closing saves size, location and the top tab
 * into the attributes, then hides, tears down and disposes the window. After teardown, fields are
 * null and the cancelled flag keeps the NullPointerException handlers quiet.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrameGUIAttributes;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFDialogListener;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.EventListenerList;

public class TWGPrefsDialog extends UFFrame
implements ActionListener, ComponentListener, WindowAttributeListener, CancellableConsole
{
    /**
     * Set by update() from getTaskAttributes; doCloseFrame writes the window geometry into it and
     * then nulls it, so the save runs at most once.
     */
    private TWGTaskFrameGUIAttributes       tfga = null;
	private static String					generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
	private ResourceBundle                  generalResources = null;
	private TWGMainGUI						main_console = null;
	private UFButton						okButton = null;
	private UFButton						cancelButton = null;
	private TWGButtonGroup					buttonGroup = null;
	private JTabbedPane						ivTabbedPane = null;
	private TWGDialogPanel					client = null;
	private TWGDialogPanel					centerPanel = null;
	private TWGDialogPanel					clientConsole = null;
	/**
	 * True only after OK passed verifyOnClose; every cancel path resets it to false before
	 * closing.
	 */
	private boolean			okPressed = false;
	/**
	 * Last recorded on-screen position, seeded by update() and refreshed by componentMoved;
	 * doCloseFrame saves it.
	 */
	private Point 				ivLastLoc = null;

	/**
	 * Holds the UFDialogListener registrations made by addTab; pCleanUp nulls it, which is why
	 * fireApplyChanges checks for null.
	 */
	private EventListenerList evtListeners = null;
	
	/**
	 * Only the low four bits of the extra data hold the top tab index, so indices 0 to 15 are
	 * restored as saved; index 17 would be stored as 17 & 0xF = 1.
	 */
	public static final int XDATA_TOPPAGE_MASK = 0x0000000F;
	
	/**
	 * Set when pCleanUp first runs; it blocks a second teardown and suppresses stack traces from
	 * calls that reach nulled fields afterwards.
	 */
	private boolean cancelled = false;

    // Public Constructors
	public TWGPrefsDialog(UFFrame parent)
	{
	  super("");
	  // This default size is replaced by the saved size when update() runs.
	  setSize(getFrameSize());
	  main_console = TWGMainGUI.getMainConsole();
	  generalResources = ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());
	  getContentPane().removeAll();
	  getContentPane().setLayout(new java.awt.BorderLayout());
	  // Must follow the layout reset, because pInit adds the client panel to the CENTER of that
	  // BorderLayout.
	  pInit();
	  makeManaged();
	}

	public void pInit()
	{
	  // Created before any tab is added, since addTab registers tab panels as listeners here.
	  evtListeners = new EventListenerList();
	  getContentPane().add(buildClient(), BorderLayout.CENTER);
	  addComponentListener(this);
	  // Alt+F4 cancels the dialog.
	  client.registerKeyboardAction( 
	  	new TWGPrefsDialog.InvokeClose(), KeyStroke.getKeyStroke( KeyEvent.VK_F4, InputEvent.ALT_MASK ), JComponent.WHEN_IN_FOCUSED_WINDOW);
	}
	
	/**
	 * Picks the default size from the plain font's line height: a height of 25 gives 850x650, a
	 * height of 31 gives 900x700, and 20 or less gives 750x530.
	 */
	public Dimension getFrameSize()
	{
	  FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
	  Dimension dim = new Dimension(750, 530);
	  if (fm.getHeight() > 30)		
	  {
	    dim = new Dimension(900, 700);
	  }
	  else if (fm.getHeight() > 20)		
	  {
	    dim = new Dimension(850, 650);
	  }
	  return dim;
	}
	
	public void pCleanUp()
	{
      if (!cancelled)
      {
        cancelled = true;
        // Detached first so that a later colour change cannot call updateWithNewAttributes on
        // panels that are about to be nulled.
        main_console.removeWindowAttributeChangeListener(this);
        removeComponentListener(this);
        okButton.removeActionListener(this);
        cancelButton.removeActionListener(this);
        // Must run before client is nulled below, because it uses the same Alt+F4 keystroke
        // registered in pInit.
        client.unregisterKeyboardAction(KeyStroke.getKeyStroke( KeyEvent.VK_F4, InputEvent.ALT_MASK ));
        getContentPane().removeAll();
        client.removeAll();
        client = null;
        clientConsole.removeAll();
        clientConsole = null;
        centerPanel.removeAll();
        centerPanel = null;
        ivTabbedPane.removeAll();
        Component comp = null;
        ivTabbedPane.removeAll();
        ivTabbedPane = null;
        buttonGroup.removeAll();
        buttonGroup = null;
        evtListeners = null;
        cancelButton = null;
        okButton = null;
      }
	} // end pCleanUp

	/**
	 * Nests the tabbed pane inside centerPanel, centerPanel inside the bordered clientConsole, and
	 * places clientConsole and the button bar in the client panel, which is then returned for the
	 * content pane.
	 */
	public TWGDialogPanel buildClient()
	{
		client = new DynamicHelpPanel();
		client.setLayout(new java.awt.BorderLayout());
		centerPanel = new TWGDialogPanel(new BorderLayout());
		clientConsole = new TWGDialogPanel(new BorderLayout());
		clientConsole.setBorder(new EmptyBorder(10,10,10,10));
		clientConsole.add(centerPanel, BorderLayout.CENTER);
		ivTabbedPane = new JTabbedPane();
		 centerPanel.add(ivTabbedPane);

		// Bottom Button Bar
		buttonGroup = new TWGButtonGroup(JButton.CENTER);
		buttonGroup.setClassToImitate(JMenu.class);
		buttonGroup.setName("buttonGroup");
		buttonGroup.setBorder(new EmptyBorder(10,10,10,10));
		// The bar's children end up as glue, OK, strut and Cancel at indices 0 to 3;
		// removeCancelButton depends on the strut being at index 2.
		buttonGroup.add(Box.createHorizontalGlue());

		okButton = new UFButton(
			NLSUtilities.getNLSString(generalResourcesBundleName, 
			  generalResources, "OKButton"), true);
		okButton.setName("okButton");
		okButton.getAccessibleContext().setAccessibleDescription(
			NLSUtilities.getNLSString(generalResourcesBundleName, 
			  generalResources, "OKButtonAccessibleDesc"));
		okButton.addActionListener(this);
		buttonGroup.add(okButton);
		buttonGroup.add(Box.createHorizontalStrut(10));

		cancelButton = new UFButton(
			NLSUtilities.getNLSString(generalResourcesBundleName, 
			  generalResources, "CancelButton"), true);
		cancelButton.setName("cancelButton");
		cancelButton.getAccessibleContext().setAccessibleDescription(
			NLSUtilities.getNLSString(generalResourcesBundleName, 
			  generalResources, "CancelButtonAccessibleDesc"));
		cancelButton.addActionListener(this);
		buttonGroup.add(cancelButton);

		client.add(clientConsole, BorderLayout.CENTER);
		client.add(buttonGroup, BorderLayout.SOUTH);

		return client; 
	} // end buildClient method

	/**
	 * This function should be overridden in descendants.
	 */
	public TWGTaskFrameGUIAttributes getTaskAttributes()
	{
      // update() dereferences this result, so a subclass that calls update must return non-null
      // attributes.
      return null;
	}
       
    /**
     * On the event dispatch thread with a main console present, the save and teardown are handed
     * to the console's processRunnable; otherwise the attributes are saved directly.
     */
    private void closeFrame() 
    {
      if (SwingUtilities.isEventDispatchThread() && TWGMainGUI.getMainConsole() != null)
      {
        TWGMainGUI.getMainConsole().processRunnable(
          new RunCloseFrame(this));
      }
      else
      {
        doCloseFrame();
      }  
    }

    /**
     * Saves the geometry, then blocks until RunCleanUp has finished on the event dispatch thread;
     * because SwingUtilities.invokeAndWait cannot be called from that thread, this must run on
     * another thread.
     */
    private class RunCloseFrame implements Runnable
    {
      TWGPrefsDialog prefsDialog = null;

	  public RunCloseFrame(TWGPrefsDialog pd)
	  {
	    prefsDialog = pd;
	  }	

      public void run()
      {
        prefsDialog.doCloseFrame();

        try
        {
          SwingUtilities.invokeAndWait(new RunCleanUp(prefsDialog));
        }
        catch (InterruptedException e)
        {
          // Interrupted while waiting, so the cleanup may not have completed; only a message is
          // printed.
          System.err.println("TWGPrefsDialog Disposal was interrupted:");
        }
        catch (InvocationTargetException e)
        {
          System.err.println("TWGPrefsDialog InvocationException during disposal:");
          // Prints the exception that RunCleanUp itself threw.
          e.getCause().printStackTrace();
        }
      }
    }

    private class RunCleanUp implements Runnable
    {
      TWGPrefsDialog prefsDialog = null;

	  public RunCleanUp(TWGPrefsDialog pd)
	  {
	    prefsDialog = pd;
	  }	

      public void run()
      {
        // Hides the window first, then lets pCleanUp unhook listeners and empty the panels, and
        // disposes the frame last.
        prefsDialog.setVisible(false); 
        prefsDialog.pCleanUp(); 
        prefsDialog.dispose(); 
      } 
    }

    private void doCloseFrame() 
    {
      // Without task frame attributes there is nothing to save.
	  if (tfga != null)
	  {
        Dimension dim = this.getSize();
        Rectangle rect = TWGSystemInformation.getWorkAreaRect();

        // Size is saved only if it fits the work area. With a 900x700 window and a 1024x600 work
        // area, the height fails this test, so the previous saved size is kept.
        if (dim.width <= rect.width && dim.height <= rect.height)
        {
          tfga.setLastSize(dim);
        }
        tfga.setLastLocation(ivLastLoc);
        // Keeps only the low four bits of the selected index; -1, returned when no tab is
        // selected, is stored as 15.
        tfga.setExtraData(ivTabbedPane.getSelectedIndex() & XDATA_TOPPAGE_MASK);
        
        tfga.cacheAttributes();
        // Clearing the attributes makes a second close skip the save.
        tfga = null;
      }
    }

	/**
	 * Every console cancel type is handled the same way.
	 */
	public void consoleCancel(int type) {
       handleCancel();
	}
		
	public void windowClosing(WindowEvent evt)
	{
      handleCancel();
	}

	/**
	 * Requires getTaskAttributes to return non-null. It applies the saved size to the content pane
	 * and frame, moves to the saved location, and registers a colour listener that pCleanUp
	 * removes.
	 */
	public void update()
	{
      tfga = getTaskAttributes();

	  if (getContentPane() instanceof JPanel)
	  {
	    ((JPanel)getContentPane()).setPreferredSize(tfga.getLastSize());
	    ((JPanel)getContentPane()).setMaximumSize(tfga.getLastSize());
	  }	  
      this.setSize(tfga.getLastSize());
      this.setLocation(tfga.getLastLocation());
	  // Seeded here so that a window that is never moved still saves a location.
	  ivLastLoc = this.getLocation();

	  setResizable(true);

      updateWithNewAttributes(main_console.getWindowAttributes());
      main_console.addWindowAttributeChangeListener(this);
    }	

    /**
     * Reapplies the colours, then revalidates and repaints so the change becomes visible at once.
     */
    public void windowAttributesChanged(WindowAttributeEvent event) {
      updateWithNewAttributes(event.getWindowAttributes());
      invalidate();
      validate();
      repaint();
    }

    /**
     * Only clientConsole and centerPanel are recoloured; the label array is empty.
     */
    public void updateWithNewAttributes(WindowAttributes wa) {
      JComponent[] consoles = { clientConsole };
      ImageLabel[] labels = new ImageLabel[0];
      JComponent[] panels = { centerPanel };
      wa.applyColors(consoles, labels, panels);
    }
    
	public void componentMoved(ComponentEvent e)
	{
      Point newLocation = getLocation();
      // A position whose x or y is -2000 or lower is not recorded, so such a position is never
      // saved.
      if (newLocation.x > -2000 && newLocation.y > -2000)
      {
        ivLastLoc = newLocation;
      }
	}

    public void componentHidden(ComponentEvent e)
    {}

    public void componentResized(ComponentEvent e)
    {
      // Ignores resize events from any source other than this frame.
      if (e.getSource() == this)
      {
		Dimension d = super.getSize();
		Rectangle rect = TWGSystemInformation.getWorkAreaRect();

		// The content pane's preferred and maximum size follow the frame only while it fits the
		// work area; a larger frame leaves the previous bounds.
		if (d.width <= rect.width && d.height <= rect.height)
		{
		  ((JPanel)getContentPane()).setMaximumSize(d);
		  ((JPanel)getContentPane()).setPreferredSize(d);
		}
      }
    }

    public void componentShown(ComponentEvent e)
    {}
    
    public void addUFDialogListener(UFDialogListener l)
    {
	  evtListeners.add(UFDialogListener.class, l);
    }

    public void removeUFDialogListener(UFDialogListener l)
    {
	  evtListeners.remove(UFDialogListener.class, l);
    }
  
    /**
     * EventListenerList stores class/listener pairs in one array, so the loop steps by two from
     * the end: the last registered listener is told first, and each gets its own event with itself
     * as source.
     */
    public void fireApplyChanges()
    {
	  if (evtListeners != null)
	  {
	    Object list[] = evtListeners.getListenerList();
		UFDialogEvent evt;
        for (int i = list.length - 2; i >= 0; i -= 2)
        {
          if (list[i] == UFDialogListener.class)
          {
            evt = new UFDialogEvent(list[i + 1]);
			evt.setApplyChangesEvent();
			evt.deliver((UFDialogListener)list[i + 1]);
        	}
      	}
	  }
    }
  
    class InvokeClose extends AbstractAction 
  	{
	  public void actionPerformed(ActionEvent e)
	  {
	    handleCancel();
	  }
	}

    public void actionPerformed(ActionEvent evt)
    {
	  Object source = evt.getSource();

	  if (source == okButton)
      {
        // Both buttons stay disabled while the press is handled, which blocks a second press; they
        // are re-enabled only if verification fails.
        okButton.setEnabled(false);
        cancelButton.setEnabled(false);
        if (verifyOnClose())
        {
          okPressed = true;
          // Let the registered dialog listeners apply their changes
          fireApplyChanges();
          closeFrame();
        }
        else
        {
          okButton.setEnabled(true);
          cancelButton.setEnabled(true);
        }
      }
	  
	  else if (source == cancelButton)
      {
        okButton.setEnabled(false);
        cancelButton.setEnabled(false);
        handleCancel();
      }
    }

	private void handleCancel()
	{
	  okPressed = false;
	  closeFrame();
	}
	  
	public boolean wasOkPressed()
	{
	  return okPressed;
	}
	
	/**
	 * Tabs wrapped in a scroll pane are checked through their view. Tabs that are not
	 * TWGCheckPanelInfo always pass, and the first failing tab is selected so the user sees the
	 * problem.
	 */
	public boolean verifyOnClose()
	{
	  boolean okToClose = true;
	  for (int i = 0; i < ivTabbedPane.getTabCount(); i++)
      {
  	    Component comp = ivTabbedPane.getComponentAt(i);
  		if (comp instanceof JScrollPane)
  		{
  		  comp = ((JScrollPane)comp).getViewport().getView();
  		}
  	    if (comp instanceof TWGCheckPanelInfo && 
  		    !((TWGCheckPanelInfo)comp).verifyOnClose())
  		{
  		  okToClose = false;
		  ivTabbedPane.setSelectedIndex(i);
		  break;
  		}
	  }

	  return okToClose;
	}

	/**
	 * Appends a 10-pixel strut and then the button after Cancel, so the strut at index 2 keeps its
	 * position.
	 */
	public void addButton(JButton newButton)
	{
	  buttonGroup.add(javax.swing.Box.createHorizontalStrut(10));
	  buttonGroup.add(newButton);
	}

	public void removeCancelButton()
	{
	  // Index 2 is the strut between OK and Cancel, as buildClient laid them out.
	  buttonGroup.remove(2);
	  buttonGroup.remove(cancelButton);
	}
	
	/**
	 * Returns the scroll pane's view only when that view is TWGDynamicHelp; otherwise it returns
	 * the tab component itself. It returns null when no tab is selected, or after teardown when
	 * the caught exception leaves comp null.
	 */
	public Component getSelectedTab()
	{
      Component comp = null;

      try
      {
        comp = ivTabbedPane.getSelectedComponent();
        if (comp instanceof JScrollPane)
        {
          JScrollPane jsp = (JScrollPane)comp;
          Component v = jsp.getViewport().getView(); 
          if (v instanceof TWGDynamicHelp)
          {
           comp = v;
          }
        }
      }
      catch (NullPointerException npx)
      {
        if (!cancelled)
        {
          npx.printStackTrace();
        }
      }

	  return comp;	
	}
	
	public void setSelectedIndex(int index)
	{
	  ivTabbedPane.setSelectedIndex(index);
	}
	
	public int getTabCount()
	{
	  return ivTabbedPane.getTabCount();
	}
	
	public JPanel getClientPanel()
	{
	  return client;
	}

    /**
     * Needs the attributes from update() and must run before the window closes. Extra data 0x23
     * selects tab 3 if there are at least four tabs; an index outside the tab count leaves the
     * selection unchanged.
     */
    public void setPreviousTopPage()
    {
      try
      {
        int prevTopPage = (int)tfga.getExtraData() & XDATA_TOPPAGE_MASK;

	    if (prevTopPage < ivTabbedPane.getTabCount())
	    {
          ivTabbedPane.setSelectedIndex(prevTopPage);
	    }
      }
      catch (NullPointerException npx)
      {
        if (!cancelled)
        {
          npx.printStackTrace();
        }
      }

    }

	/**
	 * A UFDialogListener panel is registered for apply events. A Component panel gets its own
	 * scroll pane, and a JComponent is first sized to its minimum size. A panel that is not a
	 * Component gets no tab, and tab 0 is selected after every call.
	 */
	public void addTab(String tabLabel, Object panel)
	{
	  try
	  { 
	    if (panel instanceof UFDialogListener)
	    {
		  addUFDialogListener((UFDialogListener)panel);
		}

	    if (panel instanceof Component)
	    {
	      Component pane = (Component)panel;
	      JScrollPane sp = new JScrollPane();

          if (pane instanceof JComponent)
		  {
		    ((JComponent)pane).validate();
		    Dimension minSize = ((JComponent)pane).getMinimumSize();
		    ((JComponent)pane).setSize(minSize);
		    ((JComponent)pane).setPreferredSize(minSize);
		  }

	      sp.getViewport().setView(pane);

	      ivTabbedPane.addTab(tabLabel, sp);
	    }
	  
	    ivTabbedPane.validate();
	    ivTabbedPane.setSelectedIndex(0);
      }
	  catch (NullPointerException npx)
	  { 
        if (!cancelled)
        {
          npx.printStackTrace();
        }
      }
	}
	
	/**
	 * Unlike the two-argument form, the panel is added without a scroll pane; when it is itself a
	 * JScrollPane, its view is registered if that view is a UFDialogListener.
	 */
	public void addTab(String tabLabel, ImageIcon imgicon, Object panel)
	{
	  try
	  {
	    if (panel instanceof UFDialogListener)
	    {
		  addUFDialogListener((UFDialogListener)panel);
		}
		else if (panel instanceof JScrollPane)
		{
          JScrollPane jsp = (JScrollPane)panel; 
          Component v = jsp.getViewport().getView(); 
  	      if (v instanceof UFDialogListener)
  		  {
		    addUFDialogListener((UFDialogListener)v);
  		  }
		}

	    if (imgicon == null)
	    {
          ivTabbedPane.addTab(tabLabel, null, (Component)panel);
	    }
	    else
	    {
          ivTabbedPane.addTab(tabLabel, imgicon, (Component)panel);
	    }
	  
	    ivTabbedPane.validate();
	    ivTabbedPane.setSelectedIndex(0);
      }
	  catch (NullPointerException npx)
	  { 
        if (!cancelled)
        {
          npx.printStackTrace();
        }
      }
	}

	public void addTab(String tabLabel, ImageIcon imgicon, Object panel, String tip)
	{
      addTab(tabLabel, imgicon, panel);
      // indexOfTab finds the first tab with this title, so with duplicate titles the tooltip goes
      // to the earliest of them.
      ivTabbedPane.setToolTipTextAt(ivTabbedPane.indexOfTab(tabLabel), tip);  
	} 

	public void addTab(String tabLabel, Image img, Object panel)
	{
	  // Always passes a non-null icon, so the icon branch of addTab is taken.
	  addTab(tabLabel, new ImageIcon(img), panel);
	}

	public void addTab(String tabLabel, Image img, Object panel, String tip)
	{
	  addTab(tabLabel, new ImageIcon(img), panel);
      ivTabbedPane.setToolTipTextAt(ivTabbedPane.indexOfTab(tabLabel), tip);  
	}
	
	public void setTabbedPaneAccessibleName(String accName)
	{
      ivTabbedPane.getAccessibleContext().setAccessibleName(accName);
 	}

    public void setTabbedPaneAccessibleDescription(String accDesc)
    {
      ivTabbedPane.getAccessibleContext().setAccessibleDescription(accDesc);
    }
    
    /**
     * Becomes the root client panel and answers help queries for the selected tab through
     * getSelectedTab; it returns null when that tab does not implement TWGDynamicHelp.
     */
    class DynamicHelpPanel extends TWGDialogPanel implements TWGDynamicHelp
    {
      public DynamicHelpPanel()
      {
      }
      
      public String getHelpTopicsMapping()
      {
        Component comp = getSelectedTab();
        String helpTopicsMapping = null;

        if (comp != null && comp instanceof TWGDynamicHelp)
        {
          helpTopicsMapping = ((TWGDynamicHelp)comp).getHelpTopicsMapping();
        }

        return helpTopicsMapping;
      }
  
      public String getHelpTopicID()
      {
        Component comp = getSelectedTab();
        String helpTopicID = null;

        if (comp != null && comp instanceof TWGDynamicHelp)
        {
          helpTopicID = ((TWGDynamicHelp)comp).getHelpTopicID();
        }

        return helpTopicID;
      }
    }
}
