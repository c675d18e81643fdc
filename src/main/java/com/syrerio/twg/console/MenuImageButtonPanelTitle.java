/*
 * A button that acts as a panel title and can be dragged onto another panel title; dropping it
 * makes the nearest TWGOneTouchTriSplitPane ancestor swap the parents of the two titles. The
 * constructor registers the button both as a drag source and as a drop target, and both accept
 * only the move action. When a drag starts, this button is stored in the shared static
 * TWGDragInfo.dragInfo. The drop-target listener on the receiving title reads that value to decide
 * whether to accept, and then clears it. The tooltip shows the full text only when the text is
 * wider than the button, and it is recomputed on resize and on setText.
 */
package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.MenuImageButton;
import com.syrerio.twg.guilibs.TWGDragInfo;
import com.syrerio.twg.guilibs.TWGOneTouchTriSplitPane;
import com.syrerio.twg.log.TWGRas;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JButton;

/**
 * This class makes a MenuImageButton work like a textual panel title.  It
 * can be dragged onto another panel title to swap the panels in the
 * parent TWGOneTouchTriSplitPane.
 */

public class MenuImageButtonPanelTitle extends MenuImageButton implements ComponentListener {

	private boolean cleanup = false;
	private DragGestureRecognizer recognizer = null;
	private DragSource dragsource = null;
	private DropTarget droptarget = null;
	private TWGPanelTitleDragGestureListener ptdraggesturelistener = null;
	private TWGPanelTitleDragSourceListener ptdragsourcelistener = null;
	private TWGPanelTitleDropTargetListener ptdroptargetlistener = null;

	/**
	 * Both the DropTarget and the gesture recognizer are bound to this button with ACTION_MOVE, so
	 * a drag started here offers only a move.
	 */
	public MenuImageButtonPanelTitle(String label) {
		super(label);
		addComponentListener(this);
		ptdraggesturelistener = new TWGPanelTitleDragGestureListener();
		ptdragsourcelistener = new TWGPanelTitleDragSourceListener();
		ptdroptargetlistener = new TWGPanelTitleDropTargetListener();
		dragsource = new DragSource();
		droptarget = new DropTarget(this, DnDConstants.ACTION_MOVE, ptdroptargetlistener);
		recognizer =
			dragsource.createDefaultDragGestureRecognizer(
				this,
				DnDConstants.ACTION_MOVE,
				ptdraggesturelistener);
	}

	/**
	 * The result depends only on the shared drag info. It is true when a drag from a TWGPanelTitle
	 * or a MenuImageButtonPanelTitle is in progress and its source is not this button, so a title
	 * dropped onto itself is rejected.
	 */
	private boolean isValidDropTarget(Component comp) {
		boolean brc = false;
		// Drag and drop is allowed among MenuImageButtonPanelTitles
		// and TWGPanelTitles.
		if (TWGDragInfo.dragInfo != null
			&& (TWGDragInfo.dragInfo.dragSource instanceof TWGPanelTitle
				|| TWGDragInfo.dragInfo.dragSource instanceof MenuImageButtonPanelTitle)
			&& TWGDragInfo.dragInfo.dragSource != this) {
			brc = true;
		}
		return brc;
	}

	/**
	 * Only ACTION_MOVE passes; copy and link actions are rejected.
	 */
	private boolean isValidDropAction(int action) {
		boolean brc = false;
		if (action == DnDConstants.ACTION_MOVE) {
			brc = true;
		}
		return brc;
	}

	/**
	 * New text can change whether the label fits, so the tooltip is recomputed after the text is
	 * set.
	 */
	public void	setText(String label) {
		super.setText(label);
		updateToolTips();		
	}
	
	/**
	 * The flag makes a second call do nothing. Listeners are detached from the recognizer and the
	 * drop target before the references are nulled, and after that this button no longer reacts to
	 * drags.
	 */
	public void pCleanUp() {
		if (!cleanup) {
			cleanup = true;
			recognizer.removeDragGestureListener(ptdraggesturelistener);
			recognizer = null;
			droptarget.removeDropTargetListener(ptdroptargetlistener);
			droptarget = null;
			ptdraggesturelistener = null;
			ptdragsourcelistener = null;
			ptdroptargetlistener = null;
		}
	}

	//  ComponentListener
	//  Need to add all these empty ones to implement ComponentListener
	public void componentMoved(ComponentEvent e) {
	}
	
	public void componentHidden(ComponentEvent e) {
	}
	
	/**
	 * A width change can cut the text off or make it fit again.
	 */
	public void componentResized(ComponentEvent e) {
		updateToolTips();
	}
	
	public void componentShown(ComponentEvent e) {
	}	
	
	/**
	 * For example, a button 80 px wide with text measuring 120 px gets the full text as its
	 * tooltip; if it is widened to 150 px the tooltip is cleared. Nothing changes while no font is
	 * set.
	 */
	private void updateToolTips() {
		Dimension dim = this.getSize();
		Font fnt = this.getFont();
		if(fnt != null) {
			FontMetrics fm = this.getFontMetrics(fnt);
			if(dim.getWidth() <  fm.stringWidth(this.getText())) {
				this.setToolTipText(this.getText());				
			} else {
				this.setToolTipText(null);				
			}
		}
		
	}	

	//  DragGestureListener
	class TWGPanelTitleDragGestureListener implements DragGestureListener {
		public void dragGestureRecognized(DragGestureEvent e) {
			Component dragComp = e.getComponent();
			// The source goes into a static field so that the drop listener of any other title, of
			// either accepted class, can identify it.
			TWGDragInfo.dragInfo = new TWGDragInfo(MenuImageButtonPanelTitle.this);
			/* we know this to be a JButton instance because there */                                   
			/* is no way we could have got here without being the  */
			/* case                                                */
			e.startDrag(null, new StringSelection(((JButton) dragComp).getText()), ptdragsourcelistener);
		}
	}

	//  DragSourceListener
	class TWGPanelTitleDragSourceListener implements DragSourceListener {
		public void dragDropEnd(DragSourceDropEvent e) {
		}
		public void dragEnter(DragSourceDragEvent e) {
		}
		public void dragExit(DragSourceEvent e) {
		}
		public void dragOver(DragSourceDragEvent e) {
		}
		public void dropActionChanged(DragSourceDragEvent e) {
		}
	}

	//  DropTargetListener
	class TWGPanelTitleDropTargetListener implements DropTargetListener {
		/**
		 * dragEnter, dragOver and dropActionChanged all run the same check, so the accept or
		 * reject feedback follows the pointer and any change of action.
		 */
		public void dragEnter(DropTargetDragEvent e) {
			Component comp = ((DropTarget) e.getSource()).getComponent();
			if (isValidDropTarget(comp) && isValidDropAction(e.getDropAction())) {
				e.acceptDrag(DnDConstants.ACTION_MOVE);
			} else {
				e.rejectDrag();
			}
		}

		public void dragOver(DropTargetDragEvent e) {
			Component comp = ((DropTarget) e.getSource()).getComponent();
			if (isValidDropTarget(comp) && isValidDropAction(e.getDropAction())) {
				e.acceptDrag(DnDConstants.ACTION_MOVE);
			} else {
				e.rejectDrag();
			}
		}

		public void dragExit(DropTargetEvent e) {
		}

		/**
		 * On an accepted drop, the method climbs from the target to its first
		 * TWGOneTouchTriSplitPane ancestor. It then swaps the parents of the two titles, that is
		 * the panels holding them, not the titles themselves.
		 */
		public void drop(DropTargetDropEvent e) {
			Component comp = ((DropTarget) e.getSource()).getComponent();
			if (TWGDragInfo.dragInfo != null && isValidDropTarget(comp) && isValidDropAction(e.getDropAction())) {
				e.acceptDrop(DnDConstants.ACTION_MOVE);
				if (TWGRas.isTraceCONSOLE) {
	            String trcmesg = "TWGPanelTitle: drop - swapping panels " + 
	                              TWGDragInfo.dragInfo.dragSource + ", " + comp;
	            TWGRas.debug(1L, trcmesg);
				}
				Component parent = comp.getParent();
				while (! (parent instanceof TWGOneTouchTriSplitPane) ) {
					parent = parent.getParent();					
				}
				if (parent instanceof TWGOneTouchTriSplitPane) {
					TWGOneTouchTriSplitPane trispl = (TWGOneTouchTriSplitPane) parent;
				    
					trispl.swap(TWGDragInfo.dragInfo.dragSource.getParent(), comp.getParent());
				}
				e.dropComplete(true);
			} else {
				e.rejectDrop();
			}
			// Cleared on both branches so that a finished or rejected drag cannot validate a later
			// one.
			TWGDragInfo.dragInfo = null;
		}

		public void dropActionChanged(DropTargetDragEvent e) {
			Component comp = ((DropTarget) e.getSource()).getComponent();
			if (isValidDropTarget(comp) && isValidDropAction(e.getDropAction())) {
				e.acceptDrag(DnDConstants.ACTION_MOVE);
			} else {
				e.rejectDrag();
			}
		}
	}

}
