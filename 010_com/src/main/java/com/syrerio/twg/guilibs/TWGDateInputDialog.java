package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.calendar.TWGCalendarField;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Subclasses decide how an arbitrary initial object maps to a date, an hour and minutes. This
 * class builds the message, date and time fields around those answers.
 */
public abstract class TWGDateInputDialog extends TWGDialog
{
	//----- instance variables

	private Object inputDate = null;
	private TWGCalendarField dateField = null;
	private TimeField timeField = null;

	private JLabel iconArea = null;
	private TWGDialogPanel clientPanel = null;
	private MessagePanel messagePanel = null;
	private TWGDialogTextAreaLabel  messageArea = null;

	private Object initialDate = null;
	private ImageIcon icon = null;
	private String messageText = null;
	private String accessibleMessageAreaName = null;
	private String accessibleMessageAreaDesc = null;

	// Whether or not the clean up method has been called.
	private boolean cleaningup = false;

	//----- constructors

	protected TWGDateInputDialog( UFFrame parent, ImageIcon i, String title,
		                          String msgText, String accessibleMsgAreaName,
		                          String accessibleMsgAreaDesc, Object initDate )
	{
		// buildView reads the fields assigned next and creates dateField, so it must run after
		// them and before setDefaultFocusComponent.
		super( parent, true);
		icon = i;
		messageText = msgText;
		initialDate = initDate;
		accessibleMessageAreaName = accessibleMsgAreaName;
		accessibleMessageAreaDesc = accessibleMsgAreaDesc;
		inputDate = null;

		this.setTitle( title);
		addClient( buildView() );
		setDefaultFocusComponent(dateField);
	}

	//----- public methods

	public Object getInputDate() {return inputDate;}

	// ----- Abstract methods

	/*	Extract a java.util.Date from the initial Object
	 * 	Method used to initialize the dialog with the pre-selected or passed in
	 * 	date.
	 * 	DO NOT assume the passed in object is a java.util.date
	 *	@param Object -- the object in which to extract the java.util.Date
	 */
	abstract protected Date getDateFromObject(Object obj) ;
	
	/*	Extract an hour from the initial Object
	 * 	Method used to initialize the dialog with the pre-selected or passed in
	 * 	hour.
	 *  You do not need to worry about setting the minutes as well.
	 * 	DO NOT assume the passed in object is a java.util.date
	 *  Return a short.
	 *	@param Object -- the object in which to extract the java.util.Date
	 */
	abstract protected short getHourFromObject(Object obj) ;
	
	/*	Extract a minutes from the initial Object
	 * 	Method used to initialize the dialog with the pre-selected or passed in
	 * 	minutes.
	 *  You do not need to worry about setting the hours as well.
	 * 	DO NOT assume the passed in object is a java.util.date
	 *  Return a short
	 *	@param Object -- the object in which to extract the java.util.Date
	 */
	abstract protected short getMinutesFromObject(Object obj) ;
		

	//----- private/protected methods




/**
* Get the Date set in the dateField
*
* @return The Date set in the dateField
*
*/
	protected Date getDate()
	{
		return dateField.getDate();
	}

/**
* Get the hours as an integer from the time field, in 24 hour format.
*
* @return An int containing the numbers of hours.
*
*/
	protected int getHours()
	{
		return timeField.getHours();
	}

/**
* Get the minutes as an integer from the time field.
*
* @return An int containing the numbers of minutes.
*
*/
	protected int getMinutes()
	{
		return timeField.getMinutes();
	}

/**
* Is the time in the time field valid.
*
* @return A boolean indicating whether the information in the time field represents a valid time.
*
*/
	protected boolean timeIsValid()
	{
		return timeField.isValid();
	}

	// Initialize UI widgets and components
	protected JPanel buildView()
	{

		Insets i=null;
		messageArea = new TWGDialogTextAreaLabel();
		messageArea.setText(messageText);
		messageArea.getAccessibleContext().setAccessibleName(accessibleMessageAreaName);
		messageArea.getAccessibleContext().setAccessibleDescription(accessibleMessageAreaDesc);
		dateField = new TWGCalendarField(false, false, Locale.getDefault(), TimeZone.getDefault());
		timeField = new TimeField(15);
		// We want all fields generated in this dialog to be the same size
		timeField.setPreferredSize(dateField.getPreferredSize());
		// Only a supplied initial object sets the time field. Without one, the date is today's and
		// the time field keeps its own default.
		if (initialDate != null) {
			// The year argument counts from 1900, so -318 gives 1582; month 0 is January.
			dateField.setConstrainDate( new java.util.Date(-318, 0, 1));	// Jan 1, 1582
			dateField.setDate(getDateFromObject(initialDate));
			timeField.setSelectedTime(getHourFromObject(initialDate), getMinutesFromObject(initialDate));
		}
		else {
			// One millisecond after the epoch, which falls on January 1, 1970 in UTC.
			dateField.setConstrainDate(new java.util.Date(1));	//Jan 1, 1970
			dateField.setDate(Calendar.getInstance().getTime());
		}

		iconArea = new JLabel();
		iconArea.setIcon(icon);
		iconArea.setHorizontalAlignment(JLabel.CENTER);
		iconArea.setVerticalAlignment(JLabel.CENTER);
		// The preferred size read below already reflects the icon, so doubling it turns a 32 by 32
		// icon with no border into a 64 by 64 request.
		iconArea.setHorizontalTextPosition(JLabel.LEFT);
		// Make the icon a bit bigger
		iconArea.setPreferredSize(new Dimension(iconArea.getPreferredSize().width*2,
													iconArea.getPreferredSize().height*2));

		// The message in the center and the fields below.
		i = new Insets( 10, 5, 10, 5);
		messagePanel = new MessagePanel();
		messagePanel.setLayout( new GridBagLayout());
		// The message spans three columns in row 0, and the date and time fields sit side by side
		// in row 1. With weighty 0, only horizontal space is shared out.
		makeGridBagLayoutItem( messagePanel, messageArea,
		                       0, 0, 3, 1, 1, 0, i);
		makeGridBagLayoutItem( messagePanel, dateField,
		                       0, 1, 1, 1, 1, 0, i);
		makeGridBagLayoutItem( messagePanel, timeField,
		                       1, 1, 1, 1, 1, 0, i);

		// Put it all together in the client panel.
		clientPanel = new TWGDialogPanel(new BorderLayout());
		clientPanel.setBorder(new EmptyBorder(5, 10, 5, 10));
		clientPanel.add(iconArea, BorderLayout.WEST);
		clientPanel.add(messagePanel, BorderLayout.CENTER);

		return clientPanel;
	}


	/**
	 * Dialog cleans up after itself.
	 */
	public void pCleanUp() {
		// Runs at most once. The panels are emptied and dropped before the superclass cleanup
		// runs.
		if (cleaningup == false) {
			cleaningup = true;
			// Remove panel content
			clientPanel.removeAll();
			clientPanel = null;
			messagePanel.removeAll();
			messagePanel = null;
			messageArea.removeAll();
			messageArea = null;

			super.pCleanUp();
		}
	}


   /**
    *  GridBagLayoutHelper
    */
	private static void makeGridBagLayoutItem( Container cont, Component comp,
		                                       int x, int y, int w, int h,
								               double weightx, double weighty, Insets i)
	{
		// cont must already use a GridBagLayout, or this cast throws. A null Insets keeps the
		// default of no insets.
		GridBagLayout gbl = (GridBagLayout)cont.getLayout();
		GridBagConstraints c = new GridBagConstraints();

		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;

		c.gridx = x;
		c.gridy = y;
		c.gridwidth = w;
		c.gridheight = h;
		c.weightx = weightx;
		c.weighty = weighty;

		if (i != null)
			c.insets = i;

		cont.add(comp);
		gbl.setConstraints( comp, c);
	}

	class MessagePanel extends TWGDialogPanel
	{
		public MessagePanel()
		{
			super();
		}

		public Dimension getPreferredSize() {
	        FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());

	        // The size follows the plain font rather than the panel's own: seven lines high and
	        // ten widest characters wide. A line height of 16 and a maximum advance of 12 give 120
	        // by 112.
	        int height = fm.getHeight() * 7;
	        int width = fm.getMaxAdvance() * 10;

	        /*
	         * Check to see if the font is a full width font and if so
	         * modify the dialog width accordingly.
	         */
	        int foo = fm.getMaxAdvance();
	        // A maximum advance of 40 adds two more advances to the width, taking it from 400 to
	        // 480.
	        if (foo == 46 || foo == 40) {
	            width += foo * 2;
	        }

	        return new Dimension(width, height);
		}
	}

}
