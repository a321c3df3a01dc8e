// Stands for a Firebase components internal (not in the served firebase-components 17.0.0): the qualifier of an injected executor (VersatileHelper).
package unnamed;

public @interface ExecutorQualifier {
}
