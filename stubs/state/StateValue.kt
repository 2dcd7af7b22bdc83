/*
 * Stand-in for the state value type that a Compose foundation drag transition (ui.drag.StateTransition) hands on;
 * the app calls no member of it.
 */
package state

interface StateValue
