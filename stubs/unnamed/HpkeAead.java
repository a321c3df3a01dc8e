// Stands for a Tink internal (not served here): an HPKE AEAD (CompatUtils.createHpkeAead's result).
package unnamed;

public interface HpkeAead {
}
