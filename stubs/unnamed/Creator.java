// Stands for Firebase's component factory as FlagDispatcher implements it: makes a component from a container.
package unnamed;

public interface Creator {
    Object registerAnalytics(ComponentSource container);
}
