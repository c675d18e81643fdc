package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.AnimationPanel;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGStatusField;
import com.syrerio.twg.guilibs.TWGStatusIndicator;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * 
 * This is the abstract extension of the UIF Frame class that should be
 * extended by each console wizard GUI component.
 * 
 */
public abstract class TWGWizardFrame extends UFFrame implements
	WindowAttributeListener, WindowListener
{

	private final String viewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";
	private ResourceBundle viewResources = null;

	protected TWGMainGUI main_console = null;

	private boolean init = true;
	private String user = null;
	private boolean constructing = true;

	private TWGStatusPanel statusPanel = null;
	private TWGStatusField statusMsg = null;
	private AnimationPanel animationPanel = null;
	private Font boldFont = null;

	/*---------------------------------------*/
	/* instantiation by reflection constructor */
	/*---------------------------------------*/
	public TWGWizardFrame()
	{
		super();
		viewResources = ResourceBundle.getBundle(viewResourcesBundleName,
			Locale.getDefault());
		main_console = TWGMainGUI.getMainConsole();
		// This registers for attribute changes only when a console exists. closeWizard removes the
		// same registration under the same condition.
		if (main_console != null)
			main_console.addWindowAttributeChangeListener(this);
		boldFont = NLSUtilities.getBoldFont();
		getContentPane().setLayout(new BorderLayout());
		// Swing itself never hides or disposes this frame on close. Closing goes through
		// consoleCancel, which ends in dispose, so a busy wizard can ask before quitting.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/*-----------------------------------------------------*/
	/* Looks up the message key in the MainViewResources file */
	/*-----------------------------------------------------*/
	private String getNLSString(String key)
	{
		String resourceString = null;

		try
		{
			resourceString = NLSUtilities.getNLSString(
				viewResourcesBundleName, viewResources, key);
		} catch (Exception e)
		{
			// On a lookup failure the key is printed and null is returned, so callers may pass a
			// null message on.
			System.out.println("TWGWizardFrame unable to load resource "
				+ key);
			resourceString = null;
		}
		return (resourceString);
	}

	/*-----------------------------------------------------*/
	/* This method should be overridden in derived classes */
	/*-----------------------------------------------------*/
	public JPanel buildView()
	{
		// The default is an empty panel. updateNow calls buildView on every update, so overrides
		// should build the view fresh each time.
		return (new JPanel());
	}

	public void showWizard()
	{
		update();
	}

	/*-------------------------------*/
	/* Change the state of the view */
	/*-------------------------------*/
	public void update()
	{
		// Any thread may call this. The rebuild is queued to the event dispatch thread, and each
		// call queues its own rebuild.
		SwingUtilities.invokeLater(new UpdateWorkRequest(this));
	}

	/*----------------------------------------------------------*/
	/* This method is called by update in the event dispatching thread */
	/*----------------------------------------------------------*/
	private void updateNow()
	{
		Container view = buildView();

		// Only the first update makes the frame managed and centers it. Later updates clear the
		// content pane, so anything a subclass added there directly is lost.
		if (constructing)
		{
			constructing = false;
			getContentPane().add(view, BorderLayout.CENTER);
			makeManaged();
			center();
		} else
		{
			getContentPane().removeAll();
			getContentPane().add(view, BorderLayout.CENTER);
		}
		show();
		requestFocus();
		view.requestFocus();
		// The subclass hook runs after the frame and the view have requested focus, so it can move
		// focus to a specific field.
		setFocus();
		view.setVisible(true);
	}

	/**
	 * This carries the frame into invokeLater so that updateNow runs on the event dispatch thread.
	 */
	private static class UpdateWorkRequest implements Runnable
	{
		TWGWizardFrame wFrame;

		UpdateWorkRequest(TWGWizardFrame frame)
		{
			wFrame = frame;
		}

		public void run()
		{
			wFrame.updateNow();
		}
	}

	/*---------------------------------*/
	/* set focus on the appropriate element */
	/*---------------------------------*/
	public void setFocus()
	{
	/* This method is intended to be overridden by subclasses */
	}

	/*--------------------------------------------------------------*/
	/* This should be overridden by each wizard to apply WindowAttributes where needed. */
	/*--------------------------------------------------------------*/
	public void applyWindowAttributes(WindowAttributes wa)
	{
		// Status colors apply only after getStatusPanel has created the status field.
		if (statusPanel != null)
		{
			JComponent[] statuscomp = { statusMsg };
			wa.applyStatusColors(statuscomp);
		}
	}

	/*-----------------------------------------------------------------*/
	/* Pass along the request to the wizard utilities for the console */
	/*-----------------------------------------------------------------*/
	public void setUserRunFlag(String wizardClassName, boolean runAgain)
	{
		if (main_console != null)
		{
			main_console.getWizardUtilities().setUserRunFlag(
				wizardClassName, runAgain);
		}
	}

	/*-------------------------------------------------------------------*/
	/* Lazy instantiation of common StatusPanel for wizard GUIs. This consists */
	/* of a StatusField and a 'busy', animation component.                             */
	/*-------------------------------------------------------------------*/
	public TWGStatusPanel getStatusPanel()
	{
		// The animation panel and status field exist only after the first call. Until then the
		// indicator and status text methods do nothing.
		if (statusPanel == null)
		{
			statusPanel = new TWGStatusPanel();
			animationPanel = new TWGStatusIndicator();
			statusPanel.add(animationPanel);

			statusMsg = new TWGStatusField(0);
			statusMsg.setFont(boldFont);
			statusPanel.add(statusMsg);
		}

		return statusPanel;
	}

	/*--------------------------------------------------------*/
	/* Push out the "busy" state by starting animation panel and */
	/* setting busy state of GUI.                            */
	/*--------------------------------------------------------*/
	public void startStatusIndicator()
	{
		if (animationPanel != null)
		{
			animationPanel.startAnimation();
			// The busy state is set only when the status panel exists. windowClosing checks isBusy
			// to decide whether to ask for confirmation.
			setBusy(true);
		}
	}

	/*---------------------------------------------------------*/
	/* Clear the "busy" state by stopping animation panel and */
	/* setting busy state of GUI.                            */
	/*---------------------------------------------------------*/
	public void stopStatusIndicator()
	{
		if (animationPanel != null)
		{
			// This stops in the reverse order of startStatusIndicator: busy is cleared first.
			setBusy(false);
			animationPanel.stopAnimation();
		}
	}

	/*-----------------------------------------*/
	/* Display command progress/status messages */
	/*-----------------------------------------*/
	public void setStatusText(String text)
	{
		if (statusMsg != null)
		{
			// The text is set later on the event dispatch thread. Calls made before getStatusPanel
			// are dropped.
			SwingUtilities.invokeLater(new SetStatus(statusMsg, text));
		}
	}

	/**
	 * This captures the field and text at call time, so a queued update still targets the field
	 * even if closeWizard has since cleared statusMsg.
	 */
	private static class SetStatus implements Runnable
	{
		TWGStatusField statusfield;
		String text;

		SetStatus(TWGStatusField statusfield, String text)
		{
			this.statusfield = statusfield;
			this.text = text;
		}

		public void run()
		{
			statusfield.setText(text);
		}

	}

	/** returns the current status message displayed in the status field */
	public String getStatusText()
	{
		// This reads the field directly, so text still queued by setStatusText may not be returned
		// yet.
		if (statusMsg != null)
			return statusMsg.getText();
		return null;
	}

	/*-------------------------------------------------------*/
	/* Display an Information Message Dialog. This method can be */
	/* called on any thread and will run the dialog on the */
	/* event dispatching thread.                      */
	/*-------------------------------------------------------*/
	public void displayInformationMessage(String message, String title)
	{
		DisplayMessage dmdlg = new DisplayMessage(this, message, title,
			JOptionPane.INFORMATION_MESSAGE);

		// invokeAndWait throws an Error on the event dispatch thread, so the dialog runs directly
		// there. Other threads block until it closes, and failures are only printed.
		if (SwingUtilities.isEventDispatchThread())
			dmdlg.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(dmdlg);
			} catch (Exception ix)
			{
				System.out
					.println("TWGWizardFrame.displayInformationMessage caught Exception: "
						+ ix.getMessage());
			}
		}
	}

	/*----------------------------------------------*/
	/* Display a Warning Message Dialog. This method */
	/* can be called on any thread and will run the  */
	/* dialog on the event dispatching thread.       */
	/*----------------------------------------------*/
	public void displayWarningMessage(String message, String title)
	{
		DisplayMessage dmdlg = new DisplayMessage(this, message, title,
			JOptionPane.WARNING_MESSAGE);

		if (SwingUtilities.isEventDispatchThread())
			dmdlg.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(dmdlg);
			} catch (Exception ix)
			{
				System.out
					.println("TWGWizardFrame.displayWarningMessage caught Exception: "
						+ ix.getMessage());
			}
		}
	}

	/*--------------------------------------------*/
	/* Display an Error Message Dialog. This method */
	/* can be called on any thread and will run the */
	/* dialog on the event dispatching thread.      */
	/*--------------------------------------------*/
	public void displayErrorMessage(String message, String title)
	{
		DisplayMessage dmdlg = new DisplayMessage(this, message, title,
			JOptionPane.ERROR_MESSAGE);

		if (SwingUtilities.isEventDispatchThread())
			dmdlg.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(dmdlg);
			} catch (Exception ix)
			{
				System.out
					.println("TWGWizardFrame.displayErrorMessage caught Exception: "
						+ ix.getMessage());
			}
		}
	}

	/*---------------------------------*/
	/* Display an Option Confirm dialog */
	/*---------------------------------*/
	public int displayConfirmDialog(String message, String title)
	{
		DisplayConfirm dcdlg = new DisplayConfirm(this, message, title,
			JOptionPane.WARNING_MESSAGE);

		if (SwingUtilities.isEventDispatchThread())
			dcdlg.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(dcdlg);
			} catch (Exception ix)
			{
				System.out
					.println("TWGWizardFrame.displayConfirmDialog caught Exception: "
						+ ix.getMessage());
			}
		}

		// If invokeAndWait failed, the initial response of 1 (JOptionPane.NO_OPTION) is returned.
		return dcdlg.getResponse();
	}

	private static class DisplayMessage implements Runnable
	{
		JFrame owner;
		String message;
		String title;
		int msgtype;

		DisplayMessage(JFrame frame, String message, String title, int type)
		{
			owner = frame;
			this.message = message;
			this.title = title;
			this.msgtype = type;
		}

		public void run()
		{
			TWGOptionPane.showMessageDialog(owner, message, title, msgtype);
		}
	}

	private static class DisplayConfirm implements Runnable
	{
		JFrame owner;
		String message;
		String title;
		int msgtype;
		/**
		 * 1 equals JOptionPane.NO_OPTION, the answer reported when the dialog never ran.
		 */
		int response = 1;

		DisplayConfirm(JFrame frame, String message, String title, int type)
		{
			owner = frame;
			this.message = message;
			this.title = title;
			this.msgtype = type;
		}

		public void run()
		{
			response = TWGOptionPane.showConfirmDialog(owner, message,
				title, JOptionPane.YES_NO_OPTION);
		}

		public int getResponse()
		{
			return response;
		}
	}

	/*------------------------------------------------*/
	/* WindowListener interface implementation methods */
	/*------------------------------------------------*/

	public void windowClosing(WindowEvent event)
	{
		// While busy, any answer other than yes, including a failed dialog, leaves the window
		// open.
		if (this.isBusy())
		{
			int option = displayConfirmDialog(
				getNLSString("confirmQuitProcessing"), this.getTitle());

			if (option == JOptionPane.YES_OPTION)
				consoleCancel();
		} else
			consoleCancel();
	}

	/*-----------------------------------------------------------------*/
	/* Cancel/Close the dialog. Clean up references and dispose of GUI */
	/*-----------------------------------------------------------------*/
	public void consoleCancel()
	{
		closeWizard();
	}

	private void closeWizard()
	{
		// The frame is hidden and detached from attribute changes before its contents are torn
		// down.
		setVisible(false);
		if (main_console != null)
			main_console.removeWindowAttributeChangeListener(this);
		makeUnmanaged();
		getContentPane().removeAll();

		// stopStatusIndicator needs animationPanel, so it must run before the fields below are
		// cleared.
		if (statusPanel != null)
			stopStatusIndicator();

		if (statusPanel != null)
		{
			statusMsg = null;
			statusPanel = null;
			animationPanel = null;
		}
		// The subclass cleanup runs after the base references are dropped and before dispose.
		pCleanUp();
		dispose();
	}

	public void pCleanUp()
	{
		/* Should be overriden by subclasses to clean up var refs. This is the best */
		/* place to do it where the window is closing. Most properties referenced by */
		/* this class don't need to be cleaned up. but each subclass will know best.*/
	}

	/*----------------------------------------------*/
	/* WindowAttributesListener interface method impl */
	/*----------------------------------------------*/

	public void windowAttributesChanged(WindowAttributeEvent event)
	{
		// This forwards console-wide attribute changes to the overridable applyWindowAttributes.
		WindowAttributes wa = event.getWindowAttributes();
		applyWindowAttributes(wa);
	}

}
