// Stands for a Play services measurement internal (not served): a component of the measurement runtime it belongs to.
package unnamed;

public class MeasurementComponent {
    public final Object runtime;

    public MeasurementComponent(Object runtime) {
        this.runtime = runtime;
    }
}
