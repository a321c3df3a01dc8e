// Stands for Tink's engine factory as FlagDispatcher implements it (the file names it Holder, a name the build already gives FunctionDispatcher's queue holder).
package unnamed;

public interface KeyFactoryHolder {
    Object getKeyFactory(String algorithm, java.security.Provider provider) throws java.security.GeneralSecurityException;
}
