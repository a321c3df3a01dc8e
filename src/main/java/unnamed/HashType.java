/*
 * Lists the SHA hash variants, from SHA1 to SHA512, as enum constants.
 */
package unnamed;

public enum HashType {
   SHA1,
   SHA224,
   SHA256,
   SHA384,
   SHA512;
}
