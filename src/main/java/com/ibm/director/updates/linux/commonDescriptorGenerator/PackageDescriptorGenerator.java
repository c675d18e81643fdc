/*
 * Writes one XML package descriptor file per update. commence takes either every update from a
 * collector or a single given update, creates a directory named after the update id under the
 * destination, and then calls generatePackageDescriptor. The write methods share state through
 * fields rather than parameters: commence sets currentUpdate, updateDestDir and providerSubType,
 * and the header, identity, contents and footer writers read them in that order, so they only work
 * after commence has set all three. Each descriptor opened is recorded in a file list and a
 * matching list of update names; the getters return both lists directly, and they keep growing
 * across calls on the same instance.
 */
package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.guilibs.DOMTreeBuilder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Creates a package descriptor for each update supplied by a metadata collector.
 * Each descriptor is written into its own update directory under the destination directory.
 */
@Copyright(
	"\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n")
public class PackageDescriptorGenerator implements IDescriptorGenerator {
	
	/**
	 * Passed as the source class name in every logp, entering and exiting call.
	 */
	private static final String CLASS = PackageDescriptorGenerator.class.getName();	
	
	/**
	 * The logger is named after the package rather than the class, so it is the same Logger
	 * instance as any other class in this package that asks for that name.
	 */
	private static final Logger m_logger = Logger.getLogger(PackageDescriptorGenerator.class.getPackage().getName());


	/**keeps track of the package descriptors written*/
	private List<File> generatedPDs = new ArrayList<File>();
	
	/**
	 * contains the names of the updates whose package descriptors were generated
	 */
	private List<String> generatedUpdates = new ArrayList<String>();

	
	/**the target repository directory we are writing data too*/
	private String myDestDir = null;	

	/**the update specify directory*/
	private String updateDestDir = null;
	/**the current update we are working with*/
	private Update currentUpdate = null;
	/**
	 * Holds the collector id, which is written as the providerSubtype attribute of the identity
	 * extension.
	 */
	private String providerSubType = null;	

	
	
	public PackageDescriptorGenerator() {
		// The string is stored as given, with no home-directory expansion. Because update ids are
		// appended to it directly, any destination must end with a path separator.
		setDestination("~/");
	}
	
	/**
	 * Entry point for this class.  needed to override inherited signature
	 */
	public void commence(IMetadataCollector collector) throws FileNotFoundException, IOException
	{
		final String METHOD = "commence(IMetadataCollector)";
		m_logger.entering(CLASS, METHOD);
		// Each pass of the loop overwrites currentUpdate and updateDestDir. An IOException from
		// one update propagates out of the loop, so later updates in the list are not written.
		List<Update> updateList = collector.getUpdates();
		providerSubType = collector.getCollectorId();
		for (int i = 0; i < updateList.size(); i++) {
			currentUpdate = updateList.get(i);

			//setup/clean new update directories for easier reading...
			StringBuilder updateSddPath = new StringBuilder(myDestDir);
			// This overload uses the id unchanged in the directory name. With myDestDir "/repo/"
			// and id "u1" the directory is "/repo/u1/".
			updateSddPath.append(currentUpdate.getId());
			updateSddPath.append(File.separator);
			if (m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD, "JDOE SLES10 - currentUpdate.getId(): "+currentUpdate.getId());
			updateDestDir = updateSddPath.toString();
			if (m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD, "myDestDir: '"+myDestDir+"'. updateSddPath: '"+updateSddPath+"'. updateDestDir: '"+updateDestDir+"'.");
			
			//make the update destination directory
			
			File updateDir = new File(updateDestDir);
			// mkdir creates only the last path element and its result is ignored. If the parent is
			// missing or creation fails, the later FileOutputStream open throws
			// FileNotFoundException.
			if (!updateDir.exists()) updateDir.mkdir();
			
			//generate a package descriptor for the update
			generatePackageDescriptor();				
		}
		
		m_logger.exiting(CLASS, METHOD);
	}
	
	/**
	 * Entry point for this class
	 */
	public void commence(IMetadataCollector collector, Update update) throws FileNotFoundException, IOException
	{
		final String METHOD = "commence(IMetadataCollector, Update)";
		final String updateId = update.getId();
		
		// The entry trace is logged only at FINER, but the exit trace at the end is logged
		// unconditionally.
		if (m_logger.isLoggable(Level.FINER)) m_logger.entering(CLASS, METHOD, updateId);

		providerSubType = collector.getCollectorId();
		currentUpdate = update;

		//setup/clean new update directories for easier reading...
		StringBuilder updateSddPath = new StringBuilder(myDestDir);
		// Colons become hyphens only in the directory name. generatePackageDescriptor still uses
		// the raw id for the file name, so id "a:1" with destination "/repo/" gives the file
		// "/repo/a-1/a:1.pd.sdd".
		updateSddPath.append(currentUpdate.getId().replace(":", "-") );
		updateSddPath.append(File.separator);
		if (m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD, 
                "JDOE SLES10 \n"
                        + " - currentUpdate.getId(): " + currentUpdate.getId() + "\n"
                        + " - currentUpdate.getId().replace(\":\", \"-\"): " + currentUpdate.getId().replace(":", "-")
                );
		updateDestDir = updateSddPath.toString();
		if (m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD, "myDestDir: '"+myDestDir+"'. updateSddPath: '"+updateSddPath+"'. updateDestDir: '"+updateDestDir+"'.");
		
		//make the update destination directory
		File updateDir = new File(updateDestDir);
		if (!updateDir.exists()) updateDir.mkdir();
		
		//generate a package descriptor for the update
		generatePackageDescriptor();	
		
		m_logger.exiting(CLASS, METHOD);
	}
	
	/**
	 * allows the destination of where to store the xml definition directory to be set.
	 * A new child directory will be created under this based on specific update id
	 */
	public void setDestination(String destDirectory) 
	{
		myDestDir = destDirectory;
	}	
	
	/**
	 * generates a package descriptor file and its contents for the current update state
	 * @throws IOException 
	 */
	private void generatePackageDescriptor() throws IOException
	{
		final String METHOD = "generatePackageDescriptor";
		m_logger.entering(CLASS, METHOD);
		
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        PrintStream fo = null;
		
		try
		{
			//open the file and write the contents
			StringBuilder sddFilePath = new StringBuilder(updateDestDir); //X
			// The file name is the update id plus ".pd.sdd", placed inside updateDestDir, which
			// already ends with a separator. For example, "/repo/u1/" with id "u1" gives
			// "/repo/u1/u1.pd.sdd".
			sddFilePath.append(currentUpdate.getId()); //X.Y
			sddFilePath.append(".pd.sdd");  //X.Y.pd.sdd
			
			if (m_logger.isLoggable(Level.INFO)) m_logger.logp(Level.INFO, CLASS, METHOD, "updateDestDir: '"+updateDestDir+"'. sddFilePath: '"+sddFilePath+"'.");
	
			// Opening the stream creates the file or truncates an existing one. If the open fails,
			// nothing is added to the lists below.
			fos = new FileOutputStream(sddFilePath.toString());
			bos = new BufferedOutputStream(fos);
			fo = new PrintStream(bos);
			
			//add the file to the list of successfully generated
			generatedPDs.add(new File(sddFilePath.toString()));
			generatedUpdates.add(currentUpdate.getName());

			// The sections must be written in this order: the header opens the root element and
			// the footer closes it.
			writePdHeader(fo);
			writePdPackageIdentity(fo);
			writePdFilesSection(fo);
			writePdFooter(fo);
			// PrintStream does not throw on write failures. checkError flushes and reports whether
			// any error occurred, and that is the only way a failed write turns into an
			// IOException here.
			if (fo.checkError())
				throw new IOException("Error writing package descriptor '"+sddFilePath+"'.");
					
		} catch (IOException e) {
			m_logger.logp(Level.SEVERE,CLASS, METHOD, 
					"IOException while generating package descriptor for update '"+currentUpdate.getId()+"'. " +
					"IOException: "+e.getMessage(),e);
			// The exception is rethrown after logging, so the caller's loop or single call fails
			// too.
			throw e;
		}
		finally {
				
				if(bos != null) {
					try {
						// Flushing first means that a flush failure is logged as a warning instead
						// of being lost. Closing the PrintStream then closes the buffered and file
						// streams under it.
						bos.flush();
					} catch (IOException flushEx) {
						m_logger.logp(Level.WARNING, CLASS, METHOD, "IOException while flushing package descriptor: "+flushEx.getMessage(), flushEx);
					}
				}
				if(fo != null)
					fo.close();
				
		}
		
		m_logger.exiting(CLASS, METHOD);
		
	}
	
	private void writePdHeader(PrintStream po)
	{
		StringBuilder pdHeader = new StringBuilder();
			pdHeader.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			pdHeader.append("<sdd-pd:PackageDescriptor xmlns:sdd-pd=\"urn:oasis:names:tc:SDD:1:0:packageDescriptor\"\n");
			pdHeader.append("\txmlns:sdd-um=\"http://w3.ibm.com/xmlns/b2b/b2b/sdd/um/nsr_w3_b2b_b2b_sdd_um_0100.xml\"\n");
			pdHeader.append("\txmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\"\n");
			pdHeader.append("\txmlns:sdd-common=\"urn:oasis:names:tc:SDD:1:0:common\"\n");
			pdHeader.append("\txmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n");
			pdHeader.append("\tdescriptorID=\"");
			// The descriptor id and the timestamp come from DescriptorUtils and are inserted into
			// the attributes without escaping.
			pdHeader.append(DescriptorUtils.generateDescriptorId(currentUpdate.getId()));
			pdHeader.append("\" schemaVersion=\"1.0\"");
			pdHeader.append("\n\tlastModified=\"");
			pdHeader.append(DescriptorUtils.getTimeFormat());
			pdHeader.append("\">");
			
		po.println(pdHeader.toString());		
	}
	
	private void writePdPackageIdentity(PrintStream po)
	{
	           
		// Text values are XML-escaped where they may hold markup characters, and a null getter
		// result is written as the text "null".
		StringBuilder PackageIdentitySection = new StringBuilder();
		// The softwareID attribute takes the manufacturer id, not the update id. The package type
		// and content type are fixed values.
		PackageIdentitySection.append("\n\n\t<sdd-pd:PackageIdentity packageType=\"maintenance\" softwareID=\"");
		PackageIdentitySection.append(escapeXml(currentUpdate.getManufacturerId()));
		PackageIdentitySection.append("\" contentType=\"Other\">");
		PackageIdentitySection.append("\n\t\t<sdd-common:Description>");
		PackageIdentitySection.append(escapeXml(currentUpdate.getDescription()));
		PackageIdentitySection.append("</sdd-common:Description>");
		PackageIdentitySection.append("\n\t\t<sdd-common:Name>");
		PackageIdentitySection.append(escapeXml(currentUpdate.getName()));
		PackageIdentitySection.append("</sdd-common:Name>");
		PackageIdentitySection.append("\n\t\t<sdd-common:Version>");
		PackageIdentitySection.append(currentUpdate.getVersion());
		PackageIdentitySection.append("</sdd-common:Version>");
		PackageIdentitySection.append("\n\t\t<sdd-common:MaintenanceInformation>");
		PackageIdentitySection.append("\n\t\t\t<sdd-common:Severity>");
		PackageIdentitySection.append(currentUpdate.getSeverity());
		PackageIdentitySection.append("</sdd-common:Severity>");
		PackageIdentitySection.append("\n\t\t\t<sdd-common:Category>");
		PackageIdentitySection.append(currentUpdate.getCategory());
		PackageIdentitySection.append("</sdd-common:Category>");
		PackageIdentitySection.append("\n\t\t</sdd-common:MaintenanceInformation>");
		PackageIdentitySection.append("\n\t\t<sdd-common:Manufacturer>");
		PackageIdentitySection.append("\n\t\t\t<sdd-common:Name>");
		PackageIdentitySection.append(escapeXml(currentUpdate.getManufacturerName()));
		PackageIdentitySection.append("</sdd-common:Name>");
		PackageIdentitySection.append("\n\t\t\t<sdd-common:Location>");
		PackageIdentitySection.append("\n\t\t\t<sdd-common:Address>");
		PackageIdentitySection.append(escapeXml(currentUpdate.getManufacturerAddress()));
		PackageIdentitySection.append("</sdd-common:Address>");
		PackageIdentitySection.append("\n\t\t\t<sdd-common:Country>");
		PackageIdentitySection.append(currentUpdate.getManufacturerCountry());
		PackageIdentitySection.append("</sdd-common:Country>");
		PackageIdentitySection.append("\n\t\t\t</sdd-common:Location>");
		PackageIdentitySection.append("\n\t\t</sdd-common:Manufacturer>");
		PackageIdentitySection.append("\n\t\t<sdd-um:UM-identityExtension providerType=\"");
		// The provider type is always the literal "linux". Only the subtype varies, and it comes
		// from the collector.
		PackageIdentitySection.append("linux");
		PackageIdentitySection.append("\" providerSubtype=\"");
		PackageIdentitySection.append(providerSubType);
		PackageIdentitySection.append("\">");
		PackageIdentitySection.append("\n\t\t\t<sdd-um:UpdateId>");
		PackageIdentitySection.append(escapeXml(currentUpdate.getId()));
		PackageIdentitySection.append("</sdd-um:UpdateId>");
		PackageIdentitySection.append("\n\t\t\t<sdd-um:SubCategory categoryType=\"component\">");
		PackageIdentitySection.append(currentUpdate.getComponent());
		PackageIdentitySection.append("</sdd-um:SubCategory>"); 
		PackageIdentitySection.append("\n\t\t</sdd-um:UM-identityExtension>");
		PackageIdentitySection.append("\n\t</sdd-pd:PackageIdentity>");
			
		po.println(PackageIdentitySection.toString());
	}
	
	
	private void writePdFilesSection(PrintStream po)
	{

		// The first entry always points to "<update id>.dd.xml" with the fixed id "dd", so even an
		// update with no provided packages gets a Contents section with one entry.
		String pdFiles = 		"\n\n\t<sdd-pd:Contents>" +
				"\n\t\t<sdd-pd:Content id=\"dd\" pathname=\"" + escapeXml(currentUpdate.getId()) + ".dd.xml\" purpose=\"deploymentDescriptor\" />";
		
		final List<ProvidedPackage> updatePkgs = currentUpdate.getProvidedPackages();
		
		for (int j = 0; j < updatePkgs.size(); j++) {
			final ProvidedPackage pp = updatePkgs.get(j);
			// Content ids use the zero-based list index, so two packages give rpmFile_0 and
			// rpmFile_1. The RPM path is inserted as given, without escaping.
			pdFiles += "\n\t\t<sdd-pd:Content id=\"rpmFile_" + j + "\" pathname=\"" + pp.getRpmPath() + "\" />";
		}
		
		pdFiles += 			"\n\t</sdd-pd:Contents>";
		po.println(pdFiles);
	}
	
	static String escapeXml(Object value)
	{
		// Any object is accepted, and its String.valueOf form is what gets escaped.
		return DOMTreeBuilder.escapeXml(String.valueOf(value));
	}

	private void writePdFooter(PrintStream po)
	{
		// This must be the last write, because it closes the root element opened by writePdHeader.
		po.println("\n\n</sdd-pd:PackageDescriptor>");
	}

	public List<File> getFileList() 
	{
		// This returns the same list object as getGeneratedPDs, not a copy, so callers see later
		// additions and can modify it.
		return generatedPDs;
	}

	/**
	 * Returns the update name of each update found
	 * @return
	 */
	public List<String> getUpdateList()
	{
		// Names are added in step with the file list, so the name at index i belongs to the file
		// at index i. Null names and duplicate names are kept.
		return generatedUpdates;
	}
	/**
	 * Returns a list of package descriptor files generated
	 * @return
	 */
	public List<File> getGeneratedPDs() 
	{ 
		return generatedPDs; 
	}

}
