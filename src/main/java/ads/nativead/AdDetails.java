/*
 * Extends AdMetadata without adding members, so it exposes the same getters.
 */
package ads.nativead;

public interface AdDetails extends AdMetadata {
}
