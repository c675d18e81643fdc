/*
 * Eclipse Update install handler for a feature that ships non-plug-in archives, whose only active
 * step runs once those archives are downloaded. At that point it reads the base directory from the
 * twg.directory.root system property and checks for version.srv to pick a server or agent target.
 * It then maps each non-plug-in entry to an archive under the feature's directory and extracts
 * each archive's tpm.properties entry to the chosen target. Lifecycle callbacks other than
 * initialize, nonPluginDataDownloaded and pluginsDownloaded do nothing, and failures reach the
 * installer as CoreException with ERROR status.
 */
package com.ibm.usmi.agent.tpmsubagent;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.update.core.BaseInstallHandler;
import org.eclipse.update.core.IFeature;
import org.eclipse.update.core.IFeatureContentConsumer;
import org.eclipse.update.core.IInstallHandlerEntry;
import org.eclipse.update.core.INonPluginEntry;
import org.eclipse.update.core.IPluginEntry;
import org.eclipse.update.core.IVerificationListener;
import org.eclipse.update.core.InstallMonitor;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class TPMSubAgentInstallHandler extends BaseInstallHandler {

	/**
	 * @see IInstallHandler#completeConfigure()
	 */
	public void completeConfigure() throws CoreException {
		// Do Nothing
	}

	/**
	 * @see IInstallHandler#completeInstall(org.eclipse.update.core.IFeatureContentConsumer)
	 */
	public void completeInstall(IFeatureContentConsumer consumerFeature) throws CoreException {
	}

	/**
	 * @see IInstallHandler#completeUnconfigure()
	 */
	public void completeUnconfigure() throws CoreException {
		// Do Nothing
	}

	/**
	 * @see IInstallHandler#completeUninstall()
	 */
	public void completeUninstall() throws CoreException {
		// Do Nothing
	}

	/**
	 * @see IInstallHandler#configureCompleted(boolean)
	 */
	public void configureCompleted(boolean success) throws CoreException {
		// Do Nothing
	}

	/**
	 * @see IInstallHandler#configureInitiated()
	 */
	public void configureInitiated() throws CoreException {
		// Do Nothing
	}

	/**
	 * @see org.eclipse.update.core.BaseInstallHandler#initialize(int, IFeature, IInstallHandlerEntry, InstallMonitor)
	 */
	@Override
	public void initialize(int install, IFeature feature, IInstallHandlerEntry handlerEntry, InstallMonitor monitor) throws CoreException {
		// The base call records the feature, which getNonPluginData later reads to locate the
		// downloaded archives.
		super.initialize(install,feature, handlerEntry, monitor);
	}

	/**
	 * @see IInstallHandler#installCompleted(boolean)
	 */
	public void installCompleted(boolean success) throws CoreException {
		// Do Nothing
	}

	/**
	 * @see IInstallHandler#installInitiated()
	 */
	public void installInitiated() throws CoreException {
		// Do Nothing
	}

	/**
	 * @see IInstallHandler#nonPluginDataDownloaded(INonPluginEntry[], IVerificationListener)
	 *
	 */
	@Override
	public void nonPluginDataDownloaded(INonPluginEntry[] data, IVerificationListener listener) throws CoreException {
		// The base call stores the entries in nonPluginEntries, which doIT reads through
		// getNonPluginData, so it must run first.
		super.nonPluginDataDownloaded(data, listener);
		doIT();
	}
	
	// Copies tpm.properties from the downloaded non-plug-in archives into the server or agent runtime directory.
	private void doIT() throws CoreException {
		
		try {
			String baseDirString = System.getProperty("twg.directory.root");
			System.out.println("Alex 1 : " + baseDirString);
			File baseDir = new File(baseDirString);
			// Creates the root, including missing parents, if it does not exist yet.
			if  (!baseDir.exists()) {
				baseDir.mkdirs();
			}
			boolean isServer = false;
			// A version.srv file in the root marks a server install; without it the agent path is
			// used.
			File verfile = new File(baseDirString+File.separator+"version.srv");
			if  (verfile.exists()) {
				isServer= true;
			}
			String destpath = null;
			if (isServer) { // server
				destpath = baseDirString+File.separator+"lwi"+File.separator+"runtime"+File.separator+"USMiMain"+File.separator+"tpm.properties";
			}
			else { // agent
				destpath = baseDirString+File.separator+"runtime"+File.separator+"agent"+File.separator+"subagents"+File.separator+"tpm.properties";
			}
			File[] nonPluginData = this.getNonPluginData();
			File source = null;
			File dest = new File(destpath);
			try {
				// Every archive is written to the same destination, so when several contain
				// tpm.properties the last one in entry order wins, while archives without it leave
				// the file untouched.
				for (int i =0; i < nonPluginData.length; ++i) {
					source = nonPluginData[i].getAbsoluteFile();
					copy(source, dest);
				}
			}
			catch (IOException ioe) {
				// Wraps I/O failures from opening or extracting an archive into a CoreException so
				// the installer can report them.
				throw new CoreException(new Status(IStatus.ERROR, "Non-plug-in install", 0, "Error attempting to install non-plug-in data. " + ioe.toString(),null));
			}
		}
		catch (CoreException ce) {
			// Rethrown unchanged so the generic catch below does not wrap it a second time.
			throw ce;
		}
		catch (Exception e) {
			e.printStackTrace();
			// Any other failure, such as a NullPointerException from new File when the property is
			// unset, is printed and wrapped with the original as cause.
			throw new CoreException(new Status(IStatus.ERROR, "Non-plug-in install", 0, "Error attempting to install non-plug-in data. " + e.toString(), e));
		}
	}
	
	/**
	 * Copies in 1 KB chunks until read returns -1, then closes both streams, so callers must not
	 * reuse them afterwards.
	 */
	private void copyInputStream(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int len;
		
		while((len = in.read(buffer)) >= 0)
			out.write(buffer, 0, len);

		in.close();
		out.close();
	}
	
	public void copy(File source, File dest) throws IOException {
		ZipFile zf  = new ZipFile(source);
		try {
			// Only the top-level entry named exactly tpm.properties is read; an archive without it
			// is skipped and dest is neither created nor truncated.
			ZipEntry ze = zf.getEntry("tpm.properties");
			if (ze == null) 
				return;
			InputStream zis = zf.getInputStream(ze);
			
			copyInputStream(zis, new BufferedOutputStream(new FileOutputStream(dest)));	
		} finally {
			// Closing the ZipFile in finally releases the archive even when the lookup or copy
			// throws.
			zf.close();
		}
	}
	
	/**
	 * Builds one File per non-plug-in entry, in entry order, from the feature URL with a .jar or
	 * .zip suffix and then a file: prefix removed. For example, with / as separator,
	 * file:/opt/features/f.jar becomes /opt/features/f, and entry x.zip maps to
	 * /opt/features/f/x.zip. The files are not checked for existence here.
	 */
	public File[] getNonPluginData() throws CoreException {
		File[] files = new File[super.nonPluginEntries.length];
		String feature = super.feature.getURL().toString();
		if (feature.endsWith(".jar") || feature.endsWith(".zip")) {
			feature = feature.substring(0,feature.length()-4);
		}
		if (feature.startsWith("file:")) {
			feature = feature.substring(5,feature.length());
		}
		// Resolve each non-plug-in entry to a file under the feature directory.
		for (int i = 0; i < this.nonPluginEntries.length; i++) {
			File nonPlugin = new File(feature + File.separator + nonPluginEntries[i].getIdentifier());
			files[i] = nonPlugin;
		}
		return files;
	}

	/**
	 * @see IInstallHandler#pluginsDownloaded(IPluginEntry[])
	 */
	@Override
	public void pluginsDownloaded(IPluginEntry[] content) throws CoreException {
		// Only delegates to the base handler; plug-in downloads get no extra handling.
		super.pluginsDownloaded(content);
	}

	/**
	 * @see IInstallHandler#unconfigureCompleted(boolean)
	 */
	public void unconfigureCompleted(boolean success) throws CoreException {
		// Do Nothing
	}

	/**
	 * @see IInstallHandler#unconfigureInitiated()
	 */
	public void unconfigureInitiated() throws CoreException {
		// Do Nothing
	}

	/**
	 * @see IInstallHandler#uninstallCompleted(boolean)
	 */
	public void uninstallCompleted(boolean success) throws CoreException {
		// Do Nothing
	}

	/**
	 * @see IInstallHandler#uninstallInitiated()
	 */
	public void uninstallInitiated() throws CoreException {
		// Do Nothing
	}

}
