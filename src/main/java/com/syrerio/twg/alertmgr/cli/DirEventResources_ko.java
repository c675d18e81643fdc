/*
 * Holds the Korean-locale strings for the DirEvent command-line tool, which
 * java.util.ResourceBundle returns for locales whose language is Korean. The prompts, help and
 * error texts are written as backslash-u escapes. The 22 genericEvents values are plain English,
 * dot-separated paths like Director.Director Agent.CPU Monitors.CPU Utilization. The key set is
 * the same 35 keys as the other bundles in this package, so callers need no per-locale handling.
 */
package com.syrerio.twg.alertmgr.cli;

/**
 *
 * DirEvent string resource bundle - korean
 *
 */

public class DirEventResources_ko extends java.util.ListResourceBundle {
    /**
     * ListResourceBundle calls this when it first needs a value and keeps the rows in a hash map.
     * A key missing from the table is looked up in the parent bundle. If no bundle has it,
     * getString throws MissingResourceException.
     */
    public Object[][] getContents() { return contents; }
    /**
     * The password prompt has a space after its colon and the server and name prompts do not, so
     * input typed after them lines up differently. usage_help_1 lists the accepted options -s, -u,
     * -p and -pe, with -pe taking an optional output file in brackets. usage_help_3 and
     * usage_help_4 use tabs to align the -pe and -? lines.
     */
    private static final Object [][] contents = {
	{ "genericEvents.16",  "Director.Director Agent.NT Performance Monitors" },
	{ "genericEvents.15", "Director.Director Agent.NT Device Monitors.Device State" },
	{ "password", "\uC554\uD638: " },
	{ "genericEvents.14",  "Director.Director Agent.Memory Monitors.Memory Usage" },
	{ "genericEvents.13", "Director.Director Agent.Memory Monitors.Locked Memory" },
	{ "genericEvents.12",  "Director.Director Agent.MIB Table Changes" },
	{ "title_help",  "\nDirector \uC774\uBCA4\uD2B8 \uC720\uD2F8\uB9AC\uD2F0" },
	{ "genericEvents.11",  "Director.Director Agent.File Monitors.Last Modified" },
	{ "event_count",  "\uC774\uBCA4\uD2B8 \uC720\uD615 \uACC4\uC218: " },
	{ "genericEvents.10",  "Director.Director Agent.File Monitors.File Size" },
	{ "input_err_help", "\uC2B9\uC778\uB418\uC9C0 \uC54A\uC740 \uC785\uB825 \uB610\uB294 \uC635\uC158 \uBD84\uC2E4\uB41C \uAC12: " },
	{ "genericEvents.9",  "Director.Director Agent.File Monitors.File Exists" },
	{ "genericEvents.8",  "Director.Director Agent.File Monitors.File Checksum" },
	{ "genericEvents.22",  "Director.Director Agent.TCP/IP Monitors" },
	{ "genericEvents.7",  "Director.Director Agent.Disk Monitors.Drive Space Used" },
	{ "genericEvents.21", "Director.Director Agent.Registry Value Changes.Registry Value" },
	{ "genericEvents.6",  "Director.Director Agent.Disk Monitors.Drive Space Remaining" },
	{ "genericEvents.5", "Director.Director Agent.Disk Monitors.Drive % Space Used" },
	{ "genericEvents.20",  "Director.Director Agent.Process Monitors.Process Terminated" },
	{ "genericEvents.4", "Director.Director Agent.Disk Monitors.Drive Workload" },
	{ "genericEvents.3",  "Director.Director Agent.CPU Monitors.Process Count" },
	{ "genericEvents.2",  "Director.Director Agent.CPU Monitors.CPU Utilization" },
	{ "genericEvents.1",  "Director.Director Agent.CIM Monitors" },
        { "server", "\uC11C\uBC84:" },
        { "short_help",  "DirEvent: '-pe' \uC635\uC158 \uC911 \uD55C \uAC1C\uB97C \uC9C0\uC815\uD574\uC57C\uD569\uB2C8\uB2E4\n" +
          "\uC790\uC138\uD55C \uC815\uBCF4\uC5D0 \uB300\uD574\uC11C\uB294 'DirEvent -?'\uB97C \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624.\n" },
        { "connect_err",  "{0} \uC11C\uBC84\uC5D0 \uC5F0\uACB0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC885\uB8CC \uC911" },

        { "usage_help_4", "\t-? \t\uC774 \uB3C4\uC6C0\uB9D0 \uBA54\uC2DC\uC9C0 \uC778\uC1C4\n" },
        { "usage_help_3", "\t -pe\t\uAC80\uC0C9 \uCD9C\uD310\uB41C \uC774\uBCA4\uD2B8" },
        { "event_rtv_err", "\uC774\uBCA4\uD2B8 \uC720\uD615 \uAC80\uC0C9 \uC2E4\uD328" },
        { "genericEvents.19",  "Director.Director Agent.Process Monitors.Process Started" },
        { "usage_help_2",  "\uC5F0\uC0B0 \uC120\uD0DD:" },
        { "genericEvents.18",  "Director.Director Agent.Process Monitors.Process Failed To Start" },
        { "name",  "\uC0AC\uC6A9\uC790:" },
        { "usage_help_1",  "\uC0AC\uC6A9\uBC95:\nDirEvent [-s serverName] [-u user] [-p password] [-pe [EventsOutputFile]]\n" },
        { "genericEvents.17",  "Director.Director Agent.NT Service Monitors.Service State" }

    }; //Korean String Contants
}; //End DirEventResources_ko class
