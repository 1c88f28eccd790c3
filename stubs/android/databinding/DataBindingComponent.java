/*
 * Stand-in for the data-binding runtime library (android.databinding), written from the generated
 * classes that call it.
 */
package android.databinding;

/**
 * Supplies binding adapters to the generated bindings. No layout here uses instance binding
 * adapters, so it declares no members; the generated code only passes it along.
 */
public interface DataBindingComponent {
}
