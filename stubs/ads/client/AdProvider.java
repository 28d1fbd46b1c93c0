// Stand-in: the Google Mobile Ads SDK's remote-or-local creator base (ads.client.AdProvider), which no registry serves;
// only the three members its subclasses implement.
package ads.client;

public abstract class AdProvider {
    public abstract Object createRemote(ClientApi clientApi);

    public abstract Object createLocal();

    public abstract Object getLocalFallback();
}
