// Stand-in: the Google Mobile Ads SDK's ad event listener (ads.client.AdEventListener), which no registry serves; the
// settings only take it.
package ads.client;

public interface AdEventListener {
}
