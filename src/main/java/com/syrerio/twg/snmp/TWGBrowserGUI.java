/*
 * Provides the frame for the SNMP browser task: it connects to a Service Node, builds a
 * TWGSNMPClassBrowser with File and Help menus and a status bar, and takes all of these down
 * again. Service Node commands arrive in CommandReceived, which copies node-creation requests onto
 * brRequestWorkQ. The inner TWGSNMPBrowseRequestsThread takes them off the queue, rebuilds the MIB
 * node from the first input parameter and passes it to the browser. The browser reports progress
 * through statusChange property events, which drive the status text, the animation and the cursor.
 * pInit must run before the view is used, and pCleanUp stops the worker and closes the Service
 * Node.
 */
package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.TWGStatusField;
import com.syrerio.twg.guilibs.TWGStatusIndicator;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ObjectStreamException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * <p>TWGBrowserGUI is the frame of the SNMP browser task. It hosts a
 * <Code>TWGSNMPClassBrowser</code> together with a menu bar and a status bar.
 *
 * @see TWGSNMPClassBrowser
 **/  

public class TWGBrowserGUI extends TWGTaskFrame
    implements ActionListener, PropertyChangeListener, CommandReceivedListener,
               WindowAttributeListener
{
    /**
     * Fallback frame size, used by getFrameSize only while neither Panel nor Browser has been
     * built.
     */
    private static final int BR_INITIAL_WIDTH = 700;
    private static final int BR_INITIAL_HEIGHT = 600;
    private static final String SNMP_RESOURCES_BUNDLE_NAME
        = "com.syrerio.twg.snmp.TWGSNMPResources";
    private static final String GENERAL_RESOURCES_BUNDLE_NAME
        = "com.syrerio.twg.guilibs.GeneralResources";
    /**
     * Shared by every instance and loaded lazily by getNlsString and pInit; pCleanUp sets it to
     * null, so the next lookup fetches the shared bundle again.
     */
    private static MultiLocaleBundle mlb;
    /**
     * Null when the general bundle cannot be found; it is passed to NLSUtilities.getNLSString
     * together with the bundle name for every menu string.
     */
    private static ResourceBundle generalResources;

    private TWGSNMPClassBrowser Browser;
    private Container Panel;
    /**
     * Static, so it refers to the label of the frame that most recently ran BuilditNow; pCleanUp
     * and dispose set it back to null.
     */
    static public JLabel status_text;
    private TWGStatusPanel status_panel;
    private TWGStatusIndicator animation_panel;
    private TWGStatusField status_field;
    private WindowAttributes wa;
    private boolean dataChanged;
    private String statusStr;
    private Integer oldstatus = new Integer(-1);
    protected ServiceNode sn;
    private JMenuBar mb;
    private JMenu file, help;
    private JMenuItem fExit, hContents;
    private Vector snapins;
    private TWGSNMPBrowseRequestsThread brQThread;
    /**
     * Connects CommandReceived to the worker thread. It holds copies of Command objects, and a
     * null entry is used only to wake the worker when it is stopped.
     */
    private ObjectQueue brRequestWorkQ = new ObjectQueue();
    /**
     * Written only by the worker thread; when a null entry is dequeued it keeps the previous
     * command.
     */
    private Command nextcmd;
    protected static ImageIcon BranchIcon;
    protected static ImageIcon NodeIcon;
    protected static ImageIcon PendingIcon;
    protected static ImageIcon NodeSetIcon;
    protected static ImageIcon NotRespIcon;
    
    static {
        // The icons are loaded once per class. If any image or description lookup throws, the
        // exception is dropped and the icons not yet assigned stay null; the getNlsString calls
        // here can set up mlb before any instance exists.
        try {
        BranchIcon = new ImageIcon(UFImageLoader.getImage(
                  "/com/syrerio/twg/snmp/images/snbrnc16.gif"));
        BranchIcon.setDescription(getNlsString("snmpBranchIconAccessibleDesc"));
        NodeIcon = new ImageIcon(UFImageLoader.getImage(
                  "/com/syrerio/twg/snmp/images/snatrb16.gif"));
        NodeIcon.setDescription(getNlsString("snmpNodeIconAccessibleDesc"));
        PendingIcon = new ImageIcon(UFImageLoader.getImage(
                  "/com/syrerio/twg/snmp/images/snrqpg16.gif"));
        PendingIcon.setDescription(getNlsString("snmpPendingIconAccessibleDesc"));
        NodeSetIcon = new ImageIcon(UFImageLoader.getImage(
                  "/com/syrerio/twg/snmp/images/snatst16.gif"));
        NodeSetIcon.setDescription(getNlsString("snmpNodeSetIconAccessibleDesc"));
        NotRespIcon = new ImageIcon(UFImageLoader.getImage(
                  "/com/syrerio/twg/snmp/images/snntrs16.gif"));
        NotRespIcon.setDescription(getNlsString("snmpNotRespIconAccessibleDesc"));
        } catch (Exception e) {}
    }

    /**
     * <p>Retrieves String value from the <Code>TWGSNMPResources</Code> properties file.</p>
     *
     * @param ID Key for value to retrieve from the properties file.
     *
     * @return String value associated with key, or the key itself if it is missing.
     */

    public static String getNlsString( String ID )
    {
        // If getSharedBundle or getString throws MissingResourceException, the key itself is
        // returned, so a missing "Ready" entry shows as the text "Ready". The printed message also
        // says whether mlb was never obtained.
        String name=null;
        try
        {
            if (mlb == null)
            mlb = MultiLocaleBundle.getSharedBundle(SNMP_RESOURCES_BUNDLE_NAME);
            name = mlb.getString(Locale.getDefault(), ID);
        }
        catch( MissingResourceException ex)
        {
            if (mlb == null)
                System.out.println( "TWGBrowserGUI.getNlsString: "
                                    + "unable to get string for key " + ID
                                    + " from resource bundle "
                                    + SNMP_RESOURCES_BUNDLE_NAME
                                    + ". Resource bundle is null.");
            else
                System.out.println( "TWGBrowserGUI.getNlsString: "
                                    + "unable to get string for key " + ID
                                    + " from resource bundle "
                                    + SNMP_RESOURCES_BUNDLE_NAME);
            ex.printStackTrace();
            name = ID;
        }
        return name;
    }

    /**
     * <p>Sets up the instance variables prior to building the interface.</p>
     *  
     * @return <Code>true</code> if successful; <code>false</code> otherwise.
     */

    public boolean pInit()
    {
        boolean RC = true;

        try
        {
            // A missing SNMP bundle leaves mlb null, and the next getNlsString call tries to load
            // it again.
            if (mlb == null)
                mlb = MultiLocaleBundle.getSharedBundle(
                         SNMP_RESOURCES_BUNDLE_NAME);
        }
        catch (MissingResourceException ex)
        {
            mlb = null;
        }
        try
        {
            generalResources = ResourceBundle.getBundle(
                                 GENERAL_RESOURCES_BUNDLE_NAME,
                                 Locale.getDefault());
        }
        catch( MissingResourceException ex)
        {
            generalResources = null;
        }

        // The default command listener is registered before Create. Create returning false, or any
        // of the three Service Node exceptions, leaves RC false.
        try {        	
            sn = new ServiceNode();
            sn.RegisterDefaultCommandListener( this );
            if ( !sn.Create() )
                RC = false; }
        catch( BadServiceNodeImplException ex)
        {
        	RC = false;
        }
        catch( ServiceNodeClosedException ex)
        {
        	RC = false;
        }
        catch( ServiceNodeException ex)
        {
        	RC = false;
        }
        // The worker is started even when RC is false, but the view is built only when the Service
        // Node was created.
        brQThread = new TWGSNMPBrowseRequestsThread();
        brQThread.start();
        if (RC)
            RC = BuilditNow();
        return RC;
    }

    /**
     * <p>Releases the browser, menus, request thread and status components,
     * then disconnects from the Service Node.</p>
     */

    public void pCleanUp()
    {
    	// The browser is cleaned up first. The menu listeners and the help mapping are then
    	// removed and the worker is told to stop, and Deactivate closes the Service Node last.
    	if (Browser != null) 
    	{
    		Browser.pCleanUp();
    		Browser = null;
    	}
        mb = null;
        file = null;
        if (fExit != null)
            {
                fExit.removeActionListener(this);
                fExit = null;
            }
        help = null;
        if (hContents != null)
            {
                getHelpContext().removeHelp(hContents);
                hContents = null;
            }
        snapins = null;
        if (brQThread != null)
            {
                brQThread.stopProcessing();
                brQThread = null;
            }
        mlb = null;
        Panel = null;
        status_text = null;
        status_panel = null;
        animation_panel = null;
        status_field = null;
        statusStr = null;
        Deactivate();
    }

    /**
     * <p>Disconnects the browser from the Service Node.</p>
     * This code destroys the instance variable used to communicate to the Service Node.
     *
     * @return <Code>true</code> if successful; <code>false</code> otherwise.
     */

    public boolean Deactivate()
    {
        // The listener is removed before Close. Any ServiceNodeException from Close is ignored,
        // and the method still returns true.
        sn.DeregisterDefaultCommandListener();
        try
        {
            sn.Close();
        }
        catch( ServiceNodeException ex) {}
        sn = null;
        return true;
    }
    
    public boolean isDataChanged(){
        return dataChanged;
    }
    
    public void setDataChanged(){
        dataChanged = true;
    }
    
    public void clearDataChanged(){
        dataChanged = false;
    }

    /**
     * Drops only the status and panel references before the superclass disposes the frame; Browser
     * and sn are released by pCleanUp.
     */
    public void dispose() {
        statusStr = null;
        oldstatus = null;
        status_text = null;
        status_panel = null;
        animation_panel = null;
        status_field = null;
        Panel = null;
        super.dispose();
    }
    
    public void windowAttributesChanged(WindowAttributeEvent wae) {
       // Runs the superclass handling first, then applies the new attributes to this frame's own
       // components.
       super.windowAttributesChanged(wae); // call super class method to any GUI attribute cleanup
       updateWithNewAttributes(wae.getWindowAttributes());
    }
    
    public void updateWithNewAttributes(WindowAttributes nwa) {
        wa = nwa;
        // status_field is still null when BuilditNow calls this before the status bar exists, so
        // the colours are skipped then and set later by BuilditNow.
        if (status_field != null) {
           status_field.setBackground(wa.getAppearanceColor(5));
           status_field.setForeground(wa.getAppearanceColor(6));
        }
        // pack lays out the components so their preferred sizes are current before getFrameSize
        // reads them for setSize. The validate and repaint calls that follow redraw the new
        // layout.
        pack();  // This is so we can get the prefered size 
        setSize(getFrameSize());
        invalidate();
        validate();
        repaint();
     }
    
    /**
     * <p>Receives commands from the Service Node and queues node creation
     * requests for the request thread.</p>
     * 
     * @param CallBackSN ServiceNode associated with the command
     * @param cmd Command received
     *
     * @return <Code>true</code> always.
     */

    public boolean CommandReceived(ServiceNode CallBackSN, Command cmd) {
            // The long command code is narrowed to int for the switch. Codes not listed fall
            // through to the final return without action.
            switch( (int) cmd.CommandCode() )
            {
                case 3:
                case 33:
                    // Codes 3 and 33 are queued only with exactly two input parameters. The worker
                    // later sends 33 to createNodeForWalk and the others to createNode.
                    if ( cmd.NumInputParms() == 2 ) 
                    {
                        Command mycmd = new Command( cmd );
                        brRequestWorkQ.enqueue( mycmd );
                    }
                    break;
                // Code 13 with three input parameters reads an integer operation, an OID string
                // and a parent item from the command; deserialisation errors are ignored.
                case 13:
                    if ( cmd.NumInputParms() == 3 )
                    {
                        int op;
                        String OID;
                        Object ParentItem;
                        try 
                        {
                            op = ((Integer)cmd.GetObjectFromInputParm( 0 )).intValue();
                            OID = (String)cmd.GetObjectFromInputParm( 1 );
                            ParentItem = cmd.GetObjectFromInputParm( 2 );
                        } catch( ObjectStreamException osex ){ }
                        catch( ClassNotFoundException cnfex ) {}
                    }
                    break;
            }
        // Returns true for every command, whether or not it was handled.
        return true;
    }

    public Dimension getPreferredSize() {
        return getFrameSize();
    }

    public Dimension getFrameSize() {
        // Panel is checked first because, once built, it is the browser itself; before BuilditNow
        // both are null and the result is 700 by 600.
        if (Panel != null)
            {
                return new Dimension(Panel.getPreferredSize());
            }
        else if (Browser != null)
            {
                return new Dimension(Browser.getPreferredSize());
            }
        else
            {
                return new Dimension(BR_INITIAL_WIDTH,BR_INITIAL_HEIGHT);
            }
    }

    private void createMenus()
    {
        // The one-element array is reused as the MessageFormat argument: each menu's visible text
        // is put in slot 0 and formatted into an accessible-description template.
        String tmparray[] = new String[1];
        String accessibleDescTemplate
            = NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME,
                                        generalResources,
                                        "MenuAccessibleDesc");

        // First, create the main menu bar.
        mb = new JMenuBar();
        this.setJMenuBar(mb);

        // Now, set up the File menu.
        file = new JMenu( NLSUtilities.getNLSString(
                                                      GENERAL_RESOURCES_BUNDLE_NAME,
                                                      generalResources,
                                                      "FileMenu"));
        tmparray[0] = file.getText();
        file.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(accessibleDescTemplate, tmparray));
        fExit = new JMenuItem(NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME,
                                                generalResources,
                                                "CloseMenuItem"));
        fExit.getAccessibleContext().setAccessibleDescription(
            NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME,
                                      generalResources,
                                      "CloseMenuItemAccessibleDesc"));
        // Matched by actionPerformed, which acts only on this command string.
        fExit.setActionCommand("exit");
        fExit.addActionListener( this );
        file.add( fExit );
        mb.add( file );

        // Now, set up the Help menu.
        snapins = new Vector();
        help = new JMenu( NLSUtilities.getNLSString( GENERAL_RESOURCES_BUNDLE_NAME,
                                                            generalResources,
                                                            "HelpMenu"));
        tmparray[0] = help.getText();
        help.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(accessibleDescTemplate, tmparray));
        hContents = new JMenuItem( getNlsString( "SNMPBrowser" ) );
        tmparray[0] = hContents.getText();
        hContents.getAccessibleContext().setAccessibleDescription(
            MessageFormat.format(
                    NLSUtilities.getNLSString(
                            GENERAL_RESOURCES_BUNDLE_NAME, generalResources,
                            "HelpContentMenuAccessibleDesc"),
                    tmparray));
        // Links the Help item to the "TWGSnmp.Browser" help entry; pCleanUp removes this link.
        getHelpContext().addHelp(hContents, "TWGSnmp.Browser");
        help.add( hContents );
        mb.add( help );
    }

    /**
     * <p>Handles the <Code>actionEvents</Code> for the <Code>TWGBrowserGUI</Code>.</p>
     * Handles the Exit menu option.
     *
     * @param evt
     */

    public void actionPerformed( ActionEvent evt )
    {
        String cmd = evt.getActionCommand();
        // Exit does nothing once Browser is null, as it is after pCleanUp.
        if  ( cmd.equals("exit") && Browser != null )
            consoleCancel();
    }

    /**
     * <p>Method <Code>propertyChange</Code> is called when the <Code>statusChange</Code>
     * property of the <Code>SNMPClassBrowser</Code> object is changed.</p> 
     *
     * @param pevt
     */

    public void propertyChange( PropertyChangeEvent pevt )
    {
        // The new value is an Integer status code, and the status text is copied from the browser
        // before the code is acted on. Cases 1 and 2 call animation_panel directly, so these
        // events must come after BuilditNow has built the status bar.
        if ( pevt.getPropertyName() == "statusChange" )
        {
            if( Browser != null && status_field != null ) 
            {
                status_field.setText(Browser.getStatusText());
            }
            switch ( ((Integer) pevt.getNewValue()).intValue() )
            {
                // In cases 1 and 2, setCursor runs while ignoreSetCursor is false: case 1 turns it
                // off first, and case 2 turns it on only after setting the wait cursor.
                case 1:
                    animation_panel.startAnimation();
                    ignoreSetCursor(false);
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    break;
                case 2:
                    animation_panel.startAnimation();
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    ignoreSetCursor(true);
                    break;
                // Code 3 stops the animation but leaves the cursor as it was; any other code also
                // restores the default cursor.
                case 3:
                    stopStatusIndicator();
                    break;
                default:
                    stopStatusIndicator();
                    ignoreSetCursor(false);
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    /**
     * <p>This method is used to start the console status
     * indicator.</p>
     */
    
    public void startStatusIndicator() {
        if (animation_panel != null) {
            animation_panel.startAnimation();
        }
    }

    /**
     * <p>This method is used to stop the console status          
     * indicator such as a progress indicator (i.e. throbber) or 
     * "busy" cursor.</p>
     */
    
    public void stopStatusIndicator() {
        if (animation_panel != null) {
            animation_panel.stopAnimation();
        }
    }

    public Container buildView() {
        return Panel;
    }

    private boolean BuilditNow()
    {
        boolean RC = true;
        // The main console's attributes are applied, and this frame registers for later changes,
        // before the status bar is created.
        TWGTaskActivator ta = getTaskActivator();
        //Retrieve the Main console and its attributes
        updateWithNewAttributes(ta.getMainConsole().getWindowAttributes());
        ta.getMainConsole().addWindowAttributeChangeListener(this);
        String subName = ta.getSubtask().getID();
        // Only the subtask with ID "Subtask0" builds the browser; for any other ID Panel stays
        // null and the method returns false.
        if ( subName.equals("Subtask0") )
            Panel = BuildBrowser(ta);
        if ( Panel == null )
            RC = false;        	
        else 
        {
            status_text = new JLabel();
            animation_panel = new TWGStatusIndicator();
            status_field = new TWGStatusField(0);
            status_field.setFont(boldFont);
            status_field.setText(getNlsString("Ready"));
            status_panel = new TWGStatusPanel();
            status_panel.add(animation_panel);
            status_panel.add(status_field);
            // Set here because the earlier updateWithNewAttributes call ran while status_field was
            // still null.
            status_field.setBackground(wa.getAppearanceColor(5));
            status_field.setForeground(wa.getAppearanceColor(6));
            getContentPane().setLayout(new BorderLayout());
            getContentPane().add(Panel, BorderLayout.CENTER);
            getContentPane().add(status_panel, BorderLayout.SOUTH);
        }        	
        return RC;
    }

    private Container BuildBrowser( TWGTaskActivator ta )
    {
        setIconImage( ta.getTask().getImage( 2 ).getImage() );
        String   ivTargetCaption = ta.getTargetTitle();
        // The target title is appended to the localised browser name with no separator added.
        setTitle( getNlsString( "SNMPBrowser" ) + ivTargetCaption );
        createMenus();
        LongValueSet targetSet = ta.getMoid();        
        Browser = new TWGSNMPClassBrowser(this, ta, targetSet, snapins, sn);
        // Subscribes this frame to the browser's statusChange events, which propertyChange
        // handles.
        Browser.addPropertyChangeListener(this);
        return Browser;
    }

    /**
     * Blocks in dequeue until a command arrives. stopProcessing sets the flag and then queues a
     * null, so a thread waiting in dequeue wakes up and sees the flag.
     */
    class TWGSNMPBrowseRequestsThread extends Thread
    {
        private boolean stoprunning = false;
        public void stopProcessing()
        {
            stoprunning = true;
            brRequestWorkQ.enqueue( null );
        }

        public void run()
        {
            while (true)
            {
                try
                {
                    Object MyCmd =  brRequestWorkQ.dequeue();
                    byte rawbytes[];
                    SNMPMIBNode Node;
                    Object ParentNode;

                    if ( MyCmd != null )
                        nextcmd = new Command( (Command)MyCmd );
                    // The stop flag is checked only after dequeue returns. Any entries still
                    // queued are then dequeued, the queue reference is dropped and the loop ends.
                    if ( stoprunning == true )
                    {
                            // If other requests from the previous users
                            // exist, free the memory associated with them.
                        for( int i = 0; i < brRequestWorkQ.getQueueLength(); i++ )
                        {
                            MyCmd = brRequestWorkQ.dequeue();
                        }
                        brRequestWorkQ = null;
                        break;
                    }
                    try
                    {
                        // Input parameter 0 holds the bytes of a serialised SNMPMIBNode. If
                        // rebuilding it throws TWGSNMPException, a null node is still passed to
                        // the browser with the parent.
                        rawbytes = nextcmd.InputParm( 0 );
                        Node = null;
                        try {
                            Node = new SNMPMIBNode( new TWGByteArrayInputStream( rawbytes ) );
                        } catch( TWGSNMPException tse ) { Node = null; }

                        ParentNode = nextcmd.GetObjectFromInputParm( 1 );

                        // Browser is read once into a local variable, so a pCleanUp that sets the
                        // field to null between the check and the call cannot make this call fail.
                        TWGSNMPClassBrowser br = Browser;
                        if (br != null) {
                            if (nextcmd.CommandCode() == 33L) {
                                br.createNodeForWalk( ParentNode, Node );
                            } else
                                br.createNode( ParentNode, Node );
                        }
                    }
                    catch( ObjectStreamException osex ) {}
                    catch( ClassNotFoundException cnfex ) {}
                }
                catch( InterruptedException ex ) {}
            }
        }
    }
}
