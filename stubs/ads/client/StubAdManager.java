// Stand-in: the Google Mobile Ads SDK's do-nothing ad manager (ads.client.StubAdManager), which no registry serves.
package ads.client;

public class StubAdManager {
}
