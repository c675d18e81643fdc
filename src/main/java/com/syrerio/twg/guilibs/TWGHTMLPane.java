/*
 * Shows HTML from either a string or a URL in a read-only, unfocusable editor pane, and re-renders
 * it when the foreground color changes. setText and setURL each record the current source and
 * clear the other. setForeground adds a CSS body rule to the HTML kit's style sheet, then
 * re-applies whichever source is current. For URLs the pane listens to its own "page" property to
 * learn when a load has finished. The reloading flag makes the overridden getPage report null
 * once, so setPage loads the same URL again instead of keeping the page it already shows.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.StringReader;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JEditorPane;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

public class TWGHTMLPane extends JEditorPane implements PropertyChangeListener {

    private final String viewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";
    private ResourceBundle viewResources = null;
    /**
     * setText and setURL each set one of these two fields and clear the other; setForeground
     * redisplays whichever one is set.
     */
    private String currentText = null;
    private URL currentURL = null;
    /**
     * Set by setForeground before a URL reload and cleared by the next getPage call, which then
     * returns null.
     */
    private boolean reloading = false;
    /**
     * True once the pane fires a "page" change for the latest setPage; setURL clears it when a new
     * load starts, and setForeground reloads only while it is true.
     */
    private boolean loaded = false;
    private String charSetString = null;


    public TWGHTMLPane() {

	pInit();

    }

    /**
     * JEditorPane fires a "page" property change when a page load finishes, so this marks the URL
     * as loaded; the lock matches the one setForeground holds while it checks the flag.
     */
    public void propertyChange(PropertyChangeEvent evt) {
	if (evt != null) {
	    String propname = evt.getPropertyName();

	    if (propname.equals("page"))
		synchronized(this) { loaded = true; }
	}
    }

    public TWGHTMLPane(String text) {

	pInit();

	setText(text);

    }

    /**
     * Shared by both constructors; registering the pane as its own listener is what lets loaded
     * track page loads.
     */
    private void pInit() {

	setContentType("text/html");
	setEditable(false);
	setFocusable(false);
	addPropertyChangeListener(this);

	viewResources = ResourceBundle.getBundle(viewResourcesBundleName, Locale.getDefault());

    }

    /**
     * Builds the six-digit hex form used in the CSS color rule, padding each channel to two
     * digits; for example red 255, green 8, blue 0 gives "ff0800".
     */
    private String getHexColorString(Color c) {

    	String foregroundColorStr = "";
    	String tmpStr = Integer.toHexString(c.getRed());
    	if(tmpStr.length() == 1)	//no single character hex requests
	    	tmpStr = "0" + tmpStr;
	    foregroundColorStr+=tmpStr;

    	tmpStr = Integer.toHexString(c.getGreen());
    	if(tmpStr.length() == 1)	//no single character hex requests
	    	tmpStr = "0" + tmpStr;
	    foregroundColorStr+=tmpStr;

    	tmpStr = Integer.toHexString(c.getBlue());
    	if(tmpStr.length() == 1)	//no single character hex requests
	    	tmpStr = "0" + tmpStr;
	    foregroundColorStr+=tmpStr;

        return foregroundColorStr;

    }

    public void setFocusTraversable(boolean bv) {
	    setFocusable(bv);
    }

    public void setText(String text) {

	// Clearing currentURL makes a later setForeground redisplay this text instead of reloading a
	// page.
	currentText = text;
	currentURL = null;

	// Force document creation so I can turn off IgnoreCharsetDirective.
	if (getDocument() == null)
	{
	    getEditorKit().createDefaultDocument();
	}

	// The encoding from NLSUtilities is put on the pane, and the document is told to ignore
	// charset declarations inside the HTML, so a META tag in the text does not switch the
	// encoding.
	putClientProperty("charset", getEncodingString());

	// JDK to use my setting of  CharSet
	getDocument().putProperty("IgnoreCharsetDirective", Boolean.TRUE);


	super.setText(text);

    }

    /**
     * Returns false when setPage throws, after showing a localized error with the URL in red; that
     * error goes through setText, so currentURL is cleared and later color changes redraw the
     * error text.
     */
    public synchronized boolean setURL(URL url) {
	boolean successful = false;

	    currentURL = url;
	    currentText = null;
	    try {
		// Cleared only when setPage loads (a reload or another page), so no reload starts until that load reports completion.
		if (reloading || !url.equals(super.getPage()))
		    loaded = false;
		// The check above uses super.getPage so the reloading flag is still set when setPage calls
		// the overridden getPage.
		setPage(url);
		successful = true;
	    } catch (Exception ex) {
		displayErrorString(
		    (NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "UnableToLoadURL") + "  " + url), "red");
		successful = false;
	    }

	return(successful);
    }

    private void displayErrorString(String displayText, String color) {

	String lang = Locale.getDefault().getLanguage();
	lang = lang.toUpperCase();
	// The page declares the same encoding in its META content type as setText puts on the pane, so
	// the error text and its declared charset agree.
	String displayString =
	"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//" + getLang() + "\">";
	displayString = displayString + "<HTML><HEAD>\n";
	// Put in a content-type statement so the correct characters are rendered.
	displayString = displayString +
	    "<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset="+getEncodingString()+"\">" + '\n';
	displayString = displayString + "<TITLE>TWGHTMLPane Error</TITLE>";
	displayString = displayString + "</HEAD><BODY><FONT COLOR = "+color+">";
	displayString = displayString + displayText;
	displayString = displayString + "</FONT></BODY></HTML>";
	setText(displayString);
    }

    public String getLang() {
	return Locale.getDefault().getLanguage();
    }

    /**
     * Fetches the current page being displayed.  If the document is in the
     * process of being reloaded this returns null.
     */
    public URL getPage() {
	// Returns null only once per reload: the flag is cleared here, so setPage, which compares the
	// new URL with this result, sees no current page and loads again.
	if (reloading) {
	    reloading = false;
	    return(null);
	};
	return super.getPage();
    }

    public String getEncodingString() {
 	return NLSUtilities.getHTMLEncodingString();
    }

    public void setForeground(Color color) {

	// Only an HTML editor kit gets the CSS rule; other kits just get the plain foreground color.
	if (getEditorKit() instanceof HTMLEditorKit)
	{
            StyleSheet styles = ((HTMLEditorKit)getEditorKit()).getStyleSheet();

	    // Example: font family Dialog and color (0, 0, 128) give "body { font-family: Dialog;
	    // color: #000080 }".
	    String cssForegroundColor = "body { font-family: " + getFont().getFamily() + "; color: #" + getHexColorString(color) + " }";

	    String cssRule = null;
	    try {
		cssRule = cssForegroundColor;
 		styles.loadRules(new StringReader(cssRule), null);
	    }
	    catch (Exception ex)
	    {
		System.out.println("Unable to load rule " + cssRule);
	    }

	    // A URL reload is skipped while an earlier load has not reported completion; reloading
	    // then stays true until the next getPage call.
	    if(currentURL != null)
	    {
		reloading = true;
		synchronized(this) {
		    if (loaded) setURL(currentURL);
		}
	    }
	    else if(currentText != null)
		super.setText(currentText);
	}
	super.setForeground(color);
    }

    /**
     * Detaches the self-listener added in pInit and removes child components.
     */
    public void pCleanUp() {

	removePropertyChangeListener(this);
	removeAll();

    }

    /**
     * Whenever no accessible name or description was set explicitly, these fall back to the
     * document title, then to localized text.
     */
    protected class AccessibleTWGHTMLPane extends AccessibleJEditorPane
    {
        /**
         * An explicit accessible name wins. Otherwise the document title is used, then a localized
         * default. Any document type is accepted.
         */
        public String getAccessibleName()
        {
            String name = accessibleName;

            if (name == null)
            {
                String docTitle = null;

                // get the accessible name from the HTML Document property title.
                Document hdoc = getDocument();
                if(hdoc != null)
                    docTitle = (String)hdoc.getProperty(Document.TitleProperty);

                if(docTitle == null)
                    docTitle = NLSUtilities.getNLSString(
                        viewResourcesBundleName, viewResources, "HelpViewerDocumentAccessibleName");
                name = docTitle;
            }
            return name;
        }

        public String getAccessibleDescription()
        {
            String description = accessibleDescription;

            if (description == null)
            {
                String docTitle = null;

                // get the accessible name from the HTML Document property title.
                Document hdoc = getDocument();
                if(hdoc != null)
                    docTitle = (String)hdoc.getProperty(Document.TitleProperty);
                if(docTitle == null)
                    docTitle = NLSUtilities.getNLSString(
                        viewResourcesBundleName, viewResources, "HelpViewerDocumentAccessibleName");

                Object tmparray[] = new String[2];
                tmparray[0] = TWGMainGUI.getProductInfo().getFullProductName();
                tmparray[1] = docTitle;
                // The localized pattern gets the full product name as argument 0 and the title as
                // argument 1.
                description = MessageFormat.format(
                    NLSUtilities.getNLSString(
                        viewResourcesBundleName, viewResources, "HelpViewerDocumentAccessibleDesc"), tmparray);
            }
            return description;
        }
    }

    /**
     * Created lazily and then reused, so the overridden accessible name and description answer
     * every later query.
     */
    public AccessibleContext getAccessibleContext()
    {
        if(accessibleContext == null)
            accessibleContext = new AccessibleTWGHTMLPane();
        return accessibleContext;
    }
}
