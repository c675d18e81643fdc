/*
 * Shows logged events in a sortable, color-coded table and acts on the selected rows: it fetches
 * full details, deletes, exports, prints and opens filter dialogs. fillLog builds the table on the
 * event dispatch thread from a Vect of TWGPartialEvent objects. addToLog appends later waves and
 * rebuilds the model only on the last wave. makeRow turns each event into a row whose values
 * follow the column order set in the constructor, and each row id is used as an index back into
 * loggedEvents. Cell colors live in static per-column vectors shared by every instance. cleanup
 * waits on consoleClosingLock until asynchronous delete replies counted in ioPendingCnt have
 * finished.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.guilibs.DOMTreeBuilder;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.TWGFileValidator;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGTable;
import com.syrerio.twg.guilibs.TWGTableModel;
import com.syrerio.twg.guilibs.UIDirectorTableUI;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.core.UFPrefGroup;
import com.syrerio.uif.core.UFPreference;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

//========================================================================
// Class: TWGEventTablePanel - the center panel of the Event Log display
//========================================================================

final public class TWGEventTablePanel extends JPanel implements WindowAttributeListener, TWGEventDialogListener, ActionListener, ListSelectionListener
{	
	// class variables
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n";

	/**
	 * Bold font for the header label above the table, taken once for the class from the console's
	 * NLS utilities.
	 */
	private static final Font boldFont = NLSUtilities.getBoldFont();
	/**
	 * Colors per column slot, kept parallel to colMatches: element k of colColors[c] paints cells
	 * whose text equals element k of colMatches[c]. The field is static, so every panel in the JVM
	 * shares it, and its size of 9 matches NUMBER_OF_COLUMNS.
	 */
	private static Vector[] colColors = new Vector[9];
	/**
	 * Cell text values per column slot that select a color; the slot index and the positions in
	 * the list line up with colColors.
	 */
	private static Vector[] colMatches = new Vector[9];
	/**
	 * Column id of the category ("State") column, returned by getCategoryColid and compared
	 * against when color preferences are turned back into cell text.
	 */
	private static String categoryCol = "STATECOL";
	/**
	 * Column id of the severity column, returned by getSeverityColid.
	 */
	private static String severityCol = "SEVCOL";

	/**
	 * actionPerformed compares action commands with these constants by reference, so the menu
	 * items must be given these same String objects as their commands.
	 */
	private static final String MENU_EXPORTEVENTSCSV = "ExportEventsCSV";
	private static final String MENU_EXPORTEVENTSXML = "ExportEventsXML";
	private static final String MENU_EXPORTEVENTSHTML = "ExportEventsHTML";
	private static final String MENU_PRINTEVENTS = "PrintEvents";
	private static final String MENU_PRINTEVENTDETAILS = "PrintEventDetails";

	// instance variables
	private JComponent[] waPanels;
	/**
	 * Inner panel of the placeholder scroll pane; it is colored only once, in the constructor.
	 */
	private JComponent[] waPanels2;
	/**
	 * Labels recolored by applyColors; only the header label is in it.
	 */
	private ImageLabel[] imageLabels;
	/**
	 * Header line showing the event count and the "last N time units" window; several methods
	 * rebuild its text.
	 */
	private ImageLabel hdrlabel;
	/**
	 * Placeholder that fills the center until fillLog swaps in the table's scroll pane.
	 */
	private JScrollPane tempscrollpane;
	/**
	 * Running event count for the header; fillLog resets it and each addToLog wave adds its size.
	 */
	private int loggedEventsSize;
	/**
	 * Events in load order; every table row id is an index into this Vect, so entries must not be
	 * removed or reordered while the table is shown.
	 */
	private Vect loggedEvents;	//array of TWGPartialEvents
    /**
     * Filter dialogs opened by createFilter, checked by verifyOnClose and emptied by cleanup.
     */
    private Vector eventfilterdialogs = new Vector();
	/**
	 * Null until fillLog runs, so methods that use it assume the log has been filled.
	 */
	private LogTable table;
	/**
	 * Column ids passed as headers when the table and later models are built.
	 */
	private Vector colvec;	// column ids for table
	/**
	 * Localized header texts, parallel to tablecolids and indexed by the order set in the
	 * constructor.
	 */
	private String[] tablecolumns; // array of logged table column names
	/**
	 * Stable ids set as column identifiers so columns can be found, hidden and saved whatever
	 * their on-screen order.
	 */
	private String[] tablecolids;	// ids for table columns so they can be hidden/displayed by user
	private TWGEventLogView eventLogView;
	private TWGEventTaskFrame taskFrame;
	private JMenuItem deleteMenuItem, findMenuItem, eventscsvmenuitem, eventsxmlmenuitem, eventshtmlmenuitem, printeventmenuitem, printeventdetailsmenuitem;
	private JMenu exportMenu, printMenu;
	/**
	 * Selection model installed on the table in fillLog; this panel listens on it, so valueChanged
	 * fires for every selection change.
	 */
	private DefaultListSelectionModel dlsm;	// event selection model
	private JScrollPane scrollpane;
	private JMenu createFilterMenu;
    /**
     * Filter kinds offered in the create-filter menu; createFilter matches its action command
     * against their class names.
     */
    private TWGEventManageProperties[] eventFilterProps;
	private Vector createFilterMenuItems = null;
	/**
	 * Delete commands sent but not yet answered; each removes itself once its reply arrives.
	 */
	private Vector deleteEventCommands;
	/**
	 * Short date format in the service node locale; the constructor widens a two-digit year to
	 * four digits.
	 */
	private DateFormat dateformatter = DateFormat.getDateInstance(DateFormat.SHORT, TWGEventGUIServiceNode.getLocale());
	private DateFormat timeformatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, TWGEventGUIServiceNode.getLocale());
	private String dateCol, timeCol;
	/**
	 * Display texts indexed by severity and category code; fillLog rebuilds them before makeRow
	 * looks codes up in them.
	 */
	private String[] categoryStrings,sevStrings;
	/**
	 * Color preferences read on the first table build, reused when addToLog builds a new model so
	 * they are not read again.
	 */
	private Vector[] saveColorUserPrefs;
    /**
     * Last full event fetched on selection; createFilter passes it to the filter dialog.
     */
    private TWGEvent event;
    /**
     * Set by the table's key handling and cleared by its mouse handling; valueChanged uses it to
     * choose between a delayed and an immediate update.
     */
    public boolean ivKeySelect = false;
    /**
     * Listener of the pending keyboard-selection timer, replaced on every key-driven selection
     * change.
     */
    private DelayedKeySelectListener ivDelayKeySelectListener =  null;
    /**
     * One-shot 500 ms timer that delays work for keyboard selections; resetTimer clears it after
     * it fires.
     */
    private Timer ivDelayKeySelectTimer = null;
    /**
     * Guards consoleClosed and ioPendingCnt, and is what cleanup waits on and CommandComplete
     * notifies.
     */
    private Object consoleClosingLock = new Object();
    /**
     * Number of delete replies being processed; cleanup waits while it is above zero.
     */
    private int ioPendingCnt = 0;
    /**
     * Set by cleanup; once true, late delete replies are ignored.
     */
    private boolean consoleClosed=false;
    // ResourceBundle for accessible menu descriptions
	private static String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
    /**
     * Bundle for the generic menu accessible-description template, loaded in the constructor.
     */
    private ResourceBundle generalResources = null;

	// Nested class: DelayedKeySelectListener
    class DelayedKeySelectListener implements java.awt.event.ActionListener {

    	/**
    	 * Selection event captured when the timer was started; it is processed after the delay
    	 * instead of the events that came in between.
    	 */
    	private javax.swing.event.ListSelectionEvent lse = null;

    	// Constructor
        public DelayedKeySelectListener(javax.swing.event.ListSelectionEvent inLse)
        {
        	// Keeps the event so the timer callback can process it later.
        	lse = inLse;
        }
        // ------------------------------------------------------------------------

        public void actionPerformed(java.awt.event.ActionEvent ae)
        {
           // Runs the normal selection handling for the last keyboard move, then drops the
           // finished timer.
           processValueChanged(lse);
           resetTimer();
        }
        // ------------------------------------------------------------------------
    }
    // ------------------------------------------------------------------------

    public void resetTimer()
    {
        // Clearing the field means the next valueChanged sees no running timer and need not stop
        // one.
        ivDelayKeySelectTimer = null;
    }
    // ------------------------------------------------------------------------

	// Nested class that repaints the selected cell when the table gains focus
	private class MyTableUI extends UIDirectorTableUI
	{
		/**
		 * Table whose anchor cell is repainted when focus arrives.
		 */
		private LogTable table;

		public MyTableUI(LogTable logtable)
		{
			// Keeps the table so focusGained can look up the current selection.
			table = logtable;
		}

		public void focusGained(FocusEvent e)
		{
			// getSelectedRow and getSelectedColumn return -1 when nothing is selected.
			int anchorRow = table.getSelectedRow();
			int anchorColumn = table.getSelectedColumn();

			// Only the selected cell's rectangle is repainted so its focus look updates without
			// redrawing the whole table.
			Rectangle dirtyRect = table.getCellRect(anchorRow, anchorColumn, false);
			table.repaint(dirtyRect);
		}
	}

	// Nested class: LogTable
	private class LogTable extends TWGTable
	{
		// constructor
		public LogTable(Vector dataVectors, Vector columnHeaders)
		{
			// TWGTable builds its model from the row vectors and column ids.
			super(dataVectors, columnHeaders);
			// Turning on mouse and key events makes AWT call processMouseEvent and processKeyEvent
			// below even if no listener is registered.
			enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);

			// Installs the UI that repaints the selected cell on focus gain.
			MyTableUI ui = new MyTableUI(this);
			setUI(ui);
		}
		// ------------------------------------------------------------------------

		public void sort(Object colId)
		{
			// A null column id leaves sorting and the details pane untouched.
			if (colId != null) {
				// Sorts only when the current state is not already a forward sort on this column;
				// for example a second sort on TEXTCOL does nothing. The details pane is cleared
				// and the new column and direction (true for sort) recorded before sorting.
				if (!eventLogView.getSortDirection() || !eventLogView.getSortCol().equals(colId.toString())) {
					eventLogView.clearDetails();
					eventLogView.setSortCol(colId.toString());
					eventLogView.setSortDirection(true);
					super.sort(colId);
				}
			}
		}
		// ------------------------------------------------------------------------

		public void revSort(Object colId)
		{
			if (colId != null) {
				// Mirror of sort with direction false. Because fillLog records DATECOL with
				// direction false, a first revSort on DATECOL is skipped until another sort
				// changes the state.
				if (eventLogView.getSortDirection() || !eventLogView.getSortCol().equals(colId.toString())) {
					eventLogView.clearDetails();
					eventLogView.setSortCol(colId.toString());
					eventLogView.setSortDirection(false);
					super.revSort(colId);
				}
			}
		}
		// ------------------------------------------------------------------------

        public void processMouseEvent(MouseEvent e)
        {
            // A mouse press marks the coming selection change as mouse-driven, so valueChanged
            // handles it at once.
            ivKeySelect = false;
            super.processMouseEvent(e);
        }
		// ------------------------------------------------------------------------

		public void processKeyEvent(KeyEvent e)
        {
            // A key press marks the coming selection change as keyboard-driven, so valueChanged
            // delays it.
            ivKeySelect = true;
            super.processKeyEvent(e);
        }
		// ------------------------------------------------------------------------

		// export events into CSV format
		public void exportToCsvFile(String filename)
		{
			// Holds the selected view rows and the loggedEvents index of each.
			int selectedrowindex,selectedrowindexes[];
			int index;
			TWGPartialEvent partialEvent;
			
            // View row numbers of the current selection; empty when nothing is selected, so
            // nothing is written.
            selectedrowindexes = getSelectedRows();
			for(int i=0;i<selectedrowindexes.length;i++)
			{
				selectedrowindex = selectedrowindexes[i];
				// The row id is the event's position in loggedEvents; it is used instead of the
				// view row because sorting changes view order.
				index = ((Integer)getRowIdAtIndex(selectedrowindex)).intValue();

				partialEvent = (TWGPartialEvent)loggedEvents.elementAt(index);

                // One export manager per event, each called with the same file name, so the
                // selected events go into one file one after another.
                TWGEventLogExportManager elem = new TWGEventLogExportManager(taskFrame.conn, partialEvent,tablecolumns);
		        // export each event to file
		        elem.exportToCSVFile(filename);
			}
		}
		// ------------------------------------------------------------------------

		// export event into XML format
		public void exportToXMLFile(String filename)
		{
			int selectedrowindex,selectedrowindexes[];
			TWGPartialEvent partialEvent;
			int index;
	        // Target DOM document for all selected events.
	        Document doc=null;

            selectedrowindexes = getSelectedRows();
			try
	 		{
				// Creates the DOM document by loading the Xerces implementation class by name. The
				// two reflection failures below are traced only when alert tracing is on.
				doc = (Document) (Class.forName("org.apache.xerces.dom.DocumentImpl").newInstance());

	 		}
            catch (ClassNotFoundException cnfe) { }
            catch (InstantiationException e)
            {
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventEventTablePanel:exportToXMLFile():ClassNotFoundException! " , e);
                }
            }
            catch (IllegalAccessException e)
            {
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventTablePanel:exportToXMLFile():IllegalAccessException! " , e);
                }
            }

            // Create the TWGEventLogMgr object for exporting to Xml document
            Element evtLogMgrElement = doc.createElement("TWGEventLogExportMgr");
            // Add the date and time on which the event data was generated
            DateFormat df = DateFormat.getDateTimeInstance( DateFormat.FULL,DateFormat.MEDIUM, Locale.getDefault() ) ;
            // Report header: generation time as a full date with medium time in the default
            // locale, then the title and the locale.
            java.util.Date printDate = new java.util.Date() ;
            evtLogMgrElement.setAttribute("TimeGenerated",df.format(printDate));
            // Add the title of the report
            evtLogMgrElement.setAttribute("Title",TWGEventGUIServiceNode.getFromBundle("EventLogTaskTitle"));
            // Add the locale of the report
            evtLogMgrElement.setAttribute("Locale",Locale.getDefault().toString());
            // Each selected event becomes one child element under the single root element, in
            // selection order.
            for (int i=0;i<selectedrowindexes.length;i++)
            {
                selectedrowindex = selectedrowindexes[i];
				index = ((Integer)getRowIdAtIndex(selectedrowindex)).intValue();

				partialEvent = (TWGPartialEvent)loggedEvents.elementAt(index);

                // The manager turns one partial event plus the column headers into an element of
                // this document.
                TWGEventLogExportManager elem = new TWGEventLogExportManager(taskFrame.conn, partialEvent,tablecolumns);
			    // export each event to file
			    Element evtLogElement = elem.exportToXMLFile(doc);
                evtLogMgrElement.appendChild(evtLogElement);
             }

             // The root is attached after all children are built, giving the document a single top
             // element.
             doc.appendChild(evtLogMgrElement);
  		     //Write the document
  		     DOMTreeBuilder db = new DOMTreeBuilder();
             // Writes the finished DOM tree to the file in the default locale.
             db.printDOMTreeFile(doc,filename,Locale.getDefault());

		}
		// ------------------------------------------------------------------------
	    // export event into HTML format
		public void exportToHTMLFile(String filename)
		{
			// The same DOM document as the XML export is built before the transform.
			int selectedrowindex,selectedrowindexes[];
			TWGPartialEvent partialEvent;
			int index;
			Document doc=null;

            selectedrowindexes = getSelectedRows();
			try
	 		{
				// Same by-name document creation and tracing as in exportToXMLFile.
				doc = (Document) (Class.forName("org.apache.xerces.dom.DocumentImpl").newInstance());

	 		}
            catch (ClassNotFoundException cnfe) { }
            catch (InstantiationException e)
            {
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventEventTablePanel:exportToHTMLFile():ClassNotFoundException! " , e);
                }
            }
            catch (IllegalAccessException e)
            {
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventTablePanel:exportToHTMLFile():IllegalAccessException! " , e);
                }
            }
            // Create the TWGEventLogMgr object for exporting to Xml document
            Element evtLogMgrElement = doc.createElement("TWGEventLogExportMgr");
            // Add the date and time on which the event data was generated
            DateFormat df = DateFormat.getDateTimeInstance( DateFormat.FULL,DateFormat.MEDIUM, Locale.getDefault() ) ;
            // Same report header attributes as the XML export.
            java.util.Date printDate = new java.util.Date() ;
            evtLogMgrElement.setAttribute("TimeGenerated",df.format(printDate));
            // Add the title of the report
            evtLogMgrElement.setAttribute("Title",TWGEventGUIServiceNode.getFromBundle("EventLogTaskTitle"));
            // Add the locale of the report
            evtLogMgrElement.setAttribute("Locale",Locale.getDefault().toString());
            // Each selected event becomes a child of the root, as in the XML export.
            for (int i=0;i<selectedrowindexes.length;i++)
            {
                selectedrowindex = selectedrowindexes[i];
				index = ((Integer)getRowIdAtIndex(selectedrowindex)).intValue();

				partialEvent = (TWGPartialEvent)loggedEvents.elementAt(index);

                // Per-event element built against the shared document.
                TWGEventLogExportManager elem = new TWGEventLogExportManager(taskFrame.conn, partialEvent,tablecolumns);
			    // export each event to file
			    Element evtLogElement = elem.exportToXMLFile(doc);
                evtLogMgrElement.appendChild(evtLogElement);
             }

             // Root attached after its children.
             doc.appendChild(evtLogMgrElement);
             // The HTML is made by transforming the same XML with TWGEventLog.xsl from the data
             // directory. Transform and I/O errors are logged and shown to the user.
             String xslFile  = TWGEnvironment.getDataDirectory() + File.separator + "TWGEventLog.xsl";
             // write the html file
             try
             {
	            // Each of the four failure types below is traced and its text shown in a dialog
	            // titled with the task title; none is passed on to the caller.
	            TWGEventActionPlanManager.writeHTML(doc, xslFile, filename, Locale.getDefault());
	         }
	         catch(IOException ioe)
	         {
	            TWGRas.debug(128L, "IOException while writing html....." + ioe);
	            // The dialog shows the exception's string form.
	            TWGOptionPane.showConfirmDialog(taskFrame, ioe.toString(), TWGEventGUIServiceNode.getFromBundle("EventLogTaskTitle"), -1, 0);
	         }
	         catch(SAXException se)
	         {
	            TWGRas.debug(128L, "SAXException while writing html....." + se);
	            TWGOptionPane.showConfirmDialog(taskFrame, se.toString(), TWGEventGUIServiceNode.getFromBundle("EventLogTaskTitle"), -1, 0);
	         }
	         catch(TransformerConfigurationException tce)
	         {
	            TWGRas.debug(128L, "Transformerconfigurationexception while writing html....." + tce);
	            TWGOptionPane.showConfirmDialog(taskFrame, tce.toString(), TWGEventGUIServiceNode.getFromBundle("EventLogTaskTitle"), -1, 0);
	         }
	         catch(TransformerException te)
	         {
	            TWGRas.debug(128L, "Transformerexception while writing html....." + te);
	            TWGOptionPane.showConfirmDialog(taskFrame, te.toString(), TWGEventGUIServiceNode.getFromBundle("EventLogTaskTitle"), -1, 0);
	         }


		}
	}
	// ------------------------------------------------------------------------


	// constructor
	//----------------------------------------------------------------------
	public TWGEventTablePanel(TWGEventLogView eventlogview)
	{
		// Loop index for the create-filter menu items.
		int i;
		// BorderLayout puts the header label at NORTH and the placeholder, later the table, at
		// CENTER.
		setLayout(new BorderLayout());

		// The owning view holds sort state, menus, details pane and preference storage used
		// throughout.
		eventLogView = eventlogview;

		// Init vector to hold pending delete commands
		deleteEventCommands = new Vector();

		// The task frame supplies the server connection (conn) and the main GUI for colors and
		// find settings.
		taskFrame = eventLogView.getEventTaskFrame();
        // Loaded with the default locale, not the service node locale used for dates.
        generalResources = ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());
     	// Single-argument array reused for every MessageFormat call below.
     	String tmparray[] = new String[1];
		// Template filled with a menu's text to build its accessible description.
		String accessibleDescTemplate =
			NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "MenuAccessibleDesc");
		
		// Header is centered and bold and sits above the table.
		hdrlabel = new ImageLabel();
		hdrlabel.setHorizontalAlignment(SwingConstants.CENTER);
		hdrlabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
		hdrlabel.setFont(boldFont);
		add(hdrlabel, BorderLayout.NORTH);

		JPanel temppanel = new JPanel();
		// Empty placeholder so the panel shows colors before any events arrive.
		tempscrollpane = new JScrollPane(temppanel);

		add(tempscrollpane, BorderLayout.CENTER);
	
		// Registers for color changes; cleanup removes this listener.
		taskFrame.getMainGUI().addWindowAttributeChangeListener(this);

		// Parallel single-element arrays handed to applyColors: outer panels, labels and inner
		// panels.
		waPanels = new JComponent[1];
		waPanels[0] = tempscrollpane;

		imageLabels = new ImageLabel[1];
		imageLabels[0] = hdrlabel;

		waPanels2 = new JComponent[1];
		waPanels2[0] = temppanel;
		// Applies the current window colors to the placeholder, its inner panel and the header.
		taskFrame.getMainGUI().getWindowAttributes().applyColors(waPanels, imageLabels, waPanels2);
		
		// Both arrays hold NUMBER_OF_COLUMNS (9) entries, one per column defined below.
		tablecolumns = new String[NUMBER_OF_COLUMNS];
		tablecolids = new String[NUMBER_OF_COLUMNS];

		// define columns
		colvec = new Vector();
		// j walks the columns in order: date, time, type, text, managed object, severity,
		// category, group, sender. makeRow must add row values in exactly this order and
		// commonTableCreation pairs headers with ids by this position.
		int j=0;
		tablecolumns[j] = TWGEventGUIServiceNode.getFromBundle("EventmgrDate");
		tablecolids[j] = "DATECOL";
		// dateCol and timeCol keep these ids for renderer and sort lookups.
		dateCol = tablecolids[j];
		colvec.addElement(tablecolids[j++]);
		tablecolumns[j] = TWGEventGUIServiceNode.getFromBundle("EventmgrTime");
		tablecolids[j] = "TIMECOL";
		timeCol = tablecolids[j];
		colvec.addElement(tablecolids[j++]);
		tablecolumns[j] = TWGEventGUIServiceNode.getFromBundle("EventmgrEventType");
		tablecolids[j] = "TYPECOL";
		colvec.addElement(tablecolids[j++]);
		tablecolumns[j] = TWGEventGUIServiceNode.getFromBundle("EventmgrEventText");
		tablecolids[j] = "TEXTCOL";
		colvec.addElement(tablecolids[j++]);
		tablecolumns[j] = TWGEventGUIServiceNode.getFromBundle("EventmgrManagedObj");
		tablecolids[j] = "MOCOL";
		colvec.addElement(tablecolids[j++]);
		tablecolumns[j] = TWGEventGUIServiceNode.getFromBundle("EventmgrSeverity");
		// Severity and category ids come from the static getters so other code can ask for them.
		tablecolids[j] = getSeverityColid();
		colvec.addElement(tablecolids[j++]);
		tablecolumns[j] = TWGEventGUIServiceNode.getFromBundle("EventmgrState");
		tablecolids[j] = getCategoryColid();
		colvec.addElement(tablecolids[j++]);
		tablecolumns[j] = TWGEventGUIServiceNode.getFromBundle("EventmgrGroupName");
		tablecolids[j] = "GOCOL";
		colvec.addElement(tablecolids[j++]);
		tablecolumns[j] = TWGEventGUIServiceNode.getFromBundle("EventmgrSenderName");
		tablecolids[j] = "SENDERNAMECOL";
		colvec.addElement(tablecolids[j++]);

		// Header starts at a count of 0 until fillLog supplies events.
		hdrlabel.setText(TWGEventGUIServiceNode.getFromBundle("EventmgrEvents") + " (" + 0 + ")  -  " + TWGEventGUIServiceNode.getFromBundle("EventmgrLastXTime1") +" " + eventLogView.getLastNTime()  + " " + eventLogView.getLastNUnit());
		hdrlabel.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrEventsTableLabelAccessibleDesc"));
		
        // Make sure the date pattern shows a four-digit year
        if (dateformatter instanceof SimpleDateFormat)
		{
            // Widens a two-digit year: for pattern "M/d/yy", indexOf("yy") is 4, index becomes 5,
            // s1 is "M/d/y" and s2 is "y", giving "M/d/yyyy". Patterns already holding "yyyy", or
            // with no "yy" at all, are left unchanged.
            String fmt = ((SimpleDateFormat)dateformatter).toPattern();
			if(fmt.indexOf("yyyy")== -1)
			{
				int index = fmt.indexOf("yy");
				if(index != -1)
				{
					index++;
					String s1 = fmt.substring(0,index);
					String s2 = fmt.substring(index);
					fmt = s1 + "yy" + s2;
					((SimpleDateFormat)dateformatter).applyPattern(fmt);
				}
			}
		}
        // Both formatters show times in the local default time zone.
        dateformatter.setTimeZone(TimeZone.getDefault());
	    timeformatter.setTimeZone(TimeZone.getDefault());

		// init selection model
		dlsm = new DefaultListSelectionModel();
		dlsm.addListSelectionListener(this);

        // Filter kinds come from the service node; one menu item is built for each.
        eventFilterProps = TWGEventGUIServiceNode.getEventFilterProperties();  

		// create filter menu
		createFilterMenu = new JMenu(TWGEventGUIServiceNode.getFromBundle("EventmgrCreate"));
		// Accessible description built from the menu's own text through the shared template.
		tmparray[0] = createFilterMenu.getText();
		createFilterMenu.getAccessibleContext().setAccessibleDescription(
			MessageFormat.format(accessibleDescTemplate, tmparray));

		// The vector exists even when no items are added, so cleanup can always read it.
		createFilterMenuItems = new Vector();
		// Only offer filter creation when the event plan configuration task is available
		if (TWGConTask.getTask("Tivoli|Eventmgr|TWGEventPlanCfg") != null)
		{
			JMenuItem mi = null;
			for (i = 0; i < eventFilterProps.length; i ++)
			{
				// Item text is the filter kind's title.
				mi = new JMenuItem(eventFilterProps[i].getTitle());
				tmparray[0] = mi.getText();
				mi.getAccessibleContext().setAccessibleDescription(
					MessageFormat.format(
						TWGEventGUIServiceNode.getFromBundle("EventmgrCreateFilterAccessibleDesc"),
						tmparray));
				// Command is "CREATEFILTER" plus the class name; actionPerformed routes on the
				// prefix and createFilter picks the kind by the suffix.
				mi.setActionCommand("CREATEFILTER" + eventFilterProps[i].getClassName());
				// cleanup removes this listener from each item kept in createFilterMenuItems.
				mi.addActionListener(this);
				createFilterMenu.add(mi);

				createFilterMenuItems.addElement(mi);
			}
		}
		
	}
	// ------------------------------------------------------------------------
	// set preferred and minimum size of scrollpane
	public void setSize(Dimension prefsize, Dimension minsize)
	{
		// Sets only the preferred and minimum sizes; the layout manager decides the actual size.
		setPreferredSize(prefsize);
		setMinimumSize(minsize);
	}
	// ------------------------------------------------------------------------

	public void fillLog(Vect loggedevents)
	{
		// Called off the event dispatch thread, fillLog reposts itself with invokeLater and
		// returns at once, so the table may not exist yet when the caller continues.
		if (!SwingUtilities.isEventDispatchThread())
		{
			SwingUtilities.invokeLater(new LogFillerRunner(this, loggedevents));
			return;
		}

		String tmparray[] = new String[1];
		String accessibleDescTemplate =
		NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "MenuAccessibleDesc");

		// Timing trace to the service node debug log.
		TWGEventGUIServiceNode.debug("fillLog()=" + System.currentTimeMillis());
		// Replaces the event list; all row ids from makeRow index this new list.
		loggedEvents = loggedevents;

		// Resets the running count to the first batch's size.
		loggedEventsSize = loggedEvents.size();
		hdrlabel.setText(TWGEventGUIServiceNode.getFromBundle("EventmgrEvents") + " (" + loggedEventsSize + ")  -  " + TWGEventGUIServiceNode.getFromBundle("EventmgrLastXTime1") + " " + eventLogView.getLastNTime() + " " + eventLogView.getLastNUnit());

		// Severity and category texts are rebuilt here, before makeRow reads them by code.
		sevStrings = new String[TWGEvent.getSeverityCount()];

		for(int i =0; i < TWGBaseEvent.getSeverityCount(); i++)
		{
			sevStrings[i] = TWGBaseEvent.toStringSeverity(i);
		}

		categoryStrings = new String[TWGEvent.getCategoryCount()];

		// Category texts indexed by category code.
		for(int i =0; i < TWGBaseEvent.getCategoryCount(); i++)
		{
			categoryStrings[i] = TWGBaseEvent.toStringCategory(i);
		}

		// Rows are built before the table because LogTable needs its data in the constructor.
		Vector datavec = makeRow();
		// A new LogTable per fill; the popup menu items below are attached to it.
		table = new LogTable(datavec, colvec);
		table.getAccessibleContext().setAccessibleName(hdrlabel.getText());
		// Product server name fills the accessible description template.
		tmparray[0] = TWGMainGUI.getProductInfo().getProductServerName();
		table.getAccessibleContext().setAccessibleDescription(
			MessageFormat.format(
				TWGEventGUIServiceNode.getFromBundle("EventmgrEventsTableAccessibleDesc"),
				tmparray));
		
		// Allow user to hide/unhide columns in table
		table.setUserCanHideColumns(true);
		// Selection highlight follows the console's text highlight color.
		table.setSelectionBackground(TWGConsoleColor.getTextHighlightColor());

		// create filter menu
		table.addPopupItemToTable(createFilterMenu);

		// Delete
		deleteMenuItem = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("EventmgrDelete"));
		// Delete routes through actionPerformed to sendDeleteEvents.
		deleteMenuItem.getAccessibleContext().setAccessibleDescription(
			TWGEventGUIServiceNode.getFromBundle("EventmgrDeleteAccessibleDesc"));
		deleteMenuItem.addActionListener(this);
		deleteMenuItem.setActionCommand("DELETEEVENT");
		// Popup items appear in the order added: create filter, delete, find, export, print.
		table.addPopupItemToTable(deleteMenuItem);

		// Find ...
		findMenuItem = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("EventmgrFind"));
		// Find opens the table's search using the main GUI's find settings.
		findMenuItem.getAccessibleContext().setAccessibleDescription(
			TWGEventGUIServiceNode.getFromBundle("EventmgrFindAccessibleDesc"));
		findMenuItem.addActionListener(this);
		findMenuItem.setActionCommand("FIND");
		table.addPopupItemToTable(findMenuItem);

		// Export
		exportMenu = new JMenu(TWGEventGUIServiceNode.getFromBundle("EventmgrExport"));
		tmparray[0] = exportMenu.getText();
		exportMenu.getAccessibleContext().setAccessibleDescription(
			MessageFormat.format(accessibleDescTemplate, tmparray));

		// The export menu was created just above, so it is empty here and its CSV, XML and HTML
		// items are added on each fill.
		if (exportMenu.getMenuComponentCount() == 0)
		{
			eventscsvmenuitem = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("miTEXT"));
			eventscsvmenuitem.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("miTEXTAccessibleDesc"));
			// Command set to the shared constant that actionPerformed compares by reference.
			eventscsvmenuitem.setActionCommand(MENU_EXPORTEVENTSCSV);
			eventscsvmenuitem.addActionListener(this);
			exportMenu.add(eventscsvmenuitem);

			eventsxmlmenuitem = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("EventmgrXMLDoc"));
			eventsxmlmenuitem.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventmgrXMLDocAccessibleDesc"));
			eventsxmlmenuitem.setActionCommand(MENU_EXPORTEVENTSXML);
			eventsxmlmenuitem.addActionListener(this);
			exportMenu.add(eventsxmlmenuitem);
			
			eventshtmlmenuitem = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("EventmgrHTMLDoc"));
			eventshtmlmenuitem.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventmgrHTMLDocAccessibleDesc"));
			eventshtmlmenuitem.setActionCommand(MENU_EXPORTEVENTSHTML);
			eventshtmlmenuitem.addActionListener(this);
			exportMenu.add(eventshtmlmenuitem);
		}

		// Export submenu joins the popup after find.
		table.addPopupItemToTable(exportMenu);

		// Print
		
		printMenu = new JMenu(TWGEventGUIServiceNode.getFromBundle("EventmgrLogButtonPrint"));
		// Print submenu gets the same template-based accessible description.
		tmparray[0] = printMenu.getText();
		printMenu.getAccessibleContext().setAccessibleDescription(
			MessageFormat.format(accessibleDescTemplate, tmparray));

		// Freshly created menu, so the two print items are added here.
		if (printMenu.getMenuComponentCount() == 0)
		{
			printeventmenuitem = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("EventmgrEvents"));
			printeventmenuitem.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventmgrEventsAccessibleDesc"));
			// Print commands go to the view's printEvents and printEventDetails.
			printeventmenuitem.setActionCommand(MENU_PRINTEVENTS);
			printeventmenuitem.addActionListener(this);
			printMenu.add(printeventmenuitem);

			printeventdetailsmenuitem = new JMenuItem(TWGEventGUIServiceNode.getFromBundle("EventmgrEventDetails"));
			printeventdetailsmenuitem.getAccessibleContext().setAccessibleDescription(
				TWGEventGUIServiceNode.getFromBundle("EventmgrEventDetailsAccessibleDesc"));
			printeventdetailsmenuitem.setActionCommand(MENU_PRINTEVENTDETAILS);
			printeventdetailsmenuitem.addActionListener(this);
			printMenu.add(printeventdetailsmenuitem);
		}

		// Print is the last popup entry.
		table.addPopupItemToTable(printMenu);
		
		// settings common to new and refreshed tables
		commonTableCreation(true);

		// Records the rows as shown in reverse date order without sorting; LogTable.sort and
		// revSort compare against this state.
		eventLogView.setSortCol(dateCol);
		eventLogView.setSortDirection(false);
		
		// Installed after the column setup so selection events reach this panel from the start.
		table.setSelectionModel(dlsm);
		
		// The table provides its own scroll pane, which replaces the placeholder.
		scrollpane = table.getScrollableView();
		// Viewport gets the header text as its accessible name.
		scrollpane.getViewport().getAccessibleContext().setAccessibleName(hdrlabel.getText());
		tmparray[0] = TWGMainGUI.getProductInfo().getProductServerName();
		table.getAccessibleContext().setAccessibleDescription(
			MessageFormat.format(
				TWGEventGUIServiceNode.getFromBundle("EventmgrEventsTableAccessibleDesc"),
				tmparray));
		JScrollBar scrollbar = scrollpane.getHorizontalScrollBar();
        // Both scroll bars move 50 pixels per unit step.
        scrollbar.setUnitIncrement(50);

		scrollbar = scrollpane.getVerticalScrollBar();
		scrollbar.setUnitIncrement(50);

		// Swaps the placeholder for the table's scroll pane; waPanels[0] is updated so later color
		// changes reach the new pane.
		remove(tempscrollpane);
		// The table also receives mouse events on the scroll pane area outside the rows.
		scrollpane.addMouseListener(table); 
		add(scrollpane, BorderLayout.CENTER); 
		waPanels[0] = scrollpane;
		// No inner panels are passed this time, only the scroll pane and header.
		taskFrame.getMainGUI().getWindowAttributes().applyColors(waPanels, imageLabels, null);
		
		// Lays out the whole view again so the new table appears.
		eventLogView.validate();  
		TWGEventGUIServiceNode.debug("done fillLog()=" + System.currentTimeMillis());
	}
	// ------------------------------------------------------------------------

	public void addToLog(Vect loggedevents, boolean lastwave)
	{
		// Off the event dispatch thread, addToLog uses invokeAndWait, so the caller blocks until
		// the wave has been applied; an interrupt or an exception inside is ignored and the method
		// returns.
		if (!SwingUtilities.isEventDispatchThread())
		{
			try
			{
	   			SwingUtilities.invokeAndWait(new LogAdder(this, loggedevents, lastwave));
			}
			catch(InterruptedException e) {}
	   		catch (InvocationTargetException e) {}
			return;
		}

        TWGEventGUIServiceNode.debug("start addToLog()=" + System.currentTimeMillis());
		// Count and header change on every wave, even when the table is not rebuilt.
		loggedEventsSize += loggedevents.size();
		hdrlabel.setText(TWGEventGUIServiceNode.getFromBundle("EventmgrEvents") + " (" + loggedEventsSize+ ")  -  " + TWGEventGUIServiceNode.getFromBundle("EventmgrLastXTime1") + " " + eventLogView.getLastNTime() + " " + eventLogView.getLastNUnit());
        TWGEventGUIServiceNode.debug("adding events to vector=" + System.currentTimeMillis());

		// Appends to the list set by fillLog, so fillLog must run first; new events get higher
		// indexes, keeping earlier row ids valid.
		for (int i = 0; i < loggedevents.size(); i++)
		{
			loggedEvents.addElement(loggedevents.elementAt(i));
		}

        TWGEventGUIServiceNode.debug("done adding events to vector=" + System.currentTimeMillis());
		
		// Earlier waves stop here, so the table shows the new rows only when lastwave is true.
		if(!lastwave)
			return;
		
		// Rebuilds every row from the full list, old and new.
		Vector datavec = makeRow();
		
		// A new model on the same table keeps its popup menus and selection model.
		TWGTableModel tablemodel = new TWGTableModel(datavec, colvec);
		table.setModel(tablemodel);
		
		// false reuses the color preferences cached on the first build.
		commonTableCreation(false);
		
		eventLogView.validate();
		
		TWGEventGUIServiceNode.debug("done addToLog()=" + System.currentTimeMillis());
	}
	
	/**
	 * Builds one row Vector per event in loggedEvents order, so row i of the result belongs to
	 * loggedEvents index i; values follow the constructor's column order.
	 */
	private Vector makeRow()
	{
		TWGEventGUIServiceNode.debug("makeRow=" + System.currentTimeMillis());

		Vector datavec = new Vector();

		for (int i = 0; i < loggedEvents.size(); i++)
		{
			Vector vec = new Vector();

			TWGPartialEvent event = (TWGPartialEvent)loggedEvents.elementAt(i);
			// Date and time columns both hold the same Long millisecond value; DayRenderer and
			// TimeRenderer format it, while sorting sees the raw number.
			vec.addElement(new Long(event.getDateAsLong()));
			vec.addElement(new Long(event.getDateAsLong()));
            
            // Only the first dot-separated part of the type is localized. For "A.B.C" it becomes L
            // + ".", then ".B." and ".C." are appended and the trailing dot cut, giving "L.B.C"; a
            // single part "A" gives just "L". The type must have at least one part, since the
            // first token is read unchecked.
            StringTokenizer st = new StringTokenizer(event.getType(), ".");
            String type = TWGPublishManager.getLocalizedFamily(Locale.getDefault(), (String)st.nextElement()) + ".";

            while (st.hasMoreElements()) {
                type = type + (String)st.nextElement() + ".";
            }
            type = type.substring(0, type.length()-1);
            vec.addElement(type);
			
            vec.addElement(event.getText());

			// Managed object text: the name of the matching console object if one is known, else
			// the name stored with the event, else an empty string.
			TWGConManagedObject mo = null;
			if(TWGConObject.FindObject(event.getManagedObjectId()) instanceof TWGConManagedObject)
				mo= (TWGConManagedObject)TWGConObject.FindObject(event.getManagedObjectId());

            if (mo != null) {
                vec.addElement(mo.getName());
            } else {
                if (event.getManagedObjectName() != null) {
                    vec.addElement(event.getManagedObjectName());
                } else {
                    vec.addElement("");
                }
            }

            // Severity and category codes index the text arrays built in fillLog, so they must lie
            // in range.
            vec.addElement(sevStrings[event.getSeverity()]);

			vec.addElement(categoryStrings[event.getCategory()]);

			// Group id 0 means no group and gives an empty cell.
			long goid = event.getGroupId();
			if (goid == 0L)
			{
				vec.addElement("");
			}
			else
			{
                // Only a known console filter object supplies a group name.
                TWGConFilter go = null;
				if(TWGConObject.FindObject(goid) instanceof TWGConFilter)
					go= (TWGConFilter)TWGConObject.FindObject(goid);

                if (go != null)
                {
                    vec.addElement(go.getName());
                }
				else
				{
					// group is not known locally, so leave it blank
					vec.addElement("");
				}
			}

			// Sender name, or an empty cell when none was recorded.
			if (event.getSenderName() != null)
				vec.addElement(event.getSenderName());
			else
				vec.addElement("");	

			// Rows are added in event order with nine values each.
			datavec.addElement(vec);
		}

		TWGEventGUIServiceNode.debug("done makeRow=" + System.currentTimeMillis());
		
		return datavec;
	}
	// --------------------------------------------------------------------

    public void loadTablePrefs(com.syrerio.uif.core.UFPrefGroup taskprefs)
    {
    	
        // Saved layout is applied only once a table exists; the view is revalidated in either
        // case.
        if (table != null)
        {
        	// Widths and order are two parallel vectors stored under separate keys by
        	// saveTablePrefs.
        	UFPreference widths = taskprefs.getPreference("EventmgrColWide");
        	UFPreference order = taskprefs.getPreference("EventmgrColOrder");
        	
        	// proceed only if data is available in the user prefs file        	
        	if ((widths != null) && (order != null))
        	{
        		// Both vectors are read from the empty-string key and share positions: entry i of
        		// widths belongs to entry i of order.
        		Vector width_vec = (Vector)widths.getPref("");
        		Vector order_vec = (Vector)order.getPref("");
        		
        		// First, set all columns to be hidden
        		StringValueSet hidden_ids = new StringValueSet();
        		int i;
        		for (i=0; i<NUMBER_OF_COLUMNS; i++)
        		{
        			hidden_ids.InsertValue(tablecolids[i]);
            	}

        		DefaultTableColumnModel dtcm = (DefaultTableColumnModel) table.getColumnModel();
        		// Each saved id is moved to position i and given its saved width; at most
        		// NUMBER_OF_COLUMNS entries are used. With order [TEXTCOL, DATECOL], TEXTCOL ends
        		// first, DATECOL second and the other seven are hidden.
        		for (i=0; (i<NUMBER_OF_COLUMNS) && (i<order_vec.size()); i++)
        		{
        			// Unhide each of the columns specified in the user's prefs
        			String colid = (String) order_vec.elementAt(i);
        			table.moveColumn(dtcm.getColumnIndex(colid), i);
                    TableColumn tc = dtcm.getColumn(dtcm.getColumnIndex(colid));
                    // Width taken from the same position as the id in the order vector.
                    tc.setPreferredWidth(((Integer) width_vec.elementAt(i)).intValue());
                    hidden_ids.RemoveValue(colid);
        		}
        		// hide the remaining columns
        		for (i = 0; i < hidden_ids.Length(); i++)
        			table.hideColumn(hidden_ids.GetValue(i), true);
        	}
        	// Revalidate and repaint so moved, resized and hidden columns show at once.
        	table.invalidate();
        	table.repaint();
        	table.validate();
        }

        // The view as a whole is refreshed even when no table exists.
        eventLogView.invalidate();
        eventLogView.validate();
        eventLogView.repaint();
    }
    
    public void saveTablePrefs(com.syrerio.uif.core.UFPrefGroup taskprefs)
    {
        // Without a table nothing is written and existing preferences stay.
        if (table != null)
        {
        	// retrieve preference data from UI and write to user prefs file
        	Vector saved_widths = new Vector();
        	Vector saved_order = new Vector();
        	DefaultTableColumnModel dtcm = (DefaultTableColumnModel) table.getColumnModel();
        	// Walks the model's columns in their on-screen order, so saved order and widths share
        	// positions, as loadTablePrefs expects.
        	for (int i = 0; i < dtcm.getColumnCount(); i++)
        	{
        		try
        		{
        			TableColumn tc = dtcm.getColumn(i);
        			// Saves the actual width, which loadTablePrefs applies as a preferred width.
        			saved_widths.addElement(new Integer(tc.getWidth()));
        			saved_order.addElement(tc.getIdentifier());
        		}
        		catch(IllegalArgumentException e)
        		{
        			// skip columns that cannot be read
        		}
        	}

   			// addPreference stores each vector under the key that loadTablePrefs reads.
   			UFPreference pref = new UFPreference("EventmgrColWide", saved_widths);
   			taskprefs.addPreference(pref);

       		pref = new UFPreference("EventmgrColOrder", saved_order);
       		taskprefs.addPreference(pref);
        }
    }
    
    /**
     * Shared setup for a new table (loadColor true) or a new model (false): names columns, sets
     * widths, installs date and time renderers and applies saved colors.
     */
    private void commonTableCreation(boolean loadColor)
	{
		// Lock the table
		table.lockTable();
		
		// Set name and id on columns so user can hide them
		DefaultTableColumnModel dtcm = (DefaultTableColumnModel) table.getColumnModel();
        // Header and identifier are set by position i, which assumes the model's columns are in
        // the constructor's order, as they are for a freshly built model.
        for (int i = 0; i < dtcm.getColumnCount(); i++)
		{
        	TableColumn col = dtcm.getColumn(i);
            col.setHeaderValue(tablecolumns[i]);
			col.setIdentifier(tablecolids[i]);
		}
	
		// set default column sizes
        TableColumn tc1 = ((DefaultTableColumnModel)(table.getColumnModel())).getColumn(((DefaultTableColumnModel)(table.getColumnModel())).getColumnIndex("TYPECOL"));
		// Default preferred widths in pixels: type 150, text 300, date 60, time 75, severity 60,
		// category 60; other columns keep theirs.
		tc1.setPreferredWidth(150);
        
        TableColumn tc2 = ((DefaultTableColumnModel)(table.getColumnModel())).getColumn(((DefaultTableColumnModel)(table.getColumnModel())).getColumnIndex("TEXTCOL"));
		tc2.setPreferredWidth(300);
        
        TableColumn tc3 = ((DefaultTableColumnModel)(table.getColumnModel())).getColumn(((DefaultTableColumnModel)(table.getColumnModel())).getColumnIndex("DATECOL"));
		tc3.setPreferredWidth(60);
        
        TableColumn tc4 = ((DefaultTableColumnModel)(table.getColumnModel())).getColumn(((DefaultTableColumnModel)(table.getColumnModel())).getColumnIndex("TIMECOL"));
		tc4.setPreferredWidth(75);
        
        TableColumn tc5 = ((DefaultTableColumnModel)(table.getColumnModel())).getColumn(((DefaultTableColumnModel)(table.getColumnModel())).getColumnIndex(getSeverityColid()));
		tc5.setPreferredWidth(60);
        
        TableColumn tc6 = ((DefaultTableColumnModel)(table.getColumnModel())).getColumn(((DefaultTableColumnModel)(table.getColumnModel())).getColumnIndex(getCategoryColid()));
		tc6.setPreferredWidth(60);

		String colid;

		// Plain date and time renderers with no colors, replaced below when color preferences
		// exist.
		TWGLogCellRenderer renderer1 = new DayRenderer(new Vector(), new Vector());

		TableColumn tc = table.getColumn(dateCol);

		tc.setCellRenderer(renderer1);

		renderer1 = new TimeRenderer(new Vector(), new Vector());

		tc = table.getColumn(timeCol);

		tc.setCellRenderer(renderer1);
				
		Vector[] vecs;

		// true reads preferences from the view and caches them in saveColorUserPrefs; false reuses
		// that cache, which stays null if nothing was read.
		if(!loadColor)
			vecs = saveColorUserPrefs;
		else
		{
			vecs = eventLogView.loadColorUserPreferences();
			saveColorUserPrefs = vecs;
		}
		// The preference vectors are parallel: vecs[0] column ids, vecs[1] Integer field codes,
		// vecs[2] Colors.
		if (vecs != null)
		{
			String fieldValue = "";
			int fieldindex;
			Vector colorCols = new Vector();

			// Date and time always get a rebuilt renderer below, so they keep their formatting
			// even if no color targets them.
			colorCols.addElement(dateCol);
			colorCols.addElement(timeCol);

			for (int i = 0; i < vecs[0].size(); i++)
			{
				colid = (String)vecs[0].elementAt(i);
				fieldValue = "";
				fieldindex = ((Integer)vecs[1].elementAt(i)).intValue();

				// Turns the stored code into cell text: a category text for the category column, a
				// severity text for any other.
				if(colid.equals(getCategoryColid()))
					fieldValue = TWGPartialEvent.toStringCategory(fieldindex);
				else // assume the severity column by default
					fieldValue = TWGPartialEvent.toStringSeverity(fieldindex);

				Color color = (Color)vecs[2].elementAt(i);

				// The column's model index picks the slot in the static color arrays.
				int colIndex = dtcm.getColumnIndex(colid);

				// Slot vectors are created on first use.
				if (colColors[colIndex] == null)
				{
					colColors[colIndex] = new Vector();
					colMatches[colIndex] = new Vector();
				}
				// A value already present gets its color replaced in place; a new value is
				// appended to both vectors so they stay the same length.
				int index = colMatches[colIndex].indexOf(fieldValue);
				if (index == -1)
				{
					colColors[colIndex].addElement(color);
					colMatches[colIndex].addElement(fieldValue);
				}
				else
				{
					colColors[colIndex].setElementAt(color, index);
				}
				// Each colored column is listed once so it gets one renderer.
				if (colorCols.indexOf(colid) == -1)
				{
					colorCols.addElement(colid);
				}
			}
	
			// Date and time keep their formatting renderers with the color lists; other columns
			// get a plain TWGLogCellRenderer.
			for (int i = 0; i < colorCols.size(); i++)
			{
				colid = (String)colorCols.elementAt(i);
				int index = dtcm.getColumnIndex(colid);
				if (colid.equals(dateCol))
				{
					DayRenderer renderer11 = new DayRenderer(colColors[index], colMatches[index]);

					TableColumn tc7 = table.getColumn(colid);

					tc7.setCellRenderer(renderer11);
				}
				else if (colid.equals(timeCol))
				{
					TimeRenderer renderer11 = new TimeRenderer(colColors[index], colMatches[index]);
					TableColumn tc7 = table.getColumn(colid);
					tc7.setCellRenderer(renderer11);
				}
				else
				{
					TWGLogCellRenderer renderer11 = new TWGLogCellRenderer(colColors[index], colMatches[index]);
					TableColumn tc7 = table.getColumn(colid);
					tc7.setCellRenderer(renderer11);
				}
			}
		}
	}

	//=============  here are the event handlers

	public void actionPerformed(ActionEvent ae)
	{
		// create filter
	    if (ae.getActionCommand().startsWith("CREATEFILTER"))
	    {
            // display dialog to create filter
		    createFilter(ae.getActionCommand());
	    }
		
		// delete selected events
		else if(ae.getActionCommand().equals("DELETEEVENT"))
		{
			// Deletion asks for confirmation and sends a server command; see sendDeleteEvents.
			sendDeleteEvents();
		}
		
		else if(ae.getActionCommand().equals("FIND"))
		{
			// Opens the table's find dialog with the console's shared find settings.
			table.findLabeledObject(taskFrame, TWGEventGUIServiceNode.getFromBundle("EventmgrFind"), taskFrame.getMainGUI().getGUIAttributes().getFindParameters());
		}
		else if (ae.getActionCommand() == MENU_EXPORTEVENTSCSV)
		{
			// Save dialog limited to *.txt; the validator refuses existing read-only files.
			TWGFileDialog fileDialog = new TWGFileDialog(taskFrame, TWGEventGUIServiceNode.getFromBundle("dialogtitleExportTEXT"), 2);
			fileDialog.setFileValidator(new ExistingFileValidator(fileDialog.getContentPane()));
			fileDialog.addFileFilter("*.txt");
			fileDialog.setInitialFileFilter("*.txt");
			fileDialog.setInitialFileSource(0);
			fileDialog.setLocationChangeable(false);
			fileDialog.setVisible(true);

			// A null file name means the dialog was cancelled and nothing is exported.
			if (fileDialog.getFile() != null)
			{
				String filename = fileDialog.getDirectoryForSource() + fileDialog.getPathDelimiterForSource() + fileDialog.getFile();
				// ".txt" is added only when the name has no dot: "events" becomes "events.txt",
				// while "events.csv" is kept.
				if (fileDialog.getFile().indexOf(".") == -1)
					filename = filename + ".txt";
				exportToCSVFile(filename);
			}

		}
		else if (ae.getActionCommand() == MENU_EXPORTEVENTSXML)
		{
			// Same dialog setup for XML, filtering on *.xml.
			TWGFileDialog fileDialog = new TWGFileDialog(taskFrame, TWGEventGUIServiceNode.getFromBundle("EventmgrExportXMLFileDlgTitle"), 2);
			fileDialog.setFileValidator(new ExistingFileValidator(fileDialog.getContentPane()));
			fileDialog.addFileFilter("*.xml");
			fileDialog.setInitialFileFilter("*.xml");
			fileDialog.setInitialFileSource(0);
			fileDialog.setLocationChangeable(false);
			fileDialog.setVisible(true);

			if (fileDialog.getFile() != null)
			{
				String filename = fileDialog.getDirectoryForSource() + fileDialog.getPathDelimiterForSource() + fileDialog.getFile();
				// A name without a dot gets ".xml".
				if (fileDialog.getFile().indexOf(".") == -1)
					filename = filename + ".xml";
				exportToXMLFile(filename);
			}

		}
		else if (ae.getActionCommand() == MENU_EXPORTEVENTSHTML)
		{
			// HTML dialog filters on "*.htm?".
			TWGFileDialog fileDialog = new TWGFileDialog(taskFrame, TWGEventGUIServiceNode.getFromBundle("EventmgrExportHTMLFileDlgTitle"), 2);
			fileDialog.setFileValidator(new ExistingFileValidator(fileDialog.getContentPane()));
			fileDialog.addFileFilter("*.htm?");
			fileDialog.setInitialFileFilter("*.htm?");
			fileDialog.setInitialFileSource(0);
			fileDialog.setLocationChangeable(false);
			fileDialog.setVisible(true);

			if (fileDialog.getFile() != null)
			{
				String filename = fileDialog.getDirectoryForSource() + fileDialog.getPathDelimiterForSource() + fileDialog.getFile();
				// A name without a dot gets ".html".
				if (fileDialog.getFile().indexOf(".") == -1)
					filename = filename + ".html";
				exportToHTMLFile(filename);
			}

		}
		else if (ae.getActionCommand() == MENU_PRINTEVENTS)
			eventLogView.printEvents();
		else if (ae.getActionCommand() == MENU_PRINTEVENTDETAILS)
			eventLogView.printEventDetails();
		
    }
	// ------------------------------------------------------------------------

    public void valueChanged(javax.swing.event.ListSelectionEvent lse)
    {
        // Keyboard selection is debounced: every key-driven change restarts a 500 ms one-shot
        // timer, so three quick arrow presses fetch only the final row. Mouse changes are handled
        // at once.
        if (ivKeySelect)
        {
        	// user is navigating via the keyboard through table list
           if ((ivDelayKeySelectTimer != null) && ivDelayKeySelectTimer.isRunning())
           {
              // No luck this round so stop timer.
              // Allow another delay before processing any key selection.
              ivDelayKeySelectTimer.stop();
           }

           // The new listener holds this latest event; an earlier stopped timer's event is
           // dropped.
           ivDelayKeySelectListener = new DelayedKeySelectListener(lse);

           // setRepeats(false) makes the timer fire once; its listener clears the field
           // afterwards.
           ivDelayKeySelectTimer = new Timer(500, ivDelayKeySelectListener);
           ivDelayKeySelectTimer.setRepeats(false);
           ivDelayKeySelectTimer.start();

        }
        else
        {
           // Mouse-driven changes update menus and details immediately.
           processValueChanged(lse);
        }
    }
    // ------------------------------------------------------------------------

    public void processValueChanged(javax.swing.event.ListSelectionEvent lse)
    {
        // Menu states follow the selection: with none, only select-all stays enabled.
        if (table.getSelectedRowCount() == 0)
        {
            //disable delete, deselect all, export and print
            eventLogView.enableDelete(false);
            eventLogView.enableSelectAll(true);
            eventLogView.enableDeselectAll(false);
            eventLogView.enableExport(false);
            eventLogView.enablePrint(false);
        }
        else
        {
            //enable print, export, delete and deselect all
            eventLogView.enableExport(true);
            eventLogView.enableDelete(true);
            eventLogView.enableDeselectAll(true);
            // Select-all is disabled once every row is selected, e.g. 10 of 10, and enabled for 9
            // of 10.
            if (table.getSelectedRowCount() == table.getRowCount())
            {
                eventLogView.enableSelectAll(false);
            }
            else
            {
                eventLogView.enableSelectAll(true);
            }
            eventLogView.enablePrint(true);
        }

        // getSelectedRow gives the first selected row, -1 if none; only that row's details are
        // fetched.
        int i = table.getSelectedRow();
        if (i >= 0)
        {
            // Row id maps the view row back to its loggedEvents entry.
            int index = ((Integer)table.getRowIdAtIndex(i)).intValue();
            TWGEventGUIServiceNode.debug("selected index=" + index);
                
            TWGPartialEvent partialevent = (TWGPartialEvent)loggedEvents.elementAt(index);
            
            //send a request for the full event
            TWGGetEventCommand cmd = new TWGGetEventCommand(partialevent.getKey(),TWGEventGUIServiceNode.getLocale());
    
            // SendCommand is synchronous, so the indicator runs while the event dispatch thread
            // waits for the reply.
            eventLogView.startIndicator(TWGEventGUIServiceNode.getFromBundle("EventmgrStatusGettingEvent"));
            try
		    {
                taskFrame.conn.SendCommand(cmd);
                eventLogView.stopIndicator();

                // The full event is kept for later filter creation and shown in the details pane.
                event = cmd.getEvent();
                
                eventLogView.eventDetailsPanel().fillDetails(event);
            } 
            catch (ServiceNodeException e)
		    {
			    // On a failed fetch the details pane is cleared so it does not show an older
			    // event.
			    TWGRas.debug(128L, "TWGEventTablePanel.fillLog: exception!", e);
			    eventLogView.stopIndicator();
			    eventLogView.clearDetails();
		    }
		    catch (InterruptedException e)
		    {
			    TWGRas.debug(128L, "TWGEventTablePanel.fillLog: exception!", e);
			    eventLogView.stopIndicator();
			    eventLogView.clearDetails();
		    }
		    cmd = null;

		}
	}
	// ------------------------------------------------------------------------

	public void selectColor(String colid, boolean existing, String fieldValue)
	{
		// Header text of the column is used in the dialog titles.
		DefaultTableColumnModel dtcm = (DefaultTableColumnModel) table.getColumnModel();
    
    	String colhdr = (String)dtcm.getColumn(dtcm.getColumnIndex(colid)).getHeaderValue();

		// When existing is false the user types the cell value to color; cancel or blank text ends
		// the method.
		if(!existing)
		{
			 fieldValue = TWGOptionPane.showInputDialog(taskFrame,
				    TWGEventGUIServiceNode.getFromBundle("EventmgrColorValue"),
				    TWGEventGUIServiceNode.getFromBundle("EventmgrLogColorDialogTitle") + " " + colhdr,
				    3);

			if( (fieldValue == null) || (fieldValue.trim().length() == 0) )
				return;
		}

		// The chooser starts from the normal text color unless this value already has a color.
		Color tempColor = TWGConsoleColor.getTextTextColor();
		int colIndex = -1;
		int index = -1;

		// colIndex is the column's position in the constructor's order, -1 for an unknown id.
		for (int i = 0; i < tablecolids.length; i++)
		{
			if (colid.equals(tablecolids[i]))
			{
				colIndex = i;
				break;
			}
		}

		// Start from the color already set for this value, if any
		if(colIndex != -1)
		{
			if (colColors[colIndex] != null)
			{
				// Starts the chooser from the value's current color when one is stored.
				index = colMatches[colIndex].indexOf(fieldValue);
				if (index != -1)
				{
					tempColor = (Color)colColors[colIndex].elementAt(index);
				}
			}
		}

        // JColorChooser.showDialog returns null when cancelled, which ends the method without
        // changes.
        Color color = JColorChooser.showDialog(taskFrame, TWGEventGUIServiceNode.getFromBundle("EventmgrColorChoose") + " " + fieldValue, tempColor);
		if(color == null)
			return;
		
        // If the column isn't valid, ignore...
		if(colIndex == -1)
			return;
		
 		// Slot vectors are created on first use, as in commonTableCreation.
 		if(colColors[colIndex] == null)
		{
			colColors[colIndex] = new Vector();
			colMatches[colIndex] = new Vector();
		}
		
		// Replace the color for a known value, else append value and color together.
		index = colMatches[colIndex].indexOf(fieldValue);
		if(index == -1)
		{
			colColors[colIndex].addElement(color);
			colMatches[colIndex].addElement(fieldValue);
		}
		else
		{
			colColors[colIndex].setElementAt(color, index);
		}

		// save this color information for the user's next session
        eventLogView.saveColorUserPreferences(colid, fieldValue, color);

		// A new renderer with the updated lists is installed; date and time keep their formatting
		// subclasses.
		if (colid.equals(dateCol))
		{
			DayRenderer renderer1 = new DayRenderer(colColors[colIndex], colMatches[colIndex]);
			TableColumn tc = table.getColumn(colid);
			tc.setCellRenderer(renderer1);
		}
		else if (colid.equals(timeCol))
		{
			TimeRenderer renderer1 = new TimeRenderer(colColors[colIndex], colMatches[colIndex]);
			TableColumn tc = table.getColumn(colid);
			tc.setCellRenderer(renderer1);

		}
		else
		{
			TWGLogCellRenderer renderer1 = new TWGLogCellRenderer(colColors[colIndex], colMatches[colIndex]);
			TableColumn tc = table.getColumn(colid);
			tc.setCellRenderer(renderer1);
		}

		// Revalidate and repaint so the new colors show at once.
		eventLogView.invalidate();
		eventLogView.validate();
		eventLogView.repaint();
	}

    /**
     * Static so other classes can get the category column id without an instance.
     */
    public static String getCategoryColid(){
        return categoryCol;
    }
    
    /**
     * Static accessor for the severity column id.
     */
    public static String getSeverityColid(){
        return severityCol;
    }
	// ------------------------------------------------------------------------

	public boolean emptyTable()
	{
		// True before fillLog has built a table or when it has no rows.
		if(table == null || table.getRowCount() == 0)
			return true;

		return false;
	}

	// select all rows in the table
	public void selectAll()
	{
		// Selects rows 0 to rowCount-1; an empty table is left alone.
		if (table.getRowCount() != 0)
		{
			table.setRowSelectionInterval(0, table.getRowCount()-1);
		}
	}
	// ------------------------------------------------------------------------

	// deselect all rows in the table
	public void deselectAll()
	{
		// Clearing the selection fires valueChanged, which updates the menu states.
		table.clearSelection();
	}
	// ------------------------------------------------------------------------

	public void createFilter(String actioncmd)
	{
        // Opens one filter dialog per selected row, each built from the last full event fetched on
        // selection; nothing happens for an empty table or no selection.
        if (table.getRowCount() != 0)
		{
			int[] rows = table.getSelectedRows();

            if (rows != null && rows.length > 0)
			{
				long[] keys = new long[rows.length];
			
				for (int i = 0; i < rows.length; i++)
				{
					((Integer)table.getRowIdAtIndex(rows[i])).intValue();
					
                    // Simple filter properties are the default when no kind's class name matches
                    // the command.
                    TWGEventManageProperties props = TWGEventGUIServiceNode.getSimpleProps();
                    if ((eventFilterProps != null) && (eventFilterProps.length > 0)) {
                        for (int j=0; j<eventFilterProps.length; j++) {
                            // First kind whose class name ends the action command wins; e.g.
                            // "CREATEFILTER" + name picks the kind with that name.
                            if (actioncmd.endsWith(eventFilterProps[j].getClassName())) {
                                props = eventFilterProps[j];
                                break;
                            }
                        }
                    } 

                    // A null GUI for the chosen properties skips the dialog.
                    TWGEventFilterGUI gui = TWGEventFilterGUI.getEventFilterGUI(props);
                    if (gui != null) {

                        // The dialog is filled from the event field, set by the last selection
                        // fetch.
                        gui.process(taskFrame, event);
                        gui.addTWGEventDialogListener(this);
                        gui.show();
                        // Kept so verifyOnClose can ask each dialog before the console closes.
                        eventfilterdialogs.addElement(gui);
                    }
                }
			}
		}
	}	
	// ------------------------------------------------------------------------

    public void processResult(TWGEventDialogEvent evt) {
        // Do nothing - this is for managing combos on the dialog
    }

	/**
	 * Closing is marked under the lock so later delete replies are dropped; if replies are still
	 * being processed, cleanup waits once for CommandComplete's notifyAll. An interrupt ends the
	 * wait early.
	 */
	public void cleanup()
	{
        synchronized (consoleClosingLock)
        {
            // Mark console as now in the process of closing.
            consoleClosed = true;

            // Wait for any outstanding asynch I/O's to complete
            // before cancelling any leftover filter dialogs
            // and cleaning up the rest
            if (ioPendingCnt > 0)
            {
                try
                {
                    // wait releases the lock, letting CommandComplete take it to lower the counter
                    // and notify.
                    consoleClosingLock.wait();
                }
                catch (InterruptedException ie)
                {
                }
            }
        }
        // Only the list is emptied here; the dialogs themselves are cleaned up in verifyOnClose.
        if (eventfilterdialogs != null)
        {
        	TWGEventGUIServiceNode.debug("eventTablePanel - cleaning up filterdialogs");
            eventfilterdialogs.removeAllElements();
            eventfilterdialogs = null;
        }

		// Matches the registration in the constructor.
		taskFrame.getMainGUI().removeWindowAttributeChangeListener(this);

        // The table, scroll pane and menu items exist only after fillLog, so they are released
        // only then.
        if (table != null)
		{
			scrollpane.removeMouseListener(table);
            scrollpane.remove(table);
			remove(scrollpane);
			scrollpane = null;

            // Renderers are dropped from each column before the model is emptied.
            for (int i=0; i < table.getColumnCount(); i++)
			{
                TableColumn tc = table.getColumnModel().getColumn(i);
                tc.setCellRenderer(null);
			}

            // Stops selection events from reaching this panel.
            if (dlsm != null)
			{
                dlsm.removeListSelectionListener(this);
                dlsm = null;
			}

			((TWGTableModel)table.getModel()).setNumRows(0);
			// Table cleanup followed by removeNotify detaches it from its native peer.
			table.tableCleanup();
			table.removeNotify();
			table = null;

            // Each create-filter item loses its listener on this panel.
            if (createFilterMenuItems != null && createFilterMenuItems.size() > 0)
			{
				for (int i = 0; i < createFilterMenuItems.size(); i++)
				{
					JMenuItem mi = (JMenuItem)createFilterMenuItems.elementAt(i);
					
                    mi.removeActionListener(this);
					
                }
			}
            createFilterMenuItems = null;
			
			// These items were built by fillLog together with the table.
			deleteMenuItem.removeActionListener(this);
			deleteMenuItem = null;
		
			findMenuItem.removeActionListener(this);
			findMenuItem = null;
		
			eventscsvmenuitem.removeActionListener(this);
			eventsxmlmenuitem.removeActionListener(this);
			eventshtmlmenuitem.removeActionListener(this);
			printeventmenuitem.removeActionListener(this);
			printeventdetailsmenuitem.removeActionListener(this);
			eventscsvmenuitem = null;
			eventsxmlmenuitem = null;
			eventshtmlmenuitem = null;
			printeventmenuitem = null;
			printeventdetailsmenuitem = null;
		}
        // Remaining references are cleared whether or not a table was built.
        eventFilterProps = null;
        event = null;
        loggedEvents = null;
		colvec = null;
		eventLogView = null;
		taskFrame = null;
		waPanels = null;
		imageLabels = null;
		hdrlabel = null;
		tablecolumns = null;
		tablecolids = null;
		
		// Pending delete commands are dropped; their replies are ignored because consoleClosed is
		// set.
		if (deleteEventCommands != null)
		{
			deleteEventCommands.removeAllElements();
			deleteEventCommands = null;
		}

		dateformatter = null;
		timeformatter = null;
		dateCol = null;
		timeCol = null;
        tempscrollpane = null;

		// Detaches the panel itself from its native peer.
		removeNotify();
	}
	// ------------------------------------------------------------------------

	// verify that its okay to close all eventfilterdialogs
	public boolean verifyOnClose(int cancelType)
	{
        // Asks each open filter dialog whether it may close; the first refusal returns false, with
        // dialogs before it already cleaned up. With no dialogs the answer is true.
        TWGEventFilterGUI gui;

        if (eventfilterdialogs.size() > 0)
        {
            // Go through each dialog and verify it.  If it fails, then return false.
            // If all dialogs are ok to close, then clean them up.
            for (int i = 0; i < eventfilterdialogs.size(); i++)
            {
           	 gui = (TWGEventFilterGUI)eventfilterdialogs.elementAt(i);
                // consoleClose returning false vetoes the close.
                if (gui.consoleClose() == false)
                {
                    return false;
                }
               // An approved dialog is cleaned up at once.
               gui.cleanup();
            }
        }
       
        return true;
	}
	// ------------------------------------------------------------------------

	//----- delete events -------------------------------------
	// send request to server to delete events
	public void sendDeleteEvents()
	{
		// Nothing happens for an empty table or no selection.
		if (table.getRowCount() != 0)
		{
			int[] events = table.getSelectedRows();

			if (events == null || events.length <= 0)
				return;

			// Deletes at once when the view's confirmDeletes is false; otherwise only when the
			// warning dialog returns 0.
			if (!eventLogView.confirmDeletes() || TWGOptionPane.showConfirmDialog(taskFrame, TWGEventGUIServiceNode.getFromBundle("EventmgrWarningSureDelete"), TWGEventGUIServiceNode.getFromBundle("EventLogTaskTitle"), 0, 3) == 0)
			{
				// Refresh stays disabled until the reply arrives or the send fails.
				eventLogView.enableRefresh(false);
				// The constructor sends the request; if sending failed, complete is already true
				// and the command is not tracked.
				DeleteEventCommand x = new DeleteEventCommand(events);
                if (!x.complete)
                    deleteEventCommands.addElement(x);
			}
		}
	}
	// ------------------------------------------------------------------------

	// Sends a delete request for the given rows and removes them from the
	// table when the server reports success
	final class DeleteEventCommand implements CommandCompleteListener
	{	
		/**
		 * loggedEvents indexes of the rows to delete; each is removed as its row is found on
		 * success.
		 */
		private Vector indices;
		/**
		 * Set when the send fails or the reply is handled; CommandComplete uses it to drop this
		 * command from the pending list.
		 */
		public boolean complete = false;
		
		/**
		 * Collects the server keys and loggedEvents indexes for the given view rows, then sends
		 * one asynchronous delete request for all of them.
		 */
		public DeleteEventCommand(int[] rows)
		{
	    	int index;
            long[] keys = new long[rows.length];
			indices = new Vector();

			for (int i = 0; i < rows.length; i++)
			{
				// Row id gives the loggedEvents index; its key identifies the log entry on the
				// server.
				index = ((Integer)table.getRowIdAtIndex(rows[i])).intValue();
				keys[i] = ((TWGPartialEvent)loggedEvents.elementAt(index)).getKey();
				indices.addElement(new Integer(index));
			}

        	TWGDeleteLogEntriesCommand cmd = new TWGDeleteLogEntriesCommand
						(1, keys);
		        // The listener is set before sending so the reply reaches CommandComplete.
		        cmd.setCommandCompleteListener(this);
			// Sent to the service node's destination address.
			cmd.SetDestinationAddress(TWGEventGUIServiceNode.getDestAddr());

			// Indicator runs until the reply or a failed send stops it.
			eventLogView.startIndicator(TWGEventGUIServiceNode.getFromBundle("EventmgrStatusDeletingEvents"));
			try
			{
				// Returns without waiting; the reply arrives later in CommandComplete.
				taskFrame.conn.SendAsynchCommand(cmd);
			}
			catch (InterruptedException e)
		    {
				TWGRas.debug(128L, "TWGEventTablePanel.DeleteEventCommand: exception!", e);
				// A failed send stops the indicator, re-enables refresh and marks the command
				// complete.
				sendFailed();
			}
        	catch (ServiceNodeException e)
			{
				TWGRas.debug(128L, "TWGEventTablePanel.DeleteEventCommand: exception!", e);
				sendFailed();
			}
			TWGEventGUIServiceNode.debug("TWGEventTablePanel() just sent DeleteEventsCommand");
		}

		/**
		 * Restores the state changed before sending so the user can refresh again.
		 */
		private void sendFailed()
		{
			eventLogView.stopIndicator();
			eventLogView.enableRefresh(true);
			complete = true;
		}
		//--------------------------------------------------------------------

		public void CommandComplete(Command cmd)
		{
            // Under the lock, a reply after cleanup has started is ignored; otherwise the pending
            // counter goes up so cleanup waits for this reply.
            synchronized (consoleClosingLock)
            {

                if (consoleClosed)
                {
                    // Ignore, in the process of closing!!
                    cmd = null;
                    return;
                }
                ioPendingCnt++;
            }
			eventLogView.stopIndicator();
			
            // Only one command code gets the row-removal branch; any other code goes straight to
            // the common tail below.
            int cc = (int) cmd.CommandCode();
			TWGEventGUIServiceNode.debug("CommandComplete() : cmd_code = " + cmd.CommandCode() + ", rc = " + cmd.ReturnCode() );
			switch (cc){
                case 168427524:
                    TWGEventGUIServiceNode.debug("DeleteLogEntriesCommand complete");
                    // A zero return code takes the removal path; any other code is passed to
                    // commandComplete with the frame.
                    if (cmd.ReturnCode() == 0l)
					{
						table.clearSelection();

						// Rows are walked from the bottom so removeRow never shifts a row not yet
						// visited; deleting view rows 2 and 5 removes 5 first, leaving 2 in place.
						for (int i = table.getRowCount()-1; i >= 0; i--)
						{
							Integer indexInRow = (Integer)table.getRowIdAtIndex(i);
							for (int j = 0; j < indices.size(); j++)
							{
								Integer index = (Integer)indices.elementAt(j);
								// Each matched index is taken out of indices so it cannot match a
								// second row.
								if(index.equals(indexInRow))
								{
									indices.removeElementAt(j);

									TWGTableModel tableModel = (TWGTableModel)table.getModel();
									// Only the table row goes; loggedEvents is left as is, so the
									// row ids of the remaining rows still index the same events.
									tableModel.removeRow(i);
									break;
								}
							}
						}

						// Header count now comes from the table's row count, not loggedEventsSize.
						hdrlabel.setText(TWGEventGUIServiceNode.getFromBundle("EventmgrEvents") + " (" + table.getRowCount() + ")  -  " + TWGEventGUIServiceNode.getFromBundle("EventmgrLastXTime1") + " " + eventLogView.getLastNTime() + " " + eventLogView.getLastNUnit());

						if (table.getRowCount() == 0 )
						{
                            // With no rows left the view's edit menu is disabled.
                            eventLogView.disableEditMenu();
						}

						hdrlabel.invalidate();
						hdrlabel.validate();
						// Details are cleared since the shown event may have been deleted.
						eventLogView.clearDetails();
						eventLogView.invalidate();
                        eventLogView.validate();
						eventLogView.repaint();
					}
					else
					{
						TWGEventGUIServiceNode.commandComplete(cmd.ReturnCode(), "TWGEventTablePanel.DeleteEventCommand", taskFrame);
					}
					break;
				default:
                    break;
			}

			// Refresh is enabled again whatever the outcome.
			eventLogView.enableRefresh(true);

            // Marked complete before the loop below so this command can be found and dropped from
            // the pending list.
            complete = true;

			// Removes the first completed command found, one per reply.
			for (int i = 0; i < deleteEventCommands.size(); i++)
			{
                DeleteEventCommand x = (DeleteEventCommand)deleteEventCommands.elementAt(i);
                if (x.complete)
				{
                    x = null;
        			deleteEventCommands.removeElementAt(i);
					break;
				}
			}
			cmd = null;
            synchronized (consoleClosingLock)
            {

                // Lowers the counter, never below zero; when it reaches zero during closing, the
                // waiting cleanup is woken.
                ioPendingCnt = (ioPendingCnt > 0) ? ioPendingCnt-1 : 0;
                if ((ioPendingCnt == 0) && consoleClosed)
                {
                    // OK to notify consoleClosing, since response has been received.
                    consoleClosingLock.notifyAll();
                }
            }
		}
	}
	// ------------------------------------------------------------------------

	public void windowAttributesChanged(WindowAttributeEvent windowAttributeEvent)
	{
		// The event's source is the main GUI, whose current colors are applied to the panel and
		// header again.
		TWGMainGUI twgMainGUI = (TWGMainGUI)windowAttributeEvent.getSource();
		twgMainGUI.getWindowAttributes().applyColors(waPanels, imageLabels, null);
		invalidate();
		repaint();
	}
	// ------------------------------------------------------------------------

	private class LogFillerRunner implements Runnable
	{
		/**
		 * Panel and events captured so fillLog can be run later on the event dispatch thread.
		 */
		private TWGEventTablePanel etp;
		private Vect loggedevents;

		LogFillerRunner(TWGEventTablePanel etp, Vect loggedevents)
		{
			this.etp = etp;
			this.loggedevents = loggedevents;
		}

		/**
		 * Runs through invokeLater, so fillLog takes its direct path.
		 */
		public void run()
		{
			etp.fillLog(loggedevents);
		}
	}

	private class LogAdder implements Runnable
	{
		/**
		 * Panel, wave and last-wave flag captured for invokeAndWait.
		 */
		private TWGEventTablePanel etp;
		private Vect loggedevents;
		private boolean lastwave;

		LogAdder(TWGEventTablePanel etp, Vect loggedevents, boolean lastwave)
		{
			this.etp = etp;
			this.loggedevents = loggedevents;
			this.lastwave = lastwave;
		}

		public void run()
		{
			// Runs on the event dispatch thread, so addToLog takes its direct path.
			etp.addToLog(loggedevents, lastwave);
		}
	}

	/**
	 * Formats the Long millisecond value with the panel's short date formatter before the colored
	 * base renderer draws it.
	 */
	private class DayRenderer extends TWGLogCellRenderer
	{
		public DayRenderer(Vector incolors, Vector inmatches)
		{
			super(incolors, inmatches);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			if (value != null)
			{
				// Non-null values must be Long, as makeRow supplies; null goes to the base
				// renderer unchanged.
				Object newvalue = TWGEventTablePanel.this.dateformatter.format(new Date(((Long)value).longValue()));
				return super.getTableCellRendererComponent(table, newvalue, isSelected, hasFocus, row, column);
			}
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}

	}

	/**
	 * Same as DayRenderer but with the medium time formatter.
	 */
	private class TimeRenderer extends TWGLogCellRenderer
	{
		public TimeRenderer(Vector incolors, Vector inmatches)
		{
			super(incolors, inmatches);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			if (value != null)
			{
				// The same Long value as the date column, shown as time of day.
				Object newvalue = TWGEventTablePanel.this.timeformatter.format(new Date(((Long)value).longValue()));
				return super.getTableCellRendererComponent(table, newvalue, isSelected, hasFocus, row, column);
			}
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
	}
	// ------------------------------------------------------------------------

   /**
    * @methodName  exportToCSVFile
    * @methodDesc  This method exports the selected events
    * to a file in CSV format at the specified location.
    * 
    * @param       file target file
    * @return      None
    */
	public void exportToCSVFile(String file)
	{
		// Exports the selected rows; needs fillLog to have created the table.
		table.exportToCsvFile(file);
	}
	// ------------------------------------------------------------------------
	
	/**
    * @methodName  exportToXMLFile
    * @methodDesc  This method exports the selected events
    * to a Xml document at the specified location.
    * 
    * @param       file target file
    * @return      None
    */
	public void exportToXMLFile(String file)
	{
		// Delegates to the table's XML export of the selected rows.
		table.exportToXMLFile(file);
	}

   /**
    * @methodName  exportToHTMLFile
    * @methodDesc  This method exports the selected events
    * to an HTML document at the specified location.
    * 
    * @param       file target file
    * @return      None
    */
   public void exportToHTMLFile(String file)
   {
	  // Delegates to the table's HTML export of the selected rows.
	  table.exportToHTMLFile(file);
   }
   // ------------------------------------------------------------------------
   

	
	//--------------------------------------------------------------------
    public String[] getCols() {
        // Returns the panel's own header array, which commonTableCreation reads, so changes to it
        // reach later rebuilds.
        return tablecolumns;
    }
    
    //--------------------------------------------------------------------
    public String[] getColIds() {
        // Returns the panel's own column id array, in the constructor's order.
        return tablecolids;
    }
    
    //--------------------------------------------------------------------
    /**
     * Getter for table
     * 
     * @return EventTable
     */
    public TWGTable getTable() {
		// Null until fillLog has run.
		return (TWGTable)table;
	}
   
   
    	//--------------------------------------------------------------------
	private class ExistingFileValidator implements TWGFileValidator
	{
		/**
		 * Dialog content pane used as the parent of the warning message.
		 */
		private Container pane;
		public ExistingFileValidator(Container pane)
		{
			this.pane = pane;
		}
    	//--------------------------------------------------------------------
		public boolean validateFile(Object eventSource, String directoryName, String filename)
		{
			// Rejects a file that exists but cannot be written; new or writable files pass.
			File file = new File(directoryName, filename);

			if (file.exists() && !file.canWrite())
			{
				// Warns the user and returns false so the file dialog does not accept the name.
				TWGOptionPane.showConfirmDialog(pane, TWGEventGUIServiceNode.getFromBundle("exportReadOnlyFileExists"), TWGEventGUIServiceNode.getFromBundle("exportReadOnlyFileExistsTitle"), -1, 2);
				return false;
			}
			return true;
		}
	}
    
	// count of columns to display in table (includes senderresource)
	private final static int NUMBER_OF_COLUMNS = 9;
	
}
