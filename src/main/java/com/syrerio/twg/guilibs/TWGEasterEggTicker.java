package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.MarqueeReadyComponent;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TWGMarqueeImageComponent;
import com.syrerio.twg.console.TWGMarqueeScheduler;
import com.syrerio.twg.console.TWGMarqueeTextComponent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

/**
 * Marquee scheduler that scrolls the product team credits. Each text entry
 * is followed by a spacer image; the credits list is refilled whenever it
 * runs empty.
 *
 * @see com.syrerio.twg.console.TWGMarqueeScheduler
 */

public class TWGEasterEggTicker implements TWGMarqueeScheduler {

	/**
	 * Slots 0 to msgLen-1 hold queued messages in display order; every slot from msgLen up is
	 * null.
	 */
	private MqMessageList[] msgList;	// holds the queued messages
	private int msgLen;					// number of messages in the list
	/**
	 * Capacity grows in steps of this size and never shrinks. The 98 credit entries take it 16,
	 * 32, 48, 64, 80, 96, 112.
	 */
	private static final int LIST_LEN_INC = 16;		// This is the increment value of the list

	private TWGMarqueeImageComponent mrcSpacer;		// image shown between messages

	/**
	 * This is the amount of time (in milliseconds) that the TWGMarqueeScheduler should
	 * wait before calling getNextComponent() again.
	 */
	private int ivTimeInterval;

	/**
	 * This is the amount of blank space between the displayed components.
	 */
	private int ivCompGap;

	private Color ivForegndColor = TWGConsoleColor.getBlueColor().darker().darker();

	private Color ivBackgndColor = TWGConsoleColor.getMenuColor();

	private Font ivFont = null;

	// number of text components handed out
	private long counter = 0;
	// true when the next component is a message, false when it is the spacer
	private boolean flipper = true;

	// true while the extended delay between requests is in effect
	private boolean largeDelaySet = true;

	// number of consecutive requests that produced no message
	private long countRequests = 0;

	/**
	 * Counts refills. Passes 3, 6, 9 and so on call refillMessageList with true.
	 */
	private int refillPass = 0;

	private ResourceBundle ivGUILibsResources = null;
	private String ivGUILibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
	private String ivMarqueeMsgString = null;

	public TWGEasterEggTicker() {

		ivFont = NLSUtilities.getBoldFont();

		msgList = new MqMessageList[LIST_LEN_INC];		// init the arrays
		msgLen = 0;

		//set default delay times for intervals
		ivTimeInterval = 25;
		ivCompGap = 10;

		ivGUILibsResources = ResourceBundle.getBundle(ivGUILibsResourceBundleName);

		// One spacer instance is built here and handed out on every spacer turn.
		mrcSpacer =
			new TWGMarqueeImageComponent(
				"/com/syrerio/twg/console/images/ActiveWindow.gif",
				" --- ");
	}

	/**
	 * Retrieves the next MarqueeReadyComponent to be displayed: alternately a
	 * message text and the spacer image. The message list is refilled when it
	 * is empty, and after many requests without a message the time interval is
	 * switched to a long delay.
	 *
	 * @return the next MarqueeReadyComponent to be displayed
	 */
	public synchronized MarqueeReadyComponent getNextComponent() {

		MarqueeReadyComponent mrc = null;

		// flipper only toggles when a component is returned. A message turn that yields nothing is
		// retried as a message turn and does not fall through to the spacer.
		if (flipper) {

			// The list is refilled only when empty. One refill queues 98 entries (6 headings and
			// 92 members).
			if (msgLen == 0) {
				boolean useAlternate = false;
				refillPass++;
				if (refillPass % 3 == 0) {
					useAlternate = true;
				}
				refillMessageList(useAlternate);
			}

			if (msgLen > 0) { //if there is a message to display
				//if there is a message, get it
				MqMessageList msgToDisplay = getNextMessage();
				mrc =
					new TWGMarqueeTextComponent(
						msgToDisplay.getText(),
						msgToDisplay.getColor(),
						msgToDisplay.getText());
			}

			// countRequests counts consecutive message turns that produced nothing; any message
			// resets it.
			if (mrc != null) {
				countRequests = 0;
				// largeDelaySet starts true, so the first message also sets the normal 25 ms
				// interval.
				if (largeDelaySet) {
					//leave the extended delay and go back to the normal one
					largeDelaySet = false;
					setTimeInterval(25);
				}

				counter++;
			} else {

				countRequests++;
				// The test is == rather than >=, so the 15 s interval is set once per run of empty
				// turns. At 25 ms that run lasts about 1300 × 25 = 32500 ms of waiting.
				if (countRequests == 1300) {
					setTimeInterval(15000);
					largeDelaySet = true;
				}
			}
		} else {
			//set the mrc to be the spacer image
			mrc = mrcSpacer;
		}

		// Spacer and text components get the same colors and font each time. On a null return,
		// flipper and styling are left alone.
		if (mrc != null) {
			flipper = !flipper; //flip the counter
			((Component) mrc).setForeground(ivForegndColor);
			((Component) mrc).setBackground(ivBackgndColor);
			((Component) mrc).setFont(ivFont);
		}

		return mrc;

	}

	/**
	 * Gets how long the TWGMarqueeScheduler should wait in between thread component 
	 * retrieval calls.
	 *
	 * @return the time in milliseconds for each thread to sleep between calls
	 */
	public int getTimeInterval() {
		return ivTimeInterval;
	}

	/**
	 * Sets how long the TWGMarqueeScheduler should wait in between component
	 * retrieval calls.
	 *
	 * @param delay The time between each component retrieval in milliseconds
	 */
	public void setTimeInterval(int delay) {
		ivTimeInterval = delay;
	}

	/**
	 * Gets the gap between the displayed components.
	 *
	 * @return the current component spacing (gap between elements)
	 */
	public int getComponentSpacing() {
		return ivCompGap;
	}

	/**
	 * Sets the gap between the displayed components.
	 *
	 * @param gap the spacer value to set the gap size between each component
	 */
	public void setComponentSpacing(int gap) {
		ivCompGap = gap;
	}

	/**
	 * Adds a Marquee message to the internal message list.
	 * A flags value of 1 marks a heading, which is shown in red.
	 *
	 * @param msg The Message to display on the Marquee
	 * @param flags the state of the message
	 * @return true if the message was added, false, otherwise
	 */
	synchronized public boolean addMarqueeMsg(String msg, int flags) {

		// Grows only when full and copies only the live entries, so the null slots above msgLen
		// stay null.
		if (msgList.length < msgLen + 1) { //if the list is full, grow it
			MqMessageList[] newList = new MqMessageList[msgList.length + LIST_LEN_INC];
			System.arraycopy(msgList, 0, newList, 0, msgLen);
			msgList = newList;
		}

		msgList[msgLen] = new MqMessageList(msg, flags);
		msgLen++;

		// The string is rebuilt from scratch on every add. Filling 98 entries costs 1 + 2 + ... +
		// 98 = 4851 appends.
		ivMarqueeMsgString = new String("");
		for (int i = 0; i < msgLen; i++) {
			ivMarqueeMsgString += msgList[i] + "...";
		}

		// No path returns false.
		return true;
	}

	/**
	 * Returns the next message in the message list (first-in-first-out) by removing the
	 * first element in the array of messages to be displayed.
	 *
	 * @return MqMessageList The Marquee message List
	 */
	synchronized public MqMessageList getNextMessage() {
		MqMessageList msg = null;

		// Returns null when the list is empty.
		if (msgLen > 0) {
			msg = msgList[0];

			// Removal shifts every remaining entry left, so each call costs time proportional to
			// msgLen.
			if (msgLen > 1)
				System.arraycopy(msgList, 1, msgList, 0, msgLen - 1);

			msgLen--;
			// Clearing the vacated slot keeps the null-above-msgLen rule and drops the array's
			// hold on the removed entry.
			msgList[msgLen] = null;
		}

		return msg;
	}

	public void setForeground(Color c) {
		ivForegndColor = c;
	}

	public void setBackground(Color c) {
		ivBackgndColor = c;
	}

	public void setFont(Font f) {
		ivFont = f;
	}

	public Color getForeground() {
		return ivForegndColor;
	}

	public Color getBackground() {
		return ivBackgndColor;
	}

	public Font getFont() {
		return ivFont;
	}

	/**
	 * Clicks on marquee components are ignored.
	 */
	public void processButtonClick(MouseEvent evt, MarqueeReadyComponent objectClicked) {

	}

	/**
	 * Drops are ignored.
	 */
	public void handleDrop(Object obj) {

	}

	// Fills the message list with the credits; the parameter is not used.
	public void refillMessageList(boolean useAlternateName) {

		// The list is first-in-first-out, so these calls set the display order. Flag 1 marks each
		// section heading.
		addMarqueeMsg("PRESENTING.... The Tivoli IT Director Development Team:  ", 1);
		addMarqueeMsg("Team Member 01, Inventory", 0);
		addMarqueeMsg("Team Member 02, Software Distribution", 0);
		addMarqueeMsg("Team Member 03, Main Console, GUI Development", 0);
		addMarqueeMsg("Team Member 04, Database", 0);
		addMarqueeMsg("Team Member 05, Database", 0);
		addMarqueeMsg("Team Member 06, Inventory", 0);
		addMarqueeMsg("Team Member 07, Uninstall and Unconfiguration", 0);
		addMarqueeMsg("Team Member 08, Internet Technology, Database", 0);
		addMarqueeMsg("Team Member 09, Remote Control", 0);
		addMarqueeMsg("Team Member 10, File Transfer, Main/Filter Console, ", 0);
		addMarqueeMsg("Team Member 11, Event Management", 0);
		addMarqueeMsg("Team Member 12, AMP Development", 0);
		addMarqueeMsg("Team Member 13, Event Management", 0);
		addMarqueeMsg("Team Member 14, Inventory", 0);
		addMarqueeMsg("Team Member 15, Event Subscription", 0);
		addMarqueeMsg("Team Member 16, Cluster Management", 0);
		addMarqueeMsg("Team Member 17, Install and Configuration", 0);
		addMarqueeMsg("Team Member 18, AS/400 Support", 0);
		addMarqueeMsg("Team Member 19, Monitors", 0);
		addMarqueeMsg("Team Member 20, SNMP Management", 0);
		addMarqueeMsg("Team Member 21, Transporter", 0);
		addMarqueeMsg("Team Member 22, Scheduler", 0);
		addMarqueeMsg("Team Member 23, Software Distribution", 0);
		addMarqueeMsg("Team Member 24, CIM/DMI Management", 0);
		addMarqueeMsg("Team Member 25, Software Distribution, File Transfer", 0);
		addMarqueeMsg("Team Member 26, Task Master, CIM & DMI Agents", 0);
		addMarqueeMsg("Team Member 27, Event Management", 0);
		addMarqueeMsg("Team Member 28, Agent Development", 0);
		addMarqueeMsg("Team Member 29, AS/400 Support", 0);
		addMarqueeMsg("Team Member 30, Applications Management", 0);
		addMarqueeMsg("Team Member 31, AS/400 Support", 0);
		addMarqueeMsg("Team Member 32, Process Management", 0);
		addMarqueeMsg("Team Member 33, Remote Control", 0);
		addMarqueeMsg(
			"Team Member 34, Principal Engineer, Engine, Cluster Management",
			0);
		addMarqueeMsg("Team Member 35, Applications Management", 0);
		addMarqueeMsg("Team Member 36, SDK Development", 0);
		addMarqueeMsg("Team Member 37, CIM/DMI/SNMP Management", 0);
		addMarqueeMsg("Team Member 38, MPM Support, Monitors", 0);
		addMarqueeMsg("Team Member 39, Netfinity Provider", 0);
		addMarqueeMsg("Team Member 40, Internet Technology, DMI Events", 0);
		addMarqueeMsg("Team Member 41, Transporter", 0);
		addMarqueeMsg("Team Member 42, Transporter", 0);
		addMarqueeMsg("Team Member 43, Monitors, File Transfer", 0);
		addMarqueeMsg("Team Member 44, AMP Development", 0);
		addMarqueeMsg("Team Member 45, AMP Development", 0);
		addMarqueeMsg("Team Member 46, AMP Development", 0);
		addMarqueeMsg("Team Member 47, Monitors", 0);
		addMarqueeMsg("Team Member 48, Database", 0);

		addMarqueeMsg("PRESENTING.... The Tivoli IT Director Test Team and Lab Crew:  ", 1);
		addMarqueeMsg("Team Member 49, SVT", 0);
		addMarqueeMsg("Team Member 50, FVT", 0);
		addMarqueeMsg("Team Member 51, FVT", 0);
		addMarqueeMsg("Team Member 52, FVT", 0);
		addMarqueeMsg("Team Member 53, FVT", 0);
		addMarqueeMsg("Team Member 54, Build, BVT, GVT", 0);
		addMarqueeMsg("Team Member 55, FVT", 0);
		addMarqueeMsg("Team Member 56, FVT", 0);
		addMarqueeMsg("Team Member 57, FVT", 0);
		addMarqueeMsg("Team Member 58, SVT", 0);
		addMarqueeMsg("Team Member 59, FVT", 0);
		addMarqueeMsg("Team Member 60, GVT", 0);
		addMarqueeMsg("Team Member 61, Build", 0);
		addMarqueeMsg("Team Member 62, Hardware/Lab Coordinator", 0);
		addMarqueeMsg("Team Member 63, FVT", 0);
		addMarqueeMsg("Team Member 64, SVT", 0);
		addMarqueeMsg("Team Member 65, FVT", 0);
		addMarqueeMsg("Team Member 66, FVT", 0);
		addMarqueeMsg("Team Member 67, FVT", 0);
		addMarqueeMsg("Team Member 68, SVT", 0);

		addMarqueeMsg("PRESENTING.... The Tivoli IT Director Support Team:  ", 1);
		addMarqueeMsg("Team Member 69", 0);
		addMarqueeMsg("Team Member 70", 0);
		addMarqueeMsg("Team Member 71", 0);
		addMarqueeMsg("Team Member 72", 0);
		addMarqueeMsg("Team Member 73", 0);
		addMarqueeMsg("Team Member 74", 0);
		addMarqueeMsg("Team Member 75", 0);
		addMarqueeMsg("Team Member 76", 0);

		addMarqueeMsg(
			"PRESENTING.... The Tivoli IT Director Documentation Team:  ",
			1);
		addMarqueeMsg("Team Member 77", 0);
		addMarqueeMsg("Team Member 78", 0);

		addMarqueeMsg("PRESENTING.... The Tivoli IT Director Graphics Team:  ", 1);
		addMarqueeMsg("Team Member 79", 0);
		addMarqueeMsg("Team Member 80", 0);

		addMarqueeMsg(
			"PRESENTING.... The Tivoli IT Director Management Team:  ",
			1);
		addMarqueeMsg("Team Member 81, Project Manager", 0);
		addMarqueeMsg("Team Member 82, VP of Development", 0);
		addMarqueeMsg("Team Member 83, Development Manager", 0);
		addMarqueeMsg("Team Member 84, Development Manager", 0);
		addMarqueeMsg("Team Member 85, Workgroup Certification", 0);
		addMarqueeMsg("Team Member 86, Support Manager", 0);
		addMarqueeMsg("Team Member 87, Development Manager", 0);
		addMarqueeMsg("Team Member 88, Director of Development", 0);
		addMarqueeMsg("Team Member 89, Project Manager", 0);
		addMarqueeMsg("Team Member 90, IDD Manager", 0);
		addMarqueeMsg("Team Member 91, Development Manager", 0);
		addMarqueeMsg("Team Member 92, SVT Manager", 0);
			
	}

	/**
	 * Inner class, so getColor can read the enclosing ticker's foreground.
	 */
	class MqMessageList {

		private String message;
		private int schedulerState;

		public MqMessageList(String msg, int state) {
			message = msg;
			schedulerState = state;
		}

		public String getText() {
			return message;
		}

		public int getState() {
			return schedulerState;
		}

		public Color getColor() {
			// Flag 1 gives darkened red. Any other flag gives the ticker's foreground as it is
			// when the component is built, so setForeground affects entries not yet shown.
			if (getState() == 1)
				return TWGConsoleColor.getRedColor().darker();
			else
				return TWGEasterEggTicker.this.getForeground();
		}
	}
}
