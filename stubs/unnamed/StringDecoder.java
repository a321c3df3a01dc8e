// Stands for Tink's Key (not served) as PrimitiveFactory builds a primitive from it (FlagDispatcher's cipher keys are ones).
package unnamed;

public abstract class StringDecoder {
}
