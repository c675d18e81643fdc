package com.syrerio.console;

import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGMainViewPlugIn;
import com.syrerio.twg.console.TWGProductInfo;
import com.syrerio.twg.guilibs.TWGMessageDialog;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFFrameManager;
import com.syrerio.uif.core.Aggregate;
import com.syrerio.uif.core.ChildVetoException;
import com.syrerio.uif.core.NestedStateEvent;
import com.syrerio.uif.core.NestedStateListener;
import com.syrerio.uif.core.UFBeanLoader;
import com.syrerio.uif.core.UFImageLoader;
import com.syrerio.uif.core.UFLoaderException;
import com.syrerio.uif.core.UFManager;
import com.syrerio.uif.core.UFPlugInComponent;
import com.syrerio.uif.core.UFPrefGroup;
import com.syrerio.uif.core.UFPreference;
import com.syrerio.uif.core.UFStringPreference;

import java.awt.GridLayout;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JButton;

/**
 * The ConsoleLauncher class loads and runs the Tivoli Console Main Console UI,
 * either as an application through main() or as an applet through init().
 */
public class ConsoleLauncher extends JApplet 
    implements NestedStateListener, ActionListener, WindowListener, Runnable
{
    /**
     * Used as the launcher thread's name and in the crash report.
     */
    private static final String APPNAME = "TWGConsole";

    /**
     * Set only by main.
     */
    static ConsoleLauncher launcher = null;
    public static JApplet appInstance = null;
    public static String[] initialArgs = null;

    /**
     * This thread group will handle all of the unhandled exceptions during UIF launch.
      */
    private static class ConsoleThreadGroup extends ThreadGroup
    {
        private ConsoleThreadGroup()
        {
            super("ConsoleThreadGroup");
        }

        /**
         * This override will handle all unhandled exception in all threads started in the
         * Main Console Point.
          */
        public void uncaughtException(Thread thrd, Throwable excpt)
        {
            // ThreadDeath goes to the default group handling. Every other uncaught throwable ends
            // the process.
            if (excpt instanceof ThreadDeath) {
                // if the exception is a thread death, call the super handler
                super.uncaughtException(thrd, excpt);
            } else {
                // must exit, so display a message dialog box
                System.err.println("Uncaught exception in thread " + thrd);
                excpt.printStackTrace(System.err);
                
                // log the error to the operating system specific event log
                TWGOpSysEvent.logUnhandledException("TWGConsole", thrd, excpt);
                TWGMessageDialog diag = new TWGMessageDialog(
                        new UFFrame(""),
                        launcher.consoleResources.getString("UnableToContinueError"),
                        true, false);
                // build exception details string
                Date d = new Date();
                // The details text is built in memory: time, application, thread, group, exception
                // and stack trace.
                CharArrayWriter trc = new CharArrayWriter();
                PrintWriter trcp = new PrintWriter(trc);
                trcp.println("Unhandled Exception Error:");
                trcp.println("Time:" + d);
                trcp.println("Application: " + APPNAME);
                trcp.println("Thread: " + thrd.getName());
                trcp.println("Thread Group: " + thrd.getThreadGroup().getName());
                trcp.println("Exception: " + excpt);
                excpt.printStackTrace(trcp);
                // Makes sure all written text is in the writer before toString reads it.
                trcp.flush();
                String stacktrc = trc.toString();
                diag.setDetails(stacktrc);
                
                // show details diaglog and exit
                diag.show();
                System.exit(-1);
            }
        }
    }

    /**
     * True only after init has run, that is, only when running as an applet.
     */
    public static boolean isStartedAsApplet()
    {
        return appInstance != null;
    }
    
    /**
     * Get Applet Instance
     * 
     * @return The applet instance.  If this is not used as a applet or this method
     *   is called before the init(), then null is returned.
     */
    public static JApplet getAppletInstance()
    {
        return appInstance;
    }
   
    /**
     * Get initial passed parameters.
     * 
     * @return The arguments passed to main, or null if main was not called.
     */
    public static String[] getInitialParms()
    {
        return initialArgs;
    }
    
    /**
     * Runs the console launch on the launcher thread.
     */
    public void run()
    {
        realLaunch();
    }

    /**
     * This method is the highest level bootstrap.
     * <p>
     * 
     * <b>Note:</b> All this method does is start a launcher thread in the thread
     * group ConsoleThreadGroup and wait for it to finish.  All actual action of the
     * console startup is placed in this new thread.
     */
    public static void main(String[] args)
    {
        // Stored before the launcher thread starts, so getInitialParms sees the arguments during
        // the launch.
        initialArgs = args;
        ConsoleThreadGroup consoleThreadGroup = new ConsoleThreadGroup();
        launcher = new ConsoleLauncher();
        // Threads started from this one inherit its group by default, so their uncaught exceptions
        // also reach ConsoleThreadGroup.
        Thread thread = new Thread(consoleThreadGroup, launcher, APPNAME);
        thread.start();
        try
        {
            // main returns when the launch thread ends. An interrupt while waiting is ignored.
            thread.join();
        }
        catch(InterruptedException ix)
        {
        }
    }
    
    /**
     * Applet entry: sets appInstance first, then shows a text field and a button. The launch waits
     * for the button.
     */
    public void init() {
        appInstance = this;
        UFImageLoader.setRunningAsApplet(true, this);
        getContentPane().setLayout(new GridLayout(2,1));
        ivTextField = new TextField("");
        ivTextField.setName("ivTextField");
        getContentPane().add(ivTextField);        
        ivButton = new JButton("Launch Console");
        ivButton.setName("ivButton");
        ivButton.addActionListener(this);
        getContentPane().add(ivButton);     
        getContentPane().doLayout();   
    }
    
    public void actionPerformed(ActionEvent evt) {
        Object src = evt.getSource();
        // isLoaded allows only one launch per instance.
        if((src instanceof JButton) && (!isLoaded)) {
            doLaunch();
            isLoaded = true;
        }
    }    
        
    private void doLaunch() {
        ivTextField.setText("Loading Tivoli Console, Please wait...");
        this.invalidate();
        this.validate();
        // On failure realLaunch exits the process, so the lines below run only after a successful
        // launch.
        realLaunch();
        ivTextField.setText("Tivoli Console loaded.");
        ivButton.setEnabled(false);
        this.invalidate();
        this.validate();
    }

    /**
     * Returns the key itself when the bundle is null, the key is missing or the value is null. For
     * example, a missing "LoadBeanText" prints "LoadBeanText".
     */
    private String getNLSString (ResourceBundle ourBundle, String key) {
        String tmpStr = key;
        if (ourBundle != null) {
            try {
                tmpStr = ourBundle.getString(key);
                if (tmpStr == null) {
                     tmpStr = key;
                }
            } catch (MissingResourceException mrx) {
                tmpStr = key;
            }
        }
        return tmpStr;
    }
    
    private void realLaunch() {
    	// Set on entry, so the applet button cannot start a second launch even when main started
    	// this one.
    	isLoaded = true;
        try {
            /*
             * Load resources and begin launching the Tivoli Console
             */
            consoleResources = ResourceBundle.getBundle(
                    "com.syrerio.console.Resources.TivoliConsoleResources");
            generalResources = ResourceBundle.getBundle(
                    "com.syrerio.twg.guilibs.GeneralResources");
            UFFrameManager.startFrameManager();
            
            // The last product info from the login prefs is only reported;
            // the default product info is always used.
            String pInfo = "prodinfo.ITDDefaultProductInfo";
            UFPrefGroup grp = UFPlugInComponent.loadPreferences(TWGMainViewPlugIn.LOGINPREFS);
            if (grp != null)
            {
                UFPreference pref = grp.getPreference("LastProductInfo");
                if (pref != null)
                {
                    // A preference of another type throws ClassCastException, which is handled by
                    // the generic catch.
                    String lastProdInfo = (String)((UFStringPreference)pref).getPref("");
                    System.out.println("Last product info file loaded=" + lastProdInfo);
                }
            }
            
            System.out.println("Product info file loaded=" + pInfo);
            TWGMainGUI.setProductInfo(new TWGProductInfo(pInfo));

            UFBeanLoader loader = new UFBeanLoader();
            
            System.out.println(getNLSString(generalResources, "LoadBeanText") + 
            "com.syrerio.uif.core.UFManager");
            ivMgr = (UFManager)loader.loadBean("com.syrerio.uif.core.UFManager");
            // The provider is taken before loadBeans and queried after it.
            Aggregate provider = ivMgr.contextServices();
            Vector v = new Vector();
            v.addElement(new String("com.syrerio.uif.core.UFPrefGuiRegistry"));
            v.addElement(new String("com.syrerio.uif.core.UFPrefBeanRegistry"));
            v.addElement(new String("com.syrerio.console.TivoliConsole"));
            // Beans are loaded in this list order.
            ivMgr.setStartList(v);
            for (int i=0; i<v.size(); i++) {
                System.out.println(getNLSString(generalResources, "LoadBeanText") + (String)v.elementAt(i));
            }
            ivMgr.loadBeans();
            
            System.out.println(getNLSString(consoleResources, "LoadingTivoliConsoleText"));
            // Fall back to loading the console bean directly if the manager did not provide it.
            TivoliConsole console = (TivoliConsole)provider.
                                    getInstanceOf(Class.forName("com.syrerio.console.TivoliConsole"));
            if (console == null) {
                System.out.println(getNLSString(consoleResources, "AttemptingAgainText"));
                console = (TivoliConsole)loader.loadBean("com.syrerio.console.TivoliConsole");
            }
            Vector consoleBeans = new Vector();
            consoleBeans.addElement("com.syrerio.twg.console.TWGMainViewPlugIn");
            console.setLoadList(consoleBeans);
            console.loadBeans();
            // The default view must be one of the names in the load list.
            console.setDefaultView("com.syrerio.twg.console.TWGMainViewPlugIn");
            // Registered before the console is shown, so removing the console at any later point
            // triggers shutdownUIF.
            ivMgr.addNestedStateListener(this);
            console.showConsole();
            console.clearStatus();
            console.activateConsole();
        } catch (UFLoaderException e) {
            e.printStackTrace(System.err);
            
            // log the error to the operating system specific event log
            TWGOpSysEvent.logApplicationError("TWGConsole", 
                    1, e.toString(), e);
            
            TWGMessageDialog diag = new TWGMessageDialog(
                    new UFFrame(""),
                    getNLSString(consoleResources, "UnableToRecoverError"),
                    true, false);
            // show details dialog and exit
            diag.setDetails(e.toString());
            diag.show();
            System.exit(-1);
        } catch (Exception e) {
            e.printStackTrace(System.err);
            
            // log the error to the operating system specific event log
            TWGOpSysEvent.logApplicationError("TWGConsole", 
                    2, e.toString(), e);
            
            TWGMessageDialog diag = new TWGMessageDialog(
                    new UFFrame(""),
                    getNLSString(consoleResources, "UnableToContinueError"),
                    true, false);
            // show details dialog and exit
            diag.setDetails(e.toString());
            diag.show();
            System.exit(-1);
        }

    }
    
    /**
     * Invoked when a window is in the process of being closed. The close operation
     * can be overridden at this point.
     */
    public void windowClosing(WindowEvent evt) {
        // Closing any window this object listens to ends the process.
        System.exit(0);
    }

    /**
     * Invoked the first time a window is made visible.
     */
    public void windowOpened(WindowEvent evt) {}

    /**
     * Invoked when a window has been closed as the result of calling dispose on the window.
     */
    public void windowClosed(WindowEvent evt) {}

    /**
     * Invoked when the Window is set to be the active Window. Only a Frame or a Dialog can
     * be the active Window. The native windowing systemmay denote the active Window or its
     * children with special decorations, such as a highlighted title bar. The active Window
     * is always either the focused Window, or the first Frame or Dialog that is an owner of
     * the focused Window.
     */
    public void windowActivated(WindowEvent evt) {}

    /**
     * Invoked when a Window is no longer the active Window. Only a Frame or a Dialog can be
     * the active Window. The native windowing systemmay denote the active Window or its
     * children with special decorations, such as a highlighted title bar. The active Window
     * is always either the focused Window, or the first Frame or Dialog that is an owner
     * of the focused Window.
     */
    public void windowDeactivated(WindowEvent evt) {}

    /**
     * Invoked when a window is changed from a minimized to a normal state.
     */
    public void windowDeiconified(WindowEvent evt) {}

    /**
     * Invoked when a window is changed from a normal to a minimized state. For many platforms,
     * a minimized window is displayed as the icon specified in the window's iconImage property.
     */
    public void windowIconified(WindowEvent evt) {}

    /**
     * This method is fired whenever a state change occurs in the UIFManager nested hierarchy.
     * A nested state event can be in several possible states.
     * 
     * This class specially watches for the console bean and shuts down UIF correctly
     * if it is removed.
     */
    public void nestedStateChanged(NestedStateEvent nse) {
        // Only "Removed" events matter. The process exits when any removed child is a
        // TivoliConsole.
        if(nse.getTypeName().equals("Removed")) {
            Object [] objs = nse.getChildren();
            boolean found = false;
            for(int i=0;i<objs.length;i++) {
                if(objs[i] instanceof TivoliConsole) found = true;
            }
            if(found) {
                System.out.println(getNLSString(consoleResources, "ShuttingDownText"));
                shutdownUIF();
            }
        }
    }

    /**
     * Shuts down all of the uif objects created in the launch and exits.
     */
    private void shutdownUIF() {
        // Removed first so that removing the children, the console among them, does not re-enter
        // nestedStateChanged and call this method again.
        ivMgr.removeNestedStateListener(this);
        try {
            // A veto is ignored, and the exit happens regardless.
            ivMgr.removeChildren(ivMgr.getChildren());
        } catch(ChildVetoException cve) {
        }
        System.exit(0);
    }
    
    private UFSplashFrame splash = null;
    private TextField ivTextField = null;
    private JButton ivButton = null;
    private boolean isLoaded =  false;
    private UFManager ivMgr = null;
    
    private ResourceBundle consoleResources = null;
    private ResourceBundle generalResources = null; 
}
