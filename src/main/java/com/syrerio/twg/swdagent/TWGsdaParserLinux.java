/*
 * Maps each query of the generic parser to one linux_* keyword field, so the engine asks the same
 * questions on every platform. Paths, command lines and owner ids pass through path(), which turns
 * the editor's stored form into the agent's display form; run-as ids, passwords, flags, modes and
 * step actions are returned as read. The commit step answers "" because the Linux keywords hold
 * none.
 */
package com.syrerio.twg.swdagent;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;

/**
 * Platform parser of a Linux system: answers each package query from the linux_* keywords of the
 * package (the keys of the package editor's Linux page), as TWGsdaParserAS400 does from os400_*.
 */
class TWGsdaParserLinux extends TWGsdaParser
{
    /** A path or command line keyword as the agent shows and uses it; "" when not set. */
    private static String path(String value)
    {
        // The stored form is prepared first, and only a non-empty result is converted, so an unset
        // keyword reaches callers as "" without passing through toDisplay.
        String s = TWGPackageDefinition.prepValForDisplay(value);
        return s.length() == 0 ? "" : TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * The base class builds the destination from the Linux prefix keyword.
     */
    public String getDestDirectory() { return getDestDirectory(keys.linux_platform_prefix); }
    /**
     * -1 when the package sets no mode.
     */
    public int getDirectoryMode() { return keys.linux_default_dir_mode; }
    public int getFileMode() { return keys.linux_default_file_mode; }
    /**
     * Owner and group names also go through path(), unlike the run-as ids of the steps below.
     */
    public String getDirectoryUid() { return path(keys.linux_default_dir_uid); }
    public String getDirectoryGid() { return path(keys.linux_default_dir_gid); }
    public String getFileUid() { return path(keys.linux_default_file_uid); }
    public String getFileGid() { return path(keys.linux_default_file_gid); }

    public String getPreDistProgram() { return path(keys.linux_before_prog_path); }
    public String getPreDistCmdLine() { return path(keys.linux_before_cmd_line); }
    public boolean isPreDistProgramFromSrc() { return keys.linux_before_prog_from_src; }
    public String getPreDistInput() { return path(keys.linux_before_input_path); }
    public boolean isPreDistInputFromSrc() { return keys.linux_before_input_from_src; }
    /**
     * Run-as id and password are passed on unchanged, with no display conversion.
     */
    public String getPreDistProgUID() { return keys.linux_before_as_uid; }
    public String getPreDistProgUIDPassword() { return keys.linux_before_password; }

    public String getPostDistProgram() { return path(keys.linux_after_prog_path); }
    public String getPostDistCmdLine() { return path(keys.linux_after_cmd_line); }
    public boolean isPostDistProgramFromSrc() { return keys.linux_after_prog_from_src; }
    public String getPostDistInput() { return path(keys.linux_after_input_path); }
    public boolean isPostDistInputFromSrc() { return keys.linux_after_input_from_src; }
    public String getPostDistProgUID() { return keys.linux_after_as_uid; }
    public String getPostDistProgUIDPassword() { return keys.linux_after_password; }
    /**
     * The number option() made of linux_after_option: REBOOT, RESTART, a given number or
     * NO_REBOOT.
     */
    public int getPostDistAction() { return keys.linux_after_option; }

    public String getPreRemovalProgram() { return path(keys.linux_removal_prog_path); }
    public String getPreRemovalCmdLine() { return path(keys.linux_removal_cmd_line); }
    public boolean isPreRemovalProgramFromSrc() { return keys.linux_removal_prog_from_src; }
    public String getPreRemovalInput() { return path(keys.linux_removal_input_path); }
    public boolean isPreRemovalInputFromSrc() { return keys.linux_removal_input_from_src; }
    public String getPreRemovalProgUID() { return keys.linux_removal_as_uid; }
    public String getPreRemovalProgUIDPassword() { return keys.linux_removal_password; }
    /**
     * The linux_removal_* keywords describe the step run before removal; the linux_after_removal_*
     * ones the step after it.
     */
    public int getPreRemovalAction() { return keys.linux_removal_option; }

    public String getPostRemovalProgram() { return path(keys.linux_after_removal_prog_path); }
    public String getPostRemovalCmdLine() { return path(keys.linux_after_removal_cmd_line); }
    public boolean isPostRemovalProgramFromSrc() { return keys.linux_after_removal_prog_from_src; }
    public String getPostRemovalInput() { return path(keys.linux_after_removal_input_path); }
    public boolean isPostRemovalInputFromSrc() { return keys.linux_after_removal_input_from_src; }
    public String getPostRemovalProgUID() { return keys.linux_after_removal_as_uid; }
    public String getPostRemovalProgUIDPassword() { return keys.linux_after_removal_password; }
    public int getPostRemovalAction() { return keys.linux_after_removal_option; }

    /** The package editor's Linux page has no commit step. */
    public String getCommitProgram() { return ""; }
    public String getCommitInput() { return ""; }

    /**
     * Lowercase name of this platform.
     */
    public String getPlatformName() { return "linux"; }
}
