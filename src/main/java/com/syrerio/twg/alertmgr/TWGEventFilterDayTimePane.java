/*
 * Builds and runs the day-and-time tab of an event filter dialog, where the user lists weekly
 * day/time windows in a time zone or ticks Any to accept all times. init asks the server for its
 * time zone asynchronously, and CommandComplete stores the reply and tells the dialog the pane is
 * ready; createPane reads that zone, so it depends on the reply having arrived. Each entry is held
 * twice, as a display string in the list model and as an int[3] day/start/end triple in the
 * parallel ranges vector, and actionPerformed keeps both in the same order. validate turns the
 * triples into minute spans shifted by the zone's raw offset and writes them to the filter, and
 * cleanup detaches listeners and drops component references.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGTextAreaLabel;
import com.syrerio.twg.guilibs.TimeComboBoxModel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFButton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class TWGEventFilterDayTimePane extends TWGEventFilterDialogPane implements WindowAttributeListener, CommandCompleteListener, ActionListener {
	public static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of Example Corp.\n\n"
			+ "(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Example Corp.\n\n\n";

	/**
	 * 96 quarter hours in a day; combo indices and range start/end values are counted in these
	 * units.
	 */
	private static int QUARTERHOURS_PER_DAY = 24 * 4;
	/**
	 * 672 quarter hours in a week, the size of the slot table in validate (plus one extra slot).
	 */
	private static int QUARTERHOURS_PER_WEEK = QUARTERHOURS_PER_DAY * 7;

	// constructor
	public TWGEventFilterDayTimePane(TWGEventFilterDialog dlg) {
		super(dlg);
		
		// Kept so createPane can register for window attribute changes and cleanup can unregister.
		main_console =  TWGMainGUI.getMainConsole();
	}

	public void updateUI() {
		super.updateUI();
		// buttons stays null until createPane builds it, and updateUI can run before that, so the
		// resize is skipped then.
		if (buttons != null) // set buttons equal to widest one
			UFButton.setButtonSizesEqual(buttons);
	}

	/**
	 * Returns true when sendAsynchCommand returns false. The reply arrives later in
	 * CommandComplete.
	 */
	public boolean init() {
		// Fetch the server's timezone
		TWGEventGUIServiceNode.debug("TWGEventFilterDayTimePane() sending GetServerTimeZoneCommand");
		TWGGetServerTimeZoneCommand cmd = new TWGGetServerTimeZoneCommand();
		// This pane is the listener, so the reply comes back to CommandComplete.
		cmd.setCommandCompleteListener(this);
		cmd.SetDestinationAddress(TWGEventGUIServiceNode.getDestAddr());
		boolean rc = dlg.sendAsynchCommand(cmd);
		return !rc;
	}

	/**
	 * Builds the whole tab, fills the list from the filter's saved console ranges and registers
	 * for window attribute changes. It uses serverTimeZone, so it expects CommandComplete to have
	 * stored it already.
	 */
	public JComponent createPane(TWGEvent template) {
		setLayout(new BorderLayout());
		bigpanel = new JPanel(); // panel at index 0
		bigpanel.setBorder(new EmptyBorder(10, 5, 10, 5));
		bigpanel.setLayout(new BoxLayout(bigpanel, BoxLayout.Y_AXIS));

		// Build the layout
		String[] days = new String[9];
		// Array order sets the day index used everywhere else. Indices 0 to 6 are Sunday to
		// Saturday, 7 is weekdays and 8 is weekend, and validate relies on this order because
		// range[0] is the combo's selected index.
		days[0] = TWGEventGUIServiceNode.getFromBundle("EventmgrSunday");
		days[1] = TWGEventGUIServiceNode.getFromBundle("EventmgrMonday");
		days[2] = TWGEventGUIServiceNode.getFromBundle("EventmgrTuesday");
		days[3] = TWGEventGUIServiceNode.getFromBundle("EventmgrWednesday");
		days[4] = TWGEventGUIServiceNode.getFromBundle("EventmgrThursday");
		days[5] = TWGEventGUIServiceNode.getFromBundle("EventmgrFriday");
		days[6] = TWGEventGUIServiceNode.getFromBundle("EventmgrSaturday");
		days[7] = TWGEventGUIServiceNode.getFromBundle("EventmgrWeekdays");
		days[8] = TWGEventGUIServiceNode.getFromBundle("EventmgrWeekend");

		daytimeList = new JList(new DefaultListModel());
		daytimeList.getAccessibleContext().setAccessibleName(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrDayTimeSelectionsAccessibleName"));
		daytimeList.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrDayTimeSelectionsAccessibleDesc"));
		// Saved entries were made in the filter's stored zone, so that zone is kept for display
		// and conversion. A filter with no stored zone falls back to the server zone from
		// CommandComplete.
		filterTimeZone = dlg.getFilter().getServerTimeZone();
		if (filterTimeZone == null)
			filterTimeZone = serverTimeZone;
		// Need to format the previously selected console time range times for
		// correct display
		DefaultListModel daytimeModel = (DefaultListModel) daytimeList
				.getModel();
		final int[][] consoleTimeRanges = dlg.getFilter().getConsoleTimeRanges();
		ranges = new Vector();
		// Saved triples are loaded into ranges and the model in the same order, which keeps index
		// i of the list matching ranges element i.
		if (consoleTimeRanges != null && consoleTimeRanges.length > 0) {
			int end;
			for (int i = 0; i < consoleTimeRanges.length; i++) {
				ranges.addElement(consoleTimeRanges[i]);
				end = consoleTimeRanges[i][2];
				// A stored end of 96 (midnight at the end of the day) is shown with combo element
				// 0, the same element the user picked. For example, Monday 48 to 96 displays with
				// the element at index 0 as its end.
				if (end == QUARTERHOURS_PER_DAY)
					end = 0;
				String daytimestring = days[consoleTimeRanges[i][0]] + " "
						+ (new TimeComboBoxModel(15)).getElementAt(consoleTimeRanges[i][1])
						+ " - "
						+ (new TimeComboBoxModel(15)).getElementAt(end) + " "
						+ filterTimeZone;
				daytimeModel.addElement(daytimestring);
			}
		}
		topPanel = new JPanel();
		topPanel.setBorder(new EmptyBorder(15, 5, 15, 5));
		topPanel.setLayout(new GridLayout(1, 2));
		JPanel listPanel = new JPanel(new BorderLayout());
		/**
		*  Create timezone offset information
		*/
		TimeZone tz = TimeZone.getTimeZone(filterTimeZone);
		// getRawOffset excludes daylight saving, and integer division truncates to whole hours, so
		// a +5:30 zone gives 5.
		int utcOffset = tz.getRawOffset() / 3600000;

		TimeZone defaultTz = TimeZone.getDefault();
		int defaultUtcOffset = defaultTz.getRawOffset() / 3600000;

		temppanel = new JPanel(new BorderLayout());

		// A note is shown only when the filter zone's whole-hour offset differs from the JVM
		// default zone's offset.
		if (utcOffset != defaultUtcOffset) {
			// serverTimeZone must already be set here, since it is dereferenced. When the filter
			// zone is not the server zone, the note names the server zone and gives server minus
			// filter hours.
			if (!serverTimeZone.equals(filterTimeZone)) {
				TimeZone serverTz = TimeZone.getTimeZone(serverTimeZone);
				int serverUtcOffset = serverTz.getRawOffset() / 3600000;

				final String serverNote = TWGEventGUIServiceNode.getFromBundle("EventmgrTimeZoneChange1") + " "
						+ serverTimeZone;
				final String offsetNote = TWGEventGUIServiceNode
						.getFromBundle("EventmgrTimeZoneChange2")
						+ " "
						+ String.valueOf(serverUtcOffset - utcOffset)
						+ " "
						+ TWGEventGUIServiceNode
								.getFromBundle("EventmgrTimeZoneDifference2");
				JLabel tmplabel = new JLabel(serverNote);
				temppanel.add(tmplabel, BorderLayout.NORTH);
				tmplabel = new JLabel(offsetNote);
				temppanel.add(tmplabel, BorderLayout.SOUTH);
				listPanel.add(temppanel, BorderLayout.NORTH);
			} else {
				// The filter zone is the server zone here, so the note gives filter minus default
				// hours. For example, a filter at UTC-5 with the default at UTC+1 shows -6.
				final String note = TWGEventGUIServiceNode.getFromBundle("EventmgrTimeZoneDifference1")
						+ " "
						+ String.valueOf(utcOffset - defaultUtcOffset)
						+ " "
						+ TWGEventGUIServiceNode
								.getFromBundle("EventmgrTimeZoneDifference2");
				listPanel.add(new JLabel(note), BorderLayout.NORTH);
			}
		}

		JScrollPane daytimelistScrollpane = new JScrollPane(daytimeList);
		listPanel.add(daytimelistScrollpane, BorderLayout.CENTER);
		dtdelete = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrDelete"));
		dtdelete.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrDeleteDayTimeAccessibleDesc"));
		dtdelete.setActionCommand("DeleteDayTime");
		dtdelete.addActionListener(this);
		// With no saved entries there is nothing to delete, so Delete starts disabled.
		if (consoleTimeRanges == null || consoleTimeRanges.length == 0)
			dtdelete.setEnabled(false);
		dtadd = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrAdd"));
		dtadd.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrAddDayTimeAccessibleDesc"));
		dtadd.setActionCommand("AddDayTime");
		dtadd.addActionListener(this);

		buttons = new JButton[2];
		buttons[0] = dtdelete;
		buttons[1] = dtadd;

		// make both buttons as wide as the widest one
		UFButton.setButtonSizesEqual(buttons);

		TWGEventGUIUtil.uniformButtons(dtdelete, dtadd);

		buttonPanel = new JPanel(new FlowLayout());
		buttonPanel.add(dtdelete);
		buttonPanel.add(dtadd);

		daytimeCombo = new JComboBox();
		daytimeCombo.getAccessibleContext().setAccessibleName(
				TWGEventGUIServiceNode.getFromBundle("EventmgrDayOfTheWeek"));
		daytimeCombo
				.getAccessibleContext()
				.setAccessibleDescription(
						TWGEventGUIServiceNode
								.getFromBundle("EventmgrDayOfTheWeekAccessibleDesc"));
		for (int i = 0; i < days.length; i++)
			daytimeCombo.addItem(days[i]);

		daytimecombopanel = new JPanel();
		daytimetitledborder = new TitledBorder(TWGEventGUIServiceNode.getFromBundle("EventmgrDayOfTheWeek"));
		daytimecombopanel
				.getAccessibleContext()
				.setAccessibleDescription(
						TWGEventGUIServiceNode
								.getFromBundle("EventmgrDayOfTheWeekAccessibleDesc"));
		daytimecombopanel.setBorder(daytimetitledborder);
		daytimecombopanel.add(daytimeCombo);

		starttimepanel = new JPanel();
		starttimetitledborder = new TitledBorder(TWGEventGUIServiceNode
				.getFromBundle("EventmgrStartingTime"));
		starttimepanel
				.getAccessibleContext()
				.setAccessibleDescription(
						TWGEventGUIServiceNode
								.getFromBundle("EventmgrStartingTimeAccessibleDesc"));
		starttimepanel.setBorder(starttimetitledborder);
		starttimeCombo = new JComboBox();
		
		starttimeCombo.getAccessibleContext().setAccessibleName(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrStartingTime"));
		starttimeCombo.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrStartingTimeAccessibleDesc"));
		starttimeCombo.setModel(new TimeComboBoxModel(15));
		((TimeComboBoxModel) starttimeCombo.getModel()).setSelectedIndex(48);
		starttimepanel.add(starttimeCombo);

		endtimepanel = new JPanel();
		endtimetitledborder = new TitledBorder(TWGEventGUIServiceNode
				.getFromBundle("EventmgrEndingTime"));
		endtimepanel
				.getAccessibleContext()
				.setAccessibleDescription(
						TWGEventGUIServiceNode
								.getFromBundle("EventmgrEndingTimeAccessibleDesc"));
		endtimepanel.setBorder(endtimetitledborder);
		endtimeCombo = new JComboBox();
		
		endtimeCombo.getAccessibleContext().setAccessibleName(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrEndingTime"));
		endtimeCombo.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrEndingTimeAccessibleDesc"));
		endtimeCombo.setModel(new TimeComboBoxModel(15));
		((TimeComboBoxModel) endtimeCombo.getModel()).setSelectedIndex(48);
		endtimepanel.add(endtimeCombo);

		timestampPanel = new JPanel();
		timestampPanel.setLayout(new BoxLayout(timestampPanel, 1));
		timestampPanel.setBorder(new EmptyBorder(10, 10, 5, 15));
		timestampPanel.add(daytimecombopanel);
		timestampPanel.add(starttimepanel);
		timestampPanel.add(endtimepanel);

		topPanel.add(timestampPanel);
		topPanel.add(listPanel);
		bigpanel.add(topPanel);
		bigpanel.add(buttonPanel);
		bigpanel.setBorder(new CompoundBorder(new EtchedBorder(),
				new EmptyBorder(0, 10, 0, 0)));
		bottomPanel = new JPanel(new BorderLayout());

		queuedEventsCB = new JCheckBox(TWGEventGUIServiceNode
				.getFromBundle("EventmgrBlockQueuedEvents"), dlg.getFilter().blockQueuedEvents());
		queuedEventsCB.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode
						.getFromBundle("EventmgrBlockQueuedEventsAccessibleDesc"));
		queuedEventsCB.setActionCommand("BlockQueuedEvents");
		queuedEventsCB.addActionListener(this);

		bottomPanel.add(queuedEventsCB, BorderLayout.CENTER);
		bottomPanel.setBorder(new EmptyBorder(5, 10, 10, 10));
		bottomPanel.getAccessibleContext().setAccessibleName(
				queuedEventsCB.getAccessibleContext().getAccessibleName());
		bottomPanel.getAccessibleContext().setAccessibleDescription(
				queuedEventsCB.getAccessibleContext().getAccessibleDescription());
		bigpanel.add(bottomPanel);

		add(bigpanel, BorderLayout.CENTER);

		// Any starts ticked only when there are no saved ranges and the block-queued flag is off,
		// so a filter with either setting opens with the detailed controls enabled.
		if ((consoleTimeRanges == null || consoleTimeRanges.length == 0) && !queuedEventsCB.isSelected())
			anyCB = new JCheckBox(TWGEventGUIServiceNode
					.getFromBundle("EventmgrAny"), true);
		else
			anyCB = new JCheckBox(TWGEventGUIServiceNode
					.getFromBundle("EventmgrAny"), false);
		anyLabel = new TWGTextAreaLabel(TWGEventGUIServiceNode.getFromBundle("DateTimePaneAnyText"), 10, 10);
		anyLabel.setLineWrap(true);
		anyLabel.setEditable(false);
		anyLabel.setWrapStyleWord(true);
		anyLabel.setOpaque(false);
		// The tab label fills the placeholder in both accessible description patterns.
		String[] formatArgs = {getTabLabel()};
		anyCB.getAccessibleContext().setAccessibleDescription(MessageFormat.format(
				TWGEventGUIServiceNode.getFromBundle("EventmgrAnyAccessibleDesc"), formatArgs));
		anyLabel.getAccessibleContext().setAccessibleDescription(MessageFormat.format(
				TWGEventGUIServiceNode.getFromBundle("DateTimePaneAnyText"), formatArgs));

		anyCB.setActionCommand("DayTimeAny");
		anyCB.addActionListener(this);
		anyPanel = new JPanel(new BorderLayout());
		anyPanel.getAccessibleContext().setAccessibleName(anyCB.getAccessibleContext().getAccessibleName());
		anyPanel.getAccessibleContext().setAccessibleDescription(
				anyCB.getAccessibleContext().getAccessibleDescription());
		anyPanel.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(
				0, 20, 0, 20)));
		anyPanel.add(anyCB, BorderLayout.NORTH);
		anyPanel.add(anyLabel, BorderLayout.CENTER);
		add(anyPanel, BorderLayout.WEST);
		// Must run after anyCB and all controls exist, since it touches each of them.
		enablePane(!anyCB.isSelected());

		// Applies the current colours once now, then again on every change event through
		// windowAttributesChanged until cleanup removes the listener.
		updateWithNewAttributes(main_console.getWindowAttributes());
		main_console.addWindowAttributeChangeListener(this);

		return this;
	}

	public void windowAttributesChanged(WindowAttributeEvent event) {
		updateWithNewAttributes(event.getWindowAttributes());
	}

	/**
	 * Passes empty console and label arrays and only the listed panels to applyColors, then
	 * re-lays out and repaints so the new colours show.
	 */
	public void updateWithNewAttributes(WindowAttributes wa) {
		JComponent[] consoles = new JComponent[0];
		ImageLabel[] labels = new ImageLabel[0];
		JComponent[] panels = new JComponent[] {
				bigpanel, topPanel, bottomPanel, temppanel, daytimecombopanel,
				starttimepanel, endtimepanel, buttonPanel, timestampPanel,
				queuedEventsCB };
		wa.applyColors(consoles, labels, panels);
		invalidate();
		validate();
		repaint();
	}

	public String getTabLabel() {
		return TWGEventGUIServiceNode.getFromBundle("EventmgrDayTime");
	}

	/**
	 * Delete is forced back off when enabling an empty list, so it is only usable when there is an
	 * entry to remove.
	 */
	private void enablePane(boolean enable) {
		daytimeCombo.setEnabled(enable);
		starttimeCombo.setEnabled(enable);
		endtimeCombo.setEnabled(enable);
		dtdelete.setEnabled(enable);
		dtadd.setEnabled(enable);
		if (enable && ((DefaultListModel) daytimeList.getModel()).isEmpty())
			dtdelete.setEnabled(false);
		queuedEventsCB.setEnabled(enable);
	}

	/**
	 * Handles the two buttons and two checkboxes by action command. Every path that changes the
	 * pane's state calls dlg.setModified.
	 */
	public void actionPerformed(ActionEvent e) {
		//
		// The "Delete" button was activated and we have to:
		//
		if (e.getActionCommand().equals("DeleteDayTime")) {
			//
			// Retrieve all the day/time entries selected in the apply scope
			// list.
			//
			int[] selectedIndices = daytimeList.getSelectedIndices();
			DefaultListModel daytimeModel = (DefaultListModel) daytimeList
					.getModel();
			//
			// Remove this time sequence from the visual list
			//
			for (int i = selectedIndices.length - 1; i >= 0; i--) {
				daytimeModel.remove(selectedIndices[i]);
				ranges.removeElementAt(selectedIndices[i]);
			}
			dlg.setModified();
			if (daytimeModel.isEmpty()) {
				dtdelete.setEnabled(false);
			}
		} else if (e.getActionCommand().equals("AddDayTime")) {
			//
			// The "Add" button was activated and we have to:
			//
			// first, check to see if we have a valid date/time combination
			// then, simply add the date/time range to the list that lists the
			// selections so far
			//
			// retrieve day of the week selection
			//
			String input = (String) daytimeCombo.getSelectedItem();
			//
			// check date/time selection and construct date/time selection order
			// accordingly
			//
			int startTime = starttimeCombo.getSelectedIndex();
			int endTime = endtimeCombo.getSelectedIndex();
			// An end at index 0 is taken as midnight ending the day (96), so a range running to
			// midnight passes the check below. For example, start 48 and end 0 becomes 48 to 96
			// and is accepted, while start 48 and end 40 shows the error and adds nothing.
			if (endTime == 0) // translate 0 length/12:00am to 12:00am for the
								// next day
				endTime = 24*4;
			if (startTime >= endTime) {
				TWGOptionPane.showMessageDialog(dlg, TWGEventGUIServiceNode.getFromBundle("EventmgrErrorInvalidTimeRange"), TWGEventGUIServiceNode
						.getFromBundle("EventmgrError"), JOptionPane.ERROR_MESSAGE);
				return;
			}
			//
			// day of week and valid time range are all good, now format the
			// entire string into date/time selection
			//
			input += (" " + starttimeCombo.getSelectedItem() + " - " + endtimeCombo
					.getSelectedItem() + " " + filterTimeZone);
			//
			// check for duplicate entry in the user selection list
			//
			DefaultListModel daytimeModel = (DefaultListModel) daytimeList
					.getModel();
			// Duplicates are found by comparing full display strings, which include the time zone,
			// so the same day and times are caught only within one zone.
			String[] names = new String[daytimeModel.size()];
			for (int i = 0; i < names.length; i++) {
				names[i] = (String) daytimeModel.getElementAt(i);
			}
			for (int i = 0; i < names.length; i++) {
				if (input.equals(names[i])) {
					return; // if found duplicate entry, simply ignore for now
				}
			}
			//
			// add the current date/time range selection to the list and also
			// the collection for bookkeeping
			//
			int[] range = new int[3];
			range[0] = daytimeCombo.getSelectedIndex();
			range[1] = starttimeCombo.getSelectedIndex();
			range[2] = endtimeCombo.getSelectedIndex();
			// Stored ends use 96 rather than 0 for midnight, matching the display mapping in
			// createPane.
			if (range[2] == 0)
				range[2] = QUARTERHOURS_PER_DAY;
			// Add the entry and maintain sort order
			int insertIndex = ranges.size();
			// Entries with a larger day index leave insertIndex at its last value, and a later
			// entry with the same day advances it, so a new entry lands after every smaller or
			// equal key.
			for (int i = 0; i < ranges.size(); i++) {
				int[] slot = (int[]) ranges.elementAt(i);
				if (range[0] < slot[0]) {
					insertIndex = i;
					break;
				} else if (range[0] == slot[0]) {
					if (range[1] < slot[1]) {
						insertIndex = i;
						break;
					} else if (range[1] == slot[1]) {
						if (range[2] < slot[2]) {
							insertIndex = i;
							break;
						} else
							insertIndex = i + 1;
					} else
						insertIndex = i + 1;
				}
			}
			daytimeModel.add(insertIndex, input);
			ranges.insertElementAt(range, insertIndex);
			dlg.setModified();
			dtdelete.setEnabled(true);
		} else if (e.getActionCommand().equals("BlockQueuedEvents")) {
			dlg.setModified();
		} else if (e.getActionCommand().equals("DayTimeAny")) {
			enablePane(!anyCB.isSelected());
			dlg.setModified();
		}
		return;
	}

	public void CommandComplete(Command cmd) {
		// The command code is cast to int so it can be used as a switch label. Other codes fall
		// through and are ignored.
		int cc = (int) cmd.CommandCode();
		TWGEventGUIServiceNode.debug("CommandComplete() : cmd_code = "
				+ cmd.CommandCode() + ", rc = " + cmd.ReturnCode());
		switch (cc) {
		case 168427521: // GetServerTimeZoneCommand
			TWGEventGUIServiceNode.debug("GetServerTimeZoneCommand complete");
			// The response for the GetServerTimeZoneCommand was returned -
			// copy the server time zone out of it

			if (cmd.ReturnCode() == 0L) {
				serverTimeZone = ((TWGGetServerTimeZoneCommand) cmd)
						.getTimeZoneId();
				//
				// The tab is now considered to be ready
				//
				dlg.paneReady(this);
			} else {
				TWGRas.debug(128L,
						"TWGEventFilterDayTimePane: CommandComplete() : cmd_code = "
								+ Long.toHexString(cmd.CommandCode())
								+ ", rc = "
								+ Long.toHexString(cmd.ReturnCode()));
			}
			break;
		}

		cmd = null;
		return;
	}

	/**
	 * Writes this pane's settings into filter and returns null when they are valid. It returns a
	 * newline plus the tab label when Any is off and there are no entries and the block-queued box
	 * is not ticked.
	 */
	public String validate(TWGSimpleEventFilter filter) {
		String parmsmsg = null;
		if (anyCB.isSelected()) {
			// Any stores empty range arrays, clears the zone and turns the block-queued flag off,
			// whatever the detailed controls hold.
			int[][] anyRange = new int[0][0];
			filter.setTimeRanges(anyRange);
			filter.setConsoleTimeRanges(anyRange);
			filter.setServerTimeZone(null);
			filter.setBlockQueuedEventsFlag(false);
		} else {
			// With no entries but block-queued ticked, the else branch still runs and stores empty
			// range arrays along with the zone.
			if (ranges.size() == 0 && !queuedEventsCB.isSelected()) {
				parmsmsg = "\n" + TWGEventGUIServiceNode.getFromBundle("EventmgrDayTime");
			} else {
				//
				// Create a table of booleans, one per quarter hour of the week.
				// Make them all false, then set the selected quarter hours to be
				// true. The selections are in filterTimeZone, a string suitable
				// for use by the Java TimeZone class, so its offset from GMT is
				// taken off each slot.
				//
				TimeZone tz = TimeZone.getTimeZone(filterTimeZone);
				// Whole-hour raw offset converted to quarter hours. For example, a +2 hour zone
				// gives 8.
				int utcOffset = tz.getRawOffset() / 3600000 * 4;
				// One flag per quarter hour of the week starting Sunday 00:00, plus one extra slot
				// at index 672 that the wrap loops also reach.
				boolean[] timeslots = new boolean[QUARTERHOURS_PER_WEEK+1];
				for (int i = 0; i < timeslots.length; i++)
					timeslots[i] = false;

				for (int i = 0; i < ranges.size(); i++) {
					int[] range = (int[]) ranges.elementAt(i);
					if (range[0] < 7) { // "<7" means one of Sunday, Monday,
										// Tuesday, Wednesday,
										// Thursday, Friday, Saturday
						int start = (range[0] * QUARTERHOURS_PER_DAY
								+ range[1] - utcOffset) % QUARTERHOURS_PER_WEEK;
						int end = (range[0] * QUARTERHOURS_PER_DAY + range[2] - utcOffset)
								% QUARTERHOURS_PER_WEEK;
						// Java's % keeps the sign of the left side, so a negative result is moved
						// back into the week. For example, Sunday start 0 in a +2 zone gives -8,
						// which becomes 664.
						if (start < 0)
							start += QUARTERHOURS_PER_WEEK;
						if (end < 0)
							end += QUARTERHOURS_PER_WEEK;
						if (start <= end) {
							for (int j = start; j < end; j++)
								timeslots[j] = true;
						} else {
							for (int j = start; j <= QUARTERHOURS_PER_WEEK; j++)
								timeslots[j] = true;
							for (int j = 0; j < end; j++)
								timeslots[j] = true;
						}
					} else if (range[0] == 7) { // "7" means Weekday
						// The same start and end are applied to each day from Monday (1) to Friday
						// (5). This branch has no negative or wrap adjustment.
						for (int k = 1; k < 6; k++) { // 1-5 = Monday-Friday
							int start = (k * QUARTERHOURS_PER_DAY + range[1] - utcOffset)
									% QUARTERHOURS_PER_WEEK;
							int end = (k * QUARTERHOURS_PER_DAY + range[2] - utcOffset)
									% QUARTERHOURS_PER_WEEK;
							for (int j = start; j < end; j++)
								timeslots[j] = true;
						}
					} else { // "Weekend" means Sunday and Saturday
						int day = 0;
						for (int k = 0; k < 2; k++) { // 0, 6 - Sunday,
														// Saturday
							int start = (day * QUARTERHOURS_PER_DAY + range[1] - utcOffset)
									% QUARTERHOURS_PER_WEEK;
							int end = (day * QUARTERHOURS_PER_DAY + range[2] - utcOffset)
									% QUARTERHOURS_PER_WEEK;
							if (start < 0)
								start += QUARTERHOURS_PER_WEEK;
							if (end < 0)
								end += QUARTERHOURS_PER_WEEK;
							if (start <= end) {
								for (int j = start; j < end; j++)
									timeslots[j] = true;
							} else {
								for (int j = start; j <= QUARTERHOURS_PER_WEEK; j++)
									timeslots[j] = true;
								for (int j = 0; j < end; j++)
									timeslots[j] = true;
							}
							day = 6;
						}
					}
				}
				//
				// Now make the contiguous boolean true sequences into ranges
				//
				Vector timevec = new Vector();
				int i = 0;
				// Collapses each run of set slots into a half-open span. The inner loop stops at
				// the first unset slot or after index 672.
				while (i < timeslots.length) {
					if (timeslots[i]) {
						int j = i;
						while (j <= QUARTERHOURS_PER_WEEK && timeslots[j]) {
							j++;
						}
						int[] timeSpan = new int[2];
						// Spans are in minutes from the start of the week. For example, slots 124
						// to 155 give j = 156 and the span [1860, 2340].
						timeSpan[0] = i * 15;
						timeSpan[1] = j * 15;
						timevec.addElement(timeSpan);
						i = j;
					} else {
						i++;
					}
				}
				// Copy the info from timevec into a 2-d array in the filter
				int[][] timeRanges = new int[timevec.size()][2];
				for (int index = 0; index < timevec.size(); index++) {
					int[] timeSpan = (int[]) timevec.elementAt(index);
					timeRanges[index][0] = timeSpan[0];
					timeRanges[index][1] = timeSpan[1];
				}
				filter.setTimeRanges(timeRanges);
				// Finish up by saving off the time ranges picked by the user.
				// And related info
				int[][] consoleTimeRanges = new int[ranges.size()][3];
				for (int index = 0; index < ranges.size(); index++) {
					int[] slot = (int[]) ranges.elementAt(index);
					consoleTimeRanges[index][0] = slot[0];
					consoleTimeRanges[index][1] = slot[1];
					consoleTimeRanges[index][2] = slot[2];
				}
				filter.setConsoleTimeRanges(consoleTimeRanges);
				filter.setServerTimeZone(filterTimeZone);
			}
			// The block-queued box is saved whenever Any is off, including when the empty-list
			// message is returned.
			filter.setBlockQueuedEventsFlag(queuedEventsCB.isSelected());
		}
		return parmsmsg;
	}

	/**
	 * Detaches this pane from the console and every listener-bearing control, then drops component
	 * references, so createPane state is not usable afterwards.
	 */
	public void cleanup() {
		main_console.removeWindowAttributeChangeListener(this);
		
		serverTimeZone = null;
		filterTimeZone = null;
		daytimeList = null;
		if (anyCB != null) {
			anyCB.removeActionListener(this);
		}
		if (ranges != null) {
			ranges.removeAllElements();
			ranges = null;
		}
		if (dtadd != null) {
			dtadd.removeActionListener(this);
			dtadd = null;
		}
		if (dtdelete != null) {
			dtdelete.removeActionListener(this);
			dtdelete = null;
		}
		if (bigpanel != null) {
			bigpanel.removeAll();
			bigpanel = null;
		}
		if (topPanel != null) {
			topPanel.removeAll();
			topPanel = null;
		}
		if (bottomPanel != null) {
			bottomPanel.removeAll();
			bottomPanel = null;
		}
		if (temppanel != null) {
			temppanel.removeAll();
			temppanel = null;
		}
		if (daytimecombopanel != null) {
			daytimecombopanel.removeAll();
			daytimecombopanel = null;
		}
		if (starttimepanel != null) {
			starttimepanel.removeAll();
			starttimepanel = null;
		}
		if (endtimepanel != null) {
			endtimepanel.removeAll();
			endtimepanel = null;
		}
		if (timestampPanel != null) {
			timestampPanel.removeAll();
			timestampPanel = null;
		}
		if (buttonPanel != null) {
			buttonPanel.removeAll();
			buttonPanel = null;
		}
		daytimetitledborder = null;
		starttimetitledborder = null;
		endtimetitledborder = null;
		daytimeCombo = null;
		starttimeCombo = null;
		endtimeCombo = null;
		if (queuedEventsCB!=null) {
			queuedEventsCB.removeActionListener(this);
			queuedEventsCB = null;
		}
		timeStrings = null;
	}

	/*
	 * Read-only attributes.
	 */
	private TWGMainGUI main_console = null;

	/**
	 * Outer vertical panel holding the top row, the button row and the block-queued row.
	 */
	private JPanel bigpanel = null; // panel at index 0 in its parent
	private JPanel topPanel = null; // panel at index 0 in bigPanel
	private JPanel bottomPanel = null; // panel for queued events checkbox
	private JPanel temppanel = null; // panel for timezone change message
	private JPanel daytimecombopanel = null; // panel at index 0 in timestampPanel
	private JPanel starttimepanel = null; // panel at index 1 in timestampPanel
	private JPanel endtimepanel = null; // panel at index 2 in timestampPanel
	private JPanel timestampPanel = null; // panel at index 0 in topPanel
	private JPanel buttonPanel = null; // panel which contains add/delete buttons
	private JPanel anyPanel = null;

	private TitledBorder daytimetitledborder = null; // contains day of the week
														// combo
	private TitledBorder starttimetitledborder = null; // contains time range
														// combo
	private TitledBorder endtimetitledborder = null; // contains time range
													// combo

	private String serverTimeZone = null;
	/**
	 * Zone ID that list entries are written in and that validate converts from; set in createPane.
	 */
	private String filterTimeZone = null;

	private JList daytimeList = null;
	private JCheckBox anyCB = null; // allows any time item so filter
									// includes all times
	private TWGTextAreaLabel anyLabel = null; // describes the any time item

	/**
	 * Holds one int[3] per list entry: day index 0 to 8, start quarter hour, and end quarter hour
	 * 1 to 96. It stays sorted and index-for-index with the list model.
	 */
	private Vector ranges = null;

	private JButton dtadd = null; // used to add entry to the visual list
	private JButton dtdelete = null; // used to delete entry from the visual
										// list
	private JButton[] buttons = null; // used to hold both dtadd and dtdelete
										// buttons

	private JComboBox daytimeCombo = null;
	/**
	 * Its model's selected index is used directly as the start quarter hour.
	 */
	private JComboBox starttimeCombo = null;
	/**
	 * Its selected index 0 is stored as 96 (end of day).
	 */
	private JComboBox endtimeCombo = null;

	private JCheckBox queuedEventsCB = null;
	private String[] timeStrings = null;

}
