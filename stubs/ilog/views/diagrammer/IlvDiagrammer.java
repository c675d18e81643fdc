// Stand-in for IlvDiagrammer of the outside diagram library: a diagram with its engine.
package ilog.views.diagrammer;

import ilog.views.sdm.IlvSDMEngine;

public class IlvDiagrammer {
    private final IlvSDMEngine engine = new IlvSDMEngine();

    public IlvSDMEngine getEngine() {
        return engine;
    }
}
