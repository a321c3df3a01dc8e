// Stands for a Firebase sessions internal (not served): the sessions component, which provides the session repository.
package unnamed;

import javax.inject.Provider;

public final class SessionComponentImpl implements SessionComponent {
    public final Provider<SessionRepository> sessionRepositoryProvider;

    public SessionComponentImpl(Provider<SessionRepository> sessionRepositoryProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }
}
