package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.core.UFEventSource;
import com.syrerio.uif.core.UFEventTracker;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenu;

/** TWGAddRemovePanel consists of an add button and a remove
  * button. Typically one of these panels is used to allow
  * users to modify the contents of the two lists.
*/
public class TWGAddRemovePanel extends ImagePanel implements
	ActionListener, UFEventSource
{
	//----- instance variables

	/** Byte code for horizontal/vertical orientation
	  * of the panel.
	*/
	private static byte ORIENT = 0;

	/**
	 * Both buttons are created in buildPanel, which every constructor reaches, so the enable and
	 * accessibility setters below can rely on them. pCleanUp takes them out of the panel but keeps
	 * these references.
	 */
	private JButton addButton = null;
	private JButton removeButton = null;
	TWGButtonPanel btnPnl = null;


	private String guilibsResourcesBundleName =
	"com.syrerio.twg.guilibs.TWGGUILibsResources";
	private ResourceBundle guilibsResources = null;

	/**
	 * Listeners registered through addAddRemoveListener are kept here, and each button click is
	 * broadcast through it as a TWGAddRemoveEvent.
	 */
	private UFEventTracker ivTracker = new UFEventTracker(this);

	// Whether or not the clean up method has been called.
	private boolean cleaningup = false;

	/**
	 * Overwritten by every constructor. When true, buildPanel makes the button panel imitate
	 * JMenu.
	 */
	private boolean isDialog =  true;

	/** Static constant indicating that the panel should
	  * arrange the buttons horizontally.
	*/
	public static final byte HORIZONTAL = 0;
	/** Static constant indicating that the panel
	  * arrange the buttons vertically.
	*/
	public static final byte VERTICAL = 1;

	//----- constructors

	/** Constructs a default TWGAddRemovePanel; requires no arguments.
	  * The orientation of the panel defaults to horizontal,
	  * instead of vertical.
	*/
	public TWGAddRemovePanel()
	{
		this( HORIZONTAL);
	}


	/** Constructs an orientation-specific TWGAddRemovePanel.
	  * The orientation of the panel must be specified and
	  * must be one of the following static class constants:
	  * HORIZONTAL or VERTICAL.
	  * @param orientation  The orientation for the panel.
	  * The value must be one of the following static constants:
	  * HORIZONTAL or VERTICAL.
	*/
	public TWGAddRemovePanel( byte orientation)
	{
		this(orientation , true);
	}


	/** Constructs an orientation-specific TWGAddRemovePanel.
	  * The orientation of the panel must be specified and
	  * must be one of the following static class constants:
	  * HORIZONTAL or VERTICAL.
	  * @param orientation  The orientation for the panel.
	  * The value must be one of the following static constants:
	  * HORIZONTAL or VERTICAL.
	* @param dialog indicates whether the panel
	* will be used in a TWGDialog. In this case a Menu item
	* is used as a sample class.
	*/
	public TWGAddRemovePanel( byte orientation,boolean dialog)
	{
		// ORIENT, isDialog and the resource bundle must all be set before buildPanel, which reads
		// each of them. ORIENT is static, so every construction overwrites it for all panels. It
		// is read only while buildPanel runs, so panels already built keep their layout.
		ORIENT = orientation;
		isDialog=dialog;

		guilibsResources = ResourceBundle.getBundle( guilibsResourcesBundleName, Locale.getDefault());

			buildPanel();

	}


	/**
	 * This can run before buildPanel has created the buttons, hence the null check. When both
	 * exist, the two buttons are made the same size again.
	 */
	public void updateUI() {
		if (addButton != null && removeButton != null) {
		    JButton buttons[] = new JButton[2];
		    buttons[0] = addButton;
		    buttons[1] = removeButton;
		    UFButton.setButtonSizesEqual(buttons);
		}
	}



	//----- Public Methods

	/** Sets whether the Add button is enabled.
	* True enables the Add button; false disables it.
	*@param a  Boolean; whether the Add button is enabled.
	*/
	public void setAddEnabled( boolean a)		{addButton.setEnabled(a);}

	/** Sets whether the Remove button is enabled.
	* True enables the Remove button; false disables it.
	*@param r  Boolean; whether the Remove button is enabled.
	*/
	public void setRemoveEnabled( boolean r)	{removeButton.setEnabled(r);}

	/**
	* Returns whether the Add button is enabled.
	*@return Boolean -- True if the Add button is enabled;
	* false otherwise.
	*/
	public boolean isAddEnabled() {return addButton.isEnabled();}

	/**
	* Returns whether the Remove button is enabled.
	*@return Boolean -- True if the Remove button is enabled;
	* false otherwise.
	*/
	public boolean isRemoveEnabled() {return removeButton.isEnabled();}


	//****************************************************************
	// EVENTS
	//****************************************************************

	/**
	* Adds a listener to the list that's notified each time
	* an action occurs on either button.
	* @param l  A TWGAddRemoveListener.
	*/
	public void addAddRemoveListener(TWGAddRemoveListener l)
	{
		// Listeners are keyed by this event class name. removeAddRemoveListener must use the same
		// string, or the listener stays registered.
		getEventTracker().register(l, "com.syrerio.twg.guilibs.TWGAddRemoveEvent");
	}

	/**
	* Removes a listener from the list that's notified each time
	* an action occurs on either button.
	* @param l  The TWGAddRemoveListener.
	*/
	public void removeAddRemoveListener(TWGAddRemoveListener l)
	{
		getEventTracker().unregister(l, "com.syrerio.twg.guilibs.TWGAddRemoveEvent");
	}

	/**
	 * Returns an API that allows you to work with the events generated by this object.
	 * @return The UFEventTracker of this object.
	 */
	public com.syrerio.uif.core.UFEventTracker getEventTracker() {
		return ivTracker;
	}


	/** Extends method to set objects in the panel to this
	* color.
	*@param c  The new background color.
	*/
	public void setBackground(Color c)
	{
		super.setBackground(c);

		// btnPnl is null until buildPanel runs, so a color set before then reaches only this
		// panel.
		if (btnPnl != null)
			btnPnl.setBackground(c);
	}


	/** Extends method to set objects in the panel to this
	* color.
	*@param c  The new foreground color.
	*/
	public void setForeground(Color c)
	{
		super.setForeground(c);

		if (btnPnl != null)
			btnPnl.setForeground(c);
	}

	/** Set image to paint on canvas
	 *  <br><br>Extends ImagePanel method.
	 * @param newImage	-- Image to display in the ImagePanel.
	 */
	public void setImage(Image newImage) {
		super.setImage(newImage);
		if (btnPnl != null)
			btnPnl.setImage(newImage);
	}


        /**
         * Creates the add and remove buttons (arrow icons when vertical,
         * text labels otherwise) and places them in a button panel.
         */
	private void buildPanel()
	{
		setLayout( new BorderLayout());
		  Image image;
		  ImageIcon icon;

		// Vertical panels get arrow icons, with the Add and Remove labels as tooltips. Horizontal
		// panels show those labels as button text.
		if ( ORIENT == VERTICAL)
		{

			  image = UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/RightArrow_m.gif");
			  icon = new ImageIcon(image);
			  icon.setDescription(NLSUtilities.getNLSString(
		 	        guilibsResourcesBundleName, guilibsResources, "RightArrowIconAccessibleDesc"));
			  addButton = new JButton(icon);
			  addButton.setToolTipText(
		 	      NLSUtilities.getNLSString(
		 	        guilibsResourcesBundleName, guilibsResources, "AddButton"));


			  image = UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/LeftArrow_m.gif");
			  icon = new ImageIcon(image);
			  icon.setDescription(NLSUtilities.getNLSString(
		 	        guilibsResourcesBundleName, guilibsResources, "LeftArrowIconAccessibleDesc"));
			  removeButton = new JButton(icon);
			  removeButton.setToolTipText(
		 	      NLSUtilities.getNLSString(
		 	        guilibsResourcesBundleName, guilibsResources, "RemoveButton"));

		}
		else
		{
			addButton = new JButton(NLSUtilities.getNLSString(
					guilibsResourcesBundleName, guilibsResources, "AddButton"));
			removeButton = new JButton(NLSUtilities.getNLSString(
					guilibsResourcesBundleName, guilibsResources, "RemoveButton"));
		}

		// Accessible names are set in both orientations, so icon-only buttons still expose the Add
		// and Remove labels.
		addButton.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(
				guilibsResourcesBundleName, guilibsResources, "AddButton"));
		addButton.addActionListener( this);

		removeButton.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(
				guilibsResourcesBundleName, guilibsResources, "RemoveButton"));
		removeButton.addActionListener( this);

		JButton btnArray[] = new JButton[2];
		btnArray[0] = addButton;
		btnArray[1] = removeButton;
        // Sizes are equalized before the buttons go into TWGButtonPanel, which equalizes them
        // again after adding them.
        UFButton.setButtonSizesEqual(btnArray);

		// The button panel takes this panel's orientation and always centers the buttons.
		btnPnl = new TWGButtonPanel(btnArray, ORIENT, TWGButtonPanel.CENTER);
		if (isDialog)
			btnPnl.setClassToImitate(JMenu.class);

		add(btnPnl, BorderLayout.CENTER);
	}


	/**
	 * The panel cleans up after itself.
	 */
	public void pCleanUp() {
		// Runs at most once; later calls do nothing. The buttons keep their references, so the
		// enable setters still work afterwards, but clicks no longer reach actionPerformed.
		if (cleaningup == false) {
			cleaningup = true;
			// Remove listener...
			addButton.removeActionListener( this);
			removeButton.removeActionListener( this);

			// Remove container content...
			removeAll();
		}
	}


	/** Sets one of the button's accessible names. The name can be read
	  * aloud by accessibility products.
	  * @param accessibleName The accessible name for the component.
	*/
	public void setAddButtonAccessibleName(String accessibleName) {
		addButton.getAccessibleContext().setAccessibleName(accessibleName);
	}

	/** Sets one of the button's accessible descriptions.
	  * The description can be read aloud by accessibility products.
	  * @param accessibleDesc The accessible description for the component.
	*/
	public void setAddButtonAccessibleDescription(String accessibleDesc) {
		addButton.getAccessibleContext().setAccessibleDescription(accessibleDesc);
	}

	/** Sets one of the button's accessible names. The name can be read
	  * aloud by accessibility products.
	  * @param accessibleName The accessible name for the component.
	*/
	public void setRemoveButtonAccessibleName(String accessibleName) {
		removeButton.getAccessibleContext().setAccessibleName(accessibleName);
	}

	/** Sets one of the button's accessible descriptions.
	  * The description can be read aloud by accessibility products.
	  * @param accessibleDesc The accessible description for the component.
	*/
	public void setRemoveButtonAccessibleDescription(String accessibleDesc) {
		removeButton.getAccessibleContext().setAccessibleDescription(accessibleDesc);
	}

	//----- Implements ActionListener's Methods

	/**
	* Implement the ActionListener interface's actionPerformed() method.
	*@param evt  An ActionEvent.
	*/
	public void actionPerformed(ActionEvent evt)
	{
		Object src = evt.getSource();

		if (src == addButton)
		{
			// The subclass hook runs before listeners are notified, so work done in addClicked or
			// removeClicked is finished by the time they hear of it.
			addClicked();
			TWGAddRemoveEvent e = TWGAddRemoveEvent.addTriggered(this);
			getEventTracker().broadcast(e);
		}
		else if (src == removeButton)
		{
			removeClicked();
			TWGAddRemoveEvent e = TWGAddRemoveEvent.removeTriggered(this);
			getEventTracker().broadcast(e);
		}
	}

	//----- private/protected methods -----


	/**
	* Auxiliary function used when the user selects the Add button.
	* TWGAddRemovePanel has no default method for adding objects,
	* so this method does nothing.
	*/
	protected void addClicked()
	{
	}


	/**
	* Auxiliary function used when the user selects the Remove button.
	* TWGAddRemovePanel has no default method for removing objects,
	* so this method does nothing.
	*/
	protected void removeClicked()
	{
	}

}
