/*
 * Builds a scrollable panel that shows one event's details as two split panes: keyword names
 * against values for the standard fields, and below that the event's displayable extended
 * attributes. Either constructor runs process() once to build the keyword lists, the header labels
 * and the scroll pane. Each fillDetails call builds a new split layout and puts it in the scroll
 * pane's viewport. When a log view is supplied, the panel listens for window attribute changes and
 * keeps arrays of components that applyColors recolours. windowAttributesChanged reapplies those
 * colours, and cleanup unregisters the listener.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * A TWGEventDetailsPanel contains a singly selected event's details.
 *
 */
public final class TWGEventDetailsPanel extends JPanel implements WindowAttributeListener {

	/**
	 * Constructs a new TWGEventDetailsPanel
	 * @param eventlogview the TWGEventLogView that displays this event details panel
	 */
	public TWGEventDetailsPanel(TWGEventLogView eventlogview) {
		// The view must be stored before process() runs, because process() registers the listener
		// and applies colours only when the view is non-null.
		eventLogView = eventlogview;
		event = null;
		process();
	}
	/**
	 * Constructs a new TWGEventDetailsPanel with the supplied event
	 */
	public TWGEventDetailsPanel(TWGEvent event) {
		eventLogView = null;
		// With no view, no listener is registered and no colours are applied. Setting the event
		// before process() makes process() fill the details straight away.
		this.event = event;
		process();
	}

	private void process() {
		setLayout(new BorderLayout());
	
		//
		//create keywords list
		//
		String[] tmparray = new String[1];
		// A one-element argument array for MessageFormat, which puts the product server name into
		// the sender description at the end of the keyword list.
		tmparray[0] = TWGMainGUI.getProductInfo().getProductServerName();
		// keywords and keywordsDesc are parallel lists of nine entries. fillDetails fills values
		// in the same order, so a new row needs a keyword, a description and a value at the same
		// position.
		keywords = new Vector();
		keywordsDesc = new Vector();
		keywords.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrDate"));
		keywordsDesc.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrLogDateAccessibleDesc"));
		keywords.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrTime"));
		keywordsDesc.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrLogTimeAccessibleDesc"));
		keywords.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrEventType"));
		keywordsDesc.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrLogEventTypeAccessibleDesc"));
		keywords.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrEventText"));
		keywordsDesc.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrLogEventTextAccessibleDesc"));
		keywords.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrManagedObj"));
		keywordsDesc.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrLogManagedObjAccessibleDesc"));
		keywords.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrSeverity"));
		keywordsDesc.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrLogSeverityAccessibleDesc"));
	    keywords.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrState"));
	    keywordsDesc.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrLogStateAccessibleDesc"));
		keywords.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrGroupName"));
		keywordsDesc.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrLogGroupNameAccessibleDesc"));
		keywords.addElement(TWGEventGUIServiceNode.getFromBundle("EventmgrSenderName"));
		keywordsDesc.addElement(MessageFormat.format(TWGEventGUIServiceNode.getFromBundle("EventmgrLogSenderNameAccessibleDesc"), tmparray));
		
		
		// temppanel is an empty placeholder viewport until fillDetails swaps in the split layout;
		// until then it is coloured through waPanels2.
		JPanel temppanel = new JPanel();
		scrollpane = new JScrollPane(temppanel);
		hdrlabel = new ImageLabel(TWGEventGUIServiceNode.getFromBundle("EventmgrEventDetails"));
		hdrlabel.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrLogEventDetailsAccessibleDesc"));
        hdrlabel.setHorizontalAlignment(SwingConstants.CENTER);
        hdrlabel.setAlignmentX(0.5f);
        hdrlabel.setFont(NLSUtilities.getBoldFont());	
        extlabel = new ImageLabel(TWGEventGUIServiceNode.getFromBundle("EventmgrExtendedAttrs"));
		extlabel.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrLogExtendedAttrsAccessibleDesc"));
        extlabel.setHorizontalAlignment(SwingConstants.CENTER);
        extlabel.setAlignmentX(0.5f);
        extlabel.setFont(NLSUtilities.getBoldFont());

		//add the listener - we need to know when the GUI colors may change
        if (eventLogView != null)
        {
        	eventLogView.getEventTaskFrame().getMainGUI().addWindowAttributeChangeListener(this);
			// waPanels holds the scroll pane and imageLabels holds the two bold headers. waPanels2
			// starts with the placeholder, and fillDetails replaces it with the current detail
			// components so later recolouring reaches them.
			waPanels = new JComponent[1];
			waPanels[0] = scrollpane;
			imageLabels = new ImageLabel[2];
			imageLabels[0] = hdrlabel;
			imageLabels[1] = extlabel;
			waPanels2 = new JComponent[1];
			waPanels2[0] = temppanel;
			eventLogView.getEventTaskFrame().getMainGUI().getWindowAttributes().applyColors(waPanels, imageLabels, waPanels2);
        }

        add(scrollpane, BorderLayout.CENTER);
        
        // Only the event constructor gets here with a non-null event; the view constructor waits
        // for fillDetails.
        if (event != null) {
        	fillDetails(event);
        }
	}

	/**
 	 * Sets the size of the TWGEventDetailsPanel.
 	 * @param prefsize the new preferred size of the event details panel
 	 * @param minsize the new minimum size of the event details panel
 	 */
	public void setSize(Dimension prefsize, Dimension minsize) {
		// Sets only the preferred and minimum sizes, leaving the actual size to the parent's
		// layout manager.
		setPreferredSize(prefsize);
		setMinimumSize(minsize);
	}

	/**
	 * Fills in the Event Details fields with the appropriate data.
	 * @param event the TWGEvent to display details of
	 */
	
  
	public void fillDetails(TWGEvent event) {
		Vector jlabels;
		int i;

		// A null event with a view passes the clearing to the view and builds nothing.
		if (event == null && eventLogView != null) {
			eventLogView.clearDetails();
			return;
		}

		// Every call builds new panes and columns, so earlier detail labels are thrown away rather
		// than updated. hdrlabel and extlabel are reused and added into the new top and bottom
		// panels.
		mainPanel = new JSplitPane();
		mainPanel.setOrientation(JSplitPane.VERTICAL_SPLIT);
		topPanel = new JPanel(new BorderLayout());
		//
		//leftside vector
		//
		kpanel = new DetailPanel();
		kpanel.getAccessibleContext().setAccessibleName(TWGEventGUIServiceNode.getFromBundle("EventmgrEventDetails"));
		kpanel.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrLogDetailsPanelAccessibleDesc"));
		kpanel.setBorder(new EmptyBorder(2, 5, 2, 5));
		kpanel.setLayout(new BoxLayout(kpanel, BoxLayout.Y_AXIS));
		JLabel kj = new JLabel(TWGEventGUIServiceNode.getFromBundle("EventmgrKeywords"));
		kj.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrLogKeywordsAccessibleDesc"));
		kj.setFont(NLSUtilities.getBoldFont());
		kj.setBorder(new EmptyBorder(0,0,5,0));
		kpanel.add(kj);
		
		//
		//rightside vector
		//
		vpanel = new DetailPanel();
		vpanel.getAccessibleContext().setAccessibleName(TWGEventGUIServiceNode.getFromBundle("EventmgrEventDetails"));
		vpanel.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrLogDetailsPanelAccessibleDesc"));
		vpanel.setBorder(new EmptyBorder(2, 5, 2, 5));
		vpanel.setLayout(new BoxLayout(vpanel, BoxLayout.Y_AXIS));
		JLabel vj = new JLabel(TWGEventGUIServiceNode.getFromBundle("EventmgrValues"));
		vj.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrLogValuesAccessibleDesc"));
		vj.setFont(NLSUtilities.getBoldFont());
		vj.setBorder(new EmptyBorder(0,0,5,0));
		vpanel.add(vj);
		
		//
		//splitter arrangement
		//
		DetailSplitPane splitter = new DetailSplitPane();
		
		
		splitter.setLeftComponent(kpanel);
		splitter.setRightComponent(vpanel);

		topPanel.add(hdrlabel,BorderLayout.NORTH);
		topPanel.add(splitter,BorderLayout.CENTER);
		bottomPanel = new JPanel(new BorderLayout());
		
		//
		//leftside vector
		//
		DetailSplitPane splittera = new DetailSplitPane();	
		
		// These bottom columns are locals, but later in this method they are walked to collect
		// labels for colouring.
		DetailPanel kpanela = new DetailPanel();
		kpanela.getAccessibleContext().setAccessibleName(TWGEventGUIServiceNode.getFromBundle("EventmgrExtendedAttrs"));
		kpanela.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrLogExtendedAttrsAccessibleDesc"));
		DetailPanel vpanela = new DetailPanel();
		vpanela.getAccessibleContext().setAccessibleName(TWGEventGUIServiceNode.getFromBundle("EventmgrExtendedAttrs"));
		vpanela.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrLogExtendedAttrsAccessibleDesc"));
		kpanela.setBorder(new EmptyBorder(2, 5, 2, 5));
		kpanela.setLayout(new BoxLayout(kpanela, BoxLayout.Y_AXIS));
		JLabel kja = new JLabel(TWGEventGUIServiceNode.getFromBundle("EventmgrKeywords"));
		kja.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrLogKeywordsAccessibleDesc"));
		kja.setFont(NLSUtilities.getBoldFont());
		kja.setBorder(new EmptyBorder(0,0,5,0));
		kpanela.add(kja);
		
		//
		//rightside vector
		//
		vpanela.setBorder(new EmptyBorder(2, 5, 2, 5));
		vpanela.setLayout(new BoxLayout(vpanela, BoxLayout.Y_AXIS));
		JLabel vja = new JLabel(TWGEventGUIServiceNode.getFromBundle("EventmgrValues"));
		vja.getAccessibleContext().setAccessibleDescription(TWGEventGUIServiceNode.getFromBundle("EventmgrLogValuesAccessibleDesc"));
		vja.setFont(NLSUtilities.getBoldFont());
		vja.setBorder(new EmptyBorder(0,0,5,0));
		vpanela.add(vja);
		
		splittera.setLeftComponent(kpanela);
		splittera.setRightComponent(vpanela);

		bottomPanel.add(extlabel,BorderLayout.NORTH);
		bottomPanel.add(splittera,BorderLayout.CENTER);
		
		mainPanel.setTopComponent(topPanel);
		mainPanel.setBottomComponent(bottomPanel);
		scrollpane.setViewportView(mainPanel);
		
		// If the short date pattern has no four-digit year, the first "yy" becomes "yyyy". For
		// example, "M/d/yy" finds "yy" at 4, index becomes 5, and "M/d/y" + "yy" + "y" gives
		// "M/d/yyyy". applyPattern changes the shared formatter, so later calls find "yyyy" and
		// skip this.
		if((dateformatter instanceof SimpleDateFormat) == true) {
		String fmt = ((SimpleDateFormat)dateformatter).toPattern();
		if((fmt.indexOf("yyyy")) == -1) {
			int index = fmt.indexOf("yy");
			if(index != -1){
				//we will add the extra 'y'
				++index;
				String s1 = fmt.substring(0, index);
				String s2 = fmt.substring(index);
				fmt = s1 + "yy" + s2;
				((SimpleDateFormat)dateformatter).applyPattern(fmt);
			}
		}
		}
		
		// The time zone is reset on every call, so dates follow the current default zone.
		dateformatter.setTimeZone(TimeZone.getDefault());
		timeformatter.setTimeZone(TimeZone.getDefault());
		// values has one slot per keyword, and i advances in the same order the keywords were
		// added in process().
		String[] values = new String[keywords.size()];
		//
		//populate the values string vector
		//
		i = 0;
		values[i++] = dateformatter.format(event.getDate());
		values[i++] = timeformatter.format(event.getDate());
		
		// The dotted type keeps its later tokens, but the first token is swapped for its localized
		// family name. "A.B.C" builds "fam.B.C." and the trailing dot is cut at the end. The type
		// needs at least one non-dot token, or nextElement throws NoSuchElementException.
		StringTokenizer st = new StringTokenizer(event.getType(), ".");
		String type = TWGPublishManager.getLocalizedFamily(Locale.getDefault(), (String)st.nextElement()) + ".";
		
		while (st.hasMoreElements()) {
			type = type + (String)st.nextElement() + ".";
		}
		
		type = type.substring(0, type.length()-1);
		
		values[i++] = type;
		values[i++] = event.getText();
		
		//
		//managed object id
		//
		TWGConManagedObject mo = null;
		// A live managed object found by id supplies the current name; otherwise the name stored
		// in the event is used.
		if (TWGConObject.FindObject(event.getManagedObjectId()) instanceof TWGConManagedObject) {
			mo = (TWGConManagedObject)TWGConObject.FindObject(event.getManagedObjectId());
		}
			
		if (mo != null) {
			values[i++] = mo.getName();
		}
		else {
			values[i++] = event.getManagedObjectName();
		}
		
		values[i++] = event.toStringSeverity();
		values[i++] = event.toStringCategory();
		
		//
		//group id
		//
		long goid = event.getGroupId();
		// A group id of 0, or an id that does not resolve to a filter, leaves the value null,
		// which the label loop shows as a blank.
		if (goid == 0) {
			values[i++] = null;
		}
		else {
			TWGConFilter go = null;
			if (TWGConObject.FindObject(goid) instanceof TWGConFilter) {
				go = (TWGConFilter)TWGConObject.FindObject(goid);
			}
			
			if (go != null) {
				values[i++] = go.getName();
			}
			else {
				values[i++] = null;
			}
		}
		
		values[i++] = event.getSenderName();
		
		// One label per keyword in each column. A null or empty value becomes a single space so
		// the value label keeps a text line's height and the rows stay aligned.
		for (i = 0; i < keywords.size(); i++) {
			DetailLabel jl = new DetailLabel((String)keywords.elementAt(i));
			jl.getAccessibleContext().setAccessibleDescription((String)keywordsDesc.elementAt(i));
			kpanel.add(jl);
			DetailLabel jl2;
			if (values[i] == null || values[i].length() == 0) {
				jl2 = new DetailLabel(" ");
			}
			else {
				jl2 = new DetailLabel(values[i]);
			}
			jl2.getAccessibleContext().setAccessibleDescription((String)keywordsDesc.elementAt(i));
			vpanel.add(jl2);
		}
		
		// A blank spacer row goes in both columns before any extended attributes. Non-displayable
		// details are skipped in both columns together, which keeps the pairs aligned.
		if (event.getNumDetails() > 0) {
			kpanela.add(new JLabel(" "));
			vpanela.add(new JLabel(" "));
			for (i = 0; i < event.getNumDetails(); i++) {
				TWGEventDetail eventDetail = event.getEventDetail(i);
				if (eventDetail.isDisplayable()) {
					String detaillabel = eventDetail.getLabel();
					// A detail with no label is listed by its reference instead.
					if (detaillabel == null || detaillabel.length() == 0) {
						detaillabel = eventDetail.getReference();
					}
					DetailLabel jl = new DetailLabel(detaillabel);
					jl.getAccessibleContext().setAccessibleDescription(eventDetail.getLabelAccessibleDescription());
					kpanela.add(jl );
					int dataType = eventDetail.getDataType();
					Object data = eventDetail.getData();
					DetailLabel jl2;
					// The order of checks matters. Null data shows the bundle's null text in angle
					// brackets, and an empty toString shows a blank. Only after that is type 8
					// treated as a boxed Byte array and converted; any other type uses toString.
					if (data == null) {
						jl2 = new DetailLabel("<" + TWGEventGUIServiceNode.getFromBundle("EventmgrNull") + ">");
					}
					else if(data.toString().length() == 0) {
							jl2 = new DetailLabel(" ");
					}
					// data type 8 holds a Byte array
					else if (dataType == 8) {
						if (((Byte[])data).length == 0) {
							jl2 = new DetailLabel(" ");
						}
						else {
							jl2 = new DetailLabel(TWGEventDetail.ByteArrayToString((Byte[])data));
						}
					}
					else {
						jl2 = new DetailLabel(data.toString());
					}
					jl2.getAccessibleContext().setAccessibleDescription(eventDetail.getValueAccessibleDescription());
					vpanela.add(jl2);
				}
			}
		}
		
		// Without a view, nothing is collected or coloured.
		if (eventLogView != null) {
			//put all the panels in a vector
			// we will then build the waPanels2 array with them.
			jlabels = new Vector();
			// Every JLabel is collected in order from the top columns and then the bottom ones,
			// including headings and spacer labels.
			for (i = 0; i < kpanel.getComponentCount(); ++i) {
				if (kpanel.getComponent(i) instanceof JLabel) {
					jlabels.addElement(kpanel.getComponent(i));
				}
			}
			for (i = 0; i < vpanel.getComponentCount(); ++i) {
				if (vpanel.getComponent(i) instanceof JLabel) {
					jlabels.addElement(vpanel.getComponent(i));
				}
			}
			for (i = 0; i < kpanela.getComponentCount(); ++i) {
				if (kpanela.getComponent(i) instanceof JLabel) {
					jlabels.addElement(kpanela.getComponent(i));
				}
			}
			for (i = 0; i < vpanela.getComponentCount(); ++i) {
				if (vpanela.getComponent(i) instanceof JLabel) {
					jlabels.addElement(vpanela.getComponent(i));
				}
			}
			
			//create and fill the special attributes colors array
		    waPanels2 = new JComponent[jlabels.size() + 6];
		    // The first six slots are kept for the split panes and columns (filled just below), so
		    // the labels start at index 6.
		    for (i = 0; i < jlabels.size(); ++i) {
				waPanels2[i + 6] = ((JComponent)(jlabels.elementAt(i)));
		    }
		    waPanels2[0] = splitter;
		    waPanels2[1] = kpanel;
		    waPanels2[2] = vpanel;
		    waPanels2[3] = splittera;
		    waPanels2[4] = kpanela;
		    waPanels2[5] = vpanela;
		    
		    //now that all our components are instanciated, we can
			//apply the various colors to the UI.
		    eventLogView.getEventTaskFrame().getMainGUI().getWindowAttributes().applyColors(waPanels,
				imageLabels, waPanels2);
		    
		    // Revalidating the view lays out the new viewport contents.
		    eventLogView.validate();
		}
	}

	/**
	 * Minimum width 0 lets labels shrink as the divider moves, maximum width follows the outer
	 * panel's maximum width, and preferred width adds 10 pixels of padding.
	 */
	private class DetailLabel extends JLabel {
		public DetailLabel(String text) {
			super(text);
		}
		public Dimension getMinimumSize() {
			final Dimension dim = super.getMinimumSize();
			dim.width = 0;
			return dim;
		}
		public Dimension getMaximumSize() {
			final Dimension dim = super.getMaximumSize();
			dim.width = TWGEventDetailsPanel.this.getMaximumSize().width;
			return dim;
		}
		public Dimension getPreferredSize() {
			final Dimension dim = super.getPreferredSize();
			dim.width += 10;
			return dim;
		}
	}

	/**
	 * Each column reports a minimum width of 10 and takes its maximum height from the outer panel.
	 */
	private class DetailPanel extends JPanel {
		public Dimension getMinimumSize() {
			final Dimension dim = super.getMinimumSize();
			dim.width = 10;
			return dim;
		}
		public Dimension getMaximumSize() {
			final Dimension dim = super.getMaximumSize();
			dim.height = TWGEventDetailsPanel.this.getMaximumSize().height;
			return dim;
		}
	}

	/**
	 * The minimum width is the top columns' minimum widths plus 20, for the bottom splitter as
	 * well. With DetailPanel's 10-pixel minimum this gives 10 + 10 + 20 = 40.
	 */
	private class DetailSplitPane extends JSplitPane {
		public Dimension getMinimumSize() {
			final Dimension dim = super.getMinimumSize();
			dim.width = kpanel.getMinimumSize().width + vpanel.getMinimumSize().width + 20;
			return dim;
		}	
	}

	public void windowAttributesChanged(WindowAttributeEvent windowAttributeEvent)
	{
		// The event source is cast to TWGMainGUI. The stored arrays are used, so the colours reach
		// whatever the most recent fillDetails built.
		final TWGMainGUI twgMainGUI = (TWGMainGUI)windowAttributeEvent.getSource();

		// Apply the window attributes to the panels and labels
		twgMainGUI.getWindowAttributes().applyColors(waPanels ,
			imageLabels, waPanels2);
		
		//force the JLabel's text to be re-drawn in the new fg color.
		hdrlabel.invalidate();
		hdrlabel.validate();
		hdrlabel.repaint();
		extlabel.invalidate();
		extlabel.validate();
		extlabel.repaint();
		// After the headers, the whole panel is invalidated and repainted so the recoloured
		// children are redrawn.
		invalidate();
		repaint();
	}
	
    /**
     * Called when this event log is being destroyed.
     *
     */
	 public void cleanup() {
	 	// The listener is removed through eventLogView, so this needs a view. After the fields are
	 	// nulled, fillDetails and windowAttributesChanged can no longer be used.
	 	eventLogView.getEventTaskFrame().getMainGUI().removeWindowAttributeChangeListener(this);
		hdrlabel = null;
		extlabel = null;
		imageLabels = null;
		waPanels = null;
		waPanels2 = null;
		scrollpane = null;
		keywords=null;
		keywordsDesc = null;
		dateformatter = null;
		timeformatter = null;
		event = null;
		eventLogView = null;
	 }
	 
	/**
	 * Created once in process() and moved into each new layout that fillDetails builds.
	 */
	private ImageLabel hdrlabel = null;
	private ImageLabel extlabel = null;
	private ImageLabel[] imageLabels = null;
	private JComponent[] waPanels = null;
	private JComponent[] waPanels2 = null;
	private JScrollPane scrollpane = null;
	/**
	 * These are replaced on every fillDetails call; kpanel and vpanel are also read by
	 * DetailSplitPane for its minimum width.
	 */
	private JSplitPane mainPanel = null;
	private DetailPanel kpanel = null;
	private DetailPanel vpanel = null;
	private JPanel topPanel = null;
	private JPanel bottomPanel = null;
	/**
	 * Parallel lists of row names and accessible descriptions; index i in one matches index i in
	 * the other.
	 */
	private Vector keywords = null;
	private Vector keywordsDesc = null;
	/**
	 * Each panel has its own formatters in the service node's locale, and fillDetails may widen
	 * the year in this date pattern.
	 */
	private DateFormat dateformatter = DateFormat.getDateInstance(DateFormat.SHORT, TWGEventGUIServiceNode.getLocale());
	private DateFormat timeformatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, TWGEventGUIServiceNode.getLocale());
	private TWGEvent event = null;
	//keep for applying the window attributes
	private TWGEventLogView eventLogView = null;
}
