// Stand-in: the Google Mobile Ads SDK's object wrapper (dynamic.ValueWrapper), which no registry serves; it holds
// one value for a remote call.
package dynamic;

public class ValueWrapper<T> implements Wrapper {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
