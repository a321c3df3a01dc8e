package unnamed;

/** The app's helper classes (AppUtils4); it declares no members. */
public interface AppComponent {
}
