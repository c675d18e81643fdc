package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.util.ISupersedeUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.SupersedeUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.osgi.framework.Version;

/**
 * This command is used to validate that Director feature updates correctly
 * supersede their previous updates.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" 
		+ "(C) Copyright IBM Corp. 2014 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public final class CmdValidateSupersedes implements IUpdateCommand
{
	/**
	 * The same option string serves both USAGE and the argumentGiven lookup, so the two cannot
	 * drift apart.
	 */
	private static final String CMD_I_IGNOREFIXES = "i|ignoreFixes";
    private static final String[] USAGE = {"h|?", "help", "v|verbose", CMD_I_IGNOREFIXES};
    
    /**
     * Updates which should be ignored when they're flagged as having an issue with supersedes.
     */
    private static final List<String> m_ignoreKnownIssues = Arrays.asList(new String[] {
    	"com.ibm.scm.gui.rbce.portlet_6.3.1.1"
    });
    

	@Override
	public int doCommand(UpdateCommandHelper helper) throws Exception 
	{
		ISupersedeUtilities supersedeUtils = new SupersedeUtils();
		IUpdateUtils updateUtils = new UpdateUtils();
		boolean verbose = helper.getOptions().argumentGiven("v|verbose");
		boolean ignoreFixes = helper.getOptions().argumentGiven(CMD_I_IGNOREFIXES);
		
		// Get all Director feature updates that are not placeholders.
		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
		// Placeholders are excluded by their Description text. The same list later decides whether
		// a superseded update counts as known.
		ResourceListCriteria criteria = new ResourceListCriteria("SoftwarePatch",
				null,
				"ProviderType='Director' AND (ProviderSubType='Feature' OR ProviderSubType='ManagerFeature') AND Description != 'placeholder'");
		rcc.addResourceListCriteria(criteria);
		List<IManageableElement> elements = MgrUpdatesServerBundleActivator.
				getDefault().getManageableElementService().getByCriteria(rcc);
		
		// With nothing to check the command returns 0, and says so only in verbose mode.
		if (elements.isEmpty())
		{
			if (verbose)
			{
				helper.printLine("Did not find any updates to process.");
			}
		}
		else
		{
			IManageableUpdate[] updates = elements.toArray(
					new IManageableUpdate[elements.size()]);
			// A TreeSet sorts the errors and collapses duplicate messages, so the numbered report
			// is alphabetical.
			Set<String> errors = new TreeSet<String>();
			
			final ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
			
			for (IManageableUpdate update : updates)
			{
				String updateid = update.getUpdateId();
				
				// Get the update that this update supersedes. 
				List<ResourceReference> supersededUpdates = supersedeUtils.
						getUpdatesThatAreImmediatelySupersededByUpdate(
								update.getResourceInstance().getResourceReference(), rcs);
				
				// If we have no superseded updates, check whether the previous version
				// exists and should have been superseded.
				if (supersededUpdates.isEmpty())
				{
					// new Version throws IllegalArgumentException for a version string OSGi cannot
					// parse. Nothing here catches it, so it ends the whole run.
					Version version = new Version(UpdateServicesUtilities.getVersion(update));
					Version previousVersion = getPreviousVersion(version);
					
					if (previousVersion == null) 
					{
						// Unable to determine last version. Warn -- helps us track down non-standard update IDs.
						if (verbose)
						{
							helper.printLine("Unable to determine previous version of update: " + updateid);
						}
					}
					else 
					{
						String previousQualifier = previousVersion.getQualifier();
                        
                        if (previousQualifier == null || previousQualifier.trim().length() == 0)
						{
	                        // For example, an update at 6.3.1 derives 6.3.0, which is a release,
	                        // so it needs no supersedes.
	                        if (previousVersion.getMicro() == 0)
	                        {
	                        	// Release version. Ignore this update.
	                        	continue;
	                        }
						}
						else
						{
							try
							{
								// A zero qualifier is only printed. It is not added to errors, so
								// it does not change the return code.
								if (Integer.parseInt(previousQualifier) == 0)
								{
									helper.printLine("Error: Invalid previous version '" + 
											previousVersion + "' for update: " + updateid);
								}
							}
							catch(NumberFormatException nfe)
							{
								// Non-numeric qualifier; continue with the lookup below.
							}
						}
						
						// Look up the previous update this one should supersede.
						String name = UpdateServicesUtilities.getElementName(update);
						// For example, name "com.x.feat" and previous version 6.3.1 give
						// "com.x.feat_6.3.1".
						String previousUpdateID = name + "_" + previousVersion.toString();
						
						ResourceListCriteria previousUpdateList = new ResourceListCriteria(
	        					"SoftwarePatch", 
	        					null, 
	        					"ProviderType='Director' AND " +
	        					"ProviderSubType='" + update.getProviderSubtype() + "' AND " +
	        					"UpdateID" + "='" + previousUpdateID + "'");
	        			
	        			ResourceReference[] previousUpdates = rcs.getResourceReferences(previousUpdateList);
	        			
	        			// A missing supersedes is reported only when the derived previous update
	        			// is actually present with the same provider subtype.
	        			if (previousUpdates.length > 0)
	        			{
	        				// Fix updates are downgraded to a warning only when -i is given.
	        				if (isFix(updateid) && ignoreFixes)
	        				{
	        					helper.printLine("WARNING: Update '" + updateid + "' should supersede: " + previousUpdateID);
	        				}
	        				else 
	        				{
	        					errors.add("Update '" + updateid + "' should supersede: " + previousUpdateID);
	        				}
	        			}	
					}
				}
				else if (supersededUpdates.size() > 1) 
				{
					// Too many supersedes relationships.
					errors.add("Update '" + updateid + "' supersedes more than one update.");
				}
				else
				{
					// Get the update that it supersedes and make sure it exists and is a known update.
					IManageableUpdate supersededUpdate = updateUtils.
							getIManageableUpdate(
									new ResourceInstance(supersededUpdates.get(0)), 
									false);
						
					// An unknown superseded update only warns and never adds to errors. Ids listed
					// in m_ignoreKnownIssues suppress even the warning.
					if ((supersededUpdate == null || !elements.contains(supersededUpdate)) && 
							!(m_ignoreKnownIssues.contains(updateid))) {
						String supersededId = supersededUpdate != null ? supersededUpdate.getUpdateId()
								: String.valueOf(supersededUpdates.get(0));
						helper.printLine("WARNING: Unable to find superseded update '" +
								supersededId + "' for superseding update: " + updateid);
					}
				}
			}
			
			if (!errors.isEmpty())
			{
				StringBuilder sb = new StringBuilder();
				sb.append("\nErrors detected:\n\n");
				String[] errorsArray = errors.toArray(new String[errors.size()]);
				for (int i = 0; i < errorsArray.length; i++) {
					sb.append((i+1) + ") " + errorsArray[i] + "\n");
				}
				sb.append("\nEnsure the -firstupdate option or 'supersede' attribute is used correctly "
						+ "in the SDDLaunch macro to fix supersedes issues.\n");
				sb.append("\nSee step 3 on the update build process page here for help:\n\n");
				sb.append("https://wiki.example/wikis/home?lang=en-us#!/wiki/Hatteras/page/Create%20updates%20for%206.3.2");
				sb.append("\n\nIf you are running BVT and will be opening a defect, set the 'Mem Feature' field with value \"supersedes\".");
				
				helper.printLine(sb.toString());
				// 110 matches the return code documented in printLongHelp.
				return 110;
			}
			else
			{
				if (verbose)
				{
					helper.printLine("\nThere were no problems detected.");
				}
			}
		}
		return 0;
	}
	
    /**
     * Used to test if a superseding update version is an
     * intermediate fix.
     * @param version the update's version as a string.
     * @return true if the version is a fix, false otherwise.
     */
    protected static boolean isFix(String version)
    {
        // A match needs two dashes around a number, e.g. "2-1-IC99" matches but "1-IC99" does not.
        // A null input returns false.
        Pattern p = Pattern.compile(".+?-\\d+?-(IC\\d+|IT\\d+|LAFix|iFix)");
        return (version != null) && p.matcher(version).matches();
    }
    
    protected static boolean isLWI(String version)
    {
        return version.endsWith("-LWI");
    }
    
    /**
     * Helper method used to try and determine the superseded version.
     * @param version the version to try and derive the superseded version from.
     * @return the derived previous version, or null if it cannot be determined.
     */
    protected static Version getPreviousVersion(Version version)
    {
        String qualifier = version.getQualifier();
        
        // OSGi reports a missing qualifier as an empty string. Empty and null are treated alike
        // from here on.
        if (qualifier != null && qualifier.trim().length() == 0)
        {
            qualifier = null;
        }
        
        // -1 marks "could not derive", which makes the method return null.
        int lastNumericComponent = -1;
        
        if (qualifier != null)
        {
            // Subtract one from the qualifier;
            if (isFix(qualifier) || isLWI(qualifier))
            {
                // Fix or LWI: strip the suffix and use the remaining numeric qualifier.
                String originalVersion = version.toString();
                Version strippedVersion = new Version(originalVersion.substring(0, originalVersion.indexOf('-')));
                try
                {
                    lastNumericComponent = Integer.parseInt(strippedVersion.getQualifier());
                    
                    if (lastNumericComponent == 1 && !isLWI(qualifier))
                    {
                        // For a .1 fix, the previous version is the .1 update itself.
                        lastNumericComponent++;
                    }
                }
                catch(NumberFormatException nfe)
                {
                    // Qualifier is not numeric.
                }
            }
            else
            {
                try
                {
                    lastNumericComponent = Integer.parseInt(qualifier);
                }
                catch(NumberFormatException nfe)
                {
                    // Not a known update version.
                }
            }
        }
        else
        {
            // Without a qualifier, the micro number is the counter, e.g. 2 for 6.3.2.
            lastNumericComponent = version.getMicro();
        }
        
        Version previousVersion = null;
        
        if (lastNumericComponent != -1)
        {
        	// If the numeric component is greater than 1, we can derive what the previous
        	// version ought to be. Otherwise, we're either the first release or the first
        	// fix and do not require a "supersedes".
            if (lastNumericComponent - 1 > 0)
            {
                if (qualifier == null)
                {
                    // For example, 6.3.2 gives 6.3.1.
                    previousVersion = new Version(version.getMajor(), version.getMinor(), (version.getMicro()-1));
                }
                else
                {
                    String newQualifier;
                    
                    if (isLWI(qualifier))
                    {
                        newQualifier = String.valueOf(--lastNumericComponent) + "-LWI";
                    }
                    else
                    {
                        newQualifier = String.valueOf(--lastNumericComponent);
                    }
                    
                    previousVersion = new Version(version.getMajor(), version.getMinor(), version.getMicro(), newQualifier);
                }
            }
            else
            {
                if (qualifier == null)
                {
                    // For example, 6.3.1 gives 6.3.0, which doCommand then skips as a release.
                    previousVersion = new Version(version.getMajor(), version.getMinor(), 0);
                }
                else
                {
                    if (isLWI(qualifier))
                    {
                        previousVersion = new Version(version.getMajor(), version.getMinor(), version.getMicro(), "0-LWI");
                    }
                    else
                    {
                        previousVersion = new Version(version.getMajor(), version.getMinor(), version.getMicro());
                    }
                }
            }
        }
        
        return previousVersion;
    }
    
    @Override
	public int getRequiredOperandCount()
	{
		return 0;
	}

	@Override
	public String[] getUsage()
	{
		return USAGE;
	}

	@Override
	public void printShortHelp(UpdateCommandHelper context)
	{
		printLongHelp(context);
	}

	@Override
	public void printLongHelp(UpdateCommandHelper helper)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("Command: validatesupersedes\n");
		sb.append("\nDescription: Used to validate that updates correctly supersede other updates when needed.\n");
		sb.append("\nUsage:\n");
		sb.append("\n\t-h | -? | --help: Prints this usage statement.\n");
		sb.append("\n\t-i | --ignoreFixes: Ignore missing supersedes for Fixes.\n");
		sb.append("\n\t-v | --verbose: Enable verbose output.\n");
		sb.append("\nReturn Codes:\n");
		sb.append("\n\t0 - Success; there are no issues.\n");
		sb.append("\n\t1 - Usage error.\n");
		sb.append("\n\t110 - There are updates which are not properly setting their supersedes and must be fixed.\n");
		helper.printLine(sb.toString());
	}

}
