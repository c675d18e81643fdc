// Stand-in for IlvSDMView of the outside diagram library: a view of a diagram.
package ilog.views.sdm;

import ilog.views.IlvManagerView;
import ilog.views.diagrammer.IlvDiagrammer;

public class IlvSDMView extends IlvManagerView {
    private IlvDiagrammer diagrammer;

    public IlvDiagrammer getDiagrammer() {
        return diagrammer;
    }

    public void setDiagrammer(IlvDiagrammer diagrammer) {
        this.diagrammer = diagrammer;
    }
}
