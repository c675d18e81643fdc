/*
 * Writes one SDD deployment-descriptor XML file per update taken from a metadata collector.
 * commence(mdc) walks the collector's updates and hands each one to commence(mdc, update). That
 * method stores the update in currentUpdate, builds and creates the per-update directory in
 * updateDestDir, then calls generateDeploymentDescriptor. It opens the output file and runs the
 * header, topology, installable-unit and footer writers in that fixed order, each appending its
 * section to the same PrintStream and reading the update from currentUpdate. Because the current
 * update and its directory live in instance fields, one instance handles one update at a time and
 * cannot be shared between threads without mixing updates.
 */
package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * This class builds the deployment descriptor (dd.xml) file, one per update.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
                    "(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n\n" +
                    "US Government Users Restricted Rights - Use, duplication or\n" +
                    "disclosure restricted by GSA ADP Schedule Contract with\n" +
                    "Example Vendor.\n\n" + "\n")
public class DeploymentDescriptorGenerator implements IDescriptorGenerator {

  /**
   * Passed as the source class to entering, logp and exiting so log records show where they came
   * from.
   */
  private static final String CLASS             = DeploymentDescriptorGenerator.class.getName();
  /**
   * The logger is named after the package rather than the class, so logging levels set for the
   * package govern this output.
   */
  private static final Logger m_logger          = Logger.getLogger(DeploymentDescriptorGenerator.class.getPackage().getName());

  /**
   * Never assigned in this class, so getFileList returns null.
   */
  private List<File>          generatedDDs      = null;
  /**
   * Prefix for every update directory; the update id is appended to it with no separator in
   * between, so it must end in one, e.g. "/tmp/out/" rather than "/tmp/out".
   */
  private String              myDestDir         = null;
  /**
   * Directory of the update being written, made of myDestDir, the id and a separator; set by
   * commence(mdc, update) and read by generateDeploymentDescriptor to build the file path.
   */
  private String              updateDestDir     = null;
  /**
   * Set before any writer runs; every write method takes its data from this field rather than from
   * a parameter.
   */
  private Update              currentUpdate     = null;            // used to hold data about the update

  /**
   * Creates a generator whose destination directory defaults to "~/".
   */
  public DeploymentDescriptorGenerator() {
    // java.io.File does not expand "~", so unless setDestination is called later, output goes
    // under a directory literally named "~" relative to the working directory.
    this.setDestination("~/");
  }

  /**
   * Executes the specific handler for which this object is responsible, and may not generate a file if there is no data
   *
   * @param mdc the metadata collector holding the updates
   * @throws IOException
   * @throws FileNotFoundException
   */
  @Override
  public void commence(final IMetadataCollector mdc) throws FileNotFoundException, IOException {
    // Updates are written in list order; an exception from one update ends the loop, so the
    // updates after it get no file.
    final List<Update> updateList = mdc.getUpdates();

    for ( Update update : updateList ) {
      commence(mdc, update);
    }
  }

  /**
   * Writes the descriptor for a single update and can be called directly without going through the
   * collector's list; the mdc argument is not read here.
   */
  public void commence(final IMetadataCollector mdc, final Update update) throws FileNotFoundException, IOException {
    final String METHOD = "commence(IMetadataCollector, Update)";
    final String updateId = update.getId();

    if ( m_logger.isLoggable(Level.FINER) ) {
      m_logger.entering(CLASS, METHOD, updateId);
    }

    // Determine the update directory
    currentUpdate = update;
    // With myDestDir "/tmp/out/" and id "u1", updateDestDir becomes "/tmp/out/u1/".
    StringBuilder updateSddPath = new StringBuilder(myDestDir);
    updateSddPath.append(currentUpdate.getId());
    updateSddPath.append(File.separator);
    updateDestDir = updateSddPath.toString();

    if ( m_logger.isLoggable(Level.FINE) ) {
      m_logger.logp(Level.FINE, CLASS, METHOD, "myDestDir: '" + myDestDir + "'. updateSddPath: '" + updateSddPath + "'. updateDestDir: '" + updateDestDir + "'.");
    }

    File updateDir = new File(updateDestDir);

    if ( !updateDir.exists() ) {
      // mkdir creates only the last level, so myDestDir itself must already exist; if the
      // directory cannot be made, the failure shows up as a FileNotFoundException when
      // generateDeploymentDescriptor opens the file.
      updateDir.mkdir();
    }

    // Start Creating the dd.xml file...
    generateDeploymentDescriptor();

    m_logger.exiting(CLASS, METHOD);
  }

  /**
   * Opens the file for the update, overwriting any existing one, and writes the four sections; it
   * relies on commence having set updateDestDir and currentUpdate first.
   */
  private void generateDeploymentDescriptor() throws FileNotFoundException, IOException {
    FileOutputStream fos = null;
    BufferedOutputStream bos = null;
    PrintStream fo = null;

    try {
      // Generate one DD xml file per update
      StringBuilder sddFilePath = new StringBuilder(updateDestDir);
      // Continuing the example, the file path becomes "/tmp/out/u1/u1.dd.xml".
      sddFilePath.append(currentUpdate.getId());
      sddFilePath.append(DescriptorConstants.DD_XML_FILE_EXTENSION);

      // Create the dd.xml file
      fos = new FileOutputStream(sddFilePath.toString());
      bos = new BufferedOutputStream(fos);
      // PrintStream does not throw on write failures but only records them, which is why
      // checkError is called once all sections are written.
      fo = new PrintStream(bos);

      writeDdHeader(fo);
      writeDdTopology(fo);
      writeDdInstallableUnit(fo);
      writeDdFooter(fo);
      // checkError flushes the stream and returns true if any earlier write failed, turning a
      // silent failure into an IOException that names the file.
      if ( fo.checkError() ) {
        throw new IOException("Error writing deployment descriptor '" + sddFilePath + "'.");
      }
    } finally {
      // PrintStream does not throw on write errors; checkError above reports them, and this flush
      // surfaces an IOException of its own.
      try {
        // bos and fo stay null if the FileOutputStream constructor throws, so nothing is flushed
        // or closed then and the open failure propagates as FileNotFoundException.
        if ( bos != null ) {
          // A flush failure throws IOException here, and it takes the place of any exception
          // already thrown from the try block.
          bos.flush();
        }
      } finally {
        if ( fo != null ) {
          // Runs even if flush threw; closing the PrintStream also closes the wrapped buffered and
          // file streams.
          fo.close();
        }
      }
    }
  }

  @Override
  public void setDestination(final String destDirectory) {
     // Only read when commence builds the next path, so changing it between updates moves only the
     // files written afterwards.
     myDestDir = destDirectory;
  }

  /**
   * writeDdHeader generate the header of the DD xml file
   *
   * @param out the stream to write to
   */
  private void writeDdHeader(final PrintStream out) {
    // descriptorID is a name-based UUID of the update id, so the same id yields the same
    // descriptorID on every run, while lastModified is the current local time with its UTC offset
    // appended as +HH:mm.
    String ddHeader = new StringBuilder()
    .append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
    .append("<sdd-dd:DeploymentDescriptor xmlns:sdd-dd=\"urn:oasis:names:tc:SDD:1:0:deploymentDescriptor\"\n")
    .append("\txmlns:sdd-common=\"urn:oasis:names:tc:SDD:1:0:common\"\n")
    .append("\txmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n")
    .append("\tdescriptorID=\"").append(DescriptorUtils.generateDescriptorId(currentUpdate.getId())).append("\" schemaVersion=\"1.0\"")
    .append("\n\tlastModified=\"").append(DescriptorUtils.getTimeFormat()).append("\">")
    .toString();

    out.println(ddHeader);
  }

  /**
   * writeDdTopology generate the Topology section of the DD xml file
   *
   * @param out the stream to write to
   */
  private void writeDdTopology(final PrintStream out) {

    // Opens the operating-system Resource with id "os", which the distribution constraint in the
    // installable unit refers to through resourceRef="os"; the element stays open while the hosted
    // resources below are added.
    String topology_s = "\n\t<sdd-dd:Topology>" +
                            "\n\t\t<sdd-dd:Resource type=\"OperatingSystem\" id=\"os\">" +
                                "\n\t\t\t<sdd-dd:Name>linux</sdd-dd:Name>";
    out.println(topology_s);

    // Required packages are numbered from zero, so two of them yield the ids required_0 and
    // required_1.
    int reqNum = 0;

    // print topology for requires
    final List<RequiredPackage> updateReqs = currentUpdate.getRequiredPackages();
    for ( int i = 0; i < updateReqs.size(); i++ ) {
      final RequiredPackage rp = updateReqs.get(i);
      String topology_req = new StringBuilder()
                             .append("\n\t\t\t<sdd-dd:HostedResource id=\"required_").append(reqNum).append("\" type=\"RequiredSoftware\">")
                                .append("\n\t\t\t\t<sdd-dd:Name>").append(rp.getName()).append("</sdd-dd:Name>")
                             .append("\n\t\t\t</sdd-dd:HostedResource>")
                             .toString();
      // print rather than println, because each fragment starts with its own newline.
      out.print(topology_req);
      reqNum++;
    }

    // Closes the os Resource, then declares the InstalledSoftware resource whose id is the escaped
    // update name; targetResourceRef, the resourceRef attributes and ResultingResource below all
    // use the same escaped name, so they must stay in step.
    String topology_e = new StringBuilder()
                            .append("\n\t\t\t<sdd-dd:HostedResource id=\"fs\" type=\"FileSystem\">")
                                .append("\n\t\t\t\t<sdd-dd:Name>FileSystem</sdd-dd:Name>")
                            .append("\n\t\t\t</sdd-dd:HostedResource>")
                        .append("\n\n\t\t</sdd-dd:Resource>")
                        .append("\n\t\t<sdd-dd:Resource id=\"").append(PackageDescriptorGenerator.escapeXml(currentUpdate.getName())).append("\" type=\"InstalledSoftware\">")
                            .append("\n\t\t\t<sdd-dd:Name>").append(PackageDescriptorGenerator.escapeXml(currentUpdate.getSummary())).append("</sdd-dd:Name>")
                        .append("\n\t\t</sdd-dd:Resource>")
                        .append("\n\t</sdd-dd:Topology>")
                        .toString();
    out.println(topology_e);
  }

  /**
   * writeDdInstallableUnit generate the InstallableUnit section of the DD xml file
   *
   * @param out the stream to write to
   */
  private void writeDdInstallableUnit(final PrintStream out) {
    String minVersion;
    String restartReq;
    final List<RequiredPackage> updateReqs = currentUpdate.getRequiredPackages();
    final List<ProvidedPackage> updatePkgs = currentUpdate.getProvidedPackages();
    // When the update needs a reboot the Completion type is restartRequiredBeforeUse; otherwise it
    // is noRestartRequired.
    restartReq = currentUpdate.isDoReboot() ? "restartRequiredBeforeUse" : "noRestartRequired";
    // Still 0 when the architecture constraint is built, so its id is always constraint_0.
    int reqNum = 0;

    // The first Requirement element is left open here and closed at the start of
    // installableUnit_e, so the two strings must be written in this order.
    String installableUnit_s = new StringBuilder()
                                   .append("\n\t<sdd-dd:InstallableUnit id=\"").append(PackageDescriptorGenerator.escapeXml(currentUpdate.getId())).append("\" targetResourceRef=\"").append(PackageDescriptorGenerator.escapeXml(currentUpdate.getName())).append("\" installType=\"updateOnly\">")
                                       .append("\n\t\t<sdd-dd:Identity>")
                                           .append("\n\t\t\t<sdd-common:Description>").append(PackageDescriptorGenerator.escapeXml(currentUpdate.getDescription())).append("</sdd-common:Description>")
                                           .append("\n\t\t\t<sdd-common:Name>").append(PackageDescriptorGenerator.escapeXml(currentUpdate.getName())).append("</sdd-common:Name><!-- installable name -->")
                                           .append("\n\t\t\t<sdd-common:Version>").append(PackageDescriptorGenerator.escapeXml(currentUpdate.getVersion())).append("</sdd-common:Version>")
                                       .append("\n\t\t</sdd-dd:Identity>")
                                       .append("\n")
                                       .append("\n\t\t<sdd-dd:Requirements>")
                                           .append("\n\t\t\t<sdd-dd:Requirement id=\"rpm_PreReqs\">")
                                               .append("\n")
                                               .append("\n\t\t\t\t<sdd-dd:ResourceConstraint id=\"distributionConstraint\" resourceRef=\"os\">")
                                                   .append("\n\t\t\t\t\t<sdd-dd:Name>linux</sdd-dd:Name>")
                                                   .append("\n\t\t\t\t\t<sdd-dd:PropertyConstraint>")
                                                       .append("\n\t\t\t\t\t\t<sdd-dd:PropertyName>Distribution</sdd-dd:PropertyName>")
                                                       .append("\n\t\t\t\t\t\t<sdd-dd:Value>").append(currentUpdate.getDistribution()).append("</sdd-dd:Value>")
                                                   .append("\n\t\t\t\t\t</sdd-dd:PropertyConstraint>")
                                               .append("\n\t\t\t\t</sdd-dd:ResourceConstraint>")
                                               .append("\n")
                                               .append("\n\t\t\t\t<sdd-dd:ResourceConstraint id=\"constraint_").append(reqNum).append("\" resourceRef=\"").append(PackageDescriptorGenerator.escapeXml(currentUpdate.getName())).append("\">")
                                                   .append("\n\t\t\t\t\t<sdd-dd:Name>ArchConstriant</sdd-dd:Name>")
                                                   .append("\n\t\t\t\t\t<sdd-dd:PropertyConstraint>")
                                                       .append("\n\t\t\t\t\t\t<sdd-dd:PropertyName>Architecture</sdd-dd:PropertyName>")
                                                       .append("\n\t\t\t\t\t\t<sdd-dd:Value>").append(currentUpdate.getArch()).append("</sdd-dd:Value>")
                                                   .append("\n\t\t\t\t\t</sdd-dd:PropertyConstraint>")
                                               .append("\n\t\t\t\t</sdd-dd:ResourceConstraint>")
                                            .append("\n")
                                            .toString();
    out.print(installableUnit_s);

    reqNum = 1;
    // minVersion comes from the first required package if there is one, else from the first
    // provided package; e.g. version "2.1" and release "3" give "2.1-3". If both lists are empty,
    // get(0) throws IndexOutOfBoundsException.
    if ( updateReqs != null && !updateReqs.isEmpty() ) {
      minVersion = updateReqs.get(0).getVersion() + "-" + updateReqs.get(0).getRelease();
    } else {
      minVersion = updatePkgs.get(0).getVersion() + "-" + updatePkgs.get(0).getRelease();
    }

    //Add requirements constraints - here the updated software must exist
    String installableUnit_e = new StringBuilder()
                                    .append("\n\n\t\t\t</sdd-dd:Requirement>")
                                    .append("\n\n\t\t\t<sdd-dd:Requirement id=\"installRequirement\">")
                                        .append("\n\t\t\t\t<sdd-dd:ResourceConstraint id=\"installConstraint\" resourceRef=\"").append(PackageDescriptorGenerator.escapeXml(currentUpdate.getName())).append("\">")
                                            .append("\n\t\t\t\t\t<sdd-dd:Name>Require exisitng ").append(PackageDescriptorGenerator.escapeXml(currentUpdate.getName())).append("</sdd-dd:Name>")
                                            .append("\n\t\t\t\t\t<sdd-dd:VersionConstraint>")
                                                .append("\n\t\t\t\t\t\t<sdd-dd:Supported>")
                                                    .append("\n\t\t\t\t\t\t\t<sdd-dd:Range>")
                                                        .append("\n\t\t\t\t\t\t\t\t<sdd-dd:MinVersion>").append(minVersion).append("</sdd-dd:MinVersion>")
                                                    .append("\n\t\t\t\t\t\t\t</sdd-dd:Range>")
                                                .append("\n\t\t\t\t\t\t</sdd-dd:Supported>")
                                            .append("\n\t\t\t\t\t</sdd-dd:VersionConstraint>")
                                        .append("\n\t\t\t\t</sdd-dd:ResourceConstraint>")
                                    .append("\n\t\t\t</sdd-dd:Requirement>")
                                    .append("\n")
                                    .append("\n")
                                .append("\n\t\t</sdd-dd:Requirements>")
                                .append("\n")
                                .append("\n\t\t<sdd-dd:ResultingResource resourceRef=\"").append(PackageDescriptorGenerator.escapeXml(currentUpdate.getName())).append("\">")
                                    .append("\n\t\t\t<sdd-dd:Name>").append(PackageDescriptorGenerator.escapeXml(getUpdateName(currentUpdate))).append("</sdd-dd:Name>")
                                    .append("\n\t\t\t<sdd-dd:Version>").append(PackageDescriptorGenerator.escapeXml(currentUpdate.getVersion())).append("</sdd-dd:Version>")
                                .append("\n\t\t</sdd-dd:ResultingResource>")
                                .append("\n")
                                .append("\n\t\t<sdd-dd:Completion type=\"").append(restartReq).append("\" resourceRef=\"").append(PackageDescriptorGenerator.escapeXml(currentUpdate.getName())).append("\" operation=\"install\" />")
                                .append("\n")
                                .append("\n\t\t<sdd-dd:Artifacts>")
                                .toString();

    // Artifacts is closed at once with no children, then the InstallableUnit is closed.
    installableUnit_e = new StringBuilder()
                            .append(installableUnit_e)
                            .append("\n\t\t</sdd-dd:Artifacts>")
                        .append("\n\t</sdd-dd:InstallableUnit>").toString();
    out.println(installableUnit_e);
  }

  /**
   * getUpdateName extract the update's name from the all name that contain the version
   * @param update
   * @return the update name without the "-version" suffix
   */
  private String getUpdateName(final Update update) {
    final String updateNameWithVersion = update.getName();
    final String updateVersion = new StringBuilder().append("-").append(update.getVersion()).toString();

    // Pattern.quote makes dots in the version match literally; e.g. name "foo-1.2-x" with version
    // "1.2" splits on "-1.2" and element 0 is "foo", while a name without "-1.2" comes back whole.
    final String[] updateNameSplit = updateNameWithVersion.split(Pattern.quote(updateVersion));
    final String updateName = updateNameSplit[0];

    if ( updateName == null )
      return updateNameWithVersion;
    else
      return updateName;
  }

  /**
   * writeDdFooter generate a close tag for the DD xml file
   * @param out the stream to write to
   */
  private void writeDdFooter(final PrintStream out) {
    // Closes the root element opened by writeDdHeader; println ends the file with a newline.
    out.println("</sdd-dd:DeploymentDescriptor>");
  }

  /**
   * Returns the generated descriptor file list, which this generator never populates.
   */
  @Override
  public List<File> getFileList() {
    return generatedDDs;
  }

}
