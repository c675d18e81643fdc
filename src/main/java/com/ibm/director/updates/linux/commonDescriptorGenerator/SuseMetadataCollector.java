package com.ibm.director.updates.linux.commonDescriptorGenerator;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.distribution.impl.MultiPlatformPath;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IPath;

/**
 * This class handles receiving and storing SLES metadata from the filter.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SuseMetadataCollector implements IMetadataCollector {
	private static final String CLASS = SuseMetadataCollector.class.getName();

	private static final Logger m_logger = Logger.getLogger(SuseMetadataCollector.class.getPackage().getName());

	/*
	 * SLES metadata XML tags.
	 */
	private static final String ATTR_VERSION = "ver";
	private static final String ATTR_RELEASE = "rel";
	private static final String ATTR_EPOCH = "epoch";

	private static final String ATTR_NAME = "name";
	private static final String ATTR_FLAGS = "flags";
	private static final String ATTR_FILE = "file";
	private static final String ATTR_BUILD = "build";

	private static final String ATTR_PACKAGE = "package";
	private static final String ATTR_INSTALLED = "installed";
	private static final String ATTR_ARCHIVE = "archive";
	private static final String ATTR_HREF = "href";

	private static final String YUM_NAME = "yum:name";
	private static final String SUMMARY = "summary";
	private static final String DESCRIPTION = "description";
	private static final String YUM_VERSION = "yum:version";
	private static final String RPM_REQUIRES = "rpm:requires";
	private static final String RPM_ENTRY = "rpm:entry";
	private static final String CATEGORY = "category";
	private static final String ATOMS = "atoms";
	private static final String PACKAGE = "package";
	private static final String NAME = "name";
	private static final String ARCH = "arch";
	private static final String VERSION = "version";
	private static final String CHECKSUM = "checksum";
	private static final String TIME = "time";
	private static final String SIZE = "size";
	private static final String LOCATION = "location";
	private static final String PATCH_RPM = "patchrpm";
	private static final String BASE_VERSION = "base-version";
	private static final String REBOOT_NEEDED = "reboot-needed";

	/*
	 * Component to put on the update, since there isn't one in the metadata.xml file for SLES
	 */
	private static final String SLES_COMPONENT = "SuSE/Novell Enterprise Linux";

	/* Parent of the current element being parsed. */
	private Update currentUpdate = null;

	/*
	 * Temporary provided package, since the update metadata contains 1 to N provided packages. To keep things more
	 * manageable we initially hold the current package in a temporary provided package object until all the data has
	 * been accumulated, then add it to the provided packages section of the current update.
	 */
	private ProvidedPackage tmpProvidedPackage = null;

	/*
	 * Temporary holder for rpm information from the patchrpm tag, if there is one.
	 */
	private PkgFile tmpPkgFile = null;

	/*
	 * Fields used to determine if we are in a specific section of the file we are processing.
	 */
	private boolean inAtomsSection = false;
	private boolean inRequiresSection = false;
	private boolean inPatchRpmSection = false;

	/* Manufacturer of the updates we are processing. */
	private static final String MANUFACTURER_NAME = "SUSE LINUX Products GmbH";
	private static final String MANUFACTURER_ADDRESS = "Nuernberg";
	private static final String MANUFACTURER_COUNTRY = "Germany";

	/*
	 * Provider subtype used on the bundle descriptor.
	 */
	private static final String PROVIDER_SUB_TYPE = "sles";

	/* Directory to generate files into. */
	private String m_destDirectory = null;

	/* Generators for the individual descriptor files. */
	private PackageDescriptorGenerator pdGen = null;
	private DeploymentDescriptorGenerator ddGen = null;

	/**
	 * Constructor - initialize the destination directory and initial update object.
	 * 
	 * @param destDirectory
	 *            - Directory to write files to.
	 */
	public SuseMetadataCollector(String destDirectory) {

		IPath path = new MultiPlatformPath(destDirectory);

		String destDir = destDirectory;
		// The trailing separator is required because m_destDirectory is joined to file names by
		// plain string concatenation in dispatchComplete. For example, "/tmp/out" becomes
		// "/tmp/out/".
		if (!path.hasTrailingSeparator()) {
			path = path.addTrailingSeparator();
			destDir = path.toOSString();
		}

		this.m_destDirectory = destDir;

		/*
		 * Log the value of the destination directory, with and without any modifications made above.
		 */
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "RhelMetadataCollector", "destDirectory: '" + destDirectory + "'. "
					+ "m_destDirectory: '" + m_destDirectory + "'.");
		}

		/* Initialize the update. */
		this.currentUpdate = new Update();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.director.updates.linux.commonDescriptorGenerator.IMetadataCollector#notifyElementStart(java.lang.String,
	 * java.lang.String, java.util.Map)
	 */
	@Override
	public void notifyElementStart(String elementName, String elementValue, Map<String, String> elementAttributes) {
		/*
		 * Set booleans so we know which block of elements we are in.
		 * 
		 * If we are starting the "atoms" block, set inAtomsSection to true.
		 */
		if (elementName.equals(ATOMS)) {
			// This is set back to false when the update is dispatched, so a later file starts
			// outside the atoms section.
			this.inAtomsSection = true;

			/*
			 * Otherwise handle the blocks that can occur within "atoms".
			 */
		} else {
			/*
			 * If we are starting a "package" block, create a new ProvidedPackage.
			 */
			if (elementName.equals(PACKAGE)) {
				// A package start replaces the temporary package whether or not atoms has begun.
				// It reaches the update only when the package end tag arrives.
				this.tmpProvidedPackage = new ProvidedPackage();

				/*
				 * If we are inside the "atoms" block and starting a "requires" block to handle Requires within the
				 * provided package (atom) set inRequiresSection to true.
				 */
			} else if (this.inAtomsSection && elementName.equals(RPM_REQUIRES)) {
				this.inRequiresSection = true;

				/*
				 * Do the same if we are inside a "patchrpm" block.
				 */
			} else if (this.inAtomsSection && elementName.equals(PATCH_RPM)) {
				// A fresh PkgFile per patchrpm keeps values from a previous block from leaking
				// into this one.
				this.tmpPkgFile = new PkgFile();
				this.inPatchRpmSection = true;
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.director.updates.linux.commonDescriptorGenerator.IMetadataCollector#receiveElement(java.lang.String,
	 * java.lang.String, java.util.Map)
	 */
	@Override
	public boolean receiveElement(String elementName, String elementValue, Map<String, String> elementAttributes) {
		// Only the element's presence counts; its value is not read.
		if (elementName.equals(REBOOT_NEEDED)) {
			this.currentUpdate.setDoReboot(true);

			/*
			 * If we are receiving an element with the name "yum:name", then that is also the name of the Update (at
			 * least in SLES terms).
			 */
		} else if (elementName.equals(YUM_NAME)) {
			this.currentUpdate.setName(elementValue);

			/*
			 * Set the summary from the "summary" block.
			 */
		} else if (elementName.equalsIgnoreCase(SUMMARY)) {
			this.currentUpdate.setSummary(elementValue);

			/*
			 * Set the description from the "description" block. The description is limited to 50 characters.
			 */
		} else if (elementName.equals(DESCRIPTION)) {
			// Only the first 50 characters are kept. An 80-character description is stored as
			// characters 0 to 49.
			if (elementValue.length() > 50) {
				this.currentUpdate.setDescription(elementValue.substring(0, 50));
			} else {
				this.currentUpdate.setDescription(elementValue);
			}

			/*
			 * Set the version of the update (in SLES terms) based on the element attributes from the "yum:version"
			 * block. Note that we must also update the name at this time, since SLES names don't have versions while
			 * ours require the version as part of the name.
			 */
		} else if (elementName.equals(YUM_VERSION)) {
			this.currentUpdate.setVersion(elementAttributes.get(ATTR_VERSION));
			// Depends on yum:name having been received first. The stored name becomes
			// name-version, e.g. "foo" and ver "2" give "foo-2". That value later serves as id and
			// directory name.
			this.currentUpdate.setName(this.currentUpdate.getName() + "-" + this.currentUpdate.getVersion());
			// Set the release of the update.
			this.currentUpdate.setRelease(elementAttributes.get(ATTR_RELEASE));

			/*
			 * Set the component and severity based on the "category" block. Note that since we don't have a component
			 * from the SLES metadata.xml we are using the generic component for SLES, as listed in SLES_COMPONENT.
			 */
		} else if (elementName.equals(CATEGORY)) {
			this.currentUpdate.setComponent(SLES_COMPONENT);
			this.currentUpdate.setCategory(elementValue);

			/*
			 * Set the severity based on categories applied to the update
			 */
			if (elementValue.equalsIgnoreCase("security")) {
				this.currentUpdate.setSeverity("10");
			} else if (elementValue.equalsIgnoreCase("recommended")) {
				this.currentUpdate.setSeverity("30");
			} else if (elementValue.equalsIgnoreCase("optional")) {
				this.currentUpdate.setSeverity("50");
			}

			/*
			 * If we are not in the "atoms" block and receive an "rpm:entry" block we need to create a new
			 * RequiredPackage to hold the data and add it as a required package for the entire update.
			 */
		} else if (!this.inAtomsSection && elementName.equals(RPM_ENTRY)) {
			RequiredPackage tmpRequiredPackage = new RequiredPackage();
			tmpRequiredPackage.setName(elementAttributes.get(ATTR_NAME));
			tmpRequiredPackage.setEpoch(elementAttributes.get(ATTR_EPOCH));
			tmpRequiredPackage.setVersion(elementAttributes.get(ATTR_VERSION));
			tmpRequiredPackage.setRelease(elementAttributes.get(ATTR_RELEASE));
			tmpRequiredPackage.setFlags(elementAttributes.get(ATTR_FLAGS));

			/*
			 * Add it to the current updates.
			 */
			this.currentUpdate.addRequiredPackage(tmpRequiredPackage);

			/*
			 * Handle the elements of the "atoms" section.
			 */
		} else if (this.inAtomsSection) {
			/*
			 * If the current element is the "patchrpm" end tag, we are leaving the "patchrpm" block.
			 */
			if (elementName.equals(PATCH_RPM)) {
				// The patchrpm location overrides any earlier location element. A location element
				// after the patchrpm block would override it again.
				this.inPatchRpmSection = false;
				/*
				 * Set the path to the package file.
				 */
				this.tmpProvidedPackage.setRpmPath(this.tmpPkgFile.getPkgLocation());

				/*
				 * If we are inside a "patchrpm" block, handle the element appropriately.
				 */
			} else if (this.inPatchRpmSection) {
				if (elementName.equals(LOCATION)) {
					this.tmpPkgFile.setPkgLocation(elementAttributes.get(ATTR_HREF));
				} else if (elementName.equals(CHECKSUM)) {
					this.tmpPkgFile.setPkgChecksum(elementValue);
				} else if (elementName.equals(TIME)) {
					this.tmpPkgFile.setPkgFileTime(elementAttributes.get(ATTR_FILE));
					this.tmpPkgFile.setPkgBuildTime(elementAttributes.get(ATTR_BUILD));
				} else if (elementName.equals(SIZE)) {
					this.tmpPkgFile.setPkgPackageSize(elementAttributes.get(ATTR_PACKAGE));
					this.tmpPkgFile.setPkgArchiveSize(elementAttributes.get(ATTR_ARCHIVE));
				} else if (elementName.equals(BASE_VERSION)) {
					this.tmpPkgFile.addBaseVersion(elementAttributes.get(ATTR_EPOCH), elementAttributes
							.get(ATTR_VERSION), elementAttributes.get(ATTR_RELEASE));
				}
				/*
				 * If we are not in the "patchrpm" block, but are in the "atoms" block handle the element appropriately.
				 */
			} else {
				/*
				 * If the current element is the "package" end tag we are done with the provided package and can add it
				 * to our update.
				 */
				if (elementName.equals(PACKAGE)) {
					this.currentUpdate.addProvidedPackage(this.tmpProvidedPackage);
				} else if (elementName.equals(NAME)) {
					this.tmpProvidedPackage.setName(elementValue);
				} else if (elementName.equals(ARCH)) {
					this.tmpProvidedPackage.setArch(elementValue);
				} else if (elementName.equals(VERSION)) {
					this.tmpProvidedPackage.setVersion(elementAttributes.get(ATTR_VERSION));
					this.tmpProvidedPackage.setEpoch(elementAttributes.get(ATTR_EPOCH));
					this.tmpProvidedPackage.setRelease(elementAttributes.get(ATTR_RELEASE));
				} else if (elementName.equals(CHECKSUM)) {
					this.tmpProvidedPackage.setChecksum(elementValue);
				} else if (elementName.equals(TIME)) {
					// Time elements of a provided package are ignored.
				} else if (elementName.equals(SIZE)) {
					this.tmpProvidedPackage.setPackageSize(elementAttributes.get(ATTR_PACKAGE));
					this.tmpProvidedPackage.setInstalledSize(elementAttributes.get(ATTR_INSTALLED));
				} else if (elementName.equals(LOCATION)) {
					this.tmpProvidedPackage.setRpmPath(elementAttributes.get(ATTR_HREF));
				} else if (this.inRequiresSection && elementName.equals(RPM_REQUIRES)) {
					this.inRequiresSection = false;
				} else if (this.inRequiresSection && elementName.equals(RPM_ENTRY)) {
					RequiredPackage tmpRequiredPackage = new RequiredPackage();
					tmpRequiredPackage.setName(elementAttributes.get(ATTR_NAME));
					tmpRequiredPackage.setEpoch(elementAttributes.get(ATTR_EPOCH));
					tmpRequiredPackage.setVersion(elementAttributes.get(ATTR_VERSION));
					tmpRequiredPackage.setRelease(elementAttributes.get(ATTR_RELEASE));
					tmpRequiredPackage.setFlags(elementAttributes.get(ATTR_FLAGS));
					// The list is fetched, extended and set back, so the result does not depend on
					// whether the getter returns a live list.
					List<RequiredPackage> reqList = this.tmpProvidedPackage.getMyRequiredPackages();
					reqList.add(tmpRequiredPackage);
					this.tmpProvidedPackage.setMyRequiredPackages(reqList);
				}
			}
		}

		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.director.updates.linux.commonDescriptorGenerator.IMetadataCollector#dispatchComplete()
	 */
	@Override
	public void dispatchComplete() {
		final String METHOD = "dispatchComplete";

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, "dispatchComplete");
		}

		/*
		 * This is the appropriate place to set the manufacturer information, since we know all SLES updates come from
		 * the same place.
		 */
		this.currentUpdate.setManufacturerName(MANUFACTURER_NAME);
		this.currentUpdate.setManufacturerAddress(MANUFACTURER_ADDRESS);
		this.currentUpdate.setManufacturerCountry(MANUFACTURER_COUNTRY);

		// Set the arch based on the first provided package.
		String updateArch = null;
		String rpmName = null;

		// With no provided packages, no descriptors or placeholder files are written and pdGen
		// keeps its previous value. This return comes before the try, so the reboot flag is
		// reset here as well.
		if (this.currentUpdate.getProvidedPackages().isEmpty()) {
			this.currentUpdate.clearPackages();
			this.currentUpdate.setDoReboot(false);
			this.inAtomsSection = false;
			return;
		}
		// The first provided package decides the update arch, which is also the rpm directory for
		// every package.
		updateArch = this.currentUpdate.getProvidedPackages().get(0).getArch();
		this.currentUpdate.setArch(updateArch);

		// Id and manufacturer id are both the versioned name, e.g. "foo-2".
		this.currentUpdate.setId(this.currentUpdate.getName());
		this.currentUpdate.setManufacturerId(this.currentUpdate.getName());

		/*
		 * Initialize the generators for the descriptor files.
		 */
		this.pdGen = new PackageDescriptorGenerator();
		this.ddGen = new DeploymentDescriptorGenerator();

		/* Log the values of the directory we are writing the descriptor files to. */
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASS, "dispatchComplete", "Building SDD in destDirectory '"
					+ this.m_destDirectory + "'.");
		}

		try {
			/* Write the package descriptor */
			this.pdGen.setDestination(this.m_destDirectory);
			// Each generator receives this collector and reads the current update from it. An
			// IOException from either one skips the placeholder files.
			this.pdGen.commence(this);

			/* Write the deployment descriptor */
			this.ddGen.setDestination(this.m_destDirectory);
			this.ddGen.commence(this);

			// Create an empty placeholder file for the RPM of each provided package
			for (ProvidedPackage pp : this.currentUpdate.getProvidedPackages()) {
				if (null == pp.getRpmPath()) {
					// Default path when no location or patchrpm gave one, e.g. name foo, version
					// 1.2, release 3, arch x86_64 under update arch x86_64 gives
					// "rpm/x86_64/foo-1.2-3.x86_64.rpm". The directory uses the update arch, the
					// file name the package's own arch.
					rpmName = "rpm" + File.separator + updateArch + File.separator + pp.getName() + "-"
							+ pp.getVersion() + "-" + pp.getRelease() + "." + pp.getArch() + ".rpm";
					pp.setRpmPath(rpmName);
				} else {
					rpmName = pp.getRpmPath();
				}

				// This concatenation relies on m_destDirectory ending in a separator, e.g.
				// "/tmp/out/" + "foo-1" + "/" + rpmName.
				IPath rpm_path = new MultiPlatformPath(this.m_destDirectory + this.currentUpdate.getId()
						+ File.separator + rpmName);
				File rpm = new File(rpm_path.toPortableString());

				// The href of a location element is used as given, so it may hold ".." segments or
				// an absolute path. Comparing canonical paths catches any file that resolves
				// outside the destination directory; such a package is logged and skipped,
				// although its rpm path has already been set.
				if (!isWithinDirectory(new File(this.m_destDirectory), rpm)) {
					m_logger.logp(Level.SEVERE, CLASS, "dispatchComplete", "RPM path '" + rpm
							+ "' is outside of destination directory '" + this.m_destDirectory + "'.");
					continue;
				}

				File parentDir = new File(rpm.getParent());

				if (m_logger.isLoggable(Level.FINEST)) {
					m_logger.logp(Level.FINEST, CLASS, "dispatchComplete", "rpm = '" + rpm + "'.");
				}

				if (!parentDir.exists()) {
					if (!parentDir.mkdirs()) {
						m_logger.logp(Level.SEVERE, CLASS, "dispatchComplete", "Could not create Directory "
								+ parentDir.toString());
					}
				}

				if (parentDir.exists()) {
					// This makes an empty file, and an existing file is left untouched.
					rpm.createNewFile();
				}
			}

			// Clear out provided packages.
			this.currentUpdate.clearPackages();
		} catch (IOException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "IOException while building SDD for update '"
					+ this.currentUpdate.getName() + "'. " + "IOException: " + e.getMessage(), e);
		} finally {
			// The reboot flag is set only by the presence of a reboot-needed element, so it is
			// reset for the next update.
			this.currentUpdate.setDoReboot(false);
			this.currentUpdate.clearPackages();
			this.inAtomsSection = false;
		}

		m_logger.exiting(CLASS, "dispatchComplete");
	}

	/**
	 * Canonical paths resolve "..", "." and symbolic links before the prefix test. The separator
	 * is appended to the base so that "/out" does not accept "/outside/x.rpm". getCanonicalPath
	 * may throw IOException, which ends the whole loop in dispatchComplete.
	 */
	private static boolean isWithinDirectory(File baseDir, File file) throws IOException {
		String base = baseDir.getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.director.updates.linux.commonDescriptorGenerator.IMetadataCollector#getUpdates() */
	@Override
	public List<Update> getUpdates() {
		// A new single-element list is built on each call, holding the same Update instance that
		// is reused across files.
		List<Update> ul = new ArrayList<Update>();
		ul.add(this.currentUpdate);
		return ul;
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.director.updates.linux.commonDescriptorGenerator.IMetadataCollector#isAcceptedFile(java.lang.String) */
	@Override
	public boolean isAcceptedFile(String fileName) {
		// The whole name must match, with at least one character on each side of "patch".
		// "foo-patch-1.xml" is accepted, while "patch-1.xml" and "foo-patch.xml" are not.
		Pattern patchXML = Pattern.compile(".+patch.+\\.xml");
		Matcher fitsRegex = patchXML.matcher(fileName);
		return fitsRegex.matches();
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.director.updates.linux.commonDescriptorGenerator.IMetadataCollector#getCollectorId() */
	@Override
	public String getCollectorId() {
		return PROVIDER_SUB_TYPE;
	}

	/* (non-Javadoc)
	 * 
	 * @see com.ibm.director.updates.linux.commonDescriptorGenerator.IMetadataCollector#getFileList() */
	@Override
	public List<File> getFileList() {
		// Before any update with packages has been dispatched, pdGen is null and an empty list is
		// returned.
		if (this.pdGen == null) {
			return new ArrayList<File>();
		}
		return this.pdGen.getFileList();
	}

	public List<String> getUpdateList() {
		if (this.pdGen == null) {
			return new ArrayList<String>();
		}
		return this.pdGen.getUpdateList();
	}

}
