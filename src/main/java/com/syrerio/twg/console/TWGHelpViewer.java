/*
 * Shows HTML help pages in a read-only editor pane inside a scroll pane, with back and forward
 * history, find, printing and visited-link coloring. Each URL that is loaded is pushed onto a
 * history stack whose entries cache the parsed document and pane position, so going back to a
 * known page can restore it without fetching it again. Every document is styled by CSS rules built
 * from the current window attributes and from an optional properties file, and attribute changes
 * from the main console restyle and reload the page. Loading progress and back/forward
 * availability reach callers as property change events fired by the pane.
 */
package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.UIDirectorLookAndFeel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.itech.SubstitutingInputStream;
import com.syrerio.twg.libs.TWGEnvironment;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;
import javax.swing.text.html.StyleSheet;

public class TWGHelpViewer implements Runnable, WindowAttributeListener
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
    /**
     * The pane, history and scroll pane are created before updateWithNewAttributes runs, because
     * that method colors the scroller and pane and restyles the pane's document. With no main
     * console, a default WindowAttributes object is used and no change listener is registered.
     */
    public TWGHelpViewer(Frame f)
    {
        main_console = TWGMainGUI.getMainConsole();
        owner = f;
        viewResources = ResourceBundle.getBundle(viewResourcesBundleName, Locale.getDefault());
        ivPane = new TWGHelpEditorPane();
        visitedList = new ArrayList(MAX_VISITED_LIST_SIZE);
        ivHistory = new TWGHelpStack();
        scroller = new TWGHelpScrollPane(ivPane);
        // The properties are held in a static field, so the first viewer reads the file and every
        // later viewer reuses that result, even an empty one.
        if (helpProperties == null)
            helpProperties = loadhelpProperties();
        if (main_console != null)
        {
            updateWithNewAttributes(main_console.getWindowAttributes());
            main_console.addWindowAttributeChangeListener(this);
        } else
        {
            updateWithNewAttributes(new WindowAttributes());
        }
    }

    /**
     * Checked by configureDocumentStyleSheet each time a document is styled, so it affects only
     * documents styled after the call.
     */
    public void setUpdateAssistant(boolean isUA)
    {
        isUpdateAssistant = isUA;
    }

    private String getNLSString(String key)
    {
        return NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, key);
    }

    /**
     * Only raises a flag; propertyChange then moves focus to the scroller on every later "page" or
     * "document" event, and nothing clears the flag.
     */
    public void requestDefaultFocus()
    {
        focusRequested = true;
    }

    /**
     * Runs only once, guarded by the cleanup flag. That flag also silences every notify method and
     * the stack traces in propertyChange. The pane, scroller and history are set to null here, so
     * the public methods that use them must not be called afterwards.
     */
    public void pCleanUp()
    {
        if (!cleanup)
        {
            cleanup = true;
            // Detaches from the main console so later attribute changes no longer call
            // windowAttributesChanged on this viewer.
            if (main_console != null)
                main_console.removeWindowAttributeChangeListener(this);
            if (scroller != null)
            {
                scroller.pCleanUp();
                scroller = null;
            }
            hkit = null;
            if (ivPane != null)
            {
                ivPane.pCleanUp();
                ivPane = null;
            }
            if (ivHistory != null)
            {
                ivHistory.removeAllElements();
                ivHistory = null;
            }
            messageTitle = null;
        }
    }

    /**
     * The scroll pane is the component callers embed; it is null after pCleanUp.
     */
    public TWGHelpScrollPane getView()
    {
        return scroller;
    }

    public String getCharset()
    {
        return ivPane.getCharset();
    }

    public void setCharset(String charset)
    {
        ivPane.setCharset(charset);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        ivPane.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        ivPane.removePropertyChangeListener(listener);
    }

    /**
     * Body of the print thread started by print(); it prints the pane's current contents and uses
     * the owner frame as the printer's parent when one was given.
     */
    public void run()
    {
        TWGTextPrinter printer = new TWGTextPrinter(ivPane);
        if (owner != null)
            printer.setParent(owner);
        printer.doPrint();
    }

    /**
     * Each call starts a new thread at priority 10 (Thread.MAX_PRIORITY), named after the current
     * document title. The field keeps only the most recent thread.
     */
    public void print()
    {
        thread = new Thread(this);
        thread.setPriority(10);
        thread.setName((new StringBuilder("Printing ")).append(messageTitle).toString());
        thread.start();
    }

    /**
     * Goes through loadHelp, so the URL becomes a new history entry.
     */
    public void setDocumentURL(URL url)
    {
        loadHelp(url);
    }

    /**
     * Replaces the pane contents directly without adding a history entry, so getDocumentURL still
     * reports the last history entry.
     */
    public void setDocumentString(String htmlString)
    {
        setDocumentSource(new StringReader(htmlString));
    }

    public void setDocumentSource(StringReader sr)
    {
        ivPane.setText(sr);
    }

    /**
     * The availability flags are read before the cursor moves so notifyPrevNextUpdate can fire old
     * and new values. When the previous entry has the same file, for example going from
     * a.html#sec2 back to a.html, the document already shown is only repositioned; otherwise
     * reloadHelp restores its cached document or fetches its URL.
     */
    public void loadPreviousDocument()
    {
        if (isPreviousAvailable())
        {
            boolean oldnext = ivHistory.isNextAvailable();
            boolean oldprevious = ivHistory.isPreviousAvailable();
            TWGHelpStackObject currentHSO = (TWGHelpStackObject)ivHistory.getCurrentObject();
            TWGHelpStackObject previousHSO = (TWGHelpStackObject)ivHistory.previousDocument();
            // getFile excludes the #reference, so two entries that differ only by anchor count as
            // the same file.
            if (previousHSO.getURL().getFile().equals(currentHSO.getURL().getFile()))
                ivPane.repositionDocument(previousHSO);
            else
                reloadHelp(previousHSO);
            ivPane.notifyPrevNextUpdate(oldprevious, oldnext);
        }
    }

    /**
     * Mirror of loadPreviousDocument, moving the history cursor one entry forward instead.
     */
    public void loadNextDocument()
    {
        if (isNextAvailable())
        {
            boolean oldnext = ivHistory.isNextAvailable();
            boolean oldprevious = ivHistory.isPreviousAvailable();
            TWGHelpStackObject currentHSO = (TWGHelpStackObject)ivHistory.getCurrentObject();
            TWGHelpStackObject nextHSO = (TWGHelpStackObject)ivHistory.nextDocument();
            if (nextHSO.getURL().getFile().equals(currentHSO.getURL().getFile()))
                ivPane.repositionDocument(nextHSO);
            else
                reloadHelp(nextHSO);
            ivPane.notifyPrevNextUpdate(oldprevious, oldnext);
        }
    }

    public boolean isPreviousAvailable()
    {
        return ivHistory.isPreviousAvailable();
    }

    public boolean isNextAvailable()
    {
        return ivHistory.isNextAvailable();
    }

    /**
     * The reader holds the file path of the page URL, not the HTML text. The pane's getPage
     * returns null once after reloadPage and clears that flag, so calling this between reloadPage
     * and the deferred setPage changes the outcome of that reload.
     */
    public StringReader getDocumentSource()
    {
        String fn = null;
        if (ivPane.getPage() != null)
            fn = ivPane.getPage().getFile();
        return fn == null ? null : new StringReader(fn);
    }

    public HTMLDocument getDocument()
    {
        if (ivPane != null)
            return (HTMLDocument)ivPane.getDocument();
        else
            return null;
    }

    public JEditorPane getEditorPane()
    {
        return ivPane;
    }

    /**
     * Returns the whole HTML text only when the pane has a page URL; after setDocumentString,
     * which sets no URL, it returns null.
     */
    public String getDocumentString()
    {
        String txt = null;
        if (ivPane.getPage() != null)
            txt = ivPane.getText();
        return txt;
    }

    /**
     * Read from the current history entry rather than from the pane, and null when the history is
     * empty or was cleared.
     */
    public URL getDocumentURL()
    {
        URL url = null;
        TWGHelpStackObject hso = (TWGHelpStackObject)ivHistory.getCurrentObject();
        if (hso != null)
            url = hso.getURL();
        return url;
    }

    public void setDocumentTitle(String title)
    {
        messageTitle = title;
    }

    public String getDocumentTitle()
    {
        return messageTitle;
    }

    /**
     * Resets the cursor to -1 and removes all entries without firing next or previous events;
     * afterwards getDocumentURL returns null and reload does nothing.
     */
    public void clearHistoryCache()
    {
        ivHistory.clearAll();
    }

    public int find(int offset, String text)
    {
        return find(offset, text, false);
    }

    /**
     * Delegates to the pane, which selects the match and returns its document offset.
     */
    public int find(int offset, String text, boolean matchCase)
    {
        return ivPane.find(offset, text, matchCase);
    }

    /**
     * Fetches the current entry's URL again without pushing a new entry; does nothing when the
     * history is empty.
     */
    public void reload()
    {
        TWGHelpStackObject hso = (TWGHelpStackObject)ivHistory.getCurrentObject();
        if (hso != null)
            ivPane.reloadPage(hso.getURL());
    }

    /**
     * The document and position shown now are saved into the current entry before the push, so
     * going back can restore them without a new fetch. push appends at the end and advances the
     * cursor, and the cursor lands on the new entry only when no forward entries remain;
     * hyperlinkUpdate trims them with popAfterCurrent before calling here.
     */
    public void loadHelp(URL url)
    {
        TWGHelpStackObject currenturl = (TWGHelpStackObject)ivHistory.getCurrentObject();
        boolean sameurl = false;
        if (currenturl != null && currenturl.getURL().getFile().equals(url.getFile()))
            sameurl = true;
        if (currenturl != null)
        {
            currenturl.setHTMLDocument((HTMLDocument)ivPane.getDocument());
            currenturl.setLocation(ivPane.getLocation());
        }
        ivHistory.push(new TWGHelpStackObject(url));
        // JEditorPane.setPage does not read a page again when the URL equals its current page, so
        // for the same file reloadPage makes getPage return null once and forces a real load.
        if (sameurl)
            ivPane.reloadPage(url);
        else
            ivPane.loadPage(url);
    }

    /**
     * Restores a history entry: a cached document is put back with loadDocument, and an entry
     * without one is fetched again from its URL.
     */
    private void reloadHelp(TWGHelpStackObject hso)
    {
        if (hso == null)
        {
            String pattern = getNLSString("UnableToLoadURL");
            Object arguments[] = {
                hso.getURL()
            };
            ivPane.setText(MessageFormat.format(pattern, arguments), "red");
        } else
        if (hso.getHTMLDocument() != null)
        {
            // For .../page.html#sec2 the reference is "sec2", so scrollref is true; for
            // .../page.html# the reference is empty and scrollref is false.
            boolean scrollref = hso.getURL().getRef() != null && hso.getURL().getRef().length() > 0;
            ivPane.loadDocument(hso, scrollref);
        } else
        {
            if (debug)
                System.out.println("TWGHelpViewer.reloadHelp - loading URL");
            ivPane.loadPage(hso.getURL());
        }
    }

    /**
     * The message is wrapped before being shown in a dialog over the pane, using the document
     * title as the dialog title, and it is also printed to standard output.
     */
    public void displayErrorMessage(String message)
    {
        TWGOptionPane.showMessageDialog(ivPane, TWGHelpDisplayUtilities.wrapLine(message), messageTitle, 0);
        System.out.println((new StringBuilder("TWGHelpViewer.displayErrorMessage:")).append(message).toString());
    }

    public String getExceptionDisplayString(Exception e)
    {
        // Character codes 9 and 13 (tab and carriage return) are removed from the formatted
        // exception text.
        int badChars[] = {
            9, 13
        };
        String stackStr = TWGHelpDisplayUtilities.processGenericException(e);
        stackStr = TWGHelpDisplayUtilities.filterOutBadChars(stackStr, badChars);
        return stackStr;
    }

    /**
     * Restyles the current document, then flags every history entry so a cached document repaints
     * its visited links when restored. The reload of the current page is queued with invokeLater
     * so it runs after this event has been handled.
     */
    public void windowAttributesChanged(WindowAttributeEvent event)
    {
        updateWithNewAttributes(event.getWindowAttributes());
        ivHistory.setDocumentsToUpdate();
        SwingUtilities.invokeLater(new Runnable() {

            public void run()
            {
                reload();
            }

        }
);
    }

    /**
     * Example: Color(0, 102, 153) gives "rgb(0,102,153)".
     */
    private String getRGBColorString(Color color)
    {
        int r = color.getRed();
        int g = color.getGreen();
        int b = color.getBlue();
        return (new StringBuilder("rgb(")).append(r).append(",").append(g).append(",").append(b).append(")").toString();
    }

    /**
     * Each channel is padded to two lowercase hex digits. Example: Color(0, 102, 204) gives "0"
     * padded to "00", then "66" and "cc", so the result is "#0066cc".
     */
    private String getHexColorString(Color color)
    {
        String r = Integer.toHexString(color.getRed());
        if (r.length() == 1)
            r = (new StringBuilder("0")).append(r).toString();
        String g = Integer.toHexString(color.getGreen());
        if (g.length() == 1)
            g = (new StringBuilder("0")).append(g).toString();
        String b = Integer.toHexString(color.getBlue());
        if (b.length() == 1)
            b = (new StringBuilder("0")).append(b).toString();
        return (new StringBuilder("#")).append(r).append(g).append(b).toString();
    }

    /**
     * A missing file yields an empty Properties object, and every lookup then falls back to its
     * default. If reading fails, the error is logged and whatever was read before the failure is
     * kept.
     */
    private Properties loadhelpProperties()
    {
        Properties helpConfig = new Properties();
        try
        {
            File helpConfigFile = new File(HELP_CONFIG_FILE_PATH);
            if (helpConfigFile.exists())
            {
                FileInputStream fis = new FileInputStream(helpConfigFile);
                try
                {
                    helpConfig.load(fis);
                }
                finally
                {
                    // The stream is closed in finally, so a failing load still releases the file
                    // before the outer catch logs the error.
                    fis.close();
                }
            }
        }
        catch (Exception ex)
        {
            System.out.println("TWGHelpViewer.loadhelpProperties - Unable to load help config from file.");
        }
        return helpConfig;
    }

    /**
     * A rule that fails to parse is logged and skipped, so the other rules still reach the style
     * sheet.
     */
    private void loadStyleSheetRule(StyleSheet styles, String cssRule)
    {
        try
        {
            styles.loadRules(new StringReader(cssRule), null);
        }
        catch (Exception ex)
        {
            System.out.println((new StringBuilder("TWGHelpViewer.loadStyleSheetRule - Unable to load rule ")).append(cssRule).toString());
        }
    }

    /**
     * The text is not trimmed here, so callers trim first. Example: "12" gives 12, while "12pt" or
     * "" gives defaultSize.
     */
    private int parseFontSize(String size, int defaultSize)
    {
        try
        {
            return Integer.parseInt(size);
        }
        catch (NumberFormatException nfe)
        {
            return defaultSize;
        }
    }

    /**
     * Chooses body and heading point sizes from the look-and-feel font index, builds one CSS rule
     * per property from window attribute colors, and loads them into the document's own style
     * sheet. Every size written to CSS is the chosen value plus 2 points.
     */
    private void configureDocumentStyleSheet(HTMLDocument hdoc, WindowAttributes wa)
    {
        StyleSheet styles = hdoc.getStyleSheet();
        String panelColorStr = getHexColorString(wa.getAppearanceColor(2));
        String panelTextColorStr = getHexColorString(wa.getAppearanceColor(3));
        String cssPanelColor = (new StringBuilder("body { background-color: ")).append(panelColorStr).append(" }").toString();
        // The initial values match the MEDIUM sizes and are kept for any font index that no case
        // handles.
        int bodyFontSize = 10;
        String h1FontSize = Integer.toString(18);
        String h2FontSize = Integer.toString(14);
        String h3FontSize = Integer.toString(10);
        String h4FontSize = Integer.toString(8);
        String fontFamily = "Arial, Helvetica, sans-serif";
        String fontStyle = "";
        String fontWeight = "";
        boolean useWindowsFonts = false;
        // When the installed look and feel is not a UIDirectorLookAndFeel, the index stays 3 and
        // the MEDIUM properties are used.
        int fontIndex = 3;
        if (UIManager.getLookAndFeel() instanceof UIDirectorLookAndFeel)
            fontIndex = ((UIDirectorLookAndFeel)UIManager.getLookAndFeel()).getPanelFontIndex() + (UIDirectorLookAndFeel.isAllowReflectWindows() ? 0 : 2);
        try
        {
// The label lets the nested style switch leave the outer switch directly.
fontSizes:
            switch (fontIndex)
            {
            default:
                break;

            // Follows the default JLabel font. Example: a 12-point label font gives body 10, h1
            // 18, h2 14, h3 10 and h4 8, which become 12pt, 20pt, 16pt, 12pt and 10pt in the CSS.
            case 0:
            case 1:
                // Follow the system (Windows) label font
                Font winFont = (new JLabel()).getFont();
                useWindowsFonts = true;
                bodyFontSize = winFont.getSize() - 2;
                h1FontSize = Integer.toString(bodyFontSize + 8);
                h2FontSize = Integer.toString(bodyFontSize + 4);
                h3FontSize = Integer.toString(bodyFontSize);
                h4FontSize = Integer.toString(bodyFontSize - 2);
                fontFamily = winFont.getFamily();
                // Font.BOLD is 1, Font.ITALIC is 2 and their combination is 3; a plain font (0)
                // adds no style or weight.
                switch (winFont.getStyle())
                {
                case 1:
                    fontWeight = "bold";
                    break fontSizes;

                case 2:
                    fontStyle = "italic";
                    break fontSizes;

                case 3:
                    fontWeight = "bold";
                    fontStyle = "italic";
                    break fontSizes;
                }
                break;

            case 2:
                // Only the body value is parsed inside the try. A non-numeric body entry jumps to
                // the catch before the heading lines of that case run, so the headings keep their
                // earlier defaults and the body falls back to 10.
                bodyFontSize = Integer.parseInt(helpProperties.getProperty("body.SMALL", Integer.toString(9)).trim());
                h1FontSize = helpProperties.getProperty("h1.SMALL", Integer.toString(17));
                h2FontSize = helpProperties.getProperty("h2.SMALL", Integer.toString(13));
                h3FontSize = helpProperties.getProperty("h3.SMALL", Integer.toString(9));
                h4FontSize = helpProperties.getProperty("h4.SMALL", Integer.toString(7));
                break;

            case 3:
                bodyFontSize = Integer.parseInt(helpProperties.getProperty("body.MEDIUM", Integer.toString(10)).trim());
                h1FontSize = helpProperties.getProperty("h1.MEDIUM", Integer.toString(18));
                h2FontSize = helpProperties.getProperty("h2.MEDIUM", Integer.toString(14));
                h3FontSize = helpProperties.getProperty("h3.MEDIUM", Integer.toString(10));
                h4FontSize = helpProperties.getProperty("h4.MEDIUM", Integer.toString(8));
                break;

            case 4:
                bodyFontSize = Integer.parseInt(helpProperties.getProperty("body.MEDIUM_LARGE", Integer.toString(12)).trim());
                h1FontSize = helpProperties.getProperty("h1.MEDIUM_LARGE", Integer.toString(20));
                h2FontSize = helpProperties.getProperty("h2.MEDIUM_LARGE", Integer.toString(16));
                h3FontSize = helpProperties.getProperty("h3.MEDIUM_LARGE", Integer.toString(12));
                h4FontSize = helpProperties.getProperty("h4.MEDIUM_LARGE", Integer.toString(10));
                break;

            case 5:
                bodyFontSize = Integer.parseInt(helpProperties.getProperty("body.LARGE", Integer.toString(22)).trim());
                h1FontSize = helpProperties.getProperty("h1.LARGE", Integer.toString(30));
                h2FontSize = helpProperties.getProperty("h2.LARGE", Integer.toString(26));
                h3FontSize = helpProperties.getProperty("h3.LARGE", Integer.toString(22));
                h4FontSize = helpProperties.getProperty("h4.LARGE", Integer.toString(20));
                break;

            case 6:
                bodyFontSize = Integer.parseInt(helpProperties.getProperty("body.EXTRA_LARGE", Integer.toString(29)).trim());
                h1FontSize = helpProperties.getProperty("h1.EXTRA_LARGE", Integer.toString(37));
                h2FontSize = helpProperties.getProperty("h2.EXTRA_LARGE", Integer.toString(33));
                h3FontSize = helpProperties.getProperty("h3.EXTRA_LARGE", Integer.toString(29));
                h4FontSize = helpProperties.getProperty("h4.EXTRA_LARGE", Integer.toString(27));
                break;
            }
        }
        catch (NumberFormatException nfe)
        {
            // Only the body size is reset here; heading strings are checked later by the trim,
            // empty-string and parseFontSize steps.
            bodyFontSize = 10;
        }
        // Property values may carry spaces or be empty; an empty heading value falls back to the
        // default size for that heading.
        h1FontSize = h1FontSize.trim();
        h2FontSize = h2FontSize.trim();
        h3FontSize = h3FontSize.trim();
        h4FontSize = h4FontSize.trim();
        if (h1FontSize.equals(""))
            h1FontSize = Integer.toString(18);
        if (h2FontSize.equals(""))
            h2FontSize = Integer.toString(14);
        if (h3FontSize.equals(""))
            h3FontSize = Integer.toString(10);
        if (h4FontSize.equals(""))
            h4FontSize = Integer.toString(8);
        // Example: the MEDIUM body size 10 produces "font-size: 12pt" for body text and the listed
        // block elements.
        String cssFontSize = (new StringBuilder("body, p, table, td, caption, th, ul, ol, dl, li, dd, dt { font-size: ")).append(bodyFontSize + 2).append("pt }").toString();
        String cssFontColor = (new StringBuilder("body, p, table, td, caption, th, ul, ol, dl, li, dd, dt { color: ")).append(panelTextColorStr).append(" }").toString();
        // Attribute colors 11 and 12 feed the link and visited-link rules, and 13 to 16 feed the
        // h1 to h4 colors.
        String cssLinkColor = (new StringBuilder("a { color: ")).append(getHexColorString(wa.getAppearanceColor(11))).append(" }").toString();
        String cssVisitedColor = (new StringBuilder("a:visited { color: ")).append(getHexColorString(wa.getAppearanceColor(12))).append(" }").toString();
        String cssH1Color = (new StringBuilder("h1 { color: ")).append(getHexColorString(wa.getAppearanceColor(13))).append(" }").toString();
        String cssH2Color = (new StringBuilder("h2 { color: ")).append(getHexColorString(wa.getAppearanceColor(14))).append(" }").toString();
        String cssH3Color = (new StringBuilder("h3 { color: ")).append(getHexColorString(wa.getAppearanceColor(15))).append(" }").toString();
        String cssH4Color = (new StringBuilder("h4 { color: ")).append(getHexColorString(wa.getAppearanceColor(16))).append(" }").toString();
        // Example: an h1 value of "20" gives 22pt, while "abc" falls back to 18 and gives 20pt.
        String cssH1Size = (new StringBuilder("h1 { font-size: ")).append(parseFontSize(h1FontSize, DEFAULT_H1_FONT_SIZE) + 2).append("pt }").toString();
        String cssH2Size = (new StringBuilder("h2 { font-size: ")).append(parseFontSize(h2FontSize, DEFAULT_H2_FONT_SIZE) + 2).append("pt }").toString();
        String cssH3Size = (new StringBuilder("h3 { font-size: ")).append(parseFontSize(h3FontSize, DEFAULT_H3_FONT_SIZE) + 2).append("pt }").toString();
        String cssH4Size = (new StringBuilder("h4 { font-size: ")).append(parseFontSize(h4FontSize, DEFAULT_H4_FONT_SIZE) + 2).append("pt }").toString();
        String cssFontFamily = "";
        // Equivalent to using the system font or running in an English locale; other locales with
        // a configured size get no font-family rule at all.
        if (useWindowsFonts || !useWindowsFonts && Locale.getDefault().getLanguage().equals("en"))
        {
            if (!useWindowsFonts && Locale.getDefault().getLanguage().equals("en"))
                fontFamily = helpProperties.getProperty("font-family", "Arial, Helvetica, sans-serif").trim();
            // The rule is left open so the system font's style and weight can be appended before
            // the closing brace is added.
            cssFontFamily = (new StringBuilder("body, h1, h2, h3, h4, p, table, td, caption, th, ul, ol, dl, li, dd, dt { font-family: ")).append(fontFamily).toString();
            if (useWindowsFonts)
            {
                if (!fontStyle.equals(""))
                    cssFontFamily = (new StringBuilder(String.valueOf(cssFontFamily))).append("; font-style: ").append(fontStyle).toString();
                if (!fontWeight.equals(""))
                    cssFontFamily = (new StringBuilder(String.valueOf(cssFontFamily))).append("; font-weight: ").append(fontWeight).toString();
            }
            cssFontFamily = (new StringBuilder(String.valueOf(cssFontFamily))).append(" }").toString();
        }
        if (!cssFontFamily.equals(""))
            loadStyleSheetRule(styles, cssFontFamily);
        // In update-assistant mode, h1 takes the body text color and fixed table rules are added.
        // Their fixed colors are replaced by panel colors when window attributes are ignored.
        if (isUpdateAssistant)
        {
            cssH1Color = cssFontColor;
            String cssUAFontSize = "body, p, table, td, caption, th, ul, ol, dl, li, dd, dt { font-size: 10 }";
            String cssTDcolor = "td.heading { color: #FFFFFF; background: #006699 }";
            String cssTDblue = "td.blue { color: blue }";
            String cssTRcolor = "tr.alt { background: #CCCCCC }";
            if (WindowAttributes.isIgnoreWindowAttributes())
            {
                cssUAFontSize = cssFontSize;
                cssTDcolor = (new StringBuilder("td.heading { color: ")).append(panelTextColorStr).append("; background: ").append(panelColorStr).append(" }").toString();
                cssTDblue = (new StringBuilder("td.blue { color: ")).append(panelTextColorStr).append(" }").toString();
                cssTRcolor = (new StringBuilder("tr.alt { background: ")).append(panelColorStr).append(" }").toString();
            }
            // Example: a MEDIUM_LARGE body size of 12 differs from 10, so the computed "14pt" rule
            // replaces the fixed size rule.
            if (bodyFontSize != 10)
                cssUAFontSize = cssFontSize;
            loadStyleSheetRule(styles, cssUAFontSize);
            loadStyleSheetRule(styles, cssTDcolor);
            loadStyleSheetRule(styles, cssTDblue);
            loadStyleSheetRule(styles, cssTRcolor);
        } else
        {
            loadStyleSheetRule(styles, cssFontSize);
        }
        loadStyleSheetRule(styles, cssPanelColor);
        loadStyleSheetRule(styles, cssFontColor);
        loadStyleSheetRule(styles, cssLinkColor);
        loadStyleSheetRule(styles, cssVisitedColor);
        loadStyleSheetRule(styles, cssH1Color);
        loadStyleSheetRule(styles, cssH2Color);
        loadStyleSheetRule(styles, cssH3Color);
        loadStyleSheetRule(styles, cssH4Color);
        loadStyleSheetRule(styles, cssH1Size);
        loadStyleSheetRule(styles, cssH2Size);
        loadStyleSheetRule(styles, cssH3Size);
        loadStyleSheetRule(styles, cssH4Size);
        if (debug)
            System.out.println((new StringBuilder("TWGHelpViewer.configureDocumentStyleSheet StyleSheet is: ")).append(styles).toString());
    }

    /**
     * The attributes are kept in currentWindowAttributes for later styling and link recoloring,
     * and the panel colors are applied to the scroller and pane. A selected-text color is then
     * chosen against the background, and the document shown now is restyled and repainted.
     */
    public void updateWithNewAttributes(WindowAttributes wa)
    {
        currentWindowAttributes = wa;
        JComponent consoles[] = new JComponent[0];
        ImageLabel labels[] = new ImageLabel[0];
        JComponent panels[] = {
            scroller, ivPane
        };
        wa.applyColors(consoles, labels, panels);
        Color c = wa.getAppearanceColor(11);
        Color bg = wa.getAppearanceColor(2);
        c.getRed();
        c.getGreen();
        c.getBlue();
        // On a dark background the selected link is brightened, otherwise darkened
        if (bg.getRed() < 120 && bg.getGreen() < 120 && bg.getBlue() < 120)
        {
            if (c.equals(Color.BLUE))
                selectedLinkColor = TWGConsoleColor.getCyanColor();
            else
            {
                selectedLinkColor = c.brighter().brighter().brighter();
                // brighter() cannot change white and darker() cannot change black, so each branch
                // falls back to the opposite direction when the color stays the same.
                if (selectedLinkColor.equals(c))
                    selectedLinkColor = c.darker();
            }
        } else
        {
            selectedLinkColor = c.darker();
            if (selectedLinkColor.equals(c))
                selectedLinkColor = c.brighter().brighter().brighter();
        }
        // Only the document in the pane now is restyled; documents loaded later are styled in
        // propertyChange or loadDocument.
        configureDocumentStyleSheet((HTMLDocument)ivPane.getDocument(), wa);
        ivPane.invalidate();
        ivPane.validate();
        ivPane.repaint();
    }
    /**
     * The visited list holds at most 20 hrefs; when it is full the 5 oldest are dropped before a
     * new one is added.
     */
    private int MAX_VISITED_LIST_SIZE = 20;
    private int MAX_VISITED_LIST_ROLLOFF = 5;
    private boolean debug = false;
    private boolean cleanup = false;
    private Color selectedLinkColor = null;
    /**
     * The optional size and font configuration file is looked up under the classes directory that
     * TWGEnvironment reports.
     */
    private final String HELP_CONFIG_FILE_PATH = (new StringBuilder(String.valueOf(TWGEnvironment.getClassesDirectory()))).append("/com/syrerio/twg/console/TWGHelpViewerConfig.properties").toString();
    private final String viewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";
    /**
     * The heading defaults are what parseFontSize falls back to for heading values that cannot be
     * parsed.
     */
    private final int DEFAULT_BODY_FONT_SIZE = 10;
    private final int DEFAULT_H1_FONT_SIZE = 18;
    private final int DEFAULT_H2_FONT_SIZE = 14;
    private final int DEFAULT_H3_FONT_SIZE = 10;
    private final int DEFAULT_H4_FONT_SIZE = 8;
    private final int M_ADDEND = 0;
    private final int XL_ADDEND = 19;
    private final int L_ADDEND = 12;
    private final int ML_ADDEND = 2;
    private final int S_ADDEND = -1;
    private final String DEFAULT_FONT_FAMILY = "Arial, Helvetica, sans-serif";
    /**
     * Scroll pane around the editor pane, with helpers that read and set the vertical scroll bar
     * value; loadDocument uses the setter to restore a saved position.
     */
    private class TWGHelpScrollPane extends JScrollPane
    {

        public void pCleanUp()
        {
            removeAll();
        }

        public int getVerticalScrollValue()
        {
            int vsv = 0;
            if (getVerticalScrollBar() != null)
                vsv = getVerticalScrollBar().getValue();
            return vsv;
        }

        /**
         * Does nothing when the vertical scroll bar is missing.
         */
        public void setVerticalScrollValue(int vsv)
        {
            if (getVerticalScrollBar() != null)
                getVerticalScrollBar().setValue(vsv);
        }

        TWGHelpScrollPane(Component c)
        {
            super(c);
            setFocusCycleRoot(false);
        }
    }

    /**
     * Read-only HTML pane that listens to its own property and hyperlink events. It loads pages,
     * restores cached documents, moves through the history on link clicks, recolors visited links
     * and fires the loading and navigation events that callers listen for.
     */
    private class TWGHelpEditorPane extends JEditorPane
        implements PropertyChangeListener, HyperlinkListener
    {
        /**
         * An explicitly set accessible name or description wins; otherwise the HTML document's
         * title is used, or a localized fallback when the document has no title.
         */
        protected class AccessibleTWGHelpViewer extends AccessibleJEditorPaneHTML
        {

            public String getAccessibleName()
            {
                String name = accessibleName;
                if (name == null)
                {
                    String docTitle = null;
                    HTMLDocument hdoc = (HTMLDocument)getDocument();
                    if (hdoc != null)
                        docTitle = (String)hdoc.getProperty("title");
                    if (docTitle == null)
                        docTitle = getNLSString("HelpViewerDocumentAccessibleName");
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
                    HTMLDocument hdoc = (HTMLDocument)getDocument();
                    if (hdoc != null)
                        docTitle = (String)hdoc.getProperty("title");
                    if (docTitle == null)
                        docTitle = getNLSString("HelpViewerDocumentAccessibleName");
                    String tmparray[] = new String[2];
                    tmparray[0] = TWGMainGUI.getProductInfo().getFullProductName();
                    tmparray[1] = docTitle;
                    // The localized pattern receives the full product name as argument 0 and the
                    // document title as argument 1.
                    description = MessageFormat.format(getNLSString("HelpViewerDocumentAccessibleDesc"), tmparray);
                }
                return description;
            }

            protected AccessibleTWGHelpViewer()
            {
                super();
            }
        }


        /**
         * Returns the color chosen by updateWithNewAttributes; if none has been chosen yet, the
         * superclass value is stored in the shared field until the next attribute update replaces
         * it.
         */
        public Color getSelectedTextColor()
        {
            if (selectedLinkColor == null)
                selectedLinkColor = super.getSelectedTextColor();
            return selectedLinkColor;
        }

        /**
         * Removes the pane as its own listener so no further page or hyperlink events reach it.
         */
        public void pCleanUp()
        {
            removePropertyChangeListener(this);
            removeHyperlinkListener(this);
            removeAll();
        }

        /**
         * The extension test ignores case, so /help/Pic.GIF counts as a graphic; any other
         * extension, or a query string after it, does not.
         */
        private boolean isGraphic(URL url)
        {
            boolean isgraphic = false;
            if (url != null)
            {
                String fname = url.getFile().toLowerCase();
                if (fname.endsWith(".jpg") || fname.endsWith(".gif"))
                    isgraphic = true;
            }
            return isgraphic;
        }

        /**
         * A "page" event follows setPage: the loaded document and location are saved into the
         * current history entry, pageloaded is fired and visited links are recolored. A "document"
         * event follows every setDocument: graphic pages, shown through generated HTML that raises
         * no page event, finish their history entry here, and every new document is styled.
         */
        public void propertyChange(PropertyChangeEvent evt)
        {
            try
            {
                if (evt != null)
                {
                    String propname = evt.getPropertyName();
                    if (debug)
                        System.out.println((new StringBuilder("TWGHelpViewer.propertyChange - propname is ")).append(propname).toString());
                    if (propname.equals("page"))
                    {
                        HTMLDocument hdoc = (HTMLDocument)getDocument();
                        // When the history is empty the current entry is null, and the resulting
                        // NullPointerException is handled by the catch below.
                        TWGHelpStackObject currenturl = (TWGHelpStackObject)ivHistory.getCurrentObject();
                        currenturl.setHTMLDocument(hdoc);
                        currenturl.setLocation(getLocation());
                        notifyLoaded();
                        if (ivPane != null)
                            ivPane.updateHyperlinksRead(hdoc);
                        if (focusRequested)
                            scroller.requestFocusInWindow();
                    } else
                    if (propname.equals("document"))
                    {
                        if (debug)
                            System.out.println("TWGHelpViewer.propertyChange - document loaded");
                        HTMLDocument hdoc = (HTMLDocument)getDocument();
                        TWGHelpStackObject currenturl = (TWGHelpStackObject)ivHistory.getCurrentObject();
                        if (currenturl != null && isGraphic(currenturl.getURL()))
                        {
                            currenturl.setHTMLDocument(hdoc);
                            currenturl.setLocation(getLocation());
                            notifyLoaded();
                        }
                        configureDocumentStyleSheet(hdoc, currentWindowAttributes);
                        if (focusRequested)
                            scroller.requestFocusInWindow();
                    }
                }
            }
            catch (NullPointerException npx)
            {
                // After pCleanUp, fields used here are null, so the exceptions that follow are not
                // printed.
                if (!cleanup)
                    npx.printStackTrace();
            }
        }

        /**
         * Called from the constructor so the generated HTML and the charset client property
         * default to utf-8.
         */
        private void setEncodingString()
        {
            if (getCharset() == null)
                setCharset("utf-8");
        }

        public String getCharset()
        {
            return contentString;
        }

        public void setCharset(String charset)
        {
            contentString = charset;
        }

        /**
         * The loading event is fired at once. A graphic is shown immediately through generated
         * HTML, while any other URL is passed to setPage later on the event thread. A failed
         * setPage replaces the content with a red error message and fires pageloaded.
         */
        public void loadPage(final URL url)
        {
            boolean oldnext = ivHistory.isNextAvailable();
            boolean oldprevious = ivHistory.isPreviousAvailable();
            if (debug)
                System.out.println("TWGHelpViewer.loadPage - firing loadingpage");
            // The console index page raises loadingindex instead of loadingpage, so listeners can
            // treat it differently.
            if (url.getFile().endsWith("/tivoli/console/index.html"))
                notifyLoadingIndex();
            else
                notifyLoadingPage();
            if (isGraphic(url))
            {
                displayGraphic(url);
            } else
            {
                SwingUtilities.invokeLater(new Runnable() {

                    public void run()
                    {
                        try
                        {
                            setPage(url);
                            // Clears highlights left over from the previous content after the new
                            // page is set.
                            getHighlighter().removeAllHighlights();
                        }
                        catch (Exception e)
                        {
                            String pattern = getNLSString("UnableToLoadURL");
                            Object arguments[] = {
                                url
                            };
                            setText(MessageFormat.format(pattern, arguments), "red");
                            notifyLoaded();
                        }
                    }
                }
);
            }
            notifyPrevNextUpdate(oldprevious, oldnext);
        }

        public void loadDocument(TWGHelpStackObject hso)
        {
            loadDocument(hso, false);
        }

        /**
         * Puts a cached document back in place: it is styled, set into the pane, its visited links
         * are refreshed when the entry is flagged, and the saved location and scroll value are
         * restored. Since setDocument raises no "page" event, pageloaded and the navigation events
         * are fired by a separate thread after 5000 ms for the console index page and 3000 ms
         * otherwise.
         */
        public void loadDocument(TWGHelpStackObject hso, boolean scrollref)
        {
            boolean oldnext = ivHistory.isNextAvailable();
            boolean oldprevious = ivHistory.isPreviousAvailable();
            int msdelay = 0;
            if (debug)
                System.out.println((new StringBuilder("TWGHelpViewer.loadDocument - oldnext ")).append(oldnext).append(" oldprevious ").append(oldprevious).toString());
            if (hso.getURL().getFile().endsWith("/tivoli/console/index.html"))
            {
                msdelay = 5000;
                notifyLoadingIndex();
            } else
            {
                msdelay = 3000;
                notifyLoadingPage();
            }
            HTMLDocument hdoc = hso.getHTMLDocument();
            // A non-negative priority makes the HTML kit load the document asynchronously.
            hdoc.setAsynchronousLoadPriority(1);
            configureDocumentStyleSheet(hdoc, currentWindowAttributes);
            setDocument(hdoc);
            if (hso.getUpdate())
            {
                // The flag is cleared before the recolor, so the document is refreshed only once
                // per setDocumentsToUpdate.
                hso.setUpdate(false);
                ivPane.updateHyperlinksRead(hdoc);
            }
            Point loc = hso.getLocation();
            setLocation(loc.x, loc.y);
            scroller.setVerticalScrollValue(loc.y);
            if (scrollref)
                scrollToReference(hso.getURL().getRef());
            Thread notifyThread = new documentNotify(this, msdelay, oldprevious, oldnext);
            notifyThread.start();
        }

        /**
         * Used when the target entry is the file already shown: it fires scrolltolink, then
         * scrolls to the entry's anchor or restores its saved location, and fires the
         * notifications after 10 ms.
         */
        public void repositionDocument(TWGHelpStackObject newHSO)
        {
            boolean oldnext = ivHistory.isNextAvailable();
            boolean oldprevious = ivHistory.isPreviousAvailable();
            notifyScrollToLink();
            if (newHSO.getURL().getRef() != null)
                scrollToReference(newHSO.getURL().getRef());
            else
                setLocation(newHSO.getLocation());
            Thread notifyThread = new documentNotify(this, 10, oldprevious, oldnext);
            notifyThread.start();
        }

        /**
         * Used for links to an anchor in the page shown now. The current entry is saved, and a new
         * entry is pushed for prefix + file + "#" + reference that shares the current document;
         * then the view scrolls and records the new location. Example: prefix "file:", file
         * "/help/a.html" and reference "sec2" give file:/help/a.html#sec2.
         */
        public void scrollPageToReference(String refStr)
        {
            boolean oldnext = ivHistory.isNextAvailable();
            boolean oldprevious = ivHistory.isPreviousAvailable();
            if (debug)
                System.out.println((new StringBuilder("TWGHelpViewer.scrollPageToReference - oldnext ")).append(oldnext).append(" oldprevious ").append(oldprevious).toString());
            TWGHelpStackObject currenturl = (TWGHelpStackObject)ivHistory.getCurrentObject();
            if (currenturl != null)
            {
                currenturl.setHTMLDocument((HTMLDocument)getDocument());
                currenturl.setLocation(getLocation());
            }
            URL tmpurl = null;
            try
            {
                // If twg.help.dir is unset, String.valueOf turns the null into the text "null",
                // the URL has no protocol and the red error page is shown instead.
                String urlPrefix = System.getProperty("twg.help.dir");
                tmpurl = new URL((new StringBuilder(String.valueOf(urlPrefix))).append(currenturl.getURL().getFile()).append("#").append(refStr).toString());
            }
            catch (Exception e)
            {
                String pattern = getNLSString("UnableToLoadURL");
                Object arguments[] = {
                    tmpurl
                };
                setText(MessageFormat.format(pattern, arguments), "red");
                notifyLoaded();
                return;
            }
            if (debug)
                System.out.println((new StringBuilder("TWGHelpViewer.scrollPageToReference - url is ")).append(tmpurl).toString());
            TWGHelpStackObject hso = new TWGHelpStackObject(tmpurl);
            hso.setHTMLDocument(currenturl.getHTMLDocument());
            ivHistory.push(hso);
            notifyScrollToLink();
            scrollToReference(refStr);
            hso.setLocation(getLocation());
            notifyPrevNextUpdate(oldprevious, oldnext);
            notifyLoaded();
        }

        // Returns null once after reloadPage so that setPage loads the same URL again
        public URL getPage()
        {
            if (reloading)
            {
                reloading = false;
                return null;
            } else
            {
                return super.getPage();
            }
        }

        public void reloadPage(URL url)
        {
            // The flag must be set before loadPage, because the deferred setPage reads it through
            // getPage.
            reloading = true;
            loadPage(url);
        }

        /**
         * Each call builds a new HTML kit and document and stores the kit in hkit.
         * IgnoreCharsetDirective makes the kit ignore a META charset found in the text while
         * reading. The result is 0 on success, -1 for a bad location and -2 for an I/O error, and
         * only a successful document is styled.
         */
        public int setText(StringReader r)
        {
            int rc = 0;
            hkit = new HTMLEditorKit();
            HTMLDocument hdoc = (HTMLDocument)hkit.createDefaultDocument();
            hdoc.setAsynchronousLoadPriority(1);
            putClientProperty("charset", getCharset());
            hdoc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
            try
            {
                hkit.read(r, hdoc, 0);
                setDocument(hdoc);
            }
            catch (BadLocationException blx)
            {
                rc = -1;
            }
            catch (IOException iox)
            {
                rc = -2;
            }
            if (rc == 0)
                configureDocumentStyleSheet(hdoc, currentWindowAttributes);
            return rc;
        }

        /**
         * The image is wrapped in a generated HTML page whose DOCTYPE carries the upper-case
         * language code, for example "EN", and whose META tag carries the pane's charset. If that
         * page cannot be read, a red error message is shown instead and pageloaded is fired.
         */
        public void displayGraphic(URL url)
        {
            String lang = Locale.getDefault().getLanguage();
            lang = lang.toUpperCase();
            String displayString = (new StringBuilder("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//")).append(lang).append("\">").toString();
            displayString = (new StringBuilder(String.valueOf(displayString))).append("<HTML><HEAD>").toString();
            displayString = (new StringBuilder(String.valueOf(displayString))).append("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=").append(getCharset()).append("\">").toString();
            displayString = (new StringBuilder(String.valueOf(displayString))).append("<TITLE>Help - ").append(TWGMainGUI.getProductInfo()).append(" DB2 Database Install</TITLE>").toString();
            displayString = (new StringBuilder(String.valueOf(displayString))).append("</HEAD><BODY>").toString();
            displayString = (new StringBuilder(String.valueOf(displayString))).append("<IMG SRC=\"").append(url).append("\" >").toString();
            displayString = (new StringBuilder(String.valueOf(displayString))).append("</BODY></HTML>").toString();
            java.io.StringReader r = new java.io.StringReader(displayString);
            int rc = setText(r);
            if (rc < 0)
            {
                String pattern = getNLSString("UnableToLoadURL");
                Object arguments[] = {
                    url
                };
                setText(MessageFormat.format(pattern, arguments), "red");
                notifyLoaded();
            }
        }

        /**
         * The text is placed inside bold font tags of the given color in a generated page. That
         * page is styled again after it is set, so it follows the current window attributes.
         */
        public void setText(String displayText, String color)
        {
            String lang = Locale.getDefault().getLanguage();
            lang = lang.toUpperCase();
            String displayString = (new StringBuilder("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//")).append(lang).append("\">").toString();
            displayString = (new StringBuilder(String.valueOf(displayString))).append("<HTML><HEAD>").toString();
            displayString = (new StringBuilder(String.valueOf(displayString))).append("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=").append(getCharset()).append("\">").toString();
            displayString = (new StringBuilder(String.valueOf(displayString))).append("<TITLE>Help - ").append(TWGMainGUI.getProductInfo()).append(" DB2 Database Install</TITLE>").toString();
            displayString = (new StringBuilder(String.valueOf(displayString))).append("</HEAD><BODY><B><FONT COLOR = ").append(color).append(">").toString();
            displayString = (new StringBuilder(String.valueOf(displayString))).append(displayText).toString();
            displayString = (new StringBuilder(String.valueOf(displayString))).append("</FONT></B></BODY></HTML>").toString();
            java.io.StringReader sr = new java.io.StringReader(displayString);
            setText(sr);
            configureDocumentStyleSheet((HTMLDocument)getDocument(), currentWindowAttributes);
        }

        /**
         * Overrides the stream JEditorPane reads pages from: the connection's stream is wrapped in
         * a SubstitutingInputStream and then buffered.
         */
        protected InputStream getStream(URL url)
            throws IOException
        {
            URLConnection conn = url.openConnection();
            InputStream in = conn.getInputStream();
            SubstitutingInputStream sis = new SubstitutingInputStream(in);
            BufferedInputStream bis = new BufferedInputStream(sis);
            if (debug)
                System.out.println("TWGHelpViewer.getStream - returning SubstitutingInputStream");
            return bis;
        }

        public int find(int offset, String text)
        {
            return find(offset, text, false);
        }

        /**
         * Searches the plain document text from offset onward, lower-casing both sides unless
         * matchCase is true, selects the match and returns its absolute offset. Example: in "Hello
         * World", offset 3 and "world" find index 3 in "lo world", so 6 to 11 is selected and 6 is
         * returned. A miss returns -1, and an offset at or past the end returns 0.
         */
        public int find(int offset, String text, boolean matchCase)
        {
            HTMLDocument doc = (HTMLDocument)getDocument();
            int retval = 0;
            String tmptext = null;
            String tmpstr = null;
            try
            {
                if (debug)
                    System.out.println((new StringBuilder("TWGHelpViewer.find - offset requested ")).append(offset).append(" doc.getLength() is ").append(doc.getLength()).toString());
                if (offset < doc.getLength())
                {
                    tmpstr = doc.getText(0, doc.getLength());
                    tmpstr = tmpstr.substring(offset);
                    if (!matchCase)
                    {
                        tmptext = text.toLowerCase();
                        tmpstr = tmpstr.toLowerCase();
                    } else
                    {
                        tmptext = text;
                    }
                    retval = tmpstr.indexOf(tmptext);
                    if (retval != -1)
                    {
                        if (debug)
                            System.out.println((new StringBuilder("TWGHelpViewer.find - retval is ")).append(retval).append("tmptext is ").append(tmptext).toString());
                        // The selection length is taken from the search text, so the selected
                        // range has exactly the length searched for.
                        String replaceText = tmpstr.substring(retval, retval + tmptext.length());
                        select(offset + retval, offset + retval + replaceText.length());
                        retval += offset;
                    }
                    if (debug)
                        System.out.println((new StringBuilder("TWGHelpViewer.find - retval is ")).append(retval).toString());
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return retval;
        }

        /**
         * The clicked anchor is found from the character element at the caret, whose start offset
         * is matched against the anchor starts. A new href is stored and all history entries are
         * flagged for a refresh; the element is recolored even when the href was already known.
         */
        private void addVisitedHyperlink()
        {
            HTMLDocument hdoc = (HTMLDocument)getDocument();
            Element elem = hdoc.getCharacterElement(getCaretPosition());
            TWGHelpStackObject currenturl = (TWGHelpStackObject)ivHistory.getCurrentObject();
            String href = getHref(hdoc, elem.getStartOffset());
            if (href != null && !visitedList.contains(href))
            {
                // When the list is full, drop the oldest entries
                if (visitedList.size() == MAX_VISITED_LIST_SIZE)
                {
                    if (debug)
                        System.out.println("TWGHelpViewer.addVisitedHyperlink reloading visitedList");
                    ArrayList newVisitedList = new ArrayList(MAX_VISITED_LIST_SIZE);
                    // Example: a full list of 20 keeps entries 5 to 19, which is 15 entries, and
                    // the new href makes 16.
                    for (int i = MAX_VISITED_LIST_ROLLOFF; i < visitedList.size(); i++)
                        newVisitedList.add(visitedList.get(i));

                    visitedList.clear();
                    visitedList = newVisitedList;
                }
                visitedList.add(href);
                ivHistory.setDocumentsToUpdate();
            }
            markHyperlinkRead(hdoc, elem);
        }

        /**
         * The copied attributes lose their CSS color so the StyleConstants foreground decides the
         * color, and replace=true swaps in the whole set for the element's range.
         */
        private void markHyperlinkRead(HTMLDocument hdoc, Element elem)
        {
            if (hdoc != null && elem != null)
            {
                javax.swing.text.SimpleAttributeSet attrset = new javax.swing.text.SimpleAttributeSet(elem.getAttributes());
                Color visitedLinkColor = currentWindowAttributes.getAppearanceColor(12);
                attrset.removeAttribute(CSS.Attribute.COLOR);
                StyleConstants.setForeground(attrset, visitedLinkColor);
                hdoc.setCharacterAttributes(elem.getStartOffset(), elem.getEndOffset() - elem.getStartOffset(), attrset, true);
            }
        }

        /**
         * Same recoloring as markHyperlinkRead, but with the unvisited link color.
         */
        private void markHyperlinkNotVisited(HTMLDocument hdoc, Element elem)
        {
            if (hdoc != null && elem != null)
            {
                javax.swing.text.SimpleAttributeSet attrset = new javax.swing.text.SimpleAttributeSet(elem.getAttributes());
                Color linkColor = currentWindowAttributes.getAppearanceColor(11);
                attrset.removeAttribute(CSS.Attribute.COLOR);
                StyleConstants.setForeground(attrset, linkColor);
                hdoc.setCharacterAttributes(elem.getStartOffset(), elem.getEndOffset() - elem.getStartOffset(), attrset, true);
            }
        }

        /**
         * Returns null when the range is outside the document.
         */
        private String getElementText(HTMLDocument hdoc, int startOffset, int endOffset)
        {
            String str = null;
            try
            {
                str = hdoc.getText(startOffset, endOffset - startOffset);
            }
            catch (BadLocationException blx)
            {
                str = null;
            }
            return str;
        }

        /**
         * Each anchor's href text is compared as written in the page with the visited list. The
         * leaf element covering exactly that anchor's range is then recolored; when no such leaf
         * exists, markHyperlinkRead receives null and does nothing.
         */
        private void updateHyperlinksRead(HTMLDocument hdoc)
        {
            SimpleAttributeSet attrSet = null;
            String hrefStr = null;
            Element elem = null;
            if (hdoc != null)
            {
                for (javax.swing.text.html.HTMLDocument.Iterator it = hdoc.getIterator(HTML.Tag.A); it.isValid(); it.next())
                    if (it.getAttributes() != null)
                    {
                        attrSet = new SimpleAttributeSet(it.getAttributes());
                        hrefStr = (String)attrSet.getAttribute(HTML.Attribute.HREF);
                        if (visitedList.contains(hrefStr))
                        {
                            elem = getContentElement(hdoc, it.getStartOffset(), it.getEndOffset());
                            markHyperlinkRead(hdoc, elem);
                        }
                    }

            }
        }

        /**
         * Walks the element tree in document order and returns the first leaf whose start and end
         * both equal the given offsets, or null.
         */
        private Element getContentElement(HTMLDocument hdoc, int startoffset, int endoffset)
        {
            ElementIterator iterator = new ElementIterator(hdoc);
            Element elem = iterator.first();
            Element match = null;
            for (; elem != null && match == null; elem = iterator.next())
                if (elem.getStartOffset() == startoffset && elem.getEndOffset() == endoffset && elem.isLeaf())
                    match = elem;

            return match;
        }

        /**
         * Returns the href of the first anchor run starting exactly at startoffset, or null when
         * none starts there.
         */
        private String getHref(HTMLDocument hdoc, int startoffset)
        {
            String hrefstr = null;
            for (javax.swing.text.html.HTMLDocument.Iterator it = hdoc.getIterator(HTML.Tag.A); it.isValid() && hrefstr == null; it.next())
            {
                AttributeSet attr = it.getAttributes();
                if (attr != null && it.getStartOffset() == startoffset)
                    hrefstr = (String)attr.getAttribute(HTML.Attribute.HREF);
            }

            return hrefstr;
        }

        /**
         * Passing null for both values makes PropertyChangeSupport fire every time; after pCleanUp
         * nothing is fired.
         */
        public void notifyLoaded()
        {
            if (!cleanup)
                firePropertyChange("pageloaded", null, null);
        }

        public void notifyScrollToLink()
        {
            if (!cleanup)
                firePropertyChange("scrolltolink", null, null);
        }

        public void notifyLoadingIndex()
        {
            if (!cleanup)
                firePropertyChange("loadingindex", null, null);
        }

        public void notifyLoadingPage()
        {
            if (!cleanup)
                firePropertyChange("loadingpage", null, null);
        }

        /**
         * Boolean property events are fired only when the old and new values differ, so listeners
         * hear only real changes in availability.
         */
        public void notifyPrevNextUpdate(boolean oldprev, boolean oldnext)
        {
            if (!cleanup)
            {
                firePropertyChange("next", oldnext, ivHistory.isNextAvailable());
                firePropertyChange("previous", oldprev, ivHistory.isPreviousAvailable());
            }
        }

        /**
         * Reacts only to activated links. Every link is first recorded as visited, and frame
         * events go to the document. A link with no resolvable URL is treated as an anchor named
         * by its description, a same-file link with an anchor scrolls, and any other different URL
         * is loaded; forward history is trimmed before each of these, and a link to the current
         * URL only records the visit.
         */
        public void hyperlinkUpdate(HyperlinkEvent e)
        {
            if (e.getEventType() == javax.swing.event.HyperlinkEvent.EventType.ACTIVATED)
            {
                addVisitedHyperlink();
                if (e instanceof HTMLFrameHyperlinkEvent)
                {
                    if (debug)
                        System.out.println("TWGHelpViewer.hyperlinkUpdate - have HTMLFrameHyperlinkEvent");
                    HTMLFrameHyperlinkEvent evt = (HTMLFrameHyperlinkEvent)e;
                    HTMLDocument doc = (HTMLDocument)getDocument();
                    if (debug)
                        System.out.println("TWGHelpViewer.hyperlinkUpdate - have doc - calling processHTMLFrameHyperlinkEvent");
                    doc.processHTMLFrameHyperlinkEvent(evt);
                } else
                {
                    if (debug)
                        System.out.println("TWGHelpViewer.hyperlinkUpdate - have URL");
                    try
                    {
                        if (debug)
                        {
                            System.out.println((new StringBuilder("TWGHelpViewer.hyperlinkUpdate - have description ")).append(e.getDescription()).toString());
                            System.out.println((new StringBuilder("TWGHelpViewer.hyperlinkUpdate - have url ")).append(e.getURL()).toString());
                            if (e.getURL() != null)
                            {
                                System.out.println((new StringBuilder("TWGHelpViewer.hyperlinkUpdate - have file ")).append(e.getURL().getFile()).toString());
                                System.out.println((new StringBuilder("TWGHelpViewer.hyperlinkUpdate - have ref ")).append(e.getURL().getRef()).toString());
                            }
                            System.out.println((new StringBuilder("TWGHelpViewer.hyperlinkUpdate - currentURL is ")).append(((TWGHelpStackObject)ivHistory.getCurrentObject()).getURL()).toString());
                        }
                        TWGHelpStackObject currenturl = (TWGHelpStackObject)ivHistory.getCurrentObject();
                        URL tmpurl = e.getURL();
                        if (tmpurl == null)
                        {
                            if (debug)
                                System.out.println("TWGHelpViewer.hyperlinkUpdate case 1: have reference only");
                            ivHistory.popAfterCurrent();
                            scrollPageToReference(e.getDescription());
                        } else
                        if (!tmpurl.equals(currenturl.getURL()))
                            if (tmpurl.getFile().equals(currenturl.getURL().getFile()) && tmpurl.getRef() != null)
                            {
                                if (debug)
                                    System.out.println("TWGHelpViewer.hyperlinkUpdate case 2: have same file different reference");
                                ivHistory.popAfterCurrent();
                                scrollPageToReference(tmpurl.getRef());
                            } else
                            {
                                if (debug)
                                    System.out.println("TWGHelpViewer.hyperlinkUpdate case 3: have different URL");
                                ivHistory.popAfterCurrent();
                                setDocumentURL(tmpurl);
                            }
                    }
                    catch (Throwable t)
                    {
                        t.printStackTrace();
                    }
                }
            }
        }

        /**
         * The accessible context is created on first request and then reused.
         */
        public AccessibleContext getAccessibleContext()
        {
            if (accessibleContext == null)
                accessibleContext = new AccessibleTWGHelpViewer();
            return accessibleContext;
        }

        /**
         * Charset for generated pages and for the charset client property; set to utf-8 by the
         * constructor unless set otherwise.
         */
        private String contentString;
        private boolean reloading;

        /**
         * The content type is set before getEditorKit so the stored kit is an HTMLEditorKit; the
         * listeners are added last.
         */
        TWGHelpEditorPane()
        {
            contentString = null;
            reloading = false;
            setEditable(false);
            setContentType("text/html");
            setEncodingString();
            setFocusCycleRoot(false);
            hkit = (HTMLEditorKit)getEditorKit();
            addPropertyChangeListener(this);
            addHyperlinkListener(this);
        }
    }

    /**
     * History entry: the URL, the document parsed for it, the pane location when it was last
     * shown, and a flag that asks for visited links to be refreshed on restore.
     */
    private class TWGHelpStackObject
    {

        public URL getURL()
        {
            return url;
        }

        public void setURL(URL u)
        {
            url = u;
        }

        public HTMLDocument getHTMLDocument()
        {
            return htmldoc;
        }

        public void setHTMLDocument(HTMLDocument hdoc)
        {
            htmldoc = hdoc;
        }

        public Point getLocation()
        {
            return location;
        }

        public void setLocation(Point loc)
        {
            location = loc;
        }

        public boolean getUpdate()
        {
            return update;
        }

        public void setUpdate(boolean bv)
        {
            update = bv;
        }

        private URL url;
        private HTMLDocument htmldoc;
        private Point location;
        private boolean update;

        TWGHelpStackObject(URL u)
        {
            url = null;
            htmldoc = null;
            location = null;
            update = false;
            url = u;
            htmldoc = null;
            location = null;
        }
    }

    /**
     * Stack with a separate cursor that points at the shown entry; -1 means empty. Entries after
     * the cursor are forward history, and all cursor reads and moves are synchronized on the
     * stack.
     */
    private class TWGHelpStack extends Stack
    {

        /**
         * Advances the cursor and appends; the cursor points at the new entry only when no forward
         * entries were left.
         */
        public Object push(Object obj)
        {
            Object retobj = null;
            synchronized (this)
            {
                current++;
                if (debug)
                    System.out.println((new StringBuilder("TWGHelpStack.push - ")).append(((TWGHelpStackObject)obj).getURL()).toString());
                retobj = super.push(obj);
            }
            return retobj;
        }

        /**
         * Removes the last element and moves the cursor back by one; an empty stack returns null.
         */
        public Object pop()
        {
            Object retobj = null;
            synchronized (this)
            {
                if (size() > 0)
                {
                    retobj = super.pop();
                    current--;
                }
            }
            return retobj;
        }

        /**
         * Example: with 5 entries and the cursor at 2, entries 3 and 4 are removed, so a new push
         * follows the shown page.
         */
        public void popAfterCurrent()
        {
            synchronized (this)
            {
                if (current + 1 < size())
                    removeRange(current + 1, size());
            }
        }

        /**
         * Returns null while the cursor is -1.
         */
        public Object getCurrentObject()
        {
            Object retobj = null;
            synchronized (this)
            {
                if (current != -1)
                    retobj = elementAt(current);
            }
            return retobj;
        }

        public boolean isNextAvailable()
        {
            boolean brc = false;
            synchronized (this)
            {
                // True only when at least one entry lies after the cursor.
                if (current != -1 && size() > current + 1)
                    brc = true;
            }
            return brc;
        }

        public boolean isPreviousAvailable()
        {
            boolean brc = false;
            synchronized (this)
            {
                // True only when the cursor is past the first entry.
                if (current != -1 && current > 0)
                    brc = true;
            }
            return brc;
        }

        /**
         * Moves the cursor back one entry and returns it, or returns null without moving at the
         * first entry.
         */
        public Object previousDocument()
        {
            Object retobj = null;
            synchronized (this)
            {
                if (current > 0)
                {
                    current--;
                    retobj = elementAt(current);
                }
            }
            return retobj;
        }

        /**
         * Callers check isNextAvailable first, so the cursor only advances onto an existing entry.
         */
        public Object nextDocument()
        {
            Object retobj = null;
            synchronized (this)
            {
                if (current < size())
                {
                    current++;
                    retobj = elementAt(current);
                }
            }
            return retobj;
        }

        /**
         * Resets the cursor and removes every entry in one synchronized step.
         */
        public void clearAll()
        {
            synchronized (this)
            {
                current = -1;
                if (size() > 0)
                    removeRange(0, size());
            }
        }

        /**
         * Flags every entry so loadDocument repaints visited links when that entry's cached
         * document is restored.
         */
        public void setDocumentsToUpdate()
        {
            TWGHelpStackObject hso = null;
            for (int i = 0; i < size(); i++)
            {
                hso = (TWGHelpStackObject)ivHistory.elementAt(i);
                hso.setUpdate(true);
            }

        }

        private int current;

        public TWGHelpStack()
        {
            current = -1;
        }
    }

    /**
     * Waits the given delay, then fires pageloaded and the next and previous events for the pane
     * it was given; an interrupted sleep still fires them.
     */
    private class documentNotify extends Thread
    {

        public void run()
        {
            try
            {
                Thread.sleep(msdelay);
            }
            catch (Exception e) { }
            ivPane.notifyLoaded();
            ivPane.notifyPrevNextUpdate(oldprevious, oldnext);
        }

        TWGHelpEditorPane ivPane;
        int msdelay;
        boolean oldprevious;
        boolean oldnext;

        public documentNotify(TWGHelpEditorPane p, int delay, boolean oldp, boolean oldn)
        {
            ivPane = null;
            ivPane = p;
            msdelay = delay;
            oldprevious = oldp;
            oldnext = oldn;
        }
    }

    /**
     * Holds only the most recently started print thread.
     */
    private Thread thread = null;
    private Frame owner = null;
    private TWGHelpStack ivHistory = null;
    private String messageTitle = null;
    private TWGHelpScrollPane scroller = null;
    private TWGHelpEditorPane ivPane = null;
    private String encodingStr = null;
    private ResourceBundle viewResources = null;
    private TWGMainGUI main_console = null;
    /**
     * Replaced with a new kit on every setText(StringReader) call and cleared by pCleanUp.
     */
    private HTMLEditorKit hkit = null;
    /**
     * Kept for styling and link recoloring after construction; each window attribute change
     * replaces it.
     */
    private WindowAttributes currentWindowAttributes = null;
    /**
     * Href strings as written in the anchors, shared by every document this viewer shows.
     */
    private ArrayList visitedList = null;
    private static Properties helpProperties = null;
    /**
     * Once set by requestDefaultFocus, focus moves to the scroller after every page or document
     * change.
     */
    private boolean focusRequested = false;
    private boolean isUpdateAssistant = false;



}
