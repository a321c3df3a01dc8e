// Stands for a Tink internal (not served here): an HPKE key encapsulation mechanism (CompatUtils.createHpkeKem's result).
package unnamed;

public interface HpkeKem {
}
