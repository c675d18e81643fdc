// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): the operating system of a remote host, from its name and version (uname -s and -r, or Windows' version).
package com.ibm.tivoli.remoteaccess;

public class OSInfo {
    private final String name;
    private final String version;
    private final OSResourceType type;

    /** Nothing known. */
    public OSInfo() {
        this("", "", OSResourceType.Unknown);
    }

    OSInfo(String name, String version, OSResourceType type) {
        this.name = name;
        this.version = version;
        this.type = type;
    }

    /** From uname -s and uname -r. */
    static OSInfo ofUname(String sysname, String release) {
        String s = sysname.trim();
        OSResourceType t = s.equals("Linux") ? OSResourceType.Linux : s.equals("AIX") ? OSResourceType.AIX
                : s.equals("HP-UX") ? OSResourceType.HPUX : s.equals("SunOS") ? OSResourceType.Solaris
                : s.equals("Darwin") ? OSResourceType.MacOS : s.equals("FreeBSD") ? OSResourceType.FreeBSD
                : s.equals("OS400") ? OSResourceType.AS400 : s.startsWith("CYGWIN") ? OSResourceType.MicrosoftWindowsNT
                : OSResourceType.Unknown;
        return new OSInfo(s, release.trim(), t);
    }

    private String part(int i) {
        String[] p = version.split("[.-]");
        return i < p.length ? p[i] : "";
    }

    public String getFreeformOSName() { return name; }
    public String getVersionString() { return version; }
    public String getVerVersion() { return part(0); }
    public String getVerRelease() { return part(1); }
    public OSResourceType getOSResourceType() { return type; }
    public boolean isLinux() { return type == OSResourceType.Linux; }
    public boolean isAS400() { return type == OSResourceType.AS400; }
    public boolean isCYGWIN() { return name.startsWith("CYGWIN"); }
    public boolean isWindows() { return type.name().startsWith("MicrosoftWindows"); }
    /** The LAN manager of a Windows host; none elsewhere. */
    public String getLanManagerType() { return isWindows() ? "LanmanNT" : null; }
}
