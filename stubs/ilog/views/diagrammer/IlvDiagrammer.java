// Stand-in for IlvDiagrammer of the outside diagram library: only the members the callers use.
package ilog.views.diagrammer;

public class IlvDiagrammer {
}
