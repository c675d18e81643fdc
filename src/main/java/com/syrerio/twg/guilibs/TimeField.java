/*
 * Wraps an editable combo box over a TimeComboBoxModel in a panel and re-sends each model change
 * to the panel's own listeners, with the panel as event source. Hour, minute, validity and time
 * selection calls pass straight to the model.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.BorderLayout;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TimeField extends JPanel implements ChangeListener {
	private TimeComboBoxModel timeModel;
	private JComboBox timeBox;
	private Vector listeners;
        private String guilibsResourcesBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
        private ResourceBundle guilibsResources = null;

	public TimeField(int minDelta) {
                // The bundle supplies the box's accessible name and description through
                // NLSUtilities.
                guilibsResources = ResourceBundle.getBundle(guilibsResourcesBundleName, Locale.getDefault());
		timeModel = new TimeComboBoxModel(minDelta);
		timeBox = new JComboBox(timeModel);
	        timeBox.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(guilibsResourcesBundleName, guilibsResources, "TimeFieldAccessibleName"));
	        timeBox.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(guilibsResourcesBundleName, guilibsResources, "TimeFieldAccessibleDesc"));

		// Starts at the middle entry, index 24 of 48 with a 30-minute step, which is noon; this
		// runs before the panel subscribes to the model, so it reaches no listener.
		timeBox.setSelectedIndex(timeModel.getSize()/2);
		timeModel.addChangeListener(this);
		timeBox.setEditable(true);
		setLayout(new BorderLayout());
		add(timeBox,BorderLayout.CENTER);
		listeners = new Vector();
	}


	public void addChangeListener(ChangeListener new_listener) {
		listeners.addElement(new_listener);
	}

	public void removeChangeListener(ChangeListener new_listener) {
		listeners.removeElement(new_listener);
	}
				 
	/**
	 * Model changes arrive here and are relayed without looking at the event.
	 */
	public void stateChanged(ChangeEvent e) {
		notifyListeners();
	}


	protected void notifyListeners() {
		ChangeEvent evt = new ChangeEvent(this);
		Enumeration aEnum = listeners.elements();
		while(aEnum.hasMoreElements()) {
			((ChangeListener)aEnum.nextElement()).stateChanged(evt);
		}
		
	}
	
	public int getHours() {
		return timeModel.getHours();
	}
	
	public int getMinutes() {
		return timeModel.getMinutes();
	}

        public void setSelectedTime(int hour, int min) {
		timeModel.setSelectedTime( hour, min);
	}

	/**
	 * Only the combo box is enabled or disabled; the panel's own enabled state is not changed.
	 */
	public void setEnabled(boolean b) {
		timeBox.setEnabled(b);
	}

	public boolean isValid() {
		return timeModel.isTimeValid();
	}
	
	/**
	 * Unsubscribes from the model; listeners registered on the panel are kept.
	 */
	public void dispose() {
		timeModel.removeChangeListener(this);
	}
}
/* EOF: TimeField.java */
