/*
 * Holds every control-file keyword of a package as a field whose name is the keyword, filled in
 * one reflective pass by the constructor from a TWGPkgCfg. The field's declared type picks how the
 * raw string is read: booleans and strings as they are, modes through the package editor's mode
 * parser, options through option(), other ints as numbers. Parsers then read the fields directly,
 * so no keyword lookup by string happens after construction.
 */
package com.syrerio.twg.swdagent;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;

/**
 * The keywords of a package's control file, read once by the package engine and shared by the
 * platform parsers (TWGsdaParser and its subclasses), which read these fields by keyword name.
 * A keyword that is not set reads as false, 0, -1 (file and directory modes) or "".
 */
class TWGsdaKeywords {

    boolean web_requestable, forced_streaming, created_from_amp, read_only;
    int platform_type, package_type, required_memory, required_swap_space;
    String package_title, package_description, imported_exe_name, imported_as_uid, imported_password,
        imported_resp_file, command_line_parms, required_disk_space, amp_name, amp_component_name,
        file_exists, file_excluded, file_version, lower_os_version, upper_os_version, version;

    String os400_platform_prefix, os400_default_dir_uid, os400_default_dir_gid, os400_default_file_uid,
        os400_default_file_gid, os400_commit_prog_path, os400_commit_input_path;
    /**
     * Modes stay -1 when the keyword is blank, so a parser can tell an unset mode from mode 0.
     */
    int os400_default_dir_mode, os400_default_file_mode;

    String os400_before_prog_path, os400_before_cmd_line, os400_before_input_path, os400_before_as_uid,
        os400_before_password, os400_before_prog_type;
    boolean os400_before_prog_from_src, os400_before_input_from_src;

    String os400_after_prog_path, os400_after_cmd_line, os400_after_input_path, os400_after_as_uid,
        os400_after_password, os400_after_prog_type;
    boolean os400_after_prog_from_src, os400_after_input_from_src;
    /**
     * Option fields take a number or one of the editor's words, mapped by option().
     */
    int os400_after_option;

    String os400_removal_prog_path, os400_removal_cmd_line, os400_removal_input_path, os400_removal_as_uid,
        os400_removal_password, os400_removal_prog_type;
    boolean os400_removal_prog_from_src, os400_removal_input_from_src;
    int os400_removal_option;

    String os400_after_removal_prog_path, os400_after_removal_cmd_line, os400_after_removal_input_path,
        os400_after_removal_as_uid, os400_after_removal_password, os400_after_removal_prog_type;
    boolean os400_after_removal_prog_from_src, os400_after_removal_input_from_src;
    int os400_after_removal_option;

    String linux_platform_prefix, linux_default_dir_uid, linux_default_dir_gid, linux_default_file_uid,
        linux_default_file_gid;
    int linux_default_dir_mode, linux_default_file_mode;

    String linux_before_prog_path, linux_before_cmd_line, linux_before_input_path, linux_before_as_uid,
        linux_before_password;
    boolean linux_before_prog_from_src, linux_before_input_from_src;

    String linux_after_prog_path, linux_after_cmd_line, linux_after_input_path, linux_after_as_uid,
        linux_after_password;
    boolean linux_after_prog_from_src, linux_after_input_from_src;
    int linux_after_option;

    String linux_removal_prog_path, linux_removal_cmd_line, linux_removal_input_path, linux_removal_as_uid,
        linux_removal_password;
    boolean linux_removal_prog_from_src, linux_removal_input_from_src;
    int linux_removal_option;

    String linux_after_removal_prog_path, linux_after_removal_cmd_line, linux_after_removal_input_path,
        linux_after_removal_as_uid, linux_after_removal_password;
    boolean linux_after_removal_prog_from_src, linux_after_removal_input_from_src;
    int linux_after_removal_option;

    /**
     * Every declared field is filled by its own name, so a new field must carry exactly its
     * keyword's name and be boolean, String or int; int fields are routed by the "_mode" and
     * "_option" name endings.
     */
    TWGsdaKeywords(TWGPkgCfg cfg) {
        try {
            for (java.lang.reflect.Field f : TWGsdaKeywords.class.getDeclaredFields()) {
                String key = f.getName();
                Class type = f.getType();
                // Type is tested before name, so a String field whose name ends in "_mode" is
                // still read as plain text.
                if (type == boolean.class)
                    f.setBoolean(this, cfg.toBoolean(key));
                else if (type == String.class)
                    f.set(this, cfg.getStringValue(key));
                else if (key.endsWith("_mode"))
                    f.setInt(this, cfg.getStringValue(key).trim().length() == 0 ? -1 : TWGPkgCfg.str_to_mode(cfg.getStringValue(key)));
                else if (key.endsWith("_option"))
                    f.setInt(this, option(cfg.getStringValue(key)));
                else
                    f.setInt(this, cfg.getStringValue(key).trim().length() == 0 ? 0 : cfg.toInt(key));
            }
        } catch (IllegalAccessException iax) {
            // The class reads its own non-final fields, which reflection allows, so this wrap only
            // keeps the constructor free of a checked throws clause.
            throw new IllegalStateException(iax);
        }
    }

    /** A post-step option: its number, or the word the package editor writes ("reboot", "restart", "none"). */
    private static int option(String val) {
        // Trimmed first, so " reboot " and "Reboot" both give REBOOT, and " 2 " gives 2.
        val = val.trim();
        if (val.equalsIgnoreCase("reboot"))
            return TWGsdaParser.REBOOT;
        if (val.equalsIgnoreCase("restart"))
            return TWGsdaParser.RESTART;
        // Only all-digit text is parsed; "none", "" or "-1" all fall to NO_REBOOT.
        return val.matches("\\d+") ? Integer.parseInt(val) : TWGsdaParser.NO_REBOOT;
    }
}
