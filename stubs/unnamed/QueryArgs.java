// Stands for a Room internal (CallbackDispatcher case 21): the arguments a QueryRunner binds.
package unnamed;

public class QueryArgs {
}
