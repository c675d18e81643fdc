/*
 * Base dialog for the Software Package Editor that tells registered listeners whether the user
 * confirmed or cancelled. Listeners register with an event tracker that the dialog owns. onOK and
 * onCancel broadcast one of two prebuilt Event objects through that tracker, then hand off to the
 * TWGDialog behaviour. Pressing Escape calls closeDialog, which disposes the tracker before the
 * superclass closes the window and broadcasts no event. Localized strings come from one resource
 * bundle that all instances share.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;
import com.syrerio.uif.core.UFEventSource;
import com.syrerio.uif.core.UFEventTracker;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * Base class for dialogs in the Software Package Editor.
 * This class provides functionality that allows a dialog to be modal or modeless.
 */
public abstract class SPEDialog extends TWGDialog implements PkgHandlers.OK, SPEWindow, UFEventSource
{
	/* CLASS CONSTANTS
	 **********************************************************************************/

	private static final String EVENT_CLASS =
		"com.syrerio.twg.SoftwarePackageEditor.SPEDialog$Event";
	private static final String _bundleName =
		"com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";
	/**
	 * The bundle is loaded once, at class initialization, for the default locale.
	 * ResourceBundle.getBundle throws MissingResourceException if the bundle cannot be found.
	 */
	private static final ResourceBundle _bundle =
		ResourceBundle.getBundle(_bundleName, Locale.getDefault());


	/* INSTANCE FIELDS
	 **********************************************************************************/

	private UFEventTracker _tracker   = new UFEventTracker(this);
	/**
	 * Each instance builds these two events once and reuses them for every broadcast. Each event's
	 * type is OK or CANCEL.
	 */
	private Event          _okEvent   = new Event(this, Event.OK);
	private Event          _cancelEvent   = new Event(this, Event.CANCEL);
	private Window         _parent;


	/* EVENTS AND LISTENERS
	 **********************************************************************************/

	public interface Listener extends UFEventListener
	{
		void dialogClosed(Event ev);
	}

	/**
	 * The constructor stores the type code through setInfo, with an empty string and the source
	 * object.
	 */
	public static class Event extends UFEvent
	{
		public static final int OK   = 1;
		public static final int CANCEL = 2;

		public Event(Object src, int type)
		{
			super(src);
			setInfo(type, "", src);
		}

		/**
		 * The cast to Listener depends on listeners being registered under EVENT_CLASS through
		 * addSPEDialogListener.
		 */
		public void deliver(UFEventListener l)
		{
			((Listener)l).dialogClosed(this);
		}
	}

	/**
	 * The registration key EVENT_CLASS is the binary name of the nested Event class.
	 */
	public void addSPEDialogListener(Listener l)
	{
		getEventTracker().register(l, EVENT_CLASS);
	}

	public void removeSPEDialogListener(Listener l)
	{
		getEventTracker().unregister(l, EVENT_CLASS);
	}

	/**
	 * Returns the object that keeps track of event listeners.
	 */
	public UFEventTracker getEventTracker()
	{
		return _tracker;
	}


	/* CONSTRUCTORS
	 **********************************************************************************/

	public SPEDialog(String title)
	{
		// The parent is null, and the two-argument constructor sets the title after the
		// one-argument constructor has run.
		this(null, title);
	}

	public SPEDialog(UFFrame parent)
	{
		// Builds a modeless dialog with an empty title and passes close option 3 through to
		// TWGDialog unchanged.
		this(
			parent instanceof UFFrame ? parent :
				(UFFrame)SwingUtilities.getAncestorOfClass(UFFrame.class, parent),
			"",
			false,
			3
		);
	}
	
	public SPEDialog(
		UFFrame parent, String title, boolean modal, int closeUsing)
	{
		super(parent, title, modal, closeUsing);
		_parent = parent;
		// Escape is handled on key release. It goes through closeDialog, so the tracker is
		// disposed, but neither the OK event nor the Cancel event is broadcast.
		this.addKeyListener(new KeyAdapter() {
    	   public void keyReleased(KeyEvent ev) {
    	   	// close dialog on ESC key press
			   if (ev.getKeyCode() == KeyEvent.VK_ESCAPE) {
    	   			closeDialog();
			   }
		  	}
      	} );
	}
	
	public SPEDialog(UFFrame parent, String title)
	{
		// The title is set after construction because the one-argument constructor passes an empty
		// title.
		this(parent);
		setTitle(title);
	}


	/* MEMBER METHODS
	 **********************************************************************************/

	/**
	 * Should the OK button be enabled.
	 * Subclasses may override this method to do custom validation.
	 */
	public boolean isOKAllowed() { return true; }
	
	/**
	 * clean up event tracker before closing dialog
	 */
	protected void closeDialog() {
		// The tracker is disposed before the superclass closes the dialog.
		getEventTracker().dispose();
		super.closeDialog();
	}

	public void pCleanUp() {
		super.pCleanUp();
	}
	
	/* LOCAL METHODS
	 **********************************************************************************/

	public static ResourceBundle getBundle()
	{
		return _bundle;
	}

	public static String getString(String key)
	{
		// The lookup goes through NLSUtilities, which receives both the bundle name and the loaded
		// bundle.
		return NLSUtilities.getNLSString(_bundleName, _bundle, key);
	}


	/* DIALOG ACTION BUTTONS
	 **********************************************************************************/

	private class OKButton extends JButton implements ActionListener
	{
		OKButton()
		{
			// A missing okBtn or OKAccessibleDesc key makes ResourceBundle.getString throw
			// MissingResourceException.
			super(_bundle.getString("okBtn"));
			addActionListener(this);
			
			getAccessibleContext().setAccessibleDescription(_bundle.getString("OKAccessibleDesc"));
		}

		public void actionPerformed(ActionEvent ev)
		{
			onOK();
		}
		
		public void pCleanUp() {
			// The button registered itself as its own action listener, so this detaches it.
			this.removeActionListener(this);
		}
	}

	private class CancelButton extends JButton implements ActionListener
	{
		CancelButton()
		{
			super(_bundle.getString("cancelBtn"));
			addActionListener(this);
			
			getAccessibleContext().setAccessibleDescription(_bundle.getString("cancelAccessibleDesc"));
		}

		public void actionPerformed(ActionEvent ev)
		{
			onCancel();
		}
		
		public void pCleanUp() {
			this.removeActionListener(this);
		}
	}

	/**
	 * Left empty, so any attributes passed in are ignored.
	 */
	public void setWindowAttributes(WindowAttributes wa) {
	}
	public void onOK() {
		// Listeners are notified and the superclass OK handling runs only when verifyOnClose
		// returns true. Otherwise neither happens.
		if (verifyOnClose()) {
			getEventTracker().broadcast(_okEvent);
			super.onOK();
        }
    }
    
    public void onCancel() {
		// Cancel skips verification: listeners always get the Cancel event before the superclass
		// handles it.
		getEventTracker().broadcast(_cancelEvent);
		super.onCancel();
    }
}
