package com.syrerio.twg.guilibs;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.basic.BasicBorders;
import javax.swing.plaf.basic.BasicComboPopup;

public class UIDirectorComboPopup extends BasicComboPopup {

	Border marginBorder = new BasicBorders.MarginBorder();
	public Border popupBorder =
		new BorderUIResource.CompoundBorderUIResource(
			new PopupBorder(),
			marginBorder);

	/**
	 * UIDirectorComboPopup
	 * @param combo 
	 */
	public UIDirectorComboPopup(JComboBox combo) {
		super(combo);
	}

	/**
	 * configurePopup
	 */
	protected void configurePopup() {
		super.configurePopup();
		setBorder(new PopupBorder());
		// This listener restores the arrow's border background when the popup closes on an
		// editable combo.
		addPopupMenuListener(new ComboBoxPopupListener());
	}

	/**
	 * getComboBox
	 * @return JComboBox 
	 */
	public JComboBox getComboBox() {
		return comboBox;
	}
	/**
	 * PopupBorder
	 */
	public static class PopupBorder extends AbstractBorder {

		/**
		 * There is one pixel of frame at the top and left. The bottom and right have two, to make
		 * room for the shadow line painted outside the frame. This single instance is shared by
		 * every PopupBorder and returned from getBorderInsets(Component), so it must not be
		 * modified.
		 */
		protected static Insets borderInsets = new Insets(1, 1, 2, 2);

		/**
		 * paintBorder
		 * @param c 
		 * @param g 
		 * @param x 
		 * @param y 
		 * @param w 
		 * @param h 
		 */
		public void paintBorder(
			Component c,
			Graphics g,
			int x,
			int y,
			int w,
			int h) {
			g.translate(x, y);

			g.setColor(UIDirectorLookAndFeel.getColor_C());
			// The frame spans 0..w-2 and 0..h-2, which leaves the last column and row free for the
			// shadow.
			g.drawRect(0, 0, w - 2, h - 2);

			g.setColor(UIDirectorLookAndFeel.getColor_E());
			g.drawLine(1, h - 1, w - 1, h - 1);
			g.drawLine(w - 1, h - 1, w - 1, 1);

			g.setColor(UIDirectorLookAndFeel.getColor_A());
			// A drawRect of zero size paints one pixel. These two mark the bottom-left and
			// top-right corners where the shadow lines begin.
			g.drawRect(0, h - 1, 0, 0);
			g.drawRect(w - 1, 0, 0, 0);
		}

		/**
		 * getBorderInsets
		 * @param c 
		 * @return Insets 
		 */
		public Insets getBorderInsets(Component c) {
			return borderInsets;
		}

		/**
		 * getBorderInsets
		 * @param c 
		 * @param newInsets 
		 * @return Insets 
		 */
		public Insets getBorderInsets(Component c, Insets newInsets) {
			newInsets.set(borderInsets.top, borderInsets.left, borderInsets.bottom, borderInsets.right);
			return newInsets;
		}

		/**
		 * isBorderOpaque
		 * @return boolean 
		 */
		public boolean isBorderOpaque() {
			return false;
		}
	}

	/**
	 * ComboBoxPopupListener
	 */
	public static class ComboBoxPopupListener implements PopupMenuListener {

		/**
		 * popupMenuWillBecomeVisible
		 * @param e 
		 */
		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {

		}

		/**
		 * popupMenuWillBecomeInvisible
		 * @param e 
		 */
		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			// If the combo box is editable then turn the painting of the
			// border background back on
			UIDirectorComboPopup popup = (UIDirectorComboPopup) e.getSource();
			JComboBox comboBox = popup.getComboBox();

			// If the combo's UI or its arrow button is not of these types, the cast fails and
			// nothing is changed.
			if (comboBox.isEditable()) {
				try {
					UIDirectorComboBoxUI comboBoxUI =
						(UIDirectorComboBoxUI) comboBox.getUI();
					UIDirectorComboBoxButton button =
						(UIDirectorComboBoxButton)comboBoxUI.getUIDirectorArrowButton();
					button.showBorderBackground(true);
				} catch (ClassCastException ex) {

				}

			}
		}

		/**
		 * popupMenuCanceled
		 * @param e 
		 */
		public void popupMenuCanceled(PopupMenuEvent e) {

		}
	}

}
