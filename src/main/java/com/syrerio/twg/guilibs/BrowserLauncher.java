/*
 * Opens a URL in a web browser. On Windows it runs rundll32's FileProtocolHandler. Elsewhere it
 * reads BrowserLauncher.properties from the data directory and runs a configured command with the
 * URL added as the last argument. A command is picked in this order: the browser named by the
 * current-browser key, then the index cached from an earlier successful search, then a scan of the
 * numbered exec entries. The static browserIndexFound is shared by every call in the JVM, so a
 * search result lasts for later launches.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 *  Class BrowserLauncher
 * 
 *   Opens a browser with the location of the URL supplied
 *
 */
public class BrowserLauncher 
{
    public static final String COPYRIGHT =	
        "\n\n"
        + "Licensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor 1999, 2010 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor.\n\n\n";
    
    public static final String BROWSER_LAUNCHER_PROPERTIES = "BrowserLauncher.properties";
    /**
     * Stays -1 until a search launches a browser, then holds that browser's index; nothing shown
     * here resets it.
     */
    public static int browserIndexFound = -1;
    /**
     * The search tries only indices 0 through 29, so exec entries with higher numbers are never
     * reached.
     */
    public static final int MAX_BROWSERS = 30;
    public static final String PROP_CURRENT_BROWSER = "browser.current";
    /**
     * MessageFormat fills {0} with a browser name or index, so index 3 gives "browser.3.exec".
     */
    public static final String PROP_BROWSER_NAME = "browser.{0}.name";
    public static final String PROP_BROWSER_EXEC = "browser.{0}.exec";
    public static final String PROP_BROWSER_PARMS = "browser.{0}.parm";
    
    /**
     * Launch the browser with the localtion specifed in the supplied URL
     *			
     * @param ustr	String that specifies the name of the location
     */
    public static void launchURL(String ustr) throws IOException
    {
        // A malformed string throws MalformedURLException, which is a subclass of IOException, so
        // callers catch it through the declared exception.
        launchURL(new URL(ustr));
    }
    
	/**
	 * Launch the browser with the URL location specified
	 * 
	 * @param u		URL specifying the location the browser should display
	 */
    public static void launchURL(URL u) throws IOException
    {
    	Process proc = null;
    	if (TWGEnvironment.isWindows())
    	{
    		// This string is only printed; the exec below passes the URL as its own array element,
    		// so it is not split on spaces.
    		String cmdLine = "rundll32 url.dll,FileProtocolHandler "
            	+ u.toExternalForm() + "";
    		System.out.println("BrowserLauncher, command line = " + cmdLine);
    		proc = Runtime.getRuntime().exec(new String[] {
    				"rundll32", "url.dll,FileProtocolHandler", u.toExternalForm() });
        }
        else
        {
         Properties p = new Properties();
            try
            {
                // If the file is missing or cannot be read, the error is printed and p stays empty
                // or partly loaded; with an empty p the search below finds no keys and ends
                // without throwing.
                FileInputStream fileIn = new FileInputStream(TWGEnvironment.getDataDirectory() + File.separator + BROWSER_LAUNCHER_PROPERTIES);
                try
                {
                    p.load(fileIn);
                }
                finally
                {
                    // Closing in finally releases the stream even when load throws.
                    fileIn.close();
                }
                fileIn = null;
                String temp = null;
            }
            catch (FileNotFoundException fnfe)
            {
                System.out.println("Exception while loading " + BROWSER_LAUNCHER_PROPERTIES + " from data directory :" + fnfe);
            }
            catch (IOException ioe)
            {
                System.out.println("IOException while loading " + BROWSER_LAUNCHER_PROPERTIES + " : " + ioe);
            }
            
            
            String selected_browser = p.getProperty(PROP_CURRENT_BROWSER);
            // Both keys must exist: browser.current=2 is used only if browser.2.exec is also
            // present.
            if ((selected_browser != null) && p.containsKey(MessageFormat.format(PROP_BROWSER_EXEC, new Object[]{selected_browser})))
            {
                System.out.println("selected_browser was found in BrowserLauncher.properties file.");
                String cmdLine = (String)p.get(MessageFormat.format(PROP_BROWSER_EXEC, new Object[]{selected_browser}));
                
                //add the URL to the command line
                proc = Runtime.getRuntime().exec(commandArray(cmdLine, u)); 
                
            }
            else
            {
                System.out.println("No selected_browser set in BrowserLauncher.properties file.");
                
                
                // The cached index is reused without checking that its entry still launches.
                if (browserIndexFound > -1)
                {
                    System.out.println("Browser " + browserIndexFound + " was found last time. Using the same one.");
                    String cmdLine = (String)p.get(MessageFormat.format(PROP_BROWSER_EXEC, new Object[]{new Integer(browserIndexFound)}));
                    
                    //add the URL to the command line
                    proc = Runtime.getRuntime().exec(commandArray(cmdLine, u)); 
                }
                else
                {
                    //browser has not been found.  Search until one with no exception is found.
                    System.out.println("Searching for browser by finding first one that returns no error (0)");
                    
                    int errorcode = 1;
                    int i = 0;
                    int browserCount = 0;
                    // Success means exec did not throw. The launched process's exit status is
                    // never read, so a browser that starts and then fails still counts as found.
                    while ((errorcode != 0) && (i < MAX_BROWSERS))
                    {
                        String key = MessageFormat.format(PROP_BROWSER_EXEC, new Object[]{new Integer(i)});
                        if (p.containsKey(key))
                        {
                            browserCount++;
                            String cmdLine = (String)p.get(key);
                        
                            // An empty exec value is skipped and errorcode stays non-zero, so the
                            // scan moves on to the next index.
                            if (!cmdLine.equals(""))
                            {
                                // Set before exec so that only an IOException, which sets it to 5,
                                // keeps the loop going.
                                errorcode = 0;						
                                System.out.print(cmdLine);
                                
                                //add the URL to the command line
                                String[] cmd = commandArray(cmdLine, u);
                            
                                try
                                {
                                    proc = Runtime.getRuntime().exec(cmd);
                                    System.out.println(" FOUND.");
                                }
                                catch (IOException ioe)
                                {
                                    System.out.println(" Failed to load.");
                                    errorcode = 5;
                                }
                            }
                        }

                        // The counter also advances after a success, so the winning index is i-1.
                        i++;
                    }
                    
                    
                    if (errorcode == 0)
                    {
                        // For example, a success at index 4 leaves i at 5 when the loop exits,
                        // which stores 4.
                        browserIndexFound = i-1;
                        System.out.println("Using browser found at index " + browserIndexFound);
                    }
                    else
                    {
                        // browserCount includes entries whose value was empty, not just the ones
                        // that were tried.
                        System.out.println("!!!SEARCHED LIST OF " + browserCount + ": NO BROWSER FOUND IN STANDARD LOCATIONS ON MACHINE!!!");
                    }
                    
                }
        
        
                
            }
        }
    }
    
    
    /**
     * Splits on whitespace and reserves one extra slot for the URL. For example, "firefox
     * -new-tab" gives {"firefox", "-new-tab", url}. A quoted path containing spaces is still split
     * into pieces.
     */
    private static String[] commandArray(String cmdLine, URL u)
    {
        StringTokenizer st = new StringTokenizer(cmdLine);
        String[] cmd = new String[st.countTokens() + 1];
        for (int i = 0; st.hasMoreTokens(); i++)
            cmd[i] = st.nextToken();
        cmd[cmd.length - 1] = u.toExternalForm();
        return cmd;
    }
    
    
    public static final void main(String s[])
    {
        System.out.println("starting");
        try
        {
            // The first command-line argument is used as the URL when present; otherwise a fixed
            // default URL is used.
            String launchUrl = s.length > 0 ? s[0] : "http://www.vendor.example/";
            System.out.println("launchUrl=" + launchUrl);
            launchURL(launchUrl);
        }
        catch (IOException io)
        {
            System.out.println("exception==" + io);
        }
    }
    
    
	
}
