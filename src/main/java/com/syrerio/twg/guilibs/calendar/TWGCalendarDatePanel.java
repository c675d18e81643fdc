/*
 * Preference panel that offers a time zone choice plus formal and informal date pattern choices
 * for the locale in the loaded calendar preferences. All the work happens in the constructor. It
 * loads the prefs, then builds five stacked bordered rows: the time zone combo is filled from the
 * locale's zone strings, and each date combo gets the locale's FULL, LONG, MEDIUM and SHORT date
 * patterns, with SHORT widened to a four-digit year. Listeners are attached only after each combo
 * has been filled, and itemStateChanged receives events from all three combos.
 */
package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.guilibs.TWGDialogPanel;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 *  Prefernce panel to display calendar date formats.
 *
 *  <P>Title: TWGCalendarDatePanel</P>
 *  <P>Description:  Panel, for preference dialog, to display custom parametes for TWGCalendar component.<BR>
 *                    This class is used when a generic preference dialog is required along will other
 *                    parameters displayed on the dialog.<P>
 *  <P>Restrictions: None</P>
 *  <P>Localization: Must be localize via package resource bundle or given user defined locale</P>
 */
public class TWGCalendarDatePanel extends TWGDialogPanel
  implements ItemListener
{
	private static String Copyright =
		"\r\n\r\nLicensed Materials-Property of Example Corp\r\n\r\n09N6996\r\n(C) Copyright Example Corp. 1999, 2005\r\n\r\nAll rights reserved\r\nUS Government Users Restricted Rights:\r\nUse, duplication, or disclosure restricted\r\nby GSA ADP Schedule Contract with Example Corp\r\n";
	
	/**
	 * Rows from DateFormatSymbols.getZoneStrings, kept in the same order as the time zone combo
	 * items, so combo index i matches row i.
	 */
	private String aTimeZones[][];
	private JComboBox cbTimeZone;
	private JComboBox cbFormalDate;
	private JLabel lFormalDateExample;
	private JComboBox cbInformalDate;
	private JLabel lInformalDateExample;
	/**
	 * In the constructor this is replaced by the object that loadCalendarPrefs returns.
	 */
	private TWGCalendarPrefs cp = new TWGCalendarPrefs();


  /** Construct a TWGCalendarDatePanel object. */
	public TWGCalendarDatePanel()
	{
			cp = cp.loadCalendarPrefs();
			// This bundle and the zone-data bundle below are not kept. getBundle throws
			// MissingResourceException if either cannot be found, and nothing here catches it, so
			// construction fails.
			ResourceBundle.getBundle("java.text.resources.LocaleElements", cp.ivLocale);
			
			// get the Date time zone approriate for the current locale
			ResourceBundle.getBundle("java.text.resources.DateFormatZoneData",cp.ivLocale);
			ResourceBundle calendarResources = ResourceBundle.getBundle("com.syrerio.twg.guilibs.calendar.TWGCalendarResources", cp.ivLocale);
			 			
			// Now setup the contents for this panel.
			this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			
			// build a border panel
			TWGDialogPanel p = new TWGDialogPanel();
			p.setName("p");
			p.setBorder(
				new CompoundBorder(
				new EtchedBorder(),
					new EmptyBorder(10, 10, 10, 10)));
			// Five rows, in add order: time zone, formal pattern, formal example, informal
			// pattern, informal example.
			p.setLayout(new GridLayout(5, 1));

			// timezone panel
			TWGDialogPanel tzBorder = new TWGDialogPanel();
			tzBorder.setLayout(new BorderLayout());
			tzBorder.setBorder(
				new CompoundBorder(
				new TitledBorder(calendarResources.getString("calDateTimeZone")),
				new EmptyBorder(0, 5, 5, 5)));
			cbTimeZone = new JComboBox();
			// A heavyweight popup, so the long zone list can draw over heavyweight components.
			cbTimeZone.setLightWeightPopupEnabled(false);
			tzBorder.add(cbTimeZone);
			
			DateFormatSymbols dfSymbols = new DateFormatSymbols(cp.ivLocale);
			aTimeZones = dfSymbols.getZoneStrings();
			
	 	  for (int i = 0; i < aTimeZones.length; i++)
	 	  {
	 	  	// Each item shows column 0, the zone ID, in parentheses, followed by column 1, the
	 	  	// long standard name, for example (America/New_York) Eastern Standard Time.
	 	  	cbTimeZone.addItem("(" + aTimeZones[i][0] + ") " + aTimeZones[i][1]);
	 	  }
	 	  // Added after filling, so the automatic selection of the first added item never reaches
	 	  // this listener.
	 	  cbTimeZone.addItemListener(this);
			p.add(tzBorder);
			
			// Formal Date Panel 
			TWGDialogPanel formalBorder = new TWGDialogPanel();
			formalBorder.setLayout(new BorderLayout());
			formalBorder.setBorder(
				new CompoundBorder(
				new TitledBorder(calendarResources.getString("calDateFormal")),
				new EmptyBorder(0, 5, 5, 5)));
			cbFormalDate = new JComboBox();
			formalBorder.add(cbFormalDate);
			// fill combo box of ACTUAL date patterns
			SimpleDateFormat sdFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.FULL,cp.ivLocale);
			cbFormalDate.addItem(sdFormat.toPattern());
      sdFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.LONG,cp.ivLocale);
      cbFormalDate.addItem(sdFormat.toPattern());
      sdFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.MEDIUM,cp.ivLocale);
      cbFormalDate.addItem(sdFormat.toPattern());
	    sdFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT,cp.ivLocale);
      String fmt = sdFormat.toPattern();
      
      // Make sure the year is 4 digitis
      if (fmt.indexOf("yyyy") == -1)
      {
        // Widens a two-digit year. For M/d/yy, indexOf gives 4, index becomes 5, s1 is M/d/y and
        // s2 is y, so fmt becomes M/d/yyyy. Only the first yy is widened, and a pattern with a
        // single y or no y is left as it is.
        int index = fmt.indexOf("yy");
        if (index != -1)
        {
          index++;
          String s1 = fmt.substring(0,index);
          String s2 = fmt.substring(index);
          fmt = s1 + "yy" + s2;
          // applyPattern updates the formatter, so toPattern below returns the widened pattern
          // rather than the locale's original.
          sdFormat.applyPattern(fmt);
        }
      }
      cbFormalDate.addItem(sdFormat.toPattern());
      // Selects item 0, the FULL pattern; the four items were added in FULL, LONG, MEDIUM, SHORT
      // order.
      cbFormalDate.setSelectedItem(cbFormalDate.getItemAt(0));
			cbFormalDate.addItemListener(this);
			p.add(formalBorder);
			
			// Formal Date example label
			TWGDialogPanel formalExampleBorder = new TWGDialogPanel();
			formalExampleBorder.setLayout(new BorderLayout());
			formalExampleBorder.setBorder(
				new CompoundBorder(
				new TitledBorder(calendarResources.getString("calDateFormalExample")),
				new EmptyBorder(0, 5, 5, 5)));
			// Fixed sample text; nothing in this class changes it after construction, whichever
			// pattern is picked.
			lFormalDateExample = new JLabel("Sunday August 21, 1955");
			formalExampleBorder.add(lFormalDateExample);
			p.add(formalExampleBorder);
			
			// Informal date panel
			TWGDialogPanel informalBorder = new TWGDialogPanel();
			informalBorder.setLayout(new BorderLayout());
			informalBorder.setBorder(
				new CompoundBorder(
				new TitledBorder(calendarResources.getString("calDateInformal")),
				new EmptyBorder(0, 5, 5, 5)));
			cbInformalDate = new JComboBox();
			informalBorder.add(cbInformalDate);
      // fill combo box of ACTUAL date patterns
      sdFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.FULL,cp.ivLocale);
      cbInformalDate.addItem(sdFormat.toPattern());
      sdFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.LONG,cp.ivLocale);
      cbInformalDate.addItem(sdFormat.toPattern());
      sdFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.MEDIUM,cp.ivLocale);
      cbInformalDate.addItem(sdFormat.toPattern());
      sdFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT,cp.ivLocale);
      fmt = sdFormat.toPattern();
      
      // Make sure the year is 4 digitis
      if (fmt.indexOf("yyyy") == -1)
      {
        // Same four-digit widening as for the formal combo, applied to a fresh SHORT formatter.
        int index = fmt.indexOf("yy");
        if (index != -1)
        {
          index++;
          String s1 = fmt.substring(0,index);
          String s2 = fmt.substring(index);
          fmt = s1 + "yy" + s2;
          sdFormat.applyPattern(fmt);
        }
      }
      cbInformalDate.addItem(sdFormat.toPattern());
      // The informal combo also starts on the FULL pattern.
      cbInformalDate.setSelectedItem(cbInformalDate.getItemAt(0));
			cbInformalDate.addItemListener(this);
			p.add(informalBorder);
			
			// Informal example Panel
			TWGDialogPanel informalExampleBorder = new TWGDialogPanel();
			informalExampleBorder.setLayout(new BorderLayout());
			informalExampleBorder.setBorder(
				new CompoundBorder(
				new TitledBorder(calendarResources.getString("calDateInformalExample")),
				new EmptyBorder(0, 5, 5, 5)));
			// Fixed sample text, never updated when the informal pattern changes.
			lInformalDateExample = new JLabel("08/21/55");
			informalExampleBorder.add(lInformalDateExample);
			p.add(informalExampleBorder);
			
			this.add(p);

	}//ctor

  /**
   * Wrap item event's listening into one.
   * @param e ItemEvent
   */
	public void itemStateChanged(ItemEvent e)
	{
		Object source = e.getSource();
		// Only events from the informal date combo enter this branch; events from the time zone
		// and formal combos fall through with no action.
		if (source == cbInformalDate)
		{
			 Vector v = new Vector();
		}
	}//itemStateChanged
}
