package com.syrerio.uif.controls;

import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.guilibs.TWGSystemInformation;
import com.syrerio.uif.core.UFEventSource;
import com.syrerio.uif.core.UFEventTracker;
import com.syrerio.uif.core.UIFTraceLoader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
* This class creates a dialog that contains an area for free-form content.
* It includes OK and Cancel buttons but does not attach any special
* meaning to them.
* <p>A client component is placed in the center of the dialog with
* {@link com.syrerio.uif.controls.UFDialog#addClient addClient}, and further
* buttons can be placed in the button area with
* {@link com.syrerio.uif.controls.UFDialog#addButton addButton}.  The dialog is
* closed when either "OK" or "Cancel" is pressed; added buttons do not
* close the dialog.
* <p><b>Modal and Non-Modal Properties</b>
* <p>By default, this dialog is modal.  That is, it will prevent the user from
* accessing any other window until the user closes this dialog.  There is a
* constructor with a boolean parameter that will allow you to dictate whether
* this dialog is modal or not.
*/

public class UFDialog extends JDialog
   implements ActionListener, UFEventSource, WindowListener
{
	/**
	 * Null leaves the initial focus to Swing; otherwise windowOpened moves focus to this component
	 * when the dialog first opens.
	 */
	private Component defaultFocusComponent = null;

	/** programatic constant that indicates that no button was pressed */
	public static final int NO_ACTION = 0;
	/** programatic constant that indicates that the OK button was pressed */
	public static final int OK_PRESSED = 1;
	/** programatic constant that indicates that the Cancel button was pressed */
	public static final int CANCEL_PRESSED = 2;
	private int myComponent = 0;
	private UFButton okButton = null;
	private UFButton cancelButton = null;
	/**
	 * Stays null until buildButtonPanel runs inside pInit, which is why setBackground checks for
	 * null before using it.
	 */
	private UFButtonGroup buttonGroup = null;
	private UFFrame ivFrame = null;
	/**
	 * Variable into which the last action (button press) is stored for later
	 * inquiry by this or other classes.
	 * @see #OK_PRESSED
	 * @see #CANCEL_PRESSED
	 */
	private int ivLastAction = NO_ACTION;
	/**
	 * Created once per dialog with the dialog as its event source; the same tracker holds every
	 * listener and does every broadcast.
	 */
	private UFEventTracker ivTracker = new UFEventTracker(this);
	private ResourceBundle generalResources = null;


	/**
	 * Creates a modal dialog.
	 * @param f  The parent window.
	 */
	public UFDialog(UFFrame f)
	{
		// Both constructors pass an empty title and then share pInit, so the dialog is built the
		// same way apart from modality.
		super(f,"",true);
		pInit(f);
	}//public UFDialog(UFFrame f)

	/**
	 * Creates a dialog.
	 * @param f        The parent window.
	 * @param isModal  If you specify <code>true</code>, the dialog will be
	 * modal, which means that the user cannot access any other window until
	 * the dialog box is closed.
	 *    
	 * @see com.syrerio.uif.controls.UFDialog   UFDialog (Javadoc)
	 */
	public UFDialog(UFFrame f, boolean isModal)
	{
		super(f,"",isModal);
		pInit(f);
	}//public UFDialog(UFFrame f, boolean isModal)

	/*
	************************************************************************
	* Method Name:  pInit()
	*  Description: all of the constructors call this private initialization
	*                method.  This keeps it isolated in a single place to
	*                reduce the risk of discrepancies between the various
	*                constructors.
	************************************************************************
	*/
	private void pInit(UFFrame f)
	{
		myComponent = UIFTraceLoader.COMP_UIF;
		// Kept as the owner frame for this dialog.
		ivFrame = f;
		// The dialog listens to its own window events so that the title-bar close button goes
		// through onCancel.
		addWindowListener(this);
		// Must be loaded before buildButtonPanel on the next lines, because that method reads the
		// OK and Cancel captions from this bundle.
		generalResources =
	    	ResourceBundle.getBundle("com.syrerio.twg.guilibs.GeneralResources",
	    	Locale.getDefault());
		setResizable(true);
		getContentPane().setLayout(new BorderLayout());
		// The button panel is always placed at the bottom, and addClient fills the center, so the
		// two never replace each other.
		getContentPane().add(buildButtonPanel(),BorderLayout.SOUTH);
		// Runs last so the button group already exists and gets the same color as the dialog.
		setBackground(TWGConsoleColor.getMenuColor());
	}//private void pInit()

	/**
	 * The override passes the color on to the button group, which would otherwise keep its own
	 * background.
	 */
	public void setBackground(Color c)
	{
		super.setBackground(c);
		if (buttonGroup != null)
			buttonGroup.setBackground(c);
	}

	/**
	* Places the client component in the center of the dialog and centers the
	* dialog on the desktop by calling {@link com.syrerio.uif.controls.UFDialog#center center()}
	* @param client  component to display in the center of the dialog
	*/
	public void addClient(Component client)
	{
		// Add the client before centering, because center() packs the dialog to the client's
		// preferred size.
		getContentPane().add(client, BorderLayout.CENTER);
		center();
	}//public void addClient(Component client)

	/**
	 * Empty hook that subclasses can override to release resources. onOK and onCancel call it
	 * after hiding the dialog and before disposing it.
	 */
	public void pCleanUp()
	{
	}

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
	    // Only the OK and Cancel buttons are matched, by identity. Events from any other source
	    // are ignored, so buttons added through addButton never close the dialog.
	    Object source = e.getSource();

	    if (source == okButton)
	    {
	    	onOK();
	    } else if (source == cancelButton)
	    {
	    	onCancel();
	    }
	}//public void actionPerformed(ActionEvent e)

	/**
	* Closes this dialog when the upper right <b>X</b> button is pressed.
	*/
	public void windowClosing(WindowEvent e)
	{
		// Closing with the X counts as Cancel, so getLastAction reports CANCEL_PRESSED.
		onCancel();
	}//public void windowClosing(WindowEvent e)

	public void setDefaultFocusComponent(Component c) {
		defaultFocusComponent = c;
	}//public void setDefaultFocusComponent(Component c)

	public void windowOpened(WindowEvent e)
	{
		// Without a default focus component, opening the window leaves focus where Swing puts it.
		if (defaultFocusComponent != null) {
			setVisible(true);
			// The window takes focus first, then the chosen component inside it.
			requestFocus();
			defaultFocusComponent.requestFocus();
		}//if (defaultFocusComponent != null)
	}//public void windowOpened(WindowEvent e);

	/**
	* required by the WindowListener interface, currently un-implemented
	*/
	public void windowClosed(WindowEvent e) {}
	/**
	* required by the WindowListener interface, currently un-implemented
	*/

	public void windowActivated(WindowEvent e) {}
	/**
	* required by the WindowListener interface, currently un-implemented
	*/

	public void windowDeactivated(WindowEvent e) {}
	/**
	* required by the WindowListener interface, currently un-implemented
	*/

	public void windowDeiconified(WindowEvent e) {}
	/**
	* required by the WindowListener interface, currently un-implemented
	*/

	public void windowIconified(WindowEvent e) {}

	/*
	************************************************************************
	* Method Name:  onCancel()
	*  Description: Many events can result in the action of the "Cancel"
	*				button; in order to centralize the logic into one area,
	*				once established stand-alone event handler code is
	*				invoked as a result of any recognized cancel action.
	*				This code placed here to avoid duplication of effort.
	************************************************************************
	*/
	private void onCancel()
	{
		// Set before hiding, so the value is already in place when a modal show returns to its
		// caller.
		ivLastAction = CANCEL_PRESSED;
		setVisible(false);
		pCleanUp();
		getParent().requestFocus();
		dispose();
	}//private void onCancel()

	/*
	************************************************************************
	* Method Name:  onOK()
	*  Description: Many events can result in the action of the "OK" button;
	*				in order to centralize the logic into one area,
    *				once established stand-alone event handler code is
    *				invoked as a result of any recognized OK action.
	*				This code is placed here to avoid duplication of
	*				effort.
	************************************************************************
	*/
	private void onOK()
	{
		// OK_PRESSED is recorded even when verification fails below and the dialog stays open.
		ivLastAction = OK_PRESSED;
		// If verification fails, the dialog stays open and no apply-changes event is sent.
		if (verifyOnClose() == false)
			return;
		// Listeners are notified while the dialog is still visible, before it is hidden and
		// disposed.
		fireApplyChanges();
		setVisible(false);
		pCleanUp();
		getParent().requestFocus();
		dispose();
	}//private void onOK()

	/**
	* Returns the last pressed button.
	* @return one of {@link #OK_PRESSED}, {@link #CANCEL_PRESSED} or {@link #NO_ACTION}
	*/
	public int getLastAction()
	{
		return ivLastAction;
	}//public int getLastAction()

	/**
	* Resets the last pressed button to {@link #NO_ACTION}.
	*/
	public void clearLastAction()
	{
		// A reused dialog keeps the previous result until this is called.
		ivLastAction = NO_ACTION;
	}//public void clearLastAction()

	/**
	* Framework for verification of dialog's contents;
	* allows conditional processing of valid data to continue where
	* invalid data will cause other code to prevent closedown of the dialog.
	*
	* @return boolean, true if verification was successful or undetermined,
	*  and false if there is an error that disallows valid data.
	*/
	public boolean verifyOnClose()
	{
		// The default accepts everything. Only the OK path consults this; Cancel and the close
		// button never do.
		return true;
	}//public boolean verifyOnClose()

	/**
	* Binds a listening class to receive events from this class.
	* @param l  a class that implments the UFDialogListener.applyChanges(UFDialogEvent) method.
	*/
	public void addUFDialogListener(UFDialogListener l)
    {
		// Listeners are keyed by this event class name, which must match the UFDialogEvent that
		// fireApplyChanges broadcasts.
		getEventTracker().register( l, "com.syrerio.uif.controls.UFDialogEvent" );
	}//public void addUFDialogListener(UFDialogListener l)

	/**
	* Unbinds a listening class from receiving events from this class.
	* @param l  a class that implements the UFDialogListener.applyChanges(UFDialogEvent) method.
	*/
	public void removeUFDialogListener(UFDialogListener l)
    {
		getEventTracker().unregister( l, "com.syrerio.uif.controls.UFDialogEvent" );
	}//public void removeUFDialogListener(UFDialogListener l)

	/**
	* This method is a place for you to insert all user controls that you want
	* to place in the client area of the dialog
	*/
	protected JPanel buildView()
	{
		return new JPanel();
	}//protected JPanel buildView()

	/**
	* Constructs the panel containing the adjacent OK and Cancel buttons.
	* @return A panel that contains the OK and Cancel buttons.
	*/
	protected JPanel buildButtonPanel()
	{
		// The leading glue takes up the spare width, so the buttons sit at the right edge with 10
		// pixels between them.
		buttonGroup = new UFButtonGroup(SwingConstants.HORIZONTAL);
		buttonGroup.setName("buttonGroup");
		buttonGroup.add(Box.createHorizontalGlue());
		// getString throws MissingResourceException if the key is absent from the bundle; there is
		// no fallback text here.
		okButton = new UFButton(generalResources.getString("OKButton"), true);
		okButton.setBackground(TWGConsoleColor.getButtonColor());
		okButton.setName("okButton");
		okButton.addActionListener(this);
		buttonGroup.add(okButton);
		buttonGroup.add(Box.createHorizontalStrut(10));
		cancelButton = new UFButton(generalResources.getString("CancelButton"), true);
		cancelButton.setBackground(TWGConsoleColor.getButtonColor());
		cancelButton.setName("cancelButton");
		cancelButton.addActionListener(this);
		buttonGroup.add(cancelButton);
		buttonGroup.setBorder(new EmptyBorder(10,10,10,10));
		return buttonGroup;
	}//protected JPanel buildButtonPanel()

	/** can be used to add general purpose buttons to the dialog's button area */
	public void addButton(JButton newButton)
	{
		// Needs buttonGroup, which exists once the constructor has finished. The new button goes
		// after Cancel with the same 10-pixel gap. No listener is attached here, so the caller
		// must handle its events.
		newButton.setBackground(TWGConsoleColor.getButtonColor());
		buttonGroup.add(Box.createHorizontalStrut(10));
		buttonGroup.add(newButton);
	}

	/**
	* This causes the caption of the OK button to be changed to the specified
	* value.
	* @param newText  the text to be displayed on the OK button after the method
	* exits
	*/
	public void setOKButtonText(String newText)
	{
		okButton.setText(newText);
	}//public void setOKButtonText(String newText)

	/**
	* Broadcasts an apply-changes UFDialogEvent to all subscribed dialog listeners
	*/
	public void fireApplyChanges()
	{
		UFDialogEvent evt = new UFDialogEvent(this);
		evt.setApplyChangesEvent();
		getEventTracker().broadcast(evt);
	}//public void fireApplyChanges()

	public UFEventTracker getEventTracker()
	{
		return ivTracker;
	}//public UFEventTracker getEventTracker()

	/**
	* Centers the dialog box on the desktop, resizing if necessary to ensure
	* that the dialog box will fit on the desktop.
	*/
	public void center()
	{
		// Pack first so getSize returns the preferred size of the current contents.
		pack();

		Dimension frameSize = getSize();
		Rectangle screenRect = TWGSystemInformation.getWorkAreaRect();
		// The clamped size is used only to work out the position; this method never calls setSize.
		if (frameSize.width > screenRect.width)
			frameSize.width = screenRect.width;
		if (frameSize.height > screenRect.height)
			frameSize.height = screenRect.height;
		// For example, a work area at (0,0) of 1024x768 and a dialog of 400x300 give a location of
		// (312,234). A 1200-pixel-wide dialog is clamped to 1024, which gives x = 0.
		Point loc = new Point(screenRect.x + (screenRect.width / 2) - (frameSize.width / 2),
			screenRect.y + (screenRect.height / 2) - (frameSize.height / 2));
		setLocation(loc);
	}//public void center()

	/**
	* Centers the dialog box on the desktop using the width and height you specify,
	* resizing if necessary to ensure that the dialog box will fit on the desktop.
	*/
	public void center(int width, int height)
	{
        Rectangle screenRect = TWGSystemInformation.getWorkAreaRect();

        if (width > screenRect.width)
            width = screenRect.width;

        if (height > screenRect.height)
            height = screenRect.height;

        // For example, 500x400 on a 1280x1024 work area at (0,0) gives a location of (390,312).
        // Unlike center(), the clamped size is also applied below.
        Point loc = new Point(screenRect.x + (screenRect.width/2)-(width/2),
                              screenRect.y + (screenRect.height/2)-(height/2));        
        setSize(width, height);
        setLocation(loc);            
	}//public void center(int width, int height)
	
	/**
	* Gets the OK button so that caption change or other manipulation can
	* occur.
	*/
	public UFButton getOKButton()
	{
		return okButton;
	}//public UFButton getOKButton()

	/**
	* Gets the Cancel button so that caption change or other manipulation can
	* occur.
	*/
	public UFButton getCancelButton()
	{
		return cancelButton;
	}//public UFButton getCancelButton()

	/**
	 * Simulates the pressing of the OK button from the framework.
	 */
	public void pressOKButton()
	{
		// Follows the same path as a real OK press, including verifyOnClose and the apply-changes
		// broadcast.
		onOK();
	}//public void pressOKButton()
}
