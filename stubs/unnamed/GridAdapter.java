// Stands for a library's grid adapter type (GridDecorationHelper tests a RecyclerView's adapter against it).
package unnamed;

public interface GridAdapter {
}
