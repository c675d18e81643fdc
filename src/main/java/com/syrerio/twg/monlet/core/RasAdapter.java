package com.syrerio.twg.monlet.core;

/**
 * The monlet layer's tracing adapter: AbstractRasAdapter switched by the monlet
 * properties.
 */
public class RasAdapter extends AbstractRasAdapter {

    RasAdapter(Object obj) {
        super(obj);
    }

    RasAdapter(String className) {
        super(className);
    }

    protected void personalize() {
        cEnabled = MonletProperties.getRasEnable();
    }
}
