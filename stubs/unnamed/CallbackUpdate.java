// Stands for the library's progress update that a ResultCallback may be told of between start and
// stop (its onUpdate hook, which does nothing by default); nothing reads its members.
package unnamed;

public final class CallbackUpdate {
}
