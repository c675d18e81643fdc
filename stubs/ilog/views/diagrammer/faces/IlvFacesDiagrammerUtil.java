// Stand-in for IlvFacesDiagrammerUtil of the outside diagram library: only the members the callers use.
package ilog.views.diagrammer.faces;

public class IlvFacesDiagrammerUtil {
}
