package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;
import java.util.Vector;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PublishCIMEventTypes {
	/** Used to send the commands */
	public static ServiceNode svcNode;
	/** Version of locale bundles */
	public static final int VERSION = 1;
	/** Name of bundle containing message text */
	public static final String BUNDLE = "com.syrerio.twg.alertmgr.PublishCIMEventsResources";

	// create service node
	static {
		// If creation fails, the error is logged and svcNode stays null, so each later SendCommand
		// in processEvent throws; that exception is caught and logged there.
		try {
			svcNode = new ServiceNode();
		} catch (Exception e) {
			TWGRas.error(128L, e);
		}
	}

	/**
	 * Publishes a pair of event family/attribute definition commands to the
	 * server.
	 * 
	 * @param qualifiers
	 *            Qualifier list
	 * @param details
	 *            Details for an attribute table block
	 * @param family
	 *            Event family name
	 */
	private static void processEvent(Vector qualifiers, Vector details, String family) {
		// Sends two commands in order: the event type definition, then its attribute details for
		// the same family and qualifiers.
		try {
			Locale locale = Locale.getDefault();
			MultiLocaleBundle bundle = new MultiLocaleBundle(BUNDLE);
			TWGRas.debug(128L, "publishing ");

			String quals[] = new String[qualifiers.size()];
			String pquals[] = new String[qualifiers.size()];

			for (int qpos = 0; qpos < qualifiers.size(); qpos++) {
				quals[qpos] = qualifiers.elementAt(qpos).toString();
				// The second qualifier array has spaces replaced by underscores, for example "Disk
				// Full" becomes "Disk_Full".
				pquals[qpos] = quals[qpos].replace(' ', '_');
			}

			TWGRas.debug(128L, "directormap : bundle : " + bundle);

			// Create the TWGPublishEventType command.
			TWGPublishEventType pet = new TWGPublishEventType(family, quals, VERSION, pquals, BUNDLE, 0);
			TWGPublishCommand cmd = new TWGPublishCommand(pet);
			svcNode.SendCommand(cmd);

			// Create TWGPublishDetail command
			TWGPublishDetail pd = new TWGPublishDetail(family, quals, locale);
			for (int detail = 0; detail < details.size(); detail++) {
				// Attribute IDs follow detail position: "attribID0", "attribID1", and so on.
				String attribID = "attribID" + detail;
				String value = (details.elementAt(detail)).toString();

				// Each detail value serves as the bundle key, and it is also the fallback text
				// when the key has no entry.
				pd.addDetail(new TWGDetail(attribID, bundle.getString(Locale.getDefault(), value, value), value));
			}
			TWGPublishCommand cmd1 = new TWGPublishCommand(pd);
			svcNode.SendCommand(cmd1);
		} catch (Exception e) {
			TWGRas.error(128L, e);
		}
	}

	/**
	 * Parses the directormap file(s) and calls processEvent to publish the
	 * TWGPublishEventType and TWGPublishDetail command.
	 */
	public static void initialize() {
		try {
			TWGRas.debug(128L, "Start Publish ");

			// Get path to the directormap directory in the product data directory
			File dirmapDir = new File(TWGEnvironment.getProdDataDirectory() + File.separator + "directormap");
			dirmapDir.toString();

			// Obtain directory listing for the directormap directory
			File[] mapFiles = dirmapDir.listFiles();

			// listFiles returns null when the directory is missing or cannot be read; in that case
			// nothing is published.
			if (mapFiles == null) {
				return;
			}

			for (int i = 0; i < mapFiles.length; i++) {
				if (mapFiles[i].isFile()) {
					// Only accept files with .map extension
					if (mapFiles[i].getName().endsWith(".map")) {
						// Parse the map file
						BufferedReader mapFile = new BufferedReader(new FileReader(mapFiles[i]));
						try {

						String line = mapFile.readLine();
						String first = new String();
						String second = new String();
						String currentClass = new String();
						Vector qualifiers = new Vector();
						Vector details = new Vector();
						String family = new String();
						int start = 0;
						int end = 0;
						int dotend = 0;
						int quoteend = 0;

						while (line != null) {
							// At the end of the read, "line" will be null
							// and all processing will be over.

							// Get rid of any leading/trailing whitespace
							line = line.trim();
							// Each non-comment line must contain '='; if it does not, substring
							// receives -1 and throws, and the outer catch stops processing of all
							// remaining files.
							if (line.length() > 0 && !line.startsWith("#")) {
								// Only process if it is not a comment, nor
								// empty
								// Assume tokens have the format "x=y"
								first = line.substring(0, line.indexOf('=')).trim();

								second = line.substring(line.indexOf('=') + 1).trim();

								// A line whose key contains the current class name continues the
								// current block. Any other key, or the very first line, starts a
								// new block.
								if ((first.indexOf(currentClass) == -1) || (currentClass.length() == 0)) {
									// New class, so create the current class,
									// and start processing
									// "first" column

									// Check to see if family is non-empty, if so,
									// process the info we have
									if (family.length() != 0) {
										// The previous block is published before its state is
										// reset, so every block is sent before the next one is
										// parsed.
										processEvent(qualifiers, details, family);

										// Clear vectors for new statement block
										family = "";
										qualifiers.clear();
										details.clear();
									}

									// Worked example: second = "\"Family.Q1.Q2\"" gives family
									// "Family" and qualifiers "Q1" and "Q2". A value with no '.'
									// makes end -1, so substring throws.
									currentClass = first;

									// Move past '"' to first character after
									// '"'
									start = second.indexOf('\"') + 1;

									// Move to first occurance of '.'
									end = second.indexOf('.');

									// Family is the text up to the first '.'
									family = second.substring(start, end).trim();

									// Move to character after '.'
									start = end + 1;

									// See if there are any more qualifiers, by
									// looking for the next '.'
									dotend = second.indexOf('.', start);
									if (dotend == -1) {
										// Nothing else. Put quoted string in
										// list
										quoteend = second.indexOf('\"', start);
										if (quoteend == -1) {
											// Must be at end-of-string.
											qualifiers.add(second.substring(start));
										} else {
											// Move to '"' character
											qualifiers.add(second.substring(start, quoteend));
										}
									} else {
										// More qualifiers follow, so
										// search for all qualifiers
										end = dotend;
										// Each pass adds the segment that ends at the current dot;
										// the last segment, which ends at the closing quote or at
										// the end of the string, is added by the break branches.
										while (end < second.length() && end != -1) {
											// Add qualifier to list
											qualifiers.add(second.substring(start, end));
											// Move to character after '.'
											start = end + 1;
											// See if there are any more
											// qualifiers, by looking for
											// the next '.'
											dotend = second.indexOf('.', start);
											if (dotend == -1) {
												// Nothing else. Put quoted
												// string in list
												quoteend = second.indexOf('\"', start);
												if (quoteend == -1) {
													// Must be at
													// end-of-string.
													qualifiers.add(second.substring(start));
													break;
												} else {
													// Move to '"' character
													qualifiers.add(second.substring(start, quoteend));
													break;
												}
											} else {
												// Move dot of end index
												end = dotend;
											}
										}
									}
								} else if (!second.equals("SEV:") && !second.equals("TEXT:") && !second.equals("UID:")) {
									// We have the third column of data, so
									// process it. "SEV", "TEXT" and "UID"
									// are ignored.

									// Right of the '=' should be something like
									// "OSBASE_ HardwareID", or
									// "OSBASE_ BIOSElement : HardwareID = " or
									// "OSBASE_ NULL"
									start = 0;
									// Example: " BIOSElement : HardwareID = " gives the detail "
									// HardwareID ", the text between the colon and the '='; the
									// result is not trimmed.
									end = second.indexOf('=');
									int colon = second.indexOf(':');

									// If a colon, need to move it for start of
									// HardwareID
									if (colon != -1) {
										start = colon + 1;
									}
									// If an equals, need to take substring
									// between the starting location
									// to the '=' char
									if (end != -1) {
										details.add(second.substring(start, end));
									} else {
										// Must be at end-of-string.
										details.add(second.substring(start));
									}
								}
							}
							// At end of file no new class line arrives to trigger publishing, so
							// the last block is flushed here.
							line = mapFile.readLine();
							if (line == null) {
								// If we are at the end, and family is set
								if (family.length() != 0) {
									processEvent(qualifiers, details, family);
									// Clear vectors for new statement block
									family = "";
									qualifiers.clear();
									details.clear();
								}

							}
						}
						} finally {
							mapFile.close();
						}
					}
				}
			}
		} catch (Exception e) {
			// Any exception ends the whole scan, and only its message is logged.
			TWGRas.error(128L, e.getMessage());
		}
	}
}
