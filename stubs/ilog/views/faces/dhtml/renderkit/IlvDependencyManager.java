// Stand-in for IlvDependencyManager of the outside diagram library: only the members the callers use.
package ilog.views.faces.dhtml.renderkit;

public class IlvDependencyManager {
}
