package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.cli.CLIClientUtilities;
import com.syrerio.twg.cli.CLIGetOpts;
import com.syrerio.twg.cli.CLIInvalidArgumentException;
import com.syrerio.twg.cli.CLINoValueGivenToOptionException;
import com.syrerio.twg.cli.CLIOptionNotInUsageException;
import com.syrerio.twg.cli.CLIOptionNotSpecifiedInArgvException;
import com.syrerio.twg.cli.CLIUtilities;
import com.syrerio.twg.cli.TWGCLIBundle;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

/**
 * Handles the impuapkg command. Exit codes are 0 for success, 1 for usage errors, 50 to 53 for the
 * constants below, and 122 for an option outside the usage spec. These must agree with the
 * exitCodes man page text.
 */
public class SwPkgEditorCLI implements TWGCLIBundle
{

	public static final String CLI_RESOURCE_BUNDLE_NAME = "com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS";
	private static final String EDITOR_RESOURCE_BUNDLE_NAME = "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";
	private static final String CLI_COMMON_RESOURCE_BUNDLE_NAME = "com.syrerio.twg.cli.nls.CLICommonNLS";
	private static final int INVALID_PKG                = 50;
	private static final int PKG_SECURITY_CHECK_FAILED  = 51;
	private static final int INVALID_INPUT_FILE			= 52;
	private static final int PKG_CREATE_FAILURE			= 53;

 	private Object lockObj = new Object();

	public int impuapkg( Locale loc, String[] argv, String[] unsplitArgs,
						 Writer out, Writer err, Reader inR)
		throws IOException
	{

		// "h|?" style entries are aliases. The entries ending in "=" are the ones whose values are
		// read with argumentValue below.
		String[] usage = { "h|?", "help", "v|verbose", "x|XML=", "r|response=" };

		int rc = 0;

		try
		{
			// No arguments at all prints the short usage and exits with 1.
			if( argv == null || argv.length <= 0 )
			{
				// user entered something like: dircli impuapkg
				out.write(CLIUtilities.getString(CLI_RESOURCE_BUNDLE_NAME, "impuapkg.usage", loc));
				rc = 1;
			}
			else
			{
				CLIGetOpts cg = new CLIGetOpts(usage);

				// parse the command line argument
				argv = cg.parseCommandLine(argv);

				// --help option
				if (cg.argumentGiven("help")) {
					out.write(impuapkgManPage(loc));
					out.flush();
				}
				// -h option
				else if (cg.argumentGiven("h")) {
					out.write(CLIUtilities.getString(CLI_RESOURCE_BUNDLE_NAME, 
                                                     "impuapkg.usage", loc));
					out.flush();
				}
				// missing -x|--XML option
				else if (!cg.argumentGiven("x|XML")) {
					out.write(CLIUtilities.getString(CLI_RESOURCE_BUNDLE_NAME,
													 "impuapkg.usage", loc));
					out.flush();
					rc = 1;
				}
				else {
					String rspFile = null;

					String uaInput = cg.argumentValue("x|XML");

					// An empty -x value is a usage error with rc 1.
					if (uaInput.length() > 0 )
					{
						// work out the correct path for those files passed as relative paths 
						// to the cli command. Those passed as full paths remain unchanged.

						if (cg.argumentGiven("r|response"))
						{
							rspFile = cg.argumentValue("r|response");
							// if these files are with a relative path, change to full paths
							rspFile = getFilePath(rspFile);
						}

						// Relative paths are resolved against the client's working directory
						// before the helper is built, since the helper is handed these paths.
						uaInput = getFilePath(uaInput);

						IBMUpdateImporterHelper updImpHlpr = new IBMUpdateImporterHelper(loc, uaInput, rspFile);

						// Both listeners register themselves with the helper in their
						// constructors. They must exist before validation so its messages reach
						// out. Status messages are shown only with -v.
						ErrorMsgListener eml = new ErrorMsgListener(out, updImpHlpr);
						StatusMsgListener sml = null;

						// display the status messages if the -v option is set
						if (cg.argumentGiven("v|verbose")) {
							sml = new StatusMsgListener(out, updImpHlpr);
						}

						String xSeriesXML = null;

						if (updImpHlpr.validateXMLFile(uaInput,false))
						{
							String uxXML = null;

							// The suffix checks ignore case. A deployment descriptor, jar or zip
							// is handled as an SI package. A processSIpkg result of -2 maps to
							// exit 50 and -1 maps to exit 51.
							if ( uaInput.toLowerCase().endsWith( "packagediu.xml" ) ||
							     uaInput.toLowerCase().endsWith( ".jar" ) ||
								 uaInput.toLowerCase().endsWith( ".zip" ))
							{
								// first process the SI pkg in preparation for the xSeries Update import
								int siPkgRC = updImpHlpr.processSIpkg();
								
								if ( siPkgRC == 0 ) // SI pkg exists ok
								{
									// get the DOM string for the IUX
									uxXML = updImpHlpr.createxSeriesDOM();
								}
								else if (siPkgRC == -2)
								{
									// SI package is invalid
									err.write(CLIUtilities.getString(EDITOR_RESOURCE_BUNDLE_NAME, "siPkg.invalid", loc)+ "\n");
									rc = INVALID_PKG;
									return rc;
								}
								else if (siPkgRC == -1)
								{
									// SI package failed security checks
									err.write(CLIUtilities.getString(EDITOR_RESOURCE_BUNDLE_NAME, "siPkg.failedSecurityCheck", loc)+ "\n");
									rc = PKG_SECURITY_CHECK_FAILED;
									return rc;
								}
							}
							else if (uaInput.toLowerCase().endsWith( "installartifact.xml" ))
							{
								// an install artifact was given instead of the deployment descriptor
								err.write(CLIUtilities.getString(EDITOR_RESOURCE_BUNDLE_NAME, "siPkg.needIUDDnotArtifact", loc) + "\n");
								rc = INVALID_PKG;
								return rc;
							}
							else
							{
								// It was a valid xml so use it
								uxXML = uaInput;
							}

							// do not default the server cat to private
							updImpHlpr.setCategoryPrivate(false);

							// try to build the BOM
							short bomRC = updImpHlpr.buildTree(uxXML);

							if ( bomRC == 1) // Failed BOM XML security check
							{
								err.write(CLIUtilities.getString(EDITOR_RESOURCE_BUNDLE_NAME, "ibmUpdate.failedXMLSecurityCheck", loc)+ "\n");
								rc = PKG_SECURITY_CHECK_FAILED;
								return rc;
							}
							else if (bomRC == 3)	// some of the packages are unimportable
							{
								err.write(CLIUtilities.getString(EDITOR_RESOURCE_BUNDLE_NAME, "ibmUpdate.someAreTypeNine", loc)+ "\n");
							}
							else if (bomRC == 4) 	// all of the packages are unimportable
							{
								err.write(CLIUtilities.getString(EDITOR_RESOURCE_BUNDLE_NAME, "ibmUpdate.allAreTypeNine", loc)+ "\n");
								rc = INVALID_PKG;
								return rc;
							}
							else if (bomRC!=0)		// some other fatal error
							{
								err.write(CLIUtilities.getString(EDITOR_RESOURCE_BUNDLE_NAME, "ibmUpdate.BOMLoadFailed", loc)+ "\n");
								rc = INVALID_PKG;
								return rc;
							}

							// hand the lock object to the helper so we can wait on it below
							updImpHlpr.setLockObject(lockObj);

							updImpHlpr.finish();

							// wait for the monitor task to finish before displaying any results
							synchronized(lockObj) {
								try {
									while (!updImpHlpr.isStopped()) {
										lockObj.wait();
									}
								}
								catch (InterruptedException ie) {
									// interrupted while waiting, go on and report the result
								}
							}

							// check the results from the package build
							if (updImpHlpr.getPkgCreateResult())
							{
								out.write(CLIUtilities.getString(CLI_RESOURCE_BUNDLE_NAME,
												"impuapkg.status.pkgImportSuccess", loc)+ "\n");
							}
							else
							{
								err.write(CLIUtilities.getString(CLI_RESOURCE_BUNDLE_NAME,
												"impuapkg.error.pkgImportFailure", loc)+ "\n");
								rc = PKG_CREATE_FAILURE;
							}			
						}
						else
						{
							err.write(CLIUtilities.getString(EDITOR_RESOURCE_BUNDLE_NAME, "ibmUpdate.invalidFileMsg", loc)+ "\n");
							rc = INVALID_INPUT_FILE;
						}
					}
					else
					{
						out.write(CLIUtilities.getString(CLI_RESOURCE_BUNDLE_NAME, "impuapkg.usage", loc));
				 		rc = 1;
					}
				}
			}
		}
		catch(CLIInvalidArgumentException ex)
		{
			err.write(CLIUtilities.getString(CLI_RESOURCE_BUNDLE_NAME, "impuapkg.usage", loc));
			TWGRas.error(262144L, "CLIInvalidArgumentException in cmd impuapkg: " + ex.getInvalidArg());
			rc = 1;
		}
		catch(CLINoValueGivenToOptionException ex)
		{
			err.write(CLIUtilities.getString(CLI_RESOURCE_BUNDLE_NAME, "impuapkg.usage", loc));
			TWGRas.error(262144L, "CLINoValueGivenToOptionException in cmd impuapkg: "+ex.getInvalidArg());
			rc = 1;
		}
		catch(CLIOptionNotSpecifiedInArgvException ex)
		{
			err.write(CLIUtilities.getString(CLI_RESOURCE_BUNDLE_NAME, "impuapkg.usage", loc));
			TWGRas.error(262144L, "CLIOptionNotSpecifiedInArgvException in cmd impuapkg: "+ex);
			rc = 1;
		}
		catch(CLIOptionNotInUsageException ex)
		{
			TWGRas.error(262144L, "CLIOptionNotInUsageException in cmd impuapkg: "+ex);
			// Unlike the other parse errors, this one prints no usage text.
			rc = 122; // CLI error code #122
		}

		return rc;
	}

	/**
	 * Writes each helper error on its own line and flushes right away. Write failures are ignored
	 * so they do not end the import.
	 */
	private class ErrorMsgListener implements IBMUpdateImporterHelper.ErrorMsgListener
	{
		private Writer _out;

		ErrorMsgListener(Writer wrt, IBMUpdateImporterHelper hlpr)
		{
			_out = wrt;
			hlpr.addErrorMsgListener(this);
		}

		public void errorMsg(String message) {
			try
			{
				_out.write(message + "\n");
				_out.flush();
			} catch (IOException e) {}
		}
	}

	private class StatusMsgListener implements IBMUpdateImporterHelper.StatusMsgListener
	{
		private Writer _out;

		StatusMsgListener(Writer wrt, IBMUpdateImporterHelper hlpr)
		{
			_out = wrt;
			hlpr.addStatusMsgListener(this);
		}

		public void statusMsg(String message) {
			try
			{
				_out.write(message + "\n");
				_out.flush();
			} catch (IOException e) {}
		}
	}

 	/**
 	 * Builds the full help text. The header and exit-code text get the product name as {0}, and
 	 * the lang option receives it through replace.
 	 */
 	private String impuapkgManPage(Locale loc) {
		String tdms = BaseOEMProductInfo.getFullProductName(loc );

		StringBuffer sb = new StringBuffer();

		String[] replace = new String[1];
		replace[0] = tdms;
		sb.append(CLIUtilities.getString(CLI_RESOURCE_BUNDLE_NAME,
							"impuapkg.manpage.header", tdms, loc));
		sb.append(CLIUtilities.getString(CLI_COMMON_RESOURCE_BUNDLE_NAME,
							"manpage.option.?", loc));
		sb.append(CLIUtilities.getString(CLI_COMMON_RESOURCE_BUNDLE_NAME,
							"manpage.option.h", loc));
		sb.append(CLIUtilities.getString(CLI_COMMON_RESOURCE_BUNDLE_NAME,
							"manpage.option.help", loc));
		sb.append(CLIUtilities.getString(CLI_COMMON_RESOURCE_BUNDLE_NAME,
							"manpage.option.lang", replace, loc));
		sb.append(CLIUtilities.getString(CLI_COMMON_RESOURCE_BUNDLE_NAME,
							"manpage.option.verbose", loc));
 		sb.append(CLIUtilities.getString(CLI_RESOURCE_BUNDLE_NAME,
							"impuapkg.manpage.exitCodes", tdms, loc));
		sb.append("\n");

		return sb.toString();
	}

	// method to work out the fully qualified path name for relative paths
	// based on the location where the command line command is run from.
	private String getFilePath(String fileNameIn)
	{
		String fileNameOut = null;
		String cwdDir = null;
		fileNameOut = fileNameIn;

		try
		{
			// If the working directory cannot be read or is empty, the name is returned as given.
			cwdDir = CLIClientUtilities.getClientCWD();
		}
		catch(IOException e)
		{
			return fileNameOut;
		}

		if ((cwdDir != null) && (cwdDir.length() > 0))
		{
			// on windows a path with a drive prefix is already fully qualified
			boolean hasDrivePrefix = false;
			// On Windows, a second character of ':' counts as already qualified, so "C:pkg.xml" is
			// left unchanged.
			if (TWGEnvironment.isWindows() && fileNameIn.length() > 1 && fileNameIn.charAt(1) == ':')
			{
				hasDrivePrefix = true;
			}

			if (!hasDrivePrefix)
			{
				if (TWGEnvironment.isWindows() && fileNameIn.startsWith("\\"))
				{
					// The file name is missing the drive prefix, take it from the working directory
					fileNameOut = cwdDir.substring(0,2) + fileNameIn;
				}
				else if (!fileNameIn.startsWith("/"))
				{
					// For example, "pkg.xml" in "/home/u" becomes "/home/u/pkg.xml". A name
					// starting with "/" is kept as is, on Windows too.
					if (cwdDir.endsWith(File.separator))
					{
						fileNameOut = cwdDir + fileNameIn;
					}
					else
					{
						fileNameOut = cwdDir + File.separator + fileNameIn;
					}
				}
			}
		}

		return fileNameOut;
	}
}
