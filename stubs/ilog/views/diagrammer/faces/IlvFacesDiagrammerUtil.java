// Stand-in for IlvFacesDiagrammerUtil of the outside diagram library: finds the diagram of a view.
package ilog.views.diagrammer.faces;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.sdm.IlvSDMView;

public class IlvFacesDiagrammerUtil {

    public static IlvDiagrammer getDiagrammer(IlvSDMView view) {
        return view == null ? null : view.getDiagrammer();
    }
}
