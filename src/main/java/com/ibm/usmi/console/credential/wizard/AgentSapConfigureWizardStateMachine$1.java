/*
 * Empty class with no fields or methods, holding no state.
 */
package com.ibm.usmi.console.credential.wizard;

class AgentSapConfigureWizardStateMachine$1 {
}
