package unnamed;

public final class NullResolver implements Resolver {

    public NullResolver() {
    }

    @Override
    public final ResolvedEntry resolve(String name) {
        name.getClass();
        return null;
    }
}
