// Stand-in for StateMachine of the outside user-interface framework for console portlets: the states that a panel moves through.
package com.ibm.ui.framework;

public class StateMachine {
}
