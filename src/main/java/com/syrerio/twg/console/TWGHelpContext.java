package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGDynamicHelp;
import com.syrerio.twg.itech.MTPURLConnection;
import com.syrerio.twg.libs.TWGEnvironment;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * <B>
 * Manage context-sensitive help topic context and invocation
 * as class attribute for use by main application GUI menu bar
 * and menu items, dialog guilibs and buttons, and GUI panels
 * and directly by those components.
 * </B><BR><BR>
 */
public class TWGHelpContext
{
  /**
   * Help bundle name, trimmed at construction.
   */
  private String ivBundleName;			// help bundle name
  private TWGMainGUI ivGUI;				// main console reference
  /**
   * Only entries 0..aLen-1 are in use and the rest are null. The array grows in steps of
   * LIST_LEN_INC.
   */
  private ListComponentAL[] aList;		// listener map
  private int aLen;						// number of entries in use
  private static final int LIST_LEN_INC = 8;
/** 
 * Constructor. <BR><BR>
 * 
 * @param gui main application GUI for error message generation (may be null)
 * @param bundleName bundle name
 */
public TWGHelpContext(TWGMainGUI gui, String bundleName)
{
	// bundleName must not be null; gui may be, in which case load errors are only printed.
	ivBundleName = bundleName.trim();
	ivGUI = gui;
	aList = new ListComponentAL[LIST_LEN_INC];
	aLen = 0;
}
/**
 * Add help - user help will be set to use current help bundle path attribute.<BR><BR>
 *
 * @param comp calling component reference
 * @param topicID help topic ID
 */
public void addHelp(JComponent comp, String topicID)
{
	ActionListener al;
		
	// With no topicID, the topic is taken from the component at action time, and only if it
	// implements TWGDynamicHelp. Otherwise the action does nothing.
	if (topicID != null) {
		al = new InvokeHelp(topicID);
	} else {
		al  = new InvokeHelp(comp);
	}

	// Only buttons and menu items are tracked, so removeHelp can find their listener. Other
	// components get F1 while their window has focus.
	if ((comp instanceof JButton) ||
		(comp instanceof JMenuItem)) {
		trackListener(comp, al);
		((AbstractButton)comp).addActionListener(al);
	}
	else {
        comp.registerKeyboardAction(al, KeyStroke.getKeyStroke
            (KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
	}
}
/**
 * Remove help link from component. <BR><BR>
 *
 * Used to disassociate help links from components that are
 * discarded or rebuilt, so the old help link is not retained.
 *
 * @param comp help is to be disassociated
 */
public void removeHelp(JComponent comp)
{
	int idx;

	if ((comp instanceof JButton) ||
		(comp instanceof JMenuItem)) {
		// Removes one tracked listener per call; a component added twice needs two calls.
		idx = locateListener(comp);
		if (idx >= 0) {
			((AbstractButton)comp).removeActionListener(aList[idx].actionListener);
			trashListener(idx);
		}
	}
	else {
		// Unregisters whatever F1 action the component has, not just one added here.
		comp.unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
	}
}
/*
 * Action listener for processing help request.
 */
 class InvokeHelp extends AbstractAction
 {
 	String ivTopicID = null;
 	JComponent ivComp = null;

	public InvokeHelp(String topicID) {
		ivTopicID = topicID;
	}
	// constructor used to check for dynamic help data
	public InvokeHelp(JComponent comp) {
		if (comp instanceof TWGDynamicHelp)
			ivComp = comp;
	}
	public void actionPerformed(ActionEvent e)
	{
		String map=null;
		String topicID=ivTopicID;

		// Mapping and topic are read on each invocation, so later changes on the component take
		// effect. A null mapping falls back to this context's bundle.
		if (ivComp != null) {
			map = ((TWGDynamicHelp)ivComp).getHelpTopicsMapping();
			topicID = ((TWGDynamicHelp)ivComp).getHelpTopicID();
		}
		if (map == null) map = getBundle();

		if (map != null) {
			// strip out any separator at the head
			if (map.startsWith("/") || map.startsWith("\\")) map = map.substring(1);
		}

		if (topicID != null) {
 			launchHelp(map, topicID);
		}
		return;
	}
	
 }
 /** 
  * Invoke context-sensitive help for the given bundle and topic. <BR><BR>
  * 
  * @param bundleName help bundle name
  * @param topicID help topic ID
  */
 public void launchHelp(String bundleName, String topicID)
 {
 	// On the event dispatch thread the launch is handed to the main console's processRunnable.
 	// Elsewhere, or without a console, it runs in the caller's thread.
 	if (SwingUtilities.isEventDispatchThread() && TWGMainGUI.getMainConsole() != null ) {
		TWGMainGUI.getMainConsole().processRunnable(new RunLaunchHelp(this, bundleName, topicID));

 	}
	else {
 		doLaunchHelp(bundleName, topicID);
	}

 	return;
 }
/**
 * Call TWGHelpContext.doLaunchHelp() in a Runnable form. <BR><BR>
 */
private class  RunLaunchHelp implements Runnable
{
	TWGHelpContext helpContext = null;
	String bundleName = null;
	String topicID = null;

	public RunLaunchHelp(TWGHelpContext hc, String bname, String tid)
	{
		helpContext = hc;
		bundleName = bname;
		topicID = tid;

		return;
	}
	public void run()
	{
		helpContext.doLaunchHelp(bundleName, topicID);

		return;
	}
}
 /*
  * Actually launch context-sensitive help for the given bundle and topic.
  */
private void doLaunchHelp(String bundleName, String topicID)
{
  	if (bundleName.startsWith("/")) bundleName = bundleName.substring(1);

	System.err.println("bundleName = " + bundleName);

	ResourceBundle b = null;

	// The default class loader is tried first, then a loader over the classes directory. The
	// trailing "/" makes URLClassLoader treat that URL as a directory.
	try {
		b = ResourceBundle.getBundle(bundleName);
	} catch (MissingResourceException mree){
		// could not load via default class loader, so try the classes directory
		System.out.println("Could not load help bundle via default " +
				"classloader, trying console image directory");
		URL consoleImageURL = null;

		try {
			String path = TWGEnvironment.getClassesDirectory().replaceAll("\\\\","/") + "/";
			File f = new File(path);
			consoleImageURL = f.toURL();
			URL[] urls = {consoleImageURL};
			URLClassLoader ucl = new URLClassLoader(urls);
			try {
				b = ResourceBundle.getBundle(bundleName, Locale.getDefault(), ucl);
			} catch (MissingResourceException mre) {
		  		System.out.println("** Unable to load help bundle: " +
				bundleName);
		
				b = null;

				if (ivGUI != null) {
					Object arguments[];
					arguments = new Object[1];
					arguments[0] = bundleName;
        			ivGUI.helpLaunchError("UnableToLoadHelpResource",arguments);
				}

    			return;
			}
		} catch (MalformedURLException mue) {
			System.out.println("** Bad URL: " + TWGEnvironment.getClassesDirectory()+"/");

			b = null;

			if (ivGUI != null) {
				Object arguments[];
				arguments = new Object[1];
				arguments[0] = bundleName;
        		ivGUI.helpLaunchError("UnableToLoadHelpResource",arguments);
			}

    		return;
		}
	}
  	// Specify the HTML file for launching help.
  	String htmlFile;
  	try {
		htmlFile = b.getString(topicID);

	} catch (MissingResourceException e) {
  		System.out.println("** Cannot find help in " + bundleName + " for " + topicID);

		htmlFile = null;

		if (ivGUI != null) {
			Object arguments[];
			arguments = new Object[1];
			arguments[0] = bundleName+"|"+topicID;
        	ivGUI.helpLaunchError("UnableToLoadHelpResource",arguments);
			Thread.dumpStack();
		}

    	return;
	}
	try {
		TWGHelpNavigator hn = TWGMainGUI.getHelpFrame(true, ivGUI == null);
		// A minimized help frame is restored before the topic is shown.
		if (hn.getState() != JFrame.NORMAL) {
            		hn.setState(JFrame.NORMAL);
		}
		URL hurl = getValidNLSHelpURL(htmlFile);
		if (hurl != null) {
			hn.show(hurl);
		}
		else {
			// A topic whose URL could not be resolved is still reported in the help frame by its
			// file name.
			hn.showInvalidURLString(htmlFile);
		}
	}
	catch (Exception e){
		System.out.println("Error showing help frame.");
		e.printStackTrace();
	}
  	return;
}
 /**
  * Return the bundle name. <BR><BR>
  * 
  * @return ivBundleName string
  */
public String getBundle()
{
	return ivBundleName;
}
/**
 * Add Component and matching ActionListener to index. <BR><BR>
 *
 * @param comp added to listener map
 * @param al action listener added to map
 * @return true
 */
private boolean trackListener(Component comp, ActionListener al)
{
	// Grows when full, e.g. the 9th entry moves 8 into a new array of 16.
	if (aList.length < (aLen+1)) {
		ListComponentAL[] newList = new ListComponentAL[aList.length+LIST_LEN_INC];
		System.arraycopy(aList, 0, newList, 0, aLen);
		aList = newList;
	}
	aList[aLen] = new ListComponentAL(comp, al);
	aLen++;

	return(true);
}
/**
 * Remove component and matching action listener from map. <BR><BR>
 *
 * @param index of Component and ActionListener references
 * @return true if order is valid ( >= 0 )
 */
private boolean trashListener(int index)
{
	if (index >= 0) {
		// Shifts the later entries left by one, e.g. with aLen 3 removing index 0 moves 2 entries.
		// The last slot is cleared so the old reference is not kept.
		System.arraycopy(aList, index+1, aList, index, aLen-index-1);
		aLen--;
		aList[aLen] = null;
		return(true);
	}
	return(false);
}
/**
 * Locate index of Component and ActionListener. <BR><BR>
 *
 * @param comp to find
 * @return index <BR>
 *					<0 not found <BR>
 *					>=0 found
 */
private int locateListener(Component comp)
{
	boolean found = false;
	int index = -1;

	for(int i=0; (i<aLen&&!found); i++) {
		// Identity comparison; the first match wins.
		if (aList[i].component == comp) {
			found = true;
			index = i;
		}
	}
	return(index);
}
/**
 * Get NLS subdirectory name for help files. <BR><BR>
 *
 * Optional 'full' parameter set to indicate whether to return
 * language subdirectory name only, or language and country code
 *
 * @param full indicates if full-length variant required
 * @return directory name based on default locale
 */
public static String getHelpNLSDirectory(boolean full)
{
  	// Returns e.g. "de" or, with full, "de_DE".
  	String lang = Locale.getDefault().getLanguage();
  	String ctry = Locale.getDefault().getCountry();
	
	if (lang != null) {
		if (full && ctry != null) lang += "_"+ctry;
	} else {
		lang = "en";
	}

	return(lang);
}
/**
 * Get NLS subdirectory name for help files. <BR><BR>
 *
 * @return directory name based on default locale
 */
public static String getHelpNLSDirectory()
{

  	String lang = Locale.getDefault().getLanguage();
  	String ctry = Locale.getDefault().getCountry();
	boolean full = false;
	
	// Only Chinese and Portuguese help uses language plus country, e.g. "pt_BR"; all others use
	// the language alone, e.g. "de".
	if ( (lang.equalsIgnoreCase("zh") || lang.equalsIgnoreCase("pt")) && ctry.length() > 0 )
		full = true;

	if (lang != null) {
		if (full && ctry != null) lang += "_"+ctry;
	} else {
		lang = "en";
	}

	return(lang);
}
/**
 * Get valid NLS subdirectory URL for help files. <BR><BR>
 *
 * @param htmlFile file for help topic
 * @return URL for for files if found, otherwise null
 */
public static URL getValidNLSHelpURL(String htmlFile)
{
	System.err.println("htmlFile = " + htmlFile);

	URL hurl = null;
	int passCount;
	boolean validURL;
	String nlsDir=null;
	String urlPrefix = "";
	String fullHTML;
	String urlString;

	// The index page comes from the doc directory; other topics are prefixed with the twg.help.dir
	// system property, and the language directory is appended directly after it.
	if (htmlFile.endsWith("index.html")) {
		// the table of contents is served from the doc directory
		urlPrefix = "mtp://null/doc/";
	} else {  
		urlPrefix = System.getProperty("twg.help.dir");
	}
	
	System.err.println(" TWGHelpContext urlPrefix = " + urlPrefix);

	if (htmlFile.endsWith("index.html")) {

		passCount = 0;
		validURL = false;

		do{
			switch(passCount){
			case 0: 
				nlsDir = getHelpNLSDirectory(true);
				break;
			case 1: 
				nlsDir = getHelpNLSDirectory(false);
				break;
			case 2:
				//go to english, force to "en"
				nlsDir = "en";
				break;
			default:
				nlsDir = null;
		 	}
	
			fullHTML  = urlPrefix;
	
			if (nlsDir != null) {
				fullHTML += nlsDir + "/";
			}
		
			urlString = fullHTML+htmlFile;
		
			urlString = urlString.replace('\\','/');
		
			System.out.println("urlString = "+urlString);
			
			try{
				hurl = new URL(urlString);
			} catch (MalformedURLException mue) {
				System.out.println("Malformed URL");
			}
			if (nlsDir != null && hurl != null) {
		
				//check whether the URL is valid.  If not, try a different directory.
				MTPURLConnection temp = new MTPURLConnection(hurl);
				validURL = temp.isValid();
			}
		
			passCount++;
	
		}while(nlsDir != null && !validURL);


	} else {
		// Topic URLs other than the index are returned as built, without a validity check.
		nlsDir = getHelpNLSDirectory();

		fullHTML  = urlPrefix;
	
		if (nlsDir != null) {
			fullHTML += nlsDir + "/";
		}
		
		urlString = fullHTML+htmlFile;
		
		urlString = urlString.replace('\\','/');
		
		try {
			hurl = new URL(urlString);
		} catch (MalformedURLException mue) {
			System.out.println("Malformed URL");
		}
	}
	// Null here means no directory held a valid index page.
	if (nlsDir == null) hurl = null;

	return(hurl);
}
/**
 * Component and its registered help action listener.
 */
static class ListComponentAL
{
		Component component = null;
		ActionListener actionListener = null;

		public ListComponentAL(Component comp, ActionListener al) {
			component = comp;
			actionListener = al;
		}
}
}
