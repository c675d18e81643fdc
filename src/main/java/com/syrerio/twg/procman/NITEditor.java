package com.syrerio.twg.procman;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Task frame for the NIT editor. The subtask ID decides the path: TaskDelete deletes and ends in
 * pInit, while NITEdit and NITCopy build an editor in buildView.
 */
public class NITEditor extends TWGTaskFrame implements ActionListener
{
	/* using a prefix of PM before all resource bundle entries */
	private static String procmanResourcesBundleName = "com.syrerio.twg.procman.ProcManResources";
	private ResourceBundle procmanResources = ResourceBundle.getBundle( procmanResourcesBundleName, Locale.getDefault() );

	private ServiceNode sn = null;
	private NITEditPanel editorPane = null;
	private javax.swing.JMenuItem help;

	public NITEditor()
	{
		super();
		// Every log and debug call in these classes uses component 32L, so that is the component
		// enabled here.
		TWGRas.initialize("ProcMan.log");
		TWGRas.enableComponent( 32L );
		TWGRas.enableDebug();
	}

	/**
	 * updateComponentPaneUI - Updates the UI of this component and resizes the frame
	 * to the size returned by getFrameSize.
	 */
	protected void updateComponentPaneUI()
	{
		super.updateComponentPaneUI();
		// Re-applies the font-based size after each UI update, so a font change can move the frame
		// into another size bracket.
		setSize( getFrameSize() );
	}

	/** pInit
	 * Initialize the task
	 * @return - false on error
	 */
	public boolean pInit()
	{
		TWGTaskActivator ta = getTaskActivator();
		// Reloaded here so the strings follow the default locale when the task starts, not when
		// the frame was constructed.
		procmanResources = ResourceBundle.getBundle( procmanResourcesBundleName, Locale.getDefault() );
		// If the node cannot be created, sn is cleared and the task does not start.
		if( !nodeInit() )
		{
			sn = null;
			return( false );
		}

		// A delete never opens a view. It deletes the task, unless the user declines, closes the
		// node and returns false so the task ends.
		if( ta.getSubtask().getID().equals("TaskDelete") )
		{
			Object[] args = { ta.getTask().getName()};
			String msg = MessageFormat.format( NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMDeleteTask"), args);

			boolean okToDelete = true;
			// When prompting is off, the delete goes ahead without asking.
			boolean prompt = ta.getMainConsole().getGUIAttributes().isDeletePromptingSet(2);
			if( prompt )
			{
				int option = TWGOptionPane.showConfirmDialog( ta.getMainConsole().getFrame(), msg,
				                 NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMExecConfirm"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE );
				// OK_OPTION and YES_OPTION share the value 0, so only Yes deletes. No, or closing
				// the dialog, keeps the task.
				if( option != JOptionPane.OK_OPTION )
					okToDelete = false;
			}

			// do the task delete if required
			if (okToDelete)
				TWGRemoteTaskManager.deleteTask( sn, ta.getTask().getID() );

			// The node is closed whether or not the delete ran.
			try
			{
				sn.Close();
			}
			catch (ServiceNodeClosedException e)
			{
				TWGRas.error( 32L, "NITEditor.pInit: ServiceNodeClosedException", e );
			}
			catch (ServiceNodeException e)
			{
				TWGRas.error( 32L, "NITEditor.pInit: ServiceNodeException", e );
			}
			sn = null;
			return false;
		}

		return( true);
	}

	/**
	 * nodeInit
	 * Initialize the service node
	 * @return - false on error
	 */
	private boolean nodeInit()
	{
		if(TWGRas.isDebugEnabled(32L))
			TWGRas.entry( 32L, "NITEditor.nodeInit: Entry");
		boolean nodeInitialized = false;

		try
		{
			if(TWGRas.isDebugEnabled(32L))
				TWGRas.debug( 32L, "NITEditor.nodeInit: Creating Service Node");

			// sn is assigned before Create, so a node whose Create fails is still held here. pInit
			// then drops it.
			sn = new ServiceNode();

			if( ! sn.Create() )
				TWGRas.error( 32L, "NITEditor.nodeInit: Create failed" );
			else
				nodeInitialized = true;
		}
		catch( BadServiceNodeImplException e )
		{
			TWGRas.error( 32L, "NITEditor.nodeInit: BadServiceNodeImplException", e );
		}
		catch (ServiceNodeClosedException e)
		{
			TWGRas.error( 32L, "NITEditor.nodeInit: ServiceNodeClosedException", e );
		}
		catch (ServiceNodeException e)
		{
			TWGRas.error( 32L, "NITEditor.nodeInit: ServiceNodeException", e );
		}
		if( TWGRas.isDebugEnabled(32L) )
			TWGRas.exit(32L, "NITEditor.nodeInit: Exit");
		return( nodeInitialized );
	}

	/**
	 * serverTaskEnded
	 * Execute this method once all the tasks on the managed resource has completed.
	 */
	public void serverTaskEnded()
	{
	}

	public Container buildView()
	{
		TWGTaskActivator ta = getTaskActivator();

		// Other subtask IDs build no editor, so this returns a null pane, although the icon is
		// still set.
		if( ta.getSubtask().getID().equals("NITEdit") || ta.getSubtask().getID().equals("NITCopy") )
		{
			editorPane = new NITEditPanel( this, procmanResources, sn );
			editorPane.setOwnerFrame(this);

			// register the main editor frame as having the TWGNIT.Main help context
			getHelpContext().addHelp( editorPane, "TWGNIT.Main" );

			if( ta.getSubtask().getID().equals("NITCopy") )
				editorPane.setCopy();

			// The generic task ID opens an empty editor. Any other ID is an existing task, which
			// is passed to openTask.
			if( !ta.getTask().getID().equals("Tivoli|ProcMan|NIT") )
			{
				TWGConTask task = ta.getTask();
				// The return value is ignored.
				task.getTaskData();
				editorPane.openTask( task );
			}
			setJMenuBar( editorPane.getMenuBar() );

			// Get the help menu item back from menu bar and add it to
			// the help context under the TWGNIT.Main context. This allows the subsequent call to addHelp
			// to register the common help panel as supporting TWGNIT.Main.

			help = editorPane.getHelpMenuItem();
			getHelpContext().addHelp( help , "TWGNIT.Main");

			TWGConTask task = null;
		}

		java.awt.Image image = com.syrerio.uif.core.UFImageLoader.getImage("/com/syrerio/twg/procman/images/prcmgr16.gif");
		// Blocks until the icon has loaded so setIconImage gets a complete image.
		imageLoadWait( image );
		setIconImage(image);
		return( editorPane );
	}

	protected void imageLoadWait( java.awt.Image image )
	{
		java.awt.MediaTracker tracker = new java.awt.MediaTracker(this);
		tracker.addImage(image, 0);
		try
		{
			// An interrupt ends the wait early and is silently ignored.
			tracker.waitForAll();
		}
		catch(InterruptedException e)
		{
		}
	}

	public void pCleanUp()
	{
		// Drops the help registrations, closes the node and releases the pane. Each reference is
		// set to null afterwards.
		getHelpContext().removeHelp( help );
		help=null;
		try
		{
			sn.Close();
		}
		catch (ServiceNodeClosedException e)
		{
			TWGRas.error( 32L, "NITEditor.pCleanUp: ServiceNodeClosedException", e );
		}
		catch (ServiceNodeException e)
		{
			TWGRas.error( 32L, "NITEditor.pCleanUp: ServiceNodeException", e );
		}
		sn = null;
		if(editorPane != null )
		{
			// remove the main edit frame from help context and close it
			getHelpContext().removeHelp( editorPane );
			editorPane.close();
			editorPane.removeAll();
			editorPane = null;
		}
	}

	/**
	 * getFrameSize
	 * Returns the given size based off of font height
	 * if large font is set then return a larger panel
	 */
	public Dimension getFrameSize()
	{
		java.awt.Dimension dim = new java.awt.Dimension(480,300);
		// get font metrics to see what sized window should be
		java.awt.FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());

		// Sizes by plain-font height: above 30 gives 780x480, 21 to 30 gives 580x400, and 20 or
		// less keeps 480x300.
		if ( fm.getHeight( ) > 30 )
		{
			dim = new Dimension(780, 480);
		}
		else if ( fm.getHeight( ) > 20 )
		{
			dim = new Dimension(580,400);
		}
		return (dim);
	}

	/**
	 * getPreferenceFilename
	 * this frame does not have a state saved in the user.prefs
	 * file.
	 */
	public String getPreferenceFilename()
	{
		return( "/dat/com/syrerio/twg/console/NITEditorFramePrefs.ser" );
	}

	/** shutDown
	 * verify that it is OK to exit the program
	 * @return - true if OK to exit
	 */
	public boolean shutDown()
	{
		// Requires the editor pane built by buildView.
		if( editorPane.isDirty() )
		{
			int iRC = TWGOptionPane.showConfirmDialog(this, NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMTaskExitConfirm"),
			                                NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMExecConfirm"),
			                                JOptionPane.YES_NO_CANCEL_OPTION,
			                                JOptionPane.QUESTION_MESSAGE );
			// Cancel or closing the dialog aborts the exit. No exits without saving.
			if( iRC == JOptionPane.CANCEL_OPTION || iRC == JOptionPane.CLOSED_OPTION)
				return false;

			if( iRC == JOptionPane.YES_OPTION )
			{
				// save the current changes, either be overwriting
				// or prompting for new filename
				if( editorPane.isSaveEnabled())
					editorPane.saveTask();
				else
					editorPane.saveTaskAs();
				// A failed or cancelled save leaves the pane dirty; the window stays open.
				if( editorPane.isDirty() )
					return false;
			}
		}

		return true;
	}

	public void actionPerformed( ActionEvent e )
	{
		// finish off.....
		if( e.getActionCommand().equals(NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMClose" )) )
			consoleCancel();
	}

	public boolean verifyOnClose( int cancelType)
	{
		// The close is allowed only if shutDown agrees. cancelType is not consulted.
		return shutDown();
	}

	public void windowOpened(java.awt.event.WindowEvent w)
	{
		super.windowOpened(w);
		// Focus is set after the superclass has handled the open.
		editorPane.setDefaultFocus();
	}
}
