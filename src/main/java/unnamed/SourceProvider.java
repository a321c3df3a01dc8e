/*
 * Provider contract adding an effect manager and a binding.
 */
package unnamed;

public interface SourceProvider extends ProviderBase {
	ads_mobile_sdk.tk0 getEffectManager();

	ProviderBinding getBinding();

}
