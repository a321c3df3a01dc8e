// Stands for the library's request parameters object that a ParamsToMapConverter turns into a
// map; nothing reads its members.
package unnamed;

public final class RequestParams {
}
