/*
 * Reads a package descriptor XML file with SAX into an UpdateDescriptor. It then checks the
 * required identity fields, adds the descriptor file itself to the file list, and runs a
 * DeploymentDescriptorParser on each listed file whose purpose is "deploymentDescriptor". During
 * the SAX parse, startElement takes each element's attributes and assignValue takes each element's
 * text, both with the stack of open tags. The callbacks share m_updateDescriptor and
 * m_inMemberUpdate, so one instance must not run two parses at the same time. Any failure that is
 * not already an UpdateParserException is logged and rethrown as one carrying the file name.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.parser.UpdateParserException;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParser;

import org.xml.sax.SAXException;

/**
 * Parser for Software Distribution Descriptors (SDD). A new SAXParser is
 * obtained per call.
 */
@Copyright("\n" + //
		"\n" + //
		"Licensed Materials - Property of Exemplar Systems\n" + //
		"\n" + //
		"(C) Copyright Exemplar Systems 2006, 2012 All Rights Reserved.\n" + //
		"\n" + //
		"US Government Users Restricted Rights - Use, duplication or\n" + //
		"disclosure restricted by GSA ADP Schedule Contract with\n" + //
		"Exemplar Systems.\n" + //
		"\n" + //
		"\n")
public final class UpdateDescriptorParser extends CommonDescriptorParser {
	/**
	 * The descriptor being built. Each parse call replaces it, every callback writes into it, and
	 * getIdentity hands it out.
	 */
	private UpdateDescriptor m_updateDescriptor = null;

	private boolean m_validating = false;

	private boolean m_namespaceAware = true;

	/**
	 * Set on every File or Content element and cleared only by the next one. The digest handlers
	 * read it so that digests under a member-update proxy are skipped.
	 */
	private boolean m_inMemberUpdate = false;

	private static final String ATTR_LOCALE = "locale";

	private static final String ATTR_PROVIDER_SUBTYPE = "providerSubtype";

	private static final String ATTR_PROVIDER_TYPE = "providerType";

	private static final String ATTR_ID = "id";

	private static final String ATTR_LENGTH = "length";

	private static final String ATTR_PATHNAME = "pathname";

	/**
	 * Used both as the purpose value that marks a File or Content entry as a member update, and as
	 * the purpose given to the descriptor's own UpdateFile entry.
	 */
	private static final String ATTR_PACKAGE_DESCRIPTOR = "packageDescriptor";

	// Attributes for parsing the Package Descriptor
	private static final String ATTR_MEMBER_UPDATE_ID = "memberUpdateId";

	private static final String ATTR_PURPOSE = "purpose";

	private static final String ATTR_PACKAGE_TYPE = "packageType";

	private static final String ATTR_LAST_MODIFIED = "lastModified";

	private static final String ATTR_DESCRIPTOR_ID = "descriptorID";

	private static final String ATTR_CHAR_ENCODING = "charEncoding";

	private static final String ATTR_CONTENT_TYPE = "contentType";

	// Attributes for the "reference" version.
	private static final String ATTR_NAME = "name";

	private static final String ATTR_CATEGORY_TYPE = "categoryType";

	// Tag names for SDD parsing.
	private static final String PACKAGE_DESCRIPTOR = "PackageDescriptor";

	private static final String PACKAGE_IDENTITY = "PackageIdentity";

	private static final String FILE = "File";
	private static final String CONTENT = "Content";
	private static final String DIGEST_METHOD = "DigestMethod";

	private static final String ALGORITHM = "Algorithm";

	private static final String DIGEST_VALUE = "DigestValue";

	private static final String UPDATE_ID = "UpdateId";

	private static final String IDENTITY_EXTENSION = "UM-identityExtension";

	private static final String SUBCATEGORY = "SubCategory";

	private static final String SIGNATURE_VALUE = "SignatureValue";

	public UpdateDescriptor parse(String path) throws IOException {
		this.m_updateDescriptor = new UpdateDescriptor();

		File sddFile = new File(path);

		try {
			SAXParser parser = getNewParser(path);

			// This parser is its own SAX handler, so the callbacks below fill m_updateDescriptor
			// before the next line runs.
			parser.parse(sddFile, this);

			// Validation runs only after the whole document is read, because update id, provider
			// type and subtype come from different elements.
			validateDescriptor(sddFile, m_updateDescriptor);

			// Setup the UpdateDescriptor with values not initially
			// available on initial parsing.
			m_updateDescriptor.setParentDirectory(sddFile.getParent());

			// Id and pathname are both the file's simple name, and size is its real length on
			// disk. Its purpose is "packageDescriptor", so the deployment descriptor loop below
			// skips it.
			UpdateFile file = new UpdateFile(sddFile.getName(), sddFile
					.getName(), sddFile.length(),
					ATTR_PACKAGE_DESCRIPTOR);
			m_updateDescriptor.addFile(file);

			// Obtain the DeploymentDescriptor details
			List<DeploymentDescriptor> ddList = new ArrayList<DeploymentDescriptor>();
			// Deployment descriptor pathnames are resolved against the descriptor's directory.
			// Each nested parser gets the same UpdateDescriptor, and the results are stored in
			// file-list order.
			for (UpdateFile updateFile : m_updateDescriptor.getFiles()) {
				if ("deploymentDescriptor"
						.equals(updateFile.getPurpose())) {
					File ddFile = new File(sddFile.getParent(), updateFile
							.getPathname());

					DeploymentDescriptorParser ddParser = new DeploymentDescriptorParser();

					ddList.add(ddParser.parse(ddFile.getPath(),
							m_updateDescriptor));
				}
			}

			m_updateDescriptor.setDeploymentDescriptors(ddList);
		} catch (UpdateParserException e) {
			// Rethrown unchanged so that validation errors keep their own message and file name
			// instead of being wrapped a second time.
			throw e;
		} catch (Exception e) {
			FfdcLogger.log(e, this, 146, new Object[] { "Error parsing file",
					path });
			String message = "Error parsing file: " + e.getLocalizedMessage();
			UpdateParserException toss = new UpdateParserException(message);
			toss.setFilename(sddFile.getName());
			toss.initCause(e);
			// The wrapper takes the cause's stack trace, so the trace points at the failure rather
			// than at this catch block.
			toss.setStackTrace(e.getStackTrace());
			throw toss;
		}

		return m_updateDescriptor;
	}

	/**
	 * Checks update id, then provider type, then provider subtype. The first null value throws an
	 * exception naming the file, so only one missing field is reported per parse.
	 */
	private void validateDescriptor(File sddFile,
			UpdateDescriptor m_updateDescriptor) throws UpdateParserException {
		// Some of the most simple, basic checks.
		if (this.m_updateDescriptor.getUpdateId() == null) {
			UpdateParserException e = new UpdateParserException(
					"The Package Descriptor does not have an UpdateID defined.");
			e.setFilename(sddFile.getName());
			throw e;
		} else if (this.m_updateDescriptor.getProviderType() == null) {
			UpdateParserException e = new UpdateParserException(
					"The Package Descriptor does not have a Provider Type defined.");
			e.setFilename(sddFile.getName());
			throw e;
		} else if (this.m_updateDescriptor.getProviderSubtype() == null) {
			UpdateParserException e = new UpdateParserException(
					"The Package Descriptor does not have an Provider Subtype defined.");
			e.setFilename(sddFile.getName());
			throw e;
		}
	}

	@Override
	public boolean isNamespaceAware() {
		return this.m_namespaceAware;
	}

	/**
	 * Set or clear the namespace aware feature
	 * 
	 * @param namespaceAware
	 */
	public void setNamespaceAware(boolean namespaceAware) {
		this.m_namespaceAware = namespaceAware;
	}

	@SuppressWarnings("unused")
	@Override
	protected void startElement(String currentTag, Stack<String> tagStack,
			Map<String, String> attributes) throws SAXException {
		// Handle the PackageDescriptor Tag
		if (PACKAGE_DESCRIPTOR.equals(currentTag)) {
			m_updateDescriptor.setDescriptorID(attributes.get(ATTR_DESCRIPTOR_ID));
			try {
				m_updateDescriptor.setLastModifiedDate(parseDate(attributes
						.get(ATTR_LAST_MODIFIED)));
			} catch (ParseException e) {
				// The SAXException leaves parser.parse and is wrapped by parse into an
				// UpdateParserException.
				throw new SAXException("Failed to parse date: "
						+ attributes.get(ATTR_LAST_MODIFIED));
			}
		} else if (FILE.equals(currentTag) || CONTENT.equals(currentTag)) {
			String purpose = attributes.get(ATTR_PURPOSE);
			// A File or Content entry with purpose "packageDescriptor" becomes a MemberUpdate
			// instead of an UpdateFile, and the flag records this for the following digest
			// elements.
			m_inMemberUpdate = ATTR_PACKAGE_DESCRIPTOR.equals(purpose);
			if (ATTR_PACKAGE_DESCRIPTOR
					.equals(purpose)) {
				// The file is actually a proxy for a MemberUpdate
				m_updateDescriptor.addMemberUpdate(new MemberUpdate(attributes
						.get(ATTR_MEMBER_UPDATE_ID), attributes.get(ATTR_PATHNAME)));
			} else {
				// -1 stands for a missing length. A non-numeric length throws
				// NumberFormatException, which fails the parse through the generic catch in parse.
				long length = -1;
				if (attributes.get(ATTR_LENGTH) != null) {
					length = Long.parseLong(attributes.get(ATTR_LENGTH));
				}
				UpdateFile updateFile = null;
				// If "reference" version, the content is externally hosted.
				if (attributes.get(ATTR_NAME) != null) {
					String filepath = attributes.get(ATTR_NAME);
					String url = attributes.get(ATTR_PATHNAME);
					updateFile = new UpdateFile(attributes.get(ATTR_ID),
							filepath, length, purpose);
					updateFile.setUrl(url);
				} else {
					updateFile = new UpdateFile(attributes.get(ATTR_ID),
							attributes.get(ATTR_PATHNAME), length, purpose);
				}
				// Set the attribute for all UpdateFiles
				updateFile.setCharEncoding(attributes.get(ATTR_CHAR_ENCODING));
				// Default to system locale if null.
				if (attributes.get(ATTR_LOCALE) != null) {
					updateFile.setLocale(attributes.get(ATTR_LOCALE));
				}

				m_updateDescriptor.addFile(updateFile);
			}
		} else if (DIGEST_METHOD.equals(currentTag)) {
			// DigestMethod is encountered after the FILE tag. There is
			// no way to differentiate between DigestMethod elements so
			// this call assumes the tag applies to the last added
			// FILE.
			if ((tagStack.contains(FILE) || tagStack.contains(CONTENT)) && !m_inMemberUpdate) {
				m_updateDescriptor.getLastAddedFile().setChecksumType(
						attributes.get(ALGORITHM));
			}
		} else if (IDENTITY_EXTENSION.equals(currentTag)) {
			// These two values are required; validateDescriptor rejects the descriptor if either
			// is still null after the parse.
			m_updateDescriptor.setProviderType(attributes.get(ATTR_PROVIDER_TYPE));
			m_updateDescriptor.setProviderSubtype(attributes
					.get(ATTR_PROVIDER_SUBTYPE));
		}

	}

	@SuppressWarnings("unused")
	@Override
	protected void assignValue(String currentTag, String value,
			Stack<String> tagStack, Map<String, String> attributes)
			throws SAXException {
		// On complete node parsing, have access to
		// node's value
		if (UPDATE_ID.equals(currentTag)) {
			m_updateDescriptor.setUpdateID(value);
		} else if (UpdateDescriptorParser.SUBCATEGORY.equals(currentTag)) {
			// The subcategory is stored under the categoryType attribute of the same element, with
			// the element's text as its value.
			m_updateDescriptor.addSubCategory(attributes
					.get(ATTR_CATEGORY_TYPE), value);
		} else if (DIGEST_VALUE.equals(currentTag)) {
			// DigestValue is encountered after the FILE or CONTENT
			// tag. There is no way to differentiate between
			// DigestValue elements so this call assumes the tag applies
			// to the last added FILE or CONTENT .
			if ((tagStack.contains(FILE) || tagStack.contains(CONTENT)) && !m_inMemberUpdate) {
				m_updateDescriptor.getLastAddedFile().setChecksum(value);
			}
		} else if (SIGNATURE_VALUE.equals(currentTag)) {
			m_updateDescriptor.setSignature(value);
		}
	}

	/**
	 * Nothing is cleared when an element ends, so m_inMemberUpdate stays set until the next File
	 * or Content element.
	 */
	@Override
	protected void endElement(String currentTag) throws SAXException {
		// placeholder - do nothing for now
	}

	@Override
	public boolean isValidating() {
		return m_validating;
	}

	/**
	 * Set or clear validating feature
	 * 
	 * @param validating
	 */
	public void setValidating(boolean validating) {
		this.m_validating = validating;
	}

	/**
	 * Returns the descriptor under construction, so identity data read under the PackageIdentity
	 * tag goes into the same object.
	 */
	@Override
	protected Identity getIdentity() {
		return this.m_updateDescriptor;
	}

	@Override
	protected String getIdentityTagLabel() {
		return PACKAGE_IDENTITY;
	}

	@Override
	@SuppressWarnings("unused")
	protected void assignIdentityExtensionAttributes(
			Map<String, String> attributes) {
		// Receives the attributes of the identity extension and takes only packageType and
		// contentType; the provider types are set in startElement.
		m_updateDescriptor.setPackageType(attributes.get(ATTR_PACKAGE_TYPE));
		m_updateDescriptor.setContentType(attributes.get(ATTR_CONTENT_TYPE));
	}

}
