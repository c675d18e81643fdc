/*
 * Answers the shared parser's platform questions for OS/400 by reading os400-prefixed settings
 * from the inherited keys object and returning them, mostly unchanged. Text settings such as
 * paths, command lines and owner names are passed through TWGPackageDefinition.prepValForDisplay
 * and then TWGSwPackageEngine.toDisplay, while flags, modes, action codes, user names, passwords
 * and program types are returned as stored. The upper and lower OS version strings are split on
 * demand into major, minor and revision parts and cached in inherited fields. Each of the two
 * pairs of parse method and getters shares one parsed flag, so callers may use the getters in any
 * order.
 */
package com.syrerio.twg.swdagent;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.log.TWGRas;

import java.util.StringTokenizer;

/**
 * All the getters read live fields of keys, so a getter's result depends on what has been loaded
 * into keys at the time of the call, not at construction.
 */
class TWGsdaParserAS400 extends com.syrerio.twg.swdagent.TWGsdaParser
{
    /**
     * No state of its own is set up here; every field the methods use, including the version
     * caches and their flags, comes from the superclass.
     */
    public TWGsdaParserAS400()
    {
        super();
    }


    /**
     * Resolves the destination directory by handing the OS/400 prefix to the inherited
     * one-argument getDestDirectory overload, and traces both the prefix and the result.
     */
    public String getDestDirectory()
    {
        // Each trace call is wrapped in this check so that the message, with its string
        // concatenation and length() calls, is only built when distribution tracing is on; all
        // calls in the class pass the same mask value.
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getDestDirectory. keys.os400_platform_prefix.length()=" +
                        keys.os400_platform_prefix.length() + " is >" + keys.os400_platform_prefix + "<");
        }
        String destDir = getDestDirectory( keys.os400_platform_prefix );
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getDestDirectory. returning " + destDir );
        }
        return destDir;
    }

    /**
     * The mode is an int taken straight from keys with no conversion, unlike the owner getters
     * below, which return display text.
     */
    public int getDirectoryMode()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getDirectoryMode. keys.os400_default_dir_mode=" +
                        keys.os400_default_dir_mode );
        }
        return keys.os400_default_dir_mode;
    }
    public int getFileMode()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getFileMode. keys.os400_default_file_mode=" + keys.os400_default_file_mode );
        }
        return keys.os400_default_file_mode;
    }
    /**
     * Owner values go through two steps: prepValForDisplay first, then toDisplay. If the prepared
     * text is empty, "" is returned at once and toDisplay is never called on it.
     */
    public String getDirectoryUid()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getDirectoryUid. keys.os400_default_dir_uid=" +
                        keys.os400_default_dir_uid );
        }
        // The prepared text, not the raw key, is what is tested for emptiness. A key that
        // prepValForDisplay reduces to nothing therefore also yields "".
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_default_dir_uid);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * Same two-step conversion as getDirectoryUid, applied to the directory group key.
     */
    public String getDirectoryGid()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getDirectoryGid. keys.os400_default_dir_gid=" +
                        keys.os400_default_dir_gid );
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_default_dir_gid);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * Same conversion for the default file owner; an empty prepared value yields "".
     */
    public String getFileUid()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getFileUid. keys.os400_default_file_uid=" +
                        keys.os400_default_file_uid );
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_default_file_uid);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * Same conversion for the default file group key.
     */
    public String getFileGid()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getFileGid. keys.os400_default_file_gid=" +
                        keys.os400_default_file_gid );
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_default_file_gid);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * Program path to run before distribution. It uses the same prepare-then-convert path as the
     * owner getters, with "" for an empty prepared value.
     */
    public String getPreDistProgram()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPreDistProgram. keys.os400_before_prog_path.length()=" +
                        keys.os400_before_prog_path.length() + " is >" + keys.os400_before_prog_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_before_prog_path);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * The command line is converted on its own, separately from the program path, so either one
     * can be empty while the other is set.
     */
    public String getPreDistCmdLine()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPreDistCmdLine. keys.os400_before_cmd_line.length()=" +
                        keys.os400_before_cmd_line.length() + " is >" + keys.os400_before_cmd_line + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_before_cmd_line);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * Returns the stored flag unchanged; no path conversion applies to booleans.
     */
    public boolean isPreDistProgramFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.isPreDistProgramFromSrc. keys.os400_before_prog_from_src=" +
                        keys.os400_before_prog_from_src);
        }
        return keys.os400_before_prog_from_src;
    }
    /**
     * Input path for the program run before distribution, converted like the program path.
     */
    public String getPreDistInput()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPreDistInput. keys.os400_before_input_path.length()=" +
                        keys.os400_before_input_path.length() + " is >" + keys.os400_before_input_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_before_input_path);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    public boolean isPreDistInputFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.isPreDistInputFromSrc. keys.os400_before_input_from_src=" +
                        keys.os400_before_input_from_src);
        }
        return keys.os400_before_input_from_src;
    }
    /**
     * The user name is returned exactly as stored, without the display conversion the path getters
     * apply.
     */
    public String getPreDistProgUID()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPreDistProgUID. keys.os400_before_as_uid=" +
                        keys.os400_before_as_uid);
        }
        return keys.os400_before_as_uid;
    }
    /**
     * The trace writes a fixed row of asterisks instead of the stored password, but the return
     * value is the stored password itself.
     */
    public String getPreDistProgUIDPassword()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPreDistProgUIDPassword. keys.os400_before_password=" +
                        "********");
        }
        return keys.os400_before_password;
    }
    /**
     * Program path for after distribution, converted the same way as getPreDistProgram.
     */
    public String getPostDistProgram()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostDistProgram. keys.os400_after_prog_path.length()=" +
                        keys.os400_after_prog_path.length() + " is >" + keys.os400_after_prog_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_after_prog_path);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * After-distribution command line, prepared and converted; an empty prepared value returns "".
     */
    public String getPostDistCmdLine()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostDistCmdLine. keys.os400_after_cmd_line.length()=" +
                        keys.os400_after_cmd_line.length() + " is >" + keys.os400_after_cmd_line + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_after_cmd_line);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * Stored flag for the after-distribution program, returned unchanged.
     */
    public boolean isPostDistProgramFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.isPostDistProgramFromSrc. keys.os400_after_prog_from_src=" +
                        keys.os400_after_prog_from_src);
        }
        return keys.os400_after_prog_from_src;
    }
    /**
     * After-distribution input path, converted like the other paths.
     */
    public String getPostDistInput()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostDistInput. keys.os400_after_input_path.length()=" +
                        keys.os400_after_input_path.length() + " is >" + keys.os400_after_input_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_after_input_path);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * Stored flag for the after-distribution input, returned unchanged.
     */
    public boolean isPostDistInputFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.isPostDistInputFromSrc. keys.os400_after_input_from_src=" +
                        keys.os400_after_input_from_src);
        }
        return keys.os400_after_input_from_src;
    }
    /**
     * Returns the raw integer option from keys; this class does not check it against any range.
     */
    public int getPostDistAction()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostDistAction. keys.os400_after_option=" +
                        keys.os400_after_option);
        }
        return keys.os400_after_option;
    }
    /**
     * After-distribution user name, returned as stored without conversion.
     */
    public String getPostDistProgUID()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostDistProgUID. keys.os400_after_as_uid=" +
                        keys.os400_after_as_uid);
        }
        return keys.os400_after_as_uid;
    }
    /**
     * As with the other password getters, only the trace text is masked.
     */
    public String getPostDistProgUIDPassword()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostDistProgUIDPassword. keys.os400_after_password=" +
                        "********");
        }
        return keys.os400_after_password;
    }
    /**
     * Program path to run before removal, converted with the same two steps and an empty-to-""
     * shortcut.
     */
    public String getPreRemovalProgram()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPreRemovalProgram. keys.os400_removal_prog_path.length()=" +
                        keys.os400_removal_prog_path.length() + " is >" + keys.os400_removal_prog_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_removal_prog_path);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * Before-removal command line, converted separately from its program path.
     */
    public String getPreRemovalCmdLine()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPreRemovalCmdLine. keys.os400_removal_cmd_line.length()=" +
                        keys.os400_removal_cmd_line.length() + " is >" + keys.os400_removal_cmd_line + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_removal_cmd_line);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * Stored flag for the before-removal program, returned unchanged.
     */
    public boolean isPreRemovalProgramFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.isPreRemovalProgramFromSrc. keys.os400_removal_prog_from_src=" +
                        keys.os400_removal_prog_from_src);
        }
        return keys.os400_removal_prog_from_src;
    }
    /**
     * Before-removal input path, converted like the other paths.
     */
    public String getPreRemovalInput()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPreRemovalInput. keys.os400_removal_input_path.length()=" +
                        keys.os400_removal_input_path.length() + " is >" + keys.os400_removal_input_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_removal_input_path);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * Stored flag for the before-removal input, returned unchanged.
     */
    public boolean isPreRemovalInputFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.isPreRemovalInputFromSrc. keys.os400_removal_input_from_src=" +
                        keys.os400_removal_input_from_src);
        }
        return keys.os400_removal_input_from_src;
    }
    /**
     * Raw integer option for the before-removal step, passed through unchecked.
     */
    public int getPreRemovalAction()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPreRemovalAction. keys.os400_removal_option=" +
                        keys.os400_removal_option);
        }
        return keys.os400_removal_option;
    }
    /**
     * Before-removal user name, returned as stored.
     */
    public String getPreRemovalProgUID()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPreRemovalProgUID. keys.os400_removal_as_uid=" +
                        keys.os400_removal_as_uid);
        }
        return keys.os400_removal_as_uid;
    }
    /**
     * Trace output is masked; the returned value is the stored password.
     */
    public String getPreRemovalProgUIDPassword()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPreRemovalProgUIDPassword. keys.os400_removal_password=" +
                        "********");
        }
        return keys.os400_removal_password;
    }
    /**
     * Program path for after removal, converted like the other program paths.
     */
    public String getPostRemovalProgram()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostRemovalProgram. keys.os400_after_removal_prog_path.length()=" +
                        keys.os400_after_removal_prog_path.length() + " is >" + keys.os400_after_removal_prog_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_after_removal_prog_path);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * After-removal command line, prepared and converted; empty prepared text returns "".
     */
    public String getPostRemovalCmdLine()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostRemovalCmdLine. keys.os400_after_removal_cmd_line.length()=" +
                        keys.os400_after_removal_cmd_line.length() + " is >" + keys.os400_after_removal_cmd_line + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_after_removal_cmd_line);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * Stored flag for the after-removal program, returned unchanged.
     */
    public boolean isPostRemovalProgramFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.isPostRemovalProgramFromSrc. keys.os400_after_removal_prog_from_src=" +
                        keys.os400_after_removal_prog_from_src);
        }
        return keys.os400_after_removal_prog_from_src;
    }
    /**
     * After-removal input path, converted like the other paths.
     */
    public String getPostRemovalInput()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostRemovalInput. keys.os400_after_removal_input_path.length()=" +
                        keys.os400_after_removal_input_path.length() + " is >" + keys.os400_after_removal_input_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_after_removal_input_path);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * Stored flag for the after-removal input, returned unchanged.
     */
    public boolean isPostRemovalInputFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.isPostRemovalInputFromSrc. keys.os400_after_removal_input_from_src=" +
                        keys.os400_after_removal_input_from_src);
        }
        return keys.os400_after_removal_input_from_src;
    }
    /**
     * Raw integer option for the after-removal step, passed through unchecked.
     */
    public int getPostRemovalAction()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostRemovalAction. keys.os400_after_removal_option=" +
                        keys.os400_after_removal_option);
        }
        return keys.os400_after_removal_option;
    }
    /**
     * After-removal user name, returned as stored.
     */
    public String getPostRemovalProgUID()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostRemovalProgUID. keys.os400_after_removal_as_uid=" +
                        keys.os400_after_removal_as_uid);
        }
        return keys.os400_after_removal_as_uid;
    }
    /**
     * Only the trace line is masked; the stored password is returned as it is.
     */
    public String getPostRemovalProgUIDPassword()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostRemovalProgUIDPassoword. keys.os400_after_removal_password=" +
                        "********");
        }
        return keys.os400_after_removal_password;
    }
    /**
     * Commit program path, converted with the same two steps. The commit step has only a program
     * and an input here, with no command line, flags, user or action getters in this class.
     */
    public String getCommitProgram()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getCommitProgram. keys.os400_commit_prog_path.length()=" +
                        keys.os400_commit_prog_path.length() + " is >" + keys.os400_commit_prog_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_commit_prog_path);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }
    /**
     * Commit input path; an empty prepared value returns "" without calling toDisplay.
     */
    public String getCommitInput()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getCommitInput. keys.os400_commit_input_path.length()=" +
                        keys.os400_commit_input_path.length() + " is >" + keys.os400_commit_input_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.os400_commit_input_path);
        if (s.length() == 0)
            return "";
        return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * The platform name is a fixed literal and does not depend on keys.
     */
    public String getPlatformName()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPlatformName. = os400" );
        }
        return "os400";
    }

    // Splits the upper OS version "major,minor,revision" into its parts
    void parseUpperVersion()
    {
        // Entry and exit trace calls bracket the parse so the raw string logged in between can be
        // matched to this call.
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.entry( 262144L, "TWGadsParserAS400.parseVersion. ");
        }

        // The flag is set before any parsing, so a later getter call never parses again.
        upperParsed = true;
        // The raw text comes from the superclass getter, not from keys directly; this class only
        // splits it.
        String upperOSStr = super.getUpperOSVersion();
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debug( 262144L,
                          "TWGsdaParserAS400.parseUpperVersion. Upper OS " + upperOSStr);
        }
        // For an empty string no field is assigned here, so the major, minor and revision values
        // keep whatever they held before.
        if ( !(upperOSStr.equals("")) )
        {
            // With "," as the only delimiter and returnDelims false, consecutive commas yield no
            // empty token. For example, "5,,2" gives major 5, then minor 2, and no revision.
            StringTokenizer s = new StringTokenizer( upperOSStr, ",", false);
            try
            {
                // A missing token is replaced by "", which makes parseInt throw and so falls into
                // the -1 branch, the same as non-numeric text. For example, "V5R4" gives major -1,
                // minor -1 and revision "".
                upperMajVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            }
            catch (NumberFormatException nfx)
            {
                // -1 marks a major part that is absent or not a plain integer; text with
                // surrounding spaces such as " 5" also ends up here, because parseInt does not
                // trim.
                upperMajVal = -1;
            }
            try
            {
                // The minor part is always the token after the major one, even when the major part
                // failed to parse. For example, "x,3,1" gives major -1, minor 3 and revision "1".
                upperMinVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            }
            catch (NumberFormatException nfx)
            {
                upperMinVal = -1;
            }
            // The revision stays text and is never parsed. A fourth or later token is ignored.
            // A missing part is treated as empty, so a missing revision becomes "".
            upperRevVal = s.hasMoreTokens() ? s.nextToken() : "";
        }
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit( 262144L, "TWGsdaParserAS400.parseUpperVersion. ");
        }
    }

    /**
     * The first call of any of the three upper getters triggers the parse; later calls only read
     * the cached field.
     */
    public int getUpperMajorVer()
    {
        // Because the flag is set before parsing, this branch runs at most once per instance even
        // if the parse stops partway.
        if (!upperParsed)
            parseUpperVersion();

        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit( 262144L, "TWGsdaParserAS400.getUpperMajorVer. " + upperMajVal);
        }
        return upperMajVal;
    }

    /**
     * Minor part of the upper version, -1 when it is missing or not an integer; parsed lazily like
     * the major part.
     */
    public int getUpperMinorVer()
    {
        if (!upperParsed)
            parseUpperVersion();

        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit( 262144L, "TWGsdaParserAS400.getUpperMinorVer. " + upperMinVal);
        }
        return upperMinVal;
    }

    /**
     * Revision text of the upper version, "" when the string has fewer than three non-empty parts.
     */
    public String getUpperRevision()
    {
        if (!upperParsed)
            parseUpperVersion();

        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit( 262144L, "TWGsdaParserAS400.getUpperRevision. " + upperRevVal);
        }
        return upperRevVal;
    }

    // Splits the lower OS version "major,minor,revision" into its parts
    void parseLowerVersion()
    {
        // Mirrors parseUpperVersion for the lower bound, with its own flag and fields, so the two
        // versions are parsed and cached independently. For example, lower "5,1,0" gives major 5,
        // minor 1 and revision "0".
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.entry( 262144L, "TWGadsParserAS400.parseVersion. ");
        }

        // Raising the flag first means a lower version changed in the superclass after the first
        // parse is not picked up by this instance.
        lowerParsed = true;
        String lowerOSStr = super.getLowerOSVersion();
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debug( 262144L,
                          "TWGsdaParserAS400.parseLowerVersion. Lower OS " + lowerOSStr);
        }
        // An empty lower string leaves all three lower fields untouched.
        if ( !(lowerOSStr.equals("")) )
        {
            StringTokenizer s = new StringTokenizer( lowerOSStr, ",", false);
            try
            {
                // A missing or non-numeric major token gives -1, as in the upper parse.
                lowerMajVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            }
            catch (NumberFormatException nfx)
            {
                lowerMajVal = -1;
            }
            try
            {
                // Minor follows the same rule: an absent token becomes "", parseInt fails, and the
                // value is -1.
                lowerMinVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            }
            catch (NumberFormatException nfx)
            {
                lowerMinVal = -1;
            }
            // The revision is kept as text. A missing third token gives "".
            lowerRevVal = s.hasMoreTokens() ? s.nextToken() : "";
        }
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit( 262144L, "TWGsdaParserAS400.parseLowerVersion. ");
        }
    }

    /**
     * Parses the lower version on first use, then returns the cached major part.
     */
    public int getLowerMajorVer()
    {
        if (!lowerParsed)
            parseLowerVersion();

        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit( 262144L, "TWGsdaParserAS400.getLowerMajorVer. " + lowerMajVal);
        }
        return lowerMajVal;
    }

    /**
     * Lower minor part, -1 for an absent or non-integer token.
     */
    public int getLowerMinorVer()
    {
        if (!lowerParsed)
            parseLowerVersion();

        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit( 262144L, "TWGsdaParserAS400.getLowerMinorVer. " + lowerMinVal);
        }
        return lowerMinVal;
    }

    /**
     * Lower revision as raw text, "" when no third token exists.
     */
    public String getLowerRevision()
    {
        if (!lowerParsed)
            parseLowerVersion();

        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit( 262144L, "TWGsdaParserAS400.getLowerRevision. " + lowerRevVal);
        }
        return lowerRevVal;
    }

    /**
     * Program types are returned as stored, without the display conversion applied to paths; an
     * empty type comes back as "".
     */
    public String getPreDistProgType()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPreDistProgType. keys.os400_before_prog_type=" +
                        keys.os400_before_prog_type );
        }
        if (keys.os400_before_prog_type.length() == 0)
            return "";
        return keys.os400_before_prog_type;
    }
    /**
     * Same pass-through for the after-distribution program type.
     */
    public String getPostDistProgType()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostDistProgType. keys.os400_after_prog_type=" +
                        keys.os400_after_prog_type );
        }
        if (keys.os400_after_prog_type.length() == 0)
            return "";
        return keys.os400_after_prog_type;
    }
    /**
     * Same pass-through for the before-removal program type.
     */
    public String getPreRemovalProgType()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPreRemovalProgType. keys.os400_removal_prog_type=" +
                        keys.os400_removal_prog_type );
        }
        if (keys.os400_removal_prog_type.length() == 0)
           return "";
        return keys.os400_removal_prog_type;
    }
    /**
     * Same pass-through for the after-removal program type.
     */
    public String getPostRemovalProgType()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH( 262144L,
                        "TWGsdaParserAS400.getPostRemovalProgType. keys.os400_after_removal_prog_type=" +
                        keys.os400_after_removal_prog_type );
        }
        if (keys.os400_after_removal_prog_type.length() == 0)
            return "";
        return keys.os400_after_removal_prog_type;
    }
}
