/*
 * Wraps an Eclipse Path so one path value can be built from either slash style and then shown as a
 * Unix or Windows path. The String constructor turns backslashes into slashes before parsing the
 * portable form, and toPlatformString removes or restores the device and separator style for the
 * requested platform. The other IPath methods delegate to the wrapped Path, and those that return
 * a path wrap the result in a new MultiPlatformPath.
 */
package com.ibm.usmi.services.updates.distribution.impl;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/*
 * This class will be used to provide an object that represents paths on multiple platforms.
 * A path may be constructed on one platform and invoked on another.
 */
@Copyright("Property of Example Corp.")
public class MultiPlatformPath implements IPath
{
    /**
     * The wrapped path; every operation delegates to it.
     */
    Path m_path = null;

    /**
     * The backslash character, used by toPlatformString to rebuild Windows separators.
     */
    private static final char WINDOWS_SEPARATOR = 0x005C;

    /**
     * Creates a new path from a path string. Backslashes are treated as separators.
     *
     * @param path The string representation of the path
     */
    public MultiPlatformPath(String path)
    {
        // For example "C:\temp\a" becomes "C:/temp/a", which the portable parser reads as device
        // "C:" and segments temp and a; "\\srv\share" becomes "//srv/share", a UNC path.
        String normalPath = path.replace('\\', '/');
        m_path = (Path) Path.fromPortableString(normalPath);
    }

    /**
     * This constructor only used for methods that require actions on a path object.
     *
     * @param path the path to wrap
     */
    public MultiPlatformPath(Path path)
    {
        // Wraps the given Path as is; the path-returning methods use this to wrap their results.
        m_path = path;
    }

    /**
     * Returns the String representation of this path using the provided platform.
     */
    public String toPlatformString(boolean isUnix)
    {
        // setDevice returns a new Path, so m_path keeps its device for the Windows branch below.
        String unixPath = m_path.setDevice(null).toString();

        if(isUnix)
        {
            // the device component is already stripped off.
            return unixPath;
        }

        String device = m_path.getDevice();
        if(device == null || "".equals(device))
        {
            // A non-UNC path with no device is placed on drive C:, so "/opt/x" becomes "C:\opt\x".
            device = m_path.isUNC() ? "" : "C:";
        }

        // For example a UNC path "//srv/share" keeps an empty device and becomes "\\srv\share".
        return device + unixPath.replace('/', WINDOWS_SEPARATOR);
    }

    public String toString()
    {
        return m_path.toString();
    }

    public boolean equals(Object obj)
    {
        // Only another MultiPlatformPath can be equal; a plain Path with the same segments is not.
        // hashCode uses the same Path, so the two stay consistent.
        return obj instanceof MultiPlatformPath && m_path.equals(((MultiPlatformPath) obj).m_path);
    }

    public int hashCode()
    {
        return m_path.hashCode();
    }

    public IPath addFileExtension(String extension)
    {
        return new MultiPlatformPath((Path) m_path.addFileExtension(extension));
    }

    public IPath addTrailingSeparator()
    {
        return new MultiPlatformPath((Path) m_path.addTrailingSeparator());
    }

    public IPath append(String path)
    {
        // The string goes through the String constructor, so backslashes in it are treated as
        // separators before appending.
        return new MultiPlatformPath((Path) m_path.append(new MultiPlatformPath(path).m_path));
    }

    public IPath append(IPath path)
    {
        // Another MultiPlatformPath is unwrapped to its Path; any other IPath is passed straight
        // to Path.append.
        return new MultiPlatformPath((Path) m_path.append(
            path instanceof MultiPlatformPath ? ((MultiPlatformPath) path).m_path : path));
    }

    public String getDevice()
    {
        return m_path.getDevice();
    }

    public String getFileExtension()
    {
        return m_path.getFileExtension();
    }

    public boolean hasTrailingSeparator()
    {
        return m_path.hasTrailingSeparator();
    }

    public boolean isAbsolute()
    {
        return m_path.isAbsolute();
    }

    public boolean isEmpty()
    {
        return m_path.isEmpty();
    }

    public boolean isPrefixOf(IPath anotherPath)
    {
        return m_path.isPrefixOf(anotherPath);
    }

    public boolean isRoot()
    {
        return m_path.isRoot();
    }

    public boolean isUNC()
    {
        return m_path.isUNC();
    }

    public boolean isValidPath(String path)
    {
        return m_path.isValidPath(path);
    }

    public boolean isValidSegment(String segment)
    {
        return m_path.isValidSegment(segment);
    }

    public String lastSegment()
    {
        return m_path.lastSegment();
    }

    public IPath makeAbsolute()
    {
        return new MultiPlatformPath((Path) m_path.makeAbsolute());
    }

    public IPath makeRelative()
    {
        return new MultiPlatformPath((Path) m_path.makeRelative());
    }

    public IPath makeUNC(boolean toUNC)
    {
        return new MultiPlatformPath((Path) m_path.makeUNC(toUNC));
    }

    public int matchingFirstSegments(IPath anotherPath)
    {
        return m_path.matchingFirstSegments(anotherPath);
    }

    public IPath removeFileExtension()
    {
        return new MultiPlatformPath((Path) m_path.removeFileExtension());
    }

    public IPath removeFirstSegments(int count)
    {
        return new MultiPlatformPath((Path) m_path.removeFirstSegments(count));
    }

    public IPath removeLastSegments(int count)
    {
        return new MultiPlatformPath((Path) m_path.removeLastSegments(count));
    }

    public IPath removeTrailingSeparator()
    {
        return new MultiPlatformPath((Path) m_path.removeTrailingSeparator());
    }

    public String segment(int index)
    {
        return m_path.segment(index);
    }

    public int segmentCount()
    {
        return m_path.segmentCount();
    }

    public String[] segments()
    {
        return m_path.segments();
    }

    public IPath setDevice(String device)
    {
        return new MultiPlatformPath((Path) m_path.setDevice(device));
    }

    public File toFile()
    {
        return m_path.toFile();
    }

    /**
     * Uses the separator of the platform this code runs on, unlike toPlatformString, which takes
     * the target platform as an argument.
     */
    public String toOSString()
    {
        return m_path.toOSString();
    }

    public String toPortableString()
    {
        return m_path.toPortableString();
    }

    public IPath uptoSegment(int count)
    {
        return new MultiPlatformPath((Path) m_path.uptoSegment(count));
    }

    public Object clone()
    {
        try
        {
            // Object.clone copies fields one by one, so the clone shares the same Path object.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
}
