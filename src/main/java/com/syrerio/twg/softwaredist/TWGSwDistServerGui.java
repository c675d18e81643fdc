/*
 * Builds a Swing panel that lists software distribution shares read from the redirector
 * properties, shows the selected share's details, and lets the user add, edit or remove shares
 * through the nested SharePopUp dialog. Loading runs on a shared static work queue: GetData fills
 * the list model and the parallel redirInfo and packageInfo snapshots, then the controls are
 * enabled and the good flag is set. Add, edit and remove change only the in-memory list model.
 * When the owning dialog reports a type 1 event, dialogEvent writes every share back, storing each
 * password DES-encrypted as hex, and prunes indexed keys beyond the new count. It then starts a
 * thread that deletes packages on removed shares and queues a task that asks the server to update
 * and closes the properties. Server version flags fixed at construction decide which share-name
 * forms and FTP account fields the dialog offers.
 */
package com.syrerio.twg.softwaredist;

import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGConExtension;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.gateway.DES;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGDialogCheckBox;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGDynamicHelp;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGConVersion;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFDialogListener;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Random;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * TWGSwDistServerGui.java is a class which creates the panels in which users configure the software distribution shares.
 *
 */
public class TWGSwDistServerGui extends JPanel implements ActionListener, ListSelectionListener, WindowAttributeListener, TWGDynamicHelp, CommandReceivedListener, UFDialogListener {

/**
 * Set when the stored config version is missing, unparsable or below 2.1; dialogEvent then
 * rewrites the version keys as 2 and 1 so the next load reads the FTP fields it has just written.
 */
private boolean needToUpdateVersion=false;
/**
 * Both flags come from the same integer quotient: a server version of 310100000 gives 3101 and
 * sets this flag and serverIsVersion2, while 200000000 gives 2000 and sets only serverIsVersion2.
 * They are fixed when the panel is created.
 */
private boolean serverIsVersion3 = TWGConVersion.getServerVersion()/100000 >= 3101;
private boolean serverIsVersion2 = TWGConVersion.getServerVersion()/100000 >= 2000;

 /**
  * Becomes true only after the background load has run; dialogEvent writes nothing while it is
  * false, so an early event cannot overwrite the stored shares with an empty list.
  */
 private boolean good = false; 
 /**
  * Static, so every panel instance shares one queue; enqueueWork creates it on first use and both
  * the initial load and the post-save task pass through it.
  */
 private static QueueBatch work_queue = null;

/**
 * Read once per panel; SharePopUp compares it with "1" to decide whether UNC paths are accepted
 * alongside FTP names on servers that meet the version 3 check.
 */
private String uncSupport =  TWGConExtension.getExtensionProperty(
                        "com.syrerio.twg.softwaredist.TWGSwDistServerExtension",
                        "twg.swdist.server.uncsupport");

/**
 * Bundle name handed to MultiLocaleBundle in pInit; every label, tooltip and message text comes
 * from it through getNlsString.
 */
private static final String ADDRESSNLSCLASS = "com.syrerio.twg.softwaredist.TWGSwDistTaskResources";
	

/**
 * Construction order matters: pInit must set the console and bundle before buildView asks for
 * strings, and the load is queued last so the components it enables already exist.
 */
public TWGSwDistServerGui ()
{
   	if (TWGRas.isTraceSW_DIST)
   	  TWGRas.entry (262144L,"TWGSwDistServerGui.TWGSwDistServerGui. uncSupport " + uncSupport);

	pInit ();
    	buildView ();
    
   	// The list half and the detail half sit side by side along the line axis, both centered
   	// vertically.
   	setLayout (new BoxLayout (this, BoxLayout.LINE_AXIS));
   	p1.setAlignmentY (0.5f);
   	p2.setAlignmentY (0.5f);
   	add (p1);
   	add (p2);
    
    	// register this panel for events 
    	RemoveButton.addActionListener (this);
    	AddButton.addActionListener (this);
    	EditButton.addActionListener (this);
    	bwcb.addActionListener (this);

    
    	/* 
      	 * the following statement will cause the proper
      	 * background and foreground colors to be
      	 * assigned to this view.
      	 */
    	updateWithNewAttributes (main_console.getWindowAttributes ());
    	
    	// find out about future color/font changes 
    	main_console.addWindowAttributeChangeListener (this);
     	// The load runs on the work queue rather than here; until it finishes the Add button and
     	// the list stay disabled as buildView left them.
     	enqueueWork(new doGetData());
}

/**
 * Creates the queue on the first call and reuses it on every later call, then hands the element to
 * it for processing.
 */
public static void enqueueWork(QueueElement qe)
  {
    if (work_queue == null)
      {
        work_queue = new QueueBatch("TWGSwDistServerGui work queue",
                                    1,
                                    true,
                                    10000);
      }
    work_queue.enqueue(qe);
  }
 
 /**
  * Queue element that performs the initial load; process ignores its type argument.
  */
 private class doGetData implements QueueElement
 {
  doGetData()
    {
    }
  public void process(int qType)
  {
   	// GetData fills lm, redirInfo and packageInfo before any control is enabled.
   	GetData();
      // Add, the list and good are switched on whether or not GetData read every share; after a
      // corrupt entry the list holds only the shares parsed before it.
      AddButton.setEnabled (true);
      sp.setEnabled(true);
      good = true;
   
  }
 }

 /**
  * Builds the two halves: p1 with the share list and the Add, Edit and Remove buttons, and p2 as
  * an empty detail area that displayDetails later fills.
  */
 protected void buildView ()
 { 
   	/* get bold font for border titles */
    	Font boldFont = NLSUtilities.getBoldFont ();
   
    	/* 
      	 * create left side panel within which to place namelist
      	 */
    	p1 = new JPanel ();
    	// The titled border sits inside a 10-pixel empty margin; its inside border is cast back to
    	// TitledBorder below and in updateWithNewAttributes, so this nesting order must stay.
    	p1Border = BorderFactory.createCompoundBorder (
    				 	BorderFactory.createEmptyBorder (10, 10, 10, 10),
    	                     			BorderFactory.createTitledBorder ( 
    	                     				getNlsString ("shareNames")));
    
    	((TitledBorder)(p1Border.getInsideBorder ())).setTitleFont (boldFont);
    	// A 2-pixel gray line on the right edge separates the list half from the detail half.
    	p1.setBorder (BorderFactory.createCompoundBorder (
    	                     		BorderFactory.createMatteBorder (
    	                     			0, 0, 0, 2, TWGConsoleColor.getGrayColor ()),
    	                     				p1Border));
    	p1.getAccessibleContext ().setAccessibleDescription (
    	                             		getNlsString ("shareNamesAccessibleDesc"));
    	p1.setLayout (new BoxLayout (p1, BoxLayout.PAGE_AXIS));
    	listPanel = new JPanel ();
	listPanel.setLayout(new BoxLayout(listPanel, BoxLayout.PAGE_AXIS));
	listPanel.setBorder (BorderFactory.createEmptyBorder (10, 10, 10, 10));

    	// create names list 
    	lm = new DefaultListModel ();
    	nameslist = new JList (lm); 
    	nameslist.getAccessibleContext ().setAccessibleName (getNlsString ("namesListAccessibleName"));
    	nameslist.getAccessibleContext ().setAccessibleDescription (getNlsString ("namesListAccessibleDesc"));
    	// put the names list in a scroll pane
    	sp = new JScrollPane (nameslist);
    	nameslist.addListSelectionListener (this);
    	sp.getViewport ().add (nameslist);
    	sp.setAlignmentX (Component.CENTER_ALIGNMENT);
    
    	// adjust scroll pane size
    	sp.setPreferredSize (new Dimension (255, sp.getPreferredSize ().height));
    	// Stays disabled until doGetData enables it after loading.
    	sp.setEnabled (false);
  
    	listPanel.add(sp);
	p1.add (listPanel);

    	// create buttons that go below names list 
    	AddButton = new JButton (getNlsString ("add"));
    	AddButton.getAccessibleContext ().setAccessibleDescription (getNlsString ("addAccessibleDesc"));
    	EditButton = new JButton (getNlsString ("edit"));
    	EditButton.getAccessibleContext ().setAccessibleDescription (getNlsString ("editAccessibleDesc"));
    	RemoveButton = new JButton (getNlsString ("remove"));
    	RemoveButton.getAccessibleContext ().setAccessibleDescription (getNlsString ("removeAccessibleDesc"));
    	// disable buttons until the data is loaded and a share is selected
    	AddButton.setEnabled (false);
    	EditButton.setEnabled (false);
    	RemoveButton.setEnabled (false);
    	// put buttons in a panel 
    	btn = new JPanel ();
    	// One row of three equal cells gives the three buttons the same width.
    	btn.setLayout (new GridLayout (1, 3));
    	btn.add (AddButton);
    	btn.add (EditButton);
    	btn.add (RemoveButton);
    
    	// center btn horizontally
    	btn.setAlignmentX (Component.CENTER_ALIGNMENT);
    	btn.setMaximumSize (new Dimension (btn.getPreferredSize ().width, btn.getMinimumSize ().width));

  
    	p1.add (btn);
    
    	// width needed to show the title
    	FontMetrics fm = getFontMetrics (boldFont);
    	String s=getNlsString ("shareNames");
    	int sw=SwingUtilities.computeStringWidth(fm,s);
   	// Widens p1 when the bold title would be clipped: a title 140 pixels wide gives w = 170, which
   	// replaces a smaller preferred width, while a panel already wider is left alone.
   	int w=sw+30;
   
    	// adjust width if necessary
    	if (w > p1.getPreferredSize ().width)
    	  p1.setPreferredSize (new Dimension (w, p1.getPreferredSize ().height));
    
    	/* create right side panel where details for selected names go */
    	p2 = new JPanel ();
    
    	p2.setLayout (new BoxLayout (p2, BoxLayout.PAGE_AXIS));
    	// An unbounded maximum size lets BoxLayout hand p2 all remaining width.
    	p2.setMaximumSize (new Dimension (Integer.MAX_VALUE, Integer.MAX_VALUE));
    	p2Border = BorderFactory.createCompoundBorder (
    				BorderFactory.createEmptyBorder (10,10,10,10),
    					 	BorderFactory.createTitledBorder
    					 		 (getNlsString ("selDetail")));
    
    	((TitledBorder)(p2Border.getInsideBorder ())).setTitleFont (boldFont);
    	p2.setBorder (p2Border);
    	p2.getAccessibleContext ().setAccessibleDescription (getNlsString ("selDetailAccessibleDesc"));
    
    	// The filler keeps p2 at least as wide as its title plus 30 pixels while nothing is
    	// selected; valueChanged rebuilds the same filler when the selection is cleared.
    	Dimension d = new Dimension (SwingUtilities.
    	                              computeStringWidth (
    	                                  getFontMetrics (boldFont),
    	                                  getNlsString ("selDetail")) 
    	                                      + 30, p2.getPreferredSize ().height);

    	// create a filler for the right panel 
    	p2.add (new Box.Filler (d, d, new Dimension (Integer.MAX_VALUE, Integer.MAX_VALUE)));
    
 }

  /*****************************************************************
*                      windowAttributesChanged                   *
*                                                                *
*  Description:                                                  *
* --------------------------------------------------------------*
* This method is used to update colors and fonts, as required,   *
* whenever there has been a color change to the					 *
* application's appearance.                                      *
*                                                                *
*  Input:  WindowAttributeEvent	event                             *
*                                                                *
*****************************************************************/
public void windowAttributesChanged (WindowAttributeEvent event)
{
    	// Forwards console appearance changes so the panel follows the current colors.
    	updateWithNewAttributes (event.getWindowAttributes ());
}

  /*****************************************************************
*                      updateWithNewAttributes                   *
*                                                                *
*  Description:                                                  *
* --------------------------------------------------------------*
* This method is used to update colors and fonts, as required,   *
* whenever there has been a color change to the					 *
* application's appearance.  The displayDetails method calls this*
* method to apply the colors to itself and its children          *
*                                                                *
*  Input:  WindowAttributes	main_console.window attribute        *
*                                                                *
*****************************************************************/
public void updateWithNewAttributes (WindowAttributes wa)
{
    	// Empty console and label arrays mean applyColors colors only the components in the panel
    	// arrays.
    	JComponent [] consoles = new JComponent [0]; 
    	ImageLabel [] labels = new ImageLabel [0]; 
    	JComponent [] panels = { this, p1, p2 , listPanel, btn}; 
   	// details, its row panels and the labels exist only after displayDetails has run once, so this
   	// second set is applied only when details is non-null.
   	JComponent [] panels2 = { details, snPanel, dsPanel, clPanel, bwPanel, 
      		              lab1, lab2, lab3, lab4, lab5, lab6, lab7, lab8};

    	wa.applyColors (consoles, labels, panels);
    	if (details != null)
      	   wa.applyColors (consoles, labels, panels2);
   
   	 // The FTP rows are created only once an FTP share has been displayed; after that they keep
   	 // being recolored even when a non-FTP share replaces them. Appearance color index 3 is used
   	 // for foreground and index 2 for background.
   	 if (lab9 != null)
    	{
    	  ftpUPanel.setForeground (wa.getAppearanceColor (3));
      	  ftpUPanel.setBackground (wa.getAppearanceColor (2));
      	  lab9.setForeground (wa.getAppearanceColor (3));
    	  lab9.setBackground (wa.getAppearanceColor (2));
      	  lab10.setForeground (wa.getAppearanceColor (3));
    	  lab10.setBackground (wa.getAppearanceColor (2));
      	  ftpHomePanel.setForeground (wa.getAppearanceColor (3));
      	  ftpHomePanel.setBackground (wa.getAppearanceColor (2));
      	  lableHomeStr.setForeground (wa.getAppearanceColor (3));
    	  lableHomeStr.setBackground (wa.getAppearanceColor (2));
      	  lableHomeVal.setForeground (wa.getAppearanceColor (3));
    	  lableHomeVal.setBackground (wa.getAppearanceColor (2));
    	} 
   
   	((TitledBorder)(p1Border.getInsideBorder ())).
    	                                  setTitleColor (
    	                                  wa.getAppearanceColor (
    	                                  3));

    	// Revalidating and repainting makes the color change visible at once.
    	invalidate ();
    	validate ();
    	repaint ();
 }

 /**
  * Reads the redirector properties into lm and redirInfo, then the package preferences into
  * packageInfo. A bad count stops before any share is read; a bad space, limit or bandwidth value
  * shows a message and stops at that share, leaving later shares unread and packageInfo unbuilt.
  */
 void GetData()
 {
    	/* open the redirector properties */
    	float fileVersion = 0.0F;
   	// Files whose version reaches this value carry a user, an encrypted key and a home directory
   	// for each share.
   	float serverVersion = 2.1F;

	// Opens the shared properties only if no earlier caller has done so.
	if (!TWGSwDistRedirectorProp.redirCreated)
	  TWGSwDistRedirectorProp.openRedirector ();

	String majorVerKey = "SwDistConfigMajorVersion";
	String majorVer = TWGSwDistRedirectorProp.redirectorProp.getProperty (majorVerKey);
	String minorVerKey= "SwDistConfigMinorVersion";
	String minorVer = TWGSwDistRedirectorProp.redirectorProp.getProperty (minorVerKey);
	int majorVersion, minorVersion;
	// A missing key makes parseInt throw as well, so both absent and malformed versions fall back
	// to 2.1 and mark the file for a version rewrite on save.
	try
	  {
	    majorVersion=Integer.parseInt(majorVer);
	    minorVersion=Integer.parseInt(minorVer);
	  }
	catch (NumberFormatException nfe)
	  {
	    TWGRas.error (262144L,"TWGSwDistServerGui.GetData.  NFE, use server version");
	    needToUpdateVersion=true;
	    majorVersion=2;
	    minorVersion=1;
	  }
	// Major 2 and minor 1 give 2.1, which meets serverVersion and selects the branch that reads
	// the FTP fields; major 2 with minor 0 gives 2.0 and takes the old-version branch. A minor
	// value of 10 adds a whole unit, so 2 and 10 give 3.0.
	fileVersion=majorVersion+(minorVersion/10f);
	
	System.out.println("File Version is "+fileVersion);
	System.out.println("Server Version is "+serverVersion);

	String countKey = "RedirectorCount";
    	String countString = TWGSwDistRedirectorProp.redirectorProp.getProperty (countKey);
    	// Without a RedirectorCount key the panel starts with no shares and an empty list.
    	globalShareCount = 0;
    	// it's possible that there is none.
    	if (countString != null)
    	{
      		try
      		{
          		globalShareCount = Integer.parseInt (countString);
      		}    catch (NumberFormatException nfe)
      		{
     		    TWGRas.error (262144L,"TWGSwDistServerGui.GetData. Bad Redir Prop file", nfe);
     		    // Returning here leaves redirInfo and packageInfo unassigned for this load.
     		    return;
        	}
    	}
    
    	String share = null, spaceString, limitString, bwString;
    	long space = 0;
    	int limit = 0, bw = 0;
    	String user = null, key = null, home = null;
    	// create an array to hold shares and their information 
    	redirInfo = new TWGSwDistShare[globalShareCount];
    
     	for (int i = 0; i < globalShareCount; i++)
    	{
       	   // Each share uses keys ending in _i, so share 0 is read from RedirectorUNC_0,
       	   // RedirectorMaxSpace_0, RedirectorUserLimit_0 and so on.
       	   String redirKey = "RedirectorUNC_" + Integer.toString (i);
       	   share = TWGSwDistRedirectorProp.redirectorProp.getProperty (redirKey);
 
           redirKey = "RedirectorMaxSpace_" + Integer.toString (i);
           spaceString = TWGSwDistRedirectorProp.redirectorProp.getProperty (redirKey);
           try 
           {
       	       space = Long.parseLong (spaceString);
           }catch (NumberFormatException nfe)
           {
                TWGRas.error (262144L,"TWGSwDistServerGui.GetData. space", nfe);
                // The user sees a three-part message and the load stops at this share.
                TWGOptionPane.showMessageDialog (this, getNlsString ("corruptFile1") +
                                     "\n" 
                                   + getNlsString ("corruptFile2") +
                                     "\n"
                                   + getNlsString ("corruptFile3"));
                return;
           }
           redirKey ="RedirectorUserLimit_" + Integer.toString (i);
           limitString = TWGSwDistRedirectorProp.redirectorProp.getProperty (redirKey);
           try 
           {
               limit = Integer.parseInt (limitString);
           }catch (NumberFormatException nfe)
           {
               TWGRas.error (262144L,"TWGSwDistServerGui.GetData. limit", nfe);
               TWGOptionPane.showMessageDialog (this, getNlsString ("corruptFile1") +
			"\n" 
	        + getNlsString ("corruptFile2") +
		"\n"
	        + getNlsString ("corruptFile3"));
               return;
            }
            redirKey = "RedirectorAccessBW_" + Integer.toString (i);
            bwString = TWGSwDistRedirectorProp.redirectorProp.getProperty (redirKey);
            try 
            {
               bw = Integer.parseInt (bwString);
            }catch (NumberFormatException nfe)
            {
                TWGRas.error (262144L,"TWGSwDistServerGui.GetData. bw", nfe);
                TWGOptionPane.showMessageDialog (this, getNlsString ("corruptFile1") +
				"\n" 
                   + getNlsString ("corruptFile2") +
			"\n"
		 + getNlsString ("corruptFile3"));
                return;
             }
            // In files below 2.1 the FTP keys are not read, so user, key and home stay null for
            // every share.
            if ( fileVersion >= serverVersion)
            {
                redirKey = "RedirectorUser_" + Integer.toString (i);
                user =	 TWGSwDistRedirectorProp.redirectorProp.getProperty (redirKey);
                redirKey = "RedirectorKey_" + Integer.toString (i);
                key =  TWGSwDistRedirectorProp.redirectorProp.getProperty (redirKey);
                redirKey = "RedirectorUserHomeDir_" + Integer.toString (i);
                home =	 TWGSwDistRedirectorProp.redirectorProp.getProperty (redirKey);
		
                // decrypt the stored password; the IV is derived from the user name
                int l=key.length();
                // Fixed key bytes; the schedule built from them must match the one dialogEvent
                // uses for encryption, or the stored key cannot be recovered.
                byte[] k={0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
                byte[] iv=new byte[8];
                // The IV depends only on the stored user name's hashCode, mixed into eight bytes
                // below; dialogEvent derives the same bytes from the same name, so a key decrypts
                // correctly only together with the user name it was saved with.
                int ivs = (user.hashCode());
                iv[0]=(byte)ivs;
                iv[1]=(byte)(13*ivs);
                iv[2]=(byte)(iv[0]+iv[1]);
                iv[3]=(byte)~iv[1];
                iv[4]=(byte)(iv[0]+iv[3]);
                iv[5]=(byte)(31*ivs);
                iv[6]=(byte)(iv[5]^iv[4]);
                iv[7]=(byte)(iv[2]+0x99);
                long[][] ks = DES.allocate_key_sched();
                DES.des_key_sched(k,0,ks);
		// The stored key is hex text with two characters per byte, so l/2 bytes are decoded; an
		// odd trailing character is ignored.
		byte[] e=new byte[l/2];
		byte un=0, ln=0;
		for (int z=0;z<l/2;z++)
                {
		    try{
		    // Each hex digit parses to a value from 0 to 15; on a non-hex character the error is
		    // logged and the nibble keeps its value from the previous pair. For "3f", un is 3 and
		    // ln is 15.
		    un=Byte.valueOf(key.substring(2*z,(2*z)+1),16).byteValue();
		    }catch (NumberFormatException nfx)
                     {TWGRas.error (262144L,"NumberFormatException",nfx);}
		    try{
		    ln=Byte.valueOf(key.substring(2*z+1,(2*z)+2),16).byteValue();
		    }catch (NumberFormatException nfx)
                     {TWGRas.error (262144L,"NumberFormatException",nfx);}
		    // Shifting the high nibble left four places joins the pair into one byte: "f3" gives
		    // 240 + 3 = 243, which the cast stores as -13.
		    e[z]=(byte)((un<<4)+ln);
		}
		byte[] o=new byte[l/2];
		// The false flag selects decryption with the same schedule and IV that dialogEvent used
		// when encrypting.
		DES.des_cbc_encrypt(e,0,o,0,l/2,ks,iv,false);
		try{
		key=new String(o,"UTF8");
		}catch (UnsupportedEncodingException uex)
                 {TWGRas.error (262144L,"UnsupportedEncodingException",uex);}
		// trim strips characters at or below U+0020 from both ends, which removes zero bytes in
		// the decrypted text along with any real leading or trailing spaces.
		key=key.trim();
		
		System.out.println("config file is an current version");
            }
            else
            {
                System.out.println("config file is an old version");
                needToUpdateVersion=true;
            }
            // Two equal but separate share objects are made, so later edits to list entries leave
            // redirInfo describing the shares as loaded.
            lm.addElement (new TWGSwDistShare (share, space, limit, bw, user, key, home));
            // Maintain an easy to use reference to the share info 
            redirInfo[i] = new TWGSwDistShare (share, space, limit, bw, user, key, home);
    	}
      
    	// The package preferences are opened only after every share has been read, because their
    	// keys are derived from the share names.
    	TWGSwDistPrefProp.openPreferences (); 

	// Store an array of package information. 
	packageInfo = new TWGSwDistPackageInfo[globalShareCount][];
    	// start tracking information on packages. 
	for (int i = 0; i < globalShareCount; i++)
	  {
            // The prefs file uses colonless keys. 
            String colonlessShareKeyString = redirInfo[i].getShareName ().replace (':', '_');

            String packages = TWGSwDistPrefProp.preferencesProp.getProperty (
				    colonlessShareKeyString +"_PackageIDs");
            if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.GetData " + packages);
	    // If there are no packages for this share then just add an empty list
	    if (packages == null)
	      {
		packageInfo[i] = new TWGSwDistPackageInfo[0];
	      }
	    else
	      {
	        // Count the number of packages and store information for each
	        StringTokenizer s = new StringTokenizer(packages, "|");
		int pkgCount = s.countTokens();
 		packageInfo[i] = new TWGSwDistPackageInfo[pkgCount];
		if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.GetData. Determined " + redirInfo[i].getShareName () + " has " + pkgCount + " packages.");
		for (int j = 0; j < pkgCount; j++)
	          {
		    String pkgIDStr = (String) s.nextElement();
		    // prefs file stores the ID in base-36, as a string
		    long pkgID = 0L;
		    try
		      {
		        // Base-36 text such as "z" becomes 35, and unparsable text becomes 0; the detail
		        // keys below are built from the raw text, not the parsed value.
		        pkgID = Long.parseLong(pkgIDStr, 36);
		      }
		    catch (NumberFormatException nfx)
		      {
			pkgID = 0L;
		      }
		    String pkgTitle = TWGSwDistPrefProp.preferencesProp.getProperty(
						      colonlessShareKeyString + "_PackageTitle_" + pkgIDStr);
		    String pkgSizeStr = TWGSwDistPrefProp.preferencesProp.getProperty(
						      colonlessShareKeyString + "_PackageSize_" + pkgIDStr);
		    long pkgSize = 0L;
		    try
		      {
		        // A missing or bad size, last-used time or type falls back to 0, 0 or -1 instead
		        // of failing the load.
		        pkgSize = Long.parseLong(pkgSizeStr);
		      }
		    catch (NumberFormatException nfx)
		      {
			pkgSize = 0L;
		      }
		    String pkgAccessedStr = TWGSwDistPrefProp.preferencesProp.getProperty(
							    colonlessShareKeyString + "_PackageLastUsedTime_" + pkgIDStr);
		    long pkgAccessed = 0L;
		    try
		      {
		        pkgAccessed = Long.parseLong(pkgAccessedStr);
		      }
		    catch (NumberFormatException nfx)
		      {
			pkgAccessed = 0L;
		      }
		    String pkgFile = TWGSwDistPrefProp.preferencesProp.getProperty(
						      colonlessShareKeyString + "_PackageFile_" + pkgIDStr);
		    String pkgTypeStr = TWGSwDistPrefProp.preferencesProp.getProperty(
						      colonlessShareKeyString + "_PackageType_" + pkgIDStr);
		    int pkgType = -1;
		    try
		      {
		        pkgType = Integer.parseInt(pkgTypeStr);
		      }
		    catch (NumberFormatException nfx)
		      {
			pkgType = -1;
		      }
		    if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.GetData. Redirector:" + i +
							" Package:" + j +
							" title:" + pkgTitle +
							" id:" + Long.toHexString(pkgID) +
							" file:" + pkgFile +
							" size:" + pkgSize +
							" accessed:" + new Date(pkgAccessed).toString() +
                                                        " type:" + pkgType);
		    packageInfo[i][j] = new TWGSwDistPackageInfo(pkgID, pkgTitle,
                                                                 pkgFile, pkgSize, pkgAccessed,
								 pkgType,
								 2);
	          }
	      }
      }
 }
  /**
   * Saves the share configuration when the dialog is confirmed with OK.
   */
  public void dialogEvent (UFDialogEvent evt)
  {
        // Only events of type 1 write anything; all other event types leave the properties
        // untouched.
        if (evt.getType () == 1L)
        {
       	// Nothing is written until the load has run, so a partly built list cannot replace the
       	// stored shares.
       	if(!good)
	{
	   return;
	}


        TWGSwDistRedirectorProp.serverDone = true;
        // The count comes from the edited list model, not from globalShareCount, so additions and
        // removals decide how many indexed entries follow.
        TWGSwDistRedirectorProp.redirectorProp.put (
        			"RedirectorCount", 
				Integer.toString (lm.size ()));       
    
	if (needToUpdateVersion)
	{
		System.out.println("updating the version of the config file...");
		// The version keys are rewritten as 2 and 1 so the next GetData treats the file as current
		// and reads the FTP fields written below.
		TWGSwDistRedirectorProp.redirectorProp.put (
			"SwDistConfigMajorVersion",
			Integer.toString(2));
		TWGSwDistRedirectorProp.redirectorProp.put (
			"SwDistConfigMinorVersion",
			Integer.toString(1));
	}

	// Entries are renumbered from 0 in list order; removing a share from the middle shifts every
	// later share down one index.
	for (int x=0; x< lm.size();x++)
	{
  		Info=(TWGSwDistShare)lm.elementAt(x);
	
		TWGSwDistRedirectorProp.redirectorProp.put (
				"RedirectorUNC_" + Integer.toString (x),
					Info.getShareName ());
	
		long space=Info.getMaxSpace();
		
	    
		TWGSwDistRedirectorProp.redirectorProp.put (
			"RedirectorMaxSpace_" + Integer.toString (x),
				Long.toString (space));
	
		int limit=Info.getUserLimit();
		
	    
		TWGSwDistRedirectorProp.redirectorProp.put (
			"RedirectorUserLimit_" + Integer.toString (x),
				Integer.toString (limit));
	
		int bw=Info.getAccessBW();
	
		TWGSwDistRedirectorProp.redirectorProp.put (
			"RedirectorAccessBW_" + Integer.toString (x),
				Integer.toString (bw));
		// A null user or home is stored as an empty string, and GetData reads that same string
		// back, which keeps the IV derivation below reproducible.
		TWGSwDistRedirectorProp.redirectorProp.put (
			"RedirectorUser_" + Integer.toString (x),
				Info.getU()==null?"":Info.getU());
		TWGSwDistRedirectorProp.redirectorProp.put (
			"RedirectorUserHomeDir_" + Integer.toString (x),
				Info.getHome()==null?"":Info.getHome());
	
		// Encrypt the password, with an IV derived from the user name.
		TWGRas.debug(262144L,"Processing..." + Info.getShareName () + " password ?");
		// A null password is encrypted as the empty string.
		String s=Info.getP()==null?"":Info.getP();
		byte[] k={0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
		byte[] iv=new byte[8];
		// Uses the same hashCode mixing as GetData; for a null user the empty string's hash is
		// taken, matching what GetData will compute from the empty user name written above.
		int ivs = (Info.getU()==null?"".hashCode():Info.getU().hashCode());
		iv[0]=(byte)ivs;
		iv[1]=(byte)(13*ivs);
		iv[2]=(byte)(iv[0]+iv[1]);
		iv[3]=(byte)~iv[1];
		iv[4]=(byte)(iv[0]+iv[3]);
		iv[5]=(byte)(31*ivs);
		iv[6]=(byte)(iv[5]^iv[4]);
		iv[7]=(byte)(iv[2]+0x99);

		// Initialize the DES key schedule.
		long[][] ks = DES.allocate_key_sched();
		DES.des_key_sched(k,0,ks);	
	
		int len = PkgUtilities.UTF8Len(s);
		// Rounds the UTF-8 length up to a multiple of 8 for DES blocks: 5 bytes give 8, 8 give 8,
		// 13 give 16 and 0 gives 0.
		int bufSize =  len % 8 != 0 ? len+(8-(len%8)) : len ;	

		byte[] output = new byte[bufSize];
		byte[] input=null;
	
		//Encrypt the data.
		try {
			input=s.getBytes("UTF8");
		} catch (UnsupportedEncodingException uex)
                {
                  TWGRas.error(262144L,"UnsupportedEncodingException ",uex);
                }
		// The true flag encrypts; input.length bytes are read and the output buffer has room for
		// the whole final block.
		DES.des_cbc_encrypt(input,0,output,0,input.length,ks,iv,true);
	
		// Each output byte becomes two lowercase hex digits, high nibble first: 0xa5 yields "a5"
		// and 0x07 yields "07", so the stored key has 2 * bufSize characters, which GetData halves
		// back into bytes.
		StringBuffer sb = new StringBuffer();
		for (int i=0;i<output.length;i++)
		{
			// Masking with 0xf0 before shifting keeps a negative byte from carrying sign bits into
			// the high digit.
			int un=output[i]&0xf0;
			un>>=4;
			sb.append(Integer.toHexString(un));
			int ln=output[i]&0x0f;
			sb.append(Integer.toHexString(ln));
		}

		String ek=new String(sb);


		TWGSwDistRedirectorProp.redirectorProp.put (
			"RedirectorKey_" + Integer.toString (x),
				ek);
	}
      
	// drop entries whose index is beyond the current share count
	Enumeration e=TWGSwDistRedirectorProp.redirectorProp.keys();
	while (e.hasMoreElements())
	{
	    String key=(String)e.nextElement();
	    int offset;
	    int counter=0;
	    // Keys with no '_' such as RedirectorCount are kept. For RedirectorUNC_4 the suffix 4 is
	    // compared with the new list size, so with three shares it is removed. A non-numeric
	    // suffix leaves counter at 0, so such a key is removed only when the list is empty.
	    if ((offset = key.lastIndexOf('_')) != -1)
	    {
		try
		{
		    counter = Integer.parseInt(key.substring(offset+1));
		}
		catch (NumberFormatException nfx)
		{
		    TWGOutput.println("TWGSwDistServerGui.dialogEvent, NumberFormatException for key, " + key);
		}
		TWGOutput.println("TWGSwDistServerGui.dialogEvent, Processing key, " + key +
				  " which has value, " + counter);
		if (counter >= lm.size())
		{
		    TWGSwDistRedirectorProp.redirectorProp.remove (key);
		    TWGOutput.println("TWGSwDistServerGui.dialogEvent, removed key, " + key +
				    " which had value, " + counter);
		}

	     }
       }

 	// Package deletion runs on its own thread, so this method does not wait for its server round
 	// trips; it works from the deleteIndices bits that removeName set.
 	DeletePackagesOnRedirector dltpkg=new DeletePackagesOnRedirector();
 	dltpkg.start();	
      
	// The last step is queued: it tells the server to update its redirector data and then closes
	// the properties.
	enqueueWork(new doRedirClose());
     }
 }

	 /**
	  * Queue element run after a save to hand the written properties over to the server.
	  */
	 private static class doRedirClose implements QueueElement
	 {
  	   doRedirClose()
    	   {
           }


  	   public void process(int type)
  	   {
         
           // tell the server to update its redirector properties
           ServiceNode serviceNode=null;
           try
           {
           serviceNode=new ServiceNode();
           }catch (Exception x){}
           // The update subtask is activated and awaited before the command is sent to
           // TWGSwDistServer.
           PkgUtilities.activateSubtaskAndWait(serviceNode,"Tivoli|TWGSwDistribution|TWGSwDistServer",
                                                        "updateRedirPropsSubtask");
           Command cmd=new Command(91L);
           cmd.SetDestinationAddress("TWGSwDistServer");
           try{
               serviceNode.SendCommand(cmd);
           }catch (ServiceNodeClosedException sncx){sncx.printStackTrace();}
           catch (ServiceNodeException snx){snx.printStackTrace();}
           catch (InterruptedException ix){ix.printStackTrace();}
           // The properties are closed after the command has been sent, whatever its outcome.
           TWGSwDistRedirectorProp.closeRedirector();

   	}
 }

/**
 * Thread wrapper that lets dialogEvent run deletePackagesOnRedirector in the background.
 */
private class DeletePackagesOnRedirector extends Thread
{
 public void run() {
 	 deletePackagesOnRedirector();
 }
}

  /** ********************************************************************
 * valueChanged																												         *
 *																																 *
 * Description:																																 *
 * does the appropriate thing when a name is selected									             *
 *																																 *
 * Input:	ListSelectionEvent e																				 *
 *																																 *
 **********************************************************************/

public void valueChanged (ListSelectionEvent e)
{
    int[] indexes = nameslist.getSelectedIndices ();
    
    // Details are shown only for a single selection; with several selected Edit is disabled but
    // Remove keeps its previous state, and with none both are disabled.
    if (indexes.length == 1)
    {
       TWGSwDistShare stuff = (TWGSwDistShare)lm.getElementAt (indexes[0]);
       displayDetails (stuff);
       
       // re-enable buttons 
       EditButton.setEnabled (true);
       RemoveButton.setEnabled (true);
    }
    else
    {
       // disable some buttons if necessary
       if (indexes.length == 0)
       {
          RemoveButton.setEnabled (false);
       }
       EditButton.setEnabled (false);
       
       // The detail side is reset to the same empty filler that buildView creates.
       p2.removeAll ();
       // create a filler for the right panel 
       Dimension d = new Dimension (SwingUtilities.
    	                              computeStringWidth (
    	                                  getFontMetrics (NLSUtilities.getBoldFont ()),
    	                                  getNlsString ("selDetail")) 
    	                                      + 30, p2.getPreferredSize ().height);
       p2.add (new Box.Filler (d, d, new Dimension (Integer.MAX_VALUE, Integer.MAX_VALUE)));
       
       p2.invalidate ();
       p2.validate ();
       p2.repaint ();
   }
   // The parent is revalidated because a rebuilt detail panel can change this panel's preferred
   // size.
   getParent ().invalidate ();
   getParent ().validate ();
}


  /** ********************************************************************
 * displayDetails																												     *
 *																																 *
 * Description:																													 *
 *																																 *
 * shows details of selected name in details panel											     *
 *																																 *
 * Input:	TWGSwDistShare	Info																		 *
 *																																 *
 ***********************************************************************/

public void displayDetails (TWGSwDistShare Info)
{
 	// A non-empty user marks the share as FTP, which adds user and home rows below the four common
 	// rows.
 	boolean displayFTPShare = false;
	if (Info.getU() != null && !Info.getU().equals(""))
	{
            // a user is set, so this is an FTP share
 	   displayFTPShare = true;  // we will display the FtpShare panel
        }
      // remove existing details panel 
      p2.removeAll ();

      // next section creates panel where details go 
      details = new JPanel ();

      // create grid bag layout for right panel 
      details.setLayout (new GridBagLayout ());
 
      Font boldFont = NLSUtilities.getBoldFont ();

      snPanel = new JPanel (new GridBagLayout ());
      lab1 = new JLabel (getNlsString ("shareName") + ":");
      lab1.getAccessibleContext ().setAccessibleDescription (getNlsString ("shareNameDisplayAccessibleDesc"));
      lab1.setFont (boldFont);
      // The label gets RELATIVE width and the value REMAINDER (0), so each row panel holds the
      // label and then the value on one line, and weightx 1.0 gives the value the extra width.
      makeGridBagLayoutItem (snPanel, lab1, 0, 0, GridBagConstraints.RELATIVE, 0, 
      			     0.0, 0.0, 5, 1, GridBagConstraints.WEST, GridBagConstraints.NONE);
      
      lab2 = new JLabel (Info.getShareName ());
      lab2.getAccessibleContext ().setAccessibleDescription (getNlsString ("shareNameDisplayAccessibleDesc"));
      makeGridBagLayoutItem (snPanel, lab2, 1, 0, 0, 0, 
      			     1.0, 0.0, 5, 1, GridBagConstraints.EAST, GridBagConstraints.NONE);

      // The row panels stack in one column at gridy 0 to 3, plus 4 and 5 for FTP shares.
      makeGridBagLayoutItem (details, snPanel, 0, 0, 1, 1, 0.1, 0.1, 1, 1, 
      			     GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL);
	
      dsPanel = new JPanel (new GridBagLayout ());
      lab3 = new JLabel (getNlsString ("mds") + ":");
      lab3.getAccessibleContext ().setAccessibleDescription (getNlsString ("mdsDisplayAccessibleDesc"));
      lab3.setFont (boldFont);
      makeGridBagLayoutItem (dsPanel, lab3, 0, 0, GridBagConstraints.RELATIVE, 0, 
      			     0.0, 0.0, 5, 1, GridBagConstraints.WEST, GridBagConstraints.NONE);
      
      lab4 = new JLabel (Long.toString (Info.getMaxSpace ()));
      lab4.getAccessibleContext ().setAccessibleDescription (getNlsString ("mdsDisplayAccessibleDesc"));
      makeGridBagLayoutItem (dsPanel, lab4, 1, 0, 0, 0, 
      			     1.0, 0.0, 5, 1, GridBagConstraints.EAST, GridBagConstraints.NONE);
     
      makeGridBagLayoutItem (details, dsPanel, 0, 1, 1, 1, 0.1, 0.1, 1, 1, 
      			     GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL);

      clPanel = new JPanel (new GridBagLayout ());
      lab5 = new JLabel (getNlsString ("mcl") + ":");
      lab5.getAccessibleContext ().setAccessibleDescription (getNlsString ("mclDisplayAccessibleDesc"));
      lab5.setFont (boldFont);
      makeGridBagLayoutItem (clPanel, lab5, 0, 0, GridBagConstraints.RELATIVE, 0, 
      			     0.0, 0.0, 5, 1, GridBagConstraints.WEST, GridBagConstraints.NONE);
      
      lab6 = new JLabel (Integer.toString (Info.getUserLimit ()));
      lab6.getAccessibleContext ().setAccessibleDescription (getNlsString ("mclDisplayAccessibleDesc"));
      makeGridBagLayoutItem (clPanel, lab6, 1, 0, 0, 0, 
      			     1.0, 0.0, 5, 1, GridBagConstraints.EAST, GridBagConstraints.NONE);

      makeGridBagLayoutItem (details, clPanel, 0, 2, 1, 1, 0.1, 0.1, 1, 1, 
      			     GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL);

      bwPanel = new JPanel (new GridBagLayout ());
      lab7 = new JLabel (getNlsString ("lbw") + ":");
      lab7.getAccessibleContext ().setAccessibleDescription (getNlsString ("lbwDisplayAccessibleDesc"));
      lab7.setFont (boldFont);
      makeGridBagLayoutItem (bwPanel, lab7, 0, 0, GridBagConstraints.RELATIVE, 0, 0.0, 0.0, 5, 
      			         1, GridBagConstraints.WEST, GridBagConstraints.NONE);
      
      lab8 = new JLabel (Integer.toString (Info.getAccessBW ()));
      lab8.getAccessibleContext ().setAccessibleDescription (getNlsString ("lbwDisplayAccessibleDesc"));
      makeGridBagLayoutItem (bwPanel, lab8, 1, 0, 0, 0, 1.0, 0.0, 5, 1, GridBagConstraints.EAST, 
      			         GridBagConstraints.NONE);
      

      // Height 0 is REMAINDER and weighty 1.0 lets this row absorb spare height, pushing the rows
      // to the top; for FTP shares the home row at gridy 5 takes that role and the bandwidth row
      // becomes an ordinary one-cell row.
      int gridheigth = 0;
      double weighty = 1.0;
      if ( displayFTPShare)
 	{
 	  gridheigth = 1;
 	  weighty = 0.1;
 	}

	makeGridBagLayoutItem (details, bwPanel, 0, 3, 1, gridheigth, 0.1, weighty, 1, 1, 
      			         GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL);
       
	

	// Detail the FTP Share info
	if (displayFTPShare)
	{
	  ftpUPanel = new JPanel (new GridBagLayout ());
	  lab9 = new JLabel (getNlsString("ftpShareUid") + ":");	  
	  lab9.getAccessibleContext ().setAccessibleDescription (getNlsString ("ftpShareUidDisplayAccessibleDesc"));
	  lab9.setFont (boldFont);
	  makeGridBagLayoutItem (ftpUPanel, lab9, 0, 0, GridBagConstraints.RELATIVE, 0, 
      			     0.0, 0.0, 5, 1, GridBagConstraints.WEST, GridBagConstraints.NONE);
	  lab10 = new JLabel (Info.getU());
	  lab10.getAccessibleContext ().setAccessibleDescription (getNlsString ("ftpShareUidDisplayAccessibleDesc"));
	  makeGridBagLayoutItem (ftpUPanel, lab10, 1, 0, 0, 0, 
      			     1.0, 0.0, 5, 1, GridBagConstraints.EAST, GridBagConstraints.NONE);
	  
	  makeGridBagLayoutItem (details, ftpUPanel, 0, 4, 1, 1, 0.1, 0.1, 1, 1, 
      			     GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL);

	  // Home dir info displayed
	  ftpHomePanel = new JPanel (new GridBagLayout ());
	  lableHomeStr = new JLabel (getNlsString("ftpShareHome") + ":");	  
	  lableHomeStr.getAccessibleContext ().setAccessibleDescription (getNlsString ("ftpShareHomeDisplayAccessibleDesc"));
	  lableHomeStr.setFont (boldFont);
	  makeGridBagLayoutItem (ftpHomePanel, lableHomeStr, 0, 0, GridBagConstraints.RELATIVE, 0, 
      			     0.0, 0.0, 5, 1, GridBagConstraints.WEST, GridBagConstraints.NONE);
	  lableHomeVal = new JLabel (Info.getHome());
	  lableHomeVal.getAccessibleContext ().setAccessibleDescription (getNlsString ("ftpShareHomeDisplayAccessibleDesc"));
	  makeGridBagLayoutItem (ftpHomePanel, lableHomeVal, 1, 0, 0, 0, 
      			     1.0, 0.0, 5, 1, GridBagConstraints.EAST, GridBagConstraints.NONE);
	  
	  makeGridBagLayoutItem (details, ftpHomePanel, 0, 5, 1, 0, 0.1, 1.0, 1, 1, 
      			     GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL);

       }
      
      p2.add (details, BorderLayout.CENTER);
      p2.invalidate ();
      p2.validate ();
      p2.repaint ();
	// The new components start with default colors, so the console attributes are reapplied after
	// every rebuild.
	updateWithNewAttributes (main_console.getWindowAttributes ());
      
       
}

  
  /*****************************************************************
*                                                                *
*  actionPerformed                                               *
*                                                                *
*  Description:                                                  *
* --------------------------------------------------------------*
* calls appropriate methods for each button.                      *
*                                                                *
*****************************************************************/
public void actionPerformed (ActionEvent e)
{
    // Buttons dispatch to addNames, editNames and removeName; the bwcb check box enables kbps
    // while selected.
    Object source = e.getSource ();
    
    if (source instanceof JButton)
    {
      if (source == AddButton)
      {
     	addNames ();
 
      }
      else if (source == EditButton)
      {
     	editNames ();
      }
      else if (source == RemoveButton)
      {
    	removeName ();
      }
    }

    if (source instanceof JCheckBox)
    {
      if (source == bwcb)
      {
        if (bwcb.isSelected ())
        {
          kbps.setEnabled(true);
        }
        else
        {
          kbps.setEnabled (false);
        } 
      }
    }

} 
  

private void removeName ()
{
      	 // The confirmation is shown only when the console's delete prompting is on for setting 2;
      	 // any answer other than Yes cancels the removal.
      	 if (TWGMainGUI.getMainConsole ().
      	 	getGUIAttributes ().
      	 	isDeletePromptingSet (2))
         {
    
      		 if (TWGOptionPane.showConfirmDialog (this,  			         	         
          		     getNlsString ("removeShareWarn"), 			 		 	          		     
       	          	     getNlsString ("removeShare"), 
       	          	     JOptionPane.YES_NO_OPTION, 
       	          	     JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION)
      	 		  
       	           return;
       }
      			
      	lastAct = REMOVE;
      
      	// feed selected names to remove 
      	int[] itemIndexes = nameslist.getSelectedIndices ();

	boolean removed = true;
      
	// Selected shares are checked from last to first; the first one reported in use sets removed
	// to false, and setting i to 0 ends the scan after this pass, so nothing is removed.
	for (int i = itemIndexes.length - 1; i >= 0; i--)
        {
	  String share = null;
	  // On servers that meet the version 3 check list entries are cast to TWGSwDistShare,
	  // otherwise to String.
	  if (serverIsVersion3)
	    share = ((TWGSwDistShare)lm.get(itemIndexes[i])).getShareName ();
	  else
	    share = (String)lm.get(itemIndexes[i]);
  	  StringBuffer pkgB = new StringBuffer();
	  if (isShareInUse(share, pkgB))
	    {
              removed = false;
	      String[] s = new String[2];
	      s[0] = share;
	      s[1] = new String(pkgB);
	      i = 0;
	    }
        }
      
      if (removed)
        {
           // record the shares whose packages must be deleted and remove them 
           deleteIndices = new BitSet (redirInfo.length);
           // Removing in descending index order keeps the remaining selected indexes valid: with 1
           // and 3 selected, index 3 goes first, whereas removing 1 first would shift the second
           // target to index 2.
           for (int i = itemIndexes.length - 1; i >= 0; i--)
           {
	      for (int j = 0; j < redirInfo.length; j++)
	      {
	        TWGSwDistShare dstemp = (TWGSwDistShare)lm.elementAt(itemIndexes[i]);
                if (redirInfo[j].getShareName().equalsIgnoreCase(dstemp.getShareName()))
	          {
	            deleteIndices.set(j);
	            if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.removeName. removing " + redirInfo[j].getShareName() );
	         }
	      }
             // actually delete the entry in the lm 
             lm.removeElementAt (itemIndexes[i]);
          }
    	  nameslist.clearSelection ();
          p2.removeAll ();
          p2.repaint ();
          // The change stays in memory; the properties are written when dialogEvent runs.
          TWGSwDistRedirectorProp.isDirty = true;


          EditButton.setEnabled (false);
          RemoveButton.setEnabled (false);
        } 
 }	 

private void editNames ()
{
	
	// lastAct tells verifyOnClose to replace the entry at editIdx instead of appending a new one.
	lastAct = EDIT;
        // feed selected names to edit
   	int[] itemIndexes = nameslist.getSelectedIndices ();
 		
  	// The loop leaves Info and editIdx at the lowest selected index; Edit is enabled only for a
  	// single selection, so normally it runs once.
  	for (int i = itemIndexes.length - 1; i >= 0; i--)
  	{
		Info = (TWGSwDistShare)lm.getElementAt(itemIndexes[i]);
		editIdx = itemIndexes[i];
  	}

	// get the parent frame for the popup
	frame = (UFFrame)(UFFrame.getTopLevelParent (this));

	
	// launch name popup
	spop=new SharePopUp (frame, getNlsString ("editShareName"), Info);
}
	   
private void addNames ()
{
	lastAct = ADD;
	discLastAct = ADD;

	// A null Info makes populateJP fill the defaults of 500, 10 and 0.
	Info = null;

	// get the parent frame for the popup
	frame = (UFFrame)(UFFrame.getTopLevelParent (this));

	// launch name popup
	spop=new SharePopUp (frame, getNlsString ("addShareName"), Info);
	
}


/**
 * Runs on the thread started by dialogEvent. For each share whose bit removeName set, it clears
 * the share's package preferences and, for each package, activates a refresh subtask, asks the
 * server for a service job id and sends that job a command with the package ID, share name and
 * file name.
 */
private void deletePackagesOnRedirector()
{
	if (TWGRas.isTraceSW_DIST) TWGRas.entry (262144L,"TWGSwDistServerGui.deletePackagesOnRedirector.");
	// If we are supposed to delete packages on any redirectors then do that now
	ServiceNode sn = null;
	String task = "";
	// BitSet.length() is the highest set bit plus one, so 0 means no share was marked.
	if (deleteIndices == null || deleteIndices.length() == 0)
          return;

	// Connect to scheduler and find the task name
	int jj = 0;
	// Only the first marked share matters in this loop: it leads to creating one service node and
	// finding one server task name, after which the loop breaks.
	for (jj = 0; jj < deleteIndices.length(); jj++)
	{
	  if (deleteIndices.get(jj))
	  {
	    // We only need one. Find one to delete packages on.
	    if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.deletePackagesOnRedirector. will delete packages on share " + redirInfo[jj].getShareName());
            try
            {
              sn = new ServiceNode();
              // A false result from Create or any exception ends the method before any preference
              // is removed.
              if (!sn.Create())
	      {
	        if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.deletePackagesOnRedirector. Could not create service node");
                return;
              }

            }
	    catch (BadServiceNodeImplException snix)
	    {
	      if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.deletePackagesOnRedirector. Could not create service node");
              return;
	    }
            catch (ServiceNodeClosedException sncx)
	    {
	      if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.deletePackagesOnRedirector. Could not create service node");
              return;
	    }
            catch (ServiceNodeException snx)
	    {
	      if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.deletePackagesOnRedirector. Could not create service node");
              return;
	    }
	    LongKeyTable key = TWGRemoteTaskManager.getTasks(sn);
	    Enumeration aEnum = null;
	    key.GetAllKeys();
	    int index = 0;
	    aEnum = key.GetObjects();
	    // The first task name starting with the server task prefix is kept in task; if none
	    // matches, task holds the last name enumerated.
	    while(aEnum.hasMoreElements())
	    {
	      task = (String)aEnum.nextElement();
	      if (task.startsWith("Tivoli|TWGSwDistribution|TWGSwDistServer"))
	      {
		if (TWGRas.isTraceSW_DIST)
		  TWGRas.debug(262144L,"TWGSwDistServerGui.deletePackagesOnRedirector. Found task for Delete:" + task);
	        break;
	       }
	       index++;
	    }
            break;
	   }
	}
	// Did we find nothing?
	if (jj >= deleteIndices.length())
	{
	  // We found nothing - return
	  if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.deletePackagesOnRedirector. Nothing to delete");
	  return;
        }

	// Every marked share is processed with the one node and task found above.
	for (int kk = 0; kk < deleteIndices.length(); kk++)
	{
            if (deleteIndices.get(kk) )
	    {
	      // update the prefs info 
              String colonlessKeyString = redirInfo[kk].getShareName().toString().replace (':', '_');
	      // Keys are rebuilt with the same colon replacement and base-36 ID text that GetData read
	      // them with; an ID of 35 becomes "z".
	      TWGSwDistPrefProp.preferencesProp.remove(colonlessKeyString + "_PackageIDs");
	      // For each package, remove all information
	      for (int ll = 0; ll < packageInfo[kk].length; ll++)
	      {
	        TWGSwDistPrefProp.preferencesProp.remove(colonlessKeyString + "_PackageFile_" + Long.toString(packageInfo[kk][ll].getID(), 36));
	        TWGSwDistPrefProp.preferencesProp.remove(colonlessKeyString + "_PackageTitle_" + Long.toString(packageInfo[kk][ll].getID(), 36));
	        TWGSwDistPrefProp.preferencesProp.remove(colonlessKeyString + "_PackageSize_" + Long.toString(packageInfo[kk][ll].getID(), 36));
	        TWGSwDistPrefProp.preferencesProp.remove(colonlessKeyString + "_PackageLastUsedTime_" + Long.toString(packageInfo[kk][ll].getID(), 36));
	        TWGSwDistPrefProp.preferencesProp.remove(colonlessKeyString + "_PackageType_" + Long.toString(packageInfo[kk][ll].getID(), 36));

          long cmdID = -1L;
              cmdID = 81L;

          // Each package gets a fresh random activation id for its refresh subtask.
          Random rand = new Random();
          long act = (rand.nextLong());
          if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.deletePackagesOnRedirector. Refresh subtask id = " + act);
          // The returned listener carries the remote id of the activated subtask, which is sent to
          // the server next.
          PkgUtilities.ActivatorListener al=PkgUtilities.activateSubtaskAndWait(sn,act, task,
                                                                                "refreshPkgSubtask");

          
          Command idCmd = new Command(82L);
          idCmd.SetDestinationAddress("TWGSwDistServer");
          // The remote id goes out as 8 bytes, and this panel registers as default listener on the
          // node so CommandReceived sees commands arriving on it.
          byte[] idBB =new byte[8]; // number of bytes in input0
          IntelByteBuffer.WriteLong64(idBB,al.remoteId,0);
          idCmd.AddInputParm(idBB);
          sn.RegisterDefaultCommandListener(this);
          try{
             sn.SendCommand(idCmd);
          }catch (ServiceNodeClosedException sncx){}
          catch (ServiceNodeException snx){}
          catch (InterruptedException ix){}
          
          // read back the id of the service job
          int id =IntelByteBuffer.ReadLONG(idCmd.OutputParm(0),0);
          if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.deletePackagesOnRedirector. Service job has id:" + id );

              // The delete command is addressed to the service job whose id the previous command
              // returned in its first output parameter.
              Command saCmd = new Command(cmdID);
              saCmd.SetDestinationAddress("FDSServiceJob_"+id);

	      // The command takes the package ID, the share name
	      // and the file name as parameters
	      long packageID = packageInfo[kk][ll].getID();
	      // Parameters are added in the order package ID, share name, file name, each encoded
	      // through IntelByteBuffer.
	      byte[] packageIDBB = new byte[8];
	      IntelByteBuffer.WriteLong64(packageIDBB, packageID, 0);
	      saCmd.AddInputParm(packageIDBB);

	      String shareName = redirInfo[kk].getShareName();
	      byte[] shareNameBB = new byte[IntelByteBuffer.GetUTF8Length(shareName)];
              IntelByteBuffer.WriteUTF8(shareNameBB, shareName,0);
	      saCmd.AddInputParm(shareNameBB);

	      String fileName =	packageInfo[kk][ll].getFile();
	      byte[] fileNameBB = new byte[IntelByteBuffer.GetUTF8Length(fileName)];
              IntelByteBuffer.WriteUTF8(fileNameBB, fileName,0);
	      saCmd.AddInputParm(fileNameBB);

	      if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.deletePackagesOnRedirector. packageID "+ packageID + ", shareName " + shareName + ", fileName " + fileName);


	      try {
  		if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.deletePackagesOnRedirector. Sending delete command with share and package.");
                sn.SendCommand(saCmd);
	      } catch (ServiceNodeClosedException sncx) {
	      } catch (ServiceNodeException snx) {
	      } catch (InterruptedException ix) {
	      }
              if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.deletePackagesOnRedirector. Check command completed. RC=" + saCmd.ReturnCode() + " Wait for results command.");
	      }
	    }
	  }
	  // Clearing the bits means a later save does not repeat these deletions.
	  deleteIndices = null;
	  if (TWGRas.isTraceSW_DIST) TWGRas.exit (262144L,"TWGSwDistServerGui.deletePackagesOnRedirector.");
}

/**
 * Receives commands on the node registered in deletePackagesOnRedirector; code 89 closes the
 * package preferences and any other code is logged. It returns true in both cases.
 */
public boolean CommandReceived(ServiceNode sn, Command cmd)
{
  if (TWGRas.isTraceSW_DIST) TWGRas.entry (262144L,"TWGSwDistServerGui.CommandReceived. Received " + cmd.toString());
  if (cmd.CommandCode() == 89L)
  {
    TWGSwDistPrefProp.closePreferences();
  }
  else
  {
    TWGRas.error(262144L,"TWGSwDistServerGui.CommandReceived() - Error - unknown command received");
  }
  return true;
}
 	   
/**
 * Undoes the constructor's registrations so the console and the buttons stop calling a panel that
 * has left the hierarchy.
 */
public void removeNotify()
{
    main_console.removeWindowAttributeChangeListener (this);
    RemoveButton.removeActionListener (this);
    AddButton.removeActionListener (this);
    EditButton.removeActionListener (this);
    bwcb.removeActionListener (this);
    nameslist.removeListSelectionListener (this);
    super.removeNotify ();
}

/**
 * Returns null when the key is missing from the bundle, so callers can end up building labels from
 * null.
 */
public String getNlsString (String ID)
{
	String name = null;
	
	try
	{
	  // The default locale is read at each call, not cached.
	  name = mlb.getString (Locale.getDefault(), ID);
	 }catch (MissingResourceException mrx)
	 {
         }

	return name;
}

//
// Method: getHelpTopicsMapping
// Explanation:  This routine gets the mapping file name (pathname)
//	of a specified help topic.
public String getHelpTopicsMapping()
{
   return ("/com/syrerio/twg/softwaredist/TWGSwDistHelp");
}

//
// Method: getHelpTopicID
// Explanation:  This routine gets the help topic ID (main category name)
public String getHelpTopicID()
{
   return ("TWGSwDist.Server");
}


/**
 * Must run before buildView: it sets main_console, used for the color calls in the constructor,
 * and mlb, used by every getNlsString call. It always returns true.
 */
public boolean pInit ()
{
      boolean RC = true;
	
      main_console = TWGMainGUI.getMainConsole ();
      try
      {
  	mlb = com.syrerio.twg.libs.MultiLocaleBundle.getSharedBundle (ADDRESSNLSCLASS);
      }catch (MissingResourceException mrx)
      {
          // A missing bundle leaves mlb null.
          mlb = null;
      }
      // bwcb is created here rather than in buildView because the constructor registers a listener
      // on it.
      bwcb = new JCheckBox (getNlsString ("lbw"));
      
      return RC;
}

/**
 * cont must already use a GridBagLayout, as the cast requires; the component is added first and
 * then given its constraints, and every item gets 5-pixel left and right insets.
 */
public static void makeGridBagLayoutItem (Container cont, Object arg, int x, int y, int w, int h, double weightx, 
				   double weighty, int ipadx, int ipady, int anchor, int fill)
{

      GridBagLayout gbl = (GridBagLayout)cont.getLayout ();
      GridBagConstraints c = new GridBagConstraints ();
      c.anchor = anchor;
      c.fill = fill;
      c.gridx = x;
      c.gridy = y;
      c.gridwidth = w;
      c.gridheight = h;
      c.weightx = weightx;
      c.weighty = weighty;
      c.ipadx = ipadx;
      c.ipady = ipady;
      c.insets = new Insets (0, 5, 0, 5);
      Component comp = (Component) arg;
      cont.add (comp);
      gbl.setConstraints (comp, c);

}
/**
 * Renders each list value as its String text and null as an empty string; the cast requires the
 * values to be Strings.
 */
class ListRenderer extends DefaultListCellRenderer
{
  public ListRenderer ()
  {	
  		super ();
  }
  public Component getListCellRendererComponent (JList list, 
  							Object value, 
  							int index, 
  							boolean isSelected, 
  							boolean cellHasFocus)
  {
  	super.getListCellRendererComponent (list, value, index, isSelected, cellHasFocus);
        
        String listEntry = (String) value;
        if (listEntry != null )
          setText (listEntry);
        else
          setText ("");
  	
  	return this;
  }
  
}
/**
 * Dialog that edits one share: it is prefilled from the share passed in or from defaults, checks
 * the input in verifyOnClose and writes the result into the outer panel's list model according to
 * lastAct.
 */
class SharePopUp extends TWGDialog implements ActionListener, KeyListener, FocusListener
 {
  private TWGDialogPanel mainPanel;

  public SharePopUp (UFFrame parent, String dialogTitle, TWGSwDistShare initialParms)
  { 
  	super (parent, true); 
  	setTitle (dialogTitle); 

        // Make the dialog scrollable
  	addClient (new JScrollPane (buildView (initialParms)));
	
	setResizable(true);
  	
  	// disable OK button until a name is entered
  	getOKButton ().setEnabled (okIsAllowed ());

        // errCode picks the initial focus: BAD_PW puts it on the first password field, any other
        // value on the share name with its text selected for overwriting.
        switch(errCode)
        {
          case BAD_PW:
               setDefaultFocusComponent(pw1Field);
               pw1Field.requestFocus();
               break;
          default:
               setDefaultFocusComponent(snField);
  		snField.requestFocus();
  		snField.selectAll ();
               break;
        }
      
      	
 }

private JLabel       prompt;
private JTextField   Name, ds, client;
private TWGDialogPanel	shareInfoPanel = null;
private TitledBorder	shareInfoPanelBorder = null;
private JLabel	  	snPrompt;
private TWGDialogPanel 	snPanel2 = null;
private JTextField 	snField;
private JLabel	  	dsPrompt;
private TWGDialogPanel 	dsPanel2 = null;
private JTextField 	dsField;
private JLabel	  	msPrompt;
private TWGDialogPanel 	msPanel2 = null;
private JTextField 	msField;
private TWGDialogCheckBox 	bwCheck;
private TWGDialogPanel 	bwPanel2 = null;
private JTextField 	bwField;
private TWGDialogPanel	ftpAcctInfoPanel = null;
private TitledBorder	ftpAcctInfoPanelBorder = null;
private JLabel          userPrompt;
private JTextField      userField;
private JLabel          pw1Prompt;
private JPasswordField  pw1Field;
private JLabel          pw2Prompt;
private JPasswordField  pw2Field;
private JLabel          homePrompt;
private JTextField      homeField;
 
/**
 * Reset to 0 at the start of each verifyOnClose and set to BAD_PW there after a password mismatch.
 */
int errCode=0;
final int BAD_PW=1;

/**
 * The returned panel is wrapped in a scroll pane by the constructor.
 */
public JPanel buildView (TWGSwDistShare info)
{
	TWGRas.debug(262144L,"Entered buildview");
    	

	mainPanel =  new TWGDialogPanel ();
     	populateJP (info);
  		
	return (mainPanel);
}

 			
public void actionPerformed (ActionEvent e)
{
         Object source = e.getSource ();

	  if (source instanceof JCheckBox)
	  {
	    if (source == bwCheck)
	    {
	      if (bwCheck.isSelected ())
	      {
		bwField.setEnabled(true);
	      }
	      else
	      {
		bwField.setEnabled (false);
	      }

	      // Re-layout after the field's enabled state changes.
	      invalidate ();
	      validate ();
	      repaint ();
	    }
          }

         // Passing the event on lets TWGDialog handle its own buttons.
         super.actionPerformed (e);
}

/**
 * The FTP field listeners are removed only when the server meets the version 2 check, matching
 * populateJP, which creates those fields only then.
 */
public void removeNotify()
{
    bwCheck.removeActionListener (this);
    snField.removeKeyListener (this);
    snField.removeFocusListener (this);
    dsField.removeKeyListener (this);
    msField.removeKeyListener (this);
    bwField.removeKeyListener (this);

    if ( TWGSwDistServerGui.this.serverIsVersion2)
    {
      userField.removeKeyListener(this);
      pw1Field.removeKeyListener(this);
      pw2Field.removeKeyListener(this);
      homeField.removeKeyListener(this);
    }
    super.removeNotify ();
}

/**
 * Lays out the share fields, adds the FTP account panel when the server meets the version 2 check,
 * then fills every field from Info or, when Info is null, from defaults.
 */
public void populateJP (TWGSwDistShare Info)
{
	long space = 0;
    	int limit = 0, bw = 0;
    	boolean bwflag = false;
    	
 	String share = null, spaceString = null, limitString = null, bwString = null;
    	String userString = null, pString = null;
	String homeString = null;

 	Font boldFont = NLSUtilities.getBoldFont ();
 	mainPanel.setLayout (new BoxLayout (mainPanel, BoxLayout.Y_AXIS));
	mainPanel.setBorder (new CompoundBorder (new BevelBorder (BevelBorder.LOWERED), new EmptyBorder (10,10,10,10)));
	mainPanel.setAlignmentX (LEFT_ALIGNMENT);

	// lets tweak the Share Info panel a little bit
	shareInfoPanel  = new TWGDialogPanel();
	// One layout and one constraints object serve all rows; each row resets gridx, gridy,
	// gridwidth, weightx and anchor before setConstraints, which stores a copy, so later changes
	// do not affect rows already placed.
	GridBagLayout topgbl = new GridBagLayout();
	GridBagConstraints topgbc = new GridBagConstraints();
	shareInfoPanel.setLayout(topgbl);
	TWGRas.debug(262144L,"Getting shareInfo to " + getNlsString("shareInfo"));
	shareInfoPanelBorder = new TitledBorder(getNlsString("shareInfo"));
	shareInfoPanelBorder.setTitleFont(boldFont);
	shareInfoPanel.setBorder(shareInfoPanelBorder);

 	shareInfoPanel.getAccessibleContext ().setAccessibleDescription (getNlsString ("shareInfoAccessibleDesc"));

    	topgbc.ipadx = 5;
    	topgbc.ipady = 1;
    	topgbc.gridx = 0;
    	topgbc.gridy = 0;
    	topgbc.fill = GridBagConstraints.BOTH;
    	topgbc.insets = new Insets (3, 5, 3, 5);
    	topgbc.gridwidth = 1;
    	// Weights of 10 for prompts and 90 for fields give the fields most of the extra width.
    	topgbc.weightx = 10;
    	topgbc.anchor = GridBagConstraints.WEST;

	snPanel2 = new TWGDialogPanel(topgbl);
    	snPrompt = new JLabel (getNlsString ("shareName"));
    	snField = new JTextField ();
    	snField.addKeyListener (this);
    	snField.addFocusListener (this);
    	snField.getAccessibleContext ().setAccessibleName (snPrompt.getText ());
    	snField.getAccessibleContext ().setAccessibleDescription (getNlsString ("shareNameAccessibleDesc"));
	String strTip;
	// The tooltip key follows the same version and uncSupport choice as the error prompt in
	// verifyOnClose and the rules in checkName.
	if ( TWGSwDistServerGui.this.serverIsVersion3)
	  {
	    if (TWGSwDistServerGui.this.uncSupport.equals("1"))
	      strTip = "nameTipWithFTPV3";
	    else 
	      strTip = "nameTipFTP";
	  }
	else  if ( TWGSwDistServerGui.this.serverIsVersion2)
	  strTip = "nameTipWithFTP";
	else
	  strTip = "nameTip";
    	snField.setToolTipText (getNlsString (strTip));
    	snField.setColumns (20);
	topgbl.setConstraints(snPrompt, topgbc);
	shareInfoPanel.add(snPrompt);
    	topgbc.gridx = 1;
	topgbc.gridwidth = 2;
 	topgbc.weightx = 90;
    	topgbc.anchor = GridBagConstraints.WEST;
	topgbl.setConstraints(snField, topgbc);
	shareInfoPanel.add(snField);
    	dsPanel2 = new TWGDialogPanel(topgbl);
    	dsPrompt = new JLabel (getNlsString ("mds"));
    	dsField = new JTextField ();

    	dsField.setColumns (7);
    	dsField.addKeyListener (this);
    	dsField.getAccessibleContext ().setAccessibleName (dsPrompt.getText ());
    	dsField.getAccessibleContext ().setAccessibleDescription (getNlsString ("mdsAccessibleDesc"));
	
    	topgbc.fill = GridBagConstraints.BOTH;
    	topgbc.gridx = 0;
    	topgbc.gridy = 1;
	topgbc.gridwidth = 1;
	topgbc.weightx = 10;
    	topgbc.anchor = GridBagConstraints.WEST;
	topgbl.setConstraints(dsPrompt, topgbc);
	shareInfoPanel.add(dsPrompt);
	topgbc.gridx = 1;
	topgbc.gridwidth = 2;
    	topgbc.weightx = 90;
	topgbc.anchor = GridBagConstraints.WEST;
	topgbl.setConstraints(dsField, topgbc);
	shareInfoPanel.add(dsField);

    	msPanel2 = new TWGDialogPanel(topgbl);
    	msPrompt = new JLabel (getNlsString ("mcl"));
    	msField = new JTextField ();
    	msField.setColumns (7);
    	msField.addKeyListener (this);
    	msField.getAccessibleContext ().setAccessibleName (msPrompt.getText ());
    	msField.getAccessibleContext ().setAccessibleDescription (getNlsString ("mclAccessibleDesc"));
	
    	topgbc.fill = GridBagConstraints.BOTH;
    	topgbc.gridx = 0;
    	topgbc.gridy = 2;
	topgbc.gridwidth = 1;
	topgbc.weightx = 10;
    	topgbc.anchor = GridBagConstraints.WEST;
	topgbl.setConstraints(msPrompt, topgbc);
	shareInfoPanel.add(msPrompt);
	topgbc.gridx = 1;
	topgbc.gridwidth = 2;
    	topgbc.weightx = 90;
	topgbc.anchor = GridBagConstraints.WEST;
	topgbl.setConstraints(msField, topgbc);
	shareInfoPanel.add(msField);

	bwPanel2 = new TWGDialogPanel(topgbl);
    	bwCheck = new TWGDialogCheckBox (getNlsString ("lbw"));
        bwCheck.addActionListener (this);
    	bwCheck.getAccessibleContext ().setAccessibleDescription (getNlsString ("lbwAccessibleDesc"));

    	bwField = new JTextField ();
    	bwField.setColumns (7);
    	bwField.addKeyListener (this);
    	bwField.getAccessibleContext ().setAccessibleName (getNlsString ("bwFieldAccessibleName"));
    	bwField.getAccessibleContext ().setAccessibleDescription (getNlsString ("bwFieldAccessibleDesc"));
	
    	topgbc.fill = GridBagConstraints.BOTH;
    	topgbc.gridx = 0;
    	topgbc.gridy = 3;
	topgbc.gridwidth = 1;
	topgbc.weightx = 10;
    	topgbc.anchor = GridBagConstraints.WEST;
	topgbl.setConstraints(bwCheck, topgbc);
	shareInfoPanel.add(bwCheck);
	topgbc.gridx = 1;
	topgbc.gridwidth = 2;
    	topgbc.weightx = 90;
	topgbc.anchor = GridBagConstraints.WEST;
	topgbl.setConstraints(bwField, topgbc);
	shareInfoPanel.add(bwField);

	mainPanel.add (shareInfoPanel);

	// The FTP account fields exist only on servers that meet the version 2 check; the later reads
	// of them in this dialog depend on that.
	if (TWGSwDistServerGui.this.serverIsVersion2)
	  {
	    GridBagLayout botgbl = new GridBagLayout();
	    GridBagConstraints botgbc = new GridBagConstraints();
	    // create a panel to hold the additional FTP account info
	    ftpAcctInfoPanel = new TWGDialogPanel();
	    ftpAcctInfoPanel.setLayout(botgbl);
	    ftpAcctInfoPanelBorder = new TitledBorder(getNlsString("ftpShareInfo"));
	    ftpAcctInfoPanelBorder.setTitleFont(boldFont);
	    ftpAcctInfoPanel.setBorder(ftpAcctInfoPanelBorder);
 	    ftpAcctInfoPanel.getAccessibleContext ().setAccessibleDescription (getNlsString ("ftpShareInfoAccessibleDesc"));

	    botgbc.ipadx = 5;
	    botgbc.ipady = 1;
	    botgbc.gridx = 0;
	    botgbc.gridy = 0;
	    botgbc.fill = GridBagConstraints.BOTH;
	    botgbc.insets = new Insets (5, 5, 5, 5);
	    botgbc.gridwidth = 1;
	    // Weights of 40 and 60 split the extra width between prompt and field in the FTP panel.
	    botgbc.weightx = 40;
	    botgbc.anchor = GridBagConstraints.WEST;

	    userPrompt = new JLabel (getNlsString ("ftpShareUid"));
	    userField = new JTextField ();
	    userField.setColumns (13);
	    userField.addKeyListener (this);
	    userField.getAccessibleContext ().setAccessibleName (userPrompt.getText ());
	    userField.getAccessibleContext ().setAccessibleDescription (getNlsString ("ftpShareUidAccessibleDesc"));
	    botgbl.setConstraints(userPrompt,botgbc);
	    ftpAcctInfoPanel.add(userPrompt);
	    botgbc.gridx = 1;
	    botgbc.gridwidth = 2;
	    botgbc.weightx = 60;
	    botgbl.setConstraints(userField,botgbc);
	    ftpAcctInfoPanel.add(userField);

	    pw1Prompt = new JLabel (getNlsString ("ftpSharePw"));
	    pw1Field = new JPasswordField ();
	    pw1Field.setColumns (21);
	    // Both password fields echo '*' so the typed text is hidden.
	    pw1Field.setEchoChar ('*');
	    pw1Field.addKeyListener (this);
	    pw1Field.getAccessibleContext ().setAccessibleName (pw1Prompt.getText ());
	    pw1Field.getAccessibleContext ().setAccessibleDescription (getNlsString ("ftpSharePwAccessibleDesc"));
	    botgbc.gridx = 0;
	    botgbc.gridy = 1;
	    botgbc.gridwidth = 1;
	    botgbc.weightx = 40;
	    botgbl.setConstraints(pw1Prompt,botgbc);
	    ftpAcctInfoPanel.add(pw1Prompt);
	    botgbc.gridx = 1;
	    botgbc.gridwidth = 2;
	    botgbc.weightx = 60;
	    botgbl.setConstraints(pw1Field,botgbc);
	    ftpAcctInfoPanel.add(pw1Field);

	    pw2Prompt = new JLabel (getNlsString ("ftpShareCPw"));
	    pw2Field = new JPasswordField ();
	    pw2Field.setColumns (21);
	    pw2Field.setEchoChar ('*');
	    pw2Field.addKeyListener (this);
	    pw2Field.getAccessibleContext ().setAccessibleName (pw2Prompt.getText ());
	    pw2Field.getAccessibleContext ().setAccessibleDescription (getNlsString ("ftpShareCPwAccessibleDesc"));

	    botgbc.gridx = 0;
	    botgbc.gridy = 2;
	    botgbc.gridwidth = 1;
	    
	    botgbc.weightx = 40;
	    botgbl.setConstraints(pw2Prompt,botgbc);
	    ftpAcctInfoPanel.add(pw2Prompt);
	    botgbc.gridx = 1;
	    botgbc.gridwidth = 2;
	    botgbc.weightx = 60;
	    botgbl.setConstraints(pw2Field,botgbc);
	    ftpAcctInfoPanel.add(pw2Field);

	    homePrompt = new JLabel (getNlsString ("ftpShareHome"));
	    homeField = new JTextField ();
	    homeField.setColumns (13);
	    homeField.addKeyListener (this);
	    homeField.getAccessibleContext ().setAccessibleName (homePrompt.getText ());
	    homeField.getAccessibleContext ().setAccessibleDescription (getNlsString ("ftpShareHomeAccessibleDesc"));
	    
	    botgbc.gridx = 0;
	    botgbc.gridy = 3;
	    botgbc.gridwidth = 1;
	    botgbc.weightx = 40;
	    botgbl.setConstraints(homePrompt,botgbc);
	    ftpAcctInfoPanel.add(homePrompt);
	    botgbc.gridx = 1;
	    botgbc.gridwidth = 2;
	    botgbc.weightx = 60;
	    botgbl.setConstraints(homeField,botgbc);
	    ftpAcctInfoPanel.add(homeField);

	    mainPanel.add (ftpAcctInfoPanel);
	  }

	if (Info != null )
    	{
      		share = Info.getShareName ();
    	    	
      		space = Info.getMaxSpace ();
        	spaceString = Long.toString (space);
           	
        	limit = Info.getUserLimit ();
        	limitString = Integer.toString (limit);
           	
        	bw = Info.getAccessBW ();
        	bwString = Integer.toString (bw);
		userString = Info.getU();
		pString = Info.getP();
		homeString = Info.getHome();
      }
      else
      {
        	// New shares start with 500 for disk space, 10 for the user limit and 0 for bandwidth.
        	space = 500;
        	spaceString = Long.toString (space);
          	
        	limit = 10;
        	limitString = Integer.toString (limit);
          	
        	bw = 0;
        	bwString = Integer.toString (bw);
       }

      // A bandwidth of 0 clears the check box and disables the field; any other value turns both
      // on.
      if (bw == 0)
      {
          bwField.setEnabled(false);
          bwCheck.setSelected(false);
      }
      else
      {
          bwField.setEnabled(true);
          bwCheck.setSelected(true);
      }

      
      snField.setText (share);
      dsField.setText (spaceString);
      msField.setText (limitString);
      bwField.setText (bwString);

      if ( TWGSwDistServerGui.this.serverIsVersion2)
      {
        userField.setText (userString);
        // Both password fields receive the stored password, so an edit that leaves it alone passes
        // the match check.
        pw1Field.setText (pString);
        pw2Field.setText (pString);
        homeField.setText (homeString);
      }

      invalidate ();
      validate ();
      repaint ();

 }
 
 
/**
 * Checks the fields in order: name form, duplicates, password match, share use, the three numbers
 * and the FTP user. Where a value can be corrected it prompts again, and it returns false when the
 * user cancels or a check fails; on success it adds or replaces the list entry according to
 * lastAct and returns true.
 */
public boolean verifyOnClose ()
{
      String share = null;
      long	space = 0;
      int	limit = 0, bw = 0;
 
      
	errCode=0;
    	// extract the share name and make sure it has a valid form
	share = snField.getText ().trim();
	// The trimmed name is written back so the field shows exactly what will be checked and stored.
	snField.setText (share);

	// Prompts until checkName accepts the text; Cancel returns false with the field holding the
	// last trimmed entry.
	while (!checkName (share))
	{
	  String inputValue;

          String strMsg = null;
	  if ( TWGSwDistServerGui.this.serverIsVersion3)
	  {
	    if (TWGSwDistServerGui.this.uncSupport.equals("1"))
	      strMsg = "nameTipWithFTPV3";
            else
	      strMsg ="nameTipFTP";
           }
	else if (TWGSwDistServerGui.this.serverIsVersion2)
	  strMsg = "nameTipWithFTP";
         else
          strMsg = "nameTip";

	
          	inputValue = TWGOptionPane.showInputDialog (this,
          				 getNlsString (strMsg),
          				 getNlsString ("invShare"),
          				 JOptionPane.QUESTION_MESSAGE,
          				 null,
          				 null,
          				 share,
          				 null, null);
                    	if (inputValue == null)
                    	{
                    		return (false);
                    	}

		// update user's entry with what he typed in 
		share = inputValue.trim();
		snField.setText (share);

        }
 
	// next step is to make sure no other name matches this
	for (int z=0; z < lm.size (); z++) 
	{
		// Names are compared without case, so \\SRV\A counts as a duplicate of \\srv\a; while
		// editing, the entry's own index is skipped so keeping its current name is allowed.
		if ( (lastAct == EDIT && editIdx == z) ||
		   (! ((TWGSwDistShare)lm.elementAt (z)).getShareName ().equalsIgnoreCase (share)) )
			continue;
 		else 
		{
		  	TWGOptionPane.showMessageDialog
		      		(this, 
				getNlsString ("noDupShares"),
				getNlsString ("invShare"), 
                        	JOptionPane.ERROR_MESSAGE);
			// The password fields are cleared on a duplicate name as well.
			pw1Field.setText("");
			pw2Field.setText("");
	
			return (false);
		}
	}


    	String ftpUser = null;
    	String ftpPW1 = null;
    	String ftpPW2 = null;
    	String homedir = null;
	
	ftpUser = userField.getText ();
    	ftpPW1 = new String(pw1Field.getPassword ());
    	ftpPW2 = new String(pw2Field.getPassword ());
	// The home directory is taken only while its field is enabled, which focusLost allows only for
	// FTP names; otherwise homedir stays null.
	if (homeField.isEnabled ())
		homedir = homeField.getText ();

	// now verify the passwords match
	if (!ftpPW1.equals (ftpPW2 ))
	{
	  	TWGOptionPane.showMessageDialog
	      		(this, 
			getNlsString ("ftpShareBadPwMsg"),
			getNlsString ("ftpShareBadPwTitle"), 
                       	JOptionPane.ERROR_MESSAGE);
		pw1Field.setText("");
		pw2Field.setText("");
		// errCode records the mismatch before false is returned.
		errCode=BAD_PW;
		return(false);
	}

        // check to see if the share is in use
        StringBuffer pkgB = new StringBuffer();
 	// A share the server reports in use is rejected without a message at this point.
 	if (isShareInUse(share, pkgB))
	  {
	    String[] s = new String[2];
	    s[0] = share;
	    s[1] = new String(pkgB);
	      return (false);

         }


	space = 0;
	String limitString = dsField.getText ();
	// An empty field means 500; otherwise decimalInput must accept it, so "0", "-5" and "12a" are
	// refused, and so is "3000000000" because the check parses an int even though space is a long.
	if (limitString.equals (""))
	  space = 500;
        else
        {
	  	// Each prompt replaces limitString with the newly typed text; Cancel returns false.
	  	while (!decimalInput (limitString, 1))
	  	{
	  	  	String inputValue;
  		  	inputValue = TWGOptionPane.showInputDialog (this,
  				 getNlsString ("genericIntRange"),
  				 getNlsString ("invSpace"),
  				 JOptionPane.QUESTION_MESSAGE,
  				 null,
  				 null,
  				 limitString,
  				 null, null);
    	               	if (inputValue == null)
    	               	{
				return (false);
	              	}
	              	
			// update user's entry 
			limitString = inputValue;
	 	}
	  	try
	  	{
	        	space = Long.parseLong (limitString);
	  	}
	  	catch (NumberFormatException nfe)
           		{
                		TWGRas.error (262144L,"TWGSwDistServerGui.dialogEvent. space", nfe);
	   	}
	}

	limit = 0;
	limitString = msField.getText ();
	// An empty user limit means 10.
	if (limitString.equals (""))
	  limit = 10;
        else
        {
	  	while (!decimalInput (limitString, 1))
	  	{
	  	  	String inputValue;
  		  	inputValue = TWGOptionPane.showInputDialog (this,
  				 getNlsString ("genericIntRange"),
  				 getNlsString ("invLimit"),
  				 JOptionPane.QUESTION_MESSAGE,
  				 null,
  				 null,
  				 limitString,
  				 null, null);
    	               	if (inputValue == null)
    	               	{
				return (false);
	              	}
	              	
			// update user's entry 
			limitString = inputValue;
	 	}
	  	try
	  	{
	        	limit = Integer.parseInt (limitString);
	  	}
	  	catch (NumberFormatException nfe)
           		{
                		TWGRas.error (262144L,"TWGSwDistServerGui.dialogEvent. limit", nfe);
	   	}
	}

	bw = 0;
	// Bandwidth is 0 when the box is cleared or the field is empty.
	if (!bwCheck.isSelected ())
	  bw = 0;
        else 
        {
	  	limitString = bwField.getText ();
	  	if (limitString.equals (""))
	        	bw = 0;
	  	else
	  	{
	  	  	while (!decimalInput (limitString, 1))
	  	  	{
	  	  	  	String inputValue;
  		  	  	inputValue = TWGOptionPane.showInputDialog (this,
  				 getNlsString ("genericIntRange"),
  				 getNlsString ("invBw"),
  				 JOptionPane.QUESTION_MESSAGE,
  				 null,
  				 null,
  				 limitString,
  				 null, null);
    	               	if (inputValue == null)
    	               	{
				return (false);
	              	}
	              	
			// update user's entry 
			limitString = inputValue;
	 	}

	  	try
	  	{
	        	bw = Integer.parseInt (limitString);
	  	}
	  	catch (NumberFormatException nfe)
           		{
                		TWGRas.error (262144L,"TWGSwDistServerGui.dialogEvent. bw", nfe);
	   	}
	   }
	}

	if ( TWGSwDistServerGui.this.serverIsVersion2)
	{
	   ftpUser = userField.getText ();
	   // FTP shares need a user name; the prompt repeats while it is empty and Cancel returns
	   // false.
	   if (TWGSwDistShare.isFtpShare (share) == true)
	   {
			    while (ftpUser.equals(""))
	  	  	{
	  	  	  	String inputValue;
  		  	  	inputValue = TWGOptionPane.showInputDialog (this,
  				 getNlsString ("ftpShareNeedUidMsg"),
  				 getNlsString ("ftpShareNeedUidTitle"),
  				 JOptionPane.QUESTION_MESSAGE,
  				 null,
  				 null,
  				 ftpUser,
  				 null, null);
    	               	        if (inputValue == null)
				{
				  return (false);
				}
	              	
				// update user's entry 
				ftpUser = inputValue;
	  	        }
	    }
	    ftpPW1 = new String(pw1Field.getPassword ());
        }
	
	// lastAct was set by addNames or editNames before the dialog opened.
	switch (lastAct)
	{
	  	case ADD:
	  	{
			TWGSwDistShare tempshare = null;
			if (TWGSwDistServerGui.this.serverIsVersion2)
			  tempshare = new TWGSwDistShare (share, space, limit, bw, ftpUser, ftpPW1, homedir);
			else
			  tempshare = new TWGSwDistShare (share, space, limit, bw, null, null);
			// The new share goes at the end of the list and is then shown and selected.
			lm.addElement (tempshare);
            		TWGSwDistRedirectorProp.isDirty = true;

       
 			displayDetails (tempshare);
			nameslist.setSelectedValue (tempshare, true);

		  	// re-enable buttons 
		  	EditButton.setEnabled (true);
		  	RemoveButton.setEnabled (true);
          
			break;

		}

		// Replacing in place keeps the share at the same list position, so editIdx still points to
		// it.
		case EDIT:
		{
		  	// remove old item 
		  	lm.removeElementAt (editIdx);
		  	//insert new item in same slot 
			lm.insertElementAt (TWGSwDistServerGui.this.serverIsVersion2 ?
			                     new TWGSwDistShare (share, space, limit, bw, ftpUser, ftpPW1, homedir) : 
					     new TWGSwDistShare (share, space, limit, bw, null, null), editIdx);
          		TWGSwDistRedirectorProp.isDirty = true;

			// The detail panel gets an equal but separate share object from the one stored in the
			// list.
			displayDetails(TWGSwDistServerGui.this.serverIsVersion2 ? 
			                 new TWGSwDistShare(share, space, limit, bw, ftpUser, ftpPW1, homedir) : 
			                 new TWGSwDistShare(share, space, limit, bw, null, null));
 		 	nameslist.setSelectedIndex (editIdx);
          
		  	break;
		}
		default:
			break;

	}

	return (true);
	}
	

	public void paintBot ()
	{


	}

	/**
	 * Returns whether share has an accepted form for the server version; each "\\\\" literal is
	 * two backslash characters in the text.
	 */
	private boolean checkName (String share)
	{
	
	  // Manipulate UNC paths
	  // FTP is indicated by ftp:\\
	  if ( TWGSwDistServerGui.this.serverIsVersion3)
    	  {
	    // With uncSupport "1" both UNC and FTP:\\ names pass, and a UNC name also needs another
	    // backslash from index 3 on, so \\srv\share passes and \\srv fails. Without it, only names
	    // starting with FTP:\\ in any case pass.
	    if (TWGSwDistServerGui.this.uncSupport.equals("1"))
	    {
	      if ( !share.startsWith ("\\\\") &&
		   !(share.toUpperCase ()).startsWith ("FTP:\\\\"))
		return false;
	      else
	      {
	      // determine if FTP share or UNC path
		if ( !(share.toUpperCase().startsWith("FTP:")) )
                {
		 if (share.indexOf ("\\", 3) <= 0)
		  	return false;
		}
	    }
	  }
	  else if ( !(share.toUpperCase ()).startsWith ("FTP:\\\\"))
	    return false;
	 }
	 else if (TWGSwDistServerGui.this.serverIsVersion2)
	 {
	    // Version 2 servers accept both prefixes; FTP names need another backslash from index 6,
	    // so ftp:\\host\dir passes and ftp:\\host fails, and UNC names need one from index 3.
	    if ( !share.startsWith ("\\\\") &&
	         !(share.toUpperCase ()).startsWith ("FTP:\\\\"))
		return false;
	      // determine if FTP share or UNC path
	    else
            {
  	      if (((share.toUpperCase()).startsWith("FTP:")) && (share.indexOf ("\\", 6) <= 0))
		  return false;
	     else if 
		 (!(share.toUpperCase()).startsWith("FTP:") && (share.indexOf ("\\", 3) <= 0))
		  	return false;
	     }
	 }
	 else
	 {
	      	// Older servers accept only UNC names with a backslash at index 4 or later:
	      	// \\srv\share passes, while \\a\b fails because its only later backslash is at index
	      	// 3.
	      	if ( !share.startsWith ("\\\\") )
			return false;
	      	// don't allow just single backslashes 
	      	if (share.indexOf ("\\", 4) <= 0)
			return false;
	 }
 	return true;
}
	
/**
 * True only for text made of digits whose int value is at least lowerLimit. Empty text passes the
 * digit loop but fails in parseInt, and values beyond the int range are refused.
 */
private boolean decimalInput (String str, int lowerLimit)
{
	for (int i = 0; i < str.length (); i++)
	{
		char ch = str.charAt (i);
		if (!Character.isDigit(ch))
			return false;
	}

	//now make sure the value is above some threshold
	 try
	{
	  	int val = Integer.parseInt (str);
	 	if (val < lowerLimit)
	 	{
	  		return false;
	  	}
	}
	catch (NumberFormatException nfe)
	{
	  	return false;
	}
	
        return true;
}

	
      public void keyPressed (KeyEvent e)
      {
      		// Enter presses OK only while OK is enabled, so a blank share name cannot be submitted
      		// from the keyboard.
      		if (e.getKeyCode () == KeyEvent.VK_ENTER && getOKButton ().isEnabled ())
    	     	{
    	        	pressOKButton ();
    	        	return;
		}
      }
      
      public void keyTyped (KeyEvent e)
      {
      }

      public void keyReleased (KeyEvent e)
      {
    		// Each key release recomputes whether OK is allowed, so the button tracks the share
    		// name as it is typed.
    		getOKButton ().setEnabled (okIsAllowed ());
      }

     public void focusGained (FocusEvent fe)
     {
     }

     /**
      * Leaving the share name field enables the home directory prompt and field only for names
      * starting with FTP:\\ in any case.
      */
     public void focusLost (FocusEvent fe)
     {
       if (fe.getSource() == snField)
       {
          String  share=snField.getText ();
	  if (( share.toUpperCase()).startsWith("FTP:\\\\"))
	  {
	    homePrompt.setEnabled(true);
	    homeField.setEnabled(true);
          }
          else
          {
	    homePrompt.setEnabled(false);
	    homeField.setEnabled(false);
	  }
	}
     }

      /**
       * OK requires a share name with at least one non-space character.
       */
      private boolean okIsAllowed ()
      {
    		String share = snField.getText ();
    		return (share != null && !share.trim ().equals (""));
      }
 
 }

/**
 * Asks the server about share only when a connection to TWGSwDistServer is active, and returns
 * false otherwise. A nonzero return code from the command means true, and its first output
 * parameter is then appended to pkg.
 */
private boolean isShareInUse(String share, StringBuffer pkg)
{
  if (TWGRas.isTraceSW_DIST) TWGRas.entry (262144L,"TWGSwDistServerGui.isShareInUse. "+share);
  boolean needSharePermission = false;
  boolean retVal = false;
  try
   {
     needSharePermission = ServiceNode.ConnectionActive("TWGSwDistServer");
   }
   catch (BadServiceNodeImplException x) { }
   catch (ServiceNodeException x) { }
   if (needSharePermission)
   {
    if (TWGRas.isTraceSW_DIST) TWGRas.debug (262144L,"TWGSwDistServerGui.isShareInUse. Checking for permission.");
    ServiceNode sn = null;
    try
    {
      sn = new ServiceNode();
    }
    catch (BadServiceNodeImplException snix) {}
    catch (ServiceNodeClosedException sncx) {}
    catch (ServiceNodeException snx) {}

    Command permissionCmd = new Command(90L);
    
    permissionCmd.SetDestinationAddress("TWGSwDistServer");
    byte b[] = new byte[IntelByteBuffer.GetUTF8Length(share)];
    IntelByteBuffer.WriteUTF8(b, share,0);
    // The share name is sent as UTF-8 bytes in a buffer sized to its encoded length.
    permissionCmd.AttachInputParm(b);

    try
     {
      sn.SendCommand(permissionCmd);
     }catch (ServiceNodeClosedException sncx){}
      catch (ServiceNodeException snx){}
      catch (InterruptedException ix){}
      retVal = permissionCmd.ReturnCode() != 0L;
      
      if (retVal)
      {
        pkg.append( IntelByteBuffer.ReadUTF8(permissionCmd.OutputParm(0),0));
      }
   }

  if (TWGRas.isTraceSW_DIST) TWGRas.exit (262144L,"TWGSwDistServerGui.isShareInUse. "+retVal);
  return retVal;
}

/********
 *
 *  Instance variables
 *
 ************/

private TWGMainGUI	 	main_console = null;

/**
 * p1 holds the list side and p2 the detail side; details and the row panels are rebuilt on each
 * displayDetails call.
 */
private JPanel			p1 = null, p2 = null, details = null;
private JPanel			snPanel = null, dsPanel = null, clPanel = null, bwPanel = null;
private JPanel                  listPanel = null ;
private JPanel			ftpUPanel = null, ftpHomePanel = null;

private CompoundBorder		p1Border = null, p2Border = null;
private JList		 	nameslist = null;
private JScrollPane		sp = null;
/**
 * The live share list, edited by the dialog and written out by dialogEvent; its entries are
 * TWGSwDistShare objects.
 */
private DefaultListModel 	lm = null;
/**
 * editIdx is the list index under edit; lastAct holds ADD, EDIT or REMOVE from the last button
 * action and steers verifyOnClose.
 */
private int			editIdx = 0, lastAct;

private JButton    	  	AddButton;
private JButton    	  	EditButton;
private JButton    	  	RemoveButton;
private JCheckBox			bwcb;

private UFFrame		   	frame = null;

private JLabel				lab1;
private JLabel				lab2;
private JLabel				lab3;
private JLabel				lab4;
private JLabel				lab5;
private JLabel				lab6;
private JLabel				lab7;
private JLabel				lab8;

private JLabel                          lab9;
private JLabel                          lab10;
private JLabel                          lableHomeStr;
private JLabel                          lableHomeVal;


private JPanel	   		btn;

private MultiLocaleBundle	mlb = null;
private int					discLastAct;

public final static int ADD = 1;
public final static int EDIT = 2;
public final static int REMOVE = 3;

/**
 * Static, so it is shared by all panels; GetData resets it to the stored count on each load.
 */
private static int globalShareCount;

/**
 * The share handed to the dialog; null when adding.
 */
private TWGSwDistShare Info = null;

private JTextField  	kbps;

private SharePopUp	spop = null;

/**
 * packageInfo[i][j] is package j of the share at redirInfo[i], as read at load time.
 */
private TWGSwDistPackageInfo[][] packageInfo = null;

/**
 * Shares as loaded, indexed like their property keys; add, edit and remove leave it unchanged.
 */
private TWGSwDistShare[] redirInfo = null;
/**
 * Bits set by removeName for redirInfo entries whose packages deletePackagesOnRedirector must
 * delete; null when none are pending.
 */
private BitSet deleteIndices = null;

}
