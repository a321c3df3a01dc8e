/*
 * Each provider creates one SuppliedValue at construction, keeps it in an InstanceHolder and
 * returns it from get. INSTANCE is one shared provider.
 */
package unnamed;

final public class LazyInstanceProvider implements ValueSupplier {
   public static final LazyInstanceProvider INSTANCE = new LazyInstanceProvider();
   public final InstanceHolder provider;

   public LazyInstanceProvider() {
      SuppliedValue value = new SuppliedValue();
      this.provider = new InstanceHolder(value);
   }

   @Override
   public final Object get() {
      return (SuppliedValue)this.provider.value;
   }
}
