package com.ibm.usmi.services.updates.acquisition.temp;

import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.acquisition.plugin.AcquisitionActivator;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.LocalUtilities;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Builds an SDD and a deployment descriptor for one update by filling the templates shipped in the
 * plugin directory.
 */
public class SddGenerator
{
	/** Required copyright constant. */
	static final String copyright = "(C) Copyright Example Corp. 2006, 2010."; // $NON-NLS-1$
	
	/** Class name constant for logging. */
	private static final String CLASS = SddGenerator.class.getName();
	private static Logger m_logger = UpdateServicesPlugin.getLogger();

	private static final String FS = File.separator;
	
	private static final String sddGenPropertiesFilename = "sddGenProperties.properties";
	private static final String templateDirRelPathNoReq = "sddTemplate/no-req";
	/**
	 * Both template names start with "generated", which the rename loop in genSddFile and
	 * getSddFilename depend on.
	 */
	private static final String sddFilename   = "generated.pd.sdd";
	private static final String ddFilename   = "generated.dd.xml";
	
    static final String DESCRIPTOR_NBR          = "DESCRIPTOR_NBR";
    /**
     * The counter's digits are placed in front of this 32-character string, and the result is cut
     * back to 32 characters. A counter of 7 keeps "7" plus the first 31 characters of this string.
     */
    static final String DESCRIPTOR_ID_BASE_STR  = "51394644368888788843616161616163";
    static final int    DESCRIPTOR_ID_LEN       = 32;

	public static final String PROP_UPDATE_ID        = "UPDATE_ID";
	public static final String PROP_PROVIDER_TYPE    = "PROVIDER_TYPE";
	public static final String PROP_PROVIDER_SUBTYPE = "PROVIDER_SUBTYPE";
	public static final String PROP_SEVERITY         = "SEVERITY";
	public static final String PROP_CATEGORY         = "CATEGORY";
	public static final String PROP_COMPONENT_NAME   = "COMPONENT_NAME";
	public static final String PROP_VERSION          = "VERSION";
	public static final String PROP_NAME             = "NAME";
	public static final String PROP_VENDOR           = "VENDOR";
	public static final String PROP_ARCHIVE_FILENAME = "ARCHIVE_FILENAME";
	public static final String PROP_DESCRIPTOR_ID    = "DESCRIPTOR_ID";


	/**
	 * Generates an SDD file in the specified output folder, using minimum properties defined
	 * among the parameters.
	 * @param outputFolder
	 * @param updateID
	 * @param providerType
	 * @param providerSubtype
	 * @param severity
	 * @param category
	 * @param componentName
	 * @param version
	 * @param archiveFilename
	 * @param updateRequirements Not used.
	 * @throws Exception
	 */
	public static void genSddFile(
			File outputFolder,
			String updateID, 
			String providerType, 
			String providerSubtype,
			String severity,
			String category,
			String componentName,
			String version, 
			String archiveFilename,
            List<UpdateRequirement> updateRequirements)
	throws Exception
	{
		// Only non-null values are added, so the other overload supplies defaults for the rest.
		// updateRequirements is not read.
		Properties properties = new Properties();
		
		if (severity!=null) 
		{
		    properties.put(PROP_SEVERITY,severity);
		}
		if (category!=null)
		{
		    properties.put(PROP_CATEGORY,category);
		}
		if (componentName!=null)
		{
		    properties.put(PROP_COMPONENT_NAME,componentName);
		}
		if (version!=null)
		{
		    properties.put(PROP_VERSION,version);
		}
		if (archiveFilename!=null)
		{
		    properties.put(PROP_ARCHIVE_FILENAME,archiveFilename);
		}

		genSddFile(outputFolder,
				   updateID,
				   providerType,
				   providerSubtype,
				   properties);
	}
	
	
	
	/**
	 * Generates an SDD file in the specified output folder, using the properties
	 * given; missing properties get default values.
	 * @param outputFolder
	 * @param updateID
	 * @param providerType
	 * @param providerSubtype
	 * @param properties
	 * @throws Exception
	 */
	public static void genSddFile(
			File outputFolder,
			String updateID, 
			String providerType, 
			String providerSubtype,
			Properties properties)
	throws Exception
	{
		// Only updateID and providerType are required; properties must be non-null because it is
		// read right away.
		if (updateID==null){
			throw new IllegalArgumentException("updateID == null");
		}
		if (providerType==null){
			throw new IllegalArgumentException("providerType == null");
		}
		
		String pProviderSubtype = providerSubtype;
		
		String pSeverity        = properties.getProperty(PROP_SEVERITY);
		String pCategory        = properties.getProperty(PROP_CATEGORY);
		String pComponentName   = properties.getProperty(PROP_COMPONENT_NAME);
		String pVersion         = properties.getProperty(PROP_VERSION);
		String pName            = properties.getProperty(PROP_NAME);
		String pVendor          = properties.getProperty(PROP_VENDOR);
		String pArchiveFilename = properties.getProperty(PROP_ARCHIVE_FILENAME);
		

        if (pProviderSubtype==null)
        {
            pProviderSubtype = "ReferenceSubType";
        }
		if (pSeverity==null)
		{
		    pSeverity = "100";
		}
		if (pCategory==null)
		{
		    // Defaults include updateID, so placeholder values differ from one update to the next.
		    pCategory = "Category_NotSet_"+updateID;
		}
		if (pComponentName==null)
		{
			pComponentName = "ComponentName_NotSet_"+updateID;
		}
		if (pVersion==null)
		{
			pVersion = "Version_NotSet_"+updateID;
		}
		if (pName==null)
		{
		    pName = "Name_NotSet_"+updateID;
		}
		if (pVendor==null)
		{
		    pVendor = "Vendor_NotSet_"+updateID;
		}
		if (pArchiveFilename==null)
		{
			pArchiveFilename = "generated_file.zip";
		}

		// Runs before any file is written, so each call uses up a counter value even if a later
		// step fails.
		String descriptorID = generateDescriptorId();
		
		Properties replacementVals = new Properties();
		replacementVals.put(PROP_UPDATE_ID       ,updateID);
		replacementVals.put(PROP_PROVIDER_TYPE   ,providerType);
		replacementVals.put(PROP_PROVIDER_SUBTYPE,pProviderSubtype);
		replacementVals.put(PROP_SEVERITY        ,pSeverity);
		replacementVals.put(PROP_CATEGORY        ,pCategory);
		replacementVals.put(PROP_COMPONENT_NAME  ,pComponentName);
		replacementVals.put(PROP_VERSION         ,pVersion);
		replacementVals.put(PROP_NAME            ,pName);
		replacementVals.put(PROP_VENDOR          ,pVendor);
		replacementVals.put(PROP_ARCHIVE_FILENAME,pArchiveFilename);
		replacementVals.put(PROP_DESCRIPTOR_ID   ,descriptorID);

		/////////////////////////////////////
		// Generate the .pd.sdd file
		/////////////////////////////////////

		// get the acquisition plugin directory
		File acquisitionPluginDir = getAcquisitionPluginDir();
		File templateDir = new File(acquisitionPluginDir + FS +
		                            SddGenerator.templateDirRelPathNoReq);

		// copy the template directory to the desired outputDir (recursively full directory copy)
		FileUtil.copyDir(templateDir, outputFolder, true);

		// insert the properties into the sdd output file
		File sddTemplateFile = new File(templateDir + FS + SddGenerator.sddFilename);
		File sddOutputFile   = new File(outputFolder + FS + SddGenerator.sddFilename);
		// The copied template is overwritten with the filled-in version. If the template has no
		// fields, execute writes nothing and the plain copy stays.
		FileTemplate.execute(replacementVals, sddTemplateFile, sddOutputFile, "{}");

        /////////////////////////////////////
        // Generate the generated.dd.xml file
        /////////////////////////////////////
        // insert the properties into the dd.xml output file
        File ddXmlTemplateFile = new File(templateDir + FS + SddGenerator.ddFilename);
        File ddXmlOutputFile = new File(outputFolder + FS + SddGenerator.ddFilename);
        FileTemplate.execute(replacementVals, ddXmlTemplateFile, ddXmlOutputFile, "{}");

		// now rename the output files with updateID_*
		File[] files = outputFolder.listFiles();
		// listFiles returns null if outputFolder is not a readable directory, in which case this
		// loop throws. Every file in the folder whose name starts with "generated" is renamed, not
		// only the two written here.
		for (int i = 0; i < files.length; i++)
        {
            File file = files[i];
            String filename = file.getName();
            if (filename.startsWith("generated"))
            {
                // For example, "generated.pd.sdd" with update ID "U1" becomes
                // "U1_generated.pd.sdd".
                String newFilename = updateID + "_generated" + filename.substring("generated".length());
                FileUtil.renameFile(file, newFilename, true);
            }
        }// end for i - files
	}


	/**
	 * Generate a new descriptor ID from a counter kept in the Acquisition metadata
	 * directory, in a text file called sddGenProperties.properties.
	 * The counter is incremented and saved with each new call to this method.
	 * @return A new descriptor ID in String format.
	 * @throws UpdateServiceException
	 * @throws IOException
	 */
	private static String generateDescriptorId()
	throws UpdateServiceException, IOException
	{
		File acquisitionMetadataDir = getAcquisitionMetadataDir();
		File sddGenPropertiesFile = new File(acquisitionMetadataDir + FS +
		                                     SddGenerator.sddGenPropertiesFilename);
		// On first use an empty file is created so that loadProperties has something to read.
		if (!sddGenPropertiesFile.exists()) {
		
			// create the properties file
			sddGenPropertiesFile.createNewFile();
		}
		String descriptorNbrStr = null;		
		Properties sddGenProperties = FileUtil.loadProperties(sddGenPropertiesFile);
		descriptorNbrStr = sddGenProperties.getProperty(DESCRIPTOR_NBR);
		
		// A missing or blank counter starts from 0, so the first ID is built from 1. A value that
		// is not numeric makes parseInt throw.
		if (descriptorNbrStr==null || descriptorNbrStr.trim().equals("")) {
			descriptorNbrStr="0";
		}
		int descriptorNbrInt = Integer.parseInt(descriptorNbrStr);
		descriptorNbrInt++;

		sddGenProperties.put(DESCRIPTOR_NBR, descriptorNbrInt+"");
		// The incremented counter is saved before the ID is built, so the next call gets the next
		// number.
		FileUtil.saveProperties(sddGenProperties,null, sddGenPropertiesFile);

		// the 32 character descriptor ID
		return new String((descriptorNbrInt +  DESCRIPTOR_ID_BASE_STR)).substring(0,DESCRIPTOR_ID_LEN);
	}
	
	   /**
	 * Returns the activated plugin directory for the Acquisition Services. 
	 * @throws UpdateServiceException 
	 */
	public static File getAcquisitionPluginDir() throws UpdateServiceException
	{
		String METHOD = "getAcquisitionPluginDir";

	    // Requires the activator instance to exist.
	    File acquisitionPluginDir = LocalUtilities.getPluginPath(AcquisitionActivator.getDefault());

		if ( m_logger.isLoggable( Level.FINE ) )
		{
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"acquisitionPluginDir: " + acquisitionPluginDir );
		}

		return acquisitionPluginDir;
	}
	
	/**
	 * @return The location of the metadata for Acquisition that we plan to store.
	 */
	public static File getAcquisitionMetadataDir()
	{
		// The state location path is turned into a String by concatenating it with "".
		return new File(AcquisitionActivator.getDefault().getStateLocation() + "");
	}
    
    public static String getSddFilename(String updateId){
        // Must produce the same name as the rename loop in genSddFile: "U1" gives
        // "U1_generated.pd.sdd".
        return updateId + "_generated" + SddGenerator.sddFilename.substring("generated".length());
    }
}
