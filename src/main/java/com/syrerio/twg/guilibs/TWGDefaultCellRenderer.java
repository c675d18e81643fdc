/*
 * Renders a JTable cell through one of three Swing components (a label, a button or a check box),
 * chosen by the constructor. Each constructor stores its component in jcomp and installs an
 * anonymous CellValue subclass that copies a cell value onto that component.
 * getTableCellRendererComponent first pushes the value through that CellValue, then passes the
 * component itself, not the value, to the parent renderer. In this class the four color fields are
 * only stored and returned.
 */
package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Component;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;

public class TWGDefaultCellRenderer extends TWGTable.TWGTableCellRenderer implements Serializable {

	protected JComponent jcomp;
	protected CellValue cellValue;
	protected Color backgroundColor;
	protected Color selectedBackgroundColor;
	protected Color foregroundColor;
	protected Color selectedForegroundColor;

	protected class CellValue implements Serializable {
		protected Object cellValue;

		public void setCellValue(Object obj){
			cellValue = obj;
		}
	}

	public TWGDefaultCellRenderer(JLabel label){
		jcomp = label;

		((JLabel)jcomp).setOpaque(true);

		// A null value becomes the empty string. An Icon value clears the text, and any other
		// value clears the icon, so an image from an earlier cell is not left on the label.
		cellValue = new CellValue(){
			public void setCellValue(Object obj){
				if (obj == null){
					obj = "";
				}

				super.setCellValue(obj);

				if (obj instanceof Icon) {
                    ((JLabel)jcomp).setIcon((Icon)obj);
                    ((JLabel)jcomp).setText("");
				}
				else {
			        ((JLabel)jcomp).setText(obj.toString());
			        ((JLabel)jcomp).setIcon(null);
				}

			}
		};
	}

	public TWGDefaultCellRenderer(JButton btn){
		jcomp = (JComponent)btn;

		// The button shows the value's toString(); null shows as empty text.
		cellValue = new CellValue(){
			public void setCellValue(Object obj){
				if (obj == null){
					obj = "";
				}

				super.setCellValue(obj);

		        ((JButton)jcomp).setText(obj.toString());
			}
		};
	}

	public TWGDefaultCellRenderer(JCheckBox cb){
		jcomp = cb;

		cellValue = new CellValue(){
			public void setCellValue(Object obj){
				if (obj == null){
					obj = "";
				}

				super.setCellValue(obj);

				if (obj instanceof Boolean){
					((JCheckBox)jcomp).setSelected( ((Boolean)obj).booleanValue() );
				}
				else if ( obj instanceof String){
					// new Boolean(String) is true only for "true" in any letter case, so "yes" or
					// the empty string from a null value leaves the box unchecked.
					Boolean b =  new Boolean( (String)obj );
					((JCheckBox)jcomp).setSelected( b.booleanValue() );

				}
				else {
					((JCheckBox)jcomp).setSelected( false );
				}
			}
		};
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
													boolean isSelected, boolean hasFocus,
													int row, int column) {

		// This call must come first because the parent receives jcomp rather than value. The one
		// component is reused for every cell, so it has to hold this cell's value before it is
		// painted.
		cellValue.setCellValue(value);
		return super.getTableCellRendererComponent(table, jcomp, isSelected, hasFocus, row, column);
	}

	public void setToolTipText(String helpText){
		if (jcomp instanceof JComponent){
    			jcomp.setToolTipText( helpText);
		}
	}

	public void setBackgroundColor(Color color){
		backgroundColor = color;
	}

	public void setSelectedBackgroundColor(Color color){
		selectedBackgroundColor = color;
	}

	public void setForegroundColor(Color color){
		foregroundColor = color;
	}

	public void setSelectedForegroundColor(Color color){
		selectedForegroundColor = color;
	}

	public Color getBackgroundColor(){
		return backgroundColor;
	}

	public Color getSelectedBackgroundColor(){
		return selectedBackgroundColor;
	}

	public Color getForegroundColor(){
		return foregroundColor;
	}

	public Color getSelectedForegroundColor(){
		return selectedForegroundColor;
	}

	public Component getComponent(){
		return jcomp;
	}

}
