/*
 * Turns the package data held by an SIPackageProcessor into a CIM-XML CreateInstance request for
 * an update element, then writes it as indented XML to a uniquely named temp file. createDOM
 * builds the tree in xSeriesDoc, and writeDOMtoFile serializes that tree, so createDOM must run
 * first. writeDOMtoFile records the file it wrote in uxXmlPath, and deleteTempFiles later removes
 * that same file. Every file access goes through a server or console file source, chosen by the
 * isServer flag given at construction. The package name and description can be localized through a
 * properties bundle whose base path the package supplies; when that lookup fails, the unlocalized
 * values are used.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSConsole;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Properties;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public class SItoxSeriesUpdateDOMBuilder
{
   /**
    * Supplies every property value in the request that is not a fixed literal; only createDOM and
    * getNLSkeyValue read it.
    */
   private SIPackageProcessor siPackage;

   /**
    * Set only by createDOM, and each call replaces it; writeDOMtoFile serializes whatever tree it
    * currently holds.
    */
   private Document xSeriesDoc;

   /**
    * Selects FSServer or FSConsole for each read, write, existence check and delete, and is also
    * passed to createUniqueTempFile, so one instance always works against a single side.
    */
   private boolean isServer;

   /**
    * Path of the file from the latest writeDOMtoFile call; it is cleared at the start of each
    * write and again on failure, and deleteTempFiles deletes the file it names.
    */
   private String uxXmlPath = null;

   /**
    * Base name handed to createUniqueTempFile, which returns the actual path used for the output
    * file.
    */
   public static final String UX_XML_FILE = new String("ux.xml");

   /**
    * Only stores its arguments; nothing is built or written until createDOM and writeDOMtoFile are
    * called.
    */
   public SItoxSeriesUpdateDOMBuilder(SIPackageProcessor siPkg, boolean isSrv)
   {
      siPackage = siPkg;
      isServer = isSrv;
   }

   /**
    * Builds the whole request tree top-down: processing instruction, CIM root, MESSAGE, SIMPLEREQ,
    * IMETHODCALL, then one INSTANCE holding the PROPERTY and PROPERTY.ARRAY children in the order
    * the code appends them.
    */
   public void createDOM()
   {
      if (TWGRas.isTraceSW_DIST)
         TWGRas.entry(262144L, "SItoxSeriesUpdateDOMBuilder.createDOM");

      try
      {
         // A fresh document on each call, so calling createDOM twice discards the first tree
         // instead of adding a second instance.
         xSeriesDoc = new DocumentImpl();

         // processing instruction
         ProcessingInstruction pi = xSeriesDoc.createProcessingInstruction(
               "xml-stylesheet", "type=\"text/xsl\" href=\"ibmupdate.xsl\" ");
         // Appended to the document before the root element, so the stylesheet instruction comes
         // ahead of the CIM element in the written output.
         xSeriesDoc.appendChild(pi);
         Element root = xSeriesDoc.createElement("CIM");

         // The root carries CIMVERSION and DTDVERSION 2.0, which fits the cimv20.dtd doctype that
         // writeDOMtoFile sets.
         root.setAttribute("CIMVERSION", "2.0");
         root.setAttribute("DTDVERSION", "2.0");
         xSeriesDoc.appendChild(root);
         Element msg = xSeriesDoc.createElement("MESSAGE");

         // The message ID is fixed at "1"; each document carries exactly one request.
         msg.setAttribute("ID", "1");
         msg.setAttribute("PROTOCOLVERSION", "1.0");
         root.appendChild(msg);
         Element sReq = xSeriesDoc.createElement("SIMPLEREQ");
         msg.appendChild(sReq);
         Element imcall = xSeriesDoc.createElement("IMETHODCALL");
         // The method name CreateInstance together with the NewInstance parameter below makes the
         // request ask for a single new instance.
         imcall.setAttribute("NAME", "CreateInstance");
         sReq.appendChild(imcall);
         Element locNs = xSeriesDoc.createElement("LOCALNAMESPACEPATH");
         Element ns1 = xSeriesDoc.createElement("NAMESPACE");
         ns1.setAttribute("NAME", "root");
         Element ns2 = xSeriesDoc.createElement("NAMESPACE");
         ns2.setAttribute("NAME", "cimv2");
         // The namespace path is two NAMESPACE children appended in order, root then cimv2, which
         // together read as the path root/cimv2.
         imcall.appendChild(locNs);
         locNs.appendChild(ns1);
         locNs.appendChild(ns2);
         Element iparm = xSeriesDoc.createElement("IPARAMVALUE");
         iparm.setAttribute("NAME", "NewInstance");
         imcall.appendChild(iparm);
         Element inst = xSeriesDoc.createElement("INSTANCE");
         // Every property from here to the end of the method is appended to this INSTANCE element,
         // so the order in the output follows the order of the code below.
         inst.setAttribute("CLASSNAME", "IBMPSG_SystemUpdateElement");
         iparm.appendChild(inst);

         Element propName;
         Element propNameVal;
         // These three variables are reused for every property; each block makes new elements
         // before it appends, so no node is added twice.
         Text text = null;

         // Property #1: Name string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "Name");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         // With no key the plain package name is used; with a key the localized value is tried
         // first, and the plain name is the fallback when getNLSkeyValue returns null.
         String nameKey = siPackage.getIUnameKey();
         if (nameKey == null)
         {
            text = xSeriesDoc.createTextNode(siPackage.getIUname());
         }
         else
         { // try and get NLS value from the bundle whose path is in SI file
            String pkgName = getNLSkeyValue(nameKey);
            // getNLSkeyValue returns null when the package has no bundle path, when no bundle file
            // exists, when the key is missing, or on a read or authorization error, and each of
            // these cases falls back to the plain name.
            if (pkgName == null)
               text = xSeriesDoc.createTextNode(siPackage.getIUname());
            else
               text = xSeriesDoc.createTextNode(pkgName);
         }
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #2: SoftwareElementID string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "SoftwareElementID");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         text = xSeriesDoc.createTextNode(siPackage.getIUuuid());
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #3: SoftwareElementState uint16
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "SoftwareElementState");
         propName.setAttribute("TYPE", "uint16");
         propNameVal = xSeriesDoc.createElement("VALUE");
         // The element state is the fixed value "1" for every package and does not depend on the
         // package data.
         text = xSeriesDoc.createTextNode("1");
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #4: TargetOperatingSystem uint16
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "TargetOperatingSystem");
         propName.setAttribute("TYPE", "uint16");
         propNameVal = xSeriesDoc.createElement("VALUE");
         // Concatenating with the empty string gives the text form of the getter's result; for
         // example 3 becomes "3".
         text = xSeriesDoc.createTextNode("" + siPackage.getIUtargetOS());
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #5: Version string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "Version");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         text = xSeriesDoc.createTextNode(siPackage.getIUversion());
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #6: applicableMachineTypes Array<string>
         propName = xSeriesDoc.createElement("PROPERTY.ARRAY");
         propName.setAttribute("NAME", "applicableMachineTypes");
         propName.setAttribute("TYPE", "string");
         Element propNameValArray = xSeriesDoc.createElement("VALUE.ARRAY");
         propNameVal = xSeriesDoc.createElement("VALUE");
         text = xSeriesDoc.createTextNode("Unknown");
         propNameVal.appendChild(text);
         propNameValArray.appendChild(propNameVal);
         propName.appendChild(propNameValArray);
         inst.appendChild(propName);

         // Property #7: applicableOperatingSystems Array<string>
         String[] altOSes = siPackage.getIUalternateOS();
         // The whole applicableOperatingSystems property is left out when the getter returns null
         // or an empty array; otherwise each entry becomes one VALUE, in array order.
         if (altOSes != null && altOSes.length > 0)
         {
            propName = xSeriesDoc.createElement("PROPERTY.ARRAY");
            propName.setAttribute("NAME", "applicableOperatingSystems");
            propName.setAttribute("TYPE", "string");
            propNameValArray = xSeriesDoc.createElement("VALUE.ARRAY");
            for (int i = 0; i < altOSes.length; i++)
            {
               propNameVal = xSeriesDoc.createElement("VALUE");
               text = xSeriesDoc.createTextNode(altOSes[i]);
               propNameVal.appendChild(text);
               propNameValArray.appendChild(propNameVal);
            }
            propName.appendChild(propNameValArray);
            inst.appendChild(propName);
         }

         // Property #8: buildNumber string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "buildNumber");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         text = xSeriesDoc.createTextNode(siPackage.getIUbldID());
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #9: description string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "description");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         // Same pattern as the name property: a localized display name when a key exists and
         // resolves, otherwise the plain display name.
         String dspNameKey = siPackage.getIUdisplayNameKey();
         if (dspNameKey == null)
         {
            text = xSeriesDoc.createTextNode(siPackage.getIUdisplayName());
         }
         else
         { // try and get NLS value from the bundle whose path is in SI file
            String dspName = getNLSkeyValue(dspNameKey);
            if (dspName == null)
               text = xSeriesDoc.createTextNode(siPackage.getIUdisplayName());
            else
               text = xSeriesDoc.createTextNode(dspName);
         }
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #10: ibmSchemaVersion string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "ibmSchemaVersion");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         text = xSeriesDoc.createTextNode(siPackage.getIUschemaVersion());
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #11: identificationCode string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "identificationCode");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         // The identification code, and likewise installLog, installationNotes, languageEdition,
         // regions and revisionHistory below, is written with an empty VALUE, so the property is
         // present but blank.
         text = xSeriesDoc.createTextNode("");
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #12: installCommandLine string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "installCommandLine");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         // The interactive install command is always the literal "Not Supported"; only the
         // unattended command line further down carries the package's real command.
         text = xSeriesDoc.createTextNode("Not Supported");
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #13: installDirectory string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "installDirectory");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         // The install directory is filled from the package's payload file path.
         text = xSeriesDoc.createTextNode(siPackage.getIUpayloadFilePath());
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #14: installLog string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "installLog");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         text = xSeriesDoc.createTextNode("");
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #15: installationNotes string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "installationNotes");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         text = xSeriesDoc.createTextNode("");
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #16: languageEdition string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "languageEdition");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         text = xSeriesDoc.createTextNode("");
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #17: manufacturer string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "manufacturer");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         text = xSeriesDoc.createTextNode(siPackage.getIUmfrName());
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #18: rebootRequired uint8
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "rebootRequired");
         propName.setAttribute("TYPE", "uint8");
         propNameVal = xSeriesDoc.createElement("VALUE");
         // The reboot code is turned into text the same way as the target OS, through empty-string
         // concatenation.
         text = xSeriesDoc.createTextNode("" + siPackage.getIUrebootCode());
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #19: regions string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "regions");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         text = xSeriesDoc.createTextNode("");
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #20: releaseDate datetime
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "releaseDate");
         propName.setAttribute("TYPE", "datetime");
         propNameVal = xSeriesDoc.createElement("VALUE");
         // The build date text is copied as the getter returns it; no datetime formatting happens
         // here.
         text = xSeriesDoc.createTextNode(siPackage.getIUbldDate());
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #21: revisionHistory string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "revisionHistory");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         text = xSeriesDoc.createTextNode("");
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #22: severity uint8
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "severity");
         propName.setAttribute("TYPE", "uint8");
         propNameVal = xSeriesDoc.createElement("VALUE");
         text = xSeriesDoc.createTextNode("" + siPackage.getIUseverity());
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // UX extensions
         // extension #1: category type=string
         String cat = siPackage.getUXcategory();
         // Category and GenericBuildID are optional and are added only when the value is non-null
         // and non-empty.
         if (cat != null && cat.length() > 0)
         {
            propName = xSeriesDoc.createElement("PROPERTY");
            propName.setAttribute("NAME", "category");
            propName.setAttribute("TYPE", "string");
            propNameVal = xSeriesDoc.createElement("VALUE");
            text = xSeriesDoc.createTextNode(cat);
            propNameVal.appendChild(text);
            propName.appendChild(propNameVal);
            inst.appendChild(propName);
         }

         // extension #2: GenericBuildID type=string
         String genBldID = siPackage.getUXgenericBuildID();
         if (genBldID != null && genBldID.length() > 0)
         {
            propName = xSeriesDoc.createElement("PROPERTY");
            propName.setAttribute("NAME", "GenericBuildID");
            propName.setAttribute("TYPE", "string");
            propNameVal = xSeriesDoc.createElement("VALUE");
            text = xSeriesDoc.createTextNode(genBldID);
            propNameVal.appendChild(text);
            propName.appendChild(propNameVal);
            inst.appendChild(propName);
         }

         // extension #3: type=uint16
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "type");
         propName.setAttribute("TYPE", "uint16");
         propNameVal = xSeriesDoc.createElement("VALUE");
         // Unlike the optional extensions, type is always written, and the getter's string is used
         // directly as the VALUE text.
         text = xSeriesDoc.createTextNode(siPackage.getUXtype());
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // extension #4: Array<driverFiles>
         String[] files = siPackage.getUXdriverFiles();
         // The driver file, equivalency and architecture arrays follow the same rule as
         // applicableOperatingSystems: the property is skipped when the array is null or empty,
         // otherwise there is one VALUE per element.
         if (files != null && files.length > 0)
         {
            propName = xSeriesDoc.createElement("PROPERTY.ARRAY");
            propName.setAttribute("NAME", "driverFiles");
            propName.setAttribute("TYPE", "string");
            propNameValArray = xSeriesDoc.createElement("VALUE.ARRAY");
            for (int i = 0; i < files.length; i++)
            {
               propNameVal = xSeriesDoc.createElement("VALUE");
               text = xSeriesDoc.createTextNode(files[i]);
               propNameVal.appendChild(text);
               propNameValArray.appendChild(propNameVal);
            }
            propName.appendChild(propNameValArray);
            inst.appendChild(propName);
         }

         // extension #5: Array<driverFileEquivalencies>
         String[] fileEqs = siPackage.getUXdriverFileEquivs();
         if (fileEqs != null && fileEqs.length > 0)
         {
            propName = xSeriesDoc.createElement("PROPERTY.ARRAY");
            propName.setAttribute("NAME", "driverFileEquivalencies");
            propName.setAttribute("TYPE", "string");
            propNameValArray = xSeriesDoc.createElement("VALUE.ARRAY");
            for (int i = 0; i < fileEqs.length; i++)
            {
               propNameVal = xSeriesDoc.createElement("VALUE");
               text = xSeriesDoc.createTextNode(fileEqs[i]);
               propNameVal.appendChild(text);
               propNameValArray.appendChild(propNameVal);
            }
            propName.appendChild(propNameValArray);
            inst.appendChild(propName);
         }

         // extension #6: architecture array<string>
         String[] archs = siPackage.getUXarchitecture();
         if (archs != null && archs.length > 0)
         {
            propName = xSeriesDoc.createElement("PROPERTY.ARRAY");
            propName.setAttribute("NAME", "architecture");
            propName.setAttribute("TYPE", "string");
            propNameValArray = xSeriesDoc.createElement("VALUE.ARRAY");
            for (int i = 0; i < archs.length; i++)
            {
               propNameVal = xSeriesDoc.createElement("VALUE");
               text = xSeriesDoc.createTextNode(archs[i]);
               propNameVal.appendChild(text);
               propNameValArray.appendChild(propNameVal);
            }
            propName.appendChild(propNameValArray);
            inst.appendChild(propName);
         }

         // extension #7: unattendedInstallCommandLine string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "unattendedInstallCommandLine");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         String cmd = siPackage.getIUInstallCmd();
         String args = siPackage.getIUInstallCmdArgs();
         // The arguments are joined to the command with one space only when they are non-empty;
         // for example a command of "setup" with arguments "-s" gives "setup -s", and empty
         // arguments give just "setup".
         if (args != null && args.length() > 0)
            text = xSeriesDoc.createTextNode(cmd + " " + args);
         else
            text = xSeriesDoc.createTextNode(cmd);
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #24: unattendedUninstallCommandLine string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "unattendedUninstallCommandLine");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         // Both uninstall command lines are fixed as "Not Supported".
         text = xSeriesDoc.createTextNode("Not Supported");
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);

         // Property #25: uninstallCommandLine string
         propName = xSeriesDoc.createElement("PROPERTY");
         propName.setAttribute("NAME", "uninstallCommandLine");
         propName.setAttribute("TYPE", "string");
         propNameVal = xSeriesDoc.createElement("VALUE");
         text = xSeriesDoc.createTextNode("Not Supported");
         propNameVal.appendChild(text);
         propName.appendChild(propNameVal);
         inst.appendChild(propName);
      }
      catch (DOMException domExc)
      {
         // The error is only logged and the method returns normally, so the caller is not told;
         // xSeriesDoc keeps whatever tree was built before the failure.
         TWGRas.error(262144L,
               "SItoxSeriesUpdateDOMBuilder.createDOM. DOMException\n"
                     + DumpStackTrace.getStackTraceAsString(domExc));
      }

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exit(262144L, "SItoxSeriesUpdateDOMBuilder.createDOM");
   }

   /**
    * Returns the path of the written XML file, or null when writing fails.
    */
   public String writeDOMtoFile()
   {
      if (TWGRas.isTraceSW_DIST)
         TWGRas.entry(262144L, "SItoxSeriesUpdateDOMBuilder.writeDOMtoFile");

      OutputStream os = null;
      // Cleared first, so a failure in this call can never return or later delete the path left
      // over from an earlier call.
      uxXmlPath = null;
      try
      {
         OutputFormat of = new OutputFormat(xSeriesDoc);
         of.setIndenting(true);
         // Indented by two spaces, with the encoding taken from PkgUtilities, and a doctype that
         // has no public id and cimv20.dtd as its system id.
         of.setIndent(2);
         of.setEncoding(PkgUtilities.getXMLencodingString());
         of.setDoctype(null, "cimv20.dtd");

         FileSource domFs;
         // The server source is built with a true argument here; deleteTempFiles uses the
         // no-argument constructor for the same path.
         if (isServer)
            domFs = new FSServer(true);
         else
            domFs = new FSConsole();

         // The unique path is taken before the stream is opened, so uxXmlPath is already set if
         // opening or writing then fails.
         uxXmlPath = PkgUtilities.createUniqueTempFile(isServer, UX_XML_FILE, 2);

         os = domFs.getOutputStream(uxXmlPath);
         XMLSerializer serial = new XMLSerializer(os, of);
         serial.asDOMSerializer();
         // Writes the whole document, including the stylesheet instruction and doctype, to the
         // stream opened on uxXmlPath.
         serial.serialize(xSeriesDoc);
         // Closed only on the success path; the IOException handler does its own close.
         os.close();
      }
      catch (UserNotAuthorizedException noAuthExc)
      {
         // An authorization failure makes the method return null.
         TWGRas.error(262144L,
               "SItoxSeriesUpdateDOMBuilder.writeDOMtoFile. UserNotAuthorizedException\n"
                     + DumpStackTrace.getStackTraceAsString(noAuthExc));
         uxXmlPath = null;
      }
      catch (IOException ioExc)
      {
         TWGRas.error(262144L,
               "SItoxSeriesUpdateDOMBuilder.writeDOMtoFile. IOException\n"
                     + DumpStackTrace.getStackTraceAsString(ioExc));
         // The stream is closed quietly first, so the partly written file is not held open while
         // it is deleted.
         if (os != null)
         {
            try
            {
               os.close();
            }
            catch (IOException ie)
            {
            }
         }
         // Must run before uxXmlPath is cleared, because deleteTempFiles reads uxXmlPath to find
         // the file to remove.
         deleteTempFiles();
         uxXmlPath = null;
      }

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exit(262144L,
               "SItoxSeriesUpdateDOMBuilder.writeDOMtoFile");
      return uxXmlPath;
   }

   /**
    * Looks up a localized string for key in the package's bundle, trying the most specific
    * properties file for the default locale first; returns null when it finds nothing.
    */
   private String getNLSkeyValue(String key)
   {
      String val = null;
      String lang = Locale.getDefault().getLanguage();
      String country = Locale.getDefault().getCountry();
      // Without a bundle path no file is tried and the method returns null at once.
      String siBundle = siPackage.getPathToNLSbundle();
      if (siBundle != null)
      {
         if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,
                  "SItoxSeriesUpdateDOMBuilder.getNLSkeyValue. " + lang + ", "
                        + country);
         InputStream is = null;
         try
         {
            // Candidate names are tried from most to least specific; for example a base of "msgs"
            // in locale en_US tries msgs_en_US.properties, then msgs_en.properties, then
            // msgs.properties.
            String nlsFile = siBundle + "_" + lang + "_" + country
                  + ".properties";
            FileSource fs;
            if (isServer)
               fs = new FSServer(true);
            else
               fs = new FSConsole();
            if (!fs.exists(nlsFile)) // then look for shorter file names
            {
               nlsFile = siBundle + "_" + lang + ".properties";
               if (!fs.exists(nlsFile))
               {
                  // The base file is chosen without an existence check, so the check below is
                  // still needed to tell whether any candidate exists at all.
                  nlsFile = siBundle + ".properties";
               }
            }
            if (fs.exists(nlsFile))
            {
               if (TWGRas.isTraceSW_DIST)
                  TWGRas.debug(262144L,
                        "SItoxSeriesUpdateDOMBuilder.getNLSkeyValue. loading prop file "
                              + nlsFile);
               Properties nlsProps = new Properties();
               is = fs.getInputStream(nlsFile);
               nlsProps.load(is);
               // Properties.getProperty gives null for a missing key, which lets the caller fall
               // back to its unlocalized value.
               val = nlsProps.getProperty(key);
            }
            else
            {
               if (TWGRas.isTraceSW_DIST)
                  TWGRas.error(262144L,
                        "SItoxSeriesUpdateDOMBuilder.getNLSkeyValue. cannot find prop file "
                              + nlsFile);
            }
         }
         catch (UserNotAuthorizedException noAuthExc)
         {
            TWGRas.error(262144L,
                  "SItoxSeriesUpdateDOMBuilder.getNLSkeyValue. UserNotAuthorizedException\n"
                        + DumpStackTrace.getStackTraceAsString(noAuthExc));
            // Both error handlers force a null result, so a value half-read before the failure is
            // never returned.
            val = null;
         }
         catch (IOException ioExc)
         {
            TWGRas.error(262144L,
                  "SItoxSeriesUpdateDOMBuilder.getNLSkeyValue. IOException\n"
                        + DumpStackTrace.getStackTraceAsString(ioExc));
            val = null;
         }
         finally
         {
            // The finally block closes the input stream on the success path and on both error
            // paths, and ignores any error from closing it.
            if (is != null)
            {
               try
               {
                  is.close();
               }
               catch (IOException ie)
               {
               }
            }
         }
      }
      if (TWGRas.isTraceSW_DIST)
         TWGRas
               .exit(262144L,
                     "SItoxSeriesUpdateDOMBuilder.getNLSkeyValue rc=" + val);
      return val;
   }

   /**
    * Deletes the file named by uxXmlPath and does nothing when no path is recorded; the deletion
    * result is only traced, errors are logged rather than thrown, and uxXmlPath itself is left
    * unchanged.
    */
   public void deleteTempFiles()
   {
      if (uxXmlPath != null && uxXmlPath.length() > 0)
      {
         FileSource fs = null;
         boolean rc = false;
         try
         {
            if (isServer)
               fs = new FSServer();
            else
               fs = new FSConsole();
            rc = fs.deleteFile(uxXmlPath);
            if (TWGRas.isTraceSW_DIST)
               TWGRas.debug(262144L,
                     "SItoxSeriesUpdateDOMBuilder.deleteTempFiles. "
                           + uxXmlPath + ", rc = " + rc);
         }
         catch (UserNotAuthorizedException noAuthExc)
         {
            TWGRas.error(262144L,
                  "SItoxSeriesUpdateDOMBuilder.deleteTempFiles. UserNotAuthorizedException\n"
                        + DumpStackTrace.getStackTraceAsString(noAuthExc));
         }
         catch (IOException ioExc)
         {
            TWGRas.error(262144L,
                  "SItoxSeriesUpdateDOMBuilder.deleteTempFiles. IOException\n"
                        + DumpStackTrace.getStackTraceAsString(ioExc));
         }
      }
   }
}
