package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGAccessibleRole;
import com.syrerio.twg.guilibs.TWGAccessibleState;
import com.syrerio.twg.guilibs.TWGDragInfo;
import com.syrerio.twg.guilibs.UIDirectorBorders;
import com.syrerio.twg.guilibs.UIDirectorLookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;
import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * Marquee Panel component. Objects that implement the MarqueeReadyComponent
 * interface can be displayed in a marquee that scrolls from right to left.
 */
public class TWGMarqueePanel extends JPanel implements ComponentListener, MouseListener, Runnable {
	/**
	 * Type specific constructor
	 */
	public TWGMarqueePanel(TWGMarqueeScheduler mqs) {
		// mqScheduler is assigned before any other call because getBackground, getForeground,
		// setBackground, setForeground and pInit all read it.
		super();
		mqScheduler = mqs;

		// Shift+F10 is bound only while this panel has focus, and it opens the popup through a
		// synthetic click.
		setInputMap(WHEN_FOCUSED, createFocusInputMap());
		setActionMap(createActionMap());

		setBackground(mqs.getBackground());
		pInit();

		addMouseListener(this);
		addComponentListener(this);
		// The panel draws from its own back buffer, imageBuffer, so Swing's double buffering is
		// turned off.
		setDoubleBuffered(false);
		focusBorder = new UIDirectorBorders.DashedBorder(getForeground(), 1, 1);

		addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				invalidate();
				validate();
				// Repainting draws or erases the dashed focus border. Every paint also scrolls the
				// marquee by one column.
				repaint();
			}

			public void focusLost(FocusEvent e) {
				invalidate();
				validate();
				repaint();
			}
		});
		mqdroptargetlistener = new TWGMQPDropTargetListener();
		// The drop target stays attached for the life of the panel; pCleanUp only detaches its
		// listener.
		droptarget = new DropTarget(this, DnDConstants.ACTION_COPY_OR_MOVE, mqdroptargetlistener);
	}

	public void updateUI() {
		// The JPanel constructor calls updateUI before mqScheduler is assigned, so that first call
		// only reaches super.updateUI.
		if (mqScheduler != null) {
			if(UIManager.getLookAndFeel() instanceof UIDirectorLookAndFeel)
			ignoreWindowAttributes = ((UIDirectorLookAndFeel)(UIManager.getLookAndFeel())).isIgnoreWindowAttributes();
			
			mqScheduler.setFont(NLSUtilities.getBoldFont());
			FontMetrics fm = getFontMetrics(mqScheduler.getFont());
			// The height is one text line plus a margin above and below, e.g. font height 15 gives
			// 15 + 2*2 = 19.
			bufferHeight = fm.getHeight() + 2 * TEXT_MARGIN;
			Dimension newSize = getSize();
			newSize.height = bufferHeight;
			setSize(newSize);
			resizeOccurred = true;
			// A look-and-feel change can change the font height, so the buffer and the active list
			// are rebuilt empty.
			restartBuffer(newSize);
		}
		super.updateUI();
	}

	private InputMap createFocusInputMap() {
		InputMap map = new InputMap();

		map.put(KeyStroke.getKeyStroke(KeyEvent.VK_F10, KeyEvent.SHIFT_MASK), "displayPopupAction");

		return map;
	}

	/**
	 * Clean up the class instance by detaching the drop target listener. This
	 * method is not called automatically; callers must invoke it.
	 */
	public void pCleanUp() {
		droptarget.removeDropTargetListener(mqdroptargetlistener);
		mqdroptargetlistener = null;
	}//END pcleanup

	private ActionMap createActionMap() {
		ActionMap map = new ActionMap();

		map.put("displayPopupAction", new DisplayPopupAction("displayPopupAction"));

		return map;
	}

	/**
	 * Before we draw the component, paint the focus border
	 * 
	 * @param g
	 *            The graphics context
	 */
	protected void paintBorder(Graphics g) {
		if (hasFocus()) {
			focusBorder.setColor(getForeground());
			focusBorder.paintBorder(this, g, 0, 0, getWidth(), getHeight());
		}
		super.paintBorder(g);
	}

	/**
	 * Method pInit. Constructor helper. Initialize graphics that will be used
	 * throughout the life of this panel.
	 */
	public void pInit() {
		//Get ready for double buffered drawing
		FontMetrics fm = getFontMetrics(mqScheduler.getFont());
		// The minimum and preferred heights use this value.
		bufferHeight = fm.getHeight() + 2 * TEXT_MARGIN;

		vamc = new Vector();
	}

	/**
	 * Marquee panel's thread method. It repeatedly requests a repaint, which
	 * scrolls the region, and then sleeps for the scheduler's time interval
	 * until stopRunning() is called or the thread is interrupted.
	 */
	public void run() {
		boolean done = false;

		// Setting the flag back to TRUE lets run() be started again after stopRunning. A
		// stopRunning call made before this point is overwritten.
		synchronized (forever) {
			forever = Boolean.TRUE;
		}

		for (;;) {
			int napTime = mqScheduler.getTimeInterval();
			//Don't waste time drawing when nothing is going to happen
			if (napTime >= 15000) {
				sleeping = true;
			} else {
				sleeping = false;
			}

			//Force to redraw
			repaint();
			try {
				Thread.sleep(napTime);
			} catch (InterruptedException iex) {
				// An interrupt ends the thread at once, without checking the flag.
				break;
			}

			synchronized (forever) {
				done = !forever.booleanValue();
			}

			if (done) {
				break;
			}
		}
	}

	/**
	 * Stop the marquee mechanism. This signals the thread used for marquee
	 * scrolling that it should terminate the scrolling.
	 */
	public void stopRunning() {
		synchronized (forever) {
			forever = Boolean.FALSE;
		}
	}

	/**
	 * Overrides Component.getBackground()
	 * 
	 * @return the background setting for the scroller
	 */
	public Color getBackground() {
		Color c = null;
		if (mqScheduler != null)
			c = mqScheduler.getBackground();
		return c;
	}

	/**
	 * Overrides Component.getForeground()
	 * 
	 * @return the foreground setting for the scroller
	 */
	public Color getForeground() {
		Color c = null;
		if (mqScheduler != null)
			c = mqScheduler.getForeground();
		return c;
	}

	/**
	 * Overrides Component.setForeground()
	 * 
	 * @param c
	 *            the new foreground color
	 */
	public void setForeground(Color c) {
		// A change is flagged only when an old color exists and differs. During the JPanel
		// constructor getForeground returns null, so nothing is flagged there.
		if (getForeground() != null && !getForeground().equals(c))
			colorChangeOccurred = true;

		if (mqScheduler != null)
			mqScheduler.setForeground(c);

		super.setForeground(c); //TWGMarquee and TWGMarqueePanel have a separate
		// foreground color
	}

	/**
	 * Overrides Component.setBackground()
	 * 
	 * @param c
	 *            the new background color
	 */
	public void setBackground(Color c) {
		if (getBackground() != null && !getBackground().equals(c))
			colorChangeOccurred = true;

		if (mqScheduler != null)
			mqScheduler.setBackground(c);

		super.setBackground(c); //TWGMarquee and TWGMarqueePanel have a separate
		// background color
	}

	/**
	 * Overrides JComponent.paintComponent()
	 * 
	 * @param g
	 *            graphics context
	 */
	public synchronized void paintComponent(Graphics g) {
		// A missing buffer or a sleeping panel shows only the background. In these cases the
		// scroll state is not advanced.
		if ((imageBuffer == null) || (sleeping)) {
			/*
			 * Nothing to scroll: clear the screen and allocate the back buffer
			 * if it does not exist yet.
			 */
			Dimension tempDim = getSize();

			g.setColor(mqScheduler.getBackground());
			g.fillRect(0, 0, tempDim.width, tempDim.height);
			if (imageBuffer == null)
				clearBuffer(tempDim);
		} else if (colorChangeOccurred) {
			Dimension tempDim = getSize();

			g.setColor(mqScheduler.getBackground());
			g.fillRect(0, 0, tempDim.width, tempDim.height);
			// A color change throws away both the scrolled image and the active list, so new text
			// starts from the right edge in the new colors.
			restartBuffer(tempDim);
			colorChangeOccurred = false;
		} else {
			/*
			 * Blast the entire off-screen image back into the on-screen buffer.
			 */
			updateOffscreenBuffer();

			//Dump the offscreen into the window
			g.drawImage(imageBuffer, 0, 0, this);
		}
	}

	/**
	 * Update the off-screen image only. Note: This is running under the UI
	 * thread queue for Swing operations. Therefore, you do not worry about
	 * synchronizing the Vector, etc...
	 */
	private void updateOffscreenBuffer() {
		//Get the latest size
		if (resizeOccurred || (imageBuffer == null)) {
			resizeOccurred = false;
			Dimension tempDim = getSize();
			// The buffer is rebuilt only when the size really changed; clearBuffer keeps the
			// right-aligned content.
			if ((tempDim.width != imageDimension.width)
					|| (tempDim.height != imageDimension.height) || (imageBuffer == null)) {
				clearBuffer(tempDim);
			}
		}

		// pixelsLeft of 0 means the current component has been fully drawn. If the scheduler
		// returns null, the column is painted blank and the next call asks again.
		if (pixelsLeft == 0) {
			MarqueeReadyComponent currentComponent = mqScheduler.getNextComponent();
			if (currentComponent != null) {
				//Create the new graphics for this component
				pixelsLeft = currentComponent.getWidth();
				// A zero width is forced to 1, so createImage gets a positive width.
				if (pixelsLeft == 0)
					pixelsLeft = 1;

				//Drop components that have already scrolled out of view
				int overall = 0;
				boolean over = false;
				for (Enumeration e = vamc.elements(); e.hasMoreElements();)
				{
					if (over)
					{
						vamc.removeElement(e.nextElement());
						continue;
					}
					overall += ((ActiveMarqueeComponent) e.nextElement()).compWidth;
					if (overall > imageDimension.width)
						over = true;
				}

				// Index 0 is always the newest, rightmost component; overComponent and the pruning
				// loop rely on this order.
				vamc.insertElementAt(new ActiveMarqueeComponent(currentComponent, pixelsLeft), 0);
				// currBuffer holds the whole rendered component, and its columns are copied into
				// the marquee one per call.
				currBuffer = createImage(pixelsLeft, imageDimension.height);

				if (currBuffer != null) {
					if (cbg != null)
						cbg.dispose();
					cbg = currBuffer.getGraphics();
				}

				/*
				 * Wipe the component background to set it up for text
				 * rendering.
				 */
				cbg.setColor(((Component) currentComponent).getBackground());
				cbg.fillRect(0, 0, pixelsLeft, imageDimension.height);

				/*
				 * Set graphics to use foreground color of the component.
				 */
				cbg.setColor(((Component) currentComponent).getForeground());

				cbg.setFont(((Component) currentComponent).getFont());

				pixelColumn = 0;

				// Because the gap branch below takes priority, these blank spacing columns come
				// before the component's first column.
				gapLeft = mqScheduler.getComponentSpacing();

				// With ignoreWindowAttributes set, text is drawn in the look-and-feel label color
				// instead of the component's own color.
				if(ignoreWindowAttributes)
					currentComponent.paint(cbg, new Dimension(pixelsLeft, imageDimension.height), UIManager.getColor("Label.foreground"));
				else
					currentComponent.paint(cbg, new Dimension(pixelsLeft, imageDimension.height));
			}
		}

		/*
		   * Scroll the existing pixels one column to the left by copying the
		   * image onto itself, one pixel over. The right-most column is then
		   * redrawn below.
		   */
		imageGraphics.copyArea(1, 0, imageDimension.width - 1, imageDimension.height, -1, 0);

		/*
		 * Paint the current pixel into the last column. If the gap is not zero,
		 * then wipe the gap instead, and decrement the gap.
		 */
		if ((gapLeft > 0) || (pixelsLeft == 0)) {
			// While sleeping, the last column is neither wiped nor counted against the gap.
			if (!sleeping) {
				imageGraphics.setColor(mqScheduler.getBackground());
				imageGraphics.fillRect((imageDimension.width - 1), 0, 1, imageDimension.height);
				if (gapLeft > 0)
					gapLeft--;
			}
		} else if (pixelsLeft > 0) {
			//Draw into the updated scrolled location in back buffer
			if (currBuffer != null)
				imageGraphics.drawImage(currBuffer, (imageDimension.width - 1), 0, imageDimension.width,
						imageDimension.height, pixelColumn, 0, pixelColumn + 1, imageDimension.height,
						this);
			pixelsLeft--;
			pixelColumn++;
		}
	}

	/**
	 * Reallocate the back buffer at the new size, keeping the right-aligned
	 * contents of the old buffer.
	 */
	private void clearBuffer(Dimension newDim) {
		/*
		 * Reallocate a new back buffer that has the specified size, filled with
		 * the background color.
		 */
		Image tempBuffer = createImage(newDim.width, newDim.height);
		// The new buffer starts filled with the scheduler background.
		Graphics tempGraphics = tempBuffer.getGraphics();

		tempGraphics.setColor(mqScheduler.getBackground());
		tempGraphics.fillRect(0, 0, newDim.width, newDim.height);

		//Blast the old buffer back into the new buffer
		if (imageBuffer != null)
			tempGraphics.drawImage(imageBuffer, newDim.width - imageDimension.width, 0, newDim.width,
					newDim.height, 0, 0, imageDimension.width, imageDimension.height, this);

		//Dispose the old graphics context if not the first time through
		if ((imageBuffer != null) && (imageGraphics != null)) {
			imageGraphics.dispose();
		}

		//Create the new one
		imageBuffer = tempBuffer;
		imageGraphics = tempGraphics;
		imageDimension = newDim;
	}

	/**
	 * Reallocate an empty back buffer at the new size and forget all active
	 * components.
	 */
	private void restartBuffer(Dimension newDim) {
		/*
		 * Reallocate a new back buffer that has the specified size, filled with
		 * the background color.
		 */
		Image tempBuffer = createImage(newDim.width, newDim.height);
		if (tempBuffer == null)
			return;
		Graphics tempGraphics = tempBuffer.getGraphics();

		tempGraphics.setColor(mqScheduler.getBackground());
		tempGraphics.fillRect(0, 0, newDim.width, newDim.height);

		vamc.removeAllElements();
		// With pixelsLeft at 0, the next update fetches a fresh component.
		pixelsLeft = 0;

		//Dispose the old graphics context if not the first time through
		if ((imageBuffer != null) && (imageGraphics != null)) {
			imageGraphics.dispose();
		}

		//Create the new one
		imageBuffer = tempBuffer;
		imageGraphics = tempGraphics;
		imageDimension = newDim;
	}

	/**
	 * The minimum height is fixed to the buffer height
	 */
	public Dimension getMinimumSize() {
		Dimension dim = super.getMinimumSize();
		return new Dimension(dim.width, bufferHeight);
	}

	/**
	 * The preferred height is fixed to the buffer height
	 */
	public Dimension getPreferredSize() {
		Dimension dim = super.getPreferredSize();
		return new Dimension(dim.width, bufferHeight);
	}

	/**
	 * Method overComponent.
	 * 
	 * Look through the list of visible components, get their width, and
	 * calculate if the cursor hotspot is over this marqueee component. If it
	 * is, then return the reference to this marquee component. If not, return
	 * null.
	 * 
	 * @param pt
	 *            The hotspot
	 */
	public MarqueeReadyComponent overComponent(Point pt) {

		// delta is the distance from the right edge. Widths and spacing gaps are summed newest first, less the
		// columns not yet drawn. Example: with width 300, x 250 gives delta 50; with widths 40 (10
		// undrawn) and 100, 30 is not over 50 but 130 is, so the second component is returned.
		int delta = imageDimension.width - pt.x;

		int overall = -gapLeft;

		for (Enumeration e = vamc.elements(); e.hasMoreElements();) {
			ActiveMarqueeComponent tempComp = (ActiveMarqueeComponent) e.nextElement();
			overall += tempComp.compWidth;
			if ((overall - pixelsLeft) > delta)
				return tempComp.mrc;
			overall += mqScheduler.getComponentSpacing();
		}
		return null;
	}

	private boolean isValidDropTarget(TWGDragInfo dragInfo, Component comp) {

		boolean brc = false; //assume drop is not allowed

		if (dragInfo != null) {
			// A drop is accepted only for data of this format that did not start from this panel.
			if ((dragInfo.dataFormatID == 4115L)
					&& (dragInfo.dragSource != this)) {
				brc = true; //the drop is allowed
			}
		}
		return brc;

	}

	private boolean isValidDropAction(int action) {

		boolean brc = false; //assume drop action is not allowed

		// Copy, move or both are accepted; link is rejected.
		if (action == DnDConstants.ACTION_COPY_OR_MOVE
				|| action == DnDConstants.ACTION_COPY || action == DnDConstants.ACTION_MOVE) {
			brc = true; //the drop action is allowed
		}
		return brc;

	}

	/**
	 * Implements ComponentListener.componentHidden()
	 * 
	 * @param e
	 *            The component event
	 */
	public void componentHidden(ComponentEvent e) {

	}

	/**
	 * Implements ComponentListener.componentMoved()
	 * 
	 * @param e
	 *            The Component event
	 */
	public void componentMoved(ComponentEvent e) {

	}

	/**
	 * Implements ComponentListener.componentResized()
	 * 
	 * @param e
	 *            The Component event
	 */
	public void componentResized(ComponentEvent e) {
		/*
		 * The marquee panel has been resized, so repaint everything on the next
		 * update.
		 */
		resizeOccurred = true;
	}

	/**
	 * Implements ComponentListener.componentShown()
	 * 
	 * @param e
	 *            The ComponentEvent
	 */
	public void componentShown(ComponentEvent e) {
	}

	/**
	 * Implements MouseListener.mouseClicked()
	 * 
	 * @param mevt
	 *            The mouse event received
	 */
	public void mouseClicked(MouseEvent mevt) {
		/*
		 * The panel passes mouse clicks on to its owning scheduler, together
		 * with the marquee component under the pointer.
		 */

		//Find out which Component they clicked in
		MarqueeReadyComponent objectClicked = overComponent(mevt.getPoint());
		//Apply current event to selected Component
		mqScheduler.processButtonClick(mevt, objectClicked);
	}

	/**
	 * Implements MouseListener.mousePressed()
	 * 
	 * @param mevt
	 *            The mouse event received
	 */
	public void mousePressed(MouseEvent mevt) {
	}

	/**
	 * Implements MouseListener.mouseReleased()
	 * 
	 * @param mevt
	 *            The mouse event received
	 */
	public void mouseReleased(MouseEvent mevt) {
		//Get the keyboard focus
		requestFocus();

		//Trigger a repaint
		invalidate();
		validate();
		repaint();
	}

	/**
	 * Implements MouseListener.mouseEntered()
	 * 
	 * @param mevt
	 *            The mouse event received
	 */
	public void mouseEntered(MouseEvent mevt) {
	}

	/**
	 * Implements MouseListener.mouseExited()
	 * 
	 * @param mevt
	 *            The mouse event received
	 */
	public void mouseExited(MouseEvent mevt) {
	}

	/**
	 * Is the passed point contained within this component?
	 * 
	 * @param mousePoint
	 *            The point to check, relative to the screen
	 * @return True if the point is contained
	 */
	public boolean contained(Point mousePoint) {
		// getLocationOnScreen throws when the component is not showing, hence the check.
		if (isShowing()) {
			Rectangle rect = getBounds();
			// getBounds is in parent coordinates, so its location is replaced with the screen
			// location.
			rect.setLocation(getLocationOnScreen());
			return rect.contains(mousePoint.x, mousePoint.y);
		}
		return false;
	}

	/**
	 * Return the mouse position, relative to the panel.
	 * 
	 * @param mousePos
	 *            The mouse position, relative to the screen
	 */
	public Point getRelativePosition(Point mousePos) {
		// Callers must make sure the panel is showing, for example through contained, or
		// getLocationOnScreen throws.
		Point componentPos = getLocationOnScreen();
		return new Point((mousePos.x - componentPos.x), (mousePos.y - componentPos.y));
	}

	public AccessibleContext getAccessibleContext() {
		if (accessibleContext == null) {
			accessibleContext = new AccessibleMarqueePanel();
		}
		return accessibleContext;
	}

	/*
	 * Pairs a marquee component with its pixel width
	 */
	class ActiveMarqueeComponent {
		public MarqueeReadyComponent mrc;
		public int					 compWidth;

		public ActiveMarqueeComponent(MarqueeReadyComponent c, int w) {
			mrc = c;
			compWidth = w;
		}
	}

	private Image	   imageBuffer = null;
	private Image	   currBuffer = null;
	private Font	   defaultFont;
	private Graphics   imageGraphics = null, cbg;
	private Dimension  imageDimension;							   //Width =
	// current
	// scrollable
	// pixels, Height
	// = total
	// height
	private int		   pixelsLeft = 0;
	private int		   gapLeft = 0;
	private int		   pixelColumn = 0;
	private int		   bufferHeight;
	private boolean	   resizeOccurred = false;
	private boolean	   colorChangeOccurred = false;
	private boolean	   sleeping = true;
	private final static int	TEXT_MARGIN = 2;
	private String		ivAccessibleTickerMessage = new String();
	private Boolean	   forever = Boolean.TRUE;						   //
	// Used
	// to
	// signal
	// the
	// marquee
	// thread
	// to
	// stop
	private Vector	   vamc;
	private TWGMarqueeScheduler mqScheduler;						 //Owning
	// TWGMarqueeScheduler
	// marquee
	// panel
	private UIDirectorBorders.DashedBorder		 focusBorder;
	private boolean		 ignoreWindowAttributes = false;
	private DropTarget	 droptarget = null; //this is not passed in, but
	// constructed in this class
	private TWGMQPDropTargetListener mqdroptargetlistener = null; //this is not
	// passed in, but
	// constructed
	// in this class

	class TWGMQPDropTargetListener implements DropTargetListener {

		private boolean isDropAllowed(DropTargetDragEvent e) {

			DropTarget dt = (DropTarget) e.getSource();
			Component comp = dt.getComponent();
			// The drag info is static state shared across components, not taken from the event.
			return isValidDropTarget(TWGDragInfo.dragInfo, comp)
					&& isValidDropAction(e.getDropAction());
		}

		public void dragEnter(DropTargetDragEvent e) {

			if (isDropAllowed(e))
				e.acceptDrag(e.getDropAction());
			else
				e.rejectDrag();
		}

		public void dragOver(DropTargetDragEvent e) {

			if (isDropAllowed(e))
				e.acceptDrag(e.getDropAction());
			else
				e.rejectDrag();
		}

		public void dragExit(DropTargetEvent e) {

		}

		public void drop(DropTargetDropEvent e) {
			((DropTarget) e.getSource()).getComponent();
			e.getTransferable();

			// Clearing the shared drag info makes later drags over any target start with no info.
			TWGDragInfo.dragInfo = null;
		}

		public void dropActionChanged(DropTargetDragEvent e) {

			if (isDropAllowed(e))
				e.acceptDrag(e.getDropAction());
			else
				e.rejectDrag();
		}

	}

	protected class AccessibleMarqueePanel extends AccessibleJPanel {
		public AccessibleMarqueePanel() {
			super();
		}

		public String getAccessibleDescription() {
			return getAccessibleRole().toDisplayString();
		}

		public AccessibleStateSet getAccessibleStateSet() {
			AccessibleStateSet states = super.getAccessibleStateSet();

			// The state follows the active list, not the thread. After a color change or restart
			// the state reads STOPPED until a component is fetched.
			if (vamc != null && vamc.size() > 0) {
				states.add(TWGAccessibleState.RUNNING);
			} else {
				states.add(TWGAccessibleState.STOPPED);
			}
			return states;
		}

		public AccessibleRole getAccessibleRole() {
			return TWGAccessibleRole.MARQUEE_PANEL;
		}

		public String getAccessibleName() {
			String accessibleTickerMessage = new String("");
			ActiveMarqueeComponent amc = null;
			// Texts are joined newest first, with no separator.
			for (int i = 0; i < vamc.size(); i++) {
				amc = (ActiveMarqueeComponent) vamc.elementAt(i);
				MarqueeReadyComponent m = amc.mrc;
				accessibleTickerMessage += m.getAccessibleText();
			}
			return accessibleTickerMessage;
		}
	}

	private static class DisplayPopupAction extends AbstractAction {
		private DisplayPopupAction(String name) {
			super(name);
		}

		public void actionPerformed(ActionEvent event) {
			// The source is always this panel, since the action is reached only through this
			// panel's focused input map.
			TWGMarqueePanel mPanel = (TWGMarqueePanel) event.getSource();

			// Fake a mouse click at the upper-left of the panel
			MouseEvent fakeMouseEvent = new MouseEvent(mPanel, MouseEvent.MOUSE_CLICKED, Calendar
					.getInstance().getTime().getTime(), 4, 0, 0, 1, true);

			mPanel.mouseClicked(fakeMouseEvent);
		}
	}
}
