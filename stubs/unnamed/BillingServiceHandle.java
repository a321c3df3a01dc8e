// Stands for a Play Billing internal (not served): the bound in-app billing service.
package unnamed;

public interface BillingServiceHandle {
}
