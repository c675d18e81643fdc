/*
 * Builds a modal dialog that shows a system's operating system, its version, the ProcMgr agent
 * version and a list of supported features, all read from a ProcMgrConfiguration. The constructor
 * stores the configuration, sets the title and passes the panel from buildView to addClient, so
 * the configuration must be set before buildView runs. buildView lays labels out in a two-column
 * grid and adds feature labels only for the flag bits that are set. pCleanUp empties the inner
 * panels before the superclass cleanup.
 */
package com.syrerio.twg.procman;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * A dialog that displays information about a system
 * and what features are supported.  e.g ability to schedule
 * reboots and the like.
 */
class OSInfoPanel extends TWGDialog implements ActionListener
{
	/* using a prefix of PM before all resource bundle entries */
	private static String procmanResourcesBundleName = "com.syrerio.twg.procman.ProcManResources";
	/**
	 * Loaded for the default locale; every NLS lookup in this dialog goes through this bundle.
	 */
	private ResourceBundle procmanResources = ResourceBundle.getBundle( procmanResourcesBundleName, Locale.getDefault() );

	/**
	 * Read only by buildView; a null configuration throws NullPointerException at the first field
	 * read.
	 */
	private ProcMgrConfiguration config = null;

	// main panel & sub panel
	private TWGDialogPanel clientPanel = null;
	/**
	 * Holds the label/value rows and, as its last row, subPanel; both are emptied and released in
	 * pCleanUp.
	 */
	private TWGDialogPanel centerPanel = null;
	private TWGDialogPanel subPanel = null;

	// various labels
	private JLabel osLabel = null;
	private JLabel versionLabel = null;
	private JLabel pmAgentLabel = null;
	private JLabel pmAgentVersionLabel = null;
	/**
	 * Each feature label stays null unless buildView created it for its flag bit.
	 */
	private JLabel featureLabel8 = null;
	private JLabel featureLabel2 = null;
	private JLabel featureLabel1 = null;
	private JLabel featureLabel4 = null;
	private JLabel featureLabel10 = null;
	private JLabel label = null;

	/**
	 * Constructor
	 * @param parent - parent frame
	 * @param config - ProcMgr configuration
	 */
	OSInfoPanel( UFFrame parent, ProcMgrConfiguration config )
	{
		// The title starts empty and is replaced from the resource bundle once the superclass is
		// built.
		super( parent, "", true, 1 );

		// Set mode to DISPOSE
		setDefaultCloseOperation (JDialog.DISPOSE_ON_CLOSE);

		this.config = config;

		setTitle( NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMOSTitle" ) );

		// Runs after config is assigned, since buildView reads it.
		addClient( buildView() );
	}

	/**
	 * Construct the view
	 */
	public JPanel buildView()
	{
		GridBagLayout	bbLayout	= new GridBagLayout();
		GridBagConstraints constraint = new GridBagConstraints();
		// One constraint object is changed and reused for every component;
		// GridBagLayout.setConstraints keeps a copy, so later changes do not alter components
		// already placed.
		constraint.ipadx = 2;
		constraint.ipady = 2;
		constraint.insets = new Insets( 10, 2, 10, 2 );
		constraint.fill = GridBagConstraints.NONE;
		constraint.anchor = GridBagConstraints.CENTER;
		constraint.weightx = 0.0;
		constraint.weighty = 0.0;

		clientPanel = new TWGDialogPanel( new BorderLayout() );
		clientPanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );

		bbLayout = new GridBagLayout();
		centerPanel = new TWGDialogPanel( bbLayout );

		// In each row the label takes gridwidth 1 and its value takes REMAINDER, which ends the
		// row, giving a two-column layout.
		constraint.insets = new Insets( 10, 20, 2, 20 );
		constraint.anchor = GridBagConstraints.WEST;
		constraint.gridwidth = 1;
		osLabel = new JLabel( NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMOS" ) );
		osLabel.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMOSAccessibleDesc" ));
		bbLayout.setConstraints( osLabel, constraint );
		centerPanel.add( osLabel );

		// Default key is built from the type number, e.g. os_type 7 gives "PMOS7"; the checks
		// below replace it for two types.
		String osverid = "PMOS" + config.os_type;
		String osVersion;

		// For os_type 11, major 5 or higher gives PMOS_WIN2000, major 4 with minor 10 or more
		// gives PMOS_WIN98, and anything else keeps "PMOS11".
		if( config.os_type == 11 )
		{
			if( config.os_major_version >= 5 )
				osverid = "PMOS_WIN2000";
			else if( config.os_major_version == 4 && config.os_minor_version >= 10 )
				osverid = "PMOS_WIN98";
		}
		else if( config.os_type == 4 )
		{
			if( config.os_major_version >= 5 )
				osverid = "PMOS_WIN2000";
		}
		osVersion = NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, osverid );

		// A sub-version of 255 selects the two-argument PMVersion2 format; otherwise major, minor
		// and sub-version (e.g. "5", "0", "2") fill the PMVersion format.
		if( config.os_sub_version != 255 )
		{
			Object[] args = { Integer.toString( config.os_major_version ),
			                  Integer.toString( config.os_minor_version ),
			                  Integer.toString( config.os_sub_version )};

			String format = NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMVersion" );
			osVersion += ( " " + MessageFormat.format( format, args ) );
		}
		else
		{
			Object[] args1 = { Integer.toString( config.os_major_version ),
			                   Integer.toString( config.os_minor_version )};

			String format1 = NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMVersion2" );
			osVersion += ( " " + MessageFormat.format( format1, args1 ) );
		}

		constraint.gridwidth = GridBagConstraints.REMAINDER;
		versionLabel = new JLabel( osVersion );
		// A one-element argument array, reused for both accessible descriptions, so {0} in each
		// format gets the label's displayed text.
		String[] tmparray = new String[1];
		tmparray[0] = versionLabel.getText();
		versionLabel.getAccessibleContext().setAccessibleDescription(MessageFormat.format( NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMVersionAccessibleDesc" ),tmparray));
		bbLayout.setConstraints( versionLabel, constraint );
		centerPanel.add( versionLabel );

		constraint.insets = new Insets( 2, 20, 2, 20 );
		constraint.anchor = GridBagConstraints.WEST;
		constraint.gridwidth = 1;
		pmAgentLabel = new JLabel( NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMPMVersionLabel" ) );
		pmAgentLabel.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMPMVersionLabelAccessibleDesc" ));
		bbLayout.setConstraints( pmAgentLabel, constraint );
		centerPanel.add( pmAgentLabel );

		constraint.anchor = GridBagConstraints.WEST;
		constraint.gridwidth = GridBagConstraints.REMAINDER;
		// Worked example: a version of 0x00050003 masks to 0x00050000, shifts to 5, and the low
		// part is 3, giving arguments "5" and "3".
		String pmVersion = NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMPMVersion" );
		// upper bits hold the version, lower 16 bits the service pack
		Object[] pmArgs = { Integer.toString( ( int ) ( ( config.version & ~0xffffL ) >> 16 ) ),
		                    Integer.toString( ( int ) ( config.version & 0xffffL ) ) };
		pmAgentVersionLabel = new JLabel( MessageFormat.format( pmVersion, pmArgs ) );
		tmparray[0] = pmAgentVersionLabel.getText();
		pmAgentVersionLabel.getAccessibleContext().setAccessibleDescription(MessageFormat.format( NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMPMVersionAccessibleDesc" ),tmparray));
		bbLayout.setConstraints( pmAgentVersionLabel, constraint );
		centerPanel.add( pmAgentVersionLabel );

		GridBagLayout subLayout = new GridBagLayout();
		subPanel = new TWGDialogPanel( subLayout );

		constraint.insets = new Insets( 2, 10, 2,10 );
		constraint.anchor = GridBagConstraints.WEST;
		constraint.gridwidth = GridBagConstraints.REMAINDER;

		TitledBorder tbord = new TitledBorder( new BevelBorder( BevelBorder.LOWERED ),
		                                       NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMFeatures" ) );

		subPanel.setBorder( tbord );

		// The first feature label is added whatever the flags; the tests below are independent, so
		// any mix of bits adds its labels in the order 2, 1, 4, 0x10. Flags 0x13 show PMFEAT08,
		// PMFEAT02, PMFEAT01, PMFEAT10.
		constraint.insets = new Insets( 2, 2, 2, 2 );
		constraint.gridwidth = GridBagConstraints.REMAINDER;
		featureLabel8 = new JLabel( NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMFEAT08" ) );
		featureLabel8.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMFEAT08AccessibleDesc" ));
		subLayout.setConstraints( featureLabel8, constraint );
		subPanel.add( featureLabel8 );

		if( ( config.flags & 2L ) > 0 )
		{
			featureLabel2 = new JLabel( NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMFEAT02" ) );
			featureLabel2.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMFEAT02AccessibleDesc" ));
			subLayout.setConstraints( featureLabel2, constraint );
			subPanel.add( featureLabel2 );
		}
		if( ( config.flags & 1L ) > 0 )
		{
			featureLabel1 = new JLabel( NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMFEAT01" ) );
			featureLabel1.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMFEAT01AccessibleDesc" ));
			subLayout.setConstraints( featureLabel1, constraint );
			subPanel.add( featureLabel1 );
		}
		if( ( config.flags & 4L ) > 0 )
		{
			featureLabel4 = new JLabel( NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMFEAT04" ) );
			featureLabel4.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMFEAT04AccessibleDesc" ));
			subLayout.setConstraints( featureLabel4, constraint );
			subPanel.add( featureLabel4 );
		}
		if( ( config.flags & 0x10L ) > 0 )
		{
			featureLabel10 = new JLabel( NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMFEAT10" ) );
			featureLabel10.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString( procmanResourcesBundleName, procmanResources, "PMFEAT10AccessibleDesc" ));
			subLayout.setConstraints( featureLabel10, constraint );
			subPanel.add( featureLabel10 );
		}

		constraint.gridwidth = GridBagConstraints.REMAINDER;
		constraint.anchor = GridBagConstraints.WEST;
		constraint.fill = GridBagConstraints.BOTH;
		constraint.weightx = 1;
		constraint.weighty = 1;
		// An empty label with weights of 1 and fill BOTH takes all leftover space in the sub
		// panel, keeping the feature labels packed at the top.
		label = new JLabel( "" );
		subLayout.setConstraints( label, constraint );
		subPanel.add( label );

		// These values place subPanel itself as the last row of centerPanel, stretched in both
		// directions to fill the dialog.
		constraint.insets = new Insets( 2, 10, 2,10 );
		constraint.gridwidth = GridBagConstraints.REMAINDER;
		constraint.anchor = GridBagConstraints.WEST;
		constraint.fill = GridBagConstraints.BOTH;
		constraint.weightx = 1;
		constraint.weighty = 1;
		bbLayout.setConstraints( subPanel, constraint );
		centerPanel.add( subPanel );

		clientPanel.add( centerPanel, BorderLayout.CENTER );

		return clientPanel;
	}

	/**
	 * Expects buildView to have run so both panels exist; afterwards they are null and the
	 * superclass finishes the cleanup.
	 */
	public void pCleanUp()
	{
		getContentPane().removeAll();
		centerPanel.removeAll();
		centerPanel = null;
		subPanel.removeAll();
		subPanel = null;
		super.pCleanUp();
	}
}
