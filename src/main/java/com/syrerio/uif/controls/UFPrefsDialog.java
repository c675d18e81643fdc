package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEventSource;
import com.syrerio.uif.core.UFEventTracker;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * This class creates a special dialog that contains a tabbed area for
 * free-form preference pages. It includes OK and Cancel buttons but does not
 * attach any special meaning to them.
 * 
 */

public class UFPrefsDialog extends UFFrame
  implements ActionListener, UFEventSource
{
	/**
	 * If you are concerned about closing the dialog in the ctor of your
	 * listener(s) to this NON modal dialog, then look at this variable
	 */
	private static boolean closed = true;
	private UFButton okButton = null;
	private UFButton cancelButton = null;
	private JTabbedPane ivTabPanel = null;
	/**
	 * Must not be null: pInit reads its icon, and both onOK and onCancel give focus back to it.
	 */
	private UFFrame parentFrame = null;
	private ResourceBundle generalResources = null;
	private UFEventTracker ivTracker = new UFEventTracker(this);

	/**
	 * Creates the preferences dialog.
	 * @param f  The parent window.
	 */
	public UFPrefsDialog(UFFrame f)
	{
		// closed is static, so it is shared by all instances. Building any of these dialogs sets
		// it to false, and closing any of them sets it to true.
		closed = false;
		parentFrame = f;
		pInit();
	}//public UFPrefsDialog(UFFrame f)

	/*
	************************************************************************
	* Method Name: getNLSString()
	*  Description: queries the passed-in bundle for the given "key" string
	*				and returns the value if found.  If no bundle is loaded
	*				or if the key is not found, the key is returned instead.
	************************************************************************
	*/
	private String getNLSString(ResourceBundle ourBundle, String key)
	{
		// Falls back to the key itself. For example, if "OKButton" is missing, the button is
		// captioned "OKButton".
		String tmpStr = key;
		if (ourBundle != null)
		{
			try
			{
				tmpStr = ourBundle.getString(key);
				if (tmpStr == null)
					tmpStr = key;
			}catch (MissingResourceException mrx)
			{
				tmpStr = key; // we intentionally don't log anything
			}
		}
		return tmpStr;
	}//private String getNLSString(ResourceBundle ourBundle, String key)
	
	/*
	************************************************************************
	* Method Name:  pInit()
	* Description: all of the constructors call this private init method,
	*			which keeps the init code away from the ctors
	************************************************************************
	*/
	private void pInit()
	{
		Image image = parentFrame.getIconImage();
		// Uses the parent's icon when it has one; otherwise it falls back to the question image,
		// and if that also fails, the frame keeps its default icon.
		if (null == image) {
			image = UFImageLoader.getImage("/dat/com/syrerio/uif/Bitmaps/question.gif");
		}//if (null == image)

		if (null != image)
			setIconImage(image);

		// getBundle throws rather than returning null if the bundle is missing, and it uses the
		// default locale.
		generalResources =
		ResourceBundle.getBundle("com.syrerio.twg.guilibs.GeneralResources");

		//
		// build the JFrame from which we inherit
		//

		setName("UFPrefsDialog");
		setResizable(true);
		getContentPane().setLayout(new BorderLayout());
		// buildView reads button captions from generalResources, so it must run after the bundle
		// is loaded.
		getContentPane().add(buildView(), BorderLayout.CENTER);
	}//private void pInit()

	/*
	* This is the method that is called when one of the dialog's buttons
	* is pressed. Determine which button was pressed and set the status
	* value accordingly.
	*/
	/**
	* Processes button pressing events to exit the dialog.
	*/
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		// Only OK and Cancel are matched, by identity; events from any other source are ignored.
		if (source == okButton)
		{
			onOK();
		}else if (source == cancelButton)
		{
			onCancel();
		}//if... else if...
	}//public void actionPerformed(ActionEvent e)

	/*
	************************************************************************
	* Method Name:  windowClosing
	*  Description: This class uses a JFrame as its base, our parent is
	*				implementing the WindowListener, and as such, we must
	*				provide the windowClosing method.  This happens for us
	*				when the user closes the window.  The way this
	*				class is designed, when the user closes the window we
	*				want to interpret the closing action as a cancel button
	*				press. The window is closed and released without asking
	*				for cleanup from our listener(s).  The listener must look
	*				elsewhere for its own handling of any close actions.
	************************************************************************
	*/
	public void windowClosing(WindowEvent e)
	{
		onCancel();
	}//public void windowClosing(WindowEvent e)


	/*
	************************************************************************
	* Method Name:  onCancel()
	*  Description: Many events can result in the action of the "Cancel" button;
	*				in order to centralize the logic into one area, stand-alone
	*				event handler code has a single place to live.  This code placed
	*				here to avoid duplication of effort.
	************************************************************************
	*/
	private void onCancel()
	{
		// Cancel sends no event, so listeners are not told that their changes were discarded.
		setVisible(false);
		parentFrame.requestFocus();
		closed = true;
		dispose();
	}//private void onCancel()

	/*
	************************************************************************
	* Method Name:  onOK()
	*  Description: Many events can result in the action of the "OK" button;
	*				in order to centralize the logic into one area, stand-alone
	*				event handler code has a single place to live.
	*				This code placed here to avoid duplication of effort.
	************************************************************************
	*/
	private void onOK()
	{
		// Hidden before the broadcast. closed is still false while listeners run and becomes true
		// only after they return.
		setVisible(false);

		UFPrefsDialogEvent evt = new UFPrefsDialogEvent(this);
		evt.setApplyChangesEvent();
		// Every registered listener gets the apply-changes event, including tab customizers that
		// addTab registered.
		getEventTracker().broadcast(evt);

		parentFrame.requestFocus();
		closed = true;
		dispose();
	}//private void onOK()

	public void addTab(Object customizer, String tabLabel, Image image)
	{
		// A customizer that implements UFPrefsDialogListener is registered automatically, so it
		// receives the OK broadcast.
		if (customizer instanceof UFPrefsDialogListener)
			addUFPrefsDialogListener((UFPrefsDialogListener)customizer);
		// customizer must be a Component; otherwise the cast throws ClassCastException.
		ivTabPanel.addTab(tabLabel, new ImageIcon(image), (Component)customizer);
		ivTabPanel.validate();
		// Every call selects the first tab again, whichever tab was added.
		ivTabPanel.setSelectedIndex(0);
	}//public void addTab(Object customizer, String tabLabel, Image image)

	public int getNumTabs()
	{
		return ivTabPanel.getTabCount();
	}//public int getNumTabs()
	
	/**
	 * Binds a listening class to receive events from this class.
	 * @param l  a class that implements the UFPrefsDialogListener.savePrefs(UFPrefsDialogEvent) method.
	 */
	public void addUFPrefsDialogListener(UFPrefsDialogListener l)
    {
		// The key must match the UFPrefsDialogEvent class that onOK broadcasts; removal uses the
		// same key.
		getEventTracker().register( l, "com.syrerio.uif.controls.UFPrefsDialogEvent" );
	}//public void addUFPrefsDialogListener(UFPrefsDialogListener l)

	/**
	 * Unbinds a listening class from receiving events from this class.
	 * @param l  a class that implements the UFPrefsDialogListener.savePrefs(UFPrefsDialogEvent) method.
	 */
	public void removeUFPrefsDialogListener(UFPrefsDialogListener l)
    {
		getEventTracker().unregister( l, "com.syrerio.uif.controls.UFPrefsDialogEvent" );
	}//public void removeUFPrefsDialogListener(UFPrefsDialogListener l)

	/*
	************************************************************************
	* Method Name:  buildView()
	*  Description: creates and fully intializes the view contents of this
	*				dialog, including all buttons and user controls
	* 		Returns: A panel that contains the user configurable elements.
	************************************************************************
	*/
	private JPanel buildView()
	{
		JPanel returnPanel = new JPanel();
		returnPanel.setName("returnPanel");
		returnPanel.setLayout(new BorderLayout());
		returnPanel.setBorder(new EmptyBorder(10,10,10,10));

	    //
	    // p1 JPanel and constraints for tab control
	    //

	    GridBagLayout gridbag = new GridBagLayout();
	    JPanel p1 = new JPanel(gridbag);
	    p1.setName("p1");
	    p1.setBorder(new EmptyBorder(10,10,10,10));
	    p1.setLayout(gridbag);

	    // There is only one grid cell, so the gridx and gridy values only place the tab pane in
	    // that cell.
	    GridBagConstraints constraints = new GridBagConstraints();
	    constraints.gridx = 1;
	    constraints.gridy = 1;
	    constraints.anchor = GridBagConstraints.WEST;

	    returnPanel.add(p1, BorderLayout.CENTER);

		//
	    // TAB CONTROL
	    //

	    ivTabPanel = new JTabbedPane();
	    ivTabPanel.setName("ivTabPanel");
	    // Full weights with fill BOTH let the tab pane take up all the space when the frame is
	    // resized.
	    constraints.weightx = 1.0;
	    constraints.weighty = 1.0;
	    constraints.fill = GridBagConstraints.BOTH;
	    gridbag.setConstraints(ivTabPanel, constraints);
	    p1.add(ivTabPanel);

	    //
	    // p2 panel for buttons
	    //

	    JPanel p2 = new JPanel();
	    p2.setName("p2");
	    p2.setLayout(new FlowLayout());

	    UFButtonGroup buttonGroup = new UFButtonGroup(SwingConstants.HORIZONTAL);
	    buttonGroup.setName("buttonGroup");

	    // Captions go through getNLSString, so a missing key shows the key text instead of
	    // throwing.
	    okButton = new UFButton(getNLSString(generalResources, "OKButton"));
	    okButton.setName("okButton");
	    okButton.addActionListener(this);
	    buttonGroup.add(okButton);

	    cancelButton = new UFButton(getNLSString(generalResources, "CancelButton"));
	    cancelButton.setName("cancelButton");
	    cancelButton.addActionListener(this);
	    buttonGroup.add(cancelButton);
	   
	    // A top-only border separates the buttons from the tab area.
	    buttonGroup.setBorder(new EmptyBorder(10,0,0,0));
	    p2.add(buttonGroup);

		returnPanel.add(p2, BorderLayout.SOUTH);
		
		return returnPanel;
	}//private JPanel buildView()

	public UFEventTracker getEventTracker()
	{
		return ivTracker;
	}//public UFEventTracker getEventTracker()

	/**
	 * Allows classes to query whether or not this dialog is closed.  The 
	 * intended use is for classes calling the ctor of this dialog.  Since 
	 * this dialog is non-modal, the best way to find out when it is dispose'd 
	 * is to check this value periodically
	 */
	public static boolean getClosed()
	{
		// Reports the last open or close of any instance, not of a particular dialog. Before any
		// dialog is built, it is true.
		return closed;
	}//public static boolean getClosed()
}
