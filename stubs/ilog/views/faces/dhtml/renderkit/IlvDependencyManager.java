// Stand-in for IlvDependencyManager of the outside diagram library: the scripts that a rendered component needs.
package ilog.views.faces.dhtml.renderkit;

import java.util.LinkedHashSet;
import java.util.Set;

public class IlvDependencyManager {
    private final Set<String> scripts = new LinkedHashSet<String>();

    public void addScript(String src) {
        scripts.add(src);
    }

    public Set<String> getScripts() {
        return scripts;
    }
}
