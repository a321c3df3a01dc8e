// Stands for firebase-common's FirebaseApp as a component factory receives it (SchedulerComponentFactory).
package unnamed;

public interface AppInstance {
}
