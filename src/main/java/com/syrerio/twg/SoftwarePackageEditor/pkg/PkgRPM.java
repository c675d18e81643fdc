package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;
import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;

/**
	This class is used to store information about RPM packages in order 
	to save and/or bundle them for distribution to TWG endpoints.
	RPM files can be used to both install and remove components on Linux 
	systems.
	<p>
	Note that you can't do <em>both</em> install and remove RPMs using this class--one
	class is required for installing components and another for removing them.  
	When both of these operations are required,
	be sure to have two RPM package definitions, one for each operation.
*/
public class PkgRPM extends PkgImporterUnix
{
	/**
		This is the Linux importer variable that contains the RPM list.
	*/
	public final static String  LINUX_IMPORTER_VALUES = "linux_importer_values";

	/**
		This is the extension of all RPM files.
	*/
	private final static String RPM_EXT = ".rpm";
	
	/**
		Commands used to install and remove RPM packages.
	*/
	private final static String RPM_INSTALL = "export LD_ASSUME_KERNEL=;rpm -i " + PkgLibs.getAgentTempDirectory() + "/*.rpm";
	/**
	 * The trailing space lets the package names be appended straight after the command.
	 */
	private final static String RPM_UNINSTALL = "rpm -e ";

	/**
	    The type of platform this package was meant for.
	*/
	private int targetPlatform;

	/**
		Base constructor.  This uses the default target platform.
	*/
	public PkgRPM()
	{
		targetPlatform = 256;
	}

	/**
		This is the main constructor.
		The desired platform type is passed in.
	*/
	public PkgRPM( int platformType )
	{
		// Trace output only; it has no effect on the stored platform.
		if ( TWGRas.isTraceSW_DIST )
		{
			TWGRas.entry( 262144L, "Entering PkgRPM.PkgRPM() - targetPlatform = " + platformType );
		}
		// Besides load, only this constructor sets a platform other than the default of 256.
		targetPlatform = platformType;
	}
		
	/**
	    Basic constructor for initializing package type.
	*/
	public PkgRPM( boolean inst )
	{
		super( inst );
		targetPlatform = 256;
	}

	/**
	    This is the "external-based" constructor used when exporting a
	    TWGPackageDefinition object.
	*/
	public PkgRPM( TWGPackageDefinition def )
	{
		super( def );
	}

	/**
	    This method identifies the type of package handled by this class.
	    @return 9 or 19 depending on whether the object is defining an
	    installation or removal (respectively).
	*/
	public int getType()
	{
		// load sets the install flag from the stored package type, treating 9 as install and
		// anything else as removal.
		return isInstall() ? 9 : 19;
	}

	/**
	    This method reads field values from an existing
	    <code>TWGPackageDefinition</code> object.
	    @see #save
	*/
	public void load( TWGPackageDefinition def )
	{
		// The parent load runs first, so getPkg() already holds the package read from def.
		super.load( def );
		
		ArrayList  files;
		String[]   rpms;

		// Determine whether this is an installation package.

		setInstall( getPkg().getType() == 9 );

		// Add all files associated with the install.
		
		if ( isInstall() )
		{
			// When installing, the native package list is rebuilt from the source of every file in
			// the package.
			files = getPkg().getFiles();
			
			for ( int i = 0; i < files.size(); i++ )
			{
				addNativePkg( ( ( PkgFile )files.get( i ) ).getSrc() );
			}
			
			// The cast unboxes the keyword, so a missing "platform_type" throws
			// NullPointerException.
			targetPlatform = ( Integer )def.keywords.get( "platform_type" );
		}
		else
		{
			// When removing, the list comes from the comma-separated importer keyword, which save
			// writes. If the keyword is missing, toString() throws.
			rpms = PkgUtilities.getTokens( def.keywords.get( LINUX_IMPORTER_VALUES ).toString(), ',' );
			targetPlatform = ( Integer )def.keywords.get( "platform_type" );
			
			for ( int i = 0; i < rpms.length; i++ )
			{
				addNativePkg( rpms[ i ] );
			}
		}
  
		return;
	}

	/**
		<p>
	    This method assigns field values to an existing
	    <code>TWGPackageDefinition</code> object.  When installing, the RPM files are
	    added to the package; in both cases an <code>rpm</code> command is added as a
	    post program and the RPM list is stored in the importer values keyword.
	    </p>
	    @see #load
	*/
	public void save( TWGPackageDefinition def ) throws PkgException
	{
		if ( TWGRas.isTraceSW_DIST )
		{
			TWGRas.debug( 262144L, "PkgRPM.save()" );
		}

		// Runs before any file or program is added to the package.
		initializeForSave( targetPlatform );

		ArrayList    rpms = getNativePkgs();

		StringBuffer buf = new StringBuffer( 64 );

		// The install command runs rpm -i on every *.rpm in the agent temp directory, so each
		// native package is added as a package file.
		if ( isInstall() )
		{
			buf.append( RPM_INSTALL );
			
			for ( int i = 0; i < rpms.size(); i++ )
			{
				getPkg().addFile( new PkgFile( rpms.get( i ).toString(), false ) );
			}
		}
		else
		{

			buf.append( RPM_UNINSTALL );
			for ( int i = 0; i < rpms.size(); i++ )
			{
	       		    	// Each name is followed by a space: packages a and b give "rpm -e a b ".
	       		    	buf.append( rpms.get( i ).toString() ).append( ' ' );
	    		}
		}
		
		// The whole command becomes one post program, stored as its path with empty arguments.
		getOS().addPostProgram( new PkgProgram( buf.toString(), "" ) );
		  

		// The buffer is reused to build the keyword value.
		buf.setLength( 0 );
	
		// Packages a and b build "a,b,", which is stored as "a,b". With no packages the keyword is
		// not written at all.
		for ( int i = 0; i < rpms.size(); i++ )
		        buf.append( rpms.get( i ).toString() ).append( ',' );

		// Store the RPM list, without the trailing comma, in the importer values keyword.

		if ( buf.length() > 0 )
		    def.keywords.put( LINUX_IMPORTER_VALUES, buf.toString().substring(0,buf.length()-1) );

		// The parent save runs last, after the post program and the keyword are in place.
		super.save( def );
	}

	/**
	* Returns the target platform type supported by this PkgRPM instance.
	* 
	* @return The target platform type supported by this PkgRPM instance.
	*/
	public int getTargetPlatform()
	{
		return targetPlatform;
	}
	
	/**
	* Sets the target platform type supported by this PkgRPM instance.
	* 
	* @param targetPlatform an integer representing the target platform type supported by this PkgRPM instance.
	*/
	public void setTargetPlatform( int targetPlatform )
	{
		this.targetPlatform = targetPlatform;
	}
	
	/**
	 * Returns the OS type for this PkgRPM object.
	 * 
	 * @return The OS type for this PkgRPM object.
	 * 
	 */
	protected int getOSType()
	{
		// Only 64 is passed through; every other target, 256 or anything else, maps to 256.
		if ( targetPlatform == 64 )
		{
			return 64;
		}
		else
		{
			return 256;
		}
		
	}
} // End PkgRPM class.
