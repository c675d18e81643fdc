/*
 * Extracts entries from a cpio-style package block, starting at the block offset held by the base
 * class, and writes files, directories and symbolic links to disk or, for package type 5, deletes
 * them instead. One loop in unpack serves both public entry points. In preprogram mode it gathers
 * control programs and their input values into lists and stops at the first handled entry that is
 * not a preprogram, returning the offset just past the last entry it handled. In package mode it
 * runs to the trailer and builds the post-program lists. The getters return those lists, and
 * cleanUp closes the package and output handles held in fields.
 */
package com.syrerio.twg.swdagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

@Copyright ("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
class unpackFromStream extends unpackFrom {
	// Package block handle, opened by unpack and reopened during long copies; cleanUp closes it.
	private RandomAccessFile pkgBlk;
	// Output handle for the regular file being written; it still refers to the last file opened,
	// so cleanUp can close it after a failure.
	private RandomAccessFile aFile;
    // Instance number recorded by the five-argument constructor.
    private int unpackInst;
	
	public static final int UNPACK_PKG = 1;
    public static final int UNPACK_PREPROGS = 2;
	
	// Program paths parsed from the keyword settings; the running preprogram count picks which
	// element's extension a program entry receives.
	String preProgs[];
	String preInputs[];
	// Final paths of extracted preprograms in stream order, created on first use; stays null when
	// no preprogram entry is met.
	private Vect preProgList = null;
	// One value per preprogram input entry, with an empty string when the parsed inputs run out.
	private Vect preInputList = null;
	
	String postProgs[];
	String postInputs[];
	// Final paths of extracted post programs, built only in package mode.
	private Vect postProgList = null;
	private Vect postInputList = null;
	// Directory of the current entry; on uninstall, each of its ancestor prefixes is queued in
	// dirList.
	private String theDirectory;
	// Agent root prefix for &BOSSDIR entries; it is empty for all other entries.
	private String rootDirectory;

	// Directories collected during an uninstall pass and deleted once the trailer is reached.
	private StringValueSet dirList;
	
	private int hdrLen;
	// Header values of the current entry, parsed from hex text and overwritten on each loop
	// iteration.
	private int nameLen;
	private int remainingBytes;
	private int minBytes;
	// Unix-style mode bits; 0x4000 selects a directory, 0xA000 a link and 0x8000 a regular file,
	// tested in that order.
	private int fileMode;
	private long uid;
	private long gid;
	private int nlink;
	private int lastModTime;
	private long fileSize;
    private boolean testShareAccessAndCreateDirs = true;
	
	private String tempKey;
	private String pathName;
	private String finalPath;
	private String tempPath;
	private int delimiter = 0;

	// Reads since the package file was last opened; as a field it carries across entries and calls
	// and is reset only when the handle is reopened.
	private int pkgReadCount = 0;    
	
	unpackFromStream() {}
	
	unpackFromStream( String packageFile, long blkOffset, 
                      TWGsdaParser keys, TWGsdaCmds cmds ) {

		super(packageFile, blkOffset, keys, cmds);
	}

    // Same as the four-argument form, but it also records the instance number.
    unpackFromStream( String packageFile, long blkOffset, TWGsdaParser keys, TWGsdaCmds cmds, int i ) { 
        this( packageFile, blkOffset, keys, cmds );
        unpackInst = i;
    }

    // Preprogram pass; the result is the offset after the last entry handled, 0 at the trailer, or
    // -1 on error.
    @Override
    public long unpackPreProgFiles() {
		return unpack(UNPACK_PREPROGS);
	}
	
	@Override
	public long unpackPackageFiles() {
        return unpack(UNPACK_PKG);
	}
    
    // Reads headers one after another from the block offset. It classifies each entry, resolves
    // its target path, and then creates, writes, links or deletes it. Returns 0 at the trailer, -1
    // on an error, or, in preprogram mode, fileLocation when the first non-preprogram entry
    // appears.
    public long unpack(int iFlag) {		
		boolean gotPreProgList = false;
		int preProgTotal = 0;
		int preProgCount = 0;
		int preInputTotal = 0;
		int preInputCount = 0;
		
		boolean gotPostProgList = false;
		int postProgTotal = 0;
		int postProgCount = 0;
		int postInputTotal = 0;
		int postInputCount = 0;

        boolean processPreProgs = (iFlag == UNPACK_PREPROGS) ? true : false;
		
		// Stays -1 until an entry is handled or skipped, so a preprogram pass whose first handled
		// entry is ordinary returns -1.
		long fileLocation = -1; 

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L,
					"unpackFromStream.unpack. Preprog processing is : "
							+ processPreProgs);

		// The directory list starts fresh on each call, so directories are queued only during the
		// pass that reaches the trailer.
		dirList = new StringValueSet();

		try {
			// Each iteration expects the file pointer to sit exactly at an entry header, beginning
			// here at the block offset.
			pkgBlk = new RandomAccessFile(packageBlockFile(), "r");
			pkgBlk.seek(this.currentBlockOffset());
			byte fileBuffer[] = new byte[TWGcpioHeader.PACKET_SIZE];
			boolean dummy = true;
			// The loop ends only by a return: at the trailer, at the end of the preprograms, or on
			// an error.
			while (dummy) {
				boolean isPreProg = false;
				boolean isPostProg = false;
				TWGcpioHeader cpio = new TWGcpioHeader();
				// The six-character key must be one of two accepted values; any other key closes
				// the handles, reports a status and returns -1.
				pkgBlk.read(cpio.hdrKey);
				String cpioHeaderStr = new String(cpio.hdrKey, "UTF8");
				if (cpioHeaderStr.equals("070702")
						|| cpioHeaderStr.equals("030308")) {
					;  /*
					 * Do nothing
					 */
				} else {
					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L,
								"unpackFromStream.unpack. File header is garbage!");
					cleanUp();
					TWGSwPackageEngine3_6
							.reportStatus(-65237,
									new String(), null);
					return -1;
				}
				// The header fields must be read in this exact order, since each read moves the
				// pointer to the next fixed-width field.
				pkgBlk.skipBytes(8); // Skip the file inode
				pkgBlk.read(cpio.E_mode);
				// Each field is ASCII hex. For example, mode text 81A4 parses to 0x81A4, which
				// fails the directory and link tests and passes the file test.
				fileMode = Integer.valueOf(new String(cpio.E_mode, "UTF8"), 16)
						.intValue();

				pkgBlk.read(cpio.E_uid);
				uid = Long.valueOf(new String(cpio.E_uid, "UTF8"), 16)
						.longValue();

				pkgBlk.read(cpio.E_gid);
				gid = Long.valueOf(new String(cpio.E_gid, "UTF8"), 16)
						.longValue();

				pkgBlk.read(cpio.E_nlink);
				nlink = Integer.valueOf(new String(cpio.E_nlink, "UTF8"), 16)
						.intValue();

				pkgBlk.read(cpio.E_mtime);
				lastModTime = Integer.valueOf(new String(cpio.E_mtime, "UTF8"),
						16).intValue();

				pkgBlk.read(cpio.E_filesize);
				// This is the length of the data that follows the name, which holds either the
				// file contents or the link target.
				fileSize = Long.valueOf(new String(cpio.E_filesize, "UTF8"), 16)
						.longValue();

				pkgBlk.skipBytes(32); // Skip the device numbers

				pkgBlk.read(cpio.E_namesize);
				nameLen = Integer.valueOf(new String(cpio.E_namesize, "UTF8"),
						16).intValue();

				pkgBlk.skipBytes(8); // skip the cpio checksum
				// The name buffer is sized from namesize, and trim then drops any trailing NUL or
				// space padding.
				cpio.E_name = new byte[nameLen];
				pkgBlk.read(cpio.E_name);

				pathName = new String(cpio.E_name, "UTF8").trim();
				pathName = TWGSwPackageEngine.toDisplay(pathName);
				// Any path in the control directory is a control program or input; "_after" marks
				// it as post, and anything else there is treated as pre.
				if (pathName.indexOf("TivoliCntlDir/") != -1) {
					if (pathName.indexOf("_after") != -1) {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L,
									"unpackFromStream.unpack. Assuming after (control) program");
						isPostProg = true;
					} else {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L,
									"unpackFromStream.unpack. Assuming before (control) program");
						isPreProg = true;
					}
				}

				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L,
							"unpackFromStream.unpack.      Processing file "
									+ pathName);
					TWGRas.debug(262144L,
							"unpackFromStream.unpack.      isPreProg = "
									+ isPreProg + " processPreProgs = "
									+ processPreProgs);
				}
				// Ordinary entries are handled, as are control entries containing the platform
				// name plus an underscore. With platform P, "P_before" is handled, while another
				// platform's control entry goes to skipBlkEntry.
				if ((!isPreProg && !isPostProg)
						|| (pathName.indexOf(this.keywordsObject()
								.getPlatformName()
								+ "_") != -1)) {

                    // If we're looking for preprograms and we find a non-preprogram, let's
                    // go back and unpack the normal files.
                    if (!isPreProg && processPreProgs) {
                        if (TWGRas.isTraceSW_DIST) {
                            TWGRas.debug(262144L, "unpackFromStream.unpack. Finished looking for preprograms.");
                        }
                        // fileLocation was last set before this entry's header was read, so the
                        // returned offset is where this entry begins.
                        cleanUp();
                        return(fileLocation);
                    }


					if (TWGRas.isTraceSW_DIST)
						TWGRas.debug(262144L,
								"unpackFromStream.unpack. Filename = "
										+ pathName + "    Size = " + fileSize);
					// The cpio end marker; for an uninstall, the queued directories are removed
					// before returning.
					if (pathName.equals("TRAILER!!!")) {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L,
									"unpackFromStream.unpack. Trailer detected ... exiting ...");
						if (this.keywordsObject().getPackageType() == 5) {
							if (TWGRas.isTraceSW_DIST)
								TWGRas.debug(262144L,
										"Directories to delete:\n"
												+ dirList.toString());
							// Walks the directory list from the last value to the first.
							// File.delete removes a directory only when it is empty, so a failure
							// is only logged and the loop goes on.
							for (int l = dirList.Length(); l > 0; l--) {
								boolean doit = true;
								String f = "";
								try {
									f = dirList.GetValue(l - 1);
								} catch (ArrayIndexOutOfBoundsException aioobx) {
									doit = false;
									TWGRas.error(262144L,
											"unable to get value " + (l - 1));
								}
								if (doit) {
									File file = new File(f);
									if (file.delete()) {
										if (TWGRas.isTraceSW_DIST)
											TWGRas.debugH(262144L,
													"Deleted " + f);
									} else {
										if (TWGRas.isTraceSW_DIST)
											TWGRas.debugH(262144L,
													"Could not delete" + f);
									}
								}
							}
						}
						cleanUp();
						return 0;
					}

					// For package types other than 0 and 5, parsePrograms receives an empty
					// destination directory.
					String destDir = "";
					if (this.keywordsObject().getPackageType() == 0
							|| this.keywordsObject().getPackageType() == 5) {
						destDir = this.keywordsObject().getDestDirectory();
					}

                    // An absolute entry path is used unchanged, and its parent becomes
                    // theDirectory.
                    if (pathName.charAt(0) == File.separatorChar) {
                        finalPath = pathName;
                        theDirectory = pathName.substring(0, pathName
                                .lastIndexOf(File.separator));
                        rootDirectory = "";
                    } else if (processPreProgs) {
						// The program and input lists are parsed once per call, on the first
						// preprogram entry; type 5 uses the removal settings.
						if (!gotPreProgList) {
							String progPath = null;
							String progInput = null;
							if (this.keywordsObject().getPackageType() == 5) {
								progPath = this.keywordsObject()
										.getPreRemovalProgram();
								progInput = this.keywordsObject()
										.getPreRemovalInput();
							} else {
								progPath = this.keywordsObject()
										.getPreDistProgram();
								progInput = this.keywordsObject()
										.getPreDistInput();
							}
							preProgs = TWGSwPackageEngine3_6.parsePrograms(
									progPath, destDir);
							preInputs = TWGSwPackageEngine3_6.parseInputs(
									progInput, preProgs.length);
							preProgTotal = preProgs.length;
							preInputTotal = preInputs.length;
							gotPreProgList = true;
							if (TWGRas.isTraceSW_DIST)
								TWGRas.debug(262144L,
										"unpackFromStream.unpack. PreProgs to process = "
												+ preProgTotal
												+ ". Inputs to process = "
												+ preInputTotal);
						}

						// A name without "before_in" or "removal_in" is a program. If the matching
						// program is "/opt/x/setup.sh", its last dot gives ".sh", which is
						// appended; a dot at index 0 or no dot adds nothing.
						if (pathName.indexOf("before_in") == -1
								&& pathName.indexOf("removal_in") == -1) {
							String fExtension = "";
							int dotIdx;

							if ((dotIdx = preProgs[preProgCount]
									.lastIndexOf(".")) > 0) {
								fExtension = preProgs[preProgCount]
										.substring(dotIdx);
							}
							finalPath = pathName + fExtension;

							if (preProgList == null) {
								preProgList = new Vect();
							}
							if (TWGRas.isTraceSW_DIST)
								TWGRas.debug(262144L,
										"unpackFromStream.unpack. Adding pre program to list = "
												+ finalPath);
							preProgList.addElement((Object) finalPath);
							preProgCount++;
						} else {
							finalPath = pathName;
							if (preInputList == null) {
								preInputList = new Vect();
							}
							try {
								if (TWGRas.isTraceSW_DIST)
									TWGRas.debug(262144L,
											"unpackFromStream.unpack. Adding pre input to list = "
													+ finalPath);
								// The count is post-incremented, and the overflow catch adds "",
								// so the list keeps one value per input entry.
								preInputList
										.addElement(preInputs[preInputCount++]);
							} catch (ArrayIndexOutOfBoundsException aiobx) {
								TWGRas.error(262144L,
										"unpackFromStream.unpack. No input value for preprog "
												+ preProgCount);
								preInputList.addElement("");
							}
						}
					} else if (isPostProg) {
						// Mirrors the preprogram handling, using the post or post-removal
						// settings.
						if (!gotPostProgList) {
							String progPath = null;
							String progInput = null;
							if (this.keywordsObject().getPackageType() == 5) {
								progPath = this.keywordsObject()
										.getPostRemovalProgram();
								progInput = this.keywordsObject()
										.getPostRemovalInput();
							} else {
								progPath = this.keywordsObject()
										.getPostDistProgram();
								progInput = this.keywordsObject()
										.getPostDistInput();
							}
							postProgs = TWGSwPackageEngine3_6.parsePrograms(
									progPath, destDir);

							postInputs = TWGSwPackageEngine3_6.parseInputs(
									progInput, postProgs.length);
							postProgTotal = postProgs.length;
							postInputTotal = postInputs.length;
							gotPostProgList = true;
							if (TWGRas.isTraceSW_DIST)
								TWGRas.debug(262144L,
										"unpackFromStream.unpack. PostProgs to process = "
												+ postProgTotal
												+ ". Inputs to process = "
												+ postInputTotal);
						}

						// A name containing "after_in" or "after_removal_in" is an input; any
						// other name is a program that takes the next program's extension.
						if (pathName.indexOf("after_in") == -1
								&& pathName.indexOf("after_removal_in") == -1) {
							String fExtension = "";
							int dotIdx;

							if ((dotIdx = postProgs[postProgCount]
									.lastIndexOf(".")) > 0) {
								fExtension = postProgs[postProgCount]
										.substring(dotIdx);
							}
							finalPath = pathName + fExtension;

							if (postProgList == null) {
								postProgList = new Vect();
							}
							postProgList.addElement((Object) finalPath);
							postProgCount++;
						} else {
							finalPath = pathName;
							if (postInputList == null) {
								postInputList = new Vect();
							}
							try {
								postInputList
										.addElement(postInputs[postInputCount++]);
							} catch (ArrayIndexOutOfBoundsException aiobx) {
								TWGRas
										.error(262144L,
												"unpackFromStream.unpack. No input value for postprog "
														+ postProgCount);
								postInputList.addElement("");
							}
						}
					} else {
						/*
						 * Paths carrying the &BOSSDIR token are stored relative
						 * to the agent root directory; all others relative to
						 * the destination directory.
						 */
                        int tokenOffset = pathName.indexOf("&BOSSDIR");
                        // The destination directory is reread here because only types 0 and 5 set
                        // it above.
                        destDir = this.keywordsObject().getDestDirectory();

						if (tokenOffset != -1) { 
                            rootDirectory = this.keywordsObject().getAgentRootDirectory();

                            try {
                                // The substring skips the token and the separator after it. With
                                // root "/opt/agent/", "&BOSSDIR/bin/a" becomes "/opt/agent/bin/a";
                                // a path that is only the token throws and falls back to the root.
                                finalPath = rootDirectory + pathName.substring("&BOSSDIR".length()+1);
                            } catch  (StringIndexOutOfBoundsException siobx) {
                                finalPath = rootDirectory;
       							TWGRas.error(262144L,
    		    						"unpackFromStream.unpack. Set root to " + finalPath, siobx);
                            }
                            try {
                                // theDirectory stays relative to the root and keeps its leading
                                // separator; "&BOSSDIR/bin/a" gives "/bin".
                                theDirectory = pathName.substring("&BOSSDIR".length(),
                                                    pathName.lastIndexOf(File.separator));
                            } catch  (StringIndexOutOfBoundsException siobx) {
                                theDirectory = "";
       							TWGRas.error(262144L,
    		    						"unpackFromStream.unpack. Set directory to nothing.", siobx);
                            }
						} else { 
							/*
							 * Expand any macros in the destination directory.
							 */
							destDir = TWGSwPackageEngine3_6
									.expandMacros(destDir);
							// The paths are joined by plain concatenation: destDir "/opt/app/" and
							// "bin/a" give "/opt/app/bin/a", with theDirectory "/opt/app/bin".
							finalPath = destDir + pathName;
							theDirectory = finalPath.substring(0, finalPath
									.lastIndexOf(File.separator));
							rootDirectory = "";
                        }
					}

					if (TWGRas.isTraceSW_DIST) {
						TWGRas.debug(262144L, "ANOUAONTHUNAOTHEUNTAHOEUNTHAONEUH");
						TWGRas.debug(262144L, "unpackFromStream.unpack. Final path = " + finalPath);
						TWGRas.debug(262144L, "unpackFromStream.unpack.       root = "
									+ rootDirectory);
						TWGRas.debug(262144L, "unpackFromStream.unpack.       dir  = "
									+ theDirectory);
					}

					if ((fileMode & 0x4000L) != 0L) {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L,
									"unpackFromStream.unpack. It is a directory");
                        // The trailing separator is removed so File sees the directory name, but a
                        // bare "/" is kept.
                        if (finalPath.endsWith(File.separator) && finalPath.length() > 1) {
                            finalPath = finalPath.substring(0,finalPath.length()-1);
                        }
                        if (rootDirectory.length() > 0) { 
							if (!rootDirectory.endsWith(File.separator)) {
    							rootDirectory += File.separator;
                            }
                        }
						// theDirectory becomes the directory itself, so an uninstall queues this
						// directory as well as its ancestors.
						theDirectory = finalPath + File.separator;
						File dirFile = new File(finalPath);

						if (!dirFile.exists()) {
							// Missing directories are created with the directory mode and owner
							// from the keywords, not with the entry's own mode.
							if (!mkdirs(dirFile, keywordsObject()
									.getDirectoryMode(), keywordsObject()
									.getDirectoryUid(), keywordsObject()
									.getDirectoryGid())) {
								TWGRas.error(262144L,
										"unpackFromStream.unpack. Directory creation failed for "
												+ finalPath);
								pkgBlk.close();
								TWGSwPackageEngine3_6
										.reportStatus(
												-65261,
												new String(), null);
								return -1;
							}
						}

						// A failure to set attributes returns -1 without reporting a status.
						if (TWGSwPackageEngine3_6
								.setFileAttributes(keywordsObject(),
										cmdsObject(), finalPath, fileMode,
										uid, gid) == false) {
							pkgBlk.close();
							return -1;
						}
					} else if ((fileMode & 0xa000L) == 40960L) {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L,
									"unpackFromStream.unpack. Processing Link");
						// An uninstall deletes the link only for the first header key and skips it
						// for the other key.
						if (this.keywordsObject().getPackageType() == 5) {
							if (cpioHeaderStr.equals("070702")) {
								if (TWGRas.isTraceSW_DIST)
									TWGRas.debugH(262144L,
											"unpackFromStream.unpack. Uninstall deleting file "
													+ finalPath);
								File f = new File(finalPath);
								f.delete();
							} else {
								if (TWGRas.isTraceSW_DIST)
									TWGRas.debugH(262144L,
											"unpackFromStream.unpack. Uninstall skipping file "
													+ finalPath);
							}
						} else {
							// The link target is the entry's data section, trimmed and converted
							// the same way as the name.
							byte linkTarget[] = new byte[(int) fileSize];

							pkgBlk.read(linkTarget);
							String linkName = (new String(linkTarget, "UTF8"))
									.trim();
							linkName = TWGSwPackageEngine.toDisplay(linkName);
							// A negative return from makeSymLink reports a status carrying the
							// target name and stops with -1.
							int lnRC = cmdsObject().makeSymLink(linkName,
									finalPath);

							if (lnRC < 0) {
								pkgBlk.close();
								TWGSwPackageEngine3_6
										.reportStatus(
												-65018,
												linkName, null);
								return -1;
							}
						}
					} else if ((fileMode & 0x8000L) != 0L) {
						if (TWGRas.isTraceSW_DIST)
							TWGRas.debug(262144L,
									"unpackFromStream.unpack. It is a file");
						delimiter = finalPath.lastIndexOf(File.separator);
						if (delimiter != -1) {
							/*
							 * With only a leading separator the parent is the
							 * root, so keep that separator.
							 */
							if (delimiter == (finalPath.indexOf(File.separator))) {
								// With "/a.txt" the only separator is at index 0, so the parent
								// becomes "/"; for "/opt/a.txt" it is "/opt".
								delimiter++;
							}
							tempPath = finalPath.substring(0, delimiter);
							File dirFile = new File(tempPath);
							if (!dirFile.exists()) {
								if (!mkdirs(dirFile, keywordsObject()
										.getDirectoryMode(), keywordsObject()
										.getDirectoryUid(), keywordsObject()
										.getDirectoryGid())) {
									TWGRas.error(262144L,
											"unpackFromStream.unpack. Directory creation failed for "
													+ tempPath);
									pkgBlk.close();
									TWGSwPackageEngine3_6
											.reportStatus(
													-65238,
													tempPath, null);
									return -1;
								}
							}
						}

						// Control-directory files are always written, even during an uninstall;
						// other files are written only when not uninstalling.
						if (finalPath.indexOf("TivoliCntlDir") != -1
								|| this.keywordsObject().getPackageType() != 5) {
							File file = new File(finalPath);
							if (file.exists()) {
								if (TWGRas.isTraceSW_DIST)
									TWGRas
											.debug(262144L,
													"unpackFromStream.unpack. "
															+ "Deleting existing file..."
															+ finalPath);
								// RandomAccessFile in "rw" mode does not truncate, so deleting
								// first stops a longer old file from leaving its tail behind the
								// new data.
								file.delete();
							}

							aFile = new RandomAccessFile(finalPath, "rw");

							if (TWGRas.isTraceSW_DIST)
								TWGRas.debug(262144L,
										"unpackFromStream.unpack. Writing file..."
												+ finalPath);

							// The size is narrowed to int for the chunked copy below.
							remainingBytes = (int) fileSize;

							while (remainingBytes != 0) {
								// Reopen the package file and restore the file pointer
								if (pkgReadCount >= 240) {
									long cfp = pkgBlk.getFilePointer();
									pkgBlk.close();
									pkgBlk = null;
									pkgBlk = new RandomAccessFile(
											packageBlockFile(), "r");
									pkgBlk.seek(cfp);
									pkgReadCount = 0;
								}

								// A size of two and a half packets takes three reads: two full
								// packets and then the remaining half.
								minBytes = (remainingBytes < TWGcpioHeader.PACKET_SIZE) ? remainingBytes
										: TWGcpioHeader.PACKET_SIZE;
								pkgBlk.read(fileBuffer, 0, minBytes);
								pkgReadCount++;
								aFile.write(fileBuffer, 0, minBytes);
								remainingBytes -= minBytes;
							}

							aFile.close();
						} else {
							/*
							 * Uninstalling: delete the file instead of writing it
							 */
							if (cpioHeaderStr.equals("070702")) {
								if (TWGRas.isTraceSW_DIST)
									TWGRas.debugH(262144L,
											"unpackFromStream.unpack. Uninstall deleting file "
													+ finalPath);
								// Only entries with the first header key are deleted when
								// uninstalling.
								File f = new File(finalPath);
								f.delete();
							} else {
								if (TWGRas.isTraceSW_DIST)
									TWGRas.debugH(262144L,
											"unpackFromStream.unpack. Uninstall skipping file "
													+ finalPath);
							}
						}
						// Attributes are applied even after an uninstall delete, and the result is
						// not checked here.
						TWGSwPackageEngine3_6.setFileAttributes(
								keywordsObject(), cmdsObject(), finalPath,
								fileMode, uid, gid);
					} else { // unknown filemode!
						// A mode with none of the three type bits ends the pass with -1.
						TWGRas.error(262144L,
								"unpackFromStream.unpack. " + pathName
										+ " has unknown file mode!");
						cleanUp();
						return -1;
					} /* file mode if statement */
					// For an uninstall, each ancestor of theDirectory is queued so that the
					// trailer step can remove the directories left empty.
					if (this.keywordsObject().getPackageType() == 5
							&& cpioHeaderStr.equals("070702")) {
						String root = rootDirectory;
						try {
							if (theDirectory != null) {
								// A relative directory needs a separator between the root and
								// itself.
								if (theDirectory.charAt(0) != File.separatorChar) {
									if (!rootDirectory
											.endsWith(File.separator))
										root += File.separator;
								}
								if (!theDirectory.endsWith(File.separator)) {
									theDirectory += File.separator;
								}
								// Starting at 1 stops a leading separator from producing an empty
								// prefix. "/opt/app/" queues "/opt" and then "/opt/app".
								int b = 1;
								int c = -1;
								while ((c = theDirectory.indexOf(
										File.separator, b)) != -1) {
									String subDir = theDirectory.substring(0,
											c);
									b = c + 1;
									dirList.InsertValue(root + subDir);
								}
							}
						} catch (StringIndexOutOfBoundsException sioobx) {
							TWGRas.error(262144L,
									"unpackFromStream.unpack. No directory to process", sioobx);
						}
					}
					// This position lies just past the entry's data and is returned if the
					// preprogram pass ends at the next entry.
					fileLocation = pkgBlk.getFilePointer();
				} else {
					// Entries that fail the platform filter are passed over without extraction.
					skipBlkEntry(pkgBlk, fileSize, fileMode);
					fileLocation = pkgBlk.getFilePointer();
				}
			} /* while loop */
		} catch (IOException iox) {
			TWGRas.error(262144L,
					"unpackFromStream.unpack. Got an IO Exception \n");
			iox.printStackTrace();
			cleanUp();
			return -1;
		}
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "unpackFromStream.unpack.");
		return 0;
	}
	
	// Returns null until the preprogram pass meets a program entry.
	@Override
	public Vect getPreProgs() {
		return preProgList;
	}
	@Override
	public Vect getPreInputs() {
		return preInputList;
	}
	@Override
	public Vect getPostProgs() {
		return postProgList;
	}
	@Override
	public Vect getPostInputs() {
		return postInputList;
	}
    	
	// Skips the data section of an entry that is not extracted. Returns the byte count skipped: 0
	// for a directory or an uninstall, the entry size for a file or link, and -1 for an unknown
	// mode.
	public int skipBlkEntry( RandomAccessFile rafBlk, long lFileSize, int iFileMode ) {
		int iBytesToSkip = 0;

        if (this.keywordsObject().getPackageType() == 5) {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debugH(262144L, 
                              "unpackFromStream.skipBlkEntry. Uninstalling custom package - nothing to skip");
        } else {
            // Type bits are tested in the same order as in unpack, so a link is not taken for a
            // file.
            if ((iFileMode & 0x4000L) != 0L) { // It is a directory

                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debugH(262144L, "unpackFromStream.skipBlkEntry. Entry is a directory - nothing to skip");
            
            } else if ((iFileMode & 0xa000L) == 40960L) { // It's a link, skip link
            
                iBytesToSkip = (int)lFileSize;
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debugH(262144L, "unpackFromStream.skipBlkEntry. Entry is a symbolic link");
            
            } else if ((iFileMode & 0x8000L) != 0L) { // It's a file, skip it
            
                iBytesToSkip = (int)lFileSize;
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debugH(262144L, "unpackFromStream.skipBlkEntry. Entry is a file");
            
            } else {
                iBytesToSkip = -1;
                TWGRas.error(262144L,"unpackFromStream.skipBlkEntry. Entry has unknown file mode!");
            }

            // Only a positive count is skipped, so 0 and -1 leave the pointer unmoved; an
            // IOException is logged and not rethrown.
            if (iBytesToSkip > 0) {
                try {
                    rafBlk.skipBytes(iBytesToSkip);
                } catch (IOException iox) {
                    TWGRas.error(262144L,"unpackFromStream.skipBlkEntry. Got an IO Exception \n");
                    iox.printStackTrace();
                }            
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debugH(262144L, "unpackFromStream.skipBlkEntry. Skipped " + iBytesToSkip + " bytes.");
            }
        }
        return(iBytesToSkip);
	}
    
    // Closes both handles. aFile may already be closed from an earlier entry, and closing a
    // RandomAccessFile a second time has no effect.
    private void cleanUp() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "unpackFromStream.cleanup.");
        
        try {
            if (pkgBlk != null) {
                pkgBlk.close();
            }
            if (aFile != null) {
                aFile.close();
            }
        } catch (IOException iox) {
            TWGRas.error(262144L, "unpackFromStream.cleanup. IO Exception cleaning up.", iox);
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "unpackFromStream.cleanup.");
    }
    
}
