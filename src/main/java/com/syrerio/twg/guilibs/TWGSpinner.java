/*
 * Shows one entry of a fixed array in a read-only text field, stepped by a vertical scroll bar
 * whose value is the index into that array, with the scroll bar's listener keeping the text in
 * step.
 */
package com.syrerio.twg.guilibs;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

public final class TWGSpinner extends JPanel {
    private JTextField spinner;
    private JScrollBar scrollBar;
    private int max;
    private int start;
    private static final int min = 0;
    private Object[] data;

    public TWGSpinner(String label, int in_start, Object[] indata) {
	start = in_start;
	data = new Object[indata.length];
	for (int i = 0; i < indata.length; i++) {
	    data[i] = indata[i];
	}
	max = indata.length;
	// add label !
	if (label != null && label.trim().length() > 0) {
	    add(new JLabel(label));
	}
	// start must be a valid index into indata, and an empty array throws here.
	spinner = new JTextField(data[start].toString(), 4);
	spinner.setEditable(false);
	add(spinner);
	// With an extent of 1 the value runs from 0 to data.length - 1, so three entries give 0, 1 and
	// 2 and every value indexes data.
	scrollBar = new JScrollBar(JScrollBar.VERTICAL, start, 1, min, max);
	scrollBar.setUnitIncrement(1);
	scrollBar.addAdjustmentListener(new AdjustmentListener() {
		public void adjustmentValueChanged(AdjustmentEvent e) {
		    spinner.setText(data[e.getValue()].toString());
		}
	    });
	add(scrollBar);
    }

    public String getValue() {
	return spinner.getText();
    }

    public int getIndex() {
	return scrollBar.getValue();
    }

    public void setEnabled(boolean mode) {
	scrollBar.setEnabled(mode);
    }
}
