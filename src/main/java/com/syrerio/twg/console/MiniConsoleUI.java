/*
 * A controller that, when constructed, adds a MiniConsoleView built with itself as its view, and
 * returns that view from view().
 */
package com.syrerio.twg.console;

import com.syrerio.uif.core.UFController;
import com.syrerio.uif.core.UFView;

import java.util.Vector;

public class MiniConsoleUI extends UFController {
	
	
	public MiniConsoleUI() {
		pInit();
	}
	
	public UFView view() {
		return getView();
	}
	
	private void pInit() {
		addView(new MiniConsoleView(this));
	}
	
	private boolean ivRefresh = true;
	private boolean ivListening = false;
	private Vector ivAddedNodes;
}
