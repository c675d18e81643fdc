package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.uif.controls.UFButton;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;

/** TWGButtonPanel is a reusable group of buttons; by default
  * three buttons (OK, Cancel, Help).
*/
public class TWGButtonPanel extends ImagePanel
{
	//******** INSTANCE VARIABLES ********

	public static final byte HORIZONTAL = TWGAddRemovePanel.HORIZONTAL;
	/**
	 * These alias the TWGAddRemovePanel constants, so that panel can pass its own orientation
	 * straight through.
	 */
	public static final byte VERTICAL = TWGAddRemovePanel.VERTICAL;

	/**
	 * buildPanel treats any anchor other than CENTER or LEFT as RIGHT.
	 */
	public static final byte CENTER		 = 0;
	public static final byte LEFT    = 1;
	public static final byte RIGHT			 = 2;


	/** The OK button for the panel. */
	private JButton         okButton;


	/** The Cancel button for the panel. */
	private JButton         cancelButton;

	/** The Help button for the panel. */
	private JButton         helpButton;

	/** The array of buttons in the panel */
	private JButton[] buttonArray = null;

	/** Inner panel holding the buttons in a grid bag layout.
	*/
	private ImagePanel cntrPnl;

	/**
	 * Static, so each constructor overwrites these for every panel. They are read only by
	 * buildPanel during construction and must be set before it runs.
	 */
	private static byte ORIENT = HORIZONTAL;
	private static byte ANCHOR = CENTER;

	private String guilibsResourcesBundleName =
	"com.syrerio.twg.guilibs.TWGGUILibsResources";
	private ResourceBundle guilibsResources = null;

	/** Row separation */
	private static Insets insets = new Insets( 10, 5, 10, 5);

	/** The updateUI method is overridden. The method is called when
	* a new look and feel is set.
	*/
	public void updateUI()
	{
		super.updateUI();

		// buttonArray is still null if this runs before a constructor has assigned it.
		if (buttonArray != null){
			UFButton.setButtonSizesEqual(buttonArray);
		}
	}

  /**
   * Calls the setClassToImitate method for any additional components
   * contained within this object.
   */
  public void setClassToImitate(Class classToImitate) {
	// cntrPnl exists once any constructor has finished; calling this earlier would fail on it.
	cntrPnl.setClassToImitate(classToImitate);
    super.setClassToImitate(classToImitate);
  }




	//******** CONSTRUCTORS ********

	/** Constructs a default TWGButtonPanel; requires no arguments.
	*/
	public TWGButtonPanel()
	{
		guilibsResources = ResourceBundle.getBundle( guilibsResourcesBundleName, Locale.getDefault());
		// The default buttons need the bundle loaded above, and buildPanel needs the buttons,
		// orientation and anchor, hence this order.
		buttonArray = buildDefaultButtons();

		ORIENT = HORIZONTAL;
		ANCHOR = RIGHT;

		buildPanel( buttonArray);
	}


	/** Constructs a TWGButtonPanel containing the specified
	* array of buttons.
	*/
	public TWGButtonPanel( JButton[] buttons)
	{
		this( buttons, HORIZONTAL, RIGHT);
	}


	/** Constructs a TWGButtonPanel containing the specified
	* array of buttons; requires an orientation argument.
	* The orientation argument must be one of the following:
	* TWGButtonPanel.HORIZONTAL or TWGButtonPanel.VERTICAL.
	*/
	public TWGButtonPanel( JButton[] buttons, byte orient)
	{
		this( buttons, orient, RIGHT);
	}

	/** Constructs a default TWGButtonPanel; requires
	  * an orientation argument and a target for alignment argument.
	  * The orientation argument must be one of the following:
	  * HORIZONTAL or VERTICAL.
	  * The alignment argument must be one of the following:
	  * (TWGButtonPanel.)LEFT, CENTER, or RIGHT
	  * to align the buttons relative to the entire panel.
	*/
	public TWGButtonPanel( byte orient, byte anchor)
	{
		guilibsResources = ResourceBundle.getBundle( guilibsResourcesBundleName, Locale.getDefault());
	    buttonArray = buildDefaultButtons();

		ORIENT = orient;
		ANCHOR = anchor;

		buildPanel( buttonArray);
	}


	/** Constructs a user-specified TWGButtonPanel from the given
	* buttons, orientation and alignment.
	*/
	public TWGButtonPanel( JButton[] buttons, byte orient, byte anchor)
	{
		// No resource bundle is loaded here, since only the default buttons use it. The caller's
		// array itself is kept, so later updateUI calls resize those same buttons.
		ORIENT = orient;
		ANCHOR = anchor;

		buttonArray = buttons;

		buildPanel( buttons);
	}

	//******** INSTANCE METHODS ********

  /** Construct the default OK, Cancel and Help buttons.
   *
   */
	private JButton[] buildDefaultButtons(){
		// This is the only place okButton, cancelButton and helpButton are set. For panels built
		// from a caller's array, the getters return null.
		okButton    = new JButton( 	NLSUtilities.getNLSString(
								guilibsResourcesBundleName, guilibsResources, "OKButton"));
		okButton.getAccessibleContext().setAccessibleDescription(
								NLSUtilities.getNLSString(
								guilibsResourcesBundleName, guilibsResources, "OKButtonAccessibleDesc"));
		cancelButton = new JButton( NLSUtilities.getNLSString(
								guilibsResourcesBundleName, guilibsResources, "CancelButton"));
		cancelButton.getAccessibleContext().setAccessibleDescription(
								NLSUtilities.getNLSString(
								guilibsResourcesBundleName, guilibsResources, "CancelButtonAccessibleDesc"));
		helpButton   = new JButton( NLSUtilities.getNLSString(
								guilibsResourcesBundleName, guilibsResources, "HelpButton"));
		helpButton.getAccessibleContext().setAccessibleDescription(
								NLSUtilities.getNLSString(
								guilibsResourcesBundleName, guilibsResources, "HelpButtonAccessibleDesc"));

		JButton[] buttons = { okButton, cancelButton, helpButton};
		return buttons;
	}
	//**** panel construction ****

	private void buildPanel( JButton[] buttons)
	{
	   	// There are two layers. The outer FlowLayout places the inner grid left, center or right
	   	// in the panel, and the GridBagLayout anchor places each button in its cell.
	   	cntrPnl = new ImagePanel();
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		cntrPnl.setLayout( gridbag);
		c.insets = insets;
		c.fill   = GridBagConstraints.NONE;
		c.gridwidth = 1;
		c.gridy = 0;
		c.gridx = 0;

		switch (ANCHOR){
	        case CENTER:
	            c.anchor = GridBagConstraints.SOUTH;
	            setLayout( new FlowLayout(FlowLayout.CENTER));
	            break;
	        case LEFT:
	            c.anchor = GridBagConstraints.WEST;
	            setLayout( new FlowLayout(FlowLayout.LEFT));
	            break;
	        default:
	            c.anchor = GridBagConstraints.EAST;
	            setLayout( new FlowLayout(FlowLayout.RIGHT));
		}

		// Vertical stacks the buttons in column 0, one per row; horizontal lines them up in row 0,
		// one per column. buttons must not be null; an empty array gives an empty inner panel.
		if ( ORIENT ==  VERTICAL)
		{
			for (int i = 0; i < buttons.length; i++)
			{
				c.gridy =  i;
				gridbag.setConstraints( buttons[i], c);
				cntrPnl.add( buttons[i]);
				buttons[i].setBackground( TWGConsoleColor.getButtonColor());
				buttons[i].setOpaque(true);
			}
		}
		else
		{
			for (int i = 0; i < buttons.length; i++)
			{
				c.gridx =  i;
				gridbag.setConstraints( buttons[i], c);
				cntrPnl.add( buttons[i]);
				buttons[i].setBackground( TWGConsoleColor.getButtonColor());
				buttons[i].setOpaque(true);
			}
		}

		UFButton.setButtonSizesEqual(buttons);

		add(cntrPnl);
	}

 	/** Set image to paint on canvas
     *  <br><br>Extends ImagePanel method.
 	 * @param newImage	-- Image to display in the ImagePanel.
   	 */
  	public void setImage(Image newImage) {
    	super.setImage(newImage);
    	cntrPnl.setImage(newImage);
  	}

   	/** Set background color
     *  <br>Also sets the background of the inner button panel.
 	 * @param c	-- Color
   	 */
	public void setBackground( Color c)
	{
		super.setBackground( c);

		if (cntrPnl != null)
		{
			cntrPnl.setBackground( c);
		}
	}

	/** Set foreground color
     *  <br>Also sets the foreground of the inner button panel.
 	 * @param c	-- Color
   	 */
	public void setForeground( Color c)
	{
		super.setForeground( c);

		if (cntrPnl != null)
		{
			cntrPnl.setForeground( c);
		}
	}

	//**** accessor methods ****

	public JButton getOkButton()
	{
		return okButton;
	}

	public JButton getCancelButton()
	{
		return cancelButton;
	}

	public JButton getHelpButton()
	{
		return helpButton;
	}
}
